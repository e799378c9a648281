/*
 * Connects ValidacionPinFragmento's five view fields to the widgets of an inflated layout, and
 * later clears them. The constructor looks up each widget by id inside source and casts it to the
 * field's type, and it fails when a widget is missing or of another type. unbind sets the same
 * five fields back to null and also drops the link to the fragment.
 */
package com.talnetec.ticketea.ui.activities.validacionpin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class ValidacionPinFragmento_ViewBinding implements Unbinder {
  private ValidacionPinFragmento target;

  public ValidacionPinFragmento_ViewBinding(ValidacionPinFragmento target, View source) {
    this.target = target;

    target.mImagenVerifica = Utils.findRequiredViewAsType(source, R.id.imgVerifica, "field 'mImagenVerifica'", ImageView.class);
    target.mEditPin = Utils.findRequiredViewAsType(source, R.id.edit_pin, "field 'mEditPin'", EditText.class);
    target.btnValidarPin = Utils.findRequiredViewAsType(source, R.id.btnValidarPin, "field 'btnValidarPin'", Button.class);
    target.btnReenviarPin = Utils.findRequiredViewAsType(source, R.id.btnReenviarPin, "field 'btnReenviarPin'", Button.class);
    target.btnGenNewPin = Utils.findRequiredViewAsType(source, R.id.btnGenNewPin, "field 'btnGenNewPin'", Button.class);
  }

  @Override
  public void unbind() {
    ValidacionPinFragmento target = this.target;
    // After the first unbind the target is already null, so a second call throws. Call it only
    // once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImagenVerifica = null;
    target.mEditPin = null;
    target.btnValidarPin = null;
    target.btnReenviarPin = null;
    target.btnGenNewPin = null;
  }
}
