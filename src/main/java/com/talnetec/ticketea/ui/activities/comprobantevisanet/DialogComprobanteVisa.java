/*
 * Shows a card-payment receipt in a full-width dialog that cannot be dismissed by back press or
 * outside touch, and can export it as a PDF. onCreateView inflates and binds the layout, loads the
 * logo, sets the bold font, then fills the fields from the JSON held in
 * DatosPersistentes.UI.SUCCESS_JSON. The receipt button builds a TicketVisa from the displayed
 * text, Environment data and a Base64 JPEG logo, then hands it to Util to write the PDF.
 * personalizandoEtiquetas creates the shared Environment, so it must run before
 * preparandoComprobante and generandoPdf.
 */
package com.talnetec.ticketea.ui.activities.comprobantevisanet;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.TicketVisa;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.util.Util;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogComprobanteVisa extends DialogFragment {

    @BindView(R.id.pago_image_logo)
    ImageView imagenLogo;
    @BindView(R.id.labelCodOperacion)
    TextView labelCodOperacion;
    @BindView(R.id.textInfoContrib)
    TextView textInfoContrib;
    @BindView(R.id.labelNombreContrib)
    TextView labelNombreContrib;
    @BindView(R.id.textInfoNombre)
    TextView textInfoNombre;
    @BindView(R.id.labelTarjeta)
    TextView labelTarjeta;
    @BindView(R.id.textInfoConcepto)
    TextView textInfoConcepto;
    @BindView(R.id.labelDetallePago)
    TextView labelDetallePago;
    @BindView(R.id.textDetallePago)
    TextView textDetallePago;
    @BindView(R.id.labelImporte)
    TextView labelImporte;
    @BindView(R.id.textImporte)
    TextView textImporte;
    @BindView(R.id.labelFecha)
    TextView labelFecha;
    @BindView(R.id.textFechaHora)
    TextView textFechaHora;
    @BindView(R.id.labelTipoTarjeta)
    TextView labelTipoTarjeta;
    @BindView(R.id.textInfoTarjeta)
    TextView textInfoTarjeta;
    @BindView(R.id.btnComprobante)
    Button btnComprobante;
    @BindView(R.id.btn_close_af)
    ImageButton btnClose;

    /**
     * Assigned in onStart, which runs after onCreateView has attached the close listeners; those
     * listeners dismiss through this field, and they can only fire after a user click, when it is
     * set.
     */
    Dialog d;
    private static final String TAG = "DialogComprobanteVisa";

    private Environment environment;
    private TicketVisa ticketPrinter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists only from onStart on, so its size, background and cancel
        // behaviour are set here rather than in onCreateView.
        d = getDialog();
        if (d != null) {
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            d.getWindow().setLayout(width, height);
            // With cancel disabled, back press and outside touches do nothing, so the close button
            // is the only way out of the dialog.
            d.setCancelable(false);
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_success_visa, container, false);
        ButterKnife.bind(this, view);

        Glide.with(getActivity())
                .load("file:///android_asset/logotunegofocio.png")
                .fitCenter()
                .into(imagenLogo);
        // Order matters: personalizandoEtiquetas creates environment, and preparandoComprobante
        // reads environment.getRaison(), so swapping these calls would hit a null field.
        personalizandoEtiquetas();
        preparandoComprobante();
        return view;
    }

    /**
     * Loads the Raleway bold font from assets once and applies it to every label and value view,
     * and also creates the Environment used later.
     */
    private void personalizandoEtiquetas() {
        environment = new Environment(getActivity());

        Typeface myfont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/raleway-bold.ttf");
        labelCodOperacion.setTypeface(myfont);
        labelDetallePago.setTypeface(myfont);
        labelFecha.setTypeface(myfont);
        labelImporte.setTypeface(myfont);
        labelNombreContrib.setTypeface(myfont);
        labelTarjeta.setTypeface(myfont);

        textInfoContrib.setTypeface(myfont);
        textInfoNombre.setTypeface(myfont);
        textInfoConcepto.setTypeface(myfont);
        textDetallePago.setTypeface(myfont);
        textImporte.setTypeface(myfont);
        textFechaHora.setTypeface(myfont);
        labelTipoTarjeta.setTypeface(myfont);
        textInfoTarjeta.setTypeface(myfont);

    }

    /**
     * Expects "order.purchaseNumber", plus "dataMap" with the keys CARD, BRAND, ACTION_DESCRIPTION
     * and AMOUNT. A missing key throws JSONException, which is caught and logged. Any fields not
     * yet filled stay as inflated, and only the close button listener is attached.
     */
    private void preparandoComprobante() {

        try {
            JSONObject resObj = new JSONObject(DatosPersistentes.UI.SUCCESS_JSON);
            JSONObject dataMapObj = resObj.getJSONObject("dataMap");
            JSONObject orderObj = resObj.getJSONObject("order");

            textInfoContrib.setText(orderObj.getString("purchaseNumber"));
            textInfoNombre.setText(environment.getRaison());
            textInfoConcepto.setText(dataMapObj.getString("CARD"));//numero de tarjeta
            // The card brand is shown upper-cased; the other JSON values are displayed as
            // received.
            textInfoTarjeta.setText(dataMapObj.getString("BRAND").toUpperCase());
            textDetallePago.setText(dataMapObj.getString("ACTION_DESCRIPTION"));
            textImporte.setText(dataMapObj.getString("AMOUNT"));

            // The time shown is the device clock when the dialog is built, not a time from the
            // JSON.
            Date date = new Date();
            // A 12-hour pattern with an AM/PM marker and a space after each colon, so 14:05:09
            // shows as "02: 05: 09 PM" after the day/month/year part.
            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy hh: mm: ss a");
            textFechaHora.setText(df.format(date));

            // Only attached when every JSON read above succeeded, so the PDF can never be built
            // from a half-filled receipt.
            btnComprobante.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    generandoPdf();
                }
            });

            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d.dismiss();
                }
            });

        } catch (JSONException e) {
            Log.e("EXCEPTION =>", e.getMessage());
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d.dismiss();
                }
            });
        }

    }

    /**
     * Builds the PDF from the receipt as it appears on screen: the ticket fields are read back
     * from the TextViews rather than from the JSON.
     */
    private void generandoPdf() {
        // Only shows a message when storage permission is missing; it neither requests the
        // permission nor stops the steps below.
        validatePermissionStorage();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Util util;
        Bitmap bmm = BitmapFactory.decodeResource(getResources(), R.drawable.logotunegofocio);
        // Quality 100 keeps the JPEG as close to the drawable as the format allows; the bytes are
        // then Base64-encoded with the DEFAULT flag, which inserts line breaks.
        bmm.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] imagBytes = stream.toByteArray();
        String encodedImage = Base64.encodeToString(imagBytes, Base64.DEFAULT);


        ticketPrinter = new TicketVisa();
        // The business name, legal name, address and phone here are fixed text, while the
        // buyer-side fields come from Environment.
        ticketPrinter.setNomComercialNegocio("TIENDA.EXAMPLE");
        ticketPrinter.setRazonSocialNegocio("EMPRESA EJEMPLO");
        ticketPrinter.setDireccionNegocio("Calle Ejemplo 123");
        ticketPrinter.setCelularNegocio(" 01-5550100");
        ticketPrinter.setNumComprobante(textInfoContrib.getText().toString());
        ticketPrinter.setRazonSocial(environment.getRaison().toUpperCase());
        ticketPrinter.setNombreComercial(environment.getNombreComercial().toUpperCase());
        ticketPrinter.setRuc(environment.getRuc());
        ticketPrinter.setLogo(encodedImage);
        ticketPrinter.setGsm(environment.getGsm());
        // This is the string formatted when the dialog opened, so the PDF date matches the screen,
        // not the moment of export.
        ticketPrinter.setFecha(textFechaHora.getText().toString());
        ticketPrinter.setTarjeta(textInfoConcepto.getText().toString());
        ticketPrinter.setMonto(textImporte.getText().toString());
        ticketPrinter.setMensaje(textDetallePago.getText().toString());

        util = new Util();
        if (ticketPrinter != null) {
            Log.i(TAG, "onOptionsItemSelected: " + ticketPrinter.toString());
            util.createPdfComprobanteVisa(getActivity(), ticketPrinter);
        }


    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE and warns the user through Mensaje.Msg when it is not granted;
     * nothing is returned, so callers cannot tell the outcome.
     */
    public void validatePermissionStorage() {

        int permissionCheck = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            Mensaje.Msg(getActivity(), "Verificar permisos!");
        }
    }
}
