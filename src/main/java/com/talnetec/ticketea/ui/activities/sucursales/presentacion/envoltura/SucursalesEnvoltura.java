/*
 * Holds one branch row's views and fills them from a TiendaDto, switching style by store type.
 * ButterKnife binds the four views in the constructor. Its click listener resolves the row from
 * the bound adapter and forwards it to the shared callback. Because RecyclerView reuses holders
 * across rows, poblarLista must undo whatever the other type's branch changed.
 */
package com.talnetec.ticketea.ui.activities.sucursales.presentacion.envoltura;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.TiendaDto;
import com.talnetec.ticketea.ui.activities.sucursales.presentacion.adaptador.SucursalesAdaptador;

public class SucursalesEnvoltura  extends RecyclerView.ViewHolder {

    @BindView(R.id.txtNomTienda)  TextView txtNomTienda;
    @BindView(R.id.txtDirecTienda)    TextView txtDirecTienda;
    @BindView(R.id.txtTelefTienda)
    TextView txtTelefTienda;
    @BindView(R.id.relativeChild)
    View relativeChild;
    private SucursalesAdaptador.clickSucursal mItemSucursal;
    private final Drawable mFondoOriginal;


    public SucursalesEnvoltura(View itemView,SucursalesAdaptador.clickSucursal aItemSucursal) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        // Captured right after binding, before any bind can paint it, so rows of type G can later
        // restore the layout's own background.
        mFondoOriginal = relativeChild.getBackground();
        mItemSucursal = Preconditions.checkNotNull(aItemSucursal);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is looked up from the holder's own adapter at click time, using the
                // holder's current adapter position.
                int posicion = getAdapterPosition();
                // NO_POSITION occurs when the row was removed or the layout has pending updates;
                // the click is then dropped.
                if (posicion == RecyclerView.NO_POSITION) {
                    return;
                }
                // The cast holds only while this holder is used by a SucursalesAdaptador.
                TiendaDto item = ((SucursalesAdaptador) getBindingAdapter()).getItem(posicion);
                mItemSucursal.onItemClickSucursal(item);
            }
        });
    }

    public void poblarLista(TiendaDto tienda) {
        // The font is loaded from assets on every bind rather than cached.
        Typeface medium = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/raleway-bold.ttf");
        txtNomTienda.setTypeface(medium);
        txtDirecTienda.setTypeface(medium);
        txtTelefTienda.setTypeface(medium);

       // Type is compared ignoring case, so g and G both count as type G.
       if(!tienda.getTipo().equalsIgnoreCase("G")){
           relativeChild.setBackgroundColor(
                   ContextCompat.getColor(itemView.getContext(), R.color.weird_green));
       }
        // Example: a holder first bound to a non-G store turns green and shows its phone. Rebound
        // to a G store, it gets the saved background back and its phone hidden with INVISIBLE,
        // which keeps the phone's space in the layout.
        if(tienda.getTipo().equalsIgnoreCase("G")){
            txtNomTienda.setText(tienda.getNombreTienda());
            txtDirecTienda.setText(tienda.getDireccion());
            relativeChild.setBackground(mFondoOriginal);
            txtTelefTienda.setVisibility(View.INVISIBLE);
        } else {
            txtNomTienda.setText(tienda.getNombreTienda());
            txtDirecTienda.setText("Dir. :"+tienda.getDireccion());
            txtTelefTienda.setText("Telef.:"+tienda.getTelefono());
            txtTelefTienda.setVisibility(View.VISIBLE);
        }


    }
}
