/*
 * Defines the contract between the products screen and its presenter: the presenter starts a
 * delete or a product-code lookup, and the view gets loading toggles, parsed results or error
 * messages back.
 */
package com.talnetec.ticketea.ui.activities.productos;

import com.talnetec.ticketea.model.CodProdSunatResponse;

public interface ProductosMvp {
    interface View{
        void showLoadingDeleteProducto(boolean isLoading);
        void showLoadingCodProdSunat(boolean isLoading);
        void showResponseDeleteProducto(String response);
        void showErrorResponseDeleteProducto(String mensaje);
        void showResponseCodProducto(CodProdSunatResponse codProdSunatResponse);
        void showErrorResponseCodProducto(String mensaje);

    }
    interface Presenter{
        void deleteProductoById(String idProducto);
        void LoadCodProdSunat(String idProducto, int idRubro);
        void LoadCodProd(int idRubro);
    }
}
