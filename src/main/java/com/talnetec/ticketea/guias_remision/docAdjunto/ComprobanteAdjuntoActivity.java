/*
 * Lets the user look up a comprobante by its correlativo, pick one from the results and return it
 * to the caller. A search queries the local greenDAO Documento table for an exact correlativo with
 * document type id 1 or 3, newest id first, and shows the matches in a list. Tapping a match
 * stores it in documentSelected and loads its DetDocumento lines into it. Save needs that
 * selection and finishes with RESULT_OK and the document under the "doca" extra, while the back
 * button only calls onBackPressed and sets no result here.
 */
package com.talnetec.ticketea.guias_remision.docAdjunto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.EmptyActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.DetDocumento;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.model.dao.DetDocumentoDao;
import com.talnetec.ticketea.model.dao.DocumentoDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.adapters.FacturaNotaRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ComprobanteAdjuntoActivity extends EmptyActivity {

    // Binding
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.et_nc_doc_correlativo)
    EditText et_nc_doc_correlativo;

    @BindView(R.id.btn_search_docad)
    Button btn_search_docad;

    @BindView(R.id.btn_save_doc_adj)
    Button btn_save_doc_adj;

    @BindView(R.id.rv_list_docadj)
    RecyclerView rv_list_docadj;


    DatabaseManager dbConnection;
    Environment environment;
    /**
     * Stays null until a row is tapped, and a new search does not clear it, so an earlier pick
     * survives a later search that shows other rows.
     */
    private Documento documentSelected;
    private Documento documentExtra;
    List<DetDocumento> detDocumentoList;
    private String docIdTnDocumento = "";

    private ArrayList<Product> productList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comprobante_adjunto);
        // Binding has to follow setContentView so the views exist, and init then uses the bound
        // fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {

        setSupportActionBar(toolbar);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        environment = new Environment(this);
        dbConnection = DatabaseManager.getInstance(this);

        btn_search_docad.setOnClickListener(view -> searchDocAdj());
        btn_save_doc_adj.setOnClickListener(view -> saveDocAdj());
        btnBack.setOnClickListener(view -> backHome());


    }

    private void backHome() {
        onBackPressed();
    }

    private void saveDocAdj() {

        hideKeyboard();
        // Saving without a tapped row shows an error and leaves the activity open.
        if (documentSelected == null) {

            mensajeError("Seleccione el documento a adjuntar");
            return;
        }

        Log.e("DOC SELECTED=>", "" + documentSelected.toString());

        Intent returnIntent = new Intent();
        // The extra carries the detail lines attached when the row was tapped, so the caller gets
        // the header and its items together.
        returnIntent.putExtra("doca", documentSelected);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    public void hideKeyboard() {

        // Check if no view has focus:
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        View v = this.getCurrentFocus();
        // When nothing has focus, a new unattached View is used so that the call still has a view
        // to read a window token from.
        if (v == null) v = new View(this);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    private void searchDocAdj() {

        String numero = et_nc_doc_correlativo.getText().toString();

        // Only an exactly empty field is rejected; text made of spaces is searched as typed.
        if (numero.equals("")) {

            hideKeyboard();
            mensajeError("Ingrese el correlativo de un comprobante");
            return;
        }


        // For example, the correlativo 125 matching documents with ids 40 and 7 lists 40 first,
        // and documents of any type id other than 1 or 3 are left out.
        QueryBuilder<Documento> query = dbConnection.daoSession().getDocumentoDao().queryBuilder().where(
                DocumentoDao.Properties.Correlativo.eq(numero),
                DocumentoDao.Properties.IdTnTipoDocumento.in(1, 3)
        ).orderDesc(DocumentoDao.Properties.Id);
        List<Documento> detail = query.list();

        Log.e("LISTA DE ", " " + detail.size());

        // Returning here leaves the previous adapter in place, so results from an earlier search
        // stay on screen under the error.
        if (detail.size() == 0) {

            mensajeError("No hay documentos para mostrar..!");
            return;
        }

        // Every successful search builds a new adapter and layout manager over the new result
        // list.
        FacturaNotaRecyclerViewAdapter adapter = new FacturaNotaRecyclerViewAdapter(this, detail);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        rv_list_docadj.setLayoutManager(layoutManager);
        rv_list_docadj.setItemAnimator(new DefaultItemAnimator());

        rv_list_docadj.setAdapter(adapter);

        adapter.setClickListener((view, position) -> {

            // position indexes the same list given to the adapter, which the lambda captures.
            documentSelected = detail.get(position);

            // Detail lines are read by the document's IdTnDocumento on every tap, so tapping the
            // same row again reloads them.
            QueryBuilder<DetDocumento> queryDetalle = (dbConnection.daoSession().getDetDocumentoDao().queryBuilder()).where(DetDocumentoDao.Properties.IdTnDocumento.eq(documentSelected.getIdTnDocumento()));
            List<DetDocumento> detailDet = queryDetalle.list();
            documentSelected.setTnDetDocumento(detailDet);

        });
    }

    private void mensajeError(String message) {

        // Errors are anchored to the result list and shown on a red background.
        Snackbar snackbar = Snackbar.make(rv_list_docadj, message, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.WHITE);

        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_rojo));

        snackbar.show();
    }

}
