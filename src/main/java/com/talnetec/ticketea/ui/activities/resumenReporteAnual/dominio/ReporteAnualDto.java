/*
 * One month's sales summary for a business and year, filled by the network parser and read by the
 * card holder. It has only plain getters, setters and a toString, and nothing checks or derives
 * values. The holder reads the month name, the two sale counts and the two sale totals.
 */
package com.talnetec.ticketea.ui.activities.resumenReporteAnual.dominio;

public class ReporteAnualDto {
    /**
     * Field names keep their unusual casing. If the parser matches JSON keys to field names,
     * renaming a field leaves it unfilled.
     */
    private int iD_RESUMENES_MES;
    private int iD_MES;
    private String nombrE_MES;
    private String monedA_SOLES;
    private String monedA_DOLAR;
    /**
     * Counts are int. A key absent from the response leaves 0 here, and strings stay null.
     */
    private int nuM_VENTAS_SOLES;
    private int nuM_VENTAS_DOLARES;
    /**
     * Totals are doubles, so a sum such as 0.1 + 0.2 gives 0.30000000000000004. On screen they are
     * formatted through Util.formatCoin in the holder.
     */
    private double totaL_VENTAS_SOLES;
    private double totaL_VENTAS_DOLARES;
    private double totaL_GASTOS_SOLES;
    private int anio;
    private int iD_NEGOCIO;
    private int flG_ESTADO;
    /**
     * The creation date is kept as the raw string from the response, with no parsing.
     */
    private String fechA_CREACION;

    public int getiD_RESUMENES_MES() {
        return iD_RESUMENES_MES;
    }

    public void setiD_RESUMENES_MES(int iD_RESUMENES_MES) {
        this.iD_RESUMENES_MES = iD_RESUMENES_MES;
    }

    public int getiD_MES() {
        return iD_MES;
    }

    public void setiD_MES(int iD_MES) {
        this.iD_MES = iD_MES;
    }

    public String getNombrE_MES() {
        return nombrE_MES;
    }

    public void setNombrE_MES(String nombrE_MES) {
        this.nombrE_MES = nombrE_MES;
    }

    public String getMonedA_SOLES() {
        return monedA_SOLES;
    }

    public void setMonedA_SOLES(String monedA_SOLES) {
        this.monedA_SOLES = monedA_SOLES;
    }

    public String getMonedA_DOLAR() {
        return monedA_DOLAR;
    }

    public void setMonedA_DOLAR(String monedA_DOLAR) {
        this.monedA_DOLAR = monedA_DOLAR;
    }

    public int getNuM_VENTAS_SOLES() {
        return nuM_VENTAS_SOLES;
    }

    public void setNuM_VENTAS_SOLES(int nuM_VENTAS_SOLES) {
        this.nuM_VENTAS_SOLES = nuM_VENTAS_SOLES;
    }

    public int getNuM_VENTAS_DOLARES() {
        return nuM_VENTAS_DOLARES;
    }

    public void setNuM_VENTAS_DOLARES(int nuM_VENTAS_DOLARES) {
        this.nuM_VENTAS_DOLARES = nuM_VENTAS_DOLARES;
    }

    public double getTotaL_VENTAS_SOLES() {
        return totaL_VENTAS_SOLES;
    }

    public void setTotaL_VENTAS_SOLES(double totaL_VENTAS_SOLES) {
        this.totaL_VENTAS_SOLES = totaL_VENTAS_SOLES;
    }

    public double getTotaL_VENTAS_DOLARES() {
        return totaL_VENTAS_DOLARES;
    }

    public void setTotaL_VENTAS_DOLARES(double totaL_VENTAS_DOLARES) {
        this.totaL_VENTAS_DOLARES = totaL_VENTAS_DOLARES;
    }

    public int getAnio() {
        return anio;
    }

    public void setAnio(int anio) {
        this.anio = anio;
    }

    public int getiD_NEGOCIO() {
        return iD_NEGOCIO;
    }

    public void setiD_NEGOCIO(int iD_NEGOCIO) {
        this.iD_NEGOCIO = iD_NEGOCIO;
    }

    public int getFlG_ESTADO() {
        return flG_ESTADO;
    }

    public void setFlG_ESTADO(int flG_ESTADO) {
        this.flG_ESTADO = flG_ESTADO;
    }

    public String getFechA_CREACION() {
        return fechA_CREACION;
    }

    public void setFechA_CREACION(String fechA_CREACION) {
        this.fechA_CREACION = fechA_CREACION;
    }

    /**
     * The card holder does not read this total.
     */
    public double getTotaL_GASTOS_SOLES() {
        return totaL_GASTOS_SOLES;
    }

    public void setTotaL_GASTOS_SOLES(double totaL_GASTOS_SOLES) {
        this.totaL_GASTOS_SOLES = totaL_GASTOS_SOLES;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers print bare. A missing month name
        // prints as nombrE_MES='null' next to anio=0.
        return "ReporteAnualDto{" +
                "iD_RESUMENES_MES=" + iD_RESUMENES_MES +
                ", iD_MES=" + iD_MES +
                ", nombrE_MES='" + nombrE_MES + '\'' +
                ", monedA_SOLES='" + monedA_SOLES + '\'' +
                ", monedA_DOLAR='" + monedA_DOLAR + '\'' +
                ", nuM_VENTAS_SOLES=" + nuM_VENTAS_SOLES +
                ", nuM_VENTAS_DOLARES=" + nuM_VENTAS_DOLARES +
                ", totaL_VENTAS_SOLES=" + totaL_VENTAS_SOLES +
                ", totaL_VENTAS_DOLARES=" + totaL_VENTAS_DOLARES +
                ", totaL_GASTOS_SOLES=" + totaL_GASTOS_SOLES +
                ", anio=" + anio +
                ", iD_NEGOCIO=" + iD_NEGOCIO +
                ", flG_ESTADO=" + flG_ESTADO +
                ", fechA_CREACION='" + fechA_CREACION + '\'' +
                '}';
    }
}
