/*
 * Holds one detail line as plain values, with no logic beyond getters, setters and a debug string.
 * Values come in either all at once through the 17-argument constructor, or one at a time through
 * the no-argument constructor followed by setters or direct field writes. Nothing here checks or
 * derives any value, so amounts such as montoItem and impuestoIgv are stored exactly as given and
 * never computed from quantity, price or rate.
 */
package com.talnetec.ticketea.model;

public class DetCotizacion {

    /**
     * Boxed Long, so it can be null, which it is after the no-argument constructor; the two int
     * fields below start at 0 instead.
     */
    private Long idDetCotizacion;
    private int idTN_DetCotizacion;
    private String idTN_Cotizacion;
    private String tN_Prod_Servicio_idTN_Prod_Servicio;
    private int nroLinea_detalle;

    /**
     * Quantity and price are boxed Doubles and may be null, so any caller doing arithmetic on the
     * getter results must handle null before unboxing.
     */
    private Double cantidad_item;
    private Double prcItem;

    private String indExe;
    private String codigo_tipoIGV;

    /**
     * The fields from here down are public, so other code can read or change them directly without
     * the setters; the matching getters and setters below reach the same storage.
     */
    public Double prcItemSinIgv;
    public Double montoItem;
    public String codigoIsc;
    public String codigoTipoIsc;
    public Double tasaIgv;
    public Double impuestoIgv;
    public String nombreItem;
    public String categoria_Producto;

    /**
     * Copies each argument into its field by position; many neighbouring parameters share a type
     * (String or Double), so two swapped arguments still compile and are stored under the wrong
     * names.
     */
    public DetCotizacion(Long idDetCotizacion, int idTN_DetCotizacion, String idTN_Cotizacion, String tN_Prod_Servicio_idTN_Prod_Servicio, int nroLinea_detalle, Double cantidad_item, Double prcItem, String indExe, String codigo_tipoIGV, Double prcItemSinIgv, Double montoItem, String codigoIsc, String codigoTipoIsc, Double tasaIgv, Double impuestoIgv, String nombreItem, String categoria_Producto) {
        this.idDetCotizacion = idDetCotizacion;
        this.idTN_DetCotizacion = idTN_DetCotizacion;
        this.idTN_Cotizacion = idTN_Cotizacion;
        this.tN_Prod_Servicio_idTN_Prod_Servicio = tN_Prod_Servicio_idTN_Prod_Servicio;
        this.nroLinea_detalle = nroLinea_detalle;
        this.cantidad_item = cantidad_item;
        this.prcItem = prcItem;
        this.indExe = indExe;
        this.codigo_tipoIGV = codigo_tipoIGV;
        this.prcItemSinIgv = prcItemSinIgv;
        this.montoItem = montoItem;
        this.codigoIsc = codigoIsc;
        this.codigoTipoIsc = codigoTipoIsc;
        this.tasaIgv = tasaIgv;
        this.impuestoIgv = impuestoIgv;
        this.nombreItem = nombreItem;
        this.categoria_Producto = categoria_Producto;
    }

    /**
     * Leaves every object field null and both int fields 0 until setters or direct assignment fill
     * them.
     */
    public DetCotizacion(){

    }


    public Long getIdDetCotizacion() {
        return idDetCotizacion;
    }

    public void setIdDetCotizacion(Long idDetCotizacion) {
        this.idDetCotizacion = idDetCotizacion;
    }

    public int getIdTN_DetCotizacion() {
        return idTN_DetCotizacion;
    }

    public void setIdTN_DetCotizacion(int idTN_DetCotizacion) {
        this.idTN_DetCotizacion = idTN_DetCotizacion;
    }

    public String getIdTN_Cotizacion() {
        return idTN_Cotizacion;
    }

    public void setIdTN_Cotizacion(String idTN_Cotizacion) {
        this.idTN_Cotizacion = idTN_Cotizacion;
    }

    public String getTN_Prod_Servicio_idTN_Prod_Servicio() {
        return tN_Prod_Servicio_idTN_Prod_Servicio;
    }

    public void setTN_Prod_Servicio_idTN_Prod_Servicio(String tN_Prod_Servicio_idTN_Prod_Servicio) {
        this.tN_Prod_Servicio_idTN_Prod_Servicio = tN_Prod_Servicio_idTN_Prod_Servicio;
    }

    public int getNroLinea_detalle() {
        return nroLinea_detalle;
    }

    public void setNroLinea_detalle(int nroLinea_detalle) {
        this.nroLinea_detalle = nroLinea_detalle;
    }

    public Double getCantidad_item() {
        return cantidad_item;
    }

    public void setCantidad_item(Double cantidad_item) {
        this.cantidad_item = cantidad_item;
    }

    public Double getPrcItem() {
        return prcItem;
    }

    public void setPrcItem(Double prcItem) {
        this.prcItem = prcItem;
    }

    public String getIndExe() {
        return indExe;
    }

    public void setIndExe(String indExe) {
        this.indExe = indExe;
    }

    public String getCodigo_tipoIGV() {
        return codigo_tipoIGV;
    }

    public void setCodigo_tipoIGV(String codigo_tipoIGV) {
        this.codigo_tipoIGV = codigo_tipoIGV;
    }

    /**
     * Returns the same value as reading the public field prcItemSinIgv directly, so a direct write
     * elsewhere shows up here too.
     */
    public Double getPrcItemSinIgv() {
        return prcItemSinIgv;
    }

    public void setPrcItemSinIgv(Double prcItemSinIgv) {
        this.prcItemSinIgv = prcItemSinIgv;
    }

    public Double getMontoItem() {
        return montoItem;
    }

    public void setMontoItem(Double montoItem) {
        this.montoItem = montoItem;
    }

    public String getCodigoIsc() {
        return codigoIsc;
    }

    public void setCodigoIsc(String codigoIsc) {
        this.codigoIsc = codigoIsc;
    }

    public String getCodigoTipoIsc() {
        return codigoTipoIsc;
    }

    public void setCodigoTipoIsc(String codigoTipoIsc) {
        this.codigoTipoIsc = codigoTipoIsc;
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

    public String getNombreItem() {
        return nombreItem;
    }

    public void setNombreItem(String nombreItem) {
        this.nombreItem = nombreItem;
    }

    public String getCategoria_Producto() {
        return categoria_Producto;
    }

    public void setCategoria_Producto(String categoria_Producto) {
        this.categoria_Producto = categoria_Producto;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are printed bare; a null String
        // prints as 'null' inside the quotes (for example idTN_Cotizacion='null'), while a null
        // Double prints as null.
        return "DetCotizacion{" +
                "idDetCotizacion=" + idDetCotizacion +
                ", idTN_DetCotizacion=" + idTN_DetCotizacion +
                ", idTN_Cotizacion='" + idTN_Cotizacion + '\'' +
                ", tN_Prod_Servicio_idTN_Prod_Servicio='" + tN_Prod_Servicio_idTN_Prod_Servicio + '\'' +
                ", nroLinea_detalle=" + nroLinea_detalle +
                ", cantidad_item=" + cantidad_item +
                ", prcItem=" + prcItem +
                ", indExe='" + indExe + '\'' +
                ", codigo_tipoIGV='" + codigo_tipoIGV + '\'' +
                ", prcItemSinIgv=" + prcItemSinIgv +
                ", montoItem=" + montoItem +
                ", codigoIsc='" + codigoIsc + '\'' +
                ", codigoTipoIsc='" + codigoTipoIsc + '\'' +
                ", tasaIgv=" + tasaIgv +
                ", impuestoIgv=" + impuestoIgv +
                ", nombreItem='" + nombreItem + '\'' +
                ", categoria_Producto='" + categoria_Producto + '\'' +
                '}';
    }
}
