/*
 * Connects UsersActivity's five annotated view fields to the layout. The constructor looks up each
 * view by id under a root view and assigns it to the activity's package-visible field. unbind
 * clears those fields and refuses a second call.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnetec.ticketea.R;

public class UsersActivity_ViewBinding implements Unbinder {
  private UsersActivity target;

  /**
   * Uses the window's decor view as the root for the lookups.
   */
  public UsersActivity_ViewBinding(UsersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType fails with an exception naming the field if an id is missing or the
   * view has another type.
   */
  public UsersActivity_ViewBinding(UsersActivity target, View source) {
    this.target = target;

    target.fabPurchasesH = Utils.findRequiredViewAsType(source, R.id.fab_purchases_h, "field 'fabPurchasesH'", FloatingActionButton.class);
    target.mainContent0 = Utils.findRequiredViewAsType(source, R.id.main_content0, "field 'mainContent0'", LinearLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_search_tick, "field 'mToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_sea_cli, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UsersActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabPurchasesH = null;
    target.mainContent0 = null;
    target.mainContent = null;
    target.mToolbar = null;
    target.recyclerView = null;
  }
}
