/*
 * Maps TiendaDto objects to rows of the SQLite table TN_Tienda through greenDAO. The table has a
 * nullable Long "_id" autoincrement key and nine nullable TEXT columns. Properties fixes each
 * field's ordinal and column name, and createTable, bindValues and readEntity all follow that same
 * order: statement parameter n carries ordinal n-1, and cursor column offset+n holds ordinal n. On
 * insert, bindValues fills the statement, then updateKeyAfterInsert writes the rowid SQLite chose
 * back into the entity, so getKey and hasKey see it afterwards.
 */
package com.talnetec.ticketea.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talnetec.ticketea.model.TiendaDto;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TN_Tienda".
*/
public class TiendaDtoDao extends AbstractDao<TiendaDto, Long> {

    /**
     * Table name used by createTable and dropTable; those methods embed the same literal, so
     * renaming the table means changing all three.
     */
    public static final String TABLENAME = "TN_Tienda";

    /**
     * Properties of entity TiendaDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal, which must match both the CREATE TABLE
         * column order and the bind and read positions below. Only Id is flagged as primary key
         * and maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdTnTienda = new Property(1, String.class, "idTnTienda", false, "ID_TN_TIENDA");
        public final static Property NombreTienda = new Property(2, String.class, "nombreTienda", false, "NOMBRE_TIENDA");
        public final static Property Tipo = new Property(3, String.class, "tipo", false, "TIPO");
        public final static Property TnNegocioIdNegocio = new Property(4, String.class, "tnNegocioIdNegocio", false, "TN_NEGOCIO_ID_NEGOCIO");
        public final static Property Direccion = new Property(5, String.class, "direccion", false, "DIRECCION");
        public final static Property Telefono = new Property(6, String.class, "telefono", false, "TELEFONO");
        public final static Property CodSucuSunat = new Property(7, String.class, "codSucuSunat", false, "COD_SUCU_SUNAT");
        public final static Property NumeroSerie = new Property(8, String.class, "numeroSerie", false, "NUMERO_SERIE");
        public final static Property Estado = new Property(9, String.class, "estado", false, "ESTADO");
    }


    /**
     * Builds the DAO from a DaoConfig alone, with no session attached.
     */
    public TiendaDtoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also attaches the DaoSession, which greenDAO uses when the DAO belongs to a
     * session.
     */
    public TiendaDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix makes CREATE TABLE fail if the table already exists, while "IF NOT
        // EXISTS " lets repeated calls pass quietly.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TN_Tienda\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID_TN_TIENDA\" TEXT," + // 1: idTnTienda
                "\"NOMBRE_TIENDA\" TEXT," + // 2: nombreTienda
                "\"TIPO\" TEXT," + // 3: tipo
                "\"TN_NEGOCIO_ID_NEGOCIO\" TEXT," + // 4: tnNegocioIdNegocio
                "\"DIRECCION\" TEXT," + // 5: direccion
                "\"TELEFONO\" TEXT," + // 6: telefono
                "\"COD_SUCU_SUNAT\" TEXT," + // 7: codSucuSunat
                "\"NUMERO_SERIE\" TEXT," + // 8: numeroSerie
                "\"ESTADO\" TEXT);"); // 9: estado
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error instead of doing
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TN_Tienda\"";
        db.execSQL(sql);
    }


    /**
     * Binds the entity into a greenDAO DatabaseStatement; the SQLiteStatement overload below does
     * the same binding step for step.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TiendaDto entity) {
        // Null fields are skipped rather than bound, so clearing first leaves them NULL; a reused
        // statement would otherwise carry the previous entity's value into that slot.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so on insert SQLite's INTEGER PRIMARY KEY
        // AUTOINCREMENT assigns a fresh rowid.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Parameters are 1-based, so idTnTienda with ordinal 1 goes to parameter 2, and each later
        // field follows the same rule up to estado at 10.
        String idTnTienda = entity.getIdTnTienda();
        if (idTnTienda != null) {
            stmt.bindString(2, idTnTienda);
        }
 
        String nombreTienda = entity.getNombreTienda();
        if (nombreTienda != null) {
            stmt.bindString(3, nombreTienda);
        }
 
        String tipo = entity.getTipo();
        if (tipo != null) {
            stmt.bindString(4, tipo);
        }
 
        String tnNegocioIdNegocio = entity.getTnNegocioIdNegocio();
        if (tnNegocioIdNegocio != null) {
            stmt.bindString(5, tnNegocioIdNegocio);
        }
 
        String direccion = entity.getDireccion();
        if (direccion != null) {
            stmt.bindString(6, direccion);
        }
 
        String telefono = entity.getTelefono();
        if (telefono != null) {
            stmt.bindString(7, telefono);
        }
 
        String codSucuSunat = entity.getCodSucuSunat();
        if (codSucuSunat != null) {
            stmt.bindString(8, codSucuSunat);
        }
 
        String numeroSerie = entity.getNumeroSerie();
        if (numeroSerie != null) {
            stmt.bindString(9, numeroSerie);
        }
 
        String estado = entity.getEstado();
        if (estado != null) {
            stmt.bindString(10, estado);
        }
    }

    /**
     * Same binding as above for the raw Android SQLiteStatement; any change to one overload must
     * be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TiendaDto entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String idTnTienda = entity.getIdTnTienda();
        if (idTnTienda != null) {
            stmt.bindString(2, idTnTienda);
        }
 
        String nombreTienda = entity.getNombreTienda();
        if (nombreTienda != null) {
            stmt.bindString(3, nombreTienda);
        }
 
        String tipo = entity.getTipo();
        if (tipo != null) {
            stmt.bindString(4, tipo);
        }
 
        String tnNegocioIdNegocio = entity.getTnNegocioIdNegocio();
        if (tnNegocioIdNegocio != null) {
            stmt.bindString(5, tnNegocioIdNegocio);
        }
 
        String direccion = entity.getDireccion();
        if (direccion != null) {
            stmt.bindString(6, direccion);
        }
 
        String telefono = entity.getTelefono();
        if (telefono != null) {
            stmt.bindString(7, telefono);
        }
 
        String codSucuSunat = entity.getCodSucuSunat();
        if (codSucuSunat != null) {
            stmt.bindString(8, codSucuSunat);
        }
 
        String numeroSerie = entity.getNumeroSerie();
        if (numeroSerie != null) {
            stmt.bindString(9, numeroSerie);
        }
 
        String estado = entity.getEstado();
        if (estado != null) {
            stmt.bindString(10, estado);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; a NULL there gives null rather than 0, which getLong would
        // return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TiendaDto readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the fields are read at
        // offset+0 through offset+9. For example, with offset 3, nombreTienda (ordinal 2) comes
        // from column 5. Every column is null-checked, so a NULL cell becomes a null field, not an
        // empty string.
        TiendaDto entity = new TiendaDto(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // idTnTienda
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nombreTienda
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tipo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tnNegocioIdNegocio
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // direccion
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // telefono
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // codSucuSunat
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // numeroSerie
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // estado
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TiendaDto entity, int offset) {
        // Refills an existing entity in place with the same column layout and null handling as the
        // constructor-based read.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdTnTienda(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNombreTienda(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTipo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTnNegocioIdNegocio(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDireccion(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTelefono(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCodSucuSunat(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNumeroSerie(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEstado(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(TiendaDto entity, long rowId) {
        // rowId is the value SQLite assigned on insert; storing it makes later update or delete
        // calls target the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TiendaDto entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(TiendaDto entity) {
        // An entity that has never been inserted, or was built without an id, reports no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO apply updates and refreshes to entities of this type.
        return true;
    }
    
}
