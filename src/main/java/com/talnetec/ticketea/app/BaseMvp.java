/*
 * Pairs the drawer screens' view callbacks with the presenter's four server operations. On View,
 * each operation has a loading switch, a success callback and an error callback. The business
 * lookup and the plans catalogue share showLoadingPLanes.
 */
package com.talnetec.ticketea.app;

import com.talnetec.ticketea.dispositivosVinculados.modelo.ResponseListaSesionesDto;
import com.talnetec.ticketea.model.Negocio;
import com.talnetec.ticketea.ui.activities.catalogoPlanes.dominio.ResponsePlanesDto;
import com.talnetec.ticketea.ui.activities.consultaDeudaMensual.dominio.PagoMensualDto;

/**
 * Contract between the drawer screens (BaseActivity) and BasePresenter: the business, monthly debt
 * and plans lookups behind "Mis planes" and the plans button, and the server logout.
 */
public interface BaseMvp {

    interface View {
        void showLoadingPLanes(boolean status);
        void showResponseNegocio(Negocio negocio);
        void showErrorConsulta(String message);
        void showResponseNegocio22(Negocio negocio);
        void showResponseNegocio3(Negocio negocio);
        void showLoadingDeudaMensual(boolean status);
        void showResponseDeudaMensual(PagoMensualDto dto);
        void onErrorPagoMensual(String sms);
        void showCatalogoPlanes(ResponsePlanesDto responsePlanesDto);
        void showErrorCatalogo(String sms);
        void showLoadingCerrarSesion(boolean status);
        void showResponseCerrarSesion(ResponseListaSesionesDto res);
        void onErrorCerrarSesion(String sms);
    }

    interface Presenter {
        /**
         * Both fetch the same business record. They differ only in which View callback receives it
         * and in whether the request state is stored on the way.
         */
        void LoadInfoNegocio();
        void LoadInfoNegocio22();
        void LoadPagoMensual();
        void LoadCatalogoPlanes();
        void cerrarSesion(String codDispositivo, int idUsuario);
    }
}
