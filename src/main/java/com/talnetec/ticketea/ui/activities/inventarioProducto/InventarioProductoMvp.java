/*
 * Declares the contract for loading a product's inventory history: the presenter takes a product
 * id and reports back through the view's loading, list and error callbacks.
 */
package com.talnetec.ticketea.ui.activities.inventarioProducto;

import com.talnetec.ticketea.model.InventarioHistorial;

import java.util.List;

public interface InventarioProductoMvp {

    interface View{
        void showLoadingInventarioProducto(boolean loading);

        void showResponseInventarioProducto(List<InventarioHistorial> inventarioHistorials);

        void showErrorResponseInventarioProducto(String messageError);

    }

    interface Presenter{
        void getInventarioProducto(String idProducto);
    }

}
