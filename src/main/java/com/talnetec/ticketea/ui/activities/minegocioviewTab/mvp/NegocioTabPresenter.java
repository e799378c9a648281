/*
 * Sends the Negocio requests of NegocioTabMvp through AndroidNetworking and reports each outcome
 * to the view given to the constructor. Each method first turns a loading flag on. It then builds
 * a request with the x-api-key header from Environment and ids read from the stored Environment.
 * In both the success and error callbacks it turns the flag off before passing on the result or
 * the failure. LoadInfoNegocio uses the plain loading and error callbacks, while both PUT methods
 * share the update loading flag and the update error callback.
 */
package com.talnetec.ticketea.ui.activities.minegocioviewTab.mvp;

import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Negocio;
import com.talnetec.ticketea.model.ResponseNegocioGiro;
import com.talnetec.ticketea.service.ApiEndPoint;

public class NegocioTabPresenter implements NegocioTabMvp.Presenter {
    private static final String TAG = "NegocioTabPresenter";
    /**
     * Both references are set once in the constructor and used inside every request callback, so
     * the view must stay usable until the responses arrive.
     */
    private NegocioTabMvp.View mVista;
    private Environment mEnviroment;

    public NegocioTabPresenter(Environment enviroment, NegocioTabMvp.View vista) {
        this.mEnviroment = enviroment;
        this.mVista = vista;
    }

    @Override
    public void LoadInfoNegocio() {
        mVista.showLoadingState(true);
        Log.e(TAG, "URL =>" + ApiEndPoint.GET_NEGOCIO + " idNegocio " + mEnviroment.getIdNegocio());
        AndroidNetworking.get(ApiEndPoint.GET_NEGOCIO)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idNegocio", mEnviroment.getIdNegocio() + "")
                .setTag("negocio")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(Negocio.class, new ParsedRequestListener<Negocio>() {
                    @Override
                    public void onResponse(Negocio response) {
                        Log.e(TAG, "onResponse: " + response);
                        mVista.showLoadingState(false);
                        mVista.showInfoNegocio(response);

                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e(TAG, "onError: ", anError);
                        mVista.showLoadingState(false);
                        // Load failures pass the exception message, whereas the two update methods
                        // below pass the error body instead.
                        mVista.showErrorInfoNegocio(anError.getMessage());
                    }
                });
    }

    @Override
    public void updateNegocio(Negocio userModel) {
        mVista.showLoadingUpdateState(true);
        // Enables the library's request logging at BASIC level through a static call, so it is not
        // limited to this one request.
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
        AndroidNetworking.put(ApiEndPoint.PUT_NEGOCIO)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idNegocio", mEnviroment.getIdNegocio() + "")
                .addPathParameter("idUsuario", mEnviroment.getIdUsuario() + "")
                .addPathParameter("codDispositivo", BaseActivity.android_id)
                .addApplicationJsonBody(userModel)
                .setTag("negocio")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(Negocio.class, new ParsedRequestListener<Negocio>() {
                    @Override
                    public void onResponse(Negocio response) {
                        Log.i(TAG, "onResponse: " + response);
                        mVista.showLoadingUpdateState(false);
                        mVista.showInfoNegocioUpdate(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e(TAG, "onError: ", anError);
                        mVista.showLoadingUpdateState(false);
                        // getErrorBody carries the body of the failed response, so the view may
                        // get server text, or nothing when the call failed without a response
                        // body.
                        mVista.showErrorInfoUpdateNegocio(anError.getErrorBody());
                    }
                });
    }

    @Override
    public void updateNegocioGiro(Negocio userModel) {
        mVista.showLoadingUpdateState(true);
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
        // Same path parameters, headers and body as updateNegocio, but sent to the giro endpoint
        // and parsed as ResponseNegocioGiro for its own view callback.
        AndroidNetworking.put(ApiEndPoint.PUT_NEGOCIO_GIRO)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idNegocio", mEnviroment.getIdNegocio() + "")
                .addPathParameter("idUsuario", mEnviroment.getIdUsuario() + "")
                .addPathParameter("codDispositivo", BaseActivity.android_id)
                .addApplicationJsonBody(userModel)
                .setTag("negocio")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(ResponseNegocioGiro.class, new ParsedRequestListener<ResponseNegocioGiro>() {
                    @Override
                    public void onResponse(ResponseNegocioGiro response) {
                        Log.i(TAG, "onResponse: " + response.toString());
                        mVista.showLoadingUpdateState(false);
                        mVista.showInfoNegocioGiroUpdate(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e(TAG, "onError: ", anError);
                        mVista.showLoadingUpdateState(false);
                        // Giro failures reuse the update error callback of updateNegocio, so that
                        // callback alone does not tell the view which update failed.
                        mVista.showErrorInfoUpdateNegocio(anError.getErrorBody());
                    }
                });
    }
}
