/*
 * Binds ResumeIgvMonthlyActivity's chart, labels and back button, and routes clicks on that button
 * to onViewClickedBtnBack. unbind clears the fields and removes the click listener, using the view
 * it kept for that purpose.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.talnetec.ticketea.R;

public class ResumeIgvMonthlyActivity_ViewBinding implements Unbinder {
  private ResumeIgvMonthlyActivity target;

  /**
   * Kept so that unbind can detach the listener, which holds a reference to the target.
   */
  private View btnBackClickedView;

  public ResumeIgvMonthlyActivity_ViewBinding(ResumeIgvMonthlyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResumeIgvMonthlyActivity_ViewBinding(final ResumeIgvMonthlyActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClickedBtnBack'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    btnBackClickedView = view;
    // Butter Knife's debouncing listener ignores a click that arrives while an earlier one is
    // still pending, so a double tap starts ResumeActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickedBtnBack();
      }
    });
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mChart'", BarChart.class);
    target.detalleTv = Utils.findRequiredViewAsType(source, R.id.detalle_tv, "field 'detalleTv'", TextView.class);
    target.factura9 = Utils.findRequiredViewAsType(source, R.id.factura9, "field 'factura9'", TextView.class);
    target.gasto9 = Utils.findRequiredViewAsType(source, R.id.gasto9, "field 'gasto9'", TextView.class);
    target.month9 = Utils.findRequiredViewAsType(source, R.id.month9, "field 'month9'", TextView.class);
  }

  @Override
  public void unbind() {
    ResumeIgvMonthlyActivity target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.mChart = null;
    target.detalleTv = null;
    target.factura9 = null;
    target.gasto9 = null;
    target.month9 = null;

    // Removing the listener drops the anonymous class that captured the activity.
    btnBackClickedView.setOnClickListener(null);
    btnBackClickedView = null;
  }
}
