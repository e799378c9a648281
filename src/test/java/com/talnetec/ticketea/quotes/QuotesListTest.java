/*
 * Seeds the backend store with two quotes in different currencies, then syncs them into the quotes
 * list through the toolbar. It checks the per-currency totals and deletes one quote, which must
 * disappear from the backend, the list and the local database. quote builds the JSON that each
 * seed is made of.
 */
package com.talnetec.ticketea.quotes;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.cotizaciones.CotizacionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The quotes list, its sync from the backend, and deleting a quote. */
public class QuotesListTest extends QuotesTestBase {

    @Test
    public void syncListsTheBackendsQuotesAndDeleteRemovesOne() throws Exception {
        signInOwner();
        // The seeds carry the signed-in user's id, read from Environment after signInOwner.
        int idUsuario = new Environment(RuntimeEnvironment.getApplication()).getIdUsuario();
        backend.store().insert("cotizacion", "idTN_Cotizacion", quote(idUsuario, "BODEGA SOL", "PEN", 118.0));
        backend.store().insert("cotizacion", "idTN_Cotizacion", quote(idUsuario, "IMPORT SAC", "USD", 50.0));

        CotizacionActivity screen = Robolectric.buildActivity(CotizacionActivity.class).setup().get();
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The sync control is a text view inside the item's action view, so that view is clicked
        // rather than the menu item.
        toolbar.getMenu().findItem(R.id.action_sync_cotizacion).getActionView()
                .findViewById(R.id.appCompatTextViewSync).performClick();
        DatabaseManager db = DatabaseManager.getInstance(screen);
        // Both quotes must reach the local database before the list is checked.
        waitUntil(() -> db.daoSession().getCotizacionDao().count() == 2);

        RecyclerView list = screen.findViewById(R.id.lista_cotizaciones);
        assertEquals(2, list.getAdapter().getItemCount());
        // Totals are kept per currency: the PEN quote alone gives S/ 118.00 and the USD quote
        // gives $ 50.00.
        assertEquals("S/ 118.00", ((TextView) screen.findViewById(R.id.total_soles_cotizaciones)).getText().toString());
        assertEquals("$ 50.00", ((TextView) screen.findViewById(R.id.total_dolares_cotizaciones)).getText().toString());

        laidOut(list);
        // Row 0's delete icon removes its quote; the backend store, the adapter and the local
        // table are then waited on or checked in that order.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_eliminar_cot).performClick();
        waitUntil(() -> backend.store().all("cotizacion").size() == 1);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, db.daoSession().getCotizacionDao().count());
    }

    /**
     * The quote has one line item of quantity 1 priced at the whole total, and its net price
     * divides by 1.18, so 118.0 gives 100.0.
     */
    private static JsonObject quote(int idUsuario, String cliente, String moneda, double total) {
        JsonObject line = new JsonObject();
        line.addProperty("nombreItem", "Arroz");
        line.addProperty("cantidad_item", 1.0);
        line.addProperty("prcItem", total);
        line.addProperty("prcItemSinIgv", total / 1.18);
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject quote = new JsonObject();
        quote.addProperty("idTN_Usuario", idUsuario);
        quote.addProperty("razon_social", cliente);
        quote.addProperty("tipoMoneda", moneda);
        quote.addProperty("monto_total", total);
        quote.addProperty("fecha_registro", "2026-12-01T10:00:00");
        quote.add("tnDetCotizacion", lines);
        return quote;
    }
}
