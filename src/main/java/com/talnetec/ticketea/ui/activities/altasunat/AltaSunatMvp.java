/*
 * Pairs a View that shows the loading state, a Negocio result or an error message with a Presenter
 * whose single call starts the request.
 */
package com.talnetec.ticketea.ui.activities.altasunat;

import com.talnetec.ticketea.model.Negocio;

public interface AltaSunatMvp {

    interface View{
        public void showLoadingAlta(boolean isShow);
        public void showMessageAlta(Negocio response);
        public void onErrorMessageAlta(String message);
    }

    interface Presenter{
        public void altaSunat();
    }
}
