/*
 * Holds a plan together with the list of steps reported for it; it is a plain data carrier with no
 * logic of its own.
 */
package com.talnetec.ticketea.ui.activities.consultaAfiliacion.dominio;

import com.talnetec.ticketea.ui.activities.catalogoPlanes.dominio.PlanDto;
import com.talnetec.ticketea.ui.activities.menuAfiliate.PasoDto;

import java.util.List;

public class PasosDto {

    private PlanDto plan;
    /**
     * Backs two getter and setter pairs, getListaPasos/setListaPasos and
     * getReporteEstado/setReporteEstado, so either name reads or replaces this same list.
     */
    private List<PasoDto> reporteEstado;

    public PlanDto getPlan() {
        return plan;
    }

    public void setPlan(PlanDto plan) {
        this.plan = plan;
    }

    public List<PasoDto> getListaPasos() {
        return reporteEstado;
    }

    public void setListaPasos(List<PasoDto> reporteEstado) {
        this.reporteEstado = reporteEstado;
    }

    public List<PasoDto> getReporteEstado() {
        return reporteEstado;
    }

    public void setReporteEstado(List<PasoDto> reporteEstado) {
        this.reporteEstado = reporteEstado;
    }

    /**
     * Prints only the step list and leaves the plan out.
     */
    @Override
    public String toString() {
        return "PasosDto{" +
                "reporteEstado=" + reporteEstado +
                '}';
    }
}
