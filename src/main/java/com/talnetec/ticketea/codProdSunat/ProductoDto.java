/*
 * Holds one product entry, made of an eight-character product id, a name and a six-character
 * family id, and supplies a fixed list of entries through loadProductos. A caller creates an
 * instance, usually with the no-argument constructor, calls loadProductos to get a new list, and
 * reads the values through the getters. toString returns only the name, for display. loadProductos
 * uses none of the state of the instance it is called on.
 */
package com.talnetec.ticketea.codProdSunat;

import java.util.ArrayList;
import java.util.List;

public class ProductoDto {

    /**
     * All three values are Strings. In every entry of loadProductos, idFamilia equals the first
     * six characters of idProducto, e.g. "10121802" has family "101218", so a family's products
     * can be found either by comparing idFamilia or by idProducto.startsWith(family). The
     * constructor does not check this, so new entries must keep the rule by hand.
     */
    private String idProducto, nomProducto, idFamilia;

    /**
     * The arguments run product id, name, family id; swapping the two ids still compiles because
     * all three are Strings.
     */
    public ProductoDto(String idProducto, String nomProducto, String idFamilia) {
        this.idProducto = idProducto;
        this.nomProducto = nomProducto;
        this.idFamilia = idFamilia;
    }

    /**
     * All fields stay null, so toString returns null for an instance made this way.
     */
    public ProductoDto() {
    }

    public String getIdProducto() {
        return idProducto;
    }

    public void setIdProducto(String idProducto) {
        this.idProducto = idProducto;
    }

    public String getNomProducto() {
        return nomProducto;
    }

    public void setNomProducto(String nomProducto) {
        this.nomProducto = nomProducto;
    }

    public String getIdFamilia() {
        return idFamilia;
    }

    public void setIdFamilia(String idFamilia) {
        this.idFamilia = idFamilia;
    }

    /**
     * Returns a new ArrayList on each call, in ascending idProducto order, so callers may change
     * it freely. Every id here starts with "10", the same number as the first id in
     * SegmentoDto.loadSegmento. Numbering within a family does not always start at 01, so the last
     * two digits cannot be worked out from a position.
     */
    public List<ProductoDto> loadProductos(){

        List<ProductoDto> productos= new ArrayList<ProductoDto>();
        productos.add(new ProductoDto("10101501","GATOS","101015"));
        productos.add(new ProductoDto("10101502","OTROS","101015"));
        productos.add(new ProductoDto("10101601","POLLOS VIVOS","101016"));
        productos.add(new ProductoDto("10101602","PATOS VIVOS","101016"));
        productos.add(new ProductoDto("10101603","PAVOS VIVOS","101016"));
        productos.add(new ProductoDto("10101604","GANSOS VIVOS","101016"));
        productos.add(new ProductoDto("10101605","FAISANES VIVOS","101016"));
        productos.add(new ProductoDto("10101701","SALMÓN VIVOS","101017"));
        productos.add(new ProductoDto("10101702","TRUCHA VIVA","101017"));
        productos.add(new ProductoDto("10101801","CAMARÓN VIVO","101018"));
        productos.add(new ProductoDto("10101802","ALMEJAS VIVAS","101018"));
        productos.add(new ProductoDto("10101901","MARIPOSAS","101019"));
        productos.add(new ProductoDto("10101902","ESCARABAJOS","101019"));
        productos.add(new ProductoDto("10102001","ELEFANTES","101020"));
        productos.add(new ProductoDto("10102002","ZORROS VIVOS","101020"));
        productos.add(new ProductoDto("10111301","JUGUETES PARA MASCOTAS","101113"));
        productos.add(new ProductoDto("10111302","PRODUCTOS PARA EL ASEO Y CUIDADO DE MASCOTAS","101113"));
        productos.add(new ProductoDto("10121501","SALVADO DE TRIGO PURO","101215"));
        productos.add(new ProductoDto("10121502","AVENA PARA FORRAJE","101215"));
        productos.add(new ProductoDto("10121601","ALIMENTO VIVO PARA AVES","101216"));
        productos.add(new ProductoDto("10121602","ALPISTE","101216"));
        productos.add(new ProductoDto("10121701","SALMUERA FRESCA O CONGELADA","101217"));
        productos.add(new ProductoDto("10121702","ALIMENTO GRANULADO PARA PECES","101217"));
        productos.add(new ProductoDto("10121801","COMIDA SECA PARA PERROS","101218"));
        productos.add(new ProductoDto("10121802","COMIDA HÚMEDA PARA PERROS","101218"));
        productos.add(new ProductoDto("10121901","COMIDA GRANULADA PARA ROEDORES","101219"));
        productos.add(new ProductoDto("10122001","COMIDA GRANULADA PARA REPTILES","101220"));
        productos.add(new ProductoDto("10122002","COMIDA HÚMEDA PARA REPTILES","101220"));
        productos.add(new ProductoDto("10122101","COMIDA PARA CERDOS","101221"));
        productos.add(new ProductoDto("10122102","COMIDA PARA VISONES","101221"));
        // The only entry of family 101315, and its id ends in 06 rather than 01.
        productos.add(new ProductoDto("10131506","ESTABLOS PARA GANADO","101315"));
        productos.add(new ProductoDto("10131601","JAULAS O SUS ACCESORIOS","101316"));
        productos.add(new ProductoDto("10131701","TERRARIOS","101317"));
        productos.add(new ProductoDto("10141501","SILLAS DE MONTAR","101415"));
        productos.add(new ProductoDto("10141502","FUSTAS Y LÁTIGOS","101415"));
        productos.add(new ProductoDto("10141601","BRIDAS","101416"));
        productos.add(new ProductoDto("10141602","YUGOS","101416"));
        productos.add(new ProductoDto("10151501","SEMILLAS O PLÁNTULAS DE FRÍJOL","101515"));
        productos.add(new ProductoDto("10151502","SEMILLAS O PLÁNTULAS DE ZANAHORIA","101515"));
        productos.add(new ProductoDto("10151601","SEMILLAS DE TRIGO","101516"));
        productos.add(new ProductoDto("10151602","SEMILLAS DE CANOLA","101516"));
        productos.add(new ProductoDto("10151701","SEMILLAS O PLÁNTULAS DE ARROZ","101517"));
        productos.add(new ProductoDto("10151702","SEMILLAS O PLÁNTULAS DE TRÉBOL","101517"));
        productos.add(new ProductoDto("10151801","SEMILLAS O PLÁNTULAS DE PIMIENTA","101518"));
        productos.add(new ProductoDto("10151901","SEMILLAS, BULBOS, PLÁNTULAS O ESQUEJES DE TULIPÁN","101519"));
        productos.add(new ProductoDto("10152001","SEMILLAS O ESQUEJES DE ÁRBOLES FRUTALES","101520"));
        productos.add(new ProductoDto("10152101","EXTRACCIÓN DE LOS RESIDUOS DE SEMILLA DE BABOOL","101521"));
        productos.add(new ProductoDto("10152201","SEMILLAS O PLÁNTULAS DE ALGODÓN","101522"));
        productos.add(new ProductoDto("10161501","ACEITUNOS","101615"));
        // Family 101616 likewise begins at 02 here.
        productos.add(new ProductoDto("10161602","POINSETTIAS","101616"));
        productos.add(new ProductoDto("10161801","HELECHOS","101618"));
        productos.add(new ProductoDto("10161901","VAINAS SECAS","101619"));
        productos.add(new ProductoDto("10171501","ESTIÉRCOL O GUANO","101715"));

        return  productos;
    }

    @Override
    public String toString() {
        // Returns the name only; it is null when nomProducto was never set.
        return  nomProducto;
    }

}
