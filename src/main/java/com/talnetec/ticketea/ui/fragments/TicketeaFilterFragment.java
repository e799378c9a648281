/*
 * Full-screen dialog where the user picks which document kinds to show: factura, boleta or nota.
 * Pressing OK packs the checkbox states into a TicketeaFilter and hands it straight to the target
 * fragment's onActivityResult under the key FILTER; the close button only dismisses the dialog.
 * Views and click handlers are attached through ButterKnife.bind in onCreateView and released in
 * onDestroyView.
 */
package com.talnetec.ticketea.ui.fragments;

import android.app.ActionBar;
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

public class TicketeaFilterFragment extends DialogFragment {

    private static final String TAG = "TicketeaFilterFragment";

    public static final String FILTER = "FILTER";
    /**
     * Request code that the caller passes to setTargetFragment and checks again in
     * onActivityResult.
     */
    public static final int TicketeaFilterFragment = 200;

    @BindView(R.id.btn_close_filter)
    ImageButton btnCloseFilter;
    @BindView(R.id.btn_filter_ok)
    Button btnFilterOk;

    @BindView(R.id.cb_factura)
    CheckBox cbFactura;
    @BindView(R.id.cb_boleta)
    CheckBox cbBoleta;
    @BindView(R.id.cb_nota)
    CheckBox cbNota;

    /**
     * Assigned in onStart, so both click handlers rely on onStart having run before a button can
     * be pressed.
     */
    Dialog currentDialog;
    TicketeaFilter filter;

    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        currentDialog = getDialog();
        if (currentDialog != null) {
            // Stretches the dialog window to fill the screen and drops its default background so
            // the layout's own background shows.
            currentDialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            currentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view;

        view = inflater.inflate(R.layout.fragment_ticketea_filter, container, false);
        unbinder = ButterKnife.bind(TicketeaFilterFragment.this, view);

        return view;
    }

    @OnClick(R.id.btn_close_filter)
    public void onViewClickedBtnClose() {
        currentDialog.dismiss();
    }

    @OnClick(R.id.btn_filter_ok)
    public void onViewClickedBtnOk() {
        filter = new TicketeaFilter();

        filter.setFactura(cbFactura.isChecked());
        filter.setBoleta(cbBoleta.isChecked());
        filter.setNota(cbNota.isChecked());

        // At least one kind must be chosen; with none checked, a message appears and the dialog
        // stays open.
        if (!filter.isFactura() && !filter.isBoleta() && !filter.isNota()) {
            Mensaje.addMsgOK(getContext(), "Tu Negocio", "Escoja un documento.", R.drawable.ticketea_logo);
        } else {
            setResult(filter);
            currentDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views and click handlers bound in onCreateView.
        unbinder.unbind();
    }

    private void setResult(TicketeaFilter filter) {

        // Without a target fragment the filter is not delivered, yet the OK handler still
        // dismisses the dialog.
        if (getTargetFragment() != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(FILTER, filter);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            // The call is made directly rather than through the framework, so the target receives
            // the result before the dismiss that follows.
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
    }
}
