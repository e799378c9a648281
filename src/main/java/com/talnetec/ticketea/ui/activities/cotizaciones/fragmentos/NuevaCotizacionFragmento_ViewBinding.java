/*
 * ButterKnife binding for NuevaCotizacionFragmento: the constructor finds both views in the
 * inflated layout and writes them into the fragment's fields, and unbind clears them again.
 */
package com.talnetec.ticketea.ui.activities.cotizaciones.fragmentos;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class NuevaCotizacionFragmento_ViewBinding implements Unbinder {
  private NuevaCotizacionFragmento target;

  public NuevaCotizacionFragmento_ViewBinding(NuevaCotizacionFragmento target, View source) {
    this.target = target;

    // Throws with the field name in its message if the id is absent or the view has another type.
    target.addCliente = Utils.findRequiredViewAsType(source, R.id.addClientes, "field 'addCliente'", ImageView.class);
    target.descuentoProducto = Utils.findRequiredViewAsType(source, R.id.descuentoProducto, "field 'descuentoProducto'", ImageButton.class);
  }

  @Override
  public void unbind() {
    NuevaCotizacionFragmento target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addCliente = null;
    target.descuentoProducto = null;
  }
}
