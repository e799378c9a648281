/*
 * Butter Knife binding that assigns HomeActivity's activity_home view and clears it again on
 * unbind.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

/**
 * Binds HomeActivity's root view.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the root that the views are looked up in.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.activity_home = Utils.findRequiredView(source, R.id.activity_home, "field 'activity_home'");
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws, because the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_home = null;
  }
}
