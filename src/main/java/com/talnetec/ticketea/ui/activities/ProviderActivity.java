/*
 * Lists the active providers grouped under initial-letter headers, with search and a dialog to add
 * or edit them. onCreate loads providers whose Estado is true from the local database, sorts them
 * and builds mSectionList, which the adapter displays. Tapping a row or the floating button opens
 * NuevoProveedorFragment, whose result comes back through onFinishEditDialog; that method updates
 * mProveedors and rebuilds the sectioned list. The floating button hides while scrolling down and
 * reappears while scrolling up.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Provider;
import com.talnetec.ticketea.model.dao.ProviderDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.adapters.ProviderAdapter;
import com.talnetec.ticketea.ui.fragments.NuevoProveedorFragment;
import com.talnetec.ticketea.util.CustomItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProviderActivity extends BaseActivity implements NuevoProveedorFragment.EditNameDialogListener{

    @BindView(R.id.fab_ticketea_prv) FloatingActionButton fabTicketeaPrv;
    @BindView(R.id.toolbar_search_prv) Toolbar mToolbar;
    @BindView(R.id.recyclerView_sea_prv) RecyclerView recyclerView;

    Environment environment;
    DatabaseManager dbConnection;
    /**
     * Holds active providers only; getHeaderListLatter sorts this list in place, so its order
     * changes on each rebuild.
     */
    private List<Provider> mProveedors=new ArrayList<>();
    /**
     * Rows the adapter shows: the providers, with a header entry inserted wherever the initial
     * letter changes.
     */
    private List<Provider> mSectionList;
    private ProviderAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_provider);
        ButterKnife.bind(this);

        mToolbar.setTitle(getResources().getString(R.string.list_provider));
        setSupportActionBar(mToolbar);


        environment = new Environment(this);
        dbConnection = DatabaseManager.getInstance( this );

        AndroidNetworking.initialize( this );
        super.setupDrawer(mToolbar);

        /**
         * Consulta con filtros la base de datos
         *
         * filtar por estado
         */
        mProveedors = dbConnection.daoSession()
                .queryBuilder(Provider.class)
                .where(ProviderDao.Properties.Estado.eq(true))
                .list();

        //=================== agrupar por letra inicial  ===============
        mSectionList = new ArrayList<>();
        // Must run before the adapter is created below, because the adapter is handed
        // mSectionList.
        getHeaderListLatter(mProveedors);

        // Tells the RecyclerView that its own size does not depend on the adapter's content, so
        // content changes skip re-measuring the view itself.
        recyclerView.setHasFixedSize(true);

        //==================  set layout
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager( this );
        recyclerView.setLayoutManager( layoutManager );

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling toward later rows. The visibility checks avoid
                // calling hide or show on a button already in that state, and a dy of zero changes
                // nothing.
                if (dy > 0 && fabTicketeaPrv.getVisibility() == View.VISIBLE) {
                    fabTicketeaPrv.hide();
                } else if (dy < 0 && fabTicketeaPrv.getVisibility() != View.VISIBLE) {
                    fabTicketeaPrv.show();
                }
            }
        });
        mAdapter = new ProviderAdapter(mSectionList, this, new CustomItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's own mProviderList. The tapped entry goes to the
                // dialog under the key "Provider", while the floating button below opens the same
                // dialog with no arguments.
                Provider provider = mAdapter.mProviderList.get(position);
                NuevoProveedorFragment dialogProveedor = new NuevoProveedorFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("Provider", mAdapter.mProviderList.get(position));
                dialogProveedor.setArguments(bundle);
                dialogProveedor.show(getSupportFragmentManager(), "dialogProveedor");
            }
        });

        fabTicketeaPrv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                NuevoProveedorFragment dialogProveedor = new NuevoProveedorFragment();
                dialogProveedor.show(getSupportFragmentManager(), "dialogProveedor");

            }
        });


        recyclerView.setAdapter( mAdapter );

    }

    @Override
    public void onFinishEditDialog(Provider provider, boolean isNew) {
        // An edit finds the entry by getIdTnProveedor. The returned provider's isEstado decides the
        // outcome: true replaces the entry, false (deactivated) removes it. If no id matches, the
        // list is left unchanged.
        if (!isNew){
            // The loop breaks right after set or remove, because continuing a for-each over a list
            // that remove has just changed would throw ConcurrentModificationException.
            for (Provider item: mProveedors){
                if (item.getIdTnProveedor().equals(provider.getIdTnProveedor())){
                    int index = mProveedors.indexOf(item);
                    if (provider.isEstado()){
                        mProveedors.set(index, provider);
                    }else{
                        mProveedors.remove(index);
                    }

                    break;
                }
            }
        }else{
            // New entries are appended; the sort inside getHeaderListLatter then moves them into
            // place.
            mProveedors.add(provider);
        }
        // A fresh list is needed because getHeaderListLatter only appends, so reusing the old list
        // would repeat every row. updateList then passes the new list to the adapter.
        mSectionList = new ArrayList<>();
        getHeaderListLatter(mProveedors);

        mAdapter.updateList(mSectionList);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling runs, HomeActivity is started as well.
        startActivity(new Intent(this, HomeActivity.class) );
    }

    /**
     * Sorts proveedors with Provider.NameComparator and walks the list once. Whenever the
     * upper-cased first letter of a name differs from the previous one, it adds a header entry
     * built by Provider(header, true). For example, the sorted list Alberto, ana, Beto gives A,
     * Alberto, ana, B, Beto, because "a" upper-cases to "A". Each name must be non-null and
     * non-empty, since charAt(0) is read. Results are appended to mSectionList, so the caller must
     * reset it first.
     */
    private void getHeaderListLatter(List<Provider> proveedors)
    {
        Collections.sort(proveedors, Provider.NameComparator);
        // Starting from an empty header guarantees the first provider gets a header.
        String header = "";
        int listSize = proveedors.size();
        for(int i=0; i<listSize; i++)
        {
            Provider provider = proveedors.get(i);
            String header_temp = String.valueOf(provider.getNombre().charAt(0)).toUpperCase();

            if(!TextUtils.equals(header, header_temp)) {
                header = header_temp;
                mSectionList.add(new Provider(header, true));
            }

            mSectionList.add(provider);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate( R.menu.menu_search_cli, menu );

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener( new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Submitting adds nothing; filtering follows text changes only.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change passes the current text to the adapter's filter; returning false
                // leaves the SearchView's own handling in place.
                try{
                    mAdapter.getFilter().filter( newText );
                }catch (Exception e){}
                return false;
            }
        } );

        return true;
    }

    /**
     * Abre la pantalla de inicio cuando se pulsa el boton action_home del toolbar.
     *
     * @param item es el elemento de menu seleccionado.
     * @return true si se manejo action_home; si no, super.onOptionsItemSelected(item)
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.action_home:
                startActivity(new Intent( this, HomeActivity.class ));
                return true;
        }



        return super.onOptionsItemSelected(item);
    }

}
