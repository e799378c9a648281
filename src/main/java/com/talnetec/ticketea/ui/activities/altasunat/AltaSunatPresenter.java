/*
 * Sends the request at ApiEndPoint.ACTIVAR_SUNAT and reports the outcome to an AltaSunatMvp.View.
 * altaSunat shows the loading state, then issues a GET with the API key header and three path
 * values. On every outcome it hides the loading state before passing the view either the parsed
 * Negocio or a fixed error message.
 */
package com.talnetec.ticketea.ui.activities.altasunat;

import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Negocio;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.util.DatosPersistentes;

public class AltaSunatPresenter implements AltaSunatMvp.Presenter {

    private AltaSunatMvp.View mVista;
    private Environment environment;

    public AltaSunatPresenter(Environment environment, AltaSunatMvp.View mVista){
        this.environment = environment;
        this.mVista       = mVista;
    }

    @Override
    public void altaSunat() {

        mVista.showLoadingAlta(true);
        Log.e("id", " " + environment.getIdNegocio());
        Log.e("idPaso", " " + DatosPersistentes.UI.idPasoAf);
        Log.e("idUsuario", " " + environment.getIdUsuario());
        Log.e("RES ", " " + ApiEndPoint.ACTIVAR_SUNAT);
        // The business id, the step id from DatosPersistentes.UI and the user id are turned into
        // strings for the URL path. idPaso is read at call time, so it must be set before
        // altaSunat runs.
        AndroidNetworking.get(ApiEndPoint.ACTIVAR_SUNAT)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("id", environment.getIdNegocio() + "")
                .addPathParameter("idPaso", DatosPersistentes.UI.idPasoAf + "")
                .addPathParameter("idUsuario", environment.getIdUsuario() + "")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(Negocio.class, new ParsedRequestListener<Negocio>() {
                    @Override
                    public void onResponse(Negocio response) {
                        // A null parsed body counts as a failure, so the view always gets either a
                        // Negocio or a message.
                        if(response !=null){
                            mVista.showLoadingAlta(false);
                            mVista.showMessageAlta(response);
                        }else{
                            mVista.showLoadingAlta(false);
                            mVista.onErrorMessageAlta("No se puede enviar los datos...!");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Every network or HTTP error ends in the same fixed message; only the log
                        // keeps the error text.
                        Log.e("ERROR S ", " " + anError.getMessage());
                        mVista.showLoadingAlta(false);
                        mVista.onErrorMessageAlta("No se púado enviar la información...!");
                    }
                });
    }


}
