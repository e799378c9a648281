/*
 * Carries one card-payment receipt as a plain bean of String fields, each with a getter and a
 * setter; callers fill it field by field and read it back, and no value is checked, formatted or
 * parsed here.
 */
package com.talnetec.ticketea.model;

/**
 * A VisaNet card payment receipt as DialogComprobanteVisa shows it and Util turns it into a PDF.
 */
public class TicketVisa {

    /**
     * The four Negocio fields describe the selling business and are kept apart from razonSocial,
     * nombreComercial and ruc below, so the two sets of names can hold different values.
     */
    private String nomComercialNegocio;
    private String razonSocialNegocio;
    private String direccionNegocio;
    private String celularNegocio;
    private String numComprobante;
    private String razonSocial;
    private String nombreComercial;
    private String ruc;
    /**
     * logo is kept as a String; this class does not load or decode it.
     */
    private String logo;
    private String gsm;
    /**
     * fecha and monto are text, so any date or currency format is whatever the caller set, and a
     * change of format needs no change here.
     */
    private String fecha;
    private String tarjeta;
    private String monto;
    /**
     * mensaje is free text with no length or content rule here.
     */
    private String mensaje;

    public String getNomComercialNegocio() {
        return nomComercialNegocio;
    }

    public void setNomComercialNegocio(String nomComercialNegocio) {
        this.nomComercialNegocio = nomComercialNegocio;
    }

    public String getRazonSocialNegocio() {
        return razonSocialNegocio;
    }

    public void setRazonSocialNegocio(String razonSocialNegocio) {
        this.razonSocialNegocio = razonSocialNegocio;
    }

    public String getDireccionNegocio() {
        return direccionNegocio;
    }

    public void setDireccionNegocio(String direccionNegocio) {
        this.direccionNegocio = direccionNegocio;
    }

    public String getCelularNegocio() {
        return celularNegocio;
    }

    public void setCelularNegocio(String celularNegocio) {
        this.celularNegocio = celularNegocio;
    }

    public String getNumComprobante() {
        return numComprobante;
    }

    public void setNumComprobante(String numComprobante) {
        this.numComprobante = numComprobante;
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

    public String getRuc() {
        return ruc;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getGsm() {
        return gsm;
    }

    public void setGsm(String gsm) {
        this.gsm = gsm;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getTarjeta() {
        return tarjeta;
    }

    public void setTarjeta(String tarjeta) {
        this.tarjeta = tarjeta;
    }

    public String getMonto() {
        return monto;
    }

    public void setMonto(String monto) {
        this.monto = monto;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    @Override
    public String toString() {
        // Prints only the receipt number, RUC, amount and date, leaving out the names, address,
        // card and message; an unset field shows as the word null.
        return "TicketVisa{" + "numComprobante='" + numComprobante + "', ruc='" + ruc + "', monto='" + monto + "', fecha='" + fecha + "'}";
    }
}
