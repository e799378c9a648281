/*
 * Feeds a RecyclerView with one card per session, inflated from item_dispositivos_activos, using a
 * list it holds by reference. Each card is a DispositivoActivoEnvoltura that receives both
 * callback objects when created and its list entry when bound. Its buttons report back through
 * clickCerrarSesion and clickBloquear, passing the entry and its adapter position. The caller
 * keeps the same list, so changes to it show on screen only after remove or a notify call.
 */
package com.talnetec.ticketea.dispositivosVinculados.adaptador;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.dispositivosVinculados.modelo.ResponseListaSesionesDto;

import java.util.List;

public class DispositivoAcAdaptador extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored without copying, so the caller's list and this adapter see the same entries; infoList
     * returns this same object.
     */
    private List<ResponseListaSesionesDto> listaSesiones;

    private clickCerrarSesion mCerrarSesion;
    private clickBloquear mBloquear;

    public interface clickCerrarSesion {
        void cerrarSesion(ResponseListaSesionesDto result, int position);
    }

    public interface clickBloquear {
        void bloquear(ResponseListaSesionesDto result, int position);
    }


    public DispositivoAcAdaptador(List<ResponseListaSesionesDto> resultados, clickCerrarSesion aCerrarSesion, clickBloquear aBloquear) {
        this.listaSesiones = resultados;
        mCerrarSesion = aCerrarSesion;
        mBloquear = aBloquear;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dispositivos_activos, parent, false);
        // Every holder shares the same two listener objects, so one callback handles clicks from
        // all rows.
        RecyclerView.ViewHolder viewHolder = new DispositivoActivoEnvoltura(itemView, mCerrarSesion, mBloquear);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final ResponseListaSesionesDto response = listaSesiones.get(position);
        DispositivoActivoEnvoltura envoltura = (DispositivoActivoEnvoltura) holder;
        envoltura.poblarFormulario(response);

    }

    public List<ResponseListaSesionesDto> infoList() {

        return listaSesiones;
    }

    /**
     * Any pos outside 0 to size minus one, such as -1 from an unplaced holder, makes the list
     * throw IndexOutOfBoundsException. notifyDataSetChanged rebinds every row, so the rows after
     * the removed one report their new positions.
     */
    public void remove(int pos) {

        listaSesiones.remove(pos);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listaSesiones.size();
    }



}
