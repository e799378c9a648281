/*
 * Dialog that takes the PIN sent by SMS for the seller's number, checks it through the presenter
 * and, once it is valid, runs the affiliation payment chain. A click builds a request from shared
 * preferences and string resources. The presenter answers through the View callbacks below, and
 * each success callback starts the next presenter call. Payment, plan and promotion data come from
 * the static fields of DatosPersistentes.UI, which must be filled before this dialog opens.
 * onCreate creates the presenter before onCreateView binds the buttons whose listeners use it.
 */
package com.talnetec.ticketea.ui.activities.validacionpin;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.DetDocumento;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.Negocio;
import com.talnetec.ticketea.model.NegocioPlanResponse;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.OnBoardingActivity;
import com.talnetec.ticketea.ui.activities.afiliate.AfiliacionFinalActivity;
import com.talnetec.ticketea.ui.activities.afiliate.AfiliateActivity;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.PagoAfiliacionDto;
import com.talnetec.ticketea.ui.activities.contactosReferidos.dominio.ResponseBeneficiariosPromocionDto;
import com.talnetec.ticketea.ui.activities.generarPin.EnviarDatosGenerarPin;
import com.talnetec.ticketea.ui.activities.generarPin.GenerarPinDto;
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
import java.util.List;
import java.util.Locale;

/**
 * Only the View side of the MVP pair; every network call goes through mPresenter, and results come
 * back in the show and error methods below.
 */
public class ValidacionPinFragmento extends DialogFragment implements ValidacionPinMvp.View{

    @BindView(R.id.edit_pin)
    EditText mEditPin;
    @BindView(R.id.btnValidarPin)
    Button btnValidarPin;
    @BindView(R.id.btnReenviarPin)
    Button btnReenviarPin;

   @BindView(R.id. btnGenNewPin)
    Button btnGenNewPin;
    @BindView(R.id. imgVerifica)
    ImageView mImagenVerifica;

    /**
     * Wraps a ProgressDialog; each showLoading callback turns it on or off with its own message
     * resource.
     */
    private GeneralDialog mGeneralDialog;

    private ValidacionPinMvp.Presenter mPresenter;
    /**
     * Set in onStart from getDialog(), so it stays null until the fragment has started and is null
     * when the fragment is not shown as a dialog.
     */
    Dialog dialog;

    private Environment environment;
    /**
     * Percentage written into each line item; the price math below divides by 1.18 to match it.
     */
    private static final double TASA_IGV = 18;
    private double ticketDebe;
    private double ticketPaied;
    /**
     * Written in showResponseCrearPlan once the stored plan id is non-zero.
     */
    private NegocioPlanResponse v_nNegocioPlanResponse;

    /**
     * US symbols keep the decimal separator a dot, so Double.parseDouble can read the formatted
     * text whatever the device locale is.
     */
    DecimalFormatSymbols symbolsEN_US = DecimalFormatSymbols.getInstance(Locale.US);
    DecimalFormat twoDForm = new DecimalFormat("#.####", symbolsEN_US){{
        setRoundingMode(RoundingMode.HALF_UP);
    }};
    /**
     * Rounds half up to at most two decimals and drops trailing zeros, for example
     * 12.200000000000003 becomes "12.2" and 67.7966 becomes "67.8".
     */
    DecimalFormat formatRoudingTwoDecimal = new DecimalFormat("#.##", symbolsEN_US){{
        setRoundingMode(RoundingMode.HALF_UP);
    }};
    /**
     * FLOOR cuts extra decimals toward negative infinity, so an amount of 59.999 becomes "59.99"
     * instead of "60".
     */
    DecimalFormat formatTruncateTwoDecimal = new DecimalFormat("#.##", symbolsEN_US){{
        setRoundingMode(RoundingMode.FLOOR);
    }};

    double ticketTotal = 0.00;
    double ticketTotalIGV = 0.00;
    double ticketSubTotal = 0.00;
    double ticketSubTotalAgra = 0.00;
    double ticketSubTotalExo = 0.00;
    double ticketSubTotalIna = 0.00;
    private String ticketTs = "";
    /**
     * Builds the presenter with this fragment as its view; Environment supplies the business id,
     * RUC, name, address and e-mail used in the requests.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.mGeneralDialog = new GeneralDialog( new ProgressDialog(getActivity()),getActivity() );
        environment = new Environment(getActivity());
        mPresenter = new ValidacionPinPresenter(environment,this);

    }
    @Override
    public void onStart() {
        super.onStart();
        dialog = getDialog();

        // Sizes the window to its content and clears the window background, so only the layout's
        // own drawing shows.
        if (dialog != null)
        {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View mRootview = inflater.inflate(R.layout.validacion_pin_fragmento, container, false);

        // Binding must happen before prepararEventos, because the listeners are set on the bound
        // buttons.
        ButterKnife.bind(this,mRootview);
        String uri = "file:///android_asset/logotunegofocio.png";
        // Loads the logo from the app's assets into the top image.
        Glide.with(getActivity()).load(uri).fitCenter().into(mImagenVerifica);

        prepararEventos();
        return  mRootview;
    }

    /**
     * Wires the three buttons: validate the typed PIN, ask for a new PIN by SMS, or go back to the
     * seller-code screen.
     */
    private void prepararEventos(){

        btnValidarPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // verificar si el editext, no está en blanco.
                if (!Strings.isNullOrEmpty(mEditPin.getText().toString())){
                    // The seller number and application id come from shared preferences; a missing
                    // key sends "0".
                    String smsnumber = SharedPreferenceUtils.getInstance(getActivity()).getStringValue("numeroVendedor","0");
                    String applicationid = SharedPreferenceUtils.getInstance(getActivity()).getStringValue("appId","0");


                    // enviar datos  al presentador, para llamar al webservice.
                    ResponseValidacionPinDto responseValidacionPinDto = new ResponseValidacionPinDto();
                    responseValidacionPinDto.setApicard(getString(R.string.apicard));
                    responseValidacionPinDto.setApikey(getString(R.string.apikey));
                    responseValidacionPinDto.setSmsnumber(smsnumber);
                    responseValidacionPinDto.setApplicationid(applicationid);
                    responseValidacionPinDto.setPin(mEditPin.getText().toString());

                    // The answer arrives in showValidacionPin or validacionError.
                    mPresenter.LoadValidacionPin(responseValidacionPinDto);

                }else{
                    // mostrando un mensaje de alerta, donde debe el usuario completar
                    // el campo.
                    Toast.makeText(getActivity(), "Debe de ingresar un PIN a validar!!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnReenviarPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // llamando al servicio web para reeviar pin.
                // una vuelta nuevamente generando un pin
                String owner = SharedPreferenceUtils.getInstance(getActivity()).getStringValue("numeroVendedor","0");
                String applicationid = SharedPreferenceUtils.getInstance(getActivity()).getStringValue("appId","0");
                EnviarDatosGenerarPin enviarDatosGenerarPin = new EnviarDatosGenerarPin();
                enviarDatosGenerarPin.setApicard(getString(R.string.apicard));
                enviarDatosGenerarPin.setApikey(getString(R.string.apikey));
                enviarDatosGenerarPin.setNumber(owner); // aqui va el numero de vendedor
                // The message carries the same CODE token that is passed as the placeholder below,
                // with a four-digit numeric PIN requested.
                String textpin = "Tu Negocio.Pe : El RUC "+environment.getRuc()+ " ha generado el pin :CODE";

                enviarDatosGenerarPin.setText(textpin);
                enviarDatosGenerarPin.setPinplaceholder("CODE");
                enviarDatosGenerarPin.setPinlength("4");
                enviarDatosGenerarPin.setPintype("numeric");
                enviarDatosGenerarPin.setSmstype("0");
                enviarDatosGenerarPin.setApplicationid(applicationid);
                enviarDatosGenerarPin.setFail2voice("0");
                Log.e("DATOS ENVIO "," "+enviarDatosGenerarPin.toString());
                // The result comes back in showPinVendedor.
                mPresenter.generarPin(enviarDatosGenerarPin);
            }
        });
        btnGenNewPin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // queda dismiss este dialogfragment
                // se debe regresar al formulario de ingresar código de  codigo
                dialog.dismiss();
            ((AfiliateActivity)getActivity()).pantallaCodigoVendedor();
            }
        });
    }
   @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

    }
    @Override
    public void showLoadingValPin(boolean estado) {
        mGeneralDialog.showGeneraldialog(estado,R.string.load_validar_pin);
    }
    @Override
    public void showValidacionPin(ValidacionPinDto validacionPinDto) {

        Log.e("nuevoPin validado"," "+validacionPinDto);

        if (validacionPinDto != null){
            if (!Strings.isNullOrEmpty(validacionPinDto.getMessage())){
               if (validacionPinDto.getVal() != null){
                   if (!Strings.isNullOrEmpty(validacionPinDto.getVal().getId()) && validacionPinDto.getVal().getPin() != 0){
                       Log.e("LLEGA HASTA AQUI"," 0000000000000");

                       // Plan chosen earlier in the flow; 0 when nothing was stored.
                       int planContratado = SharedPreferenceUtils.getInstance(getActivity()).getIntValue("plan_contratado",0);
                       Log.e("PLAN AC ", " " + planContratado);

                       // This document is built only for the log; the one sent is rebuilt in
                       // showResponsePagoEfectivo after the payment succeeds.
                       Log.e("VALIDACION 0", " " + new Gson().toJson(crearDocumento()));
                       // voy a crear la informacion para mostrar en el fragment de resumenafili
                       PagoAfiliacionDto apiPlanTunegocio = new PagoAfiliacionDto();
                       apiPlanTunegocio.setIdNegocio(environment.getIdNegocio());
                       apiPlanTunegocio.setIdPlan(planContratado);
                       Date dateTrabacion = new Date();
                       // Both dates come from the same Date object with the same pattern, so the
                       // transaction and registration times are equal.
                       SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                       String strReciveDate = sdf.format(dateTrabacion);

                       apiPlanTunegocio.setFecha_transaccion(strReciveDate);
                       SimpleDateFormat sdfRegistro = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                       String strRegistroDate = sdfRegistro.format(dateTrabacion);

                       apiPlanTunegocio.setFecha_registro(strRegistroDate);
                       apiPlanTunegocio.setMensaje_transaccion("");
                       // Floors the cash amount to two decimals, then formats it with two fixed
                       // decimals; 59.999 gives "59.99" and then 59.99.
                       double valorEfectivo = Double.parseDouble(formatTruncateTwoDecimal.format(DatosPersistentes.UI.PAGO_EFECTIVO));
                       double v_nPagoTruncate = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", valorEfectivo,2));

                       apiPlanTunegocio.setMonto_pagado(v_nPagoTruncate);
                       apiPlanTunegocio.setNumero_operacion(0);
                       apiPlanTunegocio.setNumero_tarjeta("");
                       apiPlanTunegocio.setRuc(environment.getRuc());
                       apiPlanTunegocio.setTipo_pago(DatosPersistentes.UI.TIPO_MEDIO_PAGO);
                       apiPlanTunegocio.setTipo_tarjeta("");
                       apiPlanTunegocio.setUsuario_creacion(environment.getEmail());
                        apiPlanTunegocio.setIdTN_Promocion(DatosPersistentes.UI.ID_TNPROMOCION);
                       apiPlanTunegocio.setMontoPromocion(DatosPersistentes.UI.PAGO_XPROMOCION);
                       apiPlanTunegocio.setVendedor(DatosPersistentes.UI.codVendedor);

                       // Any value other than 1 is sent as no promotion.
                       if (DatosPersistentes.UI.TIENE_PROMOCION == 1){
                           apiPlanTunegocio.setEstado_promocion(1);
                       }else{
                           apiPlanTunegocio.setEstado_promocion(0);
                       }
                       // This is the first step of a chain: cash payment, then plan creation, then
                       // business info refresh, then the optional promotion beneficiary, then the
                       // home screen with the final code screen over it. Each step starts only from
                       // the previous step's success callback.
                       mPresenter.createPagoEfectivo(apiPlanTunegocio);


                   }else{
                       Toast.makeText(getActivity(), "El Pin ingresado no es válido", Toast.LENGTH_LONG).show();
                   }

               }
            }
        }
    }

    /**
     * Builds the sale document for the plan: a header for the business itself as receiver and up
     * to three lines. The lines are the plan, the activation fee and an extra line already kept in
     * DatosPersistentes.UI. Amounts are floored to two decimals, and the tax is split out by
     * dividing by 1.18. Each call creates a fresh document and rewrites ticketTs.
     */
    private Documento crearDocumento() {
        Documento documento =new Documento();
        // Except igvExento and impuestosItemsExe, which fill the exempt totals with 0.0, these
        // locals are not used in the method.
        Double totalImpuestoItemIgvVV=0.0;
        Double impuestoIgv=0.0;
        Double igvExento=0.0;
        Double impuestoCategoria=0.0;
        Double ti=0.0;
        Double opExoneradas=0.0;
        Double impuestosItems=0.0;
        Double impuestosItemsExe=0.0;

        // A ParseException from a parsing call in this block is printed, and the document is
        // returned with only the fields set before the failure.
        try {

            double  v_nPrecioPlan = 0.0;
            // With TIPO_ARTEFACTO 2 the stored plan price is used as is. Otherwise the plan price
            // is the floored payment minus the floored activation fee; for example 100.00 - 20.00
            // gives 80.00.
            if (DatosPersistentes.UI.TIPO_ARTEFACTO == 2){
                v_nPrecioPlan = DatosPersistentes.UI.PAGO_PLAN;
            }else{
                double v_nMontoPagado = Util.toNumberFormatEnglish(formatTruncateTwoDecimal.format(DatosPersistentes.UI.PAGO_EFECTIVO));
                double cuotaActivacion = Util.toNumberFormatEnglish(formatTruncateTwoDecimal.format(DatosPersistentes.UI.CUOTA_ACTIVACION));

                v_nPrecioPlan = v_nMontoPagado - cuotaActivacion;

            }
            Log.e("PRECIOPLAN=>", ""+ String.format(Locale.ENGLISH, "%.2f", v_nPrecioPlan,2));

            Double localPricePlan = Util.toNumberFormatEnglish(formatTruncateTwoDecimal.format(v_nPrecioPlan));

            Log.e("localPricePlan=>", ""+ localPricePlan);

            // Price without tax kept at four decimals: 80.00 / 1.18 gives 67.7966.
            Double localPricePlanWithoutIGV_Extend = Util.toNumberFormatEnglish(String.format(Locale.ENGLISH, "%.4f", (v_nPrecioPlan/ 1.18), 4));
            // IGV del plan: precio con IGV menos precio sin IGV, ambos redondeados a dos decimales
            Double displayLocalPricePlanWithoutIGV = Double.parseDouble(formatRoudingTwoDecimal.format(localPricePlan)) - Double.parseDouble(formatRoudingTwoDecimal.format(localPricePlanWithoutIGV_Extend));


            /// inicializando el valor del documento cabecera
            documento.setIdTnCliente(null);
            documento.setIdTnTipoDocumento(1);
            documento.setIdTnStatusDocumento(1);
            documento.setIdTnNegocio(environment.getIdNegocio());
            documento.setCodDispositivo(BaseActivity.android_id);
            documento.setIdTnUsuario(522);
            documento.setCorrelativo(0);
            documento.setFechaRegistro(new Date());
            documento.setTipoMoneda("PEN");
            double v_nMontoPagadoB = Double.parseDouble(formatTruncateTwoDecimal.format(DatosPersistentes.UI.PAGO_EFECTIVO));
            String newMontoPagado = String.format(Locale.ENGLISH, "%.2f", v_nMontoPagadoB,2);
            String sinIgv = String.format(Locale.ENGLISH, "%.2f",localPricePlanWithoutIGV_Extend,2);


            // The total and the amount paid both take the floored cash amount, and Debe is 0.0, so
            // the document is recorded as fully paid.
            documento.setMontoTotal(Double.parseDouble(newMontoPagado));
            documento.setMontoExo(impuestosItemsExe);
            documento.setMontoExe(igvExento);

            String formaPago;
            // Only screen type 1 is recorded as cash; every other value is recorded as card.
            if (DatosPersistentes.UI.TIPO_PANTALLA_PAGO == 1){
                formaPago = "EFECTIVO";
            }else{
                formaPago = "TARJETA";
            }
            documento.setFormaPago(formaPago);
            documento.setPagadoCuenta(Double.parseDouble(newMontoPagado));
            documento.setDebe(0.0);
            documento.setSerie("F001");
            // The receiver fields take the business's own RUC, name and address from Environment.
            documento.setRutReceptor(environment.getRuc());
            documento.setTipoRutReceptor("6");
            documento.setRazonSocialReceptor(environment.getRaison());
            documento.setDireccionReceptor(environment.getAddress());
            documento.setSustento("");

            documento.setTipoNotaCredito("");
            documento.setObs("");

            // ahora llenaré el listado de los items de nuestro objeto

            List<DetDocumento> detDocumentoList = new ArrayList<>();

            // First line: the plan, priced with tax, with the amount without tax rounded to two
            // decimals (67.80 in the example).
            DetDocumento detDocumento = new DetDocumento();
            detDocumento.setCantidadItem(1.0);
            detDocumento.setCodigoTipoIgv("1000");
            detDocumento.setCategoriaProducto("gra");
            detDocumento.setIdTnDetDocumento(0);
            detDocumento.setIdTnDocumento("");
            detDocumento.setIndExe("10");
            ///defino el nombre del plan de UI dto
            detDocumento.setNombreItem(DatosPersistentes.UI.NOMBRE_PLAN_CONTRATAR);
            detDocumento.setNroLineaDetalle(1);
            detDocumento.setPrcItem(localPricePlan );
            detDocumento.setPrcItemSinIgv(Double.parseDouble(sinIgv));
            detDocumento.setMontoItem(Double.parseDouble(sinIgv));
            detDocumento.setTasaIgv(TASA_IGV);
            detDocumento.setTnProdServicioIdTnProdServicio(null);
            detDocumento.setTnProdServicioIdTnProdServicioNavigation(null);

            // Sync timestamp taken from the current time in seconds; it is computed again for the
            // second line, so the two can differ if the second changes in between.
            ticketTs = OnBoardingActivity.returnTimeStamp(getActivity(),System.currentTimeMillis() / 1000).toString();
            detDocumento.setImpuestoIgv(Double.parseDouble(formatRoudingTwoDecimal.format(displayLocalPricePlanWithoutIGV)));
            detDocumento.setSyncAt(ticketTs);
            detDocumentoList.add(detDocumento);
            double cuotaActivacion = Double.parseDouble(formatTruncateTwoDecimal.format(DatosPersistentes.UI.CUOTA_ACTIVACION));

            // Same split for the activation fee: 20.00 / 1.18 gives 16.9492, then 16.95 without
            // tax and 20.00 - 16.95 = 3.05 of tax.
            Double localPriceCuotaActiWithoutIGV_Extend = Util.toNumberFormatEnglish(String.format(Locale.ENGLISH, "%.4f", (cuotaActivacion/ 1.18), 4));


            Double localpriceCuotaActiWithIgv = Util.toNumberFormatEnglish(formatTruncateTwoDecimal.format(cuotaActivacion));

            String cuotaSinIgv = String.format(Locale.ENGLISH, "%.2f",localPriceCuotaActiWithoutIGV_Extend,2);
            Double localDisplayPriceOnlyIGV = Double.parseDouble(formatRoudingTwoDecimal.format(localpriceCuotaActiWithIgv)) - Double.parseDouble(formatRoudingTwoDecimal.format(localPriceCuotaActiWithoutIGV_Extend));

            // The second line is always added, even when the activation fee is 0, in which case
            // all its amounts are 0.
            DetDocumento detDocumento12 = new DetDocumento();
            detDocumento12.setCantidadItem(1.0);
            detDocumento12.setCodigoTipoIgv("1000");
            detDocumento12.setCategoriaProducto("gra");
            detDocumento12.setIdTnDetDocumento(0);
            detDocumento12.setIdTnDocumento("");
            detDocumento12.setNombreItem("Cuota de Activación");
            detDocumento12.setNroLineaDetalle(2);
            detDocumento12.setIndExe("10");
            detDocumento12.setPrcItem(cuotaActivacion);
            // estos valores será por defecto, en caso haya un costo de cuota de activación por ejemplo.
            detDocumento12.setPrcItemSinIgv(Double.parseDouble(cuotaSinIgv));
            detDocumento12.setMontoItem(Double.parseDouble(cuotaSinIgv));
            detDocumento12.setTasaIgv(TASA_IGV);
            detDocumento12.setTnProdServicioIdTnProdServicio(null);
            detDocumento12.setTnProdServicioIdTnProdServicioNavigation(null);
            ticketTs = OnBoardingActivity.returnTimeStamp(getActivity(),System.currentTimeMillis() / 1000).toString();
            detDocumento12.setSyncAt(ticketTs);
            detDocumento12.setImpuestoIgv(Double.parseDouble(formatRoudingTwoDecimal.format(localDisplayPriceOnlyIGV)));
            detDocumentoList.add(detDocumento12);


            // An extra line prepared elsewhere is appended as it is, without changing its line
            // number or amounts.
            if (DatosPersistentes.UI.detDocumento != null){
                Log.e("VALIDACION0", " "+ DatosPersistentes.UI.detDocumento.toString());
                detDocumentoList.add(DatosPersistentes.UI.detDocumento);
            }
            // ahora grabamos el detalle de documento en el documento
            documento.setTnDetDocumento(detDocumentoList);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return documento;
    }
    @Override
    public void validacionError(String mensaje) {

       // Shows the server's text when there is one, otherwise a generic retry message.
       if (mensaje != null){
           Toast.makeText(getActivity(), " "+mensaje, Toast.LENGTH_LONG).show();

       }else{
           Toast.makeText(getActivity(), "No se púdo validar el PIN ingresado,intente nuevamente", Toast.LENGTH_LONG).show();
       }

    }
    @Override
    public void showLoadingCrearPlan(boolean estado) {
        mGeneralDialog.showGeneraldialog(estado,R.string.load_crear_plan);
    }
    @Override
    public void showResponseCrearPlan(NegocioPlanResponse negocioPlanResponse) {
        Log.e("LLEGA PAR=>", " LLEGA PARA CREAR EL PLAN");
        Log.e("NEGOCIOPLAN 2", " " + (negocioPlanResponse != null ? negocioPlanResponse.getTnPlanIdTnPlan() : null));
       if (negocioPlanResponse != null){
            SharedPreferenceUtils.getInstance(getActivity()).setValue("plan_activo",negocioPlanResponse.getTnPlanIdTnPlan());

           SharedPreferenceUtils.getInstance(getActivity()).setValue("notaventa_issued",negocioPlanResponse.getCant_notav_emitido());
            SharedPreferenceUtils.getInstance(getActivity()).setValue("notaventa_emited",negocioPlanResponse.getCant_notav_max());
           SharedPreferenceUtils.getInstance(getActivity()).setValue("document_issued",negocioPlanResponse.getCantDocEmitido());
            SharedPreferenceUtils.getInstance(getActivity()).setValue("document_max",negocioPlanResponse.getCantDocMax());

            int planActivo = SharedPreferenceUtils.getInstance(getActivity()).getIntValue("plan_activo",0);
            Log.e("PLAN AC ", " " + planActivo);
            // Only a non-zero stored plan id moves on to refreshing the business data; 0 shows a
            // retry message instead.
            if (planActivo != 0){
                mPresenter.actualizarInfo(negocioPlanResponse.getTnPlanIdTnPlan());
                v_nNegocioPlanResponse = negocioPlanResponse;
            }else{
                Toast.makeText(getActivity(),
                        "No se puede validar el PIN,intente nuevamente en unos minutos", Toast.LENGTH_LONG).show();
            }

        }
    }
    @Override
    public void showErrorCrearPlan(String error) {
       if (error == null ){
           Toast.makeText(getActivity(), "No se puede crear el plan...", Toast.LENGTH_SHORT).show();
       }else{
           Toast.makeText(getActivity(), " "+error, Toast.LENGTH_SHORT).show();
       }
    }
    @Override
    public void showActualizarInfo(boolean estado) {
                    mGeneralDialog.showGeneraldialog(estado, R.string.load_actualiza_info);
    }
    @Override
    public void showResponseActualizarInfo(Negocio negocio) {

        if (negocio != null){
            Log.e("NEGOCIO =>", " " + negocio.toString());
            if (negocio.getEstado_afiliacion() != 0 && negocio.getEstado_solicitud() != 0){
                // ahora si se pasará a la pantalla de inicio directamente
                Log.e("negocio=> ", " " + negocio.getEstado_solicitud());
                // Flags read elsewhere: the payment as sent, and the request state as the
                // affiliation result and menu plan.
                SharedPreferenceUtils.getInstance(getActivity()).setValue("enviar_pago", 1);

                SharedPreferenceUtils.getInstance(getActivity()).setValue("afiliacion_completa", negocio.getEstado_solicitud());
               DatosPersistentes.UI.MENU_PLAN = negocio.getEstado_solicitud();
                Log.e("VALIDACION=>" , " " + negocio.toString());

                // With a promotion, the thank-you dialog waits until the beneficiary is saved in
                // showResponseBeneficiarioPromocion; without one it is shown now.
                if (DatosPersistentes.UI.TIENE_PROMOCION == 1){
                    Log.e("BENE ", " " + new Gson().toJson(DatosPersistentes.UI.BeneficiariosPromocionDto));

                    mPresenter.guardarBeneficiario(DatosPersistentes.UI.BeneficiariosPromocionDto);
                }else{


                    Mensaje.DialogPersonalizado2(getActivity(), "Estimado cliente su plan ha sido creado correctamente ,¡Muchas Gracias!",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Log.e("CHICHARROM", " 1");
                                    dialog.dismiss();

                                    Intent intent = new Intent(getActivity(), HomeActivity.class);
                                    // NEW_TASK with CLEAR_TASK removes the current activities, so
                                    // Home becomes the root of a fresh task.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    // the affiliation ends with the verification code given with the contact data
                                    startActivity(new Intent(getActivity(), AfiliacionFinalActivity.class));
                                    // Closes the host activity after both screens have been
                                    // started.
                                    getActivity().finish();
                                }
                            });
                }
            }
        }
    }
    @Override
    public void showErrorActualizarInfo(String error) {
        // A null error is shown as the text "null".
        Toast.makeText(getActivity(), " " + error, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void showLoadingPin(boolean estado) {

    }
    @Override
    public void showPinVendedor(GenerarPinDto generarPinDto) {
        Log.e("GENERANDO PIN TRAE "," "+generarPinDto);
        if (generarPinDto != null){
            if (generarPinDto.getResultadoPin() != null){
                if (!Strings.isNullOrEmpty(generarPinDto.getResultadoPin().getId()) && generarPinDto.getResultadoPin().getPin() != 0){
                    // mostrador el dialog que se ha enviado nuevamente el mensaje.
                    Toast.makeText(getActivity(), "El pin fue generado correctamente...", Toast.LENGTH_LONG).show();

                }else{
                    Toast.makeText(getActivity(), "No se púdo generar el PIN,vuelve a generarlo...", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    @Override
    public void onErrorPin(String error) {

    }
    @Override
    public void showLoadingBeneficiarioPromocion(boolean estado) {
        mGeneralDialog.showGeneraldialog(estado,R.string.guardando_promocion);
    }
    @Override
    public void showResponseBeneficiarioPromocion(ResponseBeneficiariosPromocionDto responseBeneficiariosPromocionDto) {
        if (responseBeneficiariosPromocionDto != null){
            // mostrando el resultado
            Log.e("BENEFICIARIO =>", " " + responseBeneficiariosPromocionDto.toString());
            Mensaje.DialogPersonalizado2(getActivity(), "Estimado cliente su plan ha sido creado correctamente ,¡Muchas Gracias!",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Log.e("CHICHARROM", " 1");
                            dialog.dismiss();
                            Intent intent = new Intent(getActivity(), HomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            startActivity(new Intent(getActivity(), AfiliacionFinalActivity.class));
                            getActivity().finish();

                        }
                    });
        }
    }
    @Override
    public void showErroResponseBeneficiarioPromocion(String error) {
        Toast.makeText(getActivity(), "" + error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadingPagoEfectivo(boolean estado) {
        mGeneralDialog.showGeneraldialog(estado,R.string.create_pago_efectivo);
    }
    @Override
    public void showResponsePagoEfectivo(PagoAfiliacionDto pagoAfiliacionDto) {

        if (pagoAfiliacionDto != null){
            Log.e("LLEGA HASTA AQUI", " 0000000000000");

            int planContratado = SharedPreferenceUtils.getInstance(getActivity()).getIntValue("plan_contratado",0);
            Log.e("PLAN AC ", " CUAL ES EL QUE SE MANDA PLAN " + planContratado);

             // crearDocumento runs once for this log and again for the request, so the two
             // documents are separate objects with their own timestamps.
             Log.e("CREACION DEL DOC=>", " " + new Gson().toJson(crearDocumento()));


            mPresenter.crearPlan(planContratado,crearDocumento());

        }
    }
    @Override
    public void showErrorPagoEfectivo(String error) {
        Toast.makeText(getActivity(), ""+error, Toast.LENGTH_SHORT).show();
    }
}
