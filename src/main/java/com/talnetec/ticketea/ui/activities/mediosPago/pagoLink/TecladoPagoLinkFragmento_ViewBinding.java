/*
 * Connects a TecladoPagoLinkFragmento to its inflated layout by finding thirteen views by id and
 * storing each in a field of the fragment, and later clears those fields. The constructor needs a
 * source view that already holds the layout. unbind may run only once, because it sets target to
 * null and a second call fails its check.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class TecladoPagoLinkFragmento_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind, so it shows whether the bindings are
   * still live.
   */
  private TecladoPagoLinkFragmento target;

  public TecladoPagoLinkFragmento_ViewBinding(TecladoPagoLinkFragmento target, View source) {
    this.target = target;

    // Each lookup finds the view by id inside source and casts it to the given class. The quoted
    // field name appears in the error raised if the view is missing.
    target.btncobrarpagolink = Utils.findRequiredViewAsType(source, R.id.btncobrarpagolink, "field 'btncobrarpagolink'", TextView.class);
    target.layout_cobrar = Utils.findRequiredViewAsType(source, R.id.layout_cobrar, "field 'layout_cobrar'", LinearLayout.class);
    // Field names do not always match ids: imgMenos, imgMas, btnAddProducto and
    // edit_quantity_comision are stored under other names.
    target.btnImgMenos = Utils.findRequiredViewAsType(source, R.id.imgMenos, "field 'btnImgMenos'", ImageView.class);
    target.btnImgMas = Utils.findRequiredViewAsType(source, R.id.imgMas, "field 'btnImgMas'", ImageView.class);
    target.compatSwitchActivarComision = Utils.findRequiredViewAsType(source, R.id.compatSwitchActivarComision, "field 'compatSwitchActivarComision'", SwitchCompat.class);
    target.edtMontoLink = Utils.findRequiredViewAsType(source, R.id.edtMontoLink, "field 'edtMontoLink'", EditText.class);
    target.edtObservacion = Utils.findRequiredViewAsType(source, R.id.edtObservacion, "field 'edtObservacion'", EditText.class);
    target.btnProductoServicio = Utils.findRequiredViewAsType(source, R.id.btnAddProducto, "field 'btnProductoServicio'", LinearLayout.class);
    target.edtQuantityComision = Utils.findRequiredViewAsType(source, R.id.edit_quantity_comision, "field 'edtQuantityComision'", EditText.class);
    target.txtMontoaRecibir = Utils.findRequiredViewAsType(source, R.id.txtMontoaRecibir, "field 'txtMontoaRecibir'", TextView.class);
    target.primerparrafo = Utils.findRequiredViewAsType(source, R.id.primerparrafo, "field 'primerparrafo'", TextView.class);
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", LinearLayout.class);
    target.layoutAfiliacion = Utils.findRequiredViewAsType(source, R.id.layoutAfiliacion, "field 'layoutAfiliacion'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before clearing the views makes a repeated
    // unbind fail at the check instead of touching the fragment again.
    TecladoPagoLinkFragmento target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these view references lets the old layout be garbage-collected while the fragment
    // object itself lives on.
    target.btncobrarpagolink = null;
    target.layout_cobrar = null;
    target.btnImgMenos = null;
    target.btnImgMas = null;
    target.compatSwitchActivarComision = null;
    target.edtMontoLink = null;
    target.edtObservacion = null;
    target.btnProductoServicio = null;
    target.edtQuantityComision = null;
    target.txtMontoaRecibir = null;
    target.primerparrafo = null;
    target.main_content = null;
    target.layoutAfiliacion = null;
  }
}
