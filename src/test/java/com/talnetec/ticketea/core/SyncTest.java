package com.talnetec.ticketea.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Client;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.service.SyncIntentService;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.OnBoardingActivity;
import com.talnetec.ticketea.ui.activities.TicketeaActivity;
import com.talnetec.ticketea.ui.activities.docpendientesEnvio.DocsPendientesEnvioActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Date;

/** Sync, local changes go up and the server's come down (button, sign-in, background service). */
public class SyncTest extends CoreTestBase {

    private final Environment environment = new Environment(RuntimeEnvironment.getApplication());

    @Test
    public void syncButtonSendsLocalChangesAndBringsTheServers() throws Exception {
        signInOwner();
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
        backend.store().insert("proveedores", "_key", fromOtherPhone);

        HomeActivity home = home();
        BaseActivity.result.getFooter().findViewById(R.id.btnSync).performClick();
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
        late.setFechaRegistro(new Date(System.currentTimeMillis() - 10L * 24 * 3600 * 1000));
        DatabaseManager.getInstance(home).daoSession().getDocumentoDao().update(late);
        BaseActivity.result.getFooter().findViewById(R.id.btnSync).performClick();
        assertTrue(dialogText().contains("1 comprobante(s) que tienen más de 7 dias"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick(); // "Ver Documentos"
        next(home, DocsPendientesEnvioActivity.class);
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
        Intent intent = shadowOf(list).getNextStartedService();
        assertEquals(SyncIntentService.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildIntentService(SyncIntentService.class, intent).create().handleIntent();
        waitUntil(() -> !backend.store().all("documento").isEmpty());
        JsonObject sent = backend.store().all("documento").get(0);
        assertEquals("doc-1", sent.get("idTnDocumento").getAsString());
        assertEquals(11.8, sent.get("montoTotal").getAsDouble(), 0.001);
    }
}
