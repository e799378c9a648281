/*
 * Maps InventarioHistorial objects to rows of one SQLite table for greenDAO. Each Properties
 * ordinal is at once the column's place in createTable, its bind parameter (ordinal + 1) and its
 * cursor column (offset + ordinal), so the three must change together. bindValues writes an entity
 * into an insert or update statement, the two readEntity methods build or refill an entity from a
 * query row, and updateKeyAfterInsert copies the row id SQLite generated back into the entity.
 * Every field is nullable and stays null through a write and read.
 */
package com.talnetec.ticketea.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talnetec.ticketea.model.InventarioHistorial;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TN_InventarioHistorial".
 * Columns follow the order of the 7-argument InventarioHistorial constructor.
*/
public class InventarioHistorialDao extends AbstractDao<InventarioHistorial, Long> {

    /**
     * Name the base class and queries use; it must match the quoted table name in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "TN_InventarioHistorial";

    /**
     * Properties of entity InventarioHistorial.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only primary key, a nullable Long, so a new entity can be saved without an id and
         * take the one SQLite generates.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdTnInventarioHistorial = new Property(1, Long.class, "idTnInventarioHistorial", false, "ID_TN_INVENTARIO_HISTORIAL");
        public final static Property IdTnProdServicio = new Property(2, String.class, "idTnProdServicio", false, "ID_TN_PROD_SERVICIO");
        public final static Property IdTnDocumento = new Property(3, String.class, "idTnDocumento", false, "ID_TN_DOCUMENTO");
        public final static Property Tipo = new Property(4, String.class, "tipo", false, "TIPO");
        /**
         * A nullable Double stored as REAL, so a missing quantity is kept as null instead of 0.
         */
        public final static Property Cantidad = new Property(5, Double.class, "cantidad", false, "CANTIDAD");
        /**
         * Stored as INTEGER milliseconds since the epoch through Date.getTime(): a Date of 1000 ms
         * is saved as 1000 and read back as new Date(1000).
         */
        public final static Property FechaRegistro = new Property(6, java.util.Date.class, "fechaRegistro", false, "FECHA_REGISTRO");
    }


    public InventarioHistorialDao(DaoConfig config) {
        super(config);
    }
    
    public InventarioHistorialDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TN_InventarioHistorial\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID_TN_INVENTARIO_HISTORIAL\" INTEGER," + // 1: idTnInventarioHistorial
                "\"ID_TN_PROD_SERVICIO\" TEXT," + // 2: idTnProdServicio
                "\"ID_TN_DOCUMENTO\" TEXT," + // 3: idTnDocumento
                "\"TIPO\" TEXT," + // 4: tipo
                "\"CANTIDAD\" REAL," + // 5: cantidad
                "\"FECHA_REGISTRO\" INTEGER);"); // 6: fechaRegistro
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TN_InventarioHistorial\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InventarioHistorial entity) {
        // Statements are reused from entity to entity; clearing first resets every parameter to
        // NULL, so a field skipped below cannot keep the last entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // With a null id parameter 1 stays NULL, which for an INTEGER PRIMARY KEY AUTOINCREMENT
        // column makes SQLite assign a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long idTnInventarioHistorial = entity.getIdTnInventarioHistorial();
        if (idTnInventarioHistorial != null) {
            stmt.bindLong(2, idTnInventarioHistorial);
        }
 
        String idTnProdServicio = entity.getIdTnProdServicio();
        if (idTnProdServicio != null) {
            stmt.bindString(3, idTnProdServicio);
        }
 
        String idTnDocumento = entity.getIdTnDocumento();
        if (idTnDocumento != null) {
            stmt.bindString(4, idTnDocumento);
        }
 
        String tipo = entity.getTipo();
        if (tipo != null) {
            stmt.bindString(5, tipo);
        }
 
        Double cantidad = entity.getCantidad();
        if (cantidad != null) {
            stmt.bindDouble(6, cantidad);
        }
 
        java.util.Date fechaRegistro = entity.getFechaRegistro();
        if (fechaRegistro != null) {
            stmt.bindLong(7, fechaRegistro.getTime());
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, for Android's own SQLiteStatement; the
     * two must be kept identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InventarioHistorial entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long idTnInventarioHistorial = entity.getIdTnInventarioHistorial();
        if (idTnInventarioHistorial != null) {
            stmt.bindLong(2, idTnInventarioHistorial);
        }
 
        String idTnProdServicio = entity.getIdTnProdServicio();
        if (idTnProdServicio != null) {
            stmt.bindString(3, idTnProdServicio);
        }
 
        String idTnDocumento = entity.getIdTnDocumento();
        if (idTnDocumento != null) {
            stmt.bindString(4, idTnDocumento);
        }
 
        String tipo = entity.getTipo();
        if (tipo != null) {
            stmt.bindString(5, tipo);
        }
 
        Double cantidad = entity.getCantidad();
        if (cantidad != null) {
            stmt.bindDouble(6, cantidad);
        }
 
        java.util.Date fechaRegistro = entity.getFechaRegistro();
        if (fechaRegistro != null) {
            stmt.bindLong(7, fechaRegistro.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, and the key is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public InventarioHistorial readEntity(Cursor cursor, int offset) {
        // Each field is read at offset plus its ordinal: with offset 0, id is column 0 and
        // fechaRegistro column 6; with offset 7 they are columns 7 and 13. The isNull check is
        // what lets a NULL column come back as null instead of going through getLong, getString or
        // getDouble.
        InventarioHistorial entity = new InventarioHistorial( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // idTnInventarioHistorial
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // idTnProdServicio
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // idTnDocumento
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tipo
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // cantidad
            cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)) // fechaRegistro
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, InventarioHistorial entity, int offset) {
        // Overwrites every field of the given entity, id included, from the row at offset, so
        // nothing of its earlier state remains.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdTnInventarioHistorial(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setIdTnProdServicio(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIdTnDocumento(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTipo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCantidad(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setFechaRegistro(cursor.isNull(offset + 6) ? null : new java.util.Date(cursor.getLong(offset + 6)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(InventarioHistorial entity, long rowId) {
        // rowId is the id SQLite gave the new row; as _id is an INTEGER PRIMARY KEY the two are
        // the same value, so the entity now carries its stored key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(InventarioHistorial entity) {
        // Returns null for a null entity, unlike hasKey, which reads from the entity and needs it
        // non-null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(InventarioHistorial entity) {
        // False for an entity not yet inserted, whose id stays null until updateKeyAfterInsert
        // sets it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update and refresh on these entities.
        return true;
    }
    
}
