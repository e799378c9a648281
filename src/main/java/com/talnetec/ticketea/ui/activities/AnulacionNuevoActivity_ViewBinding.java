/*
 * Binds the views of AnulacionNuevoActivity and routes its two buttons to the activity's handlers.
 * The constructor assigns each annotated field from the source view. For btn_anular and
 * btn_validar it also installs click listeners that call onViewClickedAnular and
 * onViewClickedValidar. unbind reverses all of this: it nulls the fields and detaches both
 * listeners, and it must be called at most once. The activity may only touch these fields between
 * construction and unbind.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class AnulacionNuevoActivity_ViewBinding implements Unbinder {
  private AnulacionNuevoActivity target;

  /**
   * Kept so unbind can remove the click listeners; the activity's button fields are nulled before
   * that happens.
   */
  private View btnAnularView;

  private View btnValidarView;

  @UiThread
  public AnulacionNuevoActivity_ViewBinding(AnulacionNuevoActivity target) {
    // Uses the window's decor view as the root, so every id must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnulacionNuevoActivity_ViewBinding(final AnulacionNuevoActivity target, View source) {
    this.target = target;

    View view;
    target.mainContent0 = Utils.findRequiredViewAsType(source, R.id.main_content0, "field 'mainContent0'", LinearLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.toolbarAddTick = Utils.findRequiredViewAsType(source, R.id.toolbar_add_tick, "field 'toolbarAddTick'", Toolbar.class);
    target.rbFactura = Utils.findRequiredViewAsType(source, R.id.rb_factura, "field 'rbFactura'", RadioButton.class);
    target.rbBoleta = Utils.findRequiredViewAsType(source, R.id.rb_boleta, "field 'rbBoleta'", RadioButton.class);
    target.rbOtros = Utils.findRequiredViewAsType(source, R.id.rb_otros, "field 'rbOtros'", RadioButton.class);
    target.rb_nota_credito = Utils.findRequiredViewAsType(source, R.id.rb_nota_credito, "field 'rb_nota_credito'", RadioButton.class);
    target.rb_nota_debito = Utils.findRequiredViewAsType(source, R.id.rb_nota_debito, "field 'rb_nota_debito'", RadioButton.class);
    target.etCorrelativo = Utils.findRequiredViewAsType(source, R.id.et_correlativo, "field 'etCorrelativo'", EditText.class);
    target.etMotivo = Utils.findRequiredViewAsType(source, R.id.et_motivo, "field 'etMotivo'", EditText.class);
    // The view is fetched untyped first because it serves both as the field and as the listener
    // target; castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_anular, "field 'btnAnular' and method 'onViewClickedAnular'");
    target.btnAnular = Utils.castView(view, R.id.btn_anular, "field 'btnAnular'", Button.class);
    btnAnularView = view;
    // ButterKnife's debouncing listener ignores a repeated click that arrives before the previous
    // one has been handled, so a double tap calls onViewClickedAnular once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target parameter, so it keeps a reference to the
        // activity until unbind removes it.
        target.onViewClickedAnular();
      }
    });
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_validar, "field 'btnValidar' and method 'onViewClickedValidar'");
    target.btnValidar = Utils.castView(view, R.id.btn_validar, "field 'btnValidar'", Button.class);
    btnValidarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedValidar();
      }
    });
    target.tvDocCorrelativo = Utils.findRequiredViewAsType(source, R.id.tv_doc_correlativo, "field 'tvDocCorrelativo'", TextView.class);
    target.tvDocFecEmis = Utils.findRequiredViewAsType(source, R.id.tv_doc_fec_emis, "field 'tvDocFecEmis'", TextView.class);
    target.tvDocMontoTotal = Utils.findRequiredViewAsType(source, R.id.tv_doc_monto_total, "field 'tvDocMontoTotal'", TextView.class);
    target.cardDocumento = Utils.findRequiredViewAsType(source, R.id.card_documento, "field 'cardDocumento'", CardView.class);
    target.pwSpinner = Utils.findRequiredViewAsType(source, R.id.pwSpinner, "field 'pwSpinner'", CircularProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnulacionNuevoActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of dereferencing the
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContent0 = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.toolbarAddTick = null;
    target.rbFactura = null;
    target.rbBoleta = null;
    target.rbOtros = null;
    target.rb_nota_credito = null;
    target.rb_nota_debito = null;
    target.etCorrelativo = null;
    target.etMotivo = null;
    target.btnAnular = null;
    target.mainContent = null;
    target.btnValidar = null;
    target.tvDocCorrelativo = null;
    target.tvDocFecEmis = null;
    target.tvDocMontoTotal = null;
    target.cardDocumento = null;
    target.pwSpinner = null;

    // Detaching the listeners releases the anonymous classes that hold the activity, so the views
    // no longer keep it reachable.
    btnAnularView.setOnClickListener(null);
    btnAnularView = null;
    btnValidarView.setOnClickListener(null);
    btnValidarView = null;
  }
}
