/*
 * Fills the fragment's five annotated view fields from the inflated layout and clears them again.
 * The constructor, run by ButterKnife.bind, looks up each id in source and casts the view to the
 * field's type. unbind sets the fields back to null and can run only once per binding.
 */
package com.talnetec.ticketea.ui.activities.resumenDetReporteAnual.fragment;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talnetec.ticketea.R;

public class ReporteDetalleResumenFragment_ViewBinding implements Unbinder {
    private ReporteDetalleResumenFragment target;

    public ReporteDetalleResumenFragment_ViewBinding(ReporteDetalleResumenFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, naming the field in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_view_detalle, "field 'toolbar'", Toolbar.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
        target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", ImageButton.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabsD, "field 'tabLayout'", TabLayout.class);
        target.viewpagerD = Utils.findRequiredViewAsType(source, R.id.viewpagerD, "field 'viewpagerD'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ReporteDetalleResumenFragment target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is dropped before the fields are cleared, which marks this binding as used.
        this.target = null;

        target.toolbar = null;
        target.btnBack = null;
        target.btnMenu = null;
        target.tabLayout = null;
        target.viewpagerD = null;
    }
}
