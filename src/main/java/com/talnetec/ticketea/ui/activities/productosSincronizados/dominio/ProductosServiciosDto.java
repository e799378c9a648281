/*
 * Wraps the product list returned by the sync call. Gson fills it from a JSON field named
 * responseProductos and leaves it null when that field is absent.
 */
package com.talnetec.ticketea.ui.activities.productosSincronizados.dominio;

import com.talnetec.ticketea.model.Product;

import java.util.List;

public class ProductosServiciosDto {
    private List<Product> responseProductos;

    public List<Product> getResponseProductos() {
        return responseProductos;
    }

    public void setResponseProductos(List<Product> responseProductos) {
        this.responseProductos = responseProductos;
    }
}
