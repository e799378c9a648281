/*
 * Checks that the promotions button in the drawer footer stays hidden until the business is
 * affiliated, and that afterwards it sends a WhatsApp link carrying the business's RUC as its
 * code. The test affiliates the owner by contracting plan 1 and paying in cash, registers a
 * WhatsApp package with the package manager, rebuilds the home screen, then fills the promotion
 * dialog and inspects the intent it starts.
 */
package com.talnetec.ticketea.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.ui.activities.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** An affiliated business sends the promotion with its own code (its RUC) to a contact by WhatsApp. */
public class ReferidosTest extends PlansTestBase {

    @Test
    public void promotionWithTheBusinessCodeGoesToTheTypedContact() throws Exception {
        signInOwner();
        home();
        // Before affiliation the footer's promotions entry is expected to be gone from the layout.
        assertEquals(View.GONE, BaseActivity.result.getFooter().findViewById(R.id.btnViewPromociones).getVisibility());
        payActivationInCash(contractPlan(openPlans(home()), 1));
        // Registers a package named `com.whatsapp` with the package manager, so the app sees
        // WhatsApp as installed before the link is sent.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);

        // The home screen is built again after affiliation, so the footer is looked up anew
        // through `BaseActivity.result`.
        HomeActivity home = home();
        View promociones = BaseActivity.result.getFooter().findViewById(R.id.btnViewPromociones); // the drawer's footer
        assertEquals(View.VISIBLE, promociones.getVisibility());
        promociones.performClick();
        // The promotions dialog is a fragment tagged `dialogPromociones`, which may not exist
        // right after the click, so the test waits for it.
        waitUntil(() -> home.getSupportFragmentManager().findFragmentByTag("dialogPromociones") != null);
        View dialog = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialogPromociones")).getView();
        ((EditText) dialog.findViewById(R.id.edit_numero)).setText("987111222");
        dialog.findViewById(R.id.cv_continuar).performClick();

        // The typed nine-digit number is expected to gain the `+51` prefix, so 987111222 becomes
        // `phone=+51987111222`. The message goes in the `text` query parameter with the RUC placed
        // in the sentence.
        Uri sent = shadowOf(home).getNextStartedActivity().getData();
        assertEquals("api.whatsapp.com", sent.getHost());
        assertTrue(sent.toString().contains("phone=+51987111222&text="));
        assertTrue(sent.getQueryParameter("text").contains("Ingresa este Código: " + RUC + " al momento de tu Afiliación"));
    }
}
