/*
 * Posts a PagoMensualDto as JSON with the x-api-key header and passes the parsed reply to the
 * view, following the same steps as the PagoEfectivo flow. The loading flag is turned on first and
 * off in every outcome before the result or the error is shown. A null parsed reply is reported
 * with a fixed error text.
 */
package com.talnetec.ticketea.ui.activities.pagoMensual;

import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.consultaDeudaMensual.dominio.PagoMensualDto;

public class PagoMensualPresenter implements PagoMensualMvp.Presenter {

    private PagoMensualMvp.View mVista;
    private Environment mEnviroment;

    public PagoMensualPresenter(Environment enviroment, PagoMensualMvp.View vista) {
        this.mEnviroment = enviroment;
        this.mVista = vista;
    }

    @Override
    public void createPagoMensual(PagoMensualDto mensualDto) {

        mVista.showUpdatePagoMensual(true);

        Log.e("URL PAGO =>", " " + ApiEndPoint.PAGO_MENSUAL);
        // mensualDto must be non-null, because toString is called on it for this log line before
        // the request is built.
        Log.e("PAGO BODY =>", " " + mensualDto.toString());

        AndroidNetworking.post(ApiEndPoint.PAGO_MENSUAL)
                .addApplicationJsonBody(mensualDto)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(PagoMensualDto.class, new ParsedRequestListener<PagoMensualDto>() {
                    @Override
                    public void onResponse(PagoMensualDto response) {
                        // Only a non-null parsed reply reaches showResponsePagoMensual, and any
                        // other reply sends the fixed error text to the view.
                        if (response != null) {
                            mVista.showUpdatePagoMensual(false);
                            mVista.showResponsePagoMensual(response);

                        } else {
                            mVista.showUpdatePagoMensual(false);
                            mVista.onErrorPagoMensual("No se puede realizar el pago...!");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("ERROR S ", " " + anError.getMessage());
                        mVista.showUpdatePagoMensual(false);
                        // Failures pass the exception message, not the error body that the Negocio
                        // update calls use.
                        mVista.onErrorPagoMensual(anError.getMessage());
                    }
                });

    }
}
