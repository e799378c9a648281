/*
 * Shows Documento records as ticketea_list_row rows, each with the number, amount, document kind,
 * void marker, receiver and seller details and registration date, and reports row taps to a
 * CustomItemClickListener by adapter position. Rows are drawn from TicketeasList. filterList
 * starts as the same list and feeds the TicketaFilter that getFilter builds. The context is held
 * through a WeakReference, and binding is skipped once it has been collected.
 */
package com.talnetec.ticketea.ui.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.ui.filter.TicketaFilter;
import com.talnetec.ticketea.util.CustomItemClickListener;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class TicketeaRecyclerAdapter extends RecyclerView.Adapter<TicketeaRecyclerAdapter.MyViewHolder>
        implements Filterable {

    /**
     * Rows are bound from this list; it is public and not copied, so any code that replaces or
     * edits it must notify the adapter.
     */
    public List<Documento> TicketeasList;
    public List<Documento> filterList;
    private Context context;
    private CustomItemClickListener listener;
    private TicketaFilter filter;
    private WeakReference<Context> mContextWeakReference;

    /**
     * Leaves both lists null, so setTicketeaList must run before the RecyclerView asks for
     * getItemCount, which would otherwise throw NullPointerException.
     */
    public TicketeaRecyclerAdapter(Context context, CustomItemClickListener listener) {
        this.listener = listener;

        this.mContextWeakReference = new WeakReference<>(context);
    }

    public TicketeaRecyclerAdapter(Context context, List<Documento> ticketeasList, CustomItemClickListener listener) {
        this.TicketeasList = ticketeasList;
        this.filterList = ticketeasList;
        this.listener = listener;
        this.context = context;
        this.mContextWeakReference = new WeakReference<>(context);

    }


    /**
     * Replaces both lists without notifying; the caller must call notifyDataSetChanged. A
     * TicketaFilter built earlier keeps the old filterList.
     */
    public void setTicketeaList(List<Documento> list) {
        this.TicketeasList = list;
        this.filterList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context mContext = this.mContextWeakReference.get();
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ticketea_list_row, parent, false);
        final MyViewHolder viewHolder = new MyViewHolder(itemView, mContext);
        // The position is read at tap time, so it stays correct as the holder is reused; it can be
        // NO_POSITION (-1) while a change is pending.
        itemView.setOnClickListener((View v) ->
                listener.onItemClick(v, viewHolder.getAdapterPosition())
        );
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Context mContext = this.mContextWeakReference.get();
        // With a collected context the row keeps whatever it showed before.
        if (mContext == null) {
            return;
        }

        final Documento ticketea = TicketeasList.get(position);
        // Null receiver fields become empty strings, so the emptiness checks below cover both
        // cases.
        String rutReceptor = ticketea.getRutReceptor() == null ? "" : ticketea.getRutReceptor();
        String razonSocialReceptor = ticketea.getRazonSocialReceptor() == null ? "" : ticketea.getRazonSocialReceptor();
        String nameUserVendedor = ticketea.getNombreusuario();

        Log.e("NOMBRE USUARIO =>", ticketea.getNombreusuario() + " ADAPTADOR ");

        String categorie;
        // Every code other than USD shows S/. For example, USD with a total of 12.5 displays "$
        // 12.50", and Locale.ENGLISH keeps the dot as the decimal separator.
        String simbolMoneda = ticketea.getTipoMoneda().equals("USD") ? "$" : "S/";


        // For example, serie F001 and correlativo 42 give "F001 - Nº 42".
        holder.number.setText(String.format("%s - Nº %s", ticketea.getSerie(), ticketea.getCorrelativo()));
        //SE MUESTRA EL MONTO POR ECHO MONEY
        holder.price.setText(simbolMoneda + " " + String.format(Locale.ENGLISH,"%.2f",ticketea.getMontoTotal(),2));
        // Reset on each bind because a recycled holder may have been hidden by an earlier row;
        // INVISIBLE keeps the line's space, so the row layout does not shift.
        holder.rutReceptor.setVisibility(View.VISIBLE);
        if (!rutReceptor.equals("")) {
            holder.rutReceptor.setText(String.format("RUC : %s", rutReceptor));
        } else {
            holder.rutReceptor.setVisibility(View.INVISIBLE);
        }

        holder.razonSocialReceptor.setVisibility(View.VISIBLE);
        if (!razonSocialReceptor.equals("")) {
            holder.razonSocialReceptor.setText(String.format("Razón Social : %s", razonSocialReceptor));
        } else {
            holder.razonSocialReceptor.setVisibility(View.INVISIBLE);
        }

        // A null name hides nameVendedor, as an empty name does.
        if (nameUserVendedor != null){
            holder.nameVendedor.setVisibility(View.VISIBLE);
            if (!nameUserVendedor.equals("")){
                holder.nameVendedor.setText(String.format("Vendedor : %s",nameUserVendedor));
            } else {
                holder.nameVendedor.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.nameVendedor.setVisibility(View.INVISIBLE);
        }


        // Only ids 1 and 3 get their own labels; every other value, including 0, falls to N.Venta.
        if (ticketea.getIdTnTipoDocumento() == 1) {
            categorie = "Factura";
        } else if (ticketea.getIdTnTipoDocumento() == 3) {
            categorie = "Boleta";
        } else {
            categorie = "N.Venta";
        }
        holder.categorie.setText(categorie);
        // Only status 13 shows the anulado marker; GONE takes it out of the layout for every other
        // status.
        if (ticketea.getIdTnStatusDocumento() == 13) {
            holder.anulado.setVisibility(View.VISIBLE);
        } else {
            holder.anulado.setVisibility(View.GONE);
        }

        // Switches on the label chosen above, so a new document kind needs both a label branch and
        // a background case here.
        switch (categorie) {
            case "Factura":
                holder.categorie.setBackgroundResource(R.drawable.text_corner_factura);
                break;
            case "Boleta":
                holder.categorie.setBackgroundResource(R.drawable.text_corner_ticketea);
                break;
            default:
                holder.categorie.setBackgroundResource(R.drawable.text_corner_nventa);
                break;
        }

        //SE MUESTRA LA FECHE CORRECTA
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        // SimpleDateFormat uses the device's default time zone and locale, printing
        // day/month/four-digit year and then 24-hour time.
        String date = df.format(ticketea.getFechaRegistro());
        holder.date.setText(date);
    }

    @Override
    public int getItemCount() {
        return TicketeasList.size();
    }

    @Override
    public android.widget.Filter getFilter() {
        // Built once, from filterList as it stands on the first call, and reused after that.
        if (filter == null) {
            filter = new TicketaFilter(filterList, this);
        }

        return filter;
    }

    /***
     * SUBCLASS
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView number;
        public TextView price;
        public TextView categorie;
        public TextView date;
        public TextView anulado;
        public TextView rutReceptor;
        public TextView razonSocialReceptor;
        public TextView nameVendedor;


        MyViewHolder(View view, Context context) {
            super(view);
            number = view.findViewById(R.id.number);
            price = view.findViewById(R.id.price);
            categorie = view.findViewById(R.id.idCategorie);
            date = view.findViewById(R.id.date);
            anulado = view.findViewById(R.id.anulado);
            rutReceptor = view.findViewById(R.id.rutReceptor);
            razonSocialReceptor = view.findViewById(R.id.razonSocialReceptor);
            nameVendedor = view.findViewById(R.id.vendedorName);
        }
    }


}
