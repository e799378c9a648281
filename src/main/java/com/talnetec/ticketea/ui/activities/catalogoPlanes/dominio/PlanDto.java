/*
 * Plain data holder for one plan in the catalog: price, activation fee, document limit, card and
 * label colors kept as strings, order, status and a list of ReglasPlan rules. It has only getters
 * and setters with no validation, so each field keeps whatever was set, including null strings and
 * zero amounts. The card holder reads the price, fee, colors, limit and description to fill one
 * plan card.
 */
package com.talnetec.ticketea.ui.activities.catalogoPlanes.dominio;

import com.talnetec.ticketea.model.ReglasPlan;

import java.util.List;

public class PlanDto {

    private int idTnPlan;
    private String codigo;
    private String nombrePlan;
    /**
     * Plan price. The card shows GRATIS when this is exactly 0.0, and otherwise S/ followed by the
     * formatted amount.
     */
    private double tarifa;
    /**
     * Activation fee. A value of 0.0 hides the fee label on the card.
     */
    private double cuotaActivacion;
    /**
     * Shown on the card as the number of boletas or facturas the plan emits per month.
     */
    private int cantDocMax;
    private int cantNotVMax;
    private String fechaReg;
    private int estado;
    /**
     * A null or empty description hides the description label.
     */
    private String descripcion;
    private double cuota;
    private int orden;
    /**
     * Card background color. It must be a string Color.parseColor accepts, such as #RRGGBB, or
     * binding the card throws.
     */
    private String color;
    /**
     * Rules attached to the plan. The setter and getter pass the same list reference, so callers
     * share it.
     */
    private List<ReglasPlan> tnReglasPlans;
    /**
     * Text color for the document-limit, fee and description labels, parsed the same way as color.
     */
    private String colorEtiqueta;

    public List<ReglasPlan> getTnReglasPlans() {
        return tnReglasPlans;
    }

    public void setTnReglasPlans(List<ReglasPlan> tnReglasPlans) {
        this.tnReglasPlans = tnReglasPlans;
    }

    public String getColorEtiqueta() {
        return colorEtiqueta;
    }

    public void setColorEtiqueta(String colorEtiqueta) {
        this.colorEtiqueta = colorEtiqueta;
    }

    public double getCuota() {
        return cuota;
    }

    public void setCuota(double cuota) {
        this.cuota = cuota;
    }

    public int getIdTnPlan() {
        return idTnPlan;
    }

    public void setIdTnPlan(int idTnPlan) {
        this.idTnPlan = idTnPlan;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getNombrePlan() {
        return nombrePlan;
    }

    public void setNombrePlan(String nombrePlan) {
        this.nombrePlan = nombrePlan;
    }

    public double getTarifa() {
        return tarifa;
    }

    public void setTarifa(double tarifa) {
        this.tarifa = tarifa;
    }

    public int getCantDocMax() {
        return cantDocMax;
    }

    public void setCantDocMax(int cantDocMax) {
        this.cantDocMax = cantDocMax;
    }

    public int getCantNotVMax() {
        return cantNotVMax;
    }

    public void setCantNotVMax(int cantNotVMax) {
        this.cantNotVMax = cantNotVMax;
    }

    public String getFechaReg() {
        return fechaReg;
    }

    public void setFechaReg(String fechaReg) {
        this.fechaReg = fechaReg;
    }

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public int getOrden() {
        return orden;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public double getCuotaActivacion() {
        return cuotaActivacion;
    }

    public void setCuotaActivacion(double cuotaActivacion) {
        this.cuotaActivacion = cuotaActivacion;
    }

    /**
     * Leaves out tnReglasPlans and colorEtiqueta, so logged output shows neither the rules nor the
     * label color.
     */
    @Override
    public String toString() {
        return "PlanDto{" +
                "idTnPlan=" + idTnPlan +
                ", codigo='" + codigo + '\'' +
                ", nombrePlan='" + nombrePlan + '\'' +
                ", tarifa=" + tarifa +
                ", cuotaActivacion=" + cuotaActivacion +
                ", cantDocMax=" + cantDocMax +
                ", cantNotVMax=" + cantNotVMax +
                ", fechaReg='" + fechaReg + '\'' +
                ", estado=" + estado +
                ", descripcion='" + descripcion + '\'' +
                ", cuota=" + cuota +
                ", orden=" + orden +
                ", color='" + color + '\'' +
                '}';
    }

}
