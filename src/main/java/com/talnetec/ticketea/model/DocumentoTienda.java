/*
 * Holds one document record as a Parcelable so it can move between Android components: client and
 * user references, type and status codes, amounts, payment data, receiver data, a reference to
 * another document, sync state, its list of DetDocumentoTienda lines and a Client. writeToParcel
 * flattens the fields into a Parcel in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in exactly that order, so the two must always be edited
 * together. Nullable Long and Double fields travel as a presence byte followed by the value,
 * booleans as one byte, and the detail list and the Client go through their own Parcelable code.
 */
package com.talnetec.ticketea.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class DocumentoTienda implements Parcelable {

    /**
     * Boxed so it can be null; the parcel code sends a 0 byte for null and a 1 byte plus the long
     * otherwise.
     */
    private Long id;

    private String idTnDocumento;

    private String idTnCliente;

    private int idTnTipoDocumento;

    private int idTnStatusDocumento;

    private int idTnNegocio;

    private int idTnUsuario;

    private int correlativo;

    private Date fechaRegistro;

    private String tipoMoneda;

    /**
     * The amount fields here are boxed Doubles that may be null, and each is parceled with its own
     * presence byte, so unboxing one into a primitive without a null check can throw.
     */
    private Double montoTotalIgv;

    private Double montoTotal;

    private Double montoNeto;

    private Double montoExo;

    private Double montoExe;

    private String formaPago;

    private Double pagadoCuenta;

    private Double debe;

    private String serie;

    private String rutReceptor;

    private String razonSocialReceptor;

    private String direccionReceptor;

    private String sustento;

    private String tipoNotaCredito;

    private String obs;

    private String idTnTienda;

    private String serieRef;

    private int folioRef;

    private int tpoDocRef;

    /**
     * Detail lines of the document; neither constructor with arguments nor the no-arg constructor
     * fills it, so it stays null until setTnDetDocumento or unparceling sets it.
     */
    private List<DetDocumentoTienda> tnDetDocumento;

    /**
     * Returned by getIsSync and set by setIsSync; parceled as a single byte.
     */
    private boolean isSync;

    /**
     * Kept as plain text rather than a Date, and parceled with writeString, so a null value
     * round-trips as null.
     */
    private String syncAt;

    /**
     * Has no getter or setter in this class; the shown code fills it only in the Parcel
     * constructor and sends it out in writeToParcel.
     */
    private Client idTnClienteNavigation;

    private boolean flgConfirmation;


    /**
     * Leaves every object field null, every int 0 and both booleans false; callers fill it through
     * the setters.
     */
    public DocumentoTienda(){

    }

    /**
     * Copies every argument into its field; tnDetDocumento and idTnClienteNavigation are not
     * parameters, so they stay null here.
     */
    public DocumentoTienda(  Long id,
                             String idTnDocumento,
                             String idTnCliente,
                             int idTnTipoDocumento,
                             int idTnStatusDocumento,
                             int idTnNegocio,
                             int idTnUsuario,
                             int correlativo,
                             Date fechaRegistro,
                             String tipoMoneda,
                             Double montoTotalIgv,
                             Double montoTotal,
                             Double montoNeto,
                             Double montoExo,
                             Double montoExe,
                             String formaPago,
                             Double pagadoCuenta,
                             Double debe,
                             String serie,
                             String rutReceptor,
                             String razonSocialReceptor,
                             String direccionReceptor,
                             String sustento,
                             String tipoNotaCredito,
                             String obs,
                             String idTnTienda,
                             String serieRef,
                             int folioRef,
                             int tpoDocRef,
                             boolean isSync,
                             String syncAt,
                             boolean flgConfirmation ) {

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
        this.debe = debe;
        this.serie = serie;
        this.rutReceptor = rutReceptor;
        this.razonSocialReceptor = razonSocialReceptor;
        this.direccionReceptor = direccionReceptor;
        this.sustento = sustento;
        this.tipoNotaCredito = tipoNotaCredito;
        this.obs = obs;
        this.idTnTienda = idTnTienda;
        this.serieRef = serieRef;
        this.folioRef = folioRef;
        this.tpoDocRef = tpoDocRef;
        this.isSync = isSync;
        this.syncAt = syncAt;
        this.flgConfirmation = flgConfirmation;

    }

    public String getIdTnTienda() {
        return idTnTienda;
    }

    public void setIdTnTienda(String idTnTienda) {
        this.idTnTienda = idTnTienda;
    }

    /**
     * Must read fields in the same order and with the same types as writeToParcel writes them,
     * because a Parcel has no field names; one skipped or extra read shifts every value after it,
     * for example reading idTnCliente into idTnDocumento.
     */
    protected DocumentoTienda(Parcel in) {
        // A 0 byte means the writer had null and wrote no long, so nothing more is read for this
        // field; a 1 byte is followed by the eight-byte value.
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
        tipoMoneda = in.readString();
        // Same presence-byte pattern for each nullable amount: if montoTotalIgv was 18.0 the
        // stream holds byte 1 then 18.0, and if it was null only byte 0, so the next read goes
        // straight to the following field.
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
        // Uses DetDocumentoTienda.CREATOR to rebuild each line; when the writer passed a null list
        // the stored count is -1 and this returns null, so a null list round-trips as null rather
        // than empty.
        tnDetDocumento = in.createTypedArrayList(DetDocumentoTienda.CREATOR);
        // The Client class loader lets the Parcel find Client's CREATOR when it rebuilds the
        // object; a null written on the other side comes back as null.
        idTnClienteNavigation = in.readParcelable(Client.class.getClassLoader());
        // Any nonzero byte is read as true, matching the 1 or 0 that writeToParcel stores.
        isSync = in.readByte() != 0;
        syncAt = in.readString();
        flgConfirmation = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to unparcel the class, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<DocumentoTienda> CREATOR = new Creator<DocumentoTienda>() {
        @Override
        public DocumentoTienda createFromParcel(Parcel in) {
            return new DocumentoTienda(in);
        }

        @Override
        public DocumentoTienda[] newArray(int size) {
            return new DocumentoTienda[size];
        }
    };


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

    public String getFormaPago() {
        return formaPago;
    }

    public void setFormaPago(String formaPago) {
        this.formaPago = formaPago;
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

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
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

    /**
     * Named getIsSync rather than isSync, so code that looks up the accessor by name must use this
     * form.
     */
    public boolean getIsSync() {
        return isSync;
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

    public boolean getFlgConfirmation() {
        return flgConfirmation;
    }

    public void setFlgConfirmation(boolean flgConfirmation) {
        this.flgConfirmation = flgConfirmation;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * document and in what writeToParcel later sends.
     */
    public List<DetDocumentoTienda> getTnDetDocumento() {
        return tnDetDocumento;
    }

    public void setTnDetDocumento(List<DetDocumentoTienda> tnDetDocumento) {
        this.tnDetDocumento = tnDetDocumento;
    }

    /**
     * Lists every field, including the detail list, whose elements are printed through their own
     * toString, and the Client; null values print as the word null.
     */
    @Override
    public String toString() {
        return "DocumentoTienda{" +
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
                ", razonSocialReceptor='" + razonSocialReceptor + '\'' +
                ", direccionReceptor='" + direccionReceptor + '\'' +
                ", sustento='" + sustento + '\'' +
                ", tipoNotaCredito='" + tipoNotaCredito + '\'' +
                ", obs='" + obs + '\'' +
                ", idTnTienda='" + idTnTienda + '\'' +
                ", serieRef='" + serieRef + '\'' +
                ", folioRef=" + folioRef +
                ", tpoDocRef=" + tpoDocRef +
                ", tnDetDocumento=" + tnDetDocumento +
                ", idTnClienteNavigation=" + idTnClienteNavigation +
                ", isSync=" + isSync +
                ", syncAt='" + syncAt + '\'' +
                ", flgConfirmation=" + flgConfirmation +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable boxed field gets a presence byte first so the reader knows whether a value
        // follows; writing the value alone would fail on null during unboxing.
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
        // Strings need no presence byte because writeString records null itself and readString
        // returns it as null.
        dest.writeString(tipoMoneda);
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
        // Writes the element count and then each DetDocumentoTienda through its own writeToParcel;
        // a null list is recorded as count -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(tnDetDocumento);
        // Passes the caller's flags on so Client can apply them to its own fields when it writes
        // them.
        dest.writeParcelable(idTnClienteNavigation, flags);
        // Booleans go as one byte, 1 for true and 0 for false, read back with a nonzero test.
        dest.writeByte((byte) (isSync ? 1 : 0));
        dest.writeString(syncAt);
        dest.writeByte((byte) (flgConfirmation ? 1 : 0));
    }
}
