/*
 * Plain bean of one device session: private fields, each with a getter and setter, filled by the
 * JSON parser from the session endpoints and passed to the views as is. The ListaPresenter call
 * yields a list of these, and the logout call in BasePresenter yields one instance.
 */
package com.talnetec.ticketea.dispositivosVinculados.modelo;

/**
 * One device session of the business as the server keeps it: the device code and model, the
 * account that opened it, and whether it is active (1) or blocked (1). It is both the body of the
 * session-creation call and the answer of the session calls.
 */
public class ResponseListaSesionesDto {
    private String codDispositivo;
    private String descDispositivo;
    /**
     * Numeric ids are primitives, so an id absent from the JSON reads as 0 rather than null.
     */
    private int idNegocio;
    private int idTienda;
    private String correoElectronico;
    /**
     * Both flags are ints compared by value; a missing flag reads as 0.
     */
    private int sesionActiva;
    private int sesionBloqueada;
    /** yyyy-MM-dd HH:mm:ss */
    private String fechaSesion;
    /**
     * String fields stay null when the JSON omits them, so anything displaying them must handle
     * null.
     */
    private String usuarioSesion;
    /**
     * BasePresenter.cerrarSesion takes a device code and a user id, the same two values this
     * record carries.
     */
    private int idUsuario;
    private String rol;

    public String getCodDispositivo() {
        return codDispositivo;
    }

    public void setCodDispositivo(String codDispositivo) {
        this.codDispositivo = codDispositivo;
    }

    public String getDescDispositivo() {
        return descDispositivo;
    }

    public void setDescDispositivo(String descDispositivo) {
        this.descDispositivo = descDispositivo;
    }

    public int getIdNegocio() {
        return idNegocio;
    }

    public void setIdNegocio(int idNegocio) {
        this.idNegocio = idNegocio;
    }

    public int getIdTienda() {
        return idTienda;
    }

    public void setIdTienda(int idTienda) {
        this.idTienda = idTienda;
    }

    public String getCorreoElectronico() {
        return correoElectronico;
    }

    public void setCorreoElectronico(String correoElectronico) {
        this.correoElectronico = correoElectronico;
    }

    public int getSesionActiva() {
        return sesionActiva;
    }

    public void setSesionActiva(int sesionActiva) {
        this.sesionActiva = sesionActiva;
    }

    public int getSesionBloqueada() {
        return sesionBloqueada;
    }

    public void setSesionBloqueada(int sesionBloqueada) {
        this.sesionBloqueada = sesionBloqueada;
    }

    public String getFechaSesion() {
        return fechaSesion;
    }

    public void setFechaSesion(String fechaSesion) {
        this.fechaSesion = fechaSesion;
    }

    public String getUsuarioSesion() {
        return usuarioSesion;
    }

    public void setUsuarioSesion(String usuarioSesion) {
        this.usuarioSesion = usuarioSesion;
    }

    public int getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(int idUsuario) {
        this.idUsuario = idUsuario;
    }

    public String getRol() {
        return rol;
    }

    public void setRol(String rol) {
        this.rol = rol;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order. Strings are wrapped in single quotes, so a null
        // string prints as 'null' and an empty one as ''.
        return "ResponseListaSesionesDto{codDispositivo='" + codDispositivo + "', descDispositivo='" + descDispositivo
                + "', idNegocio=" + idNegocio + ", idTienda=" + idTienda + ", correoElectronico='" + correoElectronico
                + "', sesionActiva=" + sesionActiva + ", sesionBloqueada=" + sesionBloqueada + ", fechaSesion='"
                + fechaSesion + "', usuarioSesion='" + usuarioSesion + "', idUsuario=" + idUsuario + ", rol='" + rol + "'}";
    }
}
