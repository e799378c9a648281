/*
 * Exercises the business-data screen reached from Home's Mis datos button. The first test edits
 * the commercial name on the first tab, picks the RESTAURANTE giro on the second, and saves. It
 * then checks the negocio record in the backend store, the IGV rate kept in Environment and the
 * repriced local product. The second test only opens the screen and counts the department
 * spinner's entries. Both wait for the loaded name La Esquina before touching any field.
 */
package com.talnetec.ticketea.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.codProdSunat.GiroComercialDto;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.minegocioviewTab.NegocioTabctivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** "Mis datos": the business data and its giro; a giro with another IGV rate re-prices the products. */
public class NegocioTabTest extends PlansTestBase {

    @Test
    public void editBusinessAndGiroRepricesProducts() throws Exception {
        signInOwner();
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        Product menu = new Product();
        menu.setIdTnProdServicio("P-MENU");
        menu.setNombre("Menú del día");
        // A gross price of 11.8 over a net of 10.0 is the pair an 18 % rate gives, so a change of
        // rate shows up in the net price.
        menu.setPrecio(11.8);
        menu.setPrecioSinIgv(10.0); // IGV 18 %, the giro ALIMENTOS of the sign-up
        menu.setEstado(true);
        menu.setInventario(0.0);
        db.daoSession().insert(menu);

        HomeActivity home = home();
        home.findViewById(R.id.btnMisDatos).performClick();
        NegocioTabctivity tab = Robolectric.buildActivity(NegocioTabctivity.class, started(home, NegocioTabctivity.class)).setup().get();
        EditText nombre = tab.findViewById(R.id.et_nombre_comercial);
        // Editing is held back until the stored name has been loaded into the field.
        waitUntil(() -> "La Esquina".equals(nombre.getText().toString()));
        // The razón social is shown read-only on this screen.
        assertFalse(tab.findViewById(R.id.et_razon_social).isEnabled());
        nombre.setText("La Esquina Criolla");

        ((ViewPager) tab.findViewById(R.id.viewpager)).setCurrentItem(1);
        waitUntil(() -> true);
        Spinner giros = tab.findViewById(R.id.spGiroNegocio);
        // The giro is found by its DTO text, not by a fixed index, so the test does not depend on
        // the order the giros come in.
        for (int i = 0; i < giros.getCount(); i++) {
            if ("RESTAURANTE".equals(((GiroComercialDto) giros.getItemAtPosition(i)).giro)) {
                giros.setSelection(i);
            }
        }
        waitUntil(() -> true);
        ((ViewPager) tab.findViewById(R.id.viewpager)).setCurrentItem(0);
        waitUntil(() -> true);
        // The save returns to Home; started() waits for that intent before the backend record is
        // read.
        tab.findViewById(R.id.btn_update_negocio).performClick();
        started(tab, HomeActivity.class);

        JsonObject negocio = backend.store().all("negocios").get(0);
        assertEquals("La Esquina Criolla", negocio.get("nombreComercial").getAsString());
        // RESTAURANTE is stored as giro id 2 with its product code 90101500.
        assertEquals(2, negocio.get("tN_GiroComercial_id").getAsInt());
        assertEquals("90101500", negocio.get("codProdSunat").getAsString());
        // The new giro's rate of 8 % replaces the 18 % of ALIMENTOS.
        assertEquals(8.0, new Environment(tab).getTasaIgv(), 0.001);
        // Clearing the DAO session's cache makes loadAll read the row from the database again,
        // instead of returning the Product object inserted above.
        db.daoSession().clear();
        // The gross price is kept and the net is worked out again at the new rate: 11.8 / 1.08 =
        // 10.925926, up from 10.0.
        assertEquals(10.925926, db.daoSession().getProductDao().loadAll().get(0).getPrecioSinIgv(), 0.000001);
    }

    @Test
    public void theDepartmentsAreListedOnce() throws Exception {
        signInOwner();
        HomeActivity home = home();
        home.findViewById(R.id.btnMisDatos).performClick();
        NegocioTabctivity tab = Robolectric.buildActivity(NegocioTabctivity.class, started(home, NegocioTabctivity.class)).setup().get();
        waitUntil(() -> "La Esquina".equals(((EditText) tab.findViewById(R.id.et_nombre_comercial)).getText().toString()));
        // The expected count is 25; a spinner whose list had been filled a second time would
        // report more.
        assertEquals(25, ((Spinner) tab.findViewById(R.id.spDepartamento)).getCount());
    }
}
