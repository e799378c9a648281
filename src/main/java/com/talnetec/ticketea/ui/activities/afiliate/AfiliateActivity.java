package com.talnetec.ticketea.ui.activities.afiliate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.DetDocumento;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.Negocio;
import com.talnetec.ticketea.model.NegocioPlanResponse;
import com.talnetec.ticketea.model.ReglasPlan;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.OnBoardingActivity;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.ErroTransaccionDto;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.MensajeVendedor;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.PagoAfiliacionDto;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.ResponsePromoDto;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.VendedorDto;
import com.talnetec.ticketea.ui.activities.afiliate.phoneauth.VendedorMvp;
import com.talnetec.ticketea.ui.activities.afiliate.phoneauth.VendedorPresenter;
import com.talnetec.ticketea.ui.activities.comprobantevisanet.DialogComprobanteVisa;
import com.talnetec.ticketea.ui.activities.consultaAfiliacion.dominio.PasosDto;
import com.talnetec.ticketea.ui.activities.contactosReferidos.dominio.BeneficiariosPromocionDto;
import com.talnetec.ticketea.ui.activities.contactosReferidos.dominio.ResponseBeneficiariosPromocionDto;
import com.talnetec.ticketea.ui.activities.generarPin.EnviarDatosGenerarPin;
import com.talnetec.ticketea.ui.activities.generarPin.GenerarPinDto;
import com.talnetec.ticketea.ui.activities.menuAfiliate.PasoDto;
import com.talnetec.ticketea.ui.activities.menuAfiliate.PasosAdaptador;
import com.talnetec.ticketea.ui.activities.pagoEfectivoAf.PagoEfectivoDto;
import com.talnetec.ticketea.ui.activities.validacionpin.ValidacionPinFragmento;
import com.talnetec.ticketea.ui.activities.validacionpin.dominio.PasoAfiliacionDto;
import com.talnetec.ticketea.ui.adapters.ReglasPlanAdapter;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.Util;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lib.visanet.com.pe.visanetlib.VisaNet;
import lib.visanet.com.pe.visanetlib.data.custom.Channel;
import lib.visanet.com.pe.visanetlib.presentation.custom.VisaNetViewAuthorizationCustom;

import org.json.JSONException;
import org.json.JSONObject;

public class AfiliateActivity extends AppCompatActivity implements VendedorMvp.View {
    /**
     * Tax rate in percent; a gross price becomes net by dividing by 1 + 18/100, e.g. 118 / 1.18 =
     * 100.
     */
    private static final double TASA_IGV = 18.0;
    @BindView(R.id.txtCuotaPlan)
    TextView txtCuotaPlan;
    @BindView(R.id.txtTotalPagar)
    TextView txtTotalPagar;
    @BindView(R.id.vistaAfiliate)
    View vistaAfiliate;
    @BindView(R.id.text_field_codigocanje)
    TextInputEditText text_field_codigocanje;
    @BindView(R.id.float_label_codigocanje)
    TextInputLayout float_label_codigocanje;
    @BindView(R.id.btnCanjearCodigo)
    Button btnCanjearCodigo;
    @BindView(R.id.viewEfectivo)
    View viewEfectivo;
    @BindView(R.id.viewPos)
    View viewPos;
    @BindView(R.id.viewTarjeta)
    View viewTarjeta;
    @BindView(R.id.viewTipoPago)
    View viewPagos;
    @BindView(R.id.cardviewCanjeCodigo)
    View cardviewCanjeCodigo;

    @BindView(R.id.cardviewInfoCanje)
    CardView cardViewInfoCanje;

    @BindView(R.id.labelTituloPromo)
    TextView labelTituloPromo;
    @BindView(R.id.txtTotalPago)
    TextView txtTotalPago;
    @BindView(R.id.txtTotalValorPagoPromocion)
    TextView txtTotalValorPagoPromocion;
    @BindView(R.id.btnAplicarPromocion)
    Button btnAplicarPromocion;

    @BindView(R.id.btnAplicarCodPromo)
    View btnAplicarCodPromo;

    @BindView(R.id.imagenLogoCanje)
    ImageView imagenLogoCanje;
    @BindView(R.id.imagenLogoPromocion)
    ImageView imagenLogoPromocion;
    @BindView(R.id.labelCodigoCanje)
    TextView labelCodigoCanje;

    @BindView(R.id.reglasPlanList)
    RecyclerView reglasPlanList;
    private ListAdapter adapter;
    @BindView(R.id.contratadoList)
    RecyclerView mListaContratado;
    @BindView(R.id.txtSubTitlePlan)
    TextView txtSubTitlePlan;
    @BindView(R.id.txtTitle)
    TextView txtTitulo;
    @BindView(R.id.txtSubTitle)
    TextView txtSubTitle;
    @BindView(R.id.checkTerminos)
    AppCompatCheckBox checkTerminos;
    @BindView(R.id.txtTotalPagoPromocion)
    TextView txtTotalPagoPromocion;
    /**
     * Copied from the state of step 3 when that step is tapped; the cash and POS tiles open the
     * seller code dialog when it is 0, the PIN screen when it is 1, and do nothing for other
     * values.
     */
    private int PasoPin = 0;
    /**
     * Text of the redemption field, captured when a promotion is accepted and sent as
     * usuario_referido of the beneficiary record.
     */
    private String RUC_BENEFICIARIO = "";
    /**
     * Request code for AltaSunatActivity; a RESULT_OK carrying a non-empty estado_af2 extra resets
     * the payment state and reloads the steps.
     */
    private static int REQUEST_CODE_D = 100;
    private static int REQUEST_CODE_E = 101;

    private static int REQUEST_CODE_F = 102;
    /**
     * Request code used when PortalSolActivity is opened from the step 2 choice dialog.
     */
    private static int REQUEST_CODE_G = 103;


    /**
     * Plan returned by crearPlan, kept once plan_activo reads back non-zero and just before
     * actualizarInfo is requested.
     */
    private NegocioPlanResponse v_negocioPlanResponse;

    /**
     * Plan id from the loaded steps; for 17 or 18, step 2 shows the choice dialog instead of going
     * straight to AltaSunatActivity.
     */
    private int idPlanEscogido;

    /**
     * Amount sent to VisaNet and used for the invoice total; 0 means not yet computed, and
     * formularioVisaNet and showPinVendedor then derive it from plan price, activation fee, add-on
     * amount and promotion. It goes back to 0 after a completed AltaSunatActivity.
     */
    private double montoTotal = 0.00;
    /**
     * Activation fee as loaded from the plan; the steppers add their extra cost to this base, so
     * it must stay unchanged after showResponsePasos.
     */
    private double cuotaPagoPlan;
    private String nombre_activacion_plan = "";
    private String cuota_activacion_plan;
    /**
     * Sync timestamp last stamped on an invoice line; rebuilt from the current time for every
     * line.
     */
    private String ticketTs="";
    private DetDocumento detItemNuevo;
    /**
     * Amount of the type 2 add-on line, added on top of plan and fee when montoTotal is computed;
     * 0 when none is selected.
     */
    private double sumaArtefactos = 0.00;

    private double ticketTotal = 0;
    private double ticketTotalIGV = 0;
    private double ticketSubTotal = 0;
    private double ticketSubTotalAgra = 0;
    private double ticketSubTotalExo = 0;
    private double ticketSubTotalIna = 0;
    private double ticketDebe;
    private double ticketPaied;
    /**
     * Promotional total from showResponsePromo; when TIENE_PROMOCION is 1 it replaces plan price
     * plus fee in the charged amount.
     */
    private double montoTotalPromocion = 0.00;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private ReglasPlanAdapter adaptadoReglas;
    /**
     * List shared with adaptadoReglas; the steppers mutate its items in place and write them back
     * at the clicked position before notifying the adapter.
     */
    private List<ReglasPlan> reglasPlans;

    /**
     * Created in onCreate with this activity as the view, so every request result comes back
     * through the VendedorMvp.View callbacks below.
     */
    private VendedorMvp.Presenter mPresenter;
    /**
     * One progress dialog shared by all loading callbacks; each call shows or hides it with its
     * own message resource.
     */
    private GeneralDialog mGeneralDialog;
    private Environment environment;

    /**
     * Plan price currently charged: starts as the loaded tarifa, then type 1 steppers set it to
     * montoPagoPlan plus the add-on amount, and a plan promotion lowers it.
     */
    private double montoPagoPersistente;
    /**
     * Plan tarifa as loaded, kept as the base the steppers add to, so repeated clicks never stack
     * on an already raised price.
     */
    private double montoPagoPlan;

    /**
     * Holds whichever dialog fragment was shown last, the PIN screen or the VisaNet voucher.
     */
    private DialogFragment newFragment;

    final String[] items = new String[]{"Efectivo", "Tarjeta"};

    final Integer[] icons = new Integer[]{
            R.mipmap.ic_gastos, R.mipmap.ic_tarjetas};

    /**
     * US symbols fix the decimal separator to a dot, so strings produced by the formats below
     * parse with Double.parseDouble on any device locale.
     */
    DecimalFormatSymbols symbolsEN_US = DecimalFormatSymbols.getInstance(Locale.US);
    /**
     * Up to four decimals, half up, trailing zeros dropped.
     */
    DecimalFormat twoDForm = new DecimalFormat("#.####", symbolsEN_US) {
        {
            setRoundingMode(RoundingMode.HALF_UP);
        }

        ;
    };
    /**
     * Up to two decimals, rounded half up and without trailing zeros: 12.346 becomes "12.35" and
     * 12.50 becomes "12.5".
     */
    DecimalFormat formatRoudingTwoDecimal = new DecimalFormat("#.##", symbolsEN_US) {
        {
            setRoundingMode(RoundingMode.HALF_UP);
        }

        ;
    };

    /**
     * Up to two decimals, rounded toward negative infinity, so 12.349 becomes "12.34"; used to cut
     * prices before they are sent or charged.
     */
    DecimalFormat formatTruncateTwoDecimal = new DecimalFormat("#.##", symbolsEN_US) {
        {
            setRoundingMode(RoundingMode.FLOOR);
        }

    };
    /**
     * Activation fee currently charged: base fee plus the stepper extra cost, or the value read
     * from preferences in the upgrade case of showResponsePasos.
     */
    double cuotaActivacionPersistente = 0.00;


    /**
     * Binds views, builds presenter and progress dialog, wires the redemption buttons and payment
     * tiles, then asks for the steps; the answer arrives in showResponsePasos or showErrorPasos.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_afiliate);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ButterKnife.bind(this);

        // Kept hidden until showResponsePasos; the terms checkbox stays hidden until step 3 opens
        // the payment tiles.
        txtTitulo.setVisibility(View.GONE);
        txtSubTitle.setVisibility(View.GONE);
        txtSubTitlePlan.setVisibility(View.GONE);
        checkTerminos.setVisibility(View.GONE);

        // Environment supplies the business id, RUC, email, name and address used in every
        // request, payment record and invoice built here.
        environment = new Environment(this);

        mPresenter = new VendedorPresenter(this, environment);
        mGeneralDialog = new GeneralDialog(new ProgressDialog(this), this);

        setSupportActionBar(toolbar);
        // The up arrow ends in onSupportNavigateUp, which runs the same path as the back key.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Contratación");

        Log.e("AFILIATEACTIVITY", " PASO DESPUES DE REGISTRAR DATOS=> " + SharedPreferenceUtils.getInstance(this).getStringValue("estado_afiliacion", "0"));

        // The same bundled logo goes into both promotion cards.
        Glide.with(this).load("file:///android_asset/logotunegofocio.png").fitCenter().into(imagenLogoCanje);
        Glide.with(this).load("file:///android_asset/logotunegofocio.png").fitCenter().into(imagenLogoPromocion);

        Typeface mFontBold = Typeface.createFromAsset(getAssets(), "fonts/raleway-bold.ttf");
        Typeface mFontBasic = Typeface.createFromAsset(getAssets(), "fonts/apercu_medium_webfont.ttf");

        btnCanjearCodigo.setTypeface(mFontBold);
        float_label_codigocanje.setTypeface(mFontBold);
        text_field_codigocanje.setTypeface(mFontBasic);
        labelTituloPromo.setTypeface(mFontBasic);
        txtTotalPago.setTypeface(mFontBasic);
        txtTotalPagoPromocion.setTypeface(mFontBasic);
        btnAplicarPromocion.setTypeface(mFontBasic);

        // Clears the error shown by validandoCodigoCanje as soon as the user edits the code.
        text_field_codigocanje.addTextChangedListener(new TextWatcherLabel(float_label_codigocanje));

        eventoBotonCanjeCodigo();

        preparandoEventos();

        Log.e("PLAN AC TI VO", " II " + SharedPreferenceUtils.getInstance(this).getIntValue("plan_activo", 0));

        // Starts the load of plan and steps; showResponsePasos fills the screen.
        mPresenter.LoadPasos();

        // The redemption card stays hidden until step 3 is tapped.
        cardviewCanjeCodigo.setVisibility(View.GONE);


    }

    /**
     * Both btnAplicarCodPromo and btnCanjearCodigo validate the text of the same field;
     * btnAplicarPromocion continues to payment with the accepted promotion.
     */
    private void eventoBotonCanjeCodigo() {
        btnAplicarCodPromo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String codigoCanjeEntrada = text_field_codigocanje.getText().toString();
                validandoCodigoCanje(codigoCanjeEntrada);
            }
        });

        btnCanjearCodigo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String codigoCanjeEntrada = text_field_codigocanje.getText().toString();
                validandoCodigoCanje(codigoCanjeEntrada);
            }
        });

        btnAplicarPromocion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aplicarCanjePromocion();
            }
        });
    }

    /**
     * Continues payment after a promotion has been accepted, following the mode chosen by the last
     * payment tile: 1 for cash or POS, 2 for card. With any other value, such as before any tile
     * was tapped, nothing happens.
     */
    private void aplicarCanjePromocion() {
        if (DatosPersistentes.UI.TIPO_PANTALLA_PAGO == 1) {

            // Flag read by showPinVendedor and formularioVisaNet to charge montoTotalPromocion
            // instead of plan plus fee.
            DatosPersistentes.UI.TIENE_PROMOCION = 1;

            // PINVENDEDOR becomes 1 once showActualizarPaso or step 3 in state 1 set it; until
            // then the seller code is asked first.
            if (DatosPersistentes.UI.PINVENDEDOR == 0) {

                pantallaCodigoVendedor();

            } else {
                pantallaPinVendedor();
            }

        } else if (DatosPersistentes.UI.TIPO_PANTALLA_PAGO == 2) {

            // Set before the token request so that formularioVisaNet, reached through
            // showResponseTokenSeguridad, uses the promotional total.
            DatosPersistentes.UI.TIENE_PROMOCION = 1;
            //proceso tarjeta
            mPresenter.generarTokenSeguridad("usuario@tienda.example", "YOUR_PASSWORD");


        }
    }

    /**
     * A null or empty code only marks the field; otherwise the presenter answers in
     * showResponsePromo or showErrorResponsePromo, and the keyboard is hidden while the request
     * runs.
     */
    private void validandoCodigoCanje(String codigoCanjeEntrada) {
        if (Strings.isNullOrEmpty(codigoCanjeEntrada)) {
            float_label_codigocanje.setError("Código no válido");
        } else {

            mPresenter.validateCodePromo(codigoCanjeEntrada);

            closeKeyboard();

        }
    }


    /**
     * Cash and POS differ only in the TIPO_MEDIO_PAGO they record; both route by PasoPin and set
     * TIPO_PANTALLA_PAGO to 1. The card tile requires the terms checkbox, sets mode 2 and asks for
     * a security token whose answer opens the VisaNet form.
     */
    private void preparandoEventos() {

        viewEfectivo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Recorded in shared state; prepararPago copies TIPO_MEDIO_PAGO into the payment
                // record.
                DatosPersistentes.UI.TIPO_MEDIO_PAGO = "EFECTIVO";

                if (PasoPin == 0) {

                    pantallaCodigoVendedor();

                    // The dialog only reports back after this handler returns, so the mode is set
                    // in time for aplicarCanjePromocion and for crearDocumento, which reads 1 as
                    // EFECTIVO.
                    DatosPersistentes.UI.TIPO_PANTALLA_PAGO = 1;

                } else if (PasoPin == 1) {

                    pantallaPinVendedor();

                    DatosPersistentes.UI.TIPO_PANTALLA_PAGO = 1;
                }
            }
        });

        viewPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatosPersistentes.UI.TIPO_MEDIO_PAGO = "POS";
                if (PasoPin == 0) {

                    pantallaCodigoVendedor();

                    DatosPersistentes.UI.TIPO_PANTALLA_PAGO = 1;

                } else if (PasoPin == 1) {

                    pantallaPinVendedor();

                    DatosPersistentes.UI.TIPO_PANTALLA_PAGO = 1;
                }
            }
        });
        viewTarjeta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Card payment is blocked with a red snackbar until the terms are accepted; the
                // cash and POS tiles have no such check.
                if (!checkTerminos.isChecked()) {
                    Snackbar snackbar = Snackbar
                            .make(vistaAfiliate, "Debe de aceptar los terminos y condiciones del pago", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                    View sbView = snackbar.getView();
                    sbView.setBackgroundColor(ContextCompat.getColor(AfiliateActivity.this, R.color.color_rojo));
                    snackbar.show();

                } else {
                    //pantalla para formulario

                    DatosPersistentes.UI.TIPO_PANTALLA_PAGO = 2;
                    DatosPersistentes.UI.TIPO_MEDIO_PAGO = "TARJETA";

                    // The answer comes back in showResponseTokenSeguridad, which opens the VisaNet
                    // form with the token.
                    mPresenter.generarTokenSeguridad("usuario@tienda.example", "YOUR_PASSWORD");

                }
            }
        });
    }

    /**
     * Builds the parameter map for VisaNet.authorization and opens its form; the result returns to
     * onActivityResult. The amount is recomputed here from the shared state, so it reflects the
     * latest stepper and promotion changes.
     */
    private void formularioVisaNet(String tokenSeguridad) {
        Map<String, Object> data = new HashMap<>();
        data.put("securityToken", tokenSeguridad);
        data.put("channel", Channel.MOBILE);
        data.put("countable", true);
        data.put("merchant", "YOUR_MERCHANT_ID");
        // Purchase number is the current time in whole seconds; prepararPago reads it back from
        // the approval JSON.
        data.put("purchaseNumber", generatePurchaseNumber());
        Log.e("MONTO PAGO ", " " + montoTotal);

        // Fallback used when nothing set the amount yet; the branches below overwrite it whenever
        // TIENE_PROMOCION is 0 or 1.
        if (montoTotal == 0) {
            montoTotal = montoPagoPersistente + DatosPersistentes.UI.CUOTA_ACTIVACION;

        }
        // Both branches apply the same rule: without a promotion the charge is plan plus fee plus
        // add-on, e.g. 50 + 20 + 30 = 100; with one it is montoTotalPromocion plus add-on, e.g. 63
        // + 30 = 93.
        if (sumaArtefactos > 0) {

            Log.e("AFILIATE=>", " " + sumaArtefactos);
            Log.e("Afiliate=>", "¿Tiene promocion? " + DatosPersistentes.UI.TIENE_PROMOCION);
            Log.e("Afiliate=>", "Monto Plan " + montoPagoPersistente);
            Log.e("Afiliate=>", "Cuota Act " + DatosPersistentes.UI.CUOTA_ACTIVACION);
            Log.e("Afiliate=>", "Cantidad Art " + sumaArtefactos);

            if (DatosPersistentes.UI.TIENE_PROMOCION == 0) {
                montoTotal = montoPagoPersistente + DatosPersistentes.UI.CUOTA_ACTIVACION + sumaArtefactos;
            } else if (DatosPersistentes.UI.TIENE_PROMOCION == 1) {
                Log.e("Afiliate=>", "Monto Total " + montoTotal);
                Log.e("Afiliate=>", "Cantidad Art " + sumaArtefactos);
                montoTotal = montoTotalPromocion + sumaArtefactos;


            }

        } else if (sumaArtefactos == 0) {

            Log.e("AFILIATE=>", " " + sumaArtefactos);
            Log.e("Afiliate=>", "¿Tiene promocion? " + DatosPersistentes.UI.TIENE_PROMOCION);
            Log.e("Afiliate=>", "Monto Plan " + montoPagoPersistente);
            Log.e("Afiliate=>", "Cuota Act " + DatosPersistentes.UI.CUOTA_ACTIVACION);
            Log.e("Afiliate=>", "Cantidad Art " + sumaArtefactos);

            if (DatosPersistentes.UI.TIENE_PROMOCION == 0) {
                montoTotal = montoPagoPersistente + DatosPersistentes.UI.CUOTA_ACTIVACION + sumaArtefactos;
            } else if (DatosPersistentes.UI.TIENE_PROMOCION == 1) {
                Log.e("Afiliate=>", "Monto Total " + montoTotal);
                Log.e("Afiliate=>", "Cantidad Art " + sumaArtefactos);
                montoTotal = montoTotalPromocion + sumaArtefactos;


            }

        }
        Log.e("AFILIATE=>", " ES CERO ?= " + sumaArtefactos);

        Gson gson = new Gson();

        // The invoice is serialized here only for the log; the one actually sent is rebuilt in
        // showActualizarPasoTarjeta after payment.
        Documento documentoLleno = crearDocumento();
        String test = gson.toJson(documentoLleno);

        Log.e("Afiliate=>", " FACTURA A CREAR => " + test);

        Log.e("Afiliate=>", " MONTO VISA=>" + montoTotal + " pago persistente " + montoPagoPersistente + " CUOTA ACT" + DatosPersistentes.UI.CUOTA_ACTIVACION + " SUMA ARTEFACTOS " + sumaArtefactos);
        // VisaNet receives the double as computed, without rounding to two decimals.
        data.put("amount", montoTotal);
        // Extra merchant-defined fields sent with the authorization: email, user id, a document
        // type label, RUC and two fixed values.
        HashMap<String, Object> mdd = new HashMap<>();
        mdd.put("MDD4", environment.getEmail());
        mdd.put("MDD32", environment.getIdUsuario() + "");
        mdd.put("MDD63", "RUC");
        mdd.put("MDD65", environment.getRuc());
        mdd.put("MDD75", "Registrado");
        mdd.put("MDD77", "30");
        data.put("mdd", mdd);

        // Endpoint, host and pinned certificate hash the library uses for its connection.
        data.put("endPointURL", "https://apiprod.vnforapps.com/");
        data.put("certificateHost", "apiprod.vnforapps.com");
        data.put("certificatePin", "sha256/D6rSeGVZdgfsMVIUabjeGDzS7YvLVp7pbnRhCggz/B4");

        // Customizes logo and colors of the form; the second setButtonColorMerchant call overrides
        // the first.
        VisaNetViewAuthorizationCustom visaNetViewCustom = new VisaNetViewAuthorizationCustom();
        visaNetViewCustom.setLogoImage(R.drawable.logotunegofocio);
        visaNetViewCustom.setLogoTextMerchant(false);
        visaNetViewCustom.setButtonColorMerchant(R.color.visanet_black);
        visaNetViewCustom.setLogoTextMerchantTextColor(R.color.visanet_black);
        visaNetViewCustom.setLogoTextMerchantTextSize(20);
        visaNetViewCustom.setButtonColorMerchant(R.color.weird_green);

        visaNetViewCustom.setInputCustom(true);


        // Any exception while starting the form is shown as a toast, and no payment is started.
        try {
            VisaNet.authorization(AfiliateActivity.this, data, visaNetViewCustom);
        } catch (Exception ex) {
            Log.e("ERROR FORMULARIO VISA ", " " + ex.getMessage());
            Toast.makeText(this, "" + ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Shows ValidacionPinFragmento as a dialog and keeps the reference in newFragment.
     */
    public void pantallaPinVendedor() {


        newFragment = new ValidacionPinFragmento();
        newFragment.show(getSupportFragmentManager(), "dialogvalidacion");
    }


    /**
     * Asks for the seller code in a dialog; a non-empty code goes to sendCodeVendedor, whose
     * answer arrives in showResponseVendedor.
     */
    public void pantallaCodigoVendedor() {

        Mensaje.validarCodigoVendedor(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The listener only receives the DialogInterface, so it is cast to AlertDialog to
                // reach the input field inside the dialog layout.
                AlertDialog alert = (AlertDialog) dialog;
                TextInputEditText txtCodigo = alert.findViewById(R.id.et_validate_codigo);
                if (!Strings.isNullOrEmpty(txtCodigo.getText().toString())) {

                    mPresenter.sendCodeVendedor(txtCodigo.getText().toString());
                } else {
                    Toast.makeText(AfiliateActivity.this, "Debe de ingresar un código de vendedor", Toast.LENGTH_SHORT).show();
                }


            }
        });
    }


    /**
     * The toolbar up arrow runs the same path as the back key.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The default back handling runs first, then Onback resets the shared state and opens
     * HomeActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.e("ONBACKPRESSED", "ONBACKPRESSED");
        Onback();

        //Salimos del activity
    }

    /**
     * Resets the shared payment fields in DatosPersistentes.UI, which are static and would
     * otherwise carry promotion, amounts and add-on type into the next visit.
     */
    private void Onback() {

        DatosPersistentes.UI.TIENE_PROMOCION = 0;
        DatosPersistentes.UI.PAGO_EFECTIVO = 0.0;
        DatosPersistentes.UI.PAGO_PLAN = 0.0;
        DatosPersistentes.UI.TIPO_ARTEFACTO = 0;
        DatosPersistentes.UI.CUOTA_ACTIVACION = 0.0;
        startActivity(new Intent(AfiliateActivity.this, HomeActivity.class));
        finish();
    }

    /**
     * Current epoch milliseconds divided by 1000, e.g. 1234567890123 becomes "1234567890".
     */
    public String generatePurchaseNumber() {
        Date currentDate = new Date();
        Long purchaseNumber = currentDate.getTime() / 1000;
        return purchaseNumber.toString();
    }


    /**
     * Handles two results: AltaSunatActivity finishing with RESULT_OK and a non-empty estado_af2,
     * which resets payment state and reloads steps, and the VisaNet form, whose success JSON
     * becomes a payment record and whose failure JSON is shown to the user.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_D && resultCode == RESULT_OK) {

            String dataString = data.getStringExtra("estado_af2");

            Log.e("DATA[1]", " " + dataString);
            // Any non-empty estado_af2 counts as done; the amounts are cleared so the next payment
            // is computed from the reloaded plan.
            if (!Strings.isNullOrEmpty(dataString)) {
                DatosPersistentes.UI.TIENE_PROMOCION = 0;
                DatosPersistentes.UI.PAGO_EFECTIVO = 0.0;
                DatosPersistentes.UI.PAGO_PLAN = 0.0;
                DatosPersistentes.UI.TIPO_ARTEFACTO = 0;
                DatosPersistentes.UI.CUOTA_ACTIVACION = 0.0;
                DatosPersistentes.UI.detDocumento = null;
                sumaArtefactos = 0.00;
                montoTotal = 0.00;
                //recargar la vista
                mPresenter.LoadPasos();

            }


        }


        // resultado del formulario de VisaNet
        if (requestCode == 58937) {
            Log.e("ENTRA AQUI ", " REQUESTCODE");
            // Success needs a non-null Intent and a non-empty keySuccess string; otherwise nothing
            // happens.
            if (resultCode == RESULT_OK) {
                Log.e("DATA SUCCESS=> ", " " + data);
                if (data != null) {
                    String jsonSuccess = data.getExtras().getString("keySuccess");
                    Log.e("RESULTADO JSON => ", jsonSuccess);
                    if (!Strings.isNullOrEmpty(jsonSuccess)) {
                        // Kept in shared state because prepararPago reads it from there, not from
                        // a parameter.
                        DatosPersistentes.UI.SUCCESS_JSON = jsonSuccess;
                        prepararPago();

                    }

                }

            } else if (data != null) {
                String jsonError = data.getExtras().getString("keyError");

                // A missing keyError becomes an empty string, which fails to parse in
                // mensajeErrorVisa and ends in a toast with the parse message.
                jsonError = jsonError == null ? "" : jsonError;
                Log.e("ERROR JSON=>", " " + jsonError);

                mensajeErrorVisa(jsonError);

            }

        }
    }

    /**
     * Reads ACTION_DESCRIPTION and TRACE_NUMBER from the data object of the error JSON and shows
     * them in an error dialog; a missing key or malformed JSON shows the JSONException message as
     * a toast instead.
     */
    private void mensajeErrorVisa(final String jsonError) {


        try {
            JSONObject myResponse = null;
            final String actionDescription;
            final String numTrace;
            myResponse = new JSONObject(jsonError);
            JSONObject dataJson = myResponse.getJSONObject("data");
            actionDescription = dataJson.getString("ACTION_DESCRIPTION");
            numTrace = dataJson.getString("TRACE_NUMBER");

            Mensaje.DialogoMensajeError(this, "Ups! Ocurrio un problema al procesar la transaccion: " + actionDescription + " con número de pedido  " + numTrace, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Pressing the dialog button builds the error record before closing.
                    enviandoReporteError(jsonError);
                    dialog.dismiss();
                }
            });


        } catch (JSONException e) {
            Toast.makeText(this, " " + e.getMessage(), Toast.LENGTH_LONG).show();
        }


    }


    /**
     * Fills an ErroTransaccionDto from the same error JSON, using the business id, plan id 0 and
     * the trace number in the card number field; any failure is only logged.
     */
    private void enviandoReporteError(String jsonError) {


        try {
            JSONObject myResponse = null;

            myResponse = new JSONObject(jsonError);
            JSONObject dataJson = myResponse.getJSONObject("data");

            ErroTransaccionDto mErrorDto = new ErroTransaccionDto();

            mErrorDto.setIdNegocio(environment.getIdNegocio());
            mErrorDto.setIdPlan(0);
            mErrorDto.setNumero_tarjeta(dataJson.getString("TRACE_NUMBER"));

        } catch (Exception e) {
            Log.e("ERROR =>", " ERROR " + e.getMessage());

        }
    }

    /**
     * Turns the stored VisaNet success JSON into a PagoAfiliacionDto and sends it with
     * crearPagoAfiliacion; the answer arrives in showResponsePagoAfiliacion.
     */
    private void prepararPago() {
        try {


            // Amount, brand, card and action text come from dataMap; the purchase number comes
            // from order.
            JSONObject myResponse = new JSONObject(DatosPersistentes.UI.SUCCESS_JSON);

            JSONObject dataJson = myResponse.getJSONObject("dataMap");
            JSONObject orderJson = myResponse.getJSONObject("order");
            // Plan id comes from preferences, 0 when plan_contratado was never stored.
            int idPlan = SharedPreferenceUtils.getInstance(this).getIntValue("plan_contratado", 0);
            PagoAfiliacionDto mPagoDto = new PagoAfiliacionDto();

            mPagoDto.setIdNegocio(environment.getIdNegocio());
            mPagoDto.setIdPlan(idPlan);
            Date currentTime = new Date();
            // Transaction and registration time are the same local timestamp in yyyy-MM-dd
            // HH:mm:ss, formatted with the default locale.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String fecha = formatter.format(currentTime);
            mPagoDto.setFecha_transaccion(fecha);
            mPagoDto.setFecha_registro(fecha);
            mPagoDto.setMensaje_transaccion(dataJson.optString("ACTION_DESCRIPTION"));
            // AMOUNT is required: a missing key throws JSONException and a non-numeric value
            // NumberFormatException, both caught below; the optString fields fall back to empty
            // strings.
            mPagoDto.setMonto_pagado(Double.parseDouble(dataJson.getString("AMOUNT")));
            // purchaseNumber must fit in an int; a larger or non-numeric value throws
            // NumberFormatException, an IllegalArgumentException caught below.
            mPagoDto.setNumero_operacion(Integer.parseInt(orderJson.getString("purchaseNumber")));
            mPagoDto.setNumero_tarjeta(dataJson.optString("CARD"));
            mPagoDto.setRuc(environment.getRuc());
            mPagoDto.setTipo_pago(DatosPersistentes.UI.TIPO_MEDIO_PAGO);
            mPagoDto.setIdTN_Promocion(DatosPersistentes.UI.ID_TNPROMOCION);
            mPagoDto.setMontoPromocion(DatosPersistentes.UI.PAGO_XPROMOCION);
            mPagoDto.setVendedor("VISA");
            mPagoDto.setTipo_tarjeta(dataJson.optString("BRAND"));
            mPagoDto.setUsuario_creacion(environment.getEmail());
            // estado_promocion 1 later makes showResponsePagoAfiliacion save the beneficiary
            // before updating the step.
            if (DatosPersistentes.UI.TIENE_PROMOCION == 1) {
                mPagoDto.setEstado_promocion(1);
            } else {
                mPagoDto.setEstado_promocion(0);
            }

            mPresenter.crearPagoAfiliacion(mPagoDto);
            //llamar a la api con el manejo de presenter
        } catch (JSONException | IllegalArgumentException e) {
            Log.e("EXCEPTION =>", e.getMessage());
            Toast.makeText(this, "No se púdo registrar el pago: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Toggles the shared progress dialog with the code-sending message, the same one
     * showLoadingPin uses.
     */
    @Override
    public void showloadingCode(boolean isShowingLoading) {
        mGeneralDialog.showGeneraldialog(isShowingLoading, R.string.load_sendcode);
    }

    /**
     * An idVendedor of 0 means the code was not found. For a valid seller with a contact number, a
     * PIN request is sent to that number and the seller data is stored for the PIN screen; with no
     * number nothing happens.
     */
    @Override
    public void showResponseVendedor(VendedorDto mResponseVendedor) {

        if (mResponseVendedor != null) {

            Log.e("DATOS [] ", mResponseVendedor.toString());

            if (mResponseVendedor.getIdVendedor() == 0) {
                Toast.makeText(AfiliateActivity.this, "Código del vendedor erroneo.Verifique el codigo con su asesor comercial", Toast.LENGTH_LONG).show();


            } else {

                if (!Strings.isNullOrEmpty(mResponseVendedor.getNumeroContactoVendedor())) {
                    EnviarDatosGenerarPin myPinData = new EnviarDatosGenerarPin();

                    myPinData.setApicard(getString(R.string.apicard));
                    myPinData.setApikey(getString(R.string.apikey));
                    myPinData.setNumber(mResponseVendedor.getNumeroContactoVendedor());
                    myPinData.setText("Tu Negocio.Pe : El RUC " + environment.getRuc() + " ha generado el pin :CODE");
                    myPinData.setPinplaceholder("CODE");
                    // Four numeric digits replace the CODE placeholder in the message text.
                    myPinData.setPinlength("4");
                    myPinData.setPintype("numeric");
                    myPinData.setSmstype("0");

                    // Application id joins seller code and business id, e.g. code V12 and business
                    // 45 give "V12_45"; the same value goes to DatosPersistentes.UI.appId.
                    myPinData.setApplicationid(mResponseVendedor.getCodigovendedor() + "_" + environment.getIdNegocio());
                    myPinData.setFail2voice("0");//fail2voice

                    DatosPersistentes.UI.numeroVendedor = mResponseVendedor.getNumeroContactoVendedor();
                    DatosPersistentes.UI.codVendedor = mResponseVendedor.getCodigovendedor();
                    DatosPersistentes.UI.appId = mResponseVendedor.getCodigovendedor() + "_" + environment.getIdNegocio();

                    // The answer arrives in showPinVendedor or onErrorPin.
                    mPresenter.generarPin(myPinData);


                }
            }

        }
    }

    /**
     * A null message gets a fixed text; otherwise the server message is shown as is.
     */
    @Override
    public void showErrorCode(final String message) {

        if (message == null) {
            Toast.makeText(AfiliateActivity.this, "No se puede validar el código", Toast.LENGTH_LONG).show();

        } else {

            Toast.makeText(AfiliateActivity.this, " " + message, Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void showResponseErrorTransaccion(ErroTransaccionDto mEnviarError) {

    }

    @Override
    public void showResponseSendMessage(MensajeVendedor mMensajeDto) {

    }


    @Override
    public void showLoadingMessage(boolean isShowingLoading) {
        mGeneralDialog.showGeneraldialog(isShowingLoading, R.string.load_contact_vendedor);
    }

    @Override
    public void showLoadingPasos(boolean isShowingLoading) {
        mGeneralDialog.showGeneraldialog(isShowingLoading, R.string.mloadInfo);
    }


    /**
     * Fills the screen from the loaded steps: stores plan name, id, price and fee as both base and
     * working values, builds the add-on list, writes the price labels and shows the steps. For a
     * plan priced 0 the payment step (id 3) is left out of the list.
     */
    @Override
    public void showResponsePasos(PasosDto mResponsePasos) {

        if (mResponsePasos != null) {

            Typeface mFontBold = Typeface.createFromAsset(getAssets(), "fonts/raleway-bold.ttf");
            txtTitulo.setVisibility(View.GONE);
            txtSubTitle.setVisibility(View.VISIBLE);
            txtSubTitlePlan.setVisibility(View.VISIBLE);

            SharedPreferenceUtils.getInstance(this).getIntValue("plan_contratado", -1);
            // cargando titulo y subtitulo
            txtTitulo.setText("Bienvenido a Tu Negocio.Pe");

            txtSubTitle.setText("Siga los siguientes pasos para completar el contrato de su plan seleccionado");

            // Without a plan the working amounts keep their previous values, so the label logic
            // below sees the old price.
            if (mResponsePasos.getPlan() != null) {
                Log.e("TAG", "detalle del plan[]" + mResponsePasos.getPlan().toString());
                nombre_activacion_plan = mResponsePasos.getPlan().getNombrePlan();
                idPlanEscogido = mResponsePasos.getPlan().getIdTnPlan();
                DatosPersistentes.UI.NOMBRE_PLAN_CONTRATAR = nombre_activacion_plan;
                // Both the working price and its base start at the tarifa; the steppers later
                // rewrite only montoPagoPersistente.
                montoPagoPersistente = mResponsePasos.getPlan().getTarifa();
                montoPagoPlan = mResponsePasos.getPlan().getTarifa();
                cuotaPagoPlan = mResponsePasos.getPlan().getCuotaActivacion();
                cuotaActivacionPersistente = mResponsePasos.getPlan().getCuotaActivacion();
                // Shared copy of the fee, read by the payment and invoice code; the steppers and a
                // fee promotion overwrite it.
                DatosPersistentes.UI.CUOTA_ACTIVACION = cuotaActivacionPersistente;

                if (mResponsePasos.getPlan().getTnReglasPlans().size() > 0) {
                    Log.e("AfiliateActivity=>", " " + mResponsePasos.getPlan().getTnReglasPlans().size());
                    reglasPlans = mResponsePasos.getPlan().getTnReglasPlans();
                    for (int i = 0; i < reglasPlans.size(); i++) {

                        Log.e("REGLAS PLAN=>", " " + mResponsePasos.getPlan().getTnReglasPlans().get(i).toString());

                    }

                    // The three listeners receive item clicks and plus and minus presses from each
                    // row.
                    adaptadoReglas = new ReglasPlanAdapter(reglasPlans, this, mClickReglasPlan, mClickPus, mClickMinus);
                    LinearLayoutManager layoutManagerFotos = new LinearLayoutManager(AfiliateActivity.this);
                    reglasPlanList.setLayoutManager(layoutManagerFotos);
                    reglasPlanList.setAdapter(adaptadoReglas);
                }


            }

            // For a priced plan, e.g. tarifa 50 and fee 20, the labels show 50, fee 20 and total
            // 70; the fee label prints the raw double, such as 20.0.
            if (montoPagoPersistente != 0) {
                txtCuotaPlan.setVisibility(View.VISIBLE);
                txtSubTitlePlan.setText(nombre_activacion_plan + " : S/ " + Util.formatCoin(montoPagoPersistente));
                double num = montoPagoPersistente + cuotaActivacionPersistente;

                txtTotalPagar.setText("Total a pagar : S/ " + Util.formatCoin(num));
                txtCuotaPlan.setText("Cuota de activación : S/ " + cuotaActivacionPersistente);


            } else {

                // Missing keys give -1 for both counts; -1 is not 0 and -1 >= -1, so the upgrade
                // branch is taken in that case too.
                int cantDocEmitido = SharedPreferenceUtils.getInstance(this).getIntValue("document_issued", -1);
                int cantDocMax = SharedPreferenceUtils.getInstance(this).getIntValue("document_max", -1);
                // When documents were issued up to or beyond the maximum, the plan to activate and
                // its amounts are read from preferences; the stored strings must be numeric or
                // parseDouble throws.
                if (cantDocEmitido != 0 && cantDocEmitido >= cantDocMax) {
                    nombre_activacion_plan = SharedPreferenceUtils.getInstance(this).getStringValue("nombre_activar_plan", "");
                    montoPagoPersistente = Double.parseDouble(SharedPreferenceUtils.getInstance(this).getStringValue("monto_activar_plan", "0"));
                    txtSubTitlePlan.setText(nombre_activacion_plan + " : S/ " + Util.formatCoin(montoPagoPersistente));

                    cuotaActivacionPersistente = Double.parseDouble(SharedPreferenceUtils.getInstance(this).getStringValue("cuota_activacion_plan", "0"));
                    double num = montoPagoPersistente + cuotaActivacionPersistente;

                    txtTotalPagar.setText("Total a pagar : S/ " + Util.formatCoin(num));
                    txtCuotaPlan.setText("Cuota de activación : S/ " + cuotaActivacionPersistente);
                } else {
                    // Any other case is shown as free, without the fee label.
                    txtSubTitlePlan.setText(nombre_activacion_plan + " GRATIS");
                    txtCuotaPlan.setVisibility(View.GONE);
                }
            }


            // Checked after the upgrade branch, which can raise montoPagoPersistente and so keep
            // the payment step in the list.
            if (montoPagoPersistente == 0) {

                List<PasoDto> listaSinPago = new ArrayList<>();
                for (int x = 0; x < mResponsePasos.getReporteEstado().size(); x++) {
                    Log.e("TAG", " PLANES " + mResponsePasos.getReporteEstado().get(x).toString());
                    // Step id 3 is the step that opens the payment tiles, hidden when nothing is
                    // to be paid.
                    if (mResponsePasos.getReporteEstado().get(x).getId() != 3) {
                        listaSinPago.add(mResponsePasos.getReporteEstado().get(x));
                    }


                }
                final PasosAdaptador mPasosAdaptador = new PasosAdaptador(listaSinPago, mClick);
                LinearLayoutManager layoutManagerContratado = new LinearLayoutManager(this);
                mListaContratado.setLayoutManager(layoutManagerContratado);
                mListaContratado.setAdapter(mPasosAdaptador);

            } else {

                final PasosAdaptador mPasosAdaptador = new PasosAdaptador(mResponsePasos.getReporteEstado(), mClick);
                LinearLayoutManager layoutManagerContratado = new LinearLayoutManager(this);
                mListaContratado.setLayoutManager(layoutManagerContratado);
                mListaContratado.setAdapter(mPasosAdaptador);
            }


        }
    }

    private PasosAdaptador.clickDet mClicka = (dto, seleccionado, posicion) -> eventosMenuPasos(dto, posicion);
    /**
     * Row taps in the step list go to eventosMenuPasos.
     */
    private PasosAdaptador.clickDet mClick = new PasosAdaptador.clickDet() {
        @Override
        public void onClickDetalle(PasoDto pasoDto, boolean seleccionado, int posicion) {


            eventosMenuPasos(pasoDto, posicion);


        }

    };

    /**
     * Routes a step tap by id: 1 hides the payment tiles, 2 opens the registration flow, 3 opens
     * payment. State 2 means the step is done and only shows a red snackbar; ids other than 1 to 3
     * do nothing.
     */
    private void eventosMenuPasos(PasoDto pasoDto, int posicion) {

        if (pasoDto.getIdestado_pasoafiliacion() == 2) {

            Snackbar snackbar = Snackbar
                    .make(vistaAfiliate, "Este paso ya ha sido completado..!", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_rojo));
            snackbar.show();


        } else {

            if (pasoDto.getId() == 1) {

                viewPagos.setVisibility(View.GONE);

            } else if (pasoDto.getId() == 2) {

                Log.e("TAG", " idPanEscogido=>" + idPlanEscogido);

                // For these two plans the user chooses between the two registration paths in a
                // dialog.
                if (idPlanEscogido == 17 || idPlanEscogido == 18) {

                    //dialogo para verificar si ya lo hizo o no, o si ahora lo hace
                    crearDialogoSeleccionAltaSunat(pasoDto);


                } else {

                    viewPagos.setVisibility(View.GONE);

                    // The shared step id is set before the screen opens; its RESULT_OK is handled
                    // under REQUEST_CODE_D.
                    DatosPersistentes.UI.idPasoAf = pasoDto.getId();
                    Intent i = new Intent(AfiliateActivity.this, AltaSunatActivity.class);
                    startActivityForResult(i, REQUEST_CODE_D);
                }

            } else if (pasoDto.getId() == 3) {

                // Payment starts by showing the redemption card so a promotion can be entered
                // first.
                cardviewCanjeCodigo.setVisibility(View.VISIBLE);

                DatosPersistentes.UI.idPasoAf = pasoDto.getId();

                // PasoPin keeps the state for the cash and POS tiles.
                PasoPin = pasoDto.getIdestado_pasoafiliacion();
                // State 1 opens the PIN screen directly and sets PINVENDEDOR to 1, so
                // aplicarCanjePromocion also skips the seller code.
                if (pasoDto.getIdestado_pasoafiliacion() == 1) {

                    DatosPersistentes.UI.PINVENDEDOR = pasoDto.getIdestado_pasoafiliacion();
                    pantallaPinVendedor();

                } else {

                    // A PIN generated earlier in this process also leads straight to the PIN
                    // screen; otherwise the terms checkbox and payment tiles appear.
                    if (DatosPersistentes.UI.PINVENDEDOR == 1) {

                        pantallaPinVendedor();

                    } else {
                        checkTerminos.setVisibility(View.VISIBLE);
                        viewPagos.setVisibility(View.VISIBLE);
                    }


                }


            }
        }


    }

    /**
     * Shows a custom dialog with the business name in upper case and two choices; each records the
     * step id, closes the dialog and starts a screen for a result.
     */
    private void crearDialogoSeleccionAltaSunat(PasoDto pasoDto) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Get the layout inflater
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.verificaraltasunat, null);

        builder.setView(view);

        // The dialog is created before the listeners so their lambdas can dismiss it.
        final AlertDialog dialog = builder.create();

        Typeface mFontBold2 = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/raleway-bold.ttf");
        TextView labelInfoNegocio = (TextView) view.findViewById(R.id.labelInfoNegocio);
        TextView txtSubTitlePlan2 = (TextView) view.findViewById(R.id.txtSubTitlePlan2);
        LinearLayout btnTuNegocioloHace = (LinearLayout) view.findViewById(R.id.btnTuNegocioloHace);
        LinearLayout btnHazloTuMismo = (LinearLayout) view.findViewById(R.id.btnHazloTuMismo);

        labelInfoNegocio.setTypeface(mFontBold2);
        txtSubTitlePlan2.setTypeface(mFontBold2);

        labelInfoNegocio.setText(environment.getRaison().toUpperCase(Locale.ROOT) + " ,el ultimo paso para poder emitir boletas y/o facturas electrónicas es dar de alta en sunat");


        // Opens PortalSolActivity under REQUEST_CODE_G.
        btnTuNegocioloHace.setOnClickListener(v -> {

            DatosPersistentes.UI.idPasoAf = pasoDto.getId();

            dialog.dismiss();
            Intent i = new Intent(AfiliateActivity.this, PortalSolActivity.class);
            startActivityForResult(i, REQUEST_CODE_G);

        });


        // Opens AltaSunatActivity like the direct path of step 2, also passing idPlanEscogido; its
        // result is handled under REQUEST_CODE_D.
        btnHazloTuMismo.setOnClickListener(v -> {

            viewPagos.setVisibility(View.GONE);
            DatosPersistentes.UI.idPasoAf = pasoDto.getId();

            dialog.dismiss();
            Intent i = new Intent(AfiliateActivity.this, AltaSunatActivity.class);
            i.putExtra("idPlanEscogido", idPlanEscogido);
            startActivityForResult(i, REQUEST_CODE_D);


        });

        dialog.show();

    }


    /**
     * Only logs the selection; prices change solely through the plus and minus listeners.
     */
    private ReglasPlanAdapter.clickReglasPlan mClickReglasPlan = new ReglasPlanAdapter.clickReglasPlan() {
        @Override
        public void onClickDetalle(ReglasPlan reglasPlan, boolean seleccionado, int posicion) {

            if (seleccionado) {
                Log.e("PRECIO REGLAS=>", " " + reglasPlan.getPrecio_item() + " " + reglasPlan.getCosto_adicional());
            } else {
                Log.e("PRECIO REGLAS=>", " DEJO DE SELECCIONAR EL ITEM");
            }


        }
    };

    /**
     * Adds one unit of an add-on. num_item_minimo holds the current quantity, precio_item the
     * total price of that quantity and costo_adicional its extra fee; all three are rewritten.
     * Then plan price, fee, labels and, for type 2, the separate invoice line are recomputed from
     * the unchanged base values.
     */
    private ReglasPlanAdapter.clickPus mClickPus = new ReglasPlanAdapter.clickPus() {
        @Override
        public void onClickPlus(ReglasPlan reglasPlan, int posicion, CheckBox chkItem) {

            double precioItemTicket;
            Log.e("REGLAITEM=>", "" + reglasPlan.toString());

            // Adding is refused only when the current quantity equals the maximum.
            if (reglasPlan.getNum_item_maximo() == reglasPlan.getNum_item_minimo()) {
                mensajeErrorSnackBar("No se puede añadir otra " + reglasPlan.getNombre_item() + " para el plan asignado.");

            } else {
                // The row checkbox follows the quantity, so any add leaves it checked.
                chkItem.setChecked(true);
                double montoItem = 0.00;
                double precioUnitario = 0.00;
                double costoAdicionalPlus = 0.00;
                int cantidadNueva = 0;


                cantidadNueva = reglasPlan.getNum_item_minimo();
                cantidadNueva = cantidadNueva + 1;

                if (reglasPlan.getNum_item_minimo() > 0) {
                    if (reglasPlan.getTipo_artefacto() != 2) {


                        // For types other than 2 the stored total is split evenly per unit and one
                        // unit is added: precio_item 60 for 2 units gives 30 and a new total of
                        // 90; costo_adicional 10 gives 5 per unit and 15 after the addition below.
                        precioUnitario = reglasPlan.getPrecio_item() / reglasPlan.getNum_item_minimo();
                        costoAdicionalPlus = reglasPlan.getCosto_adicional() / reglasPlan.getNum_item_minimo();
                        montoItem = precioUnitario + reglasPlan.getPrecio_item();

                    } else {
                        if (reglasPlan.getTipo_artefacto() == 2) {


                            // Type 2 adds precio_item_sin_plan per unit, e.g. 40 + 25 = 65.
                            montoItem = reglasPlan.getPrecio_item_sin_plan() + reglasPlan.getPrecio_item();
                        }

                    }
                } else {

                    // From quantity 0 the stored price is taken as the one-unit price;
                    // onClickMinus leaves it in place when going down to 0, so 0 to 1 restores it.
                    montoItem = reglasPlan.getPrecio_item() + montoItem;


                }
                // Adds the stored extra fee to the per-unit share computed above, or to 0 for type
                // 2 and from quantity 0.
                costoAdicionalPlus = reglasPlan.getCosto_adicional() + costoAdicionalPlus;
                reglasPlan.setNum_item_minimo(cantidadNueva);
                reglasPlan.setPrecio_item(montoItem);
                reglasPlan.setCosto_adicional(costoAdicionalPlus);

                // Writes the item back and redraws all rows so the new quantity and price show.
                reglasPlans.set(posicion, reglasPlan);

                adaptadoReglas.notifyDataSetChanged();


                Log.e("VALORES =>", " " + montoItem + " - " + precioUnitario);
                // Type 1 folds the add-on into the plan price, e.g. base 50 + 90 = 140; type 2
                // leaves the plan at its base and bills the add-on as its own invoice line.
                // TIPO_ARTEFACTO 2 tells crearDocumento to take the plan line from
                // montoPagoPersistente.
                if (reglasPlan.getTipo_artefacto() == 1) {
                    DatosPersistentes.UI.TIPO_ARTEFACTO = 0;
                    montoPagoPersistente = montoPagoPlan + montoItem;


                } else if (reglasPlan.getTipo_artefacto() == 2) {

                    DatosPersistentes.UI.TIPO_ARTEFACTO = reglasPlan.getTipo_artefacto();

                    montoPagoPersistente = montoPagoPlan;

                }

                // The fee is recomputed from the loaded base each time, e.g. 20 + 15 = 35.
                cuotaActivacionPersistente = cuotaPagoPlan + costoAdicionalPlus;
                if (reglasPlan.getTipo_artefacto() == 2) {

                    detItemNuevo = new DetDocumento();
                    Log.e("CANTIDAD ITEMMM=>", " " + reglasPlan.getNum_item_minimo());
                    // Net price via the tax rate, rounded half up to four decimals and then two:
                    // 100 / 1.18 = 84.745762... gives 84.7458 and then "84.75".
                    double sinIgv = montoItem / (1 + (TASA_IGV / 100));
                    String sinigvRoudingFormat = String.format(Locale.ENGLISH, "%.4f", sinIgv, 4);
                    try {
                        sinIgv = Util.toNumberFormatEnglish(sinigvRoudingFormat);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        sinIgv = 0;
                    }
                    sinigvRoudingFormat = String.format(Locale.ENGLISH, "%.2f", sinIgv, 2);

                    double cantidad = reglasPlan.getNum_item_minimo();
                    double preByCantidad;
                    try {
                        // The gross price is cut to two decimals before rounding, so 99.999
                        // becomes 99.99; the tax is gross minus net, e.g. 100 - 84.75 = 15.25.
                        precioItemTicket = Util.toNumberFormatEnglish(formatTruncateTwoDecimal.format(montoItem));
                    } catch (ParseException e) {
                        precioItemTicket = 0;

                        e.printStackTrace();
                    }
                    preByCantidad = Double.parseDouble(formatRoudingTwoDecimal.format(precioItemTicket));

                    double sinIGVOnebyCantidad;
                    sinIGVOnebyCantidad = Double.parseDouble(formatRoudingTwoDecimal.format(sinIgv));

                    double igvCalculadoItem = preByCantidad - sinIGVOnebyCantidad;


                    String detalleArtefacto = "";

                    // The line always has quantity 1; the unit count goes into the name instead,
                    // e.g. "3 name(s)".
                    if (reglasPlan.getNum_item_minimo() > 1) {

                        detalleArtefacto = reglasPlan.getNum_item_minimo() + " " + reglasPlan.getNombre_item() + "(s)";
                    } else {
                        detalleArtefacto = reglasPlan.getNombre_item();
                    }

                    // The whole add-on price is what joins plan and fee at payment.
                    sumaArtefactos = montoItem;
                    detItemNuevo.setNombreItem(detalleArtefacto);
                    detItemNuevo.setCantidadItem(1.0);
                    detItemNuevo.setCodigoTipoIgv("1000");
                    detItemNuevo.setCategoriaProducto("gra");
                    detItemNuevo.setIdTnDetDocumento(0);
                    detItemNuevo.setIdTnDocumento("");
                    detItemNuevo.setNroLineaDetalle(3);
                    detItemNuevo.setIndExe("10");
                    detItemNuevo.setPrcItem(montoItem);
                    detItemNuevo.setPrcItemSinIgv(Double.parseDouble(sinigvRoudingFormat));
                    detItemNuevo.setMontoItem(Double.parseDouble(sinigvRoudingFormat));
                    detItemNuevo.setTasaIgv(18.00);
                    detItemNuevo.setTnProdServicioIdTnProdServicio(null);
                    detItemNuevo.setTnProdServicioIdTnProdServicioNavigation(null);//Modelo Producto
                    ticketTs = OnBoardingActivity.returnTimeStamp(AfiliateActivity.this, System.currentTimeMillis() / 1000L).toString();
                    detItemNuevo.setSyncAt(ticketTs);
                    detItemNuevo.setImpuestoIgv(Double.parseDouble(formatRoudingTwoDecimal.format(igvCalculadoItem)));

                    // Kept in shared state as well as in detItemNuevo.
                    DatosPersistentes.UI.detDocumento = detItemNuevo;

                }


                Log.e("AFILIATE ACT=>", " " + montoPagoPersistente);
                //mostrar tambien en el Label

                txtSubTitlePlan.setText(nombre_activacion_plan + " : S/ " + Util.formatCoin(montoPagoPersistente));
                // The fee goes to shared state so the payment and invoice code use the stepper
                // result.
                txtCuotaPlan.setText("Cuota de activación : S/ " + Util.formatCoin(cuotaActivacionPersistente));
                DatosPersistentes.UI.CUOTA_ACTIVACION = cuotaActivacionPersistente;

                // The total label shows plan plus fee; a type 2 add-on amount joins the charge
                // later through sumaArtefactos.
                double num = montoPagoPersistente + cuotaActivacionPersistente;

                txtTotalPagar.setText("Total a pagar : S/ " + Util.formatCoin(num));


            }
        }
    };

    /**
     * Removes one unit of an add-on, mirroring onClickPlus: quantity, price and extra fee are
     * scaled down, plan price, fee and labels are recomputed from the base values, and the type 2
     * invoice line is rebuilt or cleared.
     */
    private ReglasPlanAdapter.clickMinus mClickMinus = new ReglasPlanAdapter.clickMinus() {
        @Override
        public void onClickMinus(ReglasPlan reglasPlan, int posicion, CheckBox chkItem) {

            double preUnitario;
            double preByCantidad = 0;
            double precioTruncadoItem;
            double sinIgvOneByCantidad;
            double igvCalculadoItem;

            // At quantity 0 nothing changes besides the warning and an unchecked box.
            if (reglasPlan.getNum_item_minimo() == 0) {
                mensajeErrorSnackBar("La cantidad mínima de " + reglasPlan.getNombre_item() + " para el plan asignado debe ser igual a 1.");
                chkItem.setChecked(false);
            } else {
                double montoItem = 0.00;
                int cantidadNueva = 0;

                chkItem.setChecked(true);
                int cantidadActual = reglasPlan.getNum_item_minimo();
                cantidadNueva = cantidadActual - 1;

                Log.e("CANTIDAD =>", " " + cantidadActual);
                double costoAdicionalMinus = 0.00;

                if (cantidadActual > 1) {
                    if (reglasPlan.getTipo_artefacto() != 2) {


                        // Other types scale the total by the remaining units: 90 for 3 units is 30
                        // per unit, so 60 for 2; the extra fee scales the same way.
                        montoItem = reglasPlan.getPrecio_item() / cantidadActual;
                        costoAdicionalMinus = reglasPlan.getCosto_adicional() / cantidadActual;
                        montoItem = montoItem * cantidadNueva;
                        costoAdicionalMinus = costoAdicionalMinus * cantidadNueva;
                        reglasPlan.setPrecio_item(montoItem);
                        reglasPlan.setCosto_adicional(costoAdicionalMinus);

                    } else {
                        if (reglasPlan.getTipo_artefacto() == 2) {

                            // Type 2 removes one precio_item_sin_plan from the total, e.g. 65 - 25
                            // = 40, and clears the stored extra fee.
                            montoItem = reglasPlan.getPrecio_item() - reglasPlan.getPrecio_item_sin_plan();
                            reglasPlan.setPrecio_item(montoItem);
                            reglasPlan.setCosto_adicional(0);
                        }

                    }
                } else {
                    // Going from 1 to 0 unchecks the row and keeps the stored price and fee, so
                    // montoItem and the extra fee stay 0 for the recomputation below.
                    chkItem.setChecked(false);

                }


                reglasPlan.setNum_item_minimo(cantidadNueva);

                reglasPlans.set(posicion, reglasPlan);

                adaptadoReglas.notifyDataSetChanged();


                if (reglasPlan.getTipo_artefacto() == 1) {
                    DatosPersistentes.UI.TIPO_ARTEFACTO = 0;
                    // Type 1 plan price is base plus the reduced add-on amount, or just the base
                    // when the quantity reached 0, since montoItem stays 0 then.
                    montoPagoPersistente = montoPagoPlan + montoItem;


                } else if (reglasPlan.getTipo_artefacto() == 2) {

                    DatosPersistentes.UI.TIPO_ARTEFACTO = reglasPlan.getTipo_artefacto();

                    montoPagoPersistente = montoPagoPlan;

                }

                // For type 2, and when dropping to 0, the fee returns to the loaded base.
                cuotaActivacionPersistente = cuotaPagoPlan + costoAdicionalMinus;

                txtSubTitlePlan.setText(nombre_activacion_plan + " : S/ " + Util.formatCoin(montoPagoPersistente));
                txtCuotaPlan.setText("Cuota de activación : S/ " + Util.formatCoin(cuotaActivacionPersistente));
                DatosPersistentes.UI.CUOTA_ACTIVACION = cuotaActivacionPersistente;

                double num = montoPagoPersistente + cuotaActivacionPersistente;

                txtTotalPagar.setText("Total a pagar : S/ " + Util.formatCoin(num));
                Log.e("AFILIATE=>", " TIPO ARTEFACTO=>" + reglasPlan.getTipo_artefacto());
                if (reglasPlan.getTipo_artefacto() == 2) {

                    // A remaining type 2 quantity rebuilds the line with the same rounding as
                    // onClickPlus; at 0 the line and its amount are removed, so crearDocumento
                    // adds only two lines.
                    if (reglasPlan.getNum_item_minimo() > 0) {

                        detItemNuevo = new DetDocumento();
                        Log.e("CANTIDAD ITEMMM=>", " " + reglasPlan.getNum_item_minimo());
                        double sinIgv = montoItem / (1 + (TASA_IGV / 100));
                        String sinigvRoudingFormat = String.format(Locale.ENGLISH, "%.4f", sinIgv, 4);
                        try {
                            sinIgv = Util.toNumberFormatEnglish(sinigvRoudingFormat);
                        } catch (ParseException e) {
                            e.printStackTrace();
                            sinIgv = 0;
                        }
                        sinigvRoudingFormat = String.format(Locale.ENGLISH, "%.2f", sinIgv, 2);


                        double cantidad = reglasPlan.getNum_item_minimo();
                        try {
                            preUnitario = Util.toNumberFormatEnglish(formatTruncateTwoDecimal.format(montoItem));
                        } catch (ParseException e) {
                            preUnitario = 0;

                            e.printStackTrace();
                        }
                        preByCantidad = Double.parseDouble(formatRoudingTwoDecimal.format(preUnitario));
                        sinIgvOneByCantidad = Double.parseDouble(formatRoudingTwoDecimal.format(sinIgv));
                        igvCalculadoItem = preByCantidad - sinIgvOneByCantidad;


                        String detalleArtefacto = "";

                        if (reglasPlan.getNum_item_minimo() > 1) {

                            detalleArtefacto = reglasPlan.getNum_item_minimo() + " " + reglasPlan.getNombre_item() + "(s)";
                        } else {
                            detalleArtefacto = reglasPlan.getNombre_item();
                        }

                        sumaArtefactos = montoItem;
                        detItemNuevo.setNombreItem(detalleArtefacto);
                        detItemNuevo.setCantidadItem(1.0);
                        detItemNuevo.setCodigoTipoIgv("1000");
                        detItemNuevo.setCategoriaProducto("gra");
                        detItemNuevo.setIdTnDetDocumento(0);
                        detItemNuevo.setIdTnDocumento("");
                        detItemNuevo.setNroLineaDetalle(3);
                        detItemNuevo.setIndExe("10");
                        detItemNuevo.setPrcItem(montoItem);
                        detItemNuevo.setPrcItemSinIgv(Double.parseDouble(sinigvRoudingFormat));
                        detItemNuevo.setMontoItem(Double.parseDouble(sinigvRoudingFormat));
                        detItemNuevo.setTasaIgv(18.00);
                        detItemNuevo.setTnProdServicioIdTnProdServicio(null);
                        detItemNuevo.setTnProdServicioIdTnProdServicioNavigation(null);//Modelo Producto
                        ticketTs = OnBoardingActivity.returnTimeStamp(AfiliateActivity.this, System.currentTimeMillis() / 1000L).toString();
                        detItemNuevo.setSyncAt(ticketTs);
                        detItemNuevo.setImpuestoIgv(Double.parseDouble(formatRoudingTwoDecimal.format(igvCalculadoItem)));

                        DatosPersistentes.UI.detDocumento = detItemNuevo;


                    } else {

                        sumaArtefactos = 0;
                        detItemNuevo = null;
                        DatosPersistentes.UI.detDocumento = null;
                    }
                }

            }


        }
    };


    private void cantidad() {
        String cantidadPlato = String.valueOf(1);
    }


    /**
     * A null message shows a fixed text; otherwise the message is shown as given.
     */
    @Override
    public void showErrorPasos(String message) {

        if (message == null) {
            Toast.makeText(AfiliateActivity.this, "No se púdo cargar la información", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(AfiliateActivity.this, " " + message, Toast.LENGTH_SHORT).show();
        }
    }


    //gestion del pin


    @Override
    public void showLoadingPin(boolean isShowingLoading) {
        mGeneralDialog.showGeneraldialog(isShowingLoading, R.string.load_sendcode);
    }

    /**
     * Accepts a generated PIN only when the result has a non-empty id and a non-zero pin. It
     * stores seller number and app id in preferences, computes montoTotal with the same rule as
     * formularioVisaNet, and stores it as the cash amount along with the plan price. It then calls
     * actualizarPaso, whose answer opens the PIN screen in showActualizarPaso.
     */
    @Override
    public void showPinVendedor(GenerarPinDto mResultadoPin) {

        Log.e("GENERANDO PIN TRAE ", " " + mResultadoPin.toString());

        if (mResultadoPin != null) {

            if (mResultadoPin.getResultadoPin() != null) {
                if (!Strings.isNullOrEmpty(mResultadoPin.getResultadoPin().getId())) {
                    if (mResultadoPin.getResultadoPin().getPin() != 0) {

                        SharedPreferenceUtils.getInstance(this).setValue("numeroVendedor", DatosPersistentes.UI.numeroVendedor);
                        SharedPreferenceUtils.getInstance(this).setValue("appId", DatosPersistentes.UI.appId);

                        Log.e("AfiliatePin", " MONTO TUTAL 1=>" + montoTotal);
                        Log.e("AfiliatePin", " MONTO PLAN=>" + montoPagoPersistente);
                        Log.e("AfiliatePin", "MONTO CUOTA=>" + DatosPersistentes.UI.CUOTA_ACTIVACION);
                        // Fallback when montoTotal is still 0; the branches below recompute it
                        // from plan, fee, add-on and promotion when TIENE_PROMOCION is 0 or 1.
                        if (montoTotal == 0) {
                            montoTotal = montoPagoPersistente + DatosPersistentes.UI.CUOTA_ACTIVACION;

                        }
                        if (sumaArtefactos > 0) {


                            Log.e("Afiliate=>", "Monto Plan " + montoPagoPersistente);
                            Log.e("Afiliate=>", "Cuota Act " + DatosPersistentes.UI.CUOTA_ACTIVACION);
                            Log.e("Afiliate=>", "Cantidad Art " + sumaArtefactos);

                            if (DatosPersistentes.UI.TIENE_PROMOCION == 0) {
                                montoTotal = montoPagoPersistente + DatosPersistentes.UI.CUOTA_ACTIVACION + sumaArtefactos;
                            } else if (DatosPersistentes.UI.TIENE_PROMOCION == 1) {
                                Log.e("Afiliate=>", "Monto Total " + montoTotal);
                                Log.e("Afiliate=>", "Cantidad Art " + sumaArtefactos);
                                montoTotal = montoTotalPromocion + sumaArtefactos;


                            }


                        } else if (sumaArtefactos == 0) {

                            Log.e("AFILIATE=>", " " + sumaArtefactos);
                            Log.e("Afiliate=>", "¿Tiene promocion? " + DatosPersistentes.UI.TIENE_PROMOCION);
                            Log.e("Afiliate=>", "Monto Plan " + montoPagoPersistente);
                            Log.e("Afiliate=>", "Cuota Act " + DatosPersistentes.UI.CUOTA_ACTIVACION);
                            Log.e("Afiliate=>", "Cantidad Art " + sumaArtefactos);

                            if (DatosPersistentes.UI.TIENE_PROMOCION == 0) {
                                montoTotal = montoPagoPersistente + DatosPersistentes.UI.CUOTA_ACTIVACION + sumaArtefactos;
                            } else if (DatosPersistentes.UI.TIENE_PROMOCION == 1) {
                                Log.e("Afiliate=>", "Monto Total " + montoTotal);
                                Log.e("Afiliate=>", "Cantidad Art " + sumaArtefactos);
                                montoTotal = montoTotalPromocion + sumaArtefactos;


                            }

                        }
                        Log.e("AfiliatePin", " MONTO TUTAL 2=>" + montoTotal);
                        Log.e("AfiliatePin", " MONTO TUTAL PLAN 2=>" + montoPagoPersistente);
                        // PAGO_EFECTIVO holds the full charge and PAGO_PLAN only the plan part.
                        DatosPersistentes.UI.PAGO_EFECTIVO = montoTotal;
                        DatosPersistentes.UI.PAGO_PLAN = montoPagoPersistente;

                        mPresenter.actualizarPaso(environment.getIdNegocio());


                    }
                }
            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }


    /**
     * A null response gets a fixed text; otherwise the response is shown as is.
     */
    @Override
    public void onErrorPin(String responsePin) {
        if (responsePin == null) {
            Toast.makeText(AfiliateActivity.this, " No se púdo contactar con el vendedor", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(AfiliateActivity.this, " " + responsePin, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void showLoadingActualizarPaso(boolean isShowingLoading) {
        mGeneralDialog.showGeneraldialog(isShowingLoading, R.string.loadPasoActualizar);
    }

    /**
     * State 1 marks that a PIN exists, hides the payment tiles and opens the PIN screen; any other
     * state shows a retry toast.
     */
    @Override
    public void showActualizarPaso(PasoAfiliacionDto mResultadoPaso) {
        if (mResultadoPaso != null) {

            Log.e("PASOS RESULT[] ", mResultadoPaso.toString());

            if (mResultadoPaso.getIdestado_pasoafiliacion() == 1) {
                Log.e("LLEGA AQUI ", "A CREAR EL PLAN");

                int plan_contratado = SharedPreferenceUtils.getInstance(this).getIntValue("plan_contratado", 0);

                Log.e("PLAN ", plan_contratado + " ");
                // From here on, step 3 and aplicarCanjePromocion go straight to the PIN screen
                // instead of asking for the seller code again.
                DatosPersistentes.UI.PINVENDEDOR = 1;
                viewPagos.setVisibility(View.GONE);

                Log.e("PLAN AC ", " " + plan_contratado);
                pantallaPinVendedor();


            } else {
                Toast.makeText(this, "No se púdo completar este paso,intente nuevamente p", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void showErrorActPasos(String mensaje) {
        if (mensaje == null) {
            Toast.makeText(this, "No se púdo completar este paso,intente nuevamente", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(this, mensaje, Toast.LENGTH_SHORT).show();

        }
    }


    //actualizar el paso con el pago con tarjeta

    @Override
    public void showLoadingActualizarPasoTarjeta(boolean isShowingLoading) {
        mGeneralDialog.showGeneraldialog(isShowingLoading, R.string.loadPasoActualizar);
    }

    /**
     * After card payment, state 1 hides the payment tiles and terms and calls crearPlan with the
     * plan from preferences and a freshly built invoice; the answer arrives in
     * showResponseCrearPlan.
     */
    @Override
    public void showActualizarPasoTarjeta(PasoAfiliacionDto mResultadoPaso) {

        if (mResultadoPaso != null) {

            Log.e("PASOS RESULT[] ", mResultadoPaso.toString());

            if (mResultadoPaso.getIdestado_pasoafiliacion() == 1) {
                Log.e("LLEGA AQUI ", "A CREAR EL PLAN");

                int plan_contratado = SharedPreferenceUtils.getInstance(this).getIntValue("plan_contratado", 0);


                viewPagos.setVisibility(View.GONE);
                checkTerminos.setVisibility(View.GONE);


                // crearDocumento runs here, after the payment, so it sees the final montoTotal,
                // fee and add-on line.
                mPresenter.crearPlan(plan_contratado, crearDocumento());

            } else {
                Toast.makeText(this, "No se púdo completar este paso,intente nuevamente p", Toast.LENGTH_LONG).show();
            }
        }
    }


    private Documento crearDocumento() {
        Double preNetoxUnidad = 0.0;
        Double subTotalxUnidad = 0.0;
        Double preUnitarioxUnidad = 0.0;
        Double montoExonerado = 0.0;
        Double cantidadPlan = 0.0;
        Double cantidadCuota = 0.0;
        Double precioPlan = 0.0;
        Double precioCuota = 0.0;
        Double precioSinIgvPlan = 0.0;
        Double precioSinIgvCuota = 0.0;
        Double totalIgvXUnidad = 0.0;
        Log.e("NOMBRE PLAN=>", " " + nombre_activacion_plan);

        Documento mDataDocumento = null;
        mDataDocumento = new Documento();


        try {


            double montoServicio;
            // With a type 2 add-on the plan line is the plan price alone, since the add-on has its
            // own line. Otherwise it is the total minus the fee, both cut to two decimals, e.g.
            // 70.00 - 20.00 = 50.00; a type 1 add-on is already inside that total.
            if (DatosPersistentes.UI.TIPO_ARTEFACTO == 2) {
                montoServicio = montoPagoPersistente;
            } else {
                montoServicio = Util.toNumberFormatEnglish(formatTruncateTwoDecimal.format(montoTotal)) - Util.toNumberFormatEnglish(formatTruncateTwoDecimal.format(DatosPersistentes.UI.CUOTA_ACTIVACION));
            }



            String planRoudingFormat = String.format(Locale.ENGLISH, "%.2f", montoServicio, 2);
            Log.e("PRECIOPLAN=>", "" + planRoudingFormat);
            // precioPlan is cut to two decimals; the net price below is taken from the uncut
            // value.
            precioPlan = Util.toNumberFormatEnglish(formatTruncateTwoDecimal.format(montoServicio));
            Log.e("localPricePlan=>", "" + precioPlan);
            precioSinIgvPlan = montoServicio / (1 + (TASA_IGV / 100));


            cantidadPlan = 1.0;
            // Example: 50 / 1.18 = 42.372881... gives 42.3729, net 42.37 and tax 50 - 42.37 =
            // 7.63.
            String sinigvRoudingFormat = String.format(Locale.ENGLISH, "%.4f", precioSinIgvPlan, 4);
            precioSinIgvPlan = Util.toNumberFormatEnglish(sinigvRoudingFormat);
            preNetoxUnidad = Double.parseDouble(formatRoudingTwoDecimal.format(precioSinIgvPlan * cantidadPlan));
            subTotalxUnidad = Double.parseDouble(formatRoudingTwoDecimal.format(precioPlan * cantidadPlan));
            preUnitarioxUnidad = subTotalxUnidad;

            totalIgvXUnidad = subTotalxUnidad - preNetoxUnidad;


            //prepararDatos
            mDataDocumento.setIdTnCliente(null);
            // Document type 1, status 1, correlative 0 and the fixed user id are sent exactly as
            // set here.
            mDataDocumento.setIdTnTipoDocumento(1);//idtipo de documento
            mDataDocumento.setIdTnStatusDocumento(1);
            mDataDocumento.setIdTnNegocio(environment.getIdNegocio());
            mDataDocumento.setCodDispositivo(BaseActivity.android_id);
            mDataDocumento.setIdTnUsuario(522);
            mDataDocumento.setCorrelativo(0);
            mDataDocumento.setFechaRegistro(new Date());
            mDataDocumento.setTipoMoneda("PEN");

            // The total is cut to two decimals before formatting, e.g. 70.129 becomes 70.12, and
            // the document is marked fully paid, with nothing owed or exempt.
            double montoTruncate = Double.parseDouble(formatTruncateTwoDecimal.format(montoTotal));

            String montoTotalRoudingFormat = String.format(Locale.ENGLISH, "%.2f", montoTruncate, 2);

            String sinigvRoudingFormatplan = String.format(Locale.ENGLISH, "%.2f", precioSinIgvPlan, 2);


            mDataDocumento.setMontoTotal(Double.parseDouble(montoTotalRoudingFormat));
            mDataDocumento.setMontoExo(montoExonerado);
            mDataDocumento.setMontoExe(montoExonerado);
            // Mode 1 from the cash or POS tiles gives EFECTIVO; any other value, including 2 for
            // card, gives TARJETA.
            mDataDocumento.setFormaPago(DatosPersistentes.UI.TIPO_PANTALLA_PAGO == 1 ? "EFECTIVO" : "TARJETA");
            mDataDocumento.setPagadoCuenta(Double.parseDouble(montoTotalRoudingFormat));
            mDataDocumento.setDebe(montoExonerado);


            mDataDocumento.setSerie("F001");
            mDataDocumento.setRutReceptor(environment.getRuc());
            mDataDocumento.setTipoRutReceptor("6");
            mDataDocumento.setRazonSocialReceptor(environment.getRaison());
            mDataDocumento.setDireccionReceptor(environment.getAddress());
            mDataDocumento.setSustento("");
            mDataDocumento.setTipoNotaCredito("");
            mDataDocumento.setObs("");
            List<DetDocumento> listaDetalle = new ArrayList<>();
            DetDocumento oDetDocumento = new DetDocumento();
            oDetDocumento.setCantidadItem(1.0);
            oDetDocumento.setCodigoTipoIgv("1000");
            oDetDocumento.setCategoriaProducto("gra");
            oDetDocumento.setIdTnDetDocumento(0);
            oDetDocumento.setIdTnDocumento("");
            oDetDocumento.setIndExe("10");
            oDetDocumento.setNombreItem(nombre_activacion_plan);
            oDetDocumento.setNroLineaDetalle(1);
            oDetDocumento.setPrcItem(precioPlan);
            oDetDocumento.setPrcItemSinIgv(Double.parseDouble(sinigvRoudingFormatplan));
            oDetDocumento.setMontoItem(Double.parseDouble(sinigvRoudingFormatplan));
            oDetDocumento.setTasaIgv(18.00);
            oDetDocumento.setTnProdServicioIdTnProdServicio(null);
            oDetDocumento.setTnProdServicioIdTnProdServicioNavigation(null);//Modelo Producto
            ticketTs = OnBoardingActivity.returnTimeStamp(AfiliateActivity.this, System.currentTimeMillis() / 1000L).toString();
            oDetDocumento.setSyncAt(ticketTs);
            oDetDocumento.setImpuestoIgv(Double.parseDouble(formatRoudingTwoDecimal.format(totalIgvXUnidad)));


            listaDetalle.add(oDetDocumento);

            //cuota
            cantidadCuota = 1.0;

            // The fee line follows the same steps, e.g. 20 gives a net 16.9492, then 16.95, and
            // tax 3.05.
            double cuotaTruncate = Double.parseDouble(formatTruncateTwoDecimal.format(DatosPersistentes.UI.CUOTA_ACTIVACION));
            precioCuota = Util.toNumberFormatEnglish(formatTruncateTwoDecimal.format(cuotaTruncate));
            precioSinIgvCuota = cuotaTruncate / (1 + (TASA_IGV / 100));

            String sinigvRoudingFormatCuota = String.format(Locale.ENGLISH, "%.4f", precioSinIgvCuota, 4);
            precioSinIgvCuota = Util.toNumberFormatEnglish(sinigvRoudingFormatCuota);
            preNetoxUnidad = Double.parseDouble(formatRoudingTwoDecimal.format(precioSinIgvCuota * cantidadCuota));
            subTotalxUnidad = Double.parseDouble(formatRoudingTwoDecimal.format(precioCuota * cantidadCuota));
            preUnitarioxUnidad = subTotalxUnidad;

            totalIgvXUnidad = subTotalxUnidad - preNetoxUnidad;

            sinigvRoudingFormatCuota = String.format(Locale.ENGLISH, "%.2f", precioSinIgvCuota, 2);


            //agregando modelo lista
            DetDocumento oDetDocumentoCuota = new DetDocumento();
            oDetDocumentoCuota.setCantidadItem(1.0);
            oDetDocumentoCuota.setCodigoTipoIgv("1000");
            oDetDocumentoCuota.setCategoriaProducto("gra");
            oDetDocumentoCuota.setIdTnDetDocumento(0);
            oDetDocumentoCuota.setIdTnDocumento("");
            oDetDocumentoCuota.setNombreItem("Cuota de Activación");
            oDetDocumentoCuota.setNroLineaDetalle(2);
            oDetDocumentoCuota.setIndExe("10");
            oDetDocumentoCuota.setPrcItem(cuotaTruncate);
            oDetDocumentoCuota.setPrcItemSinIgv(Double.parseDouble(sinigvRoudingFormatCuota));
            oDetDocumentoCuota.setMontoItem(Double.parseDouble(sinigvRoudingFormatCuota));
            oDetDocumentoCuota.setTasaIgv(18.00);
            oDetDocumentoCuota.setTnProdServicioIdTnProdServicio(null);
            oDetDocumentoCuota.setTnProdServicioIdTnProdServicioNavigation(null);//Modelo Producto
            ticketTs = OnBoardingActivity.returnTimeStamp(AfiliateActivity.this, System.currentTimeMillis() / 1000L).toString();
            oDetDocumentoCuota.setSyncAt(ticketTs);
            oDetDocumentoCuota.setImpuestoIgv(Double.parseDouble(formatRoudingTwoDecimal.format(totalIgvXUnidad)));


            listaDetalle.add(oDetDocumentoCuota);


            //FIN LLENADO LISTA

            //preparando lista
            if (detItemNuevo != null) {

                // The add-on line is appended last, keeping the order of line numbers 1, 2, 3.
                listaDetalle.add(detItemNuevo);

            }

            mDataDocumento.setTnDetDocumento(listaDetalle);

        } catch (ParseException e) {
            // A ParseException from toNumberFormatEnglish leaves the document filled only up to
            // that point; it is still returned.
            e.printStackTrace();
        }


        return mDataDocumento;
    }

    /**
     * The message is shown as given, prefixed with an empty string so a null prints as "null".
     */
    @Override
    public void showErrorActPasosTarjeta(String mensaje) {

        Toast.makeText(this, "" + mensaje, Toast.LENGTH_SHORT).show();
    }


    //generar token

    @Override
    public void showLoadingToken(boolean isShowingLoading) {
        mGeneralDialog.showGeneraldialog(isShowingLoading, R.string.load_token);
    }

    /**
     * Token from generarTokenSeguridad; the VisaNet form opens with it.
     */
    @Override
    public void showResponseTokenSeguridad(String securityToken) {

        formularioVisaNet(securityToken);

    }

    /**
     * A null message gets a fixed retry text; otherwise the message is shown as is.
     */
    @Override
    public void onErrorResponseToken(String mensaje) {
        if (mensaje == null) {
            Toast.makeText(this, "No se puede realizar la operación,intente en unos minutos", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, mensaje, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showLoadingPagoAfiliacion(boolean isShowingLoading) {
        mGeneralDialog.showGeneraldialog(isShowingLoading, R.string.createPago_Afiliacion);
    }

    /**
     * A payment with estado_promocion set first saves the beneficiary record built in
     * showResponsePromo, whose callback then calls actualizarPasoTarjeta; without a promotion
     * actualizarPasoTarjeta is called directly.
     */
    @Override
    public void showResponsePagoAfiliacion(PagoAfiliacionDto mResultadoPagoAf) {
        Log.e("RESULTADO PAGO AF", " " + mResultadoPagoAf.toString());
        if (mResultadoPagoAf != null) {

            if (mResultadoPagoAf.getEstado_promocion() != 0) {
                mPresenter.guardarBeneficiario(DatosPersistentes.UI.BeneficiariosPromocionDto);

            } else {
                mPresenter.actualizarPasoTarjeta(environment.getIdNegocio());
            }
        }


    }

    @Override
    public void onErrorResponsePagoAfiliacion(String message) {
        Log.e("ERROR ", " CREAR PAGO AFILIACION " + message);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoadingErrorTransaccion(boolean isShowingLoading) {
        mGeneralDialog.showGeneraldialog(isShowingLoading, R.string.load_send_errorresponse);
    }

    @Override
    public void showErrorRespnse(String error) {
        Toast.makeText(this, "" + error, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void showLoadingCrearPlan(boolean isShowingLoading) {
        mGeneralDialog.showGeneraldialog(isShowingLoading, R.string.load_crear_plan);
    }

    /**
     * Stores the plan and document counters in preferences, then reads plan_activo back: 0 means
     * no plan was created and shows a toast; otherwise the plan is kept and actualizarInfo updates
     * the business.
     */
    @Override
    public void showResponseCrearPlan(NegocioPlanResponse mResponsePlan) {


        Log.e("NEGOCIOPLAN ", " " + mResponsePlan.getTnPlanIdTnPlan());

        if (mResponsePlan != null) {
            //setear el plan en las shared preference
            SharedPreferenceUtils.getInstance(this).setValue("plan_activo", mResponsePlan.getTnPlanIdTnPlan());
            SharedPreferenceUtils.getInstance(this).setValue("notaventa_issued", mResponsePlan.getCant_notav_emitido());
            SharedPreferenceUtils.getInstance(this).setValue("notaventa_emited", mResponsePlan.getCant_notav_max());
            SharedPreferenceUtils.getInstance(this).setValue("document_issued", mResponsePlan.getCantDocEmitido());
            SharedPreferenceUtils.getInstance(this).setValue("document_max", mResponsePlan.getCantDocMax());


            int ticketeaBdCount = SharedPreferenceUtils.getInstance(this).getIntValue("plan_activo", 0);
            Log.e("PLAN AC TI VO", " " + ticketeaBdCount);
            if (ticketeaBdCount == 0) {
                Toast.makeText(this, "No se puede validar el pin,intente nuevamente en unos minutos", Toast.LENGTH_LONG).show();

            } else {

                //se creo el plan ahora falta actualizar el negocio
                this.v_negocioPlanResponse = mResponsePlan;
                mPresenter.actualizarInfo(mResponsePlan.getTnPlanIdTnPlan());

            }


        }


    }

    @Override
    public void showErrorCrearPlan(String error) {
        Toast.makeText(this, " " + error, Toast.LENGTH_SHORT).show();

    }


    //act info
    @Override
    public void showActualizarInfo(boolean isShowingLoading) {
        mGeneralDialog.showGeneraldialog(isShowingLoading, R.string.load_actualiza_info);
    }

    /**
     * Only when both estado_afiliacion and estado_solicitud are non-zero does the affiliation
     * count as complete: flags go to preferences and shared state, the promotion card is hidden,
     * the voucher dialog opens and the steps reload.
     */
    @Override
    public void showResponseActualizarInfo(Negocio mResponseNegocio) {

        if (mResponseNegocio != null) {

            Log.e("NEGOCIO =>", " " + mResponseNegocio.toString());
            if (mResponseNegocio.getEstado_afiliacion() != 0 && mResponseNegocio.getEstado_solicitud() != 0) {

                Log.e("negocio=> ACT 2", " " + mResponseNegocio.getEstado_solicitud());

                SharedPreferenceUtils.getInstance(this).setValue("enviar_pago", 1);
                SharedPreferenceUtils.getInstance(this).setValue("afiliacion_completa", mResponseNegocio.getEstado_solicitud());

                DatosPersistentes.UI.MENU_PLAN = mResponseNegocio.getEstado_solicitud();

                Log.e("VALIDACION=> ACT 2", " " + mResponseNegocio.toString());
                //mostrar el comprobante
                cardViewInfoCanje.setVisibility(View.GONE);
                newFragment = new DialogComprobanteVisa();
                newFragment.show(getSupportFragmentManager(), "dialogvisa");
                // Reloading refreshes the step states so completed steps show as done.
                mPresenter.LoadPasos();

            }


        }

    }

    @Override
    public void showErrorActualizarInfo(String error) {
        Toast.makeText(this, "" + error, Toast.LENGTH_LONG).show();

    }

    //Validar código

    @Override
    public void showLoadingValidateCodeProm(boolean isShowingLoading) {
        mGeneralDialog.showGeneraldialog(isShowingLoading, R.string.valida_codigo_promo);
    }

    /**
     * Applies an accepted promotion. The code text becomes the referring user, and the cards
     * switch to the promotion summary. The total without promotion is computed before
     * obtenerPagoPromocion, which can lower the shared fee or the plan price. The promotional
     * total becomes montoTotal and montoTotalPromocion, and a BeneficiariosPromocionDto is kept
     * for saving after payment.
     */
    @Override
    public void showResponsePromo(ResponsePromoDto mResponse) {
        if (mResponse != null) {
            Log.e("RESPONSE PROMO ", " " + mResponse.toString());

            RUC_BENEFICIARIO = text_field_codigocanje.getText().toString();
            text_field_codigocanje.setText("");
            cardviewCanjeCodigo.setVisibility(View.GONE);
            cardViewInfoCanje.setVisibility(View.VISIBLE);
            labelTituloPromo.setText(mResponse.getDesc_promocion());
            // e.g. plan 50 and fee 20 give 70; with a 10 percent fee discount the fee becomes 18,
            // the promotional total 68 and the recorded discount 2.
            double totalPago = montoPagoPersistente + DatosPersistentes.UI.CUOTA_ACTIVACION;
            txtTotalPago.setText("Total a pagar sin promociòn : S/ " + Util.formatCoin(totalPago));
            double totalPagoPromo = obtenerPagoPromocion(mResponse, totalPago, montoPagoPersistente, DatosPersistentes.UI.CUOTA_ACTIVACION);

            txtTotalValorPagoPromocion.setText("S/ " + Util.formatCoin(totalPagoPromo));

            DatosPersistentes.UI.PAGO_EFECTIVO = totalPagoPromo;
            // idTN_Promocion must be an integer string, or parseInt throws.
            DatosPersistentes.UI.ID_TNPROMOCION = Integer.parseInt(mResponse.getIdTN_Promocion());


            BeneficiariosPromocionDto mBonDto = new BeneficiariosPromocionDto();

            mBonDto.setIdTN_Negocio(environment.getIdNegocio());
            mBonDto.setRUC(environment.getRuc());
            mBonDto.setIdTN_Promocion(mResponse.getIdTN_Promocion());
            mBonDto.setTotal_pago_sin_promocion(totalPago);
            double descuento = totalPago - totalPagoPromo;
            mBonDto.setTotal_descuento_promocion(descuento);
            mBonDto.setTotal_pago_promocion(totalPagoPromo);
            DatosPersistentes.UI.PAGO_XPROMOCION = descuento;
            mBonDto.setUsuario_referido(RUC_BENEFICIARIO);
            mBonDto.setEstado("1");
            Date currentTime = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String fecha_registro = formatter.format(currentTime);

            mBonDto.setFecha_registro(fecha_registro);
            mBonDto.setUsuario_registro(environment.getRuc());

            Log.e("AFILIATE=>", " monto total con promo " + totalPagoPromo);
            montoTotal = totalPagoPromo;
            montoTotalPromocion = totalPagoPromo;
            Log.e("AFILIATE=>", " MONTO TOTAL FINAL =>" + montoTotal);

            DatosPersistentes.UI.BeneficiariosPromocionDto = mBonDto;

            // Set last so later totals use montoTotalPromocion.
            DatosPersistentes.UI.TIENE_PROMOCION = 1;


        }

    }

    /**
     * Returns the total after discount and, depending on producto_descuento, also lowers
     * CUOTA_ACTIVACION or montoPagoPersistente. Type "1" subtracts a fixed amount, type "2" a
     * percentage. Any other type, or a type "2" product other than cuota or plan, returns 0.
     */
    private double obtenerPagoPromocion(ResponsePromoDto mResponse, double totalPago, double montoPlan, double montoCuotaActivacion) {
        double descuento = 0;
        double totalPagoPromocion = 0;
        //PAGO_SIN_PROMOCION
        Log.e("Afiliate=>", " PAGO SIN PROMOCION " + totalPago);
        switch (mResponse.getIdTN_Tipo_Descuento_Promocion()) {

            // Fixed amount: 70 - 15 = 55, and with producto plan the plan price goes from 50 to
            // 35. The total drops by the full amount whether or not a product is named.
            case "1"://por monto


                if (mResponse.getProducto_descuento() != null) {
                    if (mResponse.getProducto_descuento().equalsIgnoreCase("cuota")) {

                        DatosPersistentes.UI.CUOTA_ACTIVACION = montoCuotaActivacion - Double.parseDouble(mResponse.getTotal_descuento());
                    } else if (mResponse.getProducto_descuento().equalsIgnoreCase("plan")) {
                        montoPagoPersistente = montoPlan - Double.parseDouble(mResponse.getTotal_descuento());

                    }

                }

                descuento = Double.parseDouble(mResponse.getTotal_descuento());
                totalPagoPromocion = totalPago - descuento;


                break;
            case "2"://por porcentaje

                if (mResponse.getProducto_descuento() == null) {

                    // Percentage of the whole total: 10 percent of 70 is 7, leaving 63.
                    descuento = (totalPago * Double.parseDouble(mResponse.getTotal_descuento())) / 100;
                    totalPagoPromocion = totalPago - descuento;


                } else {

                    if (mResponse.getProducto_descuento().equalsIgnoreCase("cuota")) {

                        // (50 - 20*50)/100
                        double cuotaActivacionCalculado = ((montoCuotaActivacion * Double.parseDouble(mResponse.getTotal_descuento())) / 100);
                        // Fee percentage: 25 percent of 20 is 5, so the fee is 15 and the total 70
                        // - 5 = 65.
                        cuotaActivacionCalculado = montoCuotaActivacion - cuotaActivacionCalculado;
                        DatosPersistentes.UI.CUOTA_ACTIVACION = cuotaActivacionCalculado;

                        descuento = montoCuotaActivacion - cuotaActivacionCalculado;

                        totalPagoPromocion = totalPago - descuento;


                    } else if (mResponse.getProducto_descuento().equalsIgnoreCase("plan")) {
                        // Plan percentage: 20 percent of 50 is 10, so the plan is 40 and the total
                        // 60.
                        double planCalculado = ((montoPlan * Double.parseDouble(mResponse.getTotal_descuento())) / 100);
                        montoPagoPersistente = montoPlan - planCalculado;
                        descuento = montoPlan - montoPagoPersistente;
                        totalPagoPromocion = totalPago - descuento;

                    }

                }


                break;

        }

        return totalPagoPromocion;
    }


    /**
     * Shows the server message in a red snackbar on the main view.
     */
    @Override
    public void showErrorResponsePromo(String message) {

        Snackbar snackbar = Snackbar.make(vistaAfiliate, message, Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_rojo));
        snackbar.show();

    }


    //Beneficiarios de la promocion
    @Override
    public void showLoadingBeneficiarioPromocion(boolean isShowingLoading) {
        mGeneralDialog.showGeneraldialog(isShowingLoading, R.string.guardando_promocion);
    }

    @Override
    public void showResponseBeneficiarioPromocion(ResponseBeneficiariosPromocionDto mResponse) {

        if (mResponse != null) {
            Log.e("BENEFICIARIO =>", " " + mResponse.toString());

            // Once the beneficiary is saved the card step is updated, continuing in
            // showActualizarPasoTarjeta.
            mPresenter.actualizarPasoTarjeta(environment.getIdNegocio());
        }

    }

    @Override
    public void showErroResponseBeneficiarioPromocion(String error) {
        Toast.makeText(this, "" + error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadingPagoEfectivo(boolean isShowingLoading) {

        mGeneralDialog.showGeneraldialog(isShowingLoading, R.string.create_pago_efectivo);

    }


    @Override
    public void showResponsePagoEfectivo(PagoEfectivoDto mResponse) {
        if (mResponse != null) {
            //aqui actualizamos el paso de efectivo
            mPresenter.actualizarPaso(environment.getIdNegocio());
        }
    }

    @Override
    public void showErrorPagoEfectivo(String error) {

    }


    /**
     * Hides the soft keyboard using the window of the focused view.
     */
    private void closeKeyboard() {
        // this will give us the view
        // which is currently focus
        // in this layout
        InputMethodManager inputMethodManager;
        inputMethodManager =
                (InputMethodManager) getSystemService(
                        Activity.INPUT_METHOD_SERVICE);

        // to hide the keyboard
        View view = this.getCurrentFocus();
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    view.getWindowToken(), 0);
        }


    }

    /**
     * Red snackbar anchored on the promotion apply button, used by the steppers for limit
     * messages.
     */
    private void mensajeErrorSnackBar(String mensaje){
        Snackbar snackbar = Snackbar
                .make(btnAplicarCodPromo, mensaje, Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(AfiliateActivity.this, R.color.color_rojo));
        snackbar.show();
    }

    /**
     * Clears the error of the given TextInputLayout on every edit, so an invalid code message
     * disappears once the user types.
     */
    class TextWatcherLabel implements TextWatcher {
        private final TextInputLayout mFloatingLabel;

        public TextWatcherLabel(TextInputLayout floatingLabel) {
            this.mFloatingLabel = floatingLabel;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            //nada
        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i2, int i3) {
            mFloatingLabel.setError(null);

        }

        @Override
        public void afterTextChanged(Editable editable) {
            mFloatingLabel.setError(null);

        }
    }

    /**
     * Asks whether the user has a promotion code before a card payment. Yes shows an empty
     * redemption card; no hides both promotion cards, sets montoTotal to plan plus fee, clears the
     * promotion flag and requests the security token.
     */
    public void pantallaIfPromocionExistsTarjeta() {
        Mensaje.DialogoMensajeSihayPromocion(AfiliateActivity.this, "¿Tienes algún código de promoción?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                //SI HAY PROMOCION
                text_field_codigocanje.setText("");
                cardviewCanjeCodigo.setVisibility(View.VISIBLE);
                cardViewInfoCanje.setVisibility(View.GONE);


            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                cardviewCanjeCodigo.setVisibility(View.GONE);
                cardViewInfoCanje.setVisibility(View.GONE);

                montoTotal = montoPagoPersistente + DatosPersistentes.UI.CUOTA_ACTIVACION;

                DatosPersistentes.UI.TIENE_PROMOCION = 0;
                mPresenter.generarTokenSeguridad("usuario@tienda.example", "YOUR_PASSWORD");
            }
        });
    }

    /**
     * Same question before a cash payment; no clears the promotion flag and opens the PIN screen
     * for pasoPin 1 or the seller code dialog for 0, and does nothing for other values.
     */
    public void pantallaIfPromocionExistsEfectivo(int pasoPin) {
        Mensaje.DialogoMensajeSihayPromocion(AfiliateActivity.this, "¿Tienes algún código de promoción?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                //SI HAY PROMOCION
                text_field_codigocanje.setText("");
                cardviewCanjeCodigo.setVisibility(View.VISIBLE);
                cardViewInfoCanje.setVisibility(View.GONE);



            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                cardviewCanjeCodigo.setVisibility(View.GONE);
                cardViewInfoCanje.setVisibility(View.GONE);

                DatosPersistentes.UI.TIENE_PROMOCION = 0;

                if (pasoPin == 1) {

                    pantallaPinVendedor();

                } else if (pasoPin == 0) {

                    pantallaCodigoVendedor();

                }


            }
        });
    }
}
