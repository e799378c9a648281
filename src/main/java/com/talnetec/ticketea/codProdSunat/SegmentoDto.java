/*
 * Holds one top-level category as an int id and a name, and supplies the fixed list of categories
 * through loadSegmento. A caller creates an instance, calls loadSegmento to get a new list, and
 * shows the entries through toString, which returns only the name. loadSegmento reads none of the
 * fields of the instance it is called on, so a bare new SegmentoDto() is enough to call it.
 */
package com.talnetec.ticketea.codProdSunat;

import java.util.ArrayList;
import java.util.List;

public class SegmentoDto {
    /**
     * An int between 10 and 95 in the list. Unlike the String codes in GiroComercialDto and
     * ProductoDto, it has no characters to compare, so comparing it with such a code needs a
     * conversion: Integer.parseInt("90111500".substring(0, 2)) gives 90, which is an id in this
     * list.
     */
    private int idSegmento;
    private String nomSegmento;

    /**
     * No range check is made; 0, negative and duplicate ids are all accepted.
     */
    public SegmentoDto(int idSegmento, String nomSegmento) {
        this.idSegmento = idSegmento;
        this.nomSegmento = nomSegmento;
    }

    /**
     * Leaves idSegmento at 0, which is not an id in loadSegmento, and nomSegmento at null.
     */
    public SegmentoDto() {
    }

    public int getIdSegmento() {
        return idSegmento;
    }

    public void setIdSegmento(int idSegmento) {
        this.idSegmento = idSegmento;
    }

    public String getNomSegmento() {
        return nomSegmento;
    }

    public void setNomSegmento(String nomSegmento) {
        this.nomSegmento = nomSegmento;
    }

    /**
     * Builds a new ArrayList on each call, ordered by ascending id. The ids leave gaps (16 to 19,
     * 28 to 29, 33 to 38, 57 to 59, 61 to 69, 74 to 75, 79 and 87 to 89), so an id is not a list
     * index: id 20 sits at index 6 and id 90 at index 50. Find entries by comparing getIdSegmento.
     */
    public List<SegmentoDto> loadSegmento(){

        List<SegmentoDto> segmentos= new ArrayList<SegmentoDto>();
        segmentos.add(new SegmentoDto(10,"MATERIAL VIVO VEGETAL Y ANIMAL, ACCESORIOS Y SUMINISTROS"));
        segmentos.add(new SegmentoDto(11,"MATERIAL MINERAL, TEXTIL Y  VEGETAL Y ANIMAL NO COMESTIBLE"));
        segmentos.add(new SegmentoDto(12,"MATERIAL QUÍMICO INCLUYENDO BIOQUÍMICOS Y MATERIALES DE GAS"));
        segmentos.add(new SegmentoDto(13,"MATERIALES DE RESINA, COLOFONIA, CAUCHO, ESPUMA, PELÍCULA Y ELASTÓMERICOS"));
        segmentos.add(new SegmentoDto(14,"MATERIALES Y PRODUCTOS DE PAPEL"));
        segmentos.add(new SegmentoDto(15,"MATERIALES COMBUSTIBLES, ADITIVOS PARA COMBUSTIBLES, LUBRICANTES Y ANTICORROSIVOS"));
        segmentos.add(new SegmentoDto(20,"MAQUINARIA Y ACCESORIOS DE MINERÍA Y PERFORACIÓN DE POZOS"));
        segmentos.add(new SegmentoDto(21,"MAQUINARIA Y ACCESORIOS PARA AGRICULTURA, PESCA, SILVICULTURA Y FAUNA"));
        segmentos.add(new SegmentoDto(22,"MAQUINARIA Y ACCESORIOS PARA CONSTRUCCIÓN Y EDIFICACIÓN"));
        segmentos.add(new SegmentoDto(23,"MAQUINARIA Y ACCESORIOS PARA MANUFACTURA Y PROCESAMIENTO INDUSTRIAL"));
        segmentos.add(new SegmentoDto(24,"MAQUINARIA, ACCESORIOS Y SUMINISTROS PARA MANEJO, ACONDICIONAMIENTO Y ALMACENAMIENTO DE MATERIALES"));
        segmentos.add(new SegmentoDto(25,"VEHÍCULOS COMERCIALES, MILITARES Y PARTICULARES, ACCESORIOS Y COMPONENTES"));
        segmentos.add(new SegmentoDto(26,"MAQUINARIA Y ACCESORIOS PARA GENERACIÓN Y DISTRIBUCIÓN DE ENERGÍA"));
        segmentos.add(new SegmentoDto(27,"HERRAMIENTAS Y MAQUINARIA GENERAL"));
        segmentos.add(new SegmentoDto(30,"COMPONENTES Y SUMINISTROS PARA ESTRUCTURAS, EDIFICACIÓN, CONSTRUCCIÓN Y OBRAS CIVILES"));
        segmentos.add(new SegmentoDto(31,"COMPONENTES Y SUMINISTROS DE MANUFACTURA"));
        segmentos.add(new SegmentoDto(32,"COMPONENTES Y SUMINISTROS ELECTRÓNICOS"));
        // 39 follows 32 directly, so ids 33 to 38 are absent.
        segmentos.add(new SegmentoDto(39,"COMPONENTES, ACCESORIOS Y SUMINISTROS DE SISTEMAS ELÉCTRICOS E ILUMINACIÓN"));
        segmentos.add(new SegmentoDto(40,"COMPONENTES Y EQUIPOS PARA DISTRIBUCIÓN Y SISTEMAS DE ACONDICIONAMIENTO"));
        segmentos.add(new SegmentoDto(41,"EQUIPOS Y SUMINISTROS DE LABORATORIO, DE MEDICIÓN, DE OBSERVACIÓN Y DE PRUEBAS"));
        segmentos.add(new SegmentoDto(42,"EQUIPO MÉDICO, ACCESORIOS Y SUMINISTROS"));
        segmentos.add(new SegmentoDto(43,"DIFUSIÓN DE TECNOLOGÍAS DE INFORMACIÓN Y TELECOMUNICACIONES"));
        segmentos.add(new SegmentoDto(44,"EQUIPOS DE OFICINA, ACCESORIOS Y SUMINISTROS"));
        segmentos.add(new SegmentoDto(45,"EQUIPOS Y SUMINISTROS PARA IMPRESIÓN, FOTOGRAFIA Y AUDIOVISUALES"));
        segmentos.add(new SegmentoDto(46,"EQUIPOS Y SUMINISTROS DE DEFENSA, ORDEN PUBLICO, PROTECCION, VIGILANCIA Y SEGURIDAD"));
        segmentos.add(new SegmentoDto(47,"EQUIPOS DE LIMPIEZA Y SUMINISTROS"));
        segmentos.add(new SegmentoDto(48,"MAQUINARIA, EQUIPO Y SUMINISTROS PARA LA INDUSTRIA DE SERVICIOS"));
        segmentos.add(new SegmentoDto(49,"EQUIPOS, SUMINISTROS Y ACCESORIOS PARA DEPORTES Y RECREACIÓN"));
        segmentos.add(new SegmentoDto(50,"ALIMENTOS, BEBIDAS Y TABACO"));
        segmentos.add(new SegmentoDto(51,"MEDICAMENTOS Y PRODUCTOS FARMACÉUTICOS"));
        segmentos.add(new SegmentoDto(52,"ARTÍCULOS DOMÉSTICOS, SUMINISTROS Y PRODUCTOS ELECTRÓNICOS DE CONSUMO"));
        segmentos.add(new SegmentoDto(53,"ROPA, MALETAS Y PRODUCTOS DE ASEO PERSONAL"));
        segmentos.add(new SegmentoDto(54,"PRODUCTOS PARA RELOJERÍA, JOYERÍA Y PIEDRAS PRECIOSAS"));
        segmentos.add(new SegmentoDto(55,"PUBLICACIONES IMPRESAS, PUBLICACIONES ELECTRÓNICAS Y ACCESORIOS"));
        segmentos.add(new SegmentoDto(56,"MUEBLES, MOBILIARIO Y DECORACIÓN"));
        // The next id after 60 is 70.
        segmentos.add(new SegmentoDto(60,"INSTRUMENTOS MUSICALES, JUEGOS, JUGUETES, ARTES, ARTESANÍAS Y EQUIPO EDUCATIVO, MATERIALES, ACCESORIOS Y SUMINISTROS"));
        segmentos.add(new SegmentoDto(70,"SERVICIOS DE CONTRATACION AGRÍCOLA, PESQUERA, FORESTAL Y DE FAUNA"));
        segmentos.add(new SegmentoDto(71,"SERVICIOS DE MINERÍA, PETRÓLEO Y GAS"));
        segmentos.add(new SegmentoDto(72,"SERVICIOS DE EDIFICACIÓN, CONSTRUCCIÓN DE INSTALACIONES Y MANTENIMIENTO"));
        segmentos.add(new SegmentoDto(73,"SERVICIOS DE PRODUCCIÓN INDUSTRIAL Y MANUFACTURA"));
        segmentos.add(new SegmentoDto(76,"SERVICIOS DE LIMPIEZA, DESCONTAMINACIÓN Y TRATAMIENTO DE RESIDUOS"));
        segmentos.add(new SegmentoDto(77,"SERVICIOS MEDIOAMBIENTALES"));
        segmentos.add(new SegmentoDto(78,"SERVICIOS DE TRANSPORTE, ALMACENAJE Y CORREO"));
        segmentos.add(new SegmentoDto(80,"SERVICIOS DE GESTIÓN, SERVICIOS PROFESIONALES DE EMPRESA Y SERVICIOS ADMINISTRATIVOS"));
        segmentos.add(new SegmentoDto(81,"SERVICIOS BASADOS EN INGENIERÍA, INVESTIGACIÓN Y TECNOLOGÍA"));
        segmentos.add(new SegmentoDto(82,"SERVICIOS EDITORIALES, DE DISEÑO, DE ARTES GRAFICAS Y BELLAS ARTES"));
        segmentos.add(new SegmentoDto(83,"SERVICIOS PÚBLICOS Y SERVICIOS RELACIONADOS CON EL SECTOR PÚBLICO"));
        segmentos.add(new SegmentoDto(84,"SERVICIOS FINANCIEROS Y DE SEGUROS"));
        segmentos.add(new SegmentoDto(85,"SERVICIOS DE SALUD"));
        segmentos.add(new SegmentoDto(86,"SERVICIOS EDUCATIVOS Y DE FORMACIÓN"));
        segmentos.add(new SegmentoDto(90,"SERVICIOS DE VIAJES, ALIMENTACIÓN, ALOJAMIENTO Y ENTRETENIMIENTO"));
        segmentos.add(new SegmentoDto(91,"SERVICIOS PERSONALES Y DOMÉSTICOS"));
        segmentos.add(new SegmentoDto(92,"SERVICIOS DE DEFENSA NACIONAL, ORDEN PUBLICO, SEGURIDAD Y VIGILANCIA"));
        segmentos.add(new SegmentoDto(93,"SERVICIOS POLÍTICOS Y DE ASUNTOS CÍVICOS"));
        segmentos.add(new SegmentoDto(94,"ORGANIZACIONES Y CLUBES"));
        segmentos.add(new SegmentoDto(95,"TERRENOS, EDIFICIOS, ESTRUCTURAS Y VÍAS"));

        return  segmentos;
    }

    @Override
    public String toString() {
        // Returns the name only, so it is null for an instance built with the no-argument
        // constructor and never given a name.
        return  nomSegmento;
    }

}
