/*
 * Sends cancellations to a remote API and fetches the list already synchronised, passing each
 * outcome to the view. Each of the two public methods turns a loading indicator on and builds its
 * own OkHttp client with 120-second connect, read and write timeouts. It then issues an
 * asynchronous AndroidNetworking request carrying an x-api-key header and the business id from the
 * stored Environment as the idNegocio path parameter. Responses are parsed as a list of Anulacion.
 * The listener turns the indicator off, then hands the list or an error text to the matching view
 * method: send results go to the Anulaciones methods and list results to the ListAnulaciones
 * methods.
 */
package com.talnetec.ticketea.ui.activities.anulacionesSincronizadas;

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
import com.talnetec.ticketea.model.Anulacion;
import com.talnetec.ticketea.service.ApiEndPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class AnulacionesSyncPresenter implements AnulacionesSyncMvp.Presenter {
    /**
     * The view that receives every callback from both requests; it is fixed at construction.
     */
    private AnulacionesSyncMvp.View mAnulacionesSyncMvp;
    private Environment mEnviroment;
    public AnulacionesSyncPresenter(Environment enviroment, AnulacionesSyncMvp.View viewMvp ){
        this.mEnviroment=enviroment;
        this.mAnulacionesSyncMvp=viewMvp;
    }
    /**
     * Posts anulacionesDto as the JSON body and expects the server to answer with a list of
     * Anulacion.
     */
    @Override
    public void responseListaSync(int idNegocio, List<Anulacion> anulacionesDto) {
        mAnulacionesSyncMvp.showLoadingAnulaciones(true);

        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        Log.e("ID NEGOOCIO "," "+mEnviroment.getIdNegocio());
        Log.e("ANULACIONES SYNC => "," "+ApiEndPoint.ANULACIONES_SINCRONIZADAS);

        // JSON dates use a local timestamp with a 'T' separator, whole seconds and no zone.
        // setParserFactory replaces the library-wide parser, so this format also applies to the
        // request body and to any later AndroidNetworking call in the app.
        final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
        AndroidNetworking.post(ApiEndPoint.ANULACIONES_SINCRONIZADAS)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idNegocio",""+mEnviroment.getIdNegocio())
                .addApplicationJsonBody(anulacionesDto)
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(okHttpClient)
                .build()
                .getAsObjectList(Anulacion.class, new ParsedRequestListener<ArrayList<Anulacion>>() {
                    @Override
                    public void onResponse(ArrayList<Anulacion> response) {

                        // Only a null list becomes the error text. An empty list reaches
                        // showResponseAnulaciones just like a non-empty one, so the view must
                        // handle zero items itself.
                        if (response != null){
                            if (response.size() > 0) {//si hay resultados..?
                                mAnulacionesSyncMvp.showLoadingAnulaciones(false);
                                mAnulacionesSyncMvp.showResponseAnulaciones(response);
                            } else {
                                mAnulacionesSyncMvp.showLoadingAnulaciones(false);
                                mAnulacionesSyncMvp.showResponseAnulaciones(response);
                            }
                        } else {
                            mAnulacionesSyncMvp.showLoadingAnulaciones(false);
                            mAnulacionesSyncMvp.showErrorResponseAnulaciones("No hay anulaciones para mostrar");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Network failures, timeouts and error statuses end here; the indicator is
                        // cleared first so the view does not stay in the loading state after a
                        // failure.
                        mAnulacionesSyncMvp.showLoadingAnulaciones(false);
                        mAnulacionesSyncMvp.showErrorResponseAnulaciones(anError.getMessage());

                    }
                });
    }

    /**
     * Same flow as responseListaSync, but a GET with no body, reporting through the list-specific
     * view methods.
     */
    @Override
    public void LoadListaAnulaciones() {
        mAnulacionesSyncMvp.showLoadingListAnulaciones(true);

        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        Log.e("ID NEGOOCIO "," "+mEnviroment.getIdNegocio());
        Log.e("ANULACIONES SYNC => "," "+ApiEndPoint.LIST_ANULACIONES_SINCRONIZADAS);

        final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
        AndroidNetworking.get(ApiEndPoint.LIST_ANULACIONES_SINCRONIZADAS)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idNegocio",""+mEnviroment.getIdNegocio())
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(okHttpClient)
                .build()
                .getAsObjectList(Anulacion.class, new ParsedRequestListener<ArrayList<Anulacion>>() {
                    @Override
                    public void onResponse(ArrayList<Anulacion> response) {

                        // Same null-versus-empty rule as the send path: an empty list is shown as
                        // a normal result.
                        if (response != null){
                            if (response.size() > 0) {//si hay resultados..?
                                mAnulacionesSyncMvp.showLoadingListAnulaciones(false);
                                mAnulacionesSyncMvp.showResponseListAnulaciones(response);
                            } else {
                                mAnulacionesSyncMvp.showLoadingListAnulaciones(false);
                                mAnulacionesSyncMvp.showResponseListAnulaciones(response);
                            }
                        } else {
                            mAnulacionesSyncMvp.showLoadingListAnulaciones(false);
                            mAnulacionesSyncMvp.showErrorListAnulaciones("No hay anulaciones para mostrar");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        mAnulacionesSyncMvp.showLoadingListAnulaciones(false);
                        mAnulacionesSyncMvp.showErrorListAnulaciones(anError.getMessage());

                    }
                });
    }
}
