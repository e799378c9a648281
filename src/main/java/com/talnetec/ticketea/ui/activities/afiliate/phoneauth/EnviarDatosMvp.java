/*
 * Contract for submitting contact data: the presenter posts a DatosContactoDto, and the view gets
 * a loading toggle, an error text or the returned Negocio.
 */
package com.talnetec.ticketea.ui.activities.afiliate.phoneauth;

import com.talnetec.ticketea.model.Negocio;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.DatosContactoDto;

public interface EnviarDatosMvp {

    interface Presenter {
        void createContacto(DatosContactoDto datosContactoDto);
    }

    interface View {
        void sendDatosContacto(DatosContactoDto datosContactoDto);

        void showSendDatos(boolean loading);

        void onErrorSendDatos(String error);

        void showMessageResponse(Negocio negocio);

    }
}
