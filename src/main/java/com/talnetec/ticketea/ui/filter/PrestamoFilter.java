/*
 * Lets a PrestamoRecyclerAdapter narrow its loans. performFiltering collects the matching loans
 * from filterList into a new list, and publishResults puts that list into the adapter's public
 * creditsList and refreshes the adapter.
 */
package com.talnetec.ticketea.ui.filter;

import android.widget.Filter;

import com.talnetec.ticketea.model.Prestamo;
import com.talnetec.ticketea.ui.adapters.PrestamoRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters the adapter's loans by name or description, ignoring case. filterList is the full list, and every search starts from it; an empty search puts it back.
 */
public class PrestamoFilter extends Filter {

    PrestamoRecyclerAdapter adapter;
    List<Prestamo> filterList;

    public PrestamoFilter(List<Prestamo> filterList, PrestamoRecyclerAdapter adapter) {
        this.adapter = adapter;
        this.filterList = filterList;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        List<Prestamo> found = new ArrayList<>();
        // A null search counts as empty. Upper-casing the search here and each field in has makes
        // the match ignore case.
        String text = constraint == null ? "" : constraint.toString().toUpperCase();
        for (Prestamo item : filterList) {
            // A loan matches when either its name or its description contains the text, so with
            // "ana" a loan named "Juana" matches whatever its description says.
            if (text.isEmpty() || (has(item.getNombre(), text) || has(item.getDescripcionPrestamo(), text))) {
                found.add(item);
            }
        }
        results.values = found;
        results.count = found.size();
        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // The adapter's shown list is replaced by the new result, while filterList stays as it was
        // for the next search.
        adapter.creditsList = (List<Prestamo>) results.values;
        adapter.notifyDataSetChanged();
    }

    /**
     * A null name or description never matches, so a loan with neither can only appear for an
     * empty search.
     */
    private static boolean has(String value, String text) {
        return value != null && value.toUpperCase().contains(text);
    }
}
