/*
 * Lets a business buy extra documents for its plan from four fixed options. A button opens a
 * confirmation dialog, whose listener builds a HistorialPlanes record that cambiarPlan sends by
 * PUT. On success the document count is saved under "document_max" in shared preferences. Then
 * either the new maximum goes back to the caller as the activity result, or, when the static flag
 * DatosPersistentes.UI.RECARGADESDESNACK is 1, the screen stays open and preparandoNuevaRecarga
 * decides what follows. On failure the result is RESULT_CANCELED with a message.
 */
package com.talnetec.ticketea.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interceptors.HttpLoggingInterceptor;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.model.HistorialPlanes;
import com.talnetec.ticketea.model.NegocioPlanResponse;
import com.talnetec.ticketea.repository.SharedPreferenceUtils;
import com.talnetec.ticketea.service.ApiEndPoint;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.util.Util;
import com.talnetec.ticketea.util.fox.Mensaje;

import java.util.Date;

public class RecargaPlanActivity extends BaseActivity {
    @BindView(R.id.btn_recarga_50)
    MaterialButton btnRecarga50;
    @BindView(R.id.btn_recarga_100)
    MaterialButton btnRecarga100;
    @BindView(R.id.btn_recarga_150)
    MaterialButton btnRecarga150;
    @BindView(R.id.btn_recarga_300)
    MaterialButton btnRecarga300;
    Environment environment;

    /**
     * Keys for the result intent extras: CANTIDAD_DOC carries the new maximum on success, and
     * ERROR carries the message on failure.
     */
    public final static String CANTIDAD_DOC="cant_doc";
    public final static String ERROR="error";

    @BindView(R.id.main_content0)
    LinearLayout mainContent0;
    @BindView(R.id.layout_recarga)
    LinearLayout layoutRecarga;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.btn_back)
    ImageButton btnBack;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recarga_plan);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        this.getSupportActionBar().setTitle("Recargar mi plan");
        super.setupDrawer(null);
        environment = new Environment(this);

        // Each option pairs a document count with an amount: 50 with 10.0, 100 with 20.0, 150 with
        // 30.0 and 300 with 40.0.
        btnRecarga50.setOnClickListener(v -> {
            recarga( 50,10.0);
        });
        btnRecarga100.setOnClickListener(v -> {
            recarga( 100,20.0);
        });
        btnRecarga150.setOnClickListener(v -> {
            recarga( 150,30.0);
        });
        btnRecarga300.setOnClickListener(v -> {
            recarga( 300,40.0);
        });
        btnBack.setOnClickListener(v -> onBackPressed());
    }

    private void recarga(int cantDoc, double importe) {
        // The placeholders are filled by plain String.replace. recarga(100, 20.0) yields "Se
        // agregará 100 documentos ... los 20.0 soles ...", since a double prints with its decimal
        // part.
        Mensaje.MsgConfirm(this,"Mi Tienda","Se agregará ${cantDoc} documentos a tu plan y los ${importe} soles se incluirán en el recibo del siguiente mes."
                .replace("${cantDoc}",""+cantDoc)
                .replace("${importe}",""+importe), R.drawable.ticketea_logo, (dialog, which) -> {
            // Runs from the dialog's listener; both dates come from the current clock at the
            // moment the record is built.
            HistorialPlanes plan = new HistorialPlanes();
            plan.setTipoOperacion("RECARGA");
            plan.setCantidadDoc(cantDoc);
            plan.setImporte(importe);
            plan.setFechaInicioCambio( new Date());
            plan.setIdNuevoPlan(0);
            plan.setIdNegocio( environment.getIdNegocio() );
            plan.setIpAddress(Util.getLocalIpAddress());
            plan.setDevice("1234567890000");
            plan.setFechaReg( new Date());
            plan.setEstado("A");

            cambiarPlan(plan,cantDoc);
        });

    }

    private void cambiarPlan(HistorialPlanes plan,int cantDoc) {
        // While the request runs, mainContent0 is shown and the options are hidden; each callback
        // hides mainContent0 again.
        mainContent0.setVisibility(View.VISIBLE);
        layoutRecarga.setVisibility(View.GONE);
        AndroidNetworking.enableLogging( HttpLoggingInterceptor.Level.BASIC );
        // The body is plan serialized as JSON, the business id fills the endpoint's idNegocio path
        // parameter, and the response is parsed into NegocioPlanResponse.
        AndroidNetworking.put(ApiEndPoint.PUT_HISTORIAL_PLAN)
                .addHeaders("x-api-key", Environment.getSecretClientId())
                .addApplicationJsonBody( plan )
                .addPathParameter( "idNegocio", "" + environment.getIdNegocio() )
                .setTag( "PUT_HISTORIAL_PLAN" )
                .setPriority( Priority.IMMEDIATE )
                .build()
                .getAsObject( NegocioPlanResponse.class, new ParsedRequestListener<NegocioPlanResponse>() {
                    @Override
                    public void onResponse(NegocioPlanResponse negocioPlanResponse) {
                        mainContent0.setVisibility(View.GONE);
                        // Stores cantDoc, the count just bought, not the server's total; in the
                        // flag branch, preparandoNuevaRecarga may overwrite it with the server's
                        // value.
                        SharedPreferenceUtils.getInstance(RecargaPlanActivity.this).setValue("document_max",cantDoc);
                        Log.e("MAXIMO QUE MANDA  "," "+SharedPreferenceUtils.getInstance(RecargaPlanActivity.this).getIntValue("document_max",-1));
                        // The flag is static state shared with other screens; when it is 1, the
                        // activity stays open instead of returning a result.
                        if(DatosPersistentes.UI.RECARGADESDESNACK==1){
                            DatosPersistentes.UI.CANT_MAX_DOCUMENTOS=negocioPlanResponse.getCantDocMax();
                            preparandoNuevaRecarga();
                        }
                        else{
                            Intent intent = new Intent();
                            // The caller receives the server's getCantDocMax, which may differ
                            // from the cantDoc stored above.
                            intent.putExtra(CANTIDAD_DOC, negocioPlanResponse.getCantDocMax());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // There is no retry: the activity closes with RESULT_CANCELED and the
                        // message under ERROR.
                        mainContent0.setVisibility(View.GONE);
                        Intent intent = new Intent();
                        intent.putExtra(ERROR, "No se pudieron agregar más documentos.");
                        setResult(RESULT_CANCELED, intent);
                        finish();
                    }
                } );
    }

    private void preparandoNuevaRecarga() {
        Log.e("CANT MAX SUMA "," "+DatosPersistentes.UI.CANT_MAX_DOCUMENTOS);
        // A maximum of 0 shows the options again, which cambiarPlan hid, so the user can choose
        // once more; the activity stays open and the flag keeps its value.
        if(DatosPersistentes.UI.CANT_MAX_DOCUMENTOS==0){
            //SOLO VUELVO A MOSTRAR LAS OPCIONES
            layoutRecarga.setVisibility(View.VISIBLE);
        }
        else {
            Log.e("CANT MAX SUMA "," 2 "+DatosPersistentes.UI.CANT_MAX_DOCUMENTOS);
            // Replaces the cantDoc stored in onResponse with the server's maximum.
            SharedPreferenceUtils.getInstance(this).setValue("document_max",DatosPersistentes.UI.CANT_MAX_DOCUMENTOS);
            Log.e("CANTIDAD N"," "+SharedPreferenceUtils.getInstance(RecargaPlanActivity.this).getIntValue("document_max",-1));
            Mensaje.addMsgOK(this, "MiTienda.example", "Recarga realizada correctamente",
                    R.drawable.logo_tunegocio_2, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Resetting the static flag before finishing sends later openings of
                            // this screen down the result-returning branch.
                            DatosPersistentes.UI.RECARGADESDESNACK=0;
                            finish();
                        }
                    });
        }
    }

}
