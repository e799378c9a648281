/*
 * Maps Cuotas objects to rows of the TN_Cuotas SQLite table through greenDAO's AbstractDao, with a
 * Long primary key. Each of the eight columns has one fixed position: its Properties ordinal is
 * the cursor column read at offset plus that ordinal, and the statement bind index is that ordinal
 * plus one. createTable and dropTable manage the table, the bindValues overloads write an entity
 * into a statement, and the readEntity methods rebuild an entity from a cursor row. Dates are kept
 * as epoch milliseconds in INTEGER columns.
 */
package com.talnetec.ticketea.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talnetec.ticketea.model.Cuotas;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TN_Cuotas".
*/
public class CuotasDao extends AbstractDao<Cuotas, Long> {

    /**
     * Matches the quoted table name written literally in createTable and dropTable, so a rename
     * has to change all three.
     */
    public static final String TABLENAME = "TN_Cuotas";

    /**
     * Properties of entity Cuotas.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position shared with readEntity and bindValues:
         * NumCuota at 3 is read at offset + 3 and bound at index 4. The true flag marks the
         * primary key, stored in the _id column.
         */
        public final static Property IdCuotas = new Property(0, Long.class, "idCuotas", true, "_id");
        public final static Property IdTN_Cuota = new Property(1, String.class, "idTN_Cuota", false, "ID_TN__CUOTA");
        public final static Property IdTN_Documento = new Property(2, String.class, "idTN_Documento", false, "ID_TN__DOCUMENTO");
        public final static Property NumCuota = new Property(3, int.class, "numCuota", false, "NUM_CUOTA");
        public final static Property Totalcuota = new Property(4, double.class, "totalcuota", false, "TOTALCUOTA");
        public final static Property Fechacuota = new Property(5, java.util.Date.class, "fechacuota", false, "FECHACUOTA");
        public final static Property Estado_cuota = new Property(6, int.class, "estado_cuota", false, "ESTADO_CUOTA");
        public final static Property Fecha_pago = new Property(7, java.util.Date.class, "fecha_pago", false, "FECHA_PAGO");
    }


    public CuotasDao(DaoConfig config) {
        super(config);
    }
    
    public CuotasDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With false, a plain CREATE TABLE fails if the table already exists;
        // DaoMaster.OpenHelper.onCreate passes false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, because reading and binding go by
        // position, not by name; the three NOT NULL columns hold the primitive fields, which
        // bindValues always binds.
        db.execSQL("CREATE TABLE " + constraint + "\"TN_Cuotas\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: idCuotas
                "\"ID_TN__CUOTA\" TEXT," + // 1: idTN_Cuota
                "\"ID_TN__DOCUMENTO\" TEXT," + // 2: idTN_Documento
                "\"NUM_CUOTA\" INTEGER NOT NULL ," + // 3: numCuota
                "\"TOTALCUOTA\" REAL NOT NULL ," + // 4: totalcuota
                "\"FECHACUOTA\" INTEGER," + // 5: fechacuota
                "\"ESTADO_CUOTA\" INTEGER NOT NULL ," + // 6: estado_cuota
                "\"FECHA_PAGO\" INTEGER);"); // 7: fecha_pago
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is not an error, which DevOpenHelper relies on when
        // it drops everything.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TN_Cuotas\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Cuotas entity) {
        // Null nullable fields are skipped below rather than bound, so old bindings must be
        // cleared first; otherwise a reused statement would keep the previous entity's value
        // instead of NULL.
        stmt.clearBindings();
 
        // A null id leaves index 1 unbound, i.e. NULL, so SQLite's AUTOINCREMENT assigns a new _id
        // on insert.
        Long idCuotas = entity.getIdCuotas();
        if (idCuotas != null) {
            stmt.bindLong(1, idCuotas);
        }
 
        String idTN_Cuota = entity.getIdTN_Cuota();
        if (idTN_Cuota != null) {
            stmt.bindString(2, idTN_Cuota);
        }
 
        String idTN_Documento = entity.getIdTN_Documento();
        if (idTN_Documento != null) {
            stmt.bindString(3, idTN_Documento);
        }
        // Primitive fields are bound unconditionally, matching their NOT NULL columns.
        stmt.bindLong(4, entity.getNumCuota());
        stmt.bindDouble(5, entity.getTotalcuota());
 
        java.util.Date fechacuota = entity.getFechacuota();
        if (fechacuota != null) {
            // Stored as milliseconds since the epoch; readEntity turns the long back into a Date.
            stmt.bindLong(6, fechacuota.getTime());
        }
        stmt.bindLong(7, entity.getEstado_cuota());
 
        java.util.Date fecha_pago = entity.getFecha_pago();
        if (fecha_pago != null) {
            stmt.bindLong(8, fecha_pago.getTime());
        }
    }

    /**
     * Same bindings as the Database overload, for a raw Android SQLiteStatement; both must be
     * changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Cuotas entity) {
        stmt.clearBindings();
 
        Long idCuotas = entity.getIdCuotas();
        if (idCuotas != null) {
            stmt.bindLong(1, idCuotas);
        }
 
        String idTN_Cuota = entity.getIdTN_Cuota();
        if (idTN_Cuota != null) {
            stmt.bindString(2, idTN_Cuota);
        }
 
        String idTN_Documento = entity.getIdTN_Documento();
        if (idTN_Documento != null) {
            stmt.bindString(3, idTN_Documento);
        }
        stmt.bindLong(4, entity.getNumCuota());
        stmt.bindDouble(5, entity.getTotalcuota());
 
        java.util.Date fechacuota = entity.getFechacuota();
        if (fechacuota != null) {
            stmt.bindLong(6, fechacuota.getTime());
        }
        stmt.bindLong(7, entity.getEstado_cuota());
 
        java.util.Date fecha_pago = entity.getFecha_pago();
        if (fecha_pago != null) {
            stmt.bindLong(8, fecha_pago.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the _id column at offset + 0; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Cuotas readEntity(Cursor cursor, int offset) {
        // The offset lets the entity's columns start anywhere in the row; with offset 0,
        // FECHACUOTA is read from column 5 and a NULL becomes a null Date, while the primitive
        // columns are read without a null check.
        Cuotas entity = new Cuotas( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // idCuotas
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // idTN_Cuota
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // idTN_Documento
            cursor.getInt(offset + 3), // numCuota
            cursor.getDouble(offset + 4), // totalcuota
            cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)), // fechacuota
            cursor.getInt(offset + 6), // estado_cuota
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)) // fecha_pago
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Cuotas entity, int offset) {
        // Fills an existing entity in place, using the same column positions as the
        // constructor-based readEntity.
        entity.setIdCuotas(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdTN_Cuota(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIdTN_Documento(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNumCuota(cursor.getInt(offset + 3));
        entity.setTotalcuota(cursor.getDouble(offset + 4));
        entity.setFechacuota(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        entity.setEstado_cuota(cursor.getInt(offset + 6));
        entity.setFecha_pago(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Cuotas entity, long rowId) {
        // Copies the row id SQLite returned for the insert into the entity, so an entity inserted
        // with a null id holds its new _id afterwards.
        entity.setIdCuotas(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Cuotas entity) {
        // Returns null both for a null entity and for an entity whose id is not set yet.
        if(entity != null) {
            return entity.getIdCuotas();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Cuotas entity) {
        // Calls entity directly, so the entity must not be null; false means it has no _id yet.
        return entity.getIdCuotas() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run updates on this table.
        return true;
    }
    
}
