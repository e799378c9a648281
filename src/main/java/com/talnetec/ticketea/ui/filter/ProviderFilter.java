package com.talnetec.ticketea.ui.filter;

import android.widget.Filter;

import com.talnetec.ticketea.model.Provider;
import com.talnetec.ticketea.ui.adapters.ProviderAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters the adapter's providers by name, ignoring case; header rows are left out of a search. filterList is the full list, and every search starts from it; an empty search puts it back.
 */
public class ProviderFilter extends Filter {

    ProviderAdapter adapter;
    List<Provider> filterList;

    public ProviderFilter(List<Provider> filterList, ProviderAdapter adapter) {
        this.adapter = adapter;
        this.filterList = filterList;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        List<Provider> found = new ArrayList<>();
        String text = constraint == null ? "" : constraint.toString().toUpperCase();
        for (Provider item : filterList) {
            if (text.isEmpty() || (!item.isSection() && has(item.getNombre(), text))) {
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
        adapter.mProviderList = (List<Provider>) results.values;
        adapter.notifyDataSetChanged();
    }

    private static boolean has(String value, String text) {
        return value != null && value.toUpperCase().contains(text);
    }
}
