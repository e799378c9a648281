/*
 * Butter Knife binding for LoginActivity. The constructor looks up each view under the source root
 * and assigns it to the matching field, failing if a required view is missing. It also puts a
 * debouncing click listener on the next button that calls onViewClickedBtnNextAcc. unbind nulls
 * every field and detaches that listener, and it may be called only once.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

/**
 * Binds LoginActivity's form, labels, seller checkbox and toolbar, and routes the next button to
 * onViewClickedBtnNextAcc.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's fields have been cleared.
   */
  private View btnNextAccView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the root under which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // The field is toolbar but the id is toolbar_acc.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_acc, "field 'toolbar'", Toolbar.class);
    target.edit_email = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'edit_email'", EditText.class);
    target.edit_pass = Utils.findRequiredViewAsType(source, R.id.edit_pass, "field 'edit_pass'", EditText.class);
    // findRequiredView throws if the id is absent, so the layout must contain every bound id.
    View view = Utils.findRequiredView(source, R.id.btn_next_acc, "field 'btn_next_acc' and method 'onViewClickedBtnNextAcc'");
    target.btn_next_acc = Utils.castView(view, R.id.btn_next_acc, "field 'btn_next_acc'", Button.class);
    btnNextAccView = view;
    // The debouncing listener ignores clicks that arrive while an earlier one is still being
    // handled, so a double tap does not start the sign-in twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedBtnNextAcc();
      }
    });
    // The field is main_content but the id is main_cosntent.
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_cosntent, "field 'main_content'", ConstraintLayout.class);
    target.main_content0 = Utils.findRequiredViewAsType(source, R.id.main_content0, "field 'main_content0'", LinearLayout.class);
    target.cbVendedor = Utils.findRequiredViewAsType(source, R.id.cb_vendedor, "field 'cbVendedor'", CheckBox.class);
    target.label_email = Utils.findRequiredViewAsType(source, R.id.label_email, "field 'label_email'", TextView.class);
    target.label_pass = Utils.findRequiredViewAsType(source, R.id.label_pass, "field 'label_pass'", TextView.class);
    target.label_version = Utils.findRequiredViewAsType(source, R.id.label_version, "field 'label_version'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind a second time throws, because the target reference was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edit_email = null;
    target.edit_pass = null;
    target.btn_next_acc = null;
    target.main_content = null;
    target.main_content0 = null;
    target.cbVendedor = null;
    target.label_email = null;
    target.label_pass = null;
    target.label_version = null;

    // Removes the listener so the button no longer holds a reference to the activity through the
    // closure.
    btnNextAccView.setOnClickListener(null);
    btnNextAccView = null;
  }
}
