/*
 * Connects CompleteActivity's view fields to views found by id, and drops those references on
 * unbind. The fields cover labels, edit fields, two layout containers, a button, one untyped view
 * and several spinners. The constructor runs every lookup in order and stops with an exception at
 * the first id missing from the hierarchy, so the layout must contain all of them. After unbind
 * the binding holds no target and every listed activity field is null, so code that reads them
 * afterwards sees null.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class CompleteActivity_ViewBinding implements Unbinder {
  private CompleteActivity target;

  /**
   * Convenience form that searches from the window's decor view; the content view must already be
   * set or the required lookups fail.
   */
  public CompleteActivity_ViewBinding(CompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each field's type comes from the class passed to its lookup; a view of another type raises an
   * error naming the field.
   */
  public CompleteActivity_ViewBinding(CompleteActivity target, View source) {
    this.target = target;

    target.label_entreprise = Utils.findRequiredViewAsType(source, R.id.label_entreprise, "field 'label_entreprise'", TextView.class);
    target.label_adresse = Utils.findRequiredViewAsType(source, R.id.label_adresse, "field 'label_adresse'", TextView.class);
    target.label_cecular = Utils.findRequiredViewAsType(source, R.id.label_cecular, "field 'label_cecular'", TextView.class);
    target.label_web = Utils.findRequiredViewAsType(source, R.id.label_web, "field 'label_web'", TextView.class);
    target.edit_enterprise = Utils.findRequiredViewAsType(source, R.id.edit_enterprise, "field 'edit_enterprise'", EditText.class);
    target.edit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'edit_address'", EditText.class);
    target.edit_cecular = Utils.findRequiredViewAsType(source, R.id.edit_cecular, "field 'edit_cecular'", EditText.class);
    target.edit_web = Utils.findRequiredViewAsType(source, R.id.edit_web, "field 'edit_web'", EditText.class);
    target.mainContent0 = Utils.findRequiredViewAsType(source, R.id.main_content0, "field 'mainContent0'", LinearLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", LinearLayout.class);
    target.spDepartamento = Utils.findRequiredViewAsType(source, R.id.spDepartamento, "field 'spDepartamento'", Spinner.class);
    target.spProvincia = Utils.findRequiredViewAsType(source, R.id.spProvincia, "field 'spProvincia'", Spinner.class);
    target.spDistrito = Utils.findRequiredViewAsType(source, R.id.spDistrito, "field 'spDistrito'", Spinner.class);
    target.expandableButtonObs = Utils.findRequiredViewAsType(source, R.id.expandableButtonObs, "field 'expandableButtonObs'", Button.class);
    // Bound without a type argument, so any View subclass at this id is accepted and the field
    // receives it as a plain View.
    target.expandableLayoutCodSunat = Utils.findRequiredView(source, R.id.expandableLayoutCodSunat, "field 'expandableLayoutCodSunat'");
    target.spSegmento = Utils.findRequiredViewAsType(source, R.id.spSegmento, "field 'spSegmento'", Spinner.class);
    target.spFamilia = Utils.findRequiredViewAsType(source, R.id.spFamilia, "field 'spFamilia'", Spinner.class);
    target.edtComercial = Utils.findRequiredViewAsType(source, R.id.edit_comercial, "field 'edtComercial'", EditText.class);
    target.spClase = Utils.findRequiredViewAsType(source, R.id.spClase, "field 'spClase'", Spinner.class);
    target.spGiroComercial = Utils.findRequiredViewAsType(source, R.id.spGiroComercial, "field 'spGiroComercial'", Spinner.class);
  }

  @Override
  public void unbind() {
    CompleteActivity target = this.target;
    // Clearing target first means a repeated unbind fails fast with IllegalStateException rather
    // than nulling an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field so the activity no longer keeps these views alive once the binding is
    // released.
    target.label_entreprise = null;
    target.label_adresse = null;
    target.label_cecular = null;
    target.label_web = null;
    target.edit_enterprise = null;
    target.edit_address = null;
    target.edit_cecular = null;
    target.edit_web = null;
    target.mainContent0 = null;
    target.mainContent = null;
    target.spDepartamento = null;
    target.spProvincia = null;
    target.spDistrito = null;
    target.expandableButtonObs = null;
    target.expandableLayoutCodSunat = null;
    target.spSegmento = null;
    target.spFamilia = null;
    target.edtComercial = null;
    target.spClase = null;
    target.spGiroComercial = null;
  }
}
