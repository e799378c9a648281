/*
 * Sends a quote to the server, as a new record by POST or as an update by PUT, and reports the
 * outcome through the CotizacionMvp.View given at construction. Each method shows its loading
 * indicator, builds an OkHttp client with 120 second timeouts and a Gson with a fixed date
 * pattern, installs that Gson as AndroidNetworking's parser and sends the quote as a JSON body.
 * The asynchronous listener then hides the indicator and passes the parsed Cotizacion or an error
 * text to the view.
 */
package com.talnetec.ticketea.ui.activities.cotizaciones.mvp;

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
import com.talnetec.ticketea.model.Cotizacion;
import com.talnetec.ticketea.service.ApiEndPoint;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class CotizacionPresenter implements CotizacionMvp.Presenter {
    private static final String TAG = "COTIZACIONPRESENTER";
    /**
     * Receives every loading, result and error callback from both methods.
     */
    private CotizacionMvp.View mVista;
    private Environment mEnvironment;

    public CotizacionPresenter(CotizacionMvp.View mVista, Environment mEnvironment) {
        this.mVista = mVista;
        this.mEnvironment = mEnvironment;
    }

    @Override
    public void crearCotizacion(Cotizacion cotizacion) {
        // Diagnostic logging at error level; this JSON comes from a default Gson without the date
        // pattern set below.
        Log.e(TAG, cotizacion.toString());
        Log.e(TAG, " GSON OBJECT " + new Gson().toJson(cotizacion));
        Log.e(TAG, "ID USUARIO =>" + mEnvironment.getIdUsuario());
        Log.e(TAG, ApiEndPoint.REGISTRAR_COTIZACION);
        // The indicator goes on before any network setup, and each listener branch turns it off
        // again.
        mVista.showLoadingCrearCotizacion(true);
        // A new client per call, allowing 120 seconds each for connect, read and write, so a
        // stalled server can hold the request for minutes before onError runs.
        OkHttpClient mClient = new okhttp3.OkHttpClient()
                .newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        // Dates are read and written as yyyy-MM-dd'T'HH:mm:ss, with no zone or milliseconds.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        // setParserFactory is static on AndroidNetworking, so this replaces the parser for every
        // later request in the process; GetCotizacionPresenter installs the same configuration.
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);

        // The user id becomes text by concatenation with an empty string (15 becomes "15") and
        // replaces the {id} placeholder in the endpoint URL; the x-api-key header carries the
        // client key from Environment.
        AndroidNetworking.post(ApiEndPoint.REGISTRAR_COTIZACION)
                .addHeaders("x-api-key",
                        Environment.getSecretClientId())
                .addPathParameter("id", mEnvironment.getIdUsuario() + "")
                .addApplicationJsonBody(cotizacion)
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(mClient)
                .build()
                .getAsObject(Cotizacion.class, new ParsedRequestListener<Cotizacion>() {
                    @Override
                    public void onResponse(Cotizacion cotizacion) {
                        // A null parsed object counts as a failed save; in both branches the
                        // loader is hidden before the result or error reaches the view.
                        if (cotizacion != null) {
                            mVista.showLoadingCrearCotizacion(false);
                            mVista.showResponseCreateCotizacion(cotizacion);
                        } else {
                            mVista.showLoadingCrearCotizacion(false);
                            mVista.showErrorCreateCotizacion("No se púdo guardar la cotización");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Logs the message, raw response body, localized message and error detail
                        // of the same failure.
                        Log.e(TAG, "ERROR AL GUARDAR COTIZACIONES => " + anError.getMessage());
                        Log.e(TAG, "ERROR AL GUARDAR COTIZACIONES => " + anError.getErrorBody());
                        Log.e(TAG, "ERROR AL GUARDAR COTIZACIONES => " + anError.getLocalizedMessage());
                        Log.e(TAG, "ERROR AL GUARDAR COTIZACIONES => " + anError.getErrorDetail());
                        mVista.showLoadingCrearCotizacion(false);
                        // The error body can be null when no response body was received; a fixed
                        // message is shown then.
                        mVista.showErrorCreateCotizacion(anError.getErrorBody() != null ? anError.getErrorBody() : "No se púdo guardar la cotización");
                    }
                });
    }

    /**
     * Same flow as crearCotizacion, but sent as PUT, addressed by the quote's own id instead of
     * the user id, and reported through the view's update callbacks.
     */
    @Override
    public void actuzaliarCotizacion(Cotizacion cotizacion) {
        Log.e(TAG, " ACTUALIZACION COTIZACION =>" + cotizacion.toString());
        Log.e(TAG, "URL SERVIDOR " + ApiEndPoint.ACTUALIZAR_COTIZACION + " " + cotizacion.getIdTN_Cotizacion());
        Log.e(TAG, " GSON OBJECT  " + new Gson().toJson(cotizacion));

        mVista.showLoadingUpdateCotizacion(true);

        OkHttpClient mClient = new okhttp3.OkHttpClient()
                .newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();

        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);

        // The quote id fills the {idCotizacion} placeholder, and the whole quote also travels as
        // the JSON body.
        AndroidNetworking.put(ApiEndPoint.ACTUALIZAR_COTIZACION)
                .addHeaders("x-api-key",
                        Environment.getSecretClientId())
                .addPathParameter("idCotizacion", cotizacion.getIdTN_Cotizacion() + "")
                .addApplicationJsonBody(cotizacion)
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(mClient)
                .build()
                .getAsObject(Cotizacion.class, new ParsedRequestListener<Cotizacion>() {
                    @Override
                    public void onResponse(Cotizacion cotizacion) {
                        if (cotizacion != null) {
                            mVista.showLoadingUpdateCotizacion(false);
                            mVista.showResponseUpdateCotizacion(cotizacion);
                        } else {
                            mVista.showLoadingUpdateCotizacion(false);
                            mVista.showErrorUpdateCotizacion("No se púdo guardar la cotización");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e(TAG, "ERROR AL GUARDAR COTIZACIONES => " + anError.getMessage());
                        Log.e(TAG, "ERROR AL GUARDAR COTIZACIONES => " + anError.getErrorBody());
                        Log.e(TAG, "ERROR AL GUARDAR COTIZACIONES => " + anError.getLocalizedMessage());
                        Log.e(TAG, "ERROR AL GUARDAR COTIZACIONES => " + anError.getErrorDetail());
                        mVista.showLoadingUpdateCotizacion(false);
                        // Shows the raw server body when one exists, otherwise the fixed message,
                        // as in create.
                        mVista.showErrorUpdateCotizacion(anError.getErrorBody() != null ? anError.getErrorBody() : "No se púdo guardar la cotización");
                    }
                });
    }
}
