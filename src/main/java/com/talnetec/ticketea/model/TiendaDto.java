/*
 * Holds one store's data and moves it between Android components as a Parcelable. writeToParcel
 * writes nine strings, then the client and document lists, then the boxed id, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The field constructor
 * fills every scalar field but leaves both lists null. toString gives a one-line label built from
 * the series number and the upper-cased address.
 */
package com.talnetec.ticketea.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Locale;

public class TiendaDto implements Parcelable {

    private String idTnTienda;
    private String nombreTienda;
    private String tipo;
    private String tnNegocioIdNegocio;
    private String direccion;
    private String telefono;
    private String codSucuSunat;
    private String numeroSerie;
    private String estado;
    /**
     * Null after either field constructor; filled only by setTnCliente or by reading a Parcel.
     */
    private List<Client> tnCliente;
    private List<DocumentoTienda> tnDocumento;

    /**
     * Boxed so it can be null; writeValue and readValue carry that null through a Parcel.
     */
    private Long id;

    public TiendaDto() {
    }

    /**
     * Reads must follow writeToParcel exactly: swapping two lines would put each value in the
     * wrong field or misread the typed lists that follow.
     */
    protected TiendaDto(Parcel in) {
        idTnTienda = in.readString();
        nombreTienda = in.readString();
        tipo = in.readString();
        tnNegocioIdNegocio = in.readString();
        direccion = in.readString();
        telefono = in.readString();
        codSucuSunat = in.readString();
        numeroSerie = in.readString();
        estado = in.readString();
        // A list written as null comes back as null, not empty, so callers must still check before
        // iterating.
        tnCliente = in.createTypedArrayList(Client.CREATOR);
        tnDocumento = in.createTypedArrayList(DocumentoTienda.CREATOR);
        id = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<TiendaDto> CREATOR = new Creator<TiendaDto>() {
        @Override
        public TiendaDto createFromParcel(Parcel in) {
            return new TiendaDto(in);
        }

        @Override
        public TiendaDto[] newArray(int size) {
            return new TiendaDto[size];
        }
    };

    /**
     * The id comes first here although writeToParcel puts it last; argument order is independent
     * of Parcel order.
     */
    public TiendaDto(Long id, String idTnTienda, String nombreTienda, String tipo, String tnNegocioIdNegocio, String direccion, String telefono, String codSucuSunat, String numeroSerie, String estado) {
        this.id = id;
        this.idTnTienda = idTnTienda;
        this.nombreTienda = nombreTienda;
        this.tipo = tipo;
        this.tnNegocioIdNegocio = tnNegocioIdNegocio;
        this.direccion = direccion;
        this.telefono = telefono;
        this.codSucuSunat = codSucuSunat;
        this.numeroSerie = numeroSerie;
        this.estado = estado;
    }

    /**
     * Any field added here must be read at the same position in the Parcel constructor, or every
     * later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(idTnTienda);
        dest.writeString(nombreTienda);
        dest.writeString(tipo);
        dest.writeString(tnNegocioIdNegocio);
        dest.writeString(direccion);
        dest.writeString(telefono);
        dest.writeString(codSucuSunat);
        dest.writeString(numeroSerie);
        dest.writeString(estado);
        dest.writeTypedList(tnCliente);
        dest.writeTypedList(tnDocumento);
        dest.writeValue(id);
    }

    @Override
    public int describeContents() {
        // Zero means the Parcel carries no file descriptors.
        return 0;
    }

    public String getIdTnTienda() {
        return idTnTienda;
    }

    public void setIdTnTienda(String idTnTienda) {
        this.idTnTienda = idTnTienda;
    }

    public String getNombreTienda() {
        return nombreTienda;
    }

    public void setNombreTienda(String nombreTienda) {
        this.nombreTienda = nombreTienda;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getTnNegocioIdNegocio() {
        return tnNegocioIdNegocio;
    }

    public void setTnNegocioIdNegocio(String tnNegocioIdNegocio) {
        this.tnNegocioIdNegocio = tnNegocioIdNegocio;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getCodSucuSunat() {
        return codSucuSunat;
    }

    public void setCodSucuSunat(String codSucuSunat) {
        this.codSucuSunat = codSucuSunat;
    }

    public String getNumeroSerie() {
        return numeroSerie;
    }

    public void setNumeroSerie(String numeroSerie) {
        this.numeroSerie = numeroSerie;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public List<Client> getTnCliente() {
        return tnCliente;
    }

    public void setTnCliente(List<Client> tnCliente) {
        this.tnCliente = tnCliente;
    }

    public List<DocumentoTienda> getTnDocumento() {
        return tnDocumento;
    }

    public void setTnDocumento(List<DocumentoTienda> tnDocumento) {
        this.tnDocumento = tnDocumento;
    }

    public static Creator<TiendaDto> getCREATOR() {
        return CREATOR;
    }

    @Override
    public String toString() {
        // Locale.ROOT keeps the upper-casing the same whatever the device locale. For numeroSerie
        // "F001" and direccion "centro" this returns "SERIE F001 - CENTRO"; a null numeroSerie
        // prints as "null", while a null direccion throws NullPointerException.
        return "SERIE " + numeroSerie + " - " + direccion.toUpperCase(Locale.ROOT);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
