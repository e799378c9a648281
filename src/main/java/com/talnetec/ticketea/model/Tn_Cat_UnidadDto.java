/*
 * Describes a unit of measure by id, label, code and status, and supplies a fixed catalogue of
 * such units. loadUnidadProductos builds that catalogue from literals and reads no instance state,
 * so it can be called on an instance made with the empty constructor. toString returns only the
 * label, which is what list widgets that rely on toString display.
 */
package com.talnetec.ticketea.model;

import java.util.ArrayList;
import java.util.List;

public class Tn_Cat_UnidadDto {

    private String idCategoria_Unidad;
    private String descripcionUnidad;
    private String codSunat;
    private String estado;

    /**
     * All four values are kept as strings, including the numeric id and the status.
     */
    public Tn_Cat_UnidadDto(String idCategoria_Unidad, String descripcionUnidad, String codSunat, String estado) {
        this.idCategoria_Unidad = idCategoria_Unidad;
        this.descripcionUnidad = descripcionUnidad;
        this.codSunat = codSunat;
        this.estado = estado;
    }

    /**
     * Leaves every field null until the setters run.
     */
    public Tn_Cat_UnidadDto() {
    }

    /**
     * A new list is built on every call, so a caller may sort or trim its copy without changing
     * later results. It holds 32 entries with ids "1" to "32" in order, so position i holds id i +
     * 1, and every status is "1". Codes repeat: "NIU" belongs to ids 1, 7 and 8 and "GLI" to ids
     * 13 and 32, so a search by codSunat alone cannot tell those units apart.
     */
    public List<Tn_Cat_UnidadDto> loadUnidadProductos() {
        List<Tn_Cat_UnidadDto> unidadList = new ArrayList<>();
        unidadList.add(new Tn_Cat_UnidadDto("1", "UN (Bienes)", "NIU", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("2", "Kg", "KGM", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("3", "Metro", "MTR", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("4", "Litro", "LTR", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("5", "Cm", "CTM", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("6", "Docena", "DZN", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("7", "Media Docena", "NIU", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("8", "Cuarto Docena", "NIU", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("9", "Pulgadas", "INH", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("10", "UN(Servicios)", "ZZ", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("11", "Millares", "MIL", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("12", "US GALON (3,7843 L)", "GLL", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("13", "GALON INGLES (4,545956L)", "GLI", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("14", "CAJA", "BX", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("15", "CARTONES", "CT", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("16", "BARRILES", "BLL", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("17", "BOTELLAS", "BO", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("18", "LATAS", "CA", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("19", "PAQUETE", "PK", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("20", "PAR", "PR", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("21", "PLIEGO", "ST", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("22", "PLACAS", "PG", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("23", "PIEZAS", "C62", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("24", "PIES", "FOT", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("25", "PIES CUADRADOS", "FTK", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("26", "PIES CUBICOS", "FTQ", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("27", "TAMBOR", "DR", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("28", "TUBOS", "TU", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("29", "YARDA", "YRD", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("30", "YARDA CUADRADA", "YDK", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("31", "HECTOLITRO", "HLT", "1"));
        unidadList.add(new Tn_Cat_UnidadDto("32", "BALDE", "GLI", "1"));
        return unidadList;
    }

    public String getIdCategoria_Unidad() {
        return idCategoria_Unidad;
    }

    public void setIdCategoria_Unidad(String idCategoria_Unidad) {
        this.idCategoria_Unidad = idCategoria_Unidad;
    }

    public String getDescripcionUnidad() {
        return descripcionUnidad;
    }

    public void setDescripcionUnidad(String descripcionUnidad) {
        this.descripcionUnidad = descripcionUnidad;
    }

    public String getCodSunat() {
        return codSunat;
    }

    public void setCodSunat(String codSunat) {
        this.codSunat = codSunat;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    @Override
    public String toString() {
        // Returns null when the label was never set.
        return this.descripcionUnidad;
    }
}
