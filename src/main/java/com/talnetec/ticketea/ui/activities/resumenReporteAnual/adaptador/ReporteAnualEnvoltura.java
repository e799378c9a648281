/*
 * Holds the views of one monthly summary card and fills them from a ReporteAnualDto. The
 * constructor binds the annotated fields through ButterKnife before anything reads them.
 * preparaFormulario, called on each bind, sets fonts, texts and a fresh click listener that looks
 * the item up again when tapped.
 */
package com.talnetec.ticketea.ui.activities.resumenReporteAnual.adaptador;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.resumenReporteAnual.dominio.ReporteAnualDto;
import com.talnetec.ticketea.util.Util;

public class ReporteAnualEnvoltura extends RecyclerView.ViewHolder {

    /**
     * Callback given by the adapter; every tap on the card goes to it.
     */
    private ReporteAnualAdaptador.clickDetReporte mItemMensual;

    public ReporteAnualEnvoltura(@NonNull View itemView, ReporteAnualAdaptador.clickDetReporte click) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mItemMensual = click;
    }

    @BindView(R.id.txtMonedas)
    TextView txtMonedas;

    @BindView(R.id.txtcant_vendida)
    TextView txtcant_vendida;

    @BindView(R.id.txtTotal)
    TextView txtTotal;

    @BindView(R.id.txtMonedad)
    TextView txtMonedad;

    @BindView(R.id.txtNumVentad)
    TextView txtNumVentad;

    @BindView(R.id.txtTotald)
    TextView txtTotald;

    @BindView(R.id.mensualReporte)
    TextView mensualReporte;

    @BindView(R.id.cardview_clickrpt)
    CardView cardViewclick;

    @BindView(R.id.labelsemanal)
    TextView labelSemanal;

    @BindView(R.id.labelmoneda)
    TextView labelMoneda;

    @BindView(R.id.labelnumv)
    TextView labelNumv;

    @BindView(R.id.labeltotalSem)
    TextView labelTotalSem;

    public void preparaFormulario(final ReporteAnualDto reporteAnual){
        // The font is loaded from assets on each bind and applied to all eleven text views, labels
        // included.
        Typeface font = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/raleway-bold.ttf");
        labelSemanal.setTypeface(font);
        labelMoneda.setTypeface(font);
        labelNumv.setTypeface(font);
        labelTotalSem.setTypeface(font);
        mensualReporte.setTypeface(font);
        txtMonedas.setTypeface(font);
        txtcant_vendida.setTypeface(font);
        txtTotal.setTypeface(font);
        txtMonedad.setTypeface(font);
        txtNumVentad.setTypeface(font);
        txtTotald.setTypeface(font);

        // String concatenation turns a null month name into the text null. Counts print as plain
        // integers and totals go through Util.formatCoin. The two currency views get no text here.
        mensualReporte.setText(""+reporteAnual.getNombrE_MES());
        txtcant_vendida.setText(""+reporteAnual.getNuM_VENTAS_SOLES());
        txtNumVentad.setText(""+reporteAnual.getNuM_VENTAS_DOLARES());
        txtTotal.setText(String.format("%s", Util.formatCoin(reporteAnual.getTotaL_VENTAS_SOLES())));
        txtTotald.setText(String.format("%s", Util.formatCoin(reporteAnual.getTotaL_VENTAS_DOLARES())));

        // Setting the listener on each bind leaves only the latest one on the card.
        cardViewclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the position at tap time, not at bind time, makes a card that moved
                // report its current item. NO_POSITION, seen while the row is being removed or
                // laid out again, is ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // This cast holds only while the holder is bound by a ReporteAnualAdaptador.
                final ReporteAnualDto rtpMensual = ((ReporteAnualAdaptador) getBindingAdapter()).getItem(position);
                mItemMensual.onClickDetalle(rtpMensual, position);
            }
        });
    }
}
