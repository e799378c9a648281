/*
 * Maps Notification objects to rows of one SQLite table for greenDAO. Each Properties ordinal is
 * at once the column's place in createTable, its bind parameter (ordinal + 1) and its cursor
 * column (offset + ordinal), so the three move together. Nullable fields (the id, the seven texts
 * and the two dates) are bound only when set and read back through an isNull check. The two int
 * ids and the two boolean flags are primitives in NOT NULL columns, always bound and read without
 * that check. After an insert, updateKeyAfterInsert writes the generated row id back into the
 * entity.
 */
package com.talnetec.ticketea.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talnetec.ticketea.model.Notification;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TN_Notificaciones".
 * Columns follow the order of the 14-argument Notification constructor.
*/
public class NotificationDao extends AbstractDao<Notification, Long> {

    /**
     * Name the base class and queries use; it must match the quoted table name in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "TN_Notificaciones";

    /**
     * Properties of entity Notification.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only primary key, a nullable Long, so a new notification can be saved without an id
         * and take the one SQLite generates.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared as primitive int, which gives a NOT NULL column and a bind with no null check;
         * an id never set is stored as 0.
         */
        public final static Property IdTnNotificaciones = new Property(1, int.class, "idTnNotificaciones", false, "ID_TN_NOTIFICACIONES");
        public final static Property IdTnNegocio = new Property(2, int.class, "idTnNegocio", false, "ID_TN_NEGOCIO");
        public final static Property Titulo = new Property(3, String.class, "titulo", false, "TITULO");
        public final static Property CategoriaNotificacion = new Property(4, String.class, "categoriaNotificacion", false, "CATEGORIA_NOTIFICACION");
        public final static Property Mensaje = new Property(5, String.class, "mensaje", false, "MENSAJE");
        public final static Property MensajeDetalle = new Property(6, String.class, "mensajeDetalle", false, "MENSAJE_DETALLE");
        public final static Property Enlace1 = new Property(7, String.class, "enlace1", false, "ENLACE1");
        public final static Property Enlace1Tipo = new Property(8, String.class, "enlace1Tipo", false, "ENLACE1_TIPO");
        public final static Property Enlace2 = new Property(9, String.class, "enlace2", false, "ENLACE2");
        /**
         * Both dates are nullable and stored as INTEGER milliseconds since the epoch through
         * Date.getTime().
         */
        public final static Property FechaNotificacion = new Property(10, java.util.Date.class, "fechaNotificacion", false, "FECHA_NOTIFICACION");
        public final static Property FechaRegistro = new Property(11, java.util.Date.class, "fechaRegistro", false, "FECHA_REGISTRO");
        /**
         * Primitive booleans in INTEGER NOT NULL columns, written as 1 or 0 and read as true for
         * any nonzero value.
         */
        public final static Property EstadoMensaje = new Property(12, boolean.class, "estadoMensaje", false, "ESTADO_MENSAJE");
        public final static Property Estado = new Property(13, boolean.class, "estado", false, "ESTADO");
    }


    public NotificationDao(DaoConfig config) {
        super(config);
    }
    
    public NotificationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Exactly four columns are NOT NULL: the two int ids and the two flags; each text and date
        // column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TN_Notificaciones\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID_TN_NOTIFICACIONES\" INTEGER NOT NULL ," + // 1: idTnNotificaciones
                "\"ID_TN_NEGOCIO\" INTEGER NOT NULL ," + // 2: idTnNegocio
                "\"TITULO\" TEXT," + // 3: titulo
                "\"CATEGORIA_NOTIFICACION\" TEXT," + // 4: categoriaNotificacion
                "\"MENSAJE\" TEXT," + // 5: mensaje
                "\"MENSAJE_DETALLE\" TEXT," + // 6: mensajeDetalle
                "\"ENLACE1\" TEXT," + // 7: enlace1
                "\"ENLACE1_TIPO\" TEXT," + // 8: enlace1Tipo
                "\"ENLACE2\" TEXT," + // 9: enlace2
                "\"FECHA_NOTIFICACION\" INTEGER," + // 10: fechaNotificacion
                "\"FECHA_REGISTRO\" INTEGER," + // 11: fechaRegistro
                "\"ESTADO_MENSAJE\" INTEGER NOT NULL ," + // 12: estadoMensaje
                "\"ESTADO\" INTEGER NOT NULL );"); // 13: estado
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TN_Notificaciones\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Notification entity) {
        // Statements are reused from entity to entity; clearing first resets every parameter to
        // NULL, so a skipped nullable field cannot keep the last notification's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // With a null id parameter 1 stays NULL, which for an INTEGER PRIMARY KEY AUTOINCREMENT
        // column makes SQLite assign a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int ids are bound unconditionally, as primitives cannot be null.
        stmt.bindLong(2, entity.getIdTnNotificaciones());
        stmt.bindLong(3, entity.getIdTnNegocio());
 
        String titulo = entity.getTitulo();
        if (titulo != null) {
            stmt.bindString(4, titulo);
        }
 
        String categoriaNotificacion = entity.getCategoriaNotificacion();
        if (categoriaNotificacion != null) {
            stmt.bindString(5, categoriaNotificacion);
        }
 
        String mensaje = entity.getMensaje();
        if (mensaje != null) {
            stmt.bindString(6, mensaje);
        }
 
        String mensajeDetalle = entity.getMensajeDetalle();
        if (mensajeDetalle != null) {
            stmt.bindString(7, mensajeDetalle);
        }
 
        String enlace1 = entity.getEnlace1();
        if (enlace1 != null) {
            stmt.bindString(8, enlace1);
        }
 
        String enlace1Tipo = entity.getEnlace1Tipo();
        if (enlace1Tipo != null) {
            stmt.bindString(9, enlace1Tipo);
        }
 
        String enlace2 = entity.getEnlace2();
        if (enlace2 != null) {
            stmt.bindString(10, enlace2);
        }
 
        java.util.Date fechaNotificacion = entity.getFechaNotificacion();
        if (fechaNotificacion != null) {
            stmt.bindLong(11, fechaNotificacion.getTime());
        }
 
        java.util.Date fechaRegistro = entity.getFechaRegistro();
        if (fechaRegistro != null) {
            stmt.bindLong(12, fechaRegistro.getTime());
        }
        // Flags become 1L or 0L: estadoMensaje true and estado false bind 1 to parameter 13 and 0
        // to parameter 14.
        stmt.bindLong(13, entity.getEstadoMensaje() ? 1L: 0L);
        stmt.bindLong(14, entity.getEstado() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Notification entity) {
        // Binds exactly as the DatabaseStatement overload does, for Android's own SQLiteStatement;
        // the two must be kept identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIdTnNotificaciones());
        stmt.bindLong(3, entity.getIdTnNegocio());
 
        String titulo = entity.getTitulo();
        if (titulo != null) {
            stmt.bindString(4, titulo);
        }
 
        String categoriaNotificacion = entity.getCategoriaNotificacion();
        if (categoriaNotificacion != null) {
            stmt.bindString(5, categoriaNotificacion);
        }
 
        String mensaje = entity.getMensaje();
        if (mensaje != null) {
            stmt.bindString(6, mensaje);
        }
 
        String mensajeDetalle = entity.getMensajeDetalle();
        if (mensajeDetalle != null) {
            stmt.bindString(7, mensajeDetalle);
        }
 
        String enlace1 = entity.getEnlace1();
        if (enlace1 != null) {
            stmt.bindString(8, enlace1);
        }
 
        String enlace1Tipo = entity.getEnlace1Tipo();
        if (enlace1Tipo != null) {
            stmt.bindString(9, enlace1Tipo);
        }
 
        String enlace2 = entity.getEnlace2();
        if (enlace2 != null) {
            stmt.bindString(10, enlace2);
        }
 
        java.util.Date fechaNotificacion = entity.getFechaNotificacion();
        if (fechaNotificacion != null) {
            stmt.bindLong(11, fechaNotificacion.getTime());
        }
 
        java.util.Date fechaRegistro = entity.getFechaRegistro();
        if (fechaRegistro != null) {
            stmt.bindLong(12, fechaRegistro.getTime());
        }
        stmt.bindLong(13, entity.getEstadoMensaje() ? 1L: 0L);
        stmt.bindLong(14, entity.getEstado() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, and the key is the first of
        // them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Notification readEntity(Cursor cursor, int offset) {
        // Fields are read at offset plus ordinal, from offset + 0 for id to offset + 13 for
        // estado. The int ids and the flags skip the isNull check because their columns are NOT
        // NULL; each flag compares getShort with 0, so a stored 1 reads as true and 0 as false.
        Notification entity = new Notification( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // idTnNotificaciones
            cursor.getInt(offset + 2), // idTnNegocio
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // titulo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // categoriaNotificacion
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mensaje
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mensajeDetalle
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // enlace1
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // enlace1Tipo
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // enlace2
            cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)), // fechaNotificacion
            cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)), // fechaRegistro
            cursor.getShort(offset + 12) != 0, // estadoMensaje
            cursor.getShort(offset + 13) != 0 // estado
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Notification entity, int offset) {
        // Overwrites every field of the given entity, id included, from the row at offset, so
        // nothing of its earlier state remains.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdTnNotificaciones(cursor.getInt(offset + 1));
        entity.setIdTnNegocio(cursor.getInt(offset + 2));
        entity.setTitulo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCategoriaNotificacion(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMensaje(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMensajeDetalle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEnlace1(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEnlace1Tipo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEnlace2(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFechaNotificacion(cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)));
        entity.setFechaRegistro(cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)));
        // Any nonzero stored value, not only 1, sets the flag to true.
        entity.setEstadoMensaje(cursor.getShort(offset + 12) != 0);
        entity.setEstado(cursor.getShort(offset + 13) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Notification entity, long rowId) {
        // rowId is the id SQLite gave the new row; as _id is an INTEGER PRIMARY KEY the two are
        // the same value, so the entity now carries its stored key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Notification entity) {
        // Returns null for a null entity, unlike hasKey, which reads from the entity and needs it
        // non-null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(Notification entity) {
        // False for a notification not yet inserted, whose id stays null until
        // updateKeyAfterInsert sets it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update and refresh on these entities.
        return true;
    }
    
}
