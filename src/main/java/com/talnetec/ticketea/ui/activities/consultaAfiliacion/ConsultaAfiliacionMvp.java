/*
 * Pairs the screen callbacks for the affiliation query with the operations that trigger them. The
 * presenter starts a request, toggles the matching loading flag on the View, and then reports
 * either a result object or an error message string.
 */
package com.talnetec.ticketea.ui.activities.consultaAfiliacion;

import com.talnetec.ticketea.dispositivosVinculados.modelo.ResponseListaSesionesDto;
import com.talnetec.ticketea.model.Negocio;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.ConsultaAfiliacionDto;
import com.talnetec.ticketea.ui.activities.consultaAfiliacion.dominio.PasosDto;

public interface ConsultaAfiliacionMvp {
    /**
     * Loading methods receive true before a request and false when it finishes; the show and error
     * methods carry the final outcome.
     */
    interface View{
        void showLoadingPasos(boolean loading);
        void showPasos(PasosDto dto);
        void showErrorPasos(String msg);
        void showLoadingConsulta(boolean loading);
        void onErrorConsulta(String msg);
        void showMessageConsulta(ConsultaAfiliacionDto dto);
        void showLoadingPLanes2(boolean loading);
        void showResponseNegocio2(Negocio negocio);
        void showErrorConsulta2(String msg);
        void showResponseSesion(ResponseListaSesionesDto sesiones);
        void showCreandoSesion(boolean loading);
        void onErrorCrearSesion(String msg);
    }
    /**
     * Methods start asynchronous work and return at once; results arrive later through View.
     */
    interface Presenter{
        void LoadPasos();
        void LoadConsulta();
        void LoadInfoNegocio();
        void crearSesion(ResponseListaSesionesDto requestSesiones, int idNegocio);
    }
}
