/*
 * Presenter that posts a Sync payload to the same sync endpoint as the background service and
 * reports the outcome to the view. LoadInfoCliente turns loading on, sends the request with the
 * stored timestamp and user id, and in every callback turns loading off before it shows the result
 * or the error. On a non-null reply, it saves the server's timestamp before handing the reply to
 * the view.
 */
package com.talnetec.ticketea.sincronizarInformacion;

import android.content.Context;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.gsonparserfactory.GsonParserFactory;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Sync;
import com.talnetec.ticketea.service.ApiEndPoint;

public class SincronizarPresenter implements  SincronizarMvp.Presenter{

    private SincronizarMvp.View mVistaSincronizar;
    private Environment mEnvironment;
    private Context mContext;

    /**
     * Each argument is checked with Preconditions, so a null fails here with its message and not
     * later inside a callback.
     */
    public SincronizarPresenter(SincronizarMvp.View mVistaSincronizar, Environment environment, Context context) {
        this.mVistaSincronizar = Preconditions.checkNotNull(mVistaSincronizar, "_mVistaSincronizar no puede ser null");
        this.mEnvironment = Preconditions.checkNotNull(environment, "_mEnvironment no puede ser null");
        this.mContext = Preconditions.checkNotNull(context, "_mContext no puede ser null");

    }
    @Override
    public void LoadInfoCliente(Sync sync) {

        mVistaSincronizar.showLoadingInfoCliente(true);
        // Read once so the path parameter matches the value in force when the request was built.
        final Long timeStamp = mEnvironment.getTimeStamp();

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        // Both settings are global. BASIC logs only request and response lines, and the level is
        // whatever the last caller set, so this also changes logging for later requests.
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        // Unlike the service, this call sets no executor and does not block, so it returns at once
        // and the result arrives only through the listener.
        AndroidNetworking.post(ApiEndPoint.POST_SYNC)
                .addApplicationJsonBody(sync)
                .addPathParameter("id",""+mEnvironment.getIdUsuario())
                .addHeaders("x-api-key",Environment.getSecretClientId())
                .addPathParameter("timestamp",""+timeStamp)
                .setTag("postsync")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(Sync.class, new ParsedRequestListener<Sync>() {
                    @Override
                    public void onResponse(Sync sync) {
                        // A null parsed reply is shown as a connection error, not as a result.
                        if (sync != null){
                            mEnvironment.setTimestamp(sync.getTimestamp());
                            Log.e("RESPONSE=>", " " + sync.toString());
                            // The first store's document count is logged only when the list has an
                            // entry, which avoids get(0) on an empty list.
                            if (!sync.getTnTienda().isEmpty()) {
                                Log.e("ONRESPONSE 2=>", " " + sync.getTnTienda().get(0).getTnDocumento().size());
                            }
                            mVistaSincronizar.showLoadingInfoCliente(false);
                            mVistaSincronizar.showResponseInfoCliente(sync);
                        }else {
                            mVistaSincronizar.showLoadingInfoCliente(false);
                            mVistaSincronizar.showErrorInfoCliente("No se púdo sincronizar la información , revise su conexión a internet ");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The library error's message goes straight to the view as the text shown.
                        mVistaSincronizar.showLoadingInfoCliente(false);
                        mVistaSincronizar.showErrorInfoCliente(anError.getMessage());


                    }
                });

    }

    @Override
    public void updateInfoCliente(Sync sync) {

    }
}
