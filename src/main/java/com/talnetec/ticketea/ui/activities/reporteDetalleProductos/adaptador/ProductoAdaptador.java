/*
 * Feeds a RecyclerView with a product report in which position 0 is drawn as a header and every
 * later position as a product row. The adapter keeps the full list and the currently shown list;
 * item count and binding read only the shown list, which the filter replaces on the UI side before
 * asking for a full redraw. Filtering matches names by case-insensitive substring and prepends a
 * blank row so the header still occupies position 0.
 */
package com.talnetec.ticketea.ui.activities.reporteDetalleProductos.adaptador;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.reporteDetalleProductos.modelo.ProductoDto;

import java.util.ArrayList;
import java.util.List;

public class ProductoAdaptador extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private List<ProductoDto> mListaDetalleProductos;
    /**
     * The list actually displayed; it starts as the very same list object as the full list and is
     * swapped, not edited, by publishResults.
     */
    private List<ProductoDto> mListaDetalleProductosFilter;
    private static final int TYPE_HEADER = 0;  // Declaring Variable to Understand which View is being worked on // IF the view under inflation and population is header or Item
    private static final int TYPE_ITEM = 1;

    public ProductoAdaptador(List<ProductoDto> listaProductos) {
        this.mListaDetalleProductos = listaProductos;
        this.mListaDetalleProductosFilter = listaProductos;
    }

    public int obtenerTamañoLista(){
        return mListaDetalleProductosFilter.size();
    }

    /**
     * Position 0 is always the header; for a list of 5, positions 1 to 4 are items, and anything
     * at or past the size falls back to the header type.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_HEADER;
        else if (position < obtenerTamañoLista() && obtenerTamañoLista() > 0)
            return TYPE_ITEM;
        else
            return TYPE_HEADER;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only the two declared view types are handled, so any other value returns null.
        RecyclerView.ViewHolder vh = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view;
        switch (viewType) {

            case TYPE_ITEM:
                view = inflater.inflate(R.layout.item_rpt_detalleproductos, parent, false);
                vh =  new ProductoEnvoltura(view);
                break;
            case TYPE_HEADER:
                view = inflater.inflate(R.layout.head_reporte_producto, parent, false);
                vh =  new HeaderEnvoltura(view); // Creating Header Object and returning from here
                break;
        }

        return vh;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The element at position 0 is fetched but only item positions use it, which is why the
        // shown list needs an entry in that slot even though the header shows no data.
        ProductoDto cabecera = mListaDetalleProductosFilter.get(position);

        switch (getItemViewType(position)) {
            case TYPE_ITEM :
                ((ProductoEnvoltura) holder).preparaFormulario (cabecera);
                break;
            case TYPE_HEADER:
        }

    }




    @Override
    public int getItemCount() {
        return mListaDetalleProductosFilter.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<ProductoDto> resultado;
                Log.e("LO QUE BUSCO ", " " + charString);
                // An empty query restores the full list object itself rather than a copy.
                if (charString.isEmpty()) {

                    resultado = mListaDetalleProductos;

                } else {
                    Log.e("getFilter"," getFilter");
                    List<ProductoDto> filteredList = new ArrayList<>();
                    // Placeholder entry filling position 0, the header slot, so the first match
                    // lands at position 1.
                    ProductoDto Row0 = new ProductoDto();
                    Row0.setIdProducto("");
                    Row0.setNomProducto("0");
                    Row0.setCantidadProducto(0);
                    Row0.setPrecioProducto(0);
                    filteredList.add(0, Row0);

                    // Each name is lower-cased along with the query and kept if it contains it, so
                    // 'arr' matches 'Arroz' and 'ARROZ BLANCO', in the full list's order.
                    for (ProductoDto row : mListaDetalleProductos) {

                        Log.e("VARUABKES getFilter", "PRODUCTO LISTA  " + row.getNomProducto().toUpperCase());
                        Log.e("VARIABLES getFilter", "PRODUCTO LO QUE INGRESO  " + charString.toUpperCase());

                        //match
                        if (row.getNomProducto().toLowerCase().contains(charString.toLowerCase()))
                        {
                            Log.e("INGRESA AL COMPARADOR ", " ROW PRODUCTO EN LISTA " + row.getNomProducto());
                            Log.e("INGRESA AL COMPARADOR ", " ROW NOMBRE DEL PRODUCTO QUE INGRESO " + charString);

                            filteredList.add(row);
                        }
                    }

                    resultado = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultado;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread after filtering; the cast expects an ArrayList at run
                // time, and notifyDataSetChanged redraws every row including the header.
                mListaDetalleProductosFilter = (ArrayList<ProductoDto>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

}
