/*
 * Lists the local documents from the last 30 days whose correlativo is still 0 and whose status
 * and type are not excluded, shows them with a PEN total and an all-other-currency total, lets the
 * user mark one as deleted, and sends the list through the presenter. onCreateView sets up the
 * views, database and presenter, then prepareTicketeaData runs the query; the sync action in the
 * menu calls enviandoListaDocumentos. That method splits ticketeaList by age in days and hands it
 * to the presenter, which answers through showResponseSendDocument. The answer writes server
 * values into the matching local rows, may offer to re-issue older documents with today's date,
 * and reloads. ticketeaList is shared by all of these: it is the shown list, the list that is
 * sent, and the list that response documents are matched against.
 */
package com.talnetec.ticketea.ui.activities.docpendientesEnvio.fragmento;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.DetDocumento;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.model.dao.DetDocumentoDao;
import com.talnetec.ticketea.model.dao.DocumentoDao;
import com.talnetec.ticketea.model.dao.ProductDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.docpendientesEnvio.DocsPendientesEnvioActivity;
import com.talnetec.ticketea.ui.activities.docpendientesEnvio.ReenviarTicketActivity;
import com.talnetec.ticketea.ui.activities.docpendientesEnvio.adaptador.TicketeaRecyclerPendienteAdapter;
import com.talnetec.ticketea.ui.activities.docpendientesEnvio.dominio.SyncPendientesDto;
import com.talnetec.ticketea.ui.activities.docpendientesEnvio.mvp.DocsPendientesMvp;
import com.talnetec.ticketea.ui.activities.docpendientesEnvio.mvp.DocsPendientesPresenter;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.Util;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * View half of the pending-documents MVP pair: the presenter built in onCreateView calls the show*
 * methods below with loading state, server answers and errors.
 */
public class DocsPendientesEnvioFragmento extends Fragment implements DocsPendientesMvp.View {
    private Environment environment;
    private DatabaseManager dbConnection;
    private DocsPendientesMvp.Presenter mDocsPresenter;
    private GeneralDialog mGeneralDialog;
    /**
     * Result of the last query in prepareTicketeaData; enviandoListaDocumentos sends from it and
     * showResponseSendDocument matches server documents against it.
     */
    private List<Documento> ticketeaList;
    /**
     * Documents whose day count is above 3, rebuilt on every send and sent as the DTO's
     * tmDocumentoMayor7dias list.
     */
    private List<Documento> ticketeaListMayor7Dias;
    private TicketeaRecyclerPendienteAdapter mAdapter;
    private static String TAG = "DocsPendientesEnvioFragmento";
    /**
     * Server time text with its double quotes removed, stored by showResponseHora.
     */
    private String fechaActualServer;
    /**
     * Device identifier from Settings.Secure, sent as codDispositivo with every batch.
     */
    private String android_id;
    /**
     * Set only when the host activity is a DocsPendientesEnvioActivity; the disconnection dialog
     * uses it to close the session.
     */
    private DocsPendientesEnvioActivity docsPendientesEnvioActivity;
    private DocsPendientesEnvioActivity activity;
    @BindView(R.id.total_soles_ticketea)
    TextView total_soles_ticketea;
    @BindView(R.id.total_dolares_ticketea)
    TextView total_dolares_ticketea;
    @BindView(R.id.recycler_view_frag1)
    RecyclerView recyclerView;
    /**
     * Anchor view for the "no documents to send" snackbar.
     */
    @BindView(R.id.refresh_layout_ticketea)
    View vistta;
    /**
     * Shown instead of the recycler when the query returns no rows.
     */
    @BindView(R.id.empty_state_container)
    View mEmptyView;

    /**
     * Sync action item; its action view's text, not onOptionsItemSelected, starts sending.
     */
    MenuItem menuItem;

    /**
     * Document type ids left out of the pending list by the query.
     */
    private final static int NOTA_CREDITO = 7;
    private final static int NOTA_DEBITO = 8;


    /**
     * setRetainInstance(true) keeps this instance and its fields across configuration changes,
     * while onCreateView still rebuilds the views and reloads.
     */
    public static DocsPendientesEnvioFragmento newInstance(){
        DocsPendientesEnvioFragmento fragment = new DocsPendientesEnvioFragmento();
        fragment.setRetainInstance(true);
        return fragment;
    }

    /**
     * Delete callback given to the adapter; it only forwards to the confirmation dialog.
     */
    private TicketeaRecyclerPendienteAdapter.onItemDocDeleteClick mOnItemDelete = new TicketeaRecyclerPendienteAdapter.onItemDocDeleteClick() {
        @Override
        public void clickDelete(Documento documento,int position) {
            DocsPendientesEnvioFragmento.this.mensajeEliminar(documento,position);
        }
    };

    /**
     * Asks for confirmation, showing serie and correlativo (for example "B001-0"). On accept it
     * marks the document as deleted locally with status 96 and reloads.
     */
    private void mensajeEliminar(Documento documento,int position){
        Mensaje.DialogMensajeEliminarUsuario(getActivity(),"¿Esta seguro que desea eliminar el documento "+documento.getSerie()+"-"+documento.getCorrelativo()+" ?", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The row leaves the adapter at once. The reload below then drops it for good,
                // because the query excludes status 96.
                mAdapter.remove(position);
                documento.setIdTnStatusDocumento(96);
                dbConnection.daoSession().getDocumentoDao().update(documento);
                DocsPendientesEnvioFragmento.this.prepareTicketeaData("");
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ticketea_1,container,false);
        if (getActivity() instanceof  DocsPendientesEnvioActivity){
            docsPendientesEnvioActivity = (DocsPendientesEnvioActivity)getActivity();
        }
        android_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);

        ButterKnife.bind(this,view);
        setHasOptionsMenu(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        environment = new Environment(getActivity());
        dbConnection = DatabaseManager.getInstance(getActivity());
        mDocsPresenter = new DocsPendientesPresenter(this,environment);
        mGeneralDialog = new GeneralDialog(new ProgressDialog(getActivity()),getActivity());
        prepareTicketeaData("");

        return view;
    }

    /**
     * Loads the pending documents for the window from 30 days ago at midnight to today at
     * 23:59:59. It then either shows the empty state or rebuilds the adapter and totals.
     */
    private void prepareTicketeaData(String fechaActualServer) {
        try {
            Calendar cal = Calendar.getInstance();
            // HOUR is set to 0 but HOUR_OF_DAY 23 is set last and wins, so at 15 March 10:20 the
            // upper bound becomes 15 March 23:59:59.000.
            cal.set(Calendar.HOUR, 0);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            cal.set(Calendar.MILLISECOND, 0);
            cal.set(Calendar.HOUR_OF_DAY, 23);

            // Lower bound: 30 days back at 00:00:00.000, for example 15 March gives 13 February in
            // a non-leap year.
            Calendar desde = Calendar.getInstance();
            desde.add(Calendar.DAY_OF_MONTH,-30);
            desde.set(Calendar.HOUR, 0);
            desde.set(Calendar.MINUTE, 0);
            desde.set(Calendar.SECOND, 0);
            desde.set(Calendar.MILLISECOND, 0);
            desde.set(Calendar.HOUR_OF_DAY, 0);

            int fecha = desde.get(Calendar.DAY_OF_MONTH);

            Log.e("FECHA Y HORA APP =>","FECHA ACTUAL  "+cal.getTime()+" FECHA ANTERIOR A 15 DIAS =>"+desde.getTime()+" -- "+fecha);

            // greenDAO adds order clauses one after another, so rows sort by FechaRegistro and
            // Correlativo descending, and the later Id ascending only breaks ties.
            QueryBuilder<Documento> qb = dbConnection.daoSession().getDocumentoDao().queryBuilder().
                    orderDesc(DocumentoDao.Properties.FechaRegistro,DocumentoDao.Properties.Correlativo);
            // All conditions are combined with AND: date inside the window, status not 12, 94 or
            // 96, type not a credit or debit note, and correlativo equal to 0.
            qb.where(DocumentoDao.Properties.FechaRegistro.between(desde.getTime(),cal.getTime()),
                    DocumentoDao.Properties.IdTnStatusDocumento.notEq(12),
                    DocumentoDao.Properties.IdTnStatusDocumento.notEq(94),
                    DocumentoDao.Properties.IdTnStatusDocumento.notEq(96),
                    DocumentoDao.Properties.IdTnTipoDocumento.notEq(NOTA_CREDITO),
                    DocumentoDao.Properties.IdTnTipoDocumento.notEq(NOTA_DEBITO),
                    DocumentoDao.Properties.Correlativo.eq(0));

            qb.orderAsc(DocumentoDao.Properties.Id);
            ticketeaList =qb.list();
            Log.e(TAG," LISTA EN SQLITE TAMAÑO CONSULTADO 0: "+ticketeaList.size());

            // With no rows, the recycler is hidden and both totals show zero, passed through
            // Util.formatCoin like the non-empty case.
            if (ticketeaList.size() == 0){
                mEmptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                Double totalSoles = 0.0;
                Double totalDolares = 0.0;
                total_soles_ticketea.setText(String.format("S/ %s", Util.formatCoin(totalSoles)));
                total_dolares_ticketea.setText(String.format("$ %s", Util.formatCoin(totalDolares)));

            }else{
                // A new adapter is built on every non-empty reload, so any earlier adapter and its
                // removals are replaced.
                mAdapter = new TicketeaRecyclerPendienteAdapter(getActivity(), new TicketeaRecyclerPendienteAdapter.onItemDocClickListener() {
                    @Override
                    public void clickDocs(View view, int position) {
                        Intent i = new Intent(getActivity(), ReenviarTicketActivity.class);
                        Bundle b = new Bundle();
                        // Reads from the adapter's own list so the position matches what is on
                        // screen even after a removal.
                        Documento documento = mAdapter.TicketeasList.get(position);
                        Log.e("NOMBRE VENDEDOR "," FRAGMENT NOMBRE VENDEDOR "+documento.getNombreusuario());
                        // The seller name goes into the static DatosPersistentes field before the
                        // resend screen starts; the document itself travels as the "document"
                        // parcelable.
                        DatosPersistentes.UI.nombre_vendedor_lista = documento.getNombreusuario();


                        b.putParcelable("document",documento);
                        i.putExtras(b);
                        startActivity(i);
                    }
                },mOnItemDelete);
                mAdapter.setTicketeaList(ticketeaList);

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(mAdapter);
                calcularTotal(ticketeaList);
            }

        }catch (Exception e){
            Log.e(TAG,"Error al obtener fecha"+e.getMessage());
        }
    }
    private Calendar dateToCalendar(Date date){
        Calendar now = Calendar.getInstance();
        now.setTime(date);
        return now;
    }

    /**
     * Adds up montoTotal for every document whose status is not 13: PEN goes to soles and any
     * other currency to dollars. For example PEN 10.50, USD 5.00 and a PEN 2.00 with status 13
     * give S/ 10.50 and $ 5.00. A null tipoMoneda throws, which the caller's catch logs.
     */
    private void calcularTotal(List<Documento> ticketeasList) {
        Double totalSoles = 0.0;
        Double totalDolares = 0.0;
        for (Documento doc : ticketeasList) {
            if(doc.getIdTnStatusDocumento() != 13) {
               if (doc.getTipoMoneda().equals("PEN")){
                    totalSoles += doc.getMontoTotal();
               }else{
                    totalDolares += doc.getMontoTotal();
               }
            }
        }
        total_soles_ticketea.setText(String.format("S/ %s", Util.formatCoin(totalSoles)));
        total_dolares_ticketea.setText(String.format("$ %s", Util.formatCoin(totalDolares)));
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showLoadHora(boolean show) {
        mGeneralDialog.showGeneraldialog(show, R.string.load_infor);
    }

    @Override
    public void showResponseHora(String response) {
        if (!Strings.isNullOrEmpty(response)){
            fechaActualServer = response.replace("\"","");
            prepareTicketeaData(fechaActualServer);
        }
    }

    @Override
    public void showErrorResponseHora(String response) {
        Log.e("ERROR "," ZONA HORARIA " + response);
        if(!Strings.isNullOrEmpty(response)){
        }
    }


    @Override
    public void showSendDocuments(boolean show) {
        mGeneralDialog.showGeneraldialog(show,R.string.send_documentos);
    }

    @Override
    public void showResponseSendDocument(SyncPendientesDto response) {
        /** si la respuesta es correcta **/
        if (response !=null){
            Log.e("RESPONSE DOC"," "+response.toString());
            Log.e("TAMAÑO DE DOCUMENTOS=>"," "+(response.getTnDocumento() != null ? response.getTnDocumento().size() : 0));
            if (response.getTnDocumento() != null){
                for (int i = 0; i < response.getTnDocumento().size(); i++) {
                    Log.e(TAG, "DOC  SYNC=> " + response.getTnDocumento().get(i).toString());
                    for (int j = 0; j < ticketeaList.size(); j++) {
                        if (response.getTnDocumento().get(i).getIdTnDocumento().equalsIgnoreCase(ticketeaList.get(j).getIdTnDocumento())) {

                            // A fresh object is filled instead of editing the local one. It keeps
                            // the local id, the client id and the detail list, and takes every
                            // other listed field from the server.
                            Documento documento = new Documento();
                            documento.setId(ticketeaList.get(j).getId());
                            documento.setIdTnDocumento(response.getTnDocumento().get(i).getIdTnDocumento());
                            documento.setIdTnCliente(ticketeaList.get(j).getIdTnCliente());
                            documento.setIdTnTipoDocumento(response.getTnDocumento().get(i).getIdTnTipoDocumento());
                            documento.setIdTnStatusDocumento(response.getTnDocumento().get(i).getIdTnStatusDocumento());
                            documento.setIdTnNegocio(response.getTnDocumento().get(i).getIdTnNegocio());
                            documento.setIdTnUsuario(response.getTnDocumento().get(i).getIdTnUsuario());
                            documento.setCorrelativo(response.getTnDocumento().get(i).getCorrelativo());
                            documento.setFechaRegistro(response.getTnDocumento().get(i).getFechaRegistro());

                            documento.setTipoMoneda(response.getTnDocumento().get(i).getTipoMoneda());
                            documento.setMontoTotalIgv(response.getTnDocumento().get(i).getMontoTotalIgv());
                            documento.setMontoTotal(response.getTnDocumento().get(i).getMontoTotal());
                            documento.setMontoNeto(response.getTnDocumento().get(i).getMontoNeto());
                            documento.setMontoExo(response.getTnDocumento().get(i).getMontoExo());
                            documento.setMontoExe(response.getTnDocumento().get(i).getMontoExe());
                            documento.setFormaPago(response.getTnDocumento().get(i).getFormaPago());
                            documento.setPagadoCuenta(response.getTnDocumento().get(i).getPagadoCuenta());
                            documento.setDebe(response.getTnDocumento().get(i).getDebe());
                            documento.setSerie(response.getTnDocumento().get(i).getSerie());
                            documento.setRutReceptor(response.getTnDocumento().get(i).getRutReceptor());
                            documento.setTipoRutReceptor(response.getTnDocumento().get(i).getTipoRutReceptor());
                            documento.setRazonSocialReceptor(response.getTnDocumento().get(i).getRazonSocialReceptor());
                            documento.setDireccionReceptor(response.getTnDocumento().get(i).getDireccionReceptor());
                            documento.setSustento(response.getTnDocumento().get(i).getSustento());
                            documento.setTipoNotaCredito(response.getTnDocumento().get(i).getTipoNotaCredito());
                            documento.setObs(response.getTnDocumento().get(i).getObs());
                            documento.setSerieRef(response.getTnDocumento().get(i).getSerieRef());
                            documento.setFolioRef(response.getTnDocumento().get(i).getFolioRef());
                            documento.setTpoDocRef(response.getTnDocumento().get(i).getTpoDocRef());
                            documento.setTnDetDocumento(ticketeaList.get(j).getTnDetDocumento());
                            documento.setIdTnCliente(ticketeaList.get(j).getIdTnCliente());

                            documento.setSync(true);
                            documento.setSyncAt(response.getTnDocumento().get(i).getSyncAt());
                            documento.setFlgConfirmation(response.getTnDocumento().get(i).getFlgConfirmation());
                            documento.setNombreusuario(response.getTnDocumento().get(i).getNombreusuario());

                            // greenDAO update matches the row by the id copied above, so the local
                            // row is overwritten, not duplicated.
                            dbConnection.daoSession().getDocumentoDao().update(documento);
                        }
                    }
                }

                // The server's older documents are logged by date, and the user is asked whether
                // to re-issue them with today's date.
                if (response.getTmDocumentoMayor7dias().size() > 0){

                    for (int i = 0; i < response.getTmDocumentoMayor7dias().size(); i++) {
                        Log.e("DOCS MAYORES A 7=>", " " + response.getTmDocumentoMayor7dias().get(i).getFechaRegistro());
                    }
                    enviarDocumentosConFechaActual(response.getTmDocumentoMayor7dias());

                }
                // The reload runs straight away and does not wait for an answer to the re-issue
                // dialog.
                prepareTicketeaData("");
            }

        }
    }

    @Override
    public void showErrorResponseSendDocument(String error) {
        if (error.contains("caducado") && error.contains("emitir")){
            mensajeErrorDesconectado(error);
        }else{
            Toast.makeText(getActivity(), " "+error, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * On accept it asks the host activity to close the session through the reference stored in
     * onCreateView.
     */
    private void mensajeErrorDesconectado(String mensaje ){
        Mensaje.DialogDesconectado(getActivity(),mensaje, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                docsPendientesEnvioActivity.cerrarSesion();
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_vista_doc_pendientes, menu);
        menuItem = menu.findItem(R.id.action_sync_pendientes);
        menuItem.getActionView().findViewById(R.id.appCompatTextViewSync).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enviandoListaDocumentos();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return false;
    }

    /**
     * Sorts oldest first by FechaRegistro; both documents must have a registration date.
     */
    private Comparator<Documento> mFechaRegistroComparator = new Comparator<Documento>() {
        @Override
        public int compare(Documento left, Documento right) {
            return left.getFechaRegistro().compareTo(right.getFechaRegistro());
        }
    };
    /**
     * Builds one batch: products whose SyncAt is later than the last sync time, plus the pending
     * documents split by age. A document whose day count is 3 or less is recent; anything above 3
     * is older. If only older documents exist, the user is asked to re-issue them; otherwise both
     * sorted lists go to the presenter.
     */
    private void enviandoListaDocumentos() {
        Log.e(TAG,"ENTRA AQUI=> enviandoListaDocumentos");
        long ultimaSincronizacion = environment.getTimeStamp();
        try{
            Log.e(TAG,"¿Entra al trycatch?");
            List<Documento> ticketeaFiltrado = new ArrayList<>();
            QueryBuilder<Product> qb = dbConnection.daoSession().getProductDao().queryBuilder().
                    where(ProductDao.Properties.SyncAt.gt(ultimaSincronizacion));
            List<Product> result = qb.list();
            ticketeaListMayor7Dias = new ArrayList<>();

            // Formatting to dd/MM/yyyy drops the time, so ages are whole calendar days.
            DateFormat dfm = new SimpleDateFormat("dd/MM/yyyy");
            Date date = new Date();
            Log.e("DATE=>"," Fecha Servidor =>"+date);
            if (ticketeaList.size() == 0){
                mostrandoSnackBarError();
            }else{
                int numeroDias;
                for (int i = 0;i < ticketeaList.size();i++){
                    String fechaRegistro = dfm.format(ticketeaList.get(i).getFechaRegistro());
                    String datesyncActual =  dfm.format(date);
                    Log.e("FECHAS A CONTAR"," "+datesyncActual+"-"+fechaRegistro);
                    // For example today 10/03/2024 and a registration on 06/03/2024 give "4", so
                    // that document goes to the older list; 07/03/2024 gives "3" and stays recent.
                    String dias = getCountOfDays(datesyncActual,fechaRegistro);
                    /** COMPARAR LOS DOC CON LOS DET**/
                    QueryBuilder<DetDocumento> qbDet = dbConnection.daoSession().getDetDocumentoDao().queryBuilder().
                            where(DetDocumentoDao.Properties.IdTnDocumento.eq(ticketeaList.get(i).getIdTnDocumento()));
                    List<DetDocumento> lsitaDet = qbDet.list();

                    // Detail rows are attached only when some exist for the document's
                    // idTnDocumento; otherwise its current detail list is kept.
                    if (lsitaDet.size() > 0){
                        ticketeaList.get(i).setTnDetDocumento(lsitaDet);
                    }

                    Log.e("DIAS =>"," "+dias);
                    numeroDias = Integer.parseInt(dias);
                    // Each document falls into exactly one of the two lists, so when ticketeaList
                    // is not empty at least one list has entries.
                    if (numeroDias <= 3){
                        Log.e(TAG,"metodo enviandoListaDocumentos()+ fecha registro=>"+ticketeaList.get(i).getFechaRegistro());
                        ticketeaFiltrado.add(ticketeaList.get(i));
                    }else if (numeroDias > 3){
                        ticketeaListMayor7Dias.add(ticketeaList.get(i));
                    }
                }
                SyncPendientesDto listaDocs = new SyncPendientesDto();
                // With no recent documents the older ones are not sent in this batch; they go
                // through the re-issue dialog instead.
                if (ticketeaFiltrado.size() == 0 && ticketeaListMayor7Dias.size() > 0){
                    enviarDocumentosConFechaActual(ticketeaListMayor7Dias);
                }else{
                    if (ticketeaListMayor7Dias != null){

                        Collections.sort(ticketeaFiltrado, mFechaRegistroComparator);
                        Collections.sort(ticketeaListMayor7Dias, mFechaRegistroComparator);

                        listaDocs.setTnDocumento(ticketeaFiltrado);
                        listaDocs.setTmDocumentoMayor7dias(ticketeaListMayor7Dias);
                        listaDocs.setTnProdServicio(result);
                        listaDocs.setCodDispositivo(android_id);
                        for (int i = 0; i < ticketeaFiltrado.size(); i++) {
                            Log.e("LISTA FILTRADA ", " MENOR A 7 DIAS => " + ticketeaFiltrado.get(i).getFechaRegistro());
                        }
                        for (int i = 0; i < ticketeaListMayor7Dias.size(); i++) {
                            Log.e("LISTA FILTRADA 2", " MAYOR A 7 DIAS => " + ticketeaListMayor7Dias.get(i).toString());
                        }
                        // The presenter sends the DTO and reports back through showSendDocuments
                        // and showResponseSendDocument or showErrorResponseSendDocument.
                        mDocsPresenter.sendDocumentos(listaDocs);
                    }
                }
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Shows the number of documents that are too old. Accepting re-sends them with today's date;
     * declining only closes the dialog.
     */
    private void enviarDocumentosConFechaActual(List<Documento> documentosListNew) {
        Mensaje.DialogoMensajeDocMas7Dias(getActivity(),"Tiene "+documentosListNew.size()+" comprobantes que tienen más de 7 dias de emisión; SUNAT los rechazará,¿Deseas volverlos a emitir con la fecha de hoy?.", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DocsPendientesEnvioFragmento.this.enviarComprobantesmayoresa7dias(documentosListNew);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Sets FechaRegistro of each given document to the current time, in memory only; this method
     * does not write the database. It then sends them as the batch's tnDocumento with an empty
     * older list, plus products changed since the last sync time.
     */
    private void enviarComprobantesmayoresa7dias(List<Documento> documentsListMayor7dias) {
        try {
            long ultimaSincronizacion = environment.getTimeStamp();
            QueryBuilder<Product> qb = dbConnection.daoSession().getProductDao().queryBuilder().
                    where(ProductDao.Properties.SyncAt.gt(ultimaSincronizacion));
            List<Product> result = qb.list();

            SyncPendientesDto listaDocs = new SyncPendientesDto();
            listaDocs.setTnProdServicio(result);
            Date dateFec =  Calendar.getInstance().getTime();

            for (int i = 0; i < documentsListMayor7dias.size(); i++) {
                documentsListMayor7dias.get(i).setFechaRegistro(dateFec);
            }

            listaDocs.setTnDocumento(documentsListMayor7dias);
            // The older list is sent empty so that these documents are treated as current ones in
            // this batch.
            listaDocs.setTmDocumentoMayor7dias(new ArrayList<Documento>());
            listaDocs.setCodDispositivo(android_id);
            mDocsPresenter.sendDocumentos(listaDocs);

        }catch (Exception ex){
            Log.e(TAG,"ERROR AL ENVIAR DOCUMENTOS MAYOR A 7 DIAS "+ex.getMessage());
        }
    }

    /**
     * Red snackbar shown when sync is pressed and ticketeaList is empty.
     */
    private void mostrandoSnackBarError() {
        Snackbar mensajeSnackBar = Snackbar.make(vistta, "No hay comprobantes para enviar", Snackbar.LENGTH_LONG);
        View viewReponse = mensajeSnackBar.getView();
        viewReponse.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_rojo));
        mensajeSnackBar.show();
    }

    /**
     * Returns, as text, the number of whole days from fechaRegistro to a reference day. The
     * reference day is the later of createdDateString and today at midnight, and both strings must
     * be in dd/MM/yyyy.
     */
    public String getCountOfDays(String createdDateString, String fechaRegistro) {

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy" , Locale.getDefault());

        Date createdConvertedDate = null, expireCovertedDate = null,todayWithZeroTime = null;
        try {
            createdConvertedDate = sdf.parse(createdDateString);
            expireCovertedDate = sdf.parse(fechaRegistro);

            Date today = new Date();

            todayWithZeroTime = sdf.parse(sdf.format(today));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        int cYear = 0, cMonth = 0, cDay = 0;

        // after() is strict, so when the first argument equals today both branches give the same
        // day.
        if (createdConvertedDate.after(todayWithZeroTime)) {
            Calendar cCal = Calendar.getInstance();
            cCal.setTime(createdConvertedDate);
            cYear = cCal.get(Calendar.YEAR);
            cMonth = cCal.get(Calendar.MONTH);
            cDay = cCal.get(Calendar.DAY_OF_MONTH);

        } else {
            Calendar cCal = Calendar.getInstance();
            cCal.setTime(todayWithZeroTime);
            cYear = cCal.get(Calendar.YEAR);
            cMonth = cCal.get(Calendar.MONTH);
            cDay = cCal.get(Calendar.DAY_OF_MONTH);
        }

        Calendar eCal = Calendar.getInstance();
        eCal.setTime(expireCovertedDate);

        int eYear = eCal.get(Calendar.YEAR);
        int eMonth = eCal.get(Calendar.MONTH);
        int eDay = eCal.get(Calendar.DAY_OF_MONTH);

        Calendar date1 = Calendar.getInstance();
        Calendar date2 = Calendar.getInstance();

        // clear() resets every field before set, so both calendars stand at midnight of their day
        // in the default time zone.
        date1.clear();
        date1.set(cYear, cMonth, cDay);
        date2.clear();
        date2.set(eYear, eMonth, eDay);

        long diff = date1.getTimeInMillis() - date2.getTimeInMillis();

        // The millisecond difference is divided by one day and truncated: 345,600,000 ms gives 4.0
        // and "4". A registration later than the reference gives a negative count.
        float dayCount = (float) diff / (24 * 60 * 60 * 1000);


        return ("" + (int) dayCount);
    }





}
