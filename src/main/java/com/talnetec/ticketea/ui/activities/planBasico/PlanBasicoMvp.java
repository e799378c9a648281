/*
 * Defines the contract between the basic-plan screen and its presenter: the presenter takes a
 * business id and answers through View with either a PlanBasico or an error string.
 */
package com.talnetec.ticketea.ui.activities.planBasico;

import com.talnetec.ticketea.ui.activities.planBasico.dominio.PlanBasico;

public interface PlanBasicoMvp {

    interface View {

        void showVisible();

        void showLoadingState(boolean loadingState);

        void onErrorNextUi(String error);

        void showNextUi(PlanBasico planBasico);
    }

    interface Presenter {

        void createPlanBasico(String idNegocio);
    }
}
