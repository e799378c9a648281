package com.talnetec.ticketea.ui.activities.verificarplan;

/**
 * Contract of the plan check made before a plan-bound feature (the digital report, the receipts):
 * the answer "OK" allows it; an error text tells why not (it contains "SUSPENDIDO" or "INACTIVO").
 */
public interface VerificarPlanMvp {
    interface Presenter {
        void verificarPlan();
    }

    interface View {
        void showLoadingPlan(boolean show);

        void showResponseVerificarPlan(String response);

        void showErrorResponseVerificarPlan(String mensaje);
    }
}
