/*
 * Collects the reset code and a new password for a password reset and hands both back to the
 * caller. The message naming where the code was sent is filled in only when the "destination"
 * extra is present. The button checks the fields and, if they pass, finishes with both values; if
 * they fail it shows a message and stays open.
 */
package com.talnetec.ticketea.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.util.fox.Mensaje;

/**
 * Asks for the reset code and the new password. In: "destination" and "deliveryMed" (where the code
 * went). Out, with RESULT_OK: "newPass" and "code".
 */
public class ForgotPasswordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        String destination = getIntent().getStringExtra("destination");
        String deliveryMed = getIntent().getStringExtra("deliveryMed");
        // deliveryMed is formatted into the message as given, even if it is null.
        if (destination != null) {
            ((TextView) findViewById(R.id.forgot_password_message)).setText(
                    getString(R.string.forgot_password_code_sent, destination, deliveryMed));
        }
        final EditText code = findViewById(R.id.forgot_password_code);
        final EditText newPass = findViewById(R.id.forgot_password_new);
        findViewById(R.id.btn_forgot_password).setOnClickListener(v -> {
            // The code must be non-blank after trimming, and the password must have at least 6
            // characters, counted untrimmed, so spaces count.
            if (code.getText().toString().trim().isEmpty() || newPass.getText().toString().length() < 6) {
                Mensaje.addMsgOKTiketea(this, getString(R.string.forgot_password_incomplete));
                return;
            }
            Intent data = new Intent();
            data.putExtra("newPass", newPass.getText().toString());
            // The code is returned trimmed, and the password exactly as typed.
            data.putExtra("code", code.getText().toString().trim());
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
