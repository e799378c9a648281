/*
 * Looks up the fragment's plan widgets inside a given root view and stores each one in a fragment
 * field, then clears them all on unbind. The plan tiers (control, bacan, bravo, super, mega) each
 * bind a cost label, a recarga and a cambia MaterialButton and a payment LinearLayout. There are
 * also a card, a plain Button, five dialog_msg and five texts labels, the planes_list RecyclerView
 * and a noInfoView container. Every lookup is required, so a layout that lacks one id or gives a
 * view the wrong class makes the constructor throw with the field name in the message. unbind
 * clears the held fragment first and throws if it is called again.
 */
package com.talnetec.ticketea.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.talnetec.ticketea.R;

public class PlanesMisPlanesFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; null means the bindings have been cleared.
   */
  private PlanesMisPlanesFragment target;

  /**
   * source must be the inflated root containing every id below; the lookups run in this order, so
   * an exception stops at the first missing or mistyped view.
   */
  public PlanesMisPlanesFragment_ViewBinding(PlanesMisPlanesFragment target, View source) {
    this.target = target;

    target.labelPlancontrolCosto = Utils.findRequiredViewAsType(source, R.id.label_plancontrol_costo, "field 'labelPlancontrolCosto'", TextView.class);
    // The tier buttons are checked as MaterialButton, so replacing one with a plain Button in the
    // layout makes this cast check fail at binding time.
    target.btnPlancontrolRecarga = Utils.findRequiredViewAsType(source, R.id.btn_plancontrol_recarga, "field 'btnPlancontrolRecarga'", MaterialButton.class);
    target.btnPlancontrolCambia = Utils.findRequiredViewAsType(source, R.id.btn_plancontrol_cambia, "field 'btnPlancontrolCambia'", MaterialButton.class);
    // selectedName is bound as a CardView despite its name, so the layout view with this id has to
    // be a CardView.
    target.selectedName = Utils.findRequiredViewAsType(source, R.id.selectedName, "field 'selectedName'", CardView.class);
    target.labelPlanbacanCosto = Utils.findRequiredViewAsType(source, R.id.label_planbacan_costo, "field 'labelPlanbacanCosto'", TextView.class);
    target.btnPlanbacanRecarga = Utils.findRequiredViewAsType(source, R.id.btn_planbacan_recarga, "field 'btnPlanbacanRecarga'", MaterialButton.class);
    target.btnPlanbacanCambia = Utils.findRequiredViewAsType(source, R.id.btn_planbacan_cambia, "field 'btnPlanbacanCambia'", MaterialButton.class);
    target.labelPlanbravoCosto = Utils.findRequiredViewAsType(source, R.id.label_planbravo_costo, "field 'labelPlanbravoCosto'", TextView.class);
    // The bravo and super cost labels are bound before their buttons, unlike the other tiers;
    // order does not matter beyond which failure is reported first.
    target.labelPlansuperCosto = Utils.findRequiredViewAsType(source, R.id.label_plansuper_costo, "field 'labelPlansuperCosto'", TextView.class);
    target.btnPlanbravoRecarga = Utils.findRequiredViewAsType(source, R.id.btn_planbravo_recarga, "field 'btnPlanbravoRecarga'", MaterialButton.class);
    target.btnPlanbravoCambia = Utils.findRequiredViewAsType(source, R.id.btn_planbravo_cambia, "field 'btnPlanbravoCambia'", MaterialButton.class);
    target.btnPlansuperRecarga = Utils.findRequiredViewAsType(source, R.id.btn_plansuper_recarga, "field 'btnPlansuperRecarga'", MaterialButton.class);
    target.btnPlansuperCambia = Utils.findRequiredViewAsType(source, R.id.btn_plansuper_cambia, "field 'btnPlansuperCambia'", MaterialButton.class);
    // The five payment layouts are typed LinearLayout, so the layout must keep these containers as
    // LinearLayout or a subclass.
    target.layoutPagoControl = Utils.findRequiredViewAsType(source, R.id.layout_pago_control, "field 'layoutPagoControl'", LinearLayout.class);
    target.layoutPagoBacan = Utils.findRequiredViewAsType(source, R.id.layout_pago_bacan, "field 'layoutPagoBacan'", LinearLayout.class);
    target.layoutPagoBravo = Utils.findRequiredViewAsType(source, R.id.layout_pago_bravo, "field 'layoutPagoBravo'", LinearLayout.class);
    target.layoutPagoSuper = Utils.findRequiredViewAsType(source, R.id.layout_pago_super, "field 'layoutPagoSuper'", LinearLayout.class);
    target.layoutPagoMega = Utils.findRequiredViewAsType(source, R.id.layout_pago_mega, "field 'layoutPagoMega'", LinearLayout.class);
    target.btnPlanmegaRecarga = Utils.findRequiredViewAsType(source, R.id.btn_planmega_recarga, "field 'btnPlanmegaRecarga'", MaterialButton.class);
    target.btnPlanmegaCambia = Utils.findRequiredViewAsType(source, R.id.btn_planmega_cambia, "field 'btnPlanmegaCambia'", MaterialButton.class);
    target.labelPlanmegaCosto = Utils.findRequiredViewAsType(source, R.id.label_planmega_costo, "field 'labelPlanmegaCosto'", TextView.class);
    // btnPlanesRecarga is checked only as android.widget.Button, so either a plain Button or a
    // MaterialButton satisfies it.
    target.btnPlanesRecarga = Utils.findRequiredViewAsType(source, R.id.btn_planes_recarga, "field 'btnPlanesRecarga'", Button.class);
    // dialog_msg1 to dialog_msg5 and texts1 to texts5 are ten separate required TextViews; all ten
    // ids must exist in the same layout.
    target.dialog_msg1 = Utils.findRequiredViewAsType(source, R.id.dialog_msg1, "field 'dialog_msg1'", TextView.class);
    target.dialog_msg2 = Utils.findRequiredViewAsType(source, R.id.dialog_msg2, "field 'dialog_msg2'", TextView.class);
    target.dialog_msg3 = Utils.findRequiredViewAsType(source, R.id.dialog_msg3, "field 'dialog_msg3'", TextView.class);
    target.dialog_msg4 = Utils.findRequiredViewAsType(source, R.id.dialog_msg4, "field 'dialog_msg4'", TextView.class);
    target.dialog_msg5 = Utils.findRequiredViewAsType(source, R.id.dialog_msg5, "field 'dialog_msg5'", TextView.class);
    target.texts1 = Utils.findRequiredViewAsType(source, R.id.texts1, "field 'texts1'", TextView.class);
    target.texts2 = Utils.findRequiredViewAsType(source, R.id.texts2, "field 'texts2'", TextView.class);
    target.texts3 = Utils.findRequiredViewAsType(source, R.id.texts3, "field 'texts3'", TextView.class);
    target.texts4 = Utils.findRequiredViewAsType(source, R.id.texts4, "field 'texts4'", TextView.class);
    target.texts5 = Utils.findRequiredViewAsType(source, R.id.texts5, "field 'texts5'", TextView.class);
    // planes_list is typed RecyclerView, so the fragment can set a layout manager and adapter on
    // it without casting.
    target.planes_list = Utils.findRequiredViewAsType(source, R.id.planes_list, "field 'planes_list'", RecyclerView.class);
    // noInfoView is bound as a plain View, so its class in the layout is not checked.
    target.noInfoView = Utils.findRequiredView(source, R.id.noInfoView, "field 'noInfoView'");
  }

  /**
   * Reads target into a local before nulling the field, so the fields can still be cleared after
   * the binding lets go of the fragment.
   */
  @Override
  public void unbind() {
    PlanesMisPlanesFragment target = this.target;
    // Calling unbind a second time finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added above needs a matching
    // line in this block.
    target.labelPlancontrolCosto = null;
    target.btnPlancontrolRecarga = null;
    target.btnPlancontrolCambia = null;
    target.selectedName = null;
    target.labelPlanbacanCosto = null;
    target.btnPlanbacanRecarga = null;
    target.btnPlanbacanCambia = null;
    target.labelPlanbravoCosto = null;
    target.labelPlansuperCosto = null;
    target.btnPlanbravoRecarga = null;
    target.btnPlanbravoCambia = null;
    target.btnPlansuperRecarga = null;
    target.btnPlansuperCambia = null;
    target.layoutPagoControl = null;
    target.layoutPagoBacan = null;
    target.layoutPagoBravo = null;
    target.layoutPagoSuper = null;
    target.layoutPagoMega = null;
    target.btnPlanmegaRecarga = null;
    target.btnPlanmegaCambia = null;
    target.labelPlanmegaCosto = null;
    target.btnPlanesRecarga = null;
    target.dialog_msg1 = null;
    target.dialog_msg2 = null;
    target.dialog_msg3 = null;
    target.dialog_msg4 = null;
    target.dialog_msg5 = null;
    target.texts1 = null;
    target.texts2 = null;
    target.texts3 = null;
    target.texts4 = null;
    target.texts5 = null;
    target.planes_list = null;
    target.noInfoView = null;
  }
}
