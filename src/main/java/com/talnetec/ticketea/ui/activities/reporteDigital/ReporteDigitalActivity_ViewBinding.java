/*
 * Butter Knife binding for ReporteDigitalActivity: the constructors look up the title, back button
 * and report list by id in the given root, the window's decor view by default, and assign them to
 * the activity's fields. A missing view or wrong type throws IllegalStateException.
 */
package com.talnetec.ticketea.ui.activities.reporteDigital;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class ReporteDigitalActivity_ViewBinding implements Unbinder {
  private ReporteDigitalActivity target;

  public ReporteDigitalActivity_ViewBinding(ReporteDigitalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReporteDigitalActivity_ViewBinding(ReporteDigitalActivity target, View source) {
    this.target = target;

    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageButton.class);
    target.listaReporteDigital = Utils.findRequiredViewAsType(source, R.id.listaReporteDigital, "field 'listaReporteDigital'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReporteDigitalActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.btn_back = null;
    target.listaReporteDigital = null;
  }
}
