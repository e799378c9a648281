/*
 * Exercises credit and debit notes against sales made within the same test. A boleta or factura is
 * sold, then a note is opened from NotasActivity by searching number 1 and choosing a reason, and
 * the tests read the second document the backend received and the local document table. returnNote
 * is shared by the return tests and expects the searched document to resolve to the reference the
 * caller passes. Two tests skip selling and build SearchProductDescuentoActivity directly through
 * noteItems, to check how the item adapter parses quantities and how it keeps edits with the item
 * a reused row shows.
 */
package com.talnetec.ticketea.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.model.dao.DocumentoDao;
import com.talnetec.ticketea.ui.activities.NotasActivity;
import com.talnetec.ticketea.ui.activities.NuevoNotaCDActivity;
import com.talnetec.ticketea.ui.activities.NuevoTicketActivity;
import com.talnetec.ticketea.ui.activities.SearchProductDescuentoActivity;
import com.talnetec.ticketea.ui.activities.TicketeaActivity;
import com.talnetec.ticketea.ui.adapters.ProductDescuentoAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

public class NotasTest extends SalesTestBase {

    @Test
    public void aCreditNoteReturnsOneItemOfABoleta() throws Exception {
        signInOwner();
        // Buying the plan before the sale lets the sale screen enable its boleta and factura
        // switches, which stay disabled without it, as NuevoTicketTest checks.
        buyPlan(17, 0);
        arroz();
        NuevoTicketActivity sale = newSale(Robolectric.buildActivity(TicketeaActivity.class).setup().get());
        ((SwitchCompat) sale.findViewById(R.id.compatSwitch1)).setChecked(true);
        // Two rice go on a boleta, so the note has two units from which to return one.
        pickProduct(sale, 2);
        sale.findViewById(R.id.saveDocument).performClick();
        waitUntil(sale::isFinishing);
        Thread.sleep(1100); // documents are named by e-mail and second: a user takes longer than this

        // The boleta must be found as B001-00000001 before the return reason is chosen.
        NuevoNotaCDActivity note = returnNote("B001-00000001");
        note.findViewById(R.id.ibtn_discount_item).performClick();
        // The item editor starts for a result; its intent is kept to deliver that result back to
        // the note.
        Intent edit = next(note, SearchProductDescuentoActivity.class);
        SearchProductDescuentoActivity items = Robolectric.buildActivity(SearchProductDescuentoActivity.class, edit).setup().get();
        RecyclerView rows = items.findViewById(R.id.recyclerView_sea_ser);
        ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_item_cantidad)).setText("1");
        shadowOf(items).clickMenuItem(R.id.action_save);
        // Saving sets the editor's result, and receiveResult hands it to the note as if the editor
        // had closed, carrying the one-unit quantity.
        shadowOf(note).receiveResult(edit, shadowOf(items).getResultCode(), shadowOf(items).getResultIntent());
        ((EditText) note.findViewById(R.id.et_nc_factura_sustento)).setText("Devolución de un arroz");
        note.findViewById(R.id.btn_save_note_credit).performClick();

        // The sale is the first document sent and the note the second, so index 1 holds the note;
        // one rice at 11.80 gives montoTotal 11.8, under type id 7.
        waitUntil(() -> backend.store().all("documento").size() == 2);
        JsonObject kept = backend.store().all("documento").get(1);
        assertEquals(7, kept.get("idTnTipoDocumento").getAsInt());
        assertEquals(11.8, kept.get("montoTotal").getAsDouble(), 0.001);
        waitUntil(() -> db().daoSession().getDocumentoDao().queryBuilder()
                .where(DocumentoDao.Properties.IdTnTipoDocumento.eq(7)).count() == 1);
        // unique throws if the query matches more than one row, so this also checks that the note
        // was stored once; the note takes number 1.
        Documento local = db().daoSession().getDocumentoDao().queryBuilder().where(DocumentoDao.Properties.IdTnTipoDocumento.eq(7)).unique();
        assertEquals(1, local.getCorrelativo());

        NotasActivity list = Robolectric.buildActivity(NotasActivity.class).setup().get();
        // The notes list then shows this single note.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recycler_view_note_credit)).getAdapter().getItemCount());
    }

    @Test
    public void aCreditNoteOnExemptItemsCarriesNoIgv() throws Exception {
        signInOwner();
        buyPlan(17, 0);
        // An active exempt product priced 9.00 both with and without IGV, with ten in stock, is
        // inserted directly instead of through arroz.
        Product libro = new Product();
        libro.setIdTnProdServicio("P-LIBRO");
        libro.setNombre("Libro");
        libro.setPrecio(9.0);
        libro.setPrecioSinIgv(9.0);
        libro.setCategoriaProducto("exo");
        libro.setEstado(true);
        libro.setFlgInventario(true);
        libro.setInventario(10.0);
        db().daoSession().insert(libro);
        NuevoTicketActivity sale = newSale(Robolectric.buildActivity(TicketeaActivity.class).setup().get());
        ((SwitchCompat) sale.findViewById(R.id.compatSwitch2)).setChecked(true);
        // Two books go on a factura, which needs a client RUC before it can be saved.
        pickProduct(sale, 2);
        clientByRuc(sale);
        sale.findViewById(R.id.saveDocument).performClick();
        waitUntil(sale::isFinishing);
        Thread.sleep(1100); // documents are named by e-mail and second

        NuevoNotaCDActivity note = returnNote("F001-00000001"); // both items back
        ((EditText) note.findViewById(R.id.et_nc_factura_sustento)).setText("Devolución de los libros");
        note.findViewById(R.id.btn_save_note_credit).performClick();

        waitUntil(() -> backend.store().all("documento").size() == 2);
        JsonObject kept = backend.store().all("documento").get(1);
        // Two books at 9.00 return 18.00, and as exempt items they carry no tax: montoTotalIgv
        // stays 0, and the line keeps category exo with indExe 20.
        assertEquals(18.0, kept.get("montoTotal").getAsDouble(), 0.001);
        assertEquals(0.0, kept.get("montoTotalIgv").getAsDouble(), 0.001);
        JsonObject line = kept.getAsJsonArray("tnDetDocumento").get(0).getAsJsonObject();
        assertEquals("exo", line.get("categoriaProducto").getAsString());
        assertEquals("20", line.get("indExe").getAsString());
    }

    @Test
    public void aDebitNoteChargesInterestOnAFactura() throws Exception {
        signInOwner();
        buyPlan(17, 0);
        arroz();
        NuevoTicketActivity sale = newSale(Robolectric.buildActivity(TicketeaActivity.class).setup().get());
        ((SwitchCompat) sale.findViewById(R.id.compatSwitch2)).setChecked(true);
        // One rice on a factura, so the note can refer to series F001.
        pickProduct(sale, 1);
        clientByRuc(sale);
        sale.findViewById(R.id.saveDocument).performClick();
        waitUntil(sale::isFinishing);
        Thread.sleep(1100); // documents are named by e-mail and second

        NotasActivity notes = Robolectric.buildActivity(NotasActivity.class).setup().get();
        notes.findViewById(R.id.btn_new_note).performClick();
        NuevoNotaCDActivity note = Robolectric.buildActivity(NuevoNotaCDActivity.class, next(notes, NuevoNotaCDActivity.class)).setup().get();
        ((RadioButton) note.findViewById(R.id.rb_nota_debito)).setChecked(true);
        ((EditText) note.findViewById(R.id.et_nc_factura_correlativo)).setText("1");
        // With the debit radio checked, searching number 1 must find the factura F001-00000001.
        note.findViewById(R.id.btn_search_factura).performClick();
        assertEquals("F001-00000001", ((EditText) note.findViewById(R.id.et_nc_referencia)).getText().toString());
        // The reason dialog is accepted without picking an entry, and the wait confirms that the
        // reason then reads Intereses por mora.
        note.findViewById(R.id.tv_type_credit).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> ((TextView) note.findViewById(R.id.tv_type_credit)).getText().toString().equals("Intereses por mora"));
        ((EditText) note.findViewById(R.id.et_nd_interes_mora)).setText("5.90");
        ((EditText) note.findViewById(R.id.et_nc_factura_sustento)).setText("Pago fuera de plazo");
        note.findViewById(R.id.btn_save_note_credit).performClick();

        // The 5.90 of interest typed is the note's whole total; serieRef ties it to the factura's
        // series, and the note is numbered 1 under type id 8.
        waitUntil(() -> backend.store().all("documento").size() == 2);
        JsonObject kept = backend.store().all("documento").get(1);
        assertEquals(8, kept.get("idTnTipoDocumento").getAsInt());
        assertEquals("F001", kept.get("serieRef").getAsString());
        assertEquals(5.9, kept.get("montoTotal").getAsDouble(), 0.001);
        assertEquals(1, kept.get("correlativo").getAsInt());
        waitUntil(() -> db().daoSession().getDocumentoDao().queryBuilder()
                .where(DocumentoDao.Properties.IdTnTipoDocumento.eq(8)).count() == 1);
    }

    /** Where a boleta and a factura share the number, only the last card tapped stays checked. */
    @Test
    public void onlyTheLastTappedDocumentStaysChecked() throws Exception {
        signInOwner();
        buyPlan(17, 0);
        // Two documents, one of type 3 in series B001 and one of type 1 in series F001, share
        // number 1 and the amount, so the search lists two cards.
        for (int tipo : new int[] {3, 1}) {
            Documento doc = new Documento();
            doc.setIdTnDocumento("DOC-" + tipo);
            doc.setIdTnTipoDocumento(tipo);
            doc.setIdTnStatusDocumento(1);
            doc.setSerie(tipo == 1 ? "F001" : "B001");
            doc.setCorrelativo(1);
            doc.setFechaRegistro(new java.util.Date());
            doc.setMontoTotal(11.8);
            db().daoSession().insert(doc);
        }
        NotasActivity notes = Robolectric.buildActivity(NotasActivity.class).setup().get();
        notes.findViewById(R.id.btn_new_note).performClick();
        NuevoNotaCDActivity note = Robolectric.buildActivity(NuevoNotaCDActivity.class, next(notes, NuevoNotaCDActivity.class)).setup().get();
        ((EditText) note.findViewById(R.id.et_nc_factura_correlativo)).setText("1");
        note.findViewById(R.id.btn_search_factura).performClick();
        RecyclerView rows = note.findViewById(R.id.rv_list_factura);
        for (int tapped = 0; tapped < 2; tapped++) {
            // findViewHolderForAdapterPosition returns null for rows that have not been laid out,
            // so measure and a 480 by 1600 layout run before each lookup, again on every round, so
            // the holders reflect any rebinding a tap caused.
            rows.measure(0, 0);
            rows.layout(0, 0, 480, 1600);
            rows.findViewHolderForAdapterPosition(tapped).itemView.findViewById(R.id.cv_factura_nota).performClick();
        }
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 1600);
        // After card 0 and then card 1 are tapped, only card 1's radio is checked.
        assertFalse(((RadioButton) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb_factura)).isChecked());
        assertTrue(((RadioButton) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rb_factura)).isChecked());
    }

    @Test
    public void aLoneDotInAnItemsQuantityReadsAsZero() {
        // Starting from an empty field, typing a lone dot must parse to quantity 0 instead of
        // failing.
        RecyclerView rows = noteItems();
        EditText cantidad = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_item_cantidad);
        cantidad.setText("");
        cantidad.append(".");
        assertEquals(0.0, ((ProductDescuentoAdapter) rows.getAdapter()).mProductList.get(0).getQuantity(), 0.0);
    }

    @Test
    public void aReusedItemRowEditsOnlyTheItemItShows() {
        RecyclerView rows = noteItems();
        ProductDescuentoAdapter adapter = (ProductDescuentoAdapter) rows.getAdapter();
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(0);
        EditText cantidad = row.itemView.findViewById(R.id.et_item_cantidad);
        EditText precio = row.itemView.findViewById(R.id.et_item_precio);
        // Row 0 shows rice, and quantity 2 at price 10 is typed through it.
        edit(cantidad, "2");
        edit(precio, "10");
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.et_item_precio).requestFocus(); // the row scrolls away
        adapter.onBindViewHolder(row, 1); // and is reused for the sugar
        // After the row is rebound to sugar, the same field objects edit item 1: quantity 3 at
        // price 4 shows a total of 12.0, while rice keeps 2 and 10.
        edit(cantidad, "3");
        edit(precio, "4");
        assertEquals(2.0, adapter.mProductList.get(0).getQuantity(), 0.0);
        assertEquals(10.0, adapter.mProductList.get(0).getPrecio(), 0.0);
        assertEquals(3.0, adapter.mProductList.get(1).getQuantity(), 0.0);
        assertEquals("12.0", ((TextView) row.itemView.findViewById(R.id.tv_item_total)).getText().toString());
    }

    /** The items of a "Descuento por ítem" note on one rice at 11.80 and one sugar at 5.00. */
    private RecyclerView noteItems() {
        // Two products, at 11.80 and 5.00, each with quantity 1 and category gra, form the
        // editor's starting list.
        ArrayList<Product> items = new ArrayList<>();
        for (String[] item : new String[][]{{"Arroz", "11.8"}, {"Azúcar", "5.0"}}) {
            Product p = new Product();
            p.setIdTnProdServicio("P-" + item[0]);
            p.setNombre(item[0]);
            p.setPrecio(Double.parseDouble(item[1]));
            p.setCategoriaProducto("gra");
            p.setQuantity(1);
            items.add(p);
        }
        // The note type 5 and the item list travel as the two extras the editor is built with.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), SearchProductDescuentoActivity.class)
                .putExtra(SearchProductDescuentoActivity.nota_credito_tipo, 5)
                .putParcelableArrayListExtra(SearchProductDescuentoActivity.product_old, items);
        return Robolectric.buildActivity(SearchProductDescuentoActivity.class, edit).setup().get().findViewById(R.id.recyclerView_sea_ser);
    }

    /** The user touches the field and types the text over what it holds. */
    private static void edit(EditText field, String text) {
        // The down event arrives before focus and text, in the order a real tap gives them.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        field.requestFocus();
        field.setText(text);
    }

    /** A new credit note "Devolución por ítem" on the document numbered 1, found from the notes list. */
    private NuevoNotaCDActivity returnNote(String reference) {
        NotasActivity notes = Robolectric.buildActivity(NotasActivity.class).setup().get();
        notes.findViewById(R.id.btn_new_note).performClick();
        // The new-note screen is built from the intent the list's button started.
        NuevoNotaCDActivity note = Robolectric.buildActivity(NuevoNotaCDActivity.class, next(notes, NuevoNotaCDActivity.class)).setup().get();
        ((EditText) note.findViewById(R.id.et_nc_factura_correlativo)).setText("1");
        note.findViewById(R.id.btn_search_factura).performClick();
        // Number 1 must resolve to the caller's reference, B001 or F001 depending on the sale
        // made.
        assertEquals(reference, ((EditText) note.findViewById(R.id.et_nc_referencia)).getText().toString());
        note.findViewById(R.id.tv_type_credit).performClick();
        AlertDialog reasons = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView choices = reasons.getListView();
        // performItemClick needs a row view, so position 6's view is taken from the list's
        // adapter; accepting the dialog afterwards sets the reason the wait checks.
        choices.performItemClick(choices.getAdapter().getView(6, null, choices), 6, 6);
        reasons.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> ((TextView) note.findViewById(R.id.tv_type_credit)).getText().toString().equals("Devolución por ítem"));
        return note;
    }
}
