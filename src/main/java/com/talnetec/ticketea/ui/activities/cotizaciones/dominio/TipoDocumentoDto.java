/*
 * Pairs a receiver type id with a receiver document string. Its toString returns only the document
 * string, so any display that relies on toString, such as an adapter, shows that value and never
 * the type id.
 */
package com.talnetec.ticketea.ui.activities.cotizaciones.dominio;

public class TipoDocumentoDto {
    private String idTipoRutReceptor;
    private String documentoRutReceptor;

    public TipoDocumentoDto(String idTipoRutReceptor, String documentoRutReceptor) {
        this.idTipoRutReceptor = idTipoRutReceptor;
        this.documentoRutReceptor = documentoRutReceptor;
    }

    public String getIdTipoRutReceptor() {
        return idTipoRutReceptor;
    }

    public void setIdTipoRutReceptor(String idTipoRutReceptor) {
        this.idTipoRutReceptor = idTipoRutReceptor;
    }

    public String getDocumentoRutReceptor() {
        return documentoRutReceptor;
    }

    public void setDocumentoRutReceptor(String documentoRutReceptor) {
        this.documentoRutReceptor = documentoRutReceptor;
    }

    @Override
    public String toString() {
        return documentoRutReceptor;
    }
}
