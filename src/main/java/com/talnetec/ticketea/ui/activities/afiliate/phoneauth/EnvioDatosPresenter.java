/*
 * Submits a business's contact data in one POST and reports the outcome to the view. The request
 * sends the DatosContactoDto as a JSON body with four path parameters: the business id and user id
 * from Environment, the plan id read from the static DatosPersistentes.UI.planContratar, and a
 * fixed step id of 1. The parsed Negocio or a failure message goes back to the view, always after
 * loading is turned off.
 */
package com.talnetec.ticketea.ui.activities.afiliate.phoneauth;

import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Negocio;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.DatosContactoDto;
import com.talnetec.ticketea.ui.util.DatosPersistentes;

public class EnvioDatosPresenter implements EnviarDatosMvp.Presenter {

    private EnviarDatosMvp.View mVistaDatos;
    private Environment environment;

    public EnvioDatosPresenter(EnviarDatosMvp.View view,Environment environment ){
        this.mVistaDatos = view;
        this.environment = environment;
    }


    @Override
    public void createContacto(DatosContactoDto datosContactoDto) {
        // toString is called on the argument before anything else, so a null datosContactoDto
        // throws NullPointerException here and the loading state is never shown.
        Log.e("DATOS CONTACTO "," " + datosContactoDto.toString());
        Log.e("id"," " + environment.getIdNegocio());
        Log.e("idPlan"," " + DatosPersistentes.UI.planContratar);
        Log.e("idPaso"," " + 1 );
        Log.e("idUsuario"," " + environment.getIdUsuario());

        Log.e("RES "," " + ApiEndPoint.ENVIAR_DATOS);

        mVistaDatos.showSendDatos(true);

        AndroidNetworking
                .post(ApiEndPoint.ENVIAR_DATOS)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addApplicationJsonBody(datosContactoDto)
                .addPathParameter("id",environment.getIdNegocio() + "")
                .addPathParameter("idPlan", DatosPersistentes.UI.planContratar + "")
                .addPathParameter("idPaso", 1 + "")
                .addPathParameter("idUsuario", environment.getIdUsuario() + "")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(Negocio.class, new ParsedRequestListener<Negocio>() {
                    @Override
                    public void onResponse(Negocio negocio) {
                        // A response that parses to null is handled as a failure, with its own
                        // message that differs from the one in onError.
                        if (negocio != null) {

                            mVistaDatos.showSendDatos(false);
                            mVistaDatos.showMessageResponse(negocio);

                        } else {
                            mVistaDatos.showSendDatos(false);
                            mVistaDatos.onErrorSendDatos("No se puede enviar los datos...!");
                        }
                    }
                    @Override
                    public void onError(ANError anError) {
                        Log.e("ERROR S "," " + anError.getMessage());
                        mVistaDatos.showSendDatos(false);
                        mVistaDatos.onErrorSendDatos("No se púdo enviar la información...!");
                    }
                });


    }

}
