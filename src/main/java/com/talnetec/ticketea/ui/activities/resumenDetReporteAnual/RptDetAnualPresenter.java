/*
 * Fetches report detail rows for one id over HTTP and passes the outcome to a RptDetAnualMvp.View.
 * LoadDetAnual first shows loading. It then sends a GET with an API key header and the id as a
 * path parameter, and parses the body into ListaReporteDetAnualDto. On a non-null result the view
 * gets loading off and then the rows. On a null result or a request error it gets loading off and
 * then a fixed error message.
 */
package com.talnetec.ticketea.ui.activities.resumenDetReporteAnual;

import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.resumenDetReporteAnual.dominio.ListaReporteDetAnualDto;

public class RptDetAnualPresenter implements RptDetAnualMvp.Presenter{

    private RptDetAnualMvp.View mRptView;
    private Environment mEnviroment;

    public RptDetAnualPresenter(RptDetAnualMvp.View view, Environment enviroment) {
        this.mRptView = view;
        this.mEnviroment = enviroment;
    }

    @Override
    public void LoadDetAnual(int idAnual) {

        mRptView.showLoadingRptDetAnual(true);
        // The int id is sent as text in the idMes path parameter; for example, 7 becomes "7".
        AndroidNetworking.get(ApiEndPoint.CONSULTA_INFO_DETALLE_REPORTE_MENSUAL)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idMes",""+idAnual)
                .setTag("completed")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(ListaReporteDetAnualDto.class, new ParsedRequestListener<ListaReporteDetAnualDto>() {
                    @Override
                    public void onResponse(ListaReporteDetAnualDto response) {
                        Log.e("TAG", "onResponse: " +response );
                        // Loading is hidden before either outcome, so the dialog closes on every
                        // answer, including an empty one.
                        if (response != null) {
                            mRptView.showLoadingRptDetAnual(false);
                            mRptView.showReponseDetAnual(response);
                        } else{
                            mRptView.showLoadingRptDetAnual(false);
                            mRptView.onErrorDetAnual("No se puede mostrar la información");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Only the log gets the library's message; the view gets the same generic
                        // text as for a null response.
                        Log.e("ERROR => "," "+anError.getMessage());
                        mRptView.showLoadingRptDetAnual(false);
                        mRptView.onErrorDetAnual("No se puede mostrar la información");
                    }
                });
    }
}
