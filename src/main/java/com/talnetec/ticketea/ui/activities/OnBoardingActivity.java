/*
 * Runs a four-page intro pager and also holds the two-way data sync with the server. onCreate
 * binds the views and schedules a daily broadcast alarm. It starts HomeActivity when Environment
 * reports a connection, and otherwise resets the stored sync timestamp to 0. It then sets up the
 * pager colours and dot indicators and may open the password reset screen. SyncData reads the
 * stored timestamp, has the static sync gather local rows changed since then, and posts them as
 * JSON; on success updateSync merges the returned rows into the local greenDAO tables before the
 * server's new timestamp is saved.
 */
package com.talnetec.ticketea.ui.activities;

import android.animation.ArgbEvaluator;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.gsonparserfactory.GsonParserFactory;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.app.EmptyActivity;
import com.talnetec.ticketea.codProdSunat.GiroComercialDto;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.Client;
import com.talnetec.ticketea.model.DetDocumento;
import com.talnetec.ticketea.model.Documento;
import com.talnetec.ticketea.model.Gastos;
import com.talnetec.ticketea.model.Prestamo;
import com.talnetec.ticketea.model.Product;
import com.talnetec.ticketea.model.Provider;
import com.talnetec.ticketea.model.Sync;
import com.talnetec.ticketea.model.TiendaDto;
import com.talnetec.ticketea.model.dao.ClientDao;
import com.talnetec.ticketea.model.dao.DetDocumentoDao;
import com.talnetec.ticketea.model.dao.DocumentoDao;
import com.talnetec.ticketea.model.dao.GastosDao;
import com.talnetec.ticketea.model.dao.PrestamoDao;
import com.talnetec.ticketea.model.dao.ProductDao;
import com.talnetec.ticketea.model.dao.ProviderDao;
import com.talnetec.ticketea.model.dao.TiendaDtoDao;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.service.NotificationReceiver;
import com.talnetec.ticketea.ui.adapters.OnboardingAdapter;
import com.talnetec.ticketea.util.NotificationHandler;
import com.talnetec.ticketea.util.fox.Connectivity;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class OnBoardingActivity extends EmptyActivity {

    private static final String TAG = "OnBoardingActivity";

    @BindView(R.id.onboarding_viewpager)
    ViewPager viewPager;

    @BindView(R.id.indicator_01)
    ImageView indicator01;

    @BindView(R.id.indicator_02)
    ImageView indicator02;

    @BindView(R.id.indicator_03)
    ImageView indicator03;

    @BindView(R.id.indicator_04)
    ImageView indicator04;

    @BindView(R.id.btn_cancel2)
    Button btn_cancel2;
    @BindView(R.id.onboarding_layout)
    View onboarding_layout;

    /**
     * One dot per page in page order, four entries to match the four colours in pageColorList;
     * updateIndicator walks this array, so it must be built before the first call.
     */
    private ImageView[] indicators;

    /**
     * Index of the page on screen; starting at 0 means the first dot is highlighted when the
     * activity is created.
     */
    private int pagePosition = 0;
    /**
     * Static so the static sync can reach it; onCreate sets it, and sync creates it again from the
     * given context when it is null. updateSync and SyncData's callbacks use it directly, so one
     * of those two must have run first in the process.
     */
    public static DatabaseManager dbConnection;
    /**
     * Read in onCreate; the Sync payload takes BaseActivity.android_id instead of this field.
     */
    public String android_id;
    Environment environment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        ButterKnife.bind(this);
        android_id =  Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID);
        dbConnection=DatabaseManager.getInstance(getApplicationContext());

        // Registers the daily alarm only if it is not already registered, then removes any sync
        // notification left over from an earlier run.
        startNotification();
        NotificationHandler.getInstance(OnBoardingActivity.this).cancelSyncNotification(OnBoardingActivity.this);

        environment=new Environment(getApplicationContext());
        // When connected, HomeActivity is started but this activity is neither finished nor
        // returned from, so the setup below still runs. When not connected the timestamp becomes
        // 0, so the next sync uploads every row with SyncAt greater than 0.
        if(environment.isConnected())
        {
            startActivity(new Intent(OnBoardingActivity.this, HomeActivity.class));
        }else environment.setTimestamp(0L);

        // Must come after ButterKnife.bind, or every entry would be null and updateIndicator would
        // throw.
        indicators = new ImageView[]{indicator01, indicator02, indicator03, indicator04};
        updateIndicator(pagePosition);

        // All four pages resolve to the same white, so the blend in onPageScrolled always yields
        // white; the colours are kept separate so each page can be changed alone.
        final int page01Color = ContextCompat.getColor(OnBoardingActivity.this, R.color.white);
        final int page02Color = ContextCompat.getColor(OnBoardingActivity.this, R.color.white);
        final int page03Color = ContextCompat.getColor(OnBoardingActivity.this, R.color.white);
        final int page04Color = ContextCompat.getColor(OnBoardingActivity.this, R.color.white);

        final int[] pageColorList = {page01Color, page02Color, page03Color, page04Color};

        // Interpolates each ARGB channel linearly between two colours for a fraction from 0 to 1.
        final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

        // Opens LoginActivity on top without finishing this screen, so Back returns here.
        btn_cancel2.setOnClickListener(v->{
            startActivity(new Intent(OnBoardingActivity.this, LoginActivity.class));
        });
        viewPager.setAdapter(new OnboardingAdapter(getSupportFragmentManager()));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the left page and positionOffset the offset from 0 to 1. For
                // example, position=1 and positionOffset=0.5 give the colour halfway between pages
                // 2 and 3. On page 3 the target stays at index 3, so pageColorList[4] is never
                // read.
                int colorUpdate = (Integer) argbEvaluator.evaluate(
                        positionOffset,
                        pageColorList[position],
                        pageColorList[position != 3 ? position + 1 : position]
                );
                viewPager.setBackgroundColor(colorUpdate);
            }

            @Override
            public void onPageSelected(int position) {
                // Called once a page settles. It stores the index, moves the highlighted dot and
                // sets that page's exact colour, replacing the last blended value from
                // onPageScrolled.
                pagePosition = position;
                updateIndicator(pagePosition);

                switch (position) {
                    case 0:
                        viewPager.setBackgroundColor(page01Color);
                        break;
                    case 1:
                        viewPager.setBackgroundColor(page02Color);
                        break;
                    case 2:
                        viewPager.setBackgroundColor(page03Color);
                        break;
                    case 3:
                        viewPager.setBackgroundColor(page04Color);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Runs last, so the password reset screen opens on top of a fully set up pager.
        init_forgot();
    }


    /**
     * Reads the boolean preference "forgot_password", which defaults to false when absent. Only
     * when it is true does it open ForgotPasswordActivity for a result, with request code 3.
     */
    private void init_forgot() {
        boolean value= SharedPreferenceUtils.getInstance(this).getBoolanValue("forgot_password",false);
        Log.i(TAG, "init_forgot: "+value);
       if (value){
           Intent intent=new Intent(this,ForgotPasswordActivity.class);
           startActivityForResult(intent,3);
       }
    }

    /**
     * Gives the selected drawable to the dot whose index equals position and the unselected one to
     * all others; a position outside 0 to 3 leaves every dot unselected.
     */
    private void updateIndicator(int position) {
        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setImageResource(i == position ? R.drawable.circle_selected : R.drawable.circle_unselected);
        }
    }

    /**
     * Builds the upload payload. It takes client, provider, product, Prestamo and Gastos rows
     * whose SyncAt is strictly greater than timeStamp; with timeStamp 100, a row at 100 is skipped
     * and one at 101 is sent. Documents also match when IsSync is false, so unconfirmed ones are
     * sent again on every call. The store list is always sent empty.
     */
    public static Sync sync(long timeStamp, Context  _ctx) {
        if(dbConnection==null || dbConnection.daoSession()==null)dbConnection=DatabaseManager.getInstance(_ctx);
        QueryBuilder<Client> gbQueryCiente = dbConnection.daoSession().getClientDao().queryBuilder();
        gbQueryCiente.where(ClientDao.Properties.SyncAt.gt(timeStamp));
        List<Client> Listclient = gbQueryCiente.list();

        QueryBuilder<Provider> gbQueryProveedor =  dbConnection.daoSession().getProviderDao().queryBuilder();
        gbQueryProveedor.where(ProviderDao.Properties.SyncAt.gt(timeStamp));
        List<Provider> ListProvider = gbQueryProveedor.list();

        QueryBuilder<Product> gbQueryProducto =  dbConnection.daoSession().getProductDao().queryBuilder();
        gbQueryProducto.where(ProductDao.Properties.SyncAt.gt(timeStamp));
        List<Product> ListProduct = gbQueryProducto.list();

        QueryBuilder<Prestamo> gbQueryPrestamo =  dbConnection.daoSession().getPrestamoDao().queryBuilder();
        gbQueryPrestamo.where(PrestamoDao.Properties.SyncAt.gt(timeStamp));
        List<Prestamo> ListPrestamo = gbQueryPrestamo.list();

        QueryBuilder<Gastos> gbQueryGastos =  dbConnection.daoSession().getGastosDao().queryBuilder();
        gbQueryGastos.where(GastosDao.Properties.SyncAt.gt(timeStamp));
        List<Gastos> ListGastos = gbQueryGastos.list();



        // Whereas the other entities use the time filter alone, documents match either condition,
        // ordered by local Id ascending so they are uploaded in creation order.
        QueryBuilder<Documento> gbQueryDocumento = dbConnection.daoSession().getDocumentoDao().queryBuilder();
        gbQueryDocumento.whereOr(DocumentoDao.Properties.SyncAt.gt(timeStamp), // > es para hacer la comparacion para los elemento posterior al timeStamp
                DocumentoDao.Properties.IsSync.eq(false)); // valor false es para filtrar los q no estaban sincronizados
        gbQueryDocumento.orderAsc(DocumentoDao.Properties.Id);
        List<Documento> ListDocumento = gbQueryDocumento.list();
        // Each document gets its detail lines loaded by matching IdTnDocumento, one query per
        // document.
        for (Documento documento : ListDocumento) {
            QueryBuilder<DetDocumento> gDetDocumento= dbConnection.daoSession().getDetDocumentoDao().queryBuilder();
            gDetDocumento.where(DetDocumentoDao.Properties.IdTnDocumento.eq(documento.getIdTnDocumento()));
            documento.setTnDetDocumento(gDetDocumento.list());
        if (documento.getTnDetDocumento() != null) {
            if (documento.getTnDetDocumento().size() > 0) {
                // Clears each line's product reference, so only the line's own data goes out with
                // the document rather than the nested product too.
                for (DetDocumento DetDecumento : documento.getTnDetDocumento()) {
                    DetDecumento.setTnProdServicioIdTnProdServicioNavigation(null);
                }
            }
         }
        }
        ArrayList<TiendaDto> tienda= new ArrayList<TiendaDto>();
        // The timestamp used for the query goes back in the payload, so the server sees the same
        // window that was selected locally.
        return new Sync( Listclient,ListProvider, ListProduct,
                ListPrestamo, ListGastos, ListDocumento, tienda,timeStamp,BaseActivity.android_id);
    }
    /**
     * Returns one more than the larger of the given value and the stored timestamp. Local 50 with
     * stored 80 gives 81, local 90 gives 91, and a tie at 80 gives 81.
     */
    public static Long returnTimeStamp(Context _ctx,long localTimeStamp) {
        Environment env = new Environment(_ctx);
        Long timeStamp;
        if(localTimeStamp > env.getTimeStamp()) {
            timeStamp = localTimeStamp + 1;
        } else {
            timeStamp = env.getTimeStamp() + 1;
        }
        return timeStamp;
    }

    public void SyncData(Context _ctx) {

        // When offline it only shows a toast: no notification is posted and nothing is queried.
        if (Connectivity.isConnected(_ctx)) {
               // The sync notification stays up while the request runs; onResponse and onError
               // both cancel it.
               NotificationHandler.getInstance(_ctx).syncNotification(_ctx);
            Environment env = new Environment(_ctx);

            // The same value selects the local rows and fills the timestamp path parameter, so the
            // upload and the server's reply cover one window.
            long timeStamp = env.getTimeStamp();
            Sync dt = sync(timeStamp,_ctx);
            Log.e(TAG, "SyncData: "+dt.toString() );
            Log.e(TAG, " Sync Data[] "+new com.google.gson.Gson().toJson(dt));
            Log.e("APP SYNC", " "+ApiEndPoint.POST_SYNC);
            Log.e("ID C", " "+ env.getIdUsuario());
            Log.e("t\u00bftimestamp", " "+ timeStamp);
            // The date format has no time zone. setParserFactory is global to AndroidNetworking,
            // so this Gson also parses later responses from other screens.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
            AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
            // The id and timestamp path parameters fill placeholders in POST_SYNC, and the
            // x-api-key header carries Environment's client value; the reply is parsed into
            // another Sync.
            AndroidNetworking.post(ApiEndPoint.POST_SYNC)
                    .addApplicationJsonBody(dt)
                    .addPathParameter("id",""+env.getIdUsuario())
                    .addHeaders("x-api-key",Environment.getSecretClientId())
                    .addPathParameter("timestamp",""+timeStamp)
                    .setTag("postsync")
                    .setPriority(Priority.IMMEDIATE)
                    .build()
                    .getAsObject(Sync.class, new ParsedRequestListener<Sync>() {
                        @Override
                        public void onResponse(Sync response) {
                            NotificationHandler.getInstance(_ctx).cancelSyncNotification(_ctx);
                            // Merging comes before the timestamp is stored. If updateSync throws,
                            // the old timestamp remains and the next sync asks for the same window
                            // again.
                            updateSync(response,_ctx);
                            Log.i(TAG, "onResponse: oK sync");
                            if (response.getGiroComercial() != null) {
                                Log.e(TAG, " onResponse: "+response.getGiroComercial()+" -- "+response.getGiroComercial().getTasaIgv()+" -- "+response.getGiroComercial().getCodSunat() );
                            }
                            env.setTimestamp(response.getTimestamp());

                            GiroComercialDto giroComercial = response.getGiroComercial();
                            // The commercial line settings in Environment change only when the
                            // server sends them; a null leaves the earlier values.
                            if (giroComercial != null) {
                                env.setGiroComercial(giroComercial.id, giroComercial.giro,
                                        giroComercial.tasaIgv, giroComercial.codsunat);
                            }

                            Log.e("RESPONSE=>", " "+response.toString());
                            // isEmpty is checked first so get(0) is never called on an empty store
                            // list.
                            if (!response.getTnTienda().isEmpty() && response.getTnTienda().get(0).getTnDocumento() != null) {
                                Log.e("ONRESPONSE 2=>", " "+response.getTnTienda().get(0).getTnDocumento().size() );
                            }
                            Log.e("ONRESPONSE 2=>", " "+response.getTnProdServicio().size());

                            for (int i=0; i<response.getTnTienda().size(); i++){
                                Log.e("SYNC DATA=>", " "+response.getTnTienda().get(i).toString());
                            }

                        }

                        @Override
                        public void onError(ANError error) {
                            Log.e(TAG, "onError: 1",error );
                            Log.e(TAG, "onError: 2"+error.getErrorCode() );
                            Log.e(TAG, "onError: 3"+error.getErrorDetail() );
                            Log.e(TAG, "onError: 4"+error.getErrorBody() );
                            Log.e(TAG, "onError: 5"+error.getResponse() );

                            NotificationHandler.getInstance(_ctx).cancelSyncNotification(_ctx);

                            // A message reaches the user only when the error body contains both
                            // "caducado" and "emitir"; any other failure is logged and the
                            // notification is cancelled.
                            if (error.getErrorBody() != null && error.getErrorBody().contains("caducado") && error.getErrorBody().contains("emitir")) {
                                Log.e(TAG, "entra aqui 1");
                                mensajeErrorDesconectado(error.getErrorBody(),_ctx);
                            }
                        }
                    });
        } else {
            Mensaje.MsgType(_ctx, "Comprueba tu conexión", Mensaje.TOAST_INFO);
        }
    }

    /**
     * Splits the body on commas and shows the first two parts on two lines; for example "A,B,C"
     * becomes "A" newline "B". The body is expected to contain at least one comma.
     */
    private void mensajeErrorDesconectado(String error,Context mContext) {
        Log.e(TAG, " ENTRA AQUI 2 =>"+error );
        String dato[] = error.split(",");
        Mensaje.MsgType(mContext, dato[0]+"\n"+dato[1], Mensaje.TOAST_ERROR);

    }

    /**
     * Shows error in a long-duration snackbar anchored to onboarding_layout, with the bar painted
     * color_rojo and the action text white.
     */
    private void mensajeErrorSnackBar(String error) {
        Snackbar snackbar = Snackbar
                .make(onboarding_layout, error, Snackbar.LENGTH_LONG)
                .setActionTextColor(Color.WHITE);

        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_rojo));

        snackbar.show();

    }


    /**
     * Saves the plan's issued and maximum document counts, or -1 for both when no plan is sent. It
     * then merges each entity list by its server id: rows not found are inserted, and found rows
     * are overwritten in place with the local primary key kept. Callers must have set dbConnection
     * first.
     */
    public void updateSync(Sync o,Context _ctx) {
        if (o.getPlanActual() != null) {
            SharedPreferenceUtils.getInstance(_ctx).setValue("document_issued",o.getPlanActual().getCantDocEmitido());
            SharedPreferenceUtils.getInstance(_ctx).setValue("document_max",o.getPlanActual().getCantDocMax());


        } else {

            SharedPreferenceUtils.getInstance(_ctx).setValue("document_issued",-1);
            SharedPreferenceUtils.getInstance(_ctx).setValue("document_max",-1);

        }



        // The lookup calls unique(), so at most one local row may carry a given server id;
        // greenDAO throws if there are more.
        for (Client item : o.getTnCliente()) {
            QueryBuilder<Client> gQueryCliente = dbConnection.daoSession().getClientDao().queryBuilder();
            gQueryCliente.where(ClientDao.Properties.IdTnCliente.eq(item.getIdTnCliente()));
            Client existente = gQueryCliente.unique();
            if (existente == null) {
                dbConnection.daoSession().getClientDao().insert(item);
            } else {
                // SyncAt is stored as text and compared as a long, and only a strictly newer
                // incoming row wins. For an existing row at "100", "120" replaces it and "100"
                // leaves it as is.
                if (Long.parseLong(existente.getSyncAt()) < Long.parseLong(item.getSyncAt())) {
                    item.setId(existente.getId());
                    dbConnection.daoSession().getClientDao().update(item);
                }
            }
        }
        for (Provider item : o.getTnProveedor()) {
            QueryBuilder<Provider> gQueryProvedor = dbConnection.daoSession().getProviderDao().queryBuilder();
            gQueryProvedor.where(ProviderDao.Properties.IdTnProveedor.eq(item.getIdTnProveedor()));
            Provider existente = gQueryProvedor.unique();
            if (existente == null) {
                dbConnection.daoSession().getProviderDao().insert(item);
            } else {
                if (Long.parseLong(existente.getSyncAt()) < Long.parseLong(item.getSyncAt())) {
                    item.setId(existente.getId());
                    dbConnection.daoSession().getProviderDao().update(item);
                }
            }
        }
        for (Product item : o.getTnProdServicio()) {
            QueryBuilder<Product> gQueryProduct = dbConnection.daoSession().getProductDao().queryBuilder();
            gQueryProduct.where(ProductDao.Properties.IdTnProdServicio.eq(item.getIdTnProdServicio()));
            Product existente = gQueryProduct.unique();
            if (existente == null) {
                dbConnection.daoSession().getProductDao().insert(item);
            } else {
                if (Long.parseLong(existente.getSyncAt()) < Long.parseLong(item.getSyncAt())) {
                    item.setId(existente.getId());
                    dbConnection.daoSession().getProductDao().update(item);
                }
            }
        }

        for (Prestamo item : o.getTnPrestamo()) {
            QueryBuilder<Prestamo> gQueryPrestamo = dbConnection.daoSession().getPrestamoDao().queryBuilder();
            gQueryPrestamo.where(PrestamoDao.Properties.IdTnPrestamo.eq(item.getIdTnPrestamo()));
            Prestamo existente = gQueryPrestamo.unique();
            if (existente == null) {
                dbConnection.daoSession().getPrestamoDao().insert(item);
            } else {
                if (Long.parseLong(existente.getSyncAt()) < Long.parseLong(item.getSyncAt())) {
                    item.setId(existente.getId());
                    dbConnection.daoSession().getPrestamoDao().update(item);
                }
            }
        }

        for (Gastos item : o.getTnGastos()) {
            QueryBuilder<Gastos> gQueryGastos = dbConnection.daoSession().getGastosDao().queryBuilder();
            gQueryGastos.where(GastosDao.Properties.IdTnGastos.eq(item.getIdTnGastos()));
            Gastos existente = gQueryGastos.unique();
            if (existente == null) {
                dbConnection.daoSession().getGastosDao().insert(item);
            } else {
                if (Long.parseLong(existente.getSyncAt()) < Long.parseLong(item.getSyncAt())) {
                    item.setId(existente.getId());
                    dbConnection.daoSession().getGastosDao().update(item);
                }
            }
        }



        // Stores have no SyncAt check, so an existing store is always overwritten by the incoming
        // one.
        for (TiendaDto item : o.getTnTienda()) {

            Log.e("TIENDA QUE ES", " "+item.toString());
            QueryBuilder<TiendaDto> gQueryTienda = dbConnection.daoSession().getTiendaDtoDao().queryBuilder();
            gQueryTienda.where(TiendaDtoDao.Properties.IdTnTienda.eq(item.getIdTnTienda()));
            TiendaDto existente = gQueryTienda.unique();
            if (existente == null) {
                dbConnection.daoSession().getTiendaDtoDao().insert(item);
            } else {
                    item.setId(existente.getId());
                    dbConnection.daoSession().getTiendaDtoDao().update(item);
            }
        }

        for (Documento item : o.getTnDocumento()) {
            QueryBuilder<Documento> gQueryDocumento = dbConnection.daoSession().getDocumentoDao().queryBuilder();
            gQueryDocumento.where(DocumentoDao.Properties.IdTnDocumento.eq(item.getIdTnDocumento()));
            Documento existente = gQueryDocumento.unique();
            // Marked synced before saving, so sync's IsSync=false filter no longer picks up
            // documents confirmed by the server.
            item.setIsSync(true);
            Log.e("TAGF==>", " "+ item.getSyncAt());
            if (existente == null) {
                dbConnection.daoSession().getDocumentoDao().insert(item);
                // A new document's detail lines are inserted as they came from the server, with no
                // check for duplicates.
                if (item.getTnDetDocumento() != null) {
                    if (item.getTnDetDocumento().size() > 0) {

                        for (DetDocumento det : item.getTnDetDocumento()) {
                            dbConnection.daoSession().getDetDocumentoDao().insert(det);
                        }
                    }
                }

            } else {
                // Uses less-than-or-equal, unlike the other entities, so a document with the same
                // SyncAt is rewritten as well.
                if (Long.parseLong(existente.getSyncAt()) <= Long.parseLong(item.getSyncAt())) {
                    Log.e("ENTRO AQUI ", " AER ");
                    item.setId(existente.getId());
                    dbConnection.daoSession().getDocumentoDao().update(item);

                    // Deletes all local lines of the document before inserting the incoming ones,
                    // so lines removed on the server also disappear here; the id is bound as a
                    // parameter.
                    dbConnection.daoSession().getDatabase().execSQL("delete from TN_DetDocumento where ID_TN_DOCUMENTO = ?",
                            new Object[]{String.valueOf(item.getIdTnDocumento())});

                    if (item.getTnDetDocumento() != null) {
                        if (item.getTnDetDocumento().size() > 0) {
                            for (DetDocumento det : item.getTnDetDocumento()) {
                                dbConnection.daoSession().getDetDocumentoDao().insert(det);
                            }
                        }
                    }
                }

            }
        }
    }


    /**
     * Clears the task, so Back from the new account screen cannot return to this activity.
     */
    public void newAccount(View view) {
        Intent intent = new Intent(OnBoardingActivity.this, NewAccountActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Finishes only, which returns to whatever activity is below in the task.
     */
    public void alreadyAccount(View view) {
        finish();
    }
    /**
     * Targets 09:45 today in the device's time zone and repeats every INTERVAL_DAY with
     * RTC_WAKEUP. If 09:45 has already passed, the first trigger time lies in the past and
     * AlarmManager fires it promptly.
     */
    public void startNotification() {
        Log.i(TAG, "startNotification: Start AlarmManager");

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 45);
        Intent intent = new Intent(OnBoardingActivity.this, NotificationReceiver.class);
        boolean alarmUp = false;
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, which makes this an
        // existence check. It must use the same request code 100 and receiver intent as the
        // creation below, or it would never match.
        if (Build.VERSION.SDK_INT >= 23) {
            alarmUp = (PendingIntent.getBroadcast(OnBoardingActivity.this, 100, intent,
                    PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE) != null);
        } else {
            alarmUp = (PendingIntent.getBroadcast(OnBoardingActivity.this, 100, intent,
                    PendingIntent.FLAG_NO_CREATE) != null);
        }

        if (alarmUp) {
            Log.i("Alarma", "Alarma ya existe ***********");
        } else {
            Log.i("Alarma", "Creando alarma *************");

            PendingIntent pendingIntent = null;
            if (Build.VERSION.SDK_INT >= 23) {
                // FLAG_UPDATE_CURRENT reuses the PendingIntent for request code 100 and refreshes
                // its extras, so only one alarm entry is kept for this receiver.
                pendingIntent = PendingIntent.getBroadcast(OnBoardingActivity.this, 100, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            }else {
                pendingIntent = PendingIntent.getBroadcast(OnBoardingActivity.this, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        }
    }

}
