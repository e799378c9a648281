/*
 * Pairs a presenter contract with the view callbacks it reports to, for three remote operations:
 * loading the monthly debt, loading the stores of a business and sending pending documents.
 */
package com.talnetec.ticketea.ui.activities.consultaDeudaMensual;

import com.talnetec.ticketea.model.TiendaDto;
import com.talnetec.ticketea.ui.activities.consultaDeudaMensual.dominio.PagoMensualDto;
import com.talnetec.ticketea.ui.activities.docpendientesEnvio.dominio.ResponseSentDocumentosDto;
import com.talnetec.ticketea.ui.activities.docpendientesEnvio.dominio.SyncPendientesDto;

import java.util.List;

public interface ConsultaDeudaFormaPagoMvp {

    interface Presenter{

        void LoadDeuda();

        void LoadTiendas(int idNegocio);

        void sendDocumentos(SyncPendientesDto data);
    }

    /**
     * Each operation has a loading toggle, a success callback with parsed data and an error
     * callback with a message; the presenter in this package turns loading on before each request
     * and off before either result.
     */
    interface View {
        void showLoadingDeuda(boolean status);

        void showResponseDeuda(PagoMensualDto data);

        void onErrorDeuda(String message);


        void showLoadingInfoTienda(boolean status);

        void showResponseTienda(List<TiendaDto> data);

        void onErrorTienda(String message);

        void showSendDocuments(boolean status);

        void showErrorResponseSendDocument(String message);

        void showResponseVerificacionDocument(ResponseSentDocumentosDto data);
    }
}
