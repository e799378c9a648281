/*
 * Shows the activity_contratar_plan layout and nothing more: it reads no intent extras and keeps
 * no state beyond what AppCompatActivity restores.
 */
package com.talnetec.ticketea.ui.activities.contratarplan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talnetec.ticketea.R;

public class ContratarPlanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contratar_plan);
    }
}
