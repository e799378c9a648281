/*
 * Notification model that Android can pass between components as a Parcelable, and that code can
 * also build field by field or through the full constructor. writeToParcel and the protected
 * Parcel constructor mirror each other, and CREATOR calls that constructor to rebuild a copy.
 * InventarioHistorial writes its date as epoch milliseconds, but this class writes both dates with
 * writeSerializable and casts them back to Date on read. Each of the two booleans has both an is-
 * and a get- accessor returning the same field.
 */
package com.talnetec.ticketea.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Parcelable notification. The parcel layout is positional: an id presence byte, two ints, seven
 * strings, two flag bytes, then two dates. The Parcel constructor must read them in exactly that order.
 */
public class Notification implements Parcelable {
    /**
     * The only nullable scalar here; the two int ids default to 0 and are always written with no
     * presence byte.
     */
    private Long id;
    private int idTnNotificaciones;
    private int idTnNegocio;
    private String titulo;
    private String categoriaNotificacion;
    private String mensaje;

    private String mensajeDetalle;
    private String enlace1;
    private String enlace1Tipo;

    private String enlace2;

    /**
     * Both flags start false after the no-arg constructor, and each one travels in the parcel as a
     * single byte.
     */
    private boolean estadoMensaje;
    private boolean estado;
    /**
     * The setters and constructor keep the Date references they are given, so later changes made
     * to that same Date object elsewhere show up here.
     */
    private Date fechaNotificacion;
    private Date fechaRegistro;

    public Notification() {
    }

    protected Notification(Parcel in) {
        // Presence byte for id: 0 means null, and any other value means a long follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        idTnNotificaciones = in.readInt();
        idTnNegocio = in.readInt();
        titulo = in.readString();
        categoriaNotificacion = in.readString();
        mensaje = in.readString();
        mensajeDetalle = in.readString();
        enlace1 = in.readString();
        enlace1Tipo = in.readString();
        enlace2 = in.readString();
        // Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        estadoMensaje = in.readByte() != 0;
        estado = in.readByte() != 0;
        // The cast to Date depends on writeToParcel having serialized Date objects into these two
        // slots, in this order.
        fechaNotificacion = (Date) in.readSerializable();
        fechaRegistro = (Date) in.readSerializable();
    }

    /**
     * Parameter order differs from the parcel order: here the two dates come before the two
     * booleans, so callers passing arguments by position must follow this signature, not the field
     * list.
     */
    public Notification(Long id,int idTnNotificaciones, int idTnNegocio, String titulo, String categoriaNotificacion, String mensaje, String mensajeDetalle, String enlace1, String enlace1Tipo, String enlace2,
                        Date fechaNotificacion, Date fechaRegistro, boolean estadoMensaje, boolean estado) {
        this.id = id;
        this.idTnNotificaciones = idTnNotificaciones;
        this.idTnNegocio = idTnNegocio;
        this.titulo = titulo;
        this.categoriaNotificacion = categoriaNotificacion;
        this.mensaje = mensaje;
        this.mensajeDetalle = mensajeDetalle;
        this.enlace1 = enlace1;
        this.enlace1Tipo = enlace1Tipo;
        this.enlace2 = enlace2;
        this.fechaNotificacion = fechaNotificacion;
        this.fechaRegistro = fechaRegistro;
        this.estadoMensaje = estadoMensaje;
        this.estado = estado;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the same sequence the Parcel constructor reads. For id null, estadoMensaje true
        // and estado false, it writes byte 0, the two ints, seven strings, byte 1, byte 0 and then
        // both dates.
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(id);
        }
        dest.writeInt(idTnNotificaciones);
        dest.writeInt(idTnNegocio);
        dest.writeString(titulo);
        dest.writeString(categoriaNotificacion);
        dest.writeString(mensaje);
        dest.writeString(mensajeDetalle);
        dest.writeString(enlace1);
        dest.writeString(enlace1Tipo);
        dest.writeString(enlace2);
        dest.writeByte((byte) (estadoMensaje ? 1 : 0));
        dest.writeByte((byte) (estado ? 1 : 0));
        dest.writeSerializable(fechaNotificacion);
        dest.writeSerializable(fechaRegistro);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getIdTnNotificaciones() {
        return idTnNotificaciones;
    }

    public void setIdTnNotificaciones(int idTnNotificaciones) {
        this.idTnNotificaciones = idTnNotificaciones;
    }

    public int getIdTnNegocio() {
        return idTnNegocio;
    }

    public void setIdTnNegocio(int idTnNegocio) {
        this.idTnNegocio = idTnNegocio;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getCategoriaNotificacion() {
        return categoriaNotificacion;
    }

    public void setCategoriaNotificacion(String categoriaNotificacion) {
        this.categoriaNotificacion = categoriaNotificacion;
    }


    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public String getMensajeDetalle() {
        return mensajeDetalle;
    }

    public void setMensajeDetalle(String mensajeDetalle) {
        this.mensajeDetalle = mensajeDetalle;
    }

    public String getEnlace1() {
        return enlace1;
    }

    public void setEnlace1(String enlace1) {
        this.enlace1 = enlace1;
    }

    public String getEnlace1Tipo() {
        return enlace1Tipo;
    }

    public void setEnlace1Tipo(String enlace1Tipo) {
        this.enlace1Tipo = enlace1Tipo;
    }

    public String getEnlace2() {
        return enlace2;
    }

    public void setEnlace2(String enlace2) {
        this.enlace2 = enlace2;
    }

    public Date getFechaNotificacion() {
        return fechaNotificacion;
    }

    public void setFechaNotificacion(Date fechaNotificacion) {
        this.fechaNotificacion = fechaNotificacion;
    }

    public Date getFechaRegistro() {
        return fechaRegistro;
    }

    public void setFechaRegistro(Date fechaRegistro) {
        this.fechaRegistro = fechaRegistro;
    }

    public boolean isEstadoMensaje() {
        return estadoMensaje;
    }

    public void setEstadoMensaje(boolean estadoMensaje) {
        this.estadoMensaje = estadoMensaje;
    }

    public boolean isEstado() {
        return estado;
    }

    public void setEstado(boolean estado) {
        this.estado = estado;
    }

    /**
     * Returns the same field as isEstadoMensaje, and getEstado likewise returns the same field as
     * isEstado.
     */
    public boolean getEstadoMensaje() {
        return estadoMensaje;
    }

    public boolean getEstado() {
        return estado;
    }

    @Override
    public String toString() {
        // Includes every field, with dates in Date's default text form and strings single-quoted.
        return "Notification{" +
                "id=" + id +
                ", idTnNotificaciones=" + idTnNotificaciones +
                ", idTnNegocio=" + idTnNegocio +
                ", titulo='" + titulo + '\'' +
                ", categoriaNotificacion='" + categoriaNotificacion + '\'' +
                ", mensaje='" + mensaje + '\'' +
                ", mensajeDetalle='" + mensajeDetalle + '\'' +
                ", enlace1='" + enlace1 + '\'' +
                ", enlace1Tipo='" + enlace1Tipo + '\'' +
                ", enlace2='" + enlace2 + '\'' +
                ", fechaNotificacion=" + fechaNotificacion +
                ", fechaRegistro=" + fechaRegistro +
                ", estadoMensaje=" + estadoMensaje +
                ", estado=" + estado +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 because none of the written values is a file descriptor.
        return 0;
    }

    /**
     * Android reads this public static CREATOR field to unparcel the class; newArray returns an
     * array whose slots are all null.
     */
    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };
}
