/*
 * Signs up an owner, types that e-mail on the login screen and taps the forgot-password label. It
 * then polls until the confirmation dialog names the address, and checks that the newest stored
 * mail goes to that address with a password-change link.
 */
package com.talnetec.ticketea.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** Forgot password, the backend mails the change-password link. */
public class ForgotPasswordTest extends CoreTestBase {

    @Test
    public void forgotPasswordMailsTheChangeLink() throws Exception {
        signUp();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_email)).setText(EMAIL);
        login.findViewById(R.id.label_forgot).performClick();
        waitUntil(() -> dialogText().startsWith("Se ha enviado un mensaje al correo: " + EMAIL));

        List<JsonObject> mails = backend.store().all("mails");
        // The newest mail is taken because signUp's activation mail is already stored ahead of it.
        JsonObject mail = mails.get(mails.size() - 1);
        assertEquals(EMAIL, mail.getAsJsonArray("to").get(0).getAsJsonObject().get("email").getAsString());
        assertTrue(mail.get("link").getAsString().contains("password/cambiar/"));
    }
}
