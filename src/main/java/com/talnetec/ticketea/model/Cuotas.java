/*
 * Holds one record made of a number, an amount, two dates and a state, tied to a document id.
 * Values are stored as given, with no checks.
 */
package com.talnetec.ticketea.model;

import java.util.Date;

public class Cuotas {

    /**
     * Only idCuotas is private and boxed, so it can be null and is reached only through its
     * accessors. The other fields are public, so code can write them directly and bypass the
     * setters.
     */
    private Long idCuotas;
    public String idTN_Cuota;
    public String idTN_Documento;
    public int numCuota;
    /**
     * Primitive double, so an unset total reads 0.0, just as an unset estado_cuota reads 0. The
     * two Date fields default to null.
     */
    public double totalcuota;
    public Date fechacuota;
    public int estado_cuota;
    public Date fecha_pago;

    /**
     * Copies each argument straight into its field with no validation; numCuota, totalcuota and
     * estado_cuota accept any value.
     */
    public Cuotas(Long idCuotas, String idTN_Cuota, String idTN_Documento, int numCuota, double totalcuota, Date fechacuota, int estado_cuota, Date fecha_pago) {
        this.idCuotas = idCuotas;
        this.idTN_Cuota = idTN_Cuota;
        this.idTN_Documento = idTN_Documento;
        this.numCuota = numCuota;
        this.totalcuota = totalcuota;
        this.fechacuota = fechacuota;
        this.estado_cuota = estado_cuota;
        this.fecha_pago = fecha_pago;
    }

    public Cuotas (){

    }

    public Long getIdCuotas() {
        return idCuotas;
    }

    public void setIdCuotas(Long idCuotas) {
        this.idCuotas = idCuotas;
    }

    public String getIdTN_Cuota() {
        return idTN_Cuota;
    }

    public void setIdTN_Cuota(String idTN_Cuota) {
        this.idTN_Cuota = idTN_Cuota;
    }

    public String getIdTN_Documento() {
        return idTN_Documento;
    }

    public void setIdTN_Documento(String idTN_Documento) {
        this.idTN_Documento = idTN_Documento;
    }

    public int getNumCuota() {
        return numCuota;
    }

    public void setNumCuota(int numCuota) {
        this.numCuota = numCuota;
    }

    public double getTotalcuota() {
        return totalcuota;
    }

    public void setTotalcuota(double totalcuota) {
        this.totalcuota = totalcuota;
    }

    public Date getFechacuota() {
        return fechacuota;
    }

    public void setFechacuota(Date fechacuota) {
        this.fechacuota = fechacuota;
    }

    public int getEstado_cuota() {
        return estado_cuota;
    }

    public void setEstado_cuota(int estado_cuota) {
        this.estado_cuota = estado_cuota;
    }

    public Date getFecha_pago() {
        return fecha_pago;
    }

    public void setFecha_pago(Date fecha_pago) {
        this.fecha_pago = fecha_pago;
    }

    /**
     * Prints dates through Date.toString and quotes only the two id strings.
     */
    @Override
    public String toString() {
        return "Cuotas{" +
                "idCuotas=" + idCuotas +
                ", idTN_Cuota='" + idTN_Cuota + '\'' +
                ", idTN_Documento='" + idTN_Documento + '\'' +
                ", numCuota=" + numCuota +
                ", totalcuota=" + totalcuota +
                ", fechacuota=" + fechacuota +
                ", estado_cuota=" + estado_cuota +
                ", fecha_pago=" + fecha_pago +
                '}';
    }
}
