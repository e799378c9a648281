/*
 * Mutable holder for one detail line of a GuiasRemision, which keeps these objects in its
 * tnDetGuiaRemision list. Every field is private and reached only through a plain getter and
 * setter pair. There is no constructor, validation or computation, so any relation among quantity,
 * prices and tax amounts must be kept by whoever fills the object. idTnGuiaRemision is a String,
 * the same type as the key of GuiasRemision.
 */
package com.talnetec.ticketea.guias_remision.modelo;

public class DetGuiaRemision {

    /**
     * Both int fields are primitives, so a new instance reads 0 here until a setter runs. An unset
     * value cannot be told apart from a real 0.
     */
    private int idTnDetGuiaRemision;
    private int nroLineaDetalle;
    private String nombreItem;
    private String syncAt;
    /**
     * These reference keys are kept as String even though idTnDetGuiaRemision is an int, so they
     * are copied as text with no parsing.
     */
    private String tnProdServicioIdTnProdServicio;
    private String idTnGuiaRemision;

    /**
     * The String fields below are stored exactly as given; nothing checks them against a fixed set
     * of values.
     */
    private String indExe;
    private String categoriaProducto;
    private String codigoTipoIgv;
    /**
     * The amounts are boxed Double, so each starts as null and its getter can return null.
     * Unboxing one into a double without a null check throws NullPointerException.
     */
    private Double cantidadItem;
    private Double montoItem;
    private Double prcItem;
    private Double prcItemSinIgv;
    private Double tasaIgv;
    private Double impuestoIgv;

    public int getIdTnDetGuiaRemision() {
        return idTnDetGuiaRemision;
    }

    public void setIdTnDetGuiaRemision(int idTnDetGuiaRemision) {
        this.idTnDetGuiaRemision = idTnDetGuiaRemision;
    }

    public int getNroLineaDetalle() {
        return nroLineaDetalle;
    }

    public void setNroLineaDetalle(int nroLineaDetalle) {
        this.nroLineaDetalle = nroLineaDetalle;
    }

    public String getNombreItem() {
        return nombreItem;
    }

    public void setNombreItem(String nombreItem) {
        this.nombreItem = nombreItem;
    }

    public String getSyncAt() {
        return syncAt;
    }

    public void setSyncAt(String syncAt) {
        this.syncAt = syncAt;
    }

    public String getTnProdServicioIdTnProdServicio() {
        return tnProdServicioIdTnProdServicio;
    }

    public void setTnProdServicioIdTnProdServicio(String tnProdServicioIdTnProdServicio) {
        this.tnProdServicioIdTnProdServicio = tnProdServicioIdTnProdServicio;
    }

    public String getIdTnGuiaRemision() {
        return idTnGuiaRemision;
    }

    public void setIdTnGuiaRemision(String idTnGuiaRemision) {
        this.idTnGuiaRemision = idTnGuiaRemision;
    }

    public String getIndExe() {
        return indExe;
    }

    public void setIndExe(String indExe) {
        this.indExe = indExe;
    }

    public String getCategoriaProducto() {
        return categoriaProducto;
    }

    public void setCategoriaProducto(String categoriaProducto) {
        this.categoriaProducto = categoriaProducto;
    }

    public String getCodigoTipoIgv() {
        return codigoTipoIgv;
    }

    public void setCodigoTipoIgv(String codigoTipoIgv) {
        this.codigoTipoIgv = codigoTipoIgv;
    }

    public Double getCantidadItem() {
        return cantidadItem;
    }

    public void setCantidadItem(Double cantidadItem) {
        this.cantidadItem = cantidadItem;
    }

    public Double getMontoItem() {
        return montoItem;
    }

    public void setMontoItem(Double montoItem) {
        this.montoItem = montoItem;
    }

    public Double getPrcItem() {
        return prcItem;
    }

    public void setPrcItem(Double prcItem) {
        this.prcItem = prcItem;
    }

    public Double getPrcItemSinIgv() {
        return prcItemSinIgv;
    }

    public void setPrcItemSinIgv(Double prcItemSinIgv) {
        this.prcItemSinIgv = prcItemSinIgv;
    }

    public Double getTasaIgv() {
        return tasaIgv;
    }

    public void setTasaIgv(Double tasaIgv) {
        this.tasaIgv = tasaIgv;
    }

    public Double getImpuestoIgv() {
        return impuestoIgv;
    }

    public void setImpuestoIgv(Double impuestoIgv) {
        this.impuestoIgv = impuestoIgv;
    }
}
