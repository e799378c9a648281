/*
 * Lists products as editable rows where the user changes quantity and price and sees the line
 * total; every change is written straight back into the Product objects held in mProductList. Each
 * holder owns one CustomECantidad and one CustomEPrecio watcher, and onBindViewHolder points them
 * at the bound position. Touching a field adds a further watcher, kept in the view's tag, which
 * also recomputes the total while the field has focus. Whether the price can be edited depends on
 * the Environment role and permission string, and tipoNota 1 or 6 disables the quantity or price
 * field. DecimalDigitsInputFilter limits typed digits, and valueWithoutIgv derives the value
 * stored with setPrecioSinIgv.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.ui.util.TextCallBackListener;
import com.talnetec.ticketea.util.Util;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProductDescuentoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ProductSearchAdapter";
    public List<Product> mProductList;
    /**
     * Stays 0 when the two-argument constructor is used; only the values 1 and 6 change binding,
     * by locking the quantity or the price field.
     */
    public int tipoNota = 0;
    Context context;
    Environment environment;

    public ProductDescuentoAdapter(Context contexto, List<Product> productList) {
        this.mProductList = productList;
        this.context = contexto;
        // Read on every bind for the role and permission string that decide whether the price
        // field can be edited.
        environment = new Environment(contexto);
    }

    public ProductDescuentoAdapter(Context contexto, List<Product> productList, int tipoNota) {
        this.mProductList = productList;
        this.context = contexto;
        environment = new Environment(contexto);
        this.tipoNota = tipoNota;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public CustomECantidad mCustomCantidad;
        public CustomEPrecio mCustomPrecio;
        public LinearLayout layoutDescuento;
        public TextView nameService;
        public TextView stockService;
        public EditText et_item_precio;
        public EditText et_item_cantidad;
        public TextView tv_item_total;

        /**
         * The two watchers are created once per holder and kept for its whole life, so a rebind
         * only moves them to a new position instead of making new ones.
         */
        public ItemViewHolder(View v, Context context, CustomECantidad customECantidad, CustomEPrecio customEPrecio) {
            super(v);
            this.mCustomCantidad = customECantidad;
            this.mCustomPrecio = customEPrecio;
            layoutDescuento = (LinearLayout) v.findViewById(R.id.layout_item_descuento);
            nameService = (TextView) v.findViewById(R.id.nameService);
            stockService = (TextView) v.findViewById(R.id.stock_service);
            et_item_precio = (EditText) v.findViewById(R.id.et_item_precio);
            et_item_cantidad = (EditText) v.findViewById(R.id.et_item_cantidad);
            tv_item_total = (TextView) v.findViewById(R.id.tv_item_total);
        }
    }

    /***********************************************************
     * Text watcher for dynamic product quantity
     ***********************************************************/
    public class CustomECantidad implements TextWatcher {
        /**
         * Index into mProductList that edits are written to; updatePosition sets it on every bind,
         * before the field's text is set.
         */
        private int position;
        TextCallBackListener textCallBackListener;


        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            /*
             * If user entered text is not null or not empty, set
             * quantity to particular product
             * */
            if (!Strings.isNullOrEmpty(charSequence.toString())) {
                String cantidad = charSequence.toString().trim();
                // A trailing dot is read as in the price: "5." becomes 5.0 and a lone "." 0.0.
                if (cantidad.endsWith(".")) {
                    cantidad += "0";
                }
                // Runs on every change, including the setText in onBindViewHolder, so the bound
                // product's quantity is rewritten with the value just shown: "2.0" stores 2.0. An
                // emptied field leaves the old quantity in place.
                mProductList.get(position).setQuantity(Double.parseDouble(cantidad));
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /***********************************************************
     * Text watcher for dynamic product price
     ***********************************************************/
    public class CustomEPrecio implements TextWatcher {
        private int position;
        TextCallBackListener textCallBackListener;

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            /*
             * If user entered text is not null or not empty, set price
             * to particular product
             * */
            if (!Strings.isNullOrEmpty(charSequence.toString())) {
                String precio = charSequence.toString().trim();
                // Uses the same trailing-dot rule as the quantity watcher, so "12." is parsed as
                // 12.0.
                if (precio.endsWith(".")) {
                    precio += "0";
                }
                // Only the price is stored here; precioSinIgv and the total view are updated only
                // by the focus watcher added on touch.
                mProductList.get(position).setPrecio(Double.parseDouble(precio.toString()));
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_service_descuento, parent, false);
        // Each holder gets its own fresh pair of watchers; they are attached to the edit texts in
        // onBindViewHolder, not here.
        return new ItemViewHolder(v, context, new CustomECantidad(), new CustomEPrecio());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Returns early when the constructor was given no context.
        if (context == null) return;
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Util.hideKeyboardFrom(context, holder.itemView);
        if (mProductList.size() > 0) {
            Product productItem = mProductList.get(position);
            // Removing before adding keeps exactly one copy of each holder watcher on a field
            // across repeated binds; removing a watcher that was never added has no effect.
            itemViewHolder.et_item_cantidad.removeTextChangedListener(itemViewHolder.mCustomCantidad);
            itemViewHolder.et_item_precio.removeTextChangedListener(itemViewHolder.mCustomPrecio);
            itemViewHolder.et_item_cantidad.addTextChangedListener(itemViewHolder.mCustomCantidad);
            itemViewHolder.et_item_precio.addTextChangedListener(itemViewHolder.mCustomPrecio);
            // update position for both the text watchers
            itemViewHolder.mCustomCantidad.updatePosition(position);
            itemViewHolder.mCustomPrecio.updatePosition(position);
            // set previous values of the edit texts
            double valorTotal = productItem.getQuantity() * productItem.getPrecio();
            // The total view gets the same two-decimal filter as the price. The total is quantity
            // times price: 3 × 2.5 gives 7.5, printed with %s as "7.5".
            itemViewHolder.tv_item_total.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(12, 2)});

            // The positions are updated before these setText calls because setText fires the
            // holder watchers, which would otherwise write this row's values into the product
            // bound earlier.
            itemViewHolder.et_item_cantidad.setText(String.format("%s", productItem.getQuantity()));
            itemViewHolder.tv_item_total.setText(String.format("%s", valorTotal));
            itemViewHolder.nameService.setText(productItem.getNombre());
            productItem.getIdTnProdServicio();

            if (!productItem.isSection()) {
                itemViewHolder.nameService.setText(productItem.getNombre());
                // The price field is filled only for non-section products, so a section row keeps
                // whatever text the recycled field held.
                itemViewHolder.et_item_precio.setText(String.format("%s", productItem.getPrecio()));
            }

            // The quantity field starts transparent and not focusable, so it accepts no input
            // until it is touched.
            itemViewHolder.et_item_cantidad.setBackgroundResource(R.color.transparent);
            itemViewHolder.et_item_cantidad.setFocusableInTouchMode(false);
            // Quantity allows up to three decimals; price and total allow two.
            itemViewHolder.et_item_cantidad.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(12, 3)});
            // Each touch makes the field focusable, swaps in a fresh watcher and returns false, so
            // the EditText still handles the touch itself and takes focus.
            itemViewHolder.et_item_cantidad.setOnTouchListener((view, motionEvent) -> {
                itemViewHolder.et_item_cantidad.setFocusableInTouchMode(true);

                itemViewHolder.et_item_cantidad.setSelectAllOnFocus(true);
                itemViewHolder.et_item_cantidad.setBackgroundResource(R.color.weird_green);
                // The background is green while the field has focus and transparent once focus
                // leaves.
                itemViewHolder.et_item_cantidad.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        itemViewHolder.et_item_cantidad.setBackgroundResource(R.color.weird_green);
                    } else {
                        itemViewHolder.et_item_cantidad.setBackgroundResource(R.color.transparent);
                    }
                });
                // The watcher of the row this holder showed before is dropped, so edits reach only
                // the product bound now.
                itemViewHolder.et_item_cantidad.removeTextChangedListener((TextWatcher) itemViewHolder.et_item_cantidad.getTag(R.id.et_item_cantidad));
                TextWatcher cantidadWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        Log.i(TAG, "beforeTextChanged: ");
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        Log.i(TAG, "onTextChanged: ");

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String cantidad = editable.toString().trim();
                        if (!cantidad.equals("")) {

                            // Changes apply only while the field has focus, so text set by a later
                            // bind while the field is unfocused does not reach this watcher's
                            // product.
                            if (itemViewHolder.et_item_cantidad.hasFocus()) {
                                if (cantidad.endsWith(".")) {
                                    cantidad += "0";
                                }

                                // productItem and position are the ones captured by this bind;
                                // mProductList.set stores the same object back at that index.
                                double cantidadProducto = Double.valueOf(cantidad);
                                productItem.setQuantity(cantidadProducto);
                                mProductList.set(position, productItem);
                                double total = productItem.getQuantity() * productItem.getPrecio();
                                // Only the total view is refreshed, not the whole row: quantity 4
                                // at price 2.5 shows "10.0".
                                itemViewHolder.tv_item_total.setText(String.format("%s", total));
                            }
                        }
                    }
                };
                itemViewHolder.et_item_cantidad.setTag(R.id.et_item_cantidad, cantidadWatcher);
                itemViewHolder.et_item_cantidad.addTextChangedListener(cantidadWatcher);
                return false;
            });
            itemViewHolder.et_item_precio.setBackgroundResource(R.color.transparent);
            // The price field starts locked like the quantity field and is unlocked only by the
            // touch listeners set below.
            itemViewHolder.et_item_precio.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(12, 2)});
            itemViewHolder.et_item_precio.setFocusableInTouchMode(false);

            // For role "V", the price touch listener is installed only when the second character
            // of getPermisos() is '1', and otherwise the price field stays unfocusable.
            // getPermisos() must have at least two characters. Any other role always gets the
            // listener.
            if (environment.getRol().equals("V")) {

                if (environment.getPermisos().charAt(1) == '1') {
                    itemViewHolder.et_item_precio.setOnTouchListener((view, motionEvent) -> {
                        itemViewHolder.et_item_precio.setFocusableInTouchMode(true);

                        itemViewHolder.et_item_precio.setSelectAllOnFocus(true);
                        itemViewHolder.et_item_precio.setBackgroundResource(R.color.weird_green);
                        itemViewHolder.et_item_precio.setOnFocusChangeListener((v, hasFocus) -> {
                            if (hasFocus) {
                                itemViewHolder.et_item_precio.setBackgroundResource(R.color.weird_green);
                            } else {
                                itemViewHolder.et_item_precio.setBackgroundResource(R.color.transparent);
                            }
                        });
                        itemViewHolder.et_item_precio.removeTextChangedListener((TextWatcher) itemViewHolder.et_item_precio.getTag(R.id.et_item_precio));
                        TextWatcher precioWatcher = new TextWatcher() {

                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                Log.i(TAG, "beforeTextChanged: ");
                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                Log.i(TAG, "onTextChanged: ");

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                String precio = editable.toString().trim();
                                if (!precio.equals("")) {

                                    if (itemViewHolder.et_item_precio.hasFocus()) {
                                        if (precio.endsWith(".")) {
                                            precio += "0";
                                        }
                                        double precioProducto = Double.valueOf(precio);
                                        productItem.setPrecio(precioProducto);
                                        // For category "gra", the stored precioSinIgv is derived
                                        // with valueWithoutIgv, so 11.8 gives 10.0; any other
                                        // category stores the price unchanged.
                                        if (productItem.getCategoriaProducto().equals("gra")) {
                                            productItem.setPrecioSinIgv(valueWithoutIgv(productItem.getPrecio()));
                                        } else {
                                            productItem.setPrecioSinIgv(productItem.getPrecio());
                                        }
                                        mProductList.set(position, productItem);
                                        double total = productItem.getQuantity() * productItem.getPrecio();
                                        itemViewHolder.tv_item_total.setText(String.format("%s", total));
                                    }
                                }

                            }
                        };
                        itemViewHolder.et_item_precio.setTag(R.id.et_item_precio, precioWatcher);
                        itemViewHolder.et_item_precio.addTextChangedListener(precioWatcher);
                        return false;
                    });
                }

            } else {
                // Same touch handling as the permitted "V" branch, but with no permission check.
                itemViewHolder.et_item_precio.setOnTouchListener((view, motionEvent) -> {
                    itemViewHolder.et_item_precio.setFocusableInTouchMode(true);

                    itemViewHolder.et_item_precio.setSelectAllOnFocus(true);
                    itemViewHolder.et_item_precio.setBackgroundResource(R.color.weird_green);
                    itemViewHolder.et_item_precio.setOnFocusChangeListener((v, hasFocus) -> {
                        if (hasFocus) {
                            itemViewHolder.et_item_precio.setBackgroundResource(R.color.weird_green);
                        } else {
                            itemViewHolder.et_item_precio.setBackgroundResource(R.color.transparent);
                        }
                    });
                    itemViewHolder.et_item_precio.removeTextChangedListener((TextWatcher) itemViewHolder.et_item_precio.getTag(R.id.et_item_precio));
                    TextWatcher precioWatcher = new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            Log.i(TAG, "beforeTextChanged: ");
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            Log.i(TAG, "onTextChanged: ");

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            String precio = editable.toString().trim();
                            if (!precio.equals("")) {

                                if (itemViewHolder.et_item_precio.hasFocus()) {
                                    if (precio.endsWith(".")) {
                                        precio += "0";
                                    }
                                    double precioProducto = Double.valueOf(precio);
                                    productItem.setPrecio(precioProducto);
                                    if (productItem.getCategoriaProducto().equals("gra")) {
                                        productItem.setPrecioSinIgv(valueWithoutIgv(productItem.getPrecio()));
                                    } else {
                                        productItem.setPrecioSinIgv(productItem.getPrecio());
                                    }
                                    mProductList.set(position, productItem);
                                    double total = productItem.getQuantity() * productItem.getPrecio();
                                    itemViewHolder.tv_item_total.setText(String.format("%s", total));
                                }
                            }

                        }
                    };
                    itemViewHolder.et_item_precio.setTag(R.id.et_item_precio, precioWatcher);
                    itemViewHolder.et_item_precio.addTextChangedListener(precioWatcher);
                    return false;
                });
            }

            // These run after the touch listeners are set; a disabled view does not call its touch
            // listener, so the locked field cannot be unlocked by touch.
            if (tipoNota == 1) {
                itemViewHolder.et_item_cantidad.setFocusableInTouchMode(false);
                itemViewHolder.et_item_cantidad.setEnabled(false);
                itemViewHolder.et_item_cantidad.setFocusable(false);
            }
            if (tipoNota == 6) {
                itemViewHolder.et_item_precio.setFocusableInTouchMode(false);
                itemViewHolder.et_item_precio.setEnabled(false);
                itemViewHolder.et_item_precio.setFocusable(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mProductList.size();
    }


    /**
     * Limits the digits in a numeric field by checking the text already present before each edit.
     */
    public class DecimalDigitsInputFilter implements InputFilter {

        Pattern mPattern;

        public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
            // For (12, 2), the pattern accepts up to 11 digits optionally followed by a dot and at
            // most one digit, or an empty string, or a lone dot.
            mPattern = Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // The match is run on dest, the text before this edit. While it fits, the edit is
            // accepted unchanged (null); otherwise the inserted text is replaced with nothing.
            // With (12, 2), "4.5" still accepts one more digit to give "4.55", after which
            // insertions are dropped; a deletion has an empty source, so it still goes through.
            Matcher matcher = mPattern.matcher(dest);
            if (!matcher.matches())
                return "";
            return null;
        }

    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an item's id changes when its row moves.
        return position;
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity, and
     * returns null when the chain ends in a context that is neither.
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

    public double valueWithoutIgv(double price) {
        // Divides by 1.18 and rounds to four decimals through String.format; Locale.ENGLISH keeps
        // "." as the decimal separator so parseDouble can read the text back. For example, 10
        // gives "8.4746", returned as 8.4746.
        String total = String.format(Locale.ENGLISH, "%." + 4 + "f", price / 1.18);
        return Double.parseDouble(total);
    }
}
