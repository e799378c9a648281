/*
 * Connects InventarioProductoFragment to its layout. The constructor finds each view by id, casts
 * it into the fragment's field and wires the close button to onViewClickedBtnClose. unbind clears
 * those fields and the click listener. It must be called once, after the views are no longer used,
 * because a second call throws.
 */
package com.talnetec.ticketea.ui.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class InventarioProductoFragment_ViewBinding implements Unbinder {
  private InventarioProductoFragment target;

  /**
   * Keeps the close button so unbind can remove its listener.
   */
  private View view7f0900d5;

  public InventarioProductoFragment_ViewBinding(final InventarioProductoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_close_ser, "field 'btnCloseSer' and method 'onViewClickedBtnClose'");
    target.btnCloseSer = Utils.castView(view, R.id.btn_close_ser, "field 'btnCloseSer'", ImageButton.class);
    view7f0900d5 = view;
    // DebouncingOnClickListener ignores a second tap that arrives right after the first, so a
    // burst of taps runs the close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedBtnClose();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.toolbarTickProduct = Utils.findRequiredViewAsType(source, R.id.toolbar_tick_product, "field 'toolbarTickProduct'", LinearLayout.class);
    target.lvIventario = Utils.findRequiredViewAsType(source, R.id.lv_iventario, "field 'lvIventario'", ListView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", LinearLayout.class);
    target.totalInventario = Utils.findRequiredViewAsType(source, R.id.total_inventario, "field 'totalInventario'", TextView.class);
    target.main_content0 = Utils.findRequiredViewAsType(source, R.id.main_content0, "field 'main_content0'", LinearLayout.class);
    target.empty_state_container = Utils.findRequiredView(source, R.id.empty_state_container, "field 'empty_state_container'");
  }

  @Override
  public void unbind() {
    InventarioProductoFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCloseSer = null;
    target.txtTitle = null;
    target.toolbarTickProduct = null;
    target.lvIventario = null;
    target.mainContent = null;
    target.totalInventario = null;
    target.main_content0 = null;
    target.empty_state_container = null;

    view7f0900d5.setOnClickListener(null);
    view7f0900d5 = null;
  }
}
