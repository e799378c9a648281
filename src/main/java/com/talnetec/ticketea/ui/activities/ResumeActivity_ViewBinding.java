/*
 * Binds each view field of ResumeActivity to the view found under its id, and clears those fields
 * again on unbind. Each lookup checks that the view exists and has the declared type, and a
 * failure names the field. Unbind may run only once.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class ResumeActivity_ViewBinding implements Unbinder {
  private ResumeActivity target;

  public ResumeActivity_ViewBinding(ResumeActivity target) {
    // With no source view given, lookups search the activity window's decor view, which holds the
    // whole content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ResumeActivity_ViewBinding(ResumeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type, so the layout must contain all ten ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cvReportDiary = Utils.findRequiredViewAsType(source, R.id.cv_report_diary, "field 'cvReportDiary'", CardView.class);
    target.cvReportInventory = Utils.findRequiredViewAsType(source, R.id.cv_report_inventory, "field 'cvReportInventory'", CardView.class);
    target.cvReportMonthly = Utils.findRequiredViewAsType(source, R.id.cv_report_monthly, "field 'cvReportMonthly'", CardView.class);
    target.cvReportAnnual = Utils.findRequiredViewAsType(source, R.id.cv_report_annual, "field 'cvReportAnnual'", CardView.class);
    target.cvReportExpenseAnalysis = Utils.findRequiredViewAsType(source, R.id.cv_report_expense_analysis, "field 'cvReportExpenseAnalysis'", CardView.class);
    target.cvReportIgv = Utils.findRequiredViewAsType(source, R.id.cv_report_igv, "field 'cvReportIgv'", CardView.class);
    target.cvReportGeneral = Utils.findRequiredViewAsType(source, R.id.cv_report_general, "field 'cvReportGeneral'", CardView.class);
    target.cvReporteDigital = Utils.findRequiredViewAsType(source, R.id.cv_report_digital, "field 'cvReporteDigital'", CardView.class);
    target.cvReporteVendedores = Utils.findRequiredViewAsType(source, R.id.cv_report_vendedores, "field 'cvReporteVendedores'", CardView.class);
  }

  @Override
  public void unbind() {
    ResumeActivity target = this.target;
    // Because target is cleared first, a second unbind throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds these views after unbind.
    target.toolbar = null;
    target.cvReportDiary = null;
    target.cvReportInventory = null;
    target.cvReportMonthly = null;
    target.cvReportAnnual = null;
    target.cvReportExpenseAnalysis = null;
    target.cvReportIgv = null;
    target.cvReportGeneral = null;
    target.cvReporteDigital = null;
    target.cvReporteVendedores = null;
  }
}
