/*
 * Checks the user's phone number before an affiliation contact is saved. On creation it asks
 * Firebase phone auth to text a code to the number stored in DatosPersistentes.UI, and the
 * callbacks keep the verification id and resend token that come back. A code, typed in or read
 * automatically, is turned into a credential. A successful Firebase sign-in hands the contact DTO
 * to the EnviarDatosMvp presenter. A non-null Negocio arriving in showMessageResponse saves
 * preferences and, when the affiliation state is nonzero, replaces the task with AfiliateActivity.
 */
package com.talnetec.ticketea.ui.activities.afiliate.phoneauth;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.google.gson.Gson;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Negocio;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.ui.activities.afiliate.AfiliateActivity;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.DatosContactoDto;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.util.concurrent.TimeUnit;

public class VerificationCodeActivity  extends AppCompatActivity implements EnviarDatosMvp.View{

    /**
     * Verification id from the last onCodeSent. It is null until then, and while it is null
     * verifyCode stops with a toast instead of building a credential.
     */
    private String verificationCodeBySystem;

    /**
     * Token from the last onCodeSent. The resend link passes it back so Firebase sends another SMS
     * for the same number.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;

    @BindView(R.id.imglogo)
    ImageView mImagenLogo;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.btnVerificarCodigo)
    Button btnVerificarCodigo;

    @BindView(R.id.edit_code)
    EditText edtCode;

    @BindView(R.id.label_resend_code)
    TextView txtResendCode;

    @BindView(R.id.txtNumTel)
    TextView txtNumtel;

    /**
     * Created in onCreate with this activity as its view; it receives the contact DTO only after
     * Firebase sign-in succeeds.
     */
    private EnviarDatosMvp.Presenter mEnvioPresenter;

    private GeneralDialog mGeneralDialog;

    /**
     * Both verifyPhoneNumber calls pass TaskExecutors.MAIN_THREAD, so these callbacks run on the
     * main thread and can touch views and dialogs directly.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
            super.onCodeSent(verificationId, token);
            Log.e("CODE SENT ",  " " + verificationId);
            mGeneralDialog.showGeneraldialog(false, R.string.loadSendCodigo);
            // Storing the id is what lets verifyCode build a credential; the token is kept for the
            // resend link.
            verificationCodeBySystem = verificationId;
            mResendToken = token;

        }

        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            // Firebase also calls this for instant verification, where the credential carries no
            // SMS code; getSmsCode is then null and this method does nothing more, so sign-in here
            // only follows a code that was read.
            String code = credential.getSmsCode();
            Log.e("VERIF COMPLETED ",  " " + code);
            if(code != null){
                mGeneralDialog.showGeneraldialog(true, R.string.loading_code_ver);
                verifyCode(code);
            }
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {

            // Only a too-many-requests failure adds the time-exceeded snackbar, since the first
            // test is already implied by the second. The incorrect-number snackbar below is shown
            // for every failure, including that one.
            if (!(e instanceof FirebaseAuthInvalidCredentialsException)
                    && e instanceof FirebaseTooManyRequestsException) {
                Snackbar.make(findViewById(android.R.id.content), "Tiempo excedido.",
                        Snackbar.LENGTH_SHORT).show();
            }

            mGeneralDialog.showGeneraldialog(false, R.string.loading_code_ver);
            Log.e("ERROR CARAJO ", " " + e.getMessage());
            Snackbar.make(findViewById(android.R.id.content), "El número de telefono ingresado es incorrecto",
                    Snackbar.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_code);

        ButterKnife.bind(this);

        Environment environment = new Environment(this);

        mEnvioPresenter = new EnvioDatosPresenter(this, environment);

        setSupportActionBar(toolbar);

        mGeneralDialog   = new GeneralDialog(new ProgressDialog(this), this);

        getSupportActionBar().setTitle("ShopPortal.example");

        Glide.with(this)
                .load("file:///android_asset/logotunegofocio.png")
                .fitCenter().into(mImagenLogo);

        //SE ENVÍA EL CÓDIGO DE VERIFICACIÓN ANTES DE REGISTRAR LA INFORMACIÓN

        sendVerificationCodeToUser(DatosPersistentes.UI.numeroTelefonico);

        // Replaces the {celular} placeholder in the label text with the stored number as typed,
        // without the +51 prefix added for Firebase.
        String txtMensajeNumTel = getString(R.string.label_numero_telefonico).replace("{celular}", DatosPersistentes.UI.numeroTelefonico);
        txtNumtel.setText(txtMensajeNumTel);

        btnVerificarCodigo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = edtCode.getText().toString();

                // Empty input shows a dialog instead. Non-empty text goes straight to verifyCode
                // with no length or digit check, leaving the check to the Firebase sign-in.
                if(!Strings.isNullOrEmpty(code)){
                    mGeneralDialog.showGeneraldialog(false, R.string.loading_code_ver);
                    verifyCode(code);
                }else{
                    Mensaje.addMsgFinal(VerificationCodeActivity.this, "ShopPortal.example",
                            "Debe de ingresar el código a validar", R.drawable.logo_tunegocio_2, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                }

            }
        });

        txtResendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGeneralDialog.showGeneraldialog(true, R.string.loadSendCodigo);
                // Same request as sendVerificationCodeToUser plus the token stored by onCodeSent,
                // so Firebase treats it as a resend for this number.
                PhoneAuthProvider.getInstance().verifyPhoneNumber(
                        "+51" + DatosPersistentes.UI.numeroTelefonico,
                        60,
                        TimeUnit.SECONDS,
                        TaskExecutors.MAIN_THREAD,
                        mCallbacks,
                        mResendToken);
            }
        });

    }

    /**
     * Starts Firebase phone verification with +51 prepended to the stored number, so 987654321
     * becomes +51987654321. The 60-second value is the window Firebase waits to read the SMS
     * automatically, and every result arrives in mCallbacks.
     */
    private void sendVerificationCodeToUser(String phoneNumber){
        mGeneralDialog.showGeneraldialog(true, R.string.loadSendCodigo);
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                "+51" + phoneNumber,
                60,
                TimeUnit.SECONDS,
                TaskExecutors.MAIN_THREAD,
                mCallbacks);
    }

    /**
     * Pairs the typed or auto-read code with the stored verification id to make a credential. With
     * no id yet, the dialog is hidden and the user is told the code has not been sent.
     */
    private void verifyCode(String code){
        if(verificationCodeBySystem == null){
            mGeneralDialog.showGeneraldialog(false, R.string.loading_code_ver);
            Toast.makeText(VerificationCodeActivity.this, "Aún no se ha enviado el código", Toast.LENGTH_SHORT).show();
            return;
        }
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationCodeBySystem, code);
        singInTheUserByCredential(credential);
    }

    /**
     * The completion listener is tied to this activity, so it is removed if the activity stops
     * before the task finishes. useAppLanguage makes Firebase use the app's locale. Only success
     * goes on to save the contact; a failure shows the exception's message.
     */
    private void singInTheUserByCredential(PhoneAuthCredential credential){
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        firebaseAuth.useAppLanguage();
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if(task.isSuccessful()){
                            mGeneralDialog.showGeneraldialog(false, R.string.loading_code_ver);
                            //PROCEDEMOS A ENVIAR LA INFORMACIÓN.
                            guardandoDatosContacto();
                        }else{
                            mGeneralDialog.showGeneraldialog(false, R.string.loading_code_ver);
                            Toast.makeText(VerificationCodeActivity.this, ""+task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Builds the contact DTO from the business id in a fresh Environment and the plan, name,
     * address and phone held in DatosPersistentes.UI, logs it as JSON, then hands it to the
     * presenter.
     */
    private void guardandoDatosContacto(){

        Environment environment = new Environment(VerificationCodeActivity.this);

        DatosContactoDto datosContactoDto = new DatosContactoDto(environment.getIdNegocio(), DatosPersistentes.UI.planContratar,
                DatosPersistentes.UI.nombreContacto, DatosPersistentes.UI.direccionContacto, DatosPersistentes.UI.numeroTelefonico);

        Log.e("TAG=>" , " " + new Gson().toJson(datosContactoDto));

        mEnvioPresenter.createContacto(datosContactoDto);

    }

    @Override
    public void showSendDatos(boolean isSend) {
        mGeneralDialog.showGeneraldialog(isSend, R.string.loading_create_contacto);
    }

    @Override
    public void showMessageResponse(Negocio response) {
        // A null response is ignored, with no message to the user.
        if(response !=null){
            Log.e("QUE ES LO QUE TRAE ", " 1ER PASO ENVIO DATOS " + response.toString());
            // PRIMERO GUARDO EL PLAN CONTRATADO
            SharedPreferenceUtils.getInstance(this).setValue("plan_contratado", DatosPersistentes.UI.planContratar);
            // The backend keeps the contact under the business's id; the final code screen sends it.
            SharedPreferenceUtils.getInstance(this).setValue("idcontacto", response.getIdNegocio());
            // Only a nonzero affiliation state moves on. With zero, the two preferences above are
            // still saved, but the user stays on this screen.
            if(response.getEstado_afiliacion() != 0){
                Log.e("ESTADO SOLICITUD ", " ESTADO SOLICITUD PREFERENCES => " + response.getEstado_solicitud());
                SharedPreferenceUtils.getInstance(this).setValue("afiliacion_completa", response.getEstado_solicitud());
                DatosPersistentes.UI.MENU_PLAN = response.getEstado_solicitud();
                Intent intentafiliacion = new Intent(VerificationCodeActivity.this, AfiliateActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the back stack, so Back cannot return
                // to this screen or to the screens before it.
                intentafiliacion.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentafiliacion);
                finish();
            }
        }

    }

    @Override
    public void sendDatosContacto(DatosContactoDto datosContactoDto) {
        // Does the same as the last step of guardandoDatosContacto, but with a DTO supplied by the
        // caller.
        mEnvioPresenter.createContacto(datosContactoDto);
    }

    @Override
    public void onErrorSendDatos(String message) {
        // A null message falls back to a fixed text.
        if(message !=null){
            Toast.makeText(this, " " + message, Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(this, " No se púado enviar los datos...!", Toast.LENGTH_SHORT).show();
        }
    }
}
