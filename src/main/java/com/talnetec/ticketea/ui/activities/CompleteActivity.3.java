package com.talnetec.ticketea.ui.activities;

import android.content.Intent;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.EmptyActivity;
import com.talnetec.ticketea.codProdSunat.ClaseDto;
import com.talnetec.ticketea.codProdSunat.FamiliaDto;
import com.talnetec.ticketea.codProdSunat.GiroComercialDto;
import com.talnetec.ticketea.codProdSunat.SegmentoDto;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.User;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.sendinblue.ResponseMessageSendinBlueDto;
import com.talnetec.ticketea.sendinblue.SendinBlueMvp;
import com.talnetec.ticketea.sendinblue.modelo.ParametrosDto;
import com.talnetec.ticketea.sendinblue.modelo.ReceptorDto;
import com.talnetec.ticketea.sendinblue.modelo.RemitenteDto;
import com.talnetec.ticketea.sendinblue.modelo.SendinBlueDto;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.activities.planBasico.PlanBasicoMvp;
import com.talnetec.ticketea.ui.activities.planBasico.dominio.PlanBasico;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CompleteActivity extends EmptyActivity implements PlanBasicoMvp.View  ,SendinBlueMvp.View
{
    @BindView(R.id.edit_enterprise)
    EditText edit_enterprise;
    @BindView(R.id.edit_address)
    EditText edit_address;
    @BindView(R.id.edit_cecular)
    EditText edit_cecular;
    @BindView(R.id.edit_web)
    EditText edit_web;
    @BindView(R.id.main_content)
    LinearLayout mainContent;
    @BindView(R.id.main_content0)
    LinearLayout mainContent0;
    @BindView(R.id.spSegmento)
    Spinner spSegmento;
    @BindView(R.id.spFamilia)
    Spinner spFamilia;
    @BindView(R.id.spClase)
    Spinner spClase;
    @BindView(R.id.spGiroComercial)
    Spinner spGiroComercial;
    @BindView(R.id.edit_comercial)
    EditText edtComercial;
    Environment environment;
    private FamiliaDto familiaDto;
    private SegmentoDto segmentoDto;
    private ClaseDto claseDto;
    private GiroComercialDto giroDto;
    private List<SegmentoDto> listaSegmento;
    private List<FamiliaDto> listaFamilia;
    private List<ClaseDto> listaClase;
    private List<GiroComercialDto> listaGiroComercial;
    /**
     * Product code derived from the selected class. It keeps this initial value until the class
     * spinner reports a selection.
     */
    private String CodProdSunatFilter = "50182003";

    /**
     * Loads all four catalogs up front, but only the segment and giro spinners get adapters here.
     * Family and class are filled later by the selection listeners. The giro spinner has no
     * dropdown layout set, so it uses the adapter's default.
     */
    private void llenandoInfoCodigoSunat() {

        listaSegmento = segmentoDto.loadSegmento();
        listaFamilia = familiaDto.loadFamilia();
        listaClase = claseDto.loadClase();
        listaGiroComercial = giroDto.loadGiro();


        ArrayAdapter<SegmentoDto> adaptador = new ArrayAdapter<SegmentoDto>(this,R.layout.item_spinner_selected,listaSegmento);
        adaptador.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spSegmento.setAdapter(adaptador);


        //spGiro
        ArrayAdapter<GiroComercialDto> adaptador2 = new ArrayAdapter<GiroComercialDto>(this,R.layout.item_spinner_selected,listaGiroComercial);
        spGiroComercial.setAdapter(adaptador2);

    }


    private GiroComercialDto itemGiro;

    // Cascades segment -> family -> class selections and derives the SUNAT product code.
    private void eventoSpinnerCodSunat() {
        // Selection cascade: a segment rebuilds the family list, a family rebuilds the class list,
        // and a class sets CodProdSunatFilter. Each step replaces the next spinner's adapter, so
        // that spinner's earlier choice is dropped.
        spSegmento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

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
                // The product code is the selected class id with "01" appended. For example, class
                // id "123456" gives "12345601".
                CodProdSunatFilter=itemClase.getIdClase() + "01";
                Log.e("CompleteActivity","CodProdSunatFilter =>"+CodProdSunatFilter);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Keeps only the classes whose family id matches the chosen family, ignoring case. If none
     * match, the class spinner is empty and CodProdSunatFilter keeps its previous value.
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
     * Keeps only the families of the chosen segment. A new adapter replaces the list on every
     * segment change.
     */
    private void llenarSpinnerFamilia(SegmentoDto segmentoDto) {
        List<FamiliaDto> familiaDtos=new ArrayList<>();
        for (int i=0;i<listaFamilia.size();i++){
            if(listaFamilia.get(i).getIdSegmento()==segmentoDto.getIdSegmento()){
                familiaDtos.add(listaFamilia.get(i));
            }
        }

        ArrayAdapter<FamiliaDto> adaptador1 = new ArrayAdapter<FamiliaDto>(this,R.layout.item_spinner_selected,familiaDtos);
        adaptador1.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spFamilia.setAdapter(adaptador1);
    }

    // Prefills the form with the stored business name and address.
    private void capturarInformacion() {

        // A field is prefilled only when its stored value is non-empty. Otherwise the text from
        // the layout stays.
        if  (!Strings.isNullOrEmpty(SharedPreferenceUtils.getInstance(this).getStringValue("razonSocialR", ""))){

            String razonSocialTemp=SharedPreferenceUtils.getInstance(this).getStringValue("razonSocialR", "");
            edit_enterprise.setText(razonSocialTemp);

        }
        if  (!Strings.isNullOrEmpty(SharedPreferenceUtils.getInstance(this).getStringValue("direccionR", ""))){

            String direccion=SharedPreferenceUtils.getInstance(this).getStringValue("direccionR", "");

            // An address of only separators, " - - - -", counts as no address. The field stays
            // empty so the user must type one before crearPlan accepts it.
            if(direccion.equalsIgnoreCase(" - - - -")){


                edit_address.setText("");
            }else {
                edit_address.setText(direccion);
            }

        }
        Strings.isNullOrEmpty(SharedPreferenceUtils.getInstance(this).getStringValue("distritoR", ""));

    }

    private PlanBasicoMvp.Presenter mPresentador;
    private SendinBlueMvp.Presenter mSendinPresenter;
    private GeneralDialog mGeneralDialog;
    private String UbigeoFilter;

    private String distrito = "";
    private String departamento = "";
    private String provincia = "";

    /**
     * Checks run in order (business name, address, giro), and the first failure stops with a
     * toast. Cell phone, website and commercial name may be empty.
     */
    private void crearPlan() {

        String  enterprise=edit_enterprise.getText().toString();;
        String address=edit_address.getText().toString();
        String cellphone=edit_cecular.getText().toString();
        String website=edit_web.getText().toString();
        String comercial=edtComercial.getText().toString();

        if(Strings.isNullOrEmpty(enterprise)) {

            Toast.makeText(this,"Debes de ingresar una razón social para tu negocio...!",Toast.LENGTH_SHORT).show();
            return;
        }

        if(Strings.isNullOrEmpty(address)) {

            Toast.makeText(this,"Debes de ingresar una dirección para tu negocio...!",Toast.LENGTH_SHORT).show();
            return;
        }


        User mUser=new User();
        mUser.setRazonSocial(enterprise);
        mUser.setDireccion(address);
        mUser.setCelular(cellphone);
        mUser.setNombreComercial(comercial);
        mUser.setUrl(website);
        // A giro must be chosen before anything is sent. The giro id and the product code sent to
        // the server come from the giro, not from CodProdSunatFilter.
        if (itemGiro==null){
            Toast.makeText(this,"Debe de seleccionar el giro",Toast.LENGTH_SHORT).show();
            return;
        }
        if(itemGiro!=null) {
            mUser.setTn_GiroComercial_id(itemGiro.id);
            mUser.setCodProdSunat(itemGiro.codsunat);
        }



        mUser.setUbigeo(UbigeoFilter);
        mUser.setDepartamento(departamento);
        mUser.setProvincia(provincia);
        mUser.setDistrito(distrito);
        mUser.setDistrito(distrito);



        Log.e("CompleteActivity", " URL DEL SERVICIO :" + ApiEndPoint.PUT_COMPLETED);
        Gson gson = new Gson();

        Log.e("CompleteActivity", " PARAMETRO ID ENVIADO " + environment.getIdUsuario());
        Log.e("CompleteActivity", " BODY ENVIADO EN JSON " + gson.toJson(mUser));

        // The loading panel replaces the form before the request. onError and showVisible swap
        // them back.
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
                    @Override
                    public void onResponse(User resUser) {

                        Log.e("CompleteActivity", " RESPONSE UPTDATE COMPLETE " + resUser);
                        // Preferences are saved and the follow-up calls made only when the
                        // response parsed to a user.
                        if (resUser != null) {
                            // The commercial name stored is the one typed on the form, not a value
                            // from the response.
                            environment.setPref(comercial, resUser.getRazonSocial(), resUser.getDireccion(),
                                    resUser.getCelular(), resUser.getUrl(), resUser.getRuc());

                            // Business data is stored before preparandoPlanBasico runs, because
                            // that method reads the business id back from environment.
                            environment.setPrefNegocio(resUser.getIdNegocio(), resUser.getIdTienda(),
                                    resUser.getNumSerie(), resUser.getNumSerieBoleta(),resUser.getRol(),resUser.getPermisos());

                            // start Sendin Blue a registrar la información basica.
                            preparandoRegistroSendinBlue();
                            preparandoPlanBasico();

                        }
                    }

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

        // Sender, subject and template 23 are fixed. The only recipient is the address in
        // DatosPersistentes.UI.EMAIL_VERIFYD.
        SendinBlueDto result = new SendinBlueDto();

        RemitenteDto remiten = new RemitenteDto();
        remiten.setEmail("noreply@micomercio.example");
        remiten.setName("MiComercio.example");
        result.setSender(remiten);
        result.setSubject("Registro Exitoso!.");
        result.setTemplateId(23);

        ParametrosDto parametros = new ParametrosDto();
        parametros.setRAZONSOCIAL("razonSocial");
        parametros.setNOMBRE("email");
        // This param is the Base64 of the literal text "email:ruc". NO_WRAP keeps it on one line
        // with no trailing newline.
        parametros.setSURNAME(Base64.encodeToString(("email:"+"ruc").getBytes(), Base64.NO_WRAP));
        result.setParams(parametros);

        List<ReceptorDto> lsReceptores = new ArrayList<>();
        ReceptorDto receptor = new ReceptorDto();
        receptor.setEmail(DatosPersistentes.UI.EMAIL_VERIFYD);
        receptor.setName("razonSocial");
        lsReceptores.add(receptor);


        List<String> etiquetas=new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        int anoActual = calendar.get(Calendar.YEAR);
        int mesActual=calendar.get(Calendar.MONTH);
        // Months below 10 get a leading zero, so 9 becomes "09" and 11 stays "11". The tag is then
        // "RG", the month, then the four-digit year.
        String mesActualStr=(mesActual < 10)? "0"+mesActual: String.valueOf(mesActual);

        etiquetas.add("RG"+mesActualStr+anoActual);
        result.setTags(etiquetas);
        result.setTo(lsReceptores);

        mSendinPresenter.sendEmail(result);

    }

    /**
     * Click handler that only delegates to crearPlan. All validation happens there.
     */
    public void doneActivity(View view) {
        crearPlan();
    }

    /**
     * The plan is requested for the business id saved from the completed-registration response.
     */
    private void preparandoPlanBasico() {

        String id_negocio = String.valueOf(environment.getIdNegocio());
        mPresentador.createPlanBasico(id_negocio);

    }


    @Override
    public void onBackPressed() {
        // Back is refused while the business id is still 0, meaning registration has not been
        // completed on the server.
        if(environment.getIdNegocio()==0){
            Toast.makeText(this,"Estimado cliente, aún falta completar tu registro. Presione el botón SIGUIENTE.",Toast.LENGTH_LONG).show();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * The business id check comes first, so the name and address checks only run after
     * registration has been saved.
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
                // Clearing the task removes this screen from the back stack, so back from
                // IntroActivity cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();


    }

    @Override
    public void showLoadingState(boolean state) {
         mGeneralDialog.showGeneraldialog(state,R.string.mloadInfo);
    }

    @Override
    public void showVisible() {
        mainContent0.setVisibility(View.GONE);
        mainContent.setVisibility(View.VISIBLE);
    }

    /**
     * A plan stores its id and sales-note counters and opens HomeActivity. A null plan stores -1
     * in all three keys and stays on this screen.
     */
    @Override
    public void showNextUi(PlanBasico planBasico) {

        if(planBasico!=null){
            SharedPreferenceUtils.getInstance(this).setValue("plan_activo",planBasico.getTnPlanIdTnPlan());
            SharedPreferenceUtils.getInstance(this).setValue("notaventa_issued",planBasico.getCant_notav_emitido());
            SharedPreferenceUtils.getInstance(this).setValue("notaventa_emited",planBasico.getCant_notav_max());
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else{
            SharedPreferenceUtils.getInstance(this).setValue("plan_activo",-1);
            SharedPreferenceUtils.getInstance(this).setValue("notaventa_issued",-1);
            SharedPreferenceUtils.getInstance(this).setValue("notaventa_emited",-1);
        }




    }

    @Override
    public void onErrorNextUi(String Msg) {

        // A null message falls back to a generic "cannot get the information" text.
        if (Msg==null){
            Mensaje.MsgConfirm(getApplicationContext(),"MiComercio.example","No se puede obtener la información ",R.mipmap.ic_launcher,null);
            return;
        }
        Mensaje.MsgConfirm(getApplicationContext(),"MiComercio.example",Msg,R.mipmap.ic_launcher,null);

    }

    @Override
    public void showSendEmail(ResponseMessageSendinBlueDto result) {
        if (result!=null){
            Log.e("CompleteActivity", "MSG=>"+result );

        }
    }

    @Override
    public void showErrorSendEmail(String errorMessage) {

    }

    @Override
    public void showSendEmail(boolean sendmail) {

    }
}
