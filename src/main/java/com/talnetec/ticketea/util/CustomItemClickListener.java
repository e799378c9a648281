package com.talnetec.ticketea.util;

import android.view.View;

/**
 * Click on a row of a RecyclerView adapter, with the row's adapter position.
 */
public interface CustomItemClickListener {
    void onItemClick(View v, int position);
}
