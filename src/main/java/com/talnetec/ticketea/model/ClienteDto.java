/*
 * Plain data holder for a client's registration details: business, user and store ids, contact
 * data, a theme and a messaging id. All of them are kept as strings and set together through the
 * constructor.
 */
package com.talnetec.ticketea.model;

public class ClienteDto {
    /**
     * The id fields are strings, not numbers, so any numeric id has to be converted to text before
     * construction.
     */
    private String idNegocio;
    private String idUsuario;
    private String idTienda;
    private String correoCliente;
    private String nomComercial;
    private String temaCliente;
    private String ruc;
    private String direccion;
    private String celular;
    private String fcmIdCliente;

    /**
     * All ten parameters are Strings, so swapping two arguments still compiles; callers must
     * follow this exact order, with the messaging id last.
     */
    public ClienteDto(String idNegocio, String idUsuario, String idTienda, String correoCliente, String nomComercial, String temaCliente, String ruc, String direccion, String celular, String fcmIdCliente) {
        this.idNegocio = idNegocio;
        this.idUsuario = idUsuario;
        this.idTienda = idTienda;
        this.correoCliente = correoCliente;
        this.nomComercial = nomComercial;
        this.temaCliente = temaCliente;
        this.ruc = ruc;
        this.direccion = direccion;
        this.celular = celular;
        this.fcmIdCliente = fcmIdCliente;
    }

    /**
     * Every field, the theme included, has a setter, so the object stays mutable after
     * construction.
     */
    public String getTemaCliente() {
        return temaCliente;
    }

    public void setTemaCliente(String temaCliente) {
        this.temaCliente = temaCliente;
    }

    /**
     * getFcmId and setFcmId read and write the same fcmIdCliente field as getFcmIdCliente and
     * setFcmIdCliente, so either pair can be used.
     */
    public String getFcmId() {
        return fcmIdCliente;
    }

    public void setFcmId(String fcmIdCliente) {
        this.fcmIdCliente = fcmIdCliente;
    }

    public String getCorreoCliente() {
        return correoCliente;
    }

    public void setCorreoCliente(String correoCliente) {
        this.correoCliente = correoCliente;
    }

    public String getFcmIdCliente() {
        return fcmIdCliente;
    }

    public void setFcmIdCliente(String fcmIdCliente) {
        this.fcmIdCliente = fcmIdCliente;
    }

    public String getIdNegocio() {
        return idNegocio;
    }

    public void setIdNegocio(String idNegocio) {
        this.idNegocio = idNegocio;
    }

    public String getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(String idUsuario) {
        this.idUsuario = idUsuario;
    }

    public String getIdTienda() {
        return idTienda;
    }

    public void setIdTienda(String idTienda) {
        this.idTienda = idTienda;
    }

    public String getNomComercial() {
        return nomComercial;
    }

    public void setNomComercial(String nomComercial) {
        this.nomComercial = nomComercial;
    }

    public String getRuc() {
        return ruc;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getCelular() {
        return celular;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    @Override
    public String toString() {
        // The three id fields are printed without quotes, while the other text fields are quoted.
        // So a null id shows as idNegocio=null, and a null text field shows as
        // correoCliente='null'.
        return "ClienteDto{" +
                "idNegocio=" + idNegocio +
                ", idUsuario=" + idUsuario +
                ", idTienda=" + idTienda +
                ", correoCliente='" + correoCliente + '\'' +
                ", nomComercial='" + nomComercial + '\'' +
                ", temaCliente='" + temaCliente + '\'' +
                ", ruc='" + ruc + '\'' +
                ", direccion='" + direccion + '\'' +
                ", celular='" + celular + '\'' +
                ", fcmIdCliente='" + fcmIdCliente + '\'' +
                '}';
    }
}
