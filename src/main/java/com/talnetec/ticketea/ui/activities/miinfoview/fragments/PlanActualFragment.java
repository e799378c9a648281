/*
 * Shows the business's current plan (documents issued against the plan maximum, days left in the
 * current calendar month, and whether the plan is suspended), then looks up a pending monthly bill
 * and lets the user pay it through the VisaNet card form. Control starts in onCreateView, which
 * builds the two presenters and fetches the plan; a plan that arrives triggers the debt lookup,
 * and the debt answer fills the receipt panel. Paying asks for a security token, opens VisaNet
 * with the stored debt, and on success copies the pending bill kept in DatosPersistentes.UI into a
 * record marked "P" for the payment presenter to save. The recharge button opens
 * RecargaPlanActivity under request 1001, and the document count it returns redraws the plan
 * figures. The steps share state through the fields deudaTotal, negocioPlanResponse, planActual
 * and estadoPlanActual and through static DatosPersistentes.UI values.
 */
package com.talnetec.ticketea.ui.activities.miinfoview.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.NegocioPlanResponse;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.PlanActivity;
import com.talnetec.ticketea.ui.activities.RecargaPlanActivity;
import com.talnetec.ticketea.ui.activities.afiliate.AfiliateActivity;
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
 * Serves as the view for both presenters. Token and debt callbacks come from
 * ConsultaDeudaPresenter, payment-creation callbacks come from PagoMensualPresenter, and both sets
 * write to the same views and fields declared below.
 */
public class PlanActualFragment extends Fragment implements ConsultaDeudaMvp.View, PagoMensualMvp.View {
    @BindView(R.id.label_plan_razonsocial)
    TextView labelPlanRazonsocial;
    @BindView(R.id.label_plan_planactual)
    TextView labelPlanPlanactual;
    @BindView(R.id.label_plan_estado)
    TextView labelPlanEstado;
    @BindView(R.id.label_plan_emitidos)
    TextView labelPlanEmitidos;
    @BindView(R.id.label_plan_disponibles)
    TextView labelPlanDisponibles;
    @BindView(R.id.bar_plan_status)
    RoundCornerProgressBar barPlanStatus;
    @BindView(R.id.label_forma_pago)
    TextView labelFormaPago;
    @BindView(R.id.bar_plan_periodo)
    RoundCornerProgressBar barPlanPeriodo;
    @BindView(R.id.label_plan_barstatus)
    TextView labelPlanBarstatus;
    @BindView(R.id.label_plan_periodo_dia)
    TextView labelPlanPeriodoDia;
    @BindView(R.id.label_plan_periodo_inicial)
    TextView labelPlanPeriodoInicial;
    @BindView(R.id.label_plan_periodo_final)
    TextView labelPlanPeriodoFinal;
    @BindView(R.id.bar_cicle_plan_periodo)
    CircularProgressBar barCiclePlanPeriodo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.labelDeuda)
    TextView labelDeuda;
    /**
     * Tapping it starts a payment, but it only gets a click listener once a bill with a due date
     * has been loaded.
     */
    @BindView(R.id.label_paga_aqui)
    TextView label_paga_aqui;
    /**
     * Its layout text is a template with {fechaVenc} and {deuda} placeholders that are replaced in
     * place. After the first fill the placeholders are gone, so any later replace on this label
     * changes nothing.
     */
    @BindView(R.id.labelVencimiento)
    TextView labelVencimiento;
    /**
     * Template label whose {nroRecibo} placeholder is replaced in place, the same way as the
     * due-date label.
     */
    @BindView(R.id.labelnumRecibo)
    TextView labelnumRecibo;
    @BindView(R.id.btn_planes_recarga_actual)
    MaterialButton btnRecargas;
    /**
     * Panel for a bill still to be paid. It is shown when debt data arrives and hidden once a
     * payment is confirmed with state "P".
     */
    @BindView(R.id.viewReciboPendiente)
    View ViewRecibo;
    @BindView(R.id.caritaFeliz)
    ImageView imagenCarita;
    /**
     * Panel shown when no bill is pending or after a payment is confirmed. It also anchors the
     * snackbar in onErrorPagoMensual.
     */
    @BindView(R.id.viewReciboSinPendiente)
    View viewReciboSinPendiente;
    @BindView(R.id.mensajeVisa)
    TextView mensajeVisa;
    /**
     * The plan request toggles this view and noInfoView as a pair: the plan view on success, the
     * no-info view on a null response or an error.
     */
    @BindView(R.id.viewPlanActual)
    View viewPlanActual;

    @BindView(R.id.noInfoView)
    View noInfoView;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * One progress dialog serves every loading state. Each call shows or hides it with a message
     * resource for the current request.
     */
    private GeneralDialog mGeneralDialog;
    private ConsultaDeudaPresenter mPresenter;
    private PagoMensualMvp.Presenter mPagoPresenter;
    /**
     * Debt amount as text, later turned into a number by Double.parseDouble in formularioVisaNet.
     * The initial "0" stands for nothing to pay, and showResponseTokenSeguridad will not open the
     * card form while it is "0" or empty.
     */
    private String deudaTotal = "0";
    private DialogFragment newFragment;
    private boolean bExecuted = false;
    /**
     * Holds the first plan response received. The recharge result changes its document maximum and
     * feeds it back into infoPlan.
     */
    private NegocioPlanResponse negocioPlanResponse;
    /**
     * Plan id from the last plan response. It stays 0 until the plan arrives, and the recharge
     * button compares it with 11.
     */
    private int planActual;
    /**
     * Set only when the plan's state is "S" and never cleared afterwards. While it equals "S" the
     * recharge button shows the suspended dialog instead of opening the recharge screen.
     */
    private String estadoPlanActual;

    Environment environment;


    /**
     * Android rebuilds fragments through a public no-argument constructor, so this one must stay.
     */
    public PlanActualFragment() {
    }

    public static PlanActualFragment newInstance() {
        return new PlanActualFragment();
    }


    /**
     * Order matters here. Views are bound first because the network callbacks write to them, the
     * environment is built before the presenters that take it, and the plan fetch starts last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_plan_actual, container, false);
        ButterKnife.bind(this, view);
        environment = new Environment(getActivity());
        mGeneralDialog = new GeneralDialog(new ProgressDialog(getActivity()), getActivity());
        mPresenter = new ConsultaDeudaPresenter(environment, this);
        mPagoPresenter = new PagoMensualPresenter(environment, this);
        // Starts the chain: plan, then monthly debt, then the receipt panel.
        GetNegocioPlan();
        // The recharge button passes three gates in order: the plan id, then affiliation, then
        // suspension. Only then does it open the recharge screen.
        btnRecargas.setOnClickListener(v -> {
            // Read at click time; defaults to 0 when the key was never stored.
            int afiliado = SharedPreferenceUtils.getInstance(getActivity()).getIntValue("afiliacion_completa", 0);
            Log.e("AFILIACION COMPLE ", "" + afiliado + " ");
            // Plan 11 gets the affiliation dialog whatever the stored affiliation value is.
            if(planActual == 11 ){
                dialogValidacion("Esta opción es solo para clientes afiliados con facturacion electronica");
                return;
            }
            // Both values must differ from 3 for the dialog to block. For example, VER_PLAN 3 with
            // afiliado 0 passes this gate.
            if (DatosPersistentes.UI.VER_PLAN != 3 && afiliado != 3) {
                dialogValidacion("Esta opción es solo para clientes afiliados con facturacion electronica");
                return;
            }

            if (estadoPlanActual != null && estadoPlanActual.equalsIgnoreCase("S")) {
                mensajeError();
                return;
            }
            int load_plan = DatosPersistentes.UI.VER_PLAN;

            // The current VER_PLAN is saved under "load_plan" in shared preferences before the
            // recharge screen opens.
            SharedPreferenceUtils.getInstance(getActivity()).setValue("load_plan",load_plan);

            Intent intent = new Intent(getActivity(), RecargaPlanActivity.class);
            // Request code 1001 is matched in onActivityResult, which applies the returned
            // document count.
            startActivityForResult(intent, 1001);


        });


        return view;
    }

    /**
     * Opens a WhatsApp chat whose text carries the business RUC, or shows a toast if WhatsApp is
     * not installed.
     */
    private void prepararMensajeWsp() {
        String msj = "Hola soy el RUC " + environment.getRuc();
        boolean existeWsp = appInstaledOrNot("com.whatsapp");
        if (existeWsp) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The target number and the message travel as query parameters of the send link opened
            // with ACTION_VIEW.
            intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + DatosPersistentes.UI.NUMERO_TELEFONICO_WSP + "&text=" + msj));
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), "WhatsApp no se encuentra instalado en tu celular.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * exception is the only "not installed" signal used here.
     */
    private boolean appInstaledOrNot(String packageName) {
        PackageManager pm = getActivity().getPackageManager();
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
     * ACTION_CALL dials straight away and needs the CALL_PHONE permission.
     */
    private void prepararLlamada() {
        String numero = DatosPersistentes.UI.NUMERO_TELEFONICO_LLAMADA;
        Intent telefono = new Intent();
        telefono.setAction(Intent.ACTION_CALL);
        telefono.setData(Uri.parse("tel:" + numero));
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

            // Without the permission the method ends with no call, no message and no permission
            // request.
            return;
        }
        startActivity(telefono);
    }

    /**
     * Suspension dialog with two choices. The first listener passed opens WhatsApp and the second
     * places a phone call.
     */
    public void mensajeError() {
        Mensaje.DialogSuspendido(getActivity(), "Servicio SUSPENDIDO por deuda pendiente.Contacte con soporte", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                prepararMensajeWsp();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                prepararLlamada();
            }
        });
    }

    /**
     * On confirm the user leaves this screen: with afiliacion_completa 0 they go to PlanActivity,
     * otherwise to AfiliateActivity. Both intents clear the task and finish the host activity, so
     * Back cannot return here.
     */
    private void dialogValidacion(String msj) {
        Mensaje.DialogPersonalizado(getActivity(), msj, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The affiliation value is read again when the button is tapped, not when
                        // the dialog is built.
                        if (SharedPreferenceUtils.getInstance(getActivity()).getIntValue("afiliacion_completa", 0) == 0) {
                            Intent i = new Intent(getActivity(), PlanActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                            getActivity().finish();
                        } else {
                            Intent intent = new Intent(getActivity(), AfiliateActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            getActivity().finish();
                        }

                    }
                }
        );


    }

    /**
     * Fills the receipt panel from the bill stored in DatosPersistentes.UI. With no bill stored,
     * it shows the payment confirmation text from PAGO_MENSUAL_RESPUESTA instead.
     */
    private void preparandoVistaRecibo() {

        if (DatosPersistentes.UI.PagoMensualDto != null) {
            ViewRecibo.setVisibility(View.VISIBLE);
            try {
                // Uses the label's current text as the template. When showResponseDeudaMensual has
                // already filled the labels, these replaces find no placeholders.
                String selectorNroRecibo = labelnumRecibo.getText().toString();
                String nuevoNroRecibo = selectorNroRecibo.replace("{nroRecibo}", DatosPersistentes.UI.PagoMensualDto.getNro_doc_pago());
                // Joda's LocalDateTime.parse needs an ISO date text and throws
                // IllegalArgumentException otherwise. The catch below then logs it, and the labels
                // after this point stay unfilled.
                LocalDateTime fecha_vencimiento = LocalDateTime.parse(DatosPersistentes.UI.PagoMensualDto.getFecha_vencimiento());
                String selectorFechaEmi = labelVencimiento.getText().toString();
                String nuevaFecha = selectorFechaEmi.replace("{fechaVenc}", "" + fecha_vencimiento.toString("dd/MM/YYYY")).replace("{deuda}", "" + DatosPersistentes.UI.PagoMensualDto.getDeuda_total());
                labelVencimiento.setText(nuevaFecha);
                labelnumRecibo.setText(nuevoNroRecibo);
                deudaTotal = String.valueOf(DatosPersistentes.UI.PagoMensualDto.getDeuda_total());
                labelDeuda.setText("S/ " + Util.formatCoin(DatosPersistentes.UI.PagoMensualDto.getDeuda_total()));
                label_paga_aqui.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Requests a security token; the answer comes back through
                        // showResponseTokenSeguridad, which opens the card form.
                        mPresenter.generarTokenSeguridad("user@mail.example", "YOUR_PASSWORD");
                    }
                });
            } catch (Exception e) {
                Log.e("FECHA DE VENC ", " " + e.getMessage());
            }
        } else {
            if (!Strings.isNullOrEmpty(DatosPersistentes.UI.PAGO_MENSUAL_RESPUESTA)) {
                Picasso.with(getActivity()).load(R.drawable.emoji3).fit().into(imagenCarita);
                viewReciboSinPendiente.setVisibility(View.VISIBLE);
                // The text must contain at least one "!" so that mensaje[1] exists. For example,
                // "Pago registrado!Gracias" becomes "PAGO REGISTRADO\nGRACIAS".
                String[] mensaje = DatosPersistentes.UI.PAGO_MENSUAL_RESPUESTA.split("!");
                String msj = mensaje[0] + "\n" + mensaje[1];
                mensajeVisa.setText(msj.toUpperCase());

            }
        }

    }

    public boolean hasExecuted() {
        return bExecuted;
    }


    /**
     * Fetches the plan with the API key header and three path values, and the library parses the
     * reply into NegocioPlanResponse. The loading dialog is hidden on both callback paths.
     */
    public void GetNegocioPlan() {
        mGeneralDialog.showGeneraldialog(true, R.string.loadInfoNegocio);
        // This local Environment shadows the field; both are built from the same activity.
        Environment environment = new Environment(getActivity());
        // This turns on logging for the networking library as a whole, not only for this request.
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
        // The request is tagged "GetNegocioPlan", so it can be cancelled by that tag through
        // AndroidNetworking.
        AndroidNetworking.get(ApiEndPoint.GET_NEGOCIO_PLAN_IDNEGOCIO)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idNegocio", "" + environment.getIdNegocio())
                .addPathParameter("idUsuario", "" + environment.getIdUsuario())
                .addPathParameter("codDispositivo", BaseActivity.android_id)
                .setTag("GetNegocioPlan")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(NegocioPlanResponse.class, new ParsedRequestListener<NegocioPlanResponse>() {
                    @Override
                    public void onResponse(NegocioPlanResponse response) {
                        // The answer can come after the screen was closed; this fragment then has
                        // no activity left to show it in, and the loading dialog went with that
                        // activity.
                        if (getActivity() == null) {
                            return;
                        }

                        mGeneralDialog.showGeneraldialog(false, R.string.loadInfoNegocio);
                        if (response != null) {
                            viewPlanActual.setVisibility(View.VISIBLE);
                            noInfoView.setVisibility(View.GONE);
                            // Stored before infoPlan so the recharge button's plan check sees the
                            // new id.
                            planActual = response.getTnPlanIdTnPlan();
                            infoPlan(response);
                        } else {
                            noInfoView.setVisibility(View.VISIBLE);
                            mGeneralDialog.showGeneraldialog(false, R.string.loadInfoNegocio);
                            Toast.makeText(getActivity(), "No hay información para mostrar", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Same guard as in onResponse: with no activity left, nothing is shown.
                        if (getActivity() == null) {
                            return;
                        }
                        mGeneralDialog.showGeneraldialog(false, R.string.loadInfoNegocio);
                        noInfoView.setVisibility(View.VISIBLE);
                        viewPlanActual.setVisibility(View.GONE);
                        Log.d("GET_PLANES", " " + anError.getMessage());
                        Log.d("GET_PLANES", " " + anError.getErrorCode());
                        Log.d("GET_PLANES", " " + anError.getResponse());
                        Log.d("GET_PLANES", " " + anError.getErrorDetail());
                        Log.d("GET_PLANES", " " + anError.getErrorBody());
                    }
                });
    }

    /**
     * Draws the plan's document usage and the current month's progress, then asks for the monthly
     * debt. It runs when the plan arrives and again after a recharge.
     */
    private void infoPlan(NegocioPlanResponse response) {

        // Only the first response is kept. On a recharge, that same stored object, with its
        // maximum changed, is passed back in.
        if (negocioPlanResponse == null) {
            negocioPlanResponse = response;
        }
        labelFormaPago.setOnClickListener( view -> formasPago());

        labelPlanRazonsocial.setVisibility(View.VISIBLE);
        labelPlanPlanactual.setVisibility(View.VISIBLE);
        labelPlanBarstatus.setVisibility(View.VISIBLE);
        String razonSOcial = getString(R.string.label_plan_razonsocial)
                .replace("{rasonSocial}", environment.getRaison());
        String planActual = getString(R.string.label_plan_planactual)
                .replace("{planActual}", response.getTnPlanNombre());

        if (response != null) {
            // A state of "S" marks the plan as suspended and records it for the recharge check.
            // Any other state hides both the state label and the payment-methods label.
            if (response.getEstado().equals("S")) {
                estadoPlanActual = response.getEstado();
                labelPlanEstado.setText("PLAN SUSPENDIDO");
            } else {
                labelPlanEstado.setVisibility(View.GONE);
                labelFormaPago.setVisibility(View.GONE);
            }
        } else {
            labelPlanEstado.setText("SIN PLAN");
        }
        // Both counts are placed into the template. For example, 40 issued on a 100-document plan
        // reads as 40 of 100.
        String barstatusMensaje = getString(R.string.label_plan_barstatus)
                .replace("{docEmitido}", response.getCantDocEmitido() + "")
                .replace("{docPlanActual}", response.getCantDocMax() + "");
        String emitidos = getString(R.string.label_plan_emitidos).replace("{docEmitido}", response.getCantDocEmitido() + "")
                .replace("{docPlanActual}", response.getCantDocMax() + "");

        // Available is the maximum minus the issued count: 100 - 40 gives 60. If issued exceeds
        // the maximum, the figure is negative.
        String disponibles = getString(R.string.label_plan_disponibles).replace("{docDisponible}",
                (response.getCantDocMax() - response.getCantDocEmitido()) + "");

        //Obteniendo en fecha en espanol
        final Calendar cal = Calendar.getInstance();
        // A Spanish locale so the month name comes out in Spanish, for example "marzo".
        final Locale currentLocale = new Locale("es", "ES");
        int currentDay = cal.get(Calendar.DATE);
        String currentMonth = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, currentLocale);
        // The number of days in the current month, used as the maximum of both period bars.
        int maximo = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        labelPlanRazonsocial.setText(razonSOcial);
        labelPlanPlanactual.setText(planActual);
        labelPlanBarstatus.setText(barstatusMensaje);
        barPlanStatus.setMax(response.getCantDocMax());
        barPlanStatus.setProgress(response.getCantDocEmitido());
        labelPlanEmitidos.setText(emitidos);
        labelPlanDisponibles.setText(disponibles);
        barPlanPeriodo.setMax(maximo);
        barPlanPeriodo.setProgress(currentDay);
        // Days left in the month. On the 14th of a 30-day month it shows 16, and on the last day
        // it shows 0.
        labelPlanPeriodoDia.setText(String.format("%s", maximo - currentDay));
        barCiclePlanPeriodo.setProgress(currentDay);
        barCiclePlanPeriodo.setProgressMax(maximo);
        // With the two lines below, this frames the period, for example "[01 marzo" and "31
        // marzo]".
        labelPlanPeriodoInicial.setText(String.format("[01 %s", currentMonth));
        labelPlanPeriodoFinal.setText(String.format("%s %s]", maximo, currentMonth));
        // The debt is looked up after every plan render, including the one that follows a
        // recharge.
        mPresenter.LoadPagoMensual();
        // This listener replaces the one set at the top of the method. It marks
        // FORMAS_PAGO_PLAN_ACTUAL as "1" before opening PlanActivity.
        labelFormaPago.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(new Intent(getActivity(), PlanActivity.class));
                DatosPersistentes.UI.FORMAS_PAGO_PLAN_ACTUAL = "1";
                startActivity(intent);
            }
        });
    }

    private void formasPago(){

    }
    /**
     * The card form opens only when there is a token and deudaTotal is neither empty nor "0".
     */
    @Override
    public void showResponseTokenSeguridad(String tokenSeguridad) {
        if (tokenSeguridad != null && !Strings.isNullOrEmpty(deudaTotal) && !deudaTotal.equalsIgnoreCase("0")) {
            formularioVisaNet(tokenSeguridad, deudaTotal);
        }
    }

    @Override
    public void showLoadingToken(boolean active) {
        mGeneralDialog.showGeneraldialog(active, R.string.load_token);
    }

    @Override
    public void onErrorResponseToken(String mensaje) {
        Toast.makeText(getActivity(), mensaje, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoadingDeudaMensual(boolean active) {
        // The debt is asked for once the plan has come, and its answer too can come after the
        // screen was closed.
        if (getActivity() == null) {
            return;
        }
        mGeneralDialog.showGeneraldialog(active, R.string.loadDeuda);
    }

    /**
     * Only a bill with a due date is used. It is kept in DatosPersistentes.UI before parsing, so
     * prepararPagoMensual can still find it even if parsing fails below.
     */
    @Override
    public void showResponseDeudaMensual(PagoMensualDto mensualDto) {
        if (mensualDto != null) {
            Log.e("PAGO MENSUAL =>", " " + mensualDto.toString());
            if (!Strings.isNullOrEmpty(mensualDto.getFecha_vencimiento())) {
                DatosPersistentes.UI.PagoMensualDto = mensualDto;
                try {
                    String selectorNroRecibo = labelnumRecibo.getText().toString();
                    String nuevoNroRecibo = selectorNroRecibo.replace("{nroRecibo}", mensualDto.getNro_doc_pago());
                    LocalDateTime fecha_vencimiento = LocalDateTime.parse(mensualDto.getFecha_vencimiento());
                    String selectorFechaEmi = labelVencimiento.getText().toString();
                    String nuevaFecha = selectorFechaEmi.replace("{fechaVenc}", "" + fecha_vencimiento.toString("dd/MM/YYYY")).replace("{deuda}", "" + mensualDto.getDeuda_total());
                    labelVencimiento.setText(nuevaFecha);
                    labelnumRecibo.setText(nuevoNroRecibo);
                    // Reads the deuda_total field directly, while preparandoVistaRecibo uses the
                    // getter for the same value.
                    deudaTotal = String.valueOf(mensualDto.deuda_total);
                    label_paga_aqui.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPresenter.generarTokenSeguridad("user@mail.example", "YOUR_PASSWORD");
                        }
                    });
                    ViewRecibo.setVisibility(View.VISIBLE);
                    // Fills the panel a second time from the same stored bill. Because the
                    // placeholders are already replaced, the changes that remain are the amount
                    // label and a fresh pay listener.
                    preparandoVistaRecibo();

                } catch (Exception e) {
                    Log.e("FECHA DE VENC ", " " + e.getMessage());
                }

            }

        }
    }

    /**
     * Two calls within the same second return the same number.
     */
    public String generatePurchaseNumber() {
        Date currentDateDos = new Date();
        // Milliseconds are divided by 1000, so the value changes every second. For example,
        // 1,700,000,000,000 ms gives "1700000000".
        Long purchaseNumber = new Long(currentDateDos.getTime() / 1000);
        return purchaseNumber.toString();
    }

    /**
     * Builds the request map and customization for VisaNet.authorization, which opens the card
     * form. Its result comes back through onActivityResult.
     */
    private void formularioVisaNet(String token, String monto) {
        Map<String, Object> mapRequestData = new HashMap<String, Object>();
        //******** DATOS ENTREGADOS AL SDK TUNEGOCIO ****************
        mapRequestData.put("securityToken", token);
        mapRequestData.put("channel", Channel.MOBILE);
        mapRequestData.put("countable", true);
        // The security token, channel, countable flag and merchant id form the core of the request
        // the SDK needs.
        mapRequestData.put("merchant", "YOUR_MERCHANT_ID");

        //********* DATOS SECUNDARIOS **********************
        mapRequestData.put("purchaseNumber", generatePurchaseNumber());
        // The amount is sent as a number, so monto must be numeric text such as "35.5".
        mapRequestData.put("amount", Double.parseDouble(monto));

        //Pasar los datos de usuario al formulario de VisaNet
        HashMap mdd = new HashMap();
        mdd.put("MDD4", environment.getEmail());
        mdd.put("MDD32", environment.getIdUsuario() + "");
        mdd.put("MDD63", "RUC");
        mdd.put("MDD65", environment.getRuc());
        mdd.put("MDD75", "Registrado");
        mdd.put("MDD77", "30");
        mapRequestData.put("mdd", mdd);

        //**** INFORMACION DE LA PRODUCCION ***********
        mapRequestData.put("endPointURL", "https://apiprod.vnforapps.com/");
        mapRequestData.put("certificateHost", "apiprod.vnforapps.com");
        mapRequestData.put("certificatePin", "sha256/D6rSeGVZdgfsMVIUabjeGDzS7YvLVp7pbnRhCggz/B4");


        VisaNetViewAuthorizationCustom customization = new VisaNetViewAuthorizationCustom();
        customization.setLogoImage(R.drawable.logotunegofocio);
        customization.setLogoTextMerchant(false);
        customization.setButtonColorMerchant(R.color.visanet_black);
        customization.setLogoTextMerchantTextColor(R.color.visanet_black);
        customization.setLogoTextMerchantTextSize(20);
        // The button color is set twice; this later call is the one that takes effect.
        customization.setButtonColorMerchant(R.color.weird_green);
        customization.setInputCustom(true);

        // Any exception raised by the SDK call is logged and shown as a toast rather than allowed
        // to crash the screen.
        try {

            //**** LLAMADA AL SDK DE VISA NET ***************
            VisaNet.authorization(getActivity(), mapRequestData, customization);

        } catch (Exception e) {
            Log.e("ERROR FORMULARIO VISA ", " " + e.getMessage());
            Toast.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Handles two results: the VisaNet payment form and the recharge screen started with request
     * 1001.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the VisaNet authorization form
        if (requestCode == 58937) {
            if (resultCode == Activity.RESULT_OK) {
                Log.e("DATA SUCCESS=> ", " " + data);
                if (data != null) {
                    Bundle args = data.getExtras();
                    String successResponse = args.getString("keySuccess");
                    Log.e("RESULTADO JSON => ", successResponse);
                    // Kept in DatosPersistentes.UI because prepararPagoMensual reads it from
                    // there.
                    DatosPersistentes.UI.SUCCESS_JSON = successResponse;
                    prepararPagoMensual();
                }
            } else {
                if (data != null) {
                    Bundle args = data.getExtras();
                    String errorResponse = args.getString("keyError");
                    // A missing error text becomes "". mensajeErrorVisaPago then fails to parse it
                    // and shows the JSON error as a toast.
                    if (errorResponse == null) {
                        errorResponse = "";
                    }
                    mensajeErrorVisaPago(errorResponse); //error response during the authorization
                    Log.e("LLEGA AL ERROR ERROR", " " + errorResponse);
                }
            }
        }

        if (requestCode == 1001) {
            Log.e("ENTRO AQUI ", " 1");
            if (resultCode == Activity.RESULT_OK) {
                Log.e("ENTRO AQUI ", " 2");
                // The new document maximum, or 0 if the extra is absent.
                int cant_doc = data.getIntExtra("cant_doc", 0);
                Log.e("RESULTADO => ", " " + cant_doc);
                if(negocioPlanResponse != null) {
                    Log.e("NEGOCIO PLAN ", " ANTERIOR " + negocioPlanResponse.toString());
                    // The returned count replaces the maximum, is saved under "document_max" and
                    // is redrawn. For example, 150 with 40 issued shows 110 available. The redraw
                    // also triggers the debt lookup again.
                    negocioPlanResponse.setCantDocMax(cant_doc);
                    SharedPreferenceUtils.getInstance(getActivity()).setValue("document_max",cant_doc);
                    Log.e("NEGOCIO PLAN ", " ACTUAL  " + negocioPlanResponse.toString());
                    infoPlan(negocioPlanResponse);
                    getString(R.string.label_plan_disponibles).replace("{docDisponible}",
                            (negocioPlanResponse.getCantDocMax() - negocioPlanResponse.getCantDocEmitido()) + "");
                }
            }

            // On cancel, the screen's "error" extra, if any, is shown to the user.
            if (resultCode == Activity.RESULT_CANCELED ) {

                if(data != null){
                    String error = data.getStringExtra("error");
                    Mensaje.Msg(getActivity(),error);
                }

            }

        }

    }

    /**
     * Expects JSON shaped like {"data":{"ACTION_DESCRIPTION":...}}. If it is not JSON or either
     * key is missing, the JSONException message is shown as a toast.
     */
    private void mensajeErrorVisaPago(String mensajeError) {
        try {
            JSONObject responseJson = new JSONObject(mensajeError);
            JSONObject data = responseJson.getJSONObject("data");
            String mensajeErrorCorto = data.getString("ACTION_DESCRIPTION");
            String mensaje = "Ups! Ocurrio un problema al procesar la transaccion: " + mensajeErrorCorto;
            Mensaje.DialogoMensajeError(getActivity(), mensaje, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });

        } catch (JSONException e) {
            Toast.makeText(getActivity(), " " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Turns a successful card payment into a payment record: it copies the pending bill, marks it
     * "P", adds the card details and the paid amount, and hands it to the payment presenter. With
     * no stored bill, nothing happens and no message appears.
     */
    private void prepararPagoMensual() {
        try {
            // The success JSON must contain "dataMap" and "order". If either is missing, the error
            // is shown and no payment is recorded.
            JSONObject salida = new JSONObject(DatosPersistentes.UI.SUCCESS_JSON);
            JSONObject dataMap = salida.getJSONObject("dataMap");
            JSONObject order = salida.getJSONObject("order");
            Log.e("DEUDAAA=>", " " + DatosPersistentes.UI.PagoMensualDto);

            if (DatosPersistentes.UI.PagoMensualDto != null) {
                PagoMensualDto pagoMensualDto = new PagoMensualDto();
                pagoMensualDto.setIdPagoMensual(DatosPersistentes.UI.PagoMensualDto.getIdPagoMensual());
                pagoMensualDto.setRuc(DatosPersistentes.UI.PagoMensualDto.getRuc());
                pagoMensualDto.setNombre_comercial(DatosPersistentes.UI.PagoMensualDto.getNombre_comercial());
                pagoMensualDto.setDeuda_total(DatosPersistentes.UI.PagoMensualDto.getDeuda_total());
                pagoMensualDto.setInformacion_retorno(DatosPersistentes.UI.PagoMensualDto.getInformacion_retorno());
                pagoMensualDto.setNro_doc_pago(DatosPersistentes.UI.PagoMensualDto.getNro_doc_pago());
                pagoMensualDto.setEstado("P");
                // Integer.parseInt throws NumberFormatException, which is a subclass of
                // IllegalArgumentException, so a purchase number that is not a number reaches the
                // catch below.
                pagoMensualDto.setNro_operacion(Integer.parseInt(order.getString("purchaseNumber")));
                // optString gives "" for a missing key, so missing card fields do not stop the
                // record. A missing AMOUNT does, because getString is used for it.
                pagoMensualDto.setTipo_tarjeta(dataMap.optString("BRAND"));
                pagoMensualDto.setNumero_tarjeta(dataMap.optString("CARD"));
                pagoMensualDto.setMensaje_transaccion(dataMap.optString("ACTION_DESCRIPTION"));
                // The stored dates must be ISO text for Joda to parse them. They are written back
                // as "yyyy-MM-dd HH:mm:ss", for example "2024-03-31T00:00:00" becomes "2024-03-31
                // 00:00:00".
                LocalDateTime fecha_vencimiento = LocalDateTime.parse(DatosPersistentes.UI.PagoMensualDto.getFecha_vencimiento());
                LocalDateTime fecha_registro = LocalDateTime.parse(DatosPersistentes.UI.PagoMensualDto.getFecha_registro());
                LocalDateTime fecha_emision = LocalDateTime.parse(DatosPersistentes.UI.PagoMensualDto.getFecha_emision());
                pagoMensualDto.setFecha_registro(fecha_registro.toString("yyyy-MM-dd HH:mm:ss"));
                pagoMensualDto.setFecha_emision(fecha_emision.toString("yyyy-MM-dd HH:mm:ss"));
                pagoMensualDto.setFecha_vencimiento(fecha_vencimiento.toString("yyyy-MM-dd HH:mm:ss"));

                // A single Date gives the transaction and modification times the same timestamp.
                Date currentDate = new Date();
                pagoMensualDto.setFecha_transaccion(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(currentDate));
                pagoMensualDto.setFecha_modificacion(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(currentDate));
                pagoMensualDto.setIdNegocio(DatosPersistentes.UI.PagoMensualDto.getIdNegocio());
                // The paid amount is taken from the processor's reply, not from deudaTotal.
                pagoMensualDto.setMonto_pagado(Double.parseDouble(dataMap.getString("AMOUNT")));
                pagoMensualDto.setUsuario_creacion(environment.getEmail());
                pagoMensualDto.setMes_plan(DatosPersistentes.UI.PagoMensualDto.getMes_plan());
                pagoMensualDto.setAnio_plan(DatosPersistentes.UI.PagoMensualDto.getAnio_plan());
                pagoMensualDto.setTipo_pago("APP");
                // The outcome arrives in showResponsePagoMensual or onErrorPagoMensual.
                mPagoPresenter.createPagoMensual(pagoMensualDto);

            }


        } catch (JSONException | IllegalArgumentException e) {
            Log.e("EXCEPTION =>", e.getMessage());
            Toast.makeText(getActivity(), "No se pudo registrar el pago: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the no-pending panel with the confirmation text. It has the same "!" precondition as
     * preparandoVistaRecibo.
     */
    private void recibosinPendiente() {

        Picasso.with(getActivity()).load(R.drawable.emoji3).fit().into(imagenCarita);
        viewReciboSinPendiente.setVisibility(View.VISIBLE);
        String[] mensaje = DatosPersistentes.UI.PAGO_MENSUAL_RESPUESTA.split("!");
        String msj = mensaje[0] + "\n" + mensaje[1];
        mensajeVisa.setText(msj.toUpperCase());
    }

    @Override
    public void showUpdatePagoMensual(boolean dialog) {
        mGeneralDialog.showGeneraldialog(dialog, R.string.createPago_Mensual);
    }

    /**
     * Acts only on a saved record in state "P". Clearing the stored bill makes
     * preparandoVistaRecibo and prepararPagoMensual treat the business as having nothing pending;
     * the panels then swap and the receipt dialog opens.
     */
    @Override
    public void showResponsePagoMensual(PagoMensualDto response) {
        if (response != null) {
            if (response.getEstado().equalsIgnoreCase("P")) {
                DatosPersistentes.UI.PagoMensualDto = null;
                ViewRecibo.setVisibility(View.GONE);
                viewReciboSinPendiente.setVisibility(View.VISIBLE);
                Picasso.with(getActivity()).load(R.drawable.emoji3).fit().into(imagenCarita);
                labelPlanEstado.setVisibility(View.GONE);
                newFragment = new DialogComprobanteVisa();
                newFragment.show(getActivity().getSupportFragmentManager(), "dialogvisa");
            }
        }
    }

    /**
     * A message containing "pendientes" appears as a green snackbar on the no-pending panel, any
     * other message as a toast, and a null message as a generic retry toast.
     */
    @Override
    public void onErrorPagoMensual(String message) {
        if (message != null) {
            if (message.contains("pendientes")) {
                Snackbar snackbar = Snackbar
                        .make(viewReciboSinPendiente, message, Snackbar.LENGTH_SHORT)
                        .setActionTextColor(Color.WHITE);
                View snackbarView = snackbar.getView();
                snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.weird_green));

                snackbar.show();

            } else {
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getActivity(), "No se púdo consultar la información intentelo nuevamente...!", Toast.LENGTH_LONG).show();
        }
    }
}
