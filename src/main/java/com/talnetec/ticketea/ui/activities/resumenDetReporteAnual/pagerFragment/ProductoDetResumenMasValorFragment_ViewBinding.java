/*
 * Connects the fragment's view fields to views in its inflated layout. The constructor looks up
 * each id in the source view and assigns the result to the matching field. unbind clears those
 * fields and can run only once per binding. The fragment calls ButterKnife.bind, which creates
 * this binding.
 */
package com.talnetec.ticketea.ui.activities.resumenDetReporteAnual.pagerFragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.talnetec.ticketea.R;

public class ProductoDetResumenMasValorFragment_ViewBinding implements Unbinder {
  private ProductoDetResumenMasValorFragment target;

  @UiThread
  public ProductoDetResumenMasValorFragment_ViewBinding(
      ProductoDetResumenMasValorFragment target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has the wrong type; the quoted field
    // name goes into that error message.
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.chartProductos, "field 'pieChart'", PieChart.class);
    target.mSearchProductos = Utils.findRequiredViewAsType(source, R.id.mSearchProductos, "field 'mSearchProductos'", SearchView.class);
    target.mListaProductosReporte = Utils.findRequiredViewAsType(source, R.id.listaProductosReporte, "field 'mListaProductosReporte'", RecyclerView.class);
    // No type is given, so the field receives a plain View.
    target.noRptProductos = Utils.findRequiredView(source, R.id.noRptProductos, "field 'noRptProductos'");
    target.txtMontoTotal = Utils.findRequiredViewAsType(source, R.id.txtMontoTotalDetalleProx, "field 'txtMontoTotal'", TextView.class);
    target.labelTitulo = Utils.findRequiredViewAsType(source, R.id.titletotal, "field 'labelTitulo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductoDetResumenMasValorFragment target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once the binding is cleared.
    target.pieChart = null;
    target.mSearchProductos = null;
    target.mListaProductosReporte = null;
    target.noRptProductos = null;
    target.txtMontoTotal = null;
    target.labelTitulo = null;
  }
}
