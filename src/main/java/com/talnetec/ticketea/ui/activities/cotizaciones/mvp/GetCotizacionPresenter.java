/*
 * Lists, updates and deletes a user's quotes on the server, reporting each step to a
 * GetCotizacionMvp.View. All three methods follow one sequence: show that operation's loading
 * indicator, build an OkHttp client with 120 second timeouts, install a Gson with the
 * yyyy-MM-dd'T'HH:mm:ss date pattern as AndroidNetworking's global parser, then fire an
 * asynchronous request. The listing is a GET keyed by the user id from Environment and parsed as a
 * list. Update and delete are PUT requests keyed by the quote id, with the quote as JSON body, and
 * every listener hides the indicator before handing a result or error text to the view.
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

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class GetCotizacionPresenter implements GetCotizacionMvp.Presenter {
    private static final String TAG = "GetCotizacionPresenter";
    /**
     * Receives the loading, result and error callbacks for all three operations.
     */
    private GetCotizacionMvp.View mVista;
    /**
     * Only loadCotizaciones reads it, for the user id in the list URL.
     */
    private Environment mEnvironment;

    public GetCotizacionPresenter(GetCotizacionMvp.View mVista, Environment mEnvironment) {
        this.mVista = mVista;
        this.mEnvironment = mEnvironment;
    }

    @Override    //LISTA DE COTIZACIONES
    public void loadCotizaciones() {
        Log.e(TAG, "ID USUARIO =>" + mEnvironment.getIdUsuario());
        // Shown first; both listener branches hide it again, so each completed request clears the
        // loading state.
        mVista.showLoadingListCotizacion(true);
        // A fresh client per call: connect, read and write each allow 120 seconds before the
        // request fails into onError.
        OkHttpClient mClient = new okhttp3.OkHttpClient()
                .newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        // Replaces the process-wide parser factory, so this Gson also decodes responses for any
        // request the app sends afterwards.
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
        Log.e(TAG, ApiEndPoint.LISTAR_DETCOTIZACION);
        // The user id is turned into text and put into the {id} placeholder; getAsObjectList
        // parses the JSON array into Cotizacion objects delivered as an ArrayList.
        AndroidNetworking.get(ApiEndPoint.LISTAR_DETCOTIZACION)
                .addHeaders("x-api-key",
                        Environment.getSecretClientId())
                .addPathParameter("id", mEnvironment.getIdUsuario() + "")
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(mClient)
                .build()
                .getAsObjectList(Cotizacion.class, new ParsedRequestListener<ArrayList<Cotizacion>>() {
                    @Override
                    public void onResponse(ArrayList<Cotizacion> cotizacion) {
                        // An empty array still counts as success and reaches
                        // showResponseListCotizacion with size zero; only a null result takes the
                        // error branch.
                        if (cotizacion != null) {
                            mVista.showLoadingListCotizacion(false);
                            mVista.showResponseListCotizacion(cotizacion);
                        } else {
                            mVista.showLoadingListCotizacion(false);
                            mVista.showErrorListCotizacion("No se púdo listar las cotizaciones");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Logs the message, raw body, localized message and error detail of the
                        // same failure.
                        Log.e(TAG, "ERROR AL GUARDAR COTIZACIONES => " + anError.getMessage());
                        Log.e(TAG, "ERROR AL GUARDAR COTIZACIONES => " + anError.getErrorBody());
                        Log.e(TAG, "ERROR AL GUARDAR COTIZACIONES => " + anError.getLocalizedMessage());
                        Log.e(TAG, "ERROR AL GUARDAR COTIZACIONES => " + anError.getErrorDetail());
                        mVista.showLoadingListCotizacion(false);
                        // If the failure carries a response body, that raw text is shown as the
                        // error; otherwise the fixed listing message is used.
                        mVista.showErrorListCotizacion(anError.getErrorBody() != null ? anError.getErrorBody() : "No se púdo listar las cotizaciones");
                    }
                });
    }

    /**
     * Mirrors CotizacionPresenter.actuzaliarCotizacion but reports through this view's update
     * callbacks; the indicator is turned on before the logging and client setup.
     */
    @Override
    public void actuzaliarCotizacion(Cotizacion cotizacion) {

        mVista.showLoadingUpdateCotizacion(true);
        Log.e(TAG, " " + ApiEndPoint.ACTUALIZAR_COTIZACION);
        Log.e(TAG, " ID COTIZACION " + cotizacion.getIdTN_Cotizacion());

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
        // The quote id fills {idCotizacion} in the URL, the whole quote is sent as JSON, and the
        // reply is parsed back into a Cotizacion.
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
                        // A null parsed reply is handled as a failed update with the fixed text.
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
                        mVista.showErrorUpdateCotizacion(anError.getErrorBody() != null ? anError.getErrorBody() : "No se púdo guardar la cotización");
                    }
                });
    }

    /**
     * Sends the quote to the ELIMINAR_COTIZACION endpoint as a PUT with the full quote as body,
     * keyed by the quote id like the update; on success the parsed returned quote goes to
     * showResponseDeleteCotizacion.
     */
    @Override
    public void eliminarCotizacion(Cotizacion cotizacion) {

        mVista.showLoadingDeleteCotizacion(true);
        Log.e(TAG, " " + ApiEndPoint.ELIMINAR_COTIZACION);
        Log.e(TAG, " ID COTIZACION " + cotizacion.getIdTN_Cotizacion());
        Log.e(TAG, " GSON OBJECT " + new Gson().toJson(cotizacion));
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
        AndroidNetworking.put(ApiEndPoint.ELIMINAR_COTIZACION)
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
                        // A null reply takes the error path, with the same fixed text the update
                        // uses.
                        if (cotizacion != null) {
                            mVista.showLoadingDeleteCotizacion(false);
                            mVista.showResponseDeleteCotizacion(cotizacion);
                        } else {
                            mVista.showLoadingDeleteCotizacion(false);
                            mVista.showErrorDeleteCotizacion("No se púdo guardar la cotización");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e(TAG, "ERROR AL GUARDAR COTIZACIONES => " + anError.getMessage());
                        Log.e(TAG, "ERROR AL GUARDAR COTIZACIONES => " + anError.getErrorBody());
                        Log.e(TAG, "ERROR AL GUARDAR COTIZACIONES => " + anError.getLocalizedMessage());
                        Log.e(TAG, "ERROR AL GUARDAR COTIZACIONES => " + anError.getErrorDetail());
                        mVista.showLoadingDeleteCotizacion(false);
                        // The error text is the raw server body when one exists, otherwise the
                        // fixed message.
                        mVista.showErrorDeleteCotizacion(anError.getErrorBody() != null ? anError.getErrorBody() : "No se púdo guardar la cotización");
                    }
                });
    }
}
