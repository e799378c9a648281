/*
 * Exercises turning a synced quote into a sales document through the conversion screen, and how
 * the contracted plan limits the document types offered. `syncedQuotes` seeds one backend quote
 * and pulls it in through the quotes screen's sync button, and `openConversion` opens the
 * conversion screen from that quote's row. Instalments are chosen on a separate instalments
 * screen, and the chosen split reaches the conversion through the static fields of
 * `DatosPersistentes.UI`, not through the result intent. The tests then read the document the
 * backend received and the local database.
 */
package com.talnetec.ticketea.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.cotizaciones.CotizacionActivity;
import com.talnetec.ticketea.ui.activities.cotizaciones.conversiondocumento.DialogoConversionDocumento;
import com.talnetec.ticketea.ui.activities.cuotas.CuotasActivity;
import com.talnetec.ticketea.ui.util.DatosPersistentes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A quote turned into a document; and the plan decides which document types are offered. */
public class ConvertQuoteTest extends QuotesTestBase {

    @Test
    public void quoteBecomesACreditFacturaWithInstalments() throws Exception {
        signInOwner();
        // Buys plan 17 with a second argument of 0, unlike the 100 in the plan test, which leaves
        // no documents to issue.
        buyPlan(17, 0);
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        db.daoSession().getProductDao().insert(product("101", "ARROZ COSTEÑO", 11.80, 10.0));
        CotizacionActivity list = syncedQuotes();

        DialogoConversionDocumento dialog = openConversion(list);
        // `compatSwitch2` is the factura choice: the sent `idTnTipoDocumento` is 1, and credit is
        // refused when another switch is picked.
        dialog.findViewById(R.id.compatSwitch2).performClick();
        dialog.findViewById(R.id.rb_credito).performClick();
        dialog.findViewById(R.id.btnCuotasPagoSunat).performClick();
        Intent toCuotas = next(dialog, CuotasActivity.class);
        CuotasActivity cuotas = Robolectric.buildActivity(CuotasActivity.class, toCuotas).setup().get();
        ((EditText) cuotas.findViewById(R.id.edtCuotaInicial)).setText("3.60");
        // Two presses create two instalments, matching the two `tnCuotas` sent. The 3.60 initial
        // payment leaves 23.60 − 3.60 = 20.00 to split between them.
        cuotas.findViewById(R.id.tv_cuota_plus).performClick();
        cuotas.findViewById(R.id.tv_cuota_plus).performClick();
        shadowOf(cuotas).clickMenuItem(R.id.action_save);
        assertEquals(Activity.RESULT_OK, shadowOf(cuotas).getResultCode());
        // No result data is passed because the instalments travel through `DatosPersistentes.UI`;
        // only the OK code matters.
        shadowOf(dialog).receiveResult(toCuotas, Activity.RESULT_OK, null);
        dialog.findViewById(R.id.btn_generar_comprobante).performClick();
        // Waiting for the quotes screen to be started marks the end of the conversion before the
        // stores are inspected.
        next(dialog, CotizacionActivity.class);

        JsonObject sent = backend.store().all("documento").get(0);
        assertEquals(1, sent.get("idTnTipoDocumento").getAsInt());
        assertEquals("Credito", sent.get("tipo_pago").getAsString());
        assertEquals(2, sent.getAsJsonArray("tnCuotas").size());
        // After conversion the backend quote is flagged as converted and the local quote is
        // removed. The document is kept locally with the correlativo the backend got, and the
        // quote's 2 units are expected to leave the product's stock at 8.0.
        assertEquals(1, backend.store().all("cotizacion").get(0).get("flgConvertido").getAsInt());
        Documento kept = db.daoSession().getDocumentoDao().loadAll().get(0);
        assertEquals(sent.get("correlativo").getAsInt(), kept.getCorrelativo());
        assertEquals(2, db.daoSession().getCuotasDao().count());
        assertEquals(8.0, db.daoSession().getProductDao().loadAll().get(0).getInventario(), 0.001);
        assertEquals(0, db.daoSession().getCotizacionDao().count());
    }

    @Test
    public void creditIsRefusedWithoutInstalmentsAndForAnythingButAFactura() throws Exception {
        signInOwner();
        buyPlan(17, 0);
        DialogoConversionDocumento dialog = openConversion(syncedQuotes());
        dialog.findViewById(R.id.compatSwitch2).performClick();
        dialog.findViewById(R.id.rb_credito).performClick();
        // Credit with no instalments is refused first. Then `compatSwitch1`, a non-factura type,
        // is refused for credit even though the credit option is still chosen.
        dialog.findViewById(R.id.btn_generar_comprobante).performClick();
        assertTrue(shows(dialog, "Si el pago es a crédito se debe de agregar cuotas."));
        // Lets the first snackbar time out so the next check cannot match the earlier message.
        snackbarTimesOut();
        dialog.findViewById(R.id.compatSwitch1).performClick();
        dialog.findViewById(R.id.btn_generar_comprobante).performClick();
        assertTrue(shows(dialog, "Solo las facturas pueden ser a crédito."));
        // Neither refused attempt reaches the backend.
        assertTrue(backend.store().all("documento").isEmpty());
    }

    @Test
    public void aFacturaTurnedBackToCashLeavesTheInstalmentsOut() throws Exception {
        signInOwner();
        buyPlan(17, 0);
        DialogoConversionDocumento dialog = openConversion(syncedQuotes());
        dialog.findViewById(R.id.compatSwitch2).performClick();
        dialog.findViewById(R.id.rb_credito).performClick();
        dialog.findViewById(R.id.btnCuotasPagoSunat).performClick();
        Intent toCuotas = next(dialog, CuotasActivity.class);
        CuotasActivity cuotas = Robolectric.buildActivity(CuotasActivity.class, toCuotas).setup().get();
        ((EditText) cuotas.findViewById(R.id.edtCuotaInicial)).setText("3.60");
        cuotas.findViewById(R.id.tv_cuota_plus).performClick();
        shadowOf(cuotas).clickMenuItem(R.id.action_save);
        shadowOf(dialog).receiveResult(toCuotas, Activity.RESULT_OK, null);
        // Switching back to cash after saving an instalment means the whole 23.6 is sent as paid
        // and nothing as owed.
        dialog.findViewById(R.id.rb_contado).performClick();
        dialog.findViewById(R.id.btn_generar_comprobante).performClick();
        next(dialog, CotizacionActivity.class);

        JsonObject sent = backend.store().all("documento").get(0);
        assertEquals("Contado", sent.get("tipo_pago").getAsString());
        assertEquals(23.6, sent.get("pagadoCuenta").getAsDouble(), 0.001);
        assertEquals(0.0, sent.get("debe").getAsDouble(), 0.001);
    }

    @Test
    public void aBoletaGoesToTheDniTypedInsteadOfTheQuotesRuc() throws Exception {
        signInOwner();
        buyPlan(17, 0);
        DialogoConversionDocumento dialog = openConversion(syncedQuotes());
        // The DNI box on the boleta makes the typed DNI and name replace the quote's RUC client,
        // with `tipoRutReceptor` sent as "1" instead of the quote's "6".
        dialog.findViewById(R.id.compatSwitch1).performClick();
        dialog.findViewById(R.id.cb_dni).performClick();
        ((EditText) dialog.findViewById(R.id.text_field_num_doc)).setText("45678912");
        ((EditText) dialog.findViewById(R.id.text_field_razonsocial)).setText("ANA QUISPE");
        dialog.findViewById(R.id.btn_generar_comprobante).performClick();
        next(dialog, CotizacionActivity.class);

        JsonObject sent = backend.store().all("documento").get(0);
        assertEquals("45678912", sent.get("rutReceptor").getAsString());
        assertEquals("1", sent.get("tipoRutReceptor").getAsString());
    }

    @Test
    public void instalmentsMustAddUpToWhatTheInitialPaymentLeaves() {
        // The instalments screen is built without an intent and reads the invoice total and
        // currency from these static fields. `cuotasList` is cleared so a refused save can be told
        // apart from a saved one.
        DatosPersistentes.UI.TOTAL_FACTURA = 23.6;
        DatosPersistentes.UI.TIPO_MONEDA_CUOTAS = "PEN";
        DatosPersistentes.UI.cuotasList = null;
        CuotasActivity cuotas = Robolectric.buildActivity(CuotasActivity.class).setup().get();
        ((EditText) cuotas.findViewById(R.id.edtCuotaInicial)).setText("3.60");
        cuotas.findViewById(R.id.tv_cuota_plus).performClick();
        cuotas.findViewById(R.id.tv_cuota_plus).performClick();
        // The RecyclerView must be laid out before view holders exist; adapter position 1 holds
        // the row this test edits as the first instalment.
        EditText first = laidOut(cuotas.findViewById(R.id.ls_cuotas)).findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.txtTotal_cuotas);
        // The successful save at 10.00 shows the other instalment holds 10. So 5 gives 15, short
        // of the 20 left after the initial payment; 12.50 gives 22.50, which is over; and 10.00
        // makes exactly 20.
        first.setText("5");
        shadowOf(cuotas).clickMenuItem(R.id.action_save);
        assertTrue(shows(cuotas, "El monto total de las cuotas no puede ser menor al saldo pendiente"));
        snackbarTimesOut();
        assertFalse(cuotas.isFinishing());
        assertNull("a refused split leaves the conversion without instalments", DatosPersistentes.UI.cuotasList);

        first.setText("12.50");
        shadowOf(cuotas).clickMenuItem(R.id.action_save);
        assertTrue(shows(cuotas, "El monto total de las cuotas no puede ser mayor al saldo pendiente"));
        first.setText("10.00");
        shadowOf(cuotas).clickMenuItem(R.id.action_save);
        assertEquals(Activity.RESULT_OK, shadowOf(cuotas).getResultCode());
        // The accepted save publishes both instalments, the 3.6 initial payment and the 20.0 still
        // pending through the static fields.
        assertEquals(2, DatosPersistentes.UI.cuotasList.size());
        assertEquals(3.6, DatosPersistentes.UI.CUOTA_INICIAL, 0.001);
        assertEquals(20.0, DatosPersistentes.UI.TOTAL_PENDIENTE, 0.001);
    }

    @Test
    public void thePlanDecidesWhichDocumentTypesAreOffered() throws Exception {
        signInOwner();
        // With no plan bought, only `compatSwitch3` is enabled, and it produces document type 2
        // paid in cash.
        DialogoConversionDocumento dialog = openConversion(syncedQuotes());
        assertFalse(dialog.findViewById(R.id.compatSwitch1).isEnabled());
        assertFalse(dialog.findViewById(R.id.compatSwitch2).isEnabled());
        assertTrue(dialog.findViewById(R.id.compatSwitch3).isEnabled());
        dialog.findViewById(R.id.compatSwitch3).performClick();
        dialog.findViewById(R.id.btn_generar_comprobante).performClick();
        next(dialog, CotizacionActivity.class);
        JsonObject sent = backend.store().all("documento").get(0);
        assertEquals(2, sent.get("idTnTipoDocumento").getAsInt());
        assertEquals("Contado", sent.get("tipo_pago").getAsString());

        // After buying plan 17 with 100 as the second argument, the three switches are disabled
        // and the screen reports that the plan's documents are used up.
        buyPlan(17, 100);
        dialog = openConversion(syncedQuotes());
        assertFalse(dialog.findViewById(R.id.compatSwitch1).isEnabled());
        assertFalse(dialog.findViewById(R.id.compatSwitch2).isEnabled());
        assertFalse(dialog.findViewById(R.id.compatSwitch3).isEnabled());
        assertTrue(shows(dialog, "Has consumido todos los comprobantes del plan contratado"));
    }

    /** The quotes screen after a sync that brought one quote for a RUC client: 2 x 11.80. */
    private CotizacionActivity syncedQuotes() {
        // The line is 2 × 10.00 = 20.00 net plus 18% IGV of 3.60, for a total of 23.60 that the
        // quote marks as fully paid with nothing owed.
        Environment env = new Environment(RuntimeEnvironment.getApplication());
        JsonObject line = new JsonObject();
        line.addProperty("tN_Prod_Servicio_idTN_Prod_Servicio", "101");
        line.addProperty("nroLinea_detalle", 1);
        line.addProperty("nombreItem", "ARROZ COSTEÑO");
        line.addProperty("cantidad_item", 2.0);
        line.addProperty("prcItem", 11.80);
        line.addProperty("prcItemSinIgv", 10.0);
        line.addProperty("montoItem", 20.0);
        line.addProperty("indExe", "10");
        line.addProperty("codigo_tipoIGV", "1000");
        line.addProperty("tasaIgv", 18.0);
        line.addProperty("impuestoIgv", 3.6);
        line.addProperty("categoria_Producto", "gra");
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject quote = new JsonObject();
        // The quote is tagged with the user and business ids that `Environment` reports for the
        // signed-in owner.
        quote.addProperty("idTN_Usuario", env.getIdUsuario());
        quote.addProperty("idTN_Negocio", env.getIdNegocio());
        quote.addProperty("tipoRutReceptor", "6");
        quote.addProperty("documento_cliente", "20100070970");
        quote.addProperty("razon_social", "SUPERMERCADOS PERUANOS S.A.");
        quote.addProperty("direccion", "CAL. MORELLI 181");
        quote.addProperty("tipoMoneda", "PEN");
        quote.addProperty("montoNeto", 20.0);
        quote.addProperty("montoExo", 0.0);
        quote.addProperty("montoExe", 0.0);
        quote.addProperty("monto_total_igv", 3.6);
        quote.addProperty("monto_total", 23.6);
        quote.addProperty("pagado_cuenta", 23.6);
        quote.addProperty("debe", 0.0);
        quote.addProperty("fecha_registro", "2026-12-01T10:00:00");
        quote.add("tnDetCotizacion", lines);
        // Inserting under key `idTN_Cotizacion` gives the quote its id, which the line can only
        // reference after this call.
        backend.store().insert("cotizacion", "idTN_Cotizacion", quote);
        line.addProperty("idTN_Cotizacion", quote.get("idTN_Cotizacion").getAsString());

        CotizacionActivity list = Robolectric.buildActivity(CotizacionActivity.class).setup().get();
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        // The sync control is a text view inside the menu item's action view, so it is clicked
        // directly instead of through the menu item.
        toolbar.getMenu().findItem(R.id.action_sync_cotizacion).getActionView()
                .findViewById(R.id.appCompatTextViewSync).performClick();
        DatabaseManager db = DatabaseManager.getInstance(list);
        // The sync runs asynchronously; the quote has arrived once the local table holds one row.
        waitUntil(() -> db.daoSession().getCotizacionDao().count() == 1);
        return list;
    }

    /**
     * Lays out the list so row 0's convert icon exists, then builds the conversion screen from the
     * intent the click started.
     */
    private static DialogoConversionDocumento openConversion(CotizacionActivity list) {
        RecyclerView rows = list.findViewById(R.id.lista_cotizaciones);
        laidOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ic_convertir).performClick();
        return Robolectric.buildActivity(DialogoConversionDocumento.class,
                next(list, DialogoConversionDocumento.class)).setup().get();
    }
}
