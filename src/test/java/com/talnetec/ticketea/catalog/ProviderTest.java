/*
 * Drives the provider screen under Robolectric. After the owner signs in, the FAB opens the
 * provider dialog, a company provider is typed and saved, and the fake backend's "proveedores"
 * collection is polled until it holds the RUC. The screen's list is then laid out so its rows get
 * view holders, and the new row is tapped to reopen the dialog for editing. Its delete icon and
 * the confirming alert then deactivate it: the list empties while the local database keeps the row
 * with its state false.
 */
package com.talnetec.ticketea.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Provider;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.ProviderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProviderTest extends CatalogTestBase {

    /** A company provider is added (stored and sent), then opened from the list and deactivated: it leaves the list. */
    @Test
    public void addProviderThenDeactivateIt() throws Exception {
        signInOwner();
        ProviderActivity screen = Robolectric.buildActivity(ProviderActivity.class).setup().get();
        screen.findViewById(R.id.fab_ticketea_prv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The looper idle just above lets the fragment transaction commit, so the dialog fragment
        // can be found by its tag here.
        View dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialogProveedor")).getView();
        dialog.findViewById(R.id.radioNewPro2).performClick();
        ((EditText) dialog.findViewById(R.id.edit_name_prv)).setText("distribuidora norte");
        ((EditText) dialog.findViewById(R.id.edit_ruc_prv)).setText("20512345678");
        dialog.findViewById(R.id.btn_add_provider_nt).performClick();
        waitUntil(() -> !backend.store().all("proveedores").isEmpty());
        assertEquals("20512345678", backend.store().all("proveedores").get(0).get("ruc").getAsString());

        RecyclerView list = screen.findViewById(R.id.recyclerView_sea_prv);
        assertEquals(2, list.getAdapter().getItemCount());
        // A RecyclerView creates no view holders until it is measured and laid out; without these
        // two calls findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Position 1 is the row opened for editing.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment edit = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialogProveedor");
        edit.getView().findViewById(R.id.iv_delete_prv).performClick();
        tapWhenShown(DialogInterface.BUTTON_NEUTRAL, "OK");

        assertEquals(0, list.getAdapter().getItemCount());
        // The provider is deactivated rather than deleted: the DAO still loads it, only with
        // estado false.
        assertFalse(DatabaseManager.getInstance(screen).daoSession().loadAll(Provider.class).get(0).isEstado());
    }
}
