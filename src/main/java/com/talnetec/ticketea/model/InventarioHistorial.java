/*
 * Inventory history entry that Android can pass between components as a Parcelable. writeToParcel
 * and the protected Parcel constructor share one positional layout: for each of the two Long ids,
 * a presence byte then a long; then three strings; the quantity as a double; and finally a
 * presence byte then epoch milliseconds for the registration date. CREATOR calls that constructor
 * to rebuild an instance, so a field added on one side must be added on the other at the same
 * position.
 */
package com.talnetec.ticketea.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class InventarioHistorial implements Parcelable {
    /**
     * Nullable id; a 0 presence byte in the parcel stands for null, so null is not confused with a
     * real id of 0.
     */
    private Long id;
    private Long idTnInventarioHistorial;
    private String idTnProdServicio;

    private String idTnDocumento;
    private String tipo;

    /**
     * Boxed quantity that is still null after the no-arg constructor; getCantidad and
     * writeToParcel both unbox it, so it must be set before either of them is called.
     */
    private Double cantidad;
    private Date fechaRegistro;

    protected InventarioHistorial(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        if (in.readByte() == 0) {
            idTnInventarioHistorial = null;
        } else {
            idTnInventarioHistorial = in.readLong();
        }
        idTnProdServicio = in.readString();
        idTnDocumento = in.readString();
        tipo = in.readString();
        // Read with no presence byte because writeToParcel writes the double directly, so a
        // rebuilt instance always has a non-null quantity.
        cantidad = in.readDouble();
        if (in.readByte() == 0) {
            fechaRegistro = null;
        } else {
            // Only the instant in milliseconds crosses the parcel, so the rebuilt Date is a new
            // object holding the same time as the original.
            fechaRegistro = new Date(in.readLong());
        }
    }

    public InventarioHistorial(Long id, Long idTnInventarioHistorial, String idTnProdServicio, String idTnDocumento, String tipo, Double cantidad, Date fechaRegistro) {
        this.id = id;
        this.idTnInventarioHistorial = idTnInventarioHistorial;
        this.idTnProdServicio = idTnProdServicio;
        this.idTnDocumento = idTnDocumento;
        this.tipo = tipo;
        this.cantidad = cantidad;
        this.fechaRegistro = fechaRegistro;
    }
    public InventarioHistorial() {
    }


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdTnInventarioHistorial() {
        return idTnInventarioHistorial;
    }

    public void setIdTnInventarioHistorial(Long idTnInventarioHistorial) {
        this.idTnInventarioHistorial = idTnInventarioHistorial;
    }

    public String getIdTnProdServicio() {
        return idTnProdServicio;
    }

    public void setIdTnProdServicio(String idTnProdServicio) {
        this.idTnProdServicio = idTnProdServicio;
    }

    public String getIdTnDocumento() {
        return idTnDocumento;
    }

    public void setIdTnDocumento(String idTnDocumento) { this.idTnDocumento = idTnDocumento; }

    public String getTipo() { return tipo; }

    public void setTipo(String tipo) { this.tipo = tipo; }

    public double getCantidad() {
        return cantidad;
    }

    public void setCantidad(double cantidad) {
        this.cantidad = cantidad;
    }

    public Date getFechaRegistro() {
        return fechaRegistro;
    }

    public void setFechaRegistro(Date fechaRegistro) {
        this.fechaRegistro = fechaRegistro;
    }

    @Override
    public String toString() {
        return "InventarioHistorial{" +
                "id=" + id +
                ", idTnInventarioHistorial=" + idTnInventarioHistorial +
                ", idTnProdServicio='" + idTnProdServicio + '\'' +
                ", idTnDocumento='" + idTnDocumento + '\'' +
                ", tipo='" + tipo + '\'' +
                ", cantidad='" + cantidad + '\'' +
                ", fechaRegistro=" + fechaRegistro +
                '}';
    }


    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable field is preceded by a flag byte: 1 when a value follows and 0 when none
        // does. For id = 42 this writes byte 1 and then long 42; for id = null it writes byte 0
        // only.
        if (id == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(id);
        }
        if (idTnInventarioHistorial == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(idTnInventarioHistorial);
        }
        dest.writeString(idTnProdServicio);
        dest.writeString(idTnDocumento);
        dest.writeString(tipo);
        dest.writeDouble(cantidad);
        if (fechaRegistro == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(fechaRegistro.getTime());
        }
    }
    /**
     * Android reads this public static CREATOR field to unparcel the class; newArray returns an
     * array whose slots are all null.
     */
    public static final Creator<InventarioHistorial> CREATOR = new Creator<InventarioHistorial>() {
        @Override
        public InventarioHistorial createFromParcel(Parcel in) {
            return new InventarioHistorial(in);
        }

        @Override
        public InventarioHistorial[] newArray(int size) {
            return new InventarioHistorial[size];
        }
    };

    /**
     * Boxed overload of setCantidad; unlike the double version, it accepts null and stores it as
     * given.
     */
    public void setCantidad(Double cantidad) {
        this.cantidad = cantidad;
    }
}
