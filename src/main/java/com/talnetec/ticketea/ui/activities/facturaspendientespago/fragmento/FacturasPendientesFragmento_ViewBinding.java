/*
 * Connects the fragment's annotated view fields to views found in the inflated layout and clears
 * them again on unbind. The constructor fills all five fields at once; unbind nulls them and may
 * run only once per binding.
 */
package com.talnetec.ticketea.ui.activities.facturaspendientespago.fragmento;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class FacturasPendientesFragmento_ViewBinding implements Unbinder {
  private FacturasPendientesFragmento target;

  /**
   * Each lookup is by id and carries the field's name for ButterKnife's report if a required view
   * is missing; the two plain View fields skip the type cast.
   */
  public FacturasPendientesFragmento_ViewBinding(FacturasPendientesFragmento target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_frag1, "field 'recyclerView'", RecyclerView.class);
    target.total_soles_ticketea = Utils.findRequiredViewAsType(source, R.id.total_soles_ticketea, "field 'total_soles_ticketea'", TextView.class);
    target.total_dolares_ticketea = Utils.findRequiredViewAsType(source, R.id.total_dolares_ticketea, "field 'total_dolares_ticketea'", TextView.class);
    target.vistta = Utils.findRequiredView(source, R.id.refresh_layout_ticketea, "field 'vistta'");
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_state_container, "field 'mEmptyView'");
  }

  @Override
  public void unbind() {
    FacturasPendientesFragmento target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.total_soles_ticketea = null;
    target.total_dolares_ticketea = null;
    target.vistta = null;
    target.mEmptyView = null;
  }
}
