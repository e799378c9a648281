/*
 * Looks up every view a PlanActualFragment needs under one root view and stores each in a field of
 * that fragment, then clears those same fields on unbind. Typed lookups cast to TextView,
 * MaterialButton, the two progress-bar libraries, Toolbar or ImageView. The container views are
 * kept as plain View. Each binding instance can be unbound once, after the constructor has filled
 * the fields.
 */
package com.talnetec.ticketea.ui.activities.miinfoview.fragments;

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

public class PlanActualFragment_ViewBinding implements Unbinder {

    private PlanActualFragment target;

    /**
     * Each lookup is required: if an ID is missing under source, or its view has another type, the
     * call throws at once with the field name in its message, rather than leaving a field null.
     */
    public PlanActualFragment_ViewBinding(PlanActualFragment target, View source) {
        this.target = target;
        target.labelPlanRazonsocial = Utils.findRequiredViewAsType(source, R.id.label_plan_razonsocial, "field 'labelPlanRazonsocial'", TextView.class);
        target.labelPlanPlanactual = Utils.findRequiredViewAsType(source, R.id.label_plan_planactual, "field 'labelPlanPlanactual'", TextView.class);
        target.labelPlanBarstatus = Utils.findRequiredViewAsType(source, R.id.label_plan_barstatus, "field 'labelPlanBarstatus'", TextView.class);
        target.labelPlanEmitidos = Utils.findRequiredViewAsType(source, R.id.label_plan_emitidos, "field 'labelPlanEmitidos'", TextView.class);
        target.labelPlanDisponibles = Utils.findRequiredViewAsType(source, R.id.label_plan_disponibles, "field 'labelPlanDisponibles'", TextView.class);
        // This field name differs from its layout ID, btn_planes_recarga_actual, so searching the
        // layout by field name will not find it.
        target.btnRecargas = Utils.findRequiredViewAsType(source, R.id.btn_planes_recarga_actual, "field 'btnRecargas'", MaterialButton.class);
        target.barPlanStatus = Utils.findRequiredViewAsType(source, R.id.bar_plan_status, "field 'barPlanStatus'", RoundCornerProgressBar.class);
        target.barPlanPeriodo = Utils.findRequiredViewAsType(source, R.id.bar_plan_periodo, "field 'barPlanPeriodo'", RoundCornerProgressBar.class);
        target.labelPlanPeriodoDia = Utils.findRequiredViewAsType(source, R.id.label_plan_periodo_dia, "field 'labelPlanPeriodoDia'", TextView.class);
        // This bar is circular, unlike the two rounded linear bars above, so its field type must
        // stay CircularProgressBar.
        target.barCiclePlanPeriodo = Utils.findRequiredViewAsType(source, R.id.bar_cicle_plan_periodo, "field 'barCiclePlanPeriodo'", CircularProgressBar.class);
        target.labelPlanPeriodoInicial = Utils.findRequiredViewAsType(source, R.id.label_plan_periodo_inicial, "field 'labelPlanPeriodoInicial'", TextView.class);
        target.labelPlanPeriodoFinal = Utils.findRequiredViewAsType(source, R.id.label_plan_periodo_final, "field 'labelPlanPeriodoFinal'", TextView.class);
        target.labelPlanEstado = Utils.findRequiredViewAsType(source, R.id.label_plan_estado, "field 'labelPlanEstado'", TextView.class);
        target.labelFormaPago = Utils.findRequiredViewAsType(source, R.id.label_forma_pago, "field 'labelFormaPago'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The next three fields, and viewReciboSinPendiente below, are bound as plain View with no
        // cast, so any view class in the layout fits them.
        target.noInfoView = Utils.findRequiredView(source, R.id.noInfoView, "field 'noInfoView'");
        target.viewPlanActual = Utils.findRequiredView(source, R.id.viewPlanActual, "field 'viewPlanActual'");
        // The field ViewRecibo, capitalised as it stands, takes the layout ID viewReciboPendiente,
        // while the message string uses the field name.
        target.ViewRecibo = Utils.findRequiredView(source, R.id.viewReciboPendiente, "field 'ViewRecibo'");
        target.labelnumRecibo = Utils.findRequiredViewAsType(source, R.id.labelnumRecibo, "field 'labelnumRecibo'", TextView.class);
        target.labelVencimiento = Utils.findRequiredViewAsType(source, R.id.labelVencimiento, "field 'labelVencimiento'", TextView.class);
        target.label_paga_aqui = Utils.findRequiredViewAsType(source, R.id.label_paga_aqui, "field 'label_paga_aqui'", TextView.class);
        target.labelDeuda = Utils.findRequiredViewAsType(source, R.id.labelDeuda, "field 'labelDeuda'", TextView.class);
        target.mensajeVisa = Utils.findRequiredViewAsType(source, R.id.mensajeVisa, "field 'mensajeVisa'", TextView.class);
        target.viewReciboSinPendiente = Utils.findRequiredView(source, R.id.viewReciboSinPendiente, "field 'viewReciboSinPendiente'");
        target.imagenCarita = Utils.findRequiredViewAsType(source, R.id.caritaFeliz, "field 'imagenCarita'", ImageView.class);
    }

    @Override
    public void unbind() {
        PlanActualFragment target = this.target;
        // The target is copied to a local and this.target is nulled first, so a second unbind
        // throws instead of touching a released fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is nulled here, so the fragment stops holding views
        // once unbound. A field added to the constructor needs a matching line here.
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
