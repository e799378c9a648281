/*
 * Lists the payment-link operations stored in the local database, lets the user filter them by
 * text and refreshes them from the server. onCreateView binds the views and creates the
 * Environment, the database handle, the ListadoPagoLinkPresenter and the progress dialog, then
 * loads the stored list and wires the search and sync controls. A sync goes through the presenter,
 * whose callbacks come back here. showResponseListado replaces all stored operations and their
 * detail lines with the server copy and reloads the list from the database, while errors appear as
 * a red Snackbar. Tapping an operation stores it in DatosPersistentes.UI and opens
 * ConvertirDocumentoPagoLinkFragment for a result.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Cotizacion;
import com.talnetec.ticketea.model.DetOrdenPagoLink;
import com.talnetec.ticketea.model.OperacionPagoLink;
import com.talnetec.ticketea.model.dao.OperacionPagoLinkDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.mediosPago.adaptador.MedioPagoAdaptador;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.Util;

import java.util.ArrayList;
import java.util.List;

public class PagoLinkFragmento extends Fragment implements ListadoPagoLinkMvp.View {


    @BindView(R.id.lista_pagolink)
    RecyclerView lista_pagolink;

    @BindView(R.id.viewBusquedaPagoLink)
    LinearLayout viewBusquedaPagoLink;

    @BindView(R.id.edtProductName)
    EditText edtClientName;

    @BindView(R.id.iv_product_search)
    ImageView iv_product_search;

    @BindView(R.id.btnSyncPagoLink)
    ImageView btnSyncPagoLink;

    @BindView(R.id.total_soles_pagolink)
    TextView total_soles_pagolink;


    /**
     * Rows last read from the database, newest FechaRegistro first; replaced on each reload.
     */
    private List<OperacionPagoLink> operacionPagoLinkList;
    DatabaseManager dbConnection;

    private MenuItem menuItem;
    private Environment mEnvironment;
    private GeneralDialog mGeneralDialog;
    private ListadoPagoLinkMvp.Presenter mListadoPresenter;
    /**
     * Null until a reload finds at least one stored operation, and set back to null when a later
     * reload finds none.
     */
    private MedioPagoAdaptador medioPagoAdaptador;

    public PagoLinkFragmento() {
    }


    public static PagoLinkFragmento newInstance() {
        PagoLinkFragmento fragment = new PagoLinkFragmento();
        // setRetainInstance keeps this fragment object and its fields across configuration changes
        // such as rotation, but onCreateView still runs again for the new view and rebuilds every
        // view-dependent object.
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.pagolink_fragmento, container, false);
        // Binding must come before the calls below, which all use the bound views.
        ButterKnife.bind(this, root);

        mEnvironment = new Environment(getActivity());
        dbConnection = DatabaseManager.getInstance(getContext());
        // The presenter holds this fragment as its view, so the network results come back to
        // showLoadingListado, showResponseListado and showErrorResponseListado.
        mListadoPresenter = new ListadoPagoLinkPresenter(this, mEnvironment);
        mGeneralDialog = new GeneralDialog(new ProgressDialog(getActivity()), getActivity());

        prepararListaPagoLink();
        eventoBusquedaPagoLink();
        eventoSyncPagoLink();
        return root;
    }

    private void eventoSyncPagoLink() {
        btnSyncPagoLink.setOnClickListener(view -> {
            // A getPagoLink value of 0 stops the sync with a Snackbar before any request is made;
            // any other value lets listarOperaciones run.
            if (mEnvironment.getPagoLink()==0){
                mensajeErrorSnackBar("Debe de afiliarse al servicio de  TuNegocio Pagos");
                return;
            }
            mListadoPresenter.listarOperaciones();
        });
    }

    private void eventoBusquedaPagoLink() {
        edtClientName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // the adapter only exists once there are stored operations
                if (medioPagoAdaptador != null) {
                    // Filtering is left to the adapter's Filter, which gets the full current text
                    // on every change.
                    medioPagoAdaptador.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void prepararListaPagoLink() {
        operacionPagoLinkList = new ArrayList<>();
        // The ArrayList created just above is replaced by the query result, which holds every
        // stored operation sorted by FechaRegistro in descending order.
        operacionPagoLinkList = dbConnection.daoSession().getOperacionPagoLinkDao().queryBuilder()
                .orderDesc(OperacionPagoLinkDao.Properties.FechaRegistro)
                .list();
        // With no stored operations, an adapter shown earlier is removed and the total is
        // recalculated; with none shown, the list and the total label are left untouched.
        if (operacionPagoLinkList.size()>0){
            lista_pagolink.setVisibility(View.VISIBLE);
            medioPagoAdaptador= new MedioPagoAdaptador(getActivity(), operacionPagoLinkList, mOnItemClick, mItemOperacionDetalle, mItemDelete);
            Log.e("ADAPTADOR=>", " "+medioPagoAdaptador);
            // The check stops repeated reloads, such as the one after each sync, from stacking one
            // more divider decoration per call.
            if (lista_pagolink.getItemDecorationCount()==0){
                lista_pagolink.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            }
            // A fresh layout manager and adapter are set on every reload, so a filter applied to
            // the previous adapter does not carry over to the new one.
            lista_pagolink.setLayoutManager(new LinearLayoutManager(getActivity()));
            lista_pagolink.setAdapter(medioPagoAdaptador);
            calculandoTotales(operacionPagoLinkList);
        } else if (medioPagoAdaptador != null) {
            medioPagoAdaptador = null;
            lista_pagolink.setAdapter(null);
            calculandoTotales(operacionPagoLinkList);
        }

    }

    // sums the amount of every operation whose order state is not 3
    private void calculandoTotales(List<OperacionPagoLink> list) {
        Double total = 0.00;
        Double totalDolar = 0.00;
        for (OperacionPagoLink operacionPagoLink:list){
            // For example, amounts of 50.00 in state 1, 20.00 in state 3 and 30.00 in state 2 give
            // a total of 80.00; the state-3 row is skipped.
            if (operacionPagoLink.getIdestadoOrden()!=3){
                total=total+operacionPagoLink.getMonto();
            }
        }
        // The label always starts with "S/ ", and Util.formatCoin decides how the number is
        // written.
        total_soles_pagolink.setText(String.format("S/ %s", Util.formatCoin(total)));
    }

    private MedioPagoAdaptador.onItemCotizacionClick mOnItemClick = new MedioPagoAdaptador.onItemCotizacionClick() {
        @Override
        public void clickCotizacion(Cotizacion cotizacion, int position) {
            // The shared installment fields are reset before the new item is stored, so values
            // left from an earlier selection are cleared.
            DatosPersistentes.UI.CUOTA_INICIAL=0.00;
            DatosPersistentes.UI.TOTAL_PENDIENTE=0.00;
            DatosPersistentes.UI.cuotasList=null;
            DatosPersistentes.UI.ItemCotizacion=cotizacion;
        }
    };

    private MedioPagoAdaptador.onItemOperacionDetalle mItemOperacionDetalle = new MedioPagoAdaptador.onItemOperacionDetalle() {
        @Override
        public void clickItemDetalle(OperacionPagoLink operacionPagoLink, int position) {
            // Same reset as for a quotation; the operation then goes into
            // DatosPersistentes.UI.ItemPagoLink, which is how it reaches the next screen, since
            // the intent carries no extras.
            DatosPersistentes.UI.CUOTA_INICIAL=0.00;
            DatosPersistentes.UI.TOTAL_PENDIENTE=0.00;
            DatosPersistentes.UI.cuotasList=null;
            Log.e("TAG", " pago link " +
                    "[]"+operacionPagoLink.toString());

            DatosPersistentes.UI.ItemPagoLink=operacionPagoLink;
            Intent iOperacion = new Intent(getActivity(), ConvertirDocumentoPagoLinkFragment.class);
            // Started from the fragment with request code 998, so the result is delivered to this
            // fragment's onActivityResult.
            startActivityForResult(iOperacion, 998);
        }
    };

    private MedioPagoAdaptador.onItemEliminarCotizacionClick mItemDelete = new MedioPagoAdaptador.onItemEliminarCotizacionClick() {
        @Override
        public void clickDeleteCotizacion(Cotizacion cotizacion, int position) {

        }
    };



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public void showLoadingListado(boolean flag) {
        // One GeneralDialog is shown for true and hidden for false, with the load_infoc string as
        // its text.
        mGeneralDialog.showGeneraldialog(flag, R.string.load_infoc);
    }

    @Override
    public void showResponseListado(List<OperacionPagoLink> list) {
        if (list!=null){
            // Both tables are emptied before inserting, so the local copy becomes exactly the
            // server list: operations missing from the response are removed, and an empty response
            // leaves no rows, which the reload below turns into a cleared adapter.
            dbConnection.daoSession().getOperacionPagoLinkDao().deleteAll();
            dbConnection.daoSession().getDetOrdenPagoLinkDao().deleteAll();
            for (OperacionPagoLink op:list){
                Log.e("TAG", " LITADO AA=>"+op.toString());
                // Each server object is copied field by field into a new entity before it is
                // inserted; its detOrdenPagoLink list is not set on the copy but stored below as
                // separate DetOrdenPagoLink rows.
                OperacionPagoLink operacionPagoLink=new OperacionPagoLink();
                operacionPagoLink.setIdOperacion(op.getIdOperacion());
                operacionPagoLink.setIdNegocio(op.getIdNegocio());
                operacionPagoLink.setIdCuenta(op.getIdCuenta());
                operacionPagoLink.setNumOperacion(op.getNumOperacion());
                operacionPagoLink.setCodOrden(op.getCodOrden());
                operacionPagoLink.setUrlPagoLink(op.getUrlPagoLink());
                operacionPagoLink.setDescripcion(op.getDescripcion());
                operacionPagoLink.setEstadoOrden(op.getEstadoOrden());
                operacionPagoLink.setFechaRegistro(op.getFechaRegistro());
                operacionPagoLink.setFechaVencimiento(op.getFechaVencimiento());
                operacionPagoLink.setMonto(op.getMonto());
                operacionPagoLink.setMontoProductos(op.getMontoProductos());
                operacionPagoLink.setIdestadoOrden(op.getIdestadoOrden());
                operacionPagoLink.setEstadofact(op.getEstadofact());
                operacionPagoLink.setEstadofact(op.getEstadofact());
                operacionPagoLink.setSerie(op.getSerie());
                operacionPagoLink.setFolioref(op.getFolioref());
                operacionPagoLink.setTipoDoc(op.getTipoDoc());
                dbConnection.daoSession().insert(operacionPagoLink);
                // Detail lines are optional: a null or empty detOrdenPagoLink inserts only the
                // operation row.
                if (op.detOrdenPagoLink!=null){
                    if (op.detOrdenPagoLink.size()>0){
                        for (DetOrdenPagoLink dt:op.detOrdenPagoLink){
                            DetOrdenPagoLink ordenPagoLink= new DetOrdenPagoLink();
                            ordenPagoLink.setIdOperacion(dt.getIdOperacion());
                            ordenPagoLink.setIdTnDetOrdenPagoLink(dt.getIdTnDetOrdenPagoLink());
                            ordenPagoLink.setNroLineaDetalle(dt.getNroLineaDetalle());
                            ordenPagoLink.setNombreItem(dt.getNombreItem());
                            ordenPagoLink.setSyncAt(dt.getSyncAt());
                            ordenPagoLink.setTnProdServicioIdTnProdServicio(dt.getTnProdServicioIdTnProdServicio());
                            ordenPagoLink.setIndExe(dt.getIndExe());
                            ordenPagoLink.setCategoriaProducto(dt.getCategoriaProducto());
                            ordenPagoLink.setCodigoTipoIgv(dt.getCodigoTipoIgv());
                            ordenPagoLink.setCantidadItem(dt.getCantidadItem());
                            ordenPagoLink.setMontoItem(dt.getMontoItem());
                            ordenPagoLink.setPrcItem(dt.getPrcItem());
                            ordenPagoLink.setPrcItemSinIgv(dt.getPrcItemSinIgv());
                            ordenPagoLink.setTasaIgv(dt.getTasaIgv());
                            ordenPagoLink.setImpuestoIgv(dt.getImpuestoIgv());
                            dbConnection.daoSession().insert(ordenPagoLink);
                        }
                    }
                }
            }
            // The response can arrive after the view is destroyed; the database is still updated,
            // but the list is reloaded only while the fragment has both a view and an activity.
            if (getView() != null && getActivity() != null) {
                prepararListaPagoLink();
            }
        }
    }

    @Override
    public void showErrorResponseListado(String message) {
       mensajeErrorSnackBar(message);
    }

    private void mensajeErrorSnackBar(String message) {
        // Snackbar needs an attached view, so messages that arrive after the view is gone are
        // dropped.
        if (getView() == null || getActivity() == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(getView(), message, Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
        View snackBarView = snackbar.getView();
        // The red color_rojo background is set on the Snackbar's own view after the Snackbar is
        // created.
        snackBarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_rojo));
        snackbar.show();
    }


}
