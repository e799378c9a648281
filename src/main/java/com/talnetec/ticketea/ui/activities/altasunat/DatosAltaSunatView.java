/*
 * Pairs a View that shows the loading state, a DatosAltaSunatDto result or an error text with a
 * Presenter that sends an EnviarInformacionDto.
 */
package com.talnetec.ticketea.ui.activities.altasunat;

import com.talnetec.ticketea.ui.activities.afiliate.dominio.DatosAltaSunatDto;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.EnviarInformacionDto;

public interface DatosAltaSunatView {

    interface View{
        public void showLoadingAltaSunat(boolean isShow);
        public void showResponseEnvioInformacion(DatosAltaSunatDto datosAltaSunatDto);
        public void showErrorEnvioInformacion(String error);
    }

    interface Presenter{
        public void enviarInformacion(EnviarInformacionDto enviarInformacionDto);
    }
}
