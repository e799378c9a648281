/*
 * Connects AfiliateActivity's view fields to its layout (toolbar, lists, plan and payment labels,
 * promotion and redemption controls) and clears them again. Some ids are bound through
 * findRequiredView as plain View, others are cast to a specific type, and any missing id stops
 * binding with a message naming the field. The constructor and unbind cover the same fields, so
 * adding or removing a view field means changing both places.
 */
package com.talnetec.ticketea.ui.activities.afiliate;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnetec.ticketea.R;

public class AfiliateActivity_ViewBinding implements Unbinder {
  private AfiliateActivity target;

  public AfiliateActivity_ViewBinding(AfiliateActivity target) {
    // The decor view only holds the layout after the activity has set its content, so this
    // constructor must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AfiliateActivity_ViewBinding(AfiliateActivity target, View source) {
    // Each lookup is independent of the others, so their order does not matter.
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mListaContratado = Utils.findRequiredViewAsType(source, R.id.contratadoList, "field 'mListaContratado'", RecyclerView.class);
    target.txtTitulo = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitulo'", TextView.class);
    // Bound as a plain View with no cast, so the layout may use any view type for this id;
    // btnAplicarCodPromo, vistaAfiliate, viewPagos, viewEfectivo, viewTarjeta, viewPos and
    // cardviewCanjeCodigo are bound this way.
    target.btnAplicarCodPromo = Utils.findRequiredView(source, R.id.btnAplicarCodPromo, "field 'btnAplicarCodPromo'");
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txtSubTitle, "field 'txtSubTitle'", TextView.class);
    target.txtSubTitlePlan = Utils.findRequiredViewAsType(source, R.id.txtSubTitlePlan, "field 'txtSubTitlePlan'", TextView.class);
    target.vistaAfiliate = Utils.findRequiredView(source, R.id.vistaAfiliate, "field 'vistaAfiliate'");
    // The layout id viewTipoPago differs from the field name viewPagos; renaming either one means
    // updating this line.
    target.viewPagos = Utils.findRequiredView(source, R.id.viewTipoPago, "field 'viewPagos'");
    target.viewEfectivo = Utils.findRequiredView(source, R.id.viewEfectivo, "field 'viewEfectivo'");
    target.viewTarjeta = Utils.findRequiredView(source, R.id.viewTarjeta, "field 'viewTarjeta'");
    target.viewPos = Utils.findRequiredView(source, R.id.viewPos, "field 'viewPos'");
    target.txtCuotaPlan = Utils.findRequiredViewAsType(source, R.id.txtCuotaPlan, "field 'txtCuotaPlan'", TextView.class);
    target.checkTerminos = Utils.findRequiredViewAsType(source, R.id.checkTerminos, "field 'checkTerminos'", AppCompatCheckBox.class);
    target.labelCodigoCanje = Utils.findRequiredViewAsType(source, R.id.labelCodigoCanje, "field 'labelCodigoCanje'", TextView.class);
    // The quoted field name appears only in the error text, so it must be kept in step with the
    // field by hand after a rename.
    target.text_field_codigocanje = Utils.findRequiredViewAsType(source, R.id.text_field_codigocanje, "field 'text_field_codigocanje'", TextInputEditText.class);
    target.float_label_codigocanje = Utils.findRequiredViewAsType(source, R.id.float_label_codigocanje, "field 'float_label_codigocanje'", TextInputLayout.class);
    target.imagenLogoCanje = Utils.findRequiredViewAsType(source, R.id.imagenLogoCanje, "field 'imagenLogoCanje'", ImageView.class);
    target.btnCanjearCodigo = Utils.findRequiredViewAsType(source, R.id.btnCanjearCodigo, "field 'btnCanjearCodigo'", Button.class);
    target.cardviewCanjeCodigo = Utils.findRequiredView(source, R.id.cardviewCanjeCodigo, "field 'cardviewCanjeCodigo'");
    // The id cardviewInfoCanje and the field cardViewInfoCanje differ only in the case of one
    // letter; ids are case-sensitive, so the id must stay exactly as written.
    target.cardViewInfoCanje = Utils.findRequiredViewAsType(source, R.id.cardviewInfoCanje, "field 'cardViewInfoCanje'", CardView.class);
    target.labelTituloPromo = Utils.findRequiredViewAsType(source, R.id.labelTituloPromo, "field 'labelTituloPromo'", TextView.class);
    target.txtTotalPago = Utils.findRequiredViewAsType(source, R.id.txtTotalPago, "field 'txtTotalPago'", TextView.class);
    target.imagenLogoPromocion = Utils.findRequiredViewAsType(source, R.id.imagenLogoPromocion, "field 'imagenLogoPromocion'", ImageView.class);
    target.btnAplicarPromocion = Utils.findRequiredViewAsType(source, R.id.btnAplicarPromocion, "field 'btnAplicarPromocion'", Button.class);
    target.txtTotalValorPagoPromocion = Utils.findRequiredViewAsType(source, R.id.txtTotalValorPagoPromocion, "field 'txtTotalValorPagoPromocion'", TextView.class);
    target.txtTotalPagoPromocion = Utils.findRequiredViewAsType(source, R.id.txtTotalPagoPromocion, "field 'txtTotalPagoPromocion'", TextView.class);
    // reglasPlanList and mListaContratado are RecyclerViews; their adapters are not set here.
    target.reglasPlanList = Utils.findRequiredViewAsType(source, R.id.reglasPlanList, "field 'reglasPlanList'", RecyclerView.class);
    target.txtTotalPagar = Utils.findRequiredViewAsType(source, R.id.txtTotalPagar, "field 'txtTotalPagar'", TextView.class);
  }

  @Override
  public void unbind() {
    AfiliateActivity target = this.target;
    // Guards against a second unbind, since the target reference is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set by the constructor so the activity no longer holds the views once
    // unbound.
    target.toolbar = null;
    target.mListaContratado = null;
    target.txtTitulo = null;
    target.btnAplicarCodPromo = null;
    target.txtSubTitle = null;
    target.txtSubTitlePlan = null;
    target.vistaAfiliate = null;
    target.viewPagos = null;
    target.viewEfectivo = null;
    target.viewTarjeta = null;
    target.viewPos = null;
    target.txtCuotaPlan = null;
    target.checkTerminos = null;
    target.labelCodigoCanje = null;
    target.text_field_codigocanje = null;
    target.float_label_codigocanje = null;
    target.imagenLogoCanje = null;
    target.btnCanjearCodigo = null;
    target.cardviewCanjeCodigo = null;
    target.cardViewInfoCanje = null;
    target.labelTituloPromo = null;
    target.txtTotalPago = null;
    target.imagenLogoPromocion = null;
    target.btnAplicarPromocion = null;
    target.txtTotalValorPagoPromocion = null;
    target.txtTotalPagoPromocion = null;
    target.reglasPlanList = null;
    target.txtTotalPagar = null;
  }
}
