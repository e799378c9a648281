/*
 * Checks the accountant screen against the backend store. The first test makes a first save that
 * posts one record. Reopening the screen shows that record with the button relabelled for an
 * update, and the update changes the same record. The second test puts a record on the backend
 * before the screen opens and expects the screen to load it.
 */
package com.talnetec.ticketea.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.miContador.MiContadorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** The accountant's data, saved on the backend, shown again and updated. */
public class AccountantTest extends ReportsTestBase {

    @Test
    public void accountantIsSavedShownAndUpdated() throws Exception {
        signInOwner();
        MiContadorActivity first = Robolectric.buildActivity(MiContadorActivity.class).setup().get();
        waitUntil(() -> true); // nobody saved one yet
        ((EditText) first.findViewById(R.id.edit_nombre)).setText("Carla Rojas");
        ((EditText) first.findViewById(R.id.edit_telefono)).setText("912345678");
        ((EditText) first.findViewById(R.id.edit_correo)).setText("carla@contadores.pe");
        // The record is checked only after saving has finished the screen.
        first.findViewById(R.id.btn_guardar).performClick();
        waitUntil(first::isFinishing);
        List<JsonObject> saved = backend.store().all("contadores");
        // The first save creates exactly one record.
        assertEquals(1, saved.size());
        assertEquals("Carla Rojas", saved.get(0).get("nombre").getAsString());

        MiContadorActivity again = Robolectric.buildActivity(MiContadorActivity.class).setup().get();
        assertEquals("Carla Rojas", ((EditText) again.findViewById(R.id.edit_nombre)).getText().toString());
        // Once a record exists, the button reads Actualizar información instead of its first-save
        // label.
        assertEquals("Actualizar información", ((Button) again.findViewById(R.id.btn_guardar)).getText().toString());
        ((EditText) again.findViewById(R.id.edit_telefono)).setText("998877665");
        again.findViewById(R.id.btn_guardar).performClick();
        waitUntil(again::isFinishing);
        saved = backend.store().all("contadores");
        // The update keeps a single record instead of adding one, replaces the phone and leaves a
        // positive id.
        assertEquals(1, saved.size());
        assertEquals("998877665", saved.get(0).get("telefono").getAsString());
        assertTrue(saved.get(0).get("id").getAsInt() > 0);
    }

    @Test
    public void accountantSavedOnAnotherDeviceIsShown() throws Exception {
        signInOwner();
        // Posting to contador/1 puts a record on the backend before the screen opens, as another
        // device would.
        post("contador/1", "{\"id\":0,\"idNegocio\":1,\"nombre\":\"Carla Rojas\",\"telefono\":\"912345678\","
                + "\"correo\":\"carla@contadores.pe\",\"estado\":1,\"fecha_registro\":\"2020-08-11\"}");
        MiContadorActivity screen = Robolectric.buildActivity(MiContadorActivity.class).setup().get();
        // The record arrives after the screen is set up, so the name field is waited on before
        // asserting.
        waitUntil(() -> ((EditText) screen.findViewById(R.id.edit_nombre)).getText().length() > 0);
        assertEquals("Carla Rojas", ((EditText) screen.findViewById(R.id.edit_nombre)).getText().toString());
        assertEquals("carla@contadores.pe", ((EditText) screen.findViewById(R.id.edit_correo)).getText().toString());
        assertEquals("Actualizar información", ((Button) screen.findViewById(R.id.btn_guardar)).getText().toString());
    }
}
