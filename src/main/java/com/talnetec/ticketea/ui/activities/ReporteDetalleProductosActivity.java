/*
 * Hosts ReporteDetalleProductosFragment in the container R.id.activity_reporte_detalle_productos
 * and leaves the screen orientation to the system.
 */
package com.talnetec.ticketea.ui.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.fragments.ReporteDetalleProductosFragment;

public class ReporteDetalleProductosActivity extends AppCompatActivity {


    ReporteDetalleProductosFragment fragmento;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView( R.layout.activity_reporte_detalle_productos);
        // SCREEN_ORIENTATION_UNSPECIFIED lets the system pick the orientation. Rotation then
        // recreates the activity, and the lookup below keeps a second fragment from being added.
        setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        // Reuse the fragment the system restored, if any; otherwise add a new one.
        fragmento = (ReporteDetalleProductosFragment) getSupportFragmentManager().findFragmentById(R.id.activity_reporte_detalle_productos);
        if( fragmento == null){
            fragmento = ReporteDetalleProductosFragment.newInstance();

            FragmentManager fragmentManager = getSupportFragmentManager();
            // The fragment is attached under the container id, which is the id the
            // findFragmentById lookup above matches on recreation.
            fragmentManager.beginTransaction().add(R.id.activity_reporte_detalle_productos, fragmento).commit();
        }
    }
}
