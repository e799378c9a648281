/*
 * Connects the three @BindView fields of SearchProductDescuentoActivity to views looked up by id
 * in a source view, and sets them back to null on unbind. The one-argument constructor uses the
 * window's decor view as the source, and findRequiredViewAsType fails when an id is absent or has
 * the wrong view type.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class SearchProductDescuentoActivity_ViewBinding implements Unbinder {
    private SearchProductDescuentoActivity target;

    public SearchProductDescuentoActivity_ViewBinding(SearchProductDescuentoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchProductDescuentoActivity_ViewBinding(SearchProductDescuentoActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_search_tick, "field 'mToolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_sea_ser, "field 'recyclerView'", RecyclerView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchProductDescuentoActivity target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.recyclerView = null;
        target.txtTitle = null;
    }
}
