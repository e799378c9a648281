/*
 * Mutable header record for a document that bundles a list of DetGuiaRemision detail lines. Around
 * that list it keeps identity and numbering, money totals, receiver data, references to an earlier
 * document, and transport data: reason, mode, start and end addresses with codes, carrier,
 * vehicle, driver and weight. Every field is set and read only through getters and setters, with
 * no constructor, validation or derived value. Nothing keeps the totals, the weight or the paired
 * id and text fields in step with each other or with the detail lines, so a caller that fills one
 * must set the others itself.
 */
package com.talnetec.ticketea.guias_remision.modelo;

import java.util.Date;
import java.util.List;

public class GuiasRemision {

    private String idTnGuiaRemision;
    private String idTnCliente;
    /**
     * The int ids and correlativo are primitives, so a new instance holds 0 in each until set. A
     * missing value therefore looks the same as 0.
     */
    private int idTnTipoDocumento;
    private int idTnNegocio;
    private int idTnUsuario;
    private int correlativo;
    /**
     * Date is mutable and the setter keeps the caller's object rather than a copy. Later changes
     * to that Date through another reference show up here, and the getter hands out the same
     * object.
     */
    private Date fechaRegistro;
    private String tipoMoneda;
    /**
     * The money fields are boxed Double and start as null. Summing them or unboxing them without a
     * null check throws NullPointerException.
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

    /**
     * The field is named isSync, but its accessors are isSync() and setSync(). JavaBeans
     * introspection, and tools that follow it, therefore see a property named sync, not isSync.
     */
    private boolean isSync;
    private String syncAt;
    /**
     * flgConfirmation is a primitive boolean, so it reads false until set.
     */
    private boolean flgConfirmation;

    /**
     * The receiver's identifiers are plain Strings, kept without any format check.
     */
    private String rutReceptor;
    private String tipoRutReceptor;
    private String razonSocialReceptor;
    private String direccionReceptor;
    private String sustento;

    private String tipoNotaCredito;
    private String serieRef;
    /**
     * folioRef and tpoDocRef are primitive ints that default to 0. A document with no reference
     * cannot be told apart from one referring to 0.
     */
    private int folioRef;
    private int tpoDocRef;

    /**
     * Each transport choice is kept twice, as an int id and as text. Both are set independently,
     * so a caller must update both to keep them matching.
     */
    private int idMotivoTraslado;
    private String motivoTraslado;
    private int idTipoTransporte;
    private String tipoTransporte;

    private String codUbigeoPartida;
    private String dirPartida;
    private String codUbigeoLlegada;
    /**
     * The getter and setter for this field are getDirllegada and setDirllegada, following the
     * field's spelling exactly. A serializer or mapper keyed on property names will use
     * dirllegada.
     */
    private String dirllegada;
    private String rucEmpTransporte;
    private String nomEmpresaTransporte;

    private Date fechaInicioTraslado;
    private String placaVehiculo;

    private String docConductor;
    private int idTipoDocConductor;
    private String nomConductor;

    /**
     * The weight is a primitive double that defaults to 0.0, unlike the nullable Double money
     * fields. It is not computed from the detail lines.
     */
    private double totalPesoTraslado;

    /**
     * The detail list starts as null. A reader must check for null before iterating it.
     */
    private List<DetGuiaRemision> tnDetGuiaRemision;

    public String getDocConductor() {
        return docConductor;
    }

    public void setDocConductor(String docConductor) {
        this.docConductor = docConductor;
    }

    public int getIdTipoDocConductor() {
        return idTipoDocConductor;
    }

    public void setIdTipoDocConductor(int idTipoDocConductor) {
        this.idTipoDocConductor = idTipoDocConductor;
    }

    public String getNomConductor() {
        return nomConductor;
    }

    public void setNomConductor(String nomConductor) {
        this.nomConductor = nomConductor;
    }

    public String getCodUbigeoPartida() {
        return codUbigeoPartida;
    }

    public void setCodUbigeoPartida(String codUbigeoPartida) {
        this.codUbigeoPartida = codUbigeoPartida;
    }

    public String getDirPartida() {
        return dirPartida;
    }

    public void setDirPartida(String dirPartida) {
        this.dirPartida = dirPartida;
    }

    public String getCodUbigeoLlegada() {
        return codUbigeoLlegada;
    }

    public void setCodUbigeoLlegada(String codUbigeoLlegada) {
        this.codUbigeoLlegada = codUbigeoLlegada;
    }

    public String getDirllegada() {
        return dirllegada;
    }

    public void setDirllegada(String dirllegada) {
        this.dirllegada = dirllegada;
    }

    public String getRucEmpTransporte() {
        return rucEmpTransporte;
    }

    public void setRucEmpTransporte(String rucEmpTransporte) {
        this.rucEmpTransporte = rucEmpTransporte;
    }

    public String getNomEmpresaTransporte() {
        return nomEmpresaTransporte;
    }

    public void setNomEmpresaTransporte(String nomEmpresaTransporte) {
        this.nomEmpresaTransporte = nomEmpresaTransporte;
    }

    public Date getFechaInicioTraslado() {
        return fechaInicioTraslado;
    }

    public void setFechaInicioTraslado(Date fechaInicioTraslado) {
        this.fechaInicioTraslado = fechaInicioTraslado;
    }

    public String getPlacaVehiculo() {
        return placaVehiculo;
    }

    public void setPlacaVehiculo(String placaVehiculo) {
        this.placaVehiculo = placaVehiculo;
    }

    public double getTotalPesoTraslado() {
        return totalPesoTraslado;
    }

    public void setTotalPesoTraslado(double totalPesoTraslado) {
        this.totalPesoTraslado = totalPesoTraslado;
    }

    /**
     * The getter returns the stored list itself, so adding or removing lines through the result
     * changes this object's contents.
     */
    public List<DetGuiaRemision> getTnDetGuiaRemision() {
        return tnDetGuiaRemision;
    }

    /**
     * The setter keeps the caller's list by reference. Later edits to that list by the caller are
     * visible here, and passing null clears the details.
     */
    public void setTnDetGuiaRemision(List<DetGuiaRemision> tnDetGuiaRemision) {
        this.tnDetGuiaRemision = tnDetGuiaRemision;
    }

    public boolean isSync() {
        return isSync;
    }

    /**
     * The setter takes sync and writes the isSync field. Tools that derive names from accessors
     * treat it as property sync.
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

    public String getIdTnGuiaRemision() {
        return idTnGuiaRemision;
    }

    public void setIdTnGuiaRemision(String idTnGuiaRemision) {
        this.idTnGuiaRemision = idTnGuiaRemision;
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

    public String getTipoRutReceptor() {
        return tipoRutReceptor;
    }

    public void setTipoRutReceptor(String tipoRutReceptor) {
        this.tipoRutReceptor = tipoRutReceptor;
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
     * The id here is an int, while MotivoTraslado stores its id as a String. Copying a chosen
     * MotivoTraslado into this record needs a conversion, which fails with NumberFormatException
     * if that String is not a valid integer.
     */
    public int getIdMotivoTraslado() {
        return idMotivoTraslado;
    }

    public void setIdMotivoTraslado(int idMotivoTraslado) {
        this.idMotivoTraslado = idMotivoTraslado;
    }

    public String getMotivoTraslado() {
        return motivoTraslado;
    }

    /**
     * The text is kept separately from idMotivoTraslado, and nothing derives one from the other.
     */
    public void setMotivoTraslado(String motivoTraslado) {
        this.motivoTraslado = motivoTraslado;
    }

    public int getIdTipoTransporte() {
        return idTipoTransporte;
    }

    public void setIdTipoTransporte(int idTipoTransporte) {
        this.idTipoTransporte = idTipoTransporte;
    }

    public String getTipoTransporte() {
        return tipoTransporte;
    }

    public void setTipoTransporte(String tipoTransporte) {
        this.tipoTransporte = tipoTransporte;
    }
}
