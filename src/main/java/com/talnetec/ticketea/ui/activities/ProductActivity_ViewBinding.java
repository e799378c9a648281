/*
 * Binds the three views of the activity's layout to its fields by id when constructed, failing if
 * a view is missing or of the wrong type, and clears them again on unbind. The one-argument
 * constructor searches the activity's window decor view.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnetec.ticketea.R;

public class ProductActivity_ViewBinding implements Unbinder {
  private ProductActivity target;

  public ProductActivity_ViewBinding(ProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductActivity_ViewBinding(ProductActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_search_tick, "field 'mToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_sea_ser, "field 'recyclerView'", RecyclerView.class);
    target.fabTicketeaSer = Utils.findRequiredViewAsType(source, R.id.fab_ticketea_ser, "field 'fabTicketeaSer'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ProductActivity target = this.target;
    // unbind nulls target the first time, so a second call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.recyclerView = null;
    target.fabTicketeaSer = null;
  }
}
