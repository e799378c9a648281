/*
 * Sends PUT requests that close or block a device session and reports the outcome to the view.
 * Each action first switches the view's loading indicator on and builds a fresh OkHttp client with
 * 120-second connect, read and write timeouts. It fills the device code and user id into the
 * endpoint path and parses the reply as a ResponseListaSesionesDto. Both listener methods switch
 * the indicator off before handing over the result or the error message, so the view sees loading
 * end before either outcome.
 */
package com.talnetec.ticketea.dispositivosVinculados.dispisitivosActivos;

import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.talnetec.ticketea.dispositivosVinculados.modelo.ResponseListaSesionesDto;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.service.ApiEndPoint;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ActivoPresenter implements ActivoMvp.Presenter {
    private static final String TAG = "NegocioTabPresenter";
    private Environment mEnviroment;
    /**
     * Receives every loading, result and error callback from both actions.
     */
    private ActivoMvp.View mVista;
    public ActivoPresenter(Environment mEnviroment, ActivoMvp.View vista){
        this.mEnviroment = mEnviroment;
        this.mVista = vista;
    }

    @Override
    public void cerrarSesion(String codDispositivo,int idUsuario) {
        // Loading is shown before the request is queued, and both listener methods below hide it
        // again, so the dialog opened here is closed on success and on failure alike.
        mVista.showLoadingCerrarSesion(true);
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        // The API key header comes from the static Environment.getSecretClientId(), not from the
        // stored mEnviroment instance.
        AndroidNetworking.put(ApiEndPoint.CERRAR_SESION)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("codDispositivo",codDispositivo)
                .addPathParameter("idUsuario",""+idUsuario)
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(client)
                .build()
                .getAsObject(ResponseListaSesionesDto.class, new ParsedRequestListener<ResponseListaSesionesDto>() {
                    @Override
                    public void onResponse(ResponseListaSesionesDto response) {
                        Log.e(TAG, "onResponse: " + response );
                        mVista.showLoadingCerrarSesion(false);
                        mVista.showResponseCerrarSesion(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e(TAG, "onError: ", anError);
                        mVista.showLoadingCerrarSesion(false);
                        // Only the error's message string reaches the view; the full ANError with
                        // its stack trace goes to the log just above.
                        mVista.onErrorCerrarSesion(anError.getMessage());
                    }
                });
    }

    @Override
    public void bloquearSesion(String codDispositivo, int idUsuario) {
        // Same flow as cerrarSesion, differing only in the endpoint and in the view callbacks it
        // drives, so a change to one request usually needs mirroring in the other.
        mVista.showLoadingBloquearSesion(true);
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        AndroidNetworking.put(ApiEndPoint.BLOQUEAR_SESION)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("codDispositivo",codDispositivo)
                .addPathParameter("idUsuario",""+idUsuario)
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(client)
                .build()
                .getAsObject(ResponseListaSesionesDto.class, new ParsedRequestListener<ResponseListaSesionesDto>() {
                    @Override
                    public void onResponse(ResponseListaSesionesDto response) {

                        Log.e(TAG, "onResponse: " + response );
                        mVista.showLoadingBloquearSesion(false);
                        mVista.showResponseBloquearSesion(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e(TAG, "onError: ", anError);
                        mVista.showLoadingBloquearSesion(false);
                        mVista.onErrorBloquearSesion(anError.getMessage());
                    }
                });

    }
}
