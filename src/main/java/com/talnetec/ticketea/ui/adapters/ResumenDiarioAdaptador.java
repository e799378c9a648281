/*
 * Lists ResumenDiarioDto summaries in rows inflated from item_resumendiario_layout; each row is a
 * ResumenDiarioEnvoltura that copies the DTO's totals into its text views.
 */
package com.talnetec.ticketea.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Preconditions;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.ResumenDiarioDto;

import java.util.List;

public class ResumenDiarioAdaptador extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ResumenDiarioDto> resDiario;

    public ResumenDiarioAdaptador(List<ResumenDiarioDto> resDiario) {
        // Guava's checkNotNull throws NullPointerException for a null list, so getItemCount never
        // sees null; it returns the same reference, so the list is not copied.
        this.resDiario = Preconditions.checkNotNull(resDiario);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resumendiario_layout, parent, false);
        return new ResumenDiarioEnvoltura(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast needs no type check because onCreateViewHolder only ever returns this holder
        // type.
        final ResumenDiarioDto details = resDiario.get(position);
        ((ResumenDiarioEnvoltura) holder).poblarFormulario(details);
    }

    @Override
    public int getItemCount() {
        return resDiario.size();
    }
}
