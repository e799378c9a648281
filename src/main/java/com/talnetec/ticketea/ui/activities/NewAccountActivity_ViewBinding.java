/*
 * Connects the views of a NewAccountActivity screen to that activity's fields and sends clicks on
 * the next and cancel buttons to onViewClickedNext and onViewClickedCancel. The constructor finds
 * each view by id under a root view and fails on a missing or wrongly typed view. The two button
 * views are also kept in this object, so unbind can detach their listeners after nulling the
 * activity's fields. Bind after the layout is set, and unbind only once.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class NewAccountActivity_ViewBinding implements Unbinder {
  private NewAccountActivity target;

  private View btnNextAccView;

  private View btnCancelAccView;

  public NewAccountActivity_ViewBinding(NewAccountActivity target) {
    // Searching from the decor view requires setContentView to have run, or every required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  public NewAccountActivity_ViewBinding(final NewAccountActivity target, View source) {
    this.target = target;

    target.main_content0 = Utils.findRequiredViewAsType(source, R.id.main_content0, "field 'main_content0'", LinearLayout.class);
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", LinearLayout.class);
    target.edit_ruc = Utils.findRequiredViewAsType(source, R.id.edit_ruc, "field 'edit_ruc'", EditText.class);
    target.edit_email = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'edit_email'", EditText.class);
    target.edit_pass = Utils.findRequiredViewAsType(source, R.id.edit_pass, "field 'edit_pass'", EditText.class);
    target.label_ruc = Utils.findRequiredViewAsType(source, R.id.label_ruc, "field 'label_ruc'", TextView.class);
    target.label_pass = Utils.findRequiredViewAsType(source, R.id.label_pass, "field 'label_pass'", TextView.class);
    target.label_email = Utils.findRequiredViewAsType(source, R.id.label_email, "field 'label_email'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_next_acc, "field 'btn_next_acc' and method 'onViewClickedNext'");
    target.btn_next_acc = Utils.castView(view, R.id.btn_next_acc, "field 'btn_next_acc'", Button.class);
    btnNextAccView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread runs its
    // queued re-enable, so a fast double tap reaches onViewClickedNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedNext();
      }
    });
    // The local view variable is reused for the cancel button; btnCancelAccView keeps its own
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.btn_cancel_acc, "field 'btn_cancel_acc' and method 'onViewClickedCancel'");
    target.btn_cancel_acc = Utils.castView(view, R.id.btn_cancel_acc, "field 'btn_cancel_acc'", Button.class);
    btnCancelAccView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedCancel();
      }
    });
    // The toolbar field is bound to the toolbar_acc id, not an id matching the field's name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_acc, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    NewAccountActivity target = this.target;
    // A null target means unbind already ran; a second call fails here rather than dereferencing
    // the nulled button views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_content0 = null;
    target.main_content = null;
    target.edit_ruc = null;
    target.edit_email = null;
    target.edit_pass = null;
    target.label_ruc = null;
    target.label_pass = null;
    target.label_email = null;
    target.btn_next_acc = null;
    target.btn_cancel_acc = null;
    target.toolbar = null;

    btnNextAccView.setOnClickListener(null);
    btnNextAccView = null;
    btnCancelAccView.setOnClickListener(null);
    btnCancelAccView = null;
  }
}
