/*
 * Base screen of the app: it builds the navigation drawer with an account header and a footer of
 * printer, sync and promotion buttons, sends drawer picks to other screens, and acts as the view
 * for the business, plan-catalogue and sync presenters. Sign-out and sync first sort the unsynced
 * local documents into age buckets using getCountOfDays. Depending on the buckets, they warn, mark
 * the oldest documents with status 94, or confirm and then wipe local tables, preferences and the
 * Cognito session. A static Bluetooth printer service and the static drawer are shared between
 * instances, and the service's Handler messages recolour the footer print button. Presenter
 * callbacks pass business info on to a monthly-debt request, and that on to a plan-catalogue
 * request, whose callbacks open PlanActivity.
 */
package com.talnetec.ticketea.app;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.regions.Regions;
import com.androidnetworking.AndroidNetworking;
import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.dispositivosVinculados.modelo.ResponseListaSesionesDto;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.guias_remision.GuiasActivity;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.Negocio;
import com.talnetec.ticketea.model.Sync;
import com.talnetec.ticketea.model.dao.DocumentoDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.sincronizarInformacion.SincronizarMvp;
import com.talnetec.ticketea.ui.activities.AnulacionActivity;
import com.talnetec.ticketea.ui.activities.ClientActivity;
import com.talnetec.ticketea.ui.activities.ConfigActivity;
import com.talnetec.ticketea.ui.activities.DeviceActivity;
import com.talnetec.ticketea.ui.activities.GastosActivity;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.LoginActivity;
import com.talnetec.ticketea.ui.activities.NotasActivity;
import com.talnetec.ticketea.ui.activities.OnBoardingActivity;
import com.talnetec.ticketea.ui.activities.PlanActivity;
import com.talnetec.ticketea.ui.activities.ProductActivity;
import com.talnetec.ticketea.ui.activities.ProviderActivity;
import com.talnetec.ticketea.ui.activities.TicketeaActivity;
import com.talnetec.ticketea.ui.activities.afiliate.AfiliateActivity;
import com.talnetec.ticketea.ui.activities.catalogoPlanes.CatalogoPlanesMvp;
import com.talnetec.ticketea.ui.activities.catalogoPlanes.CatalogoPlanesPresenter;
import com.talnetec.ticketea.ui.activities.catalogoPlanes.dominio.ResponsePlanesDto;
import com.talnetec.ticketea.ui.activities.consultaDeudaMensual.dominio.PagoMensualDto;
import com.talnetec.ticketea.ui.activities.contactosReferidos.ContactosReferidosFragmento;
import com.talnetec.ticketea.ui.activities.cotizaciones.CotizacionActivity;
import com.talnetec.ticketea.ui.activities.docpendientesEnvio.DocsPendientesEnvioActivity;
import com.talnetec.ticketea.ui.activities.facturaspendientespago.FacturasPendientesActivity;
import com.talnetec.ticketea.ui.activities.miinfoview.MiInfoActivity;
import com.talnetec.ticketea.ui.activities.minegocioviewTab.NegocioTabctivity;
import com.talnetec.ticketea.ui.activities.planActual.PlanActualActivity;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.Util;
import com.talnetec.ticketea.util.fox.Mensaje;
import com.talnetec.ticketea.util.printer.v2.BluetoothServiceFox;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.holder.DimenHolder;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * The static fields result, mService, isPrinterReady and android_id belong to the class, so every
 * BaseActivity on the back stack reads and overwrites the same drawer reference, printer service
 * and ready flag.
 */
public class BaseActivity extends AppCompatActivity implements BaseMvp.View, CatalogoPlanesMvp.View,SincronizarMvp.View {

    private static final String TAG = "BaseActivity";
    /**
     * Filled from Settings.Secure.ANDROID_ID on every onCreate and sent with the user id when
     * closeAllSesion asks the presenter to close the server session.
     */
    public static String android_id;
    /**
     * Obtained from DatabaseManager.getInstance in onCreate; the document queries, the
     * unsynced-count raw query and the table wipes at sign-out all go through its daoSession.
     */
    DatabaseManager dbConnection;
    /**
     * Wraps one ProgressDialog; the loading callbacks and the document-marking loops toggle it
     * with showGeneraldialog(true or false, message).
     */
    private GeneralDialog mGeneralDialog;

    /**
     * Account header of the drawer; onSaveInstanceState writes its state into the bundle after the
     * drawer's.
     */
    public AccountHeader headerResult = null;
    /**
     * Static, so it holds the drawer of whichever instance ran setupDrawer last; several callers
     * check it for null and isDrawerOpen() before closing it.
     */
    public static Drawer result = null;
    /**
     * BasePresenter built in onCreate with the environment and this activity as its BaseMvp.View;
     * it is asked for business info, monthly debt, the plan catalogue and the server sign-out.
     */
    public BaseMvp.Presenter mPresenter;
    private CatalogoPlanesMvp.Presenter mCatalogoPresenter;

    /**
     * Source of session data: Cognito pool ids, email, business name, role, RUC and user id.
     * closeAllSesion and onErrorCerrarSesion clear it, so values needed for sign-out are read
     * before the clear, as closeAllSesion does with the user id and email.
     */
    Environment environment;
    /**
     * Built in onCreate in the US_EAST_1 region from the environment's pool, client and secret
     * ids; in this class it is only used to fetch the current CognitoUser for signOut.
     */
    CognitoUserPool userPool;
    /**
     * One printer service shared by all instances: setupBluetooth creates it only when it is null,
     * and onDestroy of any instance stops and nulls it, so the next onCreate builds a fresh one
     * bound to that instance's handler.
     */
    public static BluetoothServiceFox mService = null;
    /**
     * Set and cleared by mHandler on connect, loss and failure; setupDrawer reads it to colour the
     * print button, so a new screen shows the state of a connection opened from an earlier one.
     */
    public static boolean isPrinterReady = false;
    public static boolean isConnected = false;
    /**
     * Request code for DeviceActivity; onActivityResult reads the picked device address only for
     * this code.
     */
    public final int REQUEST_BLUETOOTH = 1001;
      /**
       * Request code for the system prompt that turns Bluetooth on; onActivityResult has no case
       * for it, so after enabling Bluetooth the user has to press the printer button again to pick
       * a device.
       */
      public static final int RC_ENABLE_BLUETOOTH = 2;
    /**
     * Footer buttons assigned in setupDrawer; mHandler recolours btnPrint, so setupDrawer has to
     * run before any connection message arrives, as onCreate's order ensures for connections
     * started from this screen.
     */
    Button btnPrint;
    Button btnSync;
    Button btnViewPromociones;

    /**
     * Document type ids for credit and debit notes; every document query in this class leaves both
     * types out.
     */
    private static final int NOTA_CREDITO = 7;
    private static final int NOTA_DEBITO = 8;

    /**
     * Order matters here: environment must exist before the Cognito pool, the presenters and
     * setupDrawer read from it, and the toolbar must be set as the support action bar before
     * setupDrawer attaches the drawer's menu toggle to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);

        android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        mGeneralDialog = new GeneralDialog(new ProgressDialog(this), this);

        // Every creation re-initialises the networking library with the OkHttp client returned by
        // Util.OkHttpClientTimeout(20, 0, 0).
        AndroidNetworking.initialize(getApplicationContext(), Util.OkHttpClientTimeout(20,0,0));
        environment = new Environment(getApplicationContext());
        dbConnection = DatabaseManager.getInstance(this);

        ClientConfiguration clientConfiguration = new ClientConfiguration();
        userPool = new CognitoUserPool(getApplicationContext(), environment.getPoolId(), environment.getClientId(),
                environment.getSecretId(), clientConfiguration, Regions.US_EAST_1);

        mPresenter = new BasePresenter(environment, this);
        mCatalogoPresenter = new CatalogoPlanesPresenter(this, environment);
        // Keeps an existing static printer service if one is alive, so a connection made on an
        // earlier screen is not dropped when this one opens.
        setupBluetooth();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.panel_menu);
        setupDrawer(toolbar);
    }

    /**
     * Builds the drawer every base screen shows: entries, a header with name and email, and footer
     * buttons, with the entry list chosen by the environment's role. It needs the environment and
     * the content view to be ready, as onCreate arranges.
     */
    public void setupDrawer(Toolbar toolbar) {
        new DrawerBuilder().withActivity(this).build();

        // The identifiers set here are the numbers the click switch below dispatches on, so
        // changing one means changing its case too; drawerItem0 to drawerItem11 use 1 to 12 and
        // drawerItem13 uses 14.
        SecondaryDrawerItem drawerItem0 = new SecondaryDrawerItem().withIdentifier(1).withName(R.string.panel_menu).withTextColor(getResources().getColor(R.color.gunmetal));
        SecondaryDrawerItem drawerItem1 = new SecondaryDrawerItem().withIdentifier(2).withName(R.string.item_menu_ticketea).withIcon(R.drawable.ticketea).withTextColor(getResources().getColor(R.color.gunmetal));
        SecondaryDrawerItem drawerItem2 = new SecondaryDrawerItem().withIdentifier(3).withName(R.string.item_menu_purchases).withIcon(R.drawable.compare).withTextColor(getResources().getColor(R.color.gunmetal));
        SecondaryDrawerItem drawerItem3 = new SecondaryDrawerItem().withIdentifier(4).withName(R.string.item_menu_anulacion).withTextColor(getResources().getColor(R.color.gunmetal));
        SecondaryDrawerItem drawerItem4 = new SecondaryDrawerItem().withIdentifier(5).withName(R.string.item_menu_nota_credito_debito).withTextColor(getResources().getColor(R.color.gunmetal));
        SecondaryDrawerItem drawerItem5 = new SecondaryDrawerItem().withIdentifier(6).withName(R.string.menu_pendientes_envio).withTextColor(getResources().getColor(R.color.gunmetal));
        SecondaryDrawerItem drawerItem6 = new SecondaryDrawerItem().withIdentifier(7).withName(R.string.item_menu_clients).withTextColor(getResources().getColor(R.color.gunmetal));
        SecondaryDrawerItem drawerItem7 = new SecondaryDrawerItem().withIdentifier(8).withName(R.string.item_menu_providers).withTextColor(getResources().getColor(R.color.gunmetal));
        SecondaryDrawerItem drawerItem8 = new SecondaryDrawerItem().withIdentifier(9).withName(R.string.item_menu_service).withTextColor(getResources().getColor(R.color.gunmetal));
        SecondaryDrawerItem drawerItem9 = new SecondaryDrawerItem().withIdentifier(10).withName(R.string.item_menu_config).withTextColor(getResources().getColor(R.color.gunmetal));
        SecondaryDrawerItem drawerItem10 = new SecondaryDrawerItem().withIdentifier(11).withName(R.string.menu_cotizaciones).withTextColor(getResources().getColor(R.color.gunmetal));
        SecondaryDrawerItem drawerItem11 = new SecondaryDrawerItem().withIdentifier(12).withName(R.string.menu_facturas_pendientes_pago).withTextColor(getResources().getColor(R.color.gunmetal));
        SecondaryDrawerItem drawerItem13 = new SecondaryDrawerItem().withIdentifier(14).withName(R.string.item_menu_guias).withTextColor(getResources().getColor(R.color.gunmetal));

        // Reads environment.getRaison() and getEmail() with no null checks, so both must be set
        // before this runs; the name is upper-cased for display and profile images are hidden.
        headerResult = new AccountHeaderBuilder()
                .withActivity(this)
                .withProfileImagesVisible(false)
                .withHeaderBackground(R.color.AppBar)
                .addProfiles(
                        new ProfileDrawerItem()
                            .withName(environment.getRaison().toUpperCase())
                            .withEmail(environment.getEmail())
                )
                .withOnAccountHeaderListener(new AccountHeader.OnAccountHeaderListener() {
                    @Override
                    public boolean onProfileChanged(View view, IProfile profile, boolean currentProfile) {
                        return false;
                    }
                })
                .build();

        // The drawer kept in the static result: a 171 dp header, the toolbar for the menu toggle,
        // and the nav_drawer_footer layout holding the print, sync, promotions and version buttons
        // looked up below.
        result = new DrawerBuilder()
                .withAccountHeader(headerResult)
                .withHeaderHeight(DimenHolder.fromDp(171))
                .withActivity(this)
                .withToolbar(toolbar)
                .withOnDrawerItemClickListener((view, position, drawerItem) -> {

                    // getIdentifier() returns a long, cast to int for the switch; each matched
                    // case starts its screen and returns true, and any id without a case falls
                    // through to return false.
                    switch ((int) drawerItem.getIdentifier()) {
                        case 1:
                            Log.e("ENTRA 1 :", " 1 ");
                            Intent home = new Intent(this, HomeActivity.class);
                            startActivity(home);
                            return true;

                        case 2:
                            Log.e("ENTRA 1 :" , " 2 ");
                            Intent ticketea = new Intent(this, TicketeaActivity.class);
                            startActivity(ticketea);
                            return true;

                        case 3:
                            Log.e("ENTRA 1 :", " 3 ");

                            Intent compras = new Intent(this, GastosActivity.class);
                            startActivity(compras);
                            return true;

                        case 4:
                            Log.e("ENTRA 1 :", " 4 ");

                            // A stored plan_activo of 11 blocks annulments: the dialog's button
                            // dismisses it and opens PlanActivity instead. Any other value,
                            // including the default 0 when the key is missing, opens
                            // AnulacionActivity.
                            if ((SharedPreferenceUtils.getInstance(this).getIntValue("plan_activo", 0) != 11)) {
                                Intent anulacion = new Intent(this, AnulacionActivity.class);
                                startActivity(anulacion);

                            } else {
                                Mensaje.DialogPersonalizado(this,
                                        "Esta opción es solo para clientes afiliados con facturacion electronica",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                Intent plane = new Intent(BaseActivity.this,
                                                        PlanActivity.class);
                                                startActivity(plane);
                                            }
                                        });
                            }
                            return true;

                        case 5:
                            Log.e("ENTRA 1 :", " 5 ");

                            // Same plan_activo gate as for annulments, here guarding NotasActivity
                            // for credit and debit notes.
                            if ((SharedPreferenceUtils.getInstance(this).getIntValue("plan_activo", 0) != 11)) {
                                Intent nota = new Intent(this, NotasActivity.class);
                                startActivity(nota);

                            } else {
                                Mensaje.DialogPersonalizado(this,
                                        "Esta opción es solo para clientes afiliados con facturacion electronica",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                Intent plane = new Intent(BaseActivity.this,
                                                        PlanActivity.class);
                                                startActivity(plane);
                                            }
                                        });
                            }
                            return true;
                        case 6:
                            Calendar ahora = Calendar.getInstance();
                            // Screen listing documents still waiting to be sent; it is opened with
                            // no extras.
                            Intent docpendientesintent = new Intent(this, DocsPendientesEnvioActivity.class);
                            startActivity(docpendientesintent);
                            return true;
                        case 7:
                            Intent clientintent = new Intent(this, ClientActivity.class);
                            startActivity(clientintent);
                            return true;
                        case 8:
                            Intent providerintent = new Intent(this, ProviderActivity.class);
                            startActivity(providerintent);
                            return true;
                        case 9:
                            Intent productintent = new Intent(this, ProductActivity.class);
                            startActivity(productintent);
                            return true;
                        case 10:
                            Intent configintent = new Intent(this, ConfigActivity.class);
                            startActivity(configintent);
                            return true;

                        case 11:
                            Intent cotizacionintente = new Intent(this, CotizacionActivity.class);
                            startActivity(cotizacionintente);
                            return true;

                        case 12:
                            Intent cuotainte = new Intent(this, FacturasPendientesActivity.class);
                            startActivity(cuotainte);
                            return true;

                        // Identifier 14 belongs to drawerItem13 (guides); no case handles 13.
                        case 14:
                            Intent guiainte = new Intent(this, GuiasActivity.class);
                            startActivity(guiainte);
                            return true;
                    }
                    return false;
                })
                .withFooterDivider(false)
                .withFooter(R.layout.nav_drawer_footer)
                .build();

        // The header view comes from the account header and holds the initial letter plus the
        // plans and my-data buttons.
        View hView =  result.getHeader();
        TextView tvLetterInicial = (TextView) hView.findViewById(R.id.user_drawer_txt);
        Button btnMisPlanes = (Button) hView.findViewById(R.id.btnMisPlanes);
        Button btnMisDatos = (Button) hView.findViewById(R.id.btnMisDatos);

        Log.e("BaseActivity", "verificar" + environment.getEmail());
        // Shows the first character of the upper-cased email, so an email starting with "v" shows
        // "V"; an empty email makes charAt(0) throw StringIndexOutOfBoundsException.
        tvLetterInicial.setText(String.format("%s", environment.getEmail().toUpperCase().charAt(0)) );

        btnMisPlanes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A stored afiliacion_completa of 3 opens MiInfoActivity and closes the drawer;
                // any other value, 0 included when unset, asks the presenter for the business info
                // through LoadInfoNegocio22 and leaves the drawer open.
                int estadoPlan = SharedPreferenceUtils.getInstance(BaseActivity.this).getIntValue("afiliacion_completa",0);
                    Log.e("AFILIACION_COMPLETA ", " "+ estadoPlan);
                if (estadoPlan!=3){
                    mPresenter.LoadInfoNegocio22();
                }else{
                    Intent mplan = new Intent(BaseActivity.this, MiInfoActivity.class);
                    startActivity(mplan);
                    result.closeDrawer();
                }
            }
        });

        btnMisDatos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the business data screen and closes the drawer; no preference is checked
                // on this path.
                Intent minegocio = new Intent(BaseActivity.this, NegocioTabctivity.class);
                startActivity(minegocio);
                result.closeDrawer();
            }
        });

        // Footer lookups happen only after the drawer is built; btnPrint must be assigned here
        // before mHandler can recolour it.
        btnPrint = (Button) result.getFooter().findViewById(R.id.btnPrint);
        btnSync = (Button) result.getFooter().findViewById(R.id.btnSync);
        btnViewPromociones = (Button) result.getFooter().findViewById(R.id.btnViewPromociones);

        // The promotions button is made visible if either the static MENU_PLAN or the stored
        // afiliacion_completa equals 3; otherwise it keeps the visibility set in
        // nav_drawer_footer.
        int estadoPlan = SharedPreferenceUtils.getInstance(BaseActivity.this).getIntValue("afiliacion_completa",0);

        if (DatosPersistentes.UI.MENU_PLAN == 3){
            btnViewPromociones.setVisibility(View.VISIBLE);
        }
        if (estadoPlan == 3){
            btnViewPromociones.setVisibility(View.VISIBLE);
        }

        Button btnVersion = (Button) result.getFooter().findViewById(R.id.btnVersion);
        // The version label text is fixed in code rather than read from the package info.
        btnVersion.setText("Versión : Prod1.3.7.46");

        // The panel entry and a divider come first for every role; the remaining entries depend on
        // the role.
        result.addItem(drawerItem0);
        result.addItem(new DividerDrawerItem());

        // Role "V" or "S" gets the same entries as other roles except providers (drawerItem7),
        // plus an extra divider above annulments. getRol() must not be null, since equals is
        // called on it.
        if (environment.getRol().equals("V") || environment.getRol().equals("S")) {

            result.addItem(new DividerDrawerItem());
            result.addItem(drawerItem3);
            result.addItem(drawerItem4);
            result.addItem(drawerItem5);
            result.addItem(drawerItem10); //cotizaciones
            result.addItem(drawerItem11); // cuotas
            result.addItem(drawerItem13); // guias
            result.addItem(new DividerDrawerItem());
            result.addItem(drawerItem6);
            result.addItem(drawerItem8);
            result.addItem(new DividerDrawerItem());
            result.addItem(drawerItem9);

        } else {
            result.addItem(drawerItem3);
            result.addItem(drawerItem4);
            result.addItem(drawerItem5);
            result.addItem(drawerItem10); //cotizaciones
            result.addItem(drawerItem11);// cuotas
            result.addItem(drawerItem13); // guias

            result.addItem(new DividerDrawerItem());
            result.addItem(drawerItem6);
            result.addItem(drawerItem7);
            result.addItem(drawerItem8);
            result.addItem(new DividerDrawerItem());
            result.addItem(drawerItem9);
        }

        // The sync button runs Syncs, which either syncs and moves to HomeActivity or shows the
        // pending-documents warning.
        btnSync.setOnClickListener(v -> {
            Log.e(TAG, " AQUI SE VEN LOS MACHOS");
            Syncs(BaseActivity.this);
        });

        // The print button's initial colour comes from the static ready flag: green when a printer
        // is connected, red otherwise; mHandler changes it afterwards.
        if (isPrinterReady) {
            btnPrint.setBackgroundColor(getResources().getColor(R.color.weird_green));
        } else {
            btnPrint.setBackgroundColor(getResources().getColor(R.color.md_red_A100));
        }
    }

    /**
     * Only REQUEST_BLUETOOTH is handled. On RESULT_OK the device_address extra from DeviceActivity
     * is resolved through the shared service and a connection is started, whose progress arrives
     * in mHandler. The returned intent must carry extras, or getExtras() would return null and the
     * getString call would throw. Cancelled picks and the enable-Bluetooth prompt change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_BLUETOOTH:
                if (resultCode == RESULT_OK) {
                    String address = data.getExtras().getString("device_address");
                    BluetoothDevice device = mService.getDevByMac(address);
                    mService.connect(device);
                }
                break;
        }
    }

    /**
     * Shows the unsynced-documents warning with two listeners: the first opens
     * DocsPendientesEnvioActivity so the user can send them, the second only dismisses. Sign-out
     * does not continue from either one.
     */
    private void DialogoPersonalizado(String sms) {
        Mensaje.DialogoMensajeDocMas7Diaslogout(this, sms
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(BaseActivity.this, DocsPendientesEnvioActivity.class);
                        startActivity(intent);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Sign-out entry point, checking age buckets in order. If any unsynced document is 4 to 30
     * days old, a warning shows, counting both buckets when documents 3 days old or newer also
     * exist. Otherwise any document 3 days old or newer triggers a warning with its own count.
     * With both buckets empty, documents past 30 days are marked through
     * prepararDocumentosAeliminar; with none, cerrarSesion runs directly. Every bucket call
     * re-runs the database query.
     */
    public void Logout (View view) throws PackageManager.NameNotFoundException {
        if (obtenerListaDocsMayora7Dias().size()>0){
          
            // Example: two unsynced documents from yesterday and one from ten days ago give a
            // count of 2 + 1 = 3 in the message.
            if (obtenerListaDocsMenor7Dias().size()>0) {
                DialogoPersonalizado("Atención." +
                        "\nUsted Tiene " + (obtenerListaDocsMayora7Dias().size()+obtenerListaDocsMenor7Dias().size())
                        + " comprobante(s) no sincronizados; Debe de sincronizarlos o se perderá esa información" +
                        " , ¿Deseas sincronizarlos ahora?.");
            }else {
            
                DialogoPersonalizado("Atención." +
                        "\nUsted Tiene " + obtenerListaDocsMayora7Dias().size()
                        + " comprobante(s) que tienen más de 7 dias de emisión; Debe de sincronizarlos o se perderá esa información" +
                        " ,¿Deseas sincronizarlos ahora?.");
       
            }
        }else{
      
            if (obtenerListaDocsMenor7Dias().size()>0) {
                DialogoPersonalizado("Atención." +
                        "\nUsted Tiene " + obtenerListaDocsMenor7Dias().size()
                        + " comprobante(s) no sincronizados; Debe de sincronizarlos o se perderá esa información" +
                        " ,¿Deseas sincronizarlos ahora?.");

            }else{
              
                    // Reached only with nothing unsynced in the last 30 days. Older documents are
                    // rewritten with status 94 and the sync flag set, which also drops them from
                    // cerrarSesion's raw count; prepararDocumentosAeliminar calls cerrarSesion
                    // itself afterwards.
                    if (obtenerListaDocsMayor30Dias().size()>0){ 
                        prepararDocumentosAeliminar();

                    }else{
                        cerrarSesion();
                }
            }
        }
    }

    /**
     * Same marking routine as prepararDocumentosAeliminar but for the 16 to 30 day bucket: shows
     * the progress dialog, rewrites each document with status 94 and the sync flag set, then hides
     * the dialog and moves on to cerrarSesion once the bucket is empty.
     */
    private void prepararDocumentosAeliminar15() {
        mGeneralDialog.showGeneraldialog(true,R.string.verify_document_antiguos);
        // Each update drops the document from the bucket query, so each getter call inside the
        // loop re-runs the query against a shrinking list; the outer do-while keeps making passes
        // until the query returns no documents.
        do {
            for (int i = 0; i < obtenerListaDocsMayor15Dias().size(); i++) {
                Log.e(TAG,"DOC MAYOR A 15 DIAS  "+obtenerListaDocsMayor15Dias().get(i).getFechaRegistro());

                // greenDAO's update writes every column of the row with this id, so each field is
                // copied from the stored document; a field left out would be overwritten with the
                // new object's default. Of the copied fields, only the status (94) and the sync
                // flag differ from the stored values.
                Documento documento = new Documento();
                documento.setId(obtenerListaDocsMayor15Dias().get(i).getId());
                documento.setIdTnDocumento(obtenerListaDocsMayor15Dias().get(i).getIdTnDocumento());
                documento.setIdTnCliente(obtenerListaDocsMayor15Dias().get(i).getIdTnCliente());
                documento.setIdTnTipoDocumento(obtenerListaDocsMayor15Dias().get(i).getIdTnTipoDocumento());
                documento.setIdTnStatusDocumento(94);
                documento.setIdTnNegocio(obtenerListaDocsMayor15Dias().get(i).getIdTnNegocio());
                documento.setIdTnUsuario(obtenerListaDocsMayor15Dias().get(i).getIdTnUsuario());
                documento.setCorrelativo(obtenerListaDocsMayor15Dias().get(i).getCorrelativo());
                documento.setFechaRegistro(obtenerListaDocsMayor15Dias().get(i).getFechaRegistro());
                documento.setTipoMoneda(obtenerListaDocsMayor15Dias().get(i).getTipoMoneda());
                documento.setMontoTotalIgv(obtenerListaDocsMayor15Dias().get(i).getMontoTotalIgv());
                documento.setMontoTotal(obtenerListaDocsMayor15Dias().get(i).getMontoTotal());
                documento.setMontoNeto(obtenerListaDocsMayor15Dias().get(i).getMontoNeto());
                documento.setMontoExo(obtenerListaDocsMayor15Dias().get(i).getMontoExo());
                documento.setMontoExe(obtenerListaDocsMayor15Dias().get(i).getMontoExe());
                documento.setFormaPago(obtenerListaDocsMayor15Dias().get(i).getFormaPago());
                documento.setPagadoCuenta(obtenerListaDocsMayor15Dias().get(i).getPagadoCuenta());
                documento.setDebe(obtenerListaDocsMayor15Dias().get(i).getDebe());
                documento.setSerie(obtenerListaDocsMayor15Dias().get(i).getSerie());
                documento.setRutReceptor(obtenerListaDocsMayor15Dias().get(i).getRutReceptor());
                documento.setTipoRutReceptor(obtenerListaDocsMayor15Dias().get(i).getTipoRutReceptor());
                documento.setRazonSocialReceptor(obtenerListaDocsMayor15Dias().get(i).getRazonSocialReceptor());
                documento.setDireccionReceptor(obtenerListaDocsMayor15Dias().get(i).getDireccionReceptor());
                documento.setSustento(obtenerListaDocsMayor15Dias().get(i).getSustento());
                documento.setTipoNotaCredito(obtenerListaDocsMayor15Dias().get(i).getTipoNotaCredito());
                documento.setObs(obtenerListaDocsMayor15Dias().get(i).getObs());
                documento.setSerieRef(obtenerListaDocsMayor15Dias().get(i).getSerieRef());
                documento.setFolioRef(obtenerListaDocsMayor15Dias().get(i).getFolioRef());
                documento.setTpoDocRef(obtenerListaDocsMayor15Dias().get(i).getTpoDocRef());
                documento.setTnDetDocumento(obtenerListaDocsMayor15Dias().get(i).getTnDetDocumento());
                documento.setIdTnCliente(obtenerListaDocsMayor15Dias().get(i).getIdTnCliente());
                documento.setSync(true);
                documento.setSyncAt(obtenerListaDocsMayor15Dias().get(i).getSyncAt());
                documento.setFlgConfirmation(obtenerListaDocsMayor15Dias().get(i).getFlgConfirmation());
                documento.setNombreusuario(obtenerListaDocsMayor15Dias().get(i).getNombreusuario());
                dbConnection.daoSession().getDocumentoDao().update(documento);

            }
        } while (obtenerListaDocsMayor15Dias().size() > 0);

        // The bucket is queried once more; when it is empty the dialog is hidden and sign-out
        // continues with cerrarSesion.
        if (obtenerListaDocsMayor15Dias().size()==0) {
            mGeneralDialog.showGeneraldialog(false, R.string.verify_document_antiguos);
            cerrarSesion();
        }
    }

    /**
     * Called from Logout when only documents older than 30 days remain unsynced; it performs the
     * same full-row rewrite with status 94 and the sync flag set, then continues with
     * cerrarSesion.
     */
    private void prepararDocumentosAeliminar() {
        mGeneralDialog.showGeneraldialog(true,R.string.verify_document_antiguos);
        // Same shrinking-query loop as in prepararDocumentosAeliminar15: each update removes a
        // document from the over-30 result, and passes repeat until none is left.
        do {
            for (int i = 0; i < obtenerListaDocsMayor30Dias().size(); i++) {
                Log.e(TAG,"DOC MAYOR A 30 DIAS  "+obtenerListaDocsMayor30Dias().get(i).getFechaRegistro());

                Documento documento = new Documento();
                documento.setId(obtenerListaDocsMayor30Dias().get(i).getId());
                documento.setIdTnDocumento(obtenerListaDocsMayor30Dias().get(i).getIdTnDocumento());
                documento.setIdTnCliente(obtenerListaDocsMayor30Dias().get(i).getIdTnCliente());
                documento.setIdTnTipoDocumento(obtenerListaDocsMayor30Dias().get(i).getIdTnTipoDocumento());
                documento.setIdTnStatusDocumento(94);
                documento.setIdTnNegocio(obtenerListaDocsMayor30Dias().get(i).getIdTnNegocio());
                documento.setIdTnUsuario(obtenerListaDocsMayor30Dias().get(i).getIdTnUsuario());
                documento.setCorrelativo(obtenerListaDocsMayor30Dias().get(i).getCorrelativo());
                documento.setFechaRegistro(obtenerListaDocsMayor30Dias().get(i).getFechaRegistro());
                documento.setTipoMoneda(obtenerListaDocsMayor30Dias().get(i).getTipoMoneda());
                documento.setMontoTotalIgv(obtenerListaDocsMayor30Dias().get(i).getMontoTotalIgv());
                documento.setMontoTotal(obtenerListaDocsMayor30Dias().get(i).getMontoTotal());
                documento.setMontoNeto(obtenerListaDocsMayor30Dias().get(i).getMontoNeto());
                documento.setMontoExo(obtenerListaDocsMayor30Dias().get(i).getMontoExo());
                documento.setMontoExe(obtenerListaDocsMayor30Dias().get(i).getMontoExe());
                documento.setFormaPago(obtenerListaDocsMayor30Dias().get(i).getFormaPago());
                documento.setPagadoCuenta(obtenerListaDocsMayor30Dias().get(i).getPagadoCuenta());
                documento.setDebe(obtenerListaDocsMayor30Dias().get(i).getDebe());
                documento.setSerie(obtenerListaDocsMayor30Dias().get(i).getSerie());
                documento.setRutReceptor(obtenerListaDocsMayor30Dias().get(i).getRutReceptor());
                documento.setTipoRutReceptor(obtenerListaDocsMayor30Dias().get(i).getTipoRutReceptor());
                documento.setRazonSocialReceptor(obtenerListaDocsMayor30Dias().get(i).getRazonSocialReceptor());
                documento.setDireccionReceptor(obtenerListaDocsMayor30Dias().get(i).getDireccionReceptor());
                documento.setSustento(obtenerListaDocsMayor30Dias().get(i).getSustento());
                documento.setTipoNotaCredito(obtenerListaDocsMayor30Dias().get(i).getTipoNotaCredito());
                documento.setObs(obtenerListaDocsMayor30Dias().get(i).getObs());
                documento.setSerieRef(obtenerListaDocsMayor30Dias().get(i).getSerieRef());
                documento.setFolioRef(obtenerListaDocsMayor30Dias().get(i).getFolioRef());
                documento.setTpoDocRef(obtenerListaDocsMayor30Dias().get(i).getTpoDocRef());
                documento.setTnDetDocumento(obtenerListaDocsMayor30Dias().get(i).getTnDetDocumento());
                documento.setIdTnCliente(obtenerListaDocsMayor30Dias().get(i).getIdTnCliente());
                documento.setSync(true);
                // The old sync time is carried over unchanged even though the sync flag becomes
                // true.
                documento.setSyncAt(obtenerListaDocsMayor30Dias().get(i).getSyncAt());
                documento.setFlgConfirmation(obtenerListaDocsMayor30Dias().get(i).getFlgConfirmation());
                documento.setNombreusuario(obtenerListaDocsMayor30Dias().get(i).getNombreusuario());
                dbConnection.daoSession().getDocumentoDao().update(documento);

            }
        } while (obtenerListaDocsMayor30Dias().size() > 0);

        if (obtenerListaDocsMayor30Dias().size()==0) {
            mGeneralDialog.showGeneraldialog(false, R.string.verify_document_antiguos);
            cerrarSesion();
        }
    }

    /**
     * Last gate before the confirmation dialog. It counts unsynced documents of types 1, 2 and 3
     * whose status is neither 94 nor 96, with no age limit. Any such row blocks sign-out with a
     * message; with none, a yes/no dialog runs closeAllSesion on confirm.
     */
    public void cerrarSesion (){

        // Unlike the bucket queries, this count includes status 12 and ignores dates, so a
        // document that appears in no bucket can still block sign-out.
        Cursor cursor = dbConnection.daoSession().getDatabase().rawQuery("select count(*) from " +
                "TN_Documento where IS_SYNC = 0 and ID_TN_TIPO_DOCUMENTO IN (1,2,3) AND ID_TN_STATUS_DOCUMENTO NOT IN(94,96)", new String[]{});
        // count(*) returns exactly one row, so moveToFirst succeeds and column 0 holds the number.
        cursor.moveToFirst();
        int pendientes = cursor.getInt(0);
        cursor.close();
        Log.e("VER QUE HAY "," "+pendientes);
        if(pendientes>0) {
            Mensaje.Msg(this, "Atención.\n" +
                    "Usted tiene facturas o boletas no sincronizadas, para ingresar con otro usuario" +
                    " primero sincronice estos documentos electrónicos.");
        }else{
            Mensaje.DialogoCerrarSesion(this, "¿Desea cerrar sesión del sistema?"
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            closeAllSesion();

                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

        }

    }

    /**
     * Runs after the user confirms sign-out. Order matters: the server session is closed with
     * android_id and the user id before environment.clear(), and the Cognito user is fetched by
     * email before that clear too.
     */
    private void closeAllSesion(){
        // Resets the shared UI values so the next user starts with no plan menu state or seller
        // PIN, and documents are marked for refresh.
        DatosPersistentes.UI.MENU_PLAN=0;
        DatosPersistentes.UI.PINVENDEDOR=0;
        DatosPersistentes.UI.REFRESH_DOCUMENTS = 1;

        mPresenter.cerrarSesion(android_id,environment.getIdUsuario());

        SharedPreferenceUtils.getInstance(this).setValue("enviar_pago",0);
        SharedPreferenceUtils.getInstance(this).setValue("afiliacion_completa",0);

        // Empties each listed table with deleteAll and sends nothing to the server first; Logout
        // and cerrarSesion check for unsynced documents before this point is reached.
        dbConnection.daoSession().getClientDao().deleteAll();
        dbConnection.daoSession().getProviderDao().deleteAll();
        dbConnection.daoSession().getProductDao().deleteAll();
        dbConnection.daoSession().getPrestamoDao().deleteAll();
        dbConnection.daoSession().getGastosDao().deleteAll();
        dbConnection.daoSession().getDetDocumentoDao().deleteAll();
        dbConnection.daoSession().getDocumentoDao().deleteAll();
        dbConnection.daoSession().getAnulacionDao().deleteAll();
        dbConnection.daoSession().getCuotasDao().deleteAll();
        dbConnection.daoSession().getCotizacionDao().deleteAll();
        dbConnection.daoSession().getGuiaDao().deleteAll();
        dbConnection.daoSession().getDetGuiaDao().deleteAll();
        dbConnection.daoSession().getTiendaDtoDao().deleteAll();

        // Reset the autoincrement counters of the cleared tables
        dbConnection.daoSession().
                getDatabase().execSQL("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'TN_Anulacion'");
        dbConnection.daoSession().
                getDatabase().execSQL("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'TN_Cuotas'");
        dbConnection.daoSession().
                getDatabase().execSQL("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'TN_Cotizacion'");

        dbConnection.daoSession().
                getDatabase().execSQL("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'TN_Guia'");

        // After these deletes the next insert into each of the five named tables starts its
        // AUTOINCREMENT ids again; tables not named here keep whatever counter SQLite stored for
        // them.
        dbConnection.daoSession().
                getDatabase().execSQL("DELETE FROM SQLITE_SEQUENCE WHERE NAME = 'TN_DetGuia'");

        // Cognito signOut clears the locally cached tokens for this user; then the environment and
        // all shared preferences are wiped, so the plan and affiliation keys read elsewhere reset
        // as well.
        CognitoUser user = userPool.getUser(environment.getEmail());
        user.signOut();
        environment.setDisconnected();
        environment.clear();
        SharedPreferenceUtils.getInstance(BaseActivity.this).clear();

    }

    /**
     * Wipes the whole app's data: from KITKAT on through ActivityManager.clearApplicationUserData,
     * which also ends the app's process, and on older versions by running the "pm clear" shell
     * command for this package. Any exception is printed and otherwise ignored.
     */
    private void clearAppData() {
        try {
            // clearing app data
            if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT) {
                ((ActivityManager)getSystemService(ACTIVITY_SERVICE))
                        .clearApplicationUserData(); // note: it has a return value!
            } else {
                String packageName = getApplicationContext().getPackageName();
                Runtime runtime = Runtime.getRuntime();
                runtime.exec("pm clear " + packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the cached monthly payment DTO and the payment-screen marker before asking the
     * presenter for business info, so values from an earlier query are not carried into this one;
     * then closes the drawer.
     */
    public void QueryPlans(View view) {
        DatosPersistentes.UI.PagoMensualDto = null;
        DatosPersistentes.UI.PANTALLA_FORMASPAGO = "";
        mPresenter.LoadInfoNegocio();
        result.closeDrawer();
    }

    /**
     * Sync entry point. When any unsynced document is 3 days old or newer, the sync runs at once
     * through a plain OnBoardingActivity object called with the given context, not started as an
     * activity; the drawer then closes and HomeActivity opens.
     */
    public void Syncs(Context context) {
        if (obtenerListaDocsMenor7Dias().size()>0) {
            Log.e(TAG, " entro aqui por que hay comprobantes menores a 7 dias");
            OnBoardingActivity onBoardingActivity = new OnBoardingActivity();
            onBoardingActivity.SyncData(context);
            if (result != null && result.isDrawerOpen()) {
                result.closeDrawer();
            }
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
        }else {
            // With no recent documents, any document 4 to 30 days old gets the warning dialog
            // instead of a sync, and its button leads to DocsPendientesEnvioActivity. Example: one
            // unsynced document from ten days ago and none newer shows a count of 1.
            if (obtenerListaDocsMayora7Dias().size() > 0) {

                 if (obtenerListaDocsMenor7Dias().size()>0) {
                     DialogoPersonalizado("Atención." +
                             "\nUsted Tiene " + (obtenerListaDocsMayora7Dias().size()+obtenerListaDocsMenor7Dias().size())
                             + " comprobante(s) no sincronizados; Debe de sincronizarlos o se perderá esa información" +
                             " , ¿Deseas sincronizarlos ahora?.");
                 }else {
                   
                    DialogoPersonalizado("Atención." +
                            "\nUsted Tiene " + obtenerListaDocsMayora7Dias().size()
                            + " comprobante(s) que tienen más de 7 dias de emisión; Debe de sincronizarlos o se perderá esa información" +
                            " ,¿Deseas sincronizarlos ahora?.");
          
            }
            } else {
                // When neither bucket has documents (documents older than 30 days may still
                // exist), the sync runs anyway and HomeActivity opens.
                OnBoardingActivity onBoardingActivity = new OnBoardingActivity();
                onBoardingActivity.SyncData(context);
                if (result != null && result.isDrawerOpen()) {
                    result.closeDrawer();
                }
                Intent intent = new Intent(this, HomeActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Closes the drawer if it is open and shows ContactosReferidosFragmento as a dialog tagged
     * "dialogPromociones". The View parameter matches the signature Android needs for handlers
     * named in a layout's onClick attribute.
     */
    public void ViewPromociones(View view) {
        if (result != null && result.isDrawerOpen()) {
            result.closeDrawer();
        }
        ContactosReferidosFragmento contactosReferidosFragmento = new ContactosReferidosFragmento();
        contactosReferidosFragmento.show(getSupportFragmentManager(),"dialogPromociones");

    }

    /**
     * Two-option support dialog: the first listener opens a prefilled chat message and the second
     * places a phone call, both to numbers held in DatosPersistentes.UI.
     */
    public void ContactSupport(View view) {

        Mensaje.DialogContacto(this, "Contacta con Soporte Técnico mediante las siguientes opciones :"
                , new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prepararMensajeWsp();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        prepararLlamada();
                    }
                });
    }

    /**
     * ACTION_CALL dials at once and needs CALL_PHONE; if that permission is not granted the method
     * returns silently without asking for it, and nothing happens.
     */
    private void prepararLlamada() {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + DatosPersistentes.UI.NUMERO_TELEFONICO_LLAMADA));

        if (ActivityCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }startActivity(callIntent);
    }

    /**
     * Unsynced documents older than 30 days. The query drops statuses 12, 94 and 96 and the credit
     * and debit note types, newest first by date and then correlativo. Each document's age in days
     * comes from getCountOfDays against today, and it is kept when that age is above 30, so a
     * document registered 31 days ago is kept and one from 30 days ago is not.
     */
    private List<Documento> obtenerListaDocsMayor30Dias() {
        Calendar ahora = Calendar.getInstance();
        // These lines set today's time to 23:59:59.000 (HOUR_OF_DAY 23, set last, wins over HOUR
        // 0), but only the dd/MM/yyyy date is used afterwards, so the time has no effect on the
        // result.
        ahora.set(Calendar.HOUR, 0);
        ahora.set(Calendar.MINUTE, 59);
        ahora.set(Calendar.SECOND, 59);
        ahora.set(Calendar.MILLISECOND, 0);
        ahora.set(Calendar.HOUR_OF_DAY, 23);
        List<Documento> documentos = new ArrayList<>();

        QueryBuilder<Documento> documentoQueryBuilder = dbConnection
                .daoSession().getDocumentoDao()
                .queryBuilder()
                .orderDesc(DocumentoDao.Properties.FechaRegistro,
                        DocumentoDao.Properties.Correlativo);
        documentoQueryBuilder.where(
                DocumentoDao.Properties.IdTnStatusDocumento.notEq(12),
                DocumentoDao.Properties.IdTnStatusDocumento.notEq(94),// status documento
                DocumentoDao.Properties.IdTnStatusDocumento.notEq(96),// status documento
                DocumentoDao.Properties.IdTnTipoDocumento.notEq(NOTA_CREDITO),
                DocumentoDao.Properties.IdTnTipoDocumento.notEq(NOTA_DEBITO),
                DocumentoDao.Properties.IsSync.eq(0));
        List<Documento> documentosNoVencidos = documentoQueryBuilder.list();

        SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy");
        for (int i = 0; i < documentosNoVencidos.size(); i++) {
            // getFechaRegistro() must not be null, since format throws on a null date; both dates
            // pass through strings, so getCountOfDays compares whole days only.
            String fechaDocumento = sf.format(documentosNoVencidos.get(i).getFechaRegistro());
            int dias = Integer.parseInt(getCountOfDays(sf.format(ahora.getTime()), fechaDocumento));

            if (dias > 30) {
                documentos.add(documentosNoVencidos.get(i));
            }
        }

        return documentos;
    }

    /**
     * Unsynced documents with no age filter, newest first; unlike the bucket queries it keeps
     * status 96.
     */
    private List<Documento> obtenerLista() {
        List<Documento> documentosSortedByDate = new ArrayList<>();
        QueryBuilder<Documento> documentoQueryBuilder = dbConnection
                .daoSession().getDocumentoDao()
                .queryBuilder()
                .orderDesc(DocumentoDao.Properties.FechaRegistro,
                        DocumentoDao.Properties.Correlativo);
        documentoQueryBuilder.where(
                DocumentoDao.Properties.IdTnStatusDocumento.notEq(12),
                DocumentoDao.Properties.IdTnStatusDocumento.notEq(94),
                DocumentoDao.Properties.IdTnTipoDocumento.notEq(NOTA_CREDITO),
                DocumentoDao.Properties.IdTnTipoDocumento.notEq(NOTA_DEBITO),
                DocumentoDao.Properties.IsSync.eq(0));

        return documentoQueryBuilder.list();
    }

    /**
     * Unsynced documents 16 to 30 days old, with the same filters and day count as the over-30
     * query: a document from 16 days ago is kept, one from 15 days ago is not.
     */
    private List<Documento> obtenerListaDocsMayor15Dias() {
        Calendar ahora = Calendar.getInstance();
        ahora.set(Calendar.HOUR, 0);
        ahora.set(Calendar.MINUTE, 59);
        ahora.set(Calendar.SECOND, 59);
        ahora.set(Calendar.MILLISECOND, 0);
        ahora.set(Calendar.HOUR_OF_DAY, 23);
        List<Documento> documentos = new ArrayList<>();

        QueryBuilder<Documento> documentoQueryBuilder = dbConnection
                .daoSession().getDocumentoDao()
                .queryBuilder()
                .orderDesc(DocumentoDao.Properties.FechaRegistro,
                        DocumentoDao.Properties.Correlativo);
        documentoQueryBuilder.where(
                DocumentoDao.Properties.IdTnStatusDocumento.notEq(12),
                DocumentoDao.Properties.IdTnStatusDocumento.notEq(94),// status documento
                DocumentoDao.Properties.IdTnStatusDocumento.notEq(96),// status documento
                DocumentoDao.Properties.IdTnTipoDocumento.notEq(NOTA_CREDITO),
                DocumentoDao.Properties.IdTnTipoDocumento.notEq(NOTA_DEBITO),
                DocumentoDao.Properties.IsSync.eq(0));
        List<Documento> documentosNoVencidos = documentoQueryBuilder.list();

        SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy");
        for (int i = 0; i < documentosNoVencidos.size(); i++) {
            String fechaDocumento = sf.format(documentosNoVencidos.get(i).getFechaRegistro());
            int dias = Integer.parseInt(getCountOfDays(sf.format(ahora.getTime()), fechaDocumento));

            if (dias > 15 && dias <= 30) {
                documentos.add(documentosNoVencidos.get(i));
            }
        }

        return documentos;
    }

    /**
     * Keeps unsynced documents whose day count is 3 or less: today gives 0 and three days ago
     * gives 3, while four days ago is left to the 4 to 30 bucket. A registration date after today
     * gives a negative count and lands here too.
     */
    private List<Documento> obtenerListaDocsMenor7Dias() {
        Calendar ahora = Calendar.getInstance();
        ahora.set(Calendar.HOUR, 0);
        ahora.set(Calendar.MINUTE, 59);
        ahora.set(Calendar.SECOND, 59);
        ahora.set(Calendar.MILLISECOND, 0);
        ahora.set(Calendar.HOUR_OF_DAY, 23);
        List<Documento> documentos = new ArrayList<>();

        QueryBuilder<Documento> documentoQueryBuilder = dbConnection
                .daoSession().getDocumentoDao()
                .queryBuilder()
                .orderDesc(DocumentoDao.Properties.FechaRegistro,
                        DocumentoDao.Properties.Correlativo);
        documentoQueryBuilder.where(
                DocumentoDao.Properties.IdTnStatusDocumento.notEq(12),
                DocumentoDao.Properties.IdTnStatusDocumento.notEq(94),// status documento
                DocumentoDao.Properties.IdTnStatusDocumento.notEq(96),// status documento
                DocumentoDao.Properties.IdTnTipoDocumento.notEq(NOTA_CREDITO),
                DocumentoDao.Properties.IdTnTipoDocumento.notEq(NOTA_DEBITO),
                DocumentoDao.Properties.IsSync.eq(0));
        List<Documento> documentosNoVencidos = documentoQueryBuilder.list();

        SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy");
        for (int i = 0; i < documentosNoVencidos.size(); i++) {
            String fechaDocumento = sf.format(documentosNoVencidos.get(i).getFechaRegistro());
            int dias = Integer.parseInt(getCountOfDays(sf.format(ahora.getTime()), fechaDocumento));

            if (dias <= 3) {
                documentos.add(documentosNoVencidos.get(i));
            }
        }

        return documentos;
    }

    /**
     * Keeps unsynced documents with a day count from 4 to 30; it overlaps the 16 to 30 bucket, and
     * together with the 3-or-less and over-30 buckets it covers every day count.
     */
    private List<Documento> obtenerListaDocsMayora7Dias() {
        Calendar ahora = Calendar.getInstance();
        ahora.set(Calendar.HOUR, 0);
        ahora.set(Calendar.MINUTE, 59);
        ahora.set(Calendar.SECOND, 59);
        ahora.set(Calendar.MILLISECOND, 0);
        ahora.set(Calendar.HOUR_OF_DAY, 23);
        List<Documento> documentos = new ArrayList<>();

        QueryBuilder<Documento> documentoQueryBuilder = dbConnection
                .daoSession().getDocumentoDao()
                .queryBuilder()
                .orderDesc(DocumentoDao.Properties.FechaRegistro,
                        DocumentoDao.Properties.Correlativo);
        documentoQueryBuilder.where(
                DocumentoDao.Properties.IdTnStatusDocumento.notEq(12),
                DocumentoDao.Properties.IdTnStatusDocumento.notEq(94),// status documento
                DocumentoDao.Properties.IdTnStatusDocumento.notEq(96),// status documento
                DocumentoDao.Properties.IdTnTipoDocumento.notEq(NOTA_CREDITO),
                DocumentoDao.Properties.IdTnTipoDocumento.notEq(NOTA_DEBITO),
                DocumentoDao.Properties.IsSync.eq(0));
        List<Documento> documentosNoVencidos = documentoQueryBuilder.list();

        SimpleDateFormat sf = new SimpleDateFormat("dd/MM/yyyy");
        for (int i = 0; i < documentosNoVencidos.size(); i++) {
            String fechaDocumento = sf.format(documentosNoVencidos.get(i).getFechaRegistro());
            int dias = Integer.parseInt(getCountOfDays(sf.format(ahora.getTime()), fechaDocumento));

            if (dias > 3  && dias <=30) {
                documentos.add(documentosNoVencidos.get(i));
            }
        }

        return documentos;
    }

    /**
     * Opens the chat service's send link with the support number from DatosPersistentes.UI and a
     * prefilled text carrying the business RUC; if no app or browser can handle the link,
     * startActivity throws ActivityNotFoundException.
     */
    private void prepararMensajeWsp() {
        String smsConst = "Hola TuNegocio.pe soy el cliente con el RUC "+environment.getRuc()+" tengo una consulta ";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://api.whatsapp.com/send?phone="+DatosPersistentes.UI.NUMERO_TELEFONICO_WSP+"&text=" + smsConst));
        startActivity(intent);
    }

    /**
     * Returns true when the package manager knows the package and false when getPackageInfo throws
     * NameNotFoundException.
     */
    private boolean appInstaledOrNot(String packageName) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Printer setup: any current printer connection is stopped first, then DeviceActivity opens
     * for a result if Bluetooth is on, or else the system enable prompt is shown. Exceptions
     * inside the try, such as a null service after another screen's onDestroy, are only logged.
     */
    public void ConfigurePrinter(View view) {

        if (mService != null) {
            mService.stop();//DESCONECTA IMPRESORA
        }
        BluetoothAdapter adapter= BluetoothAdapter.getDefaultAdapter();
        Log.e("ADAPTADOR==>"," "+adapter);
        adapter.isEnabled();
        try {
            if (mService.isBTopen())
                startActivityForResult(new Intent(this, DeviceActivity.class), REQUEST_BLUETOOTH);
            else
                requestBluetooth();
        } catch (Exception e) {
            Log.e("ERROR BLUETOTH==>"," "+e.getMessage());
        }
    }

    /**
     * Asks the system to switch Bluetooth on only when a service exists and reports Bluetooth as
     * closed.
     */
    private void requestBluetooth() {
        if (mService != null && !mService.isBTopen()) {
            Intent turnOn = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(turnOn, RC_ENABLE_BLUETOOTH);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //add the values which need to be saved from the drawer and the accountHeader to the bundle
        if (result != null) {
            // The drawer's and header's states are chained into the same bundle before it reaches
            // super.
            outState = result.saveInstanceState(outState);
            super.onSaveInstanceState(headerResult.saveInstanceState(outState));
        }
    }

    @Override
    public void onBackPressed() {
        //handle the back press :D close the drawer first and if the drawer is closed close the activity
        if (result != null && result.isDrawerOpen()) {
            result.closeDrawer();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Stops and nulls the static service, so leaving any base screen drops the printer connection
     * that all of them share.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mService != null)
            mService.stop();

        mService = null;
    }

    /**
     * The service is created with this instance's mHandler and kept while it is non-null, so later
     * screens reuse it and its messages still go to the handler of the screen that created it.
     */
    public void setupBluetooth() {
        if (mService == null)
            mService = new BluetoothServiceFox(this, mHandler);

    }

    /**
     * Handler for messages from the printer service, created with the no-argument constructor and
     * so bound to the looper of the thread that builds the activity, the main thread, where its UI
     * changes run. It is an inner class holding the activity, which the SuppressLint annotation
     * silences.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // connection state change
                case BluetoothServiceFox.MESSAGE_STATE_CHANGE:
                    switch (msg.arg1) {
                        // connected
                        case BluetoothServiceFox.STATE_CONNECTED:
                            // Connected: the ready flag and the green button let later screens
                            // show the printer as ready, and the drawer closes if it is open.
                            isPrinterReady = true;
                            btnPrint.setBackgroundColor(BaseActivity.this.getResources().getColor(R.color.weird_green));
                            Mensaje.Msg(BaseActivity.this, "Dispositivo Conectado");
                            if (result != null && result.isDrawerOpen()) {
                                result.closeDrawer();
                            }

                            break;
                        // connecting
                        case BluetoothServiceFox.STATE_CONNECTING:
                            Mensaje.Msg(BaseActivity.this, "Conectando...");
                            break;
                    }
                    break;

                // connection lost
                case BluetoothServiceFox.MESSAGE_CONNECTION_LOST:
                    // Lost connection: the flag is cleared, the button turns red and the shared
                    // service is stopped.
                    isPrinterReady = false;
                    btnPrint.setBackgroundColor(BaseActivity.this.getResources().getColor(R.color.md_red_A100));
                    Mensaje.Msg(BaseActivity.this, "La conexión del dispositivo se ha perdido.");
                    if (mService != null) mService.stop();
                    break;

                // unable to connect
                case BluetoothServiceFox.MESSAGE_UNABLE_CONNECT:
                    // A failed connection only resets the flag and colour; unlike a lost
                    // connection, the service is not stopped here.
                    isPrinterReady = false;
                    btnPrint.setBackgroundColor(BaseActivity.this.getResources().getColor(R.color.md_red_A100));
                    Mensaje.Msg(BaseActivity.this, "No se puede conectar al dispositivo");
                    break;
            }
        }
    };

    @Override
    public void showLoadingPLanes(boolean status) {
        // Toggles the shared progress dialog with the business-info loading message.
        mGeneralDialog.showGeneraldialog(status, R.string.loadInfoNegocio);
    }

    @Override
    public void showResponseNegocio(Negocio negocio) {
        // cargamos la información del negocio
        Log.e("NEGOCIO PUERCO=>",String.valueOf(negocio));
        Log.e("SERIO "," ENTRA AQUI aaa "+negocio);
        // Business info reply: estado_solicitud 0 or 3 stores the business state and requests the
        // monthly debt; 1 or 2 open AfiliateActivity; a null business or any other value does
        // nothing.
        if (negocio!=null){
            Log.e("NEGOCIO MAY "," "+negocio.getEstado_solicitud());

            if (negocio.getEstado_solicitud()==0 || negocio.getEstado_solicitud()==3){
                Log.e("TAG E=>"," ENTRA AQUIIIII");
                DatosPersistentes.UI.ESTADO_NEGOCIO = negocio.isEstado();
                // Cargamos la información de deuda mensual
                mPresenter.LoadPagoMensual();
            } else if (negocio.getEstado_solicitud() == 1) {
                Intent intent = new Intent(BaseActivity.this, AfiliateActivity.class);
                startActivity(intent);
            } else if (negocio.getEstado_solicitud() ==2){
                Intent intent = new Intent(BaseActivity.this, AfiliateActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void showErrorConsulta(String message) {
        // Both branches show the same generic toast, so the message text never reaches the user.
        if (message != null){
            Toast.makeText(this, "No se pudo cargar la información", Toast.LENGTH_SHORT).show();

        }else{
            Toast.makeText(this, "No se pudo cargar la información", Toast.LENGTH_SHORT).show();

       }
    }

    @Override
    public void showResponseNegocio22(Negocio negocio) {
        // Reads the stored load_plan value: 3 opens PlanActualActivity directly; any other value
        // first copies estado_solicitud into VER_PLAN, which dereferences negocio, so a null
        // business throws on that path.
        int estadoAfiliacion = SharedPreferenceUtils.getInstance(this).getIntValue("load_plan",0);
        Log.e("AFILIACION_COMPLETA=>", " "+estadoAfiliacion);
        if (estadoAfiliacion==3){

            Intent intent = new Intent(this, PlanActualActivity.class);
            startActivity(intent);
        }else {
            Log.e("NEGOCIO MAY => ", negocio.toString());
            DatosPersistentes.UI.VER_PLAN = negocio.getEstado_solicitud();
            Intent intent = new Intent(this, PlanActualActivity.class);
            startActivity(intent);
        }

    }

    @Override
    public void showResponseNegocio3(Negocio negocio) {

        // Records estado_solicitud in both the static VER_PLAN and the shared preferences; a null
        // business changes neither.
        if (negocio!=null){
            DatosPersistentes.UI.VER_PLAN = negocio.getEstado_solicitud();
            SharedPreferenceUtils.getInstance(this).setValue("estado_solicitud", negocio.getEstado_solicitud());
        }

    }

    @Override
    public void showLoadingDeudaMensual(boolean status) {
        mGeneralDialog.showGeneraldialog(status, R.string.loadDeuda);
    }

    @Override
    public void showResponseDeudaMensual(PagoMensualDto dto) {
        // Only a debt with a non-empty due date is cached and followed by the catalogue request; a
        // null DTO or an empty date ends the chain with no message.
        if (dto!=null){
            if (!Strings.isNullOrEmpty(dto.getFecha_vencimiento())){
                DatosPersistentes.UI.PagoMensualDto = dto;
                mPresenter.LoadCatalogoPlanes();

           }

        }
    }

    @Override
    public void onErrorPagoMensual(String sms) {
        // A message containing "pendientes" is stored in PAGO_MENSUAL_RESPUESTA and the catalogue
        // is requested quietly; any other message is shown while the catalogue is still requested;
        // a null message only shows a retry toast and stops.
        if (sms != null){
            if (sms.contains("pendientes")){
                Log.e("LLEGA AQUI =>","CONSULTA X");
                DatosPersistentes.UI.PAGO_MENSUAL_RESPUESTA = sms;
                mPresenter.LoadCatalogoPlanes();
            }else{
                mPresenter.LoadCatalogoPlanes();
                Toast.makeText(this, sms, Toast.LENGTH_LONG).show();
            }

        }else{
            Toast.makeText(this, "No púdo consultar la información intentelo nuevamente...!", Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void showCatalogoPlanes(ResponsePlanesDto responsePlanesDto) {
        // The DTO goes into the static field before startActivity because the intent carries no
        // extras; a null response does nothing.
        if(responsePlanesDto !=null){
            Log.e("TAG=>"," RESPONSE PLANES "+responsePlanesDto.toString());
            Log.e("TAG E=>"," ENTRA AQUIIIII 22222222");
            Intent intent = new Intent(BaseActivity.this, PlanActivity.class);
            DatosPersistentes.UI.responsePlanesDto = responsePlanesDto;
            startActivity(intent);
        }

    }

    @Override
    public void showErrorCatalogo(String sms) {
        Toast.makeText(this, " "+sms, Toast.LENGTH_SHORT).show();
        // On error PlanActivity still opens, and responsePlanesDto keeps whatever an earlier call
        // stored.
        startActivity(new Intent(BaseActivity.this, PlanActivity.class));
    }

    @Override
    public void showLoadingCerrarSesion(boolean status) {
        // Toggles the shared progress dialog with the sign-out message.
        mGeneralDialog.showGeneraldialog(status, R.string.cerrar_sesion);
    }

    @Override
    public void showResponseCerrarSesion(ResponseListaSesionesDto res) {
        // Only a non-null reply moves to LoginActivity; a null one leaves the user on this screen.
        if (res!=null){
            Log.e(TAG,res.toString());
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        }
    }

    @Override
    public void onErrorCerrarSesion(String sms) {
        // When the server sign-out fails, the local sign-out still completes: the Cognito session,
        // environment and preferences are cleared and LoginActivity opens; the data and code-cache
        // directories are registered with deleteOnExit.
        CognitoUser user = userPool.getUser(environment.getEmail());
        user.signOut();
        environment.setDisconnected();
        environment.clear();
        this.getDataDir().deleteOnExit();
        this.getCodeCacheDir().deleteOnExit();
        SharedPreferenceUtils.getInstance(BaseActivity.this).clear();
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
    }

    @Override
    public void showLoadingCatalogoPlanes(boolean status) {
        // muestra el mensaje de carga de planes
        mGeneralDialog.showGeneraldialog(status,R.string.loadplanes);
    }

    @Override
    public void showResponseCatalogoPlanes(ResponsePlanesDto responsePlanesDto) {
        //llama a la vista de planes de servicios
        if(responsePlanesDto!=null){
            Log.e(TAG," Planes =>"+responsePlanesDto.getResponsePlanes().toString());

            // Same static hand-over as showCatalogoPlanes, but this screen also finishes, so going
            // back from PlanActivity does not return here.
            Intent intent = new Intent(BaseActivity.this, PlanActivity.class);
            DatosPersistentes.UI.responsePlanesDto = responsePlanesDto;
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showErrorCatalogoPlanes(String message) {
        // Like showErrorCatalogo: a toast, then PlanActivity with whatever responsePlanesDto held
        // before.
        Toast.makeText(this, " "+message, Toast.LENGTH_SHORT).show();

        startActivity(new Intent(BaseActivity.this, PlanActivity.class));
    }

    /**
     * Of the sync-view callbacks, only the info-client loading and error ones act; update and info
     * results are ignored on this screen.
     */
    @Override
    public void showResponseUpdateInfoCliente(Sync sync) {
    }

    @Override
    public void showLoadingInfoCliente(boolean status) {
        mGeneralDialog.showGeneraldialog(status,R.string.load_info_cliente);
    }

    @Override
    public void showResponseInfoCliente(Sync sync) {
    }

    @Override
    public void showErrorInfoCliente(String message) {
        Toast.makeText(this, ""+message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showErrorUpdateInfoCliente(String message) {
    }

    @Override
    public void showLoadingUpdateInfoCliente(boolean load) {
    }

    /**
     * Returns, as a string, the whole days from expireDateString back to createdDateString, both
     * in dd/MM/yyyy. The first date is replaced by today whenever it is not after today, so
     * callers passing today get today minus the document date. Example: a document from 5 days ago
     * gives 5 × 86,400,000 ms between the two midnights, divided by 86,400,000 = "5"; a future
     * date gives a negative number.
     */
    public String getCountOfDays(String createdDateString, String expireDateString) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Date createdConvertedDate = null, expireCovertedDate = null, todayWithZeroTime = null;
        try {
            createdConvertedDate = dateFormat.parse(createdDateString);
            expireCovertedDate = dateFormat.parse(expireDateString);

            Date today = new Date();

            // Round-tripping today through the format drops the time, so the after() check
            // compares dates at midnight.
            todayWithZeroTime = dateFormat.parse(dateFormat.format(today));
        } catch (ParseException e) {
            // A parse failure is only printed; the null date then makes the after() call below
            // throw NullPointerException, so both inputs must match dd/MM/yyyy.
            e.printStackTrace();
        }

        int cYear = 0, cMonth = 0, cDay = 0;

        if (createdConvertedDate.after(todayWithZeroTime)) {
            Calendar cCal = Calendar.getInstance();
            cCal.setTime(createdConvertedDate);
            cYear = cCal.get(Calendar.YEAR);
            cMonth = cCal.get(Calendar.MONTH);
            cDay = cCal.get(Calendar.DAY_OF_MONTH);

        } else {
            Calendar cCal = Calendar.getInstance();
            cCal.setTime(todayWithZeroTime);
            cYear = cCal.get(Calendar.YEAR);
            cMonth = cCal.get(Calendar.MONTH);
            cDay = cCal.get(Calendar.DAY_OF_MONTH);
        }

        Calendar eCal = Calendar.getInstance();
        eCal.setTime(expireCovertedDate);

        int eYear = eCal.get(Calendar.YEAR);
        int eMonth = eCal.get(Calendar.MONTH);
        int eDay = eCal.get(Calendar.DAY_OF_MONTH);

        Calendar date1 = Calendar.getInstance();
        Calendar date2 = Calendar.getInstance();

        // clear() before set() zeroes the time fields, so both calendars stand at local midnight
        // and their difference is a count of whole days.
        date1.clear();
        date1.set(cYear, cMonth, cDay);
        date2.clear();
        date2.set(eYear, eMonth, eDay);

        // Get the represented date in milliseconds
        long milis1 = date1.getTimeInMillis();
        long milis2 = date2.getTimeInMillis();

        // Calculate difference in milliseconds
        long diff = milis1 - milis2;

        // Calculate difference in days
        long diffDays = diff / (24 * 60 * 60 * 1000);


        // The long passes through Float back to int, which keeps day-sized values unchanged;
        // callers turn the string back into a number with Integer.parseInt.
        return String.valueOf(Float.valueOf(diffDays).intValue());
    }


}
