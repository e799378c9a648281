/*
 * Sends one Guia to the server as a JSON POST and reports the outcome to a CrudGuiaMvp.View.
 * createGuia first turns the loading state on. It then sends the request with the user id from
 * Environment as a path parameter. The asynchronous callback turns loading off before it hands
 * over either the parsed Guia or an error message. The view and the Environment are set at
 * construction and shared by every call.
 */
package com.talnetec.ticketea.guias_remision.mvp;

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
import com.talnetec.ticketea.model.Guia;
import com.talnetec.ticketea.service.ApiEndPoint;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class CrudGuiaPresenter implements CrudGuiaMvp.Presenter {
    private static final String TAG = "GuiaPresenter";
    private Environment mEnviroment;
    private CrudGuiaMvp.View mVista;

    public CrudGuiaPresenter(Environment environment, CrudGuiaMvp.View mvista) {
        mVista = mvista;
        mEnviroment = environment;

    }

    @Override
    public void createGuia(Guia guia) {
        // Loading is switched on before any request work, so every outcome path below must switch
        // it off again; both callbacks do so before they report.
        mVista.showLoadingState(true);

        // Each call builds a fresh client that allows up to 120 seconds each to connect, read and
        // write.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()

                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        Log.e("URL SERVICIO ", " " + ApiEndPoint.POST_GUIA + "/" + mEnviroment.getIdUsuario());
        Log.e("GSON CREATE=>", " " + new Gson().toJson(guia));
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
        // Dates in the request and response use this pattern, with time to the second and no zone.
        // setParserFactory is a library-wide static setting, so it also governs parsing for
        // requests made afterwards.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        // The user id is turned into text for the endpoint's id path parameter, and the header
        // carries the API key taken from Environment.
        AndroidNetworking.post(ApiEndPoint.POST_GUIA)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("id",""+mEnviroment.getIdUsuario())
                .addApplicationJsonBody(guia)
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(okHttpClient)
                .build()
               .getAsObject(Guia.class, new ParsedRequestListener<Guia>() {
                    @Override
                    public void onResponse(Guia response) {
                        // A successful response whose body parses to nothing arrives here as null
                        // and is treated as a failure with a fixed message.
                        if (response != null) {
                            mVista.showLoadingState(false);
                            mVista.showResponseGuia(response);

                        } else {
                            mVista.showLoadingState(false);
                            mVista.showErrorGuia("No se p\u00fado guardar la guia");
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        mVista.showLoadingState(false);
                        // The raw error body is passed to the view unparsed. Without a body, a
                        // fixed message is shown instead.
                        String errorBody = anError.getErrorBody();
                        mVista.showErrorGuia(errorBody != null ? errorBody : "No se p\u00fado guardar la guia");
                    }
                });
    }

}
