/*
 * Drives the guía screen. onCreate wires the spinners and buttons, then either fills the form from
 * a guía passed in or leaves it blank. The recipient, goods and attached document arrive through
 * four child screens handled in onActivityResult, or through the RUC/DNI lookup, and an attached
 * document can also prefill an empty recipient and an empty goods list. The save button validates
 * the form, builds a Guia with its DetGuia lines and hands it to the presenter. The presenter's
 * success callback stores the answer locally and closes the screen with RESULT_OK.
 */
package com.talnetec.ticketea.guias_remision;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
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

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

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
import com.talnetec.ticketea.guias_remision.docAdjunto.ComprobanteAdjuntoActivity;
import com.talnetec.ticketea.guias_remision.docAdjunto.SearchProductGuiaActivity;
import com.talnetec.ticketea.guias_remision.modelo.MotivoTraslado;
import com.talnetec.ticketea.guias_remision.mvp.CrudGuiaMvp;
import com.talnetec.ticketea.guias_remision.mvp.CrudGuiaPresenter;
import com.talnetec.ticketea.model.Client;
import com.talnetec.ticketea.model.ConsultaDniResponseDto;
import com.talnetec.ticketea.model.ConsultaDocumentoRequest;
import com.talnetec.ticketea.model.ConsultaRucResponse;
import com.talnetec.ticketea.model.DetDocumento;
import com.talnetec.ticketea.model.DetGuia;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.Guia;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.model.dao.ProductDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.SearchClientActivity;
import com.talnetec.ticketea.ui.activities.productotemporal.ProductoTemporalActivity;
import com.talnetec.ticketea.ui.activities.ubigeodigiflow.DepartamentoDto;
import com.talnetec.ticketea.ui.activities.ubigeodigiflow.DistritoDto;
import com.talnetec.ticketea.ui.activities.ubigeodigiflow.ProvinciaDto;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A new guía de remisión, or the one passed as the "guiasRemision" extra to view: recipient,
 * transfer reason, transport (public: carrier company; private: driver and plate), departure and
 * arrival places, the attached sales document and the goods. It is sent to the backend
 * (CrudGuiaPresenter) and, once accepted, kept in TN_Guia and TN_DetGuia.
 */
public class NuevaGuiaActivity extends EmptyActivity implements CrudGuiaMvp.View {

    /**
     * Request codes for the child screens; REQUEST_PRODUCTS reuses the product picker's own code.
     */
    private static final int REQUEST_CLIENT = 0;
    private static final int REQUEST_PRODUCTS = SearchProductGuiaActivity.REQUEST_CODE;
    private static final int REQUEST_TEMPORALES = 3;
    private static final int REQUEST_DOC_ADJUNTO = 4;
    /**
     * Result codes the client and product pickers return. onActivityResult acts only on these
     * exact request/result pairs, while the temporary-product and attached-document screens must
     * return RESULT_OK.
     */
    private static final int RESULT_CLIENT = 98;
    private static final int RESULT_PRODUCTS = 9;

    Toolbar toolbar;
    ImageButton btn_back;
    EditText edtNombresyApellidos;
    RelativeLayout expandableLayoutMotivo;
    Button expandableButtonMotivoTransporte;
    Button expandableButtonTipoTransporte;
    RelativeLayout expandableLayoutTipoTransporte;
    Button saveGuia;
    LinearLayout layoutTypeClient;
    ImageButton ibSearchRuc;
    EditText nameDireccion;
    CheckBox cbDni;
    CheckBox cbRuc;
    CheckBox cbOtroDocument;
    TextView nameRuc;
    EditText placaVehiculo;
    Spinner spDepartamentoTransporte;
    Spinner spProvinciaTransporte;
    Spinner spDistritoTransporte;
    Spinner spDepartamentollegada;
    Spinner spProvinciallegada;
    Spinner spDistritollegada;
    Spinner spinerMotivoTraslado;
    LinearLayout layoutDni;
    EditText etDni;
    EditText et_direc;
    TextInputEditText editObs;
    LinearLayout rowTickeatClientDir;
    TextView startCharNameClient;
    TextView nameClient;
    LinearLayout main_content0;
    LinearLayout main_content;
    CardView selectedName;
    Button btn_get_client_nt;
    ImageView close_green;
    RadioGroup RgrouptipoTransporte;
    CardView selectedNameEmpTransp;
    TextView startCharNameClient_emp;
    LinearLayout row_tickeat_client_ruc_emptrans;
    TextView tv_label_ruc_emptrans;
    TextView nameRuc_emptrans;
    LinearLayout row_tickeat_client_rsoc_emptrans;
    TextView nameClient_emptrans;
    ImageView close_green_emp;
    LinearLayout layout_dni_emptransp;
    EditText et_dni_emp;
    ImageButton ib_search_ruc_emp;
    LinearLayout layout_dni_conductor;
    EditText et_dni_conductor;
    ImageButton ib_search_ruc_conductor;
    /**
     * Shared name field: it holds the transport company's name under public transport and the
     * driver's name under private transport, and guardarGuia reads it into whichever one the radio
     * selects.
     */
    EditText edtNombresyApellidos_emp;
    TextView labelDatosEmpresa;
    RadioButton rbPublico;
    RadioButton rbPrivado;
    ImageButton docAdd;
    LinearLayout parentSelectedDocumento;
    LinearLayout selectedDocumento;
    LinearLayout parentSelectedServices;
    LinearLayout selectedServices;
    ImageButton prodTemporal;
    ImageButton btndescuentoProducto;
    Button btn_get_service_nt_guia;
    EditText edit_pesokgm;
    EditText edit_direccionpartida;
    EditText edit_direccionllegada;
    TextView tv_label_ruc_d;
    LinearLayout row_tickeat_client_ruc_d;
    EditText et_descripciontraslado;
    TextView edit_date_nt_guia;
    EditText edit_number_guia;

    private Environment mEnvironment;
    private GeneralDialog mGeneralDialog;
    private CrudGuiaMvp.Presenter mPresenter;
    private DatabaseManager dbConnection;

    /**
     * Uses the default locale with dd/MM/yyyy, both for showing the transfer date and for a loaded
     * guía's date.
     */
    private final SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    /**
     * Transfer start date, today until the date picker changes it; guardarGuia sends this value,
     * not the text shown.
     */
    private final Calendar fechaTraslado = Calendar.getInstance();
    /**
     * Goods of the guía: replaced by the product picker, appended to by temporary products, and
     * filled from an attached document only when empty.
     */
    private ArrayList<Product> productosSeleccionados = new ArrayList<>();
    private Documento documentoAdjunto;
    /**
     * Client id from the client picker or the attached document. It is set to null when the
     * recipient comes from a lookup or is cleared, and an empty value is sent as null.
     */
    private String idCliente;
    /**
     * Receptor document type: "1" is DNI, "6" is RUC and "4" is other. It stays null until a box,
     * a lookup or a client sets it, and guardarGuia then infers it from the number's length.
     */
    private String idTipoRutReceptor;
    /**
     * Full province and district lists, loaded once and filtered on each selection for both sets
     * of ubigeo spinners.
     */
    private final List<ProvinciaDto> provincias = new ProvinciaDto().loadProvincia();
    private final List<DistritoDto> distritos = new DistritoDto().loadDistrito();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nueva_guia);
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, so the form stays in portrait.
        setRequestedOrientation(1);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        mEnvironment = new Environment(this);
        mGeneralDialog = new GeneralDialog(new ProgressDialog(this), this);
        mPresenter = new CrudGuiaPresenter(mEnvironment, this);
        // Shared database access, used to look up local products and to store the accepted guía.
        dbConnection = DatabaseManager.getInstance(this);
        // SearchClientActivity goes back to this screen when it is left without a choice.
        DatosPersistentes.UI.TIPO_VISTA = 1;

        spinerMotivoTraslado.setAdapter(adaptador(motivos()));
        prepararUbigeo(spDepartamentoTransporte, spProvinciaTransporte, spDistritoTransporte);
        prepararUbigeo(spDepartamentollegada, spProvinciallegada, spDistritollegada);
        edit_date_nt_guia.setText(formatoFecha.format(fechaTraslado.getTime()));
        // Public transport is the default. mostrarTipoTransporte is called directly because the
        // radio listener is only attached later, in eventosBotones.
        rbPublico.setChecked(true);
        mostrarTipoTransporte();
        btndescuentoProducto.setVisibility(View.GONE);
        eventosBotones();

        Bundle extras = getIntent().getExtras();
        Guia guia = extras != null ? extras.getParcelable("guiasRemision") : null;
        // Only the ids and lines cross the parcel; the list hands over the whole guía in
        // DatosPersistentes.UI.xguia as well.
        if (guia != null && DatosPersistentes.UI.xguia != null
                && Strings.nullToEmpty(guia.getIdTN_Guia()).equals(DatosPersistentes.UI.xguia.getIdTN_Guia())) {
            guia = DatosPersistentes.UI.xguia;
        }
        if (guia != null) {
            mostrarGuia(guia);
        }
        // Runs in both cases: it hides the goods box when the list is empty and lists a loaded
        // guía's lines otherwise.
        mostrarProductos();
    }

    /**
     * Transfer reasons as code and description. guardarGuia sends the code as idMotivoTraslado and
     * the description as both motivo and sustento, and mostrarGuia matches on the code to pick the
     * spinner row. The list order is the spinner order.
     */
    private static List<MotivoTraslado> motivos() {
        List<MotivoTraslado> motivos = new ArrayList<>();
        motivos.add(new MotivoTraslado("01", "VENTA"));
        motivos.add(new MotivoTraslado("02", "COMPRA"));
        motivos.add(new MotivoTraslado("04", "TRASLADO ENTRE ESTABLECIMIENTOS DE LA MISMA EMPRESA"));
        motivos.add(new MotivoTraslado("08", "IMPORTACION"));
        motivos.add(new MotivoTraslado("09", "EXPORTACION"));
        motivos.add(new MotivoTraslado("13", "OTROS"));
        motivos.add(new MotivoTraslado("14", "VENTA SUJETA A CONFIRMACION DEL COMPRADOR"));
        motivos.add(new MotivoTraslado("18", "TRASLADO EMISOR ITINERANTE CP"));
        motivos.add(new MotivoTraslado("19", "TRASLADO A ZONA PRIMARIA"));
        return motivos;
    }

    /**
     * Generic spinner adapter using the platform's stock layouts; each item is shown through its
     * toString.
     */
    private <T> ArrayAdapter<T> adaptador(List<T> items) {
        ArrayAdapter<T> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /** Department, then its provinces, then their districts. */
    private void prepararUbigeo(Spinner departamento, Spinner provincia, Spinner distrito) {
        // Called twice, for departure and arrival; both sets filter the same provincias and
        // distritos lists but keep separate adapters.
        departamento.setAdapter(adaptador(new DepartamentoDto().loadDepartamento()));
        departamento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Provinces are matched on the department's code; for example, a department with
                // id "15" keeps only the provinces whose codDepartamento is "15".
                String codigo = ((DepartamentoDto) parent.getItemAtPosition(position)).getIdDepartamento();
                List<ProvinciaDto> lista = new ArrayList<>();
                for (ProvinciaDto p : provincias) {
                    if (codigo.equals(p.getCodDepartamento())) {
                        lista.add(p);
                    }
                }
                // Setting a new adapter selects its first province. The districts are refilled
                // right away rather than waiting for the province listener, so the district
                // spinner does not keep listing another department's districts.
                provincia.setAdapter(adaptador(lista));
                llenarDistritos(provincia, distrito);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        provincia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                llenarDistritos(provincia, distrito);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void llenarDistritos(Spinner provincia, Spinner distrito) {
        // getSelectedItem is null when the department has no provinces, so the district list comes
        // out empty.
        ProvinciaDto elegida = (ProvinciaDto) provincia.getSelectedItem();
        List<DistritoDto> lista = new ArrayList<>();
        for (DistritoDto d : distritos) {
            if (elegida != null && elegida.getIdProvincia().equals(d.getCodProvincia())) {
                lista.add(d);
            }
        }
        distrito.setAdapter(adaptador(lista));
    }

    private void eventosBotones() {
        btn_back.setOnClickListener(v -> finish());
        expandableButtonMotivoTransporte.setOnClickListener(v -> alternar(expandableLayoutMotivo));
        expandableButtonTipoTransporte.setOnClickListener(v -> alternar(expandableLayoutTipoTransporte));
        RgrouptipoTransporte.setOnCheckedChangeListener((group, checkedId) -> mostrarTipoTransporte());
        // The three boxes act as one choice: each click sets the type, and elegirTipoDoc unchecks
        // the other two.
        cbDni.setOnClickListener(v -> elegirTipoDoc("1"));
        cbRuc.setOnClickListener(v -> elegirTipoDoc("6"));
        cbOtroDocument.setOnClickListener(v -> elegirTipoDoc("4"));
        btn_get_client_nt.setOnClickListener(v ->
                startActivityForResult(new Intent(this, SearchClientActivity.class), REQUEST_CLIENT));
        close_green.setOnClickListener(v -> limpiarCliente());
        // true routes the result to the recipient; the transport company and driver lookups only
        // fill the shared name field.
        ibSearchRuc.setOnClickListener(v -> consultarDocumento(etDni, true));
        ib_search_ruc_emp.setOnClickListener(v -> consultarDocumento(et_dni_emp, false));
        ib_search_ruc_conductor.setOnClickListener(v -> consultarDocumento(et_dni_conductor, false));
        // Clears both transport number fields and the shared name, whichever transport type is
        // active.
        close_green_emp.setOnClickListener(v -> {
            et_dni_emp.setText("");
            et_dni_conductor.setText("");
            edtNombresyApellidos_emp.setText("");
            selectedNameEmpTransp.setVisibility(View.GONE);
        });
        docAdd.setOnClickListener(v ->
                startActivityForResult(new Intent(this, ComprobanteAdjuntoActivity.class), REQUEST_DOC_ADJUNTO));
        btn_get_service_nt_guia.setOnClickListener(v -> {
            Intent intent = new Intent(this, SearchProductGuiaActivity.class);
            // Passes the current goods so the picker can show what is already chosen; its answer
            // replaces the whole list.
            intent.putParcelableArrayListExtra(SearchProductGuiaActivity.product_old, productosSeleccionados);
            startActivityForResult(intent, REQUEST_PRODUCTS);
        });
        prodTemporal.setOnClickListener(v -> {
            // The temporary-product list is reset before the screen opens, so it starts empty; its
            // products come back in the "lista" extra.
            DatosPersistentes.UI.ArrayProductosTemporales = new ArrayList<>();
            startActivityForResult(new Intent(this, ProductoTemporalActivity.class), REQUEST_TEMPORALES);
        });
        // The picker opens on the stored date. Month is 0-based in both Calendar and
        // DatePickerDialog, so it passes straight through.
        edit_date_nt_guia.setOnClickListener(v -> new DatePickerDialog(this, (view, year, month, day) -> {
            fechaTraslado.set(year, month, day);
            edit_date_nt_guia.setText(formatoFecha.format(fechaTraslado.getTime()));
        }, fechaTraslado.get(Calendar.YEAR), fechaTraslado.get(Calendar.MONTH), fechaTraslado.get(Calendar.DAY_OF_MONTH)).show());
        saveGuia.setOnClickListener(v -> guardarGuia());
    }

    private void alternar(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void mostrarTipoTransporte() {
        // Public shows the company RUC box and private shows the driver DNI box; only the label
        // and the lookup field change, while the name field stays shared.
        boolean publico = rbPublico.isChecked();
        layout_dni_emptransp.setVisibility(publico ? View.VISIBLE : View.GONE);
        layout_dni_conductor.setVisibility(publico ? View.GONE : View.VISIBLE);
        labelDatosEmpresa.setText(publico ? R.string.datos_empresa_transporte : R.string.datos_conductor);
        tv_label_ruc_emptrans.setText(publico ? "RUC" : "DNI");
    }

    private void elegirTipoDoc(String tipo) {
        idTipoRutReceptor = tipo;
        cbDni.setChecked("1".equals(tipo));
        cbRuc.setChecked("6".equals(tipo));
        cbOtroDocument.setChecked("4".equals(tipo));
        // For example, "6" labels the number RUC, and "4" or any other code shows DOC.
        tv_label_ruc_d.setText("1".equals(tipo) ? "DNI" : "6".equals(tipo) ? "RUC" : "DOC");
    }

    private void limpiarCliente() {
        // Clearing also forgets the client id, so a recipient typed later is not sent under the
        // old client.
        idCliente = null;
        etDni.setText("");
        edtNombresyApellidos.setText("");
        nameDireccion.setText("");
        et_direc.setText("");
        selectedName.setVisibility(View.GONE);
        layoutTypeClient.setVisibility(View.VISIBLE);
        layoutDni.setVisibility(View.VISIBLE);
    }

    private void mostrarCliente(String documento, String nombre, String direccion) {
        etDni.setText(Strings.nullToEmpty(documento));
        edtNombresyApellidos.setText(Strings.nullToEmpty(nombre));
        nameDireccion.setText(Strings.nullToEmpty(direccion));
        nameRuc.setText(Strings.nullToEmpty(documento));
        nameClient.setText(Strings.nullToEmpty(nombre));
        // The first letter, upper-cased, serves as the badge; for example, "ferreteria" shows "F",
        // and an empty name shows nothing.
        startCharNameClient.setText(Strings.isNullOrEmpty(nombre) ? "" : nombre.substring(0, 1).toUpperCase());
        selectedName.setVisibility(View.VISIBLE);
    }

    /**
     * Looks up the RUC (11 digits) or DNI (8 digits) typed, as the quote screen does: for the
     * recipient, or for the transport company or driver.
     */
    private void consultarDocumento(EditText campo, boolean destinatario) {
        // Only the length is checked: for example, 11 characters is treated as a RUC and 8 as a
        // DNI, while 10 gets the toast and no request is sent.
        String numero = text(campo);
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
        // Hidden again by mostrarConsulta or errorConsulta.
        mGeneralDialog.showGeneraldialog(true, R.string.load_consulta_ruc);
        ANRequest request = AndroidNetworking.post(ApiEndPoint.CONSULTA_RUC_DNI)
                .addApplicationJsonBody(consulta)
                .setPriority(Priority.IMMEDIATE)
                .build();
        // The same request is parsed into a different response type depending on which kind of
        // number was sent.
        if (ruc) {
            request.getAsObject(ConsultaRucResponse.class, new ParsedRequestListener<ConsultaRucResponse>() {
                @Override
                public void onResponse(ConsultaRucResponse res) {
                    mostrarConsulta(destinatario, numero, res.getNombreORazonSocial(), res.getDireccionCompleta());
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
                    // A DNI lookup gives no address, so null is passed and mostrarCliente shows an
                    // empty address.
                    mostrarConsulta(destinatario, numero, res.getNombre_completo(), null);
                }

                @Override
                public void onError(ANError anError) {
                    errorConsulta(anError);
                }
            });
        }
    }

    private void mostrarConsulta(boolean destinatario, String numero, String nombre, String direccion) {
        mGeneralDialog.showGeneraldialog(false, R.string.load_consulta_ruc);
        if (destinatario) {
            // The type follows the number looked up; for example, 11 digits sets "6" (RUC). The
            // client id is cleared because the lookup does not name a saved client.
            elegirTipoDoc(numero.length() == 11 ? "6" : "1");
            idCliente = null;
            mostrarCliente(numero, nombre, direccion);
        } else {
            edtNombresyApellidos_emp.setText(Strings.nullToEmpty(nombre));
        }
    }

    private void errorConsulta(ANError anError) {
        mGeneralDialog.showGeneraldialog(false, R.string.load_consulta_ruc);
        // A 404 means the number was not found; any other failure gets a generic message.
        Toast.makeText(this, anError.getErrorCode() == 404 ? "El documento no existe." : "No se pudo consultar el documento.",
                Toast.LENGTH_SHORT).show();
    }

    private void mostrarDocumento() {
        selectedDocumento.removeAllViews();
        parentSelectedDocumento.setVisibility(documentoAdjunto == null ? View.GONE : View.VISIBLE);
        if (documentoAdjunto != null) {
            TextView linea = new TextView(this);
            // Shows serie-correlativo followed by the receptor; for example, serie F001 with
            // correlativo 25 reads "F001-25" before the name.
            linea.setText(String.format(Locale.ENGLISH, "%s-%d  %s", Strings.nullToEmpty(documentoAdjunto.getSerie()),
                    documentoAdjunto.getCorrelativo(), Strings.nullToEmpty(documentoAdjunto.getRazonSocialReceptor())));
            linea.setPadding(16, 8, 16, 8);
            selectedDocumento.addView(linea);
        }
    }

    private void mostrarProductos() {
        selectedServices.removeAllViews();
        parentSelectedServices.setVisibility(productosSeleccionados.isEmpty() ? View.GONE : View.VISIBLE);
        for (Product producto : productosSeleccionados) {
            TextView linea = new TextView(this);
            double cantidad = producto.getQuantity();
            // Whole quantities drop the decimal part; for example, 2.0 shows as "x 2" and 2.5 as
            // "x 2.5".
            linea.setText(String.format(Locale.ENGLISH, "%s   x %s", producto.getNombre(),
                    cantidad == Math.rint(cantidad) ? String.valueOf((long) cantidad) : String.valueOf(cantidad)));
            linea.setPadding(16, 8, 16, 8);
            selectedServices.addView(linea);
        }
    }

    /** Read-only view of a guía already issued. */
    private void mostrarGuia(Guia guia) {
        // The number is shown as serie-correlativo. The recipient type is applied only when the
        // guía has one, so a missing type leaves the boxes as they were.
        edit_number_guia.setText(String.format(Locale.ENGLISH, "%s-%d", Strings.nullToEmpty(guia.getSerie()), guia.getCorrelativo()));
        if (!Strings.isNullOrEmpty(guia.getTipoRutReceptor())) {
            elegirTipoDoc(guia.getTipoRutReceptor());
        }
        mostrarCliente(guia.getRuT_receptor(), guia.getRazon_social_receptor(), guia.getDireccion_receptor());
        List<MotivoTraslado> motivos = motivos();
        // Selects the row whose code matches; an unknown code leaves the first reason selected.
        for (int i = 0; i < motivos.size(); i++) {
            if (motivos.get(i).getIdMotivoTraslado().equals(guia.getIdMotivoTraslado())) {
                spinerMotivoTraslado.setSelection(i);
            }
        }
        et_descripciontraslado.setText(Strings.nullToEmpty(guia.getDescripcionTraslado()));
        edit_pesokgm.setText(String.valueOf(guia.getPesoTraslado()));
        // Only "02" means private transport; any other value, null included, shows public.
        rbPrivado.setChecked("02".equals(guia.getTipoTransporte()));
        rbPublico.setChecked(!"02".equals(guia.getTipoTransporte()));
        mostrarTipoTransporte();
        et_dni_emp.setText(Strings.nullToEmpty(guia.getRucEmpTransporte()));
        et_dni_conductor.setText(Strings.nullToEmpty(guia.getDniConductor()));
        // Picks the name's source from the radio just set, so the field gets the company or the
        // driver accordingly.
        edtNombresyApellidos_emp.setText(Strings.nullToEmpty(rbPublico.isChecked() ? guia.getEmpTransporte() : guia.getNombConductor()));
        placaVehiculo.setText(Strings.nullToEmpty(guia.getPlacaVehiculo()));
        edit_direccionpartida.setText(Strings.nullToEmpty(guia.getDirecPartida()));
        edit_direccionllegada.setText(Strings.nullToEmpty(guia.getDirecLlegada()));
        editObs.setText(Strings.nullToEmpty(guia.getObs()));
        if (guia.getFechInicioTraslado() != null) {
            edit_date_nt_guia.setText(formatoFecha.format(guia.getFechInicioTraslado()));
        }
        // Lines become Product objects carrying only the id, name, quantity, prices and category,
        // which is enough for mostrarProductos to list them.
        productosSeleccionados = new ArrayList<>();
        if (guia.getTnDetGuias() != null) {
            for (DetGuia det : guia.getTnDetGuias()) {
                Product product = new Product();
                product.setIdTnProdServicio(det.getTN_Prod_Servicio_idTN_Prod_Servicio());
                product.setNombre(det.getNombreItem());
                product.setQuantity(det.getCantidad_item());
                product.setPrecio(det.getPrcItem());
                product.setPrecioSinIgv(det.getPrcItemSinIgv());
                product.setCategoriaProducto(det.getCategoria_Producto());
                productosSeleccionados.add(product);
            }
        }
        // The actions that change or send the guía are hidden, so a loaded guía cannot be saved
        // again from here.
        saveGuia.setVisibility(View.GONE);
        btn_get_client_nt.setVisibility(View.GONE);
        btn_get_service_nt_guia.setVisibility(View.GONE);
        docAdd.setVisibility(View.GONE);
        prodTemporal.setVisibility(View.GONE);
    }

    private static String text(TextView view) {
        // Returns trimmed text, or "" when the view holds none, so the validations below never see
        // null.
        return view.getText() == null ? "" : view.getText().toString().trim();
    }

    private static String ubigeo(Spinner distrito) {
        DistritoDto elegido = (DistritoDto) distrito.getSelectedItem();
        // District id sent as the ubigeo; null when the district spinner is empty.
        return elegido == null ? null : elegido.getIdDistrito();
    }

    private static String nombre(Spinner spinner) {
        // Display text of the chosen row, via its toString; null when nothing is selected.
        return spinner.getSelectedItem() == null ? null : spinner.getSelectedItem().toString();
    }

    private void guardarGuia() {
        // Checks run in order and stop at the first failure: recipient number and name, then at
        // least one product, then both addresses.
        if (Strings.isNullOrEmpty(text(etDni)) || Strings.isNullOrEmpty(text(edtNombresyApellidos))) {
            Toast.makeText(this, R.string.guia_falta_destinatario, Toast.LENGTH_SHORT).show();
            return;
        }
        if (productosSeleccionados.isEmpty()) {
            Toast.makeText(this, R.string.guia_falta_productos, Toast.LENGTH_SHORT).show();
            return;
        }
        if (Strings.isNullOrEmpty(text(edit_direccionpartida)) || Strings.isNullOrEmpty(text(edit_direccionllegada))) {
            Toast.makeText(this, R.string.guia_falta_direcciones, Toast.LENGTH_SHORT).show();
            return;
        }
        Guia guia = new Guia();
        // An empty or missing client id is sent as null, not "".
        guia.setIdTN_Cliente(Strings.emptyToNull(idCliente));
        guia.setIdTN_TipoDocumento(9);
        // For example, a stored series "001" gives "T001"; with none stored it is just "T".
        guia.setSerie("T" + Strings.nullToEmpty(mEnvironment.getNumSerie()));
        // Falls back to the number's length when no type was chosen: 11 characters means "6"
        // (RUC), and anything else means "1" (DNI).
        guia.setTipoRutReceptor(idTipoRutReceptor == null ? (text(etDni).length() == 11 ? "6" : "1") : idTipoRutReceptor);
        guia.setRuC_Now(mEnvironment.getRuc());
        guia.setRazon_social(mEnvironment.getRaison());
        guia.setNombre_comercial(mEnvironment.getNombreComercial());
        guia.setRuT_receptor(text(etDni));
        guia.setRazon_social_receptor(text(edtNombresyApellidos));
        // The lookup or client address wins; et_direc is used only when that address is empty.
        guia.setDireccion_receptor(Strings.isNullOrEmpty(text(nameDireccion)) ? text(et_direc) : text(nameDireccion));
        Date ahora = new Date();
        guia.setFecha_emision(ahora);
        guia.setFecha_registro(ahora);
        guia.setFechInicioTraslado(fechaTraslado.getTime());
        // The cast holds because the spinner's adapter holds the motivos list.
        MotivoTraslado motivo = (MotivoTraslado) spinerMotivoTraslado.getSelectedItem();
        guia.setIdMotivoTraslado(motivo.getIdMotivoTraslado());
        guia.setMotivoTraslado(motivo.getMotivoTraslado());
        guia.setSustento(motivo.getMotivoTraslado());
        guia.setDescripcionTraslado(text(et_descripciontraslado));
        try {
            // A comma decimal is accepted, so "12,5" becomes 12.5; empty or unreadable text sends
            // 0.
            guia.setPesoTraslado(Double.parseDouble(text(edit_pesokgm).replace(",", ".")));
        } catch (NumberFormatException e) {
            guia.setPesoTraslado(0);
        }
        // Names come from the spinner items' text and the ubigeo from the chosen district, for
        // departure and then arrival.
        guia.setDepartamentoPartida(nombre(spDepartamentoTransporte));
        guia.setProvinciaPartida(nombre(spProvinciaTransporte));
        guia.setDistritoPartida(nombre(spDistritoTransporte));
        guia.setUbigeoPartida(ubigeo(spDistritoTransporte));
        guia.setDirecPartida(text(edit_direccionpartida));
        guia.setDepartamentoLlegada(nombre(spDepartamentollegada));
        guia.setProvinciaLlegada(nombre(spProvinciallegada));
        guia.setDistritoLlegada(nombre(spDistritollegada));
        guia.setUbigeollegada(ubigeo(spDistritollegada));
        guia.setDirecLlegada(text(edit_direccionllegada));
        boolean publico = rbPublico.isChecked();
        // Public maps to 1 and "01", private to 2 and "02"; mostrarGuia uses the same "02" test to
        // restore private transport.
        guia.setIdTN_TipoTransporte(publico ? 1 : 2);
        guia.setTipoTransporte(publico ? "01" : "02");
        // Only the active transport type's fields are filled; the other pair stays unset on the
        // Guia.
        if (publico) {
            guia.setRucEmpTransporte(text(et_dni_emp));
            guia.setEmpTransporte(text(edtNombresyApellidos_emp));
        } else {
            guia.setDniConductor(text(et_dni_conductor));
            guia.setNombConductor(text(edtNombresyApellidos_emp));
        }
        guia.setPlacaVehiculo(text(placaVehiculo));
        // Reference fields are set only when a document is attached.
        if (documentoAdjunto != null) {
            guia.setTpoDocRef(documentoAdjunto.getIdTnTipoDocumento());
            guia.setIdTNDocReferencia(documentoAdjunto.getIdTnDocumento());
            guia.setSerieRef(documentoAdjunto.getSerie());
            guia.setFolioRef(documentoAdjunto.getCorrelativo());
        }
        guia.setObs(text(editObs));
        guia.setIdTN_Negocio(mEnvironment.getIdNegocio());
        guia.setIdTN_Usuario(mEnvironment.getIdUsuario());
        guia.setEstado(1);

        List<DetGuia> detalles = new ArrayList<>();
        // Lines are numbered from 1 in list order.
        int linea = 0;
        for (Product producto : productosSeleccionados) {
            linea++;
            DetGuia det = new DetGuia();
            det.setTN_Prod_Servicio_idTN_Prod_Servicio(producto.getIdTnProdServicio());
            det.setNroLinea_detalle(linea);
            det.setCantidad_item(producto.getQuantity());
            det.setPrcItem(producto.getPrecio() == null ? 0 : producto.getPrecio());
            det.setPrcItemSinIgv(producto.getPrecioSinIgv() == null ? 0 : producto.getPrecioSinIgv());
            // The amount before IGV is quantity times the price without IGV, for example 3 × 10.0
            // = 30.0; a missing price counts as 0.
            det.setMontoItem(producto.getQuantity() * (producto.getPrecioSinIgv() == null ? 0 : producto.getPrecioSinIgv()));
            // A product with no category is treated as "gra", so its indExe becomes "10".
            String categoria = producto.getCategoriaProducto() == null ? "gra" : producto.getCategoriaProducto();
            det.setCategoria_Producto(categoria);
            det.setIndExe(categoria.equals("exo") ? "20" : categoria.equals("ina") ? "30" : "10");
            det.setCodigo_tipoIGV("1000");
            det.setNombreItem(producto.getNombre());
            det.setCodProdSunat(producto.getCodProdSunat());
            det.setUnidad_medida(String.valueOf(producto.getUnidadMedida()));
            detalles.add(det);
        }
        guia.setTnDetGuias(detalles);
        // The presenter answers through showLoadingState, then through showResponseGuia or
        // showErrorGuia.
        mPresenter.createGuia(guia);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent is ignored for every request, including a cancelled pick.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CLIENT && resultCode == RESULT_CLIENT) {
            Client client = data.getParcelableExtra("client");
            if (client != null) {
                idCliente = client.getIdTnCliente();
                int tipo = client.getTnTipoClienteIdTnTipoCliente();
                // Client type 2 maps to "6" (RUC), 1 to "1" (DNI) and any other type to "4", so
                // the boxes match the picked client.
                elegirTipoDoc(tipo == 2 ? "6" : tipo == 1 ? "1" : "4");
                mostrarCliente(client.getRuc(), client.getNombre(), client.getDireccion());
            }
        } else if (requestCode == REQUEST_PRODUCTS && resultCode == RESULT_PRODUCTS) {
            ArrayList<Product> products = data.getParcelableArrayListExtra("products");
            if (products != null) {
                // The picker returns the full selection, so it replaces the list instead of adding
                // to it.
                productosSeleccionados = products;
                mostrarProductos();
            }
        } else if (requestCode == REQUEST_TEMPORALES && resultCode == Activity.RESULT_OK) {
            @SuppressWarnings("unchecked")
            ArrayList<Product> lista = (ArrayList<Product>) data.getSerializableExtra("lista");
            if (lista != null) {
                // Temporary products are appended to whatever is already chosen.
                productosSeleccionados.addAll(lista);
                mostrarProductos();
            }
        } else if (requestCode == REQUEST_DOC_ADJUNTO && resultCode == Activity.RESULT_OK) {
            // A missing document clears the attachment, and mostrarDocumento then hides its box.
            documentoAdjunto = data.getParcelableExtra("doca");
            mostrarDocumento();
            if (documentoAdjunto != null) {
                // The document fills the recipient only if none was entered, which keeps a
                // recipient the user already set.
                if (Strings.isNullOrEmpty(text(etDni))) {
                    elegirTipoDoc(Strings.isNullOrEmpty(documentoAdjunto.getTipoRutReceptor()) ? "1" : documentoAdjunto.getTipoRutReceptor());
                    idCliente = documentoAdjunto.getIdTnCliente();
                    mostrarCliente(documentoAdjunto.getRutReceptor(), documentoAdjunto.getRazonSocialReceptor(), documentoAdjunto.getDireccionReceptor());
                }
                // The document's lines are copied only into an empty goods list, so goods already
                // chosen are never mixed with the document's.
                if (productosSeleccionados.isEmpty() && documentoAdjunto.getTnDetDocumento() != null) {
                    for (DetDocumento det : documentoAdjunto.getTnDetDocumento()) {
                        Product product = new Product();
                        product.setIdTnProdServicio(det.getTnProdServicioIdTnProdServicio());
                        // The local product id is looked up by the server product id so the row
                        // links to the stored product. If no server id exists or no local product
                        // is found, the id stays null.
                        Product local = det.getTnProdServicioIdTnProdServicio() == null ? null
                                : dbConnection.daoSession().getProductDao().queryBuilder()
                                .where(ProductDao.Properties.IdTnProdServicio.eq(det.getTnProdServicioIdTnProdServicio())).unique();
                        product.setId(local == null ? null : local.getId());
                        product.setNombre(det.getNombreItem());
                        product.setQuantity(det.getCantidadItem());
                        product.setPrecio(det.getPrcItem());
                        product.setPrecioSinIgv(det.getPrcItemSinIgv());
                        product.setCategoriaProducto(det.getCategoriaProducto());
                        productosSeleccionados.add(product);
                    }
                    mostrarProductos();
                }
            }
        }
    }

    /** Keeps the guía as the backend answered it. */
    private void guardarLocal(Guia guia) {
        // Local ids are cleared so both tables insert new rows; each line takes the guía's server
        // id, idTN_Guia, as its link.
        guia.setId(null);
        if (guia.getTnDetGuias() != null) {
            for (DetGuia det : guia.getTnDetGuias()) {
                det.setId(null);
                det.setIdTN_Guia(guia.getIdTN_Guia());
                dbConnection.daoSession().getDetGuiaDao().insert(det);
            }
        }
        dbConnection.daoSession().getGuiaDao().insert(guia);
    }

    @Override
    public void showLoadingState(boolean b) {
        mGeneralDialog.showGeneraldialog(b, R.string.load_guia_envio);
    }

    @Override
    public void showResponseGuia(Guia guia) {
        // Stored before finishing, so the guía is saved locally even though the screen closes
        // right after.
        guardarLocal(guia);
        Toast.makeText(this, getString(R.string.guia_guardada, guia.getSerie() + "-" + guia.getCorrelativo()), Toast.LENGTH_LONG).show();
        // RESULT_OK tells the calling screen that a guía was created.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showErrorGuia(String body) {
        Toast.makeText(this, " " + body, Toast.LENGTH_LONG).show();
    }
}
