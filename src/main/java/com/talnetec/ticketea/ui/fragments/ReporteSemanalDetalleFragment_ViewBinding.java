/*
 * Fills ReporteSemanalDetalleFragment's toolbar, three buttons, tab strip and pager from the
 * inflated layout when ButterKnife.bind is called in onCreateView, and sets them back to null on
 * unbind.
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

public class ReporteSemanalDetalleFragment_ViewBinding implements Unbinder {
  private ReporteSemanalDetalleFragment target;

  public ReporteSemanalDetalleFragment_ViewBinding(ReporteSemanalDetalleFragment target,
      View source) {
    this.target = target;

    // All six lookups must succeed before onCreateView goes on to setSupportActionBar and the
    // click wiring, which use these fields directly.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_view_detalle, "field 'toolbar'", Toolbar.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", ImageButton.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabsD, "field 'tabLayout'", TabLayout.class);
    target.viewpagerD = Utils.findRequiredViewAsType(source, R.id.viewpagerD, "field 'viewpagerD'", ViewPager.class);
    target.btn_exportarcion = Utils.findRequiredViewAsType(source, R.id.btn_exportarcion, "field 'btn_exportarcion'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ReporteSemanalDetalleFragment target = this.target;
    // A repeated unbind throws, since the first call already cleared target.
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
