/*
 * Supplies a ViewPager with pages from a list that the caller fills through addFragment before the
 * adapter is attached. The page count is the size of that list, so position i always shows the
 * i-th fragment added.
 */
package com.app.fitplus.ui.home.diet.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.app.fitplus.ui.home.diet.fragments.MoreFoodOptionFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per food option, in the order the options were added.
 */
public class MoreFoodOptionPagerAdapter extends FragmentStatePagerAdapter {

    private final List<MoreFoodOptionFragment> fragments = new ArrayList<>();

    public MoreFoodOptionPagerAdapter(FragmentManager fm) {
        // Only the page on screen is resumed; the neighbouring pages stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(MoreFoodOptionFragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        // A position at or past the list size throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
