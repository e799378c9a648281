/*
 * Walks the card payment link end to end for a basic-plan owner. It joins from Home, registers the
 * bank account that receives payments, and builds a link on the keypad from two stored products.
 * It then shares the link, syncs the history before and after the backend reports it paid, and
 * converts the paid link into a local sales document. Two shorter tests check the commission
 * switch on the amount field and that an account without a bank is refused. Each step is checked
 * through the visible widgets, the backend store's collections or the local DAO tables.
 */
package com.talnetec.ticketea.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.DetDocumento;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.SearchProductActivity;
import com.talnetec.ticketea.ui.activities.mediosPago.PagoLinkActivity;
import com.talnetec.ticketea.ui.activities.mediosPago.linkgeneradopago.PagoLinkGeneradoActivity;
import com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.ConvertirDocumentoPagoLinkFragment;
import com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.cuenta.CuentaPagoLinkActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Card charging by payment link: joining, the receiving account, a link made on the keypad
 * from products, shared, listed with its state, and once paid turned into a document.
 */
public class PagoLinkTest extends PlansTestBase {

    @Test
    public void accountLinkFromProductsShareHistoryAndPaidLinkToDocument() throws Exception {
        signInOwner();
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        Product arroz = new Product();
        arroz.setIdTnProdServicio("P-ARROZ");
        arroz.setNombre("Arroz");
        arroz.setPrecio(11.8);
        // Rice is taxed: a gross price of 11.8 over a net of 10.0, with category gra.
        arroz.setPrecioSinIgv(10.0);
        arroz.setCategoriaProducto("gra");
        arroz.setEstado(true);
        arroz.setInventario(20.0);
        db.daoSession().insert(arroz);
        Product chicha = new Product();
        chicha.setIdTnProdServicio("P-CHICHA");
        chicha.setNombre("Chicha");
        chicha.setPrecio(5.9);
        // Chicha has equal gross and net prices of 5.9 and category exo, so it carries no IGV.
        chicha.setPrecioSinIgv(5.9);
        chicha.setCategoriaProducto("exo");
        chicha.setEstado(true);
        chicha.setInventario(20.0);
        db.daoSession().insert(chicha);

        // the Home panel's (hidden) "Medios de pago" card
        HomeActivity home = home();
        home.findViewById(R.id.cardviewMedioPago).performClick();
        // started() passes over any intents Home fired on its own and returns the one for
        // PagoLinkActivity.
        PagoLinkActivity pagos = Robolectric.buildActivity(PagoLinkActivity.class, started(home, PagoLinkActivity.class)).setup().get();
        ((CheckBox) pagos.findViewById(R.id.checkTerminos)).setChecked(true);
        ((CheckBox) pagos.findViewById(R.id.checkDeclaracion)).setChecked(true);
        pagos.findViewById(R.id.btnAfiliarme).performClick();
        // Joining has succeeded once the affiliation panel is hidden; both checkboxes are ticked
        // before the button is pressed.
        waitUntil(() -> pagos.findViewById(R.id.layoutAfiliacion).getVisibility() == View.GONE);

        // the account that receives the payments, from the toolbar
        ((Toolbar) pagos.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_sync_completar).getActionView()
                .findViewById(R.id.appCompatTextViewSync).performClick();
        // The toolbar's action view text opens the account screen from PagoLinkActivity.
        CuentaPagoLinkActivity cuenta = Robolectric.buildActivity(CuentaPagoLinkActivity.class, started(pagos, CuentaPagoLinkActivity.class)).setup().get();
        ((CheckBox) cuenta.findViewById(R.id.cb_ruc)).setChecked(true);
        ((EditText) cuenta.findViewById(R.id.et_dni)).setText(RUC);
        // The RUC search fills the holder's name field, and the wait below relies on that.
        cuenta.findViewById(R.id.ib_search_ruc).performClick();
        waitUntil(() -> ((EditText) cuenta.findViewById(R.id.edtNombresyApellidos)).getText().length() > 0);
        ((Spinner) cuenta.findViewById(R.id.spBanco)).setSelection(3);
        ((EditText) cuenta.findViewById(R.id.edtNumCuenta)).setText("2003001234567");
        ((EditText) cuenta.findViewById(R.id.edtNumCuentacci)).setText("00320000300123456789");
        ((EditText) cuenta.findViewById(R.id.edtNomTitular)).setText("Rosa Quispe");
        ((CheckBox) cuenta.findViewById(R.id.checkTerminos)).setChecked(true);
        ((CheckBox) cuenta.findViewById(R.id.checkDeclaracion)).setChecked(true);
        cuenta.findViewById(R.id.btnValidarInformacion).performClick();
        // Saving the account leads to Home, and only then is the cuenta_pagolink record read.
        started(cuenta, HomeActivity.class);
        JsonObject account = backend.store().all("cuenta_pagolink").get(0);
        assertEquals("INTERBANK", account.get("banco").getAsString());
        // razonSocial comes from the RUC search, not from the holder name typed as Rosa Quispe.
        assertEquals("BODEGA LA ESQUINA S.A.C.", account.get("razonSocial").getAsString());
        // After the account is saved, Environment's pago-link value reads 2.
        assertEquals(2, new Environment(cuenta).getPagoLink());

        // the keypad: two bags of rice (taxed), three chichas (exonerated), a description, "Cobrar"
        pagos.findViewById(R.id.btnAddProducto).performClick();
        // The picker intent is kept so that its result can be handed back under the same request
        // below.
        Intent pick = started(pagos, SearchProductActivity.class);
        SearchProductActivity picker = Robolectric.buildActivity(SearchProductActivity.class, pick).setup().get();
        RecyclerView rows = picker.findViewById(R.id.recyclerView_sea_ser);
        for (int i = 0; i < 2; i++) {
            // Two taps on row 1's plus control give a quantity of 2 for the rice.
            rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_detail_plus).performClick();
            waitUntil(() -> true);
        }
        for (int i = 0; i < 3; i++) {
            // Three taps on row 3 give a quantity of 3 for the chicha.
            item(rows, 3).findViewById(R.id.tv_detail_plus).performClick();
            waitUntil(() -> true);
        }
        shadowOf(picker).clickMenuItem(R.id.action_save);
        // Robolectric does not deliver the picker's result by itself, so receiveResult passes the
        // result code and intent back to PagoLinkActivity for the original request.
        shadowOf(pagos).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Keypad total: 2 × 11.8 + 3 × 5.9 = 23.60 + 17.70 = 41.30.
        assertEquals("41.30", ((TextView) pagos.findViewById(R.id.btncobrarpagolink)).getText().toString());
        ((EditText) pagos.findViewById(R.id.edtObservacion)).setText("Pedido de arroz");
        // layout_cobrar sends the link request and opens the generated-link screen.
        pagos.findViewById(R.id.layout_cobrar).performClick();
        PagoLinkGeneradoActivity generado = Robolectric.buildActivity(PagoLinkGeneradoActivity.class,
                started(pagos, PagoLinkGeneradoActivity.class)).setup().get();
        JsonObject link = backend.store().all("operacion_pagolink").get(0);
        assertEquals(41.3, link.get("monto").getAsDouble(), 0.001);
        // The stored link carries the full 41.3, and its first detail line is the quantity of 2
        // for the rice.
        assertEquals(2.0, link.getAsJsonArray("detOrdenPagoLink").get(0).getAsJsonObject().get("cantidadItem").getAsDouble(), 0.001);
        String url = link.get("urlPagoLink").getAsString();
        // the access token sent with the new link is not written to the device log
        String token = new Environment(pagos).getAccessToken();
        // The token must be non-empty for the log search to show anything; every captured log
        // message is then checked not to contain it.
        assertFalse(token.isEmpty());
        assertTrue(ShadowLog.getLogs().stream().noneMatch(entry -> entry.msg.contains(token)));

        // shown, copied and sent by e-mail
        assertEquals(url, ((TextView) generado.findViewById(R.id.edtlinkPago)).getText().toString());
        // The result label shows the same amount with the S/ prefix.
        assertEquals("S/ 41.30", ((TextView) generado.findViewById(R.id.labelResultOk)).getText().toString());
        generado.findViewById(R.id.layout_copiar).performClick();
        // The copy control puts exactly the link URL on the clipboard.
        assertEquals(url, ((ClipboardManager) generado.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        generado.findViewById(R.id.share_gmail).performClick();
        // The Gmail share passes the URL as the EXTRA_TEXT of the next started activity.
        assertEquals(url, shadowOf(generado).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));

        // the history, synced: pending until paid (test code sets the billing stand-in to paid)
        ((ViewPager) pagos.findViewById(R.id.viewpager)).setCurrentItem(1);
        // The history is filled only after the sync button is pressed; the adapter is set once its
        // answer arrives.
        pagos.findViewById(R.id.btnSyncPagoLink).performClick();
        RecyclerView historial = pagos.findViewById(R.id.lista_pagolink);
        waitUntil(() -> historial.getAdapter() != null);
        assertEquals("Pendiente", ((TextView) item(historial, 0).findViewById(R.id.idCategorie)).getText().toString());
        assertEquals(View.GONE, item(historial, 0).findViewById(R.id.anulado).getVisibility());
        // While unpaid, the link shows Pendiente, is not marked annulled, and the tab's total sums
        // its 41.30.
        assertEquals("S/ 41.30", ((TextView) pagos.findViewById(R.id.total_soles_pagolink)).getText().toString());
        // From here the backend answers paid, so a second sync moves the row to Pagado.
        backend.store().setPaid(true);
        pagos.findViewById(R.id.btnSyncPagoLink).performClick();
        waitUntil(() -> "Pagado".equals(((TextView) item(historial, 0).findViewById(R.id.idCategorie)).getText().toString()));

        // the paid link becomes a nota de venta (the basic plan issues no boleta or factura)
        item(historial, 0).performClick();
        // Tapping the paid row opens the conversion screen, which is built as an Activity.
        ConvertirDocumentoPagoLinkFragment convertir = Robolectric.buildActivity(ConvertirDocumentoPagoLinkFragment.class,
                started(pagos, ConvertirDocumentoPagoLinkFragment.class)).setup().get();
        waitUntil(() -> convertir.findViewById(R.id.vistaConvertirDocumento).getVisibility() == View.VISIBLE);
        // The switch for other document types is disabled, which leaves the nota de venta as the
        // only output.
        assertFalse(convertir.findViewById(R.id.compatSwitch1).isEnabled());
        convertir.findViewById(R.id.btn_generar_comprobante).performClick();
        waitUntil(() -> convertir.findViewById(R.id.viewcomprobantegenerado).getVisibility() == View.VISIBLE);
        // Conversion sets the link's estadofact to 1 in the backend and writes exactly one
        // Documento locally.
        assertEquals(1, backend.store().all("operacion_pagolink").get(0).get("estadofact").getAsInt());
        assertEquals(1, db.daoSession().getDocumentoDao().loadAll().size());
        Documento nota = db.daoSession().getDocumentoDao().loadAll().get(0);
        assertEquals(41.3, nota.getMontoTotal(), 0.001);
        // only the rice carries IGV; the chichas go to the exonerated total, their line stored as such
        assertEquals(3.6, nota.getMontoTotalIgv(), 0.001);
        // The net counts only the taxed part: 2 × 10.0 = 20.0, IGV 2 × 1.8 = 3.6 and exonerated 3
        // × 5.9 = 17.7, which add up to 41.3.
        assertEquals(20.0, nota.getMontoNeto(), 0.001);
        assertEquals(17.7, nota.getMontoExo(), 0.001);
        // Detail line index 1 is the chicha, the second item picked.
        DetDocumento linea = db.daoSession().getDetDocumentoDao().loadAll().get(1);
        assertEquals("Chicha", linea.getNombreItem());
        assertEquals("exo", linea.getCategoriaProducto());
        // The line stores indExe as 20 alongside category exo.
        assertEquals("20", linea.getIndExe());
    }

    @Test
    public void theCommissionSwitchedOffGivesTheAmountBack() throws Exception {
        signInOwner();
        // PagoLinkActivity is opened directly, without going through Home.
        PagoLinkActivity pagos = Robolectric.buildActivity(PagoLinkActivity.class).setup().get();
        EditText monto = pagos.findViewById(R.id.edtMontoLink);
        monto.setText("50");
        SwitchCompat comision = pagos.findViewById(R.id.compatSwitchActivarComision);
        comision.setChecked(true);
        // A typed 50 becomes 52.08 with the commission switched on.
        assertEquals("52.08", monto.getText().toString());
        comision.setChecked(false);
        // Switching the commission off puts the typed amount back, formatted to two decimals.
        assertEquals("50.00", monto.getText().toString());
    }

    @Test
    public void anAccountWithNoBankChosenIsNotSaved() throws Exception {
        signInOwner();
        // Every field but the bank is filled, and the bank spinner is left as it opens.
        CuentaPagoLinkActivity cuenta = Robolectric.buildActivity(CuentaPagoLinkActivity.class).setup().get();
        ((CheckBox) cuenta.findViewById(R.id.cb_ruc)).setChecked(true);
        ((EditText) cuenta.findViewById(R.id.et_dni)).setText(RUC);
        ((EditText) cuenta.findViewById(R.id.edtNombresyApellidos)).setText("BODEGA LA ESQUINA S.A.C.");
        ((EditText) cuenta.findViewById(R.id.edtNumCuenta)).setText("2003001234567");
        ((EditText) cuenta.findViewById(R.id.edtNumCuentacci)).setText("00320000300123456789");
        ((EditText) cuenta.findViewById(R.id.edtNomTitular)).setText("Rosa Quispe");
        ((CheckBox) cuenta.findViewById(R.id.checkTerminos)).setChecked(true);
        ((CheckBox) cuenta.findViewById(R.id.checkDeclaracion)).setChecked(true);
        cuenta.findViewById(R.id.btnValidarInformacion).performClick();
        // The Snackbar's text view exists only once the Snackbar is shown, so its presence is the
        // wait condition.
        waitUntil(() -> cuenta.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Selecciona un banco",
                ((TextView) cuenta.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // The refused account never reaches the backend store.
        assertTrue(backend.store().all("cuenta_pagolink").isEmpty());
    }
}
