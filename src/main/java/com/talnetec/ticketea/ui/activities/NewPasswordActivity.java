package com.talnetec.ticketea.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.util.AppHelper;
import com.talnetec.ticketea.util.fox.Mensaje;

/**
 * First sign-in of a user made with a temporary password (NEW_PASSWORD_REQUIRED): takes the new
 * password into AppHelper and returns RESULT_OK with "continueSignIn" = true, so LoginActivity goes
 * on with the sign-in.
 */
public class NewPasswordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_password);
        final EditText pass = findViewById(R.id.new_password);
        final EditText repeat = findViewById(R.id.new_password_repeat);
        findViewById(R.id.btn_new_password).setOnClickListener(v -> {
            String password = pass.getText().toString();
            if (password.length() < 6 || !password.equals(repeat.getText().toString())) {
                Mensaje.addMsgOKTiketea(this, getString(R.string.new_password_invalid));
                return;
            }
            AppHelper.setPasswordForFirstTimeLogin(password);
            Intent data = new Intent();
            data.putExtra("continueSignIn", true);
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
