/*
 * Collects a contact's name, address and phone, and confirms the phone through Firebase phone
 * authentication. The validate button checks the fields and then requests an SMS for the number
 * with a "+51" prefix. onCodeSent stores the verification id and reveals the code area. A second
 * press with a typed code builds a credential and signs in with it. Automatic verification skips
 * the typed code: onVerificationCompleted fills the code field and signs in directly.
 * mVerificationInProgress is saved with the instance state, so onStart can request verification
 * again after the activity is recreated.
 */
package com.talnetec.ticketea.ui.activities.afiliate;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Strings;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.util.concurrent.TimeUnit;

public class DatosContactoActivity extends AppCompatActivity {

    private static final String TAG = "DatosContactoActivity";

    /**
     * Bundle key under which mVerificationInProgress survives recreation of the activity.
     */
    private static final String KEY_VERIFY_IN_PROGRESS = "key_verify_in_progress";

    /**
     * These values are read only by the switch in the three-argument updateUI. STATE_VERIFY_FAILED
     * has no case there, so passing it leaves the views unchanged.
     */
    private static final int STATE_INITIALIZED = 1;
    private static final int STATE_CODE_SENT = 2;
    private static final int STATE_VERIFY_FAILED = 3;
    private static final int STATE_VERIFY_SUCCESS = 4;
    private static final int STATE_SIGNIN_FAILED = 5;
    private static final int STATE_SIGNIN_SUCCESS = 6;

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

    @BindView(R.id.verificarCell)

    View verificarCell;

    @BindView(R.id.toolbar)
    Toolbar toolbar;



    private FirebaseAuth mAuth;

    /**
     * Set to true right after a verification request. Set back to false when verification
     * completes or fails.
     */
    private boolean mVerificationInProgress = false;
    /**
     * Null until onCodeSent. The button handler only submits a typed code once this is set.
     */
    private String mVerificationId;
    /**
     * Kept from onCodeSent. It is passed as the last argument of resendVerificationCode.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datos_contacto);
        // Views must be bound before prepararInformacion, because it attaches a listener to
        // btnValidar.
        ButterKnife.bind(this);
        prepararInformacion();


        // Restore instance state
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
            // Only the flag is restored here. The request itself is repeated in onStart, which
            // runs after onCreate.
            mVerificationInProgress = savedInstanceState.getBoolean(KEY_VERIFY_IN_PROGRESS);
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Datos del Contacto");

        // The code entry area stays hidden until onCodeSent switches it to visible through
        // STATE_CODE_SENT.
        verificarCell.setVisibility(View.GONE);

        // Must be set in onCreate, because onStart calls mAuth.getCurrentUser() as soon as the
        // activity starts.
        mAuth = FirebaseAuth.getInstance();
        // Initialize phone auth callbacks
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                Log.e(TAG, "onVerificationCompleted:" + credential);
                mVerificationInProgress = false;
                updateUI(STATE_VERIFY_SUCCESS, credential);
                signInWithPhoneAuthCredential(credential);

            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                Log.e(TAG, "onVerificationFailed", e);
                mVerificationInProgress = false;

                // An invalid number is shown as an error on the phone field, and too many requests
                // as a snackbar. Any other failure is only logged.
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    edtTelef.setError("número de telefono incorrecto.");
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    Snackbar.make(findViewById(android.R.id.content), "Tiempo excedido.",
                            Snackbar.LENGTH_SHORT).show();
                }
                updateUI(STATE_VERIFY_FAILED);
            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                Log.e(TAG, "onCodeSent");

                // Save verification ID and resending token so we can use them later
                mVerificationId = verificationId;
                mResendToken = token;
                updateUI(STATE_CODE_SENT);
            }
        };
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_VERIFY_IN_PROGRESS, mVerificationInProgress);
    }

    /**
     * Signing out also empties the code field, through STATE_INITIALIZED.
     */
    private void signOut() {
        mAuth.signOut();
        updateUI(STATE_INITIALIZED);
    }

    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        // The listener is tied to this activity, so Firebase drops it when the activity stops,
        // instead of calling back into a stopped screen.
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, update UI with the signed-in user's information
                            Log.e(TAG, "signInWithCredential:success");

                            FirebaseUser user = task.getResult().getUser();
                            // Update UI
                            updateUI(STATE_SIGNIN_SUCCESS, user);
                        } else {
                            // Sign in failed, display a message and update the UI
                            Log.e(TAG, "signInWithCredential:failure", task.getException());
                            // Only an invalid-credential failure marks the code field. Every
                            // failure ends in STATE_SIGNIN_FAILED, which only logs.
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                edtCode.setError("Código incorrecto.");
                            }
                            // Update UI
                            updateUI(STATE_SIGNIN_FAILED);
                        }
                    }
                });
    }

    /**
     * Every updateUI overload forwards to the three-argument version. This one uses the currently
     * signed-in user and no credential.
     */
    private void updateUI(int uiState) {
        updateUI(uiState, mAuth.getCurrentUser(), null);
    }

    /**
     * A signed-in user only produces a log line. With no user, the code field is cleared.
     */
    private void updateUI(FirebaseUser user) {
        if (user != null) {
            updateUI(STATE_SIGNIN_SUCCESS, user);
        } else {
            updateUI(STATE_INITIALIZED);

        }
    }

     /**
      * Firebase waits up to 60 seconds for automatic retrieval of the code. The in-progress flag
      * is raised right after the request, so it is saved if the activity is recreated before a
      * callback arrives.
      */
     private void startPhoneNumberVerification(String phoneNumber) {
         Log.e("PHONE NUMBER " , " " +phoneNumber);
         PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber,        // Phone number to verify
                60,                 // Timeout duration
                TimeUnit.SECONDS,   // Unit of timeout
                this,               // Activity (for callback binding)
                mCallbacks);        // OnVerificationStateChangedCallbacks

        mVerificationInProgress = true;
    }


    private void verifyPhoneNumberWithCode(String verificationId, String code) {
        // The id stored by onCodeSent is paired with the typed code. A wrong code surfaces as a
        // failure in signInWithPhoneAuthCredential.
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        signInWithPhoneAuthCredential(credential);
    }

    /**
     * Same request as startPhoneNumberVerification, plus the token from onCodeSent, which makes
     * Firebase send a new SMS. It does not set mVerificationInProgress.
     */
    private void resendVerificationCode(String phoneNumber, PhoneAuthProvider.ForceResendingToken token) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber,        // Phone number to verify
                60,                 // Timeout duration
                TimeUnit.SECONDS,   // Unit of timeout
                this,               // Activity (for callback binding)
                mCallbacks,         // OnVerificationStateChangedCallbacks
                token);             // ForceResendingToken from callbacks
    }


    @Override
    protected void onStart() {
        super.onStart();
        updateUI(mAuth.getCurrentUser());

        // The request is repeated only if it was in progress when the state was saved and the
        // phone field is not empty. The same "+51" prefix is added as on the button path.
        if (mVerificationInProgress && validatePhoneNumber()) {
            startPhoneNumberVerification("+51" + edtTelef.getText().toString());
        }
    }

    /**
     * Only checks that the field is non-empty: "12" passes, "" sets an error and returns false.
     */
    private boolean validatePhoneNumber() {
        if (TextUtils.isEmpty(edtTelef.getText().toString())) {
            edtTelef.setError("Número de telefono incorrecto.");
            return false;
        }
        return true;
    }

    private void updateUI(int uiState, FirebaseUser user) {
        updateUI(uiState, user, null);
    }

    private void updateUI(int uiState, PhoneAuthCredential cred) {
        updateUI(uiState, null, cred);
    }

    /**
     * Applies the visible effect of each state. Only the verify-success, initialized and code-sent
     * states change views; both sign-in states only log.
     */
    private void updateUI(int uiState, FirebaseUser user, PhoneAuthCredential cred) {
        switch (uiState) {
            case STATE_VERIFY_SUCCESS:
                // Code is verified; show the received code
                if (cred != null) {
                    // An instant verification carries no SMS code, so a fixed text from the string
                    // resources is shown instead.
                    if (cred.getSmsCode() != null) {
                        edtCode.setText(cred.getSmsCode());
                    } else {
                        edtCode.setText(R.string.instant_validation);
                    }
                }
                break;
            case STATE_SIGNIN_FAILED:
                Log.e(TAG, "  VERIFICACION FALLIDA ");
                break;
            case STATE_SIGNIN_SUCCESS:
                Log.e(TAG, "  VERIFICACION SUCCES ");
                break;
            case STATE_INITIALIZED:
                edtCode.setText(null);
                break;
            case STATE_CODE_SENT:
                verificarCell.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Wires the validate button. The handler both starts verification and submits the code,
     * depending on mVerificationId and the code field.
     */
    private void prepararInformacion() {

        btnValidar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fields are checked in order: name, address, phone. Only the first empty one is
                // reported, and verification starts only when all three are filled. Once the code
                // was sent, a typed code is submitted instead.
                if (Strings.isNullOrEmpty(edtNombre.getText().toString())){
                    Mensaje.MsgType(DatosContactoActivity.this, "Debe de ingresar un nombre", Mensaje.TOAST_ERROR);
                }else {
                    if (Strings.isNullOrEmpty(edtDirec.getText().toString())){
                        Mensaje.MsgType(DatosContactoActivity.this, "Debe de ingresar una dirección", Mensaje.TOAST_ERROR);
                    }else {
                        if (Strings.isNullOrEmpty(edtTelef.getText().toString())){
                            Mensaje.MsgType(DatosContactoActivity.this, "Debe de ingresar un teléfono", Mensaje.TOAST_ERROR);
                        }else if (mVerificationId != null && !Strings.isNullOrEmpty(edtCode.getText().toString())) {
                            verifyPhoneNumberWithCode(mVerificationId, edtCode.getText().toString());
                        }else {
                            // This branch is also taken after onCodeSent if the code field is
                            // still empty. A new request is then made, without the resend token.
                            validarNumeroTelf(edtTelef.getText().toString());
                        }
                    }
                }

            }

        });

    }

    private void validarNumeroTelf(String numeroCell) {
        // Adds the country prefix, so "987654321" becomes "+51987654321". No other format check is
        // done.
        if (!Strings.isNullOrEmpty(numeroCell)){
            startPhoneNumberVerification("+51" + numeroCell);
        }else {
            Toast.makeText(this, "Debe de ingresar un número de celular válido....!", Toast.LENGTH_SHORT).show();
        }
    }



}
