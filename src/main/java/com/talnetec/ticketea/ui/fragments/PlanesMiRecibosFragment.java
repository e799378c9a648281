/*
 * Shows the business's plan usage (documents emitted against the quota, days left in the current
 * month) and its pending monthly receipt, and runs the card payment of that receipt. Receipt data
 * comes either from shared static state in DatosPersistentes.UI or from the debt-query presenter
 * callback. Tapping the pay label requests a security token, and the token callback opens the
 * VisaNet authorization form for the stored debt amount. The form's result arrives in
 * onActivityResult. A success is turned into a paid PagoMensualDto and sent to
 * PagoMensualPresenter, whose response switches the screen to the no-pending state and shows a
 * receipt dialog.
 */
package com.talnetec.ticketea.ui.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.ui.activities.PlanActivity;
import com.talnetec.ticketea.ui.activities.comprobantevisanet.DialogComprobanteVisa;
import com.talnetec.ticketea.ui.activities.consultaDeudaMensual.ConsultaDeudaMvp;
import com.talnetec.ticketea.ui.activities.consultaDeudaMensual.ConsultaDeudaPresenter;
import com.talnetec.ticketea.ui.activities.consultaDeudaMensual.dominio.PagoMensualDto;
import com.talnetec.ticketea.ui.activities.pagoMensual.PagoMensualMvp;
import com.talnetec.ticketea.ui.activities.pagoMensual.PagoMensualPresenter;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.Util;
import com.talnetec.ticketea.util.fox.Mensaje;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import lib.visanet.com.pe.visanetlib.VisaNet;
import lib.visanet.com.pe.visanetlib.data.custom.Channel;
import lib.visanet.com.pe.visanetlib.presentation.custom.VisaNetViewAuthorizationCustom;

import org.joda.time.LocalDateTime;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the view for two presenters at once: ConsultaDeudaPresenter drives the debt query and
 * the token request, and PagoMensualPresenter registers the payment.
 */
public class PlanesMiRecibosFragment  extends Fragment implements ConsultaDeudaMvp.View , PagoMensualMvp.View {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set only when the host is a PlanActivity and stays null otherwise, yet onViewCreated and
     * formasPago dereference it unguarded, so this fragment needs a PlanActivity host.
     */
    private PlanActivity planActivity;

    /**
     * Built in onCreateView from the view's context. It supplies the business name, email, user id
     * and RUC used by the labels and by the payment request.
     */
    Environment environment;

    /** Vistas y listeners inyectados a la interfaz  */
    Unbinder unbinder;
    @BindView(R.id.label_plan_razonsocial) TextView labelPlanRazonsocial;
    @BindView(R.id.label_plan_planactual) TextView labelPlanPlanactual;
    @BindView(R.id.label_plan_barstatus) TextView labelPlanBarstatus;
    @BindView(R.id.label_plan_emitidos) TextView labelPlanEmitidos;
    @BindView(R.id.label_plan_disponibles) TextView labelPlanDisponibles;
    @BindView(R.id.label_plan_periodo_dia) TextView labelPlanPeriodoDia;
    @BindView(R.id.label_plan_estado) TextView labelPlanEstado;
    @BindView(R.id.label_forma_pago) TextView labelFormaPago;
    @BindView(R.id.label_plan_periodo_inicial) TextView labelPlanPeriodoInicial;
    @BindView(R.id.label_plan_periodo_final) TextView labelPlanPeriodoFinal;

    @BindView(R.id.bar_plan_status) RoundCornerProgressBar barPlanStatus;
    @BindView(R.id.bar_plan_periodo) RoundCornerProgressBar barPlanPeriodo;
    @BindView(R.id.bar_cicle_plan_periodo) CircularProgressBar barCiclePlanPeriodo;

    /**
     * Pending-receipt panel. It is made visible when a receipt is known and hidden again after a
     * paid response or through ocultarVista.
     */
    @BindView(R.id.viewReciboPendiente) View ViewRecibo;
    @BindView(R.id.labelnumRecibo) TextView labelnumRecibo;
    @BindView(R.id.labelVencimiento) TextView labelVencimiento;
    @BindView(R.id.labelDeuda) TextView labelDeuda;
    @BindView(R.id.label_paga_aqui) TextView label_paga_aqui;
    /**
     * Alternative panel, shown after a successful payment or when a stored payment response
     * message exists.
     */
    @BindView(R.id.viewReciboSinPendiente) View viewReciboSinPendiente;
    @BindView(R.id.caritaFeliz) ImageView imagenCarita;
    @BindView(R.id.mensajeVisa) TextView mensajeVisa;


    private String mParam1;
    private String mParam2;

    private ConsultaDeudaPresenter mPresenter;
    private PagoMensualMvp.Presenter mPagoPresenter;
    private GeneralDialog mGeneralDialog;

    /**
     * Amount text handed to the payment form. It starts as "0", which showResponseTokenSeguridad
     * treats as nothing to pay, so the form only opens once a receipt has replaced it.
     */
    private String deudaTotal ="0";
    /**
     * Holds the receipt dialog shown after a payment is confirmed as paid.
     */
    private DialogFragment newFragment;


    /**
     * Stores both strings in the arguments bundle so they survive fragment recreation; onCreate
     * reads them back.
     */
    public static PlanesMiRecibosFragment  newInstance(String param1, String param2) {
        PlanesMiRecibosFragment fragment = new PlanesMiRecibosFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public PlanesMiRecibosFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {

        if(getActivity() instanceof PlanActivity){planActivity=(PlanActivity)getActivity();}

        View view = inflater.inflate(R.layout.fragment_planes_mi_recibos, container, false);
        // One progress dialog shared by the three loading callbacks, each showing its own message
        // string.
        mGeneralDialog = new GeneralDialog(new ProgressDialog(getActivity()), getActivity());

        // Binding must come before any bound field is used, including inside preparandoVistaRecibo
        // below; onDestroyView releases it.
        unbinder = ButterKnife.bind(this, view);

        // The shared PANTALLA_FORMASPAGO flag is compared case-insensitively, so both "F" and "f"
        // hide the plan-status label.
        if(DatosPersistentes.UI.PANTALLA_FORMASPAGO.equalsIgnoreCase("F")){
            labelPlanEstado.setVisibility(View.GONE);
        }

        environment = new Environment(view.getContext());
        // Both presenters share the same Environment and report back to this fragment.
        mPresenter  = new ConsultaDeudaPresenter(environment, this);
        mPagoPresenter = new PagoMensualPresenter(environment,this);
        DatosPersistentes.UI.VistaFragmento = 1;

        /** VALIDAMOS SI HA PAGADO SIN RESPONSE Y MOSTRAMOS MENSAJE CORRESPONDIENTE */
        preparandoVistaRecibo();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        labelFormaPago.setOnClickListener(v ->formasPago());

        // Computed before the plan check because the no-plan branch also shows the business name.
        String label_plan_razonsocial = getString(R.string.label_plan_razonsocial).replace("{rasonSocial}", environment.getRaison());
        // Three outcomes: state "S" shows "PLAN SUSPENDIDO"; any other state hides the status
        // label and the payment-method link; no plan shows "SIN PLAN" and returns early, leaving
        // every usage bar and label untouched.
        if(planActivity.getNegocioPlan() != null){
            if(planActivity.getNegocioPlan().getEstado().equals("S")) {
                labelPlanEstado.setText("PLAN SUSPENDIDO");
            }else{
                labelPlanEstado.setVisibility(View.GONE);
                labelFormaPago.setVisibility(View.GONE);
            }
        }else {
            labelPlanEstado.setText("SIN PLAN");
            labelPlanRazonsocial.setText(label_plan_razonsocial);
            return;
        }


        String label_plan_planactual = getString(R.string.label_plan_planactual).replace("{planActual}",planActivity.getNegocioPlan().getTnPlanNombre());
        String label_plan_barstatus = getString(R.string.label_plan_barstatus)
                .replace("{docEmitido}", "" + planActivity.getNegocioPlan().getCantDocEmitido())
                .replace("{docPlanActual}", "" + planActivity.getNegocioPlan().getCantDocMax());
        String label_plan_emitidos = getString(R.string.label_plan_emitidos)
                .replace("{docEmitido}", "" + planActivity.getNegocioPlan().getCantDocEmitido())
                .replace("{docPlanActual}", "" + planActivity.getNegocioPlan().getCantDocMax());
        // Remaining documents are quota minus emitted; for example, a quota of 100 with 30 emitted
        // gives 70.
        String label_plan_disponibles = getString(R.string.label_plan_disponibles)
                .replace("{docDisponible}", "" + (planActivity.getNegocioPlan().getCantDocMax()
                        - planActivity.getNegocioPlan().getCantDocEmitido()));

        // Both Calendars read the current moment. The days left are the month's last day minus
        // today, so the 12th of a 30-day month gives 18.
        Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH);
        String nombreMes = c.getDisplayName(Calendar.MONTH, Calendar.LONG, new Locale("es", "ES"));
        Calendar cal = Calendar.getInstance();
        int numeroDias = cal.getActualMaximum(Calendar.DAY_OF_MONTH)-day;


        /** Datos del status */
        labelPlanRazonsocial.setText(label_plan_razonsocial);
        labelPlanPlanactual.setText(label_plan_planactual);
        labelPlanBarstatus.setText(label_plan_barstatus);
        // The status bar uses the document quota as its maximum and the emitted count as its
        // progress.
        barPlanStatus.setMax(planActivity.getNegocioPlan().getCantDocMax());
        barPlanStatus.setProgress(planActivity.getNegocioPlan().getCantDocEmitido());
        labelPlanEmitidos.setText(label_plan_emitidos);
        labelPlanDisponibles.setText(label_plan_disponibles);
        // Both period bars use the month length as maximum and today's day as progress; day 12 of
        // 30 fills 40%.
        barPlanPeriodo.setMax(cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        barPlanPeriodo.setProgress(day);
        labelPlanPeriodoDia.setText(String.format("%s", numeroDias));
        barCiclePlanPeriodo.setProgress(day);
        barCiclePlanPeriodo.setProgressMax(cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        // The two labels bracket the period, from "[01 <month>" to "<last day> <month>]", with the
        // month name in Spanish.
        labelPlanPeriodoInicial.setText(String.format("[01 %s", nombreMes));
        labelPlanPeriodoFinal.setText(String.format("%s %s]", cal.getActualMaximum(Calendar.DAY_OF_MONTH),nombreMes));



    }

    /**
     * Jumps the host's pager two pages ahead of the current one; this depends on a page existing
     * at that position.
     */
    private void formasPago() {
        planActivity.viewpager.setCurrentItem(planActivity.viewpager.getCurrentItem()+2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references so the fragment holds no views after its view is
        // destroyed.
        unbinder.unbind();
    }

    /**
     * Fills the receipt panel from the shared pending receipt if there is one. Otherwise it shows
     * the no-pending panel, but only when a stored payment response text exists. Any exception
     * while filling is logged and skips the remaining steps, so deudaTotal can stay "0" and the
     * pay link stays unwired.
     */
    private void preparandoVistaRecibo(){
        if(DatosPersistentes.UI.PagoMensualDto!=null){
            ViewRecibo.setVisibility(View.VISIBLE);
            try {
                // Placeholders are replaced in the text currently shown, so they are filled once;
                // a later call finds no placeholder left to replace.
                String label_numero_recibo = labelnumRecibo.getText().toString().replace("{nroRecibo}",DatosPersistentes.UI.PagoMensualDto.getNro_doc_pago());
                // Joda parses ISO-8601 local date-time text; a value in another format throws and
                // lands in the catch below.
                LocalDateTime fVencimiento = LocalDateTime.parse(DatosPersistentes.UI.PagoMensualDto.getFecha_vencimiento());
                String label_vencimiento = labelVencimiento.getText().toString().replace("{fechaVenc}",""+fVencimiento.toString("dd/MM/YYYY"))
                        .replace("{deuda}",""+DatosPersistentes.UI.PagoMensualDto.getDeuda_total());

                labelVencimiento.setText(label_vencimiento);
                labelnumRecibo.setText(label_numero_recibo);

                deudaTotal = String.valueOf(DatosPersistentes.UI.PagoMensualDto.getDeuda_total());

                labelDeuda.setText("S/ "+ Util.formatCoin(DatosPersistentes.UI.PagoMensualDto.getDeuda_total()));

                label_paga_aqui.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only starts the token request; the result comes back through
                        // showResponseTokenSeguridad or onErrorResponseToken.
                        mPresenter.generarTokenSeguridad("usuario@empresa.example", "PASSWORD_PLACEHOLDER");
                    }
                });

            }catch (Exception e){
                Log.e("FECHA DE VENC ", " "+e.getMessage());
            }

        }else{
            if(!Strings.isNullOrEmpty(DatosPersistentes.UI.PAGO_MENSUAL_RESPUESTA)){
                Picasso.with(getActivity()).load(R.drawable.emoji3).fit().into(imagenCarita);
                viewReciboSinPendiente.setVisibility(View.VISIBLE);
                String request = DatosPersistentes.UI.PAGO_MENSUAL_RESPUESTA;
                // The stored response is split on "!", and its first two pieces are joined on
                // separate lines and uppercased; "Pago ok!Gracias" becomes "PAGO OK" over
                // "GRACIAS".
                String[] arrayRequest=request.split("!");
                String mgsRespuesta=arrayRequest[0]+"\n"+arrayRequest[1];
                mensajeVisa.setText(mgsRespuesta.toUpperCase());
            }
        }
    }

    @Override
    public void showLoadingDeudaMensual(boolean visible) {
        mGeneralDialog.showGeneraldialog(visible, R.string.loadDeuda);
    }

    @Override
    public void showResponseDeudaMensual(PagoMensualDto pagoMensualDto) {
        if(pagoMensualDto!=null){
            Log.e("PAGO MENSUAL =>"," "+ pagoMensualDto.toString());

            if(!Strings.isNullOrEmpty(pagoMensualDto.getFecha_vencimiento())){
                ViewRecibo.setVisibility(View.VISIBLE);
                try {
                    String label_numero_recibo = labelnumRecibo.getText().toString().replace("{nroRecibo}",pagoMensualDto.getNro_doc_pago());
                    LocalDateTime fVencimiento = LocalDateTime.parse(pagoMensualDto.getFecha_vencimiento());
                    String label_vencimiento = labelVencimiento.getText().toString().replace("{fechaVenc}",""+fVencimiento.toString("dd/MM/YYYY"))
                            .replace("{deuda}",""+pagoMensualDto.getDeuda_total());

                    labelVencimiento.setText(label_vencimiento);
                    labelnumRecibo.setText(label_numero_recibo);

                    deudaTotal = String.valueOf(pagoMensualDto.deuda_total);

                    label_paga_aqui.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPresenter.generarTokenSeguridad("usuario@empresa.example", "PASSWORD_PLACEHOLDER");
                        }
                    });

                }catch (Exception e){
                    Log.e("FECHA DE VENC ", " "+e.getMessage());
                }

            }
        }
    }

    /**
     * Returns the current time in whole seconds as text; 1234567890123 ms becomes "1234567890".
     * Two calls within the same second return the same value.
     */
    public String generatePurchaseNumber() {
        Long tsLong = new Date().getTime()/1000;
        return tsLong.toString();
    }

    /**
     * Builds the request map that VisaNet.authorization reads: the token, the mobile channel, the
     * countable flag, the merchant, a fresh purchase number and the amount.
     */
    private void formularioVisaNet(String token, String montoTotal){

        Map<String, Object> requestVisanet = new HashMap<>();
        requestVisanet.put("securityToken", token);
        requestVisanet.put("channel", Channel.MOBILE);
        requestVisanet.put("countable", true);
        requestVisanet.put("merchant", "MERCHANT_ID_PLACEHOLDER");
        requestVisanet.put("purchaseNumber", generatePurchaseNumber());
        // The amount text is parsed as a double; "45.50" becomes 45.5.
        requestVisanet.put("amount", Double.parseDouble(montoTotal));


        // Extra merchant-defined data under MDD keys: the user's email and id, the document type
        // "RUC" with the business RUC, a registration status and a fixed "30".
        HashMap<String, String> mdd = new HashMap<>();
        mdd.put("MDD4",  environment.getEmail());
        mdd.put("MDD32", "" + environment.getIdUsuario());
        mdd.put("MDD63", "RUC");
        mdd.put("MDD65", environment.getRuc());
        mdd.put("MDD75", "Registrado");
        mdd.put("MDD77", "30");

        requestVisanet.put("mdd", mdd);

        // Endpoint, host and SHA-256 certificate pin that the library is given for its connection.
        requestVisanet.put("endPointURL", "https://apiprod.vnforapps.com/");
        requestVisanet.put("certificateHost", "apiprod.vnforapps.com");
        requestVisanet.put("certificatePin", "sha256/D6rSeGVZdgfsMVIUabjeGDzS7YvLVp7pbnRhCggz/B4");


        VisaNetViewAuthorizationCustom authorizationCustom = new VisaNetViewAuthorizationCustom(); //new object to customize

        authorizationCustom.setLogoImage(R.drawable.logotunegofocio); //Change the logo of the VisaNet-View
        authorizationCustom.setLogoTextMerchant(false); //Eliminate the logo text Merchant
        authorizationCustom.setButtonColorMerchant(R.color.visanet_black); //Change color to Merchant button
        authorizationCustom.setLogoTextMerchantTextColor(R.color.visanet_black);
        authorizationCustom.setLogoTextMerchantTextSize(20); //Change size to Merchant logo text
        // This second button-colour call replaces the earlier one, so the merchant button ends up
        // weird_green.
        authorizationCustom.setButtonColorMerchant(R.color.weird_green);
        authorizationCustom.setInputCustom(true);


        try {
            // Shared state is set to "R" before the form is launched; the form's result is handled
            // in onActivityResult.
            DatosPersistentes.UI.FRAGMENT_PLANACTIVITY = "R";
            VisaNet.authorization(getActivity(), requestVisanet, authorizationCustom);
        }catch (Exception e){
            // If the form cannot be launched, the exception message is shown in a short toast.
            Toast.makeText(getActivity(),""+e.getMessage(),Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void showUpdatePagoMensual(boolean visible) {
        mGeneralDialog.showGeneraldialog(visible, R.string.createPago_Mensual);
    }

    @Override
    public void showResponsePagoMensual(PagoMensualDto pagoMensualDto) {
        if(pagoMensualDto!=null){
            if(pagoMensualDto.getEstado().equalsIgnoreCase("P")){
                DatosPersistentes.UI.PagoMensualDto=null;
                Picasso.with(getActivity()).load(R.drawable.emoji3).fit().into(imagenCarita);
                ViewRecibo.setVisibility(View.GONE);
                labelPlanEstado.setVisibility(View.GONE);
                viewReciboSinPendiente.setVisibility(View.VISIBLE);
                newFragment = new DialogComprobanteVisa();
                newFragment.show(getActivity().getSupportFragmentManager(), "dialogvisa");
            }
        }
    }

    /**
     * Expects JSON holding a "data" object with ACTION_DESCRIPTION and TRACE_NUMBER. Invalid JSON,
     * including the empty string onActivityResult passes when no error text exists, or a missing
     * key falls into the catch and shows the parser message instead.
     */
    private void mensajeErrorVisaPago(String message){
        try {
            JSONObject dataMap = new JSONObject(message);
            JSONObject data = dataMap.getJSONObject("data");
            String sb = ("Ups! Ocurrio un problema al procesar la transaccion: "+data.getString("ACTION_DESCRIPTION")+" con número de pedido  "+data.getString("TRACE_NUMBER"));
            Mensaje.DialogoMensajeError(getActivity(),sb, (dialogInterface, i) -> {
                dialogInterface.dismiss();
            });

        } catch (JSONException e) {
            Toast.makeText(getActivity()," "+e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onErrorPagoMensual(String msg) {
        if (msg != null) {
            if(msg.contains("pendientes")) {

                Snackbar snack=Snackbar.make(getView(), msg, Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                View sbView = snack.getView();
                sbView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.weird_green));

                snack.show();
            } else { Toast.makeText(planActivity, msg, Toast.LENGTH_LONG).show(); }
        } else { Toast.makeText(planActivity, "No se púdo consultar la información intentelo nuevamente...!", Toast.LENGTH_LONG).show(); }
    }


    /**
     * Same parsing as mensajeErrorVisaPago but without the trace number, and its fallback toast
     * uses planActivity as the context.
     */
    private void mensajeErrorVisa(String message){
        try {
            JSONObject dataMap = new JSONObject(message);
            JSONObject data = dataMap.getJSONObject("data");
            String sb = ("Ups! Ocurrio un problema al procesar la transaccion: "+data.getString("ACTION_DESCRIPTION"));
            Mensaje.DialogoMensajeError(getActivity(),sb, (dialogInterface, i) -> {
                dialogInterface.dismiss();
            });

        } catch (JSONException e) {
            Toast.makeText(planActivity," "+e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reads the success JSON stored by onActivityResult, which must contain "dataMap" and "order"
     * objects. It copies the shared pending receipt into a new DTO marked "P" and adds the
     * response's purchase number, card brand, card number, description and amount before sending
     * it to the payment presenter. Nothing is sent when no pending receipt is stored, and a
     * JSONException aborts with a toast.
     */
    private void prepararPagoMensual(){

        try {

            JSONObject objectJSON = new JSONObject(DatosPersistentes.UI.SUCCESS_JSON);
            JSONObject dataMap = objectJSON.getJSONObject("dataMap");
            JSONObject order = objectJSON.getJSONObject("order");


            if(DatosPersistentes.UI.PagoMensualDto!=null){
                PagoMensualDto pagoMensual = new PagoMensualDto();
                pagoMensual.setIdPagoMensual(DatosPersistentes.UI.PagoMensualDto.getIdPagoMensual());
                pagoMensual.setRuc(DatosPersistentes.UI.PagoMensualDto.getRuc());
                pagoMensual.setNombre_comercial(DatosPersistentes.UI.PagoMensualDto.getNombre_comercial());
                pagoMensual.setDeuda_total(DatosPersistentes.UI.PagoMensualDto.getDeuda_total());
                pagoMensual.setInformacion_retorno(DatosPersistentes.UI.PagoMensualDto.getInformacion_retorno());
                pagoMensual.setNro_doc_pago(DatosPersistentes.UI.PagoMensualDto.getNro_doc_pago());
                pagoMensual.setEstado("P");
                // The order's purchaseNumber text is parsed as an int.
                pagoMensual.setNro_operacion(Integer.parseInt(order.getString("purchaseNumber")));
                // optString yields "" for a missing key, whereas getString("AMOUNT") below throws
                // and aborts the whole registration.
                pagoMensual.setTipo_tarjeta(dataMap.optString("BRAND"));
                pagoMensual.setNumero_tarjeta(dataMap.optString("CARD"));
                pagoMensual.setMensaje_transaccion(dataMap.optString("ACTION_DESCRIPTION"));
                // The stored dates are ISO date-times; only their date part is sent, as
                // yyyy-MM-dd.
                LocalDateTime dVencimiento = LocalDateTime.parse(DatosPersistentes.UI.PagoMensualDto.getFecha_vencimiento());
                LocalDateTime dRegistro= LocalDateTime.parse(DatosPersistentes.UI.PagoMensualDto.getFecha_registro());
                LocalDateTime dEmision= LocalDateTime.parse(DatosPersistentes.UI.PagoMensualDto.getFecha_emision());
                pagoMensual.setFecha_registro(dRegistro.toString("yyyy-MM-dd"));
                pagoMensual.setFecha_emision(dEmision.toString("yyyy-MM-dd"));
                pagoMensual.setFecha_vencimiento(dVencimiento.toString("yyyy-MM-dd"));

                // The transaction and modification dates are both today's date in yyyy-MM-dd.
                Date fecha = new Date();
                pagoMensual.setFecha_transaccion(new SimpleDateFormat("yyyy-MM-dd").format(fecha));
                pagoMensual.setFecha_modificacion(new SimpleDateFormat("yyyy-MM-dd").format(fecha));
                pagoMensual.setIdNegocio(DatosPersistentes.UI.PagoMensualDto.getIdNegocio());
                pagoMensual.setMonto_pagado(Double.parseDouble(dataMap.getString("AMOUNT")));
                pagoMensual.setUsuario_creacion(environment.getEmail());
                pagoMensual.setMes_plan(DatosPersistentes.UI.PagoMensualDto.getMes_plan());
                pagoMensual.setAnio_plan(DatosPersistentes.UI.PagoMensualDto.getAnio_plan());
                pagoMensual.setTipo_pago("APP");

                mPagoPresenter.createPagoMensual(pagoMensual);
            }
        } catch (JSONException e) {
            Log.e("EXCEPTION =>",e.getMessage());
            Toast.makeText(getActivity(),"No se pudo registrar el pago: "+e.getMessage(),Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void showLoadingToken(boolean visible) {
        mGeneralDialog.showGeneraldialog(visible, R.string.load_token);
    }

    @Override
    public void showResponseTokenSeguridad(String tokenSeguridad) {
        // A null token is ignored, and an empty or exactly "0" amount skips the form, so the form
        // opens only after a receipt has set deudaTotal.
        if(tokenSeguridad!=null){
            if(!Strings.isNullOrEmpty(deudaTotal)&&!deudaTotal.equalsIgnoreCase("0")){
                formularioVisaNet(tokenSeguridad,deudaTotal);
            }
        }
    }

    @Override
    public void onErrorResponseToken(String error) {
        Toast.makeText(getActivity(),error,Toast.LENGTH_LONG).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Resultado del formulario de pago VisaNet
        if (requestCode == 58937) {
            if (resultCode == Activity.RESULT_OK) {
                Log.e("DATA SUCCESS=> "," "+data);
                if (data != null) {
                    String responseSuccessJson = data.getExtras().getString("keySuccess");
                    Log.e("RESULTADO JSON => ",responseSuccessJson);

                    // Stored in shared state first because prepararPagoMensual reads it from there
                    // rather than taking a parameter.
                    DatosPersistentes.UI.SUCCESS_JSON=responseSuccessJson;
                    prepararPagoMensual();

                }
            } else if (data != null) {
                String responseSErrorJson = data.getExtras().getString("keyError");
                if(responseSErrorJson == null) responseSErrorJson="";
                mensajeErrorVisaPago(responseSErrorJson);
                Log.e("LLEGA AL ERROR ERROR", " "+responseSErrorJson);
            }
        }
    }

    /**
     * Lets outside callers hide the pending-receipt panel, for example after a payment is handled
     * elsewhere; it requires the view to still be bound.
     */
    public void ocultarVista(){
        ViewRecibo.setVisibility(View.GONE);
    }

}
