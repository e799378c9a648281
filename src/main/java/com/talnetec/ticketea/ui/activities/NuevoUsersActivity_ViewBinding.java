/*
 * Binds the views of NuevoUsersActivity for ButterKnife. The constructor finds each required view
 * under the source view, assigns it to the activity's field and routes taps on the floating button
 * to onViewClicked. unbind nulls those fields, detaches the click listener and throws if it is
 * called a second time.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.talnetec.ticketea.R;

public class NuevoUsersActivity_ViewBinding implements Unbinder {
    private NuevoUsersActivity target;

    private View fabUserView;

    /**
     * Uses the window's decor view as the root, so the views are searched across the whole
     * activity layout.
     */
    public NuevoUsersActivity_ViewBinding(NuevoUsersActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NuevoUsersActivity_ViewBinding(final NuevoUsersActivity target, View source) {
        this.target = target;

        target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", LinearLayout.class);
        target.mainContent0 = Utils.findRequiredViewAsType(source, R.id.main_content0, "field 'mainContent0'", LinearLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        View view;
        // findRequiredView fails if the id is missing. The fab view is kept so that unbind can
        // clear its listener.
        view = Utils.findRequiredView(source, R.id.fab_user, "field 'fabUser' and method 'onViewClicked'");
        target.fabUser = Utils.castView(view, R.id.fab_user, "field 'fabUser'", FloatingActionButton.class);
        fabUserView = view;
        // DebouncingOnClickListener suppresses rapid repeated taps, so one burst of taps starts
        // one save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        NuevoUsersActivity target = this.target;
        // Because target is cleared before the fields, a second call to unbind finds null and
        // throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainContent = null;
        target.mainContent0 = null;
        target.viewpager = null;
        target.tabs = null;
        target.fabUser = null;
        target.txtTitle = null;

        fabUserView.setOnClickListener(null);
        fabUserView = null;
    }
}
