/*
 * Uploads local records changed since the last sync and merges the server's reply into the local
 * greenDAO database, on an IntentService worker thread. onHandleIntent checks connectivity and the
 * sync extra, then SyncData builds the payload with sync, posts it and blocks on a latch until a
 * callback has run. sync gathers Client, Provider, Product, Prestamo, Gastos and Documento rows
 * whose syncAt is greater than the stored timestamp. updateSync then inserts or replaces rows from
 * the response. The static dbConnection is assigned in sync, so updateSync depends on sync having
 * run first.
 */
package com.talnetec.ticketea.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.gsonparserfactory.GsonParserFactory;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnetec.ticketea.app.BaseActivity;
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
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.util.NotificationHandler;
import com.talnetec.ticketea.util.fox.Connectivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import org.greenrobot.greendao.query.QueryBuilder;

public class SyncIntentService extends IntentService {



    private static final String TAG = "SyncIntentService";
    /**
     * Intent extra key; the service syncs only when this boolean is true.
     */
    public static final String SYNC = "sync";
    /**
     * Shared between the static sync, which assigns it, and updateSync, which reads it without
     * assigning it.
     */
    private static DatabaseManager dbConnection = null;
    /**
     * Static so the anonymous callbacks in SyncData reach the same instance that onHandleIntent
     * created for this intent.
     */
    private static Environment environment;


    public SyncIntentService() {
        // IntentService uses this name for its worker thread, which handles queued intents one at
        // a time.
        super("SyncIntentService");


    }
    @Override
    protected void onHandleIntent(Intent intent) {
        // Rebuilt for every intent from the application context before any sync work reads or
        // writes the timestamp.
        environment = new Environment(getApplicationContext()) ;

        if(Connectivity.isConnected(this)) {
           // getBoolean returns false when the extra is absent, so an intent without it does
           // nothing.
           if( intent.getExtras().getBoolean(SYNC)){
               SyncData(getApplicationContext());
           }
        }
    }

    public void SyncData(Context context) {
        // Read once and used both as the local change filter and as the timestamp path parameter,
        // so the server sees the same cut-off the query used.
        long timestamp = environment.getTimeStamp();
        Sync sync = sync(context, timestamp);
        // Only changed documents trigger the upload: if clients or products changed but no
        // Documento did, nothing is sent and the stored timestamp is left as it is.
        if(sync.getTnDocumento().size() > 0){

            // The pattern has no zone, so Date fields are written and read as plain local
            // date-times.
            Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

            // These settings are global to AndroidNetworking and stay in force for every later
            // request in the app. BASIC logs only request and response lines.
            AndroidNetworking.enableLogging(HttpLoggingInterceptor.Level.BASIC);
            AndroidNetworking.setParserFactory(new GsonParserFactory(gson));
            // Keeps this worker busy until the reply is handled, so syncs do not overlap.
            final CountDownLatch done = new CountDownLatch(1);
            // The id and timestamp path parameters fill placeholders in POST_SYNC. The inline
            // executor runs each callback on the thread that delivers it instead of handing it
            // elsewhere, so updateSync's database writes happen during the wait below.
            AndroidNetworking.post(ApiEndPoint.POST_SYNC)
                .addApplicationJsonBody(sync)
                .addPathParameter("id",""+environment.getIdUsuario())
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addPathParameter("timestamp",""+timestamp)
                .setTag("postsync")
                .setPriority(Priority.IMMEDIATE)
                .setExecutor(new Executor() { @Override public void execute(Runnable command) { command.run(); } })
                .build()
                .getAsObject(Sync.class, new ParsedRequestListener<Sync>() {
                    @Override
                    public void onResponse(Sync sync) {
                        // The finally releases the latch even if updateSync throws, for example a
                        // NumberFormatException from a non-numeric syncAt, so the worker thread is
                        // not left waiting forever.
                        try {
                        NotificationHandler.getInstance(context).cancelSyncNotification(context);
                        updateSync(sync,context);
                        android.util.Log.i(TAG, "onResponse: oK sync");
                        // The timestamp moves forward only after updateSync finishes; if it
                        // throws, the old timestamp stays and the next run sends the same changes
                        // again.
                        environment.setTimestamp(sync.getTimestamp());
                        } finally {
                            done.countDown();
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        android.util.Log.e(TAG, "onError: ", anError);
                        android.util.Log.i(TAG, "onError: "+anError.getErrorCode());
                        android.util.Log.i(TAG, "onError: "+anError.getErrorDetail());
                        android.util.Log.i(TAG, "onError: "+anError.getErrorBody());
                        android.util.Log.i(TAG, "onError: "+anError.getResponse());
                        // Both paths cancel the sync notification. On error the timestamp is not
                        // touched, so the same rows are collected on the next attempt.
                        NotificationHandler.getInstance(context).cancelSyncNotification(context);
                        done.countDown();

                    }

                });
            try {
                // Waits with no timeout until either callback counts down. If interrupted, the
                // flag is restored and the method returns without waiting longer.
                done.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }




    /**
     * Builds the upload payload. Each table is filtered with a strict greater-than on SyncAt, so a
     * row whose syncAt equals the timestamp is left out. It has no side effects on the data, but
     * it does assign the shared dbConnection.
     */
    public static Sync sync(Context context,long timestamp) {

        android.util.Log.i(TAG, "sync: Inicio");
        dbConnection = DatabaseManager.getInstance(context);
        QueryBuilder<Client> queryBuilder = dbConnection.daoSession().getClientDao().queryBuilder();
        queryBuilder.where(ClientDao.Properties.SyncAt.gt(timestamp));
        List<Client> listClients = queryBuilder.list();

        QueryBuilder<Provider> queryBuilderProvider = dbConnection.daoSession().getProviderDao().queryBuilder();
        queryBuilderProvider.where(ProviderDao.Properties.SyncAt.gt(timestamp));
        List<Provider> listProviders = queryBuilderProvider.list();


        QueryBuilder<Product> queryBuilderProduct = dbConnection.daoSession().getProductDao().queryBuilder();
        queryBuilderProduct.where(ProductDao.Properties.SyncAt.gt(timestamp));
        List<Product> listProducts = queryBuilderProduct.list();

        QueryBuilder<Prestamo> queryBuilderPrestamo = dbConnection.daoSession().getPrestamoDao().queryBuilder();
        queryBuilderPrestamo.where(PrestamoDao.Properties.SyncAt.gt(timestamp));
        List<Prestamo> listPrestamos = queryBuilderPrestamo.list();

        QueryBuilder<Gastos> queryBuilderGastos = dbConnection.daoSession().getGastosDao().queryBuilder();
        queryBuilderGastos.where(GastosDao.Properties.SyncAt.gt(timestamp));
        List<Gastos> listGastos = queryBuilderGastos.list();


        QueryBuilder<Documento> queryBuilderDoc = dbConnection.daoSession().getDocumentoDao().queryBuilder();
        queryBuilderDoc.where(DocumentoDao.Properties.SyncAt.gt(timestamp));
        List<Documento> listDoc = queryBuilderDoc.list();

        // Each document gets its detail lines through a separate query on IdTnDocumento, so the
        // number of queries grows with the number of changed documents.
        for (Documento doc : listDoc) {
            QueryBuilder<DetDocumento> queryBuilderDetDoc = dbConnection.daoSession().getDetDocumentoDao().queryBuilder();
            queryBuilderDetDoc.where(DetDocumentoDao.Properties.IdTnDocumento.eq(doc.getIdTnDocumento()));
            doc.setTnDetDocumento(queryBuilderDetDoc.list());
            if (doc.getTnDetDocumento() != null && doc.getTnDetDocumento().size() > 0) {
                for (DetDocumento detDocumento : doc.getTnDetDocumento()) {
                    // Clearing the product navigation on each detail keeps Gson from nesting the
                    // full product inside every detail line of the request body.
                    detDocumento.setTnProdServicioIdTnProdServicioNavigation(null);
                }
            }
        }

        // The store list is always sent empty from here.
        ArrayList<TiendaDto> tnTienda = new ArrayList<>();

        Sync sync = new Sync(listClients, listProviders, listProducts, listPrestamos, listGastos, listDoc, tnTienda, timestamp, BaseActivity.android_id);
        return (sync) ;

    }


    // Inserts new records and replaces local ones whose syncAt is older than the server copy
    public void updateSync(Sync sync,Context context)
    {




        // Stores the plan's issued and maximum document counts. With no plan both keys are set to
        // -1.
        if(sync.getPlanActual() != null){
            SharedPreferenceUtils.getInstance(context).setValue("document_issued", sync.getPlanActual().getCantDocEmitido());
            SharedPreferenceUtils.getInstance(context).setValue("document_max", sync.getPlanActual().getCantDocMax());

        }else {
            SharedPreferenceUtils.getInstance(context).setValue("document_issued", -1);
            SharedPreferenceUtils.getInstance(context).setValue("document_max", -1);
        }

        // Each entity loop follows the same rule. It looks the row up by its server id and inserts
        // the row when none exists. If a row exists, it replaces it only when the incoming syncAt
        // is strictly newer.
        for(Client client : sync.getTnCliente())
        {
            QueryBuilder<Client> queryBuilder = dbConnection.daoSession().getClientDao().queryBuilder();
            queryBuilder.where(ClientDao.Properties.IdTnCliente.eq(client.getIdTnCliente()));
            // unique returns null when nothing matches. greenDAO throws if more than one row
            // shares the id.
            Client clientFound = queryBuilder.unique();

            if(clientFound == null)
            {
                dbConnection.daoSession().getClientDao().insert(client);
            }
            else {
                // syncAt is a string that must parse as a long. With local "1700" and incoming
                // "1800", 1700 < 1800, so the row is replaced. With equal values the local row is
                // kept.
                long cUpdate = Long.parseLong(clientFound.getSyncAt());
                long cSync = Long.parseLong(client.getSyncAt());
                if(cUpdate < cSync){
                    // Copying the local primary key onto the incoming object makes update target
                    // the existing row, not a row keyed by whatever id the server object carried.
                    client.setId(clientFound.getId());
                    dbConnection.daoSession().getClientDao().update(client);
                }

            }
        }
        // Same insert-or-newer-wins rule, keyed by IdTnProveedor.
        for(Provider provider : sync.getTnProveedor())
        {
            QueryBuilder<Provider> queryBuilder = dbConnection.daoSession().getProviderDao().queryBuilder();
            queryBuilder.where(ProviderDao.Properties.IdTnProveedor.eq(provider.getIdTnProveedor()));
            Provider providerFound = queryBuilder.unique();

            if(providerFound == null)
            {
                dbConnection.daoSession().getProviderDao().insert(provider);
            }
            else {
                long cUpdate = Long.parseLong(providerFound.getSyncAt());
                long cSync = Long.parseLong(provider.getSyncAt());
                if(cUpdate < cSync){
                    provider.setId(providerFound.getId());
                    dbConnection.daoSession().getProviderDao().update(provider);
                }

            }
        }
        // Same rule, keyed by IdTnProdServicio.
        for(Product product : sync.getTnProdServicio())
        {
            QueryBuilder<Product> queryBuilder = dbConnection.daoSession().getProductDao().queryBuilder();
            queryBuilder.where(ProductDao.Properties.IdTnProdServicio.eq(product.getIdTnProdServicio()));
            Product productFound = queryBuilder.unique();

            if(productFound == null)
            {
                dbConnection.daoSession().getProductDao().insert(product);
            }
            else {
                long cUpdate = Long.parseLong(productFound.getSyncAt());
                long cSync = Long.parseLong(product.getSyncAt());
                if(cUpdate < cSync){
                    product.setId(productFound.getId());
                    dbConnection.daoSession().getProductDao().update(product);
                }

            }
        }
        // Same rule, keyed by IdTnPrestamo.
        for(Prestamo prestamo : sync.getTnPrestamo())
        {
            QueryBuilder<Prestamo> queryBuilder = dbConnection.daoSession().getPrestamoDao().queryBuilder();
            queryBuilder.where(PrestamoDao.Properties.IdTnPrestamo.eq(prestamo.getIdTnPrestamo()));
            Prestamo prestamoFound = queryBuilder.unique();

            if(prestamoFound == null)
            {
                dbConnection.daoSession().getPrestamoDao().insert(prestamo);
            }
            else {
                long cUpdate = Long.parseLong(prestamoFound.getSyncAt());
                long cSync = Long.parseLong(prestamo.getSyncAt());
                if(cUpdate < cSync){
                    prestamo.setId(prestamoFound.getId());
                    dbConnection.daoSession().getPrestamoDao().update(prestamo);
                }

            }
        }
        // Same rule, keyed by IdTnGastos.
        for(Gastos gastos : sync.getTnGastos())
        {
            QueryBuilder<Gastos> queryBuilder = dbConnection.daoSession().getGastosDao().queryBuilder();
            queryBuilder.where(GastosDao.Properties.IdTnGastos.eq(gastos.getIdTnGastos()));
            Gastos gastosFound = queryBuilder.unique();

            if(gastosFound == null)
            {
                dbConnection.daoSession().getGastosDao().insert(gastos);
            }
            else {
                long cUpdate = Long.parseLong(gastosFound.getSyncAt());
                long cSync = Long.parseLong(gastos.getSyncAt());
                if(cUpdate < cSync){
                    gastos.setId(gastosFound.getId());
                    dbConnection.daoSession().getGastosDao().update(gastos);
                }
            }
        }

        for(Documento doc : sync.getTnDocumento())
        {
            QueryBuilder<Documento> queryBuilder = dbConnection.daoSession().getDocumentoDao().queryBuilder();
            queryBuilder.where(DocumentoDao.Properties.IdTnDocumento.eq(doc.getIdTnDocumento()));
            Documento docFound = queryBuilder.unique();
            // Set before either write, so every stored or replaced document carries the synced
            // flag.
            doc.setIsSync(true);

            if(docFound == null)
            {

                dbConnection.daoSession().getDocumentoDao().insert(doc);
                // On a first insert the detail lines are stored as received, with no check for
                // existing rows.
                if(doc.getTnDetDocumento() != null && doc.getTnDetDocumento().size() > 0){
                    for (DetDocumento detDocumento : doc.getTnDetDocumento()){
                        dbConnection.daoSession().getDetDocumentoDao().insert(detDocumento);
                    }
                }


            }
            else {
                long cUpdate = Long.parseLong(docFound.getSyncAt());
                long cSync = Long.parseLong(doc.getSyncAt());
                // Unlike the other entities, this uses <=, so equal syncAt values also replace.
                // With local "500" and incoming "500" the document and its details are rewritten.
                if(cUpdate <= cSync){
                    doc.setId(docFound.getId());
                    dbConnection.daoSession().getDocumentoDao().update(doc);
                    // All detail rows for the document are deleted and then re-inserted from the
                    // server copy. If that copy has null details, the old rows are removed and
                    // none are added.
                    dbConnection.daoSession().getDatabase().execSQL("delete from TN_DetDocumento where ID_TN_DOCUMENTO = ?", new Object[]{doc.getIdTnDocumento()});
                    if(doc.getTnDetDocumento() != null){
                    for(DetDocumento detDocumento : doc.getTnDetDocumento()){
                        dbConnection.daoSession().getDetDocumentoDao().insert(detDocumento);
                    }
                    }

                }

            }
        }



    }

}
