package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.modelo;

/**
 * A bank of the account spinner (CuentaPagoLinkActivity): an id and the name the spinner shows.
 */
public class Bancos {

    private int idBanco;
    private String nombre;

    public Bancos(int idBanco, String nombre) {
        this.idBanco = idBanco;
        this.nombre = nombre;
    }

    public int getIdBanco() {
        return idBanco;
    }

    public String getNombre() {
        return nombre;
    }

    @Override
    public String toString() {
        return nombre;
    }
}
