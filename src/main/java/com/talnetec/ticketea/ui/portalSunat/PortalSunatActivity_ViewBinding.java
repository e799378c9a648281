/*
 * ButterKnife binding that assigns the activity's WebView, root view and toolbar from the layout
 * and sets them to null on unbind.
 */
package com.talnetec.ticketea.ui.portalSunat;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class PortalSunatActivity_ViewBinding implements Unbinder {
  private PortalSunatActivity target;

  public PortalSunatActivity_ViewBinding(PortalSunatActivity target) {
    // Searches the activity's whole decor view, so it only finds the views once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public PortalSunatActivity_ViewBinding(PortalSunatActivity target, View source) {
    this.target = target;

    target.wbSunat = Utils.findRequiredViewAsType(source, R.id.webSunat, "field 'wbSunat'", WebView.class);
    target.portalSunat = Utils.findRequiredView(source, R.id.portalSunat, "field 'portalSunat'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    PortalSunatActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbSunat = null;
    target.portalSunat = null;
    target.toolbar = null;
  }
}
