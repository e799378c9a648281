/*
 * Supplies a fixed catalogue of product family entries. Each entry pairs a four-character code and
 * an uppercase Spanish description with the two-digit numeric group it belongs to. The class is
 * both the value holder for one entry and, through loadFamilia, the factory for the whole
 * catalogue. Getting the catalogue therefore needs an instance, which the no-argument constructor
 * provides without any data. Every catalogued entry is built through the three-argument
 * constructor, and toString exposes only the description, so rendering the object as text shows
 * the name rather than the code.
 */
package com.talnetec.ticketea.codProdSunat;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no static or shared state. Each instance carries its own three fields, and nothing ties an
 * instance to the catalogue list, so an instance built by hand need not match any catalogued
 * entry.
 */
public class FamiliaDto {
    /**
     * Family code kept as text, four digits in every catalogued entry, and its first two
     * characters equal idSegmento in each entry; for example "2316" belongs to group 23. Being a
     * String, it compares with equals rather than ==, and it sorts lexically, which for four-digit
     * codes gives the same order as numeric sorting.
     */
    private String idFamilia;
    /**
     * Uppercase Spanish description stored exactly as written, accents included and with the runs
     * of two spaces that some entries contain, so a lookup by name must use the same text;
     * toString returns this value.
     */
    private String nomFamilia;
    /**
     * Numeric group id held as an int, not text, so relating it to idFamilia needs a conversion
     * such as Integer.parseInt(idFamilia.substring(0, 2)); for "1110" that yields 11, which
     * matches the stored group. The no-argument constructor leaves it at 0, a value no catalogued
     * entry uses, since the smallest group is 10.
     */
    private int idSegmento;

    /**
     * Assigns the three values as given with no checks, so a null code or name, or a group that
     * differs from the code prefix, is accepted unchanged; loadFamilia relies on this constructor
     * for every entry it creates.
     */
    public FamiliaDto(String idFamilia, String nomFamilia, int idSegmento) {
        this.idFamilia = idFamilia;
        this.nomFamilia = nomFamilia;
        this.idSegmento = idSegmento;
    }

    /**
     * Leaves both strings null and the group at 0. Such an instance serves for calling loadFamilia
     * or for filling fields through the setters, but until setNomFamilia is called its toString
     * returns null.
     */
    public FamiliaDto() {

    }

    public String getIdFamilia() {
        return idFamilia;
    }

    /**
     * Accepts any value without validation and does not touch idSegmento, so changing the code
     * alone can break the prefix-to-group match that every catalogued entry keeps.
     */
    public void setIdFamilia(String idFamilia) {
        this.idFamilia = idFamilia;
    }

    public String getNomFamilia() {
        return nomFamilia;
    }

    public void setNomFamilia(String nomFamilia) {
        this.nomFamilia = nomFamilia;
    }

    public int getIdSegmento() {
        return idSegmento;
    }

    /**
     * Likewise independent of the code: setting 25 on an object whose code is "1010" leaves the
     * two fields disagreeing, and nothing in this class detects it.
     */
    public void setIdSegmento(int idSegmento) {
        this.idSegmento = idSegmento;
    }

    /**
     * Builds and returns a new ArrayList on every call, holding 271 entries appended in ascending
     * code order and grouped by idSegmento from 10 through 95. Nothing is cached and the
     * receiver's own fields are never read, so the result is the same whichever instance is used.
     * A caller may add to, remove from or sort its copy without affecting later calls, at the cost
     * of rebuilding every object each time. Finding a single entry means searching the list, for
     * instance by comparing getIdFamilia with equals.
     */
    public List<FamiliaDto> loadFamilia() {
        List<FamiliaDto> list = new ArrayList<>();
        // First entry of group 10: code "1010" starts with "10", matching the group argument. The
        // same prefix rule holds on every line below, so filtering the list by group gives the
        // same result whether it tests idSegmento or the first two characters of the code.
        list.add(new FamiliaDto("1010", "ANIMALES VIVOS", 10));
        list.add(new FamiliaDto("1011", "PRODUCTOS PARA ANIMALES DOMÉSTICOS", 10));
        list.add(new FamiliaDto("1012", "COMIDA DE ANIMALES", 10));
        list.add(new FamiliaDto("1013", "RECIPIENTES Y HÁBITAT PARA ANIMALES", 10));
        list.add(new FamiliaDto("1014", "PRODUCTOS DE TALABARTERÍA Y ARREO", 10));
        list.add(new FamiliaDto("1015", "BULBOS, PLÁNTULAS Y ESQUEJES", 10));
        list.add(new FamiliaDto("1016", "PRODUCTOS DE FLORICULTURA Y SILVICULTURA", 10));
        list.add(new FamiliaDto("1017", "FERTILIZANTES Y NUTRIENTES PARA PLANTAS Y HERBICIDAS", 10));
        // Codes within a group are not contiguous: this entry follows "1017" directly, so "1018"
        // is absent. Stepping through a group by adding one to a code therefore reaches codes that
        // have no entry.
        list.add(new FamiliaDto("1019", "PRODUCTOS PARA EL CONTROL DE PLAGAS", 10));
        list.add(new FamiliaDto("1020", "ROSALES VIVOS", 10));
        // This description and a few others contain two consecutive spaces before "DE". They are
        // kept as given, so trimming or collapsing whitespace on one side before comparing names
        // would stop exact matches against these entries.
        list.add(new FamiliaDto("1021", "PLANTAS VIVAS  DE ESPECIES O VARIEDADES DE FLORES ALTAS", 10));
        list.add(new FamiliaDto("1022", "PLANTAS VIVAS  DE ESPECIES O VARIEDADES DE FLORES BAJAS", 10));
        list.add(new FamiliaDto("1023", "CRISANTEMOS VIVOS", 10));
        list.add(new FamiliaDto("1024", "CLAVELES VIVOS", 10));
        list.add(new FamiliaDto("1025", "ORQUÍDEAS VIVAS", 10));
        list.add(new FamiliaDto("1030", "ROSAS FRESCAS CORTADAS", 10));
        list.add(new FamiliaDto("1031", "BOUQUETS CORTADOS FRESCOS  DE ESPECIES O VARIEDADES DE FLORES ALTAS", 10));
        list.add(new FamiliaDto("1032", "BOUQUETS CORTADOS FRESCOS  DE ESPECIES O VARIEDADES DE FLORES BAJAS", 10));
        list.add(new FamiliaDto("1033", "CRISANTEMOS CORTADOS FRESCOS", 10));
        list.add(new FamiliaDto("1034", "BOUQUETS FLORALES CORTADOS FRESCOS", 10));
        list.add(new FamiliaDto("1035", "CLAVELES CORTADOS FRESCOS", 10));
        list.add(new FamiliaDto("1036", "ORQUÍDEAS CORTADAS FRESCAS", 10));
        list.add(new FamiliaDto("1040", "ROSAS CORTADAS SECAS", 10));
        list.add(new FamiliaDto("1041", "BOUQUETS CORTADOS SECOS  DE ESPECIES O VARIEDADES DE FLORES ALTAS", 10));
        list.add(new FamiliaDto("1042", "BOUQUETS CORTADOS SECOS  DE ESPECIES O VARIEDADES DE FLORES BAJAS", 10));
        list.add(new FamiliaDto("1043", "CRISANTEMOS CORTADOS SECOS", 10));
        list.add(new FamiliaDto("1044", "CLAVELES CORTADOS SECOS", 10));
        list.add(new FamiliaDto("1045", "ORQUÍDEAS CORTADAS SECAS", 10));
        list.add(new FamiliaDto("1050", "FOLLAJE CORTADO FRESCO", 10));
        // Group 11 begins here. The only mark of a boundary between groups is the change in the
        // idSegmento argument, since the list has no separate header entries for groups.
        list.add(new FamiliaDto("1110", "MINERALES, MINERALES METÁLICOS Y METALES", 11));
        list.add(new FamiliaDto("1111", "TIERRA Y PIEDRA", 11));
        list.add(new FamiliaDto("1112", "PRODUCTOS NO COMESTIBLES DE PLANTA Y SILVICULTURA", 11));
        list.add(new FamiliaDto("1113", "PRODUCTOS ANIMALES NO COMESTIBLES", 11));
        list.add(new FamiliaDto("1114", "CHATARRA Y MATERIALES DE DESECHO", 11));
        list.add(new FamiliaDto("1115", "FIBRA, HILOS E HILADOS", 11));
        list.add(new FamiliaDto("1116", "TEJIDOS Y MATERIALES DE CUERO", 11));
        list.add(new FamiliaDto("1117", "ALEACIONES", 11));
        list.add(new FamiliaDto("1118", "ÓXIDO METÁLICO", 11));
        list.add(new FamiliaDto("1119", "DESECHOS METÁLICOS Y CHATARRA", 11));
        // Group 12 starts at "1213" rather than "1210" and later jumps from "1219" to "1235", so
        // the last two digits are not a running index that starts at 10 in every group.
        list.add(new FamiliaDto("1213", "MATERIALES EXPLOSIVOS", 12));
        list.add(new FamiliaDto("1214", "ELEMENTOS Y GASES", 12));
        list.add(new FamiliaDto("1216", "ADITIVOS", 12));
        list.add(new FamiliaDto("1217", "COLORANTES", 12));
        list.add(new FamiliaDto("1218", "CERAS Y ACEITES", 12));
        list.add(new FamiliaDto("1219", "SOLVENTES", 12));
        list.add(new FamiliaDto("1235", "COMPUESTOS Y MEZCLAS", 12));
        list.add(new FamiliaDto("1310", "CAUCHO Y ELASTÓMEROS", 13));
        list.add(new FamiliaDto("1311", "RESINAS Y COLOFONIAS Y OTROS MATERIALES DERIVADOS DE RESINA", 13));
        list.add(new FamiliaDto("1410", "MATERIALES DE PAPEL", 14));
        list.add(new FamiliaDto("1411", "PRODUCTOS DE PAPEL", 14));
        list.add(new FamiliaDto("1412", "PAPEL PARA USO INDUSTRIAL", 14));
        list.add(new FamiliaDto("1510", "COMBUSTIBLES", 15));
        list.add(new FamiliaDto("1511", "COMBUSTIBLES GASEOSOS Y ADITIVOS", 15));
        list.add(new FamiliaDto("1512", "LUBRICANTES, ACEITES, GRASAS Y ANTICORROSIVOS", 15));
        list.add(new FamiliaDto("1513", "COMBUSTIBLE PARA REACTORES NUCLEARES", 15));
        // Group numbers also skip values: after 15 the next group is 20. Code that walks through
        // the groups should take them from the entries rather than counting upward from 10.
        list.add(new FamiliaDto("2010", "MAQUINARIA Y EQUIPO DE MINERÍA Y EXPLOTACIÓN DE CANTERAS", 20));
        list.add(new FamiliaDto("2011", "EQUIPO DE PERFORACIÓN Y EXPLOTACIÓN DE POZOS", 20));
        list.add(new FamiliaDto("2012", "EQUIPO PARA PERFORACIÓN Y EXPLORACIÓN DE PETRÓLEO Y GAS", 20));
        list.add(new FamiliaDto("2013", "MATERIALES PARA  PERFORACIÓN Y OPERACIONES DE PETRÓLEO Y GAS", 20));
        list.add(new FamiliaDto("2014", "EQUIPO DE PRODUCCIÓN Y OPERACIÓN DE PETRÓLEO Y GAS", 20));
        list.add(new FamiliaDto("2110", "MAQUINARIA Y EQUIPO PARA AGRICULTURA, SILVICULTURA Y PAISAJISMO", 21));
        list.add(new FamiliaDto("2111", "EQUIPO DE PESCA Y ACUICULTURA", 21));
        list.add(new FamiliaDto("2210", "MAQUINARIA Y EQUIPO PESADO DE CONSTRUCCIÓN", 22));
        list.add(new FamiliaDto("2310", "MAQUINARIA PARA EL PROCESAMIENTO DE MATERIAS PRIMAS", 23));
        list.add(new FamiliaDto("2311", "MAQUINARIA PARA EL PROCESAMIENTO DE PETRÓLEO", 23));
        list.add(new FamiliaDto("2312", "MAQUINARIA Y ACCESORIOS DE TEXTILES Y TEJIDOS", 23));
        list.add(new FamiliaDto("2313", "MAQUINARIA Y EQUIPOS LAPIDARIOS", 23));
        list.add(new FamiliaDto("2314", "MAQUINARIA DE REPARACIÓN Y ACCESORIOS PARA MARROQUINERÍA", 23));
        list.add(new FamiliaDto("2315", "MAQUINARIA, EQUIPO Y SUMINISTROS DE PROCESOS INDUSTRIALES", 23));
        list.add(new FamiliaDto("2316", "MÁQUINAS, EQUIPO Y SUMINISTROS PARA FUNDICIÓN", 23));
        list.add(new FamiliaDto("2318", "EQUIPO INDUSTRIAL PARA ALIMENTOS Y BEBIDAS", 23));
        list.add(new FamiliaDto("2319", "MEZCLADORES Y SUS PARTES Y ACCESORIOS", 23));
        list.add(new FamiliaDto("2320", "EQUIPAMIENTO PARA TRANSFERENCIA DE MASA", 23));
        list.add(new FamiliaDto("2321", "MAQUINARIA DE FABRICACIÓN ELECTRÓNICA, EQUIPO Y ACCESORIOS", 23));
        list.add(new FamiliaDto("2322", "EQUIPO Y MAQUINARIA DE PROCESAMIENTO DE POLLOS", 23));
        list.add(new FamiliaDto("2323", "EQUIPO Y MAQUINARIA DE PROCESAMIENTO DE MADERA Y ASERRADO", 23));
        list.add(new FamiliaDto("2324", "MAQUINARIA Y ACCESORIOS PARA CORTAR METALES", 23));
        list.add(new FamiliaDto("2325", "MAQUINARIA Y ACCESORIOS PARA EL FORMADO DE METALES", 23));
        list.add(new FamiliaDto("2326", "MAQUINARIA Y ACCESORIOS PARA HACER PROTOTIPOS RÁPIDOS", 23));
        list.add(new FamiliaDto("2327", "MAQUINARIA Y ACCESORIOS Y SUMINISTROS PARA SOLDADURA DE TODAS LAS CLASES", 23));
        list.add(new FamiliaDto("2328", "MAQUINARIA PARA EL TRATAMIENTO DE METAL", 23));
        list.add(new FamiliaDto("2329", "HERRAMIENTAS DE MAQUINADO INDUSTRIAL", 23));
        list.add(new FamiliaDto("2330", "MAQUINARIA Y EQUIPO PARA CABLE", 23));
        list.add(new FamiliaDto("2410", "MAQUINARIA Y EQUIPO PARA MANEJO DE MATERIALES", 24));
        list.add(new FamiliaDto("2411", "RECIPIENTES Y ALMACENAMIENTO", 24));
        list.add(new FamiliaDto("2412", "MATERIALES DE EMPAQUE", 24));
        list.add(new FamiliaDto("2413", "REFRIGERACIÓN INDUSTRIAL", 24));
        list.add(new FamiliaDto("2414", "SUMINISTROS DE EMBALAJE", 24));
        list.add(new FamiliaDto("2510", "VEHÍCULOS DE MOTOR", 25));
        list.add(new FamiliaDto("2511", "TRANSPORTE MARÍTIMO", 25));
        list.add(new FamiliaDto("2512", "MAQUINARIA Y EQUIPO PARA FERROCARRIL Y TRANVÍAS", 25));
        list.add(new FamiliaDto("2513", "AERONAVES", 25));
        list.add(new FamiliaDto("2515", "NAVES ESPACIALES", 25));
        list.add(new FamiliaDto("2516", "BICICLETAS NO MOTORIZADAS", 25));
        list.add(new FamiliaDto("2517", "COMPONENTES Y SISTEMAS DE TRANSPORTE", 25));
        list.add(new FamiliaDto("2518", "CARROCERÍAS Y REMOLQUES", 25));
        list.add(new FamiliaDto("2519", "EQUIPO PARA SERVICIOS DE TRANSPORTE", 25));
        list.add(new FamiliaDto("2520", "SISTEMAS  Y COMPONENTES Y EQUIPOS AEROESPACIALES", 25));
        list.add(new FamiliaDto("2610", "FUENTES DE ENERGÍA", 26));
        list.add(new FamiliaDto("2611", "BATERÍAS Y GENERADORES Y TRANSMISIÓN DE ENERGÍA CINÉTICA", 26));
        list.add(new FamiliaDto("2612", "ALAMBRES, CABLES Y ARNESES", 26));
        list.add(new FamiliaDto("2613", "GENERACIÓN DE ENERGÍA", 26));
        list.add(new FamiliaDto("2614", "MAQUINARIA Y EQUIPO PARA ENERGÍA ATÓMICA O NUCLEAR", 26));
        list.add(new FamiliaDto("2711", "HERRAMIENTAS DE MANO", 27));
        list.add(new FamiliaDto("2712", "MAQUINARIA Y EQUIPO HIDRÁULICO", 27));
        list.add(new FamiliaDto("2713", "MAQUINARIA Y EQUIPO NEUMÁTICO", 27));
        list.add(new FamiliaDto("2714", "HERRAMIENTAS ESPECIALIZADAS AUTOMOTRICES", 27));
        list.add(new FamiliaDto("3010", "COMPONENTES ESTRUCTURALES Y FORMAS BÁSICAS", 30));
        list.add(new FamiliaDto("3011", "HORMIGÓN, CEMENTO Y YESO", 30));
        list.add(new FamiliaDto("3012", "CARRETERAS Y PAISAJE", 30));
        list.add(new FamiliaDto("3013", "PRODUCTOS DE CONSTRUCCIÓN ESTRUCTURALES", 30));
        list.add(new FamiliaDto("3110", "PIEZAS DE FUNDICIÓN Y ENSAMBLES DE PIEZAS DE FUNDICIÓN", 31));
        list.add(new FamiliaDto("3111", "EXTRUSIONES", 31));
        list.add(new FamiliaDto("3112", "PIEZAS FUNDIDAS MAQUINADAS", 31));
        list.add(new FamiliaDto("3113", "FORJADURAS", 31));
        list.add(new FamiliaDto("3114", "MOLDURAS", 31));
        list.add(new FamiliaDto("3210", "CIRCUITOS IMPRESOS, CIRCUITOS INTEGRADOS Y MICRO ENSAMBLAJES", 32));
        list.add(new FamiliaDto("3211", "DISPOSITIVO SEMICONDUCTOR DISCRETO", 32));
        list.add(new FamiliaDto("3212", "COMPONENTES PASIVOS DISCRETOS", 32));
        list.add(new FamiliaDto("3213", "PIEZAS DE COMPONENTES Y HARDWARE ELECTRÓNICOS Y ACCESORIOS", 32));
        list.add(new FamiliaDto("3214", "DISPOSITIVOS DE TUBO ELECTRÓNICO Y ACCESORIOS", 32));
        // Group 39 follows 32 with nothing in between, another gap that a group selector built
        // from a numeric range would meet as empty groups.
        list.add(new FamiliaDto("3910", "LÁMPARAS Y BOMBILLAS Y COMPONENTES PARA LÁMPARAS", 39));
        list.add(new FamiliaDto("3911", "ILUMINACIÓN, ARTEFACTOS Y ACCESORIOS", 39));
        list.add(new FamiliaDto("3912", "EQUIPOS, SUMINISTROS Y COMPONENTES ELÉCTRICOS", 39));
        list.add(new FamiliaDto("3913", "DISPOSITIVOS Y ACCESORIOS Y SUMINISTROS DE MANEJO DE CABLE ELÉCTRICO", 39));
        list.add(new FamiliaDto("4010", "CALEFACCIÓN, VENTILACIÓN Y CIRCULACIÓN DEL AIRE", 40));
        list.add(new FamiliaDto("4014", "DISTRIBUCIÓN DE FLUIDOS Y GAS", 40));
        list.add(new FamiliaDto("4015", "BOMBAS Y COMPRESORES INDUSTRIALES", 40));
        list.add(new FamiliaDto("4016", "FILTRADO Y PURIFICACIÓN INDUSTRIAL", 40));
        list.add(new FamiliaDto("4017", "INSTALACIONES DE TUBOS Y ENTUBAMIENTOS", 40));
        list.add(new FamiliaDto("4110", "EQUIPO DE LABORATORIO Y CIENTÍFICO", 41));
        list.add(new FamiliaDto("4111", "INSTRUMENTOS DE MEDIDA, OBSERVACIÓN Y ENSAYO", 41));
        list.add(new FamiliaDto("4112", "SUMINISTROS Y ACCESORIOS DE LABORATORIO", 41));
        list.add(new FamiliaDto("4212", "EQUIPOS Y SUMINISTROS VETERINARIOS", 42));
        list.add(new FamiliaDto("4213", "TELAS Y VESTIDOS MÉDICOS", 42));
        list.add(new FamiliaDto("4214", "SUMINISTROS, PRODUCTOS DE TRATAMIENTO Y CUIDADO DEL ENFERMO", 42));
        list.add(new FamiliaDto("4215", "EQUIPOS Y SUMINISTROS DENTALES", 42));
        // Group 43 begins at "4319", so the lowest code in a group does not always end in 10.
        list.add(new FamiliaDto("4319", "DISPOSITIVOS DE COMUNICACIONES Y ACCESORIOS", 43));
        list.add(new FamiliaDto("4320", "COMPONENTES PARA TECNOLOGÍA DE LA INFORMACIÓN, DIFUSIÓN O TELECOMUNICACIONES", 43));
        list.add(new FamiliaDto("4321", "EQUIPO INFORMÁTICO Y ACCESORIOS", 43));
        list.add(new FamiliaDto("4322", "EQUIPOS O PLATAFORMAS Y ACCESORIOS DE REDES MULTIMEDIA O DE VOZ Y DATOS", 43));
        list.add(new FamiliaDto("4410", "MAQUINARIA, SUMINISTROS Y ACCESORIOS DE OFICINA", 44));
        list.add(new FamiliaDto("4411", "ACCESORIOS DE OFICINA Y ESCRITORIO", 44));
        list.add(new FamiliaDto("4412", "SUMINISTROS DE OFICINA", 44));
        list.add(new FamiliaDto("4510", "EQUIPO DE IMPRENTA Y PUBLICACIÓN", 45));
        list.add(new FamiliaDto("4511", "EQUIPOS DE AUDIO Y VIDEO PARA PRESENTACIÓN Y COMPOSICIÓN", 45));
        list.add(new FamiliaDto("4512", "EQUIPO DE VÍDEO, FILMACIÓN O FOTOGRAFÍA", 45));
        list.add(new FamiliaDto("4513", "MEDIOS FOTOGRÁFICOS Y DE GRABACIÓN", 45));
        list.add(new FamiliaDto("4610", "ARMAS LIGERAS Y MUNICIÓN", 46));
        list.add(new FamiliaDto("4611", "ARMAS DE GUERRA CONVENCIONALES", 46));
        list.add(new FamiliaDto("4612", "MISILES", 46));
        list.add(new FamiliaDto("4613", "COHETES Y SUBSISTEMAS", 46));
        list.add(new FamiliaDto("4710", "TRATAMIENTO, SUMINISTROS Y ELIMINACIÓN DE AGUA Y AGUAS RESIDUALES", 47));
        list.add(new FamiliaDto("4711", "EQUIPO INDUSTRIAL DE LAVANDERÍA Y LAVADO EN SECO", 47));
        list.add(new FamiliaDto("4712", "EQUIPO DE ASEO", 47));
        list.add(new FamiliaDto("4713", "SUMINISTROS DE ASEO Y LIMPIEZA", 47));
        list.add(new FamiliaDto("4810", "EQUIPOS DE SERVICIOS DE ALIMENTACIÓN PARA INSTITUCIONES", 48));
        list.add(new FamiliaDto("4811", "MÁQUINAS EXPENDEDORAS", 48));
        list.add(new FamiliaDto("4812", "EQUIPO DE JUEGO O DE APOSTAR", 48));
        list.add(new FamiliaDto("4813", "EQUIPO Y MATERIALES FUNERARIOS", 48));
        list.add(new FamiliaDto("4910", "COLECCIONABLES Y CONDECORACIONES", 49));
        list.add(new FamiliaDto("4912", "EQUIPOS Y ACCESORIOS PARA ACAMPADA Y EXTERIORES", 49));
        list.add(new FamiliaDto("4913", "EQUIPOS DE PESCA Y CAZA", 49));
        list.add(new FamiliaDto("4914", "EQUIPOS PARA DEPORTES ACUÁTICOS", 49));
        list.add(new FamiliaDto("5010", "FRUTOS SECOS", 50));
        list.add(new FamiliaDto("5011", "PRODUCTOS DE CARNE Y AVES DE CORRAL", 50));
        list.add(new FamiliaDto("5012", "PESCADOS Y MARISCOS", 50));
        list.add(new FamiliaDto("5013", "PRODUCTOS LÁCTEOS Y HUEVOS", 50));
        list.add(new FamiliaDto("5110", "MEDICAMENTOS ANTIINFECCIOSOS", 51));
        list.add(new FamiliaDto("5111", "AGENTES ANTITUMORALES", 51));
        list.add(new FamiliaDto("5112", "MEDICAMENTOS CARDIOVASCULARES", 51));
        list.add(new FamiliaDto("5113", "MEDICAMENTOS HEMATÓLOGOS", 51));
        list.add(new FamiliaDto("5210", "REVESTIMIENTOS DE SUELOS", 52));
        list.add(new FamiliaDto("5212", "ROPA DE CAMA, MANTELERÍAS, PAÑOS DE COCINA Y TOALLAS", 52));
        list.add(new FamiliaDto("5213", "TRATAMIENTOS DE VENTANAS", 52));
        list.add(new FamiliaDto("5214", "APARATOS ELECTRODOMÉSTICOS", 52));
        list.add(new FamiliaDto("5310", "ROPA", 53));
        list.add(new FamiliaDto("5311", "CALZADO", 53));
        list.add(new FamiliaDto("5312", "MALETAS, BOLSOS DE MANO, MOCHILAS Y ESTUCHES", 53));
        list.add(new FamiliaDto("5313", "ARTÍCULOS DE TOCADOR Y CUIDADO PERSONAL", 53));
        list.add(new FamiliaDto("5410", "JOYERÍA", 54));
        list.add(new FamiliaDto("5411", "RELOJES", 54));
        list.add(new FamiliaDto("5412", "GEMAS", 54));
        list.add(new FamiliaDto("5510", "MEDIOS IMPRESOS", 55));
        list.add(new FamiliaDto("5511", "MATERIAL ELECTRÓNICO DE REFERENCIA", 55));
        list.add(new FamiliaDto("5512", "ETIQUETADO Y ACCESORIOS", 55));
        list.add(new FamiliaDto("5610", "MUEBLES DE ALOJAMIENTO", 56));
        list.add(new FamiliaDto("5611", "MUEBLES COMERCIALES E INDUSTRIALES", 56));
        list.add(new FamiliaDto("5612", "MOBILIARIO INSTITUCIONAL, ESCOLAR Y EDUCATIVO Y ACCESORIOS", 56));
        list.add(new FamiliaDto("5613", "MUEBLES Y ACCESORIOS PARA MERCHANDISING", 56));
        list.add(new FamiliaDto("6010", "MATERIALES DIDÁCTICOS PROFESIONALES Y DE DESARROLLO Y ACCESORIOS Y SUMINISTROS", 60));
        list.add(new FamiliaDto("6011", "DECORACIONES Y SUMINISTROS DEL AULA", 60));
        list.add(new FamiliaDto("6012", "EQUIPO, ACCESORIOS Y SUMINISTROS DE ARTE Y MANUALIDADES", 60));
        list.add(new FamiliaDto("6013", "INSTRUMENTOS MUSICALES, PIEZAS Y ACCESORIOS", 60));
        // Group 70 follows 60 directly; no entry uses groups 61 through 69.
        list.add(new FamiliaDto("7010", "PESQUERÍAS Y ACUICULTURA", 70));
        list.add(new FamiliaDto("7011", "HORTICULTURA", 70));
        list.add(new FamiliaDto("7012", "SERVICIOS DE ANIMALES VIVOS", 70));
        list.add(new FamiliaDto("7013", "PREPARACIÓN, GESTIÓN Y PROTECCIÓN DEL TERRENO Y DEL SUELO", 70));
        list.add(new FamiliaDto("7110", "SERVICIOS DE MINERÍA", 71));
        list.add(new FamiliaDto("7111", "SERVICIOS DE PERFORACIÓN Y PROSPECCIÓN PETROLÍFERA Y DE GAS", 71));
        list.add(new FamiliaDto("7112", "SERVICIOS DE CONSTRUCCIÓN Y PERFORACIÓN DE POZOS", 71));
        list.add(new FamiliaDto("7113", "SERVICIOS DE AUMENTO DE LA EXTRACCIÓN Y PRODUCCIÓN DE GAS Y PETRÓLEO", 71));
        list.add(new FamiliaDto("7210", "SERVICIOS DE MANTENIMIENTO Y REPARACIONES DE CONSTRUCCIONES E INSTALACIONES", 72));
        list.add(new FamiliaDto("7211", "SERVICIOS DE CONSTRUCCIÓN DE EDIFICACIONES RESIDENCIALES", 72));
        list.add(new FamiliaDto("7212", "SERVICIOS DE CONSTRUCCIÓN DE EDIFICACIONES NO RESIDENCIALES", 72));
        list.add(new FamiliaDto("7214", "SERVICIOS DE CONSTRUCCIÓN PESADA", 72));
        list.add(new FamiliaDto("7310", "INDUSTRIAS DE PLÁSTICOS Y PRODUCTOS QUÍMICOS", 73));
        list.add(new FamiliaDto("7311", "INDUSTRIAS DE LA MADERA Y EL PAPEL", 73));
        list.add(new FamiliaDto("7312", "INDUSTRIAS DEL METAL Y DE MINERALES", 73));
        list.add(new FamiliaDto("7313", "INDUSTRIAS DE ALIMENTOS Y BEBIDAS", 73));
        list.add(new FamiliaDto("7610", "SERVICIOS DE DESCONTAMINACIÓN", 76));
        list.add(new FamiliaDto("7611", "SERVICIOS DE ASEO Y LIMPIEZA", 76));
        list.add(new FamiliaDto("7612", "ELIMINACIÓN Y TRATAMIENTO DE DESECHOS", 76));
        list.add(new FamiliaDto("7613", "LIMPIEZA DE RESIDUOS TÓXICOS Y PELIGROSOS", 76));
        list.add(new FamiliaDto("7710", "GESTIÓN MEDIOAMBIENTAL", 77));
        list.add(new FamiliaDto("7711", "PROTECCIÓN MEDIOAMBIENTAL", 77));
        list.add(new FamiliaDto("7712", "SEGUIMIENTO, CONTROL Y REHABILITACIÓN DE LA CONTAMINACIÓN", 77));
        list.add(new FamiliaDto("7713", "SERVICIOS DE SEGUIMIENTO, CONTROL O REHABILITACIÓN DE CONTAMINANTES", 77));
        list.add(new FamiliaDto("7810", "TRANSPORTE DE CORREO Y CARGA", 78));
        list.add(new FamiliaDto("7811", "TRANSPORTE DE PASAJEROS", 78));
        list.add(new FamiliaDto("7812", "MANEJO Y EMBALAJE DE MATERIAL", 78));
        list.add(new FamiliaDto("7813", "ALMACENAJE", 78));
        list.add(new FamiliaDto("8010", "SERVICIOS DE ASESORÍA DE GESTIÓN", 80));
        list.add(new FamiliaDto("8011", "SERVICIOS DE RECURSOS HUMANOS", 80));
        list.add(new FamiliaDto("8012", "SERVICIOS LEGALES", 80));
        list.add(new FamiliaDto("8013", "SERVICIOS INMOBILIARIOS", 80));
        list.add(new FamiliaDto("8110", "SERVICIOS PROFESIONALES DE INGENIERÍA", 81));
        list.add(new FamiliaDto("8111", "SERVICIOS INFORMÁTICOS", 81));
        list.add(new FamiliaDto("8112", "ECONOMÍA", 81));
        list.add(new FamiliaDto("8113", "ESTADÍSTICA", 81));
        list.add(new FamiliaDto("8210", "PUBLICIDAD", 82));
        list.add(new FamiliaDto("8211", "ESCRITURA Y TRADUCCIONES", 82));
        list.add(new FamiliaDto("8212", "SERVICIOS DE REPRODUCCIÓN", 82));
        list.add(new FamiliaDto("8213", "SERVICIOS FOTOGRÁFICOS", 82));
        list.add(new FamiliaDto("8310", "SERVICIOS PÚBLICOS", 83));
        list.add(new FamiliaDto("8311", "SERVICIOS DE MEDIOS DE TELECOMUNICACIONES", 83));
        list.add(new FamiliaDto("8312", "SERVICIOS DE INFORMACIÓN", 83));
        list.add(new FamiliaDto("8410", "FINANZAS DE DESARROLLO", 84));
        list.add(new FamiliaDto("8411", "SERVICIOS DE CONTABILIDAD Y AUDITORIAS", 84));
        list.add(new FamiliaDto("8412", "BANCA E INVERSIONES", 84));
        list.add(new FamiliaDto("8413", "SERVICIOS DE SEGUROS Y PENSIONES", 84));
        list.add(new FamiliaDto("8510", "SERVICIOS INTEGRALES DE SALUD", 85));
        list.add(new FamiliaDto("8511", "PREVENCIÓN Y CONTROL DE ENFERMEDADES", 85));
        list.add(new FamiliaDto("8512", "PRÁCTICA MÉDICA", 85));
        list.add(new FamiliaDto("8513", "CIENCIA MÉDICA, INVESTIGACIÓN Y EXPERIMENTACIÓN", 85));
        list.add(new FamiliaDto("8610", "FORMACIÓN PROFESIONAL", 86));
        list.add(new FamiliaDto("8611", "SISTEMAS EDUCATIVOS ALTERNATIVOS", 86));
        list.add(new FamiliaDto("8612", "INSTITUCIONES EDUCATIVAS", 86));
        list.add(new FamiliaDto("8613", "SERVICIOS EDUCATIVOS ESPECIALIZADOS", 86));
        // This description contains parentheses, so code that splits names or matches them against
        // patterns must treat them as ordinary characters.
        list.add(new FamiliaDto("9010", "RESTAURANTES Y CATERING (SERVICIOS DE COMIDAS Y BEBIDAS)", 90));
        list.add(new FamiliaDto("9011", "INSTALACIONES HOTELERAS, ALOJAMIENTOS Y CENTROS DE ENCUENTROS", 90));
        list.add(new FamiliaDto("9012", "FACILITACIÓN DE VIAJES", 90));
        list.add(new FamiliaDto("9013", "ARTES INTERPRETATIVAS", 90));
        list.add(new FamiliaDto("9110", "ASPECTO PERSONAL", 91));
        list.add(new FamiliaDto("9111", "ASISTENCIA DOMÉSTICA Y PERSONAL", 91));
        list.add(new FamiliaDto("9210", "ORDEN PÚBLICO Y SEGURIDAD", 92));
        list.add(new FamiliaDto("9211", "SERVICIOS MILITARES O DEFENSA NACIONAL", 92));
        list.add(new FamiliaDto("9212", "SEGURIDAD Y PROTECCIÓN PERSONAL", 92));
        list.add(new FamiliaDto("9310", "SISTEMAS E INSTITUCIONES POLÍTICAS", 93));
        list.add(new FamiliaDto("9311", "CONDICIONES SOCIOPOLÍTICAS", 93));
        list.add(new FamiliaDto("9312", "RELACIONES INTERNACIONALES", 93));
        list.add(new FamiliaDto("9313", "AYUDA Y ASISTENCIA HUMANITARIA", 93));
        list.add(new FamiliaDto("9410", "ORGANIZACIONES LABORALES", 94));
        list.add(new FamiliaDto("9411", "ORGANIZACIONES RELIGIOSAS", 94));
        list.add(new FamiliaDto("9412", "CLUBES", 94));
        list.add(new FamiliaDto("9413", "ORGANIZACIONES, ASOCIACIONES Y MOVIMIENTOS CÍVICOS", 94));
        // Group 95 closes the list, and "9514" on the last line is both the final and the highest
        // code appended.
        list.add(new FamiliaDto("9510", "PARCELAS DE TIERRA", 95));
        list.add(new FamiliaDto("9511", "VÍAS", 95));
        list.add(new FamiliaDto("9512", "ESTRUCTURAS Y EDIFICIOS PERMANENTES", 95));
        list.add(new FamiliaDto("9513", "ESTRUCTURAS Y EDIFICIOS MÓVILES", 95));
        list.add(new FamiliaDto("9514", "ESTRUCTURAS Y EDIFICIOS PREFABRICADOS", 95));

        // Returns the local list itself, not wrapped as unmodifiable, so the caller receives a
        // list it can change freely and that no other call shares.
        return list;
    }

    /**
     * Returns only the description, never the code or the group, so two entries with the same name
     * would print alike. An object built with the no-argument constructor returns null here until
     * a name is set.
     */
    @Override
    public String toString() {
        return nomFamilia;
    }
}
