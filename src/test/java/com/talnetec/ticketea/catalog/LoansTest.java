/*
 * Robolectric test of the loans flow. It goes from the loans list to the loan form and back twice:
 * once to create a loan and once to mark it returned. Each hop builds the next activity from the
 * intent the previous one started, obtained with next. The list is then idled, so its two tabs,
 * open and returned, can be counted. The final check reads the local Prestamo row.
 */
package com.talnetec.ticketea.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Prestamo;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.NuevoPrestamoActivity;
import com.talnetec.ticketea.ui.activities.PrestamoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoansTest extends CatalogTestBase {

    /** A new loan is stored and listed in the open tab; edited as returned, it moves to the returned tab. */
    @Test
    public void createLoanThenMarkItReturned() throws Exception {
        signInOwner();
        PrestamoActivity loans = Robolectric.buildActivity(PrestamoActivity.class).setup().get();
        loans.findViewById(R.id.fab_credit_h).performClick();
        NuevoPrestamoActivity form = Robolectric.buildActivity(NuevoPrestamoActivity.class, next(loans, NuevoPrestamoActivity.class)).setup().get();
        // The check at the end expects this choice to be stored as loan type 2.
        form.findViewById(R.id.radio1).performClick();
        ((EditText) form.findViewById(R.id.edit_name_tc)).setText("vecina carmen");
        ((EditText) form.findViewById(R.id.edit_desc_tc)).setText("dos cajas de leche");
        // Saving starts the loans list. It is rebuilt from that intent and idled so both tabs
        // load.
        form.findViewById(R.id.btn_add_prestamo_nt).performClick();

        loans = Robolectric.buildActivity(PrestamoActivity.class, next(form, PrestamoActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView open = loans.findViewById(R.id.recycler_credit_frag1);
        assertEquals(1, open.getAdapter().getItemCount());
        // frag1 is the open tab and frag2 the returned one, so the new loan counts only in frag1.
        assertEquals(0, ((RecyclerView) loans.findViewById(R.id.recycler_credit_frag2)).getAdapter().getItemCount());
        open.measure(0, 0);
        open.layout(0, 0, 480, 800);
        // The RecyclerView is laid out first so a view holder exists. Tapping it opens the loan in
        // the form for editing.
        open.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent edit = next(loans, NuevoPrestamoActivity.class);
        form = Robolectric.buildActivity(NuevoPrestamoActivity.class, edit).setup().get();
        ((SwitchCompat) form.findViewById(R.id.compat_returned)).setChecked(true);
        // Saving with the returned switch on must move the loan from frag1 to frag2.
        form.findViewById(R.id.btn_add_prestamo_nt).performClick();

        loans = Robolectric.buildActivity(PrestamoActivity.class, next(form, PrestamoActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) loans.findViewById(R.id.recycler_credit_frag1)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) loans.findViewById(R.id.recycler_credit_frag2)).getAdapter().getItemCount());
        Prestamo kept = DatabaseManager.getInstance(form).daoSession().loadAll(Prestamo.class).get(0);
        // Only the first letter of the typed name is capitalised.
        assertEquals("Vecina carmen", kept.getNombre());
        assertEquals(2, kept.getIdTipoPrestamo());
        assertTrue(kept.isDevuelto());
    }
}
