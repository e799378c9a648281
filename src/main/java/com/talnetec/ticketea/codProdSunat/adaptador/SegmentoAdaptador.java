package com.talnetec.ticketea.codProdSunat.adaptador;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.codProdSunat.SegmentoDto;

import java.util.List;

/**
 * Spinner adapter of the SUNAT product-code catalogue's segmento level, in the app's spinner item
 * layouts.
 */
public class SegmentoAdaptador extends ArrayAdapter<SegmentoDto> {

    public SegmentoAdaptador(Context context, List<SegmentoDto> items) {
        super(context, R.layout.item_spinner_selected, items);
        setDropDownViewResource(R.layout.item_spinner_dropdown);
    }
}
