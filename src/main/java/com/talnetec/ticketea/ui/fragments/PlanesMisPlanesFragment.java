/*
 * Shows the plans held in the shared DatosPersistentes state as a list and sends two actions out
 * of it. A row tap stores the plan id and starts the affiliation flow; the recharge button checks
 * the stored plan and affiliation values before starting the recharge screen. Nothing is fetched
 * here, and an empty or absent catalogue replaces the list with noInfoView. ButterKnife binds the
 * views in onCreateView and releases them in onDestroyView, so the bound fields are usable only
 * between those two calls.
 */
package com.talnetec.ticketea.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.ui.activities.PlanActivity;
import com.talnetec.ticketea.ui.activities.RecargaPlanActivity;
import com.talnetec.ticketea.ui.activities.afiliate.phoneauth.VerificacionDatosActivity;
import com.talnetec.ticketea.ui.activities.catalogoPlanes.adaptador.CatalogoPlanesAdaptador;
import com.talnetec.ticketea.ui.activities.catalogoPlanes.dominio.PlanDto;
import com.talnetec.ticketea.ui.util.DatosPersistentes;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * "Mis planes" tab of PlanActivity: the plan catalogue that BaseActivity/HomeActivity loaded into
 * DatosPersistentes.UI.responsePlanesDto, one card per plan. A card's "Contratar" (shown by
 * CatalogoPlanesEnvoltura only for the plans that may contract) keeps the plan in
 * UI.planContratar and opens the contact data step of the affiliation. The recharge button opens
 * RecargaPlanActivity under the same rules as PlanActualFragment's "Recargas" (not plan 11, only
 * affiliated businesses, not while the plan is suspended).
 */
public class PlanesMisPlanesFragment extends Fragment {

    /**
     * Bound by ButterKnife from fragment_planes_mis_planes. If the id of a required binding is
     * missing from that layout, bind throws.
     */
    @BindView(R.id.label_plancontrol_costo)
    TextView labelPlancontrolCosto;
    @BindView(R.id.btn_plancontrol_recarga)
    MaterialButton btnPlancontrolRecarga;
    @BindView(R.id.btn_plancontrol_cambia)
    MaterialButton btnPlancontrolCambia;
    @BindView(R.id.selectedName)
    CardView selectedName;
    @BindView(R.id.label_planbacan_costo)
    TextView labelPlanbacanCosto;
    @BindView(R.id.btn_planbacan_recarga)
    MaterialButton btnPlanbacanRecarga;
    @BindView(R.id.btn_planbacan_cambia)
    MaterialButton btnPlanbacanCambia;
    @BindView(R.id.label_planbravo_costo)
    TextView labelPlanbravoCosto;
    @BindView(R.id.label_plansuper_costo)
    TextView labelPlansuperCosto;
    @BindView(R.id.btn_planbravo_recarga)
    MaterialButton btnPlanbravoRecarga;
    @BindView(R.id.btn_planbravo_cambia)
    MaterialButton btnPlanbravoCambia;
    @BindView(R.id.btn_plansuper_recarga)
    MaterialButton btnPlansuperRecarga;
    @BindView(R.id.btn_plansuper_cambia)
    MaterialButton btnPlansuperCambia;
    @BindView(R.id.layout_pago_control)
    LinearLayout layoutPagoControl;
    @BindView(R.id.layout_pago_bacan)
    LinearLayout layoutPagoBacan;
    @BindView(R.id.layout_pago_bravo)
    LinearLayout layoutPagoBravo;
    @BindView(R.id.layout_pago_super)
    LinearLayout layoutPagoSuper;
    @BindView(R.id.layout_pago_mega)
    LinearLayout layoutPagoMega;
    @BindView(R.id.btn_planmega_recarga)
    MaterialButton btnPlanmegaRecarga;
    @BindView(R.id.btn_planmega_cambia)
    MaterialButton btnPlanmegaCambia;
    @BindView(R.id.label_planmega_costo)
    TextView labelPlanmegaCosto;
    @BindView(R.id.btn_planes_recarga)
    Button btnPlanesRecarga;
    @BindView(R.id.dialog_msg1)
    TextView dialog_msg1;
    @BindView(R.id.dialog_msg2)
    TextView dialog_msg2;
    @BindView(R.id.dialog_msg3)
    TextView dialog_msg3;
    @BindView(R.id.dialog_msg4)
    TextView dialog_msg4;
    @BindView(R.id.dialog_msg5)
    TextView dialog_msg5;
    @BindView(R.id.texts1)
    TextView texts1;
    @BindView(R.id.texts2)
    TextView texts2;
    @BindView(R.id.texts3)
    TextView texts3;
    @BindView(R.id.texts4)
    TextView texts4;
    @BindView(R.id.texts5)
    TextView texts5;
    @BindView(R.id.planes_list)
    RecyclerView planes_list;
    @BindView(R.id.noInfoView)
    View noInfoView;

    /**
     * Returned by bind; onDestroyView uses it to drop the view references.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_planes_mis_planes, container, false);
        unbinder = ButterKnife.bind(this, view);

        // A new list is filled so that a null response, or a null list inside it, gives an empty
        // catalogue instead of a null adapter list.
        List<PlanDto> planes = new ArrayList<>();
        if (DatosPersistentes.UI.responsePlanesDto != null && DatosPersistentes.UI.responsePlanesDto.getResponsePlanes() != null) {
            planes.addAll(DatosPersistentes.UI.responsePlanesDto.getResponsePlanes());
        }
        planes_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter's callback passes the plan and its position, but only the plan is used.
        planes_list.setAdapter(new CatalogoPlanesAdaptador(planes, (planDto, position) -> contratarPlan(planDto)));
        // The two visibilities are always opposite: an empty catalogue shows only noInfoView.
        noInfoView.setVisibility(planes.isEmpty() ? View.VISIBLE : View.GONE);
        planes_list.setVisibility(planes.isEmpty() ? View.GONE : View.VISIBLE);

        btnPlanesRecarga.setOnClickListener(v -> recargarPlan());
        return view;
    }

    /** Step 1 of the affiliation (contact data and phone check) for the chosen plan. */
    private void contratarPlan(PlanDto planDto) {
        // Stored before the activity starts, so the affiliation screens can read from the shared
        // state which plan is being contracted.
        DatosPersistentes.UI.planContratar = planDto.getIdTnPlan();
        startActivity(new Intent(getActivity(), VerificacionDatosActivity.class));
    }

    private void recargarPlan() {
        // When nothing is stored, these default to -1 for the active plan and 0 for the
        // affiliation state. Neither default counts as affiliated in the check below.
        int planActivo = SharedPreferenceUtils.getInstance(getActivity()).getIntValue("plan_activo", -1);
        int afiliado = SharedPreferenceUtils.getInstance(getActivity()).getIntValue("afiliacion_completa", 0);
        // Blocked when the active plan is 11, or when neither VER_PLAN nor the stored affiliation
        // state equals 3. For example, plan 5 with VER_PLAN 1 and afiliacion_completa 3 passes,
        // but plan 11 is blocked whatever the other two hold.
        if (planActivo == 11 || (DatosPersistentes.UI.VER_PLAN != 3 && afiliado != 3)) {
            new AlertDialog.Builder(getActivity())
                    .setMessage("Esta opción es solo para clientes afiliados con facturacion electronica")
                    .setPositiveButton("Aceptar", null)
                    .show();
            return;
        }
        // The suspension check runs only when the host is PlanActivity with a loaded plan; estado
        // "S" in either case stops the recharge. Under any other host this step is skipped.
        if (getActivity() instanceof PlanActivity && ((PlanActivity) getActivity()).getNegocioPlan() != null
                && "S".equalsIgnoreCase(((PlanActivity) getActivity()).getNegocioPlan().getEstado())) {
            new AlertDialog.Builder(getActivity())
                    .setMessage("Tu plan está suspendido: paga tu recibo pendiente para recargar documentos.")
                    .setPositiveButton("Aceptar", null)
                    .show();
            return;
        }
        // The current VER_PLAN is saved as load_plan before RecargaPlanActivity starts, so that
        // screen can find it in preferences.
        SharedPreferenceUtils.getInstance(getActivity()).setValue("load_plan", DatosPersistentes.UI.VER_PLAN);
        startActivity(new Intent(getActivity(), RecargaPlanActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView clears the bound view fields. The next onCreateView
        // inflates and binds a fresh view.
        unbinder.unbind();
    }
}
