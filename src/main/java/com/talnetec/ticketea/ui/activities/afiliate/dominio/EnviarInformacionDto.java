/*
 * Bean filled field by field by PortalSolActivity with the business id, step id, RUC, and the SOL
 * user and key.
 */
package com.talnetec.ticketea.ui.activities.afiliate.dominio;

/**
 * SUNAT registration data sent with ENVIAR_ALTA_SUNAT.
 */
public class EnviarInformacionDto {

    private int idNegocio;
    private int idPaso;
    private String ruc;
    private String usuarioSol;
    /**
     * Holds the key exactly as entered, because PortalSolActivity does not trim it.
     */
    private String claveSol;

    public EnviarInformacionDto() {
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

    public String getRuc() {
        return ruc;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }

    public String getUsuarioSol() {
        return usuarioSol;
    }

    public void setUsuarioSol(String usuarioSol) {
        this.usuarioSol = usuarioSol;
    }

    public String getClaveSol() {
        return claveSol;
    }

    public void setClaveSol(String claveSol) {
        this.claveSol = claveSol;
    }


    @Override
    public String toString() {
        return "EnviarInformacionDto{" + "idNegocio=" + idNegocio + ", " + "idPaso=" + idPaso + ", " + "ruc=" + ruc + ", " + "usuarioSol=" + usuarioSol + ", " + "claveSol=" + claveSol + "}";
    }
}
