/*
 * Carries a batch of pending data to sync: a device code, two document lists (tnDocumento and
 * tmDocumentoMayor7dias) and a list of products. It is a plain holder with no checks. The setters
 * store the given references and the getters return them, so changes made to a list afterwards are
 * seen through this object.
 */
package com.talnetec.ticketea.ui.activities.docpendientesEnvio.dominio;

import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.Product;

import java.util.List;

public class SyncPendientesDto {

    private String codDispositivo;
    private List<Documento> tnDocumento;
    private List<Documento> tmDocumentoMayor7dias;
    private List<Product> tnProdServicio;

    public String getCodDispositivo() {
        return codDispositivo;
    }

    public void setCodDispositivo(String codDispositivo) {
        this.codDispositivo = codDispositivo;
    }

    public List<Documento> getTmDocumentoMayor7dias() {
        return tmDocumentoMayor7dias;
    }

    public void setTmDocumentoMayor7dias(List<Documento> tmDocumentoMayor7dias) {
        this.tmDocumentoMayor7dias = tmDocumentoMayor7dias;
    }

    public List<Documento> getTnDocumento() {
        return tnDocumento;
    }

    public void setTnDocumento(List<Documento> tnDocumento) {
        this.tnDocumento = tnDocumento;
    }

    public List<Product> getTnProdServicio() {
        return tnProdServicio;
    }

    public void setTnProdServicio(List<Product> tnProdServicio) {
        this.tnProdServicio = tnProdServicio;
    }

    @Override
    public String toString() {
        // The text includes the three lists but not codDispositivo, so the device code has to be
        // read through its getter.
        return "SyncPendientesDto{" +
                "tnDocumento=" + tnDocumento +
                ", tmDocumentoMayor7dias=" + tmDocumentoMayor7dias +
                ", tnProdServicio=" + tnProdServicio +
                '}';
    }
}
