/*
 * Shows the five tutorial fragments in a ViewPager with numbered tabs, and hands the confirm
 * button to AltaSunatPresenter. The presenter answers through the AltaSunatMvp.View callbacks. A
 * progress dialog is shown while the request runs. On success the state is saved in shared
 * preferences and the activity finishes with its result. On error only a toast appears and the
 * screen stays open, so the owner can press the button again.
 */
package com.talnetec.ticketea.ui.activities.afiliate;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Negocio;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.ui.activities.altasunat.AltaSunatMvp;
import com.talnetec.ticketea.ui.activities.altasunat.AltaSunatPresenter;
import com.talnetec.ticketea.ui.adapters.TicketeaPagerAdapter;
import com.talnetec.ticketea.ui.fragments.Fragment_altasunat1;
import com.talnetec.ticketea.ui.fragments.Fragment_altasunat2;
import com.talnetec.ticketea.ui.fragments.Fragment_altasunat3;
import com.talnetec.ticketea.ui.fragments.Fragment_altasunat4;
import com.talnetec.ticketea.ui.fragments.Fragment_altasunat5;
import com.talnetec.ticketea.ui.util.GeneralDialog;

/**
 * Step 2 of the affiliation, done by the owner ("Hazlo tú mismo"): five tutorial pages
 * (Fragment_altasunat1..5) on registering as an e-invoice issuer in SUNAT, then "Ya me di de
 * alta", which marks the step (ACTIVAR_SUNAT, step DatosPersistentes.UI.idPasoAf) and returns
 * RESULT_OK with "estado_af2" to AfiliateActivity, which reloads its steps.
 */
public class AltaSunatActivity extends AppCompatActivity implements AltaSunatMvp.View {

    /**
     * One progress dialog for the whole activity. It is created in onCreate before the button
     * listener exists, so a click never finds it null.
     */
    private GeneralDialog mGeneralDialog;
    private AltaSunatMvp.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alta_sunat);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Alta en SUNAT");
        }

        // Pages appear in the order they are added, and the title given with each one becomes its
        // tab label.
        TicketeaPagerAdapter pagerAdapter = new TicketeaPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(Fragment_altasunat1.newInstance(1), "1");
        pagerAdapter.addFragment(Fragment_altasunat2.newInstance(2), "2");
        pagerAdapter.addFragment(Fragment_altasunat3.newInstance(3), "3");
        pagerAdapter.addFragment(Fragment_altasunat4.newInstance(4), "4");
        pagerAdapter.addFragment(Fragment_altasunat5.newInstance(5), "5");
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(pagerAdapter);
        TabLayout tabs = findViewById(R.id.tabs);
        // This comes after setAdapter so the tabs are filled from the adapter's five titles.
        tabs.setupWithViewPager(viewPager);

        mGeneralDialog = new GeneralDialog(new ProgressDialog(this), this);
        // The presenter receives this activity as its view. The button listener is set only after
        // the presenter exists, so a click cannot reach a null presenter.
        mPresenter = new AltaSunatPresenter(new Environment(this), this);
        Button btnAltaLista = findViewById(R.id.btnAltaSunatLista);
        btnAltaLista.setOnClickListener(v -> mPresenter.altaSunat());
    }

    @Override
    public void showLoadingAlta(boolean isShow) {
        // Passes isShow straight through: true opens the dialog with the load_actualiza_info text,
        // false closes it.
        mGeneralDialog.showGeneraldialog(isShow, R.string.load_actualiza_info);
    }

    /**
     * Called on success; the Negocio response is not read.
     */
    @Override
    public void showMessageAlta(Negocio response) {
        // Saves the same "2" that goes into the result Intent, so the value is still stored after
        // this screen is gone.
        SharedPreferenceUtils.getInstance(this).setValue("estado_afiliacion2", "2");
        Intent data = new Intent();
        data.putExtra("estado_af2", "2");
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Sets no result and does not finish, so the tutorial stays open for another try.
     */
    @Override
    public void onErrorMessageAlta(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
