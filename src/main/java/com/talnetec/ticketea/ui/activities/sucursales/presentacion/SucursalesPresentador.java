/*
 * Runs the two remote loads behind the branch screen and reports each back to the View. Each
 * method turns on the View's loading state, configures the global AndroidNetworking client with a
 * Gson parser, and posts to its endpoint with the x-api-key header. On completion it hides loading
 * before calling exactly one of the show or error callbacks. The View and Environment are fixed at
 * construction and shared by both loads, while the callbacks run later, asynchronously.
 */
package com.talnetec.ticketea.ui.activities.sucursales.presentacion;

import android.util.Log;

import androidx.annotation.NonNull;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.gsonparserfactory.GsonParserFactory;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Sync;
import com.talnetec.ticketea.model.TiendaDto;
import com.talnetec.ticketea.service.ApiEndPoint;

public class SucursalesPresentador implements SucursalesMvp.Presenter {
    @NonNull
    SucursalesMvp.View mView;
    /**
     * Supplies the business id for the branch request path; the API key comes from a static
     * accessor on the same class.
     */
    Environment  environment;

    /**
     * Fails fast with a NullPointerException if either dependency is null, so later callbacks use
     * the fields without checks.
     */
    public  SucursalesPresentador(@NonNull SucursalesMvp.View mView, @NonNull Environment environment){
        this.mView = Preconditions.checkNotNull(mView);
        this.environment = Preconditions.checkNotNull(environment);
    }
    /**
     * The id argument is sent as the JSON body, while the id path parameter is the environment's
     * business id, not this argument.
     */
    @Override
    public void validateInfo(int id) {

       mView.showLoadingSucursalesInfo(true);
        Log.e("APP SYNC", " "+ ApiEndPoint.POST_SYNC_TIENDA);
        Log.e("ID QUE MANDA  ", " "+environment.getIdNegocio());
        // Response dates are parsed with this pattern: a literal T, seconds, and no zone or
        // fraction.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        // BASIC keeps the x-api-key header out of the log
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
        // The parser factory and logging level are static AndroidNetworking settings, so each call
        // replaces them for every request in the app, not just this one.
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        // The timestamp path parameter is always 0, and both loads share the tag postsync, so
        // cancelling by that tag would stop either one.
        AndroidNetworking.post(ApiEndPoint.POST_SYNC_TIENDA)
                .addApplicationJsonBody(id)
                .addPathParameter("id", ""+environment.getIdNegocio())
                .addHeaders("x-api-key",Environment.getSecretClientId())
                .addPathParameter("timestamp", "" + 0)
                .setTag("postsync")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(Sync.class, new ParsedRequestListener<Sync>() {
                    @Override
                    public void onResponse(Sync sync) {
                        // Only a null store list reports an error. An empty list reaches the
                        // view as a result, like one with entries.
                        if(sync.getTnTienda()!=null) {
                            // Loading is hidden before the outcome is delivered in both branches,
                            // so the View sees the same order on success and on a null list.
                            mView.showLoadingSucursalesInfo(false);
                            mView.showInfoSucursales(sync);
                        } else {
                                mView.showLoadingSucursalesInfo(false);
                                mView.onErrorInfoSucursales("Error al cargar los datos !!");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        mView.showLoadingSucursalesInfo(false);
                        // The error text is the string form of the HTTP response prefixed with a
                        // space, not a parsed body.
                        mView.onErrorInfoSucursales(" "+anError.getResponse());
                    }
                });
    }

    /**
     * Mirrors validateInfo for one store: sincro fills the id path parameter and ids is the JSON
     * body, so here the path id comes from the caller rather than the environment.
     */
    @Override
    public void validateInfoTienda(int sincro,int ids) {
        mView.showLoadingTiendaDetalle(true);
        Log.e("APP SYNC", " "+ ApiEndPoint.POST_SYNC_TIENDA_DETALLE);
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();

        // BASIC keeps the x-api-key header out of the log
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        AndroidNetworking.post(ApiEndPoint.POST_SYNC_TIENDA_DETALLE)
                .addApplicationJsonBody(ids)
                .addPathParameter("id", ""+sincro)
                .addHeaders("x-api-key",Environment.getSecretClientId())
                .addPathParameter("timestamp", "" + 0)
                .setTag("postsync")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(TiendaDto.class, new ParsedRequestListener<TiendaDto>() {
                    @Override
                    public void onResponse(TiendaDto tiendadetalle) {
                        // A null document list is the only error case. An empty list reaches the
                        // view as a result, like one with entries.
                        if(tiendadetalle.getTnDocumento()!=null) {
                            mView.showLoadingTiendaDetalle(false);
                            mView.showInfoTiendasDetalle(tiendadetalle);
                        } else {
                            mView.showLoadingTiendaDetalle(false);
                            mView.onErrorInfoTiendasDetalle("Error al cargar los datos !!");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        mView.showLoadingTiendaDetalle(false);
                        mView.onErrorInfoTiendasDetalle(" "+anError.getResponse());
                    }
                });
    }
}
