/*
 * Connects the views of AnulacionFilterFragment's filter panel to its fields through ButterKnife,
 * and sends taps on the close and OK buttons to the fragment's handler methods. The constructor
 * looks up each view by id in the source view and assigns all five target fields. It keeps the two
 * clickable views in its own fields so that unbind can detach their listeners later. unbind may
 * run only once, because it clears the target reference and a second call throws.
 */
package com.talnetec.ticketea.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class AnulacionFilterFragment_ViewBinding implements Unbinder {
    private AnulacionFilterFragment target;
    private View view7f0900d3;
    private View view7f0900dc;

    @UiThread
    public AnulacionFilterFragment_ViewBinding(final AnulacionFilterFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException carrying this description when the id
        // is absent from the source view, so a missing close button fails at bind time rather than
        // at the first tap.
        view = Utils.findRequiredView(source, R.id.btn_close_filter, "field 'btnCloseFilter' and method 'onViewClickedBtnClose'");
        target.btnCloseFilter = Utils.castView(view, R.id.btn_close_filter, "field 'btnCloseFilter'", ImageButton.class);
        view7f0900d3 = view;
        // Taps reach the fragment through ButterKnife's debouncing listener, which ignores taps
        // that follow the previous one too closely, so a quick double tap runs
        // onViewClickedBtnClose once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClickedBtnClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_filter_ok, "field 'btnFilterOk' and method 'onViewClickedBtnOk'");
        target.btnFilterOk = Utils.castView(view, R.id.btn_filter_ok, "field 'btnFilterOk'", Button.class);
        view7f0900dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClickedBtnOk();
            }
        });
        // The three checkboxes are bound without listeners, so only the two buttons need detaching
        // in unbind.
        target.cbFactura = Utils.findRequiredViewAsType(source, R.id.cb_factura, "field 'cbFactura'", CheckBox.class);
        target.cbBoleta = Utils.findRequiredViewAsType(source, R.id.cb_boleta, "field 'cbBoleta'", CheckBox.class);
        target.cbNota = Utils.findRequiredViewAsType(source, R.id.cb_nota, "field 'cbNota'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnulacionFilterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCloseFilter = null;
        target.btnFilterOk = null;
        target.cbFactura = null;
        target.cbBoleta = null;
        target.cbNota = null;

        // The listeners are removed before the view references are dropped, so the views stop
        // holding the anonymous listeners, each of which captures the fragment.
        view7f0900d3.setOnClickListener(null);
        view7f0900d3 = null;
        view7f0900dc.setOnClickListener(null);
        view7f0900dc = null;
    }
}
