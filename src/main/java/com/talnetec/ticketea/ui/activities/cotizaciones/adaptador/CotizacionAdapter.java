/*
 * Lists quotations in a RecyclerView, one row per Cotizacion, and narrows the shown rows through a
 * Filter. Rows are read from cotizacionList, which starts as the same list as filterList. The
 * filter searches filterList and replaces cotizacionList with its result, so the positions passed
 * to callers refer to the list currently on screen. A row tap, the convert icon and the delete
 * icon each call a separate listener given to the constructor, passing the tapped item and its
 * position.
 */
package com.talnetec.ticketea.ui.activities.cotizaciones.adaptador;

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
import com.talnetec.ticketea.model.Cotizacion;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class CotizacionAdapter extends RecyclerView.Adapter<CotizacionAdapter.MyViewHolder> implements Filterable {
    private static String TAG = "CotizacionAdapter";
    public List<Cotizacion> cotizacionList;
    public CotizacionFIlter filter;
    public List<Cotizacion> filterList;
    /**
     * Holds the Context weakly so the adapter does not keep it alive; binding stops once it has
     * been collected.
     */
    private WeakReference<Context> mContextWeakReference;
    private onItemCotizacionClick mOitemClick;
    private onItemCotizacionClickA mOItemClickD;
    private onItemEliminarCotizacionClick mOnItemDelete;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView price, date, txtNombreCotizacion, txtRepresentante, txtDireccion;
        public ImageView  ic_convertir, iv_eliminar_cot;

        MyViewHolder(View view, Context context) {
            super(view);

            price = (TextView) view.findViewById(R.id.price);
            date = (TextView) view.findViewById(R.id.date);
            txtNombreCotizacion = (TextView) view.findViewById(R.id.txtNombreCotizacion);
            txtRepresentante = (TextView) view.findViewById(R.id.txtRepresentante);
            txtDireccion = (TextView) view.findViewById(R.id.txtDireccion);
            ic_convertir = (ImageView) view.findViewById(R.id.ic_convertir);
            iv_eliminar_cot = (ImageView) view.findViewById(R.id.iv_eliminar_cot);

            ic_convertir.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // NO_POSITION means the holder is not tied to an item, for example while the
                    // list is being refreshed, so the tap is ignored instead of indexing the list
                    // with -1.
                    if (MyViewHolder.this.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // getItem reads cotizacionList, so after a search the item and position are
                    // those of the filtered list, not of the full one.
                    Cotizacion cotizacion = CotizacionAdapter.this.getItem(MyViewHolder.this.getAdapterPosition());
                    CotizacionAdapter.this.mOitemClick.clickCotizacion(cotizacion, MyViewHolder.this.getAdapterPosition());
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (MyViewHolder.this.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    Cotizacion cotizacion = CotizacionAdapter.this.getItem(MyViewHolder.this.getAdapterPosition());

                    CotizacionAdapter.this.mOItemClickD.clickItemCotizacion(cotizacion, MyViewHolder.this.getAdapterPosition());

                }
            });

            iv_eliminar_cot.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The log line runs before the position guard, so it also appears for taps
                    // that are then ignored.
                    Log.e(TAG, " ELIMINAR ");
                    if (MyViewHolder.this.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    Cotizacion cot = CotizacionAdapter.this.getItem(MyViewHolder.this.getAdapterPosition());
                    CotizacionAdapter.this.mOnItemDelete.clickDeleteCotizacion(cot, MyViewHolder.this.getAdapterPosition());
                }

            });
        }
    }

    public interface onItemCotizacionClick {
        void clickCotizacion(Cotizacion cotizacion, int position);
    }

    public interface onItemCotizacionClickA {
        void clickItemCotizacion(Cotizacion cotizacion, int position);
    }

    public interface onItemEliminarCotizacionClick {
        void clickDeleteCotizacion(Cotizacion cotizacion, int position);
    }

    /**
     * Each listener is called on tap without a null check, so each must be non-null for its view
     * to be tapped.
     */
    public CotizacionAdapter(Context context, List<Cotizacion> cotizacionList, onItemCotizacionClick mOitemClick, onItemCotizacionClickA mOItemClickD, onItemEliminarCotizacionClick mOnItemDelete) {
        this.mContextWeakReference = new WeakReference<>(context);
        this.cotizacionList = cotizacionList;
        // Both fields start as the same list object. filterList stays the full source that the
        // filter searches, while cotizacionList is replaced by each filter result.
        this.filterList = cotizacionList;
        this.mOitemClick = mOitemClick;
        this.mOItemClickD = mOItemClickD;
        this.mOnItemDelete = mOnItemDelete;
    }

    public Filter getFilter() {
        // The filter is built once, on first request, with the filterList held at that moment;
        // later calls return the same instance.
        if (this.filter == null) {
            this.filter = new CotizacionFIlter(this.filterList, this);
        }
        return this.filter;
    }

    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = this.mContextWeakReference.get();
        // The row is inflated with the parent's context and attachToRoot false, so RecyclerView
        // can add it itself.
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cotizaciones_list_row, viewGroup, false), context);
    }

    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        Context context = this.mContextWeakReference.get();

        Log.e(TAG,"ENTRRO AQUI"+context);
        // If the weakly held Context has been collected, the row keeps whatever it showed before.
        if (context == null) {
            return;
        }
        Cotizacion cot = this.cotizacionList.get(i);
        Log.e(TAG, " " + cot.getRazon_social());
        // When razon social is null or empty the title falls back to the numbered quotation label,
        // e.g. correlativo 57 gives a label ending in 57.
        if (!Strings.isNullOrEmpty(cot.getRazon_social())) {
            myViewHolder.txtNombreCotizacion.setText(cot.getRazon_social());
        } else {
            myViewHolder.txtNombreCotizacion.setText("COTIZACI\u00d3N N\u00b0 " + String.valueOf(cot.getCorrelativo()));
        }
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        myViewHolder.date.setText(String.format("Fecha : %s", new Object[]{df.format(cot.getFecha_registro())}));

        // txtDireccion receives the representative text and txtRepresentante receives the phone
        // text.
        myViewHolder.txtDireccion.setText(String.format("Representante : %s", new Object[]{cot.getRepresentante()}));

        myViewHolder.txtRepresentante.setText(String.format("Telefono : %s", new Object[]{cot.getTelefono()}));

        // Soles is the default symbol; only a currency code of exactly "USD" switches to the
        // dollar sign.
        String simbolo = "S/";
        if (cot.getTipoMoneda().equals("USD")) {
            simbolo = "$";
        }
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale. A
        // monto_total of 15.5 gives "S/ 15.50", and 1234.567 in USD gives "$ 1234.57".
        myViewHolder.price.setText(simbolo + " " + String.format(Locale.ENGLISH, "%.2f", new Object[]{Double.valueOf(cot.getMonto_total()), Integer.valueOf(2)}));

    }

    @Override
    public int getItemCount() {
        // Counts the list currently shown, which is the filtered one after a search.
        return this.cotizacionList.size();
    }

    public Cotizacion getItem(int position) {
        return this.cotizacionList.get(position);
    }

}
