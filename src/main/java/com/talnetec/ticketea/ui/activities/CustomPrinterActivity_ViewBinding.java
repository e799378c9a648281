/*
 * Binds CustomPrinterActivity's toolbar, two logo image views, two switches and two containers to
 * views found by id. Clicks on the two logo images are routed to onViewClickedPrinterTicket and
 * onViewClickedPrinterPDF. The two clickable views are also kept in their own fields so that
 * unbind can remove the listeners installed here; the other views only have their activity fields
 * nulled. unbind may be called only once.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class CustomPrinterActivity_ViewBinding implements Unbinder {
  private CustomPrinterActivity target;

  /**
   * Held only so unbind can detach the click listener set in the constructor.
   */
  private View ivPrinterTicketLogoView;

  private View ivPrinterPdfLogoView;

  public CustomPrinterActivity_ViewBinding(CustomPrinterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomPrinterActivity_ViewBinding(final CustomPrinterActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Found as a plain View first so the same reference can take the listener; castView then
    // checks that it is an ImageView, and its error names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_printer_ticket_logo, "field 'ivPrinterTicketLogo' and method 'onViewClickedPrinterTicket'");
    target.ivPrinterTicketLogo = Utils.castView(view, R.id.iv_printer_ticket_logo, "field 'ivPrinterTicketLogo'", ImageView.class);
    ivPrinterTicketLogoView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not open two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedPrinterTicket();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_printer_pdf_logo, "field 'ivPrinterPdfLogo' and method 'onViewClickedPrinterPDF'");
    target.ivPrinterPdfLogo = Utils.castView(view, R.id.iv_printer_pdf_logo, "field 'ivPrinterPdfLogo'", ImageView.class);
    ivPrinterPdfLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedPrinterPDF();
      }
    });
    target.scLogoTicket = Utils.findRequiredViewAsType(source, R.id.sc_logo_ticket, "field 'scLogoTicket'", SwitchCompat.class);
    target.scLogoPdf = Utils.findRequiredViewAsType(source, R.id.sc_logo_pdf, "field 'scLogoPdf'", SwitchCompat.class);
    target.mainContent0 = Utils.findRequiredViewAsType(source, R.id.main_content0, "field 'mainContent0'", LinearLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomPrinterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivPrinterTicketLogo = null;
    target.ivPrinterPdfLogo = null;
    target.scLogoTicket = null;
    target.scLogoPdf = null;
    target.mainContent0 = null;
    target.mainContent = null;

    // Listeners are removed so these views stop calling into the released activity.
    ivPrinterTicketLogoView.setOnClickListener(null);
    ivPrinterTicketLogoView = null;
    ivPrinterPdfLogoView.setOnClickListener(null);
    ivPrinterPdfLogoView = null;
  }
}
