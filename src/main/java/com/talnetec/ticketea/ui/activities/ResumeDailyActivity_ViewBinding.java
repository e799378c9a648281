/*
 * Connects the views of a ResumeDailyActivity screen to the activity's fields, and later releases
 * them. The one-argument constructor uses the window's decor view as the root for the search and
 * hands off to the two-argument constructor. That constructor looks up each view by its resource
 * id and casts it to the field's type. unbind sets the same fields and the stored target back to
 * null, so each binding can be released only once.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.talnetec.ticketea.R;

public class ResumeDailyActivity_ViewBinding implements Unbinder {
  private ResumeDailyActivity target;

  /**
   * Searching from the decor view covers the whole window, including the toolbar and the list.
   * Callers that bind into a different view hierarchy use the two-argument form instead.
   */
  public ResumeDailyActivity_ViewBinding(ResumeDailyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup must find a view of the given class. The quoted description names the field in the
   * error Butter Knife raises when the id is missing from the layout or belongs to a view of
   * another type.
   */
  public ResumeDailyActivity_ViewBinding(ResumeDailyActivity target, View source) {
    this.target = target;

    target.mListaResumen = Utils.findRequiredViewAsType(source, R.id.listaResumen, "field 'mListaResumen'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_search_tick, "field 'mToolbar'", Toolbar.class);
    target.tvReportDailyDate = Utils.findRequiredViewAsType(source, R.id.tv_report_daily_date, "field 'tvReportDailyDate'", TextView.class);
    target.tvRdailyIngresoPorcentaje = Utils.findRequiredViewAsType(source, R.id.tv_rdaily_ingreso_porcentaje, "field 'tvRdailyIngresoPorcentaje'", TextView.class);
    target.tvRdailyIngresoValor = Utils.findRequiredViewAsType(source, R.id.tv_rdaily_ingreso_valor, "field 'tvRdailyIngresoValor'", TextView.class);
    target.barRdailyIngreso = Utils.findRequiredViewAsType(source, R.id.bar_rdaily_ingreso, "field 'barRdailyIngreso'", RoundCornerProgressBar.class);
    target.tvRdailyGastoPorcentaje = Utils.findRequiredViewAsType(source, R.id.tv_rdaily_gasto_porcentaje, "field 'tvRdailyGastoPorcentaje'", TextView.class);
    target.tvRdailyGastoValor = Utils.findRequiredViewAsType(source, R.id.tv_rdaily_gasto_valor, "field 'tvRdailyGastoValor'", TextView.class);
    target.barRdailyGasto = Utils.findRequiredViewAsType(source, R.id.bar_rdaily_gasto, "field 'barRdailyGasto'", RoundCornerProgressBar.class);
    target.txtCab = Utils.findRequiredViewAsType(source, R.id.txtTextCab, "field 'txtCab'", TextView.class);
    target.tvRdIngreso = Utils.findRequiredViewAsType(source, R.id.tv_rd_ingreso, "field 'tvRdIngreso'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before anything else, so a second
    // call throws instead of quietly repeating the work. The nulled fields match, one for one, the
    // fields assigned in the constructor.
    ResumeDailyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListaResumen = null;
    target.mToolbar = null;
    target.tvReportDailyDate = null;
    target.tvRdailyIngresoPorcentaje = null;
    target.tvRdailyIngresoValor = null;
    target.barRdailyIngreso = null;
    target.tvRdailyGastoPorcentaje = null;
    target.tvRdailyGastoValor = null;
    target.barRdailyGasto = null;
    target.txtCab = null;
    target.tvRdIngreso = null;
  }
}
