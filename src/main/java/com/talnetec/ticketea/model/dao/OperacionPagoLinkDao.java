/*
 * Maps OperacionPagoLink objects to rows of the SQLite table TN_OrdenPagoLink for greenDAO's
 * AbstractDao, which calls the hooks here when it inserts, updates and loads entities. Properties
 * gives each column an ordinal. That ordinal is the cursor column offset in both readEntity
 * methods, and ordinal plus one is the statement parameter index in both bindValues overloads, so
 * all four must follow the column order of createTable. Dates are stored as epoch milliseconds in
 * INTEGER columns, and nullable object fields map to NULL. After an insert, updateKeyAfterInsert
 * copies the SQLite row id back into the entity's id.
 */
package com.talnetec.ticketea.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talnetec.ticketea.model.OperacionPagoLink;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Entities are keyed by a Long id that may be null before the first insert; getKey and hasKey both
 * read that id.
 */
public class OperacionPagoLinkDao extends AbstractDao<OperacionPagoLink, Long> {

    /**
     * Table name; createTable and dropTable write the same name literally in their SQL, so a
     * rename has to change all three places.
     */
    public static final String TABLENAME = "TN_OrdenPagoLink";

    /**
     * Properties of entity OperacionPagoLink.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key (fourth argument true) and maps to column
         * _id rather than an upper-cased name; being a Long lets it stay null until SQLite assigns
         * a row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinals run from 0 to 20 with no gaps; for example Serie, ordinal 20, is bound at
         * parameter 21 and read from cursor column offset + 20.
         */
        public final static Property IdOperacion = new Property(1, int.class, "idOperacion", false, "ID_OPERACION");
        public final static Property IdNegocio = new Property(2, int.class, "idNegocio", false, "ID_NEGOCIO");
        public final static Property IdCuenta = new Property(3, int.class, "idCuenta", false, "ID_CUENTA");
        public final static Property NumOperacion = new Property(4, String.class, "numOperacion", false, "NUM_OPERACION");
        public final static Property CodOrden = new Property(5, String.class, "codOrden", false, "COD_ORDEN");
        public final static Property CodComercio = new Property(6, String.class, "codComercio", false, "COD_COMERCIO");
        public final static Property UrlPagoLink = new Property(7, String.class, "urlPagoLink", false, "URL_PAGO_LINK");
        public final static Property Descripcion = new Property(8, String.class, "descripcion", false, "DESCRIPCION");
        public final static Property EstadoOrden = new Property(9, String.class, "estadoOrden", false, "ESTADO_ORDEN");
        /**
         * Date properties are persisted as long millisecond values; see bindValues and readEntity
         * for the conversion.
         */
        public final static Property FechaRegistro = new Property(10, Date.class, "fechaRegistro", false, "FECHA_REGISTRO");
        public final static Property FechaVencimiento = new Property(11, Date.class, "fechaVencimiento", false, "FECHA_VENCIMIENTO");
        /**
         * Primitive double and int properties have NOT NULL columns, so each is bound on every
         * write without a null check.
         */
        public final static Property Monto = new Property(12, double.class, "monto", false, "MONTO");
        public final static Property MontoProductos = new Property(13, double.class, "montoProductos", false, "MONTO_PRODUCTOS");
        public final static Property MontoComision = new Property(14, double.class, "montoComision", false, "MONTO_COMISION");
        public final static Property MontoDeposito = new Property(15, double.class, "montoDeposito", false, "MONTO_DEPOSITO");
        public final static Property IdestadoOrden = new Property(16, int.class, "idestadoOrden", false, "IDESTADO_ORDEN");
        public final static Property Estadofact = new Property(17, int.class, "estadofact", false, "ESTADOFACT");
        public final static Property TipoDoc = new Property(18, int.class, "tipoDoc", false, "TIPO_DOC");
        public final static Property Folioref = new Property(19, int.class, "folioref", false, "FOLIOREF");
        public final static Property Serie = new Property(20, String.class, "serie", false, "SERIE");
    }


    public OperacionPagoLinkDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used when the DAO belongs to a DaoSession; the session is handed on to AbstractDao.
     */
    public OperacionPagoLinkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling createTable on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals. _id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, so an insert with a NULL id gets a new row id that is not reused after
        // deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"TN_OrdenPagoLink\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID_OPERACION\" INTEGER NOT NULL ," + // 1: idOperacion
                "\"ID_NEGOCIO\" INTEGER NOT NULL ," + // 2: idNegocio
                "\"ID_CUENTA\" INTEGER NOT NULL ," + // 3: idCuenta
                "\"NUM_OPERACION\" TEXT," + // 4: numOperacion
                "\"COD_ORDEN\" TEXT," + // 5: codOrden
                "\"COD_COMERCIO\" TEXT," + // 6: codComercio
                "\"URL_PAGO_LINK\" TEXT," + // 7: urlPagoLink
                "\"DESCRIPCION\" TEXT," + // 8: descripcion
                "\"ESTADO_ORDEN\" TEXT," + // 9: estadoOrden
                "\"FECHA_REGISTRO\" INTEGER," + // 10: fechaRegistro
                "\"FECHA_VENCIMIENTO\" INTEGER," + // 11: fechaVencimiento
                "\"MONTO\" REAL NOT NULL ," + // 12: monto
                "\"MONTO_PRODUCTOS\" REAL NOT NULL ," + // 13: montoProductos
                "\"MONTO_COMISION\" REAL NOT NULL ," + // 14: montoComision
                "\"MONTO_DEPOSITO\" REAL NOT NULL ," + // 15: montoDeposito
                "\"IDESTADO_ORDEN\" INTEGER NOT NULL ," + // 16: idestadoOrden
                "\"ESTADOFACT\" INTEGER NOT NULL ," + // 17: estadofact
                "\"TIPO_DOC\" INTEGER NOT NULL ," + // 18: tipoDoc
                "\"FOLIOREF\" INTEGER NOT NULL ," + // 19: folioref
                "\"SERIE\" TEXT);"); // 20: serie
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TN_OrdenPagoLink\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OperacionPagoLink entity) {
        // The statement may be reused, so bindings are cleared first: any nullable field skipped
        // below must end up NULL rather than keep the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so on insert SQLite generates the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields always have a value, so they are bound unconditionally.
        stmt.bindLong(2, entity.getIdOperacion());
        stmt.bindLong(3, entity.getIdNegocio());
        stmt.bindLong(4, entity.getIdCuenta());
 
        String numOperacion = entity.getNumOperacion();
        if (numOperacion != null) {
            stmt.bindString(5, numOperacion);
        }
 
        String codOrden = entity.getCodOrden();
        if (codOrden != null) {
            stmt.bindString(6, codOrden);
        }
 
        String codComercio = entity.getCodComercio();
        if (codComercio != null) {
            stmt.bindString(7, codComercio);
        }
 
        String urlPagoLink = entity.getUrlPagoLink();
        if (urlPagoLink != null) {
            stmt.bindString(8, urlPagoLink);
        }
 
        String descripcion = entity.getDescripcion();
        if (descripcion != null) {
            stmt.bindString(9, descripcion);
        }
 
        String estadoOrden = entity.getEstadoOrden();
        if (estadoOrden != null) {
            stmt.bindString(10, estadoOrden);
        }
 
        java.util.Date fechaRegistro = entity.getFechaRegistro();
        if (fechaRegistro != null) {
            // Stored as getTime() milliseconds; a Date whose getTime() is 1500 is written as 1500,
            // and readEntity rebuilds it as new Date(1500).
            stmt.bindLong(11, fechaRegistro.getTime());
        }
 
        java.util.Date fechaVencimiento = entity.getFechaVencimiento();
        if (fechaVencimiento != null) {
            stmt.bindLong(12, fechaVencimiento.getTime());
        }
        // Amounts are bound as doubles into REAL columns.
        stmt.bindDouble(13, entity.getMonto());
        stmt.bindDouble(14, entity.getMontoProductos());
        stmt.bindDouble(15, entity.getMontoComision());
        stmt.bindDouble(16, entity.getMontoDeposito());
        stmt.bindLong(17, entity.getIdestadoOrden());
        stmt.bindLong(18, entity.getEstadofact());
        stmt.bindLong(19, entity.getTipoDoc());
        stmt.bindLong(20, entity.getFolioref());
 
        String serie = entity.getSerie();
        if (serie != null) {
            stmt.bindString(21, serie);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OperacionPagoLink entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIdOperacion());
        stmt.bindLong(3, entity.getIdNegocio());
        stmt.bindLong(4, entity.getIdCuenta());
 
        String numOperacion = entity.getNumOperacion();
        if (numOperacion != null) {
            stmt.bindString(5, numOperacion);
        }
 
        String codOrden = entity.getCodOrden();
        if (codOrden != null) {
            stmt.bindString(6, codOrden);
        }
 
        String codComercio = entity.getCodComercio();
        if (codComercio != null) {
            stmt.bindString(7, codComercio);
        }
 
        String urlPagoLink = entity.getUrlPagoLink();
        if (urlPagoLink != null) {
            stmt.bindString(8, urlPagoLink);
        }
 
        String descripcion = entity.getDescripcion();
        if (descripcion != null) {
            stmt.bindString(9, descripcion);
        }
 
        String estadoOrden = entity.getEstadoOrden();
        if (estadoOrden != null) {
            stmt.bindString(10, estadoOrden);
        }
 
        java.util.Date fechaRegistro = entity.getFechaRegistro();
        if (fechaRegistro != null) {
            stmt.bindLong(11, fechaRegistro.getTime());
        }
 
        java.util.Date fechaVencimiento = entity.getFechaVencimiento();
        if (fechaVencimiento != null) {
            stmt.bindLong(12, fechaVencimiento.getTime());
        }
        stmt.bindDouble(13, entity.getMonto());
        stmt.bindDouble(14, entity.getMontoProductos());
        stmt.bindDouble(15, entity.getMontoComision());
        stmt.bindDouble(16, entity.getMontoDeposito());
        stmt.bindLong(17, entity.getIdestadoOrden());
        stmt.bindLong(18, entity.getEstadofact());
        stmt.bindLong(19, entity.getTipoDoc());
        stmt.bindLong(20, entity.getFolioref());
 
        String serie = entity.getSerie();
        if (serie != null) {
            stmt.bindString(21, serie);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this table's columns, at offset + 0; a NULL there yields a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OperacionPagoLink readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this table's first column, 0 for a plain query; with
        // offset 3, monto (ordinal 12) is read from column 15. Nullable columns are checked with
        // isNull so they map to null rather than to a default value.
        OperacionPagoLink entity = new OperacionPagoLink( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // idOperacion
            cursor.getInt(offset + 2), // idNegocio
            cursor.getInt(offset + 3), // idCuenta
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // numOperacion
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // codOrden
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // codComercio
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // urlPagoLink
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // descripcion
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // estadoOrden
            cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)), // fechaRegistro
            cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)), // fechaVencimiento
            cursor.getDouble(offset + 12), // monto
            cursor.getDouble(offset + 13), // montoProductos
            cursor.getDouble(offset + 14), // montoComision
            cursor.getDouble(offset + 15), // montoDeposito
            cursor.getInt(offset + 16), // idestadoOrden
            cursor.getInt(offset + 17), // estadofact
            cursor.getInt(offset + 18), // tipoDoc
            cursor.getInt(offset + 19), // folioref
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // serie
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OperacionPagoLink entity, int offset) {
        // Overwrites every field of an existing instance from the row, using the same offsets as
        // the constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdOperacion(cursor.getInt(offset + 1));
        entity.setIdNegocio(cursor.getInt(offset + 2));
        entity.setIdCuenta(cursor.getInt(offset + 3));
        entity.setNumOperacion(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCodOrden(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCodComercio(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUrlPagoLink(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDescripcion(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEstadoOrden(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFechaRegistro(cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)));
        entity.setFechaVencimiento(cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)));
        entity.setMonto(cursor.getDouble(offset + 12));
        entity.setMontoProductos(cursor.getDouble(offset + 13));
        entity.setMontoComision(cursor.getDouble(offset + 14));
        entity.setMontoDeposito(cursor.getDouble(offset + 15));
        entity.setIdestadoOrden(cursor.getInt(offset + 16));
        entity.setEstadofact(cursor.getInt(offset + 17));
        entity.setTipoDoc(cursor.getInt(offset + 18));
        entity.setFolioref(cursor.getInt(offset + 19));
        entity.setSerie(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(OperacionPagoLink entity, long rowId) {
        // rowId is the id SQLite assigned. For example, an insert with a null id into a table
        // whose largest id ever used is 7 yields 8, which becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(OperacionPagoLink entity) {
        // A null entity gives a null key instead of being dereferenced.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(OperacionPagoLink entity) {
        // True once an id is set, either by the caller or after insert through
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities can be changed in place through their
        // setters, as the second readEntity does.
        return true;
    }
    
}
