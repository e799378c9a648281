/*
 * Lists the user's loans in two tabs, current and finished, and opens NuevoPrestamoActivity from a
 * floating button. Only the button is bound through ButterKnife. The toolbar, pager and tabs are
 * looked up with findViewById after setContentView.
 */
package com.talnetec.ticketea.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.ui.adapters.PrestamoPagerAdapter;
import com.talnetec.ticketea.ui.fragments.PrestamoCurrentFragment;
import com.talnetec.ticketea.ui.fragments.PrestamoPreviousFragment;

public class PrestamoActivity extends BaseActivity
{
    private ViewPager viewPager; // Vistas como fragmentos

    @BindView(R.id.fab_credit_h)
    public FloatingActionButton fabCreditH; // Botón flotante

    private Toolbar toolbar; // Encabezado

    private TabLayout tabLayout; // Pestañas

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prestamo);

        // Binding must follow setContentView, or the required button lookup fails.
        ButterKnife.bind(this);

        fabCreditH.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent mIntent = new Intent(PrestamoActivity.this, NuevoPrestamoActivity.class);
                startActivity(mIntent);
            }
        });

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.item_menu_friend);

        // DRAWER MENU
        { super.setupDrawer(toolbar); }

        viewPager = findViewById(R.id.viewpager);
        // The adapter is set before setupWithViewPager so that the tabs take the two titles from
        // it.
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Does not call super, so this activity is not finished; each back press opens HomeActivity on
     * top of it.
     */
    @Override
    public void onBackPressed()
    {
        startActivity(new Intent(PrestamoActivity.this, HomeActivity.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning false keeps the options menu from being shown for this screen.
        return false;
    }

    /**
     * Builds a fresh adapter with two pages, current loans at index 0 and previous loans at index
     * 1.
     */
    private void setupViewPager(ViewPager mViewPager)
    {
        PrestamoPagerAdapter adapter = new PrestamoPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new PrestamoCurrentFragment(), getResources().getString(R.string.whait));
        adapter.addFragment(new PrestamoPreviousFragment(), getResources().getString(R.string.end));

        mViewPager.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.action_home)
        {
            Intent mIntent = new Intent(PrestamoActivity.this, HomeActivity.class);
            startActivity(mIntent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
