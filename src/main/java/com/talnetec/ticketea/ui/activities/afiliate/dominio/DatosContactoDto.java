/*
 * Bean with an empty constructor and a full one taking idNegocio, idPlan, nombre, direccion and
 * telefono in that order. Getters and setters expose the same five fields.
 */
package com.talnetec.ticketea.ui.activities.afiliate.dominio;

/**
 * Contact data of the affiliation step 1 (ENVIAR_DATOS body).
 */
public class DatosContactoDto {

    private int idNegocio;
    private int idPlan;
    private String nombre;
    private String direccion;
    /**
     * The phone is kept as text, so leading zeros and a "+" prefix survive as typed.
     */
    private String telefono;

    public DatosContactoDto() {
    }

    /**
     * Arguments are positional: the two ints come first, then name, address and phone. Swapping
     * two of the Strings still compiles and stores them in the wrong fields.
     */
    public DatosContactoDto(int idNegocio, int idPlan, String nombre, String direccion, String telefono) {
        this.idNegocio = idNegocio;
        this.idPlan = idPlan;
        this.nombre = nombre;
        this.direccion = direccion;
        this.telefono = telefono;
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

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }


    @Override
    public String toString() {
        return "DatosContactoDto{" + "idNegocio=" + idNegocio + ", " + "idPlan=" + idPlan + ", " + "nombre=" + nombre + ", " + "direccion=" + direccion + ", " + "telefono=" + telefono + "}";
    }
}
