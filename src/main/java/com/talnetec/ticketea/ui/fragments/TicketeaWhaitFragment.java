/*
 * Lists stored documents registered before the first day of the current month, newest first, in a
 * RecyclerView, with soles and dollar totals shown underneath. The query leaves out two statuses
 * and the credit and debit note types. onCreateView looks up the views and the database and hooks
 * the activity's button to scrolling, then calls prepareTicketeaData. prepareTicketeaData runs the
 * query, builds the adapter whose item click opens NuevoTicketActivity, and calls calcularTotal.
 * The options menu adds a search box that feeds the adapter's filter, and a filter action that
 * opens TicketeaFilterFragment. That dialog's result comes back to onActivityResult, which narrows
 * TicketeaList by document type and recomputes the totals.
 */
package com.talnetec.ticketea.ui.fragments;

import android.app.Activity;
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

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.TicketeaFilter;
import com.talnetec.ticketea.model.dao.DocumentoDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.NuevoTicketActivity;
import com.talnetec.ticketea.ui.activities.TicketeaActivity;
import com.talnetec.ticketea.ui.adapters.TicketeaRecyclerAdapter;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.util.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class TicketeaWhaitFragment extends Fragment {


    private static final String TAG = "TicketeaWhaitFragment";


    /**
     * Document type ids that the list query in prepareTicketeaData excludes.
     */
    private static final int NOTA_CREDITO = 7;
    private static final int NOTA_DEBITO = 8;

    private RecyclerView recyclerView;

    TicketeaActivity activity;
    /**
     * Holds the full query result. Every filter pass in onActivityResult starts again from this
     * list, so a filtered list must never be stored here.
     */
    private List<Documento> TicketeaList = new ArrayList<>();
    private TicketeaRecyclerAdapter mAdapter;

    private TextView total_soles_ticketea;
    private TextView total_dolares_ticketea;
    Environment environment;
    DatabaseManager dbConnection;

    public TicketeaWhaitFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ticketea_2, container, false);
        // activity is assigned only when the host is a TicketeaActivity, and the scroll listener
        // below reads its fabTicketeaH.
        if (getActivity() instanceof TicketeaActivity) {
            activity = (TicketeaActivity) getActivity();
        }
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);
        environment = new Environment(getContext());
        dbConnection = DatabaseManager.getInstance(getContext());

        recyclerView = rootView.findViewById(R.id.recycler_view_frag2);
        total_dolares_ticketea = rootView.findViewById(R.id.total_dolares_ticketea);
        total_soles_ticketea = rootView.findViewById(R.id.total_soles_ticketea);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the list moved toward later items, so the button hides; a
                // negative dy shows it again. The visibility checks stop hide or show from being
                // repeated on every scroll event.
                if (dy > 0 && activity.fabTicketeaH.getVisibility() == View.VISIBLE) {
                    activity.fabTicketeaH.hide();
                } else if (dy < 0 && activity.fabTicketeaH.getVisibility() != View.VISIBLE) {
                    activity.fabTicketeaH.show();
                }
            }
        });

        // This must come after the view lookups, because it sets the adapter and writes both total
        // labels.
        prepareTicketeaData();

        return rootView;
    }




    private void prepareTicketeaData() {

        // Documents registered before the first day of the current month
        Calendar cal = Calendar.getInstance();
        // These calls set the cutoff to midnight of day one of the current month in the device's
        // default time zone. For example, on the 20th at 15:30 the cutoff becomes the 1st at
        // 00:00:00.000, so every document from this month is excluded.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);


        QueryBuilder<Documento> queryBuilder = dbConnection.daoSession().getDocumentoDao().queryBuilder();
        // The list is sorted by registration date, newest first, and Correlativo decides the order
        // when two dates are equal.
        queryBuilder.orderDesc(DocumentoDao.Properties.FechaRegistro, DocumentoDao.Properties.Correlativo);
        // greenDAO combines the conditions passed to where with AND, so a row must pass all five
        // checks.
        queryBuilder.where(
                DocumentoDao.Properties.FechaRegistro.lt(cal.getTime()),
                DocumentoDao.Properties.IdTnStatusDocumento.notEq(12),
                DocumentoDao.Properties.IdTnStatusDocumento.notEq(96),
                DocumentoDao.Properties.IdTnTipoDocumento.notEq(NOTA_CREDITO),
                DocumentoDao.Properties.IdTnTipoDocumento.notEq(NOTA_DEBITO));
        TicketeaList = queryBuilder.list();

        mAdapter = new TicketeaRecyclerAdapter(getActivity(), (view, position) -> {

            Intent myIntent = new Intent(getActivity(), NuevoTicketActivity.class);

            Bundle bundle = new Bundle();

            // The document comes from the adapter's TicketeasList at the clicked position, not
            // from TicketeaList, so the position is resolved against the list the adapter holds.
            Documento doc = mAdapter.TicketeasList.get(position);
            Log.e(TAG, " DOCUMENTO =>"+ doc.toString());

            // The chosen document reaches NuevoTicketActivity in two ways: through the static
            // fields of DatosPersistentes.UI, and as the "document" parcelable extra.
            DatosPersistentes.UI.nombre_vendedor_lista = doc.getNombreusuario();

            DatosPersistentes.UI.DOC_RETRIEVE_CUOTAS = doc;

            bundle.putParcelable("document", doc);

            // Set our bundle as the Intent's extras
            myIntent.putExtras(bundle);

            startActivity(myIntent);

        });
        mAdapter.setTicketeaList(TicketeaList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        // The first totals cover the whole unfiltered list.
        calcularTotal(TicketeaList);

    }

    /**
     * Adds MontoTotal per currency and skips documents with status 13. Any currency code other
     * than "PEN" is counted as dollars. Example: a PEN doc of 10.0, a USD doc of 5.0 and a PEN doc
     * of 2.5 with status 13 give soles 10.0 and dollars 5.0. An empty list shows both totals as
     * zero.
     */
    private void calcularTotal(List<Documento> documentos) {

        Double totalSoles = 0.0;
        Double totalDolares = 0.0;
        for (Documento doc : documentos) {

            // Status 13 is left out of the totals
            if (doc.getIdTnStatusDocumento() != 13) {

                if (doc.getTipoMoneda().equals("PEN")) {
                    totalSoles += doc.getMontoTotal();
                } else totalDolares += doc.getMontoTotal();
            }
        }

        total_soles_ticketea.setText(String.format("S/ %s", Util.formatCoin(totalSoles)));
        total_dolares_ticketea.setText(String.format("$ %s", Util.formatCoin(totalDolares)));
    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first removes any items already in the menu, so only this fragment's
        // menu_purchases entries remain.
        menu.clear();
        inflater.inflate(R.menu.menu_purchases, menu);
        menu.findItem(R.id.action_export).setVisible(false);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The SearchView is built from the action bar's themed context, which requires the host to
        // be a TicketeaActivity.
        final SearchView searchView = new SearchView((((TicketeaActivity) getContext()).getSupportActionBar().getThemedContext()));
        MenuItemCompat.setShowAsAction(searchItem, MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(searchItem, searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String text) {

                try {
                    // Each change to the text re-runs the adapter's filter, and any exception
                    // thrown while filtering is ignored.
                    mAdapter.getFilter().filter(text);
                } catch (Exception ex) {
                }
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_filter) {
            DialogFragment ticketeaFilterFragment = new TicketeaFilterFragment();
            // The target fragment and request code make the dialog's result come back to this
            // fragment's onActivityResult.
            ticketeaFilterFragment.setTargetFragment(this, TicketeaFilterFragment.TicketeaFilterFragment);
            ticketeaFilterFragment.show(getFragmentManager().beginTransaction(), "dialogClient");
        } else {
            // Returning false lets the activity or other fragments handle items this fragment does
            // not handle.
            return false;
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK result from the filter dialog is processed; any other result leaves the list
        // as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == TicketeaFilterFragment.TicketeaFilterFragment) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                TicketeaFilter filter = bundle.getParcelable("FILTER");
                List<Documento> tics = new ArrayList<>();
                // Each of the seven non-empty combinations of the three flags matches exactly one
                // branch, so tics is filled once. The type ids are 1 for factura, 3 for boleta and
                // 2 for nota. For example, factura plus nota keeps types 1 and 2. If no flag is
                // set, tics stays empty.
                if (filter.isFactura() & !filter.isBoleta() & !filter.isNota()) {
                    for (Documento t : TicketeaList) {
                        if (t.getIdTnTipoDocumento() == 1) {
                            tics.add(t);
                        }
                    }
                }

                if (filter.isBoleta() & !filter.isFactura() & !filter.isNota()) {
                    for (Documento t : TicketeaList) {
                        if (t.getIdTnTipoDocumento() == 3) {
                            tics.add(t);
                        }
                    }
                }

                if (filter.isNota() & !filter.isFactura() & !filter.isBoleta()) {
                    for (Documento t : TicketeaList) {
                        if (t.getIdTnTipoDocumento() == 2) {
                            tics.add(t);
                        }
                    }
                }

                if (filter.isFactura() & filter.isBoleta() & !filter.isNota()) {
                    for (Documento t : TicketeaList) {
                        if (t.getIdTnTipoDocumento() == 1 ||
                            t.getIdTnTipoDocumento() == 3) {
                            tics.add(t);
                        }
                    }
                }

                if (filter.isFactura() & filter.isNota() & !filter.isBoleta()) {
                    for (Documento t : TicketeaList) {
                        if (t.getIdTnTipoDocumento() == 1 ||
                            t.getIdTnTipoDocumento() == 2) {
                            tics.add(t);
                        }
                    }
                }

                if (filter.isBoleta() & filter.isNota() & !filter.isFactura()) {
                    for (Documento t : TicketeaList) {
                        if (t.getIdTnTipoDocumento() == 3 ||
                            t.getIdTnTipoDocumento() == 2) {
                            tics.add(t);
                        }
                    }
                }

                if (filter.isBoleta() & filter.isNota() & filter.isFactura()) {
                    // When all three types are selected, the full list itself is passed on instead
                    // of a copy.
                    tics = TicketeaList;
                }

                mAdapter.setTicketeaList(tics);
                // Setting the adapter again makes the RecyclerView rebind its rows to the new
                // list.
                recyclerView.setAdapter(mAdapter);
                // The totals now cover only the filtered subset.
                calcularTotal(tics);

                Log.i(TAG, "onActivityResult: " + filter.toString());

            }
        }
    }
}
