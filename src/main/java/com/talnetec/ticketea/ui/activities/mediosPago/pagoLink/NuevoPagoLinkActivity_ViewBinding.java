/*
 * Connects the two button fields of NuevoPagoLinkActivity to their views and later disconnects
 * them. The constructors look up each id under the given root and fail if a view is missing or has
 * a different type. unbind clears the fields once, and a second unbind throws
 * IllegalStateException.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class NuevoPagoLinkActivity_ViewBinding implements Unbinder {
  private NuevoPagoLinkActivity target;

  public NuevoPagoLinkActivity_ViewBinding(NuevoPagoLinkActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public NuevoPagoLinkActivity_ViewBinding(NuevoPagoLinkActivity target, View source) {
    this.target = target;

    target.savePagoLink = Utils.findRequiredViewAsType(source, R.id.savePagoLink, "field 'savePagoLink'", Button.class);
    target.btnGeneratePagoLink = Utils.findRequiredViewAsType(source, R.id.generatePagoLink, "field 'btnGeneratePagoLink'", Button.class);
  }

  @Override
  public void unbind() {
    NuevoPagoLinkActivity target = this.target;
    // target doubles as the bound flag: null means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.savePagoLink = null;
    target.btnGeneratePagoLink = null;
  }
}
