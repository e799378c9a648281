/*
 * Binds SucursalesEnvoltura's four view fields by id from the source view and clears them on
 * unbind. Each lookup is required, so an id missing from the layout throws during construction.
 */
package com.talnetec.ticketea.ui.activities.sucursales.presentacion.envoltura;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class SucursalesEnvoltura_ViewBinding implements Unbinder {
  private SucursalesEnvoltura target;

  public SucursalesEnvoltura_ViewBinding(SucursalesEnvoltura target, View source) {
    this.target = target;

    target.txtNomTienda = Utils.findRequiredViewAsType(source, R.id.txtNomTienda, "field 'txtNomTienda'", TextView.class);
    target.txtDirecTienda = Utils.findRequiredViewAsType(source, R.id.txtDirecTienda, "field 'txtDirecTienda'", TextView.class);
    target.txtTelefTienda = Utils.findRequiredViewAsType(source, R.id.txtTelefTienda, "field 'txtTelefTienda'", TextView.class);
    // relativeChild is looked up as a plain View, so any view type with that id fits.
    target.relativeChild = Utils.findRequiredView(source, R.id.relativeChild, "field 'relativeChild'");
  }

  @Override
  public void unbind() {
    SucursalesEnvoltura target = this.target;
    // A second unbind throws, because the first clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNomTienda = null;
    target.txtDirecTienda = null;
    target.txtTelefTienda = null;
    target.relativeChild = null;
  }
}
