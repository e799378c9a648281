/*
 * Opens the report hub as the owner and as a seller and checks which report cards each one sees.
 * The owner reaches the hub through Home's card and sees every card. A seller, registered on the
 * backend with empty permisos and then signed in, finds the OWNER_ONLY cards gone and the sellers'
 * card invisible.
 */
package com.talnetec.ticketea.reports;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.ResumeActivity;
import com.talnetec.ticketea.ui.activities.ResumeDailyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The report hub, opened from Home's "Resumen" card, with the cards each role sees. */
public class ResumeHubTest extends ReportsTestBase {

    /**
     * These cards are the ones the owner test expects to be VISIBLE and the seller test expects to
     * be GONE.
     */
    private static final int[] OWNER_ONLY = {R.id.cv_report_monthly, R.id.cv_report_annual,
            R.id.cv_report_expense_analysis, R.id.cv_report_igv, R.id.cv_report_general};

    @Test
    public void ownerSeesEveryReportCardAndOpensTheDailyReport() throws Exception {
        signInOwner();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.cardviewResumn).performClick();
        ResumeActivity hub = Robolectric.buildActivity(ResumeActivity.class, next(home, ResumeActivity.class)).setup().get();
        for (int card : OWNER_ONLY) {
            assertEquals(View.VISIBLE, hub.findViewById(card).getVisibility());
        }
        for (int card : new int[]{R.id.cv_report_diary, R.id.cv_report_inventory, R.id.cv_report_digital,
                R.id.cv_report_vendedores}) {
            assertEquals(View.VISIBLE, hub.findViewById(card).getVisibility());
        }
        hub.findViewById(R.id.cv_report_diary).performClick();
        next(hub, ResumeDailyActivity.class);
    }

    @Test
    public void sellerSeesOnlyTheDailyInventoryAndDigitalCards() throws Exception {
        signInOwner();
        // The seller has to exist on the backend before the first-time sign-in can find the
        // account.
        post("vendedor/1", "{\"correoElectronico\":\"ana@bodega.pe\",\"tnTiendaIdTnTienda\":\"1\",\"permisos\":\"\"}");
        signInSellerFirstTime("ana@bodega.pe", "vendedora1");

        ResumeActivity hub = Robolectric.buildActivity(ResumeActivity.class).setup().get();
        for (int card : OWNER_ONLY) {
            assertEquals(View.GONE, hub.findViewById(card).getVisibility());
        }
        // INVISIBLE, not GONE: the sellers' card is hidden but still keeps its place in the
        // layout.
        assertEquals(View.INVISIBLE, hub.findViewById(R.id.cv_report_vendedores).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.cv_report_diary).getVisibility());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.cv_report_digital).getVisibility());
        // Clearing first means the peek below sees only what the tap on the hidden card started.
        shadowOf(hub).clearNextStartedActivities();
        hub.findViewById(R.id.cv_report_general).performClick(); // even a tap on the hidden card opens nothing
        assertEquals(null, shadowOf(hub).peekNextStartedActivity());
    }
}
