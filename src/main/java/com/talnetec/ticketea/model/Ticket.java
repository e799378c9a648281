/*
 * Groups the data for one ticket: identity strings such as razonSocial, ruc, nombreComercial,
 * direccion and gsm, the client, and three header-plus-detail pairs for a documento, a cotizacion
 * and a guia. It also holds a payment type, cuotas, a direc_envio and extra text. Each field is
 * set and read through its own accessor pair, and the class derives nothing from them. toString
 * prints only part of this state.
 */
package com.talnetec.ticketea.model;

import java.util.List;

/**
 * With only the implicit constructor, all sixteen fields start as null. A caller fills just the
 * parts it needs, for instance a documento with its detDocumentos, and leaves the others null.
 */
public class Ticket {
    private String razonSocial;
    private String ruc;
    private String nombreComercial;
    private String direccion;
    private String gsm;
    private Client client;
    private Documento documento;
    /**
     * Headers and their detail lists are separate fields that are never checked against each
     * other. Keeping a documento consistent with its detDocumentos, or a cotizacion with its
     * detCotizacions, is up to the caller.
     */
    private List<DetDocumento> detDocumentos;
    private Cotizacion cotizacion;
    private List<DetCotizacion> detCotizacions;
    private String textoNuevo;

    private String direc_envio;

    private String tipoPago;

    /**
     * Independent of tipoPago. Nothing here requires, fills or clears this list for any payment
     * type.
     */
    private List<Cuotas> cuotasList;

    private List<DetGuia> detGuiaList;

    private Guia guia;

    public Guia getGuia() {
        return guia;
    }

    public void setGuia(Guia guia) {
        this.guia = guia;
    }

    public List<DetGuia> getDetGuiaList() {
        return detGuiaList;
    }

    public void setDetGuiaList(List<DetGuia> detGuiaList) {
        this.detGuiaList = detGuiaList;
    }

    public List<Cuotas> getCuotasList() {
        return cuotasList;
    }

    /**
     * Stores the list reference itself, so later edits to the caller's list are visible through
     * getCuotasList.
     */
    public void setCuotasList(List<Cuotas> cuotasList) {
        this.cuotasList = cuotasList;
    }

    public String getTipoPago() {
        return tipoPago;
    }

    public void setTipoPago(String tipoPago) {
        this.tipoPago = tipoPago;
    }

    public String getDirec_envio() {
        return direc_envio;
    }

    public void setDirec_envio(String direc_envio) {
        this.direc_envio = direc_envio;
    }

    public Cotizacion getCotizacion() {
        return cotizacion;
    }

    public void setCotizacion(Cotizacion cotizacion) {
        this.cotizacion = cotizacion;
    }

    public List<DetCotizacion> getDetCotizacions() {
        return detCotizacions;
    }

    public void setDetCotizacions(List<DetCotizacion> detCotizacions) {
        this.detCotizacions = detCotizacions;
    }

    public String getRazonSocial() {
        return razonSocial;
    }

    public void setRazonSocial(String razonSocial) {
        this.razonSocial = razonSocial;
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

    public String getGsm() {
        return gsm;
    }

    public void setGsm(String gsm) {
        this.gsm = gsm;
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    public Documento getDocumento() {
        return documento;
    }

    public void setDocumento(Documento documento) {
        this.documento = documento;
    }

    public List<DetDocumento> getDetDocumentos() {
        return detDocumentos;
    }

    public void setDetDocumentos(List<DetDocumento> detDocumentos) {
        this.detDocumentos = detDocumentos;
    }

    public String getNombreComercial() {
        return nombreComercial;
    }

    public void setNombreComercial(String nombreComercial) {
        this.nombreComercial = nombreComercial;
    }

    public String getTextoNuevo() {
        return textoNuevo;
    }

    public void setTextoNuevo(String textoNuevo) {
        this.textoNuevo = textoNuevo;
    }

    @Override
    public String toString() {
        // Prints the identity strings, the client, and documento and cotizacion with their detail
        // lists. It omits textoNuevo, direc_envio, tipoPago, cuotasList, guia and detGuiaList, so
        // those never appear in this string.
        return "Ticket{" +
                "razonSocial='" + razonSocial + '\'' +
                ", ruc='" + ruc + '\'' +
                ", nombreComercial='" + nombreComercial + '\'' +
                ", direccion='" + direccion + '\'' +
                ", gsm='" + gsm + '\'' +
                ", client=" + client +
                ", documento=" + documento +
                ", detDocumentos=" + detDocumentos +
                ", cotizacion=" + cotizacion +
                ", detCotizacions=" + detCotizacions +
                '}';
    }
}
