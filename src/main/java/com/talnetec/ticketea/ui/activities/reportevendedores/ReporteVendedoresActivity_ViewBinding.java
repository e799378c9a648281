/*
 * Connects the six fields of ReporteVendedoresActivity to their views. The constructor looks up
 * each view by id in the given root, and every view is required. unbind sets the fields back to
 * null and drops the activity reference, so a second call throws IllegalStateException.
 */
package com.talnetec.ticketea.ui.activities.reportevendedores;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class ReporteVendedoresActivity_ViewBinding implements Unbinder {
  private ReporteVendedoresActivity target;

  public ReporteVendedoresActivity_ViewBinding(ReporteVendedoresActivity target) {
    // With no root given, the lookup uses the activity window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ReporteVendedoresActivity_ViewBinding(ReporteVendedoresActivity target, View source) {
    this.target = target;

    target.spVendedores = Utils.findRequiredViewAsType(source, R.id.spVendedores, "field 'spVendedores'", Spinner.class);
    target.edit_desde = Utils.findRequiredViewAsType(source, R.id.edit_desde, "field 'edit_desde'", EditText.class);
    target.edit_hasta = Utils.findRequiredViewAsType(source, R.id.edit_hasta, "field 'edit_hasta'", EditText.class);
    target.share_excell = Utils.findRequiredViewAsType(source, R.id.share_excell, "field 'share_excell'", ImageView.class);
    target.donwload = Utils.findRequiredViewAsType(source, R.id.donwload, "field 'donwload'", ImageView.class);
    target.share_document = Utils.findRequiredViewAsType(source, R.id.share_document, "field 'share_document'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReporteVendedoresActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spVendedores = null;
    target.edit_desde = null;
    target.edit_hasta = null;
    target.share_excell = null;
    target.donwload = null;
    target.share_document = null;
  }
}
