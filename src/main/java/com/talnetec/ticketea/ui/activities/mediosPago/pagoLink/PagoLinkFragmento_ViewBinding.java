/*
 * Connects the six view fields of PagoLinkFragmento to views under the fragment's inflated root
 * and clears them again. Each lookup requires the id to exist with the expected type, or binding
 * fails. The view with id edtProductName goes into the field edtClientName. unbind nulls every
 * field and marks the binding as cleared, so a second call throws IllegalStateException.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class PagoLinkFragmento_ViewBinding implements Unbinder {
  private PagoLinkFragmento target;

  /**
   * The source is the root passed to ButterKnife.bind in onCreateView, so every id must belong to
   * the pagolink_fragmento layout.
   */
  public PagoLinkFragmento_ViewBinding(PagoLinkFragmento target, View source) {
    this.target = target;

    target.lista_pagolink = Utils.findRequiredViewAsType(source, R.id.lista_pagolink, "field 'lista_pagolink'", RecyclerView.class);
    target.viewBusquedaPagoLink = Utils.findRequiredViewAsType(source, R.id.viewBusquedaPagoLink, "field 'viewBusquedaPagoLink'", LinearLayout.class);
    target.edtClientName = Utils.findRequiredViewAsType(source, R.id.edtProductName, "field 'edtClientName'", EditText.class);
    target.iv_product_search = Utils.findRequiredViewAsType(source, R.id.iv_product_search, "field 'iv_product_search'", ImageView.class);
    target.btnSyncPagoLink = Utils.findRequiredViewAsType(source, R.id.btnSyncPagoLink, "field 'btnSyncPagoLink'", ImageView.class);
    target.total_soles_pagolink = Utils.findRequiredViewAsType(source, R.id.total_soles_pagolink, "field 'total_soles_pagolink'", TextView.class);
  }

  @Override
  public void unbind() {
    PagoLinkFragmento target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    // Nulling the fields drops the references to the old view hierarchy; code that reads these
    // fields afterwards gets null.
    target.lista_pagolink = null;
    target.viewBusquedaPagoLink = null;
    target.edtClientName = null;
    target.iv_product_search = null;
    target.btnSyncPagoLink = null;
    target.total_soles_pagolink = null;
  }
}
