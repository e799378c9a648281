/*
 * Connects the nine view fields of RecargaPlanActivity to the views with matching ids: the four
 * option buttons, the two content layouts, the toolbar, the app bar and the back button. unbind
 * disconnects them again.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.talnetec.ticketea.R;

public class RecargaPlanActivity_ViewBinding implements Unbinder {
  private RecargaPlanActivity target;

  @UiThread
  public RecargaPlanActivity_ViewBinding(RecargaPlanActivity target) {
    // With no explicit root, the search starts at the window's decor view and covers the content
    // set by setContentView, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecargaPlanActivity_ViewBinding(RecargaPlanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has another
    // type; the quoted field name appears in that error.
    target.btnRecarga50 = Utils.findRequiredViewAsType(source, R.id.btn_recarga_50, "field 'btnRecarga50'", MaterialButton.class);
    target.btnRecarga100 = Utils.findRequiredViewAsType(source, R.id.btn_recarga_100, "field 'btnRecarga100'", MaterialButton.class);
    target.btnRecarga150 = Utils.findRequiredViewAsType(source, R.id.btn_recarga_150, "field 'btnRecarga150'", MaterialButton.class);
    target.btnRecarga300 = Utils.findRequiredViewAsType(source, R.id.btn_recarga_300, "field 'btnRecarga300'", MaterialButton.class);
    target.mainContent0 = Utils.findRequiredViewAsType(source, R.id.main_content0, "field 'mainContent0'", LinearLayout.class);
    target.layoutRecarga = Utils.findRequiredViewAsType(source, R.id.layout_recarga, "field 'layoutRecarga'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecargaPlanActivity target = this.target;
    // unbind may run only once: target is cleared first, so a second call throws. The fields are
    // then nulled so the activity no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRecarga50 = null;
    target.btnRecarga100 = null;
    target.btnRecarga150 = null;
    target.btnRecarga300 = null;
    target.mainContent0 = null;
    target.layoutRecarga = null;
    target.toolbar = null;
    target.appBarLayout = null;
    target.btnBack = null;
  }
}
