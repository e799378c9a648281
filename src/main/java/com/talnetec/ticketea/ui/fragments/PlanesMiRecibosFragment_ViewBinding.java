/*
 * Looks up the fragment's plan, period and receipt widgets inside a given root view and stores
 * each one in a field of the fragment, then sets those fields back to null on unbind. The
 * constructor does every lookup with ButterKnife's Utils helpers, which throw an exception naming
 * the field when an id is absent or, for typed lookups, when the view has a different class.
 * unbind reads the held fragment, marks the binding as cleared and nulls the same fields the
 * constructor filled, so it can run only once per binding.
 */
package com.talnetec.ticketea.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.talnetec.ticketea.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class PlanesMiRecibosFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private PlanesMiRecibosFragment target;

  /**
   * source must be the inflated root that contains every id below, since each lookup is required
   * and fails instead of returning null.
   */
  public PlanesMiRecibosFragment_ViewBinding(PlanesMiRecibosFragment target, View source) {
    this.target = target;

    target.labelPlanRazonsocial = Utils.findRequiredViewAsType(source, R.id.label_plan_razonsocial, "field 'labelPlanRazonsocial'", TextView.class);
    target.labelPlanPlanactual = Utils.findRequiredViewAsType(source, R.id.label_plan_planactual, "field 'labelPlanPlanactual'", TextView.class);
    target.labelPlanBarstatus = Utils.findRequiredViewAsType(source, R.id.label_plan_barstatus, "field 'labelPlanBarstatus'", TextView.class);
    target.labelPlanEmitidos = Utils.findRequiredViewAsType(source, R.id.label_plan_emitidos, "field 'labelPlanEmitidos'", TextView.class);
    target.labelPlanDisponibles = Utils.findRequiredViewAsType(source, R.id.label_plan_disponibles, "field 'labelPlanDisponibles'", TextView.class);
    // Both status and period bars are RoundCornerProgressBar, while the period circle below is a
    // CircularProgressBar, so changing either widget in the layout means changing its class
    // argument here too.
    target.barPlanStatus = Utils.findRequiredViewAsType(source, R.id.bar_plan_status, "field 'barPlanStatus'", RoundCornerProgressBar.class);
    target.barPlanPeriodo = Utils.findRequiredViewAsType(source, R.id.bar_plan_periodo, "field 'barPlanPeriodo'", RoundCornerProgressBar.class);
    target.labelPlanPeriodoDia = Utils.findRequiredViewAsType(source, R.id.label_plan_periodo_dia, "field 'labelPlanPeriodoDia'", TextView.class);
    target.barCiclePlanPeriodo = Utils.findRequiredViewAsType(source, R.id.bar_cicle_plan_periodo, "field 'barCiclePlanPeriodo'", CircularProgressBar.class);
    target.labelPlanPeriodoInicial = Utils.findRequiredViewAsType(source, R.id.label_plan_periodo_inicial, "field 'labelPlanPeriodoInicial'", TextView.class);
    target.labelPlanPeriodoFinal = Utils.findRequiredViewAsType(source, R.id.label_plan_periodo_final, "field 'labelPlanPeriodoFinal'", TextView.class);
    target.labelPlanEstado = Utils.findRequiredViewAsType(source, R.id.label_plan_estado, "field 'labelPlanEstado'", TextView.class);
    target.labelFormaPago = Utils.findRequiredViewAsType(source, R.id.label_forma_pago, "field 'labelFormaPago'", TextView.class);
    // ViewRecibo and viewReciboSinPendiente use findRequiredView without a class argument, so any
    // View type is accepted for these two containers.
    target.ViewRecibo = Utils.findRequiredView(source, R.id.viewReciboPendiente, "field 'ViewRecibo'");
    target.labelnumRecibo = Utils.findRequiredViewAsType(source, R.id.labelnumRecibo, "field 'labelnumRecibo'", TextView.class);
    target.labelVencimiento = Utils.findRequiredViewAsType(source, R.id.labelVencimiento, "field 'labelVencimiento'", TextView.class);
    target.label_paga_aqui = Utils.findRequiredViewAsType(source, R.id.label_paga_aqui, "field 'label_paga_aqui'", TextView.class);
    target.labelDeuda = Utils.findRequiredViewAsType(source, R.id.labelDeuda, "field 'labelDeuda'", TextView.class);
    target.mensajeVisa = Utils.findRequiredViewAsType(source, R.id.mensajeVisa, "field 'mensajeVisa'", TextView.class);
    target.viewReciboSinPendiente = Utils.findRequiredView(source, R.id.viewReciboSinPendiente, "field 'viewReciboSinPendiente'");
    target.imagenCarita = Utils.findRequiredViewAsType(source, R.id.caritaFeliz, "field 'imagenCarita'", ImageView.class);
  }

  /**
   * Copies target into a local before clearing the field, so the fragment's fields can still be
   * reached after the binding drops its own reference.
   */
  @Override
  public void unbind() {
    PlanesMiRecibosFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment stop referring to the old view hierarchy once
    // its view is gone.
    target.labelPlanRazonsocial = null;
    target.labelPlanPlanactual = null;
    target.labelPlanBarstatus = null;
    target.labelPlanEmitidos = null;
    target.labelPlanDisponibles = null;
    target.barPlanStatus = null;
    target.barPlanPeriodo = null;
    target.labelPlanPeriodoDia = null;
    target.barCiclePlanPeriodo = null;
    target.labelPlanPeriodoInicial = null;
    target.labelPlanPeriodoFinal = null;
    target.labelPlanEstado = null;
    target.labelFormaPago = null;
    target.ViewRecibo = null;
    target.labelnumRecibo = null;
    target.labelVencimiento = null;
    target.label_paga_aqui = null;
    target.labelDeuda = null;
    target.mensajeVisa = null;
    target.viewReciboSinPendiente = null;
    target.imagenCarita = null;
  }
}
