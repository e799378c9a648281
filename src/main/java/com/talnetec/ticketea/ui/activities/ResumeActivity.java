/*
 * Shows a menu of report cards and opens the matching report screen on each tap, hiding most cards
 * unless the stored role is "D". Views are bound through ButterKnife, and the Environment built in
 * onCreate supplies the role, store id and RUC that the click handlers use. The digital report
 * card goes through VerificarPlanPresenter, which answers through the VerificarPlanMvp.View
 * callbacks: only an "OK" response opens the report, while a "SUSPENDIDO" error offers a WhatsApp
 * message or a phone call.
 */
package com.talnetec.ticketea.ui.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.db.DatabaseManager;
import com.talnetec.ticketea.ui.activities.reporteDigital.ReporteDigitalActivity;
import com.talnetec.ticketea.ui.activities.reportevendedores.ReporteVendedoresActivity;
import com.talnetec.ticketea.ui.activities.verificarplan.VerificarPlanMvp;
import com.talnetec.ticketea.ui.activities.verificarplan.VerificarPlanPresenter;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.fox.Mensaje;

public class ResumeActivity extends BaseActivity implements VerificarPlanMvp.View {

    private final static String TAG = "ResumeActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.cv_report_diary)
    CardView cvReportDiary;
    @BindView(R.id.cv_report_inventory)
    CardView cvReportInventory;
    @BindView(R.id.cv_report_monthly)
    CardView cvReportMonthly;
    @BindView(R.id.cv_report_annual)
    CardView cvReportAnnual;
    @BindView(R.id.cv_report_expense_analysis)
    CardView cvReportExpenseAnalysis;
    @BindView(R.id.cv_report_igv)
    CardView cvReportIgv;
    @BindView(R.id.cv_report_general)
    CardView cvReportGeneral;
    @BindView(R.id.cv_report_digital)
    CardView cvReporteDigital;
    @BindView(R.id.cv_report_vendedores)
    CardView cvReporteVendedores;
    Environment environment;
    LinearLayout igv_layout;

    /**
     * Static, so every instance overwrites the same shared DatabaseManager handle each time
     * onCreate runs.
     */
    public static DatabaseManager dbConnection;
    private GeneralDialog mGeneralDialog;
    private VerificarPlanMvp.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume);
        ButterKnife.bind(this);
        // Looks the toolbar up again by the same id that ButterKnife.bind already filled, so it
        // holds the same view.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.item_menu_resume);
        super.setupDrawer(toolbar);
        dbConnection = DatabaseManager.getInstance(getApplicationContext());
        mGeneralDialog = new GeneralDialog(new ProgressDialog(this), this);
        this.environment = new Environment(this.getApplicationContext());
        // The presenter gets this activity as its view, so its results come back through
        // showLoadingPlan, showResponseVerificarPlan and showErrorResponseVerificarPlan.
        mPresenter = new VerificarPlanPresenter(this, environment);
        Log.i(TAG, "onCreate rol : " + environment.getRol());
        // Solo el rol "D" ve los reportes completos
        if (!environment.getRol().equals("D")) {
            cvReportMonthly.setVisibility(View.GONE);
            cvReportAnnual.setVisibility(View.GONE);
            cvReportExpenseAnalysis.setVisibility(View.GONE);
            cvReportIgv.setVisibility(View.GONE);
            cvReportGeneral.setVisibility(View.GONE);
            cvReporteVendedores.setVisibility(View.INVISIBLE);
        }
        cvReportDiary.setOnClickListener(view -> startActivity(new Intent(this, ResumeDailyActivity.class)));
        // Does not open the digital report directly; it asks the presenter to verify the plan, and
        // the screen opens later only if the response is "OK".
        cvReporteDigital.setOnClickListener(view -> {
            mPresenter.verificarPlan();
        });
        cvReportGeneral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the seller store id to "0" on every tap, before the role check, so even a
                // non-"D" role clears it.
                DatosPersistentes.UI.idTiendaVendedor = "0";
                if (environment.getRol().equalsIgnoreCase("D")) {
                    // Stores the current store id as text in the shared DatosPersistentes.UI
                    // state; a store id of 7 becomes "7".
                    DatosPersistentes.UI.idTiendaPrincipal = String.valueOf(environment.getIdTienda());
                    Intent pasarActividad = new Intent(ResumeActivity.this, SucursalesActivity.class);
                    startActivity(pasarActividad);
                }
            }
        });
        cvReportMonthly.setOnClickListener(view -> startActivity(new Intent(this, ResumeMonthlyActivity.class)));
        cvReportAnnual.setOnClickListener(view -> startActivity(new Intent(this, ResumeYearActivity.class)));
        cvReportExpenseAnalysis.setOnClickListener(view -> startActivity(new Intent(this, ResumeAnalysActivity.class)));
        cvReportIgv.setOnClickListener(view -> startActivity(new Intent(this, ResumeIgvMonthlyActivity.class)));
        cvReportInventory.setOnClickListener(view -> {
            Intent intent = new Intent(this, ProductActivity.class);
            // Flags ProductActivity with a boolean extra under the key "INVENTARO", spelled as it
            // stands, so any reader must use the same spelling.
            intent.putExtra("INVENTARO", true);
            startActivity(intent);
        });
        cvReporteVendedores.setOnClickListener(view -> startActivity(new Intent(this, ReporteVendedoresActivity.class)));
    }

    /**
     * Starts HomeActivity instead of calling super, so the back key does not finish this activity
     * and it stays on the stack below the new home screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, HomeActivity.class));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the menu_credit menu and hides its search item; only action_home is handled here,
        // and other items go to super.
        getMenuInflater().inflate(R.menu.menu_credit, menu);
        menu.findItem(R.id.action_search).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_home) {
            startActivity(new Intent(this, HomeActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoadingPlan(boolean show) {
        mGeneralDialog.showDownloaddialog(show, "Cargando Información...");
    }

    @Override
    public void showResponseVerificarPlan(String response) {
        // Any response other than "OK", compared ignoring case, is dropped with no feedback.
        if (response.equalsIgnoreCase("OK")) {
            startActivity(new Intent(this, ReporteDigitalActivity.class));
        }
    }

    @Override
    public void showErrorResponseVerificarPlan(String mensaje) {
        // The match is case-sensitive; only messages containing "SUSPENDIDO" get the dialog with
        // contact options, and all others get the generic toast.
        if (mensaje.contains("SUSPENDIDO")) {
            mensajeError(mensaje);
        } else {
            Toast.makeText(this, "Error al cargar los datos.", Toast.LENGTH_SHORT).show();
        }
    }

    public void mensajeError(String mensaje) {
        // The first listener sends a WhatsApp message and the second places a phone call; which
        // button carries each is decided inside Mensaje.DialogSuspendido.
        Mensaje.DialogSuspendido(ResumeActivity.this, mensaje,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        prepararMensajeWsp();
                    }
                }
                ,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        prepararLlamada();
                    }
                }
        );
    }

    private void prepararLlamada() {
        Intent intentPhone = new Intent(Intent.ACTION_CALL);
        intentPhone.setData(Uri.parse("tel:" + DatosPersistentes.UI.NUMERO_TELEFONICO_LLAMADA));
        // ACTION_CALL needs CALL_PHONE; when it is not granted the method returns silently, and no
        // permission request is made here.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intentPhone);
    }

    private void prepararMensajeWsp() {
        String numero = DatosPersistentes.UI.NUMERO_TELEFONICO_WSP;
        String mensaje = "Hola MiTienda.example soy el cliente con el RUC " + environment.getRuc() + " tengo un problema con mi plan ";
        // Opens the WhatsApp send link only when the com.whatsapp package is present; otherwise a
        // long toast says it is not installed.
        if (appInstaledOrNot("com.whatsapp")) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + numero + "&text=" + mensaje));
            startActivity(i);
        } else {
            Toast.makeText(this, "WhatsApp no se encuentra instalado en tu celular.", Toast.LENGTH_LONG).show();
        }
    }

    private boolean appInstaledOrNot(String packageName) {
        PackageManager packageManager = getPackageManager();
        boolean app_installed;
        try {
            // getPackageInfo throws NameNotFoundException when the package is unknown to the
            // package manager, and that case is turned into false.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

}
