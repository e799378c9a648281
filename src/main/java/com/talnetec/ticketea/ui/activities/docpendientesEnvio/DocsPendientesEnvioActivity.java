/*
 * Shows the pending-documents screen with a toolbar, an up arrow and the drawer, and places
 * DocsPendientesEnvioFragmento in frame_container on first creation.
 */
package com.talnetec.ticketea.ui.activities.docpendientesEnvio;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.ui.activities.docpendientesEnvio.fragmento.DocsPendientesEnvioFragmento;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Documents that were saved without a number from the server: the list, sending them, resending
 * or deleting one (all in DocsPendientesEnvioFragmento).
 */
public class DocsPendientesEnvioActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_docs_pendientes_envio);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.title_docs_pendientes);
        super.setupDrawer(toolbar);

        // This runs only on first creation. After recreation the fragment manager restores the
        // existing fragment, and replacing it again would discard its state.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.frame_container, DocsPendientesEnvioFragmento.newInstance())
                    .commit();
        }
    }
}
