/*
 * Wraps the header row view for the product list; it binds no data.
 */
package com.talnetec.ticketea.ui.activities.reporteDetalleProductos.adaptador;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderEnvoltura extends RecyclerView.ViewHolder {

    public HeaderEnvoltura(View itemView) {
        super(itemView);
    }
}
