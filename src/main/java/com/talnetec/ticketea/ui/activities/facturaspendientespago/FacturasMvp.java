/*
 * Contract for the screen that handles a document's Cuotas. The presenter offers four actions:
 * paying all Cuotas of a document, paying one, refreshing the document and loading its Cuotas
 * list. Each action has its own loading flag, result callback and error callback on the view.
 */
package com.talnetec.ticketea.ui.activities.facturaspendientespago;

import com.talnetec.ticketea.model.Cuotas;
import com.talnetec.ticketea.model.Documento;

import java.util.List;

public interface FacturasMvp {

    interface Presenter {
        void loadPagoFactura(List<Cuotas> data, String Iddoc);

        void loadPagoCuota(Cuotas data);

        void updateDoc(String iddoc);

        void LoadCuotas(String iddoc);
    }

    interface View {
        void showLoadingCuotas(boolean show);

        void showLoadingState(boolean show);

        void showLoadingStateFacturas(boolean show);

        void showResponseFactura(Documento documento);

        void showLoadingStateCuota(boolean show);

        void showResponseCuota(Cuotas cuotas);

        void showErrorPagarFactura(String msg);

        void showErrorPagarCuota(String msg);

        void showErrorUpdateDocumento(String msg);

        void showErrorListCuotas(String msg);

        void showResponseDocumento(Documento documento);

        void showResponseList(List<Cuotas> list);
    }

}
