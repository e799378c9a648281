/*
 * Shows a list of ReporteDigitalDto rows in a RecyclerView. Each row is inflated from
 * item_reporte_contador and wrapped in a ReporteDigitalEnvoltura that gets both click callbacks,
 * then filled from the DTO at the same position. The callbacks belong to the caller; the adapter
 * only hands them to every holder it creates.
 */
package com.talnetec.ticketea.ui.activities.reporteDigital.adaptador;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.reporteDigital.dominio.ReporteDigitalDto;
import com.talnetec.ticketea.ui.activities.reporteDigital.envoltura.ReporteDigitalEnvoltura;

import java.util.List;

public class ReporteDigitalAdaptador extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so changes the caller makes to this list appear on the next bind.
     */
    private List<ReporteDigitalDto> listaDigital;
    private clickDescargar mDescargar;
    private clickCompartir mCompartir;

    public ReporteDigitalAdaptador(List<ReporteDigitalDto> dataList, clickDescargar descargar, clickCompartir compartir) {
        listaDigital = dataList;
        mDescargar = descargar;
        mCompartir = compartir;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View cvProveedor = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_reporte_contador, viewGroup, false);
        return new ReporteDigitalEnvoltura(cvProveedor, mDescargar, mCompartir);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ReporteDigitalDto objeto = listaDigital.get(i);
        // The cast holds because onCreateViewHolder only returns ReporteDigitalEnvoltura.
        ReporteDigitalEnvoltura holderProveedor = (ReporteDigitalEnvoltura) viewHolder;
        holderProveedor.poblarFormulario(objeto);
    }

    @Override
    public int getItemCount() {
        return listaDigital.size();
    }

    /**
     * Only replaces the element. The RecyclerView redraws that row only after a notifyItemChanged
     * or similar call on this adapter.
     */
    public void setRefreshItem(int position,ReporteDigitalDto objeto) {
        listaDigital.set(position,objeto);
    }

    public interface clickDescargar{
        void descargarArchivo(ReporteDigitalDto reporteDigitalDto, int position, Button button, ProgressBar progressBar);
    }

    public interface clickCompartir{
        void compartirArchivo(ReporteDigitalDto reporteDigitalDto,int position, Button button, ProgressBar progressBar);
    }
}
