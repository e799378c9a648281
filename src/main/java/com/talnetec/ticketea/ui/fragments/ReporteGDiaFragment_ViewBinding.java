/*
 * Connects a daily-report fragment's view fields to the views of an inflated layout, and later
 * clears those links. The constructor looks up each view by resource id under the source view and
 * writes it directly into the fragment's fields. unbind nulls the same fields and drops its own
 * fragment reference. The constructor must run before unbind, and unbind succeeds only once per
 * binding.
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

public class ReporteGDiaFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are written. It is non-null from construction until unbind,
   * and that null check is how a repeated unbind is detected.
   */
  private ReporteGDiaFragment target;

  /**
   * source must contain every listed id. ButterKnife's required lookups throw when an id is
   * missing or the view has a different type, and the quoted field name in each call identifies
   * the failing field in that error.
   */
  public ReporteGDiaFragment_ViewBinding(ReporteGDiaFragment target, View source) {
    this.target = target;

    target.mChartDiario = Utils.findRequiredViewAsType(source, R.id.chartDiario, "field 'mChartDiario'", BarChart.class);
    target.labelTotalDiario = Utils.findRequiredViewAsType(source, R.id.titletotal, "field 'labelTotalDiario'", TextView.class);
    target.labelMesD = Utils.findRequiredViewAsType(source, R.id.labelmesD, "field 'labelMesD'", TextView.class);
    target.labelMonedaD = Utils.findRequiredViewAsType(source, R.id.labelmonedaD, "field 'labelMonedaD'", TextView.class);
    target.labennumvD = Utils.findRequiredViewAsType(source, R.id.labelnumvD, "field 'labennumvD'", TextView.class);
    target.labeltotalD = Utils.findRequiredViewAsType(source, R.id.labeltotalD, "field 'labeltotalD'", TextView.class);
    target.txtDiarioR = Utils.findRequiredViewAsType(source, R.id.diarioReporteD, "field 'txtDiarioR'", TextView.class);
    target.txtMonedaD = Utils.findRequiredViewAsType(source, R.id.txtMonedasD, "field 'txtMonedaD'", TextView.class);
    target.txtNumVentasD = Utils.findRequiredViewAsType(source, R.id.txtNumVentasD, "field 'txtNumVentasD'", TextView.class);
    target.txtTotalDiario = Utils.findRequiredViewAsType(source, R.id.txtTotalD, "field 'txtTotalDiario'", TextView.class);
    target.txtMonedaDolaresD = Utils.findRequiredViewAsType(source, R.id.txtMonedado, "field 'txtMonedaDolaresD'", TextView.class);
    target.txtNumVentasDolaresD = Utils.findRequiredViewAsType(source, R.id.txtNumVentado, "field 'txtNumVentasDolaresD'", TextView.class);
    target.txtTotalDolaresDiario = Utils.findRequiredViewAsType(source, R.id.txtTotald, "field 'txtTotalDolaresDiario'", TextView.class);
    target.txtMontoTotalDiario = Utils.findRequiredViewAsType(source, R.id.txtMontoTotalDiario, "field 'txtMontoTotalDiario'", TextView.class);
    // These three are looked up as plain View with no cast, so a widget of any class under these
    // ids is accepted.
    target.viewnoRptDiario = Utils.findRequiredView(source, R.id.noRptDiario, "field 'viewnoRptDiario'");
    target.viewRptDiario = Utils.findRequiredView(source, R.id.viewReporte, "field 'viewRptDiario'");
    target.viewAllReporte = Utils.findRequiredView(source, R.id.viewAllReporte, "field 'viewAllReporte'");
    target.cardClicKReporteDiario = Utils.findRequiredViewAsType(source, R.id.cardview_clickreportediario, "field 'cardClicKReporteDiario'", CardView.class);
    target.fabmenu = Utils.findRequiredViewAsType(source, R.id.fabmenu, "field 'fabmenu'", FloatingActionsMenu.class);
    target.fabFiltrar = Utils.findRequiredViewAsType(source, R.id.accion_filtrar, "field 'fabFiltrar'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local before it is cleared, so the nulling below can still reach
    // the fragment.
    ReporteGDiaFragment target = this.target;
    // A second call finds null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here, so a newly bound field needs a matching
    // line in both places.
    target.mChartDiario = null;
    target.labelTotalDiario = null;
    target.labelMesD = null;
    target.labelMonedaD = null;
    target.labennumvD = null;
    target.labeltotalD = null;
    target.txtDiarioR = null;
    target.txtMonedaD = null;
    target.txtNumVentasD = null;
    target.txtTotalDiario = null;
    target.txtMonedaDolaresD = null;
    target.txtNumVentasDolaresD = null;
    target.txtTotalDolaresDiario = null;
    target.txtMontoTotalDiario = null;
    target.viewnoRptDiario = null;
    target.viewRptDiario = null;
    target.viewAllReporte = null;
    target.cardClicKReporteDiario = null;
    target.fabmenu = null;
    target.fabFiltrar = null;
  }
}
