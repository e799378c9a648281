/*
 * Lets the user request that a document already issued on this device be voided (anulación). The
 * user picks the document type with five radio buttons, of which at most one stays checked, and
 * types its number. "Validar" looks the document up in the local greenDAO database and shows a
 * preview card. "Anular" runs the same checks, adds a 7-day limit, builds an Anulacion and POSTs
 * it to the API. On success the response is stored, the document is set to status 13 in two
 * tables, its item quantities go back into inventory and AnulacionActivity opens. On failure the
 * error body decides which dialog or toast is shown.
 */
package com.talnetec.ticketea.ui.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.gsonparserfactory.GsonParserFactory;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Anulacion;
import com.talnetec.ticketea.model.DetDocumento;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.dao.AnulacionDao;
import com.talnetec.ticketea.model.dao.DetDocumentoDao;
import com.talnetec.ticketea.model.dao.DocumentoDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.util.Util;
import com.talnetec.ticketea.util.fox.Mensaje;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * setupDrawer, cerrarSesion and the overridden getCountOfDays signature come from the superclass
 * chain, since none of them is declared here.
 */
public class AnulacionNuevoActivity extends BaseActivity {

    private static final String TAG = "AnulacionNuevoActivity";
    /**
     * The type radio buttons have no selection logic of their own. The listeners in onCreate keep
     * them exclusive, and the if-chains in both click handlers turn the checked one into a type
     * code.
     */
    @BindView(R.id.rb_factura)
    RadioButton rbFactura;
    @BindView(R.id.rb_boleta)
    RadioButton rbBoleta;
    @BindView(R.id.rb_nota_credito)
    RadioButton rb_nota_credito;
    @BindView(R.id.rb_nota_debito)
    RadioButton rb_nota_debito;
    @BindView(R.id.rb_otros)
    RadioButton rbOtros;
    /**
     * Holds the document number. Lookups parse it with Integer.parseInt after trimming, so text
     * such as "00012" matches correlativo 12, and non-digit text fails the lookup.
     */
    @BindView(R.id.et_correlativo)
    EditText etCorrelativo;
    @BindView(R.id.btn_anular)
    Button btnAnular;
    @BindView(R.id.btn_validar)
    Button btnValidar;
    /**
     * Preview of the document found by "Validar". It is hidden on start and again whenever a
     * validation returns nothing.
     */
    @BindView(R.id.card_documento)
    CardView cardDocumento;
    @BindView(R.id.tv_doc_correlativo)
    TextView tvDocCorrelativo;
    @BindView(R.id.tv_doc_fec_emis)
    TextView tvDocFecEmis;
    @BindView(R.id.tv_doc_monto_total)
    TextView tvDocMontoTotal;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.main_content)
    LinearLayout mainContent;
    /**
     * Free-text reason. onViewClickedAnular accepts it only when it is 5 to 30 characters long.
     */
    @BindView(R.id.et_motivo)
    EditText etMotivo;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.pwSpinner)
    CircularProgressBar pwSpinner;
    @BindView(R.id.toolbar_add_tick)
    Toolbar toolbarAddTick;
    /**
     * Shown in place of mainContent while the POST is in flight. Both request callbacks swap the
     * two back, so the form reappears whatever the outcome.
     */
    @BindView(R.id.main_content0)
    LinearLayout mainContent0;
    /**
     * Source of the session values used below: business, store and user ids, role, serie number,
     * RUC, and the API key passed as a header.
     */
    Environment environment;
    /**
     * Device identifier copied into every Anulacion as codDispositivo.
     */
    private String android_id;
    /**
     * Gives the DAO session used for every local query and for the raw SQL updates after a
     * successful POST.
     */
    private DatabaseManager dbConnection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anulacion_nuevo);
        // Must run before anything below touches the @BindView fields; until bind they are null.
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Passing null is the inherited drawer setup's own contract, which is not shown here.
        setupDrawer(null);
        android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Environment and the database handle are created here and never replaced, so every later
        // click handler depends on onCreate having run first.
        environment = new Environment(this);
        dbConnection = DatabaseManager.getInstance(this);
        // The preview card starts hidden and only appears after a successful "Validar".
        cardDocumento.setVisibility(View.GONE);
        btnBack.setOnClickListener(v -> {
            onBackPressed();
        });

        // Each of these five listeners unchecks the other four when its own button becomes
        // checked. Unchecking fires the other listeners with false, and they ignore that, so
        // nothing loops. If none is checked, the click handlers fall back to code "2", the same as
        // rbOtros.
        rbFactura.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isActivado) {


                if (isActivado) {
                    rb_nota_credito.setChecked(false);
                    rb_nota_debito.setChecked(false);
                    rbBoleta.setChecked(false);
                    rbOtros.setChecked(false);
                }
            }
        });

        rb_nota_credito.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isActivado) {


                if (isActivado) {

                    rbBoleta.setChecked(false);
                    rbFactura.setChecked(false);
                    rbOtros.setChecked(false);
                    rb_nota_debito.setChecked(false);
                }
            }
        });
        rbBoleta.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isActivado) {


                if (isActivado) {

                    rbFactura.setChecked(false);
                    rbOtros.setChecked(false);
                    rb_nota_credito.setChecked(false);
                    rb_nota_debito.setChecked(false);
                }
            }
        });
        rbOtros.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isActivado) {


                if (isActivado) {

                    rbFactura.setChecked(false);
                    rb_nota_credito.setChecked(false);
                    rbBoleta.setChecked(false);
                    rb_nota_debito.setChecked(false);
                }
            }
        });
        rb_nota_debito.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isActivado) {


                if (isActivado) {
                    rbFactura.setChecked(false);
                    rb_nota_credito.setChecked(false);
                    rbBoleta.setChecked(false);
                    rbOtros.setChecked(false);
                }
            }
        });
    }

    /**
     * super.onBackPressed is not called, so back does not finish this activity by default. It only
     * starts AnulacionActivity and sets result 880.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, AnulacionActivity.class));
        setResult(880);
    }

    /**
     * Checks run in this order: type code, non-empty correlativo, reason length, then validacion
     * for lookup, sync state, status and month window. Only after that comes the 7-day limit.
     * Every rejection shows a message and stops before anything is sent.
     */
    @OnClick(R.id.btn_anular)
    public void onViewClickedAnular() {
        // Mapping by button: factura gives "1", boleta "3", nota de crédito "7", nota de débito
        // "8", and otros or no selection gives "2". The same codes are sent to the server and
        // matched against IdTnTipoDocumento.
        String tipoDocumento = "";

        if (rbFactura.isChecked()) {
            tipoDocumento = "1";
        } else if (rbBoleta.isChecked()) {
            tipoDocumento = "3";
        } else if (rb_nota_credito.isChecked()) {
            tipoDocumento = "7";
        } else if (rb_nota_debito.isChecked()) {
            tipoDocumento = "8";

        } else {
            tipoDocumento = "2";
        }
        if (etCorrelativo.getText().toString().equals("")) {
            etCorrelativo.setError("Ingresar el correlativo");
            return;
        }
        if (etMotivo.getText().toString().equals("")) {
            etMotivo.setError("Ingresar el motivo");
            return;
        } else {
            int tamano = 3;

            // Reasons under 5 characters are rejected. For example, "abcd" (4 characters) fails
            // here and "abcde" passes on to the upper limit.
            if (etMotivo.getText().toString().length() < 5) {
                etMotivo.setError("Ingresar mas de " + tamano + " carácteres");
                return;
            }
            tamano = 30;
            // Any length above 30 is rejected by this check.
            if (etMotivo.getText().toString().length() > 30) {
                etMotivo.setError("No se puede ingresar mas de " + tamano + " carácteres");
                return;
            }
        }
        String motivo = etMotivo.getText().toString();

        // The serie is passed as an empty string. validateDoc only logs the serie, so the lookup
        // is the same one "Validar" does.
        Documento validacion = validacion(tipoDocumento, "", etCorrelativo.getText().toString().trim());

        if (validacion != null) {

            Date c = Calendar.getInstance().getTime();

            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
            String f_actual = df.format(c);
            // Both dates are cut to day precision with the same dd/MM/yyyy pattern before
            // getCountOfDays parses them back, so the time of day plays no part.
            String f_comparacion = df.format(validacion.getFechaRegistro());
            Log.e("FECHA REG DOC=>", " " + f_comparacion + " fecha actual " + f_actual);
            Log.e("METODO CONTEO DIAS ", " " + getCountOfDays(f_actual, f_comparacion));
            // A document registered on day 1 and voided on day 9 of the same month gives "8",
            // which is over 7, so the dialog is shown instead. Day 8 gives "7" and is still
            // allowed.
            if (Integer.parseInt(getCountOfDays(f_actual, f_comparacion)) > 7) {
                //no se puede anular
                mensajeValidado(validacion);

            } else {

                // Built only after validacion returned a document. That call already parsed the
                // same trimmed text successfully, so the parseInt below cannot fail on its
                // content.
                Anulacion anulacion = new Anulacion();

                anulacion.setIdTnNegocio(environment.getIdNegocio());
                anulacion.setIdTnDocumento(validacion.getIdTnDocumento());
                anulacion.setTipoDocumento(tipoDocumento);
                anulacion.setCorrelativo(Util.formatCorrelativo(Integer.parseInt(etCorrelativo.getText().toString().trim())));
                // The document's serie is appended to the reason after "=>". The correlativo field
                // holds only the formatted number.
                anulacion.setMotivo(motivo + "=>" +validacion.getSerie());
                // The request is created unsynced and unconfirmed with status "1". syncAt is a
                // timestamp built from the current time in seconds.
                anulacion.setIdStatusDocumento("1");
                anulacion.setFechaRegistro(new Date());
                anulacion.setCodDispositivo(android_id);
                anulacion.setSyncAt(OnBoardingActivity.returnTimeStamp(getApplicationContext(), System.currentTimeMillis() / 1000).toString());
                anulacion.setSync(false);
                anulacion.setFlgConfirmation(false);
                Log.i(TAG, "onViewClickedAnular: " + anulacion.toString());
                // The form is hidden before sending. postAnulacion's callbacks are the only place
                // that makes it visible again.
                mainContent.setVisibility(View.GONE);
                mainContent0.setVisibility(View.VISIBLE);
                postAnulacion(anulacion);
            }

        }


    }

    /**
     * Shown when the day count exceeds 7. It names the document as serie - correlativo, and its
     * button only dismisses the dialog.
     */
    private void mensajeValidado(Documento doc) {
        DialogInterface.OnClickListener clickListener = (dialog, id) -> {
            dialog.dismiss();
        };
        Mensaje.DialogPersonalizadoFinal(this, "El documento " + doc.getSerie() + " - " + doc.getCorrelativo() + " no se puede anular ya que excede el rango de 7 dias de emitido.", "Ok", clickListener);

    }

    /**
     * Previews a document without voiding it. The serie is built as a letter prefix for the type
     * (F, B, NC, ND or N) plus the session serie number, but validateDoc only logs that value.
     */
    @OnClick(R.id.btn_validar)
    public void onViewClickedValidar() {
        String tipoDocumento = "";
        String serieDespues = "";
        if (rbFactura.isChecked()) {
            tipoDocumento = "1";
            serieDespues = "F";
        } else if (rbBoleta.isChecked()) {
            tipoDocumento = "3";
            serieDespues = "B";
        } else if (rb_nota_credito.isChecked()) {
            tipoDocumento = "7";
            serieDespues = "NC";
        } else if (rb_nota_debito.isChecked()) {
            tipoDocumento = "8";
            serieDespues = "ND";
        } else {
            tipoDocumento = "2";
            serieDespues = "N";
        }
        if (etCorrelativo.getText().toString().equals("")) {
            etCorrelativo.setError("Ingresar el correlativo");

            etCorrelativo.requestFocus();
            return;
        }


        Log.e("SERIE =>", " " + environment.getNumSerie());
        Documento validacion = validacion(tipoDocumento, serieDespues + environment.getNumSerie(), etCorrelativo.getText().toString().trim());
        if (validacion != null) {
            String moneda = "S/";
            // Only "USD" switches the symbol to "$". Any other currency code, including an unknown
            // one, is shown as "S/".
            if (validacion.getTipoMoneda().equals("USD")) {
                moneda = "$";
            }
            cardDocumento.setVisibility(View.VISIBLE);
            tvDocCorrelativo.setText(String.format("%s-%s", validacion.getSerie(), Util.formatCorrelativo(validacion.getCorrelativo())));
            tvDocFecEmis.setText(String.format("Fecha de Emisión : %s", Util.formatDate1(validacion.getFechaRegistro())));
            tvDocMontoTotal.setText(String.format("Monto Total : %s %s", moneda, Util.formatCoin(validacion.getMontoTotal().doubleValue())));
        } else {
            cardDocumento.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the matching document only if it passes every check, and null otherwise, after it
     * has shown its own message. If the lookup throws (bad number, no rows), the error toast
     * appears and then "Documento no existe" follows, because documento is still null.
     */
    private Documento validacion(String tipoDocumento, String serieDdespues, String textoCorrelativo) {

        Documento documento = null;
        // Parsed inside the try. A correlativo that is not numeric or does not fit in an int
        // is caught below and reported like any other lookup problem.
        try {
            int  correlativo= Integer.parseInt(textoCorrelativo);
            Log.e(TAG, "tipoDocumento=" + tipoDocumento + "" + "  serie=" + serieDdespues + "  numCorre=" + textoCorrelativo);
            documento = validateDoc(tipoDocumento, serieDdespues, correlativo);
            Log.e("DOCUMENTO C:", " " + documento.toString());
             // Checks run in order: the document must be synced, status 12 cannot be voided, and
             // status 13 is already voided. The first failing check returns null and skips the
             // date window below.
             if (!documento.isSync()) {
                 Mensaje.MsgType(AnulacionNuevoActivity.this, "Documento no se encuentra sincronizado",Mensaje.TOAST_INFO);
                 return null;
             }
             if (documento.getIdTnStatusDocumento() == 12) {
                 Mensaje.MsgType(AnulacionNuevoActivity.this, "Documento no puede ser anulado",Mensaje.TOAST_INFO);
                 return null;
             }
            if (documento.getIdTnStatusDocumento() == 13) {
                 Mensaje.MsgType(AnulacionNuevoActivity.this, "Documento ya se encuentra anulado",Mensaje.TOAST_INFO);
                return null;
             }
             if (documento.getFechaRegistro() != null) {
            Log.e("ANULACION =>", " " + documento.getFechaRegistro()); }
        } catch (Exception ex) {
            Log.e(TAG, "validacion: ", ex);
            Mensaje.MsgType(AnulacionNuevoActivity.this, "Problemas para realizar la anulación",Mensaje.TOAST_ERROR);
        }

        // A document only reaches this point if it exists and passed the status checks. This block
        // applies the calendar window.
        if (documento != null) {
            Log.e(TAG, "validacion: " + documento.toString());
            Date fechaDocumento = documento.getFechaRegistro();
            Calendar calendario = Calendar.getInstance();
            int day = calendario.get(Calendar.DAY_OF_MONTH);
            int mes = calendario.get(Calendar.MONTH);
            int anio = calendario.get(Calendar.YEAR);
            Calendar calendarioDocumento = Calendar.getInstance();
            calendarioDocumento.setTime(fechaDocumento);
            int mesDocumento = calendarioDocumento.get(Calendar.MONTH);
            int anioDocumento = calendarioDocumento.get(Calendar.YEAR);

            // Any change of year rejects the document. A December document is therefore never
            // accepted in January, even in the first days.
            if (anio != anioDocumento) {
                Mensaje.Msg(AnulacionNuevoActivity.this, "Documento fuera de fecha para anulación.");
                return null;
            }

            // mismo mes, o los primeros dias del mes siguiente
            if (mes == mesDocumento || (mes == mesDocumento + 1 && day < 6)) {
                return documento;
            } else {
                Mensaje.Msg(AnulacionNuevoActivity.this, "Documento fuera de fecha para anulación.");
                return null;
            }
        } else {
            Mensaje.Msg(AnulacionNuevoActivity.this, "Documento no existe");
            return null;
        }
    }

    /**
     * Filters by type code and correlativo, adding the user id unless the role is "D", so only
     * that role can reach other users' documents. The serie argument is never part of the query.
     */
    private Documento validateDoc(String tipoDocumento, String serie, int correlativo) {
        QueryBuilder<Documento> lista;
        Log.e(TAG, environment.getNumSerie() + " VALORES " + tipoDocumento + " serie =>" + serie + " correlativo =>" + correlativo + " idUsuario=>" + environment.getIdUsuario());
        if (environment.getRol().equals("D")) {
            lista = dbConnection.daoSession()
                    .getDocumentoDao().queryBuilder().where(
                            DocumentoDao.Properties.IdTnTipoDocumento.eq(Integer.parseInt(tipoDocumento)),
                            DocumentoDao.Properties.Correlativo.eq(correlativo)).orderDesc(DocumentoDao.Properties.Id);
        } else {
            lista = dbConnection.daoSession()
                    .getDocumentoDao().queryBuilder().where(
                            DocumentoDao.Properties.IdTnTipoDocumento.eq(Integer.parseInt(tipoDocumento)),

                            DocumentoDao.Properties.Correlativo.eq(correlativo),
                            DocumentoDao.Properties.IdTnUsuario.eq(environment.getIdUsuario())).orderDesc(DocumentoDao.Properties.Id);
        }
        Log.e(TAG, "QUE HAY ?" + lista.list().size());

        // Newest id first, so duplicates resolve to the most recently inserted row. With no rows,
        // get(0) throws, and the caller's catch handles it.
        return lista.list().get(0);
    }

    /**
     * True when any local Anulacion row refers to the given document id, whatever its state.
     */
    private boolean existAnulacion(String tnDocumento) {
        Log.i(TAG, "validateDoc: tnDocumento = " + tnDocumento);
        QueryBuilder<Anulacion> lista = dbConnection.daoSession()
                .getAnulacionDao().queryBuilder().where(
                        AnulacionDao.Properties.IdTnDocumento.eq(tnDocumento)).orderDesc(AnulacionDao.Properties.Id);
        return lista.list().size() > 0;
    }

    /**
     * The Gson built here uses the pattern yyyy-MM-dd'T'HH:mm:ss for dates and is installed as the
     * networking library's parser factory before the request. The log line above uses a default
     * Gson, so logged dates can differ from the ones sent.
     */
    private void postAnulacion(Anulacion anulacion) {
        Log.e(TAG, "GSON FORMAT=>" + new Gson().toJson(anulacion));
        Log.e(TAG, "URL ANULACION=>" + ApiEndPoint.POST_ANULACION + " ID " + environment.getIdUsuario());
        final Gson gson = new
                GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
        // The user id is passed as the "id" path parameter, and the API key comes from
        // Environment. IMMEDIATE priority and the POST_ANULACION tag are library request settings.
        AndroidNetworking.post(ApiEndPoint.POST_ANULACION)
                .addHeaders("Content-Type", "application/json")
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("id", "" + environment.getIdUsuario())
                .addApplicationJsonBody(anulacion)
                .setTag("POST_ANULACION")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(Anulacion.class, new ParsedRequestListener<Anulacion>() {
                    @Override
                    public void onResponse(Anulacion response) {
                        // The local id is copied onto the server's object before insert, so the
                        // stored row uses the request's id rather than whatever the server
                        // returned.
                        response.setId(anulacion.getId());
                        mainContent.setVisibility(View.VISIBLE);
                        mainContent0.setVisibility(View.GONE);
                        dbConnection.daoSession().insert(response);

                        QueryBuilder<Documento> qb = dbConnection.daoSession().getDocumentoDao().queryBuilder();
                        qb.where(DocumentoDao.Properties.IdTnDocumento.eq(anulacion.getIdTnDocumento()));
                        // unique() expects exactly one document with that id. Setting status 13 is
                        // what makes a later validacion answer "Documento ya se encuentra
                        // anulado".
                        Documento documento = qb.unique();
                        documento.setIdTnStatusDocumento(13);
                        dbConnection.daoSession().update(documento);
                        //actualizacion de documento

                        dbConnection.daoSession().getDatabase().execSQL("Update TN_DocumentoTienda  "
                                + " set " + "CORRELATIVO" + " =?,"
                                + "DEBE" + " =?,"
                                + "TIPO_MONEDA" + " =?,"
                                + "MONTO_TOTAL_IGV" + "=?,"
                                + "MONTO_TOTAL" + "=?,"
                                + "MONTO_NETO" + "=?,"
                                + "MONTO_EXE" + "=?,"
                                + "PAGADO_CUENTA" + "=?,"
                                + "SERIE" + "=?,"
                                + "RUT_RECEPTOR" + "=?,"
                                + "SUSTENTO" + "=?,"
                                + "TIPO_NOTA_CREDITO" + "=?,"
                                + "OBS" + "=?,"
                                + "SERIE_REF" + "=?,"
                                + "FOLIO_REF" + "=?,"
                                + "DIRECCION_RECEPTOR" + "=?,"
                                + "FECHA_REGISTRO" + "=?,"
                                + "FLG_CONFIRMATION" + "=?,"
                                + "FORMA_PAGO" + "=?,"
                                + "ID_TN_CLIENTE" + "=?,"
                                + "ID_TN_NEGOCIO" + "=?,"
                                + "ID_TN_STATUS_DOCUMENTO" + "=?,"
                                + "ID_TN_TIENDA" + "=?"
                                + " where ID_TN_DOCUMENTO= ?",
                                new Object[]{
                                        String.valueOf(documento.getCorrelativo()),
                                        String.valueOf(documento.getDebe()),
                                        String.valueOf(documento.getTipoMoneda()),
                                        String.valueOf(documento.getMontoTotalIgv()),
                                        String.valueOf(documento.getMontoTotal()),
                                        String.valueOf(documento.getMontoNeto()),
                                        String.valueOf(documento.getMontoExe()),
                                        String.valueOf(documento.getPagadoCuenta()),
                                        String.valueOf(documento.getSerie()),
                                        String.valueOf(documento.getRutReceptor()),
                                        String.valueOf(documento.getSustento()),
                                        String.valueOf(documento.getTipoNotaCredito()),
                                        String.valueOf(documento.getObs()),
                                        String.valueOf(documento.getSerieRef()),
                                        String.valueOf(documento.getFolioRef()),
                                        String.valueOf(documento.getDireccionReceptor()),
                                        String.valueOf(documento.getFechaRegistro()),
                                        String.valueOf(documento.getFlgConfirmation()),
                                        String.valueOf(documento.getFormaPago()),
                                        String.valueOf(documento.getIdTnCliente()),
                                        String.valueOf(documento.getIdTnNegocio()),
                                        String.valueOf(documento.getIdTnStatusDocumento()),
                                        String.valueOf(environment.getIdTienda()),
                                        String.valueOf(documento.getIdTnDocumento())
                                });

                        // devolver al inventario las cantidades de los items del documento
                        QueryBuilder<DetDocumento> qbD = dbConnection.daoSession().getDetDocumentoDao().queryBuilder().where(DetDocumentoDao.Properties.IdTnDocumento.eq(documento.getIdTnDocumento()));
                        // Each detail line adds its cantidadItem back to inventario of its
                        // product. For example, two lines of 3 and 2 units of the same product
                        // raise its inventario by 5.
                        if (qbD.list().size() > 0) {
                            for (int i = 0; i < qbD.list().size(); i++) {
                                dbConnection.daoSession().getDatabase().execSQL("update TN_Prod_Servicio set inventario=inventario+? where  ID_TN_PROD_SERVICIO=?",
                                        new Object[]{qbD.list().get(i).getCantidadItem(), String.valueOf(qbD.list().get(i).getTnProdServicioIdTnProdServicio())});

                            }

                        }

                        // Opens the list screen after every local update. This activity is not
                        // finished here.
                        Intent main = new Intent(getApplicationContext(), AnulacionActivity.class);
                        startActivity(main);
                    }

                    @Override
                    public void onError(ANError anError) {
                        mainContent.setVisibility(View.VISIBLE);
                        mainContent0.setVisibility(View.GONE);
                        Log.e(TAG, "onError: ", anError);
                        Log.i(TAG, "onError: " + anError.getErrorCode());
                        Log.i(TAG, "onError: " + anError.getErrorBody());
                        Log.i(TAG, "onError: " + anError.getErrorDetail());
                        // The checks run in order. A body containing both "caducado" and "emitir"
                        // closes the session. Otherwise "desafiliada" offers reactivation. A null
                        // body or any other text only asks the user to retry.
                        if (anError.getErrorBody() != null && anError.getErrorBody().contains("caducado") && anError.getErrorBody().contains("emitir")) {
                            mensajeErrorDesconectado(anError.getErrorBody());
                        } else if (anError.getErrorBody() != null && anError.getErrorBody().contains("desafiliada")) {
                            mensajeReactivar();
                        } else {
                            Mensaje.MsgType(AnulacionNuevoActivity.this, "Intentar nuevamente", Mensaje.TOAST_INFO);
                        }

                    }
                });

    }
    /**
     * Shows the server's message, and its button ends the session through the inherited
     * cerrarSesion.
     */
    private void mensajeErrorDesconectado(String mensaje) {

        Mensaje.DialogDesconectado(this, mensaje, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                cerrarSesion();
            }

        });


    }


    /**
     * Public entry to the suspension dialog. The first button starts the WhatsApp message and the
     * second places a phone call.
     */
    public void mensajeReactivar() {

        Mensaje.DialogSuspendido(this, "Usted se encuentra desafiliado . Contacte con soporte", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                prepararMensajeWspReactivar();
            }

        }, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                prepararLlamada();

            }
        });

    }

    private void prepararLlamada() {


        Intent intentLlamada = new Intent(Intent.ACTION_CALL);
        intentLlamada.setData(Uri.parse("tel:" + DatosPersistentes.UI.NUMERO_TELEFONICO_LLAMADA));


        // ACTION_CALL needs CALL_PHONE. Without that permission the method returns silently
        // instead of starting the call.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        startActivity(intentLlamada);
    }


    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * exception is the "false" result.
     */
    private boolean appInstaledOrNot(String packageName) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * The RUC from the session is placed in the message text, which is added to the send URL as
     * the text parameter. When WhatsApp is missing, only a toast is shown.
     */
    private void prepararMensajeWspReactivar() {

        String mensaje = "Hola FacturaDemo.example soy el cliente con RUC "+ environment.getRuc() + " quiero reactivar mi servicio de Facturación electronica ";


        if (appInstaledOrNot("com.whatsapp")) {
            Intent intentWhatsApp = new Intent(Intent.ACTION_VIEW);
            intentWhatsApp.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + DatosPersistentes.UI.NUMERO_TELEFONICO_WSP + "&text=" + mensaje));
            startActivity(intentWhatsApp);
        } else {

            Toast.makeText(this, "WhatsApp no se encuentra instalado en tu celular.", Toast.LENGTH_LONG).show();


        }

    }

    /**
     * Returns the whole number of days from the later of the first date and today down to the
     * second date, as a string. Callers pass today first and the document date second. Today
     * versus a document 10 days old gives "10". A future document date gives a negative count.
     */
    @Override
    public String getCountOfDays(String createdDateString, String expireDateString) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        Date createdConvertedDate = null, expireCovertedDate = null, todayWithZeroTime = null;
        try {
            createdConvertedDate = dateFormat.parse(createdDateString);
            expireCovertedDate = dateFormat.parse(expireDateString);

            Date today = new Date();

            // Formatting and parsing the current date again drops the time of day, so it compares
            // fairly with the other midnight-based dates.
            todayWithZeroTime = dateFormat.parse(dateFormat.format(today));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Date cDate, eDate;

        // la fecha inicial es la mayor entre la fecha dada y hoy
        if (createdConvertedDate.after(todayWithZeroTime)) {
            cDate = createdConvertedDate;
        } else {
            cDate = todayWithZeroTime;
        }
        eDate = expireCovertedDate;

        Calendar cCal = Calendar.getInstance();
        cCal.setTime(cDate);
        int cYear = cCal.get(Calendar.YEAR);
        int cMonth = cCal.get(Calendar.MONTH);
        int cDay = cCal.get(Calendar.DAY_OF_MONTH);

        Calendar eCal = Calendar.getInstance();
        eCal.setTime(eDate);
        int eYear = eCal.get(Calendar.YEAR);
        int eMonth = eCal.get(Calendar.MONTH);
        int eDay = eCal.get(Calendar.DAY_OF_MONTH);

        Calendar date1 = Calendar.getInstance();
        Calendar date2 = Calendar.getInstance();

        // clear() removes the time fields left over from getInstance(), so both calendars sit at
        // midnight of their day before the subtraction.
        date1.clear();
        date1.set(cYear, cMonth, cDay);
        date2.clear();
        date2.set(eYear, eMonth, eDay);

        long diff = date1.getTimeInMillis() - date2.getTimeInMillis();

        // Milliseconds are divided by one day's length, and the cast truncates toward zero. A
        // 9.5-day gap counts as 9.
        float dayCount = (float) diff / (24 * 60 * 60 * 1000);

        return ("" + (int) dayCount);

    }


}
