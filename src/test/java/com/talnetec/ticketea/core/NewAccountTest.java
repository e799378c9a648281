/*
 * Tests account creation. A successful sign-up confirmed through the mailed link creates a
 * confirmed Cognito user carrying the RUC, sends one mail, stores user and business ids in
 * Environment, and leads to CompleteActivity pre-filled from the RUC lookup. A RUC the lookup does
 * not know stops the flow with a toast, and no Cognito record is created.
 */
package com.talnetec.ticketea.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.ui.activities.CompleteActivity;
import com.talnetec.ticketea.ui.activities.NewAccountActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Create an account (RUC lookup, sign-up, verification), then the business-data screen. */
public class NewAccountTest extends CoreTestBase {

    @Test
    public void signUpVerifiedByTheMailedLinkOpensBusinessData() throws Exception {
        // signUp returns the intent that opens the business-data screen, which is built at the end
        // of the test.
        Intent toComplete = signUp();

        // The Cognito record is found by username; its custom:ruc attribute and CONFIRMED status
        // show that the verification link was followed.
        JsonObject account = backend.store().find("cognito", "username", EMAIL).get(0);
        assertEquals(RUC, account.getAsJsonObject("attributes").get("custom:ruc").getAsString());
        assertEquals("CONFIRMED", account.get("status").getAsString());
        // Exactly which mail template the sign-up sends is checked through the first stored mail.
        assertEquals(18, backend.store().all("mails").get(0).get("templateId").getAsInt());
        Environment environment = new Environment(RuntimeEnvironment.getApplication());
        assertEquals(1, environment.getIdUsuario());
        assertEquals(1, environment.getIdNegocio());
        assertEquals(RUC, backend.store().get("negocios", 1).get("ruc").getAsString());
        // the business-data screen comes pre-filled with the RUC lookup's razón social
        CompleteActivity complete = Robolectric.buildActivity(CompleteActivity.class, toComplete).setup().get();
        assertEquals("BODEGA LA ESQUINA S.A.C.", ((EditText) complete.findViewById(R.id.edit_enterprise)).getText().toString());
    }

    @Test
    public void unknownRucStopsBeforeSignUp() {
        // This RUC is one the lookup does not find, so the flow must end before any account is
        // registered.
        NewAccountActivity signUp = typeAccount("20999999999");
        // main_content becomes visible again once the lookup has answered, so the toast is read
        // only after that.
        waitUntil(() -> signUp.findViewById(R.id.main_content).getVisibility() == View.VISIBLE);
        // The toast uses a custom layout, so its text is read from titleTextView rather than from
        // the toast's own text.
        TextView shown = ShadowToast.getLatestToast().getView().findViewById(R.id.titleTextView);
        assertEquals("El RUC no existe", shown.getText().toString());
        assertTrue(backend.store().all("cognito").isEmpty());
    }
}
