/*
 * Binds the view fields of DialogoConversionDocumento to the views with matching ids under a root
 * view, in ButterKnife's Unbinder form, and clears them again in unbind. The constructor fills
 * every field in one pass. A missing id, or a view of the wrong class, stops binding with an
 * exception whose message names the field. unbind nulls the same fields and marks the binding as
 * used, so the dialog's fields are valid only between construction and unbind, and unbind may run
 * once. Adding a field to the dialog needs a lookup in the constructor and a matching null in
 * unbind.
 */
package com.talnetec.ticketea.ui.activities.cotizaciones.conversiondocumento;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.talnetec.ticketea.R;

public class DialogoConversionDocumento_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are already released.
     */
    private DialogoConversionDocumento target;

    /**
     * Uses the window's decor view as the root, so the dialog's content must already be set for
     * the lookups to find anything.
     */
    public DialogoConversionDocumento_ViewBinding(DialogoConversionDocumento target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each field is assigned directly on target, so these fields must be visible from this
     * package.
     */
    public DialogoConversionDocumento_ViewBinding(DialogoConversionDocumento target, View source) {
        this.target = target;

        // findRequiredView returns a plain View with no class check. findRequiredViewAsType also
        // casts and fails if the view is of another class. The quoted string is used only in the
        // failure message.
        target.vistaDialogo = Utils.findRequiredView(source, R.id.vistaDialogo, "field 'vistaDialogo'");
        target.imgVerifica = Utils.findRequiredViewAsType(source, R.id.imgVerifica, "field 'imgVerifica'", ImageView.class);
        // Field names and ids do not always match: btnCerrar is the btn_close_af view, and cbDni,
        // cbRuc and cbOtroDocument are cb_dni, cb_ruc and cb_otro. Search by id when editing the
        // layout.
        target.btnCerrar = Utils.findRequiredViewAsType(source, R.id.btn_close_af, "field 'btnCerrar'", ImageButton.class);

        target.rg_formapago = Utils.findRequiredViewAsType(source, R.id.rg_formapago, "field 'rg_formapago'", RadioGroup.class);
        target.rb_efectivo = Utils.findRequiredViewAsType(source, R.id.rb_efectivo, "field 'rb_efectivo'", RadioButton.class);
        target.rb_tarjeta = Utils.findRequiredViewAsType(source, R.id.rb_tarjeta, "field 'rb_tarjeta'", RadioButton.class);
        target.rb_deposito = Utils.findRequiredViewAsType(source, R.id.rb_deposito, "field 'rb_deposito'", RadioButton.class);

        target.editObs = Utils.findRequiredViewAsType(source, R.id.editObs, "field 'editObs'", TextInputEditText.class);
        target.compatSwitch1 = Utils.findRequiredViewAsType(source, R.id.compatSwitch1, "field 'compatSwitch1'", SwitchCompat.class);
        target.compatSwitch2 = Utils.findRequiredViewAsType(source, R.id.compatSwitch2, "field 'compatSwitch2'", SwitchCompat.class);
        target.compatSwitch3 = Utils.findRequiredViewAsType(source, R.id.compatSwitch3, "field 'compatSwitch3'", SwitchCompat.class);
        target.btn_generar_comprobante = Utils.findRequiredViewAsType(source, R.id.btn_generar_comprobante, "field 'btn_generar_comprobante'", Button.class);
        target.expandableButtonObs = Utils.findRequiredViewAsType(source, R.id.expandableButtonObs, "field 'expandableButtonObs'", Button.class);
        target.expandableLayoutObs = Utils.findRequiredViewAsType(source, R.id.expandableLayoutObs, "field 'expandableLayoutObs'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);


        // Plain-View lookups such as vistaDatosDoc and layout_type_client only need the id to
        // exist, whatever the view's class.
        target.vistaDatosDoc = Utils.findRequiredView(source, R.id.vistaDatosDoc, "field 'vistaDatosDoc'");
        target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageButton.class);
        target.text_field_num_doc = Utils.findRequiredViewAsType(source, R.id.text_field_num_doc, "field 'text_field_num_doc'", TextInputEditText.class);
        target.ib_search_ruc = Utils.findRequiredViewAsType(source, R.id.ib_search_ruc, "field 'ib_search_ruc'", ImageButton.class);
        target.text_field_razonsocial = Utils.findRequiredViewAsType(source, R.id.text_field_razonsocial, "field 'text_field_razonsocial'", TextInputEditText.class);
        target.text_field_direccion = Utils.findRequiredViewAsType(source, R.id.text_field_direccion, "field 'text_field_direccion'", TextInputEditText.class);
        target.layout_type_client = Utils.findRequiredView(source, R.id.layout_type_client, "field 'layout_type_client'");
        target.cbDni = Utils.findRequiredViewAsType(source, R.id.cb_dni, "field 'cbDni'", CheckBox.class);
        target.cbRuc = Utils.findRequiredViewAsType(source, R.id.cb_ruc, "field 'cbRuc'", CheckBox.class);
        target.cbOtroDocument = Utils.findRequiredViewAsType(source, R.id.cb_otro, "field 'cbOtroDocument'", CheckBox.class);
        target.tipoDoc = Utils.findRequiredViewAsType(source, R.id.tipoDoc, "field 'tipoDoc'", TextView.class);
        target.btn_get_client_cot = Utils.findRequiredViewAsType(source, R.id.btn_get_client_cot, "field 'btn_get_client_cot'", Button.class);
        target.close_cot = Utils.findRequiredViewAsType(source, R.id.close_cot, "field 'close_cot'", ImageView.class);
        // edit_debe_nt and edit_paied_onaccount are bound as plain EditText, unlike the
        // TextInputEditText document fields above them.
        target.edit_debe_nt = Utils.findRequiredViewAsType(source, R.id.edit_debe_nt, "field 'edit_debe_nt'", EditText.class);

        target.edit_paied_onaccount = Utils.findRequiredViewAsType(source, R.id.edit_paied_onaccount, "field 'edit_paied_onaccount'", EditText.class);


        // Payment-term controls; each is looked up by its own id, so the binding alone does not
        // tie the two radio buttons to the group.
        target.btnCuotasPagoSunat = Utils.findRequiredViewAsType(source, R.id.btnCuotasPagoSunat, "field 'btnCuotasPagoSunat'", Button.class);
        target.rb_contado = Utils.findRequiredViewAsType(source, R.id.rb_contado, "field 'rb_contado'", RadioButton.class);
        target.rb_credito = Utils.findRequiredViewAsType(source, R.id.rb_credito, "field 'rb_credito'", RadioButton.class);
        target.rg_formaspago_sunat = Utils.findRequiredViewAsType(source, R.id.rg_formaspago_sunat, "field 'rg_formaspago_sunat'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        DialogoConversionDocumento target = this.target;
        // target is cleared before the fields, so a second call finds null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field drops the dialog's references to its views, so code that
        // touches these fields after unbind gets a NullPointerException.
        target.vistaDialogo = null;
        target.imgVerifica = null;
        target.btnCerrar = null;
        target.rg_formapago = null;
        target.rb_efectivo = null;
        target.rb_tarjeta = null;
        target.rb_deposito = null;
        target.editObs = null;
        target.compatSwitch1 = null;
        target.compatSwitch2 = null;
        target.compatSwitch3 = null;
        target.btn_generar_comprobante = null;
        target.expandableButtonObs = null;
        target.expandableLayoutObs = null;
        target.toolbar = null;
        target.vistaDatosDoc = null;
        target.btn_back = null;
        target.text_field_num_doc = null;
        target.ib_search_ruc = null;
        target.text_field_razonsocial = null;
        target.text_field_direccion = null;
        target.layout_type_client = null;
        target.cbDni = null;
        target.cbRuc = null;
        target.cbOtroDocument = null;
        target.tipoDoc = null;
        target.btn_get_client_cot = null;
        target.close_cot = null;
       target.edit_debe_nt = null;
        target.edit_paied_onaccount = null;

        // The payment-term fields are cleared last, in the same order in which they were bound.
        target.btnCuotasPagoSunat = null;
        target.rb_contado = null;
        target.rb_credito= null;
        target.rg_formaspago_sunat= null;
    }
}
