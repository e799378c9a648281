/*
 * Mutable record of one plan change for a business: an operation type, a document count, an
 * amount, the date the change starts, the new plan and business ids, an IP address and device
 * string, a registration date and a state string. Beyond paired getters and setters and a toString
 * it has no logic, so each value is stored exactly as the caller passes it.
 */
package com.talnetec.ticketea.model;

import java.util.Date;

public class HistorialPlanes {

    /**
     * The int fields start at 0 on a new instance and keep that value until their setter is
     * called; this applies to this id and to cantidadDoc, idNuevoPlan and idNegocio.
     */
    private int idTnHistorialPlanes;

    private String tipoOperacion;
    private int cantidadDoc;
    /**
     * Stored as a double, so a decimal amount such as 0.1 is held as the nearest binary fraction,
     * and sums of amounts can drift by tiny fractions.
     */
    private double importe;
    /**
     * The Date fields keep the reference given to the setter, so later changes made to that same
     * Date object elsewhere show up here too.
     */
    private Date fechaInicioCambio;
    private int idNuevoPlan;
    private int idNegocio;
    private String ipAddress;
    private String device;
    private Date fechaReg;
    private String estado;


    public int getIdTnHistorialPlanes() {
        return idTnHistorialPlanes;
    }

    public void setIdTnHistorialPlanes(int idTnHistorialPlanes) {
        this.idTnHistorialPlanes = idTnHistorialPlanes;
    }

    public String getTipoOperacion() {
        return tipoOperacion;
    }

    public void setTipoOperacion(String tipoOperacion) {
        this.tipoOperacion = tipoOperacion;
    }

    public int getCantidadDoc() {
        return cantidadDoc;
    }

    public void setCantidadDoc(int cantidadDoc) {
        this.cantidadDoc = cantidadDoc;
    }

    public double getImporte() {
        return importe;
    }

    public void setImporte(double importe) {
        this.importe = importe;
    }

    public Date getFechaInicioCambio() {
        return fechaInicioCambio;
    }

    public void setFechaInicioCambio(Date fechaInicioCambio) {
        this.fechaInicioCambio = fechaInicioCambio;
    }

    public int getIdNuevoPlan() {
        return idNuevoPlan;
    }

    public void setIdNuevoPlan(int idNuevoPlan) {
        this.idNuevoPlan = idNuevoPlan;
    }

    public int getIdNegocio() {
        return idNegocio;
    }

    public void setIdNegocio(int idNegocio) {
        this.idNegocio = idNegocio;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public Date getFechaReg() {
        return fechaReg;
    }

    public void setFechaReg(Date fechaReg) {
        this.fechaReg = fechaReg;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }


    @Override
    public String toString() {
        // String fields are wrapped in single quotes and a null one prints as null; numbers and
        // dates print unquoted, with dates in Date's default text form.
        return "HistorialPlanes{" +
                "idTnHistorialPlanes=" + idTnHistorialPlanes +
                ", tipoOperacion='" + tipoOperacion + '\'' +
                ", cantidadDoc=" + cantidadDoc +
                ", importe=" + importe +
                ", fechaInicioCambio=" + fechaInicioCambio +
                ", idNuevoPlan=" + idNuevoPlan +
                ", idNegocio=" + idNegocio +
                ", ipAddress='" + ipAddress + '\'' +
                ", device='" + device + '\'' +
                ", fechaReg=" + fechaReg +
                ", estado='" + estado + '\'' +
                '}';
    }
}
