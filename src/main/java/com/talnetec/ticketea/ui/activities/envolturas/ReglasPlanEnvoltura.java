/*
 * Holds the views of one plan-rule row and fills them from a ReglasPlan: the name, the price
 * formatted by Util.formatCoin, and the minimum quantity in a disabled text field.
 */
package com.talnetec.ticketea.ui.activities.envolturas;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.ReglasPlan;
import com.talnetec.ticketea.util.Util;

/**
 * ButterKnife sets the six view fields when the constructor runs, so poblarFormulario can use them
 * as soon as the holder exists.
 */
public class ReglasPlanEnvoltura extends RecyclerView.ViewHolder {


    @BindView(R.id.cb_service)
    public CheckBox cb_service;
    @BindView(R.id.nameService)
    public TextView nombreService;
    @BindView(R.id.priceConIgvService)
    public TextView priceConIgvService;
    @BindView(R.id.tv_detail_reduce)
    public ImageView tv_detail_reduce;
    @BindView(R.id.edit_quantity_service)
    public EditText edit_quantity_service;
    @BindView(R.id.tv_detail_plus)
    public ImageView tv_detail_plus;


    /**
     * Binding runs here, once for each holder, because RecyclerView reuses the holder for many
     * rows.
     */
    public ReglasPlanEnvoltura(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    /**
     * The quantity field is disabled so the user cannot type in it, and it shows the minimum
     * quantity as text, e.g. 2 becomes "2". The checkbox and the two icons are not set here.
     */
    public void poblarFormulario(ReglasPlan item) {

        edit_quantity_service.setEnabled(false);
        nombreService.setText(item.getNombre_item());
        priceConIgvService.setText(Util.formatCoin(item.getPrecio_item()));
        edit_quantity_service.setText(""+item.getNum_item_minimo());
        Log.e("AfiliateActivity", " "+item.getNum_item_maximo());
    }


}
