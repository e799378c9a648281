/*
 * Posts an EnviarInformacionDto as JSON to ApiEndPoint.ENVIAR_ALTA_SUNAT and reports to a
 * DatosAltaSunatView.View. The loading state is shown first, then hidden on every outcome before
 * the view gets the parsed DatosAltaSunatDto or an error text. Each call builds its own HTTP
 * client with long timeouts and installs a Gson with a fixed date pattern as the JSON parser.
 */
package com.talnetec.ticketea.ui.activities.altasunat;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.gsonparserfactory.GsonParserFactory;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.DatosAltaSunatDto;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.EnviarInformacionDto;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class DatosAltaSunatPresenter implements DatosAltaSunatView.Presenter {

    private Environment environment;
    private DatosAltaSunatView.View mVista;

    public DatosAltaSunatPresenter(Environment environment, DatosAltaSunatView.View mVista) {
        this.environment = environment;
        this.mVista = mVista;
    }

    @Override
    public void enviarInformacion(EnviarInformacionDto enviarInformacionDto) {
        mVista.showLoadingAltaSunat(true);

        // A new client is built on each call and used only for this request. With 120-second
        // connect, read and write limits, a slow server can be waited on for up to two minutes in
        // each phase.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS).build();

        // Dates are written and read as year-month-day, a literal T, then hours, minutes and
        // seconds, with no time zone or milliseconds.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();

        // Both calls change AndroidNetworking globally, so every later request in the app uses
        // this Gson and this logging level, which writes no request or response data.
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.NONE);
        // The id path value is the user id, not the business id that AltaSunatPresenter sends as
        // id.
        AndroidNetworking.post(ApiEndPoint.ENVIAR_ALTA_SUNAT)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("id", environment.getIdUsuario() + "")
                .addApplicationJsonBody(enviarInformacionDto)
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(okHttpClient)
                .build()
                .getAsObject(DatosAltaSunatDto.class, new ParsedRequestListener<DatosAltaSunatDto>() {
                    @Override
                    public void onResponse(DatosAltaSunatDto response) {
                        if (response !=null){
                            mVista.showLoadingAltaSunat(false);
                            mVista.showResponseEnvioInformacion(response);
                        }else{
                            mVista.showLoadingAltaSunat(false);
                            mVista.showErrorEnvioInformacion("No se puede enviar la información.");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        mVista.showLoadingAltaSunat(false);
                        // The server's error body is passed on as the message; only a null parsed
                        // response gets the fixed text.
                        mVista.showErrorEnvioInformacion(anError.getErrorBody());
                    }
                });

    }
}
