/*
 * Stores and loads Cotizacion entities in the SQLite table TN_Cotizacion through greenDAO's
 * AbstractDao, keyed by the Long primary key held in column _id. The Properties list, the CREATE
 * TABLE statement, both bindValues methods and both readEntity methods all follow one column order
 * from 0 to 29. Statement parameters are that position plus one, because SQLite parameters start
 * at 1, while cursor columns are read at offset plus position. The table must exist (createTable)
 * before rows are written or read. On insert, the entity is bound with bindValues and then
 * receives its generated id through updateKeyAfterInsert; on load, it is rebuilt through readKey
 * and readEntity.
 */
package com.talnetec.ticketea.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talnetec.ticketea.model.Cotizacion;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TN_Cotizacion".
*/
public class CotizacionDao extends AbstractDao<Cotizacion, Long> {

    /**
     * Must stay equal to the quoted table name written in createTable and dropTable, since those
     * build their SQL from literals rather than from this constant.
     */
    public static final String TABLENAME = "TN_Cotizacion";

    /**
     * Properties of entity Cotizacion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument of each Property is its column position; it must match the comment
         * index in createTable, the bind index minus one and the cursor offset in readEntity. Only
         * this property is flagged as the primary key, and it maps to the column "_id".
         */
        public final static Property IdCotizacion = new Property(0, Long.class, "idCotizacion", true, "_id");
        /**
         * An underscore inside the property name becomes a double underscore in the column name,
         * so idTN_Cotizacion maps to ID_TN__COTIZACION; any hand-written SQL must use the doubled
         * form.
         */
        public final static Property IdTN_Cotizacion = new Property(1, String.class, "idTN_Cotizacion", false, "ID_TN__COTIZACION");
        public final static Property IdTN_Cliente = new Property(2, String.class, "idTN_Cliente", false, "ID_TN__CLIENTE");
        public final static Property TipoRutReceptor = new Property(3, String.class, "tipoRutReceptor", false, "TIPO_RUT_RECEPTOR");
        public final static Property Documento_cliente = new Property(4, String.class, "documento_cliente", false, "DOCUMENTO_CLIENTE");
        public final static Property Razon_social = new Property(5, String.class, "razon_social", false, "RAZON_SOCIAL");
        public final static Property Representante = new Property(6, String.class, "representante", false, "REPRESENTANTE");
        public final static Property Telefono = new Property(7, String.class, "telefono", false, "TELEFONO");
        public final static Property Direccion = new Property(8, String.class, "direccion", false, "DIRECCION");
        public final static Property Serie = new Property(9, String.class, "serie", false, "SERIE");
        /**
         * Declared as primitive int, so the column is created NOT NULL and bindValues binds it
         * unconditionally; the same holds for the other int and boolean properties.
         */
        public final static Property Correlativo = new Property(10, int.class, "correlativo", false, "CORRELATIVO");
        /**
         * Dates are kept in an INTEGER column as epoch milliseconds, written with Date.getTime()
         * and rebuilt with new Date(long).
         */
        public final static Property Fecha_registro = new Property(11, java.util.Date.class, "fecha_registro", false, "FECHA_REGISTRO");
        public final static Property Fecha_vencimiento = new Property(12, java.util.Date.class, "fecha_vencimiento", false, "FECHA_VENCIMIENTO");
        public final static Property TipoMoneda = new Property(13, String.class, "tipoMoneda", false, "TIPO_MONEDA");
        /**
         * Money amounts are boxed Double, so each may be null; they map to REAL columns and are
         * bound only when present.
         */
        public final static Property MontoNeto = new Property(14, Double.class, "montoNeto", false, "MONTO_NETO");
        public final static Property MontoExo = new Property(15, Double.class, "montoExo", false, "MONTO_EXO");
        public final static Property MontoExe = new Property(16, Double.class, "montoExe", false, "MONTO_EXE");
        public final static Property Monto_total_igv = new Property(17, Double.class, "monto_total_igv", false, "MONTO_TOTAL_IGV");
        public final static Property Monto_total = new Property(18, Double.class, "monto_total", false, "MONTO_TOTAL");
        public final static Property IdTN_Tienda = new Property(19, int.class, "idTN_Tienda", false, "ID_TN__TIENDA");
        public final static Property Forma_pago = new Property(20, String.class, "forma_pago", false, "FORMA_PAGO");
        public final static Property Pagado_cuenta = new Property(21, Double.class, "pagado_cuenta", false, "PAGADO_CUENTA");
        public final static Property Debe = new Property(22, Double.class, "debe", false, "DEBE");
        public final static Property Obs = new Property(23, String.class, "obs", false, "OBS");
        public final static Property IdTN_Usuario = new Property(24, int.class, "idTN_Usuario", false, "ID_TN__USUARIO");
        public final static Property IdTN_Negocio = new Property(25, int.class, "idTN_Negocio", false, "ID_TN__NEGOCIO");
        public final static Property FlgEstado = new Property(26, int.class, "flgEstado", false, "FLG_ESTADO");
        public final static Property FlgConvertido = new Property(27, int.class, "flgConvertido", false, "FLG_CONVERTIDO");
        /**
         * The boolean is stored as INTEGER 1 for true and 0 for false.
         */
        public final static Property IsSync = new Property(28, boolean.class, "isSync", false, "IS_SYNC");
        public final static Property SyncAt = new Property(29, String.class, "syncAt", false, "SYNC_AT");
    }


    /**
     * Builds the DAO without a session, so no DaoSession is passed to the superclass.
     */
    public CotizacionDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO attached to a DaoSession, which the superclass receives along with the table
     * configuration.
     */
    public CotizacionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the prefix "IF NOT EXISTS " makes the statement a no-op on a
        // table that already exists; otherwise creating the table a second time fails in SQLite.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Strings map to TEXT, ints, dates and the boolean to INTEGER, and Doubles to REAL. NOT
        // NULL appears exactly on the columns backed by primitive properties, and AUTOINCREMENT on
        // _id makes SQLite assign ids without reusing those of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"TN_Cotizacion\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: idCotizacion
                "\"ID_TN__COTIZACION\" TEXT," + // 1: idTN_Cotizacion
                "\"ID_TN__CLIENTE\" TEXT," + // 2: idTN_Cliente
                "\"TIPO_RUT_RECEPTOR\" TEXT," + // 3: tipoRutReceptor
                "\"DOCUMENTO_CLIENTE\" TEXT," + // 4: documento_cliente
                "\"RAZON_SOCIAL\" TEXT," + // 5: razon_social
                "\"REPRESENTANTE\" TEXT," + // 6: representante
                "\"TELEFONO\" TEXT," + // 7: telefono
                "\"DIRECCION\" TEXT," + // 8: direccion
                "\"SERIE\" TEXT," + // 9: serie
                "\"CORRELATIVO\" INTEGER NOT NULL ," + // 10: correlativo
                "\"FECHA_REGISTRO\" INTEGER," + // 11: fecha_registro
                "\"FECHA_VENCIMIENTO\" INTEGER," + // 12: fecha_vencimiento
                "\"TIPO_MONEDA\" TEXT," + // 13: tipoMoneda
                "\"MONTO_NETO\" REAL," + // 14: montoNeto
                "\"MONTO_EXO\" REAL," + // 15: montoExo
                "\"MONTO_EXE\" REAL," + // 16: montoExe
                "\"MONTO_TOTAL_IGV\" REAL," + // 17: monto_total_igv
                "\"MONTO_TOTAL\" REAL," + // 18: monto_total
                "\"ID_TN__TIENDA\" INTEGER NOT NULL ," + // 19: idTN_Tienda
                "\"FORMA_PAGO\" TEXT," + // 20: forma_pago
                "\"PAGADO_CUENTA\" REAL," + // 21: pagado_cuenta
                "\"DEBE\" REAL," + // 22: debe
                "\"OBS\" TEXT," + // 23: obs
                "\"ID_TN__USUARIO\" INTEGER NOT NULL ," + // 24: idTN_Usuario
                "\"ID_TN__NEGOCIO\" INTEGER NOT NULL ," + // 25: idTN_Negocio
                "\"FLG_ESTADO\" INTEGER NOT NULL ," + // 26: flgEstado
                "\"FLG_CONVERTIDO\" INTEGER NOT NULL ," + // 27: flgConvertido
                "\"IS_SYNC\" INTEGER NOT NULL ," + // 28: isSync
                "\"SYNC_AT\" TEXT);"); // 29: syncAt
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set to true, dropping a missing table succeeds silently; with false,
        // SQLite reports an error for a missing table. The table's rows are lost either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TN_Cotizacion\"";
        db.execSQL(sql);
    }

    /**
     * Binds every column of the entity to a greenDAO DatabaseStatement, using parameter index
     * equal to column position plus one. This method and the SQLiteStatement overload below must
     * remain identical in indices and null handling.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Cotizacion entity) {
        // Statements are reused across entities, and any null field simply leaves its parameter
        // unbound. Clearing first makes those parameters NULL; without it, a null field would
        // silently keep the value bound for the previous entity.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, which lets SQLite generate the next rowid for the
        // INTEGER PRIMARY KEY column on insert.
        Long idCotizacion = entity.getIdCotizacion();
        if (idCotizacion != null) {
            stmt.bindLong(1, idCotizacion);
        }
 
        String idTN_Cotizacion = entity.getIdTN_Cotizacion();
        if (idTN_Cotizacion != null) {
            stmt.bindString(2, idTN_Cotizacion);
        }
 
        String idTN_Cliente = entity.getIdTN_Cliente();
        if (idTN_Cliente != null) {
            stmt.bindString(3, idTN_Cliente);
        }
 
        String tipoRutReceptor = entity.getTipoRutReceptor();
        if (tipoRutReceptor != null) {
            stmt.bindString(4, tipoRutReceptor);
        }
 
        String documento_cliente = entity.getDocumento_cliente();
        if (documento_cliente != null) {
            stmt.bindString(5, documento_cliente);
        }
 
        String razon_social = entity.getRazon_social();
        if (razon_social != null) {
            stmt.bindString(6, razon_social);
        }
 
        String representante = entity.getRepresentante();
        if (representante != null) {
            stmt.bindString(7, representante);
        }
 
        String telefono = entity.getTelefono();
        if (telefono != null) {
            stmt.bindString(8, telefono);
        }
 
        String direccion = entity.getDireccion();
        if (direccion != null) {
            stmt.bindString(9, direccion);
        }
 
        String serie = entity.getSerie();
        if (serie != null) {
            stmt.bindString(10, serie);
        }
        // correlativo is primitive, so it is always bound, including a value of 0; the NOT NULL
        // constraint on column 10 is therefore always met.
        stmt.bindLong(11, entity.getCorrelativo());
 
        java.util.Date fecha_registro = entity.getFecha_registro();
        if (fecha_registro != null) {
            // Stores the date as epoch milliseconds; for example, new Date(0) is saved as 0 and
            // read back as the same instant.
            stmt.bindLong(12, fecha_registro.getTime());
        }
 
        java.util.Date fecha_vencimiento = entity.getFecha_vencimiento();
        if (fecha_vencimiento != null) {
            stmt.bindLong(13, fecha_vencimiento.getTime());
        }
 
        String tipoMoneda = entity.getTipoMoneda();
        if (tipoMoneda != null) {
            stmt.bindString(14, tipoMoneda);
        }
 
        Double montoNeto = entity.getMontoNeto();
        if (montoNeto != null) {
            stmt.bindDouble(15, montoNeto);
        }
 
        Double montoExo = entity.getMontoExo();
        if (montoExo != null) {
            stmt.bindDouble(16, montoExo);
        }
 
        Double montoExe = entity.getMontoExe();
        if (montoExe != null) {
            stmt.bindDouble(17, montoExe);
        }
 
        Double monto_total_igv = entity.getMonto_total_igv();
        if (monto_total_igv != null) {
            stmt.bindDouble(18, monto_total_igv);
        }
 
        Double monto_total = entity.getMonto_total();
        if (monto_total != null) {
            stmt.bindDouble(19, monto_total);
        }
        // idTN_Tienda is primitive and bound at index 20, matching column position 19 in
        // Properties and createTable.
        stmt.bindLong(20, entity.getIdTN_Tienda());
 
        String forma_pago = entity.getForma_pago();
        if (forma_pago != null) {
            stmt.bindString(21, forma_pago);
        }
 
        Double pagado_cuenta = entity.getPagado_cuenta();
        if (pagado_cuenta != null) {
            stmt.bindDouble(22, pagado_cuenta);
        }
 
        Double debe = entity.getDebe();
        if (debe != null) {
            stmt.bindDouble(23, debe);
        }
 
        String obs = entity.getObs();
        if (obs != null) {
            stmt.bindString(24, obs);
        }
        // These four primitive ints (indices 25 to 28) are bound without null checks, matching
        // their NOT NULL columns.
        stmt.bindLong(25, entity.getIdTN_Usuario());
        stmt.bindLong(26, entity.getIdTN_Negocio());
        stmt.bindLong(27, entity.getFlgEstado());
        stmt.bindLong(28, entity.getFlgConvertido());
        // Converts the boolean to 1 or 0 because SQLite has no boolean type; readEntity turns any
        // nonzero value back into true.
        stmt.bindLong(29, entity.getIsSync() ? 1L: 0L);
 
        String syncAt = entity.getSyncAt();
        if (syncAt != null) {
            // Index 30 is the last parameter and matches column position 29, SYNC_AT.
            stmt.bindString(30, syncAt);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, applied to a plain Android SQLiteStatement;
     * a column added or moved must be changed in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Cotizacion entity) {
        // Clears the previous bindings so that null fields of this entity become NULL instead of
        // inheriting earlier values.
        stmt.clearBindings();
 
        Long idCotizacion = entity.getIdCotizacion();
        if (idCotizacion != null) {
            stmt.bindLong(1, idCotizacion);
        }
 
        String idTN_Cotizacion = entity.getIdTN_Cotizacion();
        if (idTN_Cotizacion != null) {
            stmt.bindString(2, idTN_Cotizacion);
        }
 
        String idTN_Cliente = entity.getIdTN_Cliente();
        if (idTN_Cliente != null) {
            stmt.bindString(3, idTN_Cliente);
        }
 
        String tipoRutReceptor = entity.getTipoRutReceptor();
        if (tipoRutReceptor != null) {
            stmt.bindString(4, tipoRutReceptor);
        }
 
        String documento_cliente = entity.getDocumento_cliente();
        if (documento_cliente != null) {
            stmt.bindString(5, documento_cliente);
        }
 
        String razon_social = entity.getRazon_social();
        if (razon_social != null) {
            stmt.bindString(6, razon_social);
        }
 
        String representante = entity.getRepresentante();
        if (representante != null) {
            stmt.bindString(7, representante);
        }
 
        String telefono = entity.getTelefono();
        if (telefono != null) {
            stmt.bindString(8, telefono);
        }
 
        String direccion = entity.getDireccion();
        if (direccion != null) {
            stmt.bindString(9, direccion);
        }
 
        String serie = entity.getSerie();
        if (serie != null) {
            stmt.bindString(10, serie);
        }
        // Always bound, since correlativo is a primitive int backing a NOT NULL column.
        stmt.bindLong(11, entity.getCorrelativo());
 
        java.util.Date fecha_registro = entity.getFecha_registro();
        if (fecha_registro != null) {
            stmt.bindLong(12, fecha_registro.getTime());
        }
 
        java.util.Date fecha_vencimiento = entity.getFecha_vencimiento();
        if (fecha_vencimiento != null) {
            stmt.bindLong(13, fecha_vencimiento.getTime());
        }
 
        String tipoMoneda = entity.getTipoMoneda();
        if (tipoMoneda != null) {
            stmt.bindString(14, tipoMoneda);
        }
 
        Double montoNeto = entity.getMontoNeto();
        if (montoNeto != null) {
            stmt.bindDouble(15, montoNeto);
        }
 
        Double montoExo = entity.getMontoExo();
        if (montoExo != null) {
            stmt.bindDouble(16, montoExo);
        }
 
        Double montoExe = entity.getMontoExe();
        if (montoExe != null) {
            stmt.bindDouble(17, montoExe);
        }
 
        Double monto_total_igv = entity.getMonto_total_igv();
        if (monto_total_igv != null) {
            stmt.bindDouble(18, monto_total_igv);
        }
 
        Double monto_total = entity.getMonto_total();
        if (monto_total != null) {
            stmt.bindDouble(19, monto_total);
        }
        stmt.bindLong(20, entity.getIdTN_Tienda());
 
        String forma_pago = entity.getForma_pago();
        if (forma_pago != null) {
            stmt.bindString(21, forma_pago);
        }
 
        Double pagado_cuenta = entity.getPagado_cuenta();
        if (pagado_cuenta != null) {
            stmt.bindDouble(22, pagado_cuenta);
        }
 
        Double debe = entity.getDebe();
        if (debe != null) {
            stmt.bindDouble(23, debe);
        }
 
        String obs = entity.getObs();
        if (obs != null) {
            stmt.bindString(24, obs);
        }
        stmt.bindLong(25, entity.getIdTN_Usuario());
        stmt.bindLong(26, entity.getIdTN_Negocio());
        stmt.bindLong(27, entity.getFlgEstado());
        stmt.bindLong(28, entity.getFlgConvertido());
        // true is stored as 1 and false as 0, mirroring the other overload.
        stmt.bindLong(29, entity.getIsSync() ? 1L: 0L);
 
        String syncAt = entity.getSyncAt();
        if (syncAt != null) {
            stmt.bindString(30, syncAt);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key from the first column of this entity's block; a NULL there
        // yields a null key instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Cotizacion readEntity(Cursor cursor, int offset) {
        // Arguments are passed in the same order as the columns, so they must match the parameter
        // order of the Cotizacion constructor. The offset allows this entity's columns to start
        // partway through a wider row; with offset 5, for example, correlativo is read from cursor
        // column 15. Nullable columns are tested with isNull so that SQL NULL becomes Java null,
        // while primitive columns are read directly.
        Cotizacion entity = new Cotizacion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // idCotizacion
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // idTN_Cotizacion
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // idTN_Cliente
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tipoRutReceptor
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // documento_cliente
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // razon_social
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // representante
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // telefono
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // direccion
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // serie
            cursor.getInt(offset + 10), // correlativo
            cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)), // fecha_registro
            cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)), // fecha_vencimiento
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // tipoMoneda
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // montoNeto
            cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15), // montoExo
            cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16), // montoExe
            cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17), // monto_total_igv
            cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18), // monto_total
            cursor.getInt(offset + 19), // idTN_Tienda
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // forma_pago
            cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21), // pagado_cuenta
            cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22), // debe
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // obs
            cursor.getInt(offset + 24), // idTN_Usuario
            cursor.getInt(offset + 25), // idTN_Negocio
            cursor.getInt(offset + 26), // flgEstado
            cursor.getInt(offset + 27), // flgConvertido
            cursor.getShort(offset + 28) != 0, // isSync
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29) // syncAt
        );
        // Returns a new, independent object; the overload below instead refreshes an existing
        // instance.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Cotizacion entity, int offset) {
        // Overwrites every field of an existing entity from the cursor, using the same offsets and
        // null checks as the constructor-based readEntity, so both readers must change together
        // when a column changes.
        entity.setIdCotizacion(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdTN_Cotizacion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIdTN_Cliente(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTipoRutReceptor(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDocumento_cliente(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRazon_social(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRepresentante(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTelefono(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDireccion(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSerie(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Read without a null check because the column is NOT NULL and bindValues always writes
        // it.
        entity.setCorrelativo(cursor.getInt(offset + 10));
        // A non-null value is interpreted as epoch milliseconds and turned back into a Date; a
        // NULL column clears the field to null.
        entity.setFecha_registro(cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)));
        entity.setFecha_vencimiento(cursor.isNull(offset + 12) ? null : new java.util.Date(cursor.getLong(offset + 12)));
        entity.setTipoMoneda(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMontoNeto(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setMontoExo(cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15));
        entity.setMontoExe(cursor.isNull(offset + 16) ? null : cursor.getDouble(offset + 16));
        entity.setMonto_total_igv(cursor.isNull(offset + 17) ? null : cursor.getDouble(offset + 17));
        entity.setMonto_total(cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18));
        entity.setIdTN_Tienda(cursor.getInt(offset + 19));
        entity.setForma_pago(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPagado_cuenta(cursor.isNull(offset + 21) ? null : cursor.getDouble(offset + 21));
        entity.setDebe(cursor.isNull(offset + 22) ? null : cursor.getDouble(offset + 22));
        entity.setObs(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setIdTN_Usuario(cursor.getInt(offset + 24));
        entity.setIdTN_Negocio(cursor.getInt(offset + 25));
        entity.setFlgEstado(cursor.getInt(offset + 26));
        entity.setFlgConvertido(cursor.getInt(offset + 27));
        // Any nonzero stored value gives true and 0 gives false, the inverse of the 1/0 written in
        // bindValues.
        entity.setIsSync(cursor.getShort(offset + 28) != 0);
        entity.setSyncAt(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Cotizacion entity, long rowId) {
        // Copies the rowid SQLite generated on insert into the entity's id, so later updates or
        // deletes of the same object can find its row; the same value is returned as the key.
        entity.setIdCotizacion(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Cotizacion entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getIdCotizacion();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Cotizacion entity) {
        // Unlike getKey, this reads the id directly, so the entity passed in must not be null. A
        // null id means the entity has not yet been assigned a row.
        return entity.getIdCotizacion() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows existing rows to be rewritten through update calls on this DAO.
        return true;
    }

    
}
