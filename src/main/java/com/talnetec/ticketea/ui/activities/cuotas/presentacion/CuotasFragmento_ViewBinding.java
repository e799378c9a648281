/*
 * Wires the views of a CuotasFragmento layout into the fragment's fields and later clears them.
 * The constructor looks up each view by id under the given root and assigns it. unbind releases
 * the views and marks the binding as spent, so it works once per construction and a second call
 * throws.
 */
package com.talnetec.ticketea.ui.activities.cuotas.presentacion;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class CuotasFragmento_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses it both to reach the
   * fragment and as its already-cleared flag.
   */
  private CuotasFragmento target;

  /**
   * Takes the root view explicitly, since there is no one-argument form here, so the caller passes
   * the fragment's inflated layout. Each lookup throws an exception naming the field if its id is
   * absent or the view has the wrong type.
   */
  public CuotasFragmento_ViewBinding(CuotasFragmento target, View source) {
    this.target = target;

    target.txtTotalFactura = Utils.findRequiredViewAsType(source, R.id.txtTotalFactura, "field 'txtTotalFactura'", TextView.class);
    target.txtTotalPendiente = Utils.findRequiredViewAsType(source, R.id.txtTotalPendiente, "field 'txtTotalPendiente'", TextView.class);
    target.edtCuotaInicial = Utils.findRequiredViewAsType(source, R.id.edtCuotaInicial, "field 'edtCuotaInicial'", EditText.class);
    // Bound without a type cast, so this field only needs to accept a plain View; the same holds
    // for noCuotas and cuotas_fragment.
    target.ll_cuotas_choosenum = Utils.findRequiredView(source, R.id.ll_cuotas_choosenum, "field 'll_cuotas_choosenum'");
    target.tv_cuota_reduce = Utils.findRequiredViewAsType(source, R.id.tv_cuota_reduce, "field 'tv_cuota_reduce'", ImageView.class);
    target.edit_cuota_cantidad = Utils.findRequiredViewAsType(source, R.id.edit_cuota_cantidad, "field 'edit_cuota_cantidad'", EditText.class);
    target.tv_cuota_plus = Utils.findRequiredViewAsType(source, R.id.tv_cuota_plus, "field 'tv_cuota_plus'", ImageView.class);
    target.ls_cuotas = Utils.findRequiredViewAsType(source, R.id.ls_cuotas, "field 'ls_cuotas'", RecyclerView.class);
    target.noCuotas = Utils.findRequiredView(source, R.id.noCuotas, "field 'noCuotas'");
    target.cuotas_fragment = Utils.findRequiredView(source, R.id.cuotas_fragment, "field 'cuotas_fragment'");
    target.btnActive = Utils.findRequiredViewAsType(source, R.id.btnActive, "field 'btnActive'", Button.class);
    target.label_tipo_moneda = Utils.findRequiredViewAsType(source, R.id.label_tipo_moneda, "field 'label_tipo_moneda'", TextView.class);
  }

  @Override
  public void unbind() {
    CuotasFragmento target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTotalFactura = null;
    target.txtTotalPendiente = null;
    target.edtCuotaInicial = null;
    target.ll_cuotas_choosenum = null;
    target.tv_cuota_reduce = null;
    target.edit_cuota_cantidad = null;
    target.tv_cuota_plus = null;
    target.ls_cuotas = null;
    target.noCuotas = null;
    target.cuotas_fragment = null;
    target.btnActive = null;
    target.label_tipo_moneda = null;
  }
}
