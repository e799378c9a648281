/*
 * Links a TicketeaFilterFragment to its layout. The constructor finds the close and OK buttons and
 * three checkboxes by id, stores them in the fragment's fields, and routes button clicks to
 * onViewClickedBtnClose and onViewClickedBtnOk. The two button views are also kept here so that
 * unbind can detach their listeners after nulling the fragment's fields.
 */
package com.talnetec.ticketea.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class TicketeaFilterFragment_ViewBinding implements Unbinder {
  private TicketeaFilterFragment target;

  private View closeFilterView;

  private View filterOkView;

  @UiThread
  public TicketeaFilterFragment_ViewBinding(final TicketeaFilterFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, with the quoted text naming the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.btn_close_filter, "field 'btnCloseFilter' and method 'onViewClickedBtnClose'");
    target.btnCloseFilter = Utils.castView(view, R.id.btn_close_filter, "field 'btnCloseFilter'", ImageButton.class);
    closeFilterView = view;
    // The debouncing listener ignores a click that arrives right after another, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedBtnClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter_ok, "field 'btnFilterOk' and method 'onViewClickedBtnOk'");
    target.btnFilterOk = Utils.castView(view, R.id.btn_filter_ok, "field 'btnFilterOk'", Button.class);
    filterOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedBtnOk();
      }
    });
    target.cbFactura = Utils.findRequiredViewAsType(source, R.id.cb_factura, "field 'cbFactura'", CheckBox.class);
    target.cbBoleta = Utils.findRequiredViewAsType(source, R.id.cb_boleta, "field 'cbBoleta'", CheckBox.class);
    target.cbNota = Utils.findRequiredViewAsType(source, R.id.cb_nota, "field 'cbNota'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketeaFilterFragment target = this.target;
    // Unbinding twice throws because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCloseFilter = null;
    target.btnFilterOk = null;
    target.cbFactura = null;
    target.cbBoleta = null;
    target.cbNota = null;

    // Removing the listeners drops the click callbacks, which hold the fragment.
    closeFilterView.setOnClickListener(null);
    closeFilterView = null;
    filterOkView.setOnClickListener(null);
    filterOkView = null;
  }
}
