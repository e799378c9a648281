/*
 * Carries one detail line, including an optional linked Product, and lets Android pass it between
 * components by flattening it into a Parcel. writeToParcel and the Parcel constructor must walk
 * the fields in the same order: id, cantidadItem, the two ints, the seven Strings, the five
 * optional Doubles, then the Product. Nullable id and amount values travel as a presence byte (0
 * absent, 1 present), with the value following only when present, while cantidadItem is written
 * bare. CREATOR is the hook Android uses to rebuild instances, and it delegates to the Parcel
 * constructor.
 */
package com.talnetec.ticketea.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DetDocumento implements Parcelable {

    private Long id;
    private int idTnDetDocumento;
    private int nroLineaDetalle;
    private String nombreItem;
    private String syncAt;
    private String tnProdServicioIdTnProdServicio;
    private String idTnDocumento;
    private String indExe;
    private String categoriaProducto;
    private String codigoTipoIgv;
    /**
     * Declared as a Double, yet it is written to the Parcel and returned by its getter as a
     * primitive double, so it must be non-null before writeToParcel or getCantidadItem is called,
     * because unboxing null throws NullPointerException.
     */
    private Double cantidadItem;
    private Double montoItem;
    private Double prcItem;
    private Double prcItemSinIgv;
    private Double tasaIgv;
    private Double impuestoIgv;

    /**
     * Neither field constructor sets this link; only its setter or unparceling fills it, and a
     * null value passes through writeParcelable and readParcelable as null.
     */
    private Product tnProdServicioIdTnProdServicioNavigation;

    /**
     * Parameters come in a different order from the other field constructor, with nombreItem and
     * cantidadItem right after id, and categoriaProducto is not among them, so it stays null here.
     */
    public DetDocumento(Long id, String nombreItem, Double cantidadItem,int idTnDetDocumento, int nroLineaDetalle, String syncAt, String tnProdServicioIdTnProdServicio, String idTnDocumento, String indExe, String codigoTipoIGV, Double montoItem, Double prcItem, Double prcItemSinIgv, Double tasaIgv, Double impuestoIgv) {
        this.id = id;
        this.nombreItem = nombreItem;
        this.cantidadItem = cantidadItem;
        this.idTnDetDocumento = idTnDetDocumento;
        this.nroLineaDetalle = nroLineaDetalle;
        this.syncAt = syncAt;
        this.tnProdServicioIdTnProdServicio = tnProdServicioIdTnProdServicio;
        this.idTnDocumento = idTnDocumento;
        this.indExe = indExe;
        this.codigoTipoIgv = codigoTipoIGV;
        this.montoItem = montoItem;
        this.prcItem = prcItem;
        this.prcItemSinIgv = prcItemSinIgv;
        this.tasaIgv = tasaIgv;
        this.impuestoIgv = impuestoIgv;
    }

    /**
     * Leaves every object field null and both ints 0, so cantidadItem must be set before this
     * object is parceled.
     */
    public DetDocumento(){

    }

    /**
     * Reads in exactly the order writeToParcel wrote; reading one value too many or too few moves
     * every later read onto the wrong bytes.
     */
    protected DetDocumento(Parcel in) {
        // A presence byte of 0 means the writer had a null id, so no long follows it.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        // No presence byte comes before this value, which matches the bare writeDouble on the
        // writing side.
        cantidadItem = in.readDouble();
        idTnDetDocumento = in.readInt();
        nroLineaDetalle = in.readInt();
        nombreItem = in.readString();
        syncAt = in.readString();
        tnProdServicioIdTnProdServicio = in.readString();
        idTnDocumento = in.readString();
        indExe = in.readString();
        categoriaProducto = in.readString();
        codigoTipoIgv = in.readString();
        // Each optional amount repeats the same flag-then-value pattern, in the order montoItem,
        // prcItem, prcItemSinIgv, tasaIgv, impuestoIgv.
        if (in.readByte() == 0) {
            montoItem = null;
        } else {
            montoItem = in.readDouble();
        }
        if (in.readByte() == 0) {
            prcItem = null;
        } else {
            prcItem = in.readDouble();
        }
        if (in.readByte() == 0) {
            prcItemSinIgv = null;
        } else {
            prcItemSinIgv = in.readDouble();
        }
        if (in.readByte() == 0) {
            tasaIgv = null;
        } else {
            tasaIgv = in.readDouble();
        }
        if (in.readByte() == 0) {
            impuestoIgv = null;
        } else {
            impuestoIgv = in.readDouble();
        }
        // The Product class loader lets the Parcel create the nested object's class; this read
        // must stay last because the Product is written last.
        tnProdServicioIdTnProdServicioNavigation = in.readParcelable(Product.class.getClassLoader());
    }

    /**
     * Android finds this public static field by name when unparceling; newArray lets it build
     * typed DetDocumento arrays of a requested size.
     */
    public static final Creator<DetDocumento> CREATOR = new Creator<DetDocumento>() {
        @Override
        public DetDocumento createFromParcel(Parcel in) {
            return new DetDocumento(in);
        }

        @Override
        public DetDocumento[] newArray(int size) {
            return new DetDocumento[size];
        }
    };


    /**
     * Unlike the other field constructor, this one also sets categoriaProducto, and its parameters
     * follow the field declaration order.
     */
    public DetDocumento(Long id, int idTnDetDocumento, int nroLineaDetalle, String nombreItem, String syncAt, String tnProdServicioIdTnProdServicio, String idTnDocumento, String indExe, String categoriaProducto, String codigoTipoIgv, Double cantidadItem, Double montoItem, Double prcItem, Double prcItemSinIgv, Double tasaIgv, Double impuestoIgv) {
       this.id = id;
       this.idTnDetDocumento = idTnDetDocumento;
       this.nroLineaDetalle = nroLineaDetalle;
       this.nombreItem = nombreItem;
       this.syncAt = syncAt;
       this.tnProdServicioIdTnProdServicio = tnProdServicioIdTnProdServicio;
       this.idTnDocumento = idTnDocumento;
       this.indExe = indExe;
       this.categoriaProducto = categoriaProducto;
       this.codigoTipoIgv = codigoTipoIgv;
       this.cantidadItem = cantidadItem;
       this.montoItem = montoItem;
       this.prcItem = prcItem;
       this.prcItemSinIgv = prcItemSinIgv;
       this.tasaIgv = tasaIgv;
       this.impuestoIgv = impuestoIgv;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For example, a null id writes only the byte 0, while an id of 42 writes the byte 1
        // followed by the long 42.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        // Unboxes cantidadItem, so a null value throws NullPointerException here, after the id has
        // been written and before anything that follows it.
        dest.writeDouble(cantidadItem);
        dest.writeInt(idTnDetDocumento);
        dest.writeInt(nroLineaDetalle);
        dest.writeString(nombreItem);
        dest.writeString(syncAt);
        dest.writeString(tnProdServicioIdTnProdServicio);
        dest.writeString(idTnDocumento);
        dest.writeString(indExe);
        dest.writeString(categoriaProducto);
        dest.writeString(codigoTipoIgv);
        if (montoItem == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(montoItem);
        }
        if (prcItem == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(prcItem);
        }
        if (prcItemSinIgv == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(prcItemSinIgv);
        }
        if (tasaIgv == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(tasaIgv);
        }
        if (impuestoIgv == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(impuestoIgv);
        }
        // The flags are passed through so the nested Product is written under the same context as
        // this object, for example as a return value.
        dest.writeParcelable(tnProdServicioIdTnProdServicioNavigation, flags);
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are among the parceled contents.
        return 0;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Unboxes the stored Double, so this throws when cantidadItem is null.
     */
    public double getCantidadItem() {
        return cantidadItem;
    }

    /**
     * The primitive overload boxes its argument, so it can never store null; the Double overload
     * near the end of the class can.
     */
    public void setCantidadItem(double cantidadItem) {
        this.cantidadItem = cantidadItem;
    }

    public int getIdTnDetDocumento() {
        return idTnDetDocumento;
    }

    public void setIdTnDetDocumento(int idTnDetDocumento) {
        this.idTnDetDocumento = idTnDetDocumento;
    }

    public int getNroLineaDetalle() {
        return nroLineaDetalle;
    }

    public void setNroLineaDetalle(int nroLineaDetalle) {
        this.nroLineaDetalle = nroLineaDetalle;
    }

    public String getNombreItem() {
        return nombreItem;
    }

    public void setNombreItem(String nombreItem) {
        this.nombreItem = nombreItem;
    }

    public String getSyncAt() {
        return syncAt;
    }

    public void setSyncAt(String syncAt) {
        this.syncAt = syncAt;
    }

    public String getTnProdServicioIdTnProdServicio() {
        return tnProdServicioIdTnProdServicio;
    }

    public void setTnProdServicioIdTnProdServicio(String tnProdServicioIdTnProdServicio) {
        this.tnProdServicioIdTnProdServicio = tnProdServicioIdTnProdServicio;
    }

    public String getIdTnDocumento() {
        return idTnDocumento;
    }

    public void setIdTnDocumento(String idTnDocumento) {
        this.idTnDocumento = idTnDocumento;
    }

    public String getIndExe() {
        return indExe;
    }

    public void setIndExe(String indExe) {
        this.indExe = indExe;
    }

    public String getCategoriaProducto() {
        return categoriaProducto;
    }

    public void setCategoriaProducto(String categoriaProducto) {
        this.categoriaProducto = categoriaProducto;
    }

    public String getCodigoTipoIgv() {
        return codigoTipoIgv;
    }

    public void setCodigoTipoIgv(String codigoTipoIgv) {
        this.codigoTipoIgv = codigoTipoIgv;
    }

    public Double getMontoItem() {
        return montoItem;
    }

    public void setMontoItem(Double montoItem) {
        this.montoItem = montoItem;
    }

    public Double getPrcItem() {
        return prcItem;
    }

    public void setPrcItem(Double prcItem) {
        this.prcItem = prcItem;
    }

    public Double getPrcItemSinIgv() {
        return prcItemSinIgv;
    }

    public void setPrcItemSinIgv(Double prcItemSinIgv) {
        this.prcItemSinIgv = prcItemSinIgv;
    }

    public Double getTasaIgv() {
        return tasaIgv;
    }

    public void setTasaIgv(Double tasaIgv) {
        this.tasaIgv = tasaIgv;
    }

    public Double getImpuestoIgv() {
        return impuestoIgv;
    }

    public void setImpuestoIgv(Double impuestoIgv) {
        this.impuestoIgv = impuestoIgv;
    }

    /**
     * Returns null unless the setter was called or the object was unparceled from a Parcel that
     * carried a Product.
     */
    public Product getTnProdServicioIdTnProdServicioNavigation() {
        return tnProdServicioIdTnProdServicioNavigation;
    }

    public void setTnProdServicioIdTnProdServicioNavigation(Product tnProdServicioIdTnProdServicioNavigation) {
        this.tnProdServicioIdTnProdServicioNavigation = tnProdServicioIdTnProdServicioNavigation;
    }

    /**
     * Accepts null, unlike the primitive overload; a literal such as 2.0 resolves to the primitive
     * version, while a Double variable resolves to this one.
     */
    public void setCantidadItem(Double cantidadItem) {
        this.cantidadItem = cantidadItem;
    }

    @Override
    public String toString() {
        // Prints the linked Product through its own toString, or null when it is unset; String
        // fields are single-quoted and numbers are printed bare.
        return "DetDocumento{" +
                "id=" + id +
                ", idTnDetDocumento=" + idTnDetDocumento +
                ", nroLineaDetalle=" + nroLineaDetalle +
                ", nombreItem='" + nombreItem + '\'' +
                ", syncAt='" + syncAt + '\'' +
                ", tnProdServicioIdTnProdServicio='" + tnProdServicioIdTnProdServicio + '\'' +
                ", idTnDocumento='" + idTnDocumento + '\'' +
                ", indExe='" + indExe + '\'' +
                ", categoriaProducto='" + categoriaProducto + '\'' +
                ", codigoTipoIgv='" + codigoTipoIgv + '\'' +
                ", cantidadItem=" + cantidadItem +
                ", montoItem=" + montoItem +
                ", prcItem=" + prcItem +
                ", prcItemSinIgv=" + prcItemSinIgv +
                ", tasaIgv=" + tasaIgv +
                ", impuestoIgv=" + impuestoIgv +
                ", tnProdServicioIdTnProdServicioNavigation=" + tnProdServicioIdTnProdServicioNavigation +
                '}';
    }
}
