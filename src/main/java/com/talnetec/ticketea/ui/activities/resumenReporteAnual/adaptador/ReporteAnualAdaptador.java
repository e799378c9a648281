/*
 * Shows one card per monthly summary in a RecyclerView, backed directly by the list given to the
 * constructor. Changes to that list appear only after the adapter is notified. Each card is a
 * ReporteAnualEnvoltura that holds the click callback and calls it with the tapped item and its
 * position.
 */
package com.talnetec.ticketea.ui.activities.resumenReporteAnual.adaptador;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.resumenReporteAnual.dominio.ReporteAnualDto;

import java.util.List;

public class ReporteAnualAdaptador extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private List<ReporteAnualDto> listReporte;

    /** MOSTRAR DETALLE */
    private clickDetReporte mClick;
    public ReporteAnualAdaptador(List<ReporteAnualDto> list, clickDetReporte click) {
        listReporte = list;
        mClick = click;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever view type is asked for.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_reporteanual_llayout, parent, false);
        return new ReporteAnualEnvoltura(view, mClick);
    }

    @Override
    public int getItemViewType(int position) {
        // With a list of 3, position 2 gives TYPE_ITEM. Because getItemCount is the list size, the
        // positions asked for stay below it.
        if(position < listReporte.size() && listReporte.size() > 0){
            return TYPE_ITEM;
        }
        else {
                return TYPE_HEADER;
            }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder is cast without a check, because onCreateViewHolder only ever creates
        // ReporteAnualEnvoltura.
        final ReporteAnualDto itemReporte = listReporte.get(position);
        ((ReporteAnualEnvoltura)holder).preparaFormulario(itemReporte);
    }

    @Override
    public int getItemCount() {
        return listReporte.size();
    }

    /**
     * The holder's click handler looks items up here. The position must be within this list.
     */
    public ReporteAnualDto getItem(int position) {
        return listReporte.get(position);
    }

    /**
     * Receives card taps, with the adapter position read at tap time.
     */
    public interface clickDetReporte {
        public void onClickDetalle(ReporteAnualDto item, int position);
    }
}
