/*
 * Drives the new-sale screen from the ticket list: products are picked, a series and number are
 * assigned on save, the document reaches the backend store and the local tables, stock drops and a
 * ticket prints. Other tests cover choosing a store, facturas that need a RUC filled by lookup,
 * exempt temporary items, instalments on credit, and how the plan enables or blocks document
 * types. Helper screens such as the temporary-product and instalment editors return to the sale
 * through receiveResult with the intent the sale started.
 */
package com.talnetec.ticketea.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Cuotas;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.model.TiendaDto;
import com.talnetec.ticketea.ui.activities.NuevoTicketActivity;
import com.talnetec.ticketea.ui.activities.RecargaPlanActivity;
import com.talnetec.ticketea.ui.activities.TicketeaActivity;
import com.talnetec.ticketea.ui.activities.cuotas.CuotasActivity;
import com.talnetec.ticketea.ui.activities.productotemporal.ProductoTemporalActivity;
import com.talnetec.ticketea.ui.util.DatosPersistentes;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NuevoTicketTest extends SalesTestBase {

    @Test
    public void aSaleIsNumberedStoredTakenFromStockAndPrinted() throws Exception {
        signInOwner();
        Product arroz = arroz();
        TicketeaActivity list = Robolectric.buildActivity(TicketeaActivity.class).setup().get();
        // The printer is connected on the list before the sale starts, so saving prints the ticket
        // that printed reads back.
        connectPrinter(list);
        NuevoTicketActivity sale = newSale(list);
        pickProduct(sale, 2);
        // Two rice at 11.80 make 23.60, shown with two decimals.
        assertEquals("23.60", ((TextView) sale.findViewById(R.id.total_nv)).getText().toString());

        sale.findViewById(R.id.saveDocument).performClick();
        waitUntil(() -> !db().daoSession().getDocumentoDao().loadAll().isEmpty());

        Documento doc = db().daoSession().getDocumentoDao().loadAll().get(0);
        assertEquals("N001", doc.getSerie());
        // The first sale takes series N001 number 1, both locally and in the single backend copy.
        assertEquals(1, doc.getCorrelativo());
        List<JsonObject> kept = backend.store().all("documento");
        assertEquals(1, kept.size());
        assertEquals(1, kept.get(0).get("correlativo").getAsInt());
        // Clearing the cache forces the product to reload from the database, where the two units
        // sold have been taken off, leaving 18.
        db().daoSession().clear();
        assertEquals(18.0, db().daoSession().getProductDao().load(arroz.getId()).getInventario(), 0.001);
        String ticket = printed();
        // The ticket must name the document kind, its full number and the product; the ticket text
        // doubles as the failure message.
        assertTrue(ticket, ticket.contains("NOTA DE VENTA") && ticket.contains("N001-00000001") && ticket.contains("Arroz"));
    }

    @Test
    public void aSaleGoesToTheStorePickedInTheSelector() throws Exception {
        signInOwner();
        arroz();
        // The store list is set before the sale screen opens, so its spinner offers both; position
        // 1 picks the store with id 9.
        DatosPersistentes.UI.tiendas = new ArrayList<>(Arrays.asList(
                new TiendaDto(null, "7", "Principal", null, null, "av. lima 1", null, null, "001", null),
                new TiendaDto(null, "9", "Norte", null, null, "jr. piura 2", null, null, "002", null)));
        NuevoTicketActivity sale = newSale(Robolectric.buildActivity(TicketeaActivity.class).setup().get());
        ((Spinner) sale.findViewById(R.id.spTiendas)).setSelection(1);
        pickProduct(sale, 2);
        sale.findViewById(R.id.saveDocument).performClick();
        waitUntil(() -> !db().daoSession().getDocumentoDao().loadAll().isEmpty());

        // The chosen store reaches the backend and the local document as the number 9, and the
        // store link table as the string 9.
        assertEquals(9, backend.store().all("documento").get(0).get("idTnTienda").getAsInt());
        assertEquals(9, db().daoSession().getDocumentoDao().loadAll().get(0).getIdTnTienda());
        assertEquals("9", db().daoSession().getDocumentoTiendaDao().loadAll().get(0).getIdTnTienda());
    }

    @Test
    public void aFacturaNeedsARucAndTakesItsClientFromTheLookup() throws Exception {
        signInOwner();
        buyPlan(17, 0);
        arroz();
        NuevoTicketActivity sale = newSale(Robolectric.buildActivity(TicketeaActivity.class).setup().get());
        // With the plan bought, both document switches are enabled, and compatSwitch2 then makes
        // the sale a factura.
        assertTrue(sale.findViewById(R.id.compatSwitch1).isEnabled());
        assertTrue(sale.findViewById(R.id.compatSwitch2).isEnabled());
        ((SwitchCompat) sale.findViewById(R.id.compatSwitch2)).setChecked(true);
        pickProduct(sale, 1);
        // One rice at 11.80 includes IGV at 18 percent: base 10.00, tax 1.80, shown as 1.8.
        assertEquals("1.8", ((TextView) sale.findViewById(R.id.igv_nv)).getText().toString());
        sale.findViewById(R.id.saveDocument).performClick();
        waitUntil(() -> true);
        // Saving a factura before a RUC is entered sends nothing; the trivial wait lets the
        // click's work run before the backend is checked.
        assertEquals(0, backend.store().all("documento").size());

        // Switching to RUC, typing the number and searching fills the client name from the lookup;
        // saving then sends an F001 factura with that RUC as rutReceptor.
        sale.findViewById(R.id.cb_ruc).performClick();
        ((EditText) sale.findViewById(R.id.et_dni)).setText("20100070970");
        sale.findViewById(R.id.ib_search_ruc).performClick();
        waitUntil(() -> ((TextView) sale.findViewById(R.id.nameClient)).getText().toString().startsWith("SUPERMERCADOS PERUANOS"));
        sale.findViewById(R.id.saveDocument).performClick();

        waitUntil(() -> backend.store().all("documento").size() == 1);
        JsonObject factura = backend.store().all("documento").get(0);
        assertEquals("F001", factura.get("serie").getAsString());
        assertEquals("20100070970", factura.get("rutReceptor").getAsString());
        assertEquals(1.8, factura.get("montoTotalIgv").getAsDouble(), 0.001);
    }

    @Test
    public void aTemporaryExemptItemCarriesNoIgv() throws Exception {
        signInOwner();
        NuevoTicketActivity sale = newSale(Robolectric.buildActivity(TicketeaActivity.class).setup().get());
        sale.findViewById(R.id.prodTemporal).performClick();
        // The temporary-product editor starts for a result; its intent is kept to hand the result
        // back.
        Intent add = next(sale, ProductoTemporalActivity.class);
        ProductoTemporalActivity items = Robolectric.buildActivity(ProductoTemporalActivity.class, add).setup().get();
        RecyclerView rows = items.findViewById(R.id.listatemporal);
        // The editor's first row exists only after the list binds, so the test waits for it.
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        ((EditText) row.findViewById(R.id.edtNomProducto)).setText("Bolsa de regalo");
        ((EditText) row.findViewById(R.id.edtcantidad)).setText("2");
        ((EditText) row.findViewById(R.id.edtprecio)).setText("1.50");
        row.findViewById(R.id.rb_exoneradot).performClick();
        shadowOf(items).clickMenuItem(R.id.action_save);
        shadowOf(sale).receiveResult(add, shadowOf(items).getResultCode(), shadowOf(items).getResultIntent());
        // Two exempt gift bags at 1.50 make 3.00, with IGV 0.0.
        assertEquals("3.00", ((TextView) sale.findViewById(R.id.total_nv)).getText().toString());
        assertEquals("0.0", ((TextView) sale.findViewById(R.id.igv_nv)).getText().toString());

        sale.findViewById(R.id.saveDocument).performClick();
        waitUntil(() -> backend.store().all("documento").size() == 1);
        JsonObject line = backend.store().all("documento").get(0).getAsJsonArray("tnDetDocumento").get(0).getAsJsonObject();
        // The line carries indExe 20, and the whole 3.00 is counted as montoExo.
        assertEquals("20", line.get("indExe").getAsString());
        assertEquals(3.0, backend.store().all("documento").get(0).get("montoExo").getAsDouble(), 0.001);
    }

    @Test
    public void aClearedTemporaryQuantityIsNotSaved() throws Exception {
        signInOwner();
        NuevoTicketActivity sale = newSale(Robolectric.buildActivity(TicketeaActivity.class).setup().get());
        sale.findViewById(R.id.prodTemporal).performClick();
        ProductoTemporalActivity items = Robolectric.buildActivity(ProductoTemporalActivity.class,
                next(sale, ProductoTemporalActivity.class)).setup().get();
        RecyclerView rows = items.findViewById(R.id.listatemporal);
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        ((EditText) row.findViewById(R.id.edtNomProducto)).setText("Bolsa de regalo");
        ((EditText) row.findViewById(R.id.edtprecio)).setText("1.50");
        ((EditText) row.findViewById(R.id.edtcantidad)).setText("2");
        ((EditText) row.findViewById(R.id.edtcantidad)).setText("");
        shadowOf(items).clickMenuItem(R.id.action_save);
        // The quantity was typed and then cleared, so saving is refused and the editor stays open.
        assertFalse(items.isFinishing());
    }

    @Test
    public void theBasicPlansLastSalesNoteClosesNewSales() throws Exception {
        signInOwner();
        arroz();
        JsonObject plan = backend.store().all("planesNegocio").get(0);
        // The first plan record must have id 11; its issued count is then set one below
        // cant_notav_max, leaving exactly one sales note.
        assertEquals(11, plan.get("tnPlanIdTnPlan").getAsInt());
        plan.addProperty("cant_notav_emitido", plan.get("cant_notav_max").getAsInt() - 1);
        TicketeaActivity list = Robolectric.buildActivity(TicketeaActivity.class).setup().get();
        sellTwo(list); // the last sales note the plan allows

        list.findViewById(R.id.fab_ticketea_h).performClick();
        waitUntil(() -> true);
        // The floating button now starts no screen and instead opens a dialog saying the basic
        // plan's documents are used up.
        assertNull(shadowOf(list).getNextStartedActivity());
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.txtDescrip);
        assertTrue(message.getText().toString().contains("consumido todos los comprobantes del plan básico"));
    }

    @Test
    public void theBasicPlanOrAFullPlanLeavesOnlyTheSalesNote() throws Exception {
        signInOwner();
        NuevoTicketActivity sale = newSale(Robolectric.buildActivity(TicketeaActivity.class).setup().get());
        // Without a bought plan, both document switches are disabled.
        assertFalse(sale.findViewById(R.id.compatSwitch1).isEnabled());
        assertFalse(sale.findViewById(R.id.compatSwitch2).isEnabled());

        buyPlan(17, 100); // the plan's 100 documents all issued
        NuevoTicketActivity full = newSale(Robolectric.buildActivity(TicketeaActivity.class).setup().get());
        assertFalse(full.findViewById(R.id.compatSwitch1).isEnabled());
        assertFalse(full.findViewById(R.id.compatSwitch2).isEnabled());
        // The snackbar appears after setup, so the test waits for its action; tapping the action
        // must start RecargaPlanActivity, which next looks for.
        waitUntil(() -> full.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        assertEquals("Has consumido todos los comprobantes del plan contratado",
                ((TextView) full.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        full.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        next(full, RecargaPlanActivity.class);
    }

    @Test
    public void aFacturaOnCreditIsSentWithItsInstalments() throws Exception {
        signInOwner();
        buyPlan(17, 0);
        arroz();
        NuevoTicketActivity sale = newSale(Robolectric.buildActivity(TicketeaActivity.class).setup().get());
        ((SwitchCompat) sale.findViewById(R.id.compatSwitch2)).setChecked(true);
        // Two rice on a factura make 23.60.
        pickProduct(sale, 2);
        clientByRuc(sale);
        ((RadioButton) sale.findViewById(R.id.rb_credito)).setChecked(true);

        sale.findViewById(R.id.btnCuotasPagoSunat).performClick();
        // The instalment editor starts for a result, and its intent is kept for receiveResult.
        Intent split = next(sale, CuotasActivity.class);
        CuotasActivity cuotas = Robolectric.buildActivity(CuotasActivity.class, split).setup().get();
        ((EditText) cuotas.findViewById(R.id.edtCuotaInicial)).setText("3.80");
        // An initial payment of 3.80 leaves 19.80 owed, and two taps on plus split that into two
        // instalments of 9.90.
        cuotas.findViewById(R.id.tv_cuota_plus).performClick();
        cuotas.findViewById(R.id.tv_cuota_plus).performClick();
        shadowOf(cuotas).clickMenuItem(R.id.action_save);
        shadowOf(sale).receiveResult(split, shadowOf(cuotas).getResultCode(), shadowOf(cuotas).getResultIntent());
        sale.findViewById(R.id.saveDocument).performClick();

        waitUntil(() -> backend.store().all("documento").size() == 1);
        JsonObject factura = backend.store().all("documento").get(0);
        assertEquals("Credito", factura.get("tipo_pago").getAsString());
        // The backend factura is marked Credito, with 19.8 owed and two instalments, the second
        // one of 9.90.
        assertEquals(19.8, factura.get("debe").getAsDouble(), 0.001);
        assertEquals(2, factura.getAsJsonArray("tnCuotas").size());
        assertEquals(9.9, factura.getAsJsonArray("tnCuotas").get(1).getAsJsonObject().get("totalcuota").getAsDouble(), 0.001);
        waitUntil(() -> db().daoSession().getCuotasDao().loadAll().size() == 2);
        // Each locally stored instalment must point at the factura's idTnDocumento.
        for (Cuotas c : db().daoSession().getCuotasDao().loadAll()) {
            assertEquals(factura.get("idTnDocumento").getAsString(), c.getIdTN_Documento());
        }
        assertEquals("Credito", db().daoSession().getDocumentoDao().loadAll().get(0).getTipo_pago());
    }
}
