/*
 * Fills six view fields of a NotasActivity from its layout when constructed and nulls them again
 * on unbind. No click listeners are set, so unbind only clears fields. Each lookup throws if its
 * id is absent or the view has another class.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.talnetec.ticketea.R;

public class NotasActivity_ViewBinding implements Unbinder {
  private NotasActivity target;

  public NotasActivity_ViewBinding(NotasActivity target) {
    // Searches the window's decor view, so the activity's content must be set before this binding
    // is built.
    this(target, target.getWindow().getDecorView());
  }

  public NotasActivity_ViewBinding(NotasActivity target, View source) {
    this.target = target;

    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frameContainer'", FrameLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.btnNewNote = Utils.findRequiredViewAsType(source, R.id.btn_new_note, "field 'btnNewNote'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    NotasActivity target = this.target;
    // Rejects a repeated unbind; target is nulled first so the check holds for every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameContainer = null;
    target.viewpager = null;
    target.toolbar = null;
    target.tabs = null;
    target.appBarLayout = null;
    target.btnNewNote = null;
  }
}
