/*
 * Request body holder for a document lookup, carrying dni, ruc and token strings.
 */
package com.talnetec.ticketea.model;

public class ConsultaDocumentoRequest {

    private String dni;
    private String ruc;
    private String token;

    public void setRuc(String ruc){
        this.ruc = ruc;
    }

    public String getRuc(){
        return ruc;
    }

    public void setToken(String token){
        this.token = token;
    }

    public String getDni() {
        return dni;
    }

    public void setDni(String dni) {
        this.dni = dni;
    }

    public String getToken(){
        return token;
    }

    /**
     * The text output covers only ruc and token; dni does not appear in it.
     */
    @Override
    public String toString() {
        return
                "ConsultaRucRequest{" +
                        "ruc = '" + ruc + '\'' +
                        ",token = '" + token + '\'' +
                        "}";
    }
}
