/*
 * Fetches the monthly sales summaries for the current business and a given year over the network,
 * then reports back to the view. LoadRptAnual turns the loading indicator on and sends the
 * request. Each outcome first turns the indicator off, then hands over either the parsed list or
 * an error message. The view and environment are fixed at construction and shared by every
 * request.
 */
package com.talnetec.ticketea.ui.activities.resumenReporteAnual;

import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.resumenReporteAnual.dominio.ListaReporteMensualDto;

public class RptAnualPresenter implements RptAnualMvp.Presenter {
    private static String TAG = RptAnualPresenter.class.getSimpleName();
    private RptAnualMvp.View mRptView;
    private Environment mEnviroment;

    public RptAnualPresenter(RptAnualMvp.View view, Environment environment){
        this.mRptView = view;
        this.mEnviroment = environment;
    }

    @Override
    public void LoadRptAnual(int mes,int anio) {
        mRptView.showLoadingRptAnual(true);
        // The business id used in the path is read from the environment on each call.
        int ientidad = mEnviroment.getIdNegocio() ;
        final String strurl_app = ApiEndPoint.CONSULTA_INFO_REPORTE_MENSUAL;
        Log.e("URL ", " "+ strurl_app + " params : "+ientidad + " -- "+ anio);
        // Fills the {idNegocio} and {año} placeholders of the endpoint path. The tag lets pending
        // requests be cancelled with AndroidNetworking.cancel under that name.
        AndroidNetworking.get(strurl_app)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idNegocio", ""+ientidad)
                .addPathParameter("año", ""+ anio)
                .setTag("completed")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(ListaReporteMensualDto.class, new ParsedRequestListener<ListaReporteMensualDto>() {
                    @Override
                    public void onResponse(ListaReporteMensualDto response){
                        Log.e(TAG, "onResponse: "+response);
                        // A null parsed body is treated like a failed request and gets the same
                        // message.
                        if(response != null){
                            mRptView.showLoadingRptAnual(false);
                            mRptView.showResponseRptAnual(response);
                        }
                        else{
                            mRptView.showLoadingRptAnual(false);
                            mRptView.onErrorRptAnual("No se puede mostrar la información");
                        }
                    }
                    @Override
                    public void onError(ANError anError){
                        Log.e("ERROR => ", " "+anError.getMessage());
                        // The indicator is switched off before the error is shown, the same order
                        // as the success path.
                        mRptView.showLoadingRptAnual(false);
                        mRptView.onErrorRptAnual("No se puede mostrar la información");
                    }
                });
    }
}
