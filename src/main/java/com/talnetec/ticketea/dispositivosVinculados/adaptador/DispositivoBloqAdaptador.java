/*
 * Feeds a RecyclerView with one card per blocked session, inflated from
 * item_dispositivos_bloqueados, using a list it holds by reference. Each
 * DispositivoBloqueadoEnvoltura gets the single clickDesbloquearSesion callback when created and
 * its entry when bound. It reports unblock clicks with that entry and its position. remove keeps
 * the list and the screen in step.
 */
package com.talnetec.ticketea.dispositivosVinculados.adaptador;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.dispositivosVinculados.modelo.ResponseListaSesionesDto;

import java.util.List;

public class DispositivoBloqAdaptador extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the caller, not copied; infoList hands back this same object.
     */
    private List<ResponseListaSesionesDto> listaSesiones;
    private clickDesbloquearSesion mDesbloquearSesion;

    public interface clickDesbloquearSesion{
        void desbloquearSesion(ResponseListaSesionesDto result, int position);
    }

    public DispositivoBloqAdaptador(List<ResponseListaSesionesDto> resultados, clickDesbloquearSesion aDesbloquearSesion){
        this.listaSesiones = resultados;
        mDesbloquearSesion = aDesbloquearSesion;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dispositivos_bloqueados, parent, false);
        RecyclerView.ViewHolder viewHolder = new DispositivoBloqueadoEnvoltura(itemView, mDesbloquearSesion);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast below holds because onCreateViewHolder only ever creates
        // DispositivoBloqueadoEnvoltura holders.
        final ResponseListaSesionesDto response = listaSesiones.get(position);

        ((DispositivoBloqueadoEnvoltura) holder).poblarFormulario(response);
    }

    @Override
    public int getItemCount() {
        return listaSesiones.size();
    }

    public List<ResponseListaSesionesDto> infoList() {

        return listaSesiones;
    }

    /**
     * pos must be within 0 to size minus one; -1 (NO_POSITION) throws IndexOutOfBoundsException.
     * Rebinding every row after the removal updates the positions the remaining holders will
     * report.
     */
    public void remove(int pos) {

        listaSesiones.remove(pos);
        notifyDataSetChanged();
    }


}
