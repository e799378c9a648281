/*
 * Mutable data holder for one affiliation step: the no-argument constructor creates it empty, the
 * setters fill it, and toString prints all three fields on one line.
 */
package com.talnetec.ticketea.ui.activities.validacionpin.dominio;

/**
 * State of one affiliation step after ACTUALIZAR_PASO (idestado_pasoafiliacion 1 = done).
 */
public class PasoAfiliacionDto {

    private int idNegocio;
    private int idPaso;
    /**
     * An int field defaults to 0 until it is set, so an unset state reads as 0 and not as done
     * (1).
     */
    private int idestado_pasoafiliacion;

    /**
     * Needed whenever the object is created empty and filled later through the setters.
     */
    public PasoAfiliacionDto() {
    }

    public int getIdNegocio() {
        return idNegocio;
    }

    public void setIdNegocio(int idNegocio) {
        this.idNegocio = idNegocio;
    }

    public int getIdPaso() {
        return idPaso;
    }

    public void setIdPaso(int idPaso) {
        this.idPaso = idPaso;
    }

    public int getIdestado_pasoafiliacion() {
        return idestado_pasoafiliacion;
    }

    public void setIdestado_pasoafiliacion(int idestado_pasoafiliacion) {
        this.idestado_pasoafiliacion = idestado_pasoafiliacion;
    }


    @Override
    public String toString() {
        return "PasoAfiliacionDto{" + "idNegocio=" + idNegocio + ", " + "idPaso=" + idPaso + ", " + "idestado_pasoafiliacion=" + idestado_pasoafiliacion + "}";
    }
}
