/*
 * Connects the holder's seven view fields to views in the inflated card and releases them again.
 * The constructor looks up each id in the source view and assigns it to the target, and unbind
 * clears every field. findRequiredViewAsType fails when an id is missing or has another view type,
 * so the layout must contain all seven. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.talnetec.ticketea.ui.activities.catalogoPlanes.envoltura;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class CatalogoPlanesEnvoltura_ViewBinding implements Unbinder {
  private CatalogoPlanesEnvoltura target;

  @UiThread
  public CatalogoPlanesEnvoltura_ViewBinding(CatalogoPlanesEnvoltura target, View source) {
    this.target = target;

    target.label_nombre_plan = Utils.findRequiredViewAsType(source, R.id.label_nombre_plan, "field 'label_nombre_plan'", TextView.class);
    target.label_plancontrol_costo = Utils.findRequiredViewAsType(source, R.id.label_plancontrol_costo, "field 'label_plancontrol_costo'", TextView.class);
    target.label_plan_cantdocmax = Utils.findRequiredViewAsType(source, R.id.label_plan_cantdocmax, "field 'label_plan_cantdocmax'", TextView.class);
    target.label_plan_cuota = Utils.findRequiredViewAsType(source, R.id.label_plan_cuota, "field 'label_plan_cuota'", TextView.class);
    target.label_descrip_plan = Utils.findRequiredViewAsType(source, R.id.label_descrip_plan, "field 'label_descrip_plan'", TextView.class);
    target.btn_contratarPlan = Utils.findRequiredViewAsType(source, R.id.btn_contratarPlan, "field 'btn_contratarPlan'", Button.class);
    target.cardviewplan = Utils.findRequiredViewAsType(source, R.id.cardviewplan, "field 'cardviewplan'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogoPlanesEnvoltura target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    target.label_nombre_plan = null;
    target.label_plancontrol_costo = null;
    target.label_plan_cantdocmax = null;
    target.label_plan_cuota = null;
    target.label_descrip_plan = null;
    target.btn_contratarPlan = null;
    target.cardviewplan = null;
  }
}
