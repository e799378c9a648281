package com.talnetec.ticketea.ui.activities.resumenReporteAnual.dominio;

/** A month of the year: its number (1 = enero) and its name. */
public class MesesDto {
    private int numeroMes;
    private String nombre;

    public MesesDto(int numeroMes, String nombre) {
        this.numeroMes = numeroMes;
        this.nombre = nombre;
    }

    public int getNumeroMes() {
        return numeroMes;
    }

    public String getNombre() {
        return nombre;
    }
}
