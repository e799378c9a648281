/*
 * Maps DetGuia objects to and from rows of the SQLite table TN_DetGuia through greenDAO's
 * AbstractDao, keyed by a nullable Long stored in "_id". Properties gives each column an ordinal,
 * and that ordinal fixes the column's place everywhere else: its position in the CREATE TABLE
 * list, its statement parameter (ordinal + 1) in both bindValues overloads, and its cursor index
 * (offset + ordinal) in both readEntity overloads. These four places must change together; if one
 * moves, values land in the wrong column. A null id on insert lets SQLite pick the rowid, which
 * updateKeyAfterInsert writes back into the entity.
 */
package com.talnetec.ticketea.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talnetec.ticketea.model.DetGuia;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TN_DetGuia".
*/
public class DetGuiaDao extends AbstractDao<DetGuia, Long> {

    /**
     * The same name is also hard-coded in quotes inside createTable and dropTable, so renaming the
     * table means editing all three.
     */
    public static final String TABLENAME = "TN_DetGuia";

    /**
     * Properties of entity DetGuia.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks this as the primary key. Ordinal 0 is cursor index offset + 0
         * and bind parameter 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * A primitive int property maps to an INTEGER NOT NULL column. It is always bound and read
         * with getInt, without a null check.
         */
        public final static Property IdTN_DetGuia = new Property(1, int.class, "idTN_DetGuia", false, "ID_TN__DET_GUIA");
        /**
         * String properties map to nullable TEXT columns. A null field is written as SQL NULL and
         * read back as null.
         */
        public final static Property IdTN_Guia = new Property(2, String.class, "idTN_Guia", false, "ID_TN__GUIA");
        public final static Property TN_Prod_Servicio_idTN_Prod_Servicio = new Property(3, String.class, "tN_Prod_Servicio_idTN_Prod_Servicio", false, "T_N__PROD__SERVICIO_ID_TN__PROD__SERVICIO");
        public final static Property NroLinea_detalle = new Property(4, int.class, "nroLinea_detalle", false, "NRO_LINEA_DETALLE");
        /**
         * Primitive double properties map to REAL NOT NULL columns and are always bound with
         * bindDouble.
         */
        public final static Property PrcItem = new Property(5, double.class, "prcItem", false, "PRC_ITEM");
        public final static Property IndExe = new Property(6, String.class, "indExe", false, "IND_EXE");
        public final static Property Codigo_tipoIGV = new Property(7, String.class, "codigo_tipoIGV", false, "CODIGO_TIPO_IGV");
        public final static Property Cantidad_item = new Property(8, double.class, "cantidad_item", false, "CANTIDAD_ITEM");
        public final static Property Unidad_medida = new Property(9, String.class, "unidad_medida", false, "UNIDAD_MEDIDA");
        public final static Property PrcItemSinIgv = new Property(10, double.class, "prcItemSinIgv", false, "PRC_ITEM_SIN_IGV");
        public final static Property MontoItem = new Property(11, double.class, "montoItem", false, "MONTO_ITEM");
        public final static Property CodigoIsc = new Property(12, String.class, "codigoIsc", false, "CODIGO_ISC");
        public final static Property NombreItem = new Property(13, String.class, "nombreItem", false, "NOMBRE_ITEM");
        public final static Property Categoria_Producto = new Property(14, String.class, "categoria_Producto", false, "CATEGORIA__PRODUCTO");
        public final static Property CodProdSunat = new Property(15, String.class, "codProdSunat", false, "COD_PROD_SUNAT");
    }


    /**
     * Builds the DAO from table and column settings alone, without a session.
     */
    public DetGuiaDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the DaoSession to AbstractDao along with the config.
     */
    public DetGuiaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the concatenated SQL well formed. For example, true gives
        // CREATE TABLE IF NOT EXISTS "TN_DetGuia" (... and false gives CREATE TABLE "TN_DetGuia"
        // (...
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The columns are listed in Properties ordinal order, as the trailing comments show.
        // Primitive fields become NOT NULL columns and object fields become nullable ones.
        db.execSQL("CREATE TABLE " + constraint + "\"TN_DetGuia\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID_TN__DET_GUIA\" INTEGER NOT NULL ," + // 1: idTN_DetGuia
                "\"ID_TN__GUIA\" TEXT," + // 2: idTN_Guia
                "\"T_N__PROD__SERVICIO_ID_TN__PROD__SERVICIO\" TEXT," + // 3: tN_Prod_Servicio_idTN_Prod_Servicio
                "\"NRO_LINEA_DETALLE\" INTEGER NOT NULL ," + // 4: nroLinea_detalle
                "\"PRC_ITEM\" REAL NOT NULL ," + // 5: prcItem
                "\"IND_EXE\" TEXT," + // 6: indExe
                "\"CODIGO_TIPO_IGV\" TEXT," + // 7: codigo_tipoIGV
                "\"CANTIDAD_ITEM\" REAL NOT NULL ," + // 8: cantidad_item
                "\"UNIDAD_MEDIDA\" TEXT," + // 9: unidad_medida
                "\"PRC_ITEM_SIN_IGV\" REAL NOT NULL ," + // 10: prcItemSinIgv
                "\"MONTO_ITEM\" REAL NOT NULL ," + // 11: montoItem
                "\"CODIGO_ISC\" TEXT," + // 12: codigoIsc
                "\"NOMBRE_ITEM\" TEXT," + // 13: nombreItem
                "\"CATEGORIA__PRODUCTO\" TEXT," + // 14: categoria_Producto
                "\"COD_PROD_SUNAT\" TEXT);"); // 15: codProdSunat
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the SQL is DROP TABLE "TN_DetGuia", which SQLite rejects with an
        // error if the table is absent. With true, a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TN_DetGuia\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DetGuia entity) {
        // Clearing first matters because fields that are null are skipped rather than bound.
        // Without it, a reused statement would keep the previous entity's value in those slots,
        // whereas a cleared slot is NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // If id is null, parameter 1 stays NULL, so SQLite assigns the next AUTOINCREMENT rowid on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive fields are bound unconditionally at ordinal + 1. For example, idTN_DetGuia has
        // ordinal 1 and is bound at parameter 2.
        stmt.bindLong(2, entity.getIdTN_DetGuia());
 
        String idTN_Guia = entity.getIdTN_Guia();
        // A null string is left unbound and therefore stored as NULL, which the nullable TEXT
        // column accepts.
        if (idTN_Guia != null) {
            stmt.bindString(3, idTN_Guia);
        }
 
        String tN_Prod_Servicio_idTN_Prod_Servicio = entity.getTN_Prod_Servicio_idTN_Prod_Servicio();
        if (tN_Prod_Servicio_idTN_Prod_Servicio != null) {
            stmt.bindString(4, tN_Prod_Servicio_idTN_Prod_Servicio);
        }
        // nroLinea_detalle has ordinal 4 and goes to parameter 5. The int widens to long for
        // bindLong.
        stmt.bindLong(5, entity.getNroLinea_detalle());
        stmt.bindDouble(6, entity.getPrcItem());
 
        String indExe = entity.getIndExe();
        if (indExe != null) {
            stmt.bindString(7, indExe);
        }
 
        String codigo_tipoIGV = entity.getCodigo_tipoIGV();
        if (codigo_tipoIGV != null) {
            stmt.bindString(8, codigo_tipoIGV);
        }
        stmt.bindDouble(9, entity.getCantidad_item());
 
        String unidad_medida = entity.getUnidad_medida();
        if (unidad_medida != null) {
            stmt.bindString(10, unidad_medida);
        }
        stmt.bindDouble(11, entity.getPrcItemSinIgv());
        stmt.bindDouble(12, entity.getMontoItem());
 
        String codigoIsc = entity.getCodigoIsc();
        if (codigoIsc != null) {
            stmt.bindString(13, codigoIsc);
        }
 
        String nombreItem = entity.getNombreItem();
        if (nombreItem != null) {
            stmt.bindString(14, nombreItem);
        }
 
        String categoria_Producto = entity.getCategoria_Producto();
        if (categoria_Producto != null) {
            stmt.bindString(15, categoria_Producto);
        }
 
        String codProdSunat = entity.getCodProdSunat();
        if (codProdSunat != null) {
            // codProdSunat has ordinal 15, so it takes the last parameter, 16. This matches the 16
            // columns of the table.
            stmt.bindString(16, codProdSunat);
        }
    }

    /**
     * Does the same mapping as the DatabaseStatement overload, but on Android's SQLiteStatement.
     * Any change to one overload must be mirrored in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DetGuia entity) {
        // Clears the bindings for the same reason as the other overload: skipped null fields must
        // be NULL, not left over from an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIdTN_DetGuia());
 
        String idTN_Guia = entity.getIdTN_Guia();
        if (idTN_Guia != null) {
            stmt.bindString(3, idTN_Guia);
        }
 
        String tN_Prod_Servicio_idTN_Prod_Servicio = entity.getTN_Prod_Servicio_idTN_Prod_Servicio();
        if (tN_Prod_Servicio_idTN_Prod_Servicio != null) {
            stmt.bindString(4, tN_Prod_Servicio_idTN_Prod_Servicio);
        }
        stmt.bindLong(5, entity.getNroLinea_detalle());
        stmt.bindDouble(6, entity.getPrcItem());
 
        String indExe = entity.getIndExe();
        if (indExe != null) {
            stmt.bindString(7, indExe);
        }
 
        String codigo_tipoIGV = entity.getCodigo_tipoIGV();
        if (codigo_tipoIGV != null) {
            stmt.bindString(8, codigo_tipoIGV);
        }
        stmt.bindDouble(9, entity.getCantidad_item());
 
        String unidad_medida = entity.getUnidad_medida();
        if (unidad_medida != null) {
            stmt.bindString(10, unidad_medida);
        }
        stmt.bindDouble(11, entity.getPrcItemSinIgv());
        stmt.bindDouble(12, entity.getMontoItem());
 
        String codigoIsc = entity.getCodigoIsc();
        if (codigoIsc != null) {
            stmt.bindString(13, codigoIsc);
        }
 
        String nombreItem = entity.getNombreItem();
        if (nombreItem != null) {
            stmt.bindString(14, nombreItem);
        }
 
        String categoria_Producto = entity.getCategoria_Producto();
        if (categoria_Producto != null) {
            stmt.bindString(15, categoria_Producto);
        }
 
        String codProdSunat = entity.getCodProdSunat();
        if (codProdSunat != null) {
            stmt.bindString(16, codProdSunat);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first entity column. offset is where this entity's columns start
        // in the cursor row, so it can be non-zero when other columns come first. A NULL gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DetGuia readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the same ordinal order as the cursor indexes, from
        // offset + 0 to offset + 15. Nullable columns are checked with isNull, while primitive
        // ones are read directly.
        DetGuia entity = new DetGuia( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // idTN_DetGuia
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // idTN_Guia
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tN_Prod_Servicio_idTN_Prod_Servicio
            cursor.getInt(offset + 4), // nroLinea_detalle
            cursor.getDouble(offset + 5), // prcItem
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // indExe
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // codigo_tipoIGV
            cursor.getDouble(offset + 8), // cantidad_item
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // unidad_medida
            cursor.getDouble(offset + 10), // prcItemSinIgv
            cursor.getDouble(offset + 11), // montoItem
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // codigoIsc
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // nombreItem
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // categoria_Producto
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // codProdSunat
        );
        // Returns a new object on each call. The in-place overload below fills an existing
        // instance instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DetGuia entity, int offset) {
        // Overwrites every field of the given entity with the row's values, using the same index
        // mapping as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdTN_DetGuia(cursor.getInt(offset + 1));
        entity.setIdTN_Guia(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTN_Prod_Servicio_idTN_Prod_Servicio(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Reads nroLinea_detalle from offset + 4, which matches its ordinal 4 and bind parameter
        // 5.
        entity.setNroLinea_detalle(cursor.getInt(offset + 4));
        entity.setPrcItem(cursor.getDouble(offset + 5));
        entity.setIndExe(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCodigo_tipoIGV(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCantidad_item(cursor.getDouble(offset + 8));
        entity.setUnidad_medida(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPrcItemSinIgv(cursor.getDouble(offset + 10));
        entity.setMontoItem(cursor.getDouble(offset + 11));
        entity.setCodigoIsc(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setNombreItem(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCategoria_Producto(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // codProdSunat is read from offset + 15, the last column of this entity's block.
        entity.setCodProdSunat(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DetGuia entity, long rowId) {
        // Stores the rowid SQLite assigned during insert back into the entity. This lets later
        // updates or deletes of the same object find its row by key.
        entity.setId(rowId);
        // The same rowid is returned as the key. For example, a first insert into an empty table
        // gives rowId 1, so both the entity id and the return value become 1.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DetGuia entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DetGuia entity) {
        // Returns true only once an id is set, either by the caller or by updateKeyAfterInsert
        // after an insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that this entity type accepts updates.
        return true;
    }
    
}
