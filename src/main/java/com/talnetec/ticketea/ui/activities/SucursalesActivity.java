/*
 * Hosts SucursalesFragment in the activity_sucursales container and lets the screen take any
 * orientation.
 */
package com.talnetec.ticketea.ui.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.fragments.SucursalesFragment;

public class SucursalesActivity extends AppCompatActivity {

    SucursalesFragment mSucursalesFragmento;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sucursales);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

        // Looking the fragment up by container id finds the one the fragment manager restores
        // after recreation, such as a rotation. A new fragment is added only when none exists, so
        // no duplicate is stacked.
        mSucursalesFragmento = (SucursalesFragment) getSupportFragmentManager().findFragmentById(R.id.activity_sucursales);
        if (mSucursalesFragmento == null) {
            mSucursalesFragmento = SucursalesFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.activity_sucursales, mSucursalesFragmento).commit();
        }
    }
}
