/*
 * Every request reads the business id from the shared Environment at call time, and the debt query
 * also reads the RUC, so the values saved at sign-in decide what is fetched. The business lookup
 * has two entry points over one private method, and only the plain one copies the request state
 * into DatosPersistentes.UI.MENU_PLAN. The business lookup and the catalogue toggle the same
 * showLoadingPLanes indicator, so their loading calls overlap on one switch.
 */
package com.talnetec.ticketea.app;

import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.talnetec.ticketea.dispositivosVinculados.modelo.ResponseListaSesionesDto;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Negocio;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.catalogoPlanes.dominio.ResponsePlanesDto;
import com.talnetec.ticketea.ui.activities.consultaDeudaMensual.dominio.PagoMensualDto;
import com.talnetec.ticketea.ui.util.DatosPersistentes;

/**
 * The drawer's server calls: the business (INFO_NEGOCIO), its monthly debt (CONSULTA_PAGO_MENSUAL),
 * the plans catalogue (CONSULTA_PLANES) and the logout of this device (CERRAR_SESION). Each turns
 * the view's loading on, sends one request with the x-api-key header, and turns loading off in
 * both callbacks before handing over the result or the error.
 */
public class BasePresenter implements BaseMvp.Presenter {

    private static final String TAG = "BasePresenter";
    /**
     * Source of the ids sent as path parameters; a value never stored reads as 0 or "" there.
     */
    private final Environment mEnviroment;
    private final BaseMvp.View mVista;

    public BasePresenter(Environment mEnviroment, BaseMvp.View mVista) {
        this.mEnviroment = mEnviroment;
        this.mVista = mVista;
    }

    @Override
    public void LoadInfoNegocio() {
        loadNegocio(false);
    }

    @Override
    public void LoadInfoNegocio22() {
        loadNegocio(true);
    }

    /**
     * planActual picks the branch: false stores the request state and calls showResponseNegocio,
     * while true calls showResponseNegocio22 and leaves MENU_PLAN as it was. A null parsed body
     * counts as a failure and gets a fixed message.
     */
    private void loadNegocio(final boolean planActual) {
        mVista.showLoadingPLanes(true);
        // IMMEDIATE priority asks the networking library to run this ahead of lower-priority
        // requests. The int id is concatenated into a string because path parameters are strings;
        // for example, a business id of 0 when nothing is stored becomes "0".
        AndroidNetworking.get(ApiEndPoint.INFO_NEGOCIO)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("id", "" + mEnviroment.getIdNegocio())
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(Negocio.class, new ParsedRequestListener<Negocio>() {
                    @Override
                    public void onResponse(Negocio response) {
                        // Loading is turned off before the branch, so it ends on every outcome of
                        // this callback, null body included.
                        mVista.showLoadingPLanes(false);
                        if (response == null) {
                            mVista.showErrorConsulta("No se puede cargar la información del negocio...!");
                        } else if (planActual) {
                            mVista.showResponseNegocio22(response);
                        } else {
                            // Stored before the view is told, so the view's callback already sees
                            // the new state.
                            DatosPersistentes.UI.MENU_PLAN = response.getEstado_solicitud();
                            mVista.showResponseNegocio(response);
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The raw error body is both logged and passed on, so the user sees
                        // whatever text the server returned.
                        Log.e(TAG, "LoadInfoNegocio: " + anError.getErrorBody());
                        mVista.showLoadingPLanes(false);
                        mVista.showErrorConsulta(anError.getErrorBody());
                    }
                });
    }

    @Override
    public void LoadPagoMensual() {
        // Has its own loading switch, separate from the plans indicator, so it can run alongside
        // the business lookup. No priority is set, unlike the other calls.
        mVista.showLoadingDeudaMensual(true);
        // Both the RUC and the business id go in the path; the RUC is "" if none was stored at
        // sign-in.
        AndroidNetworking.get(ApiEndPoint.CONSULTA_PAGO_MENSUAL)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("ruc", "" + mEnviroment.getRuc())
                .addPathParameter("idNegocio", "" + mEnviroment.getIdNegocio())
                .build()
                .getAsObject(PagoMensualDto.class, new ParsedRequestListener<PagoMensualDto>() {
                    @Override
                    public void onResponse(PagoMensualDto data) {
                        mVista.showLoadingDeudaMensual(false);
                        if (data != null) {
                            mVista.showResponseDeudaMensual(data);
                        } else {
                            mVista.onErrorPagoMensual("No se púdo consultar la información intentelo nuevamente...!");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        mVista.showLoadingDeudaMensual(false);
                        mVista.onErrorPagoMensual(anError.getErrorBody());
                    }
                });
    }

    @Override
    public void LoadCatalogoPlanes() {
        // Shares the business lookup's indicator, so if both run at once, whichever finishes first
        // hides it while the other is still loading.
        mVista.showLoadingPLanes(true);
        AndroidNetworking.get(ApiEndPoint.CONSULTA_PLANES)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idNegocio", "" + mEnviroment.getIdNegocio())
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(ResponsePlanesDto.class, new ParsedRequestListener<ResponsePlanesDto>() {
                    @Override
                    public void onResponse(ResponsePlanesDto response) {
                        mVista.showLoadingPLanes(false);
                        if (response != null) {
                            mVista.showCatalogoPlanes(response);
                        } else {
                            mVista.showErrorCatalogo("No se puede cargar el catálogo de planes...!");
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        mVista.showLoadingPLanes(false);
                        // The server's error body is not used here: the view always gets the same
                        // fixed message.
                        mVista.showErrorCatalogo("No se puede cargar el catálogo de planes...!");
                    }
                });
    }

    @Override
    public void cerrarSesion(String codDispositivo, int idUsuario) {
        mVista.showLoadingCerrarSesion(true);
        // A PUT keyed by the device code and user id, both sent in the path; the answer is parsed
        // into one session record.
        AndroidNetworking.put(ApiEndPoint.CERRAR_SESION)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("codDispositivo", codDispositivo)
                .addPathParameter("idUsuario", "" + idUsuario)
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(ResponseListaSesionesDto.class, new ParsedRequestListener<ResponseListaSesionesDto>() {
                    @Override
                    public void onResponse(ResponseListaSesionesDto response) {
                        mVista.showLoadingCerrarSesion(false);
                        mVista.showResponseCerrarSesion(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e(TAG, "cerrarSesion: ", anError);
                        mVista.showLoadingCerrarSesion(false);
                        // Unlike the lookups, this path reports getMessage rather than the error
                        // body, so the view gets the library's own description of the failure.
                        mVista.onErrorCerrarSesion(anError.getMessage());
                    }
                });
    }
}
