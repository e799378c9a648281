/*
 * Fetches the list of Guia records for a given id with a GET request and passes the result to a
 * GuiaMvp.View. showGuias switches loading on and builds a long-timeout client. It then registers
 * the Gson date format and sends the id as a path parameter. The asynchronous callback switches
 * loading off, then delivers either the list or an error text. The id comes from the caller, while
 * the API key comes from Environment.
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

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class GuiaPresenter implements GuiaMvp.Presenter {
    private static final String TAG = "GuiaPresenter";
    private Environment mEnviroment;
    private GuiaMvp.View mVista;

    public GuiaPresenter(Environment environment, GuiaMvp.View mvista) {
        mVista = mvista;
        mEnviroment = environment;

    }

    @Override
    public void showGuias(int id) {
        mVista.showLoadingGuia(true);

        // Each call builds its own client with 120-second connect, read and write limits.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()

                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        Log.e("URL SERVICIO ", " " + ApiEndPoint.LOAD_GUIAS + "/" + id);
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        // The id is turned into text for the path parameter, so 15 becomes "15", and the header
        // carries the API key from Environment.
        AndroidNetworking.get(ApiEndPoint.LOAD_GUIAS)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("id", "" + id)
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(okHttpClient)
                .build()
                .getAsObjectList(Guia.class, new ParsedRequestListener<ArrayList<Guia>>() {
                    @Override
                    public void onResponse(ArrayList<Guia> response) {
                        Log.e(TAG, "RESPONSE=>" + (response == null ? null : response.size()));
                        // A null list is reported as an error, while an empty list still goes to
                        // showGuias and is shown as no results.
                        if (response != null) {
                            mVista.showLoadingGuia(false);
                            mVista.showGuias(response);

                        } else {
                            mVista.showLoadingGuia(false);
                            mVista.showErrorLoading("No se p\u00fado listar las guias");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e(TAG, "ERROR AL listar guias => " + anError.getMessage());
                        Log.e(TAG, "ERROR AL listar guias => " + anError.getErrorBody());
                        Log.e(TAG, "ERROR AL listar guias => " + anError.getLocalizedMessage());
                        Log.e(TAG, "ERROR AL listar guias => " + anError.getErrorDetail());
                        mVista.showLoadingGuia(false);
                        // The server's error body is shown as it is when present; otherwise the
                        // fixed text is used.
                        mVista.showErrorLoading(anError.getErrorBody() != null
                                ? anError.getErrorBody() : "No se p\u00fado listar las guias");
                    }
                });
    }
}
