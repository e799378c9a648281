/*
 * Holds one department as an id and name pair, and builds the fixed list of 25 departments in
 * memory with no outside lookup. Callers create an instance, usually through the no-argument
 * constructor, to call loadDepartamento. Each entry then prints as its name through toString.
 */
package com.talnetec.ticketea.ui.activities.ubigeodigiflow;

import java.util.ArrayList;

public class DepartamentoDto {

    /**
     * Ids are two-digit, zero-padded strings such as "07", kept as String so the leading zero
     * survives; the name is the only value toString returns.
     */
    private String idDepartamento;
    private String nomDepartamento;

    public DepartamentoDto(String idDepartamento, String nomDepartamento){
        this.idDepartamento = idDepartamento;
        this.nomDepartamento = nomDepartamento;
    }
    public String getIdDepartamento() {
        return idDepartamento;
    }
    public void setIdDepartamento(String idDepartamento) {
        this.idDepartamento = idDepartamento;
    }
    public String getNomDepartamento() {
        return nomDepartamento;
    }
    public void setNomDepartamento(String nomDepartamento) {
        this.nomDepartamento = nomDepartamento;
    }
    /**
     * Leaves both fields null. Such an instance is enough to call loadDepartamento, but its own
     * toString returns null.
     */
    public DepartamentoDto(){}

    // Método que retorna un ArrayList con todos los departamentos.
    public ArrayList<DepartamentoDto> loadDepartamento() {
        // A new list is built on every call, so a caller can sort or remove entries without
        // changing what later calls return.
        ArrayList<DepartamentoDto> listaDepartamentos = new ArrayList<>();

        // Entries are added in ascending id order from "01" to "25", so a department's index in
        // the list equals its numeric id minus one; for example, "15" LIMA sits at index 14.
        listaDepartamentos.add(new DepartamentoDto("01", "AMAZONAS"));
        listaDepartamentos.add(new DepartamentoDto("02", "ANCASH"));
        listaDepartamentos.add(new DepartamentoDto("03", "APURIMAC"));
        listaDepartamentos.add(new DepartamentoDto("04", "AREQUIPA"));
        listaDepartamentos.add(new DepartamentoDto("05", "AYACUCHO"));
        listaDepartamentos.add(new DepartamentoDto("06", "CAJAMARCA"));
        listaDepartamentos.add(new DepartamentoDto("07", "CALLAO"));
        listaDepartamentos.add(new DepartamentoDto("08", "CUSCO"));
        listaDepartamentos.add(new DepartamentoDto("09", "HUANCAVELICA"));
        listaDepartamentos.add(new DepartamentoDto("10", "HUANUCO"));
        listaDepartamentos.add(new DepartamentoDto("11", "ICA"));
        listaDepartamentos.add(new DepartamentoDto("12", "JUNIN"));
        listaDepartamentos.add(new DepartamentoDto("13", "LA LIBERTAD"));
        listaDepartamentos.add(new DepartamentoDto("14", "LAMBAYEQUE"));
        listaDepartamentos.add(new DepartamentoDto("15", "LIMA"));
        listaDepartamentos.add(new DepartamentoDto("16", "LORETO"));
        listaDepartamentos.add(new DepartamentoDto("17", "MADRE DE DIOS"));
        listaDepartamentos.add(new DepartamentoDto("18", "MOQUEGUA"));
        listaDepartamentos.add(new DepartamentoDto("19", "PASCO"));
        listaDepartamentos.add(new DepartamentoDto("20", "PIURA"));
        listaDepartamentos.add(new DepartamentoDto("21", "PUNO"));
        listaDepartamentos.add(new DepartamentoDto("22", "SAN MARTIN"));
        listaDepartamentos.add(new DepartamentoDto("23", "TACNA"));
        listaDepartamentos.add(new DepartamentoDto("24", "TUMBES"));
        listaDepartamentos.add(new DepartamentoDto("25", "UCAYALI"));

        return listaDepartamentos;
    }

    // Método toString de esta clase.
    @Override
    public String toString() {
        return nomDepartamento;
    }
}
