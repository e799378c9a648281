/*
 * Hosts ReporteDetalleResumenFragment. It sets the layout, leaves screen orientation to the
 * system, and adds a new fragment to the container only when none is there yet.
 */
package com.talnetec.ticketea.ui.activities.resumenDetReporteAnual;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.resumenDetReporteAnual.fragment.ReporteDetalleResumenFragment;

public class ResumenDetAnualActivity extends AppCompatActivity {

    /**
     * Fragment shown in the container, either found there or created in onCreate.
     */
    ReporteDetalleResumenFragment fragmento;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resumen_det_anual);
        setContentView(R.layout.activity_reporte_detalle_productos);
        // UNSPECIFIED lets the system choose the orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        // The field is taken from a fragment already restored into the container, so this add runs
        // only when none exists.
        fragmento = (ReporteDetalleResumenFragment) getSupportFragmentManager().findFragmentById(R.id.activity_reporte_detalle_productos);
        if(fragmento == null) {
            fragmento = ReporteDetalleResumenFragment.newInstance();
            // commit schedules the add, so the fragment attaches after onCreate returns rather
            // than during this call.
            getSupportFragmentManager().beginTransaction().add(R.id.activity_reporte_detalle_productos, fragmento).commit();
        }
    }
}
