/*
 * Contract between a screen and its presenter for closing or blocking a linked device's session.
 * The presenter takes a device code and user id, and the view receives loading on/off, the parsed
 * response or an error message for each action.
 */
package com.talnetec.ticketea.dispositivosVinculados.dispisitivosActivos;

import com.talnetec.ticketea.dispositivosVinculados.modelo.ResponseListaSesionesDto;

public interface ActivoMvp {

    interface View {
        void showLoadingCerrarSesion(boolean mostrar);
        void showResponseCerrarSesion(ResponseListaSesionesDto responseListaSesionesDto);
        void onErrorCerrarSesion(String mensaje);

        void showLoadingBloquearSesion(boolean mostrar);
        void showResponseBloquearSesion(ResponseListaSesionesDto responseListaSesionesDto);
        void onErrorBloquearSesion(String mensaje);
    }

    interface Presenter {
        void cerrarSesion(String codDispositivo,int idUsuario);
        void bloquearSesion(String codDispositivo,int idUsuario);
    }


}
