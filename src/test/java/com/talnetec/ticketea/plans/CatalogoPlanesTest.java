/*
 * Drives a freshly signed-in owner from Home into the plans screen and checks the tabs and
 * catalogue cards shown on the basic plan. It then contracts the third card through the shared
 * contractPlan flow, and checks the affiliation stored by the backend and the totals the wizard
 * shows. PlansTestBase's helpers do the navigation; this class only asserts.
 */
package com.talnetec.ticketea.plans;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.PlanActivity;
import com.talnetec.ticketea.ui.activities.afiliate.AfiliateActivity;

import org.junit.Test;

/** The plan catalogue ("Mis planes") of an owner on the basic plan, and contracting a plan. */
public class CatalogoPlanesTest extends PlansTestBase {

    @Test
    public void basicPlanOwnerSeesTheCatalogueAndContractsAPlan() throws Exception {
        signInOwner();
        PlanActivity plans = openPlans(home());
        ViewPager pager = plans.findViewById(R.id.viewpager);
        // Two tabs, with the catalogue first, is the basic-plan layout; an owner already on plan
        // 17 gets three, with Recibos first.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Mis planes", pager.getAdapter().getPageTitle(0).toString());

        RecyclerView catalogue = plans.findViewById(R.id.planes_list);
        assertEquals(3, catalogue.getAdapter().getItemCount());
        assertEquals("GRATIS", text(item(catalogue, 0), R.id.label_plancontrol_costo));
        assertEquals("S/ 59.90", text(item(catalogue, 2), R.id.label_plancontrol_costo));
        assertEquals("-Cuota de activación : S/ 50.00", text(item(catalogue, 2), R.id.label_plan_cuota));
        assertEquals(View.VISIBLE, item(catalogue, 2).findViewById(R.id.btn_contratarPlan).getVisibility());

        AfiliateActivity afiliate = contractPlan(plans, 2);
        // The card at position 2 is sent as idPlan 18 in the affiliation record the backend
        // stores.
        assertEquals(18, affiliation().get("idPlan").getAsInt());
        assertEquals("Plan Negocio : S/ 59.90", text(afiliate.findViewById(android.R.id.content), R.id.txtSubTitlePlan));
        // The wizard's total adds the card's monthly price and its activation fee: 59.90 + 50.00 =
        // 109.90.
        assertEquals("Total a pagar : S/ 109.90", text(afiliate.findViewById(android.R.id.content), R.id.txtTotalPagar));
    }

    /**
     * A missing id makes the cast value null, so getText throws NullPointerException instead of
     * returning a text.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
