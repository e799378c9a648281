/*
 * Maps Product objects to rows of the SQLite table TN_Prod_Servicio through greenDAO's
 * AbstractDao, keyed by the Long id in column _id. Properties gives each field an ordinal and a
 * column name. createTable lays out the columns in that same order, bindValues writes a field to
 * bind index ordinal+1, and both readEntity methods read it at cursor column offset+ordinal. The
 * four orderings must stay aligned, so adding, removing or moving a column means changing all of
 * them together. After an insert, updateKeyAfterInsert copies the new row id into the entity, so
 * that getKey and hasKey see it for later updates.
 */
package com.talnetec.ticketea.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talnetec.ticketea.model.Product;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "TN_Prod_Servicio".
*/
public class ProductDao extends AbstractDao<Product, Long> {

    /**
     * This name must match the quoted table name used in createTable and dropTable; changing only
     * one of them makes queries built from TABLENAME point at a different table from the one that
     * was created.
     */
    public static final String TABLENAME = "TN_Prod_Servicio";

    /**
     * Properties of entity Product.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The true flag marks this as the primary key. Ordinal 0 means it is read at cursor
         * offset+0 and bound at index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdTnProdServicio = new Property(1, String.class, "idTnProdServicio", false, "ID_TN_PROD_SERVICIO");
        /**
         * A primitive int field backed by a NOT NULL column, so bindValues binds it every time
         * instead of skipping it when null.
         */
        public final static Property IdTipoProd = new Property(2, int.class, "idTipoProd", false, "ID_TIPO_PROD");
        public final static Property Nombre = new Property(3, String.class, "nombre", false, "NOMBRE");
        public final static Property SyncAt = new Property(4, String.class, "syncAt", false, "SYNC_AT");
        public final static Property Precio = new Property(5, Double.class, "precio", false, "PRECIO");
        public final static Property PrecioSinIgv = new Property(6, Double.class, "precioSinIgv", false, "PRECIO_SIN_IGV");
        public final static Property UnidadMedida = new Property(7, int.class, "unidadMedida", false, "UNIDAD_MEDIDA");
        /**
         * Booleans are stored as INTEGER 1 or 0 in NOT NULL columns and read back as true for any
         * non-zero value.
         */
        public final static Property FlgInventario = new Property(8, boolean.class, "flgInventario", false, "FLG_INVENTARIO");
        public final static Property Inventario = new Property(9, Double.class, "inventario", false, "INVENTARIO");
        /**
         * Stored as an INTEGER holding milliseconds since the epoch. For example, a Date one
         * second after the epoch is stored as 1000.
         */
        public final static Property FechaEnvio = new Property(10, Date.class, "fechaEnvio", false, "FECHA_ENVIO");
        public final static Property ShowCatalogue = new Property(11, boolean.class, "showCatalogue", false, "SHOW_CATALOGUE");
        public final static Property IsSection = new Property(12, boolean.class, "isSection", false, "IS_SECTION");
        public final static Property CategoriaProducto = new Property(13, String.class, "categoriaProducto", false, "CATEGORIA_PRODUCTO");
        public final static Property NomenclaturaCodProdSunat = new Property(14, String.class, "nomenclaturaCodProdSunat", false, "NOMENCLATURA_COD_PROD_SUNAT");
        public final static Property CodProdSunat = new Property(15, String.class, "codProdSunat", false, "COD_PROD_SUNAT");
        public final static Property Estado = new Property(16, boolean.class, "estado", false, "ESTADO");
        public final static Property CodProductoBarras = new Property(17, String.class, "codProductoBarras", false, "COD_PRODUCTO_BARRAS");
    }


    public ProductDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The variant taking a DaoSession hands it to AbstractDao together with the config.
     */
    public ProductDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this against a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns for primitive fields are NOT NULL, while columns for object-typed fields
        // (String, Double, Date, Long) accept NULL. AUTOINCREMENT on _id makes SQLite assign ids
        // above any it has used before in this table.
        db.execSQL("CREATE TABLE " + constraint + "\"TN_Prod_Servicio\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID_TN_PROD_SERVICIO\" TEXT," + // 1: idTnProdServicio
                "\"ID_TIPO_PROD\" INTEGER NOT NULL ," + // 2: idTipoProd
                "\"NOMBRE\" TEXT," + // 3: nombre
                "\"SYNC_AT\" TEXT," + // 4: syncAt
                "\"PRECIO\" REAL," + // 5: precio
                "\"PRECIO_SIN_IGV\" REAL," + // 6: precioSinIgv
                "\"UNIDAD_MEDIDA\" INTEGER NOT NULL ," + // 7: unidadMedida
                "\"FLG_INVENTARIO\" INTEGER NOT NULL ," + // 8: flgInventario
                "\"INVENTARIO\" REAL," + // 9: inventario
                "\"FECHA_ENVIO\" INTEGER," + // 10: fechaEnvio
                "\"SHOW_CATALOGUE\" INTEGER NOT NULL ," + // 11: showCatalogue
                "\"IS_SECTION\" INTEGER NOT NULL ," + // 12: isSection
                "\"CATEGORIA_PRODUCTO\" TEXT," + // 13: categoriaProducto
                "\"NOMENCLATURA_COD_PROD_SUNAT\" TEXT," + // 14: nomenclaturaCodProdSunat
                "\"COD_PROD_SUNAT\" TEXT," + // 15: codProdSunat
                "\"ESTADO\" INTEGER NOT NULL ," + // 16: estado
                "\"COD_PRODUCTO_BARRAS\" TEXT);"); // 17: codProductoBarras
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TN_Prod_Servicio\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Product entity) {
        // The statement is reused across entities. Clearing first makes every field skipped below
        // as null go in as SQL NULL, instead of keeping the previous entity's value at that index.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves index 1 unbound, so NULL goes into the INTEGER PRIMARY KEY column and
        // SQLite picks the row id itself; updateKeyAfterInsert then stores it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String idTnProdServicio = entity.getIdTnProdServicio();
        if (idTnProdServicio != null) {
            stmt.bindString(2, idTnProdServicio);
        }
        // Primitive fields cannot be null, so their indexes are always bound; this matches the NOT
        // NULL columns.
        stmt.bindLong(3, entity.getIdTipoProd());
 
        String nombre = entity.getNombre();
        if (nombre != null) {
            stmt.bindString(4, nombre);
        }
 
        String syncAt = entity.getSyncAt();
        if (syncAt != null) {
            stmt.bindString(5, syncAt);
        }
 
        Double precio = entity.getPrecio();
        if (precio != null) {
            stmt.bindDouble(6, precio);
        }
 
        Double precioSinIgv = entity.getPrecioSinIgv();
        if (precioSinIgv != null) {
            stmt.bindDouble(7, precioSinIgv);
        }
        stmt.bindLong(8, entity.getUnidadMedida());
        // Booleans become 1L or 0L, the same encoding readEntity decodes with getShort != 0.
        stmt.bindLong(9, entity.getFlgInventario() ? 1L: 0L);
 
        Double inventario = entity.getInventario();
        if (inventario != null) {
            stmt.bindDouble(10, inventario);
        }
 
        java.util.Date fechaEnvio = entity.getFechaEnvio();
        if (fechaEnvio != null) {
            // Only the millisecond value is kept, so the Date read back has the same instant. Its
            // time zone is not part of the stored value.
            stmt.bindLong(11, fechaEnvio.getTime());
        }
        stmt.bindLong(12, entity.getShowCatalogue() ? 1L: 0L);
        stmt.bindLong(13, entity.getIsSection() ? 1L: 0L);
 
        String categoriaProducto = entity.getCategoriaProducto();
        if (categoriaProducto != null) {
            stmt.bindString(14, categoriaProducto);
        }
 
        String nomenclaturaCodProdSunat = entity.getNomenclaturaCodProdSunat();
        if (nomenclaturaCodProdSunat != null) {
            stmt.bindString(15, nomenclaturaCodProdSunat);
        }
 
        String codProdSunat = entity.getCodProdSunat();
        if (codProdSunat != null) {
            stmt.bindString(16, codProdSunat);
        }
        stmt.bindLong(17, entity.getEstado() ? 1L: 0L);
 
        String codProductoBarras = entity.getCodProductoBarras();
        if (codProductoBarras != null) {
            stmt.bindString(18, codProductoBarras);
        }
    }

    /**
     * Same binding for Android's own SQLiteStatement. Each index and null rule must stay identical
     * to the DatabaseStatement overload above, or rows written through the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Product entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String idTnProdServicio = entity.getIdTnProdServicio();
        if (idTnProdServicio != null) {
            stmt.bindString(2, idTnProdServicio);
        }
        stmt.bindLong(3, entity.getIdTipoProd());
 
        String nombre = entity.getNombre();
        if (nombre != null) {
            stmt.bindString(4, nombre);
        }
 
        String syncAt = entity.getSyncAt();
        if (syncAt != null) {
            stmt.bindString(5, syncAt);
        }
 
        Double precio = entity.getPrecio();
        if (precio != null) {
            stmt.bindDouble(6, precio);
        }
 
        Double precioSinIgv = entity.getPrecioSinIgv();
        if (precioSinIgv != null) {
            stmt.bindDouble(7, precioSinIgv);
        }
        stmt.bindLong(8, entity.getUnidadMedida());
        stmt.bindLong(9, entity.getFlgInventario() ? 1L: 0L);
 
        Double inventario = entity.getInventario();
        if (inventario != null) {
            stmt.bindDouble(10, inventario);
        }
 
        java.util.Date fechaEnvio = entity.getFechaEnvio();
        if (fechaEnvio != null) {
            stmt.bindLong(11, fechaEnvio.getTime());
        }
        stmt.bindLong(12, entity.getShowCatalogue() ? 1L: 0L);
        stmt.bindLong(13, entity.getIsSection() ? 1L: 0L);
 
        String categoriaProducto = entity.getCategoriaProducto();
        if (categoriaProducto != null) {
            stmt.bindString(14, categoriaProducto);
        }
 
        String nomenclaturaCodProdSunat = entity.getNomenclaturaCodProdSunat();
        if (nomenclaturaCodProdSunat != null) {
            stmt.bindString(15, nomenclaturaCodProdSunat);
        }
 
        String codProdSunat = entity.getCodProdSunat();
        if (codProdSunat != null) {
            stmt.bindString(16, codProdSunat);
        }
        stmt.bindLong(17, entity.getEstado() ? 1L: 0L);
 
        String codProductoBarras = entity.getCodProductoBarras();
        if (codProductoBarras != null) {
            stmt.bindString(18, codProductoBarras);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when _id is NULL in this row, so a missing key reads back as no key rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Product readEntity(Cursor cursor, int offset) {
        // offset is the cursor column holding _id, which lets the entity be read from a row whose
        // columns do not start at 0. For example, with offset 5, nombre (ordinal 3) is read from
        // column 8.
        Product entity = new Product(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // idTnProdServicio
            cursor.getInt(offset + 2), // idTipoProd
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nombre
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // syncAt
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // precio
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // precioSinIgv
            cursor.getInt(offset + 7), // unidadMedida
            cursor.getShort(offset + 8) != 0, // flgInventario
            cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // inventario
            cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)), // fechaEnvio
            cursor.getShort(offset + 11) != 0, // showCatalogue
            cursor.getShort(offset + 12) != 0, // isSection
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // categoriaProducto
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // nomenclaturaCodProdSunat
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // codProdSunat
            cursor.getShort(offset + 16) != 0, // estado
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // codProductoBarras
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Product entity, int offset) {
        // Fills an existing instance from the row instead of creating a new one, using the same
        // offsets and null handling as the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdTnProdServicio(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIdTipoProd(cursor.getInt(offset + 2));
        entity.setNombre(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSyncAt(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPrecio(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setPrecioSinIgv(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setUnidadMedida(cursor.getInt(offset + 7));
        // Any non-zero stored value gives true; only 0 gives false.
        entity.setFlgInventario(cursor.getShort(offset + 8) != 0);
        entity.setInventario(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        // A NULL column gives a null Date; otherwise the stored milliseconds are turned back into
        // a Date.
        entity.setFechaEnvio(cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)));
        entity.setShowCatalogue(cursor.getShort(offset + 11) != 0);
        entity.setIsSection(cursor.getShort(offset + 12) != 0);
        entity.setCategoriaProducto(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setNomenclaturaCodProdSunat(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCodProdSunat(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setEstado(cursor.getShort(offset + 16) != 0);
        entity.setCodProductoBarras(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Product entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, it is the SQLite row id, so rowId returned by the
        // insert is the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Product entity) {
        // Returns null for a null entity instead of failing; otherwise the id, which is null until
        // the entity has been inserted or read.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(Product entity) {
        // Unlike getKey, this needs a non-null entity. It is true once an id is set, either on
        // insert or when reading.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update operations on Product rows by their key.
        return true;
    }
    
}
