/*
 * Holds the reply to a send of pending documents. It has a list of documents that were
 * synchronised, a list of documents that were not, and a list of products. It has no logic of its
 * own. Each getter returns the stored list itself, and a list stays null until its setter is
 * called.
 */
package com.talnetec.ticketea.ui.activities.docpendientesEnvio.dominio;

import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.Product;

import java.util.List;

public class ResponseSentDocumentosDto {

    private List<Documento> tnDocumentoSincronizados;
    private List<Documento> tnDocumentoNoSincronizados;
    private List<Product> tnProdServicio;

    public List<Documento> getTnDocumentoSincronizados() {
        return tnDocumentoSincronizados;
    }

    public void setTnDocumentoSincronizados(List<Documento> tnDocumentoSincronizados) {
        this.tnDocumentoSincronizados = tnDocumentoSincronizados;
    }

    public List<Documento> getTnDocumentoNoSincronizados() {
        return tnDocumentoNoSincronizados;
    }

    public void setTnDocumentoNoSincronizados(List<Documento> tnDocumentoNoSincronizados) {
        this.tnDocumentoNoSincronizados = tnDocumentoNoSincronizados;
    }

    public List<Product> getTnProdServicio() {
        return tnProdServicio;
    }

    public void setTnProdServicio(List<Product> tnProdServicio) {
        this.tnProdServicio = tnProdServicio;
    }

    @Override
    public String toString() {
        // Each list is printed through its own toString, so how Documento and Product print
        // decides the text; a list never set prints as "null".
        return "ResponseSentDocumentosDto{" +
                "tnDocumentoSincronizados=" + tnDocumentoSincronizados +
                ", tnDocumentoNoSincronizados=" + tnDocumentoNoSincronizados +
                ", tnProdServicio=" + tnProdServicio +
                '}';
    }
}
