/*
 * Shows the locally stored quotes in a searchable list with per-currency totals, and serves as the
 * view for a presenter that loads, updates and deletes quotes on a server. Every display goes
 * through prepararListaCotizaciones, which reads the quote rows and their detail rows from the
 * greenDAO session, so server responses are first written to the database and the list is then
 * rebuilt from it. The sync action empties the local tables before asking the presenter for the
 * full list, and a deletion keeps the chosen quote in cotizacionPorEliminar until the server
 * answers. Item taps hand the quote to other screens through the static DatosPersistentes.UI
 * fields and startActivityForResult, and onActivityResult reloads the list for the edit and load
 * request codes.
 */
package com.talnetec.ticketea.ui.activities.cotizaciones.fragmentos;

import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Cotizacion;
import com.talnetec.ticketea.model.DetCotizacion;
import com.talnetec.ticketea.model.dao.CotizacionDao;
import com.talnetec.ticketea.model.dao.DetCotizacionDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.cotizaciones.CotizacionActivity;
import com.talnetec.ticketea.ui.activities.cotizaciones.NuevaCotizacionActivity;
import com.talnetec.ticketea.ui.activities.cotizaciones.adaptador.CotizacionAdapter;
import com.talnetec.ticketea.ui.activities.cotizaciones.conversiondocumento.DialogoConversionDocumento;
import com.talnetec.ticketea.ui.activities.cotizaciones.mvp.GetCotizacionMvp;
import com.talnetec.ticketea.ui.activities.cotizaciones.mvp.GetCotizacionPresenter;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.Util;
import com.talnetec.ticketea.util.printer.v2.BluetoothServiceFox;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Passed as the view to GetCotizacionPresenter in onCreateView, so the show* callbacks below are
 * how that presenter reports loading state, results and errors for the list, update and delete
 * operations.
 */
public class CotizacionFragmento extends Fragment implements GetCotizacionMvp.View {


    private static final String TAG = "CotizacionFragmento";

    /**
     * The four bound views are null until ButterKnife.bind runs in onCreateView, so nothing that
     * touches them may run before that.
     */
    @BindView(R.id.lista_cotizaciones)
    RecyclerView lista_cotizaciones;

    @BindView(R.id.empty_state_container)
    View empty_state_container;

    @BindView(R.id.total_soles_cotizaciones)
    TextView total_soles_cotizaciones;

    @BindView(R.id.total_dolares_cotizaciones)
    TextView total_dolares_cotizaciones;

    private Environment mEnvironment;

    private GeneralDialog mGeneralDialog;

    private GetCotizacionMvp.Presenter mGetCotizacionPresenter;

    private CotizacionAdapter cotizacionAdapter;

    /**
     * Replaced on each reload by the database query result; the parameter of
     * showResponseListCotizacion has the same name and hides this field there.
     */
    private List<Cotizacion> cotizacionList;

    private List<DetCotizacion> detCotizacionList;

    private DialogFragment newFragment;

    /**
     * Holds the quote whose delete request is in flight, so that showResponseDeleteCotizacion
     * knows which local rows to remove once the server answers.
     */
    private Cotizacion cotizacionPorEliminar;

    /*Elementos */
    BluetoothAdapter mBluetoothAdapter;
    /*Interfaces*/
    public static BluetoothServiceFox mService = null;
    BluetoothDevice mmDevice;
    public static boolean isPrinterReady = false;

    /*GreenDao*/
    DatabaseManager dbConnection;

    MenuItem menuItem;

    /**
     * setRetainInstance(true) keeps this instance, and fields such as cotizacionPorEliminar,
     * across configuration changes of the host activity.
     */
    public static CotizacionFragmento newInstance() {
        CotizacionFragmento fragment = new CotizacionFragmento();
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View mView = inflater.inflate(R.layout.cotizacion_fragmento, container, false);
        // Binding must come before prepararListaCotizaciones, which writes to the bound views.
        ButterKnife.bind(this, mView);

        mEnvironment = new Environment(getActivity());

        mGeneralDialog = new GeneralDialog(new ProgressDialog(getActivity()), getActivity());

        mGetCotizacionPresenter = new GetCotizacionPresenter(this, mEnvironment);

        // All reads and writes in this class go through the daoSession of this shared
        // DatabaseManager instance.
        dbConnection = DatabaseManager.getInstance(getContext());


        cotizacionList = new ArrayList<>();
        detCotizacionList = new ArrayList<>();

        // Without this call Android would not invoke onCreateOptionsMenu, and neither the sync
        // action nor the search view would appear.
        setHasOptionsMenu(true);


        // The first display uses only what is already stored locally; no server request is made
        // here.
        prepararListaCotizaciones();
        return mView;
    }

    /*Creamos un metodo auxiliar donde se muestren las cotizaciones desde lo que SQLITE*/
    private void prepararListaCotizaciones() {


        // Newest quotes come first because the query sorts by Fecha_registro in descending order;
        // an empty table leads to the else branch below.
        cotizacionList = dbConnection.daoSession().getCotizacionDao().queryBuilder()
                .orderDesc(CotizacionDao.Properties.Fecha_registro).list();
        //Preparamos la lista
        List<Cotizacion> sbCotizacionList = new ArrayList<>();
        //Declaramos los totales
        double total_soles = 0.0;
        double total_dolares = 0.0;

        // Totals are split by currency code: with one "PEN" quote of 100.0 and one "USD" quote of
        // 50.0, the loop yields total_soles 100.0 and total_dolares 50.0; any code other than
        // "PEN" is added to the dollar total, and a null code throws at equals.
        if (cotizacionList.size() > 0) {
            for (int i = 0; i < cotizacionList.size(); i++) {
                if (cotizacionList.get(i).getTipoMoneda().equals("PEN")) {
                    total_soles += cotizacionList.get(i).getMonto_total();
                } else {
                    total_dolares += cotizacionList.get(i).getMonto_total();
                }

                // The adapter receives new Cotizacion objects filled field by field from each
                // queried row, rather than the queried entities themselves.
                Cotizacion sbCotizacion = new Cotizacion();
                sbCotizacion.setIdCotizacion(cotizacionList.get(i).getIdCotizacion());
                sbCotizacion.setIdTN_Cotizacion(cotizacionList.get(i).getIdTN_Cotizacion());
                sbCotizacion.setIdTN_Cliente(cotizacionList.get(i).getIdTN_Cliente());
                sbCotizacion.setTipoRutReceptor(cotizacionList.get(i).getTipoRutReceptor());
                sbCotizacion.setDocumento_cliente(cotizacionList.get(i).getDocumento_cliente());
                sbCotizacion.setRazon_social(cotizacionList.get(i).getRazon_social());
                sbCotizacion.setRepresentante(cotizacionList.get(i).getRepresentante());
                sbCotizacion.setTelefono(cotizacionList.get(i).getTelefono());
                sbCotizacion.setDireccion(cotizacionList.get(i).getDireccion());
                sbCotizacion.setSerie(cotizacionList.get(i).getSerie());
                sbCotizacion.setCorrelativo(cotizacionList.get(i).getCorrelativo());
                sbCotizacion.setFecha_registro(cotizacionList.get(i).getFecha_registro());
                sbCotizacion.setFecha_vencimiento(cotizacionList.get(i).getFecha_vencimiento());
                sbCotizacion.setTipoMoneda(cotizacionList.get(i).getTipoMoneda());
                sbCotizacion.setMontoNeto(cotizacionList.get(i).getMontoNeto());
                sbCotizacion.setMontoExo(cotizacionList.get(i).getMontoExo());
                sbCotizacion.setMontoExe(cotizacionList.get(i).getMontoExe());
                sbCotizacion.setMonto_total_igv(cotizacionList.get(i).getMonto_total_igv());
                sbCotizacion.setMonto_total(cotizacionList.get(i).getMonto_total());
                sbCotizacion.setIdTN_Tienda(cotizacionList.get(i).getIdTN_Tienda());
                sbCotizacion.setForma_pago(cotizacionList.get(i).getForma_pago());
                sbCotizacion.setPagado_cuenta(cotizacionList.get(i).getPagado_cuenta());
                sbCotizacion.setDebe(cotizacionList.get(i).getDebe());
                sbCotizacion.setObs(cotizacionList.get(i).getObs());
                sbCotizacion.setIdTN_Usuario(cotizacionList.get(i).getIdTN_Usuario());
                sbCotizacion.setIdTN_Negocio(cotizacionList.get(i).getIdTN_Negocio());
                sbCotizacion.setFlgEstado(cotizacionList.get(i).getFlgEstado());
                sbCotizacion.setFlgConvertido(cotizacionList.get(i).getFlgConvertido());
                sbCotizacion.setSync(cotizacionList.get(i).getIsSync());
                sbCotizacion.setSyncAt(cotizacionList.get(i).getSyncAt());

                // One detail query runs per quote, matching detail rows on IdTN_Cotizacion; a
                // quote with no details gets an empty list.
                QueryBuilder<DetCotizacion> queryDetalle = dbConnection.daoSession().getDetCotizacionDao().queryBuilder();
                queryDetalle.where(DetCotizacionDao.Properties.IdTN_Cotizacion.eq(cotizacionList.get(i).getIdTN_Cotizacion()));

                /*Se agregan todos los detalles de la cotizaciones*/
                sbCotizacion.setTnDetCotizacion(queryDetalle.list());

                sbCotizacionList.add(sbCotizacion);

            }
        /*Enviando datos al adaptador */
            lista_cotizaciones.setVisibility(View.VISIBLE);
            empty_state_container.setVisibility(View.GONE);
            Log.e("COTIZACION=>", " " + sbCotizacionList.size());

            // A new adapter is built on every reload with the full list and the three click
            // handlers defined below; the search filter works on whichever adapter is current.
            cotizacionAdapter = new CotizacionAdapter(getActivity(), sbCotizacionList, mOnItemClick, mItemCotizacion, mItemDelete);
            Log.e("ADAPTADOR=>", " " + cotizacionAdapter);
            // Solo se agrega el divisor una vez, aunque la lista se recargue
            if (lista_cotizaciones.getItemDecorationCount() == 0) {
                lista_cotizaciones.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            }
            // A new layout manager is set on every reload, replacing the previous one.
            lista_cotizaciones.setLayoutManager(new LinearLayoutManager(getActivity()));

            lista_cotizaciones.setAdapter(cotizacionAdapter);
            // Util.formatCoin formats each sum, and the "S/ " and "$ " prefixes mark soles and
            // dollars.
            total_soles_cotizaciones.setText(String.format("S/ %s", Util.formatCoin(total_soles)));
            total_dolares_cotizaciones.setText(String.format("$ %s", Util.formatCoin(total_dolares)));
        } else {
            // When no quote exists, both totals are reset to zero.
            empty_state_container.setVisibility(View.VISIBLE);
            lista_cotizaciones.setVisibility(View.GONE);
            total_soles_cotizaciones.setText(String.format("S/ %s", Util.formatCoin(total_soles)));
            total_dolares_cotizaciones.setText(String.format("$ %s", Util.formatCoin(total_dolares)));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_lista_cotizacion, menu);

        // The sync item is used through its custom action view, so clicks on it reach the listener
        // set below rather than onOptionsItemSelected.
        menuItem = menu.findItem(R.id.action_sync_cotizacion);
        MenuItem mMenuItem = menu.findItem(R.id.action_search);
        //ACTION DE SINCRO PARA TODAS LAS COTIZACIONES
        View actionView = menuItem.getActionView();
        View tv = actionView.findViewById(R.id.appCompatTextViewSync);
        // Sync wipes every local quote and detail row and resets the SQLite AUTOINCREMENT counter
        // of TN_Cotizacion, so ids of quotes inserted afterwards start again from 1; the list on
        // screen is not rebuilt here, so the old rows stay visible until a response triggers a
        // reload.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Se limpian todas las cotizaciones
                dbConnection.daoSession().getCotizacionDao().deleteAll();
                //Se eliminan todos los detalles
                dbConnection.daoSession().getDetCotizacionDao().deleteAll();
                //Se reinicia el contador de los ID's
                dbConnection.daoSession().getDatabase().execSQL("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'TN_Cotizacion'");
                mGetCotizacionPresenter.loadCotizaciones();
            }
        });
        //ACTION DE BUSQUEDA DE COTIZACION
        SearchView mSearchView = new SearchView(((CotizacionActivity) getContext()).getSupportActionBar().getThemedContext());

        // The SearchView built above takes the action bar's themed context, which requires the
        // host activity to be CotizacionActivity; any other host throws ClassCastException on the
        // cast.
        MenuItemCompat.setShowAsAction(mMenuItem, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM | MenuItemCompat.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(mMenuItem, mSearchView);


        // Filtering runs on every text change; submitting does nothing extra, and returning false
        // leaves the SearchView's default handling in place.
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The catch absorbs any exception from filtering, including the case where no
                // adapter exists yet because no quote was ever loaded.
                try {
                    cotizacionAdapter.getFilter().filter(newText);
                } catch (Exception e) {

                }
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // All menu actions are handled by listeners set in onCreateOptionsMenu, so selection is
        // passed straight to the superclass.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Tapping a quote opens the conversion screen; the quote reaches it only through the static
     * DatosPersistentes.UI.ItemCotizacion, since the intent carries no extras.
     */
    private CotizacionAdapter.onItemCotizacionClick mOnItemClick = new CotizacionAdapter.onItemCotizacionClick() {

        @Override
        public void clickCotizacion(Cotizacion mItem, int position) {
            Log.e("CotizacionFragmento", "" + mItem.toString());

            //INICIALIZAMOS TOALS LAS VARS GLOBALES
            DatosPersistentes.UI.CUOTA_INICIAL = 0.0;
            // These shared payment fields are reset before each hand-off so that values left by an
            // earlier screen are not reused for this quote.
            DatosPersistentes.UI.TOTAL_PENDIENTE = 0.0;
            DatosPersistentes.UI.cuotasList = null;

            //GUARDAMOS LOS DATOS GLOBALMENTE
            DatosPersistentes.UI.ItemCotizacion = mItem;
            Log.e("DATOS COT=>", " COTIZACION A CONVERTIR " + new Gson().toJson(mItem));
            Intent mIntent = new Intent(getActivity(), DialogoConversionDocumento.class);
            // Request code 994 is not one of the codes that onActivityResult reloads on.
            startActivityForResult(mIntent, 994);
        }
    };
    /**
     * Opens NuevaCotizacionActivity to edit the chosen quote.
     */
    private CotizacionAdapter.onItemCotizacionClickA mItemCotizacion = new CotizacionAdapter.onItemCotizacionClickA() {
        @Override
        public void clickItemCotizacion(Cotizacion mItem, int position) {
            Log.e("CotizacionFragmento", " LOQUE LLEVA " + mItem.toString());
            //INICIALIZAMOS TOALS LAS VARS GLOBALES
            DatosPersistentes.UI.CUOTA_INICIAL = 0.0;
            DatosPersistentes.UI.TOTAL_PENDIENTE = 0.0;
            DatosPersistentes.UI.cuotasList = null;
            //GUARDAMOS EL ITEM A ACTUALIZAR
            DatosPersistentes.UI.ItemActualizarCotizacion = mItem;

            //COTIZACION ITEM
            Intent mIntent = new Intent(getActivity(), NuevaCotizacionActivity.class);
            Bundle mBundle = new Bundle();
            // The item travels both in the static field and as the "cotizacion" extra. A result
            // for UPDATE_COTIZACIONES reloads the list.
            mBundle.putParcelable("cotizacion", mItem);
            mIntent.putExtras(mBundle);
            startActivityForResult(mIntent, CotizacionActivity.UPDATE_COTIZACIONES);
        }
    };
    /**
     * Starts deletion of a quote; nothing is removed locally at this point.
     */
    private CotizacionAdapter.onItemEliminarCotizacionClick mItemDelete = new CotizacionAdapter.onItemEliminarCotizacionClick() {
        @Override
        public void clickDeleteCotizacion(Cotizacion cot, int position) {
            Log.e("CotizacionFragmento", " COTIZACION A ELIMINAR =>" + cot.toString());
            // The local row and its details are deleted only when the server call returns a
            // non-null quote, which also rebuilds the list.
            cotizacionPorEliminar = cot;
            mGetCotizacionPresenter.eliminarCotizacion(cot);
        }
    };


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Each loading callback shows or hides the shared progress dialog with a message specific to
     * the operation.
     */
    @Override
    public void showLoadingListCotizacion(boolean isLoading) {
        mGeneralDialog.showGeneraldialog(isLoading, R.string.load_cotizaciones);
    }

    @Override
    public void showResponseListCotizacion(List<Cotizacion> cotizacionList) {
        // A null list is ignored with no message, while an empty list shows the empty state and a
        // red snackbar.
        if (cotizacionList != null) {
            if (cotizacionList.size() > 0) {
                // Each server quote and its details are copied into new entities and inserted
                // locally.
                List<Cotizacion> sbCotizacionList = new ArrayList<>();
                //Recorrer la lista que viene de la api.
                for (int i = 0; i < cotizacionList.size(); i++) {
                    Log.e("COTIZACIONACTIVITY=>", " " + cotizacionList.get(i).toString());
                    Cotizacion sbCotizacion = new Cotizacion();
                    sbCotizacion.setIdCotizacion(cotizacionList.get(i).getIdCotizacion());
                    sbCotizacion.setIdTN_Cotizacion(cotizacionList.get(i).getIdTN_Cotizacion());
                    sbCotizacion.setIdTN_Cliente(cotizacionList.get(i).getIdTN_Cliente());
                    sbCotizacion.setTipoRutReceptor(cotizacionList.get(i).getTipoRutReceptor());
                    sbCotizacion.setDocumento_cliente(cotizacionList.get(i).getDocumento_cliente());
                    sbCotizacion.setRazon_social(cotizacionList.get(i).getRazon_social());
                    sbCotizacion.setRepresentante(cotizacionList.get(i).getRepresentante());
                    sbCotizacion.setTelefono(cotizacionList.get(i).getTelefono());
                    sbCotizacion.setDireccion(cotizacionList.get(i).getDireccion());
                    sbCotizacion.setSerie(cotizacionList.get(i).getSerie());
                    sbCotizacion.setCorrelativo(cotizacionList.get(i).getCorrelativo());
                    sbCotizacion.setFecha_registro(cotizacionList.get(i).getFecha_registro());
                    sbCotizacion.setFecha_vencimiento(cotizacionList.get(i).getFecha_vencimiento());
                    sbCotizacion.setTipoMoneda(cotizacionList.get(i).getTipoMoneda());
                    sbCotizacion.setMontoNeto(cotizacionList.get(i).getMontoNeto());
                    sbCotizacion.setMontoExo(cotizacionList.get(i).getMontoExo());
                    sbCotizacion.setMontoExe(cotizacionList.get(i).getMontoExe());
                    sbCotizacion.setMonto_total_igv(cotizacionList.get(i).getMonto_total_igv());
                    sbCotizacion.setMonto_total(cotizacionList.get(i).getMonto_total());
                    sbCotizacion.setIdTN_Tienda(cotizacionList.get(i).getIdTN_Tienda());
                    sbCotizacion.setForma_pago(cotizacionList.get(i).getForma_pago());
                    sbCotizacion.setPagado_cuenta(cotizacionList.get(i).getPagado_cuenta());
                    sbCotizacion.setDebe(cotizacionList.get(i).getDebe());
                    sbCotizacion.setObs(cotizacionList.get(i).getObs());
                    sbCotizacion.setIdTN_Usuario(cotizacionList.get(i).getIdTN_Usuario());
                    sbCotizacion.setIdTN_Negocio(cotizacionList.get(i).getIdTN_Negocio());
                    sbCotizacion.setFlgEstado(cotizacionList.get(i).getFlgEstado());
                    sbCotizacion.setFlgConvertido(cotizacionList.get(i).getFlgConvertido());
                    sbCotizacion.setSync(cotizacionList.get(i).getIsSync());
                    sbCotizacion.setSyncAt(cotizacionList.get(i).getSyncAt());

                    
                    // This local list hides the field of the same name; the loop requires each
                    // server quote to carry a non-null detail list.
                    List<DetCotizacion> detCotizacionList = new ArrayList<>();
                    //BUcle anidado para recorrer el array de la lista de articulos que viene  desde la api
                    for (int j = 0; j < cotizacionList.get(i).getTnDetCotizacion().size(); j++) {
                        DetCotizacion sbDetCotizacion = new DetCotizacion();
                        //Setear los datos del detalle
                        sbDetCotizacion.setIdTN_DetCotizacion(cotizacionList.get(i).getTnDetCotizacion().get(j).getIdTN_DetCotizacion());
                        sbDetCotizacion.setIdTN_Cotizacion(cotizacionList.get(i).getTnDetCotizacion().get(j).getIdTN_Cotizacion());
                        sbDetCotizacion.setTN_Prod_Servicio_idTN_Prod_Servicio(cotizacionList.get(i).getTnDetCotizacion().get(j).getTN_Prod_Servicio_idTN_Prod_Servicio());
                        sbDetCotizacion.setNroLinea_detalle(cotizacionList.get(i).getTnDetCotizacion().get(j).getNroLinea_detalle());
                        sbDetCotizacion.setCantidad_item(cotizacionList.get(i).getTnDetCotizacion().get(j).getCantidad_item());
                        sbDetCotizacion.setPrcItem(cotizacionList.get(i).getTnDetCotizacion().get(j).getPrcItem());
                        sbDetCotizacion.setIndExe(cotizacionList.get(i).getTnDetCotizacion().get(j).getIndExe());
                        sbDetCotizacion.setCodigo_tipoIGV(cotizacionList.get(i).getTnDetCotizacion().get(j).getCodigo_tipoIGV());
                        sbDetCotizacion.setPrcItemSinIgv(cotizacionList.get(i).getTnDetCotizacion().get(j).getPrcItemSinIgv());
                        sbDetCotizacion.setMontoItem(cotizacionList.get(i).getTnDetCotizacion().get(j).getMontoItem());
                        sbDetCotizacion.setCodigoIsc(cotizacionList.get(i).getTnDetCotizacion().get(j).getCodigoIsc());
                        sbDetCotizacion.setCodigoTipoIsc(cotizacionList.get(i).getTnDetCotizacion().get(j).getCodigoTipoIsc());
                        sbDetCotizacion.setTasaIgv(cotizacionList.get(i).getTnDetCotizacion().get(j).getTasaIgv());
                        sbDetCotizacion.setImpuestoIgv(cotizacionList.get(i).getTnDetCotizacion().get(j).getImpuestoIgv());
                        sbDetCotizacion.setNombreItem(cotizacionList.get(i).getTnDetCotizacion().get(j).getNombreItem());
                        sbDetCotizacion.setCategoria_Producto(cotizacionList.get(i).getTnDetCotizacion().get(j).getCategoria_Producto());

                        detCotizacionList.add(sbDetCotizacion);

                        // Each detail row is inserted as soon as it is built, before its parent
                        // quote row.
                        dbConnection.daoSession().getDetCotizacionDao().insert(sbDetCotizacion);
                    }

                    //Agregar al origen de la data
                    sbCotizacion.setTnDetCotizacion(detCotizacionList);

                    sbCotizacionList.add(sbCotizacion);

                    dbConnection.daoSession().getCotizacionDao().insert(sbCotizacion);
                }

                /*Configuramos UI del recyclerview*/
                lista_cotizaciones.setVisibility(View.VISIBLE);
                empty_state_container.setVisibility(View.GONE);


                // The display is rebuilt from the database, so the adapter shows the stored rows,
                // not the sbCotizacionList copies built above.
                prepararListaCotizaciones();
            } else {
                Log.e(TAG, "RESPONSE COTIZACION " + cotizacionList.size());
                empty_state_container.setVisibility(View.VISIBLE);
                lista_cotizaciones.setVisibility(View.GONE);

                Snackbar snackbar = Snackbar.make(empty_state_container, "No hay cotizaciones para mostrar", Snackbar.LENGTH_LONG)
                        .setActionTextColor(Color.WHITE);
                snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_rojo));
                snackbar.show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, " CODES : " + requestCode + " -- " + resultCode + " -- " + data);
        // Result code 2000 skips the refresh. Only requests UPDATE_COTIZACIONES and
        // REQUEST_LOAD_COTIZACIONES reload the list; request 994 from the conversion screen does
        // not.
        if (resultCode != 2000) {
            if (requestCode == CotizacionActivity.UPDATE_COTIZACIONES) {
                Log.e(TAG, "ENTRO AQUI 1 ");
                prepararListaCotizaciones();
            }
            if (requestCode == CotizacionActivity.REQUEST_LOAD_COTIZACIONES) {
                Log.e(TAG, "ENTRO AQUI 2 ");
                prepararListaCotizaciones();
            }
        }
    }

    /**
     * Errors from the list, update and delete operations are shown as toasts, long for the list
     * and short for the other two.
     */
    @Override
    public void showErrorListCotizacion(String error) {
        Toast.makeText(getActivity(), " " + error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoadingUpdateCotizacion(boolean isLoading) {
        mGeneralDialog.showGeneraldialog(isLoading, R.string.load_info_cot);
    }

    @Override
    public void showResponseUpdateCotizacion(Cotizacion cotizacion) {
        // On a non-null update response, the local quote row whose ID_TN__COTIZACION equals the id
        // in DatosPersistentes.UI.ItemContizacionConvert is deleted with raw SQL, which needs that
        // static field to be set; its detail rows are not deleted here.
        if (cotizacion != null) {
            dbConnection.daoSession().getDatabase().execSQL("DELETE FROM TN_Cotizacion WHERE ID_TN__COTIZACION = ?",
                    new Object[]{DatosPersistentes.UI.ItemContizacionConvert.getIdTN_Cotizacion()});
            prepararListaCotizaciones();
        }
    }

    @Override
    public void showErrorUpdateCotizacion(String error) {
        Toast.makeText(getActivity(), " " + error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadingDeleteCotizacion(boolean isLoading) {
        mGeneralDialog.showGeneraldialog(isLoading, R.string.delete_cot);
    }

    @Override
    public void showErrorDeleteCotizacion(String error) {
        Toast.makeText(getActivity(), " " + error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showResponseDeleteCotizacion(Cotizacion cotizacion) {
        // A null response leaves local data and the list untouched.
        if (cotizacion != null) {
            Log.e(TAG, " " + cotizacion.toString());
            if (cotizacionPorEliminar != null) {
                // Detail rows are removed by IdTN_Cotizacion with a bulk delete that does not
                // detach cached entities, then the quote itself is deleted by its key.
                dbConnection.daoSession().getDetCotizacionDao().queryBuilder()
                        .where(DetCotizacionDao.Properties.IdTN_Cotizacion.eq(cotizacionPorEliminar.getIdTN_Cotizacion()))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
                dbConnection.daoSession().getCotizacionDao().delete(cotizacionPorEliminar);
                // Clearing the field makes a repeated response skip the local delete, though the
                // list is still reloaded.
                cotizacionPorEliminar = null;
            }
            prepararListaCotizaciones();
        }
    }
}
