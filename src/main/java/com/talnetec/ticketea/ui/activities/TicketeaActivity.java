/*
 * Main ticket screen, with a two-tab pager of TicketeaEndFragment and TicketeaWhaitFragment, the
 * BaseActivity drawer, and a floating button that opens NuevoTicketActivity. Before opening it,
 * the button reads plan values from SharedPreferenceUtils. When plan_activo is 11 and the issued
 * count has reached the limit, it shows a dialog that leads to PlanActivity or AfiliateActivity
 * instead. Otherwise it clears the shared installment fields in DatosPersistentes.UI first. Each
 * onCreate also starts SyncIntentService with sync set to true.
 */
package com.talnetec.ticketea.ui.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.service.SyncIntentService;
import com.talnetec.ticketea.ui.activities.afiliate.AfiliateActivity;
import com.talnetec.ticketea.ui.adapters.TicketeaPagerAdapter;
import com.talnetec.ticketea.ui.fragments.TicketeaEndFragment;
import com.talnetec.ticketea.ui.fragments.TicketeaWhaitFragment;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.util.fox.Mensaje;

public class TicketeaActivity extends BaseActivity {
    @BindView(R.id.fab_ticketea_h)
    public FloatingActionButton fabTicketeaH;

    private ViewPager viewPager;
    private TabLayout tabLayout;

    private static final String TAG = "TicketeaActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticketea);
        ButterKnife.bind(this);
        fabTicketeaH.setOnClickListener(view -> {
            // A missing afiliacion_completa counts as 0, and a missing plan_activo counts as -1,
            // so the limit check is skipped.
            int estado_solicitud = SharedPreferenceUtils.getInstance(TicketeaActivity.this).getIntValue("afiliacion_completa", 0);
            int planActivo = SharedPreferenceUtils.getInstance(TicketeaActivity.this).getIntValue("plan_activo", -1);
            Log.e("PLANBASICO=>", " " + planActivo);
            if (planActivo == 11) {
                int notaventa_emited = SharedPreferenceUtils.getInstance(TicketeaActivity.this).getIntValue("notaventa_issued", -1);
                Log.e("EMITIDO", " " + notaventa_emited);
                int max_notaventaemited = SharedPreferenceUtils.getInstance(TicketeaActivity.this).getIntValue("notaventa_emited", -1);
                Log.e("MAXIMO", " " + max_notaventaemited);
                // The count comes from key notaventa_issued and the limit from notaventa_emited.
                // Both default to -1, so with both keys missing -1 >= -1 blocks the button. With
                // 20 issued and a limit of 20, the dialog is shown.
                if (notaventa_emited >= max_notaventaemited) {
                    Mensaje.DialogPersonalizadoFinal(TicketeaActivity.this, "Has consumido todos los comprobantes del plan básico para seguir emitiendo debe de contratar un plan",
                            "Ver Planes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    Log.e("ANOTHER ONE ", " " + estado_solicitud);
                                    // An estado_solicitud of 0 or 3 opens PlanActivity; any other
                                    // value opens AfiliateActivity.
                                    if (estado_solicitud == 0 || estado_solicitud == 3) {
                                        Intent intent = new Intent(TicketeaActivity.this, PlanActivity.class);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(TicketeaActivity.this, AfiliateActivity.class);
                                        startActivity(intent);
                                    }

                                }
                            });
                    // Returning here keeps NuevoTicketActivity from opening once the limit is
                    // reached.
                    return;
                }
            }
            SharedPreferenceUtils.getInstance(TicketeaActivity.this).getIntValue("document_issued", -1);
            SharedPreferenceUtils.getInstance(TicketeaActivity.this).getIntValue("document_max", -1);

            // These static fields are shared with other screens; clearing them keeps installment
            // data from an earlier ticket out of the new one.
            DatosPersistentes.UI.DOC_RETRIEVE_CUOTAS = null;
            DatosPersistentes.UI.CUOTA_INICIAL = 0.0;
            DatosPersistentes.UI.TOTAL_PENDIENTE = 0.0;
            DatosPersistentes.UI.cuotasList = null;

            startActivity(new Intent(TicketeaActivity.this, NuevoTicketActivity.class));

        });
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null only after setSupportActionBar, so these calls must stay
        // after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.item_menu_ticketea);
        // The drawer is attached to the toolbar that was just installed as the action bar.
        super.setupDrawer(toolbar);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // This must come after setupViewPager, so the pager already has its adapter when the tabs
        // are built from it.
        tabLayout.setupWithViewPager(viewPager);
        getIntent().getExtras();
        // Sync starts on every creation of this activity, including recreation.
        initSync();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Non-cancelable dialog that shows the remaining count. Ok dismisses it and opens
     * NuevoTicketActivity; the other button opens RecargaPlanActivity and finishes this activity.
     */
    private void prepararInfoUsuarioAlerta(final int cant_comprobantes) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("TuNegocio.Pe");

        builder.setMessage("Actualmente cuenta con " + cant_comprobantes + " comprobantes disponibles de su plan");


        builder.setCancelable(false);

        builder.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {


                    public void onClick(DialogInterface dialog, int id) {

                        dialog.dismiss();
                        Intent intent = new Intent(TicketeaActivity.this, NuevoTicketActivity.class);
                        startActivity(intent);
                    }
                });

        builder.setNegativeButton(
                "Recargar plan",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {

                        Intent intent = new Intent(TicketeaActivity.this, RecargaPlanActivity.class);
                        startActivity(intent);
                        finish();

                    }
                });

        AlertDialog alert = builder.create();

        alert.show();
    }

    /**
     * Same layout as prepararInfoUsuarioAlerta but with a fixed "all used" message. Here the
     * recharge button opens RecargaPlanActivity without finishing this activity.
     */
    private void prepararInfoUsuarioCero(final int cant_comprobantes) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("TuNegocio.Pe");

        builder.setMessage("Has consumido todos los comprobantes del plan contratado");


        builder.setCancelable(false);

        builder.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {


                    public void onClick(DialogInterface dialog, int id) {

                        dialog.dismiss();
                        Intent intent = new Intent(TicketeaActivity.this, NuevoTicketActivity.class);
                        startActivity(intent);
                    }
                });

        builder.setNegativeButton(
                "Recargar plan",
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {

                        Intent intent = new Intent(TicketeaActivity.this, RecargaPlanActivity.class);
                        startActivity(intent);

                    }
                });

        AlertDialog alert = builder.create();

        alert.show();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false means no options menu is shown for this activity.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back opens HomeActivity instead of calling super, so this activity is not finished and
        // stays in the back stack.
        Intent startMain = new Intent(this, HomeActivity.class);
        startActivity(startMain);
    }

    private void setupViewPager(ViewPager viewPager) {
        TicketeaPagerAdapter adapter = new TicketeaPagerAdapter(getSupportFragmentManager());
        // Tab order follows insertion: TicketeaEndFragment first under "current", then
        // TicketeaWhaitFragment under "history".
        adapter.addFragment(new TicketeaEndFragment(), getResources().getString(R.string.current));
        adapter.addFragment(new TicketeaWhaitFragment(), getResources().getString(R.string.history));
        viewPager.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_home) {
            startActivity(new Intent(this, HomeActivity.class));
            return true;
        }
        // Items other than action_home go to BaseActivity's handling.
        return super.onOptionsItemSelected(item);
    }

    private void initSync() {
        Log.i(TAG, "initSync: Sincronizando *********");
        Intent intent = new Intent(this, SyncIntentService.class);
        // The service receives sync=true as a boolean extra; startService is called on every
        // creation, not only the first.
        intent.putExtra("sync", true);
        startService(intent);
    }
}
