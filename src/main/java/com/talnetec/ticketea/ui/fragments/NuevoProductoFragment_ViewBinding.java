/*
 * Binds the product form: it finds each required view under a root view, stores it in a
 * NuevoProductoFragment field, and connects three clickable views to the fragment's handlers. A
 * missing view or a view of the wrong type makes the constructor fail. Fields it has already set
 * stay set, and the click listeners wired so far stay in place. unbind is the other half of the
 * pair. It drops the fragment reference and nulls each field the constructor assigned. Last, it
 * removes the three click listeners, so the fragment is not kept alive by views that live longer
 * than it does. Only the first unbind call succeeds.
 */
package com.talnetec.ticketea.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnetec.ticketea.R;

public class NuevoProductoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; unbind reads it to clear the
     * fragment's fields.
     */
    private NuevoProductoFragment target;

    /**
     * Each of the three View fields keeps a clicked view so unbind can remove its listener later.
     */
    private View view7f0900c9;

    private View view7f0900d5;

    private View view7f090360;

    /**
     * Lookups run in a fixed order, and an exception stops the binding at the first required view
     * that is missing or has the wrong type.
     */
    public NuevoProductoFragment_ViewBinding(final NuevoProductoFragment target, View source) {
        this.target = target;

        View view;
        // Each view is searched only within source, so an id shared with another layout, such as
        // radio0, cannot resolve to a view outside this form.
        target.txtValdecimal = Utils.findRequiredViewAsType(source, R.id.txtvaldecimal, "field 'txtValdecimal'", TextView.class);
        target.editPriceConSer = Utils.findRequiredViewAsType(source, R.id.edit_price_con_ser, "field 'editPriceConSer'", EditText.class);
        target.editPriceSinSer = Utils.findRequiredViewAsType(source, R.id.edit_price_sin_ser, "field 'editPriceSinSer'", EditText.class);
        target.editNameSer = Utils.findRequiredViewAsType(source, R.id.edit_name_ser, "field 'editNameSer'", EditText.class);
        target.unitySpinnerSer = Utils.findRequiredViewAsType(source, R.id.unity_spinner_ser, "field 'unitySpinnerSer'", Spinner.class);
        target.wrapUnity = Utils.findRequiredViewAsType(source, R.id.wrap_unity, "field 'wrapUnity'", RelativeLayout.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.compatSwitch1 = Utils.findRequiredViewAsType(source, R.id.compatSwitch1, "field 'compatSwitch1'", SwitchCompat.class);
        // The add button is both a Button field and a click source, so it is found once and then
        // cast for the field.
        view = Utils.findRequiredView(source, R.id.btn_add_product_nt, "field 'btnAddProductNt' and method 'onViewClickedBtnAddProduct'");
        target.btnAddProductNt = Utils.castView(view, R.id.btn_add_product_nt, "field 'btnAddProductNt'", Button.class);
        view7f0900c9 = view;
        // Debouncing drops taps that arrive while an earlier tap is still being handled, so a fast
        // double tap does not add the product twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedBtnAddProduct();
            }
        });
        // The close button follows the same pattern, stored as an ImageButton and sent to
        // onViewClickedBtnClose.
        view = Utils.findRequiredView(source, R.id.btn_close_ser, "field 'btnCloseSer' and method 'onViewClickedBtnClose'");
        target.btnCloseSer = Utils.castView(view, R.id.btn_close_ser, "field 'btnCloseSer'", ImageButton.class);
        view7f0900d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickedBtnClose();
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.toolbarTickProduct = Utils.findRequiredViewAsType(source, R.id.toolbar_tick_product, "field 'toolbarTickProduct'", LinearLayout.class);
        target.radio0 = Utils.findRequiredViewAsType(source, R.id.radio0, "field 'radio0'", RadioButton.class);
        target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
        target.labelDataProductSer = Utils.findRequiredViewAsType(source, R.id.label_data_product_ser, "field 'labelDataProductSer'", TextView.class);
        target.labelNameSer = Utils.findRequiredViewAsType(source, R.id.label_name_ser, "field 'labelNameSer'", TextView.class);
        target.labelPriceConSer = Utils.findRequiredViewAsType(source, R.id.label_price_con_ser, "field 'labelPriceConSer'", TextView.class);
        target.labelPriceSinSer = Utils.findRequiredViewAsType(source, R.id.label_price_sin_ser, "field 'labelPriceSinSer'", TextView.class);
        target.labelUnitySer = Utils.findRequiredViewAsType(source, R.id.label_unity_ser, "field 'labelUnitySer'", TextView.class);
        target.expandableButtonInventario = Utils.findRequiredViewAsType(source, R.id.expandableButtonInventario, "field 'expandableButtonInventario'", Button.class);
        target.selectedServices = Utils.findRequiredViewAsType(source, R.id.selectedServices, "field 'selectedServices'", LinearLayout.class);
        target.parentSelectedServices = Utils.findRequiredViewAsType(source, R.id.parentSelectedServices, "field 'parentSelectedServices'", LinearLayout.class);
        target.scInventario = Utils.findRequiredViewAsType(source, R.id.sc_inventario, "field 'scInventario'", SwitchCompat.class);
        target.etInventario = Utils.findRequiredViewAsType(source, R.id.et_inventario, "field 'etInventario'", EditText.class);
        target.expandableLayoutInventario = Utils.findRequiredViewAsType(source, R.id.expandableLayoutInventario, "field 'expandableLayoutInventario'", RelativeLayout.class);
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", LinearLayout.class);
        target.fabAddStock = Utils.findRequiredViewAsType(source, R.id.fab_add_stock, "field 'fabAddStock'", FloatingActionButton.class);
        // The delete icon calls the handler named onViewClicked, which is this binding's only
        // click handler without a more specific name.
        view = Utils.findRequiredView(source, R.id.iv_delete_product, "field 'ivDeleteProduct' and method 'onViewClicked'");
        target.ivDeleteProduct = Utils.castView(view, R.id.iv_delete_product, "field 'ivDeleteProduct'", ImageView.class);
        view7f090360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.labelStock = Utils.findRequiredViewAsType(source, R.id.label_stock, "field 'labelStock'", TextView.class);
        target.rbAgravado = Utils.findRequiredViewAsType(source, R.id.rb_agravado, "field 'rbAgravado'", RadioButton.class);
        target.rbExonerado = Utils.findRequiredViewAsType(source, R.id.rb_exonerado, "field 'rbExonerado'", RadioButton.class);
        target.rbInafecto = Utils.findRequiredViewAsType(source, R.id.rb_inafecto, "field 'rbInafecto'", RadioButton.class);
        target.rgIgvTipo = Utils.findRequiredViewAsType(source, R.id.rg_igv_tipo, "field 'rgIgvTipo'", RadioGroup.class);
        target.expandableButtonObs = Utils.findRequiredViewAsType(source, R.id.expandableButtonObs, "field 'expandableButtonObs'", Button.class);
        // No type is requested here, so the field receives the view as a plain View and no cast
        // check is made.
        target.expandableLayoutCodSunat = Utils.findRequiredView(source, R.id.expandableLayoutCodSunat, "field 'expandableLayoutCodSunat'");
        target.spSegmento = Utils.findRequiredViewAsType(source, R.id.spSegmento, "field 'spSegmento'", Spinner.class);
        target.spFamilia = Utils.findRequiredViewAsType(source, R.id.spFamilia, "field 'spFamilia'", Spinner.class);
        target.spClase = Utils.findRequiredViewAsType(source, R.id.spClase, "field 'spClase'", Spinner.class);
        target.spProducto = Utils.findRequiredViewAsType(source, R.id.spProducto, "field 'spProducto'", Spinner.class);
        // The loadProducto field is bound to the view with id main_content0, so the field name and
        // the id do not match.
        target.loadProducto = Utils.findRequiredView(source, R.id.main_content0, "field 'loadProducto'");
        target.edit_code_ser = Utils.findRequiredViewAsType(source, R.id.edit_code_ser, "field 'edit_code_ser'", EditText.class);
        // The scan button becomes a field only; no click listener is attached to it in this
        // binding.
        target.btnScanProduct = Utils.findRequiredViewAsType(source, R.id.btnScanProduct, "field 'btnScanProduct'", ImageView.class);
    }

    @Override
    public void unbind() {
        NuevoProductoFragment target = this.target;
        // This guard makes unbind single-use, and a second call throws instead of failing on the
        // views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the field nulling, so the guard already rejects any
        // later call even if a step below throws.
        this.target = null;

        // Each field that the constructor set is nulled, so the fragment keeps no views after
        // unbinding; any field added to the constructor must be added here too.
        target.txtValdecimal = null;
        target.editPriceConSer = null;
        target.editPriceSinSer = null;
        target.editNameSer = null;
        target.unitySpinnerSer = null;
        target.wrapUnity = null;
        target.radioGroup = null;
        target.compatSwitch1 = null;
        target.btnAddProductNt = null;
        target.btnCloseSer = null;
        target.txtTitle = null;
        target.toolbarTickProduct = null;
        target.radio0 = null;
        target.radio1 = null;
        target.labelDataProductSer = null;
        target.labelNameSer = null;
        target.labelPriceConSer = null;
        target.labelPriceSinSer = null;
        target.labelUnitySer = null;
        target.expandableButtonInventario = null;
        target.selectedServices = null;
        target.parentSelectedServices = null;
        target.scInventario = null;
        target.etInventario = null;
        target.expandableLayoutInventario = null;
        target.mainContent = null;
        target.fabAddStock = null;
        target.ivDeleteProduct = null;
        target.labelStock = null;
        target.rbAgravado = null;
        target.rbExonerado = null;
        target.rbInafecto = null;
        target.rgIgvTipo = null;
        target.expandableButtonObs = null;
        target.expandableLayoutCodSunat = null;
        target.spSegmento = null;
        target.spFamilia = null;
        target.spClase = null;
        target.spProducto = null;
        target.loadProducto = null;
        target.edit_code_ser = null;
        target.btnScanProduct = null;

        // Removing the listeners cuts the link from each view back to the fragment that the
        // anonymous listener classes hold. Setting the fields to null then drops this binding's
        // own references.
        view7f0900c9.setOnClickListener(null);
        view7f0900c9 = null;
        view7f0900d5.setOnClickListener(null);
        view7f0900d5 = null;
        view7f090360.setOnClickListener(null);
        view7f090360 = null;
    }
}
