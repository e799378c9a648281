/*
 * Maps Users objects to rows of the SQLite table TN_Users through greenDAO without any primary
 * key: the key type is Void, readKey, getKey and updateKeyAfterInsert return null, and hasKey
 * returns false. Four columns are NOT NULL and back primitive fields, two ints and two booleans.
 * The booleans are stored as INTEGER 0 or 1, and the three Dates as INTEGER epoch milliseconds.
 * Properties, createTable, bindValues and readEntity share one column order, with parameter n
 * carrying ordinal n-1 and cursor column offset+n holding ordinal n.
 */
package com.talnetec.ticketea.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talnetec.ticketea.model.Users;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TN_Users".
*/
public class UsersDao extends AbstractDao<Users, Void> {

    /**
     * Table name; createTable and dropTable repeat the literal, so all three must change together.
     */
    public static final String TABLENAME = "TN_Users";

    /**
     * Properties of entity Users.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * No Property here is flagged as primary key, so this table has no key column for greenDAO
         * to use.
         */
        public final static Property IdUsuario = new Property(0, int.class, "idUsuario", false, "ID_USUARIO");
        public final static Property Nombre = new Property(1, String.class, "nombre", false, "NOMBRE");
        /**
         * Declared as boolean but kept in an INTEGER column, as the bind and read steps show.
         */
        public final static Property Estado = new Property(2, boolean.class, "estado", false, "ESTADO");
        /**
         * Date properties are stored as INTEGER milliseconds; a null Date becomes a NULL cell.
         */
        public final static Property FechaCreacion = new Property(3, java.util.Date.class, "fechaCreacion", false, "FECHA_CREACION");
        public final static Property FechaModificacion = new Property(4, java.util.Date.class, "fechaModificacion", false, "FECHA_MODIFICACION");
        public final static Property FechaBaja = new Property(5, java.util.Date.class, "fechaBaja", false, "FECHA_BAJA");
        public final static Property TnTiendaIdTnTienda = new Property(6, int.class, "tnTiendaIdTnTienda", false, "TN_TIENDA_ID_TN_TIENDA");
        public final static Property CorreoElectronico = new Property(7, String.class, "correoElectronico", false, "CORREO_ELECTRONICO");
        public final static Property Permisos = new Property(8, String.class, "permisos", false, "PERMISOS");
        public final static Property Rol = new Property(9, String.class, "rol", false, "ROL");
        public final static Property IsSection = new Property(10, boolean.class, "isSection", false, "IS_SECTION");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session attached.
     */
    public UsersDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also attaches the owning DaoSession.
     */
    public UsersDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns that back primitive int or boolean fields are NOT NULL, since a primitive cannot
        // hold null. Text and date columns stay nullable.
        db.execSQL("CREATE TABLE " + constraint + "\"TN_Users\" (" +
                "\"ID_USUARIO\" INTEGER NOT NULL ," + // 0: idUsuario
                "\"NOMBRE\" TEXT," + // 1: nombre
                "\"ESTADO\" INTEGER NOT NULL ," + // 2: estado
                "\"FECHA_CREACION\" INTEGER," + // 3: fechaCreacion
                "\"FECHA_MODIFICACION\" INTEGER," + // 4: fechaModificacion
                "\"FECHA_BAJA\" INTEGER," + // 5: fechaBaja
                "\"TN_TIENDA_ID_TN_TIENDA\" INTEGER NOT NULL ," + // 6: tnTiendaIdTnTienda
                "\"CORREO_ELECTRONICO\" TEXT," + // 7: correoElectronico
                "\"PERMISOS\" TEXT," + // 8: permisos
                "\"ROL\" TEXT," + // 9: rol
                "\"IS_SECTION\" INTEGER NOT NULL );"); // 10: isSection
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without "IF EXISTS ", dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TN_Users\"";
        db.execSQL(sql);
    }


    /**
     * Binds a Users entity into a greenDAO DatabaseStatement; the SQLiteStatement overload below
     * repeats it exactly.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Users entity) {
        // Nullable fields are skipped when null, so clearing first keeps them NULL instead of
        // keeping the previous entity's values.
        stmt.clearBindings();
        // idUsuario is a primitive int and is always bound, so 0 is written when the field was
        // never set.
        stmt.bindLong(1, entity.getIdUsuario());
 
        String nombre = entity.getNombre();
        if (nombre != null) {
            stmt.bindString(2, nombre);
        }
        // A boolean becomes 1L or 0L, since SQLite has no boolean type; true stores 1.
        stmt.bindLong(3, entity.getEstado() ? 1L: 0L);
 
        // The Date is stored as epoch milliseconds via getTime, for example a Date of 1,000 ms
        // binds 1000.
        java.util.Date fechaCreacion = entity.getFechaCreacion();
        if (fechaCreacion != null) {
            stmt.bindLong(4, fechaCreacion.getTime());
        }
 
        java.util.Date fechaModificacion = entity.getFechaModificacion();
        if (fechaModificacion != null) {
            stmt.bindLong(5, fechaModificacion.getTime());
        }
 
        java.util.Date fechaBaja = entity.getFechaBaja();
        if (fechaBaja != null) {
            stmt.bindLong(6, fechaBaja.getTime());
        }
        // Primitive int bound unconditionally, so the NOT NULL constraint on
        // TN_TIENDA_ID_TN_TIENDA is always met.
        stmt.bindLong(7, entity.getTnTiendaIdTnTienda());
 
        String correoElectronico = entity.getCorreoElectronico();
        if (correoElectronico != null) {
            stmt.bindString(8, correoElectronico);
        }
 
        String permisos = entity.getPermisos();
        if (permisos != null) {
            stmt.bindString(9, permisos);
        }
 
        String rol = entity.getRol();
        if (rol != null) {
            stmt.bindString(10, rol);
        }
        // The last parameter, 11, matches ordinal 10; isSection is stored as 1 or 0 like estado.
        stmt.bindLong(11, entity.getIsSection() ? 1L: 0L);
    }

    /**
     * Same binding as above for the raw Android SQLiteStatement; keep both overloads in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Users entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getIdUsuario());
 
        String nombre = entity.getNombre();
        if (nombre != null) {
            stmt.bindString(2, nombre);
        }
        stmt.bindLong(3, entity.getEstado() ? 1L: 0L);
 
        java.util.Date fechaCreacion = entity.getFechaCreacion();
        if (fechaCreacion != null) {
            stmt.bindLong(4, fechaCreacion.getTime());
        }
 
        java.util.Date fechaModificacion = entity.getFechaModificacion();
        if (fechaModificacion != null) {
            stmt.bindLong(5, fechaModificacion.getTime());
        }
 
        java.util.Date fechaBaja = entity.getFechaBaja();
        if (fechaBaja != null) {
            stmt.bindLong(6, fechaBaja.getTime());
        }
        stmt.bindLong(7, entity.getTnTiendaIdTnTienda());
 
        String correoElectronico = entity.getCorreoElectronico();
        if (correoElectronico != null) {
            stmt.bindString(8, correoElectronico);
        }
 
        String permisos = entity.getPermisos();
        if (permisos != null) {
            stmt.bindString(9, permisos);
        }
 
        String rol = entity.getRol();
        if (rol != null) {
            stmt.bindString(10, rol);
        }
        stmt.bindLong(11, entity.getIsSection() ? 1L: 0L);
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so this always yields null.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public Users readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+10 in Property order. The NOT NULL columns use getInt
        // or getShort without a null check. Booleans are true for any nonzero value, so a stored 2
        // also reads as true. Dates are rebuilt from milliseconds, and NULL cells give null Dates
        // and strings.
        Users entity = new Users(
            cursor.getInt(offset + 0), // idUsuario
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nombre
            cursor.getShort(offset + 2) != 0, // estado
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // fechaCreacion
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // fechaModificacion
            cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)), // fechaBaja
            cursor.getInt(offset + 6), // tnTiendaIdTnTienda
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // correoElectronico
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // permisos
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // rol
            cursor.getShort(offset + 10) != 0 // isSection
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Users entity, int offset) {
        // Overwrites every field of an existing entity using the same layout and conversions as
        // the constructor-based read.
        entity.setIdUsuario(cursor.getInt(offset + 0));
        entity.setNombre(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Nonzero means true, matching the 1/0 written by bindValues.
        entity.setEstado(cursor.getShort(offset + 2) != 0);
        // A NULL cell clears the field to null instead of leaving its old Date.
        entity.setFechaCreacion(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setFechaModificacion(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setFechaBaja(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        entity.setTnTiendaIdTnTienda(cursor.getInt(offset + 6));
        entity.setCorreoElectronico(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPermisos(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRol(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsSection(cursor.getShort(offset + 10) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(Users entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Users entity) {
        // Returns null for every entity, since Users has no key.
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Users entity) {
        // Always false, so greenDAO never treats a Users entity as having a key.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports entities of this type as updateable to greenDAO.
        return true;
    }
    
}
