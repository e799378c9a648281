/*
 * Fetches a PlanBasico for a business id with an asynchronous GET to CREATE_PLAN_BASICO and
 * reports the result to the view. Every outcome calls showVisible first, then either showNextUi
 * with the parsed plan or onErrorNextUi with a message. The view must still be able to handle
 * these calls when the response arrives later.
 */
package com.talnetec.ticketea.ui.activities.planBasico;

import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.planBasico.dominio.PlanBasico;

public class PlanBasicoPresenter implements PlanBasicoMvp.Presenter {

    private Environment mEnviroment;

    /**
     * Receives every callback. It is never checked for null, so a view passed in as null fails on
     * the first response.
     */
    private PlanBasicoMvp.View mPlanBasicoView;

    public PlanBasicoPresenter(PlanBasicoMvp.View view, Environment enviroment) {
        mPlanBasicoView = view;
        mEnviroment = enviroment;
    }

    @Override
    public void createPlanBasico(String idNegocio) {

        Log.e("ID NEGOCIO ", " PLAN BASICO " + idNegocio);
        Log.e("ID NEGOCIO P ", " " + mEnviroment.getIdUsuario());
        Log.e("URL NEGOCIOS ", " " + ApiEndPoint.CREATE_PLAN_BASICO);
        // Sends the client id in the x-api-key header and the business id as path parameter id.
        // The tag "completed" groups this request with any others tagged the same way, for example
        // when cancelling by tag.
        AndroidNetworking.get(ApiEndPoint.CREATE_PLAN_BASICO)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("id", idNegocio)
                .setTag("completed")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(PlanBasico.class, new ParsedRequestListener<PlanBasico>() {
                    @Override
                    public void onResponse(PlanBasico planBasico) {
                        Log.e("TAG", "onResponse: " + planBasico);
                        // A successful call with no parsed body is reported as an error with a
                        // fixed message, so showNextUi never receives null.
                        if (planBasico != null) {
                            mPlanBasicoView.showVisible();
                            mPlanBasicoView.showNextUi(planBasico);
                        } else {
                            mPlanBasicoView.showVisible();
                            mPlanBasicoView.onErrorNextUi("No se puede mostrar la información");
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        // Network or HTTP failures also end in onErrorNextUi, with the library's
                        // error message as the text.
                        Log.e("ERROR => ", " " +anError.getMessage());
                        mPlanBasicoView.showVisible();
                        mPlanBasicoView.onErrorNextUi(anError.getMessage());
                    }
                });
    }
}
