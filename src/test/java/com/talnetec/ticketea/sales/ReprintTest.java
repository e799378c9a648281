package com.talnetec.ticketea.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.NuevoTicketActivity;
import com.talnetec.ticketea.ui.activities.TicketeaActivity;
import com.talnetec.ticketea.ui.fragments.TicketeaEndFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ReprintTest extends SalesJobTest {

    @Test
    public void aPastSaleOpensFromTheListAndPrintsAgain() throws Exception {
        signInOwner();
        arroz();
        sellTwo(Robolectric.buildActivity(TicketeaActivity.class).setup().get());

        TicketeaActivity list = Robolectric.buildActivity(TicketeaActivity.class).setup().get();
        RecyclerView rows = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof TicketeaEndFragment) rows = f.getView().findViewById(R.id.recycler_view_frag1);
        }
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        NuevoTicketActivity view = Robolectric.buildActivity(NuevoTicketActivity.class, next(list, NuevoTicketActivity.class)).setup().get();
        assertEquals("N001-00000001", ((TextView) view.findViewById(R.id.edit_number)).getText().toString());
        assertEquals("23.60", ((TextView) view.findViewById(R.id.total_nv)).getText().toString());

        connectPrinter(view);
        view.findViewById(R.id.saveDocument).performClick();
        String ticket = printed();
        assertTrue(ticket, ticket.contains("N001-00000001") && ticket.contains("Arroz") && ticket.contains("23.60"));
    }
}
