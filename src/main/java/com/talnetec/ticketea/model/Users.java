/*
 * Implements Parcelable so a seller can be handed between Android components. Every field,
 * direccion included, is written in one fixed order and read back in that same order. A presence
 * byte goes in front of each date so that a null date survives the trip. Booleans cross the parcel
 * as single bytes, 1 or 0.
 */
package com.talnetec.ticketea.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Seller account of the business: a TN_Users row (see UsersDao) and the JSON of the seller
 * services. The two-argument constructor makes a header row of the users list, carrying only a
 * name and the isSection flag. direccion is not stored in TN_Users.
 */
public class Users implements Parcelable {
    private int idUsuario;
    private String nombre;
    private boolean estado;
    private Date fechaCreacion;
    private Date fechaModificacion;
    private Date fechaBaja;
    private int tnTiendaIdTnTienda;
    private String correoElectronico;
    private String permisos;
    private String rol;
    /**
     * isSection is a list-display flag rather than account data; the parcel carries it, so a
     * header row is still a header after a round trip.
     */
    private boolean isSection;
    private String direccion;

    public Users() {
    }

    /**
     * Leaves every other field at its default: id 0, estado false, and the dates, email,
     * permissions, role and direccion null.
     */
    public Users(String nombre, boolean isSection) {
        this.nombre = nombre;
        this.isSection = isSection;
    }

    /**
     * Sets every field except direccion, which stays null until setDireccion is called.
     */
    public Users(int idUsuario, String nombre, boolean estado, Date fechaCreacion, Date fechaModificacion,
                 Date fechaBaja, int tnTiendaIdTnTienda, String correoElectronico, String permisos, String rol,
                 boolean isSection) {
        this.idUsuario = idUsuario;
        this.nombre = nombre;
        this.estado = estado;
        this.fechaCreacion = fechaCreacion;
        this.fechaModificacion = fechaModificacion;
        this.fechaBaja = fechaBaja;
        this.tnTiendaIdTnTienda = tnTiendaIdTnTienda;
        this.correoElectronico = correoElectronico;
        this.permisos = permisos;
        this.rol = rol;
        this.isSection = isSection;
    }

    /**
     * Must read in the same order writeToParcel writes. Each date has a presence byte.
     */
    protected Users(Parcel in) {
        idUsuario = in.readInt();
        nombre = in.readString();
        estado = in.readByte() != 0;
        fechaCreacion = readDate(in);
        fechaModificacion = readDate(in);
        fechaBaja = readDate(in);
        tnTiendaIdTnTienda = in.readInt();
        correoElectronico = in.readString();
        permisos = in.readString();
        rol = in.readString();
        isSection = in.readByte() != 0;
        direccion = in.readString();
    }

    /**
     * Reads one byte and, only when it is non-zero, a long of epoch milliseconds; it consumes
     * exactly what writeDate wrote, so the fields that follow a date stay aligned.
     */
    private static Date readDate(Parcel in) {
        return in.readByte() == 0 ? null : new Date(in.readLong());
    }

    /**
     * Example: a null fechaBaja writes only the byte 0, while a date whose getTime() is 1500
     * writes the byte 1 and then the long 1500, which readDate turns back into an equal Date.
     */
    private static void writeDate(Parcel dest, Date date) {
        if (date == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(date.getTime());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(idUsuario);
        dest.writeString(nombre);
        dest.writeByte((byte) (estado ? 1 : 0));
        writeDate(dest, fechaCreacion);
        writeDate(dest, fechaModificacion);
        writeDate(dest, fechaBaja);
        dest.writeInt(tnTiendaIdTnTienda);
        dest.writeString(correoElectronico);
        dest.writeString(permisos);
        dest.writeString(rol);
        dest.writeByte((byte) (isSection ? 1 : 0));
        // direccion is written last, matching the last read in the Parcel constructor; a new field
        // must be added at the same position in both places.
        dest.writeString(direccion);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android needs this public static CREATOR to rebuild a Users from a parcel; createFromParcel
     * delegates to the Parcel constructor and newArray sizes arrays for typed lists.
     */
    public static final Creator<Users> CREATOR = new Creator<Users>() {
        @Override
        public Users createFromParcel(Parcel in) {
            return new Users(in);
        }

        @Override
        public Users[] newArray(int size) {
            return new Users[size];
        }
    };

    public int getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(int idUsuario) {
        this.idUsuario = idUsuario;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    /**
     * getEstado and isEstado return the same field, so either bean naming style can read it.
     */
    public boolean getEstado() {
        return estado;
    }

    public boolean isEstado() {
        return estado;
    }

    public void setEstado(boolean estado) {
        this.estado = estado;
    }

    public Date getFechaCreacion() {
        return fechaCreacion;
    }

    public void setFechaCreacion(Date fechaCreacion) {
        this.fechaCreacion = fechaCreacion;
    }

    public Date getFechaModificacion() {
        return fechaModificacion;
    }

    public void setFechaModificacion(Date fechaModificacion) {
        this.fechaModificacion = fechaModificacion;
    }

    public Date getFechaBaja() {
        return fechaBaja;
    }

    public void setFechaBaja(Date fechaBaja) {
        this.fechaBaja = fechaBaja;
    }

    public int getTnTiendaIdTnTienda() {
        return tnTiendaIdTnTienda;
    }

    public void setTnTiendaIdTnTienda(int tnTiendaIdTnTienda) {
        this.tnTiendaIdTnTienda = tnTiendaIdTnTienda;
    }

    public String getCorreoElectronico() {
        return correoElectronico;
    }

    public void setCorreoElectronico(String correoElectronico) {
        this.correoElectronico = correoElectronico;
    }

    public String getPermisos() {
        return permisos;
    }

    public void setPermisos(String permisos) {
        this.permisos = permisos;
    }

    public String getRol() {
        return rol;
    }

    public void setRol(String rol) {
        this.rol = rol;
    }

    /**
     * getIsSection, isSection, setIsSection and setSection are two accessor pairs for the same
     * flag.
     */
    public boolean getIsSection() {
        return isSection;
    }

    public void setIsSection(boolean isSection) {
        this.isSection = isSection;
    }

    public boolean isSection() {
        return isSection;
    }

    public void setSection(boolean section) {
        this.isSection = section;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    /**
     * The sellers spinner of ReporteVendedoresActivity shows this text.
     */
    @Override
    public String toString() {
        // Returns the bare name, so a header row made by the two-argument constructor shows its
        // label; an instance with no name yields null.
        return nombre;
    }
}
