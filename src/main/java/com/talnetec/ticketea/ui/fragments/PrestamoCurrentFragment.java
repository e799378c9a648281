/*
 * Lists the loans whose Devuelto flag is false, read from the local greenDAO database with the
 * newest FechaPrestamo first and ties ordered by Nombre ascending. onCreateView resolves the host
 * activity, the Environment and the database, initialises AndroidNetworking, inflates the layout
 * and then calls prepareCreditData. prepareCreditData needs recyclerView to be set already because
 * it attaches the adapter to it. The options menu replaces the host's items with a search action
 * whose text changes are fed to the adapter's filter. Tapping a row opens NuevoPrestamoActivity
 * with the tapped Prestamo as a parcelable extra, and scrolling hides or shows the host's
 * fabCreditH.
 */
package com.talnetec.ticketea.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Prestamo;
import com.talnetec.ticketea.model.dao.PrestamoDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.NuevoPrestamoActivity;
import com.talnetec.ticketea.ui.activities.PrestamoActivity;
import com.talnetec.ticketea.ui.adapters.PrestamoRecyclerAdapter;
import com.talnetec.ticketea.util.CustomItemClickListener;

import org.greenrobot.greendao.query.QueryBuilder;

public class PrestamoCurrentFragment extends Fragment {

    /**
     * Set only when the host is a PrestamoActivity; the scroll listener reads fabCreditH through
     * it.
     */
    PrestamoActivity activity;
    Environment environment;
    DatabaseManager dbConnection;
    /**
     * Created in prepareCreditData and read later by both the search listener and the row click
     * listener.
     */
    private PrestamoRecyclerAdapter mAdapter;
    private RecyclerView recyclerView;

    public PrestamoCurrentFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (getActivity() instanceof PrestamoActivity) {
            activity = (PrestamoActivity) getActivity();
        }
        environment = new Environment(getContext());
        dbConnection = DatabaseManager.getInstance(getContext());
        AndroidNetworking.initialize(getContext());
        View view = inflater.inflate(R.layout.fragment_prestamo_1, container, false);
        // Without this call the fragment would not receive onCreateOptionsMenu, and the search
        // action would not be added.
        setHasOptionsMenu(true);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_credit_frag1);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // dy above zero means the list moved toward its end; for example dy = 12 with the button
        // visible hides it, dy = -5 with it hidden shows it, and dy = 0 changes nothing.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0 && activity.fabCreditH.getVisibility() == View.VISIBLE) {
                    activity.fabCreditH.hide();
                } else if (dy < 0 && activity.fabCreditH.getVisibility() != View.VISIBLE) {
                    activity.fabCreditH.show();
                }
            }
        });

        prepareCreditData();

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops items added by the host or other fragments, so only menu_purchases
        // with its filter and export items hidden remains.
        menu.clear();
        inflater.inflate(R.menu.menu_purchases, menu);
        menu.findItem(R.id.action_filter).setVisible(false);
        menu.findItem(R.id.action_export).setVisible(false);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        // The cast requires the context to be a PrestamoActivity; the action bar's themed context
        // gives the SearchView the toolbar's styling.
        SearchView searchView = new SearchView(((PrestamoActivity) this.getContext()).getSupportActionBar().getThemedContext());
        // The search icon shows when there is room and expands into the text field when tapped.
        MenuItemCompat.setShowAsAction(searchMenuItem,
                MenuItemCompat.SHOW_AS_ACTION_IF_ROOM | MenuItemCompat.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(searchMenuItem, searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                try {
                    // Filters on every keystroke; returning false from both callbacks leaves the
                    // SearchView's default handling in place.
                    mAdapter.getFilter().filter(newText);
                } catch (Exception e) {
                }
                return false;
            }
        });
    }

    private void prepareCreditData() {
        // Two loans with the same FechaPrestamo come out by name ascending, for example "Ana"
        // before "Luis".
        QueryBuilder<Prestamo> query = dbConnection.daoSession().getPrestamoDao().queryBuilder()
                .orderDesc(PrestamoDao.Properties.FechaPrestamo)
                .orderAsc(PrestamoDao.Properties.Nombre);

        query.where(PrestamoDao.Properties.Devuelto.eq(false));

        // query.list() runs the query once here, when the view is created.
        mAdapter = new PrestamoRecyclerAdapter(getActivity(), query.list(),
                new CustomItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        Intent newActivity = new Intent(getActivity(), NuevoPrestamoActivity.class);
                        Bundle info = new Bundle();
                        // The entry is looked up by position in the adapter's creditsList, not in
                        // the query result passed in.
                        Prestamo clicked = PrestamoCurrentFragment.this.mAdapter.creditsList.get(position);
                        // The flag is set on the same object held in creditsList before it is put
                        // into the Bundle.
                        clicked.setTerminados(false);
                        info.putParcelable("prestamo", clicked);
                        newActivity.putExtras(info);
                        startActivity(newActivity);
                    }
                });


        // The layout manager and animator are set before the adapter is attached.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(mAdapter);
    }
}
