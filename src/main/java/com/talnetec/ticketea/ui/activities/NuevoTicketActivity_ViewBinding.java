/*
 * Connects the views of a layout to the view fields of a NuevoTicketActivity, and later
 * disconnects them. The two-argument constructor finds each view by resource id under a source
 * view, casts it to the field's type and stores it on the activity. It fails at once if any view
 * is absent or has the wrong class. The one-argument constructor uses the activity's window decor
 * view as that source, so the layout must already be set when it runs. unbind clears the same
 * fields and drops the activity reference, and a binding can be unbound only once.
 */
package com.talnetec.ticketea.ui.activities;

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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.talnetec.ticketea.R;

/**
 * Implements the ButterKnife Unbinder contract, so the object returned from binding is what the
 * activity keeps and later calls unbind on.
 */
public class NuevoTicketActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it back to null, and that null is how a
   * second unbind call is detected.
   */
  private NuevoTicketActivity target;

  /**
   * Convenience entry for binding an activity to its own content.
   */
  public NuevoTicketActivity_ViewBinding(NuevoTicketActivity target) {
    // The decor view is the root of the whole window, so views added with setContentView sit
    // beneath it; binding before the content is set makes the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, which allows the same fields to be filled from a different hierarchy
   * than the window's, as long as every id below exists there.
   */
  public NuevoTicketActivity_ViewBinding(NuevoTicketActivity target, View source) {
    // Stored before any lookup, so the reference is set even if a later lookup throws and the
    // constructor never completes.
    this.target = target;

    // Each findRequiredViewAsType call searches source for the id and casts the result; the quoted
    // field name is used in the IllegalStateException message if the id is missing or the view is
    // of another class. Assignments run in order, so a failure partway through leaves the fields
    // above it already set on the activity.
    target.rbEfectivo = Utils.findRequiredViewAsType(source, R.id.rb_efectivo, "field 'rbEfectivo'", RadioButton.class);
    target.rbTarjeta = Utils.findRequiredViewAsType(source, R.id.rb_tarjeta, "field 'rbTarjeta'", RadioButton.class);
    target.rbDeposito = Utils.findRequiredViewAsType(source, R.id.rb_deposito, "field 'rbDeposito'", RadioButton.class);
    // The group and its radio buttons are bound as separate fields; the buttons above must be
    // children of this group in the layout for the group's single-selection rule to cover them.
    target.rgFormapago = Utils.findRequiredViewAsType(source, R.id.rg_formapago, "field 'rgFormapago'", RadioGroup.class);
    target.prodTemporal = Utils.findRequiredViewAsType(source, R.id.prodTemporal, "field 'prodTemporal'", ImageButton.class);
    target.btndescuentoProducto = Utils.findRequiredViewAsType(source, R.id.btndescuentoProducto, "field 'btndescuentoProducto'", ImageButton.class);
    target.main_content0 = Utils.findRequiredViewAsType(source, R.id.main_content0, "field 'main_content0'", LinearLayout.class);
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", LinearLayout.class);
    target.expandableLayout1 = Utils.findRequiredViewAsType(source, R.id.expandableLayout1, "field 'expandableLayout1'", RelativeLayout.class);
    target.expandableLayout2 = Utils.findRequiredViewAsType(source, R.id.expandableLayout2, "field 'expandableLayout2'", RelativeLayout.class);
    target.expandableButtonObs = Utils.findRequiredViewAsType(source, R.id.expandableButtonObs, "field 'expandableButtonObs'", Button.class);
    target.expandableLayoutObs = Utils.findRequiredViewAsType(source, R.id.expandableLayoutObs, "field 'expandableLayoutObs'", RelativeLayout.class);
    target.expandableLayout3 = Utils.findRequiredViewAsType(source, R.id.expandableLayout3, "field 'expandableLayout3'", RelativeLayout.class);
    target.selectedServices = Utils.findRequiredViewAsType(source, R.id.selectedServices, "field 'selectedServices'", LinearLayout.class);
    target.expandableButton3 = Utils.findRequiredViewAsType(source, R.id.expandableButton3, "field 'expandableButton3'", Button.class);
    // The field name and the layout id differ here, so renaming toolbar_add_tick in the layout
    // means editing this line, not the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_add_tick, "field 'toolbar'", Toolbar.class);
    target.startCharNameClient = Utils.findRequiredViewAsType(source, R.id.startCharNameClient, "field 'startCharNameClient'", TextView.class);
    target.nameClient = Utils.findRequiredViewAsType(source, R.id.nameClient, "field 'nameClient'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.edit_date_nt = Utils.findRequiredViewAsType(source, R.id.edit_date_nt, "field 'edit_date_nt'", TextView.class);
    target.date_nt = Utils.findRequiredViewAsType(source, R.id.date_nt, "field 'date_nt'", RelativeLayout.class);
    target.btn_get_client_nt = Utils.findRequiredViewAsType(source, R.id.btn_get_client_nt, "field 'btn_get_client_nt'", Button.class);
    target.btn_get_service_nt = Utils.findRequiredViewAsType(source, R.id.btn_get_service_nt, "field 'btn_get_service_nt'", Button.class);
    target.selectedName = Utils.findRequiredViewAsType(source, R.id.selectedName, "field 'selectedName'", CardView.class);
    target.sub_nv = Utils.findRequiredViewAsType(source, R.id.sub_nv, "field 'sub_nv'", EditText.class);
    target.edit_number = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'edit_number'", EditText.class);
    target.igv_nv = Utils.findRequiredViewAsType(source, R.id.igv_nv, "field 'igv_nv'", EditText.class);
    target.total_nv = Utils.findRequiredViewAsType(source, R.id.total_nv, "field 'total_nv'", EditText.class);
    target.edit_debe_nt = Utils.findRequiredViewAsType(source, R.id.edit_debe_nt, "field 'edit_debe_nt'", EditText.class);
    target.edit_paied_onaccount = Utils.findRequiredViewAsType(source, R.id.edit_paied_onaccount, "field 'edit_paied_onaccount'", EditText.class);
    target.saveDocument = Utils.findRequiredViewAsType(source, R.id.saveDocument, "field 'saveDocument'", Button.class);
    // Cast to the AppCompat switch class, so the layout must declare SwitchCompat or a subclass of
    // it; a platform Switch with this id would fail the cast.
    target.compatSwitch1 = Utils.findRequiredViewAsType(source, R.id.compatSwitch1, "field 'compatSwitch1'", SwitchCompat.class);
    target.compatSwitch2 = Utils.findRequiredViewAsType(source, R.id.compatSwitch2, "field 'compatSwitch2'", SwitchCompat.class);
    target.parentSelectedServices = Utils.findRequiredViewAsType(source, R.id.parentSelectedServices, "field 'parentSelectedServices'", LinearLayout.class);
    target.close_green = Utils.findRequiredViewAsType(source, R.id.close_green, "field 'close_green'", ImageView.class);
    // Both of these fields require the Material text field class, not just EditText, so the layout
    // must declare TextInputEditText for these ids.
    target.editObs = Utils.findRequiredViewAsType(source, R.id.editObs, "field 'editObs'", TextInputEditText.class);
    target.editDirec = Utils.findRequiredViewAsType(source, R.id.editDirec, "field 'editDirec'", TextInputEditText.class);
    // Several ids below use underscores while their fields use camel case; the id in each call,
    // not the field name, is what must match the layout.
    target.layoutDni = Utils.findRequiredViewAsType(source, R.id.layout_dni, "field 'layoutDni'", LinearLayout.class);
    target.etDni = Utils.findRequiredViewAsType(source, R.id.et_dni, "field 'etDni'", EditText.class);
    target.layoutTypeClient = Utils.findRequiredViewAsType(source, R.id.layout_type_client, "field 'layoutTypeClient'", LinearLayout.class);
    target.ibSearchRuc = Utils.findRequiredViewAsType(source, R.id.ib_search_ruc, "field 'ibSearchRuc'", ImageButton.class);
    target.nameDireccion = Utils.findRequiredViewAsType(source, R.id.nameDireccion, "field 'nameDireccion'", EditText.class);
    target.cbDni = Utils.findRequiredViewAsType(source, R.id.cb_dni, "field 'cbDni'", CheckBox.class);
    target.cbRuc = Utils.findRequiredViewAsType(source, R.id.cb_ruc, "field 'cbRuc'", CheckBox.class);
    // The id cb_otro and the field cbOtroDocument do not share a stem, so a search by either name
    // alone will not find both.
    target.cbOtroDocument = Utils.findRequiredViewAsType(source, R.id.cb_otro, "field 'cbOtroDocument'", CheckBox.class);
    target.nameRuc = Utils.findRequiredViewAsType(source, R.id.nameRuc, "field 'nameRuc'", TextView.class);
    target.rowTickeatClientRuc = Utils.findRequiredViewAsType(source, R.id.row_tickeat_client_ruc, "field 'rowTickeatClientRuc'", LinearLayout.class);
    target.rowTickeatClientRsoc = Utils.findRequiredViewAsType(source, R.id.row_tickeat_client_rsoc, "field 'rowTickeatClientRsoc'", LinearLayout.class);
    target.rowTickeatClientDir = Utils.findRequiredViewAsType(source, R.id.row_tickeat_client_dir, "field 'rowTickeatClientDir'", LinearLayout.class);
    target.rowTickeatSellerName = Utils.findRequiredViewAsType(source, R.id.row_tickeat_seller_name, "field 'rowTickeatSellerName'", LinearLayout.class);
    target.tvLabelRuc = Utils.findRequiredViewAsType(source, R.id.tv_label_ruc, "field 'tvLabelRuc'", TextView.class);
    target.label_tipo_moneda = Utils.findRequiredViewAsType(source, R.id.label_tipo_moneda, "field 'label_tipo_moneda'", TextView.class);
    target.nameVendedor = Utils.findRequiredViewAsType(source, R.id.nameVendedor, "field 'nameVendedor'", TextView.class);
    target.lblActivarPagoLink = Utils.findRequiredViewAsType(source, R.id.lblActivarPagoLink, "field 'lblActivarPagoLink'", TextView.class);
    // The binding only checks that this view is a Button; what it does when pressed is set
    // elsewhere on the activity.
    target.btnCuotasPagoSunat = Utils.findRequiredViewAsType(source, R.id.btnCuotasPagoSunat, "field 'btnCuotasPagoSunat'", Button.class);
    target.rb_contado = Utils.findRequiredViewAsType(source, R.id.rb_contado, "field 'rb_contado'", RadioButton.class);
    target.rb_credito = Utils.findRequiredViewAsType(source, R.id.rb_credito, "field 'rb_credito'", RadioButton.class);
    target.rg_formaspago_sunat = Utils.findRequiredViewAsType(source, R.id.rg_formaspago_sunat, "field 'rg_formaspago_sunat'", RadioGroup.class);
    target.txtMontoaRecibir = Utils.findRequiredViewAsType(source, R.id.txtMontoaRecibir, "field 'txtMontoaRecibir'", TextView.class);
    target.edtNombresyApellidos = Utils.findRequiredViewAsType(source, R.id.edtNombresyApellidos, "field 'edtNombresyApellidos'", EditText.class);
    target.et_direc = Utils.findRequiredViewAsType(source, R.id.et_direc, "field 'et_direc'", EditText.class);
    target.cb_dirEnvio = Utils.findRequiredViewAsType(source, R.id.cb_dirEnvio, "field 'cb_dirEnvio'", CheckBox.class);
    target.compatSwitchActivar = Utils.findRequiredViewAsType(source, R.id.compatSwitchActivar, "field 'compatSwitchActivar'", SwitchCompat.class);
    // Uses the untyped lookup, so the field receives a plain View and any widget class with this
    // id is accepted without a cast check.
    target.viewNuevoTicket = Utils.findRequiredView(source, R.id.viewNuevoTicket, "field 'viewNuevoTicket'");
    target.txtTotalConComision = Utils.findRequiredViewAsType(source, R.id.txtTotalConComision, "field 'txtTotalConComision'", TextView.class);
    target.btnAfiliamePagoLink = Utils.findRequiredViewAsType(source, R.id.btnAfiliamePagoLink, "field 'btnAfiliamePagoLink'", Button.class);
    target.vistatunegociopagos = Utils.findRequiredViewAsType(source, R.id.vistatunegociopagos, "field 'vistatunegociopagos'", LinearLayout.class);
    target.vistatiendas = Utils.findRequiredViewAsType(source, R.id.vistatiendas, "field 'vistatiendas'", LinearLayout.class);
    // Last binding in the list; a new bound field needs a line here and a matching null assignment
    // in unbind, or the activity keeps that view after unbinding.
    target.spTiendas = Utils.findRequiredViewAsType(source, R.id.spTiendas, "field 'spTiendas'", Spinner.class);
  }

  /**
   * Releases the views; after this, code in the activity that reads any bound field gets null.
   */
  @Override
  public void unbind() {
    // Copied into a local so the instance field can be cleared first while the activity's fields
    // are still reachable.
    NuevoTicketActivity target = this.target;
    // A second call finds the field already null and throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here marks the binding as spent and stops this object from keeping
    // the activity alive.
    this.target = null;

    // Each assignment removes the activity's hold on one view, so the old view hierarchy can be
    // released even while the activity object itself is still referenced.
    target.rbEfectivo = null;
    target.rbTarjeta = null;
    target.rbDeposito = null;
    target.rgFormapago = null;
    target.prodTemporal = null;
    target.btndescuentoProducto = null;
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
    target.saveDocument = null;
    target.compatSwitch1 = null;
    target.compatSwitch2 = null;
    target.parentSelectedServices = null;
    target.close_green = null;
    target.editObs = null;
    target.editDirec = null;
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
    target.lblActivarPagoLink = null;
    target.btnCuotasPagoSunat = null;
    target.rb_contado = null;
    target.rb_credito = null;
    target.rg_formaspago_sunat = null;
    target.txtMontoaRecibir = null;
    target.edtNombresyApellidos = null;
    target.et_direc = null;
    target.cb_dirEnvio = null;
    target.compatSwitchActivar = null;
    // Cleared like the typed fields even though it was bound without a type check.
    target.viewNuevoTicket = null;
    target.txtTotalConComision = null;
    target.btnAfiliamePagoLink = null;
    target.vistatunegociopagos = null;
    target.vistatiendas = null;
    // This list mirrors the constructor one to one; a field bound there but left out here keeps
    // its view after unbind.
    target.spTiendas = null;
  }
}
