/*
 * Tests the stores list, SucursalesActivity, reached from ResumeActivity's general report card
 * after signInOwner. Each test fires the list's refresh by reading SwipeRefreshLayout's private
 * listener and calling onRefresh, as a pull-down would. The first test puts a branch and one of
 * its documents on the backend after sign-in, then checks that the refresh stores both, that the
 * list shows them and that a picked row opens the report. The other two check that the spinner
 * stops when the answer holds no stores and when there is no connection.
 */
package com.talnetec.ticketea.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.DocumentoTienda;
import com.talnetec.ticketea.model.TiendaDto;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.GananciaActivity;
import com.talnetec.ticketea.ui.activities.ResumeActivity;
import com.talnetec.ticketea.ui.activities.SucursalesActivity;
import com.talnetec.ticketea.ui.util.DatosPersistentes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

public class BranchesTest extends CatalogTestBase {

    /**
     * A branch opened on the backend after sign-in comes with its documents when the stores list
     * is refreshed; the list leads with the general report, and a picked store opens its report.
     */
    @Test
    public void refreshStoresThenPickOne() throws Exception {
        signInOwner();
        JsonObject branch = new JsonObject();
        branch.addProperty("nombreTienda", "Centro");
        branch.addProperty("tipo", "S");
        branch.addProperty("tnNegocioIdNegocio", "1");
        branch.addProperty("direccion", "Jr. Lima 300");
        branch.addProperty("estado", "A");
        // insert writes the new key into the passed object as "_key", so it is read back here and
        // copied to idTnTienda for the document below to point at.
        backend.store().insert("tiendas", "_key", branch);
        branch.addProperty("idTnTienda", branch.get("_key").getAsString());
        JsonObject sale = new JsonObject();
        sale.addProperty("idTnDocumento", "doc-centro-1");
        sale.addProperty("idTnTienda", branch.get("idTnTienda").getAsString());
        sale.addProperty("montoTotal", 59.0);
        // An empty detail array: the document has a total but no lines.
        sale.add("tnDetDocumento", new JsonArray());
        backend.store().insert("documento", "_key", sale);

        ResumeActivity resume = Robolectric.buildActivity(ResumeActivity.class).setup().get();
        resume.findViewById(R.id.cv_report_general).performClick();
        // The screen is built from the Intent ResumeActivity started, so it gets the same extras
        // it would on a device.
        SucursalesActivity screen = Robolectric.buildActivity(SucursalesActivity.class, next(resume, SucursalesActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SwipeRefreshLayout refresh = screen.findViewById(R.id.refresh_layout);
        // The listener field is private with no getter, so reflection is the only way in; a
        // renamed field in the library fails here with NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener"); // a user's pull-down
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        DatabaseManager db = DatabaseManager.getInstance(screen);
        // The local database, not the screen, signals that the refresh has finished: the test
        // waits for the one inserted document.
        waitUntil(() -> db.daoSession().loadAll(DocumentoTienda.class).size() == 1);

        // Two stores: the branch just inserted and the one the owner already had.
        assertEquals(2, db.daoSession().loadAll(TiendaDto.class).size());
        RecyclerView stores = screen.findViewById(R.id.listaSucursales);
        // A RecyclerView binds no view holders until measured and laid out; 1600 pixels of height
        // leaves room for all three rows, so none of the lookups below return null.
        stores.measure(0, 0);
        stores.layout(0, 0, 480, 1600);
        // Three rows: the general report row first, then one per store.
        assertEquals(3, stores.getAdapter().getItemCount());
        assertEquals("REPORTE GENERAL", ((TextView) stores.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtNomTienda)).getText().toString());
        // The click target is the row's relativeChild, not its itemView; position 2 is the last
        // row, which the assertion below expects to be the new branch.
        stores.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.relativeChild).performClick();
        next(screen, GananciaActivity.class);
        // The picked store reaches GananciaActivity through the static
        // DatosPersistentes.UI.tiendaDto rather than the Intent.
        assertEquals("Centro", DatosPersistentes.UI.tiendaDto.getNombreTienda());
    }

    /** A pull-down answered with no stores at all stops its spinner too. */
    @Test
    public void refreshWithNoStoresStopsTheSpinner() throws Exception {
        signInOwner();
        // Each store is removed by its key read as a long, so the refresh answer holds no stores
        // at all.
        for (JsonObject store : backend.store().all("tiendas")) {
            backend.store().remove("tiendas", store.get("_key").getAsLong());
        }
        ResumeActivity resume = Robolectric.buildActivity(ResumeActivity.class).setup().get();
        resume.findViewById(R.id.cv_report_general).performClick();
        SucursalesActivity screen = Robolectric.buildActivity(SucursalesActivity.class, next(resume, SucursalesActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SwipeRefreshLayout refresh = screen.findViewById(R.id.refresh_layout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Calling onRefresh directly does not show the spinner, so it is turned on first;
        // otherwise the wait below would pass at once and prove nothing.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitUntil(() -> !refresh.isRefreshing());
        // The message shows that the success path ran, not an error path.
        assertEquals("Información actualizada correctamente...", ((TextView) screen.findViewById(R.id.txtMensaje)).getText().toString());
    }

    /** Without a connection a pull-down on the stores list stops its spinner. */
    @Test
    public void offlineRefreshStopsTheSpinner() throws Exception {
        signInOwner();
        ResumeActivity resume = Robolectric.buildActivity(ResumeActivity.class).setup().get();
        resume.findViewById(R.id.cv_report_general).performClick();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection; it is set before the screen is
        // built, so the screen starts offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        SucursalesActivity screen = Robolectric.buildActivity(SucursalesActivity.class, next(resume, SucursalesActivity.class)).setup().get();
        SwipeRefreshLayout refresh = screen.findViewById(R.id.refresh_layout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true); // a user's pull-down shows the spinner, then asks for the refresh
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // One idle, not waitUntil: the offline path waits on no backend answer, so the spinner
        // must be off once the posted work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(refresh.isRefreshing());
    }
}
