/*
 * Displays the activity_cotizacion_det layout without reading intent extras, binding views or
 * holding any state of its own.
 */
package com.talnetec.ticketea.ui.activities.cotizaciones;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talnetec.ticketea.R;

public class CotizacionDetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cotizacion_det);
    }
}
