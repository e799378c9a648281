/*
 * Binds the views of NegocioTabctivity and releases them again. The constructors look up each
 * required view by id in the source view and assign it to the activity field of the same name, and
 * unbind sets those fields back to null. The one-argument constructor uses the window's decor view
 * as the source, so the activity's content view must already be set.
 */
package com.talnetec.ticketea.ui.activities.minegocioviewTab;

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

public class NegocioTabctivity_ViewBinding implements Unbinder {
  private NegocioTabctivity target;

  public NegocioTabctivity_ViewBinding(NegocioTabctivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NegocioTabctivity_ViewBinding(NegocioTabctivity target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the field when the id is missing or the view has
    // another type, so the layout and the field types must agree.
    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frameContainer'", FrameLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mainContent0 = Utils.findRequiredViewAsType(source, R.id.main_content0, "field 'mainContent0'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NegocioTabctivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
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
