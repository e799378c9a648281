/*
 * Lets a merchant enter an amount, or build one from selected products, to charge through a
 * payment link, optionally grossed up for the service commission, and then asks a presenter to
 * create the link operation. When the affiliation flag from Environment is 0, the view shows an
 * affiliation form instead; its accept button asks the affiliation presenter to register the
 * merchant, and the reply switches to the charge view. The amount lives in the shared field
 * ticketTotal, which the amount text watcher, the commission switch, the plus/minus buttons and
 * the product result all rewrite, while the amount actually sent is read back from the
 * btncobrarpagolink label. Charging first compares the stored token expiry with now and, if it has
 * passed, refreshes the Cognito session and continues from its success callback. A successful
 * operation is copied into the local database and the generated-link screen is opened.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.DetOrdenPagoLink;
import com.talnetec.ticketea.model.OperacionPagoLink;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.SearchProductActivity;
import com.talnetec.ticketea.ui.activities.mediosPago.linkgeneradopago.PagoLinkGeneradoActivity;
import com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.modelo.CreateOrder;
import com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.modelo.PagoLinkResponse;
import com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.modelo.ResponseCreateOrder;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.AppHelper;
import com.talnetec.ticketea.util.Util;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class TecladoPagoLinkFragmento extends Fragment implements PagoLinkMvp.View, AfiliacionPagoLinkMvp.View {

    /**
     * Affiliation flag read from Environment only in onCreateView; 0 shows the affiliation form
     * and, together with the shared DatosPersistentes flag, blocks charging in creandoPagoLink.
     * After affiliation, the shared flag carries the new value, which is why creandoPagoLink
     * checks both.
     */
    private int pagoLink;
    private AfiliacionPagoLinkMvp.Presenter mPresenter;
    private PagoLinkMvp.Presenter mPagoLinkPresenter;
    private GeneralDialog mGeneralDialog;
    private Environment mEnvironment;
    private CreateOrder create;
    /**
     * Gross amount currently being charged, shared by the text watcher, the commission switch, the
     * plus/minus buttons, the product result and the zero check in creandoPagoLink.
     */
    private double ticketTotal        = 0.00;
    /**
     * Total from the last product selection, sent as montoProductos; it keeps that value even if
     * the amount is later edited by hand.
     */
    private double ticetTotalProductos= 0.00;
    private double ticketTotalIGV     = 0.00;
    private double ticketDebe;
    private double ticketSubTotal     = 0.00;
    private double ticketSubTotalAgra = 0.00;
    private double ticketSubTotalExo  = 0.00;
    private double ticketSubTotalIna  = 0.00;
    /**
     * Commission percent used by the plus/minus buttons; each click reloads it from
     * edtQuantityComision before stepping it by one.
     */
    private double comision           = 3.99;
    /**
     * Percent of the charged amount that the business receives: charging 100 gives 100 * 96.01 /
     * 100 = 96.01 received, and grossing up 100 gives 100 * 100 / 96.01 ≈ 104.16 charged.
     */
    private double totalParaNegocio   = 96.01;
    private double montoComision      = 0.00;
    private DecimalFormat df;
    private DecimalFormat dfnd;
    private double ticketPaied;
    private boolean hasFractionalPart;
    private int trailingZeroCount;
    private final static String ARG_PARAM1 = "param1";
    private final static String ARG_PARAM2 = "param2";
    /**
     * Request code for the generated-link screen opened from showResponseOperacion.
     */
    public static int REQUEST_VIEW_PAGO_LINK = 999;
    private double montoDeposito = 0.00;


    @BindView(R.id.primerparrafo)
    TextView primerparrafo;

    @BindView(R.id.btncobrarpagolink)
    TextView btncobrarpagolink;

    @BindView(R.id.txtMontoaRecibir)
    TextView txtMontoaRecibir;

    @BindView(R.id.btnAddProducto)
    LinearLayout btnProductoServicio;

    @BindView(R.id.edtMontoLink)
    EditText edtMontoLink;

    @BindView(R.id.edtObservacion)
    EditText edtObservacion;

    @BindView(R.id.edit_quantity_comision)
    EditText edtQuantityComision;

    @BindView(R.id.layout_cobrar)
    LinearLayout layout_cobrar;

    @BindView(R.id.compatSwitchActivarComision)
    SwitchCompat compatSwitchActivarComision;

    @BindView(R.id.imgMenos)
    ImageView btnImgMenos;

    @BindView(R.id.imgMas)
    ImageView btnImgMas;

    @BindView(R.id.main_content)
    LinearLayout main_content;

    @BindView(R.id.layoutAfiliacion)
    LinearLayout layoutAfiliacion;


    /**
     * Invoice lines built in onActivityResult from the selected products; creandoPagoLink sends an
     * empty list when nothing was selected.
     */
    private ArrayList<DetOrdenPagoLink> detOrdenPagoLink;
    /**
     * IGV rate in percent, written on every line; the line tax amounts come from gross minus net
     * prices, not from this rate.
     */
    private static final double TASA_IGV = 18.00;
    /**
     * Last product selection, passed back to the search screen as productsOld so that it opens
     * with the previous choice.
     */
    ArrayList<Product> productosSeleccionados;
    private DatabaseManager dbConnection;

    /**
     * Access token from the most recently refreshed Cognito session, passed to creandoPagoLink.
     */
    private String newTokenRegister = "0";

    LinearLayout mBottomSheetLayout;
    BottomSheetBehavior sheetBehavior;

    /**
     * The retained instance keeps this object, and so fields such as ticketTotal, across
     * configuration changes; views are still rebound in each onCreateView.
     */
    public static TecladoPagoLinkFragmento newInstance(){
        TecladoPagoLinkFragmento fragment = new TecladoPagoLinkFragmento();
        fragment.setRetainInstance(true);
        return fragment;
    }

    /**
     * US symbols make every formatter below use '.' as the decimal point, so its output can be fed
     * back to Double.parseDouble whatever the device locale.
     */
    DecimalFormatSymbols symbolsEN_US = DecimalFormatSymbols.getInstance(Locale.US);
    DecimalFormat twoDForm = new DecimalFormat("#.####", symbolsEN_US) {{
        setRoundingMode(RoundingMode.HALF_UP);
    }};

    /**
     * Two-decimal HALF_UP rounding used for money amounts: 2.3462 formats as "2.35". Trailing
     * zeros are dropped, so 2.50 gives "2.5".
     */
    DecimalFormat formatRoudingTwoDecimal = new DecimalFormat("#.##", symbolsEN_US) {{
        setRoundingMode(RoundingMode.HALF_UP);
    }};

    DecimalFormat formatRoudingDecimalIgv = new DecimalFormat("#.######", symbolsEN_US) {{
        setRoundingMode(RoundingMode.HALF_UP);
    }};

    /**
     * Same pattern with FLOOR, so 2.3462 becomes "2.34"; used to cut product sale prices before
     * they are summed.
     */
    DecimalFormat formatTruncateTwoDecimal = new DecimalFormat("#.##", symbolsEN_US) {{
        setRoundingMode(RoundingMode.FLOOR);
    }};


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tecladopagolink, container, false);
        // Binding must come before anything below touches the @BindView fields.
        ButterKnife.bind(this, view);

        df = new DecimalFormat("#,###");
        df.setDecimalSeparatorAlwaysShown(true);

        dfnd = new DecimalFormat("#,###.00");

        this.hasFractionalPart = false;

        dbConnection = DatabaseManager.getInstance(getActivity());
        mEnvironment = new Environment(getActivity());
        // Presenters are created before eventosBoton so that click handlers can reach them. The
        // charge presenter answers through the PagoLinkMvp.View callbacks below, and the
        // affiliation presenter through the AfiliacionPagoLinkMvp.View ones.
        mPagoLinkPresenter = new PagoLinkPresenter(this, mEnvironment);
        mGeneralDialog = new GeneralDialog(new ProgressDialog(getActivity()), getActivity());
        mPresenter = new AfiliacionPagoLinkPresenter(this, mEnvironment);
        eventosBoton();

        pagoLink = mEnvironment.getPagoLink();
        Log.e("PAGOLINK=>", " " + pagoLink);
        // 0 means not affiliated, so only the affiliation form is visible; any other value shows
        // the charge keypad.
        if(pagoLink==0){
            mostrarLayoutAfiliacion(view);
        }else{
            main_content.setVisibility(View.VISIBLE);
            layoutAfiliacion.setVisibility(View.GONE);
        }

        // The watcher is attached last, so no amount recalculation runs while the views are being
        // set up.
        edtMontoLink.addTextChangedListener(onTextChangedListener());
        return view;
    }




    /**
     * Callbacks for Cognito's getSessionInBackground. Only onSuccess continues the charge, so a
     * failed refresh just logs and no link is created.
     */
    private AuthenticationHandler getAuthHandler(Activity activity) {
        AuthenticationHandler authenticationHandler = new AuthenticationHandler() {

            @Override
            public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {

                Log.e("TAG", " ENTRO AL METODO GETAUTHANDLER()");

                // The session is stored in AppHelper, and the ID, access and refresh tokens, the
                // expiry and the user name are saved in Environment before the charge continues.
                AppHelper.setCurrSession(userSession);

                // INICIO TOKEN //
                Log.e("TAG", "onSuccess: " + userSession.getUsername());
                Log.e("TAG", " USER ID COGNITO=>" + userSession.getUsername());
                Log.e("TAG", " FECHA EXPIRATION=>" + userSession.getAccessToken().getExpiration());

                mEnvironment.setIdJWTtoken(userSession.getIdToken().getJWTToken());
                newTokenRegister = userSession.getAccessToken().getJWTToken();
                mEnvironment.setAccessJWTtoken(userSession.getAccessToken().getJWTToken());
                mEnvironment.setRefreshJWTtoken(userSession.getRefreshToken().getToken());
                mEnvironment.setJWTExpiration(userSession.getAccessToken().getExpiration());
                mEnvironment.setNombreUsuarioCognito(userSession.getUsername());
                // Resumes the charge that cobrarPagoLink started, now with the new access token.
                creandoPagoLink(newTokenRegister);
                // FIN TOKEN //
            }

            @Override
            public void getAuthenticationDetails(AuthenticationContinuation continuation, String email) {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                StrictMode.setThreadPolicy(policy);
                try {

                    // Continues the sign-in flow without supplying any credential details; a
                    // failure is only logged.
                    continuation.continueTask();
                }catch (Exception e){
                    Log.e("TAG", "getAuthenticationDetails: ",e );
                }

            }

            @Override
            public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
                // Allow the sign-in process to continue
                continuation.continueTask();
            }

            @Override
            public void authenticationChallenge(ChallengeContinuation continuation) {
            }

            @Override
            public void onFailure(Exception exception) {
                Log.e("TAG", "getAuthHandler: " + exception.getMessage());
            }
        };
        return authenticationHandler;
    }

    /**
     * Replaces the charge view with the inline affiliation form and wires its controls. Both
     * checkboxes must be ticked before the affiliation request is sent.
     */
    private void mostrarLayoutAfiliacion(View view){

        layoutAfiliacion.setVisibility(View.VISIBLE);
        main_content.setVisibility(View.GONE);


        CheckBox edtCheckAfiliacion   = (CheckBox) view.findViewById(R.id.checkTerminos);
        CheckBox edtCheckDeclaracion  = (CheckBox) view.findViewById(R.id.checkDeclaracion);
        TextView lblVerContrato       = (TextView) view.findViewById(R.id.lblVercontrato);
        ImageView imgVerContrato      = (ImageView)view.findViewById(R.id.imgVerContrato);
        TextView primerparrafo        = (TextView) view.findViewById(R.id.primerparrafo);
        TextView segundoparrafo       = (TextView) view.findViewById(R.id.segundoparrafo);
        TextView tercerparrafo        = (TextView) view.findViewById(R.id.tercerparrafo);
        TextView cuartoparrafo        = (TextView) view.findViewById(R.id.cuartoparrafo);
        LinearLayout btnAfiliarme     = (LinearLayout) view.findViewById(R.id.btnAfiliarme);

        // The layout text holds the placeholders nombrenegocio and numeroruc, which are replaced
        // here with the business name and RUC from Environment.
        primerparrafo.setText(primerparrafo.getText().toString()
                .replace("nombrenegocio",mEnvironment.getRaison())
                .replace("numeroruc",mEnvironment.getRuc()));

        // Ticking a box clears the error mark left by a failed accept click.
        edtCheckAfiliacion.setOnClickListener(v -> edtCheckAfiliacion.setError(null));
        edtCheckDeclaracion.setOnClickListener(v -> edtCheckDeclaracion.setError(null));

        // The label and the icon both open the same contract page in an external viewer.
        lblVerContrato.setOnClickListener( v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://comercio.example/contrato-de-afiliacion/"));
            startActivity(intent);
        });

        imgVerContrato.setOnClickListener( v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://comercio.example/contrato-de-afiliacion/"));
            startActivity(intent);
        });

        btnAfiliarme.setOnClickListener(v -> {


            // setError("") marks the box with an error icon and no text, while the snackbar
            // carries the message. The checks run in order, so only the first unticked box is
            // reported.
            if (!edtCheckAfiliacion.isChecked()){
                edtCheckAfiliacion.setError("");
                mensajeErrorSnackBar("Debe de aceptar los terminos y condiciones");
                return;
            }

            if (!edtCheckDeclaracion.isChecked()){
                edtCheckDeclaracion.setError("");
                mensajeErrorSnackBar("Debe de aceptar la declaración de su información");
                return;
            }

            // The result arrives through showAfiliarPagoLink, showResponseAfiliacionPagoLink or
            // showErrorAfiliacionPagoLink.
            metodoAfiliacion(mEnvironment.getIdUsuario(),mEnvironment.getPagoLink(),BaseActivity.android_id,mEnvironment.getAccessToken());

        });




    }



    /**
     * Non-cancelable dialog version of the affiliation form, with the same placeholder
     * replacement, checks and request as the inline one, plus a button that closes it.
     */
    public void crearDialogoAfiliate(){

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getLayoutInflater().inflate(R.layout.dialogoafiliacionpagolinkticketea, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);


        CheckBox edtCheckAfiliacion   = (CheckBox) view.findViewById(R.id.checkTerminos);
        CheckBox edtCheckDeclaracion  = (CheckBox) view.findViewById(R.id.checkDeclaracion);
        TextView lblVerContrato       = (TextView) view.findViewById(R.id.lblVercontrato);
        ImageView imgVerContrato      = (ImageView)view.findViewById(R.id.imgVerContrato);
        TextView primerparrafo        = (TextView) view.findViewById(R.id.primerparrafo);
        TextView segundoparrafo       = (TextView) view.findViewById(R.id.segundoparrafo);
        TextView tercerparrafo        = (TextView) view.findViewById(R.id.tercerparrafo);
        TextView cuartoparrafo        = (TextView) view.findViewById(R.id.cuartoparrafo);
        LinearLayout btnAfiliarme     = (LinearLayout) view.findViewById(R.id.btnAfiliarme);
        LinearLayout btnQuizasTarzan  = (LinearLayout) view.findViewById(R.id.btnQuizasMasTarzan);

        primerparrafo.setText(primerparrafo.getText().toString()
                        .replace("nombrenegocio",mEnvironment.getRaison())
                        .replace("numeroruc",mEnvironment.getRuc()));

        edtCheckAfiliacion.setOnClickListener(v -> edtCheckAfiliacion.setError(null));
        edtCheckDeclaracion.setOnClickListener(v -> edtCheckDeclaracion.setError(null));

        lblVerContrato.setOnClickListener( v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://comercio.example/contrato-de-afiliacion/"));
            startActivity(intent);
        });

        imgVerContrato.setOnClickListener( v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://comercio.example/contrato-de-afiliacion/"));
            startActivity(intent);
        });

        // Closing the dialog this way also hides the charge view.
        btnQuizasTarzan.setOnClickListener(v -> {
            main_content.setVisibility(View.GONE);
            dialog.dismiss();
        });

        btnAfiliarme.setOnClickListener(v -> {


            if (!edtCheckAfiliacion.isChecked()){
                edtCheckAfiliacion.setError("");
                mensajeErrorSnackBar("Debe de aceptar los terminos y condiciones");
                return;
            }

            if (!edtCheckDeclaracion.isChecked()){
                edtCheckDeclaracion.setError("");
                mensajeErrorSnackBar("Debe de aceptar la declaración de su información");
                return;
            }

            metodoAfiliacion(mEnvironment.getIdUsuario(),mEnvironment.getPagoLink(),BaseActivity.android_id,mEnvironment.getAccessToken());

        });

        dialog.show();

    }



    /**
     * Bottom-sheet version of the same affiliation form: it makes the sheet visible, then wires
     * the same placeholders, checks and request.
     */
    private void crearBottomAfiliate(View view){
        mBottomSheetLayout = (LinearLayout) view.findViewById(R.id.bottom_pagoaf_link);
        mBottomSheetLayout.setVisibility(View.VISIBLE);

        CheckBox edtCheckAfiliacion   = (CheckBox) view.findViewById(R.id.checkTerminos);
        CheckBox edtCheckDeclaracion  = (CheckBox) view.findViewById(R.id.checkDeclaracion);
        TextView lblVerContrato       = (TextView) view.findViewById(R.id.lblVercontrato);
        ImageView imgVerContrato      = (ImageView)view.findViewById(R.id.imgVerContrato);

        edtCheckAfiliacion.setOnClickListener(v -> edtCheckAfiliacion.setError(null));
        edtCheckDeclaracion.setOnClickListener(v -> edtCheckDeclaracion.setError(null));

        TextView primerparrafo        = (TextView) view.findViewById(R.id.primerparrafo);
        TextView segundoparrafo       = (TextView) view.findViewById(R.id.segundoparrafo);
        TextView tercerparrafo        = (TextView) view.findViewById(R.id.tercerparrafo);
        TextView cuartoparrafo        = (TextView) view.findViewById(R.id.cuartoparrafo);


        primerparrafo.setText(primerparrafo.getText().toString()
                .replace("nombrenegocio",mEnvironment.getRaison())
                .replace("numeroruc",mEnvironment.getRuc()));



        lblVerContrato.setOnClickListener( v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://comercio.example/contrato-de-afiliacion/"));
            startActivity(intent);
        });

        imgVerContrato.setOnClickListener( v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://comercio.example/contrato-de-afiliacion/"));
            startActivity(intent);
        });

        LinearLayout btnAfiliarme = (LinearLayout) view.findViewById(R.id.btnAfiliarme);

        btnAfiliarme.setOnClickListener(v -> {

            if (!edtCheckAfiliacion.isChecked()){
                edtCheckAfiliacion.setError("");
                mensajeErrorSnackBar("Debe de aceptar los terminos y condiciones");
                return;
            }

            if (!edtCheckDeclaracion.isChecked()){
                edtCheckDeclaracion.setError("");
                mensajeErrorSnackBar("Debe de aceptar la declaración de su información");
                return;
            }

            metodoAfiliacion(mEnvironment.getIdUsuario(),mEnvironment.getPagoLink(),BaseActivity.android_id,mEnvironment.getAccessToken());

        });
    }

    /**
     * Hands the user id, device id and access token to the affiliation presenter.
     */
    private void metodoAfiliacion(int idUsuario, int pagoLink, String deviceUID, String token){
        mPresenter.crearAfiliacionPagoLink(idUsuario,1,deviceUID,token);
    }

    private TextWatcher onTextChangedListener(){
        return new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Detached while it runs and re-attached at the end, so any change to this field
                // made during the callback would not call it again.
                edtMontoLink.removeTextChangedListener(this);
                Log.e("TAG==>"," AFTERTEXTCHANGED "+s.toString()+" <== QUE ES =>>>");
                if(s!=null) {
                    if(!s.toString().isEmpty()) {
                        try {
                            // A parse failure, such as a lone ".", is ignored and leaves
                            // ticketTotal and both labels at their previous values.
                            Double ticketAdd = Double.parseDouble(s.toString());
                            ticketTotal = ticketAdd;
                            Log.e("TECLADO=>"," "+ ticketTotal);
                            // Positive amounts show what the business receives: typing 100 sets
                            // the charge label to "100.00" and the receive label to 100 * 96.01 /
                            // 100 = "96.01".
                            if(ticketTotal>0){
                                Double porcenAPagar = ticketTotal * totalParaNegocio / 100;
                                Log.e("TOTAL A RECIBIR", " EVENTO AFTEDCHANGED==>" + porcenAPagar);

                                String ticketTotalV = String.format(Locale.ENGLISH, "%.2f", ticketAdd);
                                String porcentajeAPagarV = String.format(Locale.ENGLISH, "%.2f", porcenAPagar);

                                txtMontoaRecibir.setText(porcentajeAPagarV);
                                btncobrarpagolink.setText(ticketTotalV);

                            }else{

                                // Zero or negative amounts are shown unchanged in both labels.
                                ticketTotal = ticketAdd;
                                String ticketTotalV = String.format(Locale.ENGLISH, "%.2f", ticketTotal);
                                txtMontoaRecibir.setText(ticketTotalV);
                                btncobrarpagolink.setText(ticketTotalV);
                            }
                        } catch (Exception ignored) {
                        }
                    }else{
                        // An emptied field resets the total and both labels to 0.00.
                        ticketTotal = 0.00;
                        String montoARecibirV = String.format(Locale.ENGLISH, "%.2f",0.00);
                        String ticketTotalV = String.format(Locale.ENGLISH, "%.2f", ticketTotal);
                        txtMontoaRecibir.setText(montoARecibirV);
                        btncobrarpagolink.setText(ticketTotalV);
                    }
                }
                edtMontoLink.addTextChangedListener(this);
            }
        };
    }

    private void eventosBoton() {

        // Any exception from cobrarPagoLink, such as a stored expiry date that cannot be parsed,
        // is logged and the charge does not start.
        layout_cobrar.setOnClickListener(v -> {
            Log.e("TAG", " time exp " + mEnvironment.getFechaExpiracionToken());
            try {
                cobrarPagoLink();
            } catch (Exception e) {
                Log.e("TAG", " "+e.toString());
                e.printStackTrace();
            }


        });

        // Opens the product search with request code 1; onActivityResult rebuilds the amount and
        // the lines from its reply.
        btnProductoServicio.setOnClickListener(v -> {

                int cantidadSeleccionados = 0;
                if (productosSeleccionados != null) {
                    cantidadSeleccionados = productosSeleccionados.size();
                }

                Intent intent = new Intent(getActivity(), SearchProductActivity.class);
                if (cantidadSeleccionados > 0) {
                    intent.putExtra("productsOld", productosSeleccionados);
                }
                startActivityForResult(intent, 1);
        });

        // Turning the switch on grosses the amount up so the business still receives the typed
        // value; turning it off takes the gross-up back off. Both branches end by writing
        // edtMontoLink, which fires the text watcher and recomputes ticketTotal and the receive
        // label.
        compatSwitchActivarComision.setOnCheckedChangeListener((buttonView, isChecked) -> {


            if (isChecked) {
                String mtomenos01S = edtMontoLink.getText().toString();
                // An empty field unticks the switch, which re-enters this listener with isChecked
                // false; when it returns, the code below still runs with the old ticketTotal.
                if(!Strings.isNullOrEmpty(mtomenos01S)){
                    try {
                        ticketTotal = Double.parseDouble(mtomenos01S);
                    } catch (NumberFormatException e) {
                        // Text that cannot be parsed zeroes the total and unticks the switch, so
                        // the zero branch below shows 0.00.
                        ticketTotal = 0.00;
                        compatSwitchActivarComision.setChecked(false);
                    }
                }else{
                    compatSwitchActivarComision.setChecked(false);
                }

                if(ticketTotal==0){
                    String ticketTotalV = String.format(Locale.ENGLISH, "%.2f", ticketTotal);
                    txtMontoaRecibir.setText(ticketTotalV);
                    btncobrarpagolink.setText(ticketTotalV);
                    return;
                }


                Log.e("TOTALACT 222=>"," "+ticketTotal);
                // Example: with 100 typed, 100 * 100 / 96.01 = 104.1558 is shown as "104.16". The
                // receive label is first set to "100.00", then the watcher run by setText
                // recomputes it as 104.16 * 0.9601 = 100.004, still "100.00", and sets the charge
                // label to "104.16".
                Double totalComision = ticketTotal * 100 / totalParaNegocio;



                String totalComisionF  = String.format(Locale.ENGLISH, "%.2f", totalComision);
                Log.e("TOTALACT 223=>"," AAAA "+ticketTotal);
                String ticketTotalA  = String.format(Locale.ENGLISH, "%.2f", ticketTotal);

                txtMontoaRecibir.setText(""+ticketTotalA);
                edtMontoLink.setText(totalComisionF);

            }else {
                if(ticketTotal==0){

                    String ticketTotalV = String.format(Locale.ENGLISH, "%.2f", ticketTotal);
                    txtMontoaRecibir.setText(ticketTotalV);
                    btncobrarpagolink.setText(ticketTotalV);
                    return;
                }


                Log.e("CUANTO ES TICKET=>", ""+" CUANTO ES TICKET TOTAL ===>"+ticketTotal);
                // Takes the gross-up back off: from 104.16, 104.16 * 96.01 / 100 = 100.004 becomes
                // "100.00". Writing that to edtMontoLink makes the watcher set ticketTotal to 100
                // and the receive label to "96.01", which replaces the montoAPagar value shown
                // just before.
                Double txtTicketTotal = ticketTotal * totalParaNegocio / 100;
                Log.e("TOTALRSC 2=>", " "+ txtTicketTotal+" - "+"");
                Log.e("CRETINO=>"," "+txtTicketTotal);

                Double montoAPagar = totalParaNegocio * txtTicketTotal / 100;
                String montoAPagarV = String.format(Locale.ENGLISH, "%.2f", montoAPagar);

                String txtTicketTotalF  = String.format(Locale.ENGLISH, "%.2f", txtTicketTotal);

                txtMontoaRecibir.setText(""+montoAPagarV);
                btncobrarpagolink.setText(""+txtTicketTotalF);
                edtMontoLink.setText(txtTicketTotalF);
            }
        });


        // Raises the commission percent in edtQuantityComision by one and shows the charge as
        // ticketTotal plus that percent. Only the charge label changes, not ticketTotal.
        btnImgMas.setOnClickListener(v -> {

            if(!compatSwitchActivarComision.isChecked()){
                Snackbar snackbar = Snackbar
                        .make(getView(), "Debe de activar el botón para \"Añadir Comisión.\"", Snackbar.LENGTH_LONG)
                        .setActionTextColor(Color.WHITE);
                View sbView = snackbar.getView();
                sbView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_rojo));
                snackbar.show();
                return;
            }

            String comisionX = edtQuantityComision.getText().toString();
            Log.e("COMISION=>", " "+comisionX);
            if (!Strings.isNullOrEmpty(comisionX)) {
                // the field shows a decimal value ("6.0") once it has been changed
                comision = Double.parseDouble(comisionX);


                // The percent has already been parsed into comision at this point; a non-positive
                // total stops the click before the field is changed.
                if(ticketTotal<=0){
                    Snackbar snackbar = Snackbar
                            .make(getView(), "El Total debe ser mayor a 0", Snackbar.LENGTH_LONG)
                            .setActionTextColor(Color.WHITE);
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.color_rojo));
                    snackbar.show();
                    return;
                }


                comision = comision + 1;

                edtQuantityComision.setText(String.valueOf(comision));


                double tAmountc2  = ticketTotal;
                // Example: field "5" and total 100 give 6.0 and 100 + 100 * 6 / 100 = "106.00".
                // creandoPagoLink charges this label text.
                double montoComision = tAmountc2 * comision / 100;

                double tArmountCon = tAmountc2 + montoComision;
                String tAmountCon = String.format(Locale.ENGLISH, "%.2f", tArmountCon);
                btncobrarpagolink.setText(tAmountCon);
            }

        });

        // Lowers the commission percent by one and recomputes the charge label from ticketTotal
        // the same way as the plus button.
        btnImgMenos.setOnClickListener(v -> {
            if(!compatSwitchActivarComision.isChecked()){
                Snackbar snackbar = Snackbar
                        .make(getView(), "Debe de activar el botón para \"Añadir Comisión.\"", Snackbar.LENGTH_LONG)
                        .setActionTextColor(Color.WHITE);
                View sbView = snackbar.getView();
                sbView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_rojo));
                snackbar.show();
                return;
            }

            String comisionX = edtQuantityComision.getText().toString();
            if (!Strings.isNullOrEmpty(comisionX)) {

                comision = Double.parseDouble(comisionX);


                // 5 is the floor: at 5 or below the click only warns. From "6.0" with total 100,
                // the result is 5.0 and "105.00". No total check runs here, so with ticketTotal 0
                // the label shows "0.00".
                if(comision<=5){
                    Snackbar snackbar = Snackbar
                            .make(getView(), "La comisión no debe de ser menos del 5%", Snackbar.LENGTH_LONG)
                            .setActionTextColor(Color.WHITE);
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_rojo));
                    snackbar.show();
                }else{
                    comision = comision - 1;

                    edtQuantityComision.setText(String.valueOf(comision));

                    double tAmountc2  = ticketTotal;
                    double montoComision = tAmountc2 * comision / 100;

                    double tArmountCon = tAmountc2 + montoComision;
                    String tAmountCon = String.format(Locale.ENGLISH, "%.2f", tArmountCon);
                    btncobrarpagolink.setText(tAmountCon);
                }
            }

        });
    }

    /**
     * Hides the keyboard, then parses the stored token expiry with the pattern below in the
     * device's default time zone. If the expiry has passed, it refreshes the session so that the
     * charge resumes in the handler's onSuccess; otherwise it charges at once with the stored
     * access token. A date that does not match the pattern throws ParseException to the click
     * handler.
     */
    private void cobrarPagoLink() throws Exception {

        hideKeyboard();
        Log.e("TAG", " time exp " + mEnvironment.getFechaExpiracionToken());
        Date dFEgreso       = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(mEnvironment.getFechaExpiracionToken());
        Log.e("TAG","DATE "+dFEgreso.getTime());
        Date date       = new Date();
        Log.e("FECHA ACTUAL==>", " " + date);
        Log.e("FECHA TOKEN==>", " " + dFEgreso);
        Log.e("COMPARAR FECHAS==>"," "+dFEgreso.compareTo(date));
        // A compareTo result below 0 means the expiry is strictly before now; an expiry equal to
        // now still uses the stored token.
        if(dFEgreso.compareTo(date)<0){
            Log.e("TAG", " NEW TOKEN=>ENTRO AQUI");
            generateNewToken();
        }else{
            Log.e("TAG==>"," TECLADO PAGO LINK==>entra aqui");
            creandoPagoLink(mEnvironment.getAccessToken());
        }
        Log.e("TOTAL PARA PAGO=>"," "+ticketTotal);
    }


    /**
     * Blocks the charge when neither flag shows an affiliation or when the total is zero.
     * Otherwise it builds an OperacionPagoLink with empty order, URL and state fields and sends it
     * through crearOperacion. The reply comes back in showResponseOperacion or
     * showErrorResponseOperacion.
     */
    private void creandoPagoLink(String accessTokenNew) {
        Log.e("TOTAL A GENERAR PAPU"," TOTAL A GENERAR PAPU=>"+ticketTotal);
        //* VALIDACIONES *//
        if (pagoLink==0&&DatosPersistentes.UI.CONSULTA_AFILPAGOLINK==0) {
            mensajeErrorSnackBar("Debe afiliarse al servicio de PagoLink");
            return;
        }


        // ticketTotal here is whatever the watcher, the switch or the product result last set.
        if(ticketTotal==0){
            mensajeErrorSnackBar("Debe ingresar un monto válido");
            return;
        }




        // An empty observation defaults to "Pago Link " followed by the business name.
        String strTextoTicket = edtObservacion.getText().toString();
        if (Strings.isNullOrEmpty(strTextoTicket)){
            strTextoTicket = "Pago Link "+mEnvironment.getRaison();
        }

        OperacionPagoLink operacionPagoLink = new OperacionPagoLink();
        operacionPagoLink.setIdNegocio(mEnvironment.getIdNegocio());
        operacionPagoLink.setIdCuenta(mEnvironment.getIdCuenta());
        operacionPagoLink.setNumOperacion("");
        operacionPagoLink.setCodOrden("");
        operacionPagoLink.setCodComercio(mEnvironment.getRuc());
        operacionPagoLink.setUrlPagoLink("");
        operacionPagoLink.setDescripcion(strTextoTicket);
        operacionPagoLink.setEstadoOrden("");
        operacionPagoLink.setFechaVencimiento(null);

        // The amount is read from the label, not from ticketTotal, so a commission added with the
        // plus/minus buttons is included. It is rounded HALF_UP to two decimals before being set.
        String montoXCOBRAR = btncobrarpagolink.getText().toString();

        Double montoV = Double.parseDouble(montoXCOBRAR);
        String montoVA = String.format(Locale.ENGLISH, "%.2f", montoV);
        operacionPagoLink.setMonto(Double.parseDouble(formatRoudingTwoDecimal.format(montoV)));
        operacionPagoLink.setIdestadoOrden(1);
        operacionPagoLink.setEstadofact(0);
        // The Cognito user name and the given access token travel with the operation to the
        // presenter.
        operacionPagoLink.userId = mEnvironment.getNombreUsuarioCognito();
        operacionPagoLink.jwttoken = accessTokenNew;
        operacionPagoLink.setMontoProductos(ticetTotalProductos);
        // Without a product selection, the operation carries an empty line list.
        if(detOrdenPagoLink==null){
            detOrdenPagoLink = new ArrayList<>();
        }
        operacionPagoLink.detOrdenPagoLink = detOrdenPagoLink;


        mPagoLinkPresenter.crearOperacion(operacionPagoLink);

    }

    /**
     * Asks the current user-pool user for a session in the background; the callbacks from
     * getAuthHandler take over from there.
     */
    private void generateNewToken(){
        mEnvironment.getUserPool().getCurrentUser().getSessionInBackground(getAuthHandler(getActivity()));
    }

    /**
     * Returns without showing anything when the fragment has no view or no activity.
     */
    private void mensajeErrorSnackBar(String mensaje){
        if (getView() == null || getActivity() == null) {
            return;
        }
        Snackbar snackbar = Snackbar
                .make(getView(), mensaje, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.WHITE);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_rojo));
        snackbar.show();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("TAG"," PUERCO "+requestCode+" - "+resultCode+ " - "+"");
        /*******************  SEARCH PRODUCT *****************/
        if (requestCode == 1) {

            // Only request 1 with result code 1 and a products extra is handled; it replaces the
            // previous selection and resets every total.
            if (resultCode == 1) {
                Log.e("TAG", "ENTRA AQU  requestCode == SearchProductDescuentoActivity.REQUEST_CODE");
                if(data.getSerializableExtra("products") != null) {
                    Log.e("TAG", "ENTRA AQU  requestCode == SearchProductDescuentoActivity.REQUEST_CODE 2");
                    productosSeleccionados = (ArrayList<Product>) data.getSerializableExtra("products");
                    ticketTotalIGV = 0.00;
                    ticketTotal = 0.00;
                    ticketSubTotal = 0.00;
                    ticketSubTotalAgra = 0.00;
                    ticketSubTotalExo = 0.00;
                    ticketSubTotalIna = 0.00;
                    // The commission field is reset to 5 for the new selection.
                    edtQuantityComision.setText("5");
                    int iterador = 0;
                    // Lines are rebuilt from scratch, and iterador gives each one a 1-based line
                    // number.
                    detOrdenPagoLink = new ArrayList<>();




                    for (Product product : productosSeleccionados) {
                        iterador = iterador + 1;
                        Double precioVenta            = 0.00;
                        Double precioSinIgv           = 0.00;
                        Double product_Quantity       = 0.00;
                        Double resultImpuesto         = 0.00;
                        try {
                            // The sale price is cut to two decimals with FLOOR before use; the net
                            // price is taken as it is.
                            precioVenta                = Util.toNumberFormatEnglish(formatTruncateTwoDecimal.format(product.getPrecio()));
                            precioSinIgv               = Util.toNumberFormatEnglish(product.getPrecioSinIgv().toString());
                            product_Quantity           = product.getQuantity();

                            // gra lines add the rounded net amount to the taxed subtotal, and
                            // their tax is the rounded gross minus the rounded net. For example,
                            // price 11.80, net 10.00 and quantity 2 give 20.00 net and 23.60 -
                            // 20.00 = 3.60 tax. Any other category adds nothing to the totals,
                            // though its line is still built below.
                            if(product.getCategoriaProducto().equals("gra")){
                                ticketSubTotalAgra   = ticketSubTotalAgra+Double.parseDouble(formatRoudingTwoDecimal.format(precioSinIgv*product_Quantity));
                                resultImpuesto       = Double.parseDouble(formatRoudingTwoDecimal.format(precioVenta*product_Quantity)) - Double.parseDouble(formatRoudingTwoDecimal.format(precioSinIgv*product_Quantity));
                            }else if(product.getCategoriaProducto().equals("exo")){
                                // exo and ina lines add their rounded gross amount to their own
                                // subtotal and carry no tax.
                                ticketSubTotalExo  = ticketSubTotalExo+Double.parseDouble(formatRoudingTwoDecimal.format(precioVenta*product_Quantity));
                            }else if(product.getCategoriaProducto().equals("ina")){
                                ticketSubTotalIna  = ticketSubTotalIna+Double.parseDouble(formatRoudingTwoDecimal.format(precioVenta*product_Quantity));
                            }
                        } catch (ParseException psx) {
                        }

                        // Running totals are recomputed and rounded after every product, so the
                        // last pass holds the final values; in the example, subtotal 20.00 plus
                        // tax 3.60 gives a total of 23.60.
                        ticketTotalIGV        = ticketTotalIGV+resultImpuesto;
                        ticketSubTotal        = ticketSubTotalAgra+ticketSubTotalExo+ticketSubTotalIna;
                        ticketTotal           = ticketTotalIGV+ticketSubTotal;
                        ticketSubTotal        = Double.parseDouble(formatRoudingTwoDecimal.format(ticketSubTotal));
                        ticketTotal           = Double.parseDouble(formatRoudingTwoDecimal.format(ticketTotal));
                        ticketTotalIGV        = Double.parseDouble(formatRoudingTwoDecimal.format(ticketTotalIGV));

                        // syncAt is the current time in whole seconds since the epoch.
                        String confecha = Long.valueOf(System.currentTimeMillis()/1000).toString();


                        DetOrdenPagoLink detOrdenPagoLinkados = new DetOrdenPagoLink();
                        detOrdenPagoLinkados.setIdTnDetOrdenPagoLink(0);
                        detOrdenPagoLinkados.setNombreItem(product.getNombre());
                        detOrdenPagoLinkados.setIdOperacion(0);
                        detOrdenPagoLinkados.setTnProdServicioIdTnProdServicio(product.getIdTnProdServicio());
                        detOrdenPagoLinkados.setCantidadItem(product_Quantity);
                        // montoItem is the rounded net amount for every category, while prcItem
                        // keeps the truncated sale price.
                        detOrdenPagoLinkados.setMontoItem(Double.parseDouble(formatRoudingTwoDecimal.format(precioSinIgv*product_Quantity)));
                        // Category codes map gra to 10, exo to 20 and ina to 30, and any other
                        // category to 10.
                        if(product.getCategoriaProducto().equals("gra")) {
                            detOrdenPagoLinkados.setIndExe("10");
                        }else if(product.getCategoriaProducto().equals("exo")){
                            detOrdenPagoLinkados.setIndExe("20");
                        }else if(product.getCategoriaProducto().equals("ina")){
                            detOrdenPagoLinkados.setIndExe("30");
                        }else{
                            detOrdenPagoLinkados.setIndExe("10");
                        }

                        detOrdenPagoLinkados.setCodigoTipoIgv("1000");
                        detOrdenPagoLinkados.setPrcItem(precioVenta);
                        detOrdenPagoLinkados.setPrcItemSinIgv(precioSinIgv);
                        detOrdenPagoLinkados.setNroLineaDetalle(iterador);
                        detOrdenPagoLinkados.setTasaIgv(TASA_IGV);
                        detOrdenPagoLinkados.setImpuestoIgv(Double.parseDouble(formatRoudingTwoDecimal.format(resultImpuesto)));
                        detOrdenPagoLinkados.setSyncAt(confecha);
                        detOrdenPagoLinkados.setCategoriaProducto(product.getCategoriaProducto());
                        detOrdenPagoLink.add(detOrdenPagoLinkados);


                    }

                    // A nonzero total becomes the product total and is written to edtMontoLink,
                    // which fires the watcher and recomputes the receive label. A zero total
                    // leaves the field and labels as they were, although ticketTotal is now 0.
                    if(ticketTotal!=0){
                        String ticketTotalV = String.format(Locale.ENGLISH, "%.2f", ticketTotal);
                        ticetTotalProductos = ticketTotal;
                        edtMontoLink.setText(""+ticketTotalV);
                        btncobrarpagolink.setText(ticketTotalV);
                    }

                }
            }

            return;
        }


    }



    /**
     * Shows or hides the progress dialog while the link is being created.
     */
    @Override
    public void showLoadingCreatePagoLink(boolean show) {
        mGeneralDialog.showGeneraldialog(show,R.string.load_create_pago_link);
    }

    @Override
    public void showErrorCreatePagoLink(String mensaje) {
        Snackbar snackbar = Snackbar
                .make(getView(), mensaje, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.WHITE);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_rojo));
        snackbar.show();
    }

    /**
     * Builds an operation from the order reply (order id, URL and status) and from the create
     * request, with both dates set to now, and passes it to crearOperacion.
     */
    @Override
    public void showResponseCreatePagoLink(ResponseCreateOrder response) {
        if(response!=null){

            OperacionPagoLink operacionPagoLink = new OperacionPagoLink();
            operacionPagoLink.setIdNegocio(mEnvironment.getIdNegocio());
            operacionPagoLink.setIdCuenta(mEnvironment.getIdCuenta());
            operacionPagoLink.setNumOperacion(create.getExternalId());
            operacionPagoLink.setCodOrden(response.getOrderId());
            operacionPagoLink.setCodComercio(create.getMerchantId());
            operacionPagoLink.setUrlPagoLink(response.getUrl());
            operacionPagoLink.setDescripcion(create.getDescription());
            operacionPagoLink.setEstadoOrden(response.getOrderStatus());
            operacionPagoLink.setFechaRegistro(new Date());
            operacionPagoLink.setFechaVencimiento(new Date());
            operacionPagoLink.setMonto(create.getAmount());
            operacionPagoLink.setIdestadoOrden(1);
            operacionPagoLink.setEstadofact(0);

            mPagoLinkPresenter.crearOperacion(operacionPagoLink);
        }
    }

    @Override
    public void showAfiliarPagoLink(boolean show) {
        mGeneralDialog.showGeneraldialog(show,R.string.load_afiliacionpagolink);
    }

    /**
     * Stores the returned flag in the shared DatosPersistentes field read by creandoPagoLink and
     * in Environment, then swaps the form for the charge view.
     */
    @Override
    public void showResponseAfiliacionPagoLink(PagoLinkResponse response) {

        if(response!=null){
            Log.e("TAGA=>"," "+response.pago_link);
            DatosPersistentes.UI.CONSULTA_AFILPAGOLINK = response.pago_link;
            mEnvironment.setPagoLink(response.pago_link);
            main_content.setVisibility(View.VISIBLE);
            layoutAfiliacion.setVisibility(View.GONE);


        }

    }

    /**
     * Called at the start of cobrarPagoLink.
     */
    public void hideKeyboard(){
        InputMethodManager inputMM = (InputMethodManager)getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        // find the currently focused view, so we can grab the correct window token from it.
        View v = getActivity().getCurrentFocus();

        // If no view currently has focus, create a new one, just so we can grab a window token from it
        if ( v == null ) {
            v = new View( getActivity() );
        }
        inputMM.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void showErrorAfiliacionPagoLink(String mensaje) {

        mensajeErrorSnackBar(mensaje);


    }

    /**
     * On success, copies the saved operation and each of its lines into new entities, inserts them
     * into the local database, publishes the URL and amount through DatosPersistentes, and opens
     * the generated-link screen.
     */
    @Override
    public void showResponseOperacion(OperacionPagoLink response) {
        if(response!=null){

            Log.e("RESPONSE =>", " CREAR OPERACION=> "+ response.toString());

            OperacionPagoLink operacionPagoLinks    = new OperacionPagoLink();
            operacionPagoLinks.setIdOperacion(response.getIdOperacion());
            operacionPagoLinks.setIdNegocio(response.getIdNegocio());
            operacionPagoLinks.setIdCuenta(response.getIdCuenta());
            operacionPagoLinks.setNumOperacion(response.getNumOperacion());
            operacionPagoLinks.setCodOrden(response.getCodOrden());
            operacionPagoLinks.setCodComercio(response.getCodComercio());
            operacionPagoLinks.setUrlPagoLink(response.getUrlPagoLink());
            operacionPagoLinks.setDescripcion(response.getDescripcion());
            operacionPagoLinks.setEstadoOrden(response.getEstadoOrden());
            operacionPagoLinks.setFechaRegistro(response.getFechaRegistro());
            operacionPagoLinks.setFechaVencimiento(response.getFechaVencimiento());
            operacionPagoLinks.setMonto(response.getMonto());
            operacionPagoLinks.setMontoProductos(response.getMontoProductos());
            operacionPagoLinks.setIdestadoOrden(response.getIdestadoOrden());
            operacionPagoLinks.setEstadofact(response.getEstadofact());
            // The header row is inserted before its lines, and each line keeps the idOperacion
            // from the reply.
            dbConnection.daoSession().insert(operacionPagoLinks);

            if(response.detOrdenPagoLink!=null&&response.detOrdenPagoLink.size()>0){
                DetOrdenPagoLink detOrdenPagoLinkC;
                for (DetOrdenPagoLink detOrdenPagoLink : response.detOrdenPagoLink){
                    detOrdenPagoLinkC= new DetOrdenPagoLink();
                    detOrdenPagoLinkC.setIdOperacion(detOrdenPagoLink.getIdOperacion());
                    detOrdenPagoLinkC.setIdTnDetOrdenPagoLink(detOrdenPagoLink.getIdTnDetOrdenPagoLink());
                    detOrdenPagoLinkC.setNroLineaDetalle(detOrdenPagoLink.getNroLineaDetalle());
                    detOrdenPagoLinkC.setNombreItem(detOrdenPagoLink.getNombreItem());
                    detOrdenPagoLinkC.setSyncAt(detOrdenPagoLink.getSyncAt());
                    detOrdenPagoLinkC.setTnProdServicioIdTnProdServicio(detOrdenPagoLink.getTnProdServicioIdTnProdServicio());
                    detOrdenPagoLinkC.setIndExe(detOrdenPagoLink.getIndExe());
                    detOrdenPagoLinkC.setCategoriaProducto(detOrdenPagoLink.getCategoriaProducto());
                    detOrdenPagoLinkC.setCodigoTipoIgv(detOrdenPagoLink.getCodigoTipoIgv());
                    detOrdenPagoLinkC.setCantidadItem(detOrdenPagoLink.getCantidadItem());
                    detOrdenPagoLinkC.setMontoItem(detOrdenPagoLink.getMontoItem());
                    detOrdenPagoLinkC.setPrcItem(detOrdenPagoLink.getPrcItem());
                    detOrdenPagoLinkC.setPrcItemSinIgv(detOrdenPagoLink.getPrcItemSinIgv());
                    detOrdenPagoLinkC.setTasaIgv(detOrdenPagoLink.getTasaIgv());
                    detOrdenPagoLinkC.setImpuestoIgv(detOrdenPagoLink.getImpuestoIgv());
                    dbConnection.daoSession().insert(detOrdenPagoLinkC);
                }
            }


            // The URL, amount and view flag are handed over through shared static fields; the
            // intent carries no extras.
            DatosPersistentes.UI.URL_PAGO_LINK = response.getUrlPagoLink();
            DatosPersistentes.UI.TOTAL_PAGO_LINK = response.getMonto();
            DatosPersistentes.UI.VIEW_PAGO_LINK = 1;
            Intent intent = new Intent(getActivity(), PagoLinkGeneradoActivity.class);
            startActivityForResult(intent, REQUEST_VIEW_PAGO_LINK);

        }
    }

    @Override
    public void showErrorResponseOperacion(String mensaje) {
        // Messages containing "ERROR" get the support dialog; any other text gets a red snackbar.
        if(mensaje.contains("ERROR")){
            preparardialogoMensaje(mensaje);
            return;
        }
        mensajeErrorSnackBar(mensaje);
    }


    /**
     * Expects comma-separated text: the second field is shown, followed by the support note, and
     * the two callbacks open the chat message and the phone call.
     */
    private void preparardialogoMensaje(String mensaje){
        String [] parteDOS   = mensaje.split(",");
        String    errorCod   = parteDOS[0];
        String    errorMen   = parteDOS[1];
        Mensaje.DialogSuspendido(getActivity(), errorMen+" . Para mayor información contacte con Soporte",
                (dialog, which) -> prepararMensajeWspPagoLink(),
                (dialog, which) -> prepararLlamada());
    }

    /**
     * Opens a WhatsApp send link to the support number held in DatosPersistentes, prefilled with a
     * message that includes the merchant's RUC.
     */
    private void prepararMensajeWspPagoLink(){
        String telefonoENVIAR = DatosPersistentes.UI.NUMERO_TELEFONICO_WSP;
        String msg            = "Hola Comercio.example soy el cliente con RUC "+mEnvironment.getRuc()+ " tengo problemas con el servicio ComercioPagos ";
        Intent intent         = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + telefonoENVIAR + "&text=" + msg));
        startActivity(intent);
    }

    /**
     * ACTION_CALL needs the CALL_PHONE permission; without it, the method returns silently and no
     * call is placed and no permission is requested.
     */
    private void prepararLlamada(){
        String telefonoENVIAR = DatosPersistentes.UI.NUMERO_TELEFONICO_LLAMADA;
        Intent intent         = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + telefonoENVIAR));
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

}
