/*
 * Wires the view fields of NuevaGuiaActivity to the matching widgets in its layout, and later
 * clears those fields again. A constructor looks up each id under a root view, checks the widget's
 * class, and stores the widget straight into the activity's field, so those fields must be
 * reachable from this package. unbind() reverses this by setting each of the same fields to null
 * and dropping the link to the activity, and it can succeed only once per binding object. Every
 * lookup is required, so the binding can only be built after the activity's layout is in place.
 */
package com.talnetec.ticketea.guias_remision;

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

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.talnetec.ticketea.R;

/**
 * Holds the activity from binding until unbinding, and a null target marks the binding as already
 * released.
 */
public class NuevaGuiaActivity_ViewBinding implements Unbinder {
  /**
   * The only state here: set once by the constructor and cleared by unbind(), which uses it to
   * detect a second call.
   */
  private NuevaGuiaActivity target;

  /**
   * Searches the activity's whole window by taking its decor view as the root, so it only finds
   * widgets once the layout has been attached to the window; calling it earlier makes the first
   * required lookup throw.
   */
  public NuevaGuiaActivity_ViewBinding(NuevaGuiaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view. The target is stored first, then each field is filled in
   * turn; if any lookup throws, the constructor stops there and the fields after that line stay
   * unset.
   */
  public NuevaGuiaActivity_ViewBinding(NuevaGuiaActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the widget to the given class; if the view
    // is missing or of another type it throws, with the quoted field description in the message,
    // so that string only serves error reporting.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageButton.class);
    // Fields are matched by the id passed in, not by their names: this field reads the id with the
    // _d suffix, so renaming either the layout id or the field means editing this line.
    target.edtNombresyApellidos = Utils.findRequiredViewAsType(source, R.id.edtNombresyApellidos_d, "field 'edtNombresyApellidos'", EditText.class);
    // A layout bound as RelativeLayout must be a RelativeLayout or a subclass in the XML, or the
    // cast check fails during binding.
    target.expandableLayoutMotivo = Utils.findRequiredViewAsType(source, R.id.expandableLayoutMotivo, "field 'expandableLayoutMotivo'", RelativeLayout.class);
    target.expandableButtonMotivoTransporte = Utils.findRequiredViewAsType(source, R.id.expandableButtonMotivoTransporte, "field 'expandableButtonMotivoTransporte'", Button.class);
    target.expandableButtonTipoTransporte = Utils.findRequiredViewAsType(source, R.id.expandableButtonTipoTransporte, "field 'expandableButtonTipoTransporte'", Button.class);
    target.expandableLayoutTipoTransporte = Utils.findRequiredViewAsType(source, R.id.expandableLayoutTipoTransporte, "field 'expandableLayoutTipoTransporte'", RelativeLayout.class);
    // Only the widget reference is stored here; no click listener is attached in this class, so
    // any handling of these buttons has to be set up in the activity.
    target.saveGuia = Utils.findRequiredViewAsType(source, R.id.saveGuia, "field 'saveGuia'", Button.class);
    target.layoutTypeClient = Utils.findRequiredViewAsType(source, R.id.layout_type_client_d, "field 'layoutTypeClient'", LinearLayout.class);
    target.ibSearchRuc = Utils.findRequiredViewAsType(source, R.id.ib_search_ruc_d, "field 'ibSearchRuc'", ImageButton.class);
    target.nameDireccion = Utils.findRequiredViewAsType(source, R.id.nameDireccion_d, "field 'nameDireccion'", EditText.class);
    // The three checkboxes are bound as separate fields, and nothing in this class ties their
    // checked states together.
    target.cbDni = Utils.findRequiredViewAsType(source, R.id.cb_dni_d, "field 'cbDni'", CheckBox.class);
    target.cbRuc = Utils.findRequiredViewAsType(source, R.id.cb_ruc_d, "field 'cbRuc'", CheckBox.class);
    target.cbOtroDocument = Utils.findRequiredViewAsType(source, R.id.cb_otro_d, "field 'cbOtroDocument'", CheckBox.class);
    target.nameRuc = Utils.findRequiredViewAsType(source, R.id.nameRuc_d, "field 'nameRuc'", TextView.class);
    target.placaVehiculo = Utils.findRequiredViewAsType(source, R.id.placaVehiculo, "field 'placaVehiculo'", EditText.class);
    // The two sets of three spinners are bound one by one with no link between them; any filling
    // of one spinner from another must happen in the activity after binding.
    target.spDepartamentoTransporte = Utils.findRequiredViewAsType(source, R.id.spDepartamentoTransporte, "field 'spDepartamentoTransporte'", Spinner.class);
    target.spProvinciaTransporte = Utils.findRequiredViewAsType(source, R.id.spProvinciaTransporte, "field 'spProvinciaTransporte'", Spinner.class);
    target.spDistritoTransporte = Utils.findRequiredViewAsType(source, R.id.spDistritoTransporte, "field 'spDistritoTransporte'", Spinner.class);
    target.spDepartamentollegada = Utils.findRequiredViewAsType(source, R.id.spDepartamentollegada, "field 'spDepartamentollegada'", Spinner.class);
    target.spProvinciallegada = Utils.findRequiredViewAsType(source, R.id.spProvinciallegada, "field 'spProvinciallegada'", Spinner.class);
    target.spDistritollegada = Utils.findRequiredViewAsType(source, R.id.spDistritollegada, "field 'spDistritollegada'", Spinner.class);
    target.spinerMotivoTraslado = Utils.findRequiredViewAsType(source, R.id.spinerMotivoTraslado, "field 'spinerMotivoTraslado'", Spinner.class);
    target.layoutDni = Utils.findRequiredViewAsType(source, R.id.layout_dni_d, "field 'layoutDni'", LinearLayout.class);
    target.etDni = Utils.findRequiredViewAsType(source, R.id.et_dni_d, "field 'etDni'", EditText.class);
    target.et_direc = Utils.findRequiredViewAsType(source, R.id.et_direc_d, "field 'et_direc'", EditText.class);
    // editObs is bound as the Material TextInputEditText, so the layout must use that widget or a
    // subclass of it rather than a plain EditText.
    target.editObs = Utils.findRequiredViewAsType(source, R.id.editObs, "field 'editObs'", TextInputEditText.class);
    target.rowTickeatClientDir = Utils.findRequiredViewAsType(source, R.id.row_tickeat_client_dir_d, "field 'rowTickeatClientDir'", LinearLayout.class);
    target.startCharNameClient = Utils.findRequiredViewAsType(source, R.id.startCharNameClient_d, "field 'startCharNameClient'", TextView.class);
    target.nameClient = Utils.findRequiredViewAsType(source, R.id.nameClient_d, "field 'nameClient'", TextView.class);
    // Two distinct containers with near-identical ids; mixing them up here would hand the activity
    // the wrong parent without any error, since both are LinearLayout.
    target.main_content0 = Utils.findRequiredViewAsType(source, R.id.main_content0, "field 'main_content0'", LinearLayout.class);
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", LinearLayout.class);
    // CardView comes from the androidx cardview library, so the layout must declare that class or
    // a subclass for the cast to pass.
    target.selectedName = Utils.findRequiredViewAsType(source, R.id.selectedName_d, "field 'selectedName'", CardView.class);
    target.btn_get_client_nt = Utils.findRequiredViewAsType(source, R.id.btn_get_client_nt_d, "field 'btn_get_client_nt'", Button.class);
    target.close_green = Utils.findRequiredViewAsType(source, R.id.close_green_d, "field 'close_green'", ImageView.class);
    // The radio group and the two radio buttons bound further down are separate fields; this class
    // sets no selection and adds no listener to any of them.
    target.RgrouptipoTransporte = Utils.findRequiredViewAsType(source, R.id.RgrouptipoTransporte, "field 'RgrouptipoTransporte'", RadioGroup.class);
    target.selectedNameEmpTransp = Utils.findRequiredViewAsType(source, R.id.selectedNameEmpTransp, "field 'selectedNameEmpTransp'", CardView.class);
    target.startCharNameClient_emp = Utils.findRequiredViewAsType(source, R.id.startCharNameClient_emp, "field 'startCharNameClient_emp'", TextView.class);
    target.row_tickeat_client_ruc_emptrans = Utils.findRequiredViewAsType(source, R.id.row_tickeat_client_ruc_emptrans, "field 'row_tickeat_client_ruc_emptrans'", LinearLayout.class);
    target.tv_label_ruc_emptrans = Utils.findRequiredViewAsType(source, R.id.tv_label_ruc_emptrans, "field 'tv_label_ruc_emptrans'", TextView.class);
    target.nameRuc_emptrans = Utils.findRequiredViewAsType(source, R.id.nameRuc_emptrans, "field 'nameRuc_emptrans'", TextView.class);
    target.row_tickeat_client_rsoc_emptrans = Utils.findRequiredViewAsType(source, R.id.row_tickeat_client_rsoc_emptrans, "field 'row_tickeat_client_rsoc_emptrans'", LinearLayout.class);
    target.nameClient_emptrans = Utils.findRequiredViewAsType(source, R.id.nameClient_emptrans, "field 'nameClient_emptrans'", TextView.class);
    target.close_green_emp = Utils.findRequiredViewAsType(source, R.id.close_green_emp, "field 'close_green_emp'", ImageView.class);
    target.layout_dni_emptransp = Utils.findRequiredViewAsType(source, R.id.layout_dni_emptransp, "field 'layout_dni_emptransp'", LinearLayout.class);
    target.et_dni_emp = Utils.findRequiredViewAsType(source, R.id.et_dni_emp, "field 'et_dni_emp'", EditText.class);
    target.ib_search_ruc_emp = Utils.findRequiredViewAsType(source, R.id.ib_search_ruc_emp, "field 'ib_search_ruc_emp'", ImageButton.class);
    target.layout_dni_conductor = Utils.findRequiredViewAsType(source, R.id.layout_dni_conductor, "field 'layout_dni_conductor'", LinearLayout.class);
    target.et_dni_conductor = Utils.findRequiredViewAsType(source, R.id.et_dni_conductor, "field 'et_dni_conductor'", EditText.class);
    target.ib_search_ruc_conductor = Utils.findRequiredViewAsType(source, R.id.ib_search_ruc_conductor, "field 'ib_search_ruc_conductor'", ImageButton.class);
    target.edtNombresyApellidos_emp = Utils.findRequiredViewAsType(source, R.id.edtNombresyApellidos_emp, "field 'edtNombresyApellidos_emp'", EditText.class);
    target.labelDatosEmpresa = Utils.findRequiredViewAsType(source, R.id.labelDatosEmpresa, "field 'labelDatosEmpresa'", TextView.class);
    target.rbPublico = Utils.findRequiredViewAsType(source, R.id.rbPublico, "field 'rbPublico'", RadioButton.class);
    target.rbPrivado = Utils.findRequiredViewAsType(source, R.id.rbPrivado, "field 'rbPrivado'", RadioButton.class);
    target.docAdd = Utils.findRequiredViewAsType(source, R.id.docAdd, "field 'docAdd'", ImageButton.class);
    // Each parent container and its child container are bound as separate fields, so the activity
    // can reach either without walking the view tree.
    target.parentSelectedDocumento = Utils.findRequiredViewAsType(source, R.id.parentSelectedDocumento, "field 'parentSelectedDocumento'", LinearLayout.class);
    target.selectedDocumento = Utils.findRequiredViewAsType(source, R.id.selectedDocumento, "field 'selectedDocumento'", LinearLayout.class);
    target.parentSelectedServices = Utils.findRequiredViewAsType(source, R.id.parentSelectedServices, "field 'parentSelectedServices'", LinearLayout.class);
    target.selectedServices = Utils.findRequiredViewAsType(source, R.id.selectedServices, "field 'selectedServices'", LinearLayout.class);
    target.prodTemporal = Utils.findRequiredViewAsType(source, R.id.prodTemporal, "field 'prodTemporal'", ImageButton.class);
    target.btndescuentoProducto = Utils.findRequiredViewAsType(source, R.id.btndescuentoProducto, "field 'btndescuentoProducto'", ImageButton.class);
    target.btn_get_service_nt_guia = Utils.findRequiredViewAsType(source, R.id.btn_get_service_nt_guia, "field 'btn_get_service_nt_guia'", Button.class);
    target.edit_pesokgm = Utils.findRequiredViewAsType(source, R.id.edit_pesokgm, "field 'edit_pesokgm'", EditText.class);
    target.edit_direccionpartida = Utils.findRequiredViewAsType(source, R.id.edit_direccionpartida, "field 'edit_direccionpartida'", EditText.class);
    target.edit_direccionllegada = Utils.findRequiredViewAsType(source, R.id.edit_direccionllegada, "field 'edit_direccionllegada'", EditText.class);
    target.tv_label_ruc_d = Utils.findRequiredViewAsType(source, R.id.tv_label_ruc_d, "field 'tv_label_ruc_d'", TextView.class);
    target.row_tickeat_client_ruc_d = Utils.findRequiredViewAsType(source, R.id.row_tickeat_client_ruc_d, "field 'row_tickeat_client_ruc_d'", LinearLayout.class);
    target.et_descripciontraslado = Utils.findRequiredViewAsType(source, R.id.et_descripciontraslado, "field 'et_descripciontraslado'", EditText.class);
    // This one is typed as TextView, so any TextView subclass in the layout, EditText included,
    // passes the cast check.
    target.edit_date_nt_guia = Utils.findRequiredViewAsType(source, R.id.edit_date_nt_guia, "field 'edit_date_nt_guia'", TextView.class);
    // Last required lookup: once the constructor returns, every field bound above holds a widget
    // until unbind() runs.
    target.edit_number_guia = Utils.findRequiredViewAsType(source, R.id.edit_number_guia, "field 'edit_number_guia'", EditText.class);
  }

  /**
   * Releases the widget references so the activity stops holding them after its views are gone.
   */
  @Override
  public void unbind() {
    // Copying to a local lets the null check and the clearing below work on one reference after
    // the field itself is cleared.
    NuevaGuiaActivity target = this.target;
    // A second call finds target already null and throws, so each binding object must be unbound
    // at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the stored reference first marks the binding as released and stops this object from
    // keeping the activity reachable.
    this.target = null;

    // Each field set in the constructor is cleared here; a field added to the constructor needs a
    // matching line in this list, and code that reads these fields after unbind() gets null.
    target.toolbar = null;
    target.btn_back = null;
    target.edtNombresyApellidos = null;
    target.expandableLayoutMotivo = null;
    target.expandableButtonMotivoTransporte = null;
    target.expandableButtonTipoTransporte = null;
    target.expandableLayoutTipoTransporte = null;
    target.saveGuia = null;
    target.layoutTypeClient = null;
    target.ibSearchRuc = null;
    target.nameDireccion = null;
    target.cbDni = null;
    target.cbRuc = null;
    target.cbOtroDocument = null;
    target.nameRuc = null;
    target.placaVehiculo = null;
    target.spDepartamentoTransporte = null;
    target.spProvinciaTransporte = null;
    target.spDistritoTransporte = null;
    target.spDepartamentollegada = null;
    target.spProvinciallegada = null;
    target.spDistritollegada = null;
    target.spinerMotivoTraslado = null;
    target.layoutDni = null;
    target.etDni = null;
    target.et_direc = null;
    target.editObs = null;
    target.rowTickeatClientDir = null;
    target.startCharNameClient = null;
    target.nameClient = null;
    target.main_content0 = null;
    target.main_content = null;
    target.selectedName = null;
    target.btn_get_client_nt = null;
    target.close_green = null;
    target.RgrouptipoTransporte = null;
    target.selectedNameEmpTransp = null;
    target.startCharNameClient_emp = null;
    target.row_tickeat_client_ruc_emptrans = null;
    target.tv_label_ruc_emptrans = null;
    target.nameRuc_emptrans = null;
    target.row_tickeat_client_rsoc_emptrans = null;
    target.nameClient_emptrans = null;
    target.close_green_emp = null;
    target.layout_dni_emptransp = null;
    target.et_dni_emp = null;
    target.ib_search_ruc_emp = null;
    target.layout_dni_conductor = null;
    target.et_dni_conductor = null;
    target.ib_search_ruc_conductor = null;
    target.edtNombresyApellidos_emp = null;
    target.labelDatosEmpresa = null;
    target.rbPublico = null;
    target.rbPrivado = null;
    target.docAdd = null;
    target.parentSelectedDocumento = null;
    target.selectedDocumento = null;
    target.parentSelectedServices = null;
    target.selectedServices = null;
    target.prodTemporal = null;
    target.btndescuentoProducto = null;
    target.btn_get_service_nt_guia = null;
    target.edit_pesokgm = null;
    target.edit_direccionpartida = null;
    target.edit_direccionllegada = null;
    target.tv_label_ruc_d = null;
    target.row_tickeat_client_ruc_d = null;
    target.et_descripciontraslado = null;
    target.edit_date_nt_guia = null;
    // Last field cleared; the list follows the constructor's order, so a field bound there but not
    // nulled here is easy to spot.
    target.edit_number_guia = null;
  }
}
