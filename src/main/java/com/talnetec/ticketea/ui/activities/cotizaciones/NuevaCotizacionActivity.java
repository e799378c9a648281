/*
 * Builds or edits a quote. The client comes from SearchClientActivity or a DNI/RUC lookup, and the
 * items come from the product, temporary-product and discount screens. Every change to the item
 * list goes through mostrarProductos, which rebuilds the lines and the totals kept in totalNeto,
 * totalExo, totalIna, totalIgv and total. guardarCotizacion turns that state into a Cotizacion
 * with numbered lines and sends it through the presenter, creating or updating depending on
 * cotizacionEditar. On success the presenter's callback stores the answered quote locally, sets
 * RESULT_OK and closes the screen.
 */
package com.talnetec.ticketea.ui.activities.cotizaciones;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.EmptyActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Client;
import com.talnetec.ticketea.model.ConsultaDniResponseDto;
import com.talnetec.ticketea.model.ConsultaDocumentoRequest;
import com.talnetec.ticketea.model.ConsultaRucResponse;
import com.talnetec.ticketea.model.Cotizacion;
import com.talnetec.ticketea.model.DetCotizacion;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.model.dao.CotizacionDao;
import com.talnetec.ticketea.model.dao.DetCotizacionDao;
import com.talnetec.ticketea.model.dao.ProductDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.SearchClientActivity;
import com.talnetec.ticketea.ui.activities.SearchProductActivity;
import com.talnetec.ticketea.ui.activities.SearchProductDescuentoActivity;
import com.talnetec.ticketea.ui.activities.cotizaciones.mvp.CotizacionMvp;
import com.talnetec.ticketea.ui.activities.cotizaciones.mvp.CotizacionPresenter;
import com.talnetec.ticketea.ui.activities.productotemporal.ProductoTemporalActivity;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A new quote, or the one passed as the "cotizacion" extra to edit: client, items and totals.
 * It is sent to the backend (CotizacionPresenter) and, once accepted, kept in TN_Cotizacion and
 * TN_DetCotizacion, from which the list reloads.
 */
public class NuevaCotizacionActivity extends EmptyActivity implements CotizacionMvp.View {

    /**
     * Request codes for the screens started from here. Each branch in onActivityResult checks its
     * request code together with the result code it expects.
     */
    private static final int REQUEST_CLIENT = 0;
    private static final int REQUEST_PRODUCTS = 1;
    private static final int REQUEST_TEMPORALES = 2;
    private static final int REQUEST_DESCUENTO = 100;
    /**
     * Result codes the client and product searches must return. RESULT_PRODUCTS equals
     * Activity.RESULT_FIRST_USER (1), so those searches ending with RESULT_OK fall through every
     * branch in onActivityResult.
     */
    private static final int RESULT_CLIENT = 98;
    private static final int RESULT_PRODUCTS = 1;

    TextView txt_title;
    Button expandableButtonObs;
    View layout_type_client;
    Button expandableButton3;
    TextView label_tipo_moneda;
    View expandableLayoutObs;
    View expandableLayout3;
    Toolbar toolbar;
    ImageView addCliente;
    ImageButton descuentoProducto;
    Button btn_get_service_cot;
    ImageButton prodTemporal;
    LinearLayout main_content0;
    LinearLayout selectedServices;
    LinearLayout parentSelectedServices;
    EditText edit_paied_onaccount;
    EditText edit_debe_nt;
    EditText sub_nv;
    EditText igv_nv;
    EditText total_nv;
    TextInputEditText text_field_razonsocial;
    TextInputEditText text_field_direccion;
    TextInputEditText text_field_representante;
    TextInputEditText text_field_telefono;
    ImageButton btn_back;
    Button btnSaveCotizacion;
    TextInputEditText text_field_num_doc;
    TextInputEditText editObs;
    RadioButton rb_efectivo;
    RadioButton rb_tarjeta;
    RadioButton rb_deposito;
    View vistaDatosCot;
    TextView etiquetaButtonCliente;
    Button btn_get_client_cot;
    CheckBox cbDni;
    CheckBox cbRuc;
    CheckBox cbOtroDocument;
    TextView tipoDoc;
    ImageButton ib_search_ruc;
    ImageView close_cot;

    private Environment mEnvironment;
    private GeneralDialog mGeneralDialog;
    private CotizacionMvp.Presenter mPresenter;
    private DatabaseManager dbConnection;

    /** The quote being edited, null for a new one. */
    private Cotizacion cotizacionEditar;
    /**
     * The working item list. onActivityResult either replaces it or appends to it, and
     * mostrarProductos must run after each change so the totals follow.
     */
    private ArrayList<Product> productosSeleccionados = new ArrayList<>();
    /**
     * Stored client id. It is null after limpiarCliente or a document lookup, and set by
     * mostrarCliente or from an edited quote.
     */
    private String idCliente;
    /**
     * Document type code set only through elegirTipoDoc: "1" shows DNI, "6" shows RUC and any
     * other code shows DOC.
     */
    private String idTipoRutReceptor;
    /**
     * Written by mostrarProductos and read by calcularDebe and guardarCotizacion, so they are only
     * current after the last mostrarProductos call.
     */
    private double totalNeto, totalExo, totalIna, totalIgv, total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nueva_cotizacion);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        mEnvironment = new Environment(this);
        mGeneralDialog = new GeneralDialog(new ProgressDialog(this), this);
        mPresenter = new CotizacionPresenter(this, mEnvironment);
        dbConnection = DatabaseManager.getInstance(this);

        // These defaults are set before mostrarCotizacion so an edited quote can override currency
        // and payment. The currency label also picks the symbol in mostrarProductos.
        label_tipo_moneda.setText("PEN");
        rb_efectivo.setChecked(true);

        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getParcelable("cotizacion") != null) {
            cotizacionEditar = extras.getParcelable("cotizacion");
            // Dates and lines do not cross the parcel; the list hands over the whole quote in
            // DatosPersistentes.UI.ItemActualizarCotizacion as well.
            if (DatosPersistentes.UI.ItemActualizarCotizacion != null
                    && Strings.nullToEmpty(cotizacionEditar.getIdTN_Cotizacion())
                    .equals(DatosPersistentes.UI.ItemActualizarCotizacion.getIdTN_Cotizacion())) {
                cotizacionEditar = DatosPersistentes.UI.ItemActualizarCotizacion;
            }
            mostrarCotizacion(cotizacionEditar);
        } else {
            txt_title.setText(R.string.nueva_cotizacion);
        }
        // Listeners are attached before mostrarProductos, which runs for both new and edited
        // quotes so the lines, totals and amount paid are filled from the start.
        eventosBotones();
        mostrarProductos();
    }

    private void eventosBotones() {
        btn_back.setOnClickListener(v -> finish());
        expandableButtonObs.setOnClickListener(v -> alternar(expandableLayoutObs));
        expandableButton3.setOnClickListener(v -> alternar(expandableLayout3));
        btn_get_client_cot.setOnClickListener(v -> buscarCliente());
        addCliente.setOnClickListener(v -> buscarCliente());
        close_cot.setOnClickListener(v -> limpiarCliente());
        // Each checkbox goes through elegirTipoDoc, so the three boxes act as one exclusive
        // choice.
        cbDni.setOnClickListener(v -> elegirTipoDoc("1"));
        cbRuc.setOnClickListener(v -> elegirTipoDoc("6"));
        cbOtroDocument.setOnClickListener(v -> elegirTipoDoc("4"));
        ib_search_ruc.setOnClickListener(v -> consultarDocumento());
        btn_get_service_cot.setOnClickListener(v -> {
            Intent intent = new Intent(this, SearchProductActivity.class);
            // The current selection is passed as productsOld, and the search's answer is merged in
            // onActivityResult.
            intent.putParcelableArrayListExtra("productsOld", productosSeleccionados);
            startActivityForResult(intent, REQUEST_PRODUCTS);
        });
        prodTemporal.setOnClickListener(v -> {
            // The shared temporary-products list is emptied before each visit. The result comes
            // back in the "lista" extra.
            DatosPersistentes.UI.ArrayProductosTemporales = new ArrayList<>();
            startActivityForResult(new Intent(this, ProductoTemporalActivity.class), REQUEST_TEMPORALES);
        });
        descuentoProducto.setOnClickListener(v -> {
            // An empty list only shows a message, because there is nothing to discount.
            if (productosSeleccionados.isEmpty()) {
                Toast.makeText(this, R.string.sin_articulos_cotizacion, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(this, SearchProductDescuentoActivity.class);
            intent.putExtra(SearchProductDescuentoActivity.nota_credito_tipo, 5);
            intent.putExtra(SearchProductDescuentoActivity.product_old, productosSeleccionados);
            startActivityForResult(intent, REQUEST_DESCUENTO);
        });
        // The balance is recalculated when the amount-paid field loses focus, not on each
        // keystroke.
        edit_paied_onaccount.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                calcularDebe();
            }
        });
        btnSaveCotizacion.setOnClickListener(v -> guardarCotizacion());
    }

    private void alternar(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void buscarCliente() {
        startActivityForResult(new Intent(this, SearchClientActivity.class), REQUEST_CLIENT);
    }

    /**
     * Sets the code and ticks only the matching box. Any code other than "1" or "6" shows DOC, but
     * only "4" ticks cbOtroDocument; for example, "2" would leave every box unticked.
     */
    private void elegirTipoDoc(String tipo) {
        idTipoRutReceptor = tipo;
        cbDni.setChecked("1".equals(tipo));
        cbRuc.setChecked("6".equals(tipo));
        cbOtroDocument.setChecked("4".equals(tipo));
        tipoDoc.setText("1".equals(tipo) ? "DNI" : "6".equals(tipo) ? "RUC" : "DOC");
    }

    /**
     * Drops the chosen client and document so the quote goes out without a stored client id.
     * Representative and phone are left as typed.
     */
    private void limpiarCliente() {
        idCliente = null;
        idTipoRutReceptor = null;
        text_field_num_doc.setText("");
        text_field_razonsocial.setText("");
        text_field_direccion.setText("");
        cbDni.setChecked(false);
        cbRuc.setChecked(false);
        cbOtroDocument.setChecked(false);
        layout_type_client.setVisibility(View.VISIBLE);
        btn_get_client_cot.setText(R.string.new_client);
    }

    private void mostrarCliente(Client client) {
        idCliente = client.getIdTnCliente();
        int tipo = client.getTnTipoClienteIdTnTipoCliente();
        // Client type 2 maps to "6", type 1 to "1" and anything else to "4".
        elegirTipoDoc(tipo == 2 ? "6" : tipo == 1 ? "1" : "4");
        text_field_num_doc.setText(Strings.nullToEmpty(client.getRuc()));
        text_field_razonsocial.setText(Strings.nullToEmpty(client.getNombre()).toUpperCase());
        text_field_direccion.setText(Strings.nullToEmpty(client.getDireccion()).toUpperCase());
        // A phone already in the field is kept; the client's mobile only fills an empty field.
        if (Strings.isNullOrEmpty(text(text_field_telefono))) {
            text_field_telefono.setText(Strings.nullToEmpty(client.getCelular()));
        }
        btn_get_client_cot.setText(R.string.modify_client);
        vistaDatosCot.setVisibility(View.VISIBLE);
    }

    /** Looks up the RUC (11 digits) or DNI (8 digits) typed, as the conversion screen does. */
    private void consultarDocumento() {
        // Only the length decides the kind: 8 characters is sent as a DNI and 11 as a RUC. The
        // text is not checked for digits.
        String numero = text(text_field_num_doc);
        if (numero.length() != 8 && numero.length() != 11) {
            Toast.makeText(this, "Ingrese un DNI o RUC válido.", Toast.LENGTH_SHORT).show();
            return;
        }
        boolean ruc = numero.length() == 11;
        ConsultaDocumentoRequest consulta = new ConsultaDocumentoRequest();
        if (ruc) {
            consulta.setRuc(numero);
            consulta.setToken("YOUR_RUC_API_TOKEN");
        } else {
            consulta.setDni(numero);
            consulta.setToken("YOUR_API_TOKEN");
        }
        // The dialog is hidden in both callbacks, directly on success and through errorConsulta on
        // failure.
        mGeneralDialog.showGeneraldialog(true, R.string.load_consulta_ruc);
        ANRequest request = AndroidNetworking.post(ApiEndPoint.CONSULTA_RUC_DNI)
                .addApplicationJsonBody(consulta)
                .setPriority(Priority.IMMEDIATE)
                .build();
        // The same request is parsed into a different response type per branch, so the listener is
        // chosen here.
        if (ruc) {
            request.getAsObject(ConsultaRucResponse.class, new ParsedRequestListener<ConsultaRucResponse>() {
                @Override
                public void onResponse(ConsultaRucResponse res) {
                    mGeneralDialog.showGeneraldialog(false, R.string.load_consulta_ruc);
                    elegirTipoDoc("6");
                    // A looked-up document is not a stored client, so any previous client id is
                    // dropped.
                    idCliente = null;
                    text_field_razonsocial.setText(Strings.nullToEmpty(res.getNombreORazonSocial()).toUpperCase());
                    text_field_direccion.setText(Strings.nullToEmpty(res.getDireccionCompleta()).toUpperCase());
                }

                @Override
                public void onError(ANError anError) {
                    errorConsulta(anError);
                }
            });
        } else {
            request.getAsObject(ConsultaDniResponseDto.class, new ParsedRequestListener<ConsultaDniResponseDto>() {
                @Override
                public void onResponse(ConsultaDniResponseDto res) {
                    mGeneralDialog.showGeneraldialog(false, R.string.load_consulta_ruc);
                    elegirTipoDoc("1");
                    idCliente = null;
                    text_field_razonsocial.setText(Strings.nullToEmpty(res.getNombre_completo()).toUpperCase());
                    // The DNI answer is used only for the name, so any earlier address is cleared.
                    text_field_direccion.setText("");
                }

                @Override
                public void onError(ANError anError) {
                    errorConsulta(anError);
                }
            });
        }
    }

    private void errorConsulta(ANError anError) {
        mGeneralDialog.showGeneraldialog(false, R.string.load_consulta_ruc);
        // A 404 is reported as a document that does not exist; any other failure gets the generic
        // message.
        Toast.makeText(this, anError.getErrorCode() == 404 ? "El documento no existe." : "No se pudo consultar el documento.",
                Toast.LENGTH_SHORT).show();
    }

    private void mostrarCotizacion(Cotizacion cot) {
        // Copies an edited quote into the form and rebuilds productosSeleccionados from its lines.
        // It computes no totals; onCreate calls mostrarProductos afterwards for that.
        txt_title.setText(getString(R.string.editar_cotizacion));
        idCliente = cot.getIdTN_Cliente();
        // An empty type leaves the checkboxes untouched instead of selecting DOC by default.
        if (!Strings.isNullOrEmpty(cot.getTipoRutReceptor())) {
            elegirTipoDoc(cot.getTipoRutReceptor());
        }
        text_field_num_doc.setText(Strings.nullToEmpty(cot.getDocumento_cliente()));
        text_field_razonsocial.setText(Strings.nullToEmpty(cot.getRazon_social()));
        text_field_direccion.setText(Strings.nullToEmpty(cot.getDireccion()));
        text_field_representante.setText(Strings.nullToEmpty(cot.getRepresentante()));
        text_field_telefono.setText(Strings.nullToEmpty(cot.getTelefono()));
        editObs.setText(Strings.nullToEmpty(cot.getObs()));
        // Any other payment form keeps the efectivo button that onCreate checked.
        if ("tarjeta".equalsIgnoreCase(cot.getForma_pago())) {
            rb_tarjeta.setChecked(true);
        } else if ("deposito".equalsIgnoreCase(cot.getForma_pago())) {
            rb_deposito.setChecked(true);
        }
        if (cot.getTipoMoneda() != null) {
            label_tipo_moneda.setText(cot.getTipoMoneda());
        }
        productosSeleccionados = new ArrayList<>();
        if (cot.getTnDetCotizacion() != null) {
            for (DetCotizacion det : cot.getTnDetCotizacion()) {
                Product product = new Product();
                product.setIdTnProdServicio(det.getTN_Prod_Servicio_idTN_Prod_Servicio());
                // The local product row found by service id supplies the local key. Lines without
                // a service id, or with no matching row, get a null key.
                Product local = det.getTN_Prod_Servicio_idTN_Prod_Servicio() == null ? null
                        : dbConnection.daoSession().getProductDao().queryBuilder()
                        .where(ProductDao.Properties.IdTnProdServicio.eq(det.getTN_Prod_Servicio_idTN_Prod_Servicio())).unique();
                product.setId(local == null ? null : local.getId());
                product.setNombre(det.getNombreItem());
                product.setPrecio(det.getPrcItem());
                product.setPrecioSinIgv(det.getPrcItemSinIgv());
                // A missing quantity counts as 1 and a missing category as "gra", the same default
                // the totals use.
                product.setQuantity(det.getCantidad_item() == null ? 1 : det.getCantidad_item());
                product.setCategoriaProducto(det.getCategoria_Producto() == null ? "gra" : det.getCategoria_Producto());
                product.setEstado(true);
                productosSeleccionados.add(product);
            }
        }
        // The stored amount paid is set here and survives, because mostrarProductos only
        // overwrites it for a new quote or an empty list.
        if (cot.getPagado_cuenta() != null) {
            edit_paied_onaccount.setText(String.valueOf(cot.getPagado_cuenta()));
        }
    }

    /** Shows one line per item and recomputes the totals the way a sale does. */
    private void mostrarProductos() {
        // Lines and totals are rebuilt from zero each time, so repeated calls never count an item
        // twice.
        selectedServices.removeAllViews();
        parentSelectedServices.setVisibility(productosSeleccionados.isEmpty() ? View.GONE : View.VISIBLE);
        btn_get_service_cot.setText(productosSeleccionados.isEmpty() ? R.string.agregar_articulos : R.string.modify_article);
        totalNeto = totalExo = totalIna = totalIgv = 0;
        // Only the label "USD" gets the dollar sign; every other label shows S/.
        String simbolo = "USD".equals(label_tipo_moneda.getText().toString()) ? "$" : "S/";
        for (Product producto : productosSeleccionados) {
            // Example, if getTasaIgv() returns 18: a price of 11.809 truncates to 11.80, and 11.80
            // / 1.18 gives 10.00 net. A quantity of 2 gives valorVenta 20.00 and adds 23.60 -
            // 20.00 = 3.60 of IGV. An exo or ina item would use 11.80 as its net price and add no
            // IGV.
            double precio = truncar(producto.getPrecio());
            // A stored precioSinIgv takes priority; otherwise the net price is derived from the
            // truncated price.
            double sinIgv = producto.getPrecioSinIgv() != null ? producto.getPrecioSinIgv()
                    : ("exo".equals(producto.getCategoriaProducto()) || "ina".equals(producto.getCategoriaProducto())) ? precio : precio / (1 + mEnvironment.getTasaIgv() / 100);
            double cantidad = producto.getQuantity();
            double valorVenta = redondear(sinIgv * cantidad);
            String categoria = producto.getCategoriaProducto() == null ? "gra" : producto.getCategoriaProducto();
            if (categoria.equals("exo")) {
                totalExo += valorVenta;
            } else if (categoria.equals("ina")) {
                totalIna += valorVenta;
            } else {
                totalNeto += valorVenta;
                // Each line's IGV is its rounded gross minus its rounded net, so the IGV total
                // agrees with the line amounts shown.
                totalIgv += redondear(precio * cantidad) - valorVenta;
            }
            TextView linea = new TextView(this);
            linea.setText(String.format(Locale.ENGLISH, "%s   %s %.2f x %s   %s %.2f", producto.getNombre(), simbolo, precio,
                    formatoCantidad(cantidad), simbolo, redondear(precio * cantidad)));
            linea.setPadding(16, 8, 16, 8);
            selectedServices.addView(linea);
        }
        totalIgv = redondear(totalIgv);
        // The sub-total is net plus exo plus ina; the total adds the IGV, each rounded to two
        // decimals.
        total = redondear(totalNeto + totalExo + totalIna + totalIgv);
        sub_nv.setText(String.valueOf(redondear(totalNeto + totalExo + totalIna)));
        igv_nv.setText(String.valueOf(totalIgv));
        total_nv.setText(String.format(Locale.ENGLISH, "%.2f", total));
        // For an edit with lines, the amount paid already in the field stays. Otherwise it is
        // reset to the full total, so a new quote starts with nothing owed.
        if (cotizacionEditar == null || productosSeleccionados.isEmpty()) {
            edit_paied_onaccount.setText(String.valueOf(total));
        }
        calcularDebe();
    }

    private void calcularDebe() {
        // Balance is total minus amount paid, for example 23.60 - 10 shows 13.6. Text that cannot
        // be parsed counts as 0, so the whole total is owed.
        edit_debe_nt.setText(String.valueOf(redondear(total - numero(text(edit_paied_onaccount)))));
    }

    private static String formatoCantidad(double cantidad) {
        // Whole quantities print without decimals, so 2.0 prints as "2"; others print as Java
        // prints doubles, such as 1.5.
        return cantidad == Math.rint(cantidad) ? String.valueOf((long) cantidad) : String.valueOf(cantidad);
    }

    private static double redondear(double value) {
        // BigDecimal.valueOf uses the double's shortest decimal text, so 2.345 rounds half-up to
        // 2.35 instead of 2.34, which the exact binary value would give.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static double truncar(Double value) {
        // Cuts to two decimals rather than rounding: 11.809 becomes 11.80, and a null price
        // becomes 0.
        return value == null ? 0 : BigDecimal.valueOf(value).setScale(2, RoundingMode.FLOOR).doubleValue();
    }

    private static double numero(String text) {
        try {
            // A comma is accepted as the decimal separator, so "12,5" reads as 12.5; anything
            // unparseable reads as 0.
            return Double.parseDouble(text.replace(",", "."));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String text(TextView view) {
        // Null text reads as empty and surrounding spaces are dropped before values are stored or
        // parsed.
        return view.getText() == null ? "" : view.getText().toString().trim();
    }

    private void guardarCotizacion() {
        // A quote with no items is rejected before anything is built.
        if (productosSeleccionados.isEmpty()) {
            Toast.makeText(this, R.string.sin_articulos_cotizacion, Toast.LENGTH_SHORT).show();
            return;
        }
        Cotizacion cot = new Cotizacion();
        // An edit keeps the backend id, series, number and both dates. A new quote is dated now
        // and falls due 30 days later, with Calendar.add rolling over month and year ends.
        if (cotizacionEditar != null) {
            cot.setIdTN_Cotizacion(cotizacionEditar.getIdTN_Cotizacion());
            cot.setSerie(cotizacionEditar.getSerie());
            cot.setCorrelativo(cotizacionEditar.getCorrelativo());
            cot.setFecha_registro(cotizacionEditar.getFecha_registro());
            cot.setFecha_vencimiento(cotizacionEditar.getFecha_vencimiento());
        } else {
            Calendar calendar = Calendar.getInstance();
            cot.setFecha_registro(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 30);
            cot.setFecha_vencimiento(calendar.getTime());
        }
        // An empty client id is sent as null.
        cot.setIdTN_Cliente(Strings.emptyToNull(idCliente));
        cot.setTipoRutReceptor(idTipoRutReceptor);
        cot.setDocumento_cliente(text(text_field_num_doc));
        cot.setRazon_social(text(text_field_razonsocial));
        cot.setDireccion(text(text_field_direccion));
        cot.setRepresentante(text(text_field_representante));
        cot.setTelefono(text(text_field_telefono));
        cot.setTipoMoneda(label_tipo_moneda.getText().toString());
        cot.setMontoNeto(redondear(totalNeto));
        cot.setMontoExo(redondear(totalExo));
        // totalIna is stored as MontoExe, while totalExo goes to MontoExo.
        cot.setMontoExe(redondear(totalIna));
        cot.setMonto_total_igv(totalIgv);
        cot.setMonto_total(total);
        cot.setIdTN_Tienda(mEnvironment.getIdTienda());
        cot.setForma_pago(rb_tarjeta.isChecked() ? "tarjeta" : rb_deposito.isChecked() ? "deposito" : "efectivo");
        // The amount paid is read from the field again rather than from edit_debe_nt, so a value
        // typed without leaving the field still counts.
        double pagado = numero(text(edit_paied_onaccount));
        cot.setPagado_cuenta(pagado);
        cot.setDebe(redondear(total - pagado));
        cot.setObs(text(editObs));
        cot.setIdTN_Usuario(mEnvironment.getIdUsuario());
        cot.setIdTN_Negocio(mEnvironment.getIdNegocio());
        cot.setFlgEstado(0);
        cot.setFlgConvertido(0);
        // Sync stamp in whole seconds since the epoch, stored as text.
        cot.setSyncAt(String.valueOf(System.currentTimeMillis() / 1000));

        List<DetCotizacion> detalles = new ArrayList<>();
        // Line numbers start at 1 and follow the list order.
        int linea = 0;
        for (Product producto : productosSeleccionados) {
            linea++;
            double precio = truncar(producto.getPrecio());
            // Same price derivation as mostrarProductos, so the lines add up to the totals on
            // screen.
            double sinIgv = producto.getPrecioSinIgv() != null ? producto.getPrecioSinIgv()
                    : ("exo".equals(producto.getCategoriaProducto()) || "ina".equals(producto.getCategoriaProducto())) ? precio : precio / (1 + mEnvironment.getTasaIgv() / 100);
            double cantidad = producto.getQuantity();
            String categoria = producto.getCategoriaProducto() == null ? "gra" : producto.getCategoriaProducto();
            DetCotizacion det = new DetCotizacion();
            // For a new quote this id is still null; guardarLocal sets it from the backend's
            // answer.
            det.setIdTN_Cotizacion(cot.getIdTN_Cotizacion());
            det.setTN_Prod_Servicio_idTN_Prod_Servicio(producto.getIdTnProdServicio());
            det.setNroLinea_detalle(linea);
            det.setCantidad_item(cantidad);
            det.setPrcItem(precio);
            det.setPrcItemSinIgv(sinIgv);
            det.setMontoItem(redondear(sinIgv * cantidad));
            // exo maps to "20", ina to "30" and any other category to "10".
            det.setIndExe(categoria.equals("exo") ? "20" : categoria.equals("ina") ? "30" : "10");
            det.setCodigo_tipoIGV("1000");
            det.setTasaIgv(18.0);
            // Only "gra" lines carry IGV: rounded gross minus rounded net, for example 23.60 -
            // 20.00 = 3.60.
            det.setImpuestoIgv(categoria.equals("gra") ? redondear(redondear(precio * cantidad) - redondear(sinIgv * cantidad)) : 0.0);
            det.setNombreItem(producto.getNombre());
            det.setCategoria_Producto(categoria);
            detalles.add(det);
        }
        cot.setTnDetCotizacion(detalles);

        // cotizacionEditar alone decides between create and update; the answer comes back through
        // the matching showResponse or showError method.
        if (cotizacionEditar == null) {
            mPresenter.crearCotizacion(cot);
        } else {
            mPresenter.actuzaliarCotizacion(cot);
        }
    }

    /** Keeps the quote as the backend answered it, replacing any stored copy with its id. */
    private void guardarLocal(Cotizacion cot) {
        // The backend id is the match key. Stored header and lines with that id are removed first
        // so a quote saved again is not stored twice.
        if (!Strings.isNullOrEmpty(cot.getIdTN_Cotizacion())) {
            dbConnection.daoSession().getCotizacionDao().queryBuilder()
                    .where(CotizacionDao.Properties.IdTN_Cotizacion.eq(cot.getIdTN_Cotizacion()))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
            dbConnection.daoSession().getDetCotizacionDao().queryBuilder()
                    .where(DetCotizacionDao.Properties.IdTN_Cotizacion.eq(cot.getIdTN_Cotizacion()))
                    .buildDelete().executeDeleteWithoutDetachingEntities();
        }
        // The local row that was opened for editing is also deleted, by its local key.
        if (cotizacionEditar != null && cotizacionEditar.getIdCotizacion() != null) {
            dbConnection.daoSession().getCotizacionDao().deleteByKey(cotizacionEditar.getIdCotizacion());
        }
        // Local keys are cleared so greenDAO assigns new ones on insert instead of reusing the
        // deleted rows' keys.
        cot.setIdCotizacion(null);
        cot.setIsSync(true);
        // Defaults fill in what the answer may leave out.
        if (cot.getFecha_registro() == null) {
            cot.setFecha_registro(new Date());
        }
        if (cot.getTipoMoneda() == null) {
            cot.setTipoMoneda("PEN");
        }
        if (cot.getTnDetCotizacion() != null) {
            for (DetCotizacion det : cot.getTnDetCotizacion()) {
                det.setIdDetCotizacion(null);
                // Each line is re-linked to the answered backend id, which a new quote only
                // receives here.
                det.setIdTN_Cotizacion(cot.getIdTN_Cotizacion());
                dbConnection.daoSession().getDetCotizacionDao().insert(det);
            }
        }
        dbConnection.daoSession().getCotizacionDao().insert(cot);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored; every branch below reads extras from it.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CLIENT && resultCode == RESULT_CLIENT) {
            Client client = data.getParcelableExtra("client");
            if (client != null) {
                mostrarCliente(client);
            }
        } else if (requestCode == REQUEST_PRODUCTS && resultCode == RESULT_PRODUCTS) {
            @SuppressWarnings("unchecked")
            ArrayList<Product> products = (ArrayList<Product>) data.getSerializableExtra("products");
            if (products != null) {
                ArrayList<Product> merged = new ArrayList<>();
                // Items with no service id are kept ahead of the returned list, which replaces all
                // the others.
                for (Product p : productosSeleccionados) if (p.getIdTnProdServicio() == null) merged.add(p);
                merged.addAll(products);
                productosSeleccionados = merged;
                mostrarProductos();
            }
        } else if (requestCode == REQUEST_TEMPORALES && resultCode == Activity.RESULT_OK) {
            @SuppressWarnings("unchecked")
            ArrayList<Product> lista = (ArrayList<Product>) data.getSerializableExtra("lista");
            if (lista != null) {
                // Temporary items are appended to the current list.
                productosSeleccionados.addAll(lista);
                mostrarProductos();
            }
        } else if (requestCode == REQUEST_DESCUENTO && resultCode == Activity.RESULT_OK) {
            @SuppressWarnings("unchecked")
            ArrayList<Product> products = (ArrayList<Product>) data.getSerializableExtra("products");
            if (products != null) {
                // The discount screen's list replaces the whole selection.
                productosSeleccionados = products;
                mostrarProductos();
            }
        }
    }

    @Override
    public void showResponseCreateCotizacion(Cotizacion cotizacion) {
        // The quote is stored locally before finishing, so it exists when the caller receives
        // RESULT_OK.
        guardarLocal(cotizacion);
        Toast.makeText(this, R.string.cotizacion_guardada, Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showLoadingCrearCotizacion(boolean show) {
        mGeneralDialog.showGeneraldialog(show, R.string.load_info_cot);
    }

    @Override
    public void showErrorCreateCotizacion(String message) {
        Toast.makeText(this, " " + message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showResponseUpdateCotizacion(Cotizacion cotizacion) {
        // Update ends exactly like create: local save, message, RESULT_OK and finish.
        showResponseCreateCotizacion(cotizacion);
    }

    @Override
    public void showLoadingUpdateCotizacion(boolean show) {
        mGeneralDialog.showGeneraldialog(show, R.string.load_info_cot);
    }

    @Override
    public void showErrorUpdateCotizacion(String message) {
        // Update errors use the same toast as create errors.
        showErrorCreateCotizacion(message);
    }
}
