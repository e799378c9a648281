/*
 * Hosts the quotes list fragment under a toolbar and drawer, and starts NuevaCotizacionActivity
 * from the floating button with REQUEST_LOAD_COTIZACIONES. When that screen returns,
 * onActivityResult passes the result straight on to the fragment, which decides what to do with
 * it. The fragment reference is either the one just added or, after recreation, the one the
 * fragment manager restored.
 */
package com.talnetec.ticketea.ui.activities.cotizaciones;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.cotizaciones.fragmentos.CotizacionFragmento;

/**
 * The quotes screen: drawer, toolbar and the list of quotes (CotizacionFragmento); the button
 * opens a new quote.
 */
public class CotizacionActivity extends BaseActivity {

    /**
     * Request code for the new-quote screen; onActivityResult checks it before forwarding the
     * result.
     */
    public static final int REQUEST_LOAD_COTIZACIONES = 990;
    public static final int UPDATE_COTIZACIONES = 3025;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fab_nueva_cotiz)
    FloatingActionButton fabNuevaCot;

    private CotizacionFragmento cotizacionFragmento;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cotizacion);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.item_menu_cotizaciones);

        super.setupDrawer(toolbar);

        // A fragment is added only on first creation. After recreation the manager has already
        // restored one into frame_container, so adding again would stack a second list, and the
        // lookup keeps cotizacionFragmento pointing at the live one.
        if (savedInstanceState == null) {
            cotizacionFragmento = CotizacionFragmento.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.frame_container, cotizacionFragmento).commit();
        } else {
            cotizacionFragmento = (CotizacionFragmento) getSupportFragmentManager().findFragmentById(R.id.frame_container);
        }

        fabNuevaCot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(CotizacionActivity.this, NuevaCotizacionActivity.class), REQUEST_LOAD_COTIZACIONES);
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, HomeActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The new quote was started from here, so its result is handed to the list.
        if (requestCode == REQUEST_LOAD_COTIZACIONES && cotizacionFragmento != null) {
            cotizacionFragmento.onActivityResult(requestCode, resultCode, data);
        }
    }
}
