/*
 * Shows a list of ReglasPlan items in item_regla_plan rows, each wrapped by a ReglasPlanEnvoltura,
 * and passes three kinds of row interaction to the callbacks given to the constructor.
 * onBindViewHolder fills the row through poblarFormulario and then attaches listeners to the
 * reduce view, the plus view and the cb_service checkbox. Each listener hands the bound item and
 * its position to clickMinus, clickPus or clickReglasPlan. The caller's list is kept by reference,
 * so changes to it show only after the caller notifies the adapter.
 */
package com.talnetec.ticketea.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.ReglasPlan;
import com.talnetec.ticketea.ui.activities.envolturas.ReglasPlanEnvoltura;

import java.util.List;

public class ReglasPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ReglasPlan> listReglasPan;
    private Context context;
    private clickReglasPlan mClickReglasPlan;
    private clickPus mClickPus;
    private clickMinus mClickMinus;

    public ReglasPlanAdapter(List<ReglasPlan> listReglasPan, Context context, clickReglasPlan mClickReglasPlan, clickPus mClickPus, clickMinus mClickMinus){
        this.listReglasPan = listReglasPan;
        this.mClickReglasPlan = mClickReglasPlan;
        this.context = context;
        this.mClickPus = mClickPus;
        this.mClickMinus = mClickMinus;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_regla_plan, parent, false);
        return new ReglasPlanEnvoltura(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The listeners are replaced on every bind, so a recycled row reports the item it shows
        // now, together with the position captured here.
        final ReglasPlan reglasPlan = listReglasPan.get(position);
        ((ReglasPlanEnvoltura) holder).poblarFormulario(reglasPlan);

        ((ReglasPlanEnvoltura) holder).tv_detail_reduce.setOnClickListener((View view) -> {
            // The checkbox itself is handed over so the receiver can read or set its state without
            // looking the row up again.
            mClickMinus.onClickMinus( reglasPlan, position, ((ReglasPlanEnvoltura) holder).cb_service);
        });

        ((ReglasPlanEnvoltura) holder).tv_detail_plus.setOnClickListener((View view) -> {
            mClickPus.onClickPlus( reglasPlan, position, ((ReglasPlanEnvoltura) holder).cb_service);
        });

        ((ReglasPlanEnvoltura) holder).cb_service.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            // Fires on any checked change, including changes made in code after this listener is
            // attached, and isChecked carries the new state.
            mClickReglasPlan.onClickDetalle(reglasPlan, isChecked, position);

        });

    }

    @Override
    public int getItemCount() {
        return listReglasPan.size();
    }


    public interface clickReglasPlan{
        void onClickDetalle(ReglasPlan reglasPlan, boolean lestado, int position);
    }

    public interface clickPus{
        void onClickPlus(ReglasPlan reglasPlan, int position, CheckBox chkItem);
    }

    public interface  clickMinus{
        void onClickMinus(ReglasPlan reglasPlan, int position, CheckBox chkItem);
    }


}
