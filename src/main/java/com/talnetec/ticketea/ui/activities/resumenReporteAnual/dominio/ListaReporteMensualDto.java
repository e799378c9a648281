/*
 * Holds the parsed response body: the list of monthly summaries that the presenter hands to the
 * view. It is exposed by getter and setter, and toString prints only that list for the response
 * log.
 */
package com.talnetec.ticketea.ui.activities.resumenReporteAnual.dominio;

import java.util.HashMap;
import java.util.List;

public class ListaReporteMensualDto {
    List<ReporteAnualDto> responseMensual;
    HashMap<String, ReporteAnualDto> hash;

    public List<ReporteAnualDto> getResponseMensual() {
        return responseMensual;
    }

    public void setResponseMensual(List<ReporteAnualDto> responseMensual) {
        this.responseMensual = responseMensual;
    }

    @Override
    public String toString() {
        return "ListaReporteMensualDto{" +
                "responseMensual=" + responseMensual +
                '}';
    }
}
