/*
 * Brings an owner onto plan 17 paid in cash, then opens the plans screen and checks the receipts
 * tab: documents issued against the quota, days left in the month, and the pending monthly receipt
 * with its debt. It then checks that no catalogue card offers contracting and reads the agent
 * payment steps on the third tab. Last, it tries the card payment, which comes back cancelled and
 * leaves the receipt unpaid. The pending receipt exists because ownerOnPlan17 sets the backend
 * back to unpaid after activation.
 */
package com.talnetec.ticketea.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.PlanActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;

import lib.visanet.com.pe.visanetlib.presentation.view.VisaNetStandInActivity;

/** "Mis planes" from the drawer: tabs by plan, the receipts tab, paying the receipt by card. */
public class PlanActivityTest extends PlansTestBase {

    @Test
    public void receiptsTabShowsQuotaDaysAndPendingReceiptAndCardPaymentStaysUnpaid() throws Exception {
        PlanActivity plans = openPlans(ownerOnPlan17());
        ViewPager pager = plans.findViewById(R.id.viewpager);
        // On plan 17 the pager has three tabs, and Recibos comes first.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Recibos", pager.getAdapter().getPageTitle(0).toString());

        // The counter text holds the issued count 0 and the quota 100.
        assertTrue(text(plans, R.id.label_plan_emitidos).contains("0") && text(plans, R.id.label_plan_emitidos).contains("100"));
        Calendar now = Calendar.getInstance();
        // Days left count up to the month's last day: on the 10th of a 30-day month it shows 20,
        // and on the last day 0.
        assertEquals(String.valueOf(now.getActualMaximum(Calendar.DAY_OF_MONTH) - now.get(Calendar.DAY_OF_MONTH)),
                text(plans, R.id.label_plan_periodo_dia));
        assertEquals(View.VISIBLE, plans.findViewById(R.id.viewReciboPendiente).getVisibility());
        // The receipt shown is the first pago_mensual record, and its debt is S/ 29.90.
        String numero = backend.store().all("pago_mensual").get(0).get("nro_doc_pago").getAsString();
        assertTrue(text(plans, R.id.labelnumRecibo).contains(numero));
        assertEquals("S/ 29.90", text(plans, R.id.labelDeuda));

        // "Mis planes": with documents left on plan 17, no plan is offered to contract
        RecyclerView catalogue = plans.findViewById(R.id.planes_list);
        // Every card's Contratar button is checked, not just one.
        for (int card = 0; card < catalogue.getAdapter().getItemCount(); card++) {
            assertEquals(View.GONE, item(catalogue, card).findViewById(R.id.btn_contratarPlan).getVisibility());
        }

        // "Formas de pago": the agent's company code and the RUC as payment code
        pager.setCurrentItem(2);
        waitUntil(() -> true);
        // On the third tab, imageView2 shows the agent steps, whose texts include 17660 and the
        // owner's RUC.
        plans.findViewById(R.id.imageView2).performClick();
        assertTrue(text(plans, R.id.label_pagoagente_paso2).contains("17660"));
        assertTrue(text(plans, R.id.label_pagoagente_paso4).contains(RUC));
        pager.setCurrentItem(0);
        waitUntil(() -> true);

        // "paga aquí": the security token, then VisaNet, whose stand-in answers unpaid
        plans.findViewById(R.id.label_paga_aqui).performClick();
        // started() finds the VisaNet intent among any others PlanActivity has started.
        Intent toVisa = started(plans, VisaNetStandInActivity.class);
        VisaNetStandInActivity visa = Robolectric.buildActivity(VisaNetStandInActivity.class, toVisa).setup().get();
        // The VisaNet screen's result intent comes back with RESULT_CANCELED, the path of a
        // refused card.
        shadowOf(plans).receiveResult(toVisa, Activity.RESULT_CANCELED, shadowOf(visa).getResultIntent());
        assertTrue(dialogText().contains("Pago no autorizado"));
        // After the refusal the receipt's estado in the backend reads E.
        assertEquals("E", backend.store().all("pago_mensual").get(0).get("estado").getAsString());
    }

    /**
     * Reads a TextView by id from the activity's own layout; a missing id throws
     * NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
