/*
 * Fragment screen that inflates the nuevacotizacion_fragmento layout, binds its two image views
 * through ButterKnife and gives the client button a click handler that only shows a short toast.
 * newInstance builds a retained instance, and each onCreateView inflates, binds, then wires
 * listeners, in that order.
 */
package com.talnetec.ticketea.ui.activities.cotizaciones.fragmentos;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetec.ticketea.R;

public class NuevaCotizacionFragmento extends Fragment {

    @BindView(R.id.addClientes)
    ImageView addCliente;
    @BindView(R.id.descuentoProducto)
    ImageButton descuentoProducto;

    public NuevaCotizacionFragmento() {
    }

    public static NuevaCotizacionFragmento newInstance() {
        NuevaCotizacionFragmento fragment = new NuevaCotizacionFragmento();
        // A retained instance survives activity recreation but its view is rebuilt, so
        // onCreateView runs again and rebinds.
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nuevacotizacion_fragmento, container, false);
        // Binding must come before eventosBotones, because addCliente stays null until this call
        // fills it.
        ButterKnife.bind(this, view);
        eventosBotones();
        return view;
    }

    private void eventosBotones() {
        addCliente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), "CLICK EN BOTON", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
