/*
 * Binds each of the seventeen view fields of DialogComprobanteVisa to the view with its layout id,
 * and clears them again on unbind. The constructor looks up each view under the given root and
 * casts it to the field's type. findRequiredViewAsType fails with an error naming the field when a
 * view is missing or has the wrong type. unbind releases all of those references.
 */
package com.talnetec.ticketea.ui.activities.comprobantevisanet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class DialogComprobanteVisa_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the marker that bindings were already
   * cleared.
   */
  private DialogComprobanteVisa target;

  /**
   * Every lookup is required: a layout missing any of these ids, or using a different widget
   * class, fails at bind time rather than later with a null field.
   */
  public DialogComprobanteVisa_ViewBinding(DialogComprobanteVisa target, View source) {
    this.target = target;

    target.imagenLogo = Utils.findRequiredViewAsType(source, R.id.pago_image_logo, "field 'imagenLogo'", ImageView.class);
    target.labelCodOperacion = Utils.findRequiredViewAsType(source, R.id.labelCodOperacion, "field 'labelCodOperacion'", TextView.class);
    target.textInfoContrib = Utils.findRequiredViewAsType(source, R.id.textInfoContrib, "field 'textInfoContrib'", TextView.class);
    target.labelNombreContrib = Utils.findRequiredViewAsType(source, R.id.labelNombreContrib, "field 'labelNombreContrib'", TextView.class);
    target.textInfoNombre = Utils.findRequiredViewAsType(source, R.id.textInfoNombre, "field 'textInfoNombre'", TextView.class);
    target.labelTarjeta = Utils.findRequiredViewAsType(source, R.id.labelTarjeta, "field 'labelTarjeta'", TextView.class);
    target.textInfoConcepto = Utils.findRequiredViewAsType(source, R.id.textInfoConcepto, "field 'textInfoConcepto'", TextView.class);
    target.labelDetallePago = Utils.findRequiredViewAsType(source, R.id.labelDetallePago, "field 'labelDetallePago'", TextView.class);
    target.textDetallePago = Utils.findRequiredViewAsType(source, R.id.textDetallePago, "field 'textDetallePago'", TextView.class);
    target.labelImporte = Utils.findRequiredViewAsType(source, R.id.labelImporte, "field 'labelImporte'", TextView.class);
    target.textImporte = Utils.findRequiredViewAsType(source, R.id.textImporte, "field 'textImporte'", TextView.class);
    target.labelFecha = Utils.findRequiredViewAsType(source, R.id.labelFecha, "field 'labelFecha'", TextView.class);
    target.textFechaHora = Utils.findRequiredViewAsType(source, R.id.textFechaHora, "field 'textFechaHora'", TextView.class);
    target.labelTipoTarjeta = Utils.findRequiredViewAsType(source, R.id.labelTipoTarjeta, "field 'labelTipoTarjeta'", TextView.class);
    target.textInfoTarjeta = Utils.findRequiredViewAsType(source, R.id.textInfoTarjeta, "field 'textInfoTarjeta'", TextView.class);
    target.btnComprobante = Utils.findRequiredViewAsType(source, R.id.btnComprobante, "field 'btnComprobante'", Button.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close_af, "field 'btnClose'", ImageButton.class);
  }

  @Override
  public void unbind() {
    DialogComprobanteVisa target = this.target;
    // A second unbind call throws instead of silently doing nothing, which exposes double-release
    // in the fragment lifecycle.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Nulling each field drops the fragment's hold on the inflated view hierarchy, so the views
    // can be released while the fragment lives on.
    target.imagenLogo = null;
    target.labelCodOperacion = null;
    target.textInfoContrib = null;
    target.labelNombreContrib = null;
    target.textInfoNombre = null;
    target.labelTarjeta = null;
    target.textInfoConcepto = null;
    target.labelDetallePago = null;
    target.textDetallePago = null;
    target.labelImporte = null;
    target.textImporte = null;
    target.labelFecha = null;
    target.textFechaHora = null;
    target.labelTipoTarjeta = null;
    target.textInfoTarjeta = null;
    target.btnComprobante = null;
    target.btnClose = null;
  }
}
