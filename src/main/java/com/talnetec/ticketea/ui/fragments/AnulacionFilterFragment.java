/*
 * Full-screen dialog with three checkboxes (factura, boleta, nota) for choosing which document
 * types to show. Pressing OK builds a TicketeaFilter from the boxes. If none is checked, it shows
 * a message and stays open. Otherwise it passes the filter as a Parcelable under FILTER, with
 * RESULT_OK, to the target fragment's onActivityResult and closes. The close button dismisses
 * without any result.
 */
package com.talnetec.ticketea.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.TicketeaFilter;
import com.talnetec.ticketea.util.fox.Mensaje;

public class AnulacionFilterFragment extends DialogFragment {
    private static final String TAG = "AnulacionFilterFragment";
    public static final String FILTER = "FILTER";
    /**
     * Request code the caller passes to setTargetFragment. AnulacionCurrentFragment checks for
     * this value (300) in onActivityResult.
     */
    public static final int AnulacionFilterFragment = 300;

    @BindView(R.id.btn_close_filter)
    ImageButton btnCloseFilter;
    @BindView(R.id.cb_factura)
    CheckBox cbFactura;
    @BindView(R.id.cb_boleta)
    CheckBox cbBoleta;
    @BindView(R.id.cb_nota)
    CheckBox cbNota;
    @BindView(R.id.btn_filter_ok)
    Button btnFilterOk;

    Unbinder unbinder;
    Dialog dialog;

    public AnulacionFilterFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog is kept in a field because both click handlers dismiss it. Its window is
        // stretched to fill the screen, and the default window background is replaced by a
        // transparent one.
        dialog = getDialog();
        if (dialog != null){
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width,height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }



    TicketeaFilter filter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ticketea_filter,container,false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btn_close_filter)
    public void onViewClickedBtnClose() {
        dialog.dismiss();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btn_filter_ok)
    public void onViewClickedBtnOk() {
        filter = new TicketeaFilter();
        filter.setFactura(cbFactura.isChecked());
        filter.setBoleta(cbBoleta.isChecked());
        filter.setNota(cbNota.isChecked());

        if (!(filter.isFactura()||filter.isBoleta()||filter.isNota())){
            Mensaje.addMsgOK(getContext(),"Tu Negocio","Escoja un documento.",R.drawable.ticketea_logo);
        }else {
            setResult(filter);
            dialog.dismiss();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Calls the target's onActivityResult directly and synchronously, with the request code given
     * through setTargetFragment. Without a target the filter is dropped, but the dialog still
     * closes.
     */
    private void setResult(TicketeaFilter filter){
        if (getTargetFragment() != null){
            Bundle bundle = new Bundle();
            bundle.putParcelable(FILTER,filter);
            Intent mIntent = new Intent();
            mIntent.putExtras(bundle);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, mIntent);
        }
    }
}
