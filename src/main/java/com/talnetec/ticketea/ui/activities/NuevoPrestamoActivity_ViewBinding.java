/*
 * Binds nine views of the loan form to NuevoPrestamoActivity fields and releases them on unbind.
 * Each lookup throws if its id is missing under the root or the view has another class, and unbind
 * resets exactly the fields set here.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class NuevoPrestamoActivity_ViewBinding implements Unbinder {
  private NuevoPrestamoActivity target;

  public NuevoPrestamoActivity_ViewBinding(NuevoPrestamoActivity target) {
    // Searches from the decor view, so the lookup covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public NuevoPrestamoActivity_ViewBinding(NuevoPrestamoActivity target, View source) {
    this.target = target;

    // The toolbar field is bound from the id toolbar_add_tick, not from an id named toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_add_tick, "field 'toolbar'", Toolbar.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.date_nt = Utils.findRequiredViewAsType(source, R.id.date_nt, "field 'date_nt'", RelativeLayout.class);
    target.edit_date_nt = Utils.findRequiredViewAsType(source, R.id.edit_date_nt, "field 'edit_date_nt'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.edit_name_tc = Utils.findRequiredViewAsType(source, R.id.edit_name_tc, "field 'edit_name_tc'", EditText.class);
    target.edit_desc_tc = Utils.findRequiredViewAsType(source, R.id.edit_desc_tc, "field 'edit_desc_tc'", EditText.class);
    target.btn_add_prestamo_nt = Utils.findRequiredViewAsType(source, R.id.btn_add_prestamo_nt, "field 'btn_add_prestamo_nt'", Button.class);
    target.compat_returned = Utils.findRequiredViewAsType(source, R.id.compat_returned, "field 'compat_returned'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    NuevoPrestamoActivity target = this.target;
    // Only the first unbind proceeds, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Must list the same fields as the constructor so no view stays referenced through the
    // activity.
    target.toolbar = null;
    target.radioGroup = null;
    target.date_nt = null;
    target.edit_date_nt = null;
    target.txt_title = null;
    target.edit_name_tc = null;
    target.edit_desc_tc = null;
    target.btn_add_prestamo_nt = null;
    target.compat_returned = null;
  }
}
