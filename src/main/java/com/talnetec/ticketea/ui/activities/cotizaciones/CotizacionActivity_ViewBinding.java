/*
 * Connects CotizacionActivity's toolbar and fabNuevaCot fields to views found by id, and clears
 * them again in unbind. The one-argument constructor searches the window's decor view, so it works
 * only after setContentView.
 */
package com.talnetec.ticketea.ui.activities.cotizaciones;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.talnetec.ticketea.R;

public class CotizacionActivity_ViewBinding implements Unbinder {
  private CotizacionActivity target;

  public CotizacionActivity_ViewBinding(CotizacionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CotizacionActivity_ViewBinding(CotizacionActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field, if the id is absent or the view is of
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fabNuevaCot = Utils.findRequiredViewAsType(source, R.id.fab_nueva_cotiz, "field 'fabNuevaCot'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    CotizacionActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fabNuevaCot = null;
  }
}
