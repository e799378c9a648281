/*
 * Lets a GastosRecyclerAdapter narrow its expenses. performFiltering builds a new list of matches
 * from filterList, and publishResults puts that list into the adapter's public purchasessList and
 * refreshes the adapter.
 */
package com.talnetec.ticketea.ui.filter;

import android.widget.Filter;

import com.talnetec.ticketea.model.Gastos;
import com.talnetec.ticketea.ui.adapters.GastosRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters the adapter's expenses by description, ignoring case. filterList is the full list, and every search starts from it; an empty search puts it back.
 */
public class GastosFilter extends Filter {

    GastosRecyclerAdapter adapter;
    List<Gastos> filterList;

    public GastosFilter(List<Gastos> filterList, GastosRecyclerAdapter adapter) {
        this.adapter = adapter;
        this.filterList = filterList;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        List<Gastos> found = new ArrayList<>();
        // Upper-casing both the search and each description makes the match ignore case, so "luz"
        // finds "Pago de LUZ".
        String text = constraint == null ? "" : constraint.toString().toUpperCase();
        for (Gastos item : filterList) {
            // Even an empty search yields a new list holding every item, so the adapter never
            // receives filterList itself.
            if (text.isEmpty() || has(item.getDescripcion(), text)) {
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
        adapter.purchasessList = (List<Gastos>) results.values;
        adapter.notifyDataSetChanged();
    }

    /**
     * An expense with no description never matches a non-empty search; for an empty search this
     * check is not reached.
     */
    private static boolean has(String value, String text) {
        return value != null && value.toUpperCase().contains(text);
    }
}
