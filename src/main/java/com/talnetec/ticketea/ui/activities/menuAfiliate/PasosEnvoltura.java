/*
 * Row holder for the steps list. The constructor binds the views through ButterKnife and sends row
 * taps to the clickDet callback, resolving the item through PasosAdaptador's static getItem.
 * poblarFormulario then fills a recycled row from a PasoDto. It sets the font and the description,
 * colours the status text by its code and loads an icon chosen by the id.
 */
package com.talnetec.ticketea.ui.activities.menuAfiliate;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talnetec.ticketea.R;

public class PasosEnvoltura extends RecyclerView.ViewHolder {
    @BindView(R.id.checkContrato)
    CheckBox checkContrato;
    @BindView(R.id.txtItemContrato)
    TextView txtItemContrato;
    @BindView(R.id.txtEstado)
    TextView  txtEstado;
    @BindView(R.id.imagenIcono)
    ImageView mImagenIcono;
    private PasosAdaptador.clickDet mClick;
    public PasosEnvoltura(@NonNull View itemView,PasosAdaptador.clickDet mClick) {
        super(itemView);
        // Fills the @BindView fields from itemView, and it must run before poblarFormulario
        // touches them.
        ButterKnife.bind(this,itemView);
        this.mClick  = mClick;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is NO_POSITION when the row was removed or is waiting for layout,
                // so the tap is dropped.
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                PasoDto pasoDto = PasosAdaptador.getItem(pos);
                PasosEnvoltura.this.mClick.onClickDetalle(pasoDto,false,pos);
            }
        });

    }
    public void poblarFormulario(PasoDto pasoDto){
        Log.e("PASOS[] ",pasoDto.toString());
        // The typeface is loaded from assets on every bind, and the same bold face is used for
        // both texts.
        Typeface tfRegular = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/raleway-bold.ttf");
        txtItemContrato.setTypeface(tfRegular);
        txtEstado.setTypeface(tfRegular);
        txtItemContrato.setText(pasoDto.getDescripcion());
        // A code of 2 gets the primary colour, while every other code, e.g. 0 or 1, gets red.
        if(pasoDto.getIdestado_pasoafiliacion()!=2){
            txtEstado.setTextColor(Color.RED);
        }else {
            txtEstado.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_primary));
        }
        txtEstado.setText(pasoDto.getEstado());
        // The icon depends on id: 1 and 3 load drawables, 2 loads a bundled asset file, and any
        // other id shows no icon.
        Glide.with(itemView.getContext()).clear(mImagenIcono);
        if (pasoDto.getId() == 1){
            Glide.with(itemView.getContext()).load(R.drawable.cat_2_on).fitCenter().into(mImagenIcono);
        }
        if (pasoDto.getId() == 2){
            Glide.with(itemView.getContext()).load("file:///android_asset/sunaticon.jpg").fitCenter().into(mImagenIcono);
        }
        if (pasoDto.getId() == 3){
            Glide.with(itemView.getContext()).load(R.drawable.cat_12_on).fitCenter().into(mImagenIcono);
        }
    }
}
