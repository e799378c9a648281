/*
 * Collects the SOL user and key and checks that neither is empty. It then builds an
 * EnviarInformacionDto with the business id and RUC from Environment and the step id from
 * DatosPersistentes. DatosAltaSunatPresenter sends the DTO and answers through the
 * DatosAltaSunatView.View callbacks. A progress dialog shows while the request runs. Success shows
 * a toast and finishes the screen; failure shows a toast and keeps the form for another try.
 */
package com.talnetec.ticketea.ui.activities.afiliate;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.DatosAltaSunatDto;
import com.talnetec.ticketea.ui.activities.afiliate.dominio.EnviarInformacionDto;
import com.talnetec.ticketea.ui.activities.altasunat.DatosAltaSunatPresenter;
import com.talnetec.ticketea.ui.activities.altasunat.DatosAltaSunatView;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.ui.util.GeneralDialog;

/**
 * Step 2 of the affiliation for plans 17/18 when "Tu Negocio lo hace": the owner hands over the
 * SUNAT SOL user and key so that the registration as e-invoice issuer is done for him. The data go
 * to ENVIAR_ALTA_SUNAT (DatosAltaSunatPresenter); the screen then closes (AfiliateActivity ignores
 * its result and the step stays pending until the registration is done).
 */
public class PortalSolActivity extends AppCompatActivity implements DatosAltaSunatView.View {

    private GeneralDialog mGeneralDialog;
    private DatosAltaSunatView.Presenter mPresenter;
    /**
     * Source of the business id and RUC. The presenter is given this same instance.
     */
    private Environment environment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portal_sol);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Clave SOL");
        }
        environment = new Environment(this);
        mGeneralDialog = new GeneralDialog(new ProgressDialog(this), this);
        mPresenter = new DatosAltaSunatPresenter(environment, this);

        TextView labelRuc = findViewById(R.id.labelRucSol);
        // The RUC is only displayed; the user types just the SOL credentials.
        labelRuc.setText("RUC " + environment.getRuc());
        EditText edtUsuarioSol = findViewById(R.id.edtUsuarioSol);
        EditText edtClaveSol = findViewById(R.id.edtClaveSol);
        Button btnEnviar = findViewById(R.id.btnEnviarSol);
        btnEnviar.setOnClickListener(v -> {
            // Only empty fields are rejected, so a field holding spaces passes this check. The
            // user value is trimmed below, but the key is sent exactly as typed.
            if (TextUtils.isEmpty(edtUsuarioSol.getText()) || TextUtils.isEmpty(edtClaveSol.getText())) {
                Toast.makeText(this, "Ingrese su usuario y clave SOL", Toast.LENGTH_SHORT).show();
                return;
            }
            EnviarInformacionDto dto = new EnviarInformacionDto();
            dto.setIdNegocio(environment.getIdNegocio());
            // idPasoAf is read when the button is clicked, not when the screen opens.
            dto.setIdPaso(DatosPersistentes.UI.idPasoAf);
            dto.setRuc(environment.getRuc());
            dto.setUsuarioSol(edtUsuarioSol.getText().toString().trim());
            // The key is not trimmed, so leading or trailing spaces are part of what is sent.
            dto.setClaveSol(edtClaveSol.getText().toString());
            mPresenter.enviarInformacion(dto);
        });
    }

    @Override
    public void showLoadingAltaSunat(boolean isShow) {
        // Passes isShow straight through: true opens the dialog, false closes it.
        mGeneralDialog.showGeneraldialog(isShow, R.string.load_actualiza_info);
    }

    @Override
    public void showResponseEnvioInformacion(DatosAltaSunatDto datosAltaSunatDto) {
        Toast.makeText(this, "Recibimos tus datos: haremos tu alta en SUNAT.", Toast.LENGTH_LONG).show();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showErrorEnvioInformacion(String error) {
        // Falls back to a fixed message when the presenter passes a null error.
        Toast.makeText(this, error == null ? "No se pudo enviar la información." : error, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
