/*
 * Robolectric tests of the products screen. Without an extra it is the product catalogue; with
 * "INVENTARO" set to true it shows stock. Products are created, edited and deleted through the
 * dialog fragment tagged "dialogService", using the helpers addProduct and openFromList. In
 * inventory mode, openMovements opens the stock-history dialog. Results are checked in the
 * backend's "productos" collection, the local Product rows and the "INVENTARIO" sheet of the
 * export. Backend-driven changes are awaited with waitUntil.
 */
package com.talnetec.ticketea.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.ProductActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import jxl.Sheet;

public class ProductTest extends CatalogTestBase {

    /** A product added through the dialog (price typed in the tax type the form opens with) is sent, stored, listed and exported with its prices and stock. */
    @Test
    public void addProductThenExportIt() throws Exception {
        signInOwner();
        ProductActivity screen = Robolectric.buildActivity(ProductActivity.class).setup().get();
        // addProduct returns once the product is in the local database.
        addProduct(screen, "Arroz costeño", "5.90", "20");

        JsonObject sent = backend.store().all("productos").get(0);
        assertEquals("Arroz costeño", sent.get("nombre").getAsString());
        assertEquals(5.9, sent.get("precio").getAsDouble(), 0.001);
        // One product gives an item count of 2, and the helpers tap position 1 for the product, so
        // position 0 is not the product's row.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recyclerView_sea_ser)).getAdapter().getItemCount());

        ((Toolbar) screen.findViewById(R.id.toolbar_search_tick)).getMenu().performIdentifierAction(R.id.action_export, 0);
        Sheet sheet = sharedSheet(screen, "INVENTARIO");
        assertEquals("Arroz costeño", sheet.getCell(3, 11).getContents());
        // Column 7 holds the price typed with tax and column 8 the net price: 5.00 × 1.18 = 5.90.
        assertTrue(sheet.getCell(7, 11).getContents(), sheet.getCell(7, 11).getContents().contains("5.90"));
        assertTrue(sheet.getCell(8, 11).getContents(), sheet.getCell(8, 11).getContents().contains("5.00"));
        // Column 10 holds the stock entered in the dialog.
        assertEquals("20.0", sheet.getCell(10, 11).getContents());
    }

    /** The inventory screen lists the products with stock; a tap shows the product's movements from the backend. */
    @Test
    public void inventoryShowsStockMovements() throws Exception {
        signInOwner();
        addProduct(Robolectric.buildActivity(ProductActivity.class).setup().get(), "Azúcar rubia", "4.50", "12");

        View dialog = openMovements();
        ListView movements = dialog.findViewById(R.id.lv_iventario);
        // The only movement is the stock entry created with the product, so the total is 12.0.
        assertEquals(1, movements.getAdapter().getCount());
        assertEquals("12.0", ((TextView) dialog.findViewById(R.id.total_inventario)).getText().toString());
    }

    /** A stock adjustment made without a document shows its date and signed amount. */
    @Test
    public void inventoryShowsAnAdjustmentsDateAndAmount() throws Exception {
        signInOwner();
        addProduct(Robolectric.buildActivity(ProductActivity.class).setup().get(), "Azúcar rubia", "4.50", "12");
        JsonObject adjustment = new JsonObject();
        // The adjustment is tied to the product by the identifier the backend gave it.
        adjustment.addProperty("idTnProdServicio", backend.store().all("productos").get(0).get("idTnProdServicio").getAsString());
        adjustment.addProperty("tipo", "DESC");
        // A DESC movement of 2.0 with no document is expected to show as " -2.0", labelled
        // "Ajuste".
        adjustment.addProperty("cantidad", 2.0);
        adjustment.addProperty("fechaRegistro", "2024-03-05T10:00:00");
        backend.store().insert("inventarioHistorial", "idTnInventarioHistorial", adjustment);

        View dialog = openMovements();
        ListView movements = dialog.findViewById(R.id.lv_iventario);
        // Row 0 is built first and then passed as the convertView for row 1, so the checks prove
        // the reused view shows the adjustment's values.
        View stocked = movements.getAdapter().getView(0, null, movements);
        View row = movements.getAdapter().getView(1, stocked, movements); // the stock entry's row, recycled
        assertEquals("Ajuste", ((TextView) row.findViewById(R.id.tv_documento)).getText().toString());
        assertEquals("05/03/2024", ((TextView) row.findViewById(R.id.tv_fecha)).getText().toString());
        assertEquals(" -2.0", ((TextView) row.findViewById(R.id.tv_cantidad)).getText().toString());
    }

    /** The inventory screen, a tap on the product's row, and its movements dialog once they have come. */
    private static View openMovements() {
        // The "INVENTARO" extra opens the screen in stock mode.
        ProductActivity inventory = Robolectric.buildActivity(ProductActivity.class,
                new Intent().putExtra("INVENTARO", true)).setup().get();
        RecyclerView list = inventory.findViewById(R.id.recyclerView_sea_ser);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Position 1 is the product's row, as in openFromList.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) inventory.getSupportFragmentManager().findFragmentByTag("dialogService")).getView();
        // The movements arrive from the backend after the dialog shows, so the test waits until
        // the list has an adapter.
        waitUntil(() -> ((ListView) dialog.findViewById(R.id.lv_iventario)).getAdapter() != null);
        return dialog;
    }

    /** The inventory screen keeps showing stock when the products screen opens after it. */
    @Test
    public void inventoryKeepsItsModeWhenProductsOpen() throws Exception {
        signInOwner();
        addProduct(Robolectric.buildActivity(ProductActivity.class).setup().get(), "Azúcar rubia", "4.50", "12");
        ProductActivity inventory = Robolectric.buildActivity(ProductActivity.class,
                new Intent().putExtra("INVENTARO", true)).setup().get();
        // A plain products screen is set up after the inventory one. The inventory screen must
        // still show stock text afterwards.
        Robolectric.buildActivity(ProductActivity.class).setup();
        RecyclerView list = inventory.findViewById(R.id.recyclerView_sea_ser);
        ((SearchView) ((Toolbar) inventory.findViewById(R.id.toolbar_search_tick)).getMenu()
                .findItem(R.id.action_search).getActionView()).setQuery("azúcar", false);
        // The search is expected to narrow the list to one row.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // In stock mode the price field of the row shows the stock instead.
        assertEquals("Stock : 12.0", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.priceService)).getText().toString());
    }

    /** The sync menu overwrites the local product with the backend's copy, and the export then holds it. */
    @Test
    public void syncTakesBackendChanges() throws Exception {
        signInOwner();
        ProductActivity screen = Robolectric.buildActivity(ProductActivity.class).setup().get();
        addProduct(screen, "Aceite vegetal", "9.50", "6");
        // The backend copy is changed after the product was stored locally, so only the sync can
        // bring the new values in.
        backend.store().all("productos").get(0).addProperty("precio", 10.0);
        backend.store().all("productos").get(0).addProperty("inventario", 4.0);

        ((Toolbar) screen.findViewById(R.id.toolbar_search_tick)).getMenu().performIdentifierAction(R.id.action_sync, 0);
        // The sync is awaited through the local price, then the stock is checked as well.
        waitUntil(() -> DatabaseManager.getInstance(screen).daoSession().loadAll(Product.class).get(0).getPrecio() == 10.0);
        assertEquals(4.0, DatabaseManager.getInstance(screen).daoSession().loadAll(Product.class).get(0).getInventario(), 0.001);

        ((Toolbar) screen.findViewById(R.id.toolbar_search_tick)).getMenu().performIdentifierAction(R.id.action_export, 0);
        Sheet sheet = sharedSheet(screen, "INVENTARIO");
        // The export reads the synced local row: price 10.00 and stock 4.0.
        assertTrue(sheet.getCell(7, 11).getContents(), sheet.getCell(7, 11).getContents().contains("10.00"));
        assertEquals("4.0", sheet.getCell(10, 11).getContents());
    }

    /** A product opened from the list is edited (local row and backend change), then deleted: it leaves the list. */
    @Test
    public void editThenDeleteProduct() throws Exception {
        signInOwner();
        ProductActivity screen = Robolectric.buildActivity(ProductActivity.class).setup().get();
        addProduct(screen, "Fideos don Vittorio", "3.20", "10");
        RecyclerView list = screen.findViewById(R.id.recyclerView_sea_ser);

        View edit = openFromList(screen, list);
        ((EditText) edit.findViewById(R.id.edit_price_con_ser)).setText("3.80");
        edit.findViewById(R.id.btn_add_product_nt).performClick();
        // The wait covers the backend first, then the local row, which is compared with a
        // tolerance.
        waitUntil(() -> backend.store().all("productos").get(0).get("precio").getAsDouble() == 3.8);
        waitUntil(() -> Math.abs(DatabaseManager.getInstance(screen).daoSession().loadAll(Product.class).get(0).getPrecio() - 3.8) < 0.001);

        // Deleting happens from a freshly opened dialog and needs the neutral "OK" confirmation.
        openFromList(screen, list).findViewById(R.id.iv_delete_product).performClick();
        tapWhenShown(DialogInterface.BUTTON_NEUTRAL, "OK");
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        // Deletion only sets estado to false. The record stays on the backend and in the local
        // database.
        assertFalse(backend.store().all("productos").get(0).get("estado").getAsBoolean());
        assertFalse(DatabaseManager.getInstance(screen).daoSession().loadAll(Product.class).get(0).getEstado());
    }

    /** A product edited into an exempt one keeps its price as its net price. */
    @Test
    public void exemptProductEditStoresPriceAsNet() throws Exception {
        signInOwner();
        ProductActivity screen = Robolectric.buildActivity(ProductActivity.class).setup().get();
        addProduct(screen, "Leche fresca", "5.90", "10");

        View edit = openFromList(screen, screen.findViewById(R.id.recyclerView_sea_ser));
        // When the product is exempt, no tax is split off: the price of 4.00 is stored as its net
        // price, unlike the 5.90 to 5.00 split above.
        edit.findViewById(R.id.rb_exonerado).performClick();
        ((EditText) edit.findViewById(R.id.edit_price_con_ser)).setText("4.00");
        edit.findViewById(R.id.btn_add_product_nt).performClick();
        waitUntil(() -> backend.store().all("productos").get(0).get("precio").getAsDouble() == 4.0);
        assertEquals(4.0, DatabaseManager.getInstance(screen).daoSession().loadAll(Product.class).get(0).getPrecioSinIgv(), 0.001);
    }

    /** Taps the list's first product and returns the product dialog it opens. */
    private static View openFromList(ProductActivity screen, RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Position 1 is the product's row.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Idling lets the dialog fragment attach before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialogService")).getView();
    }

    /** Adds a product with stock through the new-product dialog, as a user does, and waits until it is stored. */
    private void addProduct(ProductActivity screen, String name, String price, String stock) {
        screen.findViewById(R.id.fab_ticketea_ser).performClick();
        // Idling lets the new-product dialog attach before its views are used.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialogService")).getView();
        dialog.findViewById(R.id.radio1).performClick();
        ((EditText) dialog.findViewById(R.id.edit_name_ser)).setText(name);
        ((EditText) dialog.findViewById(R.id.edit_price_con_ser)).setText(price);
        ((SwitchCompat) dialog.findViewById(R.id.sc_inventario)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.et_inventario)).setText(stock);
        dialog.findViewById(R.id.btn_add_product_nt).performClick();
        // The wait ends as soon as any product is stored locally, so callers add a product only
        // when none is stored yet.
        waitUntil(() -> !DatabaseManager.getInstance(screen).daoSession().loadAll(Product.class).isEmpty());
    }
}
