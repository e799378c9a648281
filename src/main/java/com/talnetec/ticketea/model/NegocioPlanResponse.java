/*
 * Snapshot of a business's plan usage: emitted and maximum document counts, a second emitted and
 * maximum pair named cant_notav, the plan id and name, the plan's year and month as strings, state
 * strings and several values typed as Object. The class only stores and returns these values and
 * computes nothing from them, so any comparison, such as emitted against maximum, is left to
 * callers.
 */
package com.talnetec.ticketea.model;

public class NegocioPlanResponse {

    /**
     * Counters default to 0, so an instance whose counts were never set reads as 0 emitted out of
     * 0 allowed.
     */
    private int cantDocEmitido;
    /**
     * Year and month are Strings, so ordering them needs parsing first; compared as text, "10"
     * sorts before "9".
     */
    private String anioPlan;
    private String estado;
    /**
     * Object-typed fields accept any value, null included; their getters return it as Object, so
     * callers must cast it to whatever type was stored.
     */
    private Object tnNegocioIdNegocioNavigation;
    /**
     * The dates are Object too, not Date, so this class does no date handling.
     */
    private Object fechaReg;
    private Object fechaAct;
    private int tnPlanIdTnPlan;
    private String tnPlanNombre;
    private int tnNegocioIdNegocio;
    private Object fechaActivacion;
    private int cantDocMax;
    /**
     * A second pair of counters, kept apart from cantDocEmitido and cantDocMax and stored in the
     * same way, with no checks.
     */
    private int cant_notav_emitido;
    private int cant_notav_max;
    private Object tnPlanIdTnPlanNavigation;
    private String mesPlan;
    /**
     * A String here, while Negocio keeps estado_afiliacion as an int.
     */
    private String estado_afiliacion;


    public void setCantDocEmitido(int cantDocEmitido) {
        this.cantDocEmitido = cantDocEmitido;
    }
    public int getCantDocEmitido() {
        return cantDocEmitido;
    }

    public void setAnioPlan(String anioPlan) {
        this.anioPlan = anioPlan;
    }
    public String getAnioPlan() {
        return anioPlan;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }
    public String getEstado() {
        return estado;
    }

    public void setTnNegocioIdNegocioNavigation(Object tnNegocioIdNegocioNavigation) {
        this.tnNegocioIdNegocioNavigation = tnNegocioIdNegocioNavigation;
    }
    public Object getTnNegocioIdNegocioNavigation() {
        return tnNegocioIdNegocioNavigation;
    }

    public void setFechaReg(Object fechaReg) {
        this.fechaReg = fechaReg;
    }
    public Object getFechaReg() {
        return fechaReg;
    }

    public void setFechaAct(Object fechaAct) {
        this.fechaAct = fechaAct;
    }
    public Object getFechaAct() {
        return fechaAct;
    }

    public void setTnPlanIdTnPlan(int tnPlanIdTnPlan) {
        this.tnPlanIdTnPlan = tnPlanIdTnPlan;
    }
    public int getTnPlanIdTnPlan() {
        return tnPlanIdTnPlan;
    }

    public void setTnNegocioIdNegocio(int tnNegocioIdNegocio) {
        this.tnNegocioIdNegocio = tnNegocioIdNegocio;
    }
    public int getTnNegocioIdNegocio() {
        return tnNegocioIdNegocio;
    }

    public void setFechaActivacion(Object fechaActivacion) {
        this.fechaActivacion = fechaActivacion;
    }
    public Object getFechaActivacion() {
        return fechaActivacion;
    }

    public void setCantDocMax(int cantDocMax) {
        this.cantDocMax = cantDocMax;
    }
    /**
     * Any int is accepted, including negative values or values below cantDocEmitido; no range is
     * enforced.
     */
    public int getCantDocMax() {
        return cantDocMax;
    }

    public void setTnPlanIdTnPlanNavigation(Object tnPlanIdTnPlanNavigation) {
        this.tnPlanIdTnPlanNavigation = tnPlanIdTnPlanNavigation;
    }
    public Object getTnPlanIdTnPlanNavigation() {
        return tnPlanIdTnPlanNavigation;
    }

    public void setMesPlan(String mesPlan) {
        this.mesPlan = mesPlan;
    }
    public String getMesPlan() {
        return mesPlan;
    }

    public String getTnPlanNombre() {
        return tnPlanNombre;
    }

    public void setTnPlanNombre(String tnPlanNombre) {
        this.tnPlanNombre = tnPlanNombre;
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

    public String getEstado_afiliacion() {
        return estado_afiliacion;
    }

    public void setEstado_afiliacion(String estado_afiliacion) {
        this.estado_afiliacion = estado_afiliacion;
    }

    @Override
    public String toString() {
        // Object fields print through their own toString, or as null; string fields are
        // single-quoted and ints are not.
        return "NegocioPlanResponse{" +
                "cantDocEmitido=" + cantDocEmitido +
                ", anioPlan='" + anioPlan + '\'' +
                ", estado='" + estado + '\'' +
                ", tnNegocioIdNegocioNavigation=" + tnNegocioIdNegocioNavigation +
                ", fechaReg=" + fechaReg +
                ", fechaAct=" + fechaAct +
                ", tnPlanIdTnPlan=" + tnPlanIdTnPlan +
                ", tnPlanNombre='" + tnPlanNombre + '\'' +
                ", tnNegocioIdNegocio=" + tnNegocioIdNegocio +
                ", fechaActivacion=" + fechaActivacion +
                ", cantDocMax=" + cantDocMax +
                ", cant_notav_emitido=" + cant_notav_emitido +
                ", cant_notav_max=" + cant_notav_max +
                ", tnPlanIdTnPlanNavigation=" + tnPlanIdTnPlanNavigation +
                ", mesPlan='" + mesPlan + '\'' +
                ", estado_afiliacion='" + estado_afiliacion + '\'' +
                '}';
    }
}
