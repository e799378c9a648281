/*
 * Contract for the final affiliation check: the presenter queries by contact id and verification
 * code, and the view gets a loading toggle, an error text or an AfiliacionFinalDto.
 */
package com.talnetec.ticketea.ui.activities.afiliate.phoneauth;

import com.talnetec.ticketea.ui.activities.afiliacionfinal.AfiliacionFinalDto;

public interface AfiliacionFinalMvp {

    interface Presenter {
        void consultaAfiliacion(int idContacto, String codigoVerif);
    }

    interface View {
        void showSendCodeVerif(boolean loading);

        void showErrorSendCodeVerif(String error);

        void showMessageCodeVerif(AfiliacionFinalDto afiliacionFinalDto);
    }
}
