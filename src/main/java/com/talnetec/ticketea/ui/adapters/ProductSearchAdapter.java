/*
 * Shows a product list in a RecyclerView with section-header rows and product rows, chosen by
 * Product.isSection(). Product rows show name, price and quantity, and their minus and plus
 * buttons change the Product in place and rebind the row. A tap on a whole product row is passed
 * to the CustomItemClickListener with its adapter position. The context is held through a
 * WeakReference, so once it is cleared binding draws nothing. Filtering is handed to
 * ProductSearchFilter, which receives this adapter and its list.
 */
package com.talnetec.ticketea.ui.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.ui.filter.ProductSearchFilter;
import com.talnetec.ticketea.util.CustomItemClickListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class ProductSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements  Filterable
{

    public static final int SECTION_VIEW = 0;
    public static final int CONTENT_VIEW = 1;

    /**
     * Weak, so the adapter does not keep the context alive; onCreateViewHolder and
     * onBindViewHolder read it on each call.
     */
    WeakReference<Context> mContextWeakReference;
    private static final String TAG = "ProductSearchAdapter";

    public List<Product> filterList;


    CustomItemClickListener listener;
    ProductSearchFilter filter;

    /**
     * Maps ids to true while a row is marked selected. Binding with quantity > 0 and the plus
     * button add entries; the minus button removes them when the quantity reaches 0.
     */
    private HashMap<String,Boolean> mSelectState = new HashMap<>();
    private String m_Text = "";

    /**
     * The list is kept by reference, so updateList and the buttons also change the caller's list.
     */
    public ProductSearchAdapter(List<Product> productList, Context context,CustomItemClickListener listener) {
        this.mProductList = productList;
        this.filterList=productList;
        mContextWeakReference = new WeakReference<>(context);
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Context context = mContextWeakReference.get();
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_service, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(v, context );

        if(viewType==SECTION_VIEW){
            return new SectionHeaderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_header_service,parent,false));
        }
        // Only product rows get this listener, since section rows return above. The position is
        // read when the row is tapped, so it follows later shifts in the list.
        v.setOnClickListener(view -> listener.onItemClick(view, viewHolder.getAdapterPosition()));
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {

        if(mProductList.get(position).isSection()){
            return SECTION_VIEW;
        }

        return CONTENT_VIEW;

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        Context context = mContextWeakReference.get();
        // Nothing is drawn once the weak context is gone.
        if (context == null) return;

        if (mProductList.size() > 0){

            Product currentProduct = mProductList.get(position);

            if(getItemViewType(position)==SECTION_VIEW){
                ((SectionHeaderViewHolder)holder).headerTitleTextview.setText(currentProduct.getNombre());
                return;
            }

            final ItemViewHolder viewHolder = ((ItemViewHolder)holder);

            viewHolder.nameService.setText(currentProduct.getNombre());
            String id = currentProduct.getIdTnProdServicio();

            if(!currentProduct.isSection()) {

                viewHolder.nameService.setText(currentProduct.getNombre());
                viewHolder.priceConIgvService.setText("S/. " + currentProduct.getPrecio());
                // The double is shown as is, so a quantity of 2 appears as "2.0".
                viewHolder.tvNum.setText("" + currentProduct.getQuantity());

                if (currentProduct.getQuantity() > 0){
                    mSelectState.put(id, true);
                    viewHolder.cbService.setChecked(true);
                }else {
                    viewHolder.cbService.setChecked(false);
                }

                // Lowers the quantity by one without going below zero: 3 becomes 2, while 1, 0.5
                // and 0 all end at 0 and uncheck the row.
                viewHolder.tvReduce.setOnClickListener(view -> {
                    double num = currentProduct.getQuantity();
                    if (num <= 1) {
                        num = 1;
                        mSelectState.remove(id);
                        viewHolder.cbService.setChecked(false);
                    }
                    currentProduct.setQuantity(num - 1);
                    viewHolder.tvNum.setText(""+currentProduct.getQuantity());
                    // Stores the same object back and rebinds the row, so its views are redrawn
                    // from the product.
                    mProductList.set(position, currentProduct);
                    notifyItemChanged(position);
                });

                //agregar cantidad
                viewHolder.tvPlus.setOnClickListener(view -> {
                    // Adds one and always checks the row; for example, 0 becomes 1.0.
                    double num = currentProduct.getQuantity() + 1;
                    currentProduct.setQuantity(num);
                    if (num > 0){
                        mSelectState.put(id, true);
                    }
                    viewHolder.cbService.setChecked(true);
                    viewHolder.tvNum.setText(""+currentProduct.getQuantity());
                    mProductList.set(position, currentProduct);
                    notifyItemChanged(position);
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        return mProductList.size();
    }

    /**
     * Refills mProductList in place and makes filterList share it. The argument must not be
     * mProductList itself, or the clear would empty it before the copy.
     */
    public void updateList(List<Product> list){
        mProductList.clear();
        filterList.clear();
        mProductList.addAll(list);
        filterList = mProductList;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // Points filterList at the shown list and logs each product with a positive quantity on
        // every call; the filter itself is built only on the first call.
        filterList = mProductList;

        for(Product item : filterList){
            if(item.getQuantity() > 0){
                Log.i(TAG,item.toString());
            }
        }

        if (filter == null){
            filter = new ProductSearchFilter(filterList,this);
        }
        return filter;
    }

    public class SectionHeaderViewHolder extends RecyclerView.ViewHolder{
        TextView headerTitleTextview;

        public SectionHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            headerTitleTextview = itemView.findViewById(R.id.initCharHeaderService);
        }
    }

    /**
     * Views of one product row, looked up once per holder.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameService;
        public TextView priceConIgvService;
        public ImageView tvReduce;
        public ImageView tvPlus;
        public EditText tvNum;
        public RadioButton cbService;


        public ItemViewHolder(@NonNull View v,Context context) {
            super(v);
            nameService = v.findViewById(R.id.nameService);
            priceConIgvService = v.findViewById(R.id.priceConIgvService);
            tvReduce = (ImageView)v.findViewById(R.id.tv_detail_reduce);
            tvPlus = (ImageView)v.findViewById(R.id.tv_detail_plus);
            tvNum = (EditText) v.findViewById(R.id.edit_quantity_service);
            cbService = (RadioButton)v.findViewById(R.id.cb_service);
        }
    }

    public List<Product> mProductList;

}
