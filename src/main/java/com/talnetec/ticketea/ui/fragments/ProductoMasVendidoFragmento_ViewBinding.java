/*
 * Fills the view fields of a ProductoMasVendidoFragmento by finding each one by id in a supplied
 * root view, then empties them on unbind. All lookups happen once, in the constructor, in the
 * order listed.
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

public class ProductoMasVendidoFragmento_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment; unbind sets it to null.
   */
  private ProductoMasVendidoFragmento target;

  public ProductoMasVendidoFragmento_ViewBinding(ProductoMasVendidoFragmento target, View source) {
    this.target = target;

    // The description string is the text put into the exception thrown when chartProductos is
    // missing or not a PieChart.
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.chartProductos, "field 'pieChart'", PieChart.class);
    target.mSearchProductos = Utils.findRequiredViewAsType(source, R.id.mSearchProductos, "field 'mSearchProductos'", SearchView.class);
    target.mListaProductosReporte = Utils.findRequiredViewAsType(source, R.id.listaProductosReporte, "field 'mListaProductosReporte'", RecyclerView.class);
    target.noRptProductos = Utils.findRequiredView(source, R.id.noRptProductos, "field 'noRptProductos'");
    target.txtMontoTotal = Utils.findRequiredViewAsType(source, R.id.txtMontoTotalDetalleProx, "field 'txtMontoTotal'", TextView.class);
    target.labelTitulo = Utils.findRequiredViewAsType(source, R.id.titletotal, "field 'labelTitulo'", TextView.class);
  }

  /**
   * Releases the six view references; calling it twice throws IllegalStateException.
   */
  @Override
  public void unbind() {
    ProductoMasVendidoFragmento target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later call fail the null check.
    this.target = null;

    target.pieChart = null;
    target.mSearchProductos = null;
    target.mListaProductosReporte = null;
    target.noRptProductos = null;
    target.txtMontoTotal = null;
    target.labelTitulo = null;
  }
}
