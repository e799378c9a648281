/*
 * Connects a DocsPendientesEnvioFragmento to its layout and later releases it. The constructor
 * looks up five views by id inside the given source view and stores each one straight into a
 * fragment field. unbind sets the same five fields back to null and forgets the fragment, so it
 * can run only once per binding.
 */
package com.talnetec.ticketea.ui.activities.docpendientesEnvio.fragmento;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class DocsPendientesEnvioFragmento_ViewBinding implements Unbinder {
  private DocsPendientesEnvioFragmento target;

  public DocsPendientesEnvioFragmento_ViewBinding(DocsPendientesEnvioFragmento target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent, or when a typed lookup finds a view of another
    // class; the quoted field name appears in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_frag1, "field 'recyclerView'", RecyclerView.class);
    target.total_soles_ticketea = Utils.findRequiredViewAsType(source, R.id.total_soles_ticketea, "field 'total_soles_ticketea'", TextView.class);
    target.total_dolares_ticketea = Utils.findRequiredViewAsType(source, R.id.total_dolares_ticketea, "field 'total_dolares_ticketea'", TextView.class);
    target.vistta= Utils.findRequiredView(source, R.id.refresh_layout_ticketea, "field 'vistta'");
    target.mEmptyView= Utils.findRequiredView(source, R.id.empty_state_container, "field 'mEmptyView'");

  }

  @Override
  public void unbind() {
    DocsPendientesEnvioFragmento target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.total_soles_ticketea = null;
    target.total_dolares_ticketea = null;
    target.vistta=null;
    target.mEmptyView= null;

  }
}
