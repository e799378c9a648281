/*
 * Holds one instalment row. ButterKnife fills the four view fields, and poblarFormulario writes a
 * Cuotas entry into them and wires the status icon to the adapter's payment callback.
 * FacturasAdaptador creates each holder with that callback and calls poblarFormulario on every
 * bind.
 */
package com.talnetec.ticketea.ui.activities.facturaspendientespago.adaptador;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.Cuotas;
import com.talnetec.ticketea.util.Util;

import java.util.Locale;

public class FacturasEnvoltura extends RecyclerView.ViewHolder {
    private FacturasAdaptador.clickPagarCuota mItemClick;
    @BindView(R.id.txtNum_cuotas)
    TextView txtNum_cuotas;
    @BindView(R.id.txtTotal_cuotas)
    TextView txtTotal_cuotas;
    @BindView(R.id.txtFecha_cuotas)
    TextView txtFecha_cuotas;
    @BindView(R.id.imgEstadoFactura)
    ImageView imgEstadoFactura;

    public FacturasEnvoltura(View itemView, FacturasAdaptador.clickPagarCuota mItemClick) {
        super(itemView);
        this.mItemClick = mItemClick;

        ButterKnife.bind(this, itemView);

    }

    public void poblarFormulario(Cuotas cuotasDto) {

        // Status 0 tints the icon red with a close glyph, and status 1 tints it green with a
        // check; any other value leaves whatever icon and tint the recycled view last had.
        if (cuotasDto.getEstado_cuota() == 0) {


            imgEstadoFactura.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.color_rojo), PorterDuff.Mode.SRC_IN);
            imgEstadoFactura.setImageResource(R.drawable.ic_close_blue_24dp);

        } else if (cuotasDto.getEstado_cuota() == 1) {

            imgEstadoFactura.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.weird_green), PorterDuff.Mode.SRC_IN);
            imgEstadoFactura.setImageResource(R.drawable.ic_check_box_blue_24dp);
        }

        // The listener is replaced on every bind, and the position is read when the tap happens,
        // so a recycled holder reports its current row rather than the row it was first bound to.
        imgEstadoFactura
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mItemClick.pagarCuota(cuotasDto, getAdapterPosition());
                            }
                        });

        txtNum_cuotas.setText(String.valueOf(cuotasDto.getNumCuota()));
        // Locale.ENGLISH keeps a dot as the decimal separator, so a total of 12.5 shows as 12.50
        // whatever the device language.
        txtTotal_cuotas.setText(String.format(Locale.ENGLISH, "%.2f", cuotasDto.getTotalcuota(), 2));

        // aca formateo la fecha

        txtFecha_cuotas.setText(Util.formatDateII(cuotasDto.getFechacuota()));


    }
}
