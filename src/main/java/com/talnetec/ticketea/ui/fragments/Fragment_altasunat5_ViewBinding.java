/*
 * Fills the fragment's three view fields from an inflated layout and clears them again. The
 * constructor looks up each id and fails when a view is missing or has the wrong type. unbind
 * nulls the fields and drops its own reference, so only the first call succeeds.
 */
package com.talnetec.ticketea.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class Fragment_altasunat5_ViewBinding implements Unbinder {
  private Fragment_altasunat5 target;

  @UiThread
  public Fragment_altasunat5_ViewBinding(Fragment_altasunat5 target, View source) {
    this.target = target;

    // The quoted field name is used only in the error that is thrown when the id is missing or the
    // view is not an ImageView.
    target.mImagen5 = Utils.findRequiredViewAsType(source, R.id.img_frg5, "field 'mImagen5'", ImageView.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.header_frg5, "field 'txtHeader'", TextView.class);
    target.lblTitulo = Utils.findRequiredViewAsType(source, R.id.label_frg5, "field 'lblTitulo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_altasunat5 target = this.target;
    // A second unbind finds target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImagen5 = null;
    target.txtHeader = null;
    target.lblTitulo = null;
  }
}
