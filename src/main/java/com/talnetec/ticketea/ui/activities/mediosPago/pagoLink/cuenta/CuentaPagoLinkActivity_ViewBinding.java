/*
 * Binds the pagoLink account screen's views to fields of CuentaPagoLinkActivity using Butter
 * Knife. Each constructor finds every required view by resource id inside a root view and writes
 * it into the activity's fields. Unbind later sets all of those fields back to null. The binding
 * keeps its target only until unbind, so a second unbind fails instead of silently repeating.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.cuenta;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class CuentaPagoLinkActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. Unbind clears it to null and checks it there to detect a
   * repeated call.
   */
  private CuentaPagoLinkActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * or the required lookups below will fail.
   */
  public CuentaPagoLinkActivity_ViewBinding(CuentaPagoLinkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the quoted field if its id is missing from
   * source or the found view is not of the given class. A layout change that drops or retypes one
   * of these views therefore breaks binding here.
   */
  public CuentaPagoLinkActivity_ViewBinding(CuentaPagoLinkActivity target, View source) {
    this.target = target;

    target.spBanco = Utils.findRequiredViewAsType(source, R.id.spBanco, "field 'spBanco'", Spinner.class);
    target.cbDni = Utils.findRequiredViewAsType(source, R.id.cb_dni, "field 'cbDni'", CheckBox.class);
    target.cbRuc = Utils.findRequiredViewAsType(source, R.id.cb_ruc, "field 'cbRuc'", CheckBox.class);
    target.cbOtroDocument = Utils.findRequiredViewAsType(source, R.id.cb_otro, "field 'cbOtroDocument'", CheckBox.class);
    target.etDni = Utils.findRequiredViewAsType(source, R.id.et_dni, "field 'etDni'", EditText.class);
    target.ibSearchRuc = Utils.findRequiredViewAsType(source, R.id.ib_search_ruc, "field 'ibSearchRuc'", ImageButton.class);
    target.edtNombresyApellidos = Utils.findRequiredViewAsType(source, R.id.edtNombresyApellidos, "field 'edtNombresyApellidos'", EditText.class);
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", LinearLayout.class);
    // The validate action is bound as a LinearLayout, so the layout must declare
    // btnValidarInformacion as that type rather than as a Button.
    target.btnValidarInformacion = Utils.findRequiredViewAsType(source, R.id.btnValidarInformacion, "field 'btnValidarInformacion'", LinearLayout.class);
    target.checkDeclaracion = Utils.findRequiredViewAsType(source, R.id.checkDeclaracion, "field 'checkDeclaracion'", CheckBox.class);
    target.checkTerminos = Utils.findRequiredViewAsType(source, R.id.checkTerminos, "field 'checkTerminos'", CheckBox.class);
    target.edtNumCuenta = Utils.findRequiredViewAsType(source, R.id.edtNumCuenta, "field 'edtNumCuenta'", EditText.class);
    target.edtNumCuentacci = Utils.findRequiredViewAsType(source, R.id.edtNumCuentacci, "field 'edtNumCuentacci'", EditText.class);
    target.edtNomTitular = Utils.findRequiredViewAsType(source, R.id.edtNomTitular, "field 'edtNomTitular'", EditText.class);
    target.lblVercontrato = Utils.findRequiredViewAsType(source, R.id.lblVercontrato, "field 'lblVercontrato'", TextView.class);
    target.imgVerContrato = Utils.findRequiredViewAsType(source, R.id.imgVerContrato, "field 'imgVerContrato'", ImageView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageButton.class);
    target.imgNombreyApp = Utils.findRequiredViewAsType(source, R.id.imgNombreyApp, "field 'imgNombreyApp'", ImageView.class);
    target.imgNumCuenta = Utils.findRequiredViewAsType(source, R.id.imgNumCuenta, "field 'imgNumCuenta'", ImageView.class);
    target.imgNumCuentaCCI = Utils.findRequiredViewAsType(source, R.id.imgNumCuentaCCI, "field 'imgNumCuentaCCI'", ImageView.class);
    target.imgNombreTitular = Utils.findRequiredViewAsType(source, R.id.imgNombreTitular, "field 'imgNombreTitular'", ImageView.class);
  }

  @Override
  public void unbind() {
    CuentaPagoLinkActivity target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the views be released while the activity object may still
    // be referenced. Any of these fields read after this point is null.
    target.spBanco = null;
    target.cbDni = null;
    target.cbRuc = null;
    target.cbOtroDocument = null;
    target.etDni = null;
    target.ibSearchRuc = null;
    target.edtNombresyApellidos = null;
    target.main_content = null;
    target.btnValidarInformacion = null;
    target.checkDeclaracion = null;
    target.checkTerminos = null;
    target.edtNumCuenta = null;
    target.edtNumCuentacci = null;
    target.edtNomTitular = null;
    target.lblVercontrato = null;
    target.imgVerContrato = null;
    target.btn_back = null;
    target.imgNombreyApp = null;
    target.imgNumCuenta = null;
    target.imgNumCuentaCCI = null;
    target.imgNombreTitular = null;
  }
}
