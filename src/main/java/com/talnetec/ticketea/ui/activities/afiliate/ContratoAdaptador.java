/*
 * RecyclerView adapter that inflates item_contrato_layout for each row. ContratoEnvoltura fills
 * the row and reports clicks through clickDet. The list sits in a static field, so building
 * another adapter replaces the list that every instance and getItem read.
 */
package com.talnetec.ticketea.ui.activities.afiliate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.ContratoDto;

import java.util.List;

/**
 * Lists the affiliation checklist rows (ContratoDto) with ContratoEnvoltura, as PasosAdaptador
 * lists the steps. The list is static so that the holder reads its row with getItem.
 */
public class ContratoAdaptador extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared by all instances. The caller's list reference is stored, not copied, so changes to
     * that list show after a notify call.
     */
    private static List<ContratoDto> listContrato;
    private clickDet mClick;

    public ContratoAdaptador(List<ContratoDto> listContrato, clickDet mClick) {
        ContratoAdaptador.listContrato = listContrato;
        this.mClick = mClick;
    }

    /**
     * Reports the row, its checked state and its position. It is handed to each holder when the
     * holder is created.
     */
    public interface clickDet {
        void onClickDetalle(ContratoDto contratoDto, boolean checked, int posicion);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list, and NullPointerException
     * if no adapter has been built yet.
     */
    public static ContratoDto getItem(int position) {
        return listContrato.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself.
        View vista = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contrato_layout, parent, false);
        return new ContratoEnvoltura(vista, mClick);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ContratoEnvoltura) holder).poblarFormulario(listContrato.get(position));
    }

    @Override
    public int getItemCount() {
        return listContrato.size();
    }
}
