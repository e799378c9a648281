/*
 * Sends the PIN validation screen's server calls with Fast Android Networking and reports each
 * outcome to the view. Each method turns on its own loading indicator and builds one asynchronous
 * request to an ApiEndPoint URL. Its listener then turns the indicator off before passing on
 * either the parsed object or an error text. A null parsed object is treated as a failure. Four of
 * the six calls add the x-api-key header from Environment. Ids come from the Environment instance
 * and from static DatosPersistentes state, read at the moment each request is built.
 */
package com.talnetec.ticketea.ui.activities.validacionpin;

import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.gsonparserfactory.GsonParserFactory;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.Negocio;
import com.talnetec.ticketea.model.NegocioPlanResponse;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.PagoAfiliacionDto;
import com.talnetec.ticketea.ui.activities.contactosReferidos.dominio.BeneficiariosPromocionDto;
import com.talnetec.ticketea.ui.activities.contactosReferidos.dominio.ResponseBeneficiariosPromocionDto;
import com.talnetec.ticketea.ui.activities.generarPin.EnviarDatosGenerarPin;
import com.talnetec.ticketea.ui.activities.generarPin.GenerarPinDto;
import com.talnetec.ticketea.ui.util.DatosPersistentes;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ValidacionPinPresenter implements ValidacionPinMvp.Presenter{

    /**
     * Supplies the business and user ids. They are read each time a request is built, so a change
     * between calls shows in the next request.
     */
    private Environment mEnviroment;
    /**
     * Every loading toggle, result and error from all six methods goes to this view.
     */
    private ValidacionPinMvp.View mVista;


    public ValidacionPinPresenter(Environment mEnviroment, ValidacionPinMvp.View mVista) {
        this.mEnviroment = mEnviroment;
        this.mVista = mVista;

    }

    @Override
    public void LoadValidacionPin(ResponseValidacionPinDto val) {
        // Posts the DTO to PIN_VERIFY with no API key header, using the library's default client,
        // and parses the reply into ValidacionPinDto.
        mVista.showLoadingValPin(true);
        AndroidNetworking.post(ApiEndPoint.PIN_VERIFY)
                .addApplicationJsonBody(val)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(ValidacionPinDto.class, new ParsedRequestListener<ValidacionPinDto>() {
                    @Override
                    public void onResponse(ValidacionPinDto response) {
                        // The indicator is hidden in both branches before the outcome callback, so
                        // the view always sees loading false first.
                        if (response != null){
                            mVista.showLoadingValPin(false);
                            mVista.showValidacionPin(response);
                        }else{
                            mVista.showLoadingValPin(false);
                            mVista.validacionError("No se puede validar el PIN ingresado...!");
                        }

                    }
                    @Override
                    public void onError(ANError anError) {
                        // Only the error message is logged. The view gets the same fixed text as
                        // for a null reply, so it cannot tell the two failures apart.
                        Log.e("ERROR VALIDACION PIN ", " " + anError.getMessage());
                        mVista.showLoadingValPin(false);
                        mVista.validacionError("No se puede validar el PIN ingresado...!");

                    }
                });
    }

    @Override
    public void crearPlan(int planNegocio, Documento objElg) {
        Log.e("ID NEGOCIO", " " +  mEnviroment.getIdNegocio());
        Log.e("IDPLAN ", " " + planNegocio );

        // This Gson instance serves only to log the body. It does not change how the request is
        // serialized.
        Log.e("OBJETO DOC",  " " + new Gson().toJson(objElg));
        Log.e("ValidacionPinPresenter"," " + ApiEndPoint.CREAR_PLAN);
        mVista.showLoadingCrearPlan(true);
        // The path values fill the id and idPlan parts of the endpoint template. The text built
        // from "" plus an int turns, for example, business 12 and plan 3 into "12" and "3".
        AndroidNetworking.post(ApiEndPoint.CREAR_PLAN)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("id", "" + mEnviroment.getIdNegocio())
                .addPathParameter("idPlan", "" + planNegocio)
                .addApplicationJsonBody(objElg)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(NegocioPlanResponse.class, new ParsedRequestListener<NegocioPlanResponse>() {
                    @Override
                    public void onResponse(NegocioPlanResponse response) {
                        if (response!= null) {
                            mVista.showLoadingCrearPlan(false);
                            mVista.showResponseCrearPlan(response);
                        }else{
                            mVista.showLoadingCrearPlan(false);
                            mVista.showErrorCrearPlan("No se puede enviar los datos...!");
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        Log.e("ERROR S ", " " + anError.getMessage());
                        mVista.showLoadingCrearPlan(false);
                        // This network error text is worded differently from the null reply text
                        // above, so the two failures can be told apart on screen.
                        mVista.showErrorCrearPlan("No se púdo enviar la información...!");
                    }
                });
    }

    @Override
    public void actualizarInfo(int id) {
        // Uses showActualizarInfo as this call's loading indicator.
        mVista.showActualizarInfo(true);
        Log.e("idPaso", " " + DatosPersistentes.UI.idPasoAf);
        Log.e("idPlan", " " + id);
        Log.e("idUsuario", " " + mEnviroment.getIdUsuario());
        // A GET with four path values: the business and user ids from Environment, the step id
        // from static DatosPersistentes.UI.idPasoAf as it stands right now, and the plan id
        // argument. The reply is parsed into a Negocio.
        AndroidNetworking.get(ApiEndPoint.ENVIAR_PAGO)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("id",  "" + mEnviroment.getIdNegocio() )
                .addPathParameter("idPaso",  "" + DatosPersistentes.UI.idPasoAf )
                .addPathParameter("idUsuario",  "" + mEnviroment.getIdUsuario() )
                .addPathParameter("idPlan",  "" + id )
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(Negocio.class, new ParsedRequestListener<Negocio>() {
                    @Override
                    public void onResponse(Negocio response) {
                        if (response!= null) {
                            mVista.showActualizarInfo(false);
                            mVista.showResponseActualizarInfo(response);
                        }else{
                            mVista.showActualizarInfo(false);
                            mVista.showErrorActualizarInfo("No se puede enviar los datos...!");
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        Log.e("ERROR S ", " " + anError.getMessage());
                        mVista.showActualizarInfo(false);
                        mVista.showErrorActualizarInfo("No se púdo enviar la información...!");
                    }
                });

    }


    @Override
    public void generarPin(EnviarDatosGenerarPin enviarDatosGenerarPin) {
        // Works like LoadValidacionPin: a POST to PIN_SEND without an API key, with the reply
        // parsed into GenerarPinDto and passed to showPinVendedor.
        mVista.showLoadingPin(true);
        AndroidNetworking.post(ApiEndPoint.PIN_SEND)
                .addApplicationJsonBody(enviarDatosGenerarPin)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(GenerarPinDto.class, new ParsedRequestListener<GenerarPinDto>() {
                    @Override
                    public void onResponse(GenerarPinDto response) {
                        if (response != null){
                            mVista.showLoadingPin(false);
                            mVista.showPinVendedor(response);
                        }else{
                            mVista.showLoadingPin(false);
                            mVista.onErrorPin("No se puede enviar los datos...!");
                        }

                    }
                    @Override
                    public void onError(ANError anError) {
                        Log.e("ERROR S ", " " + anError.getMessage());
                        mVista.showLoadingPin(false);
                        mVista.onErrorPin("No se púdo enviar la información...!");

                    }
                });
    }

    @Override
    public void guardarBeneficiario(BeneficiariosPromocionDto str) {
        mVista.showLoadingBeneficiarioPromocion(true);

        // A new client is built on each call, with 120 second connect, read and write timeouts.
        // setOkHttpClient applies it to this request only.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        // Dates are read and written as year-month-day, a literal T, then hours, minutes and
        // seconds, with no time zone and no fractional seconds.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        // setParserFactory is static, so this Gson becomes the parser for every later request in
        // the process, including those made by the other methods here.
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        // BASIC keeps request headers such as x-api-key out of the log
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);

        Log.e("URL  BENEFICIARIOS =>" , " " + ApiEndPoint.GUARDAR_BENEFICIARIO_PROMOCION);

        AndroidNetworking.post(ApiEndPoint.GUARDAR_BENEFICIARIO_PROMOCION)
                .addApplicationJsonBody(str)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(client)
                .build()
                .getAsObject(ResponseBeneficiariosPromocionDto.class, new ParsedRequestListener<ResponseBeneficiariosPromocionDto>() {
                    @Override
                    public void onResponse(ResponseBeneficiariosPromocionDto response) {
                        if (response != null){
                            mVista.showLoadingBeneficiarioPromocion(false);
                            mVista.showResponseBeneficiarioPromocion(response);

                        }else{
                            mVista.showLoadingBeneficiarioPromocion(false);
                            mVista.showErroResponseBeneficiarioPromocion("No se puede registrar los datos...!");
                        }

                    }
                    @Override
                    public void onError(ANError anError) {
                        Log.e("ERROR BENEFICIARIO", " " + anError.getMessage());
                        mVista.showLoadingBeneficiarioPromocion(false);
                        // Unlike the fixed texts in the other methods, the view receives the
                        // server's raw error body unchanged.
                        mVista.showErroResponseBeneficiarioPromocion(anError.getErrorBody());
                    }
                });

    }

    @Override
    public void createPagoEfectivo(PagoAfiliacionDto objIzi) {
        // Follows the same order as guardarBeneficiario: indicator on, a per-call client with 120
        // second timeouts, and the date-format Gson.
        mVista.showLoadingPagoEfectivo(true);
        Log.e("URL PAGO =>" , " " + ApiEndPoint.PAGO_EFECTIVO);
        Log.e("PAGO =>" ,  " EFECTIVO " + new Gson().toJson(objIzi));
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();

        // This sets the shared parser factory again, with the same effect on later requests as in
        // guardarBeneficiario.
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        // Posts the payment DTO to PAGO_AFILIACION with the API key header and parses the reply
        // back into the same PagoAfiliacionDto type.
        AndroidNetworking.post(ApiEndPoint.PAGO_AFILIACION)
                .addApplicationJsonBody(objIzi)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(client)
                .build()
                .getAsObject(PagoAfiliacionDto.class, new ParsedRequestListener<PagoAfiliacionDto>() {
                    @Override
                    public void onResponse(PagoAfiliacionDto response) {
                        if (response != null){
                            mVista.showLoadingPagoEfectivo(false);
                            mVista.showResponsePagoEfectivo(response);
                        }else{
                            mVista.showLoadingPagoEfectivo(false);
                            mVista.showErrorPagoEfectivo("No se puede realizar el pago...!");
                        }


                    }
                    @Override
                    public void onError(ANError anError) {
                        // Logs the message, the error body and the HTTP code together, but only
                        // getMessage() reaches the view.
                        Log.e("ERROR S ", " " + anError.getMessage() + " == " + anError.getErrorBody()  + " == " + anError.getErrorCode());
                        mVista.showLoadingPagoEfectivo(false);
                        mVista.showErrorPagoEfectivo(anError.getMessage());

                    }
                });
    }
}
