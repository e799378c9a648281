/*
 * Hosts the settings screen: it sets up the toolbar and drawer and adds ConfigFragment into
 * frame_container. A floating button expands or collapses a block of three shortcut buttons, which
 * open TicketeaActivity, PrestamoActivity and GastosActivity. The whole expandable button is
 * hidden for roles "V" and "S", read from Environment. Both the home menu item and the back key
 * lead to HomeActivity.
 */
package com.talnetec.ticketea.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.ui.fragments.ConfigFragment;

public class ConfigActivity extends BaseActivity {

    FloatingActionButton fab;
    LinearLayout block_fab;
    Environment environment;
    /**
     * Tracks whether block_fab is shown; the click handler flips it together with the visibility
     * and the icon so the three stay in step, and starting false means the first tap expands.
     */
    boolean isVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.panel_config);
        super.setupDrawer(toolbar);

        // Runs only on first creation; on recreation the fragment manager restores the existing
        // fragment, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager()
                    .beginTransaction()
                    .add(R.id.frame_container, ConfigFragment.newInstance())
                    .commit();
        }

        environment = new Environment(this);

        //-----------------------------------APP BUTTONS MENU EXPAND
        block_fab = (LinearLayout) findViewById(R.id.block_fab);
        fab = (FloatingActionButton) findViewById(R.id.fab_add);
        fab.setOnClickListener(view -> {
            if (!isVisible) {
                block_fab.setVisibility(View.VISIBLE);
                fab.setIconDrawable(getResources().getDrawable(R.drawable.fab_su));
                isVisible = true;
            } else {
                block_fab.setVisibility(View.GONE);
                fab.setIconDrawable(getResources().getDrawable(R.drawable.fab_add));
                isVisible = false;
            }
        });

        findViewById(R.id.fab_ticketea).setOnClickListener(view -> {
            Intent intent = new Intent(this, TicketeaActivity.class);
            startActivity(intent);
        });
        findViewById(R.id.fab_friend).setOnClickListener(view -> {
            Intent intent = new Intent(this, PrestamoActivity.class);
            startActivity(intent);
        });
        findViewById(R.id.fab_compare).setOnClickListener(view -> {
            Intent i = new Intent(this, GastosActivity.class);
            startActivity(i);
        });

        // Runs after the listeners are set; hiding the toggle means the shortcut block cannot be
        // expanded from this screen for these roles.
        if (environment.getRol().equals("V") || environment.getRol().equals("S")) {
            fab.setVisibility(View.GONE);
        }

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_purchases, menu);
        // The shared purchases menu is reused with search, filter and export hidden.
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_filter).setVisible(false);
        menu.findItem(R.id.action_export).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_home) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            return true;
        }
        // Any item other than action_home is left unhandled by returning false.
        return false;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish this activity; it starts HomeActivity
        // instead.
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);

    }

}
