/*
 * Plain bean with a no-arg constructor and getters and setters for the business id, two state
 * codes and a message. Field names such as estado_afiliacion keep their underscores. Renaming a
 * field changes what a name-based mapper reads or writes.
 */
package com.talnetec.ticketea.ui.activities.afiliate.dominio;

/**
 * Affiliation state of the business, as CONSULTA_ESTADO_AFILIACION answers it.
 */
public class ConsultaAfiliacionDto {

    private int idNegocio;
    /**
     * Both state codes are primitive ints, so a value that is never set reads as 0.
     */
    private int estado_afiliacion;
    private int estado_solicitud;
    private String mensaje;

    public ConsultaAfiliacionDto() {
    }

    public int getIdNegocio() {
        return idNegocio;
    }

    public void setIdNegocio(int idNegocio) {
        this.idNegocio = idNegocio;
    }

    public int getEstado_afiliacion() {
        return estado_afiliacion;
    }

    public void setEstado_afiliacion(int estado_afiliacion) {
        this.estado_afiliacion = estado_afiliacion;
    }

    public int getEstado_solicitud() {
        return estado_solicitud;
    }

    public void setEstado_solicitud(int estado_solicitud) {
        this.estado_solicitud = estado_solicitud;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }


    @Override
    public String toString() {
        return "ConsultaAfiliacionDto{" + "idNegocio=" + idNegocio + ", " + "estado_afiliacion=" + estado_afiliacion + ", " + "estado_solicitud=" + estado_solicitud + ", " + "mensaje=" + mensaje + "}";
    }
}
