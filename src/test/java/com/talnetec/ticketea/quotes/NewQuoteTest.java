/*
 * Drives the quote screens end to end under Robolectric. Each activity is built from the intent
 * the previous screen started, and each screen's result is handed back with receiveResult. The
 * first test goes through the form, the client search and the product picker to save a new quote,
 * then checks the JSON the backend store received and the local rows. It then reopens that quote
 * from the list, adds a temporary item and one more unit, and checks that the same quote is
 * updated on both sides. The second test checks that backing out of the client search starts
 * nothing. pickProduct is the shared step that adds units of a catalogue row through the picker.
 */
package com.talnetec.ticketea.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Client;
import com.talnetec.ticketea.model.Cotizacion;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.SearchClientActivity;
import com.talnetec.ticketea.ui.activities.SearchProductActivity;
import com.talnetec.ticketea.ui.activities.cotizaciones.CotizacionActivity;
import com.talnetec.ticketea.ui.activities.cotizaciones.NuevaCotizacionActivity;
import com.talnetec.ticketea.ui.activities.productotemporal.ProductoTemporalActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A new quote (client, items, totals) saved on the backend and locally, then edited. */
public class NewQuoteTest extends QuotesTestBase {

    @Test
    public void newQuoteIsSentStoredAndListedThenEdited() throws Exception {
        signInOwner();
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        // The picker needs a catalogue product: ARROZ at 11.80 with IGV and 10.0 without prices
        // every quantity below.
        db.daoSession().getProductDao().insert(product("101", "ARROZ COSTEÑO", 11.80, 10.0));
        Client client = new Client();
        client.setIdTnCliente("55");
        client.setNombre("Supermercados Peruanos S.A.");
        client.setRuc("20100070970");
        client.setTnTipoClienteIdTnTipoCliente(2);
        client.setDireccion("Cal. Morelli 181");
        client.setEstado(true);
        // The client goes into the local database so that the client search can list it.
        db.daoSession().insert(client);

        CotizacionActivity list = Robolectric.buildActivity(CotizacionActivity.class).setup().get();
        list.findViewById(R.id.fab_nueva_cotiz).performClick();
        // The form is built from the intent the list started, so the list can later be given the
        // form's result for that same intent.
        Intent toForm = next(list, NuevaCotizacionActivity.class);
        NuevaCotizacionActivity form = Robolectric.buildActivity(NuevaCotizacionActivity.class, toForm).setup().get();
        // Two units of the first product: 2 × 11.80 = 23.60, the total asserted next.
        pickProduct(form, 0, 2);
        assertEquals("23.60", ((TextView) form.findViewById(R.id.total_nv)).getText().toString());
        form.findViewById(R.id.btn_get_client_cot).performClick();
        Intent toClients = next(form, SearchClientActivity.class);
        SearchClientActivity clients = Robolectric.buildActivity(SearchClientActivity.class, toClients).setup().get();
        // Adapter position 1 is clicked; the sent quote's client fields asserted below come from
        // that row.
        laidOut(clients.findViewById(R.id.recyclerView_sea_cli)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The form learns the chosen client only when the search's result code and intent are
        // delivered to it.
        shadowOf(form).receiveResult(toClients, shadowOf(clients).getResultCode(), shadowOf(clients).getResultIntent());
        form.findViewById(R.id.saveCotizacion).performClick();
        // The asserts below rely on the form having finished its save.
        waitUntil(form::isFinishing);

        JsonObject sent = backend.store().all("cotizacion").get(0);
        assertEquals(23.6, sent.get("monto_total").getAsDouble(), 0.001);
        // The name is sent upper-cased, although the client was stored in mixed case.
        assertEquals("SUPERMERCADOS PERUANOS S.A.", sent.get("razon_social").getAsString());
        assertEquals("20100070970", sent.get("documento_cliente").getAsString());
        assertEquals("6", sent.get("tipoRutReceptor").getAsString());
        assertEquals("55", sent.get("idTN_Cliente").getAsString());
        // The single detail line carries the two units picked.
        assertEquals(2.0, sent.getAsJsonArray("tnDetCotizacion").get(0).getAsJsonObject().get("cantidad_item").getAsDouble(), 0.001);
        assertEquals(1, db.daoSession().getDetCotizacionDao().count());
        // Delivering RESULT_OK for the form's intent is what makes the list show the new quote, so
        // its count is then 1.
        shadowOf(list).receiveResult(toForm, Activity.RESULT_OK, null);
        RecyclerView rows = list.findViewById(R.id.lista_cotizaciones);
        assertEquals(1, rows.getAdapter().getItemCount());

        laidOut(rows);
        // Tapping the saved row starts the form again from the list, this time with the quote
        // loaded.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        NuevaCotizacionActivity edit = Robolectric.buildActivity(NuevaCotizacionActivity.class,
                next(list, NuevaCotizacionActivity.class)).setup().get();
        assertEquals("SUPERMERCADOS PERUANOS S.A.", ((TextView) edit.findViewById(R.id.text_field_razonsocial)).getText().toString());
        ((TextView) edit.findViewById(R.id.text_field_representante)).setText("ANA QUISPE");
        // a temporary item, then the picker: the quote's ARROZ ×2 come preset and the temporary item stays
        edit.findViewById(R.id.prodTemporal).performClick();
        Intent add = next(edit, ProductoTemporalActivity.class);
        ProductoTemporalActivity temporal = Robolectric.buildActivity(ProductoTemporalActivity.class, add).setup().get();
        RecyclerView items = temporal.findViewById(R.id.listatemporal);
        // The temporary screen's first row is waited for, not laid out by hand as the other lists
        // here are.
        waitUntil(() -> items.findViewHolderForAdapterPosition(0) != null);
        View item = items.findViewHolderForAdapterPosition(0).itemView;
        ((EditText) item.findViewById(R.id.edtNomProducto)).setText("FLETE");
        ((EditText) item.findViewById(R.id.edtcantidad)).setText("1");
        ((EditText) item.findViewById(R.id.edtprecio)).setText("5.00");
        shadowOf(temporal).clickMenuItem(R.id.action_save);
        // Saving the temporary screen and feeding its result back adds FLETE, 1 × 5.00, to the
        // form.
        shadowOf(edit).receiveResult(add, shadowOf(temporal).getResultCode(), shadowOf(temporal).getResultIntent());
        // One more unit of ARROZ on top of the two preset: 3 × 11.80 = 35.40.
        pickProduct(edit, 0, 1);
        edit.findViewById(R.id.saveCotizacion).performClick();
        waitUntil(edit::isFinishing);

        // Still one quote on the backend: the edit updates it instead of posting a second.
        assertEquals(1, backend.store().all("cotizacion").size());
        assertEquals("ANA QUISPE", backend.store().all("cotizacion").get(0).get("representante").getAsString());
        // Two lines, ARROZ and FLETE, because the added unit joins the existing ARROZ line.
        assertEquals(2, backend.store().all("cotizacion").get(0).getAsJsonArray("tnDetCotizacion").size());
        Cotizacion kept = db.daoSession().getCotizacionDao().loadAll().get(0);
        assertEquals("ANA QUISPE", kept.getRepresentante());
        // 35.40 for ARROZ plus 5.00 for FLETE gives 40.40.
        assertEquals(40.4, kept.getMonto_total(), 0.001);
        // One local quote as well, not a copy.
        assertEquals(1, db.daoSession().getCotizacionDao().count());
    }

    /** Back from the client search returns to the quote form and opens no other screen. */
    @Test
    public void backFromClientSearchReturnsToTheForm() throws Exception {
        signInOwner();
        NuevaCotizacionActivity form = Robolectric.buildActivity(NuevaCotizacionActivity.class).setup().get();
        form.findViewById(R.id.btn_get_client_cot).performClick();
        SearchClientActivity clients = Robolectric.buildActivity(SearchClientActivity.class, next(form, SearchClientActivity.class)).setup().get();
        clients.onBackPressed();
        assertTrue(clients.isFinishing());
        // getNextStartedActivity returns null only when the search started no activity before
        // finishing.
        assertNull(shadowOf(clients).getNextStartedActivity());
    }


    /** Opens the product picker from the form, adds quantity of the row at index, and saves. */
    static void pickProduct(NuevaCotizacionActivity form, int index, int quantity) {
        form.findViewById(R.id.btn_get_service_cot).performClick();
        Intent toPicker = next(form, SearchProductActivity.class);
        SearchProductActivity picker = Robolectric.buildActivity(SearchProductActivity.class, toPicker).setup().get();
        RecyclerView rows = picker.findViewById(R.id.recyclerView_sea_ser);
        // Laying the list out creates the row holders the loop clicks.
        laidOut(rows);
        for (int i = 0; i < quantity; i++) {
            // The product at index sits at adapter position 1 + index, and each tap on plus adds
            // one unit, so a quantity of 2 taps twice.
            rows.findViewHolderForAdapterPosition(1 + index).itemView.findViewById(R.id.tv_detail_plus).performClick();
        }
        shadowOf(picker).clickMenuItem(R.id.action_save);
        // The units reach the form only when the picker's result is delivered to it.
        shadowOf(form).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
