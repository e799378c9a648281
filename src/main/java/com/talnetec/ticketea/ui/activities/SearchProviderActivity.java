/*
 * Shows the active providers from the local database as an alphabetical list with letter headers,
 * filtered from a toolbar search box, and returns the provider the user taps. onCreate loads
 * providers whose Estado is true. getHeaderListLatter sorts them by initial and builds
 * mSectionList with a header entry before each new letter, and ProviderAdapter displays that list.
 * NuevoProveedorFragment reports added or edited providers through onFinishEditDialog, which
 * updates mProviders and rebuilds the sectioned list for the adapter.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.EmptyActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Provider;
import com.talnetec.ticketea.model.dao.ProviderDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.adapters.ProviderAdapter;
import com.talnetec.ticketea.ui.fragments.NuevoProveedorFragment;
import com.talnetec.ticketea.util.CustomItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SearchProviderActivity extends EmptyActivity implements NuevoProveedorFragment.EditNameDialogListener {


    private ProviderAdapter mAdapter;
    /**
     * Sorted providers with header entries mixed in; it is rebuilt from mProviders after every
     * change and never edited directly.
     */
    private List<Provider> mSectionList;
    /**
     * Holds real providers only, with no headers; it is the source that every mSectionList is
     * built from.
     */
    private List<Provider> mProviders = new ArrayList<>();


    @BindView(R.id.recyclerView_sea_prv)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_search_tick)
    Toolbar mToolbar;

    private MenuItem mSearchItem;
    Environment environment;
    DatabaseManager dbConnection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_provider);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);

        environment = new Environment(this);
        dbConnection = DatabaseManager.getInstance(this);
        AndroidNetworking.initialize(this);

        findViewById(R.id.btn_back).setOnClickListener(view -> {
            finish();
        });
        findViewById(R.id.btn_add_provider_nt).setOnClickListener(view -> {
            NuevoProveedorFragment fragment = new NuevoProveedorFragment();
            fragment.show(getSupportFragmentManager(), "dialogProvider");
        });
        // Only providers whose Estado is true are loaded, so inactive ones never appear in the
        // list.
        mProviders = dbConnection.daoSession().queryBuilder(Provider.class)
                .where(ProviderDao.Properties.Estado.eq(true)).list();

        mSectionList = new ArrayList<>();
        // This must run before the adapter is created, since the adapter is built with
        // mSectionList.
        getHeaderListLatter(mProviders);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new ProviderAdapter(mSectionList, this, new CustomItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's own mProviderList, not mSectionList, so the
                // tapped entry is taken from the list the adapter currently holds.
                Provider provider = mAdapter.mProviderList.get(position);
                Intent intent = new Intent();
                intent.putExtra("provider", provider);
                // The result code is 99, not RESULT_OK, so the caller has to compare against 99 to
                // read the "provider" extra.
                setResult(99, intent);
                finish();
            }
        });


        recyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // Sorts by first letter and inserts a section header before each new letter.
    private void getHeaderListLatter(List<Provider> prvList) {
        // Only the upper-cased first character is compared, and Collections.sort is stable, so
        // names that share an initial keep their loaded order. Every name must be non-empty, or
        // charAt(0) throws.
        Collections.sort(prvList, new Comparator<Provider>() {
            @Override
            public int compare(Provider o1, Provider o2) {
                return String.valueOf(o1.getNombre().charAt(0)).toUpperCase().compareTo(String.valueOf(o2.getNombre().charAt(0)).toUpperCase());
            }
        });
        // latter starts empty so the first provider always gets a header. For example, sorted
        // [Alfa, beta, bravo] becomes [A, Alfa, B, beta, bravo].
        String latter = "";
        String tempLatter;
        Provider provider;
        for (int i = 0, size = prvList.size(); i < size; i++) {
            provider = prvList.get(i);
            tempLatter = String.valueOf(provider.getNombre().charAt(0)).toUpperCase();
            if (!TextUtils.equals(latter, tempLatter)) {
                latter = tempLatter;
                // A header is a Provider built from the letter and true, and it sits directly
                // before the providers that share that letter.
                mSectionList.add(new Provider(latter, true));
            }
            mSectionList.add(provider);
        }
    }

    @Override
    public void onFinishEditDialog(Provider provider, boolean add) {

        // An edit is matched by getIdTnProveedor. The entry is replaced, or removed when isEstado
        // is false. The break is needed because the for-each loop would throw
        // ConcurrentModificationException after a removal.
        if (!add) {
            for (Provider tempProvider : mProviders) {
                if (tempProvider.getIdTnProveedor().equals(provider.getIdTnProveedor())) {
                    final int proIndex = mProviders.indexOf(tempProvider);
                    mProviders.set(proIndex, provider);
                    if (provider.isEstado()) {
                        mProviders.set(proIndex, provider);
                    } else mProviders.remove(proIndex);
                    break;
                }
            }

        } else {
            // New providers are appended without a check for duplicates; the rebuild that follows
            // sorts them into place.
            mProviders.add(provider);
        }
        // A fresh list is built instead of clearing the old one, so the list the adapter still
        // holds is not changed until updateList swaps it in.
        mSectionList = new ArrayList<>();
        getHeaderListLatter(mProviders);

        mAdapter.updateList(mSectionList);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        SearchView searchView =
                (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        // Filtering runs on every keystroke. Any exception from the filter is swallowed, and
        // returning false leaves the SearchView's default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                try {
                    mAdapter.getFilter().filter(newText);
                } catch (Exception e) {

                }
                return false;
            }
        });
        return true;
    }


}
