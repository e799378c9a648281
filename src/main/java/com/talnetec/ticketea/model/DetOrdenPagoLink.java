/*
 * A plain line-item record tied to an operation through idOperacion. It holds nullable boxed
 * amounts, tax fields, product and category Strings, and a sync timestamp string. It has no
 * parceling or validation, so values pass through the constructor or setters unchanged. toString
 * renders every field for logging.
 */
package com.talnetec.ticketea.model;

public class DetOrdenPagoLink {

    private Long id;

    /**
     * The only public field. It can be assigned directly or through setIdOperacion, and both write
     * the same int.
     */
    public int idOperacion;

    private int idTnDetOrdenPagoLink;

    private int nroLineaDetalle;

    private String nombreItem;

    /**
     * Kept as an unparsed String. This class never reads or converts it.
     */
    private String syncAt;

    private String tnProdServicioIdTnProdServicio;

    private String indExe;

    private String categoriaProducto;

    private String codigoTipoIgv;

    /**
     * The amounts are boxed, so null means absent and differs from 0.0.
     */
    private Double cantidadItem;

    private Double montoItem;

    private Double prcItem;

    private Double prcItemSinIgv;

    private Double tasaIgv;

    private Double impuestoIgv;


    /**
     * Assigns all sixteen fields in parameter order without checks, so nulls pass through as
     * given.
     */
    public DetOrdenPagoLink(Long id, int idOperacion, int idTnDetOrdenPagoLink, int nroLineaDetalle, String nombreItem, String syncAt, String tnProdServicioIdTnProdServicio, String indExe, String categoriaProducto, String codigoTipoIgv, Double cantidadItem, Double montoItem, Double prcItem, Double prcItemSinIgv, Double tasaIgv, Double impuestoIgv) {
        this.id = id;
        this.idOperacion = idOperacion;
        this.idTnDetOrdenPagoLink = idTnDetOrdenPagoLink;
        this.nroLineaDetalle = nroLineaDetalle;
        this.nombreItem = nombreItem;
        this.syncAt = syncAt;
        this.tnProdServicioIdTnProdServicio = tnProdServicioIdTnProdServicio;
        this.indExe = indExe;
        this.categoriaProducto = categoriaProducto;
        this.codigoTipoIgv = codigoTipoIgv;
        this.cantidadItem = cantidadItem;
        this.montoItem = montoItem;
        this.prcItem = prcItem;
        this.prcItemSinIgv = prcItemSinIgv;
        this.tasaIgv = tasaIgv;
        this.impuestoIgv = impuestoIgv;

    }

    /**
     * Leaves every boxed field and String null, and the three ints 0.
     */
    public DetOrdenPagoLink() {
    }

    /**
     * Plain accessors with no validation. Any value, including null for the boxed fields, is
     * stored as given.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIdOperacion() {
        return idOperacion;
    }

    public void setIdOperacion(int idOperacion) {
        this.idOperacion = idOperacion;
    }

    public int getIdTnDetOrdenPagoLink() {
        return idTnDetOrdenPagoLink;
    }

    public void setIdTnDetOrdenPagoLink(int idTnDetOrdenPagoLink) {
        this.idTnDetOrdenPagoLink = idTnDetOrdenPagoLink;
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

    /**
     * The Double getters may return null, so code that unboxes the result to double throws
     * NullPointerException.
     */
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

    /**
     * Strings print between single quotes, while ints and Doubles print bare. A null Double prints
     * as null, and a null String prints as 'null'. For example, cantidadItem 1.5 renders as
     * cantidadItem=1.5.
     */
    @Override
    public String toString() {
        return "DetOrdenPagoLink{" +
                "id=" + id +
                ", idOperacion=" + idOperacion +
                ", idTnDetOrdenPagoLink=" + idTnDetOrdenPagoLink +
                ", nroLineaDetalle=" + nroLineaDetalle +
                ", nombreItem='" + nombreItem + '\'' +
                ", syncAt='" + syncAt + '\'' +
                ", tnProdServicioIdTnProdServicio='" + tnProdServicioIdTnProdServicio + '\'' +
                ", indExe='" + indExe + '\'' +
                ", categoriaProducto='" + categoriaProducto + '\'' +
                ", codigoTipoIgv='" + codigoTipoIgv + '\'' +
                ", cantidadItem=" + cantidadItem +
                ", montoItem=" + montoItem +
                ", prcItem=" + prcItem +
                ", prcItemSinIgv=" + prcItemSinIgv +
                ", tasaIgv=" + tasaIgv +
                ", impuestoIgv=" + impuestoIgv +
                '}';
    }
}
