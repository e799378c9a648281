/*
 * Shows the stored documents whose type id is 7, newest first, each with its detail lines
 * attached, and opens NuevoNotaCDActivity for the row the user taps. onCreateView inflates the
 * layout, finds the RecyclerView, obtains the database manager and then calls prepareTicketeaData,
 * which queries, builds the adapter and attaches it. That order matters because
 * prepareTicketeaData reads both the RecyclerView and the database field. The fragment also swaps
 * the options menu for the home menu, whose one handled item starts HomeActivity.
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
import com.talnetec.ticketea.model.DetDocumento;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.dao.DetDocumentoDao;
import com.talnetec.ticketea.model.dao.DocumentoDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.NuevoNotaCDActivity;
import com.talnetec.ticketea.ui.activities.TicketeaActivity;
import com.talnetec.ticketea.ui.adapters.NotaCreditoRecyclerAdapter;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class NoteCreditFragment extends Fragment {


    private static final String TAG = "TicketeaEndFragment";

    TicketeaActivity activity;

    /**
     * Query result shared by the adapter and the click lambda, so an adapter position indexes
     * straight into this list.
     */
    private List<Documento> documentoList;

    private NotaCreditoRecyclerAdapter mAdapter;
    private RecyclerView rv_note_credit;

    Environment environment;

    DatabaseManager dbConnection;
    public NoteCreditFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Set only when the host is a TicketeaActivity; with any other host the field stays null.
        if(getActivity() instanceof TicketeaActivity){
            activity=((TicketeaActivity)getActivity());
        }
        View v = inflater.inflate(R.layout.fragment_notes_credit, container, false);

        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // invoked.
        setHasOptionsMenu(true);

        rv_note_credit = v.findViewById(R.id.recycler_view_note_credit);
        rv_note_credit.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        environment = new Environment(getContext());

        // Must be assigned before prepareTicketeaData, which goes through daoSession() on this
        // field.
        dbConnection = DatabaseManager.getInstance(getContext());

        prepareTicketeaData();

        return v;

    }


    private void prepareTicketeaData(){

        // Selects only documents of type id 7; NoteDebitFragment runs the same query with 8.
        WhereCondition idTnTipoDocumento = DocumentoDao.Properties.IdTnTipoDocumento.eq(7);

        QueryBuilder<Documento> queryDocumentY = dbConnection.daoSession().getDocumentoDao().queryBuilder();
        queryDocumentY.where(idTnTipoDocumento );
        // Sorts by registration date descending, and among rows with equal dates by Correlativo
        // descending.
        queryDocumentY.orderDesc(DocumentoDao.Properties.FechaRegistro, DocumentoDao.Properties.Correlativo);
        documentoList = queryDocumentY.list();

        if(documentoList!=null){
            // Runs one extra detail query per document, so 3 documents cost 4 queries in all.
            // Attaching the lines with setTnDetDocumento means the Documento later put into the
            // intent carries them.
            for (int i=0;i<documentoList.size();i++){
                QueryBuilder<DetDocumento> detDocumentoYQueryBuilder = dbConnection.daoSession().getDetDocumentoDao().queryBuilder();
                detDocumentoYQueryBuilder.where(DetDocumentoDao.Properties.IdTnDocumento.eq(documentoList.get(i).getIdTnDocumento()));
                List<DetDocumento> detDocumentoYList = detDocumentoYQueryBuilder.list();
                documentoList.get(i).setTnDetDocumento(detDocumentoYList);
            }

        }


        // The click position is looked up in documentoList and the whole document is sent as the
        // "documento" extra, with tipo_comprobante 0 for this screen.
        mAdapter = new NotaCreditoRecyclerAdapter(getActivity(), documentoList, (view, position) -> {
            Intent intent = new Intent(getActivity(), NuevoNotaCDActivity.class);
            intent.putExtra("documento",documentoList.get(position));
            intent.putExtra("tipo_comprobante",0);
            startActivity(intent);

        });

        // Gives the list a plain vertical layout; the divider decoration was already added in
        // onCreateView.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv_note_credit.setLayoutManager(mLayoutManager);
        rv_note_credit.setItemAnimator(new DefaultItemAnimator());
        rv_note_credit.setAdapter(mAdapter);


    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears items added by the host activity or other fragments so only menu_home's items
        // remain.
        menu.clear();
        inflater.inflate(R.menu.menu_home, menu);


    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_home is consumed; returning false for any other item lets the activity or
        // other fragments handle it.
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

        // Acts only when the result is RESULT_OK and the request code is 200; any other
        // combination is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 200) {
                 data.getExtras();
            }
        }
    }
}
