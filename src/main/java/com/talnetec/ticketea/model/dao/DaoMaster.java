/*
 * Builds and opens the app's greenDAO database at schema version 41. Static helpers create or drop
 * every table by calling each DAO's createTable or dropTable, the open helpers call them when a
 * database is created or its version changes, and the constructor registers each DAO class so that
 * sessions can be made from the collected configuration. A caller opens a Database through an
 * OpenHelper subclass, wraps it in a DaoMaster and asks it for a DaoSession.
 */
package com.talnetec.ticketea.model.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 41): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both OpenHelper constructors; a stored database with an older version makes the
     * helper run onUpgrade, which in DevOpenHelper wipes all tables.
     */
    public static final int SCHEMA_VERSION = 41;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With false each CREATE TABLE fails on a table that already exists, so a false call suits
        // only a database without these tables, as in onCreate.
        AnulacionDao.createTable(db, ifNotExists);
        ClientDao.createTable(db, ifNotExists);
        CotizacionDao.createTable(db, ifNotExists);
        CuotasDao.createTable(db, ifNotExists);
        DetCotizacionDao.createTable(db, ifNotExists);
        DetDocumentoDao.createTable(db, ifNotExists);
        DetDocumentoTiendaDao.createTable(db, ifNotExists);
        DetGuiaDao.createTable(db, ifNotExists);
        DetOrdenPagoLinkDao.createTable(db, ifNotExists);
        DocumentoDao.createTable(db, ifNotExists);
        DocumentoTiendaDao.createTable(db, ifNotExists);
        GastosDao.createTable(db, ifNotExists);
        GuiaDao.createTable(db, ifNotExists);
        InventarioHistorialDao.createTable(db, ifNotExists);
        NotificationDao.createTable(db, ifNotExists);
        OperacionPagoLinkDao.createTable(db, ifNotExists);
        PrestamoDao.createTable(db, ifNotExists);
        ProductDao.createTable(db, ifNotExists);
        ProductTiendaDao.createTable(db, ifNotExists);
        ProviderDao.createTable(db, ifNotExists);
        TiendaDtoDao.createTable(db, ifNotExists);
        UsersDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a table absent from an older schema does not raise an error that
        // would stop the remaining drops.
        AnulacionDao.dropTable(db, ifExists);
        ClientDao.dropTable(db, ifExists);
        CotizacionDao.dropTable(db, ifExists);
        CuotasDao.dropTable(db, ifExists);
        DetCotizacionDao.dropTable(db, ifExists);
        DetDocumentoDao.dropTable(db, ifExists);
        DetDocumentoTiendaDao.dropTable(db, ifExists);
        DetGuiaDao.dropTable(db, ifExists);
        DetOrdenPagoLinkDao.dropTable(db, ifExists);
        DocumentoDao.dropTable(db, ifExists);
        DocumentoTiendaDao.dropTable(db, ifExists);
        GastosDao.dropTable(db, ifExists);
        GuiaDao.dropTable(db, ifExists);
        InventarioHistorialDao.dropTable(db, ifExists);
        NotificationDao.dropTable(db, ifExists);
        OperacionPagoLinkDao.dropTable(db, ifExists);
        PrestamoDao.dropTable(db, ifExists);
        ProductDao.dropTable(db, ifExists);
        ProductTiendaDao.dropTable(db, ifExists);
        ProviderDao.dropTable(db, ifExists);
        TiendaDtoDao.dropTable(db, ifExists);
        UsersDao.dropTable(db, ifExists);
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every table is dropped, so all stored rows are lost, and onCreate then rebuilds them
            // at SCHEMA_VERSION; going from version 40 to 41 leaves a fresh, empty schema.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /** Opens the database and creates all tables on first use. */
    public abstract static class OpenHelper extends DatabaseOpenHelper {
        /**
         * Fixes the database version at SCHEMA_VERSION, so callers cannot open the database at any
         * other version.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false fits here because onCreate runs for a newly created database, which has no
            // tables yet.
            createAllTables(db, false);
        }
    }

    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the database file, running onCreate or onUpgrade first,
        // so the session sees the current schema.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's StandardDatabase so both constructors share one
        // path.
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each call adds that DAO's configuration to daoConfigMap, which both newSession methods
        // pass to DaoSession; this list, createAllTables and dropAllTables are kept separately and
        // must name the same DAOs.
        registerDaoClass(AnulacionDao.class);
        registerDaoClass(ClientDao.class);
        registerDaoClass(CotizacionDao.class);
        registerDaoClass(CuotasDao.class);
        registerDaoClass(DetCotizacionDao.class);
        registerDaoClass(DetDocumentoDao.class);
        registerDaoClass(DetDocumentoTiendaDao.class);
        registerDaoClass(DetGuiaDao.class);
        registerDaoClass(DetOrdenPagoLinkDao.class);
        registerDaoClass(DocumentoDao.class);
        registerDaoClass(DocumentoTiendaDao.class);
        registerDaoClass(GastosDao.class);
        registerDaoClass(GuiaDao.class);
        registerDaoClass(InventarioHistorialDao.class);
        registerDaoClass(NotificationDao.class);
        registerDaoClass(OperacionPagoLinkDao.class);
        registerDaoClass(PrestamoDao.class);
        registerDaoClass(ProductDao.class);
        registerDaoClass(ProductTiendaDao.class);
        registerDaoClass(ProviderDao.class);
        registerDaoClass(TiendaDtoDao.class);
        registerDaoClass(UsersDao.class);
    }
    
    public DaoSession newSession() {
        // The Session identity scope keeps one object per key within the session, so loading the
        // same row twice returns the same instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, e.g. IdentityScopeType.None to get a new
        // object on every load.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
