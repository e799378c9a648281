/*
 * Fills one blocked-session card and wires its unblock button. poblarFormulario shows the email,
 * the device description and an account type derived from the role code. It then sets a fresh
 * listener that passes the bound entry and the holder's current adapter position to the callback
 * given at construction. The views come from ButterKnife in the constructor.
 */
package com.talnetec.ticketea.dispositivosVinculados.adaptador;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.dispositivosVinculados.modelo.ResponseListaSesionesDto;

public class DispositivoBloqueadoEnvoltura extends RecyclerView.ViewHolder{

    @BindView(R.id.txtEmailCuenta)
    TextView txtEmailCuenta;
    @BindView(R.id.txtDescDispositivo)
    TextView txtDescDispositivo;

    @BindView(R.id.txtTipoCuenta)
    TextView txtTipoCuenta;
    @BindView(R.id.btnDesBloquearSesion)
    Button btnDesBloquearSesion;

    @BindView(R.id.cv_report_dispbloq)
    CardView cv_report_dispbloq;

    private DispositivoBloqAdaptador.clickDesbloquearSesion mClickDesbloqSesion;


    public DispositivoBloqueadoEnvoltura(View itemView, DispositivoBloqAdaptador.clickDesbloquearSesion aClickDesbloqSesion) {
        super(itemView);
        // ButterKnife.bind loads DispositivoBloqueadoEnvoltura_ViewBinding, which fills the
        // annotated fields; they stay null until then.
        ButterKnife.bind(this, itemView);

        mClickDesbloqSesion = aClickDesbloqSesion;

    }

    public void poblarFormulario(ResponseListaSesionesDto response) {

        txtEmailCuenta.setText(response.getCorreoElectronico());
        txtDescDispositivo.setText(response.getDescDispositivo());

        String tipoCuenta = "";

        // Without this check a null role would throw NullPointerException in the switch. "D" gives
        // "Cuenta Principal"; any code other than D, S and V leaves the label empty.
        if (response.getRol() != null) {

            switch (response.getRol()) {
                case "D":
                    tipoCuenta = "Cuenta Principal";
                    break;
                case "S":
                    tipoCuenta = "Cuenta Sucursal";
                    break;
                case "V":
                    tipoCuenta = "Cuenta Vendedor";
                    break;
            }

        }


        txtTipoCuenta.setText(tipoCuenta);


        // Replaced on every bind, so a recycled holder passes the entry it currently shows.
        btnDesBloquearSesion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taken when clicked, not when bound, so it reflects earlier removals; -1 means
                // the holder is not currently placed.
                int position = getAdapterPosition();
                mClickDesbloqSesion.desbloquearSesion(response, position);
            }
        });

    }

}
