/*
 * Plain mutable holder of a verification code record: a numeric id, the code text and an integer
 * state, with no validation.
 */
package com.talnetec.ticketea.ui.activities.afiliate.dominio;

public class TnCodeVerificacion {

    private int idCodeVerif;
    private String codigoVerificacion;
    private int estado;

    public int getIdCodeVerif() {
        return idCodeVerif;
    }

    public void setIdCodeVerif(int idCodeVerif) {
        this.idCodeVerif = idCodeVerif;
    }

    /**
     * The accessor pair is named CodeVerif while the field is codigoVerificacion; toString also
     * labels it codeVerif.
     */
    public String getCodeVerif() {
        return codigoVerificacion;
    }

    public void setCodeVerif(String codigoVerificacion) {
        this.codigoVerificacion = codigoVerificacion;
    }

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }

    @Override
    public String toString() {
        return "TnCodeVerificacion{" +
                "idCodeVerif=" + idCodeVerif +
                ", codeVerif='" + codigoVerificacion + '\'' +
                ", estado=" + estado +
                '}';
    }
}
