/*
 * Feeds a RecyclerView from a list of Cuotas. Position 0 is shown as a header row, and every later
 * position is shown as an instalment row built by FacturasEnvoltura. getItemViewType picks the row
 * kind, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills
 * only instalment rows. The clickPagarCuota callback given to the constructor is passed to each
 * instalment holder, which calls it when the row's status icon is tapped.
 */
package com.talnetec.ticketea.ui.activities.facturaspendientespago.adaptador;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Cuotas;
import com.talnetec.ticketea.ui.activities.reporteDetalleProductos.adaptador.HeaderEnvoltura;

import java.util.List;

public class FacturasAdaptador extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private List<Cuotas> cuotasDtoList;
    private clickPagarCuota mItemClick;


    public FacturasAdaptador(List<Cuotas> cuotasDtoList, clickPagarCuota mItemClick) {
        setCuotasDtoList(cuotasDtoList);
        this.mItemClick = mItemClick;
    }


    public List<Cuotas> getCuotasDtoList() {
        return cuotasDtoList;
    }

    public void setCuotasDtoList(List<Cuotas> cuotasDtoList) {
        this.cuotasDtoList = cuotasDtoList;
    }

    public int obtenerTamañoLista() {
        return cuotasDtoList.size();
    }



    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, so the list entry at index 0 takes the header slot and
        // is never shown as an instalment; a list of three Cuotas gives one header and two
        // instalment rows.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position < obtenerTamañoLista() && obtenerTamañoLista() > 0) {
            return TYPE_ITEM;
        } else {
            return TYPE_HEADER;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_ITEM) {
            View uv = inflater.inflate(R.layout.item_facturas_cuotas, parent, false);
            viewHolder = new FacturasEnvoltura(uv, mItemClick);
        } else if (viewType == TYPE_HEADER) {
            View vs = inflater.inflate(R.layout.item_header_factura_cuotas, parent, false);
            viewHolder = new HeaderEnvoltura(vs);
        }
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // The entry is read before the type check, so position 0 also reads index 0 even though
        // the header row ignores it.
        Cuotas cuotasDto = cuotasDtoList.get(position);
        if (getItemViewType(position) == TYPE_ITEM) {
            FacturasEnvoltura facturasEnvoltura = (FacturasEnvoltura) holder;
            facturasEnvoltura.poblarFormulario(cuotasDto);
        }

    }

    @Override
    public int getItemCount() {

        // The count equals the list size, with the header taking one of those positions rather
        // than being added on top.
        return cuotasDtoList.size();
    }

    public interface clickPagarCuota {
        void pagarCuota(Cuotas cuota, int posicion);
    }
}
