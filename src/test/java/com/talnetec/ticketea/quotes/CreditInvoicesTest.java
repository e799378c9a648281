/*
 * Tests paying a credit factura's instalments from the pending invoices screen and settling the
 * invoice. `creditFactura` seeds the same factura and its instalments both in the local database
 * and in the backend store. Each test opens the pending list, acts through its rows or the
 * instalments screen, confirms the AlertDialog, and waits for the local and backend states to
 * change. `cuota` re-reads an instalment after clearing the DAO session so that updates made by
 * the screens are seen.
 */
package com.talnetec.ticketea.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Cuotas;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.facturaspendientespago.CuotasFacturaActivity;
import com.talnetec.ticketea.ui.activities.facturaspendientespago.FacturasPendientesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.Date;

/** The pending credit invoices, an invoice's instalments paid one and then all, its PDF shared. */
public class CreditInvoicesTest extends QuotesTestBase {

    /**
     * Serves as the document id, and with "-n" appended as the id of instalment n.
     */
    private static final String ID = "duena@bodega.pe1797480000";

    @Test
    public void instalmentsArePaidOneThenAllAndThePdfIsShared() throws Exception {
        signInOwner();
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        // Two unpaid instalments of 11.8 each, adding up to the factura's 23.6.
        creditFactura(db, 0, 0);

        FacturasPendientesActivity pending = Robolectric.buildActivity(FacturasPendientesActivity.class).setup().get();
        RecyclerView invoices = laidOut(pending.findViewById(R.id.recycler_view_frag1));
        assertEquals(1, invoices.getAdapter().getItemCount());
        invoices.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toCuotas = next(pending, CuotasFacturaActivity.class);
        CuotasFacturaActivity screen = Robolectric.buildActivity(CuotasFacturaActivity.class, toCuotas).setup().get();

        RecyclerView cuotas = laidOut(screen.findViewById(R.id.ls_cuotas));
        // Adapter position 1 is the row for instalment ID-1, as the wait that follows shows.
        cuotas.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgEstadoFactura).performClick();
        confirm();
        waitUntil(() -> cuota(db, ID + "-1").getEstado_cuota() == 1);
        assertEquals(0, cuota(db, ID + "-2").getEstado_cuota());
        // Only the paid instalment changes in the backend copy as well.
        JsonArray held = backend.store().all("documento").get(0).getAsJsonArray("tnCuotas");
        assertEquals(1, held.get(0).getAsJsonObject().get("estado_cuota").getAsInt());
        assertEquals(0, held.get(1).getAsJsonObject().get("estado_cuota").getAsInt());

        // Paying all settles the document, which shows as `estado_pago` going from 1 to 0 locally
        // and on the backend.
        screen.findViewById(R.id.btnPagarAllCuotas).performClick();
        confirm();
        waitUntil(() -> db.daoSession().getDocumentoDao().loadAll().get(0).getEstado_pago() == 0);
        assertEquals(1, cuota(db, ID + "-2").getEstado_cuota());
        assertEquals(0, backend.store().all("documento").get(0).get("estado_pago").getAsInt());

        // Sharing writes a PDF to the public Downloads folder, named starting with the RUC; its
        // first page is expected to contain "Son: ".
        screen.findViewById(R.id.btn_share).performClick();
        File[] pdfs = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)
                .listFiles((dir, name) -> name.startsWith(RUC) && name.endsWith(".pdf"));
        assertEquals(1, pdfs.length);
        assertTrue(pdfs[0].length() > 0);
        String text = PdfTextExtractor.getTextFromPage(new PdfReader(pdfs[0].getPath()), 1);
        assertTrue(text, text.contains("Son: "));
    }

    @Test
    public void anInvoiceIsSettledOnlyWhenNoInstalmentIsLeftUnpaid() throws Exception {
        signInOwner();
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        // The second instalment is already paid, so one unpaid instalment blocks settling.
        creditFactura(db, 0, 1);
        FacturasPendientesActivity pending = Robolectric.buildActivity(FacturasPendientesActivity.class).setup().get();
        RecyclerView invoices = laidOut(pending.findViewById(R.id.recycler_view_frag1));
        // The refresh icon on the invoice row asks to settle it, and the refusal leaves the
        // backend's `estado_pago` at 1.
        invoices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_actualizar_docr).performClick();
        confirm();
        assertTrue(shows(pending, "Aun quedan cuotas pendientes de pago..."));
        assertEquals(1, backend.store().all("documento").get(0).get("estado_pago").getAsInt());

        // Only the local instalment is marked paid; the backend copy still says unpaid, yet
        // settling then succeeds. The check therefore rests on the local instalments, and once the
        // list has no pending invoices it shows its empty state.
        Cuotas first = cuota(db, ID + "-1");
        first.setEstado_cuota(1);
        db.daoSession().update(first);
        invoices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_actualizar_docr).performClick();
        confirm();
        waitUntil(() -> db.daoSession().getDocumentoDao().loadAll().get(0).getEstado_pago() == 0);
        assertEquals(0, backend.store().all("documento").get(0).get("estado_pago").getAsInt());
        assertEquals(View.VISIBLE, pending.findViewById(R.id.empty_state_container).getVisibility());
    }


    /** A credit factura with an instalment in each state given, as a conversion leaves it here and on the backend. */
    private void creditFactura(DatabaseManager db, int... estados) {
        Documento doc = new Documento();
        doc.setIdTnDocumento(ID);
        doc.setIdTnTipoDocumento(1);
        doc.setIdTnStatusDocumento(1);
        doc.setSerie("F001");
        doc.setCorrelativo(1);
        doc.setTipoMoneda("PEN");
        doc.setMontoTotal(23.6);
        doc.setMontoTotalIgv(3.6);
        doc.setRutReceptor("20100070970");
        doc.setRazonSocialReceptor("SUPERMERCADOS PERUANOS S.A.");
        doc.setFechaRegistro(new Date());
        doc.setIsSync(true);
        doc.setSyncAt(String.valueOf(System.currentTimeMillis() / 1000));
        doc.setTipo_pago("Credito");
        doc.setEstado_pago(1);
        db.daoSession().insert(doc);
        JsonObject held = new JsonObject();
        held.addProperty("idTnDocumento", ID);
        held.addProperty("estado_pago", 1);
        JsonArray heldCuotas = new JsonArray();
        // Instalments are numbered from 1, and `estados[n - 1]` gives the state of instalment n.
        // Each one is written locally and added to the backend document's `tnCuotas` with the same
        // id.
        for (int n = 1; n <= estados.length; n++) {
            db.daoSession().insert(new Cuotas(null, ID + "-" + n, ID, n, 11.8, new Date(), estados[n - 1], new Date()));
            JsonObject cuota = new JsonObject();
            cuota.addProperty("idTN_Cuota", ID + "-" + n);
            cuota.addProperty("numCuota", n);
            cuota.addProperty("totalcuota", 11.8);
            cuota.addProperty("estado_cuota", estados[n - 1]);
            heldCuotas.add(cuota);
        }
        held.add("tnCuotas", heldCuotas);
        // The backend document is stored under the `_key` field.
        backend.store().insert("documento", "_key", held);
    }

    /**
     * Clearing the session drops entities it has cached, so `loadAll` returns rows as the screens
     * last wrote them. An id that is not found fails the test.
     */
    private static Cuotas cuota(DatabaseManager db, String id) {
        db.daoSession().clear();
        for (Cuotas cuota : db.daoSession().getCuotasDao().loadAll()) {
            if (id.equals(cuota.getIdTN_Cuota())) {
                return cuota;
            }
        }
        throw new AssertionError("no instalment " + id);
    }

    /**
     * Accepts the most recent AlertDialog with its positive button.
     */
    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

}
