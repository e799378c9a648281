/*
 * Contract for the seller-assisted affiliation flow: fourteen presenter operations and the view
 * callbacks they report to. The operations cover seller code, message, security token, PIN, promo
 * code, plan creation, steps, info update, beneficiary, card payment, step updates, error log and
 * cash payment. The view methods are grouped by name per operation, mostly as a boolean loading
 * toggle, a String error and a typed result. This is the same trio the presenters in this package
 * drive, turning loading off before the result or error.
 */
package com.talnetec.ticketea.ui.activities.afiliate.phoneauth;

import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.Negocio;
import com.talnetec.ticketea.model.NegocioPlanResponse;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.EnviarDto;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.ErroTransaccionDto;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.MensajeVendedor;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.PagoAfiliacionDto;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.ResponsePromoDto;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.VendedorDto;
import com.talnetec.ticketea.ui.activities.consultaAfiliacion.dominio.PasosDto;
import com.talnetec.ticketea.ui.activities.contactosReferidos.dominio.BeneficiariosPromocionDto;
import com.talnetec.ticketea.ui.activities.contactosReferidos.dominio.ResponseBeneficiariosPromocionDto;
import com.talnetec.ticketea.ui.activities.generarPin.EnviarDatosGenerarPin;
import com.talnetec.ticketea.ui.activities.generarPin.GenerarPinDto;
import com.talnetec.ticketea.ui.activities.pagoEfectivoAf.PagoEfectivoDto;
import com.talnetec.ticketea.ui.activities.validacionpin.dominio.PasoAfiliacionDto;

public interface VendedorMvp {

    interface Presenter {
        void sendCodeVendedor(String codigoVende);

        void sendMessageVendedor(EnviarDto enviarDto);

        /**
         * Takes the client id and secret as separate strings; the matching view result,
         * showResponseTokenSeguridad, returns the token as a bare String.
         */
        void generarTokenSeguridad(String clientId, String clientSecret);

        void generarPin(EnviarDatosGenerarPin generarPin);

        void validateCodePromo(String codePromo);

        void crearPlan(int idplan, Documento documento);

        /**
         * Unlike the other operations this takes no argument, so anything it loads must come from
         * state the presenter already holds.
         */
        void LoadPasos();

        void actualizarInfo(int idAfiliacion);

        void guardarBeneficiario(BeneficiariosPromocionDto beneficiario);

        /**
         * The same PagoAfiliacionDto type goes in here and comes back through
         * showResponsePagoAfiliacion.
         */
        void crearPagoAfiliacion(PagoAfiliacionDto pagoPagoAfiliacion);

        void actualizarPaso(int idNegocio);

        /**
         * The error-log group has only loading and result callbacks, showLoadingErrorTransaccion
         * and showResponseErrorTransaccion; it has no String error callback.
         */
        void createLogError(ErroTransaccionDto errorTra);

        /**
         * Separate from actualizarPaso, with its own loading, result and error callbacks, though
         * both report a PasoAfiliacionDto.
         */
        void actualizarPasoTarjeta(int idNegocio);

        void createPagoEfectivo(PagoEfectivoDto pagoEfectivoDto);

    }

    interface View {
        void showloadingCode(boolean loading);

        void showErrorCode(String error);

        void showResponseVendedor(VendedorDto vendedorDto);

        void showLoadingMessage(boolean loading);

        void showErrorMessage(String error);

        void showResponseSendMessage(MensajeVendedor messageVendedor);

        void showLoadingToken(boolean loading);

        /**
         * The token group has two String error callbacks, showErrorRespnse and
         * onErrorResponseToken; an implementation must choose which one each failure goes to.
         */
        void showErrorRespnse(String error);

        void showResponseTokenSeguridad(String token);

        void onErrorResponseToken(String error);

        void showLoadingPin(boolean loading);

        void onErrorPin(String error);

        void showPinVendedor(GenerarPinDto generarPinDto);

        void showLoadingValidateCodeProm(boolean loading);

        /**
         * Delivers a ResponsePromoDto whose numeric fields are still text.
         */
        void showResponsePromo(ResponsePromoDto responsePromoDto);

        void showErrorResponsePromo(String error);

        void showErrorCrearPlan(String error);

        void showLoadingCrearPlan(boolean loading);

        void showResponseCrearPlan(NegocioPlanResponse mNegocioPlanResponse);

        void showLoadingPasos(boolean loading);

        void showErrorPasos(String error);

        void showResponsePasos(PasosDto pasosDto);

        void showActualizarPaso(PasoAfiliacionDto pasoAfiliacion);

        void showLoadingActualizarPaso(boolean loading);

        void showErrorActPasos(String error);

        /**
         * Despite its name this takes a boolean: it is the loading toggle of the actualizarInfo
         * group, and the result arrives through showResponseActualizarInfo.
         */
        void showActualizarInfo(boolean loading);

        void showResponseActualizarInfo(Negocio negoNegocio);

        void showErrorActualizarInfo(String error);

        void showLoadingBeneficiarioPromocion(boolean loading);

        void showErroResponseBeneficiarioPromocion(String error);

        void showResponseBeneficiarioPromocion(ResponseBeneficiariosPromocionDto responseBeneficiariosPromocionDto);

        void showLoadingPagoAfiliacion(boolean loading);

        void showResponsePagoAfiliacion(PagoAfiliacionDto pagoAfiliacionDto);

        void onErrorResponsePagoAfiliacion(String error);

        void showResponseErrorTransaccion(ErroTransaccionDto erroTransaccionDto);

        void showLoadingErrorTransaccion(boolean loading);

        void showActualizarPasoTarjeta(PasoAfiliacionDto pasoAfiliacion);

        void showLoadingActualizarPasoTarjeta(boolean loading);

        void showErrorActPasosTarjeta(String error);

        void showLoadingPagoEfectivo(boolean loading);

        void showResponsePagoEfectivo(PagoEfectivoDto pagoEfectivoDto);

        void showErrorPagoEfectivo(String error);
    }
}
