package com.talnetec.ticketea.ui.activities.reporteDetalleProductos.modelo;

/**
 * One product line of a sales report: the product, the quantity sold, the amount (after the
 * report's aggregation, the sum of price times quantity) and the currency it is shown in.
 */
public class ProductoDto {
    private String idProducto;
    private String nomProducto;
    private double cantidadProducto;
    private double precioProducto;
    private String moneda;

    public String getIdProducto() {
        return idProducto;
    }

    public void setIdProducto(String idProducto) {
        this.idProducto = idProducto;
    }

    public String getNomProducto() {
        return nomProducto;
    }

    public void setNomProducto(String nomProducto) {
        this.nomProducto = nomProducto;
    }

    public double getCantidadProducto() {
        return cantidadProducto;
    }

    public void setCantidadProducto(double cantidadProducto) {
        this.cantidadProducto = cantidadProducto;
    }

    public double getPrecioProducto() {
        return precioProducto;
    }

    public void setPrecioProducto(double precioProducto) {
        this.precioProducto = precioProducto;
    }

    public String getMoneda() {
        return moneda;
    }

    public void setMoneda(String moneda) {
        this.moneda = moneda;
    }

    @Override
    public String toString() {
        return "ProductoDto{" +
                "idProducto='" + idProducto + '\'' +
                ", nomProducto='" + nomProducto + '\'' +
                ", cantidadProducto=" + cantidadProducto +
                ", precioProducto=" + precioProducto +
                ", moneda='" + moneda + '\'' +
                '}';
    }
}
