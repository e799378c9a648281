package com.talnetec.ticketea.ui.activities.cotizaciones.mvp;

import com.talnetec.ticketea.model.Cotizacion;

import java.util.List;

/**
 * Contract between a view and its presenter: the presenter loads, updates and deletes quotes, and
 * for each of those three operations the view gets a loading toggle, a success callback and an
 * error callback.
 */
public interface GetCotizacionMvp {
    interface Presenter {

        void loadCotizaciones();

        void actuzaliarCotizacion(Cotizacion cotizacion);

        void eliminarCotizacion(Cotizacion cotizacion);
    }

    interface View {
        void showResponseListCotizacion(List<Cotizacion> cotizaciones);

        void showLoadingListCotizacion(boolean show);

        void showErrorListCotizacion(String error);

        void showResponseUpdateCotizacion(Cotizacion cotizacion);

        void showLoadingUpdateCotizacion(boolean show);

        void showErrorUpdateCotizacion(String error);

        void showResponseDeleteCotizacion(Cotizacion cotizacion);

        void showLoadingDeleteCotizacion(boolean show);

        void showErrorDeleteCotizacion(String error);
    }
}
