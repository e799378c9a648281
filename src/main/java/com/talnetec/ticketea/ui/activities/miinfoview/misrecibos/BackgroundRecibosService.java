/*
 * Downloads one receipt file from an S3 bucket into the public Downloads folder and reports
 * progress through a notification and a local broadcast. onHandleIntent sets up the notification
 * channel and builder, builds Cognito credentials and an S3 client, wraps the client in a
 * TransferUtility, then starts the download. The transfer runs asynchronously, so its listener
 * later drives updateNotification and onDownloadComplete. Every notification is posted under ID 0,
 * so each update replaces the one before it. The file to fetch is chosen by static values in
 * DatosPersistentes.UI, read when the download starts.
 */
package com.talnetec.ticketea.ui.activities.miinfoview.misrecibos;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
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

public class BackgroundRecibosService  extends IntentService {
    AmazonS3 s3Client;
    String bucket = "tunegocioarchivos";

    TransferUtility transferUtility;

    private File downloadFromS3;
    boolean downloadComplete = false;
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;


    File sdCard = Environment.getExternalStorageDirectory();


    public BackgroundRecibosService(){
        super("Service");
    }


    @Override
    protected void onHandleIntent(Intent intent){

        Log.e("ENTRA AQUI ", " entro aqui ");
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O on, and there the builder's channel ID "id" must be
        // created first or the notification is not shown. The channel is low importance, with
        // sound, lights and vibration off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "an";
            String description = "no sound";
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel("id", name, importance);
            mChannel.setDescription(description);
            mChannel.setSound(null, null);
            mChannel.enableLights(false);
            mChannel.setLightColor(Color.BLUE);
            mChannel.enableVibration(false);
            notificationManager.createNotificationChannel(mChannel);
        }
        notificationBuilder = new NotificationCompat.Builder(this, "id")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle("MiComercio.example")
                .setContentText("Descargando reporte")
                .setDefaults(0)
                .setAutoCancel(true);

        // This first notify shows the notification before any transfer work. Later calls with the
        // same ID 0 update it in place.
        notificationManager.notify(0, notificationBuilder.build());
        // Order matters: the credentials step creates s3Client, setTransferUtility wraps that
        // client, and iniciarDescarga needs the resulting transferUtility.
        s3credentialsProvider();
        setTransferUtility();

        iniciarDescarga();



    }

    public void s3credentialsProvider(){


        CognitoCachingCredentialsProvider cognitoProvider = new CognitoCachingCredentialsProvider(
                getApplicationContext(),
                "YOUR_IDENTITY_POOL_ID", // Identity pool ID
                Regions.US_EAST_1 // Region
        );

        createAmazonS3Client(cognitoProvider);

    }


    public void createAmazonS3Client(CognitoCachingCredentialsProvider credentialsProvider){

        s3Client = new AmazonS3Client(credentialsProvider);

        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1));
    }


    public void setTransferUtility(){

        transferUtility = new TransferUtility(s3Client, getApplicationContext());
    }



    private void iniciarDescarga(){


        // For month M, year Y and remote name N, the local file is named M_Y_N, while the bucket
        // key on the next line is Recibos/Y/M/N. Files from different months therefore keep
        // distinct local names.
        String nombre_archivo = DatosPersistentes.UI.MES_BUCKET+"_"+ DatosPersistentes.UI.YEAR_BUCKET+"_"+DatosPersistentes.UI.NOMBRE_ARCHIVO_AWS; // nombre del archivo local

        String carpeta_bucket = "Recibos/"+DatosPersistentes.UI.YEAR_BUCKET+"/"+DatosPersistentes.UI.MES_BUCKET+"/"+DatosPersistentes.UI.NOMBRE_ARCHIVO_AWS;  // ruta del archivo en el bucket

        Log.e("CARPETA BUCKET "," "+ carpeta_bucket);


        // destino local => Descargas/tunegocio/Recibos

        downloadFromS3 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + "tunegocio" + File.separator + "Recibos"+File.separator +  nombre_archivo);

        Log.e("DESCARGAS=>", " ARCHIVO  "+DatosPersistentes.UI.NOMBRE_ARCHIVO_AWS + " BUCKET "+bucket + " - "+ carpeta_bucket);

        // download returns at once with an observer and the file arrives later, which is why all
        // follow-up work sits in the listener.
        TransferObserver observer = transferUtility.download(
                bucket,
                carpeta_bucket,
                downloadFromS3
        );

        transferObserverListener(observer);




    }


    public void transferObserverListener(final TransferObserver transferObserver){

        transferObserver.setTransferListener(new TransferListener() {

            @Override
            public void onStateChanged(int id, TransferState state) {
                Log.e("State Change ", " "+state);

                // FAILED reports failure and COMPLETED reports success. Both end the transfer, so
                // the listener is released afterwards.
                if (state.toString().equalsIgnoreCase("FAILED")) {

                    onDownloadComplete(false);
                    transferObserver.cleanTransferListener();

                }else if (state.toString().equalsIgnoreCase("COMPLETED")){

                    onDownloadComplete(true);
                    transferObserver.cleanTransferListener();
                }

            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                // A total of zero or less is skipped so the division below cannot divide by zero.
                if (bytesTotal <= 0) {
                    return;
                }
                // The multiplication is done in long before the cast, so large sizes do not
                // overflow. For example, 512 of 2048 bytes gives 51200 / 2048 = 25 percent.
                int percentage = (int) (bytesCurrent * 100 / bytesTotal);
                Log.e("TAG ", " BackgroundNotificacionService "+percentage);
                updateNotification(percentage);


                downloadComplete = true;

            }

            @Override
            public void onError(int id, Exception ex) {


                // Errors are only logged here. The failure notification and broadcast come from
                // the FAILED state in onStateChanged.
                Log.e("error"," transferObserverListener  "+ ex.getMessage());
            }

        });
    }

    private void updateNotification(int progressPercentage) {
        notificationBuilder.setProgress(100, progressPercentage, false);
        notificationBuilder.setContentText("Descargando: " + progressPercentage + "%");
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Sends a local broadcast with action progress_update and a boolean extra downloadComplete, so
     * only receivers in this app process get the result.
     */
    private void sendProgressUpdate(boolean complete) {
        Intent progressIntent = new Intent("progress_update");
        progressIntent.putExtra("downloadComplete", complete);
        LocalBroadcastManager.getInstance(BackgroundRecibosService.this).sendBroadcast(progressIntent);
    }

    private void onDownloadComplete(boolean downloadComplete){


        Log.e("BOOLEAN "," downloadComplete=> "+downloadComplete);
        Log.e("ENTRO AQUI=>", " "+downloadComplete);

        if (downloadComplete) {

            // On success the broadcast goes out first. Then the progress notification is cancelled
            // and reposted with a finished message and the bar removed by setProgress(0, 0,
            // false).
            sendProgressUpdate(downloadComplete);

            notificationBuilder.setSmallIcon(R.drawable.printericon);
            notificationManager.cancel(0);
            notificationBuilder.setProgress(0, 0, false);
            notificationBuilder.setContentText("Descarga completa");
            notificationManager.notify(0, notificationBuilder.build());


        }else{

            // On failure the notification is cancelled before the broadcast, then reposted with a
            // cancel icon and an error message.
            notificationManager.cancel(0);
            sendProgressUpdate(downloadComplete);

            notificationBuilder.setSmallIcon(android.R.drawable.ic_menu_close_clear_cancel);
            notificationBuilder.setContentText("No se púdo descargar el archivo");
            notificationManager.notify(0, notificationBuilder.build());
        }


    }


    /**
     * Notification ID 0 is the one every download step posts, so this removes whichever stage is
     * showing.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent){
        // Limpiar la notificación al cerrar la app
        notificationManager.cancel(0);
    }


}
