/*
 * Binds the toolbar and floating button of GuiasActivity by searching a view tree, and throws if
 * either required view is missing. unbind nulls both fields and may run only once.
 */
package com.talnetec.ticketea.guias_remision;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.talnetec.ticketea.R;

public class GuiasActivity_ViewBinding implements Unbinder {
    private GuiasActivity target;

    public GuiasActivity_ViewBinding(GuiasActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this is called.
        this(target, target.getWindow().getDecorView());
    }

    public GuiasActivity_ViewBinding(GuiasActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.fabNuevaGuia = Utils.findRequiredViewAsType(source, R.id.fab_nueva_guia, "field 'fabNuevaGuia'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        GuiasActivity target = this.target;
        // A second unbind throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.fabNuevaGuia = null;
    }
}
