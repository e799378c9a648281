/*
 * Holds the data for one digital report row: an image location that Glide loads as the thumbnail,
 * a month label shown as text, a file name, a month and year pair, and a flag that sets the row's
 * download state. Every field has a setter, so a caller can change a row in place and bind it
 * again.
 */
package com.talnetec.ticketea.ui.activities.reporteDigital.dominio;

public class ReporteDigitalDto {
    private String rutaImagen;
    private String mesReporte;
    private String nomArchivo;
    private String mesBucket;
    private String añoBucket;
    /**
     * True shows the download button; false hides it and shows the download spinner instead (see
     * ReporteDigitalEnvoltura.poblarFormulario).
     */
    private boolean estado;


    public String getMesBucket() {
        return mesBucket;
    }

    public void setMesBucket(String mesBucket) {
        this.mesBucket = mesBucket;
    }

    public ReporteDigitalDto(String rutaImagen, String mesReporte, String nomArchivo, String mesBucket, String añoBucket, boolean estado) {
        this.rutaImagen = rutaImagen;
        this.mesReporte = mesReporte;
        this.nomArchivo = nomArchivo;
        this.mesBucket = mesBucket;
        this.añoBucket = añoBucket;
        this.estado = estado;
    }

    public String getAñoBucket() {
        return añoBucket;
    }


    public String getNomArchivo() {
        return nomArchivo;
    }

    public void setNomArchivo(String nomArchivo) {
        this.nomArchivo = nomArchivo;
    }

    public boolean isEstado() {
        return estado;
    }

    public void setEstado(boolean estado) {
        this.estado = estado;
    }

    public String getMesReporte() {
        return mesReporte;
    }

    public void setMesReporte(String mesReporte) {
        this.mesReporte = mesReporte;
    }

    public String getRutaImagen() {
        return rutaImagen;
    }

    public void setRutaImagen(String rutaImagen) {
        this.rutaImagen = rutaImagen;
    }


    public void setAñoBucket(String añoBucket) {
        this.añoBucket = añoBucket;
    }

    /**
     * Prints all six fields as name='value' pairs, with estado unquoted.
     */
    @Override
    public String toString() {
        return "ReporteDigitalDto{" +
                "rutaImagen='" + rutaImagen + '\'' +
                ", mesReporte='" + mesReporte + '\'' +
                ", nomArchivo='" + nomArchivo + '\'' +
                ", mesBucket='" + mesBucket + '\'' +
                ", añoBucket='" + añoBucket + '\'' +
                ", estado=" + estado +
                '}';
    }
}
