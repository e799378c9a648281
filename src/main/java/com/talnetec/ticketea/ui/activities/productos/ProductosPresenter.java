/*
 * Sends three kinds of backend requests for the products screen, deleting a product and two
 * product-code lookups, and reports each outcome to the View given to the constructor. Every
 * method first turns its loading indicator on and then sends an AndroidNetworking request with an
 * x-api-key header. In every callback branch it turns the indicator off before passing the result
 * or an error message to the view. Both code lookups share one pair of view callbacks, so the view
 * cannot tell which of them produced a given answer.
 */
package com.talnetec.ticketea.ui.activities.productos;

import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.common.base.Strings;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.CodProdSunatResponse;
import com.talnetec.ticketea.service.ApiEndPoint;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ProductosPresenter implements ProductosMvp.Presenter{
    private Environment mEnviroment;
    private ProductosMvp.View mProductosMvp;
    public ProductosPresenter(Environment enviroment, ProductosMvp.View view){
        this.mEnviroment=enviroment;
        mProductosMvp=view;
    }
    @Override
    public void deleteProductoById(String idProducto) {

        // Loading is switched on before the request is sent, and each branch of the listener below
        // switches it off again.
        mProductosMvp.showLoadingDeleteProducto(true);

        // A new OkHttpClient is built for each call, with 120-second connect, read and write
        // timeouts, and it replaces the library's default client for this request only.
        OkHttpClient  okHttpClient= new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();

        Log.e("URL SERVICIO "," "+ ApiEndPoint.DELETE_PRODUCT_ID+idProducto);

        // The "id" path parameter fills the matching placeholder in DELETE_PRODUCT_ID. The log
        // line above prints the template and the id next to each other, not the resolved URL.
        AndroidNetworking.delete(ApiEndPoint.DELETE_PRODUCT_ID)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("id", idProducto + "")
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(okHttpClient)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        // Any non-empty body counts as success and goes to the view as raw text.
                        // An empty or null body is reported as a failure with a fixed message.
                        if (response != null && !Strings.isNullOrEmpty(response)) {
                            mProductosMvp.showLoadingDeleteProducto(false);
                            mProductosMvp.showResponseDeleteProducto(response);
                        } else {
                            mProductosMvp.showLoadingDeleteProducto(false);
                            mProductosMvp.showErrorResponseDeleteProducto("No se púdo eliminar el producto");
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        mProductosMvp.showLoadingDeleteProducto(false);
                        // Network and HTTP failures pass the library's own error message on to the
                        // view.
                        mProductosMvp.showErrorResponseDeleteProducto(error.getMessage());
                    }
                });
    }
    @Override
    public void LoadCodProdSunat(String idProducto, int idRubro){
        mProductosMvp.showLoadingCodProdSunat(true);

        OkHttpClient  okHttpClient= new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();

        AndroidNetworking.get(ApiEndPoint.LOAD_CODIGO_PRODUCTO_SUNAT)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idProducto", idProducto+"")
                .addPathParameter("idNegocio",idRubro+"")
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(okHttpClient)
                .build()
                .getAsObject(CodProdSunatResponse.class, new ParsedRequestListener<CodProdSunatResponse>() {
                    @Override
                    public void onResponse(CodProdSunatResponse response) {
                        // A null parse result is handled like an error and gets a fixed message
                        // instead of the payload.
                        if(response!=null){
                            mProductosMvp.showLoadingCodProdSunat(false);
                            mProductosMvp.showResponseCodProducto(response);
                        }else{
                            mProductosMvp.showLoadingCodProdSunat(false);
                            mProductosMvp.showErrorResponseCodProducto("No se púdo eliminar el producto");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        mProductosMvp.showLoadingCodProdSunat(false);
                        mProductosMvp.showErrorResponseCodProducto(anError.getMessage());
                    }
                });

    }

    @Override
    public void LoadCodProd(int idRubro) {
        mProductosMvp.showLoadingCodProdSunat(true);

        OkHttpClient  okHttpClient= new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();

        AndroidNetworking.get(ApiEndPoint.LOAD_CODIGO_PRODUCTO_SUNAT_NEGOCIO)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idNegocio",idRubro+"")
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(okHttpClient)
                .build()
                .getAsObject(CodProdSunatResponse.class, new ParsedRequestListener<CodProdSunatResponse>() {
                    @Override
                    public void onResponse(CodProdSunatResponse response) {
                        if(response!=null){
                            mProductosMvp.showLoadingCodProdSunat(false);
                            mProductosMvp.showResponseCodProducto(response);
                        }else{
                            mProductosMvp.showLoadingCodProdSunat(false);
                            mProductosMvp.showErrorResponseCodProducto("No se púdo eliminar el producto");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        mProductosMvp.showLoadingCodProdSunat(false);
                        mProductosMvp.showErrorResponseCodProducto(anError.getMessage());
                    }
                });
    }
}
