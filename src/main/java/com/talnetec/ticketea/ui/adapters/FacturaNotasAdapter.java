/*
 * Lists Documento rows in a RecyclerView, each showing series and number, registration date,
 * receiver RUC, business name and total, with a radio button for single selection. Tapping the
 * whole row passes the row's adapter position to the CustomItemClickListener given at
 * construction. Tapping the card inside the row stores that position in seleccionado and rebinds
 * every row. Binding checks the radio only on the row whose position equals seleccionado, so the
 * selection survives holder reuse. The Context is held weakly, and if it has been collected,
 * binding leaves the row untouched.
 */
package com.talnetec.ticketea.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.util.CustomItemClickListener;
import com.talnetec.ticketea.util.Util;

import java.lang.ref.WeakReference;
import java.util.List;

public class FacturaNotasAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<Documento> mDocArrayList;
    CustomItemClickListener listener;
    WeakReference<Context> mContextWeakReference;
    /** The row whose radio button was last checked, kept here because holders are reused. */
    int seleccionado = RecyclerView.NO_POSITION;

    /**
     * Keeps the caller's list object itself, so later changes to it appear after a notify call.
     * The Context is wrapped in a WeakReference so the adapter does not keep it alive.
     */
    public FacturaNotasAdapter(Context context, List<Documento> dArrayList, CustomItemClickListener listener) {
        mDocArrayList = dArrayList;
        mContextWeakReference = new WeakReference<>(context);
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final Context context = mContextWeakReference.get();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_factura_nota, parent, false);
        final ItemViewHolder holder = new ItemViewHolder(view, context);
        // The position is read at click time rather than at creation, because a holder is rebound
        // to different rows. It can be RecyclerView.NO_POSITION while a layout update is pending.
        view.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = mContextWeakReference.get();
        if (context == null) return;

        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        Documento currentItem = mDocArrayList.get(position);

        itemViewHolder.factura_correlativo.setText(String.format("%s-%s", currentItem.getSerie(), currentItem.getCorrelativo()));
        itemViewHolder.factura_fecha_registro.setText(String.format("%s", Util.formatDate1(currentItem.getFechaRegistro())));
        itemViewHolder.factura_cliente_ruc.setText(String.format("RUC %s", currentItem.getRutReceptor()));
        itemViewHolder.factura_cliente_nombre.setText(String.format("Raz. Social %s", currentItem.getRazonSocialReceptor()));
        itemViewHolder.factura_monto_total.setText(String.format("M. Total $ %s",currentItem.getMontoTotal()));
        // Example: after the card at position 2 is tapped, seleccionado is 2, so this line checks
        // row 2 and unchecks every other bound row, including a holder reused from row 2.
        itemViewHolder.rb_factura.setChecked(position == seleccionado);


        // Tapping the card checks this row's radio button and unchecks the others. The listener is
        // set again on every bind, so it always targets the current holder.
        itemViewHolder.cv_factura_nota.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemViewHolder.rb_factura.setChecked(true);
                // notifyDataSetChanged rebinds all visible rows so the previously checked radio is
                // cleared; without it only the tapped radio would change. If the holder is
                // mid-update, getAdapterPosition gives NO_POSITION and no row matches.
                seleccionado = itemViewHolder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDocArrayList.size();
    }

    /**
     * Looks up the row's views once at creation, so binding only has to set text and the checked
     * state.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView factura_correlativo;
        public TextView factura_fecha_registro;
        public TextView factura_cliente_ruc;
        public TextView factura_cliente_nombre;
        public TextView factura_monto_total;
        public CardView cv_factura_nota;
        public RadioButton rb_factura;


        public ItemViewHolder(View itemView, final Context context) {
            super(itemView);

            cv_factura_nota = itemView.findViewById(R.id.cv_factura_nota);
            factura_correlativo = itemView.findViewById(R.id.factura_correlativo);
            factura_fecha_registro = itemView.findViewById(R.id.factura_fecha_registro);
            factura_cliente_ruc = itemView.findViewById(R.id.factura_cliente_ruc);
            factura_cliente_nombre = itemView.findViewById(R.id.factura_cliente_nombre);
            factura_monto_total = itemView.findViewById(R.id.factura_monto_total);
            rb_factura = itemView.findViewById(R.id.rb_factura);

        }
    }
}
