/*
 * Fills the toolbar field of FacturasPendientesActivity from the toolbar id, searching the
 * window's decor view by default, and clears it on unbind.
 */
package com.talnetec.ticketea.ui.activities.facturaspendientespago;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class FacturasPendientesActivity_ViewBinding implements Unbinder {
  private FacturasPendientesActivity target;

  public FacturasPendientesActivity_ViewBinding(FacturasPendientesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FacturasPendientesActivity_ViewBinding(FacturasPendientesActivity target, View source) {
    this.target = target;

    // Throws if the layout has no toolbar id or the view found there is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FacturasPendientesActivity target = this.target;
    // A second unbind throws, since the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
