package com.talnetec.ticketea.codProdSunat.adaptador;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.codProdSunat.ClaseDto;

import java.util.List;

/**
 * Spinner adapter of the SUNAT product-code catalogue's clase level, in the app's spinner item
 * layouts.
 */
public class ClaseAdaptador extends ArrayAdapter<ClaseDto> {

    public ClaseAdaptador(Context context, List<ClaseDto> items) {
        super(context, R.layout.item_spinner_selected, items);
        setDropDownViewResource(R.layout.item_spinner_dropdown);
    }
}
