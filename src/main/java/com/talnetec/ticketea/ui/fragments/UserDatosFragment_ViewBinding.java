/*
 * Looks up the six UserDatosFragment view fields by id with a type check, and fails at once if a
 * view is missing or of the wrong type. No click listeners are attached, so unbind only clears the
 * fields.
 */
package com.talnetec.ticketea.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class UserDatosFragment_ViewBinding implements Unbinder {
  private UserDatosFragment target;

  public UserDatosFragment_ViewBinding(UserDatosFragment target, View source) {
    this.target = target;

    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etUserNick = Utils.findRequiredViewAsType(source, R.id.et_user_nick, "field 'etUserNick'", EditText.class);
    target.etUserIdnegocio = Utils.findRequiredViewAsType(source, R.id.et_user_idnegocio, "field 'etUserIdnegocio'", EditText.class);
    target.tvUserMessage = Utils.findRequiredViewAsType(source, R.id.tv_user_message, "field 'tvUserMessage'", TextView.class);
    target.sp_tiendas = Utils.findRequiredViewAsType(source, R.id.sp_tiendas, "field 'sp_tiendas'", Spinner.class);
    target.label_tienda = Utils.findRequiredViewAsType(source, R.id.label_tienda, "field 'label_tienda'", TextView.class);
  }

  @Override
  public void unbind() {
    UserDatosFragment target = this.target;
    // A second unbind throws; UserDatosFragment avoids this by setting its unbinder to null after
    // calling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserName = null;
    target.etUserNick = null;
    target.etUserIdnegocio = null;
    target.tvUserMessage = null;
    target.sp_tiendas = null;
    target.label_tienda = null;
  }
}
