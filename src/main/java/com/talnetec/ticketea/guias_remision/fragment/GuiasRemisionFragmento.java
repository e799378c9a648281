/*
 * Shows the user's remission guides from the local greenDAO database in a RecyclerView, newest
 * registration date first. When the local table is empty, it asks the presenter to load guides
 * from the server, and the presenter answers through showGuias. showGuias copies each guide and
 * its detail lines into new entities, inserts them, and rebuilds the list. The sync action view
 * wipes both tables and triggers the same server load. Tapping a guide attaches its stored details
 * and opens NuevaGuiaActivity for a result; any result code other than 2000 reloads the list from
 * the database.
 */
package com.talnetec.ticketea.guias_remision.fragment;

import android.app.Fragment;
import android.app.ProgressDialog;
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.guias_remision.GuiasActivity;
import com.talnetec.ticketea.guias_remision.NuevaGuiaActivity;
import com.talnetec.ticketea.guias_remision.adaptador.GuiasRemisionAdaptador;
import com.talnetec.ticketea.guias_remision.modelo.DetGuiaRemision;
import com.talnetec.ticketea.guias_remision.modelo.GuiasRemision;
import com.talnetec.ticketea.guias_remision.mvp.GuiaMvp;
import com.talnetec.ticketea.guias_remision.mvp.GuiaPresenter;
import com.talnetec.ticketea.model.DetGuia;
import com.talnetec.ticketea.model.Guia;
import com.talnetec.ticketea.model.dao.DetGuiaDao;
import com.talnetec.ticketea.model.dao.GuiaDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class GuiasRemisionFragmento extends Fragment implements GuiaMvp.View {

    private static final String TAG = "GuiasRemisionFragmento";

    /**
     * These view fields are filled by ButterKnife.bind in onCreateView, so they are null before it
     * runs and after the binding is cleared.
     */
    @BindView(R.id.lista_guiasremision)
    RecyclerView lista_guiasremision;
    @BindView(R.id.empty_state_container)
    View empty_state_container;
    @BindView(R.id.total_soles_guiaremision)
    TextView total_soles_guiaremision;
    @BindView(R.id.total_dolares_guiaremision)
    TextView total_dolares_guiaremision;



    /**
     * Shared database access point used by the list load, the server save, the sync wipe and the
     * detail lookup on click; it is fetched again in onActivityResult.
     */
    DatabaseManager dbConnection;

    private Environment mEnvironment;
    private GeneralDialog mGeneralDialog;

    /**
     * Built with this fragment as its view, so server results come back through showGuias,
     * showLoadingGuia and showErrorLoading.
     */
    private GuiaMvp.Presenter mPresenter;
    private GuiasRemisionAdaptador guiasRemisionAdaptador;
    /**
     * Last query result backing the adapter, ordered by Fecha_registro descending.
     */
    private List<Guia> guiaListDB;

    private List<GuiasRemision> guiasRemisionList;
    private List<DetGuiaRemision> detGuiaRemisionList;

    public GuiasRemisionFragmento() {
    }

    MenuItem menuItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.guiaremision_fragmento, container, false);

        // Binding must happen before prepararListaGuias, which touches the RecyclerView and the
        // empty-state container.
        ButterKnife.bind(this, rootView);

        mEnvironment = new Environment(getActivity());
        mGeneralDialog = new GeneralDialog(new ProgressDialog(getActivity()), getActivity());
        guiasRemisionList = new ArrayList<>();
        detGuiaRemisionList = new ArrayList<>();
        // Without this flag, onCreateOptionsMenu is not called and the sync action never appears.
        setHasOptionsMenu(true);

        // dbConnection and mPresenter must both exist before prepararListaGuias, which queries the
        // database and, if it is empty, calls the presenter.
        dbConnection = DatabaseManager.getInstance(getActivity());
        mPresenter = new GuiaPresenter(mEnvironment, this);
        prepararListaGuias();

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_lista_guias, menu);
        menuItem = menu.findItem(R.id.action_sync_guias);
        // The sync item uses a custom action view, so clicks are caught on its inner text view
        // rather than through onOptionsItemSelected.
        final View view = menuItem.getActionView();
        View appCompatTextView = view.findViewById(R.id.appCompatTextViewSync);

        appCompatTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the local guides and reloads them from the server
                Log.e(TAG, "MALDITO PERRO");
                // Detail rows and guides are both removed so no details are left pointing at
                // missing guides.
                dbConnection.daoSession().getGuiaDao().deleteAll();
                dbConnection.daoSession().getDetGuiaDao().deleteAll();
                // Removing the TN_Guia row from SQLite's autoincrement bookkeeping restarts that
                // table's generated key counter after the wipe.
                dbConnection.daoSession().getDatabase().execSQL("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'TN_Guia'");
                // The reloaded guides arrive in showGuias, which inserts them again.
                mPresenter.showGuias(mEnvironment.getIdUsuario());
            }
        });
    }


    public static GuiasRemisionFragmento newInstance() {
        return new GuiasRemisionFragmento();
    }

    @Override
    public void showLoadingGuia(boolean isProcess) {

        mGeneralDialog.showGeneraldialog(isProcess, R.string.load_guias);
    }

    @Override
    public void showErrorLoading(String code) {

        // The error code is shown after a leading space in a short toast.
        Toast.makeText(getActivity()," "+code,Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles three cases: a null reply and an empty list both show the empty state and a red
     * snackbar; a non-empty list is stored locally and then displayed.
     */
    @Override
    public void showGuias(List<Guia> xguiaList) {

        if(xguiaList != null){

            if(xguiaList.size() >0){
                DetGuia x_detGuia;

                List<Guia> items_guia = new ArrayList<>();
                List<DetGuia> det_guias;

                empty_state_container.setVisibility(View.GONE);
                // Each server guide is copied field by field into a new Guia, including its
                // IdTN_Guia, so the stored row keeps the server's guide id.
                for(int i=0;i<xguiaList.size(); i++){
                    Guia item = new Guia();
                    item.setIdTN_Guia(xguiaList.get(i).getIdTN_Guia());
                    item.setIdTN_Cliente(xguiaList.get(i).getIdTN_Cliente());
                    item.setIdTN_TipoDocumento(xguiaList.get(i).getIdTN_TipoDocumento());
                    item.setSerie(xguiaList.get(i).getSerie());
                    item.setIdTNDocReferencia(xguiaList.get(i).getIdTNDocReferencia());
                    item.setEmpTransporte(xguiaList.get(i).getEmpTransporte());
                    item.setCorrelativo(xguiaList.get(i).getCorrelativo());
                    item.setTipoRutReceptor(xguiaList.get(i).getTipoRutReceptor());
                    item.setRuC_Now(xguiaList.get(i).getRuC_Now());
                    item.setRuT_receptor(xguiaList.get(i).getRuT_receptor());
                    item.setRazon_social_receptor(xguiaList.get(i).getRazon_social_receptor());
                    item.setDireccion_receptor(xguiaList.get(i).getDireccion_receptor());
                    item.setFecha_emision(xguiaList.get(i).getFecha_emision());
                    item.setFecha_registro(xguiaList.get(i).getFecha_registro());
                    item.setSustento(xguiaList.get(i).getSustento());
                    item.setIdMotivoTraslado(xguiaList.get(i).getIdMotivoTraslado());
                    item.setMotivoTraslado(xguiaList.get(i).getMotivoTraslado());
                    item.setDescripcionTraslado(xguiaList.get(i).getDescripcionTraslado());
                    item.setPesoTraslado(xguiaList.get(i).getPesoTraslado());
                    item.setDepartamentoPartida(xguiaList.get(i).getDepartamentoPartida());
                    item.setProvinciaPartida(xguiaList.get(i).getProvinciaPartida());
                    item.setDistritoPartida(xguiaList.get(i).getDistritoPartida());
                    item.setUbigeoPartida(xguiaList.get(i).getUbigeoPartida());
                    item.setDirecPartida(xguiaList.get(i).getDirecPartida());
                    item.setDepartamentoLlegada(xguiaList.get(i).getDepartamentoLlegada());
                    item.setProvinciaLlegada(xguiaList.get(i).getProvinciaLlegada());
                    item.setDistritoLlegada(xguiaList.get(i).getDistritoLlegada());
                    item.setDirecLlegada(xguiaList.get(i).getDirecLlegada());
                    item.setUbigeollegada(xguiaList.get(i).getUbigeollegada());
                    item.setIdTN_TipoTransporte(xguiaList.get(i).getIdTN_TipoTransporte());
                    item.setEmpTransporte(xguiaList.get(i).getEmpTransporte());
                    item.setTipoTransporte(xguiaList.get(i).getTipoTransporte());
                    item.setDniConductor(xguiaList.get(i).getDniConductor());
                    item.setRucEmpTransporte(xguiaList.get(i).getRucEmpTransporte());
                    item.setNombConductor(xguiaList.get(i).getNombConductor());
                    item.setTpoDocRef(xguiaList.get(i).getTpoDocRef());
                    item.setSerieRef(xguiaList.get(i).getSerieRef());
                    item.setFolioRef(xguiaList.get(i).getFolioRef());
                    item.setObs(xguiaList.get(i).getObs());
                    item.setIdTN_Negocio(xguiaList.get(i).getIdTN_Negocio());
                    item.setIdTN_Usuario(xguiaList.get(i).getIdTN_Usuario());
                    item.setEstado(xguiaList.get(i).getEstado());
                    item.setPlacaVehiculo(xguiaList.get(i).getPlacaVehiculo());

                    // Detail lines are copied the same way and inserted before their parent guide.
                    // They keep the server's IdTN_Guia, which is the key the click handler later
                    // uses to find them.
                    det_guias = new ArrayList<>();
                    List<DetGuia> mDetGuias = xguiaList.get(i).getTnDetGuias();
                    Log.e(TAG, "" + "DETALLE DE GUIAS " + mDetGuias.size());
                    for (int j = 0; j < mDetGuias.size(); j++) {
                        x_detGuia = new DetGuia();

                        x_detGuia.setIdTN_DetGuia(mDetGuias.get(j).getIdTN_DetGuia());
                        x_detGuia.setIdTN_Guia(mDetGuias.get(j).getIdTN_Guia());
                        x_detGuia.setTN_Prod_Servicio_idTN_Prod_Servicio(mDetGuias.get(j).getTN_Prod_Servicio_idTN_Prod_Servicio());
                        x_detGuia.setNroLinea_detalle(mDetGuias.get(j).getNroLinea_detalle());
                        x_detGuia.setPrcItem(mDetGuias.get(j).getPrcItem());
                        x_detGuia.setIndExe(mDetGuias.get(j).getIndExe());
                        x_detGuia.setCodigo_tipoIGV(mDetGuias.get(j).getCodigo_tipoIGV());
                        x_detGuia.setPrcItemSinIgv(mDetGuias.get(j).getPrcItemSinIgv());
                        x_detGuia.setMontoItem(mDetGuias.get(j).getMontoItem());
                        x_detGuia.setCodigoIsc(mDetGuias.get(j).getCodigoIsc());
                        x_detGuia.setNombreItem(mDetGuias.get(j).getNombreItem());
                        x_detGuia.setCategoria_Producto(mDetGuias.get(j).getCategoria_Producto());
                        x_detGuia.setCodProdSunat(mDetGuias.get(j).getCodProdSunat());
                        x_detGuia.setCantidad_item(mDetGuias.get(j).getCantidad_item());
                        x_detGuia.setUnidad_medida(mDetGuias.get(j).getUnidad_medida());

                        det_guias.add(x_detGuia);
                        dbConnection.daoSession().getDetGuiaDao().insert(x_detGuia);
                    }
                    // The copied details are attached only to the in-memory guide; the details
                    // table already holds them separately.
                    item.setTnDetGuias(det_guias);
                    items_guia.add(item);
                    dbConnection.daoSession().getGuiaDao().insert(item);
                    // The list is rebuilt after every inserted guide, so three guides rebuild the
                    // adapter three times. After the first insert the table is no longer empty, so
                    // prepararListaGuias does not call the presenter again.
                    prepararListaGuias();
                }
            }
            else{
                // Nothing is written here, so the table stays empty and the next
                // prepararListaGuias call will ask the server again.
                empty_state_container.setVisibility(View.VISIBLE);
                lista_guiasremision.setVisibility(View.GONE);


                Snackbar snackbar = Snackbar
                        .make(empty_state_container, "No hay guias para mostrar", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                View snackbarView = snackbar.getView();
                snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.color_rojo));
                snackbar.show();
            }

        }
        else{
            // A null reply is handled exactly like an empty list.
            Log.e(TAG,"RESPONSE COTIZACION "+xguiaList);
            empty_state_container.setVisibility(View.VISIBLE);
            lista_guiasremision.setVisibility(View.GONE);

            Snackbar snackbar = Snackbar
                    .make(empty_state_container, "No hay guias para mostrar", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.color_rojo));
            snackbar.show();
        }
    }

    /**
     * Reads every stored guide, newest registration date first. If there are any, it builds a
     * fresh adapter on each call. If there are none, it requests them from the server, and the
     * reply reaches showGuias.
     */
    private void prepararListaGuias(){

        QueryBuilder qb = dbConnection.daoSession().getGuiaDao().queryBuilder().orderDesc(GuiaDao.Properties.Fecha_registro);
        guiaListDB = qb.list();

        if(guiaListDB.size() >0){
            guiasRemisionAdaptador = new GuiasRemisionAdaptador(getActivity(),guiaListDB, mOnItemClick);
            Log.e("ADAPTADOR=>", " " + guiasRemisionAdaptador);
            // The count check keeps repeated calls from stacking one divider on top of another.
            if (lista_guiasremision.getItemDecorationCount() == 0)
                lista_guiasremision.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            lista_guiasremision.setLayoutManager(new LinearLayoutManager(getActivity()));
            lista_guiasremision.setAdapter(guiasRemisionAdaptador);
            empty_state_container.setVisibility(View.GONE);
            lista_guiasremision.setVisibility(View.VISIBLE);

        }
        else{
            // If the server returns guides, showGuias stores them and calls back here, where the
            // table is now non-empty. An empty reply stops at the empty state, so the two methods
            // do not keep calling each other.
            mPresenter.showGuias(mEnvironment.getIdUsuario());
        }

    }

    /**
     * Details are not loaded with the guides in prepararListaGuias, so this click handler fetches
     * them by guide id before opening the editor.
     */
    private GuiasRemisionAdaptador.onItemGuiaRemisionClick mOnItemClick = new GuiasRemisionAdaptador.onItemGuiaRemisionClick() {
        @Override
        public void clickGuiaRemision(Guia xguiasRemision, int position) {
            QueryBuilder qb = dbConnection.daoSession().getDetGuiaDao().queryBuilder().where(DetGuiaDao.Properties.IdTN_Guia.eq(xguiasRemision.getIdTN_Guia()));

            for (int i = 0; i < qb.list().size(); i++) {
                Log.e(TAG, " DET [] " + qb.list().get(i).toString());
            }

            xguiasRemision.setTnDetGuias(qb.list());
            Intent intent = new Intent(getActivity(), NuevaGuiaActivity.class);
            Bundle miBundleGuiar = new Bundle();
            // The guide is both sent as a Parcelable extra under the key "guiasRemision" and
            // stored in the static DatosPersistentes.UI.xguia, so the next activity can read it
            // either way.
            miBundleGuiar.putParcelable("guiasRemision", xguiasRemision);
            intent.putExtras(miBundleGuiar);
            DatosPersistentes.UI.xguia = xguiasRemision;
            // The request code is GuiasActivity.UPDATE_GUIAS; the result arrives in
            // onActivityResult.
            startActivityForResult(intent, GuiasActivity.UPDATE_GUIAS);
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, " CODES : " + requestCode + " -- " + resultCode + " -- " + data);
        // Only the result code is checked, not the request code: any value other than 2000
        // triggers a reload.
        if (resultCode != 2000) {
            // The null check skips the reload when the views are not bound, since
            // prepararListaGuias would touch the RecyclerView.
            dbConnection = DatabaseManager.getInstance(getActivity());
            if (lista_guiasremision != null)
                prepararListaGuias();
        }
    }
}
