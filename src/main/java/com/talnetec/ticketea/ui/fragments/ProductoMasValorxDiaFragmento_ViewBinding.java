/*
 * Connects a ProductoMasValorxDiaFragmento to its pie chart, product search, report list,
 * empty-report view and two labels by id lookup in a root view, and disconnects them on unbind.
 * Every id must exist in that view.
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

public class ProductoMasValorxDiaFragmento_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it doubles as the bound flag.
   */
  private ProductoMasValorxDiaFragmento target;

  public ProductoMasValorxDiaFragmento_ViewBinding(ProductoMasValorxDiaFragmento target,
      View source) {
    this.target = target;

    target.pieChart = Utils.findRequiredViewAsType(source, R.id.chartProductos, "field 'pieChart'", PieChart.class);
    target.mSearchProductos = Utils.findRequiredViewAsType(source, R.id.mSearchProductos, "field 'mSearchProductos'", SearchView.class);
    target.mListaProductosReporte = Utils.findRequiredViewAsType(source, R.id.listaProductosReporte, "field 'mListaProductosReporte'", RecyclerView.class);
    target.noRptProductos = Utils.findRequiredView(source, R.id.noRptProductos, "field 'noRptProductos'");
    // Both labels must be TextView instances, or the lookup throws IllegalStateException.
    target.txtMontoTotal = Utils.findRequiredViewAsType(source, R.id.txtMontoTotalDetalleProx, "field 'txtMontoTotal'", TextView.class);
    target.labelTitulo = Utils.findRequiredViewAsType(source, R.id.titletotal, "field 'labelTitulo'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local because the field is cleared before the views are released.
    ProductoMasValorxDiaFragmento target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this the fragment's view fields stay null until a new binder is built.
    target.pieChart = null;
    target.mSearchProductos = null;
    target.mListaProductosReporte = null;
    target.noRptProductos = null;
    target.txtMontoTotal = null;
    target.labelTitulo = null;
  }
}
