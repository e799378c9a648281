/*
 * Holds one province as an id, a name and the code of its parent department, and builds a fixed
 * list of all 195 provinces in memory. The parent codes use the same two-digit strings as the
 * department ids. A caller can therefore narrow this list to one department's provinces by
 * comparing codDepartamento with that department's id. The class neither filters the list nor
 * checks that a code exists; it returns the list whole and in a fixed order, and toString yields
 * the name so entries can be shown as text.
 */
package com.talnetec.ticketea.ui.activities.ubigeodigiflow;

import java.util.ArrayList;

/**
 * Plain mutable holder with no equals or hashCode of its own, so two instances with the same id
 * are equal only by reference. Lookups by value need an explicit comparison of getIdProvincia or
 * getCodDepartamento.
 */
public class ProvinciaDto {

    /**
     * Four-digit string whose first two digits repeat the parent department code; for example,
     * "1305" belongs to "13". The last two digits count up from "01" within each department.
     */
    private String idProvincia;
    /**
     * Names are not unique keys. AREQUIPA is both a department and the province "0401", and the
     * province UCAYALI "1606" sits under "16" while the department named UCAYALI is "25", so
     * matching by name can pick the wrong entry.
     */
    private String nomProvincia;
    /**
     * Links to DepartamentoDto.getIdDepartamento by plain string equality; a code that is not
     * zero-padded, such as "7" instead of "07", matches nothing.
     */
    private String codDepartamento;

    /**
     * Stores the three values as given without checking that the id starts with the department
     * code, so entries built elsewhere can break the prefix rule that the built-in list keeps.
     */
    public ProvinciaDto(String idProvincia, String nomProvincia, String codDepartamento){
        this.idProvincia = idProvincia;
        this.nomProvincia = nomProvincia;
        this.codDepartamento = codDepartamento;
    }

    /**
     * For every built-in entry the first two characters equal getCodDepartamento, so substring(0,
     * 2) of this id gives the same department code.
     */
    public String getIdProvincia() {
        return idProvincia;
    }

    public void setIdProvincia(String idProvincia) {
        this.idProvincia = idProvincia;
    }

    public String getNomProvincia() {
        return nomProvincia;
    }

    public void setNomProvincia(String nomProvincia) {
        this.nomProvincia = nomProvincia;
    }

    /**
     * This is the value to compare with a selected department's id; every entry from loadProvincia
     * carries one of the codes "01" to "25".
     */
    public String getCodDepartamento() {
        return codDepartamento;
    }

    /**
     * Changing it moves the province to another department for any filter that reads this field,
     * but idProvincia keeps its old prefix.
     */
    public void setCodDepartamento(String codDepartamento) {
        this.codDepartamento = codDepartamento;
    }

    /**
     * All fields stay null. The instance can still call loadProvincia, but its own toString
     * returns null until a name is set.
     */
    public ProvinciaDto(){}

    /**
     * Does not read the instance's own fields, so any instance, including one from the no-argument
     * constructor, returns the same 195 entries.
     */
    public ArrayList<ProvinciaDto> loadProvincia() {
        // A new list and new entries are made on every call, so edits to one returned list or to
        // its objects never reach a later call.
        ArrayList<ProvinciaDto> listaProvincias = new ArrayList<>();

        // Entries are grouped by department in ascending code order and, within a group, by
        // ascending id, so a filter by codDepartamento keeps that order; department "01" gets the
        // seven entries "0101" to "0107".
        listaProvincias.add(new ProvinciaDto("0101", "CHACHAPOYAS", "01"));
        listaProvincias.add(new ProvinciaDto("0102", "BAGUA", "01"));
        listaProvincias.add(new ProvinciaDto("0103", "BONGARA", "01"));
        listaProvincias.add(new ProvinciaDto("0104", "CONDORCANQUI", "01"));
        listaProvincias.add(new ProvinciaDto("0105", "LUYA", "01"));
        // Some names carry accented letters or Ñ, as here and in "0204", "1007", "1402", "1505"
        // and "1607", while others are written without them. The source must be compiled with an
        // encoding that keeps these characters, and a search by name must match them exactly.
        listaProvincias.add(new ProvinciaDto("0106", "RODRÍGUEZ DE MENDOZA", "01"));
        listaProvincias.add(new ProvinciaDto("0107", "UTCUBAMBA", "01"));
        // Department "02" has the largest group, twenty entries from "0201" to "0220", so a list
        // filtered for it is the longest a caller can get.
        listaProvincias.add(new ProvinciaDto("0201", "HUARAZ", "02"));
        listaProvincias.add(new ProvinciaDto("0202", "AIJA", "02"));
        listaProvincias.add(new ProvinciaDto("0203", "ANTONIO RAYMONDI", "02"));
        listaProvincias.add(new ProvinciaDto("0204", "ASUNCIÓN", "02"));
        listaProvincias.add(new ProvinciaDto("0205", "BOLOGNESI", "02"));
        listaProvincias.add(new ProvinciaDto("0206", "CARHUAZ", "02"));
        listaProvincias.add(new ProvinciaDto("0207", "CARLOS F. FITZCARRALD", "02"));
        listaProvincias.add(new ProvinciaDto("0208", "CASMA", "02"));
        listaProvincias.add(new ProvinciaDto("0209", "CORONGO", "02"));
        listaProvincias.add(new ProvinciaDto("0210", "HUARI", "02"));
        listaProvincias.add(new ProvinciaDto("0211", "HUARMEY", "02"));
        listaProvincias.add(new ProvinciaDto("0212", "HUAYLAS", "02"));
        listaProvincias.add(new ProvinciaDto("0213", "MARISCAL LUZURIAGA", "02"));
        listaProvincias.add(new ProvinciaDto("0214", "OCROS", "02"));
        listaProvincias.add(new ProvinciaDto("0215", "PALLASCA", "02"));
        listaProvincias.add(new ProvinciaDto("0216", "POMABAMBA", "02"));
        listaProvincias.add(new ProvinciaDto("0217", "RECUAY", "02"));
        listaProvincias.add(new ProvinciaDto("0218", "SANTA", "02"));
        listaProvincias.add(new ProvinciaDto("0219", "SIHUAS", "02"));
        listaProvincias.add(new ProvinciaDto("0220", "YUNGAY", "02"));
        listaProvincias.add(new ProvinciaDto("0301", "ABANCAY", "03"));
        listaProvincias.add(new ProvinciaDto("0302", "ANDAHUAYLAS", "03"));
        listaProvincias.add(new ProvinciaDto("0303", "ANTABAMBA", "03"));
        listaProvincias.add(new ProvinciaDto("0304", "AYMARAES", "03"));
        listaProvincias.add(new ProvinciaDto("0305", "COTABAMBAS", "03"));
        listaProvincias.add(new ProvinciaDto("0306", "CHINCHEROS", "03"));
        listaProvincias.add(new ProvinciaDto("0307", "GRAU", "03"));
        listaProvincias.add(new ProvinciaDto("0401", "AREQUIPA", "04"));
        listaProvincias.add(new ProvinciaDto("0402", "CAMANA", "04"));
        listaProvincias.add(new ProvinciaDto("0403", "CARAVELI", "04"));
        listaProvincias.add(new ProvinciaDto("0404", "CASTILLA", "04"));
        listaProvincias.add(new ProvinciaDto("0405", "CAYLLOMA", "04"));
        listaProvincias.add(new ProvinciaDto("0406", "CONDESUYOS", "04"));
        listaProvincias.add(new ProvinciaDto("0407", "ISLAY", "04"));
        listaProvincias.add(new ProvinciaDto("0408", "LA UNION", "04"));
        listaProvincias.add(new ProvinciaDto("0501", "HUAMANGA", "05"));
        listaProvincias.add(new ProvinciaDto("0502", "CANGALLO", "05"));
        listaProvincias.add(new ProvinciaDto("0503", "HUANCA SANCOS", "05"));
        listaProvincias.add(new ProvinciaDto("0504", "HUANTA", "05"));
        listaProvincias.add(new ProvinciaDto("0505", "LA MAR", "05"));
        listaProvincias.add(new ProvinciaDto("0506", "LUCANAS", "05"));
        listaProvincias.add(new ProvinciaDto("0507", "PARINACOCHAS", "05"));
        listaProvincias.add(new ProvinciaDto("0508", "PAUCAR DEL SARA SARA", "05"));
        listaProvincias.add(new ProvinciaDto("0509", "SUCRE", "05"));
        listaProvincias.add(new ProvinciaDto("0510", "VICTOR FAJARDO", "05"));
        listaProvincias.add(new ProvinciaDto("0511", "VILCAS HUAMAN", "05"));
        listaProvincias.add(new ProvinciaDto("0601", "CAJAMARCA", "06"));
        listaProvincias.add(new ProvinciaDto("0602", "CAJABAMBA", "06"));
        listaProvincias.add(new ProvinciaDto("0603", "CELENDIN", "06"));
        listaProvincias.add(new ProvinciaDto("0604", "CHOTA", "06"));
        listaProvincias.add(new ProvinciaDto("0605", "CONTUMAZA", "06"));
        listaProvincias.add(new ProvinciaDto("0606", "CUTERVO", "06"));
        listaProvincias.add(new ProvinciaDto("0607", "HUALGAYOC", "06"));
        listaProvincias.add(new ProvinciaDto("0608", "JAEN", "06"));
        listaProvincias.add(new ProvinciaDto("0609", "SAN IGNACIO", "06"));
        listaProvincias.add(new ProvinciaDto("0610", "SAN MARCOS", "06"));
        listaProvincias.add(new ProvinciaDto("0611", "SAN MIGUEL", "06"));
        listaProvincias.add(new ProvinciaDto("0612", "SAN PABLO", "06"));
        listaProvincias.add(new ProvinciaDto("0613", "SANTA CRUZ", "06"));
        // Department "07" has a single province, "0701", so filtering for it yields a one-element
        // list.
        listaProvincias.add(new ProvinciaDto("0701", "CALLAO", "07"));
        listaProvincias.add(new ProvinciaDto("0801", "CUSCO", "08"));
        listaProvincias.add(new ProvinciaDto("0802", "ACOMAYO", "08"));
        listaProvincias.add(new ProvinciaDto("0803", "ANTA", "08"));
        listaProvincias.add(new ProvinciaDto("0804", "CALCA", "08"));
        listaProvincias.add(new ProvinciaDto("0805", "CANAS", "08"));
        listaProvincias.add(new ProvinciaDto("0806", "CANCHIS", "08"));
        listaProvincias.add(new ProvinciaDto("0807", "CHUMBIVILCAS", "08"));
        listaProvincias.add(new ProvinciaDto("0808", "ESPINAR", "08"));
        listaProvincias.add(new ProvinciaDto("0809", "LA CONVENCION", "08"));
        listaProvincias.add(new ProvinciaDto("0810", "PARURO", "08"));
        listaProvincias.add(new ProvinciaDto("0811", "PAUCARTAMBO", "08"));
        listaProvincias.add(new ProvinciaDto("0812", "QUISPICANCHI", "08"));
        listaProvincias.add(new ProvinciaDto("0813", "URUBAMBA", "08"));
        listaProvincias.add(new ProvinciaDto("0901", "HUANCAVELICA", "09"));
        listaProvincias.add(new ProvinciaDto("0902", "ACOBAMBA", "09"));
        listaProvincias.add(new ProvinciaDto("0903", "ANGARAES", "09"));
        listaProvincias.add(new ProvinciaDto("0904", "CASTROVIRREYNA", "09"));
        listaProvincias.add(new ProvinciaDto("0905", "CHURCAMPA", "09"));
        listaProvincias.add(new ProvinciaDto("0906", "HUAYTARA", "09"));
        listaProvincias.add(new ProvinciaDto("0907", "TAYACAJA", "09"));
        // From here on, ids start with a nonzero digit, for example "1001" for department "10".
        // Comparing ids as strings still orders them correctly because every id has the same
        // four-character length.
        listaProvincias.add(new ProvinciaDto("1001", "HUANUCO", "10"));
        listaProvincias.add(new ProvinciaDto("1002", "AMBO", "10"));
        listaProvincias.add(new ProvinciaDto("1003", "DOS DE MAYO", "10"));
        listaProvincias.add(new ProvinciaDto("1004", "HUACAYBAMBA", "10"));
        listaProvincias.add(new ProvinciaDto("1005", "HUAMALIES", "10"));
        listaProvincias.add(new ProvinciaDto("1006", "LEONCIO PRADO", "10"));
        listaProvincias.add(new ProvinciaDto("1007", "MARAÑON", "10"));
        listaProvincias.add(new ProvinciaDto("1008", "PACHITEA", "10"));
        listaProvincias.add(new ProvinciaDto("1009", "PUERTO INCA", "10"));
        listaProvincias.add(new ProvinciaDto("1010", "LAURICOCHA", "10"));
        listaProvincias.add(new ProvinciaDto("1011", "YAROWILCA", "10"));
        listaProvincias.add(new ProvinciaDto("1101", "ICA", "11"));
        listaProvincias.add(new ProvinciaDto("1102", "CHINCHA", "11"));
        listaProvincias.add(new ProvinciaDto("1103", "NAZCA", "11"));
        listaProvincias.add(new ProvinciaDto("1104", "PALPA", "11"));
        listaProvincias.add(new ProvinciaDto("1105", "PISCO", "11"));
        listaProvincias.add(new ProvinciaDto("1201", "HUANCAYO", "12"));
        listaProvincias.add(new ProvinciaDto("1202", "CONCEPCION", "12"));
        listaProvincias.add(new ProvinciaDto("1203", "CHANCHAMAYO", "12"));
        listaProvincias.add(new ProvinciaDto("1204", "JAUJA", "12"));
        listaProvincias.add(new ProvinciaDto("1205", "JUNIN", "12"));
        listaProvincias.add(new ProvinciaDto("1206", "SATIPO", "12"));
        listaProvincias.add(new ProvinciaDto("1207", "TARMA", "12"));
        listaProvincias.add(new ProvinciaDto("1208", "YAULI", "12"));
        listaProvincias.add(new ProvinciaDto("1209", "CHUPACA", "12"));
        listaProvincias.add(new ProvinciaDto("1301", "TRUJILLO", "13"));
        listaProvincias.add(new ProvinciaDto("1302", "ASCOPE", "13"));
        listaProvincias.add(new ProvinciaDto("1303", "BOLIVAR", "13"));
        listaProvincias.add(new ProvinciaDto("1304", "CHEPEN", "13"));
        listaProvincias.add(new ProvinciaDto("1305", "JULCAN", "13"));
        listaProvincias.add(new ProvinciaDto("1306", "OTUZCO", "13"));
        listaProvincias.add(new ProvinciaDto("1307", "PACASMAYO", "13"));
        listaProvincias.add(new ProvinciaDto("1308", "PATAZ", "13"));
        listaProvincias.add(new ProvinciaDto("1309", "SANCHEZ CARRION", "13"));
        listaProvincias.add(new ProvinciaDto("1310", "SANTIAGO DE CHUCO", "13"));
        listaProvincias.add(new ProvinciaDto("1311", "GRAN CHIMU", "13"));
        listaProvincias.add(new ProvinciaDto("1312", "VIRU", "13"));
        listaProvincias.add(new ProvinciaDto("1401", "CHICLAYO", "14"));
        listaProvincias.add(new ProvinciaDto("1402", "FERREÑAFE", "14"));
        listaProvincias.add(new ProvinciaDto("1403", "LAMBAYEQUE", "14"));
        // A province can share its department's name, as LIMA "1501" does under department "15"
        // LIMA, so telling them apart needs the id, not the name.
        listaProvincias.add(new ProvinciaDto("1501", "LIMA", "15"));
        listaProvincias.add(new ProvinciaDto("1502", "BARRANCA", "15"));
        listaProvincias.add(new ProvinciaDto("1503", "CAJATAMBO", "15"));
        listaProvincias.add(new ProvinciaDto("1504", "CANTA", "15"));
        listaProvincias.add(new ProvinciaDto("1505", "CAÑETE", "15"));
        listaProvincias.add(new ProvinciaDto("1506", "HUARAL", "15"));
        listaProvincias.add(new ProvinciaDto("1507", "HUAROCHIRI", "15"));
        listaProvincias.add(new ProvinciaDto("1508", "HUAURA", "15"));
        listaProvincias.add(new ProvinciaDto("1509", "OYON", "15"));
        listaProvincias.add(new ProvinciaDto("1510", "YAUYOS", "15"));
        listaProvincias.add(new ProvinciaDto("1601", "MAYNAS", "16"));
        listaProvincias.add(new ProvinciaDto("1602", "ALTO AMAZONAS", "16"));
        listaProvincias.add(new ProvinciaDto("1603", "LORETO", "16"));
        listaProvincias.add(new ProvinciaDto("1604", "MARISCAL RAMON CASTILLA", "16"));
        listaProvincias.add(new ProvinciaDto("1605", "REQUENA", "16"));
        // Worked case of the name clash: this UCAYALI has code "16", so a search for the name
        // UCAYALI across both lists finds department "25" and this province, which belong to
        // different departments.
        listaProvincias.add(new ProvinciaDto("1606", "UCAYALI", "16"));
        listaProvincias.add(new ProvinciaDto("1607", "DATEM DEL MARAÑON", "16"));
        listaProvincias.add(new ProvinciaDto("1701", "TAMBOPATA", "17"));
        listaProvincias.add(new ProvinciaDto("1702", "MANU", "17"));
        listaProvincias.add(new ProvinciaDto("1703", "TAHUAMANU", "17"));
        listaProvincias.add(new ProvinciaDto("1801", "MARISCAL NIETO", "18"));
        listaProvincias.add(new ProvinciaDto("1802", "GENERAL SANCHEZ CERRO", "18"));
        listaProvincias.add(new ProvinciaDto("1803", "ILO", "18"));
        listaProvincias.add(new ProvinciaDto("1901", "PASCO", "19"));
        listaProvincias.add(new ProvinciaDto("1902", "DANIEL ALCIDES CARRION", "19"));
        listaProvincias.add(new ProvinciaDto("1903", "OXAPAMPA", "19"));
        listaProvincias.add(new ProvinciaDto("2001", "PIURA", "20"));
        listaProvincias.add(new ProvinciaDto("2002", "AYABACA", "20"));
        listaProvincias.add(new ProvinciaDto("2003", "HUANCABAMBA", "20"));
        listaProvincias.add(new ProvinciaDto("2004", "MORROPON", "20"));
        listaProvincias.add(new ProvinciaDto("2005", "PAITA", "20"));
        listaProvincias.add(new ProvinciaDto("2006", "SULLANA", "20"));
        listaProvincias.add(new ProvinciaDto("2007", "TALARA", "20"));
        listaProvincias.add(new ProvinciaDto("2008", "SECHURA", "20"));
        // Department "21" has thirteen entries, "2101" to "2113", the same count as "06" and "08".
        listaProvincias.add(new ProvinciaDto("2101", "PUNO", "21"));
        listaProvincias.add(new ProvinciaDto("2102", "AZANGARO", "21"));
        listaProvincias.add(new ProvinciaDto("2103", "CARABAYA", "21"));
        listaProvincias.add(new ProvinciaDto("2104", "CHUCUITO", "21"));
        listaProvincias.add(new ProvinciaDto("2105", "EL COLLAO", "21"));
        listaProvincias.add(new ProvinciaDto("2106", "HUANCANE", "21"));
        listaProvincias.add(new ProvinciaDto("2107", "LAMPA", "21"));
        listaProvincias.add(new ProvinciaDto("2108", "MELGAR", "21"));
        listaProvincias.add(new ProvinciaDto("2109", "MOHO", "21"));
        listaProvincias.add(new ProvinciaDto("2110", "SAN ANTONIO DE PUTINA", "21"));
        listaProvincias.add(new ProvinciaDto("2111", "SAN ROMAN", "21"));
        listaProvincias.add(new ProvinciaDto("2112", "SANDIA", "21"));
        listaProvincias.add(new ProvinciaDto("2113", "YUNGUYO", "21"));
        listaProvincias.add(new ProvinciaDto("2201", "MOYOBAMBA", "22"));
        listaProvincias.add(new ProvinciaDto("2202", "BELLAVISTA", "22"));
        listaProvincias.add(new ProvinciaDto("2203", "EL DORADO", "22"));
        listaProvincias.add(new ProvinciaDto("2204", "HUALLAGA", "22"));
        listaProvincias.add(new ProvinciaDto("2205", "LAMAS", "22"));
        listaProvincias.add(new ProvinciaDto("2206", "MARISCAL CACERES", "22"));
        listaProvincias.add(new ProvinciaDto("2207", "PICOTA", "22"));
        listaProvincias.add(new ProvinciaDto("2208", "RIOJA", "22"));
        listaProvincias.add(new ProvinciaDto("2209", "SAN MARTIN", "22"));
        listaProvincias.add(new ProvinciaDto("2210", "TOCACHE", "22"));
        listaProvincias.add(new ProvinciaDto("2301", "TACNA", "23"));
        listaProvincias.add(new ProvinciaDto("2302", "CANDARAVE", "23"));
        listaProvincias.add(new ProvinciaDto("2303", "JORGE BASADRE", "23"));
        listaProvincias.add(new ProvinciaDto("2304", "TARATA", "23"));
        listaProvincias.add(new ProvinciaDto("2401", "TUMBES", "24"));
        listaProvincias.add(new ProvinciaDto("2402", "CONTRALMIRANTE VILLAR", "24"));
        listaProvincias.add(new ProvinciaDto("2403", "ZARUMILLA", "24"));
        // Department "25" is the last group, with four entries, so the full list has 195 elements
        // from "0101" to "2504".
        listaProvincias.add(new ProvinciaDto("2501", "CORONEL PORTILLO", "25"));
        listaProvincias.add(new ProvinciaDto("2502", "ATALAYA", "25"));
        listaProvincias.add(new ProvinciaDto("2503", "PADRE ABAD", "25"));
        listaProvincias.add(new ProvinciaDto("2504", "PURUS", "25"));

        // The caller owns the returned list; no field or other object keeps a reference to it.
        return listaProvincias;
    }

    @Override
    public String toString() {
        // Returns only the name, so a list of these objects prints as names without codes. An
        // instance built with the no-argument constructor and no name set returns null.
        return nomProvincia;
    }
}
