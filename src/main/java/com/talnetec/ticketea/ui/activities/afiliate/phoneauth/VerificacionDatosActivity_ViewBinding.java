/*
 * Looks up each view the activity binds by id under a root view, casts it to its field's type and
 * assigns it, and unbind later sets all those fields back to null. Construction must happen after
 * the layout is set, and unbind may be called only once per instance.
 */
package com.talnetec.ticketea.ui.activities.afiliate.phoneauth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class VerificacionDatosActivity_ViewBinding implements Unbinder {
  private VerificacionDatosActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public VerificacionDatosActivity_ViewBinding(VerificacionDatosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificacionDatosActivity_ViewBinding(VerificacionDatosActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.imgVerifica = Utils.findRequiredViewAsType(source, R.id.imgVerifica, "field 'imgVerifica'", ImageView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edtCode'", EditText.class);
    target.edtTelef = Utils.findRequiredViewAsType(source, R.id.edit_telefono, "field 'edtTelef'", EditText.class);
    target.edtDirec = Utils.findRequiredViewAsType(source, R.id.edit_direc, "field 'edtDirec'", EditText.class);
    target.edtNombre = Utils.findRequiredViewAsType(source, R.id.edit_nombre, "field 'edtNombre'", EditText.class);
    target.btnValidar = Utils.findRequiredViewAsType(source, R.id.btn_validar, "field 'btnValidar'", Button.class);
    target.lblResendCode = Utils.findRequiredViewAsType(source, R.id.label_resend_code, "field 'lblResendCode'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Plain findRequiredView with no cast, since this field is declared as View.
    target.verificarCell = Utils.findRequiredView(source, R.id.verificarCell, "field 'verificarCell'");
    target.progressValidate = Utils.findRequiredViewAsType(source, R.id.progressValidate, "field 'progressValidate'", ProgressBar.class);
    target.btnVerificarCodigo = Utils.findRequiredViewAsType(source, R.id.btnVerificarCodigo, "field 'btnVerificarCodigo'", Button.class);
  }

  @Override
  public void unbind() {
    VerificacionDatosActivity target = this.target;
    // A second unbind throws rather than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the repeated call detectable.
    this.target = null;

    target.imgVerifica = null;
    target.edtCode = null;
    target.edtTelef = null;
    target.edtDirec = null;
    target.edtNombre = null;
    target.btnValidar = null;
    target.lblResendCode = null;
    target.toolbar = null;
    target.verificarCell = null;
    target.progressValidate = null;
    target.btnVerificarCodigo = null;
  }
}
