/*
 * Shows the activity_test_ui layout and does nothing else.
 */
package com.talnetec.ticketea.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talnetec.ticketea.R;

public class TestUIActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test_ui);
    }
}
