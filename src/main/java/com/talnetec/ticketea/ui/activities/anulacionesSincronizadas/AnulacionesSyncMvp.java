/*
 * Defines the contract for the cancellation-sync screen: the presenter sends or loads lists of
 * Anulacion, and the view shows a loading flag, the resulting list, or an error message.
 */
package com.talnetec.ticketea.ui.activities.anulacionesSincronizadas;

import com.talnetec.ticketea.model.Anulacion;

import java.util.List;

public interface AnulacionesSyncMvp  {
    interface  View{
        /**
         * The presenter always clears this flag before it delivers a result or an error.
         */
        void showLoadingAnulaciones(boolean active);
        void showResponseAnulaciones(List<Anulacion> anulacionesDto);
        void showErrorResponseAnulaciones(String message);
        void showErrorListAnulaciones(String message);
        void showLoadingListAnulaciones(boolean active);
        void showResponseListAnulaciones(List<Anulacion> anulacionesDto);
    }
    interface Presenter {
        void  responseListaSync(int idNegocio,final List<Anulacion> anulacionesDto);
        void LoadListaAnulaciones();
    }


}
