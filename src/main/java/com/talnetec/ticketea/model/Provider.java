/*
 * Holds a provider's identifiers, type number, contact data, sync timestamp and status flags, and
 * makes the object Parcelable so Android can pass it between components. writeToParcel and the
 * Parcel constructor share one field order: id is sent as a presence byte plus a long, strings
 * directly, and booleans as single bytes. The constructors fill different subsets of fields, and
 * the two-argument one sets only a name and the isSection flag. NameComparator orders providers by
 * name after upper-casing both names.
 */
package com.talnetec.ticketea.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Comparator;

public class Provider implements Parcelable {
    private Long id;
    private String idTnProveedor;
    private int tnTipoProveedorIdTnTipoProveedor;
    private String nombre;
    private String syncAt;
    private String ruc;
    private String direccion;
    private String correoElectronico;
    private String celular;
    private boolean isSection;
    private boolean estado;
    private String codDispositivo;

    public Provider() {
    }

    /**
     * Every field except nombre and isSection stays at its default: null for objects, and 0 or
     * false for primitives.
     */
    public Provider(String nombre, boolean isSection) {
        this.nombre = nombre;
        this.isSection = isSection;
    }

    /**
     * This overload and the next one both take eleven arguments. They are told apart by the third
     * argument, which is a String (nombre) here and an int (the type id) there. This one also
     * places syncAt after celular, takes codDispositivo, and always sets isSection to false.
     */
    public Provider(Long id, String idTnProveedor, String nombre, int tnTipoProveedorIdTnTipoProveedor, String ruc, String direccion, String correoElectronico, String celular, String syncAt, boolean estado, String codDispositivo) {
        this.idTnProveedor = idTnProveedor;
        this.id = id;
        this.nombre = nombre;
        this.tnTipoProveedorIdTnTipoProveedor = tnTipoProveedorIdTnTipoProveedor;
        this.ruc = ruc;
        this.direccion = direccion;
        this.correoElectronico = correoElectronico;
        this.celular = celular;
        this.isSection = false;
        this.syncAt = syncAt;
        this.estado = estado;
        this.codDispositivo = codDispositivo;
    }

    public Provider(Long id, String idTnProveedor, int tnTipoProveedorIdTnTipoProveedor, String nombre, String syncAt, String ruc, String direccion, String correoElectronico, String celular, boolean isSection, boolean estado) {
        this.id = id;
        this.idTnProveedor = idTnProveedor;
        this.tnTipoProveedorIdTnTipoProveedor = tnTipoProveedorIdTnTipoProveedor;
        this.nombre = nombre;
        this.syncAt = syncAt;
        this.ruc = ruc;
        this.direccion = direccion;
        this.correoElectronico = correoElectronico;
        this.celular = celular;
        this.isSection = isSection;
        this.estado = estado;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing either method
     * alone shifts every later read onto the wrong bytes.
     */
    protected Provider(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        idTnProveedor = in.readString();
        tnTipoProveedorIdTnTipoProveedor = in.readInt();
        nombre = in.readString();
        syncAt = in.readString();
        ruc = in.readString();
        direccion = in.readString();
        correoElectronico = in.readString();
        celular = in.readString();
        isSection = in.readByte() != 0;
        estado = in.readByte() != 0;
    }

    /**
     * Android uses this CREATOR to rebuild a Provider from a Parcel through the protected
     * constructor. newArray returns an array of nulls of the requested size.
     */
    public static final Creator<Provider> CREATOR = new Creator<Provider>() {
        @Override
        public Provider createFromParcel(Parcel in) {
            return new Provider(in);
        }

        @Override
        public Provider[] newArray(int size) {
            return new Provider[size];
        }
    };

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getTnTipoProveedorIdTnTipoProveedor() {
        return this.tnTipoProveedorIdTnTipoProveedor;
    }

    public void setTnTipoProveedorIdTnTipoProveedor(int tnTipoProveedorIdTnTipoProveedor) {
        this.tnTipoProveedorIdTnTipoProveedor = tnTipoProveedorIdTnTipoProveedor;
    }

    public String getSyncAt() {
        return this.syncAt;
    }

    public void setSyncAt(String syncAt) {
        this.syncAt = syncAt;
    }

    public String getIdTnProveedor() {
        return this.idTnProveedor;
    }

    public void setIdTnProveedor(String idTnProveedor) {
        this.idTnProveedor = idTnProveedor;
    }

    public String getNombre() {
        return this.nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    /**
     * Reads the same field as getTnTipoProveedorIdTnTipoProveedor, and the matching setter writes
     * it too, so the two name pairs are interchangeable.
     */
    public int getTnTipoProvidereIdTnTipoProvidere() {
        return this.tnTipoProveedorIdTnTipoProveedor;
    }

    public void setTnTipoProvidereIdTnTipoProvidere(int tnTipoProveedorIdTnTipoProveedor) {
        this.tnTipoProveedorIdTnTipoProveedor = tnTipoProveedorIdTnTipoProveedor;
    }

    public String getRuc() {
        return this.ruc;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }

    public String getDireccion() {
        return this.direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getCorreoElectronico() {
        return this.correoElectronico;
    }

    public void setCorreoElectronico(String correoElectronico) {
        this.correoElectronico = correoElectronico;
    }

    public String getCelular() {
        return this.celular;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    /**
     * isSection and getIsSection return the same field, and setSection and setIsSection both
     * assign it.
     */
    public boolean isSection() {
        return this.isSection;
    }

    public void setSection(boolean section) {
        this.isSection = section;
    }

    public boolean getIsSection() {
        return this.isSection;
    }

    public void setIsSection(boolean isSection) {
        this.isSection = isSection;
    }

    /**
     * Returns the same field as getEstado further down.
     */
    public boolean isEstado() {
        return this.estado;
    }

    public void setEstado(boolean estado) {
        this.estado = estado;
    }

    /**
     * Compares nombre after upper-casing both sides with the default locale, so "abc" and "ABC"
     * compare as equal. For example, "beta" against "Alfa" becomes "BETA" against "ALFA", which
     * gives a positive result, so Alfa sorts first. A null nombre on either side throws
     * NullPointerException.
     */
    public static Comparator<Provider> NameComparator = new Comparator<Provider>() {
        public int compare(Provider p1, Provider p2) {
            String providerName1 = p1.getNombre().toUpperCase();
            String providerName2 = p2.getNombre().toUpperCase();
            return (providerName1.compareTo(providerName2));
        }
    };

    @Override
    public String toString() {
        return "Provider{" +
                "id=" + id +
                ", idTnProveedor='" + idTnProveedor + '\'' +
                ", tnTipoProveedorIdTnTipoProveedor=" + tnTipoProveedorIdTnTipoProveedor +
                ", nombre='" + nombre + '\'' +
                ", syncAt='" + syncAt + '\'' +
                ", ruc='" + ruc + '\'' +
                ", direccion='" + direccion + '\'' +
                ", correoElectronico='" + correoElectronico + '\'' +
                ", celular='" + celular + '\'' +
                ", isSection=" + isSection +
                ", estado=" + estado +
                '}';
    }

    public boolean getEstado() {
        return this.estado;
    }

    /**
     * Returns 0 because no file descriptors are among the written contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes a presence byte for id (0 for null, or 1 followed by the long) and then the remaining
     * fields. The order must match the Parcel constructor, which reads them in sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(idTnProveedor);
        dest.writeInt(tnTipoProveedorIdTnTipoProveedor);
        dest.writeString(nombre);
        dest.writeString(syncAt);
        dest.writeString(ruc);
        dest.writeString(direccion);
        dest.writeString(correoElectronico);
        dest.writeString(celular);
        dest.writeByte((byte) (isSection ? 1 : 0));
        dest.writeByte((byte) (estado ? 1 : 0));
    }
}
