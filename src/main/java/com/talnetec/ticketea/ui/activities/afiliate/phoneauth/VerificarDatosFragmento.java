/*
 * Shows the contact form as a wrap-content, non-cancelable dialog with a transparent window and a
 * close button. Tapping validate checks name, address and phone in that order, and the phone must
 * be non-empty, at least nine characters and start with 9; the first failed check shows an error
 * and stops. On success the three values go into DatosPersistentes.UI, VerificationCodeActivity
 * starts in a fresh task and the host activity finishes. The close button dismisses through the
 * dialog captured in onStart.
 */
package com.talnetec.ticketea.ui.activities.afiliate.phoneauth;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.common.base.Strings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.util.fox.Mensaje;

public class VerificarDatosFragmento extends DialogFragment {

    @BindView(R.id.imgVerifica)
    ImageView imgVerifica;

    @BindView(R.id.edit_code)
    EditText edtCode;

    @BindView(R.id.edit_telefono)
    EditText edtTelef;

    @BindView(R.id.edit_direc)
    EditText edtDirec;

    @BindView(R.id.edit_nombre)
    EditText edtNombre;

    @BindView(R.id.btn_validar)
    Button btnValidar;

    @BindView(R.id.label_resend_code)
    TextView lblResendCode;

    @BindView(R.id.verificarCell)
    View verificarCell;

    @BindView(R.id.progressValidate)
    ProgressBar progressValidate;

    @BindView(R.id.btnVerificarCodigo)
    Button btnVerificarCodigo;

    @BindView(R.id.btn_close_af)
    ImageButton btnClose;

    /**
     * Set in onStart, which runs before the user can reach the close button, and used by its click
     * handler to dismiss.
     */
    Dialog d;

    private String verificationCodeBySystem;

    private FirebaseAuth mAuth;

    private int RESPONSE_CODE_V = 2;

    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbackss;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        d = getDialog();
        if (d != null) {
            // The dialog window exists by onStart, so size and background are adjusted here;
            // wrap-content makes the dialog just as large as its layout.
            d.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // Back presses and taps outside the dialog no longer dismiss it.
            d.setCancelable(false);
            // A transparent window background lets the layout's own background and shape show
            // instead of the default dialog frame.
            d.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.verificacion_datos_fragment, container, false);
        // Binds to the inflated view v, since the fragment's view is not yet attached when this
        // runs.
        ButterKnife.bind(this, v);

        Glide.with(getActivity()).load("file:///android_asset/logotunegofocio.png").fitCenter().into(imgVerifica);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
            }
        });

        btnValidar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: 912345678 passes every check, 91234567 fails the length check with
                // eight characters, and 812345678 fails the first-character check; longer inputs
                // such as 9123456789 are still accepted because there is no upper bound.
                if (Strings.isNullOrEmpty(edtNombre.getText().toString())) {
                    Mensaje.MsgType(getActivity(), "Debe de ingresar un nombre",
                            Mensaje.TOAST_ERROR);
                } else if (Strings.isNullOrEmpty(edtDirec.getText().toString())) {
                    Mensaje.MsgType(getActivity(), "Debe de ingresar una dirección",
                            Mensaje.TOAST_ERROR);
                } else if (Strings.isNullOrEmpty(edtTelef.getText().toString())) {
                    Log.e("Numero que ", " trae ");
                    Mensaje.MsgType(getActivity(),
                            "Debe de ingresar un número de telefono válido", Mensaje.TOAST_ERROR);
                }  else if (edtTelef.getText().length() < 9) {
                    Log.e("Numero que 2", " trae " + edtTelef.getText().charAt(0) + " " + edtTelef.getText().length());
                    Mensaje.MsgType(getActivity(),
                            "Debe de ingresar un número de telefono válido", Mensaje.TOAST_ERROR);
                }  else if (edtTelef.getText().charAt(0) != '9') {
                    Log.e("Numero que 3", " trae " + edtTelef.getText().charAt(0) + " " + edtTelef.getText().length());
                    Mensaje.MsgType(getActivity(),
                            "Debe de ingresar un número de telefono válido", Mensaje.TOAST_ERROR);
                } else {
                    Intent intent = new Intent(getActivity(),
                            VerificationCodeActivity.class);
                    DatosPersistentes.UI.numeroTelefonico = edtTelef.getText().toString();
                    DatosPersistentes.UI.nombreContacto = edtNombre.getText().toString();
                    DatosPersistentes.UI.direccionContacto = edtDirec.getText().toString();
                    // NEW_TASK with CLEAR_TASK wipes the existing task, so back from the code
                    // screen does not return to the host or this dialog.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    getActivity().finish();
                }
            }
        });

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

}
