/*
 * Runs the plan check as one GET request and reports its outcome to the view. verificarPlan shows
 * the loading indicator first. The networking library's listener then calls back with either a
 * response or an error, and each branch turns the indicator off before it hands the view its text.
 * The presenter holds only the view and the environment it was given, so the business id is read
 * at the moment of each call.
 */
package com.talnetec.ticketea.ui.activities.verificarplan;

import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.common.base.Strings;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.service.ApiEndPoint;

/**
 * Asks the backend whether the business's plan allows the feature. The view hides its loading
 * indicator and then gets exactly one answer: the response text, or the error text the server
 * sent (or the connection's message when there was none).
 */
public class VerificarPlanPresenter implements VerificarPlanMvp.Presenter {
    private final VerificarPlanMvp.View mVista;
    private final Environment mEnviroment;

    public VerificarPlanPresenter(VerificarPlanMvp.View mVista, Environment mEnviroment) {
        this.mVista = mVista;
        this.mEnviroment = mEnviroment;
    }

    @Override
    public void verificarPlan() {
        mVista.showLoadingPlan(true);
        // The tag names the request inside the networking library, and IMMEDIATE puts it ahead of
        // queued requests; the business id becomes the idNegocio path parameter of the endpoint.
        AndroidNetworking.get(ApiEndPoint.VERIFICAR_PLAN)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idNegocio", "" + mEnviroment.getIdNegocio())
                .setTag("verificarPlan")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        mVista.showLoadingPlan(false);
                        // A null body becomes an empty string and surrounding whitespace is
                        // trimmed, so a reply of "OK\n" reaches the view as "OK".
                        mVista.showResponseVerificarPlan(response == null ? "" : response.trim());
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("VERIFICAR PLAN", " " + anError.getErrorCode() + " " + anError.getErrorBody());
                        mVista.showLoadingPlan(false);
                        String mensaje = anError.getErrorBody();
                        // The server's error body is used when it has text. When the body is null
                        // or empty, the error's own message is used instead, and String.valueOf
                        // turns a null message into the text "null" rather than passing null to
                        // the view.
                        mVista.showErrorResponseVerificarPlan(Strings.isNullOrEmpty(mensaje)
                                ? String.valueOf(anError.getMessage()) : mensaje);
                    }
                });
    }
}
