/*
 * Walks the navigation drawer that BaseActivity.result holds. For the owner, each identifier in
 * SCREENS is selected and its activity must be the next one Home starts; then the header's button
 * and the two items the basic plan blocks are tried. For a seller, one item is absent from the
 * drawer, the clients screen still opens, and a Home FAB is hidden.
 */
package com.talnetec.ticketea.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.mikepenz.materialdrawer.Drawer;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.guias_remision.GuiasActivity;
import com.talnetec.ticketea.ui.activities.ClientActivity;
import com.talnetec.ticketea.ui.activities.ConfigActivity;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.PlanActivity;
import com.talnetec.ticketea.ui.activities.ProductActivity;
import com.talnetec.ticketea.ui.activities.ProviderActivity;
import com.talnetec.ticketea.ui.activities.cotizaciones.CotizacionActivity;
import com.talnetec.ticketea.ui.activities.docpendientesEnvio.DocsPendientesEnvioActivity;
import com.talnetec.ticketea.ui.activities.facturaspendientespago.FacturasPendientesActivity;
import com.talnetec.ticketea.ui.activities.minegocioviewTab.NegocioTabctivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The drawer opens each screen it names, with the code's role and plan rules. */
public class DrawerTest extends CoreTestBase {

    /**
     * Each row pairs a drawer item identifier with the activity its selection must start from
     * Home.
     */
    private static final Object[][] SCREENS = {
            {1, HomeActivity.class}, {6, DocsPendientesEnvioActivity.class}, {7, ClientActivity.class},
            {8, ProviderActivity.class}, {9, ProductActivity.class}, {10, ConfigActivity.class},
            {11, CotizacionActivity.class}, {12, FacturasPendientesActivity.class}, {14, GuiasActivity.class},
    };

    /**
     * The cast of screen[1] to a Class of Activity is unchecked because SCREENS holds plain
     * Objects.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void ownersDrawerOpensEachScreenAndTheBasicPlanSendsVoidsToPlans() throws Exception {
        signInOwner();
        HomeActivity home = home();
        Drawer drawer = BaseActivity.result;
        for (Object[] screen : SCREENS) {
            // Passing true fires the drawer's click listener as a tap would, so the screen is
            // actually started.
            drawer.setSelection((Integer) screen[0], true);
            next(home, (Class<? extends Activity>) screen[1]);
        }
        drawer.getHeader().findViewById(R.id.btnMisDatos).performClick();
        next(home, NegocioTabctivity.class);

        // the basic plan (11) issues no electronic documents: voids and credit/debit notes lead to the plans
        for (int blocked : new int[]{4, 5}) {
            drawer.setSelection(blocked, true);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // Read through dialogText, which covers both a dialog with its own layout and one with
            // a plain message.
            assertTrue(dialogText().contains("solo para clientes afiliados"));
            // The dialog's positive button is what leads to PlanActivity.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            next(home, PlanActivity.class);
        }
    }

    @Test
    public void sellersDrawerHasNoProviders() throws Exception {
        signInOwner();
        signInSeller();
        HomeActivity home = home();
        // Identifier 8 is the providers item in SCREENS; for a seller the drawer has no such item,
        // so the lookup returns null.
        assertNull(BaseActivity.result.getDrawerItem(8));
        BaseActivity.result.setSelection(7, true);
        next(home, ClientActivity.class);
        // The seller's Home also keeps fab_friend hidden.
        assertEquals(View.GONE, home.findViewById(R.id.fab_friend).getVisibility());
    }
}
