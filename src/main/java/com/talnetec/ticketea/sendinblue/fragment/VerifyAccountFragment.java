/*
 * Shows a full-screen dialog asking the user to verify their account by email. The verify button
 * and the resend label each cast the host activity to VEditNameDialogListener, call it and dismiss
 * the dialog. The host must therefore implement that interface, or the cast throws
 * ClassCastException. The text shows the stored address when DatosPersistentes.UI.EMAIL_VERIFYD is
 * not "0", and a generic hint otherwise.
 */
package com.talnetec.ticketea.sendinblue.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.util.DatosPersistentes;

public class VerifyAccountFragment extends DialogFragment {
    TextView label_resend_code, infoCorreo;
    Dialog dialog;
    String email, ruc, pass;
    Button verify_btn;
    public interface VEditNameDialogListener {
        void onFinishEditDialogV(String inputText);
        void onResendCodeV();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog field is set here, and both click handlers dismiss through it, so they rely
        // on onStart having run before a tap.
        dialog = getDialog();
        if (dialog != null)
        {
            // Stretches the window to the whole screen and clears its background, so only the
            // layout's own drawing shows.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_verifyaccount, container, false);
        verify_btn = view.findViewById(R.id.btn_verify_acc);
        label_resend_code = view.findViewById(R.id.label_resend_code);
        infoCorreo = view.findViewById(R.id.infoCorreo);

        verify_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notify the activity that verification was requested
                VerifyAccountFragment.VEditNameDialogListener listener = (VerifyAccountFragment.VEditNameDialogListener) getActivity();
                // An empty string is passed, so the input text carries no value from this dialog.
                listener.onFinishEditDialogV("");
                dialog.dismiss();
            }
        });

        label_resend_code.setOnClickListener(v -> {
            VerifyAccountFragment.VEditNameDialogListener listener = (
                    VerifyAccountFragment.VEditNameDialogListener) getActivity();
            listener.onResendCodeV();
            dialog.dismiss();
        });

        // "0" means no address is known. Any other value, compared without case, replaces {correo}
        // in the string resource.
        if (!DatosPersistentes.UI.EMAIL_VERIFYD.equalsIgnoreCase("0")) {
            String correo = getString(R.string.label_correo_verify2)
                    .replace("{correo}", DatosPersistentes.UI.EMAIL_VERIFYD);
            infoCorreo.setText(correo);
        } else {
            infoCorreo.setText("Puedes buscar el mensaje de verificación enviado a tu correo para verificar tu cuenta");
        }


        return view;
    }

}
