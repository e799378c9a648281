/*
 * Bundles one batch of business records: lists of clients, providers, products, prestamos, gastos,
 * documentos and tiendas, a long timestamp and a device code. All of these come in through the
 * constructor. A plan and giro comercial data can be attached only afterwards through setters. The
 * accessors read and replace fields directly, and toString builds a debug string from the lists,
 * the timestamp and the plan.
 */
package com.talnetec.ticketea.model;

import com.talnetec.ticketea.codProdSunat.GiroComercialDto;

import java.util.List;

/**
 * There is no no-argument constructor, so every instance is built with the nine constructor
 * arguments. planActual, giroComercial and listaGiroComercial start as null.
 */
public class Sync {
    private NegocioPlanResponse planActual;
    private List<Client> tnCliente;
    private List<Provider> tnProveedor;
    private List<Product> tnProdServicio;
    private List<Prestamo> tnPrestamo;
    private List<Gastos> tnGastos;
    private List<Documento> tnDocumento;
    private List<TiendaDto> tnTienda;
    /**
     * Stored as a primitive long, so it is never null. Its unit comes from whoever calls the
     * constructor.
     */
    private long timestamp;
    /**
     * These three fields are public, so code can read or replace them directly as well as through
     * their accessors, which add nothing beyond plain assignment.
     */
    public GiroComercialDto giroComercial;
    public List<GiroComercialDto> listaGiroComercial;
    public String codDispositivo;

    /**
     * Keeps each list reference as passed, without copying or null checks. Later changes to a
     * caller's list show up in this object, and a null argument stays null.
     */
    public Sync(List<Client> tnCliente, List<Provider> tnProveedor, List<Product> tnProdServicio,
                List<Prestamo> tnPrestamo, List<Gastos> tnGastos, List<Documento> tnDocumento,
                List<TiendaDto> tnTienda, long timestamp, String codDispositivo) {
        this.tnCliente = tnCliente;
        this.tnProveedor = tnProveedor;
        this.tnProdServicio = tnProdServicio;
        this.tnPrestamo = tnPrestamo;
        this.tnGastos = tnGastos;
        this.tnDocumento = tnDocumento;
        this.tnTienda = tnTienda;
        this.timestamp = timestamp;
        this.codDispositivo = codDispositivo;
    }

    public GiroComercialDto getGiroComercial() {
        return giroComercial;
    }

    public void setGiroComercial(GiroComercialDto giroComercial) {
        this.giroComercial = giroComercial;
    }

    public List<GiroComercialDto> getListaGiroComercial() {
        return listaGiroComercial;
    }

    public void setListaGiroComercial(List<GiroComercialDto> listaGiroComercial) {
        this.listaGiroComercial = listaGiroComercial;
    }

    public String getCodDispositivo() {
        return codDispositivo;
    }

    public void setCodDispositivo(String codDispositivo) {
        this.codDispositivo = codDispositivo;
    }

    public List<Client> getTnCliente() {
        return tnCliente;
    }

    public void setTnCliente(List<Client> tnCliente) {
        this.tnCliente = tnCliente;
    }

    public List<Provider> getTnProveedor() {
        return tnProveedor;
    }

    public void setTnProveedor(List<Provider> tnProveedor) {
        this.tnProveedor = tnProveedor;
    }

    public List<Product> getTnProdServicio() {
        return tnProdServicio;
    }

    public void setTnProdServicio(List<Product> tnProdServicio) {
        this.tnProdServicio = tnProdServicio;
    }

    public List<Prestamo> getTnPrestamo() {
        return tnPrestamo;
    }

    public void setTnPrestamo(List<Prestamo> tnPrestamo) {
        this.tnPrestamo = tnPrestamo;
    }

    public List<Gastos> getTnGastos() {
        return tnGastos;
    }

    public void setTnGastos(List<Gastos> tnGastos) {
        this.tnGastos = tnGastos;
    }

    public List<Documento> getTnDocumento() {
        return tnDocumento;
    }

    public void setTnDocumento(List<Documento> tnDocumento) {
        this.tnDocumento = tnDocumento;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns null until setPlanActual is called, because the constructor does not take a plan.
     */
    public NegocioPlanResponse getPlanActual() {
        return planActual;
    }

    public void setPlanActual(NegocioPlanResponse planActual) {
        this.planActual = planActual;
    }

    public List<TiendaDto> getTnTienda() {
        return tnTienda;
    }

    public void setTnTienda(List<TiendaDto> tnTienda) {
        this.tnTienda = tnTienda;
    }

    @Override
    public String toString() {
        // Covers the seven lists, the timestamp and the plan, but leaves out giroComercial,
        // listaGiroComercial and codDispositivo. Each list prints every element through its own
        // toString, so the string grows with the data, and a null list prints as null.
        return "Sync{" +
                "tnCliente=" + tnCliente +
                ", tnProveedor=" + tnProveedor +
                ", tnProdServicio=" + tnProdServicio +
                ", tnPrestamo=" + tnPrestamo +
                ", tnGastos=" + tnGastos +
                ", tnDocumento=" + tnDocumento +
                ", tnTienda=" + tnTienda +
                ", timestamp=" + timestamp +
                ", planActual=" + planActual +
                '}';
    }
}
