package com.talnetec.ticketea.ui.activities.planActual;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.miinfoview.fragments.PlanActualFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * "Mi plan" on its own screen (opened from the drawer header while the business is not fully
 * affiliated, BaseActivity.showResponseNegocio22): the Activity twin of PlanActualFragment, which
 * it hosts. Quota, days left, pending receipt with VisaNet payment and "Recargas" are the
 * fragment's; this screen adds the toolbar and hands the activity results (VisaNet's request code
 * 58937 comes back to the activity) to the fragment.
 */
public class PlanActualActivity extends AppCompatActivity {

    @BindView(R.id.label_plan_razonsocial)
    TextView labelPlanRazonsocial;
    @BindView(R.id.label_plan_planactual)
    TextView labelPlanPlanactual;
    @BindView(R.id.label_plan_barstatus)
    TextView labelPlanBarstatus;
    @BindView(R.id.label_plan_emitidos)
    TextView labelPlanEmitidos;
    @BindView(R.id.label_plan_disponibles)
    TextView labelPlanDisponibles;
    @BindView(R.id.btn_planes_recarga_actual)
    MaterialButton btnRecargas;
    @BindView(R.id.bar_plan_status)
    RoundCornerProgressBar barPlanStatus;
    @BindView(R.id.bar_plan_periodo)
    RoundCornerProgressBar barPlanPeriodo;
    @BindView(R.id.label_plan_periodo_dia)
    TextView labelPlanPeriodoDia;
    @BindView(R.id.bar_cicle_plan_periodo)
    CircularProgressBar barCiclePlanPeriodo;
    @BindView(R.id.label_plan_periodo_inicial)
    TextView labelPlanPeriodoInicial;
    @BindView(R.id.label_plan_periodo_final)
    TextView labelPlanPeriodoFinal;
    @BindView(R.id.label_plan_estado)
    TextView labelPlanEstado;
    @BindView(R.id.label_forma_pago)
    TextView labelFormaPago;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.noInfoView)
    View noInfoView;
    @BindView(R.id.viewPlanActual)
    View viewPlanActual;
    @BindView(R.id.viewReciboPendiente)
    View ViewRecibo;
    @BindView(R.id.labelnumRecibo)
    TextView labelnumRecibo;
    @BindView(R.id.labelVencimiento)
    TextView labelVencimiento;
    @BindView(R.id.label_paga_aqui)
    TextView label_paga_aqui;
    @BindView(R.id.labelDeuda)
    TextView labelDeuda;
    @BindView(R.id.mensajeVisa)
    TextView mensajeVisa;
    @BindView(R.id.viewReciboSinPendiente)
    View viewReciboSinPendiente;
    @BindView(R.id.caritaFeliz)
    ImageView imagenCarita;

    private PlanActualFragment planActualFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            planActualFragment = PlanActualFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, planActualFragment)
                    .commitNow();
        } else {
            planActualFragment = (PlanActualFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
    }

    /** The fragment's views exist once the activity has started, so the binding waits for it. */
    @Override
    protected void onStart() {
        super.onStart();
        if (toolbar == null) {
            ButterKnife.bind(this);
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setTitle(R.string.title_miplan);
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // VisaNet is opened with the activity, so its answer arrives here, not at the fragment.
        if (planActualFragment != null && requestCode == 58937) {
            planActualFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
