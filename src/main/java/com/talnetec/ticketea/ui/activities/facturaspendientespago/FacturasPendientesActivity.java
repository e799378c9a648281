/*
 * Shows FacturasPendientesFragmento inside frame_container under a portrait-locked layout whose
 * toolbar is bound, given a title and handed to the drawer setup of BaseActivity.
 */
package com.talnetec.ticketea.ui.activities.facturaspendientespago;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnetec.ticketea.R;
import com.talnetec.ticketea.app.BaseActivity;
import com.talnetec.ticketea.ui.activities.HomeActivity;
import com.talnetec.ticketea.ui.activities.facturaspendientespago.fragmento.FacturasPendientesFragmento;

public class FacturasPendientesActivity extends BaseActivity {

  @BindView(R.id.toolbar) Toolbar toolbar;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_facturas_pendientes);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    // This must follow setContentView, since the toolbar is looked up in the layout just set.
    ButterKnife.bind(this);

    setSupportActionBar(toolbar);
    // getSupportActionBar returns the toolbar only after setSupportActionBar, so this order
    // matters.
    getSupportActionBar().setTitle(R.string.titulo_facturas_pendientes_pago);


    super.setupDrawer(toolbar);

    // After recreation the fragment manager restores the fragment itself; adding it again would
    // stack a second copy.
    if (savedInstanceState == null) {
      getFragmentManager().beginTransaction()
          .add(R.id.frame_container, FacturasPendientesFragmento.newInstance())
          .commit();
    }
  }

  /**
   * Skips super, so back does not finish this activity; it opens HomeActivity instead.
   */
  @Override public void onBackPressed() {
    startActivity(new Intent(this, HomeActivity.class));
  }
}
