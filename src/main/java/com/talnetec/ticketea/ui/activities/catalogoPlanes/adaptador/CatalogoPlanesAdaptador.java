/*
 * Feeds a list of PlanDto records into a RecyclerView. For each row it inflates the
 * item_catalogo_plan card and wraps it in a CatalogoPlanesEnvoltura that receives the shared click
 * callback. On bind it hands the plan at that position to the holder, which fills the card. The
 * list is stored without copying, and the count is read from it directly.
 */
package com.talnetec.ticketea.ui.activities.catalogoPlanes.adaptador;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.catalogoPlanes.dominio.PlanDto;
import com.talnetec.ticketea.ui.activities.catalogoPlanes.envoltura.CatalogoPlanesEnvoltura;

import java.util.List;

public class CatalogoPlanesAdaptador extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PlanDto> listCatalogo;
    private clickDetPlan mClick;

    /*Constructor del Adapter*/
    public CatalogoPlanesAdaptador(List<PlanDto> items, clickDetPlan click){
        this.listCatalogo = items;
        this.mClick = click;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //Creamos la vista de tarjeta item_catalogo_plan
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalogo_plan, parent, false);
        return new CatalogoPlanesEnvoltura(view, mClick);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        PlanDto itemPlan = listCatalogo.get(position);
        // The cast holds because onCreateViewHolder only ever creates CatalogoPlanesEnvoltura
        // holders.
        CatalogoPlanesEnvoltura vista = (CatalogoPlanesEnvoltura) holder;
        vista.poblarFormulario(itemPlan);
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw.
        return listCatalogo.size();
    }

    /**
     * Called by the holder's contract button with the plan it shows and its adapter position at
     * the moment of the click.
     */
    public interface clickDetPlan {
        void onClickDetalle(PlanDto planDto, int position);
    }

    public PlanDto getItem(int position) {
        return listCatalogo.get(position);
    }
}
