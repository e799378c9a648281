/*
 * Shows sales reports for the store held in DatosPersistentes.UI.tiendaDto. It titles the toolbar
 * with that store's name, or with the default title when none is set. It then builds a pager with
 * the day, week and month report fragments and ties it to the tab bar. The fragments read the
 * chosen store themselves; this activity only lays out the tabs.
 */
package com.talnetec.ticketea.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.adapters.TicketeaPagerAdapter;
import com.talnetec.ticketea.ui.fragments.ReporteGDiaFragment;
import com.talnetec.ticketea.ui.fragments.ReporteGMesFragment;
import com.talnetec.ticketea.ui.fragments.ReporteGSemFragment;
import com.talnetec.ticketea.ui.util.DatosPersistentes;

/**
 * Sales of the store chosen in DatosPersistentes.UI.tiendaDto (the whole business when its id
 * is "0"), in three tabs: the day, the weeks of a month and the month.
 */
public class GananciaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ganancia);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was installed just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(DatosPersistentes.UI.tiendaDto != null
                ? DatosPersistentes.UI.tiendaDto.getNombreTienda() : getString(R.string.title_ganancia));

        TicketeaPagerAdapter pagerAdapter = new TicketeaPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(new ReporteGDiaFragment(), getString(R.string.title_reporte_diario));
        pagerAdapter.addFragment(new ReporteGSemFragment(), getString(R.string.title_reporte_semanal));
        pagerAdapter.addFragment(new ReporteGMesFragment(), getString(R.string.title_reporte_mensual));
        ViewPager viewPager = findViewById(R.id.viewpagerGanancia);
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every report fragment alive once created, so
        // changing tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(2);
        TabLayout tabLayout = findViewById(R.id.tabsGanancia);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves exactly like Back, returning to whatever screen opened the reports.
        onBackPressed();
        return true;
    }
}
