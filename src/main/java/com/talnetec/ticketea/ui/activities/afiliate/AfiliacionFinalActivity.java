/*
 * Runs the last affiliation screen, where the user types a verification code. On a button press
 * the activity reads the stored contact id from shared preferences and hands it, with the code, to
 * the presenter. The presenter answers through the AfiliacionFinalMvp.View callbacks:
 * showSendCodeVerif toggles a progress dialog, showMessageCodeVerif stores the affiliation state
 * and closes the screen when that state is "10", and showErrorSendCodeVerif shows the error and
 * then closes the screen. The presenter and views must be set up in onCreate before any click,
 * since the listener uses both.
 */
package com.talnetec.ticketea.ui.activities.afiliate;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.common.base.Strings;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.ui.activities.afiliacionfinal.AfiliacionFinalDto;
import com.talnetec.ticketea.ui.activities.afiliate.phoneauth.AfiliacionFinalMvp;
import com.talnetec.ticketea.ui.activities.afiliate.phoneauth.AfiliacionFinalPresenter;
import com.talnetec.ticketea.ui.util.GeneralDialog;
import com.talnetec.ticketea.util.fox.Mensaje;

public class AfiliacionFinalActivity   extends AppCompatActivity implements AfiliacionFinalMvp.View {

    /**
     * Created in onCreate with this activity as its view; every code check goes through it.
     */
    private AfiliacionFinalMvp.Presenter mAfiliaPresenter;
    /**
     * Wraps a ProgressDialog that showSendCodeVerif shows or hides.
     */
    private GeneralDialog mGeneralDialog;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imglogo)
    ImageView mImagenLogo;
    @BindView(R.id.btnVerificarCodigo)
    Button btnVerificarCodigo ;

    @BindView(R.id.edit_code)
    EditText edtCode;

    @Override
    protected void onCreate(Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_afiliacion_final);
        // Must run after setContentView so the views exist, and before prepararBotonAfiliacion,
        // which uses btnVerificarCodigo; it fills the @BindView fields as
        // AfiliacionFinalActivity_ViewBinding does.
        ButterKnife.bind(this);
        final Environment environment = new Environment(this);
        mAfiliaPresenter = new AfiliacionFinalPresenter(environment,this);
        setSupportActionBar(toolbar);
        mGeneralDialog = new GeneralDialog(new ProgressDialog(this), this);
        // getSupportActionBar only returns the toolbar because setSupportActionBar ran just above.
        getSupportActionBar().setTitle("Mi Comercio");
        Glide.with(this)
                .load("file:///android_asset/verificationcode.png")
                .fitCenter()
                .into(mImagenLogo);

        // Uppercases each typed character, so typing "ab12" yields "AB12" and the code reaches the
        // presenter in capitals; setFilters replaces any filters the layout set on this field.
        edtCode.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        prepararBotonAfiliacion();
    }

    private void prepararBotonAfiliacion() {
        btnVerificarCodigo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing key yields 0, and 0 makes the whole click do nothing, with no message
                // to the user.
                int idcontacto = SharedPreferenceUtils.getInstance( AfiliacionFinalActivity.this ).getIntValue("idcontacto",0);
                if (idcontacto != 0 ){
                    String codigo = edtCode.getText().toString();
                    // Only null or empty text is rejected; text made only of spaces passes and is
                    // sent as is.
                    if (!Strings.isNullOrEmpty( codigo )   ) {
                        mAfiliaPresenter.consultaAfiliacion( idcontacto, codigo);
                    } else {
                        // This dialog only dismisses, leaving the user on the screen to enter a
                        // code.
                        Mensaje.MsgConfirm(AfiliacionFinalActivity.this, "Mi Comercio", "Debe de ingresar un código para validar.", R.drawable.logo_tunegocio_2, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    }

                }
            }
        });

    }



    @Override
    public void showSendCodeVerif(boolean showStatus) {
        // Passes showStatus unchanged to GeneralDialog, together with the final-affiliation
        // loading text.
        mGeneralDialog.showGeneraldialog(showStatus, R.string.load_final_afil);
    }

    @Override
    public void showMessageCodeVerif(AfiliacionFinalDto mAfili) {
        // A null result is ignored: no dialog is shown and the screen stays open.
        if (mAfili != null) {
            Log.e("AFILIACION FINAL ", " " + mAfili.toString());

            // Only the state string "10" completes the flow; any other state leaves the screen
            // open with no message.
            if (mAfili.getTnNegocioPlan().getEstado_afiliacion().equalsIgnoreCase("10")) {
                // The "" + concatenation stores the state as a String, for example "10", under the
                // key "estado_afiliacion3".
                SharedPreferenceUtils.getInstance( this).setValue("estado_afiliacion3", "" + mAfili.getTnNegocioPlan().getEstado_afiliacion());
                Mensaje.addMsgFinal(this, "Mi Comercio", " Proceso de afiliacion terminado con exito..!", R.drawable.logo_tunegocio_2, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The screen closes only after the user taps the dialog button.
                        finish();
                    }
                });
            }

        }
    }

    @Override
    public void showErrorSendCodeVerif(String msgError) {
        // A null error gets a generic text; both branches close the screen once the dialog is
        // dismissed, so the user cannot retry the code after an error.
        if (msgError == null){
            Mensaje.MsgConfirm(AfiliacionFinalActivity.this, "Mi Comercio", " No se púdo realizar la operación", R.drawable.logo_tunegocio_2, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });

        } else {
            Mensaje.MsgConfirm(AfiliacionFinalActivity.this, "Mi Comercio", msgError , R.drawable.logo_tunegocio_2, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
        }
    }
}
