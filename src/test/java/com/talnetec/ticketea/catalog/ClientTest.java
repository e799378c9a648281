/*
 * Drives ClientActivity's client dialog, found by the tag "dialogClient" after a tap on the add
 * button and a looper idle, through adding, looking up, deactivating, editing and searching
 * clients. Each save counts as finished when the local Client table changes, since that is the
 * state the tests wait on. The list gives each initial letter a header row, so one client makes
 * two items and two clients with different initials make four, except during a search, which
 * counts only matching rows. Exports are checked on the shared Excel file by cell position through
 * sharedSheet.
 */
package com.talnetec.ticketea.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Client;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.ClientActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import jxl.Sheet;

public class ClientTest extends CatalogTestBase {

    /** A client added through the dialog is sent, stored, listed under its letter and exported to the shared sheet. */
    @Test
    public void addClientThenExportIt() throws Exception {
        signInOwner();
        ClientActivity screen = Robolectric.buildActivity(ClientActivity.class).setup().get();
        screen.findViewById(R.id.fab_ticketea_cli).performClick();
        // The idle lets the fragment transaction commit, so the dialog's view exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialogClient")).getView();
        ((EditText) dialog.findViewById(R.id.edit_ruc_cli)).setText("45678912");
        ((EditText) dialog.findViewById(R.id.edit_name_cli)).setText("Rosa Quispe");
        ((EditText) dialog.findViewById(R.id.edit_adresse_cli)).setText("Jr. Puno 45");
        ((EditText) dialog.findViewById(R.id.edit_gsm_cli)).setText("912345678");
        dialog.findViewById(R.id.btn_add_client_nt).performClick();
        waitUntil(() -> !DatabaseManager.getInstance(screen).daoSession().loadAll(Client.class).isEmpty());

        // The backend is reset before each test, so the first client there is the one just sent.
        List<JsonObject> sent = backend.store().all("clientes");
        assertEquals("Rosa Quispe", sent.get(0).get("nombre").getAsString());
        // Two items for one client: its letter header and its row.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recyclerView_sea_cli)).getAdapter().getItemCount());

        shadowOf(screen).clickMenuItem(R.id.action_export);
        Sheet sheet = sharedSheet(screen, "CLIENTES");
        // jxl's getCell takes column first, then row; the header cell shows the owner's RUC, and
        // row 11 holds the first client's name, type and document.
        assertEquals("RUC :" + RUC, sheet.getCell(7, 4).getContents());
        assertEquals("Rosa Quispe", sheet.getCell(3, 11).getContents());
        assertEquals("Persona", sheet.getCell(7, 11).getContents());
        assertEquals("45678912", sheet.getCell(11, 11).getContents());
    }

    /** A company client is filled from the RUC lookup, saved, then opened from the list and deactivated: it leaves the list. */
    @Test
    public void rucLookupThenDeactivate() throws Exception {
        signInOwner();
        ClientActivity screen = Robolectric.buildActivity(ClientActivity.class).setup().get();
        screen.findViewById(R.id.fab_ticketea_cli).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialogClient")).getView();
        // radio1 switches the dialog to a company before the eleven-digit RUC is typed;
        // ib_ticketea_descuento starts the lookup, whose answer arrives later, hence the wait for
        // a filled name.
        dialog.findViewById(R.id.radio1).performClick();
        ((EditText) dialog.findViewById(R.id.edit_ruc_cli)).setText("20100070970");
        dialog.findViewById(R.id.ib_ticketea_descuento).performClick();
        EditText name = dialog.findViewById(R.id.edit_name_cli);
        waitUntil(() -> name.getText().length() > 0);
        assertEquals("SUPERMERCADOS PERUANOS SOCIEDAD ANONIMA", name.getText().toString());
        assertEquals("CAL. MORELLI NRO. 181 INT. P-2 SAN BORJA LIMA LIMA", ((EditText) dialog.findViewById(R.id.edit_adresse_cli)).getText().toString());
        dialog.findViewById(R.id.btn_add_client_nt).performClick();
        waitUntil(() -> !DatabaseManager.getInstance(screen).daoSession().loadAll(Client.class).isEmpty());

        RecyclerView list = screen.findViewById(R.id.recyclerView_sea_cli);
        list.measure(0, 0);
        // 800 pixels of height fits the header and the single row, so position 1 gets a view
        // holder.
        list.layout(0, 0, 480, 800);
        // Position 1 is the client's row; position 0 is its letter header.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View edit = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialogClient")).getView();
        edit.findViewById(R.id.iv_delete_cli).performClick();
        // The delete icon asks for confirmation; the neutral OK button gives it.
        tapWhenShown(DialogInterface.BUTTON_NEUTRAL, "OK");

        // The list drops the deactivated client along with its header, leaving zero items, while
        // the database keeps the row with estado false.
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(DatabaseManager.getInstance(screen).daoSession().loadAll(Client.class).get(0).isEstado());
    }

    /** A client with another document (PTP/CE) is opened and saved again: it keeps its type and whole document. */
    @Test
    public void otherDocumentClientKeepsItsTypeWhenEdited() throws Exception {
        signInOwner();
        ClientActivity screen = Robolectric.buildActivity(ClientActivity.class).setup().get();
        screen.findViewById(R.id.fab_ticketea_cli).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialogClient")).getView();
        // cb_otro selects another document type before the twelve-character document is typed.
        dialog.findViewById(R.id.cb_otro).performClick();
        ((EditText) dialog.findViewById(R.id.edit_ruc_cli)).setText("001234567890");
        ((EditText) dialog.findViewById(R.id.edit_name_cli)).setText("Luis Mendoza");
        dialog.findViewById(R.id.btn_add_client_nt).performClick();
        waitUntil(() -> !DatabaseManager.getInstance(screen).daoSession().loadAll(Client.class).isEmpty());

        RecyclerView list = screen.findViewById(R.id.recyclerView_sea_cli);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialogClient")).getView()
                .findViewById(R.id.btn_add_client_nt).performClick();
        // The dialog's removal from the fragment manager marks the end of the save.
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("dialogClient") == null);

        Client client = DatabaseManager.getInstance(screen).daoSession().loadAll(Client.class).get(0);
        // The type stays 3 and the document keeps all twelve characters, so saving again neither
        // changes the type nor cuts the document.
        assertEquals(3, client.getTnTipoClienteIdTnTipoCliente());
        assertEquals("001234567890", client.getRuc());
    }

    /** The list's search narrows the clients to the names that hold the typed text. */
    @Test
    public void searchNarrowsList() throws Exception {
        signInOwner();
        ClientActivity screen = Robolectric.buildActivity(ClientActivity.class).setup().get();
        addClient(screen, "45678912", "Rosa Quispe", 1);
        // The counts are running totals of stored clients, not positions: one after the first add,
        // two after the second.
        addClient(screen, "41234567", "Mario Huamán", 2);
        RecyclerView list = screen.findViewById(R.id.recyclerView_sea_cli);
        // Four items: two clients with different initials, each with its letter header.
        assertEquals(4, list.getAdapter().getItemCount());

        SearchView search = (SearchView) ((Toolbar) screen.findViewById(R.id.toolbar_search_cli)).getMenu()
                .findItem(R.id.action_search).getActionView();
        // setQuery without submitting still fires the text-change filter; the lower-case text
        // matches only the first client's name, so one item remains and no header is counted.
        search.setQuery("quis", false);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // An empty query restores all four items, headers included.
        search.setQuery("", false);
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
    }

    /** Adds a person client through the new-client dialog and waits until the app holds that many. */
    private void addClient(ClientActivity screen, String dni, String name, int count) {
        screen.findViewById(R.id.fab_ticketea_cli).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialogClient")).getView();
        ((EditText) dialog.findViewById(R.id.edit_ruc_cli)).setText(dni);
        ((EditText) dialog.findViewById(R.id.edit_name_cli)).setText(name);
        dialog.findViewById(R.id.btn_add_client_nt).performClick();
        // The wait asks for exactly count rows, so a caller passes the total expected after this
        // add; a lower number would wait until timeout.
        waitUntil(() -> DatabaseManager.getInstance(screen).daoSession().loadAll(Client.class).size() == count);
    }
}
