/*
 * A line item of a store document that Android can flatten into a Parcel and rebuild from one.
 * writeToParcel writes the fields in a fixed order, and the protected Parcel constructor reads
 * them back in exactly that order; CREATOR sends rebuilding through that constructor. Each boxed
 * Long or Double is written behind a marker byte so that null survives the trip. The nested
 * Product is written last and read back with Product's own class loader. Other code builds
 * instances with the full constructor or the setters, and neither of those sets the Product.
 */
package com.talnetec.ticketea.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DetDocumentoTienda implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The marker byte 0 means the id is absent and 1 means a long follows. The Parcel
        // constructor checks the same byte, so writer and reader must stay in step.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        // Primitives and Strings go in directly with no marker, because writeString already
        // carries null Strings.
        dest.writeInt(idTnDetDocumento);
        dest.writeInt(nroLineaDetalle);
        dest.writeString(nombreItem);
        dest.writeString(syncAt);
        dest.writeString(tnProdServicioIdTnProdServicio);
        dest.writeString(idTnDocumento);
        dest.writeString(indExe);
        dest.writeString(categoriaProducto);
        dest.writeString(codigoTipoIgv);
        // The six Double fields use the same marker pattern in this order. For example,
        // cantidadItem 2.0 with montoItem null writes 1, 2.0, 0, and then the marker for prcItem.
        if (cantidadItem == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(cantidadItem);
        }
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
        // The Product goes last, tagged with its class name. A null reference is written as a null
        // entry and reads back as null.
        dest.writeParcelable(tnProdServicioIdTnProdServicioNavigation, flags);
    }

    /**
     * Returns 0 because the flattened content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field to rebuild instances. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of nulls.
     */
    public static final Creator<DetDocumentoTienda> CREATOR = new Creator<DetDocumentoTienda>() {
        @Override
        public DetDocumentoTienda createFromParcel(Parcel in) {
            return new DetDocumentoTienda(in);
        }

        @Override
        public DetDocumentoTienda[] newArray(int size) {
            return new DetDocumentoTienda[size];
        }
    };

    /**
     * Leaves every boxed field and String null, and both ints 0.
     */
    public DetDocumentoTienda() {
    }

    /**
     * Must read in the same order writeToParcel writes. If a field is added to one side but not at
     * the same position in the other, every later read is misaligned.
     */
    protected DetDocumentoTienda(Parcel in) {
        // 0 is the null marker written by writeToParcel. Any other byte means a long follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        idTnDetDocumento = in.readInt();
        nroLineaDetalle = in.readInt();
        nombreItem = in.readString();
        syncAt = in.readString();
        tnProdServicioIdTnProdServicio = in.readString();
        idTnDocumento = in.readString();
        indExe = in.readString();
        categoriaProducto = in.readString();
        codigoTipoIgv = in.readString();
        // Each marker is read before its Double, mirroring the writer's order of cantidadItem,
        // montoItem, prcItem, prcItemSinIgv, tasaIgv and impuestoIgv.
        if (in.readByte() == 0) {
            cantidadItem = null;
        } else {
            cantidadItem = in.readDouble();
        }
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
        // Passing Product's class loader lets the Parcel find the Product class when it rebuilds
        // it. The result is cast back to Product.
        tnProdServicioIdTnProdServicioNavigation=(Product) in.readParcelable(Product.class.getClassLoader());

    }
    /**
     * Within this class, this field is assigned only by the Parcel constructor and read only by
     * writeToParcel.
     */
    private Product tnProdServicioIdTnProdServicioNavigation;

    /**
     * Boxed, so null is a legal value that the marker byte carries through parceling.
     */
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
     * These amounts are boxed, so a missing value stays null instead of becoming 0.0.
     */
    private Double cantidadItem;
    private Double montoItem;
    private Double prcItem;
    private Double prcItemSinIgv;
    private Double tasaIgv;
    private Double impuestoIgv;

    /**
     * Assigns every field in the given order except the Product reference, which stays null.
     */
    public DetDocumentoTienda(Long id, int idTnDetDocumento, int nroLineaDetalle, String nombreItem, String syncAt, String tnProdServicioIdTnProdServicio, String idTnDocumento, String indExe, String categoriaProducto, String codigoTipoIgv, Double cantidadItem, Double montoItem, Double prcItem, Double prcItemSinIgv, Double tasaIgv, Double impuestoIgv) {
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

    /**
     * Plain accessors with no validation. Setters accept null for every boxed field, and parceling
     * copes with it.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    /**
     * The Double getters may return null, so unboxing the result into a double throws
     * NullPointerException.
     */
    public Double getCantidadItem() {
        return cantidadItem;
    }

    public void setCantidadItem(Double cantidadItem) {
        this.cantidadItem = cantidadItem;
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
}
