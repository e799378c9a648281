/*
 * ButterKnife binding that looks up the five permission switches in the inflated view, assigns
 * them to the fragment's fields and clears them again on unbind.
 */
package com.talnetec.ticketea.ui.fragments;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class UserPermisosFragment_ViewBinding implements Unbinder {
  private UserPermisosFragment target;

  public UserPermisosFragment_ViewBinding(UserPermisosFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not a SwitchCompat, so a
    // layout mismatch fails at bind time.
    target.swPerfil1 = Utils.findRequiredViewAsType(source, R.id.sw_perfil1, "field 'swPerfil1'", SwitchCompat.class);
    target.swPerfil2 = Utils.findRequiredViewAsType(source, R.id.sw_perfil2, "field 'swPerfil2'", SwitchCompat.class);
    target.swPerfil3 = Utils.findRequiredViewAsType(source, R.id.sw_perfil3, "field 'swPerfil3'", SwitchCompat.class);
    target.swPerfil4 = Utils.findRequiredViewAsType(source, R.id.sw_perfil4, "field 'swPerfil4'", SwitchCompat.class);
    target.swPerfil5 = Utils.findRequiredViewAsType(source, R.id.sw_perfil5, "field 'swPerfil5'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    UserPermisosFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swPerfil1 = null;
    target.swPerfil2 = null;
    target.swPerfil3 = null;
    target.swPerfil4 = null;
    target.swPerfil5 = null;
  }
}
