/*
 * Feeds a RecyclerView from a list of PasoDto, creating a PasosEnvoltura for each row and binding
 * each item through poblarFormulario. Row clicks go to the clickDet callback given to the
 * constructor. The list is held in a static field, so the holders' click handler can look items up
 * through the static getItem without a reference to the adapter.
 */
package com.talnetec.ticketea.ui.activities.menuAfiliate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;

import java.util.List;

public class PasosAdaptador extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * The field is static and the constructor overwrites it, so getItem and every instance read
     * the list passed to the most recently built adapter.
     */
    private static List<PasoDto> listPasos;
    private clickDet mClick;
    public PasosAdaptador(List<PasoDto> listPasos,clickDet mClick) {
        this.listPasos = listPasos;
        this.mClick    = mClick;

    }
    /**
     * PasosEnvoltura calls this with the tapped item and its position, and it passes false for
     * checked.
     */
    public interface clickDet{
        void  onClickDetalle(PasoDto pasoDto, boolean checked, int posicion);
    }

    public static PasoDto getItem(int position){
        return listPasos.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       // attachToRoot is false because RecyclerView attaches the row view itself.
       View vista = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contrato_layout, parent, false);
        return new PasosEnvoltura(vista,mClick);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PasoDto pasoDto = listPasos.get(position);
        // The cast holds because onCreateViewHolder only ever creates PasosEnvoltura.
        PasosEnvoltura pasosEnvoltura = (PasosEnvoltura) holder;
        pasosEnvoltura.poblarFormulario(pasoDto);
    }

    @Override
    public int getItemCount() {
        return listPasos.size();
    }
}
