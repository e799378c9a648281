/*
 * Hosts the card-payment screen: a two-tab pager with a keypad fragment and a history fragment,
 * plus a toolbar menu item that leads to the account screen. The affiliation status read from
 * Environment in onCreate decides whether the menu item is shown, and whether tapping it shows a
 * toast or opens CuentaPagoLinkActivity.
 */
package com.talnetec.ticketea.ui.activities.mediosPago;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.PagoLinkFragmento;
import com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.TecladoPagoLinkFragmento;
import com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.cuenta.CuentaPagoLinkActivity;
import com.talnetec.ticketea.ui.adapters.TicketeaPagerAdapter;
import com.talnetec.ticketea.ui.util.DatosPersistentes;

public class PagoLinkActivity extends BaseActivity {

    static final int REQUEST_LOAD_PAGOLINK = 990;
    private static final String TAG = "PagoLinkActivity";
    private ViewPager viewPager;
    public MenuItem menuItem;

    private TabLayout tabLayout;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private Environment mEnvironment;
    /**
     * Affiliation status from Environment; it stays 0 until onCreate reads it, and the menu code
     * branches on it.
     */
    private int pagoLink = 0;
    PagoLinkFragmento pagoLinkFragmento;

    @Override
    /**
     * Esta es la función principal de una clase java mostrando el ciclo de vida de la actividad(vistas).
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pago_link);
        mEnvironment = new Environment(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Binding must follow setContentView, since the toolbar is looked up in the inflated
        // layout and is needed by setSupportActionBar and setupDrawer just after.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Cobro con Tarjeta");

        super.setupDrawer(toolbar);


        viewPager = (ViewPager) findViewById(R.id.viewpager);
        this.setupViewPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        this.setupViewPager(viewPager);
        // The options menu code reads this value, so it has to be set here in onCreate.
        pagoLink=mEnvironment.getPagoLink();

    }

    /**
     * Configura el ViewPager con las pestañas de teclado e historial.
     * @param viewPager el viewpager a configurar
     */
    private void setupViewPager(ViewPager viewPager) {
        // Pages are added in order, keypad at position 0 and history at position 1; a new adapter
        // and new fragments are created on each call.
        TicketeaPagerAdapter adapter = new TicketeaPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new TecladoPagoLinkFragmento(), "Teclado");
        adapter.addFragment(new PagoLinkFragmento(), "Historial");
        viewPager.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
// Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_vista_afiliacionpagolink, menu);
        // The tap handler is set on a text view inside this item's action view; when the status is
        // 2 the item is hidden, but the handler is still attached.
        menuItem = menu.findItem(R.id.action_sync_completar);
        // 2: afiliación aprobada
        if (pagoLink==2) {
            menuItem.setVisible(false);
        }

        (menuItem.getActionView()).findViewById(R.id.appCompatTextViewSync).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 0: sin afiliación
                if (pagoLink == 0 && DatosPersistentes.UI.CONSULTA_AFILPAGOLINK == 0) {
                    // Reached only when both the stored status and
                    // DatosPersistentes.UI.CONSULTA_AFILPAGOLINK are 0; for example, status 0 with
                    // the flag at 1 still opens the account screen.
                    Toast.makeText(PagoLinkActivity.this, "Debe de afiliarse al servicio de TuNegocio Pagos",Toast.LENGTH_SHORT).show();
                } else {
                    Intent datoscuenta = new Intent(PagoLinkActivity.this, CuentaPagoLinkActivity.class);
                    startActivity(datoscuenta);
                }
            }
        });
        // Returning true makes the menu display.
        return true;
    }

    @Override
    /**
     * Función que nos permite identificar el item seleccionado
     * @param item
     * @return
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        // Selecting the sync item through this callback opens HomeActivity; other items fall
        // through to the base class.
        if (item.getItemId() == R.id.action_sync_completar) {
            Intent consultaIntent = new Intent(PagoLinkActivity.this, HomeActivity.class);
            startActivity(consultaIntent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
