/*
 * Binds ReporteDetalleProductosFragment's six annotated view fields to views in a given root, then
 * clears them again. The constructor looks up each id with Utils.findRequiredViewAsType, which
 * fails with a message naming the field when the view is missing or has the wrong type. unbind
 * nulls the same six fields and the stored target, so only the first call succeeds.
 */
package com.talnetec.ticketea.ui.fragments;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talnetec.ticketea.R;

public class ReporteDetalleProductosFragment_ViewBinding implements Unbinder {
  private ReporteDetalleProductosFragment target;

  public ReporteDetalleProductosFragment_ViewBinding(ReporteDetalleProductosFragment target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_view_detalle, "field 'toolbar'", Toolbar.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", ImageButton.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabsD, "field 'tabLayout'", TabLayout.class);
    target.viewpagerD = Utils.findRequiredViewAsType(source, R.id.viewpagerD, "field 'viewpagerD'", ViewPager.class);
    target.btn_exportarcion = Utils.findRequiredViewAsType(source, R.id.btn_exportarcion, "field 'btn_exportarcion'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ReporteDetalleProductosFragment target = this.target;
    // A null target means unbind has already run. The stored target is cleared before the fields,
    // so any repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnBack = null;
    target.btnMenu = null;
    target.tabLayout = null;
    target.viewpagerD = null;
    target.btn_exportarcion = null;
  }
}
