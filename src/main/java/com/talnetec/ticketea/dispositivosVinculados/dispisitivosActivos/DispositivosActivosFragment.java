/*
 * Shows the linked devices whose sessions are active and not blocked, and lets the user close or
 * block each one. A caller passes the full session list to displayReceivedData, which filters it
 * and builds the adapter with two click handlers. Each handler asks for confirmation, remembers
 * the row position in posicionAux and calls the presenter. When the presenter reports success, the
 * remembered row is removed and the empty view appears once no rows remain, while errors appear in
 * a red Snackbar.
 */
package com.talnetec.ticketea.dispositivosVinculados.dispisitivosActivos;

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
import com.talnetec.ticketea.dispositivosVinculados.adaptador.DispositivoAcAdaptador;
import com.talnetec.ticketea.dispositivosVinculados.modelo.ResponseListaSesionesDto;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.util.ArrayList;
import java.util.List;

public class DispositivosActivosFragment extends Fragment implements ActivoMvp.View {

    private static String TAG = "DispositivosActivosFragment";
    @BindView(R.id.vista_disact)
    View vista_disact;
    @BindView(R.id.listaReporteActivos)
    RecyclerView listaReporteActivos;
    @BindView(R.id.noInfoView)
    View noInfoView;
    private Environment environment;
    private ActivoMvp.Presenter mPresenter;
    private DispositivoAcAdaptador mDispositivoAcAdaptador;
    private GeneralDialog mGeneralDialog;
    /**
     * Row position of the last confirmed action, written by both click handlers and read by both
     * success callbacks. A second confirmation made before the first reply arrives overwrites it,
     * and both replies then act on the newer position.
     */
    private int posicionAux;

    /**
     * Adapter callback for the close action: the click itself only opens the confirmation dialog,
     * and the request is sent from the listener passed to Mensaje.DialogPersonalizado3.
     */
    private DispositivoAcAdaptador.clickCerrarSesion mCerrarSesion= new DispositivoAcAdaptador.clickCerrarSesion() {
        @Override
        public void cerrarSesion(ResponseListaSesionesDto res, int posicion) {
            Log.e(TAG, "DATOS DEL USUARIO=>" + res.toString());


            Mensaje.DialogPersonalizado3(getActivity(), "Desea cerrar sesi\u00f3n del celular "+res.getDescDispositivo(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The position is stored before the request starts so that
                    // showResponseCerrarSesion knows which row to remove.
                    posicionAux = posicion;
                    mPresenter.cerrarSesion(res.getCodDispositivo(),res.getIdUsuario());
                }
            });
        }
    };

    /**
     * Same pattern as mCerrarSesion, but for blocking; it writes the same posicionAux field.
     */
    private DispositivoAcAdaptador.clickBloquear mBloquear=new DispositivoAcAdaptador.clickBloquear() {
        @Override
        public void bloquear(ResponseListaSesionesDto res, int posicion) {

            Mensaje.DialogPersonalizado3(getActivity(), "Desea bloquear la sesi\u00f3n del celular "+res.getDescDispositivo(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    posicionAux = posicion;
                    mPresenter.bloquearSesion(res.getCodDispositivo(),res.getIdUsuario());
                }
            });


        }
    };

    public interface ListaDispositivos{
        void setListaDispositivos(List<ResponseListaSesionesDto> responseListaSesionesDtoList);
    }


    public static DispositivosActivosFragment newInstance() {
        return new DispositivosActivosFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dispositivos_activos_fragment, container, false);
        // Binding fills the three @BindView fields through
        // DispositivosActivosFragment_ViewBinding. The environment, the progress dialog wrapper
        // and the presenter are also created here, so they exist only once the view has been
        // created.
        ButterKnife.bind(this, view);
        environment=new Environment(getActivity());
        mGeneralDialog = new GeneralDialog(new ProgressDialog(getActivity()), getActivity());
        mPresenter = new ActivoPresenter(environment, this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Keeps only the sessions with getSesionBloqueada() == 0 and getSesionActiva() == 1. For
     * example, from three entries with blocked/active values of 0/1, 1/1 and 0/0, only the first
     * is kept. If the input is empty or nothing passes the filter, the list is hidden and
     * noInfoView is shown instead.
     */
    public void displayReceivedData(List<ResponseListaSesionesDto> list) {
        List<ResponseListaSesionesDto> responseListaSesionesDtoArrayList = new ArrayList<>();
        if(list.size()>0){
            for (int i = 0; i < list.size(); i++) {
                if((list.get(i).getSesionBloqueada() == 0) && (list.get(i).getSesionActiva() == 1)){
                    responseListaSesionesDtoArrayList.add(list.get(i));
                }
            }
            if(responseListaSesionesDtoArrayList.size()==0){
                listaReporteActivos.setVisibility(View.GONE);
                noInfoView.setVisibility(View.VISIBLE);
            }else {
                noInfoView.setVisibility(View.GONE);
                listaReporteActivos.setVisibility(View.VISIBLE);
                // A new adapter and layout manager are built on every call, replacing whatever an
                // earlier call had set, so the adapter's rows always match the latest filtered
                // list.
                mDispositivoAcAdaptador = new DispositivoAcAdaptador(responseListaSesionesDtoArrayList,mCerrarSesion,mBloquear);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                listaReporteActivos.setLayoutManager(mLayoutManager);
                listaReporteActivos.setAdapter(mDispositivoAcAdaptador);
            }
        }else {
            listaReporteActivos.setVisibility(View.GONE);
            noInfoView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadingCerrarSesion(boolean mostrar) {
        mGeneralDialog.showGeneraldialog(mostrar, R.string.cerrar_sesion);
    }

    @Override
    public void showResponseCerrarSesion(ResponseListaSesionesDto responseListaSesionesDto) {
        if (responseListaSesionesDto != null) {
            Log.e(TAG, responseListaSesionesDto.toString());

            // Removes the row recorded in posicionAux. A null response skips this step, so the row
            // stays visible.
            mDispositivoAcAdaptador.remove(posicionAux);
            // When the last row is removed, the screen switches to the empty view, matching the
            // empty case in displayReceivedData.
            if(mDispositivoAcAdaptador.infoList().size()==0){
                noInfoView.setVisibility(View.VISIBLE);
                listaReporteActivos.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onErrorCerrarSesion(String mensaje) {
        mensajeErrorSnackBar(mensaje);
    }

    @Override
    public void showLoadingBloquearSesion(boolean mostrar) {
        mGeneralDialog.showGeneraldialog(mostrar,R.string.bloquear_sesion);
    }

    @Override
    public void showResponseBloquearSesion(ResponseListaSesionesDto responseListaSesionesDto) {
        if (responseListaSesionesDto != null) {
            Log.e(TAG, responseListaSesionesDto.toString());
            // Same removal as after closing a session, since a blocked session no longer qualifies
            // for this list.
            mDispositivoAcAdaptador.remove(posicionAux);
            if(mDispositivoAcAdaptador.infoList().size()==0){
                noInfoView.setVisibility(View.VISIBLE);
                listaReporteActivos.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onErrorBloquearSesion(String mensaje) {
        mensajeErrorSnackBar(mensaje);
    }
    private void mensajeErrorSnackBar(String mensaje){
        // No Snackbar is shown once the fragment is detached, because the colour lookup below
        // needs the activity as its context.
        if (getActivity() == null) {
            return;
        }
        Snackbar snackbar = Snackbar
                .make(vista_disact, mensaje, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.WHITE);
        // The colour is applied to the Snackbar's own view, which turns the whole bar red through
        // R.color.color_rojo.
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_rojo));
        snackbar.show();
    }

}
