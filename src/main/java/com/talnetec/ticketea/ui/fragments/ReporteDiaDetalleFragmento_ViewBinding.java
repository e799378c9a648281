/*
 * Connects the six view fields of ReporteDiaDetalleFragmento to views in an inflated layout and
 * later clears them. The constructor fills each field from source by id and type. unbind detaches
 * the target first and then nulls each field, so a second call fails.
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

public class ReporteDiaDetalleFragmento_ViewBinding implements Unbinder {
  private ReporteDiaDetalleFragmento target;

  public ReporteDiaDetalleFragmento_ViewBinding(ReporteDiaDetalleFragmento target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, naming
    // the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_view_detalle, "field 'toolbar'", Toolbar.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabsD, "field 'tabLayout'", TabLayout.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", ImageButton.class);
    target.viewpagerD = Utils.findRequiredViewAsType(source, R.id.viewpagerD, "field 'viewpagerD'", ViewPager.class);
    target.btn_exportarcion = Utils.findRequiredViewAsType(source, R.id.btn_exportarcion, "field 'btn_exportarcion'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ReporteDiaDetalleFragmento target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnBack = null;
    target.tabLayout = null;
    target.btnMenu = null;
    target.viewpagerD = null;
    target.btn_exportarcion = null;
  }
}
