/*
 * Shows voided documents in a RecyclerView and lets the screen search them through
 * AnulacionFilter. setAnulacionList and clearAll point both the shown list and the full list at
 * one new list and drop the cached filter. getFilter then builds a filter over that full list, and
 * the filter writes its result back into the public anulacionList. Row clicks go to the listener
 * with the holder's current position.
 */
package com.talnetec.ticketea.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Anulacion;
import com.talnetec.ticketea.ui.filter.AnulacionFilter;
import com.talnetec.ticketea.util.CustomItemClickListener;
import com.talnetec.ticketea.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists voided documents: series-correlative, document type, date, reason and whether the server
 * confirmed the void.
 */
public class AnulacionRecyclerAdapter extends RecyclerView.Adapter<AnulacionRecyclerAdapter.ViewHolder> implements Filterable {

    /**
     * Public because AnulacionFilter replaces it with each search result; binding and the item
     * count always read from it.
     */
    public List<Anulacion> anulacionList = new ArrayList<>();
    /**
     * The unfiltered list that searches start from. It is the same list object as anulacionList
     * until a search replaces anulacionList.
     */
    private List<Anulacion> fullList = new ArrayList<>();
    private final Context context;
    private final CustomItemClickListener listener;
    private AnulacionFilter filter;

    public AnulacionRecyclerAdapter(Context context, CustomItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * A null list is shown as empty. The list passed in is kept, not copied, so later changes to
     * it show after the next notify.
     */
    public void setAnulacionList(List<Anulacion> list) {
        anulacionList = list == null ? new ArrayList<>() : list;
        fullList = anulacionList;
        // The filter keeps the list it was built with, so it is dropped here and the next
        // getFilter call builds one over the new full list.
        filter = null;
        notifyDataSetChanged();
    }

    public void clearAll() {
        anulacionList = new ArrayList<>();
        fullList = anulacionList;
        filter = null;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) filter = new AnulacionFilter(fullList, this);
        return filter;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_anulacion, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // The position is read at click time, so it follows moved rows; it can be
        // RecyclerView.NO_POSITION while a change is still pending.
        view.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Anulacion a = anulacionList.get(position);
        // With no series, the text is just the correlative; with series F001 and correlative 25 it
        // reads F001-25.
        String serie = a.getSerie() == null ? "" : a.getSerie() + "-";
        holder.correlativo.setText(serie + a.getCorrelativo());
        holder.tipo.setText(tipoDocumento(a.getTipoDocumento()));
        // The date is formatted only when present; a null date leaves the cell empty.
        holder.fecha.setText(a.getFechaRegistro() == null ? "" : Util.formatDate1(a.getFechaRegistro()));
        holder.motivo.setText(a.getMotivo());
        holder.estado.setText(a.isFlgConfirmation() ? "Confirmada" : "Por confirmar");
    }

    /**
     * A null type gives an empty label, and any code other than 1, 3, 7 and 8, for example "12",
     * is shown as Nota de venta.
     */
    static String tipoDocumento(String tipo) {
        if (tipo == null) return "";
        switch (tipo) {
            case "1": return "Factura";
            case "3": return "Boleta";
            case "7": return "Nota de crédito";
            case "8": return "Nota de débito";
            default: return "Nota de venta";
        }
    }

    @Override
    public int getItemCount() {
        return anulacionList.size();
    }

    /**
     * Looks up the five cells once per inflated row, so binding does not search the view tree
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView correlativo, tipo, fecha, motivo, estado;

        ViewHolder(View v) {
            super(v);
            correlativo = v.findViewById(R.id.anulacion_correlativo);
            tipo = v.findViewById(R.id.anulacion_tipo);
            fecha = v.findViewById(R.id.anulacion_fecha);
            motivo = v.findViewById(R.id.anulacion_motivo);
            estado = v.findViewById(R.id.anulacion_estado);
        }
    }
}
