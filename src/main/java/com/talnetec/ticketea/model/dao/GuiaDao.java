/*
 * Maps Guia objects to and from rows of the SQLite table TN_Guia, using greenDAO's AbstractDao as
 * the engine that runs the inserts, updates and queries. The static createTable and dropTable
 * methods manage the schema. The Properties list gives every column an ordinal, a Java type, a
 * field name and a column name. The bindValues pair writes an entity into a prepared statement,
 * and the readEntity pair and readKey read a cursor row back. The key is the Long id in column
 * _id, which SQLite assigns on insert and updateKeyAfterInsert copies back into the entity. Each
 * column has one position in createTable, the Properties ordinals, the bind indices (ordinal plus
 * one) and the cursor offsets (offset plus ordinal), and all four must stay in step.
 */
package com.talnetec.ticketea.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talnetec.ticketea.model.Guia;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TN_Guia".
 */
public class GuiaDao extends AbstractDao<Guia, Long> {

    /**
     * Table name the DAO reports to its base class. createTable and dropTable spell the same name
     * as their own literal, so a rename has to change all three places.
     */
    public static final String TABLENAME = "TN_Guia";

    /**
     * Properties of entity Guia.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, entity field name, primary-key flag and
         * column name. Only this entry has the flag set to true, so the base class uses the Long
         * id in column _id as the key. Ordinal 0 here means cursor offset + 0 in readEntity and
         * bind index 1 in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Column names differ from field names; an underscore in the field becomes a double
         * underscore in the column, so idTN_Guia is stored as ID_TN__GUIA. Hand-written SQL must
         * use the column name exactly as listed.
         */
        public final static Property IdTN_Guia = new Property(1, String.class, "idTN_Guia", false, "ID_TN__GUIA");
        public final static Property IdTN_Cliente = new Property(2, String.class, "idTN_Cliente", false, "ID_TN__CLIENTE");
        /**
         * int properties like this one map to INTEGER NOT NULL columns, while String and Date
         * properties map to nullable columns. This matches the unconditional binds and the
         * unchecked cursor reads used for primitives further down.
         */
        public final static Property IdTN_TipoDocumento = new Property(3, int.class, "idTN_TipoDocumento", false, "ID_TN__TIPO_DOCUMENTO");
        public final static Property Serie = new Property(4, String.class, "serie", false, "SERIE");
        public final static Property Correlativo = new Property(5, int.class, "correlativo", false, "CORRELATIVO");
        public final static Property TipoRutReceptor = new Property(6, String.class, "tipoRutReceptor", false, "TIPO_RUT_RECEPTOR");
        /**
         * Field ruC_Now is stored in column RU_C__NOW. The mixed case and the double underscore
         * have to be copied as they stand in any raw query.
         */
        public final static Property RuC_Now = new Property(7, String.class, "ruC_Now", false, "RU_C__NOW");
        public final static Property RuT_receptor = new Property(8, String.class, "ruT_receptor", false, "RU_T_RECEPTOR");
        public final static Property Razon_social_receptor = new Property(9, String.class, "razon_social_receptor", false, "RAZON_SOCIAL_RECEPTOR");
        public final static Property Direccion_receptor = new Property(10, String.class, "direccion_receptor", false, "DIRECCION_RECEPTOR");
        /**
         * Date properties are stored in INTEGER columns holding java.util.Date.getTime()
         * milliseconds, so range queries compare long values rather than text dates.
         */
        public final static Property Fecha_emision = new Property(11, java.util.Date.class, "fecha_emision", false, "FECHA_EMISION");
        public final static Property Fecha_registro = new Property(12, java.util.Date.class, "fecha_registro", false, "FECHA_REGISTRO");
        public final static Property Sustento = new Property(13, String.class, "sustento", false, "SUSTENTO");
        public final static Property IdMotivoTraslado = new Property(14, String.class, "idMotivoTraslado", false, "ID_MOTIVO_TRASLADO");
        public final static Property MotivoTraslado = new Property(15, String.class, "motivoTraslado", false, "MOTIVO_TRASLADO");
        public final static Property DescripcionTraslado = new Property(16, String.class, "descripcionTraslado", false, "DESCRIPCION_TRASLADO");
        /**
         * The only double property, stored in a REAL NOT NULL column and bound with bindDouble at
         * index 18.
         */
        public final static Property PesoTraslado = new Property(17, double.class, "pesoTraslado", false, "PESO_TRASLADO");
        public final static Property DepartamentoPartida = new Property(18, String.class, "departamentoPartida", false, "DEPARTAMENTO_PARTIDA");
        public final static Property ProvinciaPartida = new Property(19, String.class, "provinciaPartida", false, "PROVINCIA_PARTIDA");
        public final static Property DistritoPartida = new Property(20, String.class, "distritoPartida", false, "DISTRITO_PARTIDA");
        public final static Property UbigeoPartida = new Property(21, String.class, "ubigeoPartida", false, "UBIGEO_PARTIDA");
        public final static Property DirecPartida = new Property(22, String.class, "direcPartida", false, "DIREC_PARTIDA");
        public final static Property DepartamentoLlegada = new Property(23, String.class, "departamentoLlegada", false, "DEPARTAMENTO_LLEGADA");
        public final static Property ProvinciaLlegada = new Property(24, String.class, "provinciaLlegada", false, "PROVINCIA_LLEGADA");
        public final static Property DistritoLlegada = new Property(25, String.class, "distritoLlegada", false, "DISTRITO_LLEGADA");
        public final static Property DirecLlegada = new Property(26, String.class, "direcLlegada", false, "DIREC_LLEGADA");
        /**
         * This field is spelled with a lower-case "llegada", and its column is UBIGEOLLEGADA with
         * no underscore, unlike UBIGEO_PARTIDA at ordinal 21. Queries must use the names as they
         * are written here.
         */
        public final static Property Ubigeollegada = new Property(27, String.class, "ubigeollegada", false, "UBIGEOLLEGADA");
        public final static Property IdTN_TipoTransporte = new Property(28, int.class, "idTN_TipoTransporte", false, "ID_TN__TIPO_TRANSPORTE");
        public final static Property EmpTransporte = new Property(29, String.class, "empTransporte", false, "EMP_TRANSPORTE");
        public final static Property TipoTransporte = new Property(30, String.class, "tipoTransporte", false, "TIPO_TRANSPORTE");
        public final static Property DniConductor = new Property(31, String.class, "dniConductor", false, "DNI_CONDUCTOR");
        public final static Property RucEmpTransporte = new Property(32, String.class, "rucEmpTransporte", false, "RUC_EMP_TRANSPORTE");
        public final static Property NombConductor = new Property(33, String.class, "nombConductor", false, "NOMB_CONDUCTOR");
        /**
         * Field idTNDocReferencia is stored in column ID_TNDOC_REFERENCIA. The run of capitals
         * collapses into one word, so it gets no double underscore.
         */
        public final static Property IdTNDocReferencia = new Property(34, String.class, "idTNDocReferencia", false, "ID_TNDOC_REFERENCIA");
        public final static Property TpoDocRef = new Property(35, int.class, "tpoDocRef", false, "TPO_DOC_REF");
        public final static Property SerieRef = new Property(36, String.class, "serieRef", false, "SERIE_REF");
        public final static Property FolioRef = new Property(37, int.class, "folioRef", false, "FOLIO_REF");
        public final static Property Obs = new Property(38, String.class, "obs", false, "OBS");
        public final static Property IdTN_Negocio = new Property(39, int.class, "idTN_Negocio", false, "ID_TN__NEGOCIO");
        public final static Property IdTN_Usuario = new Property(40, int.class, "idTN_Usuario", false, "ID_TN__USUARIO");
        public final static Property Estado = new Property(41, int.class, "estado", false, "ESTADO");
        public final static Property Razon_social = new Property(42, String.class, "razon_social", false, "RAZON_SOCIAL");
        public final static Property Nombre_comercial = new Property(43, String.class, "nombre_comercial", false, "NOMBRE_COMERCIAL");
        public final static Property FechInicioTraslado = new Property(44, java.util.Date.class, "fechInicioTraslado", false, "FECH_INICIO_TRASLADO");
        /**
         * Last property, at ordinal 45. The table has 46 columns in all, so bind indices run from
         * 1 to 46 and cursor offsets run from offset + 0 to offset + 45.
         */
        public final static Property PlacaVehiculo = new Property(45, String.class, "placaVehiculo", false, "PLACA_VEHICULO");
    }


    /**
     * Builds the DAO from a DaoConfig alone, leaving the session argument of the base class unset.
     */
    public GuiaDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO for use inside a DaoSession, which is handed to the base class together with
     * the config.
     */
    public GuiaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // on a database that already has TN_Guia does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals noted in the trailing comments. _id
        // is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves it NULL gets a rowid that
        // SQLite never hands out again, even after deletes. Columns for primitive fields are NOT
        // NULL, and all the others accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TN_Guia\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID_TN__GUIA\" TEXT," + // 1: idTN_Guia
                "\"ID_TN__CLIENTE\" TEXT," + // 2: idTN_Cliente
                "\"ID_TN__TIPO_DOCUMENTO\" INTEGER NOT NULL ," + // 3: idTN_TipoDocumento
                "\"SERIE\" TEXT," + // 4: serie
                "\"CORRELATIVO\" INTEGER NOT NULL ," + // 5: correlativo
                "\"TIPO_RUT_RECEPTOR\" TEXT," + // 6: tipoRutReceptor
                "\"RU_C__NOW\" TEXT," + // 7: ruC_Now
                "\"RU_T_RECEPTOR\" TEXT," + // 8: ruT_receptor
                "\"RAZON_SOCIAL_RECEPTOR\" TEXT," + // 9: razon_social_receptor
                "\"DIRECCION_RECEPTOR\" TEXT," + // 10: direccion_receptor
                "\"FECHA_EMISION\" INTEGER," + // 11: fecha_emision
                "\"FECHA_REGISTRO\" INTEGER," + // 12: fecha_registro
                "\"SUSTENTO\" TEXT," + // 13: sustento
                "\"ID_MOTIVO_TRASLADO\" TEXT," + // 14: idMotivoTraslado
                "\"MOTIVO_TRASLADO\" TEXT," + // 15: motivoTraslado
                "\"DESCRIPCION_TRASLADO\" TEXT," + // 16: descripcionTraslado
                "\"PESO_TRASLADO\" REAL NOT NULL ," + // 17: pesoTraslado
                "\"DEPARTAMENTO_PARTIDA\" TEXT," + // 18: departamentoPartida
                "\"PROVINCIA_PARTIDA\" TEXT," + // 19: provinciaPartida
                "\"DISTRITO_PARTIDA\" TEXT," + // 20: distritoPartida
                "\"UBIGEO_PARTIDA\" TEXT," + // 21: ubigeoPartida
                "\"DIREC_PARTIDA\" TEXT," + // 22: direcPartida
                "\"DEPARTAMENTO_LLEGADA\" TEXT," + // 23: departamentoLlegada
                "\"PROVINCIA_LLEGADA\" TEXT," + // 24: provinciaLlegada
                "\"DISTRITO_LLEGADA\" TEXT," + // 25: distritoLlegada
                "\"DIREC_LLEGADA\" TEXT," + // 26: direcLlegada
                "\"UBIGEOLLEGADA\" TEXT," + // 27: ubigeollegada
                "\"ID_TN__TIPO_TRANSPORTE\" INTEGER NOT NULL ," + // 28: idTN_TipoTransporte
                "\"EMP_TRANSPORTE\" TEXT," + // 29: empTransporte
                "\"TIPO_TRANSPORTE\" TEXT," + // 30: tipoTransporte
                "\"DNI_CONDUCTOR\" TEXT," + // 31: dniConductor
                "\"RUC_EMP_TRANSPORTE\" TEXT," + // 32: rucEmpTransporte
                "\"NOMB_CONDUCTOR\" TEXT," + // 33: nombConductor
                "\"ID_TNDOC_REFERENCIA\" TEXT," + // 34: idTNDocReferencia
                "\"TPO_DOC_REF\" INTEGER NOT NULL ," + // 35: tpoDocRef
                "\"SERIE_REF\" TEXT," + // 36: serieRef
                "\"FOLIO_REF\" INTEGER NOT NULL ," + // 37: folioRef
                "\"OBS\" TEXT," + // 38: obs
                "\"ID_TN__NEGOCIO\" INTEGER NOT NULL ," + // 39: idTN_Negocio
                "\"ID_TN__USUARIO\" INTEGER NOT NULL ," + // 40: idTN_Usuario
                "\"ESTADO\" INTEGER NOT NULL ," + // 41: estado
                "\"RAZON_SOCIAL\" TEXT," + // 42: razon_social
                "\"NOMBRE_COMERCIAL\" TEXT," + // 43: nombre_comercial
                "\"FECH_INICIO_TRASLADO\" INTEGER," + // 44: fechInicioTraslado
                "\"PLACA_VEHICULO\" TEXT);"); // 45: placaVehiculo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, this becomes DROP TABLE IF EXISTS, so calling it when TN_Guia is
        // absent does not fail. Dropping removes all stored Guia rows.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TN_Guia\"";
        db.execSQL(sql);
    }

    /**
     * Fills the greenDAO DatabaseStatement for an insert or update. Parameter index i carries the
     * column whose Properties ordinal is i − 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Guia entity) {
        // Statements are reused between entities. Because null fields are skipped rather than
        // bound, clearing first makes every skipped parameter NULL instead of leaving the previous
        // entity's value in place.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so SQLite assigns a new rowid on insert. A
        // non-null id is written as given and must not clash with an existing _id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String idTN_Guia = entity.getIdTN_Guia();
        if (idTN_Guia != null) {
            stmt.bindString(2, idTN_Guia);
        }
 
        String idTN_Cliente = entity.getIdTN_Cliente();
        if (idTN_Cliente != null) {
            stmt.bindString(3, idTN_Cliente);
        }
        // Primitive fields cannot be null, so they are bound without a check. An entity whose
        // value was never set writes the Java default of 0 into the NOT NULL column.
        stmt.bindLong(4, entity.getIdTN_TipoDocumento());
 
        String serie = entity.getSerie();
        if (serie != null) {
            stmt.bindString(5, serie);
        }
        stmt.bindLong(6, entity.getCorrelativo());
 
        String tipoRutReceptor = entity.getTipoRutReceptor();
        if (tipoRutReceptor != null) {
            stmt.bindString(7, tipoRutReceptor);
        }
 
        String ruC_Now = entity.getRuC_Now();
        if (ruC_Now != null) {
            stmt.bindString(8, ruC_Now);
        }
 
        String ruT_receptor = entity.getRuT_receptor();
        if (ruT_receptor != null) {
            stmt.bindString(9, ruT_receptor);
        }
 
        String razon_social_receptor = entity.getRazon_social_receptor();
        if (razon_social_receptor != null) {
            stmt.bindString(10, razon_social_receptor);
        }
 
        String direccion_receptor = entity.getDireccion_receptor();
        if (direccion_receptor != null) {
            stmt.bindString(11, direccion_receptor);
        }
 
        // Dates are stored as epoch milliseconds from getTime(). For example, a Date one second
        // after the epoch is stored as 1000, and readEntity rebuilds it with new Date(1000).
        java.util.Date fecha_emision = entity.getFecha_emision();
        if (fecha_emision != null) {
            stmt.bindLong(12, fecha_emision.getTime());
        }
 
        java.util.Date fecha_registro = entity.getFecha_registro();
        if (fecha_registro != null) {
            stmt.bindLong(13, fecha_registro.getTime());
        }
 
        String sustento = entity.getSustento();
        if (sustento != null) {
            stmt.bindString(14, sustento);
        }
 
        String idMotivoTraslado = entity.getIdMotivoTraslado();
        if (idMotivoTraslado != null) {
            stmt.bindString(15, idMotivoTraslado);
        }
 
        String motivoTraslado = entity.getMotivoTraslado();
        if (motivoTraslado != null) {
            stmt.bindString(16, motivoTraslado);
        }
 
        String descripcionTraslado = entity.getDescripcionTraslado();
        if (descripcionTraslado != null) {
            stmt.bindString(17, descripcionTraslado);
        }
        // pesoTraslado is a primitive double, so it is always bound, and 0.0 is written when it
        // was never set.
        stmt.bindDouble(18, entity.getPesoTraslado());
 
        String departamentoPartida = entity.getDepartamentoPartida();
        if (departamentoPartida != null) {
            stmt.bindString(19, departamentoPartida);
        }
 
        String provinciaPartida = entity.getProvinciaPartida();
        if (provinciaPartida != null) {
            stmt.bindString(20, provinciaPartida);
        }
 
        String distritoPartida = entity.getDistritoPartida();
        if (distritoPartida != null) {
            stmt.bindString(21, distritoPartida);
        }
 
        String ubigeoPartida = entity.getUbigeoPartida();
        if (ubigeoPartida != null) {
            stmt.bindString(22, ubigeoPartida);
        }
 
        String direcPartida = entity.getDirecPartida();
        if (direcPartida != null) {
            stmt.bindString(23, direcPartida);
        }
 
        String departamentoLlegada = entity.getDepartamentoLlegada();
        if (departamentoLlegada != null) {
            stmt.bindString(24, departamentoLlegada);
        }
 
        String provinciaLlegada = entity.getProvinciaLlegada();
        if (provinciaLlegada != null) {
            stmt.bindString(25, provinciaLlegada);
        }
 
        String distritoLlegada = entity.getDistritoLlegada();
        if (distritoLlegada != null) {
            stmt.bindString(26, distritoLlegada);
        }
 
        String direcLlegada = entity.getDirecLlegada();
        if (direcLlegada != null) {
            stmt.bindString(27, direcLlegada);
        }
 
        String ubigeollegada = entity.getUbigeollegada();
        if (ubigeollegada != null) {
            stmt.bindString(28, ubigeollegada);
        }
        // Index 29 corresponds to ordinal 28, the second int column bound without a null check.
        stmt.bindLong(29, entity.getIdTN_TipoTransporte());
 
        String empTransporte = entity.getEmpTransporte();
        if (empTransporte != null) {
            stmt.bindString(30, empTransporte);
        }
 
        String tipoTransporte = entity.getTipoTransporte();
        if (tipoTransporte != null) {
            stmt.bindString(31, tipoTransporte);
        }
 
        String dniConductor = entity.getDniConductor();
        if (dniConductor != null) {
            stmt.bindString(32, dniConductor);
        }
 
        String rucEmpTransporte = entity.getRucEmpTransporte();
        if (rucEmpTransporte != null) {
            stmt.bindString(33, rucEmpTransporte);
        }
 
        String nombConductor = entity.getNombConductor();
        if (nombConductor != null) {
            stmt.bindString(34, nombConductor);
        }
 
        String idTNDocReferencia = entity.getIdTNDocReferencia();
        if (idTNDocReferencia != null) {
            stmt.bindString(35, idTNDocReferencia);
        }
        // tpoDocRef and folioRef (at index 38) are ints, so both are always bound. Only serieRef
        // between them can be left NULL.
        stmt.bindLong(36, entity.getTpoDocRef());
 
        String serieRef = entity.getSerieRef();
        if (serieRef != null) {
            stmt.bindString(37, serieRef);
        }
        stmt.bindLong(38, entity.getFolioRef());
 
        String obs = entity.getObs();
        if (obs != null) {
            stmt.bindString(39, obs);
        }
        // Indices 40 to 42 are three consecutive int columns, always bound, with 0 written for
        // unset values.
        stmt.bindLong(40, entity.getIdTN_Negocio());
        stmt.bindLong(41, entity.getIdTN_Usuario());
        stmt.bindLong(42, entity.getEstado());
 
        String razon_social = entity.getRazon_social();
        if (razon_social != null) {
            stmt.bindString(43, razon_social);
        }
 
        String nombre_comercial = entity.getNombre_comercial();
        if (nombre_comercial != null) {
            stmt.bindString(44, nombre_comercial);
        }
 
        java.util.Date fechInicioTraslado = entity.getFechInicioTraslado();
        if (fechInicioTraslado != null) {
            // fechInicioTraslado is the third Date column, stored as milliseconds at index 45 like
            // the other two.
            stmt.bindLong(45, fechInicioTraslado.getTime());
        }
 
        String placaVehiculo = entity.getPlacaVehiculo();
        if (placaVehiculo != null) {
            // Index 46 is the last column. A new column would need index 47 here, in the
            // SQLiteStatement overload, in createTable and in both readEntity methods.
            stmt.bindString(46, placaVehiculo);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement. The base
     * class can use either form, so the two bodies must stay identical in indices and null
     * handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Guia entity) {
        // Clearing first gives the same protection as in the other overload: null fields end up as
        // NULL and never carry over a previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves index 1 NULL so that SQLite generates the rowid, as in the other
        // overload.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String idTN_Guia = entity.getIdTN_Guia();
        if (idTN_Guia != null) {
            stmt.bindString(2, idTN_Guia);
        }
 
        String idTN_Cliente = entity.getIdTN_Cliente();
        if (idTN_Cliente != null) {
            stmt.bindString(3, idTN_Cliente);
        }
        stmt.bindLong(4, entity.getIdTN_TipoDocumento());
 
        String serie = entity.getSerie();
        if (serie != null) {
            stmt.bindString(5, serie);
        }
        stmt.bindLong(6, entity.getCorrelativo());
 
        String tipoRutReceptor = entity.getTipoRutReceptor();
        if (tipoRutReceptor != null) {
            stmt.bindString(7, tipoRutReceptor);
        }
 
        String ruC_Now = entity.getRuC_Now();
        if (ruC_Now != null) {
            stmt.bindString(8, ruC_Now);
        }
 
        String ruT_receptor = entity.getRuT_receptor();
        if (ruT_receptor != null) {
            stmt.bindString(9, ruT_receptor);
        }
 
        String razon_social_receptor = entity.getRazon_social_receptor();
        if (razon_social_receptor != null) {
            stmt.bindString(10, razon_social_receptor);
        }
 
        String direccion_receptor = entity.getDireccion_receptor();
        if (direccion_receptor != null) {
            stmt.bindString(11, direccion_receptor);
        }
 
        java.util.Date fecha_emision = entity.getFecha_emision();
        if (fecha_emision != null) {
            // Dates are written as getTime() milliseconds, matching the other overload, so rows
            // written through either path read back the same.
            stmt.bindLong(12, fecha_emision.getTime());
        }
 
        java.util.Date fecha_registro = entity.getFecha_registro();
        if (fecha_registro != null) {
            stmt.bindLong(13, fecha_registro.getTime());
        }
 
        String sustento = entity.getSustento();
        if (sustento != null) {
            stmt.bindString(14, sustento);
        }
 
        String idMotivoTraslado = entity.getIdMotivoTraslado();
        if (idMotivoTraslado != null) {
            stmt.bindString(15, idMotivoTraslado);
        }
 
        String motivoTraslado = entity.getMotivoTraslado();
        if (motivoTraslado != null) {
            stmt.bindString(16, motivoTraslado);
        }
 
        String descripcionTraslado = entity.getDescripcionTraslado();
        if (descripcionTraslado != null) {
            stmt.bindString(17, descripcionTraslado);
        }
        // The primitive double is always bound, as in the other overload.
        stmt.bindDouble(18, entity.getPesoTraslado());
 
        String departamentoPartida = entity.getDepartamentoPartida();
        if (departamentoPartida != null) {
            stmt.bindString(19, departamentoPartida);
        }
 
        String provinciaPartida = entity.getProvinciaPartida();
        if (provinciaPartida != null) {
            stmt.bindString(20, provinciaPartida);
        }
 
        String distritoPartida = entity.getDistritoPartida();
        if (distritoPartida != null) {
            stmt.bindString(21, distritoPartida);
        }
 
        String ubigeoPartida = entity.getUbigeoPartida();
        if (ubigeoPartida != null) {
            stmt.bindString(22, ubigeoPartida);
        }
 
        String direcPartida = entity.getDirecPartida();
        if (direcPartida != null) {
            stmt.bindString(23, direcPartida);
        }
 
        String departamentoLlegada = entity.getDepartamentoLlegada();
        if (departamentoLlegada != null) {
            stmt.bindString(24, departamentoLlegada);
        }
 
        String provinciaLlegada = entity.getProvinciaLlegada();
        if (provinciaLlegada != null) {
            stmt.bindString(25, provinciaLlegada);
        }
 
        String distritoLlegada = entity.getDistritoLlegada();
        if (distritoLlegada != null) {
            stmt.bindString(26, distritoLlegada);
        }
 
        String direcLlegada = entity.getDirecLlegada();
        if (direcLlegada != null) {
            stmt.bindString(27, direcLlegada);
        }
 
        String ubigeollegada = entity.getUbigeollegada();
        if (ubigeollegada != null) {
            stmt.bindString(28, ubigeollegada);
        }
        stmt.bindLong(29, entity.getIdTN_TipoTransporte());
 
        String empTransporte = entity.getEmpTransporte();
        if (empTransporte != null) {
            stmt.bindString(30, empTransporte);
        }
 
        String tipoTransporte = entity.getTipoTransporte();
        if (tipoTransporte != null) {
            stmt.bindString(31, tipoTransporte);
        }
 
        String dniConductor = entity.getDniConductor();
        if (dniConductor != null) {
            stmt.bindString(32, dniConductor);
        }
 
        String rucEmpTransporte = entity.getRucEmpTransporte();
        if (rucEmpTransporte != null) {
            stmt.bindString(33, rucEmpTransporte);
        }
 
        String nombConductor = entity.getNombConductor();
        if (nombConductor != null) {
            stmt.bindString(34, nombConductor);
        }
 
        String idTNDocReferencia = entity.getIdTNDocReferencia();
        if (idTNDocReferencia != null) {
            stmt.bindString(35, idTNDocReferencia);
        }
        stmt.bindLong(36, entity.getTpoDocRef());
 
        String serieRef = entity.getSerieRef();
        if (serieRef != null) {
            stmt.bindString(37, serieRef);
        }
        stmt.bindLong(38, entity.getFolioRef());
 
        String obs = entity.getObs();
        if (obs != null) {
            stmt.bindString(39, obs);
        }
        stmt.bindLong(40, entity.getIdTN_Negocio());
        stmt.bindLong(41, entity.getIdTN_Usuario());
        stmt.bindLong(42, entity.getEstado());
 
        String razon_social = entity.getRazon_social();
        if (razon_social != null) {
            stmt.bindString(43, razon_social);
        }
 
        String nombre_comercial = entity.getNombre_comercial();
        if (nombre_comercial != null) {
            stmt.bindString(44, nombre_comercial);
        }
 
        java.util.Date fechInicioTraslado = entity.getFechInicioTraslado();
        if (fechInicioTraslado != null) {
            stmt.bindLong(45, fechInicioTraslado.getTime());
        }
 
        String placaVehiculo = entity.getPlacaVehiculo();
        if (placaVehiculo != null) {
            // The final bind, index 46, matches the last column in the other overload.
            stmt.bindString(46, placaVehiculo);
        }
    }

    /**
     * Reads only the key from the column at offset + 0, where _id sits relative to the start of
     * this entity's columns in the cursor. A NULL there gives null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the same code read Guia columns that do not start at cursor column 0, for
        // example when they follow another table's columns in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Guia readEntity(Cursor cursor, int offset) {
        // The 46 arguments are positional, so their order must match the Guia constructor's
        // parameters exactly. Nullable columns are checked with isNull so that SQL NULL becomes
        // Java null, while int and double columns are read directly because their columns are NOT
        // NULL.
        Guia entity = new Guia(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // idTN_Guia
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // idTN_Cliente
            cursor.getInt(offset + 3), // idTN_TipoDocumento
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // serie
            cursor.getInt(offset + 5), // correlativo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // tipoRutReceptor
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ruC_Now
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ruT_receptor
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // razon_social_receptor
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // direccion_receptor
            cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)), // fecha_emision
            cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)), // fecha_registro
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // sustento
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // idMotivoTraslado
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // motivoTraslado
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // descripcionTraslado
            cursor.getDouble(offset + 17), // pesoTraslado
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // departamentoPartida
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // provinciaPartida
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // distritoPartida
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // ubigeoPartida
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // direcPartida
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // departamentoLlegada
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // provinciaLlegada
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // distritoLlegada
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // direcLlegada
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // ubigeollegada
            cursor.getInt(offset + 28), // idTN_TipoTransporte
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // empTransporte
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // tipoTransporte
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // dniConductor
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // rucEmpTransporte
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // nombConductor
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // idTNDocReferencia
            cursor.getInt(offset + 35), // tpoDocRef
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // serieRef
            cursor.getInt(offset + 37), // folioRef
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // obs
            cursor.getInt(offset + 39), // idTN_Negocio
            cursor.getInt(offset + 40), // idTN_Usuario
            cursor.getInt(offset + 41), // estado
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // razon_social
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // nombre_comercial
            cursor.isNull(offset + 44) ? null : new java.util.Date(cursor.getLong(offset + 44)), // fechInicioTraslado
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45) // placaVehiculo
        );
        // The returned entity is a new object, and its id reflects the row's _id.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity with the row at offset, rather than allocating
     * a new one. Nothing the entity held before survives, and NULL columns reset reference fields
     * to null.
     */
    @Override
    public void readEntity(Cursor cursor, Guia entity, int offset) {
        // The id is read first so the entity carries its row's key even if a later getter throws.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdTN_Guia(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIdTN_Cliente(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIdTN_TipoDocumento(cursor.getInt(offset + 3));
        entity.setSerie(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCorrelativo(cursor.getInt(offset + 5));
        entity.setTipoRutReceptor(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRuC_Now(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRuT_receptor(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRazon_social_receptor(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDireccion_receptor(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // The stored millisecond value becomes a new Date object, so each read gives a fresh Date
        // instead of sharing one instance.
        entity.setFecha_emision(cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)));
        entity.setFecha_registro(cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)));
        entity.setSustento(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIdMotivoTraslado(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setMotivoTraslado(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDescripcionTraslado(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // Read without an isNull check because PESO_TRASLADO is declared NOT NULL.
        entity.setPesoTraslado(cursor.getDouble(offset + 17));
        entity.setDepartamentoPartida(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setProvinciaPartida(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDistritoPartida(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setUbigeoPartida(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDirecPartida(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setDepartamentoLlegada(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setProvinciaLlegada(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDistritoLlegada(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setDirecLlegada(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setUbigeollegada(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // Each int column is read with getInt and no null check, in line with its NOT NULL
        // declaration.
        entity.setIdTN_TipoTransporte(cursor.getInt(offset + 28));
        entity.setEmpTransporte(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setTipoTransporte(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setDniConductor(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setRucEmpTransporte(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setNombConductor(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setIdTNDocReferencia(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setTpoDocRef(cursor.getInt(offset + 35));
        entity.setSerieRef(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setFolioRef(cursor.getInt(offset + 37));
        entity.setObs(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setIdTN_Negocio(cursor.getInt(offset + 39));
        entity.setIdTN_Usuario(cursor.getInt(offset + 40));
        entity.setEstado(cursor.getInt(offset + 41));
        entity.setRazon_social(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setNombre_comercial(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setFechInicioTraslado(cursor.isNull(offset + 44) ? null : new java.util.Date(cursor.getLong(offset + 44)));
        // Offset 45 is the last column, PLACA_VEHICULO, matching bind index 46.
        entity.setPlacaVehiculo(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
     }
    
    /**
     * Receives the rowid SQLite produced for the insert and stores it as the entity's id, so later
     * updates and deletes on the same object find its row. For example, if the insert yields rowid
     * 7, the entity's id becomes 7 and 7 is returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(Guia entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity instead of throwing, and also returns null for an entity that
     * has not been inserted yet.
     */
    @Override
    public Long getKey(Guia entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity directly, so the caller must pass a non-null
     * Guia. It is true only once an id has been assigned, either by hand or by
     * updateKeyAfterInsert.
     */
    @Override    
    public boolean hasKey(Guia entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class that Guia entities may be written back with update
     * operations after they have been loaded or inserted.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
