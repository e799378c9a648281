/*
 * Connects DispositivoBloqueadoEnvoltura's annotated fields to views in its card and clears them
 * again. The constructor looks up each id under source and assigns the view on target. unbind
 * forgets target and sets the fields back to null, and it may be called only once per instance.
 */
package com.talnetec.ticketea.dispositivosVinculados.adaptador;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class DispositivoBloqueadoEnvoltura_ViewBinding implements Unbinder {
  private DispositivoBloqueadoEnvoltura target;

  public DispositivoBloqueadoEnvoltura_ViewBinding(DispositivoBloqueadoEnvoltura target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view has another
    // class, so a layout without these views fails when the holder is created.
    target.cv_report_dispbloq = Utils.findRequiredViewAsType(source, R.id.cv_report_dispbloq, "field 'cv_report_dispbloq'", CardView.class);
    target.txtEmailCuenta = Utils.findRequiredViewAsType(source, R.id.txtEmailCuenta, "field 'txtEmailCuenta'", TextView.class);
    target.txtDescDispositivo = Utils.findRequiredViewAsType(source, R.id.txtDescDispositivo, "field 'txtDescDispositivo'", TextView.class);
    target.txtTipoCuenta = Utils.findRequiredViewAsType(source, R.id.txtTipoCuenta, "field 'txtTipoCuenta'", TextView.class);
    target.btnDesBloquearSesion = Utils.findRequiredViewAsType(source, R.id.btnDesBloquearSesion, "field 'btnDesBloquearSesion'", Button.class);
  }

  @Override
  public void unbind() {
    DispositivoBloqueadoEnvoltura target = this.target;
    // Guards against a repeated unbind after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_report_dispbloq = null;
    target.txtEmailCuenta = null;
    target.txtDescDispositivo = null;
    target.txtTipoCuenta = null;
    target.btnDesBloquearSesion = null;
  }
}
