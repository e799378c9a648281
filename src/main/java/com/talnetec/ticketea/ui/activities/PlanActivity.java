/*
 * Shows the business's subscription area as tabs. On creation it requests the business's current
 * plan from the API and caches the plan's document and sales-note counters in shared preferences.
 * Only after that request finishes does it build the ViewPager, whose set of tabs depends on the
 * returned plan id. The static flags in DatosPersistentes.UI are state shared with other screens:
 * they choose the first tab, which fragment receives activity results, and how the plan catalogue
 * is shown after a monthly-payment error. As PagoMensualMvp.View it receives the payment
 * presenter's callbacks for progress, a Visa receipt dialog and errors.
 */
package com.talnetec.ticketea.ui.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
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
import com.talnetec.ticketea.ui.activities.comprobantevisanet.DialogComprobanteVisa;
import com.talnetec.ticketea.ui.activities.consultaDeudaMensual.dominio.PagoMensualDto;
import com.talnetec.ticketea.ui.activities.pagoMensual.PagoMensualMvp;
import com.talnetec.ticketea.ui.activities.pagoMensual.PagoMensualPresenter;
import com.talnetec.ticketea.ui.adapters.TicketeaPagerAdapter;
import com.talnetec.ticketea.ui.fragments.PlanesFormaPagoFragment;
import com.talnetec.ticketea.ui.fragments.PlanesMiRecibosFragment;
import com.talnetec.ticketea.ui.fragments.PlanesMisPlanesFragment;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.fox.Mensaje;

public class PlanActivity extends BaseActivity implements PagoMensualMvp.View
{
    private static final String TAG = "PlanActivity";

    @BindView(R.id.frame_container)
    public FrameLayout frameContainer;

    @BindView(R.id.viewpager)
    public ViewPager viewpager; // Vistas como fragmentos

    @BindView(R.id.toolbar)
    Toolbar toolbar; // Barra de tareas

    @BindView(R.id.tabs)
    public TabLayout tabs; // Pestañas

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    /**
     * Plan returned by the API. It stays null until a non-null response arrives, and
     * setupViewPager reads it to choose the tabs.
     */
    public NegocioPlanResponse negocioPlan;

    @BindView(R.id.main_content0)
    public LinearLayout mainContent0;

    private Environment environment;

    /**
     * These are kept as fields, not created per layout, because onActivityResult forwards results
     * to these exact instances. The receipts fragment is added to the pager only when the plan id
     * is not 11.
     */
    public PlanesMiRecibosFragment planesMiRecibosFragment;
    public PlanesFormaPagoFragment planesFormaPagoFragment;

    public TicketeaPagerAdapter pagerAdapter;

    private DialogFragment newFragment;

    private GeneralDialog mGeneralDialog;

    /**
     * Built in onCreate with this activity passed in as its PagoMensualMvp.View, which is why the
     * activity implements the three payment callbacks below.
     */
    private PagoMensualMvp.Presenter mPagoPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        environment = new Environment(this);
        // The fragments must exist before the request started below completes, since
        // setupViewPager adds them and onActivityResult may forward results to them.
        planesMiRecibosFragment = new PlanesMiRecibosFragment();
        planesFormaPagoFragment =  new PlanesFormaPagoFragment();
        mPagoPresenter=new PagoMensualPresenter(environment,this);
        setContentView(R.layout.activity_plan);
        mGeneralDialog = new GeneralDialog(new ProgressDialog(this), this);

        // Binding needs the layout set first. The bound toolbar, tabs and loading container are
        // then used by setSupportActionBar and GetNegocioPlan, so this call must come before both.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.planes_menu);

        // DRAWER MENU
        { super.setupDrawer(toolbar); }

        // The tabs are built only when this request finishes, in either of its callbacks, so the
        // pager has no adapter until then.
        GetNegocioPlan(); // Obtener NegocioPlan
    }

    private void setupViewPager(ViewPager mViewPager)
    {
        pagerAdapter = new TicketeaPagerAdapter(getSupportFragmentManager());

        Log.e(TAG, " NEGOCIO PLAN =>" + negocioPlan);

        if (negocioPlan != null)
        {
            Log.e("PLAN BASICO ", " " + negocioPlan.getTnPlanIdTnPlan());
            // Records the plan id in shared UI state: the catalogue offers "Contratar" to plan 11,
            // and to plans 17 and 18 once their documents are used up.
            DatosPersistentes.UI.PLAN_BASICO_CONTRATAR = negocioPlan.getTnPlanIdTnPlan();
            // Plan 11 gets two tabs: Mis planes at index 0 and Formas de pago at 1. Any other plan
            // gets three: Recibos at 0, Mis planes at 1 and Formas de pago at 2.
            if (negocioPlan.getTnPlanIdTnPlan() != 11)
            {
                pagerAdapter.addFragment(planesMiRecibosFragment, getResources().getString(R.string.planes_recibo));
                pagerAdapter.addFragment(new PlanesMisPlanesFragment(), getResources().getString(R.string.planes_misplanes));
                pagerAdapter.addFragment(planesFormaPagoFragment, getResources().getString(R.string.planes_formas_pago));
            }
            else
            {
                pagerAdapter.addFragment(new PlanesMisPlanesFragment(), getResources().getString(R.string.planes_misplanes));
                pagerAdapter.addFragment(planesFormaPagoFragment, getResources().getString(R.string.planes_formas_pago));
            }
        }
        else
        {
            // With no plan, because the request failed or returned an empty body, the same two-tab
            // layout as plan 11 is used.
            Log.e(TAG, "NEGOCIO PLAN ES NULL");
            pagerAdapter.addFragment(new PlanesMisPlanesFragment(), getResources().getString(R.string.planes_misplanes));
            pagerAdapter.addFragment(planesFormaPagoFragment, getResources().getString(R.string.planes_formas_pago));
        }

        mViewPager.setAdapter(pagerAdapter);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Asks the adapter to recheck its pages each time a tab is selected; how each page
                // reacts depends on the adapter.
                mViewPager.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });

        // Flags set by other screens choose the first tab, and each is reset after use so later
        // openings start at index 0. For example, CHANNEL "COBRANZA" with a three-tab plan opens
        // index 2, Formas de pago. When several flags are set, the last matching check below wins.
        if (DatosPersistentes.UI.CHANNEL.equalsIgnoreCase("COBRANZA"))
        {
            mViewPager.setCurrentItem(2);
            DatosPersistentes.UI.CHANNEL = "0";
        }

        if (DatosPersistentes.UI.FORMAS_PAGO_PLAN_ACTUAL.equalsIgnoreCase("1"))
        {
            // Index 3 is past the last tab in both layouts, and ViewPager clamps it to the last
            // page, which is Formas de pago.
            mViewPager.setCurrentItem(3);
            DatosPersistentes.UI.FORMAS_PAGO_PLAN_ACTUAL = "0";
        }

        if (DatosPersistentes.UI.FORMAS_PAGO_W==1)
        {
            mViewPager.setCurrentItem(3);
            DatosPersistentes.UI.FORMAS_PAGO_W = 0;
        }

        // Called after setAdapter so that the TabLayout takes its titles from the adapter's pages.
        tabs.setupWithViewPager(mViewPager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        super.onActivityResult(requestCode, resultCode, intent);

        // Results go to whichever fragment last set FRAGMENT_PLANACTIVITY: "F" routes to the
        // payment-methods fragment and "R" to the receipts fragment. With any other value, the
        // result gets only the default handling.
        if(DatosPersistentes.UI.FRAGMENT_PLANACTIVITY.equalsIgnoreCase("F"))
        {
            planesFormaPagoFragment.onActivityResult(requestCode, resultCode, intent);
        }
        else if(DatosPersistentes.UI.FRAGMENT_PLANACTIVITY.equalsIgnoreCase("R"))
        {
            planesMiRecibosFragment.onActivityResult(requestCode, resultCode, intent);
        }
    }


    public void onBackPressed()
    {
        super.onBackPressed();
        // After the default back handling, HomeActivity is started and this activity is finished.
        irHaciaAtras();
    }

    private void irHaciaAtras()
    {
        Intent intent = new Intent(this, HomeActivity.class);
        { startActivity(intent); }
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // The home item opens HomeActivity without finishing this screen, unlike the back path.
        if(id == R.id.action_home)
        {
            Intent intent = new Intent(this, HomeActivity.class);
            { startActivity(intent); }
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    public NegocioPlanResponse getNegocioPlan()
    {
        return negocioPlan;
    }

    /**
     * Only stores the plan; the tabs are not rebuilt until setupViewPager runs again.
     */
    public void setNegocioPlan(NegocioPlanResponse negocioPlan)
    {
        this.negocioPlan = negocioPlan;
    }

    /**
     * Petición para obtener el plan (si tiene) que tiene asociado
     */
    public void GetNegocioPlan()
    {
        // Shows the loading container and hides the tabs until one of the callbacks below swaps
        // them back.
        mainContent0.setVisibility(View.VISIBLE);
        tabs.setVisibility(View.GONE);

        Log.e(TAG, "URL=>" + ApiEndPoint.GET_NEGOCIO_PLAN_IDNEGOCIO + " idNegocio =" + environment.getIdNegocio());

        final Environment mEnvironment = new Environment(this);

        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
        // GET request with the business id, user id and device code as path parameters and the
        // client key in the x-api-key header. The body is parsed into a NegocioPlanResponse.
        AndroidNetworking
                .get(ApiEndPoint.GET_NEGOCIO_PLAN_IDNEGOCIO)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idNegocio", ""+ mEnvironment.getIdNegocio())
                .addPathParameter("idUsuario", "" + mEnvironment.getIdUsuario())
                .addPathParameter("codDispositivo", android_id)
                .setTag("GetNegocioPlan")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject
                (
                    NegocioPlanResponse.class, new ParsedRequestListener<NegocioPlanResponse>()
                    {
                        @Override
                        public void onResponse(NegocioPlanResponse response)
                        {
                            mainContent0.setVisibility(View.GONE);
                            tabs.setVisibility(View.VISIBLE);
                            // A null body is treated as a business with no plan: every cached
                            // counter becomes -1 and an OK message is shown. In both branches the
                            // tabs are built afterwards.
                            if ( response != null )
                            {
                                Log.e(TAG, "onResponse: mierda " + response.toString());
                                // Caches the plan id and counters under fixed keys.
                                // notaventa_issued receives the emitted sales-note count, while
                                // notaventa_emited receives the maximum.
                                SharedPreferenceUtils.getInstance(PlanActivity.this).setValue("plan_activo", response.getTnPlanIdTnPlan());
                                SharedPreferenceUtils.getInstance(PlanActivity.this).setValue("notaventa_issued", response.getCant_notav_emitido());
                                SharedPreferenceUtils.getInstance(PlanActivity.this).setValue("notaventa_emited", response.getCant_notav_max());
                                Log.e("chicharron","onResponse :"+ response.toString());
                                // Must be set before setupViewPager below, which reads negocioPlan
                                // to pick the tab layout.
                                setNegocioPlan(response);

                                SharedPreferenceUtils.getInstance(PlanActivity.this).setValue("document_issued", response.getCantDocEmitido());
                                SharedPreferenceUtils.getInstance(PlanActivity.this).setValue("document_max", response.getCantDocMax());
                            }
                            else
                            {
                                SharedPreferenceUtils.getInstance(PlanActivity.this).setValue("plan_activo", -1);
                                SharedPreferenceUtils.getInstance(PlanActivity.this).setValue("notaventa_issued", -1);
                                SharedPreferenceUtils.getInstance(PlanActivity.this).setValue("notaventa_emited", -1);
                                SharedPreferenceUtils.getInstance(PlanActivity.this).setValue("document_issued", -1);
                                SharedPreferenceUtils.getInstance(PlanActivity.this).setValue("document_max", -1);
                                Mensaje.addMsgOK (PlanActivity.this,"Tu Negocio", "Sin Afiliación", R.drawable.ticketea_logo);
                            }
                            setupViewPager(viewpager);
                        }


                        @Override
                        public void onError(ANError anError)
                        {
                            // On failure the tabs are still built from whatever negocioPlan holds,
                            // which is null on the first request, so the two-tab layout appears.
                            // The cached preferences are left unchanged.
                            setupViewPager(viewpager);
                            mainContent0.setVisibility(View.GONE);
                            tabs.setVisibility(View.VISIBLE);

                            Log.d("GET_PLANES", " " + anError.getMessage());
                            Log.d("GET_PLANES", " " + anError.getErrorCode());
                            Log.d("GET_PLANES", " " + anError.getResponse());
                            Log.d("GET_PLANES", " " + anError.getErrorDetail());
                            Log.d("GET_PLANES", " " + anError.getErrorBody());
                        }

                    }
                );
    }

    private void backHome(String message)
    {
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        intent.putExtra("mensaje", message);
        startActivity(intent);
    }

    private void backHome()
    {
        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
    }

    @Override
    public void showUpdatePagoMensual(boolean mShow)
    {
        // Passes the show or hide flag to the shared progress dialog, together with the
        // monthly-payment message.
        mGeneralDialog.showGeneraldialog(mShow, R.string.createPago_Mensual);
    }

    @Override
    public void showResponsePagoMensual(PagoMensualDto response)
    {
        // Only a payment whose estado is "P" opens the Visa receipt dialog; a null response or any
        // other state does nothing.
        if (response != null && response.getEstado().equalsIgnoreCase("P"))
        {
            newFragment = new DialogComprobanteVisa();
            newFragment.show(getSupportFragmentManager(), "dialogvisa");
            return;
        }
    }

    @Override
    public void onErrorPagoMensual(String msgError)
    {
        // A message containing "pendientes" is stored and the catalogue is reloaded in "In_Plan"
        // mode, with no toast. Any other message reloads the catalogue and is shown as a toast. A
        // null message only shows a generic retry toast.
        if (msgError != null)
        {
            if(msgError.contains("pendientes"))
            {
                Log.e("LLEGA AQUI =>","CONSULTA ");
                DatosPersistentes.UI
                        .PAGO_MENSUAL_RESPUESTA = msgError;
                DatosPersistentes.UI.CATALOGO_PLANES_SHOW = "In_Plan";
                mPresenter.LoadCatalogoPlanes();
            }
            else
            {
                mPresenter.LoadCatalogoPlanes();
                Toast.makeText(this, msgError, Toast.LENGTH_LONG).show();
            }
            return;
        }
        Toast.makeText(this, "No se púdo consultar la información intentelo nuevamente...!", Toast.LENGTH_LONG).show();
    }

    private String obtenerNombrePLan (int tipoPlan)
    {
        switch (tipoPlan)
        {
            case 1: return "Plan Control   S/ 49.90";
            case 2: return "Plan Bacan   S/ 59.90";
            case 3: return "Plan Bravo   S/ 49.90";
            case 4: return "Plan Super   S/ 79.90";
            case 5: return "Plan Mega   S/ 99.90";
            default: return "Plan Básico ";
        }
    }
}
