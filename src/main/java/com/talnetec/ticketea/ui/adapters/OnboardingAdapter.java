package com.talnetec.ticketea.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talnetec.ticketea.ui.fragments.OnboardingFragment;

/**
 * The four intro pages of OnBoardingActivity (and IntroActivity); their order matches the four
 * indicators.
 */
public class OnboardingAdapter extends FragmentPagerAdapter {

    public OnboardingAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return OnboardingFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return OnboardingFragment.PAGES;
    }
}
