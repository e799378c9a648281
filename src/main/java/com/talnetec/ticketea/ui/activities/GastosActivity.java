/*
 * Hosts the expense screen inside the drawer layout from BaseActivity. It installs the toolbar,
 * passes it to setupDrawer, and wires the floating button to NuevoGastosActivity. It then pages
 * the current-month and earlier expense fragments under tabs. Back and the home action both start
 * HomeActivity rather than finishing, so this screen stays on the back stack under it.
 */
package com.talnetec.ticketea.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.ui.adapters.TicketeaPagerAdapter;
import com.talnetec.ticketea.ui.fragments.GastosCurrentFragment;
import com.talnetec.ticketea.ui.fragments.GastosPreviousFragment;

/**
 * Lists the expenses in two tabs, this month's and earlier ones, with a button for recording a new
 * expense. Each tab brings its own menu (search and export).
 */
public class GastosActivity extends BaseActivity {

    /** Hidden and shown by the tabs while their lists scroll. */
    public FloatingActionButton fabPurchasesH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gastos);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.item_menu_purchases);
        // setupDrawer gets the toolbar that was just set as the action bar.
        super.setupDrawer(toolbar);

        // Kept in a public field so the tab fragments can hide and show it.
        fabPurchasesH = findViewById(R.id.fab_purchases_h);
        fabPurchasesH.setOnClickListener(view -> startActivity(new Intent(this, NuevoGastosActivity.class)));

        ViewPager viewPager = findViewById(R.id.viewpager);
        TicketeaPagerAdapter adapter = new TicketeaPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new GastosCurrentFragment(), getString(R.string.tab_gastos_mes));
        adapter.addFragment(new GastosPreviousFragment(), getString(R.string.tab_gastos_anteriores));
        viewPager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(viewPager);
    }

    @Override
    public void onBackPressed() {
        // Back does not call super and so never finishes this activity; it opens HomeActivity on
        // top instead.
        startActivity(new Intent(this, HomeActivity.class));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_home is handled here; every other item, including the tabs' search and
        // export actions, goes to super.
        if (item.getItemId() == R.id.action_home) {
            startActivity(new Intent(this, HomeActivity.class));
            return true;
        }
        // Falls through to BaseActivity's handling for every other item.
        return super.onOptionsItemSelected(item);
    }
}
