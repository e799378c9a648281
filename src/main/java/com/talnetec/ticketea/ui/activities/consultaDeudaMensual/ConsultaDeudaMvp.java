/*
 * Declares the contract between a screen and its presenter for getting a payment security token
 * from credentials and for loading the monthly debt, each with loading, success and error
 * callbacks.
 */
package com.talnetec.ticketea.ui.activities.consultaDeudaMensual;

import com.talnetec.ticketea.ui.activities.consultaDeudaMensual.dominio.PagoMensualDto;

public interface ConsultaDeudaMvp {

    interface Presenter{
        void generarTokenSeguridad(String username,String password);

        void LoadPagoMensual();
    }

    interface View {
        void showLoadingToken(boolean status);

        void showResponseTokenSeguridad(String data);

        void onErrorResponseToken(String message);

        void showLoadingDeudaMensual(boolean status);

        void showResponseDeudaMensual(PagoMensualDto data);

        void onErrorPagoMensual(String message);
    }
}
