/*
 * Screen where the user views and edits the accountant's name, phone and e-mail, cached in shared
 * preferences under the contador_ keys. On start, a stored contador_id of 0 means nothing is
 * cached, so the presenter fetches the details from the server and the response fills both the
 * preferences and the fields. Otherwise the fields are filled from preferences. Saving validates
 * the three fields, builds a ContadorDto and hands it to the presenter. The presenter's reply
 * overwrites the cache and closes the screen.
 */
package com.talnetec.ticketea.ui.activities.miContador;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.ui.activities.miContador.dominio.ContadorDto;
import com.talnetec.ticketea.ui.util.GeneralDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MiContadorActivity extends AppCompatActivity implements ContadorMvp.View {

    @BindView(R.id.labelnombre)
    TextView labelnombre;
    @BindView(R.id.labelcorreo)
    TextView labelcorreo;
    @BindView(R.id.labeltelefono)
    TextView labeltelefono;
    @BindView(R.id.edit_nombre)
    EditText edit_nombre;
    @BindView(R.id.edit_telefono)
    EditText edit_telefono;
    @BindView(R.id.edit_correo)
    EditText edit_correo;
    @BindView(R.id.btn_guardar)
    Button btn_guardar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Shows or hides the progress dialog for both the fetch and the send.
     */
    private GeneralDialog mGeneralDialog;
    private ContadorMvp.Presenter mContadorPresenter;
    private Environment environment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mi_contador);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // Built before the presenter, which reads the business id from it on every request.
        environment = new Environment(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Typeface.createFromAsset(getAssets(), "fonts/apercu_medium_webfont.ttf");
        getSupportActionBar().setTitle("Mi Contador");
        mGeneralDialog = new GeneralDialog(new ProgressDialog(this), this);
        mContadorPresenter = new ContadorPresenter(environment, this);

        // 0 is the default when no accountant has been saved or fetched yet.
        int idContador = SharedPreferenceUtils.getInstance(this).getIntValue("contador_id", 0);

        if (idContador == 0) {
            mContadorPresenter.loadInfoContador(environment.getIdNegocio());
        }


        // Runs right after the fetch is started, before its asynchronous response; when the id is
        // 0 the fields stay empty until showResponseInfoContador fills them.
        prepararInformacion();

    }

    private void prepararInformacion() {

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/apercu_medium_webfont.ttf");


        labelnombre.setTypeface(font);
        labelcorreo.setTypeface(font);
        labeltelefono.setTypeface(font);
        edit_nombre.setTypeface(font);
        edit_telefono.setTypeface(font);
        edit_correo.setTypeface(font);
        btn_guardar.setTypeface(font);

        // Read again here so a non-zero id from earlier saves fills the form from preferences and
        // switches the button label to an update.
        int idContador = SharedPreferenceUtils.getInstance(this).getIntValue("contador_id", 0);

        if (idContador != 0) {
            String nombreContador = SharedPreferenceUtils.getInstance(this).getStringValue("contador_nombre", "");
            String telefonoContador = SharedPreferenceUtils.getInstance(this).getStringValue("contador_telefono", "");
            String correoContador = SharedPreferenceUtils.getInstance(this).getStringValue("contador_correo", "");


            edit_nombre.setText(nombreContador);
            edit_telefono.setText(telefonoContador);
            edit_correo.setText(correoContador);

            btn_guardar.setText("Actualizar información");
        }


        btn_guardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                enviandoInformacionContador();

            }
        });
    }

    private void enviandoInformacionContador() {
        // Checks run in order name, phone, e-mail; the first empty one shows a toast and stops, so
        // only one message appears. A value of only spaces is not empty and passes.
        if (Strings.isNullOrEmpty(edit_nombre.getText().toString())) {
            Toast.makeText(this, "Debe de ingresar un nombre",
                    Toast.LENGTH_SHORT).show();
            return;
        }


        if (Strings.isNullOrEmpty(edit_telefono.getText().toString())) {
            Toast.makeText(this, "Debe de ingresar un teléfono",
                    Toast.LENGTH_SHORT).show();
            return;
        }


        if (Strings.isNullOrEmpty(edit_correo.getText().toString())) {
            Toast.makeText(this, "Debe de ingresar un correo",
                    Toast.LENGTH_SHORT).show();
            return;
        }


        ContadorDto contadorDto = new ContadorDto();
        // Sends 0 when nothing is stored, otherwise the id from the last server reply.
        contadorDto.setId(SharedPreferenceUtils.getInstance(this).getIntValue("contador_id", 0));
        contadorDto.setIdNegocio(environment.getIdNegocio());
        contadorDto.setNombre(edit_nombre.getText().toString());
        contadorDto.setTelefono(edit_telefono.getText().toString());
        contadorDto.setCorreo(edit_correo.getText().toString());
        contadorDto.setEstado(1);
        // Formats today as a four-digit year, two-digit month and two-digit day joined by hyphens;
        // Locale.US keeps the digits ASCII whatever the device locale.
        contadorDto.setFecha_registro(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));


        mContadorPresenter.sendInfocontador(contadorDto);

    }


    /**
     * Makes the toolbar's up arrow act like back; returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void showLoadingInfoContador(boolean in) {
        mGeneralDialog.showGeneraldialog(in, R.string.load_token);
    }

    @Override
    public void showResponseInfoContador(ContadorDto contadorDto) {
        if (contadorDto != null) {
            // Caches the fetched details so later openings skip the fetch, since the stored id is
            // then non-zero unless the server returned id 0.
            SharedPreferenceUtils.getInstance(this).setValue("contador_id", contadorDto.getId());
            SharedPreferenceUtils.getInstance(this).setValue("contador_nombre", contadorDto.getNombre());
            SharedPreferenceUtils.getInstance(this).setValue("contador_telefono", contadorDto.getTelefono());
            SharedPreferenceUtils.getInstance(this).setValue("contador_correo", contadorDto.getCorreo());


            edit_nombre.setText(contadorDto.getNombre());
            edit_telefono.setText(contadorDto.getTelefono());
            edit_correo.setText(contadorDto.getCorreo());
            btn_guardar.setText("Actualizar información");
        }

    }

    @Override
    public void showErrorInfoContador(String error) {
        Toast.makeText(this, " " + error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadingContador(boolean in) {
        mGeneralDialog.showGeneraldialog(in, R.string.sendinfocontador);
    }

    @Override
    public void showResponseContador(ContadorDto contadorDto) {
        if (contadorDto != null) {
            Log.e("CONTADOR DTO=>", " " + contadorDto.toString());
            // Stores the server's reply, not the form values, so the cache holds whatever id the
            // server returned.
            SharedPreferenceUtils.getInstance(this).setValue("contador_id", contadorDto.getId());
            SharedPreferenceUtils.getInstance(this).setValue("contador_nombre", contadorDto.getNombre());
            SharedPreferenceUtils.getInstance(this).setValue("contador_telefono", contadorDto.getTelefono());
            SharedPreferenceUtils.getInstance(this).setValue("contador_correo", contadorDto.getCorreo());


            Toast.makeText(this, "Datos guardados correctamente",
                    Toast.LENGTH_LONG).show();
            // Closes the screen only on success; on error the screen stays open with the user's
            // input intact.
            finish();
        }
    }

    @Override
    public void showErrorContador(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
