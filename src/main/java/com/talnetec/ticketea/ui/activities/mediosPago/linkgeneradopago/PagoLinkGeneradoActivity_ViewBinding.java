/*
 * Fills PagoLinkGeneradoActivity's bound widget fields by looking up each id under a root view,
 * and nulls them again in unbind. Each lookup fails at once if the id is missing or the view has
 * the wrong type. unbind may run only once per binding.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.linkgeneradopago;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class PagoLinkGeneradoActivity_ViewBinding implements Unbinder {
  private PagoLinkGeneradoActivity target;

  /**
   * Uses the activity window's decor view as the root, so the layout must already be set.
   */
  public PagoLinkGeneradoActivity_ViewBinding(PagoLinkGeneradoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Keeps the target so that unbind can clear the same fields later.
   */
  public PagoLinkGeneradoActivity_ViewBinding(PagoLinkGeneradoActivity target, View source) {
    this.target = target;

    target.edtlinkPago = Utils.findRequiredViewAsType(source, R.id.edtlinkPago, "field 'edtlinkPago'", EditText.class);
    target.layout_copiar = Utils.findRequiredViewAsType(source, R.id.layout_copiar, "field 'layout_copiar'", LinearLayout.class);
    target.share_wsp = Utils.findRequiredViewAsType(source, R.id.share_wsp, "field 'share_wsp'", ImageView.class);
    target.share_gmail = Utils.findRequiredViewAsType(source, R.id.share_gmail, "field 'share_gmail'", ImageView.class);
    target.share_telegram = Utils.findRequiredViewAsType(source, R.id.share_telegram, "field 'share_telegram'", ImageView.class);
    target.share_sms = Utils.findRequiredViewAsType(source, R.id.share_sms, "field 'share_sms'", ImageView.class);
    // These two are kept as plain View, so no type check applies to them.
    target.main_content = Utils.findRequiredView(source, R.id.main_content, "field 'main_content'");
    target.viewsecundary = Utils.findRequiredView(source, R.id.viewsecundary, "field 'viewsecundary'");
    target.btnVerDocumento = Utils.findRequiredViewAsType(source, R.id.btnVerDocumento, "field 'btnVerDocumento'", Button.class);
    target.labelResultOk = Utils.findRequiredViewAsType(source, R.id.labelResultOk, "field 'labelResultOk'", TextView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageButton.class);
  }

  @Override
  public void unbind() {
    PagoLinkGeneradoActivity target = this.target;
    // A second unbind throws, because target has already been cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtlinkPago = null;
    target.layout_copiar = null;
    target.share_wsp = null;
    target.share_gmail = null;
    target.share_telegram = null;
    target.share_sms = null;
    target.main_content = null;
    target.viewsecundary = null;
    target.btnVerDocumento = null;
    target.labelResultOk = null;
    target.btn_back = null;
  }
}
