/*
 * Tests logging out from Home's footer button in three cases. An unsynced sale blocks logout with
 * a dialog that leads to the pending-documents screen. An unsynced sale backdated 40 days is
 * marked and flagged as synced, so the confirmation shows instead. A confirmed logout clears local
 * tables and session values and opens LoginActivity. Each test signs in the owner, opens Home and
 * records a sale through CoreTestBase helpers before clicking.
 */
package com.talnetec.ticketea.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.model.dao.DaoSession;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.LoginActivity;
import com.talnetec.ticketea.ui.activities.docpendientesEnvio.DocsPendientesEnvioActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Date;

/** Log out, blocked while unsynced invoices exist, else local data wiped and back to sign-in. */
public class LogoutTest extends CoreTestBase {

    /**
     * Reads the session values (connection flag, user id) of the Robolectric application, so the
     * assertions see what the logout flow left behind.
     */
    private final Environment environment = new Environment(RuntimeEnvironment.getApplication());

    @Test
    public void unsyncedBoletaBlocksLogout() throws Exception {
        signInOwner();
        HomeActivity home = home();
        // The false flag is the case this test expects the logout check to count as one unsynced
        // voucher.
        sale("doc-1", false);
        // The footer lives on the static BaseActivity.result, not on the HomeActivity instance, so
        // the button is looked up there.
        BaseActivity.result.getFooter().findViewById(R.id.btnLogout).performClick();
        assertTrue(dialogText().contains("1 comprobante(s) no sincronizados"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick(); // "Ver Documentos"
        next(home, DocsPendientesEnvioActivity.class);
        // Following the dialog instead of logging out must leave the session connected and the
        // sale in the local table.
        assertTrue(environment.isConnected());
        assertEquals(1, DatabaseManager.getInstance(home).daoSession().getDocumentoDao().count());
    }

    @Test
    public void unsyncedSaleOlderThan30DaysIsDroppedAndLogoutGoesOn() throws Exception {
        signInOwner();
        home();
        Documento old = sale("doc-old", false);
        // The L makes the product long: 40 * 24 * 3600 * 1000 = 3,456,000,000 ms, above
        // Integer.MAX_VALUE, so int arithmetic would wrap to a negative offset and push the date
        // into the future.
        old.setFechaRegistro(new Date(System.currentTimeMillis() - 40L * 24 * 3600 * 1000));
        DatabaseManager local = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        // The backdated date only counts once it is written back, because the logout check reads
        // the document from the DAO.
        local.daoSession().getDocumentoDao().update(old);
        BaseActivity.result.getFooter().findViewById(R.id.btnLogout).performClick();
        // The dialog is now the plain confirmation, not the unsynced warning, because the old sale
        // no longer blocks.
        assertTrue(dialogText().contains("cerrar sesión"));
        Documento dropped = local.daoSession().getDocumentoDao().loadAll().get(0);
        // The dropped sale stays in the table with the status value this test expects and isSync
        // true, which is why it no longer counts as pending.
        assertEquals(94, dropped.getIdTnStatusDocumento());
        assertTrue(dropped.getIsSync());
    }

    @Test
    public void logoutWipesLocalDataAndReturnsToSignIn() throws Exception {
        signInOwner();
        HomeActivity home = home();
        sale("doc-1", true);
        BaseActivity.result.getFooter().findViewById(R.id.btnLogout).performClick();
        // The dialog is captured before the click, because the neutral button of this confirmation
        // is the one that performs the logout.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialogText().contains("cerrar sesión"));
        confirm.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        next(home, LoginActivity.class);

        // After the wipe, both documents and stores are empty, and the session reports
        // disconnected with user id 0.
        DaoSession local = DatabaseManager.getInstance(home).daoSession();
        assertEquals(0, local.getDocumentoDao().count());
        assertEquals(0, local.getTiendaDtoDao().count());
        assertFalse(environment.isConnected());
        assertEquals(0, environment.getIdUsuario());
    }
}
