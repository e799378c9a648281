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

/**
 * Screen for completing the account's business data: commercial line, product code hierarchy and a
 * department, province and district address. It acts as the view for both the plan and the
 * Sendinblue presenters.
 */
public class CompleteActivity extends EmptyActivity implements PlanBasicoMvp.View, SendinBlueMvp.View {

    private static final String TAG = CompleteActivity.class.getSimpleName();
    @BindView(R.id.spGiroComercial) Spinner spGiroComercial;
    @BindView(R.id.spSegmento) Spinner spSegmento;
    @BindView(R.id.spFamilia) Spinner spFamilia;
    @BindView(R.id.spClase) Spinner spClase;
    @BindView(R.id.spDepartamento) Spinner spDepartamento;
    @BindView(R.id.spProvincia) Spinner spProvincia;
    @BindView(R.id.spDistrito) Spinner spDistrito;

    @BindView(R.id.edit_address) EditText edit_address;
    @BindView(R.id.edit_cecular) EditText edit_cecular;
    @BindView(R.id.edit_web) EditText edit_web;

    @BindView(R.id.label_adresse) TextView label_adresse;
    @BindView(R.id.label_cecular) TextView label_cecular;
    @BindView(R.id.label_web) TextView label_web;

    private List<GiroComercialDto> listaGiroComercial;
    private List<SegmentoDto> listaSegmento;
    private List<ClaseDto> listaClase;
    private List<FamiliaDto> listaFamilia;



    private SegmentoDto segmentoDto;
    private FamiliaDto familiaDto;
    private ClaseDto claseDto;
    private GiroComercialDto giroDto;

    private PlanBasicoMvp.Presenter mPresentador;
    private SendinBlueMvp.Presenter mSendinPresenter;

    private GeneralDialog mGeneralDialog;
    Environment environment;
    private  GiroComercialDto itemGiro;
    @BindView(R.id.main_content) LinearLayout mainContent;
    @BindView(R.id.main_content0) LinearLayout mainContent0;
    @BindView(R.id.edit_enterprise) EditText edit_enterprise;
    @BindView(R.id.label_entreprise) TextView label_entreprise;
    @BindView(R.id.expandableLayoutCodSunat) View expandableLayoutCodSunat;
    @BindView(R.id.expandableButtonObs) Button expandableButtonObs;

    /**
     * Starting product code filter, kept as a string so the digits are used exactly as written.
     */
    private String CodProdSunatFilter = "50182003";

    /**
     * These start empty rather than null, so filtering before any data arrives yields an empty
     * spinner instead of a crash.
     */
    private ArrayList<DepartamentoDto> listaDepartamento = new ArrayList<>();
    private ArrayList<ProvinciaDto> listaProvincia = new ArrayList<>();
    private ArrayList<DistritoDto> listaDistrito = new ArrayList<>();

    /**
     * Names start empty and only change when an item is selected, so they stay empty if a spinner
     * never gets a selection.
     */
    private String departamento = "";
    private String provincia = "";
    private String distrito = "";
    /**
     * Holds the id of the selected district. It stays null until a district is selected.
     */
    private String UbigeoFilter;
    @BindView(R.id.edit_comercial) EditText edtComercial;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete);
        // Views must be bound before any code below touches the spinners or fields.
        ButterKnife.bind(this);

        capturarInformacion();

        environment=new Environment(getApplicationContext());
        mPresentador =  new PlanBasicoPresenter(this, environment);
        segmentoDto = new SegmentoDto();
        familiaDto = new FamiliaDto();
        claseDto = new ClaseDto();
        giroDto = new GiroComercialDto();
        mGeneralDialog = new GeneralDialog(new ProgressDialog(getApplicationContext()), getApplicationContext());
        mSendinPresenter = new SendinBluePresenter(this,environment);

        Toolbar toolbar = findViewById(R.id.toolbar_acc_comp);
        setSupportActionBar(toolbar);


        llenandoDepartamentos();
        llenandoInfoCodigoSunat();
        eventoInfoCodSunat();
        eventosSpinner();
        eventoSpinnerCodSunat();
        // The company field only displays data and cannot be edited.
        edit_enterprise.setEnabled(false);

        spGiroComercial.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                GiroComercialDto item = (GiroComercialDto) parent.getItemAtPosition(position);
                // Remembers the last chosen commercial line. It stays null until the spinner
                // reports a first selection.
                itemGiro = item;
                Log.e("ITEM GIRO DE MIERDA=>"," "+itemGiro);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        // The label turns green while its field has focus and returns to black when focus leaves.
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
     * Toggles the product code section, and the arrow icon always matches the state: down when
     * collapsed, up when expanded.
     */
    private void eventoInfoCodSunat() {

        expandableButtonObs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(expandableLayoutCodSunat.getVisibility() == View.VISIBLE){
                    expandableLayoutCodSunat.setVisibility(View.GONE);
                    expandableButtonObs.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.arrow_drawble_black, 0);
                } else {
                    expandableLayoutCodSunat.setVisibility(View.VISIBLE);
                    expandableButtonObs.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.arrow_drawble_black_up, 0);
                }
            }
        });
    }



    private void eventosSpinner() {
        spDepartamento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds only while this spinner's adapter contains DepartamentoDto items;
                // the same applies to the other spinners.
                DepartamentoDto item = (DepartamentoDto) parent.getItemAtPosition(position);
                departamento = item.getNomDepartamento();
                // Replacing the province adapter changes that spinner's selection, which fills the
                // districts. One department choice refreshes both lower levels.
                llenarSpinnerProvincia(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spProvincia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ProvinciaDto item = (ProvinciaDto) parent.getItemAtPosition(position);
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
                DistritoDto item = (DistritoDto) parent.getItemAtPosition(position);
                distrito = item.getNomDistrito();
                // When a province has no districts, no district is selected, so this id and the
                // district name keep their previous values.
                UbigeoFilter = item.getIdDistrito();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }



    // Fills the district spinner with the districts of the selected province
    private void llenarSpinnerDistrito(ProvinciaDto item) {
        // A district is kept when its province code equals the selected province's id. For
        // example, a province with id "0101" keeps only districts whose code is "0101".
        List<DistritoDto> listaDistForSpinner = new ArrayList<>();
        for (int i = 0; i < listaDistrito.size(); i++){
            if(listaDistrito.get(i).getCodProvincia().equals(item.getIdProvincia())){
                listaDistForSpinner.add(listaDistrito.get(i));
            }
        }
        // A new adapter is created on every call, so earlier filtered lists are never reused.
        ArrayAdapter<DistritoDto> adapter = new ArrayAdapter<DistritoDto>(this,R.layout.item_spinner_selected,listaDistForSpinner);
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spDistrito.setAdapter(adapter);
    }

    // Fills the province spinner with the provinces of the selected department
    private void llenarSpinnerProvincia(DepartamentoDto item) {
        // This filters the full province list by department code in the same way districts are
        // filtered by province.
        List<ProvinciaDto> listaPrrForSpinner = new ArrayList<>();
        for (int i = 0; i < listaProvincia.size(); i++){
            if(listaProvincia.get(i).getCodDepartamento().equals(item.getIdDepartamento())){
                listaPrrForSpinner.add(listaProvincia.get(i));
            }
        }
        ArrayAdapter<ProvinciaDto> adapter = new ArrayAdapter<ProvinciaDto>(this,R.layout.item_spinner_selected,listaPrrForSpinner);
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spProvincia.setAdapter(adapter);



    }

}
