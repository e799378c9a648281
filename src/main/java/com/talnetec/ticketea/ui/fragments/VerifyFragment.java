package com.talnetec.ticketea.ui.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.util.DatosPersistentes;

/**
 * Dialog that collects a verification code and hands it to the hosting activity. That activity
 * must implement EditNameDialogListener.
 */
public class VerifyFragment extends DialogFragment {


  public interface EditNameDialogListener {
    void onFinishEditDialog(String inputText);

    void onResendCode();
  }

  String ruc, email, pass;
  TextView infoCorreo;
  TextView label_resend_code;
  EditText edit_code;
  Button verify_btn;

  public VerifyFragment() {
    // Empty constructor is required for DialogFragment
    // Make sure not to add arguments to the constructor
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  Dialog d;

  @Override
  public void onStart() {
    super.onStart();
    // getDialog is null when the fragment is embedded rather than shown as a dialog, so the window
    // sizing is skipped then.
    d = getDialog();

    if (d != null) {
      int width = ViewGroup.LayoutParams.MATCH_PARENT;
      int height = ViewGroup.LayoutParams.MATCH_PARENT;
      d.getWindow().setLayout(width, height);

      // The transparent window background leaves only the inflated layout visible, filling the
      // screen.
      d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

    // Inflate the layout to use as dialog or embedded fragment
    View view = inflater.inflate(R.layout.activity_verify, parent, false);

    verify_btn = view.findViewById(R.id.btn_verify_acc);
    edit_code = view.findViewById(R.id.edit_code);
    label_resend_code = view.findViewById(R.id.label_resend_code);
    infoCorreo = view.findViewById(R.id.infoCorreo);

    // "0" means there is no address to show. Any other value replaces "{correo}" in the message.
    if (!DatosPersistentes.UI.EMAIL_VERIFYD.equalsIgnoreCase("0")) {
      String mensajeVerify = getString(R.string.label_correo_verify).replace("{correo}", DatosPersistentes.UI.EMAIL_VERIFYD);
      infoCorreo.setText(mensajeVerify);
    } else
      infoCorreo.setText("Puedes buscar tu código de verificación en la bandeja de entrada ó carpeta de Spam");



    verify_btn.setOnClickListener(view1 -> {
      // Return input text back to activity through the implemented listener
      EditNameDialogListener listener = (EditNameDialogListener) getActivity();
      listener.onFinishEditDialog(edit_code.getText().toString());
      // Close the dialog and return back to the parent activity
      if (d != null) d.dismiss();
    });

    label_resend_code.setOnClickListener(view1 -> {
      // Ask the activity to resend the code through the implemented listener
      EditNameDialogListener listener = (EditNameDialogListener) getActivity();
      listener.onResendCode();
      // Close the dialog and return back to the parent activity
      if (d != null) d.dismiss();
    });

    return view;
  }


}
