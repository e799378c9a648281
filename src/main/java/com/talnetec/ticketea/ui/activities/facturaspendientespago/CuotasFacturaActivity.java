/*
 * Shows the installments (cuotas) of the one document passed in the launching Intent and lets the
 * user pay one or all of them through FacturasMvp.Presenter. onCreate reads the installments, the
 * client and the detail lines from the local greenDAO database. prepararListadoCuotas then puts a
 * blank row at index 0 of the list field and gives the list to FacturasAdaptador, or it asks the
 * presenter for the installments when none are stored. The presenter's results arrive in the show*
 * callbacks, which copy server values into local rows, save them, and rebuild the adapter. Most
 * loops over list start at index 1 to skip the blank row.
 */
package com.talnetec.ticketea.ui.activities.facturaspendientespago;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Client;
import com.talnetec.ticketea.model.Cuotas;
import com.talnetec.ticketea.model.DetDocumento;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.Ticket;
import com.talnetec.ticketea.model.dao.ClientDao;
import com.talnetec.ticketea.model.dao.CuotasDao;
import com.talnetec.ticketea.model.dao.DetDocumentoDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.facturaspendientespago.adaptador.FacturasAdaptador;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.Util;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Implementing FacturasMvp.View lets the presenter call back in. Each group of showLoading,
 * showResponse and showError methods belongs to one kind of request.
 */
public class CuotasFacturaActivity extends AppCompatActivity implements FacturasMvp.View {

    private static final String TAG = "CuotasFacturaActivity";

    public static final String FORM_NEW_TICKETEA = "form_new_ticketea";
    /**
     * This is set only in the extras branch of onCreate, so every later database call depends on
     * the activity being started with a document.
     */
    private DatabaseManager dbConnection;
    private FacturasMvp.Presenter mPresenter;
    private GeneralDialog mGeneralDialog;
    @BindView(R.id.toolbar_add_tick)
    Toolbar toolbar;

    private Ticket ticketPrinter;
    private Environment environment;
    @BindView(R.id.btn_print)
    ImageButton btn_print;
    @BindView(R.id.btn_back)
    ImageButton btn_back;
    @BindView(R.id.btn_share)
    ImageButton btn_share;
    @BindView(R.id.txt_title)
    TextView txt_title;

    @BindView(R.id.ls_cuotas)
    RecyclerView ls_cuotas;
    @BindView(R.id.noCuotas)
    View noCuotas;

    private FacturasAdaptador mCuotasAdaptador;
    @BindView(R.id.date_nt)
    RelativeLayout date_nt;
    @BindView(R.id.edit_number)
    EditText edit_number;
    @BindView(R.id.edit_date_nt)
    TextView edit_date_nt;
    @BindView(R.id.btnPagarAllCuotas)
    Button btnPagarAllCuotas;
    /**
     * These are filled in onCreate and read by the share button when it builds the PDF ticket.
     */
    private List<DetDocumento> ticketDetDocumentos;
    /**
     * This stays null when the document has no client id or no client row matches it.
     */
    private Client ticketclient;
    private String ticketFechaRegistro;
    /**
     * After prepararListadoCuotas runs on this list, index 0 holds a blank Cuotas and the real
     * installments start at 1. For example, three installments become four entries.
     */
    private List<Cuotas> list;
    private int ticketCorrelativo = 0;
    /**
     * The currency defaults to soles. onCreate changes both values to "USD" and "$" when the
     * document's currency is "USD".
     */
    private String TIPO_MONEDA = "PEN";
    private String SIMBOLO_MONEDA = "S/";
    private Documento documento;
    @BindView(R.id.main_content0)
    LinearLayout main_content0;
    @BindView(R.id.label_tipo_moneda)
    TextView label_tipo_moneda;
    @BindView(R.id.main_content)
    LinearLayout main_content;

    private int posicionUpdate = 0;

    /**
     * The adapter calls this with the tapped installment and its position, and both are passed on
     * unchanged.
     */
    private FacturasAdaptador.clickPagarCuota mclickPagarCuota = new FacturasAdaptador.clickPagarCuota() {
        @Override
        public void pagarCuota(Cuotas cuotas, int posicion) {
            clickPagarCuota(cuotas, posicion);

        }
    };


    /**
     * metodo que valida si la cuota no esta pagada y realiza el cambio de estado de cuota
     *
     * @param cuotas
     */
    private void clickPagarCuota(final Cuotas cuotas, final int posicion) {

        // A state of 1 means the installment is already paid, so it only gets a red message. Any
        // other state goes to the confirmation dialog.
        if (cuotas.getEstado_cuota() == 1) {

            Snackbar snackbar = Snackbar.make(main_content, "La cuota ya ha sido pagada", Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.color_rojo));
            snackbar.show();

        } else {

            // Nothing is sent until the user confirms this dialog.
            Mensaje.DialogPersonalizado3(this, "¿Desea actualizar la cuota N°: " + cuotas.getNumCuota() + "?", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    actualizarCuotas(cuotas, posicion);

                }
            });


        }


    }

    /**
     * METODO PARA GUARDAR LA CUOTA PAGADA
     *
     * @param cuotas
     * @param posicion
     */
    private void actualizarCuotas(Cuotas cuotas, int posicion) {
        // showResponseCuota finds the row to update by its remote id, not by this stored position.
        posicionUpdate = posicion;
        mPresenter.loadPagoCuota(cuotas);
    }

    public void validatePermissionStorage() {
        // This only shows a message when the permission is missing. It never requests the
        // permission, and the share handler goes on to create the PDF either way.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Mensaje.Msg(this, "Verificar permisos!");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cuotas_factura);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The one GeneralDialog made here serves every loading callback below, each with its own
        // text.
        mGeneralDialog = new GeneralDialog(new ProgressDialog(this), this);
        environment = new Environment(this);
        mPresenter = new FacturasPresenter(this, environment);


        // Binding must come after setContentView so that the @BindView fields exist before any
        // view is used below.
        ButterKnife.bind(this);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Without extras nothing is loaded and no button gets a listener.
        if (getIntent().getExtras() != null) {
            final Intent intent = getIntent();
            // The document is read as a Parcelable under the key "document". Its id drives every
            // query below.
            documento = intent.getExtras().getParcelable("document");



            Log.e("CuotasFacturaActivity", "detalle: " + documento.toString());

            /**
             * obtenemos las cuotas
             */
            dbConnection = DatabaseManager.getInstance(this);

            QueryBuilder qbCuota = dbConnection.daoSession().getCuotasDao().queryBuilder();
            qbCuota.where(CuotasDao.Properties.IdTN_Documento.eq(documento.getIdTnDocumento()));
            list = qbCuota.list();

            Log.e(TAG, " TAMAÑO DE LA LISTA=>" + list.size());


            label_tipo_moneda.setVisibility(View.VISIBLE);

            label_tipo_moneda.setText("SOLES");
            // The label was set to SOLES just above, so only the USD case needs handling here.
            if (documento.getTipoMoneda().equals("USD")) {
                TIPO_MONEDA = "USD";
                SIMBOLO_MONEDA = "$";
                label_tipo_moneda.setText("DOLARES");
            }
            ticketCorrelativo = documento.getCorrelativo();
            ticketFechaRegistro = Util.formatDate(documento.getFechaRegistro());
            // The correlative number is shown as text, e.g. 15 becomes "15".
            edit_number.setText("" + ticketCorrelativo);

            Log.e("QUE ES TICKEFECHA :", "LLEGO AQUI  " + ticketFechaRegistro);


            Log.e("QUE ES TICKEFECHA :", "LLEGO CLIENTE  " + documento.getIdTnCliente());

            edit_date_nt.setText(ticketFechaRegistro);

            //obtenemos cliente asociado
            if (documento.getIdTnCliente() != null) {
                QueryBuilder qbCL = dbConnection.daoSession().getClientDao().queryBuilder();
                qbCL.where(ClientDao.Properties.IdTnCliente.eq(documento.getIdTnCliente()));
                // unique() returns null when no row matches, which leaves ticketclient null.
                ticketclient = (Client) qbCL.unique();

            }

            //Recuperamos el detalle de los items registrados
            QueryBuilder qbDet = dbConnection.daoSession().getDetDocumentoDao().queryBuilder();
            qbDet.where(DetDocumentoDao.Properties.IdTnDocumento.eq(documento.getIdTnDocumento()));
            ticketDetDocumentos = qbDet.list();

            // The list is built before the listeners are set. Both need documento, list and
            // dbConnection already assigned.
            prepararListadoCuotas(list);

            eventoPagarCuotas();

        }


    }

    private void eventoPagarCuotas() {
        btn_print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validatePermissionStorage();

                ticketPrinter = new Ticket();

                // Company data comes from Environment. The business name and trade name are
                // upper-cased for the ticket.
                ticketPrinter.setRazonSocial(environment.getRaison().toUpperCase());
                ticketPrinter.setNombreComercial(environment.getNombreComercial().toUpperCase());
                ticketPrinter.setRuc(environment.getRuc());
                ticketPrinter.setDireccion(environment.getAddress());
                ticketPrinter.setGsm(environment.getGsm());
                ticketPrinter.setTipoPago(documento.getTipo_pago());
                ticketPrinter.setDocumento(documento);
                if (ticketclient != null) {
                    ticketPrinter.setClient(ticketclient);
                }
                if (ticketDetDocumentos != null) {
                    ticketPrinter.setDetDocumentos(ticketDetDocumentos);
                }

                // The installments are read again from the database instead of taken from list.
                // This gives the PDF the current payment states and leaves out the blank row.
                QueryBuilder qbCuota = dbConnection.daoSession().getCuotasDao().queryBuilder();
                qbCuota.where(CuotasDao.Properties.IdTN_Documento.eq(documento.getIdTnDocumento()));
                List<Cuotas> listCuota = qbCuota.list();

                ticketPrinter.setCuotasList(listCuota);

                Util util = new Util();

                if (ticketPrinter != null) {
                    Log.e(TAG, "onOptionsItemSelected: " + ticketPrinter.toString());

                    util.createPdf2(CuotasFacturaActivity.this, ticketPrinter);
                }

            }
        });
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        btnPagarAllCuotas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The count starts at index 1 to skip the blank row. For example, [blank, paid,
                // pending, pending] counts 2 and opens the dialog, while an all-paid list counts 0
                // and only shows a message.
                int cuotaspendientes = 0;
                for (int j = 1; j < list.size(); j++) {
                    if (list.get(j).getEstado_cuota() == 0) {
                        cuotaspendientes++;
                    }
                }

                Log.e(TAG, "CONTADOR ES => " + cuotaspendientes);
                if (cuotaspendientes == 0) {

                    mensaje("Las cuotas ya han sido pagadas");


                } else {

                    Mensaje.DialogPersonalizado3(CuotasFacturaActivity.this, "¿Deseas realizar el pago de todas las cuotas?", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {


                            // The whole list, blank row included, is sent together with the
                            // document id. showResponseFactura is the callback that applies a
                            // paid-all result.
                            mPresenter.loadPagoFactura(list, documento.getIdTnDocumento());


                        }
                    });
                }


            }
        });
    }

    /**
     * actualizamos el adapter de las cuotas
     *
     * @param cuotasList
     */
    private void prepararListadoCuotas(List<Cuotas> cuotasList) {

        // A null list does nothing. An empty list asks the presenter to load the installments, and
        // showResponseList stores them and calls back into this method.
        if (cuotasList != null) {
            if (cuotasList.size() > 0) {

                btnPagarAllCuotas.setVisibility(View.VISIBLE);

                // llenamos la primera fila con un objeto vacio ...
                cuotasList.add(0, new Cuotas());
                // The add(0, ...) above changes the caller's own list. When the list field is
                // passed in, that field gains the blank row too, so the list passed here must be
                // freshly read from the database or it gets a second blank row.
                mCuotasAdaptador = new FacturasAdaptador(cuotasList, mclickPagarCuota);

                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                noCuotas.setVisibility(View.GONE);
                ls_cuotas.setVisibility(View.VISIBLE);
                ls_cuotas.setLayoutManager(layoutManager);
                ls_cuotas.setAdapter(mCuotasAdaptador);


            } else {
                mPresenter.LoadCuotas(documento.getIdTnDocumento());
            }

        }


    }


    /**
     * Actualizar la cuota seleccionada por el usuario
     *
     * @param cuotasList
     */
    private void prepararListadoCuotasUpdate(List<Cuotas> cuotasList) {

        // This runs after a single payment. The list already holds its blank row, so none is added
        // here.
        if (cuotasList != null) {
            if (cuotasList.size() > 0) {
                btnPagarAllCuotas.setVisibility(View.VISIBLE);

                mCuotasAdaptador = new FacturasAdaptador(cuotasList, mclickPagarCuota);

                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                noCuotas.setVisibility(View.GONE);
                ls_cuotas.setVisibility(View.VISIBLE);
                ls_cuotas.setLayoutManager(layoutManager);
                ls_cuotas.setAdapter(mCuotasAdaptador);

            }


            //actualizar el estado pago del documento
            int contador = 0;
            // The count starts at 1 to skip the blank row. For example, [blank, paid, paid] counts
            // 0 and marks the document paid through updateDoc. An empty list also counts 0 and
            // still calls updateDoc.
            for (int j = 1; j < cuotasList.size(); j++) {
                if (cuotasList.get(j).getEstado_cuota() == 0) {
                    contador++;
                }
            }
            //si todas las cuotas estan en estado 1 cambiamos el estado de documento a 0 = pagado
            if (contador == 0) {
                mPresenter.updateDoc(documento.getIdTnDocumento());
            }

        }


    }

    /**
     * metodo para mostrar el loading del pago de todas las cuotas
     *
     * @param visible
     */
    @Override
    public void showLoadingStateFacturas(boolean visible) {
        mGeneralDialog.showGeneraldialog(visible, R.string.load_pagando_cuotas);
    }


    /**
     * Respuesta al consumir el servicio de pago de todas las cuotas
     *
     * @param documento
     */
    @Override
    public void showResponseFactura(Documento documento) {
        //actualizar el estado pago del documento

        if (documento != null) {

            if (documento.getCuotasList() != null) {

                // Returned installments are matched to local ones by remote id, ignoring case. The
                // blank row's null id never matches, because equalsIgnoreCase(null) returns false.
                for (int i = 0; i < documento.getCuotasList().size(); i++) {

                    for (int j = 0; j < list.size(); j++) {

                        if (documento.getCuotasList().get(i).getIdTN_Cuota().equalsIgnoreCase(list.get(j).getIdTN_Cuota())) {

                            // A new object carries the local key, so greenDAO's update writes
                            // every column from it. The values come from the server, except the
                            // due date, which is kept from the local row, and the payment date,
                            // which is set to now.
                            Cuotas cuotasUpdate = new Cuotas();
                            //instanciamos la cuota con la id local para que update encuentre la fila
                            cuotasUpdate.setIdCuotas(list.get(j).getIdCuotas());

                            cuotasUpdate.setIdTN_Cuota(documento.getCuotasList().get(i).getIdTN_Cuota());

                            cuotasUpdate.setIdTN_Documento(documento.getCuotasList().get(i).getIdTN_Documento());

                            cuotasUpdate.setTotalcuota(documento.getCuotasList().get(i).getTotalcuota());

                            cuotasUpdate.setNumCuota(documento.getCuotasList().get(i).getNumCuota());

                            cuotasUpdate.setFechacuota(list.get(j).getFechacuota());

                            cuotasUpdate.setEstado_cuota(documento.getCuotasList().get(i).getEstado_cuota());

                            cuotasUpdate.setFecha_pago(new Date());

                            dbConnection.daoSession().getCuotasDao().update(cuotasUpdate);

                        }


                    }


                }
                Log.e(TAG, " ID =>" + this.documento.getIdTnDocumento() + " == " + documento.getIdTnDocumento());
                // this.documento is the screen's document and the parameter is the server's
                // answer. The local document is marked paid only when both ids match.
                if (this.documento.getIdTnDocumento().equalsIgnoreCase(documento.getIdTnDocumento())) {

                    this.documento.setEstado_pago(0);
                    dbConnection.daoSession().getDocumentoDao().update(this.documento);
                }

                // The screen is rebuilt from the installments read again from the database, which
                // replace the list field and gain a blank row at index 0.
                QueryBuilder qbCuota = dbConnection.daoSession().getCuotasDao().queryBuilder();
                qbCuota.where(CuotasDao.Properties.IdTN_Documento.eq(this.documento.getIdTnDocumento()));
                list = qbCuota.list();
                prepararListadoCuotas(list);

            }


        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the support toolbar that the up navigation was handled.
        onBackPressed();
        return true;
    }

    /**
     * Mensaje de error al consumir el servicio de pago de todas las cuotas
     *
     * @param mensaje
     */
    @Override
    public void showErrorPagarFactura(String mensaje) {
        Snackbar snackbar = Snackbar.make(main_content, mensaje, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.color_rojo));
        snackbar.show();
    }

    /**
     * This shows the same red snackbar as the error callbacks, for messages raised on this screen.
     */
    private void mensaje(String mensaje) {
        Snackbar snackbar = Snackbar.make(main_content, mensaje, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.color_rojo));
        snackbar.show();
    }

    @Override
    public void showLoadingStateCuota(boolean visible) {
        mGeneralDialog.showGeneraldialog(visible, R.string.load_pagando_cuota);
    }

    @Override
    public void showResponseCuota(Cuotas c) {

        // A null answer is ignored, and the list and database stay unchanged.
        if (c != null) {

            Log.e(TAG, "  CUOTA =>" + c.getIdTN_Cuota());

            Log.e(TAG, " LISTA CUOTAS =>" + list.size());

            Log.e(TAG, "  CUOTA RETORNA =>" + c.toString());


            //obtener la cuota seleccionada
            for (int i = 1; i < list.size(); i++) {

                Log.e(TAG, " " + list.get(i).toString());
                if (list.get(i).getIdTN_Cuota() != null) {

                    if (list.get(i).getIdTN_Cuota().equalsIgnoreCase(c.getIdTN_Cuota())) {

                        Cuotas cuotasUpdate = new Cuotas();
                        //instanciamos la cuota con la id local para que update encuentre la fila
                        cuotasUpdate.setIdCuotas(list.get(i).getIdCuotas());
                        cuotasUpdate.setIdTN_Cuota(c.getIdTN_Cuota());
                        cuotasUpdate.setIdTN_Documento(c.getIdTN_Documento());
                        cuotasUpdate.setTotalcuota(c.getTotalcuota());
                        cuotasUpdate.setNumCuota(c.getNumCuota());
                        cuotasUpdate.setFechacuota(list.get(i).getFechacuota());
                        cuotasUpdate.setEstado_cuota(c.getEstado_cuota());
                        cuotasUpdate.setFecha_pago(new Date());

                        dbConnection.daoSession().getCuotasDao().update(cuotasUpdate);
                        //reemplazamos el objeto y actualizamos el listado de cuotas
                        list.set(i, cuotasUpdate);
                    }


                }


            }
            prepararListadoCuotasUpdate(list);

        }


    }

    /**
     * captura el error al consumir el servico de pago de cuota
     *
     * @param mensaje
     */
    @Override
    public void showErrorPagarCuota(String mensaje) {
        Snackbar snackbar = Snackbar.make(main_content, mensaje, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.color_rojo));
        snackbar.show();
    }


    @Override
    public void showLoadingState(boolean visible) {
        // This uses the update-document text for its progress message.
        mGeneralDialog.showGeneraldialog(visible, R.string.update_doc_cuota);
    }

    @Override
    public void showResponseDocumento(Documento documento) {
        if (documento != null) {
            Log.e(TAG, " DOCUMENTO=> " + this.documento.getIdTnDocumento());
            Log.e(TAG, " DOCUMENTO RESPONSE=> " + documento.getIdTnDocumento());
            // This applies only when the answer is for this screen's document. It then stores the
            // document as paid (0) with payment type "credito".
            if (this.documento.getIdTnDocumento().equalsIgnoreCase(documento.getIdTnDocumento())) {

                this.documento.setEstado_pago(0);
                this.documento.setTipo_pago("credito");
                Log.e(TAG, " DOCUMENTO=> " + this.documento.toString());

                dbConnection.daoSession().getDocumentoDao().update(this.documento);
            }


        }


    }

    @Override
    public void showErrorUpdateDocumento(String mensaje) {
        Snackbar snackbar = Snackbar.make(main_content, mensaje, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.color_rojo));
        snackbar.show();
    }

    @Override
    public void showLoadingCuotas(boolean visible) {
        mGeneralDialog.showGeneraldialog(visible, R.string.load_cuotas);
    }

    @Override
    public void showResponseList(List<Cuotas> cuotasList) {

        if (cuotasList != null) {
            if (cuotasList.size() > 0) {

                //almacenamos el listado de las cuotas en local
                for (int i = 0; i < cuotasList.size(); i++) {
                    // The new object has no local id, so insert creates a new row. fecha_pago is
                    // left unset, and no existing row for the same document is checked first.
                    Cuotas cuotas = new Cuotas();
                    cuotas.setIdTN_Cuota(cuotasList.get(i).getIdTN_Cuota());
                    cuotas.setIdTN_Documento(cuotasList.get(i).getIdTN_Documento());
                    cuotas.setTotalcuota(cuotasList.get(i).getTotalcuota());
                    cuotas.setNumCuota(cuotasList.get(i).getNumCuota());
                    cuotas.setFechacuota(cuotasList.get(i).getFechacuota());
                    cuotas.setEstado_cuota(cuotasList.get(i).getEstado_cuota());
                    dbConnection.daoSession().getCuotasDao().insert(cuotas);
                }

            }

            //Obtenemos nuevametne las cuotas
            QueryBuilder qbCuota = dbConnection.daoSession().getCuotasDao().queryBuilder();
            qbCuota.where(CuotasDao.Properties.IdTN_Documento.eq(documento.getIdTnDocumento()));
            // The rows are read back so that they carry their local ids. If the result is still
            // empty, prepararListadoCuotas asks the presenter for the installments again.
            list = qbCuota.list();

            prepararListadoCuotas(list);


        }


    }

    @Override
    public void showErrorListCuotas(String mensaje) {
        // Only messages containing "cuotas" are shown, and any other error gives the user no
        // feedback.
        if (mensaje.contains("cuotas")) {
            Snackbar snackbar = Snackbar.make(main_content, mensaje, Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.color_rojo));
            snackbar.show();
        }
    }

}
