package com.talnetec.ticketea.ui.activities.minegocioviewTab.fragmentos;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Negocio;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.minegocioviewTab.mvp.NegocioTabMvp;
import com.talnetec.ticketea.ui.activities.minegocioviewTab.mvp.NegocioTabPresenter;
import com.talnetec.ticketea.ui.activities.ubigeodigiflow.DepartamentoDto;
import com.talnetec.ticketea.ui.activities.ubigeodigiflow.DistritoDto;
import com.talnetec.ticketea.ui.activities.ubigeodigiflow.ProvinciaDto;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab that shows the business data and lets permitted roles edit and save it. Location is picked
 * through a department → province → district spinner chain whose district id becomes the ubigeo.
 */
public class NegocioFragment extends Fragment implements NegocioTabMvp.View {

    public interface SendCodProdSunat {
        void codProdSunat(int codigo);
    }

    private static final String TAG = "NegocioFragment";
    @BindView(R.id.et_nombre_comercial)
    EditText etNombreComercial;
    @BindView(R.id.et_razon_social)
    EditText etRazonSocial;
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
    @BindView(R.id.et_direccion)
    EditText etDireccion;

    @BindView(R.id.spDepartamento)
    Spinner spDepartamento;

    @BindView(R.id.et_ubigeo)
    EditText etUbigeo;
    @BindView(R.id.spProvincia)
    Spinner spProvincia;
    @BindView(R.id.spDistrito)
    Spinner spDistrito;

    @BindView(R.id.btn_update_negocio)
    Button btnUpdateNegocio;
    @BindView(R.id.vista_negocio_layout)
    View vista_negocio_layout;

    Environment environment;
    int idNegocio;

    private GeneralDialog mGeneralDialog;
    private NegocioTabMvp.Presenter mNegocioTabPresenter;
    private DatabaseManager dbManager;

    private String UbigeoFilter;
    private String cadenaDepartamento;
    private String cadenaProvincia;
    private String cadenaDistrito;
    private ArrayList<DepartamentoDto> listaDepartamento = new ArrayList<>();
    private ArrayList<ProvinciaDto> listaProvincia = new ArrayList<>();
    private ArrayList<DistritoDto> listaDistrito = new ArrayList<>();


    private ArrayAdapter<DepartamentoDto> arrayDepartamento;
    private ArrayAdapter<ProvinciaDto> adapterProvincia;
    private ArrayAdapter<DistritoDto> adapterDistrito;

    private SendCodProdSunat SM;

    public static NegocioFragment newInstance() {
        return new NegocioFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_negocio_layout, container, false);

        ButterKnife.bind(this, root);

        // With no key listener the ubigeo field cannot be typed into. Its text is set only by the
        // district spinner, and that text is what gets saved as the ubigeo.
        etUbigeo.setKeyListener(null);

        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        environment = new Environment(getActivity());
        mGeneralDialog = new GeneralDialog(new ProgressDialog(getActivity()), getActivity());

        dbManager = new DatabaseManager(getActivity());

        mNegocioTabPresenter = new NegocioTabPresenter(environment, this);
        mNegocioTabPresenter.LoadInfoNegocio();

        // Order matters: the role lockout runs before the spinners are filled, and the listeners
        // are attached last. Each selection then cascades: a department refills provinces, a
        // province refills districts, a district writes the ubigeo.
        prepararVista();
        llenandoDepartamentos();
        eventosSpinner();

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.btn_update_negocio)
    public void onViewClicked() {
        Log.e("UPDATE NEGOCIO =>", " " + environment.getRol());
        // This role check must match the one in prepararVista. The button is disabled there for
        // "V" and "S", and this branch blocks the save if it is clicked anyway.
        if (environment.getRol().equalsIgnoreCase("V") || environment.getRol().equalsIgnoreCase("S")) {
            Snackbar snackModificarNegocio = Snackbar.make(vista_negocio_layout, "Tu usuario no tiene los permisos suficientes para modificar estos datos.", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
            snackModificarNegocio.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_rojo));
            snackModificarNegocio.show();

        } else {

            String razonSocial = etRazonSocial.getText().toString().trim();
            String nombreComercial = etNombreComercial.getText().toString().trim();
            String ruc = etRuc.getText().toString().trim();
            String telefonoFijo = etTelefonoFijo.getText().toString().trim();
            String celular = etCelular.getText().toString().trim();
            String correo = etEmail.getText().toString().trim();
            String url = etUrl.getText().toString().trim();
            String direccion = etDireccion.getText().toString().trim();
            // Despite the name, this is the district id copied from the ubigeo field, not a
            // district name.
            String distrito = etUbigeo.getText().toString().trim();


            Negocio negocio = new Negocio();
            // idNegocio is an int field, so it is 0 until something assigns it.
            negocio.setIdNegocio(idNegocio);
            negocio.setRazonSocial(razonSocial);
            negocio.setNombreComercial(nombreComercial);
            negocio.setRuc(ruc);
            negocio.setTelefonoFijo(telefonoFijo);
            negocio.setCelular(celular);
            negocio.setCorreoElectronico(correo);
            negocio.setUrl(url);
            negocio.setDireccion(direccion);
            negocio.setUbigeo(distrito);
            // The business line and its code come from shared static state, not from any field on
            // this screen.
            negocio.settN_GiroComercial_id(DatosPersistentes.UI.itemGiro.id);
            negocio.setCodProdSunat(DatosPersistentes.UI.itemGiro.codsunat);


            updateNegocio(negocio);
        }
    }

    /**
     * Rebuilds the district adapter from every district whose province code equals the chosen
     * province id. If none match, the spinner is left empty and no district selection fires, so
     * the ubigeo field keeps its previous value.
     */
    private void llenarSpinnerDistrito(ProvinciaDto provinciaDto) {

        DistritoDto distritoDto;

        List<DistritoDto> list = new ArrayList<>();
        for (int i = 0; i < listaDistrito.size(); i++) {
            if (listaDistrito.get(i).getCodProvincia().equals(provinciaDto.getIdProvincia())) {
                distritoDto = listaDistrito.get(i);
                list.add(distritoDto);
            }
        }

        adapterDistrito = new ArrayAdapter<>(getActivity(), R.layout.item_spinner_selected, list);
        adapterDistrito.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spDistrito.setAdapter(adapterDistrito);

        // Restores the stored district only when one is known; otherwise the spinner starts at the
        // first entry of the filtered list.
        if (!Strings.isNullOrEmpty(cadenaDistrito)) {
            spDistrito.setSelection(getIndexDistrito(cadenaDistrito));
        }


    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_purchases, menu);

        // Hide action search
        MenuItem item = menu.findItem(R.id.action_search);
        // findItem returns null if menu_purchases lacks one of these ids, so the menu must keep
        // all three items.
        item.setVisible(false);

        // Hide action filter
        MenuItem menuFilter = menu.findItem(R.id.action_filter);
        menuFilter.setVisible(false);

        // Hide action export
        MenuItem menuExport = menu.findItem(R.id.action_export);
        menuExport.setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_home) {
            goHome();
        }
        // Returns false even after going home, so the item is not reported as consumed here.
        return false;
    }

    private void prepararVista() {

        // Razón social is read-only for every role, not just the restricted ones.
        etRazonSocial.setEnabled(false);

        // Roles "V" and "S" (compared case-insensitively) get a fully read-only form and a grey,
        // disabled save button.
        if (environment.getRol().equalsIgnoreCase("V") || environment.getRol().equalsIgnoreCase("S")) {
            btnUpdateNegocio.setEnabled(false);
            spDepartamento.setEnabled(false);
            spProvincia.setEnabled(false);
            spDistrito.setEnabled(false);
            btnUpdateNegocio.setBackgroundColor(Color.GRAY);
            etRazonSocial.setEnabled(false);
            etNombreComercial.setEnabled(false);
            etRuc.setEnabled(false);
            etTelefonoFijo.setEnabled(false);
            etCelular.setEnabled(false);
            etEmail.setEnabled(false);
            etUrl.setEnabled(false);
            etDireccion.setEnabled(false);
            etUbigeo.setEnabled(false);
        }
    }

    /**
     * Same filtering as for districts, keyed on department id. Replacing the province adapter
     * triggers a province selection, which in turn rebuilds the districts.
     */
    private void llenarSpinnerProvincia(DepartamentoDto departamentoDto) {

        ProvinciaDto provinciaDto;

        List<ProvinciaDto> list = new ArrayList<>();
        for (int i = 0; i < listaProvincia.size(); i++) {
            if (listaProvincia.get(i).getCodDepartamento().equals(departamentoDto.getIdDepartamento())) {
                provinciaDto = listaProvincia.get(i);
                list.add(provinciaDto);
            }
        }

        adapterProvincia = new ArrayAdapter<>(getActivity(), R.layout.item_spinner_selected, list);
        adapterProvincia.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spProvincia.setAdapter(adapterProvincia);

        // Restores the stored province only when one is known; otherwise the first province in the
        // filtered list is used.
        if (!Strings.isNullOrEmpty(cadenaProvincia)) {
            spProvincia.setSelection(getIndexProvincia(cadenaProvincia));
        }

    }

    private void eventosSpinner() {
        spDepartamento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                DepartamentoDto departamentoDto = (DepartamentoDto) parent.getItemAtPosition(position);
                llenarSpinnerProvincia(departamentoDto);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spProvincia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ProvinciaDto provinciaDto = (ProvinciaDto) parent.getItemAtPosition(position);
                llenarSpinnerDistrito(provinciaDto);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spDistrito.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                DistritoDto distritoDto = (DistritoDto) parent.getItemAtPosition(position);
                // Only a concrete district selection updates the ubigeo. All the onNothingSelected
                // handlers leave the previous value in place.
                UbigeoFilter = distritoDto.getIdDistrito();
                etUbigeo.setText(UbigeoFilter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

}
