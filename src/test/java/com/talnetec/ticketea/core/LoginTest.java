/*
 * Checks sign-in through the login screen against the fake backend, reading the outcome from the
 * app's Environment, the local database and the backend's collections. Owners are covered fully
 * set up, without a business plan, before verifying the sign-up, with a wrong password and with
 * the business suspended. The seller's first sign-in is checked to replace the temporary password.
 * Tests that sign in a second time call setDisconnected first, so the login screen's own sign-in
 * is the one under test.
 */
package com.talnetec.ticketea.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.CompleteActivity;
import com.talnetec.ticketea.ui.activities.LoginActivity;
import com.talnetec.ticketea.ui.activities.NewAccountActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/** Sign in as owner or seller, with the code's paths for no plan, wrong password and suspension. */
public class LoginTest extends CoreTestBase {

    /**
     * Environment reads the app's stored session; a new one is made for each test instance and
     * queried after the app writes to it.
     */
    private final Environment environment = new Environment(RuntimeEnvironment.getApplication());

    @Test
    public void ownerSignInKeepsTheSessionSyncsAndOpensHome() throws Exception {
        JsonObject product = new JsonObject();
        product.addProperty("idTnProdServicio", "900");
        product.addProperty("nombre", "Gaseosa 500 ml");
        product.addProperty("precio", 2.5);
        product.addProperty("precioSinIgv", 2.12);
        product.addProperty("inventario", 24.0);
        product.addProperty("idTnNegocio", 1);
        // The product is put in the backend before sign-in so the first sync brings it into the
        // local database.
        backend.store().insert("productos", "_key", product);

        signInOwner();

        assertTrue(environment.isConnected());
        assertEquals(EMAIL, environment.getEmail());
        assertEquals(1, environment.getIdUsuario());
        assertEquals(1, environment.getIdNegocio());
        assertEquals("D", environment.getRol());
        waitUntil(() -> environment.getTimeStamp() > 0); // the first sync's answer
        List<Product> products = DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).daoSession().getProductDao().loadAll();
        // The first product loaded locally must be the one seeded above.
        assertEquals("Gaseosa 500 ml", products.get(0).getNombre());
    }

    @Test
    public void ownerWithoutPlanIsSentToTheBusinessData() throws Exception {
        signUp();
        environment.setDisconnected();
        // An owner whose business has no plan yet is sent to CompleteActivity rather than Home.
        next(typeSignIn(EMAIL, PASSWORD, false), CompleteActivity.class);
        assertEquals(1, environment.getIdNegocio());
    }

    @Test
    public void unverifiedSignUpIsVerifiedThenItsBusinessMadeAtSignIn() throws Exception {
        NewAccountActivity signUp = typeAccount(RUC);
        waitUntil(() -> !backend.store().all("mails").isEmpty());
        // The sign-up screen is closed without the activation link being opened, so the account is
        // still unverified at sign-in.
        signUp.finish();
        LoginActivity unconfirmed = typeSignIn(EMAIL, PASSWORD, false);
        waitUntil(() -> unconfirmed.getSupportFragmentManager().findFragmentByTag("dialogVerify") != null);

        String link = backend.store().all("mails").get(0).get("link").getAsString();
        ((HttpURLConnection) new URL(link).openConnection()).getResponseCode();
        next(typeSignIn(EMAIL, PASSWORD, false), CompleteActivity.class);
        // The business record carries the RUC typed at sign-up, and it is present after this
        // second sign-in.
        assertEquals(RUC, backend.store().get("negocios", 1).get("ruc").getAsString());
        assertEquals(1, environment.getIdUsuario());
    }

    @Test
    public void wrongPasswordAndSuspendedAccountStayOnSignIn() throws Exception {
        signInOwner();
        environment.setDisconnected();
        LoginActivity wrong = typeSignIn(EMAIL, "malaclave", false);
        // The wrong password shows a dialog whose text is polled.
        waitUntil(() -> dialogText().contains("Incorrecta"));

        // Setting estado false on business 1 makes the next sign-in, with the right password, be
        // refused.
        backend.store().get("negocios", 1).addProperty("estado", false);
        LoginActivity suspended = typeSignIn(EMAIL, PASSWORD, false);
        waitUntil(() -> dialogText().contains("DESACTIVADO"));
        // Neither attempt starts another activity, so both stay on the login screen.
        assertNull(shadowOf(wrong).getNextStartedActivity());
        assertNull(shadowOf(suspended).getNextStartedActivity());
    }

    @Test
    public void sellersFirstSignInSetsANewPassword() throws Exception {
        signInOwner();
        signInSeller();

        // The backend's cognito record now holds the new password chosen at the seller's first
        // sign-in.
        assertEquals(SELLER_PASSWORD, backend.store().find("cognito", "username", SELLER).get(0).get("password").getAsString());
        assertEquals("V", environment.getRol());
        // The seller is the second user, after the owner.
        assertEquals(2, environment.getIdUsuario());
    }
}
