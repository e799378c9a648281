/*
 * Mutable bean describing a business: its ruc, address and ubigeo, phone numbers and email, names,
 * logo strings, the id of its user and a set of int and boolean status fields. Each getter and
 * setter returns or stores its field unchanged, and toString builds a text form of most fields.
 */
package com.talnetec.ticketea.model;

public class Negocio {
    private String ruc;
    /**
     * A boolean here, read through isEstado as the JavaBeans convention does for booleans, unlike
     * the int status fields below.
     */
    private boolean estado;
    private int idUsuario;
    private String direccion;
    private String ubigeo;
    private int idNegocio;
    private String url;
    private String telefonoFijo;
    private String razonSocial;
    private String nombreComercial;
    private String celular;
    private String correoElectronico;
    /**
     * Both logo values are plain strings; nothing in this class checks or loads what they hold.
     */
    private String logoTicket;
    private String logoPdf;
    /**
     * Int status codes that default to 0 on a new instance. NegocioPlanResponse carries
     * estado_afiliacion as a String, so copying the value between the two classes needs a
     * conversion.
     */
    private int estado_afiliacion;
    private int estado_solicitud;

    private String codProdSunat;

    private int pago_link;

    /**
     * Its accessors are gettN_GiroComercial_id and settN_GiroComercial_id, which keep the field's
     * lowercase t, so callers must use those exact names.
     */
    private int tN_GiroComercial_id;
    private int gestion_inventario;

    public String getCodProdSunat() {
        return codProdSunat;
    }

    public void setCodProdSunat(String codProdSunat) {
        this.codProdSunat = codProdSunat;
    }

    public int getEstado_solicitud() {
        return estado_solicitud;
    }

    public void setEstado_solicitud(int estado_solicitud) {
        this.estado_solicitud = estado_solicitud;
    }

    public int getEstado_afiliacion() {
        return estado_afiliacion;
    }

    public int getPago_link() {
        return pago_link;
    }

    public void setPago_link(int pago_link) {
        this.pago_link = pago_link;
    }

    public int gettN_GiroComercial_id() {
        return tN_GiroComercial_id;
    }

    public void settN_GiroComercial_id(int tN_GiroComercial_id) {
        this.tN_GiroComercial_id = tN_GiroComercial_id;
    }

    public int getGestion_inventario() {
        return gestion_inventario;
    }

    public void setGestion_inventario(int gestion_inventario) {
        this.gestion_inventario = gestion_inventario;
    }

    public void setEstado_afiliacion(int estado_afiliacion) {
        this.estado_afiliacion = estado_afiliacion;
    }

    public void setRuc(String ruc){
        this.ruc = ruc;
    }

    public String getRuc(){
        return this.ruc;
    }

    public void setEstado(boolean estado){
        this.estado = estado;
    }

    public boolean isEstado(){
        return this.estado;
    }

    public void setIdUsuario(int idUsuario){
        this.idUsuario = idUsuario;
    }

    /**
     * Returns 0 until setIdUsuario has been called.
     */
    public int getIdUsuario(){
        return this.idUsuario;
    }

    public void setDireccion(String direccion){
        this.direccion = direccion;
    }

    public String getDireccion(){
        return this.direccion;
    }

    public void setUbigeo(String ubigeo){
        this.ubigeo = ubigeo;
    }

    public String getUbigeo(){
        return this.ubigeo;
    }

    public void setIdNegocio(int idNegocio){
        this.idNegocio = idNegocio;
    }

    public int getIdNegocio(){
        return this.idNegocio;
    }

    public void setUrl(String url){
        this.url = url;
    }

    public String getUrl(){
        return this.url;
    }

    public void setTelefonoFijo(String telefonoFijo){
        this.telefonoFijo = telefonoFijo;
    }

    public String getTelefonoFijo(){
        return this.telefonoFijo;
    }

    public void setRazonSocial(String razonSocial){
        this.razonSocial = razonSocial;
    }

    public String getRazonSocial(){
        return this.razonSocial;
    }

    public void setNombreComercial(String nombreComercial){
        this.nombreComercial = nombreComercial;
    }

    public String getNombreComercial(){
        return this.nombreComercial;
    }

    public void setCelular(String celular){
        this.celular = celular;
    }

    public String getCelular(){
        return this.celular;
    }

    public void setCorreoElectronico(String correoElectronico){
        this.correoElectronico = correoElectronico;
    }

    public String getCorreoElectronico(){
        return this.correoElectronico;
    }

    public String getLogoTicket() {
        return logoTicket;
    }

    public void setLogoTicket(String logoTicket) {
        this.logoTicket = logoTicket;
    }

    public String getLogoPdf() {
        return logoPdf;
    }

    public void setLogoPdf(String logoPdf) {
        this.logoPdf = logoPdf;
    }

    @Override
    public String toString() {
        // pago_link, tN_GiroComercial_id and gestion_inventario are left out of this string.
        // Strings are single-quoted, while estado and the ints are not, so an instance with only
        // ruc set prints that ruc, null for each other string, false for estado and 0 for each
        // int.
        return "Negocio{" +
                "ruc='" + ruc + '\'' +
                ", estado=" + estado +
                ", idUsuario=" + idUsuario +
                ", direccion='" + direccion + '\'' +
                ", ubigeo='" + ubigeo + '\'' +
                ", idNegocio=" + idNegocio +
                ", url='" + url + '\'' +
                ", telefonoFijo='" + telefonoFijo + '\'' +
                ", razonSocial='" + razonSocial + '\'' +
                ", nombreComercial='" + nombreComercial + '\'' +
                ", celular='" + celular + '\'' +
                ", correoElectronico='" + correoElectronico + '\'' +
                ", logoTicket='" + logoTicket + '\'' +
                ", logoPdf='" + logoPdf + '\'' +
                ", estado_afiliacion=" + estado_afiliacion +
                ", estado_solicitud=" + estado_solicitud +
                ", codProdSunat='" + codProdSunat + '\'' +
                '}';
    }
}
