/*
 * Sends document-creation and quotation-update requests to the backend and reports each outcome to
 * the view given at construction. Each public method first switches on the view's matching loading
 * indicator. It then builds its own OkHttp client and installs a date-aware Gson as the networking
 * library's global parser. Last, it fires an asynchronous request carrying the x-api-key header.
 * Both creation methods answer through the conversion callbacks, while the update answers through
 * its own update callbacks, so the view can track the two flows separately.
 */
package com.talnetec.ticketea.ui.activities.cotizaciones.conversiondocumento.conversionMvp;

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
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.service.ApiEndPoint;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ConversionPresenter implements ConversionMvp.Presenter {

    /**
     * Receives every loading, error and result callback; set once in the constructor and held
     * while requests are in flight, since the listeners call it later.
     */
    private ConversionMvp.View mVista;
    /**
     * Supplies the user id that fills the id path parameter of both creation endpoints.
     */
    private Environment mEnvironment;
    private static final String TAG = "ConversionPresenter";

    public ConversionPresenter(
            ConversionMvp.View mVista,
            Environment mEnvironment) {
        this.mVista = mVista;
        this.mEnvironment = mEnvironment;
    }

    /**
     * Posts the document as JSON and parses the reply into a new Documento. A null reply is
     * reported as an error with a fixed message rather than as a success. In every branch the
     * loading flag is cleared before the result or error call.
     */
    @Override
    public void createDocumento(Documento documento) {
        // Uses default Gson settings, so date fields here can print differently from the request
        // body, which is serialized by the parser factory installed below.
        Log.e(TAG, " clase documento " + new Gson().toJson(documento));
        Log.e(TAG, " url postman " + ApiEndPoint.POST_DOCUMENT + " id" + mEnvironment.getIdUsuario() + " ");
        mVista.showLoadingConversion(true);

        // A fresh client per call, where connecting, reading and writing may each wait up to 120
        // seconds before onError fires.
        final OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();

        // The pattern has no zone or millisecond part, so dates are written and parsed as plain
        // local time in that exact shape.
        Gson gson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .create();

        // This replaces the parser for every later AndroidNetworking request in the app, not just
        // this one. It must run before build so that the JSON body and getAsObject both use this
        // Gson.
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));

        // The "" + prefix turns the int id into the string that fills the id placeholder in the
        // endpoint. The tag "postdoc" is shared with createDocumentoOrdenPago, so cancelling by
        // tag affects both.
        AndroidNetworking.post(ApiEndPoint.POST_DOCUMENT)
                .addApplicationJsonBody(documento)
                .addPathParameter("id", "" + mEnvironment.getIdUsuario())
                .setTag("postdoc")
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(okHttpClient)
                .build()
                .getAsObject(Documento.class, new ParsedRequestListener<Documento>() {
                    @Override
                    public void onResponse(Documento documento) {
                        Log.e(TAG, "onResponse create : " + documento);
                        if (documento != null) {
                            mVista.showLoadingConversion(false);
                            mVista.showResponseDocumento(documento);
                        }else {
                            mVista.showLoadingConversion(false);
                            mVista.showErrorConversion("No se pudo crear el comprobante");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e(TAG, "createDocumento: ", anError);
                        Log.e(TAG, "createDocumento: "+ anError.getErrorCode());
                        Log.e(TAG, "createDocumento: "+ anError.getErrorBody());
                        Log.e(TAG, "createDocumento: "+ anError.getErrorDetail());
                        // The view gets the raw error body as its message, or a fixed one when the
                        // request failed without a server reply.
                        mVista.showLoadingConversion(false);
                        mVista.showErrorConversion(anError.getErrorBody() != null ? anError.getErrorBody() : "No se pudo crear el comprobante");
                    }
                });
    }
    /**
     * Same flow as createDocumento, but it posts to the order endpoint and fills an extra
     * idOperacion placeholder. It reports through the same conversion callbacks, so the view
     * cannot tell from the callback alone which of the two requests answered.
     */
    @Override
    public void createDocumentoOrdenPago(int idOperacion, Documento documento) {
        Log.e(TAG, " clase documento " + new Gson().toJson(documento));
        Log.e(TAG, " url postman " + ApiEndPoint.POST_DOCUMENT + " id" + mEnvironment.getIdUsuario() + " ");
        mVista.showLoadingConversion(true);

        final OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();

        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));

        // Needs both id and idOperacion placeholders in POST_DOCUMENT_ORDEN, filled from the
        // environment and the argument respectively.
        AndroidNetworking.post(ApiEndPoint.POST_DOCUMENT_ORDEN)
                .addApplicationJsonBody(documento)
                .addPathParameter("id", "" + mEnvironment.getIdUsuario())
                .addPathParameter("idOperacion", "" + idOperacion)

                .setTag("postdoc")
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(okHttpClient)
                .build()
                .getAsObject(Documento.class, new ParsedRequestListener<Documento>() {
                    @Override
                    public void onResponse(Documento documento) {
                        Log.e(TAG, "onResponse create : " + documento);
                        if (documento != null) {
                            mVista.showLoadingConversion(false);
                            mVista.showResponseDocumento(documento);
                        }else {
                            mVista.showLoadingConversion(false);
                            mVista.showErrorConversion("No se pudo crear el comprobante");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e(TAG, "createDocumento: ", anError);
                        Log.e(TAG, "createDocumento: "+ anError.getErrorCode());
                        Log.e(TAG, "createDocumento: "+ anError.getErrorBody());
                        Log.e(TAG, "createDocumento: "+ anError.getErrorDetail());
                        mVista.showLoadingConversion(false);
                        mVista.showErrorConversion(anError.getErrorBody() != null ? anError.getErrorBody() : "No se pudo crear el comprobante");
                    }
                });
    }

    /**
     * Sends the whole quotation with PUT and expects the updated Cotizacion back. The cotizacion
     * must be non-null, because its id is read for logging and the path before any request is
     * built, and the loading indicator is already on by then.
     */
    @Override
    public void actuzaliarCotizacion(Cotizacion cotizacion) {
        mVista.showLoadingUpdateCotizacion(true);
        Log.e(TAG, " " + ApiEndPoint.ACTUALIZAR_COTIZACION);
        Log.e(TAG, " ID COTIZACION " + cotizacion.getIdTN_Cotizacion());

        final OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();

        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        // Turns on request line and status logging, without headers or bodies, for the library
        // from this point on, for later requests as well.
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);

        // No tag is set here, so this request is not cancelled together with the "postdoc"
        // creation requests.
        AndroidNetworking.put(ApiEndPoint.ACTUALIZAR_COTIZACION)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idCotizacion", "" +  cotizacion.getIdTN_Cotizacion())
                .addApplicationJsonBody(cotizacion)
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(okHttpClient)
                .build()
                .getAsObject(Cotizacion.class, new ParsedRequestListener<Cotizacion>() {
                    @Override
                    public void onResponse(Cotizacion response) {
                        // A successful HTTP reply that parses to null is treated as a failed save,
                        // with the same fixed message as a reply with no error body.
                        if (response != null) {
                            mVista.showLoadingUpdateCotizacion(false);
                            mVista.showResponseUpdateCotizacion(response);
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
                        // Shows the server's raw error body when there is one, and otherwise the
                        // fixed message, after the loading indicator is cleared.
                        mVista.showErrorUpdateCotizacion(anError.getErrorBody() != null ? anError.getErrorBody() : "No se púdo guardar la cotización");
                    }
                });

    }
}
