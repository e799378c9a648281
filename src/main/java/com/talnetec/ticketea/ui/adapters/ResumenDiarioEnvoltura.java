/*
 * Holds one daily-summary row: ButterKnife.bind fills the annotated fields from the row's views,
 * and poblarFormulario then copies twelve totals from a ResumenDiarioDto into matching pairs of
 * soles and dollar text views.
 */
package com.talnetec.ticketea.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.ResumenDiarioDto;

public class ResumenDiarioEnvoltura extends RecyclerView.ViewHolder {
    @BindView(R.id.cardEstado)
    CardView cardReporte;

    @BindView(R.id.txtTotalFacturaSoles)
    TextView txtTotalFacturaSoles;

    /**
     * The field name and the view id differ (Facturas against Factura); the view is found by the
     * id in the annotation.
     */
    @BindView(R.id.txtTotalFacturaDolares)
    TextView txtTotalFacturasDolares;

    @BindView(R.id.txtBoletaSoles)
    TextView txtBoletaSoles;

    @BindView(R.id.txtBoletaDolares)
    TextView txtBoletaDolares;

    @BindView(R.id.txtTotalOtrosSoles)
    TextView txtTotalOtrosSoles;

    @BindView(R.id.txtTotalOtrosDolares)
    TextView txtTotalOtrosDolares;

    @BindView(R.id.txtTotalEfectivoSoles)
    TextView txtTotalEfectivoSoles;

    @BindView(R.id.txtTotalEfectivoDolares)
    TextView txtTotalEfectivoDolares;

    @BindView(R.id.txtTotalTarjetaSoles)
    TextView txtTotalTarjetaSoles;

    @BindView(R.id.txtTotalTarjetaDolares)
    TextView txtTotalTarjetaDolares;

    @BindView(R.id.txtTotalDepositoSoles)
    TextView txtTotalDepositoSoles;

    @BindView(R.id.txtTotalDepositoDolares)
    TextView txtTotalDepositoDolares;

    public ResumenDiarioEnvoltura(View view) {
        super(view);
        // Must run before poblarFormulario, because every annotated field is null until binding
        // completes. Binding throws if a required id is missing from the inflated layout.
        ButterKnife.bind(this, view);
    }

    /**
     * Each value is shown exactly as the getter returns it; no formatting or rounding happens
     * here.
     */
    public void poblarFormulario(ResumenDiarioDto data) {
        txtTotalFacturaSoles.setText(data.getTotalSolesF());
        txtTotalFacturasDolares.setText(data.getTotalDolaresF());
        txtBoletaSoles.setText(data.getTotalSolesB());
        txtBoletaDolares.setText(data.getTotalDolaresB());
        txtTotalOtrosSoles.setText(data.getTotalSolesN());
        txtTotalOtrosDolares.setText(data.getTotalDolaresN());
        txtTotalEfectivoSoles.setText(data.getTotalTipoPagoSolesE());
        txtTotalEfectivoDolares.setText(data.getTotalTipoPagoDolaresE());
        txtTotalTarjetaSoles.setText(data.getTotalTipoPagoSolesT());
        txtTotalTarjetaDolares.setText(data.getTotalTipoPagoDolaresT());
        txtTotalDepositoSoles.setText(data.getTotalTipoPagoSolesD());
        txtTotalDepositoDolares.setText(data.getTotalTipoPagoDolaresD());
    }
}
