/*
 * Declares the contract between a conversion screen and its presenter. The presenter takes three
 * request calls. For each of its two flows, document creation and quotation update, the view gets
 * a loading flag, an error message or the parsed result.
 */
package com.talnetec.ticketea.ui.activities.cotizaciones.conversiondocumento.conversionMvp;

import com.talnetec.ticketea.model.Cotizacion;
import com.talnetec.ticketea.model.Documento;

public interface ConversionMvp  {

    interface View {
        public void showLoadingConversion(boolean loading);
        public void showErrorConversion(String mensaje);
        public void showResponseDocumento(Documento response);
        public void showLoadingUpdateCotizacion(boolean loading);
        public void showErrorUpdateCotizacion(String mensaje);
        public void showResponseUpdateCotizacion(Cotizacion response);
    }

    interface Presenter {
        public void createDocumento(final Documento documento);
        public void createDocumentoOrdenPago(int idOperacion, final Documento documento);
        public void actuzaliarCotizacion(final Cotizacion cotizacion);
    }
}
