/*
 * Connects SearchProviderActivity's toolbar and recycler view fields to views looked up by id,
 * using the window's decor view unless a source view is given, and sets both fields back to null
 * on unbind. findRequiredViewAsType fails when an id is absent or has the wrong type.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class SearchProviderActivity_ViewBinding implements Unbinder {
  private SearchProviderActivity target;

  public SearchProviderActivity_ViewBinding(SearchProviderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchProviderActivity_ViewBinding(SearchProviderActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_search_tick, "field 'mToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_sea_prv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchProviderActivity target = this.target;
    // The binding can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.recyclerView = null;
  }
}
