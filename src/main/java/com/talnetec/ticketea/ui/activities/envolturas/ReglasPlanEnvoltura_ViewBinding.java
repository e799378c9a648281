/*
 * Connects a ReglasPlanEnvoltura to its row layout. The constructor finds each of the six views by
 * id in the source view and stores it in the matching holder field. unbind clears those fields,
 * and it can succeed only once for each binding.
 */
package com.talnetec.ticketea.ui.activities.envolturas;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class ReglasPlanEnvoltura_ViewBinding implements Unbinder {
  private ReglasPlanEnvoltura target;

  /**
   * findRequiredViewAsType fails, naming the field in its message, when the id is missing from the
   * source view or the view has another type. The holder is then left without its fields.
   */
  public ReglasPlanEnvoltura_ViewBinding(ReglasPlanEnvoltura target, View source) {
    this.target = target;

    target.cb_service = Utils.findRequiredViewAsType(source, R.id.cb_service, "field 'cb_service'", CheckBox.class);
    target.nombreService = Utils.findRequiredViewAsType(source, R.id.nameService, "field 'nombreService'", TextView.class);
    target.priceConIgvService = Utils.findRequiredViewAsType(source, R.id.priceConIgvService, "field 'priceConIgvService'", TextView.class);
    target.tv_detail_reduce = Utils.findRequiredViewAsType(source, R.id.tv_detail_reduce, "field 'tv_detail_reduce'", ImageView.class);
    target.edit_quantity_service = Utils.findRequiredViewAsType(source, R.id.edit_quantity_service, "field 'edit_quantity_service'", EditText.class);
    target.tv_detail_plus = Utils.findRequiredViewAsType(source, R.id.tv_detail_plus, "field 'tv_detail_plus'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReglasPlanEnvoltura target = this.target;
    // A second unbind reaches this check because target is set to null on the line below, before
    // any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_service = null;
    target.nombreService = null;
    target.priceConIgvService = null;
    target.tv_detail_reduce = null;
    target.edit_quantity_service = null;
    target.tv_detail_plus = null;
  }
}
