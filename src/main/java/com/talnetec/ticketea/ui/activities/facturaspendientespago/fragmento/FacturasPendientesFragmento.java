/*
 * Shows the locally stored credit invoices that are still marked unpaid, lets the user open one to
 * see its instalments or mark it as paid, and keeps the per-currency totals in step. onCreateView
 * binds the views, opens the database and builds the presenter, then prepareTicketeaData queries
 * the greenDAO store and fills the list and the totals. An update click goes through a
 * confirmation dialog to actualizarDocumento, which checks the local Cuotas rows before asking the
 * presenter to update the document. The presenter answers through the FacturasListMvp.View
 * methods; on success Estado_pago 0 is saved locally and the list reloads, which drops that
 * invoice from the query.
 */
package com.talnetec.ticketea.ui.activities.facturaspendientespago.fragmento;

import android.app.Fragment;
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Cuotas;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.dao.CuotasDao;
import com.talnetec.ticketea.model.dao.DocumentoDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.facturaspendientespago.CuotasFacturaActivity;
import com.talnetec.ticketea.ui.activities.facturaspendientespago.FacturasListMvp;
import com.talnetec.ticketea.ui.activities.facturaspendientespago.FacturasListPresenter;
import com.talnetec.ticketea.ui.activities.facturaspendientespago.adaptador.TicketeaRecyclerFacturas;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.Util;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class FacturasPendientesFragmento extends Fragment implements FacturasListMvp.View {

    /**
     * Value matched against Tipo_pago, so only documents of this payment type are listed.
     */
    private static final String CREDITO = "Credito";
    /**
     * Document type left out of the list, together with NOTA_DEBITO.
     */
    private static final int NOTA_CREDITO = 7;
    private static final int NOTA_DEBITO = 8;
    private static String TAG = "FacturasPendientesFragmento";


    @BindView(R.id.recycler_view_frag1)
    RecyclerView recyclerView;
    @BindView(R.id.total_soles_ticketea)
    TextView total_soles_ticketea;
    @BindView(R.id.total_dolares_ticketea)
    TextView total_dolares_ticketea;

    @BindView(R.id.refresh_layout_ticketea)
    View vistta;

    /**
     * Result of the latest query; it is replaced on each prepareTicketeaData call and handed to
     * the adapter.
     */
    private List<Documento> ticketeaList;
    private List<Documento> ticketeaListMayor7Dias;

    private DatabaseManager dbConnection;

    private TicketeaRecyclerFacturas mAdapter;
    private GeneralDialog mGeneralDialog;

    private FacturasListMvp.Presenter mPresenter;

    private Environment environment;

    @BindView(R.id.empty_state_container)
    View mEmptyView;

    /**
     * Update-button callback for the adapter; it records the tapped document in
     * facturaSeleccionada before asking, because showResponseDocumento later compares the server
     * reply against that field.
     */
    private TicketeaRecyclerFacturas.onItemDocClick mOnItem = new TicketeaRecyclerFacturas.onItemDocClick() {
        @Override
        public void clickUpdate(Documento factura, int position) {
            Log.e(TAG, " update=> " + factura.toString() + " == " + position);
            facturaSeleccionada = factura;
            verificandoEstadoCuotas(factura, position);
        }
    };

    private Documento facturaSeleccionada;

    /**
     * Asks for confirmation, naming the invoice as serie-correlativo; only a positive answer
     * reaches actualizarDocumento.
     */
    private void verificandoEstadoCuotas(Documento factura, int position) {
        Mensaje.DialogPersonalizado3(getActivity(), "¿Desea actualizar la factura: " + factura.getSerie() + "-" + factura.getCorrelativo() + "?", (dialog, which) -> actualizarDocumento(factura));
    }

    /**
     * Counts this invoice's instalments whose estado_cuota is 0 and asks the presenter to update
     * the document only when that count is zero. For example, three instalments with one still at
     * 0 give a count of 1, so the red warning is shown instead. An invoice with no instalment rows
     * also counts zero and goes straight to the update.
     */
    private void actualizarDocumento(Documento factura) {
        //buscar cuotas y comprobar si ya todas fueron pagadas
        int contador = 0;
        //Buscar en tabla cuotas la factura de esa que hizo clic
        CuotasDao daoCuotas = dbConnection.daoSession().getCuotasDao();
        QueryBuilder<Cuotas> queryBuilderCuotas = daoCuotas.queryBuilder();
        queryBuilderCuotas.where(CuotasDao.Properties.IdTN_Documento.eq(factura.getIdTnDocumento()));
        List<Cuotas> listaCuotas = queryBuilderCuotas.list();
        if (listaCuotas != null) {
            if (listaCuotas.size() > 0) {
                for (int j = 0; j < listaCuotas.size(); j++) {
                    if (listaCuotas.get(j).getEstado_cuota() == 0) {
                        contador++;
                    }
                }
            }
            if (contador==0) {
                Log.e(TAG, " CONTADOR =>" + contador );
                mPresenter.updateDoc(factura.getIdTnDocumento());
            }else{
                mensaje("Aun quedan cuotas pendientes de pago...");
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_home_factura_pendiente, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home action opens HomeActivity and consumes the event; other items fall through to
        // the default handling.
        if (id == R.id.action_home) {
            Intent mainActivity = new Intent(getActivity(), HomeActivity.class);
            startActivity(mainActivity);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called and the home action is added.
        setHasOptionsMenu(true);

    }

    /**
     * Shows a long red Snackbar anchored to the empty-state view, used for local validation
     * messages.
     */
    private void mensaje(String mensaje) {
        Snackbar snackbar = Snackbar.make(mEmptyView, mensaje, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this.getActivity(), R.color.color_rojo));
        snackbar.show();
    }

    public FacturasPendientesFragmento() {
        // Required empty public constructor
    }


    public static FacturasPendientesFragmento newInstance() {
        return new FacturasPendientesFragmento();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        View view = inflater.inflate(R.layout.fragment_ticketea_1, container, false);

        // Binding must come before any use of the annotated view fields below.
        ButterKnife.bind(this, view);

        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // The database, dialog and presenter are created here, before prepareTicketeaData, which
        // needs dbConnection.
        environment = new Environment(getActivity());
        dbConnection = DatabaseManager.getInstance(getActivity());
        mGeneralDialog = new GeneralDialog(new ProgressDialog(getActivity()), getActivity());
        mPresenter = new FacturasListPresenter(this, environment);
        prepareTicketeaData();
        return view;
    }

    /**
     * Rebuilds the list from the database each time it runs, so it serves both at view creation
     * and after a successful update.
     */
    private void prepareTicketeaData() {
        // greenDAO appends orderings, so rows come newest FechaRegistro first, then highest
        // Correlativo, with Id ascending only as the final tiebreaker.
        QueryBuilder<Documento> query = dbConnection.daoSession().getDocumentoDao()
                .queryBuilder()
                .orderDesc(DocumentoDao.Properties.FechaRegistro,
                        DocumentoDao.Properties.Correlativo);
        // All where conditions are ANDed: statuses 12 and 96 and the two note types are left out,
        // and only documents of payment type CREDITO with Estado_pago 1 remain.
        query.where(DocumentoDao.Properties.IdTnStatusDocumento.notEq(12));
        query.where(DocumentoDao.Properties.IdTnStatusDocumento.notEq(96));
        query.where(DocumentoDao.Properties.IdTnTipoDocumento.notEq(NOTA_CREDITO));
        query.where(DocumentoDao.Properties.IdTnTipoDocumento.notEq(NOTA_DEBITO));
        query.where(DocumentoDao.Properties.Tipo_pago.eq(CREDITO));
        query.where(DocumentoDao.Properties.Estado_pago.eq(1));
        query.orderAsc(DocumentoDao.Properties.Id);
        ticketeaList = query.list();
        Log.e(TAG, " LISTA EN SQLITE TAMAÑO CONSULTADO : " + ticketeaList.size());

        for (Documento documento : ticketeaList) {
            Log.e(TAG, " VALORES DOC =>" + documento.toString());
        }

        // With no rows the empty state replaces the list and both totals show zero, since
        // calcularTotal is skipped.
        if (ticketeaList.size() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            Double solesMonto = 0.0;
            Double dolaresMonto = 0.0;
            total_soles_ticketea.setText(String.format("S/ %s", Util.formatCoin(solesMonto)));
            total_dolares_ticketea.setText(String.format("$ %s", Util.formatCoin(dolaresMonto)));
        } else {
            // A row click passes the tapped document to CuotasFacturaActivity under the key
            // "document"; it reads from the adapter's own list so the position matches what is on
            // screen.
            mAdapter = new TicketeaRecyclerFacturas(getActivity(),
                    (view, position) -> {
                        Intent intent = new Intent(getActivity(), CuotasFacturaActivity.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putParcelable("document", mAdapter.TicketeasList.get(position));
                        intent.putExtras(mBundle);
                        startActivity(intent);
                    },mOnItem);
            mAdapter.setTicketeasList(ticketeaList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mAdapter);
            //Calculando el estado total:
            calcularTotal(ticketeaList);
        }
    }

    /**
     * Sums MontoTotal per currency, skipping documents with status 13; any currency code other
     * than "PEN" goes to the dollar total. For example, PEN 100.0 and USD 50.0 give soles 100.0
     * and dolares 50.0 before formatting.
     */
    private void calcularTotal(List<Documento> documentos) {
        Double sumaSoles = 0.0;
        Double sumaDolares = 0.0;

        for (Documento documento : documentos) {

            if (documento.getIdTnStatusDocumento() != 13) {
                if (documento.getTipoMoneda().equals("PEN")) {
                    sumaSoles += documento.getMontoTotal();
                } else {
                    sumaDolares += documento.getMontoTotal();
                }
            }

        }
        total_soles_ticketea.setText(String.format("S/ %s", Util.formatCoin(sumaSoles)));
        total_dolares_ticketea.setText(String.format("$ %s", Util.formatCoin(sumaDolares)));
    }


    @Override
    public void showLoadingState(boolean state) {
        // The state flag decides whether the progress dialog with the update text is shown or
        // hidden.
        mGeneralDialog.showGeneraldialog(state, R.string.update_doc_cuota);
    }

    /**
     * Acts only when the returned document has the same IdTnDocumento as facturaSeleccionada,
     * ignoring case. It then stores Estado_pago 0 locally and reloads, and the query's Estado_pago
     * 1 filter removes the invoice from the list and the totals.
     */
    @Override
    public void showResponseDocumento(Documento documento) {
        if (documento != null) {

            if (facturaSeleccionada.getIdTnDocumento().equalsIgnoreCase(documento.getIdTnDocumento())) {
                Log.e(TAG, " DOCUMENTO=> " + documento);
                facturaSeleccionada.setEstado_pago(0);
                dbConnection.daoSession().getDocumentoDao().update(facturaSeleccionada);
                prepareTicketeaData();
            }

        }
    }


    @Override
    public void showErrorUpdateDocumento(String message) {
        // Update errors are shown on the refresh layout view rather than on the empty-state view
        // that mensaje uses.
        Snackbar snackbar = Snackbar.make(vistta, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_rojo));
        snackbar.show();
    }
}
