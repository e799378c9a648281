/*
 * Sends one PUT request that unblocks a device session and reports the outcome to the view.
 * desbloquearSesion first shows the loading dialog, then fills the endpoint's two path parameters
 * with the device code and the current user's id taken from Environment, and parses the reply into
 * a ResponseListaSesionesDto. Both callbacks hide the loading dialog before passing on the parsed
 * object or the error message, so the view always sees the dialog closed first.
 */
package com.talnetec.ticketea.dispositivosVinculados.DispositivosBloqueados;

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

public class DesbloquearPresenter implements DesBloqueadoMvp.Presenter {
    private Environment mEnviroment;
    private DesBloqueadoMvp.View mVista;
    private static final String TAG = "NegocioTabPresenter";

    public DesbloquearPresenter(Environment mEnviroment, DesBloqueadoMvp.View mVista) {
        this.mEnviroment = mEnviroment;
        this.mVista = mVista;
    }

    @Override
    public void desbloquearSesion(String codDispositivo) {
        mVista.showLoadingDesBloquearSesion(true);

        // A new client is built on each call, so the 120-second connect, read and write limits
        // apply only to this request.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120,TimeUnit.SECONDS)
                .writeTimeout(120,TimeUnit.SECONDS)
                .build();

        AndroidNetworking.put(ApiEndPoint.DESBLOQUEAR_SESION)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("codDispositivo",codDispositivo)
                .addPathParameter("idUsuario",""+mEnviroment.getIdUsuario())
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(okHttpClient)
                .build()
                .getAsObject(ResponseListaSesionesDto.class, new ParsedRequestListener<ResponseListaSesionesDto>() {
                    @Override
                    public void onResponse(ResponseListaSesionesDto desbloquearRes) {
                        Log.e(TAG, "onResponse: "+String.valueOf(desbloquearRes) );
                        mVista.showLoadingDesBloquearSesion(false);
                        mVista.showResponseDesBloquearSesion(desbloquearRes);
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e(TAG, "onError: ",anError );
                        mVista.showLoadingDesBloquearSesion(false);
                        // The message may be null; the fragment replaces a null message with its
                        // own default text.
                        mVista.onErrorDesBloquearSesion(anError.getMessage());
                    }
                });
    }



}
