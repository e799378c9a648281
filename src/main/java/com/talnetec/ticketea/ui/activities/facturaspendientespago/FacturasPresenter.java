/*
 * Runs the four network actions of the FacturasMvp screen and feeds the results back to its View.
 * Each method switches on its own loading flag, builds a request with the API key header and a 120
 * second client, and returns at once. The reply arrives later on a listener that turns that same
 * flag off before calling the matching result or error method. Paying all Cuotas and refreshing
 * return a Documento, paying one returns a Cuotas, and loading returns a list. Calls can overlap,
 * since nothing tracks a request in flight.
 */
package com.talnetec.ticketea.ui.activities.facturaspendientespago;

import android.util.Log;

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
import com.talnetec.ticketea.model.Cuotas;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.service.ApiEndPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class FacturasPresenter implements FacturasMvp.Presenter {

    private FacturasMvp.View mVista;
    private Environment mEnvironment;

    public FacturasPresenter(FacturasMvp.View mVista, Environment mEnvironment) {
        this.mVista = mVista;
        this.mEnvironment = mEnvironment;
    }

    @Override
    public void loadPagoFactura(List<Cuotas> cuotas, final String iddoc) {

        mVista.showLoadingStateFacturas(true);

        OkHttpClient okHttpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();

        final Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();

        // Sets the parser process-wide on AndroidNetworking; every method here installs an equal
        // one, so the order of calls does not change parsing.
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));

        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);

        // The list goes out as it is; an empty or null list is not checked here.
        ANRequest request =
                AndroidNetworking
                        .post(ApiEndPoint.PAGAR_TODAS_CUOTAS)
                        .addHeaders("x-api-key", Environment.getSecretClientId())
                        .addPathParameter("idDoc", "" + iddoc)
                        .addApplicationJsonBody(cuotas)
                        .setPriority(Priority.IMMEDIATE)
                        .setOkHttpClient(okHttpClient)
                        .build();


        request.getAsObject(Documento.class, new ParsedRequestListener<Documento>() {
            @Override
            public void onResponse(Documento documento) {
                // A null parsed body is reported with the same text as a failed request, so the
                // view cannot tell the two apart.
                if (documento != null) {
                    mVista.showLoadingStateFacturas(false);

                    mVista.showResponseFactura(documento);

                } else {
                    mVista.showLoadingStateFacturas(false);

                    mVista.showErrorPagarFactura("No se púdo realizar el pago");

                }
            }

            @Override
            public void onError(ANError anError) {
                // Only the log keeps the library's error message; the view gets a fixed text.
                Log.e("ERROR ", "ERROR AL ENVIAR DOCUMENTOS => " + anError.getMessage());

                mVista.showLoadingStateFacturas(false);
                mVista.showErrorPagarFactura("No se púdo realizar el pago");
            }
        });

    }

    @Override
    public void loadPagoCuota(Cuotas cuotas) {

        mVista.showLoadingStateCuota(true);

        OkHttpClient okHttpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();

        final Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();

        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));

        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);

        ANRequest request =
                AndroidNetworking
                        .post(ApiEndPoint.PAGAR_CUOTA)
                        .addHeaders("x-api-key", Environment.getSecretClientId())
                        .addApplicationJsonBody(cuotas)
                        .setPriority(Priority.IMMEDIATE)
                        .setOkHttpClient(okHttpClient)
                        .build();


        // The listener's parameter shadows the method argument, so inside it cuotas is the object
        // returned by the server, not the one sent.
        request.getAsObject(Cuotas.class, new ParsedRequestListener<Cuotas>() {
            @Override
            public void onResponse(Cuotas cuotas) {
                if (cuotas != null) {
                    mVista.showLoadingStateCuota(false);

                    mVista.showResponseCuota(cuotas);

                } else {
                    mVista.showLoadingStateCuota(false);

                    mVista.showErrorPagarCuota("No se púdo realizar el pago");

                }
            }

            @Override
            public void onError(ANError anError) {
                Log.e("ERROR ", "ERROR AL ENVIAR DOCUMENTOS => " + anError.getMessage());

                mVista.showLoadingStateCuota(false);
                mVista.showErrorPagarCuota("No se púdo realizar el pago");
            }
        });

    }

    @Override
    public void updateDoc(String iddoc) {

        mVista.showLoadingState(true);

        OkHttpClient okHttpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();

        final Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();

        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));

        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);

        ANRequest request =
                AndroidNetworking
                        .post(ApiEndPoint.UPDATE_DOC_CUOTA)
                        .addHeaders("x-api-key", Environment.getSecretClientId())
                        .addPathParameter("idDoc", "" + iddoc)
                        .setPriority(Priority.IMMEDIATE)
                        .setOkHttpClient(okHttpClient)
                        .build();


        // A null Documento and a failed request both reach showErrorUpdateDocumento after loading
        // is turned off.
        request.getAsObject(Documento.class, new ParsedRequestListener<Documento>() {
            @Override
            public void onResponse(Documento documento) {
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

    @Override
    public void LoadCuotas(String iddoc) {

        // Logged at error level on every call, with the endpoint and id, before the request
        // starts.
        Log.e("CUOTAS =>", " " + ApiEndPoint.LOAD_DOC_CUOTA + " == " + iddoc);

        mVista.showLoadingCuotas(true);

        OkHttpClient okHttpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();

        final Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();

        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));

        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);

        ANRequest request =
                AndroidNetworking
                        .get(ApiEndPoint.LOAD_DOC_CUOTA)
                        .addHeaders("x-api-key", Environment.getSecretClientId())
                        .addPathParameter("idDoc", "" + iddoc)
                        .setPriority(Priority.IMMEDIATE)
                        .setOkHttpClient(okHttpClient)
                        .build();


        // getAsObjectList hands the listener an ArrayList of the requested class.
        request.getAsObjectList(Cuotas.class, new ParsedRequestListener<ArrayList<Cuotas>>() {
            @Override
            public void onResponse(ArrayList<Cuotas> list) {
                // An empty list is not null, so it still goes to showResponseList; only a null
                // reply gives the not-found message.
                if (list != null) {
                    mVista.showLoadingCuotas(false);

                    mVista.showResponseList(list);

                } else {
                    mVista.showLoadingCuotas(false);

                    mVista.showErrorListCuotas("No se encontrarón cuotas");

                }
            }

            @Override
            public void onError(ANError anError) {
                Log.e("ERROR ", "ERROR AL ENVIAR DOCUMENTOS => " + anError.getMessage());
                mVista.showLoadingCuotas(false);
                // Unlike the other methods, the view gets the raw server error body, and a fixed
                // message only when none came back.
                mVista.showErrorListCuotas(anError.getErrorBody() != null ? anError.getErrorBody() : "No se púdo cargar las cuotas");
            }
        });

    }

}
