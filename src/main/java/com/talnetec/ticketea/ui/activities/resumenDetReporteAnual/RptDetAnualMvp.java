/*
 * Contract between the detail screen and its presenter. The view shows or hides loading and then
 * gets either the parsed rows or an error message. The presenter loads by an integer id.
 */
package com.talnetec.ticketea.ui.activities.resumenDetReporteAnual;

import com.talnetec.ticketea.ui.activities.resumenDetReporteAnual.dominio.ListaReporteDetAnualDto;

public interface RptDetAnualMvp {
    interface View {

        void showLoadingRptDetAnual(boolean status);
        void showReponseDetAnual(ListaReporteDetAnualDto listaReporteDetAnualDto);
        void onErrorDetAnual(String errorMessage);
    }

    interface Presenter {
        void LoadDetAnual(int idAnual);
    }
}
