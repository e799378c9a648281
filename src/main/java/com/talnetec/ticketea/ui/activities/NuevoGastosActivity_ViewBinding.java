/*
 * Fills twenty-three view fields of a NuevoGastosActivity from its layout in one pass at
 * construction and nulls the same fields on unbind. Each lookup checks both that the id exists
 * under the root view and that the view has the stated class, throwing with the quoted field name
 * otherwise. A layout change that drops or retypes a view therefore fails when the binding is
 * built rather than later. No listeners are attached, so button fields such as btn_save only hold
 * references here and unbind has nothing to detach.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class NuevoGastosActivity_ViewBinding implements Unbinder {
  private NuevoGastosActivity target;

  public NuevoGastosActivity_ViewBinding(NuevoGastosActivity target) {
    // Searches the whole window from its decor view, so call this only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public NuevoGastosActivity_ViewBinding(NuevoGastosActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_add_tick, "field 'toolbar'", Toolbar.class);
    // Each radio group is a separate field; this binding does not tie their selections together.
    target.first_group = Utils.findRequiredViewAsType(source, R.id.first_group, "field 'first_group'", RadioGroup.class);
    target.second_group = Utils.findRequiredViewAsType(source, R.id.second_group, "field 'second_group'", RadioGroup.class);
    target.third_group = Utils.findRequiredViewAsType(source, R.id.third_group, "field 'third_group'", RadioGroup.class);
    target.forth_group = Utils.findRequiredViewAsType(source, R.id.forth_group, "field 'forth_group'", RadioGroup.class);
    target.expandableLayout1 = Utils.findRequiredViewAsType(source, R.id.expandableLayout1, "field 'expandableLayout1'", RelativeLayout.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
    target.expandableButton1 = Utils.findRequiredViewAsType(source, R.id.expandableButton1, "field 'expandableButton1'", Button.class);
    target.expandableLayout2 = Utils.findRequiredViewAsType(source, R.id.expandableLayout2, "field 'expandableLayout2'", RelativeLayout.class);
    // date_nt is bound as a RelativeLayout container while edit_date_nt below is a TextView, so
    // they are distinct views with distinct ids.
    target.date_nt = Utils.findRequiredViewAsType(source, R.id.date_nt, "field 'date_nt'", RelativeLayout.class);
    target.edit_monto = Utils.findRequiredViewAsType(source, R.id.edit_monto, "field 'edit_monto'", EditText.class);
    target.edit_desc_nt = Utils.findRequiredViewAsType(source, R.id.edit_desc_nt, "field 'edit_desc_nt'", EditText.class);
    target.sub_nv = Utils.findRequiredViewAsType(source, R.id.sub_nv, "field 'sub_nv'", EditText.class);
    target.igv_nv = Utils.findRequiredViewAsType(source, R.id.igv_nv, "field 'igv_nv'", EditText.class);
    target.total_nv = Utils.findRequiredViewAsType(source, R.id.total_nv, "field 'total_nv'", EditText.class);
    target.startCharNameProvider = Utils.findRequiredViewAsType(source, R.id.startCharNameProvider, "field 'startCharNameProvider'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.edit_date_nt = Utils.findRequiredViewAsType(source, R.id.edit_date_nt, "field 'edit_date_nt'", TextView.class);
    target.nameProvider = Utils.findRequiredViewAsType(source, R.id.nameProvider, "field 'nameProvider'", TextView.class);
    target.edit_factura = Utils.findRequiredViewAsType(source, R.id.edit_factura, "field 'edit_factura'", EditText.class);
    target.selectedName = Utils.findRequiredViewAsType(source, R.id.selectedName, "field 'selectedName'", LinearLayout.class);
    target.btn_get_provider_nt = Utils.findRequiredViewAsType(source, R.id.btn_get_provider_nt, "field 'btn_get_provider_nt'", Button.class);
    // Despite its name, expandableButton2 must be a SwitchCompat in the layout; a plain Button
    // with this id would fail the type check and throw.
    target.expandableButton2 = Utils.findRequiredViewAsType(source, R.id.expandableButton2, "field 'expandableButton2'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    NuevoGastosActivity target = this.target;
    // Throws on a second unbind because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, so none of them are held
    // through these fields after unbind.
    target.toolbar = null;
    target.first_group = null;
    target.second_group = null;
    target.third_group = null;
    target.forth_group = null;
    target.expandableLayout1 = null;
    target.btn_save = null;
    target.expandableButton1 = null;
    target.expandableLayout2 = null;
    target.date_nt = null;
    target.edit_monto = null;
    target.edit_desc_nt = null;
    target.sub_nv = null;
    target.igv_nv = null;
    target.total_nv = null;
    target.startCharNameProvider = null;
    target.txt_title = null;
    target.edit_date_nt = null;
    target.nameProvider = null;
    target.edit_factura = null;
    target.selectedName = null;
    target.btn_get_provider_nt = null;
    target.expandableButton2 = null;
  }
}
