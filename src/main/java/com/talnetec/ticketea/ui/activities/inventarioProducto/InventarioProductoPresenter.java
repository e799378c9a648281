/*
 * Fetches a product's inventory history from the API and pushes the outcome to the view. A call
 * first shows loading, then sends an asynchronous GET through AndroidNetworking. The listener
 * hides loading and then delivers either the parsed list or a fixed error message, so loading is
 * turned off before any result or error reaches the view.
 */
package com.talnetec.ticketea.ui.activities.inventarioProducto;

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
import com.talnetec.ticketea.model.InventarioHistorial;
import com.talnetec.ticketea.service.ApiEndPoint;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class InventarioProductoPresenter  implements InventarioProductoMvp.Presenter {

    private InventarioProductoMvp.View mVistaDatos;
    private Environment environment;


    public InventarioProductoPresenter(InventarioProductoMvp.View vistaDatos, Environment environment) {
        this.mVistaDatos = vistaDatos;
        this.environment = environment;
    }

    @Override
    public void getInventarioProducto(String idProducto) {

        // Loading is turned on before the request starts; each branch of the listener below turns
        // it off again.
        mVistaDatos.showLoadingInventarioProducto(true);

        // A new client with 120-second connect, read and write timeouts is built on each call and
        // attached to this request only.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        // Dates in the JSON are parsed with this pattern; the parser factory and logging level are
        // set globally on AndroidNetworking, so they also apply to requests made afterwards.
        Gson  gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);


        // The product id fills the idProducto placeholder of the endpoint path, and the response
        // is parsed as a list of InventarioHistorial.
        AndroidNetworking.get(ApiEndPoint.GET_HISTORIAL_PRODUCTO)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idProducto",idProducto)
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(okHttpClient)
                .build()
                .getAsObjectList(InventarioHistorial.class, new ParsedRequestListener<ArrayList<InventarioHistorial>>() {
                    @Override
                    public void onResponse(ArrayList<InventarioHistorial> inventarioHistorials) {

                        // A null list is treated like a failure and gets the same message as a
                        // network error.
                        if(inventarioHistorials!=null){
                            mVistaDatos.showLoadingInventarioProducto(false);
                            mVistaDatos.showResponseInventarioProducto(inventarioHistorials);

                        }else{
                            mVistaDatos.showLoadingInventarioProducto(false);
                            mVistaDatos.showErrorResponseInventarioProducto("No se puede cargar el inventario de producto...!");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("ERROR  ", " ERROR => " + anError.getMessage());
                        mVistaDatos.showLoadingInventarioProducto(false);
                        mVistaDatos.showErrorResponseInventarioProducto("No se puede cargar el inventario de producto...!");
                    }
                });

    }
}
