package com.talnetec.ticketea.ui.adapters;

import android.content.Context;

import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.util.CustomItemClickListener;

import java.util.List;

/**
 * Lists facturas and boletas to pick one (the document attached to a guía): the rows of
 * {@link FacturaNotasAdapter}, with the click listener set after construction.
 */
public class FacturaNotaRecyclerViewAdapter extends FacturaNotasAdapter {

    private CustomItemClickListener clickListener;

    public FacturaNotaRecyclerViewAdapter(Context context, List<Documento> documentos) {
        super(context, documentos, null);
        this.listener = (v, position) -> {
            if (clickListener != null) clickListener.onItemClick(v, position);
        };
    }

    public void setClickListener(CustomItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
