/*
 * Looks up each view of a CuotasFacturaActivity layout by resource id and stores it in the
 * matching activity field, then sets those fields back to null on unbind. All lookups happen in
 * the constructor, so the layout must already be in place when the binding is created, and unbind
 * is allowed only once per binding.
 */
package com.talnetec.ticketea.ui.activities.facturaspendientespago;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class CuotasFacturaActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private CuotasFacturaActivity target;

  public CuotasFacturaActivity_ViewBinding(CuotasFacturaActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CuotasFacturaActivity_ViewBinding(CuotasFacturaActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws, with the field name
    // in the message, instead of leaving the field null.
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageButton.class);
    target.main_content0 = Utils.findRequiredViewAsType(source, R.id.main_content0, "field 'main_content0'", LinearLayout.class);
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", LinearLayout.class);
    // The toolbar field comes from the toolbar_add_tick id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_add_tick, "field 'toolbar'", Toolbar.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.edit_date_nt = Utils.findRequiredViewAsType(source, R.id.edit_date_nt, "field 'edit_date_nt'", TextView.class);
    target.date_nt = Utils.findRequiredViewAsType(source, R.id.date_nt, "field 'date_nt'", RelativeLayout.class);
    target.label_tipo_moneda = Utils.findRequiredViewAsType(source, R.id.label_tipo_moneda, "field 'label_tipo_moneda'", TextView.class);
    // noCuotas is stored as a plain View, so its class is not checked.
    target.noCuotas = Utils.findRequiredView(source, R.id.noCuotas, "field 'noCuotas'");
    target.edit_number = Utils.findRequiredViewAsType(source, R.id.edit_number, "field 'edit_number'", EditText.class);
    target.ls_cuotas = Utils.findRequiredViewAsType(source, R.id.ls_cuotas, "field 'ls_cuotas'", RecyclerView.class);
    target.btnPagarAllCuotas = Utils.findRequiredViewAsType(source, R.id.btnPagarAllCuotas, "field 'btnPagarAllCuotas'", Button.class);
    target.btn_share = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btn_share'", ImageButton.class);
    target.btn_print = Utils.findRequiredViewAsType(source, R.id.btn_print, "field 'btn_print'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CuotasFacturaActivity target = this.target;
    // The target is read and cleared before the fields, so a repeated call throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.main_content0 = null;
    target.main_content = null;
    target.toolbar = null;
    target.txt_title = null;
    target.edit_date_nt = null;
    target.date_nt = null;
    target.label_tipo_moneda = null;
    target.noCuotas = null;
    target.edit_number = null;
    target.ls_cuotas = null;
    target.btnPagarAllCuotas = null;
    target.btn_share = null;
    target.btn_print = null;
  }
}
