/*
 * Connects PlanesFormaPagoFragment's @BindView fields to the inflated layout. The constructor
 * looks up each id in the source view and assigns the result to the matching field, and unbind
 * sets every one of those fields back to null. ButterKnife.bind in the fragment's onCreateView
 * creates this object, and the fragment keeps it as its Unbinder and calls unbind in
 * onDestroyView. Every lookup is required, so a layout that lacks any of these ids fails at bind
 * time with a message naming the field.
 */
package com.talnetec.ticketea.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class PlanesFormaPagoFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment only until unbind. Once it is null, the bindings count as cleared.
     */
    private PlanesFormaPagoFragment target;

    public PlanesFormaPagoFragment_ViewBinding(PlanesFormaPagoFragment target, View source) {
        this.target = target;

        // Each typed lookup also checks the widget class, so an id that points at a different kind
        // of view fails here and not at first use.
        target.labelPagoPaso1 = Utils.findRequiredViewAsType(source, R.id.label_pago_paso1, "field 'labelPagoPaso1'", TextView.class);
        target.labelPagoPaso2 = Utils.findRequiredViewAsType(source, R.id.label_pago_paso2, "field 'labelPagoPaso2'", TextView.class);
        target.labelPagoPaso5 = Utils.findRequiredViewAsType(source, R.id.label_pago_paso5, "field 'labelPagoPaso5'", TextView.class);
        target.labelPagoagentePaso4 = Utils.findRequiredViewAsType(source, R.id.label_pagoagente_paso4, "field 'labelPagoagentePaso4'", TextView.class);
        target.imagenTarjeta = Utils.findRequiredViewAsType(source, R.id.imagenTarjeta, "field 'imagenTarjeta'", ImageView.class);
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
        // Uses the untyped lookup because this field, like pagodetalle, is a plain View.
        target.ViewReciboFormasPago = Utils.findRequiredView(source, R.id.viewReciboPendienteFormasPago, "field 'ViewReciboFormasPago'");
        target.labelnumRecibo = Utils.findRequiredViewAsType(source, R.id.labelnumRecibo, "field 'labelnumRecibo'", TextView.class);
        target.labelVencimiento = Utils.findRequiredViewAsType(source, R.id.labelVencimiento, "field 'labelVencimiento'", TextView.class);
        target.label_paga_aqui = Utils.findRequiredViewAsType(source, R.id.label_paga_aqui, "field 'label_paga_aqui'", TextView.class);
        target.labelDeuda = Utils.findRequiredViewAsType(source, R.id.labelDeuda, "field 'labelDeuda'", TextView.class);
        target.pagodetalle = Utils.findRequiredView(source, R.id.pagodetalle, "field 'pagodetalle'");
        target.txtPagoApp = Utils.findRequiredViewAsType(source, R.id.txtPagoApp, "field 'txtPagoApp'", TextView.class);
        target.label_pago_paso3 = Utils.findRequiredViewAsType(source, R.id.label_pago_paso3, "field 'label_pago_paso3'", TextView.class);
        target.label_pago_paso4 = Utils.findRequiredViewAsType(source, R.id.label_pago_paso4, "field 'label_pago_paso4'", TextView.class);
        target.label_pago_paso6 = Utils.findRequiredViewAsType(source, R.id.label_pago_paso6, "field 'label_pago_paso6'", TextView.class);
        target.txtPagoAgente = Utils.findRequiredViewAsType(source, R.id.txtPagoAgente, "field 'txtPagoAgente'", TextView.class);
        target.label_pagoagente_paso1 = Utils.findRequiredViewAsType(source, R.id.label_pagoagente_paso1, "field 'label_pagoagente_paso1'", TextView.class);
        target.label_pagoagente_paso2 = Utils.findRequiredViewAsType(source, R.id.label_pagoagente_paso2, "field 'label_pagoagente_paso2'", TextView.class);
        target.label_pagoagente_paso3 = Utils.findRequiredViewAsType(source, R.id.label_pagoagente_paso3, "field 'label_pagoagente_paso3'", TextView.class);
        target.label_pagoagente_paso5 = Utils.findRequiredViewAsType(source, R.id.label_pagoagente_paso5, "field 'label_pagoagente_paso5'", TextView.class);
    }

    /**
     * A second call throws IllegalStateException, because the first call cleared target.
     */
    @Override
    public void unbind() {
        PlanesFormaPagoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so the fragment holds no view references once its view is
        // destroyed.
        target.labelPagoPaso1 = null;
        target.labelPagoPaso2 = null;
        target.labelPagoPaso5 = null;
        target.labelPagoagentePaso4 = null;
        target.imagenTarjeta = null;
        target.imageView2 = null;
        target.imageView3 = null;
        target.ViewReciboFormasPago = null;
        target.labelnumRecibo = null;
        target.labelVencimiento = null;
        target.label_paga_aqui = null;
        target.labelDeuda = null;
        target.pagodetalle = null;
        target.txtPagoApp = null;
        target.label_pago_paso3 = null;
        target.label_pago_paso4 = null;
        target.label_pago_paso6 = null;
        target.txtPagoAgente = null;
        target.label_pagoagente_paso1 = null;
        target.label_pagoagente_paso2 = null;
        target.label_pagoagente_paso3 = null;
        target.label_pagoagente_paso5 = null;
    }
}
