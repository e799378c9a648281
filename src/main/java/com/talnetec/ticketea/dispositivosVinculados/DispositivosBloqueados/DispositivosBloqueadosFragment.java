/*
 * Shows the blocked device sessions in a list and lets the user unblock one. The host activity
 * passes the full session list to displayReceivedData, which keeps only sessions whose blocked
 * flag is 1 and builds a new adapter for them. Tapping unblock on a row opens a confirmation
 * dialog. On accept, the row's position is saved in posicionAux and the presenter is called with
 * the device code. A non-null response removes that row, and the empty view replaces the list once
 * no rows remain. Errors appear in a red snackbar.
 */
package com.talnetec.ticketea.dispositivosVinculados.DispositivosBloqueados;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.dispositivosVinculados.adaptador.DispositivoBloqAdaptador;
import com.talnetec.ticketea.dispositivosVinculados.modelo.ResponseListaSesionesDto;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.util.ArrayList;
import java.util.List;

public class DispositivosBloqueadosFragment extends Fragment implements DesBloqueadoMvp.View {
    private static String TAG = DispositivosBloqueadosFragment.class.getSimpleName();
    @BindView(R.id.vista_disbloq)
    View vista_disbloq;
    @BindView(R.id.listaDisBloq)
    RecyclerView listaDisBloq;
    @BindView(R.id.noInfoView)
    View noInfoView;

    private Environment mEnvironment;
    private GeneralDialog mGeneralDialog;

    private Environment environment;
    private DesBloqueadoMvp.Presenter mPresenter;

    private DispositivoBloqAdaptador mDispositivoBloqAdaptador;

    /**
     * Position of the row whose unblock request was last sent; it is set before the request so the
     * success callback knows which row to remove.
     */
    private int posicionAux = 0;

    public DispositivosBloqueadosFragment() {
    }

    public static DispositivosBloqueadosFragment newInstance() {
        return new DispositivosBloqueadosFragment();
    }

    /**
     * Adapter callback for a row's unblock action; nothing is sent until the user accepts the
     * confirmation dialog.
     */
    private DispositivoBloqAdaptador.clickDesbloquearSesion mDesBloquear = new DispositivoBloqAdaptador.clickDesbloquearSesion() {
        @Override
        public void desbloquearSesion(ResponseListaSesionesDto res, int posicion) {
            Mensaje.DialogPersonalizado3(getActivity(), "Desea activar la  sesión del celular " + res.getDescDispositivo(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    posicionAux = posicion;
                    mPresenter.desbloquearSesion(res.getCodDispositivo());

                }
            });

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dispositivos_bloqueados_fragment, container, false);
        ButterKnife.bind(this, view);

        // These objects need the activity as context, so they are made when the view is created; a
        // row click before this point would find mPresenter null.
        mGeneralDialog = new GeneralDialog(new ProgressDialog(getActivity()), getActivity());
        mEnvironment = new Environment(getActivity());
        mPresenter = new DesbloquearPresenter(mEnvironment, this);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    /**
     * Keeps sessions where getSesionBloqueada() equals 1. For example, three sessions with flags
     * 0, 1, 1 give a two-row list. An empty input leaves the views untouched, while a non-empty
     * input with no blocked sessions shows the empty view. It uses the bound views, so it must run
     * after onCreateView.
     */
    public void displayReceivedData(final List<ResponseListaSesionesDto> listaSesiones) {
        List<ResponseListaSesionesDto> sesionesDtoList = new ArrayList<ResponseListaSesionesDto>();

        if (listaSesiones.size() > 0) {
            for (int i = 0; i < listaSesiones.size(); i++) {
                if (listaSesiones.get(i).getSesionBloqueada() == 1) {
                    sesionesDtoList.add(listaSesiones.get(i));
                }
            }

            if (sesionesDtoList.size() == 0) {
                listaDisBloq.setVisibility(View.GONE);
                noInfoView.setVisibility(View.VISIBLE);
            } else {
                noInfoView.setVisibility(View.GONE);
                listaDisBloq.setVisibility(View.VISIBLE);
                // A fresh adapter replaces the previous one on each call, so saved positions refer
                // to the latest list.
                mDispositivoBloqAdaptador = new DispositivoBloqAdaptador(sesionesDtoList, mDesBloquear);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                listaDisBloq.setLayoutManager(linearLayoutManager);
                listaDisBloq.setAdapter(mDispositivoBloqAdaptador);
            }
        }
    }

    @Override
    public void showLoadingDesBloquearSesion(boolean mostrar) {
        mGeneralDialog.showGeneraldialog(mostrar, R.string.desbloquear);
    }

    @Override
    public void showResponseDesBloquearSesion(ResponseListaSesionesDto responseBloq) {

        // A null response leaves the list unchanged. For example, unblocking the only row saves
        // position 0; its removal empties the adapter and swaps in the empty view.
        if (responseBloq != null) {
            Log.e(TAG, responseBloq.toString());
            mDispositivoBloqAdaptador.remove(posicionAux);
            if (mDispositivoBloqAdaptador.infoList().size() == 0) {
                noInfoView.setVisibility(View.VISIBLE);
                listaDisBloq.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onErrorDesBloquearSesion(String error) {

        // A null message is replaced by a fixed text so the snackbar has something to show.
        if (error != null) {
            mensajeErrorSnackBar(error);
        } else {
            mensajeErrorSnackBar("No hay información para mostrar");
        }

    }

    private void mensajeErrorSnackBar(String mensaje) {
        // The snackbar color needs the activity; if the fragment is detached when the response
        // arrives, nothing is shown.
        if (getActivity() == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(vista_disbloq, mensaje, Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
        View snackbarView = snackbar.getView();

        snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_rojo));
        snackbar.show();
    }
}
