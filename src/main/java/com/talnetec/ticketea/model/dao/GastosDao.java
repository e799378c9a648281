/*
 * Maps Gastos expense entities to rows of TN_Gastos for greenDAO, converting each field to its SQL
 * type: Strings to TEXT, ints and booleans to INTEGER, doubles to REAL and Dates to INTEGER. Each
 * property ordinal is the cursor column index counted from the offset, and the bind parameter is
 * that ordinal plus one. The nullable Long id lets a new expense be inserted with no key and
 * receive the row id SQLite assigns through updateKeyAfterInsert.
 */
package com.talnetec.ticketea.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talnetec.ticketea.model.Gastos;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TN_Gastos".
 * Columns follow the order of the 13-argument Gastos constructor that starts with idTnGastos.
 * Dates are stored as epoch milliseconds and facturas as 1 or 0, as the report queries expect.
*/
public class GastosDao extends AbstractDao<Gastos, Long> {

    public static final String TABLENAME = "TN_Gastos";

    /**
     * Properties of entity Gastos.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 12 must stay in step with the CREATE TABLE columns, the bind indexes 1 to
         * 13 and both readEntity methods.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdTnGastos = new Property(1, String.class, "idTnGastos", false, "ID_TN_GASTOS");
        public final static Property IdTnProveedor = new Property(2, String.class, "idTnProveedor", false, "ID_TN_PROVEEDOR");
        /**
         * idCategoriaCompra and indicadorFactura are ints, so their columns are NOT NULL and a
         * value never set is stored as 0.
         */
        public final static Property IdCategoriaCompra = new Property(3, int.class, "idCategoriaCompra", false, "ID_CATEGORIA_COMPRA");
        public final static Property IndicadorFactura = new Property(4, int.class, "indicadorFactura", false, "INDICADOR_FACTURA");
        public final static Property FechaRegistro = new Property(5, java.util.Date.class, "fechaRegistro", false, "FECHA_REGISTRO");
        public final static Property Descripcion = new Property(6, String.class, "descripcion", false, "DESCRIPCION");
        public final static Property FechaEnvio = new Property(7, java.util.Date.class, "fechaEnvio", false, "FECHA_ENVIO");
        /**
         * The three amounts are stored independently; none of them is derived from the others
         * here.
         */
        public final static Property MontoTotal = new Property(8, double.class, "montoTotal", false, "MONTO_TOTAL");
        public final static Property MontoIgv = new Property(9, double.class, "montoIgv", false, "MONTO_IGV");
        public final static Property MontoSinIgv = new Property(10, double.class, "montoSinIgv", false, "MONTO_SIN_IGV");
        /**
         * facturas, a boolean, and indicadorFactura, an int, are separate columns, each stored as
         * written.
         */
        public final static Property Facturas = new Property(11, boolean.class, "facturas", false, "FACTURAS");
        public final static Property SyncAt = new Property(12, String.class, "syncAt", false, "SYNC_AT");
    }


    public GastosDao(DaoConfig config) {
        super(config);
    }
    
    public GastosDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: ifNotExists true yields CREATE TABLE IF NOT EXISTS "TN_Gastos", which leaves an
        // existing table untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TN_Gastos\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID_TN_GASTOS\" TEXT," + // 1: idTnGastos
                "\"ID_TN_PROVEEDOR\" TEXT," + // 2: idTnProveedor
                "\"ID_CATEGORIA_COMPRA\" INTEGER NOT NULL ," + // 3: idCategoriaCompra
                "\"INDICADOR_FACTURA\" INTEGER NOT NULL ," + // 4: indicadorFactura
                "\"FECHA_REGISTRO\" INTEGER," + // 5: fechaRegistro
                "\"DESCRIPCION\" TEXT," + // 6: descripcion
                "\"FECHA_ENVIO\" INTEGER," + // 7: fechaEnvio
                "\"MONTO_TOTAL\" REAL NOT NULL ," + // 8: montoTotal
                "\"MONTO_IGV\" REAL NOT NULL ," + // 9: montoIgv
                "\"MONTO_SIN_IGV\" REAL NOT NULL ," + // 10: montoSinIgv
                "\"FACTURAS\" INTEGER NOT NULL ," + // 11: facturas
                "\"SYNC_AT\" TEXT);"); // 12: syncAt
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true turns dropping a missing table into a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TN_Gastos\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Gastos entity) {
        // Clearing first resets all 13 parameters to NULL, so a field skipped below because it is
        // null cannot keep the value bound for the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id stays NULL, and the AUTOINCREMENT key column assigns the next row id on
            // insert.
            stmt.bindLong(1, id);
        }
 
        String idTnGastos = entity.getIdTnGastos();
        if (idTnGastos != null) {
            stmt.bindString(2, idTnGastos);
        }
 
        String idTnProveedor = entity.getIdTnProveedor();
        if (idTnProveedor != null) {
            stmt.bindString(3, idTnProveedor);
        }
        // The int columns at parameters 4 and 5 and the double columns at 9 to 11 are bound even
        // when zero, since their columns are NOT NULL.
        stmt.bindLong(4, entity.getIdCategoriaCompra());
        stmt.bindLong(5, entity.getIndicadorFactura());
 
        java.util.Date fechaRegistro = entity.getFechaRegistro();
        if (fechaRegistro != null) {
            // Example: a fechaRegistro whose getTime() is 1500 binds 1500 at parameter 6; a null
            // date leaves the column NULL.
            stmt.bindLong(6, fechaRegistro.getTime());
        }
 
        String descripcion = entity.getDescripcion();
        if (descripcion != null) {
            stmt.bindString(7, descripcion);
        }
 
        java.util.Date fechaEnvio = entity.getFechaEnvio();
        if (fechaEnvio != null) {
            stmt.bindLong(8, fechaEnvio.getTime());
        }
        // Example: montoTotal goes to parameter 9 and is read back from column offset + 8, one
        // less because cursor columns count from 0.
        stmt.bindDouble(9, entity.getMontoTotal());
        stmt.bindDouble(10, entity.getMontoIgv());
        stmt.bindDouble(11, entity.getMontoSinIgv());
        // true binds 1 and false binds 0; readEntity maps any non-zero value back to true.
        stmt.bindLong(12, entity.getFacturas() ? 1L: 0L);
 
        String syncAt = entity.getSyncAt();
        if (syncAt != null) {
            // syncAt is the last column, so its parameter 13 matches the thirteenth column of the
            // table.
            stmt.bindString(13, syncAt);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Gastos entity) {
        // Same binding for Android's SQLiteStatement; any change to one overload must be made in
        // the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String idTnGastos = entity.getIdTnGastos();
        if (idTnGastos != null) {
            stmt.bindString(2, idTnGastos);
        }
 
        String idTnProveedor = entity.getIdTnProveedor();
        if (idTnProveedor != null) {
            stmt.bindString(3, idTnProveedor);
        }
        stmt.bindLong(4, entity.getIdCategoriaCompra());
        stmt.bindLong(5, entity.getIndicadorFactura());
 
        java.util.Date fechaRegistro = entity.getFechaRegistro();
        if (fechaRegistro != null) {
            stmt.bindLong(6, fechaRegistro.getTime());
        }
 
        String descripcion = entity.getDescripcion();
        if (descripcion != null) {
            stmt.bindString(7, descripcion);
        }
 
        java.util.Date fechaEnvio = entity.getFechaEnvio();
        if (fechaEnvio != null) {
            stmt.bindLong(8, fechaEnvio.getTime());
        }
        stmt.bindDouble(9, entity.getMontoTotal());
        stmt.bindDouble(10, entity.getMontoIgv());
        stmt.bindDouble(11, entity.getMontoSinIgv());
        stmt.bindLong(12, entity.getFacturas() ? 1L: 0L);
 
        String syncAt = entity.getSyncAt();
        if (syncAt != null) {
            stmt.bindString(13, syncAt);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only column offset + 0, returning null when the key is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Gastos readEntity(Cursor cursor, int offset) {
        // Builds a new Gastos through its 13-argument constructor whose first argument is the id;
        // each date column is checked with isNull first, so a NULL date comes back as null rather
        // than being read as a number.
        Gastos entity = new Gastos( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // idTnGastos
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // idTnProveedor
            cursor.getInt(offset + 3), // idCategoriaCompra
            cursor.getInt(offset + 4), // indicadorFactura
            cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)), // fechaRegistro
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // descripcion
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)), // fechaEnvio
            cursor.getDouble(offset + 8), // montoTotal
            cursor.getDouble(offset + 9), // montoIgv
            cursor.getDouble(offset + 10), // montoSinIgv
            cursor.getShort(offset + 11) != 0, // facturas
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // syncAt
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Gastos entity, int offset) {
        // Overwrites every field of an existing Gastos from the same columns, keeping the object
        // itself, as greenDAO's refresh expects.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdTnGastos(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIdTnProveedor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIdCategoriaCompra(cursor.getInt(offset + 3));
        entity.setIndicadorFactura(cursor.getInt(offset + 4));
        entity.setFechaRegistro(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        entity.setDescripcion(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // fechaEnvio goes through the same NULL check and millisecond conversion as fechaRegistro.
        entity.setFechaEnvio(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
        entity.setMontoTotal(cursor.getDouble(offset + 8));
        entity.setMontoIgv(cursor.getDouble(offset + 9));
        entity.setMontoSinIgv(cursor.getDouble(offset + 10));
        entity.setFacturas(cursor.getShort(offset + 11) != 0);
        entity.setSyncAt(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Gastos entity, long rowId) {
        // Writes the assigned row id back, so the entity can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Gastos entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(Gastos entity) {
        // This dereferences entity, so a null argument throws; false means the expense has no id
        // yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to update and refresh Gastos entities.
        return true;
    }
    
}
