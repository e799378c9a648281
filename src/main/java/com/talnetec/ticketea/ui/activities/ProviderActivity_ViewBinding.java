/*
 * Connects ProviderActivity's three view fields to the views with matching ids and disconnects
 * them again in unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws if an id is absent or the view has another type, and its message
 * names the field. unbind clears the fields and may run only once: a second call throws
 * IllegalStateException.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnetec.ticketea.R;

public class ProviderActivity_ViewBinding implements Unbinder {
  private ProviderActivity target;

  @UiThread
  public ProviderActivity_ViewBinding(ProviderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProviderActivity_ViewBinding(ProviderActivity target, View source) {
    this.target = target;

    target.fabTicketeaPrv = Utils.findRequiredViewAsType(source, R.id.fab_ticketea_prv, "field 'fabTicketeaPrv'", FloatingActionButton.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_search_prv, "field 'mToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_sea_prv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProviderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabTicketeaPrv = null;
    target.mToolbar = null;
    target.recyclerView = null;
  }
}
