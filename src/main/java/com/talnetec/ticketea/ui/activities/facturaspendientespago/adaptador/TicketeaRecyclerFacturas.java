/*
 * Shows a list of Documento records as RecyclerView rows. Each row holds the series and number,
 * the amount with a currency symbol, the receiver tax id and business name when present, a
 * document-type badge, an annulled marker and the registration date. The list comes in through
 * setTicketeasList rather than the constructor, so it must be set before the RecyclerView asks for
 * getItemCount. Row taps go to the CustomItemClickListener attached in onCreateViewHolder, and
 * taps on the update icon go to onItemDocClick together with the Documento that getItem finds.
 */
package com.talnetec.ticketea.ui.activities.facturaspendientespago.adaptador;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class TicketeaRecyclerFacturas extends RecyclerView.Adapter<TicketeaRecyclerFacturas.MyViewHolder> {

    public List<Documento> TicketeasList;
    private CustomItemClickListener listener;
    /**
     * The context is held weakly so the adapter does not keep it alive; onBindViewHolder skips
     * binding once the context has been collected.
     */
    private WeakReference<Context> mContextWeakReference;
    public onItemDocClick clickUpdate;
    private Context context;

    public TicketeaRecyclerFacturas(Context context, CustomItemClickListener listener, onItemDocClick clickUpdate) {
        this.listener = listener;
        this.mContextWeakReference = new WeakReference<>(context);
        this.clickUpdate = clickUpdate;
    }

    public void setTicketeasList(List<Documento> ticketeasList) {
        TicketeasList = ticketeasList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView number, price, categorie,anulado,  date, rutReceptor, razonSocialReceptor, nameVendedor, textEliminar;
        public ImageView iv_actualizar_docr;

        MyViewHolder(View view, Context context) {
            super(view);

            // The font asset is loaded once per created holder and applied to every text view
            // below; the update icon gets no font.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/apercu_medium_webfont.ttf");

            number = (TextView) view.findViewById(R.id.number);
            price = (TextView) view.findViewById(R.id.price);
            categorie = (TextView) view.findViewById(R.id.idCategorie);
            date = (TextView) view.findViewById(R.id.date);
            anulado = (TextView) view.findViewById(R.id.anulado);
            rutReceptor = (TextView) view.findViewById(R.id.rutReceptor);
            razonSocialReceptor = (TextView) view.findViewById(R.id.razonSocialReceptor);
            nameVendedor = (TextView) view.findViewById(R.id.vendedorName);
            textEliminar = (TextView) view.findViewById(R.id.textEliminar);
            iv_actualizar_docr = (ImageView) view.findViewById(R.id.iv_actualizar_docr);


            number.setTypeface(typeface);
            price.setTypeface(typeface);
            categorie.setTypeface(typeface);
            date.setTypeface(typeface);
            anulado.setTypeface(typeface);
            rutReceptor.setTypeface(typeface);
            razonSocialReceptor.setTypeface(typeface);
            nameVendedor.setTypeface(typeface);
            textEliminar.setTypeface(typeface);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Context context = mContextWeakReference.get();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ticketea_list_facturas_row, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView, context);

        // Registered once per holder; getAdapterPosition is read at tap time, so recycled holders
        // report their current row.
        itemView.setOnClickListener(v -> listener.onItemClick(v, holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        Context context = mContextWeakReference.get();

        // With the context gone, the row keeps whatever an earlier bind left in it.
        if (context == null) {
            return;
        }

        final Documento documento = TicketeasList.get(position);

        // Null receiver fields become empty strings so the emptiness checks below can call equals
        // on them.
        String rutReceptor = documento.getRutReceptor() == null ? "" : documento.getRutReceptor();
        String razonSocialReceptor = documento.getRazonSocialReceptor() == null ? "" : documento.getRazonSocialReceptor();
        String nombreUsuario = documento.getNombreusuario();

        Log.e("NOMBRE USUARIO =>", nombreUsuario+" ADAPTADOR ");

        String nombre_x = documento.getNombreusuario();
        // This symbol is the default; only a currency code of exactly "USD" switches it to the
        // dollar sign.
        String simbolo =  "S/";



        if(documento.getTipoMoneda().equals("USD")){
            simbolo =  "$";
        }

        // For series F001 and correlative 25 this shows "F001 - Nº 25"; a USD total of 150.5 shows
        // "$ 150.50", with Locale.ENGLISH fixing the dot separator.
        holder.number.setText(String.format("%s - Nº %s", documento.getSerie(), documento.getCorrelativo()));
        holder.price.setText(simbolo + " " + String.format(Locale.ENGLISH, "%.2f", documento.getMontoTotal(), 2));

        // VALIDACION DE RUC, SÓLO SE MOSTRARA SI TIENE DATOS
        holder.rutReceptor.setVisibility(View.VISIBLE);
        // Visibility is reset to VISIBLE just above because a recycled row may still be hidden
        // from an earlier document; INVISIBLE keeps the view's space, so the layout does not shift
        // when the tax id is empty.
        if (!rutReceptor.equals("")) {
            holder.rutReceptor.setText(String.format("RUC : %s", rutReceptor));
        } else {
            holder.rutReceptor.setVisibility(View.INVISIBLE);
        }

        // RAZON SOCIAL VALIDACION
        holder.razonSocialReceptor.setVisibility(View.VISIBLE);
        // Same reset-then-hide rule as the tax id, applied to the business name.
        if (!razonSocialReceptor.equals("")) {
            holder.razonSocialReceptor.setText(String.format("Razón Social : %s", razonSocialReceptor));
        } else {
            holder.razonSocialReceptor.setVisibility(View.INVISIBLE);
        }

        // ESTABLECEMOS EL TIPO DE DOCUMENTO
        String tipoDocumento = "N.Venta";
        // Type id 1 gives Factura, 3 gives Boleta, and every other id keeps N.Venta.
        if (documento.getIdTnTipoDocumento() == 1) {
            tipoDocumento = "Factura";
        } else if (documento.getIdTnTipoDocumento() == 3) {
            tipoDocumento = "Boleta";
        }

        holder.categorie.setText(tipoDocumento);
        // documento anulado
        if (documento.getIdTnStatusDocumento() == 13) {
            // Status id 13 shows the annulled label; every other status removes it with GONE,
            // freeing its space.
            holder.anulado.setVisibility(View.VISIBLE);
        } else {
            holder.anulado.setVisibility(View.GONE);
        }
        // ESCOGEMOS EL FONDO EN BASE AL TIPO DE VENTA
        switch (tipoDocumento) {
            // The badge background is picked from the label text, so a label renamed in the block
            // above must be renamed here too, or that type falls through to the default
            // background.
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

        // The pattern gives day/month/four-digit year and 24-hour time with seconds, using the
        // device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String formattedString = sdf.format(documento.getFechaRegistro());
        holder.date.setText(formattedString);

        holder.iv_actualizar_docr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both the item and the position are read at tap time from the holder's current
                // adapter position.
                Documento item = getItem(holder.getAdapterPosition());
                clickUpdate.clickUpdate(item, holder.getAdapterPosition());
            }
        });


    }

    /**
     * Indexes straight into the list, so a stale or out-of-range position throws.
     */
    public Documento getItem(int position) {
        return TicketeasList.get(position);
    }

    @Override
    public int getItemCount() {
        return TicketeasList.size();
    }


    /**
     * Receives the document whose update icon was tapped, together with its current adapter
     * position.
     */
    public interface onItemDocClick {
        void clickUpdate(Documento documento, int posicion);
    }
}
