/*
 * Adapts a list of Plan objects to a list widget, showing each plan's name, its fee with an "S/ "
 * prefix and its maximum document count. getView reuses row views through a ViewHolder kept in the
 * view's tag and inflates a new row only when no view is offered for reuse.
 */
package com.talnetec.ticketea.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Plan;

import java.util.List;

public class PlanAdapter extends BaseAdapter {

    private static final String TAG = PlanAdapter.class.getSimpleName();
    private Context context;
    private List<Plan> lista;

    public PlanAdapter(Context context, List<Plan> lista) {
        this.context = context;
        this.lista = lista;
    }

    @Override
    public int getCount() {
        return this.lista.size();
    }

    @Override
    public Object getItem(int position) {
        return this.lista.get(position);

    }

    @Override
    public long getItemId(int position) {
        // Returns the position itself as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final Plan currentItem = lista.get(position);
        ViewHolder holder;


        // Inflation and the findViewById calls happen only for new rows; a reused row gets its
        // holder back from the tag.
        if(convertView==null){
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_plan, parent, false);

            holder = new ViewHolder();

            holder.label_plan_name = (TextView) convertView.findViewById(R.id.label_plan_name);
            holder.label_plan_tarifa = (TextView) convertView.findViewById(R.id.label_plan_tarifa);
            holder.label_plan_cant = (TextView) convertView.findViewById(R.id.label_plan_cant);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }



        holder.label_plan_name.setText(currentItem.getNombrePlan());
        // The fee and the count are appended to fixed text as they are, with no number formatting.
        holder.label_plan_tarifa.setText("S/ "+currentItem.getTarifa());
        holder.label_plan_cant.setText(currentItem.getCantDocMax()+" Documentos Electronicos");

        return convertView;
    }

    static class ViewHolder {
        TextView label_plan_name;
        TextView label_plan_tarifa;
        TextView label_plan_cant;

    }
}
