/*
 * Tests synchronization in both directions and the local database upgrade path. Local changes go
 * up and server rows come down from the footer sync button. Old unsynced sales produce a warning
 * before any sync, and the background service starts from the sales list. The last two tests open
 * databases with DbOpenHelper directly. They check that each older schema version reaches every
 * column the DAOs read, and that an upgrade keeps existing rows.
 */
package com.talnetec.ticketea.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.JsonObject;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Client;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.dao.DaoMaster;
import com.talnetec.ticketea.model.dao.DbOpenHelper;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.service.SyncIntentService;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.OnBoardingActivity;
import com.talnetec.ticketea.ui.activities.TicketeaActivity;
import com.talnetec.ticketea.ui.activities.docpendientesEnvio.DocsPendientesEnvioActivity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Date;

/** Sync, local changes go up and the server's come down (button, sign-in, background service). */
public class SyncTest extends CoreTestBase {

    /**
     * Reads the sync timestamp the sign-in stores; each test waits for it to become positive
     * before acting.
     */
    private final Environment environment = new Environment(RuntimeEnvironment.getApplication());

    @Test
    public void syncButtonSendsLocalChangesAndBringsTheServers() throws Exception {
        signInOwner();
        // A positive timestamp means the sign-in's first sync has finished, so later changes are
        // not mixed into it.
        waitUntil(() -> environment.getTimeStamp() > 0);
        Client client = new Client();
        client.setIdTnCliente("cli-1");
        client.setNombre("Rosa Quispe");
        client.setRuc("45678912");
        client.setEstado(true);
        client.setSyncAt(String.valueOf(OnBoardingActivity.returnTimeStamp(RuntimeEnvironment.getApplication(), 0)));
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).daoSession().getClientDao().insert(client);
        JsonObject fromOtherPhone = new JsonObject();
        fromOtherPhone.addProperty("idTnProveedor", "prov-9");
        fromOtherPhone.addProperty("nombre", "Distribuidora Norte");
        fromOtherPhone.addProperty("idTnNegocio", 1);
        // The provider is written straight into the backend store under business 1, like a change
        // made on another device, so only a download can bring it to the phone.
        backend.store().insert("proveedores", "_key", fromOtherPhone);

        HomeActivity home = home();
        BaseActivity.result.getFooter().findViewById(R.id.btnSync).performClick();
        // The sync ends by reopening HomeActivity, which next asserts before the upload and
        // download are awaited.
        next(home, HomeActivity.class);
        waitUntil(() -> !backend.store().all("clientes").isEmpty());
        assertEquals("Rosa Quispe", backend.store().all("clientes").get(0).get("nombre").getAsString());
        waitUntil(() -> !DatabaseManager.getInstance(home).daoSession().getProviderDao().loadAll().isEmpty());
        assertEquals("Distribuidora Norte", DatabaseManager.getInstance(home).daoSession().getProviderDao().loadAll().get(0).getNombre());
    }

    @Test
    public void unsyncedSaleOfTenDaysAgoIsShownBeforeAnySync() throws Exception {
        signInOwner();
        waitUntil(() -> environment.getTimeStamp() > 0);
        HomeActivity home = home();
        Documento late = sale("doc-late", false);
        // 10 days is 864,000,000 ms, past the 7-day limit in the expected warning text but short
        // of the 30 days after which logout drops a sale.
        late.setFechaRegistro(new Date(System.currentTimeMillis() - 10L * 24 * 3600 * 1000));
        DatabaseManager.getInstance(home).daoSession().getDocumentoDao().update(late);
        BaseActivity.result.getFooter().findViewById(R.id.btnSync).performClick();
        assertTrue(dialogText().contains("1 comprobante(s) que tienen más de 7 dias"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick(); // "Ver Documentos"
        next(home, DocsPendientesEnvioActivity.class);
        // Stopping at the warning means no document reaches the backend.
        assertTrue(backend.store().all("documento").isEmpty());
    }

    @Test
    public void backgroundServiceAfterASaleSendsIt() throws Exception {
        signInOwner();
        waitUntil(() -> environment.getTimeStamp() > 0);
        sale("doc-1", false);

        // the sales list, opened from Home's card, starts the background sync
        HomeActivity home = home();
        home.findViewById(R.id.cardviewTicketea).performClick();
        TicketeaActivity list = Robolectric.buildActivity(TicketeaActivity.class, next(home, TicketeaActivity.class)).setup().get();
        // Opening the sales list starts SyncIntentService, whose intent is taken from the
        // started-services queue.
        Intent intent = shadowOf(list).getNextStartedService();
        assertEquals(SyncIntentService.class.getName(), intent.getComponent().getClassName());
        // handleIntent runs the service's work on the test thread, since Robolectric does not
        // start the service itself.
        Robolectric.buildIntentService(SyncIntentService.class, intent).create().handleIntent();
        waitUntil(() -> !backend.store().all("documento").isEmpty());
        JsonObject sent = backend.store().all("documento").get(0);
        assertEquals("doc-1", sent.get("idTnDocumento").getAsString());
        assertEquals(11.8, sent.get("montoTotal").getAsDouble(), 0.001);
    }

    /**
     * What each schema version brought, as the upgrade steps show (a step adds what its version
     * lacks): "version table" for a table, "version table column" for a column.
     */
    private static final String[] LATER = {
            "14 TN_Cliente ESTADO", "14 TN_Prod_Servicio ESTADO", "14 TN_Proveedor ESTADO",
            "15 TN_Documento RAZON_SOCIAL_RECEPTOR", "15 TN_Documento DIRECCION_RECEPTOR",
            "16 TN_Prod_Servicio CATEGORIA_PRODUCTO", "16 TN_DetDocumento CATEGORIA_PRODUCTO",
            "17 TN_Documento MONTO_EXO", "17 TN_Documento MONTO_EXE", "20 TN_Notificaciones", "21 TN_Users",
            "22 TN_Users PERMISOS", "24 TN_Documento TIPO_MONEDA", "25 TN_Documento TIPO_NOTA_CREDITO",
            "25 TN_Documento SUSTENTO", "26 TN_Documento SERIE_REF", "26 TN_Documento FOLIO_REF",
            "26 TN_Documento TPO_DOC_REF", "27 TN_Documento FORMA_PAGO", "29 TN_DetDocumentoTienda",
            "29 TN_DocumentoTienda", "29 TN_Tienda", "30 TN_Documento NOMBREUSUARIO",
            "31 TN_Anulacion ID_TN_STATUS_DOCUMENTO", "31 TN_Documento TIPO_RUT_RECEPTOR",
            "33 TN_Prod_Servicio NOMENCLATURA_COD_PROD_SUNAT", "33 TN_Prod_Servicio COD_PROD_SUNAT",
            "33 TN_Cotizacion", "33 TN_DetCotizacion", "34 TN_Documento TIPO_PAGO", "34 TN_Documento ESTADO_PAGO",
            "35 TN_Cuotas", "36 TN_Documento DIREC_ENVIO", "37 TN_Anulacion SERIE", "38 TN_Guia", "38 TN_DetGuia",
            "39 TN_Prod_Servicio COD_PRODUCTO_BARRAS", "40 TN_OrdenPagoLink", "40 TN_DetOrdenPagoLink",
            "41 TN_OrdenPagoLink MONTO_COMISION", "41 TN_OrdenPagoLink MONTO_DEPOSITO", "41 TN_Documento ID_TN_TIENDA"};

    /**
     * A ticketea.db left by an older build (the current tables less what later versions brought)
     * is opened as the app opens it; after the upgrade every table reads all its columns.
     */
    @Test
    public void databaseOfAnOlderVersionIsUpgradedToEveryColumnTheAppReads() {
        Context app = RuntimeEnvironment.getApplication();
        // Each pass rebuilds the file from scratch as it would be at one older version and lets
        // the app's helper upgrade it.
        for (int version = 13; version <= 40; version++) {
            if (version == 17 || version == 18 || version == 22) {
                continue; // versions without an upgrade step
            }
            // Deleting first means each pass starts from the full current schema, not from what
            // the last pass left.
            app.deleteDatabase("ticketea.db");
            SQLiteDatabase old = app.openOrCreateDatabase("ticketea.db", Context.MODE_PRIVATE, null);
            DaoMaster.createAllTables(new StandardDatabase(old), false);
            // Walking the list from its end drops a table's later columns before the table itself.
            // For example, at version 39 the MONTO_COMISION and MONTO_DEPOSITO columns of
            // TN_OrdenPagoLink go before the table.
            for (int i = LATER.length - 1; i >= 0; i--) {
                // Two parts name a table to drop, and three name a column; only entries whose
                // version is above the simulated one are removed. At version 38, for example, the
                // 39, 40 and 41 entries go.
                String[] later = LATER[i].split(" ");
                if (Integer.parseInt(later[0]) > version) {
                    old.execSQL(later.length == 2 ? "DROP TABLE " + later[1] : "ALTER TABLE " + later[1] + " DROP COLUMN " + later[2]);
                }
            }
            // The stored user_version is what makes DbOpenHelper run onUpgrade from this version.
            old.setVersion(version);
            old.close();
            DbOpenHelper helper = new DbOpenHelper(app, "ticketea.db");
            // loadAll selects every mapped column of each DAO, so any table or column the upgrade
            // failed to add throws and fails the test.
            for (AbstractDao<?, ?> dao : new DaoMaster(helper.getWritableDb()).newSession().getAllDaos()) {
                dao.loadAll();
            }
            helper.close();
        }
    }

    /** The next schema version's upgrade of a database in use keeps its tables and rows. */
    @Test
    public void nextUpgradeOfACurrentDatabaseKeepsItsRows() {
        // A saved sale gives the table a row whose survival the upgrade must prove.
        sale("doc-1", false);
        DbOpenHelper helper = new DbOpenHelper(RuntimeEnvironment.getApplication(), "ticketea.db");
        Database db = helper.getWritableDb();
        // onUpgrade is called directly from the current SCHEMA_VERSION to the next, the step that
        // runs on a device already up to date.
        helper.onUpgrade(db, DaoMaster.SCHEMA_VERSION, DaoMaster.SCHEMA_VERSION + 1);
        assertEquals(1, new DaoMaster(db).newSession().getDocumentoDao().count());
    }
}
