/*
 * Wires NuevaCotizacionActivity's view fields to the views in its layout and releases them in
 * unbind. The constructor looks up each id in the source view and assigns the result straight into
 * the activity's fields, so those fields must be visible within the package. unbind sets the same
 * fields back to null so the activity no longer holds its views. Construction must come after the
 * layout is set, and unbind may run only once per binding.
 */
package com.talnetec.ticketea.ui.activities.cotizaciones;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.talnetec.ticketea.R;

public class NuevaCotizacionActivity_ViewBinding implements Unbinder {
  private NuevaCotizacionActivity target;

  public NuevaCotizacionActivity_ViewBinding(NuevaCotizacionActivity target) {
    // Uses the window's decor view as the search root, which covers all content set by
    // setContentView. Called before setContentView, the first lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  public NuevaCotizacionActivity_ViewBinding(NuevaCotizacionActivity target, View source) {
    // target is stored before any lookup, so if a lookup throws midway, the fields assigned above
    // it stay set and the later ones are left untouched.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the
    // hierarchy or the view is not of the given class; the quoted field name goes into that
    // message.
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.expandableButtonObs = Utils.findRequiredViewAsType(source, R.id.expandableButtonObs, "field 'expandableButtonObs'", Button.class);
    // This is bound as a plain View with no cast, so any widget type under this id is accepted.
    // The same holds for expandableLayoutObs, expandableLayout3 and vistaDatosCot.
    target.layout_type_client = Utils.findRequiredView(source, R.id.layout_type_client, "field 'layout_type_client'");
    target.expandableButton3 = Utils.findRequiredViewAsType(source, R.id.expandableButton3, "field 'expandableButton3'", Button.class);
    target.label_tipo_moneda = Utils.findRequiredViewAsType(source, R.id.label_tipo_moneda, "field 'label_tipo_moneda'", TextView.class);
    target.expandableLayoutObs = Utils.findRequiredView(source, R.id.expandableLayoutObs, "field 'expandableLayoutObs'");
    target.expandableLayout3 = Utils.findRequiredView(source, R.id.expandableLayout3, "field 'expandableLayout3'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field and id names differ here: addCliente reads addClientes. Likewise btnSaveCotizacion
    // reads saveCotizacion, and the three checkboxes read cb_dni, cb_ruc and cb_otro, so renaming
    // either side needs both updated.
    target.addCliente = Utils.findRequiredViewAsType(source, R.id.addClientes, "field 'addCliente'", ImageView.class);
    target.descuentoProducto = Utils.findRequiredViewAsType(source, R.id.descuentoProducto, "field 'descuentoProducto'", ImageButton.class);
    target.btn_get_service_cot = Utils.findRequiredViewAsType(source, R.id.btn_get_service_cot, "field 'btn_get_service_cot'", Button.class);
    target.prodTemporal = Utils.findRequiredViewAsType(source, R.id.prodTemporal, "field 'prodTemporal'", ImageButton.class);
    target.main_content0 = Utils.findRequiredViewAsType(source, R.id.main_content0, "field 'main_content0'", LinearLayout.class);
    target.selectedServices = Utils.findRequiredViewAsType(source, R.id.selectedServices, "field 'selectedServices'", LinearLayout.class);
    target.parentSelectedServices = Utils.findRequiredViewAsType(source, R.id.parentSelectedServices, "field 'parentSelectedServices'", LinearLayout.class);
    // These five amount fields are typed as EditText, so the layout may use EditText or any
    // subclass of it.
    target.edit_paied_onaccount = Utils.findRequiredViewAsType(source, R.id.edit_paied_onaccount, "field 'edit_paied_onaccount'", EditText.class);
    target.edit_debe_nt = Utils.findRequiredViewAsType(source, R.id.edit_debe_nt, "field 'edit_debe_nt'", EditText.class);
    target.sub_nv = Utils.findRequiredViewAsType(source, R.id.sub_nv, "field 'sub_nv'", EditText.class);
    target.igv_nv = Utils.findRequiredViewAsType(source, R.id.igv_nv, "field 'igv_nv'", EditText.class);
    target.total_nv = Utils.findRequiredViewAsType(source, R.id.total_nv, "field 'total_nv'", EditText.class);
    // The client text fields require TextInputEditText specifically; a plain EditText under these
    // ids fails the type check.
    target.text_field_razonsocial = Utils.findRequiredViewAsType(source, R.id.text_field_razonsocial, "field 'text_field_razonsocial'", TextInputEditText.class);
    target.text_field_direccion = Utils.findRequiredViewAsType(source, R.id.text_field_direccion, "field 'text_field_direccion'", TextInputEditText.class);
    target.text_field_representante = Utils.findRequiredViewAsType(source, R.id.text_field_representante, "field 'text_field_representante'", TextInputEditText.class);
    target.text_field_telefono = Utils.findRequiredViewAsType(source, R.id.text_field_telefono, "field 'text_field_telefono'", TextInputEditText.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageButton.class);
    target.btnSaveCotizacion = Utils.findRequiredViewAsType(source, R.id.saveCotizacion, "field 'btnSaveCotizacion'", Button.class);
    target.text_field_num_doc = Utils.findRequiredViewAsType(source, R.id.text_field_num_doc, "field 'text_field_num_doc'", TextInputEditText.class);
    target.editObs = Utils.findRequiredViewAsType(source, R.id.editObs, "field 'editObs'", TextInputEditText.class);
    target.rb_efectivo = Utils.findRequiredViewAsType(source, R.id.rb_efectivo, "field 'rb_efectivo'", RadioButton.class);
    target.rb_tarjeta = Utils.findRequiredViewAsType(source, R.id.rb_tarjeta, "field 'rb_tarjeta'", RadioButton.class);
    target.rb_deposito = Utils.findRequiredViewAsType(source, R.id.rb_deposito, "field 'rb_deposito'", RadioButton.class);
    target.vistaDatosCot = Utils.findRequiredView(source, R.id.vistaDatosCot, "field 'vistaDatosCot'");
    target.etiquetaButtonCliente = Utils.findRequiredViewAsType(source, R.id.etiquetaButtonCliente, "field 'etiquetaButtonCliente'", TextView.class);
    target.btn_get_client_cot = Utils.findRequiredViewAsType(source, R.id.btn_get_client_cot, "field 'btn_get_client_cot'", Button.class);
    // The three document-type checkboxes are bound independently, and nothing here links their
    // checked states.
    target.cbDni = Utils.findRequiredViewAsType(source, R.id.cb_dni, "field 'cbDni'", CheckBox.class);
    target.cbRuc = Utils.findRequiredViewAsType(source, R.id.cb_ruc, "field 'cbRuc'", CheckBox.class);
    target.cbOtroDocument = Utils.findRequiredViewAsType(source, R.id.cb_otro, "field 'cbOtroDocument'", CheckBox.class);
    target.tipoDoc = Utils.findRequiredViewAsType(source, R.id.tipoDoc, "field 'tipoDoc'", TextView.class);
    target.ib_search_ruc = Utils.findRequiredViewAsType(source, R.id.ib_search_ruc, "field 'ib_search_ruc'", ImageButton.class);
    target.close_cot = Utils.findRequiredViewAsType(source, R.id.close_cot, "field 'close_cot'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local and clears the member before nulling fields, so a repeated
    // unbind hits the guard below instead of touching the activity again.
    NuevaCotizacionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here. A field added to one list must be added to
    // the other, or the activity keeps a reference to that view.
    target.txt_title = null;
    target.expandableButtonObs = null;
    target.layout_type_client = null;
    target.expandableButton3 = null;
    target.label_tipo_moneda = null;
    target.expandableLayoutObs = null;
    target.expandableLayout3 = null;
    target.toolbar = null;
    target.addCliente = null;
    target.descuentoProducto = null;
    target.btn_get_service_cot = null;
    target.prodTemporal = null;
    target.main_content0 = null;
    target.selectedServices = null;
    target.parentSelectedServices = null;
    target.edit_paied_onaccount = null;
    target.edit_debe_nt = null;
    target.sub_nv = null;
    target.igv_nv = null;
    target.total_nv = null;
    target.text_field_razonsocial = null;
    target.text_field_direccion = null;
    target.text_field_representante = null;
    target.text_field_telefono = null;
    target.btn_back = null;
    target.btnSaveCotizacion = null;
    target.text_field_num_doc = null;
    target.editObs = null;
    target.rb_efectivo = null;
    target.rb_tarjeta = null;
    target.rb_deposito = null;
    target.vistaDatosCot = null;
    target.etiquetaButtonCliente = null;
    target.btn_get_client_cot = null;
    target.cbDni = null;
    target.cbRuc = null;
    target.cbOtroDocument = null;
    target.tipoDoc = null;
    target.ib_search_ruc = null;
    target.close_cot = null;
  }
}
