/*
 * Binds and releases PagoLinkActivity's toolbar field: construction looks the toolbar up in a
 * view, and unbind nulls it, which works only once.
 */
package com.talnetec.ticketea.ui.activities.mediosPago;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class PagoLinkActivity_ViewBinding implements Unbinder {
    private PagoLinkActivity target;

    public PagoLinkActivity_ViewBinding(PagoLinkActivity target) {
        // Without an explicit view, lookups run against the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PagoLinkActivity_ViewBinding(PagoLinkActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        PagoLinkActivity target = this.target;
        // A second unbind throws, since the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
