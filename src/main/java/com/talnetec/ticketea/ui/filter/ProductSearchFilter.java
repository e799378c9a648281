/*
 * Narrows a product list for a search adapter. performFiltering builds the matches on a worker
 * thread, and publishResults swaps them into the adapter's mProductList and redraws. Any product
 * with a positive quantity is kept whatever the query. Matches are sorted with
 * Product.QuantityComparator. A null or empty query returns the whole source list unsorted.
 */
package com.talnetec.ticketea.ui.filter;

import android.widget.Filter;

import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.ui.adapters.ProductSearchAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProductSearchFilter extends Filter {

    ProductSearchAdapter adapter;
    /**
     * Unfiltered source list. Each query scans it from the start, so typing more letters never
     * narrows an earlier result.
     */
    List<Product> filterList;

    //CONSTRUCTOR
    public ProductSearchFilter(List<Product> filterList, ProductSearchAdapter adapter) {
        this.adapter = adapter;
        this.filterList = filterList;
    }

    //FILTERING OCURS
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results=new FilterResults();


        //CHECK CONSTRAINT VALIDITY
        if(constraint != null && constraint.length() > 0)
        {
            //CHANGE TO UPPER
            constraint=constraint.toString().toUpperCase();
            //STORE OUR FILTERED PRODUCTS

            List<Product> filteredProduct=new ArrayList<>();

            for (int i=0;i<filterList.size();i++)
            {
                // The name test is a case-insensitive substring check that skips section rows. For
                // example, query "pan" matches "Pan amasado" because "PAN AMASADO" contains "PAN".
                // A section row with a quantity above zero is still kept.
                if((filterList.get(i).getNombre().toUpperCase().contains(constraint) && !filterList.get(i).isSection()) || filterList.get(i).getQuantity()>0)
                {
                    //ADD PRODUCT TO FILTERED PRODUCTS
                    filteredProduct.add(filterList.get(i));

                }
            }

            Collections.sort(filteredProduct,Product.QuantityComparator);

            results.count=filteredProduct.size();
            results.values=filteredProduct;


        }
        else
        {
            results.count=filterList.size();
            results.values=filterList;

        }

        return  results;
    }


    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.mProductList = (ArrayList<Product>) results.values;
        //REFRESH
        adapter.notifyDataSetChanged();
    }
}
