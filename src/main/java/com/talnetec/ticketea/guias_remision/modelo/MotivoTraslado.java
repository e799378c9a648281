/*
 * Pairs a String id with its description. toString returns only the description, so code that
 * shows the object as text, such as a list or selector, displays that description and not the id.
 */
package com.talnetec.ticketea.guias_remision.modelo;

public class MotivoTraslado {

    private String idMotivoTraslado;
    private String motivoTraslado;

    /**
     * The constructor is the only way to build one, and it requires both values at once. The
     * setters let either value be replaced afterwards.
     */
    public MotivoTraslado(String idMotivoTraslado, String motivoTraslado) {
        this.idMotivoTraslado = idMotivoTraslado;
        this.motivoTraslado = motivoTraslado;
    }

    public String getIdMotivoTraslado() {
        return idMotivoTraslado;
    }

    public void setIdMotivoTraslado(String idMotivoTraslado) {
        this.idMotivoTraslado = idMotivoTraslado;
    }

    public String getMotivoTraslado() {
        return motivoTraslado;
    }

    public void setMotivoTraslado(String motivoTraslado) {
        this.motivoTraslado = motivoTraslado;
    }

    /**
     * Returns the description field as it stands, null included.
     */
    @Override
    public String toString() {
        return motivoTraslado;
    }
}
