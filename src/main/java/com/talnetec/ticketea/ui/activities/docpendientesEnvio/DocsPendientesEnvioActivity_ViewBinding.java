/*
 * Binds the activity's toolbar view into its toolbar field and clears it on unbind, which may run
 * only once before it throws.
 */
package com.talnetec.ticketea.ui.activities.docpendientesEnvio;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class DocsPendientesEnvioActivity_ViewBinding implements Unbinder {
  private DocsPendientesEnvioActivity target;

  @UiThread
  public DocsPendientesEnvioActivity_ViewBinding(DocsPendientesEnvioActivity target) {
    // Uses the window's decor view as the search root, so the lookup covers the whole activity
    // layout. The activity's content must already be set, or the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocsPendientesEnvioActivity_ViewBinding(DocsPendientesEnvioActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocsPendientesEnvioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
