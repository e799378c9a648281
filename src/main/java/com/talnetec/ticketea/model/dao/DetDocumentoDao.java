/*
 * Maps DetDocumento objects to rows of the SQLite table TN_DetDocumento through greenDAO's
 * AbstractDao, keyed by a nullable Long row id. The static createTable and dropTable build and
 * remove the schema, and the Properties constants give each field its column position and name.
 * The bindValues overloads write an entity into an insert or update statement, and the readEntity
 * variants rebuild an entity from a cursor row. All of these share one column order: property
 * ordinal n is cursor column offset+n and statement parameter n+1. Adding or reordering a column
 * therefore means changing createTable, both bindValues, both readEntity methods and Properties
 * together.
 */
package com.talnetec.ticketea.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talnetec.ticketea.model.DetDocumento;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TN_DetDocumento".
*/
public class DetDocumentoDao extends AbstractDao<DetDocumento, Long> {

    /**
     * The CREATE and DROP statements below spell the table name out literally instead of using
     * this constant, so a rename must be made in all three places.
     */
    public static final String TABLENAME = "TN_DetDocumento";

    /**
     * Properties of entity DetDocumento.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key and maps to SQLite's "_id" column.
         * Its type is a boxed Long so that null can mean the entity has no row yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The two int properties are primitives backed by NOT NULL columns. They are always bound
         * and read without a null check.
         */
        public final static Property IdTnDetDocumento = new Property(1, int.class, "idTnDetDocumento", false, "ID_TN_DET_DOCUMENTO");
        public final static Property NroLineaDetalle = new Property(2, int.class, "nroLineaDetalle", false, "NRO_LINEA_DETALLE");
        /**
         * From here on the properties are boxed String or Double, stored in nullable TEXT or REAL
         * columns, so a Java null round-trips as SQL NULL.
         */
        public final static Property NombreItem = new Property(3, String.class, "nombreItem", false, "NOMBRE_ITEM");
        public final static Property SyncAt = new Property(4, String.class, "syncAt", false, "SYNC_AT");
        public final static Property TnProdServicioIdTnProdServicio = new Property(5, String.class, "tnProdServicioIdTnProdServicio", false, "TN_PROD_SERVICIO_ID_TN_PROD_SERVICIO");
        public final static Property IdTnDocumento = new Property(6, String.class, "idTnDocumento", false, "ID_TN_DOCUMENTO");
        public final static Property IndExe = new Property(7, String.class, "indExe", false, "IND_EXE");
        public final static Property CategoriaProducto = new Property(8, String.class, "categoriaProducto", false, "CATEGORIA_PRODUCTO");
        public final static Property CodigoTipoIgv = new Property(9, String.class, "codigoTipoIgv", false, "CODIGO_TIPO_IGV");
        /**
         * Ordinals 10 to 15 are Double values kept in REAL columns, which hold floating-point
         * numbers rather than exact decimals.
         */
        public final static Property CantidadItem = new Property(10, Double.class, "cantidadItem", false, "CANTIDAD_ITEM");
        public final static Property MontoItem = new Property(11, Double.class, "montoItem", false, "MONTO_ITEM");
        public final static Property PrcItem = new Property(12, Double.class, "prcItem", false, "PRC_ITEM");
        public final static Property PrcItemSinIgv = new Property(13, Double.class, "prcItemSinIgv", false, "PRC_ITEM_SIN_IGV");
        public final static Property TasaIgv = new Property(14, Double.class, "tasaIgv", false, "TASA_IGV");
        public final static Property ImpuestoIgv = new Property(15, Double.class, "impuestoIgv", false, "IMPUESTO_IGV");
    }


    public DetDocumentoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the config-only constructor, but also hands the DaoSession to the base class.
     */
    public DetDocumentoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix carries its own trailing space. With true the statement reads CREATE TABLE IF
        // NOT EXISTS "TN_DetDocumento" (...) and is harmless when the table exists. With false, a
        // second call fails because the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id makes SQLite assign each new row an id larger than any used before.
        // The NOT NULL constraints match the two primitive int fields.
        db.execSQL("CREATE TABLE " + constraint + "\"TN_DetDocumento\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID_TN_DET_DOCUMENTO\" INTEGER NOT NULL ," + // 1: idTnDetDocumento
                "\"NRO_LINEA_DETALLE\" INTEGER NOT NULL ," + // 2: nroLineaDetalle
                "\"NOMBRE_ITEM\" TEXT," + // 3: nombreItem
                "\"SYNC_AT\" TEXT," + // 4: syncAt
                "\"TN_PROD_SERVICIO_ID_TN_PROD_SERVICIO\" TEXT," + // 5: tnProdServicioIdTnProdServicio
                "\"ID_TN_DOCUMENTO\" TEXT," + // 6: idTnDocumento
                "\"IND_EXE\" TEXT," + // 7: indExe
                "\"CATEGORIA_PRODUCTO\" TEXT," + // 8: categoriaProducto
                "\"CODIGO_TIPO_IGV\" TEXT," + // 9: codigoTipoIgv
                "\"CANTIDAD_ITEM\" REAL," + // 10: cantidadItem
                "\"MONTO_ITEM\" REAL," + // 11: montoItem
                "\"PRC_ITEM\" REAL," + // 12: prcItem
                "\"PRC_ITEM_SIN_IGV\" REAL," + // 13: prcItemSinIgv
                "\"TASA_IGV\" REAL," + // 14: tasaIgv
                "\"IMPUESTO_IGV\" REAL);"); // 15: impuestoIgv
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table does nothing. With false, SQLite raises an
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TN_DetDocumento\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DetDocumento entity) {
        // The statement object is reused across entities. Clearing first makes every parameter
        // skipped below for a null field bind as SQL NULL, rather than keeping the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // When id is null, parameter 1 stays NULL, so on insert SQLite generates a fresh _id. A
        // non-null id is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Parameter indexes are ordinal plus one because SQLite parameters are 1-based. For
        // example, idTnDetDocumento is ordinal 1 and binds at index 2.
        stmt.bindLong(2, entity.getIdTnDetDocumento());
        stmt.bindLong(3, entity.getNroLineaDetalle());
 
        // Each nullable field is bound only when present, leaving the cleared NULL otherwise.
        String nombreItem = entity.getNombreItem();
        if (nombreItem != null) {
            stmt.bindString(4, nombreItem);
        }
 
        String syncAt = entity.getSyncAt();
        if (syncAt != null) {
            stmt.bindString(5, syncAt);
        }
 
        String tnProdServicioIdTnProdServicio = entity.getTnProdServicioIdTnProdServicio();
        if (tnProdServicioIdTnProdServicio != null) {
            stmt.bindString(6, tnProdServicioIdTnProdServicio);
        }
 
        String idTnDocumento = entity.getIdTnDocumento();
        if (idTnDocumento != null) {
            stmt.bindString(7, idTnDocumento);
        }
 
        String indExe = entity.getIndExe();
        if (indExe != null) {
            stmt.bindString(8, indExe);
        }
 
        String categoriaProducto = entity.getCategoriaProducto();
        if (categoriaProducto != null) {
            stmt.bindString(9, categoriaProducto);
        }
 
        String codigoTipoIgv = entity.getCodigoTipoIgv();
        if (codigoTipoIgv != null) {
            stmt.bindString(10, codigoTipoIgv);
        }
 
        // The Double is auto-unboxed for bindDouble, which is safe only because of the null check
        // just before it.
        Double cantidadItem = entity.getCantidadItem();
        if (cantidadItem != null) {
            stmt.bindDouble(11, cantidadItem);
        }
 
        Double montoItem = entity.getMontoItem();
        if (montoItem != null) {
            stmt.bindDouble(12, montoItem);
        }
 
        Double prcItem = entity.getPrcItem();
        if (prcItem != null) {
            stmt.bindDouble(13, prcItem);
        }
 
        Double prcItemSinIgv = entity.getPrcItemSinIgv();
        if (prcItemSinIgv != null) {
            stmt.bindDouble(14, prcItemSinIgv);
        }
 
        Double tasaIgv = entity.getTasaIgv();
        if (tasaIgv != null) {
            stmt.bindDouble(15, tasaIgv);
        }
 
        Double impuestoIgv = entity.getImpuestoIgv();
        if (impuestoIgv != null) {
            // Index 16 is the last parameter and corresponds to the sixteenth column, ordinal 15.
            stmt.bindDouble(16, impuestoIgv);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's native SQLiteStatement with identical
     * indexes. Any change to one overload must be repeated in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DetDocumento entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIdTnDetDocumento());
        stmt.bindLong(3, entity.getNroLineaDetalle());
 
        String nombreItem = entity.getNombreItem();
        if (nombreItem != null) {
            stmt.bindString(4, nombreItem);
        }
 
        String syncAt = entity.getSyncAt();
        if (syncAt != null) {
            stmt.bindString(5, syncAt);
        }
 
        String tnProdServicioIdTnProdServicio = entity.getTnProdServicioIdTnProdServicio();
        if (tnProdServicioIdTnProdServicio != null) {
            stmt.bindString(6, tnProdServicioIdTnProdServicio);
        }
 
        String idTnDocumento = entity.getIdTnDocumento();
        if (idTnDocumento != null) {
            stmt.bindString(7, idTnDocumento);
        }
 
        String indExe = entity.getIndExe();
        if (indExe != null) {
            stmt.bindString(8, indExe);
        }
 
        String categoriaProducto = entity.getCategoriaProducto();
        if (categoriaProducto != null) {
            stmt.bindString(9, categoriaProducto);
        }
 
        String codigoTipoIgv = entity.getCodigoTipoIgv();
        if (codigoTipoIgv != null) {
            stmt.bindString(10, codigoTipoIgv);
        }
 
        Double cantidadItem = entity.getCantidadItem();
        if (cantidadItem != null) {
            stmt.bindDouble(11, cantidadItem);
        }
 
        Double montoItem = entity.getMontoItem();
        if (montoItem != null) {
            stmt.bindDouble(12, montoItem);
        }
 
        Double prcItem = entity.getPrcItem();
        if (prcItem != null) {
            stmt.bindDouble(13, prcItem);
        }
 
        Double prcItemSinIgv = entity.getPrcItemSinIgv();
        if (prcItemSinIgv != null) {
            stmt.bindDouble(14, prcItemSinIgv);
        }
 
        Double tasaIgv = entity.getTasaIgv();
        if (tasaIgv != null) {
            stmt.bindDouble(15, tasaIgv);
        }
 
        Double impuestoIgv = entity.getImpuestoIgv();
        if (impuestoIgv != null) {
            stmt.bindDouble(16, impuestoIgv);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is the position of this entity's first column within the cursor row, which
        // can be nonzero when several entities share a row. A NULL _id yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DetDocumento readEntity(Cursor cursor, int offset) {
        // Arguments follow property ordinal order. The NOT NULL int columns are read directly,
        // while every nullable column is tested with isNull first so that SQL NULL becomes a Java
        // null rather than a number or empty value.
        DetDocumento entity = new DetDocumento( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // idTnDetDocumento
            cursor.getInt(offset + 2), // nroLineaDetalle
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nombreItem
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // syncAt
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // tnProdServicioIdTnProdServicio
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // idTnDocumento
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // indExe
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // categoriaProducto
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // codigoTipoIgv
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // cantidadItem
            cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // montoItem
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // prcItem
            cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // prcItemSinIgv
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // tasaIgv
            cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15) // impuestoIgv
        );
        // A new instance is returned on every call. Refreshing an object that is already held uses
        // the three-argument readEntity instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DetDocumento entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same column mapping,
        // so NULL columns also reset the matching fields to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdTnDetDocumento(cursor.getInt(offset + 1));
        entity.setNroLineaDetalle(cursor.getInt(offset + 2));
        entity.setNombreItem(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSyncAt(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTnProdServicioIdTnProdServicio(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIdTnDocumento(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIndExe(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCategoriaProducto(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCodigoTipoIgv(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCantidadItem(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setMontoItem(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setPrcItem(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setPrcItemSinIgv(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setTasaIgv(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setImpuestoIgv(cursor.isNull(offset + 15) ? null : cursor.getDouble(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DetDocumento entity, long rowId) {
        // After an insert, the rowid SQLite produced is written back into the entity. This makes
        // hasKey true, so later updates and deletes address this row. The same value is returned
        // as the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DetDocumento entity) {
        // A null entity yields a null key here instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DetDocumento entity) {
        // Expects a non-null entity. An entity with a null id counts as not yet stored.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class to update existing rows, using bindValues with the
        // entity's id.
        return true;
    }
    
}
