/*
 * Shows the main panel of module cards, each of which opens its own activity. The payment-link
 * card is always hidden, and roles V and S also lose the loan and expenses cards. onCreateView
 * builds the Environment, and onViewCreated then reads the role from it, so that call order is
 * required.
 */
package com.talnetec.ticketea.ui.fragments;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.ui.activities.GastosActivity;
import com.talnetec.ticketea.ui.activities.PrestamoActivity;
import com.talnetec.ticketea.ui.activities.ResumeActivity;
import com.talnetec.ticketea.ui.activities.TicketeaActivity;
import com.talnetec.ticketea.ui.activities.mediosPago.PagoLinkActivity;

public class PanelFragment extends Fragment {
    private static final String TAG = "PanelFragment";

    Environment environment;

    /**
     * The instance is retained across configuration changes, so its fields survive activity
     * recreation.
     */
    public static PanelFragment newInstance() {
        PanelFragment fragment = new PanelFragment();
        fragment.setRetainInstance(true); 
        return fragment;
    }

    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Built from the application context before onViewCreated runs, because the role check
        // there depends on it.
        environment = new Environment(getActivity().getApplicationContext());
        verificarActualizaciones();

        return inflater.inflate(R.layout.fragment_panel, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        CardView cardTicketea = view.findViewById(R.id.cardviewTicketea);
        CardView cardAmigo = view.findViewById(R.id.cardviewAmigo);
        CardView cardGastos = view.findViewById(R.id.cardviewGastos);
        CardView cardResumen = view.findViewById(R.id.cardviewResumn);
        CardView cardMedioPago = view.findViewById(R.id.cardviewMedioPago);
        // Ocultar el módulo de Medios de Pago
        cardMedioPago.setVisibility(View.GONE);
        cardTicketea.setOnClickListener(view1 -> {
            // The intent uses the inflated view's context, so each card starts its activity from
            // the hosting screen.
            Intent intent = new Intent(view.getContext(), TicketeaActivity.class);
            startActivity(intent);
        });

        cardAmigo.setOnClickListener(view1 -> {
            Intent intent = new Intent(view.getContext(), PrestamoActivity.class);
            startActivity(intent);
        });

        cardGastos.setOnClickListener(view1 -> {
            Intent intent = new Intent(view.getContext(), GastosActivity.class);
            startActivity(intent);
        });

        cardResumen.setOnClickListener(view1 -> {
            Intent intent = new Intent(view.getContext(), ResumeActivity.class);
            startActivity(intent);
        });

        cardMedioPago.setOnClickListener(view1 -> {
            Intent intent = new Intent(view.getContext(), PagoLinkActivity.class);
            startActivity(intent);
        });


        // Roles other than V and S keep all four visible cards.
        if (environment.getRol().equals("V") || environment.getRol().equals("S")) {
            // Los roles V y S no ven préstamos ni gastos
            cardAmigo.setVisibility(View.GONE);
            cardGastos.setVisibility(View.GONE);
        }
    }

    private void verificarActualizaciones() {
    }

}
