/*
 * Connects a SucursalesFragment to its inflated layout. The constructor finds five required views
 * by id in the source view and stores each one in a field of the fragment. unbind later nulls
 * those same fields so the fragment stops holding the views. The stored target reference also
 * guards against unbinding twice.
 */
package com.talnetec.ticketea.ui.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class SucursalesFragment_ViewBinding implements Unbinder {
  private SucursalesFragment target;

  @UiThread
  public SucursalesFragment_ViewBinding(SucursalesFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing from the
    // layout or the view has another type.
    target.mListaSucursales = Utils.findRequiredViewAsType(source, R.id.listaSucursales, "field 'mListaSucursales'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_view_sucursales, "field 'toolbar'", Toolbar.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.txtMensaje = Utils.findRequiredViewAsType(source, R.id.txtMensaje, "field 'txtMensaje'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SucursalesFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListaSucursales = null;
    target.toolbar = null;
    target.btnBack = null;
    target.mSwipeRefreshLayout = null;
    target.txtMensaje = null;
  }
}
