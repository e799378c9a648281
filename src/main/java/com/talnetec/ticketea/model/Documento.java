/*
 * Holds one document record as a mutable bean and lets Android pass it between components as a
 * Parcelable. The record holds ids, amounts, receiver data, a reference to another document, line
 * items, installments and sync flags. Callers fill it through the long constructor or through
 * setters. writeToParcel flattens a fixed subset of the fields into a Parcel, and the Parcel
 * constructor, reached through CREATOR, reads them back in the same order. Nullable wrappers (id,
 * the date and the Double amounts) travel behind a flag byte so that null survives the trip,
 * primitives are written bare, and fields outside that subset come back with Java defaults.
 */
package com.talnetec.ticketea.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * No method here checks or recomputes one field from another: amounts, ids and flags are
 * independent values that callers set, so totals such as montoTotal stay whatever was stored.
 */
public class Documento implements Parcelable {
    /**
     * A Long rather than a long, so it can be null; the parcel code writes a flag byte before it
     * for that reason.
     */
    private Long id;

    /**
     * idTnDocumento and idTnCliente are Strings, unlike the int ids below, so they are parcelled
     * with writeString and may be null without a flag byte.
     */
    private String idTnDocumento;
    private String idTnCliente;
    /**
     * These int ids default to 0 when neither a setter nor the constructor sets them, and the
     * parcel code writes them bare, so an unset id cannot be told apart from an explicit 0.
     */
    private int idTnTipoDocumento;
    private int idTnStatusDocumento;
    private int idTnNegocio;
    private int idTnUsuario;
    private int correlativo;
    private Date fechaRegistro;
    private String tipoMoneda; // tipo de moneda
    private Double montoTotalIgv; // monto total con Igv
    private Double montoTotal;
    private Double montoNeto; // monto neto
    private Double montoExo; //monto Exonerado
    private Double montoExe; //monto Exento
    private String formaPago; // forma de pago
    private Double pagadoCuenta; // pagado en la cuenta
    /**
     * debe is a nullable Double like the amounts above, and it is parcelled with its own flag byte
     * right after pagadoCuenta.
     */
    private Double debe;
    private String serie;
    private String rutReceptor;
    private String razonSocialReceptor;
    private String direccionReceptor;
    private String sustento;
    private String tipoNotaCredito;
    private String obs;
    private String serieRef;
    /**
     * folioRef and tpoDocRef are ints, so unlike serieRef they cannot be null and are parcelled as
     * plain ints.
     */
    private int folioRef;
    private int tpoDocRef;
    /**
     * DetDocumento must be a Parcelable with its own CREATOR, because writeTypedList and
     * createTypedArrayList use it; a null list is written as null and read back as null.
     */
    private List<DetDocumento> tnDetDocumento;
    /**
     * The Client object is held next to the idTnCliente string, but nothing here keeps the two in
     * step; it is parcelled with writeParcelable, so Client must implement Parcelable.
     */
    private Client idTnClienteNavigation;
    /**
     * Two accessor pairs reach this one field: isSync and setSync, and getIsSync and setIsSync.
     */
    private boolean isSync;
    /**
     * Stored as a plain String; nothing here parses it or checks its format.
     */
    private String syncAt;
    /**
     * Read through both isFlgConfirmation and getFlgConfirmation, which return the same value.
     */
    private boolean flgConfirmation;
    /**
     * idTnTienda is the last value written to and read from the parcel.
     */
    private int idTnTienda;
    /**
     * Reachable only through its getter and setter: the full constructor does not take it, and
     * neither the parcel code nor toString includes it.
     */
    private String codDispositivo;
    /**
     * Set by the full constructor and shown by toString, but not written by writeToParcel, so it
     * is null after a parcel round trip.
     */
    private String tipoRutReceptor;

    public String getDirec_envio() {
        return direc_envio;
    }

    public void setDirec_envio(String direc_envio) {
        this.direc_envio = direc_envio;
    }

    /**
     * direc_envio, like tipo_pago and estado_pago below, is set by the constructor and printed by
     * toString but is not carried through the parcel.
     */
    private String direc_envio;

    public String getTipo_pago() {
        return tipo_pago;
    }

    public void setTipo_pago(String tipo_pago) {
        this.tipo_pago = tipo_pago;
    }

    private String tipo_pago;
    /**
     * An int, so it defaults to 0 when unset, and after a parcel round trip it is also 0.
     */
    private int estado_pago;

    public int getEstado_pago() {
        return estado_pago;
    }

    public void setEstado_pago(int estado_pago) {
        this.estado_pago = estado_pago;
    }

    /**
     * Filled only by the full constructor or setNombreusuario, and it is not parcelled.
     */
    private String nombreusuario;

    public List<Cuotas> getCuotasList() {
        return tnCuotas;
    }

    public void setCuotasList(List<Cuotas> tnCuotas) {
        this.tnCuotas = tnCuotas;
    }

    /**
     * Exposed through getCuotasList and setCuotasList, whose names differ from the field's; it is
     * not parcelled and the full constructor does not set it.
     */
    private List<Cuotas> tnCuotas;

    /**
     * Leaves every reference field null and every int and boolean at 0 or false, ready to be
     * filled by setters.
     */
    public Documento(){

    }

    public String getCodDispositivo() {
        return codDispositivo;
    }

    public void setCodDispositivo(String codDispositivo) {
        this.codDispositivo = codDispositivo;
    }

    /**
     * Takes every field except codDispositivo, tnDetDocumento, idTnClienteNavigation, tnCuotas and
     * planActual, which stay null until set. The parameter order differs from the field order:
     * tipoRutReceptor comes right after rutReceptor, and direc_envio, tipo_pago and estado_pago
     * sit between obs and serieRef. Many String parameters are adjacent, so a positional call that
     * swaps two of them still compiles.
     */
    public Documento(Long id, String idTnDocumento, String idTnCliente, int idTnTipoDocumento, int idTnStatusDocumento, int idTnNegocio, int idTnUsuario,
                     int correlativo, Date fechaRegistro, String tipoMoneda, Double montoTotalIgv, Double montoTotal, Double montoNeto, Double montoExo, Double montoExe,
                     String formaPago, Double pagadoCuenta, Double debe, String serie, String rutReceptor,String tipoRutReceptor, String razonSocialReceptor,
                     String direccionReceptor, String sustento, String tipoNotaCredito, String obs, String direc_envio, String tipo_pago,int estado_pago,
                     String serieRef, int folioRef, int tpoDocRef, boolean isSync, String syncAt, boolean flgConfirmation, String nombreusuario,
                     int idTnTienda) {

        this.id = id;
        this.idTnDocumento = idTnDocumento;
        this.idTnCliente = idTnCliente;
        this.idTnTipoDocumento = idTnTipoDocumento;
        this.idTnStatusDocumento = idTnStatusDocumento;
        this.idTnNegocio = idTnNegocio;
        this.idTnUsuario = idTnUsuario;
        this.correlativo = correlativo;
        this.fechaRegistro = fechaRegistro;
        this.tipoMoneda = tipoMoneda;
        this.montoTotalIgv = montoTotalIgv;
        this.montoTotal = montoTotal;
        this.montoNeto = montoNeto;
        this.montoExo = montoExo;
        this.montoExe = montoExe;
        this.formaPago = formaPago;
        this.pagadoCuenta = pagadoCuenta;
        this.debe=debe;
        this.serie = serie;
        this.rutReceptor = rutReceptor;
        this.tipoRutReceptor = tipoRutReceptor;
        this.razonSocialReceptor = razonSocialReceptor;
        this.direccionReceptor = direccionReceptor;
        this.sustento = sustento;
        this.tipoNotaCredito = tipoNotaCredito;
        this.obs = obs;
        this.direc_envio = direc_envio;
        this.tipo_pago=tipo_pago;
        this.estado_pago=estado_pago;
        this.serieRef = serieRef;
        this.folioRef = folioRef;
        this.tpoDocRef = tpoDocRef;
        this.isSync = isSync;
        this.syncAt = syncAt;
        this.flgConfirmation = flgConfirmation;
        this.nombreusuario = nombreusuario;
        this.idTnTienda =idTnTienda;

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdTnDocumento() {
        return idTnDocumento;
    }

    public void setIdTnDocumento(String idTnDocumento) {
        this.idTnDocumento = idTnDocumento;
    }

    public String getIdTnCliente() {
        return idTnCliente;
    }

    public void setIdTnCliente(String idTnCliente) {
        this.idTnCliente = idTnCliente;
    }

    public int getIdTnTipoDocumento() {
        return idTnTipoDocumento;
    }

    public void setIdTnTipoDocumento(int idTnTipoDocumento) {
        this.idTnTipoDocumento = idTnTipoDocumento;
    }

    public int getIdTnStatusDocumento() {
        return idTnStatusDocumento;
    }

    public void setIdTnStatusDocumento(int idTnStatusDocumento) {
        this.idTnStatusDocumento = idTnStatusDocumento;
    }

    public int getIdTnNegocio() {
        return idTnNegocio;
    }

    public void setIdTnNegocio(int idTnNegocio) {
        this.idTnNegocio = idTnNegocio;
    }

    public int getIdTnUsuario() {
        return idTnUsuario;
    }

    public void setIdTnUsuario(int idTnUsuario) {
        this.idTnUsuario = idTnUsuario;
    }

    public int getCorrelativo() {
        return correlativo;
    }

    public void setCorrelativo(int correlativo) {
        this.correlativo = correlativo;
    }

    public Date getFechaRegistro() {
        return fechaRegistro;
    }

    /**
     * Stores the caller's Date reference, so a later change to that Date object also changes this
     * document's date.
     */
    public void setFechaRegistro(Date fechaRegistro) {
        this.fechaRegistro = fechaRegistro;
    }

    public String getTipoMoneda() {
        return tipoMoneda;
    }

    public void setTipoMoneda(String tipoMoneda) {
        this.tipoMoneda = tipoMoneda;
    }

    public Double getMontoTotalIgv() {
        return montoTotalIgv;
    }

    public void setMontoTotalIgv(Double montoTotalIgv) {
        this.montoTotalIgv = montoTotalIgv;
    }

    public Double getMontoTotal() {
        return montoTotal;
    }

    public void setMontoTotal(Double montoTotal) {
        this.montoTotal = montoTotal;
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

    public Double getPagadoCuenta() {
        return pagadoCuenta;
    }

    public void setPagadoCuenta(Double pagadoCuenta) {
        this.pagadoCuenta = pagadoCuenta;
    }
    public Double getDebe() {
        return debe;
    }

    public void setDebe(Double debe) {
        this.debe = debe;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getRutReceptor() {
        return rutReceptor;
    }

    public void setRutReceptor(String rutReceptor) {
        this.rutReceptor = rutReceptor;
    }

    public String getRazonSocialReceptor() {
        return razonSocialReceptor;
    }

    public void setRazonSocialReceptor(String razonSocialReceptor) {
        this.razonSocialReceptor = razonSocialReceptor;
    }

    public String getDireccionReceptor() {
        return direccionReceptor;
    }

    public void setDireccionReceptor(String direccionReceptor) {
        this.direccionReceptor = direccionReceptor;
    }

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public String getSustento() {
        return sustento;
    }

    public void setSustento(String sustento) {
        this.sustento = sustento;
    }

    public String getTipoNotaCredito() {
        return tipoNotaCredito;
    }

    public void setTipoNotaCredito(String tipoNotaCredito) {
        this.tipoNotaCredito = tipoNotaCredito;
    }

    public String getSerieRef() {
        return serieRef;
    }

    public void setSerieRef(String serieRef) {
        this.serieRef = serieRef;
    }

    public int getFolioRef() {
        return folioRef;
    }

    public void setFolioRef(int folioRef) {
        this.folioRef = folioRef;
    }

    public int getTpoDocRef() {
        return tpoDocRef;
    }

    public void setTpoDocRef(int tpoDocRef) {
        this.tpoDocRef = tpoDocRef;
    }

    public List<DetDocumento> getTnDetDocumento() {
        return tnDetDocumento;
    }

    /**
     * Keeps the caller's list reference, so items added to that list afterwards appear here and in
     * the next parcel write.
     */
    public void setTnDetDocumento(List<DetDocumento> tnDetDocumento) {
        this.tnDetDocumento = tnDetDocumento;
    }

    public Client getIdTnClienteNavigation() {
        return idTnClienteNavigation;
    }

    /**
     * Does not update idTnCliente; the two client fields are set independently.
     */
    public void setIdTnClienteNavigation(Client idTnClienteNavigation) {
        this.idTnClienteNavigation = idTnClienteNavigation;
    }

    public boolean isSync() {
        return isSync;
    }

    /**
     * Writes the same field as setIsSync.
     */
    public void setSync(boolean sync) {
        isSync = sync;
    }

    public String getSyncAt() {
        return syncAt;
    }

    public void setSyncAt(String syncAt) {
        this.syncAt = syncAt;
    }

    public boolean isFlgConfirmation() {
        return flgConfirmation;
    }

    public void setFlgConfirmation(boolean flgConfirmation) {
        this.flgConfirmation = flgConfirmation;
    }

    /**
     * planActual is neither taken by the constructor, parcelled, nor set anywhere but
     * setPlanActual.
     */
    public NegocioPlanResponse getPlanActual() {
        return planActual;
    }

    public void setPlanActual(NegocioPlanResponse planActual) {
        this.planActual = planActual;
    }

    private NegocioPlanResponse planActual;

    public String getFormaPago() {
        return formaPago;
    }

    public void setFormaPago(String formaPago) {
        this.formaPago = formaPago;
    }
    /**
     * Must read values in exactly the order writeToParcel writes them. One added, missing or
     * reordered read shifts every later value and misreads the rest of the parcel.
     */
    protected Documento(Parcel in) {
        // A zero byte means null; any other byte means a long follows. For example, the bytes 1
        // then 42 give id 42L.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        idTnDocumento = in.readString();
        idTnCliente = in.readString();
        idTnTipoDocumento = in.readInt();
        idTnStatusDocumento = in.readInt();
        idTnNegocio = in.readInt();
        idTnUsuario = in.readInt();
        correlativo = in.readInt();
        // The date travels as a null flag byte and, when present, epoch milliseconds that are
        // turned back into a Date here.
        if (in.readByte() == 0) {
            fechaRegistro = null;
        } else {
            long tmpFechaRetiro = in.readLong();
            fechaRegistro = new Date(tmpFechaRetiro);
        }
        tipoMoneda = in.readString();
        // Each Double amount uses the same flag pattern: byte 1 then 118.0 restores 118.0. A null
        // montoTotalIgv is just byte 0, and the next byte read is montoTotal's flag.
        if (in.readByte() == 0) {
            montoTotalIgv = null;
        } else {
            montoTotalIgv = in.readDouble();
        }
        if (in.readByte() == 0) {
            montoTotal = null;
        } else {
            montoTotal = in.readDouble();
        }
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
        formaPago = in.readString();
        if (in.readByte() == 0) {
            pagadoCuenta = null;
        } else {
            pagadoCuenta = in.readDouble();
        }
        if (in.readByte() == 0) {
            debe = null;
        } else {
            debe = in.readDouble();
        }
        serie = in.readString();
        rutReceptor = in.readString();
        razonSocialReceptor = in.readString();
        direccionReceptor = in.readString();
        sustento = in.readString();
        tipoNotaCredito = in.readString();
        obs = in.readString();
        serieRef = in.readString();
        folioRef = in.readInt();
        tpoDocRef = in.readInt();
        // Builds an ArrayList through DetDocumento.CREATOR, or returns null when the list was
        // written as null.
        tnDetDocumento = in.createTypedArrayList(DetDocumento.CREATOR);
        // Client's class loader lets the Parcel resolve the Client class named in the stream when
        // it rebuilds the object.
        idTnClienteNavigation = in.readParcelable(Client.class.getClassLoader());
        // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads as true.
        isSync = in.readByte() != 0;
        syncAt = in.readString();
        flgConfirmation = in.readByte() != 0;
        // Reading stops here, so every field that is not read above keeps its Java default in the
        // rebuilt object.
        idTnTienda = in.readInt();
    }

    /**
     * Returns the same field as isSync().
     */
    public boolean getIsSync() {
        return isSync;
    }

    public void setIsSync(boolean isSync) {
        this.isSync = isSync;
    }

    /**
     * Returns the same value as isFlgConfirmation(); setFlgConfirmation is the matching setter.
     */
    public boolean getFlgConfirmation() {
        return flgConfirmation;
    }


    /**
     * Writes fields in the fixed order that the Parcel constructor reads; flags is passed on only
     * to writeParcelable for the Client.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id costs one byte, 0, and a present id is byte 1 followed by its long, matching
        // the check in the Parcel constructor.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }

        dest.writeString(idTnDocumento);
        dest.writeString(idTnCliente);
        dest.writeInt(idTnTipoDocumento);
        dest.writeInt(idTnStatusDocumento);
        dest.writeInt(idTnNegocio);
        dest.writeInt(idTnUsuario);
        dest.writeInt(correlativo);
        // fechaRegistro uses the same null flag byte as id. A date of 1000 ms after the epoch is
        // written as the byte 1 then the long 1000.
        if (fechaRegistro == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(fechaRegistro.getTime());
        }
        dest.writeString(tipoMoneda);
        // Same pattern for each Double: 118.0 is written as byte 1 then the double, and null as
        // byte 0 alone.
        if (montoTotalIgv == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(montoTotalIgv);
        }
        if (montoTotal == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(montoTotal);
        }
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
        dest.writeString(formaPago);
        if (pagadoCuenta == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(pagadoCuenta);
        }
        if (debe == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(debe);
        }
        dest.writeString(serie);
        dest.writeString(rutReceptor);
        dest.writeString(razonSocialReceptor);
        dest.writeString(direccionReceptor);
        dest.writeString(sustento);
        dest.writeString(tipoNotaCredito);
        dest.writeString(obs);
        dest.writeString(serieRef);
        dest.writeInt(folioRef);
        dest.writeInt(tpoDocRef);
        // writeTypedList writes the size and then each element through its own writeToParcel, or a
        // marker for a null list.
        dest.writeTypedList(tnDetDocumento);
        // writeParcelable writes Client's class name before its data; readParcelable uses that
        // name to find the Client CREATOR.
        dest.writeParcelable(idTnClienteNavigation, flags);
        // Encoded as 1 for true and 0 for false, matching the != 0 check on the read side.
        dest.writeByte((byte) (isSync ? 1 : 0));
        dest.writeString(syncAt);
        dest.writeByte((byte) (flgConfirmation ? 1 : 0));
        dest.writeInt(idTnTienda);


    }

    /**
     * Returns 0 because the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android locates this public static field by its exact name to rebuild Documento objects;
     * newArray lets the framework allocate typed arrays.
     */
    public static final Creator<Documento> CREATOR = new Creator<Documento>() {
        @Override
        public Documento createFromParcel(Parcel in) {
            return new Documento(in);
        }

        @Override
        public Documento[] newArray(int size) {
            return new Documento[size];
        }
    };

    /**
     * Lists every field except codDispositivo and idTnTienda. String values are wrapped in quotes,
     * so a null String prints as 'null', while lists and nested objects print through their own
     * toString.
     */
    @Override
    public String toString() {
        return "Documento{" +
                "id=" + id +
                ", idTnDocumento='" + idTnDocumento + '\'' +
                ", idTnCliente='" + idTnCliente + '\'' +
                ", idTnTipoDocumento=" + idTnTipoDocumento +
                ", idTnStatusDocumento=" + idTnStatusDocumento +
                ", idTnNegocio=" + idTnNegocio +
                ", idTnUsuario=" + idTnUsuario +
                ", correlativo=" + correlativo +
                ", fechaRegistro=" + fechaRegistro +
                ", tipoMoneda='" + tipoMoneda + '\'' +
                ", montoTotalIgv=" + montoTotalIgv +
                ", montoTotal=" + montoTotal +
                ", montoNeto=" + montoNeto +
                ", montoExo=" + montoExo +
                ", montoExe=" + montoExe +
                ", formaPago='" + formaPago + '\'' +
                ", pagadoCuenta=" + pagadoCuenta +
                ", debe=" + debe +
                ", serie='" + serie + '\'' +
                ", rutReceptor='" + rutReceptor + '\'' +
                ", tipoRutReceptor='" + tipoRutReceptor + '\'' +
                ", razonSocialReceptor='" + razonSocialReceptor + '\'' +
                ", direccionReceptor='" + direccionReceptor + '\'' +
                ", sustento='" + sustento + '\'' +
                ", tipoNotaCredito='" + tipoNotaCredito + '\'' +
                ", obs='" + obs + '\'' +
                ", direc_envio='" + direc_envio + '\'' +
                ", tipo_pago='" + tipo_pago + '\'' +
                ", estado_pago=" + estado_pago +
                ", serieRef='" + serieRef + '\'' +
                ", folioRef=" + folioRef +
                ", tpoDocRef=" + tpoDocRef +
                ", tnDetDocumento=" + tnDetDocumento +
                ", idTnClienteNavigation=" + idTnClienteNavigation +
                ", isSync=" + isSync +
                ", syncAt='" + syncAt + '\'' +
                ", flgConfirmation=" + flgConfirmation +
                ", nombreusuario='" + nombreusuario + '\'' +
                ", tnCuotas=" + tnCuotas +
                ", planActual=" + planActual +
                '}';
    }

    /**
     * Returns the value from the constructor or setter; after a parcel round trip it is null.
     */
    public String getNombreusuario() {
        return nombreusuario;
    }

    public void setNombreusuario(String nombreusuario) {
        this.nombreusuario = nombreusuario;
    }

    /**
     * Returns the value from the constructor or setter; after a parcel round trip it is null.
     */
    public String getTipoRutReceptor() {
        return tipoRutReceptor;
    }

    public void setTipoRutReceptor(String tipoRutReceptor) {
        this.tipoRutReceptor = tipoRutReceptor;
    }

    /**
     * Unlike tipoRutReceptor and nombreusuario, this value survives the parcel round trip, as the
     * last int written and read.
     */
    public int getIdTnTienda() {
        return idTnTienda;
    }

    public void setIdTnTienda(int idTnTienda) {
        this.idTnTienda = idTnTienda;
    }


}
