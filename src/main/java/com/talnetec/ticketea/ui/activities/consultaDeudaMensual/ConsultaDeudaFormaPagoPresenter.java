/*
 * Runs the debt, store and document-sending requests for the payment screen and reports each
 * outcome to the view it was built with. Each public method first sets the view's loading state to
 * true and then starts an asynchronous AndroidNetworking request. Its listener turns loading off
 * before it passes on either the parsed object or an error message. The Environment given at
 * construction supplies the RUC, business id and user id placed in request paths, and a static
 * Environment call supplies the API key header. sendDocumentos also reconfigures the library's
 * shared parser and logging before it posts.
 */
package com.talnetec.ticketea.ui.activities.consultaDeudaMensual;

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
import com.talnetec.ticketea.model.TiendaDto;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.consultaDeudaMensual.dominio.PagoMensualDto;
import com.talnetec.ticketea.ui.activities.docpendientesEnvio.dominio.ResponseSentDocumentosDto;
import com.talnetec.ticketea.ui.activities.docpendientesEnvio.dominio.SyncPendientesDto;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ConsultaDeudaFormaPagoPresenter implements ConsultaDeudaFormaPagoMvp.Presenter {

    /**
     * Receives every loading, result and error callback, and is held for as long as the presenter
     * exists.
     */
    private ConsultaDeudaFormaPagoMvp.View mVista;
    private Environment mEnviroment;

    public ConsultaDeudaFormaPagoPresenter(Environment env, ConsultaDeudaFormaPagoMvp.View vista){
        this.mEnviroment = env;
        this.mVista = vista;
    }


    @Override
    public void LoadDeuda() {
        mVista.showLoadingDeuda(true);

        // Both path values are built by string concatenation, so a null value becomes the text
        // null in the URL instead of failing here.
        AndroidNetworking.get(ApiEndPoint.CONSULTA_PAGO_MENSUAL)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("ruc", ""+mEnviroment.getRuc())
                .addPathParameter("idNegocio", ""+mEnviroment.getIdNegocio())
                .build()
                .getAsObject(PagoMensualDto.class, new ParsedRequestListener<PagoMensualDto>() {
                    @Override
                    public void onResponse(PagoMensualDto data) {

                        // A null parsed body is treated like a failure, so in every outcome the
                        // view ends with loading off and exactly one of the two callbacks called.
                        if(data != null){
                            mVista.showLoadingDeuda(false);
                            mVista.showResponseDeuda(data);
                        }else{
                            mVista.showLoadingDeuda(false);
                            mVista.onErrorDeuda("No se púdo consultar la información intentelo nuevamente...!");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {

                        Log.e("ERROR S "," "+anError.getMessage());
                        Log.e("ERROR S "," "+anError.getErrorBody());
                        mVista.showLoadingDeuda(false);
                        // Passes the server's raw error body as the message, so the text the user
                        // sees depends on what the server returned.
                        mVista.onErrorDeuda(anError.getErrorBody());
                    }
                });
    }

    @Override
    public void LoadTiendas(int idNegocio) {
        mVista.showLoadingInfoTienda(true);

        Log.e("TAG"," "+ApiEndPoint.SYNC_TIENDAS);
        AndroidNetworking.get(ApiEndPoint.SYNC_TIENDAS)
                .addHeaders("x-api-key",Environment.getSecretClientId())
                .addPathParameter("idNegocio", ""+idNegocio)
                .build()
                .getAsObjectList(TiendaDto.class, new ParsedRequestListener<List<TiendaDto>>() {
                    @Override
                    public void onResponse(List<TiendaDto> data) {

                        if(data != null){
                            mVista.showLoadingInfoTienda(false);
                            mVista.showResponseTienda(data);
                        }else{
                            mVista.showLoadingInfoTienda(false);
                            mVista.onErrorTienda("No se púdo consultar la información intentelo nuevamente...!");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {

                        Log.e("ERROR S "," "+anError.getMessage());
                        Log.e("ERROR S "," "+anError.getErrorBody());
                        mVista.showLoadingInfoTienda(false);
                        mVista.onErrorTienda(anError.getErrorBody());
                    }
                });
    }

    @Override
    public void sendDocumentos(SyncPendientesDto data) {
        // data must not be null, because its toString is logged before any request starts and it
        // is later serialized as the JSON body.
        mVista.showSendDocuments(true);
        Log.e("SYNC SEND 2",data.toString());
        Log.e("URL DOC PENDIENTE=>"," "+ApiEndPoint.VERIFICAR_SENT_DOCUMENTOS);
        // Built on every call with 120-second connect, read and write limits, so a slow upload can
        // wait up to two minutes in each phase instead of using the library's default client.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120,TimeUnit.SECONDS)
                .writeTimeout(120,TimeUnit.SECONDS)
                .build();

        // setParserFactory and enableLogging change global AndroidNetworking state. Requests made
        // later from any screen also parse with this Gson, with dates in the pattern shown and no
        // zone or milliseconds, and log request and response lines.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));

        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
        // IMMEDIATE priority lets this upload go ahead of queued requests that have a lower
        // priority.
        AndroidNetworking.post(ApiEndPoint.VERIFICAR_SENT_DOCUMENTOS)
                .addHeaders("x-api-key",Environment.getSecretClientId())
                .addPathParameter("idUsuario",""+mEnviroment.getIdUsuario())
                .addApplicationJsonBody(data)
                .setPriority(Priority.IMMEDIATE)
                .setOkHttpClient(okHttpClient)
                .build()
                .getAsObject(ResponseSentDocumentosDto.class, new ParsedRequestListener<ResponseSentDocumentosDto>() {
                    @Override
                    public void onResponse(ResponseSentDocumentosDto data) {

                        if(data != null){
                            mVista.showSendDocuments(false);
                            mVista.showResponseVerificacionDocument(data);
                        }else{
                            mVista.showSendDocuments(false);
                            mVista.showErrorResponseSendDocument("No se púdo enviar los comprobantes");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {

                        // Unlike the other two operations, this error path drops the server's
                        // message and shows the same fixed text used for a null body.
                        Log.e("ERROR ","ERROR AL ENVIAR DOCUMENTOS => "+anError.getMessage());
                        mVista.showSendDocuments(false);
                        mVista.showErrorResponseSendDocument("No se púdo enviar los comprobantes");
                    }
                });
    }
}
