/*
 * Maps ProductTienda objects to rows of the SQLite table TN_Prod_Servicio_Tienda through
 * greenDAO's AbstractDao, keyed by a Long row id. Properties fixes each field's ordinal and column
 * name, and createTable lays out the columns in that same order. Both bindValues overloads write
 * fields as statement parameters at ordinal plus one, and both readEntity methods read cursor
 * columns at offset plus ordinal. After an insert, updateKeyAfterInsert copies the generated row
 * id back into the entity, so getKey and hasKey then see it. Adding or moving a column means
 * changing Properties, the table SQL, both bind methods and both read methods together, or values
 * land in the wrong columns.
 */
package com.talnetec.ticketea.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talnetec.ticketea.model.ProductTienda;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TN_Prod_Servicio_Tienda".
*/
public class ProductTiendaDao extends AbstractDao<ProductTienda, Long> {

    /**
     * greenDAO uses this name when it builds queries, so it must equal the quoted table name in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "TN_Prod_Servicio_Tienda";

    /**
     * Properties of entity ProductTienda.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal sets where the bind and read methods find the field: Precio, ordinal
         * 5, is bound as parameter 6 and read from cursor column offset + 5. Only Id is marked as
         * the primary key, and it is mapped to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdTnProdServicio = new Property(1, String.class, "idTnProdServicio", false, "ID_TN_PROD_SERVICIO");
        public final static Property IdTipoProd = new Property(2, int.class, "idTipoProd", false, "ID_TIPO_PROD");
        public final static Property Nombre = new Property(3, String.class, "nombre", false, "NOMBRE");
        public final static Property SyncAt = new Property(4, String.class, "syncAt", false, "SYNC_AT");
        public final static Property Precio = new Property(5, Double.class, "precio", false, "PRECIO");
        public final static Property PrecioSinIgv = new Property(6, Double.class, "precioSinIgv", false, "PRECIO_SIN_IGV");
        public final static Property UnidadMedida = new Property(7, int.class, "unidadMedida", false, "UNIDAD_MEDIDA");
        /**
         * Boolean fields like this one are stored as INTEGER 1 or 0.
         */
        public final static Property FlgInventario = new Property(8, boolean.class, "flgInventario", false, "FLG_INVENTARIO");
        public final static Property Inventario = new Property(9, Double.class, "inventario", false, "INVENTARIO");
        /**
         * A Date is kept in an INTEGER column as milliseconds since the epoch.
         */
        public final static Property FechaEnvio = new Property(10, java.util.Date.class, "fechaEnvio", false, "FECHA_ENVIO");
        public final static Property ShowCatalogue = new Property(11, boolean.class, "showCatalogue", false, "SHOW_CATALOGUE");
        public final static Property IsSection = new Property(12, boolean.class, "isSection", false, "IS_SECTION");
        public final static Property CategoriaProducto = new Property(13, String.class, "categoriaProducto", false, "CATEGORIA_PRODUCTO");
        public final static Property Estado = new Property(14, boolean.class, "estado", false, "ESTADO");
    }


    /**
     * Builds the DAO without a session; the next constructor also passes a DaoSession up to
     * AbstractDao.
     */
    public ProductTiendaDao(DaoConfig config) {
        super(config);
    }
    
    public ProductTiendaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the SQL becomes CREATE TABLE IF NOT EXISTS, so running it on a database
        // that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns follow ordinal order. Fields of primitive type (int, boolean) are NOT NULL
        // because the bind methods always give them a value, while object-typed fields may be
        // NULL. _id uses AUTOINCREMENT, so a row inserted without an id gets a new one.
        db.execSQL("CREATE TABLE " + constraint + "\"TN_Prod_Servicio_Tienda\" (" +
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
                "\"ESTADO\" INTEGER NOT NULL );"); // 14: estado
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is absent raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TN_Prod_Servicio_Tienda\"";
        db.execSQL(sql);
    }

    /**
     * Writes one entity into a compiled statement whose parameter for each field is its ordinal +
     * 1. Nullable fields are bound only when non-null, and primitive fields are always bound.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductTienda entity) {
        // Statements are reused between entities. Clearing first makes any parameter left unbound
        // NULL, instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite assigns the row id on insert.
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
        // true is stored as 1 and false as 0.
        stmt.bindLong(9, entity.getFlgInventario() ? 1L: 0L);
 
        Double inventario = entity.getInventario();
        if (inventario != null) {
            stmt.bindDouble(10, inventario);
        }
 
        java.util.Date fechaEnvio = entity.getFechaEnvio();
        if (fechaEnvio != null) {
            // For example, a Date whose getTime() is 1500 is stored as 1500 and read back as new
            // Date(1500).
            stmt.bindLong(11, fechaEnvio.getTime());
        }
        stmt.bindLong(12, entity.getShowCatalogue() ? 1L: 0L);
        stmt.bindLong(13, entity.getIsSection() ? 1L: 0L);
 
        String categoriaProducto = entity.getCategoriaProducto();
        if (categoriaProducto != null) {
            stmt.bindString(14, categoriaProducto);
        }
        stmt.bindLong(15, entity.getEstado() ? 1L: 0L);
    }

    /**
     * Applies the same mapping to Android's SQLiteStatement. greenDAO calls whichever overload
     * matches the statement type, so the two must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductTienda entity) {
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
        stmt.bindLong(15, entity.getEstado() ? 1L: 0L);
    }

    /**
     * Reads only the primary key from the column at offset; a NULL there yields null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ProductTienda readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the current cursor row. offset is the index of this entity's
        // first column: it is 0 for a plain query and larger when other columns come before it.
        // Nullable columns are checked with isNull so they become null rather than a number, and
        // booleans are true for any non-zero stored value.
        ProductTienda entity = new ProductTienda(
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
            cursor.getShort(offset + 14) != 0 // estado
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProductTienda entity, int offset) {
        // Overwrites every field of an existing entity from the row. It uses the same column
        // indices as the constructor-based readEntity, so the two must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdTnProdServicio(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIdTipoProd(cursor.getInt(offset + 2));
        entity.setNombre(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSyncAt(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPrecio(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setPrecioSinIgv(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setUnidadMedida(cursor.getInt(offset + 7));
        entity.setFlgInventario(cursor.getShort(offset + 8) != 0);
        entity.setInventario(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setFechaEnvio(cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)));
        entity.setShowCatalogue(cursor.getShort(offset + 11) != 0);
        entity.setIsSection(cursor.getShort(offset + 12) != 0);
        entity.setCategoriaProducto(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setEstado(cursor.getShort(offset + 14) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ProductTienda entity, long rowId) {
        // Called after an insert with the row id SQLite assigned. Writing it into the entity lets
        // later updates and deletes find that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ProductTienda entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ProductTienda entity) {
        // Unlike getKey, this calls getId on the entity directly, so the entity must be non-null.
        // It returns true only once an id is set, for example after an insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that entities of this type may be changed in place, as the second
        // readEntity does.
        return true;
    }
    
}
