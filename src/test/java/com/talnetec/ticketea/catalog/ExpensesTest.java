/*
 * End-to-end Robolectric tests of the expenses flow: the expenses list, the new-expense form and
 * the provider search. Each hop takes the intent that the previous screen started, through next,
 * and builds the following activity with it. A provider pick is handed back with receiveResult.
 * Results are checked in three places: the backend's "gastos" collection, the local Gastos rows
 * and the sheet the export shares, read with jxl. One test collects AsyncTask work in a list, so
 * it can run an export's background step before or after the screen is destroyed.
 */
package com.talnetec.ticketea.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Gastos;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.GastosActivity;
import com.talnetec.ticketea.ui.activities.NuevoGastosActivity;
import com.talnetec.ticketea.ui.activities.SearchProviderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jxl.Sheet;

public class ExpensesTest extends CatalogTestBase {

    /**
     * An invoiced expense with a category and a company provider picked from the search screen is
     * stored, sent with its IGV split, listed in this month's tab and exported.
     */
    @Test
    public void recordInvoicedExpenseThenExportIt() throws Exception {
        JsonObject provider = new JsonObject(); // a company provider the business already has on the backend
        provider.addProperty("idTnProveedor", "prov-1");
        provider.addProperty("nombre", "Distribuidora Norte");
        provider.addProperty("tnTipoProveedorIdTnTipoProveedor", 2);
        provider.addProperty("ruc", "20512345678");
        provider.addProperty("estado", true);
        provider.addProperty("_negocio", "1");
        backend.store().insert("proveedores", "_key", provider);
        signInOwner();

        GastosActivity expenses = Robolectric.buildActivity(GastosActivity.class).setup().get();
        expenses.findViewById(R.id.fab_purchases_h).performClick();
        // Building the form from the intent the button started keeps whatever extras the list put
        // in it.
        NuevoGastosActivity form = Robolectric.buildActivity(NuevoGastosActivity.class, next(expenses, NuevoGastosActivity.class)).setup().get();
        // The sent record must carry idCategoriaCompra 5 for this category button.
        form.findViewById(R.id.cat_5).performClick();
        ((EditText) form.findViewById(R.id.edit_monto)).setText("118");
        ((EditText) form.findViewById(R.id.edit_desc_nt)).setText("compra de bolsas");
        ((SwitchCompat) form.findViewById(R.id.expandableButton2)).setChecked(true);
        ((EditText) form.findViewById(R.id.edit_factura)).setText("4521");
        // The pick intent is kept because the search screen's result is delivered by hand further
        // down.
        form.findViewById(R.id.btn_get_provider_nt).performClick();
        Intent pick = next(form, SearchProviderActivity.class);
        SearchProviderActivity search = Robolectric.buildActivity(SearchProviderActivity.class, pick).setup().get();
        RecyclerView providers = search.findViewById(R.id.recyclerView_sea_prv);
        providers.measure(0, 0);
        // A fixed layout makes the RecyclerView bind rows, so view holders exist.
        providers.layout(0, 0, 480, 800);
        // Position 1 is expected to be the seeded provider, since the record sent must carry
        // prov-1.
        providers.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Separately built activities are not linked, so the search screen's result code and data
        // are fed into the form's onActivityResult here.
        shadowOf(form).receiveResult(pick, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        form.findViewById(R.id.btn_save).performClick();
        // Saving starts the expenses list. That intent is used below to reopen it.
        Intent toList = next(form, GastosActivity.class);

        JsonObject sent = backend.store().all("gastos").get(0);
        assertEquals("prov-1", sent.get("idTnProveedor").getAsString());
        assertEquals(5, sent.get("idCategoriaCompra").getAsInt());
        // The invoice number typed as text is stored as an integer.
        assertEquals(4521, sent.get("indicadorFactura").getAsInt());
        assertEquals(118.0, sent.get("montoTotal").getAsDouble(), 0.001);
        // The invoiced total is split as net plus 18% of net: 100 × 1.18 = 118, so IGV is 18 and
        // net is 100.
        assertEquals(18.0, sent.get("montoIgv").getAsDouble(), 0.001);
        assertEquals(100.0, sent.get("montoSinIgv").getAsDouble(), 0.001);
        assertEquals(1, DatabaseManager.getInstance(form).daoSession().loadAll(Gastos.class).size());

        GastosActivity list = Robolectric.buildActivity(GastosActivity.class, toList).setup().get();
        // Idling the main looper lets the list's tabs load their rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView thisMonth = list.findViewById(R.id.recycler_gastos_frag1);
        assertEquals(1, thisMonth.getAdapter().getItemCount());
        ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_export, 0);
        // Row 11 of the shared "GASTOS" sheet is expected to hold the expense. Column 3 holds the
        // provider name, 7 the description with its first letter capitalised, 9 the total and 11
        // today's date.
        Sheet sheet = sharedSheet(list, "GASTOS");
        assertEquals("Distribuidora Norte", sheet.getCell(3, 11).getContents());
        assertEquals("Compra de bolsas", sheet.getCell(7, 11).getContents());
        assertEquals("118.0", sheet.getCell(9, 11).getContents());
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), sheet.getCell(11, 11).getContents());
    }

    /**
     * An export that ends after the expenses screen was closed (turned or left) leaves that screen
     * alone: this month's file is written before the close, the earlier months' file after it.
     */
    @Test
    public void exportEndingAfterScreenClosedDoesNotCrash() throws Exception {
        signInOwner();
        Calendar lastMonth = Calendar.getInstance();
        // One expense this month and one a month earlier give each tab of the list something to
        // export.
        lastMonth.add(Calendar.MONTH, -1);
        for (Date date : new Date[] {new Date(), lastMonth.getTime()}) {
            Gastos expense = new Gastos();
            expense.setFechaRegistro(date);
            expense.setDescripcion("pasajes");
            // These rows go straight into the local database, not to the backend.
            DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).daoSession().getGastosDao().insert(expense);
        }
        List<Runnable> background = new ArrayList<>(); // the exports' background work, run when the test says
        // AsyncTask background steps are queued instead of run, so the test decides when each
        // export's work happens.
        ShadowPausedAsyncTask.overrideExecutor(background::add);

        ActivityController<GastosActivity> thisMonth = Robolectric.buildActivity(GastosActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ((Toolbar) thisMonth.get().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_export, 0);
        // This month's export finishes its background step while the screen is still alive, then
        // the screen is destroyed.
        background.remove(0).run();
        thisMonth.pause().stop().destroy();

        ActivityController<GastosActivity> earlier = Robolectric.buildActivity(GastosActivity.class).setup();
        ((ViewPager) earlier.get().findViewById(R.id.viewpager)).setCurrentItem(1);
        // Switching to page 1 and idling makes the earlier months' tab the one the export menu
        // acts on.
        shadowOf(Looper.getMainLooper()).idle();
        ((Toolbar) earlier.get().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_export, 0);
        // This screen is destroyed before its export's background step runs.
        earlier.pause().stop().destroy();
        background.remove(0).run();
        // Idling delivers both exports' completions to the main thread after both screens are
        // gone.
        shadowOf(Looper.getMainLooper()).idle();

        // Neither closed screen may start a share or any other activity.
        assertNull(shadowOf(thisMonth.get()).peekNextStartedActivity());
        assertNull(shadowOf(earlier.get()).peekNextStartedActivity());
    }

    /** An expense opened from this month's list and given a new amount is updated locally and on the backend. */
    @Test
    public void editExpenseAmount() throws Exception {
        signInOwner();
        NuevoGastosActivity form = newExpense("50", "pasajes");
        form.findViewById(R.id.btn_save).performClick();
        // The list is opened from the intent the save started, then idled so this month's tab
        // fills.
        GastosActivity list = Robolectric.buildActivity(GastosActivity.class, next(form, GastosActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView thisMonth = list.findViewById(R.id.recycler_gastos_frag1);
        thisMonth.measure(0, 0);
        thisMonth.layout(0, 0, 480, 800);
        // Tapping the saved expense opens the form in edit mode.
        thisMonth.findViewHolderForAdapterPosition(0).itemView.performClick();

        NuevoGastosActivity edit = Robolectric.buildActivity(NuevoGastosActivity.class, next(list, NuevoGastosActivity.class)).setup().get();
        ((EditText) edit.findViewById(R.id.edit_monto)).setText("59");
        edit.findViewById(R.id.btn_save).performClick();
        next(edit, GastosActivity.class);

        // Still one backend record: the edit must update the expense, not add a second one.
        assertEquals(1, backend.store().all("gastos").size());
        assertEquals(59.0, backend.store().all("gastos").get(0).get("montoTotal").getAsDouble(), 0.001);
        assertEquals(59.0, DatabaseManager.getInstance(edit).daoSession().loadAll(Gastos.class).get(0).getMontoTotal(), 0.001);
    }

    /** An expense of a category past the first row, opened and saved again, keeps its category. */
    @Test
    public void editExpenseKeepsItsCategory() throws Exception {
        signInOwner();
        NuevoGastosActivity form = newExpense("30", "recarga");
        // Category 5 is picked after the amount and description, then the form is saved.
        form.findViewById(R.id.cat_5).performClick();
        form.findViewById(R.id.btn_save).performClick();
        GastosActivity list = Robolectric.buildActivity(GastosActivity.class, next(form, GastosActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView thisMonth = list.findViewById(R.id.recycler_gastos_frag1);
        thisMonth.measure(0, 0);
        thisMonth.layout(0, 0, 480, 800);
        thisMonth.findViewHolderForAdapterPosition(0).itemView.performClick();

        NuevoGastosActivity edit = Robolectric.buildActivity(NuevoGastosActivity.class, next(list, NuevoGastosActivity.class)).setup().get();
        // The form is saved again without any change, so the category must survive the round trip
        // through the edit screen.
        edit.findViewById(R.id.btn_save).performClick();
        next(edit, GastosActivity.class);

        assertEquals(5, backend.store().all("gastos").get(0).get("idCategoriaCompra").getAsInt());
        assertEquals(5, DatabaseManager.getInstance(edit).daoSession().loadAll(Gastos.class).get(0).getIdCategoriaCompra());
    }

    /** While the business is desafiliada the expense stays on the phone and the reactivation dialog offers the call. */
    @Test
    public void desafiliadaKeepsExpenseLocal() throws Exception {
        signInOwner();
        // The business's backend record gets an estado_afiliacion value that makes the save take
        // the desafiliada path.
        backend.store().get("negocios", 1).addProperty("estado_afiliacion", 12);
        NuevoGastosActivity form = newExpense("20", "limpieza");
        form.findViewById(R.id.btn_save).performClick();
        // ACTION_CALL needs CALL_PHONE, so the permission is granted before the dialog's call
        // button is tapped.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The negative button of the reactivation dialog is expected to read "Llamar".
        tapWhenShown(DialogInterface.BUTTON_NEGATIVE, "Llamar");

        Intent call = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel", call.getData().getScheme());
        // Nothing reaches the backend, yet the expense is kept in the local database.
        assertTrue(backend.store().all("gastos").isEmpty());
        assertEquals(1, DatabaseManager.getInstance(form).daoSession().loadAll(Gastos.class).size());
    }

    /** The new-expense form as the expenses screen's button opens it, with an amount and a description. */
    private NuevoGastosActivity newExpense(String amount, String description) {
        // The form is opened through the list's button, as the app does. Callers save it
        // themselves.
        GastosActivity expenses = Robolectric.buildActivity(GastosActivity.class).setup().get();
        expenses.findViewById(R.id.fab_purchases_h).performClick();
        NuevoGastosActivity form = Robolectric.buildActivity(NuevoGastosActivity.class, next(expenses, NuevoGastosActivity.class)).setup().get();
        ((EditText) form.findViewById(R.id.edit_monto)).setText(amount);
        ((EditText) form.findViewById(R.id.edit_desc_nt)).setText(description);
        return form;
    }
}
