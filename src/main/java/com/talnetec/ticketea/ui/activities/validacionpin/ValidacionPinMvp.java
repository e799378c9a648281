/*
 * Sets out the contract between the PIN validation screen and its presenter. Each of the six
 * Presenter methods starts one server call. The View methods come in six matching groups of three:
 * a loading toggle, a success callback that takes the parsed reply, and an error callback that
 * takes a message. ValidacionPinPresenter always calls the toggle with true first, then with
 * false, and only then the success or error callback.
 */
package com.talnetec.ticketea.ui.activities.validacionpin;

import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.Negocio;
import com.talnetec.ticketea.model.NegocioPlanResponse;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.PagoAfiliacionDto;
import com.talnetec.ticketea.ui.activities.contactosReferidos.dominio.BeneficiariosPromocionDto;
import com.talnetec.ticketea.ui.activities.contactosReferidos.dominio.ResponseBeneficiariosPromocionDto;
import com.talnetec.ticketea.ui.activities.generarPin.EnviarDatosGenerarPin;
import com.talnetec.ticketea.ui.activities.generarPin.GenerarPinDto;

public interface ValidacionPinMvp {
    /**
     * The screen implements this. In each group, the boolean method is the loading indicator for
     * that call, and showActualizarInfo is the one for actualizarInfo.
     */
    interface View{
        void showValidacionPin(ValidacionPinDto presenter);
        void showLoadingValPin(boolean mostrar);
        void validacionError(String msg);
        void showResponseCrearPlan(NegocioPlanResponse negocioPlanResponse);
        void showLoadingCrearPlan(boolean mostrar);
        void showErrorCrearPlan(String msg);
        void showActualizarInfo(boolean mostrar);
        void showResponseActualizarInfo(Negocio negocioPlanResponse);
        void showErrorActualizarInfo(String msg);
        void showPinVendedor(GenerarPinDto dto);
        void showLoadingPin(boolean mostrar);
        void onErrorPin(String msg);

        void showResponseBeneficiarioPromocion(ResponseBeneficiariosPromocionDto ret);
        void showLoadingBeneficiarioPromocion(boolean mostrar);
        void showErroResponseBeneficiarioPromocion(String erro);

        void showResponsePagoEfectivo(PagoAfiliacionDto dto);
        void showLoadingPagoEfectivo(boolean mostrar);
        void showErrorPagoEfectivo(String msg);


    }
    interface Presenter{
        /**
         * The argument is the JSON request body. The reply comes back through showValidacionPin as
         * a ValidacionPinDto.
         */
        void LoadValidacionPin(ResponseValidacionPinDto val);
        /**
         * planNegocio is sent as the idPlan path value and objElg as the JSON body. The business
         * id comes from the presenter's Environment.
         */
        void crearPlan(int planNegocio, Documento objElg);
        /**
         * Only the plan id is passed in. The presenter adds the business, user and step ids from
         * shared state.
         */
        void actualizarInfo(int id);
        void generarPin(EnviarDatosGenerarPin enviarDatosGenerarPin);
        void guardarBeneficiario(BeneficiariosPromocionDto str);
        void createPagoEfectivo(PagoAfiliacionDto objIzi);
    }
}
