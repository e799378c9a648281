/*
 * Maps Prestamo objects to rows of the SQLite table TN_Prestamo through greenDAO's AbstractDao,
 * which calls these hooks for inserts, updates and loads. Each Properties ordinal is the cursor
 * offset used by both readEntity methods, and ordinal plus one is the parameter index used by both
 * bindValues overloads, so all of them follow the column order in createTable. Booleans are stored
 * as 1 or 0 in INTEGER columns and the date as epoch milliseconds; string and date fields may be
 * NULL. SQLite assigns the id on insert, and updateKeyAfterInsert copies it back.
 */
package com.talnetec.ticketea.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talnetec.ticketea.model.Prestamo;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class PrestamoDao extends AbstractDao<Prestamo, Long> {

    public static final String TABLENAME = "TN_Prestamo";

    /**
     * Properties of entity Prestamo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is marked as primary key; it maps to _id and stays null until the row is
         * inserted.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdTnPrestamo = new Property(1, String.class, "idTnPrestamo", false, "ID_TN_PRESTAMO");
        public final static Property Nombre = new Property(2, String.class, "nombre", false, "NOMBRE");
        public final static Property DescripcionPrestamo = new Property(3, String.class, "descripcionPrestamo", false, "DESCRIPCION_PRESTAMO");
        public final static Property SyncAt = new Property(4, String.class, "syncAt", false, "SYNC_AT");
        /**
         * FechaPrestamo is the only Date property; SyncAt is a String stored as TEXT as given,
         * with no conversion.
         */
        public final static Property FechaPrestamo = new Property(5, Date.class, "fechaPrestamo", false, "FECHA_PRESTAMO");
        /**
         * boolean properties map to INTEGER NOT NULL columns holding 1 or 0.
         */
        public final static Property Devuelto = new Property(6, boolean.class, "devuelto", false, "DEVUELTO");
        public final static Property Terminados = new Property(7, boolean.class, "terminados", false, "TERMINADOS");
        public final static Property IdTipoPrestamo = new Property(8, int.class, "idTipoPrestamo", false, "ID_TIPO_PRESTAMO");
        public final static Property IdCategoriaPrestamo = new Property(9, int.class, "idCategoriaPrestamo", false, "ID_CATEGORIA_PRESTAMO");
    }


    public PrestamoDao(DaoConfig config) {
        super(config);
    }

    public PrestamoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the Properties ordinals 0 to 9. The AUTOINCREMENT key is
        // generated when _id is bound as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TN_Prestamo\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID_TN_PRESTAMO\" TEXT," + // 1: idTnPrestamo
                "\"NOMBRE\" TEXT," + // 2: nombre
                "\"DESCRIPCION_PRESTAMO\" TEXT," + // 3: descripcionPrestamo
                "\"SYNC_AT\" TEXT," + // 4: syncAt
                "\"FECHA_PRESTAMO\" INTEGER," + // 5: fechaPrestamo
                "\"DEVUELTO\" INTEGER NOT NULL ," + // 6: devuelto
                "\"TERMINADOS\" INTEGER NOT NULL ," + // 7: terminados
                "\"ID_TIPO_PRESTAMO\" INTEGER NOT NULL ," + // 8: idTipoPrestamo
                "\"ID_CATEGORIA_PRESTAMO\" INTEGER NOT NULL );"); // 9: idCategoriaPrestamo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TN_Prestamo\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Prestamo entity) {
        // Clearing prevents a previous entity's value from staying in any nullable parameter that
        // is skipped below.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving parameter 1 NULL lets SQLite pick the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String idTnPrestamo = entity.getIdTnPrestamo();
        if (idTnPrestamo != null) {
            stmt.bindString(2, idTnPrestamo);
        }
 
        String nombre = entity.getNombre();
        if (nombre != null) {
            stmt.bindString(3, nombre);
        }
 
        String descripcionPrestamo = entity.getDescripcionPrestamo();
        if (descripcionPrestamo != null) {
            stmt.bindString(4, descripcionPrestamo);
        }
 
        String syncAt = entity.getSyncAt();
        if (syncAt != null) {
            stmt.bindString(5, syncAt);
        }
 
        java.util.Date fechaPrestamo = entity.getFechaPrestamo();
        if (fechaPrestamo != null) {
            stmt.bindLong(6, fechaPrestamo.getTime());
        }
        // true is written as 1 and false as 0.
        stmt.bindLong(7, entity.getDevuelto() ? 1L: 0L);
        stmt.bindLong(8, entity.getTerminados() ? 1L: 0L);
        stmt.bindLong(9, entity.getIdTipoPrestamo());
        stmt.bindLong(10, entity.getIdCategoriaPrestamo());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Prestamo entity) {
        // Must bind the same indexes in the same order as the DatabaseStatement overload above.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String idTnPrestamo = entity.getIdTnPrestamo();
        if (idTnPrestamo != null) {
            stmt.bindString(2, idTnPrestamo);
        }
 
        String nombre = entity.getNombre();
        if (nombre != null) {
            stmt.bindString(3, nombre);
        }
 
        String descripcionPrestamo = entity.getDescripcionPrestamo();
        if (descripcionPrestamo != null) {
            stmt.bindString(4, descripcionPrestamo);
        }
 
        String syncAt = entity.getSyncAt();
        if (syncAt != null) {
            stmt.bindString(5, syncAt);
        }
 
        java.util.Date fechaPrestamo = entity.getFechaPrestamo();
        if (fechaPrestamo != null) {
            stmt.bindLong(6, fechaPrestamo.getTime());
        }
        stmt.bindLong(7, entity.getDevuelto() ? 1L: 0L);
        stmt.bindLong(8, entity.getTerminados() ? 1L: 0L);
        stmt.bindLong(9, entity.getIdTipoPrestamo());
        stmt.bindLong(10, entity.getIdCategoriaPrestamo());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at offset + 0; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Prestamo readEntity(Cursor cursor, int offset) {
        // Any nonzero stored flag reads back as true, so 1 becomes true and 0 becomes false. With
        // offset 2, idCategoriaPrestamo (ordinal 9) is read from column 11.
        Prestamo entity = new Prestamo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // idTnPrestamo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nombre
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // descripcionPrestamo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // syncAt
            cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)), // fechaPrestamo
            cursor.getShort(offset + 6) != 0, // devuelto
            cursor.getShort(offset + 7) != 0, // terminados
            cursor.getInt(offset + 8), // idTipoPrestamo
            cursor.getInt(offset + 9) // idCategoriaPrestamo
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Prestamo entity, int offset) {
        // Fills an existing instance using the same column mapping as the constructor-based
        // version.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdTnPrestamo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNombre(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescripcionPrestamo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSyncAt(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFechaPrestamo(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        entity.setDevuelto(cursor.getShort(offset + 6) != 0);
        entity.setTerminados(cursor.getShort(offset + 7) != 0);
        entity.setIdTipoPrestamo(cursor.getInt(offset + 8));
        entity.setIdCategoriaPrestamo(cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Prestamo entity, long rowId) {
        // Copies the SQLite row id into the entity so that later updates and deletes address this
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Prestamo entity) {
        // A null entity returns null instead of being dereferenced.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Prestamo entity) {
        // True once an id is present, whether set by the caller or after insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao change entity instances in place through their setters.
        return true;
    }
    
}
