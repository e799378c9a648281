/*
 * Maps DetDocumentoTienda objects to and from rows of the TN_DetDocumentoTienda table through
 * greenDAO's AbstractDao. Properties gives each field an ordinal from 0 to 15, and createTable
 * declares the columns in that same order. bindValues writes field N into statement parameter N+1,
 * and readEntity reads field N from cursor column offset+N. After an insert, updateKeyAfterInsert
 * stores the generated row id back into the entity. These four places share one column order, so
 * adding, removing or reordering a field means editing all of them together.
 */
package com.talnetec.ticketea.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talnetec.ticketea.model.DetDocumentoTienda;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Entities are keyed by a Long id that SQLite assigns on insert, so a new entity can carry a null
 * key until it has been saved.
 */
public class DetDocumentoTiendaDao extends AbstractDao<DetDocumentoTienda, Long> {

    /**
     * Same name as the quoted literal in createTable and dropTable. Renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "TN_DetDocumentoTienda";

    /**
     * Properties of entity DetDocumentoTienda.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument, true, marks the primary key. Its column is "_id" at ordinal 0,
         * which is cursor column offset+0 and statement parameter 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A primitive int field, so its column is INTEGER NOT NULL. It is always bound and is read
         * with getInt without a null check.
         */
        public final static Property IdTnDetDocumento = new Property(1, int.class, "idTnDetDocumento", false, "ID_TN_DET_DOCUMENTO");
        public final static Property NroLineaDetalle = new Property(2, int.class, "nroLineaDetalle", false, "NRO_LINEA_DETALLE");
        /**
         * String fields from here to ordinal 9 are nullable TEXT columns. A null value is left
         * unbound and stored as SQL NULL.
         */
        public final static Property NombreItem = new Property(3, String.class, "nombreItem", false, "NOMBRE_ITEM");
        public final static Property SyncAt = new Property(4, String.class, "syncAt", false, "SYNC_AT");
        public final static Property TnProdServicioIdTnProdServicio = new Property(5, String.class, "tnProdServicioIdTnProdServicio", false, "TN_PROD_SERVICIO_ID_TN_PROD_SERVICIO");
        public final static Property IdTnDocumento = new Property(6, String.class, "idTnDocumento", false, "ID_TN_DOCUMENTO");
        public final static Property IndExe = new Property(7, String.class, "indExe", false, "IND_EXE");
        public final static Property CategoriaProducto = new Property(8, String.class, "categoriaProducto", false, "CATEGORIA_PRODUCTO");
        public final static Property CodigoTipoIgv = new Property(9, String.class, "codigoTipoIgv", false, "CODIGO_TIPO_IGV");
        /**
         * Boxed Double fields from ordinal 10 to 15 are nullable REAL columns. A null Double is
         * stored as NULL rather than 0.0.
         */
        public final static Property CantidadItem = new Property(10, Double.class, "cantidadItem", false, "CANTIDAD_ITEM");
        public final static Property MontoItem = new Property(11, Double.class, "montoItem", false, "MONTO_ITEM");
        public final static Property PrcItem = new Property(12, Double.class, "prcItem", false, "PRC_ITEM");
        public final static Property PrcItemSinIgv = new Property(13, Double.class, "prcItemSinIgv", false, "PRC_ITEM_SIN_IGV");
        public final static Property TasaIgv = new Property(14, Double.class, "tasaIgv", false, "TASA_IGV");
        public final static Property ImpuestoIgv = new Property(15, Double.class, "impuestoIgv", false, "IMPUESTO_IGV");
    }


    /**
     * Builds the DAO with only the configuration, leaving it without a session.
     */
    public DetDocumentoTiendaDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the DaoSession to AbstractDao along with the configuration.
     */
    public DetDocumentoTiendaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS
        // "TN_DetDocumentoTienda", so it does nothing when the table is already there. With false,
        // creating the table a second time fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TN_DetDocumentoTienda\" (" +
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
        // With ifExists true this builds DROP TABLE IF EXISTS "TN_DetDocumentoTienda", which does
        // not fail when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TN_DetDocumentoTienda\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DetDocumentoTienda entity) {
        // Statements are reused across rows, and a null field skips its bind call. Without
        // clearing, a parameter would keep the previous row's value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, hence NULL, so the AUTOINCREMENT primary key makes
        // SQLite pick the next row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive ints are bound unconditionally, which matches their NOT NULL columns. A
        // default 0 is stored as 0.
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
 
        // bindDouble takes a primitive, so the value is unboxed here. That is why the null check
        // must come first.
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
            // Parameter 16 holds property ordinal 15. Every bind index is the property ordinal
            // plus one.
            stmt.bindDouble(16, impuestoIgv);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload above but binds through Android's SQLiteStatement.
     * Both must change together or the two statement paths will write different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DetDocumentoTienda entity) {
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
        // Reads only the primary key at column offset+0. A NULL there gives null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DetDocumentoTienda readEntity(Cursor cursor, int offset) {
        // Constructor arguments must follow the property ordinals exactly. The offset lets the row
        // start partway along a wider cursor. For example, with offset 5 the id comes from column
        // 5 and impuestoIgv from column 20.
        DetDocumentoTienda entity = new DetDocumentoTienda( //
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
        // The new entity is detached. Identity-scope handling, if any, happens in AbstractDao, not
        // here.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DetDocumentoTienda entity, int offset) {
        // Overwrites every field of an existing instance from the row, using the same column order
        // as the constructor path. Nullable columns that hold NULL reset the field to null.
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
    
    @Override
    protected final Long updateKeyAfterInsert(DetDocumentoTienda entity, long rowId) {
        // Copies the SQLite row id into the entity, so a later update or delete of the same object
        // finds its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DetDocumentoTienda entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DetDocumentoTienda entity) {
        // Unlike getKey, this dereferences entity, so the caller must pass a non-null one. A null
        // id means the entity has no row yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true reports to AbstractDao that this entity type is updateable.
        return true;
    }
    
}
