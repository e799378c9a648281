/*
 * Defines the contract between the blocked-devices screen and its presenter: the presenter takes a
 * device code, and the view receives a loading toggle, the parsed response or an error message.
 */
package com.talnetec.ticketea.dispositivosVinculados.DispositivosBloqueados;

import com.talnetec.ticketea.dispositivosVinculados.modelo.ResponseListaSesionesDto;

public interface DesBloqueadoMvp {

    interface View{
        /**
         * mostrar progress dialog
         * */
        void showLoadingDesBloquearSesion(boolean mostrar);

        void showResponseDesBloquearSesion(ResponseListaSesionesDto responseBloq);

        void onErrorDesBloquearSesion(String error);
    }

    interface Presenter{
        void desbloquearSesion(String codDispositivo);

    }
}
