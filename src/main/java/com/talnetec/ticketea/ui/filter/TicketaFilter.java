/*
 * Searches documents for a recycler adapter. performFiltering builds the matches on a worker
 * thread, and publishResults puts them into the adapter's TicketeasList and redraws. A document
 * matches when the upper-cased query appears in its correlativo written as text, in its receiver
 * RUT, or in its receiver business name. A null or empty query restores the whole source list.
 */
package com.talnetec.ticketea.ui.filter;

import android.widget.Filter;

import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.ui.adapters.TicketeaRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TicketaFilter extends Filter {

    TicketeaRecyclerAdapter adapter;
    List<Documento>filterList;

    //CONSTRUCTOR
    public TicketaFilter(List<Documento>filterList,TicketeaRecyclerAdapter adapter){
        this.adapter=adapter;
        this.filterList=filterList;
    }

    //FILTERING OCURS
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();

        //CHECK CONSTRAINT VALIDITY
        if(constraint != null && constraint.length() > 0) {
            //CHANGE TO UPPER
            constraint = constraint.toString().toUpperCase();
            //STORE OUR FILTERED DOCUMENTS

            ArrayList<Documento> filteredDocuments = new ArrayList<>();
            for (int i=0;i<filterList.size();i++) {

                // Example: correlativo 1024 is tested as "1024", so query "02" matches it. The
                // else-if chain adds each document once, even when several fields match.
                int correlativo = filterList.get(i).getCorrelativo();
                // A null RUT or business name becomes an empty string, so the contains checks need
                // no null test. Only the business name is upper-cased. The RUT is compared as
                // stored, so a lower-case letter in it never matches the upper-cased query.
                String RUTReceptor =(filterList.get(i).getRutReceptor() == null?"":filterList.get(i).getRutReceptor());
                String RSReceptor = (filterList.get(i).getRazonSocialReceptor() != null?filterList.get(i).getRazonSocialReceptor():"").toUpperCase();

                //MATCH BY CORRELATIVE, RUT OR BUSINESS NAME
                if (String.valueOf(correlativo).contains(constraint)) {
                    filteredDocuments.add(filterList.get(i));
                }
                else if(RUTReceptor.contains(constraint)) {
                    filteredDocuments.add(filterList.get(i));
                }
                else  if(RSReceptor.contains(constraint)){
                    filteredDocuments.add(filterList.get(i));
                }
            }
            results.count=filteredDocuments.size();
            results.values=filteredDocuments;
        }   else {
            results.count=filterList.size();
            results.values=filterList;
        }

        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.TicketeasList = (ArrayList<Documento>)results.values;
        //REFRESH
        adapter.notifyDataSetChanged();
    }
}
