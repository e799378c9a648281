/*
 * A line item of a guide document that holds a product reference, quantity, unit, prices, amount,
 * tax codes and naming fields. Most values are public fields and also have getter and setter
 * pairs, so both paths reach the same storage. Instances are filled through the full constructor
 * or the setters, and toString renders every field for logging. The numeric amounts are primitive
 * doubles, so an unset amount reads as 0.0.
 */
package com.talnetec.ticketea.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DetGuia implements Parcelable {

    /**
     * The only private field. Callers reach it through getId and setId, and it is boxed so it may
     * be null.
     */
    private Long id;

    /**
     * Public, like the fields below it, so code can assign these directly without going through
     * the setters.
     */
    public int idTN_DetGuia;

    public String idTN_Guia;

    public String tN_Prod_Servicio_idTN_Prod_Servicio;

    public int nroLinea_detalle;

    /**
     * A primitive double that defaults to 0.0, so "not provided" cannot be told apart from a real
     * zero price.
     */
    public double prcItem;

    public String indExe;

    public String codigo_tipoIGV;

    /**
     * Also a primitive, so an unset quantity is 0.0 rather than null.
     */
    public double cantidad_item;

    public String unidad_medida;

    public double prcItemSinIgv;

    public double montoItem;

    public String codigoIsc;

    public String nombreItem;

    public String categoria_Producto;

    public String codProdSunat;


    /**
     * Leaves the Strings and id null, and the ints and doubles 0.
     */
    public DetGuia() {
    }

    @Override
    public String toString() {
        // Strings appear between single quotes and numbers bare. A null String prints as 'null',
        // which looks the same as the text "null". For example, idTN_Guia "G1" renders as
        // idTN_Guia='G1'.
        return "DetGuia{" +
                "id=" + id +
                ", idTN_DetGuia=" + idTN_DetGuia +
                ", idTN_Guia='" + idTN_Guia + '\'' +
                ", tN_Prod_Servicio_idTN_Prod_Servicio='" + tN_Prod_Servicio_idTN_Prod_Servicio + '\'' +
                ", nroLinea_detalle=" + nroLinea_detalle +
                ", prcItem=" + prcItem +
                ", indExe='" + indExe + '\'' +
                ", codigo_tipoIGV='" + codigo_tipoIGV + '\'' +
                ", cantidad_item=" + cantidad_item +
                ", unidad_medida='" + unidad_medida + '\'' +
                ", prcItemSinIgv=" + prcItemSinIgv +
                ", montoItem=" + montoItem +
                ", codigoIsc='" + codigoIsc + '\'' +
                ", nombreItem='" + nombreItem + '\'' +
                ", categoria_Producto='" + categoria_Producto + '\'' +
                ", codProdSunat='" + codProdSunat + '\'' +
                '}';
    }

    /**
     * Assigns all sixteen fields directly in parameter order without checks, so null Strings and a
     * null id are kept as given.
     */
    public DetGuia(Long id, int idTN_DetGuia, String idTN_Guia, String tN_Prod_Servicio_idTN_Prod_Servicio, int nroLinea_detalle, double prcItem, String indExe, String codigo_tipoIGV, double cantidad_item, String unidad_medida, double prcItemSinIgv, double montoItem, String codigoIsc, String nombreItem, String categoria_Producto, String codProdSunat) {
        this.id = id;
        this.idTN_DetGuia = idTN_DetGuia;
        this.idTN_Guia = idTN_Guia;
        this.tN_Prod_Servicio_idTN_Prod_Servicio = tN_Prod_Servicio_idTN_Prod_Servicio;
        this.nroLinea_detalle = nroLinea_detalle;
        this.prcItem = prcItem;
        this.indExe = indExe;
        this.codigo_tipoIGV = codigo_tipoIGV;
        this.cantidad_item = cantidad_item;
        this.unidad_medida = unidad_medida;
        this.prcItemSinIgv = prcItemSinIgv;
        this.montoItem = montoItem;
        this.codigoIsc = codigoIsc;
        this.nombreItem = nombreItem;
        this.categoria_Producto = categoria_Producto;
        this.codProdSunat = codProdSunat;
    }

    protected DetGuia(Parcel in) {

    }

    public int getIdTN_DetGuia() {
        return idTN_DetGuia;
    }

    public void setIdTN_DetGuia(int idTN_DetGuia) {
        this.idTN_DetGuia = idTN_DetGuia;
    }

    public String getIdTN_Guia() {
        return idTN_Guia;
    }

    public void setIdTN_Guia(String idTN_Guia) {
        this.idTN_Guia = idTN_Guia;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Android looks up this static field to rebuild instances. createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<DetGuia> CREATOR = new Creator<DetGuia>() {
        @Override
        public DetGuia createFromParcel(Parcel in) {
            return new DetGuia(in);
        }

        @Override
        public DetGuia[] newArray(int size) {
            return new DetGuia[size];
        }
    };

    /**
     * Reads the same field as getTN_Prod_Servicio_idTN_Prod_Servicio below, so the two getter
     * names always agree.
     */
    public String gettN_Prod_Servicio_idTN_Prod_Servicio() {
        return tN_Prod_Servicio_idTN_Prod_Servicio;
    }

    /**
     * Writes the same field as setTN_Prod_Servicio_idTN_Prod_Servicio, so a value set through
     * either name is seen by both getters.
     */
    public void settN_Prod_Servicio_idTN_Prod_Servicio(String tN_Prod_Servicio_idTN_Prod_Servicio) {
        this.tN_Prod_Servicio_idTN_Prod_Servicio = tN_Prod_Servicio_idTN_Prod_Servicio;
    }


    public int getNroLinea_detalle() {
        return nroLinea_detalle;
    }

    public void setNroLinea_detalle(int nroLinea_detalle) {
        this.nroLinea_detalle = nroLinea_detalle;
    }

    public double getPrcItem() {
        return prcItem;
    }

    public void setPrcItem(double prcItem) {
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

    public double getCantidad_item() {
        return cantidad_item;
    }

    public void setCantidad_item(double cantidad_item) {
        this.cantidad_item = cantidad_item;
    }

    public String getUnidad_medida() {
        return unidad_medida;
    }

    public void setUnidad_medida(String unidad_medida) {
        this.unidad_medida = unidad_medida;
    }

    public double getPrcItemSinIgv() {
        return prcItemSinIgv;
    }

    public void setPrcItemSinIgv(double prcItemSinIgv) {
        this.prcItemSinIgv = prcItemSinIgv;
    }

    public double getMontoItem() {
        return montoItem;
    }

    public void setMontoItem(double montoItem) {
        this.montoItem = montoItem;
    }

    public String getCodigoIsc() {
        return codigoIsc;
    }

    public void setCodigoIsc(String codigoIsc) {
        this.codigoIsc = codigoIsc;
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

    public String getCodProdSunat() {
        return codProdSunat;
    }

    public void setCodProdSunat(String codProdSunat) {
        this.codProdSunat = codProdSunat;
    }

    /**
     * A second accessor pair over tN_Prod_Servicio_idTN_Prod_Servicio, identical in effect to the
     * lowercase-prefixed pair above.
     */
    public String getTN_Prod_Servicio_idTN_Prod_Servicio() {
        return tN_Prod_Servicio_idTN_Prod_Servicio;
    }

    public void setTN_Prod_Servicio_idTN_Prod_Servicio(String tN_Prod_Servicio_idTN_Prod_Servicio) {
        this.tN_Prod_Servicio_idTN_Prod_Servicio = tN_Prod_Servicio_idTN_Prod_Servicio;
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
