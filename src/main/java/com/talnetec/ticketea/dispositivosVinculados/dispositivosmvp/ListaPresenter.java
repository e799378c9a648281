/*
 * Fetches the session list for the business id the caller passes, not the one stored in
 * Environment, and hands it to the view as a list. The request runs on its own OkHttp client with
 * long timeouts. Loading is switched off in both callbacks before the result or error is
 * delivered.
 */
package com.talnetec.ticketea.dispositivosVinculados.dispositivosmvp;

import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.talnetec.ticketea.dispositivosVinculados.modelo.ResponseListaSesionesDto;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.service.ApiEndPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Loads the device sessions of a business from the server for the linked-devices screen.
 */
public class ListaPresenter implements ListaMvp.Presenter {
    private static final String TAG = "ListaPresenter";
    private final Environment mEnvironment;
    private final ListaMvp.View mVista;

    public ListaPresenter(Environment environment, ListaMvp.View vista) {
        mEnvironment = environment;
        mVista = vista;
    }

    @Override
    public void LoadSesiones(int idNegocio) {
        mVista.showLoadingListaDispositivo(true);
        // Built on each call with 120-second connect, read and write limits, so a slow listing is
        // not cut short by the library's default client. The client applies only to this request.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        AndroidNetworking.get(ApiEndPoint.LISTA_SESIONES)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idNegocio", "" + idNegocio)
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(client)
                .build()
                .getAsObjectList(ResponseListaSesionesDto.class, new ParsedRequestListener<List<ResponseListaSesionesDto>>() {
                    @Override
                    public void onResponse(List<ResponseListaSesionesDto> response) {
                        mVista.showLoadingListaDispositivo(false);
                        // A null body becomes an empty list, so the view never receives null and
                        // can show an empty state.
                        mVista.showResponseListaDispositivo(response == null ? new ArrayList<>() : response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e(TAG, "onError: ", anError);
                        mVista.showLoadingListaDispositivo(false);
                        // Uses getMessage, the library's description of the failure, not the
                        // server's body.
                        mVista.onError(anError.getMessage());
                    }
                });
    }
}
