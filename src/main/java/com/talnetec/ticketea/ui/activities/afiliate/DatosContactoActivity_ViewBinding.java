/*
 * Fills DatosContactoActivity's eight view fields from the activity's layout, and clears them all
 * on unbind.
 */
package com.talnetec.ticketea.ui.activities.afiliate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class DatosContactoActivity_ViewBinding implements Unbinder {
  private DatosContactoActivity target;

  /**
   * For an activity, the root view is the window's decor view, so any view in the content layout
   * can be found.
   */
  public DatosContactoActivity_ViewBinding(DatosContactoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a missing id fails while the binding is created. The typed lookups
   * also check the view's class.
   */
  public DatosContactoActivity_ViewBinding(DatosContactoActivity target, View source) {
    this.target = target;

    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edtCode'", EditText.class);
    target.edtTelef = Utils.findRequiredViewAsType(source, R.id.edit_telefono, "field 'edtTelef'", EditText.class);
    target.edtDirec = Utils.findRequiredViewAsType(source, R.id.edit_direc, "field 'edtDirec'", EditText.class);
    target.edtNombre = Utils.findRequiredViewAsType(source, R.id.edit_nombre, "field 'edtNombre'", EditText.class);
    target.btnValidar = Utils.findRequiredViewAsType(source, R.id.btn_validar, "field 'btnValidar'", Button.class);
    target.lblResendCode = Utils.findRequiredViewAsType(source, R.id.label_resend_code, "field 'lblResendCode'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // verificarCell is looked up as a plain View, with no class check, because the activity only
    // changes its visibility.
    target.verificarCell = Utils.findRequiredView(source, R.id.verificarCell, "field 'verificarCell'");
  }

  @Override
  public void unbind() {
    DatosContactoActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is cleared before its fields are nulled, so this binding holds
    // nothing after unbind returns.
    this.target = null;

    target.edtCode = null;
    target.edtTelef = null;
    target.edtDirec = null;
    target.edtNombre = null;
    target.btnValidar = null;
    target.lblResendCode = null;
    target.toolbar = null;
    target.verificarCell = null;
  }
}
