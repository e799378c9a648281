package com.talnetec.ticketea.ui.adapters;

import androidx.fragment.app.FragmentManager;

/**
 * Tabs of the loans screen (open and returned loans), in the order they are added.
 */
public class PrestamoPagerAdapter extends TicketeaPagerAdapter {

    public PrestamoPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
