/*
 * Lists the loans whose Devuelto flag is true, read from the local greenDAO database with the
 * newest FechaPrestamo first and ties ordered by Nombre ascending. It works like
 * PrestamoCurrentFragment but does not initialise AndroidNetworking. onCreateView resolves the
 * host activity, sets up the RecyclerView and only then calls prepareCreditData, which attaches
 * the adapter to that view. The options menu replaces the host's items with a search action that
 * filters the adapter, and tapping a row opens NuevoPrestamoActivity with the tapped Prestamo.
 * Scrolling hides or shows the host's fabCreditH.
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

public class PrestamoPreviousFragment extends Fragment {

    /**
     * Assigned only when the host is a PrestamoActivity; the scroll listener reaches fabCreditH
     * through this field.
     */
    PrestamoActivity activity;
    Environment environment;
    DatabaseManager dbConnection;
    /**
     * Built in prepareCreditData; the search listener and row clicks both read it afterwards.
     */
    private PrestamoRecyclerAdapter mAdapter;
    private RecyclerView recyclerView;

    public PrestamoPreviousFragment() {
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
        View view = inflater.inflate(R.layout.fragment_prestamo_2, container, false);
        // Needed so onCreateOptionsMenu runs for this fragment and installs the search action.
        setHasOptionsMenu(true);
        environment = new Environment(getContext());
        dbConnection = DatabaseManager.getInstance(getContext());
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_credit_frag2);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // A positive dy (moving toward the end) hides the button while it is visible; a negative
        // dy shows it while it is hidden, e.g. dy = -8 after scrolling down brings it back.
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

    private void prepareCreditData() {
        QueryBuilder<Prestamo> query = dbConnection.daoSession().getPrestamoDao().queryBuilder()
                .orderDesc(PrestamoDao.Properties.FechaPrestamo)
                .orderAsc(PrestamoDao.Properties.Nombre);

        // Only loans with Devuelto equal to true are listed, the opposite of
        // PrestamoCurrentFragment's query.
        query.where(PrestamoDao.Properties.Devuelto.eq(true));
        // query.list() is run once, at view creation, to fill the adapter.
        mAdapter = new PrestamoRecyclerAdapter(getActivity(), query.list(), new CustomItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                Intent newActivity = new Intent(getActivity(), NuevoPrestamoActivity.class);
                Bundle info = new Bundle();
                // Reads the tapped entry from the adapter's creditsList by position, not from the
                // list passed in above.
                Prestamo clicked = PrestamoPreviousFragment.this.mAdapter.creditsList.get(position);
                // Terminados is forced to false on the object in creditsList itself, even for
                // returned loans, before it is parceled.
                clicked.setTerminados(false);
                info.putParcelable("prestamo", clicked);
                newActivity.putExtras(info);
                startActivity(newActivity);
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing removes items from the host or other fragments so only this fragment's
        // menu_purchases items remain.
        menu.clear();
        inflater.inflate(R.menu.menu_purchases, menu);
        menu.findItem(R.id.action_filter).setVisible(false);
        menu.findItem(R.id.action_export).setVisible(false);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        // The cast requires a PrestamoActivity context; the themed context styles the SearchView
        // like the action bar.
        SearchView searchView = new SearchView(((PrestamoActivity) this.getContext()).getSupportActionBar().getThemedContext());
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
                    // Each text change refilters the list; both callbacks return false so the
                    // SearchView keeps its default behaviour.
                    mAdapter.getFilter().filter(newText);
                } catch (Exception e) {

                }
                return false;
            }
        });
    }
}
