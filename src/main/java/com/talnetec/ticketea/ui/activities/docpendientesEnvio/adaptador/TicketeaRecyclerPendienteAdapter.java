/*
 * Shows the pending documents in a RecyclerView, one row per document, and lets the user open a
 * row or delete it. Each row shows the series and number, the amount with its currency sign, the
 * receptor's id and business name, the seller, the document type as a coloured tag, an anulado
 * mark and the date. The adapter keeps two lists. TicketeasList is what is drawn, and filterList
 * is the unfiltered source that TicketeaPendientesFilter searches and then writes its result back
 * into TicketeasList. Taps are passed back through the listener interfaces given to the
 * constructors.
 */
package com.talnetec.ticketea.ui.activities.docpendientesEnvio.adaptador;

import android.content.Context;
import android.graphics.Typeface;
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
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.util.CustomItemClickListener;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Implements Filterable so a search view can call getFilter().filter(text) to narrow the rows.
 */
public class TicketeaRecyclerPendienteAdapter extends RecyclerView.Adapter<TicketeaRecyclerPendienteAdapter.MyViewHolder> implements Filterable {

    /** A tap on a pending document: the fragment opens it for resending. */
    public interface onItemDocClickListener extends CustomItemClickListener {
        void clickDocs(View view, int position);

        /**
         * Maps the general click callback, used in onCreateViewHolder, to clickDocs, so an
         * implementer only has to write clickDocs.
         */
        @Override
        default void onItemClick(View v, int position) {
            clickDocs(v, position);
        }
    }

    /**
     * Receives the tapped document and its position at the moment of the tap; the receiver decides
     * whether to call remove.
     */
    public interface onItemDocDeleteClick{
        void clickDelete(Documento documento, int position);
    }

    /**
     * The rows being drawn; the filter replaces it with its result, so it may be a filtered subset
     * of filterList.
     */
    public List<Documento> TicketeasList;
    public List<Documento> filterList;
    private Context context;
    private CustomItemClickListener listener;
    /**
     * The context is held weakly; onBindViewHolder skips binding once it has been released.
     */
    private WeakReference<Context> mContextWeakReference;
    private TicketeaPendientesFilter filter;
    public onItemDocDeleteClick clickDelete;

    /**
     * This constructor leaves both lists null, so setTicketeaList must run before the RecyclerView
     * asks for a count or a row.
     */
    public TicketeaRecyclerPendienteAdapter(Context context, CustomItemClickListener listener, onItemDocDeleteClick clickDelete) {
        this.listener = listener;
        this.mContextWeakReference = new WeakReference<>(context);
        this.clickDelete = clickDelete;
    }

    public TicketeaRecyclerPendienteAdapter(Context context, List<Documento> TicketeasList,CustomItemClickListener listener) {
        this.TicketeasList = TicketeasList;
        this.filterList = TicketeasList;
        this.listener = listener;
        this.context = context;
        this.mContextWeakReference = new WeakReference<>(context);
    }

    /**
     * Both fields point to the same list, so any earlier filter result is dropped; the list is not
     * redrawn here. A filter that already exists keeps the source list it was built with.
     */
    public void setTicketeaList(List<Documento> TicketeasList ) {
        this.TicketeasList = TicketeasList;
        this.filterList = TicketeasList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        public TextView number, price, categorie, date, anulado, rutReceptor, razonSocialReceptor, nameVendedor,textEliminar;
        public ImageView iv_eliminar_docr;

        MyViewHolder(View view, Context context){
            super(view);
            // The font is loaded from assets once for each holder created, not on each bind, and
            // applied to every TextView except the delete icon.
            final Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/apercu_medium_webfont.ttf");

            number = (TextView) view.findViewById(R.id.number);
            price = (TextView) view.findViewById(R.id.price);
            categorie = (TextView) view.findViewById(R.id.idCategorie);
            date = (TextView) view.findViewById(R.id.date);
            anulado = (TextView) view.findViewById(R.id.anulado);
            rutReceptor  = (TextView) view.findViewById(R.id.rutReceptor);
            razonSocialReceptor  = (TextView) view.findViewById(R.id.razonSocialReceptor);
            nameVendedor = (TextView) view.findViewById(R.id.vendedorName);
            textEliminar = (TextView) view.findViewById(R.id.textEliminar);
            iv_eliminar_docr = (ImageView) view.findViewById(R.id.iv_eliminar_docr);

            number.setTypeface(font);
            price.setTypeface(font);
            categorie.setTypeface(font);
            date.setTypeface(font);
            anulado.setTypeface(font);
            rutReceptor.setTypeface(font);
            razonSocialReceptor.setTypeface(font);
            nameVendedor.setTypeface(font);
            textEliminar.setTypeface(font);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Context appContext = mContextWeakReference.get();

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ticketea_list_pendientes_row, parent, false);

        final MyViewHolder holder = new MyViewHolder(view, appContext);

        // The position is read when the tap happens rather than when the holder is created,
        // because one holder is reused for many rows.
        view.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));

        return holder;

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        Context appContext = mContextWeakReference.get();

        // With the context gone the row keeps whatever it last showed.
        if (appContext == null) return;

        Documento Ticketea = TicketeasList.get(position);

        String rut = Ticketea.getRutReceptor() == null ? "": Ticketea.getRutReceptor();
        String razonSocial = Ticketea.getRazonSocialReceptor() == null ? "": Ticketea.getRazonSocialReceptor();
        String nombreusuario = Ticketea.getNombreusuario();
        Log.e("NOMBRE USUARIO =>",Ticketea.getNombreusuario()+" ADAPTADOR ");

        // Any currency code other than "USD" gets "S/". For example, an amount of 12.5 in a
        // non-USD document is shown as "S/ 12.50", with a dot as the decimal mark because of
        // Locale.ENGLISH.
        String signo = Ticketea.getTipoMoneda().equals("USD")?"$":"S/";

        holder.number.setText(String.format("%s - Nº %s",Ticketea.getSerie(),Ticketea.getCorrelativo()));
        holder.price.setText(signo  + " " + String.format(Locale.ENGLISH,"%.2f",Ticketea.getMontoTotal(),2));

        // Each optional field is first made VISIBLE, because recycled holders can still be hidden
        // from an earlier row. INVISIBLE keeps the row's layout stable where GONE would close up
        // the gap.
        holder.rutReceptor.setVisibility(View.VISIBLE);
        if (!rut.equals("")){
            holder.rutReceptor.setText(String.format("RUC : %s",rut));
        }else {
            holder.rutReceptor.setVisibility(View.INVISIBLE);
        }

        holder.razonSocialReceptor.setVisibility(View.VISIBLE);
        if(!razonSocial.equals("")){
            holder.razonSocialReceptor.setText(String.format("Razón Social : %s",razonSocial));
        }else {
            holder.razonSocialReceptor.setVisibility(View.INVISIBLE);
        }
        if(nombreusuario!=null) {
            holder.nameVendedor.setVisibility(View.VISIBLE);
            if (!nombreusuario.equals("")) {
                holder.nameVendedor.setText(String.format("Vendedor : %s", nombreusuario));
            } else {
                holder.nameVendedor.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.nameVendedor.setVisibility(View.INVISIBLE);
        }

        // Type 1 gives "Factura", type 3 gives "Boleta" and any other value gives "N.Venta". The
        // switch below picks the tag background from this same string.
        String categorie = Ticketea.getIdTnTipoDocumento()==1?"Factura":Ticketea.getIdTnTipoDocumento()==3?"Boleta":"N.Venta";
        holder.categorie.setText(categorie);

        // Status 13 shows the anulado mark; otherwise it is GONE and takes no space.
        if(Ticketea.getIdTnStatusDocumento()==13){
            holder.anulado.setVisibility(View.VISIBLE);
        }else{
            holder.anulado.setVisibility(View.GONE);
        }

        switch (categorie){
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

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String strDate = simpleDateFormat.format(Ticketea.getFechaRegistro());

        holder.date.setText(strDate);

        // The listener is set again on each bind. The position is read at tap time because
        // removals shift rows, and NO_POSITION means the holder is no longer tied to a row, so the
        // tap is ignored.
        holder.iv_eliminar_docr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                Documento documento = getItem(holder.getAdapterPosition());
                clickDelete.clickDelete(documento,holder.getAdapterPosition());
            }
        });

    }

    public Documento getItem(int position) {
        return TicketeasList.get(position);
    }
    /**
     * Removes from TicketeasList, and also from filterList when it is a different object, and
     * redraws every row.
     */
    public void remove(int position) {
        Documento removed = TicketeasList.remove(position);
        // When a filter is active, the drawn list is a separate list, so the document is also
        // taken out of the source; a later search then won't show it again.
        if (filterList != TicketeasList) filterList.remove(removed);
        notifyDataSetChanged();
    }

    /**
     * Returns the filter, creating it on first use.
     */
    @Override
    public Filter getFilter() {
        // The filter is built from the filterList in place at the first call and keeps that
        // reference afterwards.
        if (filter == null) {
            filter = new TicketeaPendientesFilter(filterList, this);
        }

        return filter;
    }




    @Override
    public int getItemCount() {

        // Counts the drawn list, so after a search only the matches are counted.
        return TicketeasList.size();

    }
}
