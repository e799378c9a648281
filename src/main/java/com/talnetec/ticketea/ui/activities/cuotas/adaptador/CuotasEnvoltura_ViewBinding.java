/*
 * Connects a CuotasEnvoltura to its row view. The constructor looks up the number text, total edit
 * field, date text and calendar icon by id, each required and checked against its widget type, and
 * stores them in the holder's fields. unbind clears all four and releases the holder.
 */
package com.talnetec.ticketea.ui.activities.cuotas.adaptador;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class CuotasEnvoltura_ViewBinding implements Unbinder {
  private CuotasEnvoltura target;

  public CuotasEnvoltura_ViewBinding(CuotasEnvoltura target, View source) {
    this.target = target;

    target.txtNum_cuotas = Utils.findRequiredViewAsType(source, R.id.txtNum_cuotas, "field 'txtNum_cuotas'", TextView.class);
    target.txtTotal_cuotas = Utils.findRequiredViewAsType(source, R.id.txtTotal_cuotas, "field 'txtTotal_cuotas'", EditText.class);
    target.txtFecha_cuotas = Utils.findRequiredViewAsType(source, R.id.txtFecha_cuotas, "field 'txtFecha_cuotas'", TextView.class);
    target.btnCambiarFecha = Utils.findRequiredViewAsType(source, R.id.btnCambiarFecha, "field 'btnCambiarFecha'", ImageView.class);
  }

  @Override
  public void unbind() {
    CuotasEnvoltura target = this.target;
    // Unbinding twice throws, because the first call nulled target. The check runs before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNum_cuotas = null;
    target.txtTotal_cuotas = null;
    target.txtFecha_cuotas = null;
    target.btnCambiarFecha = null;
  }
}
