/*
 * Contract between the CatalogoPlanes view and its presenter: LoadPlanes starts a load, and the
 * view shows progress, an error text or the ResponsePlanesDto.
 */
package com.talnetec.ticketea.ui.activities.catalogoPlanes;

import com.talnetec.ticketea.ui.activities.catalogoPlanes.dominio.ResponsePlanesDto;

public interface CatalogoPlanesMvp {

    interface View{
        void showLoadingCatalogoPlanes(boolean isLoading);
        void showErrorCatalogoPlanes(String error);
        void showResponseCatalogoPlanes(ResponsePlanesDto response);
    }

    interface Presenter{

        void LoadPlanes();
    }
}
