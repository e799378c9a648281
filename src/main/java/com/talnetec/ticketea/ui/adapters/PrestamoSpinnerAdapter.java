/*
 * Supplies spinner rows built in code rather than inflated: each row is a TextView with the name
 * and, on its left, the icon. The item is the name itself and the id is the position.
 */
package com.talnetec.ticketea.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Spinner rows of the loan categories: each row shows the category's icon and name; icons and
 * names are parallel arrays.
 */
public class PrestamoSpinnerAdapter extends BaseAdapter {

    private final Context context;
    private final int[] icons;
    private final String[] names;

    public PrestamoSpinnerAdapter(Context context, int[] icons, String[] names) {
        this.context = context;
        this.icons = icons;
        this.names = names;
    }

    @Override
    public int getCount() {
        // The count comes from names alone, so icons needs at least as many entries, because
        // getView indexes both arrays with the same position.
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when it is a TextView; otherwise a plain TextView with the
        // default text style is created.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        row.setText(names[position]);
        // The value is a drawable resource id, and the 0 in the other slots leaves the top, right
        // and bottom without a drawable.
        row.setCompoundDrawablesWithIntrinsicBounds(icons[position], 0, 0, 0);
        return row;
    }
}
