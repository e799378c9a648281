/*
 * Finds six views of a product report layout inside a root view, stores them in a
 * ProductoMasValorFragmento's fields, and clears those fields on unbind. The layout must be
 * inflated before the constructor runs.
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

public class ProductoMasValorFragmento_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; null once unbind has run.
     */
    private ProductoMasValorFragmento target;

    public ProductoMasValorFragmento_ViewBinding(ProductoMasValorFragmento target, View source) {
        this.target = target;

        // Each typed lookup throws IllegalStateException, quoting the field name, if the id is
        // absent or the view has another class.
        target.pieChart = Utils.findRequiredViewAsType(source, R.id.chartProductos, "field 'pieChart'", PieChart.class);
        target.mSearchProductos = Utils.findRequiredViewAsType(source, R.id.mSearchProductos, "field 'mSearchProductos'", SearchView.class);
        target.mListaProductosReporte = Utils.findRequiredViewAsType(source, R.id.listaProductosReporte, "field 'mListaProductosReporte'", RecyclerView.class);
        // Stored as a plain View, so no type check applies.
        target.noRptProductos = Utils.findRequiredView(source, R.id.noRptProductos, "field 'noRptProductos'");
        target.txtMontoTotal = Utils.findRequiredViewAsType(source, R.id.txtMontoTotalDetalleProx, "field 'txtMontoTotal'", TextView.class);
        target.labelTitulo = Utils.findRequiredViewAsType(source, R.id.titletotal, "field 'labelTitulo'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductoMasValorFragmento target = this.target;
        // Reaching here means unbind was already called once.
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
