/*
 * Shows the settings screen as a set of cards, each opening another activity, plus a collapsible
 * card where the user edits a custom message stored in shared preferences under
 * mensajePersonalizado. onViewCreated does all the wiring: it finds the views, hides the message
 * card, and hides four cards for the roles V and S read from Environment. It then attaches the
 * click handlers. The personalizar card opens and closes the message card, preloading the saved
 * text, and a successful save flips the card's visibility. Feedback is a long snackbar anchored on
 * rootUi, red for errors and green for success.
 */
package com.talnetec.ticketea.ui.fragments;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.dispositivosVinculados.MisDispositivosActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.ui.activities.CustomPrinterActivity;
import com.talnetec.ticketea.ui.activities.NegocioActivity;
import com.talnetec.ticketea.ui.activities.UsersActivity;
import com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.cuenta.CuentaPagoLinkActivity;
import com.talnetec.ticketea.ui.activities.miContador.MiContadorActivity;

public class ConfigFragment extends Fragment{
    private static final String TAG = "ConfigFragment";
    /**
     * Created in onViewCreated and used there only to read the user's role.
     */
    Environment environment;
    /**
     * Anchor view for both snackbar helpers; it is assigned in onViewCreated, so those helpers
     * must not run before the view exists.
     */
    View rootUi;



    /**
     * Retaining the instance keeps the fragment object and its fields across an activity
     * recreation such as a rotation, but the view is still rebuilt through onCreateView and
     * onViewCreated.
     */
    public static ConfigFragment newInstance() {
        ConfigFragment fragment = new ConfigFragment();
        fragment.setRetainInstance(true);
        return fragment;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_config, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootUi = view.findViewById(R.id.fragmentconfig);
        CardView mCardViewNegocio = (CardView) view.findViewById(R.id.cardview_negocio);
        CardView mCardViewImpresora = (CardView) view.findViewById(R.id.cardview_impresora);
        CardView mCardViewUsers = (CardView) view.findViewById(R.id.cardview_users);
        CardView mCardViewContador = (CardView) view.findViewById(R.id.cardview_contador);
        CardView mCardViewCelular = (CardView) view.findViewById(R.id.cardview_celular);
        CardView mCardViewComunicar = (CardView) view.findViewById(R.id.cardview_personalizar);
        CardView mCardViewMensaje = (CardView) view.findViewById(R.id.cardview_setMensaje);
        CardView mCardViewCuenta = (CardView) view.findViewById(R.id.cardview_cuenta);
        // The message card starts hidden on every view creation, whatever its state was before.
        mCardViewMensaje.setVisibility(View.GONE);
        Button btnGuardar = (Button) view.findViewById(R.id.btn_guardar);
        EditText edtMensaje = (EditText) view.findViewById(R.id.edtMensaje);
        environment = new Environment(getActivity());
        // Roles V and S lose the business, users, contador and celular cards, which leaves
        // printer, personalizar and cuenta reachable. equals is called on the value getRol
        // returns, so a null role would throw here.
        if(environment.getRol().equals("V") || environment.getRol().equals("S")) {
            mCardViewNegocio.setVisibility(View.GONE);
            mCardViewUsers.setVisibility(View.GONE);
            mCardViewContador.setVisibility(View.GONE);
            mCardViewCelular.setVisibility(View.GONE);
        }



        btnGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String _mensaje= edtMensaje.getText().toString();
                // An empty field does nothing, and no snackbar appears; only non-empty text
                // reaches the length check.
                if (!Strings.isNullOrEmpty(_mensaje)){
                    // Text of up to 100 characters is saved. At 101 characters the error snackbar
                    // appears, nothing is stored, and the text stays in the field for editing.
                    if (_mensaje.length() > 100){
                        mensajeErrorSnackBar("No se puede guardar el mensaje");
                    }
                    else {
                        SharedPreferenceUtils.getInstance(getActivity())
                                .setValue("mensajePersonalizado", _mensaje);
                        mensajeOkSnackBar("Mensaje guardado correctamente");
                        // After a save the message card's visibility is flipped through
                        // visiBilidad, so a visible card closes.
                        visiBilidad(mCardViewMensaje);
                    }

                }

            }
        });

        mCardViewCuenta.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), CuentaPagoLinkActivity.class);
            startActivity(intent);
        });

        mCardViewComunicar.setOnClickListener(v-> {
           // When the card is open, a tap closes it. The saved text, if there is any, is loaded
           // into the field first, and then the field is cleared whenever it holds text. Either
           // way, the card ends hidden with an empty field.
           if (mCardViewMensaje.getVisibility() == View.VISIBLE){
               String mensaje =SharedPreferenceUtils.getInstance(getActivity())
                       .getStringValue("mensajePersonalizado","");
               if (!Strings.isNullOrEmpty(mensaje)){
                   edtMensaje.setText(mensaje);
               }
               if (!Strings.isNullOrEmpty(edtMensaje.getText().toString())){
                   mCardViewMensaje.setVisibility(View.GONE);
                   edtMensaje.setText("");
               }else {
                   mCardViewMensaje.setVisibility(View.GONE);

               }

            }else {
               // When the card is closed, a tap opens it with the saved text preloaded. If nothing
               // is saved, the field keeps what it held, which is empty after a close.
               String mensaje =SharedPreferenceUtils.getInstance(getActivity())
                       .getStringValue("mensajePersonalizado","");
               if (!Strings.isNullOrEmpty(mensaje)){
                   edtMensaje.setText(mensaje);
               }
               mCardViewMensaje.setVisibility(View.VISIBLE);
           }
        });

        mCardViewNegocio.setOnClickListener(v->{
            Intent intent = new Intent(v.getContext(), NegocioActivity.class);
            startActivity(intent);
        });

        mCardViewContador.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent intent = new Intent(view.getContext(), MiContadorActivity.class);
                    startActivity(intent);
            }
        });

        mCardViewImpresora.setOnClickListener(v->{
            Intent intent = new Intent(v.getContext(), CustomPrinterActivity.class);
            startActivity(intent);
        });

        mCardViewUsers.setOnClickListener(v-> {
            Intent intent = new Intent(v.getContext(), UsersActivity.class);
            startActivity(intent);
        });

        mCardViewCelular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), MisDispositivosActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Both helpers build a long snackbar on rootUi and recolour its background view. They differ
     * only in the colour resource: color_rojo here, weird_green in the success helper.
     */
    private void mensajeErrorSnackBar(String mensaje) {
        Snackbar snackbar = Snackbar.make(rootUi, mensaje, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.WHITE);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_rojo));
        snackbar.show();
    }

    private void mensajeOkSnackBar(String mensaje) {
        Snackbar snackbar = Snackbar.make(rootUi, mensaje, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.WHITE);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.weird_green));
        snackbar.show();
    }

    /**
     * Flips a view between VISIBLE and GONE; an INVISIBLE view counts as not visible and becomes
     * VISIBLE.
     */
    private void visiBilidad(View mCard){
       if (mCard.getVisibility() == View.VISIBLE){
           mCard.setVisibility(View.GONE);
       }else{
           mCard.setVisibility(View.VISIBLE);
       }

    }

}
