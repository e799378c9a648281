/*
 * Binds one contract row of a RecyclerView list: the row shows an icon, a title, a checkbox and a
 * "Completo"/"Incompleto" status label. The status is read from a stored preference chosen by the
 * row's position value. A tap on the row is passed to the adapter's callback. The callback
 * receives the item that ContratoAdaptador currently holds at that position, not the object last
 * passed to poblarFormulario.
 */
package com.talnetec.ticketea.ui.activities.afiliate;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.ContratoDto;

/**
 * Clase encargada de llenar la interfaz de List y de devolver un evento.
 */
public class ContratoEnvoltura extends RecyclerView.ViewHolder {

    @BindView(R.id.imagenIcono)
    ImageView mImagenIcono;

    @BindView(R.id.checkContrato)
    CheckBox checkContrato;


    @BindView(R.id.txtEstado)
    TextView txtEstado;

    @BindView(R.id.txtItemContrato)
    TextView txtItemContrato;


    /**
     * Receives every row tap. It is given once, in the constructor, and never replaced.
     */
    private ContratoAdaptador.clickDet mClick;

    /**
     * The label's original colours, captured before any binding turns it red. They are restored
     * first on every bind, so a recycled row that once showed "Incompleto" does not stay red when
     * it shows "Completo".
     */
    private final ColorStateList mColorEstado;



    /**
     * ButterKnife.bind must run before txtEstado is read on the next lines, because the view
     * fields are null until the binding fills them.
     */
    public ContratoEnvoltura(View itemView, ContratoAdaptador.clickDet clickDet) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.mClick = clickDet;
        this.mColorEstado = txtEstado.getTextColors();
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, so a row that has moved since it
                // was bound still reports its current place in the adapter.
                int position = getAdapterPosition();
                ContratoDto item = ContratoAdaptador.getItem(position);
                // The false argument is a fixed value; this row's tap never passes true.
                mClick.onClickDetalle(item, false, position);
            }

        });
    }

    /**
     * Called for each bind. It loads the icon with Glide, sets the status label, the title and the
     * checkbox. Every view is rewritten here because the holder may be reused for a different
     * contract.
     */
    public void poblarFormulario(ContratoDto contrato) {

        Glide.with(itemView.getContext())
                .load(contrato.getIcono())
                .fitCenter()
                .into(mImagenIcono);


        // Each row position reads its own preference key. A row is "Completo" only when the stored
        // value equals that row's marker: "1", "2" or "3" for positions "0", "1" and "2". A
        // missing key defaults to "0", so the row shows "Incompleto". Any other position leaves
        // txtEstado's text and visibility as they were.
        txtEstado.setTextColor(mColorEstado);
        switch (contrato.getPosicion()) {
            case "0":
                String estado_item1 = SharedPreferenceUtils.getInstance(this.itemView.getContext()).getStringValue("estado_afiliacion", "0");
                Log.e("VERIFICAR 1 =>", " "  + estado_item1);
                if (estado_item1.equalsIgnoreCase("1")){
                    txtEstado.setVisibility(View.VISIBLE);
                    txtEstado.setText("Completo");
                }else {
                    txtEstado.setVisibility(View.VISIBLE);
                    txtEstado.setTextColor(Color.RED);
                    txtEstado.setText("Incompleto");
                }
                break;

            case "1":
                String estado_item2 = SharedPreferenceUtils.getInstance(this.itemView.getContext()).getStringValue("estado_afiliacion2", "0");
                Log.e("VERIFICAR 2=>", " "  + estado_item2);
                if (estado_item2.equalsIgnoreCase("2")){
                    txtEstado.setVisibility(View.VISIBLE);
                    txtEstado.setText("Completo");
                }else {
                    txtEstado.setVisibility(View.VISIBLE);
                    txtEstado.setTextColor(Color.RED);
                    txtEstado.setText("Incompleto");
                }
                break;
            case "2":
                if (contrato!=null) {

                    String estado_item3 = SharedPreferenceUtils.getInstance(this.itemView.getContext()).getStringValue("estado_afiliacion3", "0");
                    Log.e("VERIFICAR 3=>", " "  + estado_item3);
                    if (estado_item3.equalsIgnoreCase("3")){
                        txtEstado.setVisibility(View.VISIBLE);
                        txtEstado.setText("Completo");
                    }else {
                        txtEstado.setVisibility(View.VISIBLE);
                        txtEstado.setTextColor(Color.RED);
                        txtEstado.setText("Incompleto");
                    }



                }

                break;
        }



        // Any listener is detached before setChecked. Otherwise restoring the stored selection of
        // a recycled row would fire a listener as if the user had tapped it.
        checkContrato.setOnCheckedChangeListener(null);
        txtItemContrato.setText(contrato.getTxtTitulo());
        // The checked state comes from the adapter's item at the current adapter position, not
        // from the contrato argument.
        checkContrato.setChecked(ContratoAdaptador.getItem(getAdapterPosition()).isSelect());

    }
}
