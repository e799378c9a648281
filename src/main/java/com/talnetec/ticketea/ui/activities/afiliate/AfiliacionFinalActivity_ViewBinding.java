/*
 * Connects AfiliacionFinalActivity's @BindView fields to views in its layout and clears them
 * again. The one-argument constructor searches the window's decor view, the two-argument one any
 * given root. Each lookup is required, so a missing id or wrong view type fails at bind time with
 * a message naming the field; unbind nulls the fields and may run only once.
 */
package com.talnetec.ticketea.ui.activities.afiliate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class AfiliacionFinalActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private AfiliacionFinalActivity target;

  public AfiliacionFinalActivity_ViewBinding(AfiliacionFinalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfiliacionFinalActivity_ViewBinding(AfiliacionFinalActivity target, View source) {
    this.target = target;

    target.mImagenLogo = Utils.findRequiredViewAsType(source, R.id.imglogo, "field 'mImagenLogo'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnVerificarCodigo = Utils.findRequiredViewAsType(source, R.id.btnVerificarCodigo, "field 'btnVerificarCodigo'", Button.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edtCode'", EditText.class);
  }

  @Override
  public void unbind() {
    AfiliacionFinalActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImagenLogo = null;
    target.toolbar = null;
    target.btnVerificarCodigo = null;
    target.edtCode = null;
  }
}
