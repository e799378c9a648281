/*
 * Queries a business's affiliation status, its profile and creates a session over HTTP, and relays
 * results to the view. Each request goes through AndroidNetworking with the x-api-key header and
 * immediate priority. Each call sets a loading indicator before sending, clears it in both
 * callbacks, then shows the result or an error text. The three GETs take the business id from
 * Environment, while crearSesion takes it as an argument. LoadInfoNegocio also stores the request
 * state in the shared DatosPersistentes.UI.MENU_PLAN.
 */
package com.talnetec.ticketea.ui.activities.consultaAfiliacion;

import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import com.talnetec.ticketea.dispositivosVinculados.modelo.ResponseListaSesionesDto;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Negocio;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.ConsultaAfiliacionDto;
import com.talnetec.ticketea.ui.activities.consultaAfiliacion.dominio.PasosDto;
import com.talnetec.ticketea.ui.util.DatosPersistentes;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ConsultaAfiliacionPresenter implements ConsultaAfiliacionMvp.Presenter{

    private Environment mEnviroment;
    private ConsultaAfiliacionMvp.View mConsultaAfMvp;
    private static String TAG = "ConsultaAfiliacionPresenter";

    public ConsultaAfiliacionPresenter(Environment mEnviroment, ConsultaAfiliacionMvp.View mConsultaAfMvp) {
        this.mEnviroment = mEnviroment;
        this.mConsultaAfMvp = mConsultaAfMvp;
    }

    /**
     * Calls the same endpoint as LoadConsulta but parses into PasosDto, and reports through
     * showLoadingConsulta and onErrorConsulta rather than the Pasos-specific View methods.
     */
    @Override
    public void LoadPasos() {
        mConsultaAfMvp.showLoadingConsulta(true);
        Log.e("SEND CODE "," "+mEnviroment.getIdNegocio() );
        Log.e(TAG," url consulta"+ApiEndPoint.CONSULTA_ESTADO_AFILIACION+" {idNegocio} "+mEnviroment.getIdNegocio());
        AndroidNetworking.get(ApiEndPoint.CONSULTA_ESTADO_AFILIACION)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idNegocio", ""+mEnviroment.getIdNegocio())
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(PasosDto.class, new ParsedRequestListener<PasosDto>() {
                    @Override
                    public void onResponse(PasosDto response) {

                        // A null parsed response still clears the loader and is reported with a
                        // fixed message, so the view never stays in the loading state.
                        if(response !=null){

                            mConsultaAfMvp.showLoadingConsulta(false);
                            mConsultaAfMvp.showPasos(response);

                        }else {
                            mConsultaAfMvp.showLoadingConsulta(false);
                            mConsultaAfMvp.onErrorConsulta("No se puede enviar los datos...!");
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        Log.e("ERROR S "," "+anError.getMessage());
                        mConsultaAfMvp.showLoadingConsulta(false);
                        mConsultaAfMvp.onErrorConsulta("No se púdo enviar la información...!");
                    }
                });
    }

    /**
     * Same request as LoadPasos, parsed into ConsultaAfiliacionDto and shown through
     * showMessageConsulta.
     */
    @Override
    public void LoadConsulta() {
        mConsultaAfMvp.showLoadingConsulta(true);
        Log.e("SEND CODE "," "+mEnviroment.getIdNegocio() );
        Log.e("SEND CODE => "," "+ApiEndPoint.CONSULTA_ESTADO_AFILIACION);
        AndroidNetworking.get(ApiEndPoint.CONSULTA_ESTADO_AFILIACION)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idNegocio", ""+mEnviroment.getIdNegocio())
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(ConsultaAfiliacionDto.class, new ParsedRequestListener<ConsultaAfiliacionDto>() {
                    @Override
                    public void onResponse(ConsultaAfiliacionDto response) {

                        if(response !=null){

                            mConsultaAfMvp.showLoadingConsulta(false);
                            mConsultaAfMvp.showMessageConsulta(response);

                        }else {
                            mConsultaAfMvp.showLoadingConsulta(false);
                            mConsultaAfMvp.onErrorConsulta("No se puede enviar los datos...!");
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        Log.e("ERROR S "," "+anError.getMessage());
                        mConsultaAfMvp.showLoadingConsulta(false);
                        mConsultaAfMvp.onErrorConsulta("No se púdo enviar la información...!");
                    }
                });
    }

    /**
     * Uses the INFO_NEGOCIO endpoint with an "id" path parameter and reports through the set of
     * View methods with the "2" suffix.
     */
    @Override
    public void LoadInfoNegocio() {

        mConsultaAfMvp.showLoadingPLanes2(true);
        AndroidNetworking.get(ApiEndPoint.INFO_NEGOCIO)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("id", ""+mEnviroment.getIdNegocio())
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(Negocio.class, new ParsedRequestListener<Negocio>() {
                    @Override
                    public void onResponse(Negocio response) {

                        if(response !=null){
                            // Stored before the view is notified, so code reached from
                            // showResponseNegocio2 already sees the new request state.
                            DatosPersistentes.UI.MENU_PLAN = response.getEstado_solicitud();
                            mConsultaAfMvp.showLoadingPLanes2(false);
                            mConsultaAfMvp.showResponseNegocio2(response);

                        }else {
                            mConsultaAfMvp.showLoadingPLanes2(false);
                            mConsultaAfMvp.showErrorConsulta2("No se puede enviar los datos...!");
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        Log.e("ERROR S "," "+anError.getMessage());
                        mConsultaAfMvp.showLoadingPLanes2(false);
                        mConsultaAfMvp.showErrorConsulta2("No se púdo enviar la información...!");
                    }
                });
    }

    /**
     * Posts requestSesiones as a JSON body for the given business id and returns the parsed
     * session list to the view.
     */
    @Override
    public void crearSesion(ResponseListaSesionesDto requestSesiones, int idNegocio) {
        mConsultaAfMvp.showCreandoSesion(true);
        Gson gson = new Gson();
        Log.e(TAG,"URL "+ApiEndPoint.CREAR_SESION+" /"+idNegocio+gson.toJson(requestSesiones));
        // A separate client with 120-second connect, read and write timeouts is built for this
        // call only; the GET methods keep the library's default client.
        final OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
        AndroidNetworking.post(ApiEndPoint.CREAR_SESION)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("id", ""+idNegocio)
                .setPriority(Priority.IMMEDIATE)
                .addApplicationJsonBody(requestSesiones)
                .setOkHttpClient(okHttpClient)
                .build()
                .getAsObject(ResponseListaSesionesDto.class, new ParsedRequestListener<ResponseListaSesionesDto>() {
                    @Override
                    public void onResponse(ResponseListaSesionesDto response) {
                        Log.e(TAG, "onResponse: "+response );
                        mConsultaAfMvp.showCreandoSesion(false);
                        mConsultaAfMvp.showResponseSesion(response);

                    }
                    @Override
                    public void onError(ANError anError) {
                        Log.e(TAG, "onError: ",anError );
                        mConsultaAfMvp.showCreandoSesion(false);
                        // The raw ANError message is passed to the view, whereas the GET methods
                        // show fixed text.
                        mConsultaAfMvp.onErrorCrearSesion(anError.getMessage());

                    }
                });
    }

}
