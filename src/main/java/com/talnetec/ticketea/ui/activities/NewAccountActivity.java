/*
 * Registers a new business account: the form's RUC, email and password are checked, the RUC is
 * looked up on a remote service, and the email is then signed up in a Cognito user pool. If
 * sign-up leaves the user unconfirmed, an activation email goes out through the Sendinblue
 * presenter and VerifyAccountFragment is shown; its result makes getSessionUser post email and RUC
 * to a verify endpoint, store the returned profile in Environment and open CompleteActivity. A
 * second path through VerifyFragment confirms a Cognito code, signs in with the typed password,
 * posts to the signup endpoint and stores the session tokens as well. The fields email, pass, ruc,
 * razonSocial and cognitoUsers are written by the Next click and the sign-up callbacks and read by
 * every later step, so those steps rely on that first click having run. main_content0 is shown
 * while a request is pending and main_content with the Next button is restored when a result or
 * failure arrives.
 */
package com.talnetec.ticketea.ui.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;
import com.amazonaws.regions.Regions;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.EmptyActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.ConsultaDocumentoRequest;
import com.talnetec.ticketea.model.ConsultaRucResponse;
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
import com.talnetec.ticketea.ui.fragments.VerifyFragment;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.Util;
import com.talnetec.ticketea.util.fox.Connectivity;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements three callback contracts: code entry and resend from VerifyFragment, the same pair
 * from VerifyAccountFragment (the V-suffixed methods), and SendinBlueMvp.View, through which the
 * presenter reports progress and the result of sending an email.
 */
public class NewAccountActivity extends EmptyActivity implements
        VerifyFragment.EditNameDialogListener, VerifyAccountFragment.VEditNameDialogListener, SendinBlueMvp.View {

    private static final String TAG = "NewAccountActivity";
    /**
     * Set only in signupCallback when sign-up returns unconfirmed; onFinishEditDialog and
     * confirmationCallback dereference it, so they need a sign-up earlier in this same activity
     * instance.
     */
    CognitoUser cognitoUsers;
    /**
     * email, pass and ruc are captured from the inputs on the Next click, with email lowercased
     * and all three trimmed, and are then reused by registration, both email builders and
     * getSessionUser.
     */
    String email;
    String pass;
    String ruc;
    @BindView(R.id.toolbar_acc)
    Toolbar toolbar;

    @BindView(R.id.btn_next_acc)
    Button btn_next_acc;
    @BindView(R.id.btn_cancel_acc)
    Button btn_cancel_acc;

    @BindView(R.id.edit_email)
    EditText edit_email;
    @BindView(R.id.edit_ruc)
    EditText edit_ruc;
    @BindView(R.id.edit_pass)
    EditText edit_pass;

    @BindView(R.id.label_email)
    TextView label_email;
    @BindView(R.id.label_ruc)
    TextView label_ruc;
    @BindView(R.id.label_pass)
    TextView label_pass;

    /**
     * The form container; main_content0 below is the view swapped in while a network call is
     * pending.
     */
    @BindView(R.id.main_content)
    LinearLayout main_content;
    @BindView(R.id.main_content0)
    LinearLayout main_content0;
    CognitoUserPool userPool;
    Environment environment;
    /**
     * Starts empty and is filled only by a successful RUC lookup, so if registration goes ahead
     * after a non-404 lookup error, the emails carry whatever value it held before.
     */
    String razonSocial="";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView and before any use of the bound views,
        // since the annotated fields stay null until it fills them from this layout.
        setContentView(R.layout.activity_new_account);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        mGeneralDialog = new GeneralDialog(new ProgressDialog(this), this);
        mSendinPresenter = new SendinBluePresenter(this, environment);


        environment = new Environment(this);
        // When Environment reports a connected state, HomeActivity is started; this activity is
        // not finished, so the rest of onCreate still runs and the form stays on the back stack.
        if (environment.isConnected()) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
        }

        final ClientConfiguration clientConfiguration = new ClientConfiguration();

        // The pool built from Environment's pool id, client id and secret in region US_EAST_1 is
        // the one registrarenCognito uses for getUser and signUpInBackground.
        userPool = new CognitoUserPool(this,
                environment.getPoolId(),
                environment.getClientId(),
                environment.getSecretId(),
                clientConfiguration, Regions.US_EAST_1);

        // Each input's focus listener colours its own label while focused, resets it to black on
        // blur, and on both events re-evaluates whether the Next button should be visible.
        edit_ruc.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                label_ruc.setTextColor(getResources().getColor(R.color.weird_green));
            } else
                label_ruc.setTextColor(getResources().getColor(R.color.black));
            checkInputsText();
        });

        // Combining the text class with the email-address variation asks the keyboard for an email
        // layout.
        edit_email.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);

        edit_email.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                label_email.setTextColor(getResources().getColor(R.color.weird_green));
            } else
                label_email.setTextColor(getResources().getColor(R.color.black));
            checkInputsText();
        });

        edit_pass.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                label_pass.setTextColor(getResources().getColor(R.color.weird_green));
            } else
                label_pass.setTextColor(getResources().getColor(R.color.black));
            checkInputsText();
        });

    }


    @OnClick({R.id.btn_next_acc})
    public void onViewClickedNext() {
        Log.e("ENTRA AQUIIIIIIIIIII", " ENTRA AQUIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIII");
        // Lowercasing and trimming here means the Cognito username and the stored email always
        // match what the later steps rebuild from the same field.
        email = edit_email.getText().toString().toLowerCase().trim();
        pass = edit_pass.getText().toString().trim();
        ruc = edit_ruc.getText().toString().trim();

        // The checks run in order and the first one to fail shows its message and returns. For
        // example, a 10-character RUC is rejected before the email is even looked at. The RUC
        // check counts characters only, so 11 letters would pass it.
        if (ruc.length() != 11) {
            Mensaje.Msg(this, "RUC no válido");
            return;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Mensaje.Msg(this, "Dirección de correo electrónico no válida");
            return;
        } else if (pass.length() < 6) {
            Mensaje.Msg(this, "Ingrese una clave válida, cantidad mínima de caracteres 6");
            return;
        }

        // The form is hidden before any network work so the user cannot submit twice while the
        // lookup and sign-up are in flight.
        main_content0.setVisibility(View.VISIBLE);
        main_content.setVisibility(View.GONE);
        btn_next_acc.setVisibility(View.GONE);

        // Always true at this point, because any other length has already returned above.
        if (ruc.length() == 11) {
           validarRuc(ruc);
        }
    }

    /**
     * Posts the RUC to the lookup endpoint if the device is online. On a successful response it
     * saves the business name, address, district and RUC to shared preferences under the keys
     * ending in R and goes on to registrarenCognito; a failed response or no connectivity restores
     * the form instead.
     */
    private void validarRuc(String mRuc) {
        ConsultaDocumentoRequest consultaDocumentoRequest = new ConsultaDocumentoRequest();
        consultaDocumentoRequest.setRuc(mRuc);
        consultaDocumentoRequest.setToken("YOUR_RUC_API_TOKEN");
        if(Connectivity.isConnected(NewAccountActivity.this)) {
            // AndroidNetworking logging is a global setting, so turning it on here affects every
            // later request made in the app as well.
            AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
            AndroidNetworking.post(ApiEndPoint.CONSULTA_RUC_DNI)
                    .addApplicationJsonBody(consultaDocumentoRequest)
                    .setTag("POST_SEARCH_RUC")
                    .setPriority(Priority.IMMEDIATE)
                    .build().getAsObject(ConsultaRucResponse.class, new ParsedRequestListener<ConsultaRucResponse>() {
                @Override
                public void onResponse(ConsultaRucResponse response) {
                    Log.e(TAG, "onResponse: " + response.toString());
                    // A response that parses but reports failure is treated as an invalid RUC: the
                    // form and Next button come back and focus moves to the RUC field.
                    if (response.isSuccess()) {
                        SharedPreferenceUtils.getInstance(NewAccountActivity.this).setValue("razonSocialR", response.getNombreORazonSocial());
                        SharedPreferenceUtils.getInstance(NewAccountActivity.this).setValue("direccionR", response.getDireccionCompleta());
                        SharedPreferenceUtils.getInstance(NewAccountActivity.this).setValue("distritoR", response.getDistrito());
                        SharedPreferenceUtils.getInstance(NewAccountActivity.this).setValue("rucR", response.getRuc());
                        razonSocial=response.getNombreORazonSocial();
                        registrarenCognito(mRuc);
                    } else {
                        main_content.setVisibility(View.VISIBLE);
                        main_content0.setVisibility(View.GONE);
                        btn_next_acc.setVisibility(View.VISIBLE);
                        Mensaje.MsgType(NewAccountActivity.this, "RUC no válido", Mensaje.TOAST_ERROR);
                        edit_ruc.requestFocus();
                    }
                }

                @Override
                public void onError(ANError anError) {
                    main_content.setVisibility(View.VISIBLE);
                    main_content0.setVisibility(View.GONE);

                    // Only a 404 stops registration with a "does not exist" message; any other
                    // error code, such as a 500 or a timeout, still goes on to Cognito sign-up, so
                    // an unreachable lookup service does not block new accounts.
                    if (anError.getErrorCode() == 404) {
                        Mensaje.MsgType(NewAccountActivity.this, "El RUC no existe", Mensaje.TOAST_ERROR);
                        edit_ruc.requestFocus();
                    } else {
                        registrarenCognito(mRuc);
                    }
                    Log.e(TAG, "onError: " + anError.getErrorCode());
                    Log.e(TAG, "onError: " + anError.getErrorBody());
                    Log.e(TAG, "onError: " + anError.getResponse());
                }
            });
        } else {
            // No connectivity: nothing is sent, and the form is restored with a message asking the
            // user to check the Internet connection.
            main_content.setVisibility(View.VISIBLE);
            main_content0.setVisibility(View.GONE);
            btn_next_acc.setVisibility(View.VISIBLE);
            Mensaje.Msg(NewAccountActivity.this, "Verifique su conexión a Internet");
        }

    }

    /**
     * Restores the form view and then signs up in the background; the outcome arrives in
     * signupCallback, which may hide the form again or open a dialog.
     */
    private void registrarenCognito(String ruc) {
        Log.e("SI EXISTE ", " EXISTE ESTE RUC DE MIERDA " + ruc);
        main_content.setVisibility(View.VISIBLE);
        main_content0.setVisibility(View.GONE);

        CognitoUserAttributes userAttributes = new CognitoUserAttributes();
        // Signing out the pool user for this email clears any tokens the SDK has cached for that
        // username on the device before the new sign-up.
        CognitoUser cognitoUser = userPool.getUser(email);
        cognitoUser.signOut();

        // The RUC travels as the custom attribute custom:ruc next to the standard email attribute;
        // Cognito accepts a custom attribute only if the pool's schema defines it.
        userAttributes.addAttribute("custom:ruc", ruc);
        userAttributes.addAttribute("email", email);
        // Validation data is null; the email doubles as the username and pass is the trimmed
        // password from the form.
        userPool.signUpInBackground(email, pass, userAttributes, null, signupCallback);
    }

    /**
     * Opens LoginActivity without finishing this one, so Back returns to the form.
     */
    @OnClick(R.id.btn_cancel_acc)
    public void onViewClickedCancel() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }


    /**
     * Builds the activation email for template 18: fixed sender and subject, params carrying the
     * business name, the email and a Base64 token, and a single recipient named by the business
     * name. Sending goes through the presenter, which reports back via showSendEmail and
     * showErrorSendEmail.
     */
    private void preparandoEnvioSendinBlue(){
        SendinBlueDto dto = new SendinBlueDto();
        //SENDER DATA
        RemitenteDto remitenteDto = new RemitenteDto();
        remitenteDto.setEmail("noresponder@micomercio.example");
        remitenteDto.setName("MiComercio.example");
        dto.setSender(remitenteDto);
        dto.setSubject("Activa tu cuenta");

        dto.setTemplateId(18);


        ParametrosDto parametrosDto = new ParametrosDto();
        parametrosDto.setRAZONSOCIAL(razonSocial);
        parametrosDto.setNOMBRE(email);
        // The token is "email:ruc" Base64-encoded with NO_WRAP, so no line breaks are inserted;
        // getBytes uses the platform's default charset.
        String accValidacion= Base64.encodeToString((email+":"+ruc).getBytes(), Base64.NO_WRAP);
        parametrosDto.setSURNAME(accValidacion);
        dto.setParams(parametrosDto);

        //SETEAR EL DESTINATARIO...

        List<ReceptorDto> receptorDto = new ArrayList<>();
        ReceptorDto to = new ReceptorDto();
        to.setEmail(email);
        to.setName(razonSocial);
        receptorDto.add(to);
        dto.setTo(receptorDto);
        // Calendar.MONTH is zero-based and single digits are padded, so month index 2 gives "02"
        // and the name becomes "AC02" followed by the four-digit year.
        List<String> cuentas = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        String format = month < 10 ? "0" + month : String.valueOf(month);
        String name = "AC" + format + year;
        cuentas.add(name);

        Gson gson = new Gson();
        Log.e(TAG, " ACTIVAR CUENTA =>" + gson.toJson(dto));
        mSendinPresenter.sendEmail(dto);
    }

    /**
     * Builds the same sender, params and recipient as preparandoEnvioSendinBlue but with template
     * 23 and a registration-success subject.
     */
    private void preparandoRegistroSendinBlue(){
        SendinBlueDto dto = new SendinBlueDto();
        //SENDER DATA
        RemitenteDto remitenteDto = new RemitenteDto();
        remitenteDto.setEmail("noresponder@micomercio.example");
        remitenteDto.setName("MiComercio.example");
        dto.setSender(remitenteDto);
        dto.setSubject("Registro Exitoso!.");

        dto.setTemplateId(23);
        //SEDTEAR PARAMETROS

        ParametrosDto parametrosDto = new ParametrosDto();
        parametrosDto.setRAZONSOCIAL(razonSocial);
        parametrosDto.setNOMBRE(email);
        String accValidacion= Base64.encodeToString((email+":"+ruc).getBytes(), Base64.NO_WRAP);
        parametrosDto.setSURNAME(accValidacion);
        dto.setParams(parametrosDto);

        //SETEAR EL DESTINATARIO...

        List<ReceptorDto> receptorDto = new ArrayList<>();
        ReceptorDto to = new ReceptorDto();
        to.setEmail(email);
        to.setName(razonSocial);
        receptorDto.add(to);
        dto.setTo(receptorDto);
      mSendinPresenter.sendEmail(dto);

    }

    /**
     * The Next button is hidden only while all three inputs are empty; text in any one of them
     * makes it visible again.
     */
    private void checkInputsText() {
        String emailBE = edit_email.getText().toString().toLowerCase();
        String rucText = edit_ruc.getText().toString();
        String passText = edit_pass.getText().toString();

        if (TextUtils.isEmpty(rucText) && TextUtils.isEmpty(emailBE) && TextUtils.isEmpty(passText)) {
            btn_next_acc.setVisibility(View.GONE);
        } else {
            btn_next_acc.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Opens OnBoardingActivity; this activity is left on the back stack.
     */
    public void onBoarding(View view) {
        Intent intent = new Intent(this, OnBoardingActivity.class);
        startActivity(intent);
    }

    /**
     * Receives the code typed into VerifyFragment, switches to the waiting view and confirms the
     * sign-up of cognitoUsers; the result goes to confirmationCallback.
     */
    @Override
    public void onFinishEditDialog(String code) {
        main_content.setVisibility(View.GONE);
        main_content0.setVisibility(View.VISIBLE);
        btn_next_acc.setVisibility(View.GONE);

        Log.e(TAG, "onFinishEditDialog: " + code);
        // Passing false as forcedAliasCreation makes confirmation fail, instead of moving the
        // alias, when another user already holds this email as an alias.
        cognitoUsers.confirmSignUpInBackground(code, false, confirmationCallback);
    }

    /**
     * Reads the email again from the input rather than the email field and uses Environment's user
     * pool, so the address resent to is whatever the field holds now.
     */
    @Override
    public void onResendCode() {
        String emailBE = edit_email.getText().toString().toLowerCase();
        environment.getUserPool().getUser(emailBE).resendConfirmationCodeInBackground(resendConfCodeHandler);
    }

    /**
     * On success the code destination and medium are shown and VerifyFragment is reopened for
     * entry; on failure only a message and a log entry result.
     */
    VerificationHandler resendConfCodeHandler = new VerificationHandler() {
        @Override
        public void onSuccess(final CognitoUserCodeDeliveryDetails verificationCodeDeliveryMedium) {
            Mensaje.Msg(NewAccountActivity.this, "Código de confirmación enviado. Código enviado a"
                    + verificationCodeDeliveryMedium.getDestination() + " via " + verificationCodeDeliveryMedium.getDeliveryMedium() + ".");
            new VerifyFragment().show(getSupportFragmentManager(), "dialogVerify");
        }

        @Override
        public void onFailure(final Exception e) {
            Mensaje.Msg(NewAccountActivity.this, "La solicitud de código de confirmación ha fallado");
            Log.e(TAG, "onFailure: ", e);
        }
    };

    /**
     * Unconfirmed sign-up stores the email in DatosPersistentes.UI.EMAIL_VERIFYD, keeps the
     * returned user for later confirmation, sends the activation email and opens
     * VerifyAccountFragment. A sign-up that comes back already confirmed only shows a
     * contact-the-administrator toast.
     */
    SignUpHandler signupCallback = new SignUpHandler() {
        @Override
        public void onSuccess(CognitoUser user, boolean signUpConfirmationState,
                              CognitoUserCodeDeliveryDetails cognitoUserCodeDeliveryDetails) {
            Log.e(TAG, " si entra aqui pajero 1");
            Log.e(TAG, "userConfirmed " + signUpConfirmationState);
            Log.e(TAG, "cognitoUser " + user.getUserId() + " - " + user.getUserPoolId());
            Log.e(TAG, "cognitoUserCodeDeliveryDetails" + cognitoUserCodeDeliveryDetails);


            if (!signUpConfirmationState) {
                DatosPersistentes.UI.EMAIL_VERIFYD = email;
                cognitoUsers = user;
              preparandoEnvioSendinBlue();

                new VerifyAccountFragment().show(getSupportFragmentManager(), "dialogVerify");
            } else {
                Toast.makeText(NewAccountActivity.this, "Póngase en contacto con el administrador!", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onFailure(Exception exception) {
            main_content0.setVisibility(View.GONE);
            main_content.setVisibility(View.VISIBLE);
            btn_next_acc.setVisibility(View.VISIBLE);

            Log.e(TAG, "onFailure: " + exception.getMessage());
            // Failures are classified by substrings of the exception message: an existing username
            // sends the user to LoginActivity, an invalid parameter is reported as a short
            // password, and an unresolved host as no connection; anything else is shown with the
            // raw message.
            if (exception.getMessage().contains("UsernameExistsException")) {
                Mensaje.MsgType(NewAccountActivity.this, "Este usuario ya existe", Mensaje.TOAST_ERROR);
                Intent intent = new Intent(NewAccountActivity.this, LoginActivity.class);
                startActivity(intent);
            } else if (exception.getMessage().contains("InvalidParameterException")) {
                Toast.makeText(NewAccountActivity.this, "La clave debe tener una longitud mayor o igual a 6 caracteres", Toast.LENGTH_LONG).show();
            } else if (exception.getMessage().contains("Unable to resolve host")) {
                Toast.makeText(NewAccountActivity.this, "Verifique su conexión a Internet", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(NewAccountActivity.this, "MiComercio" + exception.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * On successful confirmation the password is reread and trimmed from the input, matching how
     * pass was built, and used to start a session for cognitoUsers through getAuthHandler.
     */
    GenericHandler confirmationCallback = new GenericHandler() {
        @Override
        public void onSuccess() {
            String pass = edit_pass.getText().toString().trim();
            cognitoUsers.getSessionInBackground(getAuthHandler(NewAccountActivity.this, pass));
        }

        @Override
        public void onFailure(Exception exception) {
            // A wrong code reopens VerifyFragment so the user can try again; other errors only
            // show a toast. Both cases restore the form.
            if (exception.getMessage().contains("CodeMismatchException")) {
                new VerifyFragment().show(getSupportFragmentManager(), "dialogVerify");
                Toast.makeText(NewAccountActivity.this, exception.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(NewAccountActivity.this, "fail 00" + exception.getMessage(), Toast.LENGTH_LONG).show();
            }
            main_content.setVisibility(View.VISIBLE);
            main_content0.setVisibility(View.GONE);
            btn_next_acc.setVisibility(View.VISIBLE);
        }
    };

    /**
     * The handler signs in with the password it captured and, once a session exists, posts email
     * and RUC to the signup endpoint with the x-api-key header. On success it stores the Cognito
     * tokens, the profile and the business data in Environment and opens CompleteActivity; on
     * failure it restores the form with a retry message.
     */
    private AuthenticationHandler getAuthHandler(Activity activity, final String pPassword) {
        return new AuthenticationHandler() {
            @Override
            public void onSuccess(final CognitoUserSession cognitoUserSession, CognitoDevice device) {

                String email = edit_email.getText().toString().toLowerCase();
                String ruc = edit_ruc.getText().toString();

                User user = new User();
                user.setCorreoElectronico(email);
                user.setRuc(ruc);

                ANRequest.PostRequestBuilder postRequestBuilder = AndroidNetworking.post(ApiEndPoint.POST_SIGNUP)
                        .addApplicationJsonBody(user)
                        .setTag("signup");

                postRequestBuilder.addHeaders("x-api-key", Environment.getSecretClientId())
                        .setPriority(Priority.IMMEDIATE)
                        .setOkHttpClient(Util.OkHttpClientTimeout(20, 0, 0))
                        .build()
                        .getAsObject(User.class, new ParsedRequestListener<User>() {

                            @Override
                            public void onResponse(User infoUser) {
                                Log.i(TAG, "onResponse: " + infoUser.toString());
                                Log.e(TAG, "onResponse" +infoUser.toString());
                                // Stores the id, access and refresh JWTs, the email, the id
                                // token's expiry in epoch milliseconds, the business name passed
                                // twice, address, phone, url, the RUC from the input and 0L.
                                environment.setPref(cognitoUserSession.getIdToken().getJWTToken(),
                                        cognitoUserSession.getAccessToken().getJWTToken(),
                                        cognitoUserSession.getRefreshToken().getToken(),
                                        email,
                                        cognitoUserSession.getIdToken().getExpiration().getTime(),
                                        infoUser.getRazonSocial(),
                                        infoUser.getRazonSocial(),
                                        infoUser.getDireccion(),
                                        infoUser.getCelular(),
                                        infoUser.getUrl(),
                                        ruc,
                                        0L
                                );

                                environment.setIdUsuario(infoUser.getIdUsuario());
                                // Business data goes in a separate call: business id, store id,
                                // both series numbers, role and permissions from the response.
                                environment.setPrefNegocio(infoUser.getIdNegocio(),
                                        infoUser.getIdTienda(),
                                        infoUser.getNumSerie(),
                                        infoUser.getNumSerieBoleta(),
                                        infoUser.getRol(),
                                        infoUser.getPermisos());
                                Intent intent = new Intent(NewAccountActivity.this, CompleteActivity.class);
                                startActivity(intent);

                                main_content.setVisibility(View.VISIBLE);
                                main_content0.setVisibility(View.GONE);

                                btn_next_acc.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(ANError anError) {

                                Log.d("Error Login", String.valueOf(anError.getErrorBody()));
                                main_content.setVisibility(View.VISIBLE);
                                main_content0.setVisibility(View.GONE);

                                btn_next_acc.setVisibility(View.VISIBLE);
                                Mensaje.Msg(NewAccountActivity.this, "No se pudo completar el registro, intente nuevamente");
                            }
                        });
            }

            @Override
            public void authenticationChallenge(ChallengeContinuation continuation) {
                Log.i("IssueSvc.performLogin", "authenticationChallenge");
            }

            @Override
            public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String username) {

                Log.d("IssueSvc", "getAuthenticationDetails - returning user=" + username);
                AuthenticationDetails authDetails = new AuthenticationDetails(username, pPassword, null);
                authenticationContinuation.setAuthenticationDetails(authDetails);
                authenticationContinuation.continueTask();
            }

            // An MFA step is continued without setting a code.
            @Override
            public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
                continuation.continueTask();
            }

            @Override
            public void onFailure(Exception exception) {
                Log.e("IssueSvc.performLogin", "onFailure", exception);
                main_content.setVisibility(View.VISIBLE);
                main_content0.setVisibility(View.GONE);
                btn_next_acc.setVisibility(View.VISIBLE);
                Mensaje.Msg(NewAccountActivity.this, "No se pudo iniciar sesión, intente nuevamente");
            }
        };
    }

    //IMPLEMENTACION DE SENDINBLUE



    private GeneralDialog mGeneralDialog;
    private SendinBlueMvp.Presenter mSendinPresenter;

    /**
     * Shows or hides the progress dialog with the envioEmail text, as the presenter asks while a
     * send is in progress.
     */
    @Override
    public void showSendEmail(boolean isActivated) {
        mGeneralDialog.showGeneraldialog(isActivated, R.string.envioEmail);
    }

    @Override
    public void showSendEmail(ResponseMessageSendinBlueDto dto) {
        if(dto!=null) {
            Log.e(TAG, "MSG=>" + dto);
        }
    }

    @Override
    public void showErrorSendEmail(String throwable) {
        Log.e(TAG, "ERROR SEND EMAIL =>" + throwable);
    }

    @Override
    public void onFinishEditDialogV(String code) {
        Log.e(TAG, "llega aka firme ?00  onFinishEditDialogV");
        main_content.setVisibility(View.GONE);
        main_content0.setVisibility(View.VISIBLE);
       btn_next_acc.setVisibility(View.GONE);
       getSessionUser();
    }

    @Override
    public void onResendCodeV() {
        preparandoEnvioSendinBlue();
        new VerifyAccountFragment().show(getSupportFragmentManager(), "dialogVerify");
    }

    /**
     * Posts the email and RUC from the Next click to the verify-signup endpoint with the API key
     * header. Because no Cognito session exists on this path, the profile is stored with empty
     * token strings and a fixed expiry value of 10L, then CompleteActivity opens.
     */
    private void getSessionUser() {
        User user = new User();
        user.setCorreoElectronico(email);
        user.setRuc(ruc);
        //ENTRA AL ANDROIDNETWORKING A JALAR INFORMACION DEL USUARIO VERIFICADO.
        Log.e("URL WEBSERVICE ", " " + ApiEndPoint.POST_SIGNUP_VERIFY);
        Log.e("GSON OBJECT ", new Gson().toJson(user));
        AndroidNetworking.post(ApiEndPoint.POST_SIGNUP_VERIFY)
                .addApplicationJsonBody(user)
                .setTag("signup")
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(Util.OkHttpClientTimeout(20, 0, 0))
                .build()
                .getAsObject(User.class, new ParsedRequestListener<User>() {
                    @Override
                    public void onResponse(User infoUser) {
                        Log.i(TAG, "onResponse verify account: " + infoUser.toString());
                        Log.e(TAG, "onResponse verify account:" +infoUser.toString());

                            environment.setPref("",
                                    "",
                                    "",
                                    email,
                                    10L,
                                    infoUser.getRazonSocial(),
                                    infoUser.getRazonSocial(),
                                    infoUser.getDireccion(),
                                    infoUser.getCelular(),
                                    infoUser.getUrl(),
                                    ruc,
                                    0L
                            );

                            environment.setIdUsuario(infoUser.getIdUsuario());
                            environment.setPrefNegocio(infoUser.getIdNegocio(),
                                    infoUser.getIdTienda(),
                                    infoUser.getNumSerie(),
                                    infoUser.getNumSerieBoleta(),
                                    infoUser.getRol(),
                                    infoUser.getPermisos());

                            Intent intent = new Intent(NewAccountActivity.this, CompleteActivity.class);
                            startActivity(intent);
                            main_content.setVisibility(View.VISIBLE);
                            main_content0.setVisibility(View.GONE);

                            btn_next_acc.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.d("Error Login", String.valueOf(anError.getErrorBody()));
                        main_content.setVisibility(View.VISIBLE);
                        main_content0.setVisibility(View.GONE);
                        btn_next_acc.setVisibility(View.VISIBLE);
                        // Only an error body containing "correo" is shown to the user, and
                        // VerifyAccountFragment is reopened for another attempt; any other error
                        // just restores the form after logging.
                        if(anError.getErrorBody() != null && anError.getErrorBody().contains("correo")){
                            Mensaje.MsgType(NewAccountActivity.this, anError.getErrorBody(), Mensaje.TOAST_ERROR);
                            new VerifyAccountFragment().show(getSupportFragmentManager(), "dialogVerify");
                        }

                    }
                });
    }

    /**
     * Builds an AuthenticationHandler whose onSuccess only reads the two inputs, and whose
     * credential callback sets a permissive StrictMode policy but does not call continueTask.
     */
    private AuthenticationHandler getAuthHandler2(Activity activity) {
        Log.e(TAG, "Entra aquii");

        return new AuthenticationHandler() {
            @Override
            public void onSuccess(final CognitoUserSession cognitoUserSession, CognitoDevice device) {
                Log.e(TAG, "iNGRESA AQUE getAuthHandler2");
                String emails = edit_email.getText().toString().toLowerCase();
                String rucs = edit_ruc.getText().toString();


            }

            @Override
            public void authenticationChallenge(ChallengeContinuation continuation) {
                Log.i("IssueSvc.performLogin", "authenticationChallenge");
            }

            @Override
            public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String username) {
                Log.d("IssueSvc", "getAuthenticationDetails - returning user=" + username);
                // permitAll switches off every StrictMode check, such as disk or network access,
                // for the thread this callback runs on, and the policy stays in effect for that
                // thread afterwards.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                        .permitAll().build();
                StrictMode.setThreadPolicy(policy);
            }

            @Override
            public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
                continuation.continueTask();
            }

            @Override
            public void onFailure(Exception exception) {
                Log.e("IssueSvc.performLogin", "onFailure", exception);
            }
        };
    }
}
