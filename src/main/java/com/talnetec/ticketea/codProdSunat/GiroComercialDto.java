/*
 * Holds one business line with a rate and an eight-character code, and supplies the fixed list of
 * such lines through loadGiro. A caller creates an instance, often with the no-argument
 * constructor, and calls loadGiro to get a new list. It then reads id, giro, tasaIgv and the code
 * through the getters or straight from the public fields. toString returns only giro, so a list of
 * these objects shows up as plain names. loadGiro ignores the fields of the instance it runs on
 * and builds its list from literals on every call, so no state is shared between calls.
 */
package com.talnetec.ticketea.codProdSunat;

import java.util.ArrayList;
import java.util.List;

public class GiroComercialDto {
    /**
     * The fields are public as well as having getters and setters, so other code can change them
     * directly without going through the setters, and nothing checks the values.
     */
    public int id;
    /**
     * codsunat is a String of eight digit characters and is not unique in the list, e.g.
     * "50161500" appears for ids 12, 43 and 56 and "52141800" for ids 26 and 34, so a lookup by
     * code can return several lines.
     */
    public String giro, codsunat;
    /**
     * Stored as 8.0 or 18.0 in loadGiro, not as fractions such as 0.18.
     */
    public double tasaIgv;

    /**
     * The arguments run id, giro, tasaIgv, codsunat, which is not the order the fields are
     * declared in; every call in loadGiro follows this argument order.
     */
    public GiroComercialDto(int id, String giro, double tasaIgv, String codsunat) {
        this.id = id;
        this.giro = giro;
        this.tasaIgv = tasaIgv;
        this.codsunat = codsunat;
    }

    public double getTasaIgv() {
        return tasaIgv;
    }

    public void setTasaIgv(double tasaIgv) {
        this.tasaIgv = tasaIgv;
    }

    /**
     * Leaves id at 0, tasaIgv at 0.0 and both strings null; such an instance is enough to call
     * loadGiro, but its own toString returns null.
     */
    public GiroComercialDto() {
    }

    public String getGiro() {
        return giro;
    }

    public void setGiro(String giro) {
        this.giro = giro;
    }

    /**
     * Builds a new ArrayList on each call, so a caller may sort or remove entries without
     * affecting later calls. Entries are added in ascending id order, but ids 6, 19, 42, 51 and 52
     * are skipped, so an id is not a list index: id 20 sits at index 17. Search with getId
     * instead.
     */
    public List<GiroComercialDto> loadGiro(){

        List<GiroComercialDto> giroComercialEntity= new ArrayList<GiroComercialDto>();
        // Only the first two entries, ids 1 and 2, use 8.0; all later entries use 18.0.
        giroComercialEntity.add(new GiroComercialDto(1,"HOTELERIA",8.0,"90111500"));
        giroComercialEntity.add(new GiroComercialDto(2,"RESTAURANTE",8.0,"90101500"));
        giroComercialEntity.add(new GiroComercialDto(3,"ACCESORIOS DAMA",18.0, "53101500"));
        giroComercialEntity.add(new GiroComercialDto(4,"ALIMENTOS",18.0,"50191500"));
        giroComercialEntity.add(new GiroComercialDto(5,"ARTICULOS BIOSEGURIDAD", 18.0,"46181500"));
        giroComercialEntity.add(new GiroComercialDto(7,"ARTICULOS DEPORTIVOS", 18.0,"53102900"));
        giroComercialEntity.add(new GiroComercialDto(8,"ARTICULOS REPOSTERIA", 18.0,"50161800"));
        giroComercialEntity.add(new GiroComercialDto(9,"AUTOMOTRIZ", 18.0,"25172100"));
        giroComercialEntity.add(new GiroComercialDto(10,"BIOSEGURIDAD", 18.0,"78101800"));
        giroComercialEntity.add(new GiroComercialDto(11,"BISUTERIA", 18.0,"54101600"));
        giroComercialEntity.add(new GiroComercialDto(12,"BODEGA", 18.0,"50161500"));
        giroComercialEntity.add(new GiroComercialDto(13,"BOTICA", 18.0,"51211600"));
        giroComercialEntity.add(new GiroComercialDto(14,"CAFETERIA", 18.0,"90101700"));
        giroComercialEntity.add(new GiroComercialDto(15,"CALZADOS", 18.0,"53111600"));
        giroComercialEntity.add(new GiroComercialDto(16,"CARNICERIA", 18.0,"50111500"));
        giroComercialEntity.add(new GiroComercialDto(17,"CASA CAMBIO", 18.0,"84121603"));
        giroComercialEntity.add(new GiroComercialDto(18,"COMBUSTIBLE", 18.0,"15101500"));
        giroComercialEntity.add(new GiroComercialDto(20,"CONFITERIA", 18.0,"50193000"));
        giroComercialEntity.add(new GiroComercialDto(21,"CONSTRUCCION", 18.0, "72111100"));
        giroComercialEntity.add(new GiroComercialDto(22,"DECORACION", 18.0,"56141500"));
        giroComercialEntity.add(new GiroComercialDto(23,"DISCOS DE VINILO", 18.0,"60131800"));
        giroComercialEntity.add(new GiroComercialDto(24,"DIST. GAS", 18.0,"12142100"));
        giroComercialEntity.add(new GiroComercialDto(25,"EDUCACION", 18.0,"86121500"));
        giroComercialEntity.add(new GiroComercialDto(26,"ELECTRODOMESTICOS", 18.0,"52141800"));
        giroComercialEntity.add(new GiroComercialDto(27,"ELECTRONICA", 18.0,"81112300"));
        giroComercialEntity.add(new GiroComercialDto(28,"ENTRETENIMIENTO", 18.0,"90111600"));
        giroComercialEntity.add(new GiroComercialDto(29,"ESTÉTICA", 18.0,"91101500"));
        giroComercialEntity.add(new GiroComercialDto(30,"FERRETERIA", 18.0,"31161500"));
        giroComercialEntity.add(new GiroComercialDto(31,"FLORERIA", 18.0,"10161600"));
        giroComercialEntity.add(new GiroComercialDto(32,"FRUTAS/VERDURAS", 18.0,"50301500"));
        giroComercialEntity.add(new GiroComercialDto(33,"HELADERIA", 18.0,"50192300"));
        // This code is also used by id 26, so the code alone cannot tell the two lines apart.
        giroComercialEntity.add(new GiroComercialDto(34,"IMPORTACION", 18.0,"52141800"));
        giroComercialEntity.add(new GiroComercialDto(35,"INSTRUMENTOS MUSICALES", 18.0,"60131500"));
        giroComercialEntity.add(new GiroComercialDto(36,"JOYERIA", 18.0,"54101500"));
        giroComercialEntity.add(new GiroComercialDto(37,"JUGUETERIA", 18.0,"60141000"));
        giroComercialEntity.add(new GiroComercialDto(38,"LAVANDERIA", 18.0,"91111500"));
        giroComercialEntity.add(new GiroComercialDto(39,"LIBRERIA", 18.0,"60121300"));
        giroComercialEntity.add(new GiroComercialDto(40,"LICORES", 18.0,"50202200"));
        giroComercialEntity.add(new GiroComercialDto(41,"LIMPIEZA/PLASTICOS", 18.0,"24122000"));
        giroComercialEntity.add(new GiroComercialDto(43,"MINIMARKET", 18.0,"50161500"));
        giroComercialEntity.add(new GiroComercialDto(44,"MUEBLERIA", 18.0,"56101500"));
        giroComercialEntity.add(new GiroComercialDto(45,"NATURISTA", 18.0,"42240000"));
        giroComercialEntity.add(new GiroComercialDto(46,"ODONTOLOGIA", 18.0,"85101500"));
        giroComercialEntity.add(new GiroComercialDto(47,"OPTICA", 18.0, "42142900"));
        giroComercialEntity.add(new GiroComercialDto(48,"PANADERIA", 18.0,"50181900"));
        giroComercialEntity.add(new GiroComercialDto(49,"PAPELERIA", 18.0,"14101500"));
        giroComercialEntity.add(new GiroComercialDto(50,"PESCADERIA", 18.0,"50121500"));
        giroComercialEntity.add(new GiroComercialDto(53,"PRODUCTOS BIOSEGURIDAD", 18.0,"53102700"));
        giroComercialEntity.add(new GiroComercialDto(54,"PRODUCTOS NATURALES", 18.0,"85151600"));
        giroComercialEntity.add(new GiroComercialDto(55,"PUBLICIDAD", 18.0,"82101500"));
        giroComercialEntity.add(new GiroComercialDto(56,"REPOSTERIA", 18.0,"50161500"));
        giroComercialEntity.add(new GiroComercialDto(57,"REPUESTOS", 18.0,"27141000"));
        giroComercialEntity.add(new GiroComercialDto(58,"ROPA", 18.0,"53101500"));
        giroComercialEntity.add(new GiroComercialDto(59,"SALUD", 18.0,"85101500"));
        giroComercialEntity.add(new GiroComercialDto(60,"SERVICIOS", 18.0,"76111600"));
        giroComercialEntity.add(new GiroComercialDto(61,"SEXTOYS", 18.0,"60141000"));
        // Shares its code with id 21, just as id 65 shares one with id 10 and id 61 shares one
        // with id 37.
        giroComercialEntity.add(new GiroComercialDto(62,"SUMINISTROS", 18.0,"72111100"));
        giroComercialEntity.add(new GiroComercialDto(63,"TELECOMUNICACIONES", 18.0,"81112100"));
        giroComercialEntity.add(new GiroComercialDto(64,"TEXTIL", 18.0,"11162200"));
        giroComercialEntity.add(new GiroComercialDto(65,"TRANSPORTE", 18.0,"78101800"));
        giroComercialEntity.add(new GiroComercialDto(66,"VENTA AGUA", 18.0,"50202300"));
        giroComercialEntity.add(new GiroComercialDto(67,"VETERINARIA", 18.0,"10111300"));
        giroComercialEntity.add(new GiroComercialDto(68,"VIVERO", 18.0,"10211500"));
        giroComercialEntity.add(new GiroComercialDto(69,"ZAPATERIA", 18.0,"73141700"));
        giroComercialEntity.add(new GiroComercialDto(70,"AVICOLA", 18.0,"10121600"));
        giroComercialEntity.add(new GiroComercialDto(71,"OTROS", 18.0,"50182000"));

        return  giroComercialEntity;
    }

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }

    /**
     * The getter and setter are named codSunat while the field is codsunat, so JavaBeans-style
     * binding sees a property called codSunat.
     */
    public String getCodSunat() {
        return codsunat;
    }

    public void setCodSunat(String codsunat) {
        this.codsunat = codsunat;
    }

    @Override
    public String toString() {
        // Returns giro only, so lists display names; it returns null when giro was never set.
        return  giro;
    }

}
