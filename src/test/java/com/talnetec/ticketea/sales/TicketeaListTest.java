/*
 * Checks the sales list's month tab: which documents it holds, the search, the document-type
 * filter and the per-currency totals. The documents are put straight into the local database with
 * the document helper, so no sale flow runs. The second test checks the month boundary. A document
 * dated at the first instant of the month must be in the month tab (TicketeaEndFragment) and not
 * in the older tab (TicketeaWhaitFragment).
 */
package com.talnetec.ticketea.sales;

import static org.junit.Assert.assertEquals;
import android.view.Menu;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.ui.activities.TicketeaActivity;
import com.talnetec.ticketea.ui.fragments.TicketeaEndFragment;
import com.talnetec.ticketea.ui.fragments.TicketeaWhaitFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;
import java.util.Date;

public class TicketeaListTest extends SalesTestBase {

    @Test
    public void theMonthsDocumentsAreListedSearchedFilteredAndTotalled() throws Exception {
        signInOwner();
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        document(2, "N001", "PEN", 23.6, new Date(), "Comercial Andina");
        document(3, "B001", "USD", 10.0, new Date(), "");
        // Dated a year back, so the month tab must leave it out of the rows and the totals.
        document(1, "F001", "PEN", 50.0, lastYear.getTime(), "");

        TicketeaActivity list = Robolectric.buildActivity(TicketeaActivity.class).setup().get();
        TicketeaEndFragment month = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof TicketeaEndFragment) month = (TicketeaEndFragment) f;
        }
        RecyclerView rows = month.getView().findViewById(R.id.recycler_view_frag1);
        TextView soles = month.getView().findViewById(R.id.total_soles_ticketea);
        TextView dolares = month.getView().findViewById(R.id.total_dolares_ticketea);
        // Two of the three documents are from this month, and the soles and dollar totals are
        // summed apart: 23.60 PEN and 10.00 USD.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("S/ 23.60", soles.getText().toString());
        assertEquals("$ 10.00", dolares.getText().toString());

        Menu menu = ((Toolbar) list.findViewById(R.id.toolbar)).getMenu();
        SearchView search = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // "andina" matches the client "Comercial Andina" despite the different case, leaving one
        // row; clearing the query brings both back.
        search.setQuery("andina", false);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        search.setQuery("", false);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);

        // Calling onMenuItemSelected with FEATURE_OPTIONS_PANEL acts like tapping the toolbar's
        // filter item.
        list.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.action_filter));
        waitUntil(() -> list.getSupportFragmentManager().findFragmentByTag("dialogClient") != null);
        DialogFragment filter = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("dialogClient");
        ((CheckBox) filter.getDialog().findViewById(R.id.cb_nota)).setChecked(true);
        filter.getDialog().findViewById(R.id.btn_filter_ok).performClick();
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        // Only the USD document is dropped by the nota filter, so one row stays and the dollar
        // total falls to 0.00.
        assertEquals("$ 0.00", dolares.getText().toString());
    }

    /** A sale made at midnight on the 1st is in this month's tab and not among the older ones. */
    @Test
    public void aSaleAtMidnightOnTheFirstIsThisMonths() throws Exception {
        signInOwner();
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        first.set(Calendar.HOUR_OF_DAY, 0);
        first.set(Calendar.MINUTE, 0);
        first.set(Calendar.SECOND, 0);
        // Hour, minute, second and millisecond are all zeroed, giving the month's earliest
        // instant, the edge a strict date comparison would miss.
        first.set(Calendar.MILLISECOND, 0);
        document(2, "N001", "PEN", 23.6, first.getTime(), "");

        TicketeaActivity list = Robolectric.buildActivity(TicketeaActivity.class).setup().get();
        // Starting at -1 makes the checks fail if either tab is not attached.
        int month = -1, older = -1;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof TicketeaEndFragment) month = ((RecyclerView) f.getView().findViewById(R.id.recycler_view_frag1)).getAdapter().getItemCount();
            if (f instanceof TicketeaWhaitFragment) older = ((RecyclerView) f.getView().findViewById(R.id.recycler_view_frag2)).getAdapter().getItemCount();
        }
        assertEquals(1, month);
        assertEquals(0, older);
    }

    /**
     * Ids are built as series plus "-1", so they differ only while each call uses its own series;
     * status and correlative are always 1, and the receptor RUT is left empty.
     */
    private static void document(int tipo, String serie, String moneda, double total, Date fecha, String cliente) {
        Documento d = new Documento();
        d.setIdTnDocumento(serie + "-1");
        d.setIdTnTipoDocumento(tipo);
        d.setIdTnStatusDocumento(1);
        d.setSerie(serie);
        d.setCorrelativo(1);
        d.setTipoMoneda(moneda);
        d.setMontoTotal(total);
        d.setFechaRegistro(fecha);
        d.setRazonSocialReceptor(cliente);
        d.setRutReceptor("");
        db().daoSession().insert(d);
    }
}
