/*
 * Lets the user enter an expense (amount, description, date, category, optional invoice number and
 * provider) and either creates it or, when the launching intent carries extras, edits the Gastos
 * record passed in under "gastos". onCreate binds the views, fills the form in edit mode, and
 * wires listeners that make four radio groups act as one category selector and that split the
 * typed amount into subtotal and tax fields. The save button reads those fields back, writes the
 * record through the greenDAO session, and then sends the same object to the server with a POST
 * for new records or a PUT for existing ones. The provider comes back from SearchProviderActivity
 * through onActivityResult. idCategoria, idProvider, provider, isFactura and isCreate are shared
 * by these listeners and read when saving.
 */
package com.talnetec.ticketea.ui.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.gsonparserfactory.GsonParserFactory;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.EmptyActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Gastos;
import com.talnetec.ticketea.model.Provider;
import com.talnetec.ticketea.model.dao.ProviderDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.fragments.DatePickerFragment;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.util.Util;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.greendao.query.QueryBuilder;

public class NuevoGastosActivity extends EmptyActivity {
    private final static String TAG = NuevoGastosActivity.class.getSimpleName();
    //region
    @BindView(R.id.expandableButton1) Button expandableButton1;
    @BindView(R.id.expandableLayout1) RelativeLayout expandableLayout1;
    /**
     * Invoice switch; its checked state drives isFactura and whether expandableLayout2 is shown.
     */
    @BindView(R.id.expandableButton2) SwitchCompat expandableButton2;
    @BindView(R.id.expandableLayout2) RelativeLayout expandableLayout2;
    @BindView(R.id.toolbar_add_tick) Toolbar toolbar;

    /**
     * Shows the date as dd/MM/yyyy; the save handler parses this text back with the same pattern,
     * so any text written here must keep that format.
     */
    @BindView(R.id.edit_date_nt) TextView edit_date_nt;
    @BindView(R.id.date_nt) RelativeLayout date_nt;
    /**
     * These three fields are filled by the amount watcher with two decimals and a dot separator,
     * and the save handler parses them back into the record's tax, subtotal and total values.
     */
    @BindView(R.id.igv_nv) EditText igv_nv;
    @BindView(R.id.sub_nv) EditText sub_nv;
    @BindView(R.id.total_nv) EditText total_nv;
    
    @BindView(R.id.edit_desc_nt) EditText edit_desc_nt;
    @BindView(R.id.txt_title) TextView txt_title;
    @BindView(R.id.edit_monto) EditText edit_monto;
    @BindView(R.id.edit_factura) EditText edit_factura;
    
    @BindView(R.id.btn_get_provider_nt) Button btn_get_provider_nt;
    @BindView(R.id.btn_save) Button btn_save;
 
    
    @BindView(R.id.nameProvider) TextView nameProvider;
    @BindView(R.id.selectedName) LinearLayout selectedName;
    @BindView(R.id.startCharNameProvider) TextView startCharNameProvider;


    //Groups
    @BindView(R.id.first_group) RadioGroup first_group;
    /**
     * Each of the four groups holds three category buttons: first_group covers categories 1 to 3,
     * second 4 to 6, third 7 to 9 and forth 10 to 12. The listeners below clear the other groups
     * so only one button is checked across all four.
     */
    @BindView(R.id.second_group) RadioGroup second_group;
    @BindView(R.id.third_group) RadioGroup third_group;
    @BindView(R.id.forth_group) RadioGroup forth_group;

    /**
     * Mirrors whether expandableLayout1 is visible; expandableButton1 flips it together with the
     * arrow icon.
     */
    Boolean expandableLayout1_b = true;

    Environment environment;
    DatabaseManager dbConnection;
    /**
     * Selected provider, set by the database lookup in edit mode or by the search result in
     * onActivityResult; the save handler reads its type to decide whether an invoice may be saved.
     */
    Provider provider;
    //endregion

    private boolean isChecking = true;
    /**
     * Follows the invoice switch; when true, saving goes ahead only if a provider of type 2 is
     * set.
     */
    private boolean isFactura = false;
    /**
     * Last checked category button id; read only by showType.
     */
    private int mCheckedId=R.id.cat_1;
    /**
     * idImg is the drawable id of the category icon shown on the amount field, 0 when
     * getIdentifier finds no match. idCategoria is the category number, 1 to 12, stored with the
     * expense; it stays 1 until a button or the edited record changes it.
     */
    int idImg,idCategoria=1;
    /**
     * False only in edit mode; chooses between insert plus POST and update plus PUT when saving.
     */
    boolean isCreate = true;
    /**
     * Expense key used by the server; copied from the record in edit mode, built from the user's
     * email and the current seconds when a new expense is saved.
     */
    String idGastos="";
    String idProvider = "";
    /**
     * Local row key; only edit mode assigns it, so it is null when the record is created.
     */
    Long Id;
    /**
     * total holds the last amount the watcher parsed successfully; when parsing fails it keeps its
     * previous value.
     */
    Double total=0.00,sub=0.00;
    Date datetimeGastos;
    /**
     * Same dd/MM/yyyy pattern used to display the date.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nuevo_gastos);
        // Must run after setContentView, because it looks up the @BindView ids in the inflated
        // layout; until then every bound field is null.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        environment = new Environment(NuevoGastosActivity.this);
        dbConnection = DatabaseManager.getInstance(NuevoGastosActivity.this);

        // Opens GastosActivity as a new activity; this screen is not finished here, so it stays on
        // the back stack. onBackPressed does the same.
        findViewById(R.id.btn_back).setOnClickListener(view -> {
            Intent i = new Intent(getApplicationContext(), GastosActivity.class);
            startActivity(i);
        });

        date_nt.setOnClickListener(view -> {
            DatePickerFragment datePicker = new DatePickerFragment();
            datePicker.show(getSupportFragmentManager(),"datePicker");
        });

        // Tapping the provider chip hides it, clears idProvider and restores the button label, so
        // a save after this sends an empty provider id.
        selectedName.setOnClickListener(view -> {
            selectedName.setVisibility(View.GONE);
            idProvider = "";
            btn_get_provider_nt.setText(R.string.new_provider);

        });

        //INICIALIZAMOS LA FECHA DE REGISTRO
        edit_date_nt.setText(new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance(Locale.ENGLISH).getTime()));

        // A clearCheck that empties a group fires that group's listener with checkedId -1, and a
        // checked id arriving while isChecking is false belongs to such a nested change. Both are
        // skipped, so only a real user choice clears the other groups and updates the category.
        first_group.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId != -1 && isChecking) {
                isChecking = false;
                second_group.clearCheck();
                // Each clearCheck can run the cleared group's listener, whose last line sets
                // isChecking back to true, so the flag is lowered again before every clear.
                isChecking = false;
                third_group.clearCheck();
                isChecking = false;
                forth_group.clearCheck();
                mCheckedId=checkedId;
                RadioButton radioButton=((RadioButton) findViewById(checkedId));
                String nameIcon=(String) radioButton.getTag();
                // The icon name is the button's tag plus "_on", looked up as a drawable in this
                // app's package; for a tag "cat_2" the lookup is "cat_2_on". A missing name gives
                // 0, and the amount field then shows no left icon.
                idImg=getResources().getIdentifier(getPackageName()+":drawable/"+nameIcon+"_on",null,null);
                edit_monto.setCompoundDrawablesWithIntrinsicBounds(idImg, 0, 0, 0);
                // Maps the checked button to its category number; an id outside cat_1 to cat_3
                // leaves idCategoria unchanged.
                switch (checkedId){
                    case R.id.cat_1:
                        idCategoria=1;
                        break;
                    case R.id.cat_2:
                        idCategoria=2;
                        break;
                    case R.id.cat_3:
                        idCategoria=3;
                        break;
                }
            }
            // Runs on every callback, including skipped ones, so the flag is true again once the
            // outermost change finishes.
            isChecking = true;
        });

        // Any extras switch the screen into edit mode; the bundle must then hold a Gastos
        // parcelable under "gastos".
        if(getIntent().getExtras()!=null){
            isCreate= false;
            txt_title.setText("GASTOS");
            btn_save.setText("Actualizar");
            Bundle bundle = getIntent().getExtras();
            Gastos gasto = bundle.getParcelable("gastos");
            idGastos= gasto.getIdTnGastos();
            Id = gasto.getId();
            idProvider = gasto.getIdTnProveedor();
            // Picks the group and button index from the stored category: 1 to 3 use first_group at
            // index category minus 1, 4 to 6 second_group at minus 4, 7 to 9 third_group at minus
            // 7, and anything above 9 forth_group at minus 10. For category 8, child 1 of
            // third_group is checked, and its listener clears the other groups.
            if(gasto.getIdCategoriaCompra()<=3) {
                ((RadioButton) first_group.getChildAt(gasto.getIdCategoriaCompra() - 1)).setChecked(true);
            }else if(gasto.getIdCategoriaCompra()<=6){
                ((RadioButton) first_group.getChildAt(0)).setChecked(false);
                ((RadioButton) second_group.getChildAt(gasto.getIdCategoriaCompra() - 4)).setChecked(true);
            }else if(gasto.getIdCategoriaCompra() <=9){
                ((RadioButton) first_group.getChildAt(0)).setChecked(false);
                ((RadioButton) third_group.getChildAt(gasto.getIdCategoriaCompra()-7)).setChecked(true);
            }else{
                ((RadioButton) first_group.getChildAt(0)).setChecked(false);
                ((RadioButton) forth_group.getChildAt(gasto.getIdCategoriaCompra()-10)).setChecked(true);
            }
            // Assigned directly from the record, and the icon name is built as "cat_" plus that
            // number, so category 8 looks up "cat_8_on" whatever the button's tag says.
            idCategoria = gasto.getIdCategoriaCompra();
            idImg=getResources().getIdentifier(getPackageName()+":drawable/cat_"+gasto.getIdCategoriaCompra()+"_on",null,null);
            edit_monto.setCompoundDrawablesWithIntrinsicBounds(idImg, 0, 0, 0);
            if(idProvider!=null && !idProvider.equals("")) {
                // Loads the local Provider whose IdTnProveedor matches the stored id, so the chip
                // can show its name and initial and the save-time type check has a provider to
                // read.
                QueryBuilder<Provider> qb = dbConnection.daoSession().getProviderDao().queryBuilder();
                qb.where(ProviderDao.Properties.IdTnProveedor.eq(idProvider));
                // greenDAO's unique() returns null when no row matches and throws when more than
                // one does.
                provider = qb.unique();
                idProvider = provider.getIdTnProveedor();
                // The chip shows the first letter of the provider name in upper case, for example
                // "A" for "acme".
                startCharNameProvider.setText("" + provider.getNombre().toUpperCase().charAt(0));
                nameProvider.setText(provider.getNombre());
                selectedName.setVisibility(View.VISIBLE);
                btn_get_provider_nt.setText(R.string.modify_provider);
            }
            // Setting the amount fires the watcher, which recomputes tax, subtotal and total from
            // it; the following lines then overwrite those three fields with the stored values, so
            // the record's own figures are what the form shows.
            edit_monto.setText(""+gasto.getMontoTotal());
            igv_nv.setText(""+gasto.getMontoIgv());
            edit_desc_nt.setText(""+gasto.getDescripcion());
            // The total shown is the stored subtotal plus stored tax, not getMontoTotal.
            total_nv.setText(""+(gasto.getMontoSinIgv()+gasto.getMontoIgv()));
            sub_nv.setText(""+gasto.getMontoSinIgv());
            datetimeGastos = gasto.getFechaRegistro();
            edit_date_nt.setText(new SimpleDateFormat("dd/MM/yyyy").format(gasto.getFechaRegistro()));
            edit_date_nt.setText(DateFormat.format("dd/MM/yyyy", gasto.getFechaRegistro()));
            // The invoice indicator is shown as text; when saving it is read back with
            // Integer.parseInt and becomes 0 if it is not a whole number.
            edit_factura.setText(""+gasto.getIndicadorFactura());
            // Called before the switch listener is attached below, so it fires nothing; the branch
            // that follows sets isFactura and the layout visibility by hand.
            expandableButton2.setChecked(gasto.isFacturas());
            if(gasto.isFacturas()){
                isFactura =true;
                expandableLayout2.setVisibility(View.VISIBLE);
            }else{
                isFactura =false;
                expandableLayout2.setVisibility(View.GONE);
            }

        }

        // Calling setChecked with the value the switch already has does not fire this listener
        // again, because CompoundButton ignores an unchanged state.
        expandableButton2.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if(isChecked){
                isFactura=true;
                expandableLayout2.setVisibility(View.VISIBLE);
                expandableButton2.setChecked(true);
            }else{
                isFactura =false;
                expandableLayout2.setVisibility(View.GONE);
                expandableButton2.setChecked(false);
            }
        });

        edit_monto.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                NumberFormat format = NumberFormat.getInstance(Locale.ENGLISH);
                try {
                    // Commas are turned into dots before parsing with an English format, so
                    // "12,50" becomes 12.5. Empty or non-numeric text throws ParseException, which
                    // is caught, and total keeps its earlier value.
                    total = format.parse(edit_monto.getText().toString().replace(",", ".")).doubleValue();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                //el monto incluye IGV (18%): se desglosa en subtotal e IGV
                if(s.length() >0) {
                    // The amount is treated as tax-inclusive and split with two-decimal rounding:
                    // 59 gives subtotal 50.00 and tax 9.00, while 10 gives 8.47 (10 / 1.18 =
                    // 8.4746) and tax 1.53 (10 - 8.4746 = 1.5254).
                    sub_nv.setText(String.format(Locale.ENGLISH,"%.2f",(total/1.18),2));
                    igv_nv.setText(String.format(Locale.ENGLISH,"%.2f",(total-(total/1.18)),2));
                    total_nv.setText(String.format(Locale.ENGLISH,"%.2f",total,2));
                }else{
                    // An emptied amount field resets all three derived fields to 0.00.
                    igv_nv.setText("0.00");
                    total_nv.setText("0.00");
                    sub_nv.setText("0.00");
                }

            }
        });

        // Same exclusion scheme as first_group, mapping cat_4 to cat_6 to categories 4 to 6.
        second_group.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId != -1 && isChecking) {
                isChecking = false;
                first_group.clearCheck();
                isChecking = false;
                third_group.clearCheck();
                isChecking = false;
                forth_group.clearCheck();
                mCheckedId=checkedId;
                RadioButton radioButton=((RadioButton) findViewById(checkedId));
                String nameIcon=(String) radioButton.getTag();
                idImg=getResources().getIdentifier(getPackageName()+":drawable/"+nameIcon+"_on",null,null);
                edit_monto.setCompoundDrawablesWithIntrinsicBounds(idImg, 0, 0, 0);
                switch (checkedId){
                    case R.id.cat_4:
                        idCategoria=4;
                        break;
                    case R.id.cat_5:
                        idCategoria=5;
                        break;
                    case R.id.cat_6:
                        idCategoria=6;
                        break;
                }
            }
            isChecking = true;
        });

        // Same exclusion scheme, mapping cat_7 to cat_9 to categories 7 to 9.
        third_group.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId != -1 && isChecking) {
                isChecking = false;
                first_group.clearCheck();
                isChecking = false;
                forth_group.clearCheck();
                isChecking = false;
                second_group.clearCheck();
                mCheckedId=checkedId;
                RadioButton radioButton=((RadioButton) findViewById(checkedId));
                String nameIcon=(String) radioButton.getTag();
                idImg=getResources().getIdentifier(getPackageName()+":drawable/"+nameIcon+"_on",null,null);
                edit_monto.setCompoundDrawablesWithIntrinsicBounds(idImg, 0, 0, 0);
                switch (checkedId){
                    case R.id.cat_7:
                        idCategoria=7;
                        break;
                    case R.id.cat_8:
                        idCategoria=8;
                        break;
                    case R.id.cat_9:
                        idCategoria=9;
                        break;
                }
            }
            isChecking = true;
        });

        // Same exclusion scheme, mapping cat_10 to cat_12 to categories 10 to 12.
        forth_group.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId != -1 && isChecking) {
                isChecking = false;
                first_group.clearCheck();
                isChecking = false;
                second_group.clearCheck();
                isChecking = false;
                third_group.clearCheck();
                mCheckedId=checkedId;

                RadioButton radioButton=((RadioButton) findViewById(checkedId));
                String nameIcon=(String) radioButton.getTag();
                idImg=getResources().getIdentifier(getPackageName()+":drawable/"+nameIcon+"_on",null,null);
                edit_monto.setCompoundDrawablesWithIntrinsicBounds(idImg, 0, 0, 0);
                switch (checkedId){
                    case R.id.cat_10:
                        idCategoria=10;
                        break;
                    case R.id.cat_11:
                        idCategoria=11;
                        break;
                    case R.id.cat_12:
                        idCategoria=12;
                        break;
                }
            }
            isChecking = true;
        });


        btn_get_provider_nt.setOnClickListener(view -> {
            // The request code is 0, but onActivityResult checks only for result code 99 and
            // ignores the request code.
            startActivityForResult(new Intent(NuevoGastosActivity.this,SearchProviderActivity.class),0);
        });

        // Checks run in order: description, then amount, then the invoice rule. Each failure shows
        // a message and saves nothing. Date, timestamp and invoice number are derived before the
        // invoice rule is checked.
        btn_save.setOnClickListener(view -> {
            String desc = edit_desc_nt.getText().toString().trim();
            String monto = edit_monto.getText().toString().trim();

            if (desc.equals("")){
                Mensaje.Msg(NuevoGastosActivity.this, "Ingresa descripción");
            }else {
                // The trimmed description is stored with its first letter changed by
                // Util.capitalizeFirstLetter.
                desc =  Util.capitalizeFirstLetter(desc);

                if (monto.equals("")){
                    Mensaje.Msg(NuevoGastosActivity.this, "Ingresa monto");
                }else {

                    //region VALIDACION FECHA FACTURA
                    Date invoiceDate = Calendar.getInstance(Locale.ENGLISH).getTime();
                    try{
                        // Falls back to the current time when the date text does not match
                        // dd/MM/yyyy.
                        invoiceDate = new SimpleDateFormat("dd/MM/yyyy").parse(""+edit_date_nt.getText());
                    }catch(ParseException e){
                        e.printStackTrace();
                    }
                    //endregion
                    //region TIMESTAMP
                    Long tsLong = System.currentTimeMillis()/1000;
                    // Current epoch seconds go through OnBoardingActivity.returnTimeStamp, and the
                    // result's string form is stored with the expense.
                    String invoiceTimeStamp = OnBoardingActivity.returnTimeStamp(getApplicationContext(), tsLong).toString();
                    //endregion
                    //region idInvoice
                    int idInvoice = 0;
                    try  {
                        // Blank or non-numeric invoice text leaves idInvoice at 0.
                        idInvoice = Integer.parseInt(""+edit_factura.getText());
                    } catch(NumberFormatException e){
                    }
                    //endregion
                    if(!isFactura||(provider!=null&&provider.getTnTipoProvidereIdTnTipoProvidere()==2)) {
                        // Reached only when the invoice switch is off or the provider has type 2.
                        // The button is disabled before any database or network call, so further
                        // taps cannot start a second save while this one runs.
                        btn_save.setEnabled(false);
                        btn_save.setBackgroundResource(R.drawable.buttoun_round_w_disable);

                        //region isCreate
                        if (isCreate == true) {
                            Log.e("ENTRA AL GASTOS"," "+isCreate);
                            // Key made of the user's email followed by the current epoch seconds.
                            // Two saves by the same user within one second would produce the same
                            // key.
                            idGastos = environment.getEmail() + System.currentTimeMillis() / 1000;

                            Calendar.getInstance(Locale.ENGLISH).getTime();
                            try {
                                dateFormat.parse(""+edit_date_nt.getText());
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            //region MONTO TOTAL
                            Double total=0.00,subTotal=0.00,IGV=0.00;
                            NumberFormat format = NumberFormat.getInstance(Locale.ENGLISH);
                            try {
                                // The total is parsed from the trimmed amount, and the subtotal
                                // and tax from the fields the watcher filled. The three values
                                // stored therefore follow the same 1.18 split shown on screen.
                                total = format.parse(monto.replace(",", ".")).doubleValue();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            //endregion
                            //region MONTO SIN IGV
                            try {
                                subTotal = format.parse(sub_nv.getText().toString().replace(",", ".")).doubleValue();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            //endregion
                            //region MONTO IGV
                            try {
                                IGV = format.parse(igv_nv.getText().toString().replace(",", ".")).doubleValue();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            //endregion

                            Gastos gastos = new Gastos(Id,idGastos,
                                    idProvider, idCategoria,idInvoice,
                                    invoiceDate,
                                    desc,
                                    Calendar.getInstance(Locale.ENGLISH).getTime(),
                                    total, IGV, subTotal, isFactura, invoiceTimeStamp);
                            Log.e("GUARDAR :", "id :" + environment.getIdUsuario() + " idGastos : " + idGastos+" CLASE: "+gastos.toString());
                            Log.e("GASTOS GUARDIA==>",new Gson().toJson(gastos));


                            // Inserting returns the new row id; the server is contacted only when
                            // that id is positive.
                            Long idGastosInsert = dbConnection.daoSession().insert(gastos);
                            Log.e("RESULT GUARDAR "," GASTOS=>"+idGastosInsert);
                            if (idGastosInsert > 0){
                                Log.e("SI ENTRA AQUI=>","ENTRA AL GUARDADO ");
                                Log.e(TAG, "URL SERVICE "+ApiEndPoint.POST_GASTOS);
                                Log.e(TAG, "POSTGastos "+gastos.toString());
                                // A client with 120-second connect, read and write timeouts is
                                // built for this single request.
                                OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                                        .connectTimeout(120, TimeUnit.SECONDS)
                                        .readTimeout(120, TimeUnit.SECONDS)
                                        .writeTimeout(120, TimeUnit.SECONDS)
                                        .build();
                                // Sets the library-wide parser factory, so the Gastos body is
                                // serialized and the reply parsed with this Gson, whose dates use
                                // the yyyy-MM-dd'T'HH:mm:ss pattern.
                                Gson gson = new GsonBuilder()
                                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                        .create();
                                AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
                                // Posts to POST_GASTOS with the user id filled into the "id" path
                                // parameter and an x-api-key header taken from Environment; the
                                // reply is parsed as a Gastos.
                                AndroidNetworking.post(ApiEndPoint.POST_GASTOS)
                                        .addHeaders("x-api-key", Environment.getSecretClientId())
                                        .addPathParameter("id", "" + environment.getIdUsuario())
                                        .addApplicationJsonBody(gastos)
                                        .setTag("POSTGastos")
                                        .setPriority(Priority.IMMEDIATE)
                                        .setOkHttpClient(okHttpClient)
                                        .build()
                                        .getAsObject(Gastos.class, new ParsedRequestListener<Gastos>() {
                                            @Override
                                            public void onResponse(Gastos postCompra) {
                                                Log.e(TAG, "RESPONSE SERVICIO GASTOS  " + postCompra.toString());
                                                // On success the app returns to the expense list and
                                                // shows a confirmation toast.
                                                Intent i = new Intent(NuevoGastosActivity.this, GastosActivity.class);
                                                startActivity(i);
                                                Toast.makeText(NuevoGastosActivity.this, "Gasto registrado correctamente..!", Toast.LENGTH_SHORT).show();
                                            }
                                            @Override
                                            public void onError(ANError anError) {
                                                Log.e("error", "" + anError.getErrorCode());
                                                // An error body containing "desafiliada" opens the
                                                // reactivation dialog instead of returning to the
                                                // list; any other error returns to the list with a
                                                // failure toast.
                                                if (anError.getErrorBody() != null && anError.getErrorBody().contains("desafiliada")) {
                                                    mensajeReactivar();
                                                } else {

                                                    Intent i = new Intent(NuevoGastosActivity.this, GastosActivity.class);
                                                    startActivity(i);
                                                    Toast.makeText(NuevoGastosActivity.this, "No se púdo registrar el gasto,intentelo nuevamente", Toast.LENGTH_SHORT).show();

                                                }
                                            }
                                        });


                            }



                        } else {
                            //region Actualizar

                            NumberFormat format = NumberFormat.getInstance(Locale.ENGLISH);
                            // The edit path parses the amount, subtotal and tax the same way as
                            // the create path, falling back to 0.00 when parsing fails.
                            Double total=0.00,subTotal=0.00,IGV=0.00;
                            try {
                                total = format.parse(edit_monto.getText().toString().replace(",",".")).doubleValue();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            try {
                                subTotal = format.parse(sub_nv.getText().toString().replace(",",".")).doubleValue();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            //endregion
                            //region IGV
                            try {
                                IGV = format.parse(igv_nv.getText().toString().replace(",",".")).doubleValue();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            // The record is rebuilt with the existing local Id and idGastos, so
                            // the update below targets the row that was opened.
                            Gastos gastos = new Gastos(Id,idGastos,
                                    idProvider, idCategoria,idInvoice,
                                    invoiceDate,
                                    desc,
                                    Calendar.getInstance(Locale.ENGLISH).getTime(), total, IGV, subTotal, isFactura
                                    , invoiceTimeStamp
                            );

                            Log.e("UPDATE GASTOS =>", "idNegocio :" + environment.getIdNegocio() + " idGastos : " + idGastos+ "  CLASE :"+gastos.toString());
                            Log.e("GASTOS ACTUALIZAI==>",new Gson().toJson(gastos));
                            Log.e("URL SERVIDOR==>"," "+ApiEndPoint.PUT_GASTOS);
                            // The local row is updated before the request, so the device keeps the
                            // new values even if the PUT fails.
                            dbConnection.daoSession().update(gastos);
                            OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                                    .connectTimeout(120, TimeUnit.SECONDS)
                                    .readTimeout(120, TimeUnit.SECONDS)
                                    .writeTimeout(120, TimeUnit.SECONDS)
                                    .build();
                            Gson gson = new GsonBuilder()
                                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                    .create();
                            AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
                            // PUTs to PUT_GASTOS with both the user id and the expense key in path
                            // parameters, using the same header, timeouts and Gson setup as the
                            // create path.
                            AndroidNetworking.put(ApiEndPoint.PUT_GASTOS)
                                    .addHeaders("x-api-key", Environment.getSecretClientId())
                                    .addPathParameter("id", "" + environment.getIdUsuario())
                                    .addPathParameter("idGastos", ""  +  idGastos)
                                    .addApplicationJsonBody(gastos)
                                    .setTag("PUTGastos")
                                    .setPriority(Priority.IMMEDIATE)
                                    .setOkHttpClient(okHttpClient)
                                    .build()
                                    .getAsObject(Gastos.class, new ParsedRequestListener<Gastos>() {
                                        @Override
                                        public void onResponse(Gastos response) {
                                            // A successful update returns to the list without a
                                            // toast.
                                            Intent i = new Intent(getApplicationContext(), GastosActivity.class);
                                            startActivity(i);
                                        }

                                        @Override
                                        public void onError(ANError anError) {
                                            Log.d("error", "" + anError.getErrorCode());
                                            // The same "desafiliada" check as the create path;
                                            // other errors also return to the list, silently.
                                            if (anError.getErrorBody() != null && anError.getErrorBody().contains("desafiliada")) {
                                                mensajeReactivar();
                                            } else {
                                                Intent i = new Intent(NuevoGastosActivity.this, GastosActivity.class);
                                                startActivity(i);
                                            }
                                        }
                                    });
                        }
                        //endregion

                    }else{
                        Toast.makeText(getApplicationContext(),
                                "Por favor añadir proveedor (Empresa)", Toast.LENGTH_LONG).show();

                    }

                }
            }
        });

    }

    /**
     * Shows a suspension dialog through Mensaje.DialogSuspendido. The first listener passed opens
     * a prefilled message, the second starts a phone call.
     */
    public void mensajeReactivar() {
        Mensaje.DialogSuspendido(NuevoGastosActivity.this,
                "Usted se encuentra desafiliado . Contacte con soporte",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prepararMensajeWspReactivar();

                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                            public void onClick(DialogInterface dialog, int which) {
                        prepararLlamada();
                    }
                });
    }
    private void prepararLlamada() {
        // ACTION_CALL dials directly and needs the CALL_PHONE permission at runtime. When that
        // permission is not granted the method returns without calling and without requesting it.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + DatosPersistentes.UI.NUMERO_TELEFONICO_LLAMADA));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which this
     * method turns into false.
     */
    private boolean appInstaledOrNot(String packageName) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
    private void prepararMensajeWspReactivar() {
        // The message text includes the RUC stored in Environment.
        String mensaje = "Hola Empresa.example soy el cliente con RUC "+environment.getRuc()+" " +
                "quiero reactivar mi servicio de Facturación electronica ";
        // Checks the package name first, so the link is opened only when that messaging app is
        // present; otherwise a toast says it is missing.
        boolean isAppInstalled = appInstaledOrNot("com.whatsapp");
        if (isAppInstalled)
        {
            Intent smsIntent = new Intent(Intent.ACTION_VIEW);
            // Opened as an ACTION_VIEW link carrying the support number and the message text, so
            // whatever handles that link on the device receives it.
            smsIntent.setData(Uri.parse( "http://api.whatsapp.com/send?phone="+ DatosPersistentes.UI.NUMERO_TELEFONICO_WSP +"&text="+mensaje));
            startActivity(smsIntent);

        }
        else
        {
            Toast.makeText(NuevoGastosActivity.this, "WhatsApp no se encuentra instalado en tu celular.", Toast.LENGTH_LONG).show();
        }

    }


    @Override
    public void onBackPressed() {
        // Starts GastosActivity without calling super, so back never simply finishes this screen.
        Intent i = new Intent(NuevoGastosActivity.this,GastosActivity.class);
        startActivity(i);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 99 is handled; data must then carry a Provider parcelable under
        // "provider", which sets idProvider and the chip the same way edit mode does.
        if (resultCode == 99){
            provider = data.getParcelableExtra("provider");
            idProvider = provider.getIdTnProveedor();
            startCharNameProvider.setText(""+provider.getNombre().toUpperCase().charAt(0));
            nameProvider.setText(provider.getNombre());
            selectedName.setVisibility(View.VISIBLE);
            btn_get_provider_nt.setText(R.string.modify_provider);

        }
    }
    /**
     * Shows a toast naming the checked category only for cat_1 to cat_6; other categories show
     * nothing.
     */
    public void showType(View v) {

        // Show which category is selected
        if (mCheckedId ==R.id.cat_1) {
            Toast.makeText(this, "cat_1" , Toast.LENGTH_SHORT).show();
        } else if (mCheckedId ==R.id.cat_2) {
            Toast.makeText(this, "cat_2", Toast.LENGTH_SHORT).show();
        } else if (mCheckedId ==R.id.cat_3) {
            Toast.makeText(this, "cat_3", Toast.LENGTH_SHORT).show();
        } else if (mCheckedId == R.id.cat_4) {
            Toast.makeText(this, "cat_4", Toast.LENGTH_SHORT).show();
        } else if (mCheckedId == R.id.cat_5) {
            Toast.makeText(this, "cat_5", Toast.LENGTH_SHORT).show();
        } else if (mCheckedId == R.id.cat_6) {
            Toast.makeText(this, "cat_6", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Toggles expandableLayout1 and swaps the arrow icon: down while the layout is hidden, up
     * while it is shown.
     */
    public void expandableButton1(View v){
        if(expandableLayout1_b){
            expandableLayout1.setVisibility(View.GONE);
            expandableButton1.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.arrow_drawble_black,0);
            expandableLayout1_b = false;
        }else{
            expandableLayout1.setVisibility(View.VISIBLE);
            expandableButton1.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.arrow_drawble_black_up,0);
            expandableLayout1_b = true;
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // menu_add_ticket is reused here, and its share and money items are hidden on this screen.
        menu.findItem(R.id.action_share).setVisible(false);
        menu.findItem(R.id.action_money).setVisible(false);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
// Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_ticket, menu);
        return true;

    }
}
