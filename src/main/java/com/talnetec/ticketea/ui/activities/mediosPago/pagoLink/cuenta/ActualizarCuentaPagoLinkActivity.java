/*
 * Shows the activity_actualizar_cuenta_pago_link layout and adds no other logic beyond what the
 * base activity already does.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.cuenta;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talnetec.ticketea.R;

public class ActualizarCuentaPagoLinkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actualizar_cuenta_pago_link);
    }
}
