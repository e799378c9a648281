/*
 * Inflates activity_contrato as its whole screen, calling the superclass onCreate first as
 * AppCompatActivity requires, and adds no listeners or state.
 */
package com.talnetec.ticketea.ui.activities.contrato;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talnetec.ticketea.R;

public class ContratoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contrato);
    }
}
