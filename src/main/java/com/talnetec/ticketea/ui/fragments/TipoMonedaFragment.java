/*
 * A full-screen dialog with three checkboxes that builds a TicketeaFilter and hands it back to its
 * target fragment's onActivityResult under the "FILTER" key. Pressing OK with no box checked shows
 * a message and keeps the dialog open. Views are bound through ButterKnife in onCreateView and
 * released in onDestroyView.
 */
package com.talnetec.ticketea.ui.fragments;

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

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.TicketeaFilter;
import com.talnetec.ticketea.util.fox.Mensaje;

public class TipoMonedaFragment extends DialogFragment {


    @BindView(R.id.btn_close_filter)
    ImageButton btnCloseFilter;
    @BindView(R.id.btn_filter_ok)
    Button btnFilterOk;

    Dialog currentDialog;
    Unbinder unbinder;
    TicketeaFilter filter;

    @BindView(R.id.cb_factura)
    CheckBox cbFactura;
    @BindView(R.id.cb_boleta)
    CheckBox cbBoleta;
    @BindView(R.id.cb_nota)
    CheckBox cbNota;

    /**
     * The request code that callers pass to setTargetFragment. setResult sends it back unchanged
     * through getTargetRequestCode.
     */
    public static final int TipoMonedaFragment = 300;

    public static final String FILTER = "FILTER";

    private static final String TAG = "TipoMonedaFragment";


    public TipoMonedaFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog exists by onStart. Its window is stretched to fill the screen and given a
        // transparent background, so only the inflated layout is drawn.
        currentDialog = getDialog();
        if (currentDialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            currentDialog.getWindow().setLayout(width, height);
            currentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ticketea_filter, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick(R.id.btn_close_filter)
    public void onViewClickedBtnClose() {
        // This relies on currentDialog having been captured in onStart.
        currentDialog.dismiss();
    }


    @OnClick(R.id.btn_filter_ok)
    public void onViewClickedBtnOk() {
        filter = new TicketeaFilter();
        filter.setFactura(cbFactura.isChecked());
        filter.setBoleta(cbBoleta.isChecked());
        filter.setNota(cbNota.isChecked());
        // At least one document type must be checked, so a filter with all three flags false is
        // never delivered to the target.
        if (!(filter.isFactura() || filter.isBoleta() || filter.isNota())) {
            Mensaje.addMsgOK(getContext(), "Tu Negocio", "Escoja un documento.", R.drawable.ticketea_logo);
        } else {
            setResult(filter);
            currentDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Calls the target's onActivityResult directly with RESULT_OK and the target request code.
     * With no target fragment the filter is dropped, although the dialog still closes.
     */
    private void setResult(TicketeaFilter filter) {
        if (getTargetFragment() != null) {
            Bundle bundle = new Bundle();


            bundle.putParcelable(FILTER, filter);

            Intent intent = new Intent();
            intent.putExtras(bundle);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
    }


}
