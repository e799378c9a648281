/*
 * Binds the fragment's three view fields by id from the inflated layout, throwing if a required
 * view is missing, and clears them on unbind. unbind nulls its target reference first, so a second
 * call throws IllegalStateException instead of clearing the fields again.
 */
package com.talnetec.ticketea.dispositivosVinculados.DispositivosBloqueados;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class DispositivosBloqueadosFragment_ViewBinding implements Unbinder {
  private DispositivosBloqueadosFragment target;

  public DispositivosBloqueadosFragment_ViewBinding(DispositivosBloqueadosFragment target,
      View source) {
    this.target = target;

    target.vista_disbloq = Utils.findRequiredView(source, R.id.vista_disbloq, "field 'vista_disbloq'");
    target.listaDisBloq = Utils.findRequiredViewAsType(source, R.id.listaDisBloq, "field 'listaDisBloq'", RecyclerView.class);
    target.noInfoView = Utils.findRequiredView(source, R.id.noInfoView, "field 'noInfoView'");
  }

  @Override
  public void unbind() {
    DispositivosBloqueadosFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vista_disbloq = null;
    target.listaDisBloq = null;
    target.noInfoView = null;
  }
}
