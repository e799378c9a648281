/*
 * Checks that recharging documents from the plan screen adds them only when the backend's billing
 * accepts the charge, and that a plan without affiliation cannot recharge. The recharge helper
 * walks the screens in order: it opens the recharge screen from the plan info screen, picks the
 * 50-document option, confirms, and hands that screen's result back to the info screen. The first
 * test flips `backend.store().setPaid` between two recharges so both outcomes run against the same
 * screen.
 */
package com.talnetec.ticketea.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.PlanActivity;
import com.talnetec.ticketea.ui.activities.RecargaPlanActivity;
import com.talnetec.ticketea.ui.activities.miinfoview.MiInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Extra documents from "Mi plan" (drawer "Mis planes" once affiliated), billed on the next receipt. */
public class RecargaPlanTest extends PlansTestBase {

    @Test
    public void rechargeAddsDocumentsOnlyWhenBillingAccepts() throws Exception {
        // The shared fixture is the owner signed in on plan 17; the drawer button then opens the
        // plan info screen through a started intent.
        HomeActivity home = ownerOnPlan17();
        home.findViewById(R.id.btnMisPlanes).performClick();
        MiInfoActivity info = Robolectric.buildActivity(MiInfoActivity.class, started(home, MiInfoActivity.class)).setup().get();
        // Waits for the plan screen to finish loading, which shows when the issued label reads
        // 100.
        waitUntil(() -> shows(info, R.id.label_plan_emitidos, "100"));

        // billing refuses: nothing is added and the screen says so
        backend.store().setPaid(false);
        recharge(info);
        assertEquals("No se pudieron agregar más documentos.", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.store().all("historial_plan").isEmpty());

        // With billing accepting, one `historial_plan` row of 50 documents is expected, and
        // `document_max` in the shared preferences and the available label are both expected to
        // reach 150.
        backend.store().setPaid(true);
        recharge(info);
        assertEquals(50, backend.store().all("historial_plan").get(0).get("cantidadDoc").getAsInt());
        assertEquals(150, SharedPreferenceUtils.getInstance(info).getIntValue("document_max", 0));
        assertTrue(((TextView) info.findViewById(R.id.label_plan_disponibles)).getText().toString().contains("150"));
    }

    @Test
    public void basicPlanCannotRecharge() throws Exception {
        // The owner is signed in without buying a plan, so the recharge button on the plans screen
        // gets a dialog and no new screen.
        signInOwner();
        PlanActivity plans = openPlans(home());
        plans.findViewById(R.id.btn_planes_recarga).performClick();
        assertTrue(dialogText().contains("solo para clientes afiliados"));
        assertNull(shadowOf(plans).getNextStartedActivity());
    }

    /** "Recargas", 50 documents for S/ 10, confirmed; the answer goes back to "Mi plan". */
    private void recharge(MiInfoActivity info) {
        info.findViewById(R.id.btn_planes_recarga_actual).performClick();
        // The intent is kept so the result can later be delivered against the same request.
        Intent toRecarga = started(info, RecargaPlanActivity.class);
        RecargaPlanActivity recarga = Robolectric.buildActivity(RecargaPlanActivity.class, toRecarga).setup().get();
        recarga.findViewById(R.id.btn_recarga_50).performClick();
        confirmDialog();
        waitUntil(recarga::isFinishing);
        // Robolectric does not route results between activities built separately, so the recharge
        // screen's result code and intent are handed to the info screen here; the toast or the new
        // totals come from that screen's handling.
        shadowOf(info).receiveResult(toRecarga, shadowOf(recarga).getResultCode(), shadowOf(recarga).getResultIntent());
        waitUntil(() -> true);
    }
}
