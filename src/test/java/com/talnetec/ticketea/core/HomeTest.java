/*
 * Tests Home after an owner's sign-in. One test stores an unread notification locally, then uses
 * the Ticketea card, the FAB menu and the toolbar's affiliation and notification items. The other
 * two set affiliation fields on business 1 in the fake backend before Home opens, then check what
 * Home derives from them: the device session and preference for a completed affiliation, and the
 * reactivation item and dialog for an ended one. The static MENU_PLAN is reset around every test
 * so that no test's value carries into the next.
 */
package com.talnetec.ticketea.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonObject;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Notification;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.ui.activities.GastosActivity;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.PlanActivity;
import com.talnetec.ticketea.ui.activities.TicketeaActivity;
import com.talnetec.ticketea.ui.util.DatosPersistentes;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

/** Home's panel cards, FAB menu, notification badge, affiliation menu and device session. */
public class HomeTest extends CoreTestBase {

    /** The affiliation state Home keeps in a static starts and ends unknown. */
    @Before
    @After
    public void forgetMenuPlan() {
        // A static survives between tests in the same JVM, so without this reset one test's menu
        // state would carry into the next.
        DatosPersistentes.UI.MENU_PLAN = 0;
    }

    /**
     * Menu items are read from the toolbar's Menu, where their visibility is asserted.
     */
    private static Menu menu(HomeActivity home) {
        return ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
    }

    @Test
    public void panelFabBadgeAndAffiliateLeadOn() throws Exception {
        signInOwner();
        Notification unread = new Notification();
        unread.setTitulo("Nuevo plan");
        // With estadoMensaje true, this notification is the one the badge counts below.
        unread.setEstadoMensaje(true);
        unread.setFechaRegistro(new Date());
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).daoSession().getNotificationDao().insert(unread);

        HomeActivity home = home();
        home.findViewById(R.id.cardviewTicketea).performClick();
        next(home, TicketeaActivity.class);
        home.findViewById(R.id.fab_add).performClick();
        // The FAB opens a block of further FABs; fab_compare inside it starts GastosActivity.
        assertEquals(View.VISIBLE, home.findViewById(R.id.block_fab).getVisibility());
        home.findViewById(R.id.fab_compare).performClick();
        next(home, GastosActivity.class);
        home.invalidateOptionsMenu();
        // The rebuilt menu's item visibility is polled rather than read at once.
        waitUntil(() -> menu(home).findItem(R.id.action_afiliate).isVisible());
        assertFalse(menu(home).findItem(R.id.action_reactiva).isVisible());
        ViewGroup badge = (ViewGroup) menu(home).findItem(R.id.action_notification).getActionView();
        // The badge is the action view's second child, a TextView holding the unread count.
        assertEquals("1", ((TextView) badge.getChildAt(1)).getText().toString());

        // "Afíliate" with no affiliation step taken yet opens the plans catalogue
        menu(home).findItem(R.id.action_afiliate).getActionView().findViewById(R.id.appCompatTextView).performClick();
        next(home, PlanActivity.class);
    }

    @Test
    public void completedAffiliationRegistersTheDevice() throws Exception {
        signInOwner();
        JsonObject negocio = backend.store().get("negocios", 1);
        // estado_solicitud 3 together with estado_afiliacion 10 is the combination this test
        // treats as a completed affiliation.
        negocio.addProperty("estado_solicitud", 3);
        negocio.addProperty("estado_afiliacion", 10);

        HomeActivity home = home();
        // codDispositivo reads "0" until the device is registered, so polling waits for it to
        // change.
        waitUntil(() -> !SharedPreferenceUtils.getInstance(home).getStringValue("codDispositivo", "0").equals("0"));
        JsonObject session = backend.store().all("sesiones").get(0);
        assertEquals("a1b2c3d4e5f60718", session.get("codDispositivo").getAsString());
        assertEquals(EMAIL, session.get("correoElectronico").getAsString());
        // Here afiliacion_completa follows estado_solicitud (3), while in the disaffiliated test
        // it follows estado_afiliacion (12).
        assertEquals(3, SharedPreferenceUtils.getInstance(home).getIntValue("afiliacion_completa", 0));
        assertFalse(menu(home).findItem(R.id.action_afiliate).isVisible());
    }

    @Test
    public void disaffiliatedBusinessIsOfferedReactivation() throws Exception {
        signInOwner();
        backend.store().get("negocios", 1).addProperty("estado_afiliacion", 12);

        HomeActivity home = home();
        waitUntil(() -> menu(home).findItem(R.id.action_reactiva).isVisible());
        assertFalse(menu(home).findItem(R.id.action_afiliate).isVisible());
        assertEquals(12, SharedPreferenceUtils.getInstance(home).getIntValue("afiliacion_completa", 0));
        menu(home).findItem(R.id.action_reactiva).getActionView().findViewById(R.id.appCompatTextViewReactiva).performClick();
        // Tapping the reactivation item shows a dialog whose text names the disaffiliated state.
        assertTrue(dialogText().contains("desafiliado"));
    }
}
