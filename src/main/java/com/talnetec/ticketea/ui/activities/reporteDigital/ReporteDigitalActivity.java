/*
 * Lists the six calendar months before the current one as spreadsheet reports that the user can
 * download or share, one row each. Both row callbacks copy the row's data into this activity's
 * fields and into static fields of DatosPersistentes.UI. Each then either shares a file already
 * saved under the public Downloads folder or starts BackgroundNotificacionService. A result comes
 * back as a local broadcast with action PROGRESS_UPDATE. The receiver restores the row from the
 * saved fields, offers a support dialog on failure, and on success shares the file when the share
 * path started the download.
 */
package com.talnetec.ticketea.ui.activities.reporteDigital;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.reporteDigital.adaptador.ReporteDigitalAdaptador;
import com.talnetec.ticketea.ui.activities.reporteDigital.dominio.ReporteDigitalDto;
import com.talnetec.ticketea.ui.activities.reporteDigital.notificationdownload.BackgroundNotificacionService;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.fox.Mensaje;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReporteDigitalActivity extends AppCompatActivity {

    @BindView(R.id.txt_title)
    TextView txt_title;

    @BindView(R.id.btn_back)
    ImageButton btn_back;


    @BindView(R.id.listaReporteDigital)
    RecyclerView listaReporteDigital;

    ReporteDigitalAdaptador adaptador;

    private com.talnetec.ticketea.environment.Environment environment;

    String bucket = "demobucketarchivos";

    TransferUtility transferUtility;

    AmazonS3 s3Client;

    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * These five fields remember the row last acted on. The broadcast carries only a completion
     * flag, so the receiver rebuilds that row's DTO from them at posicionReporte.
     */
    private int posicionReporte;
    private String nomReporte;
    private String mesReporte;
    private String mesBucket;
    private String yearBucket;

    //Variables por notificación
    public static final String PROGRESS_UPDATE = "progress_update";
    /**
     * Created only in shareDownloadFile when a download is started. The receiver null-checks it,
     * and on success sharing happens only when it is set, so downloads started from the download
     * button alone are never shared automatically.
     */
    private GeneralDialog mGeneralDialog;


    /**
     * Handles a row's download button. The saved file name is month_year_name, so bucket month
     * Mayo, year Y and name N.xlsx give Mayo_Y_N.xlsx under Downloads/tunegocio/Reporte.
     */
    ReporteDigitalAdaptador.clickDescargar descargar = new ReporteDigitalAdaptador.clickDescargar() {
        @Override
        public void descargarArchivo(ReporteDigitalDto dto, int posicion, Button desc_excel_file, ProgressBar progress_download_2) {
            Log.e("NOMARCHIVO 1=>", " "+DatosPersistentes.UI.NOMBRE_ARCHIVO_AWS + " -- "+dto.getNomArchivo());
            final File[] file = new File[1];

            // Verifica si ya existe el archivo.
            final String nombreArchivo = dto.getMesBucket()+"_"+dto.getAñoBucket()+"_"+dto.getNomArchivo();
            // The same path is built in shareFile and shareDownloadFile; all three must stay
            // identical or the existence checks and the share would look at different files.
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + "tunegocio" + File.separator + "Reporte" + File.separator + nombreArchivo;
            file[0] = new File(path);
            // A file already on disk is shared straight away instead of being downloaded again.
            if (file[0].exists()) {
                //  Si ya existe compartimos el archivo
                Log.e("ENTRA AQUI==>","111");
                posicionReporte = posicion;
                nomReporte = dto.getNomArchivo();
                mesReporte = dto.getMesReporte();
                mesBucket = dto.getMesBucket();
                yearBucket = dto.getAñoBucket();
                shareFile(dto.getNomArchivo(),dto.getMesBucket(),dto.getAñoBucket());
            } else {
                    //Si no existe descargamos el archivo y guardamos en la misma ruta de todos los archivos
                posicionReporte = posicion;
                nomReporte = dto.getNomArchivo();
                mesReporte = dto.getMesReporte();
                mesBucket = dto.getMesBucket();
                yearBucket = dto.getAñoBucket();

                // Zero marks a plain download, so the receiver will not share the file when it
                // completes.
                DatosPersistentes.UI.SHARE_DOWNLOAD_FILE = 0;
                DatosPersistentes.UI.NOMBRE_ARCHIVO_AWS = dto.getNomArchivo();
                DatosPersistentes.UI.MES_BUCKET = dto.getMesBucket();
                DatosPersistentes.UI.YEAR_BUCKET = dto.getAñoBucket();

                // The row is rebuilt with the last argument false, while every other place builds
                // it with true; the receiver restores true once a result arrives.
                ReporteDigitalDto dtoRefresh = new ReporteDigitalDto("file:///android_asset/excellicon.png",dto.getMesReporte(),dto.getNomArchivo(),dto.getMesBucket(),dto.getAñoBucket(),false);
                adaptador.setRefreshItem(posicion,dtoRefresh);
                adaptador.notifyItemChanged(posicion, dtoRefresh);
                // Setting the same adapter again makes the list rebind its rows, not only the
                // changed one.
                listaReporteDigital.setAdapter(adaptador);
                // The intent carries no extras; the row's name, month and year are left in the
                // DatosPersistentes.UI fields set just above, before the service starts.
                Intent intent = new Intent(ReporteDigitalActivity.this, BackgroundNotificacionService.class);
                startService(intent);

            }

        }


    };

    /**
     * Handles a row's share button: the permission check only warns, then the share or download
     * proceeds either way.
     */
    ReporteDigitalAdaptador.clickCompartir compartir = new ReporteDigitalAdaptador.clickCompartir() {
        @Override
        public void compartirArchivo(ReporteDigitalDto dto,int posicion, Button desc_excel_file, ProgressBar progress_download_2) {
            // obtener dato de la posicion
            validatePermissionStorage();
            // Starts at zero; shareDownloadFile raises it to one only when it has to download
            // first.
            DatosPersistentes.UI.SHARE_DOWNLOAD_FILE = 0;
            DatosPersistentes.UI.NOMBRE_ARCHIVO_AWS = dto.getNomArchivo();
            DatosPersistentes.UI.MES_BUCKET = dto.getMesBucket();
            DatosPersistentes.UI.YEAR_BUCKET = dto.getAñoBucket();
            posicionReporte = posicion;
            nomReporte = dto.getNomArchivo();
            mesReporte = dto.getMesReporte();
            mesBucket = dto.getMesBucket();
            yearBucket = dto.getAñoBucket();
            shareDownloadFile(dto.getNomArchivo(),dto.getMesBucket(),dto.getAñoBucket());

        }
    };

    /**
     * Only shows a message when write permission is missing; it neither requests the permission
     * nor stops the caller.
     */
    public void validatePermissionStorage() {

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // no tiene permisos
            Mensaje.Msg(ReporteDigitalActivity.this,"Verificar permisos!");
        }
    }


    /**
     * Does nothing when the file is absent. From API 24 a file URI exposed to another app throws
     * FileUriExposedException, so a content URI from FileProvider is used; the authority must
     * match the provider declared for the app.
     */
    private void shareFile(String nomArchivo,String mesBucket,String year) {
            File file = null;
            Intent intent;
            Uri fileUri;

        final String nombreArchivo = mesBucket+"_"+year+"_"+nomArchivo;
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + "tunegocio" + File.separator + "Reporte" + File.separator +nombreArchivo;
        file = new File(path);

        if (file.exists()) {
            if (Build.VERSION.SDK_INT >= 24) {
                fileUri = FileProvider.getUriForFile(ReporteDigitalActivity.this, "com.talnetec.ticketea.provider", file);
            } else {
                fileUri = Uri.fromFile(file);
            }

            intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("application/excel");
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            // Sent without a chooser; startActivity throws ActivityNotFoundException if no
            // installed app handles this type.
            startActivity(intent);
        }
    }

    /**
     * Shows the support dialog with three listeners, passed in this order: send a chat message,
     * place a call, dismiss.
     */
    public void mensajeError(String mensaje){
        Mensaje.DialogSuspendido33(ReporteDigitalActivity.this, mensaje, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                prepararMensajeWsp();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                prepararLlamada();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the support text from the stored RUC and the month in MES_BUCKET, then opens the
     * messaging service's web send link with the configured number, only if that app is installed.
     */
    private void prepararMensajeWsp(){

        String mensaje = "";

        com.talnetec.ticketea.environment.Environment environment = new com.talnetec.ticketea.environment.Environment(ReporteDigitalActivity.this);

        mensaje = "Hola TuNegocio.pe soy el cliente con el RUC " + environment.getRuc()+ " tengo un problema ,no puedo descargar mi reporte del mes de  "+DatosPersistentes.UI.MES_BUCKET;

        if (appInstaledOrNot("com.whatsapp")){
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("http://api.whatsapp.com/send?phone="+ DatosPersistentes.UI.NUMERO_TELEFONICO_WSP +"&text="+mensaje));
            startActivity(i);
        }else{
            Toast.makeText(this, "WhatsApp no se encuentra instalado en tu celular.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Installed means getPackageInfo returns normally; NameNotFoundException is the only case
     * mapped to false.
     */
    private boolean appInstaledOrNot(String packageName) {

        PackageManager pm = getPackageManager();
        boolean instalada;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            instalada = true;

        } catch (PackageManager.NameNotFoundException e) {
            instalada = false;
        }
        return instalada;
    }

    /**
     * ACTION_CALL needs CALL_PHONE; without it the method returns silently and does not ask for
     * the permission.
     */
    private void prepararLlamada(){
        Intent intentLlamada = new Intent(Intent.ACTION_CALL);
        intentLlamada.setData(Uri.parse("tel:"+DatosPersistentes.UI.NUMERO_TELEFONICO_LLAMADA));
        if (ActivityCompat.checkSelfPermission(ReporteDigitalActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intentLlamada);
    }

    /**
     * When the file is missing, a progress dialog is shown and the flag is set to one so the
     * receiver shares the file after the download; otherwise it shares immediately, as shareFile
     * does.
     */
    private void shareDownloadFile(String nomArchivo,String mesBucket,String year) {
        File file = null;
        final String nombreArchivo = mesBucket+"_"+year+"_"+nomArchivo;
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + "tunegocio" + File.separator + "Reporte" + File.separator + nombreArchivo;

        file = new File(path);

        if (!file.exists()) {
            mGeneralDialog = new GeneralDialog(new ProgressDialog(ReporteDigitalActivity.this), ReporteDigitalActivity.this);
            mGeneralDialog.showDownloaddialog(true,"Descargando reporte "+nombreArchivo);
            DatosPersistentes.UI.SHARE_DOWNLOAD_FILE = 1;
            DatosPersistentes.UI.NOMBRE_ARCHIVO_AWS = nomArchivo;
            Log.e("NOMARCHIVO=>", " "+DatosPersistentes.UI.NOMBRE_ARCHIVO_AWS);
            Intent intent = new Intent(ReporteDigitalActivity.this, BackgroundNotificacionService.class);
            startService(intent);
        }else {

            Uri fileUri;

            if (Build.VERSION.SDK_INT >= 24) {
                fileUri = FileProvider.getUriForFile(ReporteDigitalActivity.this, "com.talnetec.ticketea.provider", file);
            } else {
                fileUri = Uri.fromFile(file);
            }

            Intent  intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("application/excel");
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
            startActivity(intent);
        }

    }

    /**
     * Views are bound before preparandoVista uses txt_title, btn_back and the list, and the
     * receiver is registered last, so any result arriving afterwards finds the adapter built.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reporte_digital);
        ButterKnife.bind(this);
        permisosApp();
        setTransferUtility();
        preparandoVista();

        registerReceiver();
    }


    public void setTransferUtility() {
        transferUtility = new TransferUtility(s3Client, getApplicationContext());
    }

    /**
     * Requests read and write storage through Dexter. A granted result does nothing extra, a
     * permanently denied one shows a toast, and a rationale request simply continues without
     * explanation. onSameThread delivers callbacks on the calling thread.
     */
    private void permisosApp() {

        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {

                        }

                        if (report.isAnyPermissionPermanentlyDenied()) {
                            Toast.makeText(ReporteDigitalActivity.this, "Debe de aceptar los permisos", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        Toast.makeText(getApplicationContext(), "Ocurrió un error en la obtención de permisos" + error.toString(), Toast.LENGTH_SHORT).show();
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * Calendar.MONTH is zero-based, so 0 with year Y gives "Enero Y" and 11 gives "Diciembre Y".
     * Values outside 0 to 11 return null.
     */
    private String renameMes(int mes,int year){

        String respuesta = null;

        switch (mes){
            case 0:
                respuesta = "Enero "+year;
                break;

            case 1:
                respuesta = "Febrero "+year;
                break;

            case 2:
                respuesta = "Marzo "+year;
                break;

            case 3:
                respuesta = "Abril "+year;
                break;

            case 4:
                respuesta = "Mayo "+year;
                break;

            case 5:
                respuesta = "Junio "+year;
                break;
            case 6:
                respuesta = "Julio "+year;
                break;

            case 7:
                respuesta = "Agosto "+year;
                break;

            case 8:
                respuesta = "Setiembre "+year;
                break;

            case 9:
                respuesta = "Octubre "+year;
                break;

            case 10:
                respuesta = "Noviembre "+year;
                break;

            case 11:
                respuesta = "Diciembre "+year;
                break;

        }
        return respuesta;
    }


    /**
     * Builds the labels of the six months before now, the same way preparandoVista does, and only
     * writes them to the log.
     */
    private void obtenerMeses(String mes){

        List<String> meses = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int mes_actual = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        Log.e("MES Y AÑO "," "+mes_actual +" == "+year);

        for(int i = 0;i < 6;i++){

            calendar.add(Calendar.MONTH,-1);
            meses.add(renameMes(calendar.get(Calendar.MONTH),calendar.get(Calendar.YEAR)));
            Log.e("REASON SAVE=>", " "+calendar.get(Calendar.MONTH)+" "+calendar.get(Calendar.YEAR));

        }

        for (int i = 0;i<meses.size();i++){
            Log.e("REASON SAVE 2 =>", " "+meses.get(i));
        }

    }

    private void preparandoVista() {

        // The font asset must exist under assets/fonts, or createFromAsset fails and onCreate
        // fails with it.
        Typeface type = Typeface.createFromAsset(getAssets(),"fonts/apercu_medium_webfont.ttf");
        txt_title.setTypeface(type);
        Calendar calendar = Calendar.getInstance();
        List<ReporteDigitalDto> listaDatos = new ArrayList<>();

        com.talnetec.ticketea.environment.Environment environment = new com.talnetec.ticketea.environment.Environment(ReporteDigitalActivity.this);

        // Every row shares this one file name, idNegocio_ruc.xlsx; rows differ only by the bucket
        // month and year that prefix it on disk.
        String nomArchivo = environment.getIdNegocio()+"_"+environment.getRuc()+".xlsx";

        // Reportes de los seis meses anteriores al actual
        for(int i = 0;i < 6;i++){

            // Subtracting before reading leaves out the current month, and Calendar carries across
            // years. From month 0 of year Y, the first row is month 11 of Y-1, labelled "Diciembre
            // Y-1".
            calendar.add(Calendar.MONTH,-1);
            Log.e("REASON SAVE=>", " "+calendar.get(Calendar.MONTH)+" "+calendar.get(Calendar.YEAR));

            listaDatos.add(new ReporteDigitalDto("file:///android_asset/excellicon.png",renameMes(calendar.get(Calendar.MONTH),calendar.get(Calendar.YEAR)),nomArchivo,obtenerBucketName(calendar.get(Calendar.MONTH)), String.valueOf(calendar.get(Calendar.YEAR)),true));
        }

        // The adapter receives both callbacks; every row's download and share buttons end in
        // descargar and compartir.
        adaptador = new ReporteDigitalAdaptador(listaDatos,descargar,compartir);
        listaReporteDigital.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ReporteDigitalActivity.this);
        listaReporteDigital.setLayoutManager(linearLayoutManager);
        listaReporteDigital.setAdapter(adaptador);

        // The back button opens HomeActivity and finishes this screen, while system back only
        // finishes it.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReporteDigitalActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Pairs with registerReceiver in onCreate; the same receiver instance must be passed to
     * unregister it.
     */
    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }

    /**
     * Same zero-based month table as renameMes but without the year. The result becomes the row's
     * bucket month and the prefix of the saved file name.
     */
    private String obtenerBucketName(int mes){

        String nomMes = null;

        switch (mes){
            case 0:
                nomMes = "Enero";
                break;

            case 1:
                nomMes = "Febrero";
                break;

            case 2:
                nomMes = "Marzo";
                break;

            case 3:
                nomMes = "Abril";
                break;

            case 4:
                nomMes = "Mayo";
                break;

            case 5:
                nomMes = "Junio";
                break;
            case 6:
                nomMes = "Julio";
                break;

            case 7:
                nomMes = "Agosto";
                break;

            case 8:
                nomMes = "Setiembre ";
                break;

            case 9:
                nomMes = "Octubre";
                break;

            case 10:
                nomMes = "Noviembre";
                break;

            case 11:
                nomMes = "Diciembre";
                break;

        }
        return nomMes;

    }


    /**
     * Receives only the local PROGRESS_UPDATE broadcasts registered in registerReceiver and always
     * updates the row saved in posicionReporte, so a result applies to whichever row was acted on
     * last.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(PROGRESS_UPDATE)) {


                // A missing extra defaults to false and is handled as a failed download.
                final Boolean donwloadComplete = intent.getBooleanExtra("downloadComplete", false);

                Log.e("ENTRO AL SERVICE=>", " "+donwloadComplete);

                // Failure restores the row, closes the progress dialog if one was shown, and
                // offers the support dialog.
                if(donwloadComplete == false){

                    ReporteDigitalDto dtoRefresh = new ReporteDigitalDto("file:///android_asset/excellicon.png",mesReporte,nomReporte,mesBucket,yearBucket,true);
                    adaptador.setRefreshItem(posicionReporte,dtoRefresh);
                    adaptador.notifyItemChanged(posicionReporte, dtoRefresh);

                    try{
                        // Dialogs need a live window: isFinishing skips them during teardown, and
                        // BadTokenException, thrown when the window is already gone, is caught and
                        // logged.
                        if(!isFinishing()){
                            if(mGeneralDialog != null){
                                mGeneralDialog.showDownloaddialog(false,"Descarga completa");
                            }

                            mensajeError("Información no disponible");
                        }

                    }catch(WindowManager.BadTokenException e){
                        e.printStackTrace();
                        Log.e("EXCEPTION =>", " "+e.getMessage());
                    }

                }else if(donwloadComplete == true){
                    Log.e("LLEGA AQUI=>", " ");
                    Toast.makeText(getApplicationContext(), "Descarga completa", Toast.LENGTH_SHORT).show();

                    ReporteDigitalDto dtoRefresh = new ReporteDigitalDto("file:///android_asset/excellicon.png",mesReporte,nomReporte,mesBucket,yearBucket,true);
                    adaptador.setRefreshItem(posicionReporte,dtoRefresh);
                    adaptador.notifyItemChanged(posicionReporte, dtoRefresh);


                    try{
                        if(!isFinishing()){
                            if(DatosPersistentes.UI.SHARE_DOWNLOAD_FILE == 1){

                                if(mGeneralDialog != null){
                                    mGeneralDialog.showDownloaddialog(false,"Descarga completa");

                                    shareFile(nomReporte,mesBucket,yearBucket);
                                }
                            }
                        }

                    }catch(WindowManager.BadTokenException e){
                        e.printStackTrace();
                        Log.e("EXCEPTION =>", " "+e.getMessage());
                    }
                }

            }
        }
    };


    /**
     * Registered through LocalBroadcastManager, so only broadcasts sent within this app's process
     * reach the receiver.
     */
    private void registerReceiver(){

        LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PROGRESS_UPDATE);
        bManager.registerReceiver(mBroadcastReceiver, intentFilter);

    }
}
