/*
 * Contract between the annual report screen and its presenter. The presenter takes a load request
 * and answers through the view's loading, result and error callbacks.
 */
package com.talnetec.ticketea.ui.activities.resumenReporteAnual;

import com.talnetec.ticketea.ui.activities.resumenReporteAnual.dominio.ListaReporteMensualDto;

public interface RptAnualMvp {
    interface View{
        void showLoadingRptAnual(boolean show);
        void showResponseRptAnual(ListaReporteMensualDto rpt);
        void onErrorRptAnual(String message);
    }
    interface Presenter{
        void LoadRptAnual(int id, int anio);
    }
}
