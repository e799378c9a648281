/*
 * Holds the three text views of one product row, filled in by ButterKnife when the holder is
 * built, and writes a product's name, quantity and currency-prefixed price into them each time the
 * adapter binds an item position.
 */
package com.talnetec.ticketea.ui.activities.reporteDetalleProductos.adaptador;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.reporteDetalleProductos.modelo.ProductoDto;
import com.talnetec.ticketea.util.Util;

public class ProductoEnvoltura extends RecyclerView.ViewHolder {

    @BindView(R.id.txtNomProducto)
    TextView txtNomProducto;
    @BindView(R.id.txtCantidadProducto)
    TextView txtCantidadProducto;
    @BindView(R.id.txtPrecioProducto)
    TextView txtPrecioProducto;

    public ProductoEnvoltura(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The font is loaded from assets on every bind and applied to all three fields; the quantity
     * shows as a Java double string, so 2 appears as 2.0, and the price is the currency text, a
     * space, then the formatCoin output.
     */
    public void preparaFormulario(ProductoDto datosProducto){
        Typeface tipoLetraRegular = Typeface.createFromAsset(itemView.getContext().getAssets(),
                "fonts/raleway-bold.ttf");

        txtNomProducto.setTypeface(tipoLetraRegular);
        txtCantidadProducto.setTypeface(tipoLetraRegular);
        txtPrecioProducto.setTypeface(tipoLetraRegular);

        //Asignamos información
        txtNomProducto.setText(datosProducto.getNomProducto());
        txtCantidadProducto.setText(String.valueOf(datosProducto.getCantidadProducto()));

        String precioProductoDouble = String.format("%s", Util.formatCoin(datosProducto.getPrecioProducto()));
        txtPrecioProducto.setText(datosProducto.getMoneda() + " " + precioProductoDouble);
    }
}
