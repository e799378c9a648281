/*
 * Binds a list of Guia records into rows of the guias_remision_row layout. Each row shows the
 * serie and correlativo, the registration date, and the receptor's RUC and business name, and its
 * price view is hidden. A tap on a row turns the holder's adapter position into a Guia through
 * getItem and passes both to the onItemGuiaRemisionClick callback. The list given to the
 * constructor is kept by reference, so the caller owns its contents and must notify the adapter
 * after changing it.
 */
package com.talnetec.ticketea.guias_remision.adaptador;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Guia;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.List;

public class GuiasRemisionAdaptador extends RecyclerView.Adapter<GuiasRemisionAdaptador.MyViewHolder> implements Filterable {
    private static String TAG = GuiasRemisionAdaptador.class.getSimpleName();
    /**
     * Both fields start as the same list object, and counting, binding and getItem all read
     * mGuiaRemisionList.
     */
    public List<Guia> mGuiaRemisionList, filterList;
    private onItemGuiaRemisionClick mOitemClick;
    /**
     * A weak reference lets the host context be collected while the adapter lives on; binding is
     * skipped once it has been cleared.
     */
    private WeakReference<Context> mContextWeakReference;
    Environment environment;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView priceGuia, dateGuiaRemision, txtCorrelativoGuia,txtRucGuia,txtRazonSocialGuia;
        public ImageView ic_convertir, iv_eliminar_cot;

        MyViewHolder(View view, final Context context) {
            super(view);
            priceGuia = (TextView) view.findViewById(R.id.priceGuia);
            dateGuiaRemision = (TextView) view.findViewById(R.id.dateGuiaRemision);
            txtCorrelativoGuia = (TextView) view.findViewById(R.id.txtCorrelativoGuia);
            txtRucGuia = (TextView) view.findViewById(R.id.txtRucGuia);
            txtRazonSocialGuia = (TextView) view.findViewById(R.id.txtRazonSocialGuia);
            ic_convertir = (ImageView) view.findViewById(R.id.ic_convertir);
            iv_eliminar_cot = (ImageView) view.findViewById(R.id.iv_eliminar_cot);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives NO_POSITION while the holder is removed or a layout
                    // is pending, and returning early keeps getItem from being called with -1.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Guia guia = getItem(position);
                    // The callback passed to the constructor must be non-null by the time a row is
                    // tapped.
                    mOitemClick.clickGuiaRemision(guia, position);
                }
            });
        }
    }

    public GuiasRemisionAdaptador(Context context, List<Guia> guiaList, onItemGuiaRemisionClick itemClick) {
        mContextWeakReference = new WeakReference<>(context);
        mGuiaRemisionList = guiaList;
        this.filterList = guiaList;
        mOitemClick = itemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = mContextWeakReference.get();
        // The parent's context and attachToRoot false let RecyclerView size the row from the
        // parent and attach it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.guias_remision_row, parent, false);
        return new MyViewHolder(itemView, context);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Context context = mContextWeakReference.get();
        Log.e(TAG, "ENTRRO AQUI"+context);
        // When the context is gone the holder keeps whatever text an earlier binding left in it.
        if (context == null) {
            return;
        }

        final Guia guia = mGuiaRemisionList.get(position);
        Log.e(TAG, " "+guia.getEmpTransporte());
        // The text is set in both branches because holders are recycled, so a row without an id
        // must not show the previous row's number; for example, serie T001 and correlativo 25 give
        // "T001 - Nº 25".
        if (!Strings.isNullOrEmpty(guia.getIdTN_Guia()) ) {
            holder.txtCorrelativoGuia.setText(String.format("%s - Nº %s", guia.getSerie(), guia.getCorrelativo()));
        } else {
            holder.txtCorrelativoGuia.setText("");
        }
        // The pattern gives a two-digit day and month, a four-digit year and 24-hour time,
        // formatted with the device's default locale.
        String fecha = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
                .format(guia.getFecha_registro());
        holder.dateGuiaRemision.setText(String.format("Fecha de Registro : %s", fecha));

        holder.txtRucGuia.setText(String.format("RUC : %s",guia.getRuT_receptor()));
        holder.txtRazonSocialGuia.setText(String.format("R.Social : %s",guia.getRazon_social_receptor()));
        // The price view is hidden on every bind, so it never shows in this list.
        holder.priceGuia.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        // The row count comes from the same list that binding indexes, so positions stay in step
        // with getItem.
        return mGuiaRemisionList.size();
    }

    public Guia getItem(int position) {
        return mGuiaRemisionList.get(position);
    }

    /**
     * Receives the tapped Guia together with the adapter position it was read from.
     */
    public interface onItemGuiaRemisionClick {
        void clickGuiaRemision(Guia guia, int adapterPosition);
    }

    @Override
    public Filter getFilter() {
        return null;
    }
}
