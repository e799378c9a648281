/*
 * Connects TicketeaActivity's fabTicketeaH to the fab_ticketea_h view, using the window's decor
 * view unless a source view is given, and sets it back to null on unbind. A missing view or one of
 * the wrong type makes binding fail.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnetec.ticketea.R;

public class TicketeaActivity_ViewBinding implements Unbinder {
  private TicketeaActivity target;

  public TicketeaActivity_ViewBinding(TicketeaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketeaActivity_ViewBinding(TicketeaActivity target, View source) {
    this.target = target;

    target.fabTicketeaH = Utils.findRequiredViewAsType(source, R.id.fab_ticketea_h, "field 'fabTicketeaH'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    TicketeaActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabTicketeaH = null;
  }
}
