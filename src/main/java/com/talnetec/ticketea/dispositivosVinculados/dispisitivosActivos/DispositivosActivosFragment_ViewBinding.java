/*
 * Binds the fragment's three view fields from its inflated layout and clears them again on unbind.
 * The constructor looks up each id and fails if one is missing, and unbind sets the fields back to
 * null and may be called only once.
 */
package com.talnetec.ticketea.dispositivosVinculados.dispisitivosActivos;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class DispositivosActivosFragment_ViewBinding implements Unbinder {
  private DispositivosActivosFragment target;

  @UiThread
  public DispositivosActivosFragment_ViewBinding(DispositivosActivosFragment target,
      View source) {
    this.target = target;

    target.vista_disact = Utils.findRequiredView(source, R.id.vista_disact, "field 'vista_disact'");
    // Unlike the other two lookups, this one also checks that the view is a RecyclerView.
    target.listaReporteActivos = Utils.findRequiredViewAsType(source, R.id.listaReporteActivos, "field 'listaReporteActivos'", RecyclerView.class);
    target.noInfoView = Utils.findRequiredView(source, R.id.noInfoView, "field 'noInfoView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DispositivosActivosFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vista_disact = null;
    target.listaReporteActivos = null;
    target.noInfoView = null;
  }
}
