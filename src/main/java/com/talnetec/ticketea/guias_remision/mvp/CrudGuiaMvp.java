/*
 * Contract for creating a Guia: the presenter accepts it, and the view gets loading, result and
 * error callbacks.
 */
package com.talnetec.ticketea.guias_remision.mvp;

import com.talnetec.ticketea.model.Guia;

public interface CrudGuiaMvp {

    interface View {
        void showLoadingState(boolean b);

        void showResponseGuia(Guia guia);

        void showErrorGuia(String body);
    }

    interface Presenter {

        void createGuia(Guia guia);
    }
}
