package com.talnetec.ticketea.ui.filter;

import android.widget.Filter;

import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.ui.adapters.ProductAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters the adapter's products by name, ignoring case. filterList is the full list, and every
 * search starts from it.
 */
public class ProductFilter  extends Filter {


    ProductAdapter adapter;
    List<Product>filterList;

    //CONSTRUCTOR
    public ProductFilter(List<Product>filterList,ProductAdapter adapter){
        this.adapter=adapter;
        this.filterList=filterList;
    }

    //FILTERING OCURS
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();

        //CHECK CONSTRAINT VALIDITY
        if(constraint.length() > 0) {
            //CHANGE TO UPPER
            constraint = constraint.toString().toUpperCase();
            //STORE OUR FILTERED PRODUCTS

            List<Product> filteredProduct = new ArrayList<>();
            for (int i=0;i<filterList.size();i++) {
                if (filterList.get(i).getNombre().toUpperCase().contains(constraint)) {
                    //ADD PRODUCT TO FILTERED PRODUCTS
                    filteredProduct.add(filterList.get(i));
                }
            }
            // The matches are handed to publishResults, which sets mProductList on the UI thread.
            results.values = filteredProduct;
        }   else {

            // An empty constraint puts the full list back.
            results.values = filterList;
        }

        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.mProductList = (ArrayList<Product>)results.values;
        //REFRESH
        adapter.notifyDataSetChanged();
    }
}
