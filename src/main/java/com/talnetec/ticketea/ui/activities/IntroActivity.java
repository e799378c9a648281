package com.talnetec.ticketea.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.adapters.OnboardingAdapter;

/**
 * The app's intro pages, opened from the business-data screen (CompleteActivity.onIntro) in a new
 * task; "Comenzar" goes on to Home.
 */
public class IntroActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        ViewPager viewPager = findViewById(R.id.intro_viewpager);
        viewPager.setAdapter(new OnboardingAdapter(getSupportFragmentManager()));
        findViewById(R.id.btn_intro_start).setOnClickListener(v -> {
            startActivity(new Intent(IntroActivity.this, HomeActivity.class));
            finish();
        });
    }
}
