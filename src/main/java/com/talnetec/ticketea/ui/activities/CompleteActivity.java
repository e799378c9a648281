/*
 * Collects the remaining business details after sign-up and submits them to the server. onCreate
 * binds the views, prefills the business name and address from shared preferences, creates the two
 * presenters, and fills two cascades of spinners: department, province and district from in-memory
 * ubigeo tables, and segment, family and class from the DTO loaders, plus a separate business-type
 * list. Selections in the department, province, segment and family spinners rebuild the next
 * spinner's adapter, and the chosen names, ids and codes are kept in fields that crearPlan reads.
 * crearPlan validates the form and sends a PUT; a non-null reply is stored in Environment, and
 * then a welcome e-mail request and a basic-plan request start. The presenters answer through the
 * View callbacks at the end of the class, which open HomeActivity or report errors, while back
 * navigation and onIntro stay blocked as long as Environment reports a business id of 0.
 */
package com.talnetec.ticketea.ui.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.EmptyActivity;
import com.talnetec.ticketea.codProdSunat.ClaseDto;
import com.talnetec.ticketea.codProdSunat.FamiliaDto;
import com.talnetec.ticketea.codProdSunat.GiroComercialDto;
import com.talnetec.ticketea.codProdSunat.SegmentoDto;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.sendinblue.SendinBlueMvp;
import com.talnetec.ticketea.sendinblue.SendinBluePresenter;
import com.talnetec.ticketea.ui.activities.planBasico.PlanBasicoMvp;
import com.talnetec.ticketea.ui.activities.planBasico.PlanBasicoPresenter;
import com.talnetec.ticketea.ui.activities.ubigeodigiflow.DepartamentoDto;
import com.talnetec.ticketea.ui.activities.ubigeodigiflow.DistritoDto;
import com.talnetec.ticketea.ui.activities.ubigeodigiflow.ProvinciaDto;
import com.talnetec.ticketea.ui.util.GeneralDialog;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;
import android.content.Intent;
import android.util.Base64;
import android.widget.Toast;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.common.base.Strings;
import com.talnetec.ticketea.model.User;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.sendinblue.ResponseMessageSendinBlueDto;
import com.talnetec.ticketea.sendinblue.modelo.ParametrosDto;
import com.talnetec.ticketea.sendinblue.modelo.ReceptorDto;
import com.talnetec.ticketea.sendinblue.modelo.RemitenteDto;
import com.talnetec.ticketea.sendinblue.modelo.SendinBlueDto;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.planBasico.dominio.PlanBasico;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.util.fox.Mensaje;
import java.util.Calendar;

/**
 * Acts as the view for both the plan presenter and the SendinBlue presenter, so the overridden
 * callbacks at the end of the class are where the asynchronous plan and e-mail requests report
 * back. Everything else is driven by onCreate, the spinner listeners and the two public
 * View-taking handlers, doneActivity and onIntro.
 */
public class CompleteActivity extends EmptyActivity implements PlanBasicoMvp.View, SendinBlueMvp.View {

    private static final String TAG = CompleteActivity.class.getSimpleName();
    /**
     * The seven spinners are injected by ButterKnife.bind in onCreate and are null before that
     * call, so every helper that sets an adapter or a listener on them must run after binding.
     */
    @BindView(R.id.spGiroComercial) Spinner spGiroComercial;
    @BindView(R.id.spSegmento) Spinner spSegmento;
    @BindView(R.id.spFamilia) Spinner spFamilia;
    @BindView(R.id.spClase) Spinner spClase;
    @BindView(R.id.spDepartamento) Spinner spDepartamento;
    @BindView(R.id.spProvincia) Spinner spProvincia;
    @BindView(R.id.spDistrito) Spinner spDistrito;

    /**
     * Form inputs read by crearPlan. Only the address is required there; the cellphone and website
     * are copied into the User exactly as typed, so empty strings are sent when the user leaves
     * them blank.
     */
    @BindView(R.id.edit_address) EditText edit_address;
    @BindView(R.id.edit_cecular) EditText edit_cecular;
    @BindView(R.id.edit_web) EditText edit_web;

    /**
     * Labels that the focus listeners in onCreate recolor to show which of the three inputs is
     * active; each label is tied to exactly one input.
     */
    @BindView(R.id.label_adresse) TextView label_adresse;
    @BindView(R.id.label_cecular) TextView label_cecular;
    @BindView(R.id.label_web) TextView label_web;

    /**
     * Full lists returned by the DTO loaders in llenandoInfoCodigoSunat. The segment and
     * business-type lists back their spinners directly, while the family and class lists are the
     * sources that llenarSpinnerFamilia and llenarSpinnerClase filter on every selection.
     */
    private List<GiroComercialDto> listaGiroComercial;
    private List<SegmentoDto> listaSegmento;
    private List<ClaseDto> listaClase;
    private List<FamiliaDto> listaFamilia;



    /**
     * Helper instances created in onCreate only so that their load methods can be called.
     * llenandoInfoCodigoSunat dereferences all four, so onCreate assigns them before calling it.
     */
    private SegmentoDto segmentoDto;
    private FamiliaDto familiaDto;
    private ClaseDto claseDto;
    private GiroComercialDto giroDto;

    /**
     * Both presenters receive this activity as their view and the shared Environment. mPresentador
     * creates the basic plan after a successful update, and mSendinPresenter sends the
     * registration e-mail; their results come back through the overridden callbacks.
     */
    private PlanBasicoMvp.Presenter mPresentador;
    private SendinBlueMvp.Presenter mSendinPresenter;

    /**
     * Wraps a ProgressDialog created with this activity; showLoadingState forwards its flag and a
     * message resource to it.
     */
    private GeneralDialog mGeneralDialog;
    /**
     * Built from the application context in onCreate. It supplies the user id for the PUT path and
     * receives the business data from the reply. Its business id drives preparandoPlanBasico,
     * onBackPressed and onIntro, so it is the shared state that links those steps.
     */
    Environment environment;
    /**
     * Business type last reported by the spGiroComercial listener. It stays null until that
     * spinner fires its first selection event, and crearPlan refuses to submit while it is null.
     * Its id and codsunat fields become the user's business-type id and product code.
     */
    private  GiroComercialDto itemGiro;
    /**
     * Two alternating containers. crearPlan shows mainContent0 and hides mainContent while the PUT
     * is pending, and onError and showVisible swap them back. Any new path that ends the request
     * has to restore mainContent as well, or the form stays hidden.
     */
    @BindView(R.id.main_content) LinearLayout mainContent;
    @BindView(R.id.main_content0) LinearLayout mainContent0;
    /**
     * Disabled in onCreate, so its text can only come from the prefill in capturarInformacion.
     * When that preference is empty, crearPlan and onIntro both stop at their business-name check,
     * and the user cannot type a name here.
     */
    @BindView(R.id.edit_enterprise) EditText edit_enterprise;
    @BindView(R.id.label_entreprise) TextView label_entreprise;
    /**
     * Panel and button used by eventoInfoCodSunat: the button toggles the panel, and its end-side
     * arrow drawable changes to match the panel's state.
     */
    @BindView(R.id.expandableLayoutCodSunat) View expandableLayoutCodSunat;
    @BindView(R.id.expandableButtonObs) Button expandableButtonObs;

    /**
     * Starts with this literal and is replaced on each class selection by the class id followed by
     * "01". If the chosen family has no classes, no class event fires and the previous value
     * remains.
     */
    private String CodProdSunatFilter = "50182003";

    /**
     * Filled once by llenandoDepartamentos. The province and district lists keep every entry and
     * are filtered by parent code on each selection, so they must be complete before the first
     * selection event is delivered. Each new activity instance starts with empty lists, so a
     * recreation rebuilds them instead of appending twice.
     */
    private ArrayList<DepartamentoDto> listaDepartamento = new ArrayList<>();
    private ArrayList<ProvinciaDto> listaProvincia = new ArrayList<>();
    private ArrayList<DistritoDto> listaDistrito = new ArrayList<>();

    /**
     * Names of the current ubigeo selections, written by the spinner listeners and copied into the
     * User by crearPlan. They start as empty strings, so an untouched cascade sends "" rather than
     * null for these three fields.
     */
    private String departamento = "";
    private String provincia = "";
    private String distrito = "";
    /**
     * Six-character id of the selected district, used as the user's ubigeo. It is null until a
     * district is selected, and it is reset to null when the chosen province has no districts, in
     * which case crearPlan sends a null ubigeo.
     */
    private String UbigeoFilter;
    /**
     * Trade name. crearPlan sends it in the body and, after a successful reply, also passes this
     * same typed value, not a value from the server, as the first argument of environment.setPref.
     */
    @BindView(R.id.edit_comercial) EditText edtComercial;
    /**
     * The order here matters. The layout is inflated before ButterKnife.bind, bind runs before
     * capturarInformacion writes to the bound fields, Environment exists before both presenters
     * take it, and the DTO helpers exist before llenandoInfoCodigoSunat calls their loaders.
     * Adapters are installed before their listeners, which still works because a spinner reports
     * its first position-0 selection during layout, after onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete);
        // Resolves every @BindView id against the layout set just above. From here on the
        // annotated fields are non-null, and each helper below depends on that.
        ButterKnife.bind(this);

        // Runs immediately after binding because it writes into edit_enterprise and edit_address;
        // it reads only shared preferences, not Environment, so it can come before Environment is
        // created.
        capturarInformacion();

        // Created before the presenters because both constructors take it. The application context
        // keeps Environment independent of this activity's lifetime.
        environment=new Environment(getApplicationContext());
        mPresentador =  new PlanBasicoPresenter(this, environment);
        segmentoDto = new SegmentoDto();
        familiaDto = new FamiliaDto();
        claseDto = new ClaseDto();
        giroDto = new GiroComercialDto();
        // The ProgressDialog is built with the activity context, because a dialog window needs an
        // activity to attach to; the application context would not do.
        mGeneralDialog = new GeneralDialog(new ProgressDialog(this), this);
        mSendinPresenter = new SendinBluePresenter(this,environment);

        // The toolbar in the inflated layout becomes the action bar, which requires the layout to
        // be set first.
        Toolbar toolbar = findViewById(R.id.toolbar_acc_comp);
        setSupportActionBar(toolbar);


        // Fills the department, province and district lists and installs the department adapter.
        // Listeners come later in eventosSpinner, so the cascade first runs on the initial layout
        // with all three lists already complete.
        llenandoDepartamentos();
        // Loads the SUNAT segment, family and class lists and the business-type list, and binds
        // the segment and business-type spinners; family and class adapters appear only after a
        // selection.
        llenandoInfoCodigoSunat();
        // Installs the expand and collapse toggle for the SUNAT code panel.
        eventoInfoCodSunat();
        // Attaches the department, province and district listeners that drive the ubigeo cascade.
        eventosSpinner();
        // Attaches the segment, family and class listeners that drive the product-code cascade.
        eventoSpinnerCodSunat();
        // Locks the business name, so the prefilled value is the only one crearPlan can send.
        edit_enterprise.setEnabled(false);

        // Only records the selection; nothing else reacts to the business type until crearPlan
        // reads itemGiro. When the loaded list is non-empty, the initial layout selects position
        // 0, so itemGiro is usually set without any tap.
        spGiroComercial.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because the adapter was built from listaGiroComercial, a list of
                // GiroComercialDto; the object stored is the adapter element itself.
                itemGiro = (GiroComercialDto) parent.getItemAtPosition(position);
                Log.e("ITEM GIRO DE MIERDA=>"," "+itemGiro);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        // Each of the three inputs recolors only its own label: weird_green while it has focus,
        // black once focus leaves. The cellphone and website listeners below repeat the same
        // pattern.
        edit_address.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                label_adresse.setTextColor(getResources().getColor(R.color.weird_green));
            }else{
                label_adresse.setTextColor(getResources().getColor(R.color.black));
            }
        });

        edit_cecular.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                label_cecular.setTextColor(getResources().getColor(R.color.weird_green));
            }else{
                label_cecular.setTextColor(getResources().getColor(R.color.black));
            }
        });

        edit_web.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                label_web.setTextColor(getResources().getColor(R.color.weird_green));
            }else{
                label_web.setTextColor(getResources().getColor(R.color.black));
            }
        });

    }

    /**
     * Toggles the SUNAT code panel. Any visibility other than VISIBLE, including INVISIBLE, counts
     * as closed and opens it. Closing uses GONE rather than INVISIBLE, so the panel gives up its
     * space and the fields below move up.
     */
    private void eventoInfoCodSunat() {

        expandableButtonObs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(expandableLayoutCodSunat.getVisibility() == View.VISIBLE){
                    expandableLayoutCodSunat.setVisibility(View.GONE);
                    // All slots but the end one are passed as 0, so only a right-side arrow is
                    // shown: pointing down while the panel is closed, and up while it is open (set
                    // in the else branch).
                    expandableButtonObs.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.arrow_drawble_black, 0);
                } else {
                    expandableLayoutCodSunat.setVisibility(View.VISIBLE);
                    expandableButtonObs.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.arrow_drawble_black_up, 0);
                }
            }
        });
    }



    /**
     * Wires the ubigeo cascade. A department pick refills the provinces, a province pick refills
     * the districts, and a district pick sets the final id. A non-empty new adapter makes the
     * spinner select position 0 and fire its listener on the next layout, so one department choice
     * ripples down. For example, AMAZONAS leads to province CHACHAPOYAS and then district
     * CHACHAPOYAS, with ubigeo 010101.
     */
    private void eventosSpinner() {
        spDepartamento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition returns the adapter element, a DepartamentoDto from
                // listaDepartamento, so the cast matches the adapter set in llenandoDepartamentos.
                DepartamentoDto item = (DepartamentoDto) parent.getItemAtPosition(position);
                // Only the name is kept for the User; the department id serves solely as the
                // filter key for the provinces.
                departamento = item.getNomDepartamento();
                // Installs a fresh province adapter. Its first entry is then auto-selected, which
                // continues the cascade into the districts without any further tap.
                llenarSpinnerProvincia(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spProvincia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the filtered adapter, so it always belongs to the department
                // that was last chosen.
                ProvinciaDto item = (ProvinciaDto) parent.getItemAtPosition(position);
                // Overwrites the province name. The district name and the ubigeo are refreshed by
                // the llenarSpinnerDistrito call that follows, either by the next district event
                // or by its empty-list reset.
                provincia = item.getNomProvincia();
                llenarSpinnerDistrito(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spDistrito.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Districts in the adapter are already limited to the current province, so the
                // name and id recorded here stay consistent with the province and department
                // fields.
                DistritoDto item = (DistritoDto) parent.getItemAtPosition(position);
                distrito = item.getNomDistrito();
                // When a province has no districts, no district is selected, and
                // llenarSpinnerDistrito clears this id and the district name.
                UbigeoFilter = item.getIdDistrito();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }



    // Fills the district spinner with the districts of the selected province
    private void llenarSpinnerDistrito(ProvinciaDto item) {
        // Linear scan over all district rows, keeping those whose province code equals the
        // selected province id with case-sensitive equals. Matches keep the table's insertion
        // order, so the first one becomes the default selection. CHACHAPOYAS (0101) keeps 21 rows,
        // from 010101 to 010121.
        List<DistritoDto> listaDistForSpinner = new ArrayList<>();
        for (int i = 0; i < listaDistrito.size(); i++){
            if(listaDistrito.get(i).getCodProvincia().equals(item.getIdProvincia())){
                listaDistForSpinner.add(listaDistrito.get(i));
            }
        }
        // An empty adapter selects nothing, so the district listener does not run and the previous
        // province's district would otherwise survive. Clearing both values here keeps crearPlan
        // from sending a district that lies outside the chosen province.
        if (listaDistForSpinner.isEmpty()) {
            distrito = "";
            UbigeoFilter = null;
        }
        // A new adapter replaces the old one on every call instead of being edited in place. The
        // closed spinner row and the dropdown rows use different layouts.
        ArrayAdapter<DistritoDto> adapter = new ArrayAdapter<DistritoDto>(this,R.layout.item_spinner_selected,listaDistForSpinner);
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spDistrito.setAdapter(adapter);
    }

    // Fills the province spinner with the provinces of the selected department
    private void llenarSpinnerProvincia(DepartamentoDto item) {
        // Same scan as for districts, keyed on the department code over all 195 province rows.
        // AMAZONAS (01) keeps 7, LIMA (15) keeps 10, and CALLAO (07) keeps only 0701. Every
        // department id has at least one province, so this adapter is never empty and the district
        // step always follows.
        List<ProvinciaDto> listaProvForSpinner = new ArrayList<>();
        for (int i = 0; i < listaProvincia.size(); i++){
            if(listaProvincia.get(i).getCodDepartamento().equals(item.getIdDepartamento())){
                listaProvForSpinner.add(listaProvincia.get(i));
            }
        }
        ArrayAdapter<ProvinciaDto> adapter = new ArrayAdapter<ProvinciaDto>(this,R.layout.item_spinner_selected,listaProvForSpinner);
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spProvincia.setAdapter(adapter);



    }


    // Fills the department, province and district lists with the Peruvian ubigeo data
    // and binds the department spinner.
    private void llenandoDepartamentos() {
        // Department ids are two-character strings with a leading zero. Provinces refer to them by
        // the same string and the filter compares strings, so "01" must stay "01"; written as "1",
        // it would match nothing.
        listaDepartamento.add(new DepartamentoDto("01", "AMAZONAS"));
        listaDepartamento.add(new DepartamentoDto("02", "ANCASH"));
        listaDepartamento.add(new DepartamentoDto("03", "APURIMAC"));
        listaDepartamento.add(new DepartamentoDto("04", "AREQUIPA"));
        listaDepartamento.add(new DepartamentoDto("05", "AYACUCHO"));
        listaDepartamento.add(new DepartamentoDto("06", "CAJAMARCA"));
        listaDepartamento.add(new DepartamentoDto("07", "CALLAO"));
        listaDepartamento.add(new DepartamentoDto("08", "CUSCO"));
        listaDepartamento.add(new DepartamentoDto("09", "HUANCAVELICA"));
        listaDepartamento.add(new DepartamentoDto("10", "HUANUCO"));
        listaDepartamento.add(new DepartamentoDto("11", "ICA"));
        listaDepartamento.add(new DepartamentoDto("12", "JUNIN"));
        listaDepartamento.add(new DepartamentoDto("13", "LA LIBERTAD"));
        listaDepartamento.add(new DepartamentoDto("14", "LAMBAYEQUE"));
        listaDepartamento.add(new DepartamentoDto("15", "LIMA"));
        listaDepartamento.add(new DepartamentoDto("16", "LORETO"));
        listaDepartamento.add(new DepartamentoDto("17", "MADRE DE DIOS"));
        listaDepartamento.add(new DepartamentoDto("18", "MOQUEGUA"));
        listaDepartamento.add(new DepartamentoDto("19", "PASCO"));
        listaDepartamento.add(new DepartamentoDto("20", "PIURA"));
        listaDepartamento.add(new DepartamentoDto("21", "PUNO"));
        listaDepartamento.add(new DepartamentoDto("22", "SAN MARTIN"));
        listaDepartamento.add(new DepartamentoDto("23", "TACNA"));
        listaDepartamento.add(new DepartamentoDto("24", "TUMBES"));
        listaDepartamento.add(new DepartamentoDto("25", "UCAYALI"));
        // Serializes the whole department list with Gson only to write it to the log at error
        // level; the JSON is not used elsewhere.
        Log.e("CompleteActivity=>", " " + new Gson().toJson(listaDepartamento));

        // The department adapter is installed before the province and district rows below are
        // added. This ordering works because the selection event that reads those rows is
        // delivered on layout, after onCreate has finished filling them.
        ArrayAdapter<DepartamentoDto> adapter = new ArrayAdapter<DepartamentoDto>(this, R.layout.item_spinner_selected, listaDepartamento);
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spDepartamento.setAdapter(adapter);

        // Each province row has a four-character id, the department code followed by a two-digit
        // sequence, a display name, and last the department code again. When adding rows, the id
        // prefix and that last value must agree, because only the department code is compared.
        listaProvincia.add(new ProvinciaDto("0101", "CHACHAPOYAS", "01"));
        listaProvincia.add(new ProvinciaDto("0102", "BAGUA", "01"));
        listaProvincia.add(new ProvinciaDto("0103", "BONGARA", "01"));
        listaProvincia.add(new ProvinciaDto("0104", "CONDORCANQUI", "01"));
        listaProvincia.add(new ProvinciaDto("0105", "LUYA", "01"));
        listaProvincia.add(new ProvinciaDto("0106", "RODRÍGUEZ DE MENDOZA", "01"));
        listaProvincia.add(new ProvinciaDto("0107", "UTCUBAMBA", "01"));
        //ANCASH - 02
        listaProvincia.add(new ProvinciaDto("0201", "HUARAZ", "02"));
        // ANCASH has 20 provinces, 0201 to 0220, the longest run in this table. They reach the
        // spinner in the order written here, so HUARAZ is its default.
        listaProvincia.add(new ProvinciaDto("0202", "AIJA", "02"));
        listaProvincia.add(new ProvinciaDto("0203", "ANTONIO RAYMONDI", "02"));
        listaProvincia.add(new ProvinciaDto("0204", "ASUNCIÓN", "02"));
        listaProvincia.add(new ProvinciaDto("0205", "BOLOGNESI", "02"));
        listaProvincia.add(new ProvinciaDto("0206", "CARHUAZ", "02"));
        listaProvincia.add(new ProvinciaDto("0207", "CARLOS F. FITZCARRALD", "02"));
        listaProvincia.add(new ProvinciaDto("0208", "CASMA", "02"));
        listaProvincia.add(new ProvinciaDto("0209", "CORONGO", "02"));
        listaProvincia.add(new ProvinciaDto("0210", "HUARI", "02"));
        listaProvincia.add(new ProvinciaDto("0211", "HUARMEY", "02"));
        listaProvincia.add(new ProvinciaDto("0212", "HUAYLAS", "02"));
        listaProvincia.add(new ProvinciaDto("0213", "MARISCAL LUZURIAGA", "02"));
        listaProvincia.add(new ProvinciaDto("0214", "OCROS", "02"));
        listaProvincia.add(new ProvinciaDto("0215", "PALLASCA", "02"));
        listaProvincia.add(new ProvinciaDto("0216", "POMABAMBA", "02"));
        listaProvincia.add(new ProvinciaDto("0217", "RECUAY", "02"));
        listaProvincia.add(new ProvinciaDto("0218", "SANTA", "02"));
        listaProvincia.add(new ProvinciaDto("0219", "SIHUAS", "02"));
        listaProvincia.add(new ProvinciaDto("0220", "YUNGAY", "02"));
        //APURIMAC - 03
        listaProvincia.add(new ProvinciaDto("0301", "ABANCAY", "03"));
        listaProvincia.add(new ProvinciaDto("0302", "ANDAHUAYLAS", "03"));
        listaProvincia.add(new ProvinciaDto("0303", "ANTABAMBA", "03"));
        listaProvincia.add(new ProvinciaDto("0304", "AYMARAES", "03"));
        listaProvincia.add(new ProvinciaDto("0305", "COTABAMBAS", "03"));
        listaProvincia.add(new ProvinciaDto("0306", "CHINCHEROS", "03"));
        listaProvincia.add(new ProvinciaDto("0307", "GRAU", "03"));
        //AREQUIPA - 04
        listaProvincia.add(new ProvinciaDto("0401", "AREQUIPA", "04"));
        listaProvincia.add(new ProvinciaDto("0402", "CAMANA", "04"));
        listaProvincia.add(new ProvinciaDto("0403", "CARAVELI", "04"));
        listaProvincia.add(new ProvinciaDto("0404", "CASTILLA", "04"));
        listaProvincia.add(new ProvinciaDto("0405", "CAYLLOMA", "04"));
        listaProvincia.add(new ProvinciaDto("0406", "CONDESUYOS", "04"));
        listaProvincia.add(new ProvinciaDto("0407", "ISLAY", "04"));
        listaProvincia.add(new ProvinciaDto("0408", "LA UNION", "04"));
        //AYACUCHO - 05
        listaProvincia.add(new ProvinciaDto("0501", "HUAMANGA", "05"));
        listaProvincia.add(new ProvinciaDto("0502", "CANGALLO", "05"));
        listaProvincia.add(new ProvinciaDto("0503", "HUANCA SANCOS", "05"));
        listaProvincia.add(new ProvinciaDto("0504", "HUANTA", "05"));
        listaProvincia.add(new ProvinciaDto("0505", "LA MAR", "05"));
        listaProvincia.add(new ProvinciaDto("0506", "LUCANAS", "05"));
        listaProvincia.add(new ProvinciaDto("0507", "PARINACOCHAS", "05"));
        listaProvincia.add(new ProvinciaDto("0508", "PAUCAR DEL SARA SARA", "05"));
        listaProvincia.add(new ProvinciaDto("0509", "SUCRE", "05"));
        listaProvincia.add(new ProvinciaDto("0510", "VICTOR FAJARDO", "05"));
        listaProvincia.add(new ProvinciaDto("0511", "VILCAS HUAMAN", "05"));
        //CAJAMARCA - 06
        listaProvincia.add(new ProvinciaDto("0601", "CAJAMARCA", "06"));
        listaProvincia.add(new ProvinciaDto("0602", "CAJABAMBA", "06"));
        listaProvincia.add(new ProvinciaDto("0603", "CELENDIN", "06"));
        listaProvincia.add(new ProvinciaDto("0604", "CHOTA", "06"));
        listaProvincia.add(new ProvinciaDto("0605", "CONTUMAZA", "06"));
        listaProvincia.add(new ProvinciaDto("0606", "CUTERVO", "06"));
        listaProvincia.add(new ProvinciaDto("0607", "HUALGAYOC", "06"));
        listaProvincia.add(new ProvinciaDto("0608", "JAEN", "06"));
        listaProvincia.add(new ProvinciaDto("0609", "SAN IGNACIO", "06"));
        listaProvincia.add(new ProvinciaDto("0610", "SAN MARCOS", "06"));
        listaProvincia.add(new ProvinciaDto("0611", "SAN MIGUEL", "06"));
        listaProvincia.add(new ProvinciaDto("0612", "SAN PABLO", "06"));
        listaProvincia.add(new ProvinciaDto("0613", "SANTA CRUZ", "06"));
        //CALLAO - 07
        listaProvincia.add(new ProvinciaDto("0701", "CALLAO", "07"));
        //CUSCO - 08
        listaProvincia.add(new ProvinciaDto("0801", "CUSCO", "08"));
        listaProvincia.add(new ProvinciaDto("0802", "ACOMAYO", "08"));
        listaProvincia.add(new ProvinciaDto("0803", "ANTA", "08"));
        listaProvincia.add(new ProvinciaDto("0804", "CALCA", "08"));
        listaProvincia.add(new ProvinciaDto("0805", "CANAS", "08"));
        listaProvincia.add(new ProvinciaDto("0806", "CANCHIS", "08"));
        listaProvincia.add(new ProvinciaDto("0807", "CHUMBIVILCAS", "08"));
        listaProvincia.add(new ProvinciaDto("0808", "ESPINAR", "08"));
        listaProvincia.add(new ProvinciaDto("0809", "LA CONVENCION", "08"));
        listaProvincia.add(new ProvinciaDto("0810", "PARURO", "08"));
        listaProvincia.add(new ProvinciaDto("0811", "PAUCARTAMBO", "08"));
        listaProvincia.add(new ProvinciaDto("0812", "QUISPICANCHI", "08"));
        listaProvincia.add(new ProvinciaDto("0813", "URUBAMBA", "08"));
        //HUANCAVELICA - 09
        listaProvincia.add(new ProvinciaDto("0901", "HUANCAVELICA", "09"));
        listaProvincia.add(new ProvinciaDto("0902", "ACOBAMBA", "09"));
        listaProvincia.add(new ProvinciaDto("0903", "ANGARAES", "09"));
        listaProvincia.add(new ProvinciaDto("0904", "CASTROVIRREYNA", "09"));
        listaProvincia.add(new ProvinciaDto("0905", "CHURCAMPA", "09"));
        listaProvincia.add(new ProvinciaDto("0906", "HUAYTARA", "09"));
        listaProvincia.add(new ProvinciaDto("0907", "TAYACAJA", "09"));
        //HUANUCO - 10
        listaProvincia.add(new ProvinciaDto("1001", "HUANUCO", "10"));
        listaProvincia.add(new ProvinciaDto("1002", "AMBO", "10"));
        listaProvincia.add(new ProvinciaDto("1003", "DOS DE MAYO", "10"));
        listaProvincia.add(new ProvinciaDto("1004", "HUACAYBAMBA", "10"));
        listaProvincia.add(new ProvinciaDto("1005", "HUAMALIES", "10"));
        listaProvincia.add(new ProvinciaDto("1006", "LEONCIO PRADO", "10"));
        listaProvincia.add(new ProvinciaDto("1007", "MARAÑON", "10"));
        listaProvincia.add(new ProvinciaDto("1008", "PACHITEA", "10"));
        listaProvincia.add(new ProvinciaDto("1009", "PUERTO INCA", "10"));
        listaProvincia.add(new ProvinciaDto("1010", "LAURICOCHA", "10"));
        listaProvincia.add(new ProvinciaDto("1011", "YAROWILCA", "10"));
        //ICA - 11
        listaProvincia.add(new ProvinciaDto("1101", "ICA", "11"));
        listaProvincia.add(new ProvinciaDto("1102", "CHINCHA", "11"));
        listaProvincia.add(new ProvinciaDto("1103", "NAZCA", "11"));
        listaProvincia.add(new ProvinciaDto("1104", "PALPA", "11"));
        listaProvincia.add(new ProvinciaDto("1105", "PISCO", "11"));
        //JUNIN - 12
        listaProvincia.add(new ProvinciaDto("1201", "HUANCAYO", "12"));
        listaProvincia.add(new ProvinciaDto("1202", "CONCEPCION", "12"));
        listaProvincia.add(new ProvinciaDto("1203", "CHANCHAMAYO", "12"));
        listaProvincia.add(new ProvinciaDto("1204", "JAUJA", "12"));
        listaProvincia.add(new ProvinciaDto("1205", "JUNIN", "12"));
        listaProvincia.add(new ProvinciaDto("1206", "SATIPO", "12"));
        listaProvincia.add(new ProvinciaDto("1207", "TARMA", "12"));
        listaProvincia.add(new ProvinciaDto("1208", "YAULI", "12"));
        listaProvincia.add(new ProvinciaDto("1209", "CHUPACA", "12"));
        //LA LIBERTAD - 13
        listaProvincia.add(new ProvinciaDto("1301", "TRUJILLO", "13"));
        listaProvincia.add(new ProvinciaDto("1302", "ASCOPE", "13"));
        listaProvincia.add(new ProvinciaDto("1303", "BOLIVAR", "13"));
        listaProvincia.add(new ProvinciaDto("1304", "CHEPEN", "13"));
        listaProvincia.add(new ProvinciaDto("1305", "JULCAN", "13"));
        listaProvincia.add(new ProvinciaDto("1306", "OTUZCO", "13"));
        listaProvincia.add(new ProvinciaDto("1307", "PACASMAYO", "13"));
        listaProvincia.add(new ProvinciaDto("1308", "PATAZ", "13"));
        listaProvincia.add(new ProvinciaDto("1309", "SANCHEZ CARRION", "13"));
        listaProvincia.add(new ProvinciaDto("1310", "SANTIAGO DE CHUCO", "13"));
        listaProvincia.add(new ProvinciaDto("1311", "GRAN CHIMU", "13"));
        listaProvincia.add(new ProvinciaDto("1312", "VIRU", "13"));
        //LAMBAYEQUE - 14
        listaProvincia.add(new ProvinciaDto("1401", "CHICLAYO", "14"));
        listaProvincia.add(new ProvinciaDto("1402", "FERREÑAFE", "14"));
        listaProvincia.add(new ProvinciaDto("1403", "LAMBAYEQUE", "14"));
        //LIMA - 15
        listaProvincia.add(new ProvinciaDto("1501", "LIMA", "15"));
        // LIMA (15) yields 10 provinces, 1501 to 1510. The first, LIMA (1501), becomes the default
        // and brings in the largest district list, 43 rows.
        listaProvincia.add(new ProvinciaDto("1502", "BARRANCA", "15"));
        listaProvincia.add(new ProvinciaDto("1503", "CAJATAMBO", "15"));
        listaProvincia.add(new ProvinciaDto("1504", "CANTA", "15"));
        listaProvincia.add(new ProvinciaDto("1505", "CAÑETE", "15"));
        listaProvincia.add(new ProvinciaDto("1506", "HUARAL", "15"));
        listaProvincia.add(new ProvinciaDto("1507", "HUAROCHIRI", "15"));
        listaProvincia.add(new ProvinciaDto("1508", "HUAURA", "15"));
        listaProvincia.add(new ProvinciaDto("1509", "OYON", "15"));
        listaProvincia.add(new ProvinciaDto("1510", "YAUYOS", "15"));
        //LORETO  - 16
        listaProvincia.add(new ProvinciaDto("1601", "MAYNAS", "16"));
        listaProvincia.add(new ProvinciaDto("1602", "ALTO AMAZONAS", "16"));
        listaProvincia.add(new ProvinciaDto("1603", "LORETO", "16"));
        listaProvincia.add(new ProvinciaDto("1604", "MARISCAL RAMON CASTILLA", "16"));
        listaProvincia.add(new ProvinciaDto("1605", "REQUENA", "16"));
        listaProvincia.add(new ProvinciaDto("1606", "UCAYALI", "16"));
        listaProvincia.add(new ProvinciaDto("1607", "DATEM DEL MARAÑON", "16"));
        //MADRE DE DIOS - 17
        listaProvincia.add(new ProvinciaDto("1701", "TAMBOPATA", "17"));
        listaProvincia.add(new ProvinciaDto("1702", "MANU", "17"));
        listaProvincia.add(new ProvinciaDto("1703", "TAHUAMANU", "17"));
        //MOQUEGUA - 18
        listaProvincia.add(new ProvinciaDto("1801", "MARISCAL NIETO", "18"));
        listaProvincia.add(new ProvinciaDto("1802", "GENERAL SANCHEZ CERRO", "18"));
        listaProvincia.add(new ProvinciaDto("1803", "ILO", "18"));
        //PASCO - 19
        listaProvincia.add(new ProvinciaDto("1901", "PASCO", "19"));
        listaProvincia.add(new ProvinciaDto("1902", "DANIEL ALCIDES CARRION", "19"));
        listaProvincia.add(new ProvinciaDto("1903", "OXAPAMPA", "19"));
        //PIURA - 20
        listaProvincia.add(new ProvinciaDto("2001", "PIURA", "20"));
        listaProvincia.add(new ProvinciaDto("2002", "AYABACA", "20"));
        listaProvincia.add(new ProvinciaDto("2003", "HUANCABAMBA", "20"));
        listaProvincia.add(new ProvinciaDto("2004", "MORROPON", "20"));
        listaProvincia.add(new ProvinciaDto("2005", "PAITA", "20"));
        listaProvincia.add(new ProvinciaDto("2006", "SULLANA", "20"));
        listaProvincia.add(new ProvinciaDto("2007", "TALARA", "20"));
        listaProvincia.add(new ProvinciaDto("2008", "SECHURA", "20"));
        //PUNO - 21
        listaProvincia.add(new ProvinciaDto("2101", "PUNO", "21"));
        listaProvincia.add(new ProvinciaDto("2102", "AZANGARO", "21"));
        listaProvincia.add(new ProvinciaDto("2103", "CARABAYA", "21"));
        listaProvincia.add(new ProvinciaDto("2104", "CHUCUITO", "21"));
        listaProvincia.add(new ProvinciaDto("2105", "EL COLLAO", "21"));
        listaProvincia.add(new ProvinciaDto("2106", "HUANCANE", "21"));
        listaProvincia.add(new ProvinciaDto("2107", "LAMPA", "21"));
        listaProvincia.add(new ProvinciaDto("2108", "MELGAR", "21"));
        listaProvincia.add(new ProvinciaDto("2109", "MOHO", "21"));
        listaProvincia.add(new ProvinciaDto("2110", "SAN ANTONIO DE PUTINA", "21"));
        listaProvincia.add(new ProvinciaDto("2111", "SAN ROMAN", "21"));
        listaProvincia.add(new ProvinciaDto("2112", "SANDIA", "21"));
        listaProvincia.add(new ProvinciaDto("2113", "YUNGUYO", "21"));
        //SAN MARTIN - 22
        listaProvincia.add(new ProvinciaDto("2201", "MOYOBAMBA", "22"));
        // Departments 22 to 25 have provinces here, but listaDistrito holds no rows for any of
        // them, so choosing, for example, SAN MARTIN and then MOYOBAMBA (2201) takes the
        // empty-list branch and leaves the ubigeo null.
        listaProvincia.add(new ProvinciaDto("2202", "BELLAVISTA", "22"));
        listaProvincia.add(new ProvinciaDto("2203", "EL DORADO", "22"));
        listaProvincia.add(new ProvinciaDto("2204", "HUALLAGA", "22"));
        listaProvincia.add(new ProvinciaDto("2205", "LAMAS", "22"));
        listaProvincia.add(new ProvinciaDto("2206", "MARISCAL CACERES", "22"));
        listaProvincia.add(new ProvinciaDto("2207", "PICOTA", "22"));
        listaProvincia.add(new ProvinciaDto("2208", "RIOJA", "22"));
        listaProvincia.add(new ProvinciaDto("2209", "SAN MARTIN", "22"));
        listaProvincia.add(new ProvinciaDto("2210", "TOCACHE", "22"));
        //TACNA - 23
        listaProvincia.add(new ProvinciaDto("2301", "TACNA", "23"));
        listaProvincia.add(new ProvinciaDto("2302", "CANDARAVE", "23"));
        listaProvincia.add(new ProvinciaDto("2303", "JORGE BASADRE", "23"));
        listaProvincia.add(new ProvinciaDto("2304", "TARATA", "23"));
        //TUMBES - 24
        listaProvincia.add(new ProvinciaDto("2401", "TUMBES", "24"));
        listaProvincia.add(new ProvinciaDto("2402", "CONTRALMIRANTE VILLAR", "24"));
        listaProvincia.add(new ProvinciaDto("2403", "ZARUMILLA", "24"));
        //UCAYALI - 25
        listaProvincia.add(new ProvinciaDto("2501", "CORONEL PORTILLO", "25"));
        // The table ends with UCAYALI (25). Provinces of every department from 01 to 25 are
        // present, which the province filter needs in order to return a non-empty list for each
        // department.
        listaProvincia.add(new ProvinciaDto("2502", "ATALAYA", "25"));
        listaProvincia.add(new ProvinciaDto("2503", "PADRE ABAD", "25"));
        listaProvincia.add(new ProvinciaDto("2504", "PURUS", "25"));
        // Logs the complete province list as JSON; Gson walks all 195 rows on each screen start.
        Log.e("CompleteActivity=>", " " + new Gson().toJson(listaProvincia));

        // District ids are six characters: the province id followed by a two-digit sequence. The
        // last string repeats the province id, and that is what the district filter matches. Names
        // are never compared, only shown, so they can repeat freely across provinces.
        listaDistrito.add(new DistritoDto("010101", "CHACHAPOYAS", "0101"));
        listaDistrito.add(new DistritoDto("010102", "ASUNCIÓN", "0101"));
        listaDistrito.add(new DistritoDto("010103", "BALSAS", "0101"));
        listaDistrito.add(new DistritoDto("010104", "CHETO", "0101"));
        listaDistrito.add(new DistritoDto("010105", "CHILIQUIN", "0101"));
        listaDistrito.add(new DistritoDto("010106", "CHUQUIBAMBA", "0101"));
        listaDistrito.add(new DistritoDto("010107", "GRANADA", "0101"));
        listaDistrito.add(new DistritoDto("010108", "HUANCAS", "0101"));
        listaDistrito.add(new DistritoDto("010109", "LA JALCA", "0101"));
        listaDistrito.add(new DistritoDto("010110", "LEIMEBAMBA", "0101"));
        listaDistrito.add(new DistritoDto("010111", "LEVANTO", "0101"));
        listaDistrito.add(new DistritoDto("010112", "MAGDALENA", "0101"));
        listaDistrito.add(new DistritoDto("010113", "MARISCAL CASTILLA", "0101"));
        listaDistrito.add(new DistritoDto("010114", "MOLINOPAMPA", "0101"));
        listaDistrito.add(new DistritoDto("010115", "MONTEVIDEO", "0101"));
        listaDistrito.add(new DistritoDto("010116", "OLLEROS", "0101"));
        listaDistrito.add(new DistritoDto("010117", "QUINJALCA", "0101"));
        listaDistrito.add(new DistritoDto("010118", "SAN FRANCISCO DE DAG", "0101"));
        listaDistrito.add(new DistritoDto("010119", "SAN ISIDRO DE MAINO", "0101"));
        listaDistrito.add(new DistritoDto("010120", "SOLOCO", "0101"));
        listaDistrito.add(new DistritoDto("010121", "SONCHE", "0101"));
        //BAGUA - 0102
        listaDistrito.add(new DistritoDto("010201", "LA PECA", "0102"));
        // BAGUA (0102) gives 5 districts, and LA PECA, the row above, is its default selection.
        listaDistrito.add(new DistritoDto("010202", "ARAMANGO", "0102"));
        listaDistrito.add(new DistritoDto("010203", "COPALLIN", "0102"));
        listaDistrito.add(new DistritoDto("010204", "EL PARCO", "0102"));
        listaDistrito.add(new DistritoDto("010205", "IMAZA", "0102"));
        //BONGARA - 0103
        listaDistrito.add(new DistritoDto("010301", "JUMBILLA", "0103"));
        listaDistrito.add(new DistritoDto("010302", "CHISQUILLA", "0103"));
        listaDistrito.add(new DistritoDto("010303", "CHURUJA", "0103"));
        listaDistrito.add(new DistritoDto("010304", "COROSHA", "0103"));
        listaDistrito.add(new DistritoDto("010305", "CUISPES", "0103"));
        listaDistrito.add(new DistritoDto("010306", "FLORIDA", "0103"));
        listaDistrito.add(new DistritoDto("010307", "JAZAN", "0103"));
        listaDistrito.add(new DistritoDto("010308", "RECTA", "0103"));
        listaDistrito.add(new DistritoDto("010309", "SAN CARLOS", "0103"));
        listaDistrito.add(new DistritoDto("010310", "SHIPASBAMBA", "0103"));
        listaDistrito.add(new DistritoDto("010311", "VALERA", "0103"));
        listaDistrito.add(new DistritoDto("010312", "YAMBRASBAMBA", "0103"));
        //CONDORCANQUI - 0104
        listaDistrito.add(new DistritoDto("010401", "NIEVA", "0104"));
        listaDistrito.add(new DistritoDto("010402", "EL CENEPA", "0104"));
        listaDistrito.add(new DistritoDto("010403", "RIO SANTIAGO", "0104"));
        //LUYA - 0105
        listaDistrito.add(new DistritoDto("010501", "LAMUD", "0105"));
        listaDistrito.add(new DistritoDto("010502", "CAMPORREDONDO", "0105"));
        listaDistrito.add(new DistritoDto("010503", "COCABAMBA", "0105"));
        listaDistrito.add(new DistritoDto("010504", "COLCAMAR", "0105"));
        listaDistrito.add(new DistritoDto("010505", "CONILA", "0105"));
        listaDistrito.add(new DistritoDto("010506", "INGUILPATA", "0105"));
        listaDistrito.add(new DistritoDto("010507", "LONGUITA", "0105"));
        listaDistrito.add(new DistritoDto("010508", "LONYA CHICO", "0105"));
        listaDistrito.add(new DistritoDto("010509", "LUYA", "0105"));
        listaDistrito.add(new DistritoDto("010510", "LUYA VIEJO", "0105"));
        listaDistrito.add(new DistritoDto("010511", "MARIA", "0105"));
        listaDistrito.add(new DistritoDto("010512", "OCALLI", "0105"));
        listaDistrito.add(new DistritoDto("010513", "OCUMAL", "0105"));
        listaDistrito.add(new DistritoDto("010514", "PISUQUIA", "0105"));
        listaDistrito.add(new DistritoDto("010515", "PROVIDENCIA", "0105"));
        listaDistrito.add(new DistritoDto("010516", "SAN CRISTOBAL", "0105"));
        listaDistrito.add(new DistritoDto("010517", "SAN FRANCISCO DEL YE", "0105"));
        listaDistrito.add(new DistritoDto("010518", "SAN JERONIMO", "0105"));
        listaDistrito.add(new DistritoDto("010519", "SAN JUAN DE LOPECANC", "0105"));
        listaDistrito.add(new DistritoDto("010520", "SANTA CATALINA", "0105"));
        listaDistrito.add(new DistritoDto("010521", "SANTO TOMAS", "0105"));
        listaDistrito.add(new DistritoDto("010522", "TINGO", "0105"));
        listaDistrito.add(new DistritoDto("010523", "TRITA", "0105"));
        //RODRIGUEZ DE MENDOZA - 0106
        listaDistrito.add(new DistritoDto("010601", "SAN NICOLAS", "0106"));
        listaDistrito.add(new DistritoDto("010602", "CHIRIMOTO", "0106"));
        listaDistrito.add(new DistritoDto("010603", "COCHAMAL", "0106"));
        listaDistrito.add(new DistritoDto("010604", "HUAMBO", "0106"));
        listaDistrito.add(new DistritoDto("010605", "LIMABAMBA", "0106"));
        listaDistrito.add(new DistritoDto("010606", "LONGAR", "0106"));
        listaDistrito.add(new DistritoDto("010607", "MARISCAL BENAVIDES", "0106"));
        listaDistrito.add(new DistritoDto("010608", "MILPUC", "0106"));
        listaDistrito.add(new DistritoDto("010609", "OMIA", "0106"));
        listaDistrito.add(new DistritoDto("010610", "SANTA ROSA", "0106"));
        listaDistrito.add(new DistritoDto("010611", "TOTORA", "0106"));
        listaDistrito.add(new DistritoDto("010612", "VISTA ALEGRE", "0106"));
        //UTCUBAMBA - 0107
        listaDistrito.add(new DistritoDto("010701", "BAGUA GRANDE", "0107"));
        listaDistrito.add(new DistritoDto("010702", "CAJARURO", "0107"));
        listaDistrito.add(new DistritoDto("010703", "CUMBA", "0107"));
        listaDistrito.add(new DistritoDto("010704", "EL MILAGRO", "0107"));
        listaDistrito.add(new DistritoDto("010705", "JAMALCA", "0107"));
        listaDistrito.add(new DistritoDto("010706", "LONYA GRANDE", "0107"));
        listaDistrito.add(new DistritoDto("010707", "YAMON", "0107"));
        //ANCASH -02
        //HUARAZ - 0201
        listaDistrito.add(new DistritoDto("020101", "HUARAZ", "0201"));
        // HUARAZ (0201) gives 12 districts, 020101 to 020112. HUARAZ is the first row and so the
        // default, with ubigeo 020101.
        listaDistrito.add(new DistritoDto("020102", "COCHABAMBA", "0201"));
        listaDistrito.add(new DistritoDto("020103", "COLCABAMBA", "0201"));
        listaDistrito.add(new DistritoDto("020104", "HUANCHAY", "0201"));
        listaDistrito.add(new DistritoDto("020105", "INDEPENDENCIA", "0201"));
        listaDistrito.add(new DistritoDto("020106", "JANGAS", "0201"));
        listaDistrito.add(new DistritoDto("020107", "LA LIBERTAD", "0201"));
        listaDistrito.add(new DistritoDto("020108", "OLLEROS", "0201"));
        listaDistrito.add(new DistritoDto("020109", "PAMPAS", "0201"));
        listaDistrito.add(new DistritoDto("020110", "PARIACOTO", "0201"));
        listaDistrito.add(new DistritoDto("020111", "PIRA", "0201"));
        listaDistrito.add(new DistritoDto("020112", "TARICA", "0201"));
        //AIJA - 0202
        listaDistrito.add(new DistritoDto("020201", "AIJA", "0202"));
        listaDistrito.add(new DistritoDto("020202", "CORIS", "0202"));
        listaDistrito.add(new DistritoDto("020203", "HUACLLAN", "0202"));
        listaDistrito.add(new DistritoDto("020204", "LA MERCED", "0202"));
        listaDistrito.add(new DistritoDto("020205", "SUCCHA", "0202"));
        //ANTONIO RAYMONDI - 0203
        listaDistrito.add(new DistritoDto("020301", "LLAMELLIN", "0203"));
        listaDistrito.add(new DistritoDto("020302", "ACZO", "0203"));
        listaDistrito.add(new DistritoDto("020303", "CHACCHO", "0203"));
        listaDistrito.add(new DistritoDto("020304", "CHINGAS", "0203"));
        listaDistrito.add(new DistritoDto("020305", "MIRGAS", "0203"));
        listaDistrito.add(new DistritoDto("020306", "SAN JUAN DE RONTOY", "0203"));
        //ASUNCIÓN - 0204
        listaDistrito.add(new DistritoDto("020401", "CHACAS", "0204"));
        listaDistrito.add(new DistritoDto("020402", "ACOCHACA", "0204"));
        //BOLOGNESI - 0205
        listaDistrito.add(new DistritoDto("020501", "CHIQUIAN", "0205"));
        listaDistrito.add(new DistritoDto("020502", "ABELARDO PARDO LEZAM", "0205"));
        listaDistrito.add(new DistritoDto("020503", "ANTONIO RAYMONDI", "0205"));
        listaDistrito.add(new DistritoDto("020504", "AQUIA", "0205"));
        listaDistrito.add(new DistritoDto("020505", "CAJACAY", "0205"));
        listaDistrito.add(new DistritoDto("020506", "CANIS", "0205"));
        listaDistrito.add(new DistritoDto("020507", "COLQUIOC", "0205"));
        listaDistrito.add(new DistritoDto("020508", "HUALLANCA", "0205"));
        listaDistrito.add(new DistritoDto("020509", "HUASTA", "0205"));
        listaDistrito.add(new DistritoDto("020510", "HUAYLLACAYAN", "0205"));
        listaDistrito.add(new DistritoDto("020511", "LA PRIMAVERA", "0205"));
        listaDistrito.add(new DistritoDto("020512", "MANGAS", "0205"));
        listaDistrito.add(new DistritoDto("020513", "PACLLON", "0205"));
        listaDistrito.add(new DistritoDto("020514", "SAN MIGUEL DE CORPAN", "0205"));
        listaDistrito.add(new DistritoDto("020515", "TICLLOS", "0205"));
        //CARHUAZ - 0206
        listaDistrito.add(new DistritoDto("020601", "CARHUAZ", "0206"));
        listaDistrito.add(new DistritoDto("020602", "ACOPAMPA", "0206"));
        listaDistrito.add(new DistritoDto("020603", "AMASHCA", "0206"));
        listaDistrito.add(new DistritoDto("020604", "ANTA", "0206"));
        listaDistrito.add(new DistritoDto("020605", "ATAQUERO", "0206"));
        listaDistrito.add(new DistritoDto("020606", "MARCARA", "0206"));
        listaDistrito.add(new DistritoDto("020607", "PARIAHUANCA", "0206"));
        listaDistrito.add(new DistritoDto("020608", "SAN MIGUEL DE ACO", "0206"));
        listaDistrito.add(new DistritoDto("020609", "SHILLA", "0206"));
        listaDistrito.add(new DistritoDto("020610", "TINCO", "0206"));
        listaDistrito.add(new DistritoDto("020611", "YUNGAR", "0206"));
        //CARLOS F. FITZCARRALD - 0207
        listaDistrito.add(new DistritoDto("020701", "SAN LUIS", "0207"));
        listaDistrito.add(new DistritoDto("020702", "SAN NICOLAS", "0207"));
        listaDistrito.add(new DistritoDto("020703", "YAUYA", "0207"));
        //CASMA - 0208
        listaDistrito.add(new DistritoDto("020801", "CASMA", "0208"));
        listaDistrito.add(new DistritoDto("020802", "BUENA VISTA ALTA", "0208"));
        listaDistrito.add(new DistritoDto("020803", "COMANDANTE NOEL", "0208"));
        listaDistrito.add(new DistritoDto("020804", "YAUTAN", "0208"));
        //CORONGO - 0209
        listaDistrito.add(new DistritoDto("020901", "CORONGO", "0209"));
        listaDistrito.add(new DistritoDto("020902", "ACO", "0209"));
        listaDistrito.add(new DistritoDto("020903", "BAMBAS", "0209"));
        listaDistrito.add(new DistritoDto("020904", "CUSCA", "0209"));
        listaDistrito.add(new DistritoDto("020905", "LA PAMPA", "0209"));
        listaDistrito.add(new DistritoDto("020906", "YANAC", "0209"));
        listaDistrito.add(new DistritoDto("020907", "YUPAN", "0209"));
        //HUARI - 0210
        listaDistrito.add(new DistritoDto("021001", "HUARI", "0210"));
        // HUARI (0210) gives 16 districts, 021001 to 021016. The two-digit sequence in the id is
        // what lets a province exceed nine districts.
        listaDistrito.add(new DistritoDto("021002", "ANRA", "0210"));
        listaDistrito.add(new DistritoDto("021003", "CAJAY", "0210"));
        listaDistrito.add(new DistritoDto("021004", "CHAVIN DE HUANTAR", "0210"));
        listaDistrito.add(new DistritoDto("021005", "HUACACHI", "0210"));
        listaDistrito.add(new DistritoDto("021006", "HUACCHIS", "0210"));
        listaDistrito.add(new DistritoDto("021007", "HUACHIS", "0210"));
        listaDistrito.add(new DistritoDto("021008", "HUANTAR", "0210"));
        listaDistrito.add(new DistritoDto("021009", "MASIN", "0210"));
        listaDistrito.add(new DistritoDto("021010", "PAUCAS", "0210"));
        listaDistrito.add(new DistritoDto("021011", "PONTO", "0210"));
        listaDistrito.add(new DistritoDto("021012", "RAHUAPAMPA", "0210"));
        listaDistrito.add(new DistritoDto("021013", "RAPAYAN", "0210"));
        listaDistrito.add(new DistritoDto("021014", "SAN MARCOS", "0210"));
        listaDistrito.add(new DistritoDto("021015", "SAN PEDRO DE CHANA", "0210"));
        listaDistrito.add(new DistritoDto("021016", "UCO", "0210"));
        //HUARMEY - 0211
        listaDistrito.add(new DistritoDto("021101", "HUARMEY", "0211"));
        listaDistrito.add(new DistritoDto("021102", "COCHAPETI", "0211"));
        listaDistrito.add(new DistritoDto("021103", "CULEBRAS", "0211"));
        listaDistrito.add(new DistritoDto("021104", "HUAYAN", "0211"));
        listaDistrito.add(new DistritoDto("021105", "MALVAS", "0211"));
        //HUAYLAS - 0212
        listaDistrito.add(new DistritoDto("021201", "CARAZ", "0212"));
        listaDistrito.add(new DistritoDto("021202", "HUALLANCA", "0212"));
        listaDistrito.add(new DistritoDto("021203", "HUATA", "0212"));
        listaDistrito.add(new DistritoDto("021204", "HUAYLAS", "0212"));
        listaDistrito.add(new DistritoDto("021205", "MATO", "0212"));
        listaDistrito.add(new DistritoDto("021206", "PAMPAROMAS", "0212"));
        listaDistrito.add(new DistritoDto("021207", "PUEBLO LIBRE", "0212"));
        listaDistrito.add(new DistritoDto("021208", "SANTA CRUZ", "0212"));
        listaDistrito.add(new DistritoDto("021209", "SANTO TORIBIO", "0212"));
        listaDistrito.add(new DistritoDto("021210", "YURACMARCA", "0212"));
        //MARISCAL LUZURIAGA - 0213
        listaDistrito.add(new DistritoDto("021301", "PISCOBAMBA", "0213"));
        listaDistrito.add(new DistritoDto("021302", "CASCA", "0213"));
        listaDistrito.add(new DistritoDto("021303", "ELEAZAR GUZMAN BARRO", "0213"));
        listaDistrito.add(new DistritoDto("021304", "FIDEL OLIVAS ESCUDER", "0213"));
        listaDistrito.add(new DistritoDto("021305", "LLAMA", "0213"));
        listaDistrito.add(new DistritoDto("021306", "LLUMPA", "0213"));
        listaDistrito.add(new DistritoDto("021307", "LUCMA", "0213"));
        listaDistrito.add(new DistritoDto("021308", "MUSGA", "0213"));
        //OCROS - 0214
        listaDistrito.add(new DistritoDto("021401", "OCROS", "0214"));
        listaDistrito.add(new DistritoDto("021402", "ACAS", "0214"));
        listaDistrito.add(new DistritoDto("021403", "CAJAMARQUILLA", "0214"));
        listaDistrito.add(new DistritoDto("021404", "CARHUAPAMPA", "0214"));
        listaDistrito.add(new DistritoDto("021405", "COCHAS", "0214"));
        listaDistrito.add(new DistritoDto("021406", "CONGAS", "0214"));
        listaDistrito.add(new DistritoDto("021407", "LLIPA", "0214"));
        listaDistrito.add(new DistritoDto("021408", "SAN CRISTOBAL DE RAJ", "0214"));
        listaDistrito.add(new DistritoDto("021409", "SAN PEDRO", "0214"));
        listaDistrito.add(new DistritoDto("021410", "SANTIAGO DE CHILCAS", "0214"));
        //PALLASCA - 0215
        listaDistrito.add(new DistritoDto("021501", "CABANA", "0215"));
        listaDistrito.add(new DistritoDto("021502", "BOLOGNESI", "0215"));
        listaDistrito.add(new DistritoDto("021503", "CONCHUCOS", "0215"));
        listaDistrito.add(new DistritoDto("021504", "HUACASCHUQUE", "0215"));
        listaDistrito.add(new DistritoDto("021505", "HUANDOVAL", "0215"));
        listaDistrito.add(new DistritoDto("021506", "LACABAMBA", "0215"));
        listaDistrito.add(new DistritoDto("021507", "LLAPO", "0215"));
        listaDistrito.add(new DistritoDto("021508", "PALLASCA", "0215"));
        listaDistrito.add(new DistritoDto("021509", "PAMPAS", "0215"));
        listaDistrito.add(new DistritoDto("021510", "SANTA ROSA", "0215"));
        listaDistrito.add(new DistritoDto("021511", "TAUCA", "0215"));
        //POMABAMBA - 0216
        listaDistrito.add(new DistritoDto("021601", "POMABAMBA", "0216"));
        listaDistrito.add(new DistritoDto("021602", "HUAYLLAN", "0216"));
        listaDistrito.add(new DistritoDto("021603", "PAROBAMBA", "0216"));
        listaDistrito.add(new DistritoDto("021604", "QUINUABAMBA", "0216"));
        //RECUAY - 0217
        listaDistrito.add(new DistritoDto("021701", "RECUAY", "0217"));
        listaDistrito.add(new DistritoDto("021702", "CATAC", "0217"));
        listaDistrito.add(new DistritoDto("021703", "COTAPARACO", "0217"));
        listaDistrito.add(new DistritoDto("021704", "HUAYLLAPAMPA", "0217"));
        listaDistrito.add(new DistritoDto("021705", "LLACLLIN", "0217"));
        listaDistrito.add(new DistritoDto("021706", "MARCA", "0217"));
        listaDistrito.add(new DistritoDto("021707", "PAMPAS CHICO", "0217"));
        listaDistrito.add(new DistritoDto("021708", "PARARIN", "0217"));
        listaDistrito.add(new DistritoDto("021709", "TAPACOCHA", "0217"));
        listaDistrito.add(new DistritoDto("021710", "TICAPAMPA", "0217"));
        //SANTA - 0218
        listaDistrito.add(new DistritoDto("021801", "CHIMBOTE", "0218"));
        listaDistrito.add(new DistritoDto("021802", "CACERES DEL PERU", "0218"));
        listaDistrito.add(new DistritoDto("021803", "COISHCO", "0218"));
        listaDistrito.add(new DistritoDto("021804", "MACATE", "0218"));
        listaDistrito.add(new DistritoDto("021805", "MORO", "0218"));
        listaDistrito.add(new DistritoDto("021806", "NEPEÑA", "0218"));
        listaDistrito.add(new DistritoDto("021807", "SAMANCO", "0218"));
        listaDistrito.add(new DistritoDto("021808", "SANTA", "0218"));
        listaDistrito.add(new DistritoDto("021809", "NUEVO CHIMBOTE", "0218"));
        //SIHUAS - 0219
        listaDistrito.add(new DistritoDto("021901", "SIHUAS", "0219"));
        listaDistrito.add(new DistritoDto("021902", "ACOBAMBA", "0219"));
        listaDistrito.add(new DistritoDto("021903", "ALFONSO UGARTE", "0219"));
        listaDistrito.add(new DistritoDto("021904", "CASHAPAMPA", "0219"));
        listaDistrito.add(new DistritoDto("021905", "CHINGALPO", "0219"));
        listaDistrito.add(new DistritoDto("021906", "HUAYLLABAMBA", "0219"));

        // The blank line inside the SIHUAS block has no effect; the province still gets 10
        // districts, 021901 to 021910, in order.
        listaDistrito.add(new DistritoDto("021907", "QUICHES", "0219"));
        listaDistrito.add(new DistritoDto("021908", "RAGASH", "0219"));
        listaDistrito.add(new DistritoDto("021909", "SAN JUAN", "0219"));
        listaDistrito.add(new DistritoDto("021910", "SICSIBAMBA", "0219"));
        //YUNGAY - 0220
        listaDistrito.add(new DistritoDto("022001", "YUNGAY", "0220"));
        listaDistrito.add(new DistritoDto("022002", "CASCAPARA", "0220"));
        listaDistrito.add(new DistritoDto("022003", "MANCOS", "0220"));
        listaDistrito.add(new DistritoDto("022004", "MATACOTO", "0220"));
        listaDistrito.add(new DistritoDto("022005", "QUILLO", "0220"));
        listaDistrito.add(new DistritoDto("022006", "RANRAHIRCA", "0220"));
        listaDistrito.add(new DistritoDto("022007", "SHUPLUY", "0220"));
        listaDistrito.add(new DistritoDto("022008", "YANAMA", "0220"));
        //APURIMAC - 03
        //ABANCAY - 0301
        listaDistrito.add(new DistritoDto("030101", "ABANCAY", "0301"));
        listaDistrito.add(new DistritoDto("030102", "CHACOCHE", "0301"));
        listaDistrito.add(new DistritoDto("030103", "CIRCA", "0301"));
        listaDistrito.add(new DistritoDto("030104", "CURAHUASI", "0301"));
        listaDistrito.add(new DistritoDto("030105", "HUANIPACA", "0301"));
        listaDistrito.add(new DistritoDto("030106", "LAMBRAMA", "0301"));
        listaDistrito.add(new DistritoDto("030107", "PICHIRHUA", "0301"));
        listaDistrito.add(new DistritoDto("030108", "SAN PEDRO DE CACHORA", "0301"));
        listaDistrito.add(new DistritoDto("030109", "TAMBURCO", "0301"));
        //ANDAHUAYLAS - 0302
        listaDistrito.add(new DistritoDto("030201", "ANDAHUAYLAS", "0302"));
        // ANDAHUAYLAS (0302) gives 19 districts; the scan checks every row of the table to collect
        // them.
        listaDistrito.add(new DistritoDto("030202", "ANDARAPA", "0302"));
        listaDistrito.add(new DistritoDto("030203", "CHIARA", "0302"));
        listaDistrito.add(new DistritoDto("030204", "HUANCARAMA", "0302"));
        listaDistrito.add(new DistritoDto("030205", "HUANCARAY", "0302"));
        listaDistrito.add(new DistritoDto("030206", "HUAYANA", "0302"));
        listaDistrito.add(new DistritoDto("030207", "KISHUARA", "0302"));
        listaDistrito.add(new DistritoDto("030208", "PACOBAMBA", "0302"));
        listaDistrito.add(new DistritoDto("030209", "PACUCHA", "0302"));
        listaDistrito.add(new DistritoDto("030210", "PAMPACHIRI", "0302"));
        listaDistrito.add(new DistritoDto("030211", "POMACOCHA", "0302"));
        listaDistrito.add(new DistritoDto("030212", "SAN ANTONIO DE CACHI", "0302"));
        listaDistrito.add(new DistritoDto("030213", "SAN JERONIMO", "0302"));
        listaDistrito.add(new DistritoDto("030214", "SAN MIGUEL DE CHACCR", "0302"));
        listaDistrito.add(new DistritoDto("030215", "SANTA MARIA DE CHICM", "0302"));
        listaDistrito.add(new DistritoDto("030216", "TALAVERA", "0302"));
        listaDistrito.add(new DistritoDto("030217", "TUMAY HUARACA", "0302"));
        listaDistrito.add(new DistritoDto("030218", "TURPO", "0302"));
        listaDistrito.add(new DistritoDto("030219", "KAQUIABAMBA", "0302"));
        //ANTABAMBA - 0303
        listaDistrito.add(new DistritoDto("030301", "ANTABAMBA", "0303"));
        listaDistrito.add(new DistritoDto("030302", "EL ORO", "0303"));
        listaDistrito.add(new DistritoDto("030303", "HUAQUIRCA", "0303"));
        listaDistrito.add(new DistritoDto("030304", "JUAN ESPINOZA MEDRAN", "0303"));
        listaDistrito.add(new DistritoDto("030305", "OROPESA", "0303"));
        listaDistrito.add(new DistritoDto("030306", "PACHACONAS", "0303"));
        listaDistrito.add(new DistritoDto("030307", "SABAINO", "0303"));
        //AYMARAES - 0304
        listaDistrito.add(new DistritoDto("030401", "CHALHUANCA", "0304"));
        listaDistrito.add(new DistritoDto("030402", "CAPAYA", "0304"));
        listaDistrito.add(new DistritoDto("030403", "CARAYBAMBA", "0304"));
        listaDistrito.add(new DistritoDto("030404", "CHAPIMARCA", "0304"));
        listaDistrito.add(new DistritoDto("030405", "COLCABAMBA", "0304"));
        listaDistrito.add(new DistritoDto("030406", "COTARUSE", "0304"));
        listaDistrito.add(new DistritoDto("030407", "HUAYLLO", "0304"));
        listaDistrito.add(new DistritoDto("030408", "JUSTO APU SAHUARAURA", "0304"));
        listaDistrito.add(new DistritoDto("030409", "LUCRE", "0304"));
        listaDistrito.add(new DistritoDto("030410", "POCOHUANCA", "0304"));
        listaDistrito.add(new DistritoDto("030411", "SAN JUAN DE CHACÑA", "0304"));
        listaDistrito.add(new DistritoDto("030412", "SAÑAYCA", "0304"));
        listaDistrito.add(new DistritoDto("030413", "SORAYA", "0304"));
        listaDistrito.add(new DistritoDto("030414", "TAPAIRIHUA", "0304"));
        listaDistrito.add(new DistritoDto("030415", "TINTAY", "0304"));
        listaDistrito.add(new DistritoDto("030416", "TORAYA", "0304"));
        listaDistrito.add(new DistritoDto("030417", "YANACA", "0304"));
        //COTABAMBAS - 0305
        listaDistrito.add(new DistritoDto("030501", "TAMBOBAMBA", "0305"));
        listaDistrito.add(new DistritoDto("030502", "COTABAMBAS", "0305"));
        listaDistrito.add(new DistritoDto("030503", "COYLLURQUI", "0305"));
        listaDistrito.add(new DistritoDto("030504", "HAQUIRA", "0305"));
        listaDistrito.add(new DistritoDto("030505", "MARA", "0305"));
        listaDistrito.add(new DistritoDto("030506", "CHALLHUAHUACHO", "0305"));
        //CHINCHEROS - 0306
        listaDistrito.add(new DistritoDto("030601", "CHINCHEROS", "0306"));
        listaDistrito.add(new DistritoDto("030602", "ANCO-HUALLO", "0306"));
        listaDistrito.add(new DistritoDto("030603", "COCHARCAS", "0306"));
        listaDistrito.add(new DistritoDto("030604", "HUACCANA", "0306"));
        listaDistrito.add(new DistritoDto("030605", "OCOBAMBA", "0306"));
        listaDistrito.add(new DistritoDto("030606", "ONGOY", "0306"));
        listaDistrito.add(new DistritoDto("030607", "URANMARCA", "0306"));
        listaDistrito.add(new DistritoDto("030608", "RANRACANCHA", "0306"));
        //GRAU - 0307
        listaDistrito.add(new DistritoDto("030701", "CHUQUIBAMBILLA", "0307"));
        listaDistrito.add(new DistritoDto("030702", "CURPAHUASI", "0307"));
        listaDistrito.add(new DistritoDto("030703", "GAMARRA", "0307"));
        listaDistrito.add(new DistritoDto("030704", "HUAYLLATI", "0307"));
        listaDistrito.add(new DistritoDto("030705", "MAMARA", "0307"));
        listaDistrito.add(new DistritoDto("030706", "MICAELA BASTIDAS", "0307"));
        listaDistrito.add(new DistritoDto("030707", "PATAYPAMPA", "0307"));
        listaDistrito.add(new DistritoDto("030708", "PROGRESO", "0307"));
        listaDistrito.add(new DistritoDto("030709", "SAN ANTONIO", "0307"));
        listaDistrito.add(new DistritoDto("030710", "SANTA ROSA", "0307"));
        listaDistrito.add(new DistritoDto("030711", "TURPAY", "0307"));
        listaDistrito.add(new DistritoDto("030712", "VILCABAMBA", "0307"));
        listaDistrito.add(new DistritoDto("030713", "VIRUNDO", "0307"));
        listaDistrito.add(new DistritoDto("030714", "CURASCO", "0307"));
        //AREQUIPA - 04
        //AREQUIPA - 0401
        listaDistrito.add(new DistritoDto("040101", "AREQUIPA", "0401"));
        // AREQUIPA (0401) gives 29 districts, 040101 to 040129. The default is AREQUIPA, the row
        // just above.
        listaDistrito.add(new DistritoDto("040102", "ALTO SELVA ALEGRE", "0401"));
        listaDistrito.add(new DistritoDto("040103", "CAYMA", "0401"));
        listaDistrito.add(new DistritoDto("040104", "CERRO COLORADO", "0401"));
        listaDistrito.add(new DistritoDto("040105", "CHARACATO", "0401"));
        listaDistrito.add(new DistritoDto("040106", "CHIGUATA", "0401"));
        listaDistrito.add(new DistritoDto("040107", "JACOBO HUNTER", "0401"));
        listaDistrito.add(new DistritoDto("040108", "LA JOYA", "0401"));
        listaDistrito.add(new DistritoDto("040109", "MARIANO MELGAR", "0401"));
        listaDistrito.add(new DistritoDto("040110", "MIRAFLORES", "0401"));
        listaDistrito.add(new DistritoDto("040111", "MOLLEBAYA", "0401"));
        listaDistrito.add(new DistritoDto("040112", "PAUCARPATA", "0401"));
        listaDistrito.add(new DistritoDto("040113", "POCSI", "0401"));
        listaDistrito.add(new DistritoDto("040114", "POLOBAYA", "0401"));
        listaDistrito.add(new DistritoDto("040115", "QUEQUEÑA", "0401"));
        listaDistrito.add(new DistritoDto("040116", "SABANDIA", "0401"));
        listaDistrito.add(new DistritoDto("040117", "SACHACA", "0401"));
        listaDistrito.add(new DistritoDto("040118", "SAN JUAN DE SIGUAS", "0401"));
        listaDistrito.add(new DistritoDto("040119", "SAN JUAN DE TARUCANI", "0401"));
        listaDistrito.add(new DistritoDto("040120", "SANTA ISABEL DE SIGU", "0401"));
        listaDistrito.add(new DistritoDto("040121", "SANTA RITA DE SIGUAS", "0401"));
        listaDistrito.add(new DistritoDto("040122", "SOCABAYA", "0401"));
        listaDistrito.add(new DistritoDto("040123", "TIABAYA", "0401"));
        listaDistrito.add(new DistritoDto("040124", "UCHUMAYO", "0401"));
        listaDistrito.add(new DistritoDto("040125", "VITOR", "0401"));
        listaDistrito.add(new DistritoDto("040126", "YANAHUARA", "0401"));
        listaDistrito.add(new DistritoDto("040127", "YARABAMBA", "0401"));
        listaDistrito.add(new DistritoDto("040128", "YURA", "0401"));
        listaDistrito.add(new DistritoDto("040129", "JOSE LUIS BUSTAMANTE", "0401"));
        //CAMANA - 0402
        listaDistrito.add(new DistritoDto("040201", "CAMANA", "0402"));
        listaDistrito.add(new DistritoDto("040202", "JOSE MARIA QUIMPER", "0402"));
        listaDistrito.add(new DistritoDto("040203", "MARIANO NICOLAS VALC", "0402"));
        listaDistrito.add(new DistritoDto("040204", "MARISCAL CACERES", "0402"));
        listaDistrito.add(new DistritoDto("040205", "NICOLAS DE PIEROLA", "0402"));
        listaDistrito.add(new DistritoDto("040206", "OCOÑA", "0402"));
        listaDistrito.add(new DistritoDto("040207", "QUILCA", "0402"));
        listaDistrito.add(new DistritoDto("040208", "SAMUEL PASTOR", "0402"));
        //CARAVELI - 0403
        listaDistrito.add(new DistritoDto("040301", "CARAVELI", "0403"));
        listaDistrito.add(new DistritoDto("040302", "ACARI", "0403"));
        listaDistrito.add(new DistritoDto("040303", "ATICO", "0403"));
        listaDistrito.add(new DistritoDto("040304", "ATIQUIPA", "0403"));
        listaDistrito.add(new DistritoDto("040305", "BELLA UNION", "0403"));
        listaDistrito.add(new DistritoDto("040306", "CAHUACHO", "0403"));
        listaDistrito.add(new DistritoDto("040307", "CHALA", "0403"));
        listaDistrito.add(new DistritoDto("040308", "CHAPARRA", "0403"));
        listaDistrito.add(new DistritoDto("040309", "HUANUHUANU", "0403"));
        listaDistrito.add(new DistritoDto("040310", "JAQUI", "0403"));
        listaDistrito.add(new DistritoDto("040311", "LOMAS", "0403"));
        listaDistrito.add(new DistritoDto("040312", "QUICACHA", "0403"));
        listaDistrito.add(new DistritoDto("040313", "YAUCA", "0403"));
        //CASTILLA - 0404
        listaDistrito.add(new DistritoDto("040401", "APLAO", "0404"));
        listaDistrito.add(new DistritoDto("040402", "ANDAGUA", "0404"));
        listaDistrito.add(new DistritoDto("040403", "AYO", "0404"));
        listaDistrito.add(new DistritoDto("040404", "CHACHAS", "0404"));
        listaDistrito.add(new DistritoDto("040405", "CHILCAYMARCA", "0404"));
        listaDistrito.add(new DistritoDto("040406", "CHOCO", "0404"));
        listaDistrito.add(new DistritoDto("040407", "HUANCARQUI", "0404"));
        listaDistrito.add(new DistritoDto("040408", "MACHAGUAY", "0404"));
        listaDistrito.add(new DistritoDto("040409", "ORCOPAMPA", "0404"));
        listaDistrito.add(new DistritoDto("040410", "PAMPACOLCA", "0404"));
        listaDistrito.add(new DistritoDto("040411", "TIPAN", "0404"));
        listaDistrito.add(new DistritoDto("040412", "UÑON", "0404"));
        listaDistrito.add(new DistritoDto("040413", "URACA", "0404"));
        listaDistrito.add(new DistritoDto("040414", "VIRACO", "0404"));
        //CAYLLOMA - 0405
        listaDistrito.add(new DistritoDto("040501", "CHIVAY", "0405"));
        listaDistrito.add(new DistritoDto("040502", "ACHOMA", "0405"));
        listaDistrito.add(new DistritoDto("040503", "CABANACONDE", "0405"));
        listaDistrito.add(new DistritoDto("040504", "CALLALLI", "0405"));
        listaDistrito.add(new DistritoDto("040505", "CAYLLOMA", "0405"));
        listaDistrito.add(new DistritoDto("040506", "COPORAQUE", "0405"));
        listaDistrito.add(new DistritoDto("040507", "HUAMBO", "0405"));
        listaDistrito.add(new DistritoDto("040508", "HUANCA", "0405"));
        listaDistrito.add(new DistritoDto("040509", "ICHUPAMPA", "0405"));
        listaDistrito.add(new DistritoDto("040510", "LARI", "0405"));
        listaDistrito.add(new DistritoDto("040511", "LLUTA", "0405"));
        listaDistrito.add(new DistritoDto("040512", "MACA", "0405"));
        listaDistrito.add(new DistritoDto("040513", "MADRIGAL", "0405"));
        listaDistrito.add(new DistritoDto("040514", "SAN ANTONIO DE CHUCA", "0405"));
        listaDistrito.add(new DistritoDto("040515", "SIBAYO", "0405"));
        listaDistrito.add(new DistritoDto("040516", "TAPAY", "0405"));
        listaDistrito.add(new DistritoDto("040517", "TISCO", "0405"));
        listaDistrito.add(new DistritoDto("040518", "TUTI", "0405"));
        listaDistrito.add(new DistritoDto("040519", "YANQUE", "0405"));
        listaDistrito.add(new DistritoDto("040520", "MAJES", "0405"));
        //CONDESUYOS - 0406
        listaDistrito.add(new DistritoDto("040601", "CHUQUIBAMBA", "0406"));
        listaDistrito.add(new DistritoDto("040602", "ANDARAY", "0406"));
        listaDistrito.add(new DistritoDto("040603", "CAYARANI", "0406"));
        listaDistrito.add(new DistritoDto("040604", "CHICHAS", "0406"));
        listaDistrito.add(new DistritoDto("040605", "IRAY", "0406"));
        listaDistrito.add(new DistritoDto("040606", "RIO GRANDE", "0406"));
        listaDistrito.add(new DistritoDto("040607", "SALAMANCA", "0406"));
        listaDistrito.add(new DistritoDto("040608", "YANAQUIHUA", "0406"));
        //ISLAY - 0407
        listaDistrito.add(new DistritoDto("040701", "MOLLENDO", "0407"));
        listaDistrito.add(new DistritoDto("040702", "COCACHACRA", "0407"));
        listaDistrito.add(new DistritoDto("040703", "DEAN VALDIVIA", "0407"));
        listaDistrito.add(new DistritoDto("040704", "ISLAY", "0407"));
        listaDistrito.add(new DistritoDto("040705", "MEJIA", "0407"));
        listaDistrito.add(new DistritoDto("040706", "PUNTA DE BOMBON", "0407"));
        //LA UNION - 0408
        listaDistrito.add(new DistritoDto("040801", "COTAHUASI", "0408"));
        listaDistrito.add(new DistritoDto("040802", "ALCA", "0408"));
        listaDistrito.add(new DistritoDto("040803", "CHARCANA", "0408"));
        listaDistrito.add(new DistritoDto("040804", "HUAYNACOTAS", "0408"));
        listaDistrito.add(new DistritoDto("040805", "PAMPAMARCA", "0408"));
        listaDistrito.add(new DistritoDto("040806", "PUYCA", "0408"));
        listaDistrito.add(new DistritoDto("040807", "QUECHUALLA", "0408"));
        listaDistrito.add(new DistritoDto("040808", "SAYLA", "0408"));
        listaDistrito.add(new DistritoDto("040809", "TAURIA", "0408"));
        listaDistrito.add(new DistritoDto("040810", "TOMEPAMPA", "0408"));
        listaDistrito.add(new DistritoDto("040811", "TORO", "0408"));
        //AYACUCHO - 05
        //HUAMANGA - 0501
        listaDistrito.add(new DistritoDto("050101", "AYACUCHO", "0501"));
        // Under HUAMANGA (0501) the first district is named AYACUCHO, so the district spinner's
        // default shows a name that differs from both the province and the department; the ubigeo
        // is 050101.
        listaDistrito.add(new DistritoDto("050102", "ACOCRO", "0501"));
        listaDistrito.add(new DistritoDto("050103", "ACOS VINCHOS", "0501"));
        listaDistrito.add(new DistritoDto("050104", "CARMEN ALTO", "0501"));
        listaDistrito.add(new DistritoDto("050105", "CHIARA", "0501"));
        listaDistrito.add(new DistritoDto("050106", "OCROS", "0501"));
        listaDistrito.add(new DistritoDto("050107", "PACAYCASA", "0501"));
        listaDistrito.add(new DistritoDto("050108", "QUINUA", "0501"));
        listaDistrito.add(new DistritoDto("050109", "SAN JOSE DE TICLLAS", "0501"));
        listaDistrito.add(new DistritoDto("050110", "SAN JUAN BAUTISTA", "0501"));
        listaDistrito.add(new DistritoDto("050111", "SANTIAGO DE PISCHA", "0501"));
        listaDistrito.add(new DistritoDto("050112", "SOCOS", "0501"));
        listaDistrito.add(new DistritoDto("050113", "TAMBILLO", "0501"));
        listaDistrito.add(new DistritoDto("050114", "VINCHOS", "0501"));
        listaDistrito.add(new DistritoDto("050115", "JESUS NAZARENO", "0501"));
        //CANGALLO - 0502
        listaDistrito.add(new DistritoDto("050201", "CANGALLO", "0502"));
        listaDistrito.add(new DistritoDto("050202", "CHUSCHI", "0502"));
        listaDistrito.add(new DistritoDto("050203", "LOS MOROCHUCOS", "0502"));
        listaDistrito.add(new DistritoDto("050204", "MARIA PARADO DE BELL", "0502"));
        listaDistrito.add(new DistritoDto("050205", "PARAS", "0502"));
        listaDistrito.add(new DistritoDto("050206", "TOTOS", "0502"));
        //HUANCA SANCOS - 0503
        listaDistrito.add(new DistritoDto("050301", "SANCOS", "0503"));
        listaDistrito.add(new DistritoDto("050302", "CARAPO", "0503"));
        listaDistrito.add(new DistritoDto("050303", "SACSAMARCA", "0503"));
        listaDistrito.add(new DistritoDto("050304", "SANTIAGO DE LUCANAMA", "0503"));
        //HUANTA - 0504
        listaDistrito.add(new DistritoDto("050401", "HUANTA", "0504"));
        listaDistrito.add(new DistritoDto("050402", "AYAHUANCO", "0504"));
        listaDistrito.add(new DistritoDto("050403", "HUAMANGUILLA", "0504"));
        listaDistrito.add(new DistritoDto("050404", "IGUAIN", "0504"));
        listaDistrito.add(new DistritoDto("050405", "LURICOCHA", "0504"));
        listaDistrito.add(new DistritoDto("050406", "SANTILLANA", "0504"));
        listaDistrito.add(new DistritoDto("050407", "SIVIA", "0504"));
        listaDistrito.add(new DistritoDto("050408", "LLOCHEGUA", "0504"));
        //LA MAR - 0505
        listaDistrito.add(new DistritoDto("050501", "SAN MIGUEL", "0505"));
        listaDistrito.add(new DistritoDto("050502", "ANCO", "0505"));
        listaDistrito.add(new DistritoDto("050503", "AYNA", "0505"));
        listaDistrito.add(new DistritoDto("050504", "CHILCAS", "0505"));
        listaDistrito.add(new DistritoDto("050505", "CHUNGUI", "0505"));
        listaDistrito.add(new DistritoDto("050506", "LUIS CARRANZA", "0505"));
        listaDistrito.add(new DistritoDto("050507", "SANTA ROSA", "0505"));
        listaDistrito.add(new DistritoDto("050508", "TAMBO", "0505"));
        //LUCANAS - 0506
        listaDistrito.add(new DistritoDto("050601", "PUQUIO", "0506"));
        // LUCANAS (0506) gives 21 districts, including the hyphenated HUAC-HUAS; hyphens and
        // spaces are plain characters in the display name.
        listaDistrito.add(new DistritoDto("050602", "AUCARA", "0506"));
        listaDistrito.add(new DistritoDto("050603", "CABANA", "0506"));
        listaDistrito.add(new DistritoDto("050604", "CARMEN SALCEDO", "0506"));
        listaDistrito.add(new DistritoDto("050605", "CHAVIÑA", "0506"));
        listaDistrito.add(new DistritoDto("050606", "CHIPAO", "0506"));
        listaDistrito.add(new DistritoDto("050607", "HUAC-HUAS", "0506"));
        listaDistrito.add(new DistritoDto("050608", "LARAMATE", "0506"));
        listaDistrito.add(new DistritoDto("050609", "LEONCIO PRADO", "0506"));
        listaDistrito.add(new DistritoDto("050610", "LLAUTA", "0506"));
        listaDistrito.add(new DistritoDto("050611", "LUCANAS", "0506"));
        listaDistrito.add(new DistritoDto("050612", "OCAÑA", "0506"));
        listaDistrito.add(new DistritoDto("050613", "OTOCA", "0506"));
        listaDistrito.add(new DistritoDto("050614", "SAISA", "0506"));
        listaDistrito.add(new DistritoDto("050615", "SAN CRISTOBAL", "0506"));
        listaDistrito.add(new DistritoDto("050616", "SAN JUAN", "0506"));
        listaDistrito.add(new DistritoDto("050617", "SAN PEDRO", "0506"));
        listaDistrito.add(new DistritoDto("050618", "SAN PEDRO DE PALCO", "0506"));
        listaDistrito.add(new DistritoDto("050619", "SANCOS", "0506"));
        listaDistrito.add(new DistritoDto("050620", "SANTA ANA DE HUAYCAH", "0506"));
        listaDistrito.add(new DistritoDto("050621", "SANTA LUCIA", "0506"));
        //PARINACOCHAS - 0507
        listaDistrito.add(new DistritoDto("050701", "CORACORA", "0507"));
        listaDistrito.add(new DistritoDto("050702", "CHUMPI", "0507"));
        listaDistrito.add(new DistritoDto("050703", "CORONEL CASTAÑEDA", "0507"));
        listaDistrito.add(new DistritoDto("050704", "PACAPAUSA", "0507"));
        listaDistrito.add(new DistritoDto("050705", "PULLO", "0507"));
        listaDistrito.add(new DistritoDto("050706", "PUYUSCA", "0507"));
        listaDistrito.add(new DistritoDto("050707", "SAN FRANCISCO DE RAV", "0507"));
        listaDistrito.add(new DistritoDto("050708", "UPAHUACHO", "0507"));
        //PAUCAR DEL SARA SARA - 0508
        listaDistrito.add(new DistritoDto("050801", "PAUSA", "0508"));
        listaDistrito.add(new DistritoDto("050802", "COLTA", "0508"));
        listaDistrito.add(new DistritoDto("050803", "CORCULLA", "0508"));
        listaDistrito.add(new DistritoDto("050804", "LAMPA", "0508"));
        listaDistrito.add(new DistritoDto("050805", "MARCABAMBA", "0508"));
        listaDistrito.add(new DistritoDto("050806", "OYOLO", "0508"));
        listaDistrito.add(new DistritoDto("050807", "PARARCA", "0508"));
        listaDistrito.add(new DistritoDto("050808", "SAN JAVIER DE ALPABA", "0508"));
        listaDistrito.add(new DistritoDto("050809", "SAN JOSE DE USHUA", "0508"));
        listaDistrito.add(new DistritoDto("050810", "SARA SARA", "0508"));
        //SUCRE - 0509
        listaDistrito.add(new DistritoDto("050901", "QUEROBAMBA", "0509"));
        listaDistrito.add(new DistritoDto("050902", "BELEN", "0509"));
        listaDistrito.add(new DistritoDto("050903", "CHALCOS", "0509"));
        listaDistrito.add(new DistritoDto("050904", "CHILCAYOC", "0509"));
        listaDistrito.add(new DistritoDto("050905", "HUACAÑA", "0509"));
        listaDistrito.add(new DistritoDto("050906", "MORCOLLA", "0509"));
        listaDistrito.add(new DistritoDto("050907", "PAICO", "0509"));
        listaDistrito.add(new DistritoDto("050908", "SAN PEDRO DE LARCAY", "0509"));
        listaDistrito.add(new DistritoDto("050909", "SAN SALVADOR DE QUIJ", "0509"));
        listaDistrito.add(new DistritoDto("050910", "SANTIAGO DE PAUCARAY", "0509"));
        listaDistrito.add(new DistritoDto("050911", "SORAS", "0509"));
        //VICTOR FAJARDO - 0510
        listaDistrito.add(new DistritoDto("051001", "HUANCAPI", "0510"));
        listaDistrito.add(new DistritoDto("051002", "ALCAMENCA", "0510"));
        listaDistrito.add(new DistritoDto("051003", "APONGO", "0510"));
        listaDistrito.add(new DistritoDto("051004", "ASQUIPATA", "0510"));
        listaDistrito.add(new DistritoDto("051005", "CANARIA", "0510"));
        listaDistrito.add(new DistritoDto("051006", "CAYARA", "0510"));
        listaDistrito.add(new DistritoDto("051007", "COLCA", "0510"));
        listaDistrito.add(new DistritoDto("051008", "HUAMANQUIQUIA", "0510"));
        listaDistrito.add(new DistritoDto("051009", "HUANCARAYLLA", "0510"));
        listaDistrito.add(new DistritoDto("051010", "HUAYA", "0510"));
        listaDistrito.add(new DistritoDto("051011", "SARHUA", "0510"));
        listaDistrito.add(new DistritoDto("051012", "VILCANCHOS", "0510"));
        //VILCAS HUAMAN - 0511
        listaDistrito.add(new DistritoDto("051101", "VILCAS HUAMAN", "0511"));
        listaDistrito.add(new DistritoDto("051102", "ACCOMARCA", "0511"));
        listaDistrito.add(new DistritoDto("051103", "CARHUANCA", "0511"));
        listaDistrito.add(new DistritoDto("051104", "CONCEPCION", "0511"));
        listaDistrito.add(new DistritoDto("051105", "HUAMBALPA", "0511"));
        listaDistrito.add(new DistritoDto("051106", "INDEPENDENCIA", "0511"));
        listaDistrito.add(new DistritoDto("051107", "SAURAMA", "0511"));
        listaDistrito.add(new DistritoDto("051108", "VISCHONGO", "0511"));
        //CAJAMARCA - 0601
        listaDistrito.add(new DistritoDto("060101", "CAJAMARCA", "0601"));
        // CAJAMARCA (0601) gives 12 districts. The blank line after SAN JUAN only separates the
        // blocks; the next group belongs to 0602.
        listaDistrito.add(new DistritoDto("060102", "ASUNCION", "0601"));
        listaDistrito.add(new DistritoDto("060103", "CHETILLA", "0601"));
        listaDistrito.add(new DistritoDto("060104", "COSPAN", "0601"));
        listaDistrito.add(new DistritoDto("060105", "ENCAÑADA", "0601"));
        listaDistrito.add(new DistritoDto("060106", "JESUS", "0601"));
        listaDistrito.add(new DistritoDto("060107", "LLACANORA", "0601"));
        listaDistrito.add(new DistritoDto("060108", "LOS BAÑOS DEL INCA", "0601"));
        listaDistrito.add(new DistritoDto("060109", "MAGDALENA", "0601"));
        listaDistrito.add(new DistritoDto("060110", "MATARA", "0601"));
        listaDistrito.add(new DistritoDto("060111", "NAMORA", "0601"));
        listaDistrito.add(new DistritoDto("060112", "SAN JUAN", "0601"));

        //CAJABAMBA - 0602
        listaDistrito.add(new DistritoDto("060201", "CAJABAMBA", "0602"));
        listaDistrito.add(new DistritoDto("060202", "CACHACHI", "0602"));
        listaDistrito.add(new DistritoDto("060203", "CONDEBAMBA", "0602"));
        listaDistrito.add(new DistritoDto("060204", "SITACOCHA", "0602"));
        //CELENDIN - 0603
        listaDistrito.add(new DistritoDto("060301", "CELENDIN", "0603"));
        listaDistrito.add(new DistritoDto("060302", "CHUMUCH", "0603"));
        listaDistrito.add(new DistritoDto("060303", "CORTEGANA", "0603"));
        listaDistrito.add(new DistritoDto("060304", "HUASMIN", "0603"));
        listaDistrito.add(new DistritoDto("060305", "JORGE CHAVEZ", "0603"));
        listaDistrito.add(new DistritoDto("060306", "JOSE GALVEZ", "0603"));
        listaDistrito.add(new DistritoDto("060307", "MIGUEL IGLESIAS", "0603"));
        listaDistrito.add(new DistritoDto("060308", "OXAMARCA", "0603"));
        listaDistrito.add(new DistritoDto("060309", "SOROCHUCO", "0603"));
        listaDistrito.add(new DistritoDto("060310", "SUCRE", "0603"));
        listaDistrito.add(new DistritoDto("060311", "UTCO", "0603"));
        listaDistrito.add(new DistritoDto("060312", "LA LIBERTAD DE PALLA", "0603"));
        //CHOTA - 0604
        listaDistrito.add(new DistritoDto("060401", "CHOTA", "0604"));
        // CHOTA (0604) gives 19 districts, 060401 to 060419. CHALAMARCA is added last and so
        // appears last in the dropdown.
        listaDistrito.add(new DistritoDto("060402", "ANGUIA", "0604"));
        listaDistrito.add(new DistritoDto("060403", "CHADIN", "0604"));
        listaDistrito.add(new DistritoDto("060404", "CHIGUIRIP", "0604"));
        listaDistrito.add(new DistritoDto("060405", "CHIMBAN", "0604"));
        listaDistrito.add(new DistritoDto("060406", "CHOROPAMPA", "0604"));
        listaDistrito.add(new DistritoDto("060407", "COCHABAMBA", "0604"));
        listaDistrito.add(new DistritoDto("060408", "CONCHAN", "0604"));
        listaDistrito.add(new DistritoDto("060409", "HUAMBOS", "0604"));
        listaDistrito.add(new DistritoDto("060410", "LAJAS", "0604"));
        listaDistrito.add(new DistritoDto("060411", "LLAMA", "0604"));
        listaDistrito.add(new DistritoDto("060412", "MIRACOSTA", "0604"));
        listaDistrito.add(new DistritoDto("060413", "PACCHA", "0604"));
        listaDistrito.add(new DistritoDto("060414", "PION", "0604"));
        listaDistrito.add(new DistritoDto("060415", "QUEROCOTO", "0604"));
        listaDistrito.add(new DistritoDto("060416", "SAN JUAN DE LICUPIS", "0604"));
        listaDistrito.add(new DistritoDto("060417", "TACABAMBA", "0604"));
        listaDistrito.add(new DistritoDto("060418", "TOCMOCHE", "0604"));
        listaDistrito.add(new DistritoDto("060419", "CHALAMARCA", "0604"));
        //CONTUMAZA - 0605
        listaDistrito.add(new DistritoDto("060501", "CONTUMAZA", "0605"));
        listaDistrito.add(new DistritoDto("060502", "CHILETE", "0605"));
        listaDistrito.add(new DistritoDto("060503", "CUPISNIQUE", "0605"));
        listaDistrito.add(new DistritoDto("060504", "GUZMANGO", "0605"));
        listaDistrito.add(new DistritoDto("060505", "SAN BENITO", "0605"));
        listaDistrito.add(new DistritoDto("060506", "SANTA CRUZ DE TOLED", "0605"));
        listaDistrito.add(new DistritoDto("060507", "TANTARICA", "0605"));
        listaDistrito.add(new DistritoDto("060508", "YONAN", "0605"));
        //CUTERVO - 0606
        listaDistrito.add(new DistritoDto("060601", "CUTERVO", "0606"));
        listaDistrito.add(new DistritoDto("060602", "CALLAYUC", "0606"));
        listaDistrito.add(new DistritoDto("060603", "CHOROS", "0606"));
        listaDistrito.add(new DistritoDto("060604", "CUJILLO", "0606"));
        listaDistrito.add(new DistritoDto("060605", "LA RAMADA", "0606"));
        listaDistrito.add(new DistritoDto("060606", "PIMPINGOS", "0606"));
        listaDistrito.add(new DistritoDto("060607", "QUEROCOTILLO", "0606"));
        listaDistrito.add(new DistritoDto("060608", "SAN ANDRES DE CUTERVO", "0606"));
        listaDistrito.add(new DistritoDto("060609", "SAN JUAN DE CUTERVO", "0606"));
        listaDistrito.add(new DistritoDto("060610", "SAN LUIS DE LUCMA", "0606"));
        listaDistrito.add(new DistritoDto("060611", "SANTA CRUZ", "0606"));
        listaDistrito.add(new DistritoDto("060612", "SANTO DOMINGO", "0606"));
        listaDistrito.add(new DistritoDto("060613", "SANTO TOMAS", "0606"));
        listaDistrito.add(new DistritoDto("060614", "SOCOTA", "0606"));
        listaDistrito.add(new DistritoDto("060615", "TORIBIO CASANOVA", "0606"));
        //HUALGAYOC - 0607
        listaDistrito.add(new DistritoDto("060701", "BAMBAMARCA", "0607"));
        listaDistrito.add(new DistritoDto("060702", "CHUGUR", "0607"));
        listaDistrito.add(new DistritoDto("060703", "HUALGAYOC", "0607"));
        //JAEN - 0608
        listaDistrito.add(new DistritoDto("060801", "JAEN", "0608"));
        listaDistrito.add(new DistritoDto("060802", "BELLAVISTA", "0608"));
        listaDistrito.add(new DistritoDto("060803", "CHONTALI", "0608"));
        listaDistrito.add(new DistritoDto("060804", "COLASAY", "0608"));
        listaDistrito.add(new DistritoDto("060805", "HUABAL", "0608"));
        listaDistrito.add(new DistritoDto("060806", "LAS PIRIAS", "0608"));
        listaDistrito.add(new DistritoDto("060807", "POMAHUACA", "0608"));
        listaDistrito.add(new DistritoDto("060808", "PUCARA", "0608"));
        listaDistrito.add(new DistritoDto("060809", "SALLIQUE", "0608"));
        listaDistrito.add(new DistritoDto("060810", "SAN FELIPE", "0608"));
        listaDistrito.add(new DistritoDto("060811", "SAN JOSE DEL ALTO", "0608"));
        listaDistrito.add(new DistritoDto("060812", "SANTA ROSA", "0608"));
        //SAN IGNACIO - 0609
        listaDistrito.add(new DistritoDto("060901", "SAN IGNACIO", "0609"));
        listaDistrito.add(new DistritoDto("060902", "CHIRINOS", "0609"));
        listaDistrito.add(new DistritoDto("060903", "HUARANGO", "0609"));
        listaDistrito.add(new DistritoDto("060904", "LA COIPA", "0609"));
        listaDistrito.add(new DistritoDto("060905", "NAMBALLE", "0609"));
        listaDistrito.add(new DistritoDto("060906", "SAN JOSE DE LOURDES", "0609"));
        listaDistrito.add(new DistritoDto("060907", "TABACONAS", "0609"));
        //SAN MARCOS - 0610
        listaDistrito.add(new DistritoDto("061001", "PEDRO GALVEZ", "0610"));
        listaDistrito.add(new DistritoDto("061002", "CHANCAY", "0610"));
        listaDistrito.add(new DistritoDto("061003", "EDUARDO VILLANUEVA", "0610"));
        listaDistrito.add(new DistritoDto("061004", "GREGORIO PITA", "0610"));
        listaDistrito.add(new DistritoDto("061005", "ICHOCAN", "0610"));
        listaDistrito.add(new DistritoDto("061006", "JOSE MANUEL QUIROZ", "0610"));
        listaDistrito.add(new DistritoDto("061007", "JOSE SABOGAL", "0610"));
        //SAN MIGUEL - 0611
        listaDistrito.add(new DistritoDto("061101", "SAN MIGUEL", "0611"));
        listaDistrito.add(new DistritoDto("061102", "BOLIVAR", "0611"));
        listaDistrito.add(new DistritoDto("061103", "CALQUIS", "0611"));
        listaDistrito.add(new DistritoDto("061104", "CATILLUC", "0611"));
        listaDistrito.add(new DistritoDto("061105", "EL PRADO", "0611"));
        listaDistrito.add(new DistritoDto("061106", "LA FLORIDA", "0611"));
        listaDistrito.add(new DistritoDto("061107", "LLAPA", "0611"));
        listaDistrito.add(new DistritoDto("061108", "NANCHOC", "0611"));
        listaDistrito.add(new DistritoDto("061109", "NIEPOS", "0611"));
        listaDistrito.add(new DistritoDto("061110", "SAN GREGORIO", "0611"));
        listaDistrito.add(new DistritoDto("061111", "SAN SILVESTRE", "0611"));
        listaDistrito.add(new DistritoDto("061112", "TONGOD", "0611"));
        listaDistrito.add(new DistritoDto("061113", "UNION AGUA BLANCA", "0611"));
        //SAN PABLO - 0612
        listaDistrito.add(new DistritoDto("061201", "SAN PABLO", "0612"));
        listaDistrito.add(new DistritoDto("061202", "SAN BERNARDINO", "0612"));
        listaDistrito.add(new DistritoDto("061203", "SAN LUIS", "0612"));
        listaDistrito.add(new DistritoDto("061204", "TUMBADEN", "0612"));
        //SANTA CRUZ - 0613
        listaDistrito.add(new DistritoDto("061301", "SANTA CRUZ", "0613"));
        listaDistrito.add(new DistritoDto("061302", "ANDABAMBA", "0613"));
        listaDistrito.add(new DistritoDto("061303", "CATACHE", "0613"));
        listaDistrito.add(new DistritoDto("061304", "CHANCAYBAÑOS", "0613"));
        listaDistrito.add(new DistritoDto("061305", "LA ESPERANZA", "0613"));
        listaDistrito.add(new DistritoDto("061306", "NINABAMBA", "0613"));
        listaDistrito.add(new DistritoDto("061307", "PULAN", "0613"));
        listaDistrito.add(new DistritoDto("061308", "SAUCEPAMPA", "0613"));
        listaDistrito.add(new DistritoDto("061309", "SEXI", "0613"));
        listaDistrito.add(new DistritoDto("061310", "UTICYACU", "0613"));
        listaDistrito.add(new DistritoDto("061311", "YAUYUCAN", "0613"));
        //CALLAO - 07
        //CALLAO - 0701
        listaDistrito.add(new DistritoDto("070101", "CALLAO", "0701"));
        // CALLAO has a single province, so choosing that department fixes the province at 0701 and
        // lands on these 6 districts, with CALLAO (070101) as the default.
        listaDistrito.add(new DistritoDto("070102", "BELLAVISTA", "0701"));
        listaDistrito.add(new DistritoDto("070103", "CARMEN DE LA LEGUA", "0701"));
        listaDistrito.add(new DistritoDto("070104", "LA PERLA", "0701"));
        listaDistrito.add(new DistritoDto("070105", "LA PUNTA", "0701"));
        listaDistrito.add(new DistritoDto("070106", "VENTANILLA", "0701"));
        //CUSCO - 08
        //CUSCO - 0801
        listaDistrito.add(new DistritoDto("080101", "CUSCO", "0801"));
        // CUSCO (0801) gives 8 districts. The default is CUSCO, the row above, with ubigeo 080101.
        listaDistrito.add(new DistritoDto("080102", "CCORCA", "0801"));
        listaDistrito.add(new DistritoDto("080103", "POROY", "0801"));
        listaDistrito.add(new DistritoDto("080104", "SAN JERONIMO", "0801"));
        listaDistrito.add(new DistritoDto("080105", "SAN SEBASTIAN", "0801"));
        listaDistrito.add(new DistritoDto("080106", "SANTIAGO", "0801"));
        listaDistrito.add(new DistritoDto("080107", "SAYLLA", "0801"));
        listaDistrito.add(new DistritoDto("080108", "WANCHAQ", "0801"));
        //ACOMAYO - 0802
        listaDistrito.add(new DistritoDto("080201", "ACOMAYO", "0802"));
        listaDistrito.add(new DistritoDto("080202", "ACOPIA", "0802"));
        listaDistrito.add(new DistritoDto("080203", "ACOS", "0802"));
        listaDistrito.add(new DistritoDto("080204", "MOSOC LLACTA", "0802"));
        listaDistrito.add(new DistritoDto("080205", "POMACANCHI", "0802"));
        listaDistrito.add(new DistritoDto("080206", "RONDOCAN", "0802"));
        listaDistrito.add(new DistritoDto("080207", "SANGARARA", "0802"));
        //ANTA - 0803
        listaDistrito.add(new DistritoDto("080301", "ANTA", "0803"));
        listaDistrito.add(new DistritoDto("080302", "ANCAHUASI", "0803"));
        listaDistrito.add(new DistritoDto("080303", "CACHIMAYO", "0803"));
        listaDistrito.add(new DistritoDto("080304", "CHINCHAYPUJIO", "0803"));
        listaDistrito.add(new DistritoDto("080305", "HUAROCONDO", "0803"));
        listaDistrito.add(new DistritoDto("080306", "LIMATAMBO", "0803"));
        listaDistrito.add(new DistritoDto("080307", "MOLLEPATA", "0803"));
        listaDistrito.add(new DistritoDto("080308", "PUCYURA", "0803"));
        listaDistrito.add(new DistritoDto("080309", "ZURITE", "0803"));
        //CALCA - 0804
        listaDistrito.add(new DistritoDto("080401", "CALCA", "0804"));
        listaDistrito.add(new DistritoDto("080402", "COYA", "0804"));
        listaDistrito.add(new DistritoDto("080403", "LAMAY", "0804"));
        listaDistrito.add(new DistritoDto("080404", "LARES", "0804"));
        listaDistrito.add(new DistritoDto("080405", "PISAC", "0804"));
        listaDistrito.add(new DistritoDto("080406", "SAN SALVADOR", "0804"));
        listaDistrito.add(new DistritoDto("080407", "TARAY", "0804"));
        listaDistrito.add(new DistritoDto("080408", "YANATILE", "0804"));
        //CANAS - 0805
        listaDistrito.add(new DistritoDto("080501", "YANAOCA", "0805"));
        listaDistrito.add(new DistritoDto("080502", "CHECCA", "0805"));
        listaDistrito.add(new DistritoDto("080503", "KUNTURKANKI", "0805"));
        listaDistrito.add(new DistritoDto("080504", "LANGUI", "0805"));
        listaDistrito.add(new DistritoDto("080505", "LAYO", "0805"));
        listaDistrito.add(new DistritoDto("080506", "PAMPAMARCA", "0805"));
        listaDistrito.add(new DistritoDto("080507", "QUEHUE", "0805"));
        listaDistrito.add(new DistritoDto("080508", "TUPAC AMARU", "0805"));
        //CANCHIS - 0806
        listaDistrito.add(new DistritoDto("080601", "SICUANI", "0806"));
        listaDistrito.add(new DistritoDto("080602", "CHECACUPE", "0806"));
        listaDistrito.add(new DistritoDto("080603", "COMBAPATA", "0806"));
        listaDistrito.add(new DistritoDto("080604", "MARANGANI", "0806"));
        listaDistrito.add(new DistritoDto("080605", "PITUMARCA", "0806"));
        listaDistrito.add(new DistritoDto("080606", "SAN PABLO", "0806"));
        listaDistrito.add(new DistritoDto("080607", "SAN PEDRO", "0806"));
        listaDistrito.add(new DistritoDto("080608", "TINTA", "0806"));
        //CHUMBIVILCAS - 0807
        listaDistrito.add(new DistritoDto("080701", "SANTO TOMAS", "0807"));
        listaDistrito.add(new DistritoDto("080702", "CAPACMARCA", "0807"));
        listaDistrito.add(new DistritoDto("080703", "CHAMACA", "0807"));
        listaDistrito.add(new DistritoDto("080704", "COLQUEMARCA", "0807"));
        listaDistrito.add(new DistritoDto("080705", "LIVITACA", "0807"));
        listaDistrito.add(new DistritoDto("080706", "LLUSCO", "0807"));
        listaDistrito.add(new DistritoDto("080707", "QUIÑOTA", "0807"));
        listaDistrito.add(new DistritoDto("080708", "VELILLE", "0807"));
        //ESPINAR - 0808
        listaDistrito.add(new DistritoDto("080801", "ESPINAR", "0808"));
        listaDistrito.add(new DistritoDto("080802", "CONDOROMA", "0808"));
        listaDistrito.add(new DistritoDto("080803", "COPORAQUE", "0808"));
        listaDistrito.add(new DistritoDto("080804", "OCORURO", "0808"));
        listaDistrito.add(new DistritoDto("080805", "PALLPATA", "0808"));
        listaDistrito.add(new DistritoDto("080806", "PICHIGUA", "0808"));
        listaDistrito.add(new DistritoDto("080807", "SUYCKUTAMBO", "0808"));
        listaDistrito.add(new DistritoDto("080808", "ALTO PICHIGUA", "0808"));
        //LA CONVENCION - 0809
        listaDistrito.add(new DistritoDto("080901", "SANTA ANA", "0809"));
        listaDistrito.add(new DistritoDto("080902", "ECHARATE", "0809"));
        listaDistrito.add(new DistritoDto("080903", "HUAYOPATA", "0809"));
        listaDistrito.add(new DistritoDto("080904", "MARANURA", "0809"));
        listaDistrito.add(new DistritoDto("080905", "OCOBAMBA", "0809"));
        listaDistrito.add(new DistritoDto("080906", "QUELLOUNO", "0809"));
        listaDistrito.add(new DistritoDto("080907", "QUIMBIRI", "0809"));
        listaDistrito.add(new DistritoDto("080908", "SANTA TERESA", "0809"));
        listaDistrito.add(new DistritoDto("080909", "VILCABAMBA", "0809"));
        listaDistrito.add(new DistritoDto("080910", "PICHARI", "0809"));

        //PARURO - 0810
        listaDistrito.add(new DistritoDto("081001", "PARURO", "0810"));
        listaDistrito.add(new DistritoDto("081002", "ACCHA", "0810"));
        listaDistrito.add(new DistritoDto("081003", "CCAPI", "0810"));
        listaDistrito.add(new DistritoDto("081004", "COLCHA", "0810"));
        listaDistrito.add(new DistritoDto("081005", "HUANOQUITE", "0810"));
        listaDistrito.add(new DistritoDto("081006", "OMACHA", "0810"));
        listaDistrito.add(new DistritoDto("081007", "PACCARITAMBO", "0810"));
        listaDistrito.add(new DistritoDto("081008", "PILLPINTO", "0810"));
        listaDistrito.add(new DistritoDto("081009", "YAURISQUE", "0810"));
        //PAUCARTAMBO - 0811
        listaDistrito.add(new DistritoDto("081101", "PAUCARTAMBO", "0811"));
        listaDistrito.add(new DistritoDto("081102", "CAICAY", "0811"));
        listaDistrito.add(new DistritoDto("081103", "CHALLABAMBA", "0811"));
        listaDistrito.add(new DistritoDto("081104", "COLQUEPATA", "0811"));
        listaDistrito.add(new DistritoDto("081105", "HUANCARANI", "0811"));
        listaDistrito.add(new DistritoDto("081106", "KOSÑIPATA", "0811"));
        //QUISPICANCHI - 0812
        listaDistrito.add(new DistritoDto("081201", "URCOS", "0812"));
        listaDistrito.add(new DistritoDto("081202", "ANDAHUAYLILLAS", "0812"));
        listaDistrito.add(new DistritoDto("081203", "CAMANTI", "0812"));
        listaDistrito.add(new DistritoDto("081204", "CCARHUAYO", "0812"));
        listaDistrito.add(new DistritoDto("081205", "CCATCA", "0812"));
        listaDistrito.add(new DistritoDto("081206", "CUSIPATA", "0812"));
        listaDistrito.add(new DistritoDto("081207", "HUARO", "0812"));
        listaDistrito.add(new DistritoDto("081208", "LUCRE", "0812"));
        listaDistrito.add(new DistritoDto("081209", "MARCAPATA", "0812"));
        listaDistrito.add(new DistritoDto("081210", "OCONGATE", "0812"));
        listaDistrito.add(new DistritoDto("081211", "OROPESA", "0812"));
        listaDistrito.add(new DistritoDto("081212", "QUIQUIJANA", "0812"));
        //URUBAMBA - 0813
        listaDistrito.add(new DistritoDto("081301", "URUBAMBA", "0813"));
        listaDistrito.add(new DistritoDto("081302", "CHINCHERO", "0813"));
        listaDistrito.add(new DistritoDto("081303", "HUAYLLABAMBA", "0813"));
        listaDistrito.add(new DistritoDto("081304", "MACHUPICCHU", "0813"));
        listaDistrito.add(new DistritoDto("081305", "MARAS", "0813"));
        listaDistrito.add(new DistritoDto("081306", "OLLANTAYTAMBO", "0813"));
        listaDistrito.add(new DistritoDto("081307", "YUCAY", "0813"));
        //HUANCAVELICA - 09
        //HUANCAVELICA - 0901
        listaDistrito.add(new DistritoDto("090101", "HUANCAVELICA", "0901"));
        // HUANCAVELICA (0901) gives 19 districts, 090101 to 090119, in insertion order.
        listaDistrito.add(new DistritoDto("090102", "ACOBAMBILLA", "0901"));
        listaDistrito.add(new DistritoDto("090103", "ACORIA", "0901"));
        listaDistrito.add(new DistritoDto("090104", "CONAYCA", "0901"));
        listaDistrito.add(new DistritoDto("090105", "CUENCA", "0901"));
        listaDistrito.add(new DistritoDto("090106", "HUACHOCOLPA", "0901"));
        listaDistrito.add(new DistritoDto("090107", "HUAYLLAHUARA", "0901"));
        listaDistrito.add(new DistritoDto("090108", "IZCUCHACA", "0901"));
        listaDistrito.add(new DistritoDto("090109", "LARIA", "0901"));
        listaDistrito.add(new DistritoDto("090110", "MANTA", "0901"));
        listaDistrito.add(new DistritoDto("090111", "MARISCAL CACERES", "0901"));
        listaDistrito.add(new DistritoDto("090112", "MOYA", "0901"));
        listaDistrito.add(new DistritoDto("090113", "NUEVO OCCORO", "0901"));
        listaDistrito.add(new DistritoDto("090114", "PALCA", "0901"));
        listaDistrito.add(new DistritoDto("090115", "PILCHACA", "0901"));
        listaDistrito.add(new DistritoDto("090116", "VILCA", "0901"));
        listaDistrito.add(new DistritoDto("090117", "YAULI", "0901"));
        listaDistrito.add(new DistritoDto("090118", "ASCENSION", "0901"));
        listaDistrito.add(new DistritoDto("090119", "HUANDOY", "0901"));
        //ACOBAMBA - 0902
        listaDistrito.add(new DistritoDto("090201", "ACOBAMBA", "0902"));
        listaDistrito.add(new DistritoDto("090202", "ANDABAMBA", "0902"));
        listaDistrito.add(new DistritoDto("090203", "ANTA", "0902"));
        listaDistrito.add(new DistritoDto("090204", "CAJA", "0902"));
        listaDistrito.add(new DistritoDto("090205", "MARCAS", "0902"));
        listaDistrito.add(new DistritoDto("090206", "PAUCARA", "0902"));
        listaDistrito.add(new DistritoDto("090207", "POMACOCHA", "0902"));
        listaDistrito.add(new DistritoDto("090208", "ROSARIO", "0902"));
        //ANGARAES - 0903
        listaDistrito.add(new DistritoDto("090301", "LIRCAY", "0903"));
        listaDistrito.add(new DistritoDto("090302", "ANCHONGA", "0903"));
        listaDistrito.add(new DistritoDto("090303", "CALLANMARCA", "0903"));
        listaDistrito.add(new DistritoDto("090304", "CCOCHACCASA", "0903"));
        listaDistrito.add(new DistritoDto("090305", "CHINCHO", "0903"));
        listaDistrito.add(new DistritoDto("090306", "CONGALLA", "0903"));
        listaDistrito.add(new DistritoDto("090307", "HUANCA-HUANCA", "0903"));
        listaDistrito.add(new DistritoDto("090308", "HUAYLLAY GRANDE", "0903"));
        listaDistrito.add(new DistritoDto("090309", "JULCAMARCA", "0903"));
        listaDistrito.add(new DistritoDto("090310", "SAN ANTONIO", "0903"));
        listaDistrito.add(new DistritoDto("090311", "SANTO TOMAS DE PATA", "0903"));
        listaDistrito.add(new DistritoDto("090312", "SECCLLA", "0903"));
        //CASTROVIRREYNA - 0904
        listaDistrito.add(new DistritoDto("090401", "CASTROVIRREYNA", "0904"));
        listaDistrito.add(new DistritoDto("090402", "ARMA", "0904"));
        listaDistrito.add(new DistritoDto("090403", "AURAHUA", "0904"));
        listaDistrito.add(new DistritoDto("090404", "CAPILLAS", "0904"));
        listaDistrito.add(new DistritoDto("090405", "CHUPAMARCA", "0904"));
        listaDistrito.add(new DistritoDto("090406", "COCAS", "0904"));
        listaDistrito.add(new DistritoDto("090407", "HUACHOS", "0904"));
        listaDistrito.add(new DistritoDto("090408", "HUAMATAMBO", "0904"));
        listaDistrito.add(new DistritoDto("090409", "MOLLEPAMPA", "0904"));
        listaDistrito.add(new DistritoDto("090410", "SAN JUAN", "0904"));
        listaDistrito.add(new DistritoDto("090411", "SANTA ANA", "0904"));
        listaDistrito.add(new DistritoDto("090412", "TANTARA", "0904"));
        listaDistrito.add(new DistritoDto("090413", "TICRAPO", "0904"));
        //CHURCAMPA - 0905
        listaDistrito.add(new DistritoDto("090501", "CHURCAMPA", "0905"));
        listaDistrito.add(new DistritoDto("090502", "ANCO", "0905"));
        listaDistrito.add(new DistritoDto("090503", "CHINCHIHUASI", "0905"));
        listaDistrito.add(new DistritoDto("090504", "EL CARMEN", "0905"));
        listaDistrito.add(new DistritoDto("090505", "LA MERCED", "0905"));
        listaDistrito.add(new DistritoDto("090506", "LOCROJA", "0905"));
        listaDistrito.add(new DistritoDto("090507", "PAUCARBAMBA", "0905"));
        listaDistrito.add(new DistritoDto("090508", "SAN MIGUEL DE MAYOCC", "0905"));
        listaDistrito.add(new DistritoDto("090509", "SAN PEDRO DE CORIS", "0905"));
        listaDistrito.add(new DistritoDto("090510", "PACHAMARCA", "0905"));
        //HUAYTARA - 0906
        listaDistrito.add(new DistritoDto("090601", "HUAYTARA", "0906"));
        listaDistrito.add(new DistritoDto("090602", "AYAVI", "0906"));
        listaDistrito.add(new DistritoDto("090603", "CORDOVA", "0906"));
        listaDistrito.add(new DistritoDto("090604", "HUAYACUNDO ARMA", "0906"));
        listaDistrito.add(new DistritoDto("090605", "LARAMARCA", "0906"));
        listaDistrito.add(new DistritoDto("090606", "OCOYO", "0906"));
        listaDistrito.add(new DistritoDto("090607", "PILPICHACA", "0906"));
        listaDistrito.add(new DistritoDto("090608", "QUERCO", "0906"));
        listaDistrito.add(new DistritoDto("090609", "QUITO-ARMA", "0906"));
        listaDistrito.add(new DistritoDto("090610", "SAN ANTONIO DE CUSIC", "0906"));
        listaDistrito.add(new DistritoDto("090611", "SAN FRANCISCO", "0906"));
        listaDistrito.add(new DistritoDto("090612", "SAN ISIDRO", "0906"));
        listaDistrito.add(new DistritoDto("090613", "SANTIAGO DE CHOCORVO", "0906"));
        listaDistrito.add(new DistritoDto("090614", "SANTIAGO DE QUIRAHUA", "0906"));
        listaDistrito.add(new DistritoDto("090615", "SANTO DOMINGO", "0906"));
        listaDistrito.add(new DistritoDto("090616", "TAMBO", "0906"));
        //TAYACAJA - 0907
        listaDistrito.add(new DistritoDto("090701", "PAMPAS", "0907"));
        listaDistrito.add(new DistritoDto("090702", "ACOSTAMBO", "0907"));
        listaDistrito.add(new DistritoDto("090703", "ACRAQUIA", "0907"));
        listaDistrito.add(new DistritoDto("090704", "AHUAYCHA", "0907"));
        listaDistrito.add(new DistritoDto("090705", "COLCABAMBA", "0907"));
        listaDistrito.add(new DistritoDto("090706", "DANIEL HERNANDEZ", "0907"));
        listaDistrito.add(new DistritoDto("090707", "HUACHOCOLPA", "0907"));
        listaDistrito.add(new DistritoDto("090708", "HUANDO", "0907"));
        listaDistrito.add(new DistritoDto("090709", "HUARIBAMBA", "0907"));
        listaDistrito.add(new DistritoDto("090710", "ÑAHUIMPUQUIO", "0907"));
        listaDistrito.add(new DistritoDto("090711", "PAZOS", "0907"));
        // The TAYACAJA ids go from 090711 to 090713. Ids do not have to be consecutive, because
        // nothing counts or parses them: the filter compares only the province code, so this block
        // still yields 17 entries.
        listaDistrito.add(new DistritoDto("090713", "QUISHUAR", "0907"));
        listaDistrito.add(new DistritoDto("090714", "SALCABAMBA", "0907"));
        listaDistrito.add(new DistritoDto("090715", "SALCAHUASI", "0907"));
        listaDistrito.add(new DistritoDto("090716", "SAN MARCOS DE ROCCHA", "0907"));
        listaDistrito.add(new DistritoDto("090717", "SURCUBAMBA", "0907"));
        listaDistrito.add(new DistritoDto("090718", "TINTAY PUNCU", "0907"));
        //HUANUCO - 10
        //HUANUCO - 1001
        listaDistrito.add(new DistritoDto("100101", "HUANUCO", "1001"));
        listaDistrito.add(new DistritoDto("100102", "AMARILIS", "1001"));
        listaDistrito.add(new DistritoDto("100103", "CHINCHAO", "1001"));
        listaDistrito.add(new DistritoDto("100104", "CHURUBAMBA", "1001"));
        listaDistrito.add(new DistritoDto("100105", "MARGOS", "1001"));
        listaDistrito.add(new DistritoDto("100106", "QUISQUI", "1001"));
        listaDistrito.add(new DistritoDto("100107", "SAN FRANCISCO DE CAY", "1001"));
        listaDistrito.add(new DistritoDto("100108", "SAN PEDRO DE CHAULAN", "1001"));
        listaDistrito.add(new DistritoDto("100109", "SANTA MARIA DEL VALLE", "1001"));
        listaDistrito.add(new DistritoDto("100110", "YARUMAYO", "1001"));
        listaDistrito.add(new DistritoDto("100111", "PILLCO MARCA", "1001"));
        //AMBO - 1002
        listaDistrito.add(new DistritoDto("100201", "AMBO", "1002"));
        listaDistrito.add(new DistritoDto("100202", "CAYNA", "1002"));
        listaDistrito.add(new DistritoDto("100203", "COLPAS", "1002"));
        listaDistrito.add(new DistritoDto("100204", "CONCHAMARCA", "1002"));
        listaDistrito.add(new DistritoDto("100205", "HUACAR", "1002"));
        listaDistrito.add(new DistritoDto("100206", "SAN FRANCISCO", "1002"));
        listaDistrito.add(new DistritoDto("100207", "SAN RAFAEL", "1002"));
        listaDistrito.add(new DistritoDto("100208", "TOMAY KICHWA", "1002"));
        //DOS DE MAYO - 1003
        listaDistrito.add(new DistritoDto("100301", "LA UNION", "1003"));
        // DOS DE MAYO (1003) gives 9 districts with sparse ids (01, 07, 11, 13, 16, 17, 21, 22,
        // 23). The spinner lists them by insertion order, not by id.
        listaDistrito.add(new DistritoDto("100307", "CHUQUIS", "1003"));
        listaDistrito.add(new DistritoDto("100311", "MARIAS", "1003"));
        listaDistrito.add(new DistritoDto("100313", "PACHAS", "1003"));
        listaDistrito.add(new DistritoDto("100316", "QUIVILLA", "1003"));
        listaDistrito.add(new DistritoDto("100317", "RIPAN", "1003"));
        listaDistrito.add(new DistritoDto("100321", "SHUNQUI", "1003"));
        listaDistrito.add(new DistritoDto("100322", "SILLAPATA", "1003"));
        listaDistrito.add(new DistritoDto("100323", "YANAS", "1003"));
        //HUACAYBAMBA - 1004
        listaDistrito.add(new DistritoDto("100401", "HUACAYBAMBA", "1004"));
        listaDistrito.add(new DistritoDto("100402", "CANCHABAMBA", "1004"));
        listaDistrito.add(new DistritoDto("100403", "COCHABAMBA", "1004"));
        listaDistrito.add(new DistritoDto("100404", "PINRA", "1004"));
        //HUAMALIES - 1005
        listaDistrito.add(new DistritoDto("100501", "LLATA", "1005"));
        listaDistrito.add(new DistritoDto("100502", "ARANCAY", "1005"));
        listaDistrito.add(new DistritoDto("100503", "CHAVIN DE PARIARCA", "1005"));
        listaDistrito.add(new DistritoDto("100504", "JACAS GRANDE", "1005"));
        listaDistrito.add(new DistritoDto("100505", "JIRCAN", "1005"));
        listaDistrito.add(new DistritoDto("100506", "MIRAFLORES", "1005"));
        listaDistrito.add(new DistritoDto("100507", "MONZON", "1005"));
        listaDistrito.add(new DistritoDto("100508", "PUNCHAO", "1005"));
        listaDistrito.add(new DistritoDto("100509", "PUÑOS", "1005"));
        listaDistrito.add(new DistritoDto("100510", "SINGA", "1005"));
        listaDistrito.add(new DistritoDto("100511", "TANTAMAYO", "1005"));
        //LEONCIO PRADO - 1006
        listaDistrito.add(new DistritoDto("100601", "RUPA-RUPA", "1006"));
        listaDistrito.add(new DistritoDto("100602", "DANIEL ALOMIA ROBLES", "1006"));
        listaDistrito.add(new DistritoDto("100603", "HERMILIO VALDIZAN", "1006"));
        listaDistrito.add(new DistritoDto("100604", "JOSE CRESPO Y CASTILLO", "1006"));
        listaDistrito.add(new DistritoDto("100605", "LUYANDO", "1006"));
        listaDistrito.add(new DistritoDto("100606", "MARIANO DAMASO BERAU", "1006"));
        //MARAÑON - 1007
        listaDistrito.add(new DistritoDto("100701", "HUACRACHUCO", "1007"));
        listaDistrito.add(new DistritoDto("100702", "CHOLON", "1007"));
        listaDistrito.add(new DistritoDto("100703", "SAN BUENAVENTURA", "1007"));
        //PACHITEA - 1008
        listaDistrito.add(new DistritoDto("100801", "PANAO", "1008"));
        listaDistrito.add(new DistritoDto("100802", "CHAGLLA", "1008"));
        listaDistrito.add(new DistritoDto("100803", "MOLINO", "1008"));
        listaDistrito.add(new DistritoDto("100804", "UMARI", "1008"));
        //PUERTO INCA - 1009
        listaDistrito.add(new DistritoDto("100901", "PUERTO INCA", "1009"));
        listaDistrito.add(new DistritoDto("100902", "CODO DEL POZUZO", "1009"));
        listaDistrito.add(new DistritoDto("100903", "HONORIA", "1009"));
        listaDistrito.add(new DistritoDto("100904", "TOURNAVISTA", "1009"));
        listaDistrito.add(new DistritoDto("100905", "YUYAPICHIS", "1009"));
        //LAURICOCHA - 1010
        listaDistrito.add(new DistritoDto("101001", "JESUS", "1010"));
        listaDistrito.add(new DistritoDto("101002", "BAÑOS", "1010"));
        listaDistrito.add(new DistritoDto("101003", "JIVIA", "1010"));
        listaDistrito.add(new DistritoDto("101004", "QUEROPALCA", "1010"));
        listaDistrito.add(new DistritoDto("101005", "RONDOS", "1010"));
        listaDistrito.add(new DistritoDto("101006", "SAN FRANCISCO DE ASIS", "1010"));
        listaDistrito.add(new DistritoDto("101007", "SAN MIGUEL DE CAURI", "1010"));
        //YAROWILCA - 1011
        listaDistrito.add(new DistritoDto("101101", "CHAVINILLO", "1011"));
        listaDistrito.add(new DistritoDto("101102", "CAHUAC", "1011"));
        listaDistrito.add(new DistritoDto("101103", "CHACABAMBA", "1011"));
        listaDistrito.add(new DistritoDto("101104", "APARICIO POMARES", "1011"));
        listaDistrito.add(new DistritoDto("101105", "JACAS CHICO", "1011"));
        listaDistrito.add(new DistritoDto("101106", "OBAS", "1011"));
        listaDistrito.add(new DistritoDto("101107", "PAMPAMARCA", "1011"));
        listaDistrito.add(new DistritoDto("101108", "CHORAS", "1011"));
        //ICA - 11
        //ICA - 1101
        listaDistrito.add(new DistritoDto("110101", "ICA", "1101"));
        // ICA (1101) gives 14 districts, 110101 to 110114. ICA is the default, with ubigeo 110101.
        listaDistrito.add(new DistritoDto("110102", "LA TINGUIÑA", "1101"));
        listaDistrito.add(new DistritoDto("110103", "LOS AQUIJES", "1101"));
        listaDistrito.add(new DistritoDto("110104", "OCUCAJE", "1101"));
        listaDistrito.add(new DistritoDto("110105", "PACHACUTEC", "1101"));
        listaDistrito.add(new DistritoDto("110106", "PARCONA", "1101"));
        listaDistrito.add(new DistritoDto("110107", "PUEBLO NUEVO", "1101"));
        listaDistrito.add(new DistritoDto("110108", "SALAS", "1101"));
        listaDistrito.add(new DistritoDto("110109", "SAN JOSE", "1101"));
        listaDistrito.add(new DistritoDto("110110", "SAN JUAN BAUTISTA", "1101"));
        listaDistrito.add(new DistritoDto("110111", "SANTIAGO", "1101"));
        listaDistrito.add(new DistritoDto("110112", "SUBTANJALLA", "1101"));
        listaDistrito.add(new DistritoDto("110113", "TATE", "1101"));
        listaDistrito.add(new DistritoDto("110114", "YAUCA DEL ROSARIO", "1101"));
        //CHINCHA - 1102
        listaDistrito.add(new DistritoDto("110201", "CHINCHA ALTA", "1102"));
        listaDistrito.add(new DistritoDto("110202", "ALTO LARAN", "1102"));
        listaDistrito.add(new DistritoDto("110203", "CHAVIN", "1102"));
        listaDistrito.add(new DistritoDto("110204", "CHINCHA BAJA", "1102"));
        listaDistrito.add(new DistritoDto("110205", "EL CARMEN", "1102"));
        listaDistrito.add(new DistritoDto("110206", "GROCIO PRADO", "1102"));
        listaDistrito.add(new DistritoDto("110207", "PUEBLO NUEVO", "1102"));
        listaDistrito.add(new DistritoDto("110208", "SAN JUAN DE YANAC", "1102"));
        listaDistrito.add(new DistritoDto("110209", "SAN PEDRO", "1102"));
        listaDistrito.add(new DistritoDto("110210", "SUNAMPE", "1102"));
        listaDistrito.add(new DistritoDto("110211", "TAMBO DE MORA", "1102"));
        //NAZCA - 1103
        listaDistrito.add(new DistritoDto("110301", "NAZCA", "1103"));
        listaDistrito.add(new DistritoDto("110302", "CHANGUILLO", "1103"));
        listaDistrito.add(new DistritoDto("110303", "EL INGENIO", "1103"));
        listaDistrito.add(new DistritoDto("110304", "MARCONA", "1103"));
        listaDistrito.add(new DistritoDto("110305", "VISTA ALEGRE", "1103"));
        //PALPA - 1104
        listaDistrito.add(new DistritoDto("110401", "PALPA", "1104"));
        listaDistrito.add(new DistritoDto("110402", "LLIPATA", "1104"));
        listaDistrito.add(new DistritoDto("110403", "RIO GRANDE", "1104"));
        listaDistrito.add(new DistritoDto("110404", "SANTA CRUZ", "1104"));
        listaDistrito.add(new DistritoDto("110405", "TIBILLO", "1104"));
        //PISCO - 1105
        listaDistrito.add(new DistritoDto("110501", "PISCO", "1105"));
        listaDistrito.add(new DistritoDto("110502", "HUANCANO", "1105"));
        listaDistrito.add(new DistritoDto("110503", "HUMAY", "1105"));
        listaDistrito.add(new DistritoDto("110504", "INDEPENDENCIA", "1105"));
        listaDistrito.add(new DistritoDto("110505", "PARACAS", "1105"));
        listaDistrito.add(new DistritoDto("110506", "SAN ANDRES", "1105"));
        listaDistrito.add(new DistritoDto("110507", "SAN CLEMENTE", "1105"));
        listaDistrito.add(new DistritoDto("110508", "TUPAC AMARU", "1105"));
        //JUNIN - 12
        //HUANCAYO - 1201
        listaDistrito.add(new DistritoDto("120101", "HUANCAYO", "1201"));
        // HUANCAYO (1201) gives 28 districts with gaps in the ids, such as 120101 followed by
        // 120104. The chosen district's id is sent unchanged as the ubigeo, so gaps never shift a
        // value.
        listaDistrito.add(new DistritoDto("120104", "CARHUACALLANGA", "1201"));
        listaDistrito.add(new DistritoDto("120105", "CHACAPAMPA", "1201"));
        listaDistrito.add(new DistritoDto("120106", "CHICCHE", "1201"));
        listaDistrito.add(new DistritoDto("120107", "CHILCA", "1201"));
        listaDistrito.add(new DistritoDto("120108", "CHONGOS ALTO", "1201"));
        listaDistrito.add(new DistritoDto("120111", "CHUPURO", "1201"));
        listaDistrito.add(new DistritoDto("120112", "COLCA", "1201"));
        listaDistrito.add(new DistritoDto("120113", "CULLHUAS", "1201"));
        listaDistrito.add(new DistritoDto("120114", "EL TAMBO", "1201"));
        listaDistrito.add(new DistritoDto("120116", "HUACRAPUQUIO", "1201"));
        listaDistrito.add(new DistritoDto("120117", "HUALHUAS", "1201"));
        listaDistrito.add(new DistritoDto("120119", "HUANCAN", "1201"));
        listaDistrito.add(new DistritoDto("120120", "HUASICANCHA", "1201"));
        listaDistrito.add(new DistritoDto("120121", "HUAYUCACHI", "1201"));
        listaDistrito.add(new DistritoDto("120122", "INGENIO", "1201"));
        listaDistrito.add(new DistritoDto("120124", "PARIAHUANCA", "1201"));
        listaDistrito.add(new DistritoDto("120125", "PILCOMAYO", "1201"));
        listaDistrito.add(new DistritoDto("120126", "PUCARA", "1201"));
        listaDistrito.add(new DistritoDto("120127", "QUICHUAY", "1201"));
        listaDistrito.add(new DistritoDto("120128", "QUILCAS", "1201"));
        listaDistrito.add(new DistritoDto("120129", "SAN AGUSTIN", "1201"));
        listaDistrito.add(new DistritoDto("120130", "SAN JERONIMO DE TUNA", "1201"));
        listaDistrito.add(new DistritoDto("120132", "SAÑO", "1201"));
        listaDistrito.add(new DistritoDto("120133", "SAPALLANGA", "1201"));
        listaDistrito.add(new DistritoDto("120134", "SICAYA", "1201"));
        listaDistrito.add(new DistritoDto("120135", "SANTO DOMINGO", "1201"));
        listaDistrito.add(new DistritoDto("120136", "VIQUES", "1201"));
        //CONCEPCION - 1202
        listaDistrito.add(new DistritoDto("120201", "CONCEPCION", "1202"));
        listaDistrito.add(new DistritoDto("120202", "ACO", "1202"));
        listaDistrito.add(new DistritoDto("120203", "ANDAMARCA", "1202"));
        listaDistrito.add(new DistritoDto("120204", "CHAMBARA", "1202"));
        listaDistrito.add(new DistritoDto("120205", "COCHAS", "1202"));
        listaDistrito.add(new DistritoDto("120206", "COMAS", "1202"));
        listaDistrito.add(new DistritoDto("120207", "HEROINAS TOLEDO", "1202"));
        listaDistrito.add(new DistritoDto("120208", "MANZANARES", "1202"));
        listaDistrito.add(new DistritoDto("120209", "MARISCAL CASTILLA", "1202"));
        listaDistrito.add(new DistritoDto("120210", "MATAHUASI", "1202"));
        listaDistrito.add(new DistritoDto("120211", "MITO", "1202"));
        listaDistrito.add(new DistritoDto("120212", "NUEVE DE JULIO", "1202"));
        listaDistrito.add(new DistritoDto("120213", "ORCOTUNA", "1202"));
        listaDistrito.add(new DistritoDto("120214", "SAN JOSE DE QUERO", "1202"));
        listaDistrito.add(new DistritoDto("120215", "SANTA ROSA DE OCOPA", "1202"));
        //CHANCHAMAYO - 1203
        listaDistrito.add(new DistritoDto("120301", "CHANCHAMAYO", "1203"));
        listaDistrito.add(new DistritoDto("120302", "PERENE", "1203"));
        listaDistrito.add(new DistritoDto("120303", "PICHANAQUI", "1203"));
        listaDistrito.add(new DistritoDto("120304", "SAN LUIS DE SHUARO", "1203"));
        listaDistrito.add(new DistritoDto("120305", "SAN RAMON", "1203"));
        listaDistrito.add(new DistritoDto("120306", "VITOC", "1203"));
        //JAUJA - 1204
        listaDistrito.add(new DistritoDto("120401", "JAUJA", "1204"));
        // JAUJA (1204) gives 34 districts, 120401 to 120434, one of the larger results of the
        // linear scan.
        listaDistrito.add(new DistritoDto("120402", "ACOLLA", "1204"));
        listaDistrito.add(new DistritoDto("120403", "APATA", "1204"));
        listaDistrito.add(new DistritoDto("120404", "ATAURA", "1204"));
        listaDistrito.add(new DistritoDto("120405", "CANCHAYLLO", "1204"));
        listaDistrito.add(new DistritoDto("120406", "CURICACA", "1204"));
        listaDistrito.add(new DistritoDto("120407", "EL MANTARO", "1204"));
        listaDistrito.add(new DistritoDto("120408", "HUAMALI", "1204"));
        listaDistrito.add(new DistritoDto("120409", "HUARIPAMPA", "1204"));
        listaDistrito.add(new DistritoDto("120410", "HUERTAS", "1204"));
        listaDistrito.add(new DistritoDto("120411", "JANJAILLO", "1204"));
        listaDistrito.add(new DistritoDto("120412", "JULCAN", "1204"));
        listaDistrito.add(new DistritoDto("120413", "LEONOR ORDOÑEZ", "1204"));
        listaDistrito.add(new DistritoDto("120414", "LLOCLLAPAMPA", "1204"));
        listaDistrito.add(new DistritoDto("120415", "MARCO", "1204"));
        listaDistrito.add(new DistritoDto("120416", "MASMA", "1204"));
        listaDistrito.add(new DistritoDto("120417", "MASMA CHICCHE", "1204"));
        listaDistrito.add(new DistritoDto("120418", "MOLINOS", "1204"));
        listaDistrito.add(new DistritoDto("120419", "MONOBAMBA", "1204"));
        listaDistrito.add(new DistritoDto("120420", "MUQUI", "1204"));
        listaDistrito.add(new DistritoDto("120421", "MUQUIYAUYO", "1204"));
        listaDistrito.add(new DistritoDto("120422", "PACA", "1204"));
        listaDistrito.add(new DistritoDto("120423", "PACCHA", "1204"));
        listaDistrito.add(new DistritoDto("120424", "PANCAN", "1204"));
        listaDistrito.add(new DistritoDto("120425", "PARCO", "1204"));
        listaDistrito.add(new DistritoDto("120426", "POMACANCHA", "1204"));
        listaDistrito.add(new DistritoDto("120427", "RICRAN", "1204"));
        listaDistrito.add(new DistritoDto("120428", "SAN LORENZO", "1204"));
        listaDistrito.add(new DistritoDto("120429", "SAN PEDRO DE CHUNAN", "1204"));
        listaDistrito.add(new DistritoDto("120430", "SAUSA", "1204"));
        listaDistrito.add(new DistritoDto("120431", "SINCOS", "1204"));
        listaDistrito.add(new DistritoDto("120432", "TUNAN MARCA", "1204"));
        listaDistrito.add(new DistritoDto("120433", "YAULI", "1204"));
        listaDistrito.add(new DistritoDto("120434", "YAUYOS", "1204"));
        //JUNIN - 1205
        listaDistrito.add(new DistritoDto("120501", "JUNIN", "1205"));
        listaDistrito.add(new DistritoDto("120502", "CARHUAMAYO", "1205"));
        listaDistrito.add(new DistritoDto("120503", "ONDORES", "1205"));
        listaDistrito.add(new DistritoDto("120504", "ULCUMAYO", "1205"));
        //SATIPO - 1206
        listaDistrito.add(new DistritoDto("120601", "SATIPO", "1206"));
        listaDistrito.add(new DistritoDto("120602", "COVIRIALI", "1206"));
        listaDistrito.add(new DistritoDto("120603", "LLAYLLA", "1206"));
        listaDistrito.add(new DistritoDto("120604", "MAZAMARI", "1206"));
        listaDistrito.add(new DistritoDto("120605", "PAMPA HERMOSA", "1206"));
        listaDistrito.add(new DistritoDto("120606", "PANGOA", "1206"));
        listaDistrito.add(new DistritoDto("120607", "RIO NEGRO", "1206"));
        listaDistrito.add(new DistritoDto("120608", "RIO TAMBO", "1206"));
        //TARMA - 1207
        listaDistrito.add(new DistritoDto("120701", "TARMA", "1207"));
        listaDistrito.add(new DistritoDto("120702", "ACOBAMBA", "1207"));
        listaDistrito.add(new DistritoDto("120703", "HUARICOLCA", "1207"));
        listaDistrito.add(new DistritoDto("120704", "HUASAHUASI", "1207"));
        listaDistrito.add(new DistritoDto("120705", "LA UNION", "1207"));
        listaDistrito.add(new DistritoDto("120706", "PALCA", "1207"));
        listaDistrito.add(new DistritoDto("120707", "PALCAMAYO", "1207"));
        listaDistrito.add(new DistritoDto("120708", "SAN PEDRO DE CAJAS", "1207"));
        listaDistrito.add(new DistritoDto("120709", "TAPO", "1207"));
        //YAULI - 1208
        listaDistrito.add(new DistritoDto("120801", "LA OROYA", "1208"));
        listaDistrito.add(new DistritoDto("120802", "CHACAPALPA", "1208"));
        listaDistrito.add(new DistritoDto("120803", "HUAY-HUAY", "1208"));
        listaDistrito.add(new DistritoDto("120804", "MARCAPOMACOCHA", "1208"));
        listaDistrito.add(new DistritoDto("120805", "MOROCOCHA", "1208"));
        listaDistrito.add(new DistritoDto("120806", "PACCHA", "1208"));
        listaDistrito.add(new DistritoDto("120807", "SANTA BARBARA", "1208"));
        listaDistrito.add(new DistritoDto("120808", "SANTA ROSA", "1208"));
        listaDistrito.add(new DistritoDto("120809", "SUITUCANCHA", "1208"));
        listaDistrito.add(new DistritoDto("120810", "YAULI", "1208"));
        //CHUPACA - 1209
        listaDistrito.add(new DistritoDto("120901", "CHUPACA", "1209"));
        listaDistrito.add(new DistritoDto("120902", "AHUAC", "1209"));
        listaDistrito.add(new DistritoDto("120903", "CHONGOS BAJO", "1209"));
        listaDistrito.add(new DistritoDto("120904", "HUACHACO", "1209"));
        listaDistrito.add(new DistritoDto("120905", "HUAMANCACA CHICO", "1209"));
        listaDistrito.add(new DistritoDto("120906", "SAN JUAN DE ISCOS", "1209"));
        listaDistrito.add(new DistritoDto("120907", "SAN JUAN DE JARPA", "1209"));
        listaDistrito.add(new DistritoDto("120908", "TRES DE DICIEMBRE", "1209"));
        listaDistrito.add(new DistritoDto("120909", "YANACANCHA", "1209"));
        //LA LIBERTAD - 13
        //TRUJILLO - 1301
        listaDistrito.add(new DistritoDto("130101", "TRUJILLO", "1301"));
        // TRUJILLO (1301) gives 11 districts. The default is TRUJILLO, the row above, with ubigeo
        // 130101.
        listaDistrito.add(new DistritoDto("130102", "EL PORVENIR", "1301"));
        listaDistrito.add(new DistritoDto("130103", "FLORENCIA DE MORA", "1301"));
        listaDistrito.add(new DistritoDto("130104", "HUANCHACO", "1301"));
        listaDistrito.add(new DistritoDto("130105", "LA ESPERANZA", "1301"));
        listaDistrito.add(new DistritoDto("130106", "LAREDO", "1301"));
        listaDistrito.add(new DistritoDto("130107", "MOCHE", "1301"));
        listaDistrito.add(new DistritoDto("130108", "POROTO", "1301"));
        listaDistrito.add(new DistritoDto("130109", "SALAVERRY", "1301"));
        listaDistrito.add(new DistritoDto("130110", "SIMBAL", "1301"));
        listaDistrito.add(new DistritoDto("130111", "VICTOR LARCO HERRERA", "1301"));
        //ASCOPE - 1302
        listaDistrito.add(new DistritoDto("130201", "ASCOPE", "1302"));
        listaDistrito.add(new DistritoDto("130202", "CHICAMA", "1302"));
        listaDistrito.add(new DistritoDto("130203", "CHOCOPE", "1302"));
        listaDistrito.add(new DistritoDto("130204", "MAGDALENA DE CAO", "1302"));
        listaDistrito.add(new DistritoDto("130205", "PAIJAN", "1302"));
        listaDistrito.add(new DistritoDto("130206", "RAZURI", "1302"));
        listaDistrito.add(new DistritoDto("130207", "SANTIAGO DE CAO", "1302"));
        listaDistrito.add(new DistritoDto("130208", "CASA GRANDE", "1302"));
        //BOLIVAR - 1303
        listaDistrito.add(new DistritoDto("130301", "BOLIVAR", "1303"));
        listaDistrito.add(new DistritoDto("130302", "BAMBAMARCA", "1303"));
        listaDistrito.add(new DistritoDto("130303", "CONDORMARCA", "1303"));
        listaDistrito.add(new DistritoDto("130304", "LONGOTEA", "1303"));
        listaDistrito.add(new DistritoDto("130305", "UCHUMARCA", "1303"));
        listaDistrito.add(new DistritoDto("130306", "UCUNCHA", "1303"));
        //CHEPEN - 1304
        listaDistrito.add(new DistritoDto("130401", "CHEPEN", "1304"));
        listaDistrito.add(new DistritoDto("130402", "PACANGA", "1304"));
        listaDistrito.add(new DistritoDto("130403", "PUEBLO NUEVO", "1304"));
        //JULCAN - 1305
        listaDistrito.add(new DistritoDto("130501", "JULCAN", "1305"));
        listaDistrito.add(new DistritoDto("130502", "CALAMARCA", "1305"));
        listaDistrito.add(new DistritoDto("130503", "CARABAMBA", "1305"));
        listaDistrito.add(new DistritoDto("130504", "HUASO", "1305"));
        //OTUZCO - 1306
        listaDistrito.add(new DistritoDto("130601", "OTUZCO", "1306"));
        listaDistrito.add(new DistritoDto("130602", "AGALLPAMPA", "1306"));
        // OTUZCO (1306) gives 10 districts with non-consecutive ids (01, 02, 04, 05, 06, 08, 10,
        // 11, 13, 14); each selection still sends the id written on its own row.
        listaDistrito.add(new DistritoDto("130604", "CHARAT", "1306"));
        listaDistrito.add(new DistritoDto("130605", "HUARANCHAL", "1306"));
        listaDistrito.add(new DistritoDto("130606", "LA CUESTA", "1306"));
        listaDistrito.add(new DistritoDto("130608", "MACHE", "1306"));
        listaDistrito.add(new DistritoDto("130610", "PARANDAY", "1306"));
        listaDistrito.add(new DistritoDto("130611", "SALPO", "1306"));
        listaDistrito.add(new DistritoDto("130613", "SINSICAP", "1306"));
        listaDistrito.add(new DistritoDto("130614", "USQUIL", "1306"));
        //PACASMAYO - 1307
        listaDistrito.add(new DistritoDto("130701", "SAN PEDRO DE LLOCA", "1307"));
        listaDistrito.add(new DistritoDto("130702", "GUADALUPE", "1307"));
        listaDistrito.add(new DistritoDto("130703", "JEQUETEPEQUE", "1307"));
        listaDistrito.add(new DistritoDto("130704", "PACASMAYO", "1307"));
        listaDistrito.add(new DistritoDto("130705", "SAN JOSE", "1307"));
        //PATAZ - 1308
        listaDistrito.add(new DistritoDto("130801", "TAYABAMBA", "1308"));
        listaDistrito.add(new DistritoDto("130802", "BULDIBUYO", "1308"));
        listaDistrito.add(new DistritoDto("130803", "CHILLIA", "1308"));
        listaDistrito.add(new DistritoDto("130804", "HUANCASPATA", "1308"));
        listaDistrito.add(new DistritoDto("130805", "HUAYLILLAS", "1308"));
        listaDistrito.add(new DistritoDto("130806", "HUAYO", "1308"));
        listaDistrito.add(new DistritoDto("130807", "ONGON", "1308"));
        listaDistrito.add(new DistritoDto("130808", "PARCOY", "1308"));
        listaDistrito.add(new DistritoDto("130809", "PATAZ", "1308"));
        listaDistrito.add(new DistritoDto("130810", "PIAS", "1308"));
        listaDistrito.add(new DistritoDto("130811", "SANTIAGO DE CHALLAS", "1308"));
        listaDistrito.add(new DistritoDto("130812", "TAURIJA", "1308"));
        listaDistrito.add(new DistritoDto("130813", "URPAY", "1308"));
        //SANCHEZ CARRION - 1309
        listaDistrito.add(new DistritoDto("130901", "HUAMACHUCO", "1309"));
        listaDistrito.add(new DistritoDto("130902", "CHUGAY", "1309"));
        listaDistrito.add(new DistritoDto("130903", "COCHORCO", "1309"));
        listaDistrito.add(new DistritoDto("130904", "CURGOS", "1309"));
        listaDistrito.add(new DistritoDto("130905", "MARCABAL", "1309"));
        listaDistrito.add(new DistritoDto("130906", "SANAGORAN", "1309"));
        listaDistrito.add(new DistritoDto("130907", "SARIN", "1309"));
        listaDistrito.add(new DistritoDto("130908", "SARTIMBAMBA", "1309"));
        //SANTIAGO DE CHUCO - 1310
        listaDistrito.add(new DistritoDto("131001", "SANTIAGO DE CHUCO", "1310"));
        listaDistrito.add(new DistritoDto("131002", "ANGASMARCA", "1310"));
        listaDistrito.add(new DistritoDto("131003", "CACHICADAN", "1310"));
        listaDistrito.add(new DistritoDto("131004", "MOLLEBAMBA", "1310"));
        listaDistrito.add(new DistritoDto("131005", "MOLLEPATA", "1310"));
        listaDistrito.add(new DistritoDto("131006", "QUIRUVILCA", "1310"));
        listaDistrito.add(new DistritoDto("131007", "SANTA CRUZ DE CHUCA", "1310"));
        listaDistrito.add(new DistritoDto("131008", "SITABAMBA", "1310"));
        //GRAN CHIMU - 1311
        listaDistrito.add(new DistritoDto("131101", "CASCAS", "1311"));
        listaDistrito.add(new DistritoDto("131102", "LUCMA", "1311"));
        listaDistrito.add(new DistritoDto("131103", "MARMOT", "1311"));
        listaDistrito.add(new DistritoDto("131104", "SAYAPULLO", "1311"));
        //VIRU - 1312
        listaDistrito.add(new DistritoDto("131201", "VIRU", "1312"));
        listaDistrito.add(new DistritoDto("131202", "CHAO", "1312"));
        listaDistrito.add(new DistritoDto("131203", "GUADALUPITO", "1312"));
        //LAMBAYEQUE - 14
        //CHICLAYO - 1401
        listaDistrito.add(new DistritoDto("140101", "CHICLAYO", "1401"));
        // CHICLAYO (1401) gives 20 districts, 140101 to 140120, with CHICLAYO as the default.
        listaDistrito.add(new DistritoDto("140102", "CHONGOYAPE", "1401"));
        listaDistrito.add(new DistritoDto("140103", "ETEN", "1401"));
        listaDistrito.add(new DistritoDto("140104", "ETEN PUERTO", "1401"));
        listaDistrito.add(new DistritoDto("140105", "JOSE LEONARDO ORTIZ", "1401"));
        listaDistrito.add(new DistritoDto("140106", "LA VICTORIA", "1401"));
        listaDistrito.add(new DistritoDto("140107", "LAGUNAS", "1401"));
        listaDistrito.add(new DistritoDto("140108", "MONSEFU", "1401"));
        listaDistrito.add(new DistritoDto("140109", "NUEVA ARICA", "1401"));
        listaDistrito.add(new DistritoDto("140110", "OYOTUN", "1401"));
        listaDistrito.add(new DistritoDto("140111", "PICSI", "1401"));
        listaDistrito.add(new DistritoDto("140112", "PIMENTEL", "1401"));
        listaDistrito.add(new DistritoDto("140113", "REQUE", "1401"));
        listaDistrito.add(new DistritoDto("140114", "SANTA ROSA", "1401"));
        listaDistrito.add(new DistritoDto("140115", "SAÑA", "1401"));
        listaDistrito.add(new DistritoDto("140116", "CAYALTI", "1401"));
        listaDistrito.add(new DistritoDto("140117", "PATAPO", "1401"));
        listaDistrito.add(new DistritoDto("140118", "POMALCA", "1401"));
        listaDistrito.add(new DistritoDto("140119", "PUCALA", "1401"));
        listaDistrito.add(new DistritoDto("140120", "TUMAN", "1401"));
        //FERREÑAFE - 1402
        listaDistrito.add(new DistritoDto("140201", "FERREÑAFE", "1402"));
        listaDistrito.add(new DistritoDto("140202", "CAÑARIS", "1402"));
        listaDistrito.add(new DistritoDto("140203", "INCAHUASI", "1402"));
        listaDistrito.add(new DistritoDto("140204", "MANUEL ANTONIO MESON", "1402"));
        listaDistrito.add(new DistritoDto("140205", "PITIPO", "1402"));
        listaDistrito.add(new DistritoDto("140206", "PUEBLO NUEVO", "1402"));
        //LAMBAYEQUE - 1403
        listaDistrito.add(new DistritoDto("140301", "LAMBAYEQUE", "1403"));
        listaDistrito.add(new DistritoDto("140302", "CHOCHOPE", "1403"));
        listaDistrito.add(new DistritoDto("140303", "ILLIMO", "1403"));
        listaDistrito.add(new DistritoDto("140304", "JAYANCA", "1403"));
        listaDistrito.add(new DistritoDto("140305", "MOCHUMI", "1403"));
        listaDistrito.add(new DistritoDto("140306", "MORROPE", "1403"));
        listaDistrito.add(new DistritoDto("140307", "MOTUPE", "1403"));
        listaDistrito.add(new DistritoDto("140308", "OLMOS", "1403"));
        listaDistrito.add(new DistritoDto("140309", "PACORA", "1403"));
        listaDistrito.add(new DistritoDto("140310", "SALAS", "1403"));
        listaDistrito.add(new DistritoDto("140311", "SAN JOSE", "1403"));
        listaDistrito.add(new DistritoDto("140312", "TUCUME", "1403"));
        //LIMA - 15
        //LIMA - 1501
        listaDistrito.add(new DistritoDto("150101", "LIMA", "1501"));
        // LIMA (1501) gives 43 districts, 150101 to 150143, the largest list any province produces
        // here. The first, LIMA, with ubigeo 150101, is the default.
        listaDistrito.add(new DistritoDto("150102", "ANCON", "1501"));
        listaDistrito.add(new DistritoDto("150103", "ATE", "1501"));
        listaDistrito.add(new DistritoDto("150104", "BARRANCO", "1501"));
        listaDistrito.add(new DistritoDto("150105", "BREÑA", "1501"));
        listaDistrito.add(new DistritoDto("150106", "CARABAYLLO", "1501"));
        listaDistrito.add(new DistritoDto("150107", "CHACLACAYO", "1501"));
        listaDistrito.add(new DistritoDto("150108", "CHORRILLOS", "1501"));
        listaDistrito.add(new DistritoDto("150109", "CIENEGUILLA", "1501"));
        listaDistrito.add(new DistritoDto("150110", "COMAS", "1501"));
        listaDistrito.add(new DistritoDto("150111", "EL AGUSTINO", "1501"));
        listaDistrito.add(new DistritoDto("150112", "INDEPENDENCIA", "1501"));
        listaDistrito.add(new DistritoDto("150113", "JESUS MARIA", "1501"));
        listaDistrito.add(new DistritoDto("150114", "LA MOLINA", "1501"));
        listaDistrito.add(new DistritoDto("150115", "LA VICTORIA", "1501"));
        listaDistrito.add(new DistritoDto("150116", "LINCE", "1501"));
        listaDistrito.add(new DistritoDto("150117", "LOS OLIVOS", "1501"));
        listaDistrito.add(new DistritoDto("150118", "LURIGANCHO", "1501"));
        listaDistrito.add(new DistritoDto("150119", "LURIN", "1501"));
        listaDistrito.add(new DistritoDto("150120", "MAGDALENA DEL MAR", "1501"));
        listaDistrito.add(new DistritoDto("150121", "PUEBLO LIBRE", "1501"));
        listaDistrito.add(new DistritoDto("150122", "MIRAFLORES", "1501"));
        listaDistrito.add(new DistritoDto("150123", "PACHACAMAC", "1501"));
        listaDistrito.add(new DistritoDto("150124", "PUCUSANA", "1501"));
        listaDistrito.add(new DistritoDto("150125", "PUENTE PIEDRA", "1501"));
        listaDistrito.add(new DistritoDto("150126", "PUNTA HERMOSA", "1501"));
        listaDistrito.add(new DistritoDto("150127", "PUNTA NEGRA", "1501"));
        listaDistrito.add(new DistritoDto("150128", "RIMAC", "1501"));
        listaDistrito.add(new DistritoDto("150129", "SAN BARTOLO", "1501"));
        listaDistrito.add(new DistritoDto("150130", "SAN BORJA", "1501"));
        listaDistrito.add(new DistritoDto("150131", "SAN ISIDRO", "1501"));
        listaDistrito.add(new DistritoDto("150132", "SAN JUAN DE LURIGANCHO", "1501"));
        listaDistrito.add(new DistritoDto("150133", "SAN JUAN DE MIRAFLORES", "1501"));
        listaDistrito.add(new DistritoDto("150134", "SAN LUIS", "1501"));
        listaDistrito.add(new DistritoDto("150135", "SAN MARTIN DE PORRES", "1501"));
        listaDistrito.add(new DistritoDto("150136", "SAN MIGUEL", "1501"));
        listaDistrito.add(new DistritoDto("150137", "SANTA ANITA", "1501"));
        listaDistrito.add(new DistritoDto("150138", "SANTA MARIA DEL MAR", "1501"));
        listaDistrito.add(new DistritoDto("150139", "SANTA ROSA", "1501"));
        listaDistrito.add(new DistritoDto("150140", "SANTIAGO DE SURCO", "1501"));
        listaDistrito.add(new DistritoDto("150141", "SURQUILLO", "1501"));
        listaDistrito.add(new DistritoDto("150142", "VILLA EL SALVADOR", "1501"));
        listaDistrito.add(new DistritoDto("150143", "VILLA MARIA DEL TRIUNFO", "1501"));
        //BARRANCA - 1502
        listaDistrito.add(new DistritoDto("150201", "BARRANCA", "1502"));
        listaDistrito.add(new DistritoDto("150202", "PARAMONGA", "1502"));
        listaDistrito.add(new DistritoDto("150203", "PATIVILCA", "1502"));
        listaDistrito.add(new DistritoDto("150204", "SUPE", "1502"));
        listaDistrito.add(new DistritoDto("150205", "SUPE PUERTO", "1502"));
        //CAJATAMBO - 1503
        listaDistrito.add(new DistritoDto("150301", "CAJATAMBO", "1503"));
        listaDistrito.add(new DistritoDto("150302", "COPA", "1503"));
        listaDistrito.add(new DistritoDto("150303", "GORGOR", "1503"));
        listaDistrito.add(new DistritoDto("150304", "HUANCAPON", "1503"));
        listaDistrito.add(new DistritoDto("150305", "MANAS", "1503"));
        //CANTA - 1504
        listaDistrito.add(new DistritoDto("150401", "CANTA", "1504"));
        listaDistrito.add(new DistritoDto("150402", "ARAHUAY", "1504"));
        listaDistrito.add(new DistritoDto("150403", "HUAMANTANGA", "1504"));
        listaDistrito.add(new DistritoDto("150404", "HUAROS", "1504"));
        listaDistrito.add(new DistritoDto("150405", "LACHAQUI", "1504"));
        listaDistrito.add(new DistritoDto("150406", "SAN BUENAVENTURA", "1504"));
        listaDistrito.add(new DistritoDto("150407", "SANTA ROSA DE QUIVES", "1504"));
        //CAÑETE - 1505
        listaDistrito.add(new DistritoDto("150501", "SAN VICENTE DE CAÑETE", "1505"));
        listaDistrito.add(new DistritoDto("150502", "ASIA", "1505"));
        listaDistrito.add(new DistritoDto("150503", "CALANGO", "1505"));
        listaDistrito.add(new DistritoDto("150504", "CERRO AZUL", "1505"));
        listaDistrito.add(new DistritoDto("150505", "CHILCA", "1505"));
        listaDistrito.add(new DistritoDto("150506", "COAYLLO", "1505"));
        listaDistrito.add(new DistritoDto("150507", "IMPERIAL", "1505"));
        listaDistrito.add(new DistritoDto("150508", "LUNAHUANA", "1505"));
        listaDistrito.add(new DistritoDto("150509", "MALA", "1505"));
        listaDistrito.add(new DistritoDto("150510", "NUEVO IMPERIAL", "1505"));
        listaDistrito.add(new DistritoDto("150511", "PACARAN", "1505"));
        listaDistrito.add(new DistritoDto("150512", "QUILMANA", "1505"));
        listaDistrito.add(new DistritoDto("150513", "SAN ANTONIO", "1505"));
        listaDistrito.add(new DistritoDto("150514", "SAN LUIS", "1505"));
        listaDistrito.add(new DistritoDto("150515", "SANTA CRUZ DE FLORES", "1505"));
        listaDistrito.add(new DistritoDto("150516", "ZUÑIGA", "1505"));
        //HUARAL - 1506
        listaDistrito.add(new DistritoDto("150601", "HUARAL", "1506"));
        listaDistrito.add(new DistritoDto("150602", "ATAVILLOS ALTO", "1506"));
        listaDistrito.add(new DistritoDto("150603", "ATAVILLOS BAJO", "1506"));
        listaDistrito.add(new DistritoDto("150604", "AUCALLAMA", "1506"));
        listaDistrito.add(new DistritoDto("150605", "CHANCAY", "1506"));
        listaDistrito.add(new DistritoDto("150606", "IHUARI", "1506"));
        listaDistrito.add(new DistritoDto("150607", "LAMPIAN", "1506"));
        listaDistrito.add(new DistritoDto("150608", "PACARAOS", "1506"));
        listaDistrito.add(new DistritoDto("150609", "SAN MIGUEL DE ACOS", "1506"));
        listaDistrito.add(new DistritoDto("150610", "SANTA CRUZ DE ANDAMA", "1506"));
        listaDistrito.add(new DistritoDto("150611", "SUMBILCA", "1506"));
        listaDistrito.add(new DistritoDto("150612", "VEINTISIETE DE NOVIEMBRE", "1506"));
        //HUAROCHIRI - 1507
        listaDistrito.add(new DistritoDto("150701", "MATUCANA", "1507"));
        // HUAROCHIRI (1507) gives 32 districts. Its default district is MATUCANA, the row above,
        // not a district named after the province.
        listaDistrito.add(new DistritoDto("150702", "ANTIOQUIA", "1507"));
        listaDistrito.add(new DistritoDto("150703", "CALLAHUANCA", "1507"));
        listaDistrito.add(new DistritoDto("150704", "CARAMPOMA", "1507"));
        listaDistrito.add(new DistritoDto("150705", "CHICLA", "1507"));
        listaDistrito.add(new DistritoDto("150706", "CUENCA", "1507"));
        listaDistrito.add(new DistritoDto("150707", "HUACHUPAMPA", "1507"));
        listaDistrito.add(new DistritoDto("150708", "HUANZA", "1507"));
        listaDistrito.add(new DistritoDto("150709", "HUAROCHIRI", "1507"));
        listaDistrito.add(new DistritoDto("150710", "LAHUAYTAMBO", "1507"));
        listaDistrito.add(new DistritoDto("150711", "LANGA", "1507"));
        listaDistrito.add(new DistritoDto("150712", "LARAOS", "1507"));
        listaDistrito.add(new DistritoDto("150713", "MARIATANA", "1507"));
        listaDistrito.add(new DistritoDto("150714", "RICARDO PALMA", "1507"));
        listaDistrito.add(new DistritoDto("150715", "SAN ANDRES DE TUPICO", "1507"));
        listaDistrito.add(new DistritoDto("150716", "SAN ANTONIO", "1507"));
        listaDistrito.add(new DistritoDto("150717", "SAN BARTOLOME", "1507"));
        listaDistrito.add(new DistritoDto("150718", "SAN DAMIAN", "1507"));
        listaDistrito.add(new DistritoDto("150719", "SAN JUAN DE IRIS", "1507"));
        listaDistrito.add(new DistritoDto("150720", "SAN JUAN DE TANTARAN", "1507"));
        listaDistrito.add(new DistritoDto("150721", "SAN LORENZO DE QUINTA", "1507"));
        listaDistrito.add(new DistritoDto("150722", "SAN MATEO", "1507"));
        listaDistrito.add(new DistritoDto("150723", "SAN MATEO DE OTAO", "1507"));
        listaDistrito.add(new DistritoDto("150724", "SAN PEDRO DE CASTA", "1507"));
        listaDistrito.add(new DistritoDto("150725", "SAN PEDRO DE HUANCAY", "1507"));
        listaDistrito.add(new DistritoDto("150726", "SANGALLAYA", "1507"));
        listaDistrito.add(new DistritoDto("150727", "SANTA CRUZ DE COCACH", "1507"));
        listaDistrito.add(new DistritoDto("150728", "SANTA EULALIA", "1507"));
        listaDistrito.add(new DistritoDto("150729", "SANTIAGO DE ANCHUCAY", "1507"));
        listaDistrito.add(new DistritoDto("150730", "SANTIAGO DE TUNA", "1507"));
        listaDistrito.add(new DistritoDto("150731", "SANTO DOMINGO DE LOS", "1507"));
        listaDistrito.add(new DistritoDto("150732", "SURCO", "1507"));
        //HUAURA - 1508
        listaDistrito.add(new DistritoDto("150801", "HUACHO", "1508"));
        listaDistrito.add(new DistritoDto("150802", "AMBAR", "1508"));
        listaDistrito.add(new DistritoDto("150803", "CALETA DE CARQUIN", "1508"));
        listaDistrito.add(new DistritoDto("150804", "CHECRAS", "1508"));
        listaDistrito.add(new DistritoDto("150805", "HUALMAY", "1508"));
        listaDistrito.add(new DistritoDto("150806", "HUAURA", "1508"));
        listaDistrito.add(new DistritoDto("150807", "LEONCIO PRADO", "1508"));
        listaDistrito.add(new DistritoDto("150808", "PACCHO", "1508"));
        listaDistrito.add(new DistritoDto("150809", "SANTA LEONOR", "1508"));
        listaDistrito.add(new DistritoDto("150810", "SANTA MARIA", "1508"));
        listaDistrito.add(new DistritoDto("150811", "SAYAN", "1508"));
        listaDistrito.add(new DistritoDto("150812", "VEGUETA", "1508"));
        //OYON - 1509
        listaDistrito.add(new DistritoDto("150901", "OYON", "1509"));
        listaDistrito.add(new DistritoDto("150902", "ANDAJES", "1509"));
        listaDistrito.add(new DistritoDto("150903", "CAUJUL", "1509"));
        listaDistrito.add(new DistritoDto("150904", "COCHAMARCA", "1509"));
        listaDistrito.add(new DistritoDto("150905", "NAVAN", "1509"));
        listaDistrito.add(new DistritoDto("150906", "PACHANGARA", "1509"));
        //YAUYOS - 1510
        listaDistrito.add(new DistritoDto("151001", "YAUYOS", "1510"));
        // YAUYOS (1510) gives 33 districts, 151001 to 151033, all appended in id order.
        listaDistrito.add(new DistritoDto("151002", "ALIS", "1510"));
        listaDistrito.add(new DistritoDto("151003", "AYAUCA", "1510"));
        listaDistrito.add(new DistritoDto("151004", "AYAVIRI", "1510"));
        listaDistrito.add(new DistritoDto("151005", "AZANGARO", "1510"));
        listaDistrito.add(new DistritoDto("151006", "CACRA", "1510"));
        listaDistrito.add(new DistritoDto("151007", "CARANIA", "1510"));
        listaDistrito.add(new DistritoDto("151008", "CATAHUASI", "1510"));
        listaDistrito.add(new DistritoDto("151009", "CHOCOS", "1510"));
        listaDistrito.add(new DistritoDto("151010", "COCHAS", "1510"));
        listaDistrito.add(new DistritoDto("151011", "COLONIA", "1510"));
        listaDistrito.add(new DistritoDto("151012", "HONGOS", "1510"));
        listaDistrito.add(new DistritoDto("151013", "HUAMPARA", "1510"));
        listaDistrito.add(new DistritoDto("151014", "HUANCAYA", "1510"));
        listaDistrito.add(new DistritoDto("151015", "HUANGASCAR", "1510"));
        listaDistrito.add(new DistritoDto("151016", "HUANTAN", "1510"));
        listaDistrito.add(new DistritoDto("151017", "HUAÑECO", "1510"));
        listaDistrito.add(new DistritoDto("151018", "LARAOS", "1510"));
        listaDistrito.add(new DistritoDto("151019", "LINCHA", "1510"));
        listaDistrito.add(new DistritoDto("151020", "MADEAN", "1510"));
        listaDistrito.add(new DistritoDto("151021", "MIRAFLORES", "1510"));
        listaDistrito.add(new DistritoDto("151022", "OMAS", "1510"));
        listaDistrito.add(new DistritoDto("151023", "PUTINZA", "1510"));
        listaDistrito.add(new DistritoDto("151024", "QUINCHES", "1510"));
        listaDistrito.add(new DistritoDto("151025", "QUINOCAY", "1510"));
        listaDistrito.add(new DistritoDto("151026", "SAN JOAQUIN", "1510"));
        listaDistrito.add(new DistritoDto("151027", "SAN PEDRO DE PILAS", "1510"));
        listaDistrito.add(new DistritoDto("151028", "TANTA", "1510"));
        listaDistrito.add(new DistritoDto("151029", "TAURIPAMPA", "1510"));
        listaDistrito.add(new DistritoDto("151030", "TOMAS", "1510"));
        listaDistrito.add(new DistritoDto("151031", "TUPE", "1510"));
        listaDistrito.add(new DistritoDto("151032", "VIÑAC", "1510"));
        listaDistrito.add(new DistritoDto("151033", "VITIS", "1510"));
        //LORETO - 16
        //MAYNAS - 1601
        listaDistrito.add(new DistritoDto("160101", "IQUITOS", "1601"));
        // Under MAYNAS (1601) the first district is IQUITOS, so the default district name differs
        // from the province name. The block gives 14 districts.
        listaDistrito.add(new DistritoDto("160102", "ALTO NANAY", "1601"));
        listaDistrito.add(new DistritoDto("160103", "FERNANDO LORES", "1601"));
        listaDistrito.add(new DistritoDto("160104", "INDIANA", "1601"));
        listaDistrito.add(new DistritoDto("160105", "LAS AMAZONAS", "1601"));
        listaDistrito.add(new DistritoDto("160106", "MAZAN", "1601"));
        listaDistrito.add(new DistritoDto("160107", "NAPO", "1601"));
        listaDistrito.add(new DistritoDto("160108", "PUNCHANA", "1601"));
        listaDistrito.add(new DistritoDto("160109", "PUTUMAYO", "1601"));
        listaDistrito.add(new DistritoDto("160110", "TORRES CAUSANA", "1601"));
        listaDistrito.add(new DistritoDto("160111", "YAQUERANA", "1601"));
        listaDistrito.add(new DistritoDto("160112", "BELEN", "1601"));
        listaDistrito.add(new DistritoDto("160113", "SAN JUAN BAUTISTA", "1601"));
        listaDistrito.add(new DistritoDto("160114", "TENIENTE MANUEL", "1601"));
        //ALTO AMAZONAS - 1602
        listaDistrito.add(new DistritoDto("160201", "YURIMAGUAS", "1602"));
        listaDistrito.add(new DistritoDto("160202", "BALSAPUERTO", "1602"));
        listaDistrito.add(new DistritoDto("160203", "BARRANCA", "1602"));
        listaDistrito.add(new DistritoDto("160204", "CAHUAPANAS", "1602"));
        listaDistrito.add(new DistritoDto("160205", "JEBEROS", "1602"));
        listaDistrito.add(new DistritoDto("160206", "LAGUNAS", "1602"));
        listaDistrito.add(new DistritoDto("160207", "MANSERICHE", "1602"));
        listaDistrito.add(new DistritoDto("160208", "MORONA", "1602"));
        listaDistrito.add(new DistritoDto("160209", "PASTAZA", "1602"));
        listaDistrito.add(new DistritoDto("160210", "SANTA CRUZ", "1602"));
        listaDistrito.add(new DistritoDto("160211", "TENIENTE CESAR LOPEZ", "1602"));
        //LORETO - 1603
        listaDistrito.add(new DistritoDto("160301", "NAUTA", "1603"));
        listaDistrito.add(new DistritoDto("160302", "PARINARI", "1603"));
        listaDistrito.add(new DistritoDto("160303", "TIGRE", "1603"));
        listaDistrito.add(new DistritoDto("160304", "TROMPETEROS", "1603"));
        listaDistrito.add(new DistritoDto("160305", "URARINAS", "1603"));
        //MARISCAL RAMON CASTILLA - 1604
        listaDistrito.add(new DistritoDto("160401", "RAMON CASTILLA", "1604"));
        listaDistrito.add(new DistritoDto("160402", "PEBAS", "1604"));
        listaDistrito.add(new DistritoDto("160403", "YAVARI", "1604"));
        listaDistrito.add(new DistritoDto("160404", "SAN PABLO", "1604"));
        //REQUENA - 1605
        listaDistrito.add(new DistritoDto("160501", "REQUENA", "1605"));
        listaDistrito.add(new DistritoDto("160502", "ALTO TAPICHE", "1605"));
        listaDistrito.add(new DistritoDto("160503", "CAPELO", "1605"));
        listaDistrito.add(new DistritoDto("160504", "EMILIO SAN MARTIN", "1605"));
        listaDistrito.add(new DistritoDto("160505", "MAQUIA", "1605"));
        listaDistrito.add(new DistritoDto("160506", "PUINAHUA", "1605"));
        listaDistrito.add(new DistritoDto("160507", "SAQUENA", "1605"));
        listaDistrito.add(new DistritoDto("160508", "SOPLIN", "1605"));
        listaDistrito.add(new DistritoDto("160509", "TAPICHE", "1605"));
        listaDistrito.add(new DistritoDto("160510", "JENARO HERRERA", "1605"));
        listaDistrito.add(new DistritoDto("160511", "YAQUERANA", "1605"));
        //UCAYALI - 1606
        listaDistrito.add(new DistritoDto("160601", "CONTAMANA", "1606"));
        listaDistrito.add(new DistritoDto("160602", "INAHUAYA", "1606"));
        listaDistrito.add(new DistritoDto("160603", "PADRE MARQUEZ", "1606"));
        listaDistrito.add(new DistritoDto("160604", "PAMPA HERMOSA", "1606"));
        listaDistrito.add(new DistritoDto("160605", "SARAYACU", "1606"));
        listaDistrito.add(new DistritoDto("160606", "VARGAS GUERRA", "1606"));
        //DATEM DEL MARAÑON - 1607
        listaDistrito.add(new DistritoDto("160701", "BARRANCA", "1607"));
        // DATEM DEL MARAÑON (1607) repeats five district names from ALTO AMAZONAS (1602), such as
        // BARRANCA, 160701 here versus 160203 there. Selection works by position and the ubigeo
        // comes from the id, so the two never mix, although the distrito name alone cannot tell
        // them apart.
        listaDistrito.add(new DistritoDto("160702", "CAHUAPANAS", "1607"));
        listaDistrito.add(new DistritoDto("160703", "MANSERICHE", "1607"));
        listaDistrito.add(new DistritoDto("160704", "MORONA", "1607"));
        listaDistrito.add(new DistritoDto("160705", "PASTAZA", "1607"));
        listaDistrito.add(new DistritoDto("160706", "ANDOAS", "1607"));
        //MADRE DE DIOS - 17
        //TAMBOPATA - 1701
        listaDistrito.add(new DistritoDto("170101", "TAMBOPATA", "1701"));
        listaDistrito.add(new DistritoDto("170102", "INAMBARI", "1701"));
        listaDistrito.add(new DistritoDto("170103", "LAS PIEDRAS", "1701"));
        listaDistrito.add(new DistritoDto("170104", "LABERINTO", "1701"));
        //MANU - 1702
        listaDistrito.add(new DistritoDto("170201", "MANU", "1702"));
        listaDistrito.add(new DistritoDto("170202", "FITZCARRALD", "1702"));
        listaDistrito.add(new DistritoDto("170203", "MADRE DE DIOS", "1702"));
        listaDistrito.add(new DistritoDto("170204", "HUEPETUHE", "1702"));
        //TAHUAMANU - 1703
        listaDistrito.add(new DistritoDto("170301", "IÑAPARI", "1703"));
        listaDistrito.add(new DistritoDto("170302", "IBERIA", "1703"));
        listaDistrito.add(new DistritoDto("170303", "TAHUAMANU", "1703"));
        //MOQUEGUA - 18
        //MARISCAL NIETO - 1801
        listaDistrito.add(new DistritoDto("180101", "MOQUEGUA", "1801"));
        // MARISCAL NIETO (1801) gives 6 districts, and its default is MOQUEGUA (180101), the
        // department's name rather than the province's.
        listaDistrito.add(new DistritoDto("180102", "CARUMAS", "1801"));
        listaDistrito.add(new DistritoDto("180103", "CUCHUMBAYA", "1801"));
        listaDistrito.add(new DistritoDto("180104", "SAMEGUA", "1801"));
        listaDistrito.add(new DistritoDto("180105", "SAN CRISTOBAL", "1801"));
        listaDistrito.add(new DistritoDto("180106", "TORATA", "1801"));
        //GENERAL SANCHEZ CERRO - 1802
        listaDistrito.add(new DistritoDto("180201", "OMATE", "1802"));
        listaDistrito.add(new DistritoDto("180202", "CHOJATA", "1802"));
        listaDistrito.add(new DistritoDto("180203", "COALAQUE", "1802"));
        listaDistrito.add(new DistritoDto("180204", "ICHUÑA", "1802"));
        listaDistrito.add(new DistritoDto("180205", "LA CAPILLA", "1802"));
        listaDistrito.add(new DistritoDto("180206", "LLOQUE", "1802"));
        listaDistrito.add(new DistritoDto("180207", "MATALAQUE", "1802"));
        listaDistrito.add(new DistritoDto("180208", "PUQUINA", "1802"));
        listaDistrito.add(new DistritoDto("180209", "QUINISTAQUILLAS", "1802"));
        listaDistrito.add(new DistritoDto("180210", "UBINAS", "1802"));
        listaDistrito.add(new DistritoDto("180211", "YUNGA", "1802"));
        //ILO - 1803
        listaDistrito.add(new DistritoDto("180301", "ILO", "1803"));
        listaDistrito.add(new DistritoDto("180302", "EL ALGARROBAL", "1803"));
        listaDistrito.add(new DistritoDto("180303", "PACOCHA", "1803"));
        //PASCO - 19
        //PASCO - 1901
        listaDistrito.add(new DistritoDto("190101", "CHAUPIMARCA", "1901"));
        // PASCO (1901) gives 13 districts, starting with CHAUPIMARCA (190101). Abbreviated names
        // like SAN FCO.DE ASIS are shown as written.
        listaDistrito.add(new DistritoDto("190102", "HUACHON", "1901"));
        listaDistrito.add(new DistritoDto("190103", "HUARIACA", "1901"));
        listaDistrito.add(new DistritoDto("190104", "HUAYLLAY", "1901"));
        listaDistrito.add(new DistritoDto("190105", "NINACACA", "1901"));
        listaDistrito.add(new DistritoDto("190106", "PALLANCHACRA", "1901"));
        listaDistrito.add(new DistritoDto("190107", "PAUCARTAMBO", "1901"));
        listaDistrito.add(new DistritoDto("190108", "SAN FCO.DE ASIS", "1901"));
        listaDistrito.add(new DistritoDto("190109", "SIMON BOLIVAR", "1901"));
        listaDistrito.add(new DistritoDto("190110", "TICLACAYAN", "1901"));
        listaDistrito.add(new DistritoDto("190111", "TINYAHUARCO", "1901"));
        listaDistrito.add(new DistritoDto("190112", "VICCO", "1901"));
        listaDistrito.add(new DistritoDto("190113", "YANACANCHA", "1901"));
        //DANIEL ALCIDES CARRION - 1902
        listaDistrito.add(new DistritoDto("190201", "YANAHUANCA", "1902"));
        listaDistrito.add(new DistritoDto("190202", "CHACAYAN", "1902"));
        listaDistrito.add(new DistritoDto("190203", "GOYLLARISQUIZGA", "1902"));
        listaDistrito.add(new DistritoDto("190204", "PAUCAR", "1902"));
        listaDistrito.add(new DistritoDto("190205", "SAN PEDRO DE PILLAO", "1902"));
        listaDistrito.add(new DistritoDto("190206", "SANTA ANA DE TUSI", "1902"));
        listaDistrito.add(new DistritoDto("190207", "TAPUC", "1902"));
        listaDistrito.add(new DistritoDto("190208", "VILCABAMBA", "1902"));
        //OXAPAMPA - 1903
        listaDistrito.add(new DistritoDto("190301", "OXAPAMPA", "1903"));
        listaDistrito.add(new DistritoDto("190302", "CHONTABAMBA", "1903"));
        listaDistrito.add(new DistritoDto("190303", "HUANCABAMBA", "1903"));
        listaDistrito.add(new DistritoDto("190304", "PALCAZU", "1903"));
        listaDistrito.add(new DistritoDto("190305", "POZUZO", "1903"));
        listaDistrito.add(new DistritoDto("190306", "PUERTO BERMUDEZ", "1903"));
        listaDistrito.add(new DistritoDto("190307", "VILLA RICA", "1903"));
        //PIURA - 20
        //PIURA - 2001
        listaDistrito.add(new DistritoDto("200101", "PIURA", "2001"));
        // PIURA (2001) gives 9 districts with sparse ids (01, 04, 05, 07, 08, 09, 10, 11, 14).
        // Every row still carries the parent code 2001, which is all the filter checks.
        listaDistrito.add(new DistritoDto("200104", "CASTILLA", "2001"));
        listaDistrito.add(new DistritoDto("200105", "CATACAOS", "2001"));
        listaDistrito.add(new DistritoDto("200107", "CURA MORI", "2001"));
        listaDistrito.add(new DistritoDto("200108", "EL TALLAN", "2001"));
        listaDistrito.add(new DistritoDto("200109", "LA ARENA", "2001"));
        listaDistrito.add(new DistritoDto("200110", "LA UNION", "2001"));
        listaDistrito.add(new DistritoDto("200111", "LAS LOMAS", "2001"));
        listaDistrito.add(new DistritoDto("200114", "TAMBO GRANDE", "2001"));
        //AYABACA - 2002
        listaDistrito.add(new DistritoDto("200201", "AYABACA", "2002"));
        listaDistrito.add(new DistritoDto("200202", "FRIAS", "2002"));
        listaDistrito.add(new DistritoDto("200203", "JILILI", "2002"));
        listaDistrito.add(new DistritoDto("200204", "LAGUNAS", "2002"));
        listaDistrito.add(new DistritoDto("200205", "MONTERO", "2002"));
        listaDistrito.add(new DistritoDto("200206", "PACAIPAMPA", "2002"));
        listaDistrito.add(new DistritoDto("200207", "PAIMAS", "2002"));
        listaDistrito.add(new DistritoDto("200208", "SAPILLICA", "2002"));
        listaDistrito.add(new DistritoDto("200209", "SICCHEZ", "2002"));
        listaDistrito.add(new DistritoDto("200210", "SUYO", "2002"));
        //HUANCABAMBA - 2003
        listaDistrito.add(new DistritoDto("200301", "HUANCABAMBA", "2003"));
        listaDistrito.add(new DistritoDto("200302", "CANCHAQUE", "2003"));
        listaDistrito.add(new DistritoDto("200303", "EL CARMEN", "2003"));
        listaDistrito.add(new DistritoDto("200304", "HUARMACA", "2003"));
        listaDistrito.add(new DistritoDto("200305", "LALAQUIZ", "2003"));
        listaDistrito.add(new DistritoDto("200306", "SAN MIGUEL ", "2003"));
        listaDistrito.add(new DistritoDto("200307", "SONDOR", "2003"));
        listaDistrito.add(new DistritoDto("200308", "SONDORILLO", "2003"));
        //MORROPON - 2004
        listaDistrito.add(new DistritoDto("200401", "CHULUCANAS", "2004"));
        listaDistrito.add(new DistritoDto("200402", "BUENOS AIRES", "2004"));
        listaDistrito.add(new DistritoDto("200403", "CHALACO", "2004"));
        listaDistrito.add(new DistritoDto("200404", "LA MATANZA", "2004"));
        listaDistrito.add(new DistritoDto("200405", "MORROPON", "2004"));
        listaDistrito.add(new DistritoDto("200406", "SALITRAL", "2004"));
        listaDistrito.add(new DistritoDto("200407", "SAN JUAN DE BIGOTE", "2004"));
        listaDistrito.add(new DistritoDto("200408", "SANTA CATALINA", "2004"));
        listaDistrito.add(new DistritoDto("200409", "SANTO DOMINGO", "2004"));
        listaDistrito.add(new DistritoDto("200410", "YAMANGO", "2004"));
        //PAITA - 2005
        listaDistrito.add(new DistritoDto("200501", "PAITA", "2005"));
        listaDistrito.add(new DistritoDto("200502", "AMOTAPE", "2005"));
        listaDistrito.add(new DistritoDto("200503", "ARENAL", "2005"));
        listaDistrito.add(new DistritoDto("200504", "COLAN", "2005"));
        listaDistrito.add(new DistritoDto("200505", "LA HUACA", "2005"));
        listaDistrito.add(new DistritoDto("200506", "TAMARINDO", "2005"));
        listaDistrito.add(new DistritoDto("200507", "VICHAYAL", "2005"));
        //SULLANA - 2006
        listaDistrito.add(new DistritoDto("200601", "SULLANA", "2006"));
        listaDistrito.add(new DistritoDto("200602", "BELLAVISTA", "2006"));
        listaDistrito.add(new DistritoDto("200603", "IGNACIO ESCUDERO", "2006"));
        listaDistrito.add(new DistritoDto("200604", "LANCONES", "2006"));
        listaDistrito.add(new DistritoDto("200605", "MARCAVELICA", "2006"));
        listaDistrito.add(new DistritoDto("200606", "MIGUEL CHECA", "2006"));
        listaDistrito.add(new DistritoDto("200607", "QUERECOTILLO", "2006"));
        listaDistrito.add(new DistritoDto("200608", "SALITRAL", "2006"));
        //TALARA - 2007
        listaDistrito.add(new DistritoDto("200701", "PARIÑAS", "2007"));
        listaDistrito.add(new DistritoDto("200702", "EL ALTO", "2007"));
        listaDistrito.add(new DistritoDto("200703", "LA BREA", "2007"));
        listaDistrito.add(new DistritoDto("200704", "LOBITOS", "2007"));
        listaDistrito.add(new DistritoDto("200705", "LOS ORGANOS", "2007"));
        listaDistrito.add(new DistritoDto("200706", "MANCORA", "2007"));
        //SECHURA - 2008
        listaDistrito.add(new DistritoDto("200801", "SECHURA", "2008"));
        listaDistrito.add(new DistritoDto("200802", "BELLAVISTA DE LA UNI", "2008"));
        listaDistrito.add(new DistritoDto("200803", "BERNAL", "2008"));
        listaDistrito.add(new DistritoDto("200804", "CRISTO NOS VALGA", "2008"));
        listaDistrito.add(new DistritoDto("200805", "VICE", "2008"));
        listaDistrito.add(new DistritoDto("200806", "RINCONADA LLICUAR", "2008"));
        //PUNO - 21
        //PUNO - 2101
        listaDistrito.add(new DistritoDto("210101", "PUNO", "2101"));
        // PUNO (2101) gives 15 districts, 210101 to 210115, with PUNO as the default.
        listaDistrito.add(new DistritoDto("210102", "ACORA", "2101"));
        listaDistrito.add(new DistritoDto("210103", "AMANTANI", "2101"));
        listaDistrito.add(new DistritoDto("210104", "ATUNCOLLA", "2101"));
        listaDistrito.add(new DistritoDto("210105", "CAPACHICA", "2101"));
        listaDistrito.add(new DistritoDto("210106", "CHUCUITO", "2101"));
        listaDistrito.add(new DistritoDto("210107", "COATA", "2101"));
        listaDistrito.add(new DistritoDto("210108", "HUATA", "2101"));
        listaDistrito.add(new DistritoDto("210109", "MAÑAZO", "2101"));
        listaDistrito.add(new DistritoDto("210110", "PAUCARCOLLA", "2101"));
        listaDistrito.add(new DistritoDto("210111", "PICHACANI", "2101"));
        listaDistrito.add(new DistritoDto("210112", "PLATERIA", "2101"));
        listaDistrito.add(new DistritoDto("210113", "SAN ANTONIO", "2101"));
        listaDistrito.add(new DistritoDto("210114", "TIQUILLACA", "2101"));
        listaDistrito.add(new DistritoDto("210115", "VILQUE", "2101"));
        //AZANGARO - 2102
        listaDistrito.add(new DistritoDto("210201", "AZANGARO", "2102"));
        listaDistrito.add(new DistritoDto("210202", "ACHAYA", "2102"));
        listaDistrito.add(new DistritoDto("210203", "ARAPA", "2102"));
        listaDistrito.add(new DistritoDto("210204", "ASILLO", "2102"));
        listaDistrito.add(new DistritoDto("210205", "CAMINACA", "2102"));
        listaDistrito.add(new DistritoDto("210206", "CHUPA", "2102"));
        listaDistrito.add(new DistritoDto("210207", "JOSE DOMINGO CHOQUEH", "2102"));
        listaDistrito.add(new DistritoDto("210208", "MUÑANI", "2102"));
        listaDistrito.add(new DistritoDto("210209", "POTONI", "2102"));
        listaDistrito.add(new DistritoDto("210210", "SAMAN", "2102"));
        listaDistrito.add(new DistritoDto("210211", "SAN ANTONIO", "2102"));
        listaDistrito.add(new DistritoDto("210212", "SAN JOSE", "2102"));
        listaDistrito.add(new DistritoDto("210213", "SAN JUAN DE SALINAS", "2102"));
        listaDistrito.add(new DistritoDto("210214", "SANTIAGO DE PUPUJA", "2102"));
        listaDistrito.add(new DistritoDto("210215", "TIRAPATA", "2102"));
        //CARABAYA - 2103
        listaDistrito.add(new DistritoDto("210301", "MACUSANI", "2103"));
        listaDistrito.add(new DistritoDto("210302", "AJOYANI", "2103"));
        listaDistrito.add(new DistritoDto("210303", "AYAPATA", "2103"));
        listaDistrito.add(new DistritoDto("210304", "COASA", "2103"));
        listaDistrito.add(new DistritoDto("210305", "CORANI", "2103"));
        listaDistrito.add(new DistritoDto("210306", "CRUCERO", "2103"));
        listaDistrito.add(new DistritoDto("210307", "ITUATA", "2103"));
        listaDistrito.add(new DistritoDto("210308", "OLLACHEA", "2103"));
        listaDistrito.add(new DistritoDto("210309", "SAN GABAN", "2103"));
        listaDistrito.add(new DistritoDto("210310", "USICAYOS", "2103"));
        //CHUCUITO - 2104
        listaDistrito.add(new DistritoDto("210401", "JULI", "2104"));
        listaDistrito.add(new DistritoDto("210402", "DESAGUADERO", "2104"));
        listaDistrito.add(new DistritoDto("210403", "HUACULLANI", "2104"));
        listaDistrito.add(new DistritoDto("210404", "KELLUYO", "2104"));
        listaDistrito.add(new DistritoDto("210405", "PISACOMA", "2104"));
        listaDistrito.add(new DistritoDto("210406", "POMATA", "2104"));
        listaDistrito.add(new DistritoDto("210407", "ZEPITA", "2104"));
        //EL COLLAO - 2105
        listaDistrito.add(new DistritoDto("210501", "ILAVE", "2105"));
        listaDistrito.add(new DistritoDto("210502", "CAPAZO", "2105"));
        listaDistrito.add(new DistritoDto("210503", "PILCUYO", "2105"));
        listaDistrito.add(new DistritoDto("210504", "SANTA ROSA", "2105"));
        listaDistrito.add(new DistritoDto("210505", "CONDURIRI", "2105"));
        //HUANCANE - 2106
        listaDistrito.add(new DistritoDto("210601", "HUANCANE", "2106"));
        listaDistrito.add(new DistritoDto("210602", "COJATA", "2106"));
        listaDistrito.add(new DistritoDto("210603", "HUATASANI", "2106"));
        listaDistrito.add(new DistritoDto("210604", "INCHUPALLA", "2106"));
        listaDistrito.add(new DistritoDto("210605", "PUSI", "2106"));
        listaDistrito.add(new DistritoDto("210606", "ROSASPATA", "2106"));
        listaDistrito.add(new DistritoDto("210607", "TARACO", "2106"));
        listaDistrito.add(new DistritoDto("210608", "VILQUE CHICO", "2106"));
        //LAMPA - 2107
        listaDistrito.add(new DistritoDto("210701", "LAMPA", "2107"));
        listaDistrito.add(new DistritoDto("210702", "CABANILLA", "2107"));
        listaDistrito.add(new DistritoDto("210703", "CALAPUJA", "2107"));
        listaDistrito.add(new DistritoDto("210704", "NICASIO", "2107"));
        listaDistrito.add(new DistritoDto("210705", "OCUVIRI", "2107"));
        listaDistrito.add(new DistritoDto("210706", "PALCA", "2107"));
        listaDistrito.add(new DistritoDto("210707", "PARATIA", "2107"));
        listaDistrito.add(new DistritoDto("210708", "PUCARA", "2107"));
        listaDistrito.add(new DistritoDto("210709", "SANTA LUCIA", "2107"));
        listaDistrito.add(new DistritoDto("210710", "VILAVILA", "2107"));
        //MELGAR - 2108
        listaDistrito.add(new DistritoDto("210801", "AYAVIRI", "2108"));
        listaDistrito.add(new DistritoDto("210802", "ANTAUTA", "2108"));
        listaDistrito.add(new DistritoDto("210803", "CUPI", "2108"));
        listaDistrito.add(new DistritoDto("210804", "LLALLI", "2108"));
        listaDistrito.add(new DistritoDto("210805", "MACARI", "2108"));
        listaDistrito.add(new DistritoDto("210806", "NUÑOA", "2108"));
        listaDistrito.add(new DistritoDto("210807", "ORURILLO", "2108"));
        listaDistrito.add(new DistritoDto("210808", "SANTA ROSA", "2108"));
        listaDistrito.add(new DistritoDto("210809", "UMACHIRI", "2108"));
        //MOHO - 2109
        listaDistrito.add(new DistritoDto("210901", "MOHO", "2109"));
        listaDistrito.add(new DistritoDto("210902", "CONIMA", "2109"));
        listaDistrito.add(new DistritoDto("210903", "HUAYRAPATA", "2109"));
        listaDistrito.add(new DistritoDto("210904", "TILALI", "2109"));
        //SAN ANTONIO DE PUTINA - 2110
        listaDistrito.add(new DistritoDto("211001", "PUTINA", "2110"));
        listaDistrito.add(new DistritoDto("211002", "ANANEA", "2110"));
        listaDistrito.add(new DistritoDto("211003", "PEDRO VILCA APAZA", "2110"));
        listaDistrito.add(new DistritoDto("211004", "QUILCAPUNCU", "2110"));
        listaDistrito.add(new DistritoDto("211005", "SINA", "2110"));
        //SAN ROMAN - 2111
        listaDistrito.add(new DistritoDto("211101", "JULIACA", "2111"));
        listaDistrito.add(new DistritoDto("211102", "CABANA", "2111"));
        listaDistrito.add(new DistritoDto("211103", "CABANILLAS", "2111"));
        listaDistrito.add(new DistritoDto("211104", "CARACOTO", "2111"));
        //SANDIA - 2112
        listaDistrito.add(new DistritoDto("211201", "SANDIA", "2112"));
        listaDistrito.add(new DistritoDto("211202", "CUYOCUYO", "2112"));
        listaDistrito.add(new DistritoDto("211203", "LIMBANI", "2112"));
        listaDistrito.add(new DistritoDto("211204", "PATAMBUCO", "2112"));
        listaDistrito.add(new DistritoDto("211205", "PHARA", "2112"));
        listaDistrito.add(new DistritoDto("211206", "QUIACA", "2112"));
        listaDistrito.add(new DistritoDto("211207", "SAN JUAN DEL ORO", "2112"));
        listaDistrito.add(new DistritoDto("211208", "YANAHUAYA", "2112"));
        listaDistrito.add(new DistritoDto("211209", "ALTO INAMBARI", "2112"));
        listaDistrito.add(new DistritoDto("211210", "SAN PEDRO DE PUTINA", "2112"));
        //YUNGUYO - 2113
        listaDistrito.add(new DistritoDto("211301", "YUNGUYO", "2113"));
        // YUNGUYO (2113) ends the district table with 7 rows. Provinces of later departments find
        // no rows and take the empty-list branch of llenarSpinnerDistrito.
        listaDistrito.add(new DistritoDto("211302", "ANAPIA", "2113"));
        listaDistrito.add(new DistritoDto("211303", "COPANI", "2113"));
        listaDistrito.add(new DistritoDto("211304", "CUTURAPI", "2113"));
        listaDistrito.add(new DistritoDto("211305", "OLLARAYA", "2113"));
        listaDistrito.add(new DistritoDto("211306", "TINICACHI", "2113"));
        listaDistrito.add(new DistritoDto("211307", "UNICACHI", "2113"));
        // Logs the complete district list as JSON once the table is filled; Gson serializes every
        // row on each screen start.
        Log.e("CompleteActivity=>", " " + new Gson().toJson(listaDistrito));
    }

    /**
     * Loads all four lists from the DTO helpers each time the activity is created, and binds only
     * the segment and business-type spinners. The family and class spinners get adapters later,
     * from the selection listeners.
     */
    private void llenandoInfoCodigoSunat() {

        listaSegmento = segmentoDto.loadSegmento();
        listaFamilia = familiaDto.loadFamilia();
        listaClase = claseDto.loadClase();
        listaGiroComercial = giroDto.loadGiro();


        // The segment adapter goes in before eventoSpinnerCodSunat attaches its listener. The
        // first position-0 event is delivered on layout, so the family spinner is still filled on
        // start.
        ArrayAdapter<SegmentoDto> adaptador = new ArrayAdapter<SegmentoDto>(this,R.layout.item_spinner_selected,listaSegmento);
        adaptador.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spSegmento.setAdapter(adaptador);


        //spGiro
        ArrayAdapter<GiroComercialDto> adaptadorGiro = new ArrayAdapter<GiroComercialDto>(this,R.layout.item_spinner_selected,listaGiroComercial);
        // No dropdown resource is set for the business-type adapter, so ArrayAdapter uses
        // item_spinner_selected for the open list as well as for the closed row.
        spGiroComercial.setAdapter(adaptadorGiro);

    }

    // Cascades segment -> family -> class selections and derives the SUNAT product code.
    private void eventoSpinnerCodSunat() {
        // A segment pick refills the families. The first family is auto-selected on layout and
        // refills the classes, whose first entry then sets CodProdSunatFilter, so one segment
        // change ends with a new code without further taps.
        spSegmento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The cast matches the adapter built from listaSegmento in
                // llenandoInfoCodigoSunat.
                SegmentoDto itemSegmento = (SegmentoDto) parent.getItemAtPosition(position);
                 llenarSpinnerFamilia(itemSegmento);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spFamilia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Families come from the adapter filtered by segment, so the item always belongs
                // to the current segment.
                FamiliaDto itemFamilia= (FamiliaDto) parent.getItemAtPosition(position);
                  llenarSpinnerClase(itemFamilia);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spClase.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ClaseDto itemClase= (ClaseDto) parent.getItemAtPosition(position);
                // The suffix is appended as text, so the class id is used exactly as returned,
                // leading zeros included. A class id of "123456" gives "12345601".
                CodProdSunatFilter=itemClase.getIdClase() + "01";
                Log.e("CompleteActivity","CodProdSunatFilter =>"+CodProdSunatFilter);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Keeps the classes whose family id equals the selected family's id, ignoring case. When a
     * family has no classes, the adapter is empty, no class event fires, and CodProdSunatFilter
     * keeps the previous value.
     */
    private void llenarSpinnerClase(FamiliaDto itemFamilia) {
        List<ClaseDto> claseDtos=new ArrayList<>();
        for (int i=0;i<listaClase.size();i++){
            if(listaClase.get(i).getIdFamilia().equalsIgnoreCase(itemFamilia.getIdFamilia())){
                claseDtos.add(listaClase.get(i));
            }
        }

        ArrayAdapter<ClaseDto> adaptador = new ArrayAdapter<ClaseDto>(this,R.layout.item_spinner_selected,claseDtos);
        adaptador.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spClase.setAdapter(adaptador);
    }

    /**
     * The parameter hides the segmentoDto field, so the comparison below uses the selected
     * segment, not the helper instance created in onCreate.
     */
    private void llenarSpinnerFamilia(SegmentoDto segmentoDto) {
        List<FamiliaDto> familiaDtos=new ArrayList<>();
        for (int i=0;i<listaFamilia.size();i++){
            if(listaFamilia.get(i).getIdSegmento()==segmentoDto.getIdSegmento()){
                familiaDtos.add(listaFamilia.get(i));
            }
        }

        // A new adapter replaces the family list on each segment change, and its first item
        // becomes the default family.
        ArrayAdapter<FamiliaDto> adaptador = new ArrayAdapter<FamiliaDto>(this,R.layout.item_spinner_selected,familiaDtos);
        adaptador.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spFamilia.setAdapter(adaptador);
    }

    // Prefills the form with the stored business name and address.
    private void capturarInformacion() {

        // Preferences are read with "" as the default, so a missing key and an empty stored value
        // both skip the prefill and leave the field as inflated.
        if  (!Strings.isNullOrEmpty(SharedPreferenceUtils.getInstance(this).getStringValue("razonSocialR", ""))){

            edit_enterprise.setText(SharedPreferenceUtils.getInstance(this).getStringValue("razonSocialR", ""));

        }
        if  (!Strings.isNullOrEmpty(SharedPreferenceUtils.getInstance(this).getStringValue("direccionR", ""))){

            String direccion=SharedPreferenceUtils.getInstance(this).getStringValue("direccionR", "");

            // A stored address made only of dashes and spaces is treated as no address. The field
            // is cleared, so crearPlan's required-address check makes the user type a real one.
            if(direccion.equalsIgnoreCase(" - - - -")){


                edit_address.setText("");
            }else {
                edit_address.setText(direccion);
            }

        }
        Strings.isNullOrEmpty(SharedPreferenceUtils.getInstance(this).getStringValue("distritoR", ""));

    }

    /**
     * Reads the five inputs, then stops with a toast at the first missing requirement, checked in
     * order: business name, address, business type. It then builds the User and sends it with a
     * PUT. On a non-null reply the data is stored and the e-mail and plan requests start; on an
     * error the form is shown again.
     */
    private void crearPlan() {

        String  enterprise=edit_enterprise.getText().toString();;
        String address=edit_address.getText().toString();
        String cellphone=edit_cecular.getText().toString();
        String website=edit_web.getText().toString();
        String comercial=edtComercial.getText().toString();

        // Strings.isNullOrEmpty rejects only a zero-length value; a field holding just spaces
        // counts as filled.
        if(Strings.isNullOrEmpty(enterprise)) {

            Toast.makeText(this,"Debes de ingresar una razón social para tu negocio...!",Toast.LENGTH_SHORT).show();
            return;
        }

        if(Strings.isNullOrEmpty(address)) {

            Toast.makeText(this,"Debes de ingresar una dirección para tu negocio...!",Toast.LENGTH_SHORT).show();
            return;
        }


        // The User is built before the business-type check, so an early return simply discards it
        // without side effects.
        User mUser=new User();
        mUser.setRazonSocial(enterprise);
        mUser.setDireccion(address);
        mUser.setCelular(cellphone);
        mUser.setNombreComercial(comercial);
        mUser.setUrl(website);
        // Reached only when no business-type selection event has fired yet, for example when the
        // loaded list was empty.
        if (itemGiro==null){
            Toast.makeText(this,"Debe de seleccionar el giro",Toast.LENGTH_SHORT).show();
            return;
        }
        if(itemGiro!=null) {
            // id and codsunat are read directly as fields of the selected business type. The
            // product code sent is the one attached to that business type.
            mUser.setTn_GiroComercial_id(itemGiro.id);
            mUser.setCodProdSunat(itemGiro.codsunat);
        }



        // The ubigeo is null if no district was ever selected or if the province had none. The
        // three names default to empty strings, as set where their fields are declared.
        mUser.setUbigeo(UbigeoFilter);
        mUser.setDepartamento(departamento);
        mUser.setProvincia(provincia);
        mUser.setDistrito(distrito);
        mUser.setDistrito(distrito);



        // Writes the endpoint, the user id and the full JSON body to the log at error level before
        // sending.
        Log.e("CompleteActivity", " URL DEL SERVICIO :" + ApiEndPoint.PUT_COMPLETED);
        Gson gson = new Gson();

        Log.e("CompleteActivity", " PARAMETRO ID ENVIADO " + environment.getIdUsuario());
        Log.e("CompleteActivity", " BODY ENVIADO EN JSON " + gson.toJson(mUser));

        // Shows the waiting container before the request. onError and showVisible are the paths
        // that swap the two containers back.
        mainContent0.setVisibility(View.VISIBLE);
        mainContent.setVisibility(View.GONE);

        // Actualiza los datos del negocio segun idUser registrado.
        AndroidNetworking.put(ApiEndPoint.PUT_COMPLETED)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addApplicationJsonBody(mUser)
                .addPathParameter("id", environment.getIdUsuario() + "")
                .setTag("completed")
                .setPriority(Priority.IMMEDIATE)
                .build()
                .getAsObject(User.class, new ParsedRequestListener<User>() {
                    // Continues only when the reply is non-null. It stores the typed trade name
                    // with the server's business name, address, cellphone, URL and RUC, then the
                    // business, store, series, role and permission values. The two follow-up
                    // requests read these from Environment, so both setPref calls must come first.
                    @Override
                    public void onResponse(User resUser) {

                        Log.e("CompleteActivity", " RESPONSE UPTDATE COMPLETE " + resUser);
                        if (resUser != null) {
                            environment.setPref(comercial, resUser.getRazonSocial(), resUser.getDireccion(),
                                    resUser.getCelular(), resUser.getUrl(), resUser.getRuc());

                            environment.setPrefNegocio(resUser.getIdNegocio(), resUser.getIdTienda(),
                                    resUser.getNumSerie(), resUser.getNumSerieBoleta(),resUser.getRol(),resUser.getPermisos());

                            // start Sendin Blue a registrar la información basica.
                            preparandoRegistroSendinBlue();
                            // Reads the business id that setPrefNegocio has just stored; it starts
                            // right after the e-mail request is handed to its presenter.
                            preparandoPlanBasico();

                        }
                    }

                    // Restores the form so the user can correct the data and press again. The
                    // error goes only to the log; no message is shown to the user.
                    @Override
                    public void onError(ANError anError) {

                        mainContent0.setVisibility(View.GONE);
                        mainContent.setVisibility(View.VISIBLE);
                        Log.e("CompleteActivity", "onError: ",anError);
                    }
                });
    }


    // Sends the registration welcome e-mail through SendinBlue.
    private void preparandoRegistroSendinBlue() {

        // Builds the e-mail request: sender, subject, a fixed template id, personalization params,
        // one recipient and a monthly tag. It then hands the request to the SendinBlue presenter,
        // which reports back through showSendEmail or showErrorSendEmail.
        SendinBlueDto result = new SendinBlueDto();

        RemitenteDto remiten = new RemitenteDto();
        remiten.setEmail("noreply@micomercio.example");
        remiten.setName("MiComercio.example");
        result.setSender(remiten);
        result.setSubject("Registro Exitoso!.");
        result.setTemplateId(23);

        ParametrosDto parametros = new ParametrosDto();
        // The business name comes from Environment, which onResponse has just updated, so this
        // method must run after setPref.
        parametros.setRAZONSOCIAL(environment.getRaison());
        // The verified e-mail kept in DatosPersistentes.UI serves both as the NOMBRE param and,
        // below, as the only recipient's address.
        parametros.setNOMBRE(DatosPersistentes.UI.EMAIL_VERIFYD);
        // This param is the Base64 of "email:ruc". NO_WRAP keeps it on one line with no trailing
        // newline.
        parametros.setSURNAME(Base64.encodeToString((DatosPersistentes.UI.EMAIL_VERIFYD+":"+environment.getRuc()).getBytes(), Base64.NO_WRAP));
        result.setParams(parametros);

        // Exactly one recipient is sent, addressed to the verified e-mail and named after the
        // business.
        List<ReceptorDto> lsReceptores = new ArrayList<>();
        ReceptorDto receptor = new ReceptorDto();
        receptor.setEmail(DatosPersistentes.UI.EMAIL_VERIFYD);
        receptor.setName(environment.getRaison());
        lsReceptores.add(receptor);


        List<String> etiquetas=new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        int anoActual = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added. The ternary pads single digits: month 3
        // becomes "03" and month 11 stays "11". The tag is therefore RG, then the month, then the
        // four-digit year, taken from the device's default time zone.
        int mesActual=calendar.get(Calendar.MONTH) + 1;
        String mesActualStr=(mesActual < 10)? "0"+mesActual: String.valueOf(mesActual);

        etiquetas.add("RG"+mesActualStr+anoActual);
        result.setTags(etiquetas);
        result.setTo(lsReceptores);

        // Hands off the request; this method returns without waiting for the result.
        mSendinPresenter.sendEmail(result);

    }

    /**
     * Takes a View so it can be used as a click handler; the view itself is ignored, and all the
     * work happens in crearPlan.
     */
    public void doneActivity(View view) {
        crearPlan();
    }

    private void preparandoPlanBasico() {

        // The numeric business id is converted to its decimal string form, so an unset id of 0
        // would be sent as "0".
        String id_negocio = String.valueOf(environment.getIdNegocio());
        mPresentador.createPlanBasico(id_negocio);

    }


    /**
     * Back is swallowed with a toast while the business id is 0. In this class that value can only
     * change through setPrefNegocio after a successful update; afterwards the default back
     * behavior runs.
     */
    @Override
    public void onBackPressed() {
        if(environment.getIdNegocio()==0){
            Toast.makeText(this,"Estimado cliente, aún falta completar tu registro. Presione el botón SIGUIENTE.",Toast.LENGTH_LONG).show();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Applies the same checks as crearPlan but in a different order: business id first, then
     * business name, then address. Only after all three pass does it open IntroActivity.
     */
    public void onIntro(View view) {

        String  enterprise=edit_enterprise.getText().toString();;
        edtComercial.getText().toString();
        String address=edit_address.getText().toString();


                if(environment.getIdNegocio()==0){
                    Toast.makeText(this,"Estimado cliente ,aun falta completar tu registro,Por favor toque sobre el boton SIGUIENTE",Toast.LENGTH_LONG).show();
                    return;
                };

                if(Strings.isNullOrEmpty(enterprise)) {

                    Toast.makeText(this,"Debes de ingresar un  Razón Social para tu negocio...!",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(Strings.isNullOrEmpty(address)) {

                    Toast.makeText(this,"Debes de ingresar una dirección valida....!",Toast.LENGTH_SHORT).show();
                    return;
                }


        Intent intent = new Intent(CompleteActivity.this, IntroActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the back stack, so back from the intro
                // screen cannot return to this form. finish() also ends this instance directly.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();


    }

    /**
     * Passes the presenter's flag through unchanged, with the loading message resource, to the
     * shared progress dialog.
     */
    @Override
    public void showLoadingState(boolean state) {
         mGeneralDialog.showGeneraldialog(state,R.string.mloadInfo);
    }

    /**
     * Restores the form container and hides the waiting one, the same swap that onError performs
     * for the PUT.
     */
    @Override
    public void showVisible() {
        mainContent0.setVisibility(View.GONE);
        mainContent.setVisibility(View.VISIBLE);
    }

    /**
     * A non-null plan stores its plan id in plan_activo, the issued count in notaventa_issued and
     * the maximum count in notaventa_emited, then opens HomeActivity. A null plan writes -1 to all
     * three keys and stays on this screen.
     */
    @Override
    public void showNextUi(PlanBasico planBasico) {

        if(planBasico!=null){
            SharedPreferenceUtils.getInstance(this).setValue("plan_activo",planBasico.getTnPlanIdTnPlan());
            SharedPreferenceUtils.getInstance(this).setValue("notaventa_issued",planBasico.getCant_notav_emitido());
            SharedPreferenceUtils.getInstance(this).setValue("notaventa_emited",planBasico.getCant_notav_max());
            // Unlike onIntro, the task is not cleared here; finish() removes this activity, so
            // back from HomeActivity does not return to the form.
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else{
            SharedPreferenceUtils.getInstance(this).setValue("plan_activo",-1);
            SharedPreferenceUtils.getInstance(this).setValue("notaventa_issued",-1);
            SharedPreferenceUtils.getInstance(this).setValue("notaventa_emited",-1);
        }




    }

    /**
     * A null message falls back to a fixed text. Both paths show the same confirmation dialog,
     * with the launcher icon and a null last argument.
     */
    @Override
    public void onErrorNextUi(String Msg) {

        if (Msg==null){
            Mensaje.MsgConfirm(this,"MiComercio.example","No se puede obtener la información ",R.mipmap.ic_launcher,null);
            return;
        }
        Mensaje.MsgConfirm(this,"MiComercio.example",Msg,R.mipmap.ic_launcher,null);

    }

    /**
     * The send result is only logged; the registration flow does not depend on the e-mail outcome.
     */
    @Override
    public void showSendEmail(ResponseMessageSendinBlueDto result) {
        if (result!=null){
            Log.e("CompleteActivity", "MSG=>"+result );

        }
    }

    /**
     * Left empty, so a failed e-mail shows nothing to the user, and the plan request started
     * alongside it goes on regardless.
     */
    @Override
    public void showErrorSendEmail(String errorMessage) {

    }

    /**
     * Boolean overload of the e-mail callback; nothing in this activity reacts to it.
     */
    @Override
    public void showSendEmail(boolean sendmail) {

    }
}
