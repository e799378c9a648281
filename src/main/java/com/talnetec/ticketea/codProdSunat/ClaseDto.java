/*
 * Models one product class as a code, a display name and the code of the family it belongs to, and
 * builds a catalogue of 736 such records from constants written into the code. loadClase creates a
 * new ArrayList on each call, fills it in a fixed order grouped by family, and returns it without
 * keeping a reference or reading the receiving object's fields. Callers relate a class to its
 * family by comparing idFamilia with a family code, and pick a single class by idClase. toString
 * supplies the name for display. Records stay mutable after loading and compare by identity, so
 * matching must be done on field values.
 */
package com.talnetec.ticketea.codProdSunat;

import java.util.ArrayList;
import java.util.List;

/**
 * A mutable holder of three strings plus a factory method. equals and hashCode are inherited from
 * Object, so two records with the same idClase are different keys in a HashSet, and
 * list.contains(new ClaseDto("101015", "ANIMALES DE GRANJA", "1010")) returns false. Code that
 * needs to find a record must compare getIdClase() values with equals rather than compare objects.
 * Because loadClase builds fresh objects on every call, records taken from two separate calls
 * never compare equal either.
 */
public class ClaseDto {
    /**
     * Six-character numeric code kept as text. Because the codes built here share one length,
     * String.compareTo orders them the same way as their numeric values: "101015" sorts before
     * "101016", and "102183" sorts before "102215". Keeping the code a String means no parsing
     * step and no number format problem when it is read or compared.
     */
    private String idClase;
    /**
     * Display text in upper case with Spanish accents, returned unchanged by toString. Names are
     * not unique across the catalogue: "PROPULSORES" is used by 121318 in family 1213 and by
     * 461316 in family 4613, so a lookup by name can match more than one record and should use
     * idClase instead.
     */
    private String nombreClase;
    /**
     * Code of the parent family, the only link between a class and its group. In the records built
     * by loadClase it matches the first four characters of idClase, for example 231910 under 2319.
     * Neither the constructor nor the setters check this, so a record can carry a family that does
     * not prefix its code.
     */
    private String idFamilia;

    /**
     * Stores the three arguments exactly as given, with no trimming, validation or null check, so
     * an empty or null code is accepted and only causes trouble later, when it is compared. All
     * three parameters are Strings, so swapping their order still compiles. loadClase passes them
     * as code, name, family, and new calls must keep that order.
     */
    public ClaseDto(String idClase, String nombreClase, String idFamilia) {
        this.idClase = idClase;
        this.nombreClase = nombreClase;
        this.idFamilia = idFamilia;
    }

    /**
     * Leaves all three fields null, and toString then returns null. loadClase is an instance
     * method that never reads the receiver's fields, so an instance made with this constructor is
     * enough to call it and gets the same catalogue as any other instance.
     */
    public ClaseDto(){}

    /**
     * Returns the key that identifies a record. Because the same name can occur under two codes,
     * this value, not the name, is what selection and lookup should compare.
     */
    public String getIdClase() {
        return idClase;
    }

    /**
     * Replaces the code with no check of length, format or uniqueness, so two records in one list
     * can end up with the same idClase. The change affects only this object. Each loadClase call
     * builds new objects, so a later call still returns the catalogue's own code for that entry.
     */
    public void setIdClase(String idClase) {
        this.idClase = idClase;
    }

    /**
     * Returns the same value as toString. It may be null on a record from the no-argument
     * constructor whose name was never set.
     */
    public String getNombreClase() {
        return nombreClase;
    }

    /**
     * Changing the name also changes what toString returns, so anything that turns this object
     * into text shows the new name the next time it does so. The code and the family are left as
     * they were.
     */
    public void setNombreClase(String nombreClase) {
        this.nombreClase = nombreClase;
    }

    /**
     * This is the value to match against a family code when narrowing the catalogue. Filtering
     * loadClase() for records whose getIdFamilia() equals "1013" yields three records, 101315,
     * 101316 and 101317, in that order. The value may be null on a record from the no-argument
     * constructor, so call equals on the literal ("1013".equals(...)) rather than on the returned
     * value.
     */
    public String getIdFamilia() {
        return idFamilia;
    }

    /**
     * Moving a record to another family changes only this field. idClase keeps its old prefix, so
     * code that derives a family from the first four characters of the code would then disagree
     * with the value stored here.
     */
    public void setIdFamilia(String idFamilia) {
        this.idFamilia = idFamilia;
    }

    /**
     * Returns only the name, not the code. Printing or concatenating a record gives text such as
     * "PECES" for 101017, and two records with the same name, such as the two "PROPULSORES"
     * entries, print identically. When the name is null, the method returns null rather than an
     * empty string.
     */
    @Override
    public String toString() {
        return nombreClase;
    }


    /**
     * Builds and returns a new ArrayList of 736 records on every call, with no caching. Each
     * caller therefore gets its own list that it may sort, filter or change without affecting
     * other callers, at the cost of creating every record again on each call. The order is
     * insertion order: records are grouped by family and mostly ascend by code, but the list is
     * not sorted, so a caller that needs sorted output must sort by getIdClase itself.
     */
    public List<ClaseDto> loadClase(){
        //generar en memoria el quemado de las relaciones
        List<ClaseDto> list=new ArrayList<>();

        // Family 1010 holds six classes, 101015 through 101020. Here the last two digits run from
        // 15 upward, but other families start elsewhere, such as 101113 just below and 131110
        // later on. Code must not build a class code from a family code plus a fixed ending or
        // offset; it should match the stored strings.
        list.add(new ClaseDto("101015","ANIMALES DE GRANJA","1010"));
        list.add(new ClaseDto("101016","PÁJAROS Y AVES DE CORRAL","1010"));
        list.add(new ClaseDto("101017","PECES","1010"));
        list.add(new ClaseDto("101018","MARISCOS E INVERTEBRADOS ACUÁTICOS","1010"));
        list.add(new ClaseDto("101019","INSECTOS","1010"));
        list.add(new ClaseDto("101020","ANIMALES SALVAJES","1010"));
        // Family 1011 has a single class, 101113, so a filter on that family returns a one-element
        // list. A family with no record at all, such as 1018, matches nothing and gives an empty
        // result, a case that any family-driven selection has to handle.
        list.add(new ClaseDto("101113","TRATAMIENTOS PARA LOS ANIMALES DOMÉSTICOS Y ACCESORIOS Y EQUIPO ","1011"));
        // Family 1012 holds seven consecutive codes, 101215 to 101221, with no gaps, so a filter
        // on 1012 returns them in this ascending order.
        list.add(new ClaseDto("101215","PIENSO PARA GANADO","1012"));
        list.add(new ClaseDto("101216","ALIMENTO PARA PÁJAROS Y AVES DE CORRAL","1012"));
        list.add(new ClaseDto("101217","ALIMENTO PARA PECES","1012"));
        list.add(new ClaseDto("101218","ALIMENTO PARA PERROS Y GATOS","1012"));
        list.add(new ClaseDto("101219","ALIMENTO PARA ROEDORES","1012"));
        list.add(new ClaseDto("101220","ALIMENTO PARA REPTILES","1012"));
        list.add(new ClaseDto("101221","COMIDA PARA ANIMALES VARIADOS","1012"));
        // Family 1013 holds the three records 101315 to 101317, and family 1014 just below holds
        // two, 101415 and 101416. Short families like these are common, so a family filter often
        // returns only a few entries.
        list.add(new ClaseDto("101315","COBERTIZOS PARA ANIMALES","1013"));
        list.add(new ClaseDto("101316","RECIPIENTES PARA ANIMALES","1013"));
        list.add(new ClaseDto("101317","HÁBITAT PARA ANIMALES","1013"));
        list.add(new ClaseDto("101415","TALABARTERÍA","1014"));
        list.add(new ClaseDto("101416","ARNESES","1014"));
        // Family 1015 holds eight consecutive codes, 101515 to 101522. Eight is the size of the
        // list a caller gets when filtering on 1015.
        list.add(new ClaseDto("101515","SEMILLAS Y PLÁNTULAS VEGETALES","1015"));
        list.add(new ClaseDto("101516","SEMILLAS DE CEREALES","1015"));
        list.add(new ClaseDto("101517","SEMILLAS Y PLÁNTULAS DE HIERBA Y FORRAJE","1015"));
        list.add(new ClaseDto("101518","SEMILLAS Y PLÁNTULAS DE ESPECIAS","1015"));
        list.add(new ClaseDto("101519","SEMILLAS, BULBOS, PLÁNTULAS Y ESQUEJES DE FLORES","1015"));
        list.add(new ClaseDto("101520","SEMILLAS Y ESQUEJES DE ÁRBOLES Y ARBUSTOS","1015"));
        list.add(new ClaseDto("101521","RESIDUOS QUE NO SEAN DE PIENSOS","1015"));
        list.add(new ClaseDto("101522","SEMILLAS DE CULTIVOS FIBROSOS Y SEMILLEROS","1015"));
        // Family 1016 skips 101617: its codes are 101615, 101616, 101618 and 101619. Codes inside
        // a family are not contiguous, so walking a numeric range would ask for codes that do not
        // exist. Records should be found by matching the stored strings.
        list.add(new ClaseDto("101615","ÁRBOLES Y ARBUSTOS","1016"));
        list.add(new ClaseDto("101616","PLANTAS FLORALES","1016"));
        list.add(new ClaseDto("101618","PLANTAS SIN FLOR","1016"));
        list.add(new ClaseDto("101619","PRODUCTOS FLORALES SECOS","1016"));
        // Family 1017 holds four consecutive codes, 101715 to 101718. The family after it in the
        // list is 1019, not 1018.
        list.add(new ClaseDto("101715","ABONOS ORGÁNICOS Y NUTRIENTES PARA PLANTAS","1017"));
        list.add(new ClaseDto("101716","ABONOS QUÍMICOS Y NUTRIENTES PARA PLANTAS","1017"));
        list.add(new ClaseDto("101717","HERBICIDAS","1017"));
        list.add(new ClaseDto("101718","ACONDICIONADORES DE SUELOS","1017"));
        // After 1017 the list goes straight to 1019, with no record for 1018, and within 1019 only
        // 101915 and 101917 exist. Both a missing family and a missing code inside a family are
        // normal cases here.
        list.add(new ClaseDto("101915","PESTICIDAS O REPELENTES DE PLAGAS","1019"));
        list.add(new ClaseDto("101917","DISPOSITIVOS PARA CONTROL DE PLAGAS","1019"));
        // Family 1020 holds fourteen consecutive codes, 102015 to 102028, so filtering on 1020
        // returns all fourteen in this order.
        list.add(new ClaseDto("102015","ROSALES VIVOS AZULES O LAVANDA O PÚRPURA","1020"));
        list.add(new ClaseDto("102016","ROSALES VIVOS CHOCOLATE O MARRÓN","1020"));
        list.add(new ClaseDto("102017","ROSALES VIVOS CREMA","1020"));
        list.add(new ClaseDto("102018","ROSALES VIVOS VERDES O LIMA","1020"));
        list.add(new ClaseDto("102019","ROSALES VIVOS ROSADO CLARO","1020"));
        list.add(new ClaseDto("102020","ROSALES VIVOS MULTICOLOR ROSADOS","1020"));
        list.add(new ClaseDto("102021","ROSALES VIVOS ANARANJADOS","1020"));
        list.add(new ClaseDto("102022","ROSALES VIVOS DURAZNO","1020"));
        list.add(new ClaseDto("102023","ROSALES VIVOS ROSADOS","1020"));
        list.add(new ClaseDto("102024","ROSALES VIVOS ROJOS O BURGUNDY","1020"));
        list.add(new ClaseDto("102025","ROSALES VIVOS SWEETHEART","1020"));
        list.add(new ClaseDto("102026","ROSALES VIVOS BLANCOS","1020"));
        list.add(new ClaseDto("102027","ROSALES VIVOS AMARILLOS","1020"));
        list.add(new ClaseDto("102028","ROSALES VIVOS SPRAY","1020"));
        // Family 1021 is the largest group in the catalogue, with 67 records from 102115 to
        // 102183. The range spans 183 − 115 + 1 = 69 codes, but 102127 and 102159 are absent,
        // which leaves 67 entries.
        list.add(new ClaseDto("102115","ANTURIOS VIVOS","1021"));
        list.add(new ClaseDto("102116","ALLIUM VIVO","1021"));
        list.add(new ClaseDto("102117","ASTROMELIA VIVA","1021"));
        list.add(new ClaseDto("102118","AMARANTO VIVO","1021"));
        list.add(new ClaseDto("102119","AMARYLLIS VIVO","1021"));
        // Names keep their accented letters, as in ANÉMONA here. String.equalsIgnoreCase folds
        // case but not accents, so a search for "ANEMONA" does not match this record unless the
        // caller normalizes both sides, for example with java.text.Normalizer and removal of
        // combining marks.
        list.add(new ClaseDto("102120","ANÉMONA VIVA","1021"));
        list.add(new ClaseDto("102121","ASCLEPIA VIVA","1021"));
        list.add(new ClaseDto("102122","ASTER VIVA","1021"));
        list.add(new ClaseDto("102123","BERZELIA VIVA","1021"));
        list.add(new ClaseDto("102124","BOUVARIA VIVA","1021"));
        list.add(new ClaseDto("102125","BRODIAEA VIVA","1021"));
        list.add(new ClaseDto("102126","CALLA VIVA","1021"));
        // The code before this one is 102126, so 102127 does not exist. A lookup for it finds
        // nothing.
        list.add(new ClaseDto("102128","CELOSIA VIVA","1021"));
        list.add(new ClaseDto("102129","NARCISO VIVO","1021"));
        list.add(new ClaseDto("102130","DALIA VIVA","1021"));
        list.add(new ClaseDto("102131","DELPHINIUM VIVO","1021"));
        list.add(new ClaseDto("102132","CLAVEL (DIANTHUS) VIVO","1021"));
        list.add(new ClaseDto("102133","EREMRUSES VIVAS","1021"));
        list.add(new ClaseDto("102134","BREZO (ERICA) VIVA","1021"));
        list.add(new ClaseDto("102135","EUPHORBIA VIVA","1021"));
        list.add(new ClaseDto("102136","FRESIA VIVA","1021"));
        list.add(new ClaseDto("102137","AJEDREZADA VIVA","1021"));
        list.add(new ClaseDto("102138","HINIESTA VIVA","1021"));
        list.add(new ClaseDto("102139","MARGARITA VIVA","1021"));
        list.add(new ClaseDto("102140","JENGIBRE VIVO","1021"));
        list.add(new ClaseDto("102141","GLADIOLO VIVO","1021"));
        list.add(new ClaseDto("102142","GODETIA VIVA","1021"));
        list.add(new ClaseDto("102143","BROMELIA VIVA","1021"));
        list.add(new ClaseDto("102144","GYPSOPHILIA VIVA","1021"));
        list.add(new ClaseDto("102145","BREZO VIVO","1021"));
        list.add(new ClaseDto("102146","HELICONIA VIVA","1021"));
        list.add(new ClaseDto("102147","JACINTO VIVO","1021"));
        list.add(new ClaseDto("102148","HYDRANGEA VIVA","1021"));
        list.add(new ClaseDto("102149","IRIS VIVA","1021"));
        list.add(new ClaseDto("102150","PATA DE CANGURO VIVA","1021"));
        list.add(new ClaseDto("102151","DELFINIO VIVO","1021"));
        list.add(new ClaseDto("102152","LEPTO VIVO","1021"));
        list.add(new ClaseDto("102153","LILA VIVA","1021"));
        list.add(new ClaseDto("102154","AZUCENA VIVA","1021"));
        list.add(new ClaseDto("102155","LAVANDA VIVA","1021"));
        list.add(new ClaseDto("102156","LISIANTHUS VIVO","1021"));
        list.add(new ClaseDto("102157","MUSCARI VIVA","1021"));
        list.add(new ClaseDto("102158","NARCISO VIVO","1021"));
        // The code before this one is 102158, so 102159 does not exist, which is the second gap in
        // family 1021.
        list.add(new ClaseDto("102160","PIMIENTOS ORNAMENTALES VIVOS","1021"));
        list.add(new ClaseDto("102161","ESTRELLA DE BELÉN VIVA","1021"));
        list.add(new ClaseDto("102162","PEONIA VIVA","1021"));
        list.add(new ClaseDto("102163","BANKSIA VIVA","1021"));
        list.add(new ClaseDto("102164","RANÚCULO VIVO","1021"));
        list.add(new ClaseDto("102165","ESCABIOSA VIVA","1021"));
        list.add(new ClaseDto("102166","RETAMA DE ESCOBAS VIVA","1021"));
        list.add(new ClaseDto("102167","BOCA DE DRAGÓN VIVA","1021"));
        list.add(new ClaseDto("102168","ROMERO DEL PANTANO VIVA","1021"));
        list.add(new ClaseDto("102169","MATIOLA VIVA","1021"));
        list.add(new ClaseDto("102170","GIRASOL VIVA","1021"));
        list.add(new ClaseDto("102171","GUISANTE DE OLOR VIVO","1021"));
        list.add(new ClaseDto("102172","CARDO VIVO","1021"));
        list.add(new ClaseDto("102173","TULIPÁN VIVO","1021"));
        list.add(new ClaseDto("102174","FLOR DE CERA VIVA","1021"));
        list.add(new ClaseDto("102175","HIERBA DE AQUILES VIVA","1021"));
        list.add(new ClaseDto("102176","ZINNIA VIVA","1021"));
        list.add(new ClaseDto("102177","FORSYTHIA VIVA","1021"));
        list.add(new ClaseDto("102178","GERANIO VIVO","1021"));
        list.add(new ClaseDto("102179","AMARYLLIS VIVA","1021"));
        list.add(new ClaseDto("102180","RUBDECKIA VIVA","1021"));
        list.add(new ClaseDto("102181","PROTEA VIVA","1021"));
        list.add(new ClaseDto("102182","LEUCADENDRON VIVO","1021"));
        list.add(new ClaseDto("102183","LEUCOSPERMUM VIVO","1021"));
        // Family 1022 holds eight consecutive codes, 102215 to 102222, and family 1023 below it
        // holds seven, 102315 to 102321.
        list.add(new ClaseDto("102215","AGAPANTO VIVO","1022"));
        list.add(new ClaseDto("102216","ALCHIMILLA VIVA","1022"));
        list.add(new ClaseDto("102217","ASTILBE VIVO","1022"));
        list.add(new ClaseDto("102218","ANGÉLICA VIVA","1022"));
        list.add(new ClaseDto("102219","AJENJO VIVO","1022"));
        list.add(new ClaseDto("102220","FLOR DE ALCACHOFA VIVA","1022"));
        list.add(new ClaseDto("102221","ASTRANTIA VIVA","1022"));
        list.add(new ClaseDto("102222","FLOR DE BANANO VIVA ","1022"));
        list.add(new ClaseDto("102315","CRISANTEMO VIVO POMPÓN","1023"));
        list.add(new ClaseDto("102316","CRISANTEMO VIVO POMPÓN MARGARITA","1023"));
        list.add(new ClaseDto("102317","CRISANTEMO VIVO ESPOLLADO CREMON","1023"));
        list.add(new ClaseDto("102318","CRISANTEMO VIVO ESPOLLADO FOOTBALL","1023"));
        list.add(new ClaseDto("102319","CRISANTEMO SPIDER VIVO","1023"));
        list.add(new ClaseDto("102320","CRISANTEMO VIVO  NOVELTY","1023"));
        list.add(new ClaseDto("102321","CRISANTEMO VIVO SANTINI","1023"));
        // Family 1024 holds two codes. The list then continues with 1025 and jumps from there to
        // 1030, so family codes are not consecutive either, and nothing has families 1026 to 1029.
        list.add(new ClaseDto("102415","CLAVEL VIVO DE FLORACIÓN SENCILLA","1024"));
        list.add(new ClaseDto("102416","CLAVEL VIVO MINI O SPRAY","1024"));
        // Family 1025 holds six consecutive codes, 102515 to 102520.
        list.add(new ClaseDto("102515","ORQUIDEA CYPRIPEDIUM  O PANTUFLAS DE DAMA VIVA","1025"));
        list.add(new ClaseDto("102516","ORQUÍDEA MOCARA VIVA","1025"));
        list.add(new ClaseDto("102517","ORQUÍDEA CATLEYA VIVA","1025"));
        list.add(new ClaseDto("102518","ORQUÍDEA DISA VIVA","1025"));
        list.add(new ClaseDto("102519","ORQUÍDEA ARACHNIS VIVA","1025"));
        list.add(new ClaseDto("102520","ORQUÍDEA PHALAENOPSIS VIVA","1025"));
        // Families 1030 to 1036 repeat many names from families 1020 to 1025 with words added for
        // the cut form, but their codes differ, as 102015 and 103015 do. Nothing in this class
        // links such pairs. Records relate only through idFamilia.
        list.add(new ClaseDto("103015","ROSAS CORTADAS FRESCAS AZULES O LAVANDA O PÚRPURA","1030"));
        list.add(new ClaseDto("103016","ROSAS CORTADAS FRESCAS CHOCOLATE O MARRÓN","1030"));
        list.add(new ClaseDto("103017","ROSAS CORTADAS FRESCAS CREMA","1030"));
        list.add(new ClaseDto("103018","ROSAS CORTADAS FRESCAS VERDES O LIMA","1030"));
        list.add(new ClaseDto("103019","ROSAS CORTADAS FRESCAS ROSADO CLARO","1030"));
        list.add(new ClaseDto("103020","ROSAS CORTADAS FRESCAS MULTICOLOR ROSADOS","1030"));
        // Family 1031 holds five codes, 103115 to 103119. The next family, 1032, holds four,
        // 103215 to 103218.
        list.add(new ClaseDto("103115","ANTURIOS CORTADOS FRESCOS","1031"));
        list.add(new ClaseDto("103116","ALLIUM CORTADO FRESCO","1031"));
        list.add(new ClaseDto("103117","ASTROMELIA CORTADA FRESCA","1031"));
        list.add(new ClaseDto("103118","AMARANTO CORTADO FRESCO","1031"));
        list.add(new ClaseDto("103119","AMARYLLIS CORTADO FRESCO","1031"));
        list.add(new ClaseDto("103215","AGAPANTO CORTADO FRESCO","1032"));
        list.add(new ClaseDto("103216","ALCHIMILLA CORTADA FRESCA","1032"));
        list.add(new ClaseDto("103217","ASTILBE CORTADO FRESCO","1032"));
        list.add(new ClaseDto("103218","ANGÉLICA CORTADA FRESCA","1032"));
        list.add(new ClaseDto("103315","CRISANTEMO CORTADO FRESCO POMPÓN","1033"));
        list.add(new ClaseDto("103316","CRISANTEMO CORTADO FRESCO POMPÓN MARGARITA","1033"));
        list.add(new ClaseDto("103317","CRISANTEMO CORTADO FRESCO ESPOLLADO CREMON","1033"));
        list.add(new ClaseDto("103318","CRISANTEMO CORTADO FRESCO ESPOLLADO FOOTBALL","1033"));
        // Family 1034 holds four codes, 103415 to 103418. Family 1035 below it holds only 103515
        // and 103516, and family 1036 holds four, 103615 to 103618.
        list.add(new ClaseDto("103415","BOUQUET CORTADO FRESCO DE ROSA","1034"));
        list.add(new ClaseDto("103416","BOUQUET CORTADO FRESCO DE CLAVEL","1034"));
        list.add(new ClaseDto("103417","BOUQUET CORTADO FRESCO DE MINI CLAVEL","1034"));
        list.add(new ClaseDto("103418","BOUQUET CORTADO FRESCO DE LIRIO","1034"));
        list.add(new ClaseDto("103515","BOUQUET CORTADO FRESCO DE CLAVEL DE FLORACIÓN SENCILLA","1035"));
        list.add(new ClaseDto("103516","BOUQUET CORTADO FRESCO DE CLAVEL MIN O SPRAY","1035"));
        list.add(new ClaseDto("103615","ORQUIDEA CYPRIPEDIUM  O PANTUFLAS DE DAMA CORTADA FRESCA","1036"));
        list.add(new ClaseDto("103616","ORQUÍDEA MOCARA CORTADA FRESCA","1036"));
        list.add(new ClaseDto("103617","ORQUÍDEA CATLEYA CORTADA FRESCA","1036"));
        list.add(new ClaseDto("103618","ORQUÍDEA DISA CORTADA FRESCA","1036"));
        // Families 1040 to 1045 follow. Family 1040 has three codes, 104015 to 104017, fewer than
        // the six of family 1030, so related groups are not the same size and cannot be paired by
        // position.
        list.add(new ClaseDto("104015","ROSAS CORTADAS SECAS AZULES O LAVANDA O PÚRPURA","1040"));
        list.add(new ClaseDto("104016","ROSAS CORTADAS SECAS CHOCOLATE O MARRÓN","1040"));
        list.add(new ClaseDto("104017","ROSAS CORTADAS SECAS CREMA","1040"));
        list.add(new ClaseDto("104115","ANTURIOS CORTADO SECOS","1041"));
        list.add(new ClaseDto("104116","ALLIUM CORTADO SECO","1041"));
        list.add(new ClaseDto("104117","ASTROMELIA CORTADA SECA","1041"));
        list.add(new ClaseDto("104215","AGAPANTO CORTADO SECO","1042"));
        list.add(new ClaseDto("104216","ALCHIMILLA CORTADA SECA","1042"));
        list.add(new ClaseDto("104217","ASTILBE CORTADO SECO","1042"));
        list.add(new ClaseDto("104218","ANGÉLICA CORTADA SECA","1042"));
        list.add(new ClaseDto("104315","CRISANTEMO CORTADO SECO POMPÓN","1043"));
        list.add(new ClaseDto("104316","CRISANTEMO CORTADO SECO POMPÓN MARGARITA","1043"));
        list.add(new ClaseDto("104317","CRISANTEMO CORTADO SECO ESPOLLADO CREMON","1043"));
        list.add(new ClaseDto("104318","CRISANTEMO CORTADO SECO ESPOLLADO FOOTBALL","1043"));
        list.add(new ClaseDto("104415","CLAVEL CORTADO SECO DE FLORACIÓN SENCILLA","1044"));
        list.add(new ClaseDto("104416","CLAVEL CORTADO SECO MINI O SPRAY","1044"));
        list.add(new ClaseDto("104515","ORQUIDEA CYPRIPEDIUM  O PANTUFLAS DE DAMA CORTADA SECA","1045"));
        list.add(new ClaseDto("104516","ORQUÍDEA MOCARA CORTADA SECA","1045"));
        list.add(new ClaseDto("104517","ORQUÍDEA CATLEYA CORTADA SECA","1045"));
        // Family 1050 holds three codes and closes the block of families that begin with 10. The
        // next record, 111015, starts the families beginning with 11. Such blocks appear in
        // ascending order throughout the list, which keeps each family's records next to each
        // other.
        list.add(new ClaseDto("105015","ASPIDISTRAS CORTADAS FRESCAS","1050"));
        list.add(new ClaseDto("105016","CHILI VERDE CORTADO FRESCO","1050"));
        list.add(new ClaseDto("105017","HAYA CORTADA FRESCA","1050"));
        // Families 1110, 1111 and 1112 hold four consecutive codes each, from 111015, 111115 and
        // 111215 respectively.
        list.add(new ClaseDto("111015","MINERALES","1110"));
        list.add(new ClaseDto("111016","MINERALES METÁLICOS","1110"));
        list.add(new ClaseDto("111017","METALES DE BASE","1110"));
        list.add(new ClaseDto("111018","METALES PRECIOSOS","1110"));
        list.add(new ClaseDto("111115","BARRO Y TIERRA","1111"));
        list.add(new ClaseDto("111116","PIEDRA","1111"));
        list.add(new ClaseDto("111117","ARENA","1111"));
        list.add(new ClaseDto("111118","ARCILLAS","1111"));
        list.add(new ClaseDto("111215","SAVIA","1112"));
        list.add(new ClaseDto("111216","MADERA","1112"));
        list.add(new ClaseDto("111217","PRODUCTOS SECUNDARIOS DE LA EXPLOTACIÓN FORESTAL","1112"));
        list.add(new ClaseDto("111218","FIBRAS DE PLANTAS","1112"));
        list.add(new ClaseDto("111315","CUERO, PIELES O MATERIALES TEXTILES DE ANIMALES","1113"));
        list.add(new ClaseDto("111316","OTROS PRODUCTOS DE ANIMALES","1113"));
        // Family 1114 starts at 111416, and there is no 111415. The first code of a family cannot
        // be assumed to end in 15.
        list.add(new ClaseDto("111416","DESECHOS NO METÁLICOS Y CHATARRA","1114"));
        list.add(new ClaseDto("111417","DESPERDICIOS O RESTOS DE ALIMENTOS Y TABACO","1114"));
        list.add(new ClaseDto("111515","FIBRAS","1115"));
        list.add(new ClaseDto("111516","HEBRAS","1115"));
        list.add(new ClaseDto("111517","HILOS","1115"));
        list.add(new ClaseDto("111615","TEJIDOS DE SEDA","1116"));
        list.add(new ClaseDto("111616","TEJIDOS DE LANA","1116"));
        list.add(new ClaseDto("111617","TEJIDOS DE ALGODÓN","1116"));
        list.add(new ClaseDto("111618","TEJIDOS SINTÉTICOS","1116"));
        list.add(new ClaseDto("111715","ACEROS BÁSICOS","1117"));
        list.add(new ClaseDto("111716","ALEACIONES DE ACERO INOXIDABLE","1117"));
        list.add(new ClaseDto("111717","ACEROS RÁPIDOS","1117"));
        list.add(new ClaseDto("111718","SUPERALEACIONES DE NÍQUEL","1117"));
        // Family 1118 has a single record, 111815. Family 1119 follows with four, 111915 to
        // 111918.
        list.add(new ClaseDto("111815","ÓXIDOS METÁLICOS NO FÉRREOS","1118"));
        list.add(new ClaseDto("111915","CUERPOS SÓLIDOS DE METAL","1119"));
        list.add(new ClaseDto("111916","CHATARRA","1119"));
        list.add(new ClaseDto("111917","VIRUTAS","1119"));
        list.add(new ClaseDto("111918","SUBPRODUCTOS DEL METAL","1119"));
        // Family 1213 holds 121315 to 121318. The last of these, PROPULSORES, has the same name as
        // 461316 in family 4613, so only idClase tells the two apart.
        list.add(new ClaseDto("121315","EXPLOSIVOS","1213"));
        list.add(new ClaseDto("121316","PIROTECNIA","1213"));
        list.add(new ClaseDto("121317","ENCENDEDORES","1213"));
        list.add(new ClaseDto("121318","PROPULSORES","1213"));
        list.add(new ClaseDto("121415","METALES DE TIERRA","1214"));
        list.add(new ClaseDto("121416","METALES DE TIERRA RARA","1214"));
        list.add(new ClaseDto("121417","METALES DE TRANSICIÓN","1214"));
        list.add(new ClaseDto("121418","METALES ÁLCALIS","1214"));
        // Family 1216 follows 1214 with no 1215 record in between. It holds four codes, 121615 to
        // 121618.
        list.add(new ClaseDto("121615","INDICADORES Y REACTIVOS","1216"));
        list.add(new ClaseDto("121616","CATALIZADORES","1216"));
        list.add(new ClaseDto("121617","AMORTIGUADORES","1216"));
        list.add(new ClaseDto("121618","COLOIDES","1216"));
        list.add(new ClaseDto("121715","TINTES","1217"));
        list.add(new ClaseDto("121716","PIGMENTOS","1217"));
        list.add(new ClaseDto("121717","COMPUESTOS DE COLORES Y DISPERSIONES","1217"));
        list.add(new ClaseDto("121815","CERAS","1218"));
        list.add(new ClaseDto("121816","ACEITES","1218"));
        list.add(new ClaseDto("121915","SOLVENTES HIDROCARBONATOS","1219"));
        list.add(new ClaseDto("121916","SOLVENTES OXIGENADOS","1219"));
        // Family 1235 begins at 123520, not 123515, and runs to 123523. It follows 1219 directly,
        // so families 1220 to 1234 have no records.
        list.add(new ClaseDto("123520","COMPUESTOS AROMÁTICOS Y ALIFÁTICOS","1235"));
        list.add(new ClaseDto("123521","DERIVADOS ORGÁNICOS Y COMPUESTOS SUSTITUIDOS","1235"));
        list.add(new ClaseDto("123522","PRODUCTOS BIOQUÍMICOS","1235"));
        list.add(new ClaseDto("123523","COMPUESTOS INORGÁNICOS","1235"));
        // Family 1310 lists 131015, 131016, 131017 and then 131019. 131018 is absent.
        list.add(new ClaseDto("131015","CAUCHO NATURAL","1310"));
        list.add(new ClaseDto("131016","CAUCHO PROCESADO Y SINTÉTICO","1310"));
        list.add(new ClaseDto("131017","ELASTÓMEROS","1310"));
        list.add(new ClaseDto("131019","PLÁSTICOS TERMOFORMADOS","1310"));
        // Family 1311 uses the endings 10 to 13 (131110 to 131113), which differ from the 15-based
        // endings above. Any check on the last two digits must accept both styles.
        list.add(new ClaseDto("131110","RESINAS","1311"));
        list.add(new ClaseDto("131111","COLOFONIA","1311"));
        list.add(new ClaseDto("131112","PELÍCULAS","1311"));
        list.add(new ClaseDto("131113","ESPUMAS","1311"));
        // Family 1410 has one record, 141015. Families 1411 and 1412 below it have four each.
        list.add(new ClaseDto("141015","MATERIAS PRIMAS","1410"));
        list.add(new ClaseDto("141115","PAPEL DE IMPRENTA Y PAPEL DE ESCRIBIR","1411"));
        list.add(new ClaseDto("141116","PAPEL FANTASÍA","1411"));
        list.add(new ClaseDto("141117","PRODUCTOS DE PAPEL PARA USO PERSONAL","1411"));
        list.add(new ClaseDto("141118","PAPELES DE USO COMERCIAL","1411"));
        list.add(new ClaseDto("141215","CARTÓN Y PAPEL PARA EMBALAJE","1412"));
        list.add(new ClaseDto("141216","PAPEL DE SEDA","1412"));
        list.add(new ClaseDto("141217","PAPELES LAMINADOS","1412"));
        list.add(new ClaseDto("141218","PAPELES RECUBIERTOS","1412"));
        list.add(new ClaseDto("151015","PETRÓLEO Y DESTILADOS","1510"));
        list.add(new ClaseDto("151016","COMBUSTIBLES SÓLIDOS O GELIFICADOS","1510"));
        list.add(new ClaseDto("151017","GASOIL","1510"));
        list.add(new ClaseDto("151018","COMBUSTIBLES O BIO - COMBUSTIBLES LÍQUIDOS BASADOS EN PLANTAS","1510"));
        // Family 1511 lists 151115 and 151117 but not 151116. Family 1512 lists 151215, 151218 and
        // 151219, so the gaps inside a family vary in size.
        list.add(new ClaseDto("151115","COMBUSTIBLES GASEOSOS","1511"));
        list.add(new ClaseDto("151117","ADITIVOS PARA CARBURANTE","1511"));
        list.add(new ClaseDto("151215","PREPARADOS LUBRICANTES","1512"));
        list.add(new ClaseDto("151218","ANTICORROSIVOS","1512"));
        list.add(new ClaseDto("151219","GRASAS","1512"));
        list.add(new ClaseDto("151315","COMBUSTIBLE NUCLEAR","1513"));
        list.add(new ClaseDto("151316","INSTALACIÓN DE COMBUSTIBLE DE FISIÓN","1513"));
        // The block of families beginning with 20 starts here, right after family 1513. The list
        // has no families beginning with 16 to 19.
        list.add(new ClaseDto("201015","EQUIPO DE CORTE","2010"));
        list.add(new ClaseDto("201016","CRIBAS Y EQUIPOS DE ALIMENTACIÓN","2010"));
        list.add(new ClaseDto("201017","TRITURADORAS, QUEBRANTADORAS Y AMOLADORES","2010"));
        list.add(new ClaseDto("201018","SISTEMAS MECANIZADOS DE SOPORTE EN TIERRA","2010"));
        list.add(new ClaseDto("201115","EQUIPO DE EXPLORACIÓN Y PERFORACIÓN","2011"));
        list.add(new ClaseDto("201116","MAQUINARIA DE PERFORACIÓN Y EXPLOTACIÓN","2011"));
        list.add(new ClaseDto("201117","ACCESORIOS DE PERFORACIÓN Y EXPLOTACIÓN","2011"));
        // Family 2012 uses the endings 10 to 13 (201210 to 201213), and families 2013 and 2014
        // below it do the same.
        list.add(new ClaseDto("201210","EQUIPO ACIDIFICANTE","2012"));
        list.add(new ClaseDto("201211","EQUIPO PARA CEMENTAR","2012"));
        list.add(new ClaseDto("201212","EQUIPO DE FRACTURAR","2012"));
        list.add(new ClaseDto("201213","EQUIPO DE CONTROL DE ARENA","2012"));
        list.add(new ClaseDto("201310","LODO DE PERFORAR Y MATERIALES","2013"));
        list.add(new ClaseDto("201311","APUNTALANTES DE FRACTURAMIENTO DE POZO","2013"));
        list.add(new ClaseDto("201312","FLUIDOS DE COMPLETAR","2013"));
        list.add(new ClaseDto("201313","CEMENTO DE POZO PETROLERO","2013"));
        list.add(new ClaseDto("201410","EQUIPO DE CABEZA DE POZO","2014"));
        list.add(new ClaseDto("201411","SISTEMAS DE INYECCIÓN QUÍMICOS","2014"));
        list.add(new ClaseDto("201412","EQUIPO DE DESARENAR","2014"));
        list.add(new ClaseDto("201413","ANCLAS Y BOMBAS DE CHORRO DE BARRENAS HACIA ABAJO","2014"));
        list.add(new ClaseDto("211015","MAQUINARIA AGRÍCOLA PARA PREPARACIÓN DEL SUELO","2110"));
        list.add(new ClaseDto("211016","MAQUINARIA AGRÍCOLA PARA SIEMBRA Y PLANTADO","2110"));
        list.add(new ClaseDto("211017","MAQUINARIA AGRÍCOLA PARA COSECHAR","2110"));
        list.add(new ClaseDto("211018","APARATOS DISPERSORES O ASPERSORES PARA AGRICULTURA","2110"));
        list.add(new ClaseDto("211115","EQUIPO DE PESCA COMERCIAL","2111"));
        list.add(new ClaseDto("211116","EQUIPO PARA ACUICULTURA","2111"));
        list.add(new ClaseDto("221015","MAQUINARIA PARA TRABAJO DE DESMONTE","2210"));
        list.add(new ClaseDto("221016","EQUIPO DE PAVIMENTACIÓN","2210"));
        list.add(new ClaseDto("221017","COMPONENTES DE EQUIPO PESADO","2210"));
        list.add(new ClaseDto("221018","GRÚAS DE ELEVACIÓN","2210"));
        // Family 2310 has a single record. The family codes then run 2311 to 2316, skip 2317, and
        // continue at 2318.
        list.add(new ClaseDto("231015","MAQUINARIA PARA TRABAJAR MADERA, PIEDRA, CERÁMICA Y SIMILARES","2310"));
        list.add(new ClaseDto("231115","MAQUINARIA Y EQUIPO PARA DESTILADO Y TRANSFORMACIÓN DE PETRÓLEO","2311"));
        list.add(new ClaseDto("231116","MAQUINARIA DE HIDROTRATAMIENTO","2311"));
        list.add(new ClaseDto("231215","MAQUINARIA Y ACCESORIOS PARA TRANSFORMADOS TEXTILES","2312"));
        list.add(new ClaseDto("231216","MAQUINARIA, EQUIPO Y ACCESORIOS PARA TRABAJO TEXTIL","2312"));
        list.add(new ClaseDto("231315","EQUIPO Y SUMINISTROS DE TRITURACIÓN, LIJADO Y PULIDO","2313"));
        list.add(new ClaseDto("231316","EQUIPO Y ACCESORIOS DE FACETAJE","2313"));
        list.add(new ClaseDto("231317","EQUIPO DEL CABBING","2313"));
        list.add(new ClaseDto("231416","MAQUINARIA Y ACCESORIOS PARA EL PREPARADO DEL CUERO","2314"));
        list.add(new ClaseDto("231417","MAQUINARIA Y ACCESORIOS PARA TRABAJAR Y REPARAR CUERO","2314"));
        list.add(new ClaseDto("231515","MAQUINARIA, EQUIPO Y SUMINISTROS PARA LA ELABORACIÓN DE CAUCHO Y PLÁSTICO","2315"));
        list.add(new ClaseDto("231516","MAQUINARIA, EQUIPO Y SUMINISTROS PARA LA INDUSTRIA DEL CEMENTO, CERÁMICA Y VIDRIO","2315"));
        list.add(new ClaseDto("231615","MÁQUINAS Y EQUIPO DE FUNDICIÓN","2316"));
        list.add(new ClaseDto("231616","SUMINISTROS DE FUNDICIÓN","2316"));
        list.add(new ClaseDto("231815","MAQUINARIA PARA LA ELABORACIÓN DE ALIMENTOS","2318"));
        list.add(new ClaseDto("231816","MAQUINARIA PARA CORTE DE ALIMENTOS","2318"));
        // Family 2319 uses the 10-based endings 231910 and 231911, as do families 2320 to 2323
        // that follow it.
        list.add(new ClaseDto("231910","MEZCLADORES POR TANDAS","2319"));
        list.add(new ClaseDto("231911","MEZCLADORES CONTINUOS","2319"));
        list.add(new ClaseDto("232010","SISTEMAS DE CONTACTO LÍQUIDO GAS","2320"));
        list.add(new ClaseDto("232011","ABSORCIÓN E INTERCAMBIO DE IONES","2320"));
        list.add(new ClaseDto("232110","MAQUINARIA DE ENSAMBLAJE ELECTRÓNICO Y EQUIPO DE SOPORTE","2321"));
        list.add(new ClaseDto("232111","MAQUINARIA DE PROCESAMIENTO Y FABRICACIÓN ELECTRÓNICA","2321"));
        list.add(new ClaseDto("232210","EQUIPO Y MAQUINARIA DEL DEPARTAMENTO DE RECEPCIÓN","2322"));
        list.add(new ClaseDto("232211","EQUIPO Y MAQUINARIA DEL DEPARTAMENTO DE MATANZA Y DESPLUMAMIENTO","2322"));
        list.add(new ClaseDto("232310","DESCORTEZADORAS Y ACCESORIOS","2323"));
        list.add(new ClaseDto("232311","SIERRAS DE CINTA Y ACCESORIOS","2323"));
        // Families 2324 and 2327 begin at ending 14 (232414 and 232714), a third starting point
        // besides 10 and 15.
        list.add(new ClaseDto("232414","MÁQUINAS RECTIFICADORAS DE METALES","2324"));
        list.add(new ClaseDto("232415","MÁQUINAS CORTADORAS DE METALES","2324"));
        list.add(new ClaseDto("232515","MAQUINARIA PARA TUBULARES DOBLADOS","2325"));
        list.add(new ClaseDto("232516","MÁQUINAS PARA ENROLLADO DE METALES","2325"));
        list.add(new ClaseDto("232615","MÁQUINAS PARA PROTOTIPOS RÁPIDOS","2326"));
        list.add(new ClaseDto("232714","MÁQUINAS SOLDADORAS","2327"));
        list.add(new ClaseDto("232715","MAQUINARIA DE SOLDADURA FUERTE","2327"));
        list.add(new ClaseDto("232815","MÁQUINAS PARA RECUBRIR O PLATEAR","2328"));
        list.add(new ClaseDto("232816","MÁQUINAS PARA TRATAMIENTO DE CALOR","2328"));
        list.add(new ClaseDto("232915","HERRAMIENTAS DE PERFORACIÓN INDUSTRIAL","2329"));
        list.add(new ClaseDto("232916","HERRAMIENTAS DE MOLIENDA INDUSTRIAL","2329"));
        list.add(new ClaseDto("233015","MAQUINARIA, EQUIPOS Y ACCESORIOS PARA EL TRABAJO DE ALAMBRE","2330"));
        list.add(new ClaseDto("241015","CAMIONES INDUSTRIALES","2410"));
        list.add(new ClaseDto("241016","EQUIPO DE IZAJE Y ACCESORIOS","2410"));
        // Family 2411 holds 241115 and 241118, family 2412 holds 241215, 241218 and 241220, and
        // family 2413 holds 241315, 241316 and 241319. No method here relies on the spacing
        // between codes.
        list.add(new ClaseDto("241115","BOLSAS","2411"));
        list.add(new ClaseDto("241118","TANQUES Y CILINDROS Y SUS ACCESORIOS","2411"));
        list.add(new ClaseDto("241215","CAJAS, BOLSAS Y SACOS PARA EMPAQUETADO","2412"));
        list.add(new ClaseDto("241218","LATAS PARA ENVASADO","2412"));
        list.add(new ClaseDto("241220","BOTELLAS","2412"));
        list.add(new ClaseDto("241315","REFRIGERADORES INDUSTRIALES","2413"));
        list.add(new ClaseDto("241316","CONGELADORES INDUSTRIALES","2413"));
        list.add(new ClaseDto("241319","MÁQUINAS DE HACER EL HIELO","2413"));
        list.add(new ClaseDto("241415","SUMINISTROS PARA SEGURIDAD Y PROTECCIÓN","2414"));
        list.add(new ClaseDto("241416","SUMINISTROS DE ACOLCHADOS","2414"));
        list.add(new ClaseDto("241417","TUBOS Y NÚCLEOS DE EMBALAJE Y ETIQUETAS Y ACCESORIOS","2414"));
        list.add(new ClaseDto("251015","VEHÍCULOS DE PASAJEROS","2510"));
        list.add(new ClaseDto("251016","VEHÍCULOS DE TRANSPORTE DE PRODUCTOS Y MATERIALES","2510"));
        list.add(new ClaseDto("251115","EMBARCACIONES MARÍTIMAS COMERCIALES","2511"));
        list.add(new ClaseDto("251116","EMBARCACIONES DE SEGURIDAD Y SALVAMENTO","2511"));
        list.add(new ClaseDto("251215","LOCOMOTORAS Y VAGONETAS ELÉCTRICAS","2512"));
        list.add(new ClaseDto("251216","VAGONES DE FERROCARRIL Y TRANVÍA","2512"));
        list.add(new ClaseDto("251217","EQUIPO Y SISTEMAS DE APOYO FERROVIARIO","2512"));
        list.add(new ClaseDto("251315","AERONAVE DE ALAS FIJAS MOTORIZADA","2513"));
        list.add(new ClaseDto("251316","AERONAVE DE ALAS GIRATORIAS CIVIL Y COMERCIAL","2513"));
        // Family 2515 follows 2513 with no 2514, and holds only 251515 and 251517.
        list.add(new ClaseDto("251515","NAVES ESPACIALES","2515"));
        list.add(new ClaseDto("251517","SATÉLITES","2515"));
        list.add(new ClaseDto("251615","VEHÍCULOS A PEDAL","2516"));
        list.add(new ClaseDto("251715","LIMPIAPARABRISAS","2517"));
        list.add(new ClaseDto("251716","SISTEMAS DE DESCARCHADO Y ANTINIEBLA","2517"));
        list.add(new ClaseDto("251816","CHASIS AUTOMOTRIZ","2518"));
        list.add(new ClaseDto("251817","REMOLQUES PARA PRODUCTOS Y MATERIALES","2518"));
        list.add(new ClaseDto("251915","SISTEMAS Y EQUIPO DE APOYO PARA TRANSPORTE AÉREO","2519"));
        list.add(new ClaseDto("251916","SISTEMAS Y EQUIPO DE APOYO PARA TRANSPORTE ESPACIAL","2519"));
        list.add(new ClaseDto("252015","FUSELAJE Y COMPONENTES DE AVIÓN","2520"));
        list.add(new ClaseDto("252016","SISTEMAS DE SITUACIÓN Y NAVEGACIÓN AEROESPACIAL Y COMPONENTES","2520"));
        // Family 2610 uses the endings 11 and 12 (261011 and 261012), while family 2611 right
        // after it uses 15 and 16.
        list.add(new ClaseDto("261011","MOTORES ELÉCTRICOS DE CORRIENTE ALTERNA AC","2610"));
        list.add(new ClaseDto("261012","MOTORES ELÉCTRICOS DE CORRIENTE DIRECTA DC","2610"));
        list.add(new ClaseDto("261115","TRANSMISIÓN DE ENERGÍA CINÉTICA","2611"));
        list.add(new ClaseDto("261116","GENERADORES DE POTENCIA","2611"));
        list.add(new ClaseDto("261215","ALAMBRE ELÉCTRICO","2612"));
        list.add(new ClaseDto("261216","CABLES ELÉCTRICOS Y ACCESORIOS","2612"));
        list.add(new ClaseDto("261315","CENTRALES ELÉCTRICAS","2613"));
        list.add(new ClaseDto("261316","EQUIPO DE CRIBADO O ESTRUCTURAS DE TUBO DE ESCAPE","2613"));
        list.add(new ClaseDto("261416","EQUIPO PARA ENSAMBLAJE SUBCRÍTICO","2614"));
        list.add(new ClaseDto("261417","EQUIPO PARA DOSIMETRÍA","2614"));
        list.add(new ClaseDto("271115","HERRAMIENTAS DE CORTE Y ENGARZADO Y PUNZONES","2711"));
        list.add(new ClaseDto("271116","HERRAMIENTAS DE PERFILAR","2711"));
        list.add(new ClaseDto("271215","PRENSAS HIDRÁULICAS","2712"));
        list.add(new ClaseDto("271216","PISTONES Y CILINDROS HIDRÁULICOS","2712"));
        list.add(new ClaseDto("271315","HERRAMIENTAS NEUMÁTICAS","2713"));
        list.add(new ClaseDto("271316","ACCESORIOS DE AIRE Y CONECTORES","2713"));
        list.add(new ClaseDto("271317","CILINDROS NEUMÁTICOS Y COMPONENTES","2713"));
        // Family 2714 uses the 10-based endings 271410 and 271411. It is the last family in the
        // block beginning with 27.
        list.add(new ClaseDto("271410","HERRAMIENTAS DE CARROCERÍA","2714"));
        list.add(new ClaseDto("271411","HERRAMIENTAS DE SUSPENSIÓN","2714"));
        // Family 3010 holds 301015 and 301017, with 301016 absent.
        list.add(new ClaseDto("301015","ÁNGULOS","3010"));
        list.add(new ClaseDto("301017","VIGAS","3010"));
        list.add(new ClaseDto("301115","CONCRETO Y MORTEROS","3011"));
        list.add(new ClaseDto("301116","CEMENTO Y CAL","3011"));
        list.add(new ClaseDto("301215","DERIVADOS BITUMINOSOS","3012"));
        list.add(new ClaseDto("301216","ASFALTOS","3012"));
        list.add(new ClaseDto("301315","BLOQUES","3013"));
        list.add(new ClaseDto("301316","LADRILLOS","3013"));
        list.add(new ClaseDto("301415","AISLAMIENTO TÉRMICO","3014"));
        list.add(new ClaseDto("301416","AISLAMIENTO ESPECIAL","3014"));
        list.add(new ClaseDto("301515","MATERIAL PARA TEJADOS Y TECHOS","3015"));
        list.add(new ClaseDto("301516","ACCESORIOS PARA TEJADOS","3015"));
        list.add(new ClaseDto("301615","MATERIALES PARA ACABADOS DE PAREDES","3016"));
        list.add(new ClaseDto("301616","MATERIALES PARA TECHOS","3016"));
        list.add(new ClaseDto("301915","ESCALERAS Y ANDAMIOS","3019"));
        list.add(new ClaseDto("301916","ESCALERAS Y ACCESORIOS DE ANDAMIAJE","3019"));
        // Family 3110 begins at 311016. Family 3112 below it uses endings 10 and 11, and family
        // 3113 uses 20 and 21.
        list.add(new ClaseDto("311016","MOLDEOS EN ARENA","3110"));
        list.add(new ClaseDto("311017","PIEZAS FUNDIDAS EN MOLDE PERMANENTE","3110"));
        list.add(new ClaseDto("311115","EXTRUSIONES DE PERFILES","3111"));
        list.add(new ClaseDto("311116","EXTRUSIONES POR PERCUSIÓN","3111"));
        list.add(new ClaseDto("311210","PIEZAS FUNDIDAS MECANIZADAS DE PROCESO V","3112"));
        list.add(new ClaseDto("311211","FUNDICIONES A TROQUEL MECANIZADAS","3112"));
        list.add(new ClaseDto("311320","COMPONENTES DE METAL EN POLVO","3113"));
        list.add(new ClaseDto("311321","FORJAS DE ACERO","3113"));
        list.add(new ClaseDto("311415","MOLDURAS POR INYECCIÓN","3114"));
        list.add(new ClaseDto("311416","MOLDURAS AL VACÍO","3114"));
        // Families 3210 to 3214 follow. Family 3213 has a single record, 321310.
        list.add(new ClaseDto("321015","CONJUNTOS DE CIRCUITOS Y COMPONENTES DE RADIOFRECUENCIA (RF)","3210"));
        list.add(new ClaseDto("321016","CIRCUITOS INTEGRADOS","3210"));
        list.add(new ClaseDto("321115","DIODOS","3211"));
        list.add(new ClaseDto("321116","TRANSISTORES","3211"));
        list.add(new ClaseDto("321215","CAPACITORES","3212"));
        list.add(new ClaseDto("321216","RESISTORES","3212"));
        list.add(new ClaseDto("321310","ACCESORIOS, MATERIAS PRIMAS Y PIEZAS DE COMPONENTES ELECTRÓNICOS","3213"));
        list.add(new ClaseDto("321410","TUBOS ELECTRÓNICOS","3214"));
        list.add(new ClaseDto("321411","PIEZAS Y ACCESORIOS DE TUBOS ELECTRÓNICOS","3214"));
        // Family 3910 holds 391016 and 391018. The list jumps here from the block beginning with
        // 32 to the one beginning with 39.
        list.add(new ClaseDto("391016","LÁMPARAS Y BOMBILLAS","3910"));
        list.add(new ClaseDto("391018","COMPONENTES Y ACCESORIOS DE LÁMPARA","3910"));
        list.add(new ClaseDto("391115","ILUMINACIÓN DE INTERIORES Y ARTEFACTOS","3911"));
        list.add(new ClaseDto("391116","ILUMINACIÓN EXTERIOR Y ARTEFACTOS","3911"));
        list.add(new ClaseDto("391210","EQUIPAMIENTO PARA DISTRIBUCIÓN Y CONVERSIÓN DE ALIMENTACIÓN","3912"));
        list.add(new ClaseDto("391211","CENTROS DE CONTROL Y DISTRIBUCIÓN Y ACCESORIOS","3912"));
        list.add(new ClaseDto("391315","MARCADORES DE ALAMBRE Y DISPOSITIVOS PARA MARCAR ALAMBRE","3913"));
        list.add(new ClaseDto("391316","DISPOSITIVOS DE PROTECCIÓN DE ALAMBRE","3913"));
        list.add(new ClaseDto("401015","VENTILACIÓN","4010"));
        list.add(new ClaseDto("401016","CIRCULACIÓN DEL AIRE Y PIEZAS Y ACCESORIOS","4010"));
        list.add(new ClaseDto("401416","VÁLVULAS","4014"));
        list.add(new ClaseDto("401417","MATERIAL DE FERRETERÍA Y ACCESORIOS","4014"));
        list.add(new ClaseDto("401515","BOMBAS","4015"));
        list.add(new ClaseDto("401516","COMPRESORES","4015"));
        list.add(new ClaseDto("401615","FILTROS","4016"));
        list.add(new ClaseDto("401616","PURIFICACIÓN","4016"));
        list.add(new ClaseDto("401715","TUBOS Y TUBERÍAS COMERCIALES","4017"));
        list.add(new ClaseDto("401716","TUBOS Y TUBERÍAS INDUSTRIALES","4017"));
        // Family 4110 holds 411015 and 411017, with 411016 absent.
        list.add(new ClaseDto("411015","EQUIPO Y SUMINISTROS PARA LA MEZCLA, LA DISPERSIÓN Y LA HOMOGENEIZACIÓN EN LABORATORIO","4110"));
        list.add(new ClaseDto("411017","EQUIPO DE PERFORACIÓN, AMOLADURA, CORTE, TRITURACIÓN Y PRENSADO PARA LABORATORIO","4110"));
        list.add(new ClaseDto("411115","INSTRUMENTOS DE MEDICIÓN DEL PESO","4111"));
        list.add(new ClaseDto("411116","INSTRUMENTOS DE MEDIDA DE LONGITUD, ESPESOR O DISTANCIA","4111"));
        list.add(new ClaseDto("411215","EQUIPO Y SUMINISTROS DE PIPETAS Y MANIPULACIÓN DE LÍQUIDOS","4112"));
        list.add(new ClaseDto("411216","PUNTAS DE PIPETA","4112"));
        list.add(new ClaseDto("421215","EQUIPO VETERINARIO","4212"));
        list.add(new ClaseDto("421216","PRODUCTOS VETERINARIOS","4212"));
        list.add(new ClaseDto("421315","VESTUARIO PARA PACIENTES","4213"));
        list.add(new ClaseDto("421316","VESTUARIO PARA EL PERSONAL SANITARIO Y ARTÍCULOS RELACIONADOS","4213"));
        // Family 4214 holds fourteen records, and their insertion order is not ascending: 421423
        // and 421422 come before 421417. A caller that uses binary search or expects sorted order
        // must sort first, for example with list.sort(Comparator.comparing(ClaseDto::getIdClase)).
        list.add(new ClaseDto("421415","BOLAS DE ALGODÓN Y COPITOS APLICADORES","4214"));
        list.add(new ClaseDto("421416","PALANGANAS Y BACINILLAS DE CAMA Y ORINALES Y EQUIPOS DE INGRESO","4214"));
        list.add(new ClaseDto("421423","PRODUCTOS DE DOCUMENTACIÓN MÉDICA","4214"));
        list.add(new ClaseDto("421422","PRODUCTOS DE HIDROTERAPIA","4214"));
        list.add(new ClaseDto("421417","PRODUCTOS PARA LA PREVENCIÓN DE DECÚBITO","4214"));
        list.add(new ClaseDto("421418","EQUIPO DE ELECTROTERAPIA","4214"));
        list.add(new ClaseDto("421426","JERINGAS Y ACCESORIOS","4214"));
        list.add(new ClaseDto("421427","SUMINISTROS UROLÓGICOS","4214"));
        list.add(new ClaseDto("421428","SUMINISTROS Y EQUIPOS PARA TERAPIA VASCULAR Y DE COMPRESIÓN","4214"));
        list.add(new ClaseDto("421429","CORRECCIÓN DE LA VISIÓN O GAFAS COSMÉTICAS Y PRODUCTOS RELACIONADOS","4214"));
        list.add(new ClaseDto("421431","EQUIPO Y SUMINISTROS DE OBSTETRICIA Y GINECOLOGÍA","4214"));
        list.add(new ClaseDto("421432","EQUIPO Y SUMINISTROS DE TRATAMIENTO DE LA FERTILIDAD Y LA ESTERILIDAD","4214"));
        list.add(new ClaseDto("421433","EQUIPO Y SUMINISTROS DE QUIMIOTERAPIA","4214"));
        list.add(new ClaseDto("421438","INSTRUMENTOS Y SUMINISTROS Y EQUIPOS PARA LA MEDICIÓN DE PRESIÓN UROLÓGICA","4214"));
        list.add(new ClaseDto("421515","SUMINISTROS Y EQUIPOS DE ODONTOLOGÍA COSMÉTICA","4215"));
        list.add(new ClaseDto("421516","INSTRUMENTOS Y DISPOSITIVOS DENTALES Y DE SUBESPECIALIDAD","4215"));
        // Family 4319 holds two codes. Family 4320 below it starts at ending 14 (432014).
        list.add(new ClaseDto("431915","DISPOSITIVOS DE COMUNICACIÓN PERSONAL","4319"));
        list.add(new ClaseDto("431916","PARTES O ACCESORIOS DE DISPOSITIVOS DE COMUNICACIÓN PERSONAL","4319"));
        list.add(new ClaseDto("432014","TARJETAS DEL SISTEMA","4320"));
        list.add(new ClaseDto("432015","MÓDULOS O INTERFACES DE PROCESADORES DE TABLERO (BOARD) DEL SISTEMA","4320"));
        list.add(new ClaseDto("432115","COMPUTADORES","4321"));
        list.add(new ClaseDto("432116","ACCESORIOS DE COMPUTADOR","4321"));
        list.add(new ClaseDto("432215","SISTEMAS DE GESTIÓN DE LLAMADAS O ACCESORIOS","4322"));
        list.add(new ClaseDto("432216","COMPONENTES Y EQUIPO DE ACCESO DE ABONADO DE LÍNEA DIGITAL (DSL) Y ACCESORIOS","4322"));
        list.add(new ClaseDto("441015","MÁQUINAS DE DUPLICACIÓN","4410"));
        list.add(new ClaseDto("441016","MÁQUINAS PARA PROCESAMIENTO DE PAPEL Y ACCESORIOS","4410"));
        list.add(new ClaseDto("441115","AGENDAS Y ACCESORIOS","4411"));
        list.add(new ClaseDto("441116","SUMINISTROS PARA EL MANEJO DE EFECTIVO","4411"));
        list.add(new ClaseDto("441215","SUMINISTROS DE CORREO","4412"));
        list.add(new ClaseDto("441216","SUMINISTROS DE ESCRITORIO","4412"));
        list.add(new ClaseDto("451015","MAQUINARIA Y EQUIPO DE IMPRENTA","4510"));
        list.add(new ClaseDto("451016","ACCESORIOS PARA MÁQUINAS DE IMPRENTA","4510"));
        list.add(new ClaseDto("451115","ATRILES, SISTEMAS DE SONIDO Y ACCESORIOS","4511"));
        list.add(new ClaseDto("451116","PROYECTORES Y SUMINISTROS","4511"));
        list.add(new ClaseDto("451215","CÁMARAS","4512"));
        list.add(new ClaseDto("451216","ACCESORIOS PARA CÁMARAS","4512"));
        list.add(new ClaseDto("451315","PELÍCULA PARA CÁMARA FOTOGRÁFICA","4513"));
        list.add(new ClaseDto("451316","MEDIOS CINEMATOGRÁFICOS","4513"));
        list.add(new ClaseDto("461015","ARMAS DE FUEGO","4610"));
        list.add(new ClaseDto("461016","MUNICIÓN","4610"));
        list.add(new ClaseDto("461115","BOMBAS Y GRANADAS","4611"));
        list.add(new ClaseDto("461116","SISTEMAS DE ARMAS","4611"));
        list.add(new ClaseDto("461215","MISILES TELEDIRIGIDOS","4612"));
        list.add(new ClaseDto("461216","SUBSISTEMAS DE MISILES","4612"));
        // 461316 PROPULSORES has the same name as 121318. toString gives the same text for both,
        // so a list that shows only names displays two identical entries that differ in code and
        // family.
        list.add(new ClaseDto("461315","VEHÍCULOS DE COHETES DE LANZAMIENTO","4613"));
        list.add(new ClaseDto("461316","PROPULSORES","4613"));
        list.add(new ClaseDto("471015","EQUIPO PARA EL TRATAMIENTO Y SUMINISTRO DE AGUA","4710"));
        list.add(new ClaseDto("471016","CONSUMIBLES PARA EL TRATAMIENTO DE AGUA","4710"));
        list.add(new ClaseDto("471115","EQUIPO DE LAVADO Y SECADO","4711"));
        list.add(new ClaseDto("471116","EQUIPO DE PLANCHADO","4711"));
        list.add(new ClaseDto("471215","CARRITOS Y ACCESORIOS PARA LIMPIEZA","4712"));
        list.add(new ClaseDto("471216","MÁQUINAS Y ACCESORIOS PARA PISOS","4712"));
        list.add(new ClaseDto("471315","TRAPOS Y PAÑOS DE LIMPIEZA","4713"));
        list.add(new ClaseDto("471316","ESCOBAS, TRAPEROS, CEPILLOS Y ACCESORIOS","4713"));
        list.add(new ClaseDto("481015","EQUIPO PARA COCINAR O CALENTAR","4810"));
        list.add(new ClaseDto("481016","EQUIPOS PARA PREPARADO DE ALIMENTOS","4810"));
        // Family 4811 uses endings 10 and 11, and family 4812 starts at 481211. Family 4813 below
        // them has a single record.
        list.add(new ClaseDto("481110","MÁQUINAS EXPENDEDORAS DE LÍQUIDOS","4811"));
        list.add(new ClaseDto("481111","MÁQUINAS EXPENDEDORAS DE PIEZAS/UNIDADES","4811"));
        list.add(new ClaseDto("481211","MÁQUINAS DE JUEGO OPERADAS CON MONEDAS","4812"));
        list.add(new ClaseDto("481212","MESAS DE JUEGO Y JUEGOS","4812"));
        list.add(new ClaseDto("481315","PRODUCTOS DE ENTIERRO O TUMBAS","4813"));
        // Family 4910 holds 491016 and 491017. The family after it is 4912, with no 4911 record.
        list.add(new ClaseDto("491016","COLECCIONABLES","4910"));
        list.add(new ClaseDto("491017","PREMIOS","4910"));
        list.add(new ClaseDto("491215","EQUIPOS PARA CAMPING Y EXTERIORES","4912"));
        list.add(new ClaseDto("491216","MUEBLES DE CAMPING","4912"));
        list.add(new ClaseDto("491315","APAREJOS DE PESCA","4913"));
        list.add(new ClaseDto("491316","PRODUCTOS DE CACERÍA","4913"));
        list.add(new ClaseDto("491415","ESCAFANDRAS AUTÓNOMAS Y TUBOS DE RESPIRACIÓN","4914"));
        list.add(new ClaseDto("491416","EQUIPOS Y ACCESORIOS PARA WINDSURF Y NATACIÓN","4914"));
        // Family 5010 has a single record, 501017. Family 5011 holds 501115 and 501120, five codes
        // apart.
        list.add(new ClaseDto("501017","FRUTOS SECOS","5010"));
        list.add(new ClaseDto("501115","CARNE Y AVES DE CORRAL","5011"));
        list.add(new ClaseDto("501120","CARNES PROCESADAS Y PREPARADAS","5011"));
        list.add(new ClaseDto("501215","PESCADO","5012"));
        list.add(new ClaseDto("501216","MARISCO FRESCO","5012"));
        list.add(new ClaseDto("501316","HUEVOS Y SUSTITUTOS","5013"));
        list.add(new ClaseDto("501317","PRODUCTOS DE LECHE Y MANTEQUILLA","5013"));
        list.add(new ClaseDto("511015","ANTIBIÓTICOS","5110"));
        list.add(new ClaseDto("511016","AMEBICIDAS, TRICOMONACIDAS Y ANTIPROTOZOARIOS","5110"));
        list.add(new ClaseDto("511115","AGENTES ALQUILANTE","5111"));
        list.add(new ClaseDto("511116","ANTIMETABOLITOS","5111"));
        list.add(new ClaseDto("511215","AGENTES ANTIARRITMIA","5112"));
        list.add(new ClaseDto("511216","MEDICAMENTOS ANTIANGINA","5112"));
        list.add(new ClaseDto("511315","MEDICAMENTOS ANTIANÉMICOS","5113"));
        list.add(new ClaseDto("511316","ANTICOAGULANTES","5113"));
        // Family 5210 has one record. Family 5212 follows with no 5211 in between.
        list.add(new ClaseDto("521015","ALFOMBRAS Y FELPUDOS","5210"));
        list.add(new ClaseDto("521215","ROPA DE CAMA","5212"));
        list.add(new ClaseDto("521216","MANTELERÍAS DE COCINA Y MESA Y ACCESORIOS","5212"));
        list.add(new ClaseDto("521315","CORTINAS Y ROPAJE","5213"));
        list.add(new ClaseDto("521316","PERSIANAS","5213"));
        list.add(new ClaseDto("521415","ELECTRODOMÉSTICOS PARA COCINA","5214"));
        list.add(new ClaseDto("521416","LAVADORAS Y SUMINISTROS DE USO DOMÉSTICO","5214"));
        list.add(new ClaseDto("531015","PANTALONES DE DEPORTE, PANTALONES Y PANTALONES CORTOS","5310"));
        list.add(new ClaseDto("531016","FALDAS Y BLUSAS","5310"));
        list.add(new ClaseDto("531115","BOTAS","5311"));
        list.add(new ClaseDto("531116","ZAPATOS","5311"));
        list.add(new ClaseDto("531215","MALETAS","5312"));
        list.add(new ClaseDto("531216","MONEDEROS, BOLSOS DE MANO Y BOLSAS","5312"));
        list.add(new ClaseDto("531315","DENTALES","5313"));
        list.add(new ClaseDto("531316","BAÑO Y CUERPO","5313"));
        list.add(new ClaseDto("541015","JOYERÍA FINA","5410"));
        list.add(new ClaseDto("541016","BISUTERÍA","5410"));
        list.add(new ClaseDto("541115","RELOJES DE PULSERA O BOLSILLO","5411"));
        list.add(new ClaseDto("541116","RELOJES DE PARED O DE MESA","5411"));
        list.add(new ClaseDto("541215","PIEDRAS PRECIOSAS","5412"));
        list.add(new ClaseDto("541216","PIEDRAS SEMIPRECIOSAS","5412"));
        // Family 5510 has a single record, 551015. Families 5511 and 5512 have two each.
        list.add(new ClaseDto("551015","PUBLICACIONES IMPRESAS","5510"));
        list.add(new ClaseDto("551115","PUBLICACIONES ELECTRÓNICAS Y MÚSICA","5511"));
        list.add(new ClaseDto("551116","MATERIAL DE REFERENCIA DE SOFTWARE ELECTRÓNICO","5511"));
        list.add(new ClaseDto("551215","RÓTULOS","5512"));
        list.add(new ClaseDto("551216","ETIQUETAS","5512"));
        list.add(new ClaseDto("561015","MUEBLES","5610"));
        list.add(new ClaseDto("561016","MUEBLES PARA EL EXTERIOR","5610"));
        list.add(new ClaseDto("561115","SITIOS DE TRABAJO Y PAQUETES PARA LA OFICINA","5611"));
        list.add(new ClaseDto("561116","SISTEMAS DE PANELES","5611"));
        list.add(new ClaseDto("561210","MOBILIARIO DE BIBLIOTECA","5612"));
        list.add(new ClaseDto("561211","MOBILIARIO DE CLASE DE ARTE","5612"));
        list.add(new ClaseDto("561315","MANIQUÍES Y FORMAS","5613"));
        list.add(new ClaseDto("561316","EXHIBIDORES Y ACCESORIOS AUTO SOPORTADOS PARA MERCANCÍAS","5613"));
        // The block beginning with 60 starts here. Family 6010 uses endings 10 and 11, and so do
        // families 6011 to 6013.
        list.add(new ClaseDto("601010","KITS DE MATEMÁTICAS","6010"));
        list.add(new ClaseDto("601011","MATERIALES ELECTRÓNICOS DE APRENDIZAJE","6010"));
        list.add(new ClaseDto("601110","PÓSTERES O GRÁFICOS DEL AULA","6011"));
        list.add(new ClaseDto("601111","SETS DE TABLÓN DE ANUNCIOS","6011"));
        list.add(new ClaseDto("601210","ARTE","6012"));
        list.add(new ClaseDto("601211","LIENZOS, PELÍCULAS, TABLEROS Y PAPELES DE ARTISTA","6012"));
        list.add(new ClaseDto("601310","INSTRUMENTOS DE TECLADO","6013"));
        list.add(new ClaseDto("601311","INSTRUMENTOS DE METAL","6013"));
        // The block beginning with 70 starts here. The list has no families beginning with 61 to
        // 69.
        list.add(new ClaseDto("701015","EXPLOTACIONES PESQUERAS","7010"));
        list.add(new ClaseDto("701016","VIGILANCIA PESQUERA","7010"));
        list.add(new ClaseDto("701115","PLANTAS Y ÁRBOLES ORNAMENTALES","7011"));
        list.add(new ClaseDto("701116","PLANTAS DE FLOR","7011"));
        list.add(new ClaseDto("701215","INDUSTRIA LECHERA","7012"));
        list.add(new ClaseDto("701216","INDUSTRIA GANADERA","7012"));
        list.add(new ClaseDto("701315","PROTECCIÓN DEL TERRENO Y DEL SUELO","7013"));
        list.add(new ClaseDto("701316","PREPARACIÓN DEL TERRENO Y DEL SUELO","7013"));
        list.add(new ClaseDto("711015","PROSPECCIÓN MINERA","7110"));
        list.add(new ClaseDto("711016","SERVICIOS MINEROS DE PERFORACIÓN Y VOLADURA","7110"));
        // Family 7111 uses endings 20 and 21 (711120 and 711121), while families 7112 and 7113
        // that follow use 10 and 11.
        list.add(new ClaseDto("711120","SERVICIOS DE REGISTRAR HOYO ENCERRADO DE POZOS","7111"));
        list.add(new ClaseDto("711121","SERVICIOS DE REGISTRAR POZO DE PERFORACIÓN ABIERTA","7111"));
        list.add(new ClaseDto("711210","SERVICIOS DE BOMBEAR CEMENTO","7112"));
        list.add(new ClaseDto("711211","SERVICIOS DE TUBERÍA ADUJADA","7112"));
        list.add(new ClaseDto("711310","SERVICIOS DE FRACTURAR DEL POZO","7113"));
        list.add(new ClaseDto("711311","SERVICIOS DE ESTIMULACIÓN DE LA MATRIZ","7113"));
        // Family 7210 holds 721015 and 721021, six codes apart. Families 7211 and 7212 use endings
        // 10 and 11, and 7214 follows 7212 with no 7213.
        list.add(new ClaseDto("721015","SERVICIOS DE APOYO PARA LA CONSTRUCCIÓN","7210"));
        list.add(new ClaseDto("721021","CONTROL DE PLAGAS","7210"));
        list.add(new ClaseDto("721110","SERVICIOS DE CONSTRUCCIÓN DE UNIDADES UNIFAMILIARES","7211"));
        list.add(new ClaseDto("721111","SERVICIOS DE CONSTRUCCIÓN DE UNIDADES MULTIFAMILIARES","7211"));
        list.add(new ClaseDto("721210","SERVICIOS DE CONSTRUCCIÓN DE EDIFICIOS INDUSTRIALES Y BODEGAS NUEVAS","7212"));
        list.add(new ClaseDto("721211","SERVICIOS DE CONSTRUCCIÓN DE EDIFICIOS COMERCIALES Y DE OFICINA","7212"));
        list.add(new ClaseDto("721410","SERVICIOS DE CONSTRUCCIÓN DE AUTOPISTAS Y CARRETERAS","7214"));
        list.add(new ClaseDto("721411","SERVICIOS DE PAVIMENTACIÓN Y SUPERFICIES DE EDIFICIOS DE INFRAESTRUCTURA","7214"));
        list.add(new ClaseDto("731015","PRODUCCIÓN PETROQUÍMICA Y DE PLÁSTICO","7310"));
        list.add(new ClaseDto("731016","PRODUCCIÓN DE QUÍMICOS Y FERTILIZANTES","7310"));
        list.add(new ClaseDto("731115","PROCESAMIENTO DE MADERA","7311"));
        list.add(new ClaseDto("731116","PROCESAMIENTO DE PULPA Y PAPEL","7311"));
        list.add(new ClaseDto("731215","PROCESOS DE FUNDICIÓN Y REFINACIÓN Y FORMADO DE METALES","7312"));
        list.add(new ClaseDto("731216","TERMINACIÓN DE METALES","7312"));
        list.add(new ClaseDto("731315","PROCESAMIENTO DE BEBIDAS","7313"));
        list.add(new ClaseDto("731316","PROCESAMIENTO DE CARNES Y AVES Y PECES Y MARISCOS","7313"));
        list.add(new ClaseDto("761015","DESINFECCIÓN","7610"));
        list.add(new ClaseDto("761016","DESCONTAMINACIÓN DE MATERIALES PELIGROSOS","7610"));
        list.add(new ClaseDto("761115","SERVICIOS DE LIMPIEZA Y MANTENIMIENTO DE EDIFICIOS GENERALES Y DE OFICINAS","7611"));
        list.add(new ClaseDto("761116","SERVICIOS DE LIMPIEZA DE COMPONENTES DE EDIFICIOS","7611"));
        list.add(new ClaseDto("761215","RECOLECCIÓN Y DISPOSICIÓN DE BASURAS","7612"));
        list.add(new ClaseDto("761216","DISPOSICIÓN DE DESECHOS NO PELIGROSOS","7612"));
        list.add(new ClaseDto("761315","TRATAMIENTO DE BASURA NUCLEAR","7613"));
        list.add(new ClaseDto("761316","LIMPIEZA DE DERRAMES TÓXICOS","7613"));
        list.add(new ClaseDto("771015","EVALUACIÓN DE IMPACTO AMBIENTAL","7710"));
        list.add(new ClaseDto("771016","PLANEACIÓN AMBIENTAL","7710"));
        list.add(new ClaseDto("771115","SERVICIOS DE SEGURIDAD AMBIENTAL","7711"));
        list.add(new ClaseDto("771116","REHABILITACIÓN AMBIENTAL","7711"));
        list.add(new ClaseDto("771215","CONTAMINACIÓN DEL AIRE","7712"));
        list.add(new ClaseDto("771216","CONTAMINACIÓN DEL SUELO","7712"));
        list.add(new ClaseDto("771315","CONTAMINACIÓN DE PETRÓLEO","7713"));
        list.add(new ClaseDto("771316","CONTAMINACIÓN AUDITIVA","7713"));
        list.add(new ClaseDto("781015","TRANSPORTE DE CARGA AÉREA","7810"));
        list.add(new ClaseDto("781016","TRANSPORTE DE CARGA POR FERROCARRIL","7810"));
        list.add(new ClaseDto("781115","TRANSPORTE DE PASAJEROS AÉREA","7811"));
        list.add(new ClaseDto("781116","TRANSPORTE DE PASAJEROS POR FERROCARRIL","7811"));
        list.add(new ClaseDto("781215","EMPAQUE","7812"));
        list.add(new ClaseDto("781216","SERVICIOS DE MANEJO DE MATERIALES","7812"));
        list.add(new ClaseDto("781315","BODEGAJE DE PRODUCTOS AGRÍCOLAS","7813"));
        list.add(new ClaseDto("781316","ALMACENAMIENTO DE BIENES GENERALES","7813"));
        // From family 8010 to the end of the list, each family has two records except 8113, which
        // has only 811315.
        list.add(new ClaseDto("801015","SERVICIOS DE CONSULTORÍA DE NEGOCIOS Y ADMINISTRACIÓN CORPORATIVA","8010"));
        list.add(new ClaseDto("801016","GERENCIA DE PROYECTOS","8010"));
        list.add(new ClaseDto("801115","DESARROLLO DE RECURSOS HUMANOS","8011"));
        list.add(new ClaseDto("801116","SERVICIOS DE PERSONAL TEMPORAL","8011"));
        list.add(new ClaseDto("801215","SERVICIOS DE DERECHO PENAL","8012"));
        list.add(new ClaseDto("801216","SERVICIOS DE DERECHO COMERCIAL","8012"));
        list.add(new ClaseDto("801315","ALQUILER Y ARRENDAMIENTO DE PROPIEDADES O EDIFICACIONES","8013"));
        list.add(new ClaseDto("801316","ENTAS DE PROPIEDADES Y EDIFICIOS","8013"));
        list.add(new ClaseDto("811015","INGENIERÍA CIVIL","8110"));
        list.add(new ClaseDto("811016","INGENIERÍA MECÁNICA","8110"));
        list.add(new ClaseDto("811115","INGENIERÍA DE SOFTWARE O HARDWARE","8111"));
        list.add(new ClaseDto("811116","PROGRAMADORES DE COMPUTADOR","8111"));
        list.add(new ClaseDto("811215","ANÁLISIS ECONÓMICO","8112"));
        list.add(new ClaseDto("811216","SISTEMAS Y EMISIONES MONETARIAS","8112"));
        list.add(new ClaseDto("811315","METODOLOGÍA Y ANÁLISIS","8113"));
        list.add(new ClaseDto("821015","PUBLICIDAD IMPRESA","8210"));
        list.add(new ClaseDto("821016","PUBLICIDAD DIFUNDIDA","8210"));
        list.add(new ClaseDto("821115","ESCRITURA TÉCNICA","8211"));
        list.add(new ClaseDto("821116","ESCRITURA NO TÉCNICA","8211"));
        list.add(new ClaseDto("821215","IMPRESIÓN","8212"));
        list.add(new ClaseDto("821216","GRABADO","8212"));
        list.add(new ClaseDto("821315","SERVICIOS DE PROCESADO DE PELÍCULAS","8213"));
        list.add(new ClaseDto("821316","FOTÓGRAFOS Y CINEMATÓGRAFOS","8213"));
        list.add(new ClaseDto("831015","SERVICIOS DE ACUEDUCTO Y ALCANTARILLADO","8310"));
        list.add(new ClaseDto("831016","SERVICIOS DE PETRÓLEO Y GAS","8310"));
        list.add(new ClaseDto("831115","COMUNICACIONES TELEFÓNICAS LOCALES Y DE LARGA DISTANCIA","8311"));
        list.add(new ClaseDto("831116","SERVICIOS DE COMUNICACIONES MÓVILES","8311"));
        list.add(new ClaseDto("831215","BIBLIOTECAS","8312"));
        list.add(new ClaseDto("831216","CENTROS DE INFORMACIÓN","8312"));
        list.add(new ClaseDto("841015","ASISTENCIA DE DESARROLLO","8410"));
        list.add(new ClaseDto("841016","FINANCIACIÓN DE AYUDAS","8410"));
        list.add(new ClaseDto("841115","SERVICIOS CONTABLES","8411"));
        list.add(new ClaseDto("841116","SERVICIOS DE AUDITORÍA","8411"));
        list.add(new ClaseDto("841215","INSTITUCIONES BANCARIAS","8412"));
        list.add(new ClaseDto("841216","SERVICIOS DE TRANSFERENCIA DE FONDOS Y CANJE Y CAMBIOS","8412"));
        list.add(new ClaseDto("841315","SERVICIOS DE SEGUROS PARA ESTRUCTURAS Y PROPIEDADES Y POSESIONES","8413"));
        list.add(new ClaseDto("841316","SEGUROS DE VIDA, SALUD Y ACCIDENTES","8413"));
        list.add(new ClaseDto("851015","CENTROS DE SALUD","8510"));
        list.add(new ClaseDto("851016","PERSONAS DE SOPORTE DE PRESTACIÓN DE SERVICIOS DE SALUD","8510"));
        list.add(new ClaseDto("851115","PREVENCIÓN Y CONTROL DE ENFERMEDADES CONTAGIOSAS","8511"));
        list.add(new ClaseDto("851116","PREVENCIÓN Y CONTROL DE ENFERMEDADES NO CONTAGIOSAS","8511"));
        list.add(new ClaseDto("851215","SERVICIOS DE PRESTADORES DE CUIDADO PRIMARIO","8512"));
        list.add(new ClaseDto("851216","SERVICIOS MÉDICOS DE DOCTORES ESPECIALISTAS","8512"));
        list.add(new ClaseDto("851315","SERVICIOS DE MEDICINA EXPERIMENTAL","8513"));
        list.add(new ClaseDto("851316","ÉTICA MÉDICA","8513"));
        list.add(new ClaseDto("861015","SERVICIOS DE ENTRENAMIENTO EN AGRICULTURA Y SILVICULTURA Y OTROS RECURSOS NATURALES","8610"));
        list.add(new ClaseDto("861016","SERVICIOS DE CAPACITACIÓN VOCACIONAL CIENTÍFICA","8610"));
        list.add(new ClaseDto("861115","SERVICIOS DE APRENDIZAJE A DISTANCIA","8611"));
        list.add(new ClaseDto("861116","EDUCACIÓN DE ADULTOS","8611"));
        list.add(new ClaseDto("861215","ESCUELAS ELEMENTALES Y SECUNDARIAS","8612"));
        list.add(new ClaseDto("861216","COLEGIOS MENORES","8612"));
        list.add(new ClaseDto("861315","BELLAS ARTES","8613"));
        list.add(new ClaseDto("861316","MÚSICA Y DRAMA","8613"));
        // Families 9010 to 9013 hold two consecutive codes each, ending in 15 and 16.
        list.add(new ClaseDto("901015","ESTABLECIMIENTOS PARA COMER Y BEBER","9010"));
        list.add(new ClaseDto("901016","SERVICIOS DE BANQUETES Y CATERING","9010"));
        list.add(new ClaseDto("901115","HOTELES Y MOTELES Y PENSIONES","9011"));
        list.add(new ClaseDto("901116","FACILIDADES PARA ENCUENTROS","9011"));
        list.add(new ClaseDto("901215","AGENTES DE VIAJES","9012"));
        list.add(new ClaseDto("901216","ASISTENCIA EN DOCUMENTOS DE VIAJES","9012"));
        list.add(new ClaseDto("901315","ACTUACIONES EN VIVO","9013"));
        list.add(new ClaseDto("901316","ACTUACIONES GRABADAS O PELÍCULAS","9013"));
        list.add(new ClaseDto("911015","FACILIDADES DE SPA Y EJERCICIOS Y REJUVENECIMIENTO","9110"));
        list.add(new ClaseDto("911016","CUIDADO FACIAL Y CORPORAL","9110"));
        list.add(new ClaseDto("911115","SERVICIOS DE LAVANDERÍA","9111"));
        list.add(new ClaseDto("911116","ASISTENCIA Y CUIDADO DEL HOGAR","9111"));
        list.add(new ClaseDto("921015","SERVICIOS DE POLICÍA","9210"));
        list.add(new ClaseDto("921016","SERVICIOS DE BOMBEROS","9210"));
        list.add(new ClaseDto("921115","MANTENIMIENTO DE LA PAZ Y SEGURIDAD INTERNACIONALES","9211"));
        list.add(new ClaseDto("921116","DESARMAMIENTO","9211"));
        list.add(new ClaseDto("921215","SERVICIOS DE GUARDIAS","9212"));
        list.add(new ClaseDto("921216","SERVICIOS DE DETECTIVES","9212"));
        list.add(new ClaseDto("931015","CUERPOS POLÍTICOS","9310"));
        list.add(new ClaseDto("931016","FUNCIONARIOS POLÍTICOS","9310"));
        list.add(new ClaseDto("931115","MOVIMIENTOS POLÍTICOS","9311"));
        list.add(new ClaseDto("931116","REPRESENTACIÓN Y PARTICIPACIÓN POLÍTICA","9311"));
        list.add(new ClaseDto("931215","DIPLOMACIA","9312"));
        list.add(new ClaseDto("931216","RELACIONES INTERNACIONALES Y COOPERACIÓN","9312"));
        list.add(new ClaseDto("931315","PROGRAMAS DE REFUGIADOS","9313"));
        list.add(new ClaseDto("931316","PLANEACIÓN Y PROGRAMAS DE POLÍTICAS DE ALIMENTACIÓN Y NUTRICIÓN","9313"));
        list.add(new ClaseDto("941015","ASOCIACIONES DE NEGOCIOS","9410"));
        list.add(new ClaseDto("941016","ASOCIACIONES PROFESIONALES","9410"));
        // Family 9411 starts at 941117 rather than at a 15 or 10 ending.
        list.add(new ClaseDto("941117","RESIDENCIAS RELIGIOSAS","9411"));
        list.add(new ClaseDto("941118","ORGANIZACIONES Y SERVICIOS DE PEREGRINAJE","9411"));
        list.add(new ClaseDto("941215","CLUBES DEPORTIVOS","9412"));
        list.add(new ClaseDto("941216","CLUBES DE HOBBIES","9412"));
        list.add(new ClaseDto("941315","ORGANIZACIONES NO GUBERNAMENTALES","9413"));
        list.add(new ClaseDto("941316","ORGANIZACIONES DE CARIDAD","9413"));
        list.add(new ClaseDto("951015","LOTES RESIDENCIALES","9510"));
        list.add(new ClaseDto("951016","LOTES COMERCIALES","9510"));
        list.add(new ClaseDto("951115","VÍAS DE TRÁFICO LIMITADO","9511"));
        list.add(new ClaseDto("951116","VÍAS DE TRÁFICO ABIERTO","9511"));
        list.add(new ClaseDto("951215","EDIFICIOS Y ESTRUCTURAS COMERCIALES Y DE ENTRETENIMIENTO","9512"));
        list.add(new ClaseDto("951216","EDIFICIOS Y ESTRUCTURAS DE TRANSPORTE","9512"));
        list.add(new ClaseDto("951315","TARIMAS Y GRADERÍAS","9513"));
        list.add(new ClaseDto("951316","EDIFICIOS Y ESTRUCTURAS COMERCIALES E INDUSTRIALES PORTÁTILES","9513"));
        list.add(new ClaseDto("951415","EDIFICIOS Y ESTRUCTURAS PREFABRICADOS PARA FINCAS","9514"));
        // Last record, 951416 in family 9514. Records keep the position of their line in this
        // method, so a new record should be inserted beside its family to keep families together
        // in the returned list.
        list.add(new ClaseDto("951416","EDIFICIOS Y ESTRUCTURAS PREFABRICADOS RESIDENCIALES","9514"));

        // Returns the list built above. It is never null or empty, and since no field keeps a
        // reference to it, the caller is its only owner.
        return list;
    }
}
