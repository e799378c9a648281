/*
 * Connects a ProductoTemporalActivity's annotated view fields to views in its layout and later
 * clears them. The one-argument constructor searches the activity window's decor view, and the
 * two-argument constructor resolves each id and requires it to exist with the given type. unbind
 * may run only once; a second call throws because the target reference is already cleared.
 */
package com.talnetec.ticketea.ui.activities.productotemporal;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class ProductoTemporalActivity_ViewBinding implements Unbinder {
    private ProductoTemporalActivity target;

    public ProductoTemporalActivity_ViewBinding(ProductoTemporalActivity target) {
        // Using the decor view as the root lets any of the four ids be found anywhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public ProductoTemporalActivity_ViewBinding(ProductoTemporalActivity target, View source) {
        this.target = target;

        // The quoted description names the field in the error raised when the id is absent from
        // the layout.
        target.linearProductoTemporal = Utils.findRequiredView(source, R.id.linearProductoTemporal, "field 'linearProductoTemporal'");
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_add_tick, "field 'mToolbar'", Toolbar.class);
        target.listatemporal = Utils.findRequiredViewAsType(source, R.id.listatemporal, "field 'listatemporal'", RecyclerView.class);
        target.empty_state_container = Utils.findRequiredView(source, R.id.empty_state_container, "field 'empty_state_container'");
    }

    @Override
    public void unbind() {
        ProductoTemporalActivity target = this.target;
        // A null target means unbind already ran, so a double unbind fails loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearProductoTemporal = null;
        target.mToolbar = null;
        target.listatemporal = null;
        target.empty_state_container = null;
    }
}
