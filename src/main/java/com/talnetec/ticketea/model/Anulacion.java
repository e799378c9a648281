package com.talnetec.ticketea.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

import java.util.Date;

@Entity
public class Anulacion {

    @Id(autoincrement = true)
    private Long id;
    @Property(nameInDb = "idTnAnulacion")
    private long idTnAnulacion;
    @Property(nameInDb = "tnNegocioIdTnNegocio")
    private long idTnNegocio;
    @Property(nameInDb = "idTnDocumento")
    private String idTnDocumento;
    @Property(nameInDb = "tipoDocumento")
    private String tipoDocumento;
    @Property(nameInDb = "correlativo")
    private String correlativo;
    @Property(nameInDb = "tnStatusDocumentoIdStatusDocumento")
    private String idTnStatusDocumento;
    @Property(nameInDb = "fechaRegistro")
    private Date fechaRegistro;
    @Property(nameInDb = "motivo")
    private String motivo;
    @Property(nameInDb = "isSync")
    private boolean isSync;
    @Property(nameInDb = "syncAt")
    private String syncAt;
    @Property(nameInDb = "flgConfirmation")
    private boolean flgConfirmation;
    @Property(nameInDb = "serie")
    private String serie;
    @Property(nameInDb = "codDispositivo")
    private String codDispositivo;

    public String getCodDispositivo() {
        return codDispositivo;
    }

    public void setCodDispositivo(String codDispositivo) {
        this.codDispositivo = codDispositivo;
    }

    public Anulacion() {
    }

    @Generated(hash = 1271259749)
    public Anulacion(Long id, long idTnAnulacion, long idTnNegocio, String idTnDocumento, String tipoDocumento, String correlativo, String idTnStatusDocumento, Date fechaRegistro, String motivo, boolean isSync,
            String syncAt, boolean flgConfirmation, String serie) {
        this.id = id;
        this.idTnAnulacion = idTnAnulacion;
        this.idTnNegocio = idTnNegocio;
        this.idTnDocumento = idTnDocumento;
        this.tipoDocumento = tipoDocumento;
        this.correlativo = correlativo;
        this.idTnStatusDocumento = idTnStatusDocumento;
        this.fechaRegistro = fechaRegistro;
        this.motivo = motivo;
        this.isSync = isSync;
        this.syncAt = syncAt;
        this.flgConfirmation = flgConfirmation;
        this.serie = serie;
    }

    public String getIdStatusDocumento() {
        return idTnStatusDocumento;
    }

    public void setIdStatusDocumento(String idStatusDocumento) {
        this.idTnStatusDocumento = idStatusDocumento;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getIdTnAnulacion() {
        return this.idTnAnulacion;
    }

    public void setIdTnAnulacion(long idTnAnulacion) {
        this.idTnAnulacion = idTnAnulacion;
    }

    public long getIdTnNegocio() {
        return this.idTnNegocio;
    }

    public void setIdTnNegocio(long idTnNegocio) {
        this.idTnNegocio = idTnNegocio;
    }

    public String getIdTnDocumento() {
        return this.idTnDocumento;
    }

    public void setIdTnDocumento(String idTnDocumento) {
        this.idTnDocumento = idTnDocumento;
    }

    public String getTipoDocumento() {
        return this.tipoDocumento;
    }

    public void setTipoDocumento(String tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    public String getCorrelativo() {
        return this.correlativo;
    }

    public void setCorrelativo(String correlativo) {
        this.correlativo = correlativo;
    }

    public Date getFechaRegistro() {
        return this.fechaRegistro;
    }

    public void setFechaRegistro(Date fechaRegistro) {
        this.fechaRegistro = fechaRegistro;
    }

    public String getMotivo() {
        return this.motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public boolean isSync() {
        return this.isSync;
    }

    public void setSync(boolean sync) {
        isSync = sync;
    }

    public String getSyncAt() {
        return this.syncAt;
    }

    public void setSyncAt(String syncAt) {
        this.syncAt = syncAt;
    }

    public boolean isFlgConfirmation() {
        return this.flgConfirmation;
    }

    public void setFlgConfirmation(boolean flgConfirmation) {
        this.flgConfirmation = flgConfirmation;
    }

    public String getSerie() {
        return this.serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    @Override
    public String toString() {
        return "Anulacion{" +
                "id=" + id +
                ", idTnAnulacion=" + idTnAnulacion +
                ", idTnNegocio=" + idTnNegocio +
                ", idTnDocumento='" + idTnDocumento + '\'' +
                ", tipoDocumento='" + tipoDocumento + '\'' +
                ", correlativo='" + correlativo + '\'' +
                ", idTnStatusDocumento='" + idTnStatusDocumento + '\'' +
                ", fechaRegistro=" + fechaRegistro +
                ", motivo='" + motivo + '\'' +
                ", isSync=" + isSync +
                ", syncAt='" + syncAt + '\'' +
                ", flgConfirmation=" + flgConfirmation +
                ", serie='" + serie + '\'' +
                ", codDispositivo='" + codDispositivo + '\'' +
                '}';
    }

    public boolean getIsSync() {
        return this.isSync;
    }

    public void setIsSync(boolean isSync) {
        this.isSync = isSync;
    }

    public boolean getFlgConfirmation() {
        return this.flgConfirmation;
    }

    public String getIdTnStatusDocumento() {
        return this.idTnStatusDocumento;
    }

    public void setIdTnStatusDocumento(String idTnStatusDocumento) {
        this.idTnStatusDocumento = idTnStatusDocumento;
    }
}
