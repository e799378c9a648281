/*
 * Connects the fragment's four view fields to views in the inflated layout, looking each one up by
 * resource id in the constructor and clearing them all in unbind. A required view that is missing
 * makes the constructor fail, naming the field.
 */
package com.talnetec.ticketea.ui.activities.cotizaciones.fragmentos;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class CotizacionFragmento_ViewBinding implements Unbinder {
  private CotizacionFragmento target;

  public CotizacionFragmento_ViewBinding(CotizacionFragmento target, View source) {
    this.target = target;

    target.lista_cotizaciones = Utils.findRequiredViewAsType(source, R.id.lista_cotizaciones, "field 'lista_cotizaciones'", RecyclerView.class);
    target.empty_state_container = Utils.findRequiredView(source, R.id.empty_state_container, "field 'empty_state_container'");
    target.total_soles_cotizaciones = Utils.findRequiredViewAsType(source, R.id.total_soles_cotizaciones, "field 'total_soles_cotizaciones'", TextView.class);
    target.total_dolares_cotizaciones = Utils.findRequiredViewAsType(source, R.id.total_dolares_cotizaciones, "field 'total_dolares_cotizaciones'", TextView.class);
  }

  @Override
  public void unbind() {
    CotizacionFragmento target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista_cotizaciones = null;
    target.empty_state_container = null;
    target.total_soles_cotizaciones = null;
    target.total_dolares_cotizaciones = null;
  }
}
