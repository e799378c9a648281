/*
 * Hosts ReporteDiaDetalleFragmento in the container R.id.activity_reporte_dia_detalle, with the
 * orientation left to the system.
 */
package com.talnetec.ticketea.ui.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.fragments.ReporteDiaDetalleFragmento;

public class ReporteDiaDetalleActivity extends AppCompatActivity {
    ReporteDiaDetalleFragmento fragmento;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_reporte_dia_detalle);
        setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        // The fragment is added only on first creation; on recreation the system restores it.
        if( savedInstanceState == null){
            // On recreation the field fragmento stays null, because it is assigned only inside
            // this branch; the restored fragment is not stored in it.
            fragmento = ReporteDiaDetalleFragmento.newInstance();

            FragmentManager fragmentManager = getSupportFragmentManager();
            // commit schedules the transaction, so the fragment is attached after onCreate returns
            // rather than at once.
            fragmentManager.beginTransaction().add(R.id.activity_reporte_dia_detalle, fragmento).commit();
        }
    }
}
