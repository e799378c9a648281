/*
 * Posts a PagoEfectivoDto as JSON with the x-api-key header and hands the parsed reply to the
 * view. The loading flag is turned on before the request and off in every outcome, before either
 * the returned record or an error text is shown. A null parsed reply is treated as a failure and
 * gets a fixed message.
 */
package com.talnetec.ticketea.ui.activities.pagoEfectivoAf;

import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.service.ApiEndPoint;

public class PagoEfectivoPresenter implements PagoEfectivoMvp.Presenter {

    private PagoEfectivoMvp.View mVista;
    private Environment mEnviroment;

    public PagoEfectivoPresenter(Environment enviroment, PagoEfectivoMvp.View vista) {
        this.mEnviroment = enviroment;
        this.mVista = vista;
    }


    @Override
    public void createPagoEfectivo(PagoEfectivoDto dto) {

        mVista.showLoadingPagoEfectivo(true);
        Log.e("URL PAGO =>", " " + ApiEndPoint.PAGO_EFECTIVO);
        // No path parameters or ids from Environment are added here, so everything the server
        // receives travels in the dto body.
        AndroidNetworking.post(ApiEndPoint.PAGO_EFECTIVO)
                .addApplicationJsonBody(dto)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(PagoEfectivoDto.class, new ParsedRequestListener<PagoEfectivoDto>() {
                    @Override
                    public void onResponse(PagoEfectivoDto response) {
                        // A null parse result counts as a failed payment, so
                        // showResponsePagoEfectivo only ever receives a non-null object.
                        if (response != null) {
                            mVista.showLoadingPagoEfectivo(false);
                            mVista.showResponsePagoEfectivo(response);
                        } else {
                            mVista.showLoadingPagoEfectivo(false);
                            mVista.showErrorPagoEfectivo("No se puede realizar el pago...!");
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("ERROR S ", " " + anError.getMessage());
                        mVista.showLoadingPagoEfectivo(false);
                        // Network and HTTP failures pass the exception message rather than the
                        // error body.
                        mVista.showErrorPagoEfectivo(anError.getMessage());

                    }
                });

    }
}
