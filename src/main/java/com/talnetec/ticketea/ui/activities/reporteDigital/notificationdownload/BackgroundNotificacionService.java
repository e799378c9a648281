/*
 * Downloads one report file from an S3 bucket in the background and shows its progress in a
 * status-bar notification. onHandleIntent builds the notification, then creates the Cognito
 * credentials, the S3 client and the TransferUtility in that order, since each step needs the one
 * before, and starts the transfer. The listener turns progress events into notification updates.
 * It turns the final COMPLETED or FAILED state into a closing notification and a local broadcast.
 * The object key and local file name come from static fields in DatosPersistentes.UI, so those
 * fields must hold the wanted report before the service starts.
 */
package com.talnetec.ticketea.ui.activities.reporteDigital.notificationdownload;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.util.DatosPersistentes;

import java.io.File;

public class BackgroundNotificacionService extends IntentService {
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    /**
     * Set by createAmazonS3Client and read by setTransferUtility; it is null until
     * s3credentialsProvider has run.
     */
    AmazonS3 s3Client;
    TransferUtility transferUtility;
    String bucket = "acmeventasarchivos";
    private File downloadFromS3;
    /**
     * Set to true by the first progress event and never reset. COMPLETED reports success only if
     * it is true.
     */
    boolean downloadComplete = false;

    public BackgroundNotificacionService() {
        super("Service");
    }


    @Override
    protected void onHandleIntent(Intent workIntent) {
        // initializing the manager using a getSystemService method
        // This provides access to the alerts
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26. This one is low importance with sound,
        // lights and vibration off. Creating it again with the same id on a later intent does not
        // add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("id", "an", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription("no sound");
            notificationChannel.setSound(null, null);
            notificationChannel.enableLights(false);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.enableVibration(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Uses the same channel id, which is ignored below API 26. setDefaults(0) keeps the system
        // default sound and vibration off.
        notificationBuilder = new NotificationCompat.Builder(this, "id")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle("AcmeVentas")
                .setContentText("Descargando reporte")
                .setDefaults(0)
                .setAutoCancel(true);

        // Every later update reuses notification id 0, so each notify replaces this notification
        // instead of adding another.
        notificationManager.notify(0, notificationBuilder.build());

        s3credentialsProvider();
        setTransferUtility();
        iniciarDescarga();
    }

    public void s3credentialsProvider() {
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                getApplicationContext(),
                "us-east-1:IDENTITY_POOL_ID", // ID de grupo de identidades
                Regions.US_EAST_1 // Región
        );
        createAmazonS3Client(credentialsProvider);

    }

    /**
     * Creación de un cliente de  S3
     */
    public void createAmazonS3Client(CognitoCachingCredentialsProvider credentialsProvider) {

        // Create an S3 client
        s3Client = new AmazonS3Client(credentialsProvider);

        // Set the region of your S3 bucket
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1));

    }

    public void setTransferUtility() {

        transferUtility = new TransferUtility(s3Client, getApplicationContext());

    }

    private void iniciarDescarga() {
        // For month M, year Y and file f.pdf, the local name is M_Y_f.pdf and the object key is
        // Reporte/Y/M/f.pdf.
        String name = DatosPersistentes.UI.MES_BUCKET + "_" + DatosPersistentes.UI.YEAR_BUCKET + "_" + DatosPersistentes.UI.NOMBRE_ARCHIVO_AWS;
        String bucketInfo = "Reporte/" + DatosPersistentes.UI.YEAR_BUCKET + "/" + DatosPersistentes.UI.MES_BUCKET + "/" + DatosPersistentes.UI.NOMBRE_ARCHIVO_AWS;

        // The file goes to Downloads/tunegocio/Reporte, where ReporteDigitalActivity looks for it.
        downloadFromS3 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()
                + File.separator + "tunegocio" + File.separator + "Reporte"
                + File.separator + name);


        Log.e("DESCARGAS=>", " ARCHIVO  " + DatosPersistentes.UI.NOMBRE_ARCHIVO_AWS+" BUCKET "+bucket+" - "+bucketInfo);
        Log.e("BUCKET INFO ", " " +bucket+" -- "+bucketInfo);

        // Initiate the download
        TransferObserver transferObserver = transferUtility.download(bucket, bucketInfo, downloadFromS3);
        transferObserverListener(transferObserver);
    }

    public void transferObserverListener(final TransferObserver transferObserver) {
        transferObserver.setTransferListener(new TransferListener() {

            @Override
            public void onStateChanged(int id, TransferState state) {
                Log.e("State Change ", " " + state);

                // Compares the enum's name as text. Any state other than FAILED and COMPLETED is
                // only logged.
                if (state.toString().equalsIgnoreCase("FAILED")) {
                    onDownloadComplete(false);
                    // Detaching the listener after a final state stops later callbacks from
                    // reaching it and posting another closing notification.
                    transferObserver.cleanTransferListener();
                    return;
                }

                if (state.toString().equalsIgnoreCase("COMPLETED")) {
                    onDownloadComplete(downloadComplete);
                    transferObserver.cleanTransferListener();
                    return;
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                // Divides as a double before scaling, because long division would give 0 until the
                // end. For example, 512 of 2048 bytes gives 0.25, then 25.
                int progress = (int) ((bytesCurrent / (double) bytesTotal) * 100);

                Log.e("TAG ", " BackgroundNotificacionService " + progress);

                updateNotification(progress);
                downloadComplete = true;
            }

            @Override
            public void onError(int id, Exception ex) {
                Log.e("error", " transferObserverListener  " + ex.getMessage());
            }
        });
    }

    private void updateNotification(int progress) {
        // To change the Progress Bar
        notificationBuilder.setProgress(100, progress, false);

        // To change the Text in Progress Bar
        notificationBuilder.setContentText("Descargando: "
                + progress + "%");

        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Receivers that registered for the action progress_update through LocalBroadcastManager in
     * this process get the boolean under the key downloadComplete.
     */
    private void sendProgressUpdate(boolean complete) {
        Log.e("sendProgressUpdate=>", " " + complete);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("progress_update").putExtra("downloadComplete", complete));
    }

    private void onDownloadComplete(boolean downloadComplete) {
        Log.e("ENTRO AQUI=>", " " + downloadComplete);
        if (downloadComplete) {
            sendProgressUpdate(downloadComplete);
            notificationBuilder.setSmallIcon(R.drawable.printericon);
            // Cancelling and re-posting id 0 with progress 0 of 0 removes the progress bar and
            // shows the finished text with the printericon drawable.
            notificationManager.cancel(0);
            notificationBuilder.setProgress(0, 0, false);
            notificationBuilder
                    .setContentText("Descarga completa");
            notificationManager.notify(0, notificationBuilder.build());
        } else {
            notificationManager.cancel(0);
            sendProgressUpdate(downloadComplete);
            notificationBuilder.setSmallIcon(android.R.drawable.ic_menu_close_clear_cancel);
            notificationBuilder.setContentText("No se púdo descargar el archivo");
            notificationManager.notify(0, notificationBuilder.build());
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        notificationManager.cancel(0);
    }

}
