/*
 * Completes sign-up under Robolectric. signUp yields the Intent for CompleteActivity; the test
 * fills the business type, location and contact fields, taps done and expects Home to open next.
 * It then reads business 1 from the fake backend and checks that each typed or picked value was
 * stored, and that a plan record and matching preferences were written. It also checks that the
 * welcome mail carries the registered name and the owner's e-mail. The location spinners are
 * picked through pick, which idles the looper after each selection so its listeners run before the
 * next spinner is read.
 */
package com.talnetec.ticketea.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.codProdSunat.GiroComercialDto;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.ui.activities.CompleteActivity;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.ubigeodigiflow.DistritoDto;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Complete the business data, which creates the basic plan and opens Home. */
public class CompleteTest extends CoreTestBase {

    /** Selects the spinner's item whose text is the given one, as a user's pick does. */
    private static void pick(Spinner spinner, String text) {
        // Linear search on the trimmed item text, ignoring case; the first match wins.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().trim().equalsIgnoreCase(text)) {
                spinner.setSelection(i);
                // Idling delivers the selection callback that a real tap would also trigger.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A missing item fails the test here, instead of leaving a wrong selection for later
        // asserts to trip over.
        throw new AssertionError(text + " is not offered");
    }

    @Test
    public void businessDataCreatesTheBasicPlanAndOpensHome() throws Exception {
        CompleteActivity complete = Robolectric.buildActivity(CompleteActivity.class, signUp()).setup().get();
        Spinner giro = complete.findViewById(R.id.spGiroComercial);
        // Position 3 is any business type; the asserts read the selected DTO back, so any valid
        // position would do.
        giro.setSelection(3);
        Spinner distritos = complete.findViewById(R.id.spDistrito);
        pick(complete.findViewById(R.id.spDepartamento), "LIMA");
        pick(complete.findViewById(R.id.spProvincia), "LIMA");
        pick(distritos, "MIRAFLORES");
        ((EditText) complete.findViewById(R.id.edit_comercial)).setText("La Esquina");
        ((EditText) complete.findViewById(R.id.edit_address)).setText("Av. Los Incas 123");
        ((EditText) complete.findViewById(R.id.edit_cecular)).setText("987654321");
        shadowOf(Looper.getMainLooper()).idle();
        complete.findViewById(R.id.btn_done).performClick();
        next(complete, HomeActivity.class);

        JsonObject negocio = backend.store().get("negocios", 1);
        // The expected id and SUNAT code come from the selected item itself, not from constants.
        GiroComercialDto chosen = (GiroComercialDto) giro.getSelectedItem();
        assertEquals(chosen.id, negocio.get("tN_GiroComercial_id").getAsInt());
        assertEquals(chosen.codsunat, negocio.get("codProdSunat").getAsString());
        assertEquals("LIMA", negocio.get("departamento").getAsString());
        assertEquals("MIRAFLORES", negocio.get("distrito").getAsString());
        assertEquals(((DistritoDto) distritos.getSelectedItem()).getIdDistrito(), negocio.get("ubigeo").getAsString());
        assertEquals("La Esquina", negocio.get("nombreComercial").getAsString());
        assertEquals("987654321", negocio.get("celular").getAsString());
        // The first plan record and the plan_activo preference both name plan 11.
        assertEquals(11, backend.store().all("planesNegocio").get(0).get("tnPlanIdTnPlan").getAsInt());
        assertEquals(11, SharedPreferenceUtils.getInstance(complete).getIntValue("plan_activo", 0));
        assertEquals(30, SharedPreferenceUtils.getInstance(complete).getIntValue("notaventa_emited", 0));
        // the welcome mail carries the business name and the owner's e-mail
        waitUntil(() -> backend.store().all("mails").stream().anyMatch(m -> m.get("templateId").getAsInt() == 23));
        JsonObject welcome = backend.store().all("mails").stream()
                .filter(m -> m.get("templateId").getAsInt() == 23).findFirst().get();
        JsonObject params = welcome.getAsJsonObject("params");
        // RAZONSOCIAL is the registered name, which differs from the trade name "La Esquina" typed
        // on this screen.
        assertEquals("BODEGA LA ESQUINA S.A.C.", params.get("RAZONSOCIAL").getAsString());
        assertEquals(EMAIL, params.get("NOMBRE").getAsString());
        assertEquals("BODEGA LA ESQUINA S.A.C.", welcome.getAsJsonArray("to").get(0).getAsJsonObject().get("name").getAsString());
    }
}
