/*
 * Refreshes one document on the server and reports the outcome to a FacturasListMvp.View.
 * updateDoc turns the loading state on, posts the document id to the update endpoint and returns
 * at once. When the asynchronous reply arrives, the listener turns loading off and passes either
 * the parsed Documento or a fixed error message to the view.
 */
package com.talnetec.ticketea.ui.activities.facturaspendientespago;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.gsonparserfactory.GsonParserFactory;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.service.ApiEndPoint;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class FacturasListPresenter implements FacturasListMvp.Presenter {

    private FacturasListMvp.View mVista;
    private Environment mEnvironment;

    public FacturasListPresenter(FacturasListMvp.View mVista, Environment mEnvironment) {
        this.mVista = mVista;
        this.mEnvironment = mEnvironment;
    }

    @Override
    public void updateDoc(String iddoc) {

        mVista.showLoadingState(true);

        // A new client is built on each call and used only by this request, with 120 second
        // connect, read and write limits.
        OkHttpClient okHttpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();

        // Dates in the reply are read with this pattern: seconds included, no time zone part.
        final Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();

        // The parser is installed on the shared AndroidNetworking setup, not on this request
        // alone, so it also applies to requests made later.
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));

        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);

        // The id fills the idDoc placeholder of the endpoint path; concatenating with an empty
        // string turns a null id into the text null.
        ANRequest request =
                AndroidNetworking
                        .post(ApiEndPoint.UPDATE_DOC_CUOTA)
                        .addHeaders("x-api-key", Environment.getSecretClientId())
                        .addPathParameter("idDoc", "" + iddoc)
                        .setPriority(Priority.IMMEDIATE)
                        .setOkHttpClient(okHttpClient)
                        .build();


        request.getAsObject(Documento.class, new ParsedRequestListener<Documento>() {
            @Override
            public void onResponse(Documento documento) {
                // A null parsed body gets the same message as a failed request, and in both paths
                // loading is switched off before the result is shown.
                if (documento != null) {
                    mVista.showLoadingState(false);

                    mVista.showResponseDocumento(documento);

                } else {
                    mVista.showLoadingState(false);

                    mVista.showErrorUpdateDocumento("No se púdo actualizar el documento");

                }
            }

            @Override
            public void onError(ANError anError) {
                mVista.showLoadingState(false);
                mVista.showErrorUpdateDocumento("No se púdo actualizar el documento");
            }
        });

    }

}
