/*
 * Connects the toolbar, labels and progress bars of a ResumeMonthlyActivity screen to the
 * activity's fields, and later releases them. The one-argument constructor searches from the
 * window's decor view and hands off to the two-argument constructor. That constructor requires
 * each id to resolve to a view of the declared class. unbind sets exactly those fields and the
 * stored target back to null and may run only once.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.talnetec.ticketea.R;

public class ResumeMonthlyActivity_ViewBinding implements Unbinder {
  private ResumeMonthlyActivity target;

  public ResumeMonthlyActivity_ViewBinding(ResumeMonthlyActivity target) {
    // The decor view is the root of the whole window, so any view in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of another class, makes Butter Knife raise an error whose message uses
   * the quoted field name. Binding stops at the first failure.
   */
  public ResumeMonthlyActivity_ViewBinding(ResumeMonthlyActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_search_tick, "field 'mToolbar'", Toolbar.class);
    target.tvReportMonthlyDate = Utils.findRequiredViewAsType(source, R.id.tv_report_monthly_date, "field 'tvReportMonthlyDate'", TextView.class);
    target.tvRmonthlyIngreso = Utils.findRequiredViewAsType(source, R.id.tv_rmonthly_ingreso, "field 'tvRmonthlyIngreso'", TextView.class);
    target.tvRmonthlyIngresoPorcentaje = Utils.findRequiredViewAsType(source, R.id.tv_rmonthly_ingreso_porcentaje, "field 'tvRmonthlyIngresoPorcentaje'", TextView.class);
    target.tvRmonthlyIngresoValor = Utils.findRequiredViewAsType(source, R.id.tv_rmonthly_ingreso_valor, "field 'tvRmonthlyIngresoValor'", TextView.class);
    target.barMonthlyIngreso = Utils.findRequiredViewAsType(source, R.id.bar_monthly_ingreso, "field 'barMonthlyIngreso'", RoundCornerProgressBar.class);
    target.tvRmonthlyGastoPorcentaje = Utils.findRequiredViewAsType(source, R.id.tv_rmonthly_gasto_porcentaje, "field 'tvRmonthlyGastoPorcentaje'", TextView.class);
    target.tvRmonthlyGastoValor = Utils.findRequiredViewAsType(source, R.id.tv_rmonthly_gasto_valor, "field 'tvRmonthlyGastoValor'", TextView.class);
    target.barRmonthlyGasto = Utils.findRequiredViewAsType(source, R.id.bar_rmonthly_gasto, "field 'barRmonthlyGasto'", RoundCornerProgressBar.class);
    target.lblCabReporte = Utils.findRequiredViewAsType(source, R.id.labelReporte, "field 'lblCabReporte'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied and cleared first, so a repeated call throws instead of nulling the
    // fields again. The list of cleared fields matches the assignments in the constructor, one for
    // one.
    ResumeMonthlyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvReportMonthlyDate = null;
    target.tvRmonthlyIngreso = null;
    target.tvRmonthlyIngresoPorcentaje = null;
    target.tvRmonthlyIngresoValor = null;
    target.barMonthlyIngreso = null;
    target.tvRmonthlyGastoPorcentaje = null;
    target.tvRmonthlyGastoValor = null;
    target.barRmonthlyGasto = null;
    target.lblCabReporte = null;
  }
}
