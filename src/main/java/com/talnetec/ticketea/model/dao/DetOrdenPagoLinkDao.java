/*
 * Maps DetOrdenPagoLink objects to rows of the SQLite table TN_DetOrdenPagoLink through greenDAO's
 * AbstractDao, which calls these hooks during insert, update, load and query. Properties fixes
 * each field's ordinal and column name. createTable lays out the columns in that same order, the
 * bindValues overloads write fields to statement parameters at ordinal plus one, and the
 * readEntity methods read cursor columns at offset plus ordinal. All of these must keep the same
 * order, or values land in the wrong columns. The row id serves as the key: SQLite assigns it on
 * insert and it is copied back into the entity.
 */
package com.talnetec.ticketea.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talnetec.ticketea.model.DetOrdenPagoLink;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TN_DetOrdenPagoLink".
*/
public class DetOrdenPagoLinkDao extends AbstractDao<DetOrdenPagoLink, Long> {

    /**
     * Must match the quoted table name that createTable and dropTable spell out literally in their
     * SQL.
     */
    public static final String TABLENAME = "TN_DetOrdenPagoLink";

    /**
     * Properties of entity DetOrdenPagoLink.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal: it is the cursor column index relative to the read
         * offset, and plus one it is the statement parameter index. Id is the only property marked
         * as primary key (fourth argument true), and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The three int properties map to NOT NULL columns and are read without null checks; the
         * remaining String and Double properties are nullable.
         */
        public final static Property IdOperacion = new Property(1, int.class, "idOperacion", false, "ID_OPERACION");
        public final static Property IdTnDetOrdenPagoLink = new Property(2, int.class, "idTnDetOrdenPagoLink", false, "ID_TN_DET_ORDEN_PAGO_LINK");
        public final static Property NroLineaDetalle = new Property(3, int.class, "nroLineaDetalle", false, "NRO_LINEA_DETALLE");
        public final static Property NombreItem = new Property(4, String.class, "nombreItem", false, "NOMBRE_ITEM");
        public final static Property SyncAt = new Property(5, String.class, "syncAt", false, "SYNC_AT");
        public final static Property TnProdServicioIdTnProdServicio = new Property(6, String.class, "tnProdServicioIdTnProdServicio", false, "TN_PROD_SERVICIO_ID_TN_PROD_SERVICIO");
        public final static Property IndExe = new Property(7, String.class, "indExe", false, "IND_EXE");
        public final static Property CategoriaProducto = new Property(8, String.class, "categoriaProducto", false, "CATEGORIA_PRODUCTO");
        public final static Property CodigoTipoIgv = new Property(9, String.class, "codigoTipoIgv", false, "CODIGO_TIPO_IGV");
        /**
         * Boxed Double lets a missing amount stay null and be stored as SQL NULL rather than as
         * zero.
         */
        public final static Property CantidadItem = new Property(10, Double.class, "cantidadItem", false, "CANTIDAD_ITEM");
        public final static Property MontoItem = new Property(11, Double.class, "montoItem", false, "MONTO_ITEM");
        public final static Property PrcItem = new Property(12, Double.class, "prcItem", false, "PRC_ITEM");
        public final static Property PrcItemSinIgv = new Property(13, Double.class, "prcItemSinIgv", false, "PRC_ITEM_SIN_IGV");
        public final static Property TasaIgv = new Property(14, Double.class, "tasaIgv", false, "TASA_IGV");
        public final static Property ImpuestoIgv = new Property(15, Double.class, "impuestoIgv", false, "IMPUESTO_IGV");
    }


    /**
     * Builds the DAO without a session; the constructor below also hands AbstractDao the
     * DaoSession it belongs to.
     */
    public DetOrdenPagoLinkDao(DaoConfig config) {
        super(config);
    }
    
    public DetOrdenPagoLinkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here follows the Properties ordinals. _id is INTEGER PRIMARY KEY
        // AUTOINCREMENT, so an insert that leaves the id unbound gets a new row id from SQLite
        // that is not reused after deletes.
        db.execSQL("CREATE TABLE " + constraint + "\"TN_DetOrdenPagoLink\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID_OPERACION\" INTEGER NOT NULL ," + // 1: idOperacion
                "\"ID_TN_DET_ORDEN_PAGO_LINK\" INTEGER NOT NULL ," + // 2: idTnDetOrdenPagoLink
                "\"NRO_LINEA_DETALLE\" INTEGER NOT NULL ," + // 3: nroLineaDetalle
                "\"NOMBRE_ITEM\" TEXT," + // 4: nombreItem
                "\"SYNC_AT\" TEXT," + // 5: syncAt
                "\"TN_PROD_SERVICIO_ID_TN_PROD_SERVICIO\" TEXT," + // 6: tnProdServicioIdTnProdServicio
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
        // ifExists adds IF EXISTS, which makes the drop a no-op when the table is absent; without
        // it, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TN_DetOrdenPagoLink\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DetOrdenPagoLink entity) {
        // Clearing comes first because a prepared statement can be reused. Parameters skipped
        // below for null fields must end up NULL rather than keep values bound for a previous
        // entity.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so the AUTOINCREMENT column receives a fresh row
        // id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive int getters cannot return null, so these three are always bound, which
        // satisfies their NOT NULL columns.
        stmt.bindLong(2, entity.getIdOperacion());
        stmt.bindLong(3, entity.getIdTnDetOrdenPagoLink());
        stmt.bindLong(4, entity.getNroLineaDetalle());
 
        String nombreItem = entity.getNombreItem();
        if (nombreItem != null) {
            stmt.bindString(5, nombreItem);
        }
 
        String syncAt = entity.getSyncAt();
        if (syncAt != null) {
            stmt.bindString(6, syncAt);
        }
 
        String tnProdServicioIdTnProdServicio = entity.getTnProdServicioIdTnProdServicio();
        if (tnProdServicioIdTnProdServicio != null) {
            stmt.bindString(7, tnProdServicioIdTnProdServicio);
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
 
        // The parameter index is the ordinal plus one because SQLite parameters start at 1. For
        // example, cantidadItem has ordinal 10 and is bound at index 11.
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

    /**
     * Same binding as the DatabaseStatement overload, but on Android's SQLiteStatement. Both must
     * change together, or rows written through the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DetOrdenPagoLink entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIdOperacion());
        stmt.bindLong(3, entity.getIdTnDetOrdenPagoLink());
        stmt.bindLong(4, entity.getNroLineaDetalle());
 
        String nombreItem = entity.getNombreItem();
        if (nombreItem != null) {
            stmt.bindString(5, nombreItem);
        }
 
        String syncAt = entity.getSyncAt();
        if (syncAt != null) {
            stmt.bindString(6, syncAt);
        }
 
        String tnProdServicioIdTnProdServicio = entity.getTnProdServicioIdTnProdServicio();
        if (tnProdServicioIdTnProdServicio != null) {
            stmt.bindString(7, tnProdServicioIdTnProdServicio);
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

    /**
     * Reads only the key column at offset, giving the id without building an entity; it returns
     * null when _id is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset is the index of this entity's first column in the cursor, and field i is read at
     * offset plus i. For example, with offset 3, montoItem (ordinal 11) comes from column 14.
     */
    @Override
    public DetOrdenPagoLink readEntity(Cursor cursor, int offset) {
        DetOrdenPagoLink entity = new DetOrdenPagoLink( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // idOperacion
            cursor.getInt(offset + 2), // idTnDetOrdenPagoLink
            cursor.getInt(offset + 3), // nroLineaDetalle
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nombreItem
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // syncAt
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // tnProdServicioIdTnProdServicio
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
        // A fresh object is returned on each call; nothing is cached here.
        return entity;
    }
     
    /**
     * Refills an existing entity in place from the row. Every field is overwritten, so a NULL in a
     * nullable column resets that field to null.
     */
    @Override
    public void readEntity(Cursor cursor, DetOrdenPagoLink entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // getInt is used directly because the schema declares these columns NOT NULL.
        entity.setIdOperacion(cursor.getInt(offset + 1));
        entity.setIdTnDetOrdenPagoLink(cursor.getInt(offset + 2));
        entity.setNroLineaDetalle(cursor.getInt(offset + 3));
        entity.setNombreItem(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSyncAt(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTnProdServicioIdTnProdServicio(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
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
    
    /**
     * Receives the row id SQLite assigned after an insert. Writing it into the entity makes hasKey
     * true, so later updates and deletes can locate the row.
     */
    @Override
    protected final Long updateKeyAfterInsert(DetOrdenPagoLink entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity instead of failing.
     */
    @Override
    public Long getKey(DetOrdenPagoLink entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this expects a non-null entity. It returns true once the entity has an id,
     * whether set by the caller or copied back by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(DetOrdenPagoLink entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells AbstractDao that entities of this type may be updated.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
