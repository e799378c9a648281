/*
 * Holds one guide document as a mutable bean: issuer and receiver identification, series and
 * number, two parallel groups of location fields (…Partida and …Llegada), transport and driver
 * details, a reference document, status codes and a list of DetGuia detail rows. Instances are
 * filled through setters or a full constructor that sets every field except the detail list. It
 * implements Parcelable for passing between Android components. The parcel stream holds the
 * nullable id, idTN_Guia and the detail list, written and read back in that order.
 */
package com.talnetec.ticketea.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class Guia implements Parcelable {
    /**
     * Boxed Long so that null can be told apart from 0; the parcel code encodes this difference
     * with a flag byte.
     */
    private Long id;
    private String idTN_Guia;
    private String idTN_Cliente;
    private int idTN_TipoDocumento;
    private String serie;
    private int correlativo;
    private String tipoRutReceptor;
    private String ruC_Now;
    private String ruT_receptor;
    /**
     * Separate from razon_social_receptor. The full constructor takes the two at very different
     * positions, so they are easy to swap by mistake.
     */
    private String razon_social;
    private String nombre_comercial;
    private String razon_social_receptor;
    private String direccion_receptor;
    private Date fecha_emision;
    private Date fecha_registro;
    private String sustento;
    /**
     * Held independently of the String motivoTraslado; the class keeps no link between the two.
     */
    private String idMotivoTraslado;
    private String motivoTraslado;
    private String descripcionTraslado;
    private double pesoTraslado;
    private String departamentoPartida;
    private String provinciaPartida;
    private String distritoPartida;
    private String ubigeoPartida;
    private String direcPartida;
    private String departamentoLlegada;
    private String provinciaLlegada;
    private String distritoLlegada;
    private String direcLlegada;
    /**
     * Spelled with a lowercase l, unlike the other …Llegada fields. Its accessors are
     * getUbigeollegada and setUbigeollegada, so any name-based mapping must use this exact
     * spelling.
     */
    private String ubigeollegada;
    /**
     * Held independently of the String tipoTransporte; setting one does not update the other.
     */
    private int idTN_TipoTransporte;
    private String empTransporte;
    private String placaVehiculo;
    private String tipoTransporte;
    private String dniConductor;
    private String rucEmpTransporte;
    private Date fechInicioTraslado;
    private String nombConductor;
    private String idTNDocReferencia;
    private int tpoDocRef;
    private String serieRef;
    private int folioRef;
    private String obs;
    private int idTN_Negocio;
    private int idTN_Usuario;
    private int estado;
    /**
     * Detail rows. After the no-argument or full constructor this is null until setTnDetGuias is
     * called; it is parcelled as a typed list of DetGuia.
     */
    private List<DetGuia> tnDetGuias;

    /**
     * Empty instance for setter-based filling: every reference field starts null and every number
     * starts at 0.
     */
    public Guia() {
    }


    /**
     * Reads back in writeToParcel's order: flag byte and optional id, then idTN_Guia, then the
     * typed list. Every other field keeps its initial value, null or 0.
     */
    protected Guia(Parcel in) {
        // Flag byte 0 means the id was null; any other value means a long follows, e.g. byte 1
        // then 7 gives id 7.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        idTN_Guia = in.readString();
        // createTypedArrayList rebuilds each element through DetGuia.CREATOR. A list written as
        // null comes back null, and an empty list comes back as an empty ArrayList.
        tnDetGuias = in.createTypedArrayList(DetGuia.CREATOR);
    }

    /**
     * Required by the Parcelable contract; Android calls it to recreate Guia instances and arrays
     * of them.
     */
    public static final Creator<Guia> CREATOR = new Creator<Guia>() {
        @Override
        public Guia createFromParcel(Parcel in) {
            return new Guia(in);
        }

        @Override
        public Guia[] newArray(int size) {
            return new Guia[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The null flag goes first so the reader knows whether a long follows.
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(id);
        }
        parcel.writeString(idTN_Guia);
        // Writes the list size followed by each DetGuia, or -1 for a null list, which
        // createTypedArrayList turns back into null.
        parcel.writeTypedList(tnDetGuias);
    }


    /**
     * Sets every field except tnDetGuias. Parameters follow field declaration order, except that
     * razon_social, nombre_comercial, fechInicioTraslado and placaVehiculo come last, after
     * estado. Many neighbouring parameters share the String or int type, so a misplaced argument
     * compiles without error.
     */
    public Guia(Long id, String idTN_Guia, String idTN_Cliente,
            int idTN_TipoDocumento, String serie, int correlativo,
            String tipoRutReceptor, String ruC_Now, String ruT_receptor,
            String razon_social_receptor, String direccion_receptor,
            Date fecha_emision, Date fecha_registro, String sustento,
            String idMotivoTraslado, String motivoTraslado,
            String descripcionTraslado, double pesoTraslado,
            String departamentoPartida, String provinciaPartida,
            String distritoPartida, String ubigeoPartida, String direcPartida,
            String departamentoLlegada, String provinciaLlegada,
            String distritoLlegada, String direcLlegada, String ubigeollegada,
            int idTN_TipoTransporte, String empTransporte, String tipoTransporte,
            String dniConductor, String rucEmpTransporte, String nombConductor,
            String idTNDocReferencia, int tpoDocRef, String serieRef,
            int folioRef, String obs, int idTN_Negocio, int idTN_Usuario,
            int estado, String razon_social, String nombre_comercial,Date fechInicioTraslado,
            String placaVehiculo) {
        this.id = id;
        this.idTN_Guia = idTN_Guia;
        this.idTN_Cliente = idTN_Cliente;
        this.idTN_TipoDocumento = idTN_TipoDocumento;
        this.serie = serie;
        this.correlativo = correlativo;
        this.tipoRutReceptor = tipoRutReceptor;
        this.ruC_Now = ruC_Now;
        this.ruT_receptor = ruT_receptor;
        this.razon_social_receptor = razon_social_receptor;
        this.direccion_receptor = direccion_receptor;
        this.fecha_emision = fecha_emision;
        this.fecha_registro = fecha_registro;
        this.sustento = sustento;
        this.idMotivoTraslado = idMotivoTraslado;
        this.motivoTraslado = motivoTraslado;
        this.descripcionTraslado = descripcionTraslado;
        this.pesoTraslado = pesoTraslado;
        this.departamentoPartida = departamentoPartida;
        this.provinciaPartida = provinciaPartida;
        this.distritoPartida = distritoPartida;
        this.ubigeoPartida = ubigeoPartida;
        this.direcPartida = direcPartida;
        this.departamentoLlegada = departamentoLlegada;
        this.provinciaLlegada = provinciaLlegada;
        this.distritoLlegada = distritoLlegada;
        this.direcLlegada = direcLlegada;
        this.ubigeollegada = ubigeollegada;
        this.idTN_TipoTransporte = idTN_TipoTransporte;
        this.empTransporte = empTransporte;
        this.tipoTransporte = tipoTransporte;
        this.dniConductor = dniConductor;
        this.rucEmpTransporte = rucEmpTransporte;
        this.nombConductor = nombConductor;
        this.idTNDocReferencia = idTNDocReferencia;
        this.tpoDocRef = tpoDocRef;
        this.serieRef = serieRef;
        this.folioRef = folioRef;
        this.obs = obs;
        this.idTN_Negocio = idTN_Negocio;
        this.idTN_Usuario = idTN_Usuario;
        this.estado = estado;
        this.razon_social = razon_social;
        this.nombre_comercial = nombre_comercial;
        this.fechInicioTraslado = fechInicioTraslado;
        this.placaVehiculo = placaVehiculo;
    }




    public Long getId() {
        return id;
    }

    /**
     * Returns the held list itself, so callers that add or remove rows change this guide's details
     * directly.
     */
    public List<DetGuia> getTnDetGuias() {
        return tnDetGuias;
    }

    /**
     * Stores the given list reference as is. A later writeToParcel sends whatever the list holds
     * at that moment, and null is parcelled as a null list.
     */
    public void setTnDetGuias(List<DetGuia> tnDetGuias) {
        this.tnDetGuias = tnDetGuias;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getIdTN_Guia() {
        return idTN_Guia;
    }

    public void setIdTN_Guia(String idTN_Guia) {
        this.idTN_Guia = idTN_Guia;
    }

    public String getIdTN_Cliente() {
        return idTN_Cliente;
    }

    public void setIdTN_Cliente(String idTN_Cliente) {
        this.idTN_Cliente = idTN_Cliente;
    }

    public int getIdTN_TipoDocumento() {
        return idTN_TipoDocumento;
    }

    public void setIdTN_TipoDocumento(int idTN_TipoDocumento) {
        this.idTN_TipoDocumento = idTN_TipoDocumento;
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

    public String getTipoRutReceptor() {
        return tipoRutReceptor;
    }

    public void setTipoRutReceptor(String tipoRutReceptor) {
        this.tipoRutReceptor = tipoRutReceptor;
    }

    public String getRuC_Now() {
        return ruC_Now;
    }

    public void setRuC_Now(String ruC_Now) {
        this.ruC_Now = ruC_Now;
    }

    public String getRuT_receptor() {
        return ruT_receptor;
    }

    public void setRuT_receptor(String ruT_receptor) {
        this.ruT_receptor = ruT_receptor;
    }

    public String getRazon_social_receptor() {
        return razon_social_receptor;
    }

    public void setRazon_social_receptor(String razon_social_receptor) {
        this.razon_social_receptor = razon_social_receptor;
    }

    public String getDireccion_receptor() {
        return direccion_receptor;
    }

    public void setDireccion_receptor(String direccion_receptor) {
        this.direccion_receptor = direccion_receptor;
    }

    /**
     * Date getters return the stored Date object itself, so calling setTime on the result changes
     * this guide as well.
     */
    public Date getFecha_emision() {
        return fecha_emision;
    }

    public void setFecha_emision(Date fecha_emision) {
        this.fecha_emision = fecha_emision;
    }

    public Date getFecha_registro() {
        return fecha_registro;
    }

    /**
     * Stores the given Date reference without copying; later changes to that Date by the caller
     * show here.
     */
    public void setFecha_registro(Date fecha_registro) {
        this.fecha_registro = fecha_registro;
    }

    public String getSustento() {
        return sustento;
    }

    public void setSustento(String sustento) {
        this.sustento = sustento;
    }

    public String getIdMotivoTraslado() {
        return idMotivoTraslado;
    }

    public void setIdMotivoTraslado(String idMotivoTraslado) {
        this.idMotivoTraslado = idMotivoTraslado;
    }

    public String getMotivoTraslado() {
        return motivoTraslado;
    }

    public void setMotivoTraslado(String motivoTraslado) {
        this.motivoTraslado = motivoTraslado;
    }

    public String getDescripcionTraslado() {
        return descripcionTraslado;
    }

    public void setDescripcionTraslado(String descripcionTraslado) {
        this.descripcionTraslado = descripcionTraslado;
    }

    public double getPesoTraslado() {
        return pesoTraslado;
    }

    public void setPesoTraslado(double pesoTraslado) {
        this.pesoTraslado = pesoTraslado;
    }

    public String getDepartamentoPartida() {
        return departamentoPartida;
    }

    public void setDepartamentoPartida(String departamentoPartida) {
        this.departamentoPartida = departamentoPartida;
    }

    public String getProvinciaPartida() {
        return provinciaPartida;
    }

    public void setProvinciaPartida(String provinciaPartida) {
        this.provinciaPartida = provinciaPartida;
    }

    public String getDistritoPartida() {
        return distritoPartida;
    }

    public void setDistritoPartida(String distritoPartida) {
        this.distritoPartida = distritoPartida;
    }

    public String getUbigeoPartida() {
        return ubigeoPartida;
    }

    public void setUbigeoPartida(String ubigeoPartida) {
        this.ubigeoPartida = ubigeoPartida;
    }

    public String getDirecPartida() {
        return direcPartida;
    }

    public void setDirecPartida(String direcPartida) {
        this.direcPartida = direcPartida;
    }

    public String getDepartamentoLlegada() {
        return departamentoLlegada;
    }

    public void setDepartamentoLlegada(String departamentoLlegada) {
        this.departamentoLlegada = departamentoLlegada;
    }

    public String getProvinciaLlegada() {
        return provinciaLlegada;
    }

    public void setProvinciaLlegada(String provinciaLlegada) {
        this.provinciaLlegada = provinciaLlegada;
    }

    public String getDistritoLlegada() {
        return distritoLlegada;
    }

    public void setDistritoLlegada(String distritoLlegada) {
        this.distritoLlegada = distritoLlegada;
    }

    public String getDirecLlegada() {
        return direcLlegada;
    }

    public void setDirecLlegada(String direcLlegada) {
        this.direcLlegada = direcLlegada;
    }

    public int getIdTN_TipoTransporte() {
        return idTN_TipoTransporte;
    }

    public void setIdTN_TipoTransporte(int idTN_TipoTransporte) {
        this.idTN_TipoTransporte = idTN_TipoTransporte;
    }

    public String getEmpTransporte() {
        return empTransporte;
    }

    public void setEmpTransporte(String empTransporte) {
        this.empTransporte = empTransporte;
    }

    /**
     * Free-text companion to idTN_TipoTransporte; both must be set separately to stay consistent.
     */
    public String getTipoTransporte() {
        return tipoTransporte;
    }

    public void setTipoTransporte(String tipoTransporte) {
        this.tipoTransporte = tipoTransporte;
    }

    public String getDniConductor() {
        return dniConductor;
    }

    public void setDniConductor(String dniConductor) {
        this.dniConductor = dniConductor;
    }

    public String getRucEmpTransporte() {
        return rucEmpTransporte;
    }

    public void setRucEmpTransporte(String rucEmpTransporte) {
        this.rucEmpTransporte = rucEmpTransporte;
    }

    public String getNombConductor() {
        return nombConductor;
    }

    public void setNombConductor(String nombConductor) {
        this.nombConductor = nombConductor;
    }

    public int getTpoDocRef() {
        return tpoDocRef;
    }

    public void setTpoDocRef(int tpoDocRef) {
        this.tpoDocRef = tpoDocRef;
    }

    public String getIdTNDocReferencia() {
        return idTNDocReferencia;
    }

    public void setIdTNDocReferencia(String idTNDocReferencia) {
        this.idTNDocReferencia = idTNDocReferencia;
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

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public int getIdTN_Negocio() {
        return idTN_Negocio;
    }

    public void setIdTN_Negocio(int idTN_Negocio) {
        this.idTN_Negocio = idTN_Negocio;
    }

    public int getIdTN_Usuario() {
        return idTN_Usuario;
    }

    public void setIdTN_Usuario(int idTN_Usuario) {
        this.idTN_Usuario = idTN_Usuario;
    }

    public int getEstado() {
        return estado;
    }

    /**
     * Accepts any int; this class enforces no range or set of allowed values.
     */
    public void setEstado(int estado) {
        this.estado = estado;
    }

    /**
     * Builds a one-line dump of the fields and the detail list. The list prints through
     * List.toString, so each DetGuia uses its own toString, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "Guia{" +
                "id=" + id +
                ", idTN_Guia='" + idTN_Guia + '\'' +
                ", idTN_Cliente='" + idTN_Cliente + '\'' +
                ", idTN_TipoDocumento=" + idTN_TipoDocumento +
                ", Serie='" + serie + '\'' +
                ", correlativo=" + correlativo +
                ", tipoRutReceptor='" + tipoRutReceptor + '\'' +
                ", ruC_Now='" + ruC_Now + '\'' +
                ", ruT_receptor='" + ruT_receptor + '\'' +
                ", razon_social_receptor='" + razon_social_receptor + '\'' +
                ", direccion_receptor='" + direccion_receptor + '\'' +
                ", fecha_emision=" + fecha_emision +
                ", fecha_registro=" + fecha_registro +
                ", sustento='" + sustento + '\'' +
                ", idMotivoTraslado='" + idMotivoTraslado + '\'' +
                ", motivoTraslado='" + motivoTraslado + '\'' +
                ", descripcionTraslado='" + descripcionTraslado + '\'' +
                ", pesoTraslado=" + pesoTraslado +
                ", departamentoPartida='" + departamentoPartida + '\'' +
                ", provinciaPartida='" + provinciaPartida + '\'' +
                ", distritoPartida='" + distritoPartida + '\'' +
                ", ubigeoPartida='" + ubigeoPartida + '\'' +
                ", direcPartida='" + direcPartida + '\'' +
                ", departamentoLlegada='" + departamentoLlegada + '\'' +
                ", provinciaLlegada='" + provinciaLlegada + '\'' +
                ", distritoLlegada='" + distritoLlegada + '\'' +
                ", direcLlegada='" + direcLlegada + '\'' +
                ", idTN_TipoTransporte=" + idTN_TipoTransporte +
                ", empTransporte='" + empTransporte + '\'' +
                ", tipoTransporte='" + tipoTransporte + '\'' +
                ", dniConductor='" + dniConductor + '\'' +
                ", rucEmpTransporte='" + rucEmpTransporte + '\'' +
                ", nombConductor='" + nombConductor + '\'' +
                ", tpoDocRef=" + tpoDocRef +
                ", serieRef=" + serieRef +
                ", folioRef=" + folioRef +
                ", obs='" + obs + '\'' +
                ", idTN_Negocio=" + idTN_Negocio +
                ", idTN_Usuario=" + idTN_Usuario +
                ", estado=" + estado +
                ", tnDetGuias=" + tnDetGuias +
                '}';
    }

    /**
     * Accessors from here on cover fields that the full constructor takes near or at the end of
     * its parameter list.
     */
    public String getUbigeollegada() {
        return ubigeollegada;
    }

    public void setUbigeollegada(String ubigeollegada) {
        this.ubigeollegada = ubigeollegada;
    }

    public String getRazon_social() {
        return razon_social;
    }

    public void setRazon_social(String razon_social) {
        this.razon_social = razon_social;
    }

    public String getNombre_comercial() {
        return nombre_comercial;
    }

    public void setNombre_comercial(String nombre_comercial) {
        this.nombre_comercial = nombre_comercial;
    }

    /**
     * Holds the Date reference passed in. The full constructor takes it second to last, after
     * nombre_comercial.
     */
    public Date getFechInicioTraslado() {
        return fechInicioTraslado;
    }

    public void setFechInicioTraslado(Date fechInicioTraslado) {
        this.fechInicioTraslado = fechInicioTraslado;
    }

    public String getPlacaVehiculo() {
        return placaVehiculo;
    }

    public void setPlacaVehiculo(String placaVehiculo) {
        this.placaVehiculo = placaVehiculo;
    }
}
