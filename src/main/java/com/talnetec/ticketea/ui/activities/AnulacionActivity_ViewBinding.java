/*
 * Binds AnulacionActivity's three @BindView fields. The one-argument constructor searches the
 * window's decor view, the two-argument one assigns the fields, and unbind nulls them again.
 * findRequiredViewAsType throws if a view id is absent or has the wrong type.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.talnetec.ticketea.R;

public class AnulacionActivity_ViewBinding implements Unbinder {
  private AnulacionActivity target;

  @UiThread
  public AnulacionActivity_ViewBinding(AnulacionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnulacionActivity_ViewBinding(AnulacionActivity target, View source) {
    this.target = target;

    target.fabTicketeaH = Utils.findRequiredViewAsType(source, R.id.fab_ticketea_h, "field 'fabTicketeaH'", FloatingActionButton.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AnulacionActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabTicketeaH = null;
    target.viewpager = null;
    target.tabLayout = null;
  }
}
