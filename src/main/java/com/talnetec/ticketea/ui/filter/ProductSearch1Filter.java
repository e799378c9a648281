package com.talnetec.ticketea.ui.filter;

import android.widget.Filter;

import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.ui.adapters.ProductSearch1Adapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Matches products by name or barcode, then sorts the matches with Product.QuantityComparator.
 */
public class ProductSearch1Filter extends Filter {

    ProductSearch1Adapter adapter;
    List<Product> filterList;

    //CONSTRUCTOR
    public ProductSearch1Filter(List<Product> filterList, ProductSearch1Adapter adapter) {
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
                // A non-section product matches when its upper-cased name contains the text. Any
                // product with quantity above zero is kept whatever the text is.
                if((filterList.get(i).getNombre().toUpperCase().contains(constraint) && !filterList.get(i).isSection()) || filterList.get(i).getQuantity()>0)
                {
                    //ADD PRODUCT TO FILTERED PRODUCTS
                    filteredProduct.add(filterList.get(i));

                }

                // The barcode is checked only when it is present, the name did not match and the product was not already kept by quantity.
                if (filterList.get(i).getQuantity()<=0 && filterList.get(i).getCodProductoBarras()!=null && !filterList.get(i).getNombre().toUpperCase().contains(constraint)) {
                    if (filterList.get(i).getCodProductoBarras().toUpperCase().contains(constraint)&& !filterList.get(i).isSection()) {
                        //ADD PRODUCT MATCHED BY BARCODE
                        filteredProduct.add(filterList.get(i));
                    }
                }
            }

            // Sorting runs after all matches are collected. The unfiltered branch below returns
            // filterList in its stored order.
            Collections.sort(filteredProduct,Product.QuantityComparator);

            results.count=filteredProduct.size();
            results.values=filteredProduct;


        }
        else
        {
            // A null or empty constraint returns the full list unchanged.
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
