/*
 * Runs the two network calls behind DocsPendientesMvp and passes their outcome to the view. Each
 * public method turns the view's loading state on and builds a fresh OkHttp client with 120-second
 * connect, read and write timeouts. It then installs a Gson parser factory in the global
 * AndroidNetworking setup and fires an asynchronous request that carries the x-api-key header.
 * Every callback turns loading off before handing the view either a result or an error text. The
 * only state is the view and the environment given to the constructor.
 */
package com.talnetec.ticketea.ui.activities.docpendientesEnvio.mvp;

import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.gsonparserfactory.GsonParserFactory;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.docpendientesEnvio.dominio.SyncPendientesDto;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class DocsPendientesPresenter implements DocsPendientesMvp.Presenter{
    private DocsPendientesMvp.View mVista;
    private Environment mEnvironment;
    public DocsPendientesPresenter(DocsPendientesMvp.View vista, Environment environment) {
        this.mVista = vista;
        this.mEnvironment = environment;
    }

    @Override
    public void LoadZonaHoraria() {
        mVista.showLoadHora(true);
        // A new client is built for each call to carry these long timeouts; without
        // setOkHttpClient, AndroidNetworking would use its own default client.
        final OkHttpClient okHttpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        Log.e("OBTENER HORARIO => "," "+ApiEndPoint.GET_ZONA_HORARIA);

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        // setParserFactory is static, so it replaces the parser for every later parsed request in
        // the app, including those of VendedorPresenter. The date pattern controls how Date fields
        // are read and written as JSON. This request reads its response as a plain string, so it
        // does not use the parser itself.
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);

        AndroidNetworking
                .get(ApiEndPoint.GET_ZONA_HORARIA)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(okHttpClient)
                .build().getAsString(new StringRequestListener() {
            @Override
            public void onResponse(String hora) {

                // A null or empty body counts as a failure and produces the fixed message instead
                // of a time.
                if (!Strings.isNullOrEmpty(hora)) {
                    mVista.showLoadHora(false);
                    mVista.showResponseHora(hora);

                } else {
                    mVista.showLoadHora(false);
                    mVista.showErrorResponseHora("No se púdo cargar la información");
                }
            }

            @Override
            public void onError(ANError anError) {
                mVista.showLoadHora(false);
                // The view receives the server's error body as it is, or a generic text when there is none.
                mVista.showErrorResponseHora(Strings.isNullOrEmpty(anError.getErrorBody())
                        ? "No se púdo cargar la información" : anError.getErrorBody());
            }
        });

    }

    @Override
    public void sendDocumentos(SyncPendientesDto pendientesDto) {
        // Logs the outgoing dto as text and as JSON, then posts it. pendientesDto must not be
        // null, because toString and getTnDocumento are called on it before any request is made.
        Log.e("ENVIA AL SERVER "," "+ pendientesDto.toString());
        Log.e("ENVIO S=>"," "+ new Gson().toJson(pendientesDto));
        Log.e("URL DOC PENDIENTE=>"," "+ ApiEndPoint.LISTA_SENT_DOCUMENTOS);
            // Each entry of getTnDocumento must be a Documento. This loop runs before the loading
            // flag is set and before any request is sent.
            for (int i = 0 ; i< pendientesDto.getTnDocumento().size();i++){
                Log.e("SYNC=>","VALORES=>"+pendientesDto.getTnDocumento().get(i).getFechaRegistro());
            }
        mVista.showSendDocuments(true);
        final OkHttpClient okHttpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        Log.e("SYNC PENDIENTES=>"," "+ pendientesDto.toString());
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        // The factory must be installed before the request is built: addApplicationJsonBody turns
        // the dto into JSON with the current global parser, and getAsObject reads the reply with
        // it too.
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);

        AndroidNetworking
                .post(ApiEndPoint.LISTA_SENT_DOCUMENTOS)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idUsuario",""+mEnvironment.getIdUsuario())
                .addApplicationJsonBody(pendientesDto)
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(okHttpClient)
                .build()
                .getAsObject(SyncPendientesDto.class, new ParsedRequestListener<SyncPendientesDto>() {
                    @Override
                    public void onResponse(SyncPendientesDto data) {

                        // A null parse result is reported as a failed send instead of being passed
                        // on.
                        if (data != null) {
                            mVista.showSendDocuments(false);
                            mVista.showResponseSendDocument(data);

                        } else {
                            mVista.showSendDocuments(false);
                            mVista.showErrorResponseSendDocument("No se púdo enviar los documentos");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The view gets the error body when there is one and the fixed
                        // send-failure text otherwise; this log keeps only the exception message.
                        Log.e("ERROR ","ERROR AL ENVIAR DOCUMENTOS => "+anError.getMessage());
                        mVista.showSendDocuments(false);
                        mVista.showErrorResponseSendDocument(Strings.isNullOrEmpty(anError.getErrorBody())
                                ? "No se púdo enviar los documentos" : anError.getErrorBody());
                    }
                });
    }


}
