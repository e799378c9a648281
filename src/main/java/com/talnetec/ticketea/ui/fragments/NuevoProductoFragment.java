/*
 * Presents a full-screen dialog form for creating a product or service or, when a Product arrives
 * in the arguments under "product", editing or deleting it. onCreateView binds the views, reads
 * the tax rate and the default SUNAT code from Environment, wires the listeners and, for an edit,
 * fills the form and starts the SUNAT code spinners, whose segment, family and class choices
 * cascade through their item-selected listeners. Typing the price runs the onChangeWithIgv
 * watcher, which keeps the net-price field and precioSinIgv6 in step with the chosen tax category.
 * Saving validates the form, checks barcode uniqueness in the local greenDAO store, then either
 * POSTs a new product and inserts it locally on success, or writes the update locally and PUTs it.
 * Results reach the host activity through EditNameDialogListener, and deletion and SUNAT-code
 * lookups go through ProductosPresenter, which calls back into the ProductosMvp.View methods at
 * the end of the class.
 */
package com.talnetec.ticketea.ui.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.gsonparserfactory.GsonParserFactory;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.codProdSunat.ClaseDto;
import com.talnetec.ticketea.codProdSunat.FamiliaDto;
import com.talnetec.ticketea.codProdSunat.ProductoDto;
import com.talnetec.ticketea.codProdSunat.SegmentoDto;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.CodProdSunatResponse;
import com.talnetec.ticketea.model.InventarioHistorial;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.model.Tn_Cat_UnidadDto;
import com.talnetec.ticketea.model.dao.ProductDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.OnBoardingActivity;
import com.talnetec.ticketea.ui.activities.ProductActivity;
import com.talnetec.ticketea.ui.activities.barcode.ScanBarCodeProductoActivity;
import com.talnetec.ticketea.ui.activities.productos.ProductosMvp;
import com.talnetec.ticketea.ui.activities.productos.ProductosPresenter;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.Util;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Acts as ProductosMvp.View so ProductosPresenter can report SUNAT-code lookups and deletions back
 * here; the host activity must implement EditNameDialogListener, because save and delete results
 * are delivered by casting getActivity() to it.
 */
public class NuevoProductoFragment extends DialogFragment implements ProductosMvp.View {

    private static final String TAG = "NuevoProductoFragment";

    /**
     * Local database row id of the product being edited; it stays null when creating, and that
     * null is what the new Product carries into the local insert.
     */
    Long Id;

    @BindView(R.id.btn_close_ser)
    ImageButton btnCloseSer;
    @BindView(R.id.edit_name_ser)
    EditText editNameSer;
    @BindView(R.id.edit_price_sin_ser)
    EditText editPriceSinSer;
    @BindView(R.id.edit_price_con_ser)
    EditText editPriceConSer;
    @BindView(R.id.unity_spinner_ser)
    Spinner unitySpinnerSer;
    @BindView(R.id.label_data_product_ser)
    TextView labelDataProductSer;
    @BindView(R.id.label_name_ser)
    TextView labelNameSer;
    @BindView(R.id.label_price_sin_ser)
    TextView labelPriceSinSer;
    @BindView(R.id.label_price_con_ser)
    TextView labelPriceConSer;
    @BindView(R.id.label_unity_ser)
    TextView labelUnitySer;
    @BindView(R.id.btn_add_product_nt)
    Button btnAddProductNt;
    @BindView(R.id.iv_delete_product)
    ImageView ivDeleteProduct;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.compatSwitch1)
    SwitchCompat compatSwitch1;
    @BindView(R.id.selectedServices)
    LinearLayout selectedServices;
    @BindView(R.id.toolbar_tick_product)
    LinearLayout toolbarTickProduct;
    @BindView(R.id.parentSelectedServices)
    LinearLayout parentSelectedServices;
    @BindView(R.id.wrap_unity)
    RelativeLayout wrapUnity;
    @BindView(R.id.main_content)
    LinearLayout mainContent;
    @BindView(R.id.btnScanProduct)
    ImageView btnScanProduct;
    @BindView(R.id.rg_igv_tipo)
    RadioGroup rgIgvTipo;
    @BindView(R.id.rb_agravado)
    RadioButton rbAgravado;
    @BindView(R.id.rb_inafecto)
    RadioButton rbInafecto;
    @BindView(R.id.rb_exonerado)
    RadioButton rbExonerado;
    @BindView(R.id.label_stock)
    TextView labelStock;
    @BindView(R.id.main_content0)
    View loadProducto;
    @BindView(R.id.sc_inventario)
    SwitchCompat scInventario;
    @BindView(R.id.expandableButtonInventario)
    Button expandableButtonInventario;
    @BindView(R.id.expandableLayoutInventario)
    RelativeLayout expandableLayoutInventario;
    @BindView(R.id.et_inventario)
    EditText etInventario;
    @BindView(R.id.fab_add_stock)
    FloatingActionButton fabAddStock;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.radio0)
    RadioButton radio0;
    @BindView(R.id.radio1)
    RadioButton radio1;
    @BindView(R.id.spSegmento)
    Spinner spSegmento;
    @BindView(R.id.spFamilia)
    Spinner spFamilia;
    @BindView(R.id.spClase)
    Spinner spClase;
    @BindView(R.id.spProducto)
    Spinner spProducto;
    @BindView(R.id.expandableButtonObs)
    Button expandableButtonObs;
    @BindView(R.id.expandableLayoutCodSunat)
    View expandableLayoutCodSunat;
    @BindView(R.id.edit_code_ser)
    EditText edit_code_ser;
    @BindView(R.id.txtvaldecimal)
    TextView txtValdecimal;

    Unbinder unbinder;
    /**
     * English locale so "." is the decimal separator; the watchers replace "," with "." before
     * parsing, so "12,5" is read as 12.5 rather than having the comma taken as a grouping mark.
     */
    NumberFormat numberFormat = NumberFormat.getInstance(Locale.ENGLISH);
    /**
     * Quantity entered in the most recent add-stock dialog; after a successful save it becomes the
     * quantity of the InventarioHistorial entry, and it is 0.0 if no stock was added or the entry
     * failed to parse.
     */
    double invNew = 0.0;

    /**
     * Catalogue visibility taken from compatSwitch1; it starts true and only the switch listener
     * changes it.
     */
    boolean isChecked = true;

    /**
     * conser is the price with tax, sinser the net price and precioIgv the price as typed; at save
     * time precioIgv is overwritten with the six-decimal net value parsed from precioSinIgv6.
     */
    Double conser = 0.0;
    Double sinser = 0.0;
    Double precioIgv = 0.0;
    /**
     * Null until the price watcher first runs; every tax-category branch of the watcher sets it.
     */
    String precioSinIgv6;
    /**
     * isCreate turns false when the dialog is opened with arguments, which selects the update path
     * on save.
     */
    boolean estado = true, isCreate = true;
    /**
     * Server-side product id; on create it is rebuilt from the account email followed by the
     * current epoch seconds.
     */
    String idProduct = "";
    /**
     * 0 when radio0 is checked (unit row shown, unit required on save), 1 when radio1 is checked
     * (unit row hidden).
     */
    int idTipoProd = 0;
    /**
     * One of "gra", "ina" or "exo", set by the rgIgvTipo listener and saved as the product
     * category.
     */
    String categoriaProd = "";

    /**
     * Stays 0 until the unit spinner reports a selection; save refuses 0 while idTipoProd is 0.
     */
    private int unidadCodMedida;
    private Tn_Cat_UnidadDto unidadDto;
    private GeneralDialog mGeneralDialog;
    Environment environment;
    private String android_id;
    DatabaseManager dbConnection;

    Dialog d;
    Product productUpdate;
    private ProductActivity productActivity;
    private ProductosMvp.Presenter mProductPresenter;
    /**
     * Full lists loaded once per llenandoInfoCodigoSunat call; the family, class and product
     * spinners show filtered copies of them.
     */
    private List<SegmentoDto> listaSegmento;
    private List<FamiliaDto> listaFamilia;
    private List<ClaseDto> listaClase;
    private List<ProductoDto> listaProducto;
    private ArrayAdapter<SegmentoDto> adapterSegmento;
    private ArrayAdapter<FamiliaDto> adapterFamilia;
    private ArrayAdapter<ClaseDto> adapterClase;
    private ArrayAdapter<ProductoDto> adapterProducto;
    private SegmentoDto segmentoDto;
    private FamiliaDto familiaDto;
    private ClaseDto claseDto;
    private ProductoDto productoDto;
    /**
     * Prefixes of a known SUNAT code used only to preselect the spinners; when null or empty, the
     * first item of each spinner stays selected.
     */
    private String cadenaSegmento;
    private String cadenaFamilia;
    private String cadenaClase;
    private String cadenaProducto;
    /**
     * Rewritten by the class and product spinner listeners and by llenarSpinnerProducto when a
     * class has no products.
     */
    private String CodProdSunatFilter = "50182003";
    /**
     * The SUNAT code written into saved products; onCreateView replaces it with the value from
     * Environment when that value is not empty.
     */
    private String CodProdSunatGiroComercial = "50182003";
    /**
     * Ids of the current spinner selections, joined with "|" into the saved nomenclature; with no
     * product chosen, a segment 12, family 1234 and class 123456 give "12|1234|123456|".
     */
    private String itemSegmento = "";
    private String itemFamilia = "";
    private String itemClase = "";
    private String itemProducto = "";

    /**
     * Percentage rate, read as rate / 100 by the valueWith…Plus helpers; it is static, so each
     * onCreateView overwrites it for every instance.
     */
    private static double TASA_IGV_NEGOCIO = 18.0;

    @Override
    public void onCreate(Bundle params) {
        super.onCreate(params);

    }

    /**
     * Caches the dialog in d, which the save, delete and close paths dismiss; the window is
     * stretched to full screen with a transparent background so the layout's own background shows.
     */
    @Override
    public void onStart() {
        super.onStart();
        d = getDialog();
        // safety check
        if (d != null) {
            d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ticketea_service, container, false);

        // Stored on each saved product as its device code.
        android_id = Settings.Secure.getString(getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // productActivity stays null for any other host; only the session-expired dialog uses it.
        if (getActivity() instanceof ProductActivity) {
            productActivity = (ProductActivity) getActivity();
        }

        // Binding must happen before any view field is touched below.
        unbinder = ButterKnife.bind(this, rootView);
        environment = new Environment(getContext());
        dbConnection = DatabaseManager.getInstance(getContext());
        // Starts in the taxed category, matching the watcher branch that derives the net price
        // from the price.
        categoriaProd = "gra";
        // These DTO instances serve only as loaders for the SUNAT and unit lists.
        segmentoDto = new SegmentoDto();
        familiaDto = new FamiliaDto();
        claseDto = new ClaseDto();
        productoDto = new ProductoDto();

        unidadDto = new Tn_Cat_UnidadDto();

        mProductPresenter = new ProductosPresenter(environment, this);

        editPriceSinSer.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        mGeneralDialog = new GeneralDialog(new ProgressDialog(getActivity()), getActivity());
        editPriceConSer.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        // Every change to the price-with-tax field recomputes the net price; the filter limits the
        // decimals that can be typed.
        editPriceConSer.addTextChangedListener(onChangeWithIgv);
        editPriceConSer.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(12, 2)});


        compatSwitch1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            this.isChecked = isChecked;
        });


        // Enables the add-stock button only while inventory tracking is on, with a green tint when
        // enabled and the unselected tint when not.
        scInventario.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Log.i(TAG, "onCheckedChanged: " + isChecked);
            if (isChecked) {
                fabAddStock.setEnabled(true);
                fabAddStock.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.weird_green)));
            } else {
                fabAddStock.setEnabled(false);
                fabAddStock.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.indicator_unselected)));
            }
        });

        // Inventory starts collapsed with the add-stock button disabled; the edit branch below may
        // expand it.
        expandableLayoutInventario.setVisibility(View.GONE);
        expandableButtonInventario.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_drawble_black, 0);
        fabAddStock.setEnabled(false);
        fabAddStock.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.indicator_unselected)));
        // Listeners are installed before the spinners receive adapters so the initial selections
        // are seen, including the unit that sets unidadCodMedida.
        preparandoEventoCapIdUnidadMedida();
        eventoInfoCodSunat();
        eventoSpinnerCodSunat();

        TASA_IGV_NEGOCIO = environment.getTasaIgv();

        Log.e("TASA_IGV==>", " " + TASA_IGV_NEGOCIO);

        // An empty or null value from Environment keeps the built-in default code.
        String valorDB = environment.getCodProdSunatGiroComercial();

        if (Strings.isNullOrEmpty(valorDB)) {
            CodProdSunatGiroComercial = "50182003";
        } else {
            CodProdSunatGiroComercial = valorDB;
        }

        fillUnidadMedidaSpinner();

        valueWithIgvPlus();


        expandableButtonInventario.setOnClickListener(view -> {
            expandableButton();
        });

        // Switching to radio1 hides the unit row, which also lifts the unit requirement in the
        // save check.
        radioGroup.setOnCheckedChangeListener((radioGroup1, checkedId) -> {
            switch (checkedId) {
                case R.id.radio0:
                    idTipoProd = 0;
                    wrapUnity.setVisibility(View.VISIBLE);
                    break;
                case R.id.radio1:
                    idTipoProd = 1;
                    wrapUnity.setVisibility(View.GONE);
                    break;
            }
        });

        // Changing the tax category recomputes the net-price field from the current price: taxed
        // divides by 1 + rate, while unaffected and exempt copy the price unchanged.
        rgIgvTipo.setOnCheckedChangeListener((radioGroup1, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_agravado:
                    categoriaProd = "gra";
                    // An empty price is treated as "0.0", so the net field becomes "0.0000"
                    // instead of the parse failing.
                    String valorCovertir = editPriceConSer.getText().toString().equals("") ? "0.0"
                            : editPriceConSer.getText().toString();

                    editPriceSinSer.setText(valueWithoutIgvPlus(Double.valueOf(Double.parseDouble(valorCovertir))));

                    break;
                case R.id.rb_inafecto:
                    categoriaProd = "ina";
                    editPriceSinSer.setText(editPriceConSer.getText().toString());

                    break;
                case R.id.rb_exonerado:
                    categoriaProd = "exo";
                    editPriceSinSer.setText(editPriceConSer.getText().toString());

                    break;
            }
        });

        // Opens an input dialog and adds the typed amount to the inventory field when confirmed.
        fabAddStock.setOnClickListener(view -> {

            Mensaje.addMsgInput(getActivity(), "Tu Negocio", "Añadir Stock", R.drawable.ticketea_logo, (dialog, which) -> {
                AlertDialog al = ((AlertDialog) dialog);
                // With "10" in the inventory field and "5" typed, res is 15.0 and the field shows
                // "15.0"; if either text is not a number, both parts fall back to 0 and the field
                // shows "0.0".
                View v = al.findViewById(R.id.et_add_stock);
                EditText etAddStock = (EditText) al.findViewById(R.id.et_message_input);
                TextInputEditText addStock = (TextInputEditText) v;
                double invAct = 0.0;
                try {
                    double invActual = Double.parseDouble(etInventario.getText().toString().trim());
                    invNew = Double.parseDouble(addStock.getText().toString().trim());
                    invAct = invActual;
                } catch (Exception e) {
                    Log.e(TAG, "onCreateView: ", e);
                    invNew = 0.0;
                }

                double res = invAct + invNew;
                Log.e("STOCK NUEVO=>", " " + res);
                etInventario.setText("" + res);

            });


        });

        // editing an existing product passed in the arguments
        Bundle bundle = getArguments();

        // Arguments mean edit mode; without them the form starts empty for a new product.
        if (bundle != null) {

            // For role "V" the permission string is read by position, so it must hold at least
            // three characters; a '0' at index 1 locks price and barcode entry, and a '0' at index
            // 2 locks inventory and barcode entry.
            if (environment.getRol().equals("V")) {

                char charValpermisoSE = environment.getPermisos().charAt(1);
                char charValpermisoRI = environment.getPermisos().charAt(2);

                if (charValpermisoSE == '0') {
                    editPriceConSer.setFocusable(false);
                    edit_code_ser.setFocusable(false);
                    btnScanProduct.setEnabled(false);
                }

                if (charValpermisoRI == '0') {
                    scInventario.setEnabled(false);
                    fabAddStock.setEnabled(false);
                    edit_code_ser.setFocusable(false);
                    btnScanProduct.setEnabled(false);
                }

            }

            ivDeleteProduct.setVisibility(View.VISIBLE);
            txtTitle.setText("Actualizar artículo o servicio");
            isCreate = false;
            btnAddProductNt.setText("Actualizar");

            // The edit branch requires the parcelable under "product".
            Product product = bundle.getParcelable("product");

            Log.e(TAG, " " + product.toString());

            Log.i(TAG, "onCreateView: " + product.toString());
            // A null code leaves the SUNAT spinners empty.
            if (product.getCodProdSunat() != null) {

                Log.e(TAG, " SQLITE PRODUCT SUNAT BUNDLE => " + product.getCodProdSunat());
                // A 12345678 code gives segment "12", family "1234" and class "123456", so the
                // code must be at least six characters long.
                if (!product.getCodProdSunat().equalsIgnoreCase("0")) {
                    cadenaSegmento = product.getCodProdSunat().substring(0, 2);
                    cadenaFamilia = product.getCodProdSunat().substring(0, 4);
                    cadenaClase = product.getCodProdSunat().substring(0, 6);
                    cadenaProducto = product.getCodProdSunat();

                    llenandoInfoCodigoSunat();
                } else {
                    // A "0" code asks the presenter to fetch the code from the server by product
                    // and business id; the answer arrives in showResponseCodProducto, which fills
                    // the spinners.
                    mProductPresenter.LoadCodProdSunat(product.getIdTnProdServicio(), environment.getIdNegocio());
                }

            }

            productUpdate = product;
            idProduct = product.getIdTnProdServicio();
            Id = product.getId();
            // Setting the price text fires onChangeWithIgv, which rewrites the net-price field
            // according to whichever tax radio is checked at that moment.
            editPriceSinSer.setText("" + product.getPrecioSinIgv());
            editPriceConSer.setText("" + product.getPrecio());
            editNameSer.setText(product.getNombre());
            edit_code_ser.setText(product.getCodProductoBarras());
            // Assumes the unit list is ordered so that the unit with id k sits at position k - 1;
            // a unit id of 0 gives position -1.
            unitySpinnerSer.setSelection(product.getUnidadMedida() - 1);
            compatSwitch1.setChecked(product.isShowCatalogue());
            // The product type is used directly as the child index, so radio0 must be child 0 and
            // radio1 child 1 of the group.
            int id = product.getIdTipoProd();
            RadioButton rb = (RadioButton) radioGroup.getChildAt(id);
            rb.setChecked(true);
            scInventario.setChecked(product.isFlgInventario());
            etInventario.setText("" + product.getInventario());

            // A product that tracks inventory opens with the inventory section expanded, with the
            // add-stock button greyed again for role "V" lacking the index-2 permission.
            if (product.isFlgInventario()) {

                if (environment.getRol().equals("V")) {

                    if (environment.getPermisos().charAt(2) == '0') {
                        fabAddStock.setEnabled(false);
                        fabAddStock.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.indicator_unselected)));
                    }

                }
                expandableLayoutInventario.setVisibility(View.VISIBLE);
                expandableButtonInventario.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_drawble_black_up, 0);
            }
            // Checking a tax radio fires the rgIgvTipo listener when the check changes,
            // recomputing the net field from the price; any unknown category falls back to taxed.
            if (product.getCategoriaProducto().equals("gra")) {
                rbAgravado.setChecked(true);
            } else if (product.getCategoriaProducto().equals("exo")) {
                rbExonerado.setChecked(true);
            } else if (product.getCategoriaProducto().equals("ina")) {
                rbInafecto.setChecked(true);
            } else {
                rbAgravado.setChecked(true);
            }

        } else {

            // Reuses the code cached by showResponseCodProducto; the default "0" skips spinner
            // setup, so the spinners stay empty for a new product until a code has been cached.
            String codProduSunat = SharedPreferenceUtils.getInstance(getActivity()).getStringValue("codProdSunat", "0");

            Log.e(TAG, " CODPRODSUNAT=>" + codProduSunat);

            if (!codProduSunat.equalsIgnoreCase("0")) {

                cadenaSegmento = codProduSunat.substring(0, 2);
                cadenaFamilia = codProduSunat.substring(0, 4);
                cadenaClase = codProduSunat.substring(0, 6);
                cadenaProducto = codProduSunat;

                llenandoInfoCodigoSunat();
            }

        }

        eventoScamProducto();


        return rootView;
    }

    /**
     * Units come from the DTO's own loader; their order fixes the index arithmetic used in the
     * edit branch.
     */
    private void fillUnidadMedidaSpinner() {

        List<Tn_Cat_UnidadDto> unidadList = unidadDto.loadUnidadProductos();
        ArrayAdapter<Tn_Cat_UnidadDto> unidadAdapter = new ArrayAdapter<Tn_Cat_UnidadDto>(getActivity(), android.R.layout.simple_spinner_dropdown_item, unidadList);
        unitySpinnerSer.setAdapter(unidadAdapter);
    }

    /**
     * Role "V" needs a non-'0' character at index 4 of the permission string to scan; otherwise
     * price and barcode entry are locked and a notice is shown.
     */
    private void eventoScamProducto() {

        btnScanProduct.setOnClickListener(view -> {


            if (environment.getRol().equalsIgnoreCase("V")) {

                char charValpermisoSVC = environment.getPermisos().charAt(4);

                if (charValpermisoSVC == '0') {
                    editPriceConSer.setFocusable(false);
                    edit_code_ser.setFocusable(false);
                    btnScanProduct.setEnabled(false);

                    Mensaje.addMsgOK(getContext(), "Tu Negocio", "Usted no tiene permiso para esta acción",
                            R.drawable.ticketea_logo, (dialog, which) -> {

                            });

                    return;
                }
            }

            Intent intent = new Intent(getActivity(), ScanBarCodeProductoActivity.class);
            // Request code 500 is matched in onActivityResult to receive the scanned barcode.
            startActivityForResult(intent, 500);

        });
    }

    /**
     * Only the segment spinner is filled here; its item-selected listener then fills families,
     * whose listener fills classes, so the whole cascade depends on the listeners from
     * eventoSpinnerCodSunat.
     */
    private void llenandoInfoCodigoSunat() {
        listaSegmento = segmentoDto.loadSegmento();
        listaFamilia = familiaDto.loadFamilia();
        listaClase = claseDto.loadClase();
        listaProducto = productoDto.loadProductos();

        adapterSegmento = new ArrayAdapter<>(getActivity(), R.layout.item_spinner_selected, listaSegmento);
        adapterSegmento.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spSegmento.setAdapter(adapterSegmento);


        if (!Strings.isNullOrEmpty(cadenaSegmento)) {
            Log.e("DEPARTAMENTO INDEX=>", " " + getIndexSegmento(cadenaSegmento));
            spSegmento.setSelection(getIndexSegmento(cadenaSegmento));
        }

    }

    /**
     * Parses the two-character prefix as a number and compares it with each segment id, so "05"
     * matches segment 5; returns 0, the first item, when nothing matches, and throws
     * NumberFormatException on a non-numeric prefix.
     */
    private int getIndexSegmento(String cadenaSegmento) {

        int idSegmento = Integer.parseInt(cadenaSegmento.trim());
        int index = 0;

        //Realizo un for para recorrer los items del adaptador del spinner
        for (int i = 0; i < adapterSegmento.getCount(); i++) {


            if (idSegmento == adapterSegmento.getItem(i).getIdSegmento()) { //Comparo si hay match

                //Si hay, se actualiza el indice
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Each listener records the chosen id for the nomenclature and, for segment and family,
     * refills the next spinner down.
     */
    private void eventoSpinnerCodSunat() {
        spSegmento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
                SegmentoDto item = (SegmentoDto) parent.getItemAtPosition(position);
                itemSegmento = "" + item.getIdSegmento();
                llenarSpinnerFamilia(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spFamilia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
                FamiliaDto item = (FamiliaDto) parent.getItemAtPosition(position);
                itemFamilia = item.getIdFamilia();
                llenarSpinnerClase(item);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spClase.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {

                // Choosing a class sets the filter code to the class id followed by "01", so class
                // "123456" gives "12345601".
                ClaseDto item = (ClaseDto) parent.getItemAtPosition(position);

                itemClase = item.getIdClase();

                CodProdSunatFilter = item.getIdClase() + "01";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spProducto.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {

                ProductoDto item = (ProductoDto) parent.getItemAtPosition(position);
                itemProducto = item.getIdProducto();

                // Checked after itemProducto has already read from item, so it only guards the
                // filter update.
                if (item != null) {

                    CodProdSunatFilter = item.getIdProducto();
                    Log.e(TAG, "CodProdSunatFilter ITEM PROD=>" + CodProdSunatFilter);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Keeps products whose family field equals the chosen class id, then preselects cadenaProducto
     * when it is set.
     */
    private void llenarSpinnerProducto(ClaseDto item) {

        List<ProductoDto> filteredProducto = new ArrayList<>();

        for (int i = 0; i < listaProducto.size(); i++) {

            if (listaProducto.get(i).getIdFamilia().equalsIgnoreCase(item.getIdClase())) {
                filteredProducto.add(listaProducto.get(i));
            }

        }

        // With no matching products, the spinner is cleared, a red snackbar is shown and the
        // filter falls back to the class id plus "01".
        if (filteredProducto.size() == 0) {

            Snackbar snackbar = Snackbar.make(mainContent, "No hay productos para cargar", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE);
            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_rojo));
            snackbar.show();
            spProducto.setAdapter(null);
            CodProdSunatFilter = item.getIdClase() + "01";
            Log.e(TAG, "CodProdSunatFilter =>" + CodProdSunatFilter);

            return;
        }
        adapterProducto = new ArrayAdapter<>(getActivity(), R.layout.item_spinner_selected, filteredProducto);
        adapterProducto.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spProducto.setAdapter(adapterProducto);


        if (!Strings.isNullOrEmpty(cadenaProducto)) {

            spProducto.setSelection(getIndexProducto(cadenaProducto));
        }

    }

    /**
     * Compares the trimmed code with each product id; returns 0 when none matches.
     */
    private int getIndexProducto(String cadenaProducto) {
        int index = 0;

        //Realizo un for para recorrer los items del adaptador del spinner
        for (int i = 0; i < adapterProducto.getCount(); i++) {


            if (cadenaProducto.trim().equals(adapterProducto.getItem(i).getIdProducto())) { //Comparo si hay match

                //Si hay, se actualiza el indice
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Families are kept by numeric equality of segment ids; the new adapter triggers the family
     * listener, which continues the cascade into classes.
     */
    private void llenarSpinnerFamilia(SegmentoDto item) {


        List<FamiliaDto> filteredFamilia = new ArrayList<>();

        for (int i = 0; i < listaFamilia.size(); i++) {

            if (listaFamilia.get(i).getIdSegmento() == item.getIdSegmento()) {
                filteredFamilia.add(listaFamilia.get(i));
            }

        }

        adapterFamilia = new ArrayAdapter<>(getActivity(), R.layout.item_spinner_selected, filteredFamilia);
        adapterFamilia.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spFamilia.setAdapter(adapterFamilia);


        if (!Strings.isNullOrEmpty(cadenaFamilia)) {
            spFamilia.setSelection(getIndexFamilia(cadenaFamilia));
        }
    }

    /**
     * Matches the four-character prefix against each family id as a string; returns 0 when none
     * matches.
     */
    private int getIndexFamilia(String mCadenaFamilia) {
        int index = 0;

        //Realizo un for para recorrer los items del adaptador del spinner
        for (int i = 0; i < adapterFamilia.getCount(); i++) {


            if (mCadenaFamilia.trim().equals(adapterFamilia.getItem(i).getIdFamilia().toString())) { //Comparo si hay match

                //Si hay, se actualiza el indice
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Classes are kept by case-insensitive equality of family ids, then cadenaClase, when set,
     * selects its entry.
     */
    private void llenarSpinnerClase(FamiliaDto item) {

        List<ClaseDto> filteredClase = new ArrayList<>();

        for (int i = 0; i < listaClase.size(); i++) {

            if (listaClase.get(i).getIdFamilia().equalsIgnoreCase(item.getIdFamilia())) {
                filteredClase.add(listaClase.get(i));
            }

        }

        adapterClase = new ArrayAdapter<>(getActivity(), R.layout.item_spinner_selected, filteredClase);
        adapterClase.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spClase.setAdapter(adapterClase);


        if (!Strings.isNullOrEmpty(cadenaClase)) {
            spClase.setSelection(getIndexClase(cadenaClase));
        }
    }

    /**
     * Matches the six-character prefix against each class id; returns 0 when none matches.
     */
    private int getIndexClase(String mCadenaClase) {

        int index = 0;

        //Realizo un for para recorrer los items del adaptador del spinner
        for (int i = 0; i < adapterClase.getCount(); i++) {


            if (mCadenaClase.trim().equals(adapterClase.getItem(i).getIdClase())) { //Comparo si hay match

                //Si hay, se actualiza el indice
                index = i;
                break;
            }
        }
        return index;
    }


    /**
     * Toggles the SUNAT code section and flips its arrow between the down and up drawables.
     */
    private void eventoInfoCodSunat() {

        expandableButtonObs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandableLayoutCodSunat.getVisibility() == View.VISIBLE) {
                    expandableLayoutCodSunat.setVisibility(View.GONE);
                    expandableButtonObs.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_drawble_black, 0);
                } else {
                    expandableLayoutCodSunat.setVisibility(View.VISIBLE);
                    expandableButtonObs.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_drawble_black_up, 0);
                }
            }
        });
    }


    private void preparandoEventoCapIdUnidadMedida() {

        unitySpinnerSer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                Tn_Cat_UnidadDto unidad = (Tn_Cat_UnidadDto) parentView.getSelectedItem();
                // The unit's category id must be numeric, since it is parsed into the value saved
                // as the product's unit.
                unidadCodMedida = Integer.parseInt(unidad.getIdCategoria_Unidad());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

    }


    /**
     * Runs on every edit of the price-with-tax field, including programmatic setText calls such as
     * the one in the edit branch.
     */
    TextWatcher onChangeWithIgv = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty field counts as 0, so clearing the price sets the derived values to 0
            // rather than leaving the old ones.
            String stringValue = s.toString().trim().replace(",", ".");
            if (stringValue.equals(""))
                stringValue = "0";

            try {
                // Both fields get the same parsed price; text that does not parse resets both to
                // 0.0.
                conser = numberFormat.parse(stringValue).doubleValue();
                precioIgv = numberFormat.parse(stringValue).doubleValue();

            } catch (ParseException e) {
                conser = 0.0;
                precioIgv = 0.0;
                Log.i(TAG, "onKey: " + e.getMessage());
            }

            if (rbAgravado.isChecked()) {
                // At rate 18, a price of 10 shows "8.474576" in the net field.
                editPriceSinSer.setText(valueWithoutIgvPlus6());
                // precioSinIgv6 holds the six-decimal price / (1 + rate) in every category. On
                // update it becomes a taxed item's stored net price.
                precioSinIgv6 = valueWithoutIgvPlus6();
                txtValdecimal.setVisibility(View.GONE);
            } else if (rbExonerado.isChecked()) {
                editPriceSinSer.setText(stringValue);
                precioSinIgv6 = valueWithoutIgvPlus6();
                txtValdecimal.setVisibility(View.GONE);
            } else if (rbInafecto.isChecked()) {
                editPriceSinSer.setText(stringValue);
                precioSinIgv6 = valueWithoutIgvPlus6();
                txtValdecimal.setVisibility(View.GONE);
            }

        }
    };

    TextWatcher onChangeWithoutIgv = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String stringValue = s.toString().trim().replace(",", ".");
            if (stringValue.equals(""))
                stringValue = "0";

            try {
                sinser = numberFormat.parse(stringValue).doubleValue();
            } catch (ParseException e) {
                sinser = 0.0;
                Log.i(TAG, "onKey: " + e.getMessage());
            }

            // detach the price-with-tax watcher so updating its field does not trigger it
            editPriceConSer.removeTextChangedListener(onChangeWithIgv);
            editPriceConSer.setText(valueWithIgvPlus());
            editPriceConSer.addTextChangedListener(onChangeWithIgv);
        }
    };


    /**
     * Returns sinser × (1 + rate / 100) with four decimals, so 100 at rate 18 gives "118.0000";
     * the trailing argument has no format specifier and String.format ignores it.
     */
    public String valueWithIgvPlus() {

        double base = TASA_IGV_NEGOCIO / 100.0;
        Log.e("IGV==>"," "+base);
        double valorTotal = 1.0 + base;
        Log.e("BASE IGV==>"," "+valorTotal);
        Log.e("VALORCONIGV=>", " " + (valorTotal * 100));

        double valorTotal2 = sinser * (valorTotal);
        return String.format(Locale.ENGLISH, "%.4f", valorTotal2, 2);
    }

    /**
     * Returns precioIgv / (1 + rate / 100) with six decimals: 118 at rate 18 gives "100.000000"
     * and 10 gives "8.474576".
     */
    public String valueWithoutIgvPlus6() {

        double base = TASA_IGV_NEGOCIO / 100.0;
        Log.e("IGV==>"," "+base);
        double valorTotal = 1.0 + base;

        Log.e("BASE IGV==>"," "+valorTotal);
        double valorTotal2 = precioIgv / valorTotal;

        return String.format(Locale.ENGLISH, "%.6f", valorTotal2, 6);

    }

    /**
     * Same division as valueWithoutIgvPlus6 but rounded to four decimals, so 10 at rate 18 gives
     * "8.4746".
     */
    public String valueWithoutIgvPlus() {

        double base = TASA_IGV_NEGOCIO / 100.0;
        Log.e("IGV==>"," "+base);
        double valorTotal = 1.0 + base;
        Log.e("BASE IGV==>"," "+valorTotal);
        double valorTotal2 = precioIgv / valorTotal;

        return String.format(Locale.ENGLISH, "%.4f", valorTotal2, 4);

    }

    /**
     * Divides the passed value instead of precioIgv; the rb_agravado listener uses it with the
     * parsed price field.
     */
    public String valueWithoutIgvPlus(Double Valor) {

        double base = TASA_IGV_NEGOCIO / 100.0;
        Log.e("IGV==>"," "+base);
        double valorTotal = 1.0 + base;
        Log.e("BASE IGV==>"," "+valorTotal);
        double valorTotal2 = Valor / valorTotal;

        return String.format(Locale.ENGLISH, "%.4f", valorTotal2, 4);

    }

    /**
     * These four helpers use a fixed factor of 1.18 instead of TASA_IGV_NEGOCIO, so 100 gives
     * "118.00" here regardless of the configured rate.
     */
    public String valueWithIgv() {
        return String.format(Locale.ENGLISH, "%.2f", sinser * (1.18), 2);
    }

    /**
     * 118 gives "100.0000" with the fixed factor.
     */
    public String valueWithoutIgv() {
        return String.format(Locale.ENGLISH, "%.4f", conser / (1.18), 4);
    }

    public String valueWithoutIgv6() {
        return String.format(Locale.ENGLISH, "%.6f", precioIgv / (1.18), 6);
    }

    public String valueWithoutIgv(Double Valor) {
        return String.format(Locale.ENGLISH, "%.4f", Valor / (1.18), 4);
    }

    /**
     * Releases the ButterKnife bindings created in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Validates the form, then saves through the create or the update path; each early return
     * leaves the button enabled because it is only disabled after all checks pass.
     */
    @OnClick(R.id.btn_add_product_nt)
    public void onViewClickedBtnAddProduct() {


        // The same index-4 permission gate as scanning; denial also locks price and barcode entry.
        if (environment.getRol().equalsIgnoreCase("V")) {

            char charValpermisoSVC = environment.getPermisos().charAt(4);

            if (charValpermisoSVC == '0') {
                editPriceConSer.setFocusable(false);
                edit_code_ser.setFocusable(false);
                btnScanProduct.setEnabled(false);

                Mensaje.addMsgOK(getContext(), "Tu Negocio", "Usted no tiene permiso para esta acción",
                        R.drawable.ticketea_logo, (dialog, which) -> {

                        });

                return;
            }
        }

        // Epoch seconds are turned into the sync timestamp stored on the product.
        Long tsLong = System.currentTimeMillis() / 1000;
        String ts = OnBoardingActivity.returnTimeStamp(getContext(), tsLong).toString();

        NumberFormat format = NumberFormat.getInstance(Locale.ENGLISH);

        // A goods item (type 0) needs a unit; services (type 1) may be saved without one.
        if (unidadCodMedida == 0 && idTipoProd == 0) {
            Toast.makeText(getActivity(), "Debe de seleccionar una unidad de medida", Toast.LENGTH_SHORT).show();
            return;
        }
        Log.e("IU", " " + unidadCodMedida);

        String nombre = editNameSer.getText().toString().trim();
        String preconsin = editPriceSinSer.getText().toString().trim();
        String precon = editPriceConSer.getText().toString().trim();

        if (nombre.equals("")) {
            Toast.makeText(getContext(), "Ingrese Nombre", Toast.LENGTH_LONG).show();
            return;
        }

        // Capitalisation only runs when the name has no uppercase letter at all, so "pan" is
        // changed but "pAN" is kept.
        if (!checkString(nombre)) {
            nombre = Util.capitalizeFirstLetter2(nombre);
        }

        if (precon.equals("")) {
            Toast.makeText(getContext(), "Ingrese precio", Toast.LENGTH_LONG).show();
            return;
        }

        // Catches a bare "0"; values such as "0.00" pass here and are rejected by the numeric
        // check below.
        if (precon.equalsIgnoreCase("0")) {
            Toast.makeText(getContext(), "Ingrese precio", Toast.LENGTH_LONG).show();
            return;
        }

        if (!precon.equals("")) {
            double precioIngresado = Double.parseDouble(precon);
            Log.e("AAA=>", " " + precioIngresado);
            if (precioIngresado == 0) {
                Toast.makeText(getContext(), "Ingrese un precio mayor a 0 soles", Toast.LENGTH_LONG).show();
                return;
            }
        }

        // precioSinIgv6 is set by the price-with-tax watcher, which runs on every change to that
        // field.
        try {
            // On a ParseException the fields keep whatever the watcher last stored and the save
            // continues.
            sinser = format.parse(preconsin).doubleValue();
            conser = format.parse(precon).doubleValue();
            precioIgv = format.parse(precioSinIgv6).doubleValue();
            Log.e("VALORES ", " " + conser + " -- " + sinser + " claro p cerdo " + precioIgv);

        } catch (ParseException e) {
            Log.e(TAG, "onViewClickedBtnAddProduct: ", e);
        }


        // With tracking on, an empty inventory field stops the save without a message.
        if (scInventario.isChecked()) {
            String invVal = etInventario.getText().toString().trim();
            if (invVal.equals("")) {
                return;
            }
        }

        // The inventory field is parsed whether or not tracking is on, so it must hold a number.
        double invAct = Double.parseDouble(etInventario.getText().toString().trim());

        Log.e("INVENTARIO PRODUCTO =>", " " + invAct);

        Log.e(TAG, " NOMENCLATURA =>" + itemSegmento + " "
                + itemFamilia + " " + itemClase + " " + itemProducto);

        String codProdBarras = edit_code_ser.getText().toString();

        // Disabled so a second tap cannot send another request while this one is pending; the
        // duplicate-barcode and network-error paths re-enable it.
        btnAddProductNt.setEnabled(false);
        btnAddProductNt.setBackgroundResource(R.drawable.buttoun_round_w_disable);
        if (isCreate) {

            // A barcode is a duplicate when any active product (Estado 1) already has it; an empty
            // barcode skips the check.
            if (!Strings.isNullOrEmpty(codProdBarras)) {

                QueryBuilder<Product> builderProduct = dbConnection.daoSession().getProductDao().queryBuilder();

                long scanned_count = builderProduct.where(ProductDao.Properties.CodProductoBarras.eq(codProdBarras),
                        ProductDao.Properties.Estado.eq(1)).count();

                Log.e("PRODUCT SCAN ADD=>", " " + scanned_count);

                if (scanned_count != 0) {
                    mensajeErrorSnackBar("El código de barras ya ha sido registrado...");
                    btnAddProductNt.setEnabled(true);
                    btnAddProductNt.setBackgroundResource(R.drawable.buttoun_round_w);
                    return;
                }

            }

            // The id is the account email followed by epoch seconds, so two creations from one
            // account within the same second get the same id.
            idProduct = environment.getEmail() + System.currentTimeMillis() / 1000;

            Product product = new Product();
            product.setId(Id);
            product.setIdTnProdServicio(idProduct);
            product.setIdTipoProd(idTipoProd);
            product.setNombre(nombre);
            product.setSyncAt(ts);
            product.setPrecio(conser);
            product.setPrecioSinIgv(sinser);
            product.setCodDispositivo(android_id);
            product.setUnidadMedida(unidadCodMedida);
            product.setFlgInventario(scInventario.isChecked());
            product.setInventario(invAct);
            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            Date date = calendar.getTime();
            product.setFechaEnvio(date);
            product.setShowCatalogue(isChecked);
            product.setIsSection(false);
            product.setCategoriaProducto(categoriaProd);

            // Built from the spinner choices, while setCodProdSunat below stores
            // CodProdSunatGiroComercial rather than the spinner filter.
            String nomenclatura = (itemSegmento + "|" + itemFamilia + "|" + itemClase + "|" + itemProducto);
            Log.e(TAG, " NOMENCLATURA => " + nomenclatura);
            product.setNomenclaturaCodProdSunat(nomenclatura);
            product.setCodProdSunat(CodProdSunatGiroComercial);
            product.setCodProductoBarras(codProdBarras);
            product.setEstado(true);

            Log.e(TAG, " producto =>" + new Gson().toJson(product));

            Log.e(TAG, "CERDAN=> " + ApiEndPoint.POST_PRODUCT
                    + " idTienda=" + environment.getIdTienda() + " idUsuario=" + environment.getIdUsuario());

            // Posts the product as JSON with the client id header and the store and user ids as
            // path parameters.
            AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
            AndroidNetworking.post(ApiEndPoint.POST_PRODUCT)
                    .addHeaders("x-api-key", Environment.getSecretClientId())
                    .addApplicationJsonBody(product)
                    .addPathParameter("id", environment.getIdTienda() + "")
                    .addPathParameter("idUsuario", environment.getIdUsuario() + "")
                    .setTag("product")
                    .setPriority(Priority.IMMEDIATE)
                    .build()
                    .getAsObject(Product.class, new ParsedRequestListener<Product>() {
                        @Override
                        public void onResponse(Product productRsp) {

                            Log.e(TAG, "CREAR PROD=>" + productRsp.toString());

                            // The locally built product, not the server response, is inserted; the
                            // new local row id is then copied onto the response object handed to
                            // the activity.
                            product.setCodProductoBarras(codProdBarras);

                            productRsp.setId(dbConnection.daoSession().insert(product));

                            // Records the stock added through the dialog as an "ING" history
                            // entry; with no dialog use that quantity is 0.0.
                            if (scInventario.isChecked()) {

                                InventarioHistorial ie = new InventarioHistorial();

                                ie.setIdTnProdServicio(productRsp.getIdTnProdServicio());
                                ie.setTipo("ING");
                                ie.setCantidad(invNew);
                                ie.setFechaRegistro(new Date());
                                Log.i(TAG, "onResponse: " + dbConnection.daoSession().insert(ie));
                                Log.i(TAG, "onResponse: " + ie.toString());
                            }

                            ((EditNameDialogListener) getActivity()).onFinishEditDialog(productRsp, true);
                            // Closing the dialog after notifying the activity leaves the list
                            // update to the host.
                            d.dismiss();
                            Toast.makeText(getActivity(), "Producto Guardado con exito...!!", Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onError(ANError anError) {
                            Log.e(TAG, "onError: ", anError);

                            btnAddProductNt.setEnabled(true);
                            btnAddProductNt.setBackgroundResource(R.drawable.buttoun_round_w);

                            String errorBody = anError.getErrorBody();
                            if (errorBody != null && errorBody.contains("desafiliada")) {
                                mensajeReactivar();
                            } else if (errorBody != null && errorBody.contains("caducado") && errorBody
                                    .contains("emitir")) {
                                mensajeErrorDesconectado(errorBody);
                            } else {
                                mensajeErrorSnackBar("No se pudo guardar el producto...");
                            }

                        }
                    });

        } else {

            // Same duplicate rule as on create, except the product's own row is excluded by Id.
            if (!Strings.isNullOrEmpty(codProdBarras)) {

                long scanned_count = dbConnection.daoSession().getProductDao().queryBuilder()
                        .where(ProductDao.Properties.CodProductoBarras.eq(codProdBarras)).where(ProductDao
                                        .Properties.Id.notEq(Id),
                                ProductDao.Properties.Estado.eq(1)).count();

                Log.e("PRODUCT SCAN ADD=>", " " + scanned_count);

                if (scanned_count != 0) {
                    mensajeErrorSnackBar("El código de barras ya ha sido registrado...");
                    btnAddProductNt.setEnabled(true);
                    btnAddProductNt.setBackgroundResource(R.drawable.buttoun_round_w);
                    return;
                }
            }

            // Rebuilds the whole product from the form rather than patching productUpdate, so
            // every field shown on the form is written.
            Product updateProduct = new Product();
            updateProduct.setId(Id);
            updateProduct.setIdTnProdServicio(idProduct);
            updateProduct.setIdTipoProd(idTipoProd);
            updateProduct.setNombre(nombre);
            updateProduct.setSyncAt(ts);
            updateProduct.setPrecio(conser);
            // On update a taxed item's net price comes from the six-decimal value derived by the
            // price watcher; exempt and unaffected items take the net field.
            updateProduct.setPrecioSinIgv(categoriaProd.equals("gra") ? precioIgv : sinser);
            updateProduct.setCodDispositivo(android_id);
            updateProduct.setUnidadMedida(unidadCodMedida);
            updateProduct.setFlgInventario(scInventario.isChecked());
            updateProduct.setInventario(invAct);
            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            Date date = calendar.getTime();
            updateProduct.setFechaEnvio(date);
            updateProduct.setShowCatalogue(isChecked);
            updateProduct.setIsSection(false);
            updateProduct.setCategoriaProducto(categoriaProd);


            updateProduct.setNomenclaturaCodProdSunat((itemSegmento + "|" + itemFamilia + "|" + itemClase + "|" + itemProducto));

            updateProduct.setCodProdSunat(CodProdSunatGiroComercial);
            updateProduct.setCodProductoBarras(codProdBarras);
            updateProduct.setEstado(true);

            Log.e(TAG, "URL SERVICE " + ApiEndPoint.PUT_PRODUCT);
            Log.e(TAG, "BtnAddProduct: update " + updateProduct.toString());
            Log.e(TAG, "BtnAddProduct: update JSON" + new Gson().toJson(updateProduct));

            // The local row is updated before the request, so the edit is kept locally whatever
            // the server answers.
            dbConnection.daoSession().update(updateProduct);


            Log.e(TAG, "onViewClickedBtnAddProduct: tienda " + environment.getIdTienda());
            Log.e(TAG, "onViewClickedBtnAddProduct: negocio " + environment.getIdNegocio());
            Log.e(TAG, "onViewClickedBtnAddProduct: usuario " + environment.getIdUsuario());
            Log.e(TAG, "onViewClickedBtnAddProduct: idProduct " + idProduct);

            // setParserFactory is global to AndroidNetworking, so this date format also applies to
            // every later request in the app.
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create();

            AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
            AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
            AndroidNetworking.put(ApiEndPoint.PUT_PRODUCT)
                    .addHeaders("x-api-key", Environment.getSecretClientId())
                    .addApplicationJsonBody(updateProduct)
                    .addPathParameter("id", environment.getIdTienda() + "")
                    .addPathParameter("idProduct", idProduct + "")
                    .addPathParameter("idUsuario", environment.getIdUsuario() + "")
                    .setTag("putproduct")
                    .setPriority(Priority.IMMEDIATE)
                    .build()
                    .getAsObject(Product.class, new ParsedRequestListener<Product>() {
                        @Override
                        public void onResponse(Product productupdate) {

                            // Carries the local row id over to the server's copy before it goes to
                            // the activity.
                            productupdate.setId(updateProduct.getId());

                            if (scInventario.isChecked()) {

                                InventarioHistorial ie = new InventarioHistorial();

                                ie.setIdTnProdServicio(productupdate.getIdTnProdServicio());
                                ie.setTipo("ING");
                                ie.setCantidad(invNew);
                                ie.setFechaRegistro(new Date());
                                dbConnection.daoSession().insert(ie);
                            }

                            ((EditNameDialogListener) getActivity()).onFinishEditDialog(productupdate, false);
                            d.dismiss();

                        }

                        @Override
                        public void onError(ANError anError) {

                            Log.e(TAG, "onError: ", anError);
                            btnAddProductNt.setEnabled(true);
                            btnAddProductNt.setBackgroundResource(R.drawable.buttoun_round_w);


                            // Apart from the two special messages, a failed PUT still reports the
                            // locally updated product to the activity and closes the dialog, since
                            // the local write has already happened.
                            String errorBody = anError.getErrorBody();
                            if (errorBody != null && errorBody.contains("desafiliada")) {
                                mensajeReactivar();
                            } else if (errorBody != null && errorBody.contains("caducado") && errorBody
                                    .contains("emitir")) {
                                mensajeErrorDesconectado(errorBody);
                            } else {
                                ((EditNameDialogListener) getActivity()).onFinishEditDialog(updateProduct, false);

                                d.dismiss();
                            }
                        }
                    });

        }

    }

    /**
     * Confirming the dialog ends the session through productActivity, which is set only when the
     * host is ProductActivity.
     */
    private void mensajeErrorDesconectado(String errorBody) {
        Mensaje.DialogDesconectado(getActivity(), errorBody,
                (dialog, which) -> {
                    productActivity.cerrarSesion();
                });
    }

    /**
     * Returns true when at least one character is uppercase, so "Pan" gives true and "pan" gives
     * false.
     */
    private static boolean checkString(String cadena) {
        boolean flag = false;

        for (int i = 0; i < cadena.length(); i++) {
            if (Character.isUpperCase(cadena.charAt(i)))
                flag = true;
        }
        return flag;
    }

    /**
     * One button opens a WhatsApp message asking for reactivation, the other places a phone call.
     */
    public void mensajeReactivar() {

        Mensaje.DialogSuspendido(getActivity(), "Usted se encuentra desafiliado . Contacte con soporte",
                (dialog, which) -> {

                    prepararMensajeWspReactivar();
                },

                (dialog, which) -> {

                    prepararLlamada();
                });

    }

    /**
     * An installed package is detected by getPackageInfo succeeding; NameNotFoundException means
     * not installed.
     */
    private boolean appInstaledOrNot(String packageName) {
        PackageManager pm = getActivity().getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * The message carries the business RUC and is opened as a WhatsApp send link to the support
     * number in DatosPersistentes; without WhatsApp, only a toast is shown.
     */
    private void prepararMensajeWspReactivar() {

        String BuilderMsg = "Hola TuNegocio.pe soy el cliente con RUC " +
                environment.getRuc()
                + " quiero reactivar" +
                " mi servicio de Facturación electronica ";

        if (appInstaledOrNot("com.whatsapp")) {

            Intent sendIntent = new Intent("android.intent.action.VIEW");
            String url = "http://api.whatsapp.com/send?phone=" + DatosPersistentes.UI.NUMERO_TELEFONICO_WSP + "&text=" + BuilderMsg;
            sendIntent.setData(Uri.parse(url));
            startActivity(sendIntent);
        } else {
            Toast.makeText(getActivity(), "WhatsApp no se encuentra instalado en tu celular.",
                    Toast.LENGTH_LONG)
                    .show();

        }


    }

    private void prepararLlamada() {

        // ACTION_CALL dials directly and needs CALL_PHONE; without that permission the method
        // returns silently.
        Intent phoneIntent = new Intent(Intent.ACTION_CALL);
        phoneIntent.setData(Uri.parse("tel:" + DatosPersistentes.UI.NUMERO_TELEFONICO_LLAMADA));

        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(phoneIntent);

    }

    @OnClick(R.id.btn_close_ser)
    public void onViewClickedBtnClose() {
        d.dismiss();
    }

    /**
     * Toggles the inventory section and its arrow, mirroring eventoInfoCodSunat.
     */
    public void expandableButton() {
        if (expandableLayoutInventario.getVisibility() == View.VISIBLE) {
            expandableLayoutInventario.setVisibility(View.GONE);
            expandableButtonInventario.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_drawble_black, 0);
        } else {
            expandableLayoutInventario.setVisibility(View.VISIBLE);
            expandableButtonInventario.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_drawble_black_up, 0);
        }
    }

    /**
     * After the index-4 permission gate, confirming asks the presenter to delete by server id; its
     * result comes back through showResponseDeleteProducto.
     */
    @OnClick(R.id.iv_delete_product)
    public void onViewClicked() {

        if (environment.getRol().equalsIgnoreCase("V")) {

            char charValpermisoSVC = environment.getPermisos().charAt(4);

            if (charValpermisoSVC == '0') {
                editPriceConSer.setFocusable(false);
                edit_code_ser.setFocusable(false);
                btnScanProduct.setEnabled(false);

                Mensaje.addMsgOK(getContext(), "Tu Negocio", "Usted no tiene permiso para esta acción",
                        R.drawable.ticketea_logo, (dialog, which) -> {

                        });

                return;
            }
        }

        Mensaje.addMsgOK(getContext(), "Tu Negocio", "¿Desea eliminar este Producto?",
                R.drawable.ticketea_logo, (dialog, which) -> {
                    mProductPresenter.deleteProductoById(productUpdate.getIdTnProdServicio());
                });
    }

    /**
     * Swaps the form for the loading view while the SUNAT code is being fetched.
     */
    @Override
    public void showLoadingCodProdSunat(boolean bolean) {
        loadProducto.setVisibility(bolean ? View.VISIBLE : View.GONE);
        mainContent.setVisibility(bolean ? View.GONE : View.VISIBLE);
    }

    /**
     * A non-"0" code is split into prefixes and cached under "codProdSunat" for new products; in
     * every case the spinners are filled, preselected only when prefixes exist.
     */
    @Override
    public void showResponseCodProducto(CodProdSunatResponse codProdSunatResponse) {


        if (codProdSunatResponse != null) {
            if (!codProdSunatResponse.getCodigoSunat().equalsIgnoreCase("0")) {
                Log.e(TAG, " info codSUNAT " + codProdSunatResponse.getCodigoSunat());


                cadenaSegmento = codProdSunatResponse.getCodigoSunat().substring(0, 2);
                cadenaFamilia = codProdSunatResponse.getCodigoSunat().substring(0, 4);
                cadenaClase = codProdSunatResponse.getCodigoSunat().substring(0, 6);
                cadenaProducto = codProdSunatResponse.getCodigoSunat();

                SharedPreferenceUtils.getInstance(getActivity()).setValue("codProdSunat",
                        codProdSunatResponse.getCodigoSunat());

                llenandoInfoCodigoSunat();

            } else {

                llenandoInfoCodigoSunat();
            }
        } else {

            llenandoInfoCodigoSunat();
        }

    }

    @Override
    public void showErrorResponseCodProducto(String msgerror) {
        Toast.makeText(getActivity(), "" + msgerror, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows or hides the progress dialog with the delete message.
     */
    @Override
    public void showLoadingDeleteProducto(boolean bolean) {
        mGeneralDialog.showGeneraldialog(bolean, R.string.delete_producto);
    }

    /**
     * Expects "OK" plus a comma and a message, such as "OK,Eliminado", which shows "Eliminado";
     * the product is then marked inactive locally rather than removed, so the duplicate-barcode
     * checks stop counting it.
     */
    @Override
    public void showResponseDeleteProducto(String Response) {
        if (Response.contains("OK")) {
            String[] parts = Response.split(",");
            Long tsLong = System.currentTimeMillis() / 1000;
            String ts = OnBoardingActivity.returnTimeStamp(getContext(), tsLong).toString();
            productUpdate.setSyncAt(ts);
            productUpdate.setEstado(false);
            Log.i(TAG, "onCreateView: " + productUpdate.toString());
            dbConnection.daoSession().update(productUpdate);
            ((EditNameDialogListener) getActivity()).onFinishEditDialog(productUpdate, false);
            d.dismiss();
            Toast.makeText(getActivity(), " " + parts[1], Toast.LENGTH_LONG).show();

        } else {
            Toast.makeText(getActivity(), "No se púdo eliminar el producto...! ", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showErrorResponseDeleteProducto(String msgerror) {
        Toast.makeText(getActivity(), "" + msgerror, Toast.LENGTH_LONG).show();
    }

    /**
     * Red long snackbar on the fragment's root view, used for duplicate barcodes and create
     * failures.
     */
    private void mensajeErrorSnackBar(String mensajeMostrar) {
        Snackbar snackbar = Snackbar
                .make(getView(), mensajeMostrar, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.WHITE);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_rojo));
        snackbar.show();
    }

    /**
     * Implemented by the host activity; creacion is true only for a newly created product.
     */
    public interface EditNameDialogListener {
        void onFinishEditDialog(Product producto, boolean creacion);
    }

    /**
     * Request code 500 comes from the scan button; the barcode extra fills the code field, and a
     * null intent, as on cancel, leaves it unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 500 && data != null) {
            String data_scan = data.getStringExtra("barcode");
            edit_code_ser.setText(data_scan);

        }
    }

    /**
     * Accepts or rejects a typed edit based on the text already in the field, and shows
     * txtValdecimal when it rejects.
     */
    public class DecimalDigitsInputFilter implements InputFilter {

        Pattern mPattern;

        public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
            // With (12, 2) the pattern allows up to 11 digits, an optional point and one decimal;
            // since the check runs before the edit, this permits a second decimal but no third.
            mPattern = Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {



            // Once the field holds "12.50" it no longer matches, so a typed character is replaced
            // by "" and dropped; deletions still apply, because their source is already empty.
            Matcher matcher = mPattern.matcher(dest);
            if (!matcher.matches()) {
                txtValdecimal.setVisibility(View.VISIBLE);
                return "";
            }
            return null;

        }

    }

}
