/*
 * Collects and submits the bank account that payment links pay into: document type and number,
 * name or business name, account number, bank, interbank (CCI) number and account holder. The user
 * picks one of three mutually exclusive document checkboxes, which set idTipoDocumento, the input
 * hint and the character limit. For DNI or RUC, the search button asks the presenter to look up
 * the name, and the result comes back through showResponseDni or showResponseRuc. Submitting runs
 * validarDatosEntrada, which builds a CuentaPagoLink for the presenter. On success,
 * showResponseRegistro saves the returned account in Environment and opens HomeActivity.
 * Environment also pre-fills the form when an account already exists.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.cuenta;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.ConsultaDniResponseDto;
import com.talnetec.ticketea.model.ConsultaDocumentoRequest;
import com.talnetec.ticketea.model.ConsultaRucResponse;
import com.talnetec.ticketea.ui.activities.ConfigActivity;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.modelo.Bancos;
import com.talnetec.ticketea.ui.activities.mediosPago.pagoLink.modelo.CuentaPagoLink;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Acts as the MVP view: it sends lookups and registration to the presenter, and the presenter
 * answers through the show* callbacks below.
 */
public class CuentaPagoLinkActivity extends AppCompatActivity implements CuentaPagoLinkMvp.View {
    // view
    @BindView(R.id.btn_back) ImageButton btn_back;
    @BindView(R.id.main_content) LinearLayout main_content;
    @BindView(R.id.cb_dni) CheckBox cbDni;
    @BindView(R.id.cb_otro) CheckBox cbOtroDocument;
    @BindView(R.id.cb_ruc) CheckBox cbRuc;
    @BindView(R.id.et_dni) EditText etDni;
    @BindView(R.id.ib_search_ruc) ImageButton ibSearchRuc;
    @BindView( R.id.imgNombreyApp ) ImageView imgNombreyApp;
    @BindView(R.id.edtNombresyApellidos) EditText edtNombresyApellidos;
    @BindView( R.id.imgNumCuenta) ImageView imgNumCuenta;
    @BindView( R.id.edtNumCuenta) EditText edtNumCuenta;
    @BindView(R.id.spBanco) Spinner spBanco;
    @BindView(R.id.edtNumCuentacci) EditText edtNumCuentacci;
    @BindView(R.id.edtNomTitular) EditText edtNomTitular;

    @BindView(R.id.imgNombreTitular) ImageView imgNombreTitular;
    @BindView(R.id.imgNumCuentaCCI) ImageView imgNumCuentaCCI;
    @BindView(R.id.checkDeclaracion) CheckBox checkDeclaracion;
    @BindView(R.id.checkTerminos) CheckBox checkTerminos;
    @BindView(R.id.imgVerContrato) ImageView imgVerContrato;
    @BindView(R.id.lblVercontrato) TextView lblVercontrato;
    @BindView(R.id.btnValidarInformacion) LinearLayout btnValidarInformacion;

    /**
     * Intent extra key, always sent as true, to both ConfigActivity and HomeActivity.
     */
    public static final String FORM_NEW_TICKETEA = "form_new_ticketea";


    // variables

    private String nomEntidadBancaria;
    private  int  idEntidadBancaria;
    /**
     * Document type chosen on this screen: 1 for DNI, 6 for RUC, 4 for any other document. It
     * stays 0 until a checkbox is checked here, and validarDatosEntrada relies on that to fall
     * back to the saved type.
     */
    private int idTipoDocumento = 0;
    private String urlContrato="https://afiliacion.example/contrato-de-afiliacion/";


    /**
     * Backs the bank spinner. Index 0 is the placeholder entry that validarDatosEntrada rejects.
     */
    private List<Bancos> bancos;
    /**
     * Holds the saved account used to pre-fill the form and to fill idCuenta and idNegocio, and
     * stores the account returned after registration.
     */
    private Environment mEnviroment;

    private GeneralDialog mGeneralDialog;
    private CuentaPagoLinkMvp.Presenter mPresenter;



    /*
 * FILTRO QUE SOLO PERMITE LETRAS Y NÚMEROS EN EL CAMPO DE DOCUMENTO
 * ===========================================================================================
 */
    InputFilter filter =  new InputFilter() {
        // Rejects the whole insertion, not just the bad character. Typing or pasting "12-34"
        // inserts nothing, because '-' fails the pattern and the method returns "".
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            for (int i = start; i < end; i++) {

                if (!Pattern.compile("[ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890]*").matcher(String.valueOf(source.charAt(i))).matches()) {
                    return "";
                }

            }

            // Returning null tells Android to accept the source text unchanged.
            return null;

        }

    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cuenta_pago_link);
        // Must follow setContentView, because binding looks up the annotated views in the layout
        // that was just inflated.
        ButterKnife.bind(this);

        bancos = new ArrayList<>();

        mEnviroment = new Environment(this);
        // The presenter gets this view for its callbacks and shares the same Environment instance.
        mPresenter = new CuentaPagoLinkPresenter(this,mEnviroment);

        // One dialog serves both loading states, the document lookup and the registration; only
        // the message resource differs.
        mGeneralDialog = new GeneralDialog(new ProgressDialog(this), this);

        // Saved data is loaded before the checkbox listeners exist. Checking the saved type here
        // therefore does not run those listeners, so the restored document and name are not
        // cleared. The hint and idTipoDocumento also stay unset until the user changes the type,
        // so llenarDatos sets the character filter and length limit itself.
        llenarDatos();
        llenarListaBancos();
        eventosbotones();
        // Watchers are attached after llenarDatos, so restored values do not change the status
        // icons; an icon changes only when its field is next edited.
        eventoImputs();

    }



    private void eventoImputs() {

        edtNombresyApellidos.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any non-empty name shows the checkmark. Clearing the field switches back to the
                // warning icon.
                if(s.toString().length()>0){
                    imgNombreyApp.setImageResource(R.drawable.checkmark);
                }else{
                    imgNombreyApp.setImageResource(R.drawable.warning);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtNumCuenta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Needs at least 4 characters: "123" shows the warning and "1234" shows the
                // checkmark.
                if(s.toString().length()>3){
                    imgNumCuenta.setImageResource(R.drawable.checkmark);
                }else{
                    imgNumCuenta.setImageResource(R.drawable.warning);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtNumCuentacci.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Needs at least 6 characters; the holder-name watcher below uses the same
                // threshold. "12345" still shows the warning.
                if(s.toString().length()>5){
                    imgNumCuentaCCI.setImageResource(R.drawable.checkmark);
                }else{
                    imgNumCuentaCCI.setImageResource(R.drawable.warning);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtNomTitular.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().length()>5){
                    imgNombreTitular.setImageResource(R.drawable.checkmark);
                }else{
                    imgNombreTitular.setImageResource(R.drawable.warning);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void llenarDatos() {

        // An idCuenta of 0 means no account is saved, so the form stays empty.
        int idCuenta=  mEnviroment.getIdCuenta() ;
        Log.e("ID CUENTA=>"," "+idCuenta);
        int idDocumento = mEnviroment.getIdTipoDocumento();

        if(idCuenta!=0){

            // Saved type 1 restores DNI with 8 characters and 6 restores RUC with 11; any other
            // value is shown as an other document with up to 30 characters.
            if(idDocumento==1){
                cbDni.setChecked(true);
                etDni.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(8)});
            }else if(idDocumento==6){
                cbRuc.setChecked(true);
                etDni.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(11)});
            }else{
                cbOtroDocument.setChecked(true);
                etDni.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(30)});
            }

            // The filters are set first, and setText passes through them. A restored number is
            // therefore held to the same characters and length as typed input.
            etDni.setText(mEnviroment.getNumDocumento());
            edtNombresyApellidos.setText(mEnviroment.getNombre());
            edtNumCuenta.setText(mEnviroment.getCuenta());
            edtNumCuentacci.setText(mEnviroment.getCCI());
            edtNomTitular.setText(mEnviroment.getTitular());


        }


    }

    private void eventosbotones() {
        // The three listeners keep the checkboxes mutually exclusive. Checking one unchecks the
        // others, and an unchecked box runs its else branch, clearing the document and the name.
        // Unchecking a box that was already off does not notify its listener.
        cbDni.setOnCheckedChangeListener(((buttonView, isChecked) -> {

            if (isChecked) {
                idTipoDocumento = 1;
                // Unlike RUC and other document, DNI also clears the number directly, so the field
                // empties even when no other box was checked before.
                etDni.setText("");
                cbRuc.setChecked(false);
                cbOtroDocument.setChecked(false);
                ibSearchRuc.setVisibility(View.VISIBLE);
                // A zero width with weight 4 lets the LinearLayout size the field by weight and
                // leaves room for the visible search button.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                        (
                                0, LinearLayout.LayoutParams.WRAP_CONTENT, 4.0f
                        );
                etDni.setLayoutParams(layoutParams);
                etDni.setHint("DNI");
                etDni.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(8)});
            } else {
                // Also runs when the user unchecks the active box. That leaves no type checked,
                // but idTipoDocumento keeps its last value; validarDatosEntrada catches the
                // unchecked state.
                etDni.setText("");
                edtNombresyApellidos.setText("");

            }
        }));

        cbRuc.setOnCheckedChangeListener(((buttonView, isChecked) -> {

            if (isChecked) {
                idTipoDocumento = 6;
                cbDni.setChecked(false);
                cbOtroDocument.setChecked(false);
                ibSearchRuc.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                        (
                                0, LinearLayout.LayoutParams.WRAP_CONTENT, 4.0f
                        );
                etDni.setLayoutParams(layoutParams);
                etDni.setHint("RUC");
                etDni.setFilters(new InputFilter[]{  filter ,new InputFilter.LengthFilter(11)});


            } else {
                etDni.setText("");
                edtNombresyApellidos.setText("");
            }
        }));

        cbOtroDocument.setOnCheckedChangeListener(((buttonView, isChecked) -> {

            if (isChecked) {
                idTipoDocumento = 4;
                cbDni.setChecked(false);
                cbRuc.setChecked(false);
                // Name lookup exists only for DNI and RUC, so the search button is hidden, and
                // weight 5 gives the field more of the row.
                ibSearchRuc.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                        (
                                0, LinearLayout.LayoutParams.WRAP_CONTENT, 5.0f
                        );
                etDni.setLayoutParams(layoutParams);
                etDni.setHint("Otro Doc.");
                etDni.setFilters(new InputFilter[]{  filter ,new InputFilter.LengthFilter(30)});

            } else {
                etDni.setText("");
                edtNombresyApellidos.setText("");

            }
        }));

        ibSearchRuc.setOnClickListener(v -> {

            hideKeyboard();
            // obtener opcion elegido y dato ingresado
            String documento = etDni.getText().toString().trim();

            // Sends the Done action to the field, as if the user had pressed Done on the keyboard,
            // before the lookup starts.
            etDni.onEditorAction(EditorInfo.IME_ACTION_DONE);
            ConsultaDocumentoRequest request = new ConsultaDocumentoRequest();

            // si escogio dni
            if( cbDni.isChecked()) {
                // The trimmed number must be exactly 8 characters for DNI and 11 for RUC; for
                // example, a 7-digit DNI only shows a message. Only a valid number reaches the
                // presenter.
                if(documento.equals("") || documento.length()!=8)
                {
                    Mensaje.Msg(CuentaPagoLinkActivity.this, "Ingrese un DNI válido");
                    etDni.requestFocus();
                } else {
                    request.setDni(documento);
                    request.setToken("YOUR_API_TOKEN");
                    validarDni(request);
                }
            }

            // si escogio ruc
            else if(cbRuc.isChecked())
            {
                if(documento.equals("") || documento.length()!=11)
                {
                    Mensaje.Msg(CuentaPagoLinkActivity.this, "Ingrese RUC válido");
                    etDni.requestFocus();
                } else {
                    request.setRuc(documento);
                    request.setToken("YOUR_API_TOKEN");
                    validarRuc(request);
                }
            }
            else
            {
                // Reached when no checkbox is checked, since the button is hidden for the
                // other-document type.
                mensajeErrorSnackBar("Selecciona un tipo de documento");
            }
        });

        // Tapping a box clears the error marker that validarDatosEntrada set on it.
        checkTerminos.setOnClickListener(v->{
            checkTerminos.setError(null);
        });
        checkDeclaracion.setOnClickListener(v->{
            checkDeclaracion.setError(null);
        });

        btnValidarInformacion.setOnClickListener( v ->{
            validarDatosEntrada();
        });



        // The label and the icon both open the contract page in whatever app handles ACTION_VIEW
        // for that URI.
        lblVercontrato.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(urlContrato));
            startActivity(intent);


        });


        imgVerContrato.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(urlContrato));
            startActivity(intent);


        });

        btn_back.setOnClickListener(v -> {
            backConfig();
        });


    }

    /**
     * Goes back to the settings screen with the new-form flag set.
     */
    private void backConfig() {

        // Starts the settings screen with the flag set to true; this activity is not finished
        // here.
        Intent intent = new Intent( getApplicationContext(), ConfigActivity.class);
        intent.putExtra(FORM_NEW_TICKETEA , true );
        startActivity( intent );

    }

    private void validarDatosEntrada() {


        // Checks run in a fixed order, and the first failure shows a snackbar and returns: terms,
        // declaration, document type, then each field in the order it appears on the form.
        // setError("") marks the box without message text.
        if(!checkTerminos.isChecked()){
            mensajeErrorSnackBar( "Falta seleccionar: Acepto los terminos y condiciones del contrato" );
            checkTerminos.setError("");
            return;
        }else if(!checkDeclaracion.isChecked()){
            mensajeErrorSnackBar( "Falta seleccionar: Declaro que esta información es fidedigna" );
            checkDeclaracion.setError("");
            return;
        }

        if(!cbDni.isChecked() && !cbRuc.isChecked() && !cbOtroDocument.isChecked() ){

            mensajeErrorSnackBar(  "Selecciona un tipo de documento");
            return;
        }

        String numDocumento = etDni.getText().toString();
        String nombre = edtNombresyApellidos.getText().toString();
        String numCuenta = edtNumCuenta.getText().toString();
        String cci = edtNumCuentacci.getText().toString();
        String titular = edtNomTitular.getText().toString();
        if(Strings.isNullOrEmpty(numDocumento)){
            mensajeErrorSnackBar(  "Falta ingresar su número de documento");
            etDni.requestFocus();
            return;
        }else if(Strings.isNullOrEmpty(nombre)){
            mensajeErrorSnackBar(  "Falta ingresar su nombre o razón social");
            edtNombresyApellidos.requestFocus();
            return;
        }else if(Strings.isNullOrEmpty(numCuenta)){
            mensajeErrorSnackBar(  "Falta ingresar su número de cuenta" );
            edtNumCuenta.requestFocus();
            return;
        }else if(spBanco.getSelectedItemPosition()==0){
            mensajeErrorSnackBar(  "Selecciona un banco");
            spBanco.requestFocus();
            return;
        }else if(Strings.isNullOrEmpty(cci)){
            mensajeErrorSnackBar(  "Falta ingresar su número de cuenta interbancaria (CCI)");
            edtNumCuentacci.requestFocus();
            return;
        }else if(Strings.isNullOrEmpty(titular)){
            mensajeErrorSnackBar(  "Falta ingresar el nombre del titular");
            edtNomTitular.requestFocus();
            return;
        }

        CuentaPagoLink cuenta = new CuentaPagoLink();
        // idCuenta is set only for an already saved account. A new account leaves it at the
        // default, so the request can tell a new account from an update.
        if(mEnviroment.getIdCuenta()!=0){
            cuenta.setIdCuenta(mEnviroment.getIdCuenta());
        }
        // The saved document type is sent only while the user has not chosen a type on this
        // screen. Changing the type on an existing account sends the new choice.
        if(idTipoDocumento==0 && mEnviroment.getIdTipoDocumento()!=0){
            cuenta.idTipoDocumento = mEnviroment.getIdTipoDocumento();
        }else{
            cuenta.idTipoDocumento = idTipoDocumento;
        }
        // The business id always comes from Environment, never from the form.
        cuenta.idNegocio = mEnviroment.getIdNegocio();

        cuenta.numDocumento =  numDocumento;

        cuenta.razonSocial =  nombre;
        // The bank is sent as the display text of the selected Bancos item, not as its numeric id.
        nomEntidadBancaria = spBanco.getSelectedItem() == null ? null : spBanco.getSelectedItem().toString();
        cuenta.banco =  nomEntidadBancaria;
        cuenta.numcuenta =  numCuenta;
        cuenta.cci =  cci;
        cuenta.titular =  titular;


        Log.e("TAG CUENTA=>"," "+ new Gson().toJson(cuenta));
        // metodo para guardar cuenta
        mPresenter.registrarCuentaPagoLink ( cuenta ) ;


    }

    /**
     * Both lookups only pass the request to the presenter. Their results arrive in
     * showResponseRuc, showResponseDni or showErrorResponse.
     */
    private void validarRuc(ConsultaDocumentoRequest request) {
        mPresenter.consultaRuc( request );
    }

    private void validarDni(ConsultaDocumentoRequest request) {

        mPresenter.consultaDni(request);

    }

    private void llenarListaBancos() {

        // The spinner shows the items in insertion order, with the placeholder first at index 0,
        // which validarDatosEntrada checks.
        bancos.add(new Bancos(0,"SELECCIONE UN BANCO"));
        bancos.add(new Bancos(2,"BANCO DE LA NACIÓN"));
        bancos.add(new Bancos(2,"BANCO DE CRÉDITO DEL PERÚ"));
        bancos.add(new Bancos(3,"INTERBANK"));
        bancos.add(new Bancos(3,"CITIBANK DEL PERÚ S.A."));
        bancos.add(new Bancos(3,"SCOTIABANK PERÚ S.A.A."));
        bancos.add(new Bancos(2,"BBVA CONTINENTAL"));
        bancos.add(new Bancos(2,"BANCO DE COMERCIO"));
        bancos.add(new Bancos(2,"BANCO PICHINCHA"));
        bancos.add(new Bancos(2,"BANCO INTERAMERICANO DE FINANZAS"));
        bancos.add(new Bancos(2,"CREDISCOTIA FINANCIERA S.A."));
        bancos.add(new Bancos(4,"BANCO GNB PERU"));
        bancos.add(new Bancos(5,"BANCO SANTANDER PERU"));
        bancos.add(new Bancos(6,"ICBC PERÚ BANK"));
        bancos.add(new Bancos(7,"CMAC TRUJILLO"));
        bancos.add(new Bancos(7,"CMAC AREQUIPA"));
        bancos.add(new Bancos(7,"CMAC SULLANA"));
        bancos.add(new Bancos(7,"CMAC CUSCO"));
        bancos.add(new Bancos(8,"CMAC HUANCAYO"));
        bancos.add(new Bancos(9,"CMAC TACNA"));
        bancos.add(new Bancos(9,"MIBANCO, BANCO DE LA MICROEMPRESA S.A."));
        bancos.add(new Bancos(9,"BANCO FALABELLA PER\u00d9 S.A."));
        bancos.add(new Bancos(9,"BANCO RIPLEY"));
        bancos.add(new Bancos(9,"BANCO AZTECA DEL PERÚ S.A."));
        bancos.add(new Bancos(9,"COMPARTAMOS FINANCIERA S.A."));
        bancos.add(new Bancos(9,"CMAC PIURA"));
        bancos.add(new Bancos(9,"CMAC ICA"));
        bancos.add(new Bancos(9,"CMAC MAYNAS"));

        // The two layouts set how the selected item and the dropdown rows are drawn. Each row
        // shows the text from the item's toString.
        ArrayAdapter<Bancos> arrayAdapter = new ArrayAdapter<Bancos>(CuentaPagoLinkActivity.this, R.layout.item_spinner_selected, bancos);
       arrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spBanco.setAdapter(arrayAdapter);




    }

    public void hideKeyboard() {
        // Check if no view has focus:
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = this.getCurrentFocus();
        // When nothing has focus, a new unattached View is used so that the call still has a view
        // to take a window token from.
        if (view == null) view = new View(this);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @Override
    public void showLoadingConsulta(boolean isLoadingConsulta) {

        // Called with true before a lookup and false after it, showing or hiding the shared dialog
        // with the lookup message.
        mGeneralDialog.showGeneraldialog(isLoadingConsulta, R.string.load_consultandodoc);
    }

    @Override
    public void showResponseDni(ConsultaDniResponseDto dto) {
        // Fills the name field with the looked-up full name. The watcher then switches the name
        // icon to the checkmark when the name is non-empty.
        edtNombresyApellidos.setText(dto.getNombre_completo());
    }

    @Override
    public void showResponseRuc(ConsultaRucResponse response) {

        edtNombresyApellidos.setText(response.getNombreORazonSocial());
    }

    @Override
    public void showErrorResponse(String message) {
        mensajeErrorSnackBar(message);

    }

    @Override
    public void showLoadingRegistro(boolean flag) {

        mGeneralDialog.showGeneraldialog(flag,R.string.registrar_cuenta);
    }

    @Override
    public void showResponseRegistro(CuentaPagoLink responsePago) {
        // A null response does nothing: no message, no save and no navigation.
        if(responsePago!=null ){
            Log.e("RESPONSEPAGO=>"," "+responsePago.getIdCuenta());

            // Stores the values returned by the server rather than the form's, so a later visit
            // pre-fills with what was actually registered.
            mEnviroment.setCuentaPagoLink(responsePago.idCuenta, responsePago.idTipoDocumento, responsePago.numDocumento, responsePago.getRazonSocial(), responsePago.getBanco(), responsePago.getNumcuenta(), responsePago.getCci(), responsePago.getTitular());

            mEnviroment.setPagoLink(2);
            // Opens HomeActivity with the same flag; this activity is not finished, and the toast
            // follows navigation.
            Intent intent = (new Intent(getApplicationContext(), HomeActivity.class ));
            intent.putExtra(FORM_NEW_TICKETEA, true);
            startActivity(intent);
            Toast.makeText(this, "Cuenta registrada correctamente", Toast.LENGTH_SHORT).show();

        }



    }

    @Override
    public void showErrorRegistro(String message) {
        mensajeErrorSnackBar(message);
    }



    private void mensajeErrorSnackBar(String message){

        // Every error and validation message goes through this red, long-duration snackbar,
        // anchored to the main content layout.
        Snackbar snackbar   = Snackbar.make(main_content, message, Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.color_rojo));
        snackbar.show();

    }
}
