/*
 * Holds one payment-link operation as a plain mutable record: operation, business and account
 * identifiers, order and merchant codes, the link URL, status text and status code, registration
 * and expiry dates, four amounts, the fields tipoDoc, folioref and serie, and an optional list of
 * DetOrdenPagoLink lines. Every field except id is public, so callers can write a field directly
 * or through its accessor, and both paths change the same state. No method validates or derives a
 * value; each stores or returns exactly what it is given.
 */
package com.talnetec.ticketea.model;

import java.util.Date;
import java.util.List;

public class OperacionPagoLink {

    /**
     * The only private field, reached through getId and setId; it is boxed so it can hold null,
     * which the default constructor leaves it as.
     */
    private Long id;
    public int idOperacion;
    public int idNegocio;
    public int idCuenta;
    public String numOperacion;
    public String codOrden;
    public String codComercio;
    public String urlPagoLink;
    public String descripcion;
    public String estadoOrden;
    /**
     * Both dates are kept by reference, here and in the setters, so changing a Date object after
     * passing it in also changes this record.
     */
    public Date fechaRegistro;
    public Date fechaVencimiento;
    /**
     * The four amounts are stored independently as given; nothing here checks how monto relates to
     * montoProductos, montoComision or montoDeposito.
     */
    public double monto;
    public double montoProductos;
    public double montoComision;
    public double montoDeposito;
    public int idestadoOrden;
    public int estadofact;
    /**
     * jwttoken, userId and detOrdenPagoLink have no getter, setter or constructor parameter, so
     * they stay null until assigned through the public field.
     */
    public String jwttoken;
    public String userId;
    public int tipoDoc;
    public int folioref;
    public String serie;
    /**
     * The list reference is kept as assigned, so later changes to that list show through this
     * record; it is null by default.
     */
    public List<DetOrdenPagoLink> detOrdenPagoLink;

    /**
     * Leaves every reference field null and every number zero, for callers that fill the fields
     * one at a time.
     */
    public OperacionPagoLink() {
    }

    /**
     * Sets every field except jwttoken, userId and detOrdenPagoLink. The parameters are
     * positional, with runs of same-typed ints and doubles, so swapping monto and montoProductos
     * at a call site still compiles; keep the argument order in step with every caller.
     */
    public OperacionPagoLink(Long id, int idOperacion, int idNegocio, int idCuenta, String numOperacion,
                             String codOrden, String codComercio, String urlPagoLink,
                             String descripcion, String estadoOrden, Date fechaRegistro,
                             Date fechaVencimiento, double monto, double montoProductos,
                             double montoComision, double montoDeposito, int idestadoOrden,
                             int estadofact,int tipoDoc,int folioref, String serie) {
        this.id = id;
        this.idOperacion = idOperacion;
        this.idNegocio = idNegocio;
        this.idCuenta = idCuenta;
        this.numOperacion = numOperacion;
        this.codOrden = codOrden;
        this.codComercio = codComercio;
        this.urlPagoLink = urlPagoLink;
        this.descripcion = descripcion;
        this.estadoOrden = estadoOrden;
        this.fechaRegistro = fechaRegistro;
        this.fechaVencimiento = fechaVencimiento;
        this.monto = monto;
        this.montoProductos = montoProductos;
        this.montoComision = montoComision;
        this.montoDeposito = montoDeposito;
        this.idestadoOrden = idestadoOrden;
        this.estadofact = estadofact;
        this.tipoDoc = tipoDoc;
        this.folioref = folioref;
        this.serie = serie;

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIdNegocio() {
        return idNegocio;
    }

    public void setIdNegocio(int idNegocio) {
        this.idNegocio = idNegocio;
    }

    public int getIdCuenta() {
        return idCuenta;
    }

    public void setIdCuenta(int idCuenta) {
        this.idCuenta = idCuenta;
    }

    public String getNumOperacion() {
        return numOperacion;
    }

    public void setNumOperacion(String numOperacion) {
        this.numOperacion = numOperacion;
    }

    public String getCodOrden() {
        return codOrden;
    }

    public void setCodOrden(String codOrden) {
        this.codOrden = codOrden;
    }

    public String getCodComercio() {
        return codComercio;
    }

    public void setCodComercio(String codComercio) {
        this.codComercio = codComercio;
    }

    public String getUrlPagoLink() {
        return urlPagoLink;
    }

    public void setUrlPagoLink(String urlPagoLink) {
        this.urlPagoLink = urlPagoLink;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getEstadoOrden() {
        return estadoOrden;
    }

    public void setEstadoOrden(String estadoOrden) {
        this.estadoOrden = estadoOrden;
    }

    public Date getFechaRegistro() {
        return fechaRegistro;
    }

    public void setFechaRegistro(Date fechaRegistro) {
        this.fechaRegistro = fechaRegistro;
    }

    public Date getFechaVencimiento() {
        return fechaVencimiento;
    }

    public void setFechaVencimiento(Date fechaVencimiento) {
        this.fechaVencimiento = fechaVencimiento;
    }

    public double getMonto() {
        return monto;
    }

    public void setMonto(double monto) {
        this.monto = monto;
    }

    public int getIdestadoOrden() {
        return idestadoOrden;
    }

    public void setIdestadoOrden(int idestadoOrden) {
        this.idestadoOrden = idestadoOrden;
    }

    public int getEstadofact() {
        return estadofact;
    }

    public void setEstadofact(int estadofact) {
        this.estadofact = estadofact;
    }

    @Override
    public String toString() {
        // The text leaves out montoComision, montoDeposito, userId, tipoDoc, folioref and serie,
        // so two records differing only in those print the same. Dates print through Date.toString
        // and the detail list through each element's own toString.
        return "OperacionPagoLink{" +
                "id=" + id +
                ", idOperacion=" + idOperacion +
                ", idNegocio=" + idNegocio +
                ", idCuenta=" + idCuenta +
                ", numOperacion='" + numOperacion + '\'' +
                ", codOrden='" + codOrden + '\'' +
                ", codComercio='" + codComercio + '\'' +
                ", urlPagoLink='" + urlPagoLink + '\'' +
                ", descripcion='" + descripcion + '\'' +
                ", estadoOrden='" + estadoOrden + '\'' +
                ", fechaRegistro=" + fechaRegistro +
                ", fechaVencimiento=" + fechaVencimiento +
                ", monto=" + monto +
                ", montoProductos=" + montoProductos +
                ", idestadoOrden=" + idestadoOrden +
                ", estadofact=" + estadofact +
                ", jwttoken='" + jwttoken + '\'' +
                ", detOrdenPagoLink=" + detOrdenPagoLink +
                '}';
    }

    public int getIdOperacion() {
        return idOperacion;
    }

    public void setIdOperacion(int idOperacion) {
        this.idOperacion = idOperacion;
    }

    public double getMontoProductos() {
        return montoProductos;
    }

    public void setMontoProductos(double montoProductos) {
        this.montoProductos = montoProductos;
    }

    public int getTipoDoc() {
        return tipoDoc;
    }

    public void setTipoDoc(int tipoDoc) {
        this.tipoDoc = tipoDoc;
    }

    public int getFolioref() {
        return folioref;
    }

    public void setFolioref(int folioref) {
        this.folioref = folioref;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public double getMontoComision() {
        return montoComision;
    }

    public void setMontoComision(double montoComision) {
        this.montoComision = montoComision;
    }

    public double getMontoDeposito() {
        return montoDeposito;
    }

    public void setMontoDeposito(double montoDeposito) {
        this.montoDeposito = montoDeposito;
    }

}
