/*
 * Robolectric tests for the linked-devices screen, run against the test backend from
 * CatalogTestBase. The test writes session records into the backend's "sesiones" collection and
 * opens MisDispositivosActivity. It then taps row buttons and confirms each dialog, and reads the
 * stored flags back by device code. session, flag and shown are the only helpers that reach the
 * backend or the lists, so every lookup goes through the same collection and layout.
 */
package com.talnetec.ticketea.catalog;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.dispositivosVinculados.MisDispositivosActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DevicesTest extends CatalogTestBase {

    /** The business's sessions fill the active and blocked tabs; one is closed, one blocked and the blocked one unblocked. */
    @Test
    public void closeBlockAndUnblockSessions() throws Exception {
        signInOwner();
        session("tablet-caja", 1, 0);
        session("celular-ana", 1, 0);
        // This session starts blocked (active 0, blocked 1), so the blocked tab gets one row and
        // the active tab gets the other two.
        session("celular-viejo", 0, 1);

        MisDispositivosActivity screen = Robolectric.buildActivity(MisDispositivosActivity.class).setup().get();
        // The lists are looked up only after the screen has set its pager adapter.
        waitUntil(() -> screen.pagerAdapter != null);
        RecyclerView active = shown(screen, R.id.listaReporteActivos);
        RecyclerView blocked = shown(screen, R.id.listaDisBloq);
        assertEquals(2, active.getAdapter().getItemCount());
        assertEquals(1, blocked.getAdapter().getItemCount());

        // The checks at the end expect row 0 to be tablet-caja, so the active rows are expected in
        // insertion order.
        confirm(active.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnCerrarSesion));
        waitUntil(() -> active.getAdapter().getItemCount() == 1);
        // shown lays the list out again after the removal, so row 0 is now the remaining active
        // session, celular-ana.
        confirm(shown(screen, R.id.listaReporteActivos).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnBloquearSesion));
        waitUntil(() -> active.getAdapter().getItemCount() == 0);
        // Row 0 of the blocked list is celular-viejo, and the wait expects that list to end up
        // empty.
        confirm(blocked.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDesBloquearSesion));
        waitUntil(() -> blocked.getAdapter().getItemCount() == 0);

        // Closing clears sesionActiva, blocking sets sesionBloqueada to 1 and unblocking sets it
        // back to 0.
        assertEquals(0, flag("tablet-caja", "sesionActiva"));
        assertEquals(1, flag("celular-ana", "sesionBloqueada"));
        assertEquals(0, flag("celular-viejo", "sesionBloqueada"));
    }

    /** A session another phone of the business opened, as the backend keeps it. */
    private void session(String device, int active, int blocked) {
        // The active and blocked flags decide which tab the session appears in. The other fields
        // tie it to the signed-in owner's business.
        JsonObject session = new JsonObject();
        session.addProperty("codDispositivo", device);
        session.addProperty("descDispositivo", device);
        session.addProperty("idNegocio", 1);
        session.addProperty("idUsuario", 1);
        session.addProperty("correoElectronico", EMAIL);
        session.addProperty("sesionActiva", active);
        session.addProperty("sesionBloqueada", blocked);
        backend.store().insert("sesiones", "_key", session);
    }

    private int flag(String device, String field) {
        // Each test uses unique device codes, so the first match is that device's session.
        return backend.store().find("sesiones", "codDispositivo", device).get(0).get(field).getAsInt();
    }

    private static RecyclerView shown(MisDispositivosActivity screen, int list) {
        RecyclerView view = screen.findViewById(list);
        // A RecyclerView creates view holders only after measure and layout. Without them,
        // findViewHolderForAdapterPosition returns null.
        view.measure(0, 0);
        view.layout(0, 0, 480, 1600);
        return view;
    }

    /** Taps the row's button and answers "Si" in the confirmation. */
    private static void confirm(android.view.View button) {
        button.performClick();
        // The positive button is expected to carry the label "Si".
        tapWhenShown(DialogInterface.BUTTON_POSITIVE, "Si");
    }
}
