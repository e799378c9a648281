/*
 * Binds the chart, search box, list, empty-state view and two labels of a
 * ProductoMasValorxDia2Fragmento from an inflated root view, and releases them on unbind.
 * Construct once per inflated view, then unbind at most once.
 */
package com.talnetec.ticketea.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.talnetec.ticketea.R;

public class ProductoMasValorxDia2Fragmento_ViewBinding implements Unbinder {
  private ProductoMasValorxDia2Fragmento target;

  /**
   * A missing id or wrong view class aborts construction with an IllegalStateException, leaving
   * the fields assigned before it set.
   */
  public ProductoMasValorxDia2Fragmento_ViewBinding(ProductoMasValorxDia2Fragmento target,
      View source) {
    this.target = target;

    target.pieChart = Utils.findRequiredViewAsType(source, R.id.chartProductos, "field 'pieChart'", PieChart.class);
    target.mSearchProductos = Utils.findRequiredViewAsType(source, R.id.mSearchProductos, "field 'mSearchProductos'", SearchView.class);
    target.mListaProductosReporte = Utils.findRequiredViewAsType(source, R.id.listaProductosReporte, "field 'mListaProductosReporte'", RecyclerView.class);
    // This view is left untyped, as a View.
    target.noRptProductos = Utils.findRequiredView(source, R.id.noRptProductos, "field 'noRptProductos'");
    target.txtMontoTotal = Utils.findRequiredViewAsType(source, R.id.txtMontoTotalDetalleProx, "field 'txtMontoTotal'", TextView.class);
    target.labelTitulo = Utils.findRequiredViewAsType(source, R.id.titletotal, "field 'labelTitulo'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductoMasValorxDia2Fragmento target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that a repeat call hits the check above.
    this.target = null;

    // Nulling each field stops the fragment from holding views after they are discarded.
    target.pieChart = null;
    target.mSearchProductos = null;
    target.mListaProductosReporte = null;
    target.noRptProductos = null;
    target.txtMontoTotal = null;
    target.labelTitulo = null;
  }
}
