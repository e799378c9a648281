/*
 * Maps DetCotizacion objects to rows of the SQLite table TN_DetCotizacion for greenDAO's
 * AbstractDao, which drives inserts, updates, loads and key handling through the overridden hooks
 * below. Each column has a fixed position shared by four places: the Properties index, the column
 * order in createTable, the bind parameter in bindValues (always that index plus one, since SQL
 * parameters are 1-based), and the cursor column read at offset plus that index. The key is the
 * Long held in the "_id" column, filled in by SQLite on insert and copied back into the entity by
 * updateKeyAfterInsert. Adding, removing or reordering a column means changing all four places
 * together, or values land in the wrong fields.
 */
package com.talnetec.ticketea.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talnetec.ticketea.model.DetCotizacion;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TN_DetCotizacion".
*/
public class DetCotizacionDao extends AbstractDao<DetCotizacion, Long> {

    /**
     * The same name is also written out literally inside createTable and dropTable, so renaming
     * the table means editing those SQL strings as well.
     */
    public static final String TABLENAME = "TN_DetCotizacion";

    /**
     * Properties of entity DetCotizacion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 and the only property flagged as primary key (the true argument), stored in
         * "_id"; it is a boxed Long so that null can mean the entity has not been inserted yet.
         */
        public final static Property IdDetCotizacion = new Property(0, Long.class, "idDetCotizacion", true, "_id");
        /**
         * Declared as primitive int, which matches the NOT NULL column in createTable: it is bound
         * without a null check and read back without an isNull test.
         */
        public final static Property IdTN_DetCotizacion = new Property(1, int.class, "idTN_DetCotizacion", false, "ID_TN__DET_COTIZACION");
        public final static Property IdTN_Cotizacion = new Property(2, String.class, "idTN_Cotizacion", false, "ID_TN__COTIZACION");
        public final static Property TN_Prod_Servicio_idTN_Prod_Servicio = new Property(3, String.class, "tN_Prod_Servicio_idTN_Prod_Servicio", false, "T_N__PROD__SERVICIO_ID_TN__PROD__SERVICIO");
        /**
         * Also a primitive int with a NOT NULL column, handled the same way as index 1 when
         * binding and reading.
         */
        public final static Property NroLinea_detalle = new Property(4, int.class, "nroLinea_detalle", false, "NRO_LINEA_DETALLE");
        /**
         * The Double and String properties from here on are nullable; a null field is left
         * unbound, so it is stored as SQL NULL and read back as null.
         */
        public final static Property Cantidad_item = new Property(5, Double.class, "cantidad_item", false, "CANTIDAD_ITEM");
        public final static Property PrcItem = new Property(6, Double.class, "prcItem", false, "PRC_ITEM");
        public final static Property IndExe = new Property(7, String.class, "indExe", false, "IND_EXE");
        public final static Property Codigo_tipoIGV = new Property(8, String.class, "codigo_tipoIGV", false, "CODIGO_TIPO_IGV");
        public final static Property PrcItemSinIgv = new Property(9, Double.class, "prcItemSinIgv", false, "PRC_ITEM_SIN_IGV");
        public final static Property MontoItem = new Property(10, Double.class, "montoItem", false, "MONTO_ITEM");
        public final static Property CodigoIsc = new Property(11, String.class, "codigoIsc", false, "CODIGO_ISC");
        public final static Property CodigoTipoIsc = new Property(12, String.class, "codigoTipoIsc", false, "CODIGO_TIPO_ISC");
        public final static Property TasaIgv = new Property(13, Double.class, "tasaIgv", false, "TASA_IGV");
        public final static Property ImpuestoIgv = new Property(14, Double.class, "impuestoIgv", false, "IMPUESTO_IGV");
        public final static Property NombreItem = new Property(15, String.class, "nombreItem", false, "NOMBRE_ITEM");
        public final static Property Categoria_Producto = new Property(16, String.class, "categoria_Producto", false, "CATEGORIA__PRODUCTO");
    }


    /**
     * Builds the DAO from a configuration alone, with no session attached.
     */
    public DetCotizacionDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but also gives the base class the owning DaoSession.
     */
    public DetCotizacionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so running
        // it against an existing table is harmless instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting NULL there makes SQLite assign
        // a new row id that is never lower than any id used before. Only the two primitive int
        // columns carry NOT NULL; REAL and TEXT columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TN_DetCotizacion\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: idDetCotizacion
                "\"ID_TN__DET_COTIZACION\" INTEGER NOT NULL ," + // 1: idTN_DetCotizacion
                "\"ID_TN__COTIZACION\" TEXT," + // 2: idTN_Cotizacion
                "\"T_N__PROD__SERVICIO_ID_TN__PROD__SERVICIO\" TEXT," + // 3: tN_Prod_Servicio_idTN_Prod_Servicio
                "\"NRO_LINEA_DETALLE\" INTEGER NOT NULL ," + // 4: nroLinea_detalle
                "\"CANTIDAD_ITEM\" REAL," + // 5: cantidad_item
                "\"PRC_ITEM\" REAL," + // 6: prcItem
                "\"IND_EXE\" TEXT," + // 7: indExe
                "\"CODIGO_TIPO_IGV\" TEXT," + // 8: codigo_tipoIGV
                "\"PRC_ITEM_SIN_IGV\" REAL," + // 9: prcItemSinIgv
                "\"MONTO_ITEM\" REAL," + // 10: montoItem
                "\"CODIGO_ISC\" TEXT," + // 11: codigoIsc
                "\"CODIGO_TIPO_ISC\" TEXT," + // 12: codigoTipoIsc
                "\"TASA_IGV\" REAL," + // 13: tasaIgv
                "\"IMPUESTO_IGV\" REAL," + // 14: impuestoIgv
                "\"NOMBRE_ITEM\" TEXT," + // 15: nombreItem
                "\"CATEGORIA__PRODUCTO\" TEXT);"); // 16: categoria_Producto
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TN_DetCotizacion\"";
        db.execSQL(sql);
    }

    /**
     * Fills the greenDAO DatabaseStatement from the entity; it must stay identical to the
     * SQLiteStatement overload below.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DetCotizacion entity) {
        // Clearing first matters because null fields are skipped rather than bound. If the
        // statement is reused, a skipped parameter would otherwise keep the previous entity's
        // value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id is left unbound and so inserts NULL into "_id", letting SQLite choose the row
        // id. A set id, e.g. 7, is bound to parameter 1 and targets row 7.
        Long idDetCotizacion = entity.getIdDetCotizacion();
        if (idDetCotizacion != null) {
            stmt.bindLong(1, idDetCotizacion);
        }
        // Parameter 2 carries property index 1; the primitive value is bound unconditionally
        // because it can never be null.
        stmt.bindLong(2, entity.getIdTN_DetCotizacion());
 
        // Nullable text is bound only when present; otherwise the parameter stays NULL after
        // clearBindings.
        String idTN_Cotizacion = entity.getIdTN_Cotizacion();
        if (idTN_Cotizacion != null) {
            stmt.bindString(3, idTN_Cotizacion);
        }
 
        String tN_Prod_Servicio_idTN_Prod_Servicio = entity.getTN_Prod_Servicio_idTN_Prod_Servicio();
        if (tN_Prod_Servicio_idTN_Prod_Servicio != null) {
            stmt.bindString(4, tN_Prod_Servicio_idTN_Prod_Servicio);
        }
        // Parameter 5 holds property index 4, the second primitive int column.
        stmt.bindLong(5, entity.getNroLinea_detalle());
 
        // Boxed Doubles are unboxed into bindDouble only when non-null, which avoids a
        // NullPointerException from unboxing.
        Double cantidad_item = entity.getCantidad_item();
        if (cantidad_item != null) {
            stmt.bindDouble(6, cantidad_item);
        }
 
        Double prcItem = entity.getPrcItem();
        if (prcItem != null) {
            stmt.bindDouble(7, prcItem);
        }
 
        String indExe = entity.getIndExe();
        if (indExe != null) {
            stmt.bindString(8, indExe);
        }
 
        String codigo_tipoIGV = entity.getCodigo_tipoIGV();
        if (codigo_tipoIGV != null) {
            stmt.bindString(9, codigo_tipoIGV);
        }
 
        Double prcItemSinIgv = entity.getPrcItemSinIgv();
        if (prcItemSinIgv != null) {
            stmt.bindDouble(10, prcItemSinIgv);
        }
 
        Double montoItem = entity.getMontoItem();
        if (montoItem != null) {
            stmt.bindDouble(11, montoItem);
        }
 
        String codigoIsc = entity.getCodigoIsc();
        if (codigoIsc != null) {
            stmt.bindString(12, codigoIsc);
        }
 
        String codigoTipoIsc = entity.getCodigoTipoIsc();
        if (codigoTipoIsc != null) {
            stmt.bindString(13, codigoTipoIsc);
        }
 
        Double tasaIgv = entity.getTasaIgv();
        if (tasaIgv != null) {
            stmt.bindDouble(14, tasaIgv);
        }
 
        Double impuestoIgv = entity.getImpuestoIgv();
        if (impuestoIgv != null) {
            stmt.bindDouble(15, impuestoIgv);
        }
 
        String nombreItem = entity.getNombreItem();
        if (nombreItem != null) {
            stmt.bindString(16, nombreItem);
        }
 
        // The last column, property index 16, binds to parameter 17; the parameter count must
        // equal the column count of the table.
        String categoria_Producto = entity.getCategoria_Producto();
        if (categoria_Producto != null) {
            stmt.bindString(17, categoria_Producto);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, written against Android's SQLiteStatement;
     * any change to one overload must be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DetCotizacion entity) {
        stmt.clearBindings();
 
        Long idDetCotizacion = entity.getIdDetCotizacion();
        if (idDetCotizacion != null) {
            stmt.bindLong(1, idDetCotizacion);
        }
        stmt.bindLong(2, entity.getIdTN_DetCotizacion());
 
        String idTN_Cotizacion = entity.getIdTN_Cotizacion();
        if (idTN_Cotizacion != null) {
            stmt.bindString(3, idTN_Cotizacion);
        }
 
        String tN_Prod_Servicio_idTN_Prod_Servicio = entity.getTN_Prod_Servicio_idTN_Prod_Servicio();
        if (tN_Prod_Servicio_idTN_Prod_Servicio != null) {
            stmt.bindString(4, tN_Prod_Servicio_idTN_Prod_Servicio);
        }
        stmt.bindLong(5, entity.getNroLinea_detalle());
 
        Double cantidad_item = entity.getCantidad_item();
        if (cantidad_item != null) {
            stmt.bindDouble(6, cantidad_item);
        }
 
        Double prcItem = entity.getPrcItem();
        if (prcItem != null) {
            stmt.bindDouble(7, prcItem);
        }
 
        String indExe = entity.getIndExe();
        if (indExe != null) {
            stmt.bindString(8, indExe);
        }
 
        String codigo_tipoIGV = entity.getCodigo_tipoIGV();
        if (codigo_tipoIGV != null) {
            stmt.bindString(9, codigo_tipoIGV);
        }
 
        Double prcItemSinIgv = entity.getPrcItemSinIgv();
        if (prcItemSinIgv != null) {
            stmt.bindDouble(10, prcItemSinIgv);
        }
 
        Double montoItem = entity.getMontoItem();
        if (montoItem != null) {
            stmt.bindDouble(11, montoItem);
        }
 
        String codigoIsc = entity.getCodigoIsc();
        if (codigoIsc != null) {
            stmt.bindString(12, codigoIsc);
        }
 
        String codigoTipoIsc = entity.getCodigoTipoIsc();
        if (codigoTipoIsc != null) {
            stmt.bindString(13, codigoTipoIsc);
        }
 
        Double tasaIgv = entity.getTasaIgv();
        if (tasaIgv != null) {
            stmt.bindDouble(14, tasaIgv);
        }
 
        Double impuestoIgv = entity.getImpuestoIgv();
        if (impuestoIgv != null) {
            stmt.bindDouble(15, impuestoIgv);
        }
 
        String nombreItem = entity.getNombreItem();
        if (nombreItem != null) {
            stmt.bindString(16, nombreItem);
        }
 
        String categoria_Producto = entity.getCategoria_Producto();
        if (categoria_Producto != null) {
            stmt.bindString(17, categoria_Producto);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin: 0 for a plain query, or
        // larger when its columns follow others in a joined result. With offset 3 the key is read
        // from column 3, and a NULL there returns null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DetCotizacion readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing all seventeen values to the DetCotizacion constructor in
        // property order. The two int columns are read without an isNull check because the schema
        // declares them NOT NULL, while every other column maps NULL to a Java null.
        DetCotizacion entity = new DetCotizacion( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // idDetCotizacion
            cursor.getInt(offset + 1), // idTN_DetCotizacion
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // idTN_Cotizacion
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tN_Prod_Servicio_idTN_Prod_Servicio
            cursor.getInt(offset + 4), // nroLinea_detalle
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // cantidad_item
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // prcItem
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // indExe
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // codigo_tipoIGV
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // prcItemSinIgv
            cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // montoItem
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // codigoIsc
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // codigoTipoIsc
            cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // tasaIgv
            cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // impuestoIgv
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // nombreItem
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // categoria_Producto
        );
        // The caller receives a fresh object; nothing here touches an existing instance or cache.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DetCotizacion entity, int offset) {
        // Overwrites every field of an existing entity from the row, using the same indices as the
        // constructor-based readEntity, so an already-held instance can be reloaded in place.
        entity.setIdDetCotizacion(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdTN_DetCotizacion(cursor.getInt(offset + 1));
        entity.setIdTN_Cotizacion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTN_Prod_Servicio_idTN_Prod_Servicio(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNroLinea_detalle(cursor.getInt(offset + 4));
        entity.setCantidad_item(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setPrcItem(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setIndExe(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCodigo_tipoIGV(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPrcItemSinIgv(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setMontoItem(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setCodigoIsc(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCodigoTipoIsc(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTasaIgv(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setImpuestoIgv(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setNombreItem(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCategoria_Producto(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DetCotizacion entity, long rowId) {
        // SQLite's row id for the new row is stored into the entity. For example, rowId 42 sets
        // idDetCotizacion to 42, so later updates and deletes of this object find its row.
        entity.setIdDetCotizacion(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DetCotizacion entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getIdDetCotizacion();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DetCotizacion entity) {
        // True once the id is set, either by the caller before saving or by updateKeyAfterInsert
        // after an insert.
        return entity.getIdDetCotizacion() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type may be modified and
        // refreshed in place, rather than being treated as read-only.
        return true;
    }

}
