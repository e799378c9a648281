/*
 * Wires a PasosEnvoltura's view fields to the views in its row and releases them again. The
 * constructor looks up each view by id and assigns it to the holder, and unbind nulls those same
 * fields once.
 */
package com.talnetec.ticketea.ui.activities.menuAfiliate;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class PasosEnvoltura_ViewBinding implements Unbinder {
  private PasosEnvoltura target;

  @UiThread
  public PasosEnvoltura_ViewBinding(PasosEnvoltura target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the description
    // string names the field in that error.
    target.checkContrato = Utils.findRequiredViewAsType(source, R.id.checkContrato, "field 'checkContrato'", CheckBox.class);
    target.txtItemContrato = Utils.findRequiredViewAsType(source, R.id.txtItemContrato, "field 'txtItemContrato'", TextView.class);
    target.txtEstado = Utils.findRequiredViewAsType(source, R.id.txtEstado, "field 'txtEstado'", TextView.class);
    target.mImagenIcono = Utils.findRequiredViewAsType(source, R.id.imagenIcono, "field 'mImagenIcono'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasosEnvoltura target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the holder is marked unbound before its views are
    // released.
    this.target = null;

    target.checkContrato = null;
    target.txtItemContrato = null;
    target.txtEstado = null;
    target.mImagenIcono = null;
  }
}
