/*
 * Lists the business's stores in a RecyclerView and keeps their local SQLite copies (stores, store
 * documents and document details) in step with the server. When the view is created it checks
 * whether the session's store id has a local row. If there is none, it wipes the three tables and
 * asks the presenter for a full sync; otherwise it builds the list straight from the database. The
 * presenter's answers arrive through the SucursalesMvp.View callbacks, which upsert the received
 * rows and rebuild the list. A swipe-to-refresh repeats the wipe-and-sync path, and tapping a
 * store stores it in static shared state before opening GananciaActivity.
 */
package com.talnetec.ticketea.ui.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.regions.Regions;
import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Client;
import com.talnetec.ticketea.model.DetDocumentoTienda;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.DocumentoTienda;
import com.talnetec.ticketea.model.Gastos;
import com.talnetec.ticketea.model.Prestamo;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.model.Provider;
import com.talnetec.ticketea.model.Sync;
import com.talnetec.ticketea.model.TiendaDto;
import com.talnetec.ticketea.model.dao.DocumentoTiendaDao;
import com.talnetec.ticketea.model.dao.TiendaDtoDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.GananciaActivity;
import com.talnetec.ticketea.ui.activities.ResumeActivity;
import com.talnetec.ticketea.ui.activities.sucursales.presentacion.SucursalesMvp;
import com.talnetec.ticketea.ui.activities.sucursales.presentacion.SucursalesPresentador;
import com.talnetec.ticketea.ui.activities.sucursales.presentacion.adaptador.SucursalesAdaptador;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Serves as the view side of the SucursalesMvp contract: the presenter built in onCreate receives
 * this fragment, and the show/onError overrides below are the handlers for its results.
 */
public class SucursalesFragment extends Fragment implements SucursalesMvp.View{
    @BindView(R.id.listaSucursales)
    RecyclerView mListaSucursales;
    @BindView(R.id.toolbar_view_sucursales)
    Toolbar toolbar;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.txtMensaje)
    TextView txtMensaje;

    /**
     * Built in onCreateView from Environment's pool, client and secret ids with a fixed region.
     */
    CognitoUserPool userPool;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    SucursalesMvp.Presenter mSucursalesPresentador;
    GeneralDialog mGeneralDialog;
    SucursalesAdaptador adaptador;
    private  ConnectivityManager mConnectivityManager;

    /**
     * Static, so it is shared by every instance of this fragment; it is assigned in onCreateView,
     * and every database method here depends on that having run first.
     */
    public static DatabaseManager dbConnection;

    Environment environment;

    public static SucursalesFragment newInstance() {
        return new SucursalesFragment();
    }

    /**
     * Passed to every adapter that preparandoLista builds, so a tap on any row hands that row's
     * TiendaDto to verReporteSucursal.
     */
    SucursalesAdaptador.clickSucursal mItemClick = new SucursalesAdaptador.clickSucursal() {
        @Override
        public void onItemClickSucursal(TiendaDto tiendaDto) {
              verReporteSucursal(tiendaDto);
        }
    };

    /**
     * The Intent carries no extras, so the chosen store reaches the next screen only through the
     * static DatosPersistentes.UI.tiendaDto field. llenarDbDocumentos also looks stores up through
     * that field, so it must be set before that method runs.
     */
    private void verReporteSucursal(TiendaDto tiendaDto) {
        Log.e("SUCURSALDTO: ", " " + tiendaDto.toString());
        DatosPersistentes.UI.tiendaDto = tiendaDto;
        startActivity(new Intent(getActivity(), GananciaActivity.class));

    }


    //Fragment methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Environment must exist before the presenter is built and before onCreateView, which
        // reads the Cognito ids and store ids from it; onCreate always runs before onCreateView in
        // the fragment lifecycle.
        environment = new Environment(getActivity().getApplicationContext());
        mSucursalesPresentador = new SucursalesPresentador(this,environment);
        mConnectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without this flag, onCreateOptionsMenu is never called and menu_sucursales is not shown.
        setHasOptionsMenu(true);
    }




    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_sucursales, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled here, so every selection falls through to the default Fragment
        // behaviour.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.sucursales_fragmernt, container, false);
        // Wraps a ProgressDialog tied to the host activity; showLoadingTiendaDetalle drives it.
        mGeneralDialog = new GeneralDialog(new ProgressDialog(getActivity()),getActivity());
        final ClientConfiguration clientConfiguration = new ClientConfiguration();
        userPool = new CognitoUserPool(getActivity().getApplicationContext(),
                environment.getPoolId(),
                environment.getClientId(),
                environment.getSecretId(), clientConfiguration, Regions.US_EAST_1);

        // Binding must happen before any @BindView field is touched; the toolbar, txtMensaje and
        // mSwipeRefreshLayout calls below would otherwise hit null references.
        ButterKnife.bind(this,view);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // Must be assigned before preparandoInformacion runs at the end of this method, because
        // that method queries through it.
        dbConnection = DatabaseManager.getInstance(getActivity());
        Typeface tstyle  = Typeface.createFromAsset(getActivity().getAssets(),"fonts/raleway-bold.ttf");
        txtMensaje.setTypeface(tstyle);
        // The status label starts hidden; the loading and success callbacks change its text.
        txtMensaje.setVisibility(View.GONE);
        prepararRefreshLayout();

        // Opens ResumeActivity and finishes the host activity, so pressing back from there does
        // not return to this list.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ResumeActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });

        // Runs last, so the bound views, the database handle and the refresh listener are all
        // ready before any list or sync work starts.
        preparandoInformacion();

        return view;
    }

    /**
     * Applies the same online check as sincronizarinformacion but deletes nothing locally. When
     * offline it only shows a toast; when online it starts the presenter request through LoadInfo.
     */
    private void llamarServicio() {
        ArrayList<Client> clients = new ArrayList<>();
        ArrayList<Provider> providers = new ArrayList<>();
        ArrayList<Product> products = new ArrayList<>();
        ArrayList<Prestamo> prestamos = new ArrayList<>();
        ArrayList<Gastos> gastos = new ArrayList<>();
        ArrayList<Documento> documentos = new ArrayList<>();
        ArrayList<TiendaDto> tiendaDtos = new ArrayList<>();
        new Sync(clients, providers, products, prestamos, gastos, documentos, tiendaDtos,0L,BaseActivity.android_id);
        if(!isOnline()){
            Toast.makeText(getActivity(), "Usted no cuenta con conexión a internet", Toast.LENGTH_SHORT).show();
        }else{
            LoadInfo(0);
        }
    }

    /**
     * Decides between a full sync and a purely local build. It queries for store rows whose
     * IdTnTienda equals the session's store id. Example: if the session id is "7" and the table
     * holds only stores "3" and "4", the match list is empty, so all three tables are wiped and
     * refetched. If "7" is present, preparandoLista shows every stored row, not just the matching
     * one.
     */
    private void preparandoInformacion() {
            Log.e("VER AQUI ", " " + environment.getIdTienda() );
            Log.e("VER AQUI 2 ", " " + environment.getIdNegocio() );

            QueryBuilder<TiendaDto> queryTiendas = dbConnection.daoSession().getTiendaDtoDao().queryBuilder();
            queryTiendas.where(TiendaDtoDao.Properties.IdTnTienda.eq(environment.getIdTienda()));
            List<TiendaDto> listaTiendas = queryTiendas.list();

            Log.e("PREPARANDO INFO ", " " + listaTiendas.size());

            if(listaTiendas != null) {
                if (listaTiendas.size() == 0) {
                    sincronizarinformacion();
                }else {
                    Log.e("NO ENTRA ", " NO ENTRA AL IF ");
                    // get(0) is reached only when size() is non-zero, so it cannot go out of range
                    // here.
                    Log.e("que trae aqui ", " " + environment.getIdNegocio() + " --- " + listaTiendas.get(0).getTnNegocioIdNegocio());
                    Log.e("ENTRA AL ELSE", " ");

                    Log.e("NOMBRE COMERCIAL ", " NOMBRE COMERCIAL SESION " + environment.getName());
                    Log.e("NOMBRE COMERCIAL ", " NOMBRE COMERCIAL SQLITE " + listaTiendas.get(0).getNombreTienda());

                    preparandoLista();
                }
            }

    }

    /**
     * Sets the spinner colours from the app theme; pulling the list down triggers the same
     * wipe-and-sync as an empty local table.
     */
    private void prepararRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorAccent),
                ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sincronizarinformacion();
            }
        });
    }

    /**
     * Deletes every store, document and detail row before checking connectivity. On a failed or
     * offline attempt the local tables therefore stay empty until a later sync succeeds.
     */
    private void sincronizarinformacion() {
            Log.e("Entra aqui ", " ENTRA AQUI ESTA VACIO!!");
            dbConnection.daoSession().getDatabase().execSQL("delete from TN_Tienda");
            dbConnection.daoSession().getDatabase().execSQL("delete from TN_DocumentoTienda");
            dbConnection.daoSession().getDatabase().execSQL("delete from TN_DetDocumentoTienda");
            Log.e("ENTRO AQUI POR QUE ??","  00");
            ArrayList<Client> clients = new ArrayList<>();
            ArrayList<Provider> providers = new ArrayList<>();
            ArrayList<Product> products = new ArrayList<>();
            ArrayList<Prestamo> prestamos = new ArrayList<>();
            ArrayList<Gastos> gastos = new ArrayList<>();
            ArrayList<Documento> documentos = new ArrayList<>();
            ArrayList<TiendaDto> tiendaDtos = new ArrayList<>();
            new Sync(clients, providers, products, prestamos, gastos, documentos,tiendaDtos, environment.getTimeStamp(),BaseActivity.android_id);
            if(!isOnline()){
                // A swipe gesture starts the spinner by itself, and nothing else on this offline
                // path would stop it, so it is turned off here explicitly.
                mSwipeRefreshLayout.setRefreshing(false);
                Toast.makeText(getActivity(), "Usted no cuenta con conexión a internet", Toast.LENGTH_SHORT).show();
            }else{
                LoadInfo(0);
            }
    }

    /**
     * Rebuilds the adapter from every local store row. Exactly one row is shown as is. Otherwise,
     * when DatosPersistentes.UI.idTiendaVendedor is not "0", only rows whose IdTnTienda equals it
     * (ignoring case) are shown. When it is "0", a synthetic "REPORTE GENERAL" entry is put first.
     * Example: 3 rows, vendedor "0" and a non-empty idTiendaPrincipal give 4 rows on screen.
     */
    private void preparandoLista() {
        List<TiendaDto> listaTiendas = dbConnection.daoSession().getTiendaDtoDao().queryBuilder().list();
        List<TiendaDto> listaTiendasFinal = new ArrayList<>();
        Log.e("Lista Tienda ", listaTiendas.size() + " ");
        if(listaTiendas.size() == 1){
            SucursalesAdaptador adaptador = new SucursalesAdaptador(listaTiendas,mItemClick);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mListaSucursales.setLayoutManager(mLayoutManager);
            mListaSucursales.setAdapter(adaptador);
        }else{
            // idTiendaVendedor must be non-null here, because equalsIgnoreCase is called on it
            // directly.
            if(!DatosPersistentes.UI.idTiendaVendedor.equalsIgnoreCase("0")){
                for (int i = 0; i < listaTiendas.size(); i++) {
                    // Every local row must have a non-null IdTnTienda, since the comparison is
                    // called on it.
                    if(listaTiendas.get(i).getIdTnTienda().equalsIgnoreCase(DatosPersistentes.UI.idTiendaVendedor)){
                        TiendaDto tiendaNuevo = new TiendaDto();
                        tiendaNuevo.setId(listaTiendas.get(i).getId());
                        tiendaNuevo.setCodSucuSunat(listaTiendas.get(i).getCodSucuSunat());
                        tiendaNuevo.setDireccion(listaTiendas.get(i).getDireccion());
                        tiendaNuevo.setEstado(listaTiendas.get(i).getEstado());
                        tiendaNuevo.setIdTnTienda(listaTiendas.get(i).getIdTnTienda());
                        tiendaNuevo.setCodSucuSunat(listaTiendas.get(i).getCodSucuSunat());
                        tiendaNuevo.setNombreTienda(listaTiendas.get(i).getNombreTienda());
                        tiendaNuevo.setNumeroSerie(listaTiendas.get(i).getNumeroSerie());
                        tiendaNuevo.setTelefono(listaTiendas.get(i).getTelefono());
                        tiendaNuevo.setTipo(listaTiendas.get(i).getTipo());
                        tiendaNuevo.setTnCliente(listaTiendas.get(i).getTnCliente());
                        tiendaNuevo.setTnDocumento(listaTiendas.get(i).getTnDocumento());
                        tiendaNuevo.setTnNegocioIdNegocio(listaTiendas.get(i).getTnNegocioIdNegocio());
                        listaTiendasFinal.add(listaTiendas.get(i));
                    }
                }

                // If no row matches the seller's store, no new adapter is set, and the
                // RecyclerView keeps whatever adapter it had before (possibly none).
                if(listaTiendasFinal.size() > 0){
                    SucursalesAdaptador adaptador = new SucursalesAdaptador(listaTiendasFinal,mItemClick);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                    mListaSucursales.setLayoutManager(mLayoutManager);
                    mListaSucursales.setAdapter(adaptador);
                }


            }else{
                Log.e("PRINCIPAL =>", " " + DatosPersistentes.UI.idTiendaPrincipal);
                // Builds an in-memory entry that is never written to the database. It takes most
                // fields from the first real store but uses IdTnTienda "0", tipo "G" and a fixed
                // id, and its address holds the first store's name. It is added only when
                // idTiendaPrincipal is non-empty and at least one store exists.
                if(!Strings.isNullOrEmpty(DatosPersistentes.UI.idTiendaPrincipal) && !listaTiendas.isEmpty()){
                    TiendaDto tiendaGeneral = new TiendaDto();
                    tiendaGeneral.setId(12345678910L);
                    tiendaGeneral.setCodSucuSunat(listaTiendas.get(0).getCodSucuSunat());
                    tiendaGeneral.setDireccion(listaTiendas.get(0).getNombreTienda());
                    tiendaGeneral.setEstado(listaTiendas.get(0).getEstado());
                    tiendaGeneral.setIdTnTienda("0");
                    tiendaGeneral.setCodSucuSunat(listaTiendas.get(0).getCodSucuSunat());
                    tiendaGeneral.setNombreTienda("REPORTE GENERAL");
                    tiendaGeneral.setNumeroSerie(listaTiendas.get(0).getNumeroSerie());
                    tiendaGeneral.setTelefono(listaTiendas.get(0).getTelefono());
                    tiendaGeneral.setTipo("G");
                    tiendaGeneral.setTnCliente(listaTiendas.get(0).getTnCliente());
                    tiendaGeneral.setTnDocumento(listaTiendas.get(0).getTnDocumento());
                    tiendaGeneral.setTnNegocioIdNegocio(listaTiendas.get(0).getTnNegocioIdNegocio());
                    listaTiendas.add(0,tiendaGeneral);
                }
                Log.e("LISTA ES => ", " " + listaTiendas.size());
                // This branch always sets an adapter, even when listaTiendas is empty, which
                // leaves an empty list on screen.
                SucursalesAdaptador adaptador = new SucursalesAdaptador(listaTiendas,mItemClick);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                mListaSucursales.setLayoutManager(mLayoutManager);
                mListaSucursales.setAdapter(adaptador);
            }
        }


    }

    @Override
    public void showLoadingSucursalesInfo(final boolean active) {
        txtMensaje.setText("Actualizando información....");
        // Posting queues the change on the layout's message queue, so it takes effect even when
        // this is called while the layout is still being set up.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(active);
            }
        });
    }

    @Override
    public void LoadInfo(int l) {
        // Delegates the full store request to the presenter; this fragment only reacts to its
        // callbacks.
        mSucursalesPresentador.validateInfo(0);
    }

    @Override
    public void showInfoSucursales(Sync sync) {
        txtMensaje.setText("Información actualizada correctamente...");
        // This loop only logs each store's document count; sync.getTnTienda() must be non-null or
        // the loop throws. The actual writes happen in llenarDb.
        for (TiendaDto tienda : sync.getTnTienda()) {
                Log.e("DOCUMENTOS => ", " " + (tienda.getTnDocumento() == null ? "null" : tienda.getTnDocumento().size()));
                if(tienda.getTnDocumento() != null){
                    if(tienda.getTnDocumento().size() > 0){
                        Log.e("DOCUMENTO LIST 0=>", " llega hasta aqui");
                        for (DocumentoTienda doc :tienda.getTnDocumento()) {
                            Log.e("DOCLIST ITEM=", " " + doc.toString());
                        }
                    }
                }
        }
        if(sync.getTnDocumento() != null){
            if(sync.getTnDocumento().size() > 0){
                Log.e("DOCUMENTO LIST 1=>", " llega hasta aqui");
            }
        }

        // Persists the received stores, documents and details, then rebuilds the list from the
        // database.
        llenarDb(sync);
    }

    /**
     * Upserts store rows only, keyed by IdTnTienda, and does not touch documents; then it
     * refreshes the list. greenDAO's unique() throws if more than one local row shares an
     * IdTnTienda, so that id is expected to be unique locally.
     */
    public void agregarInfoDb(Sync sync) {
        for (int i = 0; i < sync.getTnTienda().size(); i++) {
            Log.e("TIENDA QUE ES", " " + sync.getTnTienda().get(i).toString());
            QueryBuilder<TiendaDto> queryTiendas = dbConnection.daoSession().getTiendaDtoDao().queryBuilder();
            queryTiendas.where(TiendaDtoDao.Properties.IdTnTienda.eq(sync.getTnTienda().get(i).getIdTnTienda()));
            TiendaDto tienda = queryTiendas.unique();
            if(tienda == null){
                Log.e("ENTRA AQUI 2050 ", " SUCURSALES TIENDA NUEVO  ");
                dbConnection.daoSession().getTiendaDtoDao().insert(sync.getTnTienda().get(i));
            }else{
                Log.e("ENTRO AQUI 2020", " " + tienda.toString());
                // The incoming object carries no local primary key; copying the existing row's id
                // makes update overwrite that row instead of failing to find one.
                sync.getTnTienda().get(i).setId(tienda.getId());
                dbConnection.daoSession().getTiendaDtoDao().update(sync.getTnTienda().get(i));
            }
        }
        preparandoLista();
    }

    /**
     * Stores one store's documents and details, then opens GananciaActivity. The local lookup uses
     * the IdTnTienda in DatosPersistentes.UI.tiendaDto rather than the argument's. If no local
     * store matches, every received document and detail is inserted without duplicate checks.
     * Otherwise documents are upserted by IdTnDocumento and their details replaced. The store row
     * itself is neither inserted nor updated here.
     */
    public  void llenarDbDocumentos(TiendaDto tienda){
        Log.e("SUCURSALDTO: ", " " + DatosPersistentes.UI.tiendaDto.getIdTnTienda());
        QueryBuilder<TiendaDto> queryTiendas = dbConnection.daoSession().getTiendaDtoDao().queryBuilder();
        queryTiendas.where(TiendaDtoDao.Properties.IdTnTienda.eq(DatosPersistentes.UI.tiendaDto.getIdTnTienda()));
        TiendaDto tiendaLocal = queryTiendas.unique();
        if(tiendaLocal == null){
            Log.e("ENTRA AQUI 2021", " CHICHARRAN  ");
            Log.e("CHICHARRAN doc 1 ", " "+  (tienda.getTnDocumento() == null ? "null" : tienda.getTnDocumento().size()));
            if(tienda.getTnDocumento() != null){
                if(tienda.getTnDocumento().size() > 0){
                    Log.e("POR QUE NO ", " ENTRA ");
                    for (DocumentoTienda doc : tienda.getTnDocumento()) {
                        dbConnection.daoSession().getDocumentoTiendaDao().insert(doc);
                        for (DetDocumentoTienda det: doc.getTnDetDocumento() != null ? doc.getTnDetDocumento() : new ArrayList<DetDocumentoTienda>()){
                            dbConnection.daoSession().getDetDocumentoTiendaDao().insert(det);
                        }
                    }
                }
            }
        }else{
            tienda.setId(tiendaLocal.getId());
            if(tienda.getTnDocumento() != null){
                if(tienda.getTnDocumento().size() > 0){
                    for (DocumentoTienda doc : tienda.getTnDocumento()) {
                        QueryBuilder<DocumentoTienda> queryDocuTiendas = dbConnection.daoSession().getDocumentoTiendaDao().queryBuilder();
                        queryDocuTiendas.where(DocumentoTiendaDao.Properties.IdTnDocumento.eq(doc.getIdTnDocumento()));
                        // Looks up the local document with the same server-side id; unique()
                        // throws if more than one row shares it.
                        DocumentoTienda localDocumentoTienda = queryDocuTiendas.unique();

                        if(localDocumentoTienda == null){
                            dbConnection.daoSession().getDocumentoTiendaDao().insert(doc);
                            if(doc.getTnDetDocumento() != null){
                                if(doc.getTnDetDocumento().size() > 0) {
                                    for (DetDocumentoTienda det: doc.getTnDetDocumento()){
                                        dbConnection.daoSession().getDetDocumentoTiendaDao().insert(det);
                                    }
                                }
                            }

                        }else{
                            // Reuses the local primary key so that update targets the existing
                            // document row.
                            doc.setId(localDocumentoTienda.getId());
                            dbConnection.daoSession().getDocumentoTiendaDao().update(doc);

                            // replace the document's detail rows with the received ones
                            dbConnection.daoSession().getDatabase().execSQL("delete from TN_DetDocumentoTienda where ID_TN_DOCUMENTO = ?",
                                    new Object[]{String.valueOf(doc.getIdTnDocumento())});
                                // A null detail list is treated as empty, so after the delete the
                                // document keeps only what was received. Example: 3 local details
                                // and 2 received leave 2; a null list leaves 0.
                                for(DetDocumentoTienda detLocal: doc.getTnDetDocumento() != null ? doc.getTnDetDocumento() : new ArrayList<DetDocumentoTienda>()){
                                    dbConnection.daoSession().getDetDocumentoTiendaDao().insert(detLocal);
                                }
                        }

                    }
                }
            }
        }
        // Navigation happens on both branches, after all writes have finished.
        irAlDetalle();
    }

    private void irAlDetalle() {
        startActivity(new Intent(getActivity(), GananciaActivity.class));
    }

    /**
     * For each received store, upserts by IdTnTienda. A new store has its row, documents and
     * details inserted without further lookups. An existing store is updated, and each of its
     * documents is upserted by IdTnDocumento with its details replaced. After
     * sincronizarinformacion has emptied the tables, every store on that path takes the insert
     * branch.
     */
    public  void llenarDb(Sync sync){
        for (TiendaDto tienda: sync.getTnTienda()){
            Log.e("TIENDA QUE ES", " " + tienda.toString());
            QueryBuilder<TiendaDto> queryTiendas = dbConnection.daoSession().getTiendaDtoDao().queryBuilder();
            queryTiendas.where(TiendaDtoDao.Properties.IdTnTienda.eq(tienda.getIdTnTienda()));
            TiendaDto tiendaLocal = queryTiendas.unique();
            if(tiendaLocal == null){
                Log.e("ENTRA AQUI 2021", " CHICHARRAN  ");
                Log.e("CHICHARRAN doc 1 ", " "+  (tienda.getTnDocumento() == null ? "null" : tienda.getTnDocumento().size()));
                dbConnection.daoSession().getTiendaDtoDao().insert(tienda);
                if(tienda.getTnDocumento() != null){
                    if(tienda.getTnDocumento().size() > 0){
                        Log.e("POR QUE NO ", " ENTRA ");
                        for (DocumentoTienda doc : tienda.getTnDocumento()) {
                            dbConnection.daoSession().getDocumentoTiendaDao().insert(doc);
                            // A null detail list is replaced by an empty one, so the loop simply
                            // does nothing.
                            for (DetDocumentoTienda det: doc.getTnDetDocumento() != null ? doc.getTnDetDocumento() : new ArrayList<DetDocumentoTienda>()){
                                dbConnection.daoSession().getDetDocumentoTiendaDao().insert(det);
                            }
                        }
                    }
                }
            }else{
                Log.e("ENTRO AQUI 2020", " " + tiendaLocal.toString());
                // Carries the local primary key over so that update rewrites the existing store
                // row.
                tienda.setId(tiendaLocal.getId());
                dbConnection.daoSession().getTiendaDtoDao().update(tienda);


                Log.e("CHICHARRAN doc 2 ", " "+  (tienda.getTnDocumento() == null ? "null" : tienda.getTnDocumento().size()));
                if(tienda.getTnDocumento() != null){
                    if(tienda.getTnDocumento().size() > 0){
                        for (DocumentoTienda doc : tienda.getTnDocumento()) {
                            QueryBuilder<DocumentoTienda> queryDocuTiendas = dbConnection.daoSession().getDocumentoTiendaDao().queryBuilder();
                            queryDocuTiendas.where(DocumentoTiendaDao.Properties.IdTnDocumento.eq(doc.getIdTnDocumento()));
                            DocumentoTienda localDocumentoTienda = queryDocuTiendas.unique();

                            // A document not yet stored locally is inserted together with any
                            // details it brings.
                            if(localDocumentoTienda == null){
                                dbConnection.daoSession().getDocumentoTiendaDao().insert(doc);
                                if(doc.getTnDetDocumento() != null){
                                    if(doc.getTnDetDocumento().size() > 0) {
                                        for (DetDocumentoTienda det: doc.getTnDetDocumento()){
                                            dbConnection.daoSession().getDetDocumentoTiendaDao().insert(det);
                                        }
                                    }
                                }

                            }else{
                                doc.setId(localDocumentoTienda.getId());
                                dbConnection.daoSession().getDocumentoTiendaDao().update(doc);

                                // replace the document's detail rows with the received ones
                                dbConnection.daoSession().getDatabase().execSQL("delete from TN_DetDocumentoTienda where ID_TN_DOCUMENTO = ?",
                                        new Object[]{String.valueOf(doc.getIdTnDocumento())});
                                    // Same replace rule as in llenarDbDocumentos: after the
                                    // delete, only the received details remain, and none remain if
                                    // the list is null.
                                    for(DetDocumentoTienda detLocal: doc.getTnDetDocumento() != null ? doc.getTnDetDocumento() : new ArrayList<DetDocumentoTienda>()){
                                        dbConnection.daoSession().getDetDocumentoTiendaDao().insert(detLocal);
                                    }
                            }

                        }
                    }
                }
            }
        }
        // The list is rebuilt from the database, not from the Sync object, so the screen reflects
        // exactly what was persisted.
        preparandoLista();
    }

    /**
     * Returns false when there is no active network. A connection that is still being set up
     * already counts as online, so a request can start before the link is fully up.
     */
    private boolean isOnline() {
        NetworkInfo netInfo = mConnectivityManager.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    @Override
    public void onErrorInfoSucursales(String error) {
        Log.e("ERROR AL CARGAR ", " " + error);
        // A null message falls back to a generic text; any other message is shown with a leading
        // space.
        if(error == null){
            Toast.makeText(getActivity(), "Error al cargar la información", Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(getActivity(), " "  + error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoadingTiendaDetalle(boolean active) {
        // Uses the modal progress dialog with the mloadingSync text, unlike the full sync, which
        // uses the swipe spinner.
        mGeneralDialog.showGeneraldialog(active,R.string.mloadingSync);
    }

    @Override
    public void loadInfoTienda(int l, int tiendaId) {
        // Passes both arguments unchanged to the presenter's per-store request.
        mSucursalesPresentador.validateInfoTienda(l,tiendaId);
    }

    @Override
    public void showInfoTiendasDetalle(TiendaDto tienda) {
        // The per-store answer is persisted, and llenarDbDocumentos then opens GananciaActivity
        // itself.
        llenarDbDocumentos(tienda);
    }

    @Override
    public void onErrorInfoTiendasDetalle(String error) {
        // Same message rules as onErrorInfoSucursales, applied to the per-store detail request.
        Log.e("ERROR AL CARGAR ", " " + error);
        if(error == null){
            Toast.makeText(getActivity(), "Error al cargar la información", Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(getActivity(), " "  + error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // All view setup already happens in onCreateView, so nothing is added here.
        super.onViewCreated(view, savedInstanceState);

    }
}
