/*
 * Resolves six views of a ProductoMasVendidoxDia2Fragmento's layout from a root view into the
 * fragment's fields and nulls them again on unbind. The root view passed in must already contain
 * every listed id.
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

public class ProductoMasVendidoxDia2Fragmento_ViewBinding implements Unbinder {
  private ProductoMasVendidoxDia2Fragmento target;

  /**
   * Runs all lookups immediately; the first absent or mistyped view throws IllegalStateException
   * and the rest are skipped.
   */
  public ProductoMasVendidoxDia2Fragmento_ViewBinding(ProductoMasVendidoxDia2Fragmento target,
      View source) {
    this.target = target;

    target.pieChart = Utils.findRequiredViewAsType(source, R.id.chartProductos, "field 'pieChart'", PieChart.class);
    target.mSearchProductos = Utils.findRequiredViewAsType(source, R.id.mSearchProductos, "field 'mSearchProductos'", SearchView.class);
    target.mListaProductosReporte = Utils.findRequiredViewAsType(source, R.id.listaProductosReporte, "field 'mListaProductosReporte'", RecyclerView.class);
    // No class is requested here, so any view with this id is accepted.
    target.noRptProductos = Utils.findRequiredView(source, R.id.noRptProductos, "field 'noRptProductos'");
    target.txtMontoTotal = Utils.findRequiredViewAsType(source, R.id.txtMontoTotalDetalleProx, "field 'txtMontoTotal'", TextView.class);
    target.labelTitulo = Utils.findRequiredViewAsType(source, R.id.titletotal, "field 'labelTitulo'", TextView.class);
  }

  /**
   * One-shot: the first call clears everything, a second throws.
   */
  @Override
  public void unbind() {
    ProductoMasVendidoxDia2Fragmento target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // With the fields nulled the fragment no longer keeps these views reachable.
    target.pieChart = null;
    target.mSearchProductos = null;
    target.mListaProductosReporte = null;
    target.noRptProductos = null;
    target.txtMontoTotal = null;
    target.labelTitulo = null;
  }
}
