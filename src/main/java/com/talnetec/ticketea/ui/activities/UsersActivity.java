/*
 * Shows a business's users grouped under first-letter header rows, with actions to add, edit and
 * delete users. onCreate binds the views, creates the presenter and runs one GET request. That
 * request returns both users and stores: the users are sorted into mSectionList with header rows
 * and handed to UsersAdapter, and the stores are kept for the add screen. A delete is confirmed in
 * a dialog, applied to the list at once, and remembered in mUsuarioEliminado. The presenter's
 * callback then rebuilds the list from mUsers on success, or puts the user back on error.
 */
package com.talnetec.ticketea.ui.activities;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.gsonparserfactory.GsonParserFactory;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.ResponseUsusariosTiendas;
import com.talnetec.ticketea.model.TiendaDto;
import com.talnetec.ticketea.model.Users;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.eliminarVendedor.VendedorMvp;
import com.talnetec.ticketea.ui.activities.eliminarVendedor.VendedorPresenter;
import com.talnetec.ticketea.ui.adapters.UsersAdapter;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.CustomItemClickListener;
import com.talnetec.ticketea.util.fox.Connectivity;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.util.ArrayList;
import java.util.Collections;

public class UsersActivity extends BaseActivity implements VendedorMvp.View {
    private static final String TAG = "UsersActivity";
    /**
     * Supplies the business id for the requests and is shared with the presenter.
     */
    Environment environment;
    @BindView(R.id.fab_purchases_h)
    FloatingActionButton fabPurchasesH;
    @BindView(R.id.main_content0)
    LinearLayout mainContent0;
    @BindView(R.id.main_content)
    LinearLayout mainContent;
    @BindView(R.id.toolbar_search_tick)
    Toolbar mToolbar;
    @BindView(R.id.recyclerView_sea_cli)
    RecyclerView recyclerView;

    /**
     * Users only, without header rows; every rebuild of mSectionList starts from this list.
     */
    private ArrayList<Users> mUsers = new ArrayList<Users>();
    /**
     * Stores from the last response, handed to NuevoUsersActivity through DatosPersistentes when
     * the add button is tapped.
     */
    private ArrayList<TiendaDto> mTiendas=new ArrayList<TiendaDto>();
    private MenuItem mSearchItem;
    private GeneralDialog mGeneralDialog;
    /**
     * Header entries interleaved with real users, so an index here equals an adapter position;
     * null until the first response arrives.
     */
    private ArrayList<Users> mSectionList; //"AZ" CUSTOM HEADER LIST
    private UsersAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_users);
        ButterKnife.bind(this);

        mToolbar.setTitle(getResources().getString(R.string.list_users));
        setSupportActionBar(mToolbar);

        environment = new Environment(this);
        // Progress dialog that showLoadingUsuario toggles while a delete is running.
        mGeneralDialog = new GeneralDialog(new ProgressDialog(this), this);

        // The stores are passed through a static holder rather than the intent; the button stays
        // hidden during loading, so mTiendas is normally filled by the time it can be tapped.
        fabPurchasesH.setOnClickListener(view -> {
            DatosPersistentes.UI.tiendas=mTiendas;
            startActivity(new Intent(this, NuevoUsersActivity.class));

        });

        super.setupDrawer(mToolbar);
        // The presenter must exist before any delete, because mensajeEliminar calls it directly.
        mPresenter = new VendedorPresenter(this, environment);
        getUsuariosTiendas();
    }


    /**
     * Receives the user and its adapter position, then asks for confirmation before anything is
     * removed.
     */
    private UsersAdapter.onItemLongClick mOnItemDelete = new UsersAdapter.onItemLongClick() {
        @Override
        public void clickDelete(Users usuario, int position) {
            mensajeEliminar(usuario,position);
        }
    };

    /**
     * Position indexes mSectionList, which includes header rows. Only users whose isEstado is true
     * open the edit screen, with the user passed as the "usuario" extra; the others get a message
     * instead.
     */
    private CustomItemClickListener mCustomItemClickListener= new CustomItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {

            Users usuario=mSectionList.get(position);

            if (usuario.isEstado()){
                Intent i  = new Intent(UsersActivity.this, NuevoUsersActivity.class);
                i.putExtra("usuario",usuario);
                startActivity(i);
            }else {
                Mensaje.Msg(UsersActivity.this,"Usuario Vendedor Eliminado");
            }
        }
    };

    /**
     * Runs only when connected and does nothing otherwise. It hides the button and swaps the two
     * content containers while the request runs.
     */
    private void getUsuariosTiendas() {
        if (Connectivity.isConnected(this)) {
            fabPurchasesH.setVisibility(View.GONE);
            mainContent.setVisibility(View.GONE);
            mainContent0.setVisibility(View.VISIBLE);

            // The Gson date pattern is installed through AndroidNetworking's static parser
            // factory, so it also applies to responses parsed after this call.
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create();
            AndroidNetworking.setParserFactory(new GsonParserFactory(gson));

            AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
            // GET request with the business id as the "idnegocio" path parameter and an
            // "x-api-key" header from Environment. The body is parsed into
            // ResponseUsusariosTiendas.
            AndroidNetworking.get(ApiEndPoint.GET_USUARIOS_TIENDAS_VENDEDOR)
                    .addPathParameter("idnegocio", environment.getIdNegocio() + "")
                    .setTag("GetUsers")
                    .addHeaders("x-api-key", Environment.getSecretClientId())
                    .setPriority(Priority.IMMEDIATE)
                    .build()
                    .getAsObject(ResponseUsusariosTiendas.class, new ParsedRequestListener<ResponseUsusariosTiendas>() {
                        @Override
                        public void onResponse(ResponseUsusariosTiendas respuesta) {
                            for (Users u : respuesta.tnUsuarios) {
                                u.getEstado();
                            }

                            fabPurchasesH.show();

                            mainContent.setVisibility(View.VISIBLE);
                            mainContent0.setVisibility(View.GONE);
                            mUsers = respuesta.tnUsuarios;
                            mTiendas=respuesta.tnTiendas;
                            // A fresh list is required because getHeaderListLatter only appends to
                            // mSectionList and never clears it.
                            mSectionList = new ArrayList<>();

                            getHeaderListLatter(mUsers);

                            // A new layout manager and adapter are attached on every successful
                            // load.
                            recyclerView.setHasFixedSize(true);
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(UsersActivity.this);
                            recyclerView.setLayoutManager(mLayoutManager);
                            mAdapter = new UsersAdapter(mSectionList, UsersActivity.this, mCustomItemClickListener, mOnItemDelete);
                            recyclerView.setAdapter(mAdapter);
                        }

                        @Override
                        public void onError(ANError anError) {
                            fabPurchasesH.setVisibility(View.VISIBLE);
                            mainContent.setVisibility(View.VISIBLE);
                            mainContent0.setVisibility(View.GONE);
                            Log.e(TAG, "onError: ", anError);
                            Mensaje.Msg(UsersActivity.this, "Problemas al cargar los usuarios");
                            onBackPressed();
                        }
                    });
        }
    }


    /**
     * Loads only the users list. The add button is hidden when 5 or more users are active: 5
     * active users hide it, while 4 active plus 3 inactive keep it shown. Unlike
     * getUsuariosTiendas, it tells the user to check the connection when offline.
     */
    private void getUsersSellers() {
        if (Connectivity.isConnected(this)) {
            fabPurchasesH.setVisibility(View.GONE);
            mainContent.setVisibility(View.GONE);
            mainContent0.setVisibility(View.VISIBLE);

            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create();
            AndroidNetworking.setParserFactory(new GsonParserFactory(gson));

            AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
            AndroidNetworking.get(ApiEndPoint.GET_USERS_VENDEDOR)
                    .addPathParameter("idnegocio", environment.getIdNegocio()+"")
                    .setTag("GetUsers")
                    .addHeaders("x-api-key", Environment.getSecretClientId())
                    .setPriority(Priority.IMMEDIATE)
                    .build()
                    .getAsObjectList(Users.class, new ParsedRequestListener<ArrayList<Users>>() {
                        @Override
                        public void onResponse(ArrayList<Users> users) {
                            int vendedoresActivos = 0;
                            for (Users u : users) {
                                if (u.getEstado() == true) {
                                    vendedoresActivos++;
                                }
                            }
                            if (vendedoresActivos >= 5) {
                                fabPurchasesH.hide();
                            } else
                                fabPurchasesH.show();

                            mainContent.setVisibility(View.VISIBLE);
                            mainContent0.setVisibility(View.GONE);
                            mUsers = users;
                            mSectionList = new ArrayList<>();

                            getHeaderListLatter(mUsers);

                            recyclerView.setHasFixedSize(true);
                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(UsersActivity.this);
                            recyclerView.setLayoutManager(mLayoutManager);
                            mAdapter = new UsersAdapter(mSectionList, UsersActivity.this, mCustomItemClickListener, mOnItemDelete);
                            recyclerView.setAdapter(mAdapter);
                        }


                        @Override
                        public void onError(ANError anError) {
                            fabPurchasesH.setVisibility(View.VISIBLE);
                            mainContent.setVisibility(View.VISIBLE);
                            mainContent0.setVisibility(View.GONE);
                            Log.e(TAG, "onError: ", anError);
                            Mensaje.Msg(UsersActivity.this, "Problemas al cargar los usuarios");
                            onBackPressed();
                        }
                    });
        } else
            Mensaje.Msg(this, getString(R.string.verify_connection));
    }

    /**
     * On confirmation the user is removed from mUsers and its row is removed from the adapter
     * before the server call. mUsuarioEliminado is set before the presenter call so that
     * showErrorUsuario can restore the user.
     */
    private void mensajeEliminar(Users usuario,int posicion) {
        Mensaje.DialogMensajeEliminarUsuario(UsersActivity.this, "¿Esta seguro que desea eliminar el usuario " + usuario.getNombre() + " ?",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mUsers.remove(usuario);
                        mUsuarioEliminado = usuario;
                        mAdapter.remove(posicion);
                        mPresenter.eliminarUsuario(usuario.getIdUsuario());
                    }
                });
    }

    /**
     * Sorts the given list in place by the uppercased first character only, then appends header
     * and user entries to mSectionList. Every name must be non-empty, since charAt(0) is read.
     * Collections.sort is stable, so "ana", "Beto", "alba" becomes "ana", "alba", "Beto", and the
     * section list becomes [A], ana, alba, [B], Beto.
     */
    private void getHeaderListLatter(ArrayList<Users> usuarios) {
        Collections.sort(usuarios, (t1, t2) -> {
            String s1 = String.valueOf(t1.getNombre().charAt(0)).toUpperCase();
            String s2 = String.valueOf(t2.getNombre().charAt(0)).toUpperCase();
            return s1.compareTo(s2);
        });
        for (int i = 0; i < usuarios.size(); i++)
            Log.e("USERS LISTA ", " ORIGINAL =>" + usuarios.get(i).toString());

        // Starts empty, so the first user always produces a header.
        String currentHeader = "";
        int count = usuarios.size();
        for (int i = 0; i < count; i++) {
            Users u = usuarios.get(i);
            String header = String.valueOf(u.getNombre().charAt(0)).toUpperCase();
            Log.e("HEADERS => ", " " + currentHeader + " <=> " + header);
            // A header is added only when the letter changes; this works because the list was just
            // sorted by the same key.
            if (!TextUtils.equals(currentHeader, header)) {
                mSectionList.add(new Users(header, true));
                currentHeader = header;
            }
            mSectionList.add(u);
        }
        for (int i = 0; i < mSectionList.size(); i++)
            Log.e("SECCIONES ", " USUARIOS => " + mSectionList.get(i).toString());
    }

    /**
     * Going back opens HomeActivity instead of finishing this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, HomeActivity.class));
    }


    /**
     * Inflates the search menu and links its SearchView to this activity's searchable
     * configuration through SearchManager.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // Associate searchable configuration with the SearchView
        SearchManager searchManager =
                (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView =
                (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));
        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        return true;
    }


    /**
     * Receives delete requests and reports back through the VendedorMvp.View callbacks below.
     */
    private VendedorMvp.Presenter mPresenter;
    /**
     * User removed locally whose server delete has not yet answered; null when no delete is
     * pending.
     */
    private Users mUsuarioEliminado;

    @Override
    public void showLoadingUsuario(boolean show) {
        mGeneralDialog.showGeneraldialog(show, R.string.eliminarUsuario);
    }

    /**
     * Clears the pending user. With a non-null result, sections are rebuilt from mUsers, which
     * already lacks the deleted user, and a new adapter is attached. With a null result, the
     * adapter keeps its locally removed row.
     */
    @Override
    public void showResponseUsuario(Users usuario) {
        mUsuarioEliminado = null;
        if (usuario != null) {
            mSectionList.clear();
            mSectionList = new ArrayList<>();

            getHeaderListLatter(mUsers);
            mAdapter = new UsersAdapter(mSectionList, UsersActivity.this, mCustomItemClickListener, mOnItemDelete);
            recyclerView.setAdapter(mAdapter);

        }
    }

    @Override
    public void showErrorUsuario(String error) {
        // Re-adds the pending user to mUsers. Rebuilding re-sorts the list, so the user returns
        // under its letter rather than at the end.
        if (mUsuarioEliminado != null) {
            mUsers.add(mUsuarioEliminado);
            mUsuarioEliminado = null;
            mSectionList = new ArrayList<>();
            getHeaderListLatter(mUsers);
            mAdapter = new UsersAdapter(mSectionList, UsersActivity.this, mCustomItemClickListener, mOnItemDelete);
            recyclerView.setAdapter(mAdapter);
        }
        // The error text is shown in a long Snackbar with a red background and white action text,
        // anchored to mainContent0.
        Snackbar snackbar = Snackbar.make(mainContent0, "" + error, Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_rojo));
        snackbar.show();
    }

    /**
     * These list callbacks do nothing here, because this screen loads its list through
     * getUsuariosTiendas.
     */
    @Override
    public void showListUsuarios(boolean show) {

    }

    @Override
    public void showResponseListUsuarios(ArrayList<Users> usuarios) {

    }

    @Override
    public void showErrorListUsuarios(String error) {

    }

}
