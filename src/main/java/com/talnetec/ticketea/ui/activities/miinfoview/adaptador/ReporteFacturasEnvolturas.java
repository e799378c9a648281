/*
 * Holds one report row and fills it from a ReporteDigitalDto in poblarFormulario, which the
 * adapter calls on each bind. It loads the document image with Glide, applies an asset font, shows
 * the month text and wires both buttons to the adapter's callbacks. The item's estado flag decides
 * whether the download button or its progress bar is visible.
 */
package com.talnetec.ticketea.ui.activities.miinfoview.adaptador;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.reporteDigital.dominio.ReporteDigitalDto;

public class ReporteFacturasEnvolturas extends RecyclerView.ViewHolder {

    @BindView(R.id.imagenDocumento) ImageView imagenDocumento;
    @BindView(R.id.txtMesDescarga) TextView txtMesDescarga;
    @BindView(R.id.btndescargar) Button btndescargar;
    @BindView(R.id.btncompartir) Button btncompartir;
    private ReporteFacturasAdaptador.clickDescargar mDescargar;
    private ReporteFacturasAdaptador.clickCompartir mCompartir;
    @BindView(R.id.progressDescarga)
    ProgressBar mProgressDescarga;
    @BindView(R.id.progressCompartir)
    ProgressBar mProgressCompartir;


    public ReporteFacturasEnvolturas(View itemView, ReporteFacturasAdaptador.clickDescargar mDescargar, ReporteFacturasAdaptador.clickCompartir mCompartir) {
        super(itemView);
        // Binding fills the @BindView fields from itemView, so it has to run before
        // poblarFormulario uses them.
        ButterKnife.bind(this, itemView);
        this.mDescargar = mDescargar;
        this.mCompartir = mCompartir;

    }

    public void poblarFormulario(final ReporteDigitalDto rptDigital) {
        Glide.with(itemView.getContext()).load(rptDigital.getRutaImagen()).fitCenter().into(imagenDocumento);

        // The font is read from the assets on every bind.
        Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/apercu_medium_webfont.ttf");
        txtMesDescarga.setTypeface(typeface);
        btndescargar.setTypeface(typeface);
        btncompartir.setTypeface(typeface);
        txtMesDescarga.setText(rptDigital.getMesReporte());
        // Listeners are set again on each bind because holders are recycled, and each one captures
        // the item currently bound.
        btndescargar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time, so it gives the row's current
                // position. It is RecyclerView.NO_POSITION (-1) if the row has been removed.
                mDescargar.descargarArchivo(rptDigital, getAdapterPosition(), btndescargar, mProgressDescarga);
            }
        });

        btncompartir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCompartir.compartirArchivo(rptDigital, getAdapterPosition(), btncompartir, mProgressCompartir);
            }
        });
        Log.e("DATA =>", " " + rptDigital.isEstado());
        // Both states are set explicitly because a recycled row keeps the visibility left by its
        // previous item. Example: true shows the download button and hides its spinner, and false
        // does the reverse. The share button and its progress bar are never changed here.
        if(rptDigital.isEstado()){
            btndescargar.setVisibility(View.VISIBLE);
            mProgressDescarga.setVisibility(View.GONE);
            Log.e("VALIDA ==>>", " TRUE ");
        }
        if(!rptDigital.isEstado()){
            mProgressDescarga.setVisibility(View.VISIBLE);
            btndescargar.setVisibility(View.GONE);
            Log.e("VALIDA ==>>", " FALSE ");
        }
    }

}
