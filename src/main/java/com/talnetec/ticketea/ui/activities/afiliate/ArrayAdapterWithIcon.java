/*
 * Dialog list adapter that adds a left icon to each text row, pairing items[i] with images[i].
 */
package com.talnetec.ticketea.ui.activities.afiliate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * A list of texts for a dialog, each row shown with the drawable of the same position at its
 * left.
 */
public class ArrayAdapterWithIcon extends ArrayAdapter<String> {

    /**
     * Drawable resource ids, indexed like the items. The array must be at least as long as items,
     * or getView throws ArrayIndexOutOfBoundsException.
     */
    private final Integer[] images;

    public ArrayAdapterWithIcon(Context context, String[] items, Integer[] images) {
        super(context, android.R.layout.select_dialog_item, Arrays.asList(items));
        this.images = images;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // Reuses the row ArrayAdapter builds from select_dialog_item, whose TextView has the id
        // text1.
        View view = super.getView(position, convertView, parent);
        TextView textView = view.findViewById(android.R.id.text1);
        textView.setCompoundDrawablesWithIntrinsicBounds(images[position], 0, 0, 0);
        // Converts 12 dp to pixels. For example, at density 3.0 this is 36 px; the cast truncates
        // fractions.
        textView.setCompoundDrawablePadding(
                (int) (12 * getContext().getResources().getDisplayMetrics().density));
        return view;
    }
}
