/*
 * Finds each view the dialog fragment binds under the root view it is given, such as the layout
 * inflated in onCreateView, casts it and assigns it to the matching field, and unbind sets those
 * fields back to null once. Unlike the activity's binding it has no decor-view constructor, has no
 * toolbar field and adds btnClose.
 */
package com.talnetec.ticketea.ui.activities.afiliate.phoneauth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class VerificarDatosFragmento_ViewBinding implements Unbinder {
  private VerificarDatosFragmento target;

  public VerificarDatosFragmento_ViewBinding(VerificarDatosFragmento target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the root or the view has a different type,
    // naming the field in the error.
    target.imgVerifica = Utils.findRequiredViewAsType(source, R.id.imgVerifica, "field 'imgVerifica'", ImageView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edtCode'", EditText.class);
    target.edtTelef = Utils.findRequiredViewAsType(source, R.id.edit_telefono, "field 'edtTelef'", EditText.class);
    target.edtDirec = Utils.findRequiredViewAsType(source, R.id.edit_direc, "field 'edtDirec'", EditText.class);
    target.edtNombre = Utils.findRequiredViewAsType(source, R.id.edit_nombre, "field 'edtNombre'", EditText.class);
    target.btnValidar = Utils.findRequiredViewAsType(source, R.id.btn_validar, "field 'btnValidar'", Button.class);
    target.lblResendCode = Utils.findRequiredViewAsType(source, R.id.label_resend_code, "field 'lblResendCode'", TextView.class);
    // verificarCell is fetched without a cast because the field is a plain View.
    target.verificarCell = Utils.findRequiredView(source, R.id.verificarCell, "field 'verificarCell'");
    target.progressValidate = Utils.findRequiredViewAsType(source, R.id.progressValidate, "field 'progressValidate'", ProgressBar.class);
    target.btnVerificarCodigo = Utils.findRequiredViewAsType(source, R.id.btnVerificarCodigo, "field 'btnVerificarCodigo'", Button.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close_af, "field 'btnClose'", ImageButton.class);
  }

  @Override
  public void unbind() {
    VerificarDatosFragmento target = this.target;
    // Throws on a second call; target is cleared first so that repeat is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to these views.
    target.imgVerifica = null;
    target.edtCode = null;
    target.edtTelef = null;
    target.edtDirec = null;
    target.edtNombre = null;
    target.btnValidar = null;
    target.lblResendCode = null;
    target.verificarCell = null;
    target.progressValidate = null;
    target.btnVerificarCodigo = null;
    target.btnClose = null;
  }
}
