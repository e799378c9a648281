package com.talnetec.ticketea.ui.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs of a ViewPager: each page is a fragment with its title, in the order they are added.
 */
public class TicketeaPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TicketeaPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * The page the pager really holds at its current index. After the screen is rebuilt the pager
     * keeps the restored pages, not the new ones given to getItem.
     */
    public Fragment paginaActual(ViewPager pager) {
        Fragment pagina = (Fragment) instantiateItem(pager, pager.getCurrentItem());
        finishUpdate(pager);
        return pagina;
    }
}
