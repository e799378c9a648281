/*
 * Looks up the six views the fragment needs in an inflated layout and assigns them to its fields,
 * then clears those fields again on unbind. The constructor expects the layout to contain every
 * referenced id.
 */
package com.talnetec.ticketea.ui.activities.resumenDetReporteAnual.pagerFragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.talnetec.ticketea.R;

public class ProductoDetResumenMasVendidoFragment_ViewBinding implements Unbinder {
  private ProductoDetResumenMasVendidoFragment target;

  public ProductoDetResumenMasVendidoFragment_ViewBinding(ProductoDetResumenMasVendidoFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type.
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.chartProductos, "field 'pieChart'", PieChart.class);
    target.mSearchProductos = Utils.findRequiredViewAsType(source, R.id.mSearchProductos, "field 'mSearchProductos'", SearchView.class);
    target.mListaProductosReporte = Utils.findRequiredViewAsType(source, R.id.listaProductosReporte, "field 'mListaProductosReporte'", RecyclerView.class);
    // This view is assigned without a cast because the field is a plain View.
    target.noRptProductos = Utils.findRequiredView(source, R.id.noRptProductos, "field 'noRptProductos'");
    target.txtMontoTotal = Utils.findRequiredViewAsType(source, R.id.txtMontoTotalDetalleProx, "field 'txtMontoTotal'", TextView.class);
    target.labelTitulo = Utils.findRequiredViewAsType(source, R.id.titletotal, "field 'labelTitulo'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductoDetResumenMasVendidoFragment target = this.target;
    // A second unbind throws, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pieChart = null;
    target.mSearchProductos = null;
    target.mListaProductosReporte = null;
    target.noRptProductos = null;
    target.txtMontoTotal = null;
    target.labelTitulo = null;
  }
}
