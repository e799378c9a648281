/*
 * Fetches the current user's payment-link operations from the server and hands them to the list
 * view. listarOperaciones shows the loading indicator and sets the shared Gson parser. It then
 * posts to the list endpoint with the user id as a path parameter and no body. The listener hides
 * the loading indicator in every outcome, then delivers either the parsed list or a fixed "no
 * information" message; server errors and null bodies both produce that same message.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink;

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
import com.talnetec.ticketea.model.OperacionPagoLink;
import com.talnetec.ticketea.service.ApiEndPoint;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ListadoPagoLinkPresenter implements ListadoPagoLinkMvp.Presenter {

    /**
     * Receives the callbacks; PagoLinkFragmento passes itself in here.
     */
    public ListadoPagoLinkMvp.View mView;
    private Environment mEnvironment;


    public ListadoPagoLinkPresenter(ListadoPagoLinkMvp.View view, Environment environment) {
        this.mView = view;
        this.mEnvironment = environment;
    }

    @Override
    public void listarOperaciones() {
        mView.showLoadingListado(true);
        // A new client is built for each call, with 120-second connect, read and write timeouts.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120,TimeUnit.SECONDS)
                .writeTimeout(120,TimeUnit.SECONDS)
                .build();
        Log.e("TAG", " "+ ApiEndPoint.GETLISTAPAGOLINK+" "+mEnvironment.getIdUsuario());
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        // This replaces the library-wide parser factory, which EstadoPagoLinkPresenter also sets
        // to the same date format.
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
        AndroidNetworking.post(ApiEndPoint.GETLISTAPAGOLINK)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idUsuario",""+mEnvironment.getIdUsuario())
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(okHttpClient)
                .build()
                 .getAsObjectList(OperacionPagoLink.class , new ParsedRequestListener<ArrayList<OperacionPagoLink>>() {
                    @Override
                    public void onResponse(ArrayList<OperacionPagoLink> operacionPagoLinks) {
                        Log.e("TAG", " "+operacionPagoLinks);
                        if (operacionPagoLinks!=null){
                            mView.showLoadingListado(false);
                            mView.showResponseListado(operacionPagoLinks);
                        }else{
                            mView.showLoadingListado(false);
                            mView.showErrorResponseListado("No hay información para mostrar");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The error detail is only logged; the view gets the same generic message
                        // as for a null body, so it cannot tell a failed request from an empty
                        // result.
                        Log.e("ENTRA AQUI =>", " "+anError.getMessage());
                        mView.showLoadingListado(false);
                        mView.showErrorResponseListado("No hay información para mostrar");
                    }
                });
    }
}
