/*
 * Holds one business's plan record as parsed from the plan request. It stores the plan id and
 * name, the issued and maximum counts for documents and for notav, the plan's month and year,
 * three date strings and a state. All of these are exposed only through plain getters and setters.
 * Dates, month and year are kept as strings without parsing, so their format is whatever the
 * setter or parser supplied. Int counts default to 0 when absent.
 */
package com.talnetec.ticketea.ui.activities.planBasico.dominio;

public class PlanBasico {

    private String tnNegocioIdNegocio;
    private int tnPlanIdTnPlan;
    private String tnPlanNombre;
    /**
     * Issued and maximum document counts are stored independently. Nothing here relates them or
     * limits them to non-negative values.
     */
    private int cantDocEmitido;
    private int cantDocMax;
    /**
     * The notav counters use snake_case names, and their accessors keep the same spelling
     * (getCant_notav_emitido), unlike the other fields.
     */
    private int cant_notav_emitido;
    private int cant_notav_max;
    /**
     * Month and year of the plan are strings, so any comparison or arithmetic needs the caller to
     * convert them.
     */
    private String mesPlan;
    private String anioPlan;
    private String fechaActivacion;
    private String fechaReg;
    private String fechaAct;
    private String estado;
    /**
     * The two Navigation fields are plain strings here, even though the names suggest related
     * records.
     */
    private String tnNegocioIdNegocioNavigation;
    private String tnPlanIdTnPlanNavigation;

    public String getTnNegocioIdNegocio() {
        return tnNegocioIdNegocio;
    }

    public void setTnNegocioIdNegocio(String tnNegocioIdNegocio) {
        this.tnNegocioIdNegocio = tnNegocioIdNegocio;
    }

    public int getTnPlanIdTnPlan() {
        return tnPlanIdTnPlan;
    }

    public void setTnPlanIdTnPlan(int tnPlanIdTnPlan) {
        this.tnPlanIdTnPlan = tnPlanIdTnPlan;
    }

    public int getCantDocEmitido() {
        return cantDocEmitido;
    }

    public void setCantDocEmitido(int cantDocEmitido) {
        this.cantDocEmitido = cantDocEmitido;
    }

    public int getCantDocMax() {
        return cantDocMax;
    }

    public void setCantDocMax(int cantDocMax) {
        this.cantDocMax = cantDocMax;
    }

    public int getCant_notav_emitido() {
        return cant_notav_emitido;
    }

    public void setCant_notav_emitido(int cant_notav_emitido) {
        this.cant_notav_emitido = cant_notav_emitido;
    }

    public int getCant_notav_max() {
        return cant_notav_max;
    }

    public void setCant_notav_max(int cant_notav_max) {
        this.cant_notav_max = cant_notav_max;
    }

    public String getMesPlan() {
        return mesPlan;
    }

    public void setMesPlan(String mesPlan) {
        this.mesPlan = mesPlan;
    }

    public String getAnioPlan() {
        return anioPlan;
    }

    public void setAnioPlan(String anioPlan) {
        this.anioPlan = anioPlan;
    }

    public String getFechaActivacion() {
        return fechaActivacion;
    }

    public void setFechaActivacion(String fechaActivacion) {
        this.fechaActivacion = fechaActivacion;
    }

    public String getFechaReg() {
        return fechaReg;
    }

    public void setFechaReg(String fechaReg) {
        this.fechaReg = fechaReg;
    }

    public String getFechaAct() {
        return fechaAct;
    }

    public void setFechaAct(String fechaAct) {
        this.fechaAct = fechaAct;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getTnPlanNombre() {
        return tnPlanNombre;
    }

    public void setTnPlanNombre(String tnPlanNombre) {
        this.tnPlanNombre = tnPlanNombre;
    }

    public String getTnNegocioIdNegocioNavigation() {
        return tnNegocioIdNegocioNavigation;
    }

    public void setTnNegocioIdNegocioNavigation(String tnNegocioIdNegocioNavigation) {
        this.tnNegocioIdNegocioNavigation = tnNegocioIdNegocioNavigation;
    }

    public String getTnPlanIdTnPlanNavigation() {
        return tnPlanIdTnPlanNavigation;
    }

    public void setTnPlanIdTnPlanNavigation(String tnPlanIdTnPlanNavigation) {
        this.tnPlanIdTnPlanNavigation = tnPlanIdTnPlanNavigation;
    }
}
