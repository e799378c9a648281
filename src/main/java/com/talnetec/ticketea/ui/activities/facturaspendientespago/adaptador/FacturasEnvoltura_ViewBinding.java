/*
 * Binds and releases the view fields of FacturasEnvoltura. The constructor looks up each of the
 * four views by id in the row layout and assigns it to the holder, and unbind clears them again.
 * ButterKnife.bind in FacturasEnvoltura reaches this class by its name, which is why the holder's
 * bound fields cannot be private.
 */
package com.talnetec.ticketea.ui.activities.facturaspendientespago.adaptador;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class FacturasEnvoltura_ViewBinding implements Unbinder {
    private FacturasEnvoltura target;

    public FacturasEnvoltura_ViewBinding(FacturasEnvoltura target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not of
        // the requested type, so a layout change that drops or retypes one of these ids fails as
        // soon as the holder is built.
        target.txtNum_cuotas = Utils.findRequiredViewAsType(source, R.id.txtNum_cuotas, "field 'txtNum_cuotas'", TextView.class);
        target.txtTotal_cuotas = Utils.findRequiredViewAsType(source, R.id.txtTotal_cuotas, "field 'txtTotal_cuotas'", TextView.class);
        target.txtFecha_cuotas = Utils.findRequiredViewAsType(source, R.id.txtFecha_cuotas, "field 'txtFecha_cuotas'", TextView.class);
        target.imgEstadoFactura = Utils.findRequiredViewAsType(source, R.id.imgEstadoFactura, "field 'imgEstadoFactura'", ImageView.class);
    }

    @Override
    public void unbind() {
        FacturasEnvoltura target = this.target;
        // A second call throws because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtNum_cuotas = null;
        target.txtTotal_cuotas = null;
        target.txtFecha_cuotas = null;
        target.imgEstadoFactura = null;
    }
}
