/*
 * Shows the activity_detalle_pago_link layout when created, and adds no data, listeners or
 * presenter of its own.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talnetec.ticketea.R;

public class DetallePagoLinkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalle_pago_link);
    }
}
