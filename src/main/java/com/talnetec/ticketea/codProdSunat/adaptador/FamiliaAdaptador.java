package com.talnetec.ticketea.codProdSunat.adaptador;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.codProdSunat.FamiliaDto;

import java.util.List;

/**
 * Spinner adapter of the SUNAT product-code catalogue's familia level, in the app's spinner item
 * layouts.
 */
public class FamiliaAdaptador extends ArrayAdapter<FamiliaDto> {

    public FamiliaAdaptador(Context context, List<FamiliaDto> items) {
        super(context, R.layout.item_spinner_selected, items);
        setDropDownViewResource(R.layout.item_spinner_dropdown);
    }
}
