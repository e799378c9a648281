/*
 * Connects the eight view fields of ContactosReferidosFragmento to their views by id and later
 * clears them. The constructor looks up each id in the inflated layout and casts it to the field's
 * type, failing when a view is missing or has the wrong type. unbind drops the stored target and
 * sets every field back to null.
 */
package com.talnetec.ticketea.ui.activities.contactosReferidos;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class ContactosReferidosFragmento_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value marks the bindings as already cleared.
   */
  private ContactosReferidosFragmento target;

  @UiThread
  public ContactosReferidosFragmento_ViewBinding(ContactosReferidosFragmento target, View source) {
    this.target = target;

    target.closeProm = Utils.findRequiredViewAsType(source, R.id.btn_close_prom, "field 'closeProm'", ImageButton.class);
    target.btnCargarContactos = Utils.findRequiredViewAsType(source, R.id.btnCargarContactos, "field 'btnCargarContactos'", ImageView.class);
    target.edit_numero = Utils.findRequiredViewAsType(source, R.id.edit_numero, "field 'edit_numero'", EditText.class);
    target.cardContinuar = Utils.findRequiredViewAsType(source, R.id.cv_continuar, "field 'cardContinuar'", CardView.class);
    target.imgTuNegocio = Utils.findRequiredViewAsType(source, R.id.imgTuNegocio, "field 'imgTuNegocio'", ImageView.class);
    target.labelcontactos = Utils.findRequiredViewAsType(source, R.id.labelcontactos, "field 'labelcontactos'", TextView.class);
    target.labelContinuar = Utils.findRequiredViewAsType(source, R.id.labelContinuar, "field 'labelContinuar'", TextView.class);
    target.labelNumeroCelular = Utils.findRequiredViewAsType(source, R.id.labelNumeroCelular, "field 'labelNumeroCelular'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactosReferidosFragmento target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeProm = null;
    target.btnCargarContactos = null;
    target.edit_numero = null;
    target.cardContinuar = null;
    target.imgTuNegocio = null;
    target.labelcontactos = null;
    target.labelContinuar = null;
    target.labelNumeroCelular = null;
  }
}
