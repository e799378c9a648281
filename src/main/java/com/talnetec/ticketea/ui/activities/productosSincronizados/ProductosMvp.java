/*
 * Defines the contract for the synced-products screen: the presenter loads the products, and the
 * view receives loading state, the parsed product wrapper or an error message.
 */
package com.talnetec.ticketea.ui.activities.productosSincronizados;

import com.talnetec.ticketea.ui.activities.productosSincronizados.dominio.ProductosServiciosDto;

public interface ProductosMvp {
    interface View{
        void showLoadingSyncProduct(boolean isLoading);
        void showResponseProduct(ProductosServiciosDto productosServiciosDto);
        void showErrorResponseProduct(String mensaje);
    }
    interface Presenter{
        void LoadProductos();
    }
}
