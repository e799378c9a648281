/*
 * Displays an editable list of temporary products backed by a caller-supplied list that the
 * adapter changes in place. Each created row holder gets fresh name, quantity and price
 * TextWatchers. On every bind the holder points them at its position, so edits are written
 * straight into the DTO at that index. The add button inserts a blank product at index 0 and
 * redraws every row. The delete button only passes the product and position to the clickDeleteItem
 * callback, and products leave the list only through remove.
 */
package com.talnetec.ticketea.ui.activities.productotemporal.adaptador;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.productotemporal.dominio.ProductoTemporalDto;
import com.talnetec.ticketea.ui.util.TextCallBackListener;

import java.util.List;

public class ProductoTemporalAdaptador extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list object itself: addItem and remove change it directly, so the caller sees
     * every insertion and deletion.
     */
    List<ProductoTemporalDto> listaProductos;
    clickDeleteItem mClickDelete;
    clickAddItem mClick;
    Interaction mClickInteraction;

    public ProductoTemporalAdaptador(List<ProductoTemporalDto> listaProductos, clickAddItem mClick, clickDeleteItem mClickDelete) {
        this.listaProductos = listaProductos;
        this.mClickDelete = mClickDelete;
        this.mClick = mClick;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_producto_temporal, parent, false);
        // Each holder gets its own watcher instances; because a watcher stores one position,
        // sharing watchers between rows would send edits to the wrong product.
        return new ProductoTemporalEnvoltura(v, mClick, new CustomElistener(), new CustomECantidad(), new CustomEPrecio(), mClickDelete);
    }

    public void addItem(ProductoTemporalDto productoTemporalDto) {
        Log.e("POSITION=z", getItemCount() + "");
        // Inserting at 0 moves every existing product down one index, so notifyDataSetChanged
        // rebinds the rows and each holder refreshes its watcher positions.
        listaProductos.add(0, productoTemporalDto);
        notifyDataSetChanged();
    }

    // Copies the edited product name into the item at the bound position
    public class CustomElistener implements TextWatcher {
        /**
         * Index into listaProductos that this watcher writes to, set by the holder on each bind.
         */
        private int position;
        TextCallBackListener textCallBackListener;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            // Empty text clears the name in the DTO.
            if (!Strings.isNullOrEmpty(text.toString())) {
                listaProductos.get(position).setNomProducto(text.toString());
            } else {
                listaProductos.get(position).setNomProducto(null);
            }

        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * Parses the quantity field into a double and stores it on the product at the bound position.
     */
    public class CustomECantidad implements TextWatcher {
        private int position;
        TextCallBackListener textCallBackListener;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            // An empty field stores a quantity of zero. Any other text must parse as a
            // double.
            if (!Strings.isNullOrEmpty(text.toString())) {
                String valor = text.toString().trim();
                // A trailing decimal point is completed with "0" so it can be parsed
                valor = valor.endsWith(".") ? text + "0" : valor;
                // For example "2.5" is stored as 2.5 and "3." becomes "3.0", stored as 3.0.
                listaProductos.get(position).setCantidadProducto(Double.parseDouble(valor.toString()));
            } else {
                listaProductos.get(position).setCantidadProducto(0.0);
            }

        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * Parses the price field the same way as CustomECantidad, but stores the value in the price.
     */
    public class CustomEPrecio implements TextWatcher {
        private int position;
        TextCallBackListener textCallBackListener;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            // As with quantity, an empty field stores a price of zero and other text must parse
            // as a double.
            if (!Strings.isNullOrEmpty(text.toString())) {
                String valor = text.toString().trim();
                // A trailing point is completed with "0", so "12." is stored as 12.0.
                valor = valor.endsWith(".") ? text + "0" : valor;

                listaProductos.get(position).setPrecioProducto(Double.parseDouble(valor.toString()));
            } else {
                listaProductos.get(position).setPrecioProducto(0.0);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder fills its fields and repositions its watchers before the click listeners
        // below are replaced.
        ProductoTemporalDto productoTemporalDto = listaProductos.get(position);
        ((ProductoTemporalEnvoltura) holder).poblarFormulario(productoTemporalDto);
        ((ProductoTemporalEnvoltura) holder).addMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding from any row inserts a blank product at the top of the list, not after
                // this row.
                addItem(new ProductoTemporalDto());
            }
        });
        ((ProductoTemporalEnvoltura) holder).deleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only notifies the callback; the product stays in the list until remove is
                // called.
                mClickDelete.onClickDelete(listaProductos.get(position), position);
            }
        });
    }

    public void remove(int position) {
        // Removes by index and redraws all rows so the remaining holders pick up their shifted
        // positions.
        listaProductos.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listaProductos.size();
    }

    public interface Interaction {
        void onItemSelected(int position, int type);
    }

    public interface clickAddItem {
        void onClickAdd(boolean isClick, int position);
    }

    /**
     * Receives the product and index of the row whose delete icon was tapped.
     */
    public interface clickDeleteItem {
        void onClickDelete(ProductoTemporalDto producto, int posicion);
    }
}
