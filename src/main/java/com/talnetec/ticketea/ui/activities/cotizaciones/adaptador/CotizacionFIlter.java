/*
 * Filters quotations for CotizacionAdapter by a text query. It matches the query against the full
 * list it was given, then publishes the matches as the adapter's shown list and asks the adapter
 * to redraw.
 */
package com.talnetec.ticketea.ui.activities.cotizaciones.adaptador;

import android.widget.Filter;

import com.talnetec.ticketea.model.Cotizacion;

import java.util.ArrayList;
import java.util.List;

public class CotizacionFIlter extends Filter {
    CotizacionAdapter cotizacionAdapter;
    List<Cotizacion> filterList;

    public CotizacionFIlter(List<Cotizacion> filterList, CotizacionAdapter adapter) {
        this.cotizacionAdapter = adapter;
        this.filterList = filterList;
    }

    protected FilterResults performFiltering(CharSequence charSequence) {
        FilterResults results = new FilterResults();
        // A null or empty query returns the full source list itself, which undoes an earlier
        // search.
        if (charSequence == null || charSequence.length() <= 0) {
            results.count = this.filterList.size();
            results.values = this.filterList;
        } else {
            // Both sides are uppercased, so razon social matching ignores case: the query "cm"
            // matches "Acme". A query of "12" matches correlativo 1203 because its decimal text
            // contains "12". A null razon social counts as empty, so that item can only match by
            // number.
            String filter = charSequence.toString().toUpperCase();
            ArrayList<Cotizacion> cotizaciones = new ArrayList<>();
            for (int i = 0; i < this.filterList.size(); i++) {

                int correlativo = this.filterList.get(i).getCorrelativo();
                String razon = this.filterList.get(i).getRazon_social() == null ? "" :this.filterList.get(i).getRazon_social() ;

                razon = razon.toUpperCase();

                if (String.valueOf(correlativo).contains(filter)) {
                    cotizaciones.add(this.filterList.get(i));
                }  else if (razon.contains(filter)) {
                    cotizaciones.add(this.filterList.get(i));
                }
            }
            results.count = cotizaciones.size();
            results.values = cotizaciones;
        }
        return results;
    }

    protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Android runs this on the main thread. It replaces the adapter's list reference rather
        // than copying into it, so this filter never changes the source list.
        this.cotizacionAdapter.cotizacionList = (ArrayList) filterResults.values;
        this.cotizacionAdapter.notifyDataSetChanged();
    }
}
