/*
 * Fills the six @BindView fields of PlanActivity from a view tree and clears them again.
 * ButterKnife.bind(this) in the activity resolves this class, and the one-argument constructor
 * searches the window's decor view.
 */
package com.talnetec.ticketea.ui.activities;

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

public class PlanActivity_ViewBinding implements Unbinder
{
    private PlanActivity target;

    public PlanActivity_ViewBinding(PlanActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    public PlanActivity_ViewBinding(PlanActivity target, View source)
    {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view has
        // another type, so a layout change fails at bind time rather than later.
        target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frameContainer'", FrameLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.mainContent0 = Utils.findRequiredViewAsType(source, R.id.main_content0, "field 'mainContent0'", LinearLayout.class);
    }

    @Override
    public void unbind()
    {
        PlanActivity target = this.target;
        // A second unbind throws. The fields are nulled so the activity no longer holds its views
        // after unbinding.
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
