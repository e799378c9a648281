/*
 * Declares the contract for creating a pagoLink operation. The presenter's crearOperacion reports
 * back to the view with a result, an error message, or a loading state.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.cuenta;

import com.talnetec.ticketea.model.OperacionPagoLink;

public interface OperacionPagoLinkMvp {

    public interface View {
        void showResponseOperacion(OperacionPagoLink operacion);
        void showErrorResponseOperacion(String message);
        void showRegistroOperacion(boolean isLoading);
    }

    public interface Presenter {
        void crearOperacion(OperacionPagoLink operacion);
    }
}
