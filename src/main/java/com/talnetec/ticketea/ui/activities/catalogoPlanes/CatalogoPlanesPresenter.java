/*
 * Implements LoadPlanes as one asynchronous GET to ApiEndPoint.CONSULTA_PLANES through
 * AndroidNetworking. The request fills the idNegocio path parameter from the Environment, sends an
 * x-api-key header, and parses the body into ResponsePlanesDto. The view is told to show loading
 * before the request is sent. Every outcome first hides loading, then passes either the parsed
 * response or a fixed error message to the view.
 */
package com.talnetec.ticketea.ui.activities.catalogoPlanes;

import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.catalogoPlanes.dominio.ResponsePlanesDto;

public class CatalogoPlanesPresenter implements CatalogoPlanesMvp.Presenter {

    private CatalogoPlanesMvp.View mVistaDatos;
    private Environment environment;

    public CatalogoPlanesPresenter(CatalogoPlanesMvp.View mVistaDatos, Environment environment) {
        this.mVistaDatos = mVistaDatos;
        this.environment = environment;
    }

    @Override
    public void LoadPlanes() {
        Log.e("planes=>"," " + ApiEndPoint.CONSULTA_PLANES + "idNegocio=>" +environment.getIdNegocio());
        // Loading is shown before the request is built, so the view reflects progress for the
        // whole network call.
        mVistaDatos.showLoadingCatalogoPlanes(true);
        AndroidNetworking.get(ApiEndPoint.CONSULTA_PLANES)
                .addHeaders("x-api-key",Environment.getSecretClientId())
                .addPathParameter("idNegocio","" + environment.getIdNegocio())
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(ResponsePlanesDto.class, new ParsedRequestListener<ResponsePlanesDto>() {
                    @Override
                    public void onResponse(ResponsePlanesDto response) {

                        // A null parse result is handled like a failure and shows the same message
                        // as onError.
                        if ( response != null){
                            mVistaDatos.showLoadingCatalogoPlanes(false);
                            mVistaDatos.showResponseCatalogoPlanes(response);
                        }else {
                            mVistaDatos.showLoadingCatalogoPlanes(false);
                            mVistaDatos.showErrorCatalogoPlanes("No se puede cargar el catálogo de planes...!");
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("ERROR  "," ERROR => "+ anError.getMessage());
                        mVistaDatos.showLoadingCatalogoPlanes(false);
                        mVistaDatos.showErrorCatalogoPlanes("No se puede cargar el catálogo de planes...!");
                    }
                });
    }
}
