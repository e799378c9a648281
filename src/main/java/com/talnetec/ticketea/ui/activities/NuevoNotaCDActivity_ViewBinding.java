/*
 * Binds the views of a note-entry screen to fields of NuevoNotaCDActivity and releases them again.
 * A constructor looks up 31 ids under a root view, casts each view to the field's declared type
 * and assigns it to the activity. unbind later sets every one of those fields back to null and
 * forgets the activity. Because each lookup is required, the activity's layout must already be in
 * place when the binding is built, and unbind may run only once.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.talnetec.ticketea.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Holds the one activity it binds, and the target field is the link between the constructor and
 * unbind, so one instance serves a single bind and unbind cycle.
 */
public class NuevoNotaCDActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind treats null as already cleared and throws.
   */
  private NuevoNotaCDActivity target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window content, toolbar included.
   */
  public NuevoNotaCDActivity_ViewBinding(NuevoNotaCDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws if the id is not found under source or the view is not of the stated
   * class, so a layout missing any one of these ids makes construction fail; the quoted text names
   * the field in that error. Fields are filled in order, so a failure partway leaves the earlier
   * fields already set on the activity.
   */
  public NuevoNotaCDActivity_ViewBinding(NuevoNotaCDActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTypeCredit = Utils.findRequiredViewAsType(source, R.id.tv_type_credit, "field 'tvTypeCredit'", TextView.class);
    target.selectedTypeCredit = Utils.findRequiredViewAsType(source, R.id.selected_type_credit, "field 'selectedTypeCredit'", RelativeLayout.class);
    target.btnSaveNoteCredit = Utils.findRequiredViewAsType(source, R.id.btn_save_note_credit, "field 'btnSaveNoteCredit'", Button.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", LinearLayout.class);
    target.rbNotaCredito = Utils.findRequiredViewAsType(source, R.id.rb_nota_credito, "field 'rbNotaCredito'", RadioButton.class);
    target.rbNotaDebito = Utils.findRequiredViewAsType(source, R.id.rb_nota_debito, "field 'rbNotaDebito'", RadioButton.class);
    target.etNcFacturaCorrelativo = Utils.findRequiredViewAsType(source, R.id.et_nc_factura_correlativo, "field 'etNcFacturaCorrelativo'", EditText.class);
    // The search button must be a Material Components button in the layout, not just any Button,
    // or the type check fails.
    target.btnSearchFactura = Utils.findRequiredViewAsType(source, R.id.btn_search_factura, "field 'btnSearchFactura'", MaterialButton.class);
    target.rvListFactura = Utils.findRequiredViewAsType(source, R.id.rv_list_factura, "field 'rvListFactura'", RecyclerView.class);
    target.rgNotas = Utils.findRequiredViewAsType(source, R.id.rg_notas, "field 'rgNotas'", RadioGroup.class);
    target.etNcFacturaSustento = Utils.findRequiredViewAsType(source, R.id.et_nc_factura_sustento, "field 'etNcFacturaSustento'", EditText.class);
    // The progress indicator comes from the circular progress bar library, so the layout must use
    // that view class at this id.
    target.pwSpinner = Utils.findRequiredViewAsType(source, R.id.pwSpinner, "field 'pwSpinner'", CircularProgressBar.class);
    // main_content0 is a separate container from main_content above, and both are bound as
    // required views.
    target.mainContent0 = Utils.findRequiredViewAsType(source, R.id.main_content0, "field 'mainContent0'", LinearLayout.class);
    target.etNcFacturaDescuentoGlobal = Utils.findRequiredViewAsType(source, R.id.et_nc_factura_descuento_global, "field 'etNcFacturaDescuentoGlobal'", EditText.class);
    target.layoutDiscountGlobal = Utils.findRequiredViewAsType(source, R.id.layout_discount_global, "field 'layoutDiscountGlobal'", LinearLayout.class);
    target.ibtnDiscountItem = Utils.findRequiredViewAsType(source, R.id.ibtn_discount_item, "field 'ibtnDiscountItem'", ImageButton.class);
    target.layoutDiscountItem = Utils.findRequiredViewAsType(source, R.id.layout_discount_item, "field 'layoutDiscountItem'", LinearLayout.class);
    target.layoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'layoutItem'", LinearLayout.class);
    target.layoutListItem = Utils.findRequiredViewAsType(source, R.id.layout_list_item, "field 'layoutListItem'", LinearLayout.class);
    target.etNdInteresMora = Utils.findRequiredViewAsType(source, R.id.et_nd_interes_mora, "field 'etNdInteresMora'", EditText.class);
    target.layoutInteresMora = Utils.findRequiredViewAsType(source, R.id.layout_interes_mora, "field 'layoutInteresMora'", LinearLayout.class);
    target.etNcReferencia = Utils.findRequiredViewAsType(source, R.id.et_nc_referencia, "field 'etNcReferencia'", EditText.class);
    target.layoutReferencia = Utils.findRequiredViewAsType(source, R.id.layout_referencia, "field 'layoutReferencia'", LinearLayout.class);
    target.layoutTicket = Utils.findRequiredViewAsType(source, R.id.layout_ticket, "field 'layoutTicket'", LinearLayout.class);
    target.etNcCorrelativo = Utils.findRequiredViewAsType(source, R.id.et_nc_correlativo, "field 'etNcCorrelativo'", EditText.class);
    target.tvNcDate = Utils.findRequiredViewAsType(source, R.id.tv_nc_date, "field 'tvNcDate'", TextView.class);
    target.tvDateNt = Utils.findRequiredViewAsType(source, R.id.tv_date_nt, "field 'tvDateNt'", TextView.class);
    target.layoutValidate = Utils.findRequiredViewAsType(source, R.id.layout_validate, "field 'layoutValidate'", LinearLayout.class);
  }

  /**
   * Detaches the activity from its views so the binding no longer keeps them reachable through
   * these fields.
   */
  @Override
  public void unbind() {
    NuevoNotaCDActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later call hits the guard above.
    this.target = null;

    // Every field set in the constructor is reset here, so a field added to one list must be added
    // to the other.
    target.btnBack = null;
    target.txtTitle = null;
    target.toolbar = null;
    target.tvTypeCredit = null;
    target.selectedTypeCredit = null;
    target.btnSaveNoteCredit = null;
    target.mainContent = null;
    target.rbNotaCredito = null;
    target.rbNotaDebito = null;
    target.etNcFacturaCorrelativo = null;
    target.btnSearchFactura = null;
    target.rvListFactura = null;
    target.rgNotas = null;
    target.etNcFacturaSustento = null;
    target.pwSpinner = null;
    target.mainContent0 = null;
    target.etNcFacturaDescuentoGlobal = null;
    target.layoutDiscountGlobal = null;
    target.ibtnDiscountItem = null;
    target.layoutDiscountItem = null;
    target.layoutItem = null;
    target.layoutListItem = null;
    target.etNdInteresMora = null;
    target.layoutInteresMora = null;
    target.etNcReferencia = null;
    target.layoutReferencia = null;
    target.layoutTicket = null;
    target.etNcCorrelativo = null;
    target.tvNcDate = null;
    target.tvDateNt = null;
    target.layoutValidate = null;
  }
}
