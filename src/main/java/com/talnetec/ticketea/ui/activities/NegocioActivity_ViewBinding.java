/*
 * Connects the views of a NegocioActivity layout to that activity's fields and sends clicks on the
 * btn_update_negocio button to onViewClicked. The constructor finds every view by id under a root
 * view, throwing if one is missing or has the wrong class. It keeps both the target and the button
 * view so that unbind can later null each field and remove the click listener. Build it after the
 * content view is set; unbind may run only once.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class NegocioActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private NegocioActivity target;

  private View btnUpdateNegocioView;

  public NegocioActivity_ViewBinding(NegocioActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be inflated or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public NegocioActivity_ViewBinding(final NegocioActivity target, View source) {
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
    View view = Utils.findRequiredView(source, R.id.btn_update_negocio, "field 'btnUpdateNegocio' and method 'onViewClicked'");
    target.btnUpdateNegocio = Utils.castView(view, R.id.btn_update_negocio, "field 'btnUpdateNegocio'", Button.class);
    // Held only so unbind can remove the listener from the same view it was set on.
    btnUpdateNegocioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the activity through the final target parameter, so the activity
        // stays reachable from the button until unbind clears the listener.
        target.onViewClicked();
      }
    });
    target.mainContent0 = Utils.findRequiredViewAsType(source, R.id.main_content0, "field 'mainContent0'", LinearLayout.class);
    target.mainContent1 = Utils.findRequiredViewAsType(source, R.id.main_content1, "field 'mainContent1'", LinearLayout.class);
    // The three spinners are only looked up; no selection listener is set on them here.
    target.spDepartamento = Utils.findRequiredViewAsType(source, R.id.spDepartamento, "field 'spDepartamento'", Spinner.class);
    target.spProvincia = Utils.findRequiredViewAsType(source, R.id.spProvincia, "field 'spProvincia'", Spinner.class);
    target.spDistrito = Utils.findRequiredViewAsType(source, R.id.spDistrito, "field 'spDistrito'", Spinner.class);
  }

  @Override
  public void unbind() {
    NegocioActivity target = this.target;
    // this.target is nulled right after this check, so any later unbind call fails here instead of
    // touching already cleared fields.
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
    target.mainContent0 = null;
    target.mainContent1 = null;
    target.spDepartamento = null;
    target.spProvincia = null;
    target.spDistrito = null;

    btnUpdateNegocioView.setOnClickListener(null);
    btnUpdateNegocioView = null;
  }
}
