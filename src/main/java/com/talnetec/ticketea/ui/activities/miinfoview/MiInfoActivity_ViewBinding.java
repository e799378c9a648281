/*
 * Binds MiInfoActivity's six layout views to its fields and clears them again. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any given root.
 * Each lookup throws if the id is missing or the view has another type.
 */
package com.talnetec.ticketea.ui.activities.miinfoview;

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

public class MiInfoActivity_ViewBinding implements Unbinder {
    private MiInfoActivity target;

    public MiInfoActivity_ViewBinding(MiInfoActivity target) {
        // Uses the activity's decor view as the search root, so it must run after setContentView
        // has inflated the layout.
        this(target, target.getWindow().getDecorView());
    }

    public MiInfoActivity_ViewBinding(MiInfoActivity target, View source) {
        this.target = target;

        target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frameContainer'", FrameLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.mainContent0 = Utils.findRequiredViewAsType(source, R.id.main_content0, "field 'mainContent0'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MiInfoActivity target = this.target;
        // Calling unbind twice throws IllegalStateException, because the first call sets target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field releases the activity's references to its views.
        target.frameContainer = null;
        target.viewpager = null;
        target.toolbar = null;
        target.tabs = null;
        target.appBarLayout = null;
        target.mainContent0 = null;
    }
}
