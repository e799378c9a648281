/*
 * Narrows the pending-documents adapter's rows by a search text and hands the result back to that
 * adapter. The Android Filter base runs performFiltering off the main thread and then passes its
 * result to publishResults on the main thread. publishResults swaps the adapter's displayed list
 * and redraws it. The source list is fixed when the filter is built, so every search starts again
 * from that same list.
 */
package com.talnetec.ticketea.ui.activities.docpendientesEnvio.adaptador;

import android.widget.Filter;

import com.talnetec.ticketea.model.Documento;

import java.util.ArrayList;
import java.util.List;

public class TicketeaPendientesFilter extends Filter {


    /**
     * Receives the result in publishResults; the filter writes the adapter's public TicketeasList
     * field directly.
     */
    TicketeaRecyclerPendienteAdapter adapter;
    /**
     * Unfiltered source list that is searched each time; it is never modified here.
     */
    List<Documento> filterList;

    public TicketeaPendientesFilter(List<Documento> filterList, TicketeaRecyclerPendienteAdapter adapter) {
        this.adapter = adapter;
        this.filterList = filterList;
    }

    @Override
    protected Filter.FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        // A null or empty search returns the whole source list itself, not a copy, which shows
        // every document again.
        if (constraint != null && constraint.length() > 0) {
            // Only the search text is upper-cased; the receptor's business name is upper-cased
            // below, so that field matches regardless of case.
            constraint = constraint.toString().toUpperCase();
            ArrayList<Documento> filteredTicketeas = new ArrayList<>();
            for (int i = 0; i < filterList.size(); i++) {
                int correlativo = filterList.get(i).getCorrelativo();
                // Null receptor ids and names become empty strings so contains() never hits null;
                // an empty field simply fails to match.
                String rutReceptor = filterList.get(i).getRutReceptor() == null ? "": filterList.get(i).getRutReceptor();
                String razonSocialReceptor = filterList.get(i).getRazonSocialReceptor() == null ? "":filterList.get(i).getRazonSocialReceptor();
                razonSocialReceptor = razonSocialReceptor.toUpperCase();
                // The checks are tried in turn, and one match is enough, so each document is added
                // at most once. For example, the search "4" matches correlativo 45 because "45"
                // contains "4", and the search "ab" becomes "AB" and matches the name "abc sa"
                // once that is upper-cased to "ABC SA".
                if (String.valueOf(correlativo).contains(constraint)) {
                    filteredTicketeas.add(filterList.get(i));
                }else if (rutReceptor.contains(constraint)){
                    filteredTicketeas.add(filterList.get(i));
                }else if (razonSocialReceptor.contains(constraint)){
                    filteredTicketeas.add(filterList.get(i));
                }
            }
            results.count = filteredTicketeas.size();
            results.values = filteredTicketeas;
        } else {
            results.count = filterList.size();
            results.values = filterList;

        }
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // This replaces the list the adapter draws from and redraws every row, so getItemCount and
        // getItem then work on the filtered list.
        adapter.TicketeasList = (ArrayList<Documento>) results.values;
        adapter.notifyDataSetChanged();
    }

}
