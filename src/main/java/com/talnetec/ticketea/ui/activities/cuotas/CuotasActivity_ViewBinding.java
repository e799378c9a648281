/*
 * Connects CuotasActivity to its layout. The constructors look up the required toolbar by id and
 * store it in the activity's field, and unbind clears that field. The one-argument form searches
 * the window's decor view.
 */
package com.talnetec.ticketea.ui.activities.cuotas;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class CuotasActivity_ViewBinding implements Unbinder {
  private CuotasActivity target;

  public CuotasActivity_ViewBinding(CuotasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CuotasActivity_ViewBinding(CuotasActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CuotasActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
