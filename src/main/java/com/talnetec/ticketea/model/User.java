/*
 * Carries the business account through Gson, which maps each field by its own name except
 * tn_GiroComercial_id. Fields with a getter but no setter, such as the ids, serial numbers, role,
 * permissions, logos, plan and payment-link account, can only be filled by a parsed reply. Fields
 * with a setter but no getter, such as the email, department, province, district and business
 * line, are filled in code to be sent. The empty constructor lets Gson create the object before it
 * sets the fields.
 */
package com.talnetec.ticketea.model;

import com.google.gson.annotations.SerializedName;
import com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.modelo.CuentaPagoLink;

/**
 * Business account of the signed-in user: the JSON body of POST_SIGNUP, POST_SIGNUP_VERIFY and
 * PUT_COMPLETED, their response, the POST_SIGNIN response and LoginResponse.negocio. Field names
 * are the JSON names, as in Negocio; an int left unset goes out as 0 and a null String is left
 * out of the body. planActual is null for a business without a plan.
 */
public class User {
    /**
     * The three ids have no setters, so an instance built in code keeps them at 0.
     */
    private int idUsuario;
    private int idNegocio;
    private int idTienda;
    private String correoElectronico;
    private String ruc;
    private String razonSocial;
    private String nombreComercial;
    private String direccion;
    private String celular;
    private String url;
    private String ubigeo;
    private String departamento;
    private String provincia;
    private String distrito;
    private String codProdSunat;
    /**
     * The JSON key is "tN_GiroComercial_id" with a capital N while the Java field starts with
     * "tn_"; without this annotation Gson would look for the field's own name and the value would
     * stay 0.
     */
    @SerializedName("tN_GiroComercial_id")
    private int tn_GiroComercial_id;
    private String numSerie;
    private String numSerieBoleta;
    private String rol;
    private String permisos;
    private String nombreUsuario;
    private String logoTicket;
    private String logoPdf;
    /**
     * pago_link is an int rather than a boolean, so it keeps whatever number the server sends.
     */
    private int pago_link;
    /**
     * planActual and cuentaPagoLink hold nested JSON objects that Gson fills into their own types;
     * either one stays null when its key is absent.
     */
    private NegocioPlanResponse planActual;
    private CuentaPagoLink cuentaPagoLink;

    public User() {
    }

    public int getIdUsuario() {
        return idUsuario;
    }

    public int getIdNegocio() {
        return idNegocio;
    }

    public int getIdTienda() {
        return idTienda;
    }

    /**
     * The email has a setter but no getter, so it is written for a request body and a reply's
     * email can only be seen through toString.
     */
    public void setCorreoElectronico(String correoElectronico) {
        this.correoElectronico = correoElectronico;
    }

    public String getRuc() {
        return ruc;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }

    public String getRazonSocial() {
        return razonSocial;
    }

    public void setRazonSocial(String razonSocial) {
        this.razonSocial = razonSocial;
    }

    public String getNombreComercial() {
        return nombreComercial;
    }

    public void setNombreComercial(String nombreComercial) {
        this.nombreComercial = nombreComercial;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUbigeo() {
        return ubigeo;
    }

    public void setUbigeo(String ubigeo) {
        this.ubigeo = ubigeo;
    }

    /**
     * departamento, provincia and distrito likewise have only setters and travel beside ubigeo,
     * which has both.
     */
    public void setDepartamento(String departamento) {
        this.departamento = departamento;
    }

    public void setProvincia(String provincia) {
        this.provincia = provincia;
    }

    public void setDistrito(String distrito) {
        this.distrito = distrito;
    }

    public String getCodProdSunat() {
        return codProdSunat;
    }

    public void setCodProdSunat(String codProdSunat) {
        this.codProdSunat = codProdSunat;
    }

    public void setTn_GiroComercial_id(int tn_GiroComercial_id) {
        this.tn_GiroComercial_id = tn_GiroComercial_id;
    }

    public String getNumSerie() {
        return numSerie;
    }

    public String getNumSerieBoleta() {
        return numSerieBoleta;
    }

    public String getRol() {
        return rol;
    }

    public String getPermisos() {
        return permisos;
    }

    public String getNombreUsuario() {
        return nombreUsuario;
    }

    public String getLogoTicket() {
        return logoTicket;
    }

    public String getLogoPdf() {
        return logoPdf;
    }

    public int getPago_link() {
        return pago_link;
    }

    public NegocioPlanResponse getPlanActual() {
        return planActual;
    }

    public CuentaPagoLink getCuentaPagoLink() {
        return cuentaPagoLink;
    }

    @Override
    public String toString() {
        // Lists every field except logoTicket and logoPdf, printing the nested objects through
        // their own toString and unset strings as null; the business line is labelled
        // tN_GiroComercial_id, as in the JSON.
        return "User{" +
                "idUsuario=" + idUsuario +
                ", idNegocio=" + idNegocio +
                ", idTienda=" + idTienda +
                ", correoElectronico='" + correoElectronico + '\'' +
                ", ruc='" + ruc + '\'' +
                ", razonSocial='" + razonSocial + '\'' +
                ", nombreComercial='" + nombreComercial + '\'' +
                ", direccion='" + direccion + '\'' +
                ", celular='" + celular + '\'' +
                ", url='" + url + '\'' +
                ", ubigeo='" + ubigeo + '\'' +
                ", departamento='" + departamento + '\'' +
                ", provincia='" + provincia + '\'' +
                ", distrito='" + distrito + '\'' +
                ", codProdSunat='" + codProdSunat + '\'' +
                ", tN_GiroComercial_id=" + tn_GiroComercial_id +
                ", numSerie='" + numSerie + '\'' +
                ", numSerieBoleta='" + numSerieBoleta + '\'' +
                ", rol='" + rol + '\'' +
                ", permisos='" + permisos + '\'' +
                ", nombreUsuario='" + nombreUsuario + '\'' +
                ", pago_link=" + pago_link +
                ", planActual=" + planActual +
                ", cuentaPagoLink=" + cuentaPagoLink +
                '}';
    }
}
