/*
 * Holds one product's name, quantity, numeric type, price and a selection flag as plain mutable
 * fields, with a case-insensitive name comparator for sorting lists of these objects.
 */
package com.talnetec.ticketea.ui.activities.productotemporal.dominio;

import java.util.Comparator;

public class ProductoTemporalDto {

    private String nomProducto;
    private double cantidadProducto;
    private int tipoProducto;
    private double precioProducto;
    /**
     * Selection state is kept apart from the product data; toString leaves it and the type out.
     */
    private boolean isSelected;

    public String getNomProducto() {
        return nomProducto;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setNomProducto(String nomProducto) {
        this.nomProducto = nomProducto;
    }

    public double getCantidadProducto() {
        return cantidadProducto;
    }

    public int getTipoProducto() {
        return tipoProducto;
    }

    public void setTipoProducto(int tipoProducto) {
        this.tipoProducto = tipoProducto;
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

    @Override
    public String toString() {
        return "ProductoTemporalDto{" +
                "nomProducto='" + nomProducto + '\'' +
                ", cantidadProducto=" + cantidadProducto +
                ", precioProducto=" + precioProducto +
                '}';
    }
    /* Comparator that sorts by product name, ignoring case. */
    public static Comparator<ProductoTemporalDto> NameComparator = new Comparator<ProductoTemporalDto>() {
        // Both names are upper-cased before compareTo, so 'apple' and 'Banana' become 'APPLE' and
        // 'BANANA' and return a negative value, placing apple first; a null name on either side
        // raises a NullPointerException, so every object sorted needs a name set.
        public int compare(ProductoTemporalDto s1, ProductoTemporalDto s2) {
            String NomProducto1 = s1.getNomProducto().toUpperCase();
            String NomProducto2 = s2.getNomProducto().toUpperCase();

            /* For ascending order. */
            return NomProducto1.compareTo(NomProducto2);
        }
    };
}
