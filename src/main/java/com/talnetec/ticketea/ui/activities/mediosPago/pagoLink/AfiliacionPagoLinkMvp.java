/*
 * Sets the contract for pago link enrollment between a screen and its presenter: the presenter
 * starts the request, and the view shows progress, the result or an error.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink;

import com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.modelo.PagoLinkResponse;

public interface AfiliacionPagoLinkMvp {

    interface View{
        void showErrorAfiliacionPagoLink(String mensaje);
        void showAfiliarPagoLink(boolean state);
        void showResponseAfiliacionPagoLink(PagoLinkResponse response);
    }

    interface Presenter{
        void crearAfiliacionPagoLink(int idUsuario, int flag,String codDispositivo,String accessToken);
    }
}
