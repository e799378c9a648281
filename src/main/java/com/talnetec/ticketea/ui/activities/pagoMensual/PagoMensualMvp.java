/*
 * Contract for creating a PagoMensual: the presenter takes a PagoMensualDto, and the view gets a
 * loading flag through showUpdatePagoMensual, an error text or the returned PagoMensualDto.
 */
package com.talnetec.ticketea.ui.activities.pagoMensual;

import com.talnetec.ticketea.ui.activities.consultaDeudaMensual.dominio.PagoMensualDto;

public interface PagoMensualMvp {
    interface  Presenter{
        void createPagoMensual(PagoMensualDto mensualDto);
    }

    interface  View{
        void showUpdatePagoMensual(boolean state);
        void onErrorPagoMensual(String msgError);
        void showResponsePagoMensual(PagoMensualDto mensualDto);
    }
}
