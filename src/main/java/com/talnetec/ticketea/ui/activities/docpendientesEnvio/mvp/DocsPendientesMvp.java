/*
 * Pairs a presenter that offers a document upload and a time-zone request with a view that gets
 * three callbacks for each: a loading toggle, a success result and an error text.
 */
package com.talnetec.ticketea.ui.activities.docpendientesEnvio.mvp;

import com.talnetec.ticketea.ui.activities.docpendientesEnvio.dominio.SyncPendientesDto;

public interface DocsPendientesMvp {
    interface Presenter{
        void sendDocumentos(SyncPendientesDto syncPendientesDto);
        void LoadZonaHoraria();
        }
    interface View{
        void showResponseSendDocument(SyncPendientesDto syncPendientesDto);
        void showErrorResponseSendDocument(String error);
        void showSendDocuments(boolean status);
        void showLoadHora(boolean show);
        void showResponseHora(String hora);
        void showErrorResponseHora(String error);
    }
}
