/*
 * Connects the views of the plan screen layout to the matching fields of a PlanActualActivity, and
 * later clears those fields again. The constructor finds each view by its resource id under a root
 * view and stores it in the activity; the Butterknife Utils helpers throw if a required view is
 * absent or has the wrong type. unbind nulls every field it set and clears target, so it can run
 * only once per binding object. A second call throws IllegalStateException.
 */
package com.talnetec.ticketea.ui.activities.planActual;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.button.MaterialButton;
import com.talnetec.ticketea.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class PlanActualActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set by the constructor and nulled by unbind, and unbind uses
   * that null to detect a repeated call.
   */
  private PlanActualActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups below throw.
   */
  public PlanActualActivity_ViewBinding(PlanActualActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches source for every id, so source must contain the whole plan layout. The quoted string
   * names the field in the exception thrown when a view is missing or has the wrong class.
   */
  public PlanActualActivity_ViewBinding(PlanActualActivity target, View source) {
    this.target = target;

    target.labelPlanRazonsocial = Utils.findRequiredViewAsType(source, R.id.label_plan_razonsocial, "field 'labelPlanRazonsocial'", TextView.class);
    target.labelPlanPlanactual = Utils.findRequiredViewAsType(source, R.id.label_plan_planactual, "field 'labelPlanPlanactual'", TextView.class);
    target.labelPlanBarstatus = Utils.findRequiredViewAsType(source, R.id.label_plan_barstatus, "field 'labelPlanBarstatus'", TextView.class);
    target.labelPlanEmitidos = Utils.findRequiredViewAsType(source, R.id.label_plan_emitidos, "field 'labelPlanEmitidos'", TextView.class);
    target.labelPlanDisponibles = Utils.findRequiredViewAsType(source, R.id.label_plan_disponibles, "field 'labelPlanDisponibles'", TextView.class);
    target.btnRecargas = Utils.findRequiredViewAsType(source, R.id.btn_planes_recarga_actual, "field 'btnRecargas'", MaterialButton.class);
    target.barPlanStatus = Utils.findRequiredViewAsType(source, R.id.bar_plan_status, "field 'barPlanStatus'", RoundCornerProgressBar.class);
    target.barPlanPeriodo = Utils.findRequiredViewAsType(source, R.id.bar_plan_periodo, "field 'barPlanPeriodo'", RoundCornerProgressBar.class);
    target.labelPlanPeriodoDia = Utils.findRequiredViewAsType(source, R.id.label_plan_periodo_dia, "field 'labelPlanPeriodoDia'", TextView.class);
    target.barCiclePlanPeriodo = Utils.findRequiredViewAsType(source, R.id.bar_cicle_plan_periodo, "field 'barCiclePlanPeriodo'", CircularProgressBar.class);
    target.labelPlanPeriodoInicial = Utils.findRequiredViewAsType(source, R.id.label_plan_periodo_inicial, "field 'labelPlanPeriodoInicial'", TextView.class);
    target.labelPlanPeriodoFinal = Utils.findRequiredViewAsType(source, R.id.label_plan_periodo_final, "field 'labelPlanPeriodoFinal'", TextView.class);
    target.labelPlanEstado = Utils.findRequiredViewAsType(source, R.id.label_plan_estado, "field 'labelPlanEstado'", TextView.class);
    target.labelFormaPago = Utils.findRequiredViewAsType(source, R.id.label_forma_pago, "field 'labelFormaPago'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // These three plain View fields use findRequiredView, which only checks that the view exists
    // and does no cast.
    target.noInfoView = Utils.findRequiredView(source, R.id.noInfoView, "field 'noInfoView'");
    target.viewPlanActual = Utils.findRequiredView(source, R.id.viewPlanActual, "field 'viewPlanActual'");
    // The field ViewRecibo is bound to the id viewReciboPendiente, so renaming either side must
    // keep this pairing.
    target.ViewRecibo = Utils.findRequiredView(source, R.id.viewReciboPendiente, "field 'ViewRecibo'");
    target.labelnumRecibo = Utils.findRequiredViewAsType(source, R.id.labelnumRecibo, "field 'labelnumRecibo'", TextView.class);
    target.labelVencimiento = Utils.findRequiredViewAsType(source, R.id.labelVencimiento, "field 'labelVencimiento'", TextView.class);
    target.label_paga_aqui = Utils.findRequiredViewAsType(source, R.id.label_paga_aqui, "field 'label_paga_aqui'", TextView.class);
    target.labelDeuda = Utils.findRequiredViewAsType(source, R.id.labelDeuda, "field 'labelDeuda'", TextView.class);
    target.mensajeVisa = Utils.findRequiredViewAsType(source, R.id.mensajeVisa, "field 'mensajeVisa'", TextView.class);
    target.viewReciboSinPendiente = Utils.findRequiredView(source, R.id.viewReciboSinPendiente, "field 'viewReciboSinPendiente'");
    // The field imagenCarita comes from the id caritaFeliz, not from an id with the same name.
    target.imagenCarita = Utils.findRequiredViewAsType(source, R.id.caritaFeliz, "field 'imagenCarita'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Keeps a local reference so the activity's fields can still be cleared after this.target is
    // nulled.
    PlanActualActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so the activity no longer holds the views
    // after unbind.
    target.labelPlanRazonsocial = null;
    target.labelPlanPlanactual = null;
    target.labelPlanBarstatus = null;
    target.labelPlanEmitidos = null;
    target.labelPlanDisponibles = null;
    target.btnRecargas = null;
    target.barPlanStatus = null;
    target.barPlanPeriodo = null;
    target.labelPlanPeriodoDia = null;
    target.barCiclePlanPeriodo = null;
    target.labelPlanPeriodoInicial = null;
    target.labelPlanPeriodoFinal = null;
    target.labelPlanEstado = null;
    target.labelFormaPago = null;
    target.toolbar = null;
    target.noInfoView = null;
    target.viewPlanActual = null;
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
