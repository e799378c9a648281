/*
 * Runs the network calls for the pagoLink account screen and reports each outcome to the view.
 * Every method first turns on the matching loading indicator and sends a POST through
 * AndroidNetworking. The callback then turns the indicator off before showing either the parsed
 * result or an error message. DNI and RUC lookups share one endpoint and request type, differing
 * only in the response class parsed and the not-found text. Registration adds an API key header, a
 * user-id path parameter and long timeouts.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.cuenta;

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
import com.talnetec.ticketea.model.ConsultaDniResponseDto;
import com.talnetec.ticketea.model.ConsultaDocumentoRequest;
import com.talnetec.ticketea.model.ConsultaRucResponse;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.modelo.CuentaPagoLink;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class CuentaPagoLinkPresenter implements CuentaPagoLinkMvp.Presenter {

    /**
     * View that receives every callback. It is held for the presenter's lifetime and called from
     * the network callbacks.
     */
    private CuentaPagoLinkMvp.View mView;
    /**
     * Supplies the user id placed in the registration URL.
     */
    private Environment mEnviroment;

    public CuentaPagoLinkPresenter(CuentaPagoLinkMvp.View mView, Environment enviroment ) {
        this.mView = mView;
        this.mEnviroment = enviroment;
    }

    @Override
    public void consultaDni(ConsultaDocumentoRequest request) {
        mView.showLoadingConsulta(true);
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
        // Posts the request as JSON. The tag is the same one consultaRuc uses, so cancelling by
        // that tag stops either lookup.
        AndroidNetworking.post(ApiEndPoint.CONSULTA_RUC_DNI)
                .addApplicationJsonBody(request)
                .setTag("POST_SEARCH_RUC")
                .setPriority(Priority.IMMEDIATE)
                .build().getAsObject(ConsultaDniResponseDto.class, new ParsedRequestListener<ConsultaDniResponseDto>() {
            @Override
            public void onResponse(ConsultaDniResponseDto object) {
                Log.e("RESPONSE", "onResponse DNI: "+object.toString() );

                mView.showLoadingConsulta(false);
                mView.showResponseDni(object);

            }

            @Override
            public void onError(ANError anError) {
                mView.showLoadingConsulta(false);

                // A 404 from the lookup service is reported as an unknown DNI. Any other failure,
                // including no response at all, gets the generic service-unavailable message.
                if (anError.getErrorCode()==404){
                    mView.showErrorResponse("El DNI no existe");
                }else
                    mView.showErrorResponse("El servicio para consulta no se encuentra disponible," +
                        "vuelva a intentarlo en unos minutos");
            }
        });

    }

    @Override
    public void consultaRuc(ConsultaDocumentoRequest request) {
        mView.showLoadingConsulta(true);
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
        AndroidNetworking.post(ApiEndPoint.CONSULTA_RUC_DNI)
                .addApplicationJsonBody(request)
                .setTag("POST_SEARCH_RUC")
                .setPriority(Priority.IMMEDIATE)
                .build().getAsObject(ConsultaRucResponse.class, new ParsedRequestListener<ConsultaRucResponse>() {
            @Override
            public void onResponse(ConsultaRucResponse response) {
                mView.showLoadingConsulta(false);
                mView.showResponseRuc(response);
            }

            @Override
            public void onError(ANError anError) {
                mView.showLoadingConsulta(false);
                // Same split as the DNI lookup: 404 means the RUC was not found, and anything else
                // is shown as the service being unavailable.
                if (anError.getErrorCode()==404){
                    mView.showErrorResponse("El RUC no existe");
                }else
                    mView.showErrorResponse("El servicio para consulta no se encuentra disponible," +
                        "vuelva a intentarlo en unos minutos");
            }
        });

    }

    @Override
    public void registrarCuentaPagoLink(CuentaPagoLink cuentaPagoLink) {
        Log.e("LLEGA AQUI?"," UUUUUU");
        mView.showLoadingRegistro(true);
        // A new client with 120 second connect, read and write timeouts is built on every
        // registration call and used only for that request.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();

        Log.e("GSON CREAR CUENTA"," "+new Gson().toJson(cuentaPagoLink) );

        Log.e("URL "," "+ApiEndPoint.REGISTRARCUENTA_PAGOLINK );

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        // Replaces the library-wide parser factory, so this Gson and its date pattern also parse
        // responses of later lookup calls.
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
        AndroidNetworking.post(ApiEndPoint.REGISTRARCUENTA_PAGOLINK)
                .addHeaders("x-api-key",Environment.getSecretClientId())
                .addPathParameter("idUsuario",""+mEnviroment.getIdUsuario())
                .addApplicationJsonBody(cuentaPagoLink)
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(okHttpClient)
                .build()   .getAsObject(CuentaPagoLink.class, new ParsedRequestListener<CuentaPagoLink>() {
            @Override
            public void onResponse( CuentaPagoLink cuentaPagoLinks) {
                // A null parsed body is treated as a failed save and reported through the
                // registration error callback.
                if ( cuentaPagoLinks != null){
                    mView.showLoadingRegistro(false);
                    mView.showResponseRegistro(cuentaPagoLinks);
                }else {
                    mView.showLoadingRegistro(false);
                    mView.showErrorRegistro("No se púdo guardar la cuenta");
                }

            }

            @Override
            public void onError(ANError anError) {
                mView.showLoadingRegistro(false);
                // Passes the server's raw error body as the message, so the user sees whatever
                // text the service returned.
                mView.showErrorRegistro(anError.getErrorBody());
            }
        });
    }


}
