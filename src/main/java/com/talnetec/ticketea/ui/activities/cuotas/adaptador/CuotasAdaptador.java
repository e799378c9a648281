/*
 * Feeds a RecyclerView from a list of CuotasDto. Position 0 becomes a header row, and every other
 * position is an editable installment row bound by CuotasEnvoltura. Each installment row gets its
 * own CustomElistener, which the holder repositions on every bind, so typed totals go straight
 * into the list entry shown in that row.
 */
package com.talnetec.ticketea.ui.activities.cuotas.adaptador;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.cuotas.dominio.CuotasDto;
import com.talnetec.ticketea.ui.activities.reporteDetalleProductos.adaptador.HeaderEnvoltura;
import com.talnetec.ticketea.ui.util.TextCallBackListener;

import java.util.List;

public class CuotasAdaptador extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CuotasDto> cuotasDtoList;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_HEADER = 0;

    /**
     * The list is kept by reference, not copied. Edits made in the rows change the caller's
     * objects, and getCuotasDtoList returns that same list.
     */
    public CuotasAdaptador(List<CuotasDto> cuotasDtoList) {
        setCuotasDtoList(cuotasDtoList);
    }

    public List<CuotasDto> getCuotasDtoList() {
        return cuotasDtoList;
    }

    public void setCuotasDtoList(List<CuotasDto> cuotasDtos) {
        this.cuotasDtoList = cuotasDtos;
    }

    public int obtenerTamañoLista() {
        return cuotasDtoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With a list of 4, position 0 is the header and positions 1 to 3 are items. The final
        // return of 0 (header) is reached only for positions at or beyond the list size, which
        // getItemCount never yields.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position < obtenerTamañoLista() && obtenerTamañoLista() > 0) {
            return TYPE_ITEM;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View v1;
        if (viewType == TYPE_ITEM) {
            v1 = inflater.inflate(R.layout.item_cuotas, viewGroup, false);
            // A new watcher per holder, so each row writes to its own position.
            viewHolder = new CuotasEnvoltura(v1,new CustomElistener());
        } else if (viewType == TYPE_HEADER) {
            v1 = inflater.inflate(R.layout.item_header_cuotas, viewGroup, false);
            viewHolder = new HeaderEnvoltura(v1);
        }
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header row still takes list element 0, whose data is never shown.
        CuotasDto model = cuotasDtoList.get(position);
        switch (getItemViewType(position)) {
            case TYPE_ITEM:
                CuotasEnvoltura myViewHolder = (CuotasEnvoltura)holder;
                myViewHolder.poblarFormulario(model);
                break;
            default:
                break;
        }
    }
    @Override
    public int getItemCount() {
        return cuotasDtoList.size();
    }
    // Writes the typed total back into the item at the bound position
    public class CustomElistener implements TextWatcher{
        private int position;
        TextCallBackListener textCallBackListener;

        public void updatePosition(int position){
            this.position=position;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty or unparseable text leaves the stored total as it was.
            if(!Strings.isNullOrEmpty(s.toString())){
                try {
                    cuotasDtoList.get(position).setTotalUnitario(Double.parseDouble(s.toString()));
                } catch (NumberFormatException e) {
                    // Partial input such as "." is not a number yet; keep the previous total.
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
