/*
 * Turns the quotation held in DatosPersistentes.UI.ItemCotizacion into a sales document. The
 * screen first collects the receptor, which is typed in, looked up by RUC over the network or
 * picked from the client search. It also collects the document type through three switches, and
 * cash or credit payment with installments. Pressing generate runs the checks, builds a Documento
 * with one detail line per quotation line and passes it to the presenter. On success the document,
 * its lines, installments and stock movements are stored locally and the ticket is printed. The
 * quotation is then marked converted, deleted locally, and the screen returns to the quotation
 * list.
 */
package com.talnetec.ticketea.ui.activities.cotizaciones.conversiondocumento;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Client;
import com.talnetec.ticketea.model.ConsultaDocumentoRequest;
import com.talnetec.ticketea.model.ConsultaRucResponse;
import com.talnetec.ticketea.model.Cotizacion;
import com.talnetec.ticketea.model.Cuotas;
import com.talnetec.ticketea.model.DetCotizacion;
import com.talnetec.ticketea.model.DetDocumento;
import com.talnetec.ticketea.model.DetDocumentoTienda;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.DocumentoTienda;
import com.talnetec.ticketea.model.InventarioHistorial;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.model.dao.CuotasDao;
import com.talnetec.ticketea.model.dao.ProductDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.OnBoardingActivity;
import com.talnetec.ticketea.ui.activities.PlanActivity;
import com.talnetec.ticketea.ui.activities.RecargaPlanActivity;
import com.talnetec.ticketea.ui.activities.SearchClientActivity;
import com.talnetec.ticketea.ui.activities.cotizaciones.CotizacionActivity;
import com.talnetec.ticketea.ui.activities.cotizaciones.conversiondocumento.conversionMvp.ConversionMvp;
import com.talnetec.ticketea.ui.activities.cotizaciones.conversiondocumento.conversionMvp.ConversionPresenter;
import com.talnetec.ticketea.ui.activities.cuotas.CuotasActivity;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.Util;
import com.talnetec.ticketea.util.fox.Connectivity;
import com.talnetec.ticketea.util.fox.Mensaje;
import com.talnetec.ticketea.util.printer.v2.PrinterCommands;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Serves as the ConversionMvp view. The presenter reports document creation through
 * showLoadingConversion, showResponseDocumento and showErrorConversion, and the quotation update
 * through the three UpdateCotizacion callbacks. The quotation update is only started from inside
 * the document's success path.
 */
public class DialogoConversionDocumento extends BaseActivity implements ConversionMvp.View {
    private static final String TAG = "ConversionDocumento";
    @BindView(R.id.text_field_razonsocial)
    TextInputEditText text_field_razonsocial;
    @BindView(R.id.text_field_direccion)
    TextInputEditText text_field_direccion;
    @BindView(R.id.text_field_num_doc)
    TextInputEditText text_field_num_doc;
    /**
     * Read only by eventoRadioGroup, which maps the checked button to the ticketFormaPago text.
     */
    @BindView(R.id.rg_formapago)
    RadioGroup rg_formapago;
    /**
     * The three checkboxes act as one choice. Each checked listener unchecks the other two and
     * sets idTipoRutReceptor to its own code.
     */
    @BindView(R.id.cb_dni)
    CheckBox cbDni;
    @BindView(R.id.cb_ruc)
    CheckBox cbRuc;
    @BindView(R.id.cb_otro)
    CheckBox cbOtroDocument;

    @BindView(R.id.btn_generar_comprobante)
    Button btn_generar_comprobante;
    @BindView(R.id.btn_get_client_cot)
    Button btn_get_client_cot;
    @BindView(R.id.btn_back)
    ImageButton btn_back;
    @BindView(R.id.btnCuotasPagoSunat)
    Button btnCuotasPagoSunat;

    @BindView(R.id.editObs)
    TextInputEditText editObs;
    @BindView(R.id.vistaDialogo)
    View vistaDialogo;

    @BindView(R.id.btn_close_af)
    ImageButton btnCerrar;
    @BindView(R.id.expandableButtonObs)
    Button expandableButtonObs;
    @BindView(R.id.expandableLayoutObs)
    RelativeLayout expandableLayoutObs;

    /**
     * Holds the contado/credito pair. Its listener in prepararFormaPagoSunat toggles the paid
     * field and the installments button.
     */
    @BindView(R.id.rg_formaspago_sunat)
    RadioGroup rg_formaspago_sunat;
    @BindView(R.id.rb_contado)
    RadioButton rb_contado;
    @BindView(R.id.rb_credito)
    RadioButton rb_credito;
    @BindView(R.id.rb_efectivo)
    RadioButton rb_efectivo;
    @BindView(R.id.rb_tarjeta)
    RadioButton rb_tarjeta;
    @BindView(R.id.rb_deposito)
    RadioButton rb_deposito;
    /**
     * These two fields only display amounts. generarComprobanteElectronico never reads them; paid
     * and owed values come from the quotation or from the installment screen's shared totals.
     */
    @BindView(R.id.edit_debe_nt)
    EditText edit_debe_nt;
    @BindView(R.id.edit_paied_onaccount)
    EditText edit_paied_onaccount;

    /**
     * Set only from a client search result whose id is non-empty, so it keeps its earlier value
     * when the picked client has none.
     */
    private String idCliente;
    /**
     * Printed before the tax breakdown amounts. It switches to "$" when the quotation's currency
     * is USD and is not switched back while this instance lives.
     */
    private String SIMBOLO_MONEDA = "S/";

    @BindView(R.id.close_cot)
    ImageView close_cot;

    @BindView(R.id.tipoDoc)
    TextView tipoDoc;
    @BindView(R.id.vistaDatosDoc)
    View vistaDatosDoc;
    @BindView(R.id.layout_type_client)
    View layout_type_client;


    /**
     * An empty string means no receptor type was chosen on this screen. The DNI, RUC and other
     * checkboxes set "1", "6" and "4". It is copied into the quotation only when non-empty, at
     * generate time.
     */
    private String idTipoRutReceptor = "";

    //SWITCHS
    @BindView(R.id.compatSwitch1)
    SwitchCompat compatSwitch1;
    /**
     * compatSwitch1 selects series B with type 3, printed as a boleta. compatSwitch2 selects F
     * with type 1, printed as a factura. compatSwitch3 selects N with type 2, printed as a nota de
     * venta.
     */
    @BindView(R.id.compatSwitch2)
    SwitchCompat compatSwitch2;
    @BindView(R.id.compatSwitch3)
    SwitchCompat compatSwitch3;

    /**
     * Created in onCreate with this view and the environment. It runs createDocumento and
     * actuzaliarCotizacion and answers through the ConversionMvp.View callbacks.
     */
    private ConversionMvp.Presenter mConversionPresenter;
    private GeneralDialog mGeneralDialog;

    Dialog dialog;
    Environment environment;
    /**
     * Shared database instance. Used for inserting the document, its store copy, lines,
     * installments and inventory rows, for reading products and installments, and for deleting the
     * converted quotation.
     */
    private DatabaseManager dbConnection;
    /**
     * Set by the RUC lookup or the client search. While non-null, the printed receptor block and
     * the QR receptor type come from it instead of from the document's receptor fields.
     */
    private Client ticketclient;
    /**
     * Built on every generate press as the account email followed by the current second count.
     * Presses within the same second therefore produce the same id.
     */
    private String ticketIdDocument;
    private Long ticketTsLong;
    private String ticketTs = "";
    /**
     * Starts empty in onCreate. The first generate press fills it from the quotation, and later
     * presses reuse the same objects with a fresh document id.
     */
    private List<DetDocumento> ticketDetDocumentos;

    /**
     * The default 2 matches the starting N series, so a document is a nota de venta unless a
     * switch picks type 1 or 3.
     */
    private int ticketIdTipoDoc = 2;

    /**
     * Both stay 0 until a generate press loads them from the quotation. The payment toggles show
     * these values before that happens.
     */
    private double ticketPaied;
    private double ticketDebe;
    /**
     * Defaults to "efectivo" and keeps its last value when none of the three payment radios is
     * checked.
     */
    private String ticketFormaPago = "efectivo";
    /**
     * Sent as 0 and then replaced by the value in the server's response. Printing shows
     * "Pendiente" while it is 0.
     */
    private int ticketCorrelativo = 0;
    private int ticketIdStatusDoc = 1;
    private String ticketObs;

    //Tipo de moneda
    private String TIPO_MONEDA = "PEN";
    /**
     * Loaded from the quotation in onCreate and again on each generate press. A value of 0 blocks
     * opening the installment screen.
     */
    private double ticketTotal = 0;
    private double ticketTotalIGV = 0;
    private double ticketSubTotalAgra = 0;
    private double ticketSubTotalExo = 0;
    private double ticketSubTotalIna = 0;
    /**
     * Holds the series letter followed by environment.getNumSerie(). onCreate and the switch
     * listeners keep it in step with ticketIdTipoDoc.
     */
    private String ticketSerie = "N";
    private boolean ticketFlagConfirmation = false;

    private String tipoRutReceptorRetrieve = "1";

    /**
     * Static, so each onCreate overwrites it for every instance. An environment rate of 0 is
     * replaced by 18.
     */
    private static double TASA_IGV = 18;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.imgVerifica)
    ImageView imgVerifica;

    @BindView(R.id.ib_search_ruc)
    ImageButton ib_search_ruc;

    /**
     * Intent extra set to true when going back to CotizacionActivity.
     */
    public static final String FORM_NEW_COTIZACION = "form_new_cotizacion";

    /**
     * US symbols keep the decimal separator a point whatever the device locale. Output such as
     * "3.5" can then be read back by Double.parseDouble, where a comma would fail.
     */
    DecimalFormatSymbols symbolsEN_US = DecimalFormatSymbols.getInstance(Locale.US);
    DecimalFormat twoDForm = new DecimalFormat("#.####", symbolsEN_US) {
        {
            setRoundingMode(RoundingMode.HALF_UP);
        }
    };
    /**
     * Rounds half up to at most two decimals and drops trailing zeros. For example, 1.125 formats
     * as "1.13" and 2.50 as "2.5".
     */
    DecimalFormat formatRoudingTwoDecimal = new DecimalFormat("#.##", symbolsEN_US) {
        {
            setRoundingMode(RoundingMode.HALF_UP);
        }
    };
    /**
     * FLOOR truncates positives, so 10.999 formats as "10.99". Negatives move away from zero, so
     * -1.001 formats as "-1.01".
     */
    DecimalFormat formatTruncateTwoDecimal = new DecimalFormat("#.##", symbolsEN_US) {
        {
            setRoundingMode(RoundingMode.FLOOR);
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.convertir_documento_fragmento);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Binding must come before every eventoX call below, because the listeners attach to the
        // bound views, which are null until bind runs.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setupDrawer(null);

        // Environment supplies series number, tax rate, store and business ids, and the header
        // data used for printing.
        environment = new Environment(this);
        mGeneralDialog = new GeneralDialog(new ProgressDialog(this), this);
        dbConnection = DatabaseManager.getInstance(DialogoConversionDocumento.this);

        // The list starts empty so that the first generate press builds the detail lines from the
        // quotation.
        ticketDetDocumentos = new ArrayList<>();
        mConversionPresenter = new ConversionPresenter(this, environment);

        // PINTA IMAGEN
        Glide.with(this)
                .load("file:///android_asset/logotunegofocio.png")
                .fitCenter()
                .into(imgVerifica);

        // The image is loaded but starts hidden.
        imgVerifica.setVisibility(View.GONE);

        /**
         * eventos
         */
        eventosSwitch();
        // eventoBotones wires client selection, the receptor checkboxes and the RUC lookup. It has
        // to run before any user input arrives.
        eventoBotones();
        // Attaches no listener. It only reads the radio checked at start-up, which is why
        // generation calls it again before setting the payment form.
        eventoRadioGroup();

        eventoGenerarComprobante();
        eventoExpandableFormaPago();
        eventoCerrarDialogo();

        // Wires contado/credito and the installments button.
        this.prepararFormaPagoSunat();

        //serie
        ticketSerie = "N" + environment.getNumSerie();

        // The paid field starts at the full quotation total, which is what the contado branch
        // shows.
        ticketTotal = DatosPersistentes.UI.ItemCotizacion.getMonto_total();
        edit_paied_onaccount.setText("" + ticketTotal);
        // Converts the environment's float rate through getFloatAsDouble; a result of 0 falls back
        // to 18.
        TASA_IGV = getFloatAsDouble(environment.getTasaIgv());

        Log.e("TASA_IGV", " " + TASA_IGV);
        if (TASA_IGV == 0) {
            TASA_IGV = 18.0;
        }
        // Offers only the document types the current plan allows.
        validaPlanEscogido();

    }


    /**
     * Going through the float's decimal text keeps the short form. For example, 0.1f becomes 0.1
     * instead of 0.10000000149011612. A null argument throws on unboxing.
     */
    public static Double getFloatAsDouble(Float floatVal) {
        float sumFloat = floatVal;
        return Double.valueOf(sumFloat + "");
    }

    /**
     * Wires client search, receptor reset, the three mutually exclusive receptor checkboxes, the
     * back button and the RUC lookup.
     */
    private void eventoBotones() {
        // Opens the client search with request code 0. onActivityResult takes the chosen client
        // when the result code is 98.
        btn_get_client_cot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unchecking all three runs each checkbox's unchecked branch. That clears the
                // receptor fields and hides the receptor panel before the search opens.
                cbDni.setChecked(false);
                cbRuc.setChecked(false);
                cbOtroDocument.setChecked(false);
                /**
                 * abro dialogo pra buscar al cliente creado
                 */
                Intent intent = new Intent(DialogoConversionDocumento.this, SearchClientActivity.class);
                startActivityForResult(intent, 0);
            }
        });

        // Returns the receptor section to its initial state. Fields are cleared and re-enabled,
        // the type code is emptied, and the client choice row is shown again.
        close_cot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LimpiarDatos();
                idTipoRutReceptor = "";
                vistaDatosDoc.setVisibility(View.GONE);
                text_field_num_doc.setEnabled(true);
                text_field_razonsocial.setEnabled(true);
                text_field_direccion.setEnabled(true);

                btn_get_client_cot.setText(R.string.new_client);
                btn_get_client_cot.setVisibility(View.VISIBLE);

                cbDni.setChecked(false);
                cbRuc.setChecked(false);
                cbOtroDocument.setChecked(false);
                layout_type_client.setVisibility(View.VISIBLE);

            }
        });


        // The DNI choice lets the user type a receptor with no lookup, so the RUC search button is
        // hidden.
        cbDni.setOnCheckedChangeListener((btn, checked) -> {
            if (checked) {
                // Dropping the quotation's client id keeps a previously picked client from being
                // sent with a typed receptor.
                LimpiarDatos();
                DatosPersistentes.UI.ItemCotizacion.setIdTN_Cliente(null);

                //cliente tipo dni
                idTipoRutReceptor = "1";

                tipoDoc.setText("DNI");
                btn_get_client_cot.setVisibility(View.GONE);
                layout_type_client.setVisibility(View.GONE);
                // Unchecking the others runs their unchecked branches, which hide vistaDatosDoc.
                // Showing the panel after those calls keeps it visible.
                cbRuc.setChecked(false);
                cbOtroDocument.setChecked(false);

                ib_search_ruc.setVisibility(View.GONE);
                vistaDatosDoc.setVisibility(View.VISIBLE);

            } else {
                // Unchecking without picking another type clears the fields and hides the receptor
                // panel.
                LimpiarDatos();
                vistaDatosDoc.setVisibility(View.GONE);
            }
        });

        // The RUC choice shows the lookup button so name and address can be filled from the RUC
        // service.
        cbRuc.setOnCheckedChangeListener((btn, checked) -> {
            if (checked) {
                DatosPersistentes.UI.ItemCotizacion.setIdTN_Cliente(null);

                //cliente tipo ruc
                idTipoRutReceptor = "6";

                LimpiarDatos();
                tipoDoc.setText("RUC");
                btn_get_client_cot.setVisibility(View.GONE);
                cbDni.setChecked(false);
                layout_type_client.setVisibility(View.GONE);
                cbOtroDocument.setChecked(false);

                ib_search_ruc.setVisibility(View.VISIBLE);
                // Made visible after cbDni and cbOtroDocument are unchecked, because their
                // unchecked branches hide this panel.
                vistaDatosDoc.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 4f);


            } else {
                LimpiarDatos();
                vistaDatosDoc.setVisibility(View.GONE);
            }
        });

        // The other-document choice behaves like DNI: typed data, no lookup, and code "4".
        cbOtroDocument.setOnCheckedChangeListener((btn, checked) -> {
            if (checked) {
                DatosPersistentes.UI.ItemCotizacion.setIdTN_Cliente(null);
                //cliente con otro documento
                idTipoRutReceptor = "4";

                LimpiarDatos();
                tipoDoc.setText("OTRO D.");
                cbDni.setChecked(false);
                cbRuc.setChecked(false);
                btn_get_client_cot.setVisibility(View.GONE);
                layout_type_client.setVisibility(View.GONE);

                ib_search_ruc.setVisibility(View.GONE);
                vistaDatosDoc.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 5f);

            } else {
                LimpiarDatos();
                vistaDatosDoc.setVisibility(View.GONE);
            }
        });

        // Goes back to the quotation list without generating anything.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogoConversionDocumento.this.backCotizacion();
            }
        });


        // Only an 11-character entry reaches the lookup. "2012345678" has 10 characters and gets
        // the red snackbar instead.
        ib_search_ruc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogoConversionDocumento.this.hideKeyboard();

                String ruc = text_field_num_doc.getText().toString();
                if (!ruc.equals("") && ruc.length() == 11) {
                    metodoConsultaRuc(ruc);
                } else {
                    Snackbar mySnackbar = Snackbar.make(vistaDatosDoc, "Ingrese RUC válido.", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                    mySnackbar.getView().setBackgroundColor(ContextCompat.getColor(DialogoConversionDocumento.this, R.color.color_rojo));
                    mySnackbar.show();
                    text_field_num_doc.requestFocus();
                }
            }
        });
    }

    /**
     * Posts the RUC to CONSULTA_RUC_DNI. On success it fills the receptor from the response and
     * writes it into the shared quotation. No request is made without connectivity.
     */
    private void metodoConsultaRuc(String ruc) {
        // Sends the done action to the number field so the keyboard action completes before the
        // request.
        text_field_num_doc.onEditorAction(EditorInfo.IME_ACTION_DONE);
        ConsultaDocumentoRequest consulta = new ConsultaDocumentoRequest();
        consulta.setRuc(ruc);
        consulta.setToken("YOUR_RUC_API_TOKEN");
        if (Connectivity.isConnected(this)) {
            mGeneralDialog.showGeneraldialog(true, R.string.load_consulta_ruc);
            AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
            // The request object is sent as a JSON body. The response is parsed into
            // ConsultaRucResponse and delivered to the callbacks below on completion.
            AndroidNetworking.post(ApiEndPoint.CONSULTA_RUC_DNI)
                    .addApplicationJsonBody(consulta)
                    .setTag("POST_SEARCH_RUC")
                    .setPriority(Priority.IMMEDIATE)
                    .build()
                    .getAsObject(ConsultaRucResponse.class, new ParsedRequestListener<ConsultaRucResponse>() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onResponse(ConsultaRucResponse res) {

                            Log.i(TAG, "onResponse: " + res.toString());
                            // Client type 2 is the value that both printing and onActivityResult
                            // map to the RUC code "6".
                            Client client = new Client();
                            client.setNombre(res.getNombreORazonSocial());
                            client.setRuc(res.getRuc());
                            client.setDireccion(res.getDireccionCompleta());
                            client.setTnTipoClienteIdTnTipoCliente(2);

                            // The client id is cleared because the lookup client is not a stored
                            // one. The quotation receptor type becomes "6" whichever checkbox is
                            // set.
                            DatosPersistentes.UI.ItemCotizacion.setIdTN_Cliente(null);
                            DatosPersistentes.UI.ItemCotizacion.setDocumento_cliente(res.getRuc());
                            DatosPersistentes.UI.ItemCotizacion.setTipoRutReceptor("6");
                            DatosPersistentes.UI.ItemCotizacion.setRazon_social(res.getNombreORazonSocial());
                            DatosPersistentes.UI.ItemCotizacion.setDireccion(res.getDireccion());
                            Log.e(TAG, "onResponse Cliente..: " + client.toString());
                            mGeneralDialog.showGeneraldialog(false, R.string.load_consulta_ruc);
                            vistaDatosDoc.setVisibility(View.VISIBLE);
                            ib_search_ruc.setVisibility(View.GONE);
                            // Number and name are locked to the lookup result. The address stays
                            // editable.
                            text_field_num_doc.setEnabled(false);
                            ticketclient = client;

                            text_field_razonsocial.setText(ticketclient.getNombre().toUpperCase());
                            text_field_num_doc.setText(ticketclient.getRuc());
                            text_field_razonsocial.setEnabled(false);

                            Log.e("DIRECCION=>", " " + client.getDireccion());
                            // A null or empty address leaves the field as it is. The placeholder "
                            // - - - -" counts as no address and only sets a hint.
                            if (!Strings.isNullOrEmpty(client.getDireccion())) {
                                if (client.getDireccion().equalsIgnoreCase(" - - - -")) {
                                    text_field_direccion.setHint("Ingrese la dirección");
                                    text_field_direccion.setEnabled(true);
                                } else {
                                    text_field_direccion.setEnabled(true);
                                    text_field_direccion.setText(ticketclient.getDireccion().toUpperCase());
                                }
                            }
                            text_field_direccion.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onError(ANError anError) {
                            // The progress dialog is closed before anything else, so it does not
                            // stay open on failure.
                            mGeneralDialog.showGeneraldialog(false, R.string.load_consulta_ruc);

                            vistaDatosDoc.setVisibility(View.GONE);
                            // A 404 and any other error take the same path. The panel stays
                            // visible, the number field gets focus, and "El RUC no existe." is
                            // shown.
                            if (anError.getErrorCode() == 404) {
                                vistaDatosDoc.setVisibility(View.VISIBLE);
                                text_field_num_doc.requestFocus();
                                Snackbar mySnackbar = Snackbar.make(vistaDatosDoc, "El RUC no existe.", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                                mySnackbar.getView().setBackgroundColor(ContextCompat.getColor(DialogoConversionDocumento.this, R.color.color_rojo));
                                mySnackbar.show();
                            } else {
                                vistaDatosDoc.setVisibility(View.VISIBLE);
                                text_field_num_doc.requestFocus();
                                Snackbar mySnackbar = Snackbar.make(vistaDatosDoc, "El RUC no existe.", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                                mySnackbar.getView().setBackgroundColor(ContextCompat.getColor(DialogoConversionDocumento.this, R.color.color_rojo));
                                mySnackbar.show();
                            }

                            Log.d(TAG, "onError: " + anError.getErrorCode());
                            Log.d(TAG, "onError: " + anError.getErrorBody());
                            Log.d(TAG, "onError: " + anError.getResponse());
                        }
                    });
        }
    }


    /**
     * Hides the soft keyboard for the focused view. When nothing has focus, a new view is created
     * so the call still has a view to take a window token from.
     */
    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);

        // Check if no view has focus:
        View view = this.getCurrentFocus();
        if (view == null) {
            view = new View(this);
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The credit branch enables the paid field and the installments button. The cash branch locks
     * the paid field at the total and disables installments.
     */
    private void prepararFormaPagoSunat() {
        rg_formaspago_sunat.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The group calls back with the newly checked id, so the button found here is the
                // selected one.
                RadioButton checkeddRadioButton = group.findViewById(checkedId);
                boolean isChecked = checkeddRadioButton.isChecked();
                if (checkedId == R.id.rb_credito) {
                    Log.e(TAG, "PAGADO CREDITO ES :" + ticketPaied);
                    Log.e(TAG, "DEBE CREDITO ES :" + ticketDebe);

                    Log.e(TAG, " checked " + checkeddRadioButton.getText());
                    edit_paied_onaccount.setEnabled(true);
                    // Under credit the paid field shows ticketDebe and the owed field shows the
                    // full total. ticketDebe is still 0 until a generate press has loaded it.
                    edit_paied_onaccount.setText("" + ticketDebe);
                    edit_debe_nt.setText("" + ticketTotal);

                    // Installments can only be entered while
                    // DatosPersistentes.UI.DOC_RETRIEVE_CUOTAS is null.
                    if (DatosPersistentes.UI.DOC_RETRIEVE_CUOTAS == null) {
                        btnCuotasPagoSunat.setEnabled(true);
                        btnCuotasPagoSunat.setBackground(getResources().getDrawable(R.drawable.buttoun_round_w));
                    }
                } else if (checkedId == R.id.rb_contado) {
                    Log.e(TAG, "PAGADO ES :" + ticketPaied);
                    Log.e(TAG, "DEBE ES :" + ticketDebe);
                    Log.e(TAG, "TOTAL ES :" + ticketTotal);
                    // Cash locks the paid field to the whole total, matching the onCreate start
                    // state.
                    edit_paied_onaccount.setEnabled(false);
                    edit_debe_nt.setText("" + ticketDebe);
                    edit_paied_onaccount.setText("" + ticketTotal);

                    btnCuotasPagoSunat.setEnabled(false);
                    btnCuotasPagoSunat.setBackground(getResources().getDrawable(R.drawable.buttoun_round_w_disable));
                }
            }
        });


        // Guards the installments screen on credit being checked and a non-zero total. It then
        // passes total and currency through DatosPersistentes.UI and waits for request 5000.
        btnCuotasPagoSunat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.isEnabled()) {

                    if (rb_contado.isChecked()) {
                        Snackbar mySnackbar = Snackbar.make(vistaDialogo, "Seleccione el tipo de pago a " + "\"credito\"" + " para continuar.", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                        mySnackbar.getView().setBackgroundColor(ContextCompat.getColor(DialogoConversionDocumento.this, R.color.color_rojo));
                        mySnackbar.show();
                    } else {
                        Log.e(TAG, "VALOR TOTAL " + ticketTotal);
                        if (ticketTotal == 0) {
                            Snackbar mySnackbar = Snackbar.make(vistaDialogo, "Debe de agregar un producto.", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                            mySnackbar.getView().setBackgroundColor(ContextCompat.getColor(DialogoConversionDocumento.this, R.color.color_rojo));
                            mySnackbar.show();
                        } else {
                            // cuotasList is cleared before opening, so installments from an
                            // earlier visit are not sent unless they are entered again.
                            DatosPersistentes.UI.TOTAL_FACTURA = ticketTotal;
                            DatosPersistentes.UI.cuotasList = null;
                            DatosPersistentes.UI.TIPO_MONEDA_CUOTAS = TIPO_MONEDA;

                            Intent intent = new Intent(DialogoConversionDocumento.this, CuotasActivity.class);
                            startActivityForResult(intent, 5000);
                        }
                    }
                } else {
                    // A disabled button normally gets no clicks, so this branch only shows a short
                    // toast.
                    Toast.makeText(DialogoConversionDocumento.this, "IS DISABLE", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Closing finishes this activity without setting a result.
     */
    private void eventoCerrarDialogo() {
        btnCerrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogoConversionDocumento.this.finish();
            }
        });
    }

    /**
     * Toggles the observations section and swaps the arrow icon to match its visibility.
     */
    private void eventoExpandableFormaPago() {
        expandableButtonObs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandableLayoutObs.getVisibility() == View.VISIBLE) {
                    expandableLayoutObs.setVisibility(View.GONE);
                    expandableButtonObs.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_drawble_black, 0);
                } else {
                    expandableLayoutObs.setVisibility(View.VISIBLE);
                    expandableButtonObs.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_drawble_black_up, 0);
                }
            }
        });
    }

    /**
     * Maps the checked payment radio to the text stored in the document and printed as the payment
     * form. Any other id leaves the previous value in place.
     */
    private void eventoRadioGroup() {
        if (rg_formapago.getCheckedRadioButtonId() == R.id.rb_efectivo) {
            ticketFormaPago = "efectivo";
        } else if (rg_formapago.getCheckedRadioButtonId() == R.id.rb_tarjeta) {
            ticketFormaPago = "tarjeta";
        } else if (rg_formapago.getCheckedRadioButtonId() == R.id.rb_deposito) {
            ticketFormaPago = "deposito";
        }
    }

    /**
     * Keeps the three switches exclusive and keeps ticketSerie and ticketIdTipoDoc in step with
     * the checked one.
     */
    private void eventosSwitch() {
        compatSwitch1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Unchecking the others runs their off branches, which reset to N and type 2.
                // Setting B and 3 after those calls keeps this switch's values.
                compatSwitch2.setChecked(false);
                compatSwitch3.setChecked(false);
                ticketSerie = "B" + environment.getNumSerie();
                ticketIdTipoDoc = 3;
            } else {
                ticketSerie = "N" + environment.getNumSerie();
                ticketIdTipoDoc = 2;
            }
        });

        compatSwitch2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                compatSwitch1.setChecked(false);
                compatSwitch3.setChecked(false);
                ticketSerie = "F" + environment.getNumSerie();
                ticketIdTipoDoc = 1;
            } else {
                ticketSerie = "N" + environment.getNumSerie();
                ticketIdTipoDoc = 2;
            }
        });

        // Has no off branch, because turning it off leaves the N series and type 2 that the other
        // off branches also produce.
        compatSwitch3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                compatSwitch1.setChecked(false);
                compatSwitch2.setChecked(false);
                ticketSerie = "N" + environment.getNumSerie();
                ticketIdTipoDoc = 2;
            }
        });
    }

    /**
     * The only way generation starts is a press of the generate button.
     */
    private void eventoGenerarComprobante() {
        btn_generar_comprobante.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogoConversionDocumento.this.generarComprobanteElectronico();
            }
        });
    }

    /**
     * Runs the checks in a fixed order, each showing its own message and stopping. It then copies
     * receptor data into the shared quotation, builds the Documento with its lines and
     * installments, and calls createDocumento.
     */
    private void generarComprobanteElectronico() {

        Log.e(TAG, " datos " + DatosPersistentes.UI.ItemCotizacion.getTipoRutReceptor());
        Log.e(TAG, " datos CON RUC " + DatosPersistentes.UI.ItemCotizacion.toString());

        Gson gsonEnv = new Gson();
        String jsonCotizacion = gsonEnv.toJson(DatosPersistentes.UI.ItemCotizacion);
        Log.e("GSON COTIZACION==>", " " + jsonCotizacion);


        //VALIDADCIONES
        String numero_doc = text_field_num_doc.getText().toString();
        // Field values are taken once here. The checks below and the copy into the quotation use
        // these snapshots.
        String razon_social = text_field_razonsocial.getText().toString();
        String direccion = text_field_direccion.getText().toString();


        // A credit factura needs installments from the installment screen. cuotasList stays null
        // until that screen fills it.
        if (rb_credito.isChecked() && (DatosPersistentes.UI.cuotasList == null) && ticketIdTipoDoc == 1) {

            Snackbar mySnackbar = Snackbar.make(vistaDatosDoc, "Si el pago es a crédito se debe de agregar cuotas.", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
            mySnackbar.getView().setBackgroundColor(ContextCompat.getColor(DialogoConversionDocumento.this, R.color.color_rojo));
            mySnackbar.show();
        } else if (rb_credito.isChecked() && ticketIdTipoDoc != 1) {
            Snackbar mySnackbar = Snackbar.make(vistaDatosDoc, "Solo las facturas pueden ser a crédito.", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
            mySnackbar.getView().setBackgroundColor(ContextCompat.getColor(DialogoConversionDocumento.this, R.color.color_rojo));
            mySnackbar.show();
        } else {

            if (DatosPersistentes.UI.ItemCotizacion == null) {
                Snackbar mySnackbar = Snackbar.make(vistaDatosDoc, "No se puede generar el comprobante electronico.", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                mySnackbar.getView().setBackgroundColor(ContextCompat.getColor(DialogoConversionDocumento.this, R.color.color_rojo));
                mySnackbar.show();
                //FACTURA DEBE SER RUC
            } else if ((DatosPersistentes.UI.ItemCotizacion.getTipoRutReceptor() != null && !DatosPersistentes.UI.ItemCotizacion.getTipoRutReceptor().equalsIgnoreCase("6")) && ticketIdTipoDoc == 1) {
                // A factura needs receptor type "6". A quotation whose receptor type is null
                // passes this check, while a different non-null code resets the receptor section
                // to RUC entry.
                Mensaje.addMsgOK(this, "MiComercio", getString(R.string.msg_factura), R.drawable.ticketea_logo);
                LimpiarDatos();
                tipoDoc.setText("RUC");
                ib_search_ruc.setVisibility(View.VISIBLE);
                vistaDatosDoc.setVisibility(View.VISIBLE);

                btn_get_client_cot.setText(R.string.new_client);
                btn_get_client_cot.setVisibility(View.VISIBLE);


            } else {
                Log.e(TAG, " Persistente " + DatosPersistentes.UI.ItemCotizacion.getTipoRutReceptor() + " == " + idTipoRutReceptor);

                // A boleta above 700 with no receptor type in the quotation and none chosen here
                // shows a message. The client choice row is shown again.
                if ((Strings.isNullOrEmpty(DatosPersistentes.UI.ItemCotizacion.getTipoRutReceptor()) && ticketIdTipoDoc == 3) && DatosPersistentes.UI.ItemCotizacion.getMonto_total() > 700 && Strings.isNullOrEmpty(idTipoRutReceptor)) {
                    Mensaje.addMsgOK(this, "MiComercio", getString(R.string.msg_boleta_700), R.drawable.ticketea_logo);
                    LimpiarDatos();

                    layout_type_client.setVisibility(View.VISIBLE);

                    btn_get_client_cot.setVisibility(View.VISIBLE);
                } else {
                    Log.e(TAG, " Persistente " + DatosPersistentes.UI.ItemCotizacion.getTipoRutReceptor() + " == " + idTipoRutReceptor);
                    // A boleta above 700 needs both a document number and a name. For example, a
                    // total of 700 exactly does not require them.
                    if (ticketIdTipoDoc == 3 && DatosPersistentes.UI.ItemCotizacion.getMonto_total() > 700) {
                        if (Strings.isNullOrEmpty(numero_doc)) {
                            Snackbar mySnackbar = Snackbar.make(vistaDatosDoc, "Debe de ingresar un número de documento.", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                            mySnackbar.getView().setBackgroundColor(ContextCompat.getColor(DialogoConversionDocumento.this, R.color.color_rojo));
                            mySnackbar.show();
                            return;
                        }
                        if (Strings.isNullOrEmpty(razon_social)) {
                            Snackbar mySnackbar = Snackbar.make(vistaDatosDoc, "Debe de ingresar una razón social.", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                            mySnackbar.getView().setBackgroundColor(ContextCompat.getColor(DialogoConversionDocumento.this, R.color.color_rojo));
                            mySnackbar.show();
                            return;
                        }
                    }

                    // Receptor data is copied into the quotation only when both number and name
                    // are filled. Otherwise the quotation's earlier receptor data is kept.
                    if (!Strings.isNullOrEmpty(numero_doc) && !Strings.isNullOrEmpty(razon_social)) {


                        // When the DNI box is checked, at least 8 characters are required.
                        // "1234567" is rejected and the number field is unlocked for correction.
                        if (cbDni.isChecked() && numero_doc.length() < 8) {
                            text_field_num_doc.setEnabled(true);
                            //snackbar
                            Snackbar mySnackbar = Snackbar.make(vistaDatosDoc, "Debe de ingresar una Dni válido.", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                            mySnackbar.getView().setBackgroundColor(ContextCompat.getColor(DialogoConversionDocumento.this, R.color.color_rojo));
                            mySnackbar.show();
                            return;
                        }

                        // When the RUC box is checked, at least 11 characters are required, the
                        // same length the lookup button requires.
                        if (cbRuc.isChecked() && numero_doc.length() < 11) {
                            text_field_num_doc.setEnabled(true);
                            Snackbar mySnackbar = Snackbar.make(vistaDatosDoc, "Debe de ingresar una Ruc válido.", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                            mySnackbar.getView().setBackgroundColor(ContextCompat.getColor(DialogoConversionDocumento.this, R.color.color_rojo));
                            mySnackbar.show();
                            return;
                        }

                        // An empty code keeps the type the quotation already has, for example one
                        // set by the RUC lookup.
                        if (!Strings.isNullOrEmpty(idTipoRutReceptor)) {
                            DatosPersistentes.UI.ItemCotizacion.setTipoRutReceptor(idTipoRutReceptor);
                        }
                        DatosPersistentes.UI.ItemCotizacion.setDocumento_cliente(numero_doc);
                        DatosPersistentes.UI.ItemCotizacion.setRazon_social(razon_social);
                        DatosPersistentes.UI.ItemCotizacion.setDireccion(direccion);

                    }


            /*Fin de validaciones*/
                    ticketIdDocument = environment.getEmail() + System.currentTimeMillis() / 1000;
                    // The registration date is built as text and parsed back by Util.parseDate, so
                    // that parse has to accept this day/month/year plus Util.formatHour layout.
                    String fechaRegistroTexto = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance(Locale.ENGLISH).getTime()) + " " + Util.formatHour(Calendar.getInstance().getTime());
                    Date ticketFechaRegistro = Util.parseDate(fechaRegistroTexto);

                    // Leading and trailing spaces are trimmed. An empty result still gets stored,
                    // but printing skips it.
                    ticketObs = editObs.getText().toString().trim();

                    // The amounts are reloaded from the quotation, overriding the values loaded in
                    // onCreate and shown by the payment toggles.
                    ticketTotal = DatosPersistentes.UI.ItemCotizacion.getMonto_total();
                    ticketTotalIGV = DatosPersistentes.UI.ItemCotizacion.getMonto_total_igv();
                    ticketPaied = DatosPersistentes.UI.ItemCotizacion.getPagado_cuenta();
                    ticketDebe = DatosPersistentes.UI.ItemCotizacion.getDebe();
                    ticketSubTotalAgra = DatosPersistentes.UI.ItemCotizacion.getMontoNeto();
                    ticketSubTotalExo = DatosPersistentes.UI.ItemCotizacion.getMontoExo();
                    ticketSubTotalIna = DatosPersistentes.UI.ItemCotizacion.getMontoExe();

                    // impuesto del item; conserva el valor anterior si la categoria no es gra, exo ni ina
                    double totalAmountItem = 0;

                    Log.e(TAG, "TODO LO QUE TRAE LA COTIZACION " + DatosPersistentes.UI.ItemCotizacion.toString());
                    Log.e(TAG, "TOTAL / PAGADO A CUENTA  " + DatosPersistentes.UI.ItemCotizacion.getPagado_cuenta() + " total " + DatosPersistentes.UI.ItemCotizacion.getMonto_total());

                    Log.e(TAG, "ID TIPO DOCUMENTO " + ticketIdTipoDoc);

                    if ((ticketIdTipoDoc == 0)) {
                        Snackbar mySnackbar = Snackbar.make(vistaDatosDoc, "Debe de seleccionar el tipo de comprobante a compartir.", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                        mySnackbar.getView().setBackgroundColor(ContextCompat.getColor(DialogoConversionDocumento.this, R.color.color_rojo));
                        mySnackbar.show();
                    }

                    Documento documento = new Documento();
                    documento.setIdTnDocumento(ticketIdDocument);
                    documento.setIdTnTipoDocumento(ticketIdTipoDoc);
                    documento.setCodDispositivo(BaseActivity.android_id);
                    // The client id is only set when the quotation has one. It is null after a RUC
                    // lookup or a checkbox choice.
                    if (!Strings.isNullOrEmpty(DatosPersistentes.UI.ItemCotizacion.getIdTN_Cliente()))
                        documento.setIdTnCliente(DatosPersistentes.UI.ItemCotizacion.getIdTN_Cliente());

                    if (!Strings.isNullOrEmpty(DatosPersistentes.UI.ItemCotizacion.getRazon_social()))
                        documento.setRazonSocialReceptor(DatosPersistentes.UI.ItemCotizacion.getRazon_social());

                    // A quotation business id of 0 falls back to the environment's business id.
                    if (DatosPersistentes.UI.ItemCotizacion.getIdTN_Negocio() != 0) {
                        documento.setIdTnNegocio(DatosPersistentes.UI.ItemCotizacion.getIdTN_Negocio());
                    } else {
                        documento.setIdTnNegocio(environment.getIdNegocio());
                    }

                    // Since credit with other types was already rejected, this branch covers a
                    // credit factura, stored as "Credito" with payment state 1. Everything else is
                    // "Contado" with state 0.
                    if (rb_credito.isChecked() && ticketIdTipoDoc == 1) {
                        documento.setTipo_pago("Credito");
                        documento.setEstado_pago(1);
                    } else {
                        documento.setTipo_pago("Contado");
                        documento.setEstado_pago(0);
                    }

                    // The status is always 1 here, and the receptor code, number and address come
                    // from the quotation after the copy above.
                    documento.setIdTnStatusDocumento(ticketIdStatusDoc);
                    documento.setTipoRutReceptor(DatosPersistentes.UI.ItemCotizacion.getTipoRutReceptor());
                    documento.setRutReceptor(DatosPersistentes.UI.ItemCotizacion.getDocumento_cliente());
                    documento.setDireccionReceptor(DatosPersistentes.UI.ItemCotizacion.getDireccion());
                    documento.setCorrelativo(ticketCorrelativo);
                    documento.setTipoMoneda(TIPO_MONEDA);
                    documento.setFechaRegistro(ticketFechaRegistro);
                    documento.setMontoTotalIgv(ticketTotalIGV);
                    documento.setMontoTotal(ticketTotal);
                    // Re-reads the payment radio so the stored form matches the current choice
                    // rather than the one at start-up.
                    eventoRadioGroup();
                    documento.setFormaPago(ticketFormaPago);

                    Log.e(TAG, " PAGADO CUENTA " + ticketPaied);
                    // Under credit, a non-zero initial installment from the installments screen
                    // replaces the quotation's paid amount.
                    if (rb_credito.isChecked() && DatosPersistentes.UI.CUOTA_INICIAL != 0) {
                        documento.setPagadoCuenta(DatosPersistentes.UI.CUOTA_INICIAL);
                    } else {
                        documento.setPagadoCuenta(ticketPaied);
                    }

                    // Under credit, a non-zero pending total from the installment screen replaces
                    // the quotation's owed amount. This matches the paid amount above.
                    if (rb_credito.isChecked() && DatosPersistentes.UI.TOTAL_PENDIENTE != 0) {
                        documento.setDebe(DatosPersistentes.UI.TOTAL_PENDIENTE);
                    } else {
                        documento.setDebe(ticketDebe);
                    }

                    // The series is the letter from the checked switch followed by the
                    // environment's series number.
                    documento.setSerie(ticketSerie);
                    documento.setObs(ticketObs);
                    documento.setTnDetDocumento(ticketDetDocumentos);
                    documento.setMontoNeto(ticketSubTotalAgra);
                    documento.setMontoExo(ticketSubTotalExo);
                    documento.setMontoExe(ticketSubTotalIna);
                    documento.setFlgConfirmation(ticketFlagConfirmation);

                    // ticketTsLong keeps the raw second count, and syncAt gets the text from
                    // OnBoardingActivity.returnTimeStamp.
                    ticketTsLong = System.currentTimeMillis() / 1000;
                    ticketTs = OnBoardingActivity.returnTimeStamp(this, System.currentTimeMillis() / 1000).toString();

                    // Marked unsynced when sent. registrandoDocumentoEnSqlLite sets it to true on
                    // the server's copy before storing it.
                    documento.setSyncAt(ticketTs);
                    documento.setIsSync(false);
                    documento.setNombreusuario(environment.getNombreUsuario());

                    // Installments are attached only under credit and when some were entered;
                    // those without a document id get this document's id.
                    if (rb_credito.isChecked() && DatosPersistentes.UI.cuotasList != null) {
                        //asigno el id del documento a las cuotas que no lo tienen
                        for (int i = 0; i < DatosPersistentes.UI.cuotasList.size(); i++) {
                            if (Strings.isNullOrEmpty(DatosPersistentes.UI.cuotasList.get(i).getIdTN_Documento())) {
                                DatosPersistentes.UI.cuotasList.get(i).setIdTN_Documento(ticketIdDocument);
                            }
                        }
                        documento.setCuotasList(DatosPersistentes.UI.cuotasList);
                    }

                    // Lines are built only while the list is empty, that is, on the first attempt.
                    // A later press sends the same lines again and does not re-read the quotation.
                    // If the loop throws part way, the lines are dropped and nothing is sent.
                    for (DetDocumento detPrevio : ticketDetDocumentos) {
                        // Each press makes a new ticketIdDocument, so lines kept from an earlier
                        // press are moved to the new id.
                        detPrevio.setIdTnDocumento(ticketIdDocument);
                    }
                    if (ticketDetDocumentos.size() == 0) {

                        try {
                            int index = 0;
                            for (DetCotizacion detCotizacion : DatosPersistentes.UI.ItemCotizacion.getTnDetCotizacion()) {
                                index++;
                                // The price without tax is read from the line's text and not
                                // rounded here; only the product with quantity is rounded later.
                                Double montoItemSINIGV = Util.toNumberFormatEnglish(detCotizacion.getPrcItemSinIgv().toString());
                                Double cantidad_item_decimal = detCotizacion.getCantidad_item();
                                // The price with tax is truncated to two decimals. For example,
                                // 11.809 becomes 11.80 before any multiplication.
                                Double montoItemCONIGV = Util.toNumberFormatEnglish(formatTruncateTwoDecimal.format(detCotizacion.getPrcItem()));

                                // The tax for a gra line is the rounded gross line total minus the
                                // rounded net line total. For example, 11.80 and 10.00 with
                                // quantity 2 gives 23.60 - 20.00 = 3.60.
                                if (detCotizacion.getCategoria_Producto().equals("gra")) {
                                    double currentAmount = (Double.parseDouble(formatRoudingTwoDecimal.format(montoItemCONIGV * cantidad_item_decimal)) - Double.parseDouble(formatRoudingTwoDecimal.format(montoItemSINIGV * cantidad_item_decimal)));
                                    totalAmountItem = currentAmount;
                                } else if (detCotizacion.getCategoria_Producto().equals("exo")) {
                                    // Exo and ina lines take the tax already stored on the
                                    // quotation line and do not recompute it.
                                    double currentAmount = detCotizacion.impuestoIgv;
                                    totalAmountItem = currentAmount;
                                } else if (detCotizacion.getCategoria_Producto().equals("ina")) {
                                    double currentAmount = detCotizacion.impuestoIgv;
                                    totalAmountItem = currentAmount;
                                }

                                DetDocumento detDocumento = new DetDocumento();
                                // Sent with id 0 and filled in by the server.
                                detDocumento.setIdTnDetDocumento(0);
                                detDocumento.setNombreItem(detCotizacion.getNombreItem());
                                detDocumento.setIdTnDocumento(ticketIdDocument);
                                // Each line gets the current second count as text.
                                String syncAt = Long.valueOf((System.currentTimeMillis() / 1000)).toString();
                                // A line without a product id becomes a free-text item. Its
                                // category falls back to "gra" when the quotation has none.
                                if (Strings.isNullOrEmpty(detCotizacion.getTN_Prod_Servicio_idTN_Prod_Servicio())) {

                                    Log.e(TAG, "DOCUMENTO ==> " + detCotizacion.categoria_Producto);
                                    detDocumento.setTnProdServicioIdTnProdServicio(null);
                                    if (detCotizacion.categoria_Producto != null) {
                                        detDocumento.setCategoriaProducto(detCotizacion.categoria_Producto);
                                    } else {

                                        detDocumento.setCategoriaProducto("gra");
                                    }
                                } else {
                                    detDocumento.setTnProdServicioIdTnProdServicio(detCotizacion.getTN_Prod_Servicio_idTN_Prod_Servicio());
                                    detDocumento.setCategoriaProducto(detCotizacion.categoria_Producto);
                                }
                                detDocumento.setCantidadItem(cantidad_item_decimal);
                                // The line amount is quantity times the net price, rounded half
                                // up. For example, 2 × 10.00 gives 20.00.
                                detDocumento.setMontoItem(Double.parseDouble(formatRoudingTwoDecimal.format(cantidad_item_decimal * montoItemSINIGV)));
                                detDocumento.setTnProdServicioIdTnProdServicioNavigation(null);
                                // Categories map to codes 10, 20 and 30. Anything else is treated
                                // like gra with 10.
                                if (detCotizacion.getCategoria_Producto().equals("gra")) {
                                    detDocumento.setIndExe("10");//gravado
                                } else if (detCotizacion.getCategoria_Producto().equals("exo")) {
                                    detDocumento.setIndExe("20");//exonerado
                                } else if (detCotizacion.getCategoria_Producto().equals("ina")) {
                                    detDocumento.setIndExe("30");
                                } else {
                                    detDocumento.setIndExe("10");
                                }
                                // Every line is sent with the same code "1000", whatever its
                                // category.
                                detDocumento.setCodigoTipoIgv("1000");
                                detDocumento.setPrcItem(montoItemCONIGV);
                                detDocumento.setPrcItemSinIgv(montoItemSINIGV);
                                // Line numbers start at 1 and follow the quotation's line order.
                                detDocumento.setNroLineaDetalle(index);
                                detDocumento.setTasaIgv(detCotizacion.tasaIgv);
                                // The tax computed above is rounded to two decimals before being
                                // stored on the line.
                                detDocumento.setImpuestoIgv(Double.parseDouble(formatRoudingTwoDecimal.format(totalAmountItem)));
                                detDocumento.setSyncAt(syncAt);
                                ticketDetDocumentos.add(detDocumento);

                            }

                        } catch (Exception ex) {
                            // Clearing the list makes the next press rebuild every line from the
                            // quotation.
                            Log.e(TAG, " EXCEPTION =>" + ex.toString());
                            ticketDetDocumentos.clear();
                            Mensaje.Msg(this, "No se puede generar el comprobante electronico.");
                            return;
                        }
                    }

                    Gson gson = new Gson();
                    String json = gson.toJson(documento);
                    Log.e("DATOS DOC=>", " " + json);
                    // The presenter answers through showLoadingConversion, then
                    // showResponseDocumento or showErrorConversion.
                    mConversionPresenter.createDocumento(documento);

                }
            }

        }

    }


    /**
     * metodo para limpiar los datos
     */
    private void LimpiarDatos() {
        // Only the text is cleared. Enabled state, hints and panel visibility stay as they are.
        text_field_num_doc.setText("");
        text_field_direccion.setText("");
        text_field_razonsocial.setText("");
    }

    /**
     * Shows or hides the shared progress dialog with the document-creation message.
     */
    @Override
    public void showLoadingConversion(boolean show) {
        mGeneralDialog.showGeneraldialog(show, R.string.create_comprobante);
    }

    /**
     * Receives the server's copy of the document. If it carries the current plan, the plan
     * counters are saved to preferences before the limits are re-checked and the document is
     * stored and printed.
     */
    @Override
    public void showResponseDocumento(Documento mDocument) {

        Log.e(TAG, " correlativo " + mDocument.getCorrelativo() + " DOC COMPLETO " + mDocument.toString());

        Gson gsonDocumento = new Gson();
        String jsonDocumento = gsonDocumento.toJson(mDocument);
        Log.e(TAG, " GSON =>" + jsonDocumento);

        if (mDocument != null) {

            // These keys are read by validaPlanEscogido: plan_activo, document_issued and
            // document_max.
            if (mDocument.getPlanActual() != null) {
                //ALMACENAR PLAN ACTUAL
                SharedPreferenceUtils.getInstance(this).setValue("plan_activo", mDocument.getPlanActual().getTnPlanIdTnPlan());
                SharedPreferenceUtils.getInstance(this).setValue("notaventa_issued", mDocument.getPlanActual().getCant_notav_emitido());
                SharedPreferenceUtils.getInstance(this).setValue("notaventa_emited", mDocument.getPlanActual().getCant_notav_max());
                SharedPreferenceUtils.getInstance(this).setValue("document_issued", mDocument.getPlanActual().getCantDocEmitido());
                SharedPreferenceUtils.getInstance(this).setValue("document_max", mDocument.getPlanActual().getCantDocMax());
            }

            // Re-checking after the counters are saved disables the switches as soon as this
            // document reaches the plan's limit.
            validaPlanEscogido();
            registrandoDocumentoEnSqlLite(mDocument);
        }
    }

    /**
     * Stores what the server returned. It saves installments, the document, a store copy, each
     * line with its store copy, and stock deductions with history. It then prints and starts the
     * quotation update, in that order.
     */
    private void registrandoDocumentoEnSqlLite(Documento mDocument) {

        //SI SE TIENE LAS CUOTAS
        if (mDocument.getCuotasList() != null) {
            if (mDocument.getCuotasList().size() > 0) {
                //aqui capturo el id q devuelve
                for (int i = 0; i < mDocument.getCuotasList().size(); i++) {
                    // Each installment is copied into a new row with state 0 and a payment date of
                    // now, keeping the server's ids, amount, number and due date.
                    Cuotas cuotas = new Cuotas();
                    cuotas.setIdTN_Cuota(mDocument.getCuotasList().get(i).getIdTN_Cuota());
                    cuotas.setIdTN_Documento(mDocument.getCuotasList().get(i).getIdTN_Documento());
                    cuotas.setTotalcuota(mDocument.getCuotasList().get(i).getTotalcuota());
                    cuotas.setNumCuota(mDocument.getCuotasList().get(i).getNumCuota());
                    cuotas.setFechacuota(mDocument.getCuotasList().get(i).getFechacuota());
                    cuotas.setEstado_cuota(0);
                    cuotas.setFecha_pago(new Date());
                    dbConnection.daoSession().insert(cuotas);
                }
            }
        }


        // The server's correlative is kept in the field. The document's own fields are stored as
        // returned.
        ticketCorrelativo = mDocument.getCorrelativo();
        mDocument.setCorrelativo(ticketCorrelativo);
        mDocument.setIdTnClienteNavigation(mDocument.getIdTnClienteNavigation());
        mDocument.setSerie(mDocument.getSerie());

        mDocument.setRazonSocialReceptor(mDocument.getRazonSocialReceptor());
        mDocument.setDireccionReceptor(mDocument.getDireccionReceptor());

        mDocument.setMontoTotalIgv(mDocument.getMontoTotalIgv());
        mDocument.setMontoTotal(mDocument.getMontoTotal());
        mDocument.setFormaPago(mDocument.getFormaPago());
        mDocument.setTipo_pago(mDocument.getTipo_pago());
        mDocument.setPagadoCuenta(mDocument.getPagadoCuenta());
        mDocument.setDebe(mDocument.getDebe());
        mDocument.setSerie(mDocument.getSerie());
        // The server's copy counts as synced, unlike the unsynced one that was sent.
        mDocument.setIsSync(true);

        // The store copy repeats the document's fields and adds the environment's store id as
        // text.
        DocumentoTienda documentoTienda = new DocumentoTienda();
        documentoTienda.setCorrelativo(mDocument.getCorrelativo());
        documentoTienda.setDebe(mDocument.getDebe());
        documentoTienda.setTipoMoneda(mDocument.getTipoMoneda());
        documentoTienda.setMontoTotalIgv(mDocument.getMontoTotalIgv());
        documentoTienda.setMontoTotal(mDocument.getMontoTotal());
        documentoTienda.setMontoNeto(mDocument.getMontoNeto());
        documentoTienda.setMontoExe(mDocument.getMontoExe());
        documentoTienda.setPagadoCuenta(mDocument.getPagadoCuenta());
        documentoTienda.setSerie(mDocument.getSerie());

        documentoTienda.setRutReceptor(mDocument.getRutReceptor());
        documentoTienda.setSustento(mDocument.getSustento());
        documentoTienda.setTipoNotaCredito(mDocument.getTipoNotaCredito());
        documentoTienda.setObs(mDocument.getObs());
        documentoTienda.setSerieRef(mDocument.getSerieRef());
        documentoTienda.setFolioRef(mDocument.getFolioRef());
        documentoTienda.setDireccionReceptor(mDocument.getDireccionReceptor());
        documentoTienda.setFechaRegistro(mDocument.getFechaRegistro());
        documentoTienda.setFlgConfirmation(mDocument.getFlgConfirmation());
        documentoTienda.setFolioRef(mDocument.getFolioRef());
        documentoTienda.setFormaPago(mDocument.getFormaPago());
        documentoTienda.setIdTnCliente(mDocument.getIdTnCliente());
        documentoTienda.setIdTnDocumento(mDocument.getIdTnDocumento());
        documentoTienda.setIdTnNegocio(mDocument.getIdTnNegocio());
        documentoTienda.setIdTnStatusDocumento(mDocument.getIdTnStatusDocumento());
        Log.e("GET ID ", " ID TIENDA " + environment.getIdTienda());
        documentoTienda.setIdTnTienda(String.valueOf(environment.getIdTienda()));

        Log.e(TAG, "onResponse insert objet: " + mDocument.toString());
        // Both rows are inserted before the lines, so the lines reference a document already
        // stored.
        dbConnection.daoSession().insert(mDocument);
        dbConnection.daoSession().insert(documentoTienda);


        if (mDocument.getTnDetDocumento() != null) {

            if (mDocument.getTnDetDocumento().size() > 0) {
                for (DetDocumento mDetDocument : mDocument.getTnDetDocumento()) {
                /*
                  Insert de Det Documento Tienda
                 */
                    DetDocumentoTienda detDocument = new DetDocumentoTienda();
                    // Each line is stored twice, once as a store copy and once as the server's
                    // line.
                    detDocument.setCantidadItem(mDetDocument.getCantidadItem());
                    detDocument.setCategoriaProducto(mDetDocument.getCategoriaProducto());
                    detDocument.setCodigoTipoIgv(mDetDocument.getCodigoTipoIgv());
                    detDocument.setCantidadItem(mDetDocument.getCantidadItem());
                    detDocument.setIdTnDetDocumento(mDetDocument.getIdTnDetDocumento());
                    detDocument.setIdTnDocumento(mDetDocument.getIdTnDocumento());
                    detDocument.setImpuestoIgv(mDetDocument.getImpuestoIgv());
                    detDocument.setIndExe(mDetDocument.getIndExe());
                    detDocument.setMontoItem(mDetDocument.getMontoItem());
                    detDocument.setNombreItem(mDetDocument.getNombreItem());
                    detDocument.setNroLineaDetalle(mDetDocument.getNroLineaDetalle());
                    detDocument.setPrcItem(mDetDocument.getPrcItem());
                    detDocument.setPrcItemSinIgv(mDetDocument.getPrcItemSinIgv());
                    detDocument.setSyncAt(mDetDocument.getSyncAt());
                    detDocument.setTasaIgv(mDetDocument.getTasaIgv());
                    detDocument.setTnProdServicioIdTnProdServicio(mDetDocument.getTnProdServicioIdTnProdServicio());


                    dbConnection.daoSession().insert(detDocument);

                    dbConnection.daoSession().insert(mDetDocument);
                    Product product = null;
                    QueryBuilder<Product> builder = dbConnection.daoSession().getProductDao().queryBuilder();
                    // Lines without a product id skip the lookup, so free-text items never touch
                    // inventory.
                    if (mDetDocument.getTnProdServicioIdTnProdServicio() != null) {
                        builder = builder.where(ProductDao.Properties.IdTnProdServicio.eq(mDetDocument.getTnProdServicioIdTnProdServicio()));
                        // unique() expects at most one product per id. No match leaves the product
                        // null and skips the deduction.
                        product = builder.unique();
                    }
                    if (product != null) {
                        // Only products with inventory tracking lose stock. For example, 10 in
                        // stock and a quantity of 2.5 leave 7.5.
                        if (product.isFlgInventario()) {
                            product.setInventario(product.getInventario() - mDetDocument.getCantidadItem());
                            dbConnection.daoSession().update(product);
                            // Each deduction is logged as an "SAL" movement tied to the document
                            // and product, with the quantity and the current time.
                            InventarioHistorial inventarioHistorial = new InventarioHistorial();
                            inventarioHistorial.setIdTnDocumento(mDocument.getIdTnDocumento());
                            inventarioHistorial.setIdTnProdServicio(product.getIdTnProdServicio());
                            inventarioHistorial.setTipo("SAL");
                            inventarioHistorial.setCantidad(mDetDocument.getCantidadItem());
                            inventarioHistorial.setFechaRegistro(new Date());
                            dbConnection.daoSession().insert(inventarioHistorial);

                        }
                    }

                }
            }
        }


        //copiar la cotizacion a la cotizacion convertida global:
        DatosPersistentes.UI.ItemContizacionConvert = DatosPersistentes.UI.ItemCotizacion;
        // Printing reads the installments inserted above, so it has to come after them. Print
        // errors are caught inside imprimirComprobante, so the quotation update below still runs.
        imprimirComprobante(mDocument);
        actualizarCotzacion();
    }


    /**
     * se actualizar cotizacion
     */
    private void actualizarCotzacion() {
        // Reads ItemContizacionConvert, which the caller sets just before calling this method.
        Log.e("ConversionDocumento", " ACTUALIZAR COTI " + DatosPersistentes.UI.ItemContizacionConvert.toString());

        // A new Cotizacion is filled field by field from the converted quotation. Lines are not
        // copied.
        Cotizacion cotizacion = new Cotizacion();
        cotizacion.setIdTN_Cotizacion(DatosPersistentes.UI.ItemContizacionConvert.getIdTN_Cotizacion());
        cotizacion.setIdTN_Cliente(DatosPersistentes.UI.ItemContizacionConvert.getIdTN_Cliente());
        cotizacion.setTipoRutReceptor(DatosPersistentes.UI.ItemContizacionConvert.getTipoRutReceptor());
        cotizacion.setRazon_social(DatosPersistentes.UI.ItemContizacionConvert.getRazon_social());
        cotizacion.setDocumento_cliente(DatosPersistentes.UI.ItemContizacionConvert.getDocumento_cliente());
        cotizacion.setRepresentante(DatosPersistentes.UI.ItemContizacionConvert.getRepresentante());
        cotizacion.setTelefono(DatosPersistentes.UI.ItemContizacionConvert.getTelefono());
        cotizacion.setDireccion(DatosPersistentes.UI.ItemContizacionConvert.getDireccion());
        cotizacion.setSerie(DatosPersistentes.UI.ItemContizacionConvert.getSerie());
        cotizacion.setCorrelativo(DatosPersistentes.UI.ItemContizacionConvert.getCorrelativo());
        cotizacion.setFecha_registro(DatosPersistentes.UI.ItemContizacionConvert.getFecha_registro());
        cotizacion.setFecha_vencimiento(DatosPersistentes.UI.ItemContizacionConvert.getFecha_vencimiento());
        cotizacion.setTipoMoneda(DatosPersistentes.UI.ItemContizacionConvert.getTipoMoneda());
        cotizacion.setMontoNeto(DatosPersistentes.UI.ItemContizacionConvert.getMontoNeto());
        cotizacion.setMontoExo(DatosPersistentes.UI.ItemContizacionConvert.getMontoExo());
        cotizacion.setMontoExe(DatosPersistentes.UI.ItemContizacionConvert.getMontoExe());
        cotizacion.setMonto_total_igv(DatosPersistentes.UI.ItemContizacionConvert.getMonto_total_igv());
        cotizacion.setMonto_total(DatosPersistentes.UI.ItemContizacionConvert.getMonto_total());
        cotizacion.setIdTN_Tienda(DatosPersistentes.UI.ItemContizacionConvert.getIdTN_Tienda());
        cotizacion.setForma_pago(DatosPersistentes.UI.ItemContizacionConvert.getForma_pago());
        cotizacion.setPagado_cuenta(DatosPersistentes.UI.ItemContizacionConvert.getPagado_cuenta());
        cotizacion.setDebe(DatosPersistentes.UI.ItemContizacionConvert.getDebe());
        cotizacion.setObs(DatosPersistentes.UI.ItemContizacionConvert.getObs());

        cotizacion.setIdTN_Usuario(DatosPersistentes.UI.ItemContizacionConvert.getIdTN_Usuario());
        cotizacion.setIdTN_Negocio(DatosPersistentes.UI.ItemContizacionConvert.getIdTN_Negocio());

        //FLAG
        cotizacion.setFlgEstado(1);
        // Flags the quotation as converted and sets its state to 1.
        cotizacion.setFlgConvertido(1);


        // On success showResponseUpdateCotizacion deletes the local row and goes back; on failure
        // a toast shows the message.
        mConversionPresenter.actuzaliarCotizacion(cotizacion);

    }

    /**
     * Metodo para volver a CotizacionActivity
     */


    private void backCotizacion() {
        // Starts the quotation list with FORM_NEW_COTIZACION set to true.
        Intent intent = new Intent(getApplicationContext(), CotizacionActivity.class);
        intent.putExtra(FORM_NEW_COTIZACION, true);
        // The result code 2000 only reaches a caller that started this screen for a result. This
        // activity is not finished here.
        setResult(2000);
        startActivity(intent);
    }


    /**
     * Applies plan limits read from preferences to the document-type switches. It only ever
     * disables switches and never re-enables them.
     */
    private void validaPlanEscogido() {
        int plan = SharedPreferenceUtils.getInstance(this).getIntValue("plan_activo", -1);
        Log.e("PLANBASICO=>", " " + plan);
        // With plan_activo 11, compatSwitch1 and compatSwitch2 are disabled, leaving only the N
        // series switch.
        if (plan == 11) {
            compatSwitch1.setEnabled(false);
            compatSwitch2.setEnabled(false);
        } else if (plan != 11) {
            //validar si cumplio limite
            int cant_doc_emitidos = SharedPreferenceUtils.getInstance(this).getIntValue("document_issued", -1);
            int cant_doc_max = SharedPreferenceUtils.getInstance(this).getIntValue("document_max", -1);
            // A missing counter reads as -1. Both must be present for the limit check; otherwise
            // the first two switches are disabled.
            if (cant_doc_emitidos != -1 && cant_doc_max != -1) {
                // Reaching the maximum disables all three switches. For example, 50 issued of 50
                // disables them, while 49 of 50 leaves them as they are.
                if (cant_doc_emitidos >= cant_doc_max) {
                    //cumplio la cantidad maxima de tickets
                    DatosPersistentes.UI.recibosEmitidos = cant_doc_max;
                    Log.e("MAXIMO", "maximo de tickets :" + DatosPersistentes.UI.recibosEmitidos);
                    Snackbar mySnackbar = Snackbar.make(
                            vistaDialogo, "Has consumido todos los comprobantes del plan contratado", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE)
                            .setAction("Recargar plan", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //show mensaje de recarga
                                    startActivity(new Intent(DialogoConversionDocumento.this, RecargaPlanActivity.class));
                                    // Marks that the recharge screen was opened from this
                                    // snackbar.
                                    DatosPersistentes.UI.RECARGADESDESNACK = 1;
                                }
                            });
                    mySnackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.color_rojo));
                    mySnackbar.show();

                    compatSwitch1.setEnabled(false);
                    compatSwitch2.setEnabled(false);
                    compatSwitch3.setEnabled(false);
                }
            } else {

                compatSwitch1.setEnabled(false);
                compatSwitch2.setEnabled(false);


            }
        }

    }

    @Override
    public void showErrorConversion(String message) {
        // Picks a dialog from substrings of the server message, checked case-sensitively in this
        // order: SUSPENDIDO, then emitir without caducado, then preafiliacion, then desafiliada,
        // then caducado with emitir. Anything else is shown as a plain message.
        if (message.contains("SUSPENDIDO")) {
            mensajeError(message);
        } else if (!message.contains("caducado") && (message.contains("emitir"))) {
            mensajeErrorInactivo(message);
        } else if (message.contains("preafiliacion")) {
            //PREAFILICION
            mensajePreafiliacion();
        } else if (message.contains("desafiliada")) {
            //desafiliado
            mensajeReactivar();
        } else {
            // A message containing both caducado and emitir skipped the second branch and lands
            // here, unless it also contains preafiliacion or desafiliada.
            if (message.contains("caducado") && (message.contains("emitir"))) {
                //desconectado
                mensajeErrorDesconectado(message);

            } else {
                Mensaje.Msg(this, message);
            }
        }
    }

    private void mensajeErrorDesconectado(String message) {
        Mensaje.DialogDesconectado(this, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Accepting the disconnected dialog ends the session through cerrarSesion.
                DialogoConversionDocumento.this.cerrarSesion();
            }
        });
    }

    @Override
    public void showLoadingUpdateCotizacion(boolean show) {
        // Shows or hides the shared progress dialog with the quotation-loading message.
        mGeneralDialog.showGeneraldialog(show, R.string.load_info_cot);
    }

    /**
     * A null quotation leaves the screen as it is. Otherwise the converted quotation row is
     * removed locally before going back.
     */
    @Override
    public void showResponseUpdateCotizacion(Cotizacion cotizacion) {
        if (cotizacion != null) {
            // The id is passed as a bind argument to the DELETE, not joined into the SQL text.
            dbConnection.daoSession().getDatabase()
                    .execSQL("DELETE FROM TN_Cotizacion WHERE ID_TN__COTIZACION = ?",
                            new Object[]{DatosPersistentes.UI.ItemContizacionConvert.getIdTN_Cotizacion()});
            backCotizacion();
        }
    }

    @Override
    public void showErrorUpdateCotizacion(String message) {
        // Only shows the server message in a toast. The stored document and the local quotation
        // are left as they are.
        Toast.makeText(this, " " + message, Toast.LENGTH_SHORT).show();
    }



    /**
     * In the suspended-payment dialog, the first button opens a support chat about the plan. The
     * second opens PlanActivity and closes this screen.
     */
    public void mensajeError(String msj) {
        Mensaje.DialogSuspendidoPago(this, msj,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        //WHASP

                        DialogoConversionDocumento.this.prepararMensajeWsp();
                    }
                }, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(DialogoConversionDocumento.this, PlanActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    /**
     * Both unaffiliated and pre-affiliation dialogs offer a support chat with its own text, or a
     * phone call.
     */
    public void mensajeReactivar() {
        Mensaje.DialogSuspendido(this, "Usted se encuentra desafiliado . Contacte con soporte",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        DialogoConversionDocumento.this.prepararMensajeWspReactivar();
                    }
                }, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        DialogoConversionDocumento.this.prepararLlamada();
                    }
                });
    }

    public void mensajePreafiliacion() {
        Mensaje.DialogSuspendido(this, "Aún no tiene permitido emitir comprobantes.Contacte con soporte",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        DialogoConversionDocumento.this.prepararMensajeWspPreafiliacion();
                    }
                }, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        DialogoConversionDocumento.this.prepararLlamada();
                    }
                });
    }

    /**
     * Builds the chat link from the support number in DatosPersistentes and a text carrying the
     * account's RUC. It opens only when the messaging package is installed, and otherwise shows a
     * toast.
     */
    private void prepararMensajeWsp() {
        String msg = "Hola MiComercio.example soy el cliente con el RUC " + environment.getRuc() + " tengo un problema con mi plan ";
        if (appInstaledOrNot("com.whatsapp")) {
            Intent wspIntent = new Intent(Intent.ACTION_VIEW);
            String url = "http://api.whatsapp.com/send?phone=" + DatosPersistentes.UI.NUMERO_TELEFONICO_WSP + "&text=" + msg;
            wspIntent.setData(Uri.parse(url));
            startActivity(wspIntent);
        } else {
            Toast.makeText(this,
                    "WhatsApp no se encuentra instalado en tu celular.",
                    Toast.LENGTH_LONG).show();
        }
    }

    private void prepararMensajeWspReactivar() {
        String msg = "Hola MiComercio.example soy el cliente con RUC " + environment.getRuc() + " quiero reactivar mi servicio de Facturación electronica ";
        if (appInstaledOrNot("com.whatsapp")) {
            Intent wspIntent = new Intent(Intent.ACTION_VIEW);
            String url = "http://api.whatsapp.com/send?phone=" + DatosPersistentes.UI.NUMERO_TELEFONICO_WSP + "&text=" + msg;
            wspIntent.setData(Uri.parse(url));
            startActivity(wspIntent);
        } else {
            Toast.makeText(this,
                    "WhatsApp no se encuentra instalado en tu celular.",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * In the inactive-account dialog, the first button opens a support chat and the second calls
     * support.
     */
    public void mensajeErrorInactivo(String msj) {
        Mensaje.DialogSuspendido(this, msj,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        DialogoConversionDocumento.this.prepararMensajeWspInactivo();
                    }
                }, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        DialogoConversionDocumento.this.prepararLlamada();
                    }
                });
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which
     * becomes false here.
     */
    private boolean appInstaledOrNot(String packageName) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Same chat flow as prepararMensajeWsp, with a text saying documents cannot be issued yet.
     */
    private void prepararMensajeWspInactivo() {
        String msg = "Hola MiComercio.example soy el cliente con RUC " + environment.getRuc() + " la aplicacion me dice que aun no puedo emitir comprobantes ";
        if (appInstaledOrNot("com.whatsapp")) {

            Intent wspIntent = new Intent(Intent.ACTION_VIEW);
            String url = "http://api.whatsapp.com/send?phone=" + DatosPersistentes.UI.NUMERO_TELEFONICO_WSP + "&text=" + msg;
            wspIntent.setData(Uri.parse(url));
            startActivity(wspIntent);
        } else {
            Toast.makeText(this,
                    "WhatsApp no se encuentra instalado en tu celular.",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Calls the support number directly. Without the CALL_PHONE permission it returns silently and
     * requests nothing.
     */
    private void prepararLlamada() {
        //PREFIJO + NUMERO
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + DatosPersistentes.UI.NUMERO_TELEFONICO_LLAMADA));

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    /**
     * Uses the same text as the inactive case for the pre-affiliation chat.
     */
    private void prepararMensajeWspPreafiliacion() {
        String msg = "Hola MiComercio.example soy el cliente con RUC " + environment.getRuc() + " la aplicacion me dice que aun no puedo emitir comprobantes ";
        if (appInstaledOrNot("com.whatsapp")) {

            Intent wspIntent = new Intent(Intent.ACTION_VIEW);
            String url = "http://api.whatsapp.com/send?phone=" + DatosPersistentes.UI.NUMERO_TELEFONICO_WSP + "&text=" + msg;
            wspIntent.setData(Uri.parse(url));
            startActivity(wspIntent);
        } else {
            Toast.makeText(this,
                    "WhatsApp no se encuentra instalado en tu celular.",
                    Toast.LENGTH_LONG).show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 98 from the client search is handled whatever the request code. data is
        // expected to carry a "client" extra.
        if (resultCode == 98) {

            layout_type_client.setVisibility(View.GONE);
            btn_get_client_cot.setText(R.string.modify_client);
            ticketclient = data.getParcelableExtra("client");
            vistaDatosDoc.setVisibility(View.VISIBLE);
            ib_search_ruc.setVisibility(View.GONE);
            // A picked client locks all three receptor fields. The close button resets them.
            text_field_num_doc.setEnabled(false);
            text_field_razonsocial.setEnabled(false);
            text_field_direccion.setEnabled(false);

            btn_get_client_cot.setVisibility(View.GONE);
            if (!Strings.isNullOrEmpty(ticketclient.getIdTnCliente())) {
                idCliente = ticketclient.getIdTnCliente();
            }

            Log.e("DATOS CLIENTE =>", " " + ticketclient.toString());

            if (!Strings.isNullOrEmpty(ticketclient.getNombre())) {
                text_field_razonsocial.setText(ticketclient.getNombre().toUpperCase());
            } else {
                text_field_razonsocial.setText("");
            }

            if (!Strings.isNullOrEmpty(ticketclient.getDireccion())) {
                text_field_direccion.setText(ticketclient.getDireccion().toUpperCase());
            } else {
                text_field_direccion.setText("");
            }

            // Client type 2 maps to "6" and 1 to "1", and any other non-zero type to "4" without
            // changing the label. Type 0 clears the number and keeps the previous code.
            if ((ticketclient.getTnTipoClienteIdTnTipoCliente()) != 0) {
                if (ticketclient.getTnTipoClienteIdTnTipoCliente() == 2) {
                    tipoDoc.setText("RUC");
                    //ruc
                    idTipoRutReceptor = "6";
                } else if (ticketclient.getTnTipoClienteIdTnTipoCliente() == 1) {
                    tipoDoc.setText("DNI");
                    //DNi
                    idTipoRutReceptor = "1";
                } else {
                    //otros
                    idTipoRutReceptor = "4";
                }
                text_field_num_doc.setText(ticketclient.getRuc());
            } else {
                text_field_num_doc.setText("");
            }


            // The chosen client is written into the shared quotation, which generation and
            // printing read later.
            DatosPersistentes.UI.ItemCotizacion.setIdTN_Cliente(idCliente);
            DatosPersistentes.UI.ItemCotizacion.setDocumento_cliente(ticketclient.getRuc());
            DatosPersistentes.UI.ItemCotizacion.setTipoRutReceptor(idTipoRutReceptor);
            DatosPersistentes.UI.ItemCotizacion.setRazon_social(ticketclient.getNombre());
            DatosPersistentes.UI.ItemCotizacion.setDireccion(ticketclient.getDireccion());
        }
        // Returning from the installment screen shows its initial payment and pending total,
        // whatever the result code.
        if (requestCode == 5000) {

            Log.e(TAG, " RESULT CODE=>" + resultCode + " ulala " + requestCode);
            //se retorna de cuotas
            edit_paied_onaccount.setText(String.valueOf(DatosPersistentes.UI.CUOTA_INICIAL));
            edit_debe_nt.setText(String.valueOf(DatosPersistentes.UI.TOTAL_PENDIENTE));
        }

    }

    /*
     * todoo lo relacionado con mPrinter
     */
    void imprimirComprobante(Documento doc) {
        //PRINTER COMPROBANTEA VENTA
        if (mService.isAvailable() == false) {
            // imprimirComprobante prints the ticket for the stored document through mService.
            // Without Bluetooth support it shows a message and prints nothing.
            Mensaje.addMsgOK(this, "Mi Comercio", "El dispositivo no soporta conexión bluetooth", R.drawable.logo_tunegocio);

            Log.i(TAG, "printText: el dispositivo no soporta bluetooth");
            return;
        }

        // When the printer is not ready, only a message is shown and the document stays stored.
        if (isPrinterReady) {

            // Any exception stops printing where it happened and shows an error message. Lines
            // already sent stay printed.
            try {

                // Raw setup bytes are written before anything else, followed by a line feed and
                // centre alignment.
                mService.write(new byte[]{0x1C});
                mService.write(new byte[]{0x2E});
                mService.write(new byte[]{0x1B});
                mService.write(new byte[]{'t'});
                mService.write(new byte[]{0x02});
                mService.write(PrinterCommands.FEED_LINE);
                mService.write(PrinterCommands.ESC_ALIGN_CENTER);

                // The logo prints only when the preference is on and the environment holds a
                // non-empty Base64 string.
                boolean confLogo = SharedPreferenceUtils.getInstance(this).getBoolanValue("logo_ticket_enable", false);
                String ticketLogo = environment.getLogoTicket();
                if (!ticketLogo.equals("") && confLogo){
                    byte[] decodedLogo = Base64.decode(ticketLogo, Base64.DEFAULT);
                    Bitmap logoBitmap = BitmapFactory.decodeByteArray(decodedLogo, 0, decodedLogo.length);
                    mService.sendPicture(logoBitmap, 250, 1, 0);
                    mService.write(PrinterCommands.FEED_LINE);
                    mService.write(PrinterCommands.FEED_LINE);
                }
                // The header comes from the environment: trade name, business name, RUC, address
                // and phone.
                mService.sendMessage(environment.getNombreComercial().toUpperCase());
                mService.sendMessage(environment.getRaison().toUpperCase());
                String noRuc = "RUC:" + environment.getRuc();
                mService.sendMessage(noRuc);
                mService.sendMessage(environment.getAddress());
                mService.sendMessage("Tlf." + environment.getGsm());
                mService.write(PrinterCommands.FEED_LINE);

                // Type 1 prints as a factura, type 3 as a boleta, and everything else as a nota de
                // venta.
                if (doc.getIdTnTipoDocumento() == 1) {
                    mService.sendMessage("FACTURA DE VENTA ELECTRÓNICA");
                } else if (doc.getIdTnTipoDocumento() == 3) {
                    mService.sendMessage("BOLETA DE VENTA ELECTRÓNICA");
                } else {
                    mService.sendMessage("NOTA DE VENTA");
                }

                // A correlative of 0 prints "Pendiente". Otherwise the number is zero-padded to 8
                // digits, so correlative 125 prints as "00000125" after the series and a dash.
                if (doc.getCorrelativo() == 0) {  // se ve pendiente
                    mService.sendMessage("No. : Pendiente ");
                } else {
                    mService.sendMessage("No. : "
                            + doc.getSerie()
                            + "-"
                            + String.format("%08d",
                            doc.getCorrelativo()));
                }

                mService.write(PrinterCommands.ESC_ALIGN_LEFT);
                mService.write(PrinterCommands.FEED_LINE);
                mService.sendMessage("");
                mService.sendMessage("Fec. Emisión:"
                        + Util.formatDate(doc.getFechaRegistro()));
                // Null receptor fields become empty strings, so the checks below can compare them
                // with "".
                String rutreceptor = doc.getRutReceptor() == null ? "" : doc.getRutReceptor();
                String razonSocialReceptor = (doc.getRazonSocialReceptor() == null ? "" : doc.getRazonSocialReceptor().toUpperCase());
                String direccionReceptor = (doc.getDireccionReceptor() == null ? "" : doc.getDireccionReceptor().toUpperCase());


                // The receptor type code defaults to "1"; a RUC client (type 2) gives "6" and any
                // other non-zero type gives "4". It is also used in the QR.
                String tipoDocCliente = "1";
                // tipoDocCliente starts as "1" and changes only here, so without a client object
                // the QR uses "1".
                if (ticketclient != null) {

                    if (ticketclient.getTnTipoClienteIdTnTipoCliente() == 2) {
                        tipoDocCliente = "6";
                    } else if (ticketclient.getTnTipoClienteIdTnTipoCliente() == 1) {
                        tipoDocCliente = "1";
                    } else if (ticketclient.getTnTipoClienteIdTnTipoCliente() != 0) {
                        tipoDocCliente = "4";
                    }

                    if (tipoDocCliente.equalsIgnoreCase("6")) {
                        mService.sendMessage("Tipo Doc: RUC");
                    } else if (tipoDocCliente.equalsIgnoreCase("1")) {
                        mService.sendMessage("Tipo Doc: DNI");
                    } else {
                        mService.sendMessage("Tipo Doc: Otro Doc.");
                    }

                    mService.sendMessage("No. : " + ticketclient.getRuc());
                    mService.sendMessage("Cliente: " + ticketclient.getNombre().toUpperCase());
                    mService.sendMessage(ticketclient.getCelular() == null ? "" : "Tel. Cliente: " + ticketclient.getCelular());
                    // The address line only prints for facturas. It requires the client to have an
                    // address.
                    if (ticketIdTipoDoc == 1) {
                        mService.sendMessage("Dir: " + ticketclient.getDireccion().toUpperCase());
                    }
                } else if (!rutreceptor.equals("")) {
                    Log.e(TAG, " SIN CLICNETE =>" + doc.getTipoRutReceptor());
                    if ("6".equals(doc.getTipoRutReceptor())) {
                        mService.sendMessage("Tipo Doc: RUC");
                    } else if ("4".equals(doc.getTipoRutReceptor())) {
                        mService.sendMessage("Tipo Doc: Otro Doc.");
                    } else {
                        mService.sendMessage("Tipo Doc: DNI");
                    }
                    mService.sendMessage("No. : " + doc.getRutReceptor());

                    if (!razonSocialReceptor.equals("")) {
                        mService.sendMessage("Cliente: " + razonSocialReceptor);
                    }
                    if (!direccionReceptor.equals("")) {
                        mService.sendMessage("Dir: " + direccionReceptor);
                    }

                }

                mService.sendMessage("--------------------------------");

                // Column widths are 6, 15 and 8. "Cant. |Producto       |Total" is the resulting
                // header.
                String productHeader = String.format("%1$.6s|%2$.15s|%3$.8s",
                        padRight("Cant.", 6),
                        padRight("Producto", 15),
                        "Total"
                );
                mService.sendMessage(productHeader);
                mService.sendMessage("--------------------------------");

                // These sums rebuild the totals from the lines instead of using the document's
                // stored amounts.
                double amountExoneratedData = 0;
                double amountInafectedData = 0;
                double amountGravado = 0;
                double amountTotal = 0;

                for (DetDocumento detDocumento : doc.getTnDetDocumento()) {

                    Double montoItemCONIGV = Util.toNumberFormatEnglish(formatTruncateTwoDecimal.format(detDocumento.getPrcItem()));
                    Double montoItemSINIGV = 0.0;
                    Double montoExoItem = 0.0;
                    Double montoInaItem = 0.0;
                    // Only gra lines add a net amount. Exo and ina lines add their price with tax
                    // to their own total, since no tax applies to them.
                    if (detDocumento.getCategoriaProducto().equals("gra")) {
                        montoItemSINIGV = Util.toNumberFormatEnglish(detDocumento.getPrcItemSinIgv().toString());
                    } else if (detDocumento.getCategoriaProducto().equals("exo")) {
                        montoExoItem = Util.toNumberFormatEnglish(detDocumento.getPrcItem().toString());
                    } else if (detDocumento.getCategoriaProducto().equals("ina")) {
                        montoInaItem = Util.toNumberFormatEnglish(detDocumento.getPrcItem().toString());
                    }
                    double cantidadItem = detDocumento.getCantidadItem();
                    amountExoneratedData += montoExoItem * cantidadItem;
                    amountInafectedData += montoInaItem * cantidadItem;
                    // Each line adds its rounded gross and net totals. For example, 11.80 and
                    // 10.00 with quantity 2 add 23.60 and 20.00.
                    amountTotal += Double.parseDouble(formatRoudingTwoDecimal.format(montoItemCONIGV * cantidadItem));
                    amountGravado += Double.parseDouble(formatRoudingTwoDecimal.format(montoItemSINIGV * cantidadItem));

                    String productName = detDocumento.getNombreItem();
                    String producNameFull;

                    // The line total is formatted by Util.formatCoin and left-padded to 8
                    // characters.
                    String amountTotalItem = padLeft(Util.formatCoin(montoItemCONIGV * cantidadItem), 8);
                    // Names longer than 15 characters have each word cut to 5. For example, "Arroz
                    // Integral Grande" becomes "Arroz Integ Grand", which the 15-character column
                    // then cuts to "Arroz Integ Gra".
                    if (productName.length() > 15) {
                        String[] m_split = productName.split(" ");
                        String mWordAux = "";
                        for (int j = 0; j < m_split.length; j++) {
                            String mWord = m_split[j];
                            if (mWord.length() > 5) {
                                mWord = mWord.substring(0, 5);
                            }
                            mWordAux += " " + mWord;
                        }
                        producNameFull = mWordAux.trim();
                    } else {
                        producNameFull = productName;
                    }

                    // Whole quantities print without decimals. 2.0 splits to fraction "0" and
                    // prints as "2", while 1.5 has fraction 5 and prints as "1.5".
                    String cantidadEntera = (cantidadItem + "");
                    String cantidadRealItem = cantidadEntera.split("\\.")[1];
                    int enteroCantidadItem = Integer.parseInt(cantidadRealItem);

                    String itemCantidadFinal = "";

                    if (enteroCantidadItem > 0) {
                        itemCantidadFinal = padLeft("" + cantidadItem, 6);
                    } else {
                        itemCantidadFinal = padLeft("" + (int) cantidadItem, 6);
                    }

                    // Quantity, name and amount take 6 + 1 + 15 + 1 + 9 = 32 characters.
                    String productItem = String.format("%1$.6s %2$.15s %3$.9s",
                            itemCantidadFinal,
                            padRight(producNameFull, 15),
                            padLeft(amountTotalItem, 9)
                    );
                    mService.sendMessage(productItem);

                }
                // The payment form comes from the field set at generation, not from the returned
                // document.
                String forPayment = "Forma de pago : " + ticketFormaPago.toUpperCase();
                mService.sendMessage("--------------------------------");
                mService.sendMessage(forPayment);
                mService.sendMessage("--------------------------------");
                String msg_comentarios = "Comentarios : ";
                // Comments print only when the observation is non-null and not blank.
                if (doc.getObs() != null && !(doc.getObs().trim()).equals("")) {
                    mService.sendMessage(msg_comentarios);
                    mService.sendMessage(doc.getObs());
                    mService.sendMessage("--------------------------------");
                }

                mService.write(PrinterCommands.FEED_LINE);

                mService.write(PrinterCommands.ESC_ALIGN_RIGHT);

                if (DatosPersistentes.UI.ItemCotizacion.getTipoMoneda().equals("USD")) {
                    SIMBOLO_MONEDA = "$";
                }

                // The tax breakdown is left out for type 2, the nota de venta.
                if (doc.getIdTnTipoDocumento() != 2) {
                    mService.sendMessage("OP. Exonerada : "
                            + SIMBOLO_MONEDA + " "
                            + Util.formatCoin(amountExoneratedData));
                    mService.sendMessage("OP. Inafecta : "
                            + SIMBOLO_MONEDA + " "
                            + Util.formatCoin(amountInafectedData));
                    mService.sendMessage("OP. Gravada : "
                            + SIMBOLO_MONEDA + " "
                            + Util.formatCoin(amountGravado));
                    // The tax is the gross total minus every net amount. For example, 23.60 -
                    // (20.00 + 0 + 0) = 3.60.
                    mService.sendMessage("I.G.V. : "
                            + SIMBOLO_MONEDA + " "
                            + Util.formatCoin(amountTotal - (amountGravado + amountExoneratedData + amountInafectedData)));
                }


                // The total label uses the quotation's currency code, while the amount in words
                // below uses the document's.
                mService.sendMessage("Total : "
                        + DatosPersistentes.UI.ItemCotizacion.getTipoMoneda()
                        + " "
                        + Util.formatCoin(amountTotal));
                mService.sendMessage("--------------------------------");
                // Paid and outstanding amounts print only when something is owed.
                if (doc.getDebe() > 0) {
                    mService.sendMessage("A cuenta : "
                            + Util.formatCoin(doc.getPagadoCuenta()));
                    mService.sendMessage("Saldo : "
                            + Util.formatCoin(doc.getDebe()));
                    mService.sendMessage("--------------------------------");
                }

                mService.write(PrinterCommands.ESC_ALIGN_CENTER);

                String moneda = null;
                if (doc.getTipoMoneda().equals("USD")) {
                    moneda = "dolares americanos";
                } else {
                    moneda = "soles";
                }

                // Util.priceToLetter spells out the recomputed total, followed by the currency
                // name.
                String numberToString = "Son: "
                        + Util.priceToLetter(amountTotal)
                        + " " + moneda;
                mService.sendMessage(numberToString);
                mService.sendMessage("--------------------------------");
                // Facturas and boletas get a printed-representation note and a validation address.
                // Other types get a note that they can be exchanged.
                if (doc.getIdTnTipoDocumento() == 1) {
                    mService.sendMessage("Representación impresa de la " +
                            "\nFactura Electrónica");
                    mService.sendMessage("Este documento puede ser validado en http://comprobantes.perufactura.pe/modcoco/");

                    mService.sendMessage("--------------------------------");
                } else if (doc.getIdTnTipoDocumento() == 3) {
                    mService.sendMessage("Representación impresa de la " +
                            "\nBoleta Electrónica");
                    mService.sendMessage("Este documento puede ser validado en http://comprobantes.perufactura.pe/modcoco/");

                    mService.sendMessage("--------------------------------");
                } else {
                    mService.sendMessage("Este documento puede ser cambiado por boleta o factura");
                    mService.sendMessage("--------------------------------");
                }

                //genero codigo QR
                if (doc.getIdTnTipoDocumento() != 2) {
                    // Fields are joined with "|": RUC, "0" plus the type (so "01" or "03"),
                    // series, correlative, the raw net sum, the total, the date, the receptor code
                    // and the client's RUC. The client's RUC becomes "00000000" when there is no
                    // client.
                    String qrCode = environment.getRuc() + "|0" + doc.getIdTnTipoDocumento() + "|" + doc.getSerie() + "|"
                            + Util.formatCorrelativo(doc.getCorrelativo()) + "|" + amountGravado + "|"
                            + Util.formatCoin(amountTotal) + "|"
                            + (Util.formatDate(doc.getFechaRegistro()).substring(0, 10).replace("/", "-")) + "|" + tipoDocCliente + "|"
                            + (doc.getIdTnClienteNavigation() == null ? "00000000" : doc.getIdTnClienteNavigation().getRuc());
                    // The QR is printed for every type except 2.
                    mService.sendQR(qrCode, 6, 3);
                }
                // Installments are read back from the local database by document id. That is why
                // registrandoDocumentoEnSqlLite inserts them before calling this method.
                QueryBuilder<Cuotas> queryBuilder = dbConnection.daoSession().getCuotasDao().queryBuilder();
                queryBuilder = queryBuilder.where(CuotasDao.Properties.IdTN_Documento.eq(doc.getIdTnDocumento()));
                List<Cuotas> cuotasList = queryBuilder.list();

                if (cuotasList.size() > 0) {
                    mService.sendMessage("--------------------------------");
                    // Column widths are 7, 10 and 8. Each row pads the date to 15 and then cuts it
                    // to 10, and right-aligns the amount in 9.
                    String myMsg = String.format("%1$.7s|%2$.10s|%3$.8s", padRight("Cuota.", 7), padRight("Fecha", 10), "Total");
                    mService.sendMessage(myMsg);
                    SimpleDateFormat formatFecha = new SimpleDateFormat("dd/MM/yyyy");
                    for (Cuotas cuotas : cuotasList) {
                        Log.e("ITEM []", " " + cuotas.toString());
                        mService.sendMessage("--------------------------------");
                        String cuota = cuotas.getNumCuota() + "";
                        String total = String.valueOf(cuotas.getTotalcuota());
                        String fecha = formatFecha.format(cuotas.getFechacuota());
                        String resultCuota = String.format("%1$.7s %2$.10s %3$.9s", cuota, padRight(fecha, 15), padLeft(total, 9));
                        mService.sendMessage(resultCuota);
                    }
                }

                mService.write(PrinterCommands.FEED_LINE);
                mService.write(PrinterCommands.FEED_LINE);
                // The success message appears only after every line has been sent without an
                // exception.
                Mensaje.Msg(this, "Impresión Correcta");

            } catch (Exception ex) {
                Mensaje.Msg(this, "Problemas con la impresion!");
                Log.e(TAG, "sendDataV2: ", ex);
            }

        } else {
            Log.e("PRUEBA =>", " PRUEBA 111 ");

            Mensaje.Msg(this, "Impresión No Realizada. Conecte la Impresora");

        }
    }


    /**
     * Left-aligns value and fills with spaces to the length. For example, padRight("Cant.", 6)
     * gives "Cant. ". Longer values are not cut.
     */
    public static String padRight(String value, int length) {
        return String.format("%1$-" + length + "s", value);
    }


    /**
     * Right-aligns value and fills with spaces on the left. For example, padLeft("12.5", 6) gives
     * "  12.5". Longer values are not cut.
     */
    public static String padLeft(String value, int length) {
        return String.format("%1$" + length + "s", value);
    }

}
