/*
 * Contract between a view and its presenter for one Negocio: the Presenter side starts a load, an
 * update and a giro update, and the View side receives a loading flag, an error text or the parsed
 * result for each, with load and update using separate loading and error callbacks.
 */
package com.talnetec.ticketea.ui.activities.minegocioviewTab.mvp;

import com.talnetec.ticketea.model.Negocio;
import com.talnetec.ticketea.model.ResponseNegocioGiro;

public interface NegocioTabMvp {

    interface View {
        //Retrive info Negocio
        void showLoadingState(boolean state);

        void showErrorInfoNegocio(String msg);

        void showInfoNegocio(Negocio user);

        //Update info Negocio
        void showLoadingUpdateState(boolean state);

        void showErrorInfoUpdateNegocio(String msg);

        void showInfoNegocioUpdate(Negocio user);

        void updateNegocio(Negocio user);

        void showInfoNegocioGiroUpdate(ResponseNegocioGiro user);

        void setCodProdSunat(String codProdSunat);

        String getCodProdSunat();
    }

    interface Presenter {
        void LoadInfoNegocio();

        void updateNegocio(Negocio user);

        void updateNegocioGiro(Negocio user);
    }

}
