/*
 * Enrolls the user in pago link with one PUT request and reports the outcome to the view.
 * crearAfiliacionPagoLink builds a JwtToken body from the Environment's Cognito user name and
 * access token, switches loading on, and sends the request with path parameters and an API key
 * header. Each callback switches loading off, then passes the view either the parsed
 * PagoLinkResponse or an error message.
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
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.modelo.JwtToken;
import com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.modelo.PagoLinkResponse;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class AfiliacionPagoLinkPresenter implements AfiliacionPagoLinkMvp.Presenter {
    /**
     * Supplies the user id, the Cognito user name and the access token for each request.
     */
    private Environment mEnvironment;
    public AfiliacionPagoLinkMvp.View mView;

    public AfiliacionPagoLinkPresenter(AfiliacionPagoLinkMvp.View mView, Environment mEnvironment) {
        this.mView = mView;
        this.mEnvironment = mEnvironment;
    }

    @Override
    public void crearAfiliacionPagoLink(int idUsuario, int flag, String codDispositivo, String accessToken) {

        JwtToken token = new JwtToken();
        token.userId = mEnvironment.getNombreUsuarioCognito();
        Log.e("TAG","COGNITO USER=> " + mEnvironment.getNombreUsuarioCognito());
        token.jwttoken = mEnvironment.getAccessToken();
        Log.e("VALORES []=>","idUsuario " + idUsuario + " flag " + flag + " codDispositivo" + codDispositivo);
        Log.e("TAG", "URL " + ApiEndPoint.AFILIAR_PAGOLINK);

        // Loading is switched on here and switched off in each of the three callback branches, so
        // the two calls pair on every outcome.
        mView.showAfiliarPagoLink(true);
        // A new client is built on each call, so the 120 second connect, read and write timeouts
        // apply only to this request.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();

        Gson gsonConFecha = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        // The parser factory is global to AndroidNetworking, so this Gson and its date pattern
        // also apply to requests made elsewhere after this call.
        AndroidNetworking.setParserFactory(new GsonParserFactory(gsonConFecha));
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
        Log.e("URL PAGO LINK=>", " " + ApiEndPoint.AFILIAR_PAGOLINK );

        // Path parameters are substituted by name into the endpoint URL, and the token object is
        // serialized as the JSON body.
        AndroidNetworking.put(ApiEndPoint.AFILIAR_PAGOLINK)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idUsuario", "" + mEnvironment.getIdUsuario())
                .addPathParameter("flgpagolink", "" + flag)
                .addPathParameter("codDispositivo", "" + codDispositivo)
                .addApplicationJsonBody(token)
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(client)
                .build()
                .getAsObject(PagoLinkResponse.class, new ParsedRequestListener<PagoLinkResponse>() {
                    @Override
                    public void onResponse(PagoLinkResponse response) {
                        // A call that succeeds but yields no parsed object gets the same fixed
                        // message as an error that has no body.
                        if (response != null){
                            mView.showAfiliarPagoLink(false);
                            mView.showResponseAfiliacionPagoLink(response);
                        }else{
                            mView.showAfiliarPagoLink(false);
                            mView.showErrorAfiliacionPagoLink("No se puede hacer la afiliaci\u00f3n a pago link.");
                        }
                    }

                    @Override
                    public void onError(ANError e) {
                        mView.showAfiliarPagoLink(false);
                        // The view receives the server's raw error body as the message, or a fixed
                        // message when no body exists.
                        mView.showErrorAfiliacionPagoLink(e.getErrorBody() != null ? e.getErrorBody()
                                : "No se puede hacer la afiliaci\u00f3n a pago link.");
                    }
                });
    }
}
