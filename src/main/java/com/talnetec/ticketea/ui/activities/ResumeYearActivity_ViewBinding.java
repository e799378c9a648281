/*
 * Attaches views from a layout to the fields of ResumeYearActivity and later detaches them. The
 * one-argument constructor searches the window's decor view, while the two-argument form searches
 * any given root. Each field is filled by a required lookup by resource id, including twelve
 * factura and twelve gasto text views. unbind clears the stored target and then nulls all 29
 * fields it set, and can succeed only once per binding.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

/**
 * Implementing the library's Unbinder lets the activity release its view references through one
 * call.
 */
public class ResumeYearActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields were filled; it becomes null in unbind, which is how a second
     * unbind is detected.
     */
    private ResumeYearActivity target;

    /**
     * The lookups cover the whole window content, so the activity's content view must already be
     * set or the required lookups find nothing and throw.
     */
    public ResumeYearActivity_ViewBinding(ResumeYearActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * The target is stored first, then each field is assigned in turn; a missing id or a view of
     * the wrong class makes the lookup throw, leaving the later fields unassigned.
     */
    public ResumeYearActivity_ViewBinding(ResumeYearActivity target, View view) {
        this.target = target;
        // The toolbar uses the id toolbar_search_tick, the same id SearchClientActivity's binding
        // uses for its toolbar.
        target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_search_tick, "field 'mToolbar'", Toolbar.class);
        // factura1 to factura12 and gasto1 to gasto12 each take the TextView whose id carries the
        // same number.
        target.factura1 = Utils.findRequiredViewAsType(view, R.id.factura1, "field 'factura1'", TextView.class);
        target.factura2 = Utils.findRequiredViewAsType(view, R.id.factura2, "field 'factura2'", TextView.class);
        target.factura3 = Utils.findRequiredViewAsType(view, R.id.factura3, "field 'factura3'", TextView.class);
        target.factura4 = Utils.findRequiredViewAsType(view, R.id.factura4, "field 'factura4'", TextView.class);
        target.factura5 = Utils.findRequiredViewAsType(view, R.id.factura5, "field 'factura5'", TextView.class);
        target.factura6 = Utils.findRequiredViewAsType(view, R.id.factura6, "field 'factura6'", TextView.class);
        target.factura7 = Utils.findRequiredViewAsType(view, R.id.factura7, "field 'factura7'", TextView.class);
        target.factura8 = Utils.findRequiredViewAsType(view, R.id.factura8, "field 'factura8'", TextView.class);
        target.factura9 = Utils.findRequiredViewAsType(view, R.id.factura9, "field 'factura9'", TextView.class);
        target.factura10 = Utils.findRequiredViewAsType(view, R.id.factura10, "field 'factura10'", TextView.class);
        target.factura11 = Utils.findRequiredViewAsType(view, R.id.factura11, "field 'factura11'", TextView.class);
        target.factura12 = Utils.findRequiredViewAsType(view, R.id.factura12, "field 'factura12'", TextView.class);
        target.gasto1 = Utils.findRequiredViewAsType(view, R.id.gasto1, "field 'gasto1'", TextView.class);
        target.gasto2 = Utils.findRequiredViewAsType(view, R.id.gasto2, "field 'gasto2'", TextView.class);
        target.gasto3 = Utils.findRequiredViewAsType(view, R.id.gasto3, "field 'gasto3'", TextView.class);
        target.gasto4 = Utils.findRequiredViewAsType(view, R.id.gasto4, "field 'gasto4'", TextView.class);
        target.gasto5 = Utils.findRequiredViewAsType(view, R.id.gasto5, "field 'gasto5'", TextView.class);
        target.gasto6 = Utils.findRequiredViewAsType(view, R.id.gasto6, "field 'gasto6'", TextView.class);
        target.gasto7 = Utils.findRequiredViewAsType(view, R.id.gasto7, "field 'gasto7'", TextView.class);
        target.gasto8 = Utils.findRequiredViewAsType(view, R.id.gasto8, "field 'gasto8'", TextView.class);
        target.gasto9 = Utils.findRequiredViewAsType(view, R.id.gasto9, "field 'gasto9'", TextView.class);
        target.gasto10 = Utils.findRequiredViewAsType(view, R.id.gasto10, "field 'gasto10'", TextView.class);
        target.gasto11 = Utils.findRequiredViewAsType(view, R.id.gasto11, "field 'gasto11'", TextView.class);
        target.gasto12 = Utils.findRequiredViewAsType(view, R.id.gasto12, "field 'gasto12'", TextView.class);
        target.anualList = Utils.findRequiredViewAsType(view, R.id.anualList, "field 'anualList'", RecyclerView.class);
        // noInfoView and headerlista are bound as plain View with no class check, so any kind of
        // view with that id is accepted.
        target.noInfoView = Utils.findRequiredView(view, R.id.noInfoView, "field 'noInfoView'");
        // The field labelnombre comes from the id labelDetalle; the quoted text names the field
        // for the error message, not the id.
        target.labelnombre = Utils.findRequiredViewAsType(view, R.id.labelDetalle, "field 'labelnombre'", TextView.class);
        target.headerlista = Utils.findRequiredView(view, R.id.headerlista, "field 'headerlista'");
    }

    @Override
    public void unbind() {
        ResumeYearActivity target = this.target;
        // A null target means this binding was already released, so a repeated call throws rather
        // than passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is dropped before the fields, so the binding counts as released while
            // the fields below are nulled in the order they were bound.
            this.target = null;
            target.mToolbar = null;
            target.factura1 = null;
            target.factura2 = null;
            target.factura3 = null;
            target.factura4 = null;
            target.factura5 = null;
            target.factura6 = null;
            target.factura7 = null;
            target.factura8 = null;
            target.factura9 = null;
            target.factura10 = null;
            target.factura11 = null;
            target.factura12 = null;
            target.gasto1 = null;
            target.gasto2 = null;
            target.gasto3 = null;
            target.gasto4 = null;
            target.gasto5 = null;
            target.gasto6 = null;
            target.gasto7 = null;
            target.gasto8 = null;
            target.gasto9 = null;
            target.gasto10 = null;
            target.gasto11 = null;
            target.gasto12 = null;
            target.anualList = null;
            target.noInfoView = null;
            target.labelnombre = null;
            target.headerlista = null;
        }
    }
}
