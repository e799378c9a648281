/*
 * Searches the full list of voids it was built with and hands the matches to
 * AnulacionRecyclerAdapter by replacing its public anulacionList. As with any Filter,
 * performFiltering runs off the main thread and publishResults runs on it, so only the publish
 * step touches the adapter.
 */
package com.talnetec.ticketea.ui.filter;

import android.widget.Filter;

import com.talnetec.ticketea.model.Anulacion;
import com.talnetec.ticketea.ui.adapters.AnulacionRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters voids by correlative number, series or reason.
 */
public class AnulacionFilter extends Filter {

    AnulacionRecyclerAdapter adapter;
    /**
     * The full list is never changed here, so every search starts from all the voids.
     */
    List<Anulacion> filterList;

    public AnulacionFilter(List<Anulacion> filterList, AnulacionRecyclerAdapter adapter) {
        this.adapter = adapter;
        this.filterList = filterList;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        if (constraint != null && constraint.length() > 0) {
            String q = constraint.toString().toUpperCase();
            ArrayList<Anulacion> filtered = new ArrayList<>();
            for (Anulacion a : filterList) {
                // Each void is matched against one upper-cased text made of series, correlative
                // and reason, so a search for "f001-2" finds both F001-25 and F001-210; a null
                // series or reason appears in that text as "null".
                String text = (a.getSerie() + "-" + a.getCorrelativo() + " " + a.getMotivo()).toUpperCase();
                if (text.contains(q)) filtered.add(a);
            }
            results.count = filtered.size();
            results.values = filtered;
        } else {
            results.count = filterList.size();
            // An empty or null search returns the very list given to the constructor, not a copy,
            // so the adapter shows all its voids again.
            results.values = filterList;
        }
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.anulacionList = (List<Anulacion>) results.values;
        adapter.notifyDataSetChanged();
    }
}
