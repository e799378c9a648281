/*
 * Maps Anulacion entities to the SQLite table TN_Anulacion for the greenDAO framework. Each
 * Property in Properties carries a column's ordinal, which is both its cursor offset in readEntity
 * and, plus one, its parameter index in bindValues, so the table definition, Properties, both
 * bindValues overloads and both readEntity methods must change together. createTable and dropTable
 * manage the schema, bindValues fills insert and update statements, readEntity rebuilds rows into
 * entities, and updateKeyAfterInsert copies the new row id back. The key is the nullable Long id
 * stored in _id.
 */
package com.talnetec.ticketea.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talnetec.ticketea.model.Anulacion;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TN_Anulacion".
*/
public class AnulacionDao extends AbstractDao<Anulacion, Long> {

    /**
     * The DDL strings below repeat this name literally, so renaming the table means editing them
     * too.
     */
    public static final String TABLENAME = "TN_Anulacion";

    /**
     * Properties of entity Anulacion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and primary-key flag true; the boxed Long type lets a new entity carry no id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Primitive types, as here and for IdTnNegocio, IsSync and FlgConfirmation, map to NOT
         * NULL columns and are always bound.
         */
        public final static Property IdTnAnulacion = new Property(1, long.class, "idTnAnulacion", false, "ID_TN_ANULACION");
        public final static Property IdTnNegocio = new Property(2, long.class, "idTnNegocio", false, "ID_TN_NEGOCIO");
        public final static Property IdTnDocumento = new Property(3, String.class, "idTnDocumento", false, "ID_TN_DOCUMENTO");
        public final static Property TipoDocumento = new Property(4, String.class, "tipoDocumento", false, "TIPO_DOCUMENTO");
        public final static Property Correlativo = new Property(5, String.class, "correlativo", false, "CORRELATIVO");
        public final static Property IdTnStatusDocumento = new Property(6, String.class, "idTnStatusDocumento", false, "ID_TN_STATUS_DOCUMENTO");
        /**
         * Stored as an INTEGER holding milliseconds since the epoch.
         */
        public final static Property FechaRegistro = new Property(7, java.util.Date.class, "fechaRegistro", false, "FECHA_REGISTRO");
        public final static Property Motivo = new Property(8, String.class, "motivo", false, "MOTIVO");
        public final static Property IsSync = new Property(9, boolean.class, "isSync", false, "IS_SYNC");
        public final static Property SyncAt = new Property(10, String.class, "syncAt", false, "SYNC_AT");
        public final static Property FlgConfirmation = new Property(11, boolean.class, "flgConfirmation", false, "FLG_CONFIRMATION");
        public final static Property Serie = new Property(12, String.class, "serie", false, "SERIE");
    }


    public AnulacionDao(DaoConfig config) {
        super(config);
    }
    
    public AnulacionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts "CREATE TABLE IF NOT EXISTS", so running it
        // on an existing table is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in ordinal order; the trailing comments give each column's Property
        // ordinal.
        db.execSQL("CREATE TABLE " + constraint + "\"TN_Anulacion\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID_TN_ANULACION\" INTEGER NOT NULL ," + // 1: idTnAnulacion
                "\"ID_TN_NEGOCIO\" INTEGER NOT NULL ," + // 2: idTnNegocio
                "\"ID_TN_DOCUMENTO\" TEXT," + // 3: idTnDocumento
                "\"TIPO_DOCUMENTO\" TEXT," + // 4: tipoDocumento
                "\"CORRELATIVO\" TEXT," + // 5: correlativo
                "\"ID_TN_STATUS_DOCUMENTO\" TEXT," + // 6: idTnStatusDocumento
                "\"FECHA_REGISTRO\" INTEGER," + // 7: fechaRegistro
                "\"MOTIVO\" TEXT," + // 8: motivo
                "\"IS_SYNC\" INTEGER NOT NULL ," + // 9: isSync
                "\"SYNC_AT\" TEXT," + // 10: syncAt
                "\"FLG_CONFIRMATION\" INTEGER NOT NULL ," + // 11: flgConfirmation
                "\"SERIE\" TEXT);"); // 12: serie
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is skipped instead of raising an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TN_Anulacion\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Anulacion entity) {
        // Clearing first matters when a statement is reused: a null field is left unbound below,
        // and without this it would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, and since _id is INTEGER PRIMARY KEY AUTOINCREMENT
        // SQLite then assigns a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIdTnAnulacion());
        stmt.bindLong(3, entity.getIdTnNegocio());
 
        String idTnDocumento = entity.getIdTnDocumento();
        if (idTnDocumento != null) {
            stmt.bindString(4, idTnDocumento);
        }
 
        String tipoDocumento = entity.getTipoDocumento();
        if (tipoDocumento != null) {
            stmt.bindString(5, tipoDocumento);
        }
 
        String correlativo = entity.getCorrelativo();
        if (correlativo != null) {
            stmt.bindString(6, correlativo);
        }
 
        String idTnStatusDocumento = entity.getIdTnStatusDocumento();
        if (idTnStatusDocumento != null) {
            stmt.bindString(7, idTnStatusDocumento);
        }
 
        java.util.Date fechaRegistro = entity.getFechaRegistro();
        if (fechaRegistro != null) {
            // Example: a date one second after the epoch is bound as 1000; readEntity turns it
            // back with new Date(1000).
            stmt.bindLong(8, fechaRegistro.getTime());
        }
 
        String motivo = entity.getMotivo();
        if (motivo != null) {
            stmt.bindString(9, motivo);
        }
        // Booleans are stored as 1 or 0 in the NOT NULL INTEGER column.
        stmt.bindLong(10, entity.getIsSync() ? 1L: 0L);
 
        String syncAt = entity.getSyncAt();
        if (syncAt != null) {
            stmt.bindString(11, syncAt);
        }
        stmt.bindLong(12, entity.getFlgConfirmation() ? 1L: 0L);
 
        String serie = entity.getSerie();
        if (serie != null) {
            stmt.bindString(13, serie);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload but for the platform statement type; the two
     * bodies must stay identical or rows would differ by code path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Anulacion entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIdTnAnulacion());
        stmt.bindLong(3, entity.getIdTnNegocio());
 
        String idTnDocumento = entity.getIdTnDocumento();
        if (idTnDocumento != null) {
            stmt.bindString(4, idTnDocumento);
        }
 
        String tipoDocumento = entity.getTipoDocumento();
        if (tipoDocumento != null) {
            stmt.bindString(5, tipoDocumento);
        }
 
        String correlativo = entity.getCorrelativo();
        if (correlativo != null) {
            stmt.bindString(6, correlativo);
        }
 
        String idTnStatusDocumento = entity.getIdTnStatusDocumento();
        if (idTnStatusDocumento != null) {
            stmt.bindString(7, idTnStatusDocumento);
        }
 
        java.util.Date fechaRegistro = entity.getFechaRegistro();
        if (fechaRegistro != null) {
            stmt.bindLong(8, fechaRegistro.getTime());
        }
 
        String motivo = entity.getMotivo();
        if (motivo != null) {
            stmt.bindString(9, motivo);
        }
        stmt.bindLong(10, entity.getIsSync() ? 1L: 0L);
 
        String syncAt = entity.getSyncAt();
        if (syncAt != null) {
            stmt.bindString(11, syncAt);
        }
        stmt.bindLong(12, entity.getFlgConfirmation() ? 1L: 0L);
 
        String serie = entity.getSerie();
        if (serie != null) {
            stmt.bindString(13, serie);
        }
    }

    /**
     * Reads only the _id column at the given offset, returning null when it is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset is the cursor index of _id, and column n of the table is read at offset + n; with
     * offset 5, for example, serie comes from cursor column 17. NULL text and date columns become
     * null fields, while primitive columns are read directly.
     */
    @Override
    public Anulacion readEntity(Cursor cursor, int offset) {
        // Any nonzero value in IS_SYNC or FLG_CONFIRMATION reads as true, not only 1.
        Anulacion entity = new Anulacion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // idTnAnulacion
            cursor.getLong(offset + 2), // idTnNegocio
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // idTnDocumento
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tipoDocumento
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // correlativo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // idTnStatusDocumento
            cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)), // fechaRegistro
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // motivo
            cursor.getShort(offset + 9) != 0, // isSync
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // syncAt
            cursor.getShort(offset + 11) != 0, // flgConfirmation
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // serie
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row, including id, with the same
     * offset rule as the constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, Anulacion entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdTnAnulacion(cursor.getLong(offset + 1));
        entity.setIdTnNegocio(cursor.getLong(offset + 2));
        entity.setIdTnDocumento(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTipoDocumento(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCorrelativo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIdTnStatusDocumento(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFechaRegistro(cursor.isNull(offset + 7) ? null : new java.util.Date(cursor.getLong(offset + 7)));
        entity.setMotivo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsSync(cursor.getShort(offset + 9) != 0);
        entity.setSyncAt(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFlgConfirmation(cursor.getShort(offset + 11) != 0);
        entity.setSerie(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /**
     * rowId is the id SQLite returned for the insert; storing it in the entity lets later updates
     * and deletes find the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(Anulacion entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Anulacion entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(Anulacion entity) {
        // Expects a non-null entity; true once an id was set by the caller or assigned by an
        // insert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls for this entity type.
        return true;
    }
    
}
