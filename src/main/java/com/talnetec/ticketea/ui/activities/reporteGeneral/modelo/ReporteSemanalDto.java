/*
 * Carries one week's sales figures for display, all as strings, with a getter and setter per field
 * and a toString that lists them. Sale counts and totals are kept separately for soles and
 * dollars.
 */
package com.talnetec.ticketea.ui.activities.reporteGeneral.modelo;

public class ReporteSemanalDto {
    /**
     * Week label, written as is into the row's heading view.
     */
    private String semana;
    private String monedaSoles;
    private String monedaDolares;
    /**
     * Counts are shown as is, without parsing.
     */
    private String numVentasSoles;
    private String numVentasDolares;
    /**
     * Totals must hold text that Double.parseDouble accepts, such as "1250.50", because
     * ReporteSemanalEnvoltura parses them before formatting.
     */
    private String totalVentasSoles;
    private String totalVentasDolares;

    public String getSemana() {
        return semana;
    }

    public void setSemana(String semana) {
        this.semana = semana;
    }

    public String getMonedaSoles() {
        return monedaSoles;
    }

    public void setMonedaSoles(String monedaSoles) {
        this.monedaSoles = monedaSoles;
    }

    public String getMonedaDolares() {
        return monedaDolares;
    }

    public void setMonedaDolares(String monedaDolares) {
        this.monedaDolares = monedaDolares;
    }

    public String getNumVentasSoles() {
        return numVentasSoles;
    }

    public void setNumVentasSoles(String numVentasSoles) {
        this.numVentasSoles = numVentasSoles;
    }

    public String getNumVentasDolares() {
        return numVentasDolares;
    }

    public void setNumVentasDolares(String numVentasDolares) {
        this.numVentasDolares = numVentasDolares;
    }

    public String getTotalVentasSoles() {
        return totalVentasSoles;
    }

    public void setTotalVentasSoles(String totalVentasSoles) {
        this.totalVentasSoles = totalVentasSoles;
    }

    public String getTotalVentasDolares() {
        return totalVentasDolares;
    }

    public void setTotalVentasDolares(String totalVentasDolares) {
        this.totalVentasDolares = totalVentasDolares;
    }

    /**
     * Lists every field in quotes; a null field appears as the word null inside the quotes.
     */
    @Override
    public String toString() {
        return "ReporteSemanalDto{" +
                "semana='" + semana + '\'' +
                ", monedaSoles='" + monedaSoles + '\'' +
                ", monedaDolares='" + monedaDolares + '\'' +
                ", numVentasSoles='" + numVentasSoles + '\'' +
                ", numVentasDolares='" + numVentasDolares + '\'' +
                ", totalVentasSoles='" + totalVentasSoles + '\'' +
                ", totalVentasDolares='" + totalVentasDolares + '\'' +
                '}';
    }
}
