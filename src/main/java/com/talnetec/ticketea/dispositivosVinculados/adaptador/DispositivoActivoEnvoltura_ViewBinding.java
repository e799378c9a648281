/*
 * Links DispositivoActivoEnvoltura's annotated fields to views in its card and later clears them.
 * The constructor, reached through ButterKnife.bind, looks up each id under source and assigns the
 * view to the target. unbind drops the target and sets every field back to null. Each instance can
 * be unbound only once.
 */
package com.talnetec.ticketea.dispositivosVinculados.adaptador;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class DispositivoActivoEnvoltura_ViewBinding implements Unbinder {
  private DispositivoActivoEnvoltura target;

  public DispositivoActivoEnvoltura_ViewBinding(DispositivoActivoEnvoltura target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // under source or the view is not of the requested class. A layout without these views
    // therefore fails when the holder is created rather than at first use.
    target.cv_report_dispactivo = Utils.findRequiredViewAsType(source, R.id.cv_report_dispactivo, "field 'cv_report_dispactivo'", CardView.class);
    target.txtEmailCuenta = Utils.findRequiredViewAsType(source, R.id.txtEmailCuenta, "field 'txtEmailCuenta'", TextView.class);
    target.txtDescDispositivo = Utils.findRequiredViewAsType(source, R.id.txtDescDispositivo, "field 'txtDescDispositivo'", TextView.class);
    target.txtTipoCuenta = Utils.findRequiredViewAsType(source, R.id.txtTipoCuenta, "field 'txtTipoCuenta'", TextView.class);
    target.btnCerrarSesion = Utils.findRequiredViewAsType(source, R.id.btnCerrarSesion, "field 'btnCerrarSesion'", Button.class);
    target.btnBloquearSesion = Utils.findRequiredViewAsType(source, R.id.btnBloquearSesion, "field 'btnBloquearSesion'", Button.class);
  }

  @Override
  public void unbind() {
    DispositivoActivoEnvoltura target = this.target;
    // A second unbind throws here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_report_dispactivo = null;
    target.txtEmailCuenta = null;
    target.txtDescDispositivo = null;
    target.txtTipoCuenta = null;
    target.btnCerrarSesion = null;
    target.btnBloquearSesion = null;
  }
}
