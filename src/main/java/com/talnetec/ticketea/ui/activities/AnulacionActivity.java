/*
 * Shows the cancellation screen: a tabbed pager with a single page titled "Historial de
 * Anulaciones", a floating button that opens AnulacionNuevoActivity, and toolbar and back
 * navigation that go to HomeActivity. onCreate binds views with ButterKnife first, so viewpager
 * and fabTicketeaH are set before setupViewPager and the click listener use them.
 */
package com.talnetec.ticketea.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.ui.adapters.AnulacionPagerAdapter;
import com.talnetec.ticketea.ui.fragments.AnulacionCurrentFragment;

public class AnulacionActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.fab_ticketea_h)
    public FloatingActionButton fabTicketeaH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anulacion);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() only returns the toolbar's bar after setSupportActionBar, so this
        // must follow the previous line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        super.setupDrawer(toolbar);

        setupViewPager(viewpager);
        // tabLayout was already bound by ButterKnife; this looks up the same R.id.tabs view again.
        tabLayout = findViewById(R.id.tabs);
        // Runs after setupViewPager has attached the adapter, so the tabs are built from that
        // adapter's pages.
        tabLayout.setupWithViewPager(viewpager);

        fabTicketeaH.setOnClickListener(v-> startActivity(new Intent(AnulacionActivity.this, AnulacionNuevoActivity.class)));
    }

    private void setupViewPager(ViewPager viewPager) {
        AnulacionPagerAdapter adapter = new AnulacionPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new AnulacionCurrentFragment(), "Historial de Anulaciones");
        viewPager.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_home is handled here; every other item goes to the superclass.
        switch (item.getItemId()) {
            case R.id.action_home:
                startActivity(new Intent(this, HomeActivity.class));
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Back does not finish this activity; it starts HomeActivity with request code 880 instead.
     */
    public void onBackPressed() {
        startActivityForResult(new Intent(AnulacionActivity.this, HomeActivity.class), 880);
    }
}
