/*
 * Copies the four views with matching ids from the inflated layout into the fragment's fields, and
 * clears those fields again when unbind is called.
 */
package com.talnetec.ticketea.guias_remision.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class GuiasRemisionFragmento_ViewBinding implements Unbinder {
    private GuiasRemisionFragmento target;

    /**
     * Each required lookup throws an exception naming the field if its id is missing from the
     * layout.
     */
    public GuiasRemisionFragmento_ViewBinding(GuiasRemisionFragmento target, View source) {
        this.target = target;

        target.lista_guiasremision = Utils.findRequiredViewAsType(source, R.id.lista_guiasremision, "field 'lista_guiasremision'", RecyclerView.class);
        target.empty_state_container = Utils.findRequiredView(source, R.id.empty_state_container, "field 'empty_state_container'");
        target.total_soles_guiaremision = Utils.findRequiredViewAsType(source, R.id.total_soles_guiaremision, "field 'total_soles_guiaremision'", TextView.class);
        target.total_dolares_guiaremision = Utils.findRequiredViewAsType(source, R.id.total_dolares_guiaremision, "field 'total_dolares_guiaremision'", TextView.class);
    }

    @Override
    public void unbind() {
        GuiasRemisionFragmento target = this.target;
        // The target is cleared before the fields are nulled, so a second unbind call finds it
        // null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lista_guiasremision = null;
        target.empty_state_container = null;
        target.total_soles_guiaremision = null;
        target.total_dolares_guiaremision = null;
    }
}
