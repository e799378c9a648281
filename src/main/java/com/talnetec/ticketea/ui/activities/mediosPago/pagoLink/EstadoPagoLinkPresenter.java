/*
 * Asks the server for the state of one payment-link operation and reports the answer to the view.
 * consultaEstadoOperacion wraps the stored access token in a JwtToken body and turns on the view's
 * loading indicator. It then sets the library-wide Gson parser and posts to the status endpoint,
 * with the user id and the operation id as path parameters. Both listener callbacks hide the
 * loading indicator before handing the view either the parsed OperacionPagoLink or an error
 * message.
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
import com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.modelo.JwtToken;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class EstadoPagoLinkPresenter implements EstadoPagoLinkMvp.Presenter {

    /**
     * Receives the loading, result and error calls; it is read again inside the response listener,
     * after the request has returned.
     */
    public EstadoPagoLinkMvp.View mView;
    private Environment mEnvironment;


    public EstadoPagoLinkPresenter(EstadoPagoLinkMvp.View view, Environment environment) {
        this.mView = view;
        this.mEnvironment = environment;
    }

    @Override
    public void consultaEstadoOperacion(int idOperacion) {
        // The request body carries only the access token held by Environment, wrapped as a
        // JwtToken.
        JwtToken jwtToken=new JwtToken();
        jwtToken.jwttoken = mEnvironment.getAccessToken();
        mView.showLoadingEstadoPagoLink(true);
        // Each call builds its own client with 120-second connect, read and write timeouts, so a
        // slow status query can wait up to two minutes in each phase before it fails.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120,TimeUnit.SECONDS)
                .writeTimeout(120,TimeUnit.SECONDS)
                .build();
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        // The parser factory is set on the library as a whole, so the "yyyy-MM-dd'T'HH:mm:ss" date
        // format applies to every later AndroidNetworking parse in the app, not only to this
        // request.
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);

        Log.e("URL PAGO LINK=>"," "+ ApiEndPoint.GETESTADOOPERACION_PAGOLINK+" "+mEnvironment.getIdUsuario()+" "+idOperacion);
        // addPathParameter fills the idUsuario and idOperacion placeholders in the endpoint; both
        // ids become strings by concatenation with "".
        AndroidNetworking.post(ApiEndPoint.GETESTADOOPERACION_PAGOLINK)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idUsuario",""+mEnvironment.getIdUsuario())
                .addPathParameter("idOperacion",""+idOperacion)
                .addApplicationJsonBody(jwtToken)
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(okHttpClient)
                .build()
                .getAsObject(OperacionPagoLink.class , new ParsedRequestListener<OperacionPagoLink>(){
                    @Override
                    public void onResponse(OperacionPagoLink operacionPagoLink) {
                        // A null parsed body counts as a failure and shows a fixed message instead
                        // of reaching showResponseEstadoPagoLink.
                        if (operacionPagoLink!=null){
                            mView.showLoadingEstadoPagoLink(false);
                            mView.showResponseEstadoPagoLink(operacionPagoLink);
                        }else{
                            mView.showLoadingEstadoPagoLink(false);
                            mView.showErrorResponseEstadoPagoLink("No se puede consultar la operacion");
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        mView.showLoadingEstadoPagoLink(false);
                        // The server's raw error body is passed through unchanged as the message.
                        mView.showErrorResponseEstadoPagoLink(anError.getErrorBody());
                    }
                });
    }
}
