/*
 * Represents one record for the Android app: a header of client data, series, dates, amounts and
 * status flags, plus an optional list of DetCotizacion lines. It implements Parcelable so it can
 * travel between Android components. writeToParcel emits fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Nullable Long and
 * Double fields are written as a presence byte, followed by the value only when present.
 * fecha_registro, fecha_vencimiento, tnDetCotizacion and codDispositivo are not in the parcel, so
 * an instance rebuilt through CREATOR has them null.
 */
package com.talnetec.ticketea.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class Cotizacion implements Parcelable {
    /**
     * Boxed Long, so it may be null, for example on an object built with the no-argument
     * constructor. writeToParcel and the Parcel constructor handle that case with a flag byte.
     */
    private Long idCotizacion;

    private String idTN_Cotizacion;

    private String idTN_Cliente;

    private String tipoRutReceptor;

    private String documento_cliente;

    private String razon_social;

    private String representante;

    private String telefono;

    private String direccion;

    private String serie;

    /**
     * Primitive int, so it defaults to 0 when never set and cannot be null.
     */
    private int correlativo;

    /**
     * Neither date is written to or read from the parcel, so both come back null after a round
     * trip through CREATOR.
     */
    private Date fecha_registro;

    private Date fecha_vencimiento;
    private String tipoMoneda;
    /**
     * The monetary fields are boxed Doubles, where null means unset and is distinct from 0.0. Each
     * one is parceled with its own presence byte, so both states survive a round trip. Code that
     * unboxes them into a double must handle null first, or unboxing throws.
     */
    private Double montoNeto;
    private Double montoExo;
    private Double montoExe;
    private Double monto_total_igv;
    private Double monto_total;
    /**
     * idTN_Tienda, idTN_Usuario and idTN_Negocio are primitive ints, unlike the String
     * idTN_Cotizacion and idTN_Cliente, so they default to 0 rather than null when unset.
     */
    private int idTN_Tienda;
    private String forma_pago;

    private Double pagado_cuenta;
    private Double debe;

    private String obs;

    private int idTN_Usuario;
    private int idTN_Negocio;
    /**
     * flgEstado and flgConvertido are plain ints whose values this class never checks; any int is
     * stored and parceled as given.
     */
    private int flgEstado;
    private int flgConvertido;
    /**
     * Filled only through setTnDetCotizacion. Neither constructor sets it and it is not written to
     * the parcel, so it is null until assigned.
     */
    private List<DetCotizacion> tnDetCotizacion;
    /**
     * Backed by two accessor pairs, isSync/setSync and getIsSync/setIsSync, which read and write
     * this one field.
     */
    private boolean isSync;
    /**
     * Not taken by the full constructor, not written to the parcel and not printed by toString, so
     * it comes back null after a parcel round trip and does not show in logs.
     */
    private String codDispositivo;

    public String getCodDispositivo() {
        return codDispositivo;
    }

    public void setCodDispositivo(String codDispositivo) {
        this.codDispositivo = codDispositivo;
    }

    /**
     * Plain text with no parsing here; unlike the two Date fields, it is carried through the
     * parcel as a string.
     */
    private String syncAt;

    /**
     * Sets every field from its argument in one step, except tnDetCotizacion and codDispositivo,
     * which stay null until their setters are called.
     */
    public Cotizacion(Long idCotizacion, String idTN_Cotizacion, String idTN_Cliente, String tipoRutReceptor, String documento_cliente, String razon_social, String representante, String telefono, String direccion, String serie, int correlativo, Date fecha_registro, Date fecha_vencimiento, String tipoMoneda, Double montoNeto, Double montoExo, Double montoExe, Double monto_total_igv, Double monto_total, int idTN_Tienda, String forma_pago, Double pagado_cuenta, Double debe, String obs, int idTN_Usuario, int idTN_Negocio, int flgEstado, int flgConvertido, boolean isSync, String syncAt) {
        this.idCotizacion = idCotizacion;
        this.idTN_Cotizacion = idTN_Cotizacion;
        this.idTN_Cliente = idTN_Cliente;
        this.tipoRutReceptor = tipoRutReceptor;
        this.documento_cliente = documento_cliente;
        this.razon_social = razon_social;
        this.representante = representante;
        this.telefono = telefono;
        this.direccion = direccion;
        this.serie = serie;
        this.correlativo = correlativo;
        this.fecha_registro = fecha_registro;
        this.fecha_vencimiento = fecha_vencimiento;
        this.tipoMoneda = tipoMoneda;
        this.montoNeto = montoNeto;
        this.montoExo = montoExo;
        this.montoExe = montoExe;
        this.monto_total_igv = monto_total_igv;
        this.monto_total = monto_total;
        this.idTN_Tienda = idTN_Tienda;
        this.forma_pago = forma_pago;
        this.pagado_cuenta = pagado_cuenta;
        this.debe = debe;
        this.obs = obs;
        this.idTN_Usuario = idTN_Usuario;
        this.idTN_Negocio = idTN_Negocio;
        this.flgEstado = flgEstado;
        this.flgConvertido = flgConvertido;
        this.isSync = isSync;
        this.syncAt = syncAt;
    }

    /**
     * Leaves all fields at Java defaults (objects and boxed numbers null, ints 0, isSync false);
     * callers fill them through setters.
     */
    public Cotizacion() {

    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A parcel holds no field names,
     * so moving, adding or removing a read here without the same change there shifts every later
     * value onto the wrong field. The two Date fields are skipped, matching the write side.
     */
    protected Cotizacion(Parcel in) {
        // A flag byte of 0 means the value was null and nothing else follows; any other byte means
        // a long follows.
        if (in.readByte() == 0) {
            idCotizacion = null;
        } else {
            idCotizacion = in.readLong();
        }
        idTN_Cotizacion = in.readString();
        idTN_Cliente = in.readString();
        tipoRutReceptor = in.readString();
        documento_cliente = in.readString();
        razon_social = in.readString();
        representante = in.readString();
        telefono = in.readString();
        direccion = in.readString();
        serie = in.readString();
        correlativo = in.readInt();
        // tipoMoneda is read straight after correlativo because the write side skips the two dates
        // between them.
        tipoMoneda = in.readString();
        // Worked case: a montoNeto of 12.5 was written as byte 1 then 12.5, so this reads 1 and
        // then the double. A null was written as byte 0 alone, so readDouble is skipped and the
        // next read lines up with montoExo's flag.
        if (in.readByte() == 0) {
            montoNeto = null;
        } else {
            montoNeto = in.readDouble();
        }
        if (in.readByte() == 0) {
            montoExo = null;
        } else {
            montoExo = in.readDouble();
        }
        if (in.readByte() == 0) {
            montoExe = null;
        } else {
            montoExe = in.readDouble();
        }
        if (in.readByte() == 0) {
            monto_total_igv = null;
        } else {
            monto_total_igv = in.readDouble();
        }
        if (in.readByte() == 0) {
            monto_total = null;
        } else {
            monto_total = in.readDouble();
        }
        // idTN_Tienda sits between the amounts and forma_pago in both the write order and the read
        // order.
        idTN_Tienda = in.readInt();
        forma_pago = in.readString();
        if (in.readByte() == 0) {
            pagado_cuenta = null;
        } else {
            pagado_cuenta = in.readDouble();
        }
        if (in.readByte() == 0) {
            debe = null;
        } else {
            debe = in.readDouble();
        }
        // The four trailing ints are read in the order Usuario, Negocio, Estado, Convertido, as
        // written. All four are int, so a swap would pass silently with wrong values.
        obs = in.readString();
        idTN_Usuario = in.readInt();
        idTN_Negocio = in.readInt();
        flgEstado = in.readInt();
        flgConvertido = in.readInt();
        // isSync travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        isSync = in.readByte() != 0;
        syncAt = in.readString();
    }

    public boolean isSync() {
        return isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public List<DetCotizacion> getTnDetCotizacion() {
        return tnDetCotizacion;
    }

    public void setTnDetCotizacion(List<DetCotizacion> tnDetCotizacion) {
        this.tnDetCotizacion = tnDetCotizacion;
    }

    /**
     * Lets the Android framework rebuild Cotizacion objects and arrays from a parcel;
     * createFromParcel defers to the protected Parcel constructor.
     */
    public static final Creator<Cotizacion> CREATOR = new Creator<Cotizacion>() {
        @Override
        public Cotizacion createFromParcel(Parcel in) {
            return new Cotizacion(in);
        }

        @Override
        public Cotizacion[] newArray(int size) {
            return new Cotizacion[size];
        }
    };

    public Long getIdCotizacion() {
        return idCotizacion;
    }

    public void setIdCotizacion(Long idCotizacion) {
        this.idCotizacion = idCotizacion;
    }

    public String getIdTN_Cotizacion() {
        return idTN_Cotizacion;
    }

    public void setIdTN_Cotizacion(String idTN_Cotizacion) {
        this.idTN_Cotizacion = idTN_Cotizacion;
    }

    public String getIdTN_Cliente() {
        return idTN_Cliente;
    }

    public void setIdTN_Cliente(String idTN_Cliente) {
        this.idTN_Cliente = idTN_Cliente;
    }

    public String getDocumento_cliente() {
        return documento_cliente;
    }

    public void setDocumento_cliente(String documento_cliente) {
        this.documento_cliente = documento_cliente;
    }

    public String getRazon_social() {
        return razon_social;
    }

    public void setRazon_social(String razon_social) {
        this.razon_social = razon_social;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public int getCorrelativo() {
        return correlativo;
    }

    public void setCorrelativo(int correlativo) {
        this.correlativo = correlativo;
    }

    public Date getFecha_registro() {
        return fecha_registro;
    }

    public void setFecha_registro(Date fecha_registro) {
        this.fecha_registro = fecha_registro;
    }

    public Date getFecha_vencimiento() {
        return fecha_vencimiento;
    }

    public void setFecha_vencimiento(Date fecha_vencimiento) {
        this.fecha_vencimiento = fecha_vencimiento;
    }

    public String getTipoMoneda() {
        return tipoMoneda;
    }

    public void setTipoMoneda(String tipoMoneda) {
        this.tipoMoneda = tipoMoneda;
    }

    public Double getMontoNeto() {
        return montoNeto;
    }

    public void setMontoNeto(Double montoNeto) {
        this.montoNeto = montoNeto;
    }

    public Double getMontoExo() {
        return montoExo;
    }

    public void setMontoExo(Double montoExo) {
        this.montoExo = montoExo;
    }

    public Double getMontoExe() {
        return montoExe;
    }

    public void setMontoExe(Double montoExe) {
        this.montoExe = montoExe;
    }

    public Double getMonto_total_igv() {
        return monto_total_igv;
    }

    public void setMonto_total_igv(Double monto_total_igv) {
        this.monto_total_igv = monto_total_igv;
    }

    public Double getMonto_total() {
        return monto_total;
    }

    public void setMonto_total(Double monto_total) {
        this.monto_total = monto_total;
    }

    public int getIdTN_Tienda() {
        return idTN_Tienda;
    }

    public void setIdTN_Tienda(int idTN_Tienda) {
        this.idTN_Tienda = idTN_Tienda;
    }

    public String getForma_pago() {
        return forma_pago;
    }

    public void setForma_pago(String forma_pago) {
        this.forma_pago = forma_pago;
    }

    public Double getPagado_cuenta() {
        return pagado_cuenta;
    }

    public void setPagado_cuenta(Double pagado_cuenta) {
        this.pagado_cuenta = pagado_cuenta;
    }

    public Double getDebe() {
        return debe;
    }

    public void setDebe(Double debe) {
        this.debe = debe;
    }

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public int getIdTN_Usuario() {
        return idTN_Usuario;
    }

    public void setIdTN_Usuario(int idTN_Usuario) {
        this.idTN_Usuario = idTN_Usuario;
    }

    public int getIdTN_Negocio() {
        return idTN_Negocio;
    }

    public void setIdTN_Negocio(int idTN_Negocio) {
        this.idTN_Negocio = idTN_Negocio;
    }

    public int getFlgEstado() {
        return flgEstado;
    }

    public void setFlgEstado(int flgEstado) {
        this.flgEstado = flgEstado;
    }

    public int getFlgConvertido() {
        return flgConvertido;
    }

    public void setFlgConvertido(int flgConvertido) {
        this.flgConvertido = flgConvertido;
    }

    /**
     * Reads the same field as isSync() above, so both getters always return the same value.
     */
    public boolean getIsSync() {
        return this.isSync;
    }

    public void setIsSync(boolean isSync) {
        this.isSync = isSync;
    }

    public String getSyncAt() {
        return syncAt;
    }

    public void setSyncAt(String syncAt) {
        this.syncAt = syncAt;
    }

    public String getRepresentante() {
        return representante;
    }

    public void setRepresentante(String representante) {
        this.representante = representante;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getTipoRutReceptor() {
        return tipoRutReceptor;
    }

    public void setTipoRutReceptor(String tipoRutReceptor) {
        this.tipoRutReceptor = tipoRutReceptor;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them, so both sides must change
     * together. For each boxed Long or Double it writes 0 for null, or 1 followed by the value,
     * which keeps null distinct from zero. Strings go straight through writeString, which accepts
     * null itself. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (idCotizacion == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(idCotizacion);
        }
        dest.writeString(idTN_Cotizacion);
        dest.writeString(idTN_Cliente);
        dest.writeString(tipoRutReceptor);
        dest.writeString(documento_cliente);
        dest.writeString(razon_social);
        dest.writeString(representante);
        dest.writeString(telefono);
        dest.writeString(direccion);
        dest.writeString(serie);
        dest.writeInt(correlativo);
        dest.writeString(tipoMoneda);
        if (montoNeto == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(montoNeto);
        }
        if (montoExo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(montoExo);
        }
        if (montoExe == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(montoExe);
        }
        if (monto_total_igv == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(monto_total_igv);
        }
        if (monto_total == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(monto_total);
        }
        dest.writeInt(idTN_Tienda);
        dest.writeString(forma_pago);
        if (pagado_cuenta == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(pagado_cuenta);
        }
        if (debe == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(debe);
        }
        dest.writeString(obs);
        dest.writeInt(idTN_Usuario);
        dest.writeInt(idTN_Negocio);
        dest.writeInt(flgEstado);
        dest.writeInt(flgConvertido);
        // The boolean is stored as a byte, so it is encoded as 1 or 0.
        dest.writeByte((byte) (isSync ? 1 : 0));
        dest.writeString(syncAt);
    }

    /**
     * Returns 0 to report that the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Covers the two dates and the detail list, which the parcel does not carry, but not
     * codDispositivo. String fields appear quoted, so a null string prints as 'null' in quotes,
     * while null amounts print bare.
     */
    @Override
    public String toString() {
        return "Cotizacion{" +
                "idCotizacion=" + idCotizacion +
                ", idTN_Cotizacion='" + idTN_Cotizacion + '\'' +
                ", idTN_Cliente='" + idTN_Cliente + '\'' +
                ", tipoRutReceptor='" + tipoRutReceptor + '\'' +
                ", documento_cliente='" + documento_cliente + '\'' +
                ", razon_social='" + razon_social + '\'' +
                ", representante='" + representante + '\'' +
                ", telefono='" + telefono + '\'' +
                ", direccion='" + direccion + '\'' +
                ", serie='" + serie + '\'' +
                ", correlativo=" + correlativo +
                ", fecha_registro=" + fecha_registro +
                ", fecha_vencimiento=" + fecha_vencimiento +
                ", tipoMoneda='" + tipoMoneda + '\'' +
                ", montoNeto=" + montoNeto +
                ", montoExo=" + montoExo +
                ", montoExe=" + montoExe +
                ", monto_total_igv=" + monto_total_igv +
                ", monto_total=" + monto_total +
                ", idTN_Tienda=" + idTN_Tienda +
                ", forma_pago='" + forma_pago + '\'' +
                ", pagado_cuenta=" + pagado_cuenta +
                ", debe=" + debe +
                ", obs='" + obs + '\'' +
                ", idTN_Usuario=" + idTN_Usuario +
                ", idTN_Negocio=" + idTN_Negocio +
                ", flgEstado=" + flgEstado +
                ", flgConvertido=" + flgConvertido +
                ", isSync=" + isSync +
                ", syncAt='" + syncAt + '\'' +
                ", tnDetCotizacion=" + tnDetCotizacion +
                '}';
    }
}
