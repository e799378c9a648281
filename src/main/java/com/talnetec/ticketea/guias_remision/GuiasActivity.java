/*
 * Hosts GuiasRemisionFragmento in frame_container under a toolbar and navigation drawer. A
 * floating button starts NuevaGuiaActivity for a result, and that result is forwarded to the
 * fragment unless its code is 2000. Back opens HomeActivity.
 */
package com.talnetec.ticketea.guias_remision;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.guias_remision.fragment.GuiasRemisionFragmento;
import com.talnetec.ticketea.ui.activities.HomeActivity;

public class GuiasActivity extends BaseActivity {


    /**
     * Request code used when starting NuevaGuiaActivity; the forwarded result carries it to the
     * fragment.
     */
    public static final int REQUEST_LOAD_GUIAS = 990;
    public static final int UPDATE_GUIAS = 3025;
    @BindView(R.id.fab_nueva_guia)
    FloatingActionButton fabNuevaGuia;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private GuiasRemisionFragmento guiasRemisionFragmento;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_guias);
        // The value 1 is SCREEN_ORIENTATION_PORTRAIT, which locks this screen upright.
        setRequestedOrientation(1);
        // The views are bound after setContentView, because the lookup searches the inflated
        // layout. The binding comes before setSupportActionBar, which would otherwise get a null
        // toolbar.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.item_menu_guias);

        super.setupDrawer(toolbar);

        guiasRemisionFragmento = GuiasRemisionFragmento.newInstance();
        // On recreation the framework restores the fragment itself, so the fragment is looked up
        // instead of added again. The fresh instance made just above is then discarded.
        if (savedInstanceState == null) {

            getFragmentManager().beginTransaction().add(R.id.frame_container, guiasRemisionFragmento).commit();
        } else {
            guiasRemisionFragmento = (GuiasRemisionFragmento) getFragmentManager().findFragmentById(R.id.frame_container);
        }

        eventosBotones();

    }

    private void eventosBotones() {
        fabNuevaGuia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivityForResult(new Intent(GuiasActivity.this, NuevaGuiaActivity.class), REQUEST_LOAD_GUIAS);

            }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish this screen; it opens HomeActivity instead.
        startActivity(new Intent(this, HomeActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results with code 2000 stop here. Every other result, including a cancellation, is
        // passed on to the fragment.
        if (resultCode != 2000) {
            guiasRemisionFragmento.onActivityResult(requestCode, resultCode, data);
        }
    }


}
