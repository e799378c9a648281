/*
 * Fills one session card and wires its two buttons. poblarFormulario writes the email, the device
 * description and a readable account type. It then sets fresh click listeners that pass the bound
 * entry and the holder's current adapter position to the close-session or block callback given at
 * construction. The views are looked up once, in the constructor, through ButterKnife.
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
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.dispositivosVinculados.modelo.ResponseListaSesionesDto;

public class DispositivoActivoEnvoltura extends RecyclerView.ViewHolder {

    @BindView(R.id.txtEmailCuenta)
    TextView txtEmailCuenta;
    @BindView(R.id.txtDescDispositivo)
    TextView txtDescDispositivo;

    @BindView(R.id.txtTipoCuenta)
    TextView txtTipoCuenta;
    @BindView(R.id.btnCerrarSesion)
    Button btnCerrarSesion;
    @BindView(R.id.btnBloquearSesion)
    Button btnBloquearSesion;

    @BindView(R.id.cv_report_dispactivo)
    CardView cv_report_dispactivo;

    private DispositivoAcAdaptador.clickCerrarSesion mClickCerrarSesion;
    private DispositivoAcAdaptador.clickBloquear mClickBloquear;



    public DispositivoActivoEnvoltura(View itemView, DispositivoAcAdaptador.clickCerrarSesion aClickCerrarSesion, DispositivoAcAdaptador.clickBloquear aClickBloquear) {
        super(itemView);
        // ButterKnife.bind finds DispositivoActivoEnvoltura_ViewBinding by name and fills the
        // annotated fields; it must run before poblarFormulario touches them.
        ButterKnife.bind(this, itemView);

        mClickCerrarSesion = aClickCerrarSesion;
        mClickBloquear = aClickBloquear;
    }


    public void poblarFormulario(ResponseListaSesionesDto response) {


        txtEmailCuenta.setText(response.getCorreoElectronico());
        txtDescDispositivo.setText(response.getDescDispositivo());


        if(response.getCodDispositivo().equalsIgnoreCase(BaseActivity.android_id)){
        }

        String tipoCuenta = "";

        // The null check is needed because a switch on a null String throws NullPointerException.
        // Matching is exact and case-sensitive: "S" gives "Cuenta Sucursal", while "s", "X" or
        // null leave the label empty.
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


        // Listeners are replaced on each bind, so a recycled holder reports the entry it was last
        // bound to, not an earlier one.
        btnCerrarSesion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time, so it follows removals made since binding; it can be
                // RecyclerView.NO_POSITION (-1) if the holder is no longer placed.
                int position = getAdapterPosition();
                mClickCerrarSesion.cerrarSesion(response, position);
            }
        });


        btnBloquearSesion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = getAdapterPosition();
                mClickBloquear.bloquear(response, position);
            }
        });

    }
}
