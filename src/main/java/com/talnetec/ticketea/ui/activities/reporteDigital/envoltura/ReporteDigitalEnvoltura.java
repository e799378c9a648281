/*
 * Holds the views of one report row and fills them from a ReporteDigitalDto each time the adapter
 * binds the row. Each bind loads the thumbnail with Glide, applies the bundled font, sets the
 * month text, attaches the click handlers again, and uses estado to choose between the download
 * button and its spinner. Clicks are not handled here: they go to callbacks from
 * ReporteDigitalAdaptador, along with the row position, the button and its progress bar.
 */
package com.talnetec.ticketea.ui.activities.reporteDigital.envoltura;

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
import com.talnetec.ticketea.ui.activities.reporteDigital.adaptador.ReporteDigitalAdaptador;
import com.talnetec.ticketea.ui.activities.reporteDigital.dominio.ReporteDigitalDto;

public class ReporteDigitalEnvoltura extends RecyclerView.ViewHolder {
    /**
     * Package-private so that ReporteDigitalEnvoltura_ViewBinding, in the same package, can assign
     * these views when ButterKnife.bind runs in the constructor.
     */
    @BindView(R.id.imagenDocumento)
    ImageView imagenDocumento;
    @BindView(R.id.txtMesDescarga)
    TextView txtMesDescarga;
    @BindView(R.id.btndescargar)
    Button btndescargar;
    @BindView(R.id.btncompartir)
    Button btncompartir;
    @BindView(R.id.progressDescarga)
    ProgressBar mProgressDescarga;
    @BindView(R.id.progressCompartir)
    ProgressBar mProgressCompartir;

    private ReporteDigitalAdaptador.clickDescargar mDescargar;
    private ReporteDigitalAdaptador.clickCompartir mCompartir;


    public ReporteDigitalEnvoltura(View view, ReporteDigitalAdaptador.clickDescargar descargar, ReporteDigitalAdaptador.clickCompartir compartir) {
        super(view);
        ButterKnife.bind(this, view);
        mDescargar = descargar;
        mCompartir = compartir;
    }

    public void poblarFormulario(ReporteDigitalDto rptDigital) {
        Glide.with(itemView.getContext())
                .load(rptDigital.getRutaImagen())
                .fitCenter()
                .into(imagenDocumento);

        Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/apercu_medium_webfont.ttf");
        txtMesDescarga.setTypeface(typeface);
        btndescargar.setTypeface(typeface);
        btncompartir.setTypeface(typeface);

        txtMesDescarga.setText(rptDigital.getMesReporte());
        // Listeners are replaced on each bind, so a recycled holder passes on the DTO it now shows
        // rather than one from an earlier position.
        btndescargar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being
                // removed or waiting for layout; such a tap is ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // The button and its spinner are passed so the callback can change their
                // visibility, and the position lets it update this row through setRefreshItem.
                mDescargar.descargarArchivo(rptDigital,getAdapterPosition(), btndescargar,mProgressDescarga);
            }
        });

        btncompartir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                mCompartir.compartirArchivo(rptDigital,getAdapterPosition(), btncompartir,mProgressCompartir);
            }
        });

        Log.e("DATA =>", " "+rptDigital.isEstado());
        // The two checks are complementary, so exactly one of the download button and its spinner
        // is visible. The share button and its spinner keep whatever state the layout or an
        // earlier bind gave them.
        if(rptDigital.isEstado()){
            btndescargar.setVisibility(View.VISIBLE);
            mProgressDescarga.setVisibility(View.GONE);
            Log.e("VALIDA ==>>"," TRUE ");
        }


        if(!rptDigital.isEstado()){
            mProgressDescarga.setVisibility(View.VISIBLE);
            btndescargar.setVisibility(View.GONE);
            Log.e("VALIDA ==>>"," FALSE ");
        }
    }
}
