/*
 * Feeds a list of TiendaDto rows into a RecyclerView, inflating item_sucursales for each holder
 * and filling it through SucursalesEnvoltura.poblarLista. The click callback is handed to every
 * holder at creation, and holders call getItem at click time to resolve which row was tapped.
 */
package com.talnetec.ticketea.ui.activities.sucursales.presentacion.adaptador;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Preconditions;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.TiendaDto;
import com.talnetec.ticketea.ui.activities.sucursales.presentacion.envoltura.SucursalesEnvoltura;

import java.util.List;

public class SucursalesAdaptador extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    private List<TiendaDto> mListaSucursal;
    private clickSucursal mIClickSucursal;

    /**
     * The list is kept by reference, not copied, so the caller's later changes show only after the
     * adapter is notified.
     */
    public SucursalesAdaptador(@NonNull List<TiendaDto> listaSucursal, @NonNull clickSucursal aClickSucursal){
        this.mListaSucursal = Preconditions.checkNotNull(listaSucursal, "LA LISTA DE SUCURSALES A MOSTRAR NO PUEDE SER NULL");
        this.mIClickSucursal = Preconditions.checkNotNull(aClickSucursal, "LA INTERFACE CLICK SUCURSAL NO PUEDE SER NULL");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sucursales,parent, false);
        // viewType is ignored, so every row uses one layout, and all holders share the same click
        // listener.
        return new SucursalesEnvoltura(v,mIClickSucursal);
    }
    /**
     * Lets view holders resolve a clicked position. The position must lie within this adapter's
     * list.
     */
    public TiendaDto  getItem(int position){
        return mListaSucursal.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder above only ever creates SucursalesEnvoltura
        // holders.
        TiendaDto sucursal = mListaSucursal.get(position);
        ((SucursalesEnvoltura)holder).poblarLista(sucursal);

    }
    @Override
    public int getItemCount(){
        return mListaSucursal.size();

    }


    public  interface  clickSucursal{
        void onItemClickSucursal(TiendaDto sucursal);
    }
}
