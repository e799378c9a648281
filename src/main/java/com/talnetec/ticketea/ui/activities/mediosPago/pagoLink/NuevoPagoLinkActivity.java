/*
 * Screen for starting a new payment link. Each of its two buttons opens PagoLinkGeneradoActivity
 * with an intent that carries no extras. createBottomDialog reveals a bottom sheet inside this
 * layout, and that sheet's confirm button starts a send intent typed as PDF.
 */
package com.talnetec.ticketea.ui.activities.mediosPago.pagoLink;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talnetec.ticketea.R;
import com.talnetec.ticketea.environment.Environment;
import com.talnetec.ticketea.ui.activities.mediosPago.linkgeneradopago.PagoLinkGeneradoActivity;

public class NuevoPagoLinkActivity extends AppCompatActivity {

    @BindView(R.id.savePagoLink)
    Button savePagoLink;
    @BindView(R.id.generatePagoLink)
    Button btnGeneratePagoLink;
    LinearLayout mBottomSheetLayout;
    Button btn_entendido;
    Environment environment;
    BottomSheetDialog dialogResult;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nuevo_pago_link);
        // Binding must come after setContentView, because it looks up savePagoLink and
        // btnGeneratePagoLink in the inflated layout; the required-view lookup fails if the layout
        // is not yet set.
        ButterKnife.bind(this);

        this.environment=new Environment(this);
        savePagoLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NuevoPagoLinkActivity.this, PagoLinkGeneradoActivity.class);
                startActivity(intent);
            }
        });

        // Does the same as savePagoLink's listener, written as a lambda.
        btnGeneratePagoLink.setOnClickListener(view -> {
            Intent intent = new Intent(this, PagoLinkGeneradoActivity.class);
            startActivity(intent);

        });

    }



    private void createBottomDialog() {
        // The sheet is a view in this activity's layout and appears by switching its visibility;
        // it is not shown through dialogResult.
        mBottomSheetLayout = findViewById(R.id.bottom_sheet_pago_link); //get the view
        mBottomSheetLayout.setVisibility(View.VISIBLE);
        btn_entendido=findViewById(R.id.btn_entendido);
        btn_entendido.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the action and the MIME type are set, so startActivity resolves a handler
                // from ACTION_SEND and application/pdf alone.
                Intent pdfShareIntent = new Intent();
                pdfShareIntent.setAction(Intent.ACTION_SEND);
                pdfShareIntent.setType("application/pdf");
                NuevoPagoLinkActivity.this.startActivity(pdfShareIntent);
            }
        });
    }

}
