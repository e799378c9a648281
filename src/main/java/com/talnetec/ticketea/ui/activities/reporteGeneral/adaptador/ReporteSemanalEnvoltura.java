/*
 * Holds the views of one weekly report row and fills them from a ReporteSemanalDto.
 * ButterKnife.bind in the constructor assigns the annotated fields, so they are set before
 * preparaFormulario runs on each bind. preparaFormulario applies a bold font, writes the week,
 * sale counts and formatted totals, and wires the card so that a tap reports the row back through
 * the adapter's callback.
 */
package com.talnetec.ticketea.ui.activities.reporteGeneral.adaptador;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.reporteGeneral.modelo.ReporteSemanalDto;
import com.talnetec.ticketea.util.Util;

public class ReporteSemanalEnvoltura extends RecyclerView.ViewHolder{

    @BindView(R.id.labelsemanal)
    TextView labelSemanal;
    @BindView(R.id.labelmoneda)
    TextView labelMoneda;
    @BindView(R.id.labelnumv)
    TextView labelNumv;
    @BindView(R.id.labeltotalSem)
    TextView labelTotalSem;
    @BindView(R.id.semanalReporte)
    TextView semanalReporte;
    @BindView(R.id.txtMonedas)
    TextView txtMonedas;
    @BindView(R.id.txtNumVentas)
    TextView txtNumVentas;
    @BindView(R.id.txtTotal)
    TextView txtTotal;
    @BindView(R.id.txtMonedad)
    TextView txtMonedad;
    @BindView(R.id.txtNumVentad)
    TextView txtNumVentad;
    @BindView(R.id.txtTotald)
    TextView txtTotald;
    @BindView(R.id.cardview_clickrpt)
    CardView cardViewclick;

    /**
     * Callback from the adapter, called with the tapped row.
     */
    private ReporteSemanalAdaptador.clickSemanal mItemSemanal;

    public ReporteSemanalEnvoltura(@androidx.annotation.NonNull View itemView, final ReporteSemanalAdaptador.clickSemanal iclick) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mItemSemanal = iclick;
    }

    /**
     * Runs on every bind, including for reused holders, so every value this sets is overwritten
     * here. Only the week, count and total views get text; the label and currency views get only
     * the font.
     */
    public void preparaFormulario(final ReporteSemanalDto reporteSemanalDto) {
        final Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/raleway-bold.ttf");
        labelSemanal.setTypeface(typeface);
        labelMoneda.setTypeface(typeface);
        labelNumv.setTypeface(typeface);
        labelTotalSem.setTypeface(typeface);
        semanalReporte.setTypeface(typeface);
        txtMonedas.setTypeface(typeface);
        txtNumVentas.setTypeface(typeface);
        txtTotal.setTypeface(typeface);
        txtMonedad.setTypeface(typeface);
        txtNumVentad.setTypeface(typeface);
        txtTotald.setTypeface(typeface);

        semanalReporte.setText(reporteSemanalDto.getSemana());
        txtNumVentas.setText(reporteSemanalDto.getNumVentasSoles());
        // The total string is parsed as a double before formatting. A null value throws
        // NullPointerException and non-numeric text throws NumberFormatException, which fails the
        // bind.
        txtTotal.setText(String.format("%s", Util.formatCoin(Double.parseDouble(reporteSemanalDto.getTotalVentasSoles()))));
        txtNumVentad.setText(reporteSemanalDto.getNumVentasDolares());
        txtTotald.setText(String.format("%s", Util.formatCoin(Double.parseDouble(reporteSemanalDto.getTotalVentasDolares()))));

        // Each bind replaces the previous listener. The listener reads the position at click time
        // rather than capturing the bound dto, so the reported row matches the holder's current
        // adapter position.
        cardViewclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int posicion = getAdapterPosition();
                // NO_POSITION means the holder has no current adapter position, for example
                // because its row was just removed, so the click is ignored.
                if (posicion == RecyclerView.NO_POSITION) {
                    return;
                }
                final ReporteSemanalDto dtoSemanal = ((ReporteSemanalAdaptador) getBindingAdapter()).getItem(posicion);
                mItemSemanal.onItemClickSemanal(dtoSemanal);
            }
        });
    }
}
