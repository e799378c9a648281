package com.talnetec.ticketea.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

/**
 * Assigns the image and the two text views of Fragment_altasunat2's layout to its fields. Each
 * lookup throws with the field's name in the message if the id is missing from the source view or
 * the view has the wrong type. unbind sets the fields to null once; calling it again throws, since
 * the target is already cleared.
 */
public class Fragment_altasunat2_ViewBinding implements Unbinder {
    private Fragment_altasunat2 target;

    @UiThread
    public Fragment_altasunat2_ViewBinding(Fragment_altasunat2 target, View source) {
        this.target = target;

        target.mImagen2 = Utils.findRequiredViewAsType(source, R.id.img_frg2, "field 'mImagen2'", ImageView.class);
        target.txtHeader = Utils.findRequiredViewAsType(source, R.id.header_frg2, "field 'txtHeader'", TextView.class);
        target.lblTitulo = Utils.findRequiredViewAsType(source, R.id.label_frg2, "field 'lblTitulo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Fragment_altasunat2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImagen2 = null;
        target.txtHeader = null;
        target.lblTitulo = null;
    }
}
