package com.talnetec.ticketea.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Negocio;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.ubigeodigiflow.DepartamentoDto;
import com.talnetec.ticketea.ui.activities.ubigeodigiflow.DistritoDto;
import com.talnetec.ticketea.ui.activities.ubigeodigiflow.ProvinciaDto;
import com.talnetec.ticketea.util.fox.Connectivity;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.util.ArrayList;
import java.util.List;

/**
 * Form for viewing and editing the business record. Department, province and district spinners
 * cascade into the ubigeo field, and roles "V" and "S" only see the data read-only.
 */
public class NegocioActivity extends BaseActivity {

    private static final String TAG = "NegocioActivity";
    Environment environment;
    @BindView(R.id.btn_update_negocio)
    Button btnUpdateNegocio;
    private String UbigeoFilter;
    private ArrayAdapter<DepartamentoDto> arrayDepartamento;
    private ArrayAdapter<ProvinciaDto> adapterProvincia;
    private ArrayAdapter<DistritoDto> adapterDistrito;
    private ArrayList<DepartamentoDto> listaDepartamento = new ArrayList<>();
    private ArrayList<ProvinciaDto> listaProvincia = new ArrayList<>();
    private ArrayList<DistritoDto> listaDistrito = new ArrayList<>();
    private String cadenaDepartamento;
    private String cadenaDistrito;
    private String cadenaProvincia;
    int idNegocio;

    @BindView(R.id.et_ruc)
    EditText etRuc;
    @BindView(R.id.et_razon_social)
    EditText etRazonSocial;
    @BindView(R.id.et_nombre_comercial)
    EditText etNombreComercial;
    @BindView(R.id.et_direccion)
    EditText etDireccion;
    @BindView(R.id.et_telefono_fijo)
    EditText etTelefonoFijo;
    @BindView(R.id.et_celular)
    EditText etCelular;
    @BindView(R.id.et_url)
    EditText etUrl;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_ubigeo)
    EditText etUbigeo;
    @BindView(R.id.main_content0)
    LinearLayout mainContent0;
    @BindView(R.id.main_content1)
    LinearLayout mainContent1;
    @BindView(R.id.spDepartamento)
    Spinner spDepartamento;
    @BindView(R.id.spProvincia)
    Spinner spProvincia;
    @BindView(R.id.spDistrito)
    Spinner spDistrito;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_negocio);

        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.item_menu_negocio);

        //cargando toolbar drawer
        super.setupDrawer(toolbar);

        // Typing is blocked, so the ubigeo only changes through the district spinner or the loaded
        // record.
        etUbigeo.setKeyListener(null);
        // Listeners are attached before any adapter exists, so filling the department spinner
        // later starts the whole province and district cascade.
        eventosSpinner();

        // Keeps the keyboard hidden when the screen opens, since a text field could otherwise take
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        environment = new Environment(this);
        mostrandoMetodo();
    }

    /**
     * Offline, the form is never loaded; the dialog's button sends the user home instead.
     */
    private void mostrandoMetodo() {
        if (!Connectivity.isConnected(this)) {
            Mensaje.addMsgOK(this, "Tu Negocio", "Requiere conexión a internet", R.drawable.ticketea_logo, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                }
            });
        } else
            getNegocio();
    }

    /**
     * mainContent0 is the loading view and mainContent1 the form. Each network callback swaps them
     * back so the form is never left hidden.
     */
    private void getNegocio() {
        mainContent0.setVisibility(View.VISIBLE);
        mainContent1.setVisibility(View.GONE);

        AndroidNetworking.get(ApiEndPoint.GET_NEGOCIO)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idNegocio", environment.getIdNegocio() + "")
                .setTag("negocio")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(Negocio.class, new ParsedRequestListener<Negocio>() {
                    @Override
                    public void onResponse(Negocio negocio) {

                        Log.i(TAG, "onResponse: " + negocio.toString());

                        // With no ubigeo, the prefixes stay null, so refilled spinners keep their
                        // default first item.
                        if (!Strings.isNullOrEmpty(negocio.getUbigeo())) {
                            // The ubigeo is split by prefix: "150101" gives department "15",
                            // province "1501" and district "150101". The value must have at least
                            // four characters or substring throws. The three prefixes stay set and
                            // are used to preselect items each time a spinner is refilled.
                            cadenaDepartamento = negocio.getUbigeo().substring(0, 2);
                            cadenaProvincia = negocio.getUbigeo().substring(0, 4);
                            cadenaDistrito = negocio.getUbigeo();
                            Log.e("CADENA =>>", "UBIGEO " + cadenaDepartamento + " -- " + cadenaProvincia + " " + cadenaDistrito);
                        }

                        // This id from the response goes into the update body, while both request
                        // paths use the id stored in Environment.
                        idNegocio = negocio.getIdNegocio();
                        etRazonSocial.setText(negocio.getRazonSocial());
                        etNombreComercial.setText(negocio.getNombreComercial());
                        etRuc.setText(negocio.getRuc());
                        etTelefonoFijo.setText(negocio.getTelefonoFijo());
                        etCelular.setText(negocio.getCelular());
                        etEmail.setText(negocio.getCorreoElectronico());
                        etUrl.setText(negocio.getUrl());
                        etDireccion.setText(negocio.getDireccion());
                        etUbigeo.setText(negocio.getUbigeo());
                        // Restrictions are applied only after a successful load. The button
                        // handler checks the role again because an error leaves every field
                        // enabled.
                        prepararVista();
                        llenandoDepartamentos();
                        mainContent0.setVisibility(View.GONE);
                        mainContent1.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e(TAG, "onError: ", anError);
                        mainContent0.setVisibility(View.GONE);
                        mainContent1.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Returns the position whose id equals the trimmed argument. If there is no match it returns
     * 0, so the first item is selected. The caller must not pass null.
     */
    private int getIndexDistrito(String idDistrito) {
        int id_distrito = 0;

        for (int i = 0; i < adapterDistrito.getCount(); i++) {
            if (idDistrito.trim().equals(adapterDistrito.getItem(i).getIdDistrito().toString())) {
                id_distrito = i;
                break;
            }
        }

        return id_distrito;
    }

    private int getIndexProvincia(String idProvincia) {
        int id_provincia = 0;
        for (int i = 0; i < adapterProvincia.getCount(); i++) {
            if (idProvincia.trim().equals(adapterProvincia.getItem(i).getIdProvincia().toString())) {
                id_provincia = i;
                break;
            }
        }
        return id_provincia;
    }

    private int getIndexDepartamento(String idDepartamento) {
        int id_departamento = 0;
        for (int i = 0; i < arrayDepartamento.getCount(); i++) {
            if (idDepartamento.trim().equals(arrayDepartamento.getItem(i).getIdDepartamento().toString())) {
                id_departamento = i;
                break;
            }
        }
        return id_departamento;
    }

    /**
     * Rebuilds the district list each time a province is picked, keeping only districts whose
     * province code equals that province's id. An empty match gives an empty spinner.
     */
    private void llenarSpinnerDistrito(ProvinciaDto provinciaseleccionado) {

        List<DistritoDto> list;
        list = new ArrayList<DistritoDto>();
        for (int i = 0; i < listaDistrito.size(); ++i) {

            if (listaDistrito.get(i).getCodProvincia().equals(provinciaseleccionado.getIdProvincia())) {
                list.add(listaDistrito.get(i));

            }
        }

        adapterDistrito = new ArrayAdapter<DistritoDto>(this, android.R.layout.simple_dropdown_item_1line, list);
        spDistrito.setAdapter(adapterDistrito);

        // The district part of the loaded ubigeo is reapplied on every refill. After the user
        // changes province it usually falls back to index 0.
        if (!Strings.isNullOrEmpty(cadenaDistrito)) {
            spDistrito.setSelection(getIndexDistrito(cadenaDistrito));
        }

    }

    /**
     * Same filtering for provinces, using the department code; selecting an item here in turn
     * refills the districts.
     */
    private void llenarSpinnerProvincia(DepartamentoDto departamentoSeleccionado) {

        List<ProvinciaDto> list;
        list = new ArrayList<ProvinciaDto>();
        for (int i = 0; i < listaProvincia.size(); ++i) {

            if (listaProvincia.get(i).getCodDepartamento().equals(departamentoSeleccionado.getIdDepartamento())) {

                list.add(listaProvincia.get(i));

            }
        }

        adapterProvincia = new ArrayAdapter<ProvinciaDto>(this, android.R.layout.simple_dropdown_item_1line, list);
        spProvincia.setAdapter(adapterProvincia);

        if (!Strings.isNullOrEmpty(cadenaProvincia)) {
            spProvincia.setSelection(getIndexProvincia(cadenaProvincia));
        }

    }

    private void eventosSpinner() {

        spDepartamento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                DepartamentoDto departamentoSeleccionado = (DepartamentoDto) parent.getItemAtPosition(position);
                llenarSpinnerProvincia(departamentoSeleccionado);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spProvincia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                ProvinciaDto proviniciaSeleccionado = (ProvinciaDto) parent.getItemAtPosition(position);
                llenarSpinnerDistrito(proviniciaSeleccionado);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // This is the only place besides loading that writes the ubigeo, so the saved value is
        // always a district id or the server's original.
        spDistrito.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                DistritoDto distritoSeleccionado = (DistritoDto) parent.getItemAtPosition(position);
                UbigeoFilter = distritoSeleccionado.getIdDistrito();
                etUbigeo.setText(UbigeoFilter);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Shows the loading view during the PUT. Besides the business id, the path carries the user id
     * and the device id.
     */
    private void updateNegocio(Negocio negocio) {
        mainContent0.setVisibility(View.VISIBLE);
        mainContent1.setVisibility(View.GONE);

        AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);//setting for response inspection
        AndroidNetworking.put(ApiEndPoint.PUT_NEGOCIO)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("idNegocio", environment.getIdNegocio() + "")
                .addPathParameter("idUsuario", environment.getIdUsuario() + "")
                .addPathParameter("codDispositivo", android_id)
                .addApplicationJsonBody(negocio)
                .setTag("negocio")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(Negocio.class, new ParsedRequestListener<Negocio>() {
                    @Override
                    public void onResponse(Negocio negocio) {

                        Log.i(TAG, "onResponse: " + negocio.toString());
                        // After a successful save, the cached names, address and mobile number in
                        // Environment and the drawer header are updated so other screens see the
                        // new values without reloading.
                        updateDrawerTitle(negocio.getRazonSocial());
                        environment.setNomComercial(negocio.getNombreComercial());
                        environment.setRaison(negocio.getRazonSocial());
                        environment.setAddress(negocio.getDireccion());
                        environment.setGsm(negocio.getCelular());
                        mainContent0.setVisibility(View.GONE);
                        mainContent1.setVisibility(View.VISIBLE);
                        Mensaje.Msg(NegocioActivity.this, "Actualizado...");
                        // Leaves the form once the save succeeds. On error the user stays on the
                        // form with their edits still in place.
                        goHome();
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e(TAG, "onError: ", anError);
                        Mensaje.Msg(NegocioActivity.this, "Error al actualizar...");
                        mainContent0.setVisibility(View.GONE);
                        mainContent1.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Roles "V" and "S" are compared without case. They get every input and the save button
     * disabled, and the button is greyed out.
     */
    private void prepararVista(){

        if(environment.getRol().equalsIgnoreCase("V") || environment.getRol().equalsIgnoreCase("S") ){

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

    @OnClick(R.id.btn_update_negocio)
    public void onViewClicked() {

        Log.e("UPDATE NEGOCIO =>", " " + environment.getRol());

        // Repeats the role check from prepararVista, because the form stays editable if the
        // initial load failed.
        if(environment.getRol().equalsIgnoreCase("V") || environment.getRol().equalsIgnoreCase("S") ){

            Toast.makeText(this, "Tu usuario no tiene los permisos suficientes para modificar estos datos.", Toast.LENGTH_SHORT).show();

        }else {

            // Fields are trimmed and sent even when empty, so a cleared field is saved as an empty
            // string rather than left unchanged.
            String razonSocial = etRazonSocial.getText().toString().trim();
            String nombreComercial = etNombreComercial.getText().toString().trim();
            String ruc = etRuc.getText().toString().trim();
            String telefonoFijo = etTelefonoFijo.getText().toString().trim();
            String celular = etCelular.getText().toString().trim();
            String email = etEmail.getText().toString().trim();
            String url = etUrl.getText().toString().trim();
            String direccion = etDireccion.getText().toString().trim();
            // Holds the server's ubigeo, or the last selected district id if the spinner selection
            // changed it.
            String ubigeo = etUbigeo.getText().toString().trim();

            Negocio negocio = new Negocio();
            negocio.setIdNegocio(idNegocio);
            negocio.setRazonSocial(razonSocial);
            negocio.setNombreComercial(nombreComercial);
            negocio.setRuc(ruc);
            negocio.setTelefonoFijo(telefonoFijo);
            negocio.setCelular(celular);
            negocio.setCorreoElectronico(email);
            negocio.setUrl(url);
            negocio.setDireccion(direccion);
            negocio.setUbigeo(ubigeo);

            updateNegocio(negocio);

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_purchases, menu);
        // The shared purchases menu is reused here, with its search, filter and export actions
        // hidden.
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_filter).setVisible(false);
        menu.findItem(R.id.action_export).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case R.id.action_home:
                goHome();
                return true;
        }
        // Other items return false so the default handling still runs.
        return false;
    }

    /**
     * Replaces the name line in the drawer account header with the given text.
     */
    private void updateDrawerTitle(String title) {
        View view = result.getHeader();
        TextView subName = (TextView) view.findViewById(R.id.material_drawer_account_header_name);
        subName.setText(title);
    }

    private void goHome() {
        Intent in = new Intent(this, HomeActivity.class);
        startActivity(in);
    }


}
