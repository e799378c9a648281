/*
 * Lists the active clients grouped by first letter and returns the tapped client to the caller.
 * onCreate loads clients whose Estado is true, sorts them and builds a sectioned list in which a
 * header entry comes before each new initial, then gives it to ClientAdapter. The add button opens
 * NuevoClienteFragment, whose result returns through onFinishEditDialog, which updates the client
 * list and rebuilds the sections. The search box feeds the adapter's filter, and scrolling hides
 * or shows the add button.
 */
package com.talnetec.ticketea.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.EmptyActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.guias_remision.NuevaGuiaActivity;
import com.talnetec.ticketea.model.Client;
import com.talnetec.ticketea.model.dao.ClientDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.adapters.ClientAdapter;
import com.talnetec.ticketea.ui.fragments.NuevoClienteFragment;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.util.CustomItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Implementing the dialog's listener is how new or edited clients from NuevoClienteFragment come
 * back to this screen.
 */
public class SearchClientActivity extends EmptyActivity implements NuevoClienteFragment.EditNameDialogListener {

    Environment environment;
    /**
     * Clients plus header entries in display order; always rebuilt whole from mClients, never
     * edited in place.
     */
    private List<Client> mSectionList;
    /**
     * Source for every rebuild of the sectioned list; holds the clients loaded as active plus
     * later changes.
     */
    private List<Client> mClients = new ArrayList<>();
    private ClientAdapter mAdapter;
    DatabaseManager dbConnection;
    private MenuItem mSearchItem;

    @BindView(R.id.btn_add_client_nt)
    FloatingActionButton btnAddClientNt;

    @BindView(R.id.toolbar_search_tick)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView_sea_cli)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_client);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        environment = new Environment(this);
        dbConnection = DatabaseManager.getInstance(this);

        findViewById(R.id.btn_back).setOnClickListener(view -> finish());
        findViewById(R.id.btn_add_client_nt).setOnClickListener(view -> {
            FragmentManager fm = getSupportFragmentManager();
            NuevoClienteFragment editNameDialogFragment = new NuevoClienteFragment();
            editNameDialogFragment.show(fm, "dialogClient");
        });

        // Only clients with Estado true are loaded, replacing the empty list set at declaration.
        mClients = dbConnection.daoSession().queryBuilder(Client.class).where(ClientDao.Properties.Estado.eq(true)).list();
        mSectionList = new ArrayList<>();
        getHeaderListLatter(mClients);

        recyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new ClientAdapter(mSectionList, this, new CustomItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position indexes the adapter's own list, not mSectionList.
                Client mClient = mAdapter.mClientList.get(position);
                Intent returnIntent = new Intent();
                returnIntent.putExtra("client",mClient);
                // The caller receives result code 98 with the client under the key "client";
                // pressing back returns no result.
                setResult(98,returnIntent);
                finish();
            }
        });
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down (positive dy) hides the add button and scrolling up (negative dy)
                // shows it again.
                if (dy > 0 && btnAddClientNt.getVisibility() == View.VISIBLE) {
                    btnAddClientNt.hide();
                } else if (dy < 0 && btnAddClientNt.getVisibility() != View.VISIBLE) {
                    btnAddClientNt.show();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {

        // Back closes this screen without a result and returns to the calling screen.
        super.onBackPressed();

    }

    /**
     * Sorts the list in place by upper-cased first letter, then appends a header before each new
     * letter. Every name must be non-empty, since its first character is read. Example: ana, Bea,
     * alba sorts to ana, alba, Bea, because the sort is stable and keeps ties in order, and yields
     * A, ana, alba, B, Bea.
     */
    private void getHeaderListLatter(List<Client> all) {
        Collections.sort(all, new Comparator<Client>() {
            @Override
            public int compare(Client obj1, Client obj2) {
                // Only the first character is compared, so names with the same initial keep their
                // earlier relative order.
                String letterObj1 =  String.valueOf(obj1.getNombre().charAt(0)).toUpperCase();
                String letterObj2 =  String.valueOf(obj2.getNombre().charAt(0)).toUpperCase();
                return letterObj1.compareTo(letterObj2);
            }
        });

        int size = all.size();
        String header = "";

        for (int i = 0; i < size; i++) {
            Client c = all.get(i);
            String currentHeader = String.valueOf(c.getNombre().charAt(0)).toUpperCase();
            // Add a header before the first item of each initial letter.
            if (!TextUtils.equals(header, currentHeader)) {
                header = currentHeader;
                mSectionList.add(new Client(header, true));
            }
            mSectionList.add(c);
        }
    }

    @Override
    public void onFinishEditDialog(Client mClient, boolean isNew) {
        // An edit finds the stored client with the same IdTnCliente, replaces it if still active
        // or removes it if not; the loop breaks at once because continuing a for-each after remove
        // would throw.
        if (!isNew) {
            for (Client client : mClients) {
                if (client.getIdTnCliente().equals(mClient.getIdTnCliente())){
                    int index = mClients.indexOf(client);
                    if (mClient.isEstado())
                        mClients.set(index, mClient);
                    else
                        mClients.remove(index);
                    break;
                }
            }
        } else {
            // A new client is appended as given, with no check of Estado or of an existing entry
            // with the same id.
            mClients.add(mClient);
        }

        // A fresh list is built rather than cleared, and the rebuild sorts mClients in place.
        mSectionList=new ArrayList<>();
        getHeaderListLatter(mClients);
        mAdapter.updateList(mSectionList);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem mSearch = menu.findItem(R.id.action_search);
        SearchView mSearchView = (SearchView) MenuItemCompat.getActionView(mSearch);

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                try {
                    // Any exception from the filter is swallowed, so typing a query never ends the
                    // screen.
                    mAdapter.getFilter().filter(newText);
                } catch (Exception ignored) { }
                // Returning false leaves the SearchView to apply its default handling.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });
        return true;
    }
}
