/*
 * Maps Client entities to rows of TN_Cliente for greenDAO, which calls these methods to build
 * inserts and updates and to turn query cursors back into objects. Each property's ordinal is the
 * column's index counted from the cursor offset, and bindValues binds that column at ordinal plus
 * one, since SQL statement parameters count from 1. The primary key id is a nullable Long, so a
 * new entity can leave it unset and take the row id SQLite assigns, which updateKeyAfterInsert
 * copies back.
 */
package com.talnetec.ticketea.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talnetec.ticketea.model.Client;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TN_Cliente".
 * Columns follow the order of the 11-argument Client constructor. isSection and TypeClient are
 * not stored.
*/
public class ClientDao extends AbstractDao<Client, Long> {

    public static final String TABLENAME = "TN_Cliente";

    /**
     * Properties of entity Client.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 10 must match the CREATE TABLE order, the bind indexes 1 to 11 and the
         * cursor reads in both readEntity methods; moving one column means changing all four
         * places.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdTnCliente = new Property(1, String.class, "idTnCliente", false, "ID_TN_CLIENTE");
        public final static Property Nombre = new Property(2, String.class, "nombre", false, "NOMBRE");
        /**
         * Primitive types here become NOT NULL columns, while object types such as String and Long
         * allow NULL.
         */
        public final static Property TnTipoClienteIdTnTipoCliente = new Property(3, int.class, "tnTipoClienteIdTnTipoCliente", false, "TN_TIPO_CLIENTE_ID_TN_TIPO_CLIENTE");
        public final static Property Ruc = new Property(4, String.class, "ruc", false, "RUC");
        public final static Property Direccion = new Property(5, String.class, "direccion", false, "DIRECCION");
        public final static Property CorreoElectronico = new Property(6, String.class, "correoElectronico", false, "CORREO_ELECTRONICO");
        public final static Property Celular = new Property(7, String.class, "celular", false, "CELULAR");
        public final static Property SyncAt = new Property(8, String.class, "syncAt", false, "SYNC_AT");
        public final static Property CodDispositivo = new Property(9, String.class, "codDispositivo", false, "COD_DISPOSITIVO");
        /**
         * estado is a boolean, so it is stored as INTEGER 1 or 0.
         */
        public final static Property Estado = new Property(10, boolean.class, "estado", false, "ESTADO");
    }


    public ClientDao(DaoConfig config) {
        super(config);
    }
    
    public ClientDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads CREATE TABLE IF NOT EXISTS "TN_Cliente", and running
        // it on an existing table does nothing; with false it fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TN_Cliente\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID_TN_CLIENTE\" TEXT," + // 1: idTnCliente
                "\"NOMBRE\" TEXT," + // 2: nombre
                "\"TN_TIPO_CLIENTE_ID_TN_TIPO_CLIENTE\" INTEGER NOT NULL ," + // 3: tnTipoClienteIdTnTipoCliente
                "\"RUC\" TEXT," + // 4: ruc
                "\"DIRECCION\" TEXT," + // 5: direccion
                "\"CORREO_ELECTRONICO\" TEXT," + // 6: correoElectronico
                "\"CELULAR\" TEXT," + // 7: celular
                "\"SYNC_AT\" TEXT," + // 8: syncAt
                "\"COD_DISPOSITIVO\" TEXT," + // 9: codDispositivo
                "\"ESTADO\" INTEGER NOT NULL );"); // 10: estado
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Same pattern: ifExists true makes dropping a missing table a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TN_Cliente\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Client entity) {
        // clearBindings resets every parameter to NULL first because greenDAO reuses the statement
        // between entities; a null String below is then simply left unbound and stored as NULL
        // instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 as NULL, so the AUTOINCREMENT column gets a new row id
            // on insert.
            stmt.bindLong(1, id);
        }
 
        String idTnCliente = entity.getIdTnCliente();
        if (idTnCliente != null) {
            stmt.bindString(2, idTnCliente);
        }
 
        String nombre = entity.getNombre();
        if (nombre != null) {
            stmt.bindString(3, nombre);
        }
        // tnTipoClienteIdTnTipoCliente is an int, so it is bound unconditionally; a type never set
        // is stored as 0, not NULL.
        stmt.bindLong(4, entity.getTnTipoClienteIdTnTipoCliente());
 
        String ruc = entity.getRuc();
        if (ruc != null) {
            stmt.bindString(5, ruc);
        }
 
        String direccion = entity.getDireccion();
        if (direccion != null) {
            stmt.bindString(6, direccion);
        }
 
        String correoElectronico = entity.getCorreoElectronico();
        if (correoElectronico != null) {
            stmt.bindString(7, correoElectronico);
        }
 
        String celular = entity.getCelular();
        if (celular != null) {
            stmt.bindString(8, celular);
        }
 
        String syncAt = entity.getSyncAt();
        if (syncAt != null) {
            stmt.bindString(9, syncAt);
        }
 
        String codDispositivo = entity.getCodDispositivo();
        if (codDispositivo != null) {
            stmt.bindString(10, codDispositivo);
        }
        // Example: estado true binds 1 at parameter 11, and readEntity turns the stored 1 back
        // into true through getShort(offset + 10) != 0.
        stmt.bindLong(11, entity.getEstado() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Client entity) {
        // This overload does the same work for Android's SQLiteStatement; both versions must bind
        // the same values at the same indexes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String idTnCliente = entity.getIdTnCliente();
        if (idTnCliente != null) {
            stmt.bindString(2, idTnCliente);
        }
 
        String nombre = entity.getNombre();
        if (nombre != null) {
            stmt.bindString(3, nombre);
        }
        stmt.bindLong(4, entity.getTnTipoClienteIdTnTipoCliente());
 
        String ruc = entity.getRuc();
        if (ruc != null) {
            stmt.bindString(5, ruc);
        }
 
        String direccion = entity.getDireccion();
        if (direccion != null) {
            stmt.bindString(6, direccion);
        }
 
        String correoElectronico = entity.getCorreoElectronico();
        if (correoElectronico != null) {
            stmt.bindString(7, correoElectronico);
        }
 
        String celular = entity.getCelular();
        if (celular != null) {
            stmt.bindString(8, celular);
        }
 
        String syncAt = entity.getSyncAt();
        if (syncAt != null) {
            stmt.bindString(9, syncAt);
        }
 
        String codDispositivo = entity.getCodDispositivo();
        if (codDispositivo != null) {
            stmt.bindString(10, codDispositivo);
        }
        stmt.bindLong(11, entity.getEstado() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, and a NULL id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Client readEntity(Cursor cursor, int offset) {
        // Builds a new Client with its 11-argument constructor; with offset 0 the id is column 0
        // and estado is column 10, while a larger offset lets greenDAO read this entity out of a
        // joined row.
        Client entity = new Client( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // idTnCliente
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nombre
            cursor.getInt(offset + 3), // tnTipoClienteIdTnTipoCliente
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ruc
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // direccion
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // correoElectronico
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // celular
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // syncAt
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // codDispositivo
            cursor.getShort(offset + 10) != 0 // estado
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Client entity, int offset) {
        // Fills an existing Client in place from the same columns, so the object itself is kept,
        // as a refresh needs.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdTnCliente(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNombre(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTnTipoClienteIdTnTipoCliente(cursor.getInt(offset + 3));
        entity.setRuc(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDireccion(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCorreoElectronico(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCelular(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSyncAt(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCodDispositivo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setEstado(cursor.getShort(offset + 10) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Client entity, long rowId) {
        // Stores the row id SQLite assigned into the entity, so later updates and deletes can find
        // the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Client entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(Client entity) {
        // Unlike getKey, this dereferences entity, so it must not be null; false means the Client
        // has not been inserted and has not had its id set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO update rows and refresh entities in place.
        return true;
    }
    
}
