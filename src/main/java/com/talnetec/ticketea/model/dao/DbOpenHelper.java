/*
 * Brings a greenDAO-managed SQLite database forward from an older stored schema version by
 * creating missing tables and adding missing columns. The open helper calls onUpgrade with the
 * version found on disk and the target version. onUpgrade hands both to the superclass first, then
 * picks a single switch case using the old version alone. Each listed case holds the whole set of
 * statements for its version and ends in break, so no case falls into the next. The private
 * tieneColumna helper reads a table's column names, so the one guarded ALTER on TN_Users can be
 * skipped when the column is already there.
 */
package com.talnetec.ticketea.model.dao;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import org.greenrobot.greendao.database.Database;

/**
 * Only onUpgrade is overridden, so anything DaoMaster.OpenHelper does on first creation or on
 * opening is inherited unchanged. This class adds nothing but the version-by-version update of an
 * existing database.
 */
public class DbOpenHelper extends DaoMaster.OpenHelper {

    /**
     * Tag for the single log line written per upgrade; filtering logcat on it shows which stored
     * version an install was upgraded from.
     */
    private static final String TAG = "DbOpenHelper";

    /**
     * Passes the context and database file name straight to the superclass and supplies no version
     * of its own, so the target version that onUpgrade later receives is set by the superclass,
     * not here.
     */
    public DbOpenHelper(Context context, String name) {
        super(context, name);
    }

    /**
     * The switch reads only oldVersion and never consults newVersion, so cases do not chain. A
     * database stored at 36 runs exactly case 36's seven statements and nothing from cases 37 to
     * 40. A column or table added to the schema therefore has to be added to each case whose
     * version lacks it, not just to the newest case. Otherwise databases upgrading from older
     * versions will end up without it.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The superclass upgrade is called before any case runs, so whatever it changes is already
        // in place when the ALTER statements below execute; moving this call after the switch
        // would reverse that order.
        super.onUpgrade(db, oldVersion, newVersion);
        // Only the old version is logged, which is enough to tell which case ran. "Version 35"
        // means case 35 ran, while a value with no case, such as 17, 18 or 22, means default ran
        // and the schema was left as it was.
        Log.i(TAG, "onUpgrade:  Version " + oldVersion);
        // Each case applies every schema change needed to bring that old version up to date.
        switch (oldVersion) {
            // Statements run one after another with no check for existing columns, except the
            // guarded one on TN_Users, so each ADD COLUMN presumes its column is absent. SQLite
            // rejects a duplicate column name with an exception, which ends onUpgrade at that
            // statement, and the rest of the case does not run. Version 13 is the oldest version
            // with a case, and this is the only case that adds Estado to the client, product and
            // provider tables.
            case 13:
                // The concatenation yields "ALTER TABLE  TN_Cliente ADD COLUMN ..." with a double
                // space, which SQLite accepts. Table names are literals while column names come
                // from the DAO properties, so a table renamed in the entity has to be changed in
                // these strings by hand. INTEGER DEFAULT 1 makes every client row that predates
                // the column read 1.
                db.execSQL("ALTER TABLE " + " TN_Cliente" + " ADD COLUMN " + ClientDao.Properties.Estado.columnName + " INTEGER DEFAULT 1;");
                // The same Estado column with default 1 goes onto TN_Prod_Servicio here and
                // TN_Proveedor next, so older rows in all three tables start with the same value.
                // No later case touches TN_Cliente or TN_Proveedor again.
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.Estado.columnName + " INTEGER DEFAULT 1;");
                db.execSQL("ALTER TABLE " + " TN_Proveedor" + " ADD COLUMN " + ProviderDao.Properties.Estado.columnName + " INTEGER DEFAULT 1;");
                // DEFAULT '' gives documents that existed before the upgrade an empty string here
                // rather than NULL. TEXT columns added below without a DEFAULT clause, such as
                // TipoRutReceptor, leave those older rows at NULL instead.
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.RazonSocialReceptor.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.DireccionReceptor.columnName + " TEXT DEFAULT '';");
                // Existing products get the literal 'gra' as their category. The TN_DetDocumento
                // category column added a few statements later gets the same literal, so older
                // products and older document detail rows start with matching values.
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CategoriaProducto.columnName + " TEXT DEFAULT 'gra';");
                // With DEFAULT 0.0, older documents read 0.0 in both amount columns, this one and
                // the next. Adding the two in SQL on those rows then yields 0.0 rather than NULL,
                // since any arithmetic with NULL gives NULL.
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.MontoExo.columnName + " REAL DEFAULT 0.0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.MontoExe.columnName + " REAL DEFAULT 0.0;");
                db.execSQL("ALTER TABLE " + " TN_DetDocumento" + " ADD COLUMN " + DetDocumentoDao.Properties.CategoriaProducto.columnName + " TEXT DEFAULT 'gra';");

                // With true, greenDAO's generated createTable issues CREATE TABLE IF NOT EXISTS,
                // so a table already present keeps its rows and is neither checked nor altered. It
                // gains no columns this way, which is why columns on existing tables are added
                // with ALTER instead.
                NotificationDao.createTable(db, true);
                UsersDao.createTable(db, true);
                // TN_Users must exist before this ALTER, which is why UsersDao.createTable comes
                // first. Moved above it, the statement would hit a missing table on a database
                // without one. A table createTable has just built has Permisos already, so the
                // ALTER runs only on one that was there. Existing users get the string '1111111111'.
                if (!tieneColumna(db, "TN_Users", UsersDao.Properties.Permisos.columnName)) {
                    db.execSQL("ALTER TABLE " + " TN_Users" + " ADD COLUMN " + UsersDao.Properties.Permisos.columnName + " TEXT DEFAULT '1111111111';");
                }
                // Older documents read 'PEN' in this column instead of NULL; no later statement in
                // the case rewrites it.
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoMoneda.columnName + " TEXT DEFAULT 'PEN';");
                // The table name here has no leading space, unlike most statements; both forms
                // produce valid SQL. No case from 13 to 40 creates TN_Anulacion, so each of them
                // requires that table to exist already. With no DEFAULT, older TN_Anulacion rows
                // hold NULL in this column.
                db.execSQL("ALTER TABLE " + "TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.IdTnStatusDocumento.columnName + " TEXT ;");
                // No DEFAULT here either, so documents created before the upgrade read NULL in
                // this column while new rows get whatever the DAO writes.
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoRutReceptor.columnName + " TEXT ;");
                // These three tables, like the other createTable calls with true, use the IF NOT
                // EXISTS form. A database that already has any of them keeps it as it is, and the
                // case moves on to the next statement without error.
                DetDocumentoTiendaDao.createTable(db,true);
                DocumentoTiendaDao.createTable(db,true);
                TiendaDtoDao.createTable(db,true);
                // TipoNotaCredito, Sustento and SerieRef all default to '', so older documents
                // carry empty strings in these three columns rather than NULL.
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoNotaCredito.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Sustento.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.SerieRef.columnName + " TEXT DEFAULT '';");
                // SQLite refuses ADD COLUMN for a NOT NULL column whose default is NULL. The
                // DEFAULT 0 is what lets this statement, and the next one for TpoDocRef, run on a
                // table that already has rows, and each older document gets 0 in both.
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.FolioRef.columnName + " INTEGER NOT NULL DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TpoDocRef.columnName + " INTEGER NOT NULL DEFAULT 0;");
                // Older documents read 'efectivo' in FormaPago after this runs, rather than NULL.
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.FormaPago.columnName + " TEXT DEFAULT 'efectivo';");
                // Added without a default, so older documents hold NULL here.
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Nombreusuario.columnName + " TEXT ;");
                // Both product code columns, this one and the next, are TEXT with no default, so
                // existing TN_Prod_Servicio rows hold NULL in them. No case creates
                // TN_Prod_Servicio, so it must exist before the upgrade.
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.NomenclaturaCodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProdSunat.columnName + " TEXT ;");
                // The quote table and its detail table are created with IF NOT EXISTS in every
                // case from 13 through 32; from 33 on, both are taken as present.
                CotizacionDao.createTable(db,true);
                DetCotizacionDao.createTable(db,true);
                // Older documents read 'contado' for Tipo_pago. With the next statement they also
                // read 0 for Estado_pago.
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Tipo_pago.columnName + " TEXT DEFAULT 'contado';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Estado_pago.columnName + " INTEGER DEFAULT 0;");
                // Cases 13 through 32 pass true here. Cases 33 and 34 pass false, which issues a
                // plain CREATE TABLE that fails if the table is already there. From 35 on, the
                // table is not created at all.
                CuotasDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Direc_envio.columnName + " TEXT DEFAULT '';");
                // The second column this case adds to TN_Anulacion; older rows read '' in it,
                // while IdTnStatusDocumento added above stays NULL for them.
                db.execSQL("ALTER TABLE " + " TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.Serie.columnName + " TEXT DEFAULT '';");
                // Guia and its detail table are created in every case from 13 through 37 and are
                // taken as present from 38 on.
                GuiaDao.createTable(db,true);
                DetGuiaDao.createTable(db,true);
                // CodProductoBarras is added with DEFAULT '' in every case from 13 through 38;
                // version 39 is taken to have it already.
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProductoBarras.columnName + " TEXT DEFAULT '';");
                OperacionPagoLinkDao.createTable(db,true);
                DetOrdenPagoLinkDao.createTable(db,true);
                // This ALTER is the last statement of each case from 13 through 40. A failure
                // earlier in any of those cases therefore leaves IdTnTienda unadded. Once it is
                // added, older documents read 0 in it.
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.IdTnTienda.columnName + " INTEGER DEFAULT 0 ;");
                // The break ends the upgrade for version 13. Without it, control would fall into
                // case 14, which re-adds RazonSocialReceptor and other columns this case has just
                // created, and SQLite would reject them as duplicates.
                break;
            // Version 14 runs the same statements as case 13, in the same order, minus the three
            // Estado columns, which this case takes as already present.
            case 14:
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.RazonSocialReceptor.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.DireccionReceptor.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CategoriaProducto.columnName + " TEXT DEFAULT 'gra';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.MontoExo.columnName + " REAL DEFAULT 0.0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.MontoExe.columnName + " REAL DEFAULT 0.0;");
                db.execSQL("ALTER TABLE " + " TN_DetDocumento" + " ADD COLUMN " + DetDocumentoDao.Properties.CategoriaProducto.columnName + " TEXT DEFAULT 'gra';");

                NotificationDao.createTable(db, true);
                UsersDao.createTable(db, true);
                if (!tieneColumna(db, "TN_Users", UsersDao.Properties.Permisos.columnName)) {
                    db.execSQL("ALTER TABLE " + " TN_Users" + " ADD COLUMN " + UsersDao.Properties.Permisos.columnName + " TEXT DEFAULT '1111111111';");
                }
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoMoneda.columnName + " TEXT DEFAULT 'PEN';");
                db.execSQL("ALTER TABLE " + "TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.IdTnStatusDocumento.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoRutReceptor.columnName + " TEXT ;");
                DetDocumentoTiendaDao.createTable(db,true);
                DocumentoTiendaDao.createTable(db,true);
                TiendaDtoDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoNotaCredito.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Sustento.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.SerieRef.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.FolioRef.columnName + " INTEGER NOT NULL DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TpoDocRef.columnName + " INTEGER NOT NULL DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.FormaPago.columnName + " TEXT DEFAULT 'efectivo';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Nombreusuario.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.NomenclaturaCodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProdSunat.columnName + " TEXT ;");
                CotizacionDao.createTable(db,true);
                DetCotizacionDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Tipo_pago.columnName + " TEXT DEFAULT 'contado';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Estado_pago.columnName + " INTEGER DEFAULT 0;");
                CuotasDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Direc_envio.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.Serie.columnName + " TEXT DEFAULT '';");
                GuiaDao.createTable(db,true);
                DetGuiaDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProductoBarras.columnName + " TEXT DEFAULT '';");
                OperacionPagoLinkDao.createTable(db,true);
                DetOrdenPagoLinkDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.IdTnTienda.columnName + " INTEGER DEFAULT 0 ;");
                break;
            // Case 15 drops the receptor name and address columns from case 14's list. It also
            // adds TipoRutReceptor before IdTnStatusDocumento rather than after; the two ALTERs
            // touch different tables, so their order has no effect.
            case 15:
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CategoriaProducto.columnName + " TEXT DEFAULT 'gra';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.MontoExo.columnName + " REAL DEFAULT 0.0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.MontoExe.columnName + " REAL DEFAULT 0.0;");
                db.execSQL("ALTER TABLE " + " TN_DetDocumento" + " ADD COLUMN " + DetDocumentoDao.Properties.CategoriaProducto.columnName + " TEXT DEFAULT 'gra';");

                NotificationDao.createTable(db, true);
                UsersDao.createTable(db, true);
                if (!tieneColumna(db, "TN_Users", UsersDao.Properties.Permisos.columnName)) {
                    db.execSQL("ALTER TABLE " + " TN_Users" + " ADD COLUMN " + UsersDao.Properties.Permisos.columnName + " TEXT DEFAULT '1111111111';");
                }
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoMoneda.columnName + " TEXT DEFAULT 'PEN';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoRutReceptor.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + "TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.IdTnStatusDocumento.columnName + " TEXT ;");
                DetDocumentoTiendaDao.createTable(db,true);
                DocumentoTiendaDao.createTable(db,true);
                TiendaDtoDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoNotaCredito.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Sustento.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.SerieRef.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.FolioRef.columnName + " INTEGER NOT NULL DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TpoDocRef.columnName + " INTEGER NOT NULL DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.FormaPago.columnName + " TEXT DEFAULT 'efectivo';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Nombreusuario.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.NomenclaturaCodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProdSunat.columnName + " TEXT ;");
                CotizacionDao.createTable(db,true);
                DetCotizacionDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Tipo_pago.columnName + " TEXT DEFAULT 'contado';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Estado_pago.columnName + " INTEGER DEFAULT 0;");
                CuotasDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Direc_envio.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.Serie.columnName + " TEXT DEFAULT '';");
                GuiaDao.createTable(db,true);
                DetGuiaDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProductoBarras.columnName + " TEXT DEFAULT '';");
                OperacionPagoLinkDao.createTable(db,true);
                DetOrdenPagoLinkDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.IdTnTienda.columnName + " INTEGER DEFAULT 0 ;");
                break;
            // This case treats the receptor name and address and the product category columns as
            // already present.
            case 16:
                // The two amount columns open this case, and TN_DetDocumento gets no category
                // column here, so version 16 is taken to have that detail column but not the
                // amounts.
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.MontoExo.columnName + " REAL DEFAULT 0.0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.MontoExe.columnName + " REAL DEFAULT 0.0;");

                NotificationDao.createTable(db, true);
                UsersDao.createTable(db, true);
                if (!tieneColumna(db, "TN_Users", UsersDao.Properties.Permisos.columnName)) {
                    db.execSQL("ALTER TABLE " + " TN_Users" + " ADD COLUMN " + UsersDao.Properties.Permisos.columnName + " TEXT DEFAULT '1111111111';");
                }
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoMoneda.columnName + " TEXT DEFAULT 'PEN';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Nombreusuario.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + "TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.IdTnStatusDocumento.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoRutReceptor.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Direc_envio.columnName + " TEXT DEFAULT '';");
                DetDocumentoTiendaDao.createTable(db,true);
                DocumentoTiendaDao.createTable(db,true);
                TiendaDtoDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoNotaCredito.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Sustento.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.SerieRef.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.FolioRef.columnName + " INTEGER NOT NULL DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TpoDocRef.columnName + " INTEGER NOT NULL DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.FormaPago.columnName + " TEXT DEFAULT 'efectivo';");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.NomenclaturaCodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProdSunat.columnName + " TEXT ;");
                CotizacionDao.createTable(db,true);
                DetCotizacionDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Tipo_pago.columnName + " TEXT DEFAULT 'contado';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Estado_pago.columnName + " INTEGER DEFAULT 0;");
                CuotasDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.Serie.columnName + " TEXT DEFAULT '';");
                GuiaDao.createTable(db,true);
                DetGuiaDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProductoBarras.columnName + " TEXT DEFAULT '';");
                OperacionPagoLinkDao.createTable(db,true);
                DetOrdenPagoLinkDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.IdTnTienda.columnName + " INTEGER DEFAULT 0 ;");

                break;

            // Version 19 is taken to have the amount columns as well, so the case opens with the
            // notification and user tables. Versions 17 and 18 have no case of their own and fall
            // through to default.
            case 19:

                NotificationDao.createTable(db, true);
                UsersDao.createTable(db, true);
                if (!tieneColumna(db, "TN_Users", UsersDao.Properties.Permisos.columnName)) {
                    db.execSQL("ALTER TABLE " + " TN_Users" + " ADD COLUMN " + UsersDao.Properties.Permisos.columnName + " TEXT DEFAULT '1111111111';");
                }
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoMoneda.columnName + " TEXT DEFAULT 'PEN';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoNotaCredito.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Sustento.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Nombreusuario.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + "TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.IdTnStatusDocumento.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoRutReceptor.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Direc_envio.columnName + " TEXT DEFAULT '';");
                DetDocumentoTiendaDao.createTable(db,true);
                DocumentoTiendaDao.createTable(db,true);
                TiendaDtoDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProductoBarras.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.SerieRef.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.FolioRef.columnName + " INTEGER NOT NULL DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TpoDocRef.columnName + " INTEGER NOT NULL DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.FormaPago.columnName + " TEXT DEFAULT 'efectivo';");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.NomenclaturaCodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProdSunat.columnName + " TEXT ;");
                CotizacionDao.createTable(db,true);
                DetCotizacionDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Tipo_pago.columnName + " TEXT DEFAULT 'contado';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Estado_pago.columnName + " INTEGER DEFAULT 0;");
                CuotasDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.Serie.columnName + " TEXT DEFAULT '';");
                GuiaDao.createTable(db,true);
                DetGuiaDao.createTable(db,true);
                OperacionPagoLinkDao.createTable(db,true);
                DetOrdenPagoLinkDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.IdTnTienda.columnName + " INTEGER DEFAULT 0 ;");

                break;


            case 20:
                // From version 20 the notification table is no longer created, so it is taken as
                // present. TN_Users is still created when absent, so the Permisos check that
                // follows has a table to read.
                UsersDao.createTable(db, true);
                if (!tieneColumna(db, "TN_Users", UsersDao.Properties.Permisos.columnName)) {
                    db.execSQL("ALTER TABLE " + " TN_Users" + " ADD COLUMN " + UsersDao.Properties.Permisos.columnName + " TEXT DEFAULT '1111111111';");
                }
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoMoneda.columnName + " TEXT DEFAULT 'PEN';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoNotaCredito.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Sustento.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.SerieRef.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.FolioRef.columnName + " INTEGER NOT NULL DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TpoDocRef.columnName + " INTEGER NOT NULL DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.FormaPago.columnName + " TEXT DEFAULT 'efectivo';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Nombreusuario.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + "TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.IdTnStatusDocumento.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoRutReceptor.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Direc_envio.columnName + " TEXT DEFAULT '';");
                DetDocumentoTiendaDao.createTable(db,true);
                DocumentoTiendaDao.createTable(db,true);
                TiendaDtoDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProductoBarras.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.NomenclaturaCodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProdSunat.columnName + " TEXT ;");
                CotizacionDao.createTable(db,true);
                DetCotizacionDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Tipo_pago.columnName + " TEXT DEFAULT 'contado';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Estado_pago.columnName + " INTEGER DEFAULT 0;");
                CuotasDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.Serie.columnName + " TEXT DEFAULT '';");
                GuiaDao.createTable(db,true);
                DetGuiaDao.createTable(db,true);
                OperacionPagoLinkDao.createTable(db,true);
                DetOrdenPagoLinkDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.IdTnTienda.columnName + " INTEGER DEFAULT 0 ;");
                break;
            case 21:


                // This ALTER on TN_Users runs without UsersDao.createTable and without the
                // tieneColumna guard. Version 21 therefore has to have TN_Users and has to lack
                // Permisos; a table that already had the column would stop the case here. After
                // it, the statements match case 20's one for one.
                db.execSQL("ALTER TABLE " + " TN_Users" + " ADD COLUMN " + UsersDao.Properties.Permisos.columnName + " TEXT DEFAULT '1111111111';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoMoneda.columnName + " TEXT DEFAULT 'PEN';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoNotaCredito.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Sustento.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.SerieRef.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.FolioRef.columnName + " INTEGER NOT NULL DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TpoDocRef.columnName + " INTEGER NOT NULL DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.FormaPago.columnName + " TEXT DEFAULT 'efectivo';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Nombreusuario.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + "TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.IdTnStatusDocumento.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoRutReceptor.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Direc_envio.columnName + " TEXT DEFAULT '';");
                DetDocumentoTiendaDao.createTable(db,true);
                DocumentoTiendaDao.createTable(db,true);
                TiendaDtoDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProductoBarras.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.NomenclaturaCodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProdSunat.columnName + " TEXT ;");
                CotizacionDao.createTable(db,true);
                DetCotizacionDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Tipo_pago.columnName + " TEXT DEFAULT 'contado';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Estado_pago.columnName + " INTEGER DEFAULT 0;");
                CuotasDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.Serie.columnName + " TEXT DEFAULT '';");
                GuiaDao.createTable(db,true);
                DetGuiaDao.createTable(db,true);
                OperacionPagoLinkDao.createTable(db,true);
                DetOrdenPagoLinkDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.IdTnTienda.columnName + " INTEGER DEFAULT 0 ;");
                break;

            // Version 22 has no case and falls through to default. Version 23 is taken to have
            // Permisos already, so TN_Users is not touched, and the case opens with TipoMoneda.
            case 23:
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoMoneda.columnName + " TEXT DEFAULT 'PEN';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoNotaCredito.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Sustento.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.SerieRef.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.FolioRef.columnName + " INTEGER NOT NULL DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TpoDocRef.columnName + " INTEGER NOT NULL DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.FormaPago.columnName + " TEXT DEFAULT 'efectivo';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Nombreusuario.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoRutReceptor.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + "TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.IdTnStatusDocumento.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.NomenclaturaCodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Tipo_pago.columnName + " TEXT DEFAULT 'contado';");

                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Estado_pago.columnName + " INTEGER DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Direc_envio.columnName + " TEXT DEFAULT '';");

                db.execSQL("ALTER TABLE " + " TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.Serie.columnName + " TEXT DEFAULT '';");

                DetDocumentoTiendaDao.createTable(db,true);
                DocumentoTiendaDao.createTable(db,true);
                TiendaDtoDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProductoBarras.columnName + " TEXT DEFAULT '';");
                CotizacionDao.createTable(db,true);
                DetCotizacionDao.createTable(db,true);
                CuotasDao.createTable(db,true);
                GuiaDao.createTable(db,true);
                DetGuiaDao.createTable(db,true);
                OperacionPagoLinkDao.createTable(db,true);
                DetOrdenPagoLinkDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.IdTnTienda.columnName + " INTEGER DEFAULT 0 ;");
                break;


            // TipoMoneda is taken as present from version 24. This case adds the same columns and
            // tables as case 23 apart from that one, with IdTnStatusDocumento and TipoRutReceptor
            // in swapped order.
            case 24:

                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoNotaCredito.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Sustento.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.SerieRef.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.FolioRef.columnName + " INTEGER NOT NULL DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TpoDocRef.columnName + " INTEGER NOT NULL DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.FormaPago.columnName + " TEXT DEFAULT 'efectivo';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Nombreusuario.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + "TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.IdTnStatusDocumento.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoRutReceptor.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.NomenclaturaCodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Tipo_pago.columnName + " TEXT DEFAULT 'contado';");

                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Estado_pago.columnName + " INTEGER DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Direc_envio.columnName + " TEXT DEFAULT '';");

                db.execSQL("ALTER TABLE " + " TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.Serie.columnName + " TEXT DEFAULT '';");

                DetDocumentoTiendaDao.createTable(db,true);
                DocumentoTiendaDao.createTable(db,true);
                TiendaDtoDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProductoBarras.columnName + " TEXT DEFAULT '';");
                CotizacionDao.createTable(db,true);
                DetCotizacionDao.createTable(db,true);
                CuotasDao.createTable(db,true);
                GuiaDao.createTable(db,true);
                DetGuiaDao.createTable(db,true);
                OperacionPagoLinkDao.createTable(db,true);
                DetOrdenPagoLinkDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.IdTnTienda.columnName + " INTEGER DEFAULT 0 ;");
                break;


            // Version 25 is taken to have TipoNotaCredito and Sustento; otherwise the statements
            // match case 24's set.
            case 25:
                // SerieRef, FolioRef and TpoDocRef are added in cases up to 25 and taken as
                // present from version 26 on.
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.SerieRef.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.FolioRef.columnName + " INTEGER NOT NULL DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TpoDocRef.columnName + " INTEGER NOT NULL DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.FormaPago.columnName + " TEXT DEFAULT 'efectivo';");
                db.execSQL("ALTER TABLE " + "TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.IdTnStatusDocumento.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoRutReceptor.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Nombreusuario.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.NomenclaturaCodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Tipo_pago.columnName + " TEXT DEFAULT 'contado';");

                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Estado_pago.columnName + " INTEGER DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Direc_envio.columnName + " TEXT DEFAULT '';");

                db.execSQL("ALTER TABLE " + " TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.Serie.columnName + " TEXT DEFAULT '';");

                DetDocumentoTiendaDao.createTable(db,true);
                DocumentoTiendaDao.createTable(db,true);
                TiendaDtoDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProductoBarras.columnName + " TEXT DEFAULT '';");
                CotizacionDao.createTable(db,true);
                DetCotizacionDao.createTable(db,true);
                CuotasDao.createTable(db,true);
                GuiaDao.createTable(db,true);
                DetGuiaDao.createTable(db,true);
                OperacionPagoLinkDao.createTable(db,true);
                DetOrdenPagoLinkDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.IdTnTienda.columnName + " INTEGER DEFAULT 0 ;");
                break;


            // Version 26 starts at FormaPago; the three reference columns are taken as present,
            // and the rest matches case 25's set.
            case 26:
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.FormaPago.columnName + " TEXT DEFAULT 'efectivo';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Nombreusuario.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + "TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.IdTnStatusDocumento.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoRutReceptor.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.NomenclaturaCodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Tipo_pago.columnName + " TEXT DEFAULT 'contado';");

                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Estado_pago.columnName + " INTEGER DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Direc_envio.columnName + " TEXT DEFAULT '';");

                db.execSQL("ALTER TABLE " + " TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.Serie.columnName + " TEXT DEFAULT '';");

                DetDocumentoTiendaDao.createTable(db,true);
                DocumentoTiendaDao.createTable(db,true);
                TiendaDtoDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProductoBarras.columnName + " TEXT DEFAULT '';");
                CotizacionDao.createTable(db,true);
                DetCotizacionDao.createTable(db,true);
                CuotasDao.createTable(db,true);
                GuiaDao.createTable(db,true);
                DetGuiaDao.createTable(db,true);
                OperacionPagoLinkDao.createTable(db,true);
                DetOrdenPagoLinkDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.IdTnTienda.columnName + " INTEGER DEFAULT 0 ;");
                break;

            // Version 27 is taken to have FormaPago. The case opens with the TN_Anulacion status
            // column and otherwise matches case 26.
            case 27:

                db.execSQL("ALTER TABLE " + "TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.IdTnStatusDocumento.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Nombreusuario.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoRutReceptor.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.NomenclaturaCodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Tipo_pago.columnName + " TEXT DEFAULT 'contado';");

                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Estado_pago.columnName + " INTEGER DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Direc_envio.columnName + " TEXT DEFAULT '';");

                db.execSQL("ALTER TABLE " + " TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.Serie.columnName + " TEXT DEFAULT '';");

                DetDocumentoTiendaDao.createTable(db,true);
                DocumentoTiendaDao.createTable(db,true);
                TiendaDtoDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProductoBarras.columnName + " TEXT DEFAULT '';");
                CotizacionDao.createTable(db,true);
                DetCotizacionDao.createTable(db,true);
                CuotasDao.createTable(db,true);
                GuiaDao.createTable(db,true);
                DetGuiaDao.createTable(db,true);
                OperacionPagoLinkDao.createTable(db,true);
                DetOrdenPagoLinkDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.IdTnTienda.columnName + " INTEGER DEFAULT 0 ;");
                break;


            // Runs the same statements as case 27, with TipoRutReceptor and Nombreusuario in
            // swapped order; the result on the schema is identical.
            case 28:
                db.execSQL("ALTER TABLE " + "TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.IdTnStatusDocumento.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoRutReceptor.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Nombreusuario.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.NomenclaturaCodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Tipo_pago.columnName + " TEXT DEFAULT 'contado';");

                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Estado_pago.columnName + " INTEGER DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Direc_envio.columnName + " TEXT DEFAULT '';");

                db.execSQL("ALTER TABLE " + " TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.Serie.columnName + " TEXT DEFAULT '';");

                DetDocumentoTiendaDao.createTable(db,true);
                DocumentoTiendaDao.createTable(db,true);
                TiendaDtoDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProductoBarras.columnName + " TEXT DEFAULT '';");
                CotizacionDao.createTable(db,true);
                DetCotizacionDao.createTable(db,true);
                CuotasDao.createTable(db,true);
                GuiaDao.createTable(db,true);
                DetGuiaDao.createTable(db,true);
                OperacionPagoLinkDao.createTable(db,true);
                DetOrdenPagoLinkDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.IdTnTienda.columnName + " INTEGER DEFAULT 0 ;");
                break;

            // Version 29 is taken to have the three tienda tables, which every case from 13
            // through 28 creates; otherwise this case matches case 28.
            case 29:
                db.execSQL("ALTER TABLE " + "TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.IdTnStatusDocumento.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Nombreusuario.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoRutReceptor.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.NomenclaturaCodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Tipo_pago.columnName + " TEXT DEFAULT 'contado';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Estado_pago.columnName + " INTEGER DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Direc_envio.columnName + " TEXT DEFAULT '';");

                db.execSQL("ALTER TABLE " + " TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.Serie.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProductoBarras.columnName + " TEXT DEFAULT '';");
                CotizacionDao.createTable(db,true);
                DetCotizacionDao.createTable(db,true);
                CuotasDao.createTable(db,true);
                GuiaDao.createTable(db,true);
                DetGuiaDao.createTable(db,true);
                OperacionPagoLinkDao.createTable(db,true);
                DetOrdenPagoLinkDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.IdTnTienda.columnName + " INTEGER DEFAULT 0 ;");

                break;

            // Version 30 is taken to have Nombreusuario; apart from that column this case matches
            // case 29.
            case 30:
                db.execSQL("ALTER TABLE " + "TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.IdTnStatusDocumento.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.TipoRutReceptor.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.NomenclaturaCodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Tipo_pago.columnName + " TEXT DEFAULT 'contado';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Estado_pago.columnName + " INTEGER DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Direc_envio.columnName + " TEXT DEFAULT '';");

                db.execSQL("ALTER TABLE " + " TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.Serie.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProductoBarras.columnName + " TEXT DEFAULT '';");
                CotizacionDao.createTable(db,true);
                DetCotizacionDao.createTable(db,true);
                CuotasDao.createTable(db,true);
                GuiaDao.createTable(db,true);
                DetGuiaDao.createTable(db,true);
                OperacionPagoLinkDao.createTable(db,true);
                DetOrdenPagoLinkDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.IdTnTienda.columnName + " INTEGER DEFAULT 0 ;");

                break;
            // Version 31 is taken to have IdTnStatusDocumento on TN_Anulacion and TipoRutReceptor
            // on TN_Documento, which are added by every case from 13 through 30.
            case 31:
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.NomenclaturaCodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Tipo_pago.columnName + " TEXT DEFAULT 'contado';");

                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Estado_pago.columnName + " INTEGER DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Direc_envio.columnName + " TEXT DEFAULT '';");

                db.execSQL("ALTER TABLE " + " TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.Serie.columnName + " TEXT DEFAULT '';");
                CotizacionDao.createTable(db,true);
                DetCotizacionDao.createTable(db,true);
                CuotasDao.createTable(db,true);

                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProductoBarras.columnName + " TEXT DEFAULT '';");
                GuiaDao.createTable(db,true);
                DetGuiaDao.createTable(db,true);
                OperacionPagoLinkDao.createTable(db,true);
                DetOrdenPagoLinkDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.IdTnTienda.columnName + " INTEGER DEFAULT 0 ;");

                break;

            // Adds the same columns and tables as case 31, with the two payment link tables moved
            // to the front of the case.
            case 32:
                // The payment link tables are created with IF NOT EXISTS in every case up to 39.
                OperacionPagoLinkDao.createTable(db,true);
                DetOrdenPagoLinkDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.NomenclaturaCodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProdSunat.columnName + " TEXT ;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Tipo_pago.columnName + " TEXT DEFAULT 'contado';");

                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Estado_pago.columnName + " INTEGER DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Direc_envio.columnName + " TEXT DEFAULT '';");

                db.execSQL("ALTER TABLE " + " TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.Serie.columnName + " TEXT DEFAULT '';");
                CotizacionDao.createTable(db,true);
                DetCotizacionDao.createTable(db,true);
                CuotasDao.createTable(db,true);

                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProductoBarras.columnName + " TEXT DEFAULT '';");
                GuiaDao.createTable(db,true);
                DetGuiaDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.IdTnTienda.columnName + " INTEGER DEFAULT 0 ;");
                break;
            // Version 33 is taken to have both product code columns and the two quote tables, so
            // neither the ALTERs nor the createTable calls for them appear here.
            case 33:
                OperacionPagoLinkDao.createTable(db,true);
                DetOrdenPagoLinkDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Tipo_pago.columnName + " TEXT DEFAULT 'contado';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Estado_pago.columnName + " INTEGER DEFAULT 0;");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Direc_envio.columnName + " TEXT DEFAULT '';");

                db.execSQL("ALTER TABLE " + " TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.Serie.columnName + " TEXT DEFAULT '';");
                // False makes greenDAO's createTable issue a plain CREATE TABLE without IF NOT
                // EXISTS, so version 33 must lack this table. If it exists, SQLite throws, and
                // CodProductoBarras, the Guia tables and IdTnTienda below are not reached.
                CuotasDao.createTable(db,false);

                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProductoBarras.columnName + " TEXT DEFAULT '';");
                GuiaDao.createTable(db,true);
                DetGuiaDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.IdTnTienda.columnName + " INTEGER DEFAULT 0 ;");

                break;
            // Version 34 is taken to have Tipo_pago and Estado_pago; the case opens with the
            // payment link tables and Direc_envio.
            case 34:
                OperacionPagoLinkDao.createTable(db,true);
                DetOrdenPagoLinkDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Direc_envio.columnName + " TEXT DEFAULT '';");

                // The same plain CREATE TABLE as in case 33, so version 34 must lack this table
                // too. If it is present, the TN_Anulacion Serie column, CodProductoBarras, the
                // Guia tables and IdTnTienda below are not reached.
                CuotasDao.createTable(db,false);

                db.execSQL("ALTER TABLE " + " TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.Serie.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProductoBarras.columnName + " TEXT DEFAULT '';");
                GuiaDao.createTable(db,true);
                DetGuiaDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.IdTnTienda.columnName + " INTEGER DEFAULT 0 ;");

                break;
            // Version 35 is taken to have the table that cases 33 and 34 create without IF NOT
            // EXISTS, so no createTable for it appears from here on.
            case 35:
                OperacionPagoLinkDao.createTable(db,true);
                DetOrdenPagoLinkDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.Direc_envio.columnName + " TEXT DEFAULT '';");

                db.execSQL("ALTER TABLE " + " TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.Serie.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProductoBarras.columnName + " TEXT DEFAULT '';");
                GuiaDao.createTable(db,true);
                DetGuiaDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.IdTnTienda.columnName + " INTEGER DEFAULT 0 ;");
                break;
            // Version 36 is taken to have Direc_envio, which every case from 13 through 35 adds
            // with DEFAULT ''.
            case 36:
                OperacionPagoLinkDao.createTable(db,true);
                DetOrdenPagoLinkDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Anulacion" + " ADD COLUMN " + AnulacionDao.Properties.Serie.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProductoBarras.columnName + " TEXT DEFAULT '';");
                GuiaDao.createTable(db,true);
                DetGuiaDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.IdTnTienda.columnName + " INTEGER DEFAULT 0 ;");
                break;
            // Version 37 is taken to have the TN_Anulacion Serie column; the case creates the
            // payment link and Guia tables, then adds the two remaining columns.
            case 37:
                OperacionPagoLinkDao.createTable(db,true);
                DetOrdenPagoLinkDao.createTable(db,true);
                GuiaDao.createTable(db,true);
                DetGuiaDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProductoBarras.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.IdTnTienda.columnName + " INTEGER DEFAULT 0 ;");
                break;

            // Version 38 is taken to have the Guia tables, so only the payment link pair and two
            // columns remain to be added.
            case 38:
                OperacionPagoLinkDao.createTable(db,true);
                DetOrdenPagoLinkDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Prod_Servicio" + " ADD COLUMN " + ProductDao.Properties.CodProductoBarras.columnName + " TEXT DEFAULT '';");
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.IdTnTienda.columnName + " INTEGER DEFAULT 0 ;");
                break;
            // From this version only the two payment link tables and the documents' IdTnTienda
            // column are missing.
            case 39:
                OperacionPagoLinkDao.createTable(db,true);
                DetOrdenPagoLinkDao.createTable(db,true);
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.IdTnTienda.columnName + " INTEGER DEFAULT 0 ;");

                break;
            case 40:
                // Case 40 creates no payment link table before these two ALTERs, so
                // TN_OrdenPagoLink has to exist at version 40 and has to lack MontoComision and
                // MontoDeposito. Both are REAL with no default, so rows already in the table hold
                // NULL in them.
                db.execSQL("ALTER TABLE " + " TN_OrdenPagoLink" + " ADD COLUMN " + OperacionPagoLinkDao.Properties.MontoComision.columnName + " REAL ;");
                db.execSQL("ALTER TABLE " + " TN_OrdenPagoLink" + " ADD COLUMN " + OperacionPagoLinkDao.Properties.MontoDeposito.columnName + " REAL ;");
                // The same IdTnTienda ALTER as in every case from 13 to 39, so version 40 is taken
                // to lack it as well; older documents read 0.
                db.execSQL("ALTER TABLE " + " TN_Documento" + " ADD COLUMN " + DocumentoDao.Properties.IdTnTienda.columnName + " INTEGER DEFAULT 0 ;");

                break;
            case 41:

                // Version 41 only gets the tables it lacks; those already there keep their rows.
                // No ALTER runs for this version.
                DaoMaster.createAllTables(db, true);
                break;

            // Reached for versions below 13, for 17, 18 and 22, and for anything above 41. The
            // method then returns after the superclass call with no schema change. Once onUpgrade
            // returns normally, Android's SQLiteOpenHelper, which greenDAO builds on, records the
            // new version, so such a database is not offered this upgrade again.
            default:
                break;
        }
    }

    /** Whether the table already has the column, as one that createTable has just built does. */
    private static boolean tieneColumna(Database db, String tabla, String columna) {
        // LIMIT 0 returns no rows, but the cursor still carries the table's column names, so the
        // check reads the schema without scanning data. The table name is pasted into the SQL as
        // it is, so the table must exist. On a missing table, rawQuery throws before the try is
        // entered, and there is no cursor to close.
        Cursor cursor = db.rawQuery("SELECT * FROM " + tabla + " LIMIT 0", null);
        try {
            // getColumnIndex returns -1 for a name the cursor lacks. When TN_Users already holds
            // Permisos, the result is true, and the caller skips its ALTER.
            return cursor.getColumnIndex(columna) != -1;
        } finally {
            // Closing in finally releases the cursor both after the return value is computed and
            // when getColumnIndex throws, so neither path leaves it open.
            cursor.close();
        }
    }
}
