/*
 * Holds one expense record as a mutable bean: identifiers, category and invoice indicator, dates,
 * a description, three amounts, a sync marker and an optional linked Provider. It implements
 * Parcelable so Android can pass it between components. writeToParcel and the Parcel constructor
 * must stay in lockstep: each reads back, in the same order and with the same types, what the
 * other writes, so reordering or inserting a value on one side alone shifts every later value.
 * Instances are built empty and filled with setters, or through one of two full constructors that
 * take the same fields in different orders.
 */
package com.talnetec.ticketea.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class Gastos implements Parcelable {
    private Long id;
    private String syncAt;
    private boolean facturas = false;
    private String idTnGastos;
    private String idTnProveedor;
    private int idCategoriaCompra;
    private int indicadorFactura;
    private Date fechaRegistro;
    private String descripcion;
    private Date fechaEnvio;
    private double montoTotal;
    private double montoIgv;
    private double montoSinIgv;
    /**
     * Linked Provider object. It is set only through its setter or by unparceling; neither full
     * constructor assigns it, so it stays null after either.
     */
    private Provider idTnProveedorNavigation;

    public Gastos() {
    }

    /**
     * Rebuilds an instance from a Parcel by reading values in exactly the order writeToParcel
     * wrote them.
     */
    protected Gastos(Parcel in) {
        // A leading flag byte encodes the nullable id: 0 means null, anything else means a long
        // follows. For example, an id of 42 arrives as byte 1 followed by long 42.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        idTnProveedor = in.readString();
        idCategoriaCompra = in.readInt();
        indicadorFactura = in.readInt();
        idTnGastos = in.readString();
        descripcion = in.readString();
        syncAt = in.readString();
        montoTotal = in.readDouble();
        montoIgv = in.readDouble();
        montoSinIgv = in.readDouble();
        // Uses Provider's class loader so the nested Parcelable can be instantiated; a null
        // written by writeParcelable comes back as null.
        idTnProveedorNavigation = in.readParcelable(Provider.class.getClassLoader());
        // The boolean travels as one byte, 1 for true and 0 for false, matching the write side.
        facturas = in.readByte() != 0;
        // The date travels as epoch milliseconds, so after unparceling fechaRegistro is always a
        // new, non-null Date.
        fechaRegistro = new Date(in.readLong());
    }

    /**
     * Required by the Parcelable contract; Android calls it to recreate Gastos instances, and
     * arrays of them, from a Parcel.
     */
    public static final Creator<Gastos> CREATOR = new Creator<Gastos>() {
        @Override
        public Gastos createFromParcel(Parcel in) {
            return new Gastos(in);
        }

        @Override
        public Gastos[] newArray(int size) {
            return new Gastos[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the null flag first so the reader knows whether a long follows.
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(id);
        }
        parcel.writeString(idTnProveedor);
        parcel.writeInt(idCategoriaCompra);
        parcel.writeInt(indicadorFactura);
        parcel.writeString(idTnGastos);
        parcel.writeString(descripcion);
        parcel.writeString(syncAt);
        parcel.writeDouble(montoTotal);
        parcel.writeDouble(montoIgv);
        parcel.writeDouble(montoSinIgv);
        parcel.writeParcelable(idTnProveedorNavigation, i);
        parcel.writeByte((byte) (facturas ? 1 : 0));
        // fechaRegistro must be non-null at this point: getTime() is called on it directly and
        // would throw a NullPointerException.
        parcel.writeLong(fechaRegistro.getTime());
    }

    /**
     * Full constructor with the identifiers first. idTnProveedorNavigation is left null.
     */
    public Gastos(Long id, String idTnGastos, String idTnProveedor, int idCategoriaCompra, int indicadorFactura,
            Date fechaRegistro, String descripcion, Date fechaEnvio, double montoTotal, double montoIgv,
            double montoSinIgv, boolean facturas, String syncAt) {
        this.id = id;
        this.idTnGastos = idTnGastos;
        this.idTnProveedor = idTnProveedor;
        this.idCategoriaCompra = idCategoriaCompra;
        this.indicadorFactura = indicadorFactura;
        this.fechaRegistro = fechaRegistro;
        this.descripcion = descripcion;
        this.fechaEnvio = fechaEnvio;
        this.montoTotal = montoTotal;
        this.montoIgv = montoIgv;
        this.montoSinIgv = montoSinIgv;
        this.facturas = facturas;
        this.syncAt = syncAt;
    }

    /**
     * Takes the same fields as the other full constructor, but with the numeric codes and dates
     * first. Several String and double parameters sit side by side, so swapped arguments compile
     * silently.
     */
    public Gastos(Long id, int idCategoriaCompra, int indicadorFactura, Date fechaRegistro, Date fechaEnvio,
                  String idTnProveedor, String idTnGastos, String descripcion, String syncAt, double montoTotal,
                  double montoIgv, double montoSinIgv, boolean facturas) {
        this.id = id;
        this.idCategoriaCompra = idCategoriaCompra;
        this.indicadorFactura = indicadorFactura;
        this.fechaRegistro = fechaRegistro;
        this.fechaEnvio = fechaEnvio;
        this.idTnProveedor = idTnProveedor;
        this.idTnGastos = idTnGastos;
        this.descripcion = descripcion;
        this.syncAt = syncAt;
        this.montoTotal = montoTotal;
        this.montoIgv = montoIgv;
        this.montoSinIgv = montoSinIgv;
        this.facturas = facturas;
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSyncAt() {
        return syncAt;
    }

    public void setSyncAt(String syncAt) {
        this.syncAt = syncAt;
    }

    public boolean isFacturas() {
        return facturas;
    }

    public void setFacturas(boolean facturas) {
        this.facturas = facturas;
    }

    public String getIdTnGastos() {
        return idTnGastos;
    }

    public void setIdTnGastos(String idTnGastos) {
        this.idTnGastos = idTnGastos;
    }

    public String getIdTnProveedor() {
        return idTnProveedor;
    }

    public void setIdTnProveedor(String idTnProveedor) {
        this.idTnProveedor = idTnProveedor;
    }

    public int getIdCategoriaCompra() {
        return idCategoriaCompra;
    }

    public void setIdCategoriaCompra(int idCategoriaCompra) {
        this.idCategoriaCompra = idCategoriaCompra;
    }

    public int getIndicadorFactura() {
        return indicadorFactura;
    }

    public void setIndicadorFactura(int indicadorFactura) {
        this.indicadorFactura = indicadorFactura;
    }

    public Date getFechaRegistro() {
        return fechaRegistro;
    }

    public void setFechaRegistro(Date fechaRegistro) {
        this.fechaRegistro = fechaRegistro;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public Date getFechaEnvio() {
        return fechaEnvio;
    }

    public void setFechaEnvio(Date fechaEnvio) {
        this.fechaEnvio = fechaEnvio;
    }

    public double getMontoTotal() {
        return montoTotal;
    }

    public void setMontoTotal(double montoTotal) {
        this.montoTotal = montoTotal;
    }

    public double getMontoIgv() {
        return montoIgv;
    }

    public void setMontoIgv(double montoIgv) {
        this.montoIgv = montoIgv;
    }

    public double getMontoSinIgv() {
        return montoSinIgv;
    }

    public void setMontoSinIgv(double montoSinIgv) {
        this.montoSinIgv = montoSinIgv;
    }

    public Provider getIdTnProveedorNavigation() {
        return idTnProveedorNavigation;
    }

    public void setIdTnProveedorNavigation(Provider idTnProveedorNavigation) {
        this.idTnProveedorNavigation = idTnProveedorNavigation;
    }

    /**
     * Returns the same field as isFacturas.
     */
    public boolean getFacturas() {
        return this.facturas;
    }


    /**
     * Prints every field. The linked Provider is rendered through its own toString, or as null.
     */
    @Override
    public String toString() {
        return "Gastos{" +
                "id=" + id +
                ", idCategoriaCompra=" + idCategoriaCompra +
                ", indicadorFactura=" + indicadorFactura +
                ", fechaRegistro=" + fechaRegistro +
                ", fechaEnvio=" + fechaEnvio +
                ", idTnProveedor='" + idTnProveedor + '\'' +
                ", idTnGastos='" + idTnGastos + '\'' +
                ", descripcion='" + descripcion + '\'' +
                ", syncAt='" + syncAt + '\'' +
                ", montoTotal=" + montoTotal +
                ", montoIgv=" + montoIgv +
                ", montoSinIgv=" + montoSinIgv +
                ", idTnProveedorNavigation=" + idTnProveedorNavigation +
                ", facturas=" + facturas +
                '}';
    }
}
