/*
 * Shows payment steps for two bank labels and, when a pending monthly receipt is stored in
 * DatosPersistentes.UI.PagoMensualDto, lets the user pay it by card through VisaNet. A tap on
 * label_paga_aqui asks ConsultaDeudaPresenter for a security token. showResponseTokenSeguridad
 * then opens the VisaNet form with the stored debt, and onActivityResult reads the success or
 * error JSON from the returned intent. prepararPagoMensual turns a success into a paid
 * PagoMensualDto and hands it to PagoMensualPresenter. The fragment is the view of both
 * presenters, so their results come back through the show and onError callbacks. deudaTotal
 * carries the debt from receipt setup to the token response, and DatosPersistentes.UI.SUCCESS_JSON
 * carries the card result from onActivityResult to prepararPagoMensual.
 */
package com.talnetec.ticketea.ui.fragments;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.ui.activities.consultaDeudaMensual.ConsultaDeudaMvp;
import com.talnetec.ticketea.ui.activities.consultaDeudaMensual.ConsultaDeudaPresenter;
import com.talnetec.ticketea.ui.activities.consultaDeudaMensual.dominio.PagoMensualDto;
import com.talnetec.ticketea.ui.activities.pagoMensual.PagoMensualMvp;
import com.talnetec.ticketea.ui.activities.pagoMensual.PagoMensualPresenter;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.Util;
import com.talnetec.ticketea.util.fox.Mensaje;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import lib.visanet.com.pe.visanetlib.VisaNet;
import lib.visanet.com.pe.visanetlib.data.custom.Channel;
import lib.visanet.com.pe.visanetlib.presentation.custom.VisaNetViewAuthorizationCustom;

import org.joda.time.LocalDateTime;
import org.json.JSONException;
import org.json.JSONObject;

public class PlanesFormaPagoFragment extends Fragment implements ConsultaDeudaMvp.View, PagoMensualMvp.View {

    @BindView(R.id.label_pago_paso1)
    TextView labelPagoPaso1;
    @BindView(R.id.label_pago_paso2)
    TextView labelPagoPaso2;
    @BindView(R.id.label_pago_paso5)
    TextView labelPagoPaso5;
    @BindView(R.id.label_pagoagente_paso4)
    TextView labelPagoagentePaso4;
    @BindView(R.id.imagenTarjeta)
    ImageView imagenTarjeta;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.imageView3)
    ImageView imageView3;


    @BindView(R.id.viewReciboPendienteFormasPago)
    View ViewReciboFormasPago;
    @BindView(R.id.labelnumRecibo)
    TextView labelnumRecibo;
    @BindView(R.id.labelVencimiento)
    TextView labelVencimiento;
    @BindView(R.id.label_paga_aqui)
    TextView label_paga_aqui;
    @BindView(R.id.labelDeuda)
    TextView labelDeuda;

    @BindView(R.id.pagodetalle)
    View pagodetalle;

    @BindView(R.id.txtPagoApp)
    TextView txtPagoApp;
    @BindView(R.id.label_pago_paso3)
    TextView label_pago_paso3;
    @BindView(R.id.label_pago_paso4)
    TextView label_pago_paso4;
    @BindView(R.id.label_pago_paso6)
    TextView label_pago_paso6;

    @BindView(R.id.txtPagoAgente)
    TextView txtPagoAgente;
    @BindView(R.id.label_pagoagente_paso1)
    TextView label_pagoagente_paso1;
    @BindView(R.id.label_pagoagente_paso2)
    TextView label_pagoagente_paso2;
    @BindView(R.id.label_pagoagente_paso3)
    TextView label_pagoagente_paso3;
    @BindView(R.id.label_pagoagente_paso5)
    TextView label_pagoagente_paso5;

    /**
     * Created in onCreateView. It supplies the RUC, email and user id used in the labels, the
     * VisaNet extra data and the saved payment.
     */
    Environment environment;
    private PagoMensualMvp.Presenter mPagoPresenter;
    private DialogFragment newFragmentFormasPago;
    private ConsultaDeudaMvp.Presenter mPresenter;
    private GeneralDialog mGeneralDialog;
    Unbinder unbinder;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Debt as text. It stays "0" unless preparandoVistaRecibo reads a receipt, and while it is "0"
     * showResponseTokenSeguridad opens no payment form.
     */
    private String deudaTotal = "0";

    private String mParam1;
    private String mParam2;

    public PlanesFormaPagoFragment() {
        // Required empty public constructor
    }


    /**
     * Puts both strings into the arguments bundle, so onCreate can read them back even after the
     * framework recreates the fragment.
     */
    public static PlanesFormaPagoFragment newInstance(String param1, String param2) {
        PlanesFormaPagoFragment fragment = new PlanesFormaPagoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_planes_forma_pago, container, false);
        // Binding must come first, because every helper called below writes to bound views, which
        // are null until this runs.
        unbinder = ButterKnife.bind(this, view);
        // environment has to exist before the presenters and before mostrarDetallePago, which
        // reads the RUC from it.
        environment = new Environment(getContext());
        mGeneralDialog = new GeneralDialog(new ProgressDialog(getActivity()), getActivity());
        // Both presenters get this fragment as their view, so their answers arrive in the
        // callbacks further down.
        mPresenter = new ConsultaDeudaPresenter(environment, this);
        mPagoPresenter = new PagoMensualPresenter(environment, this);
        // Sets the shared UI flag to "F". formularioVisaNet sets it again just before the form
        // opens.
        DatosPersistentes.UI.FRAGMENT_PLANACTIVITY="F";

        prepararImagen();
        eventoBoton();
        preparandoVistaRecibo();
        //Por defecto mostrar BCP
        mostrarDetallePago("BCP");
        return view;
    }

    /**
     * Wires the two bank images. Each tap rewrites the same instruction labels with that bank's
     * name, so only one set of steps shows at a time.
     */
    private void eventoBoton(){

        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //boton BCP
                mostrarDetallePago("BCP");
            }
        });

        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Boton Interbank
                mostrarDetallePago("Interbank");
            }
        });

    }

    /**
     * Refills every app step and agent step from string resources. The label goes into both titles
     * and, through the {cadena} placeholder, into app step 1.
     */
    private void mostrarDetallePago(String label){


            txtPagoApp.setText("Pagar por la App móvil "+ label);
            String paso1 = this.getString(R.string.label_pago_paso1).replace("{cadena}",label);
            labelPagoPaso1.setText(paso1);

            labelPagoPaso2.setText(this.getString(R.string.label_pago_paso2));

            label_pago_paso3.setText(this.getString(R.string.label_pago_paso3));
            label_pago_paso4.setText(this.getString(R.string.label_pago_paso4));


            labelPagoPaso5.setText(this.getString(R.string.label_pago_paso5));

            label_pago_paso6.setText(this.getString(R.string.label_pago_paso6));


            txtPagoAgente.setText("Pagar en Agente "+label);


            label_pagoagente_paso1.setText(this.getString(R.string.label_pagoagente_paso1));

            String paso2 = "";
            // The company code for agent step 2 depends on the label, compared without regard to
            // case. Any label other than the default one gets the second code.
            if(label.equalsIgnoreCase("BCP")) {
                paso2 = this.getString(R.string.label_pagoagente_paso2).replace("{codigoemp}","17660");
            }else{
                paso2 = this.getString(R.string.label_pagoagente_paso2).replace("{codigoemp}","0151602");
            }
            label_pagoagente_paso2.setText(paso2);
            label_pagoagente_paso3.setText(this.getString(R.string.label_pagoagente_paso3));

            // The {ruc} steps are filled here as well as in onViewCreated, so the RUC stays in
            // place when the user switches banks. This also overwrites the plain step 5 text set
            // above.
            String paso5 = this.getString(R.string.label_pago_paso5).replace("{ruc}", environment.getRuc());
            String paso4 = this.getString(R.string.label_pagoagente_paso4).replace("{ruc}", environment.getRuc());
            labelPagoPaso5.setText(paso5);
            labelPagoagentePaso4.setText(paso4);


    }

    /**
     * Loads the card logos drawable into imagenTarjeta through Picasso.
     */
    private void prepararImagen(){
        Picasso.with(getActivity())
                .load(R.drawable.tarjetas)
                .into(imagenTarjeta);
    }
    /**
     * Does nothing without a stored receipt. In that case the panel keeps its layout visibility
     * and label_paga_aqui gets no listener, so no payment can start.
     */
    private void preparandoVistaRecibo(){
        if (DatosPersistentes.UI.PagoMensualDto != null) {
            ViewReciboFormasPago.setVisibility(View.VISIBLE);
            try {
                // Placeholders are replaced in the label's current text, which holds the layout
                // template. That works because this runs once per view creation.
                String resumen = labelnumRecibo.getText().toString().replace("{nroRecibo}", DatosPersistentes.UI.PagoMensualDto.getNro_doc_pago());
                //Fecha venc
                LocalDateTime fecha = LocalDateTime.parse(DatosPersistentes.UI.PagoMensualDto.getFecha_vencimiento());
                // The due date is reprinted in day/month/year form. The debt goes into this label
                // as the raw number, while labelDeuda below uses Util.formatCoin with an "S/ "
                // prefix.
                String resumen2 = labelVencimiento.getText().toString().replace("{fechaVenc}", "" + fecha.toString("dd/MM/YYYY")).replace("{deuda}", "" + DatosPersistentes.UI.PagoMensualDto.getDeuda_total());
                labelVencimiento.setText(resumen2);
                labelnumRecibo.setText(resumen);
                // deudaTotal is set only after the date has parsed. If parsing throws, the catch
                // leaves it "0" and no click listener is attached.
                deudaTotal = String.valueOf(DatosPersistentes.UI.PagoMensualDto.getDeuda_total());
                labelDeuda.setText("S/ " + Util.formatCoin(DatosPersistentes.UI.PagoMensualDto.getDeuda_total()));
                // Asks for a security token on tap. The answer comes back through
                // showResponseTokenSeguridad or onErrorResponseToken.
                label_paga_aqui.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //solicitando token;
                        mPresenter.generarTokenSeguridad("usuario@comercio.example", "YOUR_PASSWORD");
                    }
                });
            } catch (Exception ex) {
                // Any failure in this block is only logged. The receipt labels then keep whatever
                // text they had before the failing step.
                Log.e("FECHA DE VENC ", " " + ex.getMessage());
            }

        }
    }

    /**
     * Repeats the RUC substitution that mostrarDetallePago already did. environment is set by
     * then, because onCreateView runs before this.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        environment.getRuc();
        String paso5 = this.getString(R.string.label_pago_paso5).replace("{ruc}", environment.getRuc());
        String paso4 = this.getString(R.string.label_pagoagente_paso4).replace("{ruc}", environment.getRuc());
        labelPagoPaso5.setText(paso5);
        labelPagoagentePaso4.setText(paso4);



    }

    /**
     * Clears the bound view fields through the unbinder. The next onCreateView binds fresh ones.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Shows or hides the shared progress dialog while the paid record is saved.
     */
    @Override
    public void showUpdatePagoMensual(boolean isLoading) {
        mGeneralDialog.showGeneraldialog(isLoading, R.string.createPago_Mensual);
    }

    /**
     * Only logs a returned record whose estado is "P". Nothing is shown in the UI.
     */
    @Override
    public void showResponsePagoMensual(PagoMensualDto data) {

        if (data != null) {
            if(data.getEstado().equalsIgnoreCase("P")) {
                Log.e("QUE HAY ==>",data.toString());
            }
        }

    }

    @Override
    public void onErrorPagoMensual(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Uses the same progress dialog as saving, with the token-loading message.
     */
    @Override
    public void showLoadingToken(boolean isLoading) {
        mGeneralDialog.showGeneraldialog(isLoading, R.string.load_token);
    }

    /**
     * Opens the payment form only when a token arrived and deudaTotal is neither empty nor "0".
     * Without a receipt, deudaTotal stays "0" and the token is dropped with no message.
     */
    @Override
    public void showResponseTokenSeguridad(String data) {
        if (data != null)
            if (!Strings.isNullOrEmpty(deudaTotal))
                if (!deudaTotal.equalsIgnoreCase("0"))
                    formularioVisaNet(data, deudaTotal);


    }

    /**
     * Uses the current Unix time in whole seconds. For example, 1700000123456 ms becomes
     * "1700000123". Two calls within the same second return the same number.
     */
    public String generatePurchaseNumber() {
        long time = new Date().getTime();
        return Long.valueOf(time / 1000).toString();
    }


    /**
     * Builds the parameter map passed to VisaNet.authorization: the token, channel, merchant,
     * purchase number, the amount as a double, and an mdd map of extra fields.
     */
    private void formularioVisaNet(String securityToken, String amount) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("securityToken", securityToken);
        parameters.put("channel", Channel.MOBILE);
        parameters.put("countable", true);
        parameters.put("merchant", "YOUR_MERCHANT_ID");
        parameters.put("purchaseNumber", generatePurchaseNumber());
        // amount comes from deudaTotal. A string that is not a number throws NumberFormatException
        // here, which is outside the try below.
        parameters.put("amount", Double.parseDouble(amount));
        // Every mdd value is a string. The user id becomes text through concatenation.
        HashMap mdd = new HashMap();
        mdd.put("MDD4", environment.getEmail());
        mdd.put("MDD32", "" + environment.getIdUsuario());
        mdd.put("MDD63", "RUC");
        mdd.put("MDD65", environment.getRuc());
        mdd.put("MDD75", "Registrado");
        mdd.put("MDD77", "30");
        parameters.put("mdd", mdd);
        //produccion
        parameters.put("endPointURL", "https://apiprod.vnforapps.com/");
        // The host and pin are handed to the library together with the endpoint URL set above.
        parameters.put("certificateHost", "apiprod.vnforapps.com");
        parameters.put("certificatePin", "sha256/D6rSeGVZdgfsMVIUabjeGDzS7YvLVp7pbnRhCggz/B4");
        // Styling for the VisaNet form: logo, logo text settings and button colour.
        VisaNetViewAuthorizationCustom customization = new VisaNetViewAuthorizationCustom();
        customization.setLogoImage(R.drawable.logotunegofocio);
        customization.setLogoTextMerchant(false);
        customization.setButtonColorMerchant(R.color.visanet_black);
        customization.setLogoTextMerchantTextColor(R.color.visanet_black);
        customization.setLogoTextMerchantTextSize(20);
        customization.setButtonColorMerchant(R.color.weird_green);
        customization.setInputCustom(true);
        try {
            // Sets the shared flag again right before the form opens.
            DatosPersistentes.UI.FRAGMENT_PLANACTIVITY = "F";
            // The form's outcome is read in onActivityResult below, from the keySuccess or
            // keyError extras.
            VisaNet.authorization(getActivity(), parameters, customization);
        } catch (Exception ex) {
            // A failure to start the form is logged and shown in a toast.
            Log.e("ERROR FORMULARIO VISA ", " " + ex.getMessage());
            Toast.makeText(getActivity(), "" + ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Expects a JSON object whose data object holds ACTION_DESCRIPTION and TRACE_NUMBER, and shows
     * both in an error dialog. An empty string, which is what is passed when keyError is missing,
     * fails to parse and ends in the toast.
     */
    private void mensajeErrorVisaPago(String result) {


        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONObject data = jsonObject.getJSONObject("data");
            String mensaje = "Ups! Ocurrio un problema al procesar la transaccion: " + data.getString("ACTION_DESCRIPTION") + " con número de pedido  " + data.getString("TRACE_NUMBER");
            Mensaje.DialogoMensajeError(getActivity(), mensaje, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });


        } catch (JSONException e) {
            Toast.makeText(getActivity(), " " + e.getMessage(), Toast.LENGTH_LONG).show();
        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code is handled. Any other code goes no further than super.
        if (requestCode == 58937) {
            /** si la compra exitosa **/
            if (resultCode == getActivity().RESULT_OK) {
                Log.e("FORMA PAGO=> ", " " + data);
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    // The success JSON is stored in DatosPersistentes first, and
                    // prepararPagoMensual then reads it back from there.
                    String result = bundle.getString("keySuccess");
                    Log.e("RESULTADO JSON => ", "FORMA PAGO " + result);

                    DatosPersistentes.UI.SUCCESS_JSON = result;
                    this.prepararPagoMensual();
                }
                /** si el usuario cancela el formulario **/
            } else {
                // Any result code other than OK lands here, whether the user cancelled or the card
                // was declined. With null data nothing is shown.
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    String error = bundle.getString("keyError");
                    error = error == null ? "" : error; //evitar la excepcion
                    this.mensajeErrorVisaPago(error);
                    Log.e("LLEGA AL ERROR ERROR", " " + error);
                }
            }
        }
    }


    /**
     * Copies the pending receipt's identifying fields into a new PagoMensualDto and marks it paid.
     * It adds card and order data from the VisaNet JSON, reformats the dates and sends the record
     * to PagoMensualPresenter.
     */
    private void prepararPagoMensual() {
        try {
            // The JSON must contain dataMap and order objects. Otherwise the JSONException ends in
            // the toast and nothing is saved.
            JSONObject jsonObject = new JSONObject(DatosPersistentes.UI.SUCCESS_JSON);
            JSONObject dataMap = jsonObject.getJSONObject("dataMap");
            JSONObject order = jsonObject.getJSONObject("order");

            // Without a stored receipt, the parsed JSON is dropped and nothing is sent.
            if (DatosPersistentes.UI.PagoMensualDto != null) {
                PagoMensualDto pagoMensualDto = new PagoMensualDto();

                pagoMensualDto.setIdPagoMensual(DatosPersistentes.UI.PagoMensualDto.getIdPagoMensual());
                pagoMensualDto.setRuc(DatosPersistentes.UI.PagoMensualDto.getRuc());
                pagoMensualDto.setNombre_comercial(DatosPersistentes.UI.PagoMensualDto.getNombre_comercial());
                pagoMensualDto.setDeuda_total(DatosPersistentes.UI.PagoMensualDto.getDeuda_total());
                pagoMensualDto.setInformacion_retorno(DatosPersistentes.UI.PagoMensualDto.getInformacion_retorno());
                pagoMensualDto.setNro_doc_pago(DatosPersistentes.UI.PagoMensualDto.getNro_doc_pago());
                //PAGADO
                pagoMensualDto.setEstado("P");
                //add result Visa
                //purchaseNumber
                pagoMensualDto.setNro_operacion(Integer.parseInt(order.getString("purchaseNumber")));
                //tarjeta
                pagoMensualDto.setTipo_tarjeta(dataMap.optString("BRAND"));
                // optString returns an empty string for a missing key instead of throwing.
                // getString, used for AMOUNT below, throws instead.
                pagoMensualDto.setNumero_tarjeta(dataMap.optString("CARD"));
                pagoMensualDto.setMensaje_transaccion(dataMap.optString("ACTION_DESCRIPTION"));
                //Fecha
                LocalDateTime formatFechaVenc = LocalDateTime.parse(DatosPersistentes.UI.PagoMensualDto.getFecha_vencimiento());
                // Each stored date is parsed by joda as a local date-time and written back as
                // yyyy-MM-dd HH:mm:ss.
                LocalDateTime formatFechaReg = LocalDateTime.parse(DatosPersistentes.UI.PagoMensualDto.getFecha_registro());
                LocalDateTime formatFechaEmis = LocalDateTime.parse(DatosPersistentes.UI.PagoMensualDto.getFecha_emision());
                pagoMensualDto.setFecha_registro(formatFechaReg.toString("yyyy-MM-dd HH:mm:ss"));
                pagoMensualDto.setFecha_emision(formatFechaEmis.toString("yyyy-MM-dd HH:mm:ss"));


                pagoMensualDto.setFecha_vencimiento(formatFechaVenc.toString("yyyy-MM-dd HH:mm:ss"));

                // The transaction and modification times are both the device's current time in its
                // default zone.
                Date fechaActual = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                //DATE CURRENT
                pagoMensualDto.setFecha_transaccion(sdf.format(fechaActual));
                pagoMensualDto.setFecha_modificacion(sdf.format(fechaActual));

                pagoMensualDto.setIdNegocio(DatosPersistentes.UI.PagoMensualDto.getIdNegocio());
                // The paid amount comes from the AMOUNT string in dataMap, not from deudaTotal.
                pagoMensualDto.setMonto_pagado(Double.parseDouble(dataMap.getString("AMOUNT")));
                pagoMensualDto.setUsuario_creacion(environment.getEmail());
                pagoMensualDto.setMes_plan(DatosPersistentes.UI.PagoMensualDto.getMes_plan());
                pagoMensualDto.setAnio_plan(DatosPersistentes.UI.PagoMensualDto.getAnio_plan());

                pagoMensualDto.setTipo_pago("APP");

                // The outcome returns through the PagoMensualMvp.View callbacks above.
                mPagoPresenter.createPagoMensual(pagoMensualDto);

            }


        } catch (JSONException ex) {
            Log.e("EXCEPTION =>", ex.getMessage());
            Toast.makeText(getActivity(), "No se pudo registrar el pago: " + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onErrorResponseToken(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Empty because the shown code only asks mPresenter for a token, never for the monthly debt.
     */
    @Override
    public void showLoadingDeudaMensual(boolean isLoading) {

    }

    @Override
    public void showResponseDeudaMensual(PagoMensualDto data) {

    }
}
