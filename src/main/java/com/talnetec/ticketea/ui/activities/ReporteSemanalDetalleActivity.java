/*
 * Hosts ReporteSemanalDetalleFragment in R.id.activity_reporte_semanal_detalle, keeps a single
 * instance across recreation, and leaves the orientation to the system.
 */
package com.talnetec.ticketea.ui.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.fragments.ReporteSemanalDetalleFragment;

public class ReporteSemanalDetalleActivity extends AppCompatActivity {
    ReporteSemanalDetalleFragment fragmento;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_reporte_semanal_detalle);

        // An unspecified orientation lets the device rotate; rotation recreates the activity and
        // restores the fragment, which is why the lookup below is needed.
        setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        // Reuse the fragment restored by the system; add a new one only if none exists.
        fragmento = (ReporteSemanalDetalleFragment) getSupportFragmentManager().findFragmentById(R.id.activity_reporte_semanal_detalle);
        if( fragmento == null){
            fragmento = ReporteSemanalDetalleFragment.newInstance();

            FragmentManager fragmentManager = getSupportFragmentManager();
            // The fragment is added under the same id that findFragmentById queries, so the lookup
            // finds it on the next creation.
            fragmentManager.beginTransaction().add(R.id.activity_reporte_semanal_detalle, fragmento).commit();
        }
    }
}
