/*
 * Connects the holder's three text fields to views in the row layout by id and disconnects them
 * again through unbind.
 */
package com.talnetec.ticketea.ui.activities.reporteDetalleProductos.adaptador;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class ProductoEnvoltura_ViewBinding implements Unbinder {
    private ProductoEnvoltura target;

    @UiThread
    public ProductoEnvoltura_ViewBinding(ProductoEnvoltura target, View source) {
        this.target = target;

        // Each lookup is required, so a row layout missing one of these ids fails at bind time
        // instead of leaving a null field.
        target.txtNomProducto = Utils.findRequiredViewAsType(source, R.id.txtNomProducto, "field 'txtNomProducto'", TextView.class);
        target.txtCantidadProducto = Utils.findRequiredViewAsType(source, R.id.txtCantidadProducto, "field 'txtCantidadProducto'", TextView.class);
        target.txtPrecioProducto = Utils.findRequiredViewAsType(source, R.id.txtPrecioProducto, "field 'txtPrecioProducto'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductoEnvoltura target = this.target;
        // Clearing target first makes a second unbind call throw instead of running twice;
        // subclasses that override unbind must call this one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtNomProducto = null;
        target.txtCantidadProducto = null;
        target.txtPrecioProducto = null;
    }
}
