/*
 * Resolves the twelve annotated view fields of ProductoTemporalEnvoltura from a row view and later
 * clears them. The constructor looks up each id inside the given source view and requires every
 * one to exist with the listed type. A row layout missing any of these ids therefore fails when
 * the holder is created. unbind sets all twelve fields to null and may run only once; a second
 * call throws.
 */
package com.talnetec.ticketea.ui.activities.productotemporal.adaptador;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnetec.ticketea.R;

public class ProductoTemporalEnvoltura_ViewBinding implements Unbinder {
    private ProductoTemporalEnvoltura target;

    public ProductoTemporalEnvoltura_ViewBinding(ProductoTemporalEnvoltura target, View source) {
        this.target = target;

        // Lookups are limited to this row's view, so each holder binds its own copies of ids
        // shared by all rows.
        target.txtNomProducto = Utils.findRequiredViewAsType(source, R.id.txtNomProducto, "field 'txtNomProducto'", TextView.class);
        target.edtNomProducto = Utils.findRequiredViewAsType(source, R.id.edtNomProducto, "field 'edtNomProducto'", EditText.class);
        target.txtCantidadProducto = Utils.findRequiredViewAsType(source, R.id.txtCantidadProducto, "field 'txtCantidadProducto'", TextView.class);
        target.txtPrecioProducto = Utils.findRequiredViewAsType(source, R.id.txtPrecioProducto, "field 'txtPrecioProducto'", TextView.class);
        target.edtcantidad = Utils.findRequiredViewAsType(source, R.id.edtcantidad, "field 'edtcantidad'", EditText.class);
        target.edtprecio = Utils.findRequiredViewAsType(source, R.id.edtprecio, "field 'edtprecio'", EditText.class);
        target.addMore = Utils.findRequiredViewAsType(source, R.id.addMore, "field 'addMore'", FloatingActionButton.class);
        // The field deleteItem is paired with the close_green id, so a rename on either side must
        // keep this pairing.
        target.deleteItem = Utils.findRequiredViewAsType(source, R.id.close_green, "field 'deleteItem'", ImageView.class);
        target.rgIgvTipo = Utils.findRequiredViewAsType(source, R.id.rg_igv_tipo, "field 'rgIgvTipo'", RadioGroup.class);
        target.rbAgravado = Utils.findRequiredViewAsType(source, R.id.rb_agravadot, "field 'rbAgravado'", RadioButton.class);
        target.rbExonerado = Utils.findRequiredViewAsType(source, R.id.rb_exoneradot, "field 'rbExonerado'", RadioButton.class);
        target.rbInafecto = Utils.findRequiredViewAsType(source, R.id.rb_inafectot, "field 'rbInafecto'", RadioButton.class);
    }

    @Override
    public void unbind() {
        ProductoTemporalEnvoltura target = this.target;
        // A null target means unbind already ran for this holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtNomProducto = null;
        target.edtNomProducto = null;
        target.txtCantidadProducto = null;
        target.txtPrecioProducto = null;
        target.edtcantidad = null;
        target.edtprecio = null;
        target.addMore = null;
        target.deleteItem = null;
        target.rgIgvTipo = null;
        target.rbAgravado = null;
        target.rbExonerado = null;
        target.rbInafecto = null;
    }
}
