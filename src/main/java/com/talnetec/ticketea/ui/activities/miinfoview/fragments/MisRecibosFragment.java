/*
 * Lists the receipts of the six months before the current one as PDF rows and lets the user
 * download or share each file. Downloading and sharing are blocked while the stored plan status
 * names a suspended or inactive plan. onCreateView builds the rows, registers a local broadcast
 * receiver and asks VerificarPlanPresenter for that status, which comes back through the view
 * callbacks into verificarPlan. The row callbacks pass the chosen file to BackgroundRecibosService
 * through static DatosPersistentes.UI fields. The service's progress_update broadcast then
 * refreshes the row and, when SHARE_DOWNLOAD_FILE is 1, shares the saved file.
 */
package com.talnetec.ticketea.ui.activities.miinfoview.fragments;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.model.TiendaDto;
import com.talnetec.ticketea.ui.activities.PlanActivity;
import com.talnetec.ticketea.ui.activities.consultaDeudaMensual.ConsultaDeudaFormaPagoMvp;
import com.talnetec.ticketea.ui.activities.consultaDeudaMensual.ConsultaDeudaFormaPagoPresenter;
import com.talnetec.ticketea.ui.activities.consultaDeudaMensual.dominio.PagoMensualDto;
import com.talnetec.ticketea.ui.activities.docpendientesEnvio.dominio.ResponseSentDocumentosDto;
import com.talnetec.ticketea.ui.activities.miinfoview.misrecibos.BackgroundRecibosService;
import com.talnetec.ticketea.ui.activities.reporteDigital.adaptador.ReporteDigitalAdaptador;
import com.talnetec.ticketea.ui.activities.reporteDigital.dominio.ReporteDigitalDto;
import com.talnetec.ticketea.ui.activities.verificarplan.VerificarPlanMvp;
import com.talnetec.ticketea.ui.activities.verificarplan.VerificarPlanPresenter;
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

/**
 * Implements both presenter view contracts, so plan-status and debt results are delivered to this
 * fragment; the document and store callbacks of those contracts have empty bodies here.
 */
public class MisRecibosFragment extends Fragment implements VerificarPlanMvp.View, ConsultaDeudaFormaPagoMvp.View {

    /**
     * Hidden once preparandoVista fills the list, and shown again when the plan check fails with a
     * message that is neither suspended nor inactive.
     */
    @BindView(R.id.noInfoView)View noInfoView;
    @BindView(R.id.listaReporteRecibos)
    RecyclerView listaReporteRecibos;
    /**
     * Created in preparandoVista; both row callbacks and the broadcast receiver replace rows
     * through it by position.
     */
    ReporteDigitalAdaptador adaptador;
    /**
     * Stays empty until the presenter answers, so taps made before then skip the plan gate;
     * afterwards it holds "OK" or an error message containing SUSPENDIDO or INACTIVO.
     */
    private String verificarPlan = "";
    private VerificarPlanMvp.Presenter mPresenter;
    private ConsultaDeudaFormaPagoMvp.Presenter mConsultaDeudaPresenter;
    private GeneralDialog mGeneralDialog;
    /**
     * Must match the action the download service broadcasts, because registerReceiver filters on
     * this value and onReceive checks it again.
     */
    private static final String PROGRESS_UPDATE = "progress_update";
    /**
     * Data of the most recently tapped row, read by the receiver to rebuild that row; a second tap
     * before the first broadcast arrives overwrites them, so the receiver then updates the later
     * row.
     */
    private String nomReporte, mesReporte, mesBucket, yearBucket;
    private int posicionReporte;
    /**
     * Source of the business id and RUC used to build the PDF file names, and passed to both
     * presenters.
     */
    private com.talnetec.ticketea.environment.Environment environment;


    /**
     * Download handler for a row: applies the plan gate, then shares a file that is already on
     * disk or starts the background download.
     */
    ReporteDigitalAdaptador.clickDescargar descargar = new ReporteDigitalAdaptador.clickDescargar() {
        @Override
        public void descargarArchivo(ReporteDigitalDto dto, int position, Button boton, ProgressBar progressBar) {
            Log.e("VERIFICAR PLAN ", " " + verificarPlan);
            // Only a non-empty status other than "OK" that contains SUSPENDIDO or INACTIVO stops
            // the tap; any other text lets the download go ahead.
            if (verificarPlan != null && !Strings.isNullOrEmpty(verificarPlan)) {
                Log.e("VER S =>", " " + verificarPlan);
                if (!verificarPlan.equalsIgnoreCase("OK")) {
                    if (verificarPlan.contains("SUSPENDIDO")) {
                        // The suspended dialog also offers to load the pending debt, while the
                        // inactive one offers chat or phone contact.
                        mensajeErrorSuspendido(verificarPlan+" , no puede decargar mi reporte del mes");
                        return;
                    } else if (verificarPlan.contains("INACTIVO")) {
                        mensajeError(verificarPlan+" , no puede decargar mi reporte del mes");
                        return;
                    }
                }
            }

            Log.e("NOMARCHIVO 1=>", " " + DatosPersistentes.UI.NOMBRE_ARCHIVO_AWS + " -- " + dto.getNomArchivo());
            // The local name joins month name, year and server file name, for example
            // Febrero_<year>_F02_<idNegocio>_<ruc>.pdf, so receipts from different years never
            // collide.
            String nomCompleto = dto.getMesBucket() + "_" + dto.getAñoBucket() + "_" + dto.getNomArchivo();
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + "tunegocio" + File.separator + "Recibos" + File.separator + nomCompleto);
            // Tapping download on an existing file skips the service entirely and opens the share
            // sheet for the local copy.
            if (file.exists()) {
                Log.e("ENTRA AQUI==>", "111");
                posicionReporte = position;
                nomReporte = dto.getNomArchivo();
                mesReporte = dto.getMesReporte();
                mesBucket = dto.getMesBucket();
                yearBucket = dto.getAñoBucket();
                shareFile(dto.getNomArchivo(), dto.getMesBucket(), dto.getAñoBucket());
            } else {
                // The row is replaced with its last flag set to false while the download runs; the
                // receiver puts back the same data with true once the service reports back.
                ReporteDigitalDto itemActualizado = new ReporteDigitalDto("file:///android_asset/pdf2.png", dto.getMesReporte(), dto.getNomArchivo(), dto.getMesBucket(), dto.getAñoBucket(), false);
                adaptador.setRefreshItem(position, itemActualizado);
                adaptador.notifyItemChanged(position, itemActualizado);
                posicionReporte = position;
                nomReporte = dto.getNomArchivo();
                mesReporte = dto.getMesReporte();
                mesBucket = dto.getMesBucket();
                yearBucket = dto.getAñoBucket();
                // Flag 0 tells the receiver to refresh the row only, without opening the share
                // sheet after the download.
                DatosPersistentes.UI.SHARE_DOWNLOAD_FILE = 0;
                DatosPersistentes.UI.NOMBRE_ARCHIVO_AWS = dto.getNomArchivo();
                DatosPersistentes.UI.MES_BUCKET = dto.getMesBucket();
                DatosPersistentes.UI.YEAR_BUCKET = dto.getAñoBucket();
                // The service reads the file name, month and year from the static fields set just
                // above, so they must be assigned before startService.
                Intent intent = new Intent(getActivity(), BackgroundRecibosService.class);
                getActivity().startService(intent);
            }
        }
    };

    /**
     * Only shows a message through Mensaje.Msg when write access to external storage is not
     * granted; it does not request the permission and the caller goes on either way.
     */
    public void validatePermissionStorage(){
        int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result != PackageManager.PERMISSION_GRANTED) {
            Mensaje.Msg(getActivity(), "Verificar permisos!");

        }
    }

    /**
     * Share handler for a row: after the same plan gate it always goes through shareDownloadFile,
     * which downloads the file first when it is missing.
     */
    ReporteDigitalAdaptador.clickCompartir compartir = new ReporteDigitalAdaptador.clickCompartir() {
        @Override
        public void compartirArchivo(ReporteDigitalDto dto, int position, Button boton, ProgressBar progressBar) {
            validatePermissionStorage();
            Log.e("VERIFICAR PLAN ", " " + verificarPlan);
            if (verificarPlan != null && !Strings.isNullOrEmpty(verificarPlan)) {
                Log.e("VER S =>", " " + verificarPlan);
                if (!verificarPlan.equalsIgnoreCase("OK")) {
                    if (verificarPlan.contains("SUSPENDIDO")) {
                        // Unlike the download handler, the dialogs here show the status text
                        // without the added explanation.
                        mensajeErrorSuspendido(verificarPlan);
                        return;
                    } else if (verificarPlan.contains("INACTIVO")) {
                        mensajeError(verificarPlan);
                        return;
                    }
                }
            }

            // Flag 0 is set here, but shareDownloadFile switches it to 1 when it has to download,
            // so the receiver shares the file afterwards.
            DatosPersistentes.UI.SHARE_DOWNLOAD_FILE = 0;
            DatosPersistentes.UI.NOMBRE_ARCHIVO_AWS = dto.getNomArchivo();
            DatosPersistentes.UI.MES_BUCKET = dto.getMesBucket();
            DatosPersistentes.UI.YEAR_BUCKET = dto.getAñoBucket();
            posicionReporte = position;
            nomReporte = dto.getNomArchivo();
            mesReporte = dto.getMesReporte();
            mesBucket = dto.getMesBucket();
            yearBucket = dto.getAñoBucket();
            shareDownloadFile(dto.getNomArchivo(), dto.getMesBucket(), dto.getAñoBucket());
        }
    };


    /**
     * Receives the service's result for the row remembered in posicionReporte and the related
     * fields.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(PROGRESS_UPDATE)) {
                // A missing extra reads as false, so such a broadcast is handled as a failed
                // download.
                boolean estado_descarga = intent.getBooleanExtra("downloadComplete", false);
                Log.e("ENTRO AL SERVICE=>", " " + estado_descarga);
                // Failure path: closes the progress dialog, shows the unavailable-information
                // dialog and restores the row so it can be tapped again.
                if (!estado_descarga) {
                    try {
                        // Dialogs need a live activity window; the check skips them after the
                        // fragment is detached, and BadTokenException is caught if the window
                        // token is already gone.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            if (mGeneralDialog != null) {
                                mGeneralDialog.showDownloaddialog(false, "Descarga completa");
                            }
                            mensajeError("Información no disponible");
                            ReporteDigitalDto itemActualizado = new ReporteDigitalDto("file:///android_asset/pdf2.png", mesReporte, nomReporte, mesBucket, yearBucket, true);
                            adaptador.setRefreshItem(posicionReporte, itemActualizado);
                            adaptador.notifyItemChanged(posicionReporte, itemActualizado);

                            Log.e("QUE ES LO QUE ENVIA=>", " " + itemActualizado.toString());
                        }
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                        Log.e("EXCEPTION =>", " " + e.getMessage());
                    }

                } else if (estado_descarga) {
                    // The row is restored even when the activity is gone, because this only
                    // touches the adapter.
                    ReporteDigitalDto itemActualizado = new ReporteDigitalDto("file:///android_asset/pdf2.png", mesReporte, nomReporte, mesBucket, yearBucket, true);
                    adaptador.setRefreshItem(posicionReporte, itemActualizado);
                    adaptador.notifyItemChanged(posicionReporte, itemActualizado);
                    try {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            // Only downloads started from the share handler set the flag to 1, so
                            // plain downloads end here without opening the share sheet.
                            if (DatosPersistentes.UI.SHARE_DOWNLOAD_FILE == 1) {
                                if (mGeneralDialog != null) {
                                    mGeneralDialog.showDownloaddialog(false, "Descarga completa");
                                    shareFile(nomReporte, mesBucket, yearBucket);
                                }
                            }
                        }
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                        Log.e("EXCEPTION =>", " " + e.getMessage());
                    }

                }
            }
        }
    };


    //FUNCION PARA COMPARTIR UN ARCHIVO, DESCARGANDOLO PRIMERO SI AUN NO EXISTE
    private void shareDownloadFile(String arhivoDescargado, String mesBucket, String yearBucket) {
        // Shares the receipt if it is already on disk; otherwise shows a progress dialog and
        // starts the service with the share flag set to 1. Only the file name is written to
        // DatosPersistentes.UI here, so MES_BUCKET and YEAR_BUCKET must already be set by the
        // caller, as the share handler does.
        String nomCompleto = mesBucket + "_" + yearBucket + "_" + arhivoDescargado;
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + "tunegocio" + File.separator + "Recibos" + File.separator + nomCompleto);
        if (!file.exists()) {
            // A new dialog is assigned to the field so that the receiver closes this same dialog
            // when the broadcast arrives.
            mGeneralDialog = new GeneralDialog(new ProgressDialog(getActivity()), getActivity());
            mGeneralDialog.showDownloaddialog(true, "Descargando reporte " + nomCompleto);
            DatosPersistentes.UI.SHARE_DOWNLOAD_FILE = 1;
            DatosPersistentes.UI.NOMBRE_ARCHIVO_AWS = arhivoDescargado;
            Log.e("NOMARCHIVO=>", " " + DatosPersistentes.UI.NOMBRE_ARCHIVO_AWS);
            Intent intent = new Intent(getActivity(), BackgroundRecibosService.class);
            getActivity().startService(intent);
        } else {
            Uri uri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(getActivity(), "com.talnetec.ticketea.provider", file) : Uri.fromFile(file);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("application/pdf");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(intent);
        }
    }


    ///FUNCION PARA COMPARTIR UN ARCHIVO YA DESCARGADO
    private void shareFile(String arhivoDescargado, String mesBucket, String yearBucket) {
        // Same path rule as shareDownloadFile; when the file is missing, nothing happens and no
        // message is shown.
        String nomCompleto = mesBucket + "_" + yearBucket + "_" + arhivoDescargado;
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + "tunegocio" + File.separator + "Recibos" + File.separator + nomCompleto);
        if (file.exists()) {
            Uri uri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(getActivity(), "com.talnetec.ticketea.provider", file) : Uri.fromFile(file);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("application/pdf");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(intent);

        }
    }


    /**
     * Asks for external storage read and write access through Dexter when the view is created; the
     * only feedback is a toast when a permission is permanently denied or the request fails.
     */
    private void permisosApp() {
        Dexter.withActivity(getActivity())
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        report.areAllPermissionsGranted();

                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            Toast.makeText(getActivity(),"Debe de aceptar los permisos",Toast.LENGTH_SHORT).show();
                        }

                    }

                    // Continues the request without showing an explanation first, so the system
                    // dialog appears again.
                    @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).
                withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError dexterError) {
                        Toast.makeText(getActivity(),"Ocurrió un error en la obtención de permisos"+dexterError.toString(),Toast.LENGTH_SHORT).show();
                    }
                }).onSameThread().check();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife must bind before preparandoVista, which uses noInfoView and the list.
        View view = inflater.inflate(R.layout.fragment_reporte_recibos, container, false);
        ButterKnife.bind(this, view);
        permisosApp();
        preparandoVista();
        registerReceiver();
        // The dialog and presenters are created before verificarPlan is called, because the
        // presenter reports progress through showLoadingPlan, which uses mGeneralDialog.
        mGeneralDialog = new GeneralDialog(new ProgressDialog(getActivity()), getActivity());
        environment = new com.talnetec.ticketea.environment.Environment(getActivity());
        mPresenter = new VerificarPlanPresenter(this, environment);
        mConsultaDeudaPresenter = new ConsultaDeudaFormaPagoPresenter(environment, this);
        mPresenter.verificarPlan();
        return view;
    }

    /**
     * Turns a Calendar.MONTH value from 0 to 11 and a year into the label shown on a row, for
     * example 1 and the year into "Febrero <year>"; any other month value gives null.
     */
    private String renameMes(int currentMes, int yearFile) {
        String nomMes = null;
        switch (currentMes) {
            case 0:
                nomMes = "Enero " + yearFile;
                break;
            case 1:
                nomMes = "Febrero " + yearFile;
                break;
            case 2:
                nomMes = "Marzo " + yearFile;
                break;
            case 3:
                nomMes = "Abril " + yearFile;
                break;
            case 4:
                nomMes = "Mayo " + yearFile;
                break;
            case 5:
                nomMes = "Junio " + yearFile;
                break;
            case 6:
                nomMes = "Julio " + yearFile;
                break;
            case 7:
                nomMes = "Agosto " + yearFile;
                break;
            case 8:
                nomMes = "Setiembre " + yearFile;
                break;
            case 9:
                nomMes = "Octubre " + yearFile;
                break;
            case 10:
                nomMes = "Noviembre " + yearFile;
                break;
            case 11:
                nomMes = "Diciembre " + yearFile;
                break;

        }
        return nomMes;
    }

    /**
     * Builds one row per month for the six months before the current one, newest first, each with
     * its display label, server file name, month name and year.
     */
    private void preparandoVista() {
        //armando la lista de recibos digitales de los ultimos 6 meses
        Calendar calendar = Calendar.getInstance();
        List<ReporteDigitalDto> recibos = new ArrayList<>();
        String mesFile = null;
        com.talnetec.ticketea.environment.Environment environment = new com.talnetec.ticketea.environment.Environment(getActivity());

        for (int currentMes = 0; currentMes < 6; currentMes++) {
            // The calendar moves back before each row is built, so the current month is never
            // listed; from January, the first step goes to December of the previous year and the
            // year changes with it.
            calendar.add(Calendar.MONTH, -1);
            // Calendar.MONTH counts from 0, so one is added; for example, February gives 1 and
            // becomes 2.
            int valorMes = (calendar.get(Calendar.MONTH) + 1);
            Log.e("MisRecibosFragment", " valor del mes =>" + valorMes);
            // Single-digit months get a leading zero so the name is always F plus two digits, for
            // example F02_<idNegocio>_<ruc>.pdf, while December gives F12_...
            if (valorMes<10){
                String cero = "0";
                mesFile = "F"+cero+valorMes + "_" + environment.getIdNegocio() + "_" + environment.getRuc() + ".pdf";
            }else {
                mesFile = "F"+valorMes + "_" + environment.getIdNegocio() + "_" + environment.getRuc() + ".pdf";
            }
            Log.e("REASON SAVE=>", " " + calendar.get(Calendar.MONTH) + " " + calendar.get(Calendar.YEAR));
            // The label and month name use the 0-based month, and the file name uses the 1-based
            // one computed above.
            recibos.add(new ReporteDigitalDto("file:///android_asset/pdf2.png", renameMes(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR)), mesFile, obtenerBucketName(calendar.get(Calendar.MONTH)), String.valueOf(calendar.get(Calendar.YEAR)), true));
        }//fIN DE FOR

        for (int i = 0; i < recibos.size(); i++) {
            Log.e("REPORTE=>", "RECIBOS =>" + recibos.get(i).toString());
        }
        // The loop always adds six rows, so this branch always runs and the adapter is always
        // created here.
        if (recibos.size() > 0) {
            noInfoView.setVisibility(View.GONE);
            adaptador = new ReporteDigitalAdaptador(recibos,descargar,compartir);
            listaReporteRecibos.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            listaReporteRecibos.setLayoutManager(layoutManager);
            listaReporteRecibos.setAdapter(adaptador);
        }
    }

    /**
     * Uses LocalBroadcastManager, so only broadcasts sent inside this app with the progress_update
     * action reach mBroadcastReceiver.
     */
    private void registerReceiver() {
        LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PROGRESS_UPDATE);
        bManager.registerReceiver(mBroadcastReceiver, intentFilter);
    }

    @Override
    public void onDestroyView() {
        // Removes the receiver registered in onCreateView so that broadcasts arriving after the
        // view is gone do not touch the adapter or dialogs.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mBroadcastReceiver);
        super.onDestroyView();
    }

    @Override
    public void showLoadingPlan(boolean status) {
        // Progress of the plan check is shown with the same dialog object used for downloads.
        mGeneralDialog.showDownloaddialog(status, "Cargando Información...");
    }

    @Override
    public void showResponseVerificarPlan(String verificarResponse) {
        // Only an "OK" answer is kept; any other value leaves the previous status in place.
        if (verificarResponse.equalsIgnoreCase("OK")) {
            Log.e("PLANES=> ", " " + verificarResponse);
            this.verificarPlan = verificarResponse;
        }
    }

    @Override
    public void showErrorResponseVerificarPlan(String errorMessage) {
        // Suspended and inactive messages are stored for the row gates and the list stays visible;
        // any other error hides the list and shows the empty view.
        if (errorMessage.contains("SUSPENDIDO")) {
            this.verificarPlan = errorMessage;
        } else if (errorMessage.contains("INACTIVO")) {
            this.verificarPlan = errorMessage;
        } else {
            noInfoView.setVisibility(View.VISIBLE);
            listaReporteRecibos.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "No hay informaciòn para mostrar.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dialog for an inactive plan: one button opens a chat message and the other places a phone
     * call.
     */
    public void mensajeError(String mensaje) {
        Mensaje.DialogSuspendido(getActivity(), mensaje, new DialogInterface.OnClickListener() {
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
     * Dials DatosPersistentes.UI.NUMERO_TELEFONICO_LLAMADA directly; if CALL_PHONE has not been
     * granted, it returns without doing anything.
     */
    private void prepararLlamada() {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + DatosPersistentes.UI.NUMERO_TELEFONICO_LLAMADA));
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        startActivity(callIntent);
    }

    private void prepararMensajeWsp() {
        com.talnetec.ticketea.environment.Environment environment = new com.talnetec.ticketea.environment.Environment(getActivity());
        // The text includes the client's RUC and the month name currently held in mesBucket.
        String mensaje = "Hola Ventas.example soy el cliente con el RUC " + environment.getRuc() + " no puedo descargar mi reporte del mes de " + mesBucket;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The chat link gets its target number from DatosPersistentes.UI.NUMERO_TELEFONICO_WSP,
        // and the message text is added as a query parameter.
        intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + DatosPersistentes.UI.NUMERO_TELEFONICO_WSP + "&text=" + mensaje));

        startActivity(intent);
    }

    /**
     * Returns true when the package manager finds package information for the given name and false
     * when it throws NameNotFoundException.
     */
    private boolean appInstaledOrNot(String packageName) {
        PackageManager pm = getActivity().getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }


    /**
     * Shown while ConsultaDeudaFormaPagoPresenter loads the debt after the user asks to pay from
     * the suspended dialog.
     */
    @Override
    public void showLoadingDeuda(boolean status) {
        mGeneralDialog.showGeneraldialog(status, R.string.loadDeuda);
    }


    /**
     * Dialog for a suspended plan: one button opens the chat message, the other asks the debt
     * presenter to load the pending payment, whose answer arrives in showResponseDeuda.
     */
    public void mensajeErrorSuspendido(String mensaje) {
        Mensaje.DialogSuspendidoPago(getActivity(), mensaje, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                prepararMensajeWsp();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mConsultaDeudaPresenter.LoadDeuda();
            }
        });
    }

    @Override
    public void showResponseDeuda(PagoMensualDto deudaMensual) {
        // PlanActivity opens only when the debt has a due date; the debt object and FORMAS_PAGO_W
        // are left in static fields so that activity can read them.
        if (deudaMensual != null) {
            if (!Strings.isNullOrEmpty(deudaMensual.getFecha_vencimiento())) {
                DatosPersistentes.UI.PagoMensualDto = deudaMensual;
                DatosPersistentes.UI.FORMAS_PAGO_W = 1;
                startActivity(new Intent(getActivity(), PlanActivity.class));
            }
        }
    }

    @Override
    public void onErrorDeuda(String mensaje) {
        // Shows the presenter's message as it is; the empty-string prefix turns a null message
        // into the text "null" instead of throwing.
        Toast.makeText(getActivity(), "" + mensaje, Toast.LENGTH_LONG).show();
    }

    /**
     * The document-sending callbacks of the contract need no action in this fragment.
     */
    @Override
    public void showResponseVerificacionDocument(ResponseSentDocumentosDto response) {

    }

    @Override
    public void showSendDocuments(boolean b) {

    }

    @Override
    public void showErrorResponseSendDocument(String message) {

    }

    /**
     * Gives the month name without a year for a 0-based month, for example 1 into "Febrero"; it
     * becomes mesBucket, which names the local file and tells the service which month to fetch,
     * and any value outside 0 to 11 gives null.
     */
    private String obtenerBucketName(int valorMes){
        String bucketName = null;
        switch (valorMes){
            case 0:
                bucketName = "Enero";
                break;
            case 1:
                bucketName = "Febrero";
                break;
            case 2:
                bucketName = "Marzo";
                break;
            case 3:
                bucketName = "Abril";
                break;
            case 4:
                bucketName = "Mayo";
                break;
            case 5:
                bucketName = "Junio";
                break;
            case 6:
                bucketName = "Julio";
                break;
            case 7:
                bucketName = "Agosto";
                break;
            case 8:
                bucketName = "Setiembre";
                break;
            case 9:
                bucketName = "Octubre";
                break;
            case 10:
                bucketName = "Noviembre";
                break;
            case 11:
                bucketName = "Diciembre";
                break;
            default:
                break;

        }
        return bucketName;
    }
    /**
     * The store callbacks of the contract are not used by this fragment.
     */
    @Override
    public void showLoadingInfoTienda(boolean b) {

    }

    @Override
    public void showResponseTienda(List<TiendaDto> tiendas) {

    }

    @Override
    public void onErrorTienda(String mensaje) {

    }
}
