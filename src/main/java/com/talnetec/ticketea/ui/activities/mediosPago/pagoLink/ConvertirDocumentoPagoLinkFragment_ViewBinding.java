/*
 * Connects each widget field of ConvertirDocumentoPagoLinkFragment to a view in its layout, and
 * later clears those fields. The one-argument constructor searches the target's window decor view.
 * The two-argument constructor accepts any root view and looks up one id per field in a fixed
 * order, stopping at the first view that is absent or of the wrong type. unbind nulls the same
 * fields in the same order and works only once per binding. A field added to the binding must
 * appear in both the constructor and unbind, or it will either never be set or keep its widget
 * after unbinding.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.talnetec.ticketea.R;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this object in order to call unbind later.
 */
public class ConvertirDocumentoPagoLinkFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private ConvertirDocumentoPagoLinkFragment target;

  public ConvertirDocumentoPagoLinkFragment_ViewBinding(ConvertirDocumentoPagoLinkFragment target) {
    // Uses the window's decor view as the search root, so each id below is looked up across the
    // whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public ConvertirDocumentoPagoLinkFragment_ViewBinding(ConvertirDocumentoPagoLinkFragment target,
      View source) {
    // Stored before any lookup. If a lookup throws, the constructor does not complete and no
    // binding is returned.
    this.target = target;

    // Each findRequiredViewAsType finds the id under source and casts the view to the given class.
    // A missing view or a wrong type raises IllegalStateException, and its message names the field
    // from the quoted description.
    target.label_tipo_moneda = Utils.findRequiredViewAsType(source, R.id.label_tipo_moneda, "field 'label_tipo_moneda'", TextView.class);
    // Field names need not match ids: rbEfectivoDocumento is found by rb_efectivo. Renaming a
    // layout id means changing only the R.id constant here, while renaming a field means changing
    // both the assignment and its description string.
    target.rbEfectivoDocumento = Utils.findRequiredViewAsType(source, R.id.rb_efectivo, "field 'rbEfectivoDocumento'", RadioButton.class);
    target.rbTarjetaDocumento = Utils.findRequiredViewAsType(source, R.id.rb_tarjeta, "field 'rbTarjetaDocumento'", RadioButton.class);
    target.rbDepositoDocumento = Utils.findRequiredViewAsType(source, R.id.rb_deposito, "field 'rbDepositoDocumento'", RadioButton.class);
    target.edit_numberDoc = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'edit_numberDoc'", EditText.class);
    target.edit_date_ntDocumento = Utils.findRequiredViewAsType(source, R.id.edit_date_nt, "field 'edit_date_ntDocumento'", TextView.class);
    target.editObsDocumento = Utils.findRequiredViewAsType(source, R.id.editObs, "field 'editObsDocumento'", TextInputEditText.class);
    target.total_nvDocumento = Utils.findRequiredViewAsType(source, R.id.total_nv, "field 'total_nvDocumento'", EditText.class);
    target.edit_paied_onaccountDocumento = Utils.findRequiredViewAsType(source, R.id.edit_paied_onaccountDocumento, "field 'edit_paied_onaccountDocumento'", EditText.class);
    target.edit_debe_ntDocumento = Utils.findRequiredViewAsType(source, R.id.edit_debe_nt, "field 'edit_debe_ntDocumento'", EditText.class);
    // Two pairs of switches are bound: compatSwitch1Doc and compatSwitch2Doc here, and
    // compatSwitch1 and compatSwitch2 further down, each pair with its own ids.
    target.compatSwitch1Doc = Utils.findRequiredViewAsType(source, R.id.compatSwitch1Doc, "field 'compatSwitch1Doc'", SwitchCompat.class);
    target.compatSwitch2Doc = Utils.findRequiredViewAsType(source, R.id.compatSwitch2Doc, "field 'compatSwitch2Doc'", SwitchCompat.class);
    target.txt_titleDoc = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_titleDoc'", TextView.class);
    // These client rows and labels are required lookups, so they must exist in the layout even
    // when they are not shown.
    target.layoutDniDoc = Utils.findRequiredViewAsType(source, R.id.layout_dni, "field 'layoutDniDoc'", LinearLayout.class);
    target.layoutTypeClientDoc = Utils.findRequiredViewAsType(source, R.id.layout_type_client, "field 'layoutTypeClientDoc'", LinearLayout.class);
    target.selectedNameDoc = Utils.findRequiredViewAsType(source, R.id.selectedName, "field 'selectedNameDoc'", CardView.class);
    target.tvLabelRucDoc = Utils.findRequiredViewAsType(source, R.id.tv_label_ruc, "field 'tvLabelRucDoc'", TextView.class);
    target.nameRucDoc = Utils.findRequiredViewAsType(source, R.id.nameRuc, "field 'nameRucDoc'", TextView.class);
    target.rowTickeatClientRucDoc = Utils.findRequiredViewAsType(source, R.id.row_tickeat_client_ruc, "field 'rowTickeatClientRucDoc'", LinearLayout.class);
    target.nameClientDoc = Utils.findRequiredViewAsType(source, R.id.nameClient, "field 'nameClientDoc'", TextView.class);
    target.rowTickeatClientRsocDoc = Utils.findRequiredViewAsType(source, R.id.row_tickeat_client_rsoc, "field 'rowTickeatClientRsocDoc'", LinearLayout.class);
    target.nameDireccionDoc = Utils.findRequiredViewAsType(source, R.id.nameDireccion, "field 'nameDireccionDoc'", EditText.class);
    target.rowTickeatClientDirDoc = Utils.findRequiredViewAsType(source, R.id.row_tickeat_client_dir, "field 'rowTickeatClientDirDoc'", LinearLayout.class);
    target.parentSelectedServicesDoc = Utils.findRequiredViewAsType(source, R.id.parentSelectedServicesDoc, "field 'parentSelectedServicesDoc'", LinearLayout.class);
    target.selectedServicesDoc = Utils.findRequiredViewAsType(source, R.id.selectedServicesDoc, "field 'selectedServicesDoc'", LinearLayout.class);
    target.sub_nvDocumento = Utils.findRequiredViewAsType(source, R.id.sub_nv, "field 'sub_nvDocumento'", EditText.class);
    target.igv_nvDocumento = Utils.findRequiredViewAsType(source, R.id.igv_nv, "field 'igv_nvDocumento'", EditText.class);
    target.edtNombresyApellidos = Utils.findRequiredViewAsType(source, R.id.edtNombresyApellidos, "field 'edtNombresyApellidos'", EditText.class);
    target.et_direc = Utils.findRequiredViewAsType(source, R.id.et_direc, "field 'et_direc'", EditText.class);
    // This button and btngetCliente use different ids, btn_get_client_nt and btn_get_client_op, so
    // a change to one does not affect the other.
    target.btn_get_client_nt = Utils.findRequiredViewAsType(source, R.id.btn_get_client_nt, "field 'btn_get_client_nt'", Button.class);
    target.date_ticket = Utils.findRequiredViewAsType(source, R.id.date_ticket, "field 'date_ticket'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // edtMontoTotal reads edit_paied_onaccount, while edit_paied_onaccountDocumento reads a
    // separate id of almost the same name. Keep the two apart when editing either one.
    target.edtMontoTotal = Utils.findRequiredViewAsType(source, R.id.edit_paied_onaccount, "field 'edtMontoTotal'", EditText.class);
    target.lblCompartirpor = Utils.findRequiredViewAsType(source, R.id.lblCompartirpor, "field 'lblCompartirpor'", TextView.class);
    target.labelMensajeSucces = Utils.findRequiredViewAsType(source, R.id.labelMensajeSucces, "field 'labelMensajeSucces'", TextView.class);
    target.btngetCliente = Utils.findRequiredViewAsType(source, R.id.btn_get_client_op, "field 'btngetCliente'", Button.class);
    // The three document type boxes are cast to CheckBox, so the layout widgets must be CheckBox
    // or a subclass for binding to succeed.
    target.cbDni = Utils.findRequiredViewAsType(source, R.id.cb_dni, "field 'cbDni'", CheckBox.class);
    target.cbRuc = Utils.findRequiredViewAsType(source, R.id.cb_ruc, "field 'cbRuc'", CheckBox.class);
    target.cbOtroDocument = Utils.findRequiredViewAsType(source, R.id.cb_otro, "field 'cbOtroDocument'", CheckBox.class);
    target.tipoDoc = Utils.findRequiredViewAsType(source, R.id.tipoDoc, "field 'tipoDoc'", TextView.class);
    target.text_field_num_doc = Utils.findRequiredViewAsType(source, R.id.text_field_num_doc, "field 'text_field_num_doc'", TextInputEditText.class);
    // findRequiredView with no type returns a plain View, so only the view's presence is checked,
    // not its class. vistaDatosDoc and viewcomprobantegenerado are bound the same way.
    target.layout_type_clientConvertir = Utils.findRequiredView(source, R.id.layout_type_clientConvertir, "field 'layout_type_clientConvertir'");
    target.ib_search_ruc = Utils.findRequiredViewAsType(source, R.id.ib_search_ruc, "field 'ib_search_ruc'", ImageButton.class);
    target.vistaDatosDoc = Utils.findRequiredView(source, R.id.vistaDatosDoc, "field 'vistaDatosDoc'");
    target.text_field_razonsocial = Utils.findRequiredViewAsType(source, R.id.text_field_razonsocial, "field 'text_field_razonsocial'", TextInputEditText.class);
    target.text_field_direccion = Utils.findRequiredViewAsType(source, R.id.text_field_direccion, "field 'text_field_direccion'", TextInputEditText.class);
    target.close_op = Utils.findRequiredViewAsType(source, R.id.close_op, "field 'close_op'", ImageView.class);
    target.vistaDialogo = Utils.findRequiredViewAsType(source, R.id.vistaDialogo, "field 'vistaDialogo'", LinearLayout.class);
    target.compatSwitch1 = Utils.findRequiredViewAsType(source, R.id.compatSwitch1, "field 'compatSwitch1'", SwitchCompat.class);
    target.compatSwitch2 = Utils.findRequiredViewAsType(source, R.id.compatSwitch2, "field 'compatSwitch2'", SwitchCompat.class);
    target.btn_generar_comprobante = Utils.findRequiredViewAsType(source, R.id.btn_generar_comprobante, "field 'btn_generar_comprobante'", Button.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageButton.class);
    target.viewConsultaComprobante = Utils.findRequiredViewAsType(source, R.id.viewConsultaComprobante, "field 'viewConsultaComprobante'", LinearLayout.class);
    // The pago link status labels, link text, pending layout, copy row and share icons are all
    // required, so a layout without this section fails binding.
    target.lblEstadoPagoLink = Utils.findRequiredViewAsType(source, R.id.lblEstadoPagoLink, "field 'lblEstadoPagoLink'", TextView.class);
    target.labelMontoPagoLink = Utils.findRequiredViewAsType(source, R.id.labelMontoPagoLink, "field 'labelMontoPagoLink'", TextView.class);
    target.labelLinkPago = Utils.findRequiredViewAsType(source, R.id.labelLinkPago, "field 'labelLinkPago'", TextView.class);
    target.pagolinkestadopendiente = Utils.findRequiredViewAsType(source, R.id.pagolinkestadopendiente, "field 'pagolinkestadopendiente'", LinearLayout.class);
    target.layout_copiar = Utils.findRequiredViewAsType(source, R.id.layout_copiar, "field 'layout_copiar'", LinearLayout.class);
    target.share_wsp = Utils.findRequiredViewAsType(source, R.id.share_wsp, "field 'share_wsp'", ImageView.class);
    target.share_gmail = Utils.findRequiredViewAsType(source, R.id.share_gmail, "field 'share_gmail'", ImageView.class);
    target.share_sms = Utils.findRequiredViewAsType(source, R.id.share_sms, "field 'share_sms'", ImageView.class);
    target.vistaConvertirDocumento = Utils.findRequiredViewAsType(source, R.id.vistaConvertirDocumento, "field 'vistaConvertirDocumento'", LinearLayout.class);
    target.edtDesc = Utils.findRequiredViewAsType(source, R.id.edtDesc, "field 'edtDesc'", EditText.class);
    target.parentSelectedServices = Utils.findRequiredViewAsType(source, R.id.parentSelectedServices, "field 'parentSelectedServices'", LinearLayout.class);
    target.selectedServices = Utils.findRequiredViewAsType(source, R.id.selectedServices, "field 'selectedServices'", LinearLayout.class);
    target.viewNuevoTicket = Utils.findRequiredViewAsType(source, R.id.viewNuevoTicket, "field 'viewNuevoTicket'", LinearLayout.class);
    target.viewcomprobantegenerado = Utils.findRequiredView(source, R.id.viewcomprobantegenerado, "field 'viewcomprobantegenerado'");
  }

  @Override
  public void unbind() {
    // Copies the target into a local so the field can be nulled before the widget fields are
    // cleared.
    ConvertirDocumentoPagoLinkFragment target = this.target;
    // A second call to unbind finds null and throws IllegalStateException instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the widget fields, so this binding no longer holds the target.
    this.target = null;

    // After this point the target no longer holds its widgets, and any of its code that runs after
    // unbind finds null in every one of these fields.
    target.label_tipo_moneda = null;
    target.rbEfectivoDocumento = null;
    target.rbTarjetaDocumento = null;
    target.rbDepositoDocumento = null;
    target.edit_numberDoc = null;
    target.edit_date_ntDocumento = null;
    target.editObsDocumento = null;
    target.total_nvDocumento = null;
    target.edit_paied_onaccountDocumento = null;
    target.edit_debe_ntDocumento = null;
    target.compatSwitch1Doc = null;
    target.compatSwitch2Doc = null;
    target.txt_titleDoc = null;
    target.layoutDniDoc = null;
    target.layoutTypeClientDoc = null;
    target.selectedNameDoc = null;
    target.tvLabelRucDoc = null;
    target.nameRucDoc = null;
    target.rowTickeatClientRucDoc = null;
    target.nameClientDoc = null;
    target.rowTickeatClientRsocDoc = null;
    target.nameDireccionDoc = null;
    target.rowTickeatClientDirDoc = null;
    target.parentSelectedServicesDoc = null;
    target.selectedServicesDoc = null;
    target.sub_nvDocumento = null;
    target.igv_nvDocumento = null;
    target.edtNombresyApellidos = null;
    target.et_direc = null;
    target.btn_get_client_nt = null;
    target.date_ticket = null;
    target.toolbar = null;
    target.edtMontoTotal = null;
    target.lblCompartirpor = null;
    target.labelMensajeSucces = null;
    target.btngetCliente = null;
    target.cbDni = null;
    target.cbRuc = null;
    target.cbOtroDocument = null;
    target.tipoDoc = null;
    target.text_field_num_doc = null;
    target.layout_type_clientConvertir = null;
    target.ib_search_ruc = null;
    target.vistaDatosDoc = null;
    target.text_field_razonsocial = null;
    target.text_field_direccion = null;
    target.close_op = null;
    target.vistaDialogo = null;
    target.compatSwitch1 = null;
    target.compatSwitch2 = null;
    target.btn_generar_comprobante = null;
    target.btn_back = null;
    target.viewConsultaComprobante = null;
    target.lblEstadoPagoLink = null;
    target.labelMontoPagoLink = null;
    target.labelLinkPago = null;
    target.pagolinkestadopendiente = null;
    target.layout_copiar = null;
    target.share_wsp = null;
    target.share_gmail = null;
    target.share_sms = null;
    target.vistaConvertirDocumento = null;
    target.edtDesc = null;
    target.parentSelectedServices = null;
    target.selectedServices = null;
    target.viewNuevoTicket = null;
    // Last field cleared. The order matches the constructor, which makes a missing pair easy to
    // spot.
    target.viewcomprobantegenerado = null;
  }
}
