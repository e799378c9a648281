/*
 * Holds one report row as parsed from the response. A row has a product name, an integer quantity,
 * a double amount with a currency text, integer id and flag values, and a creation value kept as
 * raw text. Each field has a plain getter and setter whose names keep the field's mixed casing.
 * toString lists every field, and the fragment uses it to log each row.
 */
package com.talnetec.ticketea.ui.activities.resumenDetReporteAnual.dominio;

public class ReporteDetAnualDto {
    private int iD_DETALLE_MES;
    private String producto;
    private int canT_VENDIDA;
    /**
     * Stored as a double, so sums can show binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double monto;
    private String tipO_MONEDA;
    private int tN_Reporte_ID_MES;
    /**
     * An int, not a boolean; no value is checked here.
     */
    private int flaG_ACTIVO;
    /**
     * Kept as the response's text; no date parsing happens in this class.
     */
    private String fechA_CREACION;

    public int getiD_DETALLE_MES() {
        return iD_DETALLE_MES;
    }

    public void setiD_DETALLE_MES(int iD_DETALLE_MES) {
        this.iD_DETALLE_MES = iD_DETALLE_MES;
    }

    public String getProducto() {
        return producto;
    }

    public void setProducto(String producto) {
        this.producto = producto;
    }

    public int getCanT_VENDIDA() {
        return canT_VENDIDA;
    }

    public void setCanT_VENDIDA(int canT_VENDIDA) {
        this.canT_VENDIDA = canT_VENDIDA;
    }

    public double getMonto() {
        return monto;
    }

    public void setMonto(double monto) {
        this.monto = monto;
    }

    public String getTipO_MONEDA() {
        return tipO_MONEDA;
    }

    public void setTipO_MONEDA(String tipO_MONEDA) {
        this.tipO_MONEDA = tipO_MONEDA;
    }

    public int gettN_Reporte_ID_MES() {
        return tN_Reporte_ID_MES;
    }

    public void settN_Reporte_ID_MES(int tN_Reporte_ID_MES) {
        this.tN_Reporte_ID_MES = tN_Reporte_ID_MES;
    }

    public int getFlaG_ACTIVO() {
        return flaG_ACTIVO;
    }

    public void setFlaG_ACTIVO(int flaG_ACTIVO) {
        this.flaG_ACTIVO = flaG_ACTIVO;
    }

    public String getFechA_CREACION() {
        return fechA_CREACION;
    }

    public void setFechA_CREACION(String fechA_CREACION) {
        this.fechA_CREACION = fechA_CREACION;
    }

    @Override
    public String toString() {
        return "ReporteDetAnualDto{" +
                "iD_DETALLE_MES=" + iD_DETALLE_MES +
                ", producto='" + producto + '\'' +
                ", canT_VENDIDA=" + canT_VENDIDA +
                ", monto=" + monto +
                ", tipO_MONEDA='" + tipO_MONEDA + '\'' +
                ", tN_Reporte_ID_MES=" + tN_Reporte_ID_MES +
                ", flaG_ACTIVO=" + flaG_ACTIVO +
                ", fechA_CREACION='" + fechA_CREACION + '\'' +
                '}';
    }
}
