/*
 * Bean for a looked-up seller: id, code, name and contact number, each with a getter and a setter.
 */
package com.talnetec.ticketea.ui.activities.afiliate.dominio;

/**
 * Seller found by the code the owner types (CONTACTO_VENDEDOR): the PIN for a cash payment is sent to his phone. idVendedor 0 = no such seller.
 */
public class VendedorDto {

    /**
     * Primitive int: if it is never set it stays 0, the same value that means no seller.
     */
    private int idVendedor;
    private String codigovendedor;
    private String nombreVendedor;
    /**
     * Kept as a String, so leading zeros and a "+" prefix stay intact.
     */
    private String numeroContactoVendedor;

    public VendedorDto() {
    }

    public int getIdVendedor() {
        return idVendedor;
    }

    public void setIdVendedor(int idVendedor) {
        this.idVendedor = idVendedor;
    }

    public String getCodigovendedor() {
        return codigovendedor;
    }

    public void setCodigovendedor(String codigovendedor) {
        this.codigovendedor = codigovendedor;
    }

    public String getNombreVendedor() {
        return nombreVendedor;
    }

    public void setNombreVendedor(String nombreVendedor) {
        this.nombreVendedor = nombreVendedor;
    }

    public String getNumeroContactoVendedor() {
        return numeroContactoVendedor;
    }

    public void setNumeroContactoVendedor(String numeroContactoVendedor) {
        this.numeroContactoVendedor = numeroContactoVendedor;
    }


    @Override
    public String toString() {
        return "VendedorDto{" + "idVendedor=" + idVendedor + ", " + "codigovendedor=" + codigovendedor + ", " + "nombreVendedor=" + nombreVendedor + ", " + "numeroContactoVendedor=" + numeroContactoVendedor + "}";
    }
}
