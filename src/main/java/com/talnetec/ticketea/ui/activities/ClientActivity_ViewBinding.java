/*
 * Binds ClientActivity's floating action button, toolbar and RecyclerView to views found by id,
 * and clears them again on unbind. Each lookup is required and fails on a missing id, so the
 * activity's content view must be set before construction. unbind may run only once.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnetec.ticketea.R;

public class ClientActivity_ViewBinding implements Unbinder {
  private ClientActivity target;

  /**
   * Searches from the window's decor view, so the whole activity hierarchy is covered.
   */
  public ClientActivity_ViewBinding(ClientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientActivity_ViewBinding(ClientActivity target, View source) {
    this.target = target;

    target.fabTicketeaCli = Utils.findRequiredViewAsType(source, R.id.fab_ticketea_cli, "field 'fabTicketeaCli'", FloatingActionButton.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_search_cli, "field 'mToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_sea_cli, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClientActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabTicketeaCli = null;
    target.mToolbar = null;
    target.recyclerView = null;
  }
}
