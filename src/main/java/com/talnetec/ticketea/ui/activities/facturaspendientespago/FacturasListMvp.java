/*
 * Contract for refreshing one document by id: the presenter drives the loading flag, the error
 * message and the result callback on the view.
 */
package com.talnetec.ticketea.ui.activities.facturaspendientespago;

import com.talnetec.ticketea.model.Documento;

public interface FacturasListMvp {

    interface Presenter {

        void updateDoc(String iddoc);

    }

    interface View {

        void showLoadingState(boolean show);


        void showErrorUpdateDocumento(String msg);

        void showResponseDocumento(Documento documento);

    }

}
