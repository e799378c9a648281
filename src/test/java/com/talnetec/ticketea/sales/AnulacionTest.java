/*
 * Drives the void screens end to end: a sale is made and then voided through the list's form, and
 * the tests check the backend store, the local DAO tables and the void list. Every voiding test
 * goes through voidTheFirstSale, which signs in and sells first so that the form has a document
 * numbered 1 to find. The shared backend, db, next and waitUntil helpers come from SalesTestBase.
 * Two further tests check that the plan blocks two menu entries with a dialog, and that the form's
 * document-type radios stay exclusive.
 */
package com.talnetec.ticketea.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.ui.activities.AnulacionActivity;
import com.talnetec.ticketea.ui.activities.AnulacionNuevoActivity;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.TicketeaActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AnulacionTest extends SalesTestBase {

    @Test
    public void aSaleIsVoidedWithAReasonAndListed() throws Exception {
        voidTheFirstSale();
        assertEquals(1, backend.store().all("anulaciones").size());
        // Clearing the session drops cached entities, so the load below reads the document's
        // status as the void left it in the database rather than a stale copy.
        db().daoSession().clear();
        assertEquals(13, db().daoSession().getDocumentoDao().loadAll().get(0).getIdTnStatusDocumento());
        AnulacionActivity list = Robolectric.buildActivity(AnulacionActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view_frag);
        // The list's adapter fills after setup, so the test polls until it holds the single void.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theVoidsSyncMarksThemConfirmed() throws Exception {
        voidTheFirstSale();
        AnulacionActivity list = Robolectric.buildActivity(AnulacionActivity.class).setup().get();
        // Tapping the sync item sends the void; the backend copy gains flgConfirmation true, and
        // then the local row follows.
        shadowOf(list).clickMenuItem(R.id.action_sync);

        waitUntil(() -> backend.store().all("anulaciones").get(0).get("flgConfirmation").getAsBoolean());
        // The session is cleared on every poll so each check rereads the row instead of an entity
        // cached before the sync ended.
        waitUntil(() -> {
            db().daoSession().clear();
            return db().daoSession().getAnulacionDao().loadAll().get(0).isFlgConfirmation();
        });
    }

    @Test
    public void theBasicPlanKeepsVoidsAndNotesClosed() throws Exception {
        signInOwner();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Entries 4 and 5 are selected in turn through BaseActivity.result; for each one, no app
        // screen may start and the dialog with the affiliation message must appear.
        for (long item : new long[]{4, 5}) {
            BaseActivity.result.setSelection(item, true);
            waitUntil(() -> true);
            for (Intent started = shadowOf(home).getNextStartedActivity(); started != null; started = shadowOf(home).getNextStartedActivity()) {
                assertNull(started.getComponent());  // only the system's permission request
            }
            TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.txtDescrip);
            assertEquals("Esta opción es solo para clientes afiliados con facturacion electronica", message.getText().toString());
            // Dismissing closes the first dialog before the second selection opens its own.
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    @Test
    public void aTypeChosenAfterNotaDeDebitoStaysChosen() throws Exception {
        signInOwner();
        AnulacionNuevoActivity form = Robolectric.buildActivity(AnulacionNuevoActivity.class).setup().get();
        ((RadioButton) form.findViewById(R.id.rb_nota_debito)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.rb_factura)).setChecked(true);
        // Checking factura after nota de débito must leave factura checked and the debit radio
        // cleared.
        assertTrue(((RadioButton) form.findViewById(R.id.rb_factura)).isChecked());
        assertFalse(((RadioButton) form.findViewById(R.id.rb_nota_debito)).isChecked());
    }

    /** Sells two of a product, then voids that sale from the voids list's form, with a reason. */
    private void voidTheFirstSale() throws Exception {
        signInOwner();
        arroz();
        sellTwo(Robolectric.buildActivity(TicketeaActivity.class).setup().get());

        AnulacionActivity voids = Robolectric.buildActivity(AnulacionActivity.class).setup().get();
        // The floating button starts the new-void form, which is then built from the intent that
        // click started.
        voids.findViewById(R.id.fab_ticketea_h).performClick();
        AnulacionNuevoActivity form = Robolectric.buildActivity(AnulacionNuevoActivity.class,
                next(voids, AnulacionNuevoActivity.class)).setup().get();
        ((RadioButton) form.findViewById(R.id.rb_otros)).setChecked(true);
        ((EditText) form.findViewById(R.id.et_correlativo)).setText("1");
        form.findViewById(R.id.btn_validar).performClick();
        // Validating number 1 with the rb_otros type finds the sale just made, shown as series
        // N001 with its number padded to eight digits.
        assertEquals("N001-00000001", ((TextView) form.findViewById(R.id.tv_doc_correlativo)).getText().toString());
        ((EditText) form.findViewById(R.id.et_motivo)).setText("Error en el precio");
        waitUntil(() -> true); // the form's buttons take one click per frame
        form.findViewById(R.id.btn_anular).performClick();

        // The void is saved asynchronously, so the helper returns only once a row exists in the
        // local void table.
        waitUntil(() -> !db().daoSession().getAnulacionDao().loadAll().isEmpty());
    }
}
