/*
 * Shows products in a RecyclerView: items flagged as sections become header rows, and the others
 * become product rows whose price and stock text depend on the Tipo mode given to the constructor.
 * mProductList is the list the rows are read from, and filterList is the full list the filter
 * searches; both start as the same list object passed in. getFilter matches names against
 * filterList and replaces mProductList with the result, while updateList refills the shared list
 * and points both fields at it again. Row clicks report the holder's current adapter position to
 * the CustomItemClickListener.
 */
package com.talnetec.ticketea.ui.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.ui.filter.ProductFilter;
import com.talnetec.ticketea.util.CustomItemClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * View type values returned by getItemViewType: SECTION_VIEW rows get a header holder and
     * CONTENT_VIEW rows get an ItemViewHolder.
     */
    public static final int SECTION_VIEW = 0;
    public static final int CONTENT_VIEW = 1;
    /**
     * Rows are read from this list, and the filter replaces this reference with its result, so
     * positions always refer to the list currently shown.
     */
    public List<Product> mProductList;
    /**
     * Unfiltered source that the filter searches; it is the same object as mProductList until a
     * filter result is published.
     */
    public List<Product> filterList;
    /**
     * Held weakly so the adapter keeps no strong reference to the context; binding does nothing
     * once the context has been collected.
     */
    WeakReference<Context> mContextWeakReference;
    CustomItemClickListener listener;
    ProductFilter filter;
    /**
     * Display mode of this adapter, set when it is constructed.
     */
    private Tipo tipo;

    public ProductAdapter(List<Product> productList, Tipo tipo, Context context, CustomItemClickListener listener) {
        this.mProductList = productList;
        this.filterList = productList;
        this.tipo = tipo;
        this.mContextWeakReference = new WeakReference<Context>(context);
        this.listener = listener;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameService;
        public TextView priceService;
        public TextView startCharNameService;
        public TextView labelStock;
        public TextView stockService;
        public ImageView ivTipoProduct;

        public ItemViewHolder(View v, Context context) {
            super(v);
            nameService = (TextView) v.findViewById(R.id.nameService);
            priceService = (TextView) v.findViewById(R.id.priceService);
            startCharNameService = (TextView) v.findViewById(R.id.startCharNameService);
            labelStock = (TextView) v.findViewById(R.id.stock_label);
            stockService = (TextView) v.findViewById(R.id.stock_service);
            ivTipoProduct = (ImageView) v.findViewById(R.id.iv_tipo_product);

        }
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView headerTitleTextview;

        public SectionHeaderViewHolder(View view) {
            super(view);
            headerTitleTextview = (TextView) view.findViewById(R.id.initCharHeaderService);
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {



        final Context context;
        context = mContextWeakReference.get();
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_service2, parent, false);

        final ItemViewHolder mViewHolder = new ItemViewHolder(v, context);

        // Section rows return a header holder built from their own layout, so the click listener
        // below is attached only to product rows.
        if (viewType == SECTION_VIEW) {
            return new SectionHeaderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_header_service, parent, false));
        }

        // Attach a click listener to the entire row view
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, so it reflects where the row is now
                // after items were added, removed or filtered.
                listener.onItemClick( view, mViewHolder.getAdapterPosition());
            }
        });
        return mViewHolder;
    }


    @Override
    public int getItemViewType(int position) {
        return mProductList.get(position).isSection() ? SECTION_VIEW : CONTENT_VIEW;
    }

    /**
     * Clears the list in place; while filterList still shares this object it is emptied too, and
     * no change notification is sent from here.
     */
    public void clearAll() {
        mProductList.clear();
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final Context context = mContextWeakReference.get();
        if (context == null) return;


        // The cast relies on onCreateViewHolder having built a SectionHeaderViewHolder for this
        // same view type.
        if (getItemViewType(position) == SECTION_VIEW) {
            SectionHeaderViewHolder sectionHeaderViewHolder = (SectionHeaderViewHolder) holder;
            Product productItem = mProductList.get(position);
            sectionHeaderViewHolder.headerTitleTextview.setText(productItem.getNombre());

        } else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            Product productItem = mProductList.get(position);

            // Both stock views are made visible first because a recycled holder may still have
            // them hidden from the row it showed before.
            itemViewHolder.labelStock.setVisibility(View.VISIBLE);
            itemViewHolder.stockService.setVisibility(View.VISIBLE);
            itemViewHolder.nameService.setText(productItem.getNombre());



            if (!productItem.isSection()) {
                itemViewHolder.nameService.setText(productItem.getNombre());
                // Products with type id 1 get the support icon, and every other id gets the box
                // icon.
                if( productItem.getIdTipoProd() == 1 ) {
                    itemViewHolder.ivTipoProduct.setImageResource( R.drawable.ic_customer_support);
                }else {
                    itemViewHolder.ivTipoProduct.setImageResource( R.drawable.ic_box);
                }
                //En modo inventario solo se muestra el stock
                if (tipo.equals(ProductAdapter.Tipo.INVENTARIO)) {
                    itemViewHolder.labelStock.setVisibility(View.GONE);
                    itemViewHolder.stockService.setVisibility(View.GONE);
                    itemViewHolder.priceService.setText("Stock : " + productItem.getInventario());
                } else {

                    // In product mode, the stock count is shown beside the price only when
                    // isFlgInventario is set; otherwise the stock views are hidden and only text
                    // such as "Precio : 4.5" remains.
                    if (productItem.isFlgInventario()) {
                        itemViewHolder.priceService.setText("Precio : "+ productItem.getPrecio());
                        itemViewHolder.stockService.setText("" + productItem.getInventario());
                    } else {
                        itemViewHolder.labelStock.setVisibility(View.GONE);
                        itemViewHolder.stockService.setVisibility(View.GONE);
                        itemViewHolder.priceService.setText("Precio : "+ productItem.getPrecio());
                    }
                }
                // Expects a name of at least one character; for example, "tornillo" shows "T".
                itemViewHolder.startCharNameService.setText("" + productItem.getNombre().toUpperCase().charAt(0));
            }
        }

    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mProductList.size();
    }


    /**
     * While both fields share one list, the two clear calls empty the same object; after addAll
     * both fields point at mProductList, so the next filter searches the new contents.
     */
    public void updateList(List<Product> list) {
        mProductList.clear();
        filterList.clear();
        mProductList.addAll(list);
        filterList = mProductList;
        notifyDataSetChanged();
    }

    public enum Tipo {


        PRODUCTO,

        INVENTARIO;

        Tipo() {
        }

    }

    @Override
    public Filter getFilter() {
        // Builds a new Filter on each call; it reads this adapter's filterList and writes its
        // mProductList.
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence key) {


                String charString = key.toString();
                List<Product> result;


                // An empty key restores the full list: the result is filterList itself, not a
                // copy.
                if (charString.isEmpty()) {

                    result = filterList;

                } else {
                    Log.e("getFilter", " getFilter");

                    ArrayList<Product> filteredList = new ArrayList<>();

                    for (Product serviceItem : filterList) {

                        Log.e("VARUABKES getFilter", " " + serviceItem.getNombre());
                        Log.e("VARIABLES getFilter", " " + charString.toUpperCase());


                        // Keeps items whose name contains the key regardless of case, so the key
                        // "tor" keeps "Tornillo"; section items are kept only when their own name
                        // matches.
                        if (serviceItem.getNombre().toUpperCase().contains(charString.toUpperCase())) {
                            filteredList.add(serviceItem);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }


           @Override
            protected void publishResults(CharSequence key,FilterResults results){
                // Replacing the reference instead of the contents leaves filterList whole for
                // later searches, and notifyDataSetChanged rebinds every row against the new list.
                mProductList = (ArrayList<Product>) results.values;
                notifyDataSetChanged();
            }

        };
    }
}
