package com.talnetec.ticketea.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the DNI lookup: the person's full name.
 */
public class ConsultaDniResponseDto {

    @SerializedName("dni")
    private String dni;

    @SerializedName("nombre_completo")
    private String nombre_completo;

    public String getDni() {
        return dni;
    }

    public String getNombre_completo() {
        return nombre_completo;
    }
}
