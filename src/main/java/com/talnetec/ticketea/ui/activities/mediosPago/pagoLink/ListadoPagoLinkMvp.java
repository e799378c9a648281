/*
 * Contract between the payment-link list screen and its presenter: the view calls
 * listarOperaciones, and the presenter answers through the three View callbacks for loading, the
 * fetched list or an error message.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink;

import com.talnetec.ticketea.model.OperacionPagoLink;

import java.util.List;

public interface ListadoPagoLinkMvp {

    interface View {

        void showLoadingListado(boolean flag);

        void showResponseListado(List<OperacionPagoLink> list);

        void showErrorResponseListado(String message);
    }

    interface Presenter {

        void listarOperaciones();

    }
}
