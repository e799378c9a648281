/*
 * Assigns the six views of a report row to ReporteFacturasEnvolturas's fields by id and clears
 * them on unbind. There is only the constructor that takes an explicit root view. Each lookup
 * throws if the view is missing or has another type.
 */
package com.talnetec.ticketea.ui.activities.miinfoview.adaptador;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class ReporteFacturasEnvolturas_ViewBinding implements Unbinder {
    private ReporteFacturasEnvolturas target;

    /**
     * source is the row's itemView, and the ids are looked up only inside it.
     */
    public ReporteFacturasEnvolturas_ViewBinding(ReporteFacturasEnvolturas target, View source) {
        this.target = target;

        target.imagenDocumento = Utils.findRequiredViewAsType(source, R.id.imagenDocumento, "field 'imagenDocumento'", ImageView.class);
        target.txtMesDescarga = Utils.findRequiredViewAsType(source, R.id.txtMesDescarga, "field 'txtMesDescarga'", TextView.class);
        target.btndescargar = Utils.findRequiredViewAsType(source, R.id.btndescargar, "field 'btndescargar'", Button.class);
        target.btncompartir = Utils.findRequiredViewAsType(source, R.id.btncompartir, "field 'btncompartir'", Button.class);
        target.mProgressDescarga = Utils.findRequiredViewAsType(source, R.id.progressDescarga, "field 'mProgressDescarga'", ProgressBar.class);
        target.mProgressCompartir = Utils.findRequiredViewAsType(source, R.id.progressCompartir, "field 'mProgressCompartir'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ReporteFacturasEnvolturas target = this.target;
        // A second unbind throws IllegalStateException, because the first call leaves target null.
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
