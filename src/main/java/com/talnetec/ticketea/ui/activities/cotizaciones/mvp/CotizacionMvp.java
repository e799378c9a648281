package com.talnetec.ticketea.ui.activities.cotizaciones.mvp;

import com.talnetec.ticketea.model.Cotizacion;

/**
 * Contract between the Cotizacion view and its presenter for create and update.
 */
public interface CotizacionMvp {

    /*
    * Metodos para comunicar la vista y el presentador **/
    interface View {
        /*Al crear la cotizacion*/
        void showResponseCreateCotizacion(Cotizacion cotizacion);

        /**
         * The presenter calls this with true before the request and with false before either the
         * response or the error callback.
         */
        void showLoadingCrearCotizacion(boolean show);

        void showErrorCreateCotizacion(String message);

        void showResponseUpdateCotizacion(Cotizacion cotizacion);

        void showLoadingUpdateCotizacion(boolean show);

        void showErrorUpdateCotizacion(String message);

    }

    interface Presenter {
        /*Realizar accion al crear la cotizacion*/
        void crearCotizacion(Cotizacion cotizacion);

        void actuzaliarCotizacion(Cotizacion cotizacion);
    }
}
