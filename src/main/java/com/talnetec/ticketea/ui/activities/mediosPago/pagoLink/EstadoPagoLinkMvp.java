/*
 * Sets how a screen asks its presenter for a pago link operation's status by id, and how it then
 * receives the loading state, the operation or an error message.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink;

import com.talnetec.ticketea.model.OperacionPagoLink;

public interface EstadoPagoLinkMvp {

       interface View{
           void showErrorResponseEstadoPagoLink(String message);
           void showResponseEstadoPagoLink(OperacionPagoLink operacionPagoLink);
           void showLoadingEstadoPagoLink(boolean state);
        }
             interface Presenter{
                void consultaEstadoOperacion(int idOperacion);
        }

}
