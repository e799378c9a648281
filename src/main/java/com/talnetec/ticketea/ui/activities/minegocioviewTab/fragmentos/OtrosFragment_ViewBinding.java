/*
 * Binds OtrosFragment's views: the constructor assigns the expand button, the expandable layout
 * and five spinners from the source view, and unbind nulls them again. The fields are assigned
 * inside ButterKnife.bind in onCreateView, so they are ready before that method hides spProducto.
 */
package com.talnetec.ticketea.ui.activities.minegocioviewTab.fragmentos;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class OtrosFragment_ViewBinding implements Unbinder {
  private OtrosFragment target;

  public OtrosFragment_ViewBinding(OtrosFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the field when the id is missing or the view type
    // differs.
    target.expandableButtonObs = Utils.findRequiredViewAsType(source, R.id.expandableButtonObs, "field 'expandableButtonObs'", Button.class);
    target.expandableLayoutCodSunat = Utils.findRequiredView(source, R.id.expandableLayoutCodSunat, "field 'expandableLayoutCodSunat'");
    target.spSegmento = Utils.findRequiredViewAsType(source, R.id.spSegmento, "field 'spSegmento'", Spinner.class);
    target.spFamilia = Utils.findRequiredViewAsType(source, R.id.spFamilia, "field 'spFamilia'", Spinner.class);
    target.spClase = Utils.findRequiredViewAsType(source, R.id.spClase, "field 'spClase'", Spinner.class);
    target.spProducto = Utils.findRequiredViewAsType(source, R.id.spProducto, "field 'spProducto'", Spinner.class);
    // spGiro is bound to the layout id spGiroNegocio, so renaming that id in the layout means
    // changing this lookup too.
    target.spGiro = Utils.findRequiredViewAsType(source, R.id.spGiroNegocio, "field 'spGiro'", Spinner.class);
  }

  @Override
  public void unbind() {
    OtrosFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableButtonObs = null;
    target.expandableLayoutCodSunat = null;
    target.spSegmento = null;
    target.spFamilia = null;
    target.spClase = null;
    target.spProducto = null;
    target.spGiro = null;
  }
}
