/*
 * Contract for listing Guia records by an int id: the view receives the loading state, the list,
 * or an error text.
 */
package com.talnetec.ticketea.guias_remision.mvp;

import com.talnetec.ticketea.model.Guia;

import java.util.List;

public interface GuiaMvp {

    interface View {
        void showLoadingGuia(boolean b);

        void showGuias(List<Guia> list);

        void showErrorLoading(String body);
    }

    interface Presenter {
        void showGuias(int id);
    }


}
