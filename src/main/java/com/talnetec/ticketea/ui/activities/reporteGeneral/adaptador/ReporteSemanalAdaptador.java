/*
 * Shows weekly report rows in a RecyclerView. The constructor takes the row list and a click
 * callback. onCreateViewHolder inflates one item layout per holder and hands it that callback, and
 * onBindViewHolder passes the row at a position to the holder to fill. When a card is tapped, the
 * holder calls getItem to look its row up again.
 */
package com.talnetec.ticketea.ui.activities.reporteGeneral.adaptador;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Preconditions;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.reporteGeneral.modelo.ReporteSemanalDto;

import java.util.List;

public class ReporteSemanalAdaptador extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ReporteSemanalDto> mListaSemanal;
    private clickSemanal mIClickemanal;

    /**
     * Callback that receives the row whose card was tapped.
     */
    public interface clickSemanal {
        void onItemClickSemanal(ReporteSemanalDto dtoSemanal);
    }

    /**
     * Both arguments are required: a null one makes checkNotNull throw NullPointerException with
     * the given message. The list is kept by reference, so getItemCount and getItem follow
     * whatever that list holds.
     */
    public ReporteSemanalAdaptador(final List<ReporteSemanalDto> listaSemanal, final clickSemanal iclikcSemanal) {
        mListaSemanal = Preconditions.checkNotNull(listaSemanal, "LA LISTA DE SUCURSALES A MOSTRAR NO PUEDE SER NULL");
        mIClickemanal = Preconditions.checkNotNull(iclikcSemanal, "LA INTERFACE CLICK SUCURSAL NO PUEDE SER NULL");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.item_reportesemanal_layout, viewGroup, false);
        return new ReporteSemanalEnvoltura(view, mIClickemanal);
    }

    public ReporteSemanalDto getItem(int position) {
        return mListaSemanal.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ReporteSemanalDto dto = mListaSemanal.get(position);
        // The cast holds because onCreateViewHolder only ever creates ReporteSemanalEnvoltura
        // holders.
        final ReporteSemanalEnvoltura envoltura = (ReporteSemanalEnvoltura) holder;
        envoltura.preparaFormulario(dto);
    }

    @Override
    public int getItemCount() {
        return mListaSemanal.size();
    }
}
