/*
 * Binds and releases the totalAnulacion TextView of an AnulacionCurrentFragment. The constructor
 * looks the view up by id in the inflated layout and fails if it is missing. unbind clears the
 * field and the target, and throws if it is called a second time.
 */
package com.talnetec.ticketea.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class AnulacionCurrentFragment_ViewBinding implements Unbinder {
    private AnulacionCurrentFragment target;

    @UiThread
    public AnulacionCurrentFragment_ViewBinding(AnulacionCurrentFragment target, View source) {
        this.target = target;

        target.totalAnulacion = Utils.findRequiredViewAsType(source, R.id.total_anulacion, "field 'totalAnulacion'", TextView.class);
    }

    @Override
    public void unbind() {
        AnulacionCurrentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.totalAnulacion = null;
    }
}
