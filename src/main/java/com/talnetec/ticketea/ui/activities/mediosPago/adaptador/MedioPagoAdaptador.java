/*
 * Adapts a list of payment-link operations to RecyclerView rows and makes the list filterable.
 * Each row shows the description, an optional series-folio line, the due date, the amount and a
 * colored status label. Tapping a row hands that operation and its position to the detail callback
 * given to the constructor. The adapter's list and filterList start out as the same list object
 * passed in.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.adaptador;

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

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Cotizacion;
import com.talnetec.ticketea.model.OperacionPagoLink;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class MedioPagoAdaptador extends RecyclerView.Adapter<MedioPagoAdaptador.MyViewHolder> implements Filterable {

    private static String TAG = "MedioPagoAdaptador";
    /**
     * Held weakly so the adapter does not keep the context alive; binding does nothing once it has
     * been collected.
     */
    private WeakReference<Context> mContextWeakReference;

    public List<OperacionPagoLink> operacionPagoLinkList;

    private onItemCotizacionClick mOitemClick;
    private onItemEliminarCotizacionClick mOnItemDelete;
    private onItemOperacionDetalle mOItemClickD;
    public OperacionPagoLinkFilter filter;
    public List<OperacionPagoLink> filterList;

    /**
     * filterList is reset to the current list on each call, but the filter is built only on the
     * first call and keeps the list it received then.
     */
    @Override
    public Filter getFilter() {
        filterList = operacionPagoLinkList;
        if (filter == null) {
            filter = new OperacionPagoLinkFilter(filterList, this);
        }
        return filter;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView number, date, razonSocialReceptor, price, categorie,anulado;
        public TextView rutReceptor;
        public ImageView ic_convertir, iv_eliminar_cot;

        MyViewHolder(View view, final Context context) {
            super(view);

            price = (TextView) view.findViewById(R.id.price);
            date = (TextView) view.findViewById(R.id.date);
            number = (TextView) view.findViewById(R.id.number);
            rutReceptor = (TextView) view.findViewById(R.id.rutReceptor);
            razonSocialReceptor = (TextView) view.findViewById(R.id.razonSocialReceptor);
            categorie = (TextView) view.findViewById(R.id.idCategorie);
            anulado = (TextView) view.findViewById(R.id.anulado);
            price = (TextView) view.findViewById(R.id.price);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("LLEGA AQUI=>", " CONCHATUMAREE ");
                    // NO_POSITION means the holder is not bound to an adapter position, for
                    // instance while its item is being removed, so the click is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    OperacionPagoLink operacion = getItem(position);
                    mOItemClickD.clickItemDetalle(operacion, position);
                }
            });
        }
    }

    public MedioPagoAdaptador(Context context, List<OperacionPagoLink> operacionPagoLinkList, onItemCotizacionClick mOitemClick, onItemOperacionDetalle onItemOperacionDetalle, onItemEliminarCotizacionClick onItemEliminarCotizacionClick) {
        mContextWeakReference = new WeakReference<>(context);
        this.operacionPagoLinkList = operacionPagoLinkList;
        this.filterList = operacionPagoLinkList;
        this.mOitemClick = mOitemClick;
        this.mOItemClickD = onItemOperacionDetalle;
        this.mOnItemDelete = onItemEliminarCotizacionClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = mContextWeakReference.get();
        // Rows are inflated with the parent's context and attachToRoot false, since RecyclerView
        // attaches them itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pagolink_row, parent, false);
        return new MyViewHolder(itemView, context);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        String estado = "Pendiente";
        Context context = mContextWeakReference.get();
        Log.e(TAG, "ENTRRO AQUI" + context);
        // If the context is gone the holder is left as it was, possibly still showing a previous
        // row's data.
        if (context == null) {
            return;
        }
        OperacionPagoLink operacionPagoLink = operacionPagoLinkList.get(position);
        holder.number.setText(operacionPagoLink.getDescripcion().toUpperCase());
        Log.e(TAG, " " + operacionPagoLink.getDescripcion());

        // Any nonzero document type shows a series-folio line, e.g. series F001 and folio 45 give
        // F001-45; type 0 hides the line.
        if (!(operacionPagoLink.getTipoDoc() == 0)) {
            holder.razonSocialReceptor.setVisibility(View.VISIBLE);
            holder.razonSocialReceptor.setText(operacionPagoLink.getSerie() + "-" + operacionPagoLink.getFolioref());
        }else{
            holder.razonSocialReceptor.setVisibility(View.GONE);
        }

        // The due date is shown as dd/MM/yyyy HH:mm:ss in the device's default locale.
        holder.date.setText(String.format("Fecha : %s", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(operacionPagoLink.getFechaVencimiento())));
        // Locale.ENGLISH fixes the decimal point, so an amount of 12.5 shows as S/ 12.50 whatever
        // the device locale.
        holder.price.setText("S/ " + String.format(Locale.ENGLISH, "%.2f", operacionPagoLink.getMonto(), 2));
        // Status is compared ignoring case; an unrecognized value keeps the Pendiente text and
        // leaves the label background unchanged.
        if (operacionPagoLink.getEstadoOrden().equalsIgnoreCase("PENDING")) {
            holder.categorie.setBackgroundResource(R.drawable.text_corner_pagopendiente);
        } else if (operacionPagoLink.getEstadoOrden().equalsIgnoreCase("EXPIRED")) {
            holder.categorie.setBackgroundResource(R.drawable.text_corner_pagovencido);
            estado = "Vencido";
        } else if (operacionPagoLink.getEstadoOrden().equalsIgnoreCase("COMPLETED")) {
            holder.categorie.setBackgroundResource(R.drawable.text_corner_pagorealizado);
            estado = "Pagado";
        }

        holder.categorie.setText(estado);
    }

    @Override
    public int getItemCount() {
        // The count comes from operacionPagoLinkList, so rows reflect that field whatever
        // filterList holds.
        return operacionPagoLinkList.size();
    }

    public OperacionPagoLink getItem(int position) {
        return operacionPagoLinkList.get(position);
    }

    public interface onItemCotizacionClick {
        void clickCotizacion(Cotizacion cotizacion, int position);
    }

    /**
     * Receives the tapped operation and its adapter position from the row click listener.
     */
    public interface onItemOperacionDetalle {
        void clickItemDetalle(OperacionPagoLink operacionPagoLink, int position);
    }

    public interface onItemEliminarCotizacionClick {
        void clickDeleteCotizacion(Cotizacion cotizacion, int position);
    }
}
