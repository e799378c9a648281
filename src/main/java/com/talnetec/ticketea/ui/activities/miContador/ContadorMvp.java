/*
 * Contract pairing a presenter that loads or sends a ContadorDto with a view that shows, for each
 * call, a loading flag, the result, or an error message.
 */
package com.talnetec.ticketea.ui.activities.miContador;

import com.talnetec.ticketea.ui.activities.miContador.dominio.ContadorDto;

public interface ContadorMvp {
    interface Presenter {
        void loadInfoContador(int idNegocio);
        void sendInfocontador(final ContadorDto contadorDto);
    }
    interface View {
        void showLoadingInfoContador(boolean in);
        void showResponseInfoContador(ContadorDto contadorDto);
        void showErrorInfoContador(String error);

        void showLoadingContador(boolean in);
        void showResponseContador(ContadorDto contadorDto);
        void showErrorContador(String error);
    }
}
