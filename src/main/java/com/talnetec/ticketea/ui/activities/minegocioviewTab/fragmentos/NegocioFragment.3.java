package com.talnetec.ticketea.ui.activities.minegocioviewTab.fragmentos;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Negocio;
import com.talnetec.ticketea.model.ResponseNegocioGiro;
import com.talnetec.ticketea.model.TiendaDto;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.minegocioviewTab.mvp.NegocioTabMvp;
import com.talnetec.ticketea.ui.activities.ubigeodigiflow.DepartamentoDto;
import com.talnetec.ticketea.ui.activities.ubigeodigiflow.DistritoDto;
import com.talnetec.ticketea.ui.activities.ubigeodigiflow.ProvinciaDto;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.Util;
import com.talnetec.ticketea.util.fox.Mensaje;
import java.util.List;

/**
 * Shows and edits the business profile. Presenter results update the cached environment and the
 * local store and product data.
 */
public class NegocioFragment extends Fragment implements NegocioTabMvp.View {

    int idNegocio;
    private ArrayAdapter<DistritoDto> adapterDistrito;
    private ArrayAdapter<ProvinciaDto> adapterProvincia;
    private ArrayAdapter<DepartamentoDto> arrayDepartamento;
    private String cadenaDistrito, cadenaProvincia, cadenaDepartamento;

    @BindView(R.id.et_razon_social)
     EditText etRazonSocial;
     @BindView(R.id.et_nombre_comercial)
     EditText etNombreComercial;
     @BindView(R.id.et_direccion)
     EditText etDireccion;
     @BindView(R.id.et_ruc)
     EditText etRuc;
     @BindView(R.id.et_telefono_fijo)
     EditText etTelefonoFijo;
     @BindView(R.id.et_celular)
     EditText etCelular;
     @BindView(R.id.et_email)
     EditText etEmail;
     @BindView(R.id.et_url)
     EditText etUrl;
     @BindView(R.id.et_ubigeo)
     EditText etUbigeo;
    Environment environment;
    private SendCodProdSunat SM;
    private DatabaseManager dbManager;
    private GeneralDialog mGeneralDialog;
    @BindView(R.id.vista_negocio_layout)
    View vista_negocio_layout;
    private NegocioTabMvp.Presenter mNegocioTabPresenter;

    @Override
    public void setCodProdSunat(String codProdSunat) {

    }

    @Override
    public String getCodProdSunat() {
        return null;
    }

    public interface SendCodProdSunat {
        void codProdSunat(int codProdSunat);
    }

     /**
      * Returns the adapter position whose district id equals the trimmed ubigeo. Returns 0 when
      * nothing matches or the adapter is empty. ubigeo must not be null.
      */
     private int getIndexDistrito(String ubigeo) {
        int index = 0;
        for (int i = 0; i < adapterDistrito.getCount(); i++) {
            if (ubigeo.trim().equals(adapterDistrito.getItem(i).getIdDistrito().toString())) {
                index = i;
                break;
            }
        }
        return index;
    }

     /**
      * Same lookup as getIndexDistrito, over province ids, with 0 as the fallback.
      */
     private int getIndexProvincia(String ubigeo) {
        int index = 0;
        for (int i = 0; i < adapterProvincia.getCount(); i++) {
            if (ubigeo.trim().equals(adapterProvincia.getItem(i).getIdProvincia().toString())) {
                index = i;
                break;
            }
        }
        return index;
    }

     /**
      * Same lookup as getIndexDistrito, over department ids, with 0 as the fallback.
      */
     private int getIndexDepartamento(String ubigeo) {
        int index = 0;
        for (int i = 0; i < arrayDepartamento.getCount(); i++) {
            if (ubigeo.trim().equals(arrayDepartamento.getItem(i).getIdDepartamento().toString())) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public void showLoadingState(boolean active) {
        mGeneralDialog.showGeneraldialog( active,R.string.load_info_negocio);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host activity does not implement SendCodProdSunat, the cast fails silently
            // and SM keeps its previous value.
            SM = (SendCodProdSunat) getActivity();
        } catch (ClassCastException e) {

        }
    }

    @Override
    public void showInfoNegocio(Negocio item) {
        if (item != null) {

            if (!Strings.isNullOrEmpty(item.getUbigeo())) {

                // The ubigeo must have at least four characters, or substring throws. For example,
                // "150101" gives department "15", province "1501" and district "150101".
                cadenaDepartamento = item.getUbigeo().substring(0, 2);
                cadenaProvincia = item.getUbigeo().substring(0, 4);
                cadenaDistrito = item.getUbigeo();
                Log.e("CADENA =>>", "UBIGEO " + cadenaDepartamento + " -- " + cadenaProvincia + " " + cadenaDistrito);
                // These prefixes are stored before prepararVista and llenandoDepartamentos run.
                etUbigeo.setText(item.getUbigeo());
            }

            // ItemNegocio is stored before the callback, which reads the giro id back from it.
            DatosPersistentes.UI.ItemNegocio = item;

            // SM must have been set in onAttach; the host activity has to implement
            // SendCodProdSunat.
            SM.codProdSunat(DatosPersistentes.UI.ItemNegocio.gettN_GiroComercial_id());
            idNegocio = item.getIdNegocio();
            etRazonSocial.setText(item.getRazonSocial());
            etNombreComercial.setText(item.getNombreComercial());
            etRuc.setText(item.getRuc());
            etTelefonoFijo.setText(item.getTelefonoFijo());
            etCelular.setText(item.getCelular());
            etEmail.setText(item.getCorreoElectronico());
            etUrl.setText(item.getUrl());
            etDireccion.setText(item.getDireccion());
            prepararVista();
            llenandoDepartamentos();

        }

    }

    @Override
    public void showErrorInfoNegocio(String mensaje) {

        // Red background with white action text marks the message as an error.
        Snackbar snack = Snackbar.make(vista_negocio_layout, mensaje,
                Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
        View snackView = snack.getView();
        snackView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_rojo));
        snack.show();
    }

    @Override
    public void showInfoNegocioUpdate(Negocio item) {

        if (item != null) {
            updateDrawerTitle(item.getRazonSocial());
            environment.setNomComercial(item.getNombreComercial());
            environment.setRaison(item.getRazonSocial());
            environment.setAddress(item.getDireccion());
            environment.setGsm(item.getCelular());
            environment.setIdGiroComercial(item.gettN_GiroComercial_id());

            Mensaje.Msg(getActivity(), "Actualizado...");
            goHome();

        }
    }

    /**
     * Runs in order: refresh the cached business data, apply the new IGV rate to every product,
     * rewrite the type "P" store, then return home.
     */
    @Override
    public void showInfoNegocioGiroUpdate(ResponseNegocioGiro item) {

        if (item.negocio != null) {
            updateDrawerTitle(item.negocio.getRazonSocial());
            environment.setNomComercial(item.negocio.getNombreComercial());
            environment.setRaison(item.negocio.getRazonSocial());
            environment.setAddress(item.negocio.getDireccion());
            environment.setGsm(item.negocio.getCelular());
            environment.setIdGiroComercial(item.negocio.gettN_GiroComercial_id());

            Log.e("TAG", " RESPONSE NEGOCIO GIRO " + item.giroComercial.id + " - " +
                    item.giroComercial.giro + " - " +
                    item.giroComercial.tasaIgv + " - " +
                    item.giroComercial.codsunat);

            environment.setGiroComercial(item.giroComercial.id, item.giroComercial.giro,
                    item.giroComercial.tasaIgv, item.giroComercial.codsunat);

            environment.setTasaIgvGiroComercial(item.giroComercial.tasaIgv);

            //Actualizando los productos a la tasa del igv nueva
            Util.updateAllProducts(getActivity(), dbManager, item.giroComercial.tasaIgv);

            List<TiendaDto> tiendaList = dbManager.daoSession().getTiendaDtoDao().loadAll();

            // If several stores have type "P", the last one in the loaded list is the one written.
            TiendaDto tienda = new TiendaDto();
            for (int i = 0; i < tiendaList.size(); i++) {

                if ((tiendaList.get(i).getTipo()).equalsIgnoreCase("P")) {
                    tienda.setId(tiendaList.get(i).getId());
                    tienda.setIdTnTienda(tiendaList.get(i).getIdTnTienda());
                    tienda.setNombreTienda(tiendaList.get(i).getNombreTienda());
                    tienda.setTipo(tiendaList.get(i).getTipo());
                    tienda.setTnNegocioIdNegocio(tiendaList.get(i).getTnNegocioIdNegocio());
                    // Only the address and phone come from the updated business; every other field
                    // is copied from the stored row.
                    tienda.setDireccion(item.negocio.getDireccion());
                    tienda.setTelefono(item.negocio.getCelular());
                    tienda.setCodSucuSunat(tiendaList.get(i).getCodSucuSunat());
                    tienda.setNumeroSerie(tiendaList.get(i).getNumeroSerie());
                    tienda.setEstado(tiendaList.get(i).getEstado());
                }

            }

            dbManager.daoSession().getTiendaDtoDao().update(tienda);

            Mensaje.Msg(getActivity(), "Actualizado...");
            goHome();

        }
    }

    /**
     * This starts HomeActivity on top of the stack and does not finish the current screen.
     */
    private void goHome() {
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        startActivity(intent);
    }

    @Override
    public void showLoadingUpdateState(boolean active) {
        mGeneralDialog.showGeneraldialog( active,R.string.load_update_info_negocio);
    }


    @Override
    public void showErrorInfoUpdateNegocio(String mensaje) {

        // A message containing both "caducado" and "emitir" opens the disconnected dialog, which
        // goes home on click. Any other message is shown as a red snackbar.
        if (mensaje.contains("caducado") && mensaje.contains("emitir")) {
            mensajeErrorDesconectado(mensaje);

        } else {
            Snackbar snack = Snackbar.make(vista_negocio_layout, mensaje,
                    Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
            View snackView = snack.getView();
            snackView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_rojo));
            snack.show();
        }
    }

    private void mensajeErrorDesconectado(String mensaje) {

        Mensaje.DialogDesconectado(getActivity(), mensaje, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getActivity(), HomeActivity.class);
                startActivity(intent);

            }
        });
    }

    @Override
    public void updateNegocio(Negocio item) {

        // Every business update goes through the giro-aware path, so a result always brings a
        // giroComercial with it.
        mNegocioTabPresenter.updateNegocioGiro(item);
    }

    private void updateDrawerTitle(String aux) {


    }

}
