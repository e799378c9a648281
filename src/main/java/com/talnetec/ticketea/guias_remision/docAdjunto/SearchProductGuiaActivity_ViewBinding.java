/*
 * Fills the toolbar, list and title fields of SearchProductGuiaActivity by looking up each view by
 * id in a source view, and clears them on unbind. The one-argument constructor searches the
 * window's decor view, so the content view must already be set.
 */
package com.talnetec.ticketea.guias_remision.docAdjunto;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class SearchProductGuiaActivity_ViewBinding implements Unbinder {
    private SearchProductGuiaActivity target;

    public SearchProductGuiaActivity_ViewBinding(SearchProductGuiaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchProductGuiaActivity_ViewBinding(SearchProductGuiaActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_search_tick, "field 'mToolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_sea_ser, "field 'recyclerView'", RecyclerView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchProductGuiaActivity target = this.target;
        // The target is cleared before the fields are, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.recyclerView = null;
        target.txtTitle = null;
    }
}
