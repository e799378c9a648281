/*
 * Reads the tapped operation from the shared UI holder in onCreate, draws it, then asks for its
 * current state. The state callback copies the new state into that same object, stores it and
 * redraws. The switches, radio buttons and checkboxes only record choices in ticketSerie,
 * ticketIdTipoDoc, ticketFormaPago and tipoRutReceptor, which generarComprobante reads when the
 * button is pressed. generarComprobante checks the client data, builds the Documento with its
 * lines and totals, and hands it to the conversion presenter. showResponseDocumento then saves the
 * plan counters, stores the document and its lines, marks the operation as billed and redraws,
 * while mostrarOperacion picks the visible panels from the operation's state and estadofact alone.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Cotizacion;
import com.talnetec.ticketea.model.DetDocumento;
import com.talnetec.ticketea.model.DetOrdenPagoLink;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.OperacionPagoLink;
import com.talnetec.ticketea.model.dao.DetOrdenPagoLinkDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.ui.activities.cotizaciones.conversiondocumento.conversionMvp.ConversionMvp;
import com.talnetec.ticketea.ui.activities.cotizaciones.conversiondocumento.conversionMvp.ConversionPresenter;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.Util;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Despite its name an Activity (PagoLinkFragmento starts it for request code 998 with the tapped
 * operation in DatosPersistentes.UI.ItemPagoLink). It shows the pay link, its amount and its state
 * (asked again with GETESTADOOPERACION_PAGOLINK). A pending link can be shared again; a paid link
 * that has no document yet is turned into a nota de venta, boleta or factura (POST_DOCUMENT_ORDEN
 * through ConversionPresenter.createDocumentoOrdenPago), which is stored locally like the other
 * documents. Boleta and factura follow the plan checks of the document screens: not on plan 11,
 * not once the plan's documents are used up.
 */
public class ConvertirDocumentoPagoLinkFragment extends AppCompatActivity implements EstadoPagoLinkMvp.View, ConversionMvp.View {

    /**
     * Bound by ButterKnife.bind in onCreate, so none of these views may be used before that call.
     */
    @BindView(R.id.label_tipo_moneda) TextView label_tipo_moneda;
    @BindView(R.id.rb_efectivo) RadioButton rbEfectivoDocumento;
    @BindView(R.id.rb_tarjeta) RadioButton rbTarjetaDocumento;
    @BindView(R.id.rb_deposito) RadioButton rbDepositoDocumento;
    @BindView(R.id.edit_number) EditText edit_numberDoc;
    @BindView(R.id.edit_date_nt) TextView edit_date_ntDocumento;
    @BindView(R.id.editObs) TextInputEditText editObsDocumento;
    @BindView(R.id.total_nv) EditText total_nvDocumento;
    @BindView(R.id.edit_paied_onaccountDocumento) EditText edit_paied_onaccountDocumento;
    @BindView(R.id.edit_debe_nt) EditText edit_debe_ntDocumento;
    @BindView(R.id.compatSwitch1Doc) SwitchCompat compatSwitch1Doc;
    @BindView(R.id.compatSwitch2Doc) SwitchCompat compatSwitch2Doc;
    @BindView(R.id.txt_title) TextView txt_titleDoc;
    @BindView(R.id.layout_dni) LinearLayout layoutDniDoc;
    @BindView(R.id.layout_type_client) LinearLayout layoutTypeClientDoc;
    @BindView(R.id.selectedName) CardView selectedNameDoc;
    @BindView(R.id.tv_label_ruc) TextView tvLabelRucDoc;
    @BindView(R.id.nameRuc) TextView nameRucDoc;
    @BindView(R.id.row_tickeat_client_ruc) LinearLayout rowTickeatClientRucDoc;
    @BindView(R.id.nameClient) TextView nameClientDoc;
    @BindView(R.id.row_tickeat_client_rsoc) LinearLayout rowTickeatClientRsocDoc;
    @BindView(R.id.nameDireccion) EditText nameDireccionDoc;
    @BindView(R.id.row_tickeat_client_dir) LinearLayout rowTickeatClientDirDoc;
    @BindView(R.id.parentSelectedServicesDoc) LinearLayout parentSelectedServicesDoc;
    @BindView(R.id.selectedServicesDoc) LinearLayout selectedServicesDoc;
    @BindView(R.id.sub_nv) EditText sub_nvDocumento;
    @BindView(R.id.igv_nv) EditText igv_nvDocumento;
    @BindView(R.id.edtNombresyApellidos) EditText edtNombresyApellidos;
    @BindView(R.id.et_direc) EditText et_direc;
    @BindView(R.id.btn_get_client_nt) Button btn_get_client_nt;
    @BindView(R.id.date_ticket) TextView date_ticket;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.edit_paied_onaccount) EditText edtMontoTotal;
    @BindView(R.id.lblCompartirpor) TextView lblCompartirpor;
    @BindView(R.id.labelMensajeSucces) TextView labelMensajeSucces;
    @BindView(R.id.btn_get_client_op) Button btngetCliente;
    @BindView(R.id.cb_dni) CheckBox cbDni;
    @BindView(R.id.cb_ruc) CheckBox cbRuc;
    @BindView(R.id.cb_otro) CheckBox cbOtroDocument;
    @BindView(R.id.tipoDoc) TextView tipoDoc;
    @BindView(R.id.text_field_num_doc) TextInputEditText text_field_num_doc;
    @BindView(R.id.layout_type_clientConvertir) View layout_type_clientConvertir;
    @BindView(R.id.ib_search_ruc) ImageButton ib_search_ruc;
    @BindView(R.id.vistaDatosDoc) View vistaDatosDoc;
    @BindView(R.id.text_field_razonsocial) TextInputEditText text_field_razonsocial;
    @BindView(R.id.text_field_direccion) TextInputEditText text_field_direccion;
    @BindView(R.id.close_op) ImageView close_op;
    @BindView(R.id.vistaDialogo) LinearLayout vistaDialogo;
    @BindView(R.id.compatSwitch1) SwitchCompat compatSwitch1;
    @BindView(R.id.compatSwitch2) SwitchCompat compatSwitch2;
    @BindView(R.id.btn_generar_comprobante) Button btn_generar_comprobante;
    @BindView(R.id.btn_back) ImageButton btn_back;
    @BindView(R.id.viewConsultaComprobante) LinearLayout viewConsultaComprobante;
    @BindView(R.id.lblEstadoPagoLink) TextView lblEstadoPagoLink;
    @BindView(R.id.labelMontoPagoLink) TextView labelMontoPagoLink;
    @BindView(R.id.labelLinkPago) TextView labelLinkPago;
    @BindView(R.id.pagolinkestadopendiente) LinearLayout pagolinkestadopendiente;
    @BindView(R.id.layout_copiar) LinearLayout layout_copiar;
    @BindView(R.id.share_wsp) ImageView share_wsp;
    @BindView(R.id.share_gmail) ImageView share_gmail;
    @BindView(R.id.share_sms) ImageView share_sms;
    @BindView(R.id.vistaConvertirDocumento) LinearLayout vistaConvertirDocumento;
    @BindView(R.id.edtDesc) EditText edtDesc;
    @BindView(R.id.parentSelectedServices) LinearLayout parentSelectedServices;
    @BindView(R.id.selectedServices) LinearLayout selectedServices;
    @BindView(R.id.viewNuevoTicket) LinearLayout viewNuevoTicket;
    @BindView(R.id.viewcomprobantegenerado) View viewcomprobantegenerado;

    private Environment environment;
    private DatabaseManager dbConnection;
    private GeneralDialog mGeneralDialog;
    private EstadoPagoLinkMvp.Presenter mEstadoPresenter;
    private ConversionMvp.Presenter mConversionPresenter;
    /**
     * The same object as DatosPersistentes.UI.ItemPagoLink, not a copy, so state changes made here
     * are seen by anything else holding that reference.
     */
    private OperacionPagoLink operacion;

    /** 3 boleta ("B"), 1 factura ("F"), 2 nota de venta ("N"). */
    private int ticketIdTipoDoc = 2;
    /**
     * The document type's letter followed by the environment's serie number, for example "B" plus
     * the number for a boleta. It is set in onCreate and kept in step with ticketIdTipoDoc by
     * eventosSwitch.
     */
    private String ticketSerie;
    /**
     * Starts as "tarjeta" to match the card radio button that onCreate checks; each radio button
     * overwrites it on click.
     */
    private String ticketFormaPago = "tarjeta";
    /**
     * Code of the ticked client document checkbox ("1", "6" or "0"), or empty when none is ticked.
     */
    private String tipoRutReceptor = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convertir_documento_pago_link);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Link de pago");
        }
        // An absent operation closes the screen at once; the return stops the rest of onCreate,
        // which reads operacion, from running.
        operacion = DatosPersistentes.UI.ItemPagoLink;
        if (operacion == null) {
            finish();
            return;
        }
        environment = new Environment(this);
        dbConnection = DatabaseManager.getInstance(this);
        mGeneralDialog = new GeneralDialog(new ProgressDialog(this), this);
        mEstadoPresenter = new EstadoPagoLinkPresenter(this, environment);
        mConversionPresenter = new ConversionPresenter(this, environment);
        // Nota de venta is the default, so the serie must be set before the switch listeners and
        // the plan check, which change it only when a switch toggles.
        ticketSerie = "N" + environment.getNumSerie();

        btn_back.setOnClickListener(v -> finish());
        close_op.setOnClickListener(v -> finish());
        layout_copiar.setOnClickListener(v -> copiarLink());
        share_wsp.setOnClickListener(v -> compartir("com.whatsapp"));
        share_gmail.setOnClickListener(v -> compartirCorreo());
        share_sms.setOnClickListener(v -> compartirSms());
        // setChecked fires no click listener, which is why ticketFormaPago carries the same
        // default.
        rbTarjetaDocumento.setChecked(true);
        rbEfectivoDocumento.setOnClickListener(v -> ticketFormaPago = "efectivo");
        rbTarjetaDocumento.setOnClickListener(v -> ticketFormaPago = "tarjeta");
        rbDepositoDocumento.setOnClickListener(v -> ticketFormaPago = "deposito");
        ib_search_ruc.setVisibility(View.GONE);
        eventosTipoDocumentoCliente();
        eventosSwitch();
        // Runs after eventosSwitch, so if the plan check turns off a checked switch, that switch's
        // listener resets the serie to nota de venta.
        validaPlanEscogido();
        btn_generar_comprobante.setOnClickListener(v -> generarComprobante());

        mostrarOperacion(operacion);
        // The drawing above uses the state the operation already had; when the query succeeds, the
        // answer comes back through showResponseEstadoPagoLink and redraws.
        mEstadoPresenter.consultaEstadoOperacion(operacion.getIdOperacion());
    }

    private void mostrarOperacion(OperacionPagoLink item) {
        labelMontoPagoLink.setText("S/ " + Util.formatCoin(item.getMonto()));
        labelLinkPago.setText(item.getUrlPagoLink());
        edtDesc.setText(item.getDescripcion());
        total_nvDocumento.setText(Util.formatCoin(item.getMonto()));
        // A null state counts as empty. It shows "Pendiente" but, not being "PENDING", hides the
        // share panel, and any other unknown state does the same.
        String estado = item.getEstadoOrden() == null ? "" : item.getEstadoOrden();
        boolean pagado = estado.equalsIgnoreCase("COMPLETED");
        if (pagado) {
            lblEstadoPagoLink.setText("Pagado");
        } else if (estado.equalsIgnoreCase("EXPIRED")) {
            lblEstadoPagoLink.setText("Vencido");
        } else {
            lblEstadoPagoLink.setText("Pendiente");
        }
        pagolinkestadopendiente.setVisibility(estado.equalsIgnoreCase("PENDING") ? View.VISIBLE : View.GONE);
        // An estadofact of 0 means no document yet. Any other value shows the success view with
        // serie and folio, and the conversion form only shows for a paid link without a document.
        boolean conComprobante = item.getEstadofact() != 0;
        vistaConvertirDocumento.setVisibility(pagado && !conComprobante ? View.VISIBLE : View.GONE);
        viewcomprobantegenerado.setVisibility(conComprobante ? View.VISIBLE : View.GONE);
        if (conComprobante) {
            labelMensajeSucces.setText("Comprobante " + item.getSerie() + "-" + item.getFolioref());
        }
    }

    private void eventosTipoDocumentoCliente() {
        cbDni.setOnClickListener(v -> elegirTipoDocumentoCliente(cbDni, "DNI", "1"));
        cbRuc.setOnClickListener(v -> elegirTipoDocumentoCliente(cbRuc, "RUC", "6"));
        cbOtroDocument.setOnClickListener(v -> elegirTipoDocumentoCliente(cbOtroDocument, "OTRO", "0"));
    }

    /**
     * Makes the three checkboxes act as one choice that can also be cleared. The clicked box has
     * already toggled, so clicking DNI while RUC is ticked leaves only DNI. Clicking the ticked
     * DNI again clears all three and empties tipoDoc and tipoRutReceptor.
     */
    private void elegirTipoDocumentoCliente(CheckBox elegido, String etiqueta, String tipoRut) {
        cbDni.setChecked(elegido == cbDni && elegido.isChecked());
        cbRuc.setChecked(elegido == cbRuc && elegido.isChecked());
        cbOtroDocument.setChecked(elegido == cbOtroDocument && elegido.isChecked());
        tipoDoc.setText(elegido.isChecked() ? etiqueta : "");
        tipoRutReceptor = elegido.isChecked() ? tipoRut : "";
    }

    /** The switches act as one choice: boleta, factura, or neither (nota de venta). */
    private void eventosSwitch() {
        // Checking one switch unchecks the other, which fires that switch's listener with false.
        // The else-if there sees this switch already checked and leaves the serie alone, so the
        // result is B with type 3, not a reset to N.
        compatSwitch1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                compatSwitch2.setChecked(false);
                ticketSerie = "B" + environment.getNumSerie();
                ticketIdTipoDoc = 3;
            } else if (!compatSwitch2.isChecked()) {
                ticketSerie = "N" + environment.getNumSerie();
                ticketIdTipoDoc = 2;
            }
        });
        compatSwitch2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                compatSwitch1.setChecked(false);
                ticketSerie = "F" + environment.getNumSerie();
                ticketIdTipoDoc = 1;
            } else if (!compatSwitch1.isChecked()) {
                ticketSerie = "N" + environment.getNumSerie();
                ticketIdTipoDoc = 2;
            }
        });
    }

    /** The plan checks of DialogoConversionDocumento: plan 11, or no documents left, keeps boleta and factura off. */
    private void validaPlanEscogido() {
        SharedPreferenceUtils prefs = SharedPreferenceUtils.getInstance(this);
        int planActivo = prefs.getIntValue("plan_activo", -1);
        int emitidos = prefs.getIntValue("document_issued", -1);
        int maximo = prefs.getIntValue("document_max", -1);
        // A counter missing from preferences reads as -1 and is treated like a used-up plan, so
        // boleta and factura stay off until both counters are saved.
        boolean sinContador = emitidos == -1 || maximo == -1;
        // Example: 50 issued with a maximum of 50 disables both switches; 49 of 50 leaves them as
        // they are.
        if (planActivo == 11 || sinContador || emitidos >= maximo) {
            // Unchecking before disabling lets a checked switch's listener move the serie back to
            // nota de venta.
            compatSwitch1.setChecked(false);
            compatSwitch2.setChecked(false);
            compatSwitch1.setEnabled(false);
            compatSwitch2.setEnabled(false);
        }
    }

    private void generarComprobante() {
        String numeroDoc = text_field_num_doc.getText() == null ? "" : text_field_num_doc.getText().toString().trim();
        String razonSocial = text_field_razonsocial.getText() == null ? "" : text_field_razonsocial.getText().toString().trim();
        String direccion = text_field_direccion.getText() == null ? "" : text_field_direccion.getText().toString().trim();
        // A factura needs the RUC box ticked, exactly 11 characters in the number field and a
        // razón social. The length check counts characters, not digits.
        if (ticketIdTipoDoc == 1 && (!cbRuc.isChecked() || numeroDoc.length() != 11 || razonSocial.isEmpty())) {
            mensaje("Para una factura ingrese el RUC (11 dígitos) y la razón social del cliente.");
            return;
        }
        // The 8-character rule applies to every document type whenever the DNI box is ticked.
        if (cbDni.isChecked() && numeroDoc.length() != 8) {
            mensaje("Debe de ingresar un Dni válido.");
            return;
        }
        // The 700 threshold is compared with the link amount itself, before any line totals are
        // worked out.
        if (ticketIdTipoDoc == 3 && operacion.getMonto() > 700 && (numeroDoc.isEmpty() || razonSocial.isEmpty())) {
            mensaje("Una boleta de más de S/ 700 necesita el documento y el nombre del cliente.");
            return;
        }

        // The document id is the user's email followed by the current Unix time in seconds. syncAt
        // below takes its own reading of the clock.
        String idDocumento = environment.getEmail() + System.currentTimeMillis() / 1000;
        // The environment gives the IGV rate as a percentage, for example 18, which becomes 0.18
        // here.
        double tasa = environment.getTasaIgv() / 100.0;
        List<DetDocumento> detalle = new ArrayList<>();
        List<DetOrdenPagoLink> lineas = operacion.detOrdenPagoLink;
        // Lines kept on the operation object come first; otherwise the stored DetOrdenPagoLink
        // rows with the same operation id are read from the local database.
        if (lineas == null || lineas.isEmpty()) {
            lineas = dbConnection.daoSession().getDetOrdenPagoLinkDao().queryBuilder()
                    .where(DetOrdenPagoLinkDao.Properties.IdOperacion.eq(operacion.getIdOperacion())).list();
        }
        double total = 0, neto = 0, igv = 0, exo = 0, ina = 0;
        int linea = 0;
        String syncAt = String.valueOf(System.currentTimeMillis() / 1000);
        // With no lines anywhere, the whole amount becomes one taxed ("gra") line of quantity 1,
        // named after the description or a fixed text.
        if (lineas.isEmpty()) {
            DetDocumento det = nuevaLinea(idDocumento, ++linea, Strings.isNullOrEmpty(operacion.getDescripcion()) ? "Cobro con link de pago" : operacion.getDescripcion(),
                    null, "gra", 1.0, operacion.getMonto(), tasa, syncAt);
            detalle.add(det);
        } else {
            for (DetOrdenPagoLink l : lineas) {
                // A missing quantity, price or category defaults to 1, 0 or "gra", so every line
                // reaches nuevaLinea with usable values.
                double cantidad = l.getCantidadItem() == null ? 1.0 : l.getCantidadItem();
                double precio = l.getPrcItem() == null ? 0.0 : l.getPrcItem();
                String categoria = l.getCategoriaProducto() == null ? "gra" : l.getCategoriaProducto();
                detalle.add(nuevaLinea(idDocumento, ++linea, l.getNombreItem(), l.getTnProdServicioIdTnProdServicio(), categoria, cantidad, precio, tasa, syncAt));
            }
        }
        // Totals come from the built lines. total adds price with IGV times quantity; the net,
        // exonerated and unaffected sums add montoItem by category; igv adds each line's tax.
        // Example, one "gra" line of 118 at 18%: total 118, neto 100, igv 18.
        for (DetDocumento d : detalle) {
            total += d.getPrcItem() * d.getCantidadItem();
            switch (d.getCategoriaProducto()) {
                case "exo": exo += d.getMontoItem(); break;
                case "ina": ina += d.getMontoItem(); break;
                default: neto += d.getMontoItem();
            }
            igv += d.getImpuestoIgv();
        }

        Documento documento = new Documento();
        documento.setIdTnDocumento(idDocumento);
        documento.setIdTnTipoDocumento(ticketIdTipoDoc);
        documento.setCodDispositivo(BaseActivity.android_id);
        documento.setIdTnNegocio(environment.getIdNegocio());
        documento.setTipo_pago("Contado");
        documento.setEstado_pago(0);
        documento.setIdTnStatusDocumento(1);
        documento.setTipoRutReceptor(tipoRutReceptor);
        documento.setRutReceptor(numeroDoc);
        documento.setRazonSocialReceptor(razonSocial);
        documento.setDireccionReceptor(direccion);
        // Correlativo is left at 0 here; showResponseDocumento takes the number from the document
        // the server returns.
        documento.setCorrelativo(0);
        documento.setTipoMoneda("PEN");
        documento.setFechaRegistro(new Date());
        documento.setMontoTotal(redondear(total));
        documento.setMontoTotalIgv(redondear(igv));
        documento.setMontoNeto(redondear(neto));
        documento.setMontoExo(redondear(exo));
        documento.setMontoExe(redondear(ina));
        // The link was already paid, so the whole total counts as paid and nothing is owed.
        documento.setPagadoCuenta(redondear(total));
        documento.setDebe(0.0);
        documento.setFormaPago(ticketFormaPago);
        documento.setSerie(ticketSerie);
        documento.setObs(editObsDocumento.getText() == null ? "" : editObsDocumento.getText().toString().trim());
        documento.setTnDetDocumento(detalle);
        documento.setFlgConfirmation(false);
        documento.setSyncAt(syncAt);
        // Marked unsynced while it travels; the copy stored after a successful answer is marked
        // synced.
        documento.setIsSync(false);
        documento.setNombreusuario(environment.getNombreUsuario());
        // Nothing is stored locally at this point; storing happens only in showResponseDocumento,
        // and an error only shows a message and leaves the form for another try.
        mConversionPresenter.createDocumentoOrdenPago(operacion.getIdOperacion(), documento);
    }

    /**
     * Builds one detail line from a price that already includes IGV. For a taxed line, the base is
     * that price divided by 1 plus the rate, rounded to cents, and the tax is the difference times
     * quantity. For one unit, 118 at 0.18 gives a base of 100.00, a montoItem of 100.00 and an
     * impuestoIgv of 18.00. "exo" and "ina" lines keep the price as the base and carry no tax.
     */
    private DetDocumento nuevaLinea(String idDocumento, int linea, String nombre, String idProducto, String categoria, double cantidad,
                                    double precioConIgv, double tasa, String syncAt) {
        boolean gravado = !categoria.equals("exo") && !categoria.equals("ina");
        double precioSinIgv = gravado ? redondear(precioConIgv / (1 + tasa)) : precioConIgv;
        DetDocumento det = new DetDocumento();
        det.setIdTnDetDocumento(0);
        det.setIdTnDocumento(idDocumento);
        det.setNroLineaDetalle(linea);
        det.setNombreItem(nombre);
        det.setTnProdServicioIdTnProdServicio(idProducto);
        det.setCategoriaProducto(categoria);
        // The category maps to the codes "20", "30" and "10" as written; any category other than
        // "exo" or "ina" gets "10".
        det.setIndExe(categoria.equals("exo") ? "20" : categoria.equals("ina") ? "30" : "10");
        det.setCodigoTipoIgv("1000");
        det.setCantidadItem(cantidad);
        det.setPrcItem(precioConIgv);
        det.setPrcItemSinIgv(precioSinIgv);
        det.setMontoItem(redondear(precioSinIgv * cantidad));
        // Converted back to a percentage, the same form environment.getTasaIgv() gives.
        det.setTasaIgv(tasa * 100);
        det.setImpuestoIgv(redondear(precioConIgv * cantidad - precioSinIgv * cantidad));
        det.setSyncAt(syncAt);
        return det;
    }

    /**
     * Rounds to cents with Math.round, so halves go up: 0.125 becomes 12.5 cents, then 13, then
     * 0.13.
     */
    private static double redondear(double valor) {
        return Math.round(valor * 100.0) / 100.0;
    }

    private void mensaje(String texto) {
        new AlertDialog.Builder(this).setMessage(texto).setPositiveButton("Aceptar", null).show();
    }

    private void copiarLink() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", operacion.getUrlPagoLink()));
        Toast.makeText(this, "Link copiado", Toast.LENGTH_SHORT).show();
    }

    private String textoLink() {
        return "Paga S/ " + Util.formatCoin(operacion.getMonto()) + " a " + environment.getRaison() + " aquí: " + operacion.getUrlPagoLink();
    }

    private void compartir(String paquete) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(paquete);
        intent.putExtra(Intent.EXTRA_TEXT, textoLink());
        // If no installed app handles the given package, setPackage(null) clears the package and
        // returns the same intent, and a general chooser opens instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            startActivity(Intent.createChooser(intent.setPackage(null), "Compartir link"));
        }
    }

    private void compartirCorreo() {
        // ACTION_SENDTO with a bare mailto: URI limits the choices to apps that handle email; the
        // recipient is left for the user to fill in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Link de pago");
        intent.putExtra(Intent.EXTRA_TEXT, textoLink());
        startActivity(Intent.createChooser(intent, "Enviar link"));
    }

    private void compartirSms() {
        // The text travels in the "sms_body" extra, which messaging apps read for a smsto: intent;
        // no number is filled in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", textoLink());
        startActivity(Intent.createChooser(intent, "Enviar link"));
    }

    @Override
    public void showErrorResponseEstadoPagoLink(String message) {
        Toast.makeText(this, message == null ? "No se puede consultar la operacion" : message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showResponseEstadoPagoLink(OperacionPagoLink respuesta) {
        // Only the three state fields are copied onto the shown operation, so its link, amount,
        // description and lines stay as they were.
        operacion.setEstadoOrden(respuesta.getEstadoOrden());
        operacion.setIdestadoOrden(respuesta.getIdestadoOrden());
        operacion.setEstadofact(respuesta.getEstadofact());
        // Only an operation with a local row id is updated in the database; one without a row
        // keeps the change in memory only.
        if (operacion.getId() != null) {
            dbConnection.daoSession().update(operacion);
        }
        mostrarOperacion(operacion);
    }

    @Override
    public void showLoadingEstadoPagoLink(boolean state) {
        mGeneralDialog.showGeneraldialog(state, R.string.load_infoc);
    }

    @Override
    public void showLoadingConversion(boolean loading) {
        mGeneralDialog.showGeneraldialog(loading, R.string.create_comprobante);
    }

    @Override
    public void showErrorConversion(String mensaje) {
        mensaje(Strings.isNullOrEmpty(mensaje) ? "No se pudo crear el comprobante" : mensaje);
    }

    @Override
    public void showResponseDocumento(Documento documento) {
        // The answer may carry the plan's current counters. They are saved under the same
        // preference keys validaPlanEscogido reads, so the next opening of this screen sees them.
        if (documento.getPlanActual() != null) {
            SharedPreferenceUtils prefs = SharedPreferenceUtils.getInstance(this);
            prefs.setValue("plan_activo", documento.getPlanActual().getTnPlanIdTnPlan());
            prefs.setValue("notaventa_issued", documento.getPlanActual().getCant_notav_emitido());
            prefs.setValue("notaventa_emited", documento.getPlanActual().getCant_notav_max());
            prefs.setValue("document_issued", documento.getPlanActual().getCantDocEmitido());
            prefs.setValue("document_max", documento.getPlanActual().getCantDocMax());
        }
        // The server has accepted the document, so the local copy is stored as synced, followed by
        // each of its lines.
        documento.setIsSync(true);
        dbConnection.daoSession().insert(documento);
        if (documento.getTnDetDocumento() != null) {
            for (DetDocumento det : documento.getTnDetDocumento()) {
                dbConnection.daoSession().insert(det);
            }
        }
        // Setting estadofact to 1 makes mostrarOperacion hide the conversion form and show
        // "Comprobante" with the returned serie and correlativo.
        operacion.setEstadofact(1);
        operacion.setSerie(documento.getSerie());
        operacion.setFolioref(documento.getCorrelativo());
        operacion.setTipoDoc(documento.getIdTnTipoDocumento());
        if (operacion.getId() != null) {
            dbConnection.daoSession().update(operacion);
        }
        mostrarOperacion(operacion);
        // RESULT_OK tells the activity that started this screen for a result that a document was
        // created; the screen itself stays open.
        setResult(RESULT_OK);
    }

    /**
     * Required by ConversionMvp.View; these three quotation callbacks do nothing on this screen.
     */
    @Override
    public void showLoadingUpdateCotizacion(boolean loading) {
    }

    @Override
    public void showErrorUpdateCotizacion(String mensaje) {
    }

    @Override
    public void showResponseUpdateCotizacion(Cotizacion response) {
    }
}
