package com.talnetec.ticketea.dispositivosVinculados.dispositivosmvp;

import com.talnetec.ticketea.dispositivosVinculados.modelo.ResponseListaSesionesDto;

import java.util.List;

/**
 * Contract between the linked-devices screen and its presenter: loading the business's device
 * sessions.
 */
public interface ListaMvp {

    interface View {
        void showLoadingListaDispositivo(boolean mostrar);
        void showResponseListaDispositivo(List<ResponseListaSesionesDto> resLis);
        void onError(String error);
    }

    interface Presenter {
        void LoadSesiones(int idNegocio);
    }
}
