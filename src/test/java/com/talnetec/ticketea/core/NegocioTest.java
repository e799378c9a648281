/*
 * Tests that the business form opened from the settings card loads the registered data and saves
 * edits. The edits must reach both the backend's "negocios" record and the locally cached trade
 * name, and the flow returns to HomeActivity. The form is read only after its content view becomes
 * visible, since it is filled asynchronously.
 */
package com.talnetec.ticketea.core;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.ui.activities.ConfigActivity;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.NegocioActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** View and edit the business data on NegocioActivity, opened from the settings screen. */
public class NegocioTest extends CoreTestBase {

    @Test
    public void ownerEditsTheBusinessFromSettings() throws Exception {
        signInOwner();
        ConfigActivity config = Robolectric.buildActivity(ConfigActivity.class).setup().get();
        config.findViewById(R.id.cardview_negocio).performClick();
        // next returns the intent ConfigActivity started, so NegocioActivity is built with the
        // extras the settings screen passed.
        NegocioActivity negocio = Robolectric.buildActivity(NegocioActivity.class, next(config, NegocioActivity.class)).setup().get();
        // Until main_content1 is visible, the fields are not yet filled from the backend, and
        // reading them earlier would compare empty text.
        waitUntil(() -> negocio.findViewById(R.id.main_content1).getVisibility() == View.VISIBLE);
        EditText razonSocial = negocio.findViewById(R.id.et_razon_social);
        assertEquals("BODEGA LA ESQUINA S.A.C.", razonSocial.getText().toString());
        assertEquals(RUC, ((EditText) negocio.findViewById(R.id.et_ruc)).getText().toString());

        ((EditText) negocio.findViewById(R.id.et_nombre_comercial)).setText("Bodega Doña Rosa");
        ((EditText) negocio.findViewById(R.id.et_telefono_fijo)).setText("014445555");
        // Saving returns to HomeActivity, which next checks before the stored record is read.
        negocio.findViewById(R.id.btn_update_negocio).performClick();
        next(negocio, HomeActivity.class);

        // The business is read from the backend store under id 1, the id the signed-in owner's
        // business has in these tests.
        JsonObject stored = backend.store().get("negocios", 1);
        assertEquals("Bodega Doña Rosa", stored.get("nombreComercial").getAsString());
        assertEquals("014445555", stored.get("telefonoFijo").getAsString());
        // The trade name is also cached in Environment, so later screens show the edit without
        // another fetch.
        assertEquals("Bodega Doña Rosa", new Environment(RuntimeEnvironment.getApplication()).getNombreComercial());
    }
}
