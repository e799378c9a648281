/*
 * Fills ContratoEnvoltura's four view fields by looking up their ids in the row view, and clears
 * them again on unbind.
 */
package com.talnetec.ticketea.ui.activities.afiliate;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class ContratoEnvoltura_ViewBinding implements Unbinder {
  private ContratoEnvoltura target;

  /**
   * Each lookup is required and typed. A missing id or a view of another class fails here, at
   * construction, instead of later during a bind.
   */
  public ContratoEnvoltura_ViewBinding(ContratoEnvoltura target, View source) {
    this.target = target;

    target.checkContrato = Utils.findRequiredViewAsType(source, R.id.checkContrato, "field 'checkContrato'", CheckBox.class);
    target.txtItemContrato = Utils.findRequiredViewAsType(source, R.id.txtItemContrato, "field 'txtItemContrato'", TextView.class);
    target.txtEstado = Utils.findRequiredViewAsType(source, R.id.txtEstado, "field 'txtEstado'", TextView.class);
    target.mImagenIcono = Utils.findRequiredViewAsType(source, R.id.imagenIcono, "field 'mImagenIcono'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContratoEnvoltura target = this.target;
    // A second unbind throws, because the target reference was already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared before its fields, so this binding keeps no link to the row
    // after unbinding.
    this.target = null;

    target.checkContrato = null;
    target.txtItemContrato = null;
    target.txtEstado = null;
    target.mImagenIcono = null;
  }
}
