/*
 * Shows a portrait-only screen with a toolbar and a two-tab ViewPager. NegocioFragment is page 0
 * and OtrosFragment is page 1; both are created once in onCreate and registered with
 * TicketeaPagerAdapter in that order. ButterKnife.bind runs after setContentView so that
 * viewpager, tabs and toolbar exist before setupViewPager uses them. NegocioFragment reports an
 * integer through the SendCodProdSunat callback, and codProdSunat passes it to the OtrosFragment
 * held by the fragment manager.
 */
package com.talnetec.ticketea.ui.activities.minegocioviewTab;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.ui.activities.minegocioviewTab.fragmentos.NegocioFragment;
import com.talnetec.ticketea.ui.activities.minegocioviewTab.fragmentos.OtrosFragment;
import com.talnetec.ticketea.ui.adapters.TicketeaPagerAdapter;
import com.talnetec.ticketea.ui.util.GeneralDialog;

public class NegocioTabctivity extends AppCompatActivity implements NegocioFragment.SendCodProdSunat {

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.frame_container)
    public FrameLayout frameContainer;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    public TabLayout tabs;
    @BindView(R.id.main_content0)
    public LinearLayout mainContent0;
    public TicketeaPagerAdapter pagerAdapter;
    private NegocioFragment mNegocioFragment;
    private OtrosFragment mOtrosFragment;
    private GeneralDialog mGeneralDialog;
    private Environment environment;
    private int planActual;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_negocio_tabctivity);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ButterKnife.bind(this);

        // Both fragments must exist before setupViewPager adds them, and the order in which they
        // are added fixes their page positions at 0 and 1.
        mNegocioFragment = NegocioFragment.newInstance();
        mOtrosFragment = OtrosFragment.newInstance();
        mGeneralDialog = new GeneralDialog(new ProgressDialog(this), this);

        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar installed the
        // toolbar on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.title_mis_datos);
        setupViewPager(viewpager);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Treats the toolbar's Up arrow exactly like Back and returns true to mark the event as
        // handled.
        onBackPressed();
        return true;
    }
    private void setupViewPager(ViewPager vp) {
        pagerAdapter = new TicketeaPagerAdapter(this.getSupportFragmentManager());
        pagerAdapter.addFragment(mNegocioFragment, getResources().getString(R.string.tab_mi_negocio));
        pagerAdapter.addFragment(mOtrosFragment, getResources().getString(R.string.tab_otros));
        // The adapter must be set before tabs.setupWithViewPager, so the tabs take their titles
        // from the two strings passed to addFragment.
        vp.setAdapter(pagerAdapter);

        // The listener only logs scroll and selection positions and changes no state.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                Log.e("POSICION 0=>", " "+i);

            }

            @Override
            public void onPageSelected(int i) {
                Log.e("POSICION 1=>", " "+i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        tabs.setupWithViewPager(vp);
    }

    @Override
    public void codProdSunat(int codigoProdSunat) {
        Log.e("NegocioTabctivity cOD"," COD PRODSUNAT ATORRANTE :"+codigoProdSunat);
        // Finds page 1 by the tag form android:switcher:<pager id>:<position>, so this requires
        // OtrosFragment to be attached under that tag already when NegocioFragment calls back.
        OtrosFragment otrosFragment = (OtrosFragment)  getSupportFragmentManager().findFragmentByTag("android:switcher:"+R.id.viewpager+":" + 1);
        // The code is passed on as the giro id; zero makes OtrosFragment refill its spinners
        // without choosing a giro.
        otrosFragment.displayReceivedData(codigoProdSunat);
    }
}
