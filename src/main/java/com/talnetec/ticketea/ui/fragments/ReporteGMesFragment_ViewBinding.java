/*
 * Connects ReporteGMesFragment's view fields to views inside its inflated layout and later cuts
 * those links. The constructor looks up every field by id within source through ButterKnife's
 * Utils helpers and assigns it straight onto the fragment, so those fields can't be private. The
 * quoted field name is what ButterKnife's error message reports when an id is missing or the view
 * has the wrong type. unbind reverses the constructor and may run only once per binding.
 */
package com.talnetec.ticketea.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.github.mikephil.charting.charts.BarChart;
import com.talnetec.ticketea.R;

public class ReporteGMesFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; setting it to null marks this binding as spent.
   */
  private ReporteGMesFragment target;

  public ReporteGMesFragment_ViewBinding(ReporteGMesFragment target, View source) {
    this.target = target;

    // Lookups search only inside source, so source must be the root of a layout holding all
    // nineteen ids. The first missing id aborts the constructor, and the fields assigned before it
    // stay set.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mChart'", BarChart.class);
    target.txtMontoTotal = Utils.findRequiredViewAsType(source, R.id.txtMontoTotal, "field 'txtMontoTotal'", TextView.class);
    target.labelTotal = Utils.findRequiredViewAsType(source, R.id.titletotal, "field 'labelTotal'", TextView.class);
    target.monthR = Utils.findRequiredViewAsType(source, R.id.monthReporte, "field 'monthR'", TextView.class);
    target.monedaS = Utils.findRequiredViewAsType(source, R.id.txtMonedas, "field 'monedaS'", TextView.class);
    target.numVentas = Utils.findRequiredViewAsType(source, R.id.txtNumVentas, "field 'numVentas'", TextView.class);
    target.totalS = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'totalS'", TextView.class);
    target.monedaD = Utils.findRequiredViewAsType(source, R.id.txtMonedad, "field 'monedaD'", TextView.class);
    target.numVentad = Utils.findRequiredViewAsType(source, R.id.txtNumVentad, "field 'numVentad'", TextView.class);
    target.totald = Utils.findRequiredViewAsType(source, R.id.txtTotald, "field 'totald'", TextView.class);
    target.labelMes = Utils.findRequiredViewAsType(source, R.id.labelmes, "field 'labelMes'", TextView.class);
    target.labelMoneda = Utils.findRequiredViewAsType(source, R.id.labelmoneda, "field 'labelMoneda'", TextView.class);
    target.labelNumv = Utils.findRequiredViewAsType(source, R.id.labelnumv, "field 'labelNumv'", TextView.class);
    target.labeltotalV = Utils.findRequiredViewAsType(source, R.id.labeltotal, "field 'labeltotalV'", TextView.class);
    // noRptMensual and scrollMensual are fetched as plain View, with no type check, unlike the
    // typed lookups around them.
    target.viewnoRptMensual = Utils.findRequiredView(source, R.id.noRptMensual, "field 'viewnoRptMensual'");
    target.scrollMensual = Utils.findRequiredView(source, R.id.scrollMensual, "field 'scrollMensual'");
    target.cardReporteGMensual = Utils.findRequiredViewAsType(source, R.id.clickReporteGMensual, "field 'cardReporteGMensual'", CardView.class);
    target.fabmenu = Utils.findRequiredViewAsType(source, R.id.fabmenu, "field 'fabmenu'", FloatingActionsMenu.class);
    target.fabFiltrar = Utils.findRequiredViewAsType(source, R.id.accion_filtrar, "field 'fabFiltrar'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ReporteGMesFragment target = this.target;
    // A second unbind finds target already null and throws, instead of clearing fields on a
    // fragment that was released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to its view tree, so these fields read
    // null until the fragment is bound again.
    target.mChart = null;
    target.txtMontoTotal = null;
    target.labelTotal = null;
    target.monthR = null;
    target.monedaS = null;
    target.numVentas = null;
    target.totalS = null;
    target.monedaD = null;
    target.numVentad = null;
    target.totald = null;
    target.labelMes = null;
    target.labelMoneda = null;
    target.labelNumv = null;
    target.labeltotalV = null;
    target.viewnoRptMensual = null;
    target.scrollMensual = null;
    target.cardReporteGMensual = null;
    target.fabmenu = null;
    target.fabFiltrar = null;
  }
}
