/*
 * Binds SearchClientActivity's add button, toolbar and client list to its layout by id and
 * releases them later. The one-argument constructor searches the window's decor view; each lookup
 * is required and checked against the field's class. unbind clears the target, then nulls the
 * three fields.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnetec.ticketea.R;

public class SearchClientActivity_ViewBinding implements Unbinder {
    private SearchClientActivity target;

    public SearchClientActivity_ViewBinding(SearchClientActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public SearchClientActivity_ViewBinding(SearchClientActivity target, View view) {
        this.target = target;
        target.btnAddClientNt = Utils.findRequiredViewAsType(view, R.id.btn_add_client_nt, "field 'btnAddClientNt'", FloatingActionButton.class);
        target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_search_tick, "field 'mToolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView_sea_cli, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchClientActivity target = this.target;
        // A null target means bindings were already released, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.btnAddClientNt = null;
            target.mToolbar = null;
            target.recyclerView = null;
        }
    }
}
