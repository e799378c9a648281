/*
 * A plain holder with a getter and setter per field and no checks of its own, so any value, null
 * included, is kept as set. toString prints every field, quoting the text ones.
 */
package com.talnetec.ticketea.ui.activities.miContador.dominio;

/**
 * The business's accountant, as the backend's contador calls send and answer it (Gson maps the
 * fields by name).
 */
public class ContadorDto {
    /**
     * id and idNegocio are primitives, so a record without them reads as 0 rather than null.
     */
    private int id;
    private int idNegocio;
    private String nombre;
    private String telefono;
    private String correo;
    /**
     * estado is a bare int; this class gives its values no meaning.
     */
    private int estado;
    /**
     * Kept as text exactly as received. The underscore is part of the name Gson maps, so renaming
     * the field changes the JSON key it matches.
     */
    private String fecha_registro;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdNegocio() {
        return idNegocio;
    }

    public void setIdNegocio(int idNegocio) {
        this.idNegocio = idNegocio;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getCorreo() {
        return correo;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }

    public String getFecha_registro() {
        return fecha_registro;
    }

    public void setFecha_registro(String fecha_registro) {
        this.fecha_registro = fecha_registro;
    }

    @Override
    public String toString() {
        return "ContadorDto{" +
                "id=" + id +
                ", idNegocio=" + idNegocio +
                ", nombre='" + nombre + '\'' +
                ", telefono='" + telefono + '\'' +
                ", correo='" + correo + '\'' +
                ", estado=" + estado +
                ", fecha_registro='" + fecha_registro + '\'' +
                '}';
    }
}
