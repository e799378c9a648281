/*
 * Home screen shown after sign-in, which builds the panel, toolbar, drawer and a floating button
 * menu, and tracks the business's affiliation state. onCreate reads the stored
 * "afiliacion_completa" value and the in-memory DatosPersistentes.UI.MENU_PLAN to decide whether
 * to ask the presenter for business data, register this device's session, and publish a client
 * record to Firebase under the messaging token. Presenter results return through the view
 * callbacks at the bottom. showResponseNegocio2 writes the new state back to both places and
 * toggles the affiliation and reactivation menu items. Those items exist only after
 * onCreateOptionsMenu, so a result that arrives earlier is parked in negocioSinMenu and replayed
 * there.
 */
package com.talnetec.ticketea.ui.activities;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.github.juanlabrador.badgecounter.BadgeCounter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Strings;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.dispositivosVinculados.modelo.ResponseListaSesionesDto;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.ClienteDto;
import com.talnetec.ticketea.model.ExchangeDolar;
import com.talnetec.ticketea.model.Negocio;
import com.talnetec.ticketea.model.Notification;
import com.talnetec.ticketea.model.Sbs;
import com.talnetec.ticketea.model.dao.NotificationDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.service.NotificationReceiver;
import com.talnetec.ticketea.ui.activities.afiliate.AfiliateActivity;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.ConsultaAfiliacionDto;
import com.talnetec.ticketea.ui.activities.catalogoPlanes.CatalogoPlanesMvp;
import com.talnetec.ticketea.ui.activities.catalogoPlanes.CatalogoPlanesPresenter;
import com.talnetec.ticketea.ui.activities.catalogoPlanes.dominio.ResponsePlanesDto;
import com.talnetec.ticketea.ui.activities.consultaAfiliacion.ConsultaAfiliacionMvp;
import com.talnetec.ticketea.ui.activities.consultaAfiliacion.ConsultaAfiliacionPresenter;
import com.talnetec.ticketea.ui.activities.consultaAfiliacion.dominio.PasosDto;
import com.talnetec.ticketea.ui.fragments.PanelFragment;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the view for both presenters, which onCreate builds with this activity, so each
 * presenter reports loading, results and errors through the overridden callbacks below.
 */
public class HomeActivity extends BaseActivity implements ConsultaAfiliacionMvp.View, CatalogoPlanesMvp.View{
    private static final String TAG = "HomeActivity";
    /**
     * Firebase Realtime Database node that receives client records, one child per messaging token.
     */
    private static final String PATH_ClIENTE = "cliente";
    /**
     * Intent extra key; whenever the launching intent carries any extras, the string under this
     * key is shown as a success message in onCreate.
     */
    public static final String MENSAJE = "mensaje";

    /**
     * Secure ANDROID_ID read at the start of onCreate, sent as the device code when a session is
     * created.
     */
    private String android_id;
    @BindView(R.id.activity_home)
    View activity_home;

    Environment environment;
    FloatingActionButton fab;
    LinearLayout block_fab;
    /**
     * Negocio received while menuItem was still null; onCreateOptionsMenu replays it once and
     * clears it.
     */
    private Negocio negocioSinMenu;

    /**
     * Device model from Build.MODEL, sent as the device description in the session DTO.
     */
    private String model    ;
    /**
     * Messaging token set in the Firebase completion callback; stays empty until that callback
     * succeeds.
     */
    private String TOKENID = "";
    private GeneralDialog mGeneralDialog;
    private ConsultaAfiliacionMvp.Presenter mPresenter;
    private CatalogoPlanesMvp.Presenter mCatalogoPresenter;
    private DatabaseManager dbConnection;

    /**
     * Affiliation action item; null until onCreateOptionsMenu assigns it, which is why
     * showResponseNegocio2 checks it first.
     */
    MenuItem menuItem;
    /**
     * Reactivation action item, assigned together with menuItem and shown only for the state value
     * 12.
     */
    MenuItem menuReactiva;

    /**
     * Whether the block of secondary floating buttons is expanded; the main button flips it on
     * each tap.
     */
    boolean isVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android_id = Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID);
        environment = new Environment(this);
        mGeneralDialog = new GeneralDialog(new ProgressDialog(this),this);
        mPresenter = new ConsultaAfiliacionPresenter(environment,this);
        mCatalogoPresenter=new CatalogoPlanesPresenter(this, environment);

        // Stored affiliation state, default 0. This class writes 2, 3 and 12 into it from
        // showResponseNegocio2. Example: stored 2 with MENU_PLAN 0 takes the first branch below;
        // stored 3 with MENU_PLAN 0 sends no request; MENU_PLAN 12 takes the second branch
        // whatever is stored.
        int afiliacionCompleta = SharedPreferenceUtils.getInstance(HomeActivity.this).getIntValue("afiliacion_completa", 0);
        SharedPreferenceUtils.getInstance(this).getIntValue("carga_inicial", 0);
        Log.e("BASE ACTIVITY "," "+DatosPersistentes.UI.VER_PLAN);
        Log.e("AFILIACION_COMPLETA "," 888  "+afiliacionCompleta+" "+DatosPersistentes.UI.MENU_PLAN );
        Log.e("AFILIACION FINAL "," "+ DatosPersistentes.UI.MENU_PLAN);

        // The affiliation state is fetched from the server in two cases: the stored state is not 3
        // and the in-memory MENU_PLAN is still 0, or MENU_PLAN is set to something other than 3.
        // The result arrives in showResponseNegocio2, which uses menuItem and menuReactiva. Those
        // fields are only assigned in onCreateOptionsMenu, so an earlier response waits for the
        // menu.
        if(afiliacionCompleta!=3 && DatosPersistentes.UI.MENU_PLAN==0){
            Log.e("AFILIACION -COM ",afiliacionCompleta+" ");
            Log.e("HomeActivity", " AFILIATE AHORA 1 =>"+afiliacionCompleta);

            mPresenter.LoadInfoNegocio();
        }else if(DatosPersistentes.UI.MENU_PLAN!=0 && DatosPersistentes.UI.MENU_PLAN!=3) {
            Log.e("AFILIACION -COM  2 ",afiliacionCompleta+" ");
            Log.e("HomeActivity", " AFILIATE AHORA 2 =>"+afiliacionCompleta);

            mPresenter.LoadInfoNegocio();
        }




        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.panel_menu);
        super.setupDrawer(toolbar);

        // Kept for prepareNotifData, which queries unread notifications for the menu badge.
        dbConnection = DatabaseManager.getInstance(this);

        // Permisos de ubicación, almacenamiento, bluetooth, cámara y llamadas según la versión de Android
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                String[] PERMISSIONS = {
                                android.Manifest.permission.ACCESS_FINE_LOCATION,
                                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                android.Manifest.permission.BLUETOOTH_ADMIN,
                                android.Manifest.permission.BLUETOOTH,
                                Manifest.permission.CAMERA,
                                Manifest.permission.CALL_PHONE,

                        };
                        ActivityCompat.requestPermissions(HomeActivity.this, PERMISSIONS,1001);

        }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                String[] PERMISSIONS = {
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.BLUETOOTH,
                        android.Manifest.permission.BLUETOOTH_ADMIN,
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_ADVERTISE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.CALL_PHONE

                };
                ActivityCompat.requestPermissions(HomeActivity.this, PERMISSIONS,1001);

            }

        // Device session registration runs only for the completed state (3), and only while
        // "codDispositivo" still holds its default "0". showResponseSesion stores the returned
        // code, so once a session succeeds later launches skip this block.
        if(afiliacionCompleta == 3 || DatosPersistentes.UI.MENU_PLAN == 3) {
            String codDispositivo = SharedPreferenceUtils.getInstance(HomeActivity.this).getStringValue("codDispositivo", "0");
            model = Build.MODEL;
            Log.e("HomeActivity","MODELO =>"+model+" COD DISP=>"+android_id);

            if(codDispositivo.equalsIgnoreCase("0")){
                ResponseListaSesionesDto responseListaSesionesDto = new ResponseListaSesionesDto();
                responseListaSesionesDto.setCodDispositivo(android_id);
                responseListaSesionesDto.setDescDispositivo(model);
                responseListaSesionesDto.setIdNegocio(environment.getIdNegocio());
                responseListaSesionesDto.setIdTienda(environment.getIdTienda());
                responseListaSesionesDto.setCorreoElectronico(environment.getEmail());
                responseListaSesionesDto.setSesionActiva(1);
                responseListaSesionesDto.setSesionBloqueada(0);
                // Local time with a 24-hour clock and no zone, e.g. a value shaped like yyyy-MM-dd
                // 14:05:09.
                SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String fechaHoraActual = formato.format(new Date());
                responseListaSesionesDto.setFechaSesion(fechaHoraActual);

                responseListaSesionesDto.setUsuarioSesion(environment.getEmail());
                responseListaSesionesDto.setIdUsuario(environment.getIdUsuario());
                responseListaSesionesDto.setRol(environment.getRol());
                mPresenter.crearSesion(responseListaSesionesDto,environment.getIdUsuario());

            }

        }

        // On recreation the fragment manager restores the existing PanelFragment, so adding it
        // again would stack a second copy in frame_container.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.frame_container, PanelFragment.newInstance()).commit();
        }
        block_fab = findViewById(R.id.block_fab);
        fab = findViewById(R.id.fab_add);
        // Each tap alternates between showing the secondary buttons with the fab_su icon and
        // hiding them with the fab_add icon.
        fab.setOnClickListener(view -> {
            if(!isVisible) {
                block_fab.setVisibility(View.VISIBLE);
                fab.setIconDrawable(getResources().getDrawable(R.drawable.fab_su));
                isVisible = true;
            } else {
                block_fab.setVisibility(View.GONE);
                fab.setIconDrawable(getResources().getDrawable(R.drawable.fab_add));
                isVisible = false;

            }
        });

        FloatingActionButton fabTicketea = findViewById(R.id.fab_ticketea);
        fabTicketea.setOnClickListener(view-> {
            Toast.makeText(this,"fab_ticketea", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(HomeActivity.this, TicketeaActivity.class));
        });
        FloatingActionButton fabFriend = findViewById(R.id.fab_friend);
        fabFriend.setOnClickListener(view-> {
            Toast.makeText(this,"fab_friend", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(HomeActivity.this, PrestamoActivity.class));
        });
        FloatingActionButton fabCompare =  findViewById(R.id.fab_compare);
        fabCompare.setOnClickListener(view-> {
            Toast.makeText(this,"fab_compare", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(HomeActivity.this, GastosActivity.class));
        });

        // Users with role "V" or "S" only get the ticket button; the loan and expense buttons are
        // hidden.
        if(environment.getRol().equals("V")||environment.getRol().equals("S")){
            fabFriend.setVisibility(View.GONE);
            fabCompare.setVisibility(View.GONE);
        }
        Bundle extras = getIntent().getExtras();
        // Any extras at all trigger the message, using whatever string is stored under MENSAJE.
        if(extras != null) {
            Mensaje.addMsgOKTiketea(this,extras.getString(MENSAJE));
        }

        // The Firebase client record is only published when an email is known.
        if(!Strings.isNullOrEmpty(environment.getEmail())){
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                        @Override
                        public void onComplete(@NonNull Task<InstanceIdResult> task) {
                            // On failure only a log entry is written; TOKENID stays empty and no
                            // record is stored.
                            if (!task.isSuccessful()) {
                                Log.e(TAG, "getInstanceId failed", task.getException());
                                return;
                            }
                            Log.e("tokenId", task.getResult().getToken());
                            TOKENID = task.getResult().getToken();

                            String idNegocio    = String.valueOf(environment.getIdNegocio());
                            String idUsuario    = String.valueOf(environment.getIdUsuario());
                            String idTienda     = String.valueOf(environment.getIdTienda());
                            String email        = environment.getEmail();
                            String nombre_completo = environment.getNombreComercial();
                            // Collection code is the prefix plus the business id, e.g. idNegocio
                            // 45 gives "cobranza45".
                            String codigo_cobranza = "cobranza".concat(idNegocio);
                            String ruc              = environment.getRuc();
                            String direccion        = environment.getAddress();
                            String telefono         = environment.getPhone();
                            String FCMID            = TOKENID;
                            Log.e("FCMID ", FCMID);
                            ClienteDto clienteDto = new ClienteDto(idNegocio, idUsuario, idTienda, email, nombre_completo, codigo_cobranza, ruc, direccion, telefono, FCMID);

                            DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference(PATH_ClIENTE);
                            email.split("@");
                            // Writes the whole DTO at cliente/<token>, replacing any earlier
                            // record for the same token.
                            databaseReference.child(FCMID).setValue(clienteDto);

                        }
                    });
        }

        SharedPreferenceUtils.getInstance(this).getIntValue("afiliacion_completa", 0);
        int alta_sunat = SharedPreferenceUtils.getInstance(this).getIntValue("alta_sunat  ", 0);
        int enviar_pago = SharedPreferenceUtils.getInstance(this).getIntValue("enviar_pago", 0);
        int ocultar_menu = SharedPreferenceUtils.getInstance(this).getIntValue("ocultar_menu", 0);

        Log.e("OCULTAR_MENU "," "+ocultar_menu+" - "+enviar_pago+" - "+alta_sunat+" "+ DatosPersistentes.UI.ALTA_SUNAT);

        // Forces onCreateOptionsMenu to run again so the menu reflects the preference values read
        // above.
        invalidateOptionsMenu();





    }

    /**
     * Unread notifications are the rows with EstadoMensaje true, oldest FechaRegistro first;
     * onCreateOptionsMenu uses only the count for the badge.
     */
    private List<Notification> prepareNotifData(){
        return dbConnection.daoSession().getNotificationDao()
                .queryBuilder()
                .where(NotificationDao.Properties.EstadoMensaje.eq(true))
                .orderAsc(NotificationDao.Properties.FechaRegistro)
                .list();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_appbar, menu);

         menuItem =menu.findItem(R.id.action_afiliate);
         menuReactiva = menu.findItem(R.id.action_reactiva);
        // Both items start hidden; only the state 12 branches below or showResponseNegocio2 make
        // one visible.
        menuItem.setVisible(false);
        menuReactiva.setVisible(false);

        SharedPreferenceUtils.getInstance(this).getIntValue("plan_activo", 0);
        SharedPreferenceUtils.getInstance(this).getIntValue("enviar_pago", 0);
        int afiliacion_completa = SharedPreferenceUtils.getInstance(this).getIntValue("afiliacion_completa", 0);
        Log.e("AFILIAC", " " + afiliacion_completa);
        Log.e("MENU_PLAN "," "+DatosPersistentes.UI.MENU_PLAN);
        if( DatosPersistentes.UI.MENU_PLAN==3) {
            menuReactiva.setVisible(false);
            menuItem.setVisible(false);
        }
        if(afiliacion_completa == 3){
            // Once affiliation is complete, "ocultar_menu" is recorded as 1 alongside hiding both
            // items.
            SharedPreferenceUtils.getInstance(this).setValue("ocultar_menu", 1);
            menuReactiva.setVisible(false);
            menuItem.setVisible(false);
        }


        if (afiliacion_completa!=3 || DatosPersistentes.UI.MENU_PLAN!=3 || afiliacion_completa!=12 && DatosPersistentes.UI.MENU_PLAN!=12){
            // The affiliation item uses an action view, so taps land on this text view rather than
            // onOptionsItemSelected. The tap calls LoadPasos, whose result comes back in
            // showPasos.
            menuItem.getActionView().findViewById(R.id.appCompatTextView).setVisibility(View.VISIBLE);
            menuItem.getActionView().findViewById(R.id.appCompatTextView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPresenter.LoadPasos();
                }
            });

            menuReactiva.getActionView().findViewById(R.id.appCompatTextViewReactiva).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mensajeReactivar();
                }
            });


        }
        // In-memory state 12 keeps the affiliation item hidden but leaves the reactivation item's
        // visibility unchanged.
        if(DatosPersistentes.UI.MENU_PLAN == 12){
            menuItem.setVisible(false);
            Log.e("ENTRO AQUI 1=>","MENU REACTIVA");
            menuReactiva.getActionView().findViewById(R.id.appCompatTextViewReactiva).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mensajeReactivar();
                }
            });
        }
        // Stored state 12 survives restarts, so the reactivation item is shown directly from the
        // preference without waiting for the server.
        if(afiliacion_completa == 12){
            menuItem.setVisible(false);
            menuReactiva.setVisible(true);
            Log.e("ENTRO AQUI 2=>","MENU REACTIVA");
            menuReactiva.getActionView().findViewById(R.id.appCompatTextViewReactiva).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mensajeReactivar();
                }
            });
        }

        // A zero count passes an empty label so the badge shows no number; otherwise it shows the
        // count, e.g. 3 unread rows give "3".
        if(prepareNotifData().size()>0) {
            BadgeCounter.update(this,menu.findItem(R.id.action_notification), R.drawable.ic_notifications_active, BadgeCounter.BadgeColor.BLUE, prepareNotifData().size());
        }else{
            BadgeCounter.update(this,menu.findItem(R.id.action_notification), R.drawable.ic_notifications_active, BadgeCounter.BadgeColor.BLUE, "");
        }
        // Replays a business result that arrived before the menu existed; clearing it keeps the
        // result from being applied again on a later menu rebuild.
        if (negocioSinMenu != null) {
            showResponseNegocio2(negocioSinMenu);
            negocioSinMenu = null;
        }

        return true;

    }

    /**
     * Shows the suspended-account dialog. The first listener sends a reactivation chat message and
     * the second places a phone call to the support number.
     */
    public void mensajeReactivar(){
         Mensaje  .DialogSuspendido(this, "Usted se encuentra desafiliado . Contacte con soporte", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            prepararMensajeWspReactivar();

        }
    }, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            prepararLlamada();
        }});

    }
    /**
     * ACTION_CALL dials at once rather than opening the dialer. Without the CALL_PHONE grant it
     * returns silently and nothing happens.
     */
    private void prepararLlamada() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + DatosPersistentes.UI.NUMERO_TELEFONICO_LLAMADA ));
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }
    /**
     * Returns true when the package manager knows the package; NameNotFoundException is the only
     * way this method returns false.
     */
    private boolean appInstaledOrNot(String packageName) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
    /**
     * Builds a reactivation request containing the business RUC and opens it as a chat link with
     * the support number. When the chat app's package is absent, the user gets a toast instead.
     */
    private void prepararMensajeWspReactivar() {

        String numero_negocio = environment.getRuc();
        String mensaje ="Hola Facturador.example soy el cliente con RUC "+numero_negocio+" quiero reactivar mi servicio de Facturación electronica ";
        boolean installed = appInstaledOrNot("com.whatsapp");
        if (installed) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "http://api.whatsapp.com/send?phone=" + DatosPersistentes.UI.NUMERO_TELEFONICO_WSP + "&text=" + mensaje;
            sendIntent.setData(Uri.parse(url));
            startActivity(sendIntent);

        } else {
            Toast.makeText(this, "WhatsApp no se encuentra instalado en tu celular.",
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The three action items are reported as handled with no further work, because their real
        // taps go to the listeners set in onCreateOptionsMenu. Any other item falls through to the
        // base class.
        return id == R.id.action_afiliate || id == R.id.action_notification || id == R.id.action_reactiva ||super.onOptionsItemSelected(item);
    }

    /**
     * Asks the presenter for the affiliation status; its answer comes back through
     * showLoadingConsulta, showMessageConsulta or onErrorConsulta.
     */
    private void prepararAfiliacion(){

        mPresenter.LoadConsulta();


    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME );
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Fetches exchange rates, takes the USD SBS buy and sell values and opens NotificationActivity
     * with them. Example: buy 3.70 and sell 3.72 give "Compra : S./3.70 -- Venta : S./3.72".
     * Errors are only logged.
     */
    public void getSBSCambioDolar(){
        AndroidNetworking.get("https://exchange-rates.example/exchange_rates/.json")
                .setTag("CONSULTAR_CAMBIO_DOLAR")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObject(ExchangeDolar.class, new ParsedRequestListener<ExchangeDolar>() {
                    @Override
                    public void onResponse(ExchangeDolar response) {
                        Sbs sbs = response.getEntitiesByCurrency().getUSD().getSbs();
                        init_notification("Compra : S./"+sbs.getBuy()+" -- Venta : S./"+sbs.getSell());
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.i(TAG, "onResponse: "+anError.toString());
                    }


                });
    }

    /**
     * NotificationActivity receives the text under the "message" extra.
     */
    private void init_notification(String message){
        Intent intent = new Intent(this, NotificationActivity.class);
        intent.putExtra("message", message);
        startActivity(intent);
    }
    /**
     * Schedules a repeating wake-up broadcast to NotificationReceiver. The fixed request code with
     * FLAG_UPDATE_CURRENT yields the same PendingIntent each time, so calling this again replaces
     * the alarm rather than adding another one.
     */
    public void startNotification(){
        Log.i(TAG, "startNotification: Start AlarmManager");
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(this, NotificationReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this,49374 ,  intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Calendar calendar = Calendar.getInstance();
        // Only hour and minute are overwritten, so seconds and milliseconds keep the current
        // values. If that time has already passed today, the first trigger lies in the past and
        // AlarmManager fires it right away.
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23 );
        calendar.set(Calendar.MINUTE, 10);
        // Alarma diaria a las 23:10
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                pendingIntent);
    }



        @Override
        public void showLoadingConsulta(boolean active) {
            mGeneralDialog.showGeneraldialog(active,R.string.load_consulta);
        }

        @Override
        public void showMessageConsulta(ConsultaAfiliacionDto dto) {

        }

        @Override
        public void onErrorConsulta(String mensaje) {
            if(mensaje == null) {
                Toast.makeText(this, "No se pudo verificar el estado de la afiliación", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(this, " "+mensaje, Toast.LENGTH_SHORT).show();
            }
        }

    @Override
    public void showLoadingPasos(boolean active) {
        mGeneralDialog.showGeneraldialog(active,R.string.load_consulta);
    }

    @Override
    public void showPasos(PasosDto pasosDto) {
        Log.e("HomeActivity","PASOS DE LA AFILIACION=>"+pasosDto);
        if(pasosDto != null){
            if(pasosDto.getListaPasos() != null && !pasosDto.getListaPasos().isEmpty()){
                if(pasosDto.getListaPasos().get(0).getIdestado_pasoafiliacion() == 0){
                    Log.e("HomeActivity"," PASOS EN 0 si hay ");
                    mCatalogoPresenter.LoadPlanes();

                } else if(pasosDto.getListaPasos().get(0).getIdestado_pasoafiliacion() == 2){
                    SharedPreferenceUtils.getInstance(this).setValue("plan_activo", pasosDto.getPlan().getIdTnPlan());

                    Intent intent = new Intent(this, AfiliateActivity.class);
                    startActivity(intent);
                }

            }
        }
    }

    @Override
    public void showErrorPasos(String mensaje) {
        if(mensaje == null) {
            Toast.makeText(this, "No se pudo realizar la consulta  del estado de la afiliación", Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(this, " "+mensaje, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void showLoadingPLanes2(boolean active) {
        mGeneralDialog.showGeneraldialog(active,R.string.loadInfoNegocio);
    }

    @Override
    public void showResponseNegocio2(Negocio negocio) {
        Log.e("HomeActivity","INFO NEGOCIO =>  "+negocio);
        // An answer that comes before the menu is built waits for onCreateOptionsMenu.
        if (menuItem == null) {
            negocioSinMenu = negocio;
            return;
        }

            if(negocio != null){

                    Log.e("NEGOCIO T "," "+negocio.getEstado_solicitud());
                    if(negocio.getEstado_afiliacion() == 0 && negocio.getEstado_solicitud() == 0) {
                        menuReactiva.setVisible(false);
                        menuItem.setVisible(true);

                    } else if(negocio.getEstado_solicitud() == 1){
                        Log.e("ENTRA AQUI "," 1");
                        DatosPersistentes.UI.MENU_PLAN = 1;
                        menuReactiva.setVisible(false);
                        menuItem.setVisible(true);
                        // Request states 1 and 2 both store 2, so only MENU_PLAN keeps them apart,
                        // and only for this process.
                        SharedPreferenceUtils.getInstance(this).setValue("afiliacion_completa", 2);

                    }else if(negocio.getEstado_solicitud() == 2){
                        Log.e("ENTRA AQUI "," 2");
                        DatosPersistentes.UI.MENU_PLAN = 2;
                        menuReactiva.setVisible(false);
                        menuItem.setVisible(true);
                        SharedPreferenceUtils.getInstance(this).setValue("afiliacion_completa", 2);

                    } else if(negocio.getEstado_solicitud() == 3 && negocio.getEstado_afiliacion() == 10){
                        Log.e("ENTRA AQUI "," 3 ");
                        model = Build.MODEL;
                        Log.e("HomeActivity","MODELO =>"+model+" COD DISP=>"+android_id);

                        ResponseListaSesionesDto responseListaSesionesDto = new ResponseListaSesionesDto();
                        responseListaSesionesDto.setCodDispositivo(android_id);
                        responseListaSesionesDto.setDescDispositivo(model);
                        responseListaSesionesDto.setIdNegocio(environment.getIdNegocio());
                        responseListaSesionesDto.setIdTienda(environment.getIdTienda());
                        responseListaSesionesDto.setCorreoElectronico(environment.getEmail());
                        responseListaSesionesDto.setSesionActiva(1);
                        responseListaSesionesDto.setSesionBloqueada(0);
                        SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String fechaHoraActual = formato.format(new Date());
                        responseListaSesionesDto.setFechaSesion(fechaHoraActual);

                        responseListaSesionesDto.setUsuarioSesion(environment.getEmail());
                        responseListaSesionesDto.setIdUsuario(environment.getIdUsuario());
                        responseListaSesionesDto.setRol(environment.getRol());
                        mPresenter.crearSesion(responseListaSesionesDto,environment.getIdUsuario());
                        // Setting 3 here makes onCreate and onCreateOptionsMenu treat affiliation
                        // as complete from now on.
                        DatosPersistentes.UI.MENU_PLAN = 3;
                        menuReactiva.setVisible(false);
                        menuItem.setVisible(false);
                        SharedPreferenceUtils.getInstance(this).setValue("afiliacion_completa", 3);

                    } else if(negocio.getEstado_afiliacion() == 12){
                        Log.e("ENTRA AQUI "," 4 "+negocio.getEstado_afiliacion());
                        DatosPersistentes.UI.MENU_PLAN = 12;
                        menuItem.setVisible(false);
                        menuReactiva.setVisible(true);
                        SharedPreferenceUtils.getInstance(this).setValue("afiliacion_completa", 12);
                    }
            }
    }

    @Override
    public void showErrorConsulta2(String message) {
        if(message == null) {
            Toast.makeText(this, "No se pudo cargar la información", Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(this, "No se pudo cargar la información", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showCreandoSesion(boolean active) {
        // Progress dialog shown while the presenter creates a session, from onCreate or
        // showResponseNegocio2.
        mGeneralDialog.showGeneraldialog(active,R.string.crearsesion);
    }

    @Override
    public void showResponseSesion(ResponseListaSesionesDto responseListaSesionesDto) {
        if(responseListaSesionesDto != null){
            Log.e("HomeActivity"," SESIONES DTO "+responseListaSesionesDto.toString());
            SharedPreferenceUtils.getInstance(this).setValue("codDispositivo",responseListaSesionesDto.getCodDispositivo());
        }
    }

    @Override
    public void onErrorCrearSesion(String mensaje) {
       mensajeErrorSnackBar(mensaje);
    }

    /**
     * Long red snackbar anchored to the root view that ButterKnife binds to activity_home.
     */
    private void mensajeErrorSnackBar(String  mensaje) {
        Snackbar snackbar = Snackbar.make(activity_home, mensaje,
                Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.WHITE);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_rojo));

        snackbar.show();
    }


    @Override
    public void showLoadingCatalogoPlanes(boolean active) {
        mGeneralDialog.showGeneraldialog(active,R.string.loadplanes);
    }

    @Override
    public void showResponseCatalogoPlanes(ResponsePlanesDto responsePlanesDto) {
        if(responsePlanesDto != null){
            Intent intent = new Intent(this, PlanActivity.class);
            DatosPersistentes.UI.responsePlanesDto =   responsePlanesDto;
            startActivity(intent);
            finish();

        }
    }

    @Override
    public void showErrorCatalogoPlanes(String mensaje) {
        Toast.makeText(this, " "+mensaje, Toast.LENGTH_SHORT).show();
    }

}
