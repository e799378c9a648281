package com.talnetec.ticketea.model;

/**
 * The server's answer to the SUNAT product code lookup: the code, or "0" when there is none.
 */
public class CodProdSunatResponse {
    private String codigoSunat;

    public String getCodigoSunat() {
        return codigoSunat;
    }

    public void setCodigoSunat(String codigoSunat) {
        this.codigoSunat = codigoSunat;
    }
}
