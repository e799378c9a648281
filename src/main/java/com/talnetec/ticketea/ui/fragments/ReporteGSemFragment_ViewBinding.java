/*
 * Binds ReporteGSemFragment's eight view fields to their ids in the given layout root and clears
 * them again on unbind, with the same lookup-then-clear order as ReporteGMesFragment_ViewBinding.
 */
package com.talnetec.ticketea.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.github.mikephil.charting.charts.BarChart;
import com.talnetec.ticketea.R;

public class ReporteGSemFragment_ViewBinding implements Unbinder {
  /**
   * Kept only between construction and unbind; null afterwards.
   */
  private ReporteGSemFragment target;

  public ReporteGSemFragment_ViewBinding(ReporteGSemFragment target, View source) {
    this.target = target;

    target.mChartSemanal = Utils.findRequiredViewAsType(source, R.id.chartSemanal, "field 'mChartSemanal'", BarChart.class);
    target.labelTotalSem = Utils.findRequiredViewAsType(source, R.id.titletotalSem, "field 'labelTotalSem'", TextView.class);
    target.txtMontoTotalS = Utils.findRequiredViewAsType(source, R.id.txtMontoTotalSemanal, "field 'txtMontoTotalS'", TextView.class);
    target.mListaSemanalReporte = Utils.findRequiredViewAsType(source, R.id.listaSemanalReporte, "field 'mListaSemanalReporte'", RecyclerView.class);
    target.txtNoRptSemanalText = Utils.findRequiredViewAsType(source, R.id.noRptSemanalText, "field 'txtNoRptSemanalText'", TextView.class);
    // noRptSemanal is fetched as a plain View with no type check.
    target.viewnoRptSemanal = Utils.findRequiredView(source, R.id.noRptSemanal, "field 'viewnoRptSemanal'");
    // fabmenu and accion_filtrar are the same ids the other report binding uses; each lookup
    // searches only this fragment's own source view, so the two don't clash.
    target.fabmenu = Utils.findRequiredViewAsType(source, R.id.fabmenu, "field 'fabmenu'", FloatingActionsMenu.class);
    target.fabFiltrar = Utils.findRequiredViewAsType(source, R.id.accion_filtrar, "field 'fabFiltrar'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ReporteGSemFragment target = this.target;
    // Calling unbind twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChartSemanal = null;
    target.labelTotalSem = null;
    target.txtMontoTotalS = null;
    target.mListaSemanalReporte = null;
    target.txtNoRptSemanalText = null;
    target.viewnoRptSemanal = null;
    target.fabmenu = null;
    target.fabFiltrar = null;
  }
}
