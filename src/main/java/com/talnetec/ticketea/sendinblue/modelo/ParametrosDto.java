/*
 * Carries the three template variables of a mail, which Gson writes under the keys RAZONSOCIAL,
 * NOMBRE and SURNAME.
 */
package com.talnetec.ticketea.sendinblue.modelo;

import com.google.gson.annotations.SerializedName;

/** The template parameters of a Sendinblue mail. */
public class ParametrosDto {

    /**
     * A field left unset stays null, and Gson's default settings leave null fields out of the
     * JSON.
     */
    @SerializedName("RAZONSOCIAL")
    private String RAZONSOCIAL;
    @SerializedName("NOMBRE")
    private String NOMBRE;
    @SerializedName("SURNAME")
    private String SURNAME;

    public String getRAZONSOCIAL() {
        return RAZONSOCIAL;
    }

    public void setRAZONSOCIAL(String RAZONSOCIAL) {
        this.RAZONSOCIAL = RAZONSOCIAL;
    }

    public String getNOMBRE() {
        return NOMBRE;
    }

    public void setNOMBRE(String NOMBRE) {
        this.NOMBRE = NOMBRE;
    }

    public String getSURNAME() {
        return SURNAME;
    }

    public void setSURNAME(String SURNAME) {
        this.SURNAME = SURNAME;
    }
}
