/*
 * Defines how the Pago Link screen and its presenter talk to each other. The presenter takes order
 * or operation requests and reports back to the view through loading, success and error callbacks.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink;

import com.talnetec.ticketea.model.OperacionPagoLink;
import com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.modelo.CreateOrder;
import com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.modelo.ResponseCreateOrder;

public interface PagoLinkMvp {
    interface View {

        void  showResponseCreatePagoLink(ResponseCreateOrder responseCreateOrder);

        void  showErrorCreatePagoLink(String mensaje);

        /**
         * The presenter calls this with true before each request and with false in every response
         * or error branch, for both requests.
         */
        void  showLoadingCreatePagoLink(boolean status);

        void  showResponseOperacion(OperacionPagoLink operacionPagoLink);

        void  showErrorResponseOperacion(String mensaje);
    }

    interface Presenter{

        void  createPagoLink(CreateOrder createOrder);

        void crearOperacion(OperacionPagoLink operacionPagoLink);
    }
}
