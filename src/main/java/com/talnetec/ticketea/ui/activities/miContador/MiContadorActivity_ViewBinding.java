/*
 * Connects the accountant screen's annotated fields to views in its layout and clears them again.
 * The one-argument constructor searches the activity's window decor view; the two-argument one
 * searches any given root and assigns each field by id. unbind detaches the activity and nulls
 * every field. It may run once; a second call throws IllegalStateException.
 */
package com.talnetec.ticketea.ui.activities.miContador;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class MiContadorActivity_ViewBinding implements Unbinder {
  private MiContadorActivity target;

  @UiThread
  public MiContadorActivity_ViewBinding(MiContadorActivity target) {
    // Requires the activity's content to be set first, since the lookup runs against the window's
    // views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiContadorActivity_ViewBinding(MiContadorActivity target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is missing or the view has another type; the quoted
    // field name goes into that error.
    target.labelnombre = Utils.findRequiredViewAsType(source, R.id.labelnombre, "field 'labelnombre'", TextView.class);
    target.labelcorreo = Utils.findRequiredViewAsType(source, R.id.labelcorreo, "field 'labelcorreo'", TextView.class);
    target.labeltelefono = Utils.findRequiredViewAsType(source, R.id.labeltelefono, "field 'labeltelefono'", TextView.class);
    target.edit_nombre = Utils.findRequiredViewAsType(source, R.id.edit_nombre, "field 'edit_nombre'", EditText.class);
    target.edit_telefono = Utils.findRequiredViewAsType(source, R.id.edit_telefono, "field 'edit_telefono'", EditText.class);
    target.edit_correo = Utils.findRequiredViewAsType(source, R.id.edit_correo, "field 'edit_correo'", EditText.class);
    target.btn_guardar = Utils.findRequiredViewAsType(source, R.id.btn_guardar, "field 'btn_guardar'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MiContadorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind hits the null check above.
    this.target = null;

    target.labelnombre = null;
    target.labelcorreo = null;
    target.labeltelefono = null;
    target.edit_nombre = null;
    target.edit_telefono = null;
    target.edit_correo = null;
    target.btn_guardar = null;
    target.toolbar = null;
  }
}
