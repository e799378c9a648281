/*
 * Connects ReporteDigitalEnvoltura's view fields to the views in a row layout, and releases them
 * again. The constructor finds each view by id in the source view and stores it on the holder.
 * unbind clears those references and can succeed only once per binding.
 */
package com.talnetec.ticketea.ui.activities.reporteDigital.envoltura;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class ReporteDigitalEnvoltura_ViewBinding implements Unbinder {
    private ReporteDigitalEnvoltura target;

    public ReporteDigitalEnvoltura_ViewBinding(ReporteDigitalEnvoltura target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.imagenDocumento = Utils.findRequiredViewAsType(source, R.id.imagenDocumento, "field 'imagenDocumento'", ImageView.class);
        target.txtMesDescarga = Utils.findRequiredViewAsType(source, R.id.txtMesDescarga, "field 'txtMesDescarga'", TextView.class);
        target.btndescargar = Utils.findRequiredViewAsType(source, R.id.btndescargar, "field 'btndescargar'", Button.class);
        target.btncompartir = Utils.findRequiredViewAsType(source, R.id.btncompartir, "field 'btncompartir'", Button.class);
        target.mProgressDescarga = Utils.findRequiredViewAsType(source, R.id.progressDescarga,"field 'mProgressDescarga'", ProgressBar.class);
        target.mProgressCompartir = Utils.findRequiredViewAsType(source, R.id.progressCompartir,"field 'mProgressCompartir'", ProgressBar.class);

    }

    @Override
    public void unbind() {
        ReporteDigitalEnvoltura target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imagenDocumento = null;
        target.txtMesDescarga = null;
        target.btndescargar = null;
        target.btncompartir = null;
        target.mProgressDescarga = null;
        target.mProgressCompartir = null;
    }
}
