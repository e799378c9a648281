/*
 * Connects the twelve @BindView fields of a ReporteAnualEnvoltura to views found by id in its row,
 * and clears them again. ButterKnife.bind finds this class from the holder's class name. Its name
 * and field names must therefore stay in step with ReporteAnualEnvoltura.
 */
package com.talnetec.ticketea.ui.activities.resumenReporteAnual.adaptador;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class ReporteAnualEnvoltura_ViewBinding implements Unbinder {
  private ReporteAnualEnvoltura target;

  @UiThread
  public ReporteAnualEnvoltura_ViewBinding(ReporteAnualEnvoltura target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type. The quoted field name goes into that message.
    target.labelSemanal = Utils.findRequiredViewAsType(source, R.id.labelsemanal, "field 'labelSemanal'", TextView.class);
    target.labelMoneda = Utils.findRequiredViewAsType(source, R.id.labelmoneda, "field 'labelMoneda'", TextView.class);
    target.labelNumv = Utils.findRequiredViewAsType(source, R.id.labelnumv, "field 'labelNumv'", TextView.class);
    target.labelTotalSem = Utils.findRequiredViewAsType(source, R.id.labeltotalSem, "field 'labelTotalSem'", TextView.class);
    target.mensualReporte = Utils.findRequiredViewAsType(source, R.id.mensualReporte, "field 'mensualReporte'", TextView.class);
    target.txtMonedas = Utils.findRequiredViewAsType(source, R.id.txtMonedas, "field 'txtMonedas'", TextView.class);
    target.txtcant_vendida = Utils.findRequiredViewAsType(source, R.id.txtcant_vendida, "field 'txtcant_vendida'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.txtMonedad = Utils.findRequiredViewAsType(source, R.id.txtMonedad, "field 'txtMonedad'", TextView.class);
    target.txtNumVentad = Utils.findRequiredViewAsType(source, R.id.txtNumVentad, "field 'txtNumVentad'", TextView.class);
    target.txtTotald = Utils.findRequiredViewAsType(source, R.id.txtTotald, "field 'txtTotald'", TextView.class);
    target.cardViewclick = Utils.findRequiredViewAsType(source, R.id.cardview_clickrpt, "field 'cardViewclick'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind fail with
    // IllegalStateException instead of repeating.
    ReporteAnualEnvoltura target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every view field of the holder is null, so preparaFormulario must not run on it
    // again.
    target.labelSemanal = null;
    target.labelMoneda = null;
    target.labelNumv = null;
    target.labelTotalSem = null;
    target.mensualReporte = null;
    target.txtMonedas = null;
    target.txtcant_vendida = null;
    target.txtTotal = null;
    target.txtMonedad = null;
    target.txtNumVentad = null;
    target.txtTotald = null;
    target.cardViewclick = null;
  }
}
