/*
 * Connects ReporteSemanalEnvoltura's view fields to the views in a row's layout and later releases
 * them. The constructor finds each view by id inside source and assigns it to the matching field.
 * findRequiredViewAsType throws if a view is absent or of another type, and names the field in its
 * message. unbind drops the target and clears every field, and it may be called only once.
 */
package com.talnetec.ticketea.ui.activities.reporteGeneral.adaptador;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class ReporteSemanalEnvoltura_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private ReporteSemanalEnvoltura target;

  public ReporteSemanalEnvoltura_ViewBinding(ReporteSemanalEnvoltura target, View source) {
    this.target = target;

    target.labelSemanal = Utils.findRequiredViewAsType(source, R.id.labelsemanal, "field 'labelSemanal'", TextView.class);
    target.labelMoneda = Utils.findRequiredViewAsType(source, R.id.labelmoneda, "field 'labelMoneda'", TextView.class);
    target.labelNumv = Utils.findRequiredViewAsType(source, R.id.labelnumv, "field 'labelNumv'", TextView.class);
    target.labelTotalSem = Utils.findRequiredViewAsType(source, R.id.labeltotalSem, "field 'labelTotalSem'", TextView.class);
    target.semanalReporte = Utils.findRequiredViewAsType(source, R.id.semanalReporte, "field 'semanalReporte'", TextView.class);
    target.txtMonedas = Utils.findRequiredViewAsType(source, R.id.txtMonedas, "field 'txtMonedas'", TextView.class);
    target.txtNumVentas = Utils.findRequiredViewAsType(source, R.id.txtNumVentas, "field 'txtNumVentas'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.txtMonedad = Utils.findRequiredViewAsType(source, R.id.txtMonedad, "field 'txtMonedad'", TextView.class);
    target.txtNumVentad = Utils.findRequiredViewAsType(source, R.id.txtNumVentad, "field 'txtNumVentad'", TextView.class);
    target.txtTotald = Utils.findRequiredViewAsType(source, R.id.txtTotald, "field 'txtTotald'", TextView.class);
    target.cardViewclick = Utils.findRequiredViewAsType(source, R.id.cardview_clickrpt, "field 'cardViewclick'", CardView.class);
  }

  @Override
  public void unbind() {
    ReporteSemanalEnvoltura target = this.target;
    // A second unbind fails with IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer refers to the holder even though the
    // fields are reset afterwards.
    this.target = null;

    target.labelSemanal = null;
    target.labelMoneda = null;
    target.labelNumv = null;
    target.labelTotalSem = null;
    target.semanalReporte = null;
    target.txtMonedas = null;
    target.txtNumVentas = null;
    target.txtTotal = null;
    target.txtMonedad = null;
    target.txtNumVentad = null;
    target.txtTotald = null;
    target.cardViewclick = null;
  }
}
