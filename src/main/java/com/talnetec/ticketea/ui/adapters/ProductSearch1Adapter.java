/*
 * Shows a product list in a RecyclerView with two row kinds, section headers and product rows,
 * chosen per position by Product.isSection(). Each product row shows name, stock, price and an
 * editable quantity with minus and plus buttons. The buttons and typed input write into the same
 * Product objects held in mProductList and report changes through the add and reduce callbacks the
 * caller passes in. A per-holder CustomElistener copies typed text into the bound product's
 * quantity. A second watcher, installed when the field is touched, keeps the selection radio
 * button and mSelectState in step. Filtering is handed to ProductSearch1Filter, which receives
 * this adapter and its list.
 */
package com.talnetec.ticketea.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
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

import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.ui.filter.ProductSearch1Filter;
import com.talnetec.ticketea.ui.util.TextCallBackListener;
import com.talnetec.ticketea.util.Util;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class ProductSearch1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
implements Filterable
{

    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int SECTION_VIEW = 0;
    public static final int CONTENT_VIEW = 1;

    private static final String TAG = "ProductSearchAdapter";

    /**
     * The constructor, updateList and getFilter each make this refer to the same list object as
     * mProductList, so changes through either name are seen by both.
     */
    public List<Product> filterList;
    Context context;

    ProductSearch1Filter filter;

    private clickAddProducto mClickAdd;
    private clickReduceProducto mClickReduce;

    /**
     * Maps ids from getIdTnProdServicio to true while the row is marked selected. Each branch that
     * checks cbService puts the id, and the branches that uncheck it on bind, minus or typed input
     * remove it.
     */
    private HashMap<String,Boolean> mSelectState = new HashMap<>();


    /**
     * The given list is kept by reference, not copied, so later set, clear and addAll calls here
     * also change the caller's list.
     */
    public ProductSearch1Adapter(Context context, List<Product> productList, clickAddProducto clickAdd, clickReduceProducto clickReduce){
        this.mProductList = productList;
        this.filterList=productList;
        this.context=context;
        mClickAdd = clickAdd;
        mClickReduce = clickReduce;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The product-row view and its holder are built before the type is checked; for
        // SECTION_VIEW a header holder with its own layout is returned instead. Each product
        // holder gets its own CustomElistener, which is reused across rebinds.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_service, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(v, context , new CustomElistener());

        if(viewType==SECTION_VIEW){
            return new SectionHeaderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_header_service,parent,false));
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {

        // A row's type comes only from the product at that position, so section entries must be
        // Product objects whose isSection() returns true.
        if(mProductList.get(position).isSection()){
            return SECTION_VIEW;
        }

        return CONTENT_VIEW;

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        Context context = this.context;
        // Binding does nothing if no context was given to the constructor.
        if (context == null) return;

        Util.hideKeyboardFrom(context,holder.itemView);

        if (mProductList.size() > 0){

            Product currentProduct = mProductList.get(position);

            // Header rows only get their title and return before any listener is attached.
            if(getItemViewType(position)==SECTION_VIEW){
                ((SectionHeaderViewHolder)holder).headerTitleTextview.setText(currentProduct.getNombre());
                return;
            }

            final ItemViewHolder viewHolder = ((ItemViewHolder)holder);

            viewHolder.nameService.setText(currentProduct.getNombre());

            String id = currentProduct.getIdTnProdServicio();



            if(!currentProduct.isSection()) {

                viewHolder.stockService.setText("Stock:"+currentProduct.getInventario());
                viewHolder.nameService.setText(currentProduct.getNombre());
                viewHolder.priceConIgvService.setText("S/. " + currentProduct.getPrecio());

                // Removing first keeps the holder's single watcher from being registered twice
                // when a recycled holder is rebound.
                viewHolder.tvNum.removeTextChangedListener(viewHolder.quantityWatcher);
                viewHolder.tvNum.addTextChangedListener(viewHolder.quantityWatcher);
                // The position must be updated before the setText below. setText fires the
                // watcher, which writes the shown quantity into mProductList at its stored
                // position; with the old position it would overwrite the product of the row this
                // holder showed before.
                viewHolder.quantityWatcher.updatePosition(position);

                viewHolder.tvNum.setText("" + currentProduct.getQuantity());

                // quantity: whole numbers are shown without the decimal part, e.g. 2.0 shows
                // "2" and 2.05 shows "2.05".
                int numDecimales = currentProduct.getQuantity() % 1 != 0 ? 1 : 0;
                Log.e(TAG," "+numDecimales);
                if (numDecimales > 0){
                    viewHolder.tvNum.setText(""+currentProduct.getQuantity());
                }else {
                    viewHolder.tvNum.setText(""+(int)currentProduct.getQuantity());
                }

                // The radio button mirrors quantity > 0: 0 leaves it unchecked and 0.5 checks it.
                if (currentProduct.getQuantity() > 0){
                    mSelectState.put(id, true);
                    viewHolder.cbService.setChecked(true);
                }else {
                    mSelectState.remove(id);
                    viewHolder.cbService.setChecked(false);
                }

                viewHolder.tvNum.setBackgroundResource(R.color.transparent);
                // The (12, 3) arguments build a pattern of at most 11 integer digits and 2
                // decimals, checked as described in DecimalDigitsInputFilter.
                viewHolder.tvNum.setFilters(new InputFilter[] {new DecimalDigitsInputFilter(12,3)});
                // Every touch re-runs this setup: it makes the field editable by touch, highlights
                // it and swaps in a fresh selection watcher. Returning false leaves the event to
                // the EditText, so the field still takes focus and places the cursor.
                viewHolder.tvNum.setOnTouchListener((view, motionEvent) -> {

                    viewHolder.tvNum.setFocusableInTouchMode(true);
                    viewHolder.tvNum.setSelectAllOnFocus(true);
                    viewHolder.tvNum.setBackgroundResource(R.color.weird_green);

                    // The highlight follows focus, so leaving the field restores the transparent
                    // background set on bind.
                    viewHolder.tvNum.setOnFocusChangeListener((v, hasFocus) -> {
                        if(hasFocus){
                            viewHolder.tvNum.setBackgroundResource(R.color.weird_green);
                        }else {
                            viewHolder.tvNum.setBackgroundResource(R.color.transparent);
                        }
                    });

                    // The previous selection watcher is kept in the view tag under
                    // R.id.edit_quantity_service. It is removed before a new one is added so that
                    // only one stays active per field, since each touch creates another.
                    viewHolder.tvNum.removeTextChangedListener((TextWatcher) viewHolder.tvNum.getTag(R.id.edit_quantity_service));
                    TextWatcher selectionWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            String text = s.toString().trim();
                            // Non-empty text is acted on only while the field has focus; empty
                            // text deselects whether or not the field is focused.
                            if (!text.equals("") && viewHolder.tvNum.hasFocus()){
                                String newText;
                                // Text ending in "." is read with a "0" appended, like the
                                // quantity watcher: "3." counts as 3.
                                if(text.endsWith(".")){
                                    newText = text + "0";
                                }else {
                                    newText = text;
                                }

                                // A lone "." becomes ".0" and parses as 0, which deselects. A
                                // positive value selects the row and reports it through mClickAdd
                                // with the position captured at bind time.
                                Double current = Double.valueOf(newText);
                                if (current > 0){
                                    mSelectState.put(id, true);
                                    viewHolder.cbService.setChecked(true);

                                    mClickAdd.onClickAdd(currentProduct, true, position);
                                }else {
                                    mSelectState.remove(id);
                                    viewHolder.cbService.setChecked(false);
                                }
                            }else if (text.equals("")){
                                mSelectState.remove(id);
                                viewHolder.cbService.setChecked(false);
                            }
                        }

                    };
                    viewHolder.tvNum.setTag(R.id.edit_quantity_service, selectionWatcher);
                    viewHolder.tvNum.addTextChangedListener(selectionWatcher);

                    return false;
                });

                // Lowers the quantity by one without going below zero. For example, 3 becomes 2,
                // while 1 or 0.5 becomes 0 and deselects; 0 is first raised to 1, so it stays 0.
                viewHolder.tvReduce.setOnClickListener(view -> {
                    Util.hideKeyboard(getRequiredActivity(view));
                    double num = currentProduct.getQuantity();
                    if (num <= 1) {
                        num = 1;
                        mSelectState.remove(id);
                        viewHolder.cbService.setChecked(false);
                    }
                    currentProduct.setQuantity(num - 1);

                    int decimales = currentProduct.getQuantity() % 1 != 0 ? 1 : 0;

                    if (decimales > 0){
                        viewHolder.tvNum.setText(""+currentProduct.getQuantity());
                    }else {
                        viewHolder.tvNum.setText(""+(int)currentProduct.getQuantity());
                    }

                    // The same Product object is stored back, and notifyItemChanged rebinds the
                    // row from it before the reduce callback is told.
                    mProductList.set(position, currentProduct);
                    notifyItemChanged(position);
                    mClickReduce.onClickReduce(currentProduct, true, position);
                });

                //agregar cantidad
                viewHolder.tvPlus.setOnClickListener(view -> {
                    Util.hideKeyboard(getRequiredActivity(view));
                    double num = currentProduct.getQuantity() + 1;
                    currentProduct.setQuantity(num);
                    if (num > 0){
                        mSelectState.put(id, true);
                    }
                    viewHolder.cbService.setChecked(true);

                    int decimales = currentProduct.getQuantity() % 1 != 0 ? 1 : 0;

                    if (decimales > 0){
                        viewHolder.tvNum.setText(""+currentProduct.getQuantity());
                    }else {
                        viewHolder.tvNum.setText(""+(int)currentProduct.getQuantity());
                    }

                    // As with minus, the row is rebound from the updated product before mClickAdd
                    // is called.
                    mProductList.set(position, currentProduct);
                    notifyItemChanged(position);
                    mClickAdd.onClickAdd(currentProduct, true, position);
                });

            }

        }
    }

    @Override
    public int getItemCount() {
        return mProductList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list is refilled or filtered.
        return position;
    }

    /**
     * Empties and refills mProductList in place with the new items, then points filterList at it
     * so both names share one list. The argument must be a different object from mProductList,
     * since the clear would empty it before addAll.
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
        // filterList is reset to the shown list on every call, but the filter is built from it
        // only on the first call; later calls return that same instance.
        filterList = mProductList;
        if (filter == null){
            filter = new ProductSearch1Filter(filterList,this);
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
     * Holds the product-row views; quantityWatcher is the one CustomElistener created for this
     * holder and reattached on each bind.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameService;
        public TextView priceConIgvService;
        public ImageView tvReduce;
        public ImageView tvPlus;
        public EditText tvNum;
        public RadioButton cbService;
        public TextView stockService;
        public CustomElistener quantityWatcher;

        public ItemViewHolder(@NonNull View v,Context context,CustomElistener customElistener) {
            super(v);
            quantityWatcher = customElistener;
            nameService = v.findViewById(R.id.nameService);
            priceConIgvService = v.findViewById(R.id.priceConIgvService);
            tvReduce = (ImageView)v.findViewById(R.id.tv_detail_reduce);
            tvPlus = (ImageView)v.findViewById(R.id.tv_detail_plus);
            tvNum = (EditText) v.findViewById(R.id.edit_quantity_service);
            cbService = (RadioButton)v.findViewById(R.id.cb_service);
            stockService = v.findViewById(R.id.stock_service);
        }
    }

    public List<Product> mProductList;


    /**
     * Reports a quantity increase from the plus button or a positive typed value; every call in
     * this adapter passes true for active.
     */
    public interface clickAddProducto{
        void onClickAdd(Product currentProduct, boolean active, int position);
    }

    /**
     * Reports a press of the minus button after the quantity has been lowered, also always with
     * active true.
     */
    public interface clickReduceProducto{
        void onClickReduce(Product currentProduct, boolean active, int position);
    }

    /**
     * Copies typed quantity text into the Product at the position last set by updatePosition. This
     * happens on every text change, including changes made by setText on bind and by the buttons.
     */
    public class CustomElistener implements TextWatcher {
        private int position;

        public void updatePosition(int position){
            this.position = position;
        }

        TextCallBackListener textCallBackListener;

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // Empty text is ignored, so the product keeps its last quantity. Text ending in "."
            // gets a "0" appended, so "3." parses as 3.0.
            if(!Strings.isNullOrEmpty(charSequence.toString())){
                String text = charSequence.toString().trim();
                String newText;
                if(text.endsWith(".")){
                    newText = charSequence+"0";
                }else {
                    newText = text;
                }
                mProductList.get(position).setQuantity(Double.parseDouble(newText.toString()));
            }

        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Walks the ContextWrapper chain from the view's context down to the first Activity and
     * returns null if none is found.
     */
    private Activity getRequiredActivity( View view){
        Context context = view.getContext();
        while( context instanceof ContextWrapper){
            if( context instanceof Activity){
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    /**
     * Input filter driven by a regex. filter tests the field's current contents (dest), not the
     * text after the edit: null accepts the edit as typed, and an empty string replaces the
     * incoming characters.
     */
    public class DecimalDigitsInputFilter implements InputFilter{

        Pattern mPattern;

        public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
            // With (12, 3) the pattern accepts up to 11 digits with an optional point and up to 2
            // decimals, or an empty string, or a lone point.
            mPattern = Pattern.compile("[0-9]{0,"+(digitsBeforeZero-1)+"}+((\\.[0-9]{0,"+(digitsAfterZero-1)+"})?)||(\\.)?");
        }
        @Override
        public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {

            if(!mPattern.matcher(spanned).matches())
                return "";
            return null;
        }
    }
}
