/*
 * Connects NotificationsFragment's annotated fields to views in its inflated layout, and routes
 * the close button's clicks to onViewClickedBtnClose. The constructor looks up each id in the
 * source view, fails if a view is missing or has the wrong type, and keeps the close button so
 * that unbind can detach its listener. unbind nulls every bound field and may only run once.
 */
package com.talnetec.ticketea.ui.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  /**
   * Kept separately because unbind nulls target.btnCloseSer but still has to remove this view's
   * listener.
   */
  private View btnCloseSerView;

  @UiThread
  public NotificationsFragment_ViewBinding(final NotificationsFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.btn_close_ser, "field 'btnCloseSer' and method 'onViewClickedBtnClose'");
    target.btnCloseSer = Utils.castView(view, R.id.btn_close_ser, "field 'btnCloseSer'", ImageButton.class);
    btnCloseSerView = view;
    // The debouncing listener filters rapid repeat taps before forwarding the click to the
    // fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickedBtnClose();
      }
    });
    // Each lookup both finds the view and checks its type, failing with the quoted field name if
    // either is wrong.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.toolbarTickProduct = Utils.findRequiredViewAsType(source, R.id.toolbar_tick_product, "field 'toolbarTickProduct'", LinearLayout.class);
    target.detNotMensaje = Utils.findRequiredViewAsType(source, R.id.det_not_mensaje, "field 'detNotMensaje'", TextView.class);
    target.detNotEnlace = Utils.findRequiredViewAsType(source, R.id.det_not_enlace, "field 'detNotEnlace'", TextView.class);
    target.detNotCategoria = Utils.findRequiredViewAsType(source, R.id.det_not_categoria, "field 'detNotCategoria'", TextView.class);
    target.detNotFecha = Utils.findRequiredViewAsType(source, R.id.det_not_fecha, "field 'detNotFecha'", TextView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", RelativeLayout.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCloseSer = null;
    target.txtTitle = null;
    target.toolbarTickProduct = null;
    target.detNotMensaje = null;
    target.detNotEnlace = null;
    target.detNotCategoria = null;
    target.detNotFecha = null;
    target.footer = null;
    target.mainContent = null;

    // Detaching the listener drops the view's reference to the fragment held by the anonymous
    // click class.
    btnCloseSerView.setOnClickListener(null);
    btnCloseSerView = null;
  }
}
