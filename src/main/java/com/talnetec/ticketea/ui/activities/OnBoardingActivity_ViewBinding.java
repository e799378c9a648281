/*
 * Fills OnBoardingActivity's annotated view fields from the layout by id and clears them again in
 * unbind.
 */
package com.talnetec.ticketea.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnetec.ticketea.R;

public class OnBoardingActivity_ViewBinding implements Unbinder {
  private OnBoardingActivity target;

  /**
   * Uses the window's decor view as the root, so every listed id must be somewhere in the
   * activity's layout.
   */
  public OnBoardingActivity_ViewBinding(OnBoardingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is missing or has the wrong type, naming the field in the
   * message.
   */
  public OnBoardingActivity_ViewBinding(OnBoardingActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.onboarding_viewpager, "field 'viewPager'", ViewPager.class);
    target.indicator01 = Utils.findRequiredViewAsType(source, R.id.indicator_01, "field 'indicator01'", ImageView.class);
    target.indicator02 = Utils.findRequiredViewAsType(source, R.id.indicator_02, "field 'indicator02'", ImageView.class);
    target.indicator03 = Utils.findRequiredViewAsType(source, R.id.indicator_03, "field 'indicator03'", ImageView.class);
    target.indicator04 = Utils.findRequiredViewAsType(source, R.id.indicator_04, "field 'indicator04'", ImageView.class);
    target.btn_cancel2 = Utils.findRequiredViewAsType(source, R.id.btn_cancel2, "field 'btn_cancel2'", Button.class);
    target.onboarding_layout = Utils.findRequiredView(source, R.id.onboarding_layout, "field 'onboarding_layout'");
  }

  @Override
  public void unbind() {
    OnBoardingActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator01 = null;
    target.indicator02 = null;
    target.indicator03 = null;
    target.indicator04 = null;
    target.btn_cancel2 = null;
    target.onboarding_layout = null;
  }
}
