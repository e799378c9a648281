/*
 * Binds one PlanDto to a plan card. ButterKnife fills the view fields at construction.
 * poblarFormulario then sets fonts, colors, price, fee, limit and description, and decides whether
 * the contract button shows. That decision reads the static
 * DatosPersistentes.UI.PLAN_BASICO_CONTRATAR value and, for two of its values, document counters
 * held in SharedPreferences. Pressing the button passes the plan and the current adapter position
 * to the adapter's clickDetPlan callback.
 */
package com.talnetec.ticketea.ui.activities.catalogoPlanes.envoltura;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.ui.activities.catalogoPlanes.adaptador.CatalogoPlanesAdaptador;
import com.talnetec.ticketea.ui.activities.catalogoPlanes.dominio.PlanDto;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.util.Util;

public class CatalogoPlanesEnvoltura extends RecyclerView.ViewHolder {
    private static String TAG = CatalogoPlanesEnvoltura.class.getSimpleName();

    @BindView(R.id.label_nombre_plan)
    TextView label_nombre_plan;
    @BindView(R.id.label_plancontrol_costo)
    TextView label_plancontrol_costo;
    @BindView(R.id.label_plan_cantdocmax)
    TextView label_plan_cantdocmax;
    @BindView(R.id.label_plan_cuota)
    TextView label_plan_cuota;
    @BindView(R.id.label_descrip_plan)
    TextView label_descrip_plan;
    @BindView(R.id.btn_contratarPlan)
    Button btn_contratarPlan;
    @BindView(R.id.cardviewplan)
    CardView cardviewplan;
    private CatalogoPlanesAdaptador.clickDetPlan mClick;

    public CatalogoPlanesEnvoltura(@NonNull View itemView, CatalogoPlanesAdaptador.clickDetPlan click) {
        super(itemView);
        // Fills the @BindView fields through the generated binding class, which throws if the
        // layout lacks any of the ids, so this must run before poblarFormulario uses them.
        ButterKnife.bind(this, itemView);
        this.mClick = click;
    }

    public void poblarFormulario(final PlanDto planDto) {

        int plan_activo_persitencia = SharedPreferenceUtils.getInstance(itemView.getContext()).getIntValue("plan_activo", 0);
        Log.e("PLAN AC"," ACTIVO EN ENVOLTURA "+plan_activo_persitencia);
        Typeface typefaceBold = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/apercu_medium_webfont.ttf");
        label_nombre_plan.setTypeface(typefaceBold);
        label_descrip_plan.setTypeface(typefaceBold);
        label_plan_cuota.setTypeface(typefaceBold);
        label_plancontrol_costo.setTypeface(typefaceBold);
        label_plan_cantdocmax.setTypeface(typefaceBold);

        // Color.parseColor throws on a string it cannot read, so each plan needs a valid color.
        cardviewplan.setCardBackgroundColor(Color.parseColor(planDto.getColor()));
        label_nombre_plan.setText(planDto.getNombrePlan());

        // The listener is replaced on every bind, so a recycled card reports the plan it shows
        // now. getAdapterPosition is read at click time and reflects moves since binding.
        btn_contratarPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mClick.onClickDetalle(planDto, getAdapterPosition());
            }
        });
        // Exact comparison with 0.0: a tarifa of 0.0 shows GRATIS, and 25.0 shows S/ plus
        // Util.formatCoin(25.0).
        if (planDto.getTarifa() != 0.0) {
            label_plancontrol_costo.setText("S/ " + Util.formatCoin(planDto.getTarifa()));
        } else {
            label_plancontrol_costo.setText("GRATIS");
        }
        label_plan_cantdocmax.setTextColor(Color.parseColor(planDto.getColorEtiqueta()));
        // Both branches set visibility because holders are recycled. Without GONE, a card reused
        // from a plan with a fee would keep the old fee text.
        if (planDto.getCuotaActivacion() != 0.0) {
            label_plan_cuota.setVisibility(View.VISIBLE);
            label_plan_cuota.setTextColor(Color.parseColor(planDto.getColorEtiqueta()));
            label_plan_cuota.setText("-" + "Cuota de activación : S/ " + Util.formatCoin(planDto.getCuotaActivacion()));
        } else {
            label_plan_cuota.setVisibility(View.GONE);
        }
        label_descrip_plan.setTextColor(Color.parseColor(planDto.getColorEtiqueta()));
        label_plan_cantdocmax.setText("-" + "Emite " + planDto.getCantDocMax() + " boletas o facturas al mes");

        // Same reason: a recycled card must hide a previous plan's description.
        if (!Strings.isNullOrEmpty(planDto.getDescripcion())) {
            label_descrip_plan.setVisibility(View.VISIBLE);
            label_descrip_plan.setText(planDto.getDescripcion());
        } else {
            label_descrip_plan.setVisibility(View.GONE);
        }

        // Hidden first, so any value other than 11, 17 or 18 leaves the button hidden, including
        // on recycled cards.
        btn_contratarPlan.setVisibility(View.GONE);
        Log.e(TAG, DatosPersistentes.UI.ESTADO_NEGOCIO+" -WWW- "+DatosPersistentes.UI.PLAN_BASICO_CONTRATAR);
        // 11 always shows the button. 17 and 18 show it only when document_issued has reached
        // document_max. Both default to -1, so with neither stored, -1 >= -1 shows it. With issued
        // 5 and max 10, it stays hidden.
        if (DatosPersistentes.UI.PLAN_BASICO_CONTRATAR == 11) {
            btn_contratarPlan.setVisibility(View.VISIBLE);
        } else if(DatosPersistentes.UI.PLAN_BASICO_CONTRATAR == 17){
            Log.e("TAGG=>", " PLAN CONTRATAR=> 17");
            if(SharedPreferenceUtils.getInstance(itemView.getContext()).getIntValue("document_issued",-1) >= SharedPreferenceUtils.getInstance(itemView.getContext()).getIntValue("document_max",-1)){
                btn_contratarPlan.setVisibility(View.VISIBLE);
            }else {
                btn_contratarPlan.setVisibility(View.GONE);
            }
        } else if(DatosPersistentes.UI.PLAN_BASICO_CONTRATAR == 18){
            Log.e("TAGG=>", " PLAN CONTRATAR=> 18");
            // Same check as the 17 branch.
            if(SharedPreferenceUtils.getInstance(itemView.getContext()).getIntValue("document_issued",-1) >= SharedPreferenceUtils.getInstance(itemView.getContext()).getIntValue("document_max",-1)){
                btn_contratarPlan.setVisibility(View.VISIBLE);
            }else {
                btn_contratarPlan.setVisibility(View.GONE);
            }
        }
    }


}
