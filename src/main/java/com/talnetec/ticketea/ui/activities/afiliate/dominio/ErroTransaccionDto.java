/*
 * Bean for one failed transaction: error id, business id, plan id, card number and description,
 * each with a getter and a setter.
 */
package com.talnetec.ticketea.ui.activities.afiliate.dominio;

/**
 * Failed card transaction, logged with REGISTRAR_ERROR_TRANSACCION.
 */
public class ErroTransaccionDto {

    /**
     * The ids are primitive ints, so idError stays 0 if the caller never assigns it.
     */
    private int idError;
    private int idNegocio;
    private int idPlan;
    /**
     * The card number is kept as text, so leading zeros and any separators stay as given. The name
     * keeps its underscore.
     */
    private String numero_tarjeta;
    private String descripcion;

    public ErroTransaccionDto() {
    }

    public int getIdError() {
        return idError;
    }

    public void setIdError(int idError) {
        this.idError = idError;
    }

    public int getIdNegocio() {
        return idNegocio;
    }

    public void setIdNegocio(int idNegocio) {
        this.idNegocio = idNegocio;
    }

    public int getIdPlan() {
        return idPlan;
    }

    public void setIdPlan(int idPlan) {
        this.idPlan = idPlan;
    }

    public String getNumero_tarjeta() {
        return numero_tarjeta;
    }

    public void setNumero_tarjeta(String numero_tarjeta) {
        this.numero_tarjeta = numero_tarjeta;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }


    @Override
    public String toString() {
        return "ErroTransaccionDto{" + "idError=" + idError + ", " + "idNegocio=" + idNegocio + ", " + "idPlan=" + idPlan + ", " + "numero_tarjeta=" + numero_tarjeta + ", " + "descripcion=" + descripcion + "}";
    }
}
