/*
 * Checks that a sale made from the sales list can be reopened and then printed again or shared as
 * a PDF. Each test stocks Arroz, sells two of it through the SalesTestBase helpers and then opens
 * the sale with openFirstSale, which taps the first row of the month tab.
 */
package com.talnetec.ticketea.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.NuevoTicketActivity;
import com.talnetec.ticketea.ui.activities.TicketeaActivity;
import com.talnetec.ticketea.ui.fragments.TicketeaEndFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

public class ReprintTest extends SalesTestBase {

    @Test
    public void aPastSaleOpensFromTheListAndPrintsAgain() throws Exception {
        signInOwner();
        arroz();
        sellTwo(Robolectric.buildActivity(TicketeaActivity.class).setup().get());

        NuevoTicketActivity view = openFirstSale();
        // The first nota de venta is series N001 with correlative 1, padded to eight digits.
        assertEquals("N001-00000001", ((TextView) view.findViewById(R.id.edit_number)).getText().toString());
        // Two units at 11.80 each come to 23.60.
        assertEquals("23.60", ((TextView) view.findViewById(R.id.total_nv)).getText().toString());

        // The printer is connected from the reopened sale, so printed() holds only what this
        // screen sends.
        connectPrinter(view);
        view.findViewById(R.id.saveDocument).performClick();
        String ticket = printed();
        // The ticket text is the failure message, so a failed check shows what was printed.
        assertTrue(ticket, ticket.contains("N001-00000001") && ticket.contains("Arroz") && ticket.contains("23.60"));
    }

    @Test
    public void aPastSalesPdfIsWrittenToDownloadsAndShared() throws Exception {
        signInOwner();
        arroz();
        sellTwo(Robolectric.buildActivity(TicketeaActivity.class).setup().get());
        NuevoTicketActivity view = openFirstSale();

        shadowOf(view).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(view).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        Uri pdf = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI must come from the app's FileProvider authority, not from a file path.
        assertEquals("com.talnetec.ticketea.provider", pdf.getAuthority());
        // The file is looked up in public Downloads under the URI's last segment, so the URI and
        // the written file must share one name.
        File written = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), pdf.getLastPathSegment());
        assertTrue(written.getPath(), written.getName().endsWith(".pdf") && written.length() > 0);
        assertTrue(pdf.getPath(), pdf.getPath().endsWith("/Download/" + written.getName()));
    }

    /** Opens the sales list's first earlier document, as a tap on its row does. */
    private NuevoTicketActivity openFirstSale() {
        TicketeaActivity list = Robolectric.buildActivity(TicketeaActivity.class).setup().get();
        RecyclerView rows = null;
        // If the month fragment is not attached, rows stays null and the click below throws.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof TicketeaEndFragment) rows = f.getView().findViewById(R.id.recycler_view_frag1);
        }
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // the list must already show its first sale.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The intent started by the row tap builds the screen, so it gets the same extras the app
        // passed.
        return Robolectric.buildActivity(NuevoTicketActivity.class, next(list, NuevoTicketActivity.class)).setup().get();
    }
}
