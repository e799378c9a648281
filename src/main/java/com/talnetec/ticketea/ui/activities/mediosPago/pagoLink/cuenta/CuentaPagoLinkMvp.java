/*
 * Defines the contract between the pagoLink account screen and its presenter. The presenter runs
 * DNI and RUC lookups and the account registration, and answers through the View callbacks with
 * either a result or an error message.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.cuenta;

import com.talnetec.ticketea.model.ConsultaDniResponseDto;
import com.talnetec.ticketea.model.ConsultaDocumentoRequest;
import com.talnetec.ticketea.model.ConsultaRucResponse;
import com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.modelo.CuentaPagoLink;

public interface CuentaPagoLinkMvp {
    interface View {
        void showResponseDni(ConsultaDniResponseDto clienteDto);
        void showResponseRuc(ConsultaRucResponse consultaRucResponseDto);
        void showResponseRegistro(CuentaPagoLink cuentaPagoLink );
        void showErrorResponse(String message);
        void showErrorRegistro(String message);
        /**
         * Lookups and registration use separate loading flags. The presenter sets one true before
         * a request and false when that request ends.
         */
        void showLoadingConsulta(boolean isLoadingConsulta);
        void showLoadingRegistro(boolean isLoadingRegistrar);
    }

    interface Presenter {

        void consultaDni(ConsultaDocumentoRequest request);
        void consultaRuc(ConsultaDocumentoRequest request);

        void registrarCuentaPagoLink(CuentaPagoLink cuentaPagoLink);


    }
}
