/*
 * Hosts a two-tab pager of active and blocked device sessions and loads the session list for the
 * current business through ListaPresenter. onCreate binds the views, creates both fragments once
 * and requests the sessions, and the toolbar's sync action repeats that request. Each response
 * rebuilds the pager, then hands the same unfiltered list to both fragments, which filter it
 * themselves. The fragments are looked up by a tag built from the pager id and page position, so a
 * page whose fragment is not yet in the fragment manager gets nothing from that response.
 */
package com.talnetec.ticketea.dispositivosVinculados;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.dispositivosVinculados.DispositivosBloqueados.DispositivosBloqueadosFragment;
import com.talnetec.ticketea.dispositivosVinculados.dispisitivosActivos.DispositivosActivosFragment;
import com.talnetec.ticketea.dispositivosVinculados.dispositivosmvp.ListaMvp;
import com.talnetec.ticketea.dispositivosVinculados.dispositivosmvp.ListaPresenter;
import com.talnetec.ticketea.dispositivosVinculados.modelo.ResponseListaSesionesDto;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.ui.adapters.TicketeaPagerAdapter;
import com.talnetec.ticketea.ui.util.GeneralDialog;

import java.util.List;

public class MisDispositivosActivity extends AppCompatActivity implements ListaMvp.View, DispositivosActivosFragment.ListaDispositivos {





    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    public TabLayout tabs;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.frame_container)
    public FrameLayout frameContainer;
    @BindView(R.id.main_content0)
    public LinearLayout mainContent0;
    private DispositivosActivosFragment dispositivosActivosFragment;
    private DispositivosBloqueadosFragment dispositivosBloqueadosFragment;
    public TicketeaPagerAdapter pagerAdapter;


    private GeneralDialog mGeneralDialog;

    private Environment mEnvironment;

    private ListaMvp.Presenter mListaPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mis_dispositivos);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ButterKnife.bind(this);
        // These two instances are reused by every pager rebuild in setupViewPager.
        dispositivosActivosFragment = DispositivosActivosFragment.newInstance();
        dispositivosBloqueadosFragment = DispositivosBloqueadosFragment.newInstance();
        mGeneralDialog = new GeneralDialog(new ProgressDialog(this), this);
        setSupportActionBar(toolbar);
        // setSupportActionBar must come first, or getSupportActionBar would return null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Mis Dispositivos");
        mEnvironment = new Environment(this);
        mListaPresenter = new ListaPresenter(mEnvironment, this);

        // First load; the result reaches the tabs through showResponseListaDispositivo, or onError
        // on failure.
        mListaPresenter.LoadSesiones(mEnvironment.getIdNegocio());


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_vista_doc_pendientes, menu);
        // The sync item uses a custom action view, so its clicks arrive on this text view rather
        // than through onOptionsItemSelected.
        MenuItem item = menu.findItem(R.id.action_sync_pendientes);
        View view = item.getActionView();
        AppCompatTextView textView = view.findViewById(R.id.appCompatTextViewSync);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListaPresenter.LoadSesiones(mEnvironment.getIdNegocio());
            }
        });
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a new adapter on every call: active devices at position 0, blocked devices at 1.
     */
    private void setupViewPager(ViewPager viewPager) {
        pagerAdapter = new TicketeaPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(dispositivosActivosFragment, getResources().getString(R.string.tab_dispositivosac));
        pagerAdapter.addFragment(dispositivosBloqueadosFragment, getResources().getString(R.string.tab_dispositivosbloq));
        viewPager.setAdapter(pagerAdapter);

        // Clearing first keeps repeated rebuilds from stacking listeners; the listener added here
        // only logs positions.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.e("POSICION 0=>"," "+position);
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("POSICION 1=>"," "+position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Creates one tab per adapter page, titled by the two strings added above.
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves exactly like the back button.
        onBackPressed();
        return true;
    }

    @Override
    public void showLoadingListaDispositivo(boolean mostrar) {
        mGeneralDialog.showGeneraldialog(mostrar,R.string.load_sesiones);
    }

    /**
     * Both branches build the pager and pass the list on, so an empty list also replaces the
     * sessions shown before.
     */
    @Override
    public void showResponseListaDispositivo(List<ResponseListaSesionesDto> resLis) {
        if (resLis.size()>0){
        setupViewPager(viewpager);
        setListaDispositivos(resLis);
        }else{
            setupViewPager(viewpager);
            setListaDispositivos(resLis);
        }

    }

    @Override
    public void onError(String error) {
        mensajeErrorSnackBar(error);
    }

    private void mensajeErrorSnackBar(String mensaje) {
        // Anchored on the main layout and drawn with a red background.
        Snackbar snackbar = Snackbar.make(mainContent0, mensaje, Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
        View snackbarView = snackbar.getView();

        snackbarView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_rojo));
        snackbar.show();
    }


    @Override
    public void setListaDispositivos(List<ResponseListaSesionesDto> listaSesionesDtos) {

        // For a pager id N, the first page is looked up as "android:switcher:N:0". The cast relies
        // on setupViewPager adding the active-devices fragment first.
        DispositivosActivosFragment displayFragmentA = (DispositivosActivosFragment) getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":0");

        if (displayFragmentA != null) displayFragmentA.displayReceivedData(listaSesionesDtos);

        // Page 1 holds the blocked-devices fragment, the second one added in setupViewPager.
        DispositivosBloqueadosFragment displayFragmentB = (DispositivosBloqueadosFragment) getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":1");
        // Each null check skips a page whose fragment is not in the fragment manager yet.
        if (displayFragmentB != null) displayFragmentB.displayReceivedData(listaSesionesDtos);
    }
}
