/*
 * Connects the views of ReenviarTicketActivity's layout to its fields: radio buttons, expandable
 * sections, text and edit inputs, checkboxes, switches and buttons. Either constructor resolves
 * all 50 fields by id under one root view, casting each to its declared widget class. unbind nulls
 * the same 50 fields in the same order. The only state is target, which is cleared on the first
 * unbind.
 */
package com.talnetec.ticketea.ui.activities.docpendientesEnvio;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.talnetec.ticketea.R;

public class ReenviarTicketActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards; that null is how a repeated unbind is
   * detected.
   */
  private ReenviarTicketActivity target;

  @UiThread
  public ReenviarTicketActivity_ViewBinding(ReenviarTicketActivity target) {
    // Delegates with the window's decor view as root, so lookups cover the whole inflated layout.
    // The activity's content must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that contains these ids. Every lookup is required, so one missing id or
   * mismatched widget type aborts construction with an exception naming the field, while the
   * fields assigned before it stay set.
   */
  @UiThread
  public ReenviarTicketActivity_ViewBinding(ReenviarTicketActivity target, View source) {
    this.target = target;

    // The description strings cite field names, not ids. Here rbEfectivo comes from rb_efectivo,
    // so an error message names the Java field while the layout uses the snake-case id.
    target.rbEfectivo = Utils.findRequiredViewAsType(source, R.id.rb_efectivo, "field 'rbEfectivo'", RadioButton.class);
    target.rbTarjeta = Utils.findRequiredViewAsType(source, R.id.rb_tarjeta, "field 'rbTarjeta'", RadioButton.class);
    target.rbDeposito = Utils.findRequiredViewAsType(source, R.id.rb_deposito, "field 'rbDeposito'", RadioButton.class);
    target.rgFormapago = Utils.findRequiredViewAsType(source, R.id.rg_formapago, "field 'rgFormapago'", RadioGroup.class);
    // main_content0 and main_content are two distinct LinearLayout ids. Swapping them in the
    // layout would not fail here, because the check covers only the class.
    target.main_content0 = Utils.findRequiredViewAsType(source, R.id.main_content0, "field 'main_content0'", LinearLayout.class);
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", LinearLayout.class);
    // The expandable sections are RelativeLayouts and their toggles are Buttons. Changing a
    // section to another container class in the layout makes its cast fail at bind time.
    target.expandableLayout1 = Utils.findRequiredViewAsType(source, R.id.expandableLayout1, "field 'expandableLayout1'", RelativeLayout.class);
    target.expandableLayout2 = Utils.findRequiredViewAsType(source, R.id.expandableLayout2, "field 'expandableLayout2'", RelativeLayout.class);
    target.expandableButtonObs = Utils.findRequiredViewAsType(source, R.id.expandableButtonObs, "field 'expandableButtonObs'", Button.class);
    target.expandableLayoutObs = Utils.findRequiredViewAsType(source, R.id.expandableLayoutObs, "field 'expandableLayoutObs'", RelativeLayout.class);
    target.expandableLayout3 = Utils.findRequiredViewAsType(source, R.id.expandableLayout3, "field 'expandableLayout3'", RelativeLayout.class);
    target.selectedServices = Utils.findRequiredViewAsType(source, R.id.selectedServices, "field 'selectedServices'", LinearLayout.class);
    target.expandableButton3 = Utils.findRequiredViewAsType(source, R.id.expandableButton3, "field 'expandableButton3'", Button.class);
    // The toolbar field is read from toolbar_add_tick rather than an id named toolbar, so renaming
    // that id in the layout requires changing this line.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_add_tick, "field 'toolbar'", Toolbar.class);
    target.startCharNameClient = Utils.findRequiredViewAsType(source, R.id.startCharNameClient, "field 'startCharNameClient'", TextView.class);
    target.nameClient = Utils.findRequiredViewAsType(source, R.id.nameClient, "field 'nameClient'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // The view is checked only as a TextView, so an EditText in the layout also passes.
    target.edit_date_nt = Utils.findRequiredViewAsType(source, R.id.edit_date_nt, "field 'edit_date_nt'", TextView.class);
    target.date_nt = Utils.findRequiredViewAsType(source, R.id.date_nt, "field 'date_nt'", RelativeLayout.class);
    target.btn_get_client_nt = Utils.findRequiredViewAsType(source, R.id.btn_get_client_nt, "field 'btn_get_client_nt'", Button.class);
    target.btn_get_service_nt = Utils.findRequiredViewAsType(source, R.id.btn_get_service_nt, "field 'btn_get_service_nt'", Button.class);
    target.selectedName = Utils.findRequiredViewAsType(source, R.id.selectedName, "field 'selectedName'", CardView.class);
    // From sub_nv through edit_paied_onaccount the amount inputs are plain EditTexts; this binding
    // only locates them and adds no listeners or parsing.
    target.sub_nv = Utils.findRequiredViewAsType(source, R.id.sub_nv, "field 'sub_nv'", EditText.class);
    target.edit_number = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'edit_number'", EditText.class);
    target.igv_nv = Utils.findRequiredViewAsType(source, R.id.igv_nv, "field 'igv_nv'", EditText.class);
    target.total_nv = Utils.findRequiredViewAsType(source, R.id.total_nv, "field 'total_nv'", EditText.class);
    target.edit_debe_nt = Utils.findRequiredViewAsType(source, R.id.edit_debe_nt, "field 'edit_debe_nt'", EditText.class);
    target.edit_paied_onaccount = Utils.findRequiredViewAsType(source, R.id.edit_paied_onaccount, "field 'edit_paied_onaccount'", EditText.class);
    target.reenviarDocument = Utils.findRequiredViewAsType(source, R.id.reenviarDocument, "field 'reenviarDocument'", Button.class);
    // Both switches must be AppCompat SwitchCompat widgets; a framework Switch in the layout would
    // fail the type check.
    target.compatSwitch1 = Utils.findRequiredViewAsType(source, R.id.compatSwitch1, "field 'compatSwitch1'", SwitchCompat.class);
    target.compatSwitch2 = Utils.findRequiredViewAsType(source, R.id.compatSwitch2, "field 'compatSwitch2'", SwitchCompat.class);
    target.parentSelectedServices = Utils.findRequiredViewAsType(source, R.id.parentSelectedServices, "field 'parentSelectedServices'", LinearLayout.class);
    target.close_green = Utils.findRequiredViewAsType(source, R.id.close_green, "field 'close_green'", ImageView.class);
    // Expects the Material TextInputEditText, a subclass of EditText, so a plain EditText under
    // this id would be rejected.
    target.editObs = Utils.findRequiredViewAsType(source, R.id.editObs, "field 'editObs'", TextInputEditText.class);
    target.layoutDni = Utils.findRequiredViewAsType(source, R.id.layout_dni, "field 'layoutDni'", LinearLayout.class);
    target.etDni = Utils.findRequiredViewAsType(source, R.id.et_dni, "field 'etDni'", EditText.class);
    target.layoutTypeClient = Utils.findRequiredViewAsType(source, R.id.layout_type_client, "field 'layoutTypeClient'", LinearLayout.class);
    target.ibSearchRuc = Utils.findRequiredViewAsType(source, R.id.ib_search_ruc, "field 'ibSearchRuc'", ImageButton.class);
    target.nameDireccion = Utils.findRequiredViewAsType(source, R.id.nameDireccion, "field 'nameDireccion'", EditText.class);
    // cbDni, cbRuc and cbOtroDocument are three independent CheckBoxes, not a RadioGroup, so
    // nothing in this binding makes them mutually exclusive. cbOtroDocument is bound from the id
    // cb_otro.
    target.cbDni = Utils.findRequiredViewAsType(source, R.id.cb_dni, "field 'cbDni'", CheckBox.class);
    target.cbRuc = Utils.findRequiredViewAsType(source, R.id.cb_ruc, "field 'cbRuc'", CheckBox.class);
    target.cbOtroDocument = Utils.findRequiredViewAsType(source, R.id.cb_otro, "field 'cbOtroDocument'", CheckBox.class);
    target.nameRuc = Utils.findRequiredViewAsType(source, R.id.nameRuc, "field 'nameRuc'", TextView.class);
    // The four row_tickeat_* containers must stay LinearLayouts in the layout for these casts to
    // succeed.
    target.rowTickeatClientRuc = Utils.findRequiredViewAsType(source, R.id.row_tickeat_client_ruc, "field 'rowTickeatClientRuc'", LinearLayout.class);
    target.rowTickeatClientRsoc = Utils.findRequiredViewAsType(source, R.id.row_tickeat_client_rsoc, "field 'rowTickeatClientRsoc'", LinearLayout.class);
    target.rowTickeatClientDir = Utils.findRequiredViewAsType(source, R.id.row_tickeat_client_dir, "field 'rowTickeatClientDir'", LinearLayout.class);
    target.rowTickeatSellerName = Utils.findRequiredViewAsType(source, R.id.row_tickeat_seller_name, "field 'rowTickeatSellerName'", LinearLayout.class);
    target.tvLabelRuc = Utils.findRequiredViewAsType(source, R.id.tv_label_ruc, "field 'tvLabelRuc'", TextView.class);
    target.label_tipo_moneda = Utils.findRequiredViewAsType(source, R.id.label_tipo_moneda, "field 'label_tipo_moneda'", TextView.class);
    target.nameVendedor = Utils.findRequiredViewAsType(source, R.id.nameVendedor, "field 'nameVendedor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReenviarTicketActivity target = this.target;
    // Throwing on a second call makes a double unbind visible instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to these views. Code that reads these fields after
    // unbinding gets null.
    target.rbEfectivo = null;
    target.rbTarjeta = null;
    target.rbDeposito = null;
    target.rgFormapago = null;
    target.main_content0 = null;
    target.main_content = null;
    target.expandableLayout1 = null;
    target.expandableLayout2 = null;
    target.expandableButtonObs = null;
    target.expandableLayoutObs = null;
    target.expandableLayout3 = null;
    target.selectedServices = null;
    target.expandableButton3 = null;
    target.toolbar = null;
    target.startCharNameClient = null;
    target.nameClient = null;
    target.txt_title = null;
    target.edit_date_nt = null;
    target.date_nt = null;
    target.btn_get_client_nt = null;
    target.btn_get_service_nt = null;
    target.selectedName = null;
    target.sub_nv = null;
    target.edit_number = null;
    target.igv_nv = null;
    target.total_nv = null;
    target.edit_debe_nt = null;
    target.edit_paied_onaccount = null;
    target.reenviarDocument = null;
    target.compatSwitch1 = null;
    target.compatSwitch2 = null;
    target.parentSelectedServices = null;
    target.close_green = null;
    target.editObs = null;
    target.layoutDni = null;
    target.etDni = null;
    target.layoutTypeClient = null;
    target.ibSearchRuc = null;
    target.nameDireccion = null;
    target.cbDni = null;
    target.cbRuc = null;
    target.cbOtroDocument = null;
    target.nameRuc = null;
    target.rowTickeatClientRuc = null;
    target.rowTickeatClientRsoc = null;
    target.rowTickeatClientDir = null;
    target.rowTickeatSellerName = null;
    target.tvLabelRuc = null;
    target.label_tipo_moneda = null;
    target.nameVendedor = null;
  }
}
