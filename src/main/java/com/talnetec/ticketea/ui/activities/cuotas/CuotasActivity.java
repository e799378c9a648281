/*
 * Hosts the installment screen. onCreate builds a portrait toolbar layout and places a
 * CuotasFragmento in R.id.cuotas, keeping a reference so activity results can be forwarded to it.
 * Back and up navigation both check the shared DatosPersistentes.UI.DOC_FRACCIONES list to decide
 * whether to ask before leaving.
 */
package com.talnetec.ticketea.ui.activities.cuotas;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.ui.activities.cuotas.presentacion.CuotasFragmento;
import com.talnetec.ticketea.ui.util.DatosPersistentes;
import com.talnetec.ticketea.util.fox.Mensaje;

public class CuotasActivity  extends AppCompatActivity {
    private static final String TAG = "CuotasActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private CuotasFragmento cuotasFragmento;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cuotas);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Only a fresh start adds the fragment. After recreation the fragment manager has already
        // restored it, so it is looked up by container id instead of adding a second copy.
        if(savedInstanceState==null){
            cuotasFragmento = CuotasFragmento.newInstance();
            getFragmentManager().beginTransaction()
                    .add(R.id.cuotas, cuotasFragmento)
                    .commit();
        }else{
            cuotasFragmento = (CuotasFragmento) getFragmentManager().findFragmentById(R.id.cuotas);
        }
    }
    @Override
    public boolean onSupportNavigateUp() {
        Log.e("entra aqui", "onBackPressed");
        // Sends the toolbar's up arrow through the same unsaved-installments check as the back
        // key.
        onBackPressed();
        return true;
    }
    @Override
    public void onBackPressed() {
        // super is never called, so every path ends in an explicit finish. A null or empty list
        // leaves at once. A non-empty one leaves only after the dialog is confirmed, which also
        // empties the shared list.
        if (DatosPersistentes.UI.DOC_FRACCIONES!=null) {
            Log.e(TAG,  "FRACCIONES =>"+ DatosPersistentes.UI.DOC_FRACCIONES.size());
            if (DatosPersistentes.UI.DOC_FRACCIONES.size() > 0) {
                Mensaje.DialogPersonalizado3(this, "¿Desea salir sin guardar la información de las cuotas?", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DatosPersistentes.UI.DOC_FRACCIONES.clear();
                        CuotasActivity.this.finish();
                    }
                });
            }else {
                finish();
            }
        }else{
            finish();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // cuotasFragmento is set in both branches of onCreate, so results reach the fragment even
        // after recreation.
        cuotasFragmento.onActivityResult(requestCode, resultCode, data);
    }
}
