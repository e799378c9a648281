/*
 * Shows and edits one business record in a form. The presenter loads the record into
 * showInfoNegocio, which fills the text fields, keeps the record's location code and rebuilds
 * three cascading spinners. The update button packs the fields back into a Negocio and hands it to
 * the presenter. The spinners share in-memory location tables filled by llenandoDepartamentos: a
 * department choice filters the provinces, a province choice filters the districts, and a district
 * choice writes its id into the read-only ubigeo field. Roles V and S get a disabled form and a
 * refusal message. A successful combined update rewrites settings, product rates and the P-type
 * store row, then opens HomeActivity.
 */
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
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import com.talnetec.ticketea.model.ResponseNegocioGiro;
import com.talnetec.ticketea.model.TiendaDto;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.util.Util;
import com.talnetec.ticketea.util.fox.Mensaje;

/**
 * Plays the View role of NegocioTabMvp. The presenter built in onCreateView calls back into the
 * show* methods, and every one of those callbacks touches views bound by ButterKnife, so they
 * assume the view hierarchy created in onCreateView is still in place when the presenter answers.
 */
public class NegocioFragment extends Fragment implements NegocioTabMvp.View {

    /**
     * Callback the host activity implements so it can learn the loaded business's commercial-line
     * id. showInfoNegocio is the only caller in this fragment, and it passes tN_GiroComercial_id
     * from the record just received, not a value read from any field on screen.
     */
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

    /**
     * First of the three cascading spinners. llenandoDepartamentos gives it a new adapter each
     * time it runs, and its selection listener rebuilds the province spinner whenever a department
     * is reported as selected.
     */
    @BindView(R.id.spDepartamento)
    Spinner spDepartamento;

    /**
     * Holds the six-character district id that onViewClicked sends as the ubigeo. Its key listener
     * is removed in onCreateView, so its text only comes from code: the loaded record in
     * showInfoNegocio or the district spinner's listener.
     */
    @BindView(R.id.et_ubigeo)
    EditText etUbigeo;
    @BindView(R.id.spProvincia)
    Spinner spProvincia;
    @BindView(R.id.spDistrito)
    Spinner spDistrito;

    /**
     * prepararVista disables and greys this button for roles V and S. onViewClicked still repeats
     * the role check itself, so the refusal message also guards any path that reaches the click
     * handler.
     */
    @BindView(R.id.btn_update_negocio)
    Button btnUpdateNegocio;
    /**
     * Root layout used as the anchor for every Snackbar in this fragment, both the permission
     * refusal and the two error messages.
     */
    @BindView(R.id.vista_negocio_layout)
    View vista_negocio_layout;

    /**
     * Created in onCreateView from the host activity. It supplies the role checked before any
     * edit, and after a successful update it receives the new commercial name, legal name,
     * address, mobile and commercial-line values.
     */
    Environment environment;
    /**
     * Stays 0 until showInfoNegocio copies the loaded record's id into it. onViewClicked sends
     * whatever value it holds at click time, so a click before the load completes sends id 0.
     */
    int idNegocio;

    private GeneralDialog mGeneralDialog;
    /**
     * Created once per view in onCreateView with this fragment passed in as its View; both the
     * initial load and the update request go through it.
     */
    private NegocioTabMvp.Presenter mNegocioTabPresenter;
    /**
     * Local database handle used only after a combined update, to rewrite every product's rate and
     * the P-type store row.
     */
    private DatabaseManager dbManager;

    /**
     * Last district id picked in spDistrito. It is mirrored straight into etUbigeo, and it is
     * etUbigeo's text, not this field, that onViewClicked reads.
     */
    private String UbigeoFilter;
    /**
     * These three hold the two-, four- and six-character prefixes of the loaded ubigeo; for
     * '150122' they become '15', '1501' and '150122'. They stay null until showInfoNegocio finds a
     * non-empty code and are never cleared, so every later spinner rebuild keeps trying to
     * reselect them, even after the user has moved elsewhere.
     */
    private String cadenaDepartamento;
    private String cadenaProvincia;
    private String cadenaDistrito;
    /**
     * Full location tables filled by llenandoDepartamentos. Each province carries its department
     * id and each district its province id, and those parent ids are what the spinner filters
     * compare with equals.
     */
    private ArrayList<DepartamentoDto> listaDepartamento = new ArrayList<>();
    private ArrayList<ProvinciaDto> listaProvincia = new ArrayList<>();
    private ArrayList<DistritoDto> listaDistrito = new ArrayList<>();


    /**
     * Each adapter is replaced on every fill. The getIndex* helpers scan whichever adapter is
     * current, so each adapter must be assigned before its helper runs; the fill methods keep that
     * order by setting the adapter first.
     */
    private ArrayAdapter<DepartamentoDto> adapterDepartamento;
    private ArrayAdapter<ProvinciaDto> adapterProvincia;
    private ArrayAdapter<DistritoDto> adapterDistrito;

    /**
     * Assigned in onAttach from the host activity and called once per loaded record in
     * showInfoNegocio.
     */
    private SendCodProdSunat mSendCodProdSunat;

    /**
     * Takes no arguments and stores none; all business data arrives later through the presenter's
     * callbacks.
     */
    public static NegocioFragment newInstance() {
        return new NegocioFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment, and the hidden actions and the home action would not apply.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would attach it twice.
        View root = inflater.inflate(R.layout.fragment_negocio_layout, container, false);

        // Must run before any bound field is used; everything below in this method reads those
        // fields.
        ButterKnife.bind(this, root);

        // With a null key listener the field ignores typing but still displays text set from code,
        // so the only way to change the code is through the district spinner.
        etUbigeo.setKeyListener(null);

        // The soft input mode is set on the host activity's window, not on this view, so it stays
        // in effect for that window after this fragment is gone.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        environment = new Environment(getActivity());
        // One GeneralDialog wraps a single ProgressDialog, shared by the load and the update
        // loading callbacks; only the message string differs between them.
        mGeneralDialog = new GeneralDialog(new ProgressDialog(getActivity()), getActivity());

        dbManager = new DatabaseManager(getActivity());

        // Created before the load request so the presenter has this View to call back into.
        mNegocioTabPresenter = new NegocioTabPresenter(environment, this);
        // The load request goes out before the spinners are filled. If the presenter answers at
        // once, showInfoNegocio runs first and then the calls below fill the tables again; because
        // the fill clears its lists and the cadena* values are already set, the result is the
        // same.
        mNegocioTabPresenter.LoadInfoNegocio();

        // Fill the spinners before wiring their listeners. Spinners report their selection after
        // layout, which happens once this method has returned, so the listeners set by
        // eventosSpinner still receive the first department selection and start the province and
        // district cascade.
        prepararVista();
        llenandoDepartamentos();
        eventosSpinner();

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Role letters are compared case-insensitively, so 'v' and 's' are refused as well. getRol()
     * must return a non-null value, since equalsIgnoreCase is called on it directly.
     */
    @OnClick(R.id.btn_update_negocio)
    public void onViewClicked() {
        Log.e("UPDATE NEGOCIO =>", " " + environment.getRol());
        if (environment.getRol().equalsIgnoreCase("V") || environment.getRol().equalsIgnoreCase("S")) {
            // The refusal is shown as a red Snackbar on the form's root layout; nothing is sent to
            // the presenter on this branch.
            Snackbar snackModificarNegocio = Snackbar.make(vista_negocio_layout, "Tu usuario no tiene los permisos suficientes para modificar estos datos.", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
            snackModificarNegocio.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_rojo));
            snackModificarNegocio.show();

        } else {

            // Every field is trimmed, so a value of only spaces is sent as an empty string. No
            // field is checked for emptiness or format before the request is built.
            String razonSocial = etRazonSocial.getText().toString().trim();
            String nombreComercial = etNombreComercial.getText().toString().trim();
            String ruc = etRuc.getText().toString().trim();
            String telefonoFijo = etTelefonoFijo.getText().toString().trim();
            String celular = etCelular.getText().toString().trim();
            String correo = etEmail.getText().toString().trim();
            String url = etUrl.getText().toString().trim();
            String direccion = etDireccion.getText().toString().trim();
            // The district id copied from the ubigeo field, not a district name.
            String ubigeo = etUbigeo.getText().toString().trim();


            Negocio negocio = new Negocio();
            // Uses the id saved by the last showInfoNegocio; before any load it is still 0.
            negocio.setIdNegocio(idNegocio);
            negocio.setRazonSocial(razonSocial);
            negocio.setNombreComercial(nombreComercial);
            negocio.setRuc(ruc);
            negocio.setTelefonoFijo(telefonoFijo);
            negocio.setCelular(celular);
            negocio.setCorreoElectronico(correo);
            negocio.setUrl(url);
            negocio.setDireccion(direccion);
            // The code sent is whatever etUbigeo shows, which after spinner layout is the selected
            // district's id, not necessarily the code the record was loaded with.
            negocio.setUbigeo(ubigeo);
            // itemGiro is static shared state filled outside this fragment. If it is null at click
            // time, reading .id throws NullPointerException and no request is sent.
            negocio.settN_GiroComercial_id(DatosPersistentes.UI.itemGiro.id);
            negocio.setCodProdSunat(DatosPersistentes.UI.itemGiro.codsunat);


            // Routed through updateNegocio, the View-contract method, so the click and any other
            // caller of that method reach the presenter the same way.
            updateNegocio(negocio);
        }
    }

    /**
     * Keeps the districts whose parent id equals the province id, in table order. For province
     * '0701' the result is six districts, '070101' to '070106'. A new ArrayAdapter over a fresh
     * list replaces the old one each time, so a previous district choice is dropped. If no
     * district matches, the adapter is empty, no item is reported, and etUbigeo keeps its earlier
     * text.
     */
    private void llenarSpinnerDistrito(ProvinciaDto provinciaDto) {

        DistritoDto distritoDto;

        List<DistritoDto> list = new ArrayList<>();
        for (int i = 0; i < listaDistrito.size(); i++) {
            // Plain string equality on the stored parent id. The first four characters of the
            // district's own id are never examined, so the third constructor argument alone
            // decides which province a district appears under.
            if (listaDistrito.get(i).getCodProvincia().equals(provinciaDto.getIdProvincia())) {
                distritoDto = listaDistrito.get(i);
                list.add(distritoDto);
            }
        }

        // Items are displayed through ArrayAdapter's default text, which comes from each DTO's
        // toString().
        adapterDistrito = new ArrayAdapter<>(getActivity(), R.layout.item_spinner_selected, list);
        adapterDistrito.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spDistrito.setAdapter(adapterDistrito);

        // cadenaDistrito only ever comes from the loaded record. After the user picks another
        // province, getIndexDistrito finds no match and returns 0, so the first district is
        // selected; with '150122' loaded and province '1502' picked, '150201' is selected and
        // written to etUbigeo.
        if (!Strings.isNullOrEmpty(cadenaDistrito)) {
            spDistrito.setSelection(getIndexDistrito(cadenaDistrito));
        }


    }

    /**
     * Reuses the menu_purchases resource and hides three of its actions. The home action stays
     * visible and is handled in onOptionsItemSelected.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_purchases, menu);

        // Hide action search
        MenuItem item = menu.findItem(R.id.action_search);
        item.setVisible(false);

        // Hide action filter
        MenuItem menuFilter = menu.findItem(R.id.action_filter);
        menuFilter.setVisible(false);

        // Hide action export
        MenuItem menuExport = menu.findItem(R.id.action_export);
        menuExport.setVisible(false);
    }

    /**
     * Returns false even after starting HomeActivity, so the item is reported as not consumed and
     * other menu handlers still receive it.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_home) {
            goHome();
        }
        return false;
    }

    /**
     * Can be called any number of times: it only disables views and never enables them again, so
     * once a V or S role locks the form it stays locked for the life of this view.
     */
    private void prepararVista() {

        // The legal name is read-only for every role, yet its text is still read and sent on
        // update, so the loaded value goes back unchanged.
        etRazonSocial.setEnabled(false);

        // Same case-insensitive role test as onViewClicked; roles other than V and S leave every
        // field except the legal name editable.
        if (environment.getRol().equalsIgnoreCase("V") || environment.getRol().equalsIgnoreCase("S")) {
            btnUpdateNegocio.setEnabled(false);
            spDepartamento.setEnabled(false);
            spProvincia.setEnabled(false);
            spDistrito.setEnabled(false);
            // setBackgroundColor replaces the button's background drawable with a flat grey, so
            // the button's normal styling is lost for this view.
            btnUpdateNegocio.setBackgroundColor(Color.GRAY);
            etRazonSocial.setEnabled(false);
            etNombreComercial.setEnabled(false);
            etRuc.setEnabled(false);
            etTelefonoFijo.setEnabled(false);
            etCelular.setEnabled(false);
            etEmail.setEnabled(false);
            etUrl.setEnabled(false);
            etDireccion.setEnabled(false);
            // etUbigeo is already keyboard-proof; disabling it also greys it, to match the locked
            // spinners.
            etUbigeo.setEnabled(false);
        }
    }

    /**
     * The same filter as for districts, applied to getCodDepartamento: department '07' yields only
     * '0701'. Replacing the province adapter makes the spinner report its selection again, which
     * in turn rebuilds the district spinner, so one department choice refreshes both lower levels.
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

        // getIndexProvincia falls back to 0, so with '1501' loaded and department '04' chosen,
        // '0401' is selected.
        if (!Strings.isNullOrEmpty(cadenaProvincia)) {
            spProvincia.setSelection(getIndexProvincia(cadenaProvincia));
        }

    }

    /**
     * Chains the three spinners. Each callback casts the item at the reported position, so the
     * casts rely on each spinner's adapter holding only its own DTO type, which the fill methods
     * guarantee.
     */
    private void eventosSpinner() {
        spDepartamento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every department selection, including the first one reported after layout,
                // rebuilds the province list from listaProvincia.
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
                // Each province selection rebuilds the district list, which then reports its own
                // selection and updates etUbigeo.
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
                // The district's id, not its label, becomes both UbigeoFilter and the etUbigeo
                // text that onViewClicked sends; picking MIRAFLORES under province '1501' writes
                // '150122'.
                DistritoDto distritoDto = (DistritoDto) parent.getItemAtPosition(position);
                UbigeoFilter = distritoDto.getIdDistrito();
                etUbigeo.setText(UbigeoFilter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    @Override
    public void setCodProdSunat(String codProdSunat) {

    }

    @Override
    public String getCodProdSunat() {
        return null;
    }


     /**
      * Linear scan of the current district adapter. It returns the first position whose id equals
      * the trimmed argument, or 0 when nothing matches, which looks the same as a real match at
      * position 0. For example, '010105' within province 0101 returns 4. A null argument would
      * throw on trim(); llenarSpinnerDistrito calls it only after its isNullOrEmpty check.
      */
     private int getIndexDistrito(String ubigeo) {
        int index = 0;
        for (int i = 0; i < adapterDistrito.getCount(); i++) {
            // Only the argument is trimmed; the table ids are compared exactly as written.
            if (ubigeo.trim().equals(adapterDistrito.getItem(i).getIdDistrito().toString())) {
                index = i;
                break;
            }
        }
        return index;
    }

     /**
      * Same scan over the province adapter. '0805' under department 08 returns 4, while an id
      * belonging to another department matches nothing and returns 0.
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
      * Scans the full department list, whose ids run '01' to '25' in order, so '15' returns 14.
      * '26' or '1' matches nothing and returns 0, which selects the first department, AMAZONAS.
      */
     private int getIndexDepartamento(String ubigeo) {
        int index = 0;
        for (int i = 0; i < adapterDepartamento.getCount(); i++) {
            if (ubigeo.trim().equals(adapterDepartamento.getItem(i).getIdDepartamento().toString())) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Toggled by the presenter around the load request; load_info_negocio is the text shown while
     * the dialog is up.
     */
    @Override
    public void showLoadingState(boolean active) {
        mGeneralDialog.showGeneraldialog( active,R.string.load_info_negocio);
    }

    @Override
    public void onAttach(Context context) {
        // onAttach runs before onCreate and onCreateView, so the callback is in place before the
        // load request built in onCreateView can answer.
        super.onAttach(context);
        try {
            // If the host activity does not implement SendCodProdSunat, the cast fails silently
            // and mSendCodProdSunat keeps its previous value.
            mSendCodProdSunat = (SendCodProdSunat) getActivity();
        } catch (ClassCastException e) {

        }
    }

    @Override
    public void showInfoNegocio(Negocio item) {
        // A null record is ignored and leaves the form exactly as it was.
        if (item != null) {

            // A non-empty code must have at least four characters, because substring(0, 4) on a
            // shorter string throws StringIndexOutOfBoundsException. For '080108' the prefixes are
            // '08', '0801' and the full code.
            if (!Strings.isNullOrEmpty(item.getUbigeo())) {

                cadenaDepartamento = item.getUbigeo().substring(0, 2);
                cadenaProvincia = item.getUbigeo().substring(0, 4);
                cadenaDistrito = item.getUbigeo();
                Log.e("CADENA =>>", "UBIGEO " + cadenaDepartamento + " -- " + cadenaProvincia + " " + cadenaDistrito);
                // Shows the stored code immediately. The spinner cascade later writes the selected
                // district's id over it, which equals this value whenever the code exists in the
                // table.
                etUbigeo.setText(item.getUbigeo());
            }

            // Stores the record in the static DatosPersistentes.UI.ItemNegocio, which other code
            // can read after this fragment is gone. The callback below reads the commercial-line
            // id from that same object.
            DatosPersistentes.UI.ItemNegocio = item;

            // mSendCodProdSunat must have been set in onAttach; the host activity has to implement
            // SendCodProdSunat.
            mSendCodProdSunat.codProdSunat(DatosPersistentes.UI.ItemNegocio.gettN_GiroComercial_id());
            // Saved so that onViewClicked can send it back as the record's id.
            idNegocio = item.getIdNegocio();
            etRazonSocial.setText(item.getRazonSocial());
            etNombreComercial.setText(item.getNombreComercial());
            etRuc.setText(item.getRuc());
            etTelefonoFijo.setText(item.getTelefonoFijo());
            etCelular.setText(item.getCelular());
            etEmail.setText(item.getCorreoElectronico());
            etUrl.setText(item.getUrl());
            etDireccion.setText(item.getDireccion());
            // Re-runs the view locking and the full table fill, so the cadena* prefixes just set
            // become the spinner selections.
            prepararVista();
            llenandoDepartamentos();

        }

    }

    @Override
    public void showErrorInfoNegocio(String mensaje) {

        // A load failure only shows a red Snackbar. The form keeps what it held, which on a first
        // load means empty fields and idNegocio 0.
        Snackbar snack = Snackbar.make(vista_negocio_layout, mensaje,
                Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
        View snackView = snack.getView();
        snackView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_rojo));
        snack.show();
    }

    @Override
    public void showInfoNegocioUpdate(Negocio item) {

        // Handles the plain update result. A null item skips everything, including navigation.
        // Otherwise the new names, address, mobile and commercial-line id are copied into
        // environment before HomeActivity opens.
        if (item != null) {
            updateDrawerTitle(item.getRazonSocial());
            environment.setNomComercial(item.getNombreComercial());
            environment.setRaison(item.getRazonSocial());
            environment.setAddress(item.getDireccion());
            environment.setGsm(item.getCelular());
            environment.setIdGiroComercial(item.gettN_GiroComercial_id());

            // The toast is shown using the host activity before HomeActivity is started.
            Mensaje.Msg(getActivity(), "Actualizado...");
            goHome();

        }
    }

    @Override
    public void showInfoNegocioGiroUpdate(ResponseNegocioGiro item) {

        // Handles the combined result. item itself must be non-null, and giroComercial must be
        // non-null whenever negocio is, since both are dereferenced. The order is fixed:
        // environment gets the new values and rate first, then stored products take
        // giroComercial.tasaIgv, then the P-type store row takes the new address and mobile, and
        // only then does navigation start.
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

            // setGiroComercial stores id, giro, tasaIgv and codsunat together; the rate is also
            // saved on its own on the next call.
            environment.setGiroComercial(item.giroComercial.id, item.giroComercial.giro,
                    item.giroComercial.tasaIgv, item.giroComercial.codsunat);

            environment.setTasaIgvGiroComercial(item.giroComercial.tasaIgv);

            //Actualizando los productos a la tasa del igv nueva
            Util.updateAllProducts(getActivity(), dbManager, item.giroComercial.tasaIgv);

            // loadAll reads every store row into memory; the loop below then picks rows by tipo.
            List<TiendaDto> tiendaList = dbManager.daoSession().getTiendaDtoDao().loadAll();

            // Built field by field from the matched stored row, so that only the address and the
            // phone take new values.
            TiendaDto tienda = new TiendaDto();
            for (int i = 0; i < tiendaList.size(); i++) {

                // equalsIgnoreCase, so 'p' also matches. getTipo() must be non-null for every row.
                // When several rows match, each one overwrites tienda in turn, and the last match
                // is the one written.
                if ((tiendaList.get(i).getTipo()).equalsIgnoreCase("P")) {
                    tienda.setId(tiendaList.get(i).getId());
                    tienda.setIdTnTienda(tiendaList.get(i).getIdTnTienda());
                    tienda.setNombreTienda(tiendaList.get(i).getNombreTienda());
                    tienda.setTipo(tiendaList.get(i).getTipo());
                    tienda.setTnNegocioIdNegocio(tiendaList.get(i).getTnNegocioIdNegocio());
                    // Only these two fields come from the response: the address and, as the phone,
                    // the business's mobile number.
                    tienda.setDireccion(item.negocio.getDireccion());
                    tienda.setTelefono(item.negocio.getCelular());
                    tienda.setCodSucuSunat(tiendaList.get(i).getCodSucuSunat());
                    tienda.setNumeroSerie(tiendaList.get(i).getNumeroSerie());
                    tienda.setEstado(tiendaList.get(i).getEstado());
                }

            }

            // The write targets the stored row whose id was copied into tienda inside the loop.
            dbManager.daoSession().getTiendaDtoDao().update(tienda);

            // The success toast is shown before HomeActivity starts, the same as in the plain
            // update path.
            Mensaje.Msg(getActivity(), "Actualizado...");
            goHome();

        }
    }

    /**
     * Starts HomeActivity with a bare Intent and no flags; the host activity is not finished here.
     */
    private void goHome() {
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        startActivity(intent);
    }

    @Override
    public void showLoadingUpdateState(boolean active) {
        // Same shared dialog as the load, with load_update_info_negocio as its text.
        mGeneralDialog.showGeneraldialog( active,R.string.load_update_info_negocio);
    }


    @Override
    public void showErrorInfoUpdateNegocio(String mensaje) {

        // Both substrings must appear, and the match is case-sensitive. 'Su sesión ha caducado, no
        // puede emitir' opens the dialog, while 'Sesión caducada' shows the Snackbar, because
        // 'caducada' does not contain 'caducado'. A null message would throw here.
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

    /**
     * The listener passed to DialogDesconectado opens HomeActivity when the dialog reports a
     * button click.
     */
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

        // Calls updateNegocioGiro rather than a plain update; the Negocio already carries the
        // commercial-line id and codsunat set in onViewClicked.
        mNegocioTabPresenter.updateNegocioGiro(item);
    }

    private void updateDrawerTitle(String titulo) {


    }


    /**
     * Appends every department, province and district. It then attaches the department list to
     * spDepartamento and, when cadenaDistrito has text, moves the selection to the position
     * returned for cadenaDepartamento. It must run while the fragment is attached and its views
     * are bound: getActivity() is null once the fragment is detached, and the spinner field is
     * null before binding. The three lists are cleared first, so a second call rebuilds them
     * instead of appending a second copy of every entry.
     */
    private void llenandoDepartamentos(){
        listaDepartamento.clear();
        listaProvincia.clear();
        listaDistrito.clear();
        //Departamento=============================================
        listaDepartamento.add(new DepartamentoDto("01","AMAZONAS"));
        listaDepartamento.add(new DepartamentoDto("02","ANCASH"));
        listaDepartamento.add(new DepartamentoDto("03","APURIMAC"));
        listaDepartamento.add(new DepartamentoDto("04","AREQUIPA"));
        listaDepartamento.add(new DepartamentoDto("05","AYACUCHO"));
        listaDepartamento.add(new DepartamentoDto("06","CAJAMARCA"));
        listaDepartamento.add(new DepartamentoDto("07","CALLAO"));
        listaDepartamento.add(new DepartamentoDto("08","CUSCO"));
        listaDepartamento.add(new DepartamentoDto("09","HUANCAVELICA"));
        listaDepartamento.add(new DepartamentoDto("10","HUANUCO"));
        listaDepartamento.add(new DepartamentoDto("11","ICA"));
        listaDepartamento.add(new DepartamentoDto("12","JUNIN"));
        listaDepartamento.add(new DepartamentoDto("13","LA LIBERTAD"));
        listaDepartamento.add(new DepartamentoDto("14","LAMBAYEQUE"));
        listaDepartamento.add(new DepartamentoDto("15","LIMA"));
        listaDepartamento.add(new DepartamentoDto("16","LORETO"));
        listaDepartamento.add(new DepartamentoDto("17","MADRE DE DIOS"));
        listaDepartamento.add(new DepartamentoDto("18","MOQUEGUA"));
        listaDepartamento.add(new DepartamentoDto("19","PASCO"));
        listaDepartamento.add(new DepartamentoDto("20","PIURA"));
        listaDepartamento.add(new DepartamentoDto("21","PUNO"));
        listaDepartamento.add(new DepartamentoDto("22","SAN MARTIN"));
        listaDepartamento.add(new DepartamentoDto("23","TACNA"));
        listaDepartamento.add(new DepartamentoDto("24","TUMBES"));
        listaDepartamento.add(new DepartamentoDto("25","UCAYALI"));
        //PROVINCIAS=======================================================================================================
        //AMAZONAS
        listaProvincia.add(new ProvinciaDto("0101","CHACHAPOYAS","01"));
        listaProvincia.add(new ProvinciaDto("0102","BAGUA","01"));
        listaProvincia.add(new ProvinciaDto("0103","BONGARA","01"));
        listaProvincia.add(new ProvinciaDto("0104","CONDORCANQUI","01"));
        listaProvincia.add(new ProvinciaDto("0105","LUYA","01"));
        listaProvincia.add(new ProvinciaDto("0106","RODRÍGUEZ DE MENDOZA","01"));
        listaProvincia.add(new ProvinciaDto("0107","UTCUBAMBA","01"));
        //ANCASH
        listaProvincia.add(new ProvinciaDto("0201","HUARAZ","02"));
        listaProvincia.add(new ProvinciaDto("0202","AIJA","02"));
        listaProvincia.add(new ProvinciaDto("0203","ANTONIO RAYMONDI","02"));
        listaProvincia.add(new ProvinciaDto("0204","ASUNCIÓN","02"));
        listaProvincia.add(new ProvinciaDto("0205","BOLOGNESI","02"));
        listaProvincia.add(new ProvinciaDto("0206","CARHUAZ","02"));
        listaProvincia.add(new ProvinciaDto("0207","CARLOS F. FITZCARRALD","02"));
        listaProvincia.add(new ProvinciaDto("0208","CASMA","02"));
        listaProvincia.add(new ProvinciaDto("0209","CORONGO","02"));
        listaProvincia.add(new ProvinciaDto("0210","HUARI","02"));
        listaProvincia.add(new ProvinciaDto("0211","HUARMEY","02"));
        listaProvincia.add(new ProvinciaDto("0212","HUAYLAS","02"));
        listaProvincia.add(new ProvinciaDto("0213","MARISCAL LUZURIAGA","02"));
        listaProvincia.add(new ProvinciaDto("0214","OCROS","02"));
        listaProvincia.add(new ProvinciaDto("0215","PALLASCA","02"));
        listaProvincia.add(new ProvinciaDto("0216","POMABAMBA","02"));
        listaProvincia.add(new ProvinciaDto("0217","RECUAY","02"));
        listaProvincia.add(new ProvinciaDto("0218","SANTA","02"));
        listaProvincia.add(new ProvinciaDto("0219","SIHUAS","02"));
        listaProvincia.add(new ProvinciaDto("0220","YUNGAY","02"));
        //APURIMAC
        listaProvincia.add(new ProvinciaDto("0301","ABANCAY","03"));
        listaProvincia.add(new ProvinciaDto("0302","ANDAHUAYLAS","03"));
        listaProvincia.add(new ProvinciaDto("0303","ANTABAMBA","03"));
        listaProvincia.add(new ProvinciaDto("0304","AYMARAES","03"));
        listaProvincia.add(new ProvinciaDto("0305","COTABAMBAS","03"));
        listaProvincia.add(new ProvinciaDto("0306","CHINCHEROS","03"));
        listaProvincia.add(new ProvinciaDto("0307","GRAU","03"));
        //AREQUIPA
        listaProvincia.add(new ProvinciaDto("0401","AREQUIPA","04"));
        listaProvincia.add(new ProvinciaDto("0402","CAMANA","04"));
        listaProvincia.add(new ProvinciaDto("0403","CARAVELI","04"));
        listaProvincia.add(new ProvinciaDto("0404","CASTILLA","04"));
        listaProvincia.add(new ProvinciaDto("0405","CAYLLOMA","04"));
        listaProvincia.add(new ProvinciaDto("0406","CONDESUYOS","04"));
        listaProvincia.add(new ProvinciaDto("0407","ISLAY","04"));
        listaProvincia.add(new ProvinciaDto("0408","LA UNION","04"));
        //AYACUCHO
        listaProvincia.add(new ProvinciaDto("0501","HUAMANGA","05"));
        listaProvincia.add(new ProvinciaDto("0502","CANGALLO","05"));
        listaProvincia.add(new ProvinciaDto("0503","HUANCA SANCOS","05"));
        listaProvincia.add(new ProvinciaDto("0504","HUANTA","05"));
        listaProvincia.add(new ProvinciaDto("0505","LA MAR","05"));
        listaProvincia.add(new ProvinciaDto("0506","LUCANAS","05"));
        listaProvincia.add(new ProvinciaDto("0507","PARINACOCHAS","05"));
        listaProvincia.add(new ProvinciaDto("0508","PAUCAR DEL SARA SARA","05"));
        listaProvincia.add(new ProvinciaDto("0509","SUCRE","05"));
        listaProvincia.add(new ProvinciaDto("0510","VICTOR FAJARDO","05"));
        listaProvincia.add(new ProvinciaDto("0511","VILCAS HUAMAN","05"));
        //CAJAMARCA
        listaProvincia.add(new ProvinciaDto("0601","CAJAMARCA","06"));
        listaProvincia.add(new ProvinciaDto("0602","CAJABAMBA","06"));
        listaProvincia.add(new ProvinciaDto("0603","CELENDIN","06"));
        listaProvincia.add(new ProvinciaDto("0604","CHOTA","06"));
        listaProvincia.add(new ProvinciaDto("0605","CONTUMAZA","06"));
        listaProvincia.add(new ProvinciaDto("0606","CUTERVO","06"));
        listaProvincia.add(new ProvinciaDto("0607","HUALGAYOC","06"));
        listaProvincia.add(new ProvinciaDto("0608","JAEN","06"));
        listaProvincia.add(new ProvinciaDto("0609","SAN IGNACIO","06"));
        listaProvincia.add(new ProvinciaDto("0610","SAN MARCOS","06"));
        listaProvincia.add(new ProvinciaDto("0611","SAN MIGUEL","06"));
        listaProvincia.add(new ProvinciaDto("0612","SAN PABLO","06"));
        listaProvincia.add(new ProvinciaDto("0613","SANTA CRUZ","06"));
        //CALLAO
        listaProvincia.add(new ProvinciaDto("0701","CALLAO","07"));
        //CUSCO
        listaProvincia.add(new ProvinciaDto("0801","CUSCO","08"));
        listaProvincia.add(new ProvinciaDto("0802","ACOMAYO","08"));
        listaProvincia.add(new ProvinciaDto("0803","ANTA","08"));
        listaProvincia.add(new ProvinciaDto("0804","CALCA","08"));
        listaProvincia.add(new ProvinciaDto("0805","CANAS","08"));
        listaProvincia.add(new ProvinciaDto("0806","CANCHIS","08"));
        listaProvincia.add(new ProvinciaDto("0807","CHUMBIVILCAS","08"));
        listaProvincia.add(new ProvinciaDto("0808","ESPINAR","08"));
        listaProvincia.add(new ProvinciaDto("0809","LA CONVENCION","08"));
        listaProvincia.add(new ProvinciaDto("0810","PARURO","08"));
        listaProvincia.add(new ProvinciaDto("0811","PAUCARTAMBO","08"));
        listaProvincia.add(new ProvinciaDto("0812","QUISPICANCHI","08"));
        listaProvincia.add(new ProvinciaDto("0813","URUBAMBA","08"));
        //HUANCAVELICA
        listaProvincia.add(new ProvinciaDto("0901","HUANCAVELICA","09"));
        listaProvincia.add(new ProvinciaDto("0902","ACOBAMBA","09"));
        listaProvincia.add(new ProvinciaDto("0903","ANGARAES","09"));
        listaProvincia.add(new ProvinciaDto("0904","CASTROVIRREYNA","09"));
        listaProvincia.add(new ProvinciaDto("0905","CHURCAMPA","09"));
        listaProvincia.add(new ProvinciaDto("0906","HUAYTARA","09"));
        listaProvincia.add(new ProvinciaDto("0907","TAYACAJA","09"));
        //HUANUCO
        listaProvincia.add(new ProvinciaDto("1001","HUANUCO","10"));
        listaProvincia.add(new ProvinciaDto("1002","AMBO","10"));
        listaProvincia.add(new ProvinciaDto("1003","DOS DE MAYO","10"));
        listaProvincia.add(new ProvinciaDto("1004","HUACAYBAMBA","10"));
        listaProvincia.add(new ProvinciaDto("1005","HUAMALIES","10"));
        listaProvincia.add(new ProvinciaDto("1006","LEONCIO PRADO","10"));
        listaProvincia.add(new ProvinciaDto("1007","MARAÑON","10"));
        listaProvincia.add(new ProvinciaDto("1008","PACHITEA","10"));
        listaProvincia.add(new ProvinciaDto("1009","PUERTO INCA","10"));
        listaProvincia.add(new ProvinciaDto("1010","LAURICOCHA","10"));
        listaProvincia.add(new ProvinciaDto("1011","YAROWILCA","10"));
        //ICA
        listaProvincia.add(new ProvinciaDto("1101","ICA","11"));
        listaProvincia.add(new ProvinciaDto("1102","CHINCHA","11"));
        listaProvincia.add(new ProvinciaDto("1103","NAZCA","11"));
        listaProvincia.add(new ProvinciaDto("1104","PALPA","11"));
        listaProvincia.add(new ProvinciaDto("1105","PISCO","11"));
        //JUNIN
        listaProvincia.add(new ProvinciaDto("1201","HUANCAYO","12"));
        listaProvincia.add(new ProvinciaDto("1202","CONCEPCION","12"));
        listaProvincia.add(new ProvinciaDto("1203","CHANCHAMAYO","12"));
        listaProvincia.add(new ProvinciaDto("1204","JAUJA","12"));
        listaProvincia.add(new ProvinciaDto("1205","JUNIN","12"));
        listaProvincia.add(new ProvinciaDto("1206","SATIPO","12"));
        listaProvincia.add(new ProvinciaDto("1207","TARMA","12"));
        listaProvincia.add(new ProvinciaDto("1208","YAULI","12"));
        listaProvincia.add(new ProvinciaDto("1209","CHUPACA","12"));
        //LA LIBERTAD
        listaProvincia.add(new ProvinciaDto("1301","TRUJILLO","13"));
        listaProvincia.add(new ProvinciaDto("1302","ASCOPE","13"));
        listaProvincia.add(new ProvinciaDto("1303","BOLIVAR","13"));
        listaProvincia.add(new ProvinciaDto("1304","CHEPEN","13"));
        listaProvincia.add(new ProvinciaDto("1305","JULCAN","13"));
        listaProvincia.add(new ProvinciaDto("1306","OTUZCO","13"));
        listaProvincia.add(new ProvinciaDto("1307","PACASMAYO","13"));
        listaProvincia.add(new ProvinciaDto("1308","PATAZ","13"));
        listaProvincia.add(new ProvinciaDto("1309","SANCHEZ CARRION","13"));
        listaProvincia.add(new ProvinciaDto("1310","SANTIAGO DE CHUCO","13"));
        listaProvincia.add(new ProvinciaDto("1311","GRAN CHIMU","13"));
        listaProvincia.add(new ProvinciaDto("1312","VIRU","13"));
        //LAMBAYEQUE
        listaProvincia.add(new ProvinciaDto("1401","CHICLAYO","14"));
        listaProvincia.add(new ProvinciaDto("1402","FERREÑAFE","14"));
        listaProvincia.add(new ProvinciaDto("1403","LAMBAYEQUE","14"));
        //LIMA
        listaProvincia.add(new ProvinciaDto("1501","LIMA","15"));
        listaProvincia.add(new ProvinciaDto("1502","BARRANCA","15"));
        listaProvincia.add(new ProvinciaDto("1503","CAJATAMBO","15"));
        listaProvincia.add(new ProvinciaDto("1504","CANTA","15"));
        listaProvincia.add(new ProvinciaDto("1505","CAÑETE","15"));
        listaProvincia.add(new ProvinciaDto("1506","HUARAL","15"));
        listaProvincia.add(new ProvinciaDto("1507","HUAROCHIRI","15"));
        listaProvincia.add(new ProvinciaDto("1508","HUAURA","15"));
        listaProvincia.add(new ProvinciaDto("1509","OYON","15"));
        listaProvincia.add(new ProvinciaDto("1510","YAUYOS","15"));
        //LORETO
        listaProvincia.add(new ProvinciaDto("1601","MAYNAS","16"));
        listaProvincia.add(new ProvinciaDto("1602","ALTO AMAZONAS","16"));
        listaProvincia.add(new ProvinciaDto("1603","LORETO","16"));
        listaProvincia.add(new ProvinciaDto("1604","MARISCAL RAMON CASTILLA","16"));
        listaProvincia.add(new ProvinciaDto("1605","REQUENA","16"));
        listaProvincia.add(new ProvinciaDto("1606","UCAYALI","16"));
        listaProvincia.add(new ProvinciaDto("1607","DATEM DEL MARAÑON","16"));
        //MADRE DE DIOS
        listaProvincia.add(new ProvinciaDto("1701","TAMBOPATA","17"));
        listaProvincia.add(new ProvinciaDto("1702","MANU","17"));
        listaProvincia.add(new ProvinciaDto("1703","TAHUAMANU","17"));
        //MOQUEGUA
        listaProvincia.add(new ProvinciaDto("1801","MARISCAL NIETO","18"));
        listaProvincia.add(new ProvinciaDto("1802","GENERAL SANCHEZ CERRO","18"));
        listaProvincia.add(new ProvinciaDto("1803","ILO","18"));
        //PASCO
        listaProvincia.add(new ProvinciaDto("1901","PASCO","19"));
        listaProvincia.add(new ProvinciaDto("1902","DANIEL ALCIDES CARRION","19"));
        listaProvincia.add(new ProvinciaDto("1903","OXAPAMPA","19"));
        //PIURA
        listaProvincia.add(new ProvinciaDto("2001","PIURA","20"));
        listaProvincia.add(new ProvinciaDto("2002","AYABACA","20"));
        listaProvincia.add(new ProvinciaDto("2003","HUANCABAMBA","20"));
        listaProvincia.add(new ProvinciaDto("2004","MORROPON","20"));
        listaProvincia.add(new ProvinciaDto("2005","PAITA","20"));
        listaProvincia.add(new ProvinciaDto("2006","SULLANA","20"));
        listaProvincia.add(new ProvinciaDto("2007","TALARA","20"));
        listaProvincia.add(new ProvinciaDto("2008","SECHURA","20"));
        //PUNO
        listaProvincia.add(new ProvinciaDto("2101","PUNO","21"));
        listaProvincia.add(new ProvinciaDto("2102","AZANGARO","21"));
        listaProvincia.add(new ProvinciaDto("2103","CARABAYA","21"));
        listaProvincia.add(new ProvinciaDto("2104","CHUCUITO","21"));
        listaProvincia.add(new ProvinciaDto("2105","EL COLLAO","21"));
        listaProvincia.add(new ProvinciaDto("2106","HUANCANE","21"));
        listaProvincia.add(new ProvinciaDto("2107","LAMPA","21"));
        listaProvincia.add(new ProvinciaDto("2108","MELGAR","21"));
        listaProvincia.add(new ProvinciaDto("2109","MOHO","21"));
        listaProvincia.add(new ProvinciaDto("2110","SAN ANTONIO DE PUTINA","21"));
        listaProvincia.add(new ProvinciaDto("2111","SAN ROMAN","21"));
        listaProvincia.add(new ProvinciaDto("2112","SANDIA","21"));
        listaProvincia.add(new ProvinciaDto("2113","YUNGUYO","21"));
        //SAN MARTIN
        listaProvincia.add(new ProvinciaDto("2201","MOYOBAMBA","22"));
        listaProvincia.add(new ProvinciaDto("2202","BELLAVISTA","22"));
        listaProvincia.add(new ProvinciaDto("2203","EL DORADO","22"));
        listaProvincia.add(new ProvinciaDto("2204","HUALLAGA","22"));
        listaProvincia.add(new ProvinciaDto("2205","LAMAS","22"));
        listaProvincia.add(new ProvinciaDto("2206","MARISCAL CACERES","22"));
        listaProvincia.add(new ProvinciaDto("2207","PICOTA","22"));
        listaProvincia.add(new ProvinciaDto("2208","RIOJA","22"));
        listaProvincia.add(new ProvinciaDto("2209","SAN MARTIN","22"));
        listaProvincia.add(new ProvinciaDto("2210","TOCACHE","22"));
        //TACNA
        listaProvincia.add(new ProvinciaDto("2301","TACNA","23"));
        listaProvincia.add(new ProvinciaDto("2302","CANDARAVE","23"));
        listaProvincia.add(new ProvinciaDto("2303","JORGE BASADRE","23"));
        listaProvincia.add(new ProvinciaDto("2304","TARATA","23"));
        //TUMBES
        listaProvincia.add(new ProvinciaDto("2401","TUMBES","24"));
        listaProvincia.add(new ProvinciaDto("2402","CONTRALMIRANTE VILLAR","24"));
        listaProvincia.add(new ProvinciaDto("2403","ZARUMILLA","24"));
        //UCAYALI
        listaProvincia.add(new ProvinciaDto("2501","CORONEL PORTILLO","25"));
        listaProvincia.add(new ProvinciaDto("2502","ATALAYA","25"));
        listaProvincia.add(new ProvinciaDto("2503","PADRE ABAD","25"));
        listaProvincia.add(new ProvinciaDto("2504","PURUS","25"));
        //DISTRITOS
        //AMAZONAS
        listaDistrito.add(new DistritoDto("010101","CHACHAPOYAS","0101"));
        listaDistrito.add(new DistritoDto("010102","ASUNCIÓN","0101"));
        listaDistrito.add(new DistritoDto("010103","BALSAS","0101"));
        listaDistrito.add(new DistritoDto("010104","CHETO","0101"));
        listaDistrito.add(new DistritoDto("010105","CHILIQUIN","0101"));
        listaDistrito.add(new DistritoDto("010106","CHUQUIBAMBA","0101"));
        listaDistrito.add(new DistritoDto("010107","GRANADA","0101"));
        listaDistrito.add(new DistritoDto("010108","HUANCAS","0101"));
        listaDistrito.add(new DistritoDto("010109","LA JALCA","0101"));
        listaDistrito.add(new DistritoDto("010110","LEIMEBAMBA","0101"));
        listaDistrito.add(new DistritoDto("010111","LEVANTO","0101"));
        listaDistrito.add(new DistritoDto("010112","MAGDALENA","0101"));
        listaDistrito.add(new DistritoDto("010113","MARISCAL CASTILLA","0101"));
        listaDistrito.add(new DistritoDto("010114","MOLINOPAMPA","0101"));
        listaDistrito.add(new DistritoDto("010115","MONTEVIDEO","0101"));
        listaDistrito.add(new DistritoDto("010116","OLLEROS","0101"));
        listaDistrito.add(new DistritoDto("010117","QUINJALCA","0101"));
        listaDistrito.add(new DistritoDto("010118","SAN FRANCISCO DE DAG","0101"));
        listaDistrito.add(new DistritoDto("010119","SAN ISIDRO DE MAINO","0101"));
        listaDistrito.add(new DistritoDto("010120","SOLOCO","0101"));
        listaDistrito.add(new DistritoDto("010121","SONCHE","0101"));
        // Province '0102' has 5 rows, '010201' to '010205'; choosing it after a loaded '010105'
        // selects index 0, '010201'.
        listaDistrito.add(new DistritoDto("010201","LA PECA","0102"));
        listaDistrito.add(new DistritoDto("010202","ARAMANGO","0102"));
        listaDistrito.add(new DistritoDto("010203","COPALLIN","0102"));
        listaDistrito.add(new DistritoDto("010204","EL PARCO","0102"));
        listaDistrito.add(new DistritoDto("010205","IMAZA","0102"));
        listaDistrito.add(new DistritoDto("010301","JUMBILLA","0103"));
        listaDistrito.add(new DistritoDto("010302","CHISQUILLA","0103"));
        listaDistrito.add(new DistritoDto("010303","CHURUJA","0103"));
        listaDistrito.add(new DistritoDto("010304","COROSHA","0103"));
        listaDistrito.add(new DistritoDto("010305","CUISPES","0103"));
        listaDistrito.add(new DistritoDto("010306","FLORIDA","0103"));
        listaDistrito.add(new DistritoDto("010307","JAZAN","0103"));
        listaDistrito.add(new DistritoDto("010308","RECTA","0103"));
        listaDistrito.add(new DistritoDto("010309","SAN CARLOS","0103"));
        listaDistrito.add(new DistritoDto("010310","SHIPASBAMBA","0103"));
        listaDistrito.add(new DistritoDto("010311","VALERA","0103"));
        listaDistrito.add(new DistritoDto("010312","YAMBRASBAMBA","0103"));
        listaDistrito.add(new DistritoDto("010401","NIEVA","0104"));
        listaDistrito.add(new DistritoDto("010402","EL CENEPA","0104"));
        listaDistrito.add(new DistritoDto("010403","RIO SANTIAGO","0104"));
        listaDistrito.add(new DistritoDto("010501","LAMUD","0105"));
        listaDistrito.add(new DistritoDto("010502","CAMPORREDONDO","0105"));
        listaDistrito.add(new DistritoDto("010503","COCABAMBA","0105"));
        listaDistrito.add(new DistritoDto("010504","COLCAMAR","0105"));
        listaDistrito.add(new DistritoDto("010505","CONILA","0105"));
        listaDistrito.add(new DistritoDto("010506","INGUILPATA","0105"));
        listaDistrito.add(new DistritoDto("010507","LONGUITA","0105"));
        listaDistrito.add(new DistritoDto("010508","LONYA CHICO","0105"));
        listaDistrito.add(new DistritoDto("010509","LUYA","0105"));
        listaDistrito.add(new DistritoDto("010510","LUYA VIEJO","0105"));
        listaDistrito.add(new DistritoDto("010511","MARIA","0105"));
        listaDistrito.add(new DistritoDto("010512","OCALLI","0105"));
        listaDistrito.add(new DistritoDto("010513","OCUMAL","0105"));
        listaDistrito.add(new DistritoDto("010514","PISUQUIA","0105"));
        listaDistrito.add(new DistritoDto("010515","PROVIDENCIA","0105"));
        listaDistrito.add(new DistritoDto("010516","SAN CRISTOBAL","0105"));
        listaDistrito.add(new DistritoDto("010517","SAN FRANCISCO DEL YE","0105"));
        listaDistrito.add(new DistritoDto("010518","SAN JERONIMO","0105"));
        listaDistrito.add(new DistritoDto("010519","SAN JUAN DE LOPECANC","0105"));
        listaDistrito.add(new DistritoDto("010520","SANTA CATALINA","0105"));
        listaDistrito.add(new DistritoDto("010521","SANTO TOMAS","0105"));
        listaDistrito.add(new DistritoDto("010522","TINGO","0105"));
        listaDistrito.add(new DistritoDto("010523","TRITA","0105"));
        listaDistrito.add(new DistritoDto("010601","SAN NICOLAS","0106"));
        listaDistrito.add(new DistritoDto("010602","CHIRIMOTO","0106"));
        listaDistrito.add(new DistritoDto("010603","COCHAMAL","0106"));
        listaDistrito.add(new DistritoDto("010604","HUAMBO","0106"));
        listaDistrito.add(new DistritoDto("010605","LIMABAMBA","0106"));
        listaDistrito.add(new DistritoDto("010606","LONGAR","0106"));
        listaDistrito.add(new DistritoDto("010607","MARISCAL BENAVIDES","0106"));
        listaDistrito.add(new DistritoDto("010608","MILPUC","0106"));
        listaDistrito.add(new DistritoDto("010609","OMIA","0106"));
        listaDistrito.add(new DistritoDto("010610","SANTA ROSA","0106"));
        listaDistrito.add(new DistritoDto("010611","TOTORA","0106"));
        listaDistrito.add(new DistritoDto("010612","VISTA ALEGRE","0106"));
        listaDistrito.add(new DistritoDto("010701","BAGUA GRANDE","0107"));
        listaDistrito.add(new DistritoDto("010702","CAJARURO","0107"));
        listaDistrito.add(new DistritoDto("010703","CUMBA","0107"));
        listaDistrito.add(new DistritoDto("010704","EL MILAGRO","0107"));
        listaDistrito.add(new DistritoDto("010705","JAMALCA","0107"));
        listaDistrito.add(new DistritoDto("010706","LONYA GRANDE","0107"));
        listaDistrito.add(new DistritoDto("010707","YAMON","0107"));
        //ANCASH
        listaDistrito.add(new DistritoDto("020101","HUARAZ","0201"));
        listaDistrito.add(new DistritoDto("020102","COCHABAMBA","0201"));
        listaDistrito.add(new DistritoDto("020103","COLCABAMBA","0201"));
        listaDistrito.add(new DistritoDto("020104","HUANCHAY","0201"));
        listaDistrito.add(new DistritoDto("020105","INDEPENDENCIA","0201"));
        listaDistrito.add(new DistritoDto("020106","JANGAS","0201"));
        listaDistrito.add(new DistritoDto("020107","LA LIBERTAD","0201"));
        listaDistrito.add(new DistritoDto("020108","OLLEROS","0201"));
        listaDistrito.add(new DistritoDto("020109","PAMPAS","0201"));
        listaDistrito.add(new DistritoDto("020110","PARIACOTO","0201"));
        listaDistrito.add(new DistritoDto("020111","PIRA","0201"));
        listaDistrito.add(new DistritoDto("020112","TARICA","0201"));
        listaDistrito.add(new DistritoDto("020201","AIJA","0202"));
        listaDistrito.add(new DistritoDto("020202","CORIS","0202"));
        listaDistrito.add(new DistritoDto("020203","HUACLLAN","0202"));
        listaDistrito.add(new DistritoDto("020204","LA MERCED","0202"));
        listaDistrito.add(new DistritoDto("020205","SUCCHA","0202"));
        listaDistrito.add(new DistritoDto("020301","LLAMELLIN","0203"));
        listaDistrito.add(new DistritoDto("020302","ACZO","0203"));
        listaDistrito.add(new DistritoDto("020303","CHACCHO","0203"));
        listaDistrito.add(new DistritoDto("020304","CHINGAS","0203"));
        listaDistrito.add(new DistritoDto("020305","MIRGAS","0203"));
        listaDistrito.add(new DistritoDto("020306","SAN JUAN DE RONTOY","0203"));
        listaDistrito.add(new DistritoDto("020401","CHACAS","0204"));
        listaDistrito.add(new DistritoDto("020402","ACOCHACA","0204"));
        listaDistrito.add(new DistritoDto("020501","CHIQUIAN","0205"));
        listaDistrito.add(new DistritoDto("020502","ABELARDO PARDO LEZAM","0205"));
        listaDistrito.add(new DistritoDto("020503","ANTONIO RAYMONDI","0205"));
        listaDistrito.add(new DistritoDto("020504","AQUIA","0205"));
        listaDistrito.add(new DistritoDto("020505","CAJACAY","0205"));
        listaDistrito.add(new DistritoDto("020506","CANIS","0205"));
        listaDistrito.add(new DistritoDto("020507","COLQUIOC","0205"));
        listaDistrito.add(new DistritoDto("020508","HUALLANCA","0205"));
        listaDistrito.add(new DistritoDto("020509","HUASTA","0205"));
        listaDistrito.add(new DistritoDto("020510","HUAYLLACAYAN","0205"));
        listaDistrito.add(new DistritoDto("020511","LA PRIMAVERA","0205"));
        listaDistrito.add(new DistritoDto("020512","MANGAS","0205"));
        listaDistrito.add(new DistritoDto("020513","PACLLON","0205"));
        listaDistrito.add(new DistritoDto("020514","SAN MIGUEL DE CORPAN","0205"));
        listaDistrito.add(new DistritoDto("020515","TICLLOS","0205"));
        listaDistrito.add(new DistritoDto("020601","CARHUAZ","0206"));
        listaDistrito.add(new DistritoDto("020602","ACOPAMPA","0206"));
        listaDistrito.add(new DistritoDto("020603","AMASHCA","0206"));
        listaDistrito.add(new DistritoDto("020604","ANTA","0206"));
        listaDistrito.add(new DistritoDto("020605","ATAQUERO","0206"));
        listaDistrito.add(new DistritoDto("020606","MARCARA","0206"));
        listaDistrito.add(new DistritoDto("020607","PARIAHUANCA","0206"));
        listaDistrito.add(new DistritoDto("020608","SAN MIGUEL DE ACO","0206"));
        listaDistrito.add(new DistritoDto("020609","SHILLA","0206"));
        listaDistrito.add(new DistritoDto("020610","TINCO","0206"));
        listaDistrito.add(new DistritoDto("020611","YUNGAR","0206"));
        listaDistrito.add(new DistritoDto("020701","SAN LUIS","0207"));
        listaDistrito.add(new DistritoDto("020702","SAN NICOLAS","0207"));
        listaDistrito.add(new DistritoDto("020703","YAUYA","0207"));
        listaDistrito.add(new DistritoDto("020801","CASMA","0208"));
        listaDistrito.add(new DistritoDto("020802","BUENA VISTA ALTA","0208"));
        listaDistrito.add(new DistritoDto("020803","COMANDANTE NOEL","0208"));
        listaDistrito.add(new DistritoDto("020804","YAUTAN","0208"));
        listaDistrito.add(new DistritoDto("020901","CORONGO","0209"));
        listaDistrito.add(new DistritoDto("020902","ACO","0209"));
        listaDistrito.add(new DistritoDto("020903","BAMBAS","0209"));
        listaDistrito.add(new DistritoDto("020904","CUSCA","0209"));
        listaDistrito.add(new DistritoDto("020905","LA PAMPA","0209"));
        listaDistrito.add(new DistritoDto("020906","YANAC","0209"));
        listaDistrito.add(new DistritoDto("020907","YUPAN","0209"));
        // Province '0210' has 16 rows, '021001' to '021016'; '021014' is at index 13.
        listaDistrito.add(new DistritoDto("021001","HUARI","0210"));
        listaDistrito.add(new DistritoDto("021002","ANRA","0210"));
        listaDistrito.add(new DistritoDto("021003","CAJAY","0210"));
        listaDistrito.add(new DistritoDto("021004","CHAVIN DE HUANTAR","0210"));
        listaDistrito.add(new DistritoDto("021005","HUACACHI","0210"));
        listaDistrito.add(new DistritoDto("021006","HUACCHIS","0210"));
        listaDistrito.add(new DistritoDto("021007","HUACHIS","0210"));
        listaDistrito.add(new DistritoDto("021008","HUANTAR","0210"));
        listaDistrito.add(new DistritoDto("021009","MASIN","0210"));
        listaDistrito.add(new DistritoDto("021010","PAUCAS","0210"));
        listaDistrito.add(new DistritoDto("021011","PONTO","0210"));
        listaDistrito.add(new DistritoDto("021012","RAHUAPAMPA","0210"));
        listaDistrito.add(new DistritoDto("021013","RAPAYAN","0210"));
        listaDistrito.add(new DistritoDto("021014","SAN MARCOS","0210"));
        listaDistrito.add(new DistritoDto("021015","SAN PEDRO DE CHANA","0210"));
        listaDistrito.add(new DistritoDto("021016","UCO","0210"));
        listaDistrito.add(new DistritoDto("021101","HUARMEY","0211"));
        listaDistrito.add(new DistritoDto("021102","COCHAPETI","0211"));
        listaDistrito.add(new DistritoDto("021103","CULEBRAS","0211"));
        listaDistrito.add(new DistritoDto("021104","HUAYAN","0211"));
        listaDistrito.add(new DistritoDto("021105","MALVAS","0211"));
        listaDistrito.add(new DistritoDto("021201","CARAZ","0212"));
        listaDistrito.add(new DistritoDto("021202","HUALLANCA","0212"));
        listaDistrito.add(new DistritoDto("021203","HUATA","0212"));
        listaDistrito.add(new DistritoDto("021204","HUAYLAS","0212"));
        listaDistrito.add(new DistritoDto("021205","MATO","0212"));
        listaDistrito.add(new DistritoDto("021206","PAMPAROMAS","0212"));
        listaDistrito.add(new DistritoDto("021207","PUEBLO LIBRE","0212"));
        listaDistrito.add(new DistritoDto("021208","SANTA CRUZ","0212"));
        listaDistrito.add(new DistritoDto("021209","SANTO TORIBIO","0212"));
        listaDistrito.add(new DistritoDto("021210","YURACMARCA","0212"));
        listaDistrito.add(new DistritoDto("021301","PISCOBAMBA","0213"));
        listaDistrito.add(new DistritoDto("021302","CASCA","0213"));
        listaDistrito.add(new DistritoDto("021303","ELEAZAR GUZMAN BARRO","0213"));
        listaDistrito.add(new DistritoDto("021304","FIDEL OLIVAS ESCUDER","0213"));
        listaDistrito.add(new DistritoDto("021305","LLAMA","0213"));
        listaDistrito.add(new DistritoDto("021306","LLUMPA","0213"));
        listaDistrito.add(new DistritoDto("021307","LUCMA","0213"));
        listaDistrito.add(new DistritoDto("021308","MUSGA","0213"));
        listaDistrito.add(new DistritoDto("021401","OCROS","0214"));
        listaDistrito.add(new DistritoDto("021402","ACAS","0214"));
        listaDistrito.add(new DistritoDto("021403","CAJAMARQUILLA","0214"));
        listaDistrito.add(new DistritoDto("021404","CARHUAPAMPA","0214"));
        listaDistrito.add(new DistritoDto("021405","COCHAS","0214"));
        listaDistrito.add(new DistritoDto("021406","CONGAS","0214"));
        listaDistrito.add(new DistritoDto("021407","LLIPA","0214"));
        listaDistrito.add(new DistritoDto("021408","SAN CRISTOBAL DE RAJ","0214"));
        listaDistrito.add(new DistritoDto("021409","SAN PEDRO","0214"));
        listaDistrito.add(new DistritoDto("021410","SANTIAGO DE CHILCAS","0214"));
        listaDistrito.add(new DistritoDto("021501","CABANA","0215"));
        listaDistrito.add(new DistritoDto("021502","BOLOGNESI","0215"));
        listaDistrito.add(new DistritoDto("021503","CONCHUCOS","0215"));
        listaDistrito.add(new DistritoDto("021504","HUACASCHUQUE","0215"));
        listaDistrito.add(new DistritoDto("021505","HUANDOVAL","0215"));
        listaDistrito.add(new DistritoDto("021506","LACABAMBA","0215"));
        listaDistrito.add(new DistritoDto("021507","LLAPO","0215"));
        listaDistrito.add(new DistritoDto("021508","PALLASCA","0215"));
        listaDistrito.add(new DistritoDto("021509","PAMPAS","0215"));
        listaDistrito.add(new DistritoDto("021510","SANTA ROSA","0215"));
        listaDistrito.add(new DistritoDto("021511","TAUCA","0215"));
        listaDistrito.add(new DistritoDto("021601","POMABAMBA","0216"));
        listaDistrito.add(new DistritoDto("021602","HUAYLLAN","0216"));
        listaDistrito.add(new DistritoDto("021603","PAROBAMBA","0216"));
        listaDistrito.add(new DistritoDto("021604","QUINUABAMBA","0216"));
        listaDistrito.add(new DistritoDto("021701","RECUAY","0217"));
        listaDistrito.add(new DistritoDto("021702","CATAC","0217"));
        listaDistrito.add(new DistritoDto("021703","COTAPARACO","0217"));
        listaDistrito.add(new DistritoDto("021704","HUAYLLAPAMPA","0217"));
        listaDistrito.add(new DistritoDto("021705","LLACLLIN","0217"));
        listaDistrito.add(new DistritoDto("021706","MARCA","0217"));
        listaDistrito.add(new DistritoDto("021707","PAMPAS CHICO","0217"));
        listaDistrito.add(new DistritoDto("021708","PARARIN","0217"));
        listaDistrito.add(new DistritoDto("021709","TAPACOCHA","0217"));
        listaDistrito.add(new DistritoDto("021710","TICAPAMPA","0217"));
        listaDistrito.add(new DistritoDto("021801","CHIMBOTE","0218"));
        listaDistrito.add(new DistritoDto("021802","CACERES DEL PERU","0218"));
        listaDistrito.add(new DistritoDto("021803","COISHCO","0218"));
        listaDistrito.add(new DistritoDto("021804","MACATE","0218"));
        listaDistrito.add(new DistritoDto("021805","MORO","0218"));
        listaDistrito.add(new DistritoDto("021806","NEPEÑA","0218"));
        listaDistrito.add(new DistritoDto("021807","SAMANCO","0218"));
        listaDistrito.add(new DistritoDto("021808","SANTA","0218"));
        listaDistrito.add(new DistritoDto("021809","NUEVO CHIMBOTE","0218"));
        listaDistrito.add(new DistritoDto("021901","SIHUAS","0219"));
        listaDistrito.add(new DistritoDto("021902","ACOBAMBA","0219"));
        listaDistrito.add(new DistritoDto("021903","ALFONSO UGARTE","0219"));
        listaDistrito.add(new DistritoDto("021904","CASHAPAMPA","0219"));
        listaDistrito.add(new DistritoDto("021905","CHINGALPO","0219"));
        listaDistrito.add(new DistritoDto("021906","HUAYLLABAMBA","0219"));
        listaDistrito.add(new DistritoDto("021907","QUICHES","0219"));
        listaDistrito.add(new DistritoDto("021908","RAGASH","0219"));
        listaDistrito.add(new DistritoDto("021909","SAN JUAN","0219"));
        listaDistrito.add(new DistritoDto("021910","SICSIBAMBA","0219"));
        listaDistrito.add(new DistritoDto("022001","YUNGAY","0220"));
        listaDistrito.add(new DistritoDto("022002","CASCAPARA","0220"));
        listaDistrito.add(new DistritoDto("022003","MANCOS","0220"));
        listaDistrito.add(new DistritoDto("022004","MATACOTO","0220"));
        listaDistrito.add(new DistritoDto("022005","QUILLO","0220"));
        listaDistrito.add(new DistritoDto("022006","RANRAHIRCA","0220"));
        listaDistrito.add(new DistritoDto("022007","SHUPLUY","0220"));
        listaDistrito.add(new DistritoDto("022008","YANAMA","0220"));
        //APURIMAC
        listaDistrito.add(new DistritoDto("030101","ABANCAY","0301"));
        listaDistrito.add(new DistritoDto("030102","CHACOCHE","0301"));
        listaDistrito.add(new DistritoDto("030103","CIRCA","0301"));
        listaDistrito.add(new DistritoDto("030104","CURAHUASI","0301"));
        listaDistrito.add(new DistritoDto("030105","HUANIPACA","0301"));
        listaDistrito.add(new DistritoDto("030106","LAMBRAMA","0301"));
        listaDistrito.add(new DistritoDto("030107","PICHIRHUA","0301"));
        listaDistrito.add(new DistritoDto("030108","SAN PEDRO DE CACHORA","0301"));
        listaDistrito.add(new DistritoDto("030109","TAMBURCO","0301"));
        listaDistrito.add(new DistritoDto("030201","ANDAHUAYLAS","0302"));
        listaDistrito.add(new DistritoDto("030202","ANDARAPA","0302"));
        listaDistrito.add(new DistritoDto("030203","CHIARA","0302"));
        listaDistrito.add(new DistritoDto("030204","HUANCARAMA","0302"));
        listaDistrito.add(new DistritoDto("030205","HUANCARAY","0302"));
        listaDistrito.add(new DistritoDto("030206","HUAYANA","0302"));
        listaDistrito.add(new DistritoDto("030207","KISHUARA","0302"));
        listaDistrito.add(new DistritoDto("030208","PACOBAMBA","0302"));
        listaDistrito.add(new DistritoDto("030209","PACUCHA","0302"));
        listaDistrito.add(new DistritoDto("030210","PAMPACHIRI","0302"));
        listaDistrito.add(new DistritoDto("030211","POMACOCHA","0302"));
        listaDistrito.add(new DistritoDto("030212","SAN ANTONIO DE CACHI","0302"));
        listaDistrito.add(new DistritoDto("030213","SAN JERONIMO","0302"));
        listaDistrito.add(new DistritoDto("030214","SAN MIGUEL DE CHACCR","0302"));
        listaDistrito.add(new DistritoDto("030215","SANTA MARIA DE CHICM","0302"));
        listaDistrito.add(new DistritoDto("030216","TALAVERA","0302"));
        listaDistrito.add(new DistritoDto("030217","TUMAY HUARACA","0302"));
        listaDistrito.add(new DistritoDto("030218","TURPO","0302"));
        listaDistrito.add(new DistritoDto("030219","KAQUIABAMBA","0302"));
        listaDistrito.add(new DistritoDto("030301","ANTABAMBA","0303"));
        listaDistrito.add(new DistritoDto("030302","EL ORO","0303"));
        listaDistrito.add(new DistritoDto("030303","HUAQUIRCA","0303"));
        listaDistrito.add(new DistritoDto("030304","JUAN ESPINOZA MEDRAN","0303"));
        listaDistrito.add(new DistritoDto("030305","OROPESA","0303"));
        listaDistrito.add(new DistritoDto("030306","PACHACONAS","0303"));
        listaDistrito.add(new DistritoDto("030307","SABAINO","0303"));
        listaDistrito.add(new DistritoDto("030401","CHALHUANCA","0304"));
        listaDistrito.add(new DistritoDto("030402","CAPAYA","0304"));
        listaDistrito.add(new DistritoDto("030403","CARAYBAMBA","0304"));
        listaDistrito.add(new DistritoDto("030404","CHAPIMARCA","0304"));
        listaDistrito.add(new DistritoDto("030405","COLCABAMBA","0304"));
        listaDistrito.add(new DistritoDto("030406","COTARUSE","0304"));
        listaDistrito.add(new DistritoDto("030407","HUAYLLO","0304"));
        listaDistrito.add(new DistritoDto("030408","JUSTO APU SAHUARAURA","0304"));
        listaDistrito.add(new DistritoDto("030409","LUCRE","0304"));
        listaDistrito.add(new DistritoDto("030410","POCOHUANCA","0304"));
        listaDistrito.add(new DistritoDto("030411","SAN JUAN DE CHACÑA","0304"));
        listaDistrito.add(new DistritoDto("030412","SAÑAYCA","0304"));
        listaDistrito.add(new DistritoDto("030413","SORAYA","0304"));
        listaDistrito.add(new DistritoDto("030414","TAPAIRIHUA","0304"));
        listaDistrito.add(new DistritoDto("030415","TINTAY","0304"));
        listaDistrito.add(new DistritoDto("030416","TORAYA","0304"));
        listaDistrito.add(new DistritoDto("030417","YANACA","0304"));
        listaDistrito.add(new DistritoDto("030501","TAMBOBAMBA","0305"));
        listaDistrito.add(new DistritoDto("030502","COTABAMBAS","0305"));
        listaDistrito.add(new DistritoDto("030503","COYLLURQUI","0305"));
        listaDistrito.add(new DistritoDto("030504","HAQUIRA","0305"));
        listaDistrito.add(new DistritoDto("030505","MARA","0305"));
        listaDistrito.add(new DistritoDto("030506","CHALLHUAHUACHO","0305"));
        listaDistrito.add(new DistritoDto("030601","CHINCHEROS","0306"));
        listaDistrito.add(new DistritoDto("030602","ANCO-HUALLO","0306"));
        listaDistrito.add(new DistritoDto("030603","COCHARCAS","0306"));
        listaDistrito.add(new DistritoDto("030604","HUACCANA","0306"));
        listaDistrito.add(new DistritoDto("030605","OCOBAMBA","0306"));
        listaDistrito.add(new DistritoDto("030606","ONGOY","0306"));
        listaDistrito.add(new DistritoDto("030607","URANMARCA","0306"));
        listaDistrito.add(new DistritoDto("030608","RANRACANCHA","0306"));
        listaDistrito.add(new DistritoDto("030701","CHUQUIBAMBILLA","0307"));
        listaDistrito.add(new DistritoDto("030702","CURPAHUASI","0307"));
        listaDistrito.add(new DistritoDto("030703","GAMARRA","0307"));
        listaDistrito.add(new DistritoDto("030704","HUAYLLATI","0307"));
        listaDistrito.add(new DistritoDto("030705","MAMARA","0307"));
        listaDistrito.add(new DistritoDto("030706","MICAELA BASTIDAS","0307"));
        listaDistrito.add(new DistritoDto("030707","PATAYPAMPA","0307"));
        listaDistrito.add(new DistritoDto("030708","PROGRESO","0307"));
        listaDistrito.add(new DistritoDto("030709","SAN ANTONIO","0307"));
        listaDistrito.add(new DistritoDto("030710","SANTA ROSA","0307"));
        listaDistrito.add(new DistritoDto("030711","TURPAY","0307"));
        listaDistrito.add(new DistritoDto("030712","VILCABAMBA","0307"));
        listaDistrito.add(new DistritoDto("030713","VIRUNDO","0307"));
        listaDistrito.add(new DistritoDto("030714","CURASCO","0307"));
        //AREQUIPA
        listaDistrito.add(new DistritoDto("040101","AREQUIPA","0401"));
        listaDistrito.add(new DistritoDto("040102","ALTO SELVA ALEGRE","0401"));
        listaDistrito.add(new DistritoDto("040103","CAYMA","0401"));
        listaDistrito.add(new DistritoDto("040104","CERRO COLORADO","0401"));
        listaDistrito.add(new DistritoDto("040105","CHARACATO","0401"));
        listaDistrito.add(new DistritoDto("040106","CHIGUATA","0401"));
        listaDistrito.add(new DistritoDto("040107","JACOBO HUNTER","0401"));
        listaDistrito.add(new DistritoDto("040108","LA JOYA","0401"));
        listaDistrito.add(new DistritoDto("040109","MARIANO MELGAR","0401"));
        listaDistrito.add(new DistritoDto("040110","MIRAFLORES","0401"));
        listaDistrito.add(new DistritoDto("040111","MOLLEBAYA","0401"));
        listaDistrito.add(new DistritoDto("040112","PAUCARPATA","0401"));
        listaDistrito.add(new DistritoDto("040113","POCSI","0401"));
        listaDistrito.add(new DistritoDto("040114","POLOBAYA","0401"));
        listaDistrito.add(new DistritoDto("040115","QUEQUEÑA","0401"));
        listaDistrito.add(new DistritoDto("040116","SABANDIA","0401"));
        listaDistrito.add(new DistritoDto("040117","SACHACA","0401"));
        listaDistrito.add(new DistritoDto("040118","SAN JUAN DE SIGUAS","0401"));
        listaDistrito.add(new DistritoDto("040119","SAN JUAN DE TARUCANI","0401"));
        listaDistrito.add(new DistritoDto("040120","SANTA ISABEL DE SIGU","0401"));
        listaDistrito.add(new DistritoDto("040121","SANTA RITA DE SIGUAS","0401"));
        listaDistrito.add(new DistritoDto("040122","SOCABAYA","0401"));
        listaDistrito.add(new DistritoDto("040123","TIABAYA","0401"));
        listaDistrito.add(new DistritoDto("040124","UCHUMAYO","0401"));
        listaDistrito.add(new DistritoDto("040125","VITOR","0401"));
        listaDistrito.add(new DistritoDto("040126","YANAHUARA","0401"));
        listaDistrito.add(new DistritoDto("040127","YARABAMBA","0401"));
        listaDistrito.add(new DistritoDto("040128","YURA","0401"));
        listaDistrito.add(new DistritoDto("040129","JOSE LUIS BUSTAMANTE","0401"));
        listaDistrito.add(new DistritoDto("040201","CAMANA","0402"));
        listaDistrito.add(new DistritoDto("040202","JOSE MARIA QUIMPER","0402"));
        listaDistrito.add(new DistritoDto("040203","MARIANO NICOLAS VALC","0402"));
        listaDistrito.add(new DistritoDto("040204","MARISCAL CACERES","0402"));
        listaDistrito.add(new DistritoDto("040205","NICOLAS DE PIEROLA","0402"));
        listaDistrito.add(new DistritoDto("040206","OCOÑA","0402"));
        listaDistrito.add(new DistritoDto("040207","QUILCA","0402"));
        listaDistrito.add(new DistritoDto("040208","SAMUEL PASTOR","0402"));
        listaDistrito.add(new DistritoDto("040301","CARAVELI","0403"));
        listaDistrito.add(new DistritoDto("040302","ACARI","0403"));
        listaDistrito.add(new DistritoDto("040303","ATICO","0403"));
        listaDistrito.add(new DistritoDto("040304","ATIQUIPA","0403"));
        listaDistrito.add(new DistritoDto("040305","BELLA UNION","0403"));
        listaDistrito.add(new DistritoDto("040306","CAHUACHO","0403"));
        listaDistrito.add(new DistritoDto("040307","CHALA","0403"));
        listaDistrito.add(new DistritoDto("040308","CHAPARRA","0403"));
        listaDistrito.add(new DistritoDto("040309","HUANUHUANU","0403"));
        listaDistrito.add(new DistritoDto("040310","JAQUI","0403"));
        listaDistrito.add(new DistritoDto("040311","LOMAS","0403"));
        listaDistrito.add(new DistritoDto("040312","QUICACHA","0403"));
        listaDistrito.add(new DistritoDto("040313","YAUCA","0403"));
        listaDistrito.add(new DistritoDto("040401","APLAO","0404"));
        listaDistrito.add(new DistritoDto("040402","ANDAGUA","0404"));
        listaDistrito.add(new DistritoDto("040403","AYO","0404"));
        listaDistrito.add(new DistritoDto("040404","CHACHAS","0404"));
        listaDistrito.add(new DistritoDto("040405","CHILCAYMARCA","0404"));
        listaDistrito.add(new DistritoDto("040406","CHOCO","0404"));
        listaDistrito.add(new DistritoDto("040407","HUANCARQUI","0404"));
        listaDistrito.add(new DistritoDto("040408","MACHAGUAY","0404"));
        listaDistrito.add(new DistritoDto("040409","ORCOPAMPA","0404"));
        listaDistrito.add(new DistritoDto("040410","PAMPACOLCA","0404"));
        listaDistrito.add(new DistritoDto("040411","TIPAN","0404"));
        listaDistrito.add(new DistritoDto("040412","UÑON","0404"));
        listaDistrito.add(new DistritoDto("040413","URACA","0404"));
        listaDistrito.add(new DistritoDto("040414","VIRACO","0404"));
        // Province '0405' has 20 rows, '040501' to '040520'; '040520' is at index 19.
        listaDistrito.add(new DistritoDto("040501","CHIVAY","0405"));
        listaDistrito.add(new DistritoDto("040502","ACHOMA","0405"));
        listaDistrito.add(new DistritoDto("040503","CABANACONDE","0405"));
        listaDistrito.add(new DistritoDto("040504","CALLALLI","0405"));
        listaDistrito.add(new DistritoDto("040505","CAYLLOMA","0405"));
        listaDistrito.add(new DistritoDto("040506","COPORAQUE","0405"));
        listaDistrito.add(new DistritoDto("040507","HUAMBO","0405"));
        listaDistrito.add(new DistritoDto("040508","HUANCA","0405"));
        listaDistrito.add(new DistritoDto("040509","ICHUPAMPA","0405"));
        listaDistrito.add(new DistritoDto("040510","LARI","0405"));
        listaDistrito.add(new DistritoDto("040511","LLUTA","0405"));
        listaDistrito.add(new DistritoDto("040512","MACA","0405"));
        listaDistrito.add(new DistritoDto("040513","MADRIGAL","0405"));
        listaDistrito.add(new DistritoDto("040514","SAN ANTONIO DE CHUCA","0405"));
        listaDistrito.add(new DistritoDto("040515","SIBAYO","0405"));
        listaDistrito.add(new DistritoDto("040516","TAPAY","0405"));
        listaDistrito.add(new DistritoDto("040517","TISCO","0405"));
        listaDistrito.add(new DistritoDto("040518","TUTI","0405"));
        listaDistrito.add(new DistritoDto("040519","YANQUE","0405"));
        listaDistrito.add(new DistritoDto("040520","MAJES","0405"));
        listaDistrito.add(new DistritoDto("040601","CHUQUIBAMBA","0406"));
        listaDistrito.add(new DistritoDto("040602","ANDARAY","0406"));
        listaDistrito.add(new DistritoDto("040603","CAYARANI","0406"));
        listaDistrito.add(new DistritoDto("040604","CHICHAS","0406"));
        listaDistrito.add(new DistritoDto("040605","IRAY","0406"));
        listaDistrito.add(new DistritoDto("040606","RIO GRANDE","0406"));
        listaDistrito.add(new DistritoDto("040607","SALAMANCA","0406"));
        listaDistrito.add(new DistritoDto("040608","YANAQUIHUA","0406"));
        listaDistrito.add(new DistritoDto("040701","MOLLENDO","0407"));
        listaDistrito.add(new DistritoDto("040702","COCACHACRA","0407"));
        listaDistrito.add(new DistritoDto("040703","DEAN VALDIVIA","0407"));
        listaDistrito.add(new DistritoDto("040704","ISLAY","0407"));
        listaDistrito.add(new DistritoDto("040705","MEJIA","0407"));
        listaDistrito.add(new DistritoDto("040706","PUNTA DE BOMBON","0407"));
        listaDistrito.add(new DistritoDto("040801","COTAHUASI","0408"));
        listaDistrito.add(new DistritoDto("040802","ALCA","0408"));
        listaDistrito.add(new DistritoDto("040803","CHARCANA","0408"));
        listaDistrito.add(new DistritoDto("040804","HUAYNACOTAS","0408"));
        listaDistrito.add(new DistritoDto("040805","PAMPAMARCA","0408"));
        listaDistrito.add(new DistritoDto("040806","PUYCA","0408"));
        listaDistrito.add(new DistritoDto("040807","QUECHUALLA","0408"));
        listaDistrito.add(new DistritoDto("040808","SAYLA","0408"));
        listaDistrito.add(new DistritoDto("040809","TAURIA","0408"));
        listaDistrito.add(new DistritoDto("040810","TOMEPAMPA","0408"));
        listaDistrito.add(new DistritoDto("040811","TORO","0408"));
        //AYACUCHO
        listaDistrito.add(new DistritoDto("050101","AYACUCHO","0501"));
        listaDistrito.add(new DistritoDto("050102","ACOCRO","0501"));
        listaDistrito.add(new DistritoDto("050103","ACOS VINCHOS","0501"));
        listaDistrito.add(new DistritoDto("050104","CARMEN ALTO","0501"));
        listaDistrito.add(new DistritoDto("050105","CHIARA","0501"));
        listaDistrito.add(new DistritoDto("050106","OCROS","0501"));
        listaDistrito.add(new DistritoDto("050107","PACAYCASA","0501"));
        listaDistrito.add(new DistritoDto("050108","QUINUA","0501"));
        listaDistrito.add(new DistritoDto("050109","SAN JOSE DE TICLLAS","0501"));
        listaDistrito.add(new DistritoDto("050110","SAN JUAN BAUTISTA","0501"));
        listaDistrito.add(new DistritoDto("050111","SANTIAGO DE PISCHA","0501"));
        listaDistrito.add(new DistritoDto("050112","SOCOS","0501"));
        listaDistrito.add(new DistritoDto("050113","TAMBILLO","0501"));
        listaDistrito.add(new DistritoDto("050114","VINCHOS","0501"));
        listaDistrito.add(new DistritoDto("050115","JESUS NAZARENO","0501"));
        listaDistrito.add(new DistritoDto("050201","CANGALLO","0502"));
        listaDistrito.add(new DistritoDto("050202","CHUSCHI","0502"));
        listaDistrito.add(new DistritoDto("050203","LOS MOROCHUCOS","0502"));
        listaDistrito.add(new DistritoDto("050204","MARIA PARADO DE BELL","0502"));
        listaDistrito.add(new DistritoDto("050205","PARAS","0502"));
        listaDistrito.add(new DistritoDto("050206","TOTOS","0502"));
        listaDistrito.add(new DistritoDto("050301","SANCOS","0503"));
        listaDistrito.add(new DistritoDto("050302","CARAPO","0503"));
        listaDistrito.add(new DistritoDto("050303","SACSAMARCA","0503"));
        listaDistrito.add(new DistritoDto("050304","SANTIAGO DE LUCANAMA","0503"));
        listaDistrito.add(new DistritoDto("050401","HUANTA","0504"));
        listaDistrito.add(new DistritoDto("050402","AYAHUANCO","0504"));
        listaDistrito.add(new DistritoDto("050403","HUAMANGUILLA","0504"));
        listaDistrito.add(new DistritoDto("050404","IGUAIN","0504"));
        listaDistrito.add(new DistritoDto("050405","LURICOCHA","0504"));
        listaDistrito.add(new DistritoDto("050406","SANTILLANA","0504"));
        listaDistrito.add(new DistritoDto("050407","SIVIA","0504"));
        listaDistrito.add(new DistritoDto("050408","LLOCHEGUA","0504"));
        listaDistrito.add(new DistritoDto("050501","SAN MIGUEL","0505"));
        listaDistrito.add(new DistritoDto("050502","ANCO","0505"));
        listaDistrito.add(new DistritoDto("050503","AYNA","0505"));
        listaDistrito.add(new DistritoDto("050504","CHILCAS","0505"));
        listaDistrito.add(new DistritoDto("050505","CHUNGUI","0505"));
        listaDistrito.add(new DistritoDto("050506","LUIS CARRANZA","0505"));
        listaDistrito.add(new DistritoDto("050507","SANTA ROSA","0505"));
        listaDistrito.add(new DistritoDto("050508","TAMBO","0505"));
        listaDistrito.add(new DistritoDto("050601","PUQUIO","0506"));
        listaDistrito.add(new DistritoDto("050602","AUCARA","0506"));
        listaDistrito.add(new DistritoDto("050603","CABANA","0506"));
        listaDistrito.add(new DistritoDto("050604","CARMEN SALCEDO","0506"));
        listaDistrito.add(new DistritoDto("050605","CHAVIÑA","0506"));
        listaDistrito.add(new DistritoDto("050606","CHIPAO","0506"));
        listaDistrito.add(new DistritoDto("050607","HUAC-HUAS","0506"));
        listaDistrito.add(new DistritoDto("050608","LARAMATE","0506"));
        listaDistrito.add(new DistritoDto("050609","LEONCIO PRADO","0506"));
        listaDistrito.add(new DistritoDto("050610","LLAUTA","0506"));
        listaDistrito.add(new DistritoDto("050611","LUCANAS","0506"));
        listaDistrito.add(new DistritoDto("050612","OCAÑA","0506"));
        listaDistrito.add(new DistritoDto("050613","OTOCA","0506"));
        listaDistrito.add(new DistritoDto("050614","SAISA","0506"));
        listaDistrito.add(new DistritoDto("050615","SAN CRISTOBAL","0506"));
        listaDistrito.add(new DistritoDto("050616","SAN JUAN","0506"));
        listaDistrito.add(new DistritoDto("050617","SAN PEDRO","0506"));
        listaDistrito.add(new DistritoDto("050618","SAN PEDRO DE PALCO","0506"));
        listaDistrito.add(new DistritoDto("050619","SANCOS","0506"));
        listaDistrito.add(new DistritoDto("050620","SANTA ANA DE HUAYCAH","0506"));
        listaDistrito.add(new DistritoDto("050621","SANTA LUCIA","0506"));
        listaDistrito.add(new DistritoDto("050701","CORACORA","0507"));
        listaDistrito.add(new DistritoDto("050702","CHUMPI","0507"));
        listaDistrito.add(new DistritoDto("050703","CORONEL CASTAÑEDA","0507"));
        listaDistrito.add(new DistritoDto("050704","PACAPAUSA","0507"));
        listaDistrito.add(new DistritoDto("050705","PULLO","0507"));
        listaDistrito.add(new DistritoDto("050706","PUYUSCA","0507"));
        listaDistrito.add(new DistritoDto("050707","SAN FRANCISCO DE RAV","0507"));
        listaDistrito.add(new DistritoDto("050708","UPAHUACHO","0507"));
        listaDistrito.add(new DistritoDto("050801","PAUSA","0508"));
        listaDistrito.add(new DistritoDto("050802","COLTA","0508"));
        listaDistrito.add(new DistritoDto("050803","CORCULLA","0508"));
        listaDistrito.add(new DistritoDto("050804","LAMPA","0508"));
        listaDistrito.add(new DistritoDto("050805","MARCABAMBA","0508"));
        listaDistrito.add(new DistritoDto("050806","OYOLO","0508"));
        listaDistrito.add(new DistritoDto("050807","PARARCA","0508"));
        listaDistrito.add(new DistritoDto("050808","SAN JAVIER DE ALPABA","0508"));
        listaDistrito.add(new DistritoDto("050809","SAN JOSE DE USHUA","0508"));
        listaDistrito.add(new DistritoDto("050810","SARA SARA","0508"));
        listaDistrito.add(new DistritoDto("050901","QUEROBAMBA","0509"));
        listaDistrito.add(new DistritoDto("050902","BELEN","0509"));
        listaDistrito.add(new DistritoDto("050903","CHALCOS","0509"));
        listaDistrito.add(new DistritoDto("050904","CHILCAYOC","0509"));
        listaDistrito.add(new DistritoDto("050905","HUACAÑA","0509"));
        listaDistrito.add(new DistritoDto("050906","MORCOLLA","0509"));
        listaDistrito.add(new DistritoDto("050907","PAICO","0509"));
        listaDistrito.add(new DistritoDto("050908","SAN PEDRO DE LARCAY","0509"));
        listaDistrito.add(new DistritoDto("050909","SAN SALVADOR DE QUIJ","0509"));
        listaDistrito.add(new DistritoDto("050910","SANTIAGO DE PAUCARAY","0509"));
        listaDistrito.add(new DistritoDto("050911","SORAS","0509"));
        listaDistrito.add(new DistritoDto("051001","HUANCAPI","0510"));
        listaDistrito.add(new DistritoDto("051002","ALCAMENCA","0510"));
        listaDistrito.add(new DistritoDto("051003","APONGO","0510"));
        listaDistrito.add(new DistritoDto("051004","ASQUIPATA","0510"));
        listaDistrito.add(new DistritoDto("051005","CANARIA","0510"));
        listaDistrito.add(new DistritoDto("051006","CAYARA","0510"));
        listaDistrito.add(new DistritoDto("051007","COLCA","0510"));
        listaDistrito.add(new DistritoDto("051008","HUAMANQUIQUIA","0510"));
        listaDistrito.add(new DistritoDto("051009","HUANCARAYLLA","0510"));
        listaDistrito.add(new DistritoDto("051010","HUAYA","0510"));
        listaDistrito.add(new DistritoDto("051011","SARHUA","0510"));
        listaDistrito.add(new DistritoDto("051012","VILCANCHOS","0510"));
        listaDistrito.add(new DistritoDto("051101","VILCAS HUAMAN","0511"));
        listaDistrito.add(new DistritoDto("051102","ACCOMARCA","0511"));
        listaDistrito.add(new DistritoDto("051103","CARHUANCA","0511"));
        listaDistrito.add(new DistritoDto("051104","CONCEPCION","0511"));
        listaDistrito.add(new DistritoDto("051105","HUAMBALPA","0511"));
        listaDistrito.add(new DistritoDto("051106","INDEPENDENCIA","0511"));
        listaDistrito.add(new DistritoDto("051107","SAURAMA","0511"));
        listaDistrito.add(new DistritoDto("051108","VISCHONGO","0511"));
        //CAJAMARCA
        listaDistrito.add(new DistritoDto("060101","CAJAMARCA","0601"));
        listaDistrito.add(new DistritoDto("060102","ASUNCION","0601"));
        listaDistrito.add(new DistritoDto("060103","CHETILLA","0601"));
        listaDistrito.add(new DistritoDto("060104","COSPAN","0601"));
        listaDistrito.add(new DistritoDto("060105","ENCAÑADA","0601"));
        listaDistrito.add(new DistritoDto("060106","JESUS","0601"));
        listaDistrito.add(new DistritoDto("060107","LLACANORA","0601"));
        listaDistrito.add(new DistritoDto("060108","LOS BAÑOS DEL INCA","0601"));
        listaDistrito.add(new DistritoDto("060109","MAGDALENA","0601"));
        listaDistrito.add(new DistritoDto("060110","MATARA","0601"));
        listaDistrito.add(new DistritoDto("060111","NAMORA","0601"));
        listaDistrito.add(new DistritoDto("060112","SAN JUAN","0601"));
        listaDistrito.add(new DistritoDto("060201","CAJABAMBA","0602"));
        listaDistrito.add(new DistritoDto("060202","CACHACHI","0602"));
        listaDistrito.add(new DistritoDto("060203","CONDEBAMBA","0602"));
        listaDistrito.add(new DistritoDto("060204","SITACOCHA","0602"));
        listaDistrito.add(new DistritoDto("060301","CELENDIN","0603"));
        listaDistrito.add(new DistritoDto("060302","CHUMUCH","0603"));
        listaDistrito.add(new DistritoDto("060303","CORTEGANA","0603"));
        listaDistrito.add(new DistritoDto("060304","HUASMIN","0603"));
        listaDistrito.add(new DistritoDto("060305","JORGE CHAVEZ","0603"));
        listaDistrito.add(new DistritoDto("060306","JOSE GALVEZ","0603"));
        listaDistrito.add(new DistritoDto("060307","MIGUEL IGLESIAS","0603"));
        listaDistrito.add(new DistritoDto("060308","OXAMARCA","0603"));
        listaDistrito.add(new DistritoDto("060309","SOROCHUCO","0603"));
        listaDistrito.add(new DistritoDto("060310","SUCRE","0603"));
        listaDistrito.add(new DistritoDto("060311","UTCO","0603"));
        listaDistrito.add(new DistritoDto("060312","LA LIBERTAD DE PALLA","0603"));
        listaDistrito.add(new DistritoDto("060401","CHOTA","0604"));
        listaDistrito.add(new DistritoDto("060402","ANGUIA","0604"));
        listaDistrito.add(new DistritoDto("060403","CHADIN","0604"));
        listaDistrito.add(new DistritoDto("060404","CHIGUIRIP","0604"));
        listaDistrito.add(new DistritoDto("060405","CHIMBAN","0604"));
        listaDistrito.add(new DistritoDto("060406","CHOROPAMPA","0604"));
        listaDistrito.add(new DistritoDto("060407","COCHABAMBA","0604"));
        listaDistrito.add(new DistritoDto("060408","CONCHAN","0604"));
        listaDistrito.add(new DistritoDto("060409","HUAMBOS","0604"));
        listaDistrito.add(new DistritoDto("060410","LAJAS","0604"));
        listaDistrito.add(new DistritoDto("060411","LLAMA","0604"));
        listaDistrito.add(new DistritoDto("060412","MIRACOSTA","0604"));
        listaDistrito.add(new DistritoDto("060413","PACCHA","0604"));
        listaDistrito.add(new DistritoDto("060414","PION","0604"));
        listaDistrito.add(new DistritoDto("060415","QUEROCOTO","0604"));
        listaDistrito.add(new DistritoDto("060416","SAN JUAN DE LICUPIS","0604"));
        listaDistrito.add(new DistritoDto("060417","TACABAMBA","0604"));
        listaDistrito.add(new DistritoDto("060418","TOCMOCHE","0604"));
        listaDistrito.add(new DistritoDto("060419","CHALAMARCA","0604"));
        listaDistrito.add(new DistritoDto("060501","CONTUMAZA","0605"));
        listaDistrito.add(new DistritoDto("060502","CHILETE","0605"));
        listaDistrito.add(new DistritoDto("060503","CUPISNIQUE","0605"));
        listaDistrito.add(new DistritoDto("060504","GUZMANGO","0605"));
        listaDistrito.add(new DistritoDto("060505","SAN BENITO","0605"));
        listaDistrito.add(new DistritoDto("060506","SANTA CRUZ DE TOLED","0605"));
        listaDistrito.add(new DistritoDto("060507","TANTARICA","0605"));
        listaDistrito.add(new DistritoDto("060508","YONAN","0605"));
        listaDistrito.add(new DistritoDto("060601","CUTERVO","0606"));
        listaDistrito.add(new DistritoDto("060602","CALLAYUC","0606"));
        listaDistrito.add(new DistritoDto("060603","CHOROS","0606"));
        listaDistrito.add(new DistritoDto("060604","CUJILLO","0606"));
        listaDistrito.add(new DistritoDto("060605","LA RAMADA","0606"));
        listaDistrito.add(new DistritoDto("060606","PIMPINGOS","0606"));
        listaDistrito.add(new DistritoDto("060607","QUEROCOTILLO","0606"));
        listaDistrito.add(new DistritoDto("060608","SAN ANDRES DE CUTERVO","0606"));
        listaDistrito.add(new DistritoDto("060609","SAN JUAN DE CUTERVO","0606"));
        listaDistrito.add(new DistritoDto("060610","SAN LUIS DE LUCMA","0606"));
        listaDistrito.add(new DistritoDto("060611","SANTA CRUZ","0606"));
        listaDistrito.add(new DistritoDto("060612","SANTO DOMINGO","0606"));
        listaDistrito.add(new DistritoDto("060613","SANTO TOMAS","0606"));
        listaDistrito.add(new DistritoDto("060614","SOCOTA","0606"));
        listaDistrito.add(new DistritoDto("060615","TORIBIO CASANOVA","0606"));
        listaDistrito.add(new DistritoDto("060701","BAMBAMARCA","0607"));
        listaDistrito.add(new DistritoDto("060702","CHUGUR","0607"));
        listaDistrito.add(new DistritoDto("060703","HUALGAYOC","0607"));
        listaDistrito.add(new DistritoDto("060801","JAEN","0608"));
        listaDistrito.add(new DistritoDto("060802","BELLAVISTA","0608"));
        listaDistrito.add(new DistritoDto("060803","CHONTALI","0608"));
        listaDistrito.add(new DistritoDto("060804","COLASAY","0608"));
        listaDistrito.add(new DistritoDto("060805","HUABAL","0608"));
        listaDistrito.add(new DistritoDto("060806","LAS PIRIAS","0608"));
        listaDistrito.add(new DistritoDto("060807","POMAHUACA","0608"));
        listaDistrito.add(new DistritoDto("060808","PUCARA","0608"));
        listaDistrito.add(new DistritoDto("060809","SALLIQUE","0608"));
        listaDistrito.add(new DistritoDto("060810","SAN FELIPE","0608"));
        listaDistrito.add(new DistritoDto("060811","SAN JOSE DEL ALTO","0608"));
        listaDistrito.add(new DistritoDto("060812","SANTA ROSA","0608"));
        listaDistrito.add(new DistritoDto("060901","SAN IGNACIO","0609"));
        listaDistrito.add(new DistritoDto("060902","CHIRINOS","0609"));
        listaDistrito.add(new DistritoDto("060903","HUARANGO","0609"));
        listaDistrito.add(new DistritoDto("060904","LA COIPA","0609"));
        listaDistrito.add(new DistritoDto("060905","NAMBALLE","0609"));
        listaDistrito.add(new DistritoDto("060906","SAN JOSE DE LOURDES","0609"));
        listaDistrito.add(new DistritoDto("060907","TABACONAS","0609"));
        listaDistrito.add(new DistritoDto("061001","PEDRO GALVEZ","0610"));
        listaDistrito.add(new DistritoDto("061002","CHANCAY","0610"));
        listaDistrito.add(new DistritoDto("061003","EDUARDO VILLANUEVA","0610"));
        listaDistrito.add(new DistritoDto("061004","GREGORIO PITA","0610"));
        listaDistrito.add(new DistritoDto("061005","ICHOCAN","0610"));
        listaDistrito.add(new DistritoDto("061006","JOSE MANUEL QUIROZ","0610"));
        listaDistrito.add(new DistritoDto("061007","JOSE SABOGAL","0610"));
        listaDistrito.add(new DistritoDto("061101","SAN MIGUEL","0611"));
        listaDistrito.add(new DistritoDto("061102","BOLIVAR","0611"));
        listaDistrito.add(new DistritoDto("061103","CALQUIS","0611"));
        listaDistrito.add(new DistritoDto("061104","CATILLUC","0611"));
        listaDistrito.add(new DistritoDto("061105","EL PRADO","0611"));
        listaDistrito.add(new DistritoDto("061106","LA FLORIDA","0611"));
        listaDistrito.add(new DistritoDto("061107","LLAPA","0611"));
        listaDistrito.add(new DistritoDto("061108","NANCHOC","0611"));
        listaDistrito.add(new DistritoDto("061109","NIEPOS","0611"));
        listaDistrito.add(new DistritoDto("061110","SAN GREGORIO","0611"));
        listaDistrito.add(new DistritoDto("061111","SAN SILVESTRE","0611"));
        listaDistrito.add(new DistritoDto("061112","TONGOD","0611"));
        listaDistrito.add(new DistritoDto("061113","UNION AGUA BLANCA","0611"));
        listaDistrito.add(new DistritoDto("061201","SAN PABLO","0612"));
        listaDistrito.add(new DistritoDto("061202","SAN BERNARDINO","0612"));
        listaDistrito.add(new DistritoDto("061203","SAN LUIS","0612"));
        listaDistrito.add(new DistritoDto("061204","TUMBADEN","0612"));
        listaDistrito.add(new DistritoDto("061301","SANTA CRUZ","0613"));
        listaDistrito.add(new DistritoDto("061302","ANDABAMBA","0613"));
        listaDistrito.add(new DistritoDto("061303","CATACHE","0613"));
        listaDistrito.add(new DistritoDto("061304","CHANCAYBAÑOS","0613"));
        listaDistrito.add(new DistritoDto("061305","LA ESPERANZA","0613"));
        listaDistrito.add(new DistritoDto("061306","NINABAMBA","0613"));
        listaDistrito.add(new DistritoDto("061307","PULAN","0613"));
        listaDistrito.add(new DistritoDto("061308","SAUCEPAMPA","0613"));
        listaDistrito.add(new DistritoDto("061309","SEXI","0613"));
        listaDistrito.add(new DistritoDto("061310","UTICYACU","0613"));
        listaDistrito.add(new DistritoDto("061311","YAUYUCAN","0613"));
        //CALLAO
        listaDistrito.add(new DistritoDto("070101","CALLAO","0701"));
        listaDistrito.add(new DistritoDto("070102","BELLAVISTA","0701"));
        listaDistrito.add(new DistritoDto("070103","CARMEN DE LA LEGUA","0701"));
        listaDistrito.add(new DistritoDto("070104","LA PERLA","0701"));
        listaDistrito.add(new DistritoDto("070105","LA PUNTA","0701"));
        listaDistrito.add(new DistritoDto("070106","VENTANILLA","0701"));
        //CUSCO
        listaDistrito.add(new DistritoDto("080101","CUSCO","0801"));
        listaDistrito.add(new DistritoDto("080102","CCORCA","0801"));
        listaDistrito.add(new DistritoDto("080103","POROY","0801"));
        listaDistrito.add(new DistritoDto("080104","SAN JERONIMO","0801"));
        listaDistrito.add(new DistritoDto("080105","SAN SEBASTIAN","0801"));
        listaDistrito.add(new DistritoDto("080106","SANTIAGO","0801"));
        listaDistrito.add(new DistritoDto("080107","SAYLLA","0801"));
        listaDistrito.add(new DistritoDto("080108","WANCHAQ","0801"));
        listaDistrito.add(new DistritoDto("080201","ACOMAYO","0802"));
        listaDistrito.add(new DistritoDto("080202","ACOPIA","0802"));
        listaDistrito.add(new DistritoDto("080203","ACOS","0802"));
        listaDistrito.add(new DistritoDto("080204","MOSOC LLACTA","0802"));
        listaDistrito.add(new DistritoDto("080205","POMACANCHI","0802"));
        listaDistrito.add(new DistritoDto("080206","RONDOCAN","0802"));
        listaDistrito.add(new DistritoDto("080207","SANGARARA","0802"));
        listaDistrito.add(new DistritoDto("080301","ANTA","0803"));
        listaDistrito.add(new DistritoDto("080302","ANCAHUASI","0803"));
        listaDistrito.add(new DistritoDto("080303","CACHIMAYO","0803"));
        listaDistrito.add(new DistritoDto("080304","CHINCHAYPUJIO","0803"));
        listaDistrito.add(new DistritoDto("080305","HUAROCONDO","0803"));
        listaDistrito.add(new DistritoDto("080306","LIMATAMBO","0803"));
        listaDistrito.add(new DistritoDto("080307","MOLLEPATA","0803"));
        listaDistrito.add(new DistritoDto("080308","PUCYURA","0803"));
        listaDistrito.add(new DistritoDto("080309","ZURITE","0803"));
        listaDistrito.add(new DistritoDto("080401","CALCA","0804"));
        listaDistrito.add(new DistritoDto("080402","COYA","0804"));
        listaDistrito.add(new DistritoDto("080403","LAMAY","0804"));
        listaDistrito.add(new DistritoDto("080404","LARES","0804"));
        listaDistrito.add(new DistritoDto("080405","PISAC","0804"));
        listaDistrito.add(new DistritoDto("080406","SAN SALVADOR","0804"));
        listaDistrito.add(new DistritoDto("080407","TARAY","0804"));
        listaDistrito.add(new DistritoDto("080408","YANATILE","0804"));
        listaDistrito.add(new DistritoDto("080501","YANAOCA","0805"));
        listaDistrito.add(new DistritoDto("080502","CHECCA","0805"));
        listaDistrito.add(new DistritoDto("080503","KUNTURKANKI","0805"));
        listaDistrito.add(new DistritoDto("080504","LANGUI","0805"));
        listaDistrito.add(new DistritoDto("080505","LAYO","0805"));
        listaDistrito.add(new DistritoDto("080506","PAMPAMARCA","0805"));
        listaDistrito.add(new DistritoDto("080507","QUEHUE","0805"));
        listaDistrito.add(new DistritoDto("080508","TUPAC AMARU","0805"));
        listaDistrito.add(new DistritoDto("080601","SICUANI","0806"));
        listaDistrito.add(new DistritoDto("080602","CHECACUPE","0806"));
        listaDistrito.add(new DistritoDto("080603","COMBAPATA","0806"));
        listaDistrito.add(new DistritoDto("080604","MARANGANI","0806"));
        listaDistrito.add(new DistritoDto("080605","PITUMARCA","0806"));
        listaDistrito.add(new DistritoDto("080606","SAN PABLO","0806"));
        listaDistrito.add(new DistritoDto("080607","SAN PEDRO","0806"));
        listaDistrito.add(new DistritoDto("080608","TINTA","0806"));
        listaDistrito.add(new DistritoDto("080701","SANTO TOMAS","0807"));
        listaDistrito.add(new DistritoDto("080702","CAPACMARCA","0807"));
        listaDistrito.add(new DistritoDto("080703","CHAMACA","0807"));
        listaDistrito.add(new DistritoDto("080704","COLQUEMARCA","0807"));
        listaDistrito.add(new DistritoDto("080705","LIVITACA","0807"));
        listaDistrito.add(new DistritoDto("080706","LLUSCO","0807"));
        listaDistrito.add(new DistritoDto("080707","QUIÑOTA","0807"));
        listaDistrito.add(new DistritoDto("080708","VELILLE","0807"));
        listaDistrito.add(new DistritoDto("080801","ESPINAR","0808"));
        listaDistrito.add(new DistritoDto("080802","CONDOROMA","0808"));
        listaDistrito.add(new DistritoDto("080803","COPORAQUE","0808"));
        listaDistrito.add(new DistritoDto("080804","OCORURO","0808"));
        listaDistrito.add(new DistritoDto("080805","PALLPATA","0808"));
        listaDistrito.add(new DistritoDto("080806","PICHIGUA","0808"));
        listaDistrito.add(new DistritoDto("080807","SUYCKUTAMBO","0808"));
        listaDistrito.add(new DistritoDto("080808","ALTO PICHIGUA","0808"));
        listaDistrito.add(new DistritoDto("080901","SANTA ANA","0809"));
        listaDistrito.add(new DistritoDto("080902","ECHARATE","0809"));
        listaDistrito.add(new DistritoDto("080903","HUAYOPATA","0809"));
        listaDistrito.add(new DistritoDto("080904","MARANURA","0809"));
        listaDistrito.add(new DistritoDto("080905","OCOBAMBA","0809"));
        listaDistrito.add(new DistritoDto("080906","QUELLOUNO","0809"));
        listaDistrito.add(new DistritoDto("080907","QUIMBIRI","0809"));
        listaDistrito.add(new DistritoDto("080908","SANTA TERESA","0809"));
        listaDistrito.add(new DistritoDto("080909","VILCABAMBA","0809"));
        listaDistrito.add(new DistritoDto("080910","PICHARI","0809"));
        listaDistrito.add(new DistritoDto("081001","PARURO","0810"));
        listaDistrito.add(new DistritoDto("081002","ACCHA","0810"));
        listaDistrito.add(new DistritoDto("081003","CCAPI","0810"));
        listaDistrito.add(new DistritoDto("081004","COLCHA","0810"));
        listaDistrito.add(new DistritoDto("081005","HUANOQUITE","0810"));
        listaDistrito.add(new DistritoDto("081006","OMACHA","0810"));
        listaDistrito.add(new DistritoDto("081007","PACCARITAMBO","0810"));
        listaDistrito.add(new DistritoDto("081008","PILLPINTO","0810"));
        listaDistrito.add(new DistritoDto("081009","YAURISQUE","0810"));
        listaDistrito.add(new DistritoDto("081101","PAUCARTAMBO","0811"));
        listaDistrito.add(new DistritoDto("081102","CAICAY","0811"));
        listaDistrito.add(new DistritoDto("081103","CHALLABAMBA","0811"));
        listaDistrito.add(new DistritoDto("081104","COLQUEPATA","0811"));
        listaDistrito.add(new DistritoDto("081105","HUANCARANI","0811"));
        listaDistrito.add(new DistritoDto("081106","KOSÑIPATA","0811"));
        listaDistrito.add(new DistritoDto("081201","URCOS","0812"));
        listaDistrito.add(new DistritoDto("081202","ANDAHUAYLILLAS","0812"));
        listaDistrito.add(new DistritoDto("081203","CAMANTI","0812"));
        listaDistrito.add(new DistritoDto("081204","CCARHUAYO","0812"));
        listaDistrito.add(new DistritoDto("081205","CCATCA","0812"));
        listaDistrito.add(new DistritoDto("081206","CUSIPATA","0812"));
        listaDistrito.add(new DistritoDto("081207","HUARO","0812"));
        listaDistrito.add(new DistritoDto("081208","LUCRE","0812"));
        listaDistrito.add(new DistritoDto("081209","MARCAPATA","0812"));
        listaDistrito.add(new DistritoDto("081210","OCONGATE","0812"));
        listaDistrito.add(new DistritoDto("081211","OROPESA","0812"));
        listaDistrito.add(new DistritoDto("081212","QUIQUIJANA","0812"));
        listaDistrito.add(new DistritoDto("081301","URUBAMBA","0813"));
        listaDistrito.add(new DistritoDto("081302","CHINCHERO","0813"));
        listaDistrito.add(new DistritoDto("081303","HUAYLLABAMBA","0813"));
        listaDistrito.add(new DistritoDto("081304","MACHUPICCHU","0813"));
        listaDistrito.add(new DistritoDto("081305","MARAS","0813"));
        listaDistrito.add(new DistritoDto("081306","OLLANTAYTAMBO","0813"));
        listaDistrito.add(new DistritoDto("081307","YUCAY","0813"));
        //HUANCAVELICA
        listaDistrito.add(new DistritoDto("090101","HUANCAVELICA","0901"));
        listaDistrito.add(new DistritoDto("090102","ACOBAMBILLA","0901"));
        listaDistrito.add(new DistritoDto("090103","ACORIA","0901"));
        listaDistrito.add(new DistritoDto("090104","CONAYCA","0901"));
        listaDistrito.add(new DistritoDto("090105","CUENCA","0901"));
        listaDistrito.add(new DistritoDto("090106","HUACHOCOLPA","0901"));
        listaDistrito.add(new DistritoDto("090107","HUAYLLAHUARA","0901"));
        listaDistrito.add(new DistritoDto("090108","IZCUCHACA","0901"));
        listaDistrito.add(new DistritoDto("090109","LARIA","0901"));
        listaDistrito.add(new DistritoDto("090110","MANTA","0901"));
        listaDistrito.add(new DistritoDto("090111","MARISCAL CACERES","0901"));
        listaDistrito.add(new DistritoDto("090112","MOYA","0901"));
        listaDistrito.add(new DistritoDto("090113","NUEVO OCCORO","0901"));
        listaDistrito.add(new DistritoDto("090114","PALCA","0901"));
        listaDistrito.add(new DistritoDto("090115","PILCHACA","0901"));
        listaDistrito.add(new DistritoDto("090116","VILCA","0901"));
        listaDistrito.add(new DistritoDto("090117","YAULI","0901"));
        listaDistrito.add(new DistritoDto("090118","ASCENSION","0901"));
        listaDistrito.add(new DistritoDto("090119","HUANDOY","0901"));
        listaDistrito.add(new DistritoDto("090201","ACOBAMBA","0902"));
        listaDistrito.add(new DistritoDto("090202","ANDABAMBA","0902"));
        listaDistrito.add(new DistritoDto("090203","ANTA","0902"));
        listaDistrito.add(new DistritoDto("090204","CAJA","0902"));
        listaDistrito.add(new DistritoDto("090205","MARCAS","0902"));
        listaDistrito.add(new DistritoDto("090206","PAUCARA","0902"));
        listaDistrito.add(new DistritoDto("090207","POMACOCHA","0902"));
        listaDistrito.add(new DistritoDto("090208","ROSARIO","0902"));
        listaDistrito.add(new DistritoDto("090301","LIRCAY","0903"));
        listaDistrito.add(new DistritoDto("090302","ANCHONGA","0903"));
        listaDistrito.add(new DistritoDto("090303","CALLANMARCA","0903"));
        listaDistrito.add(new DistritoDto("090304","CCOCHACCASA","0903"));
        listaDistrito.add(new DistritoDto("090305","CHINCHO","0903"));
        listaDistrito.add(new DistritoDto("090306","CONGALLA","0903"));
        listaDistrito.add(new DistritoDto("090307","HUANCA-HUANCA","0903"));
        listaDistrito.add(new DistritoDto("090308","HUAYLLAY GRANDE","0903"));
        listaDistrito.add(new DistritoDto("090309","JULCAMARCA","0903"));
        listaDistrito.add(new DistritoDto("090310","SAN ANTONIO","0903"));
        listaDistrito.add(new DistritoDto("090311","SANTO TOMAS DE PATA","0903"));
        listaDistrito.add(new DistritoDto("090312","SECCLLA","0903"));
        listaDistrito.add(new DistritoDto("090401","CASTROVIRREYNA","0904"));
        listaDistrito.add(new DistritoDto("090402","ARMA","0904"));
        listaDistrito.add(new DistritoDto("090403","AURAHUA","0904"));
        listaDistrito.add(new DistritoDto("090404","CAPILLAS","0904"));
        listaDistrito.add(new DistritoDto("090405","CHUPAMARCA","0904"));
        listaDistrito.add(new DistritoDto("090406","COCAS","0904"));
        listaDistrito.add(new DistritoDto("090407","HUACHOS","0904"));
        listaDistrito.add(new DistritoDto("090408","HUAMATAMBO","0904"));
        listaDistrito.add(new DistritoDto("090409","MOLLEPAMPA","0904"));
        listaDistrito.add(new DistritoDto("090410","SAN JUAN","0904"));
        listaDistrito.add(new DistritoDto("090411","SANTA ANA","0904"));
        listaDistrito.add(new DistritoDto("090412","TANTARA","0904"));
        listaDistrito.add(new DistritoDto("090413","TICRAPO","0904"));
        listaDistrito.add(new DistritoDto("090501","CHURCAMPA","0905"));
        listaDistrito.add(new DistritoDto("090502","ANCO","0905"));
        listaDistrito.add(new DistritoDto("090503","CHINCHIHUASI","0905"));
        listaDistrito.add(new DistritoDto("090504","EL CARMEN","0905"));
        listaDistrito.add(new DistritoDto("090505","LA MERCED","0905"));
        listaDistrito.add(new DistritoDto("090506","LOCROJA","0905"));
        listaDistrito.add(new DistritoDto("090507","PAUCARBAMBA","0905"));
        listaDistrito.add(new DistritoDto("090508","SAN MIGUEL DE MAYOCC","0905"));
        listaDistrito.add(new DistritoDto("090509","SAN PEDRO DE CORIS","0905"));
        listaDistrito.add(new DistritoDto("090510","PACHAMARCA","0905"));
        listaDistrito.add(new DistritoDto("090601","HUAYTARA","0906"));
        listaDistrito.add(new DistritoDto("090602","AYAVI","0906"));
        listaDistrito.add(new DistritoDto("090603","CORDOVA","0906"));
        listaDistrito.add(new DistritoDto("090604","HUAYACUNDO ARMA","0906"));
        listaDistrito.add(new DistritoDto("090605","LARAMARCA","0906"));
        listaDistrito.add(new DistritoDto("090606","OCOYO","0906"));
        listaDistrito.add(new DistritoDto("090607","PILPICHACA","0906"));
        listaDistrito.add(new DistritoDto("090608","QUERCO","0906"));
        listaDistrito.add(new DistritoDto("090609","QUITO-ARMA","0906"));
        listaDistrito.add(new DistritoDto("090610","SAN ANTONIO DE CUSIC","0906"));
        listaDistrito.add(new DistritoDto("090611","SAN FRANCISCO","0906"));
        listaDistrito.add(new DistritoDto("090612","SAN ISIDRO","0906"));
        listaDistrito.add(new DistritoDto("090613","SANTIAGO DE CHOCORVO","0906"));
        listaDistrito.add(new DistritoDto("090614","SANTIAGO DE QUIRAHUA","0906"));
        listaDistrito.add(new DistritoDto("090615","SANTO DOMINGO","0906"));
        listaDistrito.add(new DistritoDto("090616","TAMBO","0906"));
        listaDistrito.add(new DistritoDto("090701","PAMPAS","0907"));
        listaDistrito.add(new DistritoDto("090702","ACOSTAMBO","0907"));
        listaDistrito.add(new DistritoDto("090703","ACRAQUIA","0907"));
        listaDistrito.add(new DistritoDto("090704","AHUAYCHA","0907"));
        listaDistrito.add(new DistritoDto("090705","COLCABAMBA","0907"));
        listaDistrito.add(new DistritoDto("090706","DANIEL HERNANDEZ","0907"));
        listaDistrito.add(new DistritoDto("090707","HUACHOCOLPA","0907"));
        listaDistrito.add(new DistritoDto("090708","HUANDO","0907"));
        listaDistrito.add(new DistritoDto("090709","HUARIBAMBA","0907"));
        listaDistrito.add(new DistritoDto("090710","ÑAHUIMPUQUIO","0907"));
        listaDistrito.add(new DistritoDto("090711","PAZOS","0907"));
        listaDistrito.add(new DistritoDto("090713","QUISHUAR","0907"));
        listaDistrito.add(new DistritoDto("090714","SALCABAMBA","0907"));
        listaDistrito.add(new DistritoDto("090715","SALCAHUASI","0907"));
        listaDistrito.add(new DistritoDto("090716","SAN MARCOS DE ROCCHA","0907"));
        listaDistrito.add(new DistritoDto("090717","SURCUBAMBA","0907"));
        listaDistrito.add(new DistritoDto("090718","TINTAY PUNCU","0907"));
        //HUANUCO
        listaDistrito.add(new DistritoDto("100101","HUANUCO","1001"));
        listaDistrito.add(new DistritoDto("100102","AMARILIS","1001"));
        listaDistrito.add(new DistritoDto("100103","CHINCHAO","1001"));
        listaDistrito.add(new DistritoDto("100104","CHURUBAMBA","1001"));
        listaDistrito.add(new DistritoDto("100105","MARGOS","1001"));
        listaDistrito.add(new DistritoDto("100106","QUISQUI","1001"));
        listaDistrito.add(new DistritoDto("100107","SAN FRANCISCO DE CAY","1001"));
        listaDistrito.add(new DistritoDto("100108","SAN PEDRO DE CHAULAN","1001"));
        listaDistrito.add(new DistritoDto("100109","SANTA MARIA DEL VALLE","1001"));
        listaDistrito.add(new DistritoDto("100110","YARUMAYO","1001"));
        listaDistrito.add(new DistritoDto("100111","PILLCO MARCA","1001"));
        listaDistrito.add(new DistritoDto("100201","AMBO","1002"));
        listaDistrito.add(new DistritoDto("100202","CAYNA","1002"));
        listaDistrito.add(new DistritoDto("100203","COLPAS","1002"));
        listaDistrito.add(new DistritoDto("100204","CONCHAMARCA","1002"));
        listaDistrito.add(new DistritoDto("100205","HUACAR","1002"));
        listaDistrito.add(new DistritoDto("100206","SAN FRANCISCO","1002"));
        listaDistrito.add(new DistritoDto("100207","SAN RAFAEL","1002"));
        listaDistrito.add(new DistritoDto("100208","TOMAY KICHWA","1002"));
        listaDistrito.add(new DistritoDto("100301","LA UNION","1003"));
        listaDistrito.add(new DistritoDto("100307","CHUQUIS","1003"));
        listaDistrito.add(new DistritoDto("100311","MARIAS","1003"));
        listaDistrito.add(new DistritoDto("100313","PACHAS","1003"));
        listaDistrito.add(new DistritoDto("100316","QUIVILLA","1003"));
        listaDistrito.add(new DistritoDto("100317","RIPAN","1003"));
        listaDistrito.add(new DistritoDto("100321","SHUNQUI","1003"));
        listaDistrito.add(new DistritoDto("100322","SILLAPATA","1003"));
        listaDistrito.add(new DistritoDto("100323","YANAS","1003"));
        listaDistrito.add(new DistritoDto("100401","HUACAYBAMBA","1004"));
        listaDistrito.add(new DistritoDto("100402","CANCHABAMBA","1004"));
        listaDistrito.add(new DistritoDto("100403","COCHABAMBA","1004"));
        listaDistrito.add(new DistritoDto("100404","PINRA","1004"));
        listaDistrito.add(new DistritoDto("100501","LLATA","1005"));
        listaDistrito.add(new DistritoDto("100502","ARANCAY","1005"));
        listaDistrito.add(new DistritoDto("100503", "CHAVIN DE PARIARCA","1005"));
        listaDistrito.add(new DistritoDto("100504","JACAS GRANDE","1005"));
        listaDistrito.add(new DistritoDto("100505","JIRCAN","1005"));
        listaDistrito.add(new DistritoDto("100506","MIRAFLORES","1005"));
        listaDistrito.add(new DistritoDto("100507","MONZON","1005"));
        listaDistrito.add(new DistritoDto("100508","PUNCHAO","1005"));
        listaDistrito.add(new DistritoDto("100509","PUÑOS","1005"));
        listaDistrito.add(new DistritoDto("100510","SINGA","1005"));
        listaDistrito.add(new DistritoDto("100511","TANTAMAYO","1005"));
        listaDistrito.add(new DistritoDto("100601","RUPA-RUPA","1006"));
        listaDistrito.add(new DistritoDto("100602","DANIEL ALOMIA ROBLES","1006"));
        listaDistrito.add(new DistritoDto("100603","HERMILIO VALDIZAN","1006"));
        listaDistrito.add(new DistritoDto("100604","JOSE CRESPO Y CASTILLO","1006"));
        listaDistrito.add(new DistritoDto("100605","LUYANDO","1006"));
        listaDistrito.add(new DistritoDto("100606","MARIANO DAMASO BERAU","1006"));
        listaDistrito.add(new DistritoDto("100701","HUACRACHUCO","1007"));
        listaDistrito.add(new DistritoDto("100702","CHOLON","1007"));
        listaDistrito.add(new DistritoDto("100703","SAN BUENAVENTURA","1007"));
        listaDistrito.add(new DistritoDto("100801","PANAO","1008"));
        listaDistrito.add(new DistritoDto("100802","CHAGLLA","1008"));
        listaDistrito.add(new DistritoDto("100803","MOLINO","1008"));
        listaDistrito.add(new DistritoDto("100804","UMARI","1008"));
        listaDistrito.add(new DistritoDto("100901","PUERTO INCA","1009"));
        listaDistrito.add(new DistritoDto("100902","CODO DEL POZUZO","1009"));
        listaDistrito.add(new DistritoDto("100903","HONORIA","1009"));
        listaDistrito.add(new DistritoDto("100904","TOURNAVISTA","1009"));
        listaDistrito.add(new DistritoDto("100905","YUYAPICHIS","1009"));
        listaDistrito.add(new DistritoDto("101001","JESUS","1010"));
        listaDistrito.add(new DistritoDto("101002","BAÑOS","1010"));
        listaDistrito.add(new DistritoDto("101003","JIVIA","1010"));
        listaDistrito.add(new DistritoDto("101004","QUEROPALCA","1010"));
        listaDistrito.add(new DistritoDto("101005","RONDOS","1010"));
        listaDistrito.add(new DistritoDto("101006","SAN FRANCISCO DE ASIS","1010"));
        listaDistrito.add(new DistritoDto("101007","SAN MIGUEL DE CAURI","1010"));
        listaDistrito.add(new DistritoDto("101101","CHAVINILLO","1011"));
        listaDistrito.add(new DistritoDto("101102","CAHUAC","1011"));
        listaDistrito.add(new DistritoDto("101103","CHACABAMBA","1011"));
        listaDistrito.add(new DistritoDto("101104","APARICIO POMARES","1011"));
        listaDistrito.add(new DistritoDto("101105","JACAS CHICO","1011"));
        listaDistrito.add(new DistritoDto("101106","OBAS","1011"));
        listaDistrito.add(new DistritoDto("101107","PAMPAMARCA","1011"));
        listaDistrito.add(new DistritoDto("101108","CHORAS","1011"));
        //ICA
        listaDistrito.add(new DistritoDto("110101","ICA","1101"));
        listaDistrito.add(new DistritoDto("110102","LA TINGUIÑA","1101"));
        listaDistrito.add(new DistritoDto("110103","LOS AQUIJES","1101"));
        listaDistrito.add(new DistritoDto("110104","OCUCAJE","1101"));
        listaDistrito.add(new DistritoDto("110105","PACHACUTEC","1101"));
        listaDistrito.add(new DistritoDto("110106","PARCONA","1101"));
        listaDistrito.add(new DistritoDto("110107","PUEBLO NUEVO","1101"));
        listaDistrito.add(new DistritoDto("110108","SALAS","1101"));
        listaDistrito.add(new DistritoDto("110109","SAN JOSE","1101"));
        listaDistrito.add(new DistritoDto("110110","SAN JUAN BAUTISTA","1101"));
        listaDistrito.add(new DistritoDto("110111","SANTIAGO","1101"));
        listaDistrito.add(new DistritoDto("110112","SUBTANJALLA","1101"));
        listaDistrito.add(new DistritoDto("110113","TATE","1101"));
        listaDistrito.add(new DistritoDto("110114","YAUCA DEL ROSARIO","1101"));
        listaDistrito.add(new DistritoDto("110201","CHINCHA ALTA","1102"));
        listaDistrito.add(new DistritoDto("110202","ALTO LARAN","1102"));
        listaDistrito.add(new DistritoDto("110203","CHAVIN","1102"));
        listaDistrito.add(new DistritoDto("110204","CHINCHA BAJA","1102"));
        listaDistrito.add(new DistritoDto("110205","EL CARMEN","1102"));
        listaDistrito.add(new DistritoDto("110206","GROCIO PRADO","1102"));
        listaDistrito.add(new DistritoDto("110207","PUEBLO NUEVO","1102"));
        listaDistrito.add(new DistritoDto("110208","SAN JUAN DE YANAC","1102"));
        listaDistrito.add(new DistritoDto("110209","SAN PEDRO","1102"));
        listaDistrito.add(new DistritoDto("110210","SUNAMPE","1102"));
        listaDistrito.add(new DistritoDto("110211","TAMBO DE MORA","1102"));
        listaDistrito.add(new DistritoDto("110301","NAZCA","1103"));
        listaDistrito.add(new DistritoDto("110302","CHANGUILLO","1103"));
        listaDistrito.add(new DistritoDto("110303","EL INGENIO","1103"));
        listaDistrito.add(new DistritoDto("110304","MARCONA","1103"));
        listaDistrito.add(new DistritoDto("110305","VISTA ALEGRE","1103"));
        listaDistrito.add(new DistritoDto("110401","PALPA","1104"));
        listaDistrito.add(new DistritoDto("110402","LLIPATA","1104"));
        listaDistrito.add(new DistritoDto("110403","RIO GRANDE","1104"));
        listaDistrito.add(new DistritoDto("110404","SANTA CRUZ","1104"));
        listaDistrito.add(new DistritoDto("110405","TIBILLO","1104"));
        listaDistrito.add(new DistritoDto("110501","PISCO","1105"));
        listaDistrito.add(new DistritoDto("110502","HUANCANO","1105"));
        listaDistrito.add(new DistritoDto("110503","HUMAY","1105"));
        listaDistrito.add(new DistritoDto("110504","INDEPENDENCIA","1105"));
        listaDistrito.add(new DistritoDto("110505","PARACAS","1105"));
        listaDistrito.add(new DistritoDto("110506","SAN ANDRES","1105"));
        listaDistrito.add(new DistritoDto("110507","SAN CLEMENTE","1105"));
        listaDistrito.add(new DistritoDto("110508","TUPAC AMARU","1105"));
        //JUNIN
        listaDistrito.add(new DistritoDto("120101","HUANCAYO","1201"));
        listaDistrito.add(new DistritoDto("120104","CARHUACALLANGA","1201"));
        listaDistrito.add(new DistritoDto("120105","CHACAPAMPA","1201"));
        listaDistrito.add(new DistritoDto("120106","CHICCHE","1201"));
        listaDistrito.add(new DistritoDto("120107","CHILCA","1201"));
        listaDistrito.add(new DistritoDto("120108","CHONGOS ALTO","1201"));
        listaDistrito.add(new DistritoDto("120111","CHUPURO","1201"));
        listaDistrito.add(new DistritoDto("120112","COLCA","1201"));
        listaDistrito.add(new DistritoDto("120113","CULLHUAS","1201"));
        listaDistrito.add(new DistritoDto("120114","EL TAMBO","1201"));
        listaDistrito.add(new DistritoDto("120116","HUACRAPUQUIO","1201"));
        listaDistrito.add(new DistritoDto("120117","HUALHUAS","1201"));
        listaDistrito.add(new DistritoDto("120119","HUANCAN","1201"));
        listaDistrito.add(new DistritoDto("120120","HUASICANCHA","1201"));
        listaDistrito.add(new DistritoDto("120121","HUAYUCACHI","1201"));
        listaDistrito.add(new DistritoDto("120122","INGENIO","1201"));
        listaDistrito.add(new DistritoDto("120124","PARIAHUANCA","1201"));
        listaDistrito.add(new DistritoDto("120125","PILCOMAYO","1201"));
        listaDistrito.add(new DistritoDto("120126","PUCARA","1201"));
        listaDistrito.add(new DistritoDto("120127","QUICHUAY","1201"));
        listaDistrito.add(new DistritoDto("120128","QUILCAS","1201"));
        listaDistrito.add(new DistritoDto("120129","SAN AGUSTIN","1201"));
        listaDistrito.add(new DistritoDto("120130","SAN JERONIMO DE TUNA","1201"));
        listaDistrito.add(new DistritoDto("120132","SAÑO","1201"));
        listaDistrito.add(new DistritoDto("120133","SAPALLANGA","1201"));
        listaDistrito.add(new DistritoDto("120134","SICAYA","1201"));
        listaDistrito.add(new DistritoDto("120135","SANTO DOMINGO","1201"));
        listaDistrito.add(new DistritoDto("120136","VIQUES","1201"));
        listaDistrito.add(new DistritoDto("120201","CONCEPCION","1202"));
        listaDistrito.add(new DistritoDto("120202","ACO","1202"));
        listaDistrito.add(new DistritoDto("120203","ANDAMARCA","1202"));
        listaDistrito.add(new DistritoDto("120204","CHAMBARA","1202"));
        listaDistrito.add(new DistritoDto("120205","COCHAS","1202"));
        listaDistrito.add(new DistritoDto("120206","COMAS","1202"));
        listaDistrito.add(new DistritoDto("120207","HEROINAS TOLEDO","1202"));
        listaDistrito.add(new DistritoDto("120208","MANZANARES","1202"));
        listaDistrito.add(new DistritoDto("120209","MARISCAL CASTILLA","1202"));
        listaDistrito.add(new DistritoDto("120210","MATAHUASI","1202"));
        listaDistrito.add(new DistritoDto("120211","MITO","1202"));
        listaDistrito.add(new DistritoDto("120212","NUEVE DE JULIO","1202"));
        listaDistrito.add(new DistritoDto("120213","ORCOTUNA","1202"));
        listaDistrito.add(new DistritoDto("120214","SAN JOSE DE QUERO","1202"));
        listaDistrito.add(new DistritoDto("120215","SANTA ROSA DE OCOPA","1202"));
        listaDistrito.add(new DistritoDto("120301","CHANCHAMAYO","1203"));
        listaDistrito.add(new DistritoDto("120302","PERENE","1203"));
        listaDistrito.add(new DistritoDto("120303","PICHANAQUI","1203"));
        listaDistrito.add(new DistritoDto("120304","SAN LUIS DE SHUARO","1203"));
        listaDistrito.add(new DistritoDto("120305","SAN RAMON","1203"));
        listaDistrito.add(new DistritoDto("120306","VITOC","1203"));
        // Province '1204' has 34 rows, '120401' to '120434', with no gaps, so '120434' is at index
        // 33.
        listaDistrito.add(new DistritoDto("120401","JAUJA","1204"));
        listaDistrito.add(new DistritoDto("120402","ACOLLA","1204"));
        listaDistrito.add(new DistritoDto("120403","APATA","1204"));
        listaDistrito.add(new DistritoDto("120404","ATAURA","1204"));
        listaDistrito.add(new DistritoDto("120405","CANCHAYLLO","1204"));
        listaDistrito.add(new DistritoDto("120406","CURICACA","1204"));
        listaDistrito.add(new DistritoDto("120407","EL MANTARO","1204"));
        listaDistrito.add(new DistritoDto("120408","HUAMALI","1204"));
        listaDistrito.add(new DistritoDto("120409","HUARIPAMPA","1204"));
        listaDistrito.add(new DistritoDto("120410","HUERTAS","1204"));
        listaDistrito.add(new DistritoDto("120411","JANJAILLO","1204"));
        listaDistrito.add(new DistritoDto("120412","JULCAN","1204"));
        listaDistrito.add(new DistritoDto("120413","LEONOR ORDOÑEZ","1204"));
        listaDistrito.add(new DistritoDto("120414","LLOCLLAPAMPA","1204"));
        listaDistrito.add(new DistritoDto("120415","MARCO","1204"));
        listaDistrito.add(new DistritoDto("120416","MASMA","1204"));
        listaDistrito.add(new DistritoDto("120417","MASMA CHICCHE","1204"));
        listaDistrito.add(new DistritoDto("120418","MOLINOS","1204"));
        listaDistrito.add(new DistritoDto("120419","MONOBAMBA","1204"));
        listaDistrito.add(new DistritoDto("120420","MUQUI","1204"));
        listaDistrito.add(new DistritoDto("120421","MUQUIYAUYO","1204"));
        listaDistrito.add(new DistritoDto("120422","PACA","1204"));
        listaDistrito.add(new DistritoDto("120423","PACCHA","1204"));
        listaDistrito.add(new DistritoDto("120424","PANCAN","1204"));
        listaDistrito.add(new DistritoDto("120425","PARCO","1204"));
        listaDistrito.add(new DistritoDto("120426","POMACANCHA","1204"));
        listaDistrito.add(new DistritoDto("120427","RICRAN","1204"));
        listaDistrito.add(new DistritoDto("120428","SAN LORENZO","1204"));
        listaDistrito.add(new DistritoDto("120429","SAN PEDRO DE CHUNAN","1204"));
        listaDistrito.add(new DistritoDto("120430","SAUSA","1204"));
        listaDistrito.add(new DistritoDto("120431","SINCOS","1204"));
        listaDistrito.add(new DistritoDto("120432","TUNAN MARCA","1204"));
        listaDistrito.add(new DistritoDto("120433","YAULI","1204"));
        listaDistrito.add(new DistritoDto("120434","YAUYOS","1204"));
        listaDistrito.add(new DistritoDto("120501","JUNIN","1205"));
        listaDistrito.add(new DistritoDto("120502","CARHUAMAYO","1205"));
        listaDistrito.add(new DistritoDto("120503","ONDORES","1205"));
        listaDistrito.add(new DistritoDto("120504","ULCUMAYO","1205"));
        listaDistrito.add(new DistritoDto("120601","SATIPO","1206"));
        listaDistrito.add(new DistritoDto("120602","COVIRIALI","1206"));
        listaDistrito.add(new DistritoDto("120603","LLAYLLA","1206"));
        listaDistrito.add(new DistritoDto("120604","MAZAMARI","1206"));
        listaDistrito.add(new DistritoDto("120605","PAMPA HERMOSA","1206"));
        listaDistrito.add(new DistritoDto("120606","PANGOA","1206"));
        listaDistrito.add(new DistritoDto("120607","RIO NEGRO","1206"));
        listaDistrito.add(new DistritoDto("120608","RIO TAMBO","1206"));
        listaDistrito.add(new DistritoDto("120701","TARMA","1207"));
        listaDistrito.add(new DistritoDto("120702","ACOBAMBA","1207"));
        listaDistrito.add(new DistritoDto("120703","HUARICOLCA","1207"));
        listaDistrito.add(new DistritoDto("120704","HUASAHUASI","1207"));
        listaDistrito.add(new DistritoDto("120705","LA UNION","1207"));
        listaDistrito.add(new DistritoDto("120706","PALCA","1207"));
        listaDistrito.add(new DistritoDto("120707","PALCAMAYO","1207"));
        listaDistrito.add(new DistritoDto("120708","SAN PEDRO DE CAJAS","1207"));
        listaDistrito.add(new DistritoDto("120709","TAPO","1207"));
        listaDistrito.add(new DistritoDto("120801","LA OROYA","1208"));
        listaDistrito.add(new DistritoDto("120802","CHACAPALPA","1208"));
        listaDistrito.add(new DistritoDto("120803","HUAY-HUAY","1208"));
        listaDistrito.add(new DistritoDto("120804","MARCAPOMACOCHA","1208"));
        listaDistrito.add(new DistritoDto("120805","MOROCOCHA","1208"));
        listaDistrito.add(new DistritoDto("120806","PACCHA","1208"));
        listaDistrito.add(new DistritoDto("120807","SANTA BARBARA","1208"));
        listaDistrito.add(new DistritoDto("120808","SANTA ROSA","1208"));
        listaDistrito.add(new DistritoDto("120809","SUITUCANCHA","1208"));
        listaDistrito.add(new DistritoDto("120810","YAULI","1208"));
        listaDistrito.add(new DistritoDto("120901","CHUPACA","1209"));
        listaDistrito.add(new DistritoDto("120902","AHUAC","1209"));
        listaDistrito.add(new DistritoDto("120903","CHONGOS BAJO","1209"));
        listaDistrito.add(new DistritoDto("120904","HUACHACO","1209"));
        listaDistrito.add(new DistritoDto("120905","HUAMANCACA CHICO","1209"));
        listaDistrito.add(new DistritoDto("120906","SAN JUAN DE ISCOS","1209"));
        listaDistrito.add(new DistritoDto("120907","SAN JUAN DE JARPA","1209"));
        listaDistrito.add(new DistritoDto("120908","TRES DE DICIEMBRE","1209"));
        listaDistrito.add(new DistritoDto("120909","YANACANCHA","1209"));
        //LA LIBERTAD
        listaDistrito.add(new DistritoDto("130101","TRUJILLO","1301"));
        listaDistrito.add(new DistritoDto("130102","EL PORVENIR","1301"));
        listaDistrito.add(new DistritoDto("130103","FLORENCIA DE MORA","1301"));
        listaDistrito.add(new DistritoDto("130104","HUANCHACO","1301"));
        listaDistrito.add(new DistritoDto("130105","LA ESPERANZA","1301"));
        listaDistrito.add(new DistritoDto("130106","LAREDO","1301"));
        listaDistrito.add(new DistritoDto("130107","MOCHE","1301"));
        listaDistrito.add(new DistritoDto("130108","POROTO","1301"));
        listaDistrito.add(new DistritoDto("130109","SALAVERRY","1301"));
        listaDistrito.add(new DistritoDto("130110","SIMBAL","1301"));
        listaDistrito.add(new DistritoDto("130111","VICTOR LARCO HERRERA","1301"));
        listaDistrito.add(new DistritoDto("130201","ASCOPE","1302"));
        listaDistrito.add(new DistritoDto("130202","CHICAMA","1302"));
        listaDistrito.add(new DistritoDto("130203","CHOCOPE","1302"));
        listaDistrito.add(new DistritoDto("130204","MAGDALENA DE CAO","1302"));
        listaDistrito.add(new DistritoDto("130205","PAIJAN","1302"));
        listaDistrito.add(new DistritoDto("130206","RAZURI","1302"));
        listaDistrito.add(new DistritoDto("130207","SANTIAGO DE CAO","1302"));
        listaDistrito.add(new DistritoDto("130208","CASA GRANDE","1302"));
        listaDistrito.add(new DistritoDto("130301","BOLIVAR","1303"));
        listaDistrito.add(new DistritoDto("130302","BAMBAMARCA","1303"));
        listaDistrito.add(new DistritoDto("130303","CONDORMARCA","1303"));
        listaDistrito.add(new DistritoDto("130304","LONGOTEA","1303"));
        listaDistrito.add(new DistritoDto("130305","UCHUMARCA","1303"));
        listaDistrito.add(new DistritoDto("130306","UCUNCHA","1303"));
        listaDistrito.add(new DistritoDto("130401","CHEPEN","1304"));
        listaDistrito.add(new DistritoDto("130402","PACANGA","1304"));
        listaDistrito.add(new DistritoDto("130403","PUEBLO NUEVO","1304"));
        listaDistrito.add(new DistritoDto("130501","JULCAN","1305"));
        listaDistrito.add(new DistritoDto("130502","CALAMARCA","1305"));
        listaDistrito.add(new DistritoDto("130503","CARABAMBA","1305"));
        listaDistrito.add(new DistritoDto("130504","HUASO","1305"));
        listaDistrito.add(new DistritoDto("130601","OTUZCO","1306"));
        listaDistrito.add(new DistritoDto("130602","AGALLPAMPA","1306"));
        listaDistrito.add(new DistritoDto("130604","CHARAT","1306"));
        listaDistrito.add(new DistritoDto("130605","HUARANCHAL","1306"));
        listaDistrito.add(new DistritoDto("130606","LA CUESTA","1306"));
        listaDistrito.add(new DistritoDto("130608","MACHE","1306"));
        listaDistrito.add(new DistritoDto("130610","PARANDAY","1306"));
        listaDistrito.add(new DistritoDto("130611","SALPO","1306"));
        listaDistrito.add(new DistritoDto("130613","SINSICAP","1306"));
        listaDistrito.add(new DistritoDto("130614","USQUIL","1306"));
        listaDistrito.add(new DistritoDto("130701","SAN PEDRO DE LLOCA","1307"));
        listaDistrito.add(new DistritoDto("130702","GUADALUPE","1307"));
        listaDistrito.add(new DistritoDto("130703","JEQUETEPEQUE","1307"));
        listaDistrito.add(new DistritoDto("130704","PACASMAYO","1307"));
        listaDistrito.add(new DistritoDto("130705","SAN JOSE","1307"));
        listaDistrito.add(new DistritoDto("130801","TAYABAMBA","1308"));
        listaDistrito.add(new DistritoDto("130802","BULDIBUYO","1308"));
        listaDistrito.add(new DistritoDto("130803","CHILLIA","1308"));
        listaDistrito.add(new DistritoDto("130804","HUANCASPATA","1308"));
        listaDistrito.add(new DistritoDto("130805","HUAYLILLAS","1308"));
        listaDistrito.add(new DistritoDto("130806","HUAYO","1308"));
        listaDistrito.add(new DistritoDto("130807","ONGON","1308"));
        listaDistrito.add(new DistritoDto("130808","PARCOY","1308"));
        listaDistrito.add(new DistritoDto("130809","PATAZ","1308"));
        listaDistrito.add(new DistritoDto("130810","PIAS","1308"));
        listaDistrito.add(new DistritoDto("130811","SANTIAGO DE CHALLAS","1308"));
        listaDistrito.add(new DistritoDto("130812","TAURIJA","1308"));
        listaDistrito.add(new DistritoDto("130813","URPAY","1308"));
        listaDistrito.add(new DistritoDto("130901","HUAMACHUCO","1309"));
        listaDistrito.add(new DistritoDto("130902","CHUGAY","1309"));
        listaDistrito.add(new DistritoDto("130903","COCHORCO","1309"));
        listaDistrito.add(new DistritoDto("130904","CURGOS","1309"));
        listaDistrito.add(new DistritoDto("130905","MARCABAL","1309"));
        listaDistrito.add(new DistritoDto("130906","SANAGORAN","1309"));
        listaDistrito.add(new DistritoDto("130907","SARIN","1309"));
        listaDistrito.add(new DistritoDto("130908","SARTIMBAMBA","1309"));
        listaDistrito.add(new DistritoDto("131001","SANTIAGO DE CHUCO","1310"));
        listaDistrito.add(new DistritoDto("131002","ANGASMARCA","1310"));
        listaDistrito.add(new DistritoDto("131003","CACHICADAN","1310"));
        listaDistrito.add(new DistritoDto("131004","MOLLEBAMBA","1310"));
        listaDistrito.add(new DistritoDto("131005","MOLLEPATA","1310"));
        listaDistrito.add(new DistritoDto("131006","QUIRUVILCA","1310"));
        listaDistrito.add(new DistritoDto("131007","SANTA CRUZ DE CHUCA","1310"));
        listaDistrito.add(new DistritoDto("131008","SITABAMBA","1310"));
        listaDistrito.add(new DistritoDto("131101","CASCAS","1311"));
        listaDistrito.add(new DistritoDto("131102","LUCMA","1311"));
        listaDistrito.add(new DistritoDto("131103","MARMOT","1311"));
        listaDistrito.add(new DistritoDto("131104","SAYAPULLO","1311"));
        listaDistrito.add(new DistritoDto("131201","VIRU","1312"));
        listaDistrito.add(new DistritoDto("131202","CHAO","1312"));
        listaDistrito.add(new DistritoDto("131203","GUADALUPITO","1312"));
        //LAMBAYEQUE
        listaDistrito.add(new DistritoDto("140101", "CHICLAYO","1401"));
        listaDistrito.add(new DistritoDto("140102","CHONGOYAPE","1401"));
        listaDistrito.add(new DistritoDto("140103","ETEN","1401"));
        listaDistrito.add(new DistritoDto("140104","ETEN PUERTO","1401"));
        listaDistrito.add(new DistritoDto("140105","JOSE LEONARDO ORTIZ","1401"));
        listaDistrito.add(new DistritoDto("140106","LA VICTORIA","1401"));
        listaDistrito.add(new DistritoDto("140107","LAGUNAS","1401"));
        listaDistrito.add(new DistritoDto("140108","MONSEFU","1401"));
        listaDistrito.add(new DistritoDto("140109","NUEVA ARICA","1401"));
        listaDistrito.add(new DistritoDto("140110","OYOTUN","1401"));
        listaDistrito.add(new DistritoDto("140111","PICSI","1401"));
        listaDistrito.add(new DistritoDto("140112","PIMENTEL","1401"));
        listaDistrito.add(new DistritoDto("140113","REQUE","1401"));
        listaDistrito.add(new DistritoDto("140114","SANTA ROSA","1401"));
        listaDistrito.add(new DistritoDto("140115","SAÑA","1401"));
        listaDistrito.add(new DistritoDto("140116","CAYALTI","1401"));
        listaDistrito.add(new DistritoDto("140117","PATAPO","1401"));
        listaDistrito.add(new DistritoDto("140118","POMALCA","1401"));
        listaDistrito.add(new DistritoDto("140119","PUCALA","1401"));
        listaDistrito.add(new DistritoDto("140120","TUMAN","1401"));
        listaDistrito.add(new DistritoDto("140201","FERREÑAFE","1402"));
        listaDistrito.add(new DistritoDto("140202","CAÑARIS","1402"));
        listaDistrito.add(new DistritoDto("140203","INCAHUASI","1402"));
        listaDistrito.add(new DistritoDto("140204","MANUEL ANTONIO MESON","1402"));
        listaDistrito.add(new DistritoDto("140205","PITIPO","1402"));
        listaDistrito.add(new DistritoDto("140206","PUEBLO NUEVO","1402"));
        listaDistrito.add(new DistritoDto("140301","LAMBAYEQUE","1403"));
        listaDistrito.add(new DistritoDto("140302","CHOCHOPE","1403"));
        listaDistrito.add(new DistritoDto("140303","ILLIMO","1403"));
        listaDistrito.add(new DistritoDto("140304","JAYANCA","1403"));
        listaDistrito.add(new DistritoDto("140305","MOCHUMI","1403"));
        listaDistrito.add(new DistritoDto("140306","MORROPE","1403"));
        listaDistrito.add(new DistritoDto("140307","MOTUPE","1403"));
        listaDistrito.add(new DistritoDto("140308","OLMOS","1403"));
        listaDistrito.add(new DistritoDto("140309","PACORA","1403"));
        listaDistrito.add(new DistritoDto("140310","SALAS","1403"));
        listaDistrito.add(new DistritoDto("140311","SAN JOSE","1403"));
        listaDistrito.add(new DistritoDto("140312","TUCUME","1403"));
        //LIMA
        listaDistrito.add(new DistritoDto("150101","LIMA","1501"));
        listaDistrito.add(new DistritoDto("150102","ANCON","1501"));
        listaDistrito.add(new DistritoDto("150103","ATE","1501"));
        listaDistrito.add(new DistritoDto("150104","BARRANCO","1501"));
        listaDistrito.add(new DistritoDto("150105","BREÑA","1501"));
        listaDistrito.add(new DistritoDto("150106","CARABAYLLO","1501"));
        listaDistrito.add(new DistritoDto("150107","CHACLACAYO","1501"));
        listaDistrito.add(new DistritoDto("150108","CHORRILLOS","1501"));
        listaDistrito.add(new DistritoDto("150109","CIENEGUILLA","1501"));
        listaDistrito.add(new DistritoDto("150110","COMAS","1501"));
        listaDistrito.add(new DistritoDto("150111","EL AGUSTINO","1501"));
        listaDistrito.add(new DistritoDto("150112","INDEPENDENCIA","1501"));
        listaDistrito.add(new DistritoDto("150113","JESUS MARIA","1501"));
        listaDistrito.add(new DistritoDto("150114","LA MOLINA","1501"));
        listaDistrito.add(new DistritoDto("150115","LA VICTORIA","1501"));
        listaDistrito.add(new DistritoDto("150116","LINCE","1501"));
        listaDistrito.add(new DistritoDto("150117","LOS OLIVOS","1501"));
        listaDistrito.add(new DistritoDto("150118","LURIGANCHO","1501"));
        listaDistrito.add(new DistritoDto("150119","LURIN","1501"));
        listaDistrito.add(new DistritoDto("150120","MAGDALENA DEL MAR","1501"));
        listaDistrito.add(new DistritoDto("150121","PUEBLO LIBRE","1501"));
        listaDistrito.add(new DistritoDto("150122","MIRAFLORES","1501"));
        listaDistrito.add(new DistritoDto("150123","PACHACAMAC","1501"));
        listaDistrito.add(new DistritoDto("150124","PUCUSANA","1501"));
        listaDistrito.add(new DistritoDto("150125","PUENTE PIEDRA","1501"));
        listaDistrito.add(new DistritoDto("150126","PUNTA HERMOSA","1501"));
        listaDistrito.add(new DistritoDto("150127","PUNTA NEGRA","1501"));
        listaDistrito.add(new DistritoDto("150128","RIMAC","1501"));
        listaDistrito.add(new DistritoDto("150129","SAN BARTOLO","1501"));
        listaDistrito.add(new DistritoDto("150130","SAN BORJA","1501"));
        listaDistrito.add(new DistritoDto("150131","SAN ISIDRO","1501"));
        listaDistrito.add(new DistritoDto("150132","SAN JUAN DE LURIGANCHO","1501"));
        listaDistrito.add(new DistritoDto("150133","SAN JUAN DE MIRAFLORES","1501"));
        listaDistrito.add(new DistritoDto("150134","SAN LUIS","1501"));
        listaDistrito.add(new DistritoDto("150135","SAN MARTIN DE PORRES","1501"));
        listaDistrito.add(new DistritoDto("150136","SAN MIGUEL","1501"));
        listaDistrito.add(new DistritoDto("150137","SANTA ANITA","1501"));
        listaDistrito.add(new DistritoDto("150138","SANTA MARIA DEL MAR","1501"));
        listaDistrito.add(new DistritoDto("150139","SANTA ROSA","1501"));
        listaDistrito.add(new DistritoDto("150140","SANTIAGO DE SURCO","1501"));
        listaDistrito.add(new DistritoDto("150141","SURQUILLO","1501"));
        listaDistrito.add(new DistritoDto("150142","VILLA EL SALVADOR","1501"));
        listaDistrito.add(new DistritoDto("150143","VILLA MARIA DEL TRIUNFO","1501"));
        // Province '1502' has 5 rows; once a '1501' code is loaded, picking '1502' falls back to
        // index 0, '150201'.
        listaDistrito.add(new DistritoDto("150201","BARRANCA","1502"));
        listaDistrito.add(new DistritoDto("150202","PARAMONGA","1502"));
        listaDistrito.add(new DistritoDto("150203","PATIVILCA","1502"));
        listaDistrito.add(new DistritoDto("150204","SUPE","1502"));
        listaDistrito.add(new DistritoDto("150205","SUPE PUERTO","1502"));
        listaDistrito.add(new DistritoDto("150301","CAJATAMBO","1503"));
        listaDistrito.add(new DistritoDto("150302","COPA","1503"));
        listaDistrito.add(new DistritoDto("150303","GORGOR","1503"));
        listaDistrito.add(new DistritoDto("150304","HUANCAPON","1503"));
        listaDistrito.add(new DistritoDto("150305","MANAS","1503"));
        listaDistrito.add(new DistritoDto("150401","CANTA","1504"));
        listaDistrito.add(new DistritoDto("150402","ARAHUAY","1504"));
        listaDistrito.add(new DistritoDto("150403","HUAMANTANGA","1504"));
        listaDistrito.add(new DistritoDto("150404","HUAROS","1504"));
        listaDistrito.add(new DistritoDto("150405","LACHAQUI","1504"));
        listaDistrito.add(new DistritoDto("150406","SAN BUENAVENTURA","1504"));
        listaDistrito.add(new DistritoDto("150407","SANTA ROSA DE QUIVES","1504"));
        listaDistrito.add(new DistritoDto("150501","SAN VICENTE DE CAÑETE","1505"));
        listaDistrito.add(new DistritoDto("150502","ASIA","1505"));
        listaDistrito.add(new DistritoDto("150503","CALANGO","1505"));
        listaDistrito.add(new DistritoDto("150504","CERRO AZUL","1505"));
        listaDistrito.add(new DistritoDto("150505","CHILCA","1505"));
        listaDistrito.add(new DistritoDto("150506","COAYLLO","1505"));
        listaDistrito.add(new DistritoDto("150507","IMPERIAL","1505"));
        listaDistrito.add(new DistritoDto("150508","LUNAHUANA","1505"));
        listaDistrito.add(new DistritoDto("150509","MALA","1505"));
        listaDistrito.add(new DistritoDto("150510","NUEVO IMPERIAL","1505"));
        listaDistrito.add(new DistritoDto("150511","PACARAN","1505"));
        listaDistrito.add(new DistritoDto("150512","QUILMANA","1505"));
        listaDistrito.add(new DistritoDto("150513","SAN ANTONIO","1505"));
        listaDistrito.add(new DistritoDto("150514","SAN LUIS","1505"));
        listaDistrito.add(new DistritoDto("150515","SANTA CRUZ DE FLORES","1505"));
        listaDistrito.add(new DistritoDto("150516","ZUÑIGA","1505"));
        listaDistrito.add(new DistritoDto("150601","HUARAL","1506"));
        listaDistrito.add(new DistritoDto("150602","ATAVILLOS ALTO","1506"));
        listaDistrito.add(new DistritoDto("150603","ATAVILLOS BAJO","1506"));
        listaDistrito.add(new DistritoDto("150604","AUCALLAMA","1506"));
        listaDistrito.add(new DistritoDto("150605","CHANCAY","1506"));
        listaDistrito.add(new DistritoDto("150606","IHUARI","1506"));
        listaDistrito.add(new DistritoDto("150607","LAMPIAN","1506"));
        listaDistrito.add(new DistritoDto("150608","PACARAOS","1506"));
        listaDistrito.add(new DistritoDto("150609","SAN MIGUEL DE ACOS","1506"));
        listaDistrito.add(new DistritoDto("150610","SANTA CRUZ DE ANDAMA","1506"));
        listaDistrito.add(new DistritoDto("150611","SUMBILCA","1506"));
        listaDistrito.add(new DistritoDto("150612","VEINTISIETE DE NOVIEMBRE","1506"));
        // Province '1507' has 32 rows, '150701' to '150732'; '150728' is at index 27.
        listaDistrito.add(new DistritoDto("150701","MATUCANA","1507"));
        listaDistrito.add(new DistritoDto("150702","ANTIOQUIA","1507"));
        listaDistrito.add(new DistritoDto("150703","CALLAHUANCA","1507"));
        listaDistrito.add(new DistritoDto("150704","CARAMPOMA","1507"));
        listaDistrito.add(new DistritoDto("150705","CHICLA","1507"));
        listaDistrito.add(new DistritoDto("150706","CUENCA","1507"));
        listaDistrito.add(new DistritoDto("150707","HUACHUPAMPA","1507"));
        listaDistrito.add(new DistritoDto("150708","HUANZA","1507"));
        listaDistrito.add(new DistritoDto("150709","HUAROCHIRI","1507"));
        listaDistrito.add(new DistritoDto("150710","LAHUAYTAMBO","1507"));
        listaDistrito.add(new DistritoDto("150711","LANGA","1507"));
        listaDistrito.add(new DistritoDto("150712","LARAOS","1507"));
        listaDistrito.add(new DistritoDto("150713","MARIATANA","1507"));
        listaDistrito.add(new DistritoDto("150714","RICARDO PALMA","1507"));
        listaDistrito.add(new DistritoDto("150715","SAN ANDRES DE TUPICO","1507"));
        listaDistrito.add(new DistritoDto("150716","SAN ANTONIO","1507"));
        listaDistrito.add(new DistritoDto("150717","SAN BARTOLOME","1507"));
        listaDistrito.add(new DistritoDto("150718","SAN DAMIAN","1507"));
        listaDistrito.add(new DistritoDto("150719","SAN JUAN DE IRIS","1507"));
        listaDistrito.add(new DistritoDto("150720","SAN JUAN DE TANTARAN","1507"));
        listaDistrito.add(new DistritoDto("150721","SAN LORENZO DE QUINTA","1507"));
        listaDistrito.add(new DistritoDto("150722","SAN MATEO","1507"));
        listaDistrito.add(new DistritoDto("150723","SAN MATEO DE OTAO","1507"));
        listaDistrito.add(new DistritoDto("150724","SAN PEDRO DE CASTA","1507"));
        listaDistrito.add(new DistritoDto("150725","SAN PEDRO DE HUANCAY","1507"));
        listaDistrito.add(new DistritoDto("150726","SANGALLAYA","1507"));
        listaDistrito.add(new DistritoDto("150727","SANTA CRUZ DE COCACH","1507"));
        listaDistrito.add(new DistritoDto("150728","SANTA EULALIA","1507"));
        listaDistrito.add(new DistritoDto("150729","SANTIAGO DE ANCHUCAY","1507"));
        listaDistrito.add(new DistritoDto("150730","SANTIAGO DE TUNA","1507"));
        listaDistrito.add(new DistritoDto("150731","SANTO DOMINGO DE LOS","1507"));
        listaDistrito.add(new DistritoDto("150732","SURCO","1507"));
        listaDistrito.add(new DistritoDto("150801","HUACHO","1508"));
        listaDistrito.add(new DistritoDto("150802","AMBAR","1508"));
        listaDistrito.add(new DistritoDto("150803","CALETA DE CARQUIN","1508"));
        listaDistrito.add(new DistritoDto("150804","CHECRAS","1508"));
        listaDistrito.add(new DistritoDto("150805","HUALMAY","1508"));
        listaDistrito.add(new DistritoDto("150806","HUAURA","1508"));
        listaDistrito.add(new DistritoDto("150807","LEONCIO PRADO","1508"));
        listaDistrito.add(new DistritoDto("150808","PACCHO","1508"));
        listaDistrito.add(new DistritoDto("150809","SANTA LEONOR","1508"));
        listaDistrito.add(new DistritoDto("150810","SANTA MARIA","1508"));
        listaDistrito.add(new DistritoDto("150811","SAYAN","1508"));
        listaDistrito.add(new DistritoDto("150812","VEGUETA","1508"));
        listaDistrito.add(new DistritoDto("150901","OYON","1509"));
        listaDistrito.add(new DistritoDto("150902","ANDAJES","1509"));
        listaDistrito.add(new DistritoDto("150903","CAUJUL","1509"));
        listaDistrito.add(new DistritoDto("150904","COCHAMARCA","1509"));
        listaDistrito.add(new DistritoDto("150905","NAVAN","1509"));
        listaDistrito.add(new DistritoDto("150906","PACHANGARA","1509"));
        // Province '1510' has 33 rows, '151001' to '151033', the last district group of department
        // 15.
        listaDistrito.add(new DistritoDto("151001","YAUYOS","1510"));
        listaDistrito.add(new DistritoDto("151002","ALIS","1510"));
        listaDistrito.add(new DistritoDto("151003","AYAUCA","1510"));
        listaDistrito.add(new DistritoDto("151004","AYAVIRI","1510"));
        listaDistrito.add(new DistritoDto("151005","AZANGARO","1510"));
        listaDistrito.add(new DistritoDto("151006","CACRA","1510"));
        listaDistrito.add(new DistritoDto("151007","CARANIA","1510"));
        listaDistrito.add(new DistritoDto("151008","CATAHUASI","1510"));
        listaDistrito.add(new DistritoDto("151009","CHOCOS","1510"));
        listaDistrito.add(new DistritoDto("151010","COCHAS","1510"));
        listaDistrito.add(new DistritoDto("151011","COLONIA","1510"));
        listaDistrito.add(new DistritoDto("151012","HONGOS","1510"));
        listaDistrito.add(new DistritoDto("151013","HUAMPARA","1510"));
        listaDistrito.add(new DistritoDto("151014","HUANCAYA","1510"));
        listaDistrito.add(new DistritoDto("151015","HUANGASCAR","1510"));
        listaDistrito.add(new DistritoDto("151016","HUANTAN","1510"));
        listaDistrito.add(new DistritoDto("151017","HUAÑECO","1510"));
        listaDistrito.add(new DistritoDto("151018","LARAOS","1510"));
        listaDistrito.add(new DistritoDto("151019","LINCHA","1510"));
        listaDistrito.add(new DistritoDto("151020","MADEAN","1510"));
        listaDistrito.add(new DistritoDto("151021","MIRAFLORES","1510"));
        listaDistrito.add(new DistritoDto("151022","OMAS","1510"));
        listaDistrito.add(new DistritoDto("151023","PUTINZA","1510"));
        listaDistrito.add(new DistritoDto("151024","QUINCHES","1510"));
        listaDistrito.add(new DistritoDto("151025","QUINOCAY","1510"));
        listaDistrito.add(new DistritoDto("151026","SAN JOAQUIN","1510"));
        listaDistrito.add(new DistritoDto("151027","SAN PEDRO DE PILAS","1510"));
        listaDistrito.add(new DistritoDto("151028","TANTA","1510"));
        listaDistrito.add(new DistritoDto("151029","TAURIPAMPA","1510"));
        listaDistrito.add(new DistritoDto("151030","TOMAS","1510"));
        listaDistrito.add(new DistritoDto("151031","TUPE","1510"));
        listaDistrito.add(new DistritoDto("151032","VIÑAC","1510"));
        listaDistrito.add(new DistritoDto("151033","VITIS","1510"));
        //LORETO
        listaDistrito.add(new DistritoDto("160101","IQUITOS","1601"));
        listaDistrito.add(new DistritoDto("160102","ALTO NANAY","1601"));
        listaDistrito.add(new DistritoDto("160103","FERNANDO LORES","1601"));
        listaDistrito.add(new DistritoDto("160104","INDIANA","1601"));
        listaDistrito.add(new DistritoDto("160105","LAS AMAZONAS","1601"));
        listaDistrito.add(new DistritoDto("160106","MAZAN","1601"));
        listaDistrito.add(new DistritoDto("160107","NAPO","1601"));
        listaDistrito.add(new DistritoDto("160108","PUNCHANA","1601"));
        listaDistrito.add(new DistritoDto("160109","PUTUMAYO","1601"));
        listaDistrito.add(new DistritoDto("160110","TORRES CAUSANA","1601"));
        listaDistrito.add(new DistritoDto("160111","YAQUERANA","1601"));
        listaDistrito.add(new DistritoDto("160112","BELEN","1601"));
        listaDistrito.add(new DistritoDto("160113","SAN JUAN BAUTISTA","1601"));
        listaDistrito.add(new DistritoDto("160114","TENIENTE MANUEL","1601"));
        listaDistrito.add(new DistritoDto("160201","YURIMAGUAS","1602"));
        listaDistrito.add(new DistritoDto("160202","BALSAPUERTO","1602"));
        listaDistrito.add(new DistritoDto("160203","BARRANCA","1602"));
        listaDistrito.add(new DistritoDto("160204","CAHUAPANAS","1602"));
        listaDistrito.add(new DistritoDto("160205","JEBEROS","1602"));
        listaDistrito.add(new DistritoDto("160206","LAGUNAS","1602"));
        listaDistrito.add(new DistritoDto("160207","MANSERICHE","1602"));
        listaDistrito.add(new DistritoDto("160208","MORONA","1602"));
        listaDistrito.add(new DistritoDto("160209","PASTAZA","1602"));
        listaDistrito.add(new DistritoDto("160210","SANTA CRUZ","1602"));
        listaDistrito.add(new DistritoDto("160211","TENIENTE CESAR LOPEZ","1602"));
        listaDistrito.add(new DistritoDto("160301","NAUTA","1603"));
        listaDistrito.add(new DistritoDto("160302","PARINARI","1603"));
        listaDistrito.add(new DistritoDto("160303","TIGRE","1603"));
        listaDistrito.add(new DistritoDto("160304","TROMPETEROS","1603"));
        listaDistrito.add(new DistritoDto("160305","URARINAS","1603"));
        listaDistrito.add(new DistritoDto("160401","RAMON CASTILLA","1604"));
        listaDistrito.add(new DistritoDto("160402","PEBAS","1604"));
        listaDistrito.add(new DistritoDto("160403","YAVARI","1604"));
        listaDistrito.add(new DistritoDto("160404","SAN PABLO","1604"));
        listaDistrito.add(new DistritoDto("160501","REQUENA","1605"));
        listaDistrito.add(new DistritoDto("160502","ALTO TAPICHE","1605"));
        listaDistrito.add(new DistritoDto("160503","CAPELO","1605"));
        listaDistrito.add(new DistritoDto("160504","EMILIO SAN MARTIN","1605"));
        listaDistrito.add(new DistritoDto("160505","MAQUIA","1605"));
        listaDistrito.add(new DistritoDto("160506","PUINAHUA","1605"));
        listaDistrito.add(new DistritoDto("160507","SAQUENA","1605"));
        listaDistrito.add(new DistritoDto("160508","SOPLIN","1605"));
        listaDistrito.add(new DistritoDto("160509","TAPICHE","1605"));
        listaDistrito.add(new DistritoDto("160510","JENARO HERRERA","1605"));
        listaDistrito.add(new DistritoDto("160511","YAQUERANA","1605"));
        listaDistrito.add(new DistritoDto("160601","CONTAMANA","1606"));
        listaDistrito.add(new DistritoDto("160602","INAHUAYA","1606"));
        listaDistrito.add(new DistritoDto("160603","PADRE MARQUEZ","1606"));
        listaDistrito.add(new DistritoDto("160604","PAMPA HERMOSA","1606"));
        listaDistrito.add(new DistritoDto("160605","SARAYACU","1606"));
        listaDistrito.add(new DistritoDto("160606","VARGAS GUERRA","1606"));
        listaDistrito.add(new DistritoDto("160701","BARRANCA","1607"));
        listaDistrito.add(new DistritoDto("160702","CAHUAPANAS","1607"));
        listaDistrito.add(new DistritoDto("160703","MANSERICHE","1607"));
        listaDistrito.add(new DistritoDto("160704","MORONA","1607"));
        listaDistrito.add(new DistritoDto("160705","PASTAZA","1607"));
        listaDistrito.add(new DistritoDto("160706","ANDOAS","1607"));
        //MADRE DE DIOS
        listaDistrito.add(new DistritoDto("170101","TAMBOPATA","1701"));
        listaDistrito.add(new DistritoDto("170102","INAMBARI","1701"));
        listaDistrito.add(new DistritoDto("170103","LAS PIEDRAS","1701"));
        listaDistrito.add(new DistritoDto("170104","LABERINTO","1701"));
        listaDistrito.add(new DistritoDto("170201","MANU","1702"));
        listaDistrito.add(new DistritoDto("170202","FITZCARRALD","1702"));
        listaDistrito.add(new DistritoDto("170203","MADRE DE DIOS","1702"));
        listaDistrito.add(new DistritoDto("170204","HUEPETUHE","1702"));
        listaDistrito.add(new DistritoDto("170301","IÑAPARI","1703"));
        listaDistrito.add(new DistritoDto("170302","IBERIA","1703"));
        listaDistrito.add(new DistritoDto("170303","TAHUAMANU","1703"));
        //MOQUEGUA
        listaDistrito.add(new DistritoDto("180101","MOQUEGUA","1801"));
        listaDistrito.add(new DistritoDto("180102","CARUMAS","1801"));
        listaDistrito.add(new DistritoDto("180103","CUCHUMBAYA","1801"));
        listaDistrito.add(new DistritoDto("180104","SAMEGUA","1801"));
        listaDistrito.add(new DistritoDto("180105","SAN CRISTOBAL","1801"));
        listaDistrito.add(new DistritoDto("180106","TORATA","1801"));
        listaDistrito.add(new DistritoDto("180201","OMATE","1802"));
        listaDistrito.add(new DistritoDto("180202","CHOJATA","1802"));
        listaDistrito.add(new DistritoDto("180203","COALAQUE","1802"));
        listaDistrito.add(new DistritoDto("180204","ICHUÑA","1802"));
        listaDistrito.add(new DistritoDto("180205","LA CAPILLA","1802"));
        listaDistrito.add(new DistritoDto("180206","LLOQUE","1802"));
        listaDistrito.add(new DistritoDto("180207","MATALAQUE","1802"));
        listaDistrito.add(new DistritoDto("180208","PUQUINA","1802"));
        listaDistrito.add(new DistritoDto("180209","QUINISTAQUILLAS","1802"));
        listaDistrito.add(new DistritoDto("180210","UBINAS","1802"));
        listaDistrito.add(new DistritoDto("180211","YUNGA","1802"));
        listaDistrito.add(new DistritoDto("180301","ILO","1803"));
        listaDistrito.add(new DistritoDto("180302","EL ALGARROBAL","1803"));
        listaDistrito.add(new DistritoDto("180303","PACOCHA","1803"));
        //PASCO
        listaDistrito.add(new DistritoDto("190101","CHAUPIMARCA","1901"));
        listaDistrito.add(new DistritoDto("190102","HUACHON","1901"));
        listaDistrito.add(new DistritoDto("190103","HUARIACA","1901"));
        listaDistrito.add(new DistritoDto("190104","HUAYLLAY","1901"));
        listaDistrito.add(new DistritoDto("190105","NINACACA","1901"));
        listaDistrito.add(new DistritoDto("190106","PALLANCHACRA","1901"));
        listaDistrito.add(new DistritoDto("190107","PAUCARTAMBO","1901"));
        listaDistrito.add(new DistritoDto("190108","SAN FCO.DE ASIS","1901"));
        listaDistrito.add(new DistritoDto("190109","SIMON BOLIVAR","1901"));
        listaDistrito.add(new DistritoDto("190110","TICLACAYAN","1901"));
        listaDistrito.add(new DistritoDto("190111","TINYAHUARCO","1901"));
        listaDistrito.add(new DistritoDto("190112","VICCO","1901"));
        listaDistrito.add(new DistritoDto("190113","YANACANCHA","1901"));
        listaDistrito.add(new DistritoDto("190201","YANAHUANCA","1902"));
        listaDistrito.add(new DistritoDto("190202","CHACAYAN","1902"));
        listaDistrito.add(new DistritoDto("190203","GOYLLARISQUIZGA","1902"));
        listaDistrito.add(new DistritoDto("190204","PAUCAR","1902"));
        listaDistrito.add(new DistritoDto("190205","SAN PEDRO DE PILLAO","1902"));
        listaDistrito.add(new DistritoDto("190206","SANTA ANA DE TUSI","1902"));
        listaDistrito.add(new DistritoDto("190207","TAPUC","1902"));
        listaDistrito.add(new DistritoDto("190208","VILCABAMBA","1902"));
        listaDistrito.add(new DistritoDto("190301","OXAPAMPA","1903"));
        listaDistrito.add(new DistritoDto("190302","CHONTABAMBA","1903"));
        listaDistrito.add(new DistritoDto("190303","HUANCABAMBA","1903"));
        listaDistrito.add(new DistritoDto("190304","PALCAZU","1903"));
        listaDistrito.add(new DistritoDto("190305","POZUZO","1903"));
        listaDistrito.add(new DistritoDto("190306","PUERTO BERMUDEZ","1903"));
        listaDistrito.add(new DistritoDto("190307","VILLA RICA","1903"));
        //PIURA
        listaDistrito.add(new DistritoDto("200101","PIURA","2001"));
        listaDistrito.add(new DistritoDto("200104","CASTILLA","2001"));
        listaDistrito.add(new DistritoDto("200105","CATACAOS","2001"));
        listaDistrito.add(new DistritoDto("200107","CURA MORI","2001"));
        listaDistrito.add(new DistritoDto("200108","EL TALLAN","2001"));
        listaDistrito.add(new DistritoDto("200109","LA ARENA","2001"));
        listaDistrito.add(new DistritoDto("200110","LA UNION","2001"));
        listaDistrito.add(new DistritoDto("200111","LAS LOMAS","2001"));
        listaDistrito.add(new DistritoDto("200114","TAMBO GRANDE","2001"));
        listaDistrito.add(new DistritoDto("200201","AYABACA","2002"));
        listaDistrito.add(new DistritoDto("200202","FRIAS","2002"));
        listaDistrito.add(new DistritoDto("200203","JILILI","2002"));
        listaDistrito.add(new DistritoDto("200204","LAGUNAS","2002"));
        listaDistrito.add(new DistritoDto("200205","MONTERO","2002"));
        listaDistrito.add(new DistritoDto("200206","PACAIPAMPA","2002"));
        listaDistrito.add(new DistritoDto("200207","PAIMAS","2002"));
        listaDistrito.add(new DistritoDto("200208","SAPILLICA","2002"));
        listaDistrito.add(new DistritoDto("200209","SICCHEZ","2002"));
        listaDistrito.add(new DistritoDto("200210","SUYO","2002"));
        listaDistrito.add(new DistritoDto("200301","HUANCABAMBA","2003"));
        listaDistrito.add(new DistritoDto("200302","CANCHAQUE","2003"));
        listaDistrito.add(new DistritoDto("200303","EL CARMEN","2003"));
        listaDistrito.add(new DistritoDto("200304","HUARMACA","2003"));
        listaDistrito.add(new DistritoDto("200305","LALAQUIZ","2003"));
        // The label ends with a space, which appears in the dropdown as written; matching only
        // ever compares the id '200306'.
        listaDistrito.add(new DistritoDto("200306","SAN MIGUEL ","2003"));
        listaDistrito.add(new DistritoDto("200307","SONDOR","2003"));
        listaDistrito.add(new DistritoDto("200308","SONDORILLO","2003"));
        listaDistrito.add(new DistritoDto("200401","CHULUCANAS","2004"));
        listaDistrito.add(new DistritoDto("200402","BUENOS AIRES","2004"));
        listaDistrito.add(new DistritoDto("200403","CHALACO","2004"));
        listaDistrito.add(new DistritoDto("200404","LA MATANZA","2004"));
        listaDistrito.add(new DistritoDto("200405","MORROPON","2004"));
        listaDistrito.add(new DistritoDto("200406","SALITRAL","2004"));
        listaDistrito.add(new DistritoDto("200407","SAN JUAN DE BIGOTE","2004"));
        listaDistrito.add(new DistritoDto("200408","SANTA CATALINA","2004"));
        listaDistrito.add(new DistritoDto("200409","SANTO DOMINGO","2004"));
        listaDistrito.add(new DistritoDto("200410","YAMANGO","2004"));
        listaDistrito.add(new DistritoDto("200501","PAITA","2005"));
        listaDistrito.add(new DistritoDto("200502","AMOTAPE","2005"));
        listaDistrito.add(new DistritoDto("200503","ARENAL","2005"));
        listaDistrito.add(new DistritoDto("200504","COLAN","2005"));
        listaDistrito.add(new DistritoDto("200505","LA HUACA","2005"));
        listaDistrito.add(new DistritoDto("200506","TAMARINDO","2005"));
        listaDistrito.add(new DistritoDto("200507","VICHAYAL","2005"));
        listaDistrito.add(new DistritoDto("200601","SULLANA","2006"));
        listaDistrito.add(new DistritoDto("200602","BELLAVISTA","2006"));
        listaDistrito.add(new DistritoDto("200603","IGNACIO ESCUDERO","2006"));
        listaDistrito.add(new DistritoDto("200604","LANCONES","2006"));
        listaDistrito.add(new DistritoDto("200605","MARCAVELICA","2006"));
        listaDistrito.add(new DistritoDto("200606","MIGUEL CHECA","2006"));
        listaDistrito.add(new DistritoDto("200607","QUERECOTILLO","2006"));
        listaDistrito.add(new DistritoDto("200608","SALITRAL","2006"));
        listaDistrito.add(new DistritoDto("200701","PARIÑAS","2007"));
        listaDistrito.add(new DistritoDto("200702","EL ALTO","2007"));
        listaDistrito.add(new DistritoDto("200703","LA BREA","2007"));
        listaDistrito.add(new DistritoDto("200704","LOBITOS","2007"));
        listaDistrito.add(new DistritoDto("200705","LOS ORGANOS","2007"));
        listaDistrito.add(new DistritoDto("200706","MANCORA","2007"));
        listaDistrito.add(new DistritoDto("200801","SECHURA","2008"));
        listaDistrito.add(new DistritoDto("200802","BELLAVISTA DE LA UNI","2008"));
        listaDistrito.add(new DistritoDto("200803","BERNAL","2008"));
        listaDistrito.add(new DistritoDto("200804","CRISTO NOS VALGA","2008"));
        listaDistrito.add(new DistritoDto("200805","VICE","2008"));
        listaDistrito.add(new DistritoDto("200806","RINCONADA LLICUAR","2008"));
        //PUNO
        listaDistrito.add(new DistritoDto("210101","PUNO","2101"));
        listaDistrito.add(new DistritoDto("210102","ACORA","2101"));
        listaDistrito.add(new DistritoDto("210103","AMANTANI","2101"));
        listaDistrito.add(new DistritoDto("210104","ATUNCOLLA","2101"));
        listaDistrito.add(new DistritoDto("210105","CAPACHICA","2101"));
        listaDistrito.add(new DistritoDto("210106","CHUCUITO","2101"));
        listaDistrito.add(new DistritoDto("210107","COATA","2101"));
        listaDistrito.add(new DistritoDto("210108","HUATA","2101"));
        listaDistrito.add(new DistritoDto("210109","MAÑAZO","2101"));
        listaDistrito.add(new DistritoDto("210110","PAUCARCOLLA","2101"));
        listaDistrito.add(new DistritoDto("210111","PICHACANI","2101"));
        listaDistrito.add(new DistritoDto("210112","PLATERIA","2101"));
        listaDistrito.add(new DistritoDto("210113","SAN ANTONIO","2101"));
        listaDistrito.add(new DistritoDto("210114","TIQUILLACA","2101"));
        listaDistrito.add(new DistritoDto("210115","VILQUE","2101"));
        listaDistrito.add(new DistritoDto("210201","AZANGARO","2102"));
        listaDistrito.add(new DistritoDto("210202","ACHAYA","2102"));
        listaDistrito.add(new DistritoDto("210203","ARAPA","2102"));
        listaDistrito.add(new DistritoDto("210204","ASILLO","2102"));
        listaDistrito.add(new DistritoDto("210205","CAMINACA","2102"));
        listaDistrito.add(new DistritoDto("210206","CHUPA","2102"));
        listaDistrito.add(new DistritoDto("210207","JOSE DOMINGO CHOQUEH","2102"));
        listaDistrito.add(new DistritoDto("210208","MUÑANI","2102"));
        listaDistrito.add(new DistritoDto("210209","POTONI","2102"));
        listaDistrito.add(new DistritoDto("210210","SAMAN","2102"));
        listaDistrito.add(new DistritoDto("210211","SAN ANTONIO","2102"));
        listaDistrito.add(new DistritoDto("210212","SAN JOSE","2102"));
        listaDistrito.add(new DistritoDto("210213","SAN JUAN DE SALINAS","2102"));
        listaDistrito.add(new DistritoDto("210214","SANTIAGO DE PUPUJA","2102"));
        listaDistrito.add(new DistritoDto("210215","TIRAPATA","2102"));
        listaDistrito.add(new DistritoDto("210301","MACUSANI","2103"));
        listaDistrito.add(new DistritoDto("210302","AJOYANI","2103"));
        listaDistrito.add(new DistritoDto("210303","AYAPATA","2103"));
        listaDistrito.add(new DistritoDto("210304","COASA","2103"));
        listaDistrito.add(new DistritoDto("210305","CORANI","2103"));
        listaDistrito.add(new DistritoDto("210306","CRUCERO","2103"));
        listaDistrito.add(new DistritoDto("210307","ITUATA","2103"));
        listaDistrito.add(new DistritoDto("210308","OLLACHEA","2103"));
        listaDistrito.add(new DistritoDto("210309","SAN GABAN","2103"));
        listaDistrito.add(new DistritoDto("210310","USICAYOS","2103"));
        listaDistrito.add(new DistritoDto("210401","JULI","2104"));
        listaDistrito.add(new DistritoDto("210402","DESAGUADERO","2104"));
        listaDistrito.add(new DistritoDto("210403","HUACULLANI","2104"));
        listaDistrito.add(new DistritoDto("210404","KELLUYO","2104"));
        listaDistrito.add(new DistritoDto("210405","PISACOMA","2104"));
        listaDistrito.add(new DistritoDto("210406","POMATA","2104"));
        listaDistrito.add(new DistritoDto("210407","ZEPITA","2104"));
        listaDistrito.add(new DistritoDto("210501","ILAVE","2105"));
        listaDistrito.add(new DistritoDto("210502","CAPAZO","2105"));
        listaDistrito.add(new DistritoDto("210503","PILCUYO","2105"));
        listaDistrito.add(new DistritoDto("210504","SANTA ROSA","2105"));
        listaDistrito.add(new DistritoDto("210505","CONDURIRI","2105"));
        listaDistrito.add(new DistritoDto("210601","HUANCANE","2106"));
        listaDistrito.add(new DistritoDto("210602","COJATA","2106"));
        listaDistrito.add(new DistritoDto("210603","HUATASANI","2106"));
        listaDistrito.add(new DistritoDto("210604","INCHUPALLA","2106"));
        listaDistrito.add(new DistritoDto("210605","PUSI","2106"));
        listaDistrito.add(new DistritoDto("210606","ROSASPATA","2106"));
        listaDistrito.add(new DistritoDto("210607","TARACO","2106"));
        listaDistrito.add(new DistritoDto("210608","VILQUE CHICO","2106"));
        listaDistrito.add(new DistritoDto("210701","LAMPA","2107"));
        listaDistrito.add(new DistritoDto("210702","CABANILLA","2107"));
        listaDistrito.add(new DistritoDto("210703","CALAPUJA","2107"));
        listaDistrito.add(new DistritoDto("210704","NICASIO","2107"));
        listaDistrito.add(new DistritoDto("210705","OCUVIRI","2107"));
        listaDistrito.add(new DistritoDto("210706","PALCA","2107"));
        listaDistrito.add(new DistritoDto("210707","PARATIA","2107"));
        listaDistrito.add(new DistritoDto("210708","PUCARA","2107"));
        listaDistrito.add(new DistritoDto("210709","SANTA LUCIA","2107"));
        listaDistrito.add(new DistritoDto("210710","VILAVILA","2107"));
        listaDistrito.add(new DistritoDto("210801","AYAVIRI","2108"));
        listaDistrito.add(new DistritoDto("210802","ANTAUTA","2108"));
        listaDistrito.add(new DistritoDto("210803","CUPI","2108"));
        listaDistrito.add(new DistritoDto("210804","LLALLI","2108"));
        listaDistrito.add(new DistritoDto("210805","MACARI","2108"));
        listaDistrito.add(new DistritoDto("210806","NUÑOA","2108"));
        listaDistrito.add(new DistritoDto("210807","ORURILLO","2108"));
        listaDistrito.add(new DistritoDto("210808","SANTA ROSA","2108"));
        listaDistrito.add(new DistritoDto("210809","UMACHIRI","2108"));
        listaDistrito.add(new DistritoDto("210901","MOHO","2109"));
        listaDistrito.add(new DistritoDto("210902","CONIMA","2109"));
        listaDistrito.add(new DistritoDto("210903","HUAYRAPATA","2109"));
        listaDistrito.add(new DistritoDto("210904","TILALI","2109"));
        listaDistrito.add(new DistritoDto("211001","PUTINA","2110"));
        listaDistrito.add(new DistritoDto("211002","ANANEA","2110"));
        listaDistrito.add(new DistritoDto("211003","PEDRO VILCA APAZA","2110"));
        listaDistrito.add(new DistritoDto("211004","QUILCAPUNCU","2110"));
        listaDistrito.add(new DistritoDto("211005","SINA","2110"));
        listaDistrito.add(new DistritoDto("211101","JULIACA","2111"));
        listaDistrito.add(new DistritoDto("211102","CABANA","2111"));
        listaDistrito.add(new DistritoDto("211103","CABANILLAS","2111"));
        listaDistrito.add(new DistritoDto("211104","CARACOTO","2111"));
        listaDistrito.add(new DistritoDto("211201","SANDIA","2112"));
        listaDistrito.add(new DistritoDto("211202","CUYOCUYO","2112"));
        listaDistrito.add(new DistritoDto("211203","LIMBANI","2112"));
        listaDistrito.add(new DistritoDto("211204","PATAMBUCO","2112"));
        listaDistrito.add(new DistritoDto("211205","PHARA","2112"));
        listaDistrito.add(new DistritoDto("211206","QUIACA","2112"));
        listaDistrito.add(new DistritoDto("211207","SAN JUAN DEL ORO","2112"));
        listaDistrito.add(new DistritoDto("211208","YANAHUAYA","2112"));
        listaDistrito.add(new DistritoDto("211209","ALTO INAMBARI","2112"));
        listaDistrito.add(new DistritoDto("211210","SAN PEDRO DE PUTINA","2112"));
        listaDistrito.add(new DistritoDto("211301","YUNGUYO","2113"));
        listaDistrito.add(new DistritoDto("211302","ANAPIA","2113"));
        listaDistrito.add(new DistritoDto("211303","COPANI","2113"));
        listaDistrito.add(new DistritoDto("211304","CUTURAPI","2113"));
        listaDistrito.add(new DistritoDto("211305","OLLARAYA","2113"));
        listaDistrito.add(new DistritoDto("211306","TINICACHI","2113"));
        listaDistrito.add(new DistritoDto("211307","UNICACHI","2113"));

        //====Departamentos
        adapterDepartamento= new ArrayAdapter<>(getActivity(), R.layout.item_spinner_selected, listaDepartamento);
        adapterDepartamento.setDropDownViewResource(R.layout.item_spinner_dropdown);
        // Setting the adapter makes the spinner report its first or restored selection after
        // layout, and that report starts the cascade. With no ubigeo loaded, each level picks
        // index 0: department '01', province '0101', district '010101'. That id lands in etUbigeo
        // and is sent on the next update.
        spDepartamento.setAdapter(adapterDepartamento);
        /*=========CARGANDO SPINNER*/
        if(!Strings.isNullOrEmpty(cadenaDistrito)){
            Log.e("DISTRITO INDEX=>"," "+getIndexDepartamento(cadenaDepartamento));
            // Only the department selection is set here. The province and district selections are
            // applied by llenarSpinnerProvincia and llenarSpinnerDistrito when the listener
            // cascade reaches them.
            spDepartamento.setSelection(getIndexDepartamento(cadenaDepartamento));
        }
    }
}
