/*
 * Contract between the sync screen and its presenter: the presenter posts a Sync payload, and the
 * view shows loading, success or error for each call.
 */
package com.talnetec.ticketea.sincronizarInformacion;

import com.talnetec.ticketea.model.Sync;

public interface SincronizarMvp {
    interface View {

        void showLoadingInfoCliente(boolean active);
        void showResponseInfoCliente(Sync sync);
        void showErrorInfoCliente(String message);

        void showLoadingUpdateInfoCliente(boolean active);
        void showResponseUpdateInfoCliente(Sync sync);
        void showErrorUpdateInfoCliente(String message);
    }

    interface Presenter {


        void LoadInfoCliente(Sync sync);
        void updateInfoCliente(Sync sync);

    }
}
