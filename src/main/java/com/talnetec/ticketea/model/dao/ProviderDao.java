/*
 * Maps Provider objects to rows of the SQLite table TN_Proveedor through greenDAO's AbstractDao,
 * keyed by a Long row id. Properties sets each field's ordinal and column name, and createTable
 * lays out the columns in that order. Both bindValues overloads bind fields as parameters at
 * ordinal plus one, and both readEntity methods read cursor columns at offset plus ordinal. An
 * insert leaves the generated row id in the entity through updateKeyAfterInsert. Adding or moving
 * a column means changing all of these places in step.
 */
package com.talnetec.ticketea.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talnetec.ticketea.model.Provider;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TN_Proveedor".
*/
public class ProviderDao extends AbstractDao<Provider, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "TN_Proveedor";

    /**
     * Properties of entity Provider.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is the primary key, stored in _id. Every other field's ordinal fixes its bind
         * index (ordinal + 1) and its cursor index (offset + ordinal): Ruc, ordinal 5, is
         * parameter 6 and column offset + 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdTnProveedor = new Property(1, String.class, "idTnProveedor", false, "ID_TN_PROVEEDOR");
        /**
         * This field is typed int, so its column is NOT NULL and it is always bound.
         */
        public final static Property TnTipoProveedorIdTnTipoProveedor = new Property(2, int.class, "tnTipoProveedorIdTnTipoProveedor", false, "TN_TIPO_PROVEEDOR_ID_TN_TIPO_PROVEEDOR");
        public final static Property Nombre = new Property(3, String.class, "nombre", false, "NOMBRE");
        public final static Property SyncAt = new Property(4, String.class, "syncAt", false, "SYNC_AT");
        public final static Property Ruc = new Property(5, String.class, "ruc", false, "RUC");
        public final static Property Direccion = new Property(6, String.class, "direccion", false, "DIRECCION");
        public final static Property CorreoElectronico = new Property(7, String.class, "correoElectronico", false, "CORREO_ELECTRONICO");
        public final static Property Celular = new Property(8, String.class, "celular", false, "CELULAR");
        /**
         * Booleans are stored as INTEGER 1 or 0.
         */
        public final static Property IsSection = new Property(9, boolean.class, "isSection", false, "IS_SECTION");
        public final static Property Estado = new Property(10, boolean.class, "estado", false, "ESTADO");
    }


    public ProviderDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the DaoSession to AbstractDao along with the config.
     */
    public ProviderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes creating a table that already exists a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // String fields become nullable TEXT columns. The int and boolean fields are NOT NULL
        // because the bind methods always set them. _id is AUTOINCREMENT so inserts without an id
        // get a fresh one.
        db.execSQL("CREATE TABLE " + constraint + "\"TN_Proveedor\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID_TN_PROVEEDOR\" TEXT," + // 1: idTnProveedor
                "\"TN_TIPO_PROVEEDOR_ID_TN_TIPO_PROVEEDOR\" INTEGER NOT NULL ," + // 2: tnTipoProveedorIdTnTipoProveedor
                "\"NOMBRE\" TEXT," + // 3: nombre
                "\"SYNC_AT\" TEXT," + // 4: syncAt
                "\"RUC\" TEXT," + // 5: ruc
                "\"DIRECCION\" TEXT," + // 6: direccion
                "\"CORREO_ELECTRONICO\" TEXT," + // 7: correoElectronico
                "\"CELULAR\" TEXT," + // 8: celular
                "\"IS_SECTION\" INTEGER NOT NULL ," + // 9: isSection
                "\"ESTADO\" INTEGER NOT NULL );"); // 10: estado
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists the DROP fails when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TN_Proveedor\"";
        db.execSQL(sql);
    }

    /**
     * Binds one Provider into a reused statement. String fields that are null stay unbound and so
     * are written as NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Provider entity) {
        // The statement is reused, so clearing it stops a null field here from inheriting the
        // previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving the id unbound lets AUTOINCREMENT pick a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String idTnProveedor = entity.getIdTnProveedor();
        if (idTnProveedor != null) {
            stmt.bindString(2, idTnProveedor);
        }
        stmt.bindLong(3, entity.getTnTipoProveedorIdTnTipoProveedor());
 
        String nombre = entity.getNombre();
        if (nombre != null) {
            stmt.bindString(4, nombre);
        }
 
        String syncAt = entity.getSyncAt();
        if (syncAt != null) {
            stmt.bindString(5, syncAt);
        }
 
        String ruc = entity.getRuc();
        if (ruc != null) {
            stmt.bindString(6, ruc);
        }
 
        String direccion = entity.getDireccion();
        if (direccion != null) {
            stmt.bindString(7, direccion);
        }
 
        String correoElectronico = entity.getCorreoElectronico();
        if (correoElectronico != null) {
            stmt.bindString(8, correoElectronico);
        }
 
        String celular = entity.getCelular();
        if (celular != null) {
            stmt.bindString(9, celular);
        }
        // true becomes 1 and false becomes 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(10, entity.getIsSection() ? 1L: 0L);
        stmt.bindLong(11, entity.getEstado() ? 1L: 0L);
    }

    /**
     * Applies the same bindings to Android's SQLiteStatement, and must be kept in step with the
     * DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Provider entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String idTnProveedor = entity.getIdTnProveedor();
        if (idTnProveedor != null) {
            stmt.bindString(2, idTnProveedor);
        }
        stmt.bindLong(3, entity.getTnTipoProveedorIdTnTipoProveedor());
 
        String nombre = entity.getNombre();
        if (nombre != null) {
            stmt.bindString(4, nombre);
        }
 
        String syncAt = entity.getSyncAt();
        if (syncAt != null) {
            stmt.bindString(5, syncAt);
        }
 
        String ruc = entity.getRuc();
        if (ruc != null) {
            stmt.bindString(6, ruc);
        }
 
        String direccion = entity.getDireccion();
        if (direccion != null) {
            stmt.bindString(7, direccion);
        }
 
        String correoElectronico = entity.getCorreoElectronico();
        if (correoElectronico != null) {
            stmt.bindString(8, correoElectronico);
        }
 
        String celular = entity.getCelular();
        if (celular != null) {
            stmt.bindString(9, celular);
        }
        stmt.bindLong(10, entity.getIsSection() ? 1L: 0L);
        stmt.bindLong(11, entity.getEstado() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the _id column holds NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Provider readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, 0 for a plain query on
        // this table. NULL text columns become null, and the int column is read directly.
        Provider entity = new Provider(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // idTnProveedor
            cursor.getInt(offset + 2), // tnTipoProveedorIdTnTipoProveedor
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nombre
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // syncAt
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ruc
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // direccion
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // correoElectronico
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // celular
            cursor.getShort(offset + 9) != 0, // isSection
            cursor.getShort(offset + 10) != 0 // estado
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Provider entity, int offset) {
        // Overwrites every field of an existing Provider from the row, using the same indices as
        // the constructor-based version.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdTnProveedor(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTnTipoProveedorIdTnTipoProveedor(cursor.getInt(offset + 2));
        entity.setNombre(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSyncAt(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRuc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDireccion(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCorreoElectronico(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCelular(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsSection(cursor.getShort(offset + 9) != 0);
        entity.setEstado(cursor.getShort(offset + 10) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Provider entity, long rowId) {
        // Stores the row id SQLite returned from the insert in the entity and returns it as the
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Provider entity) {
        // A null entity has no key, so null is returned instead of calling getId.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Provider entity) {
        // Calls getId on the entity directly, so a null entity throws NullPointerException. It
        // returns true only once an id has been set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao update these entities in place, as the second readEntity does.
        return true;
    }
    
}
