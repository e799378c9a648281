/*
 * Fetches the current user's synced products from the backend and passes the parsed
 * ProductosServiciosDto to the view. If the call fails or parses to null, the view gets a fixed
 * error message instead. Before sending, it installs a Gson parser with a fixed date pattern and
 * turns on basic request logging in AndroidNetworking. Both settings are global, so they also
 * apply to requests made later elsewhere in the app.
 */
package com.talnetec.ticketea.ui.activities.productosSincronizados;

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
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.productosSincronizados.dominio.ProductosServiciosDto;

import java.util.ArrayList;
import java.util.List;

public class ProductosPresenter implements ProductosMvp.Presenter {
    private Environment mEnviroment;
    private ProductosMvp.View mVista;
    public ProductosPresenter(Environment environment, ProductosMvp.View view){
        mEnviroment=environment;
        mVista=view;
    }

    @Override
    public void LoadProductos() {
        mVista.showLoadingSyncProduct(true);
        List<Product> lista= new ArrayList<>();
        Log.e("Productos =>"," Presenter : "+ApiEndPoint.GET_PRODUCT+" "+mEnviroment.getIdUsuario());
        // Date strings in the JSON are parsed with the pattern yyyy-MM-dd'T'HH:mm:ss.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);

        // No custom OkHttpClient is set here, so this request uses the library's default client
        // and timeouts. The user id from Environment fills the "id" path parameter.
        AndroidNetworking.get(ApiEndPoint.GET_PRODUCT)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("id",mEnviroment.getIdUsuario()+"")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(ProductosServiciosDto.class, new ParsedRequestListener<ProductosServiciosDto>() {
                    @Override
                    public void onResponse(ProductosServiciosDto response) {
                        if(response!=null){
                            mVista.showLoadingSyncProduct(false);
                            mVista.showResponseProduct(response);
                        }else{
                            mVista.showLoadingSyncProduct(false);
                            mVista.showErrorResponseProduct("No se puede consultar los productos...!");
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        // Error details are only logged. The view always gets the same fixed
                        // message rather than the server's own text.
                        Log.e("ERROR S "," "+anError.getMessage());
                        Log.e("ERROR S "," "+anError.getErrorBody());
                        Log.e("ERROR S "," "+anError.getResponse());
                        mVista.showLoadingSyncProduct(false);
                        mVista.showErrorResponseProduct("No se puede consultar los productos...!");

                    }
                });
    }
}
