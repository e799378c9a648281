/*
 * Sends two kinds of payment-link requests through AndroidNetworking and passes each outcome to
 * the view given at construction. createPagoLink posts a CreateOrder and expects a
 * ResponseCreateOrder back. crearOperacion posts an OperacionPagoLink for the current user and
 * expects one back. Both methods turn the same loading indicator on before sending and off in
 * every callback branch. Both also replace the library-wide Gson parser factory before building
 * their request.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink;

import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.gsonparserfactory.GsonParserFactory;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.OperacionPagoLink;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.modelo.CreateOrder;
import com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.modelo.ResponseCreateOrder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class PagoLinkPresenter implements PagoLinkMvp.Presenter {

    private PagoLinkMvp.View mVistaDatos;
    /**
     * Supplies the user id that crearOperacion adds to its request path.
     */
    private Environment mEnvironment;

    public PagoLinkPresenter(PagoLinkMvp.View mVistaDatos, Environment mEnvironment) {
        this.mVistaDatos = mVistaDatos;
        this.mEnvironment = mEnvironment;
    }


    @Override
    public void createPagoLink(CreateOrder createOrder) {
        mVistaDatos.showLoadingCreatePagoLink(true);
        // Builds a new client for each call, with 120-second connect, read and write timeouts, and
        // attaches it only to this request.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .build();

        // Dates are written and read with the pattern yyyy-MM-dd'T'HH:mm:ss, which has no
        // time-zone part.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();

        // The parser factory belongs to AndroidNetworking as a whole, so this setting applies to
        // every later request that parses objects, not only this one.
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        // The logging level is global too; crearOperacion does not set it, so it inherits whatever
        // level was last set.
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
        AndroidNetworking.post("https://apiqa.ecoregateway.com/api.order/v4/MERCHANT_ID/order/123456789")
                .addApplicationJsonBody(createOrder)
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(okHttpClient)
                .build()
                .getAsObject(ResponseCreateOrder.class, new ParsedRequestListener<ResponseCreateOrder>() {
                    @Override
                    public void onResponse(ResponseCreateOrder response) {
                        mVistaDatos.showLoadingCreatePagoLink(false);
                        // A null parsed body counts as a failure and gets the same message as a
                        // network error.
                        if(response!=null){
                            mVistaDatos.showResponseCreatePagoLink(response);
                        }else {
                            mVistaDatos.showErrorCreatePagoLink("No se puede crear el Pago Link");
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        // The library's error message is only written to the log; the view always
                        // gets the fixed text.
                        Log.e("ERROR  "," ERROR => "+anError.getMessage());
                        mVistaDatos.showLoadingCreatePagoLink(false);
                        mVistaDatos.showErrorCreatePagoLink("No se puede crear el Pago Link");
                    }
                });
    }

    @Override
    public void crearOperacion(OperacionPagoLink operacionPagoLink) {
        Log.e("TAG"," URL PAGO LINK=>"+ApiEndPoint.REGISTRAROPERACION_PAGOLINK);
        mVistaDatos.showLoadingCreatePagoLink(true);
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        // Unlike createPagoLink, this request sends an x-api-key header taken from Environment and
        // a user-id path parameter.
        AndroidNetworking.post(ApiEndPoint.REGISTRAROPERACION_PAGOLINK)
                .setTag("registrarOperacion")
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idUsuario", mEnvironment.getIdUsuario()+"")
                .addApplicationJsonBody(operacionPagoLink)
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(okHttpClient)
                .build()
                .getAsObject(OperacionPagoLink.class, new ParsedRequestListener<OperacionPagoLink>() {
                    @Override
                    public void onResponse(OperacionPagoLink response) {
                        // Both branches hide the loader first. A null body reports a fixed message
                        // through the operation error callback, not the create-order one.
                        if(response!=null){
                            mVistaDatos.showLoadingCreatePagoLink(false);
                            mVistaDatos.showResponseOperacion(response);
                        }else {
                            mVistaDatos.showLoadingCreatePagoLink(false);
                            mVistaDatos.showErrorResponseOperacion("No se puede crear la operación");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("ERROR  "," ERROR => "+anError.getMessage());
                        Log.e("ERROR  "," ERROR 2=> "+anError.getErrorBody());
                        mVistaDatos.showLoadingCreatePagoLink(false);
                        // When the server sends a non-empty error body, the view shows it
                        // unchanged. A null or empty body, for example "", falls back to the fixed
                        // message.
                        if(!Strings.isNullOrEmpty(anError.getErrorBody()) ){
                            mVistaDatos.showErrorResponseOperacion(anError.getErrorBody());
                        }else {
                            mVistaDatos.showErrorResponseOperacion("No se puede crear la operación");
                        }
                    }
                });

    }
}
