/*
 * Connects a ResumeAnalysActivity to its layout by looking up twenty-six views and storing each in
 * one of the activity's fields: one toolbar, twelve gasto text views, twelve matching percent text
 * views and a title label. The constructor does every lookup at once, so the fields are filled as
 * soon as the binder exists. unbind later clears the same fields and can succeed only once. The
 * activity's fields are written directly, so they must stay reachable from this class and keep the
 * names and types used here.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class ResumeAnalysActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks the bindings as already released.
   */
  private ResumeAnalysActivity target;

  /**
   * Uses the window's decor view as the search root, so each id below is looked up in the whole
   * window; the activity's content must be set before this runs.
   */
  public ResumeAnalysActivity_ViewBinding(ResumeAnalysActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs every lookup eagerly. The first id that is missing from source, or that belongs to a view
   * of another type, makes Butterknife's helper throw with the quoted field description in its
   * message, and the remaining fields stay unset.
   */
  public ResumeAnalysActivity_ViewBinding(ResumeAnalysActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_search_tick, "field 'mToolbar'", Toolbar.class);
    target.gasto1 = Utils.findRequiredViewAsType(source, R.id.gasto1, "field 'gasto1'", TextView.class);
    target.gasto2 = Utils.findRequiredViewAsType(source, R.id.gasto2, "field 'gasto2'", TextView.class);
    target.gasto3 = Utils.findRequiredViewAsType(source, R.id.gasto3, "field 'gasto3'", TextView.class);
    target.gasto4 = Utils.findRequiredViewAsType(source, R.id.gasto4, "field 'gasto4'", TextView.class);
    target.gasto5 = Utils.findRequiredViewAsType(source, R.id.gasto5, "field 'gasto5'", TextView.class);
    target.gasto6 = Utils.findRequiredViewAsType(source, R.id.gasto6, "field 'gasto6'", TextView.class);
    target.gasto7 = Utils.findRequiredViewAsType(source, R.id.gasto7, "field 'gasto7'", TextView.class);
    target.gasto8 = Utils.findRequiredViewAsType(source, R.id.gasto8, "field 'gasto8'", TextView.class);
    target.gasto9 = Utils.findRequiredViewAsType(source, R.id.gasto9, "field 'gasto9'", TextView.class);
    target.gasto10 = Utils.findRequiredViewAsType(source, R.id.gasto10, "field 'gasto10'", TextView.class);
    target.gasto11 = Utils.findRequiredViewAsType(source, R.id.gasto11, "field 'gasto11'", TextView.class);
    target.gasto12 = Utils.findRequiredViewAsType(source, R.id.gasto12, "field 'gasto12'", TextView.class);
    // Each percent view pairs with the gasto view of the same number, gasto1Percent with gasto1
    // and so on up to 12.
    target.gasto1Percent = Utils.findRequiredViewAsType(source, R.id.gasto1Percent, "field 'gasto1Percent'", TextView.class);
    target.gasto2Percent = Utils.findRequiredViewAsType(source, R.id.gasto2Percent, "field 'gasto2Percent'", TextView.class);
    target.gasto3Percent = Utils.findRequiredViewAsType(source, R.id.gasto3Percent, "field 'gasto3Percent'", TextView.class);
    target.gasto4Percent = Utils.findRequiredViewAsType(source, R.id.gasto4Percent, "field 'gasto4Percent'", TextView.class);
    target.gasto5Percent = Utils.findRequiredViewAsType(source, R.id.gasto5Percent, "field 'gasto5Percent'", TextView.class);
    target.gasto6Percent = Utils.findRequiredViewAsType(source, R.id.gasto6Percent, "field 'gasto6Percent'", TextView.class);
    target.gasto7Percent = Utils.findRequiredViewAsType(source, R.id.gasto7Percent, "field 'gasto7Percent'", TextView.class);
    target.gasto8Percent = Utils.findRequiredViewAsType(source, R.id.gasto8Percent, "field 'gasto8Percent'", TextView.class);
    target.gasto9Percent = Utils.findRequiredViewAsType(source, R.id.gasto9Percent, "field 'gasto9Percent'", TextView.class);
    target.gasto10Percent = Utils.findRequiredViewAsType(source, R.id.gasto10Percent, "field 'gasto10Percent'", TextView.class);
    target.gasto11Percent = Utils.findRequiredViewAsType(source, R.id.gasto11Percent, "field 'gasto11Percent'", TextView.class);
    target.gasto12Percent = Utils.findRequiredViewAsType(source, R.id.gasto12Percent, "field 'gasto12Percent'", TextView.class);
    target.labelTitulo = Utils.findRequiredViewAsType(source, R.id.labelTitulo, "field 'labelTitulo'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the field first lets the binder drop its own reference before clearing the views.
    ResumeAnalysActivity target = this.target;
    // A second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view hierarchy, so code
    // that reads these fields after unbind will see null.
    target.mToolbar = null;
    target.gasto1 = null;
    target.gasto2 = null;
    target.gasto3 = null;
    target.gasto4 = null;
    target.gasto5 = null;
    target.gasto6 = null;
    target.gasto7 = null;
    target.gasto8 = null;
    target.gasto9 = null;
    target.gasto10 = null;
    target.gasto11 = null;
    target.gasto12 = null;
    target.gasto1Percent = null;
    target.gasto2Percent = null;
    target.gasto3Percent = null;
    target.gasto4Percent = null;
    target.gasto5Percent = null;
    target.gasto6Percent = null;
    target.gasto7Percent = null;
    target.gasto8Percent = null;
    target.gasto9Percent = null;
    target.gasto10Percent = null;
    target.gasto11Percent = null;
    target.gasto12Percent = null;
    target.labelTitulo = null;
  }
}
