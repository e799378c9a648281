package com.talnetec.ticketea.ui.adapters;

import androidx.fragment.app.FragmentManager;

/**
 * Tabs of the voids screen: each page is a fragment with its title.
 */
public class AnulacionPagerAdapter extends TicketeaPagerAdapter {

    public AnulacionPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
