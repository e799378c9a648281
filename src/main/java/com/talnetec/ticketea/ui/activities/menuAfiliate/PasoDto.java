/*
 * Holds one step row, with its id, text, order, two separate state flags, several related ids, a
 * status text and a status code. PasosAdaptador keeps a list of these and PasosEnvoltura renders
 * each one. It reads the description, the status text, the status code for the text colour and the
 * id for the icon. The class is plain storage with getters, setters and a toString that dumps
 * every field.
 */
package com.talnetec.ticketea.ui.activities.menuAfiliate;

public class PasoDto {
    private int id;
    private String descripcion;
    private int orden;
    /**
     * flag_estado and flg_estadoAf are independent booleans, and setting one never changes the
     * other.
     */
    private boolean flag_estado;
    private int idPasoAfiliacion;
    private int idNegocio;
    private int idPasoAf;
    private boolean flg_estadoAf;
    private int idUsuario;
    /**
     * PasosEnvoltura shows this text as it is, and its colour comes from idestado_pasoafiliacion,
     * not from this field.
     */
    private String estado;


    /**
     * PasosEnvoltura colours the status text by this code: 2 gives the primary colour and any
     * other value, including the default 0, gives red.
     */
    private int   idestado_pasoafiliacion;

    public int getIdestado_pasoafiliacion() {
        return idestado_pasoafiliacion;
    }

    public void setIdestado_pasoafiliacion(int idestado_pasoafiliacion) {
        this.idestado_pasoafiliacion = idestado_pasoafiliacion;
    }

    /**
     * PasosEnvoltura picks the row icon from this id, and only 1, 2 and 3 load an image.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public int getOrden() {
        return orden;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }

    public boolean isFlag_estado() {
        return flag_estado;
    }

    public void setFlag_estado(boolean flag_estado) {
        this.flag_estado = flag_estado;
    }

    public int getIdPasoAfiliacion() {
        return idPasoAfiliacion;
    }

    public void setIdPasoAfiliacion(int idPasoAfiliacion) {
        this.idPasoAfiliacion = idPasoAfiliacion;
    }

    public int getIdNegocio() {
        return idNegocio;
    }

    public void setIdNegocio(int idNegocio) {
        this.idNegocio = idNegocio;
    }

    public int getIdPasoAf() {
        return idPasoAf;
    }

    public void setIdPasoAf(int idPasoAf) {
        this.idPasoAf = idPasoAf;
    }

    public boolean isFlg_estadoAf() {
        return flg_estadoAf;
    }

    public void setFlg_estadoAf(boolean flg_estadoAf) {
        this.flg_estadoAf = flg_estadoAf;
    }

    public int getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(int idUsuario) {
        this.idUsuario = idUsuario;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    /**
     * PasosEnvoltura logs this string on every bind. String fields are quoted, so a null
     * description prints as 'null'.
     */
    @Override
    public String toString() {
        return "PasoDto{" +
                "id=" + id +
                ", descripcion='" + descripcion + '\'' +
                ", orden=" + orden +
                ", flag_estado=" + flag_estado +
                ", idPasoAfiliacion=" + idPasoAfiliacion +
                ", idNegocio=" + idNegocio +
                ", idPasoAf=" + idPasoAf +
                ", flg_estadoAf=" + flg_estadoAf +
                ", idUsuario=" + idUsuario +
                ", estado='" + estado + '\'' +
                ", idestado_pasoafiliacion=" + idestado_pasoafiliacion +
                '}';
    }
}
