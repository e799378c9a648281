/*
 * Shows the annulments stored in the local database, keeps them in step with a server through
 * AnulacionesSyncPresenter, and lets the user search and filter them. On creation, role "D" always
 * asks the presenter for the server list. Other roles read the local table and ask the server only
 * when it is empty. The presenter answers through the View callbacks: a fetched list replaces the
 * whole local table, and a sync reply updates matching rows. Both then reload the screen through
 * cargarData.
 */
package com.talnetec.ticketea.ui.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Anulacion;
import com.talnetec.ticketea.model.TicketeaFilter;
import com.talnetec.ticketea.model.dao.AnulacionDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.AnulacionActivity;
import com.talnetec.ticketea.ui.activities.anulacionesSincronizadas.AnulacionesSyncMvp;
import com.talnetec.ticketea.ui.activities.anulacionesSincronizadas.AnulacionesSyncPresenter;
import com.talnetec.ticketea.ui.adapters.AnulacionRecyclerAdapter;
import com.talnetec.ticketea.ui.util.GeneralDialog;

import java.util.ArrayList;
import java.util.List;

public class AnulacionCurrentFragment extends Fragment implements AnulacionesSyncMvp.View {

    private static final String TAG = "AnulacionCurrentFragmen";

    Environment environment;

    @BindView(R.id.total_anulacion)
    TextView totalAnulacion;
    AnulacionActivity activity;
    private RecyclerView recyclerView;
    Unbinder unbinder;
    DatabaseManager dbConnection;
    private AnulacionRecyclerAdapter mAdapter;
    private AnulacionesSyncMvp.Presenter mAnuPresenter;

    /**
     * Last list loaded by cargarData. onActivityResult filters this list rather than what the
     * adapter currently shows, so each type filter starts from every loaded annulment.
     */
    private List<Anulacion> AnulacionList = new ArrayList<>();
    private GeneralDialog mGeneralDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_anulacion_current,container,false);
        unbinder = ButterKnife.bind(this,view);
        // activity stays null when the host is not an AnulacionActivity. The scroll listener below
        // reads activity.fabTicketeaH, so this fragment expects that host.
        if(getActivity() instanceof AnulacionActivity){
            activity =(AnulacionActivity)getActivity();
        }
        setHasOptionsMenu(true);

        //INSTANCIAR CLASES
        environment = new Environment(getContext());
        dbConnection = DatabaseManager.getInstance(getContext());
        mGeneralDialog = new GeneralDialog(new ProgressDialog(getActivity()), getActivity());
        mAnuPresenter = new AnulacionesSyncPresenter(environment,this);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_frag);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL));

        // Scrolling down (dy > 0) hides the activity's floating button, and scrolling up shows it
        // again. The visibility checks keep hide or show from being called again while the button
        // is already in that state.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dy > 0 && activity.fabTicketeaH.getVisibility() ==View.VISIBLE) {
                    activity.fabTicketeaH.hide();
                } else if (dy < 0 && activity.fabTicketeaH.getVisibility() != View.VISIBLE) {
                    activity.fabTicketeaH.show();
                }
            }
        });

        Log.e(TAG, " CARGA DATA =>" + environment.getRol() );

        // Role "D" fetches from the server, and the answer arrives in showResponseListAnulaciones.
        // Other roles show the local rows first.
        if (environment.getRol().equalsIgnoreCase("D"))
            mAnuPresenter.LoadListaAnulaciones();
        else
            cargarData();

        return view;
    }

    /**
     * Collects the local annulments whose status is set and is neither "13" nor "15", and sends
     * them with the business id to the presenter. The reply arrives in showResponseAnulaciones.
     * When the table has rows but none qualify, a toast says there is nothing to sync. An empty
     * table does nothing.
     */
    private void cargarDataSync () {
        List<Anulacion> mListAnulaciones;

        mListAnulaciones = dbConnection.daoSession().getAnulacionDao().queryBuilder().orderDesc(AnulacionDao.Properties.Id).list();
        List<Anulacion> mListAnulaciones2 = new ArrayList<>();
        if (mListAnulaciones.size() > 0) {
            for (int i = 0; i < mListAnulaciones.size(); i++) {
                if (mListAnulaciones.get(i).getIdStatusDocumento() != null && !mListAnulaciones.get(i).getIdStatusDocumento().equalsIgnoreCase("13")
                        && !mListAnulaciones.get(i).getIdStatusDocumento().equalsIgnoreCase("15")) {
                    mListAnulaciones2.add(mListAnulaciones.get(i));
                }
            }

            if (mListAnulaciones2.size() > 0) {
                mAnuPresenter.responseListaSync(environment.getIdNegocio(), mListAnulaciones2);
            } else {
                Toast.makeText(getActivity(), "No hay anulaciones para sincronizar", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reloads the screen from the local table, newest id first. It clears the old adapter and
     * builds a new AnulacionRecyclerAdapter whose click listener does nothing. It then installs
     * the adapter with a vertical LinearLayoutManager and writes the row count into
     * totalAnulacion.
     */
    private void cargarData() {
        if(mAdapter!=null){
            mAdapter.clearAll();
        }


        List<Anulacion> mListAnulaciones;

        mListAnulaciones = dbConnection.daoSession().getAnulacionDao().queryBuilder().orderDesc(AnulacionDao.Properties.Id).list();

        // An empty local table triggers a server fetch while the empty list is shown for now.
        // showResponseListAnulaciones calls cargarData again only when the server sent rows, so an
        // empty answer does not loop.
        if (mListAnulaciones.size() == 0) {
            mAnuPresenter.LoadListaAnulaciones();
        }

        Log.e("ANULACIONES SIZE ", " " + mListAnulaciones.size());

        AnulacionList = mListAnulaciones;

        for (Anulacion anu : mListAnulaciones) {
            Log.e("LIST SIZE ", " " + anu.toString());
            Log.i(TAG, "cargarData: " + anu.toString());
        }


        mAdapter = new AnulacionRecyclerAdapter(getActivity(), (view, position) ->{

        });

        mAdapter.setAnulacionList(mListAnulaciones);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);


        totalAnulacion.setText((mListAnulaciones == null ? "0" : "" + mListAnulaciones.size()));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first removes items already in this menu, so only the annulment menu shows
        // while this fragment is active.
        menu.clear();
        inflater.inflate(R.menu.menu_vista_anulaciones, menu);
        // Create the SearchView and attach it to the search item
        final MenuItem item = menu.findItem(R.id.action_search);
        // The SearchView takes its theme from the AnulacionActivity action bar, so the context
        // must be that activity for the cast to succeed.
        final SearchView searchView = new SearchView(((AnulacionActivity) getContext()).getSupportActionBar().getThemedContext());
        MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(item, searchView);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Each keystroke re-filters through the current adapter's Filter. Returning false
                // leaves the SearchView's default handling in place.
                try {
                    mAdapter.getFilter().filter(s);
                } catch (Exception e) {

                }

                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            // Opens the filter dialog with this fragment as target and request code 300, so its
            // result comes back into onActivityResult.
            case R.id.action_filter:
                DialogFragment dialogClient = new AnulacionFilterFragment();
                dialogClient.setTargetFragment(this, AnulacionFilterFragment.AnulacionFilterFragment);
                dialogClient.show(getFragmentManager().beginTransaction(), "dialogClient");
                return true;
            case R.id.action_sync:
                cargarDataSync();
                return true;
            default:
                    return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK){
            // Keeps the annulments of the checked types: factura "1", boleta "3", nota de venta "2".
            if (requestCode == AnulacionFilterFragment.AnulacionFilterFragment){
                Bundle args = data.getExtras();
                if (args != null){
                    TicketeaFilter filter = args.getParcelable(com.talnetec.ticketea.ui.fragments.AnulacionFilterFragment.FILTER);
                    // Example: with factura and nota checked, types "1" and "2" stay and type "3"
                    // is dropped. Setting the adapter again makes the RecyclerView rebind every
                    // row with the filtered list.
                    List<Anulacion> Anulaciones = new ArrayList<>();
                    for (Anulacion anulacion: AnulacionList) {
                        if ((filter.isFactura() && anulacion.getTipoDocumento().equals("1"))
                                || (filter.isBoleta() && anulacion.getTipoDocumento().equals("3"))
                                || (filter.isNota() && anulacion.getTipoDocumento().equals("2")))
                            Anulaciones.add(anulacion);
                    }
                    if (mAdapter != null) {
                        mAdapter.setAnulacionList(Anulaciones);
                        recyclerView.setAdapter(mAdapter);
                    }
                    Log.i(TAG, "onActivityResult: "+filter.toString());
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding of totalAnulacion made in onCreateView.
        unbinder.unbind();
    }

    /**
     * Both loading callbacks drive the same progress dialog with the same message.
     */
    @Override
    public void showLoadingAnulaciones(boolean isLoading) {
        mGeneralDialog.showGeneraldialog(isLoading, R.string.load_info);
    }

    @Override
    public void showResponseAnulaciones(List<Anulacion> anulaciones) {
        // Handles the sync reply, and a null reply does nothing. Each returned annulment is
        // matched to local rows by IdTnDocumento, ignoring case. The screen then reloads. An empty
        // reply is taken as success and only shows a toast.
        if (anulaciones != null) {
            Log.e("ANULACION SIZE ", " RESPONSE O " + anulaciones.size());
            if (anulaciones.size() > 0) {
                List<Anulacion> mListAnulaciones = dbConnection.daoSession().getAnulacionDao().queryBuilder().orderDesc(AnulacionDao.Properties.Id).list();

                Log.e("ANULACION SIZE ", " RESPONSE " + anulaciones.size());



                for (int i = 0; i < anulaciones.size(); i++) {

                    Log.e("CERDO TOMAS =>", " " + anulaciones.get(i).toString());

                    // Every reply item is compared with every local row, so a document stored
                    // twice locally has both copies updated.
                    for (int x = 0; x < mListAnulaciones.size(); x++) {

                        if (anulaciones.get(i).getIdTnDocumento().equalsIgnoreCase(mListAnulaciones.get(x).getIdTnDocumento())) {

                            // The update object keeps the local row's id so greenDAO updates that
                            // row. Every other field it sets takes the server's value.
                            Anulacion newAnulacion = new Anulacion();

                            newAnulacion.setId(mListAnulaciones.get(x).getId());
                            newAnulacion.setIdTnAnulacion(anulaciones.get(i).getIdTnAnulacion());
                            newAnulacion.setIdTnNegocio(anulaciones.get(i).getIdTnNegocio());
                            newAnulacion.setIdTnDocumento(anulaciones.get(i).getIdTnDocumento());
                            newAnulacion.setTipoDocumento(anulaciones.get(i).getTipoDocumento());
                            newAnulacion.setCorrelativo(anulaciones.get(i).getCorrelativo());
                            newAnulacion.setFechaRegistro(anulaciones.get(i).getFechaRegistro());
                            newAnulacion.setMotivo(anulaciones.get(i).getMotivo());
                            newAnulacion.setIsSync(anulaciones.get(i).getIsSync());
                            newAnulacion.setIdStatusDocumento(anulaciones.get(i).getIdStatusDocumento());
                            newAnulacion.setSyncAt(anulaciones.get(i).getSyncAt());
                            newAnulacion.setFlgConfirmation(anulaciones.get(i).getFlgConfirmation());

                            dbConnection.daoSession().update(newAnulacion);

                        }
                    }

                }

                cargarData();
            } else {
                Toast.makeText(getActivity(), "La anulaciones se sincronizar\u00f3n correctamente!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void showErrorResponseAnulaciones(String message) {
        Toast.makeText(getActivity(), " " + message, Toast.LENGTH_SHORT).show();
    }

	@Override
    public void showLoadingListAnulaciones(boolean isLoading) {
        mGeneralDialog.showGeneraldialog(isLoading, R.string.load_info);
    }

    @Override
    public void showResponseListAnulaciones(List<Anulacion> anulaciones) {
        if (anulaciones != null) {
            if (anulaciones.size() > 0) {
                // A non-empty server list replaces the local table. All rows are deleted and the
                // SQLite autoincrement counter for TN_Anulacion is reset, so rows inserted without
                // an id are numbered from 1 again. Each item is then inserted and the screen
                // reloads. A null list is ignored.
                dbConnection.daoSession().getAnulacionDao().deleteAll();
                dbConnection.daoSession().getDatabase().execSQL("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'TN_Anulacion'");

                for (int i = 0; i < anulaciones.size(); i++) {
                    Log.e("LISTA RESPONSE ", " ANULACIONES 1FIRST " + anulaciones.get(i).toString());
                    dbConnection.daoSession().insert(anulaciones.get(i));
                }
                cargarData();
            } else {
                Toast.makeText(getActivity(), "No hay anulaciones para mostrar", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void showErrorListAnulaciones(String msg) {
        Toast.makeText(getActivity(), " " + msg, Toast.LENGTH_SHORT).show();
    }
}
