/*
 * Copies the six views marked with @BindView in VerificationCodeActivity into its fields by
 * resource id, and clears them again on unbind. The one-argument constructor searches the window's
 * decor view, so setContentView must already have run.
 */
package com.talnetec.ticketea.ui.activities.afiliate.phoneauth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  private VerificationCodeActivity target;

  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type.
    target.mImagenLogo = Utils.findRequiredViewAsType(source, R.id.imglogo, "field 'mImagenLogo'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnVerificarCodigo = Utils.findRequiredViewAsType(source, R.id.btnVerificarCodigo, "field 'btnVerificarCodigo'", Button.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edtCode'", EditText.class);
    target.txtResendCode = Utils.findRequiredViewAsType(source, R.id.label_resend_code, "field 'txtResendCode'", TextView.class);
    target.txtNumtel = Utils.findRequiredViewAsType(source, R.id.txtNumTel, "field 'txtNumtel'", TextView.class);
  }

  @Override
  public void unbind() {
    VerificationCodeActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImagenLogo = null;
    target.toolbar = null;
    target.btnVerificarCodigo = null;
    target.edtCode = null;
    target.txtResendCode = null;
    target.txtNumtel = null;
  }
}
