/*
 * Pairs the branch screen with its presenter for two remote loads, the branch sync and one store's
 * detail. For each load the View exposes a loading toggle, a success callback and an error
 * callback taking a message.
 */
package com.talnetec.ticketea.ui.activities.sucursales.presentacion;

import com.talnetec.ticketea.model.Sync;
import com.talnetec.ticketea.model.TiendaDto;

public interface SucursalesMvp {

    interface View {

        void LoadInfo(int id);

        void showInfoSucursales(Sync infoSucursales);

        void onErrorInfoSucursales(String mensaje);

        void showLoadingSucursalesInfo(boolean state);

        void loadInfoTienda(int idsincronizacion, int idtienda);

        void showInfoTiendasDetalle(TiendaDto tiendadetalle);

        void onErrorInfoTiendasDetalle(String mensaje);

        void showLoadingTiendaDetalle(boolean state);

    }

    interface Presenter {

        void validateInfo(int ide);

        void validateInfoTienda(int sincro, int ids);
    }

}
