/*
 * Looks up the client-form views inside a given root view, stores them in a NuevoClienteFragment's
 * fields, and sends clicks on three of them to the fragment's handler methods. The constructor
 * does all binding at once, and any lookup failure stops it there. unbind undoes it: it clears the
 * fragment's view fields and removes the click listeners. The target field links the two calls,
 * and the second unbind call throws an error.
 */
package com.talnetec.ticketea.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class NuevoClienteFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment between binding and unbinding; unbind sets it to null, which is how a
     * repeated unbind call is detected.
     */
    private NuevoClienteFragment target;

    /**
     * Kept only so unbind can remove this view's click listener; the same holds for the other two
     * View fields.
     */
    private View view7f0900d2;

    private View view7f0900c7;

    private View view7f090316;

    public NuevoClienteFragment_ViewBinding(final NuevoClienteFragment target, View source) {
        this.target = target;

        View view;
        target.radio_cli = Utils.findRequiredViewAsType(source, R.id.radio_cli, "field 'radio_cli'", RadioGroup.class);
        // The view is looked up as a plain View and cast separately, because it serves both as a
        // typed field on the fragment and as the click source kept here.
        view = Utils.findRequiredView(source, R.id.btn_close_cli, "field 'btnCloseCli' and method 'onViewClickedBtnClose'");
        target.btnCloseCli = Utils.castView(view, R.id.btn_close_cli, "field 'btnCloseCli'", ImageButton.class);
        view7f0900d2 = view;
        // The debouncing listener ignores further clicks while one is still being handled, so a
        // double tap does not close the form twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedBtnClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_client_nt, "field 'btnAddClientNt' and method 'onViewClickedBtnAddClient'");
        target.btnAddClientNt = Utils.castView(view, R.id.btn_add_client_nt, "field 'btnAddClientNt'", Button.class);
        view7f0900c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedBtnAddClient();
            }
        });
        target.label_ruc_cli = Utils.findRequiredViewAsType(source, R.id.label_ruc_cli, "field 'label_ruc_cli'", TextView.class);
        target.layout_type_client = Utils.findRequiredView(source, R.id.layout_type_client, "field 'layout_type_client'");
        target.cbDni = Utils.findRequiredViewAsType(source, R.id.cb_dni, "field 'cbDni'", CheckBox.class);
        target.cbOtroDocument = Utils.findRequiredViewAsType(source, R.id.cb_otro, "field 'cbOtroDocument'", CheckBox.class);
        target.rPersona = Utils.findRequiredViewAsType(source, R.id.radio0, "field 'rPersona'", RadioButton.class);
        target.rEmpresa = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'rEmpresa'", RadioButton.class);
        target.layoutVistaCliente = Utils.findRequiredView(source, R.id.tipoVistaCliente, "field 'layoutVistaCliente'");
        // This view has a click handler but no fragment field, so the reference in view7f090316 is
        // the only one kept.
        view = Utils.findRequiredView(source, R.id.ib_ticketea_descuento, "method 'onViewClickedSearchRuc'");
        view7f090316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedSearchRuc();
            }
        });
    }

    @Override
    public void unbind() {
        NuevoClienteFragment target = this.target;
        // A second call fails here rather than dereferencing cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radio_cli = null;
        target.btnCloseCli = null;
        target.btnAddClientNt = null;
        target.label_ruc_cli = null;
        target.layout_type_client = null;
        target.cbDni = null;
        target.cbOtroDocument = null;
        target.rPersona = null;
        target.rEmpresa = null;
        target.layoutVistaCliente = null;

        // Each listener is an anonymous class that captured the fragment, so removing it stops
        // these views from keeping the fragment alive.
        view7f0900d2.setOnClickListener(null);
        view7f0900d2 = null;
        view7f0900c7.setOnClickListener(null);
        view7f0900c7 = null;
        view7f090316.setOnClickListener(null);
        view7f090316 = null;
    }
}
