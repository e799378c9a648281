/*
 * Runs the two network calls behind the accountant screen: a GET that fetches stored details and a
 * POST that sends edited ones. Both send the x-api-key header and use the business id from
 * Environment as the idNegocio path parameter. Each call first turns on its loading indicator in
 * the view. In the callback it turns the indicator off and reports either the parsed ContadorDto
 * or a fixed error text. Results reach the view only through the View interface passed at
 * construction.
 */
package com.talnetec.ticketea.ui.activities.miContador;

import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.miContador.dominio.ContadorDto;

public class ContadorPresenter implements ContadorMvp.Presenter {
    private Environment mEnviroment;
    private ContadorMvp.View mVista;

    public ContadorPresenter(Environment mEnviroment, ContadorMvp.View mVista) {
        this.mEnviroment = mEnviroment;
        this.mVista = mVista;
    }

    @Override
    public void loadInfoContador(int idNegocio) {
        mVista.showLoadingInfoContador(true);


        // The path value is taken from the Environment held by the presenter, not from the
        // idNegocio argument.
        AndroidNetworking.get(ApiEndPoint.CONSULTA_INFO_CONTADOR)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idNegocio", "" + mEnviroment.getIdNegocio())
                .setPriority(Priority.IMMEDIATE)
                .build().getAsObject(ContadorDto.class, new ParsedRequestListener<ContadorDto>() {

            @Override
            public void onResponse(ContadorDto contadorDto) {

                // A body that parses to null is reported as an error; the loading flag is cleared
                // on every branch so the dialog does not stay open.
                if (contadorDto != null) {
                    mVista.showLoadingInfoContador(false);
                    mVista.showResponseInfoContador(contadorDto);
                } else {
                    mVista.showLoadingInfoContador(false);
                    mVista.showErrorInfoContador("No se puede enviar los datos...!");
                }


            }

            @Override
            public void onError(ANError anError) {
                // Network or HTTP failures land here; the raw message is only logged, and the view
                // gets a fixed text.
                Log.e("ERROR CONTADOR ", " " + anError.getMessage());
                mVista.showLoadingInfoContador(false);
                mVista.showErrorInfoContador("No se púdo enviar la información...!");


            }
        });


    }

    @Override
    public void sendInfocontador(ContadorDto contadorDto) {
        mVista.showLoadingContador(true);

        Log.e("CONSULTA_CONTADOR ", " " + ApiEndPoint.CONSULTA_CONTADOR);
        Log.e("CONTADOR CLASE ", " " + contadorDto.toString());
        Log.e("ID NEGOCIO ", " " + mEnviroment.getIdNegocio());
        // Posts the DTO as a JSON body; the server's reply is parsed back into a new ContadorDto,
        // which is what the view receives, not the one sent.
        AndroidNetworking.post(ApiEndPoint.CONSULTA_CONTADOR)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addApplicationJsonBody(contadorDto)
                .addPathParameter("idNegocio", "" + mEnviroment.getIdNegocio())
                .setPriority(Priority.IMMEDIATE)
                .build().getAsObject(ContadorDto.class, new ParsedRequestListener<ContadorDto>() {

            @Override
            public void onResponse(ContadorDto contadorDto) {

                if (contadorDto != null) {
                    mVista.showLoadingContador(false);
                    mVista.showResponseContador(contadorDto);
                } else {
                    mVista.showLoadingContador(false);
                    mVista.showErrorContador("No se puede enviar los datos...!");
                }


            }

            @Override
            public void onError(ANError anError) {
                Log.e("ERROR CONTADOR ", " " + anError.getMessage());
                mVista.showLoadingContador(false);
                mVista.showErrorContador("No se púdo enviar la información...!");


            }
        });

    }
}
