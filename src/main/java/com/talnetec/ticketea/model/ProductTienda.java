/*
 * Holds one product record (prices, inventory settings, catalogue flags and a quantity) and lets
 * Android pass it between components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the fields in the same order and the same format. Each boxed number travels as a
 * presence byte (0 for null, 1 for present) followed by its value, each boolean as a single byte,
 * and each string directly. CREATOR is the entry point Android uses to rebuild instances and
 * arrays from a Parcel, and the remaining methods are getters and setters that validate nothing.
 */
package com.talnetec.ticketea.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class ProductTienda implements Parcelable {
    private Long id;
    private String idTnProdServicio;
    private int idTipoProd;
    private String nombre;
    private String syncAt;
    private Double precio;
    private Double precioSinIgv;
    private int unidadMedida;
    private boolean flgInventario;
    private Double inventario;
    /**
     * Starts at 0.0, so objects built by either non-parcel constructor have a non-null quantity.
     * It has no getter or setter in this class, so it is assigned only here and in the Parcel
     * constructor.
     */
    private Double quantity = 0.0;
    private Date fechaEnvio;
    private boolean showCatalogue;
    private boolean isSection;
    private String categoriaProducto;
    private boolean estado;

    /**
     * Leaves object fields null and primitives at 0 or false, except quantity, which keeps its 0.0
     * initializer.
     */
    public ProductTienda() {

    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. A change to one of the
     * two methods must be mirrored in the other, or every later field is read from the wrong
     * position.
     */
    protected ProductTienda(Parcel in) {
        // The presence byte comes first: 0 means id was null when written, and in that case no
        // long follows, so nothing more is read for id.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        idTnProdServicio = in.readString();
        idTipoProd = in.readInt();
        nombre = in.readString();
        syncAt = in.readString();
        if (in.readByte() == 0) {
            precio = null;
        } else {
            precio = in.readDouble();
        }
        if (in.readByte() == 0) {
            precioSinIgv = null;
        } else {
            precioSinIgv = in.readDouble();
        }
        unidadMedida = in.readInt();
        flgInventario = in.readByte() != 0;
        if (in.readByte() == 0) {
            inventario = null;
        } else {
            inventario = in.readDouble();
        }
        showCatalogue = in.readByte() != 0;
        isSection = in.readByte() != 0;
        categoriaProducto = in.readString();
        estado = in.readByte() != 0;
        // Quantity is read last because writeToParcel writes it last. A null that was written
        // comes back as null, replacing the 0.0 initializer.
        if (in.readByte() == 0) {
            quantity = null;
        } else {
            quantity = in.readDouble();
        }
    }

    /**
     * Android calls createFromParcel to unmarshal a single object, which simply delegates to the
     * Parcel constructor. newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<ProductTienda> CREATOR = new Creator<ProductTienda>() {
        @Override
        public ProductTienda createFromParcel(Parcel in) {
            return new ProductTienda(in);
        }

        @Override
        public ProductTienda[] newArray(int size) {
            return new ProductTienda[size];
        }
    };

    /**
     * Sets every field except quantity, which keeps its 0.0 initial value.
     */
    public ProductTienda(Long id, String idTnProdServicio, int idTipoProd, String nombre, String syncAt, Double precio, Double precioSinIgv, int unidadMedida, boolean flgInventario, Double inventario, Date fechaEnvio, boolean showCatalogue, boolean isSection, String categoriaProducto, boolean estado) {
        this.id = id;
        this.idTnProdServicio = idTnProdServicio;
        this.idTipoProd = idTipoProd;
        this.nombre = nombre;
        this.syncAt = syncAt;
        this.precio = precio;
        this.precioSinIgv = precioSinIgv;
        this.unidadMedida = unidadMedida;
        this.flgInventario = flgInventario;
        this.inventario = inventario;
        this.fechaEnvio = fechaEnvio;
        this.showCatalogue = showCatalogue;
        this.isSection = isSection;
        this.categoriaProducto = categoriaProducto;
        this.estado = estado;
    }


    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdTnProdServicio() {
        return this.idTnProdServicio;
    }

    public void setIdTnProdServicio(String idTnProdServicio) {
        this.idTnProdServicio = idTnProdServicio;
    }

    public int getIdTipoProd() {
        return this.idTipoProd;
    }

    public void setIdTipoProd(int idTipoProd) {
        this.idTipoProd = idTipoProd;
    }

    public String getNombre() {
        return this.nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getSyncAt() {
        return this.syncAt;
    }

    public void setSyncAt(String syncAt) {
        this.syncAt = syncAt;
    }

    public Double getPrecio() {
        return this.precio;
    }

    public void setPrecio(Double precio) {
        this.precio = precio;
    }

    public Double getPrecioSinIgv() {
        return this.precioSinIgv;
    }

    public void setPrecioSinIgv(Double precioSinIgv) {
        this.precioSinIgv = precioSinIgv;
    }

    public int getUnidadMedida() {
        return this.unidadMedida;
    }

    public void setUnidadMedida(int unidadMedida) {
        this.unidadMedida = unidadMedida;
    }

    public boolean getFlgInventario() {
        return this.flgInventario;
    }

    public void setFlgInventario(boolean flgInventario) {
        this.flgInventario = flgInventario;
    }

    public Double getInventario() {
        return this.inventario;
    }

    public void setInventario(Double inventario) {
        this.inventario = inventario;
    }

    public Date getFechaEnvio() {
        return this.fechaEnvio;
    }

    public void setFechaEnvio(Date fechaEnvio) {
        this.fechaEnvio = fechaEnvio;
    }

    public boolean getShowCatalogue() {
        return this.showCatalogue;
    }

    public void setShowCatalogue(boolean showCatalogue) {
        this.showCatalogue = showCatalogue;
    }

    public boolean getIsSection() {
        return this.isSection;
    }

    public void setIsSection(boolean isSection) {
        this.isSection = isSection;
    }

    public String getCategoriaProducto() {
        return this.categoriaProducto;
    }

    public void setCategoriaProducto(String categoriaProducto) {
        this.categoriaProducto = categoriaProducto;
    }

    public boolean getEstado() {
        return this.estado;
    }

    public void setEstado(boolean estado) {
        this.estado = estado;
    }

    /**
     * Returns 0 because the flattened contents carry no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the fixed order the Parcel constructor reads them. For example, id 5L
     * writes byte 1 and then long 5, while a null id writes only byte 0. This is why the reader
     * must check the byte before reading the long.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(idTnProdServicio);
        dest.writeInt(idTipoProd);
        dest.writeString(nombre);
        dest.writeString(syncAt);
        if (precio == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(precio);
        }
        if (precioSinIgv == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(precioSinIgv);
        }
        dest.writeInt(unidadMedida);
        // Booleans are written as 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte((byte) (flgInventario ? 1 : 0));
        if (inventario == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(inventario);
        }
        dest.writeByte((byte) (showCatalogue ? 1 : 0));
        dest.writeByte((byte) (isSection ? 1 : 0));
        dest.writeString(categoriaProducto);
        dest.writeByte((byte) (estado ? 1 : 0));
        if (quantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(quantity);
        }
    }

    /**
     * Prints every field, including fechaEnvio and quantity; null values appear as the text
     * "null".
     */
    @Override
    public String toString() {
        return "ProductTienda{" +
                "id=" + id +
                ", idTnProdServicio='" + idTnProdServicio + '\'' +
                ", idTipoProd=" + idTipoProd +
                ", nombre='" + nombre + '\'' +
                ", syncAt='" + syncAt + '\'' +
                ", precio=" + precio +
                ", precioSinIgv=" + precioSinIgv +
                ", unidadMedida=" + unidadMedida +
                ", flgInventario=" + flgInventario +
                ", inventario=" + inventario +
                ", fechaEnvio=" + fechaEnvio +
                ", showCatalogue=" + showCatalogue +
                ", isSection=" + isSection +
                ", categoriaProducto='" + categoriaProducto + '\'' +
                ", estado=" + estado +
                ", quantity=" + quantity +
                '}';
    }
}
