/*
 * Connects a TipoMonedaFragment to its inflated layout. It looks up the two buttons and three
 * checkboxes by id, stores them in the fragment's fields, and gives each button a debounced click
 * listener that calls the matching handler. findRequiredView and findRequiredViewAsType throw if a
 * view is missing or of another type. unbind reverses all of this.
 */
package com.talnetec.ticketea.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class TipoMonedaFragment_ViewBinding implements Unbinder {
  private TipoMonedaFragment target;

  /**
   * The button views are kept here so unbind can remove their listeners after the fragment's own
   * fields have been cleared.
   */
  private View view7f0900d3;

  private View view7f0900dc;

  public TipoMonedaFragment_ViewBinding(final TipoMonedaFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_close_filter, "field 'btnCloseFilter' and method 'onViewClickedBtnClose'");
    target.btnCloseFilter = Utils.castView(view, R.id.btn_close_filter, "field 'btnCloseFilter'", ImageButton.class);
    view7f0900d3 = view;
    // A debouncing listener ignores a rapid repeat click, so the handler is not run twice for one
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedBtnClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter_ok, "field 'btnFilterOk' and method 'onViewClickedBtnOk'");
    target.btnFilterOk = Utils.castView(view, R.id.btn_filter_ok, "field 'btnFilterOk'", Button.class);
    view7f0900dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedBtnOk();
      }
    });
    target.cbFactura = Utils.findRequiredViewAsType(source, R.id.cb_factura, "field 'cbFactura'", CheckBox.class);
    target.cbBoleta = Utils.findRequiredViewAsType(source, R.id.cb_boleta, "field 'cbBoleta'", CheckBox.class);
    target.cbNota = Utils.findRequiredViewAsType(source, R.id.cb_nota, "field 'cbNota'", CheckBox.class);
  }

  @Override
  public void unbind() {
    TipoMonedaFragment target = this.target;
    // A second unbind throws, so it must be called exactly once; TipoMonedaFragment calls it once
    // from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCloseFilter = null;
    target.btnFilterOk = null;
    target.cbFactura = null;
    target.cbBoleta = null;
    target.cbNota = null;

    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
  }
}
