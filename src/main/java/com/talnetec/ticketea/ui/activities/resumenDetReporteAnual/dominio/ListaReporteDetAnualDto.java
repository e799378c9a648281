/*
 * Holds the parsed response body: one list of ReporteDetAnualDto rows. The list stays null when
 * the response lacks its key. toString prints the list for logging.
 */
package com.talnetec.ticketea.ui.activities.resumenDetReporteAnual.dominio;

import java.util.List;

public class ListaReporteDetAnualDto {
    private List<ReporteDetAnualDto> responseDetMensual;

    public List<ReporteDetAnualDto> getResponseDetMensual() {
        return responseDetMensual;
    }

    public void setResponseDetMensual(List<ReporteDetAnualDto> responseDetMensual) {
        this.responseDetMensual = responseDetMensual;
    }

    @Override
    public String toString() {
        return "ListaReporteDetAnualDto{" +
                "responseDetMensual=" + responseDetMensual +
                '}';
    }
}
