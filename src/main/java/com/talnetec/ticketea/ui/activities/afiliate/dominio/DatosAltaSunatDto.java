/*
 * Bean for the reply: business id, step id, state text and message, each with a getter and a
 * setter.
 */
package com.talnetec.ticketea.ui.activities.afiliate.dominio;

/**
 * Answer of ENVIAR_ALTA_SUNAT.
 */
public class DatosAltaSunatDto {

    /**
     * The ids are primitive ints and stay 0 when they are not set.
     */
    private int idNegocio;
    private int idPaso;
    /**
     * estado is a String, so its values are compared as text, not as numbers.
     */
    private String estado;
    private String mensaje;

    public DatosAltaSunatDto() {
    }

    public int getIdNegocio() {
        return idNegocio;
    }

    public void setIdNegocio(int idNegocio) {
        this.idNegocio = idNegocio;
    }

    public int getIdPaso() {
        return idPaso;
    }

    public void setIdPaso(int idPaso) {
        this.idPaso = idPaso;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }


    @Override
    public String toString() {
        return "DatosAltaSunatDto{" + "idNegocio=" + idNegocio + ", " + "idPaso=" + idPaso + ", " + "estado=" + estado + ", " + "mensaje=" + mensaje + "}";
    }
}
