/*
 * Binds a list of Product rows into a RecyclerView; each non-section row shows a name, a price, an
 * editable quantity and plus/minus buttons. The adapter edits the caller's list in place, and
 * keeps mSelectState in step so an id is present only while that product's quantity is above zero.
 * Typed quantities reach the list through each holder's CustomElistener. A second watcher,
 * attached when the field is touched, toggles the radio button and the map. The buttons change the
 * Product directly and then rebind the row.
 */
package com.talnetec.ticketea.ui.activities.bottom_sheetdialogproductos;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BottomSheetDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final  String TAG = "BottomSheetAdapter";
    /**
     * The constructor stores the caller's list reference, so quantity changes and removals made
     * here are visible to whoever holds that list.
     */
    public List<Product> mProductList;
    /**
     * Keyed by getIdTnProdServicio; entries are only ever put as true and are removed when a
     * quantity drops to zero or the text is cleared.
     */
    private HashMap<String, Boolean> mSelectState = new HashMap<>();
    ProductSearch1Filter filter;
    Context context;



    public BottomSheetDialogAdapter(Context context, List<Product> mProductList){
        this.mProductList = mProductList;
        this.context = context;
    }


    /**
     * One instance per view holder. onBindViewHolder calls updatePosition, so a recycled row
     * writes typed quantities into the product it currently shows.
     */
    public class CustomElistener implements TextWatcher {
        private int position;
        TextCallBackListener textCallBackListener;
        public void updatePosition(int position){
            this.position = position;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text is skipped, so clearing the field keeps the product's previous quantity.
            if (!Strings.isNullOrEmpty(s.toString())){
                String cantidad = s.toString().trim();
                // A trailing dot gets a zero appended before parsing: "2." becomes "2.0" (2.0),
                // and a lone "." becomes ".0" (0.0).
                if (cantidad.endsWith(".")) {
                    cantidad = s + "0";
                }
                    // Only the list entry changes here; the row is not rebound, so the field keeps
                    // the text as typed.
                    mProductList.get(position).setQuantity(Double.parseDouble(cantidad.toString()));
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        ItemViewHolder viewHolder;
        itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_bottonsheet_service, parent, false);
        // Each holder gets its own watcher instance, which is why the position can be stored
        // inside it.
        viewHolder = new ItemViewHolder(itemView, context,new CustomElistener());
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // No row is bound when the list is empty.
        if (mProductList.size() > 0){
            Product producto = mProductList.get(position);
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.nameService.setText(producto.getNombre());

            final String id = producto.getIdTnProdServicio();
                // Section rows only get their name; quantity, price and button listeners are set
                // only for product rows.
                if (!producto. isSection()) {
                    itemViewHolder.nameService.setText(producto.getNombre());
                    itemViewHolder.priceConIgvService.setText("S/. " + producto.getPrecio());
                    // Removing before adding leaves exactly one quantity watcher on a rebound
                    // view. Setting the position before setText matters, because setText fires the
                    // watcher and would otherwise write this quantity into the previously bound
                    // product.
                    itemViewHolder.tvNum.removeTextChangedListener(itemViewHolder.quantityWatcher);
                    itemViewHolder.tvNum.addTextChangedListener(itemViewHolder.quantityWatcher);
                    itemViewHolder.quantityWatcher.updatePosition(position);
                    itemViewHolder.tvNum.setText("" + producto.getQuantity());

                    // A whole value such as 2.0 is shown as "2", while 2.5 is shown as "2.5".
                    int num = producto.getQuantity() % 1 != 0 ? 1 : 0;
                    Log.e(TAG, " " + num);

                    if (num > 0) {
                        itemViewHolder.tvNum.setText("" + producto.getQuantity());
                    } else {
                        itemViewHolder.tvNum.setText("" + (int) producto.getQuantity());
                    }

                    // The radio button and the map are rebuilt from the quantity on every bind, so
                    // a recycled view never keeps another product's selection.
                    if (producto.getQuantity() > 0) {
                        mSelectState.put(id, true);

                        itemViewHolder.cbService.setChecked(true);
                    } else {
                        mSelectState.remove(id);
                        itemViewHolder.cbService.setChecked(false);
                    }

                    itemViewHolder.tvNum.setBackgroundResource(R.color.transparent);
                    // Limits the text to the (12, 3) pattern; see the example at the filter's
                    // pattern.
                    itemViewHolder.tvNum.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(12, 3)});
                    // On each touch the field becomes focusable with select-all, and it turns
                    // green while focused and transparent after losing focus. Returning false lets
                    // the EditText still handle the touch itself, placing the cursor and opening
                    // the keyboard.
                    itemViewHolder.tvNum.setOnTouchListener((v, event) -> {
                        itemViewHolder.tvNum.setFocusableInTouchMode(true);
                        itemViewHolder.tvNum.setSelectAllOnFocus(true);
                        itemViewHolder.tvNum.setBackgroundResource(R.color.weird_green);
                        itemViewHolder.tvNum.setOnFocusChangeListener((v1, hasFocus) -> {
                            if (hasFocus) {
                                itemViewHolder.tvNum.setBackgroundResource(R.color.weird_green);
                            } else {
                                itemViewHolder.tvNum.setBackgroundResource(R.color.transparent);
                            }
                        });
                        // The watcher from the previous touch is kept under this tag, so removing
                        // it first keeps at most one selection watcher on the field.
                        itemViewHolder.tvNum.removeTextChangedListener((TextWatcher) itemViewHolder.tvNum.getTag(R.id.edit_quantity_service));
                        TextWatcher selectionWatcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                String cantidad = s.toString().trim();
                                // Only reacts while focused, so setText during binding does not
                                // change selection. Text ending in a dot is read with a zero
                                // appended, like the quantity watcher; empty text always unselects it.
                                if (!cantidad.equals("") && itemViewHolder.tvNum.hasFocus()) {
                                    if (cantidad.endsWith(".")) {
                                        cantidad = cantidad + "0";
                                    }
                                    // Typed quantity 0.5 selects the row; 0 or "0." (read as
                                    // "0.0") unselects it.
                                    double quantity = Double.valueOf(cantidad);
                                    if (quantity > 0) {
                                        mSelectState.put(id, true);
                                        itemViewHolder.cbService.setChecked(true);
                                    } else {
                                        mSelectState.remove(id);
                                        itemViewHolder.cbService.setChecked(false);
                                    }
                                } else if (cantidad.equals("")) {
                                    mSelectState.remove(id);
                                    itemViewHolder.cbService.setChecked(false);
                                }
                            }

                        };
                        itemViewHolder.tvNum.setTag(R.id.edit_quantity_service, selectionWatcher);
                        itemViewHolder.tvNum.addTextChangedListener(selectionWatcher);

                        return false;
                    });
                    // Minus hides the keyboard and subtracts one. A quantity of 1 or less is
                    // clamped so the result is 0: 3 gives 2, 1.5 gives 0.5, and 0.5 gives 0, which
                    // also unselects the row.
                    itemViewHolder.tvReduce.setOnClickListener(v -> {
                        Activity activity = getRequiredActivity(v);
                        Util.hideKeyboard(activity);
                        double quantity = producto.getQuantity();
                        if (quantity <= 1) {
                            Log.e("INGRESA AQUI=>","INGRESA AQUI ==>>>");
                            mSelectState.remove(id);
                            itemViewHolder.cbService.setChecked(false);
                            quantity = 1;
                        }
                        producto.setQuantity(quantity - 1);
                        // Same display rule as binding: 2.0 is shown as "2", 0.5 as "0.5".
                        int conDecimales = producto.getQuantity() % 1 != 0 ? 1 : 0;
                        if (conDecimales > 0) {
                            itemViewHolder.tvNum.setText("" + producto.getQuantity());
                        } else {
                            itemViewHolder.tvNum.setText("" + (int) producto.getQuantity());
                        }
                        // Writes the same object back and rebinds the row, which resyncs the radio
                        // button and the map.
                        mProductList.set(position, producto);
                        notifyItemChanged(position);
                        Log.e("CANTIDAD ¿?", " " + quantity);
                        // At zero the product is removed by object equality, and the whole list is
                        // refreshed because later rows shift up one position.
                        if (producto.getQuantity() == 0){
                            mProductList.remove(producto);
                            notifyDataSetChanged();
                        }
                    });
                    // Plus hides the keyboard, adds one and always checks the radio button: 0
                    // becomes 1, and 2.5 becomes 3.5, shown as "3.5".
                    itemViewHolder.tvPlus.setOnClickListener(v -> {
                        Activity activity = getRequiredActivity(v);
                        Util.hideKeyboard(activity);
                        double quantity = producto.getQuantity();
                        quantity += 1;
                        producto.setQuantity(quantity);
                        if (quantity > 0) {
                            mSelectState.put(id, true);
                        }
                        itemViewHolder.cbService.setChecked(true);
                        int conDecimales = producto.getQuantity() % 1 != 0 ? 1 : 0;
                        if (conDecimales > 0) {
                            itemViewHolder.tvNum.setText("" + producto.getQuantity());
                        } else {
                            itemViewHolder.tvNum.setText("" + (int) producto.getQuantity());
                        }
                        mProductList.set(position, producto);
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
     * Holds the row's views, looked up once per inflated layout, along with the quantity watcher
     * that binding re-targets.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder{
        public TextView nameService;
        public TextView priceConIgvService;
        public TextView stockService;
        public CustomElistener quantityWatcher;
        public EditText tvNum;

        public ImageView tvPlus;
        public ImageView tvReduce;
        public RadioButton cbService;


        public ItemViewHolder(View itemView, Context context, CustomElistener quantityWatcher) {
            super(itemView);
            this.quantityWatcher = quantityWatcher;
            nameService = (TextView) itemView.findViewById(R.id.nameService);
            priceConIgvService = (TextView) itemView.findViewById(R.id.priceConIgvService);
            tvReduce = (ImageView) itemView.findViewById(R.id.tv_detail_reduce);
            tvPlus = (ImageView) itemView.findViewById(R.id.tv_detail_plus);
            tvNum = (EditText) itemView.findViewById(R.id.edit_quantity_service);
            cbService = (RadioButton) itemView.findViewById(R.id.cb_service);
            stockService = (TextView) itemView.findViewById(R.id.stock_service);



        }
    }
    /**
     * Input filter installed on the quantity field during binding.
     */
    public class DecimalDigitsInputFilter implements InputFilter {
        Pattern mPattern;

        // Up to (digitsBeforeZero - 1) integer digits and (digitsAfterZero - 1) decimals
        public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
            // With (12, 3) the integer part is [0-9]{0,11} and the fraction \.[0-9]{0,2}, and a
            // lone dot also matches: "12.34" and "." fit, while "1.234" does not.
            mPattern = Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // The pattern is tested against dest, the field's text before this edit. A mismatch
            // returns "" so the typed characters are dropped, and null accepts them unchanged.
            Matcher matcher = mPattern.matcher(dest);
            if (!matcher.matches()) return "";
            return null;
        }
    }
    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity, and
     * returns null if the chain ends at a context that is neither.
     */
    private Activity getRequiredActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
