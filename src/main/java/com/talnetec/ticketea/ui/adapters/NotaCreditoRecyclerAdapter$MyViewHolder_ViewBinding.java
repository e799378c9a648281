/*
 * Binds the six TextView fields of NotaCreditoRecyclerAdapter.MyViewHolder to the views of a row
 * and later releases them; ButterKnife.bind in the holder's constructor locates this class by
 * name. The constructor looks up each view by id and fails if one is missing or is not a TextView.
 * unbind clears every field.
 */
package com.talnetec.ticketea.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class NotaCreditoRecyclerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NotaCreditoRecyclerAdapter.MyViewHolder target;

  public NotaCreditoRecyclerAdapter$MyViewHolder_ViewBinding(NotaCreditoRecyclerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType puts the quoted field description in its error message when the view
    // is absent or of another type.
    target.idCategorie = Utils.findRequiredViewAsType(source, R.id.idCategorie, "field 'idCategorie'", TextView.class);
    target.tvItemCorrelativo = Utils.findRequiredViewAsType(source, R.id.tv_item_correlativo, "field 'tvItemCorrelativo'", TextView.class);
    target.tvItemFecha = Utils.findRequiredViewAsType(source, R.id.tv_item_fecha, "field 'tvItemFecha'", TextView.class);
    target.layoutReference = Utils.findRequiredViewAsType(source, R.id.layout_reference, "field 'layoutReference'", TextView.class);
    target.tvItemRefCorrelativo = Utils.findRequiredViewAsType(source, R.id.tv_item_ref_correlativo, "field 'tvItemRefCorrelativo'", TextView.class);
    target.tvItemTipo = Utils.findRequiredViewAsType(source, R.id.tv_item_tipo, "field 'tvItemTipo'", TextView.class);
  }

  @Override
  public void unbind() {
    NotaCreditoRecyclerAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idCategorie = null;
    target.tvItemCorrelativo = null;
    target.tvItemFecha = null;
    target.layoutReference = null;
    target.tvItemRefCorrelativo = null;
    target.tvItemTipo = null;
  }
}
