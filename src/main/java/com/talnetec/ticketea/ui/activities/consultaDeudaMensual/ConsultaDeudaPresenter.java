/*
 * Fetches a security token with HTTP Basic credentials and loads the monthly debt, reporting both
 * results asynchronously to the view passed at construction. Each method turns its loading
 * indicator on and starts an AndroidNetworking request. In the listener it turns the indicator off
 * before handing over the result or an error message. The token and debt requests are independent:
 * neither method waits for or uses the other's result.
 */
package com.talnetec.ticketea.ui.activities.consultaDeudaMensual;

import android.util.Base64;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.common.base.Strings;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.consultaDeudaMensual.dominio.PagoMensualDto;

public class ConsultaDeudaPresenter implements ConsultaDeudaMvp.Presenter {

    private ConsultaDeudaMvp.View mVista;
    private Environment mEnviroment;

    public ConsultaDeudaPresenter(Environment env,ConsultaDeudaMvp.View vista){
        this.mEnviroment = env;
        this.mVista = vista;
    }

    @Override
    public void generarTokenSeguridad(String username, String password) {
        mVista.showLoadingToken(true);

        // Basic auth credentials for the security token request
        String credentials = String.format("%s:%s",username,password);
        Log.e("USUARIO=>"," "+username);
        // NO_WRAP keeps the encoded text on one line so it is valid inside a header; for example,
        // user ana and password x give ana:x and the header Basic YW5hOng=.
        String auth = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
        AndroidNetworking.post(ApiEndPoint.VISANET_SECURITY)
                .addHeaders("Authorization", auth)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {

                        // Both a null body and an empty body count as failure, since
                        // Strings.isNullOrEmpty covers either case.
                        if(!Strings.isNullOrEmpty(response)){
                            mVista.showLoadingToken(false);
                            mVista.showResponseTokenSeguridad(response);
                        }else{
                            mVista.showLoadingToken(false);
                            mVista.onErrorResponseToken("No se pudo obtener el token de seguridad");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("ERROR DETAIL  => ", " "+anError.getErrorDetail());
                        Log.e("ERROR MESSAGE => ", " "+anError.getMessage());
                        mVista.showLoadingToken(false);
                        // The error text here is the exception message, not the server body that
                        // LoadPagoMensual shows.
                        mVista.onErrorResponseToken(anError.getMessage());
                    }
                });
    }

    @Override
    public void LoadPagoMensual() {
        mVista.showLoadingDeudaMensual(true);
        Log.e("RUC ",mEnviroment.getRuc());
        Log.e("IdNegocio "," "+mEnviroment.getIdNegocio());
        Log.e("ENDPOINT => "," "+ApiEndPoint.CONSULTA_PAGO_MENSUAL);
        // Sends the same request as LoadDeuda in ConsultaDeudaFormaPagoPresenter, with the RUC and
        // business id taken from Environment.
        AndroidNetworking.get(ApiEndPoint.CONSULTA_PAGO_MENSUAL)
                .addHeaders("x-api-key",Environment.getSecretClientId())
                .addPathParameter("ruc", ""+mEnviroment.getRuc())
                .addPathParameter("idNegocio", ""+mEnviroment.getIdNegocio())
                .build()
                .getAsObject(PagoMensualDto.class, new ParsedRequestListener<PagoMensualDto>() {
                    @Override
                    public void onResponse(PagoMensualDto data) {

                        if(data != null){
                            mVista.showLoadingDeudaMensual(false);
                            mVista.showResponseDeudaMensual(data);
                        }else{
                            mVista.showLoadingDeudaMensual(false);
                            mVista.onErrorPagoMensual("No se púdo consultar la información intentelo nuevamente...!");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {

                        Log.e("ERROR S "," "+anError.getMessage());
                        Log.e("ERROR S "," "+anError.getErrorBody());
                        mVista.showLoadingDeudaMensual(false);
                        // The server's error body goes to the view as the message text.
                        mVista.onErrorPagoMensual(anError.getErrorBody());
                    }
                });
    }
}
