/*
 * Feeds a ViewPager from a list of fragment instances filled by addFragment. getItem and
 * getCurrentFragment both return the stored instance at a position, and getCount is the list size.
 * A position outside the list throws IndexOutOfBoundsException.
 */
package com.app.fitplus.ui.home.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.fitplus.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends FragmentStatePagerAdapter {

    static int i;
    List<BaseFragment> baseFragments = new ArrayList<>();

    public HomeAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return baseFragments.get(position);
    }

    /**
     * Appends at the end, so the order of calls sets the page order.
     */
    public void addFragment(BaseFragment fragment) {
        baseFragments.add(fragment);
    }

    @Override
    public int getCount() {
        return baseFragments.size();
    }

    public BaseFragment getCurrentFragment(int position) {
        return baseFragments.get(position);
    }
}
