/*
 * Signs a user in against a Cognito user pool, then loads their business profile from the backend
 * and stores tokens, business data and plan counters before opening the next screen. A login click
 * is validated and passed to authentication, which picks the pool and starts a background session
 * with getAuthHandler. That handler's onSuccess posts to the sign-in endpoint. From the response
 * it either registers the user through getRegisterHandler, sends them to CompleteActivity when
 * they have no plan, or syncs data and opens HomeActivity. Unconfirmed accounts, password reset
 * and resending the activation email go through dialog fragments, the email presenter and child
 * activities whose results return via onActivityResult. While a request runs, main_content is
 * hidden and main_content0 is shown, and most end paths swap them back.
 */
package com.talnetec.ticketea.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.InputType;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ForgotPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.NewPasswordContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.gsonparserfactory.GsonParserFactory;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.EmptyActivity;
import com.talnetec.ticketea.codProdSunat.GiroComercialDto;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.LoginResponse;
import com.talnetec.ticketea.model.User;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.sendinblue.ResponseMessageSendinBlueDto;
import com.talnetec.ticketea.sendinblue.SendinBlueMvp;
import com.talnetec.ticketea.sendinblue.SendinBluePresenter;
import com.talnetec.ticketea.sendinblue.fragment.VerifyAccountFragment;
import com.talnetec.ticketea.sendinblue.modelo.ParametrosDto;
import com.talnetec.ticketea.sendinblue.modelo.ReceptorDto;
import com.talnetec.ticketea.sendinblue.modelo.RemitenteDto;
import com.talnetec.ticketea.sendinblue.modelo.SendinBlueDto;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.service.NotificationReceiver;
import com.talnetec.ticketea.ui.fragments.VerifyFragment;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.AppHelper;
import com.talnetec.ticketea.util.Util;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Acts as the callback target for VerifyFragment (onFinishEditDialog, onResendCode),
 * VerifyAccountFragment (onFinishEditDialogV, onResendCodeV) and the email presenter's view
 * methods (showSendEmail, showErrorSendEmail).
 */
public class LoginActivity extends EmptyActivity implements VerifyFragment.EditNameDialogListener, VerifyAccountFragment.VEditNameDialogListener, SendinBlueMvp.View {
    private static final String TAG = "LoginActivity";
    /**
     * Shared store built in onCreate. It gives access to the active user pool, holds the JWT
     * tokens and user or business settings written after sign-in, and supplies the x-api-key
     * header value for every backend call made here.
     */
    Environment environment;
    @BindView(R.id.toolbar_acc)
    Toolbar toolbar;
    @BindView(R.id.edit_email)
    EditText edit_email;
    @BindView(R.id.edit_pass)
    EditText edit_pass;
    @BindView(R.id.btn_next_acc)
    Button btn_next_acc;
    @BindView(R.id.main_cosntent)
    ConstraintLayout main_content;
    @BindView(R.id.main_content0)
    LinearLayout main_content0;
    @BindView(R.id.cb_vendedor)
    CheckBox cbVendedor;
    @BindView(R.id.label_email)
    TextView label_email;
    @BindView(R.id.label_pass)
    TextView label_pass;
    @BindView(R.id.label_version)
    TextView label_version;
    /**
     * Set in getForgotPasswordCode before ForgotPasswordActivity starts, and read in
     * onActivityResult under request code 3. It must survive the round trip to the child activity.
     */
    private ForgotPasswordContinuation forgotPasswordContinuation;
    /**
     * Set only when authenticationChallenge receives NEW_PASSWORD_REQUIRED.
     * continueWithFirstTimeSignIn dereferences it, so that path depends on the challenge having
     * happened first.
     */
    private NewPasswordContinuation newPasswordContinuation;
    private static final String PATH_ClIENTE = "cliente";
    /**
     * Request code for NewPasswordActivity. The forgot-password flow uses the literal 3, so the
     * two values must stay distinct for the switch in onActivityResult to tell the results apart.
     */
    private static final int RESULT_NEW_PASSWORD = 100;
    private GeneralDialog mGeneralDialog;
    private String TOKENID = "";
    /**
     * Sends the reset and activation emails; results come back through showSendEmail and
     * showErrorSendEmail on this activity.
     */
    private SendinBlueMvp.Presenter mSendinPresenter;
    @Override
    protected void onCreate(Bundle blundle) {
        super.onCreate(blundle);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Progress dialog wrapper that is toggled by showSendEmail(boolean) while the presenter is
        // sending an email.
        mGeneralDialog = new GeneralDialog(new ProgressDialog(this), this);
        label_version.setText("Versión : Prod1.3.7.46");
        // Created before the presenter because the presenter takes it as a constructor argument.
        environment =new Environment(this);
        mSendinPresenter = new SendinBluePresenter(this, environment);
        // An already connected session skips the form and starts HomeActivity. This activity is
        // not finished here, so it stays below HomeActivity in the back stack.
        if(environment.isConnected()==true){
            Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
            startActivity(intent);
        }
        // The class and variation flags occupy separate bits, so adding them gives the same value
        // as OR-ing them.
        edit_email.setInputType(InputType.TYPE_CLASS_TEXT+InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        //Cambia color a textview cuando se enfoca a EditText
        edit_email.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                label_email.setTextColor(getResources().getColor(R.color.weird_green));
            }else{
                label_email.setTextColor(getResources().getColor(R.color.black));
            }
        });
        //Cambia color a textview cuando se enfoca a EditText
        edit_pass.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                label_pass.setTextColor(getResources().getColor(R.color.weird_green));
            }else{
                label_pass.setTextColor(getResources().getColor(R.color.black));
            }
        });
    }

    @Override
    public void onFinishEditDialog(String inputText) {
        // The entered code belongs to the account named in the email field. It is lowercased so it
        // matches the username form used by every other Cognito call here except getSessionUser.
        String userId = edit_email.getText().toString().toLowerCase();
        main_content.setVisibility(View.GONE);
        main_content0.setVisibility(View.VISIBLE);
        // The next button stays hidden until confirmationCallback or the register handler restores
        // it.
        btn_next_acc.setVisibility(View.GONE);
        CognitoUser user = environment.getUserPool().getUser(userId);
        // Passing false means Cognito is not asked to force an alias on confirmation. The outcome
        // arrives in confirmationCallback.
        user.confirmSignUpInBackground(inputText, false, confirmationCallback);
    }

    @Override
    public void onResendCode() {
        // Resends the sign-up code for the username in the email field; resendConfCodeHandler
        // handles the result.
        String userId = edit_email.getText().toString().toLowerCase();
        CognitoUser user = environment.getUserPool().getUser(userId);
        user.resendConfirmationCodeInBackground(resendConfCodeHandler);
    }

    VerificationHandler resendConfCodeHandler = new VerificationHandler()
    {
        @Override
        public void onSuccess(CognitoUserCodeDeliveryDetails verificationCodeDeliveryMedium) {
            String message = "Código de confirmación enviado. " +
                    "Código enviado a" + verificationCodeDeliveryMedium.getDestination() + " via " + verificationCodeDeliveryMedium.getDeliveryMedium()
                    + ".";
            Mensaje.Msg(LoginActivity.this,message);
            // After a successful resend the code dialog is opened again so the user can type the
            // new code; its result returns through onFinishEditDialog.
            VerifyFragment vf = new VerifyFragment();
            vf.show(getSupportFragmentManager(), "dialogVerify");
        }

        @Override
        public void onFailure(Exception exception) {
            // A failed resend only shows a message and does not reopen the dialog.
            Mensaje.Msg(LoginActivity.this,"La solicitud de código de confirmación ha fallado");
            Log.e(TAG, "onFailure: ", exception);
        }
    };

    GenericHandler confirmationCallback = new GenericHandler() {
        @Override
        public void onSuccess() {
            // Once the account is confirmed it is signed in right away with the typed password,
            // using the register handler. That handler creates the backend record instead of
            // looking it up.
            String userId = edit_email.getText().toString().toLowerCase();
            String pass = edit_pass.getText().toString();
            CognitoUser user = environment.getUserPool().getUser(userId);
            // Uses the blocking getSession, not getSessionInBackground, so the handler's callbacks
            // run within this call.
            user.getSession(getRegisterHandler(LoginActivity.this,pass));
        }

        @Override
        public void onFailure(Exception exception) {
            // The error kind is found by searching the message text. A wrong code reopens the
            // dialog for another try, while any other failure only shows the message.
            if(exception.getMessage().contains("CodeMismatchException")){
                VerifyFragment vf = new VerifyFragment();
                vf.show(getSupportFragmentManager(), "dialogVerify");
                Toast.makeText(LoginActivity.this, exception.getMessage(), Toast.LENGTH_LONG).show();
            }else{
                Toast.makeText(LoginActivity.this, "fail 00" + exception.getMessage(), Toast.LENGTH_LONG).show();
            }

        }
    };

    @OnClick(R.id.btn_next_acc)
    public void onViewClickedBtnNextAcc() {
        Util.hideKeyboard(this);
        String user_id = edit_email.getText().toString().toLowerCase();
        String pass = edit_pass.getText().toString();
        // Checking after trimming means that input made only of spaces counts as empty.
        if(user_id.trim().equals("")){
            Mensaje.addMsgOKTiketea(this,"Ingrese un correo válido!");
            return;
        }
        if(pass.trim().equals("")){
            Mensaje.addMsgOKTiketea(this,"Ingrese una clave válida!");
            return;
        }
        // Both values are trimmed, so leading or trailing spaces in a password are removed before
        // it reaches Cognito.
        authentication(user_id.trim(),pass.trim());
    }

    public void authentication(String user_id, String pass) {
        CognitoUser user;
        // Switches to the in-progress view. The handler's failure paths and error callbacks switch
        // back.
        main_content.setVisibility(View.GONE);
        main_content0.setVisibility(View.VISIBLE);
        // This user comes from the pool active before any switch below, so signOut clears the
        // cached tokens of that pool's user and the session is not served from cache.
        user = environment.getUserPool().getUser(user_id);
        user.signOut();
        // With the seller box ticked, the environment is pointed at the seller pool before the
        // user is looked up again. Otherwise the current pool is used unchanged.
        if(cbVendedor.isChecked()==true){
            Log.e(TAG, "login : vendedor");
            environment.poolVendedor("YOUR_COGNITO_POOL_ID", "YOUR_COGNITO_CLIENT_ID",
                    "YOUR_COGNITO_CLIENT_SECRET");
            Log.e(TAG, " VALORES VENDEDOR=>" + environment.getUserPool());
            // The user must be fetched again after poolVendedor, because the object obtained
            // earlier belongs to the previous pool.
            user = environment.getUserPool().getUser(user_id.trim());
            user.getSessionInBackground(getAuthHandler(this, pass.trim()));
        }else{
            Log.e(TAG, "login : dueño");
            Log.e(TAG, " VALORES DUEÑO=>" + environment.getUserPool());
            user = environment.getUserPool().getUser(user_id.trim());
            user.getSessionInBackground(getAuthHandler(this, pass.trim()));
        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens OnBoardingActivity instead of the default behaviour. super is not
        // called, so this activity is not finished.
        Intent intent = new Intent(LoginActivity.this, OnBoardingActivity.class);
        startActivity(intent);
    }
    /**
     * Builds the sign-in handler. pPassword is captured for getAuthenticationDetails and is passed
     * on to getRegisterHandler when the backend reports no user yet.
     */
    private AuthenticationHandler getAuthHandler(final Activity activity, final String pPassword) {

        AuthenticationHandler authenticationHandler = new AuthenticationHandler() {

            @Override
            public void onSuccess(CognitoUserSession cognitoUserSession, CognitoDevice device) {
                // Stores the session in AppHelper so other screens can read it.
                AppHelper.setCurrSession(cognitoUserSession);
                Log.e(TAG, "onSuccess: " + cognitoUserSession.getUsername() );
                // Read from the field when the callback runs; it becomes the email path parameter
                // and the stored user id.
                String userId = edit_email.getText().toString().toLowerCase();
                Log.e(TAG, " USER ID COGNITO=>" + cognitoUserSession.getUsername());
                Log.e(TAG, " fecha exp=>" + cognitoUserSession.getIdToken().getExpiration().getTime());
                // A separate client with 120-second connect, read and write timeouts, used only
                // for the sign-in request below.
                OkHttpClient okClient = new OkHttpClient().newBuilder()
                        .connectTimeout(120, TimeUnit.SECONDS)
                        .readTimeout(120, TimeUnit.SECONDS)
                        .writeTimeout(120, TimeUnit.SECONDS)
                        .build();
                // The tokens go into environment before the backend call, so they are available
                // even if the call then fails.
                environment.setIdJWTtoken(cognitoUserSession.getIdToken().getJWTToken());
                environment.setAccessJWTtoken(cognitoUserSession.getAccessToken().getJWTToken());
                environment.setRefreshJWTtoken(cognitoUserSession.getRefreshToken().getToken());
                environment.setJWTExpiration(cognitoUserSession.getAccessToken().getExpiration());
                environment.setNombreUsuarioCognito(cognitoUserSession.getUsername());
                // Sets a process-wide parser with this date pattern, which also applies to later
                // AndroidNetworking requests that parse objects.
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create();
                AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
                AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
                // addPathParameter fills the {email} placeholder of the endpoint template with the
                // lowercased email.
                ANRequest.PostRequestBuilder builder = AndroidNetworking.post(ApiEndPoint.POST_SIGNIN_EMAIL)
                        .addPathParameter("email", userId)
                        .setTag("signin");
                    builder.addHeaders("x-api-key",environment.getSecretClientId())
                        .setPriority(Priority.IMMEDIATE).setOkHttpClient(okClient).build()
                        .getAsObject(LoginResponse.class, new ParsedRequestListener<LoginResponse>() {
                            @Override
                            public void onResponse(LoginResponse responseUser) {
                                // negocio is dereferenced without a check, so the response must
                                // always carry it.
                                Log.e("ID USUARIO ==>"," "+responseUser.negocio.getIdUsuario());
                                User user = responseUser.negocio;
                                GiroComercialDto giroComercialDto = responseUser.giroComercial;
                                Log.e("UBIGEO==>"," "+user.getUbigeo());
                                environment.setUbigeo(user.getUbigeo());
                                // The commercial line is optional in the response and is stored
                                // only when present.
                                if(giroComercialDto!=null){
                                    environment.setGiroComercial(giroComercialDto.id,giroComercialDto.giro,giroComercialDto.tasaIgv,giroComercialDto.codsunat);
                                }
                                // An id of 0 means the backend has no user for this email. A
                                // seller in that state only sees a message, while an owner falls
                                // through to the registration branch.
                                if(user.getIdUsuario() == 0 && cbVendedor.isChecked()==true){
                                    Mensaje.addMsgOK(LoginActivity.this,getString(R.string.app_name),"No tiene asignado un usuario", R.drawable.ticketea_logo);
                                    main_content.setVisibility(View.VISIBLE);
                                    main_content0.setVisibility(View.GONE);
                                }else{
                                    if(user.getIdUsuario()== 0){
                                        Toast.makeText(LoginActivity.this, "Usuario no creado.", Toast.LENGTH_LONG).show();
                                        // The register handler reads the user's details on this thread.
                                        StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                                        StrictMode.setThreadPolicy(threadPolicy);
                                        // Signs in again on this thread with the register handler.
                                        // That handler posts to the signup endpoint instead of the
                                        // sign-in one and then opens CompleteActivity.
                                        environment.getUserPool().getUser(userId).getSession(getRegisterHandler(LoginActivity.this,pPassword));
                                    }else{
                                        if(user.getCodProdSunat()!=null){
                                            SharedPreferenceUtils.getInstance(LoginActivity.this).setValue("codProdSunat",user.getCodProdSunat());
                                        }
                                        // Without a current plan, the profile and business data
                                        // are still saved so CompleteActivity can use them. The
                                        // return then skips the plan counters below and the move
                                        // to HomeActivity.
                                        if(user.getPlanActual()==null){
                                            environment.setPref(cognitoUserSession.getIdToken().getJWTToken(),
                                                    cognitoUserSession.getAccessToken().getJWTToken(),
                                                    cognitoUserSession.getRefreshToken().getToken(),
                                                    userId,
                                                    cognitoUserSession.getIdToken().getExpiration().getTime(),
                                                    user.getRazonSocial(),
                                                    user.getNombreComercial(),
                                                    user.getDireccion(), user.getCelular(), user.getUrl(),
                                                    user.getRuc(), 0L);
                                            environment.setPagoLink(user.getPago_link());
                                            environment.setIdUsuario(user.getIdUsuario());
                                            environment.setNomComercial(user.getNombreComercial());
                                            environment.setNombreUsuario(user.getNombreUsuario());
                                            environment.setPrefNegocio(user.getIdNegocio(),user.getIdTienda(),
                                                    user.getNumSerie(),user.getNumSerieBoleta(),user.getRol(),user.getPermisos(),user.getLogoTicket(),user.getLogoPdf());
                                            Log.e("LoginActivity", "no carga plan");
                                            main_content0.setVisibility(View.GONE);
                                            main_content.setVisibility(View.VISIBLE);
                                            Toast.makeText(LoginActivity.this, "No tiene un plan creado", Toast.LENGTH_SHORT).show();
                                            // The Intent uses the activity passed to
                                            // getAuthHandler, which authentication sets to this
                                            // same activity.
                                            Intent i = new Intent(activity, CompleteActivity.class);
                                            startActivity(i);
                                            return;
                                        }
                                        Log.e("PLAN BASICO => "," "+user.getPlanActual().toString());
                                        // The plan counters are stored under fixed keys.
                                        // "notaventa_issued" holds the emitted count, and
                                        // "notaventa_emited" holds the maximum allowed.
                                        SharedPreferenceUtils.getInstance(LoginActivity.this).setValue("plan_activo",user.getPlanActual().getTnPlanIdTnPlan());
                                        SharedPreferenceUtils.getInstance(LoginActivity.this).setValue("notaventa_issued",user.getPlanActual().getCant_notav_emitido());
                                        SharedPreferenceUtils.getInstance(LoginActivity.this).setValue("notaventa_emited",user.getPlanActual().getCant_notav_max());
                                        SharedPreferenceUtils.getInstance(LoginActivity.this).setValue("plan_activo",user.getPlanActual().getTnPlanIdTnPlan());
                                        SharedPreferenceUtils.getInstance(LoginActivity.this).setValue("document_issued",user.getPlanActual().getCantDocEmitido());
                                        SharedPreferenceUtils.getInstance(LoginActivity.this).setValue("document_max",user.getPlanActual().getCantDocMax());



                                        // Same profile write as in the no-plan branch. The last
                                        // argument is 0L on every sign-in path shown here.
                                        environment.setPref(cognitoUserSession.getIdToken().getJWTToken(),
                                                cognitoUserSession.getAccessToken().getJWTToken(),
                                                cognitoUserSession.getRefreshToken().getToken(),
                                                userId,cognitoUserSession.getIdToken().getExpiration().getTime(),
                                                user.getRazonSocial(), user.getNombreComercial(),
                                                user.getDireccion(), user.getCelular(), user.getUrl(),user.getRuc(), 0L);
                                        environment.setIdUsuario(user.getIdUsuario());
                                        environment.setNomComercial(user.getNombreComercial());
                                        environment.setNombreUsuario(user.getNombreUsuario());
                                        environment.setPrefNegocio(user.getIdNegocio(),user.getIdTienda(),user.getNumSerie(),user.getNumSerieBoleta(),user.getRol(),user.getPermisos(),user.getLogoTicket(),user.getLogoPdf());
                                        Log.e("PAGO LINK DEL NEGOCIO=>"," "+user.getPago_link());
                                        environment.setPagoLink(user.getPago_link());
                                        Log.e("CUENTA=>"," "+user.getCuentaPagoLink());
                                        // The payment account details are optional and are stored
                                        // only when the response includes them.
                                        if(user.getCuentaPagoLink()!=null){
                                            environment.setCuentaPagoLink(user.getCuentaPagoLink().idCuenta,user.getCuentaPagoLink().idTipoDocumento,user.getCuentaPagoLink().numDocumento,user.getCuentaPagoLink().getRazonSocial(),user.getCuentaPagoLink().getBanco(),user.getCuentaPagoLink().getNumcuenta(),user.getCuentaPagoLink().getCci(),user.getCuentaPagoLink().getTitular());
                                        }

                                        // SyncData is called on a plain instance with
                                        // LoginActivity passed as the context. That instance is
                                        // never started as an activity.
                                        OnBoardingActivity onBoardingActivity = new OnBoardingActivity();
                                        onBoardingActivity.SyncData(LoginActivity.this);
                                        Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                                        startActivity(intent);
                                    }
                                }
                            }
                            @Override
                            public void onError(ANError anError) {
                                Log.i(TAG, "onError: " + anError.getMessage() );
                                Log.i(TAG, "onError: " + anError.getErrorDetail() );
                                Log.i(TAG, "onError: " + anError.getErrorBody() );
                                Log.i(TAG, "onError: " + anError.getResponse() );
                                // Any backend error brings the form back so the user can retry.
                                main_content.setVisibility(View.VISIBLE);
                                main_content0.setVisibility(View.GONE);
                                // A body containing "DESACTIVADO" marks a deactivated account. The
                                // raw body becomes the dialog text, and the dialog offers chat or
                                // phone contact.
                                if(anError.getErrorBody() != null && anError.getErrorBody().contains("DESACTIVADO")){
                                    mensajeError(anError.getErrorBody());

                                }else{
                                    Mensaje.addMsgOKTiketea(LoginActivity.this,"No se pudo iniciar sesión, intente nuevamente.");
                                }

                            }
                        });
            }

            @Override
            public void getAuthenticationDetails(final AuthenticationContinuation authenticationContinuation, final String user) {
                Log.e("IssueSvc", "getAuthenticationDetails - returning user=" + user);
                // Supplies the captured password with no validation data; continueTask then sends
                // the credentials.
                authenticationContinuation.setAuthenticationDetails(new AuthenticationDetails(user, pPassword, null));

                try {
                    // Exceptions thrown while continuing are reported as a connection problem, and
                    // the form stays hidden.
                    authenticationContinuation.continueTask();
                }catch (Exception e) {
                    Log.e(TAG, "getAuthenticationDetails: ",e );
                    Mensaje.Msg(LoginActivity.this,"Problemas de concexión con AWS");
                }
            }
            @Override
            public void getMFACode(MultiFactorAuthenticationContinuation multiFactorAuthenticationContinuation) {
                // Continues without setting a code on the continuation.
                multiFactorAuthenticationContinuation.continueTask();
            }
            @Override
            public void authenticationChallenge(ChallengeContinuation challengeContinuation) {
                // The form is restored before looking at the challenge. A challenge other than
                // NEW_PASSWORD_REQUIRED leaves the user on the form with nothing started.
                main_content.setVisibility(View.VISIBLE);
                main_content0.setVisibility(View.GONE);

                if ("NEW_PASSWORD_REQUIRED".equals(challengeContinuation.getChallengeName())) {
                    newPasswordContinuation = (NewPasswordContinuation) challengeContinuation;
                    // Stores the current and required attributes in AppHelper for the new-password
                    // screen. continueWithFirstTimeSignIn later reads the user's answers back from
                    // AppHelper.
                    AppHelper.setUserAttributeForDisplayFirstLogIn(newPasswordContinuation.getCurrentUserAttributes(),
                            newPasswordContinuation.getRequiredAttributes());

                    Intent newPasswordActivity = new Intent(LoginActivity.this, NewPasswordActivity.class);
                    // The result comes back in onActivityResult under RESULT_NEW_PASSWORD.
                    startActivityForResult(newPasswordActivity, RESULT_NEW_PASSWORD);
                }
            }
            @Override
            public void onFailure(Exception exc) {
                Log.e(TAG, "onFailure", exc);
                main_content.setVisibility(View.VISIBLE);
                main_content0.setVisibility(View.GONE);
                // The Cognito error kind is found by substring search on the message, tried in
                // this order. Any message that matches none of these is shown as a toast.
                if(exc.getMessage().contains("UserNotFoundException")){
                    Mensaje.addMsgOK(LoginActivity.this,getString(R.string.app_name),"Usuario no existe", R.drawable.ticketea_logo);

                }else {
                    if (exc.getMessage().contains("NotAuthorizedException")) {
                        Mensaje.addMsgOK(LoginActivity.this,getString(R.string.app_name),"Usuario o Clave Incorrecta.", R.drawable.ticketea_logo);
                    } else {
                        if (exc.getMessage().contains("UserNotConfirmedException")) {
                            Log.e(TAG, " user id "+ exc.getMessage() );
                            Toast.makeText(LoginActivity.this, "Usuario no verificado.", Toast.LENGTH_LONG).show();
                            // Saves the email for preparandoEnvioSendinBlue, which addresses the
                            // activation email to this value when the user asks for a resend.
                            DatosPersistentes.UI.EMAIL_VERIFYD = edit_email.getText().toString().toLowerCase();
                            // This dialog reports back through onFinishEditDialogV and
                            // onResendCodeV.
                            VerifyAccountFragment vf = new VerifyAccountFragment();
                            vf.show(getSupportFragmentManager(), "dialogVerify");
                        } else {
                            if (exc.getMessage().contains("Unable to execute HTTP request")) {
                                Mensaje.addMsgOK(LoginActivity.this,getString(R.string.app_name),"Problemas de conexión con AWS", R.drawable.ticketea_logo);
                            } else {
                                if (exc.getMessage().contains("PasswordResetRequiredException")) {
                                   Mensaje.addMsgOK(LoginActivity.this,getString(R.string.app_name),"Reinicio de clave solicitado.", R.drawable.ticketea_logo);
                                } else {
                                    Toast.makeText(getApplicationContext(), exc.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                }
            }
        };

        return authenticationHandler;
    }

    /**
     * A one-element array so the anonymous handler below can write the RUC into it from inside the
     * class.
     */
    final  String[] ruc = new String[1];
    /**
     * Inside getRegisterHandler a local variable of the same name shadows this field, so the
     * register flow uses its own details handler.
     */
    GetDetailsHandler handler = new GetDetailsHandler() {
        @Override
        public void onSuccess(CognitoUserDetails cognitoUserDetails) {
            CognitoUserAttributes attributes = cognitoUserDetails.getAttributes();
            // Reads the custom ruc attribute from the user's Cognito attributes; it is null if the
            // attribute is absent.
            ruc[0] = attributes.getAttributes().get("custom:ruc");
            Log.e(TAG,"GetDetailsHandler "+ " CUSTOM RUC=>"+ruc[0]);
        }

        @Override
        public void onFailure(Exception exception) {
            Log.e(TAG, "GetDetailsHandler onFailure ure: ", exception);
        }
    };

    /**
     * Builds the handler used when the backend has no record for a Cognito user. It signs in,
     * reads the RUC attribute and posts a signup request to create the record.
     */
    private AuthenticationHandler getRegisterHandler(Activity activity, String pPassword) {
        // A holder array lets the details callback hand the RUC back to onSuccess below.
        String[] rucHolder = new String[1];
        GetDetailsHandler handler = new GetDetailsHandler() {
            @Override
            public void onSuccess(CognitoUserDetails cognitoUserDetails) {
                CognitoUserAttributes attributes = cognitoUserDetails.getAttributes();
                rucHolder[0] = attributes.getAttributes().get("custom:ruc");
                Log.e(TAG, " CUSTOM RUC=>" + rucHolder[0]);
            }

            @Override
            public void onFailure(Exception exception) {
                Log.e(TAG, "onFailure: ", exception);
            }
        };

        AuthenticationHandler authenticationHandler = new AuthenticationHandler() {
            @Override
            public void onSuccess(CognitoUserSession cognitoUserSession, CognitoDevice device) {
                String userId = edit_email.getText().toString().toLowerCase();
                // rucHolder[0] is read right after getDetails returns. If the details handler
                // failed, it is still null and the signup body carries a null RUC.
                environment.getUserPool().getUser(userId).getDetails(handler);
                String ruc = rucHolder[0];
                User user = new User();
                user.setCorreoElectronico(userId);
                user.setRuc(ruc);
                // The body is a User with only the email and RUC set. The request uses the default
                // client timeouts, not the 120-second client used for sign-in.
                ANRequest.PostRequestBuilder postRequestBuilder = AndroidNetworking.post(ApiEndPoint.POST_SIGNUP)
                        .addApplicationJsonBody(user)
                        .setTag("signup");
                postRequestBuilder
                        .addHeaders("x-api-key", environment.getSecretClientId())
                        .setPriority(Priority.IMMEDIATE)
                        .build()
                        .getAsObject(User.class, new ParsedRequestListener<User>() {
                            @Override
                            public void onResponse(User responseUser) {
                                Log.i(TAG, "onResponse: " + responseUser.toString());
                                // The profile returned by signup is stored together with the new
                                // session tokens. The returned id becomes the current user id.
                                environment.setPref( cognitoUserSession.getIdToken().getJWTToken(),
                                        cognitoUserSession.getAccessToken().getJWTToken(),
                                        cognitoUserSession.getRefreshToken().getToken(),
                                        userId,cognitoUserSession.getIdToken().getExpiration().getTime(),
                                        responseUser.getRazonSocial(),responseUser.getNombreComercial(), responseUser.getDireccion(),
                                        responseUser.getCelular(), responseUser.getUrl(), responseUser.getRuc(), 0L);
                                environment.setPhone(responseUser.getCelular());
                                Log.e("UBIGEO==>"," "+responseUser.getUbigeo());
                                environment.setUbigeo(responseUser.getUbigeo());
                                environment.setIdUsuario(responseUser.getIdUsuario());
                                // After registration the user is sent on to complete their
                                // profile, and the form is restored behind that screen.
                                Intent i = new Intent(LoginActivity.this, CompleteActivity.class);
                                startActivity(i);
                                main_content.setVisibility(View.VISIBLE);
                                main_content0.setVisibility(View.GONE);
                                btn_next_acc.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(ANError anError) {
                                // On a signup error, only the raw body is logged and the form is
                                // restored.
                                Log.d("Error Login",String.valueOf(anError.getErrorBody()));
                                main_content.setVisibility(View.VISIBLE);
                                main_content0.setVisibility(View.GONE);
                                btn_next_acc.setVisibility(View.VISIBLE);
                            }
                        });
            }

            @Override
            public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId) {
                Log.e("IssueSvc II", "getAuthenticationDetails - returning user=" + userId);
                // Lifts StrictMode limits on the calling thread, because continuing the task does
                // network work on that thread in this flow.
                StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(threadPolicy);
                authenticationContinuation.setAuthenticationDetails(new AuthenticationDetails(userId, pPassword, null));
                authenticationContinuation.continueTask();
            }

            @Override
            public void getMFACode(MultiFactorAuthenticationContinuation multiFactorAuthenticationContinuation) {
                multiFactorAuthenticationContinuation.continueTask();
            }

            @Override
            public void authenticationChallenge(ChallengeContinuation challengeContinuation) {
                // Challenges are only logged here, so the registration flow stops at any
                // challenge.
                Log.i("IssueSvc.performLogin", "authenticationChallenge");
            }

            @Override
            public void onFailure(Exception exc) {
                Log.e("IssueSvc.performLogin", "onFailure", exc);
                // Only a wrong username or password gets its own message; any other failure shows
                // the raw exception message.
                if(exc.getMessage().contains("NotAuthorizedException")){
                    Toast.makeText(LoginActivity.this, "Nombre de usuario o contraseña incorrecta.", Toast.LENGTH_LONG).show();
                }else{
                    Toast.makeText(LoginActivity.this, "AppVentas"+exc.getMessage(), Toast.LENGTH_LONG).show();
                }
                main_content.setVisibility(View.VISIBLE);
                main_content0.setVisibility(View.GONE);
                btn_next_acc.setVisibility(View.VISIBLE);
            }
        };

        return authenticationHandler;
    }

    /**
     * Handles a Cognito forgot-password flow. getResetCode starts ForgotPasswordActivity, and
     * onActivityResult resumes the continuation with the new password and code.
     */
    ForgotPasswordHandler forgotPasswordHandler = new ForgotPasswordHandler()
    {
        @Override
        public void onSuccess() {
            main_content.setVisibility(View.VISIBLE);
            main_content0.setVisibility(View.GONE);
            Mensaje.addMsgOKTiketea(LoginActivity.this,"¡Contraseña cambiada correctamente!");
            // After a successful reset the old password is cleared and the field is focused so the
            // user can type the new one.
            edit_pass.setText("");
            edit_pass.requestFocus();
        }

        @Override
        public void getResetCode(ForgotPasswordContinuation forgotPasswordContinuation) {
            getForgotPasswordCode(forgotPasswordContinuation);
        }

        @Override
        public void onFailure(Exception exc) {
            Log.i(TAG, "onFailure: "+ AppHelper.formatException(exc));
            main_content.setVisibility(View.VISIBLE);
            main_content0.setVisibility(View.GONE);
            // Failures are classified by "Error Code: …" substrings in the message. An unmatched
            // error gets a generic message.
            if(exc.getMessage().contains("Error Code: LimitExceededException")){
                Mensaje.addMsgOKTiketea(LoginActivity.this,"Límite de intentos excedido, por favor intente después de un tiempo.");
            }else{
                if (exc.getMessage().contains("Error Code: InvalidParameterException")){
                    Mensaje.addMsgOKTiketea(LoginActivity.this,"No se puede restablecer la contraseña para el usuario ya que no hay correo electrónico registrado/verificado");
                }else{
                    if (exc.getMessage().contains("Error Code: UserNotFoundException")){
                        Mensaje.addMsgOKTiketea(LoginActivity.this,"Usuario no encontrado.");
                    }else{
                        Mensaje.addMsgOKTiketea(LoginActivity.this,"Dificultades para actualizar su contraseña.");
                    }
                }
            }
        }
    };

    public void forgotPassword(View v) {
        // Both an empty value and one rejected by Util.isValidEmail produce the same prompt.
        String userId = edit_email.getText().toString().toLowerCase();
        if(userId.length()<1){
            Mensaje.addMsgOKTiketea(this,"Ingrese un correo válido!");
            return;
        }else{
            if(Util.isValidEmail(userId)==false){
                Mensaje.addMsgOKTiketea(this,"Ingrese un correo válido!");
                return;
            }
        }
        String userIdEncode = Base64.encodeToString(userId.getBytes(), Base64.NO_WRAP);
        Util.hideKeyboard(this);
        prepararMetodoRestaurarClave(userIdEncode);
    }

    private void prepararMetodoRestaurarClave( String userIdEncode){
         Log.e("VALOR DEL EMAIL QUE ENVIO==>"," "+userIdEncode);
       // The presenter sends the reset email. Success comes back through
       // showSendEmail(ResponseMessageSendinBlueDto) and failure through showErrorSendEmail.
       mSendinPresenter.sendEmailCambio(userIdEncode);
    }

    private void getForgotPasswordCode(ForgotPasswordContinuation forgotPasswordContinuation) {
        // Kept in a field because the code and new password arrive later, in onActivityResult.
        this.forgotPasswordContinuation = forgotPasswordContinuation;
        Intent getForgotPasswordCode = new Intent(this, ForgotPasswordActivity.class);
        // The delivery destination and medium are passed to the child screen as the "destination"
        // and "deliveryMed" extras.
        getForgotPasswordCode.putExtra("destination",forgotPasswordContinuation.getParameters().getDestination());
        getForgotPasswordCode.putExtra("deliveryMed",forgotPasswordContinuation.getParameters().getDeliveryMedium());
        startActivityForResult(getForgotPasswordCode, 3);
    }

    private void continueWithFirstTimeSignIn() {
        // Password and attributes come from AppHelper and are copied onto the pending
        // continuation. A null attribute map skips the copy.
        newPasswordContinuation.setPassword(AppHelper.getPasswordForFirstTimeLogin());
        Map<String, String> newAttributes = AppHelper.getUserAttributesForFirstTimeLogin();
        if (newAttributes != null) {
            for (Map.Entry<String, String> attr : newAttributes.entrySet()) {
                Log.d(TAG, String.format(" -- Adding attribute: %s, %s", attr.getKey(), attr.getValue()));
                newPasswordContinuation.setUserAttribute(attr.getKey(), attr.getValue());
            }
        }
        try {
            // Continuing resumes the original sign-in handler, so success goes through
            // getAuthHandler's onSuccess and the backend sign-in request.
            newPasswordContinuation.continueTask();
        } catch (Exception e) {
            Mensaje.addMsgOK(this,"AppVentas : Fallo al iniciar sesion ",AppHelper.formatException(e),R.drawable.ticketea_logo);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RESULT_NEW_PASSWORD:
                Boolean checkNewPass = false;
                // The "continueSignIn" flag is read only on RESULT_OK. A cancelled new-password
                // screen leaves it false, and sign-in is not resumed.
                if (resultCode == RESULT_OK) {
                    checkNewPass = data.getBooleanExtra("continueSignIn", false);
                }
                if (checkNewPass) {
                    continueWithFirstTimeSignIn();
                }
                break;
            case 3:
                if (resultCode == RESULT_OK){
                    String newPass = data.getStringExtra("newPass");
                    String code = data.getStringExtra("code");
                    // The reset continues only when both values are present and non-empty.
                    // Otherwise the result is ignored and the form stays as it was.
                    if(newPass != null && code != null && !newPass.isEmpty() && !code.isEmpty()){
                        main_content.setVisibility(View.GONE);
                        main_content0.setVisibility(View.VISIBLE);
                        this.forgotPasswordContinuation.setPassword(newPass);
                        this.forgotPasswordContinuation.setVerificationCode(code);
                        // Resumes the forgot-password handler, whose onSuccess or onFailure then
                        // restores the form.
                        this.forgotPasswordContinuation.continueTask();
                    }
                }
                break;
        }
    }
    //Desactiva el receptor de notificaciones.
    public void disableNotification(){
        ComponentName componentName = new ComponentName(this, NotificationReceiver.class);
        PackageManager packageManager= getPackageManager();
        // DONT_KILL_APP keeps the app process running while the component state changes.
        packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    //Muestra el diálogo de cuenta desactivada con opciones de WhatsApp o llamada.
    public void mensajeError(String mensaje){
        Mensaje.DialogSuspendido(LoginActivity.this,
                mensaje ,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The first button prepares a chat message and the second places a call to
                        // the support number.
                        prepararMensajeWsp();
                    }
                },new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prepararLlamada();
                    }
                });
    }

    private void prepararLlamada(){
        // ACTION_CALL dials directly. Without the CALL_PHONE permission the method returns
        // silently and does not request the permission.
        Intent call = new Intent(Intent.ACTION_CALL);
        call.setData(Uri.parse("tel:" + DatosPersistentes.UI.NUMERO_TELEFONICO_LLAMADA));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(call);
    }

    private void prepararMensajeWspInactivo(){
        // Builds a message carrying the RUC stored in environment and opens the chat URL for the
        // support number, but only when the messaging app is installed.
        String msg = "Hola AppVentas soy el cliente con RUC "+environment.getRuc()+ " la aplicacion me dice que aun no puedo emitir comprobantes ";
        String url = "http://api.whatsapp.com/send?phone=" + DatosPersistentes.UI.NUMERO_TELEFONICO_WSP + "&text=" + msg;
        if(appInstaledOrNot("com.whatsapp")==true) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }else{
            Toast.makeText(this, "WhatsApp no se encuentra instalado en tu celular.", Toast.LENGTH_LONG).show();
        }
    }

    private void prepararMensajeWsp(){
       String msg = "Hola AppVentas soy el cliente con el correo  "+edit_email.getText().toString().toLowerCase() + " no puedo iniciar sesión en el aplicativo ";
               // Uri.encode escapes the message text, so spaces become %20 and the query string
               // stays valid.
               String url = "http://api.whatsapp.com/send?phone=" + DatosPersistentes.UI.NUMERO_TELEFONICO_WSP + "&text=" + Uri.encode(msg);
        if(appInstaledOrNot("com.whatsapp")==true) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }else{
            Toast.makeText(this, "WhatsApp no se encuentra instalado en tu celular.", Toast.LENGTH_LONG).show();
        }
    }

    //Funcion para comprobar apps instaladas en el celular.
    private boolean appInstaledOrNot(String packageName){
        PackageManager pm = getPackageManager();
        try{
            // Only whether the lookup throws matters. NameNotFoundException means the package is
            // not installed.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        }catch (PackageManager.NameNotFoundException e){
            return false;
        }
    }

    @Override
    public void onFinishEditDialogV(String inputText) {
        // The text typed in the dialog is not passed on; getSessionUser only sends the email.
        Log.e(TAG, "llega aka firme ?00  onFinishEditDialogV" );
        main_content.setVisibility(View.GONE);
        main_content0.setVisibility(View.VISIBLE);
        btn_next_acc.setVisibility(View.GONE);
        getSessionUser();
    }

    @Override
    public void onResendCodeV() {
        // Resends the activation email to the address saved when the account was found
        // unconfirmed.
        preparandoEnvioSendinBlue();
    }

    //Preparando el metodo para el envio de emails
    private void preparandoEnvioSendinBlue(){
        SendinBlueDto preEnvio=new SendinBlueDto();
        /**INICIO REMITENTE*/
        RemitenteDto remitenteDto=new RemitenteDto();
        // Sender, subject and template id are fixed. The template id picks the email design, and
        // its parameters are filled below.
        remitenteDto.setEmail("noresponder@appventas.example");
        remitenteDto.setName("AppVentas");
        preEnvio.setSender(remitenteDto);
        /**-----------------------FIN REMITENTE */
        /**INICIO ASUNTO DEL EMAIL*/
        preEnvio.setSubject("Activa tu cuenta");
        /**FIN ASUNTO DEL EMAIL*/
        /**INICIO TEMPLATE A UTLIZAR TEMPLATE DE UN DISEÑO */
        preEnvio.setTemplateId(66);
        ParametrosDto parametrosDto=new ParametrosDto();
        parametrosDto.setRAZONSOCIAL("");
        parametrosDto.setNOMBRE("");
        String variable = DatosPersistentes.UI.EMAIL_VERIFYD+":"+0;
        String listabase64 =  Base64.encodeToString((variable).getBytes(), Base64.NO_WRAP);
        parametrosDto.setSURNAME(listabase64);
        preEnvio.setParams(parametrosDto);
        /**FIN PARAMETROS TEMPLATE CODIGO TEMPLATE*/

        /**INICIO DATOS DEL RECEPTOR*/
        List<ReceptorDto> listado= new ArrayList<>();
        ReceptorDto receptorDto=new ReceptorDto();
        // The recipient is EMAIL_VERIFYD, which is set in getAuthHandler's onFailure when the
        // account is unconfirmed.
        receptorDto.setEmail(DatosPersistentes.UI.EMAIL_VERIFYD);
        receptorDto.setName("razonSocial");
        listado.add(receptorDto);
        preEnvio.setTo(listado);
        /**FIN DATOS DEL RECEPTOR*/
        /**INICIO TAGS A CONTROLAR fecha anio y el mes*/
        List<String> tags = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        int anio = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1.
        int mes = c.get(Calendar.MONTH) + 1;
        String mes2 = "";
        // Months below 10 get a leading zero. For example, month 3 gives "03", and the tag becomes
        // "AC03" followed by the four-digit year.
        if(mes<10){
            mes2 = ""+"0"+mes;
        }else{
            mes2 = String.valueOf(mes);
        }
        tags.add("AC"+mes2+anio);
        preEnvio.setTags(tags);
        /**---------------------FINTAGS A CONTROLAR fecha anio y el mes*/
        mSendinPresenter.sendEmail(preEnvio);
    }

    @Override
    public void showSendEmail(boolean show) {
        // Shows or hides the progress dialog with the sending-email text while the presenter
        // works.
        mGeneralDialog.showGeneraldialog(show,R.string.envioEmail);
    }

    @Override
    public void showSendEmail(ResponseMessageSendinBlueDto data) {
        // A null response shows nothing. Otherwise the confirmation names the email currently
        // typed in the field.
        if(data!=null){
            Log.e(TAG, "MSG=>"+ data );
            String email = edit_email.getText().toString().toLowerCase();
            Mensaje.DialogEnvioCorreoCambioClave(LoginActivity.this,"Se ha enviado un mensaje al correo: "+email+" revisa tu bandeja para continuar con el cambio de contraseña.",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

        }
    }

    @Override
    public void showErrorSendEmail(String mgs) {
        Log.e(TAG, "ERROR SEND EMAIL =>"+ mgs );
        // The presenter's error detail is only logged, and the user sees a generic retry message.
        Mensaje.addMsgOKTiketea(LoginActivity.this,"No se pudo enviar el correo, intente nuevamente.");
    }

    private void getSessionUser() {

        // Unlike the Cognito paths, the email is sent as typed, without lowercasing, and the RUC
        // is an empty string.
        String userId = edit_email.getText().toString();
        User user = new User();
        user.setCorreoElectronico(edit_email.getText().toString());
        user.setRuc("");
        ANRequest.PostRequestBuilder postRequestBuilder = AndroidNetworking.post(ApiEndPoint.POST_SIGNUP_VERIFY)
                .addApplicationJsonBody(user)
                .setTag("signup");
        postRequestBuilder
                .addHeaders("x-api-key", environment.getSecretClientId())
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(Util.OkHttpClientTimeout(20,0,0))
                .build()
                .getAsObject(User.class, new ParsedRequestListener<User>() {
                    @Override
                    public void onResponse(User responseUser) {
                        Log.i(TAG, "onResponse verify account: " + responseUser.toString());
                        Log.e(TAG, "onResponse verify account:"+responseUser.toString());
                        // No Cognito session exists on this path, so the three token slots are
                        // empty strings. The razon social fills both name slots.
                        environment.setPref("","","",
                                userId, 10L,
                                responseUser.getRazonSocial(),responseUser.getRazonSocial(), responseUser.getDireccion(),
                                responseUser.getCelular(), responseUser.getUrl(), responseUser.getRuc(), 0L);
                        environment.setIdUsuario(responseUser.getIdUsuario());
                        // Uses the setPrefNegocio overload without the logo arguments.
                        environment.setPrefNegocio(responseUser.getIdNegocio(),responseUser.getIdTienda(),responseUser.getNumSerie(),responseUser.getNumSerieBoleta(),responseUser.getRol(),responseUser.getPermisos());

                        // A verified account always goes on to CompleteActivity to finish its
                        // profile.
                        Intent i = new Intent(LoginActivity.this, CompleteActivity.class);
                        startActivity(i);
                        main_content.setVisibility(View.VISIBLE);
                        main_content0.setVisibility(View.GONE);
                        btn_next_acc.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.d("Error Login",String.valueOf(anError.getErrorBody()));
                        main_content.setVisibility(View.VISIBLE);
                        main_content0.setVisibility(View.GONE);
                        btn_next_acc.setVisibility(View.VISIBLE);
                        // An error body containing "correo" is shown as an error toast and the
                        // verify dialog is reopened. Other errors only restore the form.
                        if(anError.getErrorBody() != null && anError.getErrorBody().contains("correo")){
                            Mensaje.MsgType(LoginActivity.this,anError.getErrorBody(),Mensaje.TOAST_ERROR);
                            VerifyAccountFragment vf = new VerifyAccountFragment();
                            vf.show(getSupportFragmentManager(), "dialogVerify");
                        }
                    }
                });

    }

    public static void deleteCache(Context context){
        try {
            // Deletes the app's cache directory recursively. Any exception is printed and does not
            // propagate.
            File dir = context.getCacheDir();
            deleteDir(dir);
        }catch (Exception e ){
            e.printStackTrace();
        }

    }

    /**
     * Deletes depth-first. For a directory holding file a and folder b containing c, it deletes a,
     * then c, then b, then the directory itself.
     */
    public static boolean deleteDir(File dir){
        if(dir!=null && dir.isDirectory()){
            String[] children = dir.list();
            for(int i = 0 ; i<children.length; i++){
                boolean success = deleteDir(new File(dir,children[i]));
                // The first failed child deletion stops the walk and returns false, leaving the
                // remaining entries in place.
                if(!success){
                    return false;
                }

            }
            return dir.delete();
        }else if(dir!=null && dir.isFile()){
            return dir.delete();
        }else{
            return false;
        }
    }
}
