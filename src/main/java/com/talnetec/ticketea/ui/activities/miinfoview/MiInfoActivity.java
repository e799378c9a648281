/*
 * Shows the business's current plan and its receipts in a tabbed ViewPager. onCreate binds the
 * views, sets up the toolbar and starts GetNegocioPlan. GetNegocioPlan shows the loading layout
 * mainContent0 and hides the tabs while a GET request fetches the plan for the stored business,
 * user and device. A non-null response saves its counters through SharedPreferenceUtils and keeps
 * the plan in negocioPlan, while a null body saves -1 instead. After a response or an error,
 * setupViewPager builds the tabs, and negocioPlan decides how many there are.
 */
package com.talnetec.ticketea.ui.activities.miinfoview;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.NegocioPlanResponse;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.miinfoview.fragments.MisRecibosFragment;
import com.talnetec.ticketea.ui.activities.miinfoview.fragments.PlanActualFragment;
import com.talnetec.ticketea.ui.adapters.TicketeaPagerAdapter;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.fox.Mensaje;

public class MiInfoActivity extends BaseActivity {

    private static final String TAG = "MiInfoActivity";
    @BindView(R.id.frame_container)
    public FrameLayout frameContainer;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    public TabLayout tabs;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.main_content0)
    public LinearLayout mainContent0;
    /**
     * Null until a non-null response arrives; setupViewPager reads it to choose which tabs to
     * show.
     */
    public NegocioPlanResponse negocioPlan;
    public TicketeaPagerAdapter pagerAdapter;
    /**
     * Both fragments are created once in onCreate and reused by every setupViewPager call, so
     * rebuilding the pager does not create new fragment objects.
     */
    private PlanActualFragment planActualFragment;
    private MisRecibosFragment misRecibosFragment;
    private int planActual;
    private GeneralDialog mGeneralDialog;
    private Environment environment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mi_info);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        environment = new Environment(this);
        misRecibosFragment = new MisRecibosFragment();
        planActualFragment = new PlanActualFragment();
        mGeneralDialog = new GeneralDialog(new ProgressDialog(this), this);
        // Binding must come before setSupportActionBar and GetNegocioPlan, because toolbar, tabs
        // and mainContent0 stay null until ButterKnife assigns them.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        setupDrawer(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.title_info);
        // The tabs are built only when this request answers or fails, so the pager has no adapter
        // until then.
        GetNegocioPlan();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves exactly like Back; returning true marks the event as handled.
        onBackPressed();
        return true;
    }

    /**
     * Each call resets the screen to its loading state. The request path takes the business id and
     * user id from Environment and the device code from android_id.
     */
    public void GetNegocioPlan() {
        mainContent0.setVisibility(View.VISIBLE);
        tabs.setVisibility(View.GONE);
        Log.e(TAG, "idNegocio " + environment.getIdNegocio());
        Log.e(TAG, "idUsuario " + environment.getIdUsuario());
        Log.e(TAG, "codDispositivo " + android_id);
        Environment environment = new Environment(this);
        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
        // The tag "GetNegocioPlan" identifies this request inside AndroidNetworking, and IMMEDIATE
        // gives it the library's highest priority.
        AndroidNetworking.get(ApiEndPoint.GET_NEGOCIO_PLAN_IDNEGOCIO)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idNegocio", "" + environment.getIdNegocio())
                .addPathParameter("idUsuario", "" + environment.getIdUsuario())
                .addPathParameter("codDispositivo", android_id)
                .setTag("GetNegocioPlan")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(NegocioPlanResponse.class, new ParsedRequestListener<NegocioPlanResponse>() {
                    @Override
                    public void onResponse(NegocioPlanResponse negocioPlanResponse) {
                        // The loading view is hidden before the null check, so the tabs appear
                        // whether or not a plan came back.
                        mainContent0.setVisibility(View.GONE);
                        tabs.setVisibility(View.VISIBLE);
                        if (negocioPlanResponse != null) {
                            Log.i(TAG, "onResponse: " + negocioPlanResponse.toString());
                            // Stores the plan id and the sales-note counters; note that
                            // "notaventa_emited" receives the maximum count and "notaventa_issued"
                            // the emitted count.
                            SharedPreferenceUtils.getInstance(MiInfoActivity.this).setValue("plan_activo", negocioPlanResponse.getTnPlanIdTnPlan());
                            SharedPreferenceUtils.getInstance(MiInfoActivity.this).setValue("notaventa_issued", negocioPlanResponse.getCant_notav_emitido());
                            SharedPreferenceUtils.getInstance(MiInfoActivity.this).setValue("notaventa_emited", negocioPlanResponse.getCant_notav_max());

                            Log.e("chicharron","onResponse :"+negocioPlanResponse.toString());

                            // Must be set before setupViewPager runs below, since that method
                            // reads negocioPlan to pick the tabs.
                            MiInfoActivity.this.setNegocioPlan(negocioPlanResponse);
                            //DOCUMENTOS
                            SharedPreferenceUtils.getInstance(MiInfoActivity.this).setValue("document_issued", negocioPlanResponse.getCantDocEmitido());
                            SharedPreferenceUtils.getInstance(MiInfoActivity.this).setValue("document_max", negocioPlanResponse.getCantDocMax());

                        } else {
                            // -1 in all five keys marks that no plan is available. negocioPlan is
                            // left as it was, so on a first load it stays null and both tabs are
                            // shown.
                            SharedPreferenceUtils.getInstance(MiInfoActivity.this).setValue("plan_activo", -1);
                            SharedPreferenceUtils.getInstance(MiInfoActivity.this).setValue("notaventa_issued", -1);
                            SharedPreferenceUtils.getInstance(MiInfoActivity.this).setValue("notaventa_emited", -1);
                            SharedPreferenceUtils.getInstance(MiInfoActivity.this).setValue("document_issued", -1);
                            SharedPreferenceUtils.getInstance(MiInfoActivity.this).setValue("document_max", -1);
                            Mensaje.addMsgOK(MiInfoActivity.this, "Tu Negocio", "Sin Afiliación", R.drawable.ticketea_logo);
                        }
                        setupViewPager(viewpager);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The pager is built even on failure. negocioPlan is unchanged, which on a
                        // first load means null and therefore two tabs.
                        setupViewPager(viewpager);
                        mainContent0.setVisibility(View.GONE);
                        tabs.setVisibility(View.VISIBLE);
                        // Only a body containing both "caducado" and "emitir" opens the disconnect
                        // dialog; any other error, including one with a null body, is only logged.
                        if (anError.getErrorBody() != null && anError.getErrorBody().contains("caducado") && anError.getErrorBody().contains("emitir"))
                            mensajeErrorDesconectado(anError.getErrorBody());
                        else {
                            Log.d("GET_PLANES", " " + anError.getMessage());
                            Log.d("GET_PLANES", " " + anError.getErrorCode());
                            Log.d("GET_PLANES", " " + anError.getResponse());
                            Log.d("GET_PLANES", " " + anError.getErrorDetail());
                            Log.d("GET_PLANES", " " + anError.getErrorBody());
                        }
                    }
                });
    }

    private void mensajeErrorDesconectado(String errorBody) {
        // The server's error body is handed to the dialog, and the button's click listener calls
        // cerrarSesion.
        Mensaje.DialogDesconectado(this, errorBody, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cerrarSesion();
            }
        });
    }

    public void setNegocioPlan(NegocioPlanResponse negocioPlan) {
        this.negocioPlan = negocioPlan;
    }

    /**
     * A fresh adapter is created on every call, replacing the previous tabs. Example: plan id 11
     * gives a single tab, planActualFragment titled planes_misplanes. Plan id 5, or a null
     * negocioPlan, gives two tabs: the plan first, then the receipts.
     */
    private void setupViewPager(ViewPager viewPager) {
        pagerAdapter = new TicketeaPagerAdapter(getSupportFragmentManager());
        if (negocioPlan != null) {
            Log.e("PLAN BASICO ", " " + negocioPlan.getTnPlanIdTnPlan());
            if (negocioPlan.getTnPlanIdTnPlan() != 11) {
                pagerAdapter.addFragment(planActualFragment, getResources().getString(R.string.title_miplan));
                pagerAdapter.addFragment(misRecibosFragment, getResources().getString(R.string.title_recibos));
            } else {
                pagerAdapter.addFragment(planActualFragment, getResources().getString(R.string.planes_misplanes));
            }
        } else {
            pagerAdapter.addFragment(planActualFragment, getResources().getString(R.string.title_miplan));
            pagerAdapter.addFragment(misRecibosFragment, getResources().getString(R.string.title_recibos));
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The listener only logs the selected page index; no other state changes on
                // selection.
                Log.e("POSITION=>", i + " ");
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // The TabLayout reads its tabs from the pager's adapter, so the adapter must be set before
        // this call.
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to planActualFragment regardless of request code;
        // misRecibosFragment receives none.
        planActualFragment.onActivityResult(requestCode, resultCode, data);
    }
}
