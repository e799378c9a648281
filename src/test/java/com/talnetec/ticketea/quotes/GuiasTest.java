/*
 * Walks through creating a guía de remisión and checks what the backend receives and what the list
 * shows, then that the list's sync pulls in a guía added on the backend. The test seeds a local
 * product and a factura F001-7 holding 3 units. It drives the new-guía form through three
 * sub-screens in turn: attached document, then product picker, then transport lookups. Each
 * sub-screen's result is handed back to the form by hand before the next step. The sent guía is
 * read from the backend store.
 */
package com.talnetec.ticketea.quotes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.guias_remision.GuiasActivity;
import com.talnetec.ticketea.guias_remision.NuevaGuiaActivity;
import com.talnetec.ticketea.guias_remision.docAdjunto.ComprobanteAdjuntoActivity;
import com.talnetec.ticketea.guias_remision.docAdjunto.SearchProductGuiaActivity;
import com.talnetec.ticketea.model.DetDocumento;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.db.DatabaseManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

/** A new guía de remisión (recipient and goods from the attached factura, transport looked up, products) sent and listed; the list's sync. */
public class GuiasTest extends QuotesTestBase {

    @Test
    public void newGuiaIsSentAndListedAndTheSyncBringsTheBackendsGuias() throws Exception {
        signInOwner();
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        db.daoSession().getProductDao().insert(product("101", "ARROZ COSTEÑO", 11.80, 10.0));
        // The factura is found by its correlativo 7 on the attached-document screen, and its
        // receptor and series are expected on the guía.
        Documento factura = new Documento();
        factura.setIdTnDocumento("duena@bodega.pe1797480000");
        factura.setIdTnTipoDocumento(1);
        factura.setSerie("F001");
        factura.setCorrelativo(7);
        factura.setTipoRutReceptor("6");
        factura.setRutReceptor("20100070970");
        factura.setRazonSocialReceptor("SUPERMERCADOS PERUANOS S.A.");
        factura.setDireccionReceptor("CAL. MORELLI 181");
        factura.setFechaRegistro(new Date());
        factura.setIsSync(true);
        factura.setSyncAt(String.valueOf(System.currentTimeMillis() / 1000));
        db.daoSession().insert(factura);
        DetDocumento goods = new DetDocumento();
        goods.setIdTnDocumento(factura.getIdTnDocumento());
        goods.setTnProdServicioIdTnProdServicio("101");
        goods.setNombreItem("ARROZ COSTEÑO");
        goods.setCantidadItem(3.0);
        goods.setPrcItem(11.80);
        goods.setPrcItemSinIgv(10.0);
        goods.setMontoItem(30.0);
        goods.setCategoriaProducto("gra");
        db.daoSession().insert(goods);

        GuiasActivity guias = Robolectric.buildActivity(GuiasActivity.class).setup().get();
        guias.findViewById(R.id.fab_nueva_guia).performClick();
        Intent toForm = next(guias, NuevaGuiaActivity.class);
        NuevaGuiaActivity form = Robolectric.buildActivity(NuevaGuiaActivity.class, toForm).setup().get();

        ((TextView) form.findViewById(R.id.et_dni_d)).setText("20999999999");
        // Looking up a RUC that the lookup does not know is expected to give a toast, and the
        // field is then cleared.
        form.findViewById(R.id.ib_search_ruc_d).performClick();
        waitUntil(() -> "El documento no existe.".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) form.findViewById(R.id.et_dni_d)).setText("");

        form.findViewById(R.id.docAdd).performClick();
        Intent toDocument = next(form, ComprobanteAdjuntoActivity.class);
        ComprobanteAdjuntoActivity document = Robolectric.buildActivity(ComprobanteAdjuntoActivity.class, toDocument).setup().get();
        ((TextView) document.findViewById(R.id.et_nc_doc_correlativo)).setText("7");
        document.findViewById(R.id.btn_search_docad).performClick();
        // Picking the first search result and saving returns the factura to the form through the
        // result handed over below.
        laidOut(document.findViewById(R.id.rv_list_docadj)).findViewHolderForAdapterPosition(0).itemView.performClick();
        document.findViewById(R.id.btn_save_doc_adj).performClick();
        shadowOf(form).receiveResult(toDocument, shadowOf(document).getResultCode(), shadowOf(document).getResultIntent());
        // the attached factura's ARROZ ×3 come preset in the picker: one more makes 4
        form.findViewById(R.id.btn_get_service_nt_guia).performClick();
        Intent toProducts = next(form, SearchProductGuiaActivity.class);
        SearchProductGuiaActivity products = Robolectric.buildActivity(SearchProductGuiaActivity.class, toProducts).setup().get();
        RecyclerView productRows = laidOut(products.findViewById(R.id.recyclerView_sea_ser));
        // Adapter position 1 is the row for product 101, whose plus button raises 3 to 4.
        productRows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_detail_plus).performClick();
        products.findViewById(R.id.btn_back).performClick();
        shadowOf(form).receiveResult(toProducts, shadowOf(products).getResultCode(), shadowOf(products).getResultIntent());

        ((Spinner) form.findViewById(R.id.spinerMotivoTraslado)).setSelection(2);
        ((TextView) form.findViewById(R.id.edit_direccionpartida)).setText("AV. LOS INCAS 123");
        ((TextView) form.findViewById(R.id.edit_direccionllegada)).setText("CAL. MORELLI 181");
        // The same name field shows the driver for private transport and the company for public
        // transport. So the last lookup, the public one, decides `empTransporte`.
        TextView transport = form.findViewById(R.id.edtNombresyApellidos_emp);
        form.findViewById(R.id.rbPrivado).performClick();
        ((TextView) form.findViewById(R.id.et_dni_conductor)).setText("12345678");
        form.findViewById(R.id.ib_search_ruc_conductor).performClick();
        waitUntil(() -> "PEREZ GARCIA JUAN CARLOS".equals(transport.getText().toString()));
        form.findViewById(R.id.rbPublico).performClick();
        ((TextView) form.findViewById(R.id.et_dni_emp)).setText("10456789012");
        form.findViewById(R.id.ib_search_ruc_emp).performClick();
        waitUntil(() -> "QUISPE MAMANI ROSA".equals(transport.getText().toString()));
        ((TextView) form.findViewById(R.id.placaVehiculo)).setText("ABC-123");
        // Saving sends the guía and finishes the form.
        form.findViewById(R.id.saveGuia).performClick();
        waitUntil(form::isFinishing);

        JsonObject sent = backend.store().all("guia").get(0);
        assertEquals("SUPERMERCADOS PERUANOS S.A.", sent.get("razon_social_receptor").getAsString());
        assertEquals("20100070970", sent.get("ruT_receptor").getAsString());
        // Spinner selection 2 is expected to be sent as `idMotivoTraslado` "04". The reference
        // series and folio come from the attached factura.
        assertEquals("04", sent.get("idMotivoTraslado").getAsString());
        assertEquals("QUISPE MAMANI ROSA", sent.get("empTransporte").getAsString());
        assertEquals("F001", sent.get("serieRef").getAsString());
        assertEquals(7, sent.get("folioRef").getAsInt());
        JsonObject line = sent.getAsJsonArray("tnDetGuias").get(0).getAsJsonObject();
        assertEquals("101", line.get("tN_Prod_Servicio_idTN_Prod_Servicio").getAsString());
        assertEquals(4.0, line.get("cantidad_item").getAsDouble(), 0.001);
        // The form's OK result makes the list show the new guía.
        shadowOf(guias).receiveResult(toForm, Activity.RESULT_OK, null);
        RecyclerView rows = guias.findViewById(R.id.lista_guiasremision);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, rows.getVisibility());

        // A copy without its id is stored under a new id with a different receptor, so the sync
        // has a second guía to bring in.
        JsonObject other = sent.deepCopy();
        other.remove("idTN_Guia");
        other.addProperty("razon_social_receptor", "BODEGA SOL");
        backend.store().insert("guia", "idTN_Guia", other);
        Toolbar toolbar = guias.findViewById(R.id.toolbar);
        // The sync button sits inside the menu item's action view. The test waits first for two
        // local rows and then for the adapter to show both.
        toolbar.getMenu().findItem(R.id.action_sync_guias).getActionView()
                .findViewById(R.id.appCompatTextViewSync).performClick();
        waitUntil(() -> db.daoSession().getGuiaDao().count() == 2);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
    }

}
