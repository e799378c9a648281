/*
 * Feeds a RecyclerView with one row per ReporteDigitalDto; each row is a ReporteFacturasEnvolturas
 * inflated from item_reporte_contador. Download and share taps go to the two callback interfaces
 * given at construction, together with the item, its position and the row's button and progress
 * bar.
 */
package com.talnetec.ticketea.ui.activities.miinfoview.adaptador;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.reporteDigital.dominio.ReporteDigitalDto;

import java.util.List;

public class ReporteFacturasAdaptador extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is static, so all adapter instances share it: each constructor replaces it, and
     * setRefreshItem changes the list passed in most recently.
     */
    private static List<ReporteDigitalDto> listaDigital;
    private clickDescargar mDescargar;
    private clickCompartir mCompartir;

    public ReporteFacturasAdaptador(List<ReporteDigitalDto> listaDigital, clickDescargar mDescargar, clickCompartir mCompartir) {
        this.listaDigital = listaDigital;
        this.mDescargar = mDescargar;
        this.mCompartir = mCompartir;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reporte_contador, parent, false);
        return new ReporteFacturasEnvolturas(v, mDescargar, mCompartir);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReporteDigitalDto item = listaDigital.get(position);
        // The cast holds because onCreateViewHolder only ever creates ReporteFacturasEnvolturas.
        ReporteFacturasEnvolturas rfe = (ReporteFacturasEnvolturas) holder;
        rfe.poblarFormulario(item);
    }

    @Override
    public int getItemCount() {
        return listaDigital.size();
    }

    /**
     * Replaces the item in place without notifying the adapter, so the row shows the new data only
     * after a notify call or a rebind.
     */
    public static void setRefreshItem(int position, ReporteDigitalDto item) {
        listaDigital.set(position, item);
    }

    public interface clickDescargar {
        /**
         * Receives the row's own button and progress bar so the listener can change their
         * visibility.
         */
        void descargarArchivo(ReporteDigitalDto item, int position, Button btndescargar, ProgressBar mProgress);
    }

    public interface clickCompartir {
        void compartirArchivo(ReporteDigitalDto item, int position, Button btncompartir, ProgressBar mProgress);
    }
}
