/*
 * Contract for creating a PagoEfectivo: the presenter takes a PagoEfectivoDto, and the view gets a
 * loading flag, an error text or the returned record.
 */
package com.talnetec.ticketea.ui.activities.pagoEfectivoAf;

public interface PagoEfectivoMvp {
    interface Presenter {
        /*Create pago Efectivo*/
        void createPagoEfectivo(PagoEfectivoDto dto);
    }

    interface View {

        //Create pago efectivo
        void showLoadingPagoEfectivo(boolean state);

        void showErrorPagoEfectivo(String msg);

        void showResponsePagoEfectivo(PagoEfectivoDto dto);


    }
}
