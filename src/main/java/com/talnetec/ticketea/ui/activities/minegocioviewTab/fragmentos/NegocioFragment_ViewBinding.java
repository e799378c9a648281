/*
 * Wires NegocioFragment's business-data form. The constructor assigns nine text fields, the update
 * button, a layout view and three spinners from the source view, and it routes clicks on the
 * update button to the fragment's onViewClicked. unbind reverses this by nulling each field and
 * detaching the click listener.
 */
package com.talnetec.ticketea.ui.activities.minegocioviewTab.fragmentos;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class NegocioFragment_ViewBinding implements Unbinder {
  private NegocioFragment target;

  /**
   * Holds on to the update button after binding so that unbind can still remove its listener.
   */
  private View view7f090107;

  public NegocioFragment_ViewBinding(final NegocioFragment target, View source) {
    this.target = target;

    target.etRazonSocial = Utils.findRequiredViewAsType(source, R.id.et_razon_social, "field 'etRazonSocial'", EditText.class);
    target.etNombreComercial = Utils.findRequiredViewAsType(source, R.id.et_nombre_comercial, "field 'etNombreComercial'", EditText.class);
    target.etRuc = Utils.findRequiredViewAsType(source, R.id.et_ruc, "field 'etRuc'", EditText.class);
    target.etTelefonoFijo = Utils.findRequiredViewAsType(source, R.id.et_telefono_fijo, "field 'etTelefonoFijo'", EditText.class);
    target.etCelular = Utils.findRequiredViewAsType(source, R.id.et_celular, "field 'etCelular'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'etUrl'", EditText.class);
    target.etDireccion = Utils.findRequiredViewAsType(source, R.id.et_direccion, "field 'etDireccion'", EditText.class);
    target.etUbigeo = Utils.findRequiredViewAsType(source, R.id.et_ubigeo, "field 'etUbigeo'", EditText.class);
    // A single lookup serves both the field and the click handler; the view is then cast to
    // Button, so the field and the listener refer to the same instance.
    View view = Utils.findRequiredView(source, R.id.btn_update_negocio, "field 'btnUpdateNegocio' and method 'onViewClicked'");
    target.btnUpdateNegocio = Utils.castView(view, R.id.btn_update_negocio, "field 'btnUpdateNegocio'", Button.class);
    view7f090107 = view;
    // DebouncingOnClickListener drops clicks that come in right after one another, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // vista_negocio_layout is bound as a plain View, with no type check.
    target.vista_negocio_layout = Utils.findRequiredView(source, R.id.vista_negocio_layout, "field 'vista_negocio_layout'");
    target.spDepartamento = Utils.findRequiredViewAsType(source, R.id.spDepartamento, "field 'spDepartamento'", Spinner.class);
    target.spProvincia = Utils.findRequiredViewAsType(source, R.id.spProvincia, "field 'spProvincia'", Spinner.class);
    target.spDistrito = Utils.findRequiredViewAsType(source, R.id.spDistrito, "field 'spDistrito'", Spinner.class);
  }

  @Override
  public void unbind() {
    NegocioFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRazonSocial = null;
    target.etNombreComercial = null;
    target.etRuc = null;
    target.etTelefonoFijo = null;
    target.etCelular = null;
    target.etEmail = null;
    target.etUrl = null;
    target.etDireccion = null;
    target.etUbigeo = null;
    target.btnUpdateNegocio = null;
    target.vista_negocio_layout = null;
    target.spDepartamento = null;
    target.spProvincia = null;
    target.spDistrito = null;

    // The listener is removed through the retained view7f090107 reference, because
    // btnUpdateNegocio on the fragment has already been nulled above.
    view7f090107.setOnClickListener(null);
    view7f090107 = null;
  }
}
