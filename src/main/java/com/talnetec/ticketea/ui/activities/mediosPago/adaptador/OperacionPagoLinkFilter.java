/*
 * Keeps the full source list and, for each query, builds a new list of the operations whose number
 * or description contains the query, ignoring case. It then makes that list the adapter's current
 * list and asks the adapter to redraw. The work is split as Filter requires: performFiltering runs
 * off the UI thread and publishResults runs on it.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.adaptador;

import android.widget.Filter;

import com.talnetec.ticketea.model.OperacionPagoLink;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the pay-link operations it was built with, by operation number and description, and
 * hands the matches to the adapter as its displayed list.
 */
public class OperacionPagoLinkFilter extends Filter {
    MedioPagoAdaptador medioPagoAdaptador;
    /**
     * The unfiltered source. Every query searches this list, not the adapter's current list, so
     * widening a query brings rows back.
     */
    List<OperacionPagoLink> filterList;

    public OperacionPagoLinkFilter(List<OperacionPagoLink> filterList, MedioPagoAdaptador adapter) {
        this.medioPagoAdaptador = adapter;
        this.filterList = filterList;
    }

    protected FilterResults performFiltering(CharSequence charSequence) {
        FilterResults results = new FilterResults();
        // A null or empty query hands back the source list itself, not a copy.
        if (charSequence == null || charSequence.length() <= 0) {
            results.count = this.filterList.size();
            results.values = this.filterList;
        } else {
            // Both sides are upper-cased, so a query of "ab" matches a number such as "x-AB1". A
            // null number or description counts as empty text and never matches.
            String filter = charSequence.toString().toUpperCase();
            ArrayList<OperacionPagoLink> operaciones = new ArrayList<>();
            for (OperacionPagoLink operacion : this.filterList) {
                String numero = operacion.getNumOperacion() == null ? "" : operacion.getNumOperacion().toUpperCase();
                String descripcion = operacion.getDescripcion() == null ? "" : operacion.getDescripcion().toUpperCase();
                if (numero.contains(filter) || descripcion.contains(filter)) {
                    operaciones.add(operacion);
                }
            }
            results.count = operaciones.size();
            results.values = operaciones;
        }
        return results;
    }

    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        this.medioPagoAdaptador.operacionPagoLinkList = (ArrayList) filterResults.values;
        this.medioPagoAdaptador.notifyDataSetChanged();
    }
}
