/*
 * Fills the activity's six view fields by id and clears them on unbind. Each lookup throws if the
 * view is missing or is of a different type. unbind nulls its target reference first, so a second
 * call throws IllegalStateException.
 */
package com.talnetec.ticketea.dispositivosVinculados;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talnetec.ticketea.R;

public class MisDispositivosActivity_ViewBinding implements Unbinder {
  private MisDispositivosActivity target;

  public MisDispositivosActivity_ViewBinding(MisDispositivosActivity target) {
    // Searches the whole window's decor view, which holds the content set by setContentView, so it
    // must run after that call; this is why the activity binds after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MisDispositivosActivity_ViewBinding(MisDispositivosActivity target, View source) {
    this.target = target;

    // Lookups run in this order, so a failing one leaves the fields after it unset.
    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frameContainer'", FrameLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mainContent0 = Utils.findRequiredViewAsType(source, R.id.main_content0, "field 'mainContent0'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MisDispositivosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameContainer = null;
    target.viewpager = null;
    target.toolbar = null;
    target.tabs = null;
    target.appBarLayout = null;
    target.mainContent0 = null;
  }
}
