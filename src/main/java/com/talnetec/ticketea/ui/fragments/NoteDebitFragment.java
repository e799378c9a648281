/*
 * Lists the stored documents whose type id is 8, newest first, and opens NuevoNotaCDActivity with
 * tipo_comprobante 1 for the tapped row. It follows the same steps as NoteCreditFragment and
 * reuses that screen's layout and adapter. Unlike the credit screen, it does not load detail
 * lines, so each document is passed without them. onCreateView must find the RecyclerView and
 * obtain the database manager before prepareTicketeaData reads both.
 */
package com.talnetec.ticketea.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.dao.DocumentoDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.NuevoNotaCDActivity;
import com.talnetec.ticketea.ui.activities.TicketeaActivity;
import com.talnetec.ticketea.ui.adapters.NotaCreditoRecyclerAdapter;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class NoteDebitFragment extends Fragment {


    private static final String TAG = "TicketeaEndFragment";

    TicketeaActivity activity;


    /**
     * Adapter positions index directly into this list, both for display and in the click lambda.
     */
    private List<Documento> documentoList;

    private NotaCreditoRecyclerAdapter mAdapter;
    private RecyclerView rv_note_credit;

    Environment environment;

    DatabaseManager dbConnection;
    public NoteDebitFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The activity field stays null unless the host is a TicketeaActivity.
        if(getActivity() instanceof TicketeaActivity){
            activity=((TicketeaActivity)getActivity());
        }
        // Inflates the credit-note layout, so the RecyclerView id below is the one that layout
        // defines.
        View v = inflater.inflate(R.layout.fragment_notes_credit, container, false);

        // Needed for the menu callbacks below to be called.
        setHasOptionsMenu(true);

        rv_note_credit = v.findViewById(R.id.recycler_view_note_credit);
        rv_note_credit.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        environment = new Environment(getContext());

        // Must be set before prepareTicketeaData, which queries through it.
        dbConnection = DatabaseManager.getInstance(getContext());

        prepareTicketeaData();

        return v;

    }


    private void prepareTicketeaData(){

        // Type id 8 is this screen's filter; the credit screen uses 7 with an otherwise identical
        // query.
        WhereCondition idTnTipoDocumento = DocumentoDao.Properties.IdTnTipoDocumento.eq(8);

        QueryBuilder<Documento> queryDocumentY = dbConnection.daoSession().getDocumentoDao().queryBuilder();

        queryDocumentY.where(idTnTipoDocumento );
        // Newest registration date first; ties are broken by the higher Correlativo first.
        queryDocumentY.orderDesc(DocumentoDao.Properties.FechaRegistro, DocumentoDao.Properties.Correlativo);
        // No detail lines are attached here, so each Documento is passed on carrying only what
        // this query loaded.
        documentoList = queryDocumentY.list();


        // The tapped document goes out as "documento" with tipo_comprobante 1, which sets this
        // screen apart from the credit one, which sends 0.
        mAdapter = new NotaCreditoRecyclerAdapter(getActivity(), documentoList, (view, position) -> {
            Intent intent = new Intent(getActivity(), NuevoNotaCDActivity.class);
            intent.putExtra("documento",documentoList.get(position));
            intent.putExtra("tipo_comprobante",1);
            startActivity(intent);

        });

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv_note_credit.setLayoutManager(mLayoutManager);
        rv_note_credit.setItemAnimator(new DefaultItemAnimator());
        rv_note_credit.setAdapter(mAdapter);


    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes menu items already present so that only menu_home is shown.
        menu.clear();
        inflater.inflate(R.menu.menu_home, menu);


    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Unhandled items return false so other menu handlers can still receive them.
        switch (item.getItemId()) {
            case R.id.action_home:

                startActivity(new Intent(getActivity() , HomeActivity.class));
                return true;
        }

        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reacts only to RESULT_OK combined with request code 200.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 200) {
                 data.getExtras();
            }
        }
    }
}
