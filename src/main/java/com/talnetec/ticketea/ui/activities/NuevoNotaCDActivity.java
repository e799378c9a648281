/*
 * Creates a credit or debit note against a stored document, or shows a stored note. The user picks
 * the note kind and a reason, searches the reference document, and for per-item reasons edits its
 * lines. guardar then validates the input, derives the amounts and builds the Documento with its
 * DetDocumento lines. Offline it stores the note locally as unsynced; online it posts it and
 * stores the server's reply. The fields referencia, tipoNota and items carry this state between
 * the steps: a document and a reason must both be chosen before saving, and switching between
 * credit and debit clears the reason.
 */
package com.talnetec.ticketea.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.gsonparserfactory.GsonParserFactory;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.material.button.MaterialButton;
import com.google.gson.GsonBuilder;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.EmptyActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.DetDocumento;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.model.dao.DetDocumentoDao;
import com.talnetec.ticketea.model.dao.DocumentoDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.adapters.FacturaNotasAdapter;
import com.talnetec.ticketea.util.Util;
import com.talnetec.ticketea.util.fox.Connectivity;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * A credit note (type 7) or debit note (type 8) on a factura or boleta found by its correlativo.
 * The reason is a SUNAT code (1-based index into array_note_credit / array_note_debit); a global
 * discount, per-item changes (SearchProductDescuentoActivity) or late-payment interest give the
 * note's amount. Opened with "documento" it shows a stored note read-only.
 */
public class NuevoNotaCDActivity extends EmptyActivity {

    private static final String TAG = "NuevoNotaCDActivity";
    /** Credit reasons: 4 global discount, 5 discount per item, 7 return per item. Debit: 1 interest, 2 price increase. */
    static final int NC_DESCUENTO_GLOBAL = 4, NC_DESCUENTO_ITEM = 5, NC_DEVOLUCION_ITEM = 7;
    static final int ND_INTERES_MORA = 1, ND_AUMENTO_VALOR = 2;

    @BindView(R.id.btn_back) ImageButton btnBack;
    @BindView(R.id.txt_title) TextView txtTitle;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tv_type_credit) TextView tvTypeCredit;
    @BindView(R.id.selected_type_credit) RelativeLayout selectedTypeCredit;
    @BindView(R.id.btn_save_note_credit) Button btnSaveNoteCredit;
    @BindView(R.id.main_content) LinearLayout mainContent;
    @BindView(R.id.rb_nota_credito) RadioButton rbNotaCredito;
    @BindView(R.id.rb_nota_debito) RadioButton rbNotaDebito;
    @BindView(R.id.et_nc_factura_correlativo) EditText etNcFacturaCorrelativo;
    @BindView(R.id.btn_search_factura) MaterialButton btnSearchFactura;
    @BindView(R.id.rv_list_factura) RecyclerView rvListFactura;
    @BindView(R.id.rg_notas) RadioGroup rgNotas;
    @BindView(R.id.et_nc_factura_sustento) EditText etNcFacturaSustento;
    @BindView(R.id.pwSpinner) CircularProgressBar pwSpinner;
    @BindView(R.id.main_content0) LinearLayout mainContent0;
    @BindView(R.id.et_nc_factura_descuento_global) EditText etNcFacturaDescuentoGlobal;
    @BindView(R.id.layout_discount_global) LinearLayout layoutDiscountGlobal;
    @BindView(R.id.ibtn_discount_item) ImageButton ibtnDiscountItem;
    @BindView(R.id.layout_discount_item) LinearLayout layoutDiscountItem;
    @BindView(R.id.layout_item) LinearLayout layoutItem;
    @BindView(R.id.layout_list_item) LinearLayout layoutListItem;
    @BindView(R.id.et_nd_interes_mora) EditText etNdInteresMora;
    @BindView(R.id.layout_interes_mora) LinearLayout layoutInteresMora;
    @BindView(R.id.et_nc_referencia) EditText etNcReferencia;
    @BindView(R.id.layout_referencia) LinearLayout layoutReferencia;
    @BindView(R.id.layout_ticket) LinearLayout layoutTicket;
    @BindView(R.id.et_nc_correlativo) EditText etNcCorrelativo;
    @BindView(R.id.tv_nc_date) TextView tvNcDate;
    @BindView(R.id.tv_date_nt) TextView tvDateNt;
    @BindView(R.id.layout_validate) LinearLayout layoutValidate;

    /**
     * Source of the user, business, store, series, email and IGV rate used to fill the note.
     */
    private Environment environment;
    private DatabaseManager dbConnection;
    /**
     * Results of the latest search; it is cleared at the start of every search.
     */
    private final List<Documento> encontrados = new ArrayList<>();
    /**
     * Document the note refers to; null until one is chosen, and guardar and editarItems stop
     * while it is null.
     */
    private Documento referencia;
    /**
     * Lines for per-item reasons: rebuilt from the reference's lines when a document is chosen,
     * and replaced by SearchProductDescuentoActivity's result.
     */
    private ArrayList<Product> items = new ArrayList<>();
    /**
     * Chosen reason code, 0 when none is chosen; guardar rejects 0.
     */
    private int tipoNota;
    /**
     * 0-based index of the option last tapped in the reason dialog.
     */
    private int eleccion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nuevo_nota_cd);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        environment = new Environment(this);
        dbConnection = DatabaseManager.getInstance(this);
        btnBack.setOnClickListener(v -> finish());
        // The progress container stays hidden until a note is sent.
        mainContent0.setVisibility(View.GONE);
        tvDateNt.setText(Util.formatDate(new Date()));
        tvNcDate.setText(Util.formatDate(new Date()));

        Documento nota = getIntent().getParcelableExtra("documento");
        // In read-only mode the method returns before any listener is attached, so nothing on the
        // form can be edited or saved.
        if (nota != null) {
            mostrarNota(nota, getIntent().getIntExtra("tipo_comprobante", 0));
            return;
        }

        txtTitle.setText("NUEVA NOTA");
        rbNotaCredito.setChecked(true);
        layoutTicket.setVisibility(View.GONE);
        mostrarSecciones();
        rgNotas.setOnCheckedChangeListener((g, id) -> {
            // The same code means a different reason for each kind (4 is a global discount for
            // credit notes), so the reason is cleared when the kind changes.
            tipoNota = 0;
            tvTypeCredit.setText("Seleccione el tipo");
            mostrarSecciones();
        });
        selectedTypeCredit.setOnClickListener(v -> elegirTipo());
        tvTypeCredit.setOnClickListener(v -> elegirTipo());
        btnSearchFactura.setOnClickListener(v -> buscarDocumento(etNcFacturaCorrelativo.getText().toString().trim()));
        ibtnDiscountItem.setOnClickListener(v -> editarItems());
        btnSaveNoteCredit.setOnClickListener(v -> guardar());
    }

    private boolean esCredito() {
        return rbNotaCredito.isChecked();
    }

    private void elegirTipo() {
        // Reset on every opening: confirming without tapping gives code 1; tapping the third
        // option (which = 2) and confirming gives code 3.
        eleccion = 0;
        if (esCredito()) {
            Mensaje.MsgConfirmTypeCredit(this, (d, which) -> eleccion = which, (d, w) -> tipoElegido(eleccion + 1));
        } else {
            Mensaje.MsgConfirmTypeDebit(this, (d, which) -> eleccion = which, (d, w) -> tipoElegido(eleccion + 1));
        }
    }

    /** The 1-based SUNAT code of the note's reason. */
    void tipoElegido(int codigo) {
        tipoNota = codigo;
        String[] nombres = getResources().getStringArray(esCredito() ? R.array.array_note_credit : R.array.array_note_debit);
        // Code 4 on a credit note shows array_note_credit[3].
        tvTypeCredit.setText(nombres[codigo - 1]);
        mostrarSecciones();
    }

    private boolean porItem() {
        // Only credit codes 5 and 7 and debit code 2 work line by line; every other reason uses a
        // single amount.
        return esCredito() ? (tipoNota == NC_DESCUENTO_ITEM || tipoNota == NC_DEVOLUCION_ITEM) : tipoNota == ND_AUMENTO_VALOR;
    }

    private void mostrarSecciones() {
        // Each input section appears only for its own reason; with tipoNota 0 all four sections
        // are hidden.
        layoutDiscountGlobal.setVisibility(esCredito() && tipoNota == NC_DESCUENTO_GLOBAL ? View.VISIBLE : View.GONE);
        layoutInteresMora.setVisibility(!esCredito() && tipoNota == ND_INTERES_MORA ? View.VISIBLE : View.GONE);
        layoutDiscountItem.setVisibility(porItem() ? View.VISIBLE : View.GONE);
        layoutItem.setVisibility(porItem() ? View.VISIBLE : View.GONE);
    }

    /** Finds the local factura or boleta with this correlativo. */
    private void buscarDocumento(String correlativo) {
        // Clearing first means a failed search leaves no document from an earlier search selected.
        encontrados.clear();
        referencia = null;
        int numero;
        try {
            // Blank or non-numeric input stops the search before the list is touched.
            numero = Integer.parseInt(correlativo);
        } catch (NumberFormatException e) {
            Mensaje.Msg(this, "Ingrese el correlativo del comprobante");
            return;
        }
        // Keeps only documents with this correlativo whose type is 1 or 3 and whose status is not
        // 13.
        encontrados.addAll(dbConnection.daoSession().getDocumentoDao().queryBuilder()
                .where(DocumentoDao.Properties.Correlativo.eq(numero),
                        DocumentoDao.Properties.IdTnTipoDocumento.in(1, 3),
                        DocumentoDao.Properties.IdTnStatusDocumento.notEq(13))
                .list());
        // After the message the empty list is still set, so rows from an earlier search disappear.
        if (encontrados.isEmpty()) {
            Mensaje.Msg(this, "No se encontró el comprobante");
        }
        rvListFactura.setLayoutManager(new LinearLayoutManager(this));
        rvListFactura.setAdapter(new FacturaNotasAdapter(this, encontrados, (v, position) -> elegirDocumento(encontrados.get(position))));
        // A single match is selected at once; with several, the user taps one.
        if (encontrados.size() == 1) elegirDocumento(encontrados.get(0));
    }

    private void elegirDocumento(Documento documento) {
        referencia = documento;
        etNcReferencia.setText(documento.getSerie() + "-" + Util.formatCorrelativo(documento.getCorrelativo()));
        // Choosing a document, including choosing it again, discards any earlier item edits.
        items = new ArrayList<>();
        for (DetDocumento det : lineas(documento)) {
            Product p = new Product();
            // The line number becomes the product id, so each item keeps track of the line it came
            // from.
            p.setId((long) det.getNroLineaDetalle());
            p.setIdTnProdServicio(det.getTnProdServicioIdTnProdServicio());
            p.setNombre(det.getNombreItem());
            p.setQuantity(det.getCantidadItem());
            p.setPrecio(det.getPrcItem());
            p.setPrecioSinIgv(det.getPrcItemSinIgv());
            p.setCategoriaProducto(det.getCategoriaProducto());
            items.add(p);
        }
        mostrarItems();
    }

    private List<DetDocumento> lineas(Documento documento) {
        return dbConnection.daoSession().getDetDocumentoDao().queryBuilder()
                .where(DetDocumentoDao.Properties.IdTnDocumento.eq(documento.getIdTnDocumento())).list();
    }

    private void editarItems() {
        if (referencia == null) {
            Mensaje.Msg(this, "Primero busque el comprobante");
            return;
        }
        // Passes 6 for a return, 5 for any other credit reason and 1 for a debit note.
        int tipo = esCredito() ? (tipoNota == NC_DEVOLUCION_ITEM ? 6 : 5) : 1;
        Intent intent = new Intent(this, SearchProductDescuentoActivity.class);
        intent.putExtra(SearchProductDescuentoActivity.nota_credito_tipo, tipo);
        // The current items are passed in, so new edits build on earlier ones.
        intent.putExtra(SearchProductDescuentoActivity.product_old, items);
        startActivityForResult(intent, SearchProductDescuentoActivity.REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a null list leaves the current items unchanged.
        if (requestCode == SearchProductDescuentoActivity.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            @SuppressWarnings("unchecked")
            ArrayList<Product> products = (ArrayList<Product>) data.getSerializableExtra("products");
            if (products != null) {
                items = products;
                mostrarItems();
            }
        }
    }

    private void mostrarItems() {
        // Cleared first so each redraw replaces the rows instead of adding to them.
        layoutListItem.removeAllViews();
        for (Product p : items) {
            TextView row = new TextView(this);
            row.setText(p.getNombre() + "  " + p.getQuantity() + " x " + Util.formatCoin(p.getPrecio()));
            layoutListItem.addView(row);
        }
    }

    private double leer(EditText field) {
        try {
            return Double.parseDouble(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            // Blank or unreadable input counts as 0, which guardar then rejects as a non-positive
            // amount.
            return 0;
        }
    }

    /** The note's amount with IGV, by reason: a global discount, interest, changed items or the whole document. */
    double montoNota() {
        // Checks run in order: a global-discount or interest amount typed by the user, then the
        // edited items, and otherwise the whole reference total.
        if (esCredito() && tipoNota == NC_DESCUENTO_GLOBAL) return leer(etNcFacturaDescuentoGlobal);
        if (!esCredito() && tipoNota == ND_INTERES_MORA) return leer(etNdInteresMora);
        if (porItem()) {
            double total = 0;
            for (Product p : items) total += p.getPrecio() * p.getQuantity();
            // Example: 2 × 11.80 plus 1 × 5.00 gives 28.60, rounded to cents.
            return Math.round(total * 100) / 100.0;
        }
        // Needs referencia to be set, which guardar checks before calling; a null total gives 0.
        return referencia.getMontoTotal() == null ? 0 : referencia.getMontoTotal();
    }

    private void guardar() {
        // Checks run in order: document, reason, support text, then a positive amount; the first
        // one that fails shows its message and stops the save.
        if (referencia == null) {
            Mensaje.Msg(this, "Primero busque el comprobante");
            return;
        }
        if (tipoNota == 0) {
            Mensaje.Msg(this, "Seleccione el tipo de nota");
            return;
        }
        String sustento = etNcFacturaSustento.getText().toString().trim();
        if (sustento.isEmpty()) {
            Mensaje.Msg(this, "Ingrese el sustento");
            return;
        }
        double total = montoNota();
        if (total <= 0) {
            Mensaje.Msg(this, "El monto de la nota debe ser mayor a cero");
            return;
        }
        double tasa = environment.getTasaIgv();
        // Without lines the whole total is treated as taxed: 118.00 at 18% gives a net of 100.00;
        // exo and ina stay 0.
        double neto = Math.round(total / (1 + tasa / 100) * 100) / 100.0, exo = 0, ina = 0;
        // Email followed by epoch seconds; the note and each of its lines share this id.
        String idDocumento = environment.getEmail() + (System.currentTimeMillis() / 1000);

        Documento nota = new Documento();
        nota.setIdTnDocumento(idDocumento);
        nota.setIdTnTipoDocumento(esCredito() ? 7 : 8);
        nota.setIdTnStatusDocumento(1);
        nota.setIdTnNegocio(environment.getIdNegocio());
        nota.setIdTnUsuario(environment.getIdUsuario());
        nota.setIdTnTienda(environment.getIdTienda());
        nota.setCodDispositivo(com.talnetec.ticketea.app.BaseActivity.android_id);
        // The same series prefixes the void screen looks notes up with (AnulacionNuevoActivity).
        nota.setSerie((esCredito() ? "NC" : "ND") + environment.getNumSerie());
        // Left at 0; on success the message shows the correlativo from the server's reply.
        nota.setCorrelativo(0);
        nota.setFechaRegistro(new Date());
        nota.setTipoMoneda(referencia.getTipoMoneda());
        nota.setMontoTotal(total);
        // Recorded as fully paid: paid equals the total, nothing owed, cash terms.
        nota.setPagadoCuenta(total);
        nota.setDebe(0.0);
        nota.setFormaPago(referencia.getFormaPago());
        nota.setTipo_pago("Contado");
        nota.setIdTnCliente(referencia.getIdTnCliente());
        nota.setRutReceptor(referencia.getRutReceptor());
        nota.setTipoRutReceptor(referencia.getTipoRutReceptor());
        nota.setRazonSocialReceptor(referencia.getRazonSocialReceptor());
        nota.setDireccionReceptor(referencia.getDireccionReceptor());
        nota.setSustento(sustento);
        // The reason is stored as text, and mostrarNota parses it back into tipoNota.
        nota.setTipoNotaCredito(String.valueOf(tipoNota));
        nota.setSerieRef(referencia.getSerie());
        nota.setFolioRef(referencia.getCorrelativo());
        nota.setTpoDocRef(referencia.getIdTnTipoDocumento());
        nota.setNombreusuario(environment.getNombreUsuario());
        nota.setSyncAt(String.valueOf(System.currentTimeMillis() / 1000));
        // Stays unsynced unless the server accepts the note.
        nota.setIsSync(false);
        List<DetDocumento> lineas = new ArrayList<>();
        if (porItem()) {
            // Line by line by category, as NuevoTicketActivity.callProducts: only taxed (gra) lines carry IGV.
            neto = 0;
            int n = 0;
            for (Product p : items) {
                String categoria = p.getCategoriaProducto() == null ? "gra" : p.getCategoriaProducto();
                // Unit value before tax: the stored price without IGV if there is one; otherwise
                // the price itself for exo and ina lines, or the price divided by 1 plus the rate
                // for taxed lines.
                double valorVentaUnidad = p.getPrecioSinIgv() != null ? p.getPrecioSinIgv()
                        : (categoria.equals("exo") || categoria.equals("ina")) ? p.getPrecio() : p.getPrecio() / (1 + tasa / 100);
                // Example at 18%: price 11.80, quantity 2 and no stored net price give 10.00 per
                // unit and a line amount of 20.00.
                double montoItem = Math.round(valorVentaUnidad * p.getQuantity() * 100) / 100.0, igv = 0;
                switch (categoria) {
                    case "exo": exo += montoItem; break;
                    case "ina": ina += montoItem; break;
                    default:
                        neto += montoItem;
                        // IGV is the rounded gross amount minus the net: 23.60 − 20.00 = 3.60.
                        igv = Math.round(p.getPrecio() * p.getQuantity() * 100) / 100.0 - montoItem;
                }
                DetDocumento det = new DetDocumento();
                det.setIdTnDocumento(idDocumento);
                det.setNroLineaDetalle(++n);
                det.setNombreItem(p.getNombre());
                det.setTnProdServicioIdTnProdServicio(p.getIdTnProdServicio());
                det.setCantidadItem(p.getQuantity());
                det.setPrcItem(p.getPrecio());
                det.setPrcItemSinIgv(p.getPrecioSinIgv());
                det.setMontoItem(montoItem);
                det.setCategoriaProducto(p.getCategoriaProducto());
                // The line's tax indicator follows its category: 20 for exo, 30 for ina, 10 for
                // everything else.
                det.setIndExe(categoria.equals("exo") ? "20" : categoria.equals("ina") ? "30" : "10");
                det.setCodigoTipoIgv("1000");
                det.setTasaIgv(tasa);
                det.setImpuestoIgv(Math.round(igv * 100) / 100.0);
                lineas.add(det);
            }
        }
        nota.setMontoNeto(neto);
        // Continuing the example with a 5.00 exo line: 28.60 − 20.00 − 5.00 − 0 = 3.60.
        nota.setMontoTotalIgv(Math.round((total - neto - exo - ina) * 100) / 100.0);
        nota.setMontoExo(exo);
        nota.setMontoExe(ina);
        nota.setTnDetDocumento(lineas);

        // Disabled to stop a second save; it is enabled again only on a send error.
        btnSaveNoteCredit.setEnabled(false);
        // Offline, the note is stored as built, with isSync false, and the screen closes.
        if (!Connectivity.isConnected(this)) {
            guardarLocal(nota);
            Mensaje.Msg(this, "Sin conexión: la nota quedó pendiente de envío");
            finish();
            return;
        }
        mainContent.setVisibility(View.GONE);
        mainContent0.setVisibility(View.VISIBLE);
        // The parser is set globally just before the call, so dates are read in this format when
        // the reply is parsed.
        AndroidNetworking.setParserFactory(new GsonParserFactory(new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()));
        // The user id fills the path's "id" placeholder, and the header value comes from
        // Environment.getSecretClientId.
        AndroidNetworking.post(ApiEndPoint.POST_DOCUMENT)
                .addApplicationJsonBody(nota)
                .addPathParameter("id", environment.getIdUsuario() + "")
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(Documento.class, new ParsedRequestListener<Documento>() {
                    @Override
                    public void onResponse(Documento response) {
                        // The server's reply, not the local draft, is what gets stored; its id is
                        // cleared before the insert, as guardarLocal does for each line.
                        response.setId(null);
                        response.setIsSync(true);
                        // If the reply has no lines, the lines built locally are stored with it.
                        if (response.getTnDetDocumento() == null) response.setTnDetDocumento(lineas);
                        guardarLocal(response);
                        Mensaje.Msg(NuevoNotaCDActivity.this, "Nota emitida " + response.getSerie() + "-" + Util.formatCorrelativo(response.getCorrelativo()));
                        finish();
                    }

                    @Override
                    public void onError(ANError error) {
                        Log.e(TAG, "POST_DOCUMENT: " + error.getErrorBody());
                        // Restores the form and the button so the user can try again.
                        mainContent.setVisibility(View.VISIBLE);
                        mainContent0.setVisibility(View.GONE);
                        btnSaveNoteCredit.setEnabled(true);
                        Mensaje.Msg(NuevoNotaCDActivity.this, error.getErrorBody() == null ? "No se pudo emitir la nota" : error.getErrorBody());
                    }
                });
    }

    private void guardarLocal(Documento nota) {
        dbConnection.daoSession().insert(nota);
        // getTnDetDocumento must be non-null here; both callers make sure of it.
        for (DetDocumento det : nota.getTnDetDocumento()) {
            det.setId(null);
            // Each line is tied to the note's own id, which for a stored reply is the server's id.
            det.setIdTnDocumento(nota.getIdTnDocumento());
            dbConnection.daoSession().insert(det);
        }
    }

    /** A stored note, read-only. */
    private void mostrarNota(Documento nota, int tipoComprobante) {
        // tipoComprobante 0 means a credit note; any other value means a debit note.
        boolean credito = tipoComprobante == 0;
        txtTitle.setText(credito ? "NOTA DE CRÉDITO" : "NOTA DE DÉBITO");
        rbNotaCredito.setChecked(credito);
        rbNotaDebito.setChecked(!credito);
        rbNotaCredito.setEnabled(false);
        rbNotaDebito.setEnabled(false);
        layoutValidate.setVisibility(View.GONE);
        btnSaveNoteCredit.setVisibility(View.GONE);
        etNcCorrelativo.setText(nota.getSerie() + "-" + Util.formatCorrelativo(nota.getCorrelativo()));
        etNcCorrelativo.setEnabled(false);
        tvNcDate.setText(Util.formatDate(nota.getFechaRegistro()));
        etNcReferencia.setText(nota.getSerieRef() + "-" + Util.formatCorrelativo(nota.getFolioRef()));
        etNcReferencia.setEnabled(false);
        etNcFacturaSustento.setText(nota.getSustento());
        etNcFacturaSustento.setEnabled(false);
        // An unreadable or out-of-range reason code leaves the reason label empty instead of
        // failing.
        try {
            tipoNota = Integer.parseInt(nota.getTipoNotaCredito());
            String[] nombres = getResources().getStringArray(credito ? R.array.array_note_credit : R.array.array_note_debit);
            tvTypeCredit.setText(nombres[tipoNota - 1]);
        } catch (RuntimeException e) {
            tvTypeCredit.setText("");
        }
        layoutDiscountGlobal.setVisibility(View.GONE);
        layoutInteresMora.setVisibility(View.GONE);
        layoutDiscountItem.setVisibility(View.GONE);
        items = new ArrayList<>();
        // Uses the lines attached to the note, or otherwise reads them from the database by the
        // note's id.
        List<DetDocumento> lineas = nota.getTnDetDocumento() != null ? nota.getTnDetDocumento() : lineas(nota);
        for (DetDocumento det : lineas) {
            Product p = new Product();
            p.setNombre(det.getNombreItem());
            p.setQuantity(det.getCantidadItem());
            p.setPrecio(det.getPrcItem());
            items.add(p);
        }
        // The item section is shown only when the note has lines.
        layoutItem.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        mostrarItems();
    }
}
