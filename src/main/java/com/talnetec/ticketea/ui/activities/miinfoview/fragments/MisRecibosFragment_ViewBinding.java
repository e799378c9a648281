/*
 * Binds a MisRecibosFragment to views found under a given root. The constructor assigns the
 * receipts list and the empty-state view, and unbind clears both references.
 */
package com.talnetec.ticketea.ui.activities.miinfoview.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class MisRecibosFragment_ViewBinding implements Unbinder {

    private MisRecibosFragment target;

    public MisRecibosFragment_ViewBinding(MisRecibosFragment target, View source) {
        this.target = target;
        target.listaReporteRecibos = Utils.findRequiredViewAsType(source, R.id.listaReporteRecibos, "field 'listaReporteRecibos'", RecyclerView.class);
        target.noInfoView = Utils.findRequiredView(source, R.id.noInfoView, "field 'noInfoView'");
    }

    @Override
    public void unbind() {
        MisRecibosFragment target = this.target;
        // A second unbind call fails here because the first one nulls the stored target. The
        // fields are then cleared through the local copy.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listaReporteRecibos = null;
        target.noInfoView = null;
    }

}
