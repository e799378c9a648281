/*
 * Collects a contact name, address and phone number, rejects any empty field with an error
 * message, then copies the three values into static fields of DatosPersistentes.UI and opens
 * VerificationCodeActivity, closing itself. It also carries a Firebase phone-auth chain:
 * sendVerificationCodeToUser starts verification with mCallbacks, onCodeSent stores the
 * verification id, and an auto-retrieved SMS code goes through verifyCode to
 * singInTheUserByCredential, which on success calls guardandoDatosContacto. verifyCode needs
 * onCodeSent to have run first, since the credential is built from the stored id.
 */
package com.talnetec.ticketea.ui.activities.afiliate.phoneauth;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Strings;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.util.concurrent.TimeUnit;

public class VerificacionDatosActivity extends AppCompatActivity {

    @BindView(R.id.imgVerifica)
    ImageView imgVerifica;

    @BindView(R.id.edit_code)
    EditText edtCode;

    @BindView(R.id.edit_telefono)
    EditText edtTelef;

    @BindView(R.id.edit_direc)
    EditText edtDirec;

    @BindView(R.id.edit_nombre)
    EditText edtNombre;

    @BindView(R.id.btn_validar)
    Button btnValidar;

    @BindView(R.id.label_resend_code)
    TextView lblResendCode;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.verificarCell)
    View verificarCell;

    @BindView(R.id.progressValidate)
    ProgressBar progressValidate;

    @BindView(R.id.btnVerificarCodigo)
    Button btnVerificarCodigo;

    /**
     * Verification id from onCodeSent; verifyCode pairs it with an SMS code to build the
     * credential. It stays null until a code has been sent and is overwritten on each new send, so
     * only the latest id is used.
     */
    private String verificationCodeBySystem;

    private FirebaseAuth mAuth;

    private int RESPONSE_CODE_V = 2;

    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbackss;
    /**
     * Receives the phone-auth events for sendVerificationCodeToUser; because that call passes
     * TaskExecutors.MAIN_THREAD, these methods run on the main thread and can touch views
     * directly.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            super.onCodeSent(verificationId, forceResendingToken);
            Log.e("CODE SENT ", " " + verificationId);

            verificationCodeBySystem = verificationId;

        }

        @Override
        public void onVerificationCompleted(final PhoneAuthCredential credential) {
            // getSmsCode is null when the number was verified without an SMS being read, and then
            // this method does nothing; otherwise the progress bar is shown and the code goes
            // through verifyCode to sign-in.
            final String code = credential.getSmsCode();
            Log.e("VERIF COMPLETED ", " " + code);
            if (code != null) {
                progressValidate.setVisibility(View.VISIBLE);
                verifyCode(code);
            }
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            // A malformed number flags the phone field, a request-rate limit shows a short
            // snackbar, and any other exception is only logged.
            if (e instanceof FirebaseAuthInvalidCredentialsException) {
                edtTelef.setError("número de telefono incorrecto.");
            } else if (e instanceof FirebaseTooManyRequestsException) {
                Snackbar.make(findViewById(android.R.id.content), "Tiempo excedido.",
                        Snackbar.LENGTH_SHORT).show();
            }
            Log.e("ERROR CARAJO ", " " + e.getMessage());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verificacion_datos);
        // Must follow setContentView so the layout's views exist; it fills every @BindView field
        // through VerificacionDatosActivity_ViewBinding.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was installed on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Datos de Contacto");

        Glide.with(this).load("file:///android_asset/logotunegofocio.png").fitCenter().into(imgVerifica);

        btnValidar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run name, address, phone; the first empty one shows an error and the
                // handler stops there. The phone is only checked for emptiness here, unlike the
                // dialog fragment's stricter checks.
                if (Strings.isNullOrEmpty(edtNombre.getText().toString())) {
                    Mensaje.MsgType(VerificacionDatosActivity.this, "Debe de ingresar un nombre",
                            Mensaje.TOAST_ERROR);
                } else if (Strings.isNullOrEmpty(edtDirec.getText().toString())) {
                    Mensaje.MsgType(VerificacionDatosActivity.this, "Debe de ingresar una dirección",
                            Mensaje.TOAST_ERROR);
                } else if (Strings.isNullOrEmpty(edtTelef.getText().toString())) {
                    Mensaje.MsgType(VerificacionDatosActivity.this,
                            "Debe de ingresar un teléfono", Mensaje.TOAST_ERROR);
                } else {
                    Intent intent = new Intent(VerificacionDatosActivity.this,
                            VerificationCodeActivity.class);
                    // The values travel in static fields rather than intent extras, so they are
                    // visible to code in this process rather than carried by the intent.
                    DatosPersistentes.UI.numeroTelefonico = edtTelef.getText().toString();
                    DatosPersistentes.UI.nombreContacto = edtNombre.getText().toString();
                    DatosPersistentes.UI.direccionContacto = edtDirec.getText().toString();
                    startActivity(intent);
                    // Finishing removes this form from the back stack, so backing out of the code
                    // screen does not return here.
                    finish();
                }
            }
        });
    }

    private void sendVerificationCodeToUser(String numeroTelef) {
        // Prepends the country prefix to the raw input, so 987654321 becomes +51987654321; the
        // request times out after 60 seconds and its results arrive in mCallbacks.
        PhoneAuthProvider.getInstance().verifyPhoneNumber("+51" + numeroTelef,
                60, TimeUnit.SECONDS, TaskExecutors.MAIN_THREAD, mCallbacks);
    }

    private void verifyCode(String codeFromUser) {
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationCodeBySystem, codeFromUser);
        singInTheUserByCredential(credential);
    }

    private void singInTheUserByCredential(PhoneAuthCredential credential) {
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        // The listener is scoped to this activity, so it is dropped if the activity stops before
        // sign-in completes.
        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(
                VerificacionDatosActivity.this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            guardandoDatosContacto();
                        } else {
                            // On failure the exception message is shown; the empty-string prefix
                            // turns a null message into the text null instead of passing null.
                            Toast.makeText(VerificacionDatosActivity.this, "" + task.getException()
                                    .getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
        );
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow act like the back key and reports the event handled.
        onBackPressed();
        return true;
    }

    private void guardandoDatosContacto() {
    }

}
