/*
 * Connects a ResumenDiarioEnvoltura to its row views and later disconnects it. The constructor
 * looks up each id in the source view, checks the view's type and stores it in the matching holder
 * field. unbind nulls those same fields and refuses to run a second time. ButterKnife.bind in the
 * holder builds this class, so every id used here must exist in the row layout.
 */
package com.talnetec.ticketea.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class ResumenDiarioEnvoltura_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ResumenDiarioEnvoltura target;

  @UiThread
  public ResumenDiarioEnvoltura_ViewBinding(ResumenDiarioEnvoltura target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, and the quoted field name appears in that message.
    target.cardReporte = Utils.findRequiredViewAsType(source, R.id.cardEstado, "field 'cardReporte'", CardView.class);
    target.txtTotalFacturaSoles = Utils.findRequiredViewAsType(source, R.id.txtTotalFacturaSoles, "field 'txtTotalFacturaSoles'", TextView.class);
    // The id txtTotalFacturaDolares goes to the field txtTotalFacturasDolares; the pairing follows
    // the holder's annotation, not the names.
    target.txtTotalFacturasDolares = Utils.findRequiredViewAsType(source, R.id.txtTotalFacturaDolares, "field 'txtTotalFacturasDolares'", TextView.class);
    target.txtBoletaSoles = Utils.findRequiredViewAsType(source, R.id.txtBoletaSoles, "field 'txtBoletaSoles'", TextView.class);
    target.txtBoletaDolares = Utils.findRequiredViewAsType(source, R.id.txtBoletaDolares, "field 'txtBoletaDolares'", TextView.class);
    target.txtTotalOtrosSoles = Utils.findRequiredViewAsType(source, R.id.txtTotalOtrosSoles, "field 'txtTotalOtrosSoles'", TextView.class);
    target.txtTotalOtrosDolares = Utils.findRequiredViewAsType(source, R.id.txtTotalOtrosDolares, "field 'txtTotalOtrosDolares'", TextView.class);
    target.txtTotalEfectivoSoles = Utils.findRequiredViewAsType(source, R.id.txtTotalEfectivoSoles, "field 'txtTotalEfectivoSoles'", TextView.class);
    target.txtTotalEfectivoDolares = Utils.findRequiredViewAsType(source, R.id.txtTotalEfectivoDolares, "field 'txtTotalEfectivoDolares'", TextView.class);
    target.txtTotalTarjetaSoles = Utils.findRequiredViewAsType(source, R.id.txtTotalTarjetaSoles, "field 'txtTotalTarjetaSoles'", TextView.class);
    target.txtTotalTarjetaDolares = Utils.findRequiredViewAsType(source, R.id.txtTotalTarjetaDolares, "field 'txtTotalTarjetaDolares'", TextView.class);
    target.txtTotalDepositoSoles = Utils.findRequiredViewAsType(source, R.id.txtTotalDepositoSoles, "field 'txtTotalDepositoSoles'", TextView.class);
    target.txtTotalDepositoDolares = Utils.findRequiredViewAsType(source, R.id.txtTotalDepositoDolares, "field 'txtTotalDepositoDolares'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared first; a second call then finds null and
    // throws instead of clearing again.
    ResumenDiarioEnvoltura target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the holder no longer keeps its views reachable.
    target.cardReporte = null;
    target.txtTotalFacturaSoles = null;
    target.txtTotalFacturasDolares = null;
    target.txtBoletaSoles = null;
    target.txtBoletaDolares = null;
    target.txtTotalOtrosSoles = null;
    target.txtTotalOtrosDolares = null;
    target.txtTotalEfectivoSoles = null;
    target.txtTotalEfectivoDolares = null;
    target.txtTotalTarjetaSoles = null;
    target.txtTotalTarjetaDolares = null;
    target.txtTotalDepositoSoles = null;
    target.txtTotalDepositoDolares = null;
  }
}
