/*
 * Holds one editable product row with name, quantity, price and a three-way tax type radio group.
 * poblarFormulario runs on each bind. It applies the asset font, checks the radio that matches the
 * product type, attaches the adapter's watchers and points them at the current adapter position.
 * Only after that does it set the field texts, so the values it writes pass through the watchers
 * back into the same product. Quantity and price get a decimal input filter, and the radio buttons
 * write type code 1, 2 or 3 straight into the bound DTO.
 */
package com.talnetec.ticketea.ui.activities.productotemporal.adaptador;

import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.productotemporal.dominio.ProductoTemporalDto;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProductoTemporalEnvoltura extends RecyclerView.ViewHolder {
    ProductoTemporalAdaptador.CustomElistener myCustomEditText;
    ProductoTemporalAdaptador.CustomECantidad myCustomEditTextCantidad;
    ProductoTemporalAdaptador.CustomEPrecio myCustomEditTextPrecio;
    ProductoTemporalAdaptador.clickAddItem mClick;
    ProductoTemporalAdaptador.clickDeleteItem mClickDelete;
    ProductoTemporalAdaptador.Interaction mInteraccion;

    @BindView(R.id.edtNomProducto)
    EditText edtNomProducto;


    @BindView(R.id.txtNomProducto)
    TextView txtNomProducto;

    @BindView(R.id.txtCantidadProducto)
    TextView txtCantidadProducto;

    @BindView(R.id.txtPrecioProducto)
    TextView txtPrecioProducto;

    @BindView(R.id.edtcantidad)
    EditText edtcantidad;

    @BindView(R.id.edtprecio)
    EditText edtprecio;

    @BindView(R.id.addMore)
    FloatingActionButton addMore;

    @BindView(R.id.close_green)
    ImageView deleteItem;

    @BindView(R.id.rg_igv_tipo)
    RadioGroup rgIgvTipo;

    @BindView(R.id.rb_agravadot)
    RadioButton rbAgravado;

    @BindView(R.id.rb_exoneradot)
    RadioButton rbExonerado;

    @BindView(R.id.rb_inafectot)
    RadioButton rbInafecto;


    public ProductoTemporalEnvoltura(View itemView, ProductoTemporalAdaptador.clickAddItem mClick,
                                     ProductoTemporalAdaptador.CustomElistener myCustomEditText, ProductoTemporalAdaptador.CustomECantidad myCustomEditTextCantidad,
                                     ProductoTemporalAdaptador.CustomEPrecio myCustomEditTextPrecio,
                                     ProductoTemporalAdaptador.clickDeleteItem mClickDelete) {
        super(itemView);
        this.mClick = mClick;
        this.myCustomEditText = myCustomEditText;
        this.myCustomEditTextCantidad = myCustomEditTextCantidad;
        this.myCustomEditTextPrecio = myCustomEditTextPrecio;
        this.mClickDelete = mClickDelete;
        // The annotated view fields stay null until ButterKnife.bind returns.
        ButterKnife.bind(this, itemView);
    }

    public void poblarFormulario(ProductoTemporalDto productoTemporalDto) {
        // The font is loaded from assets again on every bind.
        Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/apercu_medium_webfont.ttf");
        txtNomProducto.requestFocus();
        txtNomProducto.setTypeface(typeface);
        txtCantidadProducto.setTypeface(typeface);
        txtPrecioProducto.setTypeface(typeface);
        edtNomProducto.setTypeface(typeface);
        edtcantidad.setTypeface(typeface);
        edtprecio.setTypeface(typeface);

        // setRadios may change the DTO, turning an unknown type into 1 before any radio listener
        // is attached.
        setRadios(productoTemporalDto);

        edtNomProducto.addTextChangedListener(myCustomEditText);
        edtcantidad.addTextChangedListener(myCustomEditTextCantidad);
        edtprecio.addTextChangedListener(myCustomEditTextPrecio);

        // Positions must be updated before the setText calls below, because setText fires the
        // watchers and would otherwise write this product's values into the previously bound
        // index.
        myCustomEditText.updatePosition(getAdapterPosition());
        myCustomEditTextCantidad.updatePosition(getAdapterPosition());
        myCustomEditTextPrecio.updatePosition(getAdapterPosition());

        edtNomProducto.setText(productoTemporalDto.getNomProducto());

        // A quantity of 0 shows as an empty field, which the watcher stores back as 0. A quantity
        // of 2.5 shows as "2.5".
        edtcantidad.setText(productoTemporalDto.getCantidadProducto() == 0 ? "" : productoTemporalDto.getCantidadProducto() + "");
        // Typed quantities are limited to 12 integer digits and 3 decimals: "123.456" is accepted,
        // "1.2345" is rejected.
        edtcantidad.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(12, 3)});

        // Same zero-to-empty rule as quantity; a price of 9.9 shows as "9.9".
        edtprecio.setText(productoTemporalDto.getPrecioProducto() != 0 ? productoTemporalDto.getPrecioProducto() + "" : "");
        // Prices allow 2 decimals instead of quantity's 3.
        edtprecio.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(12, 2)});

        // Each click writes its type code into the DTO captured for this bind: 1 agravado, 2
        // exonerado, 3 inafecto.
        rbAgravado.setOnClickListener(view -> productoTemporalDto.setTipoProducto(1));
        rbExonerado.setOnClickListener(v -> productoTemporalDto.setTipoProducto(2));
        rbInafecto.setOnClickListener(v -> productoTemporalDto.setTipoProducto(3));

    }

    private void setRadios(ProductoTemporalDto productoTemporalDto) {
        // Clearing first keeps a reused holder from showing the previous row's selection.
        rgIgvTipo.clearCheck();
        switch (productoTemporalDto.getTipoProducto()) {
            case 1:
                rbAgravado.setChecked(true);
                break;
            case 2:
                rbExonerado.setChecked(true);
                break;
            case 3:
                rbInafecto.setChecked(true);
                break;
            default:
                // Unknown type falls back to "agravado"
                productoTemporalDto.setTipoProducto(1);
                rbAgravado.setChecked(true);
        }
    }

    /**
     * Accepts an edit only when the whole resulting text still matches the decimal pattern.
     */
    public class DecimalDigitsInputFilter implements InputFilter {
        Pattern mPattern;

        public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
            // For (12, 3) this allows up to 12 integer digits and an optional point with up to 3
            // decimals. It also matches empty text or a lone point.
            mPattern = Pattern.compile("[0-9]{0," + digitsBeforeZero + "}+((\\.[0-9]{0," + digitsAfterZero + "})?)||(\\.)?");
        }

        // Rejects the input when the resulting text does not match the decimal pattern
        @Override
        public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
            // Builds the text as it would be after the edit from the kept prefix, the inserted
            // characters and the kept suffix; typing "5" at the end of "1.2" gives "1.25".
            String resultado = spanned.subSequence(0, dstart).toString()
                    + charSequence.subSequence(start, end)
                    + spanned.subSequence(dend, spanned.length());
            Matcher matcher = mPattern.matcher(resultado);
            if (!matcher.matches()) {
                // An empty result discards the inserted characters, so typing "4" after a price of
                // "1.23" leaves it as "1.23".
                return "";
            }
            // Null tells Android to accept the change unmodified.
            return null;
        }
    }
}
