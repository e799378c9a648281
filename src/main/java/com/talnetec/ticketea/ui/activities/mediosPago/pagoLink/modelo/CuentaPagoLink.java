package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.modelo;

/**
 * Bank account that receives the link payments: body and response of REGISTRARCUENTA_PAGOLINK and
 * the cuentaPagoLink of the sign-in response. The fields are public and callers also set them
 * directly.
 */
public class CuentaPagoLink {
    public int idCuenta;
    public int idTipoDocumento;
    public int idNegocio;
    public String numDocumento;
    public String razonSocial;
    public String banco;
    public String numcuenta;
    public String cci;
    public String titular;

    public int getIdCuenta() {
        return idCuenta;
    }

    public void setIdCuenta(int idCuenta) {
        this.idCuenta = idCuenta;
    }

    public String getRazonSocial() {
        return razonSocial;
    }

    public String getBanco() {
        return banco;
    }

    public String getNumcuenta() {
        return numcuenta;
    }

    public String getCci() {
        return cci;
    }

    public String getTitular() {
        return titular;
    }

    @Override
    public String toString() {
        return "CuentaPagoLink{" +
                "idCuenta=" + idCuenta +
                ", idTipoDocumento=" + idTipoDocumento +
                ", idNegocio=" + idNegocio +
                ", numDocumento='" + numDocumento + '\'' +
                ", razonSocial='" + razonSocial + '\'' +
                ", banco='" + banco + '\'' +
                ", numcuenta='" + numcuenta + '\'' +
                ", cci='" + cci + '\'' +
                ", titular='" + titular + '\'' +
                '}';
    }
}
