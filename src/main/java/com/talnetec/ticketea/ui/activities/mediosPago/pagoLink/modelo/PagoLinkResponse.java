/*
 * Carries a business's identity and contact data plus an int pago_link value, as public fields
 * that also have matching getters and setters. Both access paths read and write the same storage.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.modelo;

public class PagoLinkResponse {
    /**
     * These fields are public with upper-case names, so they can be set directly as well as
     * through the setters below.
     */
    public  int    IdNegocio ;
    public  String Ruc;
    public  String RazonSocial;
    public  String NombreComercial;
    public  String TelefonoFijo;
    public  String Celular;
    public  String CorreoElectronico;
    public int     pago_link;

    public int getIdNegocio() {
        return IdNegocio;
    }

    public void setIdNegocio(int idNegocio) {
        IdNegocio = idNegocio;
    }

    public String getRuc() {
        return Ruc;
    }

    /**
     * Setters assign without any check, so null or empty strings are stored as given.
     */
    public void setRuc(String ruc) {
        Ruc = ruc;
    }

    public String getRazonSocial() {
        return RazonSocial;
    }

    public void setRazonSocial(String razonSocial) {
        RazonSocial = razonSocial;
    }

    public String getNombreComercial() {
        return NombreComercial;
    }

    public void setNombreComercial(String nombreComercial) {
        NombreComercial = nombreComercial;
    }

    public String getTelefonoFijo() {
        return TelefonoFijo;
    }

    public void setTelefonoFijo(String telefonoFijo) {
        TelefonoFijo = telefonoFijo;
    }

    public String getCelular() {
        return Celular;
    }

    public void setCelular(String celular) {
        Celular = celular;
    }

    public String getCorreoElectronico() {
        return CorreoElectronico;
    }

    public void setCorreoElectronico(String correoElectronico) {
        CorreoElectronico = correoElectronico;
    }

    /**
     * The accessor pair keeps the underscore of the field name; nothing here gives the int a
     * meaning or range.
     */
    public int getPago_link() {
        return pago_link;
    }

    public void setPago_link(int pago_link) {
        this.pago_link = pago_link;
    }
}
