/*
 * Shows the current month's sales documents from the local database in a list, with a total per
 * currency, a search box and a document-type filter. onCreateView wires up the list and the
 * scroll-driven floating button, then prepareTicketeaData runs the query, builds the adapter and
 * fills the totals through calcularTotal. The filter menu opens TicketeaFilterFragment, and its
 * choice comes back through onActivityResult. That choice is always applied to ticketeaList, the
 * month's full result, so a new filter replaces the previous one rather than stacking on it. A
 * separate refresh path wipes local tables, signs in again by email and hands over to data sync
 * and the home screen.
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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.TicketeaFilter;
import com.talnetec.ticketea.model.User;
import com.talnetec.ticketea.model.dao.DocumentoDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.NuevoTicketActivity;
import com.talnetec.ticketea.ui.activities.OnBoardingActivity;
import com.talnetec.ticketea.ui.activities.TicketeaActivity;
import com.talnetec.ticketea.ui.adapters.TicketeaRecyclerAdapter;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.util.Util;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class TicketeaEndFragment extends Fragment {

    private static final String TAG = "TicketeaEndFragment";
    /**
     * Document type ids that the list query in prepareTicketeaData leaves out.
     */
    private static final int NOTA_DEBITO = 8;
    private static final int NOTA_CREDITO = 7;
    DatabaseManager dbConnection;
    Environment environment;
    TicketeaActivity activity;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Holds the unfiltered result of the month query; the filtering in onActivityResult always
     * starts from this list.
     */
    private List<Documento> ticketeaList = new ArrayList<>();
    private TicketeaRecyclerAdapter mAdapter;
    private RecyclerView recyclerView;
    /**
     * Text views for the two totals written by calcularTotal; PEN amounts go to the soles view and
     * every other currency goes to the dollars view.
     */
    private TextView total_soles_ticketea, total_dolares_ticketea;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The host is kept as a TicketeaActivity because the scroll listener below drives its
        // fabTicketeaH button.
        if (getActivity() instanceof TicketeaActivity) {
            activity = (TicketeaActivity) getActivity();
        }
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ticketea_1, container, false);
        // This lets the fragment's onCreateOptionsMenu and onOptionsItemSelected take part in the
        // options menu.
        setHasOptionsMenu(true);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_frag1);

        total_soles_ticketea = view.findViewById(R.id.total_soles_ticketea);
        total_dolares_ticketea = view.findViewById(R.id.total_dolares_ticketea);

        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A positive dy means the content moved up as the user scrolled down, so the
                // button hides; scrolling back shows it. The visibility checks avoid repeating a
                // hide or show that is already in effect.
                if (dy > 0 && activity.fabTicketeaH.getVisibility() == View.VISIBLE) {
                    activity.fabTicketeaH.hide();
                } else if (dy < 0 && activity.fabTicketeaH.getVisibility() != View.VISIBLE) {
                    activity.fabTicketeaH.show();
                }
            }
        });

        // Both must exist before prepareTicketeaData, which queries through dbConnection;
        // environment is used later by the sign-in request.
        environment = new Environment(getContext());
        dbConnection = DatabaseManager.getInstance(getContext());

        // Runs after recyclerView and both total views are assigned, because it fills all three.
        prepareTicketeaData();

        return view;
    }

    /**
     * Sets the spinner colours and makes a pull-to-refresh gesture run sincronizarinformacion.
     */
    private void prepararRefreshLayout() {

        // Colores para el Refresh Layout.
        mSwipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(getActivity(), R.color.colorPrimary),
                ContextCompat.getColor(getActivity(), R.color.colorAccent),
                ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark)
        );

        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        // Actualizar información.
                        sincronizarinformacion();
                    }
                }
        );
    }

    /**
     * Clears the local copies of clients, providers, products, loans, expenses, document details
     * and documents, then asks the server to sign in again with the stored email. The deletions
     * run first and stand whatever the request returns. On success the response fills environment
     * with user and business settings, OnBoardingActivity.SyncData reloads data for the host
     * activity, and HomeActivity starts.
     */
    private void sincronizarinformacion() {

        dbConnection.daoSession().getClientDao().deleteAll();
        dbConnection.daoSession().getProviderDao().deleteAll();
        dbConnection.daoSession().getProductDao().deleteAll();
        dbConnection.daoSession().getPrestamoDao().deleteAll();
        dbConnection.daoSession().getGastosDao().deleteAll();
        dbConnection.daoSession().getDetDocumentoDao().deleteAll();
        dbConnection.daoSession().getDocumentoDao().deleteAll();

        Log.e("POST SIGNIN", " " + ApiEndPoint.POST_SIGNIN);

        // Resets the shared refresh flag in DatosPersistentes to 0 before the sync starts.
        DatosPersistentes.UI.REFRESH_DOCUMENTS = 0;

        Log.e("REFRESH=>", " " + DatosPersistentes.UI.REFRESH_DOCUMENTS);

        // The email is sent as a path parameter of the sign-in URL, and the tag "signin"
        // identifies this request within the networking library.
        AndroidNetworking.post(ApiEndPoint.POST_SIGNIN)
                .addPathParameter("email", environment.getEmail())
                .setTag("signin")
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(User.class, new ParsedRequestListener<User>() {
                    @Override
                    public void onResponse(User response) {
                        Log.i(TAG, "onResponse: " + response.toString());
                        Log.e("RESPONSE LOGIN 33:", response.toString());
                        if (response.getIdUsuario() == 0) {
                            Mensaje.addMsgOK(getActivity(), getString(R.string.app_name), "No tiene asignado un usuario", R.drawable.ticketea_logo);
                        } else if (response.getIdUsuario() == 0) {
                            Toast.makeText(getActivity(), "Usuario no creado.", Toast.LENGTH_LONG).show();
                        } else {
                            // Stops the refresh animation before the new session data is stored.
                            mSwipeRefreshLayout.setRefreshing(false);
                            environment.setIdUsuario(response.getIdUsuario());
                            environment.setNomComercial(response.getNombreComercial());
                            environment.setNombreUsuario(response.getNombreUsuario());
                            // Saves the business id, store id, both document series, role,
                            // permissions and the two logos in one call, in the order the response
                            // getters are listed.
                            environment.setPrefNegocio(
                                response.getIdNegocio(),
                                response.getIdTienda(),
                                response.getNumSerie(),
                                response.getNumSerieBoleta(),
                                response.getRol(),
                                response.getPermisos(),
                                response.getLogoTicket(),
                                response.getLogoPdf()
                            );
                            OnBoardingActivity biz = new OnBoardingActivity();
                            biz.SyncData(getActivity());
                            Intent i = new Intent(getActivity(), HomeActivity.class);
                            startActivity(i);

                            Log.i(TAG, "onResponse *: " + environment.toString());
                            Log.e("PASA POR EL ENVIROMENT ", " " + environment.toString());
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        // Only stops the spinner and logs the error's message, detail, body and
                        // response; the tables cleared above are not refilled here.
                        mSwipeRefreshLayout.setRefreshing(false);
                        Log.i(TAG, "onError: " + anError.getMessage());
                        Log.i(TAG, "onError: " + anError.getErrorDetail());
                        Log.i(TAG, "onError: " + anError.getErrorBody());
                        Log.i(TAG, "onError: " + anError.getResponse());
                    }
                });
    }

    /**
     * Lists this month's documents. The start point is the first day of the current month at
     * midnight, so a call on the 17th at 15:42 searches from the 1st at 00:00:00.000. Results come
     * newest first by registration date, with correlativo descending as the tie-breaker. Status
     * ids 12 and 96 and the credit and debit note types are excluded.
     */
    private void prepareTicketeaData() {

        Calendar cFechaActual = Calendar.getInstance();
        cFechaActual.set(Calendar.DAY_OF_MONTH, 1);
        // Seteo de hora en Cero para la búsqueda en la ddbb
        cFechaActual.set(Calendar.HOUR_OF_DAY, 0);
        cFechaActual.set(Calendar.MINUTE, 0);
        cFechaActual.set(Calendar.SECOND, 0);
        cFechaActual.set(Calendar.MILLISECOND, 0);

        Log.e("FECHA Y HORA APP =>", " " + cFechaActual.getTime());

        QueryBuilder<Documento> documentoQueryBuilder = dbConnection.daoSession().getDocumentoDao().queryBuilder()
                .orderDesc(
                        DocumentoDao.Properties.FechaRegistro,
                        DocumentoDao.Properties.Correlativo
                );

        // greenDAO joins these conditions with AND, so a document must pass all five to be listed.
        documentoQueryBuilder.where(
                DocumentoDao.Properties.FechaRegistro.ge(cFechaActual.getTime()),
                DocumentoDao.Properties.IdTnStatusDocumento.notEq(12),
                DocumentoDao.Properties.IdTnStatusDocumento.notEq(96),
                DocumentoDao.Properties.IdTnTipoDocumento.notEq(NOTA_CREDITO),
                DocumentoDao.Properties.IdTnTipoDocumento.notEq(NOTA_DEBITO)
        );

        // list() runs the query now and returns its rows, so the screen shows this snapshot until
        // the method runs again.
        ticketeaList = documentoQueryBuilder.list();

        // A tap reads the document at that position from the adapter's TicketeasList, not from
        // ticketeaList. It passes the document twice: in static DatosPersistentes fields, and as
        // the parcelable extra "document" for NuevoTicketActivity.
        mAdapter = new TicketeaRecyclerAdapter(getActivity(), (view, position) -> {

            Intent intent = new Intent(getActivity(), NuevoTicketActivity.class);
            Bundle bundle = new Bundle();
            Documento documento = mAdapter.TicketeasList.get(position);

            Log.e(TAG, " DOCUMENTO =>" + documento.toString());
            Log.e("NOMBRE VENDEDOR ", " FRAGMENT NOMBRE VENDEDOR " + documento.getNombreusuario());

            DatosPersistentes.UI.nombre_vendedor_lista = documento.getNombreusuario();
            DatosPersistentes.UI.DOC_RETRIEVE_CUOTAS = documento;
            bundle.putParcelable("document", documento);
            intent.putExtras(bundle);
            startActivity(intent);
        });

        mAdapter.setTicketeaList(ticketeaList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // At startup the totals cover the whole unfiltered month list.
        calcularTotal(ticketeaList);
    }

    /**
     * Sums MontoTotal per currency and skips documents with status id 13. Example: PEN 10.0, USD
     * 5.0, and PEN 2.5 with status 13 give 10.0 soles and 5.0 dollars before formatCoin formats
     * them. Any currency code other than "PEN" counts as dollars, and an empty list leaves both
     * totals at 0.0.
     */
    private void calcularTotal(List<Documento> documentoList) {
        Double total_soles = 0.0, total_dolares = 0.0;
        for (Documento doc : documentoList) {
            if (doc.getIdTnStatusDocumento() != 13) {
                if (doc.getTipoMoneda().equals("PEN")) {
                    total_soles += doc.getMontoTotal();
                } else {
                    total_dolares += doc.getMontoTotal();
                }
            }
        }

        total_soles_ticketea.setText(String.format("S/ %s", Util.formatCoin(total_soles)));
        total_dolares_ticketea.setText(String.format("$ %s", Util.formatCoin(total_dolares)));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes items added by the activity or earlier fragments so that only menu_purchases is
        // shown.
        menu.clear();
        inflater.inflate(R.menu.menu_purchases, menu);

        MenuItem itemExport = menu.findItem(R.id.action_export);
        // The export action from the shared purchases menu is hidden on this screen.
        itemExport.setVisible(false);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The search view is built with the action bar's themed context so it matches the toolbar;
        // the cast requires the fragment's context to be a TicketeaActivity.
        SearchView searchView = new SearchView(((TicketeaActivity)getContext()).getSupportActionBar().getThemedContext());
        // The search item shows in the bar when there is room and expands into the search view,
        // collapsing again when closed.
        MenuItemCompat.setShowAsAction(searchItem, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM | MenuItemCompat.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        MenuItemCompat.setActionView(searchItem, searchView);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                try {
                    // Each keystroke re-filters the adapter; returning false leaves the search
                    // view's default handling in place.
                    TicketeaEndFragment.this.mAdapter.getFilter().filter(s);
                } catch (Exception ex) {

                }
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_filter:
                // The dialog gets this fragment as its target with request code 200, which is how
                // the user's choice returns into onActivityResult below.
                DialogFragment blurDialogFragment = new TicketeaFilterFragment();
                blurDialogFragment.setTargetFragment(TicketeaEndFragment.this, TicketeaFilterFragment.TicketeaFilterFragment);
                FragmentManager fm = getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                blurDialogFragment.show(ft, "dialogClient");
                return true;
            default:
                // Returning false lets other handlers process items this fragment does not handle.
                return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The filter dialog calls this method directly with RESULT_OK and its own request code, so
        // only that path reaches the filtering.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == TicketeaFilterFragment.TicketeaFilterFragment) {

                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    TicketeaFilter filter = bundle.getParcelable("FILTER");
                    List<Documento> newDocumentos = new ArrayList<>();

                    // Maps the checkboxes to type ids: factura is 1, boleta is 3 and nota is 2.
                    // The non-short-circuit & evaluates every getter but gives the same result as
                    // &&. Exactly one of the seven blocks matches any non-empty choice, and the
                    // dialog refuses an empty one. For example, factura plus boleta keeps only
                    // documents of type 1 or 3.
                    if (filter.isFactura() & !filter.isBoleta() & !filter.isNota()) {
                        for (Documento documento : ticketeaList) {
                            if (documento.getIdTnTipoDocumento() == 1) {
                                newDocumentos.add(documento);
                            }
                        }
                    }

                    if (filter.isBoleta() & !filter.isFactura() & !filter.isNota()) {
                        for (Documento documento : ticketeaList) {
                            if (documento.getIdTnTipoDocumento() == 3) {
                                newDocumentos.add(documento);
                            }
                        }
                    }

                    if (filter.isNota() & !filter.isFactura() & !filter.isBoleta()) {
                        for (Documento documento : ticketeaList) {
                            if (documento.getIdTnTipoDocumento() == 2) {
                                newDocumentos.add(documento);
                            }
                        }
                    }

                    // Appending in ticketeaList order keeps the newest-first sort from the query.
                    if (filter.isFactura() & filter.isBoleta() & !filter.isNota()) {
                        for (Documento documento : ticketeaList) {
                            if (documento.getIdTnTipoDocumento() == 1 || documento.getIdTnTipoDocumento() == 3) {
                                newDocumentos.add(documento);
                            }
                        }
                    }

                    if (filter.isFactura() & filter.isNota() & !filter.isBoleta()) {
                        for (Documento documento : ticketeaList) {
                            if (documento.getIdTnTipoDocumento() == 1 || documento.getIdTnTipoDocumento() == 2) {
                                newDocumentos.add(documento);
                            }
                        }
                    }

                    if (filter.isBoleta() & filter.isNota() & !filter.isFactura()) {
                        for (Documento documento : ticketeaList) {
                            if (documento.getIdTnTipoDocumento() == 3 || documento.getIdTnTipoDocumento() == 2) {
                                newDocumentos.add(documento);
                            }
                        }
                    }

                    // With all three checked, ticketeaList itself is reused rather than copied, so
                    // the adapter then holds that same list object.
                    if (filter.isBoleta() & filter.isNota() & filter.isFactura()) {
                        newDocumentos = ticketeaList;
                    }

                    mAdapter.setTicketeaList(newDocumentos);
                    // The adapter is set again after its list changes, and the totals are
                    // recomputed for the filtered rows only.
                    recyclerView.setAdapter(mAdapter);
                    calcularTotal(newDocumentos);
                    Log.i(TAG, "onActivityResult: " + filter.toString());
                }
            }
        }
    }
}
